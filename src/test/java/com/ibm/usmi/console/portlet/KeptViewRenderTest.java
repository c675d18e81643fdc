package com.ibm.usmi.console.portlet;

import static org.junit.Assert.assertEquals;

import com.ibm.usmi.console.faces.utils.UIFacesUtils;
import com.sun.faces.application.ApplicationFactoryImpl;
import com.sun.faces.config.ConfigureListener;
import com.sun.faces.context.FacesContextFactoryImpl;
import com.sun.faces.renderkit.RenderKitFactoryImpl;

import java.lang.reflect.Field;

import javax.faces.FactoryFinder;
import javax.faces.component.UIViewRoot;
import javax.faces.context.FacesContext;
import javax.faces.context.FacesContextFactory;
import javax.portlet.PortletConfig;
import javax.portlet.RenderRequest;
import javax.portlet.RenderResponse;

import org.apache.portals.bridges.jsf.PortletExternalContextImpl;
import org.junit.Test;

public class KeptViewRenderTest {

	/** A portlet render's faces context from the console's factory (release the factories after use). */
	@SuppressWarnings("unchecked")
	public static FacesContext renderContext() throws Exception {
		FactoryFinder.releaseFactories();
		FactoryFinder.setFactory(FactoryFinder.APPLICATION_FACTORY, ApplicationFactoryImpl.class.getName());
		FactoryFinder.setFactory(FactoryFinder.FACES_CONTEXT_FACTORY, FacesContextFactoryImpl.class.getName());
		FactoryFinder.setFactory(FactoryFinder.RENDER_KIT_FACTORY, RenderKitFactoryImpl.class.getName());
		FactoryFinder.setFactory(FactoryFinder.FACES_CONTEXT_FACTORY, "standin.console.PortletFacesContextFactory");
		PortletConfig config = (PortletConfig) UsmcPortletLaunchTest.host(PortletConfig.class);
		RenderRequest request = (RenderRequest) UsmcPortletLaunchTest.host(RenderRequest.class);
		RenderResponse response = (RenderResponse) UsmcPortletLaunchTest.host(RenderResponse.class);
		// the faces implementation makes its application only while its listener configures the web application
		Field configuring = ConfigureListener.class.getDeclaredField("tlsExternalContext");
		configuring.setAccessible(true);
		((ThreadLocal<Object>) configuring.get(null)).set(new PortletExternalContextImpl(config.getPortletContext(), request, response));
		return ((FacesContextFactory) FactoryFinder.getFactory(FactoryFinder.FACES_CONTEXT_FACTORY)).getFacesContext(config, request, response, null);
	}

	/** The automatic id that a page's first component without an id gets, after the form takes the page's script name space. */
	private static String firstAutomaticId(UIViewRoot view) throws Exception {
		FacesContext render = renderContext();
		render.setViewRoot(view);
		view.encodeBegin(render);
		UIFacesUtils.getJSNameSpacedValue(render, "submit()");
		String id = view.createUniqueId();
		render.release();
		return id;
	}

	@Test
	public void aKeptViewsComponentsGetTheirAutomaticIdsAgain() throws Exception {
		try {
			UIViewRoot view = new UIViewRoot();
			String first = firstAutomaticId(view);
			// the render after an action draws the same view: its components must find their ids again
			assertEquals(first, firstAutomaticId(view));
		} finally {
			FactoryFinder.releaseFactories();
		}
	}
}
