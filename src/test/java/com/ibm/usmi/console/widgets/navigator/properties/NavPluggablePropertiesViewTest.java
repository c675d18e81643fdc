/*
 * Checks that showing a node's properties through the controller builds the properties grid inside
 * the navigator. The only registered view is NavPluggablePropertiesView. The controller first
 * holds a node table collection, then a PROPERTIES collection of the same node is added while a
 * portlet Faces context built from proxies exists. The context and factories are released even if
 * adding fails, and afterwards the grid's header and last child are inspected.
 */
package com.ibm.usmi.console.widgets.navigator.properties;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.usmi.console.faces.component.UITabbedPanel;
import com.ibm.usmi.console.faces.renderkit.DualTreeChooserRendererTest;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.INavProperty;
import com.ibm.usmi.console.navigator.model.NavCollectionAdapter;
import com.ibm.usmi.console.navigator.model.NavNodeAdapter;
import com.ibm.usmi.console.navigator.model.NavNodeId;
import com.ibm.usmi.console.navigator.model.NavProperty;
import com.ibm.usmi.console.widgets.UINavigator;
import com.ibm.usmi.console.widgets.navigator.IPluggableView;
import com.ibm.usmi.console.widgets.navigator.NavControllerBean;
import com.ibm.usmi.console.widgets.navigator.view.registry.IPluggableViewRegistry;
import com.ibm.usmi.console.widgets.navigator.view.registry.NavPluggableViewRegistryFactory;

import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.Locale;

import javax.faces.FactoryFinder;
import javax.faces.component.UIComponent;
import javax.faces.component.html.HtmlOutputText;

import javax.faces.context.FacesContext;
import javax.portlet.PortletContext;
import javax.portlet.PortletSession;
import javax.portlet.RenderRequest;
import javax.portlet.RenderResponse;

import org.apache.portals.bridges.jsf.PortletFacesContextImpl;
import org.junit.Test;

public class NavPluggablePropertiesViewTest
{
	/** The properties view is the registered view. */
	public static class PropertiesView extends NavPluggableViewRegistryFactory
	{
		/**
		 * Each call returns a fixed-size list holding one new properties view.
		 */
		public IPluggableViewRegistry getPluggableViewRegistry()
		{
			return () -> Arrays.<IPluggableView>asList(new NavPluggablePropertiesView());
		}
	}

	/**
	 * A system's Properties (a collection of view PROPERTIES, after the groups' table was shown)
	 * fills the view's grid in the navigator: the header with the system's name and the tabbed panel.
	 */
	@Test
	public void aSystemsPropertiesFillTheViewInTheNavigator() throws Exception
	{
		System.setProperty(NavPluggableViewRegistryFactory.FACTORY_PROPERTY_NAME, PropertiesView.class.getName());
		NavControllerBean controller = new NavControllerBean(new UINavigator());
		// An OperatingSystem node with one name property, whose value is vm and whose label is
		// Name.
		final INavNode vm = new NavNodeAdapter(new NavNodeId("OperatingSystem", "755"))
		{
			public List<INavProperty> getProperties()
			{
				return Arrays.<INavProperty>asList(new NavProperty("DisplayName", "vm", INavProperty.NODE_NAME, "Name"));
			}
		};
		controller.setNavCollection(new Collection(IPluggableView.NODE_TABLE_VIEW, vm));
		FactoryFinder.setFactory(FactoryFinder.APPLICATION_FACTORY, DualTreeChooserRendererTest.NoApplication.class.getName());
		FacesContext context = new PortletFacesContextImpl(proxy(PortletContext.class), proxy(RenderRequest.class),
						proxy(RenderResponse.class));
		try
		{
			controller.addNavCollection(new Collection(IPluggableView.PROPERTIES_VIEW, vm));
		}
		finally
		{
			context.release();
			FactoryFinder.releaseFactories();
		}
		// The grid is looked up among the navigator's immediate children under the PROPERTIES view
		// id.
		UIComponent grid = controller.findUIComponentInImmediateChildren(IPluggableView.PROPERTIES_VIEW);
		UIComponent header = grid.findComponent("propHeaderPanel");
		// The header's first child shows the name property's label followed by a colon.
		assertEquals("Name:", ((HtmlOutputText) header.getChildren().get(0)).getValue());
		assertTrue(grid.getChildren().get(grid.getChildCount() - 1) instanceof UITabbedPanel);
	}

	/** A portlet object answering null, false or 0, the English locale and a session. */
	private static <T> T proxy(Class<T> type)
	{
		// Session-typed results are themselves proxies built the same way, and Enumeration results
		// come back empty rather than null.
		return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, (p, m, a) ->
			m.getName().equals("getLocale") ? Locale.ENGLISH : m.getReturnType() == PortletSession.class ? proxy(PortletSession.class)
			: m.getReturnType() == Enumeration.class ? Collections.enumeration(Collections.emptyList())
			: m.getReturnType() == boolean.class ? Boolean.FALSE : m.getReturnType() == int.class ? Integer.valueOf(0) : null));
	}

	/**
	 * A collection whose view type and single node are fixed at construction. It serves both the
	 * table step and the properties step.
	 */
	private static class Collection extends NavCollectionAdapter
	{
		private final String m_viewType;
		private final INavNode m_node;

		Collection(String viewType, INavNode node)
		{
			m_viewType = viewType;
			m_node = node;
		}

		public String getViewType()
		{
			return m_viewType;
		}

		public List<INavNode> getAllNodes()
		{
			// A fixed-size, one-element list holding the node.
			return Arrays.asList(m_node);
		}
	}
}
