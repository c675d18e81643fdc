/*
 * Receives CIM profile notifications, and when a creation notice includes the Power State
 * Management profile it queues a recalculation of that managed object's power tasks on a single
 * worker thread. Change and removal notices are only traced. The queued Executer looks up the
 * static CIMProfilePowerSubSystem instance and calls updatePowerTasks for the object.
 * DefaultThreadFactory gives the worker a numbered name and makes it a non-daemon thread of normal
 * priority.
 */
package com.ibm.sysmgt.powermgt.powermodule.cimprofile;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.cimprofile.CimProfile;
import com.ibm.usmi.services.cimprofile.ICimProfileListener;
import com.syrerio.twg.engine.TWGManagedObject;

import java.util.Arrays;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of Northwind Ltd.\n\n(C) Copyright Northwind Ltd. 2000, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nNorthwind Ltd.\n\n\n")
public class CIMProfileListener implements ICimProfileListener {
    private final static Logger logger = Logger.getLogger(Activator.getPLUGIN_ID());
    private final static String CLASSNAME = CIMProfileListener.class.getName();
    /**
     * Core and maximum size 1 with an unbounded queue, so updates run one at a time in the order
     * they were submitted; the 5 second keep-alive affects only threads above the core size, so
     * the single worker is kept.
     */
    private ThreadPoolExecutor threadPool = new ThreadPoolExecutor(1, 1, 5, TimeUnit.SECONDS,
            new LinkedBlockingQueue<Runnable>(), new DefaultThreadFactory());

    @Override
    public void profilesCreated(long moid, CimProfile[] profiles) {
        String methodName = "profilesCreated";
        if (logger.isLoggable(Level.FINEST))
            logger.entering(CLASSNAME, "profilesCreated", new Object[]{moid, Arrays.toString(profiles)});
        if (profiles != null) {
            for (CimProfile profile : profiles) {
                // The name comparison ignores case, and a profile whose name is null simply does
                // not match.
                if (CIMProfilePowerSubSystem.PROFILE_NAME.equalsIgnoreCase(profile.getName())) {
                    if (logger.isLoggable(Level.INFO))
                        logger.logp(Level.INFO, CLASSNAME, "profilesCreated",
                                "Power state management CIM profile is created for " + moid);
                    // The returned Future is not kept, so Executer.run catches and logs its own
                    // failures.
                    threadPool.submit(new Executer(moid));
                    // Stops at the first match, so a notice that lists the profile twice still
                    // queues only one update.
                    break;
                }
            }
        }
        if (logger.isLoggable(Level.FINEST))
            logger.exiting(CLASSNAME, "profilesCreated");
    }

    @Override
    public void profilesChanged(long moid, CimProfile[] newProfiles, CimProfile[] oldProfile) {
        String methodName = "profileChanged";
        if (logger.isLoggable(Level.FINEST))
            logger.entering(CLASSNAME, "profileChanged", new Object[]{moid, Arrays.toString(newProfiles), Arrays.toString(oldProfile)});
        if (logger.isLoggable(Level.FINEST))
            logger.exiting(CLASSNAME, "profileChanged");
    }

    @Override
    public void profilesRemoved(long moid, CimProfile[] profiles) {
        String methodName = "profileRemoved";
        if (logger.isLoggable(Level.FINEST))
            logger.entering(CLASSNAME, "profileRemoved", new Object[]{moid, Arrays.toString(profiles)});
        if (logger.isLoggable(Level.FINEST))
            logger.exiting(CLASSNAME, "profileRemoved");
    }

    /**
     * Carries only the object id, so the managed object is looked up when the task runs, not when
     * it is queued.
     */
    static class Executer implements Runnable {
        long moid;

        public Executer(long moid) {
            this.moid = moid;
        }

        @Override
        public void run() {
            CIMProfilePowerSubSystem powerSubsystem = CIMProfilePowerSubSystem.getInstance();
            // The instance exists only after a CIMProfilePowerSubSystem has been constructed;
            // before that, queued updates do nothing.
            if (powerSubsystem != null) {
                try {
                    // getManagedObjectByID takes an int, so the long id is narrowed; ids up to
                    // Integer.MAX_VALUE pass through unchanged.
                    powerSubsystem.updatePowerTasks(TWGManagedObject.getManagedObjectByID((int) moid));
                } catch (Exception e) {
                    logger.logp(Level.SEVERE, CLASSNAME, "run", "Updating power tasks failed for moid " + moid, e);
                }
            }
        }

    }

    /**
     * The default thread factory
     */
    private static class DefaultThreadFactory implements ThreadFactory {
        static final AtomicInteger poolNumber = new AtomicInteger(1);
        final ThreadGroup group;
        /**
         * Counts per factory, so the first thread is named with the suffix 1, the next with 2.
         */
        final AtomicInteger threadNumber = new AtomicInteger(1);
        final String namePrefix = "Power state ProfileListener-thread-";

        DefaultThreadFactory() {
            SecurityManager s = System.getSecurityManager();
            // With a security manager present its thread group is used, otherwise the group of the
            // thread that builds the factory.
            group = (s != null) ? s.getThreadGroup() : Thread.currentThread().getThreadGroup();
        }

        @Override
        public Thread newThread(Runnable r) {
            // A stack size of 0 leaves the stack size to the JVM default.
            Thread t = new Thread(group, r, namePrefix + threadNumber.getAndIncrement(), 0);
            // New threads inherit daemon status and priority from the creating thread, so both are
            // reset here.
            if (t.isDaemon())
                t.setDaemon(false);
            if (t.getPriority() != Thread.NORM_PRIORITY)
                t.setPriority(Thread.NORM_PRIORITY);
            return t;
        }
    }

}
