/*
 * Commons-lang stopwatch that starts timing as soon as it is constructed.
 */
package com.quadevio.eva.utils;

import org.apache.commons.lang.time.StopWatch;

public class EvaStopWatch extends StopWatch {

	public EvaStopWatch() {

		this.start();
	}

}
