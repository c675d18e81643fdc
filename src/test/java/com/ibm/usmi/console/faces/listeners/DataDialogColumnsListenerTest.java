/*
 * Sets up a table with name, status and type columns, and a toolbar holding a column dialog whose
 * chooser already has a submitted selection. It then fires the dialog's OK button through
 * DataDialogColumnsListener and checks the new column order, which columns are shown and the
 * dialog flag.
 */
package com.ibm.usmi.console.faces.listeners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.ibm.usmi.console.faces.component.HtmlDataDialogColumns;
import com.ibm.usmi.console.faces.component.HtmlDataTableToolbar;
import com.ibm.usmi.console.faces.component.HtmlEnhancedDataTable;
import com.ibm.usmi.console.faces.component.UIDualListChooser;
import com.ibm.usmi.console.faces.component.UIEnhancedTableColumn;
import com.ibm.usmi.console.faces.model.FactoryListEnhancedDataModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.faces.component.html.HtmlCommandButton;
import javax.faces.event.ActionEvent;
import javax.faces.model.ListDataModel;
import javax.faces.model.SelectItem;

import org.junit.Test;

public class DataDialogColumnsListenerTest {

	@Test
	public void theColumnsDialogHidesTheColumnsLeftOutAndOrdersTheChosenOnes() {
		HtmlEnhancedDataTable table = new HtmlEnhancedDataTable();
		List<SelectItem> items = new ArrayList<SelectItem>();
		// Each id serves as the column id, its header and the select item's value, which is how
		// chooser items match columns.
		for (String id : new String[] { "name", "status", "type" }) {
			UIEnhancedTableColumn column = new UIEnhancedTableColumn();
			column.setId(id);
			column.setHeaderValue(id);
			table.getChildren().add(column);
			items.add(new SelectItem(id, id));
		}
		table.setValue(FactoryListEnhancedDataModel.getEnhancedDataModel(new ListDataModel(new ArrayList<Object>())));
		HtmlDataTableToolbar toolbar = new HtmlDataTableToolbar();
		toolbar.setShowColumnDialog(true);
		table.getFacets().put("toolbar", toolbar);
		HtmlDataDialogColumns dialog = new HtmlDataDialogColumns();
		dialog.setId("colsDialog");
		toolbar.getChildren().add(dialog);
		UIDualListChooser chooser = new UIDualListChooser();
		chooser.setId("colsDialog_DualList");
		// status is left in the available list, so it is the column to hide.
		chooser.setAvailableItems(Arrays.asList(items.get(1)));
		// The submitted selection, type then name, is the order the shown columns should take.
		chooser.setSubmittedValue(new ArrayList<SelectItem>(Arrays.asList(items.get(2), items.get(0))));
		dialog.getChildren().add(chooser);
		// The OK button is a child of the dialog, and the listener starts from this event source.
		HtmlCommandButton ok = new HtmlCommandButton();
		dialog.getChildren().add(ok);

		new DataDialogColumnsListener().processAction(new ActionEvent(ok));

		// After reordering, type and name come first and status falls to index 2, where it is no
		// longer rendered.
		assertFalse(((UIEnhancedTableColumn) table.getChildren().get(2)).isRendered());
		assertEquals("type", ((UIEnhancedTableColumn) table.getChildren().get(0)).getId());
		assertEquals("name", ((UIEnhancedTableColumn) table.getChildren().get(1)).getId());
		// Applying the choice also closes the dialog.
		assertEquals(Boolean.FALSE, toolbar.getShowColumnDialog());
	}
}
