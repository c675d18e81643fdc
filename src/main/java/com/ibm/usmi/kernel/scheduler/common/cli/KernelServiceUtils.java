/*
 * Fetches, caches and releases five OSGi services (group, manageable element, manageable endpoint,
 * job and task) through a bundle context. Each getter locks on the class object, looks the service
 * up only when nothing is cached, stores the reference and the service object in static fields
 * shared by all instances, and registers this instance's listener. Later calls return the cached
 * object until an unget method releases it with ungetService and clears both fields. The listener
 * calls those unget methods when a cached service unregisters, so the next getter call looks it up
 * again, and ungetAll releases all five and removes the listener.
 */
package com.ibm.usmi.kernel.scheduler.common.cli;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.group.IGroupService;
import com.ibm.usmi.services.manageableelement.IManageableElementService;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpointService;
import com.ibm.usmi.services.scheduler.IJobService;
import com.ibm.usmi.services.task.ITaskService;

import java.util.logging.Level;
import java.util.logging.Logger;

import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceEvent;
import org.osgi.framework.ServiceListener;
import org.osgi.framework.ServiceReference;

/**
 * This class implements communication with USMi Kernel services, specifically:
 * <ul>
 * <li>Query IManageableService.
 * </ul>
 *
 * Class: KernelServiceUtils<BR>
 *
 */

@Copyright(
		"\n\nLicensed Materials - Property of IBM\n\n" + "(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.\n\n"
				+ "US Government Users Restricted Rights - Use, duplication or\n"
				+ "disclosure restricted by GSA ADP Schedule Contract with\n"
				+ "IBM Corp.\n\n\n")
public class KernelServiceUtils
{
  /**
   * Bundle context.
   * 
   */
  private BundleContext mContext = null;

  /**
   * Logger.
   */
  private Logger mLogger = null;

  /**
   * Class Name.
   */
  private String mClassName = KernelServiceUtils.class.getName();

  /**
   * Services Listener.
   * 
   */
  private ServicesListener mEventServicesListener = null;

  /**
   * ServiceReference for Group.
   * 
   */
  private static ServiceReference mServiceRefGroup = null;

  /**
   * ServiceReference for ManageableElement.
   * 
   */
  private static ServiceReference mServiceRefManageableElement = null;

  /**
   * ServiceReference for ManageableEndpoint.
   * 
   */
  private static ServiceReference mServiceRefManageableEndpoint = null;

  /**
   * ServiceReference for Job.
   * 
   */
  private static ServiceReference mServiceRefJob = null;

  /**
   * ServiceReference for Task.
   * 
   */
  private static ServiceReference mServiceRefTask = null;

  /**
   * IServiceAgent for Group.
   * 
   */
  private static IGroupService mIServiceAgentGroup = null;

  /**
   * IServiceAgent for ManageableEndpoint.
   * 
   */
  private static IManageableEndpointService mIServiceAgentManageableEndpoint = null;

  /**
   * IServiceAgent for ManageableElement.
   * 
   */
  private static IManageableElementService mIServiceAgentManageableElement = null;

  /**
   * IServiceAgent for Job.
   * 
   */
  private static IJobService mIServiceAgentJob = null;

  /**
   * IServiceAgent for Task.
   * 
   */
  private static ITaskService mIServiceAgentTask = null;

  /**
   * Constructor for the KernelServiceUtils.
   * 
   */
  public KernelServiceUtils(BundleContext context, Logger logger)
  {
    // The context may be null; the getters then skip the lookup and return only what is already
    // cached, which is null if nothing is. A null logger is replaced with an anonymous one.
    mLogger = logger;
    mContext = context;
    if (mLogger == null)
      mLogger = Logger.getAnonymousLogger();
  }

  /**
   * Register the Service Listener.
   * 
   */
  private void registerServiceListener()
  {
    // Adds at most one listener per instance. It is called from inside the getters while they hold
    // the class lock. No filter is passed, so the listener gets every service event and does its
    // own filtering.
    String methodName = "registerServiceListener";
    mLogger.entering(mClassName, methodName);

    if (mEventServicesListener == null)
    {
      mEventServicesListener = new ServicesListener();
      mContext.addServiceListener(mEventServicesListener);
    }
    mLogger.exiting(mClassName, methodName);
  }

  /**
   * Determine a service existence and validity
   * 
   * @return IManageableElementService if the service is available, otherwise null
   */
  public IManageableElementService getManageableElementService()
  {
    String methodName = "getManageableElementService";
    mLogger.entering(mClassName, methodName);
    // The lock is the class object because the cache fields are static and shared by all
    // instances; holding it makes the check, lookup and store one step, so two threads cannot both
    // fetch the service.
    synchronized (KernelServiceUtils.class)
    {

    // When no reference is found the cache stays null and the next call tries again. The listener
    // is registered even when the lookup fails.
    if ((mContext != null) && mIServiceAgentManageableElement == null)
    {
      // This lookup and the endpoint one use the interface's SERVICE_NAME constant, while group,
      // job and task use the interface class name.
      mServiceRefManageableElement = mContext.getServiceReference(IManageableElementService.SERVICE_NAME);
      if (mServiceRefManageableElement != null)
      {
        // OSGi getService returns null if the service was unregistered after the lookup; the cache
        // then stays null and the next call retries.
        mIServiceAgentManageableElement = (IManageableElementService) mContext
          .getService(mServiceRefManageableElement);
        mLogger.log(Level.FINE, "getManageableElementService:", mIServiceAgentManageableElement);
      }
      registerServiceListener();
    }
    mLogger.exiting(mClassName, methodName, mIServiceAgentManageableElement);
    return mIServiceAgentManageableElement;
    }
  }

