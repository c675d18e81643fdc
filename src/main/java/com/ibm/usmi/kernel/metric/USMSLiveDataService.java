/*
 * Keeps the live-data registry as a lazily created singleton. It holds metric definitions keyed by
 * a "[provider][program path]" ID, named groups of those IDs, metric providers loaded from the
 * platform extension registry, a cache of started live metrics and a cache of thresholds.
 * Metadata, task, threshold, tree-node and monitoring requests go to the provider named inside the
 * metric ID or in the metric's "Provider ID" property. Group, metric and threshold changes reach
 * registered listeners through one static dispatch method. Routed events and event-type publish or
 * unpublish notices are queued and handled in order on three daemon threads, which pass them to
 * thresholds. Endpoint deletions remove that endpoint's thresholds from every provider.
 */
package com.ibm.usmi.kernel.metric;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.events.USMSEventRouterService;
import com.ibm.usmi.kernel.manageableelement.USMSManageableElementService;
import com.ibm.usmi.services.events.IEvent;
import com.ibm.usmi.services.events.IEventDetail;
import com.ibm.usmi.services.events.IEventListener;
import com.ibm.usmi.services.events.IEventRouterService;
import com.ibm.usmi.services.events.IEventType;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementListener;
import com.ibm.usmi.services.manageableelement.IManageableElementService;
import com.ibm.usmi.services.manageableelement.ManageableElementEvent;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;
import com.ibm.usmi.services.metric.ILiveDataGroup;
import com.ibm.usmi.services.metric.ILiveDataListener;
import com.ibm.usmi.services.metric.ILiveDataMetric;
import com.ibm.usmi.services.metric.ILiveDataMetricProvider;
import com.ibm.usmi.services.metric.ILiveDataNode;
import com.ibm.usmi.services.metric.ILiveDataService;
import com.ibm.usmi.services.metric.ILiveDataThreshold;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Vector;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IExtensionDelta;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.IRegistryChangeEvent;
import org.eclipse.core.runtime.IRegistryChangeListener;
import org.eclipse.core.runtime.Platform;

