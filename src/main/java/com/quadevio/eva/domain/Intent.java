/*
 * JPA entity for an intent of a bot in the intents table, with a description, metadata text,
 * enabled and removed flags and its utterances. The bot is kept as a plain botId number, not as a
 * mapped relation. Utterance owns the link through its intent field, so changing this set alone is
 * not written to the database.
 */
package com.quadevio.eva.domain;

import java.io.Serializable;
import java.util.Set;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.Table;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@Entity
@Builder
@AllArgsConstructor
@NoArgsConstructor
@Table(name = "intents")
public class Intent implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Long id;

	private String name;

	private String description;

	private String metadata;

	private boolean removed;

	private boolean enabled;

	private Long botId;

	/**
	 * EAGER, so IntentDTO can read the utterances of an intent loaded outside a transaction.
	 */
	@OneToMany(mappedBy = "intent", fetch = FetchType.EAGER)
	private Set<Utterance> utterance;

}
