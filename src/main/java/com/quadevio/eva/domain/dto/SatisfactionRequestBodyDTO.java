package com.quadevio.eva.domain.dto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;

/**
 * The user's answer to a satisfaction survey, copied into Satisfaction.
 */
@Getter
@AllArgsConstructor
@NoArgsConstructor
public class SatisfactionRequestBodyDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private Short evaluation;
	private Boolean answered;
	private String userComments;

}