  /**
   * Determine a service existence and validity
   * 
   * @return IManageableEndpointService if the service is available, otherwise null
   */
  public IManageableEndpointService getManageableEndpointService()
  {
    String methodName = "getManageableEndpointService";
    mLogger.entering(mClassName, methodName);
    synchronized (KernelServiceUtils.class)
    {

    // Same lookup, cache and retry rules as getManageableElementService, for the endpoint service.
    if ((mContext != null) && mIServiceAgentManageableEndpoint == null)
    {
      mServiceRefManageableEndpoint = mContext.getServiceReference(IManageableEndpointService.SERVICE_NAME);
      if (mServiceRefManageableEndpoint != null)
      {
        mIServiceAgentManageableEndpoint = (IManageableEndpointService) mContext
          .getService(mServiceRefManageableEndpoint);
        mLogger.log(Level.FINE, "getManageableEndpointService:", mIServiceAgentManageableEndpoint);
      }
      registerServiceListener();
    }
    mLogger.exiting(mClassName, methodName, mIServiceAgentManageableEndpoint);
    return mIServiceAgentManageableEndpoint;
    }
  }

  /**
   * Call this to get the Group Service for the caller to call methods within the agent.
   * 
   * @return instance of Service IGroupService
   */
  public IGroupService getGroupService()
  {
    String methodName = "getGroupService";
    mLogger.entering(mClassName, methodName);
    synchronized (KernelServiceUtils.class)
    {

    if ((mContext != null) && mIServiceAgentGroup == null)
    {
      // Looked up by the interface class name, which is also the name the listener matches against
      // the objectClass property.
      mServiceRefGroup = mContext.getServiceReference(IGroupService.class.getName());
      if (mServiceRefGroup != null)
      {
        mIServiceAgentGroup = (IGroupService) mContext.getService(mServiceRefGroup);
        mLogger.log(Level.FINE, "getGroupService:", mIServiceAgentGroup);
      }
      registerServiceListener();
    }
    mLogger.exiting(mClassName, methodName, mIServiceAgentGroup);
    return mIServiceAgentGroup;
    }
  }

  /**
   * Call this to get the Job Service for the caller to call methods within the agent.
   * 
   * @return instance of Service IJobService
   */
  public IJobService getJobService()
  {
    String methodName = "getJobService";
    mLogger.entering(mClassName, methodName);
    synchronized (KernelServiceUtils.class)
    {

    // Same pattern as the other getters; a cached job service is returned without touching the
    // context.
    if ((mContext != null) && mIServiceAgentJob == null)
    {
      mServiceRefJob = mContext.getServiceReference(IJobService.class.getName());
      if (mServiceRefJob != null)
      {
        mIServiceAgentJob = (IJobService) mContext.getService(mServiceRefJob);
        mLogger.log(Level.FINE, "getJobService:", mIServiceAgentJob);
      }
      registerServiceListener();
    }
    mLogger.exiting(mClassName, methodName, mIServiceAgentJob);
    return mIServiceAgentJob;
    }
  }

  /**
   * Call this to get the Task Service for the caller to call methods within the agent.
   * 
   * @return instance of Service ITaskService
   */
  public ITaskService getTaskService()
  {
    String methodName = "getTaskService";
    mLogger.entering(mClassName, methodName);
    synchronized (KernelServiceUtils.class)
    {

    if ((mContext != null) && mIServiceAgentTask == null)
    {
      // Unlike the other getters, a successful lookup here writes no FINE log entry.
      mServiceRefTask = mContext.getServiceReference(ITaskService.class.getName());
      if (mServiceRefTask != null)
      {
        mIServiceAgentTask = (ITaskService) mContext.getService(mServiceRefTask);
      }
      registerServiceListener();
    }
    mLogger.exiting(mClassName, methodName, mIServiceAgentTask);
    return mIServiceAgentTask;
    }
  }

  /**
   * Call this to release the Job Service agency.
   * 
   * @return void
   */
  public void ungetJobService()
  {
    String methodName = "ungetJobService";
    mLogger.entering(mClassName, methodName);

    // Uses the same class lock as the getter, so no getter can see the reference cleared while the
    // service object is still set.
    synchronized (KernelServiceUtils.class)
    {
    // Balances the getService call made by the getter. Both fields are cleared even when no
    // reference was held, so the next getter call always starts a fresh lookup.
    if (mServiceRefJob != null)
      mContext.ungetService(mServiceRefJob);
    mServiceRefJob = null;
    mIServiceAgentJob = null;
    }
    mLogger.exiting(mClassName, methodName);
  }

