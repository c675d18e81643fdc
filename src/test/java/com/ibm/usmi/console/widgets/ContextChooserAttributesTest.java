/*
 * Checks that the two context choosers read values put into their JSF attribute maps back through
 * their typed getters, and that an attribute never put keeps its default.
 */
package com.ibm.usmi.console.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ContextChooserAttributesTest
{
	@Test
	public void thePagesSettingsReachTheChoosersThroughTheirAttributes()
	{
		// the chooser tags put literals through the attribute map, which calls the choosers' setters
		UISimpleContextChooser simple = new UISimpleContextChooser();
		simple.getAttributes().put("includeRun", Boolean.FALSE);
		simple.getAttributes().put("homeID", "InventorySystemChooser");
		assertFalse(simple.isIncludeRun());
		assertEquals("InventorySystemChooser", simple.getHomeID());
		// selectionPolicy was never put, so "multiple" is the chooser's own default.
		assertEquals("multiple", simple.getSelectionPolicy());

		UIContextChooser chooser = new UIContextChooser();
		chooser.getAttributes().put("allResourcesDisabled", Boolean.TRUE);
		chooser.getAttributes().put("userHomes", "SystemGroupsHomeCollection");
		assertTrue(chooser.isAllResourcesDisabled());
		// userHomes is read back from the attribute map itself, not through a typed getter.
		assertEquals("SystemGroupsHomeCollection", chooser.getAttributes().get("userHomes"));
	}
}
