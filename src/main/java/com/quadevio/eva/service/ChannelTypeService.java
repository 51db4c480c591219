/*
 * Resolves a channel type id to its stored ChannelType through the injected repository, turning a
 * missing entry into a BrokerException instead of an empty result.
 */
package com.quadevio.eva.service;

import static org.springframework.http.HttpStatus.INTERNAL_SERVER_ERROR;

import com.quadevio.eva.domain.ChannelType;
import com.quadevio.eva.repository.ChannelTypeRepository;
import com.quadevio.eva.service.exception.BrokerException;
import com.quadevio.eva.service.exception.EvaErrorCodeType;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ChannelTypeService {

    /**
     * Set by Spring field injection; the class has no constructor that takes it, so an instance
     * created outside the container has this field null.
     */
    @Autowired
    private ChannelTypeRepository channelTypeRepository;


    /**
     * An unknown id throws a BrokerException with HTTP status 500 and the message "Channel type is
     * not valid".
     */
    public ChannelType findById(Long typeId) {
        return channelTypeRepository.findById(typeId).orElseThrow(
                () -> new BrokerException(EvaErrorCodeType.CHANNEL_TYPE_INVALID_ID,
                        INTERNAL_SERVER_ERROR.value(),
                        "Channel type is not valid")
        );
    }

}
