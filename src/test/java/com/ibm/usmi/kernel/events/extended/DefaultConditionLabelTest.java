/*
 * Checks how DefaultConditionValue and DefaultConditionType choose their labels from
 * DefaultEventTypeDataBundle. A raw key that has a translated key gets that key's localized text,
 * and a raw key without one keeps its own text.
 */
package com.ibm.usmi.kernel.events.extended;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.ibm.usmi.kernel.events.eventtype.EventBundleUtil;

import java.util.Locale;
import java.util.ResourceBundle;

import org.junit.Test;

public class DefaultConditionLabelTest {
	private static final String BUNDLE = "com.ibm.usmi.kernel.events.eventtype.DefaultEventTypeDataBundle";

	@Test
	public void rawMonitorKeysAreLabelledThroughTheirTranslatedKeys() {
		ResourceBundle de = ResourceBundle.getBundle(BUNDLE, Locale.GERMAN);
		// The expected label is the German bundle's CPU_UTILIZATION text, read from the bundle
		// itself rather than written out.
		assertEquals(de.getString("CPU_UTILIZATION"),
				new DefaultConditionValue("2872344980", 0, 0).getLabel(Locale.GERMAN));
		// A condition type is looked up the same way, from its name to the HIGH_ERROR entry.
		assertEquals(de.getString("HIGH_ERROR"), new DefaultConditionType("High Error").getLabel(Locale.GERMAN));
	}

	@Test
	public void keysWithoutATranslatedFormKeepTheirOwn() {
		// "Disk Space Used %" has no translated key; "Critical" is a translated key itself
		assertNull(EventBundleUtil.getTMSValueForKey("1663545826"));
		// "Critical" has no mapping either.
		assertNull(EventBundleUtil.getTMSValueForKey("Critical"));
		// The label is the monitor's own text, not the number that was passed in.
		assertEquals("Disk Space Used %", new DefaultConditionValue("1663545826", 0, 0).getLabel(Locale.ENGLISH));
	}
}
