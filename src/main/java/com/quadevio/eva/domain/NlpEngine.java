/*
 * JPA entity for an NLP engine: its name in engine and free-form metadata text. Bots are linked to
 * engines through the bot_nlp_engine table, not through a field here. The lookup expects exactly
 * one such link per bot.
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

/**
 * Maps exactly the id, engine and metadata columns that NlpEngineRepository's native query reads.
 */
@Getter
@Builder
@Entity(name = "nlp_engine")
@AllArgsConstructor
@NoArgsConstructor
public class NlpEngine implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Long id;

	private String engine;
	private String metadata;

	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this);
	}

}
