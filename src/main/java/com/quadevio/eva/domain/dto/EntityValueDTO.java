/*
 * Converts an EntityValue into a serializable form that keeps its value and EntityType. Each of
 * its samples becomes an EntitySampleDTO that holds only the sample text.
 */
package com.quadevio.eva.domain.dto;

import com.quadevio.eva.domain.EntitySample;
import com.quadevio.eva.domain.EntityValue;
import com.quadevio.eva.domain.enums.EntityType;

import java.io.Serializable;
import java.util.Set;
import java.util.stream.Collectors;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class EntityValueDTO implements Serializable {

    private static final long serialVersionUID = 4588741948479102802L;

    private String value;
    private EntityType type;
    private Set<EntitySampleDTO> samples;

    public EntityValueDTO(EntityValue entityValue) {
        this.value = entityValue.getValue();
        this.type = entityValue.getType();
        this.samples = generatedSamples(entityValue.getSamples());
    }

    /**
     * The source set must be non-null, and an empty set gives an empty set. EntitySampleDTO keeps
     * Object equality, so two samples with the same text stay as separate elements.
     */
    private Set<EntitySampleDTO> generatedSamples(Set<EntitySample> entitiesSample) {
        return entitiesSample.stream().map(entitySample -> new EntitySampleDTO(entitySample.getValue()))
            .collect(Collectors.toSet());
    }

}
