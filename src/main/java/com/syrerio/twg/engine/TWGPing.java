package com.syrerio.twg.engine;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionStatus;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.manageableelement.USMSManageableElementService;
import com.ibm.usmi.kernel.manageableendpoint.DefaultManageableEndpoint;
import com.ibm.usmi.services.discovery.IExtendedDiscoveryStatusListener;
import com.ibm.usmi.services.manageablecomponent.IManageableComponentFactory;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementListener;
import com.ibm.usmi.services.manageableelement.IManageableElementService;
import com.ibm.usmi.services.manageableelement.ManageableElementEvent;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntValueSet;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.log.TWGRas;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * A queue element serviced by TWGQueueTimer, with one instance per MEP for each query kind.
 * Subsystem state is static and shared by all instances.
 */
@Copyright( value = 
 "\n" +
 "\n" +
 "Licensed Materials - Property of IBM\n" +
 "\n" +
 "(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n" +
 "\n" +
 "US Government Users Restricted Rights - Use, duplication or\n" +
 "disclosure restricted by GSA ADP Schedule Contract with\n" +
 "IBM Corp.\n" +
 "\n" + "\n" + "" )
public class TWGPing implements TWGQueueElement, Runnable
  {
  /** This class name */
  public static final String CLASSNAME = "com.syrerio.twg.engine.TWGPing";

  /** This class version */
  public static final int VERSION = 1;

  /** Indicates ping is not supported */
  public static final int  PING_TYPE_NOT_SUPPORTED       = 0;

  /** Indicates server uses ping to determine agent operational status */
  public static final int  PING_TYPE_SERVER_DRIVES_INDIVIDUAL = 1;

  /** Indicates agent uses ping to determine its own operational status */
  public static final int  PING_TYPE_AGENT_DRIVES_INDIVIDUAL = 2;

  /** Indicates to disable the pinging in the product Run Time */
  public static final long DISABLE_PING_INTERVAL      = 0;

  /** Indicates that its parents ping interval should be used */
  public static final long USE_PARENT_PING_INTERVAL   = -1;

  /** This Ping Handlers managed object ID */
  private long moid;

  /** The time TOD that the ping timers interval started */
  private long pingReferenceTOD;

  /** The desired time interval between pings (in milliseconds) */
  private long pingInterval;

  /** The kind of query this pinger drives */
  private int pingerType = PING_TYPE_NOT_SUPPORTED;

  /** The initial ping delay (in milliseconds) */
  private static long initialPingDelay;

  /** The ping window (in percentage) from preset time-window */
  private static int pingWindow;

  /** The ping service enable flag */
  private static boolean pingEnabled = false;

  // making this variable static so that we only have to create it once and
  // reuse it for all instances (Elements) of the Ping class.
  private static DefaultMepChangeListener theDefaultMepChangeListener = null;

  /** Pingers keyed by managed object ID. */
  private static Map<Long, TWGPing> liteQueryPingerMap = new HashMap<Long, TWGPing>();
  /**
   * Both maps are keyed by MEP oid and are locked on the map itself while entries are added or
   * removed.
   */
  private static Map<Long, TWGPing> operStatusQueryPingerMap = new HashMap<Long, TWGPing>();

  /**
   * Public constructor. Initialize with zeros.
   */
  public TWGPing()
    {
    }
    
  /**
   * Public constructor. The constructor that load a ping handler definition.
   * 
   * @param managedObjectID
   *          The Mngd obj ID to ping.
   */
  public TWGPing(long managedObjectID)
    {
    moid = managedObjectID;
    pingerType = PING_TYPE_AGENT_DRIVES_INDIVIDUAL;
    }

  
  /**
   * Any other query type keeps PING_TYPE_AGENT_DRIVES_INDIVIDUAL from the one-argument
   * constructor.
   */
  public TWGPing(long managedObjectID, int queryType)
    {
    this(managedObjectID);
    if (queryType == PING_TYPE_AGENT_DRIVES_INDIVIDUAL)
      {
      pingerType = PING_TYPE_AGENT_DRIVES_INDIVIDUAL;
      }
    else if (queryType == PING_TYPE_SERVER_DRIVES_INDIVIDUAL)
    {
    pingerType = PING_TYPE_SERVER_DRIVES_INDIVIDUAL;
    }
    }
  
  /**
   * Ping thread to beging pinging.
   */
  public static void start()
    {
    int pingerCnt = 0;
    int agentPingerCnt = 0;
    TWGRas.entry(4L, "TWGPing.start");

    // if already started, ignore this request
    if (pingEnabled)
      {
      return;
      }

    initialPingDelay = TWGConfigProperties.getAsLong(
        "twg.ping.initial.delay.override", 0L);
    // A negative override is treated as 0, which selects the size-based delay computed below.
    if (initialPingDelay < 0)
      {
      initialPingDelay = 0;
      }

    pingWindow = getConfiguredPingWindow();
    // Must be set before the listener is registered and before createPinger runs, because
    // createPinger and the creation listener do nothing while pinging is disabled.
    pingEnabled = true;
    registerNotificationListener();
    TWGRas.debug(4L, "TWGPing.start    Starting agent ping cycles.");

    // take care of the agent pinging
    TWGManagedObjectFactory[] mofArray = TWGManagedObjectFactory
        .getMOFInstances();

    // tell all managed objects that can initiate proxy pinging to start
    // the ping cycle
    for (int i = 0; i < mofArray.length; i++)
      {
      // Only factories whose ping type is agent-driven get an agent ping cycle here.
      if (mofArray[i].getPingType() == PING_TYPE_AGENT_DRIVES_INDIVIDUAL)
        {
        // The agent ping intervals are currently controlled by the
        // Ping property
        mofArray[i].setAgentPingInterval(mofArray[i].getPingInterval());

        mofArray[i].startPing();
        ++agentPingerCnt;
        TWGRas.debug(4L, "TWGPing.start      Agent ping cycle started.");
        }
      }

    TWGRas
        .debug(4L, "TWGPing.start    Creating pingers for individual managed objects.");

    // take care of default mep pinging
    IManageableElementService meService = USMSManageableElementService.getInstance();
    List <IManageableElement> mepList = meService.getByType("com.ibm.usmi.services.manageableendpoint.IManageableEndpoint");
    if (TWGRas.isDebugEnabledH(4L))
    {
        TWGRas.debugH(4L,
                "TWGPing.start: Found this num of meps in the me service: " + mepList.size());    	
    }
    
    // When no override is configured, the delay is 60000 ms plus 200 ms per MEP. For example, 1000
    // MEPs give 260000 ms. The 1800000 ms cap is reached at 8700 MEPs.
    if (initialPingDelay == 0)
    {
    	// start with 1 min as base and adjust for size
    	initialPingDelay = (60 * 1000) + (mepList.size() * 200);
    	if (initialPingDelay > (30 * 60 * 1000))  // cap it at 30 min
    		initialPingDelay = (30 * 60 * 1000);

    	if (TWGRas.isDebugEnabledH(4L))
        {
            TWGRas.debugH(4L,
                    "TWGPing.start: adjusted initialPingDelay to " + initialPingDelay + " based on a MEPcount of " + mepList.size());    	
        }    	
    }
    
    for (IManageableElement mep : mepList)
      {
      createPinger((IManageableEndpoint)mep);
      ++pingerCnt;
      }

    if (TWGRas.isDebugEnabledH(4L))
    {
    TWGRas.exit(4L,
      "TWGPing.start      S U M M A R Y   R E P O R T  \n"
     +"                   Agent pingers started = "+agentPingerCnt+"\n"
     +"                     Total agents        = "+(mofArray.length-1)+"\n"
     +"                   MO pingers started    = "+pingerCnt+"\n"
     +"                     Total MO instances  = "+mepList.size());
    }
    }


  /**
   * Stop all of the ping timers
   */
  public static void stop()
    {
    TWGRas.entry(4L, "TWGPing.stop");

    // if not started, do nothing
    if (!pingEnabled)
      {
      return;
      }
    
    // Cleared first so that timers popping and listener callbacks during shutdown find pinging
    // disabled.
    pingEnabled = false;

    IManageableElementService meSvc = USMSManageableElementService.getInstance();
    meSvc.unregisterNotificationListener(theDefaultMepChangeListener);
    theDefaultMepChangeListener = null;
    
    // cycle thru all ping queries and stop them
    synchronized (liteQueryPingerMap)
    {
      Collection<TWGPing> litePingerCollection = liteQueryPingerMap.values(); 
      for (TWGPing aPinger : litePingerCollection)
      {
        TWGQueueTimer.remove(aPinger);
      }

      liteQueryPingerMap.clear();
    }
    
    // cycle thru all ping queries and stop them
    synchronized (operStatusQueryPingerMap)
    {
      Collection<TWGPing> operPingerCollection = operStatusQueryPingerMap.values(); 
      for (TWGPing aPinger : operPingerCollection)
      {
        TWGQueueTimer.remove(aPinger);
      }

      operStatusQueryPingerMap.clear();
    }
    
    // reset the Ping object in every ManagedObject so that they stop pinging.
    IntValueSet moSet = TWGManagedObjectFactory.getAllManagedObjectSetAsIds();
    for (int i = 0; i < moSet.Length(); i++)
    {
        TWGManagedObject mo = null;
        try
        {
          mo = (TWGManagedObject) TWGObject.FindObject(moSet.GetValue(i));

        }
        catch (ArrayIndexOutOfBoundsException aioobx)
        {
            // An index past the end of the set ends the loop.
            break; //leave this loop, we are done
        }
         if (mo != null)
         {
           mo.setPinger(null);
         }
    }
    
    TWGRas.exit(4L, "TWGPing.stop");
    }
  
  

  /**
   * Ping one or more endpoints.
   * 
   * @param command
   *          Async command set with input parms for the endpoints to be pinged.
   */
  public static void handlePingCommand(Command command)
    {
    if (TWGRas.isTraceENGINE) TWGRas.entryH(4L, "TWGPing.handlePingCommand");

    if (pingEnabled)
      {
      if (command.NumInputParms() > 0)
        {
        IntelByteBuffer buffer = new IntelByteBuffer(command.InputParm(0));
        IntValueSet moSet = buffer.ReadIntValueSet();

        boolean reauth = TWGPingCommand.isReauthenticate(command);
        if (reauth)
          {
          TWGRas.debug(4L, "TWGPing.handlePingCommand reauthentication is requested");
          }
        for (int i = 0; i < moSet.Length(); i++)
          {
          try
            {
            long moId = moSet.GetValue(i);
            TWGManagedObject mo = (TWGManagedObject) TWGObject.FindObject(moId);
            if (mo != null)
              {
              // Order matters here. The old timer is removed first so it cannot fire alongside the
              // new one. startPing may replace the MO's pinger, and only then is the current
              // pinger requeued; restartPinger ignores null.
              stopPinger(mo);
              TWGManagedObject.startPing(mo, reauth);
              // the pinager instance might have been added/removed as part of the startPing call above,
              // so refresh it before restarting it below.
              restartPinger(mo.getPinger());
              }        
             }
          catch (ArrayIndexOutOfBoundsException aioobx)
            {
            }
          catch (ClassCastException cce)
            {
            TWGRas.error(4L, "TWGPing.handlePingCommand: bad managed object ID recieved from "+ command.DestinationAddress(), cce);
            }

          // Set once per entry in the set. An empty set therefore leaves the return code unset
          // here. 1 means no input parameter was given, and 2 means pinging is not started.
          command.SetReturnCode(0L);
          }
        }
      else
        {
        command.SetReturnCode(1L);
        }
      }
    else
      {
      command.SetReturnCode(2L);
      }
    if (TWGRas.isTraceENGINE) TWGRas.exitH(4L, "TWGPing.handlePingCommand");
    }
  

  
  /**
   * Called by the queue timer to service this queue element (the core ping
   * service calls this). Called as part of the queue timer processing.
   */
  public void process(int qType)
    {
    if (pingEnabled)
      {
      // After stop, timers that are still queued run but send nothing.
      processPingForMep(moid, pingerType);
      }

    }

  
 
  /**
   * Method to start the Automatic ping cycle specific to this Pinger.
   */
  private static void startNewPinger(TWGPing pinger)
    {
    long pingDelay = 0;
    if (pinger == null)
      {
      // do nothing
      return;
      }
    
    // Holds the initial delay only until the first pop, when restartPinger replaces it with the
    // MEP's property value.
    pinger.pingInterval = initialPingDelay;    
    // start the first ping in a timer that is a random percentage
    // of the initial ping delay (we don't want all to start same time)
    pingDelay = (long) (initialPingDelay * Math.random());                
    // A reference time of 0 makes the elapsed time in adjustPinger huge. A pinger that has not yet
    // popped is therefore rescheduled with a random initial delay when its interval changes.
    pinger.pingReferenceTOD = 0;
    TWGQueueTimer.enqueue(pinger, pingDelay, false);
    }

 
  
  /**
   * Method to requeue this Pinger with the current ping interval of its MEP.
   */
  public static void restartPinger(TWGPing pinger)
    {
    long pingDelay = 0;
    // Does nothing for a null pinger or when the oid no longer resolves to a MEP. In that case the
    // pinger is not requeued and stops.
    if (pinger != null)
      {
      IManageableEndpoint me = getMep(pinger.moid);
      if (me == null)
      {
        // do nothing
        return;
      }
      
      // First we must get the latest update interval from MEP and store it.
      if (pinger.pingerType == PING_TYPE_AGENT_DRIVES_INDIVIDUAL)
      {
        pinger.pingInterval = getPingInterval(me, "Ping");             
      }
      else if (pinger.pingerType == PING_TYPE_SERVER_DRIVES_INDIVIDUAL)
      {
        pinger.pingInterval = getPingInterval(me, "OperationalStatusTime");
      }
      
      // If user set the time interval to 0 AND this function is called then that means the agent 
      // is being deactivated in the server. So we don't reset the ping.
      if (pinger.pingInterval > 0)
      {
          // Set the ping reference time to right now.
          pinger.pingReferenceTOD = System.currentTimeMillis();

          // we don't want all e.g. 25K respones in the same sec, so
          // load a range (using the pingWindow (percent)), that
          // prevents one machine from getting all 25K of responses in
          // the next processing cycle.
          pingDelay = (long) (((pinger.pingInterval) * ((100 - pingWindow) / 100.0)) 
                           + ((pinger.pingInterval) * ((pingWindow*2.0) / 100.0)) * Math.random());
          // The delay above is spread across the ping window around the interval: it runs from
          // interval*(100-w)/100 to interval*(100+w)/100. With an interval of 600000 ms and w =
          // 80, that is 120000 to 1080000 ms. Spreading it this way keeps the replies from many
          // endpoints from all landing in the same processing cycle.
          TWGQueueTimer.enqueue(pinger, pingDelay, false);
      }
      }
    }

  /* Adjust pinger for one Mep oid
   */
  public static void adjustPinger(long oid)
    {
    IManageableEndpoint me = getMep(oid);
    if (me == null)
    {
      // just returning
      return;
    }
    adjustPinger(me);
    }
  
  /**
   * Adjust all the ping intervals to the managed objects in this set.
   * 
   * @param moSet
   *          The set of MO OIDs
   */
  public static void adjustPinger(IntValueSet moSet)
    {
    // Walks the set from the last index down, and stops at the first index that cannot be read.
    for (int i = moSet.Length() - 1; i >= 0; i--)
      {
      // Note: we dont need a check here b/c the adjustPinger checks it
      int moid = 0;
      try
        {
        moid = moSet.GetValue(i);
        }
      catch (ArrayIndexOutOfBoundsException aioobx)
        {
        break; //leave this loop, we are done
        }

      adjustPinger(moid);
      }

    }

  public static void stopPinger(TWGManagedObject mo)
    {
      if (mo.getPinger() != null)
        {
           TWGQueueTimer.remove(mo.getPinger());
        }
    }

  public static void destroyPinger(IManageableEndpoint mep)
  {
    // check if there is a Lite-QueryPinger for this MEP and destroy it
    TWGPing pinger;
    synchronized (liteQueryPingerMap)
    {
      pinger = liteQueryPingerMap.get(mep.getObjectID());
    }
    if (pinger != null)
      destroyPinger(pinger);
    
    // check if there is a OpStatusQueryPinger for this MEP and destroy it
    synchronized (operStatusQueryPingerMap)
    {
      pinger = operStatusQueryPingerMap.get(mep.getObjectID());
    }
    if (pinger != null)
      destroyPinger(pinger);
    
    // Clears the MO's reference so later ping commands do not requeue a destroyed pinger.
    if (mep instanceof TWGManagedObject)
      ((TWGManagedObject) mep).setPinger(null);

  }

private static void destroyPinger(TWGPing pinger)
  {
    //Remove the ping handler from the queue
      TWGQueueTimer.remove(pinger);

      // The pinger type decides which map holds this pinger.
      if (pinger.pingerType == PING_TYPE_AGENT_DRIVES_INDIVIDUAL)
        {
        // There some possibility that notification in different thread, it comes in which will 
        // call adjustPinger on the same pinger, while we are destroying it, that is why we need
        // to synchronized on the map to remove the pinger.
        synchronized (liteQueryPingerMap)
        {
          liteQueryPingerMap.remove(pinger.moid);
        }
        }
      else if (pinger.pingerType == PING_TYPE_SERVER_DRIVES_INDIVIDUAL)
        {
        synchronized (operStatusQueryPingerMap)
        {
          operStatusQueryPingerMap.remove(pinger.moid);
        }
    }
  }
  

  /**
   * Adjusts the lite-query and operational status pingers of a MEP to its
   * current ping intervals, creating missing pingers and removing those whose
   * interval was set to 0.
   */
  public static void adjustPinger(IManageableEndpoint mep)
    {
    // adjust the lite-query pinger
    TWGPing pinger;
    synchronized (liteQueryPingerMap)
    {
      pinger = liteQueryPingerMap.get(mep.getObjectID());
    }

    if (pinger != null)
    {
      long pingInterval = getPingInterval(mep, "Ping");
      
      /* If user opted out (setting the ping value to 0), just remove the pinger */
      if (pingInterval == 0)
        {
        /* remove the pinger, the user has opted out */
        destroyPinger(pinger);
        }
      else
        {
        /* adjust time interval to the new value */
        adjustPinger(pinger, pingInterval);
        }
    }
    else
    {
      if (TWGRas.isDebugEnabledH(4L))
      {
        TWGRas.debugH(4L,
              "TWGPing.adjustPinger(): lite-pinger location failed for mep " + mep.getObjectID());
      }
      // Creation notifications may have been missed for MEPs discovered before
      // the listener was registered, so simply create the pinger here.
      createPinger(mep);
   }
    
    // adjust the operationalstatuspinger
    synchronized (operStatusQueryPingerMap)
    {
      pinger = operStatusQueryPingerMap.get(mep.getObjectID());
    }
    // createPinger skips any pinger that already exists in its map, so calling it from both
    // branches still creates at most one pinger of each kind.
    if (pinger != null)
      {
      long opStatusPingInterval = getPingInterval(mep, "OperationalStatusTime");
      
      /* If user opted out, just remove the pinger */
      if (opStatusPingInterval == 0)
        {
        /* remove the pinger, the user has opted out */
        destroyPinger(pinger);
        }
      else
      {
        /* adjust time interval to the new value */
        adjustPinger(pinger, opStatusPingInterval);
      }
      }
    else
      {
      if (TWGRas.isDebugEnabledH(4L))
        {
        TWGRas.debugH(4L,
              "TWGPing.adjustPinger(): OpStat-pinger location failed for mep " + mep.getObjectID());
        }
      // Creation notifications may have been missed for MEPs discovered before
      // the listener was registered, so simply create the pinger here.
      createPinger(mep);
   }
    }

  /**
   * Requeues the pinger with the given interval when that interval lies
   * outside the ping window of its current interval.
   */
  public static synchronized void adjustPinger(TWGPing pinger, long popDelay)
  {
    if (pinger == null)
    {
      // just return.
      return;
    }
    
    // There can be multiple notification for changing single ping interval,
    // which in turn will cause multiple calls to adjustPinger. Since the find,remove,add of 
    // timers will happen in multiple threads, thus the expected result should be one timer event
    // will be remain in the timer queue. 
    if ((popDelay < (long) ((pinger.pingInterval * (100 - pingWindow)) / 100.0))
    		|| (popDelay > (long) (pinger.pingInterval * (100 + pingWindow) / 100.0)))
      {
      /* find this current timer queue object if there is one */
      if (TWGQueueTimer.remove(pinger))
       // if another thread already popped this timer, it is left alone here
        {
        // Reached only when the new interval falls outside the window of the current one. With a
        // current interval of 600000 ms and a window of 80, any value from 120000 to 1080000 ms
        // leaves the queued timer alone. It is also reached only if this call removed the timer,
        // so a timer already popped by another thread is not queued twice.
        long elapsedTime = System.currentTimeMillis() - pinger.pingReferenceTOD;
        long pingDelay = 0;
        // If the new interval has already elapsed since the reference time, the ping goes out
        // after a random part of the initial delay, not all at once.
        if (elapsedTime >= popDelay)
          {
            pingDelay = (long) (initialPingDelay * Math.random());
          }
        else
          {
          // The remaining part of the new interval. For example, a new interval of 300000 ms with
          // 120000 ms already elapsed gives a delay of 180000 ms.
          pingDelay = popDelay - elapsedTime;
          }

        // the pop delay is out of the window of acceptance
        pinger.pingInterval = popDelay;
        TWGQueueTimer.enqueue(pinger, pingDelay, false);
        }
      }
    }

  /**
   * Reads the window percentage, defaulting to 80 and clamped to 0..100. At 100 the delay in
   * restartPinger ranges from 0 to twice the interval.
   */
  private static int getConfiguredPingWindow()
    {
    int pingWindowPropVal = TWGConfigProperties.getAsInt("twg.ping.window", 80);
    if (pingWindowPropVal < 0)
      {
      TWGRas.error(4L, 
              "TWGPing.getConfiguredPingWindow  Negative ping windows not allowed. " + pingWindowPropVal + " specified. ping subsystem using (default val)80.");
      pingWindowPropVal = 80;
      }
    else if (pingWindowPropVal > 100)
      {
      TWGRas.error(4L, 
              "TWGPing.getConfiguredPingWindow  Ping windows greater than 100 not allowed. " + pingWindowPropVal + " specified. ping subsystem using 100.");
      pingWindowPropVal = 100;
      }
    
    return pingWindowPropVal;
    }
  
  
  /**
   * Accessor method that starts the ping logic for a IManageableEndpoint.
   * 
   * @param mep The IManageableEndpoint to begin pinging with.
   */
   public static void createPinger(IManageableEndpoint mep)
   {
     TWGRas.entry(4L, "TWGPing.createPinger(IManageableEndpoint mep)");
       
     // make sure ping is started
       if (!pingEnabled)
       {
           return;
       }

       int pingType = PING_TYPE_NOT_SUPPORTED;
       int operStatusPingType = PING_TYPE_NOT_SUPPORTED;
       
       if (mep instanceof TWGManagedObject)
       {
         ((TWGManagedObject) mep).getResourceInstance();
       }
       
       long pingInterval = getPingInterval(mep, "Ping");
       long operStatusPingInterval = getPingInterval(mep, "OperationalStatusTime");

       // Check if Pinging enabled if yes get interval values
       Property pingTypeProp = mep.getProperty("PingType", Locale.ENGLISH);
       if (pingTypeProp != null)
       {
         // The property value must be an Integer, or this cast throws ClassCastException.
         pingType =  (Integer)pingTypeProp.getValueObject();
       }
       
       Property operStatusPingTypeProp = mep.getProperty("PingTypeOperationalStatus", Locale.ENGLISH);
       if (operStatusPingTypeProp != null)
       {
         operStatusPingType =  (Integer)operStatusPingTypeProp.getValueObject();        	 
       }

       long oid = mep.getObjectID();
       if (TWGRas.isDebugEnabledH(4L))
       {
           TWGRas.debug(4L, "OpStatus Query Ping type for " + oid + " is " + operStatusPingType);     	 
           TWGRas.debug(4L, "Lite Query Ping type for " + oid + " is " + pingType);     	  	 
       }
       
       // Enable lite-query pinging only if interval is greater than Zero
       if (pingType == PING_TYPE_SERVER_DRIVES_INDIVIDUAL)
       {
           // Check and put are done under the map lock, so the creation listener and adjustPinger
           // running together still yield at most one pinger per oid.
           synchronized (liteQueryPingerMap)
           {   if (pingInterval > 0)
               {
        	   if (liteQueryPingerMap.get(oid) == null)
        	   {
        	     // The pinger type chooses which interval property and which map apply. Lite-query
        	     // pingers always carry PING_TYPE_AGENT_DRIVES_INDIVIDUAL here, even though the
        	     // MEP's PingType is SERVER_DRIVES. Operational status pingers carry
        	     // PING_TYPE_SERVER_DRIVES_INDIVIDUAL.
        	     TWGPing pinger = new TWGPing(oid, PING_TYPE_AGENT_DRIVES_INDIVIDUAL);
        	     liteQueryPingerMap.put(oid, pinger); 

        	     if (mep instanceof TWGManagedObject)
        	     {
        	         ((TWGManagedObject) mep).setPinger(pinger);
        	     }
        	     
             // Lite-query pingers start with a window-based delay taken from the MEP's interval.
             // Operational status pingers use startNewPinger's random initial delay instead.
             restartPinger(pinger);
        	   }
               }
           }
         }
       else if (pingType == PING_TYPE_AGENT_DRIVES_INDIVIDUAL)
       {
         // Agent-driven pinging gets no server timer; the MO only receives its interval, and only
         // when that interval is positive.
         if (mep instanceof TWGManagedObject)
         {
        	 TWGManagedObject mo = (TWGManagedObject) mep;
           if (mo.getPingInterval(false) > 0)
           {
        	   mo.setAgentPingInterval(mo.getPingInterval(false));
           }
         }
       }

       // Enable operational status pinging only if interval is greater than Zero
       if (operStatusPingType == PING_TYPE_SERVER_DRIVES_INDIVIDUAL)
       {
         synchronized (operStatusQueryPingerMap)
         {
             if (operStatusPingInterval > 0)
             {
                 if (operStatusQueryPingerMap.get(oid) == null)
                 {        
                     TWGPing pinger = new TWGPing(oid, PING_TYPE_SERVER_DRIVES_INDIVIDUAL);
                     operStatusQueryPingerMap.put(oid, pinger); 
                     startNewPinger(pinger);
                 }
             }
         }
       }
       else if (operStatusPingType == PING_TYPE_AGENT_DRIVES_INDIVIDUAL)
       {
         // No operational status pinger is created in this case; the request is only logged.
         String errMsg = "PING_TYPE_AGENT_DRIVES_INDIVIDUAL not supported for operational status ping";
         TWGRas.error(4L, errMsg);
       }
       
       TWGRas.exit(4L, "TWGPing.createPinger(IManageableEndpoint mep)");

   }
  
    /**
     * Returns 0 when the property is missing, and every caller treats 0 as pinging disabled. The
     * property value must be a Long.
     */
    private static long getPingInterval(IManageableEndpoint mep, String queryTypePropID)
    {
        long interval = 0;
        TWGRas.debugH(4L,
                "TWGPing.getPingInterval: Rtrieving Value for Property Operational Status Ping invterval.");

        Property pingProperty = mep.getProperty(queryTypePropID, Locale.ENGLISH);
        if (pingProperty != null)
        {
            interval = ((Long)pingProperty.getValueObject()).longValue();
            TWGRas.debugH(4L, "TWGPing.getPingInterval:" + interval);
            
            // This value -1 is empty we substitute with value present in the factory 
            // common for all Mep's.
            if (interval == -1)
            {
              // -1 (USE_PARENT_PING_INTERVAL) defers to the factory's property of the same id,
              // which is shared by all MEPs of that factory.
              IManageableComponentFactory mcFactory = mep.getFactory();
              pingProperty = mcFactory.getProperty(queryTypePropID, Locale.ENGLISH);
              interval = ((Long)pingProperty.getValueObject()).longValue();
            }
            
            TWGRas.debugH(4L,
                    "TWGPing.getPingInterval: Returning Property Operational Status Ping invterval value: " + interval);

            return interval;
        }
        else
        {
            TWGRas.error(4L,
                    "TWGPing.getPingInterval: Property Not found for Operational Status Ping invterval. OperationalStatusTime");
            return 0;
        }
    }
  
    /*
     * Accessor Method to get the IManageableEndpoint for the given mep-oid.
     */
    private static IManageableEndpoint getMep(long oid)
      {
      IManageableElementService meService = USMSManageableElementService.getInstance();
      
      ArrayList<Long> oidList = new ArrayList<Long>();
      oidList.add(oid);
      List <IManageableElement> meList = meService.getByID(oidList);
      IManageableElement me = null;
      if (meList.size() == 1)
      {
        TWGRas.debugH(4L, "TWGPing.getMep: Found this ME in the me service for this oid: " + oid);
        me = meList.get(0);
        if (!"com.ibm.usmi.services.manageableendpoint.IManageableEndpoint".equals(me.getElementType()))
        {
          TWGRas.debugH(4L, "TWGPing.getMep: ME is not MEP: " + oid);
          return null; // its not MEP
        }
      }
      else
      {
        TWGRas.debugH(4L, "TWGPing.getMep: OID not found in the me service: " + oid);
        return null;
      }
      
        return (IManageableEndpoint)me; 
    }

   //  processPinger for one MO
  private void processPingForMep(long oid, int level)
    {
      // get the mep from oid and ask it to process the ping
      IManageableEndpoint mep = getMep(oid);
      if (mep != null)
      {
        // The oid and current time make each query's listener id distinct.
        String listenerId = "ID: " + oid + " : " + new Date();
	        IExtendedDiscoveryStatusListener queryListener = new QueryListener(listenerId);
	        
	        if (TWGRas.isDebugEnabledH(4L))
	        {
	            TWGRas.debugH(4L, "TWGPing.processPingForDefaultMep calling query for " + oid + ", listenerId: " + listenerId);
	        }
	        // The pinger type is passed as the query level. The pinger is requeued only after the
	        // query is issued, so the next interval starts from now.
	        mep.query(level, listenerId, queryListener);

	        // restart the pinger now
	        TWGPing.restartPinger(this);
      }
    }
  
  // This is called when the ping subsystem starts.
  private static void registerNotificationListener()
    {
      if (theDefaultMepChangeListener == null)
      {
        // Double-checked so the listener is created and registered only once, even if start runs
        // on more than one thread.
        synchronized (TWGPing.class)
        {
          if (theDefaultMepChangeListener == null)
          {
            theDefaultMepChangeListener = new DefaultMepChangeListener();
            
            StringBuffer buffer = new StringBuffer();
            buffer.append("ElementType = '");
            buffer.append("com.ibm.usmi.services.manageableendpoint.IManageableEndpoint");          
            buffer.append("'");
            
            ResourceCollectionCriteria criteria = new ResourceCollectionCriteria();
            ResourceListCriteria resLC = new ResourceListCriteria();
            // The filter limits notifications to elements whose ElementType is
            // IManageableEndpoint.
            ResourceFilter csResF = new ResourceFilter("System", null, buffer.toString());
            resLC.addResourceFilter(csResF);
            
            criteria.addResourceListCriteria(resLC);        
            
            IManageableElementService meSvc = USMSManageableElementService.getInstance();
            meSvc.registerNotificationListener(theDefaultMepChangeListener, criteria);

            TWGRas.debugH(4L, "TWGPing.registerNotificationListener: Registered with ME Service to Lister for creations of Resource Types: System");            
          }
      
        }
      }
    }

  static class DefaultMepChangeListener implements IManageableElementListener
  {

    public DefaultMepChangeListener()
    {
      // does nothing
    }

    public void manageableElementCreated(ManageableElementEvent event)
    {      
      // Creations arriving while pinging is disabled are only logged, and no pinger is made for
      // them.
      if (TWGPing.pingEnabled)
      {
        if (TWGRas.isDebugEnabledH(4L))
        {
          TWGRas.debugH(4L, "TWGPing.manageableElementCreated: ME listener is called - Creating Pinger for: " + ((IManageableEndpoint)event.getSource()).getObjectID());
        }
        TWGPing.createPinger((IManageableEndpoint)event.getSource());
      }
      else
      {
        TWGRas.error(4L, "TWGPing.manageableElementCreated: Problem pingSubsystem is not initialized yet or shutdown.");
      }
    }    
    
    public void manageableElementDeleted(ManageableElementEvent event)
    {      
      if (TWGPing.pingEnabled)
      {
        TWGPing.destroyPinger((IManageableEndpoint)event.getSource());
      }
    }
    
    public void manageableElementPropertiesChanged(ManageableElementEvent event)
    {
      // Only DefaultManageableEndpoint sources are handled, and only when "Ping" or
      // "OperationalStatusTime" changed.
      if (event.getSource() instanceof DefaultManageableEndpoint)
      {
        if (pingIntervalPropChanged(event))
        {
          long oid = ((IManageableElement)event.getSource()).getObjectID();
          TWGPing.adjustPinger(oid);
        }
      }
    }
    
/**
 * Returns true as soon as either interval property appears among the changed names.
 */
private boolean pingIntervalPropChanged(ManageableElementEvent event)
    {
      boolean pingIntervalPropsChanged = false;
      
      String[] changedProps = event.getChangedPropertyNames();
      for (String aProp : changedProps)
      {
        if (aProp.equals("Ping") || aProp.equals("OperationalStatusTime"))
        {
            if (TWGRas.isDebugEnabledH(4L))
            {
              TWGRas.debugH(4L, "TWGPing.pingIntervalPropChanged (Lite-Query or Operational Status)");
            }
            pingIntervalPropsChanged = true;
          break;
        }
      }
      return pingIntervalPropsChanged;
    } 

  }

  private static class QueryListener implements IExtendedDiscoveryStatusListener
  {
    /**
     * 4 is the initial status and is also what getStatus returns for any other listener id.
     */
    private int status = 4;
    private int percentComplete = 0;
    private String listenerId = "uninitialized";

    private QueryListener(String listenerId)
    {
      this.listenerId = listenerId;
    }

    public void discoveryComplete(String discoveryIdentifier, ResourceCollectionStatus status)
    {
      if (this.listenerId.equals(discoveryIdentifier))
      {
        this.status = status.getOverallStatus();
        if (TWGRas.isDebugEnabledH(4L))
        {
          String logString = "TWGPing.QueryListener.discoveryComplete for: " + this.listenerId + ", Status: " + status;
          TWGRas.debugH(4L, logString);
        }
      } 
    }

    public void discoveryProgressUpdate(String discoveryIdentifier, ResourceCollectionStatus resCollStatus)
    {
      if (TWGRas.isDebugEnabledH(4L))
      {
        TWGRas.debugH(4L, "TWGPing.QueryListener.discoveryProgressUpdate for: " + this.listenerId + ", Status.percentComplete: " + resCollStatus.getOverallPercentComplete());
      } 
    }

    public int getStatus(String listenerId)
    {
      int tempStatus = 4;
      if (listenerId.equals(this.listenerId))
      {
        tempStatus = this.status;
      }      
      return tempStatus;
    }

    public void setStatus(String listenerId, int status)
    {
      if (listenerId.equals(this.listenerId))
      {
        this.status = status;
      }      
    }

    public int getPercentComplete()
    {
      return percentComplete;
    }

    public void setPercentComplete(int percentComplete)
    {
      this.percentComplete = percentComplete;
    }
  }

  /**
   * Starting on a thread is harmless if pinging is already started, because start returns at once
   * when pingEnabled is set.
   */
  public void run()
    {
    start();

    }


  }
