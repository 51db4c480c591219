/*
 * Resolves the NLP engine record either by its own id or by the bot it serves. A bot with no
 * engine, or with several, is an error.
 */
package com.quadevio.eva.service;

import com.quadevio.eva.domain.NlpEngine;
import com.quadevio.eva.repository.NlpEngineRepository;
import com.quadevio.eva.service.exception.BadRequestException;
import com.quadevio.eva.service.exception.ObjectNotFoundException;

import java.util.List;
import java.util.Optional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class NlpEngineService {

	@Autowired
	protected NlpEngineRepository repository;	
	
	public NlpEngine findById(Long id) {
		Optional<NlpEngine> nlpEngine = repository.findById(id);
		return nlpEngine.orElseThrow(() -> new IllegalArgumentException("nlpEngine's id not found"));
	}

	/**
	 * A bot must have exactly one engine. Two or more rows throw BadRequestException and zero rows
	 * throw ObjectNotFoundException. Checking the size first keeps get(0) from running on an empty
	 * list and raising IndexOutOfBoundsException.
	 */
	public NlpEngine findByBotId(Long botId) {
		List<NlpEngine> list = repository.findByBotId(botId);
		if(list.size() > 1)
			throw new BadRequestException("NlpEngine with botId " + botId + " returns more than one result!");
		if(list.size() == 0)
			throw new ObjectNotFoundException("NlpEngine with botId " + botId + " not found!");
		return list.get(0);
	}
}
