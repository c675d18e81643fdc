/*
 * Builds threads named after the factory's name plus a counter, with the daemon flag fixed when
 * the factory is made.
 */
package com.ibm.sysmgmt.utils;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/** Makes threads named after the pool, "NAME-1", "NAME-2" and so on. */
public class NamedThreadFactory implements ThreadFactory {

    private final String m_name;
    private final boolean m_daemon;
    private final AtomicInteger m_count = new AtomicInteger();

    public NamedThreadFactory(String name) {
        this(name, false);
    }

    public NamedThreadFactory(String name, boolean daemon) {
        m_name = name;
        m_daemon = daemon;
    }

    public Thread newThread(Runnable r) {
        // incrementAndGet makes the first thread "-1" and keeps numbers unique when several
        // threads ask at once.
        Thread thread = new Thread(r, m_name + "-" + m_count.incrementAndGet());
        thread.setDaemon(m_daemon);
        return thread;
    }
}
