/*
 * Flattens a Session into a read-only serializable snapshot. The bot and channel objects are
 * replaced by their ids, and dates, client details, locale, flow and the test flag are copied as
 * they are.
 */
package com.quadevio.eva.domain.dto;

import com.quadevio.eva.domain.Session;
import com.quadevio.eva.domain.enums.SessionType;

import java.io.Serializable;
import java.time.LocalDateTime;

import lombok.Getter;

@Getter
public class SessionDTO implements Serializable {

	private static final long serialVersionUID = 1L;
	
	private String sessionCode;
	private LocalDateTime createDate;
	private LocalDateTime expireDate;
	private String businessKey;
	private SessionType sessionType;
	private Long botId;
	private Long channelId;
	private String operatingSystem;
	private String operatingSystemVersion;
	private String browser;
	private String browserVersion;
	private String userRef;
	private String locale;
	private String flow;
	/**
	 * Boxed, so it stays null when the session's test flag is null.
	 */
	private Boolean test;

	/**
	 * The session's bot and channel must be non-null, because their ids are read directly. Every
	 * other field is copied without checks, so null values pass through.
	 */
	public SessionDTO(Session session) {
		this.sessionCode = session.getSessionCode();
		this.createDate = session.getCreateDate();
		this.expireDate = session.getExpireDate();
		this.businessKey = session.getBusinessKey();
		this.sessionType = session.getSessionType();
		this.botId = session.getBot().getId();
		this.channelId = session.getChannel().getId();
		this.operatingSystem = session.getOperatingSystem();
		this.operatingSystemVersion = session.getOperatingSystemVersion();
		this.browser = session.getBrowser();
		this.browserVersion = session.getBrowserVersion();
		this.userRef = session.getUserRef();
		this.locale = session.getLocale();
		this.flow = session.getFlow();
		this.test = session.getTest();
	}

}
