/*
 * Opens a gate by elapsed wall-clock time. Timing starts on the first isClosed call after
 * construction or close; the gate stays closed until the initial span has passed, opens for that
 * one call, and then either stays closed for good or opens once each time the next span has passed
 * since the last opening. isOpen just negates isClosed, so each call to either advances the same
 * state; continueOpenening does nothing.
 */
package com.ibm.usmi.kernel.metric.basemetriccomponent.threshold;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.metric.basemetriccomponent.threshold.IThresholdGateEvaluator;

import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright(value = "\n" + "\n"
		+ "Licensed Materials - Property of IBM\n"
		+ "\n"
		+ "(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.\n"
		+ "\n"
		+ "US Government Users Restricted Rights - Use, duplication or\n"
		+ "disclosure restricted by GSA ADP Schedule Contract with\n"
		+ "IBM Corp.\n" + "\n" + "\n")
public class TimeSpanBasedThresholdGateEvaluator implements
		IThresholdGateEvaluator {

	private static final String CLASSNAME = TimeSpanBasedThresholdGateEvaluator.class
			.getName();
	private static Logger logger = Logger.getLogger(CLASSNAME);

	private long initialTimeSpan = 0;
	private long nextTimeSpan = 0;
	private volatile long elpasedTime = 0;
	private boolean initialTimeSpanNotMet = true;
	private long lastTimeSpanWasMet = 0;
	/**
	 * Zero means timing has not started; isClosed sets it on its first call.
	 */
	private long initialTimeMarker;

	public TimeSpanBasedThresholdGateEvaluator(long timeSpan) {
		this(timeSpan, 0);
	}

	public TimeSpanBasedThresholdGateEvaluator(long timeSpan, long nextTimeSpan) {
		this.initialTimeSpan = timeSpan;
		this.nextTimeSpan = nextTimeSpan;
		this.initialTimeMarker = 0;

		if (logger.isLoggable(Level.FINEST)) {
			logger.logp(Level.FINEST, CLASSNAME, "constructor",
					"Time Span Counter Started....");
		}
	}

	public void close() {
		this.elpasedTime = 0;
		this.initialTimeMarker = 0;
		// The spans are kept, so the next isClosed starts timing the initial span again.
		this.initialTimeSpanNotMet = true;
		this.lastTimeSpanWasMet = 0;

		if (logger.isLoggable(Level.FINEST)) {
			logger.logp(Level.FINEST, CLASSNAME, "close",
					"Time Span Counter reset....");
		}

	}

	public void continueOpenening() {
		return;
	}

	public boolean isClosed() {

		// A zero marker means not started, so the first call here measures zero elapsed time and
		// is closed unless initialTimeSpan is 0 or less.
		if (this.initialTimeMarker == 0) {
			this.initialTimeMarker = System.currentTimeMillis();
		}

		if (this.initialTimeSpanNotMet) {
			// Updated on every call in this phase, so the next span is measured from the call that
			// found the initial span passed.
			this.lastTimeSpanWasMet = System.currentTimeMillis();
			this.elpasedTime = this.lastTimeSpanWasMet - this.initialTimeMarker;
			this.initialTimeSpanNotMet = this.elpasedTime < this.initialTimeSpan;

			if (logger.isLoggable(Level.FINEST)) {
				logger.logp(Level.FINEST, CLASSNAME, "isClosed", "initialTimeMarker=" + this.initialTimeMarker
						+ " currentTimeMarker=" + this.lastTimeSpanWasMet + " elapsedTime="
						+ this.elpasedTime + " initialTimeSpan="
						+ this.initialTimeSpan + " result=" + this.initialTimeSpanNotMet);
			}

			return this.initialTimeSpanNotMet;
		}

		if (this.nextTimeSpan <= 0) {
			if (logger.isLoggable(Level.FINEST)) {
				logger.logp(Level.FINEST, CLASSNAME, "isClosed", "nextTimeSpan <= 0, always remain close, returning true");
			}
			// It stays closed forever
			return true;
		}

		long currentTimeMarker = System.currentTimeMillis();
		// Time elapsed since the last time span was met
		this.elpasedTime = currentTimeMarker - this.lastTimeSpanWasMet;
		// Example with initialTimeSpan 5000 and nextTimeSpan 1000: start at 0, open at 5200, then
		// closed at 5700 (500 elapsed) and open at 6300 (1100 elapsed), moving the marker to 6300.
		boolean nextTimeSpanNotMet = this.elpasedTime < this.nextTimeSpan;
		// Reset marker for next timespan window
		if (!nextTimeSpanNotMet) {
			this.lastTimeSpanWasMet = currentTimeMarker;
		}

		if (logger.isLoggable(Level.FINEST)) {
			logger.logp(Level.FINEST, CLASSNAME, "isClosed", 
					"lastTimeMarker=" + this.lastTimeSpanWasMet
					+ " currentTimeMarker=" + currentTimeMarker
					+ " elapsedTime=" + this.elpasedTime
					+ " nextTimeSpan=" + this.nextTimeSpan + " result="
					+ nextTimeSpanNotMet);
		}


		return nextTimeSpanNotMet;
	}

	public boolean isOpen() {

		return !this.isClosed();
	}

	public long getTotalDuration() {
		// Time from the start marker to the last opening or, before the initial span passes, to
		// the last call; 0 after close.
		return this.lastTimeSpanWasMet - this.initialTimeMarker;
	}

}
