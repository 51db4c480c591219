/*
 * JPA entity for the satisfaction table, recording an evaluation tied to a session code. It is
 * built either from explicit values or from a SatisfactionRequestBodyDTO, and it has getters on
 * every field but no setters.
 */
package com.quadevio.eva.domain;

import com.quadevio.eva.domain.dto.SatisfactionRequestBodyDTO;

import java.io.Serializable;
import java.time.LocalDateTime;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import lombok.Getter;
import lombok.NoArgsConstructor;

import org.apache.commons.lang.builder.ToStringBuilder;

@Entity(name = "satisfaction")
@NoArgsConstructor
public class Satisfaction implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Neither constructor sets the id; the database fills it on insert.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Getter
	private Long id;

	@Getter
	private String sessionCode;

	@Getter
	private Short evaluation;

	@Getter
	private Boolean answered;

	@Getter
	private String userComments;

	@Getter
	private LocalDateTime createDate;

	/**
	 * This constructor takes createDate from the caller, unlike the DTO constructor.
	 */
	public Satisfaction(final String sessionCode, final Short evaluation, final Boolean answered,
			final String userComments, final LocalDateTime createDate) {
		this.sessionCode = sessionCode;
		this.evaluation = evaluation;
		this.answered = answered;
		this.userComments = userComments;
		this.createDate = createDate;
	}

	/**
	 * Copies evaluation, answered and userComments from the DTO and stamps createDate with the
	 * current local time. A null DTO throws NullPointerException.
	 */
	public Satisfaction(final String sessionCode, final SatisfactionRequestBodyDTO satisfactionRequestBodyDTO) {
		this.sessionCode = sessionCode;
		this.evaluation = satisfactionRequestBodyDTO.getEvaluation();
		this.answered = satisfactionRequestBodyDTO.getAnswered();
		this.userComments = satisfactionRequestBodyDTO.getUserComments();
		this.createDate = LocalDateTime.now();
	}

	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this);
	}
}
