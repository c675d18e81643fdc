package com.ibm.usmi.systems.endpoint;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionStatus;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ManagedThreadPoolExecutor;
import com.ibm.sysmgmt.utils.MessageException;
import com.ibm.sysmgmt.utils.PropertyHintList;
import com.ibm.sysmgmt.utils.SecurityContext;
import com.ibm.sysmgmt.utils.ThreadContext;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.kernel.discovery.USMSDiscoveryService;
import com.ibm.usmi.kernel.manageableendpoint.ISAPManageableEndpoint;
import com.ibm.usmi.kernel.manageableendpoint.USMSManageableEndpointService;
import com.ibm.usmi.services.IActionListener;
import com.ibm.usmi.services.accesspoint.IServiceAccessPoint;
import com.ibm.usmi.services.accesspoint.ServiceAccessPointListener;
import com.ibm.usmi.services.accesspoint.ServiceAccessPointQueryThread;
import com.ibm.usmi.services.accesspoint.ServiceAccessPointRequestAccessThread;
import com.ibm.usmi.services.accesspoint.ServiceAccessPointRevokeAccessThread;
import com.ibm.usmi.services.accesspoint.ServiceAccessPointStatus;
import com.ibm.usmi.services.accesspoint.ServiceAccessPointStatusListener;
import com.ibm.usmi.services.discovery.DiscoveryProtocol;
import com.ibm.usmi.services.discovery.IDiscoveryStatusListener;
import com.ibm.usmi.services.discovery.IExtendedDiscoveryStatusListener;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;
import com.syrerio.twg.engine.TWGManagedObject;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2008, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")

public class SystemsManageableEndpoint extends TWGManagedObject implements ISAPManageableEndpoint
{
  /** Needed for tracing */
  private static String CLASSNAME = SystemsManageableEndpoint.class.getName();
  protected static final Logger logger =
    Logger.getLogger("com.ibm.usmi.systems.endpoint");

  
  /** Default thread timeout for queries, etc. */
  private static int DEFAULT_THREAD_TIMEOUT;
  private static int LOCAL_MEP_DEFAULT_THREAD_TIMEOUT;

  /** Timeout for request access */
  private static int REQUESTACCESS_THREAD_TIMEOUT;

  /**
   * Volatile because pool threads write these flags and other threads read them.
   */
  private volatile boolean isOpStatusQueryAlive;

  private volatile boolean isLiteQueryAlive;

  private volatile boolean isRevokeAccessAlive;
  
  /**
   * Internal class to encapsulate what would be queued,
   * should we have a queue.
   */
  public class RequestAccessQueueElement implements Runnable {
    private SystemsManageableEndpoint endpoint = null;
    private String name;
    private String uid;
    private String pwd;
    private String reqID;
    private IActionListener listener;
    private String sessionID;

