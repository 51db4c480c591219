package com.quadevio.eva.domain;

import java.io.Serializable;

/**
 * Element type of Headers.
 */
public class Header implements Serializable {

	private static final long serialVersionUID = 1L;

}
