/*
 * Request body sent to the broker, holding text, an optional code and a context map that only
 * grows through putAllContext.
 */
package com.quadevio.eva.service.dto;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import lombok.NoArgsConstructor;

import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

@NoArgsConstructor
public class ConversationRequestBodyDTO implements Serializable {

  private static final long serialVersionUID = -468644469554832411L;
  private String text;
  private String code;
  /**
   * Never null, because both constructors keep this map and putAllContext merges into it.
   */
  private Map<String, Object> context = new HashMap<>();

  public ConversationRequestBodyDTO(String text, String code, Map<String, Object> context) {
    this.text = text;
    this.code = code;
    this.putAllContext(context);
  }

  public ConversationRequestBodyDTO(String text, String code) {
    this.text = text;
    this.code = code;
  }

  /**
   * Returns a read-only view, so changes must go through putAllContext; later merges still show
   * through the view.
   */
  public Map<String, Object> getContext() {
    return Collections.unmodifiableMap(context);
  }

  /**
   * Incoming values overwrite entries whose keys are already present.
   */
  public void putAllContext(Map<String, Object> context) {
    if (!CollectionUtils.isEmpty(context)) {
      this.context.putAll(context);
    }
  }

  /**
   * Falls back to code when text is null or empty; for example, a null text with code "A1" yields
   * "A1", while any non-empty text wins.
   */
  public String getUserInput() {
    return (StringUtils.isEmpty(this.getText())) ? this.getCode() : this.getText();
  }

  public String getText() {
    return text;
  }

  public String getCode() {
    return code;
  }

}