    /**
     * Encapsulate what would be queued, if we had
     * a queue.
     *
     * @param endpoint the SystemsManageableEndpoint
     * @param uid userid for local credential info
     * @param pwd password for local credential info
     * @param reqID request ID for invoking listener
     * @param listener listener that will get results on completion
     * @param sessionID session ID used to look up the thread context
     */
    public RequestAccessQueueElement(
      SystemsManageableEndpoint endpoint,
      String uid,
      String pwd,
      String reqID,
      IActionListener listener,
      String sessionID)
    {
      this.endpoint = endpoint;
      this.uid = uid;
      this.pwd = pwd;
      this.reqID = reqID;
      this.listener = listener;
      this.sessionID = sessionID;
    }

    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void run()
    {
      if (logger.isLoggable(Level.FINE)) {
        logger.log(Level.FINE, "Running RequestAccessQueueElement: "+name);
      }
      // Starts at 5 so the listener and the closing audit still get a result if anything below
      // throws before the listener answers.
      int overallResult = 5;
      try
      {
        // Called only for its effect on this thread; a lookup failure is logged and the request
        // goes on.
        ThreadContext.getContext(sessionID);
      }
      catch (MessageException m)
      {
        logger.fine("Problem finding/setting thread context: "+m.toString());
      }
      // Read once, before any work, so the opening and closing audits record the same address, or
      // null when there is none.
      final String address = SecurityContext.getAddress() != null ? SecurityContext.getAddress().toString() : null;
      try {
        // Copied into a ConcurrentHashMap so already unlocked entries can be removed while
        // iterating, without changing the map returned by getWeightedAccessPointMap. A null key or
        // value in that map throws NullPointerException here.
        Map sapMap = new ConcurrentHashMap(getWeightedAccessPointMap(10));
        synchronized (sapMap)
        {
          for (Iterator iterator = sapMap.keySet().iterator(); iterator.hasNext();)
          {
            String accessInfo = (String) iterator.next();
            if (isSAPUnlockedByAccessInfo(accessInfo))
            {
              iterator.remove();
              if(logger.isLoggable(Level.FINE)) {
                logger.log(Level.FINE, "The SAP has been already unlocked, ignore to requestacess sap: "+accessInfo);
              }
            }
          }
        }
        // Created after the filtering loop so it expects exactly one response per remaining access
        // point.
        ServiceAccessPointListener sapListener =
          new ServiceAccessPointListener(sapMap.size(),
                                         REQUESTACCESS_THREAD_TIMEOUT);
        ArrayList<PropertyHintList> propLists =
          new ArrayList<PropertyHintList>(sapMap.size());

        // Audits the start with result 0 before any thread is submitted; the finally block audits
        // again with the final result.
        auditRequestAccess(false,endpoint,0,SecurityContext.getCurrent(),address);
        for (Iterator iterator = sapMap.keySet().iterator();
             iterator.hasNext();)  {
          String accessInfo = (String)iterator.next();
          // The catch is per access point, so a failure to submit one does not stop the others.
          try {
            IServiceAccessPoint sap =
              (IServiceAccessPoint)sapMap.get(accessInfo);

            if (logger.isLoggable(Level.FINE)) {
              logger.log(Level.FINE,"Running request access via protocol: " +
                sap.getProtocol() +
                ", accessInfo " + accessInfo);
            }

            PropertyHintList propertyList = getPropertyHintListForRequestAccess();
            // Tags each property list with its access info. propLists stays in submission order so
            // it can be matched with the listener results.
            propertyList.setAttributeValue("SAPAccessInfo",accessInfo);
            propLists.add(propertyList);

            ServiceAccessPointRequestAccessThread ra =
              new ServiceAccessPointRequestAccessThread(sap,
                                                        accessInfo,
                                                        uid,
                                                        pwd,
                                                        propertyList,
                                                        sapListener,
                                                        sessionID);


            /*
             * Add thread to the thread pool
             */
            ManagedThreadPoolExecutor threadPool = getSAPRAThreadPoolExecutor();
            runInThreadPool(threadPool, ra, "request_access_queue_thread");
          }
          catch (Exception e) {
            logger.log(Level.WARNING,
                       "Exception while trying to request access to: {0}",
                       accessInfo);
            logger.log(Level.WARNING, "Exception: ", e);
          }
        }

        // Blocks this thread until the listener has all its responses; the timeout was given when
        // the listener was created.
        sapListener.waitForAllResponses();

        if (logger.isLoggable(Level.FINE)) {
          logger.log(Level.FINE, "RequestAccess listener received all responses: "+name);
        }

        overallResult = sapListener.getOverallResult();
        if (logger.isLoggable(Level.FINEST)) {
          logger.log(Level.FINEST, "Request access overall result "+overallResult);
        }
        // result 6 is reported as result 5
        if (overallResult == 6)
        {
          overallResult = 5;
        }
        if (overallResult != 7) {
          /*
           * update the MEP and the SAP(s) with the new information (access
           * state), unless the overall request access has not completed yet;
           * in that case, it is updated asynchronously.
           */
          updateAfterRequestAccess(
            propLists, sapListener.getResults(), overallResult);
        }
        else if (logger.isLoggable(Level.FINEST)) {
          logger.log(Level.FINEST, "Request access in progress, will be updated asynchronously");
        }
      } finally {
        try {
          if (logger.isLoggable(Level.FINEST)) {
            logger.log(Level.FINEST,
                       "Calling listener with overall result "+overallResult);
          }
          // The listener is optional; with null, nothing is notified, but the end audit still
          // runs.
          if (listener != null) {
            listener.actionResultNotification(reqID, overallResult);
          }
          // If the listener throws, this audit is skipped, and the inner finally still logs
          // completion.
          auditRequestAccess(true,endpoint,overallResult,SecurityContext.getCurrent(),address);
        } finally {
          if (logger.isLoggable(Level.FINE)) {
            logger.log(Level.FINE, "Done RequestAccessQueueElement: "+name);
          }
        }
      }
      // Reached only when the try block finishes without throwing.
      ThreadContextService.resetCurrent();
    }
  }

