/*
 * Keeps static references to the platform services that the navigator model calls, and blocks
 * callers until the local server reports that it is active. An outside caller hands each service
 * to registerService or unregisterService, which sort it by type or by identity into one of the
 * public static fields. When the local system service arrives, the singleton instance registers
 * itself as a startup listener and at once checks the current server state. Callers of
 * waitForPrimaryServices wait on the class monitor until testServerStartupState sees the active
 * state, sets the ready flag, wakes them and initializes the metadata and the model registry.
 */
package com.ibm.usmi.console.navigator.model.ext;

import com.ibm.logging.icl.Level;
import com.ibm.logging.icl.TraceType;
import com.ibm.usmi.utils.LocalizedMessage;
import com.ibm.sysmgmt.utils.PropertiesHandler;
import com.ibm.usmi.client.cas.ICasClient;
import com.ibm.usmi.client.ipcsecurity.IIPCEncryptionConfigService;
import com.ibm.usmi.client.services.IUsmiClientService;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavModelRegistry;
import com.ibm.usmi.server.security.cts.services.ICTS;
import com.ibm.usmi.services.attachment.IAttachmentService;
import com.ibm.usmi.services.auditing.IAuditConfigurationService;
import com.ibm.usmi.services.discovery.IDiscoveryService;
import com.ibm.usmi.services.discovery.IExtendedDiscoveryService;
import com.ibm.usmi.services.dynamicproperty.IDynamicPropertyService;
import com.ibm.usmi.services.events.IEventRouterService;
import com.ibm.usmi.services.events.extended.IEventFilterService;
import com.ibm.usmi.services.events.extended.IEventLogService;
import com.ibm.usmi.services.events.extended.IEventResponsePlanService;
import com.ibm.usmi.services.events.extended.IEventResponseService;
import com.ibm.usmi.services.events.extended.IEventTypeService;
import com.ibm.usmi.services.group.IGroupService;
import com.ibm.usmi.services.localsystem.ILocalStartupListener;
import com.ibm.usmi.services.localsystem.ILocalSystemService;
import com.ibm.usmi.services.localsystem.ServerState;
import com.ibm.usmi.services.manageablecomponent.IManageableComponentService;
import com.ibm.usmi.services.manageableelement.IManageableElementService;
import com.ibm.usmi.services.manageableelement.IRegistrationService;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpointService;
import com.ibm.usmi.services.metric.ILiveDataService;
import com.ibm.usmi.services.persistence.IPersistenceService;
import com.ibm.usmi.services.relationship.IRelationshipService;
import com.ibm.usmi.services.scheduler.IJobService;
import com.ibm.usmi.services.security.IAuthorizationService;
import com.ibm.usmi.services.status.IStatusService;
import com.ibm.usmi.services.task.ITaskService;

/**
 * The class that houses the service references
 */
public class UsmiService implements ILocalStartupListener
{
  /**
   * Allows a user to configure Navigator to block until some time out waiting for
   * the services
   */
  public static final String WAIT_FOR_SERVICES_PROP = 
      "com.ibm.usmi.console.navigator.model.waitForServicesSeconds";
    
  /**
   * Our default time out waiting for services
   */
  public static final int DEFAULT_WAIT_FOR_SERVICES = 0;

  /**
   * Instance of the service holder
   */
  private static UsmiService s_instance = new UsmiService();

  /**
   * USMI Service References
   */
  public static IManageableElementService ManageableElement;
  public static IManageableComponentService ManageableComponent;
  public static IManageableEndpointService ManageableEndpoint;
  public static IGroupService Group;
  public static ITaskService Task;
  public static IStatusService Status;
  public static IDynamicPropertyService DynamicProperty;
  public static IPersistenceService Persistence;
  public static IRelationshipService Relationship;
  public static IAuthorizationService Authorization;
  public static IJobService Job;
  public static IRegistrationService Registration;
  public static IEventFilterService EventFilter;
  public static IEventLogService EventLog;
  public static IEventResponseService EventResponse;
  public static IEventResponsePlanService EventResponsePlan;
  public static IEventTypeService EventType;
  public static IEventRouterService EventRouter;
  public static IDiscoveryService Discovery;
  public static IExtendedDiscoveryService ExtendedDiscovery;
  public static ICTS ICTS;
  public static IAuditConfigurationService Audit;
  public static IAttachmentService Attachment;
  public static IIPCEncryptionConfigService Encryption;
  public static ILiveDataService LiveData;
  public static ICasClient CasClient;
  public static IUsmiClientService UsmiClient;
  public static ILocalSystemService LocalSystem;
  
  
  /**
   * This boolean does not turn true until the local server reports that it is active
   */
  private static boolean s_ready = false;
  
