package com.ibm.usmi.console.widgets.navigator.properties.renderer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.faces.component.UIComponent;

import org.junit.Test;

public class UIImageLabelOutputLinkTest
{
	/** Cells of one table row have children of their own ids; a cell as a restored view makes it has none. */
	@Test
	public void cellsOfOneRowNameTheirChildrenAfterThemselves()
	{
		UIImageLabelOutputLink name = new UIImageLabelOutputLink();
		assertTrue(name.getChildren().isEmpty());
		name.setId("col_Name_cell");
		name.setOutputTextValue("All Systems");
		UIImageLabelOutputLink status = new UIImageLabelOutputLink();
		status.setOutputTextValue("OK");
		status.setId("col_STATUS_cell");

		assertEquals(3, name.getChildren().size());
		assertEquals("col_Name_cell_text", ((UIComponent)name.getChildren().get(2)).getId());
		assertEquals("col_STATUS_cell_text", ((UIComponent)status.getChildren().get(2)).getId());
		assertEquals("OK", ((javax.faces.component.html.HtmlOutputText)status.getChildren().get(2)).getValue());
	}
}
