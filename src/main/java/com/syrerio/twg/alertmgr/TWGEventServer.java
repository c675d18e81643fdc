/*
 * Runs the alert manager's event server as a task server. The constructor creates the event
 * service node; run() then loads and initializes the managers in a fixed order over files in the
 * data directory, starts the forwarder, joins the event router and parks until terminate()
 * releases it. Static fields hold the shared state (service node, forwarder, paths, server state,
 * error flag) that other classes read through the static accessors. Events, publishes and
 * unpublishes from the router are all handed to the service node's processor queue. Both
 * deactivation hooks end in terminate().
 */
package com.syrerio.twg.alertmgr;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.engine.License;
import com.syrerio.twg.engine.RemoteTaskActivationListener;
import com.syrerio.twg.engine.TWGConfigProperties;
import com.syrerio.twg.engine.TWGEventRouter;
import com.syrerio.twg.engine.TWGRemoteTaskActivation;
import com.syrerio.twg.engine.TWGRemoteTaskManager;
import com.syrerio.twg.engine.TWGTask;
import com.syrerio.twg.engine.TWGTaskActivation;
import com.syrerio.twg.engine.TWGTaskServer;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.MultiLocaleBundle;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeClosedException;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.libs.StringValueSet;
import com.syrerio.twg.libs.TWGEnvironment;
import com.syrerio.twg.libs.Vect;
import com.syrerio.twg.log.TWGRas;
import com.syrerio.twg.util.DataStoreEnumeration;

import java.io.File;
import java.util.Enumeration;
import java.util.Vector;

/**
 *   Event server task server
 *
 */

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2002, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")

public class TWGEventServer implements TWGTaskServer, RemoteTaskActivationListener, com.syrerio.twg.engine.TWGEventListener
{
    public static final String SERVICE_NODE_NAME       = "TWGEventServer";
    public static final String TASK_ID                 = "Tivoli|Event|Server";

    /**
     * These file names are appended to the data directory path in run(), which already ends with a
     * separator.
     */
    public static final String EVENT_LOG_FILENAME      = "TWGEvent.log";
    public static final String ACTION_LOG_FILENAME     = "TWGAction.log";
    public static final String EVENT_FILTER_FILENAME   = "TWGFilter.ini";
    public static final String ACTION_FILENAME         = "TWGAction.ini";
    public static final String EVENT_TYPE_FILENAME     = "TWGType.ini";
    public static final String EVENT_SENDER_FILENAME   = "TWGSender.ini";
    public static final String PUBLISH_BY_LOCALE_FILENAME   = "TWGPublish.ini";
    public static final String PUBLISH_BY_KEYWORD_FILENAME   = "TWGPubEvnt.ini";
    public static final String PUBLISH_DETAIL_FILENAME = "TWGPubDetail.ini";
    public static final String EVENT_PLAN_FILENAME     = "TWGEventPlan.ini";
    public static final String EVENT_CORR_FILENAME     = "TWGCorrelator.ini";
    public static final String EVENT_SYSVAR_FILENAME   = "EventSysVar.prop";


    /**
     * Signature, name and reserved-slot count for the event cache store; EventCacheEnumerator
     * skips keys up to the reserved count.
     */
    public static final int    EVENT_CACHE_FILE_SIGNATURE = 621656671;
    public static final String EVENT_CACHE_FILE_NAME      = "EventCache";
    public static final int    EVENT_CACHE_RESERVED_SLOTS = 15;

    public static final String RESOURCE_BUNDLE_NAME    = "com.syrerio.twg.alertmgr.TWGEventServerBundle";

	private static final String RAS_HEADER			   = "EventServer: ";

    /************************* public server state values **************************/
    public static final int SERVER_STATE_UNKNOWN       = 0;
    public static final int SERVER_STATE_INITIALIZING  = 1;
    public static final int SERVER_STATE_READY         = 2;
    public static final int SERVER_STATE_RUNNING       = 3;
    public static final int SERVER_STATE_TERMINATING   = 4;

    /**
     * Starts at initializing, not unknown; run() moves it to ready and then running only if every
     * step succeeds, and terminate() sets terminating, so a failed startup stays at initializing
     * until termination.
     */
    private static int state = SERVER_STATE_INITIALIZING;

    /************************* public server data **************************/
    private static MultiLocaleBundle bundle = null;


    /************************* private arguments **************************/
    private static TWGEventManagerServiceNode  eventManagerServiceNode = null;
    /**
     * Set by the constructor to the newly created instance, which is then registered as the remote
     * activation listener.
     */
    private static TWGEventServer   eventServer       = null;

