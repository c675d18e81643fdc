/*
 * Checks that a navigator controller built on a context chooser opens with the chooser's bound
 * value already selected. The registry factories are chosen through system properties that name
 * nested classes of other tests. The chooser's value binding returns a one-node list, and
 * resetting the home collection must leave that exact node selected.
 */
package com.ibm.usmi.console.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.ibm.tivoli.rest.RestProvidersURITest;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.ext.registry.NavModelExtensionRegistryFactory;
import com.ibm.usmi.console.navigator.model.registry.NavModelRegistryFactory;
import com.ibm.usmi.console.widgets.navigator.NavControllerBean;
import com.ibm.usmi.console.widgets.navigator.table.NavTableRowSelectionTest;
import com.ibm.usmi.console.widgets.navigator.view.registry.NavPluggableViewRegistryFactory;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import javax.faces.context.FacesContext;
import javax.faces.el.ValueBinding;

import org.junit.Test;

public class ContextChooserValueTest
{
	/** The group editor's Define page binds its launch targets as the chooser's value: the chooser opens with them picked. */
	@Test
	public void theChooserOpensWithItsValuePicked()
	{
		// Each registry factory is chosen by the class name held in its system property, so these
		// must be set before the chooser or the controller reaches a registry.
		System.setProperty(NavPluggableViewRegistryFactory.FACTORY_PROPERTY_NAME, NavTableRowSelectionTest.NoViews.class.getName());
		System.setProperty(NavModelRegistryFactory.FACTORY_PROPERTY_NAME, RestProvidersURITest.Models.class.getName());
		System.setProperty(NavModelExtensionRegistryFactory.FACTORY_PROPERTY_NAME, RestProvidersURITest.Extensions.class.getName());
		// The node's methods all return null, so it has no state; it can only be recognised by
		// identity, which assertSame checks.
		final INavNode system = (INavNode) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { INavNode.class }, (p, m, a) -> null);
		UIContextChooser chooser = new UIContextChooser();
		chooser.setModelID("usmi");
		chooser.setValueBinding("value", new ValueBinding()
		{
			// Returns a new mutable list on each read, so the controller may change what it gets
			// without changing what later reads return.
			public Object getValue(FacesContext context) { return new ArrayList<INavNode>(List.of(system)); }
			public void setValue(FacesContext context, Object value) { }
			public boolean isReadOnly(FacesContext context) { return false; }
			public Class<?> getType(FacesContext context) { return List.class; }
		});
		NavControllerBean controller = new NavControllerBean(chooser);
		// Both arguments are null here; the selection is expected to come from the chooser's value
		// binding alone.
		controller.resetHomeCollection(null, null);
		assertEquals(1, controller.getSelectedNodes().size());
		assertSame(system, controller.getSelectedNodes().get(0));
	}
}