  /**
   * Initialized from the properties file, this holds the number of seconds to wait for
   * the required services to come live
   */
  private static int s_secondsToWait = DEFAULT_WAIT_FOR_SERVICES;
    
  /**
   * Return the singleton instance of this class
   * 
   * @return
   */  
  public static UsmiService getInstance()
  {
    // The single instance is created eagerly by its static field initializer, so this never
    // returns null and never creates a second instance.
    return s_instance;
  }
  
  /**
   * Initialization
   */
  static
  {
    // Get the number of seconds to wait for services to be available
    String prop = PropertiesHandler.getProperty(WAIT_FOR_SERVICES_PROP);
    // With the property absent, s_secondsToWait keeps DEFAULT_WAIT_FOR_SERVICES. Its declaration
    // comes before this block, so its initializer has already run when this block overrides it.
    if (prop != null)
    {
      try
      {
        // A value such as "30" gives a 30 second wait. A value that is not an integer falls into
        // the catch below.
        s_secondsToWait = Integer.parseInt(prop);        
      }
      catch (NumberFormatException nfe)
      {
        // For a value such as "ten", the parse failure is only logged and the wait time stays at
        // the default of 0.
        if (Log.logger.isEnabled (Level.ERROR))
        {
          Log.logger.trace (TraceType.NOTE, Level.ERROR, UsmiService.class, 
            "static initializer", "********** unexpected exception:", nfe);
        }
      }
    }
  }
   
  /**
   * Hidden constructor
   */
  private UsmiService()
  {
  }
  
