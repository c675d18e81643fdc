/*
 * Checks that UsmcPortlet.launchPage, called during an action, marks the running faces context's
 * response complete and leaves that context current. It defines host, a proxy maker shared with
 * the other portlet tests, and a JNDI initial context factory that answers with host proxies. The
 * portlet's private fields, static and per instance, are set by reflection. The naming system
 * property and the faces factories are cleared in finally so they do not reach later tests.
 */
package com.ibm.usmi.console.portlet;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.sun.faces.application.ApplicationFactoryImpl;
import com.sun.faces.config.ConfigureListener;
import com.sun.faces.context.FacesContextFactoryImpl;
import com.sun.faces.lifecycle.LifecycleImpl;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;

import javax.faces.FactoryFinder;
import javax.faces.context.FacesContext;
import javax.naming.Context;
import javax.naming.spi.InitialContextFactory;
import javax.portlet.ActionRequest;
import javax.portlet.ActionResponse;
import javax.portlet.GenericPortlet;
import javax.portlet.PortletConfig;

import org.apache.portals.bridges.jsf.FacesPortlet;
import org.apache.portals.bridges.jsf.PortletExternalContextImpl;
import org.junit.Test;

public class UsmcPortletLaunchTest {

	/** A host object (portlet request, session, console service, page) whose calls answer host objects, or nothing. */
	static Object host(final Class<?> type) {
		// Answers by return type: toString gives a fixed string, Map a new empty HashMap,
		// Enumeration an empty one, any other interface a further host proxy, boolean false, int
		// 0, and anything else null. Other primitive types such as long get null, which a proxy
		// cannot unbox.
		return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, (p, m, a) -> {
			Class<?> result = m.getReturnType();
			if (m.getName().equals("toString")) return "/ibm/console/page?uid=target";
			if (result == Map.class) return new HashMap<Object, Object>();
			if (result == Enumeration.class) return Collections.emptyEnumeration();
			// Chains such as getPortletContext().getAttribute(...) work because each
			// interface-typed result is another proxy, made only when the call is made.
			if (result.isInterface()) return host(result);
			return result == boolean.class ? Boolean.FALSE : result == int.class ? Integer.valueOf(0) : null;
		});
	}

	/** The portal's naming, where the target page's unique name is found. */
	public static class Naming implements InitialContextFactory {
		/**
		 * Every lookup through this context answers with host proxies.
		 */
		public Context getInitialContext(Hashtable<?, ?> environment) {
			return (Context) host(Context.class);
		}
	}

	/**
	 * Sets the named declared field by reflection; pass null as the object for a static field.
	 */
	private static void set(Class<?> type, Object object, String field, Object value) throws Exception {
		Field f = type.getDeclaredField(field);
		f.setAccessible(true);
		f.set(object, value);
	}

	@SuppressWarnings("unchecked")
	@Test
	public void aLaunchCompletesTheRunningRequestsFacesContext() throws Exception {
		FactoryFinder.releaseFactories();
		FactoryFinder.setFactory(FactoryFinder.APPLICATION_FACTORY, ApplicationFactoryImpl.class.getName());
		FactoryFinder.setFactory(FactoryFinder.FACES_CONTEXT_FACTORY, FacesContextFactoryImpl.class.getName());
		FactoryFinder.setFactory(FactoryFinder.FACES_CONTEXT_FACTORY, "standin.console.PortletFacesContextFactory");
		// Makes each new InitialContext use Naming until the property is cleared in finally.
		System.setProperty(Context.INITIAL_CONTEXT_FACTORY, Naming.class.getName());
		UsmcPortlet portlet = new UsmcPortlet();
		PortletConfig config = (PortletConfig) host(PortletConfig.class);
		set(GenericPortlet.class, portlet, "config", config);
		set(UsmcPortlet.class, null, "s_dynamicUIManagerFactoryService", host(com.ibm.portal.portlet.service.DynamicUIManagerFactoryService.class));
		set(UsmcPortlet.class, null, "s_urlGeneratorFactoryService", host(com.ibm.portal.portlet.service.URLGeneratorFactoryService.class));
		ActionRequest request = (ActionRequest) host(ActionRequest.class);
		ActionResponse response = (ActionResponse) host(ActionResponse.class);
		// the faces implementation makes its application only while its listener configures the web application
		Field configuring = ConfigureListener.class.getDeclaredField("tlsExternalContext");
		configuring.setAccessible(true);
		((ThreadLocal<Object>) configuring.get(null)).set(new PortletExternalContextImpl(portlet.getPortletContext(), request, response));
		set(FacesPortlet.class, portlet, "lifecycle", new LifecycleImpl());
		try {
			// the context of the action running the lifecycle, where the task's page is launched
			FacesContext running = portlet.getFacesContextFactory().getFacesContext(portlet.getPortletContext(), request, response, portlet.getLifecycle());
			portlet.launchPage(request, response, config, "com.ibm.usmi.console.rat.requestElement", null, false);
			// The message names the rule: the launch must not replace the context the action is
			// running in.
			assertSame("the action's phases go on in the running context", running, FacesContext.getCurrentInstance());
			assertTrue("the launch skips the rest of the action", running.getResponseComplete());
			running.release();
		} finally {
			// Clears the property so later tests build their InitialContext as usual.
			System.clearProperty(Context.INITIAL_CONTEXT_FACTORY);
			FactoryFinder.releaseFactories();
		}
	}
}