  /**
   * Revokes access on every weighted access point in parallel and reports one combined result to
   * the listener.
   */
  public class RevokeAccessQueueElement implements Runnable {
    private String name;
    private String reqID;
    private IActionListener listener;
    private Thread parentThread;
    private String sessionID;

    /**
     * Internal class to encapsulate what would be queued,
     * should we have a queue.
     *
     * @param name name used in logging and auditing
     * @param reqID request ID for invoking listener
     * @param listener listener that will get results on completion
     * @param t the parent thread
     * @param sessionID session ID used to look up the thread context
     */
    public RevokeAccessQueueElement(
      String name,
      String reqID,
      IActionListener listener,
      Thread t,
      String sessionID)
    {
      this.name = name;
      this.reqID = reqID;
      this.listener = listener;
      this.parentThread = t;
      this.sessionID = sessionID;
    }

    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void run()
    {
      if (logger.isLoggable(Level.FINE)) {
        logger.log(Level.FINE, "Running RevokeAccessQueueElement: "+name);
      }
      // Set before any work; cleared in the innermost finally, so it drops even if the listener or
      // the audit throws.
      isRevokeAccessAlive = true;
      int overallResult = 5;

      try
      {
        ThreadContext.getContext(sessionID);
      }
      catch (MessageException m)
      {
        if (logger.isLoggable(Level.FINE))
        {
          logger.fine("Problem finding/setting thread context: "+m.toString());
        }
      }
      try {
        /*
         * Propagate the parent thread's context to this thread.
         */
        ThreadContextService.propagateToThread(Thread.currentThread(),
                                               parentThread);

        // Unlike request access, no access points are filtered out before revoking.
        Map sapMap = getWeightedAccessPointMap(10);

        ServiceAccessPointListener sapListener =
          new ServiceAccessPointListener(sapMap.size(), DEFAULT_THREAD_TIMEOUT);

        ArrayList<PropertyHintList> propLists =
          new ArrayList<PropertyHintList>(sapMap.size());

        // There is no per-access-point catch here. An exception while submitting ends the loop and
        // skips the wait and the update, and the listener still gets 5.
        for (Iterator iterator = sapMap.keySet().iterator();
             iterator.hasNext();)  {
          String accessInfo = (String)iterator.next();
          IServiceAccessPoint sap =
            (IServiceAccessPoint)sapMap.get(accessInfo);

          if (logger.isLoggable(Level.FINE)) {
            logger.log(Level.FINE,"Running revoke access via protocol: " +
              sap.getProtocol() +
              ", accessInfo " + accessInfo);
          }

          // These lists are not tagged with SAPAccessInfo.
          PropertyHintList propertyList = getPropertyHintListForRevokeAccess();
          propLists.add(propertyList);

          ServiceAccessPointRevokeAccessThread ra =
            new ServiceAccessPointRevokeAccessThread(sap,
                                                     accessInfo,
                                                     propertyList,
                                                     sapListener);


          /*
           * Add thread to the thread pool
           */
          ManagedThreadPoolExecutor threadPool = getSAPRAThreadPoolExecutor();
          runInThreadPool(threadPool, ra, "revoke_access_queue_thread");
        }

        sapListener.waitForAllResponses();
        if (logger.isLoggable(Level.FINE)) {
          logger.log(Level.FINE, "RevokeAccess complete");
        }

        overallResult = sapListener.getOverallResult();
        
        // result 6 is reported as result 5
        if (overallResult == 6)
        {
          overallResult = 5;
        }
        /*
         * update the MEP and the SAP(s) with the new information
         */
        updateAfterRevokeAccess(propLists, sapListener.getResults(), overallResult);
      } finally {
        try {
          if (listener != null) {
            listener.actionResultNotification(reqID,
              overallResult);
          }
          auditRevokeAccess(name,overallResult);
        } finally {
          isRevokeAccessAlive = false;
          if (logger.isLoggable(Level.FINE)) {
            logger.log(Level.FINE, "Done RevokeAccessQueueElement: {0}", name);
          }
        }
      }
    }
  }
  /**
   * Waits waitTime, then starts discovery with the given ranges, types and protocols. Every
   * failure is only logged.
   */
  public class DiscoveryQueueElement implements Runnable {
    private String name;
    private String resourceTypes[];
    private String componentTypes[];
    private String[] addressRange;
    private DiscoveryProtocol[] protocols;
    private long waitTime;

