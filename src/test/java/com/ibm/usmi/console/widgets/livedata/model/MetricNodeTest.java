package com.ibm.usmi.console.widgets.livedata.model;

import static org.junit.Assert.assertEquals;

import com.ibm.usmi.services.metric.ILiveDataThreshold;

import java.lang.reflect.Proxy;

import org.junit.Test;

public class MetricNodeTest
{
	/** A threshold that answers isSet, isActivated and getEventState as given. */
	private static ILiveDataThreshold threshold(final boolean set, final boolean activated, final byte eventState)
	{
		return (ILiveDataThreshold) Proxy.newProxyInstance(ILiveDataThreshold.class.getClassLoader(),
			new Class<?>[] { ILiveDataThreshold.class }, (proxy, method, args) -> {
				switch (method.getName())
				{
					case "isSet": return set;
					case "isActivated": return activated;
					case "getEventState": return eventState;
					default: throw new UnsupportedOperationException(method.getName());
				}
			});
	}

	/** The live data table's threshold status: none, set but off, active, and the two levels of its event state. */
	@Test
	public void theThresholdStatusFollowsTheThresholdsStateAndEvent()
	{
		assertEquals(0, MetricNode.determineThresholdStatus(null));
		assertEquals(0, MetricNode.determineThresholdStatus(threshold(false, true, (byte) 1)));
		assertEquals(1, MetricNode.determineThresholdStatus(threshold(true, false, (byte) 1)));
		assertEquals(2, MetricNode.determineThresholdStatus(threshold(true, true, (byte) 0)));
		assertEquals(3, MetricNode.determineThresholdStatus(threshold(true, true, (byte) 4)));
		assertEquals(4, MetricNode.determineThresholdStatus(threshold(true, true, (byte) 2)));
	}
}
