package com.ibm.usmi.kernel.distmgmt.rds.jms;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Proxy;

import javax.jms.Session;

import org.junit.Test;

/**
 * Clearing the last subscription of a key must close its session, even when another key of the
 * same domain server contains this key as a substring.
 */
public class JMSSubscriptionManagerTest {
    @Test
    public void clearingAKeyClosesItsSessionWhenALongerKeyRemains() {
        final boolean[] closed = { false };
        Session session = (Session) Proxy.newProxyInstance(Session.class.getClassLoader(),
                new Class<?>[] { Session.class }, (proxy, method, args) -> {
                    if (method.getName().equals("close")) {
                        closed[0] = true;
                    }
                    return method.getName().equals("hashCode") ? Integer.valueOf(1) : null;
                });
        Long domainServerOID = Long.valueOf(94L);
        String key = JMSSubscriptionManager.getJMSSubscriptionKey("status", null);
        JMSSubscriptionManager.addToSubscribedJMSTopicsSet(domainServerOID, key, null, session);
        JMSSubscriptionManager.addToSubscribedJMSTopicsSet(domainServerOID,
                JMSSubscriptionManager.getJMSSubscriptionKey("server.status", null), null, null);

        JMSSubscriptionManager.clearSubscription(domainServerOID, key, null);

        assertTrue(closed[0]);
    }
}
