/*
 * Serializable copy of an NlpEngine's engine name and metadata with final accessors.
 * TrainingDTO.Builder reads the engine name from it to choose a default training type.
 */
package com.quadevio.eva.domain.dto;

import com.quadevio.eva.domain.NlpEngine;

import java.io.Serializable;

import lombok.NoArgsConstructor;

@NoArgsConstructor
public class NlpEngineDTO implements Serializable{

	private static final long serialVersionUID = 1L;

	private String engine;
	
	private String metadata;
	
	public NlpEngineDTO(NlpEngine obj) {
		this.engine = obj.getEngine();
		this.metadata = obj.getMetadata();
	}

	public final String getEngine() {
		return engine;
	}

	public final void setEngine(String engine) {
		this.engine = engine;
	}

	public final String getMetadata() {
		return metadata;
	}

	public final void setMetadata(String metadata) {
		this.metadata = metadata;
	}
	
}
