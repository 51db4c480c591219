/*
 * Read-only snapshot of a UserInput that reduces its type object to the type string and copies the
 * call to action and pattern; the input's type must be non-null.
 */
package com.quadevio.eva.domain.dto;

import com.quadevio.eva.domain.UserInput;

import java.io.Serializable;

import lombok.Getter;

@Getter
public class UserInputDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private String type;
	private String callToAction;
	private String pattern;
	
	public UserInputDTO(UserInput userInput) {
		this.type = userInput.getType().getType();
		this.callToAction = userInput.getCallToAction();
		this.pattern = userInput.getPattern();
	}
	
}
