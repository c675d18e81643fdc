/*
 * Runs the dual tree chooser renderer's decode step outside a servlet container and checks how an
 * add request moves one checked leaf from the available tree to the selected tree. The servlet
 * context, request and response are dynamic proxies that answer parameter lookups from one shared
 * map. A faces context is built around them with a no-op lifecycle and an application factory that
 * yields no application. The component reads both trees through fixed value bindings, so the
 * assertions inspect the same node objects that decode changed. Static faces factories are
 * registered at the start and released at the end.
 */
package com.ibm.usmi.console.faces.renderkit;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ibm.usmi.console.faces.component.UIDualTreeChooser;
import com.ibm.usmi.console.faces.model.ITreeNode;
import com.ibm.usmi.console.faces.model.TreeNodeImpl;
import com.sun.faces.context.ExternalContextImpl;
import com.sun.faces.context.FacesContextImpl;

import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.faces.FactoryFinder;
import javax.faces.application.Application;
import javax.faces.application.ApplicationFactory;
import javax.faces.context.FacesContext;
import javax.faces.el.ValueBinding;
import javax.faces.event.PhaseListener;
import javax.faces.lifecycle.Lifecycle;
import javax.servlet.ServletContext;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;

import org.junit.Test;

public class DualTreeChooserRendererTest {

	/** A permissions-like tree: a category (id-1) with two permissions (id-2, id-3). */
	private static TreeNodeImpl tree(boolean available) {
		// Both trees are built with the same shape, so child indices in the available tree line up
		// with those in the selected tree; the root is never available.
		TreeNodeImpl root = new TreeNodeImpl("root", "folder-open", 0);
		root.setAvailable(false);
		TreeNodeImpl category = new TreeNodeImpl("Security", "folder-closed", 1);
		root.addChild(category);
		category.addChild(new TreeNodeImpl("Create Role", "leaf", 2));
		category.addChild(new TreeNodeImpl("Delete Role", "leaf", 3));
		// The category and its leaves share one flag: tree(true) gives a fully available left
		// side, and tree(false) gives an empty selected side.
		category.setAvailable(available);
		for (ITreeNode kid : category.getChildren())
			kid.setAvailable(available);
		return root;
	}

	/** The faces context's application factory: the renderer needs no application. */
	public static class NoApplication extends ApplicationFactory {
		public Application getApplication() { return null; }
		public void setApplication(Application application) { }
	}

	private static ValueBinding value(final Object value) {
		return new ValueBinding() {
			// setValue discards writes, so the assertions only pass if decode changes the existing
			// tree nodes in place rather than binding new trees.
			public Object getValue(FacesContext context) { return value; }
			public void setValue(FacesContext context, Object v) { }
			public boolean isReadOnly(FacesContext context) { return true; }
			public Class getType(FacesContext context) { return ITreeNode.class; }
		};
	}

	private static <T> T proxy(Class<T> type, final Map<String, String[]> params) {
		return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, (p, m, a) -> {
			String name = m.getName();
			if (name.equals("getParameterValues")) return params.get(a[0]);
			// getParameter gives the first value of a key, or null when the key is absent.
			if (name.equals("getParameter")) return params.containsKey(a[0]) ? params.get(a[0])[0] : null;
			if (name.equals("getParameterNames")) return Collections.enumeration(params.keySet());
			if (name.equals("getParameterMap")) return params;
			// Every other method falls back to false, zero or null, because a proxy handler that
			// returns null for a primitive return type throws a NullPointerException.
			return m.getReturnType() == boolean.class ? Boolean.FALSE : m.getReturnType() == int.class ? Integer.valueOf(0) : null;
		}));
	}

	@Test
	public void addMovesTheCheckedPermissionToTheSelectedTree() {
		Map<String, String[]> params = new HashMap<String, String[]>();
		// Each key is prefixed with the component id "chooser" set below, and the available key
		// holds the checked node id-2, the Create Role leaf.
		params.put("chooser:present", new String[] { "true" });
		params.put("chooser:add", new String[] { "Add >" });
		params.put("chooser:available", new String[] { "id-2" });
		// The factory is registered by class name before the faces context is created.
		FactoryFinder.setFactory(FactoryFinder.APPLICATION_FACTORY, NoApplication.class.getName());
		FacesContextImpl context = new FacesContextImpl(new ExternalContextImpl(proxy(ServletContext.class, params),
				proxy(ServletRequest.class, params), proxy(ServletResponse.class, params)), new Lifecycle() {
			public void addPhaseListener(PhaseListener l) { }
			public void execute(FacesContext c) { }
			public PhaseListener[] getPhaseListeners() { return null; }
			public void removePhaseListener(PhaseListener l) { }
			public void render(FacesContext c) { }
		});
		TreeNodeImpl available = tree(true);
		TreeNodeImpl selected = tree(false);
		UIDualTreeChooser chooser = new UIDualTreeChooser();
		chooser.setId("chooser");
		// The renderer is called directly below rather than being looked up through a renderer
		// type.
		chooser.setRendererType(null);
		chooser.setValueBinding("availableTree", value(available));
		chooser.setValueBinding("selectedTree", value(selected));

		new DualTreeChooserRenderer().decode(context, chooser);

		// Worked case: id-2 is now unavailable on the left and available on the right. The left
		// category keeps one of its two leaves, so it turns false. The right category has only one
		// of its two leaves, so it stays false.
		ITreeNode category = available.getChildAt(0);
		assertFalse(category.getChildAt(0).isAvailable());
		assertFalse("the category no longer stands for all its permissions", category.isAvailable());
		assertTrue(category.getChildAt(1).isAvailable());
		assertTrue(selected.getChildAt(0).getChildAt(0).isAvailable());
		assertFalse(selected.getChildAt(0).getChildAt(1).isAvailable());
		assertFalse(selected.getChildAt(0).isAvailable());
		assertTrue("the page renders again", context.getRenderResponse());
		// Releasing the context and the factories clears static faces state, so later tests start
		// without NoApplication.
		context.release();
		FactoryFinder.releaseFactories();
	}
}
