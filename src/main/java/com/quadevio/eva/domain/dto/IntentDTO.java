/*
 * Copies an Intent, including its metadata and its utterances, into a serializable form whose
 * equals and hashCode use only the name. Collections of IntentDTO therefore match elements by
 * name, and TrainingDTO's removeAll and contains calls depend on this.
 */
package com.quadevio.eva.domain.dto;

import com.quadevio.eva.domain.Intent;
import com.quadevio.eva.domain.Utterance;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;
import java.util.stream.Collectors;

import org.springframework.util.CollectionUtils;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@Builder
@AllArgsConstructor
@NoArgsConstructor
@EqualsAndHashCode(onlyExplicitlyIncluded = true)
public class IntentDTO implements Serializable {

    private static final long serialVersionUID = 1837905029545117137L;

    /**
     * Only the name takes part in equality, so two intents with the same name but different
     * descriptions or utterances count as equal.
     */
    @EqualsAndHashCode.Include
    private String name;
    private String description;
    private String metadata;
    private boolean removed;
    private Set<UtteranceDTO> utterance;

    public IntentDTO(Intent obj) {
        this.name = obj.getName();
        this.description = obj.getDescription();
        this.metadata = obj.getMetadata();
        this.removed = obj.isRemoved();
        addAllUtterance(obj.getUtterance());
    }

    /**
     * Creates a fresh set when the field is null or empty, then appends the converted utterances.
     * Existing entries are kept, and the argument must be non-null.
     */
    public void addAllUtterance(Set<Utterance> utterances) {
        if (CollectionUtils.isEmpty(this.utterance)) {
            this.utterance = new HashSet<>();
        }
        // Each converted utterance keeps only its example text and metadata.
        this.utterance.addAll(utterances.stream()
                                        .map(utterance -> new UtteranceDTO(utterance.getExample(), utterance.getMetadata()))
                                        .collect(Collectors.toSet()));
    }

    /**
     * Sets the metadata on the passed instance and returns that same instance rather than a copy.
     */
    public static IntentDTO updateMetadata(IntentDTO intentCockpit, String metadata) {
        intentCockpit.setMetadata(metadata);
        return intentCockpit;
    }

    /**
     * Unlike addAllUtterance, this does not create the set, so utterance must already be non-null,
     * for example after the Intent constructor or addAllUtterance.
     */
    public void addAllUtteranceDTO(Set<UtteranceDTO> utterances) {
        this.utterance.addAll(utterances);
    }

}
