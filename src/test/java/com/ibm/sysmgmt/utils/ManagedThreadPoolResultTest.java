/*
 * Checks that a task submitted with a result, an id and a number reaches afterExecute as an
 * InstrumentedRunnable whose getResult is that result, and that its future returns the same value.
 * A task submitted without the id is recorded as "plain".
 */
package com.ibm.sysmgmt.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.sysmgmt.threadservices.ManagedExecutors;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import org.junit.Test;

/** A task handed in with a result reaches afterExecute carrying it, as the discovery pool counts its modules by it. */
public class ManagedThreadPoolResultTest {

    @Test
    public void afterExecuteReadsTheResult() throws Exception {
        final List<Object> seen = new CopyOnWriteArrayList<Object>();
        // The subclass records what afterExecute sees. seen is a CopyOnWriteArrayList because pool
        // threads add to it while the test thread later reads it.
        ManagedThreadPoolExecutor pool = new ManagedThreadPoolExecutor(2) {
            @Override
            protected void afterExecute(Runnable r, Throwable t) {
                seen.add(r instanceof ManagedExecutors.InstrumentedRunnable
                        ? ((ManagedExecutors.InstrumentedRunnable) r).getResult() : "plain");
            }
        };
        final StringBuilder ran = new StringBuilder();
        // The future yields the result "mod1#host1" once the runnable has appended "x".
        assertEquals("mod1#host1", pool.submit(() -> ran.append("x"), "mod1#host1", "mod1_ip", 5).get());
        pool.submit(() -> { }, "other", 5).get();
        pool.shutdown();
        // afterExecute may run after the future is done, so the pool is shut down and awaited
        // before seen is checked.
        assertTrue(pool.awaitTermination(10, TimeUnit.SECONDS));
        assertEquals("x", ran.toString());
        assertTrue(seen.contains("mod1#host1"));
        assertTrue(seen.contains("plain"));
    }
}
