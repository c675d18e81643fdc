/*
 * Checks that getMinVersionEclipseFeatureRequirements gives an empty result for an update proxy on
 * which every method returns null.
 */
package com.ibm.usmi.services.updates.usmi.compliance;

import static org.junit.Assert.assertTrue;

import com.ibm.usmi.services.updates.common.IManageableUpdate;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import org.junit.Test;

public class FeatureUpdateRelationshipUtilitiesTest {

    @Test
    public void anUpdateWithoutRequirementsRequiresNoFeatures() throws Exception {
        IManageableUpdate update = (IManageableUpdate) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class<?>[] { IManageableUpdate.class }, new InvocationHandler() {
                // The proxy returns null for every call. Through a proxy, a null for a method with
                // a primitive return type throws NullPointerException.
                public Object invoke(Object proxy, Method method, Object[] args) {
                    return null;
                }
            });
        assertTrue(new FeatureUpdateRelationshipUtilities().getMinVersionEclipseFeatureRequirements(update).isEmpty());
    }
}
