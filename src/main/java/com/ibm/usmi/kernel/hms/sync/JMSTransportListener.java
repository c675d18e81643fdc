package com.ibm.usmi.kernel.hms.sync;

import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.hms.HMSUtils;
import com.ibm.usmi.kernel.hms.RemoteServer;
import com.ibm.usmi.properties.CommunicationStateProperty;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;

import java.io.IOException;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.activemq.transport.TransportListener;

@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2011, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public class JMSTransportListener implements TransportListener {

    /**
     * logger related constants
     */
    private static final String CLASSNAME = "com.ibm.usmi.kernel.distmgmt.rds.jms.JMSTransportListener";
    private static final Logger LOGGER = Logger.getLogger("com.ibm.usmi.kernel.distmgmt.rds.jms");

    /**
     * Timer related constants and declarations
     */
    private static final int MILLISECONDS = 1000 * 60;
    /**
     * Five minutes, 300000 ms, used when transport.interrupted.delay is unset or blank.
     */
    private static final long DEFAULT_DELAY = MILLISECONDS * 5;
    /**
     * Non-daemon timers. Each is replaced with a new instance after cancel.
     */
    private Timer remoteMepUpdateTimer = new java.util.Timer("UpdateRefMepData",
            false);
    private java.util.Timer syncTimer = new java.util.Timer("DSSyncTimer",
            false);
    /**
     * Guards the timer fields and the running flags, so scheduling, cancelling and the tasks
     * themselves never interleave.
     */
    private Lock lock = new ReentrantLock();
    private static final String TRANSPORT_INTERRUPTED_DELAY = "transport.interrupted.delay";
    private static long delay;
    private final AtomicBoolean updateTimerRunning = new AtomicBoolean(false);
    private final AtomicBoolean syncTimerRunning = new AtomicBoolean(false);
    /**
     * Lets a resume that was not preceded by an interruption skip the sync.
     */
    private final AtomicBoolean transportInterupted = new AtomicBoolean(false);

    // Object ID of the Domain Server that this Transport connects to.
    private long domainServerOID;

    static {
        String delayProperty = System.getProperty(TRANSPORT_INTERRUPTED_DELAY);
        if (delayProperty != null && delayProperty.trim().length() > 0) {
            // The property is read as whole minutes, e.g. 2 gives 2 * 60000 = 120000 ms. A value
            // that is not an integer falls back to the default delay.
            try {
                delay = Integer.parseInt(delayProperty.trim()) * MILLISECONDS;
            } catch (NumberFormatException nfe) {
                delay = DEFAULT_DELAY;
            }
        } else
            delay = DEFAULT_DELAY;
    }

    /**
     * Constructs the listener passing the OID of the domain server
     * 
     * @param domainServerOID
     */
    public JMSTransportListener(long domainServerOID) {
        this.domainServerOID = domainServerOID;
    }

    /**
     * Commands are ignored. Only transport state changes drive this listener.
     */
    @Override
    public void onCommand(Object command) {

    }

    @Override
    public void onException(IOException ioe) {
        final String methodName = "onException"; //$NON-NLS-1$

        LOGGER.logp(
                Level.INFO,
                CLASSNAME,
                methodName,
                "JMS connection for Domain Server " + domainServerOID + " threw an exception.", ioe);

    }

    @Override
    public void transportInterupted() {
        final String methodName = "transportInterupted"; //$NON-NLS-1$
        LOGGER.logp(
                Level.INFO,
                CLASSNAME,
                methodName,
                "JMS transport to Domain Server " + domainServerOID
                        + " has been interupted. Transport will be automatically resumed once the Domain Server is up.");
        // Set before scheduling so a following transportResumed knows a sync is needed.
        transportInterupted.set(true);
        updateRefMepCommState();
    }

    @Override
    public void transportResumed() {
        final String methodName = "transportResumed"; //$NON-NLS-1$
        LOGGER.logp(Level.INFO, CLASSNAME, methodName,
                "JMS transport to Domain Server " + domainServerOID + " has been resumed.");
        if (!transportInterupted.get()) {
            if (LOGGER.isLoggable(Level.FINE))
                LOGGER.logp(Level.FINE, CLASSNAME, methodName,
                        "Transport was not previously interrupted.Thus do nothing");
            return;
        }
        transportInterupted.set(false);
        invokeSync();
    }

    /**
     * Schedules a task that marks the domain server and its refmep objects
     * as lost once the delay has elapsed.
     */
    private void updateRefMepCommState() {
        final String methodName = "updateRefMepCommState"; //$NON-NLS-1$
        if (LOGGER.isLoggable(Level.FINER))
            LOGGER.entering(CLASSNAME, methodName, domainServerOID);

        try {
            lock.lock();
            /*
             * Only schedule the update if one is not already pending.
             */
            if (!updateTimerRunning.get()) {
                /**
                 * If the sync timer was previously running, cancel it.
                 */
                if (syncTimerRunning.get()) {
                    // A pending sync would undo the lost state after the server went down, so it
                    // is dropped. A cancelled Timer rejects new tasks, so it is replaced.
                    syncTimer.cancel();
                    syncTimer = new java.util.Timer("DSSyncTimer", false);
                    syncTimerRunning.set(false);
                }

                // recreate the timer if it has been discarded
                if (remoteMepUpdateTimer == null)
                    remoteMepUpdateTimer = new java.util.Timer("UpdateRefMepData", false);

                // Set before scheduling so another interruption while this update is pending
                // schedules nothing.
                updateTimerRunning.set(true);
                if (LOGGER.isLoggable(Level.FINEST))
                    LOGGER.logp(Level.FINEST, CLASSNAME, methodName, "UpdateRefMepData scheduled for delay " + delay + " milliseconds");
                remoteMepUpdateTimer.schedule(new UpdateRefMepData(), delay);

            }
        } catch (IllegalStateException ise) {
            // Timer.schedule throws IllegalStateException if the timer was cancelled or the task
            // was already scheduled. It is only logged.
            if (LOGGER.isLoggable(Level.FINEST))
                LOGGER.logp(Level.FINEST, CLASSNAME, methodName, ise.getLocalizedMessage());
            
        }finally{
            lock.unlock();
        }

        if (LOGGER.isLoggable(Level.FINER))
            LOGGER.exiting(CLASSNAME, methodName, domainServerOID);
    }

    /**
     * class used for task execution when the refmep update counts has timed
     * out
     */
    @Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
    private class UpdateRefMepData extends TimerTask {

        final String INNER_CLASSNAME = "UpdateRefMepData";

        @Override
        public void run() {
            final String methodName = "run"; //$NON-NLS-1$
            IManageableEndpoint domainMep = null;
            try {
                lock.lock();
                /**
                 * If the transport was resumed before this task had a chance
                 * to run, invokeSync, while holding the lock, switches
                 * updateTimerRunning to false and hence this task will not
                 * execute.
                 */
                if (updateTimerRunning.get()) {

                    // Nothing is marked lost when the domain server endpoint is not found.
                    domainMep = (IManageableEndpoint) HMSUtils.getMEService().getByID(domainServerOID);

                    if (domainMep != null) {

                        domainMep.setProperty(new CommunicationStateProperty(
                                Integer.valueOf(3),
                                Locale.getDefault(), null));

                        RemoteServer remoteServer = HMSUtils.getSharedRemoteServer(domainServerOID);
                        /**
                         * Set the flag so the subsequent RDSClient invocations
                         * do not need to block waiting on the connection to
                         * time out.
                         */
                        if(remoteServer!=null)
                            remoteServer.setServerDown(true);

                        // get the list of refMeps associated with this Domain
                        // Server
                        List<Long> refMepLocalOids = HMSUtils.getRefMepOIDManager(remoteServer).getRefMepLocalOIDs();
                        if (refMepLocalOids != null && !refMepLocalOids.isEmpty()) {
                            // set the communication state of the refmeps
                            // addressed in the above list to lost
                            for (Long oid : refMepLocalOids) {
                                IManageableEndpoint mep = (IManageableEndpoint) HMSUtils.getMEService().getByID(
                                        oid.longValue());
                                if (mep == null)
                                    continue;
                                // Caught per endpoint so one failure does not stop the rest of the
                                // list from being marked lost.
                                try {
                                    mep.setProperty(new CommunicationStateProperty(
                                            Integer.valueOf(3),
                                            Locale.getDefault(), null));
                                    if (LOGGER.isLoggable(Level.FINEST))
                                        LOGGER.logp(
                                                Level.FINEST,
                                                INNER_CLASSNAME,
                                                methodName,
                                                "Set Comm State to Lost on " + mep.getObjectID());
                                } catch (ResourceCollectionException e) {
                                    LOGGER.logp(Level.WARNING, INNER_CLASSNAME, methodName,
                                            e.getMessage() + " on " + mep.getObjectID(), e); //$NON-NLS-1$

                                }
                            }
                        }
                    } // end if domainMep != null
                } else {
                    LOGGER.logp(Level.INFO, INNER_CLASSNAME, methodName,
                            "UpdateRefMepData task aborted as updateTimerRunning is "
                                    + updateTimerRunning.get());
                }
            } catch (ResourceCollectionException e) {
                // A failure on the domain server's own update ends the task before any of its
                // refmeps are processed.
                LOGGER.logp(Level.WARNING, INNER_CLASSNAME, methodName,
                        e.getMessage() + " on " + domainMep.getObjectID(), e); //$NON-NLS-1$
            } finally {
                // Cleared on every exit, including aborts and failures, so the next interruption
                // can schedule a new update.
                updateTimerRunning.set(false);
                if (LOGGER.isLoggable(Level.FINER))
                    LOGGER.exiting(CLASSNAME, methodName, "updateTimerRunning -" + updateTimerRunning.get());
                lock.unlock();
            }

        }
    }

    /**
     * Once the transport is up, invoke a sync method on the RDSClient.
     */
    private void invokeSync() {
        final String methodName = "invokeSync";
        if (LOGGER.isLoggable(Level.FINER))
            LOGGER.entering(CLASSNAME, methodName, domainServerOID);
        try {
            lock.lock();
            RemoteServer remoteServer = HMSUtils.getSharedRemoteServer(domainServerOID);

            /**
             * Set the flag so the subsequent invocations are not put on hold
             * waiting for connection to time out.
             */
            if(remoteServer!=null)
                remoteServer.setServerDown(false);

            // If the lost-state update has not run yet, cancelling it is enough: it runs under
            // this lock, so nothing has been marked lost and no sync is scheduled. The timer is
            // nulled here and recreated on the next interruption.
            if (updateTimerRunning.get()) {
                remoteMepUpdateTimer.cancel();
                remoteMepUpdateTimer = null;
                updateTimerRunning.set(false);
                if (LOGGER.isLoggable(Level.FINER)) 
                        LOGGER.exiting(CLASSNAME, methodName, "Canceled UpdateRefMepData tasks that might have been running ");
            } else if (!syncTimerRunning.get()) {
                syncTimerRunning.set(true);
                // The sync runs one minute (60000 ms) after the resume.
                syncTimer.schedule(new RunSync(), MILLISECONDS);
            }

        } catch (IllegalStateException ise) {
            if (LOGGER.isLoggable(Level.FINEST))
                LOGGER.logp(Level.FINEST, CLASSNAME, methodName, ise.getLocalizedMessage());
            // A timer that cannot take tasks is replaced, so the next resume can schedule a sync.
            syncTimer = new java.util.Timer("DSSyncTimer", false);
            syncTimerRunning.set(false);

        } finally {
            lock.unlock();
        }

    }

    private class RunSync extends TimerTask {
        @Override
        public void run() {
            final String methodName = "RunSync.run";
            
            try {
                lock.lock();
                // Re-checked under the lock because a new interruption clears this flag, so a task
                // already waiting for the lock skips the sync.
                if (syncTimerRunning.get()) {

                    RemoteServer remoteServer = HMSUtils.getSharedRemoteServer(domainServerOID);
                    if (LOGGER.isLoggable(Level.FINEST))
                        LOGGER.logp(Level.FINEST, CLASSNAME, methodName, "Sync is going to be invoked on " + domainServerOID);
                    // The lock is held during sync(), so interruption and resume callbacks block
                    // until it returns.
                    if (remoteServer != null)
                        remoteServer.sync();
                    IManageableEndpoint domainMep = (IManageableEndpoint) HMSUtils.getMEService().getByID(domainServerOID);
                    if (domainMep != null) {
                        try {
                            // When a remote server is registered, the domain server's state
                            // changes away from lost only after sync() has returned.
                            domainMep.setProperty(new CommunicationStateProperty(Integer.valueOf(2), Locale.getDefault(), null));
                        } catch (ResourceCollectionException e) {
                            LOGGER.logp(Level.WARNING, CLASSNAME, methodName,
                                    e.getMessage() + " on " + domainMep.getObjectID(), e);
                        }
                    }
                    if (LOGGER.isLoggable(Level.FINER))
                        LOGGER.exiting(CLASSNAME, methodName, "sync completed on -" + domainServerOID);

                }
            } finally {
                // Cleared on every exit so a later resume can schedule another sync.
                syncTimerRunning.set(false);
                lock.unlock();
            }
        }

    }

}
