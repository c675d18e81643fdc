/*
 * Checks that MSCPortlet.login, after throwing partway through on one request, sets PORTLET_FACADE
 * in the session on the session's next call. The session proxy keeps attributes in a map and
 * reports the id "s1". The request proxy throws from its first getContextPath call to force the
 * first failure.
 */
package com.ibm.usmi.console.portlet;

import static org.junit.Assert.assertNotNull;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

import javax.portlet.GenericPortlet;
import javax.portlet.PortletConfig;
import javax.portlet.PortletRequest;
import javax.portlet.PortletSession;
import javax.portlet.RenderRequest;
import javax.portlet.RenderResponse;

import org.junit.Test;

/** A login that failed partway is tried again on the session's next request. */
public class MSCPortletLoginTest {

	@Test
	public void aLoginThatThrewIsTriedAgain() throws Exception {
		final Map<Object, Object> attributes = new HashMap<Object, Object>();
		final PortletSession session = (PortletSession) Proxy.newProxyInstance(getClass().getClassLoader(),
			new Class<?>[] { PortletSession.class }, (p, m, a) -> {
				if (m.getName().equals("getAttribute")) return attributes.get(a[0]);
				if (m.getName().equals("setAttribute")) attributes.put(a[0], a[1]);
				return m.getName().equals("getId") ? "s1" : null;
			});
		// The counter sits in an array so the lambda can change it; only the first getContextPath
		// call throws, and later ones answer "/console".
		final int[] calls = { 0 };
		PortletRequest request = (PortletRequest) Proxy.newProxyInstance(getClass().getClassLoader(),
			new Class<?>[] { PortletRequest.class }, (p, m, a) -> {
				if (m.getName().equals("getPortletSession")) return session;
				if (m.getName().equals("getContextPath") && calls[0]++ == 0) throw new IllegalStateException("first");
				return m.getName().equals("getContextPath") ? "/console" : null;
			});
		MSCPortlet portlet = new MSCPortlet() {
			protected void handleView(RenderRequest rq, RenderResponse rs) { }
		};
		// Sets GenericPortlet's private config field directly, because init is never called, so
		// the portlet still has a config.
		Field config = GenericPortlet.class.getDeclaredField("config");
		config.setAccessible(true);
		config.set(portlet, UsmcPortletLaunchTest.host(PortletConfig.class));
		// Exceptions from both calls are swallowed; only the session attribute after the second
		// call is checked.
		try { portlet.login(request); } catch (Exception expected) { }
		try { portlet.login(request); } catch (Exception later) { }
		assertNotNull(session.getAttribute(MSCPortlet.PORTLET_FACADE));
	}
}
