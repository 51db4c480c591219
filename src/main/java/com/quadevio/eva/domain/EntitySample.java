/*
 * JPA entity for one text sample of an entity value, stored in entity_sample. It has no mapped
 * link back to EntityValue. The plain entityValueId column is the join column that EntityValue's
 * one-to-many samples set fills and reads.
 */
package com.quadevio.eva.domain;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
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
@Table(name = "entity_sample")
public class EntitySample implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Long id;

	private String value;

	/**
	 * The value's samples are joined on this column (EntityValue.samples).
	 */
	private Long entityValueId;

}