    public DiscoveryQueueElement(
      String name,
      String resourceTypes[],
      String componentTypes[],
      String[] addressRange,
      DiscoveryProtocol[] protocols,
      long waitTime)
    {
      this.name = name;
      this.resourceTypes = resourceTypes;
      this.componentTypes = componentTypes;
      this.addressRange = addressRange;
      this.protocols = protocols;
      this.waitTime = waitTime;
    }

    public void run()
    {
      logger.log(Level.WARNING, "Running DiscoveryQueueElement: "+name);
      try {
        // waitTime is in milliseconds. A negative value throws IllegalArgumentException and an
        // interrupt also lands in the catch; either way discovery is skipped.
        Thread.sleep(waitTime);
        // The semaphore is only handed to the listener; this method does not wait on it.
        Object semaphore = new Object();
        IDiscoveryStatusListener listener = new SystemsManageableEndpointDiscoveryListener(
          semaphore);
        if (logger.isLoggable(Level.FINE)) {
          logger.log(Level.FINE, "Running discovery via addressRange: " +
                     java.util.Arrays.toString(addressRange) +
                     ", resourceTypes: " +
                     java.util.Arrays.toString(resourceTypes) +
                     ", componentTypes: " +
                     java.util.Arrays.toString(componentTypes) +
                     ", protocols: " +
                     java.util.Arrays.toString(protocols));
        }
        USMSDiscoveryService.getInstance().discover(addressRange, resourceTypes, componentTypes, protocols, listener);
      }
      catch (Exception e) {
        logger.log(Level.WARNING, "Exception: ", e);
      }
      logger.log(Level.WARNING, "Done DiscoveryQueueElement: "+name);
    }
  }
  /**
   * Queries the endpoint's access points in parallel. At level 2 it may also query the endpoint
   * extensions, and it always ends by calling discoveryComplete.
   */
  public class QueryQueueElement implements Runnable {
    private String name;
    private int level;
    private String reqID;
    private IExtendedDiscoveryStatusListener listener;
    private IManageableEndpoint manageableEndpoint;
    private Thread parentThread;
    public QueryQueueElement(
      IManageableEndpoint manageableEndpoint,
      String name,
      int level,
      String reqID,
      IExtendedDiscoveryStatusListener listener,
      Thread t)
    {
      this.name = name;
      this.level = level;
      this.reqID = reqID;
      this.listener = listener;
      this.manageableEndpoint = manageableEndpoint;
      this.parentThread = t;
    }