    private static TWGEventForwarder eventForwarder   = null;

    /**
     * Filled in run(); Class.forName loads and initializes each class, so its static initializers
     * run before any of its methods are called.
     */
    private static Vect       classRefs    = new Vect();

    /**
     * A name that fails to load sets the error flag, which skips every later startup step.
     */
    private static String[]  classNames =
    {
            "com.syrerio.twg.alertmgr.TWGEventLogManager",
            "com.syrerio.twg.alertmgr.TWGActionLogManager",
            "com.syrerio.twg.alertmgr.TWGEventFilterManager",
            "com.syrerio.twg.alertmgr.TWGActionManager",
            "com.syrerio.twg.alertmgr.TWGEventTypeManager",
            "com.syrerio.twg.alertmgr.TWGPublishManager",
            "com.syrerio.twg.alertmgr.TWGEventSenderManager",
            "com.syrerio.twg.alertmgr.TWGEventActionPlanManager",
            "com.syrerio.twg.alertmgr.TWGEventGroupManager",
            "com.syrerio.twg.alertmgr.TWGEventListenerManager",
            "com.syrerio.twg.alertmgr.TWGEventServerListenerManager",
            "com.syrerio.twg.alertmgr.TWGDistEventActionPlanManager",
            "com.syrerio.twg.alertmgr.TWGEventSysVar",
            "com.syrerio.twg.alertmgr.TWGEventUserExitManager",
    };

    /**
     * Shared failure flag: once any step sets it, every later step guarded by !error is skipped
     * and the service node is closed.
     */
    private static boolean error = false;

    // wait mechanism for task termination
    private Object waitobj   = new Object();
    /**
     * run() stays in its wait loop while this is true; terminate() clears it and then notifies
     * waitobj.
     */
    private boolean serverActive = true;

    private static String       dataPath;
    private static String       logPath;

    /**
     * Read once when the class loads, so later configuration changes are not seen by
     * isHighAvailActive().
     */
    private static boolean		highAvailability = TWGConfigProperties.isServerHAEnabled();


    /********************************************************************************************
     * Creates the event manager service node and registers this server as its remote task
     * activation listener.  If the service node cannot be created, the error flag is set.
     ********************************************************************************************/
    public TWGEventServer()
    {
        TWGEventServer.eventServer = this;

        if (TWGRas.isTraceALERTS)
        {
            TWGRas.entry(128L, "TWGEventServer constructor");
        }

        Exception excp = null;

        // create the service node that will process our incoming data
        try
        {
            // The node must exist before run(), which passes it to the distributed plan manager
            // and the forwarder.
            eventManagerServiceNode = new TWGEventManagerServiceNode(TWGEventServer.SERVICE_NODE_NAME);

            if (eventManagerServiceNode == null)
            {
                throw new ServiceNodeClosedException("ServiceNode.Create failed");
            }

            if (TWGRas.isTraceALERTS)
            {
                String msg = eventManagerServiceNode.Name() + " service node created";
                TWGRas.debug(128L, msg);
            }
        }
        catch (ServiceNodeException x)
        {
            excp = x;
        }
        // On failure the listener is not registered, and run() later skips all manager setup
        // because error is set.
        if (excp != null)
        {
            error = true;
            TWGRas.error(128L, "TWGEventServer exception: ", excp);
        }
        else
        {
            // Registers the static instance just assigned, which is this object, for activation
            // callbacks on the new node.
            TWGRemoteTaskManager.addActivationListener(eventManagerServiceNode, 12345L, TWGEventServer.eventServer);
        }
        if (TWGRas.isTraceALERTS)
        {
            TWGRas.exit(128L, "TWGEventServer constructor");
        }
    }


    /**************************************************************************************
     * TWGTaskServer implementation
     **************************************************************************************/

    /*****************************************************************************
     * This is the activate hook for TWGEventServer.
     *****************************************************************************/
    public boolean serverActivate (TWGTask task)
    {
        if (TWGRas.isTraceALERTS)
        {
            TWGRas.entryExit(128L, "TWGEventServer.serverActivate");
        }
        return true;
    }


