/*
 * A scheduled thread pool that runs every task through a wrapper: the wrapper takes the
 * submitter's thread context when the task is handed in, and sets that context plus the task's
 * name and priority on the pool thread while the task runs. Afterwards it puts back the thread's
 * own name and priority and resets its context. Along the way the wrapper records arrival, queue,
 * execution and success figures in fields shared under the pool's lock or in atomics. The
 * constructor registers the pool with MasterThreadPool, and terminated unregisters it.
 */
package com.ibm.sysmgmt.utils;

import com.ibm.sysmgmt.threadservices.ManagedExecutors;
import com.ibm.sysmgmt.threadservices.ManagedThread;
import com.ibm.sysmgmt.threadservices.ReadOnlyStats;

import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Delayed;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.RunnableScheduledFuture;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

/**
 * A thread pool whose tasks run in the context of the thread that handed them in, under a name
 * and a priority (1 to 10) that the pool's thread takes while it runs the task. Every pool
 * registers with {@link MasterThreadPool} and keeps the counts and time statistics of its tasks.
 */
public class ManagedThreadPoolExecutor extends ScheduledThreadPoolExecutor {

    /** The priority of a task that asks for none. */
    public static final int NORM_RELATIVE_PRIORITY = Thread.NORM_PRIORITY;

    private static final long DEFAULT_KEEP_ALIVE_MILLIS = 60000L;

    /** A task that runs longer than this many seconds counts as stuck. */
    private static final double STUCK_SECONDS = 600;

    /**
     * Shared by all pools, so each pool's id is distinct; the first pool made gets 1.
     */
    private static final AtomicInteger s_ids = new AtomicInteger();

    private String m_name = "ManagedThreadPool";

    private final int m_id = s_ids.incrementAndGet();
    private final AtomicLong m_successful = new AtomicLong();
    private final AtomicLong m_failed = new AtomicLong();
    private final Set<ManagedThread> m_running = ConcurrentHashMap.newKeySet();
    private int m_maxActive;
    /**
     * Zero until the first task is handed in, so the first arrival adds no inter-arrival sample.
     */
    private long m_lastArrival;
    /**
     * These three are replaced by the value that plus returns, so each update is a read-then-write
     * and is done under the pool's lock.
     */
    private ReadOnlyStats m_interArrival = ReadOnlyStats.EMPTY;
    private ReadOnlyStats m_execution = ReadOnlyStats.EMPTY;
    private ReadOnlyStats m_queueTime = ReadOnlyStats.EMPTY;

    public ManagedThreadPoolExecutor(int poolSize) {
        this(poolSize, DEFAULT_KEEP_ALIVE_MILLIS, TimeUnit.MILLISECONDS);
    }

    /** At most {@code poolSize} threads; with a keep-alive time above 0, one idle that long ends. */
    public ManagedThreadPoolExecutor(int poolSize, long keepAliveTime, TimeUnit unit) {
        super(poolSize);
        // With 0 or less the core threads never time out and stay alive while idle.
        if (keepAliveTime > 0) {
            setKeepAliveTime(keepAliveTime, unit);
            allowCoreThreadTimeOut(true);
        }
        // Uses the default name, because a caller can only call setName after the constructor;
        // setName then installs a new factory, so only threads made after that take the new name.
        setThreadFactory(new NamedThreadFactory(m_name, true));
        MasterThreadPool.getInstance().register(this);
    }

    public void setName(String name) {
        m_name = name;
        setThreadFactory(new NamedThreadFactory(name, true));
    }

    public String getName() {
        return m_name;
    }

    /** Runs the task on a shared pool. */
    public static void runTask(Runnable task) {
        runTask(task, "ManagedTask", NORM_RELATIVE_PRIORITY);
    }

    public static void runTask(Runnable task, String name, int priority) {
        MasterThreadPool.getInstance().getSharedPool().execute(task, name, priority);
    }

    public void execute(Runnable task, String name, int priority) {
        // Goes to super.schedule rather than this class's schedule, which would wrap the already
        // wrapped task a second time and count its arrival twice.
        super.schedule(wrap(task, name, priority), 0, TimeUnit.NANOSECONDS);
    }

    public Future<?> submit(Runnable task, String name, int priority) {
        return super.schedule(wrap(task, name, priority), 0, TimeUnit.NANOSECONDS);
    }

