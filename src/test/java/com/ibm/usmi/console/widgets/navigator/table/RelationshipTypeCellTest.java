/*
 * Checks the type column of the relationship table. The data model turns a relationship into its
 * type property, and the primitive property renderer encodes that property into an image-label
 * link cell. The relationship joins two nodes under the name runsOn and carries a link style built
 * from the same text. The assertion reads the cell's third child, which must hold the label text
 * rather than the style object.
 */
package com.ibm.usmi.console.widgets.navigator.table;

import static org.junit.Assert.assertEquals;

import com.ibm.usmi.console.navigator.model.INavProperty;
import com.ibm.usmi.console.navigator.model.NavNodeAdapter;
import com.ibm.usmi.console.navigator.model.NavNodeId;
import com.ibm.usmi.console.navigator.model.NavRelationship;
import com.ibm.usmi.console.navigator.model.ext.UsmiLinkStyle;
import com.ibm.usmi.console.widgets.UINavigator;
import com.ibm.usmi.console.widgets.navigator.NavControllerBean;
import com.ibm.usmi.console.widgets.navigator.properties.renderer.NavPrimitivePropertyRenderer;
import com.ibm.usmi.console.widgets.navigator.properties.renderer.UIImageLabelOutputLink;
import com.ibm.usmi.console.widgets.navigator.view.registry.NavPluggableViewRegistryFactory;

import javax.faces.component.html.HtmlOutputText;

import org.junit.Test;

public class RelationshipTypeCellTest
{
	/** A relationship row's type cell shows its link style's label, not the style object. */
	@Test
	public void typeCellShowsTheLinkStyleLabel() throws Exception
	{
		System.setProperty(NavPluggableViewRegistryFactory.FACTORY_PROPERTY_NAME, NavTableRowSelectionTest.NoViews.class.getName());
		NavControllerBean controller = new NavControllerBean(new UINavigator());
		NavRelationship rel = new NavRelationship(new NavNodeAdapter(new NavNodeId("OperatingSystem", "769")),
			new NavNodeAdapter(new NavNodeId("Server", "785")), "runsOn", new UsmiLinkStyle("runsOn"));
		// The model gets the controller and null; only getRelationshipProperty is used, with the
		// column key naming the property.
		INavProperty type = new RelationshipListEnhancedDataModel(controller, null).getRelationshipProperty(rel, "RELATIONSHIP_TYPE_COLUMN");
		UIImageLabelOutputLink cell = new UIImageLabelOutputLink();
		cell.setId("col_type_cell");
		// A null faces context is passed; the renderer adds children to the cell, and index 2 is
		// the output text that carries the label.
		new NavPrimitivePropertyRenderer().encodePropertyCell(null, cell, controller, rel, type);
		assertEquals("runsOn", ((HtmlOutputText) cell.getChildren().get(2)).getValue());
	}
}
