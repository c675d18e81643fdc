package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.log.TWGRas;

/**
 *
 * Listens for special subtask to be run in order to kick off immediate
 * "Discover All" option.
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public class DiscoverAllTaskServer implements TWGTaskServer {
    static public final String TASK_ID = "Tivoli|Engine|DiscoverAllTask";
    static public final String SUBTASK_ID_DISCOVER_ALL = "DiscoverAllSubtask";

    /**
     * Static and only ever set to false. Once any instance is deactivated, run() in every instance
     * exits at its next check of the flag.
     */
    static private volatile boolean keepGoing = true;

    public DiscoverAllTaskServer() {
        if (TWGRas.isTraceENGINE) {
            TWGRas.entryExit(4L, "DiscoverAllTaskServer.<init>");
        }
    }

    /**
     * 
     * Server Active method, called once when task is initially 
     * activated.
     * 
     * @return            must return true or task is deactivated
     */
    @Override
    public boolean serverActivate(TWGTask task) {
        if (TWGRas.isTraceENGINE) {
            TWGRas.entryExit(4L, "DiscoverAllTaskServer.serverActivate");
        }
        return true;
    }

    /**
     *  Server deactivate, called once when task is
     *  stopped.  The task should clean up all resources
     *  allocated in {@link #serverActivate(TWGTask)}
     *  and return quickly.
     *
     */
    @Override
    public void serverDeactivate() {
        if (TWGRas.isTraceENGINE) {
            TWGRas.entryExit(4L, "DiscoverAllTaskServer.serverDeactivate");
        }

        // The flag is cleared before notifying so the woken run() loop sees false and exits.
        // notifyAll requires holding this object's monitor.
        synchronized (this) {
            keepGoing = false;
            this.notifyAll();
        }
    }

    /**
     *  Subtask activate method, called for
     *  each subtask that runs when the task is
     *  activated.  See {@link #subtaskDeactivate(TWGTaskActivation)} for method called
     *  when subtask is done.
     *
     */
    @Override
    public int subtaskActivate(TWGTaskActivation activation) {
        if (TWGRas.isTraceENGINE) {
            TWGRas.entry(4L, "DiscoverAllTaskServer.subtaskActivate");
        }
        // Status stays 1 for any subtask id other than SUBTASK_ID_DISCOVER_ALL. Only that id
        // starts discovery, sets the activation status and returns 0.
        int status = 1;
        TWGSubtask subtask = activation.getSubtask();
        String subtaskId = subtask.getID();
        if (TWGRas.isTraceENGINE) {
            TWGRas.debug(4L,
                    "DiscoverAllTaskServer.subtaskActivate: subtask id = " + subtaskId);
        }
        // The constant comes first so a null subtask id simply fails the match.
        if (SUBTASK_ID_DISCOVER_ALL.equals(subtaskId)) {
            // start immediate discovery
            TWGManagedObjectFactory.ProcessAllImmedDiscovery();
            activation.setStatus(-1);
            status = 0;
        }

        if (TWGRas.isTraceENGINE) {
            TWGRas.exit(4L, "DiscoverAllTaskServer.subtaskActivate: return ( "
                    + status + " )");
        }
        return status;
    }

    /**
     *  Subtask deactivate method, called for
     *  each subtask that runs when the task is
     *  activated.  See {@link #subtaskActivate(TWGTaskActivation)}
     */
    @Override
    public void subtaskDeactivate(TWGTaskActivation activation) {
        if (TWGRas.isTraceENGINE) {
            TWGRas.entryExit(4L, "DiscoverAllTaskServer.subtaskDeactivate");
        }
        // nothing to do
    }

    /**
     * Task run method, in case server requires synchronous thread to 
     * do its work. 
     */
    @Override
    public void run() {
        if (TWGRas.isTraceENGINE) {
            TWGRas.entry(4L, "DiscoverAllTaskServer.run");
        }

        // Parks the task thread until serverDeactivate clears keepGoing and notifies. Interrupts
        // and spurious wakeups only lead to a re-check of the flag.
        synchronized (this) {
            while (keepGoing) {
                try {
                    this.wait();
                } catch (InterruptedException exception) {
                    // continue loop...
                }
            }
        }
        if (TWGRas.isTraceENGINE) {
            TWGRas.exit(4L, "DiscoverAllTaskServer.run");
        }
    }

}
