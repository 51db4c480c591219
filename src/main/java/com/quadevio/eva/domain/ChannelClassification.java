/*
 * JPA entity for the channel_classification table that maps only its database-generated id; the
 * service looks rows up by this id.
 */
package com.quadevio.eva.domain;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import lombok.Getter;

@Getter
@Entity(name = "channel_classification")
public class ChannelClassification implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Long id;

}
