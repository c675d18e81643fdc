/*
 * Builds the evaluator for a threshold gate by its concrete class, copying the gate's poll count
 * or time spans into a new evaluator on each call.
 */
package com.ibm.usmi.kernel.metric.basemetriccomponent.threshold;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.metric.basemetriccomponent.threshold.IThresholdGate;
import com.ibm.usmi.services.metric.basemetriccomponent.threshold.IThresholdGateEvaluator;

@Copyright(value = "\n" + "\n"
		+ "Licensed Materials - Property of IBM\n"
		+ "\n"
		+ "(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.\n"
		+ "\n"
		+ "US Government Users Restricted Rights - Use, duplication or\n"
		+ "disclosure restricted by GSA ADP Schedule Contract with\n"
		+ "IBM Corp.\n" + "\n" + "\n")
public class ThresholdGateEvaluatorFactory {
	public static IThresholdGateEvaluator getThresholdGateEvaluator(
			IThresholdGate thresholdGate,
			BasicNumericThresholdEvaluator<? extends Number> thresholdEvaluator) {

		// Stays null for a null gate or any gate other than the two classes tested below, so
		// callers must handle a null result.
		IThresholdGateEvaluator thresholdGateEvaluator = null;

		if (thresholdGate instanceof PollCountBasedThresholdGate) {

			int pollCount = ((PollCountBasedThresholdGate) thresholdGate)
					.getPollCount();

			thresholdGateEvaluator = new PollCountBasedThresholdGateEvaluator(
					pollCount, thresholdEvaluator);

		} else if (thresholdGate instanceof TimeSpanBasedThresholdGate) {
			long timeSpan = ((TimeSpanBasedThresholdGate) thresholdGate)
					.getInitialTimeSpan();
			long nextTimeSpan = ((TimeSpanBasedThresholdGate) thresholdGate)
					.getNextTimeSpan();
			// The numeric evaluator is not passed here; only the poll-count evaluator takes it.
			// Timing starts on the new evaluator's first isClosed call.
			thresholdGateEvaluator = new TimeSpanBasedThresholdGateEvaluator(
					timeSpan, nextTimeSpan);

		}
		return thresholdGateEvaluator;
	}
}
