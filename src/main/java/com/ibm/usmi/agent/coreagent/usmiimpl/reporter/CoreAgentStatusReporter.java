/*
 * Relays agent status notifications: an agent stopped or uninstalled status becomes a condition
 * event sent through CoreAgentEvent, while bundle, connector port and IP address changes start an
 * agent query whose result goes to the async ping sender on a background thread. One shared
 * instance is handed out by getInstance, and the qt field links reportStatus to the worker thread.
 * reportStatus locks the instance, so a new query thread starts only after the previous one has
 * finished. Any other status source is logged and otherwise ignored.
 */
package com.ibm.usmi.agent.coreagent.usmiimpl.reporter;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.tivoli.cas.agent.status.StatusReporter;
import com.ibm.tivoli.cas.agent.status.StatusSource;
import com.ibm.tivoli.cas.agent.status.resources.StatusData;
import com.ibm.usmi.agent.coreagent.usmiimpl.CoreAgent;
import com.ibm.usmi.agent.coreagent.usmiimpl.CoreAgentAsyncPing;
import com.ibm.usmi.agent.coreagent.usmiimpl.events.CoreAgentEvent;
import com.ibm.usmi.kernel.events.DefaultEvent;
import com.ibm.usmi.services.events.IEvent2;

import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright(""
                + "\n"
                + "\n"
                + "Licensed Materials - Property of IBM\n"
                + "\n"
                + "(C) Copyright IBM Corp. 2008, 2012 All Rights Reserved.\n"
                + "\n"
                + "US Government Users Restricted Rights - Use, duplication or\n"
                + "disclosure restricted by GSA ADP Schedule Contract with\n"
                + "IBM Corp.\n"
                + "\n"
                + "\n"
                + "")//$NON-NLS-1
@SuppressWarnings("unchecked")
public class CoreAgentStatusReporter implements StatusReporter {

    /**
     * Created eagerly; the private constructor keeps this the only instance.
     */
    private static final CoreAgentStatusReporter self = new CoreAgentStatusReporter();

    /**
     * Shared with QueryThread for entry and exit tracing.
     */
    static Logger logger =
        Logger.getLogger("com.ibm.usmi.agent.coreagent.usmiimpl.reporter");//$NON-NLS-1

    private static final String CLASSNAME =
        "CoreAgentStatusReporter";//$NON-NLS-1

    private static final String RSAP =
        "RemoteServiceAccessPoint";//$NON-NLS-1
    
    private static final String MANANGED_ELEMENT =
        "ManagedElement";//$NON-NLS-1
    
    private static final String MANANGED_SYSTEM_ELEMENT =
        "ManagedSystemElement";//$NON-NLS-1
    
    private static final String LOGICAL_ELEMENT =
        "LogicalElement";//$NON-NLS-1
    
    private static final String SERVICE_ACCESS_POINT =
        "ServiceAccessPoint";//$NON-NLS-1
    
    /**
     * Condition type and values that getDefaultEvent attaches to the stopped and uninstalled
     * events.
     */
    private static final String COMMON_AGENT_CONDITON_TYPE =
        "Common Agent State";//$NON-NLS-1
    
    private static final String AGENT_STOPPED_CONDITION_VALUE =
        "stopped";//$NON-NLS-1
    
    private static final String AGENT_UNINST_CONDITION_VALUE =
        "uninstalled";//$NON-NLS-1
    
    /**
     * Resource bundle passed to the event together with its text keyword.
     */
    private static final String SYSTEM_RESOURCES_BUNDLENAME =
        "com.ibm.usmi.systems.SystemsResource";//$NON-NLS-1
    
    private static final String CAS_STARTUP_KEY =
        "CoreAgentStartupState.label";//$NON-NLS-1

    private static final String CAS_SHUTDOWN_KEY =
        "CoreAgentShutdownState.label";//$NON-NLS-1

    private static final String CAS_UNISTALLED_KEY =
        "CoreAgentUninstalled.label";//$NON-NLS-1

    /**
     * A new QueryThread replaces qt for each query, since Java allows a Thread to be started only
     * once.
     */
    private QueryThread qt = new QueryThread();

    /**
     * Worker that runs one agent query and hands the result to CoreAgentAsyncPing, so the caller
     * of reportStatus is not blocked.
     */
    public class QueryThread extends Thread {

        /**
         * True only while run() executes; reportStatus reads it together with isAlive to see
         * whether a query is still in progress.
         */
        private boolean lockvar = false;

