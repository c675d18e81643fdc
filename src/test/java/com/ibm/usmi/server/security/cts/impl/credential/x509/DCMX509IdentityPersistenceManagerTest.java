/*
 * Saves an X509 identity whose keystore password is null through the
 * DCMX509IdentityPersistenceManager instance, restores it, and checks that the registry id and the
 * null password both come back. The in-memory fixture holds an AuthenticationRegistry with a
 * RegistryURL. An accessedVia relationship links it to a RemoteServiceAccessPoint that has no
 * AccessInfo property. CTSImpl's static registries map is made non-null by reflection. The static
 * bundle context is swapped for a proxy during the test and put back in finally.
 */
package com.ibm.usmi.server.security.cts.impl.credential.x509;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import org.junit.Test;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;

import com.ibm.director.core.kernel.activator.CoreKernelBundleActivator;
import com.ibm.sysmgmt.resource.caching.BaseResourceCachingService;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.RelationshipInstance;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.usmi.server.security.cts.impl.AuthRegistryImpl;
import com.ibm.usmi.server.security.cts.impl.CTSImpl;
import com.ibm.usmi.server.security.cts.impl.IdentityImpl;
import com.ibm.usmi.server.security.cts.services.IIdentity;

public class DCMX509IdentityPersistenceManagerTest {

    /** A keystore without password, in a registry whose access point has no AccessInfo, is saved and read back. */
    @Test
    public void identityWithoutKeystorePasswordIsSavedAndRestored() throws Exception {
        BaseResourceCachingService rcs = new BaseResourceCachingService();
        // This resource's id becomes the AuthRegistryImpl id below, and the restored identity must
        // report the same id.
        ResourceInstance reg = new ResourceInstance("reg", null, "AuthenticationRegistry");
        reg.setProperty(new Property("RegistryURL", "https://host", 1));
        // The access point gets no AccessInfo property, which is the case this test covers.
        ResourceInstance point = new ResourceInstance("point", null, "RemoteServiceAccessPoint");
        rcs.addResources(new ResourceInstance[] { reg, point });
        RelationshipInstance via = new RelationshipInstance(null, "accessedVia");
        via.setSourceReference(reg);
        via.setTargetReference(point);
        // The relationship runs from the registry as source to the access point as target.
        rcs.addRelationship(via);
        Field registries = CTSImpl.class.getDeclaredField("registries");
        registries.setAccessible(true);
        // The field is set only while it is null, so a map that an earlier test in the same JVM
        // already filled is kept.
        if (registries.get(null) == null) registries.set(null, new ConcurrentHashMap<Object, Object>());
        BundleContext before = CoreKernelBundleActivator.bundleContext;
        // This proxy returns rcs for getService. Every other call, getServiceReference among them,
        // gets a ServiceReference proxy whose handler answers null.
        CoreKernelBundleActivator.bundleContext = (BundleContext) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] { BundleContext.class }, (p, m, a) -> m.getName().equals("getService") ? rcs
                        : Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { ServiceReference.class }, (q, n, b) -> null));
        try {
            DCMX509IdentityPersistenceManager mgr = DCMX509IdentityPersistenceManager.getInstance();
            // The keystore password of the X509Credential is null, while the registry's own
            // password is set.
            String id = mgr.saveIdentity(new IdentityImpl("admin", new X509Credential("/keys/store.jks", null, "alias"),
                    new AuthRegistryImpl(reg.getResourceId(), "https://host", "secret".toCharArray(), "x509")));
            assertNotNull(id);
            List<IIdentity> restored = mgr.restoreAllIdentities();
            // The count is exactly one because rcs began empty and only one identity was saved.
            assertEquals(1, restored.size());
            assertEquals(reg.getResourceId(), restored.get(0).getAuthRegistry().getRegistryId());
            assertNull(((X509Credential) restored.get(0).getCredential()).getKeystorePassword());
        } finally {
            // Restoring the earlier context keeps the proxy from staying in the static field after
            // this test.
            CoreKernelBundleActivator.bundleContext = before;
        }
    }
}
