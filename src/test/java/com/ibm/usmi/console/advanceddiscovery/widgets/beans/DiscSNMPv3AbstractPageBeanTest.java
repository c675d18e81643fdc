/*
 * Checks that when the credential store cannot be read, loading a protocol's SNMP v3 settings into
 * the edit page does not show the stored authentication value as the password. The protocol
 * carries one serialized credentials resource whose authentication password holds an identity id,
 * and the store proxy throws on every call. The page bean is created without its constructor, and
 * its profile list is the static PROFILES list. tearDown clears that list and resets the
 * activator's store reference.
 */
package com.ibm.usmi.console.advanceddiscovery.widgets.beans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.ibm.director.mgr.discovery.console.activator.MgrDiscoveryConsoleBundleActivator;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionSerializer;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.usmi.console.advanceddiscovery.wizard.SNMPV3Profile;
import com.ibm.usmi.server.security.cts.services.CTSException;
import com.ibm.usmi.server.security.cts.services.ICTS;
import com.ibm.usmi.services.discovery.DiscoveryProtocol;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;

/** Editing a discovery profile with SNMP v3 settings (Manage Discovery Profiles, Edit). */
public class DiscSNMPv3AbstractPageBeanTest {

    /**
     * Page returns this list directly, so whatever prePopulateSNMPV3Properties adds lands here. It
     * is static, so tearDown must empty it between tests.
     */
    private static final List<SNMPV3Profile> PROFILES = new ArrayList<SNMPV3Profile>();

    /** The page's bean; made without its constructor, which needs a faces request. */
    public static class Page extends DiscSNMPv3AbstractPageBean {
        public List<SNMPV3Profile> getSNMPV3Profiles() { return PROFILES; }
        /**
         * The setter ignores its argument so the bean keeps working on PROFILES.
         */
        public void setSNMPV3Profiles(List<SNMPV3Profile> snmpV3Profiles) { }
        public String getPrefix() { return "v3"; }
    }

    @After
    public void tearDown() throws Exception {
        icts(null);
        PROFILES.clear();
    }

    /**
     * Writes the activator's private static store field by reflection; passing null resets it.
     */
    private static void icts(ICTS cts) throws Exception {
        Field f = MgrDiscoveryConsoleBundleActivator.class.getDeclaredField("clientServiceICTS");
        f.setAccessible(true);
        f.set(null, cts);
    }

    @Test
    public void anUnreadablePasswordIsNotLoadedAsItsIdentityId() throws Exception {
        String identityId = "0123456789abcdef0123456789abcdef";
        ResourceInstance v3 = new ResourceInstance("", null, "SNMPv3Credentials");
        v3.setProperty(new Property(DiscSNMPv3AbstractPageBean.PROPID_NAME, "lab", 1));
        v3.setProperty(new Property(DiscSNMPv3AbstractPageBean.PROPID_PROFILE_USER_PRIN, "admin", 1));
        v3.setProperty(new Property("AuthenticationPassword", identityId, 1));
        v3.setProperty(new Property("PrivacyPassword", "", 1));
        v3.setProperty(new Property(DiscSNMPv3AbstractPageBean.PROPID_CONTEXT_NAME, "", 1));
        v3.setProperty(new Property(DiscSNMPv3AbstractPageBean.PROPID_CONTEXT_ENGINE_ID, "", 1));
        DiscoveryProtocol protocol = new DiscoveryProtocol("com.ibm.usmi.systems.discovery.snmp.SNMPDiscoveryProtocol");
        // The credentials property holds the whole resource serialized to a string, as a
        // one-element array.
        protocol.setProperties(new Property[] { new Property("SNMPv3Credentials",
                new String[] { new String(ResourceCollectionSerializer.serialize(v3)) }, 20) });
        // the credential store cannot be read
        icts((ICTS) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] { ICTS.class }, (proxy, m, args) -> {
            throw new CTSException("store unavailable");
        }));
        // Unsafe.allocateInstance, reached by reflection, creates a Page without running any
        // constructor, so its fields keep their default values.
        Field unsafeField = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
        unsafeField.setAccessible(true);
        Object unsafe = unsafeField.get(null);
        Page page = (Page) unsafe.getClass().getMethod("allocateInstance", Class.class).invoke(unsafe, Page.class);

        page.prePopulateSNMPV3Properties(protocol);

        // The profile must still be loaded even though its password could not be resolved.
        assertEquals(1, PROFILES.size());
        // The loaded password must not be the raw identity id taken from the property.
        assertNotEquals(identityId, PROFILES.get(0).getAuthenPassword());
    }
}