  /**
   * Called when a service is registered
   */
  public static void registerService(Object service)
  {
    // Each service lands in the first branch whose type it matches, so an object that implements
    // several of these interfaces is stored in only one field. The one exception is the manageable
    // element service, which is also stored as Registration when it implements that interface too.
    if (service instanceof IManageableElementService)
    {
      ManageableElement = (IManageableElementService)service;
      // The same object can act as both the manageable element service and the registration
      // service, so both fields get set from this one call.
      if (service instanceof IRegistrationService)
      {
        Registration = (IRegistrationService)service;
      }
    }
    else if (service instanceof IManageableComponentService)
    {
      ManageableComponent = (IManageableComponentService)service;
    }
    else if (service instanceof IManageableEndpointService)
    {
      ManageableEndpoint = (IManageableEndpointService)service;
    }
    else if (service instanceof IGroupService)
    {
      Group = (IGroupService)service;
    }
    else if (service instanceof ITaskService)
    {
      Task = (ITaskService)service;
    }
    else if (service instanceof IStatusService)
    {
      Status = (IStatusService)service;
    }
    else if (service instanceof IDynamicPropertyService)
    {
      DynamicProperty = (IDynamicPropertyService)service;
    }
    else if (service instanceof IPersistenceService)
    {
      Persistence = (IPersistenceService)service;
    }
    else if (service instanceof IRelationshipService)
    {
      Relationship = (IRelationshipService)service;
    }
    else if (service instanceof IAuthorizationService)
    {
      Authorization = (IAuthorizationService)service;
    }
    else if (service instanceof IJobService)
    {
      Job = (IJobService)service;
    }
    else if (service instanceof IRegistrationService)
    {
      // Reached only by a registration service that is not also a manageable element service,
      // because that case is already handled in the first branch.
      Registration = (IRegistrationService)service;
    }
    else if (service instanceof IEventFilterService)
    {
      EventFilter = (IEventFilterService)service;
    }
    else if (service instanceof IEventLogService)
    {
      EventLog = (IEventLogService)service;
    }
    else if (service instanceof IEventResponseService)
    {
      EventResponse = (IEventResponseService)service;
    }
    else if (service instanceof IEventResponsePlanService)
    {
      EventResponsePlan = (IEventResponsePlanService)service;
    }
    else if (service instanceof IEventRouterService)
    {
      EventRouter = (IEventRouterService)service;
    }
    else if (service instanceof IEventTypeService)
    {
      EventType = (IEventTypeService)service;
    }
    else if (service instanceof IDiscoveryService)
    {
      Discovery = (IDiscoveryService)service;
    }
    else if (service instanceof IExtendedDiscoveryService)
    {
      ExtendedDiscovery = (IExtendedDiscoveryService)service;
    }
    else if (service instanceof ICTS)
    {
      ICTS = (ICTS)service;
    }
    else if (service instanceof IAuditConfigurationService)
    {
      Audit = (IAuditConfigurationService)service;
    }
    else if (service instanceof IAttachmentService)
    {
      Attachment = (IAttachmentService)service;
    }
    else if (service instanceof IIPCEncryptionConfigService)
    {
      Encryption = (IIPCEncryptionConfigService)service;
    }
    else if (service instanceof ILiveDataService)
    {
      LiveData = (ILiveDataService)service;
    }
    else if (service instanceof ICasClient)
    {
      CasClient = (ICasClient)service;
    }
    else if (service instanceof IUsmiClientService)
    {
      UsmiClient = (IUsmiClientService)service;
    }
    else if (service instanceof ILocalSystemService)
    {
      LocalSystem = (ILocalSystemService)service;
      // The listener is registered before the current state is read. The server may already be
      // active before this service registers, and then no state change may ever arrive, so the
      // next line makes sure the ready flag still gets set.
      LocalSystem.registerStartupListener(UsmiService.getInstance());
      
      // Check whether the server is already active
      getInstance().testServerStartupState(LocalSystem.getServerStartupState());
    }
  }

  
  /**
   * Called when a service is unregistered
   */
  public static void unregisterService(Object service)
  {
    // Most branches match by identity with the stored field, so an unrelated instance of the same
    // type leaves the field alone. The status, dynamic property, relationship, authorization, job
    // and event branches match by type instead, so any instance of those types clears the field.
    // Only the first matching branch runs.
    if (service == ManageableElement)
    {
      ManageableElement = null;
      // Registration is cleared here only when it was the same object as the manageable element
      // service.
      if (service == Registration)
      {
        Registration = null;
      }
    }
    else if (service == ManageableComponent)
    {
      ManageableComponent = null;
    }
    else if (service == ManageableEndpoint)
    {
      ManageableEndpoint = null;
    }
    else if (service == Group)
    {
      Group = null;
    }
    else if (service == Task)
    {
      Task = null;
    }
    else if (service instanceof IStatusService)
    {
      Status = null;
    }
    else if (service instanceof IDynamicPropertyService)
    {
      DynamicProperty = null;
    }
    else if (service == Persistence)
    {
      Persistence = null;
    }
    else if (service instanceof IRelationshipService)
    {
      Relationship = null;
    }
    else if (service instanceof IAuthorizationService)
    {
      Authorization = null;
    }
    else if (service instanceof IJobService)
    {
      Job = null;
    }
    else if (service == Registration)
    {
      Registration = null;
    }
    else if (service instanceof IEventFilterService)
    {
      EventFilter = null;
    }
    else if (service instanceof IEventLogService)
    {
      EventLog = null;
    }
    else if (service instanceof IEventResponseService)
    {
      EventResponse = null;
    }
    else if (service instanceof IEventResponsePlanService)
    {
      EventResponsePlan = null;
    }
    else if (service instanceof IEventRouterService)
    {
      EventRouter = null;
    }
    else if (service instanceof IEventTypeService)
    {
      EventType = null;
    }
    else if (service == Discovery)
    {
      Discovery = null;
    }
    else if (service == ExtendedDiscovery)
    {
      ExtendedDiscovery = null;
    }
    else if (service == ICTS)
    {
      ICTS = null;
    }
    else if (service == Audit)
    {
      Audit = null;
    }
    else if (service == Attachment)
    {
      Attachment = null;
    }
    else if (service == Encryption)
    {
      Encryption = null;
    }
    else if (service == LiveData)
    {
      LiveData = null;
    }
    else if (service == CasClient)
    {
      CasClient = null;
    }
    else if (service == UsmiClient)
    {
      UsmiClient = null;
    }
    else if (service == LocalSystem)
    {
      LocalSystem = null;
    }
  }

  /**
   * This is a static routine that waits until the primary services that Navigator
   * calls or integrates with are available to the console
   * @throws NavException 
   */
  public static void waitForPrimaryServices()
    throws NavException
  {
    // Uses the configured time from the property, or 0 seconds when it is not set.
    waitForPrimaryServices(s_secondsToWait);
  }
  
