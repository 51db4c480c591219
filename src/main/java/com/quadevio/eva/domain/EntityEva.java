/*
 * JPA entity mapped to the entity table, holding a named item for a bot and its set of EntityValue
 * children. The bot is kept as a plain botId, not a relation. Lombok supplies getters, setters, a
 * builder and constructors, while the two hand-written constructors leave values null. Equality
 * and hashing use only id, so two unsaved instances with null ids compare equal.
 */
package com.quadevio.eva.domain;

import com.fasterxml.jackson.annotation.JsonFormat;

import java.io.Serializable;
import java.util.Collections;
import java.util.Date;
import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.OneToMany;
import javax.persistence.Table;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@EqualsAndHashCode(onlyExplicitlyIncluded = true)
@Entity
@Builder
@AllArgsConstructor
@NoArgsConstructor
@Table(name = "entity")
public class EntityEva implements Serializable {

	private static final long serialVersionUID = -5101700726741653404L;

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@EqualsAndHashCode.Include
	private Long id;

	private String name;

	private Long botId;

	private boolean removed;

	private boolean enabled;

	private Long updatedBy;

	private Long createdBy;

	@JsonFormat(pattern = "dd/MM/yyyy HH:mm")
	private Date createdAt;

	@JsonFormat(pattern = "dd/MM/yyyy HH:mm")
	private Date updatedAt;

	/**
	 * Cascade ALL carries persist, merge and remove through to the children. EAGER loads the
	 * children on every read, and the entityId join column sits on the EntityValue table.
	 */
	@OneToMany(cascade = { CascadeType.ALL }, fetch = FetchType.EAGER)
	@JoinColumn(name = "entityId")
	private Set<EntityValue> values;

	private String metadata;

	public EntityEva(Long id, String name, Long botId, boolean removed) {
		this.id = id;
		this.name = name;
		this.botId = botId;
		this.removed = removed;
	}

	public EntityEva(Long id, String name, Long botId, boolean removed, boolean enabled, Long updatedBy, Long createdBy,
			Date createdAt, Date updatedAt, String metadata) {
		this.id = id;
		this.name = name;
		this.botId = botId;
		this.removed = removed;
		this.enabled = enabled;
		this.updatedBy = updatedBy;
		this.createdBy = createdBy;
		this.createdAt = createdAt;
		this.updatedAt = updatedAt;
		this.metadata = metadata;
	}

	/**
	 * Swaps in an immutable empty set, so adding to values afterwards throws until a new set is
	 * assigned.
	 */
	public void clearValues() {
		values = Collections.emptySet();
	}
}
