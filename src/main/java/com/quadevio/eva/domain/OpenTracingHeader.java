/*
 * Serializable holder of seven x-prefixed header values, readable through Lombok getters. With no
 * setters and no no-arg constructor, instances come only from the builder or the all-args
 * constructor.
 */
package com.quadevio.eva.domain;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;

@Getter
@AllArgsConstructor
@Builder
public class OpenTracingHeader implements Serializable {

  private static final long serialVersionUID = 8505219438332538811L;

  private String xreq;
  private String xtraceid;
  private String xspanid;
  private String xparentspanid;
  private String xsampled;
  private String xflags;
  private String xotspan;

}
