package com.quadevio.eva.service.dto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * The broker's reply: the session code to continue the conversation with, the user's input as
 * the broker read it, its answers and the conversation context.
 */
@Getter
@ToString
@NoArgsConstructor
public class ConversationResponseDTO implements Serializable {

  private static final long serialVersionUID = 7346617180283641290L;

  private String sessionCode;
  private String userInput;
  private List<AnswerResponseDTO> answers = new ArrayList<>();
  private Map<String, Object> context = new HashMap<>();

}
