/*
 * Checks that an output label counts as required when the field it is for is required, and also
 * when forced even though the field is not.
 */
package com.ibm.usmi.console.widgets;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.faces.component.html.HtmlForm;
import javax.faces.component.html.HtmlInputText;

import org.junit.Test;

public class UIUsmcOutputLabelTest {

	@Test
	public void aLabelIsMarkedRequiredByItsFieldOrWhenForced() {
		HtmlForm form = new HtmlForm();
		form.setId("f");
		HtmlInputText name = new HtmlInputText();
		name.setId("name");
		form.getChildren().add(name);
		UIUsmcOutputLabel label = new UIUsmcOutputLabel();
		label.setId("nameLabel");
		label.setFor("name");
		// The label and its field share the form, so "name" in setFor resolves to the input
		// through the form's naming container.
		form.getChildren().add(label);

		assertFalse(label.isRequired());
		name.setRequired(true);
		assertTrue(label.isRequired());
		// The field is made optional again so that the last assertion shows forceRequired alone
		// makes the label required.
		name.setRequired(false);
		label.setForceRequired(true);
		assertTrue(label.isRequired());
	}
}