/**
 * Implements the live-data service and also listens to registry changes, to pick up new metric
 * providers, and to routed events, for threshold status. The provider map and listener list are
 * static and the constructor reassigns them, so building a second instance would replace the
 * collections the first one works with.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2007, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")

public class USMSLiveDataService 
implements ILiveDataService, IRegistryChangeListener, IEventListener
{

  /**
   * Name of the group whose members are registered as dynamic properties at start-up. It is
   * created as user defined, so it is persisted, and a saved copy loaded earlier keeps its
   * membership.
   */
  public static final String COLUMN_MANAGEMENT = "Column Management";  

  /**
   * Key of the built-in group that every metric added through addMetric joins. It stays read-only
   * except inside the short locked blocks that add or remove its members.
   */
  private final static String ALL_METRICS = "AllMetrics";

  // default threshold task IDs
  private final static String DEFAULT_NUMERIC_THRESHOLD_TASK_ID = "com.ibm.usmi.console.widgets.livedata.task.LiveDataNumericThresholdTask";
  /**
   * Task IDs that getTaskID hands out for the activate and edit threshold tasks when the provider
   * names none. The numeric one is used when the metric's "Data Type" property is "Numeric", and
   * the string one otherwise.
   */
  private final static String DEFAULT_STRING_THRESHOLD_TASK_ID = "com.ibm.usmi.console.widgets.livedata.task.LiveDataStringThresholdTask";

  /**
   * Resource type given to every metric definition that addMetric creates.
   */
  private static final String RESOURCE_TYPE_METRIC = "Metric";

  /**
   * Event detail ID that marks an event as belonging to a threshold. The detail's data, turned
   * into a string, is the threshold ID that the event processor thread looks up.
   */
  private static final String THRESHOLD_ID_EVENT_DETAIL_ID = "ThresholdID";

  /**
   * The single instance, set once under the class lock in getInstance.
   */
  private static USMSLiveDataService metricService;
  /**
   * Metric providers keyed by their own provider ID. The map is static so that the static nested
   * endpoint listener can read it without an instance.
   */
  private static Map<String,ILiveDataMetricProvider> providers;
  /**
   * Groups keyed by group name, including groups loaded from persistence and the two built-in
   * groups.
   */
  private final Map<String,ILiveDataGroup> liveDataGroups;
  /**
   * Started live metrics keyed by createMetricKey, which combines endpoint, metric ID and locale.
   * An entry is dropped in stopMonitoring once its monitor count falls to zero.
   */
  private final Map<String,ILiveDataMetric> liveDataMetrics;  
  /**
   * Metric definitions keyed by metric ID. Every group holds IDs that index into this map.
   */
  private final Map<String,ResourceInstance> metrics;
  /**
   * Threshold cache. getAllThresholds refreshes it, addThreshold and removeThreshold keep it in
   * step, and the two event-type threads lock it while walking it.
   */
  private final List<ILiveDataThreshold> thresholds;
  /**
   * Filters gathered from all providers on the first call to getResourceListCriteria and reused
   * after that.
   */
  private ResourceListCriteria resourceListCriteria;
  /**
   * Each of these three threads drains its own unbounded queue. Work handed over by the listener
   * callbacks is therefore handled in arrival order without holding up the caller.
   */
  private final USMSLiveDataEventProcessorThread eventProcessorThread;
  private final USMSLiveDataEventTypePublishProcessorThread eventTypePublishProcessorThread;
  private final USMSLiveDataEventTypeUnpublishProcessorThread eventTypeUnpublishProcessorThread;
  /**
   * Listener registered with the manageable element service in the constructor, for endpoint
   * elements.
   */
  private DefaultMepChangeListener meListener = null;
  /**
   * Receivers of the numbered change notices sent by notifyLiveDataListeners. The list is static
   * because that method is static.
   */
  private static List<ILiveDataListener> liveDataListeners;

  private static final String CLASSNAME = USMSLiveDataService.class.getName();
  private static final String LOGGER = "com.ibm.usmi.kernel.metric";
  /**
   * Package-wide logger for this class. Each nested class creates its own logger.
   */
  private static final Logger logger = Logger.getLogger(LOGGER);

  // Constructor
  private USMSLiveDataService()
  {
    if(logger.isLoggable(Level.FINER)){
      logger.entering(CLASSNAME, "constructor");
    }
    // Both static collections are assigned first. addLiveDataGroup below notifies listeners
    // through the static list, which would otherwise still be null on the first construction.
    providers = Collections.synchronizedMap(new HashMap<String,ILiveDataMetricProvider>());
    liveDataListeners = Collections.synchronizedList(new ArrayList<ILiveDataListener>());
    liveDataGroups = Collections.synchronizedMap(new HashMap<String,ILiveDataGroup>());
    liveDataMetrics = Collections.synchronizedMap(new HashMap<String,ILiveDataMetric>());
    metrics = Collections.synchronizedMap(new HashMap<String,ResourceInstance>());
    thresholds = Collections.synchronizedList(new ArrayList<ILiveDataThreshold>());
    eventProcessorThread = new USMSLiveDataEventProcessorThread();
    eventTypePublishProcessorThread = new USMSLiveDataEventTypePublishProcessorThread();
    eventTypeUnpublishProcessorThread = new USMSLiveDataEventTypeUnpublishProcessorThread();


    // Persisted groups are put in the map before the two built-in groups are created.
    // addLiveDataGroup keeps an existing group of the same name, so a saved Column Management
    // group keeps its members and is not saved again.
    loadUserGroupsFromPersistence();

    // create an all metric group
    this.addLiveDataGroup(
        ALL_METRICS, 
        true,  // read-only 
        false, // hidden?
        false, // doesn't support priority ordering
        false, // not user defined
        "All Metrics", 
        "All metrics configured for Live Data",
        null); // start with no members

    // create an group for managing columns
    this.addLiveDataGroup(
        COLUMN_MANAGEMENT,
        false, // read-only
        false, // hidden?
        false, // doesn't support priority ordering
        true,  // user defined
        true,  // system defined
        "Column Management",
        "All monitors available as dynamic properties",
        null); // start with no members

    // Providers are loaded before thresholds are read, because getAllThresholds asks each
    // registered provider. initializeThresholdStatus also registers this service for routed
    // events, and those events wait in the queue until the processor thread starts below.
    retrieveExtensions();
    initializeThresholdStatus();

    // Register every metric defined in the Column Management group to
    // the dynamic property provider
    ILiveDataGroup group = getLiveDataGroup(COLUMN_MANAGEMENT);
    // Only members whose definitions are already in the metrics map at this point are registered
    // as dynamic properties. IDs without a definition are skipped.
    String[] members = group.getMembers();
    if(members != null && members.length > 0){
      for(String member : members){
        ResourceInstance metricDefinition = metrics.get(member);
        if(metricDefinition != null){
          USMSLiveDataDynamicPropertyProvider.registerMetric(metricDefinition);
        }   
      }
    }

    // register MEP change listener
    IManageableElementService meSvc = USMSManageableElementService.getInstance();
    meListener = new DefaultMepChangeListener();
    // Builds the filter text ElementType =
    // 'com.ibm.usmi.services.manageableendpoint.IManageableEndpoint' on the "System" list, so
    // notifications are requested for endpoint elements.
    StringBuffer buffer = new StringBuffer();
    buffer.append("ElementType = '");
    buffer.append("com.ibm.usmi.services.manageableendpoint.IManageableEndpoint");
    buffer.append('\'');
    ResourceCollectionCriteria criteria = new ResourceCollectionCriteria();
    criteria.addResourceListCriteria(new ResourceListCriteria("System", null, buffer.toString()));
    meSvc.registerNotificationListener(meListener, criteria);

    // kick off the event processor thread
    eventProcessorThread.startEventProcessorThread();
    // The worker threads start last. They are daemon threads, so they don't keep the JVM running.
    eventTypePublishProcessorThread
    .startEventTypePublishProcessorThread();
    eventTypeUnpublishProcessorThread
    .startEventTypeUnpublishProcessorThread();

    if(logger.isLoggable(Level.FINER))
    {
      logger.exiting(CLASSNAME, "constructor");
    }
  }

  // Implementation of this class as a singleton
  public static USMSLiveDataService getInstance() {
    // Creates the instance lazily under the class lock. On the first call the whole constructor
    // runs inside that lock, including provider loading and thread start.
    synchronized(USMSLiveDataService.class)
    {
      if (metricService == null) {
        metricService = new USMSLiveDataService();
      }
    }
    return metricService;
  }

  // IMPLEMENTATION OF THE SERVICE INTERFACE

  public String[] getProviderIDs()
  {
    // Sizes the array from the map first, then fills it in map order. Each ID is read from the
    // provider object itself, not from the map key.
    if(logger.isLoggable(Level.FINER)){
      logger.entering(CLASSNAME, "getProviderIDs");
    }
    int count = 0;
    String[] providerIDList = new String[providers.size()];
    Iterator<Map.Entry<String, ILiveDataMetricProvider>> iterator = providers.entrySet().iterator();
    while(iterator.hasNext())
    {
      providerIDList[count++] = iterator.next().getValue().getProviderID();
    }
    if(logger.isLoggable(Level.FINER)){
      logger.exiting(CLASSNAME, "getProviderIDs", Arrays.toString(providerIDList));
    }
    return providerIDList;
  }

  public ResourceListCriteria getResourceListCriteria()
  {
    if(logger.isLoggable(Level.FINER)){
      logger.entering(CLASSNAME, "getResourceListCriteria");
    }
    // Built only once. The first call merges every provider's filters into one criteria object,
    // and later calls return that same object. A provider that throws is logged and left out while
    // the others still contribute, and a null filter array adds nothing.
    if(this.resourceListCriteria == null){
      resourceListCriteria = new ResourceListCriteria();
      Iterator<Map.Entry<String, ILiveDataMetricProvider>> providerIter = providers.entrySet().iterator();
      while(providerIter.hasNext()){
        ILiveDataMetricProvider provider = providerIter.next().getValue();
        try {
          ResourceFilter[] filters = provider.getResourceFilters();
          if(logger.isLoggable(Level.FINER)){
            logger.logp(Level.FINER, CLASSNAME, "getResourceListCriteria", "provider = " + provider.getProviderID() + ", filters = " + Arrays.toString(filters));
          }
          if(filters != null){
            for(ResourceFilter filter : filters){
              this.resourceListCriteria.addResourceFilter(filter);
            }
          }
        } catch(Throwable t) {
          if (logger.isLoggable(Level.SEVERE))
          {
            logger.logp(Level.SEVERE, CLASSNAME, "getResourceListCriteria", "Exception getting resource filters from " + provider.getProviderID(), t);
          }
        }
      }
    }
    if(logger.isLoggable(Level.FINER)){
      logger.exiting(CLASSNAME, "getResourceListCriteria", this.resourceListCriteria.toString());
    }
    return this.resourceListCriteria;
  }

  /**
   * The shorter overloads default userDefined to false and systemDefined to true, so groups made
   * through them are not persisted.
   */
  public ILiveDataGroup addLiveDataGroup(String liveDataGroupName,
      boolean readOnly, boolean hidden, boolean priorityOrdering, String displayName,
      String description) 
  {
    return addLiveDataGroup(liveDataGroupName, readOnly, hidden, priorityOrdering, false, true, displayName, description, null);
  }

  public ILiveDataGroup addLiveDataGroup(String liveDataGroupName,
      boolean readOnly, boolean hidden, boolean priorityOrdering, String displayName,
      String description, String[] members) 
  {
    return addLiveDataGroup(liveDataGroupName, readOnly, hidden, priorityOrdering, false, true, displayName, description, members);
  }  

  /**
   * Fills in systemDefined = true and keeps the caller's other choices. With userDefined true, the
   * new group is written to persistence.
   */
  @Override
  public ILiveDataGroup addLiveDataGroup(String liveDataGroupName,
      boolean readOnly, boolean hidden, boolean priorityOrdering, boolean userDefined, String displayName, 
      String description, String[] members) 
  {
    return addLiveDataGroup(liveDataGroupName, readOnly, hidden, priorityOrdering, userDefined, true, displayName, description, members);
  }

  @Override
  public ILiveDataGroup addLiveDataGroup(String liveDataGroupName, boolean readOnly,
      boolean hidden, boolean priorityOrdering, boolean userDefined,
      boolean systemDefined, String displayName,
      String description, String[] members)
  {
    // A group is created only for an unused name. If the name exists, the existing group is
    // returned untouched: none of the arguments are applied, nothing is saved and no listener is
    // told. A new group is saved only when user defined, and listeners get type 4 through added().
    if(logger.isLoggable(Level.FINER)){
      logger.entering(CLASSNAME, "addLiveDataGroup");
    }
    ILiveDataGroup liveDataGroup = liveDataGroups.get(liveDataGroupName);
    if (liveDataGroup == null)
    {
      liveDataGroup = new USMSLiveDataGroup(liveDataGroupName, readOnly, hidden, priorityOrdering, userDefined, systemDefined, displayName, description, members);
      liveDataGroups.put(liveDataGroupName, liveDataGroup);
      if(userDefined){
        saveGroupToPersistence((USMSLiveDataGroup)liveDataGroup);
      }
      notifyLiveDataListeners(liveDataGroupName, 4);
    }

    if(logger.isLoggable(Level.FINER)){
      logger.exiting(CLASSNAME, "addLiveDataGroup");
    }
    return liveDataGroup;
  }


  @Override
  public void addLiveDataGroup(ILiveDataGroup liveDataGroup) {
    // Ignores null and names already present. Only user-defined groups of this package's own group
    // class can be persisted. Other implementations are kept in memory only, though listeners are
    // still told with type 4.
    if(logger.isLoggable(Level.FINER)){
      logger.entering(CLASSNAME, "addLiveDataGroup", liveDataGroup);
    }
    if ((liveDataGroup != null) && (!liveDataGroups.containsKey(liveDataGroup.getName())))
    {
      liveDataGroups.put(liveDataGroup.getName(), liveDataGroup);
      if(liveDataGroup.isUserDefined() && liveDataGroup instanceof USMSLiveDataGroup){
        saveGroupToPersistence((USMSLiveDataGroup) liveDataGroup);
      }
      notifyLiveDataListeners(liveDataGroup.getName(), 4);
    }
    if(logger.isLoggable(Level.FINER)){
      logger.exiting(CLASSNAME, "addLiveDataGroup");
    }
  }

  /**
   * Returns null for an unknown name.
   */
  public ILiveDataGroup getLiveDataGroup(String liveDataGroupName) {
    return liveDataGroups.get(liveDataGroupName);
  }

  public ILiveDataGroup[] getLiveDataGroups() 
  {
    if(logger.isLoggable(Level.FINER)){
      logger.entering(CLASSNAME, "getLiveDataGroups");
    }
    // Locks the synchronized map for the whole copy, as Collections.synchronizedMap requires for
    // iteration. The array size and its contents therefore come from one consistent state.
    int count = 0;
    ILiveDataGroup[] liveDataGroupList;
    synchronized(liveDataGroups){
      liveDataGroupList = new ILiveDataGroup[liveDataGroups.size()];
      Iterator<Map.Entry<String,ILiveDataGroup>> iterator = liveDataGroups.entrySet().iterator();
      while (iterator.hasNext()) 
      {
        liveDataGroupList[count++] = iterator.next().getValue();
      }
    }

    if(logger.isLoggable(Level.FINER)){
      logger.exiting(CLASSNAME, "getLiveDataGroups", liveDataGroupList);
    }
    return liveDataGroupList;
  }

  public void removeLiveDataGroup(String liveDataGroupName)
  {
    // Removes the group and, if it is this package's group class, deletes its saved copy whether
    // or not it was user defined. Listeners get type 5 through removed(). An unknown name does
    // nothing, and the member metrics stay defined.
    if(logger.isLoggable(Level.FINER)){
      logger.entering(CLASSNAME, "removeLiveDataGroup");
    }
    ILiveDataGroup liveDataGroup = liveDataGroups.get(liveDataGroupName);
    if (liveDataGroup != null) 
    {
      ILiveDataGroup group = liveDataGroups.remove(liveDataGroupName);
      if(group != null && group instanceof USMSLiveDataGroup){
        deleteGroupFromPersistence((USMSLiveDataGroup)group);
      }
      notifyLiveDataListeners(liveDataGroupName, 5);
    }
    if(logger.isLoggable(Level.FINER)){
      logger.exiting(CLASSNAME, "removeLiveDataGroup");
    }
  }

  /**
   * The convenience overloads pass null for the metadata or group names they leave out.
   */
  public String addMetric(String metricName, String providerId, String programPath)
  {
    return addMetric(metricName, providerId, programPath, null, null);
  }

  public String addMetric(String metricName, String providerId, String programPath, 
      Property[] metadata)
  {
    return addMetric(metricName, providerId, programPath, metadata, null);
  }

  public String addMetric(String metricName, String providerId, String programPath, 
      String[] groupNames)
  {
    return addMetric(metricName, providerId, programPath, null, groupNames);
  }

  public String addMetric(String metricName, String providerId, 
      String programPath, Property[] metadata, 
      String[] groupNames)
  {
    // Builds the metric ID from the provider ID and program path; provider "cpu" with path "load"
    // gives "[cpu][load]". A null or empty name, provider ID or path is logged and returns null.
    // If the ID is already defined it is returned as it is, and the name, metadata and group names
    // are not applied.
    if(logger.isLoggable(Level.FINER)){
      logger.entering(CLASSNAME, "addMetric");
    }
    if(metricName != null && metricName.length() != 0){
      if(providerId != null && providerId.length() != 0){
        if(programPath != null && programPath.length() != 0){
          // construct metricId.
          String metricId = "[" + providerId + "]" + "[" + programPath + "]"; 
          ResourceInstance rscInstance = metrics.get(metricId);       
          if(rscInstance == null){
            // Metadata that fails to apply is logged, and the definition is still stored without
            // it.
            rscInstance = new ResourceInstance(metricName, metricId, RESOURCE_TYPE_METRIC);
            try
            {
              if(metadata != null){
                rscInstance.setProperties(metadata);
              }
            }catch(ResourceCollectionException e)
            {
              if(logger.isLoggable(Level.SEVERE))
                logger.logp(Level.SEVERE,CLASSNAME, "addMetric","Error setting metadata for the metric", e);
            }
            metrics.put(metricId, rscInstance);
            // Listeners receive the metric name here, with type 1. removeMetric and
            // setMetricMetadata pass the metric ID instead.
            this.notifyLiveDataListeners(metricName, 1);
            // The read-only flag of All Metrics is cleared only around the member change and then
            // set back. Holding the group's monitor keeps these three calls together against other
            // code that synchronizes on the same group, as removeMetric does.
            synchronized(liveDataGroups.get(ALL_METRICS))
            {
              liveDataGroups.get(ALL_METRICS).setReadOnly(false);
              liveDataGroups.get(ALL_METRICS).addMember(metricId);
              liveDataGroups.get(ALL_METRICS).setReadOnly(true);
            }

            // Each named group gets the ID. Names with no matching group are logged and skipped,
            // and groups that do exist are changed without any listener notice.
            if(groupNames != null){
              for(int ii = 0; ii < groupNames.length; ii++){
                ILiveDataGroup group = liveDataGroups.get(groupNames[ii]);
                if(group != null){
                  group.addMember(metricId);                  
                } else {
                  if(logger.isLoggable(Level.SEVERE))
                    logger.logp(Level.SEVERE,CLASSNAME, "addMetric","Group with group name: " + groupNames[ii] + " does not exist!");
                }
              }
            }
          }
          if(logger.isLoggable(Level.FINER)){
            logger.exiting(CLASSNAME, "addMetric");
          }
          return metricId;
        } else {
          if(logger.isLoggable(Level.SEVERE)){
            logger.logp(Level.SEVERE, CLASSNAME, "addMetric",
                "Program path is not valid for metric: " + metricName + " " +
                " Provider: " + providerId);
          }
          return null;
        }
      } else {
        if(logger.isLoggable(Level.SEVERE)){
          logger.logp(Level.SEVERE, CLASSNAME, "addMetric",
              "Provider ID is not valid for metric: " + metricName);
        }
        return null;
      }
    } else {
      if(logger.isLoggable(Level.SEVERE)){
        logger.logp(Level.SEVERE, CLASSNAME, "addMetric",
        "Metric name is not valid");
      }
      return null;
    }
  }

  @Override
  public ResourceInstance getMetric(String metricId) {
    return metrics.get(metricId);
  }

  @Override
  public ResourceInstance[] getMetrics() {
    // Returns a snapshot array of all definitions; metrics added later don't appear in it.
    if(logger.isLoggable(Level.FINER)){
      logger.entering(CLASSNAME, "getMetrics");
    }
    ResourceInstance[] metricList = null;
    if (metrics != null) 
    {
      Collection<ResourceInstance> riValues = metrics.values();
      metricList = riValues.toArray(new ResourceInstance[riValues.size()]);
    }
    if(logger.isLoggable(Level.FINER)){
      logger.exiting(CLASSNAME, "getMetrics");
    }
    return metricList;
  }

  /**
   * Reads the property from the stored definition only. An unknown metric ID gives null.
   */
  public Property getMetricMetadata(String metricId, String name, Locale locale)
  {
    if(logger.isLoggable(Level.FINER)){
      logger.entering(CLASSNAME, "getMetricMetadata(String metricId = " + metricId + ", String name = " + name + ", Locale locale = " + locale + ")", "start");
    }
    Property property = null;
    ResourceInstance metricDefinition = metrics.get(metricId);
    if(metricDefinition != null){
      property = metricDefinition.getProperty(name);
    }
    if(logger.isLoggable(Level.FINER)){
      logger.exiting(CLASSNAME, "getMetricMetadata(String metricId, String name, Locale locale)","end result = " + property);       
    }
    return property;
  }

  /**
   * Returns a new array holding the definition's properties, or an empty array for an unknown ID.
   */
  public Property[] getMetricMetadata(String metricId, Locale locale)
  {
    if(logger.isLoggable(Level.FINER)){
      logger.entering(CLASSNAME, "getMetricMetadata(String metricId = " + metricId + ", Locale locale = " + locale + ")", "start");
    }
    Property[] propertyList = new Property[0];  //return empty array if no properties
    if(metrics.get(metricId) != null){
      propertyList = new Property[metrics.get(metricId).getProperties().length];
      //get all the properties of the metric
      for(int ii = 0; ii < metrics.get(metricId).getProperties().length; ii++){
        propertyList[ii] = metrics.get(metricId).getProperties()[ii];
      }
    }
    if(logger.isLoggable(Level.FINER)){
      logger.exiting(CLASSNAME, "getMetricMetadata(String metricId, Locale locale)", "end result = " + Arrays.toString(propertyList));
    }
    return propertyList;
  }

  /**
   * This method returns a list of properties for the metric with the 
   * metricId running against the endpoint with the MOID.
   */
  @Override
  public Property[] getMetricMetadata(String metricId, Locale locale,
      long MOID) {
    // Prefers what the provider reports for this endpoint. The provider is found through the
    // definition's "Provider ID" property and asked with the "Program Path" value. If that
    // provider throws, or either property is missing, the stored properties are returned instead.
    // An unknown metric ID, or a provider ID that isn't registered, gives an empty array.
    if(logger.isLoggable(Level.FINER)){
      logger.entering(CLASSNAME, "getMetricMetadata(String metricId = " + metricId + ", Locale locale = " + locale + ", , long MOID = " + MOID +")", "start");
    }
    // first attempt to get the properties from the provider, using the
    // provider ID and the program path from the metric definition.
    Property[] propertyList = new Property[0]; //return empty array if no properties  

    ResourceInstance metricDefinition = metrics.get(metricId);
    if(metricDefinition != null){
      Property providerIdProp = metricDefinition.getProperty("Provider ID");
      Property progPathProp = metricDefinition.getProperty("Program Path");
      if((providerIdProp != null)&&(progPathProp !=null)){
        String providerId = providerIdProp.getValue();
        String progPath = progPathProp.getValue();
        ILiveDataMetricProvider provider = providers.get(providerId);
        if(provider != null){
          try{
            propertyList = provider.getMetricMetadata(MOID,progPath, locale);
          } catch( Throwable t ){
            if(logger.isLoggable(Level.SEVERE)){
              logger.logp(Level.SEVERE,CLASSNAME, "getMetricMetaData(String, Locale, long)",
                  "Exception caught get properties from the provider", t);        
            }
            /*
             *  get default properties if there is
             *  an issue getting the properties
             */
            propertyList = metricDefinition.getProperties();
          }
        }
      } else {
        /*
         *  get default properties if the metric definition
         *  lacks the provider ID or the program path
         */
        propertyList = metricDefinition.getProperties();
      }
    }
    if(logger.isLoggable(Level.FINER)){
      logger.exiting(CLASSNAME, "getMetricMetadata(String metricId, Locale locale, long MOID)","end result = " + Arrays.toString(propertyList)); 
    }
    return propertyList;
  }

  public void removeMetric(String metricId) 
  {
    // Unknown IDs do nothing. Listeners get type 3 with the ID before the groups change. The ID is
    // taken out of All Metrics under the read-only toggle, and then every group, All Metrics
    // included, is asked to remove it, using a snapshot from getLiveDataGroups.
    if(logger.isLoggable(Level.FINER)){
      logger.entering(CLASSNAME, "removeMetric","metricId=" + metricId);
    }
    ResourceInstance rscInstance = metrics.remove(metricId);
    if(rscInstance != null)
    {
      this.notifyLiveDataListeners(metricId, 3);
      synchronized(liveDataGroups.get(ALL_METRICS))
      {
        liveDataGroups.get(ALL_METRICS).setReadOnly(false);
        liveDataGroups.get(ALL_METRICS).removeMember(metricId);
        liveDataGroups.get(ALL_METRICS).setReadOnly(true);
      }
      for(ILiveDataGroup group : getLiveDataGroups()){
        group.removeMember(metricId);
      }
    }
    if(logger.isLoggable(Level.FINER)){
      logger.exiting(CLASSNAME, "removeMetric");
    }
  }

  @Override
  public void setMetricMetadata(String metricId, Property[] properties) {
    if(logger.isLoggable(Level.FINER)){
      logger.entering(CLASSNAME, "setMetricMetadata");
    }
    // Replaces the whole property set; the old properties are cleared first so none survive. A
    // failure at either step is logged and the next step still runs. A null array leaves the
    // metric with no properties. Whenever the ID is known, listeners get type 2 afterwards.
    ResourceInstance rscInstance = metrics.get(metricId);
    if(rscInstance != null)
    {
      if(logger.isLoggable(Level.WARNING))
        logger.log (Level.WARNING,"Changing metric " + metricId + " metadata");
      try {
        //Remove all old properties before setting the new ones
        rscInstance.removeAllProperties();
      } catch(ResourceCollectionException e) {
        if(logger.isLoggable(Level.SEVERE))
          logger.logp(Level.SEVERE,CLASSNAME, "setMetricMetadata","Error removing current metric metadata", e);
      }
      try
      {
        if(properties != null){
          rscInstance.setProperties(properties);
        }
      }catch(ResourceCollectionException e)
      {
        if(logger.isLoggable(Level.SEVERE))
          logger.logp(Level.SEVERE,CLASSNAME, "setMetricMetadata","Error setting metric metadata", e);
      }
      this.notifyLiveDataListeners(metricId, 2);
    }
    if(logger.isLoggable(Level.FINER)){
      logger.exiting(CLASSNAME, "setMetricMetadata");
    }
  }

  @Override
  public void setMetricMetadata(String metricId, String propertyName,
      Object propertyValue) {
    if(logger.isLoggable(Level.FINER)){
      logger.entering(CLASSNAME, "setMetricMetadata");
    }
    // Updates one property in place when it exists and adds it otherwise. Unlike the array form,
    // this tells no listener and logs no warning.
    ResourceInstance rscInstance = metrics.get(metricId);
    if(rscInstance != null)
    {
      try
      {
        Property prop = rscInstance.getProperty(propertyName);
        if(prop != null){
          prop.setValueObject(propertyValue);
        } else {
          prop = new Property(propertyName, propertyValue);
          rscInstance.setProperty(prop);
        }
      }catch(ResourceCollectionException e)
      {
        if(logger.isLoggable(Level.SEVERE))
          logger.logp(Level.SEVERE,CLASSNAME, "setMetricMetadata","Error setting metric metadata", e);
      }
    }
    if(logger.isLoggable(Level.FINER)){
      logger.exiting(CLASSNAME, "setMetricMetadata");
    }
  }

  @Override
  public String getTaskID(String metricID,String taskIdentifier) {
    if (logger.isLoggable(Level.FINER)) {
      logger.entering(CLASSNAME, "getTaskID");
    }

    // The provider is found through the definition's "Provider ID" property and asked first. A
    // default is chosen only when it returns null and the identifier is "TaskActivateThreshold" or
    // "TaskEditThreshold". A metric whose "Data Type" is "Numeric" then gets the numeric threshold
    // task, and any other or missing type gets the string one. An unknown metric, a missing
    // property or an unregistered provider gives null.
    String taskID = null;

    ResourceInstance rscInstance = metrics.get(metricID);
    if (rscInstance != null) {
      Property providerIdProperty = rscInstance.getProperty("Provider ID");
      String providerId = (providerIdProperty != null) ? providerIdProperty.getValue() : null;
      if (providerId != null) {
        ILiveDataMetricProvider metricProvider = providers.get(providerId);
        if (metricProvider != null) {
          taskID = metricProvider.getTaskID(taskIdentifier);
          if (taskID == null) {
            // check if taskID for the metricID is for activate or edit thresholds
            if (taskIdentifier.equals("TaskActivateThreshold")
                || taskIdentifier.equals("TaskEditThreshold")) {
              // a metric that does not define its own task gets a default task
              taskID = DEFAULT_STRING_THRESHOLD_TASK_ID;
              // check for the threshold type
              Property dataTypeProp = rscInstance.getProperty("Data Type");
              if (dataTypeProp != null) {
                if ("Numeric".equals(dataTypeProp.getValue())) {                  
                  taskID = DEFAULT_NUMERIC_THRESHOLD_TASK_ID;
                }
              }
            }
          }
        }
      }
    }
    if (logger.isLoggable(Level.FINER)) {
      logger.exiting(CLASSNAME, "getTaskID");
    }
    return taskID;
  }
  
  /**
   * Asks the named provider directly for this endpoint. No default task is supplied, and an
   * unknown provider gives null.
   */
  public String getTaskID(String providerID, long MOID, 
      String taskIdentifier)
  {
    if(logger.isLoggable(Level.FINER)){
      logger.entering(CLASSNAME, "getTaskID");
    }
    
    String taskID = null;
    ILiveDataMetricProvider metricProvider = providers.get(providerID);
    if(metricProvider != null){
      taskID = metricProvider.getTaskID(taskIdentifier, MOID);
    }
    if(logger.isLoggable(Level.FINER)){
      logger.exiting(CLASSNAME, "getTaskID");
    }
    return taskID;
  }

  /* 
   *  A member of the group may not have a cached live data metric yet, so
   *  the metric is requested from its provider when it is not cached for
   *  the endpoint and locale.
   */
  public ILiveDataMetric[] startMonitoring(long[] MOIDs, String groupName,
      Locale locale) {
    if(logger.isLoggable(Level.FINER)){
      logger.entering(CLASSNAME, "startMonitoring");
    }
    // The group must exist. For each member, the provider ID is the text from index 1 up to the
    // first ']'; members whose provider isn't registered are skipped. For member "[cpu][load]" the
    // provider is "cpu". When a new metric is needed, that provider receives everything after the
    // first ']' as the program path, here "[load]".
    ILiveDataMetric liveDataMetric;
    String providerId = null;
    String programPath = null;
    String metricId = null;


    ILiveDataGroup ldGroup = liveDataGroups.get(groupName);
    ArrayList<ILiveDataMetric> liveDataList = new ArrayList<ILiveDataMetric>();

    //Loop through the members of the group
    for(int jj = 0; jj < ldGroup.getMembers().length; jj++){
      metricId = ldGroup.getMembers()[jj];
      providerId = metricId.substring(1, metricId.indexOf(']'));

      // make sure the provider is a valid provider before trying to create the metric
      if(providers.get(providerId) != null){

        //Loop through the list of Managed OIDs
        for(int ii = 0; ii < MOIDs.length; ii++){
          // Endpoint 42, member "[cpu][load]" and Locale.US give the key "42;[cpu][load];en_US".
          String metricKey = createMetricKey(MOIDs[ii], metricId, locale);
          liveDataMetric = liveDataMetrics.get(metricKey);

          // A cached metric is replaced when its locale differs from the requested one, compared
          // first by reference and then by equals. A null requested locale against a non-null
          // cached locale also forces a new metric.
          if(liveDataMetric == null || (liveDataMetric.getLocale() != locale && (locale == null || !locale.equals(liveDataMetric.getLocale())))){
            programPath = metricId.substring(metricId.indexOf(']') + 1);
            liveDataMetric = providers.get(providerId).getLiveDataMetric(MOIDs[ii], programPath, locale);    		
          }
          try{
            // startMonitoring is called for every request, whether the metric is reused or new.
            // The metric is cached and returned only if that call doesn't throw. A provider that
            // returns null just leaves that endpoint out of the result. stopMonitoring drops the
            // cache entry once the monitor count reaches zero.
            if(liveDataMetric != null){
              liveDataMetric.startMonitoring();
              liveDataMetrics.put(metricKey, liveDataMetric);
              liveDataList.add(liveDataMetric);
            }
          } catch(Throwable t){
            if(logger.isLoggable(Level.SEVERE))
              logger.logp(Level.SEVERE,CLASSNAME,"startMonitoring - group", 
                  "Exception starting monitoring on metricId: " + metricId + " providerId: " + providerId, t);

          }
        }
      }
    }    
    if(logger.isLoggable(Level.FINER))
    {
      logger.exiting(CLASSNAME, "startMonitoring");
    }
    ILiveDataMetric[] liveDataArray = new ILiveDataMetric[liveDataList.size()];
    liveDataList.toArray(liveDataArray);
    return liveDataArray;
  }

  /**
   * Same steps as the group form, but for an explicit list of metric IDs. Each ID needs a ']'
   * after its provider part for the substring calls to succeed.
   */
  public ILiveDataMetric[] startMonitoring(long[] MOIDs,
      String[] metricIds, 
      Locale locale) {
    if(logger.isLoggable(Level.FINER)){
      logger.entering(CLASSNAME, "startMonitoring");
    }
    ILiveDataMetric liveDataMetric;
    String providerId = null;
    ArrayList<ILiveDataMetric> liveDataList = new ArrayList<ILiveDataMetric>();
    String programPath = null;
    String metricId = null;
    for(int jj = 0; jj < metricIds.length; jj++){
      metricId = metricIds[jj];
      providerId = metricId.substring(1, metricId.indexOf(']'));

      // make sure the provider is a valid provider before trying to create the metric
      if(providers.get(providerId) != null){

        for(int ii = 0; ii < MOIDs.length; ii++){
          String metricKey = createMetricKey(MOIDs[ii], metricId, locale);
          liveDataMetric = liveDataMetrics.get(metricKey);

          if(liveDataMetric == null || (liveDataMetric.getLocale() != locale && (locale == null || !locale.equals(liveDataMetric.getLocale())))){
            programPath = metricId.substring(metricId.indexOf(']') + 1);
            liveDataMetric = providers.get(providerId).getLiveDataMetric(MOIDs[ii], programPath, locale);    		
          }
          try{
            if(liveDataMetric != null){
              liveDataMetric.startMonitoring();
              liveDataMetrics.put(metricKey, liveDataMetric);
              liveDataList.add(liveDataMetric);
            }
          } catch(Throwable t){
            if(logger.isLoggable(Level.SEVERE))
              logger.logp(Level.SEVERE,CLASSNAME,"startMonitoring - metricIds", 
                  "Exception starting monitoring on metricId: " + metricId + " providerId: " + providerId, t);

          }
        }
      }
    }
    if(logger.isLoggable(Level.FINER))
    {
      logger.exiting(CLASSNAME, "startMonitoring");
    }
    ILiveDataMetric[] liveDataArray = new ILiveDataMetric[liveDataList.size()];
    liveDataList.toArray(liveDataArray);
    return liveDataArray;
  }

  public void stopMonitoring(long[] MOIDs, String groupName,
      Locale locale) {
    // Uses the same key as startMonitoring; the group must exist. A cached metric is stopped only
    // when its locale equals the requested one. It leaves the cache once its monitor count reaches
    // zero, so a later start gets a fresh metric from the provider. Keys with nothing cached are
    // skipped.
    if(logger.isLoggable(Level.FINER)){
      logger.entering(CLASSNAME, "stopMonitoring");
    }
    ILiveDataMetric liveDataMetric;
    String providerId = null;
    String metricId = null;  

    ILiveDataGroup ldGroup = liveDataGroups.get(groupName);

    //Loop through the members of the group
    for(int jj = 0; jj < ldGroup.getMembers().length; jj++){
      metricId = ldGroup.getMembers()[jj];
      providerId = metricId.substring(1, metricId.indexOf(']'));

      // make sure the provider is a valid provider before looking up the metric
      if(providers.get(providerId) != null){

        //Loop through the list of Managed OIDs
        for(int ii = 0; ii < MOIDs.length; ii++){
          String metricKey = createMetricKey(MOIDs[ii], metricId, locale);
          liveDataMetric = liveDataMetrics.get(metricKey);

          if((liveDataMetric!=null)&&(liveDataMetric.getLocale().equals(locale))){
            liveDataMetric.stopMonitoring();
            if(liveDataMetric.getMonitorCount() == 0){
              liveDataMetric = liveDataMetrics.remove(metricKey);
            }    		
          }
        }   
      }
    }
    if(logger.isLoggable(Level.FINER))
    {
      logger.exiting(CLASSNAME, "stopMonitoring");
    }
  }

  /**
   * Same as the group form, but for an explicit list of metric IDs.
   */
  public void stopMonitoring(long[] MOIDs, String[] metricIds,
      Locale locale) {
    if(logger.isLoggable(Level.FINER)){
      logger.entering(CLASSNAME, "stopMonitoring");
    }
    ILiveDataMetric liveDataMetric;
    String providerId = null;
    String metricId = null;
    for(int jj = 0; jj < metricIds.length; jj++){
      metricId = metricIds[jj];
      providerId = metricId.substring(1, metricId.indexOf(']'));

      // make sure the provider is a valid provider before looking up the metric
      if(providers.get(providerId) != null){

        //Loop through the list of Managed OIDs
        for(int ii = 0; ii < MOIDs.length; ii++){
          String metricKey = createMetricKey(MOIDs[ii], metricId, locale);
          liveDataMetric = liveDataMetrics.get(metricKey);

          if(liveDataMetric!=null&&liveDataMetric.getLocale().equals(locale)){
            liveDataMetric.stopMonitoring();
            if(liveDataMetric.getMonitorCount() == 0){
              liveDataMetrics.remove(metricKey);
            }    		
          }
        }   
      }
    }
    if(logger.isLoggable(Level.FINER))
    {
      logger.exiting(CLASSNAME, "stopMonitoring");
    }
  }

  /**
   * Both an unregistered provider and a provider that throws count as valid here.
   */
  public boolean isMetricValidForEndpoint(String providerID, long MOID,
      String programPath) {
    // Forward this request to the associated provider
    ILiveDataMetricProvider provider = providers.get(providerID);
    if(provider != null){
      try{
        return provider.isMetricValidForEndpoint(MOID, programPath);
      } catch(Throwable t ) {
        if(logger.isLoggable(Level.SEVERE))
          logger.logp(Level.SEVERE, CLASSNAME, "isMetricValidForEndpoint", 
              "Exception trying to validate metric: " + programPath + " provider id: " + providerID + " MOID: " + MOID, t);
        return true; // send it to the frontend for final determination if it is valid or not
      }
    }
    return true; // send it to the frontend for final determination if it is valid or not
  }

  @Override
  public List<ILiveDataThreshold> getAllThresholds() {
    if(logger.isLoggable(Level.FINER))
    {
      logger.entering(CLASSNAME, "getAllThresholds");
    }

    // Collects thresholds from every provider while holding the cache lock, then replaces the
    // cache with the result. The event-type threads, which take the same lock, never walk a
    // half-filled list. A provider that throws is logged and adds nothing. The returned list is a
    // separate list from the cache.
    List<ILiveDataThreshold> allThresholds = new ArrayList<ILiveDataThreshold>();
    synchronized(thresholds){
      for(ILiveDataMetricProvider metricProvider : providers.values())
        try{
          if (logger.isLoggable(Level.FINEST))
          {
            logger.logp(Level.FINEST, "USMSLiveDataService", "getAllThresholds()", "get tresholds from metric provider - metricProvider=" + metricProvider);                      
          }

          List<ILiveDataThreshold> mpThresholds = metricProvider.getAllThresholds();
          if (logger.isLoggable(Level.FINEST))
          {
            logger.logp(Level.FINEST, "USMSLiveDataService", "getAllThresholds()", "get tresholds from metric provider - mpThresholdsr=" + mpThresholds);                      
          }

          allThresholds.addAll(mpThresholds);
        }catch(Throwable t){
          if(logger.isLoggable(Level.SEVERE))
          {
            if(metricProvider != null)
            {
              logger.logp(Level.SEVERE, CLASSNAME, "getAllThersholds", "Error getting all thresholds from " + metricProvider.getProviderID(),t);
            }
            else
            {
              logger.logp(Level.SEVERE, CLASSNAME, "getAllThresholds", "Error getting all thresholds, metric provider is null",t);
            }
          }
        }
      thresholds.clear();
      thresholds.addAll(allThresholds);
    }
    if(logger.isLoggable(Level.FINER))
    {
      logger.exiting(CLASSNAME, "getAllThresholds");
    }
    return allThresholds;
  }

  public List<ILiveDataThreshold> getThresholds(long MOID, String programPath) 
  {
    // The two- and three-argument forms default defaultRequired to true.
    return getThresholds(MOID, programPath, true);
  }

  @Override
  public List<ILiveDataThreshold> getThresholds(final long MOID, final String programPath, final boolean defaultRequired)
  {
    if(logger.isLoggable(Level.FINER))
    {
      logger.entering(CLASSNAME, "getThresholds", new Object[] {"MOID=", MOID, "programPath=", programPath, "defaultRequired=", defaultRequired});
    }
    // Gathers matching thresholds from every provider. A provider without the newer three-argument
    // method falls back to the two-argument one, which has no defaultRequired. Any other failure
    // from a provider is logged and skipped. Null or empty lists add nothing, and the result is
    // never null.
    List<ILiveDataThreshold> allThresholds = new ArrayList<ILiveDataThreshold>();
    Iterator<Map.Entry<String,ILiveDataMetricProvider>> iterator = providers.entrySet().iterator();	
    while(iterator.hasNext()){			
      ILiveDataMetricProvider metricProvider = null;
      List<ILiveDataThreshold> mpThresholds = null;
      try{
        metricProvider = iterator.next().getValue();
        try {
          mpThresholds = metricProvider.getThresholds(MOID, programPath, defaultRequired);
        }catch(AbstractMethodError e){
          // this could happen if we're talking to an old provider
          // that doesn't support the new API
          if(logger.isLoggable(Level.FINER)){
            logger.logp(Level.FINER, CLASSNAME, "getThresholds", "Failed on new provider method, trying original one", e);
          }
          mpThresholds = metricProvider.getThresholds(MOID, programPath);
        }
        if (mpThresholds != null && !mpThresholds.isEmpty()) {
          allThresholds.addAll(mpThresholds);
        }
      }catch(Throwable t){
        if(logger.isLoggable(Level.SEVERE))
        {
          if(metricProvider != null)
            logger.logp(Level.SEVERE, CLASSNAME, "getThersholds", "Error getting thresholds from " + metricProvider.getProviderID(),t);		
          else
            logger.logp(Level.SEVERE, CLASSNAME, "getThresholds", "Error getting thresholds, metric provider is null",t);
        }
      }
    }
    if(logger.isLoggable(Level.FINER))
    {
      logger.exiting(CLASSNAME, "getThresholds", allThresholds);
    }
    return allThresholds;
  }
  
  public List<ILiveDataThreshold> getThresholds(String providerID, long MOID, String programPath)
  {
    return getThresholds(providerID, MOID, programPath, true);
  }
  
  @Override
  public List<ILiveDataThreshold> getThresholds(final String providerID, final long MOID, final String programPath, final boolean defaultRequired) 
  {
    if(logger.isLoggable(Level.FINER))
    {
      logger.entering(CLASSNAME, "getThresholds", new Object[] {"providerID=",providerID,"MOID=", MOID, "programPath=", programPath, "defaultRequired=", defaultRequired});
    }
    // Asks only the named provider, with the same fallback as above, and returns null for an
    // unregistered provider. In this form a provider failure other than the missing method is not
    // caught and reaches the caller.
    List<ILiveDataThreshold> allThresholds = null;
    ILiveDataMetricProvider metricProvider = providers.get(providerID);
    if(metricProvider != null){
      try{
        allThresholds = metricProvider.getThresholds(MOID, programPath, defaultRequired);
      }catch(AbstractMethodError e){
        // this could happen if we're talking to an old provider
        // that doesn't support the new API
        if(logger.isLoggable(Level.FINER)){
          logger.logp(Level.FINER, CLASSNAME, "getThresholds", "Failed on new provider method, trying original one", e);
        }
        allThresholds = metricProvider.getThresholds(MOID, programPath);
      }
    }
    if(logger.isLoggable(Level.FINER))
    {
      logger.exiting(CLASSNAME, "getThresholds", allThresholds);
    }
    return allThresholds;
  }

  @Override
  public int addThreshold(ILiveDataThreshold threshold) {
    if(logger.isLoggable(Level.FINER)){
      logger.entering(CLASSNAME, "addThreshold");
    }
    // A return of 0 from the provider counts as success: only then is the threshold cached and
    // listeners told with type 9 and its ID. Any other code is passed back unchanged. If the
    // provider ID isn't registered, nothing is created and 0 is returned.
    int rc = 0;
    if(providers.get(threshold.getProviderID()) != null){
      rc = providers.get(threshold.getProviderID()).createThreshold(threshold);
      if (rc==0){
        synchronized(thresholds){
          thresholds.add(threshold);
        }
        notifyLiveDataListeners(threshold.getThresholdID(), 9);
      }
    }
    if(logger.isLoggable(Level.FINER)){
      logger.exiting(CLASSNAME, "addThreshold");
    }
    return rc;
  }

  @Override
  public int removeThreshold(ILiveDataThreshold threshold) {
    if(logger.isLoggable(Level.FINER)){
      logger.entering(CLASSNAME, "removeThreshold");
    }
    // Uses the same rule as addThreshold, where 0 means success. On success the first cached entry
    // with the same threshold ID is removed, matched by ID rather than by object, and listeners
    // get type 10. An unregistered provider returns 0 with nothing deleted.
    int rc = 0;
    if(providers.get(threshold.getProviderID()) != null){
      String thresholdID = threshold.getThresholdID();
      rc = providers.get(threshold.getProviderID()).deleteThreshold(threshold);
      if (rc==0){
        // Remove the threshold from our in-memory cache of thresholds
        // if it's in there
        synchronized(thresholds) {
          // The indexed loop runs under the cache lock, so removing by index and stopping at the
          // first match can't interleave with the threads walking the list.
          for (int i=0; i<thresholds.size(); i++) {
            ILiveDataThreshold ldThreshold = thresholds.get(i);
            if (thresholdID.equals(ldThreshold.getThresholdID())) {
              thresholds.remove(i);
              break;
            }
          }
        }
        notifyLiveDataListeners(threshold.getThresholdID(), 10);
      }
    }
    if(logger.isLoggable(Level.FINER)){
      logger.exiting(CLASSNAME, "removeThreshold");
    }
    return rc;
  }

  private void initializeThresholdStatus() {
    List<ILiveDataThreshold> allThresholds = getAllThresholds();

    // getAllThresholds has already filled the cache with every threshold, so the contains check
    // keeps this pass from adding duplicates.
    for (ILiveDataThreshold threshold : allThresholds){
      if(threshold.isSet() && !thresholds.contains(threshold)){
        thresholds.add(threshold);
      }
    }
    // register for ANEs (needed to turn on/off threshold status)
    IEventRouterService eventRouterService = USMSEventRouterService.getInstance();
    // Registering for events here lets routed events reach thresholds through receiveEvent.
    if (eventRouterService != null){
      eventRouterService.addListener(this);
    }

  }

  /**
   * Queues each element that is an IEventType, in list order. Other elements, and a null or empty
   * list, are ignored. The call returns without waiting for processing.
   */
  public void receivePublishList(Vector publishList)
  {
    if(logger.isLoggable(Level.FINER))
    {
      logger.entering(CLASSNAME, "receivePublishList");
    }

    eventTypePublishProcessorThread.enqueueEventTypes(publishList);

    if(logger.isLoggable(Level.FINER))
    {
      logger.exiting(CLASSNAME, "receivePublishEventType");
    }
  }

  public void receivePublishEventType(IEventType publish)
  {
    if(logger.isLoggable(Level.FINER))
    {
      logger.entering(CLASSNAME, "receivePublishEventType");
    }

    // Goes onto the publish thread's queue, and that thread offers it to every cached threshold.
    eventTypePublishProcessorThread.enqueueEventType(publish);

    if(logger.isLoggable(Level.FINER))
    {
      logger.exiting(CLASSNAME, "receivePublishEventType");
    }
  }

  public void receiveUnpublishEventType(IEventType unpublish)
  {
    if(logger.isLoggable(Level.FINER))
    {
      logger.entering(CLASSNAME, "receiveUnpublishEventType");
    }    

    // Goes onto a separate queue from publishes, so ordering is kept among unpublishes but not
    // between a publish and an unpublish.
    eventTypeUnpublishProcessorThread.enqueueEventType(unpublish);
    if(logger.isLoggable(Level.FINER))
    {
      logger.exiting(CLASSNAME, "receiveUnpublishEventType");
    }
  }

  /**
   * Pass the received event along to the event processor thread
   * to handle the event asynchronously
   */
  public void receiveEvent(IEvent event) {
    if(logger.isLoggable(Level.FINER))
    {
      logger.entering(CLASSNAME, "receiveEvent");
    }

    //add event to the queue to enforce ordering
    eventProcessorThread.enqueueEvent(event);
    if(logger.isLoggable(Level.FINER))
    {
      logger.exiting(CLASSNAME, "receiveEvent");
    }
  }

  @Override
  public List<ILiveDataNode> getLiveDataMetricNodes(String branchPoint, Locale locale) {
    if(logger.isLoggable(Level.FINER)){
      logger.entering(CLASSNAME, "getLiveDataNodes");
    }

    // A null or empty branch point returns one node per visible group. Any other value is taken as
    // a group name and returns one node per member that has a definition. An unknown or hidden
    // group gives an empty list.
    List<ILiveDataNode> allNodes = new ArrayList<ILiveDataNode>();

    // Return the live data group nodes
    if(branchPoint == null || branchPoint.equals("")){
      synchronized(liveDataGroups){
        Iterator<Map.Entry<String,ILiveDataGroup>> groupIter = liveDataGroups.entrySet().iterator();
        while(groupIter.hasNext()){
          ILiveDataGroup group = groupIter.next().getValue();
          if(!group.isHidden()){
            allNodes.add(new USMSLiveDataGroupNode(group));
          }
        }
      }
    }
    // We must be returning metric nodes
    else {
      ILiveDataGroup group = liveDataGroups.get(branchPoint);
      if((group != null) && (!group.isHidden())){
        String[] metricIds = group.getMembers();
        for(String metricId : metricIds){
          ResourceInstance metricDefinition = metrics.get(metricId);
          if(metricDefinition != null){
            allNodes.add(new USMSLiveDataMetricNode(metricDefinition));
          }		
        }
      }
    }

    if(logger.isLoggable(Level.FINER)){
      logger.exiting(CLASSNAME, "getLiveDataNodes");
    }
    return allNodes;
  }

  @Override
  public List<ILiveDataNode> getLiveDataTargetMetricNodes(String branchPoint,
      Locale locale,
      long MOID) {
    // Merges the nodes that every provider reports for this endpoint and branch point. A provider
    // that throws is logged while the others still contribute, and a null list from a provider
    // adds nothing.
    final String METHODNAME = "getLiveDataTargetMetricNodes";
    if(logger.isLoggable(Level.FINER)){
      logger.entering(CLASSNAME, "getLiveDataTargetMetricNodes");
    }

    List<ILiveDataNode> allNodes = new ArrayList<ILiveDataNode>();
    Iterator<Map.Entry<String,ILiveDataMetricProvider>> iterator = providers.entrySet().iterator();

    while(iterator.hasNext()){
      ILiveDataMetricProvider metricProvider = iterator.next().getValue();
      try{
        List<ILiveDataNode> mpNodes = metricProvider.getLiveDataTargetMetricNodes(branchPoint, locale, MOID);
        if(mpNodes != null){
          for(ILiveDataNode node : mpNodes){
            allNodes.add(node);
          }
        }
      }catch(Throwable t){
        if(logger.isLoggable(Level.SEVERE)){
          String message = "Error caught getting target metric nodes from: " +
          "providerID: " + metricProvider.getProviderID() + " " +
          "branchpoint: " + branchPoint + " " +
          "MOID: " + MOID;
          logger.logp(Level.SEVERE, CLASSNAME, METHODNAME,message, t);        
        }
      }
    }

    if(logger.isLoggable(Level.FINER)){
      logger.exiting(CLASSNAME, "getLiveDataTargetMetricNodes", allNodes);
    }
    return allNodes;
  }

  public void registerLiveDataListener(ILiveDataListener liveDataListener)
  {
    // Locks the same monitor that notifyLiveDataListeners holds, so another thread can't add or
    // remove a listener during a notification.
    synchronized(liveDataListeners){
      liveDataListeners.add(liveDataListener);
    }
  }

  public void unregisterLiveDataListener(ILiveDataListener liveDataListener)
  {
    synchronized(liveDataListeners){
      liveDataListeners.remove(liveDataListener);
    }
  }

  /**
   * Types 1, 4 and 9 go to added(), 2 goes to changed(), and 3, 5 and 10 go to removed(); any
   * other type is ignored. In this class, 1 is sent for a metric add, 2 for a metadata replace, 3
   * for a metric removal, 4 and 5 for group add and removal, and 9 and 10 for threshold add and
   * removal. Listeners run while the list lock is held, so a listener that blocks delays every
   * other notifier.
   */
  private static void notifyLiveDataListeners(String identifier, int notifyType)
  {
    synchronized(liveDataListeners){
      ILiveDataListener[] ld_listeners = liveDataListeners.toArray(new ILiveDataListener[liveDataListeners.size()]);

      switch(notifyType)
      {
      case 1:
      case 4:
      case 9:
        for(ILiveDataListener listener : ld_listeners)
        {
          listener.added(identifier, notifyType);
        }
        break;
      case 2:
        for(ILiveDataListener listener : ld_listeners)
        {
          listener.changed(identifier, notifyType);
        }
        break;
      case 5:
      case 3:
      case 10:
        for(ILiveDataListener listener : ld_listeners)
        {
          listener.removed(identifier, notifyType);
        }
        break;
      }
    }
  }

  @Override
  public void addMetricExtensions(IExtension extension) {
    if(logger.isLoggable(Level.FINER))
    {
      logger.entering(CLASSNAME, "addMetricExtension");
    }
    // Only "livedata" elements are used, and each names its provider class in the "class"
    // attribute. A provider is stored under its own ID, replacing any provider with that ID, and
    // is initialized with this service only afterwards, so it can already be found by ID while
    // initializing. Objects of another type are logged and dropped. A failure is logged and the
    // remaining elements are still processed; a provider whose initialization throws stays
    // registered.
    IConfigurationElement[] configElements = extension.getConfigurationElements();
    for (int ii = 0; (configElements != null) && ii < configElements.length; ii++)
    {
      IConfigurationElement element = configElements[ii];
      // element specifies information about a specific extension point
      // Only livedata elements define metric providers
      if (element.getName().equals("livedata"))
      {
        try {

          Object providerExtension = element.createExecutableExtension("class");

          // check that this is a valid provider
          if (providerExtension instanceof ILiveDataMetricProvider)
          {   				
            ILiveDataMetricProvider provider = (ILiveDataMetricProvider)providerExtension;
            String providerId = provider.getProviderID();
            providers.put(providerId,provider);
            provider.initializeLiveData(this);   					
          }
          else
          {
            logger.log(Level.WARNING,"Module not instance of ILiveDataMetricProvider: " + providerExtension.getClass().getName());
          }

          // Failures may result from underlying module problems
        }
        catch(Exception e)
        {
          if(logger.isLoggable(Level.SEVERE))
            logger.logp(Level.SEVERE, CLASSNAME, "addMetricExtension","Error creating ILiveDataMetricProvider", e);
        }
      }
    }
    if(logger.isLoggable(Level.FINER))
    {
      logger.exiting(CLASSNAME, "addMetricExtension");
    }
  }

  @Override
  public void registryChanged(IRegistryChangeEvent changeEvent) {
    if(logger.isLoggable(Level.FINER))
    {
      logger.entering(CLASSNAME, "registryChanged");
    }
    // Only ADDED deltas for this kernel plugin's "metric" extension point are handled. Other delta
    // kinds leave the provider map as it is.
    IExtensionDelta[] deltas = changeEvent.getExtensionDeltas("com.ibm.usmi.kernel.USMIKernel", "metric");

    for (int ii = 0; ii < deltas.length; ii++)
    {
      IExtensionDelta delta = deltas[ii];
      IExtension ext = delta.getExtension();
      if (delta.getKind() == IExtensionDelta.ADDED)
      {
        addMetricExtensions(ext);
      }
    }
    if(logger.isLoggable(Level.FINER))
    {
      logger.exiting(CLASSNAME, "registryChanged");
    }
  }

  /**
   * Registers for registry changes before reading the current extensions, so an extension added in
   * between reaches addMetricExtensions by at least one path. A missing extension point leaves the
   * provider map unchanged.
   */
  private void retrieveExtensions() {
    if(logger.isLoggable(Level.FINER))
    {
      logger.entering(CLASSNAME, "retrieveExtensions");
    }
    // Get the plugin registry
    IExtensionRegistry extensionRegistry = Platform.getExtensionRegistry();
    // register a registry change listener
    extensionRegistry.addRegistryChangeListener(this, "com.ibm.usmi.kernel.USMIKernel");
    IExtensionPoint point = extensionRegistry.getExtensionPoint("com.ibm.usmi.kernel.USMIKernel.metric");
    IExtension[] extensions = null;
    if (point != null)
    {
      extensions = point.getExtensions();
    }
    for (int ii = 0; (extensions != null) && ii < extensions.length; ii++)
    {
      addMetricExtensions(extensions[ii]);
    }
    if(logger.isLoggable(Level.FINER))
    {
      logger.exiting(CLASSNAME, "retrieveExtensions");
    }
  }  

  /**
   * Static nested class that reads the service's static provider map rather than an instance
   * field. Only deletions are acted on.
   */
  private static class DefaultMepChangeListener implements IManageableElementListener {
    private final Logger logger = Logger.getLogger(DefaultMepChangeListener.class.getName());

    public DefaultMepChangeListener() {
    }

    /**
     * For a deleted endpoint, asks every provider for all of its thresholds and deletes each one
     * whose MOID matches. Listeners are told with type 10 even when the provider's delete throws,
     * because that exception is swallowed. Elements that are not endpoints are ignored.
     */
    public void manageableElementDeleted(ManageableElementEvent event) {
      Object obj = event.getSource();
      if ( obj instanceof IManageableEndpoint ) {
        IManageableElement me = (IManageableElement)obj;
        long deletedMOID = me.getObjectID();
        int ii = 0;

        //Look up thresholds for the MEP we're about to delete
        //Delete each threshold from the provider
        List<ILiveDataThreshold> allThresholds = new ArrayList<ILiveDataThreshold>();
        List<ILiveDataThreshold> mpThresholds = null;

        ILiveDataMetricProvider[] metricProviders = new ILiveDataMetricProvider[USMSLiveDataService.providers.entrySet().size()];
        Iterator<Map.Entry<String,ILiveDataMetricProvider>> iterator = USMSLiveDataService.providers.entrySet().iterator();
        while(iterator.hasNext()) {
          metricProviders[ii] = iterator.next().getValue();
          mpThresholds = metricProviders[ii].getAllThresholds();
          for(int jj = 0; jj < mpThresholds.size(); jj++) {
            if(mpThresholds.get(jj).getMOID() == deletedMOID){
              try {
                metricProviders[ii].deleteThreshold(mpThresholds.get(jj));
              } catch(Exception e) {
                //no action need be taken
              }
              USMSLiveDataService.notifyLiveDataListeners(mpThresholds.get(jj).getThresholdID(), 10);
              allThresholds.remove(mpThresholds.get(jj));
            }
          }
          ii++;
        }
      }
    }

    public void manageableElementCreated(ManageableElementEvent event) {
      //No action needed
    }

    public void manageableElementPropertiesChanged(ManageableElementEvent event) {
      //No action needed
    }
  }

  /**
   * Loaded groups go straight into the map without notifying any listener.
   */
  private void loadUserGroupsFromPersistence(){
    List<USMSLiveDataGroup> groups = USMSLiveDataGroupPersistence.loadGroups();
    for(USMSLiveDataGroup group : groups)
    {
      liveDataGroups.put(group.getName(), group);
    }
  }

  private void saveGroupToPersistence(USMSLiveDataGroup group){
    USMSLiveDataGroupPersistence.saveGroup(group);
  }

  /**
   * Persistence is addressed by group name alone.
   */
  private void deleteGroupFromPersistence(USMSLiveDataGroup group){
    USMSLiveDataGroupPersistence.deleteGroup(group.getName());
  }
  
  /**
   * Joins endpoint, metric ID and locale with ';', and a null locale becomes the text "null". For
   * example, 7, "[p][x]" and Locale.FRANCE give "7;[p][x];fr_FR".
   */
  private static String createMetricKey(long moid, String metricId, Locale locale){
	  return moid + ";" + metricId + ";" + locale;
  }

  // Thread for processing events
  private class USMSLiveDataEventProcessorThread 
  extends Thread 
  {
    /**
     * Handles routed events one at a time, in queue order. Each threshold is found by the ID
     * carried in an event detail and is given the whole event.
     */
    private final Logger logger = Logger.getLogger(USMSLiveDataEventProcessorThread.class.getName());

    private final LinkedBlockingQueue<IEvent> m_eventQueue;
    private final String SUBCLASS_NAME = USMSLiveDataEventProcessorThread.class.getName();

    public USMSLiveDataEventProcessorThread()
    {
      super("USMSLiveDataEventProcessorThread");
      m_eventQueue = new LinkedBlockingQueue<IEvent>();
    }

    public void run()
    {
      // Keep a cached list of all the known live data thresholds to reduce
      // the number of calls we'll need to make to getAllThresholds() to
      // get a single threshold.
      List<ILiveDataThreshold> allLiveDataThresholds = new ArrayList<ILiveDataThreshold>();

      // The loop never exits. A failed or interrupted take leaves event null and the loop waits
      // again. As a daemon thread it ends with the JVM.
      while (true)
      {
        // Get an event from the queue
        IEvent event = null;
        try
        {
          // take() blocks until an event is available in the queue
          event = m_eventQueue.take();
        } catch (Throwable t)
        {
          if (logger.isLoggable(Level.FINEST))
          {
            logger.logp(Level.FINEST, SUBCLASS_NAME, "run",
            "caught throwable receving event", t);
          }
        }

        //if we didn't get an event, take a break and loop back around
        if (event == null)
          continue;

        if (logger.isLoggable(Level.FINEST))
        {
          logger.logp(Level.FINEST, SUBCLASS_NAME, "run",
          "handling event in event processor thread");
        }

        List<IEventDetail> details = event.getDetails();
        if (details != null)
        {
          int numDetails = details.size();
          // Every threshold detail in an event is handled, so one event can drive more than one
          // threshold.
          for (int i = 0; i < numDetails; i++) {
            IEventDetail detail = details.get(i);
            String detailID = detail.getID();
            if (THRESHOLD_ID_EVENT_DETAIL_ID.equals(detailID)) {
              // The detail data is converted with toString, so the lookup compares plain strings.
              String thresholdId = detail.getData().toString();
              if (logger.isLoggable(Level.FINEST))
              {
                logger.logp(Level.FINEST, SUBCLASS_NAME, "run",
                "Event with ThresholdID event detail Name found: " + thresholdId);
              }

              // Look up the threshold in our previously fetched list of thresholds.
              // If it isn't found there, then go get a fresh list from getAllThresholds() and,
              // if it still isn't found, then give up.
              ILiveDataThreshold threshold = null;
              // The local list starts empty, so the first threshold event always triggers a
              // refresh. That refresh goes through getAllThresholds, which also replaces the
              // service's shared threshold cache.
              for (ILiveDataThreshold cachedThreshold : allLiveDataThresholds) {
                if (logger.isLoggable(Level.FINEST))
                {
                  logger.logp(Level.FINEST, SUBCLASS_NAME, "run",
                  "Checking cached list entry with id: " + cachedThreshold.getThresholdID());
                }
                if (thresholdId.equals(cachedThreshold.getThresholdID())) {
                  threshold = cachedThreshold;
                  break;
                }
              }
              if (threshold==null) {
                allLiveDataThresholds = getAllThresholds();
                for (ILiveDataThreshold refreshedThreshold : allLiveDataThresholds) {
                  if (logger.isLoggable(Level.FINEST))
                  {
                    logger.logp(Level.FINEST, SUBCLASS_NAME, "run",
                    "Checking refreshed list entry with id: " + refreshedThreshold.getThresholdID());
                  }
                  if (thresholdId.equals(refreshedThreshold.getThresholdID())) {
                    threshold = refreshedThreshold;
                    break;
                  }
                }
              }
              // A threshold that throws in processEvent is logged twice: once with the exception,
              // and once as not found, because the flag is set only after processEvent returns.
              boolean thresholdProcessed = false;
              if (threshold != null) {
                try {
                  threshold.processEvent(event);
                  thresholdProcessed = true;
                } catch (Throwable t) {
                  if(logger.isLoggable(Level.SEVERE))
                  {
                    logger.logp(Level.SEVERE, SUBCLASS_NAME, "run", 
                        "Problem processing threshold " + thresholdId, t);
                  }
                }
              }
              if(!thresholdProcessed){
                if(logger.isLoggable(Level.SEVERE))
                {
                  logger.logp(Level.SEVERE, SUBCLASS_NAME, "run", 
                      "Threshold event received, but threshold was not found for ID: " + thresholdId);
                }
              }
            }
          }
        }
        if (logger.isLoggable(Level.FINEST))
        {
          logger.logp(Level.FINEST, SUBCLASS_NAME, "run",
          "finished handling event in event processor thread");
        }
      }
    }

    /**
     * setDaemon must come before start, since Thread rejects it on a running thread.
     */
    public void startEventProcessorThread() 
    {
      setDaemon(true);
      start();
    }

    /**
     * put on this unbounded queue doesn't wait for space. If it fails, the failure is logged and
     * the event is dropped.
     */
    public void enqueueEvent(IEvent event) 
    {
      try
      {
        m_eventQueue.put(event);
      } catch(Throwable t) 
      {
        if(logger.isLoggable(Level.SEVERE))
        {
          logger.logp(Level.SEVERE, getClass().getName(), "enqueueEvent", 
          "Event received, but could not enqueue event.", t);
        }
      }
    }
  }

  /**
   * Offers each published event type to every cached threshold, one type at a time, in queue
   * order.
   */
  private class USMSLiveDataEventTypePublishProcessorThread extends Thread 
  {
    private final Logger logger = Logger.getLogger(USMSLiveDataEventTypePublishProcessorThread.class.getName());

    private final LinkedBlockingQueue<IEventType> m_eventTypeQueue;
    private final String SUBCLASS_NAME = USMSLiveDataEventTypePublishProcessorThread.class.getName();

    public USMSLiveDataEventTypePublishProcessorThread()
    {
      super("USMSLiveDataEventTypePublishProcessorThread");
      m_eventTypeQueue = new LinkedBlockingQueue<IEventType>();
    }

    public void run()
    {
      while(true)
      {
        IEventType eventType = null;
        try
        {
          // take() blocks waiting for an event type to be enqueued
          eventType = m_eventTypeQueue.take();
        } catch (Throwable t)
        {
          if (logger.isLoggable(Level.FINEST))
          {
            logger.logp(Level.FINEST, SUBCLASS_NAME, "run",
            "caught throwable receving event type publish", t);
          }
        }

        // if we didn't get an event type, then take a break and loop around
        if (eventType == null)
          continue;

        // we have an event type, so process it.
        synchronized(thresholds){
          // The cache lock is held for the whole pass, so addThreshold, removeThreshold and
          // getAllThresholds wait until every threshold has seen this event type. A threshold that
          // fails is logged, and the rest still get the type.
          for(ILiveDataThreshold threshold : thresholds){
            try{
              threshold.processEventTypePublish(eventType);
            } catch(Throwable t)
            {
              if(logger.isLoggable(Level.SEVERE)){
                logger.logp(Level.SEVERE, getClass().getName(), "run",
                "Problem processing eventType " + eventType, t);
              }
            }
          }
        }
      }
    }

    public void startEventTypePublishProcessorThread() 
    {
      setDaemon(true);
      start();
    }

    /**
     * add on the unbounded queue doesn't block the caller.
     */
    public void enqueueEventType(IEventType eventType) 
    {
      m_eventTypeQueue.add(eventType);
    }

    /**
     * The raw Vector is checked element by element, and only IEventType instances are queued.
     */
    public void enqueueEventTypes(Vector eventTypes){
      if (eventTypes != null && !eventTypes.isEmpty()){
        for (int i=0; i<eventTypes.size(); i++){
          Object eventType = eventTypes.get(i);
          if (eventType instanceof IEventType){
            enqueueEventType((IEventType)eventType);
          }
        }
      }
    }
  }

  /**
   * Same shape as the publish thread, but it calls processEventTypeUnpublish on each cached
   * threshold.
   */
  private class USMSLiveDataEventTypeUnpublishProcessorThread 
  extends Thread 
  {
    private final Logger logger = Logger.getLogger(USMSLiveDataEventTypeUnpublishProcessorThread.class.getName());

    private final LinkedBlockingQueue<IEventType> m_eventTypeUnpublishQueue;
    private final String SUBCLASS_NAME = USMSLiveDataEventTypeUnpublishProcessorThread.class.getName();

    public USMSLiveDataEventTypeUnpublishProcessorThread()
    {
      super("USMSLiveDataEventTypeUnpublishProcessorThread");
      m_eventTypeUnpublishQueue = new LinkedBlockingQueue<IEventType>();
    }

    public void run()
    {
      while (true)
      {
        //Get an event for processing
        IEventType eventType = null;
        try
        {
          // take() blocks until an event is available in the queue
          eventType = m_eventTypeUnpublishQueue.take();
        } catch (Throwable t)
        {
          if (logger.isLoggable(Level.FINEST))
          {
            logger.logp(Level.FINEST, SUBCLASS_NAME, "run",
            "caught throwable receving event type unpublish", t);
          }
        }

        // if we didn't get an event type then continue and loop around again
        if (eventType == null)
          continue;

        //we have an event type, process it
        synchronized(thresholds){
          // Holds the same cache lock as the publish thread for the whole pass, and logs a failing
          // threshold without skipping the rest.
          for(ILiveDataThreshold threshold : thresholds){
            try
            {
              threshold.processEventTypeUnpublish(eventType);
            } catch(Throwable t)
            {
              if(logger.isLoggable(Level.SEVERE))
              {
                logger.logp(Level.SEVERE,getClass().getName(),"run",
                "Problem processing eventType " + eventType, t);
              }
            }
          }
        }
      }
    }

    public void startEventTypeUnpublishProcessorThread() 
    {
      setDaemon(true);
      start();
    }

    public void enqueueEventType(IEventType eventType) 
    {
      // add on the unbounded queue doesn't block the caller.
      m_eventTypeUnpublishQueue.add(eventType);
    }      
  }
  
  /**
   * The key has to be built the way createMetricKey builds it, for example "42;[cpu][load];en_US".
   * Returns null when no metric has been started under that key.
   */
  public ILiveDataMetric getLiveDataMetric(String key)
  {
    return liveDataMetrics.get(key);
  }
  
  /**
   * Looks up a registered provider by its own ID, returning null if there is none.
   */
  public ILiveDataMetricProvider getProvider(String key)
  {
    return providers.get(key);
  }
}
