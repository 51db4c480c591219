/*
 * Overrides the broker URL property so the connection fails. It then checks that callBroker
 * returns null instead of throwing an exception to the caller.
 */
package com.quadevio.eva.service;

import static org.assertj.core.api.Assertions.assertThat;

import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

/**
 * Nothing listens on the broker URL here, so every call fails.
 */
@SpringBootTest(properties = "eva.broker.url=http://localhost:9")
class BrokerServiceUnreachableTest {

	@Autowired
	private BrokerService brokerService;

	@Test
	void unreachableBrokerGivesNull() {
		assertThat(brokerService.callBroker(Map.of("channel", "web"), "hello", null)).isNull();
	}

}
