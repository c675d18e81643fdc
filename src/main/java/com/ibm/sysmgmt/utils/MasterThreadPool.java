package com.ibm.sysmgmt.utils;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

/**
 * Knows every {@link ManagedThreadPoolExecutor} and holds the shared one that
 * {@link ManagedThreadPoolExecutor#runTask} uses; {@link #terminate} shuts them all down.
 */
public final class MasterThreadPool {

    private static final int SHARED_POOL_SIZE = 25;
    private static final MasterThreadPool s_instance = new MasterThreadPool();

    private final List<ManagedThreadPoolExecutor> m_pools = new ArrayList<ManagedThreadPoolExecutor>();
    private ManagedThreadPoolExecutor m_shared;

    private MasterThreadPool() {
    }

    public static MasterThreadPool getInstance() {
        return s_instance;
    }

    public static MasterThreadPool getMasterThreadPool() {
        return s_instance;
    }

    synchronized ManagedThreadPoolExecutor getSharedPool() {
        if (m_shared == null || m_shared.isShutdown()) {
            m_shared = new ManagedThreadPoolExecutor(SHARED_POOL_SIZE);
            m_shared.setName("MasterThreadPool");
        }
        return m_shared;
    }

    synchronized void register(ManagedThreadPoolExecutor pool) {
        m_pools.add(pool);
    }

    synchronized void unregister(ManagedThreadPoolExecutor pool) {
        m_pools.remove(pool);
    }

    /** Shuts every pool down; the tasks they hold still run. */
    public void terminate() {
        List<ManagedThreadPoolExecutor> pools;
        synchronized (this) {
            pools = new ArrayList<ManagedThreadPoolExecutor>(m_pools);
        }
        for (ManagedThreadPoolExecutor pool : pools) {
            pool.shutdown();
        }
    }

    /** Every pool, in the order they began. */
    public static List<ManagedThreadPoolExecutor> getExecutors() {
        synchronized (s_instance) {
            return new ArrayList<ManagedThreadPoolExecutor>(s_instance.m_pools);
        }
    }

    /** Writes a line for each pool: its name, threads, active tasks, queued and completed tasks. */
    public static void dump(Writer out) throws IOException {
        for (ManagedThreadPoolExecutor pool : getExecutors()) {
            out.write(pool.getName() + ": threads=" + pool.getPoolSize() + " active=" + pool.getActiveCount()
                + " queued=" + pool.getQueue().size() + " completed=" + pool.getCompletedTaskCount() + "\n");
        }
        out.flush();
    }
}