  /**
   * This is a static routine that waits until the primary services that Navigator
   * calls or integrates with are available to the console
   */
  public static void waitForPrimaryServices(int secondsToWait)
    throws NavException
  {
    final String methodName = "waitForPrimaryServices";
    
    // The class object is the monitor shared with testServerStartupState. The wait below releases
    // it while blocked, so the notifier can get in.
    synchronized(UsmiService.class)
    {
      // Once the server has reported active, every later call returns at once without waiting or
      // timing.
      if (s_ready)
      {
        return;
      }
      
      long start = System.currentTimeMillis();
      while (!s_ready)
      {
        try
        {
          if (Log.logger.isEnabled(Level.FINE))
          {
            Log.logger.trace(TraceType.NOTE, Level.FINE, UsmiService.class, methodName, 
              "********** waiting for services to register");
          }
         
          // A time of 0 or less skips the wait. The elapsed check then finds 0 >= secondsToWait
          // and throws at once, so with the default setting, a call made before the server is
          // active fails right away.
          if (secondsToWait > 0)
          {
            // The wait can end early through notifyAll, and Object.wait can also wake spuriously.
            // The loop checks s_ready again and, unless the deadline has passed, waits again for
            // the full period.
            UsmiService.class.wait(secondsToWait * 1000);
          }
          
          // See if we timed out
          if (!s_ready)
          {
            // Adding 500 ms rounds to the nearest second. For example, 4600 ms gives (4600 + 500)
            // / 1000 = 5, and 4400 ms gives 4.
            long elapsedSecs = (System.currentTimeMillis() - start + 500) / 1000;
            // The deadline is measured from the first wait. For example, with 10 seconds requested
            // and an early wake after 3 s, the loop goes round again, and each new wait is again
            // the full 10 seconds long.
            if (elapsedSecs >= secondsToWait)
            {
              if (Log.logger.isEnabled(Level.FINE))
              {
                Log.logger.trace(TraceType.NOTE, Level.FINE, UsmiService.class, methodName, 
                  "********** waited the requested " + secondsToWait + 
                  " seconds; but services did not report in.");
              }
              
              // Nothing is available - provide an NLS message
              LocalizedMessage msg = new LocalizedMessage(
                  UsmiStringFetcher.getString("SERVICES_NOT_AVAILABLE_ERROR_MSG"));
              // Flags the message as one that can be shown to the user, so the failure can appear
              // in the console.
              msg.m_isDisplayable = true;
              throw new NavException(msg);
            }
          }
        }
        catch (InterruptedException ie)
        {
          // An interrupt is only logged and the loop keeps waiting, so it neither ends the wait
          // nor throws.
          if (Log.logger.isEnabled (Level.ERROR))
          {
            Log.logger.trace (TraceType.NOTE, Level.ERROR, UsmiService.class, methodName, 
              "********** unexpected exception:", ie);
          }
        }
      }
    }
  }
  

  /* (non-Javadoc)
   * @see com.ibm.usmi.services.localsystem.ILocalStartupListener#serverStateChanged(com.ibm.usmi.services.localsystem.ServerState)
   */
  @Override
  public void serverStateChanged(ServerState stateUpdate)
  {
    // Called through the listener registered in registerService, each time the local system
    // service reports a new state.
    final String methodName = "serverStateChanged";
      
    if (Log.logger.isEnabled(Level.FINE))
    {
      Log.logger.trace(TraceType.NOTE, Level.FINE, UsmiService.class, methodName, 
        "********** ILocalStartupListener serverState=" + stateUpdate);
    }
    
    // Test to see if we are running
    testServerStartupState(stateUpdate);
  }

  /**
   * This routine is called when the local system service registers and when the server
   * state changes. It tests to see if we are running. If so, it sets the state, calls
   * notifyAll() and initializes the metadata and the model registry.
   * @param serverState
   */
  private void testServerStartupState(ServerState serverState)
  {
    final String methodName = "testServerStartupState";
    
    // Test to see if we are running
    if (serverState == ServerState.STATE_ACTIVE)
    {
      // This is logged at ERROR level so that the readiness notice appears even when only error
      // tracing is enabled.
      if (Log.logger.isEnabled(Level.ERROR))
      {
        Log.logger.trace(TraceType.NOTE, Level.ERROR, UsmiService.class, methodName, 
          "********** ALL SERVICES REQUIRED BY THE CONSOLE ARE REGISTERED (this is not an error)");
      }
      
      synchronized(UsmiService.class)
      {
        // Waiters woken by notifyAll still need this monitor, so they can resume only after both
        // initialize calls below have finished. This means waitForPrimaryServices returns only
        // after the metadata and the registry are initialized.
        s_ready = true;
        UsmiService.class.notifyAll();
        
        // UsmiMetaData is initialized before the model registry
        UsmiMetaData.initialize();
        // The active state can be reported both at registration and later through
        // serverStateChanged. Each report of the active state runs both initialize calls again.
        NavModelRegistry.initialize();
      }
    }
  }
}