    /**
     * Runs the task under its name and priority; the future gives the result, and afterExecute
     * receives the task as a {@link ManagedExecutors.InstrumentedRunnable} that carries it.
     */
    public <T> Future<T> submit(Runnable task, T result, String name, int priority) {
        // The ResultCallable wrapper lets decorateTask recognise this path and hand back an
        // InstrumentedTask that carries the result object.
        return super.schedule(new ResultCallable<T>(wrap(Executors.callable(task, result), name, priority), result),
                0, TimeUnit.NANOSECONDS);
    }

    public <T> Future<T> submit(Callable<T> task) {
        // A null name leaves the pool thread's own name unchanged while the task runs.
        return submit(task, null, NORM_RELATIVE_PRIORITY);
    }

    public <T> Future<T> submit(Callable<T> task, String name, int priority) {
        return submit(task, name, priority, true);
    }

    /** With {@code inheritContext} false the task runs without the submitter's thread context. */
    public <T> Future<T> submit(Callable<T> task, String name, int priority, boolean inheritContext) {
        // Passing null rather than the current context hands propagateToThread a null context for
        // the task's run.
        return super.schedule(wrap(task, name, priority, inheritContext ? ThreadContextService.getCurrent() : null),
                0, TimeUnit.NANOSECONDS);
    }

    /** Every other way in (execute, submit of a Runnable) comes through here. */
    public ScheduledFuture<?> schedule(Runnable task, long delay, TimeUnit unit) {
        // ScheduledThreadPoolExecutor sends execute and submit of a Runnable here with a delay of
        // 0, so plain tasks are wrapped too, under the normal priority and no name.
        return super.schedule(wrap(task, null, NORM_RELATIVE_PRIORITY), delay, unit);
    }

