/*
 * Checks that cleaning up a profile's identity by profile ID asks the credential store to remove
 * the identity named in that profile's SSH module attributes. A proxy profile service returns the
 * profile only for ID "9", and a proxy store records each removeIdentity argument. Both proxies
 * sit in static activator fields, which tearDown resets.
 */
package com.ibm.usmi.console.advanceddiscovery.wizard;

import static org.junit.Assert.assertEquals;

import com.ibm.director.mgr.discovery.console.activator.MgrDiscoveryConsoleBundleActivator;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.usmi.server.security.cts.services.ICTS;
import com.ibm.usmi.services.discovery.BasicDiscoveryModuleAttributes;
import com.ibm.usmi.services.discovery.DiscoveryProtocol;
import com.ibm.usmi.services.discovery.profile.BasicDiscoveryProfile;
import com.ibm.usmi.services.discovery.profile.IBasicDiscoveryProfileService;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;

/** Deleting a discovery profile (Manage Discovery Profiles, Delete) removes the access identity it saved. */
public class DiscoveryProfileWizardTest {

    @After
    public void tearDown() throws Exception {
        MgrDiscoveryConsoleBundleActivator.profileHandler = null;
        icts(null);
    }

    private static void icts(ICTS cts) throws Exception {
        Field f = MgrDiscoveryConsoleBundleActivator.class.getDeclaredField("clientServiceICTS");
        f.setAccessible(true);
        f.set(null, cts);
    }

    @Test
    public void deletingProfileRemovesItsAccessIdentity() throws Exception {
        DiscoveryProtocol protocol = new DiscoveryProtocol("com.ibm.usmi.systems.discovery.ssh.SSHDiscoveryProtocol");
        BasicDiscoveryModuleAttributes attrs = new BasicDiscoveryModuleAttributes("ssh", new String[] { "OperatingSystem" },
                null, new DiscoveryProtocol[] { protocol });
        // The identity id is held in the module attributes' AutoUnlock property, and this is the
        // value the test expects to see removed.
        attrs.setProperties(new Property[] { new Property("AutoUnlock", "identity-7", 1) });
        final BasicDiscoveryProfile profile = new BasicDiscoveryProfile("lab", "", new String[] { "OperatingSystem" });
        profile.setBasicDiscoveryModuleAttributes(new BasicDiscoveryModuleAttributes[] { attrs });
        MgrDiscoveryConsoleBundleActivator.profileHandler = (IBasicDiscoveryProfileService) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class[] { IBasicDiscoveryProfileService.class },
                (proxy, m, args) -> m.getName().equals("getByID") && "9".equals(args[0]) ? profile : null);
        final List<Object> removed = new ArrayList<Object>();
        icts((ICTS) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] { ICTS.class },
                (proxy, m, args) -> m.getName().equals("removeIdentity") && removed.add(args[0]) ? null : null));

        DiscoveryWizardStateMachine.cleanupIdentityFromProfile("9");

        // Exactly one removal with that identity id is expected; a second call or a different id
        // fails the list comparison.
        assertEquals(Arrays.asList("identity-7"), removed);
    }
}
