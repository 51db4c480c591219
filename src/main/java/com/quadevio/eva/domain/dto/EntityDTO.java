/*
 * Copies an EntityEva into a mutable serializable form, converting each of its values into an
 * EntityValueDTO, while the three-argument constructor leaves values null.
 */
package com.quadevio.eva.domain.dto;

import com.quadevio.eva.domain.EntityEva;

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
public class EntityDTO implements Serializable {

    private static final long serialVersionUID = -734787029096162926L;

    private String name;
    private boolean removed;
    private Set<EntityValueDTO> values;
    private String metadata;

    /**
     * Leaves values null, so code that reads getValues after this constructor must handle null.
     */
    public EntityDTO(String name, boolean removed, String metadata) {
        this.name = name;
        this.removed = removed;
        this.metadata = metadata;
    }

    public EntityDTO(EntityEva obj) {
        this.name = obj.getName();
        this.removed = obj.isRemoved();
        this.metadata = obj.getMetadata();
        // The source's values must be non-null. EntityValueDTO does not override equals, so every
        // converted value stays as its own set element.
        this.values = obj.getValues().stream().map(entityValue -> new EntityValueDTO(entityValue))
            .collect(Collectors.toSet());
    }

    /**
     * Mutates and returns the same instance, copying the name into metadata; for example, name
     * "city" gives metadata "city".
     */
    public static EntityDTO changeMetadata(EntityDTO entity) {
        entity.setMetadata(entity.getName());
        return entity;
    }
}
