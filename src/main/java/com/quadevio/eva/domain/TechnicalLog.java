/*
 * Persistent record of one technical log entry: a session code, a log code, a log type, a module,
 * a message, a stack trace, a creation time and a processing time. There are no setters, so
 * outside persistence the values come only from the full constructor and are read back through
 * getters. The id stays null until the database assigns it on insert.
 */
package com.quadevio.eva.domain;

import com.quadevio.eva.domain.enums.LogType;
import com.quadevio.eva.domain.enums.ModuleType;

import java.io.Serializable;
import java.time.LocalDateTime;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import org.apache.commons.lang.builder.ToStringBuilder;

@Entity(name = "technicallog")
public class TechnicalLog implements Serializable {

  private static final long serialVersionUID = 1L;

  /**
   * The database identity column generates the id, so a new instance has a null id until it is
   * persisted.
   */
  @Id
  @GeneratedValue(strategy = GenerationType.IDENTITY)
  private Long id;
  private String sessionCode;
  private String logCode;
  private LogType type;
  private String message;
  private String stacktrace;
  private ModuleType moduleType;
  private LocalDateTime createDate;
  private Long processingTime;



  /**
   * JPA uses this constructor to instantiate rows when loading, and it leaves every field null.
   */
  public TechnicalLog() {}


  /**
   * The parameter order differs from the field order, and message and stacktrace are both String,
   * so swapping them still compiles.
   */
  public TechnicalLog(String logCode, LocalDateTime createDate, String stacktrace, String message,
      ModuleType moduleType, LogType type, String sessionCode, Long processingTime) {
    this.logCode = logCode;
    this.createDate = createDate;
    this.stacktrace = stacktrace;
    this.message = message;
    this.moduleType = moduleType;
    this.type = type;
    this.sessionCode = sessionCode;
    this.processingTime = processingTime;
  }

  public Long getId() {
    return id;
  }

  public String getSessionCode() {
    return sessionCode;
  }

  public String getLogCode() {
    return logCode;
  }

  public LogType getType() {
    return type;
  }

  public String getMessage() {
    return message;
  }

  public String getStacktrace() {
    return stacktrace;
  }

  public ModuleType getModuleType() {
    return moduleType;
  }

  public LocalDateTime getCreateDate() {
    return createDate;
  }

  public Long getProcessingTime() {
    return processingTime;
  }

  @Override
  public String toString() {
    // Reflection prints every field, including the whole stacktrace text.
    return ToStringBuilder.reflectionToString(this);
  }

}
