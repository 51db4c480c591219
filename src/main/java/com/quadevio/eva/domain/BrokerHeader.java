/*
 * Serializable holder of broker connection settings and per-request header values. Lombok supplies
 * getters, a builder and both constructors but no setters, so values are set only through the
 * builder or the all-args constructor.
 */
package com.quadevio.eva.domain;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Builder
@ToString
@AllArgsConstructor
@NoArgsConstructor
@Getter
public class BrokerHeader implements Serializable {

  private static final long serialVersionUID = -5324952971505037839L;

  private String baseUrl;
  private String apiKey;
  private String project;
  private String channel;
  private String os;
  private String locale;

  /**
   * These seven fields match OpenTracingHeader's fields by name and type.
   */
  private String xreq;
  private String xtraceid;
  private String xspanid;
  private String xparentspanid;
  private String xsampled;
  private String xflags;
  private String xotspan;

}
