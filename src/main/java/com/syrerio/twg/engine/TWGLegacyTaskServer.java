/*
 * Takes task activations from callers and passes them through one inbound queue to the run loop,
 * which hands each to a QueueBatch kept per task id. subtaskActivate only enqueues, and run
 * dequeues and routes until keepGoing is cleared. TaskActivationElement.process does the work: it
 * runs the task on the queue thread, or splits it between a small lazily built thread pool for
 * local targets and the distributed scheduler broker for remote ones. subtaskDeactivate makes the
 * same local/remote split for termination. Each execution runs under a temporary
 * NonInteractiveTaskSession that is registered with SessionService only while it runs.
 */
package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ISession;
import com.ibm.usmi.console.utils.ISessionListener;
import com.ibm.sysmgmt.utils.IThreadContext;
import com.ibm.sysmgmt.utils.ManagedThreadPoolExecutor;
import com.ibm.usmi.utils.MessageException;
import com.ibm.sysmgmt.utils.SessionService;
import com.ibm.sysmgmt.utils.ThreadContext;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.kernel.scheduler.DistributedActivation;
import com.ibm.usmi.kernel.scheduler.DistributedJob;
import com.ibm.usmi.kernel.scheduler.DistributedSchedulerBroker;
import com.ibm.usmi.kernel.task.ActivationContext;
import com.ibm.usmi.kernel.task.DistributedActivationContext;
import com.ibm.usmi.kernel.task.USMSTaskService;
import com.ibm.usmi.services.scheduler.IJob;
import com.ibm.usmi.services.scheduler.IJobActivation;
import com.ibm.usmi.services.task.INonInteractiveTask;
import com.ibm.usmi.services.task.ITask;
import com.syrerio.twg.libs.ObjectQueue;
import com.syrerio.twg.libs.QueueBatch;
import com.syrerio.twg.libs.QueueElement;
import com.syrerio.twg.log.TWGRas;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Vector;

/**
 * Queues task activations and runs them per task on batches of threads.
 */
@Copyright("\n\nLicensed Materials - Property of Example Corp\n\n" + "(C) Copyright Example Corp. 1999, 2011 All Rights Reserved.\n\n"
        + "US Government Users Restricted Rights - Use, duplication or\n"
        + "disclosure restricted by GSA ADP Schedule Contract with\n" + "Example Corp.\n\n\n")
public class TWGLegacyTaskServer implements TWGTaskServer {
    /**
     * Task looked up by serverActivate and again by subtaskDeactivate, which overwrites it.
     * process does not use it and does its own lookup per activation.
     */
    private ITask usmiTask = null;

    /**
     * Static, so serverDeactivate on any instance ends the run loop of every instance in this
     * class loader.
     */
    private static boolean keepGoing = true;

    /**
     * Maps a task id to the batch that processes that task's activations. Entries are added by run
     * and never removed here, so one batch stays for each distinct task id seen.
     */
    private Hashtable<String, QueueBatch> activationQueues = new Hashtable<String, QueueBatch>();

    /**
     * Inbound queue, filled by subtaskActivate and serverDeactivate and drained only by run.
     */
    private ObjectQueue activations = new ObjectQueue();

    /**
     * Thread count given to each new per-task QueueBatch.
     */
    private int numTaskThreads;

    private static final String USMITASK_QUEUE_THREAD_NAME = "USMi Task Activation Thread";

    private static final int DEFAULT_USMITASK_QUEUE_THREADS = 8;

    private static final int USMITASK_QUEUE_THREAD_IDLE_TIMEOUT = 30000;

    private static final int DEFAULT_POOL_SIZE = 5;

    private ManagedThreadPoolExecutor myThreadPool = null;

    /**
     * Reads the per-task thread count from the "twg.task.num.threads" property, falling back to 8
     * when the property does not give one.
     */
    public TWGLegacyTaskServer() {
        TWGRas.entryExit(4L, "TWGLegacyTaskServer.<init>");
        numTaskThreads = TWGConfigProperties.getAsInt("twg.task.num.threads", DEFAULT_USMITASK_QUEUE_THREADS);
    }

