/*
 * Checks that the page code helper's lookup by id matches the root itself, descends through
 * children and facets at any depth, and gives null for an unknown id.
 */
package com.ibm.usmi.console.faces.utils;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import javax.faces.component.UIPanel;
import javax.faces.component.html.HtmlForm;
import javax.faces.component.html.HtmlOutputText;

import org.junit.Test;

public class PageCodeBaseTest {

	@Test
	public void findsAComponentByIdAmongChildrenAndFacetsAtAnyDepth() {
		HtmlForm form = new HtmlForm();
		form.setId("form1");
		UIPanel panel = new UIPanel();
		panel.setId("panel");
		form.getChildren().add(panel);
		HtmlOutputText header = new HtmlOutputText();
		header.setId("header");
		// The header sits only in the panel's facet map and not in its children list, so finding
		// it shows that facets are searched.
		panel.getFacets().put("header", header);
		HtmlOutputText text = new HtmlOutputText();
		text.setId("text");
		panel.getChildren().add(text);

		assertSame(form, PageCodeBase.findComponent(form, "form1"));
		assertSame(text, PageCodeBase.findComponent(form, "text"));
		assertSame(header, PageCodeBase.findComponent(form, "header"));
		assertNull(PageCodeBase.findComponent(form, "missing"));
	}
}
