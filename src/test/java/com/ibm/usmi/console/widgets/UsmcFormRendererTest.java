/*
 * Renders the opening of a console form inside a JSF portlet context built entirely from
 * map-backed proxies, and checks the script for a pending browser launch. The proxy helper turns
 * attribute and parameter calls into map reads and writes, so a value stored on the session
 * outlives one render. The render helper builds the faces context, view root and form, encodes
 * only the form's start, and returns the written HTML. The test queues a launch and renders twice;
 * the second render must not open the window again.
 */
package com.ibm.usmi.console.widgets;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ibm.usmi.console.portlet.UsmcPortlet;
import com.sun.faces.application.ApplicationFactoryImpl;
import com.sun.faces.application.ViewHandlerImpl;
import com.sun.faces.config.ConfigureListener;
import com.sun.faces.renderkit.html_basic.HtmlResponseWriter;

import java.io.StringWriter;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.faces.FactoryFinder;
import javax.faces.component.UIForm;
import javax.faces.component.UIViewRoot;
import javax.faces.context.FacesContext;
import javax.portlet.PortletContext;
import javax.portlet.PortletSession;
import javax.portlet.PortletURL;
import javax.portlet.RenderRequest;
import javax.portlet.RenderResponse;

import org.apache.portals.bridges.jsf.PortletExternalContextImpl;
import org.apache.portals.bridges.jsf.PortletFacesContextImpl;
import org.apache.portals.bridges.jsf.PortletViewHandlerImpl;
import org.junit.Test;

public class UsmcFormRendererTest {

	/** A portlet object whose getters answer from the map (the session's attributes, the request's values). */
	private static <T> T proxy(Class<T> type, final Map<String, Object> values) {
		return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, (p, m, a) -> {
			String name = m.getName();
			// Attribute writes and removals change the backing map, so state set on the session
			// during one render is seen by the next.
			if (name.equals("setAttribute")) return values.put((String) a[0], a[1]);
			if (name.equals("removeAttribute")) return values.remove(a[0]);
			if (name.equals("getAttribute") || name.equals("getParameter")) return values.get(a[0]);
			// encodeURL returns its argument unchanged, so URLs in the output are the ones passed
			// in.
			if (name.equals("encodeURL")) return a[0];
			if (values.containsKey(name)) return values.get(name);
			// Enumerations and maps come back empty rather than null, and any other name the map
			// lacks falls through to false, 0 or null.
			if (m.getReturnType() == java.util.Enumeration.class) return Collections.enumeration(Collections.emptyList());
			if (m.getReturnType() == Map.class) return Collections.emptyMap();
			return m.getReturnType() == boolean.class ? Boolean.FALSE : m.getReturnType() == int.class ? Integer.valueOf(0) : null;
		}));
	}

	@SuppressWarnings("unchecked")
	private static String render(RenderRequest request, RenderResponse response) throws Exception {
		PortletContext portletContext = proxy(PortletContext.class, new HashMap<String, Object>());
		// the faces implementation makes its application only while its listener configures the web application
		Field configuring = ConfigureListener.class.getDeclaredField("tlsExternalContext");
		configuring.setAccessible(true);
		((ThreadLocal<Object>) configuring.get(null)).set(new PortletExternalContextImpl(portletContext, request, response));
		FacesContext context = new PortletFacesContextImpl(portletContext, request, response);
		// Wraps the faces implementation's view handler in the portlet bridge's handler.
		context.getApplication().setViewHandler(new PortletViewHandlerImpl(new ViewHandlerImpl()));
		UIViewRoot root = new UIViewRoot();
		root.setViewId("/ViewInventory.jsp");
		context.setViewRoot(root);
		StringWriter out = new StringWriter();
		context.setResponseWriter(new HtmlResponseWriter(out, "text/html", "UTF-8"));
		UIForm form = new UIForm();
		form.setId("viewInvForm");
		// A null renderer type stops the form from using its own renderer; the test calls
		// UsmcFormRenderer directly.
		form.setRendererType(null);
		root.getChildren().add(form);
		new UsmcFormRenderer().encodeBegin(context, form);
		// Released before returning, so each render starts from a new faces context; only the
		// session map carries over.
		context.release();
		return out.toString();
	}

	@Test
	public void theFormOpensThePortletsPendingBrowserLaunchOnce() throws Exception {
		// Selects the faces implementation's application factory; it is released at the end of the
		// test.
		FactoryFinder.setFactory(FactoryFinder.APPLICATION_FACTORY, ApplicationFactoryImpl.class.getName());
		Map<String, Object> request = new HashMap<String, Object>();
		request.put("getPortletSession", proxy(PortletSession.class, new HashMap<String, Object>()));
		request.put("getContextPath", "/ibm/console/inventory");
		request.put("getLocale", Locale.ENGLISH);
		Map<String, Object> response = new HashMap<String, Object>();
		// The action URL's toString answers "/ibm/console/page" through the map's method-name
		// lookup.
		response.put("createActionURL", proxy(PortletURL.class, Collections.<String, Object>singletonMap("toString", "/ibm/console/page")));
		RenderRequest renderRequest = proxy(RenderRequest.class, request);
		RenderResponse renderResponse = proxy(RenderResponse.class, response);
		// as the export dialog's OK leaves it for the next render
		UsmcPortlet.launchBrowser(renderRequest, "/ibm/console/inventory/NavigatorWidgetExport.jsp?exportId=1");

		String page = render(renderRequest, renderResponse);
		assertTrue(page, page.contains("window.open(\"/ibm/console/inventory/NavigatorWidgetExport.jsp?exportId=1\")"));
		// indexOf returns -1 when text is missing, so a missing div would satisfy the order check;
		// the assertion above already requires the window.open text.
		assertTrue("the script comes after the message div it clears",
				page.indexOf("UsmcPortletMessages\"></div>") < page.indexOf("window.open"));
		// The pending launch is kept in the session map, and this second render must find it gone.
		assertFalse("the launch opens once", render(renderRequest, renderResponse).contains("window.open"));
		FactoryFinder.releaseFactories();
	}
}