    /** Wraps a task so that it runs in the submitter's context, under its name and priority. */
    private Runnable wrap(final Runnable task, String name, int priority) {
        // Runnable.run cannot throw checked exceptions, so a checked one from the call is rethrown
        // as an IllegalStateException; a RuntimeException passes through unchanged.
        final Callable<Object> call = wrap(Executors.callable(task), name, priority);
        return new Runnable() {
            public void run() {
                try {
                    call.call();
                } catch (RuntimeException e) {
                    throw e;
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
            }
        };
    }

    private <T> Callable<T> wrap(Callable<T> task, String name, int priority) {
        return wrap(task, name, priority, ThreadContextService.getCurrent());
    }

    private <T> Callable<T> wrap(final Callable<T> task, final String name, final int priority,
            final IThreadContext context) {
        // Arrival is stamped when the task is wrapped, meaning at hand-in, so the queue time
        // measured in started covers the wait in the queue.
        final long arrival = arrived();
        return new Callable<T>() {
            public T call() throws Exception {
                Thread thread = Thread.currentThread();
                String oldName = thread.getName();
                int oldPriority = thread.getPriority();
                enter(thread, context, name, priority);
                ManagedThread running = started(thread, name, arrival);
                // Stays false when the task throws, so the finally block counts the task as
                // failed.
                boolean ok = false;
                try {
                    T result = task.call();
                    ok = true;
                    return result;
                } finally {
                    finished(running, ok);
                    leave(thread, oldName, oldPriority);
                }
            }
        };
    }

    private synchronized long arrived() {
        long now = System.nanoTime();
        if (m_lastArrival != 0) {
            // Nanoseconds become seconds; for example, two hand-ins 1,500,000,000 ns apart add a
            // sample of 1.5.
            m_interArrival = m_interArrival.plus((now - m_lastArrival) / 1e9);
        }
        m_lastArrival = now;
        return now;
    }

    private synchronized ManagedThread started(Thread thread, String name, long arrival) {
        m_queueTime = m_queueTime.plus((System.nanoTime() - arrival) / 1e9);
        ManagedThread running = new ManagedThread(thread, name);
        m_running.add(running);
        // A high-water mark of the tasks running at once; it is taken under the lock, so two
        // starts cannot both record a stale size.
        m_maxActive = Math.max(m_maxActive, m_running.size());
        return running;
    }

    private void finished(ManagedThread running, boolean ok) {
        // Removed before the execution time is added, so getStuckTaskCount no longer counts a task
        // once it has finished.
        m_running.remove(running);
        synchronized (this) {
            m_execution = m_execution.plus(running.getRunningSeconds());
        }
        (ok ? m_successful : m_failed).incrementAndGet();
    }

    public int getId() { return m_id; }
    public synchronized int getMaximumActiveTaskCount() { return m_maxActive; }
    public long getSuccessfulTaskCount() { return m_successful.get(); }
    public long getFailedTaskCount() { return m_failed.get(); }
    public synchronized ReadOnlyStats getInterArrivalTimeStats() { return m_interArrival; }
    public synchronized ReadOnlyStats getWallClockExecutionTimeStats() { return m_execution; }
    public synchronized ReadOnlyStats getWallClockQueueTimeStats() { return m_queueTime; }

    public ManagedThread[] getRunningThreads() {
        return m_running.toArray(new ManagedThread[0]);
    }

    /** The running tasks that began more than {@link #STUCK_SECONDS} ago. */
    public int getStuckTaskCount() {
        int stuck = 0;
        for (ManagedThread running : m_running) {
            // Strictly greater: a task running 600 seconds is not stuck, but one running 600.5 is.
            if (running.getRunningSeconds() > STUCK_SECONDS) {
                stuck++;
            }
        }
        return stuck;
    }

    private static void enter(Thread thread, IThreadContext context, String name, int priority) {
        if (name != null) {
            // Appends rather than replaces; for example, a thread "Pool-3" running task "Scan"
            // becomes "Pool-3:Scan" until leave restores it.
            thread.setName(thread.getName() + ":" + name);
        }
        // Clamped to the thread priority range, so 15 becomes 10 and 0 becomes 1 instead of
        // setPriority throwing.
        thread.setPriority(Math.max(Thread.MIN_PRIORITY, Math.min(Thread.MAX_PRIORITY, priority)));
        ThreadContextService.propagateToThread(thread, context);
    }

    private static void leave(Thread thread, String name, int priority) {
        // The context is reset before the name and priority are restored, undoing in reverse the
        // steps taken in enter.
        ThreadContextService.resetThread(thread);
        thread.setName(name);
        thread.setPriority(priority);
    }

    protected <V> RunnableScheduledFuture<V> decorateTask(Callable<V> callable, RunnableScheduledFuture<V> task) {
        // ScheduledThreadPoolExecutor calls this from schedule(Callable); only tasks handed in
        // with a result object come wrapped as ResultCallable, and all others keep the pool's own
        // future.
        if (callable instanceof ResultCallable) {
            return new InstrumentedTask<V>(task, ((ResultCallable<V>) callable).result);
        }
        return task;
    }

    /** A task handed in with a result object. */
    private static final class ResultCallable<T> implements Callable<T> {
        private final Callable<T> task;
        private final T result;

        ResultCallable(Callable<T> task, T result) {
            this.task = task;
            this.result = result;
        }

        public T call() throws Exception {
            return task.call();
        }
    }

    /** The pool's future of a task handed in with a result object, which it carries. */
    private static final class InstrumentedTask<V> implements RunnableScheduledFuture<V>, ManagedExecutors.InstrumentedRunnable {
        private final RunnableScheduledFuture<V> task;
        private final Object result;

        InstrumentedTask(RunnableScheduledFuture<V> task, Object result) {
            this.task = task;
            this.result = result;
        }

        public Object getResult() { return result; }
        public void run() { task.run(); }
        public boolean isPeriodic() { return task.isPeriodic(); }
        public long getDelay(TimeUnit unit) { return task.getDelay(unit); }
        /**
         * Unwraps the other InstrumentedTask so that the pool's queue compares the inner futures,
         * which keep their own delay and sequence ordering.
         */
        public int compareTo(Delayed o) { return task.compareTo(o instanceof InstrumentedTask ? ((InstrumentedTask<?>) o).task : o); }
        public boolean cancel(boolean mayInterrupt) { return task.cancel(mayInterrupt); }
        public boolean isCancelled() { return task.isCancelled(); }
        public boolean isDone() { return task.isDone(); }
        public V get() throws InterruptedException, ExecutionException { return task.get(); }
        public V get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
            return task.get(timeout, unit);
        }
    }

    protected void terminated() {
        MasterThreadPool.getInstance().unregister(this);
        super.terminated();
    }
}
