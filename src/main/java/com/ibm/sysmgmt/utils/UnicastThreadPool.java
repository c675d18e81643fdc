package com.ibm.sysmgmt.utils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Runs one queue element for each address (a range spelled out address by address, and each
 * additional key) on a pool of threads, and
 * tells the listener the percentage done after each one and when all are done.
 */
public abstract class UnicastThreadPool {

    private static final int POOL_SIZE = 10;

    private final List<String> m_keys;
    private final UnicastThreadPoolListener m_listener;
    private final ExecutorService m_pool;
    private volatile boolean m_cancelled;

    protected UnicastThreadPool(String name, List<String> ipAddresses, UnicastThreadPoolListener listener) {
        this(name, ipAddresses, listener, POOL_SIZE, POOL_SIZE, 0L);
    }

    /** A pool of {@code coreSize} to {@code maxSize} threads; extra threads end after {@code keepAlive} ms idle. */
    protected UnicastThreadPool(String name, List<String> ipAddresses, UnicastThreadPoolListener listener,
            int coreSize, int maxSize, long keepAlive) {
        m_keys = getFlatIPList(ipAddresses);
        m_listener = listener;
        ThreadPoolExecutor pool = new ThreadPoolExecutor(coreSize, coreSize, keepAlive, TimeUnit.MILLISECONDS,
            new LinkedBlockingQueue<Runnable>(), new NamedThreadFactory(name, true));
        pool.setMaximumPoolSize(Math.max(coreSize, maxSize));
        m_pool = pool;
    }

    /** The addresses with each IPv4 range "a.b.c.d-a.b.c.e" spelled out address by address. */
    public static List<String> getFlatIPList(List<String> addresses) {
        List<String> flat = new ArrayList<String>();
        for (String entry : addresses) {
            String[] range = entry.split("-");
            long from = range.length == 2 ? ipv4(range[0]) : -1;
            long to = range.length == 2 ? ipv4(range[1]) : -1;
            if (from < 0 || to < 0) {
                flat.add(entry);
                continue;
            }
            for (long a = from; a <= to; a++) {
                flat.add((a >> 24) + "." + ((a >> 16) & 0xFF) + "." + ((a >> 8) & 0xFF) + "." + (a & 0xFF));
            }
        }
        return flat;
    }

    private static long ipv4(String s) {
        String[] p = s.trim().split("\\.");
        if (p.length != 4) {
            return -1;
        }
        long a = 0;
        for (String x : p) {
            if (!x.matches("\\d{1,3}") || Integer.parseInt(x) > 255) {
                return -1;
            }
            a = (a << 8) | Integer.parseInt(x);
        }
        return a;
    }

    /** The work for one address or key. */
    public abstract Runnable getQueueElement(String key);

    /** Adds keys to run after the addresses. */
    public void setAdditionalElementKeys(Collection<String> keys) {
        m_keys.addAll(keys);
    }

    /** Hands every element to the pool; elements not started when cancelled are skipped. */
    public void runThreads() {
        final int total = m_keys.size();
        final AtomicInteger done = new AtomicInteger();
        if (total == 0) {
            m_listener.progressComplete();
            return;
        }
        for (final String key : m_keys) {
            m_pool.execute(new Runnable() {
                public void run() {
                    try {
                        if (!m_cancelled) {
                            getQueueElement(key).run();
                        }
                    } finally {
                        int n = done.incrementAndGet();
                        if (!m_cancelled) {
                            m_listener.progressUpdate(n * 100 / total);
                            if (n == total) {
                                m_listener.progressComplete();
                            }
                        }
                    }
                }
            });
        }
    }

    /** Stops the pool; with {@code wait}, waits up to {@code timeout} ms (0: no limit) for the running elements. */
    public void shutdownThreads(boolean wait, long timeout) {
        m_pool.shutdown();
        if (wait) {
            try {
                m_pool.awaitTermination(timeout > 0 ? timeout : Long.MAX_VALUE, TimeUnit.MILLISECONDS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    public void cancel() {
        m_cancelled = true;
        m_listener.cancel();
    }
}
