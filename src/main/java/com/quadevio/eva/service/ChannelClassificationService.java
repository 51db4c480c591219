/*
 * Loads a channel classification by id. A missing record becomes a BrokerException, so callers get
 * either an entity or an error, never an empty result.
 */
package com.quadevio.eva.service;

import static org.springframework.http.HttpStatus.INTERNAL_SERVER_ERROR;

import com.quadevio.eva.domain.ChannelClassification;
import com.quadevio.eva.repository.ChannelClassificationRepository;
import com.quadevio.eva.service.exception.BrokerException;
import com.quadevio.eva.service.exception.EvaErrorCodeType;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ChannelClassificationService {

    @Autowired
    private ChannelClassificationRepository channelClassificationRepository;


    /**
     * An unknown id yields CHANNEL_CLASSIFICATION_INVALID_ID with status 500 rather than a
     * not-found status. The message does not include the id.
     */
    public ChannelClassification findById(Long classificationId) {
        return channelClassificationRepository.findById(classificationId).orElseThrow(
                () -> new BrokerException(EvaErrorCodeType.CHANNEL_CLASSIFICATION_INVALID_ID,
                                          INTERNAL_SERVER_ERROR.value(),
                                          "Channel classification is not valid")
                                                                                     );
    }
}
