/*
 * Serializable carrier that pairs a ContentDTO with a template string and an untyped technical
 * text. It is created through the builder or the all-arguments constructor and exposes getters
 * only.
 */
package com.quadevio.eva.domain.dto;

import java.io.Serializable;

import org.apache.commons.lang.builder.ToStringBuilder;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;

@Getter
@Builder
@AllArgsConstructor
public class AnswerTemplateDTO implements Serializable {

    private static final long serialVersionUID = 2004352668224905955L;

    private ContentDTO content;
    private String template;
    private Object technicalText;

    @Override
    public String toString() {
        // Reflection lists every field, including ones added later, and the nested content prints
        // through its own reflective toString.
        return ToStringBuilder.reflectionToString(this);
    }

}
