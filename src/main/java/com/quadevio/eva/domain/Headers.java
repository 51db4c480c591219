/*
 * A list of Header objects whose three constructors pass straight through to ArrayList, with no
 * behaviour of its own.
 */
package com.quadevio.eva.domain;

import java.util.ArrayList;
import java.util.Collection;

public class Headers extends ArrayList<Header> {

	private static final long serialVersionUID = -3532038030606138982L;

	public Headers() {
		super();
	}

	public Headers(Collection<? extends Header> c) {
		super(c);
	}

	public Headers(int initialCapacity) {
		super(initialCapacity);
	}
}
