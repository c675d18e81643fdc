package com.ibm.usmi.console.widgets.navigator.table;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.faces.component.UIPager;
import com.ibm.usmi.console.faces.renderkit.DualTreeChooserRendererTest;
import com.ibm.usmi.console.faces.model.ListEnhancedDataModel;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.INavProperty;
import com.ibm.usmi.console.navigator.model.INavTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.NavCollectionAdapter;
import com.ibm.usmi.console.navigator.model.NavNodeAdapter;
import com.ibm.usmi.console.navigator.model.NavNodeId;
import com.ibm.usmi.console.navigator.model.NavProperty;
import com.ibm.usmi.console.navigator.model.NavTableColumnDescriptor;
import com.ibm.usmi.console.widgets.UINavigator;
import com.ibm.usmi.console.widgets.navigator.NavControllerBean;
import com.ibm.usmi.console.widgets.navigator.table.vb.NavTableAjaxHiddenFieldValueBinding;
import com.ibm.usmi.console.widgets.navigator.view.registry.NavPluggableViewRegistryFactory;
import com.sun.faces.context.ExternalContextImpl;
import com.sun.faces.context.FacesContextImpl;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import javax.faces.FactoryFinder;
import javax.faces.component.UIViewRoot;
import javax.faces.context.FacesContext;
import javax.faces.event.PhaseListener;
import javax.faces.lifecycle.Lifecycle;
import javax.servlet.ServletContext;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;

import org.junit.Test;

public class NavTableDefaultSortTest
{
	/** An event node: its label and its DateTime property. */
	static class EventNode extends NavNodeAdapter
	{
		private final Date m_date;

		EventNode(String label, long time)
		{
			super(new NavNodeId("Event", label));
			setLabel(label);
			m_date = new Date(time);
		}

		@Override
		public INavProperty getProperty(String propertyId)
		{
			return new NavProperty(propertyId, m_date, 14, propertyId);
		}
	}

	/** The event log's collection: its DateTime column sorts descending at page load (its priority 0). */
	private NavCollectionAdapter eventsNewestFirst(final List<INavNode> nodes)
	{
		NavTableColumnDescriptor dateTime = new NavTableColumnDescriptor("DateTime", 14, getClass().getClassLoader(),
						"com.ibm.usmi.console.eventLog.mri.EventLogPortletResource");
		dateTime.setSortPriority(0);
		dateTime.setSortAscending(false);
		NavCollectionAdapter events = new NavCollectionAdapter()
		{
			public List<INavTableColumnDescriptor> getTableColumnDescriptors()
			{
				return Arrays.<INavTableColumnDescriptor>asList(dateTime);
			}

			public List<INavNode> getAllNodes()
			{
				return nodes;
			}

			public String getViewType()
			{
				return TABLE_VIEW;
			}
		};
		return events;
	}

	/**
	 * The event log's columns sort by DateTime descending at page load (its priority 0): the table
	 * built for them lists the newest event first, and still does once the collection changed; its
	 * footer holds the pager.
	 */
	@Test
	public void newestEventFirst()
	{
		System.setProperty(NavPluggableViewRegistryFactory.FACTORY_PROPERTY_NAME, NavTableRowSelectionTest.NoViews.class.getName());
		List<INavNode> nodes = Arrays.<INavNode>asList(new EventNode("first", 1000), new EventNode("third", 3000),
						new EventNode("second", 2000));
		NavCollectionAdapter events = eventsNewestFirst(nodes);
		NavPluggableNodeTableView view = new NavPluggableNodeTableView();
		view.setNavController(new NavControllerBean(new UINavigator()));
		view.setNavCollection(events);
		NavEnhancedDataTable table = (NavEnhancedDataTable) view.getComponent();
		assertTrue(table.getFooter().getChildren().get(0) instanceof UIPager);
		assertEquals("[third, second, first]", labels(view.getListEnhancedDataModel()));
		view.collectionChanged(events);
		assertEquals("[third, second, first]", labels(view.getListEnhancedDataModel()));
	}