    /**
     * Shuts down the pool only if getThreadPool ever built it.
     */
    @Override
    protected void finalize() throws Throwable {
        if (myThreadPool != null)
            myThreadPool.shutdown();
        super.finalize();
    }

    /**
     * Builds the five-thread pool on first use. It only takes local-target work from process and
     * subtaskDeactivate, so a server that never splits distributed work never creates it.
     */
    public ManagedThreadPoolExecutor getThreadPool() {
        if (myThreadPool == null)
            myThreadPool = new ManagedThreadPoolExecutor(DEFAULT_POOL_SIZE);
        return myThreadPool;
    }

    /**
     * Caches the matching ITask and always reports success.
     */
    @Override
    public boolean serverActivate(TWGTask task) {
        TWGRas.entryExit(4L, "TWGLegacyTaskServer.serverActivate");
        USMSTaskService taskService = USMSTaskService.getInstance();
        usmiTask = taskService.getByTaskID(task.getID());
        return true;
    }

    /**
     * Clears the loop flag first, then enqueues a plain string. run gets an element to return,
     * ignores it because it is not an activation, and then sees keepGoing false and leaves its
     * loop.
     */
    @Override
    public void serverDeactivate() {
        TWGRas.entryExit(4L, "TWGLegacyTaskServer.serverDeactivate");
        keepGoing = false;
        activations.enqueue("Terminate");
    }

    /**
     * Only queues the activation and returns 0 at once. Execution happens later, after run routes
     * it to the task's batch.
     */
    @Override
    public int subtaskActivate(TWGTaskActivation activation) {
        int status = 0;
        TWGRas.entry(4L, "TWGLegacyTaskServer.subtaskActivate " + activation);
        activations.enqueue(activation);
        TWGRas.exit(4L, "TWGLegacyTaskServer.subtaskActivate: " + "return ( " + status + " )");
        return status;
    }

    /**
     * Cancels an activation by the same local/remote split that process uses to start it. Tasks
     * that are not INonInteractiveTask are ignored.
     */
    @Override
    public void subtaskDeactivate(TWGTaskActivation activation) {
        if (TWGRas.isTraceENGINE)
            TWGRas.entryExit(4L, "TWGLegacyTaskServer.subtaskDeactivate " + activation);
        int status = 0;

        final INonInteractiveTask nonTask;
        USMSTaskService taskService = USMSTaskService.getInstance();
        usmiTask = taskService.getByTaskID(activation.getTask().getID());

        if (usmiTask instanceof INonInteractiveTask) {
            nonTask = (INonInteractiveTask) usmiTask;
            // Rebuilds an activation context from the task and activation so the job activation
            // and job can be reached.
            final ActivationContext ltac = new ActivationContext(nonTask, activation);
            try {
                IJobActivation localAct = ltac.getJobActivation();
                TWGJob job = (TWGJob) localAct.getJob();
                int numRemoteMeps = 0;
                int numLocalMeps = 0;
                // Index 0 holds the local target count and index 1 the remote count. If the broker
                // knows no distributed job, both stay 0 and the plain local termination branch is
                // taken.
                int[] mepCounts = { 0, 0 };
                DistributedJob dj = DistributedSchedulerBroker.getDistributedJob(job.getID());
                if (dj != null) {
                    mepCounts = dj.getMepCounts();
                    numLocalMeps = mepCounts[0];
                    numRemoteMeps = mepCounts[1];
                }
                // dj is non-null here, because a remote count above 0 can only come from it.
                if (numRemoteMeps > 0) {
                    long jobActId = localAct.getActivationID();
                    // If the broker has no distributed activation for this activation id, nothing
                    // is terminated in this branch.
                    DistributedActivation da = dj.getDistributedActivation(jobActId);
                    if (da != null) {
                        final DistributedActivationContext dsac = (DistributedActivationContext) da.context;
                        if (numLocalMeps > 0) {
                            // Local targets of a distributed run are terminated on the pool, so
                            // the broker's cancellation below does not wait for them.
                            this.getThreadPool().execute(new Runnable() {
                                @Override
                                public void run() {
                                    nonTask.terminateExecution(dsac);
                                }
                            }, "Terminate Local Task", DEFAULT_POOL_SIZE);
                        }
                        DistributedSchedulerBroker.processCancellation(da);
                    }
                } else {
                    // Non-distributed case: terminates synchronously on the caller's thread with
                    // the context built above.
                    nonTask.terminateExecution(ltac);
                }
            } catch (Exception exception) {
                if (TWGRas.isTraceENGINE) {
                    TWGRas.debug(4L, "Attention!!! : Task Termination failed : Task : "
                            + nonTask.getTaskID());
                    TWGRas.error(4L, "Exception : " + exception, exception);
                }
                // Any failure while terminating marks the execution status -2.
                if (ltac != null)
                    ltac.setStatusForExecution(-2);
            }

        }
        TWGRas.exit(4L, "TWGLegacyTaskServer.subtaskActivate: " + "return ( " + status + " )");
    }

