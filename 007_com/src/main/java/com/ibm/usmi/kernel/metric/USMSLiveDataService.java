/*
 * Keeps one registry of live-data metric definitions, named metric groups, running metric monitors
 * and a cache of thresholds. It routes monitoring, metadata, task and threshold requests to metric
 * providers loaded from the Eclipse extension registry and keyed by provider ID. Metric IDs have
 * the form "[providerId][programPath]", and the monitoring methods parse the provider back out of
 * that string. Changes to metrics, groups and thresholds reach registered listeners through
 * notifyLiveDataListeners with numeric codes. Incoming events and event-type publish and unpublish
 * notices are queued and handled by three daemon threads that work against the threshold cache,
 * while endpoint deletions delete that endpoint's thresholds at the providers.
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

@Copyright("\n\nLicensed Materials - Property of Example Corp\n\n(C) Copyright Example Corp. 2007, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class USMSLiveDataService implements ILiveDataService, IRegistryChangeListener, IEventListener
{

	/**
	 * Lazily created singleton; getInstance assigns it under the class lock once the constructor
	 * has returned.
	 */
	private static USMSLiveDataService metricService = null;

	/**
	 * Providers keyed by their own provider ID. It is static so the static nested
	 * DefaultMepChangeListener can reach it, and the constructor installs a new synchronized map
	 * when it runs.
	 */
	private static Map<String, ILiveDataMetricProvider> providers = null;

	/**
	 * Listeners told about added, removed and changed metrics, groups and thresholds. It is static
	 * because notifyLiveDataListeners is static and is also called from DefaultMepChangeListener;
	 * register, unregister and notify all synchronize on this list.
	 */
	private static List<ILiveDataListener> liveDataListeners = null;

	/**
	 * Groups keyed by group name, filled first from persistence and then with the two built-in
	 * groups.
	 */
	private final Map<String, ILiveDataGroup> liveDataGroups;

	/**
	 * Running monitors keyed by createMetricKey(MOID, metricId, locale); an entry lives from its
	 * first successful start until its monitor count is zero after a stopMonitoring call.
	 */
	private final Map<String, ILiveDataMetric> liveDataMetrics;

	/**
	 * Metric definitions keyed by "[providerId][programPath]"; their properties hold the metadata,
	 * including the "Provider ID", "Program Path" and "Data Type" entries read by getTaskID and
	 * getMetricMetadata.
	 */
	private final Map<String, ResourceInstance> metrics;

	/**
	 * Threshold cache: getAllThresholds replaces its contents, addThreshold and removeThreshold
	 * adjust it, and the publish and unpublish threads iterate it while holding its lock.
	 */
	private final List<ILiveDataThreshold> thresholds;

	/**
	 * Built on first use by getResourceListCriteria from the providers' filters and then reused.
	 */
	private ResourceListCriteria resourceListCriteria;

	/**
	 * Each worker below owns its own queue; the receive methods only enqueue, and the threads do
	 * the work.
	 */
	private final USMSLiveDataEventProcessorThread eventProcessorThread;
	
	private final USMSLiveDataEventTypePublishProcessorThread eventTypePublishProcessorThread;

	private final USMSLiveDataEventTypeUnpublishProcessorThread eventTypeUnpublishProcessorThread;
	
	/**
	 * Holds the endpoint-deletion listener registered with the manageable element service in the
	 * constructor.
	 */
	private DefaultMepChangeListener meListener = null;

	private static final String LOGGER = "com.ibm.usmi.kernel.metric";

	private static final String CLASSNAME = USMSLiveDataService.class.getName();

	private static final Logger theLogger = Logger.getLogger(LOGGER);

	/**
	 * Name of the built-in group whose known members are registered as dynamic properties at
	 * startup.
	 */
	public static final String COLUMN_MANAGEMENT = "Column Management";

	/**
	 * Event detail ID whose data names the threshold an event belongs to; the event processor
	 * thread matches that data against threshold IDs.
	 */
	private static final String THRESHOLD_ID_EVENT_DETAIL_ID = "ThresholdID";

	/**
	 * Resource type given to each metric ResourceInstance built by addMetric.
	 */
	private static final String RESOURCE_TYPE_METRIC = "Metric";

	/**
	 * Name of the built-in read-only group that addMetric and removeMetric keep in step with the
	 * metrics map.
	 */
	private static final String ALL_METRICS = "AllMetrics";

	/**
	 * Fallback task IDs from getTaskID for threshold tasks the provider has no task for; the
	 * numeric one is chosen only when the metric's "Data Type" property is "Numeric".
	 */
	private static final String DEFAULT_NUMERIC_THRESHOLD_TASK_ID = "com.ibm.usmi.console.widgets.livedata.task.LiveDataNumericThresholdTask";

	private static final String DEFAULT_STRING_THRESHOLD_TASK_ID = "com.ibm.usmi.console.widgets.livedata.task.LiveDataStringThresholdTask";

	/**
	 * Order matters here. Persisted groups are loaded before the built-in groups, so a persisted
	 * group with the same name is kept, because addLiveDataGroup never replaces an existing name.
	 * The worker threads, and so their queues, exist before initializeThresholdStatus registers
	 * for events, so early events wait in the queues until the threads start at the end. Providers
	 * are loaded before the threshold cache is filled, since getAllThresholds asks each registered
	 * provider.
	 */
	private USMSLiveDataService()
	{

		if (theLogger.isLoggable(Level.FINER))
		{
			theLogger.entering(CLASSNAME, "constructor");
		}
		// Synchronized wrappers, so that single get, put and remove calls from callers and the
		// worker threads are serialized.
		USMSLiveDataService.providers = Collections.synchronizedMap(new HashMap<String, ILiveDataMetricProvider>());
		USMSLiveDataService.liveDataListeners = Collections.synchronizedList(new ArrayList<ILiveDataListener>());

		// initialize the group/metric lists
		this.liveDataGroups = Collections.synchronizedMap(new HashMap<String, ILiveDataGroup>());
		this.liveDataMetrics = Collections.synchronizedMap(new HashMap<String, ILiveDataMetric>());
		this.metrics = Collections.synchronizedMap(new HashMap<String, ResourceInstance>());
		this.thresholds = Collections.synchronizedList(new ArrayList<ILiveDataThreshold>());
		// The qualified inner-class creation binds each worker to this instance, giving it access
		// to thresholds and getAllThresholds; the workers are created here but started only at the
		// end.
		this.eventProcessorThread = USMSLiveDataService.this.new USMSLiveDataEventProcessorThread();
		this.eventTypePublishProcessorThread = USMSLiveDataService.this.new USMSLiveDataEventTypePublishProcessorThread();
		this.eventTypeUnpublishProcessorThread = USMSLiveDataService.this.new USMSLiveDataEventTypeUnpublishProcessorThread();
		
		loadUserGroupsFromPersistence();

		// add the default group
		addLiveDataGroup(ALL_METRICS, true, false, false, false, "All Metrics", "All metrics configured for Live Data", null);

		// add the default column management group
		addLiveDataGroup(COLUMN_MANAGEMENT, false, false, false, true, true, "Column Management", "All monitors available as dynamic properties", null);

		// Each provider found gets initializeLiveData(this) here, before the threshold cache and
		// the Column Management registration below.
		retrieveExtensions();
		initializeThresholdStatus();

		// Register the known metrics of the Column Management group as dynamic properties
		ILiveDataGroup cmGroup = getLiveDataGroup(COLUMN_MANAGEMENT);
		// Only members that already have a definition in the metrics map at this point are
		// registered as dynamic properties; the others are skipped.
		String[] groupMembers = cmGroup.getMembers();
		if (groupMembers != null && groupMembers.length > 0)
		{
			for (String metricId : groupMembers)
			{
				ResourceInstance metricDefinition = this.metrics.get(metricId);
				if (metricDefinition != null)
				{
					USMSLiveDataDynamicPropertyProvider.registerMetric(metricDefinition);
				}
			}
		}
		// start listening for endpoint deletes so we can clear endpoints
		// out of thresholds
		IManageableElementService meSvc = USMSManageableElementService.getInstance();
		// The criteria limits notifications to System resources whose ElementType equals the
		// endpoint interface name, giving the filter ElementType =
		// 'com.ibm.usmi.services.manageableendpoint.IManageableEndpoint'.
		meListener = new DefaultMepChangeListener();

		StringBuffer buffer = new StringBuffer();

		buffer.append("ElementType = '");
		buffer.append(IManageableEndpoint.class.getName());
		buffer.append('\'');

		ResourceCollectionCriteria criteria = new ResourceCollectionCriteria();
		criteria.addResourceListCriteria(new ResourceListCriteria("System", null, buffer.toString()));

		meSvc.registerNotificationListener(meListener, criteria);

		// Started last, as daemons, so every structure the threads read is already in place.
		this.eventProcessorThread.startEventProcessorThread();
		this.eventTypePublishProcessorThread.startEventTypePublishProcessorThread();
		this.eventTypeUnpublishProcessorThread.startEventTypeUnpublishProcessorThread();
		if (theLogger.isLoggable(Level.FINER))
		{
			theLogger.exiting(CLASSNAME, "constructor");
		}
	}

	/**
	 * The first call builds the service under the class lock, so concurrent first callers share
	 * one instance; the whole constructor, including provider loading and thread start, runs while
	 * that lock is held.
	 */
	public static USMSLiveDataService getInstance()
	{
		synchronized (USMSLiveDataService.class)
		{
			if (USMSLiveDataService.metricService == null)
			{
				USMSLiveDataService.metricService = new USMSLiveDataService();
			}
		}
		return USMSLiveDataService.metricService;
	}

	@Override
	public String[] getProviderIDs()
	{
		if (theLogger.isLoggable(Level.FINER))
		{
			theLogger.entering(CLASSNAME, "getProviderIDs");
		}

		// Copies each provider's own getProviderID() into an array sized from the map; the order
		// follows HashMap iteration, and with no providers the array is empty.
		int count = 0;
		final String[] providerIDList = new String[USMSLiveDataService.providers.size()];

		final Iterator<Map.Entry<String, ILiveDataMetricProvider>> iterator = USMSLiveDataService.providers.entrySet().iterator();

		while (iterator.hasNext())
		{
			providerIDList[count++] = iterator.next().getValue().getProviderID();
		}

		if (theLogger.isLoggable(Level.FINER))
		{
			theLogger.exiting(CLASSNAME, "getProviderIDs", Arrays.toString(providerIDList));
		}

		return providerIDList;
	}

	@Override
	public ResourceListCriteria getResourceListCriteria()
	{
		if (theLogger.isLoggable(Level.FINER))
		{
			theLogger.entering(CLASSNAME, "getResourceListCriteria");
		}

		// Computed once: later calls return the cached criteria, so providers added afterwards
		// through registryChanged add no filters. A provider that throws is logged and skipped,
		// and the other providers' filters are still collected.
		if (this.resourceListCriteria == null)
		{
			this.resourceListCriteria = new ResourceListCriteria();
			final Iterator<Map.Entry<String, ILiveDataMetricProvider>> providerIter = USMSLiveDataService.providers.entrySet().iterator();
			
			while (providerIter.hasNext())
			{
				ILiveDataMetricProvider provider = providerIter.next().getValue();
				try
				{
					ResourceFilter[] filters = provider.getResourceFilters();
					if (theLogger.isLoggable(Level.FINER))
					{
						theLogger.logp(Level.FINER, CLASSNAME, "getResourceListCriteria", "provider = " + provider.getProviderID() + ", filters = "
								+ Arrays.toString(filters));
					}
					// A provider returning null filters contributes nothing.
					if (filters != null)
					{
						for (ResourceFilter filter : filters)
						{
							this.resourceListCriteria.addResourceFilter(filter);
						}
					}
				}
				catch (Throwable t)
				{
					if (theLogger.isLoggable(Level.SEVERE))
					{
						theLogger.logp(Level.SEVERE, CLASSNAME, "getResourceListCriteria", "Exception getting resource filters from " + provider.getProviderID(), t);
					}
				}
			}
		}

		if (theLogger.isLoggable(Level.FINER))
		{
			theLogger.exiting(CLASSNAME, "getResourceListCriteria", this.resourceListCriteria.toString());
		}

		return this.resourceListCriteria;
	}

	@Override
	public ILiveDataGroup addLiveDataGroup(final String liveDataGroupName, final boolean readOnly, final boolean hidden, final boolean priorityOrdering, final String displayName, final String description)
	{

		// Defaults userDefined to false and systemDefined to true.
		return addLiveDataGroup(liveDataGroupName, readOnly, hidden, priorityOrdering, false, true, displayName, description, null);
	}

	@Override
	public ILiveDataGroup addLiveDataGroup(final String liveDataGroupName, final boolean readOnly, final boolean hidden, final boolean priorityOrdering, final String displayName, final String description,
			final String[] members)
	{

		// Same defaults as above, with an initial member list.
		return addLiveDataGroup(liveDataGroupName, readOnly, hidden, priorityOrdering, false, true, displayName, description, members);
	}

	@Override
	public ILiveDataGroup addLiveDataGroup(final String liveDataGroupName, final boolean readOnly, final boolean hidden, final boolean priorityOrdering, final boolean userDefined,
			final String displayName, final String description, final String[] members)
	{

		// Defaults systemDefined to true.
		return addLiveDataGroup(liveDataGroupName, readOnly, hidden, priorityOrdering, userDefined, true, displayName, description, members);
	}

	@Override
	public ILiveDataGroup addLiveDataGroup(final String liveDataGroupName, final boolean readOnly, final boolean hidden, final boolean priorityOrdering, final boolean userDefined,
			final boolean systemDefined, final String displayName, final String description, final String[] members)
	{

		if (theLogger.isLoggable(Level.FINER))
		{
			theLogger.entering(CLASSNAME, "addLiveDataGroup");
		}

		// Group names are unique: when the name exists, the existing group is returned unchanged,
		// the other arguments are ignored and no listener is notified.
		ILiveDataGroup liveDataGroup = this.liveDataGroups.get(liveDataGroupName);

		if (liveDataGroup == null)
		{

			liveDataGroup = new USMSLiveDataGroup(liveDataGroupName, readOnly, hidden, priorityOrdering, userDefined, systemDefined, displayName, description, members);

			this.liveDataGroups.put(liveDataGroupName, liveDataGroup);

			// persist user-defined groups
			if (userDefined)
			{
				// Only user-defined groups are persisted; Column Management, created user-defined
				// in the constructor, is saved here when it was not loaded from persistence.
				saveGroupToPersistence((USMSLiveDataGroup) liveDataGroup);
			}

			// group added
			notifyLiveDataListeners(liveDataGroupName, 4);
		}
		if (theLogger.isLoggable(Level.FINER))
		{
			theLogger.exiting(CLASSNAME, "addLiveDataGroup");
		}

		return liveDataGroup;
	}

	@Override
	public void addLiveDataGroup(ILiveDataGroup liveDataGroup)
	{

		if (theLogger.isLoggable(Level.FINER))
		{
			theLogger.entering(CLASSNAME, "addLiveDataGroup", liveDataGroup);
		}

		// Null groups and names already in the map are ignored silently. Only a user-defined group
		// of the concrete USMSLiveDataGroup type is persisted, since the persistence helper takes
		// that type.
		if (liveDataGroup != null && !this.liveDataGroups.containsKey(liveDataGroup.getName()))
		{

			// adding the group we have now to the list
			this.liveDataGroups.put(liveDataGroup.getName(), liveDataGroup);

			// check to see if it is a user defined group
			if (liveDataGroup.isUserDefined() && liveDataGroup instanceof USMSLiveDataGroup)
			{
				saveGroupToPersistence((USMSLiveDataGroup) liveDataGroup);
			}

			// group added
			notifyLiveDataListeners(liveDataGroup.getName(), 4);
		}
		if (theLogger.isLoggable(Level.FINER))
		{
			theLogger.exiting(CLASSNAME, "addLiveDataGroup");
		}
	}

	@Override
	public ILiveDataGroup getLiveDataGroup(String liveDataGroupName)
	{

		// Returns null for an unknown name.
		return (liveDataGroups.get(liveDataGroupName));
	}

	@Override
	public ILiveDataGroup[] getLiveDataGroups()
	{

		if (theLogger.isLoggable(Level.FINER))
		{
			theLogger.entering(CLASSNAME, "getLiveDataGroups");
		}

		int count = 0;
		// Snapshot array in map iteration order; groups added later do not appear in it.
		final ILiveDataGroup[] liveDataGroupList = new ILiveDataGroup[this.liveDataGroups.size()];

		final Iterator<Map.Entry<String, ILiveDataGroup>> iterator = this.liveDataGroups.entrySet().iterator();

		while (iterator.hasNext())
		{
			liveDataGroupList[count++] = iterator.next().getValue();
		}

		if (theLogger.isLoggable(Level.FINER))
		{
			theLogger.exiting(CLASSNAME, "getLiveDataGroups", liveDataGroupList);
		}

		return liveDataGroupList;
	}

	@Override
	public void removeLiveDataGroup(String liveDataGroupName)
	{

		if (theLogger.isLoggable(Level.FINER))
		{
			theLogger.entering(CLASSNAME, "removeLiveDataGroup");
		}

		// An unknown name does nothing. For a known one, deletion from persistence is requested
		// for any USMSLiveDataGroup, user-defined or not, and the removal is announced with code
		// 5.
		final ILiveDataGroup liveDataGroup = this.liveDataGroups.get(liveDataGroupName);

		if (liveDataGroup != null)
		{

			final ILiveDataGroup group = this.liveDataGroups.remove(liveDataGroupName);

			if (group != null && group instanceof USMSLiveDataGroup)
			{
				deleteGroupFromPersistence((USMSLiveDataGroup) group);
			}

			// group removed
			notifyLiveDataListeners(liveDataGroupName, 5);
		}
		if (theLogger.isLoggable(Level.FINER))
		{
			theLogger.exiting(CLASSNAME, "removeLiveDataGroup");
		}

	}

	@Override
	public String addMetric(String metricName, String providerId, String programPath)
	{

		// Adds the metric with no metadata and no extra groups.
		return addMetric(metricName, providerId, programPath, null, null);
	}

	@Override
	public String addMetric(String metricName, String providerId, String programPath, Property[] metadata)
	{

		// Adds the metric with metadata but no extra groups.
		return addMetric(metricName, providerId, programPath, metadata, null);
	}

	@Override
	public String addMetric(String metricName, String providerID, String programPath, String[] groupNames)
	{

		// Adds the metric to the named groups, with no metadata.
		return addMetric(metricName, providerID, programPath, null, groupNames);
	}

	// Metric ResourceInstance:
	// Display Name = metric name
	// Resource ID = "[" + metric provider id + "][" + programPath + "]"
	// Resource Type = "Metric"

	@Override
	public String addMetric(String metricName, String providerId, String programPath, Property[] metadata, String[] groupNames)
	{

		if (theLogger.isLoggable(Level.FINER))
		{
			theLogger.entering(CLASSNAME, "addMetric");
		}

		// Each of the three inputs must be non-null and non-empty; otherwise nothing is stored, a
		// SEVERE message is logged and null is returned instead of an ID.
		if (metricName == null || metricName.length() == 0)
		{
			if (theLogger.isLoggable(Level.SEVERE))
			{
				theLogger.logp(Level.SEVERE, CLASSNAME, "addMetric", "Metric name is not valid");
			}
			return null;
		}

		if (providerId == null || providerId.length() == 0)
		{
			if (theLogger.isLoggable(Level.SEVERE))
			{
				theLogger.logp(Level.SEVERE, CLASSNAME, "addMetric", "Provider ID is not valid for metric: " + metricName);
			}
			return null;
		}

		if (programPath == null || programPath.length() == 0)
		{
			if (theLogger.isLoggable(Level.SEVERE))
			{
				theLogger.logp(Level.SEVERE, CLASSNAME, "addMetric", "Program path is not valid for metric: " + metricName + "  Provider: " + providerId);
			}
			return null;
		}

		// For example, provider "p1" and path "cpu/load" give "[p1][cpu/load]". The same provider
		// and path always give the same ID, so a repeat call returns that ID without touching the
		// metadata, the groups or the listeners.
		final String metricId = "[" + providerId + "][" + programPath + "]";
		ResourceInstance rscInstance = this.metrics.get(metricId);

		if (rscInstance == null)
		{

			// The added notification sent below carries the display name, while removeMetric and
			// the array form of setMetricMetadata report the metric ID.
			rscInstance = new ResourceInstance(metricName, metricId, RESOURCE_TYPE_METRIC);

			// A metadata failure is only logged; the metric is still stored without the rejected
			// properties.
			try
			{
				if (metadata != null)
				{
					rscInstance.setProperties(metadata);
				}
			}
			catch (ResourceCollectionException e)
			{
				if (theLogger.isLoggable(Level.SEVERE))
				{
					theLogger.logp(Level.SEVERE, CLASSNAME, "addMetric", "Error setting metadata for the metric", e);
				}
			}

			// Add the metric to the Metrics map
			this.metrics.put(metricId, rscInstance);

			// metric added
			notifyLiveDataListeners(metricName, 1);

			// add the metric to the default group
			synchronized (this.liveDataGroups.get(ALL_METRICS))
			{
				// The built-in group is created read-only; the flag is lifted only around
				// addMember and then restored, with the group object locked so that another add or
				// remove cannot interleave with these three steps.
				this.liveDataGroups.get(ALL_METRICS).setReadOnly(false);
				this.liveDataGroups.get(ALL_METRICS).addMember(metricId);
				this.liveDataGroups.get(ALL_METRICS).setReadOnly(true);
			}

			// add the metric to the requested groups
			if (groupNames != null)
			{
				// Unknown group names are logged and skipped; the metric stays in the built-in
				// group and in any other listed groups that exist.
				for (int ii = 0; ii < groupNames.length; ii++)
				{
					ILiveDataGroup group = this.liveDataGroups.get(groupNames[ii]);

					if (group != null)
					{
						group.addMember(metricId);
					} else
					{
						if (theLogger.isLoggable(Level.SEVERE))
						{
							theLogger.logp(Level.SEVERE, CLASSNAME, "addMetric", "Group with group name: " + groupNames[ii] + " does not exist!");
						}
					}
				}

			}
		}

		if (theLogger.isLoggable(Level.FINER))
		{
			theLogger.exiting(CLASSNAME, "addMetric");
		}

		return metricId;
	}

	@Override
	public ResourceInstance getMetric(String metricId)
	{

		// Returns null for an unknown metric ID.
		return (this.metrics.get(metricId));
	}

	@Override
	public ResourceInstance[] getMetrics()
	{

		if (theLogger.isLoggable(Level.FINER))
		{
			theLogger.entering(CLASSNAME, "getMetrics");
		}

		ResourceInstance[] metricList = null;

		if (this.metrics != null)
		{
			final Collection<ResourceInstance> riValues = this.metrics.values();
			// Snapshot array of all definitions; with no metrics it is empty, not null.
			metricList = riValues.toArray(new ResourceInstance[riValues.size()]);
		}

		if (theLogger.isLoggable(Level.FINER))
		{
			theLogger.exiting(CLASSNAME, "getMetrics");
		}

		return metricList;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Property getMetricMetadata(String metricId, String name, Locale locale)
	{

		if (theLogger.isLoggable(Level.FINER))
		{
			theLogger.entering(CLASSNAME, "getMetricMetadata(String metricId = " + metricId + ", String name = " + name + ", Locale locale = " + locale + ")", "start");
		}

		Property property = null;
		// Reads one property straight from the stored definition; the result is null when the
		// metric or the property is unknown, and the locale is not consulted.
		ResourceInstance metricDefinition = this.metrics.get(metricId);

		if (metricDefinition != null)
		{
			property = metricDefinition.getProperty(name);
		}

		if (theLogger.isLoggable(Level.FINER))
		{
			theLogger.exiting(CLASSNAME, "getMetricMetadata(String metricId, String name, Locale locale)", "end result = " + property);
		}

		return property;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Property[] getMetricMetadata(String metricId, Locale locale)
	{

		if (theLogger.isLoggable(Level.FINER))
		{
			theLogger.entering(CLASSNAME, "getMetricMetadata(String metricId = " + metricId + ", Locale locale = " + locale + ")", "start");
		}

		// Starts as an empty array, so an unknown metric ID yields zero properties rather than
		// null; for a known ID the stored properties are copied into a new array.
		Property[] propertyList = new Property[0];

		if (this.metrics.get(metricId) != null)
		{
			propertyList = new Property[this.metrics.get(metricId).getProperties().length];

			for (int ii = 0; ii < this.metrics.get(metricId).getProperties().length; ii++)
			{
				propertyList[ii] = this.metrics.get(metricId).getProperties()[ii];
			}
		}

		if (theLogger.isLoggable(Level.FINER))
		{
			theLogger.exiting(CLASSNAME, "getMetricMetadata(String metricId, Locale locale)", "end result = " + Arrays.toString(propertyList));
		}

		return propertyList;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Property[] getMetricMetadata(String metricId, Locale locale, long MOID)
	{
		if (theLogger.isLoggable(Level.FINER))
		{
			theLogger.entering(CLASSNAME, "getMetricMetadata(String metricId = " + metricId + ", Locale locale = " + locale + ", , long MOID = " + MOID + ")", "start");
		}

		// Four outcomes follow. With both "Provider ID" and "Program Path" set and the provider
		// registered, the provider's answer for that endpoint is returned, with the stored
		// properties as the fallback if it throws. With either property missing, the stored
		// properties are returned. With both set but no such provider, and for an unknown metric
		// ID, the empty array is returned.
		Property[] propertyList = new Property[0];

		ResourceInstance metricDefinition = this.metrics.get(metricId);

		if (metricDefinition != null)
		{
			Property providerIdProp = metricDefinition.getProperty("Provider ID");
			Property progPathProp = metricDefinition.getProperty("Program Path");

			if (providerIdProp != null && progPathProp != null)
			{
				String providerId = providerIdProp.getValue();
				String progPath = progPathProp.getValue();
				ILiveDataMetricProvider provider = providers.get(providerId);
				if (provider != null)
				{
					try
					{
						propertyList = provider.getMetricMetadata(MOID, progPath, locale);
					}
					catch (Throwable t)
					{
						if (theLogger.isLoggable(Level.SEVERE))
						{
							theLogger.logp(Level.SEVERE, CLASSNAME, "getMetricMetaData(String, Locale, long)", "Exception caught get properties from the provider", t);
						}
						// failure from provider, so just return properties we have
						propertyList = metricDefinition.getProperties();
					}
				}
			} else
			// we don't have the provider id or the program path defined, so just return what was
			// provided
			{
				propertyList = metricDefinition.getProperties();
			}
		}

		if (theLogger.isLoggable(Level.FINER))
		{
			theLogger.exiting(CLASSNAME, "getMetricMetadata(String metricId, Locale locale, long MOID)", "end result = " + Arrays.toString(propertyList));
		}

		return propertyList;
	}

	@Override
	public void removeMetric(String metricId)
	{

		if (theLogger.isLoggable(Level.FINER))
		{
			theLogger.entering(CLASSNAME, "removeMetric", "metricId=" + metricId);
		}

		// Removal is keyed by metric ID, and listeners receive the ID with code 3; an unknown ID
		// does nothing. Monitors already running for the metric are left in liveDataMetrics.
		final ResourceInstance rscInstance = this.metrics.remove(metricId);

		if (rscInstance != null)
		{
			// metric removed
			notifyLiveDataListeners(metricId, 3);

			// remove the metric from the default group
			synchronized (this.liveDataGroups.get(ALL_METRICS))
			{
				// Same read-only lift as in addMetric. The loop below then removes the ID from
				// every group, the built-in one included, so no group keeps a member whose
				// definition is gone.
				this.liveDataGroups.get(ALL_METRICS).setReadOnly(false);
				this.liveDataGroups.get(ALL_METRICS).removeMember(metricId);
				this.liveDataGroups.get(ALL_METRICS).setReadOnly(true);
			}

			// remove the metric from all groups
			for (final ILiveDataGroup group : this.liveDataGroups.values())
			{
				group.removeMember(metricId);
			}
		}

		if (theLogger.isLoggable(Level.FINER))
		{
			theLogger.exiting(CLASSNAME, "removeMetric");
		}
	}

	@Override
	public void setMetricMetadata(final String metricId, final Property[] properties)
	{

		if (theLogger.isLoggable(Level.FINER))
		{
			theLogger.entering(CLASSNAME, "setMetricMetadata");
		}

		// Replaces the whole property set: existing properties are removed first, so passing null
		// leaves the metric with no metadata. Failures in either step are only logged, and
		// listeners are told of the change with code 2 regardless.
		ResourceInstance rscInstance = this.metrics.get(metricId);

		if (rscInstance != null)
		{
			if (theLogger.isLoggable(Level.WARNING))
			{
				theLogger.log(Level.WARNING, "Changing metric " + metricId + " metadata");
			}

			// remove all the existing properties
			try
			{
				rscInstance.removeAllProperties();
			}
			catch (ResourceCollectionException e)
			{
				if (theLogger.isLoggable(Level.SEVERE))
				{
					theLogger.logp(Level.SEVERE, CLASSNAME, "setMetricMetadata", "Error removing current metric metadata", e);
				}
			}

			// Replace with the new set of properties
			try
			{
				if (properties != null)
				{
					rscInstance.setProperties(properties);
				}
			}
			catch (ResourceCollectionException e)
			{
				if (theLogger.isLoggable(Level.SEVERE))
				{
					theLogger.logp(Level.SEVERE, CLASSNAME, "setMetricMetadata", "Error setting metric metadata", e);
				}
			}

			// metric changed
			notifyLiveDataListeners(metricId, 2);
		}

		if (theLogger.isLoggable(Level.FINER))
		{
			theLogger.exiting(CLASSNAME, "setMetricMetadata");
		}
	}

	@Override
	public void setMetricMetadata(String metricId, String propertyName, Object propertyValue)
	{
		if (theLogger.isLoggable(Level.FINER))
		{
			theLogger.entering(CLASSNAME, "setMetricMetadata");
		}

		ResourceInstance rscInstance = this.metrics.get(metricId);
		if (rscInstance != null)
		{

			try
			{
				// Updates the named property in place when it exists, otherwise adds a new one. An
				// unknown metric ID is ignored, and unlike the array form no listener is notified.
				Property prop = rscInstance.getProperty(propertyName);
				if (prop != null)
				{
					prop.setValueObject(propertyValue);

				}
				else
				{
					prop = new Property(propertyName, propertyValue);

					rscInstance.setProperty(prop);

				}
			}
			catch (ResourceCollectionException e)
			{
				if (theLogger.isLoggable(Level.SEVERE))
				{
					theLogger.logp(Level.SEVERE, CLASSNAME, "setMetricMetadata", "Error setting metric metadata", e);
				}
			}

		}

		if (theLogger.isLoggable(Level.FINER))
		{
			theLogger.exiting(CLASSNAME, "setMetricMetadata");
		}
	}

	@Override
	public String getTaskID(String metricID, String taskIdentifier)
	{

		if (theLogger.isLoggable(Level.FINER))
		{
			theLogger.entering(CLASSNAME, "getTaskID");
		}

		String taskID = null;
		final ResourceInstance rscInstance = this.metrics.get(metricID);

		if (rscInstance != null)
		{

			// The provider is found through the definition's "Provider ID" property rather than by
			// parsing the metric ID, so a metric without that property, or with an unregistered
			// provider, gets null.
			final Property providerIdProperty = rscInstance.getProperty("Provider ID");
			final String providerId = providerIdProperty != null ? providerIdProperty.getValue() : null;

			if (providerId != null)
			{
				final ILiveDataMetricProvider metricProvider = providers.get(providerId);

				if (metricProvider != null)
				{
					taskID = metricProvider.getTaskID(taskIdentifier);

					// The fallback applies only to the two threshold task identifiers. A metric
					// whose "Data Type" is "Numeric" gets the numeric default, and one with any
					// other or missing data type gets the string default; other identifiers stay
					// null when the provider has none.
					if (taskID == null && (taskIdentifier.equals("TaskActivateThreshold") || taskIdentifier.equals("TaskEditThreshold")))
					{
						taskID = DEFAULT_STRING_THRESHOLD_TASK_ID;

						final Property dataTypeProp = rscInstance.getProperty("Data Type");

						if (dataTypeProp != null && "Numeric".equals(dataTypeProp.getValue()))
						{
							taskID = DEFAULT_NUMERIC_THRESHOLD_TASK_ID;
						}
					}
				}
			}
		}

		if (theLogger.isLoggable(Level.FINER))
		{
			theLogger.exiting(CLASSNAME, "getTaskID");
		}

		return taskID;
	}

	@Override
	public String getTaskID(String providerID, long MOID, String taskIdentifier)
	{

		if (theLogger.isLoggable(Level.FINER))
		{
			theLogger.entering(CLASSNAME, "getTaskID");
		}

		String taskID = null;
		// Returns null for an unknown provider ID, otherwise whatever the provider returns for
		// that endpoint.
		final ILiveDataMetricProvider metricProvider = providers.get(providerID);

		if (metricProvider != null)
		{
			taskID = metricProvider.getTaskID(taskIdentifier, MOID);
		}

		if (theLogger.isLoggable(Level.FINER))
		{
			theLogger.exiting(CLASSNAME, "getTaskID");
		}

		return taskID;
	}

	@Override
	public ILiveDataMetric[] startMonitoring(final long[] MOIDs, final String groupName, final Locale locale)
	{

		if (theLogger.isLoggable(Level.FINER))
		{
			theLogger.entering(CLASSNAME, "startMonitoring");
		}

		String providerId = null;
		String programPath = null;
		String metricId = null;

		// Create list of LiveDataMetric objects to be built and returned
		final ILiveDataGroup ldGroup = this.liveDataGroups.get(groupName);
		// groupName must name an existing group, since its members are read without a null check.
		ArrayList<ILiveDataMetric> liveDataList = new ArrayList<ILiveDataMetric>();

		// Iterate through the metric IDs
		for (int jj = 0; jj < ldGroup.getMembers().length; jj++)
		{
			metricId = ldGroup.getMembers()[jj];

			// Get the provider from the metric ID
			providerId = metricId.substring(1, metricId.indexOf(']'));
			// The provider ID is the text between the leading '[' and the first ']', so
			// "[p1][cpu/load]" gives "p1". Members whose provider is not registered are skipped
			// without a log entry.
			if (providers.get(providerId) != null)
			{
				// Iterate through the MOIDs
				for (int ii = 0; ii < MOIDs.length; ii++)
				{

					// Check to see if the metric is already being monitored by looking in the map
					String metricKey = createMetricKey(MOIDs[ii], metricId, locale);
					// Example key: MOID 42, metric "[p1][cpu/load]" and Locale en_US give
					// "42;[p1][cpu/load];en_US".
					ILiveDataMetric liveDataMetric = this.liveDataMetrics.get(metricKey);

					// The cached metric is reused when it holds the same or an equal Locale.
					// Otherwise a fresh metric comes from the provider, and that metric replaces
					// the map entry under the same key.
					if (liveDataMetric == null || (liveDataMetric.getLocale() != locale && (locale == null || !locale.equals(liveDataMetric.getLocale()))))
					{
						// If not being monitored, use the provider to create a new ILiveDataMetric
						programPath = metricId.substring(metricId.indexOf(']') + 1);
						// The provider receives everything after the first ']', brackets included,
						// so "[p1][cpu/load]" gives "[cpu/load]". A null result from the provider
						// is skipped below.
						liveDataMetric = providers.get(providerId).getLiveDataMetric(MOIDs[ii], programPath, locale);
					}
					try
					{
						// Start monitoring the metric
						if (liveDataMetric != null)
						{
							// startMonitoring runs on every request, reused metrics included, and
							// stopMonitoring drops the map entry only once getMonitorCount() is
							// back to zero. Each successful start here should therefore be matched
							// by one stop with the same MOID, metric and locale. A metric that
							// throws is logged and is neither stored nor returned.
							liveDataMetric.startMonitoring();

							// Add entry into the metric map
							this.liveDataMetrics.put(metricKey, liveDataMetric);
							liveDataList.add(liveDataMetric);
						}
					}
					catch (Throwable t)
					{
						if (theLogger.isLoggable(Level.SEVERE))
						{
							theLogger.logp(Level.SEVERE, CLASSNAME, "startMonitoring - group", "Exception starting monitoring on metricId: " + metricId + " providerId: " + providerId, t);
						}
					}
				}
			}
		}

		if (theLogger.isLoggable(Level.FINER))
		{
			theLogger.exiting(CLASSNAME, "startMonitoring");
		}

		// Holds only the metrics that started, in member order and then MOID order, so it can be
		// shorter than members times MOIDs.
		ILiveDataMetric[] liveDataArray = new ILiveDataMetric[liveDataList.size()];
		liveDataList.toArray(liveDataArray);
		return liveDataArray;
	}

	@Override
	public ILiveDataMetric[] startMonitoring(final long[] MOIDs, final String[] metricIds, final Locale locale)
	{

		if (theLogger.isLoggable(Level.FINER))
		{
			theLogger.entering(CLASSNAME, "startMonitoring");
		}

		String providerId = null;
		ArrayList<ILiveDataMetric> liveDataList = new ArrayList<ILiveDataMetric>();
		String programPath = null;
		String metricId = null;

		// Iterate through the metric IDs
		for (int jj = 0; jj < metricIds.length; jj++)
		{

			// Same flow as the group form, but over the given IDs, each of which must have the
			// "[provider]..." shape.
			metricId = metricIds[jj];

			// Get the provider from the metric ID
			providerId = metricId.substring(1, metricId.indexOf(']'));

			if (providers.get(providerId) != null)
			{
				// Iterate through the MOIDs
				for (int ii = 0; ii < MOIDs.length; ii++)
				{
					// Check to see if the metric is already being monitored by looking in the map
					String metricKey = createMetricKey(MOIDs[ii], metricId, locale);
					
					ILiveDataMetric liveDataMetric = this.liveDataMetrics.get(metricKey);
					// A cached entry is reused when its Locale is the same object or an equal one;
					// otherwise the provider builds a fresh metric that replaces the entry.
					if (liveDataMetric == null || (liveDataMetric.getLocale() != locale && (locale == null || !locale.equals(liveDataMetric.getLocale()))))
					{

						// If not being monitored, use the provider to create a new ILiveDataMetric
						programPath = metricId.substring(metricId.indexOf(']') + 1);
						liveDataMetric = providers.get(providerId).getLiveDataMetric(MOIDs[ii], programPath, locale);
					}
					try
					{
						// Start monitoring the metric
						if (liveDataMetric != null)
						{
							liveDataMetric.startMonitoring();

							// Add entry into the metric map
							this.liveDataMetrics.put(metricKey, liveDataMetric);
							liveDataList.add(liveDataMetric);
						}
					}
					catch (Throwable t)
					{
						if (theLogger.isLoggable(Level.SEVERE))
						{
							theLogger.logp(Level.SEVERE, CLASSNAME, "startMonitoring - metricIds", "Exception starting monitoring on metricId: " + metricId + " providerId: " + providerId, t);
						}
					}
				}
			}

		}

		if (theLogger.isLoggable(Level.FINER))
		{
			theLogger.exiting(CLASSNAME, "startMonitoring");
		}

		ILiveDataMetric[] liveDataArray = new ILiveDataMetric[liveDataList.size()];
		liveDataList.toArray(liveDataArray);
		return liveDataArray;
	}

	@Override
	public void stopMonitoring(final long[] MOIDs, final String groupName, final Locale locale)
	{

		if (theLogger.isLoggable(Level.FINER))
		{
			theLogger.entering(CLASSNAME, "stopMonitoring");
		}

		String providerId = null;
		String metricId = null;

		// Get all metric IDs from the group
		final ILiveDataGroup ldGroup = this.liveDataGroups.get(groupName);

		// Iterate through the metric IDs
		for (int jj = 0; jj < ldGroup.getMembers().length; jj++)
		{

			// Entries are looked up with the same key that startMonitoring stored them under, so
			// MOID, metric ID and locale must all match the start call.
			metricId = ldGroup.getMembers()[jj];

			// Get the provider from the metric ID
			providerId = metricId.substring(1, metricId.indexOf(']'));
			if (providers.get(providerId) != null)
			{
				// Iterate through the MOIDs
				for (int ii = 0; ii < MOIDs.length; ii++)
				{
					// Check to see if the metric is being monitored by looking in the map
					String metricKey = createMetricKey(MOIDs[ii], metricId, locale);
					ILiveDataMetric liveDataMetric = this.liveDataMetrics.get(metricKey);
					if (liveDataMetric != null)
					{
						// The metric is stopped only when its own locale equals the requested one,
						// and it is stopped once per call.
						if (liveDataMetric.getLocale().equals(locale))
						{
							// Stop monitoring the metric
							liveDataMetric.stopMonitoring();

							// If there are no references to the LDMetric, remove from the map
							if (liveDataMetric.getMonitorCount() == 0)
							{
								// Removing the entry at zero means the next start for this key
								// asks the provider for a new metric object.
								liveDataMetric = this.liveDataMetrics.remove(metricKey);
							}
						}
					}
				}
			}

		}

		if (theLogger.isLoggable(Level.FINER))
		{
			theLogger.exiting(CLASSNAME, "stopMonitoring");
		}

	}

	@Override
	public void stopMonitoring(final long[] MOIDs, final String[] metricIds, final Locale locale)
	{

		if (theLogger.isLoggable(Level.FINER))
		{
			theLogger.entering(CLASSNAME, "stopMonitoring");
		}

		String providerId = null;
		String metricId = null;

		// Iterate through the metric IDs
		for (int jj = 0; jj < metricIds.length; jj++)
		{

			// Same stop logic as the group form, applied to the given metric IDs.
			metricId = metricIds[jj];
			// Get the provider from the metric ID
			providerId = metricId.substring(1, metricId.indexOf(']'));
			if (providers.get(providerId) != null)
			{
				// Iterate through the MOIDs
				for (int ii = 0; ii < MOIDs.length; ii++)
				{
					// Check to see if the metric is being monitored by looking in the map
					String metricKey = createMetricKey(MOIDs[ii], metricId, locale);
					ILiveDataMetric liveDataMetric = this.liveDataMetrics.get(metricKey);
					if (liveDataMetric != null)
					{
						if (liveDataMetric.getLocale().equals(locale))
						{

							// Stop monitoring the metric
							liveDataMetric.stopMonitoring();
							// The entry stays cached while other monitors still hold it.
							if (liveDataMetric.getMonitorCount() == 0)
							{
								this.liveDataMetrics.remove(metricKey);
							}
						}

					}

				}
			}

		}

		if (theLogger.isLoggable(Level.FINER))
		{
			theLogger.exiting(CLASSNAME, "stopMonitoring");
		}
	}

	@Override
	public boolean isMetricValidForEndpoint(String providerID, long MOID, String programPath)
	{
		// Answers true when the provider is unknown or throws, so only an explicit false from the
		// provider marks a metric invalid.
		ILiveDataMetricProvider provider = providers.get(providerID);
		if (provider != null)
		{
			try
			{
				return provider.isMetricValidForEndpoint(MOID, programPath);
			}
			catch (Throwable t)
			{
				if (theLogger.isLoggable(Level.SEVERE))
				{
					theLogger.logp(Level.SEVERE, CLASSNAME, "isMetricValidForEndpoint", "Exception trying to validate metric: " + programPath + " provider id: " + providerID + " MOID: " + MOID, t);
				}
				// treat the metric as valid by default
				return true;
			}
		}

		// treat the metric as valid by default
		return true;
	}

	@Override
	public List<ILiveDataThreshold> getAllThresholds()
	{
		if (theLogger.isLoggable(Level.FINER))
		{
			theLogger.entering(CLASSNAME, "getAllThresholds");
		}

		List<ILiveDataThreshold> allThresholds = new ArrayList<ILiveDataThreshold>();
		// The cache lock is held while every provider is queried, so the publish and unpublish
		// threads wait until the refresh ends. A provider that throws adds nothing, and because
		// the cache is cleared and refilled from this pass alone, its thresholds drop out of the
		// cache until a later refresh succeeds.
		synchronized (this.thresholds)
		{

			for (final ILiveDataMetricProvider metricProvider : providers.values())
			{
				try
				{
					final List<ILiveDataThreshold> mpThresholds = metricProvider.getAllThresholds();

					allThresholds.addAll(mpThresholds);
				}
				catch (final Throwable t)
				{
					if (theLogger.isLoggable(Level.SEVERE))
					{
						if (metricProvider != null)
						{
							theLogger.logp(Level.SEVERE, CLASSNAME, "getAllThersholds", "Error getting all thresholds from " + metricProvider.getProviderID(), t);
						}
						else
						{
							theLogger.logp(Level.SEVERE, CLASSNAME, "getAllThresholds", "Error getting all thresholds, metric provider is null", t);
						}
					}
				}
			}

			this.thresholds.clear();
			this.thresholds.addAll(allThresholds);
		}

		if (theLogger.isLoggable(Level.FINER))
		{
			theLogger.exiting(CLASSNAME, "getAllThresholds");
		}

		// The caller receives the newly built list, a separate object from the cache.
		return allThresholds;
	}

	@Override
	public List<ILiveDataThreshold> getThresholds(long MOID, String programPath)
	{
		// Asks for default thresholds as well, by passing defaultRequired as true.
		return getThresholds(MOID, programPath, true);
	}

	@Override
	public List<ILiveDataThreshold> getThresholds(long MOID, String programPath, boolean defaultRequired)
	{
		if (theLogger.isLoggable(Level.FINER))
		{
			theLogger.entering(CLASSNAME, "getThresholds", new Object[] { "MOID=", MOID, "programPath=", programPath, "defaultRequired=", defaultRequired });
		}

		List<ILiveDataThreshold> allThresholds = new ArrayList<ILiveDataThreshold>();

		// Unlike getAllThresholds, this leaves the cache untouched and never returns null:
		// providers that fail or return null or empty lists simply add nothing.
		for (final Iterator<Map.Entry<String, ILiveDataMetricProvider>> iterator = providers.entrySet().iterator(); iterator.hasNext();)
		{
			ILiveDataMetricProvider metricProvider = null;
			List<ILiveDataThreshold> mpThresholds = null;
			try
			{
				metricProvider = iterator.next().getValue();
				try
				{

					mpThresholds = metricProvider.getThresholds(MOID, programPath, defaultRequired);
				}
				// providers without the newer method fall back to the original one
				catch (AbstractMethodError e)
				{
					if (theLogger.isLoggable(Level.FINER))
					{
						theLogger.logp(Level.FINER, CLASSNAME, "getThresholds", "Failed on new provider method, trying original one", e);
					}
					// A provider class built against an interface without the three-argument
					// method throws AbstractMethodError at the call, so it is asked again with the
					// two-argument form, which carries no defaultRequired.
					mpThresholds = metricProvider.getThresholds(MOID, programPath);
				}
				if (mpThresholds != null && !mpThresholds.isEmpty())
				{
					allThresholds.addAll(mpThresholds);
				}
			}
			catch (final Throwable t)
			{
				if (theLogger.isLoggable(Level.SEVERE))
				{
					if (metricProvider != null)
					{
						theLogger.logp(Level.SEVERE, CLASSNAME, "getThersholds", "Error getting thresholds from " + metricProvider.getProviderID(), t);
					}
					else
					{
						theLogger.logp(Level.SEVERE, CLASSNAME, "getThresholds", "Error getting thresholds, metric provider is null", t);
					}
				}
			}
		}

		if (theLogger.isLoggable(Level.FINER))
		{
			theLogger.exiting(CLASSNAME, "getThresholds", allThresholds);
		}

		return allThresholds;
	}

	@Override
	public List<ILiveDataThreshold> getThresholds(String providerID, long MOID, String programPath)
	{
		// Asks for default thresholds as well, by passing defaultRequired as true.
		return getThresholds(providerID, MOID, programPath, true);
	}

	@Override
	public List<ILiveDataThreshold> getThresholds(String providerID, long MOID, String programPath, boolean defaultRequired)
	{
		if (theLogger.isLoggable(Level.FINER))
		{
			theLogger.entering(CLASSNAME, "getThresholds", new Object[] { "providerID=", providerID, "MOID=", MOID, "programPath=", programPath, "defaultRequired=", defaultRequired });
		}

		List<ILiveDataThreshold> allThresholds = null;
		// Returns null rather than an empty list when the provider ID is unknown; errors other
		// than AbstractMethodError are not caught here and reach the caller.
		ILiveDataMetricProvider metricProvider = providers.get(providerID);

		if (metricProvider != null)
		{
			try
			{
				allThresholds = metricProvider.getThresholds(MOID, programPath, defaultRequired);
			}
			// providers without the newer method fall back to the original one
			catch (AbstractMethodError e)
			{
				if (theLogger.isLoggable(Level.FINER))
				{
					theLogger.logp(Level.FINER, CLASSNAME, "getThresholds", "Failed on new provider method, trying original one", e);
				}
				allThresholds = metricProvider.getThresholds(MOID, programPath);
			}
		}

		if (theLogger.isLoggable(Level.FINER))
		{
			theLogger.exiting(CLASSNAME, "getThresholds", allThresholds);
		}

		return allThresholds;
	}

	@Override
	public int addThreshold(ILiveDataThreshold threshold)
	{
		if (theLogger.isLoggable(Level.FINER))
		{
			theLogger.entering(CLASSNAME, "addThreshold");
		}

		int rc = 0;

		// The provider's return code decides the outcome: only 0 leads to caching and the added
		// notice with code 9, and any other value is passed back unchanged. With no provider
		// registered under the threshold's provider ID, nothing is created and 0 is returned.
		if (providers.get(threshold.getProviderID()) != null)
		{
			rc = providers.get(threshold.getProviderID()).createThreshold(threshold);

			if (rc == 0)
			{
				synchronized (this.thresholds)
				{
					this.thresholds.add(threshold);
				}
				// threshold added
				notifyLiveDataListeners(threshold.getThresholdID(), 9);
			}
		}

		if (theLogger.isLoggable(Level.FINER))
		{
			theLogger.exiting(CLASSNAME, "addThreshold");
		}

		return rc;
	}

	@Override
	public int removeThreshold(ILiveDataThreshold threshold)
	{
		if (theLogger.isLoggable(Level.FINER))
		{
			theLogger.entering(CLASSNAME, "removeThreshold");
		}

		int rc = 0;

		if (providers.get(threshold.getProviderID()) != null)
		{
			// Only the first cached entry with the same threshold ID is removed; the threshold's
			// ID must be non-null, since equals is called on it.
			final String thresholdID = threshold.getThresholdID();
			rc = providers.get(threshold.getProviderID()).deleteThreshold(threshold);

			if (rc == 0)
			{
				synchronized (this.thresholds)
				{
					for (int i = 0; i < this.thresholds.size(); i++)
					{
						ILiveDataThreshold ldThreshold = this.thresholds.get(i);

						if (thresholdID.equals(ldThreshold.getThresholdID()))
						{
							this.thresholds.remove(i);
							break;
						}
					}
				}

				// threshold removed
				notifyLiveDataListeners(threshold.getThresholdID(), 10);
			}
		}

		if (theLogger.isLoggable(Level.FINER))
		{
			theLogger.exiting(CLASSNAME, "removeThreshold");
		}

		return rc;
	}

	// Set the threshold state by looking up thresholds at startup
	private void initializeThresholdStatus()
	{
		// Go through the thresholds and add any currently set
		// thresholds to the threshold state list
		final List<ILiveDataThreshold> allThresholds = getAllThresholds();

		// getAllThresholds has already refilled the cache, so this pass adds only set thresholds
		// that the cache does not contain by equals.
		for (final ILiveDataThreshold threshold : allThresholds)
		{

			if (threshold.isSet() && !this.thresholds.contains(threshold))
			{
				this.thresholds.add(threshold);
			}
		}

		// Registration with the event router comes after the cache is filled; events that arrive
		// before the worker threads start wait in their queues.
		final IEventRouterService eventRouterService = USMSEventRouterService.getInstance();

		if (eventRouterService != null)
		{
			eventRouterService.addListener(this);
		}
	}


	// Queues every event type of the published list for processing
	public void receivePublishList(Vector publishList)
	{
		if (theLogger.isLoggable(Level.FINER))
		{
			theLogger.entering(CLASSNAME, "receivePublishList");
		}

		// Only entries that are IEventType are queued. The publish thread handles them later, so
		// this returns before any threshold sees them.
		this.eventTypePublishProcessorThread.enqueueEventTypes(publishList);
		if (theLogger.isLoggable(Level.FINER))
		{
			theLogger.exiting(CLASSNAME, "receivePublishEventType");
		}
	}
	
	@Override
	public void receivePublishEventType(IEventType publish)
	{
		if (theLogger.isLoggable(Level.FINER))
		{
			theLogger.entering(CLASSNAME, "receivePublishEventType");
		}

		// Handled later on the publish thread; the caller does not wait for threshold processing.
		this.eventTypePublishProcessorThread.enqueueEventType(publish);
		if (theLogger.isLoggable(Level.FINER))
		{
			theLogger.exiting(CLASSNAME, "receivePublishEventType");
		}
	}

	@Override
	public void receiveUnpublishEventType(IEventType unpublish)
	{
		if (theLogger.isLoggable(Level.FINER))
		{
			theLogger.entering(CLASSNAME, "receiveUnpublishEventType");
		}

		// Handled later on the unpublish thread; the caller does not wait for threshold
		// processing.
		this.eventTypeUnpublishProcessorThread.enqueueEventType(unpublish);
		if (theLogger.isLoggable(Level.FINER))
		{
			theLogger.exiting(CLASSNAME, "receiveUnpublishEventType");
		}
	}

	@Override
	public void receiveEvent(IEvent event)
	{
		if (theLogger.isLoggable(Level.FINER))
		{
			theLogger.entering(CLASSNAME, "receiveEvent");
		}
		// Handled later on the event processor thread, which matches the event's ThresholdID
		// details against thresholds.
		this.eventProcessorThread.enqueueEvent(event);
		if (theLogger.isLoggable(Level.FINER))
		{
			theLogger.exiting(CLASSNAME, "receiveEvent");
		}
	}

	@Override
	public List<ILiveDataNode> getLiveDataMetricNodes(final String branchPoint, final Locale locale)
	{

		if (theLogger.isLoggable(Level.FINER))
		{
			theLogger.entering(CLASSNAME, "getLiveDataNodes");
		}

		List<ILiveDataNode> allNodes = new ArrayList<ILiveDataNode>();

		// with a branch point, return the metrics of that group; otherwise return our list of groups
		if (branchPoint != null && !branchPoint.equals(""))
		{
			// we have a group name, so get the group object
			final ILiveDataGroup group = this.liveDataGroups.get(branchPoint);

			// A hidden or unknown group yields an empty list, and member IDs without a definition
			// are skipped; the locale is not consulted.
			if (group != null && !group.isHidden())
			{
				// add the metric definitions to the list
				final String[] metricIds = group.getMembers();
				for (String metricId : metricIds)
				{
					ResourceInstance metricDefinition = this.metrics.get(metricId);
					if (metricDefinition != null)
					{
						allNodes.add(new USMSLiveDataMetricNode(metricDefinition));
					}
				}
			}
		}
		else
		{
			// no branch point, so return the groups as the top level nodes
			final Iterator<Map.Entry<String, ILiveDataGroup>> groupIter = this.liveDataGroups.entrySet().iterator();
			// Without a branch point, each non-hidden group becomes one top-level node, in map
			// iteration order.
			while (groupIter.hasNext())
			{
				final ILiveDataGroup group = groupIter.next().getValue();

				// we don't put the hidden groups into the nodes list
				if (!group.isHidden())
				{
					allNodes.add(new USMSLiveDataGroupNode(group));
				}
			}
		}

		if (theLogger.isLoggable(Level.FINER))
		{
			theLogger.exiting(CLASSNAME, "getLiveDataNodes");
		}

		return allNodes;
	}

    @Override
    public List<ILiveDataNode> getLiveDataTargetMetricNodes(String branchPoint, Locale locale, long MOID)
    {
        String METHODNAME = "getLiveDataTargetMetricNodes";

        if (theLogger.isLoggable(Level.FINER))
        {
            theLogger.entering(CLASSNAME, "getLiveDataTargetMetricNodes");
        }

        List<ILiveDataNode> allNodes = new ArrayList<ILiveDataNode>();

        // Get target metrics from each provider
        for (final ILiveDataMetricProvider metricProvider : providers.values())
        {
            try
            {
                // Nodes from all providers are concatenated in provider map iteration order; a
                // provider that throws is logged, and the rest still contribute.
                List<ILiveDataNode> mpNodes = metricProvider.getLiveDataTargetMetricNodes(branchPoint, locale, MOID);

                if (mpNodes != null)
                {
                    for (ILiveDataNode node : mpNodes)
                    {
                        allNodes.add(node);
                    }
                }
            }
            catch (final Throwable t)
            {
                if (theLogger.isLoggable(Level.SEVERE))
                {
                    String message = "Error caught getting target metric nodes from: " +
                        "providerID: " + metricProvider.getProviderID() +
                        " branchpoint: " + branchPoint +
                        " MOID: " + MOID;
                    theLogger.logp(Level.SEVERE, CLASSNAME, METHODNAME, message, t);
                }
            }
        }

        if (theLogger.isLoggable(Level.FINER))
        {
            theLogger.exiting(CLASSNAME, "getLiveDataTargetMetricNodes", allNodes);
        }

        return allNodes;
    }

	/**
	 * @see com.ibm.usmi.services.metric.ILiveDataService#registerLiveDataListener(com.ibm.usmi.services.metric.ILiveDataListener)
	 */
	@Override
	public void registerLiveDataListener(ILiveDataListener liveDataListener)
	{

		// Add the listener to the list of listeners
		synchronized (USMSLiveDataService.liveDataListeners)
		{
			// Duplicates are allowed, so a listener registered twice is called twice for each
			// notice.
			USMSLiveDataService.liveDataListeners.add(liveDataListener);
		}
	}

	/**
	 * @see com.ibm.usmi.services.metric.ILiveDataService#unregisterLiveDataListener(com.ibm.usmi.services.metric.ILiveDataListener)
	 */
	@Override
	public void unregisterLiveDataListener(ILiveDataListener liveDataListener)
	{

		// Remove the listener from the list of listeners
		synchronized (USMSLiveDataService.liveDataListeners)
		{
			// List.remove drops one occurrence, matched by equals.
			USMSLiveDataService.liveDataListeners.remove(liveDataListener);
		}
	}

	/**
	 * Notify the listeners of the event
	 * 
	 * @param identifier
	 *            String threshold, metric or group identifier
	 * @param notifyType
	 */
	private static void notifyLiveDataListeners(final String identifier, final int notifyType)
	{

		// Get from the master list
		synchronized (USMSLiveDataService.liveDataListeners)
		{
			// The callbacks run while the listener-list lock is held, so registering or
			// unregistering from another thread waits until every listener has returned.
			ILiveDataListener[] ld_listeners = USMSLiveDataService.liveDataListeners.toArray(new ILiveDataListener[USMSLiveDataService.liveDataListeners.size()]);

			// Notify each of the listeners
			switch (notifyType)
			{
			// metric, group or threshold added
			case 1:
			case 4:
			case 9:
				for (ILiveDataListener fwListener : ld_listeners)
				{
					fwListener.added(identifier, notifyType);
				}
				break;
			// metric, group or threshold removed
			case 3:
			case 5:
			case 10:
				for (ILiveDataListener fwListener : ld_listeners)
				{
					fwListener.removed(identifier, notifyType);
				}
				break;
			// metric changed
			case 2:
				for (ILiveDataListener fwListener : ld_listeners)
				{
					fwListener.changed(identifier, notifyType);
				}
				break;
			// Codes other than 1 to 5, 9 and 10 reach no listener.
			default:
				// Do nothing
				break;
			}
		}
	}

	@Override
	public void addMetricExtensions(IExtension extension)
	{
		if (theLogger.isLoggable(Level.FINER))
		{
			theLogger.entering(CLASSNAME, "addMetricExtension");
		}
		// Each "livedata" element's "class" attribute is instantiated; other elements are ignored,
		// and a failure for one element does not stop the rest.
		final IConfigurationElement[] configElements = extension.getConfigurationElements();
		for (int ii = 0; configElements != null && ii < configElements.length; ii++)
		{
			final IConfigurationElement element = configElements[ii];
			if (element.getName().equals("livedata"))
			{
				try
				{
					final Object providerExtension = element.createExecutableExtension("class");

					if (providerExtension instanceof ILiveDataMetricProvider)
					{
						ILiveDataMetricProvider provider = (ILiveDataMetricProvider) providerExtension;
						String providerId = provider.getProviderID();

						// The provider is put in the map before initializeLiveData runs, so it can
						// already be found by ID during initialization, and a later provider with
						// the same ID replaces the earlier one. If initialization throws, the
						// error is logged and the provider stays registered.
						providers.put(providerId, provider);

						provider.initializeLiveData(this);
					}
					else
					{
						theLogger.log(Level.WARNING, "Module not instance of ILiveDataMetricProvider: " + providerExtension.getClass().getName());
					}
				}
				catch (Exception e)
				{
					if (theLogger.isLoggable(Level.SEVERE))
					{
						theLogger.logp(Level.SEVERE, CLASSNAME, "addMetricExtension", "Error creating ILiveDataMetricProvider", e);
					}
				}
			}
		}
		if (theLogger.isLoggable(Level.FINER))
		{
			theLogger.exiting(CLASSNAME, "addMetricExtension");
		}
	}

	@Override
	public void registryChanged(IRegistryChangeEvent changeEvent)
	{
		if (theLogger.isLoggable(Level.FINER))
		{
			theLogger.entering(CLASSNAME, "registryChanged");
		}

		// Only ADDED deltas for the kernel's "metric" extension point are acted on; removed
		// extensions leave their providers registered.
		final IExtensionDelta[] deltas = changeEvent.getExtensionDeltas("com.ibm.usmi.kernel.USMIKernel", "metric");

		for (int ii = 0; ii < deltas.length; ii++)
		{
			IExtensionDelta delta = deltas[ii];
			IExtension ext = delta.getExtension();
			if (delta.getKind() == IExtensionDelta.ADDED)
			{
				addMetricExtensions(ext);
			}
		}

		if (theLogger.isLoggable(Level.FINER))
		{
			theLogger.exiting(CLASSNAME, "registryChanged");
		}
	}

	private void retrieveExtensions()
	{
		if (theLogger.isLoggable(Level.FINER))
		{
			theLogger.entering(CLASSNAME, "retrieveExtensions");
		}

		final IExtensionRegistry extensionRegistry = Platform.getExtensionRegistry();

		// The change listener is registered before the existing extensions are read, so extensions
		// added from this point on arrive through registryChanged.
		extensionRegistry.addRegistryChangeListener(this, "com.ibm.usmi.kernel.USMIKernel");

		IExtensionPoint point = extensionRegistry.getExtensionPoint("com.ibm.usmi.kernel.USMIKernel.metric");

		IExtension[] extensions = null;
		// A missing extension point adds no providers.
		if (point != null)
		{
			extensions = point.getExtensions();
		}
		for (int ii = 0; extensions != null && ii < extensions.length; ii++)
		{
			addMetricExtensions(extensions[ii]);
		}

		if (theLogger.isLoggable(Level.FINER))
		{
			theLogger.exiting(CLASSNAME, "retrieveExtensions");
		}

	}

	
	/**
	 * A MEP change listener that handles deletions of MEPs, so the thresholds of a deleted MEP are deleted too.
	 */
	private static class DefaultMepChangeListener implements IManageableElementListener
	{

		public DefaultMepChangeListener()
		{
		}

		@Override
		public void manageableElementDeleted(ManageableElementEvent event)
		{
			// get the MOID of the Mep that went away, then
			// delete every threshold of each provider on that MOID

			Object obj = event.getSource();

			// Only sources that are endpoints are handled; other elements are ignored.
			if (obj instanceof IManageableEndpoint)
			{
				IManageableElement me = (IManageableElement) obj;

				long deletedMOID = me.getObjectID();

				int ii = 0;

				List<ILiveDataThreshold> allThresholds = new ArrayList<ILiveDataThreshold>();

				List<ILiveDataThreshold> mpThresholds = null;

				ILiveDataMetricProvider[] metricProviders = new ILiveDataMetricProvider[providers.entrySet().size()];

				// Each provider is asked for all its thresholds, and each one on the deleted MOID
				// is deleted at that provider. The removal notice with code 10 is sent even when
				// the delete throws, and the service's threshold cache is not changed here.
				for (final Iterator<Map.Entry<String, ILiveDataMetricProvider>> iterator = providers.entrySet().iterator(); iterator.hasNext();)
				{
					metricProviders[ii] = iterator.next().getValue();
					mpThresholds = metricProviders[ii].getAllThresholds();

					for (int jj = 0; (jj < mpThresholds.size()); jj++)
					{
						if (mpThresholds.get(jj).getMOID() == deletedMOID)
						{
							try
							{
								metricProviders[ii].deleteThreshold(mpThresholds.get(jj));
							}
							catch (Exception e)
							{
								// ignore failures deleting the threshold
							}
							// threshold removed
							notifyLiveDataListeners(mpThresholds.get(jj).getThresholdID(), 10);
							allThresholds.remove(mpThresholds.get(jj));
						}
					}
					ii++;
				}
			}
		}

		/**
		 * Creations need no action here.
		 */
		@Override
		public void manageableElementCreated(ManageableElementEvent event)
		{
		}

		/**
		 * Property changes need no action here.
		 */
		@Override
		public void manageableElementPropertiesChanged(ManageableElementEvent event)
		{
		}

	}

	/**
	 * This thread processes received threshold events.
	 */
	private class USMSLiveDataEventProcessorThread extends Thread
	{
		/**
		 * Unbounded queue, filled by receiveEvent and drained by run.
		 */
		private final LinkedBlockingQueue<IEvent> m_eventQueue;
		private final String SUBCLASS_NAME = USMSLiveDataEventProcessorThread.class.getName();
		
		public USMSLiveDataEventProcessorThread()
		{
			super("USMSLiveDataEventProcessorThread");
			this.m_eventQueue = new LinkedBlockingQueue<IEvent>();
		}

		public void run()
		{
			final String METHODNAME = "run";
			
			// Local copy of the thresholds, empty at start, so the first threshold event always
			// triggers a refresh.
			List<ILiveDataThreshold> allLiveDataThresholds = new ArrayList<ILiveDataThreshold>();
			
			while (true)
			{
				IEvent event = null;
				try
				{
					// take blocks until an event arrives; an interruption is logged and the loop
					// keeps waiting, so the thread never ends.
					event = this.m_eventQueue.take();
				}
				catch (Throwable t)
				{
					if (USMSLiveDataService.theLogger.isLoggable(Level.FINEST))
					{
						USMSLiveDataService.theLogger.logp(Level.FINEST, SUBCLASS_NAME, METHODNAME, "caught throwable receving event", t);
					}
				}
				if (event == null)
				{
					continue;
				}
				
				if (USMSLiveDataService.theLogger.isLoggable(Level.FINEST))
				{
					USMSLiveDataService.theLogger.logp(Level.FINEST, SUBCLASS_NAME, METHODNAME, "handling event in event processor thread");
				}

				final List<IEventDetail> details = event.getDetails();

				if (details != null)
				{
					for (int i = 0; i < details.size(); i++)
					{
						final IEventDetail detail = details.get(i);

						// Each ThresholdID detail is handled separately, so one event can reach
						// several thresholds.
						if (THRESHOLD_ID_EVENT_DETAIL_ID.equals(detail.getID()))
						{
							final String thresholdId = detail.getData().toString();
							
							if (USMSLiveDataService.theLogger.isLoggable(Level.FINEST))
							{
								USMSLiveDataService.theLogger.logp(Level.FINEST, SUBCLASS_NAME, METHODNAME, "Event with ThresholdID event detail Name found: "+thresholdId);
							}
							
							ILiveDataThreshold matchingThreshold = null;
							
							// look for the id of the event detail in the cached thresholds
							for (ILiveDataThreshold threshold : allLiveDataThresholds)
							{
								if (USMSLiveDataService.theLogger.isLoggable(Level.FINEST))
								{
									USMSLiveDataService.theLogger.logp(Level.FINEST, SUBCLASS_NAME, METHODNAME, "Checking cached list entry with id: "+threshold.getThresholdID());
								}
								
								if (thresholdId.equals(threshold.getThresholdID()))
								{
									matchingThreshold = threshold;
									break;
								}
							}
							
							// not cached, so refresh the list and look again
							if (matchingThreshold == null)
							{								
								// The refresh goes through getAllThresholds, which also rebuilds
								// the service's shared cache under its lock; the new local copy is
								// searched once more, and an ID still absent is logged as SEVERE.
								allLiveDataThresholds = getAllThresholds();

								for (final ILiveDataThreshold threshold : allLiveDataThresholds)
								{
									if (USMSLiveDataService.theLogger.isLoggable(Level.FINEST))
									{
										USMSLiveDataService.theLogger.logp(Level.FINEST, SUBCLASS_NAME, METHODNAME, "Checking refreshed list entry with id: "+threshold.getThresholdID());
									}

									if (thresholdId.equals(threshold.getThresholdID()))
									{
										matchingThreshold = threshold;
										break;
									}
								}							
							}
							
							boolean thresholdProcessed = false;
							
							if (matchingThreshold != null)
							{
								try
								{
									// A throwing threshold is logged, and the remaining details
									// and later events are still processed.
									matchingThreshold.processEvent(event);
									thresholdProcessed = true;
								}
								catch (Throwable t)
								{
									if (USMSLiveDataService.theLogger.isLoggable(Level.SEVERE))
									{
										USMSLiveDataService.theLogger.logp(Level.SEVERE, SUBCLASS_NAME, METHODNAME, "Problem processing threshold " + thresholdId, t);
									}
								}
							}

							if (!thresholdProcessed)
							{
								if (USMSLiveDataService.theLogger.isLoggable(Level.SEVERE))
								{
									USMSLiveDataService.theLogger.logp(Level.SEVERE, SUBCLASS_NAME, METHODNAME, "Threshold event received, but threshold was not found for ID: " + thresholdId);
								}
							}
						}
					}
				}				
				
				if (USMSLiveDataService.theLogger.isLoggable(Level.FINEST))
				{
					USMSLiveDataService.theLogger.logp(Level.FINEST, SUBCLASS_NAME, METHODNAME, "finished handling event in event processor thread");
				}
			}
		}

		public void startEventProcessorThread()
		{
			// As a daemon the thread does not keep the JVM running; setDaemon must precede start,
			// since Thread rejects it on a started thread with IllegalThreadStateException.
			super.setDaemon(true);
			super.start();
		}

		public void enqueueEvent(IEvent event)
		{
			try
			{
				// put on an unbounded queue does not wait for space; a failure is logged and the
				// event is dropped.
				this.m_eventQueue.put(event);
			}
			catch (Throwable t)
			{
				if (USMSLiveDataService.theLogger.isLoggable(Level.SEVERE))
				{
					USMSLiveDataService.theLogger.logp(Level.SEVERE, this.getClass().getName(), "enqueueEvent", "Event received, but could not enqueue event.", t);
				}
			}
		}
	}

	private class USMSLiveDataEventTypePublishProcessorThread extends Thread
	{
		/**
		 * Unbounded queue of published event types, filled by the receive methods and drained by
		 * run.
		 */
		private final LinkedBlockingQueue<IEventType> m_eventTypeQueue;
		private final String SUBCLASS_NAME = USMSLiveDataEventTypePublishProcessorThread.class.getName();

		public USMSLiveDataEventTypePublishProcessorThread()
		{
			super("USMSLiveDataEventTypePublishProcessorThread");
			this.m_eventTypeQueue = new LinkedBlockingQueue<IEventType>();
		}

		public void run()
		{
			final String METHODNAME = "run";

			while (true)
			{
				IEventType eventType = null;
				try
				{
					// take blocks until an event type arrives; an interruption is logged and the
					// loop keeps waiting.
					eventType = this.m_eventTypeQueue.take();
				}
				catch (Throwable t)
				{
					if (USMSLiveDataService.theLogger.isLoggable(Level.FINEST))
					{
						USMSLiveDataService.theLogger.logp(Level.FINEST, SUBCLASS_NAME, METHODNAME, "caught throwable receving event type publish", t);
					}
				}
				if (eventType == null)
				{
					continue;
				}

				// Every cached threshold sees each published event type, under the cache lock so
				// the list cannot change during the loop; a failing threshold does not stop the
				// rest.
				synchronized (thresholds)
				{

					for (final ILiveDataThreshold threshold : thresholds)
					{
						try
						{
							threshold.processEventTypePublish(eventType);
						}
						catch (Throwable t)
						{
							if (USMSLiveDataService.theLogger.isLoggable(Level.SEVERE))
							{
								USMSLiveDataService.theLogger.logp(Level.SEVERE, this.getClass().getName(), "run", "Problem processing eventType " + eventType, t);
							}
						}
					}
				}
			}
		}

		public void startEventTypePublishProcessorThread()
		{
			super.setDaemon(true);
			super.start();
		}

		/**
		 * add on an unbounded LinkedBlockingQueue succeeds without blocking; a null event type
		 * throws NullPointerException, since the queue rejects null.
		 */
		public void enqueueEventType(IEventType eventType)
		{
			// enqueue the notification onto our queue
			this.m_eventTypeQueue.add(eventType);
		}
		
		
		// enqueue only the entries that are event types
		public void enqueueEventTypes(Vector eventTypes)
		{
			// Null or empty vectors queue nothing, and entries of other types are skipped.
			if (eventTypes != null && !eventTypes.isEmpty())
			{
				for (int i = 0; i < eventTypes.size(); i++)
				{
					Object eventType = eventTypes.get(i);
					if (eventType instanceof IEventType)
					{
						this.enqueueEventType((IEventType)eventType);
					}
				}
			}
		}
	}
	
	private class USMSLiveDataEventTypeUnpublishProcessorThread extends Thread
	{
		/**
		 * Unbounded queue of unpublished event types, filled by receiveUnpublishEventType and
		 * drained by run.
		 */
		private final LinkedBlockingQueue<IEventType> m_eventTypeUnpublishQueue;
		private final String SUBCLASS_NAME = USMSLiveDataEventTypeUnpublishProcessorThread.class.getName();

		public USMSLiveDataEventTypeUnpublishProcessorThread()
		{
			super("USMSLiveDataEventTypeUnpublishProcessorThread");
			this.m_eventTypeUnpublishQueue = new LinkedBlockingQueue<IEventType>();
		}

		public void run()
		{
			final String METHODNAME = "run";

			while (true)
			{
				IEventType eventType = null;
				try
				{
					// take blocks until an event type arrives; an interruption is logged and the
					// loop keeps waiting.
					eventType = this.m_eventTypeUnpublishQueue.take();
				}
				catch (Throwable t)
				{
					if (USMSLiveDataService.theLogger.isLoggable(Level.FINEST))
					{
						USMSLiveDataService.theLogger.logp(Level.FINEST, SUBCLASS_NAME, METHODNAME, "caught throwable receving event type unpublish", t);
					}
				}
				if (eventType == null)
				{
					continue;
				}

				// Every cached threshold sees each unpublished event type under the cache lock; a
				// failing threshold is logged and the loop continues.
				synchronized (thresholds)
				{

					for (final ILiveDataThreshold threshold : thresholds)
					{
						try
						{
							threshold.processEventTypeUnpublish(eventType);
						}
						catch (Throwable t)
						{
							if (USMSLiveDataService.theLogger.isLoggable(Level.SEVERE))
							{
								USMSLiveDataService.theLogger.logp(Level.SEVERE, this.getClass().getName(), "run", "Problem processing eventType " + eventType, t);
							}
						}
					}
				}
			}
		}

		public void startEventTypeUnpublishProcessorThread()
		{
			// Same daemon start as the other workers: setDaemon before start.
			super.setDaemon(true);
			super.start();
		}

		/**
		 * add on an unbounded LinkedBlockingQueue succeeds without blocking.
		 */
		public void enqueueEventType(IEventType eventType)
		{
			// enqueue the notification onto our queue
			this.m_eventTypeUnpublishQueue.add(eventType);
		}
	}
	

	/******************************************************************************/
	/** Persistence Support **/
	/******************************************************************************/

	private void loadUserGroupsFromPersistence()
	{
		// Loaded groups go straight into the map without notifying listeners or being saved again;
		// this runs before the built-in groups are added.
		List<USMSLiveDataGroup> groups = USMSLiveDataGroupPersistence.loadGroups();

		for (USMSLiveDataGroup group : groups)
		{
			this.liveDataGroups.put(group.getName(), group);
		}
	}

	private void saveGroupToPersistence(final USMSLiveDataGroup group)
	{

		// Writes the group through the persistence helper.
		USMSLiveDataGroupPersistence.saveGroup(group);
	}

	private void deleteGroupFromPersistence(final USMSLiveDataGroup group)
	{

		// Persistence deletion is by group name.
		USMSLiveDataGroupPersistence.deleteGroup(group.getName());
	}
	
	/**
	 * Joins MOID, metric ID and locale with ';'. A null locale is appended as the text "null", so
	 * MOID 42 and metric "[p1][cpu/load]" give "42;[p1][cpu/load];null".
	 */
	private static String createMetricKey(long moid, String metricId, Locale locale)
	{
		StringBuffer metricKeyBuff = new StringBuffer();
		metricKeyBuff.append(moid);
		metricKeyBuff.append(";");
		metricKeyBuff.append(metricId);
		metricKeyBuff.append(";");
		metricKeyBuff.append(locale);
		return metricKeyBuff.toString();
	}

}
