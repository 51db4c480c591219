/*
 * JPA entity for the answer table, linked to a Bot through the botId column. Lombok supplies
 * getters, a builder and both constructors, and toString prints every field by reflection.
 */
package com.quadevio.eva.domain;

import java.io.Serializable;
import java.time.LocalDateTime;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

import org.apache.commons.lang.builder.ToStringBuilder;

@Getter
@Builder
@Entity(name = "answer")
@AllArgsConstructor
@NoArgsConstructor
public class Answer implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The database assigns the id on insert, so an instance built without one keeps a null id
	 * until it is saved.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Long id;

	private String name;
	private String description;
	private boolean evaluable;
	private boolean transactional;
	private LocalDateTime createdAt;
	private LocalDateTime updatedAt;
	private Long updatedBy;
	private Long createdBy;
	private boolean removed;

	@JoinColumn(name = "botId")
	@ManyToOne
	private Bot bot;

	private String webhook;
	private String type;
	private String headers;

	@Override
	public String toString() {
		// Reflection prints every field, and the bot reference is rendered through its own
		// toString.
		return ToStringBuilder.reflectionToString(this);
	}

}
