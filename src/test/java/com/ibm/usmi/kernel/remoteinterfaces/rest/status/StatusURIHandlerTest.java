/*
 * Registers a proxied status service in RESTUtilities' static SERVICES map, whose set S1 holds the
 * entries cat/17 and cat/7. It then deletes S1-7 and checks that clearStatus received the cat/7
 * entry. cat/17 is listed first, so matching on the id's ending alone would pick the wrong entry.
 * The service entry is removed in finally.
 */
package com.ibm.usmi.kernel.remoteinterfaces.rest.status;

import static org.junit.Assert.assertSame;

import com.ibm.usmi.kernel.remoteinterfaces.rest.external.RESTUtilities;
import com.ibm.usmi.services.status.IStatusCategory;
import com.ibm.usmi.services.status.IStatusEntry;
import com.ibm.usmi.services.status.IStatusService;
import com.ibm.usmi.services.status.IStatusSet;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/** DELETE status/categories/{CategoryID}/{SetID}-{id} clears the entry whose last id segment is that id. */
public class StatusURIHandlerTest {

    @Test
    @SuppressWarnings("unchecked")
    public void deleteClearsTheEntryOfTheGivenIdNotOneEndingInIt() throws Exception {
        IStatusEntry seventeen = entry("cat/17");
        IStatusEntry seven = entry("cat/7");
        // A one-slot array lets the lambda record the cleared entry, since a captured local cannot
        // be reassigned.
        IStatusEntry[] cleared = new IStatusEntry[1];
        IStatusSet set = (IStatusSet) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {IStatusSet.class},
                (proxy, method, args) -> {
                    switch (method.getName()) {
                    case "getStatusEntries": return Arrays.asList(seventeen, seven);
                    case "getIgnoredStatusEntries": return Collections.emptyList();
                    case "clearStatus": cleared[0] = (IStatusEntry) args[0]; return null;
                    default: return null;
                    }
                });
        // Only the set ID S1 finds the set; any other ID, or any other method, gets null.
        IStatusCategory category = (IStatusCategory) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {IStatusCategory.class},
                (proxy, method, args) -> method.getName().equals("getStatusSet") && "S1".equals(args[0]) ? set : null);
        // getStatusCategory answers the same category whatever ID it is given, here Health.
        Object service = Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {IStatusService.class},
                (proxy, method, args) -> method.getName().equals("getStatusCategory") ? category : null);
        Field services = RESTUtilities.class.getDeclaredField("SERVICES");
        services.setAccessible(true);
        ((Map<Class<?>, Object>) services.get(null)).put(IStatusService.class, service);
        try {
            // S1-7 names set S1 and entry id 7, which is the last segment of cat/7 and also the
            // ending of cat/17.
            new StatusURIHandler().deleteEntry("Health", "S1-7");
            assertSame(seven, cleared[0]);
        } finally {
            ((Map<Class<?>, Object>) services.get(null)).remove(IStatusService.class);
        }
    }

    private IStatusEntry entry(String entryId) {
        // equals compares by identity, and getEntryId reports the whole path given, such as cat/7.
        return (IStatusEntry) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {IStatusEntry.class},
                (proxy, method, args) -> method.getName().equals("getEntryId") ? entryId
                        : method.getName().equals("equals") ? proxy == args[0] : null);
    }
}
