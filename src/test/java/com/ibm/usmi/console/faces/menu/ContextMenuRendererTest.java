/*
 * Renders a context menu inside a form through a FacesContextImpl over servlet proxies. It checks
 * that a menu item's click script and the page script name the same form-derived variable, and
 * that the hX widget library is written out before that variable is assigned.
 */
package com.ibm.usmi.console.faces.menu;

import static org.junit.Assert.assertTrue;

import com.sun.faces.context.ExternalContextImpl;
import com.sun.faces.context.FacesContextImpl;
import com.sun.faces.renderkit.html_basic.HtmlResponseWriter;

import java.io.StringWriter;
import java.lang.reflect.Proxy;

import javax.faces.FactoryFinder;
import javax.faces.component.UIForm;
import javax.faces.context.FacesContext;
import javax.faces.event.PhaseListener;
import javax.faces.lifecycle.Lifecycle;
import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.junit.Test;

/** The page script of a context menu defines the behavior that each menu item's script sets and dispatches. */
public class ContextMenuRendererTest {

	/**
	 * getAttributeNames returns an empty enumeration, so listing attributes finds none instead of
	 * getting a null. Primitive boolean and int returns give false and 0, and all else gives null.
	 */
	private static <T> T proxy(Class<T> type) {
		return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type },
			(p, m, a) -> m.getName().equals("getAttributeNames") ? java.util.Collections.emptyEnumeration()
				: m.getReturnType() == boolean.class ? Boolean.FALSE : m.getReturnType() == int.class ? Integer.valueOf(0) : null));
	}

	@Test
	public void theMenuVariableHoldsTheBehaviorThatItemsDispatch() throws Exception {
		// Set before the context is built and released at the end, because FactoryFinder holds it
		// for the whole class loader.
		FactoryFinder.setFactory(FactoryFinder.APPLICATION_FACTORY,
			com.ibm.usmi.console.faces.renderkit.DualTreeChooserRendererTest.NoApplication.class.getName());
		FacesContextImpl context = new FacesContextImpl(new ExternalContextImpl(proxy(ServletContext.class),
			proxy(HttpServletRequest.class), proxy(HttpServletResponse.class)), new Lifecycle() {
			public void addPhaseListener(PhaseListener l) { }
			public void execute(FacesContext c) { }
			public PhaseListener[] getPhaseListeners() { return null; }
			public void removePhaseListener(PhaseListener l) { }
			public void render(FacesContext c) { }
		});
		StringWriter out = new StringWriter();
		context.setResponseWriter(new HtmlResponseWriter(out, "text/html", "UTF-8"));
		UIForm form = new UIForm();
		form.setId("form");
		// With no renderer type, neither component looks up a renderer in the render kit; the test
		// calls ContextMenuRenderer itself.
		form.setRendererType(null);
		HtmlContextMenuComponent menu = new HtmlContextMenuComponent();
		menu.setId("menu");
		menu.setRendererType(null);
		form.getChildren().add(menu);

		new ContextMenuRenderer().encodeEnd(context, menu);

		String page = out.toString();
		// The click script of a menu item for the same form and menu client id.
		String item = new MenuItemInfo().getOnClick("form", "form:menu");
		// The variable name comes from the form id, so the item's script and the page script must
		// both use getJsContextMenuVariable("form").
		assertTrue(item.contains(ContextMenuRenderer.getJsContextMenuVariable("form") + ".reusableMenuBehavior.dispatchBehavior("));
		assertTrue(page, page.contains(ContextMenuRenderer.getJsContextMenuVariable("form") + " = {reusableMenuBehavior: hX.behavior()}"));
		// hX has to be defined before the page script calls hX.behavior().
		assertTrue("the widget library comes first", page.indexOf("var hX=") < page.indexOf("reusableMenuBehavior"));
		context.release();
		FactoryFinder.releaseFactories();
	}
}
