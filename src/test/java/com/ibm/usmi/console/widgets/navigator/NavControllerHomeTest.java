package com.ibm.usmi.console.widgets.navigator;

import static org.junit.Assert.assertSame;

import com.ibm.tivoli.rest.RestProvidersURITest;
import com.ibm.usmi.console.inventory.InventoryHelper;
import com.ibm.usmi.console.inventory.UsmiInvCollectionExtension;
import com.ibm.usmi.console.navigator.model.INavCollection;
import com.ibm.usmi.console.navigator.model.INavModelExtensionRegistry;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.ext.UsmiStaticCollection;
import com.ibm.usmi.console.navigator.model.ext.registry.NavModelExtensionRegistryFactory;
import com.ibm.usmi.console.navigator.model.registry.NavModelRegistryFactory;
import com.ibm.usmi.console.widgets.UINavigator;
import com.ibm.usmi.console.widgets.navigator.table.NavTableRowSelectionTest;
import com.ibm.usmi.console.widgets.navigator.view.registry.NavPluggableViewRegistryFactory;

import org.junit.Before;
import org.junit.Test;

public class NavControllerHomeTest
{
	@Before
	public void models()
	{
		System.setProperty(NavPluggableViewRegistryFactory.FACTORY_PROPERTY_NAME, NavTableRowSelectionTest.NoViews.class.getName());
		System.setProperty(NavModelRegistryFactory.FACTORY_PROPERTY_NAME, RestProvidersURITest.Models.class.getName());
		System.setProperty(NavModelExtensionRegistryFactory.FACTORY_PROPERTY_NAME, Inventory.class.getName());
	}

	/**
	 * View and Collect Inventory resets its navigator's home to the clicked item's parms; the navigator's render
	 * (NavigatorRenderer) then hands on the widget's own home, which has no parms: the item's collection stays.
	 */
	@Test
	public void theRenderKeepsTheHomeThatThePageReset()
	{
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

	/**
	 * A navigator that names no homeParms (View Inventory's, the inventory properties tab's) hands its extension one
	 * empty parameter, which the extension reads as its first: the properties tab's home is the inventory's collection.
	 */
	@Test
	public void aHomeWithoutParmsGetsItsCollection()
	{
		INavCollection properties = new UsmiStaticCollection();
		InventoryHelper.setCollection(properties);
		UINavigator navigator = new UINavigator();
		navigator.setModelID("usmi");
		navigator.setHomeID("INV_PROPERTIES_TAB");
		NavControllerBean controller = new NavControllerBean(navigator);
		controller.resetHomeCollection(navigator.getHomeID(), navigator.getHomeParms());
		assertSame(properties, controller.getNavCollection());
	}

	/** The inventory's collections in place of the plug-ins' extensions. */
	public static class Inventory extends NavModelExtensionRegistryFactory
	{
		public INavModelExtensionRegistry getNavModelExtensionRegistry(String extensionId)
		{
			return new INavModelExtensionRegistry()
			{
				public String[] getCollectionIds() { return new String[] { "INV_PROPERTIES_TAB" }; }
				public String getCollectionLabel(String id) { return id; }
				public boolean isAuthorized(String user, String id) { return true; }
				public INavCollection getCollection(String id, String[] params) throws NavException
				{
					return new UsmiInvCollectionExtension().getCollection(id, params);
				}
			};
		}
	}
}
