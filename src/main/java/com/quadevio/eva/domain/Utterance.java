/*
 * JPA entity for the utterances table: one example phrase that belongs to an intent, with a bot
 * id, a metadata string and creation and update dates. Equality and hash code use only the example
 * text. Two utterances with the same example are therefore equal even when their ids or intents
 * differ, which decides what a HashSet treats as a duplicate. The hand-written builder passes its
 * values through the all-args constructor, and setters allow changes afterwards.
 */
package com.quadevio.eva.domain;

import com.fasterxml.jackson.annotation.JsonFormat;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import lombok.EqualsAndHashCode;

// equality is based only on the example text
@EqualsAndHashCode(onlyExplicitlyIncluded = true)
@Entity
@Table(name = "utterances")
public class Utterance implements Serializable {

  private static final long serialVersionUID = 1L;

  @Id
  @GeneratedValue(strategy = GenerationType.IDENTITY)
  private Long id;

  /**
   * This is the only field in equals and hashCode. Changing it through setExample while the object
   * is in a hash-based collection moves it to a different bucket. Two utterances with null
   * examples compare equal.
   */
  @EqualsAndHashCode.Include
  private String example;

  /**
   * The intent is fetched lazily, on first access rather than with the utterance. nullable=false
   * makes the intentId column non-null in the schema.
   */
  @ManyToOne(fetch = FetchType.LAZY)
  @JoinColumn(name = "intentId", nullable = false)
  private Intent intent;

  /**
   * JSON output shows the day, month, year, 24-hour hour and minute, and drops the seconds.
   */
  @JsonFormat(pattern = "dd/MM/yyyy HH:mm")
  private Date createdAt;

  @JsonFormat(pattern = "dd/MM/yyyy HH:mm")
  private Date updatedAt;

  /**
   * A plain id column, not a relation, and kept separately from the intent.
   */
  private Long botId;

  private String metadata;


  public static UtteranceBuilder builder() {
    return new UtteranceBuilder();
  }

  public Long getId() {
    return id;
  }

  public String getExample() {
    return example;
  }

  public Intent getIntent() {
    return intent;
  }

  public Date getCreatedAt() {
    return createdAt;
  }

  public Date getUpdatedAt() {
    return updatedAt;
  }

  public Long getBotId() {
    return botId;
  }

  public String getMetadata() {
    return metadata;
  }



  public void setId(Long id) {
    this.id = id;
  }

  public void setExample(String example) {
    this.example = example;
  }

  public void setIntent(Intent intent) {
    this.intent = intent;
  }

  public void setCreatedAt(Date createdAt) {
    this.createdAt = createdAt;
  }

  public void setUpdatedAt(Date updatedAt) {
    this.updatedAt = updatedAt;
  }

  public void setBotId(Long botId) {
    this.botId = botId;
  }

  public void setMetadata(String metadata) {
    this.metadata = metadata;
  }

  public Utterance(Long id, String example, Intent intent, Date createdAt, Date updatedAt,
      Long botId, String metadata) {
    super();
    this.id = id;
    this.example = example;
    this.intent = intent;
    this.createdAt = createdAt;
    this.updatedAt = updatedAt;
    this.botId = botId;
    this.metadata = metadata;
  }

  /**
   * JPA needs this no-arg constructor to create instances when loading rows.
   */
  public Utterance() {
    super();
  }


  @Override
  public String toString() {
    // The intent is printed through getIntent(), so with the lazy mapping the intent has to be
    // loaded, and its own toString output is embedded here.
    return "Utterance(id=" + this.getId() + ", example=" + this.getExample() + ", intent="
        + this.getIntent() + ", createdAt=" + this.getCreatedAt() + ", updatedAt="
        + this.getUpdatedAt() + ", botId=" + this.getBotId() + ", metadata=" + this.getMetadata()
        + ")";
  }

  /**
   * Fields that are never set stay null, and build() does not validate anything. Each build() call
   * creates a new Utterance that shares the same Intent and mutable Date references.
   */
  public static class UtteranceBuilder {
    private Long id;
    private String example;
    private Intent intent;
    private Date createdAt;
    private Date updatedAt;
    private Long botId;
    private String metadata;

    /**
     * Package-private, so code outside the package gets a builder through Utterance.builder().
     */
    UtteranceBuilder() {}

    public UtteranceBuilder id(Long id) {
      this.id = id;
      return this;
    }

    public UtteranceBuilder example(String example) {
      this.example = example;
      return this;
    }

    public UtteranceBuilder intent(Intent intent) {
      this.intent = intent;
      return this;
    }

    public UtteranceBuilder createdAt(Date createdAt) {
      this.createdAt = createdAt;
      return this;
    }

    public UtteranceBuilder updatedAt(Date updatedAt) {
      this.updatedAt = updatedAt;
      return this;
    }

    public UtteranceBuilder botId(Long botId) {
      this.botId = botId;
      return this;
    }

    public UtteranceBuilder metadata(String metadata) {
      this.metadata = metadata;
      return this;
    }

    public Utterance build() {
      // Arguments follow the all-args constructor's parameter order.
      return new Utterance(id, example, intent, createdAt, updatedAt, botId, metadata);
    }

    @Override
    public String toString() {
      return "Utterance.UtteranceBuilder(id=" + id + ", example=" + example + ", intent=" + intent
          + ", createdAt=" + createdAt + ", updatedAt=" + updatedAt + ", botId=" + botId
          + ", metadata=" + metadata + ")";
    }
  }

}
