package com.ibm.usmi.console.widgets;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class UIUsmcFormTest
{
	@Test
	public void theTagsFlagsReachTheFormThroughItsAttributes()
	{
		UIUsmcForm form = new UIUsmcForm();
		assertTrue(form.isIncludeDynamicRefresh());
		// the tag puts a literal through the attribute map, which calls the form's setter
		form.getAttributes().put("includeDynamicRefresh", Boolean.FALSE);
		assertFalse(form.isIncludeDynamicRefresh());
		assertFalse((Boolean) form.getAttributes().get("includeDynamicRefresh"));
		assertTrue(form.isIncludeErrorMessageWidget());
	}
}
