package com.ibm.usmi.kernel.distmgmt.rds.jms;

import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.distmgmt.rds.RemoteServer;
import com.ibm.usmi.kernel.distmgmt.rds.utils.RemoteServerUtils;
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

/**
 * Listens to the JMS transport of one domain server. When the transport is interrupted, a timer is
 * scheduled that sets the ComState of the domain server MEP and of all the refMeps related to this
 * domain server to LOST after a configurable delay. When the transport resumes, that timer is
 * cancelled, or otherwise a sync with the domain server is scheduled.
 */
@Copyright("\n\n" + "Licensed Materials - Property of IBM\n\n"
        + "(C) Copyright IBM Corp. 2011 All Rights Reserved.\n\n"
        + "US Government Users Restricted Rights - Use, duplication or\n"
        + "disclosure restricted by GSA ADP Schedule Contract with\n" + "IBM Corp.\n\n\n")
public class JMSTransportListener implements TransportListener {

    private static final String CLASSNAME = JMSTransportListener.class.getName();

    private static final Logger LOGGER = Logger.getLogger("com.ibm.usmi.kernel.distmgmt.rds.jms");

    /**
     * This is 60000 ms, one minute. It is used as the unit for the configured delay.
     */
    private static final int MILLISECONDS = 60 * 1000;

    // Keep 5 minutes interval by default
    private static final long DEFAULT_DELAY = 5 * MILLISECONDS;

    /**
     * The false argument makes this a non-daemon timer thread, so it keeps the JVM alive until the
     * timer is cancelled.
     */
    private Timer remoteMepUpdateTimer = new Timer("UpdateRefMepData", false);

    private Timer syncTimer = new Timer("DSSyncTimer", false);

    /**
     * This one lock guards both timer fields and the running flags. These are touched by transport
     * callback threads and by the two timer threads.
     */
    private Lock lock = new ReentrantLock();

    private static final String TRANSPORT_INTERRUPTED_DELAY = "transport.interrupted.delay";

    /**
     * This field is static, so the delay is read once when the class loads and is shared by every
     * listener instance.
     */
    private static long delay;

    static {
        String delayProperty = System.getProperty(TRANSPORT_INTERRUPTED_DELAY);

        if (delayProperty != null && delayProperty.trim().length() > 0) {
            // The value is in minutes. For example, "10" gives 10 * 60000 = 600000 ms. It is
            // trimmed and multiplied as an int, so it must be an integer no larger than 35791.
            // A non-numeric value falls back to the default delay.
            try {
                delay = Integer.parseInt(delayProperty.trim()) * MILLISECONDS;
            }
            catch (NumberFormatException nfe) {
                delay = DEFAULT_DELAY;
            }
        }
        else {
            delay = DEFAULT_DELAY;
        }

    }

    private final AtomicBoolean updateTimerRunning = new AtomicBoolean(false);

    private final AtomicBoolean syncTimerRunning = new AtomicBoolean(false);

    private final AtomicBoolean transportInterupted = new AtomicBoolean(false);

    /**
     * This id is used both to look up the domain server MEP and to find the shared RemoteServer
     * that owns the RefMEP OIDs.
     */
    private long domainServerOID;

    /**
     * Constructor.
     */
    public JMSTransportListener(long domainServerOID) {
        this.domainServerOID = domainServerOID;
    }

    /**
     * 
     * @param command
     *            some activeMQ command; ignored.
     */
    public void onCommand(Object command) {
        // commands are not handled here.
    }

    /**
     * Invoked when an IO exception occurs with the transport. The exception is only logged.
     * 
     * @param e
     *            Exception
     */
    public void onException(IOException e) {
        final String methodName = "onException";
        LOGGER
                .logp(Level.INFO, CLASSNAME, methodName, "JMS connection for Domain Server "
                        + domainServerOID + " threw an exception.", e);
    }

    /**
     * Called when the Transport has been interrupted and messages can not be sent over it
     */
    public void transportInterupted() {
        final String methodName = "transportInterupted";
        LOGGER
                .logp(
                        Level.INFO,
                        CLASSNAME,
                        methodName,
                        "JMS transport to Domain Server "
                                + domainServerOID
                                + " has been interupted. Transport will be automatically resumed once the Domain Server is up.");
        // The flag is set before scheduling, so a resume that arrives right after this call still
        // sees the interruption.
        transportInterupted.set(true);
        updateRefMepCommState();
    }