    /**
     * Routing loop. Each activation goes to the QueueBatch for its task id, so activations of
     * different tasks run on separate batches. Example: activations for tasks A, A, B create two
     * batches, and the second A is enqueued on the batch the first one created.
     */
    @Override
    public void run() {
        if (TWGRas.isTraceENGINE)
            TWGRas.entry(4L, "TWGLegacyTaskServer.run");
        Object obj;
        TWGTaskActivation activation = null;
        String taskid;

        while (keepGoing) {
            obj = null;
            try {
                obj = activations.dequeue();
            } catch (InterruptedException ie) {
                TWGRas.error(4L, "TWGLegacyTaskServer.run", ie);
                // An interrupted dequeue is logged and replaced by a non-activation value, so this
                // pass routes nothing and the loop re-checks keepGoing.
                obj = "";
            }
            if (obj instanceof TWGTaskActivation) {
                // it's a Activation
                activation = (TWGTaskActivation) obj;
                TaskActivationElement aelement = new TaskActivationElement(activation);
                taskid = activation.getTask().getID();
                QueueBatch activationQueueBatch = activationQueues.get(taskid);
                if (activationQueueBatch == null) {
                    // New batch for a task id not yet seen. It gets the configured thread count,
                    // the 30000 ms idle timeout constant and priority NORM_PRIORITY + 1, which is
                    // 6.
                    QueueBatch q = new QueueBatch(USMITASK_QUEUE_THREAD_NAME, numTaskThreads,
                            true,
                            USMITASK_QUEUE_THREAD_IDLE_TIMEOUT,
                            Thread.NORM_PRIORITY + 1);
                    activationQueues.put(taskid, q);
                    q.enqueue(aelement);
                } else {
                    activationQueueBatch.enqueue(aelement);
                }
            }
        }
        if (TWGRas.isTraceENGINE)
            TWGRas.exit(4L, "TWGLegacyTaskServer.run");
    }

    /**
     * Queue element that runs one activation when its batch calls process. The batch's qType
     * argument is not used.
     */
    private class TaskActivationElement implements QueueElement {
        TWGTaskActivation activation;

        TaskActivationElement(TWGTaskActivation myactivation) {
            activation = myactivation;
        }