  /**
   * Call this to release the Group Service agency.
   * 
   * @return void
   */
  public void ungetGroupService()
  {
    String methodName = "ungetGroupService";
    mLogger.entering(mClassName, methodName);

    // Same release and clearing steps as ungetJobService, for the group service.
    synchronized (KernelServiceUtils.class)
    {
    if (mServiceRefGroup != null)
      mContext.ungetService(mServiceRefGroup);
    mServiceRefGroup = null;
    mIServiceAgentGroup = null;
    }
    mLogger.exiting(mClassName, methodName);
  }

  /**
   * Call this to release the ManageableEndpoint service agency.
   * 
   * @return void
   */
  public void ungetManageableEndpointService()
  {
    String methodName = "ungetManageableEndpointService";
    mLogger.entering(mClassName, methodName);

    // Same release and clearing steps, for the endpoint service.
    synchronized (KernelServiceUtils.class)
    {
    if (mServiceRefManageableEndpoint != null)
      mContext.ungetService(mServiceRefManageableEndpoint);
    mServiceRefManageableEndpoint = null;
    mIServiceAgentManageableEndpoint = null;
    }
    mLogger.exiting(mClassName, methodName);
  }

  /**
   * Call this to release the ManageableElement service agency.
   * 
   * @return void
   */
  public void ungetManageableElementService()
  {
    String methodName = "ungetManageableElementService";
    mLogger.entering(mClassName, methodName);

    // Same release and clearing steps, for the element service.
    synchronized (KernelServiceUtils.class)
    {
    if (mServiceRefManageableElement != null)
      mContext.ungetService(mServiceRefManageableElement);
    mServiceRefManageableElement = null;
    mIServiceAgentManageableElement = null;
    }
    mLogger.exiting(mClassName, methodName);
  }

  /**
   * Call this to release the Task service agency.
   * 
   * @return void
   */
  public void ungetTaskService()
  {
    String methodName = "ungetTaskService";
    mLogger.entering(mClassName, methodName);

    // Same release and clearing steps, for the task service.
    synchronized (KernelServiceUtils.class)
    {
    if (mServiceRefTask != null)
      mContext.ungetService(mServiceRefTask);
    mServiceRefTask = null;
    mIServiceAgentTask = null;
    }
    mLogger.exiting(mClassName, methodName);
  }

  /**
   * Call this to release the all service agency.
   * 
   * @return void
   */
  public void ungetAll()
  {
    // The cache is static, so this releases services that other instances may still be using. The
    // services are released first and the listener removed last.
    ungetGroupService();
    ungetJobService();
    ungetManageableElementService();
    ungetManageableEndpointService();
    ungetTaskService();

    // Only this instance's listener is removed; listeners registered by other instances keep
    // running.
    if (mEventServicesListener != null)
    {
      mContext.removeServiceListener(mEventServicesListener);
      mEventServicesListener = null;
    }
  }

  /**
   * Releases the held services when they are unregistered.
   * 
   */
  private class ServicesListener implements ServiceListener
  {
    /**
     * Acts only on UNREGISTERING events. The objectClass property lists every interface name the
     * service was registered under, so the loop checks each one and can release more than one
     * cached service for a single event.
     */
    public void serviceChanged(ServiceEvent event)
    {
      mLogger.entering(ServicesListener.class.getName(), "serviceChanged", event);

      int eventVal = event.getType();
      if (eventVal == ServiceEvent.UNREGISTERING)
      {
        ServiceReference servRef = event.getServiceReference();
        String[] objectClass = (String[]) servRef.getProperty("objectClass");
        for (int i = 0; i < objectClass.length; i++)
        {
          mLogger.finer("UNREGISTERING Service event! " + objectClass[i]);
          String objClass = objectClass[i];
          if (objClass.equals(IJobService.class.getName()))
          {
            // Compares the references by identity, so only the cached job service is released and
            // not some other job service that is unregistering. ungetJobService takes the class
            // lock itself.
            if (event.getServiceReference() == mServiceRefJob)
              ungetJobService();
          }
          else if (objClass.equals(IGroupService.class.getName()))
          {
            // Same identity check, for the cached group service.
            if (event.getServiceReference() == mServiceRefGroup)
              ungetGroupService();
          }
          else if (objClass.equals(IManageableEndpointService.class.getName()))
          {
            // Same identity check, for the cached endpoint service.
            if (event.getServiceReference() == mServiceRefManageableEndpoint)
              ungetManageableEndpointService();
          }
          else if (objClass.equals(IManageableElementService.class.getName()))
          {
            // Same identity check, for the cached element service.
            if (event.getServiceReference() == mServiceRefManageableElement)
              ungetManageableElementService();
          }
          else if (objClass.equals(ITaskService.class.getName()))
          {
            // Same identity check, for the cached task service.
            if (event.getServiceReference() == mServiceRefTask)
              ungetTaskService();
          }
        }
      }
      mLogger.exiting(ServicesListener.class.getName(), "serviceChanged");
    }
  }
}
// End of file
