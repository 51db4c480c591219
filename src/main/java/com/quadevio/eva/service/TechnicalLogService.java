/*
 * Records technical log entries. Each generateLog overload is marked @Async, and all of them end
 * in register. Overloads without a tech code create a fresh UUID, and those without an exception
 * pass null. register stamps the entry with the current time, stores a shortened stack trace,
 * writes the entry to the application log, saves it, and returns the tech code so the caller can
 * quote it.
 */
package com.quadevio.eva.service;

import com.quadevio.eva.domain.TechnicalLog;
import com.quadevio.eva.domain.enums.LogType;
import com.quadevio.eva.domain.enums.ModuleType;
import com.quadevio.eva.repository.TechnicalLogRepository;
import com.quadevio.eva.utils.EvaStringUtils;

import java.time.LocalDateTime;
import java.util.UUID;

import org.apache.commons.lang.exception.ExceptionUtils;
import org.owasp.esapi.ESAPI;
import org.owasp.esapi.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.scheduling.annotation.Async;
import org.springframework.stereotype.Service;

@Service
public class TechnicalLogService {

    private final static Logger logger = ESAPI.getLogger(TechnicalLogService.class);

    @Autowired
    private TechnicalLogRepository repository;

    @Async
    public String generateLog(String sessionCode, ModuleType moduleType, LogType type, String message, Exception ex, Long processingTime) {
        return register(createTechCode(), sessionCode, moduleType, type, message, ex, processingTime);
    }

    @Async
    public String generateLog(String techCode, String sessionCode, ModuleType moduleType, LogType type, String message, Exception ex, Long processingTime) {
        return register(techCode, sessionCode, moduleType, type, message, ex, processingTime);
    }

    @Async
    public String generateLog(String sessionCode, ModuleType moduleType, LogType type, String message, Long processingTime) {
        return register(createTechCode(), sessionCode, moduleType, type, message, null, processingTime);
    }

    @Async
    public String generateLog(String techCode, String sessionCode, ModuleType moduleType, LogType type, String message, Long processingTime) {
        return register(techCode, sessionCode, moduleType, type, message, null, processingTime);
    }

    public String register(String techCode, String sessionCode, ModuleType moduleType, LogType type, String message, Exception ex, Long processingTime) {
        // The thread name shows whether the call ran on an async executor thread or on the
        // caller's thread.
        logger.info(Logger.EVENT_SUCCESS, "[THREAD NAME] " + Thread.currentThread().getName());
        // With no exception, the stored stack trace is an empty string, never null. With one, the
        // full trace text goes through EvaStringUtils.truncate with the arguments 500 and 500.
        String stacktrace = ex == null ? "" : EvaStringUtils.truncate(ExceptionUtils.getStackTrace(ex), 500, 500);
        TechnicalLog techLog = new TechnicalLog(techCode, LocalDateTime.now(), stacktrace, message, moduleType, type, sessionCode, processingTime);
        logger.info(Logger.EVENT_SUCCESS, "[TECH LOG] " + techLog);
        repository.save(techLog);
        return techCode;
    }

    public String createTechCode() {
        // A random version 4 UUID in its 36-character text form, for example "3f1c...-....", which
        // register returns as the tech code.
        return UUID.randomUUID().toString();
    }
}
