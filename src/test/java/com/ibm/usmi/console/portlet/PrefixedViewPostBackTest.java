/*
 * Checks that a component's client ID built in a portlet action matches the ID in the render and
 * the parameter name read back when the form posts. The faces factories are registered by hand,
 * and the thread-local external context of ConfigureListener is set so the application can be
 * made. A Pluto window with a fixed ID gives the action and render responses their namespace. The
 * view is made in an action context, drawn in a render context and decoded in a post-back context,
 * each released before the next. The factories are released in finally so later tests do not
 * inherit them.
 */
package com.ibm.usmi.console.portlet;

import static org.junit.Assert.assertEquals;

import com.sun.faces.application.ApplicationFactoryImpl;
import com.sun.faces.config.ConfigureListener;
import com.sun.faces.context.FacesContextFactoryImpl;
import com.sun.faces.renderkit.RenderKitFactoryImpl;
import com.sun.faces.renderkit.html_basic.CheckboxRenderer;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.Map;

import javax.faces.FactoryFinder;
import javax.faces.component.UIViewRoot;
import javax.faces.component.html.HtmlForm;
import javax.faces.component.html.HtmlSelectBooleanCheckbox;
import javax.faces.context.FacesContext;
import javax.faces.context.FacesContextFactory;
import javax.faces.render.RenderKitFactory;
import javax.portlet.ActionRequest;
import javax.portlet.PortletConfig;
import javax.portlet.RenderRequest;
import javax.portlet.RenderResponse;
import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.pluto.PortletContainer;
import org.apache.pluto.PortletWindow;
import org.apache.pluto.PortletWindowID;
import org.apache.pluto.internal.InternalPortletWindow;
import org.apache.pluto.internal.impl.ActionResponseImpl;
import org.apache.pluto.internal.impl.InternalPortletWindowImpl;
import org.apache.pluto.internal.impl.RenderResponseImpl;
import org.apache.portals.bridges.jsf.PortletExternalContextImpl;
import org.junit.Test;

public class PrefixedViewPostBackTest {

	/**
	 * Delegates to UsmcPortletLaunchTest.host. Each call on the proxy it returns answers with a
	 * further proxy, an empty map or enumeration, false, 0 or null.
	 */
	private static Object host(Class<?> type) {
		return UsmcPortletLaunchTest.host(type);
	}

	/** An action request of the portal whose parameters are these. */
	private static ActionRequest post(Map<String, String> parameters) {
		// The post answers getParameter and getParameterNames from the map and passes every other
		// call to a host proxy through reflection.
		ActionRequest host = (ActionRequest) host(ActionRequest.class);
		return (ActionRequest) Proxy.newProxyInstance(ActionRequest.class.getClassLoader(), new Class<?>[] { ActionRequest.class },
			(p, m, a) -> m.getName().equals("getParameter") ? parameters.get(a[0])
				: m.getName().equals("getParameterNames") ? Collections.enumeration(parameters.keySet()) : m.invoke(host, a));
	}

	@SuppressWarnings("unchecked")
	@Test
	public void aLaunchedPageRendersAndTakesBackTheIdsThatItsScriptBuilds() throws Exception {
		// Drops factories left by earlier tests before these are registered.
		FactoryFinder.releaseFactories();
		FactoryFinder.setFactory(FactoryFinder.APPLICATION_FACTORY, ApplicationFactoryImpl.class.getName());
		FactoryFinder.setFactory(FactoryFinder.FACES_CONTEXT_FACTORY, FacesContextFactoryImpl.class.getName());
		FactoryFinder.setFactory(FactoryFinder.FACES_CONTEXT_FACTORY, "standin.console.PortletFacesContextFactory");
		FactoryFinder.setFactory(FactoryFinder.RENDER_KIT_FACTORY, RenderKitFactoryImpl.class.getName());
		try {
			FacesContextFactory factory = (FacesContextFactory) FactoryFinder.getFactory(FactoryFinder.FACES_CONTEXT_FACTORY);
			PortletConfig config = (PortletConfig) host(PortletConfig.class);
			// a launched page's window (the page and its instance), whose responses Pluto makes
			PortletWindowID id = (PortletWindowID) Proxy.newProxyInstance(PortletWindowID.class.getClassLoader(),
				new Class<?>[] { PortletWindowID.class }, (p, m, a) -> "com.ibm.usmi.console.admin.auditing.navigationElement#1");
			// The window answers only getId, with the fixed ID; every other call gives null.
			PortletWindow window = (PortletWindow) Proxy.newProxyInstance(PortletWindow.class.getClassLoader(),
				new Class<?>[] { PortletWindow.class }, (p, m, a) -> m.getName().equals("getId") ? id : null);
			InternalPortletWindow internal = new InternalPortletWindowImpl((ServletContext) host(ServletContext.class), window);
			PortletContainer container = (PortletContainer) host(PortletContainer.class);
			HttpServletRequest servletRequest = (HttpServletRequest) host(HttpServletRequest.class);
			HttpServletResponse servletResponse = (HttpServletResponse) host(HttpServletResponse.class);
			ActionResponseImpl actionResponse = new ActionResponseImpl(container, internal, servletRequest, servletResponse);
			RenderResponse renderResponse = new RenderResponseImpl(container, internal, servletRequest, servletResponse);
			// the faces implementation makes its application only while its listener configures the web application
			Field configuring = ConfigureListener.class.getDeclaredField("tlsExternalContext");
			configuring.setAccessible(true);
			((ThreadLocal<Object>) configuring.get(null)).set(new PortletExternalContextImpl(config.getPortletContext(),
				(RenderRequest) host(RenderRequest.class), renderResponse));

			// the window's first request is an action: its view is made there, as the faces implementation makes one
			FacesContext action = factory.getFacesContext(config, host(ActionRequest.class), actionResponse, null);
			UIViewRoot made = new UIViewRoot();
			made.setRenderKitId(RenderKitFactory.HTML_BASIC_RENDER_KIT);
			action.setViewRoot(made);
			// Read back from the context, so the rest of the test works on whatever view the
			// context holds.
			UIViewRoot view = action.getViewRoot();
			HtmlForm form = new HtmlForm();
			form.setId("auditForm1");
			view.getChildren().add(form);
			HtmlSelectBooleanCheckbox box = new HtmlSelectBooleanCheckbox();
			box.setId("enableChkBox");
			form.getChildren().add(box);
			// Taken in the action so it can be compared with the render's ID below.
			String atAction = box.getClientId(action);
			// Released before the render context is made.
			action.release();

			// the render draws it; _AuditingView's script finds the box as "view" + namespace + ":auditForm1:enableChkBox"
			FacesContext render = factory.getFacesContext(config, host(RenderRequest.class), renderResponse, null);
			// The same view object is drawn in the render, as a kept view would be.
			render.setViewRoot(view);
			String scripts = "view" + renderResponse.getNamespace() + ":auditForm1:enableChkBox";
			// The action's client ID must equal the render's, so both must carry the render
			// response's namespace.
			assertEquals(scripts, atAction);
			assertEquals(scripts, box.getClientId(render));
			render.release();

			// the form posted back names the box as the render did
			FacesContext postBack = factory.getFacesContext(config, post(Collections.singletonMap(scripts, "on")), actionResponse, null);
			postBack.setViewRoot(view);
			// The renderer reads the parameter named by the box's client ID, and the posted "on"
			// becomes the submitted value "true".
			new CheckboxRenderer().decode(postBack, box);
			assertEquals("true", String.valueOf(box.getSubmittedValue()));
			postBack.release();
		} finally {
			FactoryFinder.releaseFactories();
		}
	}
}