    /*****************************************************************************
     * Loads the event manager classes, initializes all server managers,
     * starts the event forwarder and waits for termination.
     *****************************************************************************/
    public void run ()
    {
        Thread.currentThread().setName("TWGEventServerMain");
        int i;


        // load Event Manager classes
        if (!error)
        {
            // The loop does not stop at a missing class: every name is tried and each failure is
            // logged.
            for (i = 0; i < classNames.length; i++)
            {
                try
                {
                    classRefs.addElement(Class.forName(classNames[i]));
                }
                catch (ClassNotFoundException e)
                {
                    error = true;
                    TWGRas.error(128L, "TWGEventServerMain: exception!", e);
                }
            }
        }

        // Get the path of the data directory
        if (!error)
        {
            // Both paths end with the platform separator so file names can be appended directly.
            dataPath = TWGEnvironment.getDataDirectory() + File.separator;

            // Get the path to store log files in
            logPath = TWGEnvironment.getLogDirectory() + File.separator;
        }


        // initialize EventLog manager
        if (!error && !TWGEventLogManager.initialize(dataPath + EVENT_LOG_FILENAME))
        {
            // Each step below runs only while error is clear and sets it on a false return, so the
            // first failing manager stops all later ones; e.g. if the filter manager fails, the
            // sysvar, action, type and remaining managers are never initialized.
            error = true;
            TWGRas.error(128L, "Event log manager initialization failed");
        }

        // initialize ActionLog manager
        if (!error && !TWGActionLogManager.initialize(dataPath + ACTION_LOG_FILENAME))
        {
            error = true;
            TWGRas.error(128L, "Action log manager initialization failed");
        }

        // open the security audit log store, whose record count the auditing page shows
        if (!error)
            new SecurityExtendedEventStoreHandler();

        // Each license property key with the given prefix names an attribute whose value is added
        // to the set of enabled filters passed to the filter manager.
        StringValueSet enabledFilterSet = new StringValueSet();

        if (!error)
        {
        	StringValueSet keys = License.getFunctionalityPropertiesByPrefix("event_filter_enable");

        	for (i=0; i<keys.Length(); i++)
        	{
        		enabledFilterSet.InsertValue(License.getProductFunctionalityAttribute(keys.GetValue(i)));
        	}
        }

        // initialize Event filter manager
        if (!error && !TWGEventFilterManager.initialize(dataPath + EVENT_FILTER_FILENAME,enabledFilterSet))
        {
            error = true;
            TWGRas.error(128L, "Event filter manager initialization failed");
        }

        //initialize event system variable manager
        if (!error && !TWGEventSysVar.initialize(dataPath + EVENT_SYSVAR_FILENAME))
        {
            error = true;
            TWGRas.error(128L, "Event SysVar manager initialization failed");
        }


        // Computed even after an error; the action and user exit managers get the extensions
        // directory, the action and publish managers the root directory.
        String extDir = TWGEnvironment.getExtensionsDirectory() + File.separator;
		String sysDir = TWGEnvironment.getRootDirectory() + File.separator;

        // Same license lookup as the filter set, but these values name actions to disable rather
        // than enable.
        StringValueSet disabledActionSet = new StringValueSet();

        if (!error)
        {
        	StringValueSet keys = License.getFunctionalityPropertiesByPrefix("event_action_disable");

        	for (i=0; i<keys.Length(); i++)
        	{
        		disabledActionSet.InsertValue(License.getProductFunctionalityAttribute(keys.GetValue(i)));
        	}
        }

        // initialize Event action manager
        if (!error && !TWGActionManager.initialize(dataPath + ACTION_FILENAME,extDir,sysDir,disabledActionSet))
        {
            error = true;
            TWGRas.error(128L, "Event action manager initialization failed");
        }

        // initialize Event type manager
        if (!error && !TWGEventTypeManager.initialize(dataPath + EVENT_TYPE_FILENAME))
        {
            error = true;
            TWGRas.error(128L, "Event type manager initialization failed");
        }


        // initialize Publish event manager
        if (!error && !TWGPublishManager.initialize(sysDir, dataPath + PUBLISH_BY_LOCALE_FILENAME, dataPath + PUBLISH_BY_KEYWORD_FILENAME, dataPath + PUBLISH_DETAIL_FILENAME))
        {
            error = true;
            TWGRas.error(128L, "Publish event manager initialization failed");
        }


        // initialize Event sender manager
        if (!error && !TWGEventSenderManager.initialize(dataPath + EVENT_SENDER_FILENAME))
        {
            error = true;
            TWGRas.error(128L, "Event sender manager initialization failed");
        }


        // initialize event group manager
        if (!error && !TWGEventGroupManager.initialize())
        {
            error = true;
            TWGRas.error(128L, "Event group manager initialization failed");
        }

        // initialize Event action plan manager
        StringValueSet enabledPlanSet = new StringValueSet();

        // License values under this prefix list the action plans the plan manager may enable.
        if (!error)
        {
        	StringValueSet keys = License.getFunctionalityPropertiesByPrefix("event_action_plan_enable");

        	for (i=0; i<keys.Length(); i++)
        	{
        		enabledPlanSet.InsertValue(License.getProductFunctionalityAttribute(keys.GetValue(i)));
        	}
        }

        if (!error && !TWGEventActionPlanManager.initialize(dataPath + EVENT_PLAN_FILENAME, enabledPlanSet))
        {
            error = true;
            TWGRas.error(128L, "Event action plan manager initialization failed");
        }

        // initialize distributed Event action plan manager
        if (!error && !TWGDistEventActionPlanManager.initialize(eventManagerServiceNode))
        {
            // The distributed plan manager depends on the service node created in the constructor.
            error = true;
            TWGRas.error(128L, "Distributed Event action plan manager initialization failed");
        }

        // initialize Event user Exit manager
        if (!error && !TWGEventUserExitManager.initialize(extDir))
        {
            error = true;
            TWGRas.error(128L, "Event user exit manager initialization failed");
        }

        if (!error)
        {
            // Ready is set before the forwarder and listeners start; running only after they are
            // all in place.
            state = SERVER_STATE_READY;


            //get the retry interval for the EventForwarder
            EventServerProperties eventServerProperties = new EventServerProperties();
            // A zero or negative interval is raised to 1, e.g. a configured 0 or -5 becomes 1.
            int wakeup = eventServerProperties.getForwarderRetryInterval();

            //start the Event Forwarder run loop
            if (wakeup <= 0)
            {
            	wakeup = 1;
            }
            // The forwarder keeps its queue in QueuedEvents.ini under the data directory and gets
            // the high-availability flag read at class load.
            eventForwarder = new TWGEventForwarder(eventManagerServiceNode, dataPath, "QueuedEvents.ini",  wakeup, 10, TWGEventServer.isHighAvailActive());

            //process events that are still unprocessed
            eventManagerServiceNode.processUnprocessedEvents();

            //Add this TWGEventListener to the TWGEventRouter
            TWGEventRouter.addListener(this);

            //Add the event mapping management listener to the TWGEventRouter
            TWGEventMappingManagement temm = new TWGEventMappingManagement();
            // Leftover events have been queued before this server joined the router; the mapping
            // listener is a second, separate router listener.
            TWGEventRouter.addListener(temm);

            state = SERVER_STATE_RUNNING;
        }

        // if initialization failed, close service node and enter wait mode
        if (error && eventManagerServiceNode != null)
        {
            // After a failure the node is closed, but run() still falls through to the wait loop,
            // so the task stays alive until terminate() is called.
            try
            {
                eventManagerServiceNode.Close();
            }
            catch(ServiceNodeException e)
            {
                TWGRas.error(128L, "TWGEventServerMain: exception!", e);
            }
        }

        if (TWGRas.isTraceALERTS)
        {
            TWGRas.debug(128L, "TWGEventServer initializations finished " + (error ? "unsuccessfully" : "successfully"));
        }

        //start processing possible backlog events
        TWGEventRouter.processFiledEvents();

        // wait mechanism for Alert Manager task termination
        while(serverActive)
        {
            // serverActive is checked again after every wake-up, so an interrupt or a wake-up
            // before terminate() just waits again.
            synchronized(waitobj)
            {
                try
                {
                    waitobj.wait();
                }
                catch (InterruptedException e)
                {
                    // Do nothing
                }
            }
        }
    }


