/*
 * Checks that TaskJobDataReader returns data stored through ImportUpdatesTask after the job's
 * status has moved to an ended value but before the scheduler has run completion listeners. The
 * task is built with null for every dependency. The activation and its task are proxies that
 * answer only a few methods.
 */
package com.ibm.usmi.services.updates.tasks;

import static org.junit.Assert.assertSame;

import com.ibm.usmi.services.scheduler.IJobActivation;
import com.ibm.usmi.services.task.ITask;

import java.lang.reflect.Proxy;
import java.util.Arrays;

import org.junit.Test;

/** A command reads what the job it started stored, once the job has ended. */
public class TaskJobDataReaderTest {

    @Test
    public void dataStoredByAJobThatHasEndedIsReadBeforeTheCompletionCallback() {
        final ImportUpdatesTask task = new ImportUpdatesTask(null, null, null, null, null, null, null);
        final ITask taskOfActivation = (ITask) Proxy.newProxyInstance(
            ITask.class.getClassLoader(), new Class<?>[] { ITask.class },
            (p, m, a) -> m.getName().equals("getTaskID") ? ImportUpdatesTask.TASK_ID : null);
        // A one-element array lets the lambda, which can only capture effectively final variables,
        // see the status change made later in the test.
        final int[] status = { 1 };
        final IJobActivation activation = (IJobActivation) Proxy.newProxyInstance(
            IJobActivation.class.getClassLoader(), new Class<?>[] { IJobActivation.class },
            (p, m, a) -> {
                switch (m.getName()) {
                    case "getTask": return taskOfActivation;
                    case "getStatus": return status[0];
                    // equals by identity and a constant hashCode keep the activation equal only to
                    // itself.
                    case "getActivationID": return 7L;
                    case "equals": return p == a[0];
                    case "hashCode": return 7;
                    default: return null;
                }
            });
        TaskJobDataReader reader = new TaskJobDataReader(task, Arrays.asList(ImportUpdatesTask.JOB_DATA_EXCEPTION));
        // The task is told of the activation before data is stored for it under
        // JOB_DATA_EXCEPTION.
        task.jobActivationCreated(activation);
        reader.setJobActivation(activation);

        Exception stored = new Exception("import failed");
        task.setJobData(activation, ImportUpdatesTask.JOB_DATA_EXCEPTION, stored);
        // the job has ended, and the scheduler has not yet called its listeners
        status[0] = -2;

        // assertSame requires the very exception object that was stored, not an equal one.
        assertSame(stored, reader.getJobData(ImportUpdatesTask.JOB_DATA_EXCEPTION, null));
    }
}
