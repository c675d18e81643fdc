/*
 * Checks that the runjob handler, given two jobs and a wait time, starts both runs within a second
 * of each other rather than waiting out the 2 seconds between them. Jobs, tasks and runs are
 * proxies built from name-to-value pairs. The job service proxy records when it is called and at
 * once reports the created run to the handler's listener. The handler needs its options, saved
 * command parameters and message helper set before executeToWaitTime is called.
 */
package com.ibm.usmi.kernel.scheduler.cli;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.usmi.kernel.cli.KernelCliLogger;
import com.ibm.usmi.kernel.cli.MessageHelper;
import com.ibm.usmi.services.scheduler.IJob;
import com.ibm.usmi.services.scheduler.IJobActivation;
import com.ibm.usmi.services.scheduler.IJobDisplayInfo;
import com.ibm.usmi.services.scheduler.IJobService;
import com.ibm.usmi.services.task.ITask;
import java.io.StringWriter;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import org.junit.Test;

/** The runjob command's runs, on a job service that starts each job's run at once. */
public class RunJobHandlerTest {

    /** An object of the interface that answers the methods named in answers with their values. */
    private static <T> T fake(Class<T> type, Object... answers) {
        // The answers alternate between a method name and its value, so ("getID", 1L) makes getID
        // return 1. A method that is not named returns null.
        Map<String, Object> values = new HashMap<String, Object>();
        for (int i = 0; i < answers.length; i += 2)
            values.put((String) answers[i], answers[i + 1]);
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type },
                (proxy, method, args) -> values.get(method.getName())));
    }

    @Test
    public void jobsWithAWaitTimeAllStartAtOnce() throws Exception {
        // One task, with object ID 7, is shared by both jobs and both runs.
        ITask task = fake(ITask.class, "getObjectID", 7L);
        List<IJob> jobs = new ArrayList<IJob>();
        List<IJobActivation> runs = new ArrayList<IJobActivation>();
        // Builds jobs 1 and 2. Each run's activation ID equals its job's ID, and its status is -1.
        for (long id = 1; id <= 2; id++) {
            IJob job = fake(IJob.class, "getID", id, "getTasks", Arrays.asList(task),
                    "getDisplayInfo", fake(IJobDisplayInfo.class, "getTitle", "job" + id));
            jobs.add(job);
            runs.add(fake(IJobActivation.class, "getJob", job, "getTask", task, "getStatus", -1,
                    "getActivationID", id, "getManageableElements", Collections.emptyList()));
        }
        RunJobListener listener = new RunJobListener();
        List<Long> starts = new ArrayList<Long>();
        // Every call, of whatever method, records the time and reports the job's run. Job ID 1
        // maps to runs index 0.
        IJobService svc = (IJobService) Proxy.newProxyInstance(IJobService.class.getClassLoader(),
                new Class<?>[] { IJobService.class }, (proxy, method, args) -> {
                    starts.add(System.currentTimeMillis());
                    listener.jobActivationCreated(runs.get((int) ((IJob) args[0]).getID() - 1));
                    return true;
                });
        RunJobHandler handler = new RunJobHandler();
        // The options are set directly and left at their defaults, so no parsing takes place.
        handler.mOpts = new RunJobParam();
        StringWriter out = new StringWriter();
        // Stores the locale, the empty arguments and the writers, which the handler needs before
        // it runs anything.
        handler.saveCmdParam(Locale.US, new String[0], new String[0], out, out, null);
        handler.setMessageHelper(new MessageHelper(out, out, TaskSchedulerMsg.mResourceBundleName,
                Locale.US, KernelCliLogger.logger));

        // The wait time here is 2 seconds.
        handler.executeToWaitTime(svc, jobs, listener, 2);

        assertEquals(2, starts.size());
        // Starts under 1000 ms apart mean the second job was not held back by the first job's
        // 2-second wait.
        assertTrue("the second job waited for the first one's wait of 2 s",
                starts.get(1) - starts.get(0) < 1000);
    }
}
