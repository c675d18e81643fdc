/*
 * Checks that a property change on a node in the table view's collection queues a refresh for the
 * navigator's client id in the portlet session. The test swaps in an empty view registry by system
 * property. It backs the session with a plain map through a dynamic proxy, and gives the
 * controller that session and a fixed client id. The change then travels from the view through the
 * controller into the session's change queue, and the test reads it back from the map.
 */
package com.ibm.usmi.console.widgets.navigator.table;

import static org.junit.Assert.assertEquals;

import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.INavProperty;
import com.ibm.usmi.console.navigator.model.NavCollectionAdapter;
import com.ibm.usmi.console.navigator.model.NavProperty;
import com.ibm.usmi.console.refresh.DynamicRefreshChange;
import com.ibm.usmi.console.refresh.DynamicRefreshQueue;
import com.ibm.usmi.console.widgets.UINavigator;
import com.ibm.usmi.console.widgets.navigator.NavControllerBean;
import com.ibm.usmi.console.widgets.navigator.view.registry.NavPluggableViewRegistryFactory;

import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.portlet.PortletSession;

import org.junit.Test;

public class NavTableRefreshTest
{
	/**
	 * A node's property changed (Request Access: the system's access state once its request
	 * answered): the open page of the navigator's session is told to draw the navigator again.
	 */
	@Test
	public void aChangedNodePropertyRedrawsTheNavigator()
	{
		// Points the registry factory at the empty registry, so the table view is built without
		// registered views; the property stays set for later tests in the same JVM.
		System.setProperty(NavPluggableViewRegistryFactory.FACTORY_PROPERTY_NAME, NavTableRowSelectionTest.NoViews.class.getName());
		Map<Object, Object> attributes = new HashMap<Object, Object>();
		// Only getAttribute and setAttribute touch the map; every other session call answers null.
		PortletSession session = (PortletSession) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { PortletSession.class },
				(p, m, a) -> m.getName().equals("getAttribute") ? attributes.get(a[0]) : m.getName().equals("setAttribute") ? attributes.put(a[0], a[1]) : null);
		NavPluggableNodeTableView view = new NavPluggableNodeTableView();
		view.setNavController(new NavControllerBean(new UINavigator())
		{
			// what the navigator's bean takes from the request that draws the page
			public PortletSession getPortletSession()
			{
				return session;
			}

			public String getClientId()
			{
				return "form1:basicRequestAccess:braNavWidget";
			}
		});
		final List<INavNode> nodes = Arrays.<INavNode>asList(new NavTableDefaultSortTest.EventNode("vm", 1000));
		NavCollectionAdapter targets = new NavCollectionAdapter()
		{
			public List<INavNode> getAllNodes()
			{
				return nodes;
			}

			public String getViewType()
			{
				return TABLE_VIEW;
			}
		};
		view.setNavCollection(targets);
		// One node and one property list: the outer list holds a single list, matching the single
		// node passed beside it.
		view.collectionNodePropertiesChanged(targets, nodes,
				Arrays.asList(Arrays.<INavProperty>asList(new NavProperty("AccessState", "OK", 1, "AccessState"))));
		// The queue exists only if the view stored it through setAttribute; otherwise the map
		// gives null and this call throws instead of failing an assertion.
		DynamicRefreshChange change = ((DynamicRefreshQueue) attributes.get(DynamicRefreshQueue.ATTRIBUTE_CHANGE_QUEUE)).getFirstChange(false);
		// The source is the client id returned by the controller override, so the refresh is aimed
		// at that component.
		assertEquals("form1:basicRequestAccess:braNavWidget", change.getSource());
		assertEquals(DynamicRefreshChange.CHANGE_TYPE_JWL_REFRESH, change.getChangeType());
	}
}
