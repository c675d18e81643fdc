package com.ibm.usmi.console.widgets.navigator;

import static org.junit.Assert.assertSame;

import com.ibm.tivoli.rest.RestProvidersURITest;
import com.ibm.usmi.console.navigator.model.INavCollection;
import com.ibm.usmi.console.navigator.model.ext.registry.NavModelExtensionRegistryFactory;
import com.ibm.usmi.console.navigator.model.registry.NavModelRegistryFactory;
import com.ibm.usmi.console.widgets.UINavigator;
import com.ibm.usmi.console.widgets.navigator.table.NavTableRowSelectionTest;
import com.ibm.usmi.console.widgets.navigator.view.registry.NavPluggableViewRegistryFactory;

import org.junit.Test;

public class NavControllerHomeTest
{
	/**
	 * View and Collect Inventory resets its navigator's home to the clicked item's parms; the navigator's render
	 * (NavigatorRenderer) then hands on the widget's own home, which has no parms: the item's collection stays.
	 */
	@Test
	public void theRenderKeepsTheHomeThatThePageReset()
	{
		System.setProperty(NavPluggableViewRegistryFactory.FACTORY_PROPERTY_NAME, NavTableRowSelectionTest.NoViews.class.getName());
		System.setProperty(NavModelRegistryFactory.FACTORY_PROPERTY_NAME, RestProvidersURITest.Models.class.getName());
		System.setProperty(NavModelExtensionRegistryFactory.FACTORY_PROPERTY_NAME, RestProvidersURITest.Extensions.class.getName());
		UINavigator navigator = new UINavigator();
		navigator.setModelID("usmi");
		navigator.setHomeID("SYSTEMS");
		NavControllerBean controller = new NavControllerBean(navigator);
		controller.resetHomeCollection(navigator.getHomeID(), navigator.getHomeParms());
		controller.resetHomeCollection("SYSTEMS", "OperatingSystem-id-2121283248-601,42");
		INavCollection item = controller.getNavCollection();
		controller.resetHomeCollection(navigator.getHomeID(), navigator.getHomeParms());
		assertSame(item, controller.getNavCollection());
	}
}
