/*
 * Counts poll cycles toward a gate: each continueOpenening call adds one, the gate is open only
 * while the count equals the configured poll count, and close resets the count to zero.
 */
package com.ibm.usmi.kernel.metric.basemetriccomponent.threshold;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.metric.basemetriccomponent.threshold.IThresholdGateEvaluator;

@Copyright(value = "\n" + "\n"
		+ "Licensed Materials - Property of IBM\n"
		+ "\n"
		+ "(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.\n"
		+ "\n"
		+ "US Government Users Restricted Rights - Use, duplication or\n"
		+ "disclosure restricted by GSA ADP Schedule Contract with\n"
		+ "IBM Corp.\n" + "\n" + "\n")
public class PollCountBasedThresholdGateEvaluator implements
		IThresholdGateEvaluator {
	private int currentCount = 0;
	private int pollCount = 0;
	private BasicNumericThresholdEvaluator<? extends Number> thresholdEvaluator;

	/**
	 * Package-private, so it is built within this package, as ThresholdGateEvaluatorFactory does.
	 */
	PollCountBasedThresholdGateEvaluator(int pollCount,
			BasicNumericThresholdEvaluator<? extends Number> thresholdEvaluator) {
		super();
		this.pollCount = pollCount;

		this.thresholdEvaluator = thresholdEvaluator;
	}

	public void continueOpenening() {
		currentCount++;
	}

	public boolean isOpen() {

		// Exact equality: with pollCount 3, the third continueOpenening call makes this true and a
		// fourth makes it false until close; with pollCount 0 it is true before any call.
		return (currentCount == pollCount);

	}

	public void close() {
		currentCount = 0;
	}

	public boolean isClosed() {
		return (currentCount == 0);
	}

}