    /*****************************************************************************
     * This is the deactivate hook for TWGEventServer.  Terminates the server.
     *****************************************************************************/
    public void serverDeactivate()
    {
        if (TWGRas.isTraceALERTS)
        {
            TWGRas.entry(128L, "TWGEventServer.serverDeactivate");
        }
        // This hook and serverDeactivated() both end in terminate(); the null check on the
        // forwarder keeps a second call from shutting it down twice.
        terminate();
        if (TWGRas.isTraceALERTS)
        {
            TWGRas.exit(128L, "TWGEventServer.serverDeactivate");
        }
    }


    /*****************************************************************************
     * This is the subtask activate hook for TWGEventServer.
     *****************************************************************************/
    public int subtaskActivate(TWGTaskActivation act)
    {
        if (TWGRas.isTraceALERTS)
        {
            TWGRas.entryExit(128L, "TWGEventServer.subtaskActivate");
        }
        return 0;
    }


    /*****************************************************************************
     * This is the subtask deactivate hook for TWGEventServer.
     *****************************************************************************/
    public void subtaskDeactivate(TWGTaskActivation act)
    {
        if (TWGRas.isTraceALERTS)
        {
            TWGRas.entryExit(128L, "TWGEventServer.subtaskDeactivate");
        }
    }


    /***************************************************************************************
     * This is the RemoteTaskActivationListener hook called when a remote task is activated
     ***************************************************************************************/
    public void taskActivated(TWGRemoteTaskActivation act)
    {
        if (TWGRas.isTraceALERTS)
        {
            TWGRas.entryExit(128L, "TWGEventServer.taskActivated");
        }
    }


