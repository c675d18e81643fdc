/*
 * Renders a UIDualListChooser to a string through a real FacesContextImpl built on do-nothing
 * servlet proxies, then checks the element ids and field names in the HTML. The application
 * factory must be set before the context is built, and it is released at the end because
 * FactoryFinder keeps it globally.
 */
package com.ibm.usmi.console.faces.component;

import static org.junit.Assert.assertTrue;

import com.ibm.usmi.console.faces.renderkit.DualTreeChooserRendererTest;
import com.sun.faces.context.ExternalContextImpl;
import com.sun.faces.context.FacesContextImpl;
import com.sun.faces.renderkit.html_basic.HtmlResponseWriter;

import java.io.StringWriter;
import java.lang.reflect.Proxy;
import java.util.Locale;

import javax.faces.FactoryFinder;
import javax.faces.context.FacesContext;
import javax.faces.event.PhaseListener;
import javax.faces.lifecycle.Lifecycle;
import javax.servlet.ServletContext;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;

import org.junit.Test;

public class UIDualListChooserTest {

	/**
	 * The proxy answers English for Locale returns, false for boolean, 0 for int and null for
	 * everything else, which is enough to build the context without a container.
	 */
	private static <T> T none(Class<T> type) {
		return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type },
				(p, m, a) -> m.getReturnType() == Locale.class ? Locale.ENGLISH : m.getReturnType() == boolean.class ? Boolean.FALSE : m.getReturnType() == int.class ? Integer.valueOf(0) : null));
	}

	/** The Auditing page's enable checkbox script toggles the lists and buttons by these ids. */
	@Test
	public void theListsAndButtonsHaveTheIdsThatPageScriptsToggle() throws Exception {
		// Registers the application factory from DualTreeChooserRendererTest before the context
		// asks FactoryFinder for one.
		FactoryFinder.setFactory(FactoryFinder.APPLICATION_FACTORY, DualTreeChooserRendererTest.NoApplication.class.getName());
		FacesContextImpl context = new FacesContextImpl(new ExternalContextImpl(none(ServletContext.class),
				none(ServletRequest.class), none(ServletResponse.class)), new Lifecycle() {
			public void addPhaseListener(PhaseListener l) { }
			public void execute(FacesContext c) { }
			public PhaseListener[] getPhaseListeners() { return null; }
			public void removePhaseListener(PhaseListener l) { }
			public void render(FacesContext c) { }
		});
		StringWriter out = new StringWriter();
		context.setResponseWriter(new HtmlResponseWriter(out, "text/html", "UTF-8"));
		UIDualListChooser chooser = new UIDualListChooser();
		chooser.setId("auditDualList");

		// Rendering is called directly, with no view root and no render phase.
		chooser.encodeEnd(context);

		String page = out.toString();
		for (String id : new String[] { "_availObj", "_selObj", "_add", "_remove" })
			assertTrue(id + ": " + page, page.contains("id=\"auditDualList" + id + "\""));
		// The list's field name uses the colon separator, while the element ids use an underscore.
		assertTrue("the lists post under their names", page.contains("name=\"auditDualList:available\""));
		context.release();
		FactoryFinder.releaseFactories();
	}
}
