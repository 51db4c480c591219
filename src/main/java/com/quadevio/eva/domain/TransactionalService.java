/*
 * JPA entity for a named service linked to one bot, with a webhook, content and headers kept as
 * plain strings, plus audit times, user ids and a removed flag. Lombok generates the builder, the
 * getters and both constructors. There are no setters.
 */
package com.quadevio.eva.domain;

import java.io.Serializable;
import java.time.LocalDateTime;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

import org.apache.commons.lang.builder.ToStringBuilder;

@Entity(name = "transactional_service")
@Builder
@NoArgsConstructor
@AllArgsConstructor
@Getter
public class TransactionalService implements Serializable {

  private static final long serialVersionUID = 526093755583069547L;

  @Id
  @GeneratedValue(strategy = GenerationType.IDENTITY)
  private Long id;
  private String webhook;
  private String content;
  private String name;
  private String description;
  private LocalDateTime createdAt;
  private LocalDateTime updatedAt;
  private Long updatedBy;
  private Long createdBy;
  /**
   * A Boolean wrapper, so it can be null as well as true or false.
   */
  private Boolean removed;
  private String headers;
  /**
   * Many services can point to one bot through the botId foreign key column.
   */
  @JoinColumn(name = "botId")
  @ManyToOne
  private Bot bot;


  @Override
  public String toString() {
    return ToStringBuilder.reflectionToString(this);
  }

}
