package com.ibm.usmi.console.discovery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ibm.usmi.services.discovery.IDiscoveryStatusListener;

import org.junit.Test;

public class BasicDiscoveryBeanTest {

    @Test
    public void aRangeEndingInALoopbackAddressIsRefusedWithItsMessage() {
        BasicDiscoveryBean bean = new BasicDiscoveryBean();
        bean.setDiscoveryMethod("range");
        bean.setStartIp("192.0.2.1");
        bean.setEndIp("127.0.0.1");
        assertNull(bean.discover());
        assertTrue(bean.getMessage(), bean.getMessage().startsWith("ATKDIS009E"));
        assertFalse("no discovery started", bean.isDiscovered());
    }

    @Test
    public void thePageShowsProcessingUntilTheDiscoveryServiceReportsTheDiscoveryComplete() {
        BasicDiscoveryBean bean = new BasicDiscoveryBean();
        bean.key = "SystemsDiscovery1";
        DiscoveryOutcomeListener listener = new DiscoveryOutcomeListener();
        listener.theBean = bean;
        assertEquals("Processing discovery protocols", bean.getStatus());
        listener.discoveryComplete("Discovery**1", IDiscoveryStatusListener.RESULT_OK);
        assertEquals("", bean.getStatus());
        assertTrue(bean.isDiscovered());
    }
}
