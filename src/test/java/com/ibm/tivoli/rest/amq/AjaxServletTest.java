/*
 * Checks that AjaxServlet answers 403 and sets no header when a request names the event
 * destination of another user's session. System properties pick a thread context factory that
 * returns null and an event router factory whose start does nothing, so no broker runs. Request,
 * session and response are proxies, and the response proxy records each method's last argument
 * under that method's name.
 */
package com.ibm.tivoli.rest.amq;

import static org.junit.Assert.assertEquals;

import com.ibm.sysmgmt.utils.IThreadContext;
import com.ibm.tivoli.rest.event.EventRouterFactory;
import com.ibm.tivoli.rest.event.amq.AMQEventRouterFactory;
import com.ibm.tivoli.rest.threadcontext.ThreadContextFactory;

import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.junit.Test;

public class AjaxServletTest {

    /**
     * Returns no thread context for any servlet or request.
     */
    public static class NoContextFactory extends ThreadContextFactory {
        public IThreadContext getThreadContext(HttpServlet servlet, HttpServletRequest request) {
            return null;
        }
    }

    /**
     * start is overridden with an empty body, so no broker is started.
     */
    public static class UnstartedAMQFactory extends AMQEventRouterFactory {
        public void start() {
        }
    }

    @Test
    public void requestForAnotherSessionsDestinationIsForbidden() throws Exception {
        System.setProperty(ThreadContextFactory.FACTORY_PROPERTY, NoContextFactory.class.getName());
        System.setProperty(EventRouterFactory.FACTORY_PROPERTY, UnstartedAMQFactory.class.getName());
        HttpSession session = (HttpSession) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] { HttpSession.class }, (p, m, a) -> "getId".equals(m.getName()) ? "s1" : null);
        HttpServletRequest request = (HttpServletRequest) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] { HttpServletRequest.class }, (p, m, a) -> {
                    switch (m.getName()) {
                    case "getRemoteUser": return "ann";
                    case "getSession": return session;
                    case "getParameter": return "destination".equals(a[0]) ? "channel://bob_s9" : null;
                    // The lambda implements getName, so the principal's name is ann.
                    case "getUserPrincipal": return (java.security.Principal) () -> "ann";
                    default: return null;
                    }
                });
        Map<String, Object> set = new HashMap<>();
        HttpServletResponse response = (HttpServletResponse) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] { HttpServletResponse.class }, (p, m, a) -> {
                    // Only the last call per method name is kept, so if setStatus were called
                    // twice the map would hold the final status.
                    set.put(m.getName(), a == null ? null : a[a.length - 1]);
                    return null;
                });

        new AjaxServlet().service(request, response);

        assertEquals(HttpServletResponse.SC_FORBIDDEN, set.get("setStatus"));
        // A null here means setHeader was never called, or was last called with a null value.
        assertEquals(null, set.get("setHeader"));
    }
}
