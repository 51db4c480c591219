/*
 * Holds one answer content item: an untyped payload, a description, a type and untyped lists of
 * buttons and quick replies. It is built through the builder or the all-arguments constructor and
 * has no setters.
 */
package com.quadevio.eva.domain.dto;

import java.io.Serializable;
import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;

@Getter
@AllArgsConstructor
@Builder
public class ContentDTO implements Serializable {

    private static final long serialVersionUID = -8285395041500993946L;

    /**
     * Declared as Object, so readers must cast it to the concrete type they expect.
     */
    private Object content;
    private String description;
    private String type;
    private List<Object> buttons;
    private List<Object> quickReply;

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }

}
