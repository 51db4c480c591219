/*
 * Flattens a UserInteraction into a read-only serializable record. The linked answer is replaced
 * by its id, and every other field is copied unchanged, including boxed values that may be null.
 */
package com.quadevio.eva.domain.dto;

import com.quadevio.eva.domain.UserInteraction;

import java.io.Serializable;
import java.time.LocalDateTime;

import lombok.Getter;

@Getter
public class UserInteractionDTO implements Serializable {

	private static final long serialVersionUID = 1L;
	
	private Long id;
	private LocalDateTime createDate;
	private String sessionCode;
	private Boolean userSent;
	private Long answerId;
	private Long optionId;
	private String text;
	private Long statusId;
	private Double confidence;
	private Long userSentId;
	private Boolean evaluation;
	private String uuid;

	public UserInteractionDTO(UserInteraction userInteraction) {
		this.id = userInteraction.getId();
		this.createDate = userInteraction.getCreateDate();
		this.sessionCode = userInteraction.getSessionCode();
		this.userSent = userInteraction.getUserSent();
		// The interaction must have a non-null answer, because the id is read from it directly
		// here.
		this.answerId = userInteraction.getAnswer().getId();
		this.optionId = userInteraction.getOptionId();
		this.text = userInteraction.getText();
		this.statusId = userInteraction.getStatusId();
		this.confidence = userInteraction.getConfidence();
		this.userSentId = userInteraction.getUserSentId();
		this.evaluation = userInteraction.getEvaluation();
		this.uuid = userInteraction.getUuid();
	}

}
