/*
 * JPA entity for the apikey table. The string key is also the primary key and is stored with its
 * creation date; both are exposed only through getters, and JPA creates instances through the
 * private no-argument constructor.
 */
package com.quadevio.eva.domain;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import org.apache.commons.lang.builder.ToStringBuilder;

@Entity(name = "apikey")
public class ApiKey implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	private String apiKey;

	private Date createDate;

	public String getApiKey() {
		return apiKey;
	}

	public Date getCreateDate() {
		return createDate;
	}

	// No-arg constructor for JPA
	private ApiKey() {
	}
	
	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this);
	}

}
