/*
 * Drives the node table view's row selection. A value-change event from a row's check box goes
 * through the method binding into the controller's selection, and a value binding reads the
 * checked state back for the current row. The view's select cell also carries an Ajax behaviour
 * aimed at the navigator. NoViews supplies an empty view registry, and other tests in this package
 * reuse it through the same system property. The selection test depends on the data model's
 * current row index, so it sets the row before each event or read.
 */
package com.ibm.usmi.console.widgets.navigator.table;

import static org.junit.Assert.assertEquals;

import com.ibm.faces.component.UIBehavior;
import com.ibm.usmi.console.faces.model.ListEnhancedDataModel;
import com.ibm.usmi.console.widgets.UINavigator;
import com.ibm.usmi.console.widgets.navigator.IPluggableView;
import com.ibm.usmi.console.widgets.navigator.NavControllerBean;
import com.ibm.usmi.console.widgets.navigator.table.mb.NavTableRowSelectionChangedMethodBinding;
import com.ibm.usmi.console.widgets.navigator.table.vb.NavTableRowSelectionValueBinding;
import com.ibm.usmi.console.widgets.navigator.view.registry.IPluggableViewRegistry;
import com.ibm.usmi.console.widgets.navigator.view.registry.NavPluggableViewRegistryFactory;

import java.util.ArrayList;
import java.util.List;

import javax.faces.component.UIComponent;
import javax.faces.component.html.HtmlSelectBooleanCheckbox;
import javax.faces.event.ValueChangeEvent;

import org.junit.Test;

public class NavTableRowSelectionTest
{
	/** No views registered: the test's view is the only one. */
	public static class NoViews extends NavPluggableViewRegistryFactory
	{
		/**
		 * Each call returns a registry whose view list is a new empty list.
		 */
		public IPluggableViewRegistry getPluggableViewRegistry()
		{
			return () -> new ArrayList<IPluggableView>();
		}
	}

	/** A row's check box (checked, then cleared) selects its object and deselects it; the row's box reads it back. */
	@Test
	@SuppressWarnings("unchecked")
	public void checkingARowSelectsItsObject()
	{
		System.setProperty(NavPluggableViewRegistryFactory.FACTORY_PROPERTY_NAME, NoViews.class.getName());
		NavControllerBean controller = new NavControllerBean(new UINavigator());
		NavPluggableNodeTableView view = new NavPluggableNodeTableView();
		view.setNavController(controller);
		// The names go straight into the wrapped list, bypassing the model, so reindex follows the
		// adds before any row is chosen.
		ListEnhancedDataModel model = view.getListEnhancedDataModel();
		((List<Object>) model.getWrappedData()).add("opadmin");
		((List<Object>) model.getWrappedData()).add("tuser1");
		model.reindex();
		// Row 1 holds tuser1, so the check event below selects that object.
		model.setRowIndex(1);
		NavTableRowSelectionChangedMethodBinding listener = new NavTableRowSelectionChangedMethodBinding();
		HtmlSelectBooleanCheckbox box = new HtmlSelectBooleanCheckbox();
		// Old value FALSE and new value TRUE make a check; the controller and view are passed as
		// the last two arguments, and the component argument is null.
		listener.invoke(null, new Object[] { new ValueChangeEvent(box, Boolean.FALSE, Boolean.TRUE) }, controller, view);
		assertEquals("[tuser1]", controller.getSelectedObjects().toString());
		// With row 1 still current the binding gives TRUE; row 0 (opadmin) was never selected, so
		// it gives FALSE.
		assertEquals(Boolean.TRUE, new NavTableRowSelectionValueBinding().getValue(null, controller, view));
		model.setRowIndex(0);
		assertEquals(Boolean.FALSE, new NavTableRowSelectionValueBinding().getValue(null, controller, view));
		// Back on row 1 before the clearing event, since the event itself names no row.
		model.setRowIndex(1);
		listener.invoke(null, new Object[] { new ValueChangeEvent(box, Boolean.TRUE, Boolean.FALSE) }, controller, view);
		// TRUE to FALSE removes tuser1, leaving the selection empty.
		assertEquals(0, controller.getSelectedCount());
	}

	/** A row's check box submits the navigator by Ajax (the toolbar drawn again shows the selection's tasks). */
	@Test
	public void checkingARowRefreshesTheNavigator()
	{
		System.setProperty(NavPluggableViewRegistryFactory.FACTORY_PROPERTY_NAME, NoViews.class.getName());
		UINavigator navigator = new UINavigator();
		navigator.setId("usmi_roles_navigator");
		// With Ajax on and the id set, the select cell's first child is a behaviour whose target
		// is this id.
		navigator.setIncludeAjax(true);
		NavPluggableNodeTableView view = new NavPluggableNodeTableView();
		view.setNavController(new NavControllerBean(navigator));
		UIComponent box = view.getComponent().findComponent("col_select_cell");
		// The cast throws if the cell's first child is not a behaviour.
		UIBehavior behavior = (UIBehavior) box.getChildren().get(0);
		assertEquals("onclick", behavior.getEvent());
		assertEquals("get", behavior.getBehaviorAction());
		assertEquals("usmi_roles_navigator", behavior.getTargetAction());
	}
}
