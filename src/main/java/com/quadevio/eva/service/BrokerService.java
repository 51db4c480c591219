/*
 * Builds a conversation request from text, an optional code and an optional context, then sends it
 * to the broker through BrokerFeignClient. The four public overloads all funnel into the
 * five-argument callBroker, passing null for any missing code or context. A private overload then
 * picks the endpoint by whether sessionCode is null. Any exception from the call is logged with
 * the session code and turned into a null return, so callers must check for null.
 */
package com.quadevio.eva.service;

import com.quadevio.eva.feign.BrokerFeignClient;
import com.quadevio.eva.service.dto.ConversationRequestBodyDTO;
import com.quadevio.eva.service.dto.ConversationResponseDTO;

import java.util.Map;

import org.owasp.esapi.ESAPI;
import org.owasp.esapi.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.util.CollectionUtils;

@Component
public class BrokerService {

  private static final String MODULE = "[CHANNEL]";
  private static final org.owasp.esapi.Logger logger = ESAPI.getLogger(BrokerService.class);

  @Autowired
  private BrokerFeignClient client;

  /**
   * With no code argument, the request's code is null.
   */
  public ConversationResponseDTO callBroker(Map<String, Object> headers, String text,
      String sessionCode) {
    return callBroker(headers, text, null, sessionCode, null);
  }

  public ConversationResponseDTO callBroker(Map<String, Object> headers, String text,
      String sessionCode, Map<String, Object> context) {
    return callBroker(headers, text, null, sessionCode, context);
  }

  public ConversationResponseDTO callBroker(Map<String, Object> headers, String text, String code,
      String sessionCode) {
    return callBroker(headers, text, code, sessionCode, null);
  }

  public ConversationResponseDTO callBroker(Map<String, Object> headers, String text, String code,
      String sessionCode, Map<String, Object> context) {
    ConversationRequestBodyDTO request = new ConversationRequestBodyDTO(text, code);
    // A null or empty context adds nothing, so the request's context map stays empty.
    if (!CollectionUtils.isEmpty(context)) {
      request.putAllContext(context);
    }
    try {
      
      logger.info(Logger.EVENT_SUCCESS, MODULE + " Calling broker processed, sessionCode: " + sessionCode);
      
      ConversationResponseDTO response = this.callBroker(request, sessionCode, headers);
      
      logger.info(Logger.EVENT_SUCCESS, MODULE + " Request broker processed, sessionCode: " + sessionCode);
      
      return response;
    } catch (Exception e) {
      logError(sessionCode, e);
      return null;
    }
  }

  private void logError(String sessionCode, Exception e) {
    logger.error(Logger.EVENT_FAILURE, MODULE + " Request broker error, sessionCode: " + sessionCode, e);
  }

  private ConversationResponseDTO callBroker(ConversationRequestBodyDTO request, String sessionCode,
      Map<String, Object> headers) {
    // A null sessionCode selects the bare conversations endpoint; any other value, even an empty
    // string, selects the session endpoint.
    if (null == sessionCode){
      return client.callBroker(request, headers);
    }else{
      return client.callBroker(request, sessionCode, headers);
    }
  }

}
