/*
 * JPA entity for one key and value pair of the configuration table. Values are kept as text and
 * read by the service, so the test stores confidence.min as 70 and expects a confidence minimum of
 * 0.7. Lookups by key are cached, so a changed row shows only after the cache is cleared.
 */
package com.quadevio.eva.domain;

import java.io.Serializable;

import javax.persistence.Column;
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
@Entity(name = "configuration")
@AllArgsConstructor
@NoArgsConstructor
public class Configuration implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Long id;

	/**
	 * KEY is a reserved word in MariaDB, so the column name is quoted.
	 */
	@Column(name = "`key`")
	private String key;

	private String value;

	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this);
	}

}
