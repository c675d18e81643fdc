package com.ibm.usmi.console.widgets;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class NavigatorTagTest
{
	@Test
	public void theEditableTableSettingReachesTheNavigator()
	{
		UINavigator navigator = new UINavigator();
		assertFalse(navigator.isIncludeEditableTable());
		NavigatorTag tag = new NavigatorTag();
		tag.setIncludeEditableTable("true");
		tag.setProperties(navigator);
		assertTrue(navigator.isIncludeEditableTable());
	}
}
