/*
 * Checks JobNode's running state and next execution date against interface proxies built by stub.
 * The next-date test replaces the static UsmiService.Job with a proxy whose getTriggers returns
 * two triggers. It restores the original in a finally block.
 */
package com.ibm.usmi.console.scheduler.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.lang.reflect.Array;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.services.scheduler.IJob;
import com.ibm.usmi.services.scheduler.IJobActivation;
import com.ibm.usmi.services.scheduler.IJobService;
import com.ibm.usmi.services.scheduler.IJobTimeTrigger;
import com.ibm.usmi.services.scheduler.IJobTriggerDisplayInfo;

public class JobNodeTest {

    /** A stand-in that answers the named methods and gives defaults for the rest. */
    private static <T> T stub(Class<T> type, Object... answers) {
        // Answers come in name, value pairs, and a later pair with the same name overwrites an
        // earlier one. An odd count fails with an out-of-bounds index.
        final Map<String, Object> byName = new HashMap<String, Object>();
        for (int i = 0; i < answers.length; i += 2)
            byName.put((String) answers[i], answers[i + 1]);
        // A named method gets its answer. An unnamed method with a primitive return gets that
        // type's zero value, read from a new one-element array (int gives 0, boolean gives false).
        // Any other method gets null.
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class[] { type }, (p, m, a) ->
                byName.containsKey(m.getName()) ? byName.get(m.getName())
                : m.getReturnType().isPrimitive() ? Array.get(Array.newInstance(m.getReturnType(), 1), 0) : null));
    }

    private static JobNode nodeOf(IJob job) {
        // Each node gets the scheduler node type and id "1", and the job is set afterwards.
        JobNode node = new JobNode(new JobNodeId(JobNode.SCHEDULER_NODE_TYPE, "1"));
        node.setJob(job);
        return node;
    }

    @Test
    public void aJobWhoseActivationsWereClosedIsNotRunning() {
        // One activation is complete and one was closed by the console, so neither is expected to
        // count as running.
        List<IJobActivation> acts = Arrays.asList(stub(IJobActivation.class, "getStatus", IJobActivation.ACT_STATUS_COMPLETE),
                stub(IJobActivation.class, "getStatus", IJobActivation.ACT_STATUS_CLOSED_BY_CONSOLE));
        assertFalse(nodeOf(stub(IJob.class, "getActivations", acts)).isRunning());
    }

    @Test
    public void theNextRunIsTheEarliestTriggersNextDate() {
        // The dates are 1,000,000 ms and 2,000,000 ms after the epoch, so the first is the earlier
        // one.
        Date earlier = new Date(1000000L), later = new Date(2000000L);
        IJobTriggerDisplayInfo info = stub(IJobTriggerDisplayInfo.class);
        List<IJobTimeTrigger> triggers = Arrays.asList(stub(IJobTimeTrigger.class, "getNextDate", earlier, "getDisplayInfo", info),
                stub(IJobTimeTrigger.class, "getNextDate", later, "getDisplayInfo", info));
        // The static service is replaced for this test only, and the finally block puts back the
        // saved value whatever the outcome.
        IJobService saved = UsmiService.Job;
        UsmiService.Job = stub(IJobService.class, "getTriggers", triggers);
        try {
            IJob job = stub(IJob.class);
            // Of the two triggers, the earlier next date is expected.
            assertEquals(earlier, nodeOf(job).getNextExecutionDate(job));
        } finally {
            UsmiService.Job = saved;
        }
    }
}
