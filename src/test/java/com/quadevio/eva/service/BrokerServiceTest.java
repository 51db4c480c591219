/*
 * Calls BrokerService through its three callBroker forms: a new conversation with text only, a
 * continued session with text and context, and a button code sent in place of text. Each test
 * checks the session code, the input the broker read and what the reply carries back.
 */
package com.quadevio.eva.service;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.InstanceOfAssertFactories.MAP;

import com.quadevio.eva.service.dto.AnswerResponseDTO;
import com.quadevio.eva.service.dto.ConversationResponseDTO;

import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

/**
 * Runs against the broker stand-in started by services.sh.
 */
@SpringBootTest
class BrokerServiceTest {

	/**
	 * These headers go with every call, and the first test expects them back in the answer's
	 * technical text.
	 */
	private static final Map<String, Object> HEADERS = Map.of("channel", "web");

	@Autowired
	private BrokerService brokerService;

	@Test
	void newConversationGetsAFreshSessionAndTheBrokersAnswer() {
		// A null session code starts a new conversation, so the reply must carry a session code
		// made on the broker's side. The answer content is expected to repeat the input.
		ConversationResponseDTO reply = brokerService.callBroker(HEADERS, "hello", null);

		assertThat(reply.getSessionCode()).isNotBlank();
		assertThat(reply.getUserInput()).isEqualTo("hello");
		AnswerResponseDTO answer = reply.getAnswers().get(0);
		assertThat(answer.getContent()).isEqualTo("hello");
		assertThat(answer.getTechnicalText()).asInstanceOf(MAP).containsEntry("channel", "web");
	}

	@Test
	void continuedSessionSendsTheContext() {
		// This overload passes a context map with the session code, and the broker's reply is
		// expected to return the same context.
		ConversationResponseDTO reply = brokerService.callBroker(HEADERS, "again", "S-1", Map.of("step", "two"));

		assertThat(reply.getSessionCode()).isEqualTo("S-1");
		assertThat(reply.getUserInput()).isEqualTo("again");
		assertThat(reply.getContext()).containsEntry("step", "two");
	}

	@Test
	void buttonCodeIsTheInputWhenThereIsNoText() {
		// Text is null here, so the button code is what the broker reads as the user's input. No
		// context is sent, so the reply's context is empty, not null.
		ConversationResponseDTO reply = brokerService.callBroker(HEADERS, null, "BUTTON_YES", "S-2");

		assertThat(reply.getSessionCode()).isEqualTo("S-2");
		assertThat(reply.getUserInput()).isEqualTo("BUTTON_YES");
		assertThat(reply.getContext()).isEmpty();
	}

}
