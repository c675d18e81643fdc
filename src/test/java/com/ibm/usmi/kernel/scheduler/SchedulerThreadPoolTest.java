/*
 * Sets a thread context built from a test session on the calling thread, submits a task to the
 * scheduler pool, and checks the worker sees the same user, login address and locale. It keeps the
 * worker thread and then shows that propagating from it yields no context. tearDown resets the
 * current context and shuts the pool down, so each test starts from nothing.
 */
package com.ibm.usmi.kernel.scheduler;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;

import java.net.InetAddress;
import java.util.Locale;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Test;

import com.ibm.sysmgmt.utils.SecurityContext;
import com.ibm.sysmgmt.utils.TestSession;
import com.ibm.sysmgmt.utils.ThreadContext;
import com.ibm.sysmgmt.utils.ThreadContextService;

public class SchedulerThreadPoolTest {

    @After
    public void tearDown() {
        ThreadContextService.resetCurrent();
        SchedulerThreadPool.shutDown();
    }

    @Test
    public void aTaskRunsInTheContextOfTheThreadThatSubmittedItAndLeavesNoneBehind() throws Exception {
        TestSession session = new TestSession("sched-1", "carol", Locale.ITALIAN);
        session.setAttribute(SecurityContext.LOGIN_INET_ADDRESS, InetAddress.getLoopbackAddress());
        ThreadContextService.setCurrent(ThreadContext.getContext(session));

        // The worker thread is kept so its context can still be inspected after the task has
        // finished.
        final Thread[] worker = new Thread[1];
        Object[] seen = SchedulerThreadPool.getInstance().submit(new Callable<Object[]>() {
            public Object[] call() {
                worker[0] = Thread.currentThread();
                return new Object[] {SecurityContext.getCurrent(), SecurityContext.getAddress(),
                    ThreadContextService.getLocale()};
            }
        }).get();
        assertArrayEquals(new Object[] {"carol", InetAddress.getLoopbackAddress(), Locale.ITALIAN}, seen);

        // The worker's context is gone: handing it on to this thread gives this thread none.
        ThreadContextService.resetCurrent();
        ThreadContextService.propagateToThread(Thread.currentThread(), worker[0]);
        assertNull(ThreadContextService.getCurrent());
    }
}