        @Override
        public void process(int qType) {
            final INonInteractiveTask nonTask;
            USMSTaskService taskService = USMSTaskService.getInstance();
            // Looks up the task for each activation on its own, so elements running at the same
            // time do not share the outer usmiTask field.
            ITask myusmiTask = taskService.getByTaskID(activation.getTask().getID());

            if (myusmiTask instanceof INonInteractiveTask) {
                nonTask = (INonInteractiveTask) myusmiTask;

                ActivationContext ltac = null;
                try {
                    ltac = new ActivationContext(nonTask, activation);

                    IJobActivation jobActivation = ltac.getJobActivation();
                    IJob job = jobActivation.getJob();
                    // The session locale is the locale of the job's creator, not of the console.
                    Locale locale = job.getCreatorLocale();

                    InetAddress inetAddress = null;
                    try {
                        // If the console hostname cannot be resolved, the address stays null and
                        // is stored that way as the session's login address.
                        inetAddress = InetAddress.getByName(activation.getConsoleHostname());
                    } catch (UnknownHostException exception) {
                        // ignore...
                    }

                    NonInteractiveTaskSession session = new NonInteractiveTaskSession(activation.getUserString(),
                            inetAddress, locale);
                    try {
                        // Register the session before building the thread context for it
                        SessionService.addSession(session);
                        // If the thread context cannot be set, the error is logged and execution
                        // still goes ahead without it.
                        IThreadContext threadContext = ThreadContext.getContext(session);
                        ThreadContextService.setCurrent(threadContext);
                    } catch (MessageException exception) {
                        TWGRas.error(4L, "Could not set the Thread Context", exception);
                    }

                    try {
                        final DistributedActivationContext dsac = new DistributedActivationContext(ltac);

                        // Remote targets go to the distributed scheduler broker. Local targets of
                        // the same activation run at the same time on the pool with the same
                        // distributed context.
                        if (dsac.getRemoteTargetCount() > 0) {
                            if (dsac.getLocalTargetCount() > 0) {
                                TWGLegacyTaskServer.this.getThreadPool().execute(new Runnable() {
                                    @Override
                                    public void run() {
                                        nonTask.execute(dsac);
                                    }
                                }, "Execute Local Task", DEFAULT_POOL_SIZE);
                            }

                            // A false result from the broker sets the execution status to 2. ltac
                            // is assigned by this point.
                            if (!DistributedSchedulerBroker.processExecution(dsac) && ltac != null) {
                                ltac.setStatusForExecution(2);
                            }

                        } else {
                            // No remote targets: runs synchronously on this batch thread.
                            nonTask.execute(ltac);
                        }

                    } finally {
                        // The session is unregistered whether execution succeeds or throws. The
                        // thread context set above is not reset here.
                        SessionService.removeSession(session);
                    }

                } catch (Exception exception) {
                    if (TWGRas.isTraceENGINE) {
                        TWGRas.debug(4L, "Attention!!! : Task Execution failed : Task : "
                                + nonTask.getTaskID());
                        TWGRas.error(4L, "Exception : " + exception, exception);
                    }
                    // ltac is null only if the ActivationContext constructor itself threw, and
                    // then no status can be recorded.
                    if (ltac != null)
                        ltac.setStatusForExecution(-2);
                }

            }
        }
    }

    /**
     * <p>
     * Session object that contains session specific data.
     * </p>
     */
    private static class NonInteractiveTaskSession implements ISession {

        /**
         * <p>
         * User id.
         * </p>
         */
        private String user;

        /**
         * <p>
         * User client locale, various I18N related data.
         * </p>
         */
        private Locale locale;

        /**
         * <p>
         * SessionID that should be unique across all logins.
         * </p>
         */
        private String sessionId;

        /**
         * <p>
         * Static to uniquely id new Session objects.
         * </p>
         */
        private static int id = 0;

        /**
         * <p>
         * Time of the last access to the session.
         * </p>
         */
        private long lastAccessTime = System.currentTimeMillis();

        /**
         * <p>
         * Attributes associated with the session.
         * </p>
         */
        private Map<String, Object> attributes = Collections.synchronizedMap(new HashMap<String, Object>(11));

        /**
         * <p>
         * Listeners associated with the session.
         * </p>
         */
        private List<ISessionListener> listeners = Collections.synchronizedList(new ArrayList<ISessionListener>());

        /**
         * <p>
         * Session Timeout in ms from last access time.
         * </p>
         */
        private long sessionTimeOut = 1800000 - 300000;

