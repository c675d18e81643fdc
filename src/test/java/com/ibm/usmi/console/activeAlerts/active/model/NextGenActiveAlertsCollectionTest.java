package com.ibm.usmi.console.activeAlerts.active.model;

import static org.junit.Assert.assertEquals;

import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.services.events.extended.IEventLogService;
import com.ibm.usmi.services.status.IStatusCategory;
import com.ibm.usmi.services.status.IStatusEntry;
import com.ibm.usmi.services.status.IStatusMembershipListener;
import com.ibm.usmi.services.status.IStatusService;
import com.ibm.usmi.services.status.IStatusSet;
import com.ibm.usmi.services.status.StatusEvent;

import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Test;

/** The active alerts of a pod opened for a severity range, as new status entries arrive. */
public class NextGenActiveAlertsCollectionTest {

    @After
    public void noServices() {
        UsmiService.Status = null;
        UsmiService.EventLog = null;
    }

    @Test
    public void aNewEntryBelowTheMinimumSeverityIsNotShown() {
        final IStatusMembershipListener[] listener = new IStatusMembershipListener[1];
        final IStatusCategory category = (IStatusCategory) stub(IStatusCategory.class, (m, a) ->
                m.equals("addListener") ? listener[0] = (IStatusMembershipListener) a[0] : null);
        UsmiService.Status = (IStatusService) stub(IStatusService.class, (m, a) ->
                m.equals("getAllStatusCategories") ? Arrays.asList(category) : null);
        UsmiService.EventLog = (IEventLogService) stub(IEventLogService.class, (m, a) -> null);
        // only minor problems and milder ones
        NextGenActiveAlertsCollection collection = new NextGenActiveAlertsCollection(new String[] { "SEVERITYMIN=2" });

        final IStatusSet critical = (IStatusSet) stub(IStatusSet.class, (m, a) ->
                m.equals("getSeverity") ? (Object) IStatusSet.STATUS_SEVERITY_CRITICAL : null);
        IStatusEntry entry = (IStatusEntry) stub(IStatusEntry.class, (m, a) ->
                m.equals("getStatusSet") ? critical : m.equals("getEntryId") ? "disk1" : null);
        listener[0].memberAdded(new StatusEvent(critical, entry, 0));

        assertEquals(0, collection.getNodeCount());
    }

    interface Answer {
        Object answer(String method, Object[] args);
    }

    /** An answer of null stands for the return type's empty value. */
    private static Object stub(Class<?> type, Answer answer) {
        return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, (p, method, args) -> {
            if (method.getName().equals("hashCode")) {
                return System.identityHashCode(p);
            }
            if (method.getName().equals("equals")) {
                return p == args[0];
            }
            Object value = answer.answer(method.getName(), args);
            Class<?> r = method.getReturnType();
            if (value != null || !(r.isPrimitive() || r == List.class)) {
                return value;
            }
            return r == boolean.class ? (Object) false : r == long.class ? (Object) 0L : r == int.class ? (Object) 0
                    : r == List.class ? Collections.emptyList() : null;
        });
    }
}
