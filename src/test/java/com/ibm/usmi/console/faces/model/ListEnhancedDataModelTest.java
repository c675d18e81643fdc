/*
 * Checks that sorting a one-column enhanced table reorders the model's filtered rows and row data
 * in either direction, while the list it wraps keeps its first order.
 */
package com.ibm.usmi.console.faces.model;

import static org.junit.Assert.assertEquals;

import com.ibm.usmi.console.faces.component.HtmlEnhancedDataTable;
import com.ibm.usmi.console.faces.component.UIEnhancedTableColumn;

import java.util.ArrayList;
import java.util.Arrays;

import javax.faces.context.FacesContext;
import javax.faces.el.ValueBinding;
import javax.faces.model.ListDataModel;

import org.junit.Test;

public class ListEnhancedDataModelTest {

	@Test
	public void sortingAColumnOrdersTheTableRowsWithoutTouchingTheList() {
		final HtmlEnhancedDataTable table = new HtmlEnhancedDataTable();
		UIEnhancedTableColumn name = new UIEnhancedTableColumn();
		name.setId("name");
		name.setSortable(Boolean.TRUE);
		// the column shows the row itself
		name.setValueBinding("value", new ValueBinding() {
			public Object getValue(FacesContext context) { return table.getRowData(); }
			public void setValue(FacesContext context, Object value) { }
			public boolean isReadOnly(FacesContext context) { return true; }
			public Class getType(FacesContext context) { return Object.class; }
		});
		table.getChildren().add(name);
		EnhancedDataModel model = FactoryListEnhancedDataModel.getEnhancedDataModel(new ListDataModel());
		ArrayList<Object> systems = new ArrayList<Object>(Arrays.asList("vm2", "All Systems", "server1"));
		model.setWrappedData(systems);
		table.setValue(model);

		// Column indexes and directions go in parallel arrays, and true asks for ascending order.
		table.setSortedColumns(new int[] { 0 }, new boolean[] { true });
		assertEquals(Arrays.asList("All Systems", "server1", "vm2"), model.getFilteredRows());
		table.setSortedColumns(new int[] { 0 }, new boolean[] { false });
		assertEquals(Arrays.asList("vm2", "server1", "All Systems"), model.getFilteredRows());
		// Row data is read from the sorted rows, so index 0 is the first row of the descending
		// order.
		model.setRowIndex(0);
		assertEquals("vm2", model.getRowData());
		// Sorting changes only the model's view; the list passed in keeps vm2, All Systems,
		// server1.
		assertEquals(Arrays.asList("vm2", "All Systems", "server1"), systems);
	}
}
