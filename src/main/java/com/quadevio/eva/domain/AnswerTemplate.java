/*
 * JPA entity for the answer_template table, holding content for an Answer with foreign-key links
 * to a ChannelType and a Channel. Fields are read through plain getters, and technicalText is the
 * only one with a public setter. convertJson uses none of the entity's state; it turns JSON text
 * into a Gson object tree, or returns the text as it came.
 */
package com.quadevio.eva.domain;

import com.google.gson.Gson;

import java.io.Serializable;
import java.time.LocalDateTime;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;

import org.apache.commons.lang.builder.ToStringBuilder;

@Entity(name = "answer_template")
public class AnswerTemplate implements Serializable {

	private static final long serialVersionUID = 2655424474235146437L;

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Long id;

	private String content;

	/**
	 * Each of the three ManyToOne links keeps its foreign key in the named column of this table.
	 */
	@JoinColumn(name = "answerId")
	@ManyToOne
	private Answer answer;

	@JoinColumn(name = "channelTypeId")
	@ManyToOne
	private ChannelType channelType;

	private LocalDateTime createdAt;
	private LocalDateTime updatedAt;
	private Long updatedBy;
	private Long createdBy;
	private String type;

	@JoinColumn(name = "channelId")
	@ManyToOne
	private Channel channel;

	/**
	 * This flag is boxed, so getRemoved can return null when the column is null, unlike Answer's
	 * primitive removed flag.
	 */
	private Boolean removed;

	private String technicalText;

	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this);
	}

	/**
	 * Parses into Object, so JSON objects become maps, arrays become lists and numbers become
	 * doubles; for example, {"a":1} yields a map with a mapped to 1.0. Any exception returns the
	 * input string unchanged, and a null input yields null.
	 */
	public Object convertJson(String json) {
		try {
			Gson gson = new Gson();
			return gson.fromJson(json, Object.class);
		} catch (Exception e) {
			return json;
		}
	}

	public Long getId() {
		return id;
	}

	public String getContent() {
		return content;
	}

	public Answer getAnswer() {
		return answer;
	}

	public ChannelType getChannelType() {
		return channelType;
	}

	public LocalDateTime getCreatedAt() {
		return createdAt;
	}

	public LocalDateTime getUpdatedAt() {
		return updatedAt;
	}

	public Long getUpdatedBy() {
		return updatedBy;
	}

	public Long getCreatedBy() {
		return createdBy;
	}

	public String getType() {
		return type;
	}

	public Channel getChannel() {
		return channel;
	}

	public Boolean getRemoved() {
		return removed;
	}

	public String getTechnicalText() {
		return technicalText;
	}

	public void setTechnicalText(String technicalText) {
		this.technicalText = technicalText;
	}

}
