/*
 * Checks that the form tag passes the style class and each set include flag to the form, with
 * flags turned into Booleans, and that a flag never set is kept out of the attribute map.
 */
package com.ibm.usmi.console.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import javax.faces.component.html.HtmlForm;

import org.junit.Test;

public class UsmcFormTagTest {

	@Test
	public void theIncludeFlagsReachTheFormAsBooleansAndUnsetOnesStayAway() {
		UsmcFormTag tag = new UsmcFormTag();
		tag.setStyleClass("form");
		tag.setIncludeDynamicRefresh("true");
		HtmlForm form = new HtmlForm();
		tag.setProperties(form);

		assertEquals("form", form.getStyleClass());
		assertEquals(Boolean.TRUE, form.getAttributes().get("includeDynamicRefresh"));
		// includeErrorMessageWidget was never set on the tag, so it must be absent, not present
		// with false.
		assertFalse(form.getAttributes().containsKey("includeErrorMessageWidget"));
	}
}
