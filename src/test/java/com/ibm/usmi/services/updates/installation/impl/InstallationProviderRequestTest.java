/*
 * Checks that two InstallationProviderRequest objects with no updates, whose targets report the
 * same GUID, count as one entry in a HashSet. For that, their equals and hashCode must agree.
 */
package com.ibm.usmi.services.updates.installation.impl;

import static org.junit.Assert.assertEquals;

import com.ibm.usmi.services.manageablecomponent.IManageableComponent;

import java.lang.reflect.Proxy;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

public class InstallationProviderRequestTest {

    private static IManageableComponent target(final String guid) {
        // Each call makes a new proxy, so the two requests hold distinct target objects that share
        // only the GUID returned by getGUID.
        return (IManageableComponent) Proxy.newProxyInstance(
                IManageableComponent.class.getClassLoader(),
                new Class<?>[] { IManageableComponent.class },
                (proxy, method, args) -> "getGUID".equals(method.getName()) ? guid : null);
    }

    private static InstallationProviderRequest request(String guid) {
        InstallationProviderRequest request = new InstallationProviderRequest();
        request.setTarget(target(guid));
        return request;
    }

    @Test
    public void equalRequestsWithoutUpdatesAreOneSetEntry() {
        Set<InstallationProviderRequest> requests = new HashSet<InstallationProviderRequest>();
        requests.add(request("system-1"));
        requests.add(request("system-1"));

        // Size 1 means the second add found an equal request already in the set.
        assertEquals(1, requests.size());
    }
}
