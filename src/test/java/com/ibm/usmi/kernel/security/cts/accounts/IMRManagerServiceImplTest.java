/*
 * Checks that removing one account mapping leaves in place the service endpoint and target
 * registry that a second mapping still uses. The mapping manager stores its accounts in a
 * temporary file named through a system property. Lookups are made by the subject's name, the
 * endpoint's service URL and the registry's host.
 */
package com.ibm.usmi.kernel.security.cts.accounts;

import static org.junit.Assert.assertNotNull;

import java.io.File;
import java.util.Collections;

import org.junit.Test;

import com.ibm.usmi.services.security.cts.IMapping;
import com.ibm.usmi.services.security.cts.IServiceEndpoint;
import com.ibm.usmi.services.security.cts.ITargetRegistry;
import com.ibm.usmi.services.security.cts.RegistryType;

public class IMRManagerServiceImplTest {

    @Test
    public void removingOneMappingKeepsTheEndpointAndRegistryThatAnotherMappingUses() throws Exception {
        // The temporary name is kept but the file is deleted, so the store starts out without an
        // accounts file.
        File accounts = File.createTempFile("accounts", ".properties");
        accounts.delete();
        accounts.deleteOnExit();
        System.setProperty("com.ibm.rcp.accounts.file", accounts.getPath());
        IMRManagerServiceImpl imr = IMRManagerServiceImpl.getInstance();

        // One registry and one endpoint are made here and given to both mappings below.
        ITargetRegistry registry = imr.createUsmiTargetRegistry("shared-host", "null",
                new RegistryType("1.3.18.0.2.33.9-caseIgnore", "caseExact"));
        IServiceEndpoint endpoint = imr.createUsmiServiceEndPoint("https", "shared-host", "5989", "cim");
        imr.addMappings(Collections.singleton(imr.createUsmiMapping(imr.createUsmiSubject("alice", null),
                imr.createUsmiSubject("root", null), endpoint, registry)));
        imr.addMappings(Collections.singleton(imr.createUsmiMapping(imr.createUsmiSubject("bob", null),
                imr.createUsmiSubject("root", null), endpoint, registry)));
        // The endpoint's service URL is the key for the mapping and endpoint lookups.
        String url = endpoint.getServiceURL();

        IMapping alices = imr.getMapping("alice", url, "shared-host");
        imr.removeMapping(alices);

        // Bob's mapping survives the removal, and so do the endpoint and the registry it points
        // to.
        assertNotNull(imr.getMapping("bob", url, "shared-host"));
        assertNotNull(imr.getServiceEndpoint(url));
        assertNotNull(imr.getTargetRegistry("shared-host"));
    }
}
