/*
 * Checks that the security manager from a plain SecurityManagerFactory lets a caller in role
 * SMAdministrator delete a provider and refuses one in SMMonitor with NavException.
 */
package com.ibm.tivoli.rest.security;

import static org.junit.Assert.*;

import com.ibm.usmi.console.navigator.model.NavException;

import java.lang.reflect.Proxy;

import javax.ws.rs.core.SecurityContext;

import org.junit.Test;

public class SecurityManagerFactoryTest {

    /**
     * The proxy's isUserInRole is true only for the given role; every other method returns null.
     */
    private static SecurityContext inRole(String role) {
        return (SecurityContext) Proxy.newProxyInstance(SecurityContext.class.getClassLoader(),
                new Class<?>[] {SecurityContext.class},
                (p, m, a) -> m.getName().equals("isUserInRole") ? a[0].equals(role) : null);
    }

    @Test
    public void withoutTheConsoleFactoryOnlyAdministratorsChangeProviders() throws Exception {
        ISecurityManager sm = new SecurityManagerFactory().getSecurityManager();
        sm.authorizeDeleteProvider(inRole("SMAdministrator"));
        try {
            sm.authorizeDeleteProvider(inRole("SMMonitor"));
            fail("a monitor deleted a provider");
        } catch (NavException expected) {
        }
    }
}
