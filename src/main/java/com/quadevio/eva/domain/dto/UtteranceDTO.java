/*
 * Serializable Lombok data holder pairing an utterance example with a free-form metadata string,
 * with a generated builder, getters, setters and both constructors.
 */
package com.quadevio.eva.domain.dto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * Equality and hash code use only example, so two instances with the same example but different
 * metadata are equal and collapse into one entry in a Set.
 */
@Builder
@Getter
@Setter
@EqualsAndHashCode(of = "example")
@AllArgsConstructor
@NoArgsConstructor
public class UtteranceDTO  implements Serializable {
  private static final long serialVersionUID = -3919665180451532063L;

  private  String example;
  private  String  metadata;
}