        /**
         * <p>
         * Constructor.
         * </p>
         * 
         * @param user
         *            - String that contains the user invoking this command.
         * @param inetAddress
         *            - InetAddress of the requesting console.
         * @param locale
         *            - Locale that contains user session data.
         */
        NonInteractiveTaskSession(String user, InetAddress inetAddress, Locale locale) {
            // Session IDs come from a static counter, so successive sessions get "NONINT-0",
            // "NONINT-1" and so on within one class loader.
            this.user = user;
            this.locale = locale;
            this.sessionId = "NONINT-" + id++;

            // Add the inetAddress to the session table.
            attributes.put("LoginInetAddress", inetAddress);

        }

        /**
         * @see com.ibm.sysmgmt.utils.ISession#getSessionId()
         */
        @Override
        public String getSessionId() {
            return sessionId;
        }

        /**
         * <p>
         * Get the user id for this session.
         * </p>
         * 
         * @return String containing the user id.
         */
        public String getUser() {
            return user;
        }

        /**
         * @see com.ibm.sysmgmt.utils.ISession#getLocale()
         */
        @Override
        public Locale getLocale() {
            return locale;
        }

        /**
         * Attribute and access methods below act only on this object's own fields.
         */
        public void setLocale(Locale locale) {
            this.locale = locale;
        }

        public Object getAttribute(String key) {
            return attributes.get(key);
        }

        public void setAttribute(String key, Object value) {
            attributes.put(key, value);
        }

        public void removeAttribute(String key) {
            attributes.remove(key);
        }

        /**
         * Copies the keys while holding the synchronized map's lock, which iteration over its key
         * set needs. The returned enumeration is a snapshot and does not change with later puts or
         * removes.
         */
        public Enumeration<String> getAttributeNames() {
            Vector<String> keys = null;
            synchronized (attributes) {
                keys = new Vector<String>(attributes.keySet());
            }

            return keys.elements();
        }

        /**
         * Only checkSession reads this value.
         */
        public void setLastAccessed(long timeStamp) {
            lastAccessTime = timeStamp;
        }

        /**
         * The timeout is 1800000 - 300000 = 1500000 ms, that is 25 minutes. Example: last access
         * at 0 and now 1500001 gives 0 + 1500000 < 1500001, so cleanUp runs. Any Throwable is
         * swallowed.
         */
        public void checkSession() {
            try {
                // A timeout of Long.MAX_VALUE means the session never expires.
                if (sessionTimeOut < Long.MAX_VALUE && (lastAccessTime + sessionTimeOut) < System.currentTimeMillis()) {
                    cleanUp();
                }
            } catch (Throwable th) {
            }
        }

        /**
         * Does nothing, so an expired session keeps its attributes and listeners.
         */
        public void cleanUp() {
            // NOOP
        }

        /**
         * <p>
         * Add a session listener for session related events.
         * </p>
         * 
         * @param listener
         *            - The ISessionListener that handles session related notifications to add this
         *            listener.
         */
        public void addSessionListener(ISessionListener listener) {

            // only add if its not already present
            if (!listeners.contains(listener)) {
                // contains and add are two separate calls on the synchronized list, so they are
                // not atomic together.
                listeners.add(listener);
            }
        }

        /**
         * <p>
         * Allows to insert a session listener at the beginning.
         * </p>
         * 
         * @param listener
         *            - The ISessionListener that handles session related notifications to insert
         *            this.
         */
        public void insertSessionListener(ISessionListener listener) {
            // only if its not already present
            if (!listeners.contains(listener)) {
                // Index 0 puts this listener ahead of all listeners already present.
                listeners.add(0, listener);
            }
        }

        /**
         * <p>
         * Remove a session listener for session related events.
         * </p>
         * 
         * @param listener
         *            - The ISessionListener that handles session related notifications to remove
         *            this listener.
         */
        public void removeSessionListener(ISessionListener listener) {
            // Removes the first equal listener. A listener that is not present is ignored.
            listeners.remove(listener);
        }

    }

}
