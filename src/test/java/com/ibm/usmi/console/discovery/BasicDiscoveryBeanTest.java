/*
 * Drives BasicDiscoveryBean through two paths: a range request that is refused before any
 * discovery starts, and the completion callback that clears the processing status and queues a
 * form refresh. The portlet session is a proxy backed by a plain map, so the test can read back
 * what the bean stored in it.
 */
package com.ibm.usmi.console.discovery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ibm.usmi.console.refresh.DynamicRefreshChange;
import com.ibm.usmi.console.refresh.DynamicRefreshQueue;
import com.ibm.usmi.services.discovery.IDiscoveryStatusListener;

import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

import javax.portlet.PortletSession;

import org.junit.Test;

public class BasicDiscoveryBeanTest {

    @Test
    public void aRangeEndingInALoopbackAddressIsRefusedWithItsMessage() {
        BasicDiscoveryBean bean = new BasicDiscoveryBean();
        bean.setDiscoveryMethod("range");
        bean.setStartIp("192.0.2.1");
        // The end address is loopback, so discover is expected to return null and leave a message
        // that starts with the ATKDIS009E code.
        bean.setEndIp("127.0.0.1");
        assertNull(bean.discover());
        assertTrue(bean.getMessage(), bean.getMessage().startsWith("ATKDIS009E"));
        assertFalse("no discovery started", bean.isDiscovered());
    }

    /** The open page (its session's refresh queue) is told to draw its form again when the discovery is over. */
    @Test
    public void thePageShowsProcessingUntilTheDiscoveryServiceReportsTheDiscoveryComplete() {
        BasicDiscoveryBean bean = new BasicDiscoveryBean();
        // key, session and formClientId are set directly, with no request behind them; the
        // completion path needs the session and the form id to queue the refresh.
        bean.key = "SystemsDiscovery1";
        Map<Object, Object> attributes = new HashMap<Object, Object>();
        // getAttribute and setAttribute read and write the map; every other session call returns
        // null.
        bean.session = (PortletSession) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { PortletSession.class },
                (p, m, a) -> m.getName().equals("getAttribute") ? attributes.get(a[0]) : m.getName().equals("setAttribute") ? attributes.put(a[0], a[1]) : null);
        bean.formClientId = "discoveryForm";
        DiscoveryOutcomeListener listener = new DiscoveryOutcomeListener();
        listener.theBean = bean;
        assertEquals("Processing discovery protocols", bean.getStatus());
        // Stands in for the discovery service's callback with a success result; the listener
        // passes it on to the bean it holds.
        listener.discoveryComplete("Discovery**1", IDiscoveryStatusListener.RESULT_OK);
        assertEquals("", bean.getStatus());
        assertTrue(bean.isDiscovered());
        // The refresh queue ends up in the session under its attribute name, and its first change
        // names the form, so the page draws that form again.
        DynamicRefreshChange change = ((DynamicRefreshQueue) attributes.get(DynamicRefreshQueue.ATTRIBUTE_CHANGE_QUEUE)).getFirstChange(false);
        assertEquals("discoveryForm", change.getSource());
        assertEquals(DynamicRefreshChange.CHANGE_TYPE_JWL_REFRESH, change.getChangeType());
    }
}
