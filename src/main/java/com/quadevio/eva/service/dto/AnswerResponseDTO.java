/*
 * Serializable answer payload with Lombok getters, a builder and an all-args constructor. Buttons
 * and quickReply are final lists that callers extend only through the two add methods.
 */
package com.quadevio.eva.service.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.ToString;

import org.springframework.util.CollectionUtils;

@Builder
@ToString
@AllArgsConstructor
@Getter
public class AnswerResponseDTO implements Serializable {

  private static final long serialVersionUID = -3867031984143370234L;

  /**
   * Jackson leaves this field out of serialized JSON.
   */
  @JsonIgnore
  private String answerName;

  private Object content;

  private Object technicalText;

  private final List<Object> buttons = new ArrayList<>();

  private final List<Object> quickReply = new ArrayList<>();

  private String description;

  private String type;

  private String interactionId;

  private Boolean evaluable;


  /**
   * A null or empty list is ignored; otherwise its items are appended after any already present,
   * so repeated calls accumulate.
   */
  public void addButtons(List<Object> buttons) {
    if (!CollectionUtils.isEmpty(buttons)) {
      this.buttons.addAll(buttons);
    }
  }

  public void addQuickReply(List<Object> quickReply) {
    if (!CollectionUtils.isEmpty(quickReply)) {
      this.quickReply.addAll(quickReply);
    }
  }

}
