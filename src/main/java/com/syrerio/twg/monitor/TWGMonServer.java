/*
 * Monitors managed objects. The server task loads monitoring subsystems by reflection, keeps
 * per-moid caches of address, state, name and class list, and passes console commands for node
 * discovery, live monitoring, recording, aliases and thresholds to the subsystems and managers.
 * The constructor runs startup, which builds its pieces in a fixed order and only then sets
 * serverAvailable. Engine callbacks and manageable-element notifications keep the caches current.
 * run blocks on shutdownObj until serverDeactivate or serverDeactivated clears serverActive, then
 * calls shutdown. Find-nodes and get-updates requests are answered at once and queued; the queued
 * request objects call back into processFindNodesCommand and processGetUpdatesCommand, which send
 * async replies through the main service node to the console's return address.
 */
package com.syrerio.twg.monitor;

import com.ibm.director.core.kernel.activator.CoreKernelBundleActivator;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.localsystem.ILocalStartupListener;
import com.ibm.usmi.services.localsystem.ILocalSystemService;
import com.ibm.usmi.services.localsystem.ServerState;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementListener;
import com.ibm.usmi.services.manageableelement.IManageableElementService;
import com.ibm.usmi.services.manageableelement.ManageableElementEvent;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;
import com.ibm.usmi.services.manageableendpoint.ManageableEndpointCriteria;
import com.syrerio.twg.engine.InvalidObjectIDException;
import com.syrerio.twg.engine.QueryProdLimitPropsCmd;
import com.syrerio.twg.engine.RemoteMOLifeCycleListener;
import com.syrerio.twg.engine.RemoteMOStateChangeListener;
import com.syrerio.twg.engine.RemoteTaskActivationListener;
import com.syrerio.twg.engine.TWGGetAttributeCommand;
import com.syrerio.twg.engine.TWGPingCommand;
import com.syrerio.twg.engine.TWGRemoteManagedObject;
import com.syrerio.twg.engine.TWGRemoteTaskActivation;
import com.syrerio.twg.engine.TWGRemoteTaskClients;
import com.syrerio.twg.engine.TWGRemoteTaskManager;
import com.syrerio.twg.engine.TWGTask;
import com.syrerio.twg.engine.TWGTaskActivation;
import com.syrerio.twg.engine.TWGTaskServer;
import com.syrerio.twg.libs.BadServiceNodeImplException;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.DataValue;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.LongKeyTable;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.libs.MultiLocaleBundle;
import com.syrerio.twg.libs.QueueBatch;
import com.syrerio.twg.libs.QueueElement;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeClosedException;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.libs.StringValueSet;
import com.syrerio.twg.libs.TWGBoolean;
import com.syrerio.twg.libs.TWGByteStreamer;
import com.syrerio.twg.libs.TWGEnvironment;
import com.syrerio.twg.libs.TWGInteger;
import com.syrerio.twg.libs.TWGOpSysEvent;
import com.syrerio.twg.libs.TWGStringArray;
import com.syrerio.twg.log.TWGOutput;
import com.syrerio.twg.log.TWGRas;
import com.syrerio.twg.monitor.BsmnSubSys.TWGMonBsmnSubSys;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.NotSerializableException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.TreeMap;
import java.util.Vector;

import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;
import org.osgi.util.tracker.ServiceTracker;
import org.osgi.util.tracker.ServiceTrackerCustomizer;

/**
 * Defines the main Monitoring task.
 */
