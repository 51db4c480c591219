/*
 * Declares the HTTP calls to the conversation broker; Spring Cloud OpenFeign builds the
 * implementation at runtime. Each call posts a JSON request body with the given headers and
 * decodes the JSON reply. BrokerService chooses between the two overloads by whether a session
 * code is present.
 */
package com.quadevio.eva.feign;

import com.quadevio.eva.feign.config.FeignConfig;
import com.quadevio.eva.service.dto.ConversationRequestBodyDTO;
import com.quadevio.eva.service.dto.ConversationResponseDTO;

import java.util.Map;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * The base URL comes from the eva.broker.url property, and FeignConfig supplies the client
 * configuration.
 */
@FeignClient(url = "${eva.broker.url}", name = "eva-broker", configuration = FeignConfig.class)
public interface BrokerFeignClient {

  /**
   * Used when there is no session code; it posts to the bare conversations path, and each map
   * entry becomes a request header.
   */
  @PostMapping(value = "/conversations/", consumes = MediaType.APPLICATION_JSON_VALUE,
      produces = MediaType.APPLICATION_JSON_VALUE)
  public ConversationResponseDTO callBroker(@RequestBody ConversationRequestBodyDTO request,
      @RequestHeader Map<String, Object> headers);

  /**
   * Used when a session code is given; the code is sent as the parameter named sessionCode.
   */
  @PostMapping(value = "/conversations/{sessionCode}", consumes = MediaType.APPLICATION_JSON_VALUE,
      produces = MediaType.APPLICATION_JSON_VALUE)
  public ConversationResponseDTO callBroker(@RequestBody ConversationRequestBodyDTO request,
      @RequestParam(value = "sessionCode") String sessionCode,
      @RequestHeader Map<String, Object> headers);

}
