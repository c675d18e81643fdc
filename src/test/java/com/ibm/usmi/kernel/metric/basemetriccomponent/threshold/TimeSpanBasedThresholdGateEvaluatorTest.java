package com.ibm.usmi.kernel.metric.basemetriccomponent.threshold;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class TimeSpanBasedThresholdGateEvaluatorTest
{
	/** After close, the gate times its initial span again rather than opening at once. */
	@Test
	public void closeRestartsTheInitialSpan()
	{
		TimeSpanBasedThresholdGateEvaluator gate = new TimeSpanBasedThresholdGateEvaluator(60000, 1000);
		gate.isClosed();
		gate.close();

		assertTrue(gate.isClosed());
	}
}