@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2007, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class TWGMonServer
	implements TWGMonThresholdEventSink,
		TWGMonMOAddressInfoProvider,
		TWGMonMOStateInfoProvider,
		TWGMonMOAttributeInfoProvider,
		TWGTaskServer,
		RemoteTaskActivationListener,
		RemoteMOLifeCycleListener,
	    RemoteMOStateChangeListener, ServiceTrackerCustomizer, ILocalStartupListener
{
    
    /**
     * Gate for the cache-backed provider methods. It stays false until startup has registered its
     * engine listeners, and shutdown sets it false before emptying and nulling the caches. While
     * it is false, getStateInfoForMO returns 0 and the address and class-list getters return null.
     */
    private boolean serverAvailable = false;

    /**
     * Subsystems keyed by the class name they were loaded from. It is filled together with
     * subSysListArray in startup and cleared in shutdown.
     */
    private final Hashtable<String, TWGMonSubSys> subSysListByType = new Hashtable<String, TWGMonSubSys>();
    /**
     * Subsystems in the order they were constructed from subsysClassList. Position matters:
     * processFindNodesCommand uses a console's subsystem id as an index into this vector, and the
     * resolve methods return the first subsystem that matches in this order.
     */
    private final Vector<TWGMonSubSys> subSysListArray = new Vector<TWGMonSubSys>();
    
    /**
     * Created in startup after the alias and group managers, and handed this server so it can call
     * back into the sink and provider methods.
     */
    private TWGMonThresholdManager thresholdManager = null;
    /**
     * Also the lock that guards recordingManagerStarted. It must exist before the local system
     * tracker opens, because addingService and serverStateChanged both synchronize on it.
     */
    private TWGMonRecordingManager recordingManager = null;

    /**
     * Static, so a later instance reuses it. Startup creates it only when it is null, and shutdown
     * closes it without clearing the reference.
     */
    private static TWGMonServiceNode mainServiceNode = null;
    /**
     * Static engine connection, created first in startup and reused if already present. It carries
     * the licence query, pings, attribute reads, remote managed object lookups and the
     * task-activation registration.
     */
    private static ServiceNode helperServiceNode = null;
    
    /**
     * Built from subSysListArray after every subsystem has started. The path-based helpers use it
     * to turn alias paths into real paths before they pick a subsystem.
     */
    private TWGMonAliasManager aliasManager = null;

    // caches of managed object information, keyed by moid
    private LongKeyTable addressList = null;
    /**
     * Maps moid to an Integer state. Values 0 to 6 follow the names traced in
     * remoteMOStateChanged, and -1 is stored when an object is destroyed. getStateInfoForMO fills
     * it on a miss; taskActivated and the remote callbacks overwrite entries.
     */
    private LongKeyTable stateList = null;
    /**
     * Maps moid to display name. It is filled on demand by getNameInfoForMO and refreshed by state
     * and lifecycle callbacks.
     */
    private LongKeyTable nameList = null;
    /**
     * Synchronized because element notifications write it while provider calls read it on other
     * threads. A value is true when the element's AccessState equals Unlocked, ignoring case.
     */
    private Map<Long, Boolean> moUnlockedList = null;
    /**
     * True when the element's CommunicationState equals 2. getStateInfoForMO uses it to replace a
     * cached state of 0 or 1 with 5 or 3. Any key, even one mapped to false, stops
     * getStateInfoForMO from asking the element service again for that moid.
     */
    private Map<Long, Boolean> moCommAvailList = null;
    /**
     * Maps moid to an interned class-name array taken from the .classlist attribute.
     * remoteMOStateChanged drops an entry and rebuilds it at once.
     */
    private LongKeyTable moClassListList = null;

    /*
         * MonitorExtension related fields
         */
    private TWGMonServerProperties servProperties = null;

    /**
     * Find-nodes work is queued here, so findNodes can answer the console straight away. The real
     * work runs later, when the queue calls FindNodesRequest.process.
     */
    private final QueueBatch findNodesWorkQueue = new QueueBatch("MonSeeker", 10, true, 60000);
    /**
     * Get-updates work uses its own queue, kept apart from the find-nodes queue.
     */
    private final QueueBatch getUpdatesWorkQueue = new QueueBatch("MonUpdater", 1, true, 60000);
    
    /**
     * Heap in use at the previous toString call, so each call can report the change since the last
     * one.
     */
    private long lastMemInUse = 0;
    
    /**
     * Property key read from each .monext file in the extensions directory. Its value is the class
     * name of a subsystem to load.
     */
    public static final String EXTENSION_CLASS = "mon.extension.subsys.classname";
    /**
     * Added to the load list only when the licence query does not report 0 for RMON_LICENCE_KEY.
     */
    public static final String SUBSYS_CLASS_RMON = "com.syrerio.twg.monitor.RmonSubSys.RmonSubSys";
    /**
     * Added to the load list on every startup. This class and its subclasses are built with the
     * five-argument constructor.
     */
    public static final String SUBSYS_CLASS_DIRECTOR = "com.syrerio.twg.monitor.BsmnSubSys.TWGMonBsmnSubSys";
    /**
     * Base name passed to MultiLocaleBundle.getSharedBundle in startup, and returned by
     * getResourceBundleName.
     */
    private static final String RESOURCE_BUNDLE_NAME = "com.syrerio.twg.monitor.TWGMonitorResources";
    /**
     * Licence property asked for through QueryProdLimitPropsCmd. Startup matches returned keys
     * against this exact string.
     */
    private static final String RMON_LICENCE_KEY = "Application.ResourceMonitors.SnmpEnabled";
    
    /**
     * JVM default locale captured in startup. The default resource bundle is picked for this
     * locale.
     */
    private Locale defaultLocale = null;

    /**
     * Reported to consoles by getConfig under the MajorVersion key.
     */
    private final int serverMajorVersion = 3;
    /**
     * Reported to consoles by getConfig under the MinorVersion key.
     */
    private final int serverMinorVersion = 1;

    /**
     * The multiLocaleBundle
     */
    private MultiLocaleBundle multiLocaleBundle = null;
    /**
     * Bundle for defaultLocale taken from the shared multi-locale bundle. A missing bundle aborts
     * startup.
     */
    private ResourceBundle defaultResourceBundle = null;

    /**
     * Assigned as the constructor's first step, so getInstance returns this object while startup
     * is still running, and also after startup has thrown.
     */
    static TWGMonServer monServerTask;


    /**
     * Constructor. Also calls startup.
     * 
     * @throws TWGMonInitException
     */
    public TWGMonServer() throws TWGMonInitException
    {
	// Published before startup, so code reached during startup can already find the server through
	// getInstance.
	monServerTask = this;

	if (TWGRas.isDebugEnabled(512L))
	    {
		TWGRas.entry(512L,
			"TWGMonServer.ctor");
	    }
	// On any startup failure, checked or unchecked, the trackers, the element listener and the
	// subsystems already started are released first. The same exception is then rethrown, so the
	// constructor fails.
	try {
	    startup();
	} catch (TWGMonInitException e) {
	    releaseFailedStartup();
	    throw e;
	} catch (RuntimeException e) {
	    releaseFailedStartup();
	    throw e;
	}
	if (TWGRas.isDebugEnabled(512L))
	    {
		TWGRas.exit(512L, 
			"TWGMonServer.ctor");
	    }		
    }

      

    /**
     * Gets the instance of this object.
     * 
     * @return an instance of this object.
     */
    public static TWGMonServer getInstance()
    {
	return monServerTask;
    }

    /**
     * Gets the server properties.
     * 
     * @return properties of this server.
     */
    public TWGMonServerProperties getServerProperties()
    {
	return servProperties;
    }

    /*
     * TWGTaskServer implementation methods
     */

    /**
     * This method implements the TWGTaskServer.serverActivate method. It does nothing.
     */
    @Override
    public boolean serverActivate(TWGTask s)
    {
	if (TWGRas.isDebugEnabled(512L))
	    {
		TWGRas.entryExit(512L, 
			"TWGMonServer.serverActivate");
	    }
	return true;
    }

    /*
     * Tell the main thread that we are finished processing
     */
    @Override
    public void serverDeactivate()
    {
	if (TWGRas.isDebugEnabled(512L))
	    {
		TWGRas.entry(512L, 
			"Entering TWGMonServer.serverDeactivate");
	    }
	// The flag is cleared before notifying because run re-checks serverActive after every wake-up.
	// A notify without the change would only put that thread back to sleep.
	serverActive = false;

	// notifyAll must be called while holding the monitor that run waits on; otherwise it throws
	// IllegalMonitorStateException.
	synchronized (shutdownObj)
	{
	    shutdownObj.notifyAll();
	}
	if (TWGRas.isDebugEnabled(512L))
	    {
		TWGRas.exit(512L, 
			"Exiting TWGMonServer.serverDeactivate");
	    }	

    }

    /**
     * This method implements the TWGTaskServer.subtaskActivate method. It does nothing.
     * 
     */
    @Override
    public int subtaskActivate(TWGTaskActivation act)
    {
	if (TWGRas.isDebugEnabled(512L))
	    {
		TWGRas.entryExit(512L, 
			"TWGMonServer.subtaskActivate");
	    }
	return 0;
    }

    /**
     * This method implements the TWGTaskServer.subtaskDeactivate method. It does nothing.
     * 
     */
    @Override
    public void subtaskDeactivate(TWGTaskActivation act)
    {
	if (TWGRas.isDebugEnabled(512L))
	    {
		TWGRas.entryExit(512L, 
			"TWGMonServer.subtaskDeactivate()");
	    }
    }

    /*
     * End of TWGTaskServer implementation methods
     */

    /**
     * Set to false when the main thread is told to stop.
     */
    private boolean serverActive = true;

    /**
     * This is the lock object waited on as long as the task is running.
     */
    private final Integer shutdownObj = new Integer(0);

    /*
     * 
     * This is the Task thread of control
     * 
     */
    @Override
    public void run()
    {
	// Names the blocking main thread so it can be picked out in thread dumps and traces.
	Thread.currentThread().setName("TWGMonServerMain");
	
	if (TWGRas.isDebugEnabled(512L))
	{
	    TWGRas.entry(512L,
		    "Entering TWGMonServer.run");
	}
        Thread.currentThread().setName("TWGMonServerMain");

        if (TWGRas.isDebugEnabled(512L))
	{
	    TWGRas.debug(512L,
		    "TWGMonServer.run: Wait in main thread for shutdown to be signaled");
	}
	// The loop leaves only once serverActive is false. A spurious wake-up, or an interrupt whose
	// exception is swallowed, just goes back to waiting.
	synchronized (shutdownObj)
	{
	    while (serverActive)
	    {
		try
		{
		    shutdownObj.wait();
		}
		catch (InterruptedException e)
		{
		}
	    }
	}
	if (TWGRas.isDebugEnabled(512L))
	{
	    TWGRas.debug(512L,
		    "TWGMonServer.run: Calling shutdown");
	}	
	// Shutdown runs on this task thread after the wait ends, not on the thread that called
	// serverDeactivate.
	shutdown();

    }

    /**
     * Each step that fails throws TWGMonInitException, and the constructor then calls
     * releaseFailedStartup. Subsystems are built and started before the alias manager, which comes
     * before the group, threshold and recording managers. The main service node is made only after
     * all of these, and serverAvailable becomes true only after the engine listeners are
     * registered.
     */
    public void startup() throws TWGMonInitException
    {

	if (TWGRas.isDebugEnabled(512L))
	{
	    TWGRas.entry(512L, 
		    "Entering TWGMonServer.startup: Starting Task Initialization");
	}
	
	// Shared by the helper-node block and the subsystem-loading loop. Each catch records the
	// exception and a reason, and the finally block turns them into one TWGMonInitException.
	Exception caughtException = null;
	String exceptionReason = "";
	
	
	 // Get context, so we can setup the MEP and
	 // localstartup listeners for this server.
	 BundleContext context = CoreKernelBundleActivator.getBundleContext();
	
	// Created before the element tracker opens. ServiceTracker.open may call addingService
	// synchronously, and that builds the listener that writes into these maps.
	moUnlockedList = Collections.synchronizedMap(new TreeMap<Long, Boolean>());
	moCommAvailList = Collections.synchronizedMap(new TreeMap<Long, Boolean>());
	
	// This object is the customizer for both trackers. addingService and removedService tell the
	// element service and the local system service apart by type.
	mepServiceTracker = new ServiceTracker(context, IManageableElementService.class.getName(), this);
	mepServiceTracker.open();

	   
	/*
         * First lets load our monitor properties.
         */
	servProperties = new TWGMonServerProperties();
	// A failed properties load is only logged; startup carries on with whatever the properties
	// object holds.
	boolean brc = servProperties.loadProperties();
	if(brc==false) {
	    TWGRas.error(512L, "TWGMonServer.startup: Failed to load TWGMonServer.properties.");
	}

	//init resource bundles
	try
	{
		// Any MissingResourceException from looking up the bundle is fatal and is rethrown as
		// TWGMonInitException.
		defaultLocale = Locale.getDefault();

		multiLocaleBundle = MultiLocaleBundle.getSharedBundle(RESOURCE_BUNDLE_NAME);
		defaultResourceBundle = multiLocaleBundle.GetBundleForLocale(defaultLocale);
	} catch (MissingResourceException e) {
	    TWGRas.error(512L, "TWGMonServer.startup: Resource bundle exception. Exception: " , e);
	    throw(new TWGMonInitException("Failed to load resource bundle. Exception: "+e));
	}

	// Fresh caches for this run. shutdown empties them and sets them to null again.
	addressList = new LongKeyTable();
	stateList = new LongKeyTable();
	nameList = new LongKeyTable();
	moClassListList = new LongKeyTable();

	if (TWGRas.isDebugEnabled(512L))
	{
	    TWGRas.debug(512L, 
		    "TWGMonServer.startup: Creating helper Service Node");
	}
	// Built only when no earlier instance left one behind. Each failure type is mapped to a reason
	// string and rethrown from the finally block.
	if (helperServiceNode == null)
	{
	    try {
		helperServiceNode = new ServiceNode("TWGMonHelper");
	    } catch (BadServiceNodeImplException e) {
		caughtException = e;
		exceptionReason = "BadServiceNodeImplException";
	    } catch (ServiceNodeClosedException e) {
		caughtException = e;
		exceptionReason = "ServiceNodeClosedException";
	    } catch (ServiceNodeException e) {
		caughtException = e;
		exceptionReason = "ServiceNodeException";	
	    } finally {
		if (caughtException != null) {
		    TWGRas.error(512L, "TWGMonServer.startup: Rethrowing Exception fron TWGMonHelper Service Node instantiation", caughtException);
		    throw(new TWGMonInitException("Failed to Build Service Node - Reason: " + exceptionReason));
		}
	    }
	}
	if (TWGRas.isDebugEnabled(512L))
	{
	    TWGRas.debug(512L, 
		    "TWGMonServer.startup: Finished Creating helper Service Node");
	}	


	// Two constructor signatures are prepared. Ordinary subsystems take the four provider
	// interfaces. TWGMonBsmnSubSys and its subclasses take a fifth argument whose declared type is
	// this object's runtime class.
	Class[] paramTypes = new Class[4];
	Class[] bsmnParamTypes = new Class[5];
    
	try {
	    paramTypes[0] =
		    Class.forName("com.syrerio.twg.monitor.TWGMonThresholdEventSink");
	    paramTypes[1] =
		    Class.forName("com.syrerio.twg.monitor.TWGMonMOAddressInfoProvider");
	    paramTypes[2] =
		    Class.forName("com.syrerio.twg.monitor.TWGMonMOStateInfoProvider");
	    paramTypes[3] =
		    Class.forName("com.syrerio.twg.monitor.TWGMonMOAttributeInfoProvider");
	    bsmnParamTypes[0] =
				    Class.forName("com.syrerio.twg.monitor.TWGMonThresholdEventSink");
  	    bsmnParamTypes[1] =
				    Class.forName("com.syrerio.twg.monitor.TWGMonMOAddressInfoProvider");
  	    bsmnParamTypes[2] =
				    Class.forName("com.syrerio.twg.monitor.TWGMonMOStateInfoProvider");
  	    bsmnParamTypes[3] =
				    Class.forName("com.syrerio.twg.monitor.TWGMonMOAttributeInfoProvider");
  	    bsmnParamTypes[4] =
				    getClass();

	
	} catch (ClassNotFoundException e) {
	    TWGRas.error(512L, "TWGMonServer.startup: Rethrowing Exception fron TWGMonHelper Service Node instantiation", e);
	    throw(new TWGMonInitException("Failed to load classes used to find subsystem constructors", e));
	}
	

	// This server implements all four provider interfaces, so it fills every slot of both argument
	// lists.
	Object[] paramList =
	{
	    this,
	    this,
	    this,
	    this
	};
	// Five copies of this object, matching the five parameter types in bsmnParamTypes.
	Object[] bsmnParamList =
	{
		this,
		this,
		this,
		this,
		this
	};

	if (TWGRas.isDebugEnabled(512L))
	{
	    TWGRas.debug(512L, 
		    "TWGMonServer.startup: Locating Subsystems");
	}
	
	// Collects every subsystem class name to load: the director class, RMON if licensed, and any
	// extension classes.
	StringValueSet subsysClassList = new StringValueSet();
	
	/*
	 * First, attempt to make sure that we are properly licensed to use the RMON subsystems.
	 */


	boolean    loadRMON = true;

	// Asks the engine for the RMON licence property through the helper node. A send failure is
	// only logged, and the loop below then reads whatever the command reports. If the key is never
	// found, loadRMON keeps its default of true.
	QueryProdLimitPropsCmd queryLimitsCmd = new QueryProdLimitPropsCmd(RMON_LICENCE_KEY);
		    
	Exception excpt = null;
	    try {
			    helperServiceNode.SendCommand(queryLimitsCmd);
	    } catch (InterruptedException e) {
			    excpt = e;
	    } catch (ServiceNodeClosedException e) {
			   excpt = e;
	    } catch (ServiceNodeException e) {
			    excpt = e;
	    }
	    finally {
			    if (excpt!=null) {
				TWGRas.error(512L, "TWGMonServer.startup: Error - unable to communicate with server Engine ", excpt);
				TWGOutput.println("TWGMonServer.startup: Error - unable to communicate with server Engine ");
			    }
	     }

	    // Only the licence key matters. After trimming, 1 loads RMON, 0 skips it, and any other
	    // value logs an error and still loads it. For example, " 0 " trims to 0 and leaves the
	    // RMON class out of subsysClassList.
	    for (int index=0; index<queryLimitsCmd.getNumPropertiesReturned();++index) {
		
		if (TWGRas.isDebugEnabled(512L))
		{
		    TWGRas.debug(512L, 
			    "TWGMonServer.startup: Property Key "+queryLimitsCmd.getPropertyKey(index) + " = " +queryLimitsCmd.getPropertyValue(index));
		}	

		if (queryLimitsCmd.getPropertyKey(index).equals(RMON_LICENCE_KEY)) {
			String rmonKeyValue= queryLimitsCmd.getPropertyValue(index);
			

			if (rmonKeyValue.trim().equals("1"))
			    loadRMON = true;
			    
			else if (rmonKeyValue.trim().equals("0")) {
			    loadRMON = false;
			}
			else {
			    loadRMON = true;
			    TWGRas.error(512L, "TWGMonServer.startup: Error - RMON licence key setting is invalid. setting found ="+rmonKeyValue);
			}
		}
	     }
	// The director subsystem is always loaded.
	subsysClassList.InsertValue(SUBSYS_CLASS_DIRECTOR);
	// Also reached when the licence query failed or returned no matching key, because loadRMON
	// starts out true.
	if (loadRMON)
	    {
		if (TWGRas.isDebugEnabled(512L))
		    {
			TWGRas.debug(512L, 
				"TWGMonServer.startup: licensing includes the RMON subsystem");
		    }	
		
		subsysClassList.InsertValue(SUBSYS_CLASS_RMON);

	    }

	//then merge all extension subsystems
	subsysClassList = loadExtensionSubsystemList(subsysClassList);

	if (TWGRas.isDebugEnabled(512L))
	{
	    TWGRas.debug(512L, 
		    "TWGMonServer.startup: Loading Subsystems");
	}

	// Each name must load as a class, be a TWGMonSubSys and offer the public constructor that
	// matches its kind. A class that loads but is not a subsystem is logged and skipped. A missing
	// class, a missing constructor or a failing constructor aborts startup.
	for (int i=0; i<subsysClassList.Length(); i++)
	{
	    try {
		if (TWGRas.isDebugEnabled(512L))
		{
		    TWGRas.debug(512L, 
			    "TWGMonServer.startup: Getting Subsys Class "+subsysClassList.GetValue(i));
		}			
		Class<?> cls = Class.forName(subsysClassList.GetValue(i));
		if (TWGMonSubSys.class.isAssignableFrom(cls))
		{
		    if (TWGRas.isDebugEnabled(512L))
			{
			    TWGRas.debug(512L, 
				    "TWGMonServer.startup: Getting Constructor for Class");
			}	
		    Constructor<?> ctor = null;
		    // The TWGMonBsmnSubSys check picks the signature here and the matching argument list
		    // below; the two must agree or newInstance fails.
		    if (TWGMonBsmnSubSys.class.isAssignableFrom(cls)) {
		    	ctor = cls.getConstructor(bsmnParamTypes);
		    }
		    else {
		    	ctor = cls.getConstructor(paramTypes);
		    }
		    try {
			if (TWGRas.isDebugEnabled(512L))
			{
			    TWGRas.debug(512L, 
				    "TWGMonServer.startup: Instantiate Class");
			}			
			TWGMonSubSys subsys = null;
			if (TWGMonBsmnSubSys.class.isAssignableFrom(cls)) {
				subsys = (TWGMonSubSys) ctor.newInstance(bsmnParamList);
			}
			else {
				subsys = (TWGMonSubSys) ctor.newInstance(paramList);
			}
			if (TWGRas.isDebugEnabled(512L))
			{
			    TWGRas.debug(512L, 
				    "TWGMonServer.startup: Add to Subsys Lists");
			}			
			// Recorded only after the constructor returns, so both collections hold constructed
			// instances only.
			subSysListArray.addElement(subsys);
			subSysListByType.put(subsysClassList.GetValue(i), subsys);
		    } catch (InvocationTargetException e) {
			caughtException = e;
			exceptionReason = "Constructor Threw Exception";
		    } catch (InstantiationException e) {
			caughtException = e;
			exceptionReason = "Abstract Class or Interface not instantiable";
		    } catch (IllegalAccessException e) {
			caughtException = e;
			exceptionReason = "Could not access constructor";
		    } finally {
			if (caughtException != null) {
			    TWGRas.error(512L, "TWGMonServer.startup: Rethrowing Exception fron subsystem instantiationn", caughtException);
			    throw(new TWGMonInitException("Failed to instantiate subsystem - Reason: " + exceptionReason));
			}
		    }
		}
		else
		{
		    // A class that is not a TWGMonSubSys is reported as an application error using the
		    // text for code 200 followed by the class name. The loop then moves on to the next
		    // class.
		    String message = TWGMonRC.rcToText(200) +
		    subsysClassList.GetValue(i);
		    TWGOpSysEvent.logApplicationError("TWGMonServer",
			    200,
			    message);
		    TWGRas.error(512L, "TWGMonServer.startup: " + message);
		    TWGOutput.println(message);
		}
	    } catch (NoSuchMethodException e) {
		caughtException = e;
		exceptionReason = "No usable constructor for subsystem class: " + subsysClassList.GetValue(i);
	    } catch (ClassNotFoundException e) {
		caughtException = e;
		exceptionReason = "No subsystem class: " + subsysClassList.GetValue(i);
	    } finally {
		if (caughtException != null) {
		    TWGRas.error(512L, "TWGMonServer.startup: Rethrowing Exception fron subsystem instantiation", caughtException);
		    throw(new TWGMonInitException("Failed to instantiate subsystem - Reason: " + exceptionReason));
		}
	    }
	}
	
	if (TWGRas.isDebugEnabled(512L))
	{
	    TWGRas.debug(512L, 
		    "TWGMonServer.startup: initialize subsystems");
	}		
	// Subsystems start in list order with the helper node. startedSubsystemCount counts those
	// whose startup returned, so releaseFailedStartup shuts down exactly those. For example, with
	// three subsystems and the third failing, the count is 2 and only the first two are shut down.
	int index=0;
	while (index < subSysListArray.size()) {
	    TWGMonSubSys tempRef = subSysListArray.elementAt(index);
	    if (TWGRas.isDebugEnabled(512L))
	    {
		TWGRas.debug(512L, 
			"TWGMonServer.startup: current subsystem ="+tempRef);
	    }	     
	    try {
		tempRef.startup(helperServiceNode);
		startedSubsystemCount++;
	    }
	    catch (TWGMonSubSysInitException e){
		TWGRas.error(512L, "TWGMonServer.startup: Exception during startup call for "+tempRef, e);
		throw(new TWGMonInitException("Failed to startup subsystem: "+tempRef
			+ "Reason: " + e));
	    }
	    index++;    
	}
			
	/**************************************************************
	 * Dependency Note:
	 * Alias Manager must go after other subsystems.
	 * Alias Manager must go before thresh/rec manager
	 * 
	 */

	aliasManager =  new TWGMonAliasManager(subSysListArray);
	
	/*
	 * Start group manager right before threshold manager
	 */
	TWGMonGroupManager.startup();

	// Both managers get this server so they can reach the sink, provider and subsystem-dispatch
	// methods.
	thresholdManager = new TWGMonThresholdManager(this);
	recordingManager = new TWGMonRecordingManager(this);



	
	// The main Service Node is created after the subsystems and managers
	if (TWGRas.isDebugEnabled(512L))
	{
	    TWGRas.debug(512L, 
		    "TWGMonServer.startup: Creating Main Service Node");
	}		
	// Created after the subsystems and managers that its incoming commands use. A false result
	// from Create becomes ServiceNodeClosedException, so the one catch below maps every failure to
	// TWGMonInitException.
	if (mainServiceNode == null)
	{
	    try {
		mainServiceNode = new TWGMonServiceNode(this);
		if (mainServiceNode == null ||
			mainServiceNode.Create() == false)
		{
		    throw new ServiceNodeClosedException("ServiceNode.Create failed");
		}
		if (TWGRas.isDebugEnabled(512L))
		{
		    TWGRas.debug(512L, 
			    mainServiceNode.Name() + " service node created");
		}
	    }
	    catch (ServiceNodeException e)
	    {
		TWGRas.error(512L, "TWGMonServer exception: ", e);
		throw(new TWGMonInitException("Exception creating service node:" + e));
	    }
	}
	if (TWGRas.isDebugEnabled(512L))
	{
	    TWGRas.debug(512L, 
		    "TWGMonServer.startup: Finished Creating Main Service Node");
	}	

	    
	    /*
	     * The recording manager is started once the local server is active
	     */
	    
	    if (TWGRas.isDebugEnabled(512L))
	    {
		TWGRas.debug(512L, 
			"TWGMonServer.startup: Let the engine know we are ready for and want MO change info");
	    }
	    
	    /*
	     * The Server indicates it wants to be informed when 
	     * a managed object's state changes
	     */
	    TWGRemoteTaskManager.addRemoteMOLifeCycleListener(this);
	    // After these registrations the engine starts calling remoteMOLifeCycleChanged and
	    // remoteMOStateChanged; shutdown removes both.
	    TWGRemoteTaskManager.addRemoteMOStateChangeListener(this);
	    
	    /*
	     * Register to get called when our tasks are activated.
	     */
	    
	    TWGRemoteTaskManager.addActivationListener(helperServiceNode, 12345L, this);
	    
	    /*
	     * At this point we believe we are ready for action
	     */

	    serverAvailable = true;
	    
	    // get the local system service
	    localSystemServiceTracker = new ServiceTracker(context, ILocalSystemService.class.getName(), this);
	    // Opened after serverAvailable is set. If the local server is already active,
	    // addingService starts the recording manager at once; otherwise serverStateChanged does it
	    // later.
	    localSystemServiceTracker.open();
	    
	    // Tells the engine that both task names can now be activated through the helper node.
	    TWGRemoteTaskManager.taskServerReady(helperServiceNode, 
				    "Tivoli|TWGMonitors");
	    TWGRemoteTaskManager.taskServerReady(helperServiceNode, 
		    "Tivoli|TWGMonThreshold"); 	    
	    if (TWGRas.isDebugEnabled(512L))
	    {
		TWGRas.exit(512L, 
			"Exiting TWGMonServer.startup: Starting Task Initialization");
	    }
	    

    }
    
    /**
     * Acts only on STATE_ACTIVE. It starts the threshold manager and enables its queue, then
     * starts the recording manager once. The recordingManagerStarted flag, checked under the
     * recordingManager lock, is shared with addingService, so whichever path first sees the active
     * state does the start and the other skips it. A failed start is logged and the flag is still
     * set, so there is no retry.
     */
    @Override
    public void serverStateChanged(ServerState stateUpdate) {
	if (TWGRas.isDebugEnabled(512L))
	{
	    TWGRas.entry(512L, 
		    "Entering TWGMonServer.serverStateChanged: local server state is now = " + stateUpdate);
	} 
	if (stateUpdate.equals(ServerState.STATE_ACTIVE)) {
	    if (TWGRas.isDebugEnabled(512L))
	    {
		TWGRas.debug(512L, 
			"TWGMonServer.serverStateChange: Local Server Now Active");
	    }
        	//now allow notifications to go out.
        	try {
        	    TWGMonThresholdManager.start();
        	} catch (TWGMonThresholdManagerException e) {
        	    TWGRas.error(512L, "TWGMonServer.startup: Caught ThresholdManager Exception", e);
        	}
        	TWGMonThresholdManagerQueue.enable();
        	    /*
        	     * Start up the recording manager here
        	     */
        	synchronized (recordingManager)
        	{
        	    if (!recordingManagerStarted)
        	    {
        		try {
        		    recordingManager.start();
        		} catch (TWGMonRecordingManagerException e) {
        		    TWGRas.error(512L, "TWGMonServer.serverStateChanged: Caught RecordingManager Exception", e);
        		}
        		recordingManagerStarted = true;
        	    }
        	}
	}
	if (TWGRas.isDebugEnabled(512L))
	{
	    TWGRas.exit(512L, 
		    "Exiting TWGMonServer.serverStateChanged");
	} 		
    }
    

    //this bit is to make sure we get told about IManageableElements as they are seen by the producer.
    public class MonManageableElementListener implements IManageableElementListener {
	
	/**
	 * Registers for notifications on all manageable endpoints as soon as it is built.
	 * addingService builds it only after setting manageableElementService, which this constructor
	 * uses.
	 */
	public MonManageableElementListener() {
	    if (TWGRas.isDebugEnabled(512L))
	    {
		TWGRas.entry(512L, 
			"Entering TWGMonServer::MonManageableElementListener.ctor: Constructing ME Listener");
	    }
	    ResourceCollectionCriteria criteria = new ResourceCollectionCriteria();
   	    criteria.addResourceListCriteria(ManageableEndpointCriteria.ALL_MEPS);
   	    manageableElementService.registerNotificationListener(this, criteria);

	}

	/**
	 * Unregisters and then clears both element maps. Later getStateInfoForMO calls fall back to
	 * asking the element service for each moid again.
	 */
	public void destroy() {
	    //unregister and cleanup our maps
	    manageableElementService.unregisterNotificationListener(this);
	    moCommAvailList.clear();
	    moUnlockedList.clear();
	}
	
	/**
	 * A new element is recorded as locked and unreachable. With the moid now a key in
	 * moCommAvailList, getStateInfoForMO reports 3 for it while its cached state is 0 or 1, until
	 * a CommunicationState change says otherwise.
	 */
	@Override
	public void manageableElementCreated(ManageableElementEvent event) {
	    if (TWGRas.isDebugEnabled(512L))
	    {
		TWGRas.entry(512L, 
			"MonManageableElementListener.manageableElementCreated(), event = "
			+ event);
	    }

	    IManageableElement me = (IManageableElement) event.getSource();
	    
	    if (TWGRas.isDebugEnabled(512L))
	    {
		TWGRas.debug(512L, 
			"MonManageableElementListener.manageableElementCreated():  object id is: " + me.getObjectID());
	    }
	    moCommAvailList.put(me.getObjectID(), Boolean.valueOf(false));
	    moUnlockedList.put(me.getObjectID(), Boolean.valueOf(false));
	    
	    if (TWGRas.isDebugEnabled(512L))
	    {
		TWGRas.exit(512L, 
			"MonManageableElementListener.manageableElementCreated()");
	    }		
	    
	}
	
		
	/**
	 * Removing the keys lets getStateInfoForMO ask the element service again if the moid is seen
	 * later.
	 */
	@Override
	public void manageableElementDeleted(ManageableElementEvent event) {
	    if (TWGRas.isDebugEnabled(512L))
	    {
		TWGRas.entry(512L, 
			"MonManageableElementListener.manageableElementDeleted(), event = "
			+ event);
	    }

	    IManageableElement me = (IManageableElement) event.getSource();
	    moCommAvailList.remove(Long.valueOf(me.getObjectID()));
	    moUnlockedList.remove(Long.valueOf(me.getObjectID()));
	
	}
	
	/**
	 * Acts only when the cached state is 0 or the moid is not cached. If the element is available,
	 * active attributes and the threshold manager are told of a change from 0 to 5; if not, from 5
	 * to 0. Any other cached state is left to the engine's own state callbacks.
	 */
	public void synthesizeStateChange(long moid, boolean isAvailable) {
	    /*
	     * We are receiving communication state updates for a managed object.
	     * Get the current cached state.
	     * If it is uninitialized, then synthesize a transition from that
	     * state to what it should become based on the state of the communication property.
	     */
	    
	    int oldState = 0;
	    
	    Integer tempBuffer = (Integer) stateList.FindObject(moid);
	    if (tempBuffer != null) {
		oldState = tempBuffer.intValue();
	    }
	 
	    if (0 == oldState) {
		int newState = 5;
		// The pair is swapped so the unavailable case still reports a real transition; 0 to 0
		// would carry no change.
		if (!isAvailable) {
		    newState=0;
		    oldState=5;
		}
	    
	    if (TWGRas.isDebugEnabled(512L))
	    {
		TWGRas.debug(512L, 
			"MonManageableElementListener.manageableElementPropertiesChanged: Synthesizing state change notification oldState = "+oldState);
		TWGRas.debug(512L, 
			"MonManageableElementListener.manageableElementPropertiesChanged: Synthesizing state change notification newState = "+newState);
	    }
	    
	    TWGMonActiveAttribute.notifyStateChange(moid, newState, oldState);
	    TWGMonThresholdManager.remoteMOStateChanged(moid, newState, oldState);
	    }

	}
	
	/**
	 * Only AccessState and CommunicationState are acted on; other changed names are only traced.
	 * The source is cast to IManageableEndpoint, so the notification must come from an endpoint.
	 * Each property has its own try block, so a failure reading one still lets the other be
	 * processed.
	 */
	@Override
	public void manageableElementPropertiesChanged(ManageableElementEvent event) {
	    if (TWGRas.isDebugEnabled(512L))
	    {
		TWGRas.entry(512L, 
			"MonManageableElementListener.manageableElementPropertiesChanged(), event = "
			+ event);
	    }
	    
	    IManageableEndpoint mep = (IManageableEndpoint) event.getSource();	    
	    IManageableElement me = (IManageableElement) event.getSource();
	    
	    boolean isUnlocked=false;
	    boolean isAvailable=false;
	    long moid = me.getObjectID();
	    
	    String[] changedProps = event.getChangedPropertyNames();
	    for (int i=0; i<changedProps.length; i++) {
		if (TWGRas.isDebugEnabled(512L))
		{
		    TWGRas.debug(512L, 
			    "MonManageableElementListener.manageableElementPropertiesChanged: Changed property name = "+changedProps[i]);
		    TWGRas.debug(512L, 
			    "MonManageableElementListener.manageableElementPropertiesChanged: Changed property value = "+mep.getProperty(changedProps[i], Locale.ENGLISH));
		}
    
		if (changedProps[i] != null && changedProps[i].equals("AccessState")) {
		    try {
			// Unlocked is matched ignoring case. If reading the property throws, the catch logs it
			// and the previous map entry stays.
			isUnlocked=mep.getProperty("AccessState", Locale.ENGLISH).getValue().equalsIgnoreCase("Unlocked");
			if (TWGRas.isDebugEnabled(512L))
			{
			    TWGRas.debug(512L, 
				    "MonManageableElementListener.manageableElementPropertiesChanged: MEP is unlocked = "+isUnlocked);
			}
			moUnlockedList.put(moid, isUnlocked);
		    } catch (Throwable e) {
			TWGRas.error(512L, "MonManageableElementListener.manageableElementPropertiesChanged: problem processing access state property", e);
		    }
		}
	
	    
		if (changedProps[i] != null && changedProps[i].equals("CommunicationState")) {
		    try {
			// Only the exact string 2 counts as available. The map is written before
			// synthesizeStateChange, so later getStateInfoForMO calls already see the new value.
			isAvailable=mep.getProperty("CommunicationState", Locale.ENGLISH).getValue().equals(Integer.toString(2));
			if (TWGRas.isDebugEnabled(512L))
			{
			    TWGRas.debug(512L, 
				    "MonManageableElementListener.manageableElementPropertiesChanged: MEP is available = "+isAvailable);
			}
			moCommAvailList.put(moid, isAvailable);
			synthesizeStateChange(moid, isAvailable);
		    } catch (Throwable e) {
			TWGRas.error(512L, "MonManageableElementListener.manageableElementPropertiesChanged: problem processing communication state property", e);
		    }
		}
	    }
	    if (TWGRas.isDebugEnabled(512L))
	    {
		TWGRas.exit(512L, 
			"MonManageableElementListener.manageableElementPropertiesChanged()");
	    }
	}
	
    }
    /**
     * Guarded by the recordingManager monitor. It is set once a start has been attempted, even if
     * that attempt failed.
     */
    private boolean recordingManagerStarted = false;
    /**
     * Number of subsystems whose startup returned without throwing; releaseFailedStartup shuts
     * down that many from the front of subSysListArray.
     */
    private int startedSubsystemCount = 0;

    /**
     * Undoes what startup may have done before it failed. Closing a tracker runs removedService
     * for each service it holds, which also destroys the listener; any listener still present is
     * destroyed directly. Only subsystems whose startup completed are shut down, and the fields
     * are cleared, so a second call finds nothing to release.
     */
    private void releaseFailedStartup()
    {
	if (mepServiceTracker != null) {
	    mepServiceTracker.close();
	    mepServiceTracker = null;
	}
	if (localSystemServiceTracker != null) {
	    localSystemServiceTracker.close();
	    localSystemServiceTracker = null;
	}
	if (meListener != null) {
	    meListener.destroy();
	    meListener = null;
	}
	for (int i = 0; i < startedSubsystemCount; i++) {
	    subSysListArray.elementAt(i).shutdown();
	}
	startedSubsystemCount = 0;
    }
    // listener for manageable element notifications and the services it relies on
    private MonManageableElementListener meListener = null;
    /**
     * Set and cleared by the tracker callbacks. getStateInfoForMO skips the element lookup while
     * it is null.
     */
    private IManageableElementService manageableElementService = null;
    /**
     * Held so removedService can remove this server's startup listener from the same service
     * instance.
     */
    private ILocalSystemService localSystemService = null;
    
    /**
     * Reports serverAvailable, so callers see false before startup finishes and from the start of
     * shutdown.
     */
    @Override
    public boolean isInitialized() {
	return serverAvailable;
    }
    
    /**
     * Shuts down the task.
     */

    public void shutdown()
    {

	if (TWGRas.isDebugEnabled(512L))
	{
	    TWGRas.entry(512L, 
		    "Entering TWGMonServer.shutdown: starting server shut down");
	} 


	// Cleared first, so the provider methods stop using caches that are emptied and nulled further
	// down.
	serverAvailable = false;

	// Closing each tracker runs removedService for its services. That removes the startup listener
	// and destroys meListener; the explicit destroy below runs only if a listener is still there.
	mepServiceTracker.close();
	mepServiceTracker = null;
	
	localSystemServiceTracker.close();
	localSystemServiceTracker = null;
	
	if (meListener != null) {
	    if (TWGRas.isDebugEnabled(512L))
	    {
		TWGRas.entry(512L, 
			"Entering TWGMonServer.shutdown: shutdown meListener");
	    } 
	    
	    meListener.destroy();
	    meListener=null;
	}
	if (TWGRas.isDebugEnabled(512L))
	{
	    TWGRas.entry(512L, 
		    "Entering TWGMonServer.shutdown: unregister other listeners");
	} 


	// Engine callbacks are removed before the managers and subsystems they feed are shut down.
	TWGRemoteTaskManager.removeActivationListener("TWGMonHelper");
	TWGRemoteTaskManager.removeRemoteMOLifeCycleListener(this);
	TWGRemoteTaskManager.removeRemoteMOStateChangeListener(this);

	if (TWGRas.isDebugEnabled(512L))
	{
	    TWGRas.debug(512L, 
		    "TWGMonServer.shutdown: telling threshold queues to shutdown ");
	}
	TWGMonThresholdManagerQueue.shutdown();


	if (TWGRas.isDebugEnabled(512L))
	{
	    TWGRas.debug(512L, 
		    "TWGMonServer.shutdown: telling active attributes to shutdown ");
	}
	TWGMonActiveAttribute.shutdownAll();
	
	
	if (TWGRas.isDebugEnabled(512L))
	{
	    TWGRas.debug(512L, 
		    "TWGMonServer.shutdown: shutting down group manager");
	}
	TWGMonGroupManager.shutdown();

	if (TWGRas.isDebugEnabled(512L))
	{
	    TWGRas.debug(512L, 
		    "TWGMonServer.shutdown: notifying subsystems");
	}

	// Every subsystem in the list is shut down here, whether or not it was counted in
	// startedSubsystemCount.
	TWGMonSubSys subSys = null;
	for (int i=0; i<subSysListArray.size(); i++)
	{
	    subSys = subSysListArray.elementAt(i);
	    subSys.shutdown();
	}

	if (TWGRas.isDebugEnabled(512L))
	{
	    TWGRas.debug(512L, 
		    "TWGMonServer.shutdown: closing main service node");
	}
	// A failed close is logged and shutdown carries on; the static reference is kept.
	if (mainServiceNode != null) {
	      try {
		mainServiceNode.Close();
	    } catch (ServiceNodeException e) {
		TWGRas.error(512L, "Service Node ", e);
	    }
	}
	if (TWGRas.isDebugEnabled(512L))
	{
	    TWGRas.debug(512L, 
		    "TWGMonServer.shutdown: dropping subsystem references");
	}

	// Both collections are emptied only after every subsystem's shutdown has run.
	subSysListArray.removeAllElements();
	subSysListByType.clear();
	
	if (TWGRas.isDebugEnabled(512L))
	{
	    TWGRas.debug(512L, 
		    "TWGMonServer.shutdown: shutting down alias manager");
	}
	aliasManager.shutdown();
	aliasManager = null;

	if (TWGRas.isDebugEnabled(512L))
	{
	    TWGRas.debug(512L, 
		    "TWGMonServer.shutdown: clearing address list information ");
	}
	
	// Each cache is emptied and then set to null; the null checks let shutdown proceed when
	// startup never created one.
	if (moClassListList != null) {
	    moClassListList.EmptyTable();
	    moClassListList=null;
	}
	if (addressList != null) {
	    addressList.EmptyTable();
	    addressList=null;
	}
	    

	if (TWGRas.isDebugEnabled(512L))
	{
	    TWGRas.debug(512L, 
		    "TWGMonServer.shutdown: clearing state list information ");
	}
	
	if (stateList != null) {
	    stateList.EmptyTable();
	    stateList = null;
	}
	



	if (TWGRas.isDebugEnabled(512L))
	{
	    TWGRas.debug(512L, 
		    "TWGMonServer.shutdown: clearing name list information");
	}
	if (nameList != null) {
	    nameList.EmptyTable();
	    nameList=null;
	}
	
	if (moUnlockedList != null) {
	    moUnlockedList.clear();
	    moUnlockedList=null;
	}

	if (moCommAvailList != null) {
	    moCommAvailList.clear();
	    moCommAvailList=null;
	}
	 

	if (TWGRas.isDebugEnabled(512L))
	{
	    TWGRas.exit(512L,
		    "exiting TWGMonServer.shutdown: finished shutting down");
	}




    }

    public ServiceNode getHelperServiceNode()
    {
	return helperServiceNode;
    }

    /**
     * Pings only when the cached state disagrees with the caller's belief. An online state (4 or
     * 5) that the caller thinks is dead gets a ping, as does any other state except unlicensed (6)
     * that the caller thinks is alive. For example, state 3 with isThoughtToBeAlive true sends a
     * ping, and state 5 with true does not. The result tells whether a ping was issued and
     * accepted.
     */
    public boolean pingManagedObjectIfNeeded(long moid, boolean isThoughtToBeAlive)
    {
	int state = getStateInfoForMO(moid);
	boolean pinged = false;
	switch (state) {
	    case 4:
	    case 5:
		if (!isThoughtToBeAlive) {
		    pinged = pingManagedObject(moid);
		}
		break;
	    case 6:
		break;		//don't do anything
	    default:
		if (isThoughtToBeAlive) {
		    pinged = pingManagedObject(moid);
		}
		break;
	}
	return pinged;
    }

    /**
     * Sends a ping through the helper node and returns true only when the command comes back with
     * return code 0. With no helper node, or on any send failure, the result is false.
     */
    public boolean pingManagedObject(long moid) {

	// The moid is narrowed to int for the ping command, so only moids within int range reach the
	// engine unchanged.
	TWGPingCommand ping = new TWGPingCommand((int)moid);
	boolean issued = false;
	if (helperServiceNode != null)
	{
	    try
	    {
		helperServiceNode.SendCommand(ping);
		issued = (ping.ReturnCode() == 0);
	    }
	    catch (InterruptedException e)
	    {
		TWGRas.error(512L, "TWGMonServer.pingManagedObject: Caught Exception", e);
	    }
	    catch (ServiceNodeClosedException e)
	    {
		TWGRas.error(512L, "TWGMonServer.pingManagedObject: Caught Exception", e);
	    }
	    catch (ServiceNodeException e)
	    {
		TWGRas.error(512L, "TWGMonServer.pingManagedObject: Caught Exception", e);
	    }
	}
	ping = null;
	return issued;
    }

    public TWGMonRecordingManager getRecordingManager()
    {
	return recordingManager;
    }

    public TWGMonAliasManager getAliasManager()
    {
	return aliasManager;
    }
    
    /**
     * Returns the local node's unique ID. If that lookup throws, the error is logged and a fixed
     * fallback array is returned instead of null.
     */
    public static byte[] getServerID()
    {
	try {
	    return ServiceNode.LocalUniqueID();
	}
	catch (BadServiceNodeImplException e)
	{
	    TWGRas.error(512L, "TWGMonServer.getServerID: exception!", e);
	}
	catch (ServiceNodeException e)
	{
	    TWGRas.error(512L, "TWGMonServer.getServerID: exception!", e);
	}
	// Fixed eight-byte value used only on the failure path above.
	byte[] x =
	{85, 78, 45, 75, 78, 79, 87, 78}
	;
	return x;
    }

    public boolean getServerAvailable()
    {
	return serverAvailable;
    }

    /**
     * Only checks the command type and queues the work. A TWGMonCmdFindNodes becomes a
     * FindNodesRequest, and the console gets RC 0 with its correlator at once; the nodes follow
     * later as async messages from processFindNodesCommand. Any other command gets RC 9 with
     * correlator 0.
     */
    public TWGMonRsp findNodes(TWGMonCmd monCmd, String returnAddress, boolean useByteStream)
    {
	
	if (TWGRas.isDebugEnabled(512L))
	{
	    TWGRas.entry(512L, 
		    "Entering TWGMonServer.findNodes: start looking for nodes");
	    TWGRas.debug(512L, 
		    "TWGMonServer.findNodes: Command = " + monCmd.toString());
	}     

	if (monCmd instanceof TWGMonCmdFindNodes)
	{
	    TWGMonCmdFindNodes fnCmd = (TWGMonCmdFindNodes) monCmd;
	    TWGMonRspFindNodes response = new TWGMonRspFindNodes(fnCmd.getCorrelator());
	    FindNodesRequest request = new FindNodesRequest(this, fnCmd, returnAddress, useByteStream);
	    findNodesWorkQueue.enqueue(request);
	    response.setRC(0);
	    if (TWGRas.isDebugEnabled(512L))
	    {
		TWGRas.exit(512L, 
			"Exiting TWGMonServer.findNodes: Finished starting to look for nodes. RC = "
			+ response.getRC());
	    }
	    return response;
	}
	else
	{
	    TWGMonRspFindNodes response = new TWGMonRspFindNodes(0);
	    response.setRC(9);
	    if (TWGRas.isDebugEnabled(512L))
	    {
		TWGRas.exit(512L, 
			"Exiting TWGMonServer.findNodes: We were given a bad command object");
	    }
	    return response;
	}
    }

    /**
     * Streams the answer as TWGMonRspFindNodesAsync messages on one reused Command. The alias
     * manager's nodes go first, then one message for each queried system that produced nodes, then
     * a final message flagged true with an empty list to mark the end of the query. Each payload
     * is byte-streamed or added as a serialized object, as the caller asked.
     */
    public void processFindNodesCommand(TWGMonCmdFindNodes fnCmd, String returnAddress, boolean useByteStream)
    {
	int queryCorrelator = fnCmd.getCorrelator();
	long responseCommandCode = fnCmd.getResponseCC();
	Command cmd = new Command(responseCommandCode);
        cmd.SetDestinationAddress(returnAddress);

	TWGMonSubSys[] subsysArray;
	// A non-zero subsystem count limits the search to those subsystems, each id used as an index
	// into subSysListArray. Zero means all of them. For example, ids 0 and 2 pick the first and
	// third loaded subsystems.
	if (fnCmd.getSubsystemCount() > 0)
	{
	    subsysArray = new TWGMonSubSys[(int)fnCmd.getSubsystemCount()];
	    for (int index=0; index<subsysArray.length; index++)
	    {
		long tempId = fnCmd.getSubsystemIdAt(index);
		subsysArray[index] = subSysListArray.elementAt((int)tempId);
	    }
	}
	else
	{
	    subsysArray = new TWGMonSubSys[subSysListArray.size()];
	    for (int index=0; index<subsysArray.length; index++)
	    {
		subsysArray[index] = subSysListArray.elementAt(index);
	    }	    
	}
	long[] queriedSystems = fnCmd.getManagedObjectIdArray();
	TWGMonAttributePath queriedPath = fnCmd.getAttributePath();
	Locale queriedLocale = fnCmd.getRequestedLocale();

	
	// With no moids, only the end-of-query message is sent.
	if (queriedSystems == null)
	{
	    TWGRas.error(512L, 
		    "TWGMonServer.processFindNodesCommand: Warning: No managed objects to query ");
	}
	else
	{
	    /*
	     * Get what we can from the Alias Manager
	     */
	    TWGMonAttributeNodeList aliasNodeList = 
		aliasManager.getNodeList(queriedSystems, queriedPath, queriedLocale);
	    // Alias nodes for all queried systems go out in one message, and only when the alias
	    // manager found some.
	    if (aliasNodeList.getNodeCount() != 0)
	    {
		if (TWGRas.isDebugEnabled(512L))
		{
		    TWGRas.debug(512L, 
			    "TWGMonServer.processFindNodesCommand: Send nodes from alias manager");
		}
		TWGMonRspFindNodesAsync aliasResponse = new TWGMonRspFindNodesAsync(false, queryCorrelator, 
			aliasNodeList);
		if (useByteStream) {
		    IntelByteBuffer iBuf = TWGByteStreamer.getIntelByteBufferFor(aliasResponse);
		    cmd.AddInputParm(iBuf.GetBuffer());
		}
		else {
		    try {
			cmd.AddObjectAsInputParm(aliasResponse);
		    } catch (NotSerializableException e) {		    	    
			TWGRas.error(512L, "TWGMonServer.processFindNodesCommand: Could not serialize command ", e);
		    }
		}

	
		try {
		    if (TWGRas.isDebugEnabled(512L))
		    {
			TWGRas.debug(512L, 
				"TWGMonServer.processFindNodesCommand: Send command to console");
		    }
		    mainServiceNode.SendCommand(cmd);
		} catch (ServiceNodeClosedException e) {
		    TWGRas.error(512L, "TWGMonServer.processFindNodesCommand: Service Node Closed Exception", e);
		} catch (ServiceNodeException e) {
		    TWGRas.error(512L, "TWGMonServer.processFindNodesCommand: Service Node Exception", e);
		} catch (InterruptedException e) {
		    TWGRas.error(512L, "TWGMonServer.processFindNodesCommand: Interrupted Exception", e);
		}
	    }
	    else
	    {
		if (TWGRas.isDebugEnabled(512L))
		{
		    TWGRas.debug(512L, 
			    "TWGMonServer.processFindNodesCommand: no nodes from alias manager");
		}			
	    }
	    /*
	     * process systems one at a time to limit memory growth
	     */
	    long[] partialList = new long[1];
	    // Systems are handled one at a time so each node list stays small. Subsystems are asked
	    // only when the state is 0, 1, 4 or 5. States 2, 3, 6 and -1 are skipped, and such a
	    // system gets no message.
	    for (int sysindex=0; sysindex<queriedSystems.length; sysindex++) {
		partialList[0] = queriedSystems[sysindex];
		TWGMonAttributeNodeList nodeList = 
		    new TWGMonAttributeNodeList(queriedLocale);
		
		int systemState = getStateInfoForMO(partialList[0]);
		
		if (   systemState == 0
		    || systemState == 1
		    || systemState == 4
		    || systemState == 5) {
		    for (int ssindex=0; ssindex<subsysArray.length; ssindex++)
		    {
			nodeList.mergeWith(
				subsysArray[ssindex].getAttributeNodeList(partialList,
													   queriedPath,
													   queriedLocale));
		    }
		}
		else {
		    if (TWGRas.isDebugEnabled(512L))
		    {
			TWGRas.debug(512L,
				"TWGMonServer.processFindNodesCommand: did not call getAttributeNodeList() because of the moid's system state");
		    }
		}
		if (nodeList.getNodeCount() != 0)
		{
		    TWGMonRspFindNodesAsync systemResponse =
			new TWGMonRspFindNodesAsync(false, queryCorrelator, nodeList);
		    // The Command is reused, so its input, output and command code are reset before each
		    // payload. That way only this system's response is carried.
		    cmd.ResetInput();
	            cmd.ResetOutput();
		    cmd.SetCommandCode(responseCommandCode);
		    if (useByteStream) {
			IntelByteBuffer iBuf = TWGByteStreamer.getIntelByteBufferFor(systemResponse);
			cmd.AddInputParm(iBuf.GetBuffer());
		    }
		    else {
			try {
			    cmd.AddObjectAsInputParm(systemResponse);
			} catch (NotSerializableException e) {		    	    
			    TWGRas.error(512L, "TWGMonServer.processFindNodesCommand: Could not serialize command ", e);
			}
		    }
		    try {
			if (TWGRas.isDebugEnabled(512L))
			{
			    TWGRas.debug(512L, 
				    "TWGMonServer.processFindNodesCommand: Send command to console");
			}
			mainServiceNode.SendCommand(cmd);
		    } catch (ServiceNodeClosedException e) {
			TWGRas.error(512L, "TWGMonServer.processFindNodesCommand: Service Node Closed Exception", e);
		    } catch (ServiceNodeException e) {
			TWGRas.error(512L, "TWGMonServer.processFindNodesCommand: Service Node Exception", e);
		    } catch (InterruptedException e) {
			TWGRas.error(512L, "TWGMonServer.processFindNodesCommand: Interrupted Exception", e);
		    }
		}
		else
		{
		    if (TWGRas.isDebugEnabled(512L))
		    {
			TWGRas.debug(512L, 
			    "TWGMonServer.processFindNodesCommand: system returned no nodes");
		    }			
		}
	    } // next system
	}
	// The closing message is built and sent the same way as the others, with the true flag marking
	// it as the last.
	TWGMonAttributeNodeList lastNodeList = new TWGMonAttributeNodeList(queriedLocale);
	TWGMonRspFindNodesAsync finalResponse = new TWGMonRspFindNodesAsync(true, queryCorrelator, lastNodeList);
	cmd.ResetInput();
        cmd.ResetOutput();
	cmd.SetCommandCode(responseCommandCode);
	if (useByteStream) {
	    IntelByteBuffer iBuf = TWGByteStreamer.getIntelByteBufferFor(finalResponse);
	    cmd.AddInputParm(iBuf.GetBuffer());
	}
	else {
	    try {
		cmd.AddObjectAsInputParm(finalResponse);
	    } catch (NotSerializableException e) {		    	    
		TWGRas.error(512L, "TWGMonServer.processFindNodesCommand: Could not serialize command ", e);
	    }
	}
	try {
	    if (TWGRas.isDebugEnabled(512L))
	    {
		TWGRas.debug(512L, 
			"TWGMonServer.processFindNodesCommand: Send command to console");
	    }
	    mainServiceNode.SendCommand(cmd);
	} catch (ServiceNodeClosedException e) {
	    TWGRas.error(512L, "TWGMonServer.processFindNodesCommand: Service Node Closed Exception", e);
	} catch (ServiceNodeException e) {
	    TWGRas.error(512L, "TWGMonServer.processFindNodesCommand: Service Node Exception", e);
	} catch (InterruptedException e) {
	    TWGRas.error(512L, "TWGMonServer.processFindNodesCommand: Interrupted Exception", e);
	}
	
	if (TWGRas.isDebugEnabled(512L))
	{
	    TWGRas.debug(512L, 
		    "Exiting TWGMonServer.prossesFindNodesCommand: Finished looking for nodes on path "
		    + fnCmd.getAttributePath());
	}
	
    } //processFindNodesCommand

    /**
     * Creates an update collector keyed by the console's return address with the command's
     * timeout. startMonitor, getUpdates and stopMonitor later find the collector by that same
     * address.
     */
    public TWGMonRsp startSession(TWGMonCmd monCmd, String returnAddress)
    {
	if (TWGRas.isDebugEnabled(512L))
	{
	    TWGRas.entry(512L, "Entering TWGMonServer.startSession: Starting Monitoring Console Session");
	}

	TWGMonRspStartSession response = new TWGMonRspStartSession();

	if (TWGRas.isDebugEnabled(512L))
	{
	    TWGRas.debug(512L, "TWGMonServer.startSession: Command = " + monCmd.toString());
	}

	if (monCmd instanceof TWGMonCmdStartSession)
	{
	    TWGMonCmdStartSession startCmd = (TWGMonCmdStartSession) monCmd;

	    /*
	     * Create an update collector for this console
	     */
		
	    TWGMonUpdateCollector.createCollectorFor(returnAddress, startCmd.getTimeout());
	    response.setRC(0);
	    if (TWGRas.isDebugEnabled(512L))
	    {
		TWGRas.exit(512L, "Exiting TWGMonServer.startMonitor: finished start monitoring session. RC = "
			    + response.getRC());
	    }

	    return response;
	}
	else
	{
	    response.setRC(9);
	    if (TWGRas.isDebugEnabled(512L))
	    {
		TWGRas.exit(512L, "Exiting TWGMonServer.startSession: We were given a bad command object");
	    }
	    return response;
	}
    }
    
    /**
     * Destroys the collector for the return address. RC is 0 for any stop-session command.
     */
    public TWGMonRsp stopSession(TWGMonCmd monCmd, String returnAddress)
    {
	if (TWGRas.isDebugEnabled(512L))
	{
	    TWGRas.entry(512L, "Entering TWGMonServer.stopSession: Stopping Monitoring Console Session");
	}

	TWGMonRspStopSession response = new TWGMonRspStopSession();

	if (TWGRas.isDebugEnabled(512L))
	{
	    TWGRas.debug(512L, "TWGMonServer.stopSession: Command = " + monCmd.toString());
	}

	if (monCmd instanceof TWGMonCmdStopSession)
	{
	    /*
	     * Destroy the collector for this console
	     */ 
	    TWGMonUpdateCollector.destroyCollectorFor(returnAddress);
	    response.setRC(0);
	    if (TWGRas.isDebugEnabled(512L))
	    {
		TWGRas.exit(512L, "Exiting TWGMonServer.stopSession: finished stop monitoring session. RC = "
			+ response.getRC());
	    }
	    return response;
	}
	else
	{
	    response.setRC(9);
	    if (TWGRas.isDebugEnabled(512L))
	    {
		TWGRas.exit(512L, "Exiting TWGMonServer.stopSession: We were given a bad command object");
	    }
	    return response;
	}

    }
    
    /**
     * For each moid, gets or creates the active attribute for the path using the system's current
     * state, adds it to the session collector if there is one, and starts it. The response gets
     * one handle entry per moid in input order, marked true only when startMonitors returned 0. RC
     * is set to 0 here only when at least one monitor started.
     */
    public TWGMonRsp startMonitor(TWGMonCmd monCmd, String returnAddress)
    {
	if (TWGRas.isDebugEnabled(512L))
	{
	    TWGRas.entry(512L, "Entering TWGMonServer.startMonitor: Starting Monitoring");
	}

	TWGMonRspStartMon response = new TWGMonRspStartMon();

	if (TWGRas.isDebugEnabled(512L))
	{
	    TWGRas.debug(512L, "TWGMonServer.startMonitor: Command = " + monCmd.toString());
	}

	if (monCmd instanceof TWGMonCmdStartMon)
	{
	    TWGMonCmdStartMon startCmd = (TWGMonCmdStartMon) monCmd;

	    /*
	     * Get the update collector for this session
	     */
	    TWGMonUpdateCollector collector = 
	        TWGMonUpdateCollector.getCollectorFor(returnAddress);
	    TWGMonAttributePath requestPath = startCmd.getPathList();
	    if (TWGRas.isDebugEnabled(512L))
	    {
		TWGRas.debug(512L,
			"TWGMonServer.startMonitor: Starting requested monitor on path \n\t" + requestPath);
	    }


	    long[] systemArray = startCmd.getManagedObjectIdArray();
	    for (int index=0; index<systemArray.length; index++)
	    {
		/*
		 * First get or create the Attribute
		 */
		int systemState = getStateInfoForMO(systemArray[index]);
                    long attributeHandle = TWGMonActiveAttribute.monitorAttribute(systemArray[index], systemState, requestPath, this);
		// A zero handle means no attribute could be made for this moid and path. It is reported as
		// failed and nothing is started.
		if (attributeHandle != 0)
		{
		    /*
		     * add updater to the attribute
		     */
		    if (collector != null)
		    {
			TWGMonActiveAttribute attr = (TWGMonActiveAttribute)TWGMonObject.FindObject(attributeHandle);
			if (attr != null)
			{
			    collector.addWatchedAttribute(attr);
			}
		    }
		    long[] handleArray = new long[1];
		    int[] rspArray = new int[1];
		    handleArray[0] = attributeHandle;
		    rspArray = TWGMonActiveAttribute.startMonitors(handleArray, collector);
		    // startMonitors is given a one-element array, so its single result is this moid's
		    // status.
		    if (rspArray[0] == 0)
		    {
			response.addMonitorHandle(index, systemArray[index], attributeHandle, true);
			response.setRC(0);
		    }
		    else
		    {
			response.addMonitorHandle(index, systemArray[index], attributeHandle, false);
		    }
		}
		else
		{
		    response.addMonitorHandle(index, systemArray[index], attributeHandle, false);
		}
	    }
	    if (TWGRas.isDebugEnabled(512L))
	    {
		TWGRas.exit(512L, "Exiting TWGMonServer.startMonitor: finished setup to start monitoring. RC = "
			    + response.getRC());
	    }
	    return response;
	}
	else
	{
	    response.setRC(9);
	    if (TWGRas.isDebugEnabled(512L))
	    {
		TWGRas.exit(512L, "Exiting TWGMonServer.startMonitor: We were given a bad command object");
	    }
	    return response;
	}
    }
    
    /**
     * Removes the handles from the session collector before stopping them, then copies each
     * handle's stop status into the response by position. If endSession is set, the collector is
     * destroyed afterwards. RC is 0 even when some stops failed; the per-element status shows
     * those.
     */
    public TWGMonRsp stopMonitor(TWGMonCmd monCmd, String returnAddress)
    {
	if (TWGRas.isDebugEnabled(512L))
	{
	    TWGRas.entry(512L, "Entering TWGMonServer.stopMonitor: Stopping Monitoring");
	}

	TWGMonRspStopMon response = new TWGMonRspStopMon();

	if (TWGRas.isDebugEnabled(512L))
	{
	    TWGRas.debug(512L, "TWGMonServer.stopMonitor: Command = " + monCmd.toString());
	}

	if (monCmd instanceof TWGMonCmdStopMon)
	{
	    TWGMonCmdStopMon myRequest = (TWGMonCmdStopMon) monCmd;

	    /*
	     * Get the update collector for this session
	     */
	    TWGMonUpdateCollector collector = TWGMonUpdateCollector.getCollectorFor(returnAddress);
	    long[] activeMonitorArray = myRequest.getHandleArray();

	    //Tell our Session collector to quit watching for updates
	    if (collector != null)
	    {
		for (int index=0; index<activeMonitorArray.length; index++)
		{
		    TWGMonActiveAttribute attr = (TWGMonActiveAttribute)TWGMonObject.FindObject(activeMonitorArray[index]);
		    if (attr != null)
		    {
			collector.removeWatchedAttribute(attr);
		    }
		}
	    }
	    //Tell MonActiveAttribute to stop the monitors for this collector.
	    int[] responseArray = TWGMonActiveAttribute.stopMonitors(activeMonitorArray, collector);
	    for (int index=0; index<responseArray.length; index++)
	    {
		response.setElementStatus(index, responseArray[index]);
	    }
	    // Ending the session here saves the console a separate stop-session command.
	    if (myRequest.getEndSession())
	    {
		if (TWGRas.isDebugEnabled(512L))
		{
		    TWGRas.debug(512L,
			    "TWGMonServer.stopMonitor: ending the session while stoping monitoring attributes");
		}
		TWGMonUpdateCollector.destroyCollectorFor(returnAddress);
	    }
	    response.setRC(0);
	    if (TWGRas.isDebugEnabled(512L))
	    {
		TWGRas.exit(512L, "Exiting TWGMonServer.stopMonitor: finished setup to stop monitoring. RC = "
			    + response.getRC());
	    }
	    return response;
	}
	else
	{
	    response.setRC(9);
	    if (TWGRas.isDebugEnabled(512L))
	    {
		TWGRas.exit(512L, "Exiting TWGMonServer.stopMonitor: We were given a bad command object");
	    }
	    return response;
	}
    }
    
    /**
     * Hands a TWGMonCmdGetAlertPaths and the response to the threshold manager, which fills in the
     * paths and RC. Any other command gets RC 9 and an error log.
     */
    public TWGMonRsp getAlertPaths(TWGMonCmd monCmd)
    {
	if (TWGRas.isDebugEnabled(512L))
	{
	    TWGRas.entry(512L, "Entering TWGMonServer.getUpdates");
	}

	TWGMonRspGetAlertPaths response = new TWGMonRspGetAlertPaths();
	if (monCmd instanceof TWGMonCmdGetAlertPaths)
	{
	    TWGMonCmdGetAlertPaths myRequest = (TWGMonCmdGetAlertPaths) monCmd;
	    TWGMonThresholdManager.processGetAlertPathsCmd(myRequest, response);
	    if (TWGRas.isDebugEnabledH(512L))
	    {
		TWGRas.exitH(512L, 
			"Exiting TWGMonServer.getAlertPaths:  finished get updates request. RC = "
			+ response.getRC());
	    }
	    return response;
	}
	else
	{
	    response.setRC(9);
	    TWGRas.error(512L,             "Exiting TWGMonServer.getAlertPaths:  We were given a bad command object.  Command ="+monCmd.toString());
	    return response;
	}
    }
    
    /**
     * Needs an existing session collector. It stops that collector's session timeout, queues the
     * real work and answers RC 0 at once. Without a collector the answer is RC 100, the NO_UPDATES
     * code named in the log, and nothing is queued.
     */
    public TWGMonRsp getUpdates(TWGMonCmd monCmd, String returnAddress, boolean useByteStream)
    {
	if (TWGRas.isDebugEnabledH(512L))
	{
	    TWGRas.entryH(512L, "Entering TWGMonServer.getUpdates: get Updated data values for "+returnAddress);
	}

	TWGMonRspGetUpdates response = new TWGMonRspGetUpdates();
	if (monCmd instanceof TWGMonCmdGetUpdates)
	{
	    /*
	     * Get the update collector for this session
	     */
	    TWGMonUpdateCollector collector = TWGMonUpdateCollector.getCollectorFor(returnAddress);
	    if (collector != null)
	    {
		collector.stopSessionTimeout();
		TWGMonCmdGetUpdates getCmd = (TWGMonCmdGetUpdates) monCmd;
		GetUpdatesRequest request = new GetUpdatesRequest(this, getCmd, returnAddress, useByteStream);
		getUpdatesWorkQueue.enqueue(request);
		response.setRC(0);
	    }
	    else
	    {
		response.setRC(100);
		TWGRas.error(512L, 
			"TWGMonServer.getUpdates: could not find a collector, returning RC=TWGMonRC.NO_UPDATES");
	    }
	    if (TWGRas.isDebugEnabledH(512L))
	    {
		TWGRas.exitH(512L, 
			"Exiting TWGMonServer.getUpdates: finished get updates request. RC = "
			+ response.getRC());
	    }
	    return response;
	}
	else
	{
	    response.setRC(9);
	    TWGRas.error(512L, 
		    "Exiting TWGMonServer.getUpdates: We were given a bad command object. Command ="+monCmd.toString());
	    return response;
	}
    }


    /**
     * Builds one TWGMonRspGetUpdatesAsync from the collector: every watched attribute when getAll
     * is requested, otherwise only the updated ones. RC is 100 for an empty set, 0 otherwise, and
     * 33 when the collector is gone by the time this runs. The reply goes to the return address in
     * all three cases.
     */
    public void processGetUpdatesCommand(TWGMonCmdGetUpdates getCmd, String returnAddress, boolean useByteStream)
    {
	if (TWGRas.isDebugEnabledH(512L))
	{
	    TWGRas.entryH(512L, 
		    "Entering TWGMonServer.processGetUpdatesCommand: get Updated data values for "
		    +returnAddress);
	}
	    
	TWGMonRspGetUpdatesAsync response = new TWGMonRspGetUpdatesAsync();
	    
	LongValueSet foSet = getCmd.getGroupList();
	long responseCommandCode = getCmd.getResponseCC();
	    /*
	     * Get the update collector for this session
	     */
	TWGMonUpdateCollector collector = TWGMonUpdateCollector.getCollectorFor(returnAddress);
	if (collector != null)
	{
	    TWGMonActiveAttribute[] attribArray = null;
	    if (getCmd.isGetAllRequested())
	       {
		attribArray = collector.getAllWatchedAttributes();
		if (TWGRas.isDebugEnabled(512L))
		{
		    TWGRas.debug(512L, 
			    "TWGMonServer.processGetUpdatesCommand: getting data for ALL watched attributes");
		}			
	       }
	    else
	    {
		attribArray = collector.getAllUpdatedAttributes();
	    }
	    if (TWGRas.isDebugEnabledH(512L))
	    {
		TWGRas.debugH(512L, 
			"TWGMonServer.processGetUpdatesCommand: Number of updated Attributes ="
			+attribArray.length);
	    }
	    if (attribArray.length == 0)
	    {
		response.setRC(100);
	    }
	    else
	    {
		response.setRC(0);
	    }
	    for (int index=0; index<attribArray.length; index++)
	    {
		// Each entry carries the attribute's current data in the requested locale, with its system
		// and group threshold flags, threshold state and recording flag. An attribute deleted in
		// the meantime throws, is logged and is left out.
		try {
		    long tempAttributeHandle = attribArray[index].ObjectID();
		    response.addUpdate(tempAttributeHandle, 
			    attribArray[index].getCurrentData(getCmd.getLocaleStr()), 
			    attribArray[index].getSystemThresholdApplied(),
			    attribArray[index].getGroupThresholdApplied(foSet),
			    attribArray[index].getThresholdStateInfo(),
			    attribArray[index].getRecordingActive());
		    attribArray[index] = null;
		} catch (InvalidObjectIDException e) {
		    TWGRas.error(512L, "TWGMonServer.processGetUpdatesCommand: requested data from deleted attribute.");
		}
	    }
	    attribArray = null;
	}
	else
	{
	    response.setRC(33);
	}
	  
	if (TWGRas.isDebugEnabledH(512L))
	{
	    TWGRas.debugH(512L, 
		    "TWGMonServer.processGetUpdatesCommand: returned data:"+response);
	}
	if (TWGRas.isDebugEnabledH(512L))
	{
	    TWGRas.debugH(512L, 
		    "TWGMonServer.processGetUpdatesCommand: get updates request RC = "
		    + response.getRC());
	}
	// A new Command is addressed to the console and carries the response code the console asked
	// for.
	Command	cmd = new Command(responseCommandCode);
	cmd.SetDestinationAddress(returnAddress);
	
	if (useByteStream) {
	    IntelByteBuffer iBuf = TWGByteStreamer.getIntelByteBufferFor(response);
	    cmd.AddInputParm(iBuf.GetBuffer());
	}
	else {
	    try {
		cmd.AddObjectAsInputParm(response);
	    } catch (NotSerializableException e) {		    	    
		TWGRas.error(512L, "TWGMonServer.processGetUpdatesCommand: Could not serialize command ", e);
	    }
	}
	      
	if (TWGRas.isDebugEnabledH(512L))
	{
	    TWGRas.debugH(512L, 
		    "TWGMonServer.processGetUpdatesCommand: Send command to console");
	}

	Exception excpt = null;
	try {
	    mainServiceNode.SendCommand(cmd);
	} catch (ServiceNodeClosedException e) {
	    excpt = e;			    
	} catch (ServiceNodeException e) {
	    excpt = e;
	} catch (InterruptedException e) {
	    excpt = e;
	} finally {
	    if (excpt != null) {
		TWGRas.error(512L, "TWGMonServer.processGetUpdatesCommand: Exception", excpt);	    
	    }
	}
	
	if (TWGRas.isDebugEnabledH(512L))
	{
	    TWGRas.exitH(512L, "Exiting TWGMonServer.processGetUpdatesCommand");
	}		

    }

    /**
     * Turns away destroyed systems (state -1, RC 20) and unlicensed ones (state 6, RC 32) before
     * involving the recording manager. Otherwise the request, with the system's cached name, goes
     * to processStartRecording, and its code becomes the RC.
     */
    public TWGMonRsp startRecording(TWGMonCmd monCmd)
    {
	int rsp = 1;
	TWGMonRspStartRec response = new TWGMonRspStartRec();
	if (TWGRas.isDebugEnabled(512L))
	{
	    TWGRas.debug(512L, "TWGMonServer.startRecording: Command = " + monCmd.toString());
	}
	if (monCmd instanceof TWGMonCmdStartRec)
	{
	    TWGMonCmdStartRec startCmd = (TWGMonCmdStartRec) monCmd;
	    int state = getStateInfoForMO(startCmd.getMOID());
	    if (state == 
		-1) {
		rsp = 20;
            }
	    else if (state ==
                6) {
                rsp = 32;
            }
	    else {
		TWGMonRecordedInfo recInfo = new TWGMonRecordedInfo(startCmd.getTimeLength(), startCmd.getMOID(), startCmd.getDisplayablePath(), startCmd.getProgramaticPath(), startCmd.getDescription());
		// The name comes from getNameInfoForMO, so a cache miss triggers an engine lookup here.
		recInfo.setMoidName(getNameInfoForMO(recInfo.getMOID()));

		rsp = recordingManager.processStartRecording(recInfo);
	    }
	    response.setRC(rsp);
	    return response;
	}
	else
	{
	    response.setRC(9);
	    TWGRas.error(512L, "Exiting TWGMonServer.startRecording: Bad command object");
	    return response;
	}
    }

    /**
     * This command is called by the Recording Manager to start an actual 
     * recording once permissions and other checks have passed. Acting as
     * the attribute sink, this task determines if we are already monitoring this attribute
     * and calls its subsystem if we are not.
     * 
     * @param recInfo
     * @return
     */
    public int subsysStartRecording(TWGMonRecordedInfo recInfo)
    {
	if (TWGRas.isDebugEnabled(512L))
	{
	    TWGRas.entry(512L, "Entering TWGMonServer.subsysStartRecording: Start Recording");
	}

	int rsp = 1;

	    /*
	     * First get or create the Attribute
	     */
	long moid = recInfo.getMOID();
	int systemState = getStateInfoForMO(moid);
        // monitorAttribute returns the existing handle for the moid and path, or creates one. Zero
        // means neither worked, and that is reported as 16.
        long attributeHandle = TWGMonActiveAttribute.monitorAttribute(moid, systemState, recInfo.getProgramaticPath(), this);
	if (attributeHandle != 0)
	{
	    rsp = TWGMonActiveAttribute.startRecording(attributeHandle, recInfo);
	}
	else
	{
	    rsp = 16;
	}
	if (TWGRas.isDebugEnabled(512L))
	{
	    TWGRas.exit(512L,
		    "Exiting TWGMonServer.subsysStartRecording: finished start recording setup. RC = "+rsp);
	}
	return rsp;
    }

    public int subsysStopRecording(TWGMonRecordedInfo recInfo)
    {
	if (TWGRas.isDebugEnabled(512L))
	{
	    TWGRas.entry(512L, "Entering TWGMonServer.subsysStopRecording: Stop Recording");
	}

	int rsp = 1;

	    /*
	     * Get the Attribute
	     */
	long moid = recInfo.getMOID();
	int systemState = getStateInfoForMO(moid);
        // Uses the same get-or-create call as subsysStartRecording to find the attribute before
        // its recording is stopped.
        long attributeHandle = TWGMonActiveAttribute.monitorAttribute(moid, systemState, recInfo.getProgramaticPath(), this);

	if (attributeHandle != 0)
	{
	    rsp = TWGMonActiveAttribute.stopRecording(attributeHandle);
	}
	else
	{
	    rsp = 16;
	    TWGRas.error(512L,
		    "TWGMonServer.subsysStopRecording: Error - tried to access active attribute to stop recording, but no attribute found");
	}
	
	if (TWGRas.isDebugEnabled(512L))
	{
	    TWGRas.exit(512L,
		    "Exiting TWGMonServer.subsysStopRecording: finished stop recording. RC = "+rsp);
	}
	return rsp;
    }
    
    /**
     * Asks the recording manager once per moid and merges the lists. The loop stops at the first
     * code that is neither 0 nor 17, and that code becomes the RC. An empty moid set is sent as a
     * single request with moid 0. The response also carries the export types listed in the server
     * properties.
     */
    public TWGMonRsp getRecordedList(TWGMonCmd monCmd)
    {
	if (TWGRas.isDebugEnabled(512L))
	{
	    TWGRas.entry(512L, "Entering TWGMonServer.getRecordedList: Get list of Recordings");
	    TWGRas.debug(512L, "TWGMonServer.getRecordedList: Command = " + monCmd.toString());
	}

	TWGMonRspGetRecList response = new TWGMonRspGetRecList();
	if (monCmd instanceof TWGMonCmdGetRecList)
	{
	    TWGMonCmdGetRecList getCmd = (TWGMonCmdGetRecList) monCmd;
	    LongValueSet moids = getCmd.getMOIDSet();
	    TWGMonRecordedInfoList recList = new TWGMonRecordedInfoList();
	    int rc = 0;
	    if (moids.Length() > 0)
	    {
		for (int index=0; index<moids.Length(); index++)
		{
		    TWGMonRecordedInfo recInfo = new TWGMonRecordedInfo(moids.GetValue(index), 
			    getCmd.getProgramaticPath());
		    TWGMonRecordedInfoList tempRecList = recordingManager.processGetRecordedList(recInfo);
		    recList.merge(tempRecList);
		    rc = tempRecList.getRC();
		    // For example, codes 0, 17 and then 5 stop the loop at the third moid, and the RC is
		    // 5.
		    if (acceptReturn(rc) != 0)
		    {
			break;
		    }
		}
	    }
	    else
	    {
		TWGMonRecordedInfo recInfo = new TWGMonRecordedInfo(0L, getCmd.getProgramaticPath());
		TWGMonRecordedInfoList tempRecList = recordingManager.processGetRecordedList(recInfo);
		rc = tempRecList.getRC();
		recList.merge(tempRecList);
	    }
	    response.setExportTypeStringSet(servProperties.getRecordingExportStringSet());
	    response.setRecordedInfoList(recList);
	    response.setRC(acceptReturn(rc));
	    recList = null;
	    getCmd = null;
	    if (TWGRas.isDebugEnabled(512L))
	    {
		TWGRas.exit(512L,
			"Exiting TWGMonServer.getRecordedList: finished getting recording list. RC = "
		        + response.getRC());
	    }
	    return response;
	}
	else
	{
	    TWGRas.error(512L, "Exiting TWGMonServer.getRecordedList: We were given a bad command object");
	    response.setRC(9);
	    return response;
	}
    }
    
    /**
     * Builds the recording query from the moid, path, date range and sample rate. For a valid
     * command the RC is 0 whatever data comes back.
     */
    public TWGMonRsp getRecordedData(TWGMonCmd monCmd)
    {
	if (TWGRas.isDebugEnabled(512L))
	{
	    TWGRas.entry(512L, "Entering TWGMonServer.getRecordedData: get recording data points");
	}

	TWGMonRspGetRecData response = new TWGMonRspGetRecData();

	if (TWGRas.isDebugEnabled(512L))
	{
	    TWGRas.debug(512L, "TWGMonServer.getRecordedData: Command = " + monCmd.toString());
	}

	if (monCmd instanceof TWGMonCmdGetRecData)
	{
	    TWGMonCmdGetRecData getCmd = (TWGMonCmdGetRecData) monCmd;
	    TWGMonRecordedInfo recInfo = new TWGMonRecordedInfo(getCmd.getMOID(),
		    getCmd.getProgramaticPath(),
		    getCmd.getStartDate(),
		    getCmd.getStopDate(),
		    getCmd.getSampleRate());
	    TWGMonRecordedData recData = recordingManager.processGetRecordedData(recInfo);
	    response.setRecordedData(recData);
	    response.setRC(0);
	    if (TWGRas.isDebugEnabled(512L))
	    {
		TWGRas.exit(512L,
			"Exiting TWGMonServer.getRecordedData: finished getting recording data. RC = "
			+ response.getRC());
	    }
	    monCmd = null;
	    getCmd = null;
	    return response;
	}
	else
	{
	    response.setRC(9);
	    TWGRas.error(512L, "Exiting TWGMonServer.getRecordedData: We were given a bad command object");
	    monCmd = null;
	    return response;
	}
    }

    /**
     * The recording is identified by moid, path and start date; the recording manager's code
     * becomes the RC.
     */
    public TWGMonRsp deleteRecordedData(TWGMonCmd monCmd)
    {
	if (TWGRas.isDebugEnabled(512L))
	{
	    TWGRas.entry(512L, "Entering TWGMonServer.deleteRecordedData: delete recorded data points");
	}

	TWGMonRspDeleteRecData response = new TWGMonRspDeleteRecData();

	if (TWGRas.isDebugEnabled(512L))
	{
	    TWGRas.debug(512L, "TWGMonServer.deleteRecordedData: Command = " + monCmd.toString());
	}

	if (monCmd instanceof TWGMonCmdDeleteRecData)
	{
	    TWGMonCmdDeleteRecData delCmd = (TWGMonCmdDeleteRecData) monCmd;
	    TWGMonRecordedInfo recInfo = new TWGMonRecordedInfo(delCmd.getMOID(), delCmd.getProgramaticPath(),
		    delCmd.getStartDate());
	    int rsp = recordingManager.processDeleteRecordedData(recInfo);
	    response.setRC(rsp);
	    if (TWGRas.isDebugEnabled(512L))
	    {
		TWGRas.exit(512L,
			"Exiting TWGMonServer.deleteRecordedData: finished deleting recording data. RC = "
			+ response.getRC());
	    }
	    return response;
	}
	else
	{
	    response.setRC(9);
	    TWGRas.error(512L, "Exiting TWGMonServer.deleteRecordedData: We were given a bad command object");
	    return response;
	}
    }    

    /**
     * Export uses the same moid, path and start date key, plus the target file path, name and
     * type; the info text is set to empty.
     */
    public TWGMonRsp exportRecordedData(TWGMonCmd monCmd)
    {
	if (TWGRas.isDebugEnabled(512L))
	{
	    TWGRas.entry(512L, "Entering TWGMonServer.exportRecordedData: export recorded data points");
	}

	TWGMonRspExportRecData response = new TWGMonRspExportRecData();

	if (TWGRas.isDebugEnabled(512L))
	{
	    TWGRas.debug(512L, "TWGMonServer.exportRecordedData: Command = " + monCmd.toString());
	}

	if (monCmd instanceof TWGMonCmdExportRecData)
	{
	    TWGMonCmdExportRecData expCmd = (TWGMonCmdExportRecData) monCmd;
	    TWGMonRecordedInfo recInfo = new TWGMonRecordedInfo(expCmd.getMOID(), expCmd.getProgramaticPath(),
		    expCmd.getStartDate());
	    int rsp = recordingManager.processExportRecordedData(recInfo, 
			expCmd.getFilePath(), 
			expCmd.getFileName(), 
			expCmd.getFileType());
	    response.setRC(rsp);
	    response.setInfo("");
	    if (TWGRas.isDebugEnabled(512L))
	    {
	    	TWGRas.exit(512L,
			"Exiting TWGMonServer.exportRecordedData: finished exporting recorded data. RC = "
			+ response.getRC());
	    }
	    monCmd = null;
	    expCmd = null;
	    return response;
	}
	else
	{
	response.setRC(9);
	TWGRas.error(512L, "Exiting TWGMonServer.exportRecordedData: We were given a bad command object");
	monCmd = null;
	return response;
	}
    }

    /**
     * Passes moid, path and start date to processStopRecording and returns its code as the RC.
     */
    public final TWGMonRsp stopRecording(TWGMonCmd monCmd)
    {
	if (TWGRas.isDebugEnabled(512L))
	{
	    TWGRas.entry(512L, "Entering TWGMonServer.stopRecording: Stop Recording");
	}

	TWGMonRspStopRec response = new TWGMonRspStopRec();
	if (TWGRas.isDebugEnabled(512L))
	{
	    TWGRas.debug(512L, "TWGMonServer.stopRecording: Command = " + monCmd.toString());
	}
	if (monCmd instanceof TWGMonCmdStopRec)
	{
	    TWGMonCmdStopRec stopCmd = (TWGMonCmdStopRec) monCmd;
	    TWGMonRecordedInfo recInfo = new TWGMonRecordedInfo(stopCmd.getMOID(), stopCmd.getProgramaticPath(),
		    stopCmd.getStartDate());
	    int rsp = recordingManager.processStopRecording(recInfo);
	    response.setRC(rsp);
	    if (TWGRas.isDebugEnabled(512L))
	    {
		TWGRas.exit(512L, "Exiting TWGMonServer.stopRecording: finished stop monitoring. RC = "
			+ response.getRC());
	    }
	    return response;
	}
	else
	{
	    response.setRC(9);
	    if (TWGRas.isDebugEnabled(512L))
	    {
		TWGRas.exit(512L, "Exiting TWGMonServer.stopRecording: We were given a bad command object");
	    }
	    return response;
	}
    }
    
    /**
     * Passes the alias paths per locale, the real path, the moids and the tree flag to the alias
     * manager and returns its code.
     */
    public final TWGMonRsp setAttributeAlias(TWGMonCmd monCmd)
    {
	if (TWGRas.isDebugEnabled(512L))
	{
	    TWGRas.entry(512L, "Entering TWGMonServer.setAttributeAlias");
	}

	TWGMonRspSetAttrAlias response = new TWGMonRspSetAttrAlias();
	if (TWGRas.isDebugEnabled(512L))
	{
	    TWGRas.debug(512L, "TWGMonServer.setAttributeAlias: Command = " + monCmd.toString());
	}
	if (monCmd instanceof TWGMonCmdSetAttrAlias)
	{
	    TWGMonCmdSetAttrAlias myRequest = (TWGMonCmdSetAttrAlias) monCmd;
	    int rc = aliasManager.addAlias(
		    myRequest.getProgramaticAliasPath(),
		    myRequest.getAliasByLocalePaths(),
		    myRequest.getAliasPathLocales(),
		    myRequest.getRealPath(),
		    myRequest.getManagedObjectIdArray(),
		    myRequest.getTree());
	    response.setRC(rc);
	    if (TWGRas.isDebugEnabled(512L))
	    {
		TWGRas.exit(512L, "Exiting TWGMonServer.setAttributeAlias: Returning with RC ="
			+ response.getRC());
	    }
	    return response;
	}
	else
	{
	    response.setRC(9);
	    if (TWGRas.isDebugEnabled(512L))
	    {
		TWGRas.exit(512L, "Exiting TWGMonServer.setAttributeAlias: We were given a bad command object");
	    }
	    return response;
	}
    }
    
    /**
     * Works on exactly one managed object. With one moid it returns that alias's paths, locales
     * and tree, or RC 24 if the system has no such alias. With none or several moids it returns RC
     * 25.
     */
    public final TWGMonRsp getAttributeAlias(TWGMonCmd monCmd)
    {
	if (TWGRas.isDebugEnabled(512L))
	{
	    TWGRas.entry(512L, "Entering TWGMonServer.getAttributeAlias");
	}

	TWGMonRspGetAttrAlias response = new TWGMonRspGetAttrAlias();
	if (TWGRas.isDebugEnabled(512L))
	{
	    TWGRas.debug(512L, "TWGMonServer.getAttributeAlias: Command = " + monCmd.toString());
	}
	if (monCmd instanceof TWGMonCmdGetAttrAlias)
	{
	    TWGMonCmdGetAttrAlias myRequest = (TWGMonCmdGetAttrAlias) monCmd;
	    int rc;
	    if (myRequest.getManagedObjectCount() == 1)
	    {
		TWGMonAlias alias = 
		    aliasManager.getAliasBySystem(myRequest.getProgramaticAliasPath(),
			myRequest.getManagedObjectIdAt(0));
		if (alias == null)
		{
		    rc = 24;
		    if (TWGRas.isDebugEnabled(512L))
		    {
			TWGRas.debug(512L, 
				"TWGMonServer.getAttributeAlias: Error - requested alias that was not on system");
		    }
		}
		else
		{
		    response.
			setResponseInfo(alias.getProgramaticAliasPath(),
				alias.getRealPath(),
				alias.getAliasPathsForLocales(),
				alias.getLocalesForAliasPaths(),
				alias.getTree());
		    rc = 0;
		}
	    }
	    else
	    {

		    rc = 25;
		if (TWGRas.isDebugEnabled(512L))
		{
		    TWGRas.debug(512L, 
			    "TWGMonServer.getAttributeAlias: Error - handed none or many systems");
		}
	    }
	    response.setRC(rc);
	    if (TWGRas.isDebugEnabled(512L))
	    {
		TWGRas.exit(512L, "Exiting TWGMonServer.getAttributeAlias: rc = " + rc);
	    }
	    return response;
	}
	else
	{
	    response.setRC(9);
	    if (TWGRas.isDebugEnabled(512L))
	    {
		TWGRas.exit(512L, "Exiting TWGMonServer.getAttributeAlias: We were given a bad command object");
	    }
	    return response;
	}
    }
    
    /**
     * The alias manager removes the alias for the listed moids and returns the code used as the
     * RC.
     */
    public final TWGMonRsp deleteAttributeAlias(TWGMonCmd monCmd)
    {
	if (TWGRas.isDebugEnabled(512L))
	{
	    TWGRas.entry(512L, "Entering TWGMonServer.deleteAttributeAlias");
	}

	TWGMonRspDelAttrAlias response = new TWGMonRspDelAttrAlias();
	if (TWGRas.isDebugEnabled(512L))
	{
	    TWGRas.debug(512L, "TWGMonServer.deleteAttributeAlias: Command = " + monCmd.toString());
	}
	if (monCmd instanceof TWGMonCmdDelAttrAlias)
	{
	    TWGMonCmdDelAttrAlias myRequest = (TWGMonCmdDelAttrAlias) monCmd;
	    int rc = aliasManager.removeAlias(myRequest.getProgramaticAliasPath(),
		    myRequest.getManagedObjectIdArray(),
		    myRequest.getTree());
	    response.setRC(rc);
	    if (TWGRas.isDebugEnabled(512L))
	    {
		TWGRas.exit(512L, "Exiting TWGMonServer.deleteAttributeAlias");
	    }
	    return response;
	}
	else
	{
	    response.setRC(9);
	    if (TWGRas.isDebugEnabled(512L))
	    {
		TWGRas.exit(512L, "Exiting TWGMonServer.deleteAttributeAlias: We were given a bad command object");
	    }
	    return response;
	}
    }
    
    /**
     * An empty key set, or one that contains AllKeysSupported, returns the list of all supported
     * keys. Every other known key requested gets its own record: four feature flags, all true, and
     * the two version numbers. Unknown keys are ignored. For example, {MajorVersion} yields one
     * record holding 3, while an empty set yields only the key list.
     */
    public final TWGMonRsp getConfig(TWGMonCmd monCmd)
    {
	if (TWGRas.isDebugEnabled(512L))
	{
	    TWGRas.entry(512L, "Entering TWGMonServer.getConfig");
	}

	TWGMonRspGetConfig response = new TWGMonRspGetConfig();
	if (TWGRas.isDebugEnabled(512L))
	{
	    TWGRas.debug(512L, "TWGMonServer.getConfig: Command = " + monCmd.toString());
	}
	if (monCmd instanceof TWGMonCmdGetConfig)
	{
	    TWGMonCmdGetConfig request = (TWGMonCmdGetConfig) monCmd;
	    StringValueSet keySet = request.getKeys();
	    if (keySet.Length() == 0
		|| keySet.Find("AllKeysSupported") != -1)
	    {
		TWGStringArray allKeys = new TWGStringArray();
		allKeys.appendValue("AllKeysSupported");
		allKeys.appendValue("StreamingSupported");
		allKeys.appendValue("ChangeBasedThresholdsSupported");
		allKeys.appendValue("EventQueueSupported");
		allKeys.appendValue("ThresholdTasksSupported");
		allKeys.appendValue("MajorVersion");
		allKeys.appendValue("MinorVersion");
		response.addConfigRecord("AllKeysSupported", allKeys);

	    }
	    if (keySet.Length() != 0)
	    {
		if (keySet.Find("StreamingSupported") != -1)
		{
		response.addConfigRecord("StreamingSupported", 
			new TWGBoolean(true));
		}
		if (keySet.Find("EventQueueSupported") != -1)
		{
		response.addConfigRecord("EventQueueSupported", 
			new TWGBoolean(true));
		}
		if (keySet.Find("ChangeBasedThresholdsSupported") != -1)
		{
		response.addConfigRecord("ChangeBasedThresholdsSupported",
			new TWGBoolean(true));
		}
		if (keySet.Find("ThresholdTasksSupported") != -1)
		{
		response.addConfigRecord("ThresholdTasksSupported",
			new TWGBoolean(true));
		}
		if (keySet.Find("MajorVersion") != -1)
		{
		response.addConfigRecord("MajorVersion", new TWGInteger(serverMajorVersion));
		}
		if (keySet.Find("MinorVersion") != -1)
		{
		response.addConfigRecord("MinorVersion", new TWGInteger(serverMinorVersion));
		}
		
	    }
	    response.setRC(0);
	    if (TWGRas.isDebugEnabled(512L))
	    {
		TWGRas.exit(512L, "Exiting TWGMonServer.getConfig");
	    }
	    return response;
	}
	else
	{
	    response.setRC(9);
	    if (TWGRas.isDebugEnabled(512L))
	    {
		TWGRas.exit(512L, "Exiting TWGMonServer.getConfig: We were given a bad command object");
	    }
	    return response;
	}
    }
    
    /**
     * Ignores its arguments and returns a new default TWGMonRsp.
     */
    public final TWGMonRsp setSpecialConfigurationInfo(long managedObjectId, 
					   long subSysId,
					   byte[] opaqueData)
    {
        return new TWGMonRsp();
    }
    
    /**
     * Scans the extensions directory for file names ending in .monext, in any case. Each one is
     * loaded as a Properties file, and its EXTENSION_CLASS value is added to the set; files
     * without that key are skipped. A path that is not a directory, or any file that cannot be
     * read, aborts startup with TWGMonInitException. The same set object is returned with the
     * names added.
     */
    private StringValueSet loadExtensionSubsystemList(StringValueSet subsystemSet) throws TWGMonInitException {
        
	if (TWGRas.isDebugEnabled(512L))
	{
	    TWGRas.entry(512L, "Entering TWGMonServer.loadExtensionSubsystemList");
	}
  
        
        if (TWGRas.isDebugEnabled(512L))
        {
            TWGRas.debug(512L, "TWGMonServer.loadExtensionSubsystemList:  Asking for Extensions Path");
        }
        String monDir = TWGEnvironment.getExtensionsDirectory() + File.separator; 
        
        
        if (TWGRas.isDebugEnabled(512L))
        {
            TWGRas.debug(512L, "TWGMonServer.loadExtensionSubsystemList:  Done Asking for Extensions Path");
	}
        
        if (monDir == null) {
            String err = "TWGMonServer.loadExtensionSubsystemList:  Error: TWGEnvironment.getExtensionsDirectory() property not found";
            TWGRas.debug(512L, err);
            throw(new TWGMonInitException(err));
        }
        if (TWGRas.isDebugEnabled(512L))
        {
            TWGRas.debug(512L, "TWGMonServer.loadExtensionSubsystemList:  Going to Check for Monitor Extension files in path: " +monDir);
	}
        File fn=new File(monDir);
        if ( !fn.isDirectory()) {
            String err = "TWGMonServer.loadExtensionSubsystemList:  Error: "+monDir+" is not valid directory";
            TWGRas.error(512L, err);
            throw(new TWGMonInitException(err));
	}
        
        String[] dirlist = fn.list();
        for (int i = 0; i < dirlist.length; i++) {
            
            if (dirlist[i].toUpperCase().endsWith(".MONEXT")){
	    	File f = new File(monDir, dirlist[i]);
            	Properties mprop = null;
            	
            	try {
            	    // The inner finally closes the stream even when load throws.
            	    FileInputStream fis = new FileInputStream(f);
            	    try {
            		mprop = new Properties(); 
            		mprop.load(fis);
            	    } finally {
            		fis.close();
            	    }
	    	
            	} 
            	catch (IOException iox) {
            	    String err = "TWGMonServer.loadExtensionSubsystemList: Error loading Monitor extension property file - "+f.getName();
            	    TWGRas.error(512L, err);
            	    mprop = null;
            	    throw(new TWGMonInitException(err));
            	}
            	if (mprop != null) {
            	    String className = mprop.getProperty(EXTENSION_CLASS);
            	    if (className != null) {
            		subsystemSet.InsertValue(className);
            	    }
            	}
            }
        }
        if (TWGRas.isDebugEnabled(512L))
        {
            TWGRas.exit(512L, "Exiting TWGMonServer.loadExtensionSubsystemList");
        }
        
        return subsystemSet;
    }

    // treats return code 17 as success
    private static int acceptReturn(int rc)
    {
	if(rc == 17) {
	    return 0;
	}
	else
	{    
	    return rc;
	}
    }

    /*
     * TWGMonAddressInfoProvider implementation
     */
    @Override
    public byte[] getAddressInfoForMO(long moid)
    {
	
	
		
	// Read-through cache. A hit returns the stored address record; a miss asks the engine for the
	// remote managed object and caches its record. The field is first copied to a local, so the
	// check and the use below work on the same table even if shutdown sets the field to null in
	// between.
	byte[] result = null;
	/*
	 * Check status of server
	 */
	LongKeyTable al = addressList;

	if(serverAvailable  && al != null)
	{
	
	result = (byte[])al.FindObject(moid);
	if (result == null)
	{

	    TWGRemoteManagedObject mo = 
		TWGRemoteTaskManager.getRemoteManagedObject(helperServiceNode, moid);
	    result = mo.getAddressEntryRecord();
	    al.InsertObject(moid, result);
	}

	}
	return result;
    }
    /**
     * Get the current address for a Managed Object directly from the engine.
     */
    @Override
    public byte[] getCurrentAddressInfoForMO(long moid)
    {
	
	
	// Goes to the engine every time, bypassing the cache, and stores the fresh record so later
	// getAddressInfoForMO calls return it.
	byte[] result = null;

	/*
	 * Check status of server
	 */
	LongKeyTable al = addressList;
	if(serverAvailable  && al != null)
	{
	    
	    TWGRemoteManagedObject mo = 
		TWGRemoteTaskManager.getRemoteManagedObject(helperServiceNode, moid);
	    result = mo.getAddressEntryRecord();
	    al.InsertObject(moid, result);
	}
	return result;
    }
    /*
     * TWGMonMOStateInfoProvider implementation
     */
    @Override
    public int getStateInfoForMO(long moid)
    {
	// Returns 0 while the server is unavailable. Otherwise the state comes from the cache or, on a
	// miss, from the engine, and is then cached.
	int result = 0;
	
	if(serverAvailable )
	{

	Integer tempBuffer = (Integer)stateList.FindObject(moid);
	if (tempBuffer != null)
	{
	    result = tempBuffer.intValue();
	}
	else
	{
	    TWGRemoteManagedObject mo = 
		TWGRemoteTaskManager.getRemoteManagedObject(helperServiceNode, moid);
	    result = mo.getMoState();
	    stateList.InsertObject(moid, new Integer(result));
	}
	
		
	// For 0 (unknown) and 1 (indeterminate), the element service's view takes over. If
	// moCommAvailList has no entry, the element is looked up once to record AccessState and
	// CommunicationState. An element that is not an endpoint is returned as 5 without being
	// recorded, so it is looked up again on every such call.
	if ((result == 0) || (result == 1))
	{
	    if (!moCommAvailList.containsKey(moid) && 
		    manageableElementService != null) {
		List<Long> moids = new ArrayList<Long>();
		moids.add(moid);
		List<IManageableElement> mes = manageableElementService.getByID(moids);
		if (!mes.isEmpty()) {
		    IManageableElement mep = mes.get(0);
		    if (TWGRas.isDebugEnabled(512L))
		    {
			TWGRas.debug(512L, 
				"TWGMonServer.getStateInfoForMO: MEP info was requested and acquired for moid = "+moid);
			TWGRas.debug(512L, 
				"TWGMonServer.getStateInfoForMO: MEP class ="+mep.getClass().getName());
		    }
   
		    if (!(mep instanceof IManageableEndpoint)) {
			//assumed online
			result = 5;
			if (TWGRas.isDebugEnabled(512L))
			{
			    TWGRas.debug(512L, 
				    "TWGMonServer.getStateInfoForMO: Item not an IManageableEndpoint.  Default to online");
			}
		    }
		    else {
			Property accessStateProp = mep.getProperty("AccessState", Locale.ENGLISH);
			Property commStateProp = mep.getProperty("CommunicationState", Locale.ENGLISH);
    
			try {
			    boolean isUnlocked=accessStateProp.getValue().equalsIgnoreCase("Unlocked");
			    moUnlockedList.put(mep.getObjectID(), isUnlocked);
			    if (TWGRas.isDebugEnabled(512L))
			    {
				TWGRas.debug(512L, 
					"TWGMonServer.getStateInfoForMO: MEP is unlocked = "+isUnlocked);
			    }
			} catch (Throwable e) {
			    // A missing property shows up as NullPointerException and is not logged; other
			    // failures are logged only when tracing is on. In either case the map entry is not
			    // written.
			    if (TWGRas.isDebugEnabled(512L) && 
				!(e instanceof NullPointerException)) {
				TWGRas.error(512L, "TWGMonServer.getStateInfoForMO: MEP unlocked property error", e);
			    }
			}
			try {
			    boolean isAvailable=commStateProp.getValue().equals(Integer.toString(2));
			    moCommAvailList.put(mep.getObjectID(), isAvailable);
			    if (TWGRas.isDebugEnabled(512L))
			    {
				TWGRas.debug(512L, 
					"TWGMonServer.getStateInfoForMO: MEP is available = "+isAvailable);
			    }
			} catch (Throwable e) {
			    if (TWGRas.isDebugEnabled(512L) && 
				!(e instanceof NullPointerException)) {
				TWGRas.error(512L, "TWGMonServer.getStateInfoForMO: MEP available property error", e);
			    }
			}
		    }
	    	
		}
	    }
	
    
	    // This override changes only the returned value; the cached state stays 0 or 1. For
	    // example, cached 1 with a false entry returns 3, and with a true entry returns 5.
	    Boolean commAvail = moCommAvailList.get(moid);
	    if (commAvail != null) {
		if (commAvail.booleanValue()) {
		    result = 5;
		}
		else {
		    result = 3;
		}
	    }
	}
	}
	return result;
    }

    /**
     * Same read-through pattern as the address cache, but without the serverAvailable check.
     */
    public String getNameInfoForMO(long moid)
    {
	String result = (String)nameList.FindObject(moid);
	if (result == null)
	{

	    TWGRemoteManagedObject mo = 
		TWGRemoteTaskManager.getRemoteManagedObject(helperServiceNode, moid);
	    result = mo.getName();
	    nameList.InsertObject(moid, result);

	}
	return result;
    }

    /*
     * Class inheritance methods.
     */
    public boolean getObjectIsInstanceOf(long moid, String className)
    {
	if (TWGRas.isDebugEnabledH(512L))
	    {
		TWGRas.entryH(512L, "Entering TWGMonServer.getObjectIsInstanceOf: moid = "+moid+ " className = "+className);
	    }

	boolean result = false;
	// The comparison below is exact and case-sensitive. A null hierarchy, when the class list
	// cannot be obtained, gives false.
	String[] hierarchy = getClassHierarchyInfoForMO(moid);

	if (hierarchy != null)
	{
	    //search through for the name
	    for (int index=0; index<hierarchy.length; index++)
	    {
		if (hierarchy[index].equals(className))
		{
		    result = true;
		    break;
		}
	    }
	}

	if (TWGRas.isDebugEnabledH(512L))
	    {
		TWGRas.exitH(512L, "Exiting TWGMonServer.getObjectIsInstanceOf: result = "+result);
	    }
	return result;
    }

    /**
     * Reads the .classlist attribute on a cache miss, and caches only a TWGStringArray result. Any
     * other result, including null from a failed read, returns null and is tried again on the next
     * call.
     */
    public String[] getClassHierarchyInfoForMO(long moid)
    {
	if (TWGRas.isDebugEnabledH(512L))
	    {
		TWGRas.entryH(512L, "Entering TWGMonServer.getClassHierarchyInfoForMO: moid = "+moid);
	    }
	String[] result = null;
	/*
	 * Check status of server
	 */
	if(serverAvailable  && moClassListList != null)
	{
	
	result = (String[]) moClassListList.FindObject(moid);
	if (result == null)
	{
	    DataValue returnedData = getAttributeInfoForMO(moid, ".classlist");
	    if (returnedData instanceof TWGStringArray)
	    {
		String[] tempClassList = ((TWGStringArray)returnedData).getValue();
		for (int index=0; index<tempClassList.length; index++)
		{
		    // Names are interned so that arrays cached for many moids share one instance of each
		    // name.
		    tempClassList[index] = tempClassList[index].intern();
		}
		moClassListList.InsertObject(moid, tempClassList);
		result = tempClassList;
	    }
	}
	}
	if (TWGRas.isDebugEnabledH(512L))
	    {
		TWGRas.exitH(512L, "Exiting TWGMonServer.getClassHierarchyInfoForMO: result = "+result);
	    }
	return result;
    }

    /*
     * TWGMonAttributeInfoProvider implementation.
     */
    @Override
    public DataValue getAttributeInfoForMO(long moid, String attrId)
    {
	if (TWGRas.isDebugEnabledH(512L))
	    {
		TWGRas.entryH(512L, "Entering TWGMonServer.getAttributeInfoForMO: moid = "+moid);
	    }
	// Sends a local get-attribute command for the single attribute through the helper node and
	// returns its value. A send failure is logged and gives null.
	DataValue result = null;
	String [] attsToGet = {attrId};
	Exception excpt = null;
	try 
	{
	    TWGGetAttributeCommand getCmd = new TWGGetAttributeCommand(moid, attsToGet);
	    helperServiceNode.SendLocalCommand(getCmd);
	    DataValue returnedData = getCmd.getAttributeValue(moid, attrId);
	    result = returnedData;
	}
	catch (ServiceNodeClosedException e)
	{
	    excpt = e;
	}
	catch (ServiceNodeException e)
	{
	    excpt = e;
	}
	catch (InterruptedException e)
	{
	    excpt = e;
	}
	finally
	{
	    if (excpt != null)
	    {
		TWGRas.error(512L, "TWGMonServer.getAttributeInfoForMO: Exception", excpt);
	    }
	}
	if (TWGRas.isDebugEnabledH(512L))
	    {
		TWGRas.exitH(512L, "Exiting TWGMonServer.getAttributeInfoForMO: result = "+result);
	    }	
	return result;
    }

    /*
     * TWGMonThresholdEventSink implementation
     */
    @Override
    public int reportThresholdEvent(TWGMonThresholdEvent eventData)
    {
	// While available, passes the event to the threshold manager and returns its code, then checks
	// the system's state. When unavailable, the event is dropped with RC 0.
	int rc = 0;
	if(serverAvailable)
	{
	    long moid = eventData.getManagedObjID();
	    rc = thresholdManager.processThresholdEvent(eventData);
	    /*
	     * Tell the engine to ping the agent unless it is in an online or unlicensed state.
	     */
	    switch (getStateInfoForMO(moid)) {
		case 4:
		case 5:
		case 6:
		    break;
		default:
		    if (TWGRas.isDebugEnabledH(512L))
		    {
			TWGRas.debugH(512L, 
				"TWGMonServer.reportThresholdEvent: received event from system in state = "
				+ getStateInfoForMO(moid) 
				+", telling engine to ping system");
		    }
		    pingManagedObject(moid);
		    break;
		    
	    }    
	    
	}
	else
	{
	    rc = 0;
	}
        return rc;
    }

    /**
     * Same flow as reportThresholdEvent, for the NF event type handled by processNFThresholdEvent.
     */
    public int reportNFThresholdEvent(TWGMonNFThresholdEvent nfEvent) {
	int rc = 0;
	if(serverAvailable)
	{
	    long moid = nfEvent.getMOID();
	    rc = thresholdManager.processNFThresholdEvent(nfEvent);
	    /*
	     * Tell the engine to ping the agent unless it is in an online or unlicensed state.
	     */
	    switch (getStateInfoForMO(moid)) {
		case 4:
		case 5:
		case 6:
		    break;
		default:
		    if (TWGRas.isDebugEnabledH(512L))
		    {
			TWGRas.debugH(512L, 
				"TWGMonServer.reportNFThresholdEvent:  received event from system in state = "
				+ getStateInfoForMO(moid) 
				+", telling engine to ping system");
		    }
		    pingManagedObject(moid);
		    break;

	    }
	}
	else
	{
	    rc = 0;
	}
        return rc;		
    }

    /**
     * Same flow as reportThresholdEvent, for the independent event type handled by
     * processIndepThresholdEvent.
     */
    public int reportIndepThresholdEvent(TWGMonIndepThresholdEvent indepEvent) {
	int rc = 0;
	if(serverAvailable)
	{
	    long moid = indepEvent.getMOID();
	    rc = thresholdManager.processIndepThresholdEvent(indepEvent);
	    /*
	     * Tell the engine to ping the agent unless it is in an online or unlicensed state.
	     */
	    switch (getStateInfoForMO(moid)) {
		case 4:
		case 5:
		case 6:
		    break;
		default:
		    if (TWGRas.isDebugEnabledH(512L))
		    {
			TWGRas.debugH(512L, 
				"TWGMonServer.reportIndepThresholdEvent:  received event from system in state = "
				+ getStateInfoForMO(moid) 
				+", telling engine to ping system");
		    }
		    pingManagedObject(moid);
		    break;

	    }
	}
	else
	{
	    rc = 0;
	}
	return rc;
    }

    /**
     * First refreshes the state and address caches from every client managed object the activation
     * carries. For ApplyPlan or RemovePlan subtasks, it then gives the task id and the foid and
     * moid sets to the threshold manager, sets each client's task status to 2 and deactivates the
     * activation. Other subtasks only get the cache refresh and stay active.
     */
    @Override
    public void taskActivated(TWGRemoteTaskActivation activationObject)
    {
		long taskId;
		String subtaskActivated;
		if (TWGRas.isDebugEnabled(512L))
		{
		    TWGRas.entry(512L, "Entering TWGMonServer.taskActivated");
		}
		
		LongValueSet moids = activationObject.getMoid();
		LongValueSet foids = activationObject.getFoid();
		taskId = activationObject.getToid();
		subtaskActivated = activationObject.getSubtaskID();
		TWGRemoteTaskClients clients = activationObject.getClients();
		
		if (TWGRas.isDebugEnabledH(512L))
		{
		    TWGRas.debugH(512L, "TWGMonServer.taskActivated:  taskId = "+taskId+", subtaskActivated = "+subtaskActivated+", moids = "+moids+", foids = "+foids);
		}
		
		if (clients != null) {
		    if (TWGRas.isDebugEnabled(512L))
		    {
			TWGRas.debug(512L, "TWGMonServer.taskActivated: # of Clients for Activation = " + clients.size());
		    }
		    for (Enumeration<?> e = clients.enumerateClients(); e.hasMoreElements() ;) {
			
			TWGRemoteManagedObject tempMO = (TWGRemoteManagedObject)e.nextElement();
			long moid = tempMO.getMoid();
			int state = tempMO.getMoState();
			byte[] addressInfo = tempMO.getAddressEntryRecord();
			stateList.InsertObject(moid, new Integer(state));
			addressList.InsertObject(moid, addressInfo);
		    }
		} else {
		    if (TWGRas.isDebugEnabled(512L)) {
		    	TWGRas.debug(512L, "TWGMonServer.taskActivated: No Clients for Activation");
		    }
		}
		
		
		
		
		
		if (subtaskActivated.equals("ThresholdPlanTask.ApplyPlan"))
		{
		    TWGMonThresholdManager.processApplyThresholdPlan(taskId, foids, moids);

		    
		    if (clients != null) {
		    for (Enumeration<?> e = clients.enumerateClients(); e.hasMoreElements() ;) {
			TWGRemoteManagedObject tempMO = (TWGRemoteManagedObject)e.nextElement();
			clients.setClientTaskStatus(tempMO,2);
			if (TWGRas.isDebugEnabledH(512L))
			{
			    TWGRas.debugH(512L, "TWGMonServer.taskActivated:  setting task client state to complete. moid ="+tempMO.getMoid());
			}
		    }
		    }
		    activationObject.deactivate();
		}
		else if (subtaskActivated.equals("ThresholdPlanTask.RemovePlan"))
		{
		    
		    //request to remove the plan's thresholds
		   TWGMonThresholdManager.processRemoveThresholdPlan(taskId, foids, moids);

		    if (clients != null) {
			for (Enumeration<?> e = clients.enumerateClients(); e.hasMoreElements() ;) {
			    TWGRemoteManagedObject tempMO = (TWGRemoteManagedObject)e.nextElement();
			    clients.setClientTaskStatus(tempMO,2);
			}
		    }
			activationObject.deactivate();
		}
		
			    
		if (TWGRas.isDebugEnabled(512L))
		{
		    TWGRas.exit(512L, "Exiting TWGMonServer.taskActivated");
		}		
	    }
	    
    /**
     * Handles only DeletePlan. The threshold plan is deleted only if the engine no longer lists
     * the task id, so a task that still exists keeps its plan. The activation is deactivated in
     * both cases.
     */
    @Override
    public void taskDeactivated(TWGRemoteTaskActivation deact) {
    	
		if (TWGRas.isDebugEnabled(512L))
		{
		    TWGRas.entry(512L, "Entering TWGMonServer.taskDeactivated");
		}    
		
		long taskId; 
		String subtaskDeactivated;
		
		LongValueSet foids = deact.getFoid();
		LongValueSet moids = deact.getMoid();
		taskId = deact.getToid();
		subtaskDeactivated = deact.getSubtaskID();
		 if (TWGRas.isDebugEnabledH(512L))
		    {
		        TWGRas.debugH(512L, "TWGMonServer.taskDeactivated:  taskId = "+taskId+", subtaskDeactivated = "+subtaskDeactivated+", moids = "+moids+", foids = "+foids);
		    }
				    
		deact.getClients();
		
		
		if (subtaskDeactivated.equals("ThresholdPlanTask.DeletePlan"))
		{
			LongKeyTable tasks = TWGRemoteTaskManager.getTasks(helperServiceNode);
			if (tasks.FindObject(taskId)==null) {
			    // the task no longer exists, so delete its threshold plan
			    TWGMonThresholdManager.processDeleteThresholdPlan(taskId);			
			}
		    deact.deactivate();
		}
			    
		if (TWGRas.isDebugEnabled(512L))
		{
		    TWGRas.exit(512L, "Exiting TWGMonServer.taskDeactivated");
		}		
	}
    
    /**
     * Same wake-up as serverDeactivate, reached through the remote task activation listener.
     */
    @Override
    public void serverDeactivated()
    {
    	serverActive = false;
    	
    	synchronized (shutdownObj)
    	{
    	    shutdownObj.notifyAll();
    	}
    }


    
    /**
     * Called by the engine on a state change. It overwrites the cached address, state and name,
     * drops and re-reads the class list, then tells the active attributes and the threshold
     * manager the old and new states. The caches are updated before either is notified.
     */
    @Override
    public void remoteMOStateChanged(long moid,
	    long mofoid,
	    int oldState,
	    int newState, 
	    String name,
	    byte[] addressInfo)
    {
		if (TWGRas.isDebugEnabledH(512L))
		{
		    TWGRas.entryH(512L, "Entering TWGMonServer.remoteMOStateChanged");		
	            TWGRas.debugH(512L, 
			"TWGMonServer.remoteMOStateChanged: MO Lifecycle command moid="+moid+
		        " mofoid="+mofoid+ " newState="+newState+
		        " oldState="+oldState+
		        " name="+name);
		    
	            // These names only feed the high-level trace.
	            String oldStateString = "";
	            switch (oldState) {
	                case 0: oldStateString = "UNKNOWN";
		        break;
	                case 1: oldStateString = "INDETERMINATE";
	                break;
	                case 2: oldStateString = "ERROR OFFLINE";
	                break;
	                case 3: oldStateString = "NORMAL OFFLINE";
	                break;
	                case 4: oldStateString = "ERROR ONLINE";
	                break;
	                case 5: oldStateString = "NORMAL ONLINE";
	                break;
	                case 6: oldStateString = "UNLICENSED";
	                break;
	                default: oldStateString = "UNRECOGNIZED MO STATE";
	                break;                               
	            }
	            String newStateString = "";
	            switch (newState) {
	            case 0: newStateString = "UNKNOWN";
	            break;
	            case 1: newStateString = "INDETERMINATE";
	            break;
	            case 2: newStateString = "ERROR OFFLINE";
	            break;
	            case 3: newStateString = "NORMAL OFFLINE";
	            break;
	            case 4: newStateString = "ERROR ONLINE";
	            break;
	            case 5: newStateString = "NORMAL ONLINE";
	            break;
	            case 6: newStateString = "UNLICENSED";
	            break;
	            default: newStateString = "UNRECOGNIZED MO STATE";
	            break;                               
	            }
		    if (TWGRas.isDebugEnabledH(512L))
		    {
	                TWGRas.debugH(512L, 
			    "TWGMonServer.remoteMOStateChanged: MO Status Change to "
			    + newStateString
			    + " from " 
			    + oldStateString);
		    }
		}
		addressList.InsertObject(moid, addressInfo);
	        stateList.InsertObject(moid, new Integer(newState));
	        nameList.InsertObject(moid, name);
	        // refresh the cached class list
	        moClassListList.RemoveObject(moid);
	        // Called for its side effect: it refills moClassListList for this moid straight away.
	        getClassHierarchyInfoForMO(moid);

	        TWGMonActiveAttribute.notifyStateChange(moid, newState, oldState);
	        TWGMonThresholdManager.remoteMOStateChanged(moid, newState, oldState);

		if (TWGRas.isDebugEnabledH(512L))
		{
		    TWGRas.exitH(512L, "Exiting TWGMonServer.remoteMOStateChanged");		
		}	        
    }

    /**
     * Status 1 (created) caches the address. Status 2 (destroyed) caches state -1, which
     * startRecording and subSysSetThreshold then answer with 20. Status 3 (changed) refreshes the
     * address and name. For every status, including unrecognised ones, the threshold manager, the
     * recording manager and the active attributes are all told.
     */
    @Override
    public void remoteMOLifeCycleChanged(long moid,
	    long mofoid,
	    int status,
	    String name,
	    byte[] addressInfo)
    {
	if (TWGRas.isDebugEnabledH(512L))
	{
	    TWGRas.entryH(512L, "Entering TWGMonServer.remoteMOLifeCycleChanged: moid="+moid+" mofoid="+
	        mofoid+ " name="+name);		    
	}
	
	String statusText = "Unknown Status";
	switch (status)
	{
	case 1:
	    statusText = "CREATED";
	    addressList.InsertObject(moid, addressInfo);
	    break;
	// Only the state is overwritten; the cached address and name for a destroyed moid stay in
	// place.
	case 2:
	    statusText = "DESTROYED";
	    //A managed object has been deleted
	    stateList.InsertObject(moid, new Integer(-1));
	    break;
	case 3:
	    statusText = "CHANGED";
	    //A managed object's definition has changed
	    addressList.InsertObject(moid, addressInfo);
	    nameList.InsertObject(moid, name);
	    break;
	default:
	    break;
	}
	TWGMonThresholdManager.remoteMOLifeCycleChanged(moid, status);
	recordingManager.remoteMOLifeCycleChanged(moid, status);
        TWGMonActiveAttribute.notifyLifeCycleChange(moid, status);

	if (TWGRas.isDebugEnabledH(512L))
	{
	    TWGRas.exitH(512L, "Exiting TWGMonServer.remoteMOLifeCycleChanged: status="+statusText+
	        " ("+status+")");		    
	}
    }
    

    
    /**
     * Creates a threshold object.
     * 
     * @param monCmd must be an instance of TWGMonCmdCreateThreshold. 
     * 
     * @return TWGMonRspCreateThreshold
     * 
     * @see TWGMonRsp
     * @see com.syrerio.twg.monitor.TWGMonCmdCreateThreshold
     * @see com.syrerio.twg.monitor.TWGMonRspCreateThreshold
     */
    public TWGMonRsp createThreshold(TWGMonCmd monCmd)
    {    
	TWGMonRspCreateThreshold response = new TWGMonRspCreateThreshold();
	if (TWGRas.isDebugEnabled(512L))
	{
	    TWGRas.debug(512L, "TWGMonServer.createThreshold: Command = "
		    + monCmd.toString());
	}
        
	if (monCmd instanceof TWGMonCmdCreateThreshold)
	{
	    TWGMonCmdCreateThreshold myRequest = (TWGMonCmdCreateThreshold) monCmd;
	    TWGMonThresholdManager.processCreateThresholdCmd(myRequest, response);
	    return response;
	}
	else
	{
	    response.setRC(9);
	    if (TWGRas.isDebugEnabled(512L))
	    {
		TWGRas.debug(512L, "Exiting TWGMonServer.createThreshold: Bad command object");
	    }
	    return response;
	}
    }
    
    /**
     * Like the other threshold commands, a matching command goes with its response to a static
     * TWGMonThresholdManager method that fills in the RC. A wrong command type gets RC 9.
     */
    public TWGMonRsp deleteThreshold(TWGMonCmd monCmd)
    {
	TWGMonRspDeleteThreshold response = new TWGMonRspDeleteThreshold();
	if (TWGRas.isDebugEnabled(512L))
	{
	    TWGRas.debug(512L, "TWGMonServer.deleteThreshold: Command = "
		    + monCmd.toString());
	}
	if (monCmd instanceof TWGMonCmdDeleteThreshold)
	{
	    TWGMonCmdDeleteThreshold myRequest = (TWGMonCmdDeleteThreshold) monCmd;
	    TWGMonThresholdManager.processDeleteThresholdCmd(myRequest, response);
	    return response;
	}
	else
	{
	    response.setRC(9);
	    if (TWGRas.isDebugEnabled(512L))
	    {
		TWGRas.debug(512L, "Exiting TWGMonServer.deleteThreshold: Bad command object");
	    }
	    return response;
	}
    }
    
    public TWGMonRsp enableThreshold(TWGMonCmd monCmd)
    {
	TWGMonRspEnableThreshold response = new TWGMonRspEnableThreshold();
	if (TWGRas.isDebugEnabled(512L))
	{
	    TWGRas.debug(512L, "TWGMonServer.enableThreshold: Command = "
		    + monCmd.toString());
	}
	
	if (monCmd instanceof TWGMonCmdEnableThreshold)
	{
	    TWGMonCmdEnableThreshold myRequest = (TWGMonCmdEnableThreshold) monCmd;
	    TWGMonThresholdManager.processEnableThresholdCmd(myRequest, response);
	    return response;
	}
	else
	{
	    response.setRC(9);
	    if (TWGRas.isDebugEnabled(512L))
	    {
		TWGRas.debug(512L, "Exiting TWGMonServer.enableThreshold: Bad command object");
	    }
	    return response;
	}
    }
    
    public TWGMonRsp disableThreshold(TWGMonCmd monCmd)
    {
	TWGMonRspDisableThreshold response = new TWGMonRspDisableThreshold();
	if (TWGRas.isDebugEnabled(512L))
	{
	    TWGRas.debug(512L, "TWGMonServer.disableThreshold: Command = "
		    + monCmd.toString());
	}
	if (monCmd instanceof TWGMonCmdDisableThreshold)
	{
	    TWGMonCmdDisableThreshold myRequest = (TWGMonCmdDisableThreshold) monCmd;
	    TWGMonThresholdManager.processDisableThresholdCmd(myRequest, response);
	    return response;
	}
	else
	{
	    response.setRC(9);
	    if (TWGRas.isDebugEnabled(512L))
	    {
		TWGRas.debug(512L, "Exiting TWGMonServer.disableThreshold: Bad command object");
	    }
	    return response;
	}
    }
    
    public TWGMonRsp getThreshold(TWGMonCmd monCmd)
    {
	TWGMonRspGetThreshold response = new TWGMonRspGetThreshold();
	if (TWGRas.isDebugEnabled(512L))
	{
	    TWGRas.debug(512L, "TWGMonServer.getThreshold: Command = "
		    + monCmd.toString());
	}
	if (monCmd instanceof TWGMonCmdGetThreshold)
	{
	    TWGMonCmdGetThreshold myRequest = (TWGMonCmdGetThreshold) monCmd;
	    TWGMonThresholdManager.processGetThresholdCmd(myRequest, response);
	    return response;
	}
	else
	{
	    response.setRC(9);
	    if (TWGRas.isDebugEnabled(512L))
	    {
		TWGRas.debug(512L, "Exiting TWGMonServer.getThreshold: Bad command object");
	    }
	    return response;
	}
    }
    
    public TWGMonRsp updateThreshold(TWGMonCmd monCmd)
    {
	TWGMonRspUpdateThreshold response = new TWGMonRspUpdateThreshold();
	if (TWGRas.isDebugEnabled(512L))
	{
	    TWGRas.debug(512L, "TWGMonServer.updateThreshold: Command = "
		    + monCmd.toString());
	}
	if (monCmd instanceof TWGMonCmdUpdateThreshold)
	{
	    TWGMonCmdUpdateThreshold myRequest = (TWGMonCmdUpdateThreshold) monCmd;
	    TWGMonThresholdManager.processUpdateThresholdCmd(myRequest, response);
	    return response;
	}
	else
	{
	    response.setRC(9);
	    if (TWGRas.isDebugEnabled(512L))
	    {
		TWGRas.debug(512L, "Exiting TWGMonServer.updateThreshold: Bad command object");
	    }
	    return response;
	}
    }
    
    public TWGMonRsp exportThresholdPlan(TWGMonCmd monCmd)
    {
	TWGMonRspExportThresholdPlan response = new TWGMonRspExportThresholdPlan();
	if (TWGRas.isDebugEnabled(512L))
	{
	    TWGRas.debug(512L, "TWGMonServer.exportThresholdPlan: Command = "
		    + monCmd.toString());
	}
	if (monCmd instanceof TWGMonCmdExportThresholdPlan)
	{
	    TWGMonCmdExportThresholdPlan myRequest = (TWGMonCmdExportThresholdPlan) monCmd;
	    TWGMonThresholdManager.processExportThresholdPlan(myRequest, response);
	    return response;
	}
	else
	{
	    response.setRC(9);
	    if (TWGRas.isDebugEnabled(512L))
	    {
		TWGRas.debug(512L, "Exiting TWGMonServer.exportThresholdPlan: Bad command object");
	    }
	    return response;
	}
    }
    
    public TWGMonRsp importThresholdPlanCheck(TWGMonCmd monCmd)
    {
	TWGMonRspImportThresholdPlanCheck response = new TWGMonRspImportThresholdPlanCheck();
	if (TWGRas.isDebugEnabled(512L))
	{
	    TWGRas.debug(512L, "TWGMonServer.importThresholdPlanCheck: Command = "
		    + monCmd.toString());
	}
	if (monCmd instanceof TWGMonCmdImportThresholdPlanCheck)
	{
	    TWGMonCmdImportThresholdPlanCheck myRequest = (TWGMonCmdImportThresholdPlanCheck) monCmd;
	    TWGMonThresholdManager.processImportThresholdPlanCheck(myRequest, response);
	    return response;
	}
	else
	{
	    response.setRC(9);
	    if (TWGRas.isDebugEnabled(512L))
	    {
		TWGRas.debug(512L, "Exiting TWGMonServer.importThresholdPlanCheck: Bad command object");
	    }
	    return response;
	}
    }
    
    public TWGMonRsp importThresholdPlan(TWGMonCmd monCmd)
    {
	TWGMonRspImportThresholdPlan response = new TWGMonRspImportThresholdPlan();
	if (TWGRas.isDebugEnabled(512L))
	{
	    TWGRas.debug(512L, "TWGMonServer.importThresholdPlan: Command = "
		    + monCmd.toString());
	}
	if (monCmd instanceof TWGMonCmdImportThresholdPlan)
	{
	    TWGMonCmdImportThresholdPlan myRequest = (TWGMonCmdImportThresholdPlan) monCmd;
	    TWGMonThresholdManager.processImportThresholdPlan(myRequest, response);
	    if (TWGRas.isDebugEnabled(512L))
	    {
		TWGRas.exit(512L, "Exiting TWGMonServer.importThresholdPlan");
	    }
	    return response;
	}
	else
	{
	    response.setRC(9);
	    if (TWGRas.isDebugEnabled(512L))
	    {
		TWGRas.debug(512L, "Exiting TWGMonServer.importThresholdPlan: Bad command object");
	    }
	    return response;
	}
    }
    
    public TWGMonRsp passthruCmd(TWGMonCmd monCmd)
    {
	TWGMonRspIndepCmd response = new TWGMonRspIndepCmd();
	if (TWGRas.isDebugEnabled(512L))
	{
	    TWGRas.debug(512L, "TWGMonServer.passthruCmd: Command = "
		    + monCmd.toString());
	}
	if (monCmd instanceof TWGMonCmdIndepCmd)
	{
	    // The independent command is copied into the response before the threshold manager
	    // processes the request.
	    response.setCommand(((TWGMonCmdIndepCmd)monCmd).getCommand());
	    TWGMonCmdIndepCmd myRequest = (TWGMonCmdIndepCmd) monCmd;
	    TWGMonThresholdManager.processIndepCmd(myRequest, response);
	    return response;
	}
	else
	{
	    response.setRC(9);
	    if (TWGRas.isDebugEnabled(512L))
	    {
		TWGRas.debug(512L, "Exiting TWGMonServer.passthruCmd: Bad command object");
	    }
	    return response;
	}
    }

    /**
     * Returns the first subsystem, in load order, whose isRoot accepts the path's first level. An
     * empty path, or no match, gives null.
     */
    public TWGMonSubSys resolveSubSysForRealPath(TWGMonAttributePath realPath)
    {
	TWGMonSubSys targetSubSys = null;
	int subSysIndex = 0;
	while (subSysIndex < subSysListArray.size())
	{
	    TWGMonSubSys subSys = 
		subSysListArray.elementAt(subSysIndex);
	    if (realPath.getPathLevels() != 0) {
		if (subSys.isRoot(realPath.getPathAtLevel(0)))
		{
		    targetSubSys = subSys;
		    break;
		}
	    }
	    subSysIndex++;
	}
	return targetSubSys;
    }
    
    /**
     * The first subsystem that reports a root path for the moid wins; null if none claims it.
     */
    public TWGMonSubSys resolveSubSysForMoid(long moid)
    {
	if (TWGRas.isDebugEnabled(512L))
	{
	    TWGRas.entry(512L, "Entering TWGMonServer.resolveSubSysPathMoid");
	}	
	TWGMonSubSys result = null;
	int subSysIndex = 0;
	while (subSysIndex < subSysListArray.size())
	{
	    TWGMonSubSys subSys = 
		subSysListArray.elementAt(subSysIndex);
	    TWGMonAttributePath moidPath = subSys.getRootForManagedObject(moid);
	    if (moidPath != null)
	    {
		result = subSys;
		break;
	    }
	    subSysIndex++;
	}
	if (TWGRas.isDebugEnabled(512L))
	{
	    TWGRas.exit(512L, "Exiting TWGMonServer.resolveSubSysForMoid");
	}	
	return result;
    }
    
    /**
     * One entry per loaded subsystem, in load order. Each pairs the subsystem with the
     * capabilities it reports into a new capabilities object.
     */
    public SubSysVsCapabilities[] getSubSysCapabilitiesForAll()
    {
	if (TWGRas.isDebugEnabled(512L))
	{
	    TWGRas.entry(512L, "Entering TWGMonServer.getSubSysCapabilitiesForAll");
	}	
	SubSysVsCapabilities[] result = new SubSysVsCapabilities[subSysListArray.size()];
	int subSysIndex = 0;
	while (subSysIndex < subSysListArray.size())
	{
	    TWGMonSubSys subSys = 
		subSysListArray.elementAt(subSysIndex);
	    TWGMonSubSysCapabilities abilities = new TWGMonSubSysCapabilities();
	    subSys.reportCapabilities(abilities);
	    result[subSysIndex] = new SubSysVsCapabilities(subSys, abilities);
	    subSysIndex++;
	}
	if (TWGRas.isDebugEnabled(512L))
	{
	    TWGRas.exit(512L, "Exiting TWGMonServer.getSubSysCapabilitiesForAll");
	}	    	
	return result;
    }
    
    /**
     * Like resolveSubSysForMoid, but returns the matching root path. With no match it returns a
     * new default TWGMonAttributePath rather than null.
     */
    public TWGMonAttributePath resolveSubSysPathForMoid(int moid)
    {
	if (TWGRas.isDebugEnabled(512L))
	{
	    TWGRas.entry(512L, "Entering TWGMonServer.resolveSubSysPathForMoid");
	}	
	TWGMonAttributePath result = new TWGMonAttributePath();
	int subSysIndex = 0;
	while (subSysIndex < subSysListArray.size())
	{
	    TWGMonSubSys subSys = 
		subSysListArray.elementAt(subSysIndex);
	    TWGMonAttributePath moidPath = subSys.getRootForManagedObject(moid);
	    if (moidPath != null)
	    {
		result = moidPath;
		break;
	    }
	    subSysIndex++;
	}
	if (TWGRas.isDebugEnabled(512L))
	{
	    TWGRas.exit(512L, "Exiting TWGMonServer.resolveSubSysPathForMoid");
	}	
	return result;
    }
    
    /**
     * Checks the system's state first: 0 gives 1, -1 (destroyed) gives 20 and 6 (unlicensed) gives
     * 32. Otherwise the alias manager maps the path to a real one for this moid, and the owning
     * subsystem sets the threshold. With no owning subsystem the result stays 1.
     */
    public int subSysSetThreshold(TWGMonAttributePath atPath, 
	    TWGMonThreshold threshold,
	    long mObjectID)
    {
		int result = 1;
		if (TWGRas.isDebugEnabled(512L))
		{
		    TWGRas.entry(512L, "Entering TWGMonServer.subSysSetThreshold:  entered with threshId = "+threshold.getThreshID()+ ", path = "+atPath.toString());
		}
		int state = getStateInfoForMO(mObjectID);
		if(state == 0)
		{
		    result = 1;
		}
		else if (state == -1)
		{
		    result = 20;
		}
		else if (state == 6) {
                    result = 32;
	        }
	    	else
	    	{
	    	    TWGMonAttributePath realPath = 
	    	    	aliasManager.resolvePathFor(atPath, mObjectID);
	    	    TWGMonSubSys targetSubSys =
		    resolveSubSysForRealPath(realPath);
	    	    if (targetSubSys != null)
	    	    {
	    	    	result = targetSubSys.setThreshold(
	    			realPath, 
	    			threshold, 
					    mObjectID);
	    	    }
		}
		if (TWGRas.isDebugEnabled(512L))
		{
		    TWGRas.exit(512L, "Exiting TWGMonServer.subSysSetThreshold: rc = "+result);
		}	
		return result;
    }
    
    /**
     * Resolves aliases with the extra true argument and returns the owning subsystem's enum bundle
     * name, or null if no subsystem owns the real path.
     */
    public String subSysGetEnumBundle(TWGMonAttributePath atPath,
	    long mObjectID)
    {
	String result = null;
	if (TWGRas.isDebugEnabled(512L))
	{
	    TWGRas.entry(512L, "Entering TWGMonServer.subSysGetEnumBundle:  entered with MobjectID = "+ mObjectID + ", path = "+atPath.toString());
	}
	TWGMonAttributePath realPath = 
	    aliasManager.resolvePathFor(atPath, mObjectID, true);
	// If alias resolution gives an empty path, the moid's subsystem root is used instead; the moid
	// is narrowed to int for that lookup.
	if (realPath.getPathLevels() == 0)
	   { //use default path if possible
	       	realPath = resolveSubSysPathForMoid((int)mObjectID);
	   }
	TWGMonSubSys targetSubSys =
	    resolveSubSysForRealPath(realPath);
	if (targetSubSys != null)
	{
	    result = targetSubSys.getEnumBundle(realPath);
	}
	if (TWGRas.isDebugEnabled(512L))
	{
	    TWGRas.exit(512L, "Exiting TWGMonServer.subSysGetEnumBundle:  resulting bundle name = "+result);
	}
	return result;
    }

     /**
      * Resolves the path as subSysGetEnumBundle does, then has the owning subsystem delete the
      * threshold id. The result stays 1 when no subsystem owns the path.
      */
     public int subSysDeleteThresholdID(TWGMonAttributePath atPath,
	     TWGMonThresholdId threshID,
				       long mObjectID)
    {
	int result = 1;
	if (TWGRas.isDebugEnabled(512L))
	{
	    TWGRas.entry(512L, "Entering TWGMonServer.subSysDeleteThresholdID: entered with threshId="
		    +threshID.getThreshID()+
		    ", path="
		    +atPath.toString());
	    		
	}

	TWGMonAttributePath realPath = 
	    aliasManager.resolvePathFor(atPath, mObjectID, true);
	if (realPath.getPathLevels() == 0)
	{ //use default path if possible
	    realPath = resolveSubSysPathForMoid((int)mObjectID);
	}
	
	
	TWGMonSubSys targetSubSys =
	    resolveSubSysForRealPath(realPath);
	if (targetSubSys != null)
	{
	    result = targetSubSys.deleteThresholdID(realPath, threshID, mObjectID);
	}
	if (TWGRas.isDebugEnabled(512L))
	{
	    TWGRas.exit(512L, "Exiting TWGMonServer.subSysDeleteThresholdID: rc="+result);
	}
	return result;
    }
    
    /**
     * Same resolution, then the owning subsystem fills threshIDs for the moid. The result stays 1,
     * and threshIDs is left untouched, when no subsystem is found.
     */
    public int subSysGetThresholdIDs(TWGMonAttributePath atPath,
	    long mObjectID,
	    Vector<?>threshIDs)
    {
		int result = 1;
		if (TWGRas.isDebugEnabled(512L))
		{
		    TWGRas.entry(512L, "Entering TWGMonServer.subSysGetThresholdIDs: entered with path=" +atPath.toString());
		}
		TWGMonAttributePath realPath = 
		    aliasManager.resolvePathFor(atPath, mObjectID, true);
		if (realPath.getPathLevels() == 0)
		   { //use default path if possible
		       	realPath = resolveSubSysPathForMoid((int)mObjectID);
		   }

		TWGMonSubSys targetSubSys =
		    resolveSubSysForRealPath(realPath);
		if (targetSubSys != null)
		{
		    result = targetSubSys.getThresholdIDs(realPath, mObjectID, threshIDs);
		}
		else {
		    if (TWGRas.isDebugEnabled(512L))
		    {
			TWGRas.debug(512L, "TWGMonServer.subSysGetThresholdIDs: could not determine a subsystem to handle moid="
				+ mObjectID
				+ ", path="+atPath
				+ "");
			}
		}
		if (TWGRas.isDebugEnabled(512L))
		{
		    TWGRas.exit(512L, "Exiting TWGMonServer.subSysGetThresholdIDs: rc="+result);
		}
		return result;
    }

    /**
     * Picks the subsystem by moid rather than by path, and lets it fill the symbolic and display
     * path vectors. With no match, an error is logged and 1 is returned.
     */
    public int subSysGetDefaultThresholdPaths(long mObjectID,
	    Vector<?>symPaths, Vector<?>guiPaths)
    {
		int result = 1;
		if (TWGRas.isDebugEnabledH(512L))
		{
		    TWGRas.entryH(512L, "Entering TWGMonServer.subSysGetDefaultThresholds: entered with moid=" +mObjectID);
		}
		
		TWGMonSubSys targetSubSys = null;
		targetSubSys = resolveSubSysForMoid(mObjectID);
		if (targetSubSys != null)
		{
		    result = targetSubSys.getDefaultThresholdPaths(mObjectID, symPaths, guiPaths);
		}
		else {
		    TWGRas.error(512L, "TWGMonServer.subSysGetDefaultThresholdPaths:  Error - no subsys found matching moid ");
		}
		if (TWGRas.isDebugEnabledH(512L))
		{
		    TWGRas.exitH(512L, "Exiting TWGMonServer.subSysGetDefaultThresholds: rc="+result);
		}
		return result;
    }

      /**
       * Unlike the other path helpers, aliases are resolved without the extra true argument. With
       * no owning subsystem, the command itself is returned with RC 1.
       */
      public TWGMonIndepCmd subSysSendIndepCmd(TWGMonAttributePath atPath, 
	     TWGMonIndepCmd indepCmd,
	     long mObjectID)
     {
    				TWGMonIndepCmd resultCmd = null;
    				if (TWGRas.isDebugEnabled(512L))
    				{
    				    TWGRas.entry(512L, "Entering TWGMonServer.subSysSendIndepCmd:  entered with path=" +atPath.toString());
    				}
    				TWGMonAttributePath realPath = 
    				    aliasManager.resolvePathFor(atPath, mObjectID);
    				if (realPath.getPathLevels() == 0)
    				   { //use default path if possible
    				       	realPath = resolveSubSysPathForMoid((int)mObjectID);
    				   }

    				TWGMonSubSys targetSubSys =
    				    resolveSubSysForRealPath(realPath);
    				if (targetSubSys != null)
    				{
    				    resultCmd = targetSubSys.sendIndepCmd(realPath, indepCmd, mObjectID);
    				}
    				else {
    				    resultCmd = indepCmd;
    				    indepCmd.setRC(1);
    				}
    				if (TWGRas.isDebugEnabled(512L))
    				{
    				    TWGRas.exit(512L, "Exiting TWGMonServer.subSysSendIndepCmd:  rc = "+resultCmd.getRC());
    				}
    				return resultCmd;
     }



    

    public Locale getDefaultLocale()
    {
	return defaultLocale;
    }
    
    public MultiLocaleBundle getMultiLocaleBundle()
    {
	return multiLocaleBundle;
    }

    

    public ResourceBundle getDefaultResourceBundle()
    {
	return defaultResourceBundle;
    }

    public String getResourceBundleName()
    {
	return RESOURCE_BUNDLE_NAME;
    }

    public TWGMonRsp exportThresholdAsProperty(TWGMonCmd monCmd)
    {
	TWGMonRspExportThresholdAsProperty response = new TWGMonRspExportThresholdAsProperty();
	if (TWGRas.isDebugEnabled(512L))
	{
	    TWGRas.debug(512L, "TWGMonServer.exportThresholdAsProperty: Command = "
		    + monCmd.toString());
	}
	if (monCmd instanceof TWGMonCmdExportThresholdAsProperty)
	{
	    TWGMonCmdExportThresholdAsProperty myRequest = (TWGMonCmdExportThresholdAsProperty) monCmd;
	    TWGMonThresholdManager.processExportThresholdAsProperty(myRequest, response);
	    return response;
	}
	else
	{
	    response.setRC(9);
	    if (TWGRas.isDebugEnabled(512L))
	    {
		TWGRas.debug(512L, "Exiting TWGMonServer.exportThresholdAsProperty: Bad command object");
	    }
	    return response;
	}
    }
    

    
    /**
     * Reports heap use and its change since the previous call. Each call updates lastMemInUse, so
     * two calls in a row report different changes. For example, total 100 and free 40 after a
     * previous 50 in use report inUse 60 and change 10.
     */
    @Override
    public String toString() {
	long free = Runtime.getRuntime().freeMemory();
	long total = Runtime.getRuntime().totalMemory();
	String result = "TWGMonServer: "+(new Date()).toString()+"\n"+
	                "runtime.freeMemory() = "+free+"\n"+
	                "runtime.totalMemory() = "+total+"\n"+
	                "total - free = (inUse) = "+(total-free)+
	                " change = "+(total-free-lastMemInUse)+"\n";
	lastMemInUse = total-free;
	return result;
    }


    private ServiceTracker mepServiceTracker;
    private ServiceTracker localSystemServiceTracker;

    /**
     * Called by both trackers. For the element service, it stores the service and builds a
     * listener on it. For the local system service, it stores the service, registers this server
     * for startup changes, and starts the recording manager if the server is already active, under
     * the same lock and flag that serverStateChanged uses. Returning the service makes the tracker
     * keep it and pass it back to removedService.
     */
    public Object addingService(ServiceReference servicereference) {

	BundleContext context = CoreKernelBundleActivator.getBundleContext();
	Object service = context.getService(servicereference);
	if (service instanceof IManageableElementService) {
	    if (TWGRas.isDebugEnabled(512L))
	    {
		TWGRas.debug(512L, 
			"TWGMonServer.addingService: Adding service = "
			+ IManageableElementService.class.getName());
	    }
	    manageableElementService = (IManageableElementService)service;
	    if (TWGRas.isDebugEnabled(512L))
	    {
		TWGRas.debug(512L, 
			"TWGMonServer.addingService: Creating managed element listener");
	    }
	    meListener = new MonManageableElementListener();
	}
	else if (service instanceof ILocalSystemService) {
	    if (TWGRas.isDebugEnabled(512L))
	    {
		TWGRas.debug(512L, 
			"TWGMonServer.addingService: Adding service = "
			+ ILocalSystemService.class.getName());
	    }
	    localSystemService = (ILocalSystemService)service;
	    localSystemService.registerStartupListener(this);
	    if (localSystemService.getServerStartupState().equals(ServerState.STATE_ACTIVE)) {
		synchronized (recordingManager)
	           {
	               if (!recordingManagerStarted)
	               {
	                   try {
	                       recordingManager.start();
	                   } catch (TWGMonRecordingManagerException e) {
	                       TWGRas.error(512L, "TWGMonServer.addingService: Caught RecordingManager Exception", e);
	                   }
	                   recordingManagerStarted = true;
	               }
	           }
	    }
	}
	return service;
    }

    /**
     * No action is needed when a tracked service's properties change.
     */
    public void modifiedService(ServiceReference servicereference,
	    Object obj) {
	
    }

    /**
     * Undoes addingService for whichever service went away, then calls ungetService to balance the
     * getService call made in addingService.
     */
    public void removedService(ServiceReference servicereference,
	    Object service) {
	if (service instanceof ILocalSystemService) {
	    if (TWGRas.isDebugEnabled(512L))
	    {
		TWGRas.debug(512L, 
			"TWGMonServer.removingService: Removing service = "
			+ ILocalSystemService.class.getName());
	    }
	    localSystemService.removeStartupListener(this);
	    localSystemService = null;
	}
	
	else if (service instanceof IManageableElementService) {
	    if (TWGRas.isDebugEnabled(512L))
	    {
		TWGRas.debug(512L, 
			"TWGMonServer.removingService: Removing service = "
			+ IManageableElementService.class.getName());
	    }
	    if (meListener != null) {
		if (TWGRas.isDebugEnabled(512L))
		{
		    TWGRas.debug(512L, 
			    "TWGMonServer.removingService: Destroying meListener");
		}
	    
		meListener.destroy();
		meListener=null;
	    }
	    manageableElementService = null;
	}
	
	BundleContext context = CoreKernelBundleActivator.getBundleContext();
	context.ungetService(servicereference);

    }
    
//  ********** Classes Used to Process Task Commands ********************
    static class FindNodesRequest implements QueueElement
    {
	/**
	 * Queue element that holds one find-nodes request: the server to call back, the command, the
	 * reply address and the encoding choice.
	 */
	private TWGMonServer hugh = null;
	private TWGMonCmdFindNodes cmd = null;
	private String returnAddress = null;
	private boolean useByteStream = false;
	
	public FindNodesRequest(TWGMonServer self, TWGMonCmdFindNodes cmd, String returnAddress, boolean useByteStream)
	{
	    hugh = self;
	    this.cmd = cmd;
	    this.returnAddress = returnAddress;
	    this.useByteStream = useByteStream;
	}
	
	/**
	 * Only a calledFrom value of 1 runs the find-nodes work; any other value does nothing.
	 */
	@Override
	public void process(int calledFrom)
	{
	    if (TWGRas.isDebugEnabledH(512L))
	    {
		TWGRas.entryH(512L, 
			"Entering TWGMonServer$FindNodesRequest.process");
	    }
	    switch (calledFrom)
	    {
	    case 1:
		hugh.processFindNodesCommand(cmd, returnAddress, useByteStream);
		break;
	    default:
		break;
	    }
	    if (TWGRas.isDebugEnabledH(512L))
	    {
		TWGRas.exitH(512L, 
			"Exiting TWGMonServer$FindNodesRequest.process");
	    }
	}
    }
    
    static class GetUpdatesRequest implements QueueElement
    {
	/**
	 * Queue element for one get-updates request, built the same way as FindNodesRequest.
	 */
	private TWGMonServer hugh = null;
	private TWGMonCmdGetUpdates cmd = null;
	private String returnAddress = null;
	private boolean useByteStream = false;
	
	public GetUpdatesRequest(TWGMonServer self, TWGMonCmdGetUpdates cmd, String returnAddress, boolean useByteStream)
	{
	    hugh = self;
	    this.cmd = cmd;
	    this.returnAddress = returnAddress;
	    this.useByteStream = useByteStream;
	}
	
	/**
	 * Only a calledFrom value of 1 builds and sends the update reply; any other value does
	 * nothing.
	 */
	@Override
	public void process(int calledFrom)
	{
	    if (TWGRas.isDebugEnabledH(512L))
	    {
		TWGRas.entryH(512L, 
			"Entering TWGMonServer$GetUpdatesRequest.process");
	    }
	    switch (calledFrom)
	    {
	    case 1:
		hugh.processGetUpdatesCommand(cmd, returnAddress, useByteStream);
		break;
	    default:
		break;
	    }
	    if (TWGRas.isDebugEnabledH(512L))
	    {
		TWGRas.exitH(512L, 
			"Exiting TWGMonServer$GetUpdatesRequest.process");
	    }
	}
    }

	
}