    @SuppressWarnings("unchecked")
    public void run()
    {
      if (logger.isLoggable(Level.FINE)) {
        logger.log(Level.FINE, "Running QueryQueueElement: "+name);
      }
      ResourceCollectionStatus status = new ResourceCollectionStatus();
      try {
        // Preset so that if anything throws before the final status is set, the listener receives
        // 3.
        status.setOverallStatus(3);
        /*
         * Propagate the parent thread's context to this thread.
         */
        ThreadContextService.propagateToThread(Thread.currentThread(),
                                               parentThread);
        Map sapMap;
        Collection<ResourceInstance> saps = getServiceAccessPointsForUse(20);
        /*
         * Only query for status on non-locked SAPs
         */
        if (level == 2 || level == 3) {
          Collection<ResourceInstance> lockedSaps = new HashSet<ResourceInstance>();
          for (ResourceInstance sap : saps)
          {
            Property accessStateProperty = sap.getProperty(
              "AccessState");
            String sapAccessState = accessStateProperty == null ? null :
              (String) accessStateProperty.getValueObject();
            if (sapAccessState == null ||
                !sapAccessState.equalsIgnoreCase("Unlocked"))
            {
              lockedSaps.add(sap);
            }
          }
          saps.removeAll(lockedSaps);
        }
        sapMap = getWeightedAccessPointMap(saps, 20);

        int queryTimeout;
        // The timeout chosen here is also used for the extension listener below.
        if (isLocalIPAddress(getManagementIPAddress()))
        {
          queryTimeout = LOCAL_MEP_DEFAULT_THREAD_TIMEOUT;
          logger.log(Level.WARNING, "Set local query timeout = "+queryTimeout);
        }
        else
        {
          queryTimeout = DEFAULT_THREAD_TIMEOUT;
        }
        ServiceAccessPointStatusListener sapListener =
          new ServiceAccessPointStatusListener(sapMap.size(), queryTimeout);

        ArrayList<PropertyHintList> propLists =
          new ArrayList<PropertyHintList>(sapMap.size());

        for (Iterator iterator = sapMap.keySet().iterator();
             iterator.hasNext();)  {
          String accessInfo = (String)iterator.next();
          try {
            IServiceAccessPoint sap =
              (IServiceAccessPoint)sapMap.get(accessInfo);

            if (logger.isLoggable(Level.FINE)) {
              logger.log(Level.FINE,"Running query via protocol!: " +
                sap.getProtocol() +
                ", accessInfo " + accessInfo);
            }

            PropertyHintList propertyList = getPropertyHintListForQuery();
            propertyList.setAttributeValue("SAPAccessInfo",accessInfo);
            propLists.add(propertyList);

            ServiceAccessPointQueryThread query =
              new ServiceAccessPointQueryThread(sap, accessInfo, level,
                                                propertyList, sapListener);


            /*
             * Add thread to the thread pool
             */
            ManagedThreadPoolExecutor threadPool = getSAPQueryThreadPoolExecutor();
            runInThreadPool(threadPool, query, "query_queue_thread");
          }
          catch (Exception e) {
            logger.log(Level.WARNING,
                       "Exception while trying to query: {0}",
                       accessInfo);
            logger.log(Level.WARNING, "Exception: ", e);
          }
        }

        sapListener.waitForAllResponses();
        if (logger.isLoggable(Level.FINE)) {
          logger.log(Level.FINE, "Query complete");
        }
        // Must run before getOverallResult so access points that never answered are counted, with
        // status 9.
        setDefaultResults(propLists, sapListener);

        int sapQueryStatus = sapListener.getOverallResult();
        // No access points gives 9, which also rules out the extension query.
        if (sapMap.isEmpty())
        {
          sapQueryStatus = 9;
        }

        if (sapQueryStatus == 2)
        {
          /*
           * Result 2 is reported as 9, like a query with no SAPs
           */
          sapQueryStatus = 9;
        }

        /*
         * update the MEP and the SAP(s) with the new information
         */
        if (sapQueryStatus != 1) {
          updateAfterQuery(propLists, sapListener.getResults(), sapQueryStatus);
        }


        /**
         * Now, query other MEP Extensions, if we are doing a level 2
         * query and the SAP query result allows it
         */
        if (sapQueryStatus != 4 &&
            level == 2 &&
            sapQueryStatus != 8 &&
            sapQueryStatus != 3 &&
            sapQueryStatus != 7 &&
            sapQueryStatus != 9) {
          if (logger.isLoggable(Level.FINEST)) {
            logger.log(Level.FINEST, "RType "+getResourceType());
            logger.log(Level.FINEST, "CType "+getManageableComponentType());
          }
          USMSManageableEndpointService mepService = USMSManageableEndpointService.getInstance();

          int queryExtCount = mepService.mepQueryCount(getResourceType(), getManageableComponentType());

          if (queryExtCount > 0) {

            // This is the share of work already done by the access points. For example, 3 access
            // points and 1 extension give 300 / 4 = 75. The denominator is positive because
            // queryExtCount > 0, and integer division truncates.
            int percentComplete = (sapMap.size() * 100) / (queryExtCount + sapMap.size());
            status.setOverallPercentComplete(percentComplete);
            if (logger.isLoggable(Level.FINEST)) {
              logger.log(Level.FINEST, "Running lite query for X extensions: "+queryExtCount);
              logger.log(Level.FINEST, "Status going into lite query extensions: "+status.getOverallStatus()+
                                       ", percent complete: "+status.getOverallPercentComplete());
            }
            ServiceAccessPointStatusListener extendedQueryListener =
              new ServiceAccessPointStatusListener(queryExtCount, queryTimeout);

            // Stays 5 unless extendedQuery returns normally; an exception sets 3.
            int extendedQueryStatus = 5;
            try
            {
              mepService.extendedQuery(manageableEndpoint, reqID, status, extendedQueryListener);
              /*
               * get the result
               */
              extendedQueryStatus = extendedQueryListener.getOverallResult();
            }
            catch (Exception e)
            {
              logger.throwing(CLASSNAME, "query", e);
              extendedQueryStatus = 3;
            }
            if (logger.isLoggable(Level.FINEST)) {
              logger.log(Level.FINEST, "Status returning from lite query extensions: "+status.getOverallStatus()+
                                       ", percent complete: "+status.getOverallPercentComplete());
            }
            // Only a 5 from the access points combined with a 3 from the extensions changes the
            // result, to 6.
            if (sapQueryStatus == 5 &&
                extendedQueryStatus == 3)
            {
              sapQueryStatus = 6;
            }
          } else {
            if (logger.isLoggable(Level.FINEST)) {
              logger.log(Level.FINEST, "No lite query extensions for this MEP were found");
            }
          }
        }
        // Overwrites any overall status the extensions wrote into status; the percent complete is
        // kept.
        status.setOverallStatus(sapQueryStatus);
      } finally {
        try {
          if (listener != null) {
            listener.discoveryComplete(reqID, status);
          }
        } finally {
          // Level 1 clears the operational-status flag; every other level clears the lite-query
          // flag.
          if (level == 1) {
            isOpStatusQueryAlive = false;
          }
          else {
            isLiteQueryAlive = false;
          }
          if (logger.isLoggable(Level.FINE)) {
            logger.log(Level.FINE, "Done QueryQueueElement: "+name);
          }
        }
      }
    }

