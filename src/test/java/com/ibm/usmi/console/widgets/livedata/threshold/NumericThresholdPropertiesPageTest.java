/*
 * Checks that opening and saving a numeric threshold's properties page with no edits keeps its
 * limits under a German locale. A proxy threshold hands out fixed data and records what is saved.
 * A proxy thread context supplies the locale and is reset in finally. The saved limits are then
 * compared with the originals exactly.
 */
package com.ibm.usmi.console.widgets.livedata.threshold;

import static org.junit.Assert.assertEquals;

import com.ibm.sysmgmt.utils.IThreadContext;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.services.metric.ILiveDataThreshold;
import com.ibm.usmi.services.metric.ThresholdData;

import java.lang.reflect.Proxy;
import java.util.Locale;

import org.junit.Test;

public class NumericThresholdPropertiesPageTest
{
	/** Limits opened and saved unchanged under a locale whose grouping separator is a dot keep their values. */
	@Test
	public void unchangedLimitsAreSavedAsTheyWereUnderAGermanLocale() throws Exception
	{
		final ThresholdData data = new ThresholdData(ThresholdData.NUMERIC_THRESHOLD_TYPE);
		data.setHighCritical(85.0);
		data.setLowWarning(0.5);
		final ThresholdData[] saved = new ThresholdData[1];
		// An assignment yields its value, so setThresholdData both records its argument in
		// saved[0] and returns it; the proxy's other boolean methods answer false and the rest
		// null.
		ILiveDataThreshold threshold = (ILiveDataThreshold) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] { ILiveDataThreshold.class }, (p, m, a) -> m.getName().equals("getThresholdData") ? data
						: m.getName().equals("setThresholdData") ? saved[0] = (ThresholdData) a[0]
						: m.getReturnType() == boolean.class ? Boolean.FALSE : null);
		// Under Locale.GERMANY a comma is the decimal sign and a dot groups thousands, so 0.5 is
		// written 0,5 and the text 0.5 read in that locale would not mean one half.
		ThreadContextService.setCurrent((IThreadContext) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] { IThreadContext.class }, (p, m, a) -> m.getName().equals("getLocale") ? Locale.GERMANY
						: m.getReturnType() == boolean.class ? Boolean.FALSE : null));
		try
		{
			// finish is called with nothing changed; the page's second argument is null.
			new NumericThresholdPropertiesPage(threshold, null).finish();
		}
		finally
		{
			// Resets the current thread context even if finish throws, so later tests do not see
			// the German locale.
			ThreadContextService.resetCurrent();
		}
		// A delta of 0 demands the exact saved values; if finish never called setThresholdData,
		// saved[0] is null and this line throws.
		assertEquals(85.0, saved[0].getHighCritical(), 0);
		assertEquals(0.5, saved[0].getLowWarning(), 0);
	}
}