    /******************************************************************************
     * This is the RemoteTaskActivationListener hook called when a remote task is
     * deactivated
     ******************************************************************************/
    public void taskDeactivated(TWGRemoteTaskActivation act)
    {
        if (TWGRas.isTraceALERTS)
        {
            TWGRas.entryExit(128L, "TWGEventServer.taskDeactivated");
        }
    }


    /******************************************************************************
     * This is the RemoteTaskActivationListener hook called when the server is
     * deactivated.
     ******************************************************************************/
    public void serverDeactivated()
    {
        if (TWGRas.isTraceALERTS)
        {
            TWGRas.entry(128L, "TWGEventServer.serverDeactivated");
        }

        terminate();
        if (TWGRas.isTraceALERTS)
        {
            TWGRas.exit(128L, "TWGEventServer.serverDeactivated");
        }
    }

    /******************************************************************************
     * Shutdown the TWGTaskServer.  Close the server service node and close all
     * the server managers.
     ******************************************************************************/
    private void terminate()
    {
        if (TWGRas.isTraceALERTS)
        {
            TWGRas.entry(128L, "TWGEventServer.terminate");
        }

        // immediately disable current server state
        state = SERVER_STATE_TERMINATING;

        //Remove this TWGEventListener from the TWGEventRouter
        TWGEventRouter.removeListener(this);

        // remove subtask activation listeners
        TWGRemoteTaskManager.removeActivationListener(TWGEventServer.SERVICE_NODE_NAME);

        // State is set and the router and activation listeners removed before anything closes, so
        // no new work arrives while the forwarder, node and stores shut down.
        if (eventForwarder != null)
        {
        	eventForwarder.shutdown();
        	// Cleared so a repeated terminate() skips the forwarder and getEventForwarder()
        	// returns null.
        	eventForwarder = null;
        }


        //close the service node
        if (eventManagerServiceNode != null)
        {
            try
            {
                eventManagerServiceNode.Close();
            }
            catch (ServiceNodeException e)
            {
                TWGRas.error(128L, "Service node exception", e);
            }
        }

        // close down all our open data stores
        closeDataStores();

        // release the waiting run loop
        serverActive = false;
        // serverActive is already false when notifyAll runs, so the woken run() loop exits.
        synchronized(waitobj)
        {
            waitobj.notifyAll();
        }

        if (TWGRas.isTraceALERTS)
        {
            TWGRas.exit(128L, "TWGEventServer.terminate: Shutdown complete");
        }
    }


    /********************************************************************************************
     * Public Methods
     ********************************************************************************************/

    /************************************Static Access Methods***********************************/
    // return the current state of the server
    public static int getState()
    {
    	return state;
    }

    // return handle to MultiLocaleBundle object
    public static MultiLocaleBundle getBundle()
    {
        return bundle;
    }

    // returns access to Event Service Node for internal object creation
    public static TWGEventManagerServiceNode getServiceNode()
    {
        return eventManagerServiceNode;
    }

    // return the unique ID of the Event Server
    public static long getServerUID()
    {
        byte[] uid;

        try
        {
            // Reads a 64-bit value from offset 0 of the local unique ID bytes; a
            // ServiceNodeException yields 0 instead.
            uid = ServiceNode.LocalUniqueID();
            return IntelByteBuffer.ReadLong64(uid, 0);
        }
        catch (ServiceNodeException e)
        {
            if (TWGRas.isTraceALERTS)
            {
                TWGRas.debug(128L, "TWGEventServer.getServerUID(): exception!", e);
            }
            return 0;
        }
    }

