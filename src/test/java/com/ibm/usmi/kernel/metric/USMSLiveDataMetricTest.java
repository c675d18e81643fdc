package com.ibm.usmi.kernel.metric;

import static org.junit.Assert.assertArrayEquals;

import com.ibm.sysmgmt.resource.collection.ResourceInstance;

import java.util.Locale;

import org.junit.Test;

public class USMSLiveDataMetricTest
{
	/** Extended data asked for by its ID is the array stored under that ID, not the arrays of every ID. */
	@Test
	public void extendedDataIsReadBackByItsId()
	{
		USMSLiveDataMetric metric = new USMSLiveDataMetric(null, 7,
			new ResourceInstance("load", "[p]cpu/load", "LiveDataMetric"), Locale.US, null);
		metric.setExtendedDataPoints("a", new Object[] { "a1", "a2" });
		metric.setExtendedDataPoints("b", new Object[] { "b1" });

		assertArrayEquals(new Object[] { "a1", "a2" }, metric.getExtendedDataPoints("a"));
	}
}
