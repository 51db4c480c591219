package com.quadevio.eva.domain;

import com.quadevio.eva.domain.enums.SessionType;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.util.UUID;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;

import lombok.EqualsAndHashCode;
import lombok.Getter;

import org.apache.commons.lang.builder.ToStringBuilder;

@Entity(name = "session")
@EqualsAndHashCode(onlyExplicitlyIncluded = true)
public class Session implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@Getter
	@EqualsAndHashCode.Include
	private String sessionCode;

	@Getter
	private LocalDateTime createDate;

	@Getter
	private LocalDateTime expireDate;

	@Getter
	private String businessKey;

	/**
	 * Stored as the SessionType string value and converted on read. It has no Lombok getter
	 * because getSessionType returns the enum.
	 */
	private String sessionType;

	@Getter
	@JoinColumn(name = "botId")
	@ManyToOne
	private Bot bot;

	@Getter
	@JoinColumn(name = "channelId")
	@ManyToOne
	private Channel channel;

	@Getter
	private String operatingSystem;

	@Getter
	private String operatingSystemVersion;

	@Getter
	private String browser;

	@Getter
	private String browserVersion;

	@Getter
	private String userRef;

	@Getter
	private String locale;

	@Getter
	private String flow;

	@Getter
	private Boolean test;

	/**
	 * Used by JPA. Code outside the class builds sessions through builder().
	 */
	private Session() {

	}

	/**
	 * Copies the builder's current values. Any field not set on the builder stays null, including
	 * sessionCode when withSessionCode was not called.
	 */
	private Session(Builder builder) {
		this.sessionCode = builder.sessionCode;
		this.createDate = builder.createDate;
		this.expireDate = builder.expireDate;
		this.businessKey = builder.businessKey;
		this.sessionType = builder.sessionType;
		this.bot = builder.bot;
		this.channel = builder.channel;
		this.operatingSystem = builder.operatingSystem;
		this.operatingSystemVersion = builder.operatingSystemVersion;
		this.browser = builder.browser;
		this.browserVersion = builder.browserVersion;
		this.userRef = builder.userRef;
		this.locale = builder.locale;
		this.flow = builder.flow;
		this.test = builder.test;
	}

	/**
	 * A null column value stays null instead of being passed to toEnum.
	 */
	public SessionType getSessionType() {
		return sessionType == null ? null : SessionType.toEnum(sessionType);
	}

	/**
	 * Calls getValue on the argument, so null throws NullPointerException. This setter cannot
	 * clear the type.
	 */
	public void setSessionType(SessionType sessionType) {
		this.sessionType = sessionType.getValue();
	}

	public void setExpireDate(LocalDateTime expireDate) {
		this.expireDate = expireDate;
	}

	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this);
	}

	public static Builder builder() {
		return new Builder();
	}

	/**
	 * Overwrites any planned expireDate with the current time and marks the type EXPIRED. It
	 * changes only this object and returns it for chaining.
	 */
	public Session expire() {
		this.expireDate = LocalDateTime.now();
		this.sessionType = SessionType.EXPIRED.getValue();
		return this;
	}

	/**
	 * Only the type decides expiry. A past expireDate does not count, and a null type is never
	 * expired.
	 */
	public boolean isExpired() {
		return this.sessionType != null && SessionType.toEnum(this.sessionType).equals(SessionType.EXPIRED);
	}

	/**
	 * {@code Session} builder static inner class.
	 */
	public static final class Builder {
		private String sessionCode;
		private LocalDateTime createDate;
		private LocalDateTime expireDate;
		private String businessKey;
		private String sessionType;
		private Bot bot;
		private Channel channel;
		private String operatingSystem;
		private String operatingSystemVersion;
		private String browser;
		private String browserVersion;
		private String userRef;
		private String locale;
		private String flow;
		private Boolean test;

		private Builder() {
		}

		/**
		 * Sets a random {@code sessionCode} and returns a reference to this Builder so
		 * that the methods can be chained together.
		 *
		 * @return a reference to this Builder
		 */
		public Builder withSessionCode() {
			// Each call draws a new random version-4 UUID in the 36-character 8-4-4-4-12 form.
			// Calling it again replaces the earlier code.
			this.sessionCode = UUID.randomUUID().toString();
			return this;
		}

		/**
		 * Sets the {@code createDate} and returns a reference to this Builder so that
		 * the methods can be chained together.
		 *
		 * @param createDate the {@code createDate} to set
		 * @return a reference to this Builder
		 */
		public Builder withCreateDate(LocalDateTime createDate) {
			this.createDate = createDate;
			return this;
		}

		/**
		 * Sets the {@code expireDate} and returns a reference to this Builder so that
		 * the methods can be chained together.
		 *
		 * @param expireDate the {@code expireDate} to set
		 * @return a reference to this Builder
		 */
		public Builder withExpireDate(LocalDateTime expireDate) {
			this.expireDate = expireDate;
			return this;
		}

		/**
		 * Sets the {@code businessKey} and returns a reference to this Builder so that
		 * the methods can be chained together.
		 *
		 * @param businessKey the {@code businessKey} to set
		 * @return a reference to this Builder
		 */
		public Builder withBusinessKey(String businessKey) {
			this.businessKey = businessKey;
			return this;
		}

		/**
		 * Sets the {@code sessionType} and returns a reference to this Builder so that
		 * the methods can be chained together.
		 *
		 * @param sessionType the {@code sessionType} to set
		 * @return a reference to this Builder
		 */
		public Builder withSessionType(SessionType sessionType) {
			// A null argument throws NullPointerException because getValue is called eagerly.
			this.sessionType = sessionType.getValue();
			return this;
		}

		/**
		 * Sets the {@code bot} and returns a reference to this Builder so that the
		 * methods can be chained together.
		 *
		 * @param bot the {@code bot} to set
		 * @return a reference to this Builder
		 */
		public Builder withBot(Bot bot) {
			this.bot = bot;
			return this;
		}

		/**
		 * Sets the {@code channel} and returns a reference to this Builder so that the
		 * methods can be chained together.
		 *
		 * @param channel the {@code channel} to set
		 * @return a reference to this Builder
		 */
		public Builder withChannel(Channel channel) {
			this.channel = channel;
			return this;
		}

		/**
		 * Sets the {@code operatingSystem} and returns a reference to this Builder so
		 * that the methods can be chained together.
		 *
		 * @param operatingSystem the {@code operatingSystem} to set
		 * @return a reference to this Builder
		 */
		public Builder withOperatingSystem(String operatingSystem) {
			this.operatingSystem = operatingSystem;
			return this;
		}

		/**
		 * Sets the {@code operatingSystemVersion} and returns a reference to this
		 * Builder so that the methods can be chained together.
		 *
		 * @param operatingSystemVersion the {@code operatingSystemVersion} to set
		 * @return a reference to this Builder
		 */
		public Builder withOperatingSystemVersion(String operatingSystemVersion) {
			this.operatingSystemVersion = operatingSystemVersion;
			return this;
		}

		/**
		 * Sets the {@code browser} and returns a reference to this Builder so that the
		 * methods can be chained together.
		 *
		 * @param browser the {@code browser} to set
		 * @return a reference to this Builder
		 */
		public Builder withBrowser(String browser) {
			this.browser = browser;
			return this;
		}

		/**
		 * Sets the {@code browserVersion} and returns a reference to this Builder so
		 * that the methods can be chained together.
		 *
		 * @param browserVersion the {@code browserVersion} to set
		 * @return a reference to this Builder
		 */
		public Builder withBrowserVersion(String browserVersion) {
			this.browserVersion = browserVersion;
			return this;
		}

		/**
		 * Sets the {@code userRef} and returns a reference to this Builder so that the
		 * methods can be chained together.
		 *
		 * @param userRef the {@code userRef} to set
		 * @return a reference to this Builder
		 */
		public Builder withUserRef(String userRef) {
			this.userRef = userRef;
			return this;
		}

		/**
		 * Sets the {@code locale} and returns a reference to this Builder so that the
		 * methods can be chained together.
		 *
		 * @param locale the {@code locale} to set
		 * @return a reference to this Builder
		 */
		public Builder withLocale(String locale) {
			this.locale = locale;
			return this;
		}

		/**
		 * Sets the {@code flow} and returns a reference to this Builder so that the
		 * methods can be chained together.
		 *
		 * @param flow the {@code flow} to set
		 * @return a reference to this Builder
		 */
		public Builder withFlow(String flow) {
			this.flow = flow;
			return this;
		}

		/**
		 * Sets the {@code test} and returns a reference to this Builder so that the
		 * methods can be chained together.
		 *
		 * @param test the {@code test} to set
		 * @return a reference to this Builder
		 */
		public Builder withTest(Boolean test) {
			this.test = test;
			return this;
		}

		/**
		 * Returns a {@code Session} built from the parameters previously set.
		 *
		 * @return a {@code Session} built with parameters of this {@code Session.Builder}
		 */
		public Session build() {
			// Nothing is validated, so unset fields stay null. The builder can be reused, and each
			// call returns a new Session holding its current values.
			return new Session(this);
		}
	}
}
