/*
 * Exercises the context menu servlet handler against a node table. A registry holding only the
 * node table view is installed, the controller gets a two-node collection, and the table's data
 * model is read before the handler runs. The handler must select the row named in the client id,
 * store a menu model in the session and write a script calling showContextMenu.
 */
package com.ibm.usmi.console.widgets.navigator.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.ibm.usmi.console.faces.menu.ContextMenuServlet;
import com.ibm.usmi.console.faces.menu.ContextMenuServletDecodeResults;
import com.ibm.usmi.console.faces.menu.IMenuModel;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.INavTask;
import com.ibm.usmi.console.navigator.model.NavCollectionAdapter;
import com.ibm.usmi.console.navigator.model.NavTaskAdapter;
import com.ibm.usmi.console.widgets.UINavigator;
import com.ibm.usmi.console.widgets.navigator.IPluggableView;
import com.ibm.usmi.console.widgets.navigator.NavControllerBean;
import com.ibm.usmi.console.widgets.navigator.table.NavPluggableNodeTableView;
import com.ibm.usmi.console.widgets.navigator.view.registry.IPluggableViewRegistry;
import com.ibm.usmi.console.widgets.navigator.view.registry.NavPluggableViewRegistryFactory;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.junit.Test;

public class NavContextMenuServletHandlerTest
{
	/** The node table view alone. */
	public static class TableView extends NavPluggableViewRegistryFactory
	{
		public IPluggableViewRegistry getPluggableViewRegistry()
		{
			return () -> new ArrayList<IPluggableView>(List.of(new NavPluggableNodeTableView()));
		}
	}

	/**
	 * Answers each method with the value stored under its name. setAttribute first stores its
	 * value under the attribute name, so the test can read back what the handler put in the
	 * session.
	 */
	private static <T> T proxy(Class<T> type, Map<String, Object> answers)
	{
		return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type },
			(p, method, args) -> {
				if (method.getName().equals("setAttribute"))
					answers.put((String) args[0], args[1]);
				return answers.get(method.getName());
			}));
	}

	/** A context menu asked for by the name cell of row 1 selects that row's system and offers its task. */
	@Test
	public void aRowsNameCellOffersItsNodesTasks() throws Exception
	{
		System.setProperty(NavPluggableViewRegistryFactory.FACTORY_PROPERTY_NAME, TableView.class.getName());
		NavControllerBean controller = new NavControllerBean(new UINavigator());
		INavTask inventory = new NavTaskAdapter("inventory");
		Map<String, Object> system = new HashMap<String, Object>();
		system.put("getTasks", List.of(inventory));
		system.put("supportsProperties", Boolean.FALSE); // no Properties item from the row's navigation
		// Row 0 holds a node with no stored answers, so only row 1's node carries a task.
		INavNode other = proxy(INavNode.class, new HashMap<String, Object>());
		INavNode node = proxy(INavNode.class, system);
		controller.setNavCollection(new NavCollectionAdapter()
		{
			public List<INavNode> getAllNodes() { return List.of(other, node); }
		});
		((NavPluggableNodeTableView) controller.getCurrentView()).getListEnhancedDataModel(); // as the table's render reads it
		StringWriter out = new StringWriter();
		Map<String, Object> session = new HashMap<String, Object>();
		// One map backs both the response proxy and the session proxy. So getWriter yields this
		// writer, and the menu model set as a session attribute lands in the same map.
		session.put("getWriter", new PrintWriter(out));
		ContextMenuServletDecodeResults results = new ContextMenuServletDecodeResults(
			"f:nav:TABLE:1:col_DisplayName_cell", "menu", "f:nav:inputContextMenu");
		results.setContainerClientId("f:nav");
		results.setSessionBean(controller);
		NavContextMenuServletHandler.INSTANCE.doContextMenuAndSelection(null,
			proxy(HttpServletResponse.class, session), proxy(HttpSession.class, session), results);
		assertEquals(1, controller.getSelectedCount());
		assertSame(node, controller.getSelectedNodes().get(0));
		IMenuModel menu = (IMenuModel) session.get(ContextMenuServlet.MENU_MODEL_ATTRIBUTE);
		// The menu has exactly one entry, coming from the row's single task.
		assertEquals(1, menu.getMenuRoot().getChildCount());
		// The written output doubles as the failure message.
		assertTrue(out.toString(), out.toString().contains("showContextMenu("));
	}
}
