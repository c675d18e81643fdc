/*
 * Builds an activation context whose job activation lists two sub-jobs. One is kept as created and
 * one is rebuilt from its flattened form. The test checks that TaskUtils.findSubJobActivationByID
 * returns each of them by its id, and null for an id that matches neither.
 */
package com.ibm.usmi.services.updates.tasks;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.ibm.usmi.kernel.task.DefaultSubJobActivation;
import com.ibm.usmi.services.scheduler.IJobActivation;
import com.ibm.usmi.services.scheduler.ISubJobActivation;
import com.ibm.usmi.services.task.IActivationContext;

import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** Install and distribute jobs find the sub-job of each target by the key they gave it. */
public class TaskUtilsSubJobTest {

    /**
     * Two nested proxies: the context answers only getJobActivation, and the activation answers
     * only getSubJobActivations, which returns the given list. Every other call returns null.
     */
    private static IActivationContext contextWith(final List<ISubJobActivation> subJobs) {
        final IJobActivation activation = (IJobActivation) Proxy.newProxyInstance(
            IJobActivation.class.getClassLoader(), new Class<?>[] { IJobActivation.class },
            (p, m, a) -> m.getName().equals("getSubJobActivations") ? subJobs : null);
        return (IActivationContext) Proxy.newProxyInstance(
            IActivationContext.class.getClassLoader(), new Class<?>[] { IActivationContext.class },
            (p, m, a) -> m.getName().equals("getJobActivation") ? activation : null);
    }

    @Test
    public void aStoredSubJobIsFoundByItsKeyAndAnUnknownKeyFindsNone() throws Exception {
        // The property is set only when absent, so a value given to the test run is kept.
        if (System.getProperty("twg.directory.root") == null) {
            System.setProperty("twg.directory.root", Files.createTempDirectory("twgroot").toString());
        }
        // The ids are a task name, a hyphen and a target GUID. Both sub-jobs belong to guidA, so
        // only the task name tells them apart.
        DefaultSubJobActivation staging = new DefaultSubJobActivation(null, "STAGING", "STAGING_DESC", "updStaging", null);
        staging.setId("UpdateDistributeTask-guidA");
        DefaultSubJobActivation installing = new DefaultSubJobActivation(null, "INSTALLING", "INSTALLING_DESC", "updInstalling", null);
        installing.setId("UpdateInstallTask-guidA");
        // the job's sub-jobs as the scheduler reloads them from storage
        ISubJobActivation reloaded = DefaultSubJobActivation.loadFromFlattened(installing.flatten(), null);

        IActivationContext context = contextWith(Arrays.<ISubJobActivation>asList(staging, reloaded));
        // The lookup must return the list element itself, here the object rebuilt from its
        // flattened form.
        assertSame(reloaded, TaskUtils.findSubJobActivationByID(context, "UpdateInstallTask-guidA"));
        assertSame(staging, TaskUtils.findSubJobActivationByID(context, "UpdateDistributeTask-guidA"));
        // guidB shares the UpdateInstallTask prefix with a stored id, so a match on the prefix
        // alone would fail this assert.
        assertNull(TaskUtils.findSubJobActivationByID(context, "UpdateInstallTask-guidB"));
    }
}
