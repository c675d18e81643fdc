/*
 * Tests the broker identities that AMQEventRouterFactory hands out. One made for a bare user name
 * passes the check once, and only for that user. One made from a request is kept for its session,
 * returned again on the next request from it, and passes repeatedly. Requests are proxies that
 * answer only getRemoteUser and getSession.
 */
package com.ibm.tivoli.rest.event.amq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ibm.tivoli.rest.event.EventRouterIdentity;

import java.lang.reflect.Proxy;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.junit.Test;

public class AMQEventRouterFactoryTest {

    private static HttpServletRequest request(String user, String sessionId) {
        HttpSession session = (HttpSession) Proxy.newProxyInstance(HttpSession.class.getClassLoader(),
                new Class<?>[] { HttpSession.class }, (p, m, a) -> "getId".equals(m.getName()) ? sessionId : null);
        return (HttpServletRequest) Proxy.newProxyInstance(HttpServletRequest.class.getClassLoader(),
                new Class<?>[] { HttpServletRequest.class },
                (p, m, a) -> "getRemoteUser".equals(m.getName()) ? user : "getSession".equals(m.getName()) ? session : null);
    }

    @Test
    public void identityWithoutSessionServesOnce() {
        AMQEventRouterFactory factory = new AMQEventRouterFactory();
        EventRouterIdentity identity = factory.getBrokerIdentity("ann");
        // Generated passwords are 15 characters long.
        assertEquals(15, identity.getPassword().length());
        assertFalse(factory.isBrokerIdentity("bob", identity.getPassword()));
        assertTrue(factory.isBrokerIdentity("ann", identity.getPassword()));
        // The successful check above used up this identity, so the same check now fails.
        assertFalse(factory.isBrokerIdentity("ann", identity.getPassword()));
    }

    @Test
    public void sessionIdentityIsKeptForItsSession() {
        AMQEventRouterFactory factory = new AMQEventRouterFactory();
        EventRouterIdentity first = factory.getBrokerIdentity(request("DOM\\ann", "s1"));
        assertEquals(first.getPassword(), factory.getBrokerIdentity(request("DOM\\ann", "s1")).getPassword());
        // Checks do not use up a session identity, so the same check passes twice.
        assertTrue(factory.isBrokerIdentity("DOM\\ann", first.getPassword()));
        assertTrue(factory.isBrokerIdentity("DOM\\ann", first.getPassword()));
        // The destination drops the DOM\ domain prefix of the user name and joins the name to the
        // session id with an underscore.
        assertEquals("channel://ann_s1", factory.getEventDestination(request("DOM\\ann", "s1")));
    }
}
