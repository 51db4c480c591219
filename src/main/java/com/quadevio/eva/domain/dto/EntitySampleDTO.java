/*
 * Serializable, mutable wrapper around a single entity sample string, which EntityValueDTO fills
 * from each EntitySample's value.
 */
package com.quadevio.eva.domain.dto;

import java.io.Serializable;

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
public class EntitySampleDTO implements Serializable {

    private static final long serialVersionUID = -2912546108713198889L;

    private String value;
}
