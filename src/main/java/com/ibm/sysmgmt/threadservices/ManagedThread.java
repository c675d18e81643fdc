package com.ibm.sysmgmt.threadservices;

/**
 * A managed pool's thread while it runs a task: the thread, the task's name and when it began.
 */
public final class ManagedThread {

    /** How much a dump of the managed executors tells. */
    public enum DetailLevel {
        /** One line for each executor. */
        BRIEF,
        /** And its time statistics. */
        STANDARD,
        /** And each task that runs now. */
        VERBOSE
    }

    private final Thread m_thread;
    private final String m_taskName;
    private final long m_startNanos = System.nanoTime();

    public ManagedThread(Thread thread, String taskName) {
        m_thread = thread;
        m_taskName = taskName;
    }

    /** The seconds since the task began. */
    public double getRunningSeconds() {
        return (System.nanoTime() - m_startNanos) / 1e9;
    }

    public String toString() {
        return m_thread.getName() + (m_taskName == null ? "" : " task=" + m_taskName)
                + " running=" + getRunningSeconds() + "s";
    }
}
