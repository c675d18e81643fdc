/*
 * Builds access points as proxies that answer only getProperty. Each reads from a map holding a
 * console access type, a locked access state and a given credential state. The test then checks
 * the value UsmiAccessState computes. Only credential state 5 with the constructor's third
 * argument true gives 108; that argument false, or state 2, gives the none-online state.
 */
package com.ibm.usmi.console.navigator.model.ext;

import static org.junit.Assert.assertEquals;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;

import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

/** The access state of an access point whose password has expired, as the request access beans read it. */
public class UsmiAccessStateTest
{
    private static IManageableComponent accessPoint(String credentialState) throws Exception
    {
        Map<String, Property> props = new HashMap<String, Property>();
        props.put("AccessType", new Property("AccessType", "CONSOLE"));
        props.put("AccessState", new Property("AccessState", "Locked"));
        props.put("CredentialState", new Property("CredentialState", credentialState));
        return (IManageableComponent) Proxy.newProxyInstance(UsmiAccessStateTest.class.getClassLoader(),
            new Class<?>[] { IManageableComponent.class },
            (p, m, a) -> m.getName().equals("getProperty") ? props.get(a[0]) : null);
    }

    @Test
    public void anExpiredPasswordIsState108OnlyWhenAskedFor() throws Exception
    {
        assertEquals(108, new UsmiAccessState(accessPoint("5"), null, true).getValue());
        assertEquals(UsmiAccessState.ACCESS_STATE_NONE_ONLINE, new UsmiAccessState(accessPoint("5"), null, false).getValue());
        assertEquals(UsmiAccessState.ACCESS_STATE_NONE_ONLINE, new UsmiAccessState(accessPoint("2"), null, true).getValue());
    }
}
