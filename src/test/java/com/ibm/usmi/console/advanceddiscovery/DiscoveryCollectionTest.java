/*
 * Checks that a discovery collection built with no arguments takes its nodes from the bundle
 * activator's static profile handler. A proxy service answers with one profile, and the test reads
 * its ID, name, joined resource types and description back from the single node. The handler is
 * shared static state, so tearDown clears it after each test.
 */
package com.ibm.usmi.console.advanceddiscovery;

import static org.junit.Assert.assertEquals;

import com.ibm.director.mgr.discovery.console.activator.MgrDiscoveryConsoleBundleActivator;
import com.ibm.usmi.services.discovery.profile.BasicDiscoveryProfile;
import com.ibm.usmi.services.discovery.profile.IBasicDiscoveryProfileService;

import java.lang.reflect.Proxy;

import org.junit.After;
import org.junit.Test;

/** The profiles page's collection lists the profile service's visible profiles, a node each. */
public class DiscoveryCollectionTest {

    @After
    public void tearDown() {
        MgrDiscoveryConsoleBundleActivator.profileHandler = null;
    }

    @Test
    public void listsVisibleProfiles() throws Exception {
        final BasicDiscoveryProfile p = new BasicDiscoveryProfile("lab", "the lab", new String[] { "OperatingSystem", "Server" });
        p.setID("17");
        // The proxy returns null for every method except getVisibleProfiles, so the test passes
        // only if the collection's nodes come from that one call.
        MgrDiscoveryConsoleBundleActivator.profileHandler = (IBasicDiscoveryProfileService) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class[] { IBasicDiscoveryProfileService.class },
                (proxy, m, args) -> m.getName().equals("getVisibleProfiles") ? new BasicDiscoveryProfile[] { p } : null);

        DiscoveryCollection dc = new DiscoveryCollection();

        assertEquals(1, dc.getNodeCount());
        DiscoveryNode node = (DiscoveryNode) dc.getAllNodes().get(0);
        assertEquals("17", node.getProfileID());
        assertEquals("lab", node.getProfileName());
        // The two resource types come back joined by a comma and a space, in array order.
        assertEquals("OperatingSystem, Server", node.getResourceType());
        assertEquals("the lab", node.getDescription());
    }
}