    /**
     * If any SAPs did not return a result, 
     * report status 9 for them on the listener.
     * 
     * @param propLists property lists of the queried SAPs
     * @param sapListener listener that collected the SAP results
     */
    protected void setDefaultResults(Collection<PropertyHintList> propLists, ServiceAccessPointStatusListener sapListener)
    {
      List<ServiceAccessPointStatus> results = sapListener.getResults();
      // Compares sizes only; when there are at least as many results as queried access points, no
      // defaults are added.
      if (propLists.size() <= results.size())
      {
        /**
         * Every queried SAP already has a result.
         * Nothing needs to be done to set default values.
         */
        return;
      }
      
      Set<String> sapAccessInfo = new HashSet<String>();
      for (ServiceAccessPointStatus result : results)
      {
        String id = result.getID();
        // Results without an ID cannot be matched and are skipped.
        if (id != null)
        {
          sapAccessInfo.add(id);
        }
      }
      Collection<String> sapsWithNoResult = new HashSet<String>();
      for (PropertyHintList propList : propLists)
      {
        String resultSapInfo = (String) propList.getAttributeValue(
          "SAPAccessInfo");
        // Lists without SAPAccessInfo are skipped. The set holds each missing access info once, so
        // duplicates get a single default.
        if (resultSapInfo != null && !sapAccessInfo.contains(resultSapInfo))
        {
          sapsWithNoResult.add(resultSapInfo);
        }
      }
      for (String id : sapsWithNoResult)
      {
        logger.log(Level.WARNING, "Setting default query results for : " + id + " on listener " + sapListener);
        ResourceCollectionStatus status = new ResourceCollectionStatus();
        status
          .setOverallStatus(9);
        // Reported through the same listener, so the missing access points count as answered with
        // 9 in later results.
        sapListener.discoveryComplete(id, status);
      }
    }

  }

}