   //return the server node name
   public static String getServerName()
    {
		String name = null;
        try
        {
         	// Returns null rather than throwing when the local system name cannot be read.
         	name = ServiceNode.LocalSystemName();
            return name;
        }
        catch(ServiceNodeException e)
        {
            if (TWGRas.isTraceALERTS)
            {
                TWGRas.debug(128L,"TWGEventServer.getServerName(): exception!", e);
            }
            return null;
        }
    }

    public static TWGEventForwarder getEventForwarder()
    {
        return eventForwarder;
    }

    /**
     * Null until run() sets it, and stays null if a manager class failed to load.
     */
    public static String getDataPath()
    {
        return dataPath;
    }

    // return the path to store log files in
    public static String getLogPath()
    {
        return logPath;
    }

    public static boolean isHighAvailActive()
    {
        return highAvailability;
    }

    /********************************************************************************************
     * Package Static Methods
     ********************************************************************************************/
    static void closeDataStores()
    {
    	// Shuts down eight managers in the reverse of the order run() started them, the plan
    	// manager first and the event log manager last.
    	TWGEventActionPlanManager.shutdown();
    	TWGEventSenderManager.shutdown();
    	TWGPublishManager.shutdown();
    	TWGEventTypeManager.shutdown();
    	TWGActionManager.shutdown();
    	TWGEventFilterManager.shutdown();
    	TWGActionLogManager.shutdown();
    	TWGEventLogManager.shutdown();
    }


/********************************************************************************************
* This class enumerates all the cached events
********************************************************************************************/
    private static class EventCacheEnumerator implements DataStoreEnumeration
    {
        private Vect events = null;

        public EventCacheEnumerator(Vect e)
        {
            events = e;
        }

        @SuppressWarnings("unchecked")
		public void element(long key, byte[] data, int data_length)
        {
            // Keys up to EVENT_CACHE_RESERVED_SLOTS are skipped; each later record is parsed into
            // a TWGBaseEvent and appended in enumeration order.
            if (key > EVENT_CACHE_RESERVED_SLOTS)
            {
                TWGBaseEvent baseEvent = new TWGBaseEvent(new IntelByteBuffer(data));

                // add event to internal vector
                events.addElement(baseEvent);
            }
        }
    }
    
    /********************************************************************************************
     * Receive Event from TWGEventRouter
     ********************************************************************************************/

    public void receiveEvent(TWGEventEvent evt)
    {
    	if (TWGRas.isTraceALERTS)
        {
            TWGRas.entryH(128L, "TWGEventServer.receiveEvent");
        }

    	// Only the wrapped event is queued, not the router's event object; the method returns once
    	// it is enqueued.
    	eventManagerServiceNode.eventProcessorEnqueue(evt.getEvent());

        if (TWGRas.isTraceALERTS)
        {
            TWGRas.exitH(128L, "TWGEventServer.receiveEvent");
        }
    }

    /********************************************************************************************
     * Receive PublishList from TWGEventRouter
     ********************************************************************************************/
    @SuppressWarnings("unchecked")
	public void receivePublishList(Vector publishList)
    {

        // Each element is cast to TWGPublish and passed to receivePublish() in list order; an
        // element of another type throws ClassCastException.
        Enumeration enumerate = publishList.elements();
        TWGPublish publishEvent;

        while (enumerate.hasMoreElements())
        {
        	publishEvent = (TWGPublish)enumerate.nextElement();
        	receivePublish(publishEvent);
        }

    }

    /********************************************************************************************
     * Receive Publish from TWGEventRouter
     ********************************************************************************************/
    public void receivePublish(TWGPublish evt)
    {
    	if (TWGRas.isTraceALERTS)
        {
            TWGRas.entryH(128L, "TWGEventServer.receivePublish, class name = " + evt.getClass().getName());
        }

    	// The publish object itself is queued, unlike receiveEvent(), which unwraps its argument
    	// first.
    	eventManagerServiceNode.eventProcessorEnqueue(evt);

        if (TWGRas.isTraceALERTS)
        {
            TWGRas.exitH(128L, "TWGEventServer.receivePublish");
        }
    }

    /********************************************************************************************
     * Receive Unpublish from TWGEventRouter
     ********************************************************************************************/
    public void receiveUnpublish(TWGUnpublish evt)
    {
    	if (TWGRas.isTraceALERTS)
        {
            TWGRas.entryH(128L, "TWGEventServer.receiveUnpublish, class name = " + evt.getClass().getName());
        }

    	eventManagerServiceNode.eventProcessorEnqueue(evt);

        if (TWGRas.isTraceALERTS)
        {
            TWGRas.exitH(128L, "TWGEventServer.receiveUnpublish");
        }
    }
}
