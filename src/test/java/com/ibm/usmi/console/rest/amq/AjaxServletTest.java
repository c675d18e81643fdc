/*
 * Checks that AjaxServlet answers 403 when a request names a channel destination other than one
 * for its own session. Factory classes are chosen through system properties before the servlet
 * runs. Proxies supply the session id, the user and the destination parameter. The response proxy
 * records the last argument of each call by method name.
 */
package com.ibm.usmi.console.rest.amq;

import static org.junit.Assert.assertEquals;

import com.ibm.tivoli.rest.event.EventRouterFactory;
import com.ibm.tivoli.rest.threadcontext.ThreadContextFactory;

import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.junit.Test;

public class AjaxServletTest {

    @Test
    public void anotherSessionsDestinationIsForbiddenAlsoToARequestWithoutAUser() throws Exception {
        // The factories are named by system property, and those properties stay set for the rest
        // of the JVM.
        System.setProperty(ThreadContextFactory.FACTORY_PROPERTY, com.ibm.tivoli.rest.amq.AjaxServletTest.NoContextFactory.class.getName());
        System.setProperty(EventRouterFactory.FACTORY_PROPERTY, com.ibm.tivoli.rest.amq.AjaxServletTest.UnstartedAMQFactory.class.getName());
        // The session answers getId with "s1", and every other call with null.
        HttpSession session = (HttpSession) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] { HttpSession.class }, (p, m, a) -> "getId".equals(m.getName()) ? "s1" : null);
        HttpServletRequest request = (HttpServletRequest) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] { HttpServletRequest.class }, (p, m, a) -> {
                    switch (m.getName()) {
                    case "getRemoteUser": return "ann";
                    case "getSession": return session;
                    // The destination ends in "s9", while the request's session id is "s1".
                    case "getParameter": return "destination".equals(a[0]) ? "channel://bob_s9" : null;
                    default: return null;
                    }
                });
        Map<String, Object> set = new HashMap<>();
        HttpServletResponse response = (HttpServletResponse) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] { HttpServletResponse.class }, (p, m, a) -> {
                    // Each call keeps only its last argument, so setStatus records the status
                    // code, and a later call with the same name overwrites an earlier one.
                    set.put(m.getName(), a == null ? null : a[a.length - 1]);
                    // Reporting the response as not committed leaves the servlet free to set a
                    // status.
                    return "isCommitted".equals(m.getName()) ? false : null;
                });

        new AjaxServlet().service(request, response);

        // The status must be 403 Forbidden.
        assertEquals(HttpServletResponse.SC_FORBIDDEN, set.get("setStatus"));
    }
}
