/*
 * Builds an enhanced data table with one filterable column and a toolbar of two buttons. It then
 * fires the show-filter and clear-filters listeners, each from its own button, and checks the
 * table's filter flag and the model's filtered rows before and after clearing.
 */
package com.ibm.usmi.console.faces.listeners;

import static org.junit.Assert.assertEquals;

import com.ibm.usmi.console.faces.component.DefaultTableStringFilter;
import com.ibm.usmi.console.faces.component.HtmlDataTableToolbar;
import com.ibm.usmi.console.faces.component.HtmlEnhancedDataTable;
import com.ibm.usmi.console.faces.component.UIEnhancedTableColumn;
import com.ibm.usmi.console.faces.model.EnhancedDataModel;
import com.ibm.usmi.console.faces.model.FactoryListEnhancedDataModel;

import java.util.ArrayList;
import java.util.Arrays;

import javax.faces.component.html.HtmlCommandButton;
import javax.faces.component.html.HtmlPanelGroup;
import javax.faces.context.FacesContext;
import javax.faces.el.ValueBinding;
import javax.faces.event.ActionEvent;
import javax.faces.model.ListDataModel;

import org.junit.Test;

public class ClearFiltersListenerTest {

	@Test
	public void theToolbarShowsTheFilterRowAndClearsTheFilteredRows() {
		final HtmlEnhancedDataTable table = new HtmlEnhancedDataTable();
		UIEnhancedTableColumn name = new UIEnhancedTableColumn();
		name.setId("name");
		// The column's value is the current row itself, so the filter compares the row strings.
		name.setValueBinding("value", new ValueBinding() {
			public Object getValue(FacesContext context) { return table.getRowData(); }
			public void setValue(FacesContext context, Object value) { }
			public boolean isReadOnly(FacesContext context) { return true; }
			public Class getType(FacesContext context) { return Object.class; }
		});
		DefaultTableStringFilter filter = new DefaultTableStringFilter();
		filter.setId("name_filter");
		filter.setFilterPanel(new HtmlPanelGroup());
		name.setFilter(filter);
		table.getChildren().add(name);
		HtmlDataTableToolbar toolbar = new HtmlDataTableToolbar();
		HtmlCommandButton showFilter = new HtmlCommandButton();
		HtmlCommandButton clearFilters = new HtmlCommandButton();
		toolbar.getChildren().add(showFilter);
		toolbar.getChildren().add(clearFilters);
		// The action events carry only a button, so the listeners can reach the table only through
		// this toolbar facet.
		table.getFacets().put("toolbar", toolbar);
		EnhancedDataModel model = FactoryListEnhancedDataModel.getEnhancedDataModel(new ListDataModel());
		model.setWrappedData(new ArrayList<Object>(Arrays.asList("vm2", "All Systems", "server1")));
		table.setValue(model);

		// Turns the filter row on; getShowFilter then returns TRUE.
		new ShowFilterRowListener().processAction(new ActionEvent(showFilter));
		assertEquals(Boolean.TRUE, table.getShowFilter());
		filter.setObjectValue("VM");
		filter.setActive(true);
		// "VM" keeps only vm2, so the comparison ignores case; All Systems and server1 drop out.
		model.doFilterAction(table);
		assertEquals(Arrays.asList("vm2"), model.getFilteredRows());
		// Clearing brings back all three rows in their first order.
		new ClearFiltersListener().processAction(new ActionEvent(clearFilters));
		assertEquals(Arrays.asList("vm2", "All Systems", "server1"), model.getFilteredRows());
	}
}
