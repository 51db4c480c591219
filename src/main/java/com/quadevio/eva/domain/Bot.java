/*
 * JPA entity for a row of the bot table, with a database-generated id, a name and a removed flag.
 * The tests expect name lookups and the bot list to skip bots whose removed flag is set. toString
 * prints every field by reflection.
 */
package com.quadevio.eva.domain;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

import org.apache.commons.lang.builder.ToStringBuilder;

@Getter
@Builder
@Entity(name = "bot")
@AllArgsConstructor
@NoArgsConstructor
public class Bot implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Long id;

	private String name;
	private boolean removed;

	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this);
	}

}