        @Override
        public void run() {
            lockvar = true;
            final String METHOD_NAME =
                CLASSNAME + ".QueryThread.run"; //$NON-NLS-1

            logger.entering(CLASSNAME, METHOD_NAME);

            // The query result goes straight into sendPing; both calls block only this worker.
            CoreAgentAsyncPing.sendPing(
                CoreAgent.instance().query(
                    CoreAgent.getPropertyHintListForQuery()
                )
            );            

            logger.exiting(CLASSNAME, METHOD_NAME);
            lockvar = false;
        }

        public boolean getlockvar() {
            return this.lockvar;
        }
    }

    private CoreAgentStatusReporter() {

    }

    public static CoreAgentStatusReporter getInstance() {
        return self;
    }

    /**
     * Called for each status change and dispatches on its source.
     */
    public void reportStatus(StatusData data) {

        StatusSource event = data.getStatusSource();

        logger.log(Level.INFO, "Reporting status of: '"+event.toString()+"'");//$NON-NLS-1

        // Stopped and uninstalled events are built and sent on the caller's thread.
        if(event == StatusSource.AGENT_STOPPED
            || event == StatusSource.AGENT_UNINSTALLED) {

            logger.log(Level.INFO, "Sending agent stoped/uninstalled event");//$NON-NLS-1

            CoreAgentEvent.instance().sendEvent3(getDefaultEvent(event));

            logger.log(Level.INFO, "End to send agent stoped/uninstalled event");//$NON-NLS-1
        } else if(event == StatusSource.BUNDLE_INSTALLED
            || event == StatusSource.BUNDLE_STARTED
            || event == StatusSource.BUNDLE_STOPPED
            || event == StatusSource.BUNDLE_UNINSTALLED
            || event == StatusSource.CONNECTOR_PORT_CHANGED
            || event == StatusSource.IP_ADDRESS_CHANGED) {

            logger.log(Level.INFO, "Sending async ping");//$NON-NLS-1
            // The lock makes the check of qt and its replacement one step, so two concurrent
            // reports cannot both start a thread.
            synchronized (this) {
                try {
                    // isAlive covers the time before run sets lockvar and after it clears it, and
                    // lockvar covers the time while run executes.
                    if(!qt.getlockvar() && !qt.isAlive()) {
                        // A finished Thread cannot be restarted, so each query gets a new object.
                        qt = new QueryThread();
                        qt.start();
                    } else {
                        logger.log(
                             Level.INFO,
                             "Previous report status query in progress. Skipping this one..."//$NON-NLS-1
                        );
                    }
                } catch (IllegalThreadStateException ise) {
                    // Can't start a thread that's already started.
                    // Ignore and carry on.
                }
            }
        }

    }

    @SuppressWarnings("unchecked")
    private IEvent2 getDefaultEvent(StatusSource source) {
        // Category list passed with the component type RSAP into the event.
        String[] componentCategory = {
            MANANGED_ELEMENT,
            MANANGED_SYSTEM_ELEMENT,
            LOGICAL_ELEMENT,
            SERVICE_ACCESS_POINT
        };
        String componentType = RSAP;
        short severity = 0;
        String textKeyword = null;
        if( source == StatusSource.AGENT_STOPPED ){
            severity = 3;
            textKeyword = "CoreAgentShutdownState.label";
        } else if( source == StatusSource.AGENT_UNINSTALLED ){
            severity = 1;
            textKeyword = "CoreAgentUninstalled.label";
        }
        DefaultEvent event = null;
        // Only severity and source.toString() depend on the source; the other arguments are fixed:
        // "1", zeros, null and an empty Vector.
        event = new DefaultEvent(
            componentCategory,
            componentType,
            "1",
            severity,
            0,
            0,
            0L,
            0L,
            source.toString(),
            null,
            new Vector()
            );
        event.setTextKeywordAndBundleName(textKeyword, SYSTEM_RESOURCES_BUNDLENAME);
        event.setConditionType(COMMON_AGENT_CONDITON_TYPE);
        // The condition value is set after construction and uses the same two-way choice as the
        // severity above.
        if( source == StatusSource.AGENT_STOPPED ){
            event.setConditionValue(AGENT_STOPPED_CONDITION_VALUE);
        } else if( source == StatusSource.AGENT_UNINSTALLED ){
            event.setConditionValue(AGENT_UNINST_CONDITION_VALUE);
        }
        return event;
    }

}
