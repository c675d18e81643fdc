/*
 * Reports on the pools that MasterThreadPool holds. Each call to getExecutorsInfo reads every pool
 * anew into a ManagedExecutorInfoEntry, and the name list, the filter for pools with stuck or
 * failed tasks and the text dump are each built from such a fresh read. An entry's fields are
 * final, so it shows the pool as it stood when read rather than live. DetailLevel decides how much
 * of an entry the dump writes.
 */
package com.ibm.sysmgmt.threadservices;

import com.ibm.sysmgmt.utils.ManagedThreadPoolExecutor;
import com.ibm.sysmgmt.utils.MasterThreadPool;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

/**
 * The managed thread pools' task types, and what the pools tell of themselves.
 */
public final class ManagedExecutors {

    /**
     * Only static members; no instances are made.
     */
    private ManagedExecutors() {
    }

    /**
     * A task handed to a managed pool together with a result object that tells what it ran; the
     * pool hands the task itself to its afterExecute, where the result can be read.
     */
    public interface InstrumentedRunnable extends Runnable {
        Object getResult();
    }

    /** How a managed pool stood when it was read. */
    public static final class ManagedExecutorInfoEntry {
        private final int id;
        private final String name;
        private final int active;
        private final int maxActive;
        /**
         * The pool's core size, reported as the most tasks it may run at once.
         */
        private final int limit;
        /**
         * The tasks waiting in the pool's queue at the time of reading.
         */
        private final int queued;
        private final long successful;
        private final long failed;
        private final int stuck;
        private final ReadOnlyStats interArrival;
        private final ReadOnlyStats executionTime;
        private final ReadOnlyStats queueTime;
        /**
         * Has no getter; only dumpExecutorsInfo reads it, at VERBOSE.
         */
        private final ManagedThread[] running;

        /**
         * Each value comes from its own call on the pool, one after another, so a busy pool may
         * change between the first read and the last.
         */
        ManagedExecutorInfoEntry(ManagedThreadPoolExecutor pool) {
            id = pool.getId();
            name = pool.getName();
            active = pool.getActiveCount();
            maxActive = pool.getMaximumActiveTaskCount();
            limit = pool.getCorePoolSize();
            queued = pool.getQueue().size();
            successful = pool.getSuccessfulTaskCount();
            failed = pool.getFailedTaskCount();
            stuck = pool.getStuckTaskCount();
            interArrival = pool.getInterArrivalTimeStats();
            executionTime = pool.getWallClockExecutionTimeStats();
            queueTime = pool.getWallClockQueueTimeStats();
            running = pool.getRunningThreads();
        }

        public int getId() { return id; }
        public String getName() { return name; }
        public int getActiveTaskCount() { return active; }
        public int getMaximumActiveTaskCount() { return maxActive; }
        public int getMaximumAllowedConcurrency() { return limit; }
        public int getTasksInQueue() { return queued; }
        public long getSuccessfulTaskCount() { return successful; }
        public long getFailedTaskCount() { return failed; }
        public int getStuckTaskCount() { return stuck; }
        public ReadOnlyStats getInterArrivalTimeStats() { return interArrival; }
        public ReadOnlyStats getWallClockExecutionTimeStats() { return executionTime; }
        public ReadOnlyStats getWallClockQueueTimeStats() { return queueTime; }
    }

    /** Every managed pool, in the order they began. */
    public static ManagedExecutorInfoEntry[] getExecutorsInfo() {
        List<ManagedExecutorInfoEntry> entries = new ArrayList<ManagedExecutorInfoEntry>();
        for (ManagedThreadPoolExecutor pool : MasterThreadPool.getExecutors()) {
            entries.add(new ManagedExecutorInfoEntry(pool));
        }
        // With no pools the result is an empty array, not null.
        return entries.toArray(new ManagedExecutorInfoEntry[entries.size()]);
    }

    public static String[] getExecutorsNames() {
        // A full snapshot is taken just for the names, which come in the same order as
        // getExecutorsInfo gives them.
        ManagedExecutorInfoEntry[] entries = getExecutorsInfo();
        String[] names = new String[entries.length];
        for (int i = 0; i < entries.length; i++) {
            names[i] = entries[i].getName();
        }
        return names;
    }

    /** The pools with a stuck or a failed task. */
    public static ManagedExecutorInfoEntry[] getExecutorsWithOddities() {
        List<ManagedExecutorInfoEntry> odd = new ArrayList<ManagedExecutorInfoEntry>();
        for (ManagedExecutorInfoEntry entry : getExecutorsInfo()) {
            // One stuck or one failed task is enough: an entry with stuck=0 and failed=1 is kept.
            // The counts come from a new read, so they may differ from an earlier
            // getExecutorsInfo.
            if (entry.getStuckTaskCount() > 0 || entry.getFailedTaskCount() > 0) {
                odd.add(entry);
            }
        }
        return odd.toArray(new ManagedExecutorInfoEntry[odd.size()]);
    }

    /** Writes each pool's line, with its time statistics from STANDARD on and its running tasks at VERBOSE. */
    public static void dumpExecutorsInfo(Writer out, ManagedThread.DetailLevel level) throws IOException {
        for (ManagedExecutorInfoEntry e : getExecutorsInfo()) {
            // Gives a line such as 3 io: active=2 maxActive=5 limit=8 queued=0 success=10 failed=0
            // stuck=0.
            out.write(e.id + " " + e.name + ": active=" + e.active + " maxActive=" + e.maxActive + " limit=" + e.limit
                    + " queued=" + e.queued + " success=" + e.successful + " failed=" + e.failed + " stuck=" + e.stuck + "\n");
            // Any level but BRIEF adds the statistics lines, a null level included, while only
            // VERBOSE lists the running threads.
            if (level != ManagedThread.DetailLevel.BRIEF) {
                out.write("  interArrival: " + e.interArrival + "\n  execution: " + e.executionTime
                        + "\n  queue: " + e.queueTime + "\n");
            }
            if (level == ManagedThread.DetailLevel.VERBOSE) {
                for (ManagedThread thread : e.running) {
                    out.write("  " + thread + "\n");
                }
            }
        }
        // The writer is flushed but not closed; the caller keeps it.
        out.flush();
    }
}