    /**
     * Called when the Transport has resumed after an interruption.
     */
    public void transportResumed() {
        final String methodName = "transportResumed";
        LOGGER.logp(Level.INFO, CLASSNAME, methodName, "JMS transport to Domain Server "
                + domainServerOID + " has been resumed.");

        // only act if the transport was previously interrupted
        if (!transportInterupted.get()) {
            if (LOGGER.isLoggable(Level.FINE)) {
                LOGGER
                        .logp(Level.FINE, CLASSNAME, methodName,
                                "Transport was not previously interrupted.Thus do nothing");
            }
            return;
        }

        transportInterupted.set(false);

        invokeSync();
    }

    private void updateRefMepCommState() {
        final String methodName = "updateRefMepCommState";

        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.entering(CLASSNAME, methodName, domainServerOID);
        }
        try {
            lock.lock();
            if (!updateTimerRunning.get()) {

                // A sync still waiting from an earlier resume is dropped, since the server is down
                // again.
                if (syncTimerRunning.get()) {
                    // A cancelled Timer throws IllegalStateException on every later schedule call.
                    // The field is set to null so the next use creates a fresh timer.
                    syncTimer.cancel();
                    syncTimer = null;
                    syncTimerRunning.set(false);
                }

                // schedule a new job to change the comm state of the RefMes
                // associated with the domain server after the delay,
                // unless the transport resumes within that interval.
                if (remoteMepUpdateTimer == null) {
                    remoteMepUpdateTimer = new Timer("UpdateRefMepData", false);
                }
                updateTimerRunning.set(true);
                if (LOGGER.isLoggable(Level.FINEST)) {
                    LOGGER.logp(Level.FINEST, CLASSNAME, methodName, "UpdateRefMepData scheduled for delay " + delay + " milliseconds");
                }
                remoteMepUpdateTimer.schedule(new UpdateRefMepData(), delay);

            }
        }
        catch (IllegalStateException ise) {
            if (LOGGER.isLoggable(Level.FINEST)) {
                LOGGER.logp(Level.FINEST, CLASSNAME, methodName, ise.getLocalizedMessage());
            }
        }
        finally {
            lock.unlock();
        }

        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.exiting(CLASSNAME, methodName, domainServerOID);
        }
    }

    /**
     * Sets the ComState of a DomainServerMEP and of all of its RefMEPs to LOST.
     */
    @Copyright("\n\n" + "Licensed Materials - Property of IBM\n\n"
            + "(C) Copyright IBM Corp. 2011 All Rights Reserved.\n\n"
            + "US Government Users Restricted Rights - Use, duplication or\n"
            + "disclosure restricted by GSA ADP Schedule Contract with\n" + "IBM Corp.\n\n\n")
    private class UpdateRefMepData extends TimerTask {
        final String INNER_CLASSNAME = "UpdateRefMepData";

        public void run() {
            final String methodName = "run";
            // Set status of all refMep and domain server MEPs to
            // COMMUNICATION_STATUS_LOST
            IManageableEndpoint domainMep = null;
            try {
                lock.lock();
                // The flag is checked again under the lock because invokeSync may clear it while
                // this task waits. Timer.cancel does not stop a task that is already running.
                if (updateTimerRunning.get()) {
                    domainMep = (IManageableEndpoint) RemoteServerUtils.getMEService().getByID(domainServerOID);
                    if (domainMep != null) {
                        // 3 is the lost communication state
                        domainMep.setProperty(new CommunicationStateProperty(
                                Integer.valueOf(3), Locale.getDefault(), null));

                        // CHANGE ALL THE RefMEPs comm state as Lost also
                        RemoteServer remoteServer = RemoteServerUtils
                                .getSharedRemoteServer(domainServerOID);
                        if (remoteServer != null) {
                            // The shared RemoteServer is marked down before its RefMEP OIDs are
                            // read. invokeSync clears this mark when the transport resumes.
                            remoteServer.setServerDown(true);
                        }

                        List<Long> refMepLocalOids = remoteServer != null ? remoteServer.getRefMepOIDManager()
                                .getRefMepLocalOIDs() : null;

                        if (refMepLocalOids != null && !refMepLocalOids.isEmpty()) {

                            for (Long oid : refMepLocalOids) {
                                IManageableEndpoint mep = (IManageableEndpoint) RemoteServerUtils.getMEService().getByID(
                                        oid);
                                if (mep == null) {
                                    continue;
                                }
                                // Each RefMEP has its own catch, so one failing property update
                                // does not stop the rest from being set to LOST.
                                try {
                                    mep.setProperty(new CommunicationStateProperty(
                                            Integer.valueOf(3), Locale.getDefault(), null));
                                    if (LOGGER.isLoggable(Level.FINEST)) {
                                        LOGGER.logp(Level.FINEST, INNER_CLASSNAME, methodName,
                                                "Set Comm State to Lost on " + mep.getObjectID());
                                    }
                                } catch (ResourceCollectionException e) {
                                    LOGGER.logp(Level.WARNING, INNER_CLASSNAME, methodName, e.getMessage()
                                            + " on " + mep.getObjectID(), e);
                                }
                            }
                        }
                        
                    }
                }
                else {
                    LOGGER.logp(Level.INFO, INNER_CLASSNAME, methodName,
                            "UpdateRefMepData task aborted as updateTimerRunning is " + updateTimerRunning.get());
                }
            }
            catch (ResourceCollectionException ex) {
                LOGGER.logp(Level.WARNING, INNER_CLASSNAME, methodName, ex.getMessage() + " on "
                        + domainMep.getObjectID(), ex);
                return;
            } // end catch
            finally {
                // This flag is cleared on every exit path, including an aborted run, so the next
                // interruption can schedule a new task.
                updateTimerRunning.set(false);
                if (LOGGER.isLoggable(Level.FINER)) {
                    LOGGER.exiting(CLASSNAME, methodName, "updateTimerRunning -" + updateTimerRunning.get());
                }
                lock.unlock();
            }
        }
    }

    private void invokeSync() {
        final String methodName = "invokeSync";

        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.entering(CLASSNAME, methodName, domainServerOID);
        }

        try {
            lock.lock();
            RemoteServer remoteServer = RemoteServerUtils.getSharedRemoteServer(domainServerOID);
            if (remoteServer != null) {
                // The down mark is cleared on every resume, whether or not the LOST update had
                // already run.
                remoteServer.setServerDown(false);
            }
            // A still-pending update task means the comm states were never set to LOST, so
            // cancelling it is enough and no sync is scheduled. A sync is only scheduled once that
            // task has already run and cleared its flag.
            if (updateTimerRunning.get()) {
                // The cancelled timer cannot be reused, so it is set to null here and recreated by
                // updateRefMepCommState on the next interruption.
                remoteMepUpdateTimer.cancel();
                remoteMepUpdateTimer = null;
                updateTimerRunning.set(false);
                if (LOGGER.isLoggable(Level.FINER)) {
                    LOGGER.exiting(CLASSNAME, methodName,
                            "Canceled UpdateRefMepData tasks that might have been running ");
                }
            }
            else if (!syncTimerRunning.get()) {
                syncTimerRunning.set(true);
                if (syncTimer == null) {
                    syncTimer = new Timer("DSSyncTimer", false);
                }
                // wait for a minute before sync is invoked.
                syncTimer.schedule(new RunSync(), 60 * 1000);
            }
        }
        catch (IllegalStateException ise) {
            if (LOGGER.isLoggable(Level.FINEST)) {
                LOGGER.logp(Level.FINEST, CLASSNAME, methodName, ise.getLocalizedMessage());
            }
            // A timer that cannot take tasks is dropped, so the next resume uses a fresh one.
            syncTimer = null;
            syncTimerRunning.set(false);
            return;
        }
        finally {
            // releasing lock as it was already aquired
            lock.unlock();
        }
    }

    // run the following in a Timed task
    private class RunSync extends TimerTask {
        public void run() {
            final String methodName = "RunSync.run";
            try {
                lock.lock();
                // The flag is checked again under the lock because an interruption may have
                // cancelled this sync while it was waiting.
                if (syncTimerRunning.get()) {
                    RemoteServer remoteServer = RemoteServerUtils.getSharedRemoteServer(domainServerOID);
                    if (LOGGER.isLoggable(Level.FINEST)) {
                        LOGGER.logp(Level.FINEST, CLASSNAME, methodName, "Sync is going to be invoked on " + domainServerOID);
                    }
                    if (remoteServer != null) {
                        remoteServer.sync(RemoteServerUtils.getRefMepFactory());
                    }
                    IManageableEndpoint domainMep = (IManageableEndpoint) RemoteServerUtils.getMEService().getByID(domainServerOID);
                    if (domainMep != null) {
                        try {
                            // 2 is the communication state set once sync is done
                            domainMep.setProperty(new CommunicationStateProperty(Integer.valueOf(2), Locale.getDefault(), null));
                        }
                        catch (ResourceCollectionException ex) {
                            LOGGER.logp(Level.WARNING, CLASSNAME, methodName, ex.getMessage() + " on " + domainMep.getObjectID(), ex);
                        } // end catch
                    }
                    if (LOGGER.isLoggable(Level.FINER)) {
                        LOGGER.exiting(CLASSNAME, methodName, "sync completed on -" + domainServerOID);
                    }
                }
            }
            finally {
                // The flag is cleared even if sync throws, so a later resume can schedule another
                // sync.
                syncTimerRunning.set(false);
                lock.unlock();
            }
        }
    }
}
