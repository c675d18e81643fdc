/*
 * Checks that the map view turns a navigator collection into a topology model and maps selections
 * in both directions. A view registry holding only NavPluggableMapView is installed through a
 * system property, the nodes and the link are dynamic proxies, and the controller's collection is
 * set before the view is asked for its model. The selection binding is then written with the
 * diagram's link and read back.
 */
package com.ibm.usmi.console.widgets.navigator.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.ibm.usmi.console.navigator.model.INavLink;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.INavNodeId;
import com.ibm.usmi.console.navigator.model.NavCollectionAdapter;
import com.ibm.usmi.console.widgets.UINavigator;
import com.ibm.usmi.console.widgets.navigator.IPluggableView;
import com.ibm.usmi.console.widgets.navigator.NavControllerBean;
import com.ibm.usmi.console.widgets.navigator.map.vb.NavMapSelectionValueBinding;
import com.ibm.usmi.console.widgets.navigator.view.registry.IPluggableViewRegistry;
import com.ibm.usmi.console.widgets.navigator.view.registry.NavPluggableViewRegistryFactory;
import com.ibm.usmi.console.widgets.topology.data.TopologyDataModel;
import com.ibm.usmi.console.widgets.topology.data.TopologyLink;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class NavPluggableMapViewTest
{
	/** The map view alone. */
	public static class MapView extends NavPluggableViewRegistryFactory
	{
		public IPluggableViewRegistry getPluggableViewRegistry()
		{
			return () -> new ArrayList<IPluggableView>(List.of(new NavPluggableMapView()));
		}
	}

	/**
	 * Answers equals and hashCode by identity. Any other method gets the value stored under its
	 * name, or null when nothing is stored.
	 */
	private static <T> T proxy(Class<T> type, Map<String, Object> answers)
	{
		return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type },
			(p, method, args) -> method.getName().equals("equals") ? Boolean.valueOf(p == args[0])
				: method.getName().equals("hashCode") ? Integer.valueOf(System.identityHashCode(p)) : answers.get(method.getName())));
	}

	/**
	 * getNodeId yields a proxy id that answers getUniqueId with the given id. The node's label is
	 * "system " followed by that id.
	 */
	private static INavNode node(String id)
	{
		Map<String, Object> nodeId = new HashMap<String, Object>();
		nodeId.put("getUniqueId", id);
		Map<String, Object> node = new HashMap<String, Object>();
		node.put("getNodeId", proxy(INavNodeId.class, nodeId));
		node.put("getLabel", "system " + id);
		return proxy(INavNode.class, node);
	}

	/**
	 * The map draws a node per collection node and a link per collection link (an inverted link
	 * from its second node to its first); selecting the link in the diagram selects the collection's link.
	 */
	@Test
	public void theMapDrawsTheCollectionAndSelectsItsLinks() throws Exception
	{
		System.setProperty(NavPluggableViewRegistryFactory.FACTORY_PROPERTY_NAME, MapView.class.getName());
		NavControllerBean controller = new NavControllerBean(new UINavigator());
		INavNode os = node("1");
		INavNode system = node("2");
		Map<String, Object> runsOn = new HashMap<String, Object>();
		runsOn.put("getType", "runsOn");
		runsOn.put("getLinkId", "1_2");
		// With this direction, the assertions below expect the map link to run from the second
		// node to the first.
		runsOn.put("getDirection", Integer.valueOf(1));
		runsOn.put("getNode1", os);
		runsOn.put("getNode2", system);
		INavLink link = proxy(INavLink.class, runsOn);
		controller.setNavCollection(new NavCollectionAdapter()
		{
			public List<INavNode> getAllNodes() { return List.of(os, system); }
			public List<INavLink> getAllLinks() { return List.of(link); }
			public boolean isOriginNode(INavNode node) { return node == system; }
		});
		NavPluggableMapView view = (NavPluggableMapView) controller.getPluggableView(IPluggableView.MAP_VIEW);
		TopologyDataModel model = view.getTopologyDataModel();
		assertEquals(2, model.getNodes().size());
		TopologyLink mapLink = model.getLinks().get(0);
		// The source is the link's second node (id "2") and the target is its first node (id "1").
		assertEquals("2", mapLink.getSourceNode().getResourceId());
		assertEquals("1", mapLink.getTargetNode().getResourceId());
		// Writing the diagram link as the selection must select the collection's proxy link.
		// Reading the binding back must return that same diagram link object.
		new NavMapSelectionValueBinding().setValue(null, new ArrayList<Object>(List.of(mapLink)), controller, view);
		assertEquals(List.of(link), controller.getSelectedObjects());
		assertSame(mapLink, ((List<?>) new NavMapSelectionValueBinding().getValue(null, controller, view)).get(0));
	}
}
