/*
 * Holds an initial and a follow-up time span in milliseconds, as a JPA entity; the factory copies
 * both into a time-span evaluator.
 */
package com.ibm.usmi.kernel.metric.basemetriccomponent.threshold;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.metric.basemetriccomponent.threshold.IThresholdGate;

import javax.persistence.Entity;
import javax.persistence.Table;

@Copyright(value = "\n" + "\n"
		+ "Licensed Materials - Property of IBM\n"
		+ "\n"
		+ "(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.\n"
		+ "\n"
		+ "US Government Users Restricted Rights - Use, duplication or\n"
		+ "disclosure restricted by GSA ADP Schedule Contract with\n"
		+ "IBM Corp.\n" + "\n" + "\n")

@Entity(name = "TimeSpanBasedThresholdGate")
@Table(name = "TimeSpanBasedThresholdGate")

public class TimeSpanBasedThresholdGate implements IThresholdGate {
	private long initialTimeSpan = 0;
	private long nextTimeSpan = 0;

	/**
	 * No-argument constructor that JPA needs; leaves both spans 0.
	 */
	protected TimeSpanBasedThresholdGate() {

	}

	public TimeSpanBasedThresholdGate(long timeSpan) {
		// A next span of 0 leaves the evaluator closed on every call after the one that finds the
		// initial span passed.
		this(timeSpan, 0);
	}

	public TimeSpanBasedThresholdGate(long timeSpan, long nextTimeSpan) {
		this.initialTimeSpan = timeSpan;
		this.nextTimeSpan = nextTimeSpan;

	}

	public long getInitialTimeSpan() {
		return initialTimeSpan;
	}

	public long getNextTimeSpan() {
		return nextTimeSpan;
	}
}
