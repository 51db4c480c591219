/*
 * Copies a bot's id and name out of the entity. Passing a null bot to the constructor fails with a
 * NullPointerException.
 */
package com.quadevio.eva.domain.dto;

import com.quadevio.eva.domain.Bot;

import java.io.Serializable;

import lombok.Getter;
import lombok.NoArgsConstructor;

/**
 * The bot a training belongs to.
 */
@Getter
@NoArgsConstructor
public class BotDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long id;
	private String name;

	public BotDTO(Bot obj) {
		this.id = obj.getId();
		this.name = obj.getName();
	}

}
