/*
 * Checks that a column width value binding still yields the fixed first-column width after its
 * state is saved and restored into a fresh instance, as when a postback rebuilds the view. The
 * test builds a navigator table view with an empty registry and a column descriptor whose getWidth
 * returns -1. It also builds a bare faces context on proxy servlet objects, so saveState and
 * restoreState run with a current context. The context and the faces factories are released in
 * finally so later tests start without them.
 */
package com.ibm.usmi.console.widgets.navigator.table.vb;

import static org.junit.Assert.assertEquals;

import com.ibm.usmi.console.faces.renderkit.DualTreeChooserRendererTest;
import com.ibm.usmi.console.navigator.model.INavTableColumnDescriptor;
import com.ibm.usmi.console.widgets.UINavigator;
import com.ibm.usmi.console.widgets.navigator.NavControllerBean;
import com.ibm.usmi.console.widgets.navigator.table.NavAbstractPluggableTableView;
import com.ibm.usmi.console.widgets.navigator.table.NavPluggableNodeTableView;
import com.ibm.usmi.console.widgets.navigator.table.NavTableRowSelectionTest;
import com.ibm.usmi.console.widgets.navigator.view.registry.NavPluggableViewRegistryFactory;
import com.sun.faces.context.ExternalContextImpl;
import com.sun.faces.context.FacesContextImpl;

import java.lang.reflect.Proxy;

import javax.faces.FactoryFinder;
import javax.faces.context.FacesContext;
import javax.faces.event.PhaseListener;
import javax.faces.lifecycle.Lifecycle;
import javax.servlet.ServletContext;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;

import org.junit.Test;

public class NavTableColumnWidthValueBindingTest
{
	/**
	 * Returns a proxy of the given interface whose every call answers null.
	 */
	private static <T> T none(Class<T> type)
	{
		return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, (p, m, a) -> null));
	}

	/** A table's first column without a width of its own, after a postback restored its view. */
	@Test
	public void theFirstColumnKeepsItsFixedWidthAfterARestore()
	{
		System.setProperty(NavPluggableViewRegistryFactory.FACTORY_PROPERTY_NAME, NavTableRowSelectionTest.NoViews.class.getName());
		NavControllerBean navController = new NavControllerBean(new UINavigator());
		NavPluggableNodeTableView view = new NavPluggableNodeTableView();
		view.setNavController(navController);
		// getWidth answers -1, so the descriptor has no width of its own; every other method
		// answers null.
		INavTableColumnDescriptor noWidth = (INavTableColumnDescriptor) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] { INavTableColumnDescriptor.class }, (p, m, a) -> m.getName().equals("getWidth") ? Integer.valueOf(-1) : null);

		// The application factory class is set before the context is built, so the context gets
		// its application from that class.
		FactoryFinder.setFactory(FactoryFinder.APPLICATION_FACTORY, DualTreeChooserRendererTest.NoApplication.class.getName());
		FacesContextImpl context = new FacesContextImpl(new ExternalContextImpl(none(ServletContext.class),
				none(ServletRequest.class), none(ServletResponse.class)), new Lifecycle()
		{
			public void addPhaseListener(PhaseListener l) { }
			public void execute(FacesContext c) { }
			public PhaseListener[] getPhaseListeners() { return null; }
			public void removePhaseListener(PhaseListener l) { }
			public void render(FacesContext c) { }
		});
		try
		{
			// The saved state is the only link between the two instances, so whatever makes the
			// first column use the fixed width must come through it.
			Object state = new NavTableColumnWidthValueBinding(view, "name", true).saveState(context);
			NavTableColumnWidthValueBinding restored = new NavTableColumnWidthValueBinding();
			restored.restoreState(context, state);

			// The descriptor's -1 width leads the restored binding to the fixed first-column
			// width.
			assertEquals(NavAbstractPluggableTableView.FIRST_COLUMN_FIXED_WIDTH, restored.getValue(context, navController, view, noWidth));
		}
		finally
		{
			context.release();
			FactoryFinder.releaseFactories();
		}
	}
}
