/*
 * Looks up a UserInput by id through the injected repository and turns a missing record into a
 * BrokerException that reports a misconfigured flow.
 */
package com.quadevio.eva.service;

import static org.springframework.http.HttpStatus.INTERNAL_SERVER_ERROR;

import com.quadevio.eva.domain.UserInput;
import com.quadevio.eva.domain.enums.LogType;
import com.quadevio.eva.domain.enums.ModuleType;
import com.quadevio.eva.repository.UserInputRepository;
import com.quadevio.eva.service.exception.BrokerException;
import com.quadevio.eva.service.exception.EvaErrorCodeType;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class UserInputService {

    @Autowired
    protected UserInputRepository userInputRepository;

    /**
     * An unknown id throws a BrokerException tagged with the ACCESS_SERVICE_MANAGER module, log
     * type ERROR and HTTP status 500.
     */
    public UserInput findById(Long id) {
        // The supplier runs only when the Optional is empty, so the BrokerException and the new
        // Exception passed as its cause are built only when no record is found.
        return userInputRepository.findById(id).orElseThrow(() -> 
            new BrokerException(EvaErrorCodeType.MISCONFIGURED_FLOW, ModuleType.ACCESS_SERVICE_MANAGER, LogType.ERROR,
            INTERNAL_SERVER_ERROR.value(), "Misconfigured flow.", new Exception())
        );
    }

}
