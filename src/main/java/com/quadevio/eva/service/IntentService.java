/*
 * Reads and saves intents. It offers the full table, the intents of a bot filtered by an enabled
 * flag the caller picks, and a lookup by name within a bot.
 */
package com.quadevio.eva.service;

import com.quadevio.eva.domain.Intent;
import com.quadevio.eva.repository.IntentRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class IntentService {

	@Autowired
	protected IntentRepository repository;

	public List<Intent> findAll() {
		return repository.findAll();
	}

	public Intent update(Intent intent) {
		return repository.save(intent);
	}

	public List<Intent> findAllByBotId(Long botId, boolean enabled) {
		return repository.findAllIntents(botId, enabled);
	}

	/**
	 * The caller cannot choose the flag here as with findAllByBotId, because the third argument is
	 * always true.
	 */
	public Intent findByNameAndBotId(String intentName, Long botId) {
		return repository.findByNameAndBotId(intentName, botId, true);
	}

}
