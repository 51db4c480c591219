/*
 * JPA entity for one value of an entity in entity_value, with its type and the samples that match
 * it. Saving or deleting a value cascades to its samples, and they are fetched together with it.
 * The type field has no @Enumerated, so JPA stores the enum's ordinal. Reordering EntityType's
 * constants would therefore change what stored rows mean.
 */
package com.quadevio.eva.domain;

import com.quadevio.eva.domain.enums.EntityType;

import java.io.Serializable;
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
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@Entity
@Builder
@AllArgsConstructor
@NoArgsConstructor
@Table(name = "entity_value")
public class EntityValue implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Long id;

	private String value;

	private EntityType type;

	/**
	 * The entity's values are joined on this column (EntityEva.values).
	 */
	private Long entityId;

	@OneToMany(cascade = { CascadeType.ALL }, fetch = FetchType.EAGER)
	@JoinColumn(name = "entityValueId")
	private Set<EntitySample> samples;

}
