/*
 * Serializable error record carrying an identification code, an exception name and a message. It
 * offers a no-arg constructor with setters, plus two constructors that fill all three fields at
 * once. The exception-based constructor derives both name and message from the exception itself.
 */
package com.quadevio.eva.service.dto;

import java.io.Serializable;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.builder.ToStringBuilder;

public class ServiceError implements Serializable {

    private static final long serialVersionUID = 1L;

    private String identificationCode;
    private String exceptionName;
    private String message;

    public ServiceError() {

    }

    /**
     * ex must not be null, since its class is read straight away.
     */
    public ServiceError(String identificationCode, Exception ex) {
        this.identificationCode = identificationCode;
        this.exceptionName = ex.getClass().getSimpleName();
        // A null or empty message falls back to the fully qualified class name, so message is
        // never empty here; for example, new IllegalStateException() gives exceptionName
        // IllegalStateException and message java.lang.IllegalStateException.
        this.message = (StringUtils.isEmpty(ex.getMessage()))? ex.getClass().getName() : ex.getMessage();
    }

    public ServiceError(String identificationCode, String exceptionName, String message) {
        this.identificationCode = identificationCode;
        this.exceptionName = exceptionName;
        this.message = message;
    }

    public String getIdentificationCode() {
        return identificationCode;
    }
    public void setIdentificationCode(String identificationCode) {
        this.identificationCode = identificationCode;
    }
    public String getExceptionName() {
        return exceptionName;
    }
    public void setExceptionName(String exceptionName) {
        this.exceptionName = exceptionName;
    }
    public String getMessage() {
        return message;
    }
    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        // Reflection lists every field, so new fields appear in the output without edits here.
        return ToStringBuilder.reflectionToString(this);
    }
}