	/**
	 * Nodes that the collection announces before the table has read its rows (a discovery listing the
	 * systems it found at once) are listed once: the rows read then already hold them.
	 */
	@Test
	public void nodesAnnouncedBeforeTheRowsAreReadAreListedOnce()
	{
		System.setProperty(NavPluggableViewRegistryFactory.FACTORY_PROPERTY_NAME, NavTableRowSelectionTest.NoViews.class.getName());
		final List<INavNode> nodes = Arrays.<INavNode>asList(new EventNode("vm", 1000), new EventNode("sys11", 2000));
		NavCollectionAdapter systems = new NavCollectionAdapter()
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
		NavPluggableNodeTableView view = new NavPluggableNodeTableView();
		view.setNavController(new NavControllerBean(new UINavigator()));
		view.setNavCollection(systems);
		view.addObjects(new ArrayList<Object>(nodes)); // what collectionNodesAdded hands on
		assertEquals(2, view.getListEnhancedDataModel().getFilteredRows().size());
	}

	/**
	 * With the events newest first, each row's event text link puts its own row in the navigator's
	 * hidden field, and that row opens the row's own event (the third row, the oldest event, no longer
	 * the first row's).
	 */
	@Test
	public void eachRowsLinkOpensItsOwnEvent()
	{
		System.setProperty(NavPluggableViewRegistryFactory.FACTORY_PROPERTY_NAME, NavTableRowSelectionTest.NoViews.class.getName());
		List<INavNode> nodes = Arrays.<INavNode>asList(new EventNode("event 1", 1000), new EventNode("event 2", 2000),
						new EventNode("event 3", 3000));
		NavCollectionAdapter events = eventsNewestFirst(nodes);
		UINavigator navigator = new UINavigator();
		navigator.setId("eventLogNavWidget");
		navigator.setRendererType(null); // no render kit here to convert its client id
		NavPluggableNodeTableView view = new NavPluggableNodeTableView();
		view.setNavController(new NavControllerBean(navigator));
		view.setNavCollection(events);
		view.getComponent();
		ListEnhancedDataModel model = view.getListEnhancedDataModel();
		NavTableAjaxHiddenFieldValueBinding link = new NavTableAjaxHiddenFieldValueBinding(view, "EventText");
		FactoryFinder.setFactory(FactoryFinder.APPLICATION_FACTORY, DualTreeChooserRendererTest.NoApplication.class.getName());
		FacesContextImpl context = new FacesContextImpl(new ExternalContextImpl(none(ServletContext.class),
				none(ServletRequest.class), none(ServletResponse.class)), new Lifecycle() {
			public void addPhaseListener(PhaseListener l) { }
			public void execute(FacesContext c) { }
			public PhaseListener[] getPhaseListeners() { return null; }
			public void removePhaseListener(PhaseListener l) { }
			public void render(FacesContext c) { }
		});
		context.setViewRoot(new UIViewRoot());
		try
		{
			for (int row = 0; row < 3; row++)
			{
				model.setRowIndex(row); // the row the table renders
				Object shown = model.getRowData();
				String script = (String) link.getValue(context, view.getNavController(), view);
				int linked = Integer.parseInt(script.replaceAll("(?s).*EventText:(\\d+).*", "$1"));
				assertEquals(shown, view.getNode(linked));
			}
		}
		finally
		{
			context.release();
			FactoryFinder.releaseFactories();
		}
	}

	private static <T> T none(Class<T> type)
	{
		return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type },
				(p, m, a) -> m.getReturnType() == boolean.class ? Boolean.FALSE : m.getReturnType() == int.class ? Integer.valueOf(0) : null));
	}

	private static String labels(ListEnhancedDataModel model)
	{
		StringBuilder labels = new StringBuilder();
		for (Object node : model.getFilteredRows())
			labels.append(labels.length() == 0 ? "[" : ", ").append(((INavNode) node).getLabel());
		return labels.append("]").toString();
	}
}
