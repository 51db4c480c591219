package com.quadevio.eva.domain;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.util.UUID;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Apart from evaluation and text, fields are set only through the builder; JPA uses the private
 * no-args constructor.
 */
@Entity(name = "user_interaction")
public class UserInteraction implements Serializable {

  private static final long serialVersionUID = 1L;

  @Id
  @GeneratedValue(strategy = GenerationType.IDENTITY)
  private Long id;
  private LocalDateTime createDate;
  private String sessionCode;
  private Boolean userSent; // 1 se for mensagem do usuário, 0 se for do eva.


  @ManyToOne
  @JoinColumn(name = "answerId")
  private Answer answer; // mensagem recebida do opção escolhida (não obrigatoria, pode ser nula
                         // quando a mensagem eh original user ou quando a mensagem eh uma mensagem
                         // livre do eva)

  private Long optionId; // optionId escolhido
  private String text; // texto da mensagem

  private Long statusId; // indice do status do sistema
  /**
   * Stored as given; no range is checked here.
   */
  private Double confidence;
  private Long userSentId;
  private Boolean evaluation; // usado para saber se a interacao foi avaliada com "gostei" ou "nao
                              // gostei" ou se nao foi avaliada. 1 se foi gostei, 0 se foi
                              // nao_gostei, null se nao teve avaliacao
  private String uuid; // identificador unico da interacao

  private UserInteraction() {}

  private UserInteraction(Builder builder) {
    this.id = builder.id;
    this.createDate = builder.createDate;
    this.sessionCode = builder.sessionCode;
    this.userSent = builder.userSent;
    this.answer = builder.answer;
    this.optionId = builder.optionId;
    this.text = builder.text;
    this.statusId = builder.statusId;
    this.confidence = builder.confidence;
    this.userSentId = builder.userSentId;
    this.evaluation = builder.evaluation;
    this.uuid = builder.uuid;
  }



  public Long getId() {
    return id;
  }

  public LocalDateTime getCreateDate() {
    return createDate;
  }

  public String getSessionCode() {
    return sessionCode;
  }

  public Boolean getUserSent() {
    return userSent;
  }

  public Answer getAnswer() {
    return answer;
  }

  public Long getOptionId() {
    return optionId;
  }

  public String getText() {
    return text;
  }

  public Long getStatusId() {
    return statusId;
  }

  public Double getConfidence() {
    return confidence;
  }

  public Long getUserSentId() {
    return userSentId;
  }

  public Boolean getEvaluation() {
    return evaluation;
  }

  /**
   * Together with setText, the only way to change an instance after build(), so a rating can be
   * recorded later.
   */
  public void setEvaluation(Boolean likable) {
    this.evaluation = likable;
  }

  public String getUuid() {
    return uuid;
  }


  public void setText(String text) {
    this.text = text;
  }


  @Override
  public String toString() {
    return ToStringBuilder.reflectionToString(this);
  }




  public static Builder builder() {
    return new Builder();
  }



  /**
   * gerador de builder para criação mais clara da entidade UserInteraction
   */
  public static final class Builder {
    private Long id;
    private LocalDateTime createDate;
    private String sessionCode;
    private Boolean userSent;
    private Answer answer; // mensagem recebida do opção escolhida (não obrigatoria, pode ser
                           // nula)
    private Long optionId; // optionId escolhido
    private String text; // texto da mensagem
    private Long statusId;
    private Double confidence;
    private Long userSentId;
    private Boolean evaluation;
    private String uuid;

    private Builder() {}

    public Builder withId(Long id) {
      this.id = id;
      return this;
    }

    /**
     * The timestamp is taken when this method runs, not at build(), in the system default time
     * zone; without this call createDate stays null.
     */
    public Builder withCreateDateNow() {
      this.createDate = LocalDateTime.now();
      return this;
    }

    public Builder withSessionCode(String sessionCode) {
      this.sessionCode = sessionCode;
      return this;
    }

    public Builder withUserSent(Boolean userSent) {
      this.userSent = userSent;
      return this;
    }

    public Builder withAnswer(Answer answer) {
      this.answer = answer;
      return this;
    }

    public Builder withOptionId(Long optionId) {
      this.optionId = optionId;
      return this;
    }

    public Builder withText(String text) {
      this.text = text;
      return this;
    }

    public Builder withStatusId(Long statusId) {
      this.statusId = statusId;
      return this;
    }

    public Builder withConfidence(Double confidence) {
      this.confidence = confidence;
      return this;
    }

    public Builder withUserSentId(Long userSentId) {
      this.userSentId = userSentId;
      return this;
    }

    public Builder withEvaluation(Boolean evaluation) {
      this.evaluation = evaluation;
      return this;
    }


    /**
     * Takes no argument and generates a random UUID in its 36-character text form. Calling it
     * again replaces the value; skipping it leaves uuid null.
     */
    public Builder withUuid() {
      this.uuid = gerarUuid();
      return this;
    }

    /**
     * Copies the builder's current values, so a builder reused for several builds gives each one
     * the same uuid and createDate unless withUuid and withCreateDateNow are called again.
     */
    public UserInteraction build() {
      return new UserInteraction(this);
    }

    private String gerarUuid() {
      return UUID.randomUUID().toString();
    }

  }
}
