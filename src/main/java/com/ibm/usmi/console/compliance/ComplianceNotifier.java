/*
 * Keeps an in-memory index of update compliance status per system, fed from two sources: the
 * status service's compliance status sets and entries, and compliance summary resources with their
 * appliesTo relationships held by the resource caching service. Listener callbacks do no map work
 * themselves; each wraps it in a task for a single-threaded executor that run() creates and stop()
 * shuts down, so those updates apply one at a time in arrival order. Each update resolves a system
 * OID and a status, drops it when the matching status set is ignored or has an ignored entry for
 * that system, and records it in SystemStatusMap, calling statusChanged() after a change
 * (set-level events call it unconditionally). init() rebuilds the index from the cached
 * relationships, and init() and some removal paths also request a compliance task for every System
 * element.
 */
package com.ibm.usmi.console.compliance;

import com.ibm.director.ffdc.util.FfdcLogger;
import com.ibm.director.mgr.updates.console.activator.MgrUpdatesConsoleBundleActivator;
import com.ibm.director.mgr.updates.server.activator.MgrUpdatesServerBundleActivator;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.RelationshipFilter;
import com.ibm.sysmgmt.resource.collection.RelationshipFilterClause;
import com.ibm.sysmgmt.resource.collection.RelationshipInstance;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.usmi.utils.MessageException;
import com.ibm.sysmgmt.utils.NamedThreadFactory;
import com.ibm.usmi.services.compliance.ComplianceStatus;
import com.ibm.usmi.services.compliance.category.ComplianceStatusCategory;
import com.ibm.usmi.services.compliance.util.DefaultComplianceUtilities;
import com.ibm.usmi.services.compliance.util.IComplianceUtilities;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.status.IStatusCategory;
import com.ibm.usmi.services.status.IStatusEntry;
import com.ibm.usmi.services.status.IStatusMembershipListener;
import com.ibm.usmi.services.status.IStatusService;
import com.ibm.usmi.services.status.IStatusSet;
import com.ibm.usmi.services.status.StatusEvent;
import com.ibm.usmi.services.updates.tasks.compliance.ComplianceRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.logging.Level;

/**
 * Tracks the update compliance status of systems and notifies listeners when it changes.
 *
 */
public class ComplianceNotifier extends AbstractNotifier implements IStatusMembershipListener {
		
	/** The Constant COMPLIANCE_NOTIFIER_THREAD_POOL. */
	private static final String COMPLIANCE_NOTIFIER_THREAD_POOL = "ComplianceNotifierThreadPool";

	/** The m_rcs. */
	private final ResourceCachingService m_rcs = MgrUpdatesConsoleBundleActivator.getDefault().getCachingService();

	/** The m_map. */
	private final SystemStatusMap m_map = new SystemStatusMap();
	
	/**
	 * Status sets from the compliance category, keyed by the ComplianceStatus value derived from
	 * each set's severity and filled in run(); ignored sets are put after the regular ones, so a
	 * later set with the same value replaces an earlier one. The last
	 * processComplianceSummaryResource overload reads it to decide whether a system is skipped.
	 */
	private final Map<Integer, IStatusSet> m_statusSets = new HashMap<Integer, IStatusSet>();
	
	/**
	 * Static so the constructor can use it inside the super(...) arguments, where instance fields
	 * cannot yet be referenced.
	 */
	private static final IComplianceUtilities m_complianceUtilities = new DefaultComplianceUtilities();

	/**
	 * Null until run() creates the single-thread executor; a task submitted before then fails
	 * inside submit(), which logs a warning and drops it.
	 */
	private ExecutorService m_executorService = null;

	/**
	 * Instantiates a new compliance notifier.
	 */
	public ComplianceNotifier(){
		// Hands the base class the compliance summary criteria and the summary-to-system
		// relationship criteria for the System type, each paired with a number passed through
		// unchanged.
		super(
				m_complianceUtilities.getUpdateComplianceSummaries("System", null),
				3,
				m_complianceUtilities.getUpdateComplianceSummaryRelationships("System", null),
				4
				);
	}
	
	/**
	 * Gets the systems that match the specified compliance statuses.
	 *
	 * @param statuses the statuses
	 * @return the systems
	 */
	public Set<Long> getSystems(ComplianceStatus[] statuses) {
		// Union over the requested statuses, copied into a new set so callers never hold the map's
		// internal lists; an empty array gives an empty set, and a status with no systems adds
		// nothing.
		Set<Long> sysSet = new HashSet<Long>();
		for ( ComplianceStatus complianceStatus : statuses ) {
			sysSet.addAll(m_map.getSystemsForStatus(complianceStatus));
		}
		return sysSet;
	}
	
	/**
	 * Event type 2 from an IStatusSet subscribes to that set and queues a load of all its entries,
	 * with statusChanged() fired even if nothing changed; type 2 from any other source does
	 * nothing. Every other type is treated as one new entry, and statusChanged() fires only if the
	 * map changed.
	 */
	public void memberAdded(StatusEvent event) {
		String methodName = "memberAdded";
		if(m_logger.isLoggable(Level.FINER)) {m_logger.entering(this.getClass().getName(), methodName,event);}
		if (event.getEventType() == 2 ) {
			if ( event.getSource() instanceof IStatusSet ) {
				final IStatusSet set = (IStatusSet)event.getSource();
				set.addListener(this);
				Runnable r = new Runnable(){
					@Override
					public void run() {
						try {
							final List<IStatusEntry> entries = set.getStatusEntries();
							for ( IStatusEntry entry : entries ) {
								// add catches its own failures and returns false, so one bad entry
								// does not stop the rest of the set from loading.
								add(entry);
							}
							statusChanged();
						} catch ( Throwable e ) {
							m_logger.logp(Level.SEVERE, getClass().getName(), "run", "An unrecoverable exception occurred when adding update compliance:  ", e);
						}						
					}
				};
				// Queued behind any earlier tasks on the single executor thread, so updates are
				// applied in the order the events arrived.
				submit(r);
			}
		} else {
			final IStatusEntry entry = event.getEntry();
			Runnable r = new Runnable(){
				@Override
				public void run() {
					try {
						if (add(entry)) {
							statusChanged();
						}
					} catch ( Throwable e ) {
						m_logger.logp(Level.SEVERE, getClass().getName(), "run", "An unrecoverable exception occurred when adding update compliance:  ", e);
					}
				}
			};
			submit(r);
		}
		if(m_logger.isLoggable(Level.FINER)) {m_logger.exiting(this.getClass().getName(), methodName);}
	}
		
	/**
	 * Event type 3 from an IStatusSet unsubscribes from it and queues removal of all its entries;
	 * any other type queues removal of one entry, applied only when the system is not currently
	 * tracked as COMPLIANT. Whatever the type, a compliance task is then requested on the calling
	 * thread, before the queued removal has necessarily run.
	 */
	public void memberRemoved(StatusEvent event) {
		String methodName = "memberRemoved";
		if(m_logger.isLoggable(Level.FINER)) {m_logger.entering(this.getClass().getName(), methodName,event);}
		if (event.getEventType() == 3 ) {
			if ( event.getSource() instanceof IStatusSet ) {
				final IStatusSet set = (IStatusSet)event.getSource();
				set.removeListener(this);
				Runnable r = new Runnable(){
					@Override
					public void run() {
						try {
							final List<IStatusEntry> entries = set.getStatusEntries();
							for ( IStatusEntry entry : entries ) {
								// Removal is by the entry's managed endpoint ID, so the system
								// leaves the map whichever status it was tracked under.
								remove(entry);
							}
							statusChanged();
						} catch ( Throwable e ) {
							m_logger.logp(Level.SEVERE, getClass().getName(), "run", "An unrecoverable exception occurred when removing update compliance:  ", e);
						}						
					}
				};
				submit(r);
			}
		} else {
			final IStatusEntry entry = event.getEntry();
			Runnable r = new Runnable(){
				@Override
				public void run() {
					try {
						//Systems currently tracked as compliant are kept in the local map.
						if(m_map.getStatusForSystem(entry.getManagedEndPointID()) != ComplianceStatus.COMPLIANT){
							if(remove(entry)) {
								statusChanged();
							}
						}
					} catch ( Throwable e ) {
						m_logger.logp(Level.SEVERE, getClass().getName(), "run", "An unrecoverable exception occurred when removing update compliance:  ", e);
					}
				}
			};
			submit(r);
		}
		// Failures inside runCompliance are logged there and do not reach the event source.
		runCompliance();
		if(m_logger.isLoggable(Level.FINER)) {m_logger.exiting(this.getClass().getName(), methodName);}
	}
		
	/**
	 * Each relationship's source summary is fetched from the cache and its system resolved before
	 * the status is recorded, all on the executor thread.
	 */
	@Override
	public void relationshipsAdded(final RelationshipInstance[] instances) {
		String methodName = "relationshipsAdded";
		if(m_logger.isLoggable(Level.FINER)) {m_logger.entering(this.getClass().getName(), methodName,instances);}
		Runnable r = new Runnable(){
			@Override
			public void run() {
				try {
					if (add (instances)) {
						statusChanged();
					}
				} catch ( Throwable e ) {
					m_logger.logp(Level.SEVERE, getClass().getName(), "run", "An unrecoverable exception occurred when adding update compliance:  ", e);
				}			
			}
		};
		submit(r);
		if(m_logger.isLoggable(Level.FINER)) {m_logger.exiting(this.getClass().getName(), methodName);}
	}
		
	/**
	 * Removes the system named by each relationship's target, then requests a compliance run for
	 * all systems on the calling thread.
	 */
	@Override
	public void relationshipsRemoved(final RelationshipInstance[] instances) {
		String methodName = "relationshipsRemoved";
		if(m_logger.isLoggable(Level.FINER)) {m_logger.entering(this.getClass().getName(), methodName,instances);}
		Runnable r = new Runnable(){
			@Override
			public void run() {
				try {
					if ( remove(instances) ) {
						statusChanged();
					}
				} catch ( Throwable e ) {
					m_logger.logp(Level.SEVERE, getClass().getName(), "run", "An unrecoverable exception occurred when removing update compliance:  ", e);
				}
			}
		};
		submit(r);
		runCompliance();
		if(m_logger.isLoggable(Level.FINER)) {m_logger.exiting(this.getClass().getName(), methodName);}
	}
		
	/**
	 * Only newInstances are examined: a summary whose ComplianceStatus property equals the
	 * COMPLIANT value marks its system COMPLIANT, and summaries with other statuses leave the map
	 * untouched.
	 */
	@Override
	public void resourcesChanged(final ResourceInstance[] oldInstances, final ResourceInstance[] newInstances) {
		String methodName = "resourcesChanged";
		if(m_logger.isLoggable(Level.FINER)) {m_logger.entering(this.getClass().getName(), methodName, new Object[] {oldInstances, newInstances});}
		Runnable r = new Runnable(){
			@Override
			public void run() {
				try {
					if (change(oldInstances, newInstances)) {
						statusChanged();
					}
				} catch ( Throwable e ) {
					m_logger.logp(Level.SEVERE, getClass().getName(), "run", "An unrecoverable exception occurred when changing update compliance:  ", e);
				}
			}
		};
		submit(r);
		if(m_logger.isLoggable(Level.FINER)) {m_logger.exiting(this.getClass().getName(), methodName);}
	}
	
	/**
	 * Creates the executor, subscribes to every regular and ignored status set of the
	 * ComplianceStatus category, indexes them by compliance status value, and subscribes to the
	 * category before handing over to the base class. A failure during hookup is logged and
	 * super.run() still runs, so the notifier starts with whatever sets were registered before the
	 * failure.
	 */
	@Override
	public void run() {
		String methodName = "run";
		if(m_logger.isLoggable(Level.FINER)) {m_logger.entering(this.getClass().getName(), methodName);}
		
		// Must exist before any listener is attached, because the callbacks submit tasks to it
		// straight away.
		m_executorService = Executors.newSingleThreadExecutor( new NamedThreadFactory(COMPLIANCE_NOTIFIER_THREAD_POOL) );
		
		try {
			IStatusService statusService = MgrUpdatesConsoleBundleActivator.getDefault().getStatusService();
			if ( statusService != null ) {
				// The concrete category type is needed here for getIgnoredStatusSets.
				ComplianceStatusCategory csc = (ComplianceStatusCategory) statusService.getStatusCategory("ComplianceStatus");
				if ( csc != null ) {					
					List<IStatusSet> statusSets = csc.getStatusSets();
					statusSets.addAll(csc.getIgnoredStatusSets());
					for ( IStatusSet statusSet : statusSets ) {
						statusSet.addListener(this);
						// This key is the same value the last processComplianceSummaryResource
						// overload looks up for a status.
						m_statusSets.put(ComplianceStatus.getComplianceStatusForIStatusSetSeverity(statusSet.getSeverity()).getValue(), statusSet);
					}
					csc.addListener(this);
				}
			}
		} catch ( Throwable t ) {			
			m_logger.logp(Level.SEVERE, this.getClass().getName(), "<init>", "Unable to hook up all status set listeners: ", t);	 		
		}
		
		super.run();
		
		if(m_logger.isLoggable(Level.FINER)) {m_logger.exiting(this.getClass().getName(), methodName);}
	}
	
	/**
	 * Stops the base class first, then detaches from the category's current status sets and from
	 * the category, and finally shuts down the executor; shutdown lets already queued tasks finish
	 * but rejects new ones.
	 */
	@Override
	public void stop() {
		String methodName = "stop";
		if(m_logger.isLoggable(Level.FINER)) {m_logger.entering(this.getClass().getName(), methodName);}
		super.stop();
		IStatusService statusService = MgrUpdatesConsoleBundleActivator.getDefault().getStatusService();
		if ( statusService != null ) {
			IStatusCategory csc = statusService.getStatusCategory("ComplianceStatus");
			if ( csc != null ) {
				List<IStatusSet> statusSets = csc.getStatusSets();
				for ( IStatusSet statusSet : statusSets ) {
					statusSet.removeListener(this);					
				}
				csc.removeListener(this);
			}			
		}			
		m_executorService.shutdown();
		if(m_logger.isLoggable(Level.FINER)) {m_logger.exiting(this.getClass().getName(), methodName);}
	}
	
	/**
	 * If the executor is still null or already shut down, the exception is caught, recorded
	 * through FfdcLogger with a warning logged, and the task is dropped without running.
	 */
	private void submit( Runnable r ) {
		String methodName = "submit";
		if(m_logger.isLoggable(Level.FINER)) {m_logger.entering(this.getClass().getName(), methodName);}
		try {
			m_executorService.submit(r);
		} catch ( Throwable e ) {
			FfdcLogger.debugp(e, this, getClass().getName(), methodName, 466, new Object [] {});
			m_logger.logp(Level.WARNING, this.getClass().getName(), methodName,
					"An exception occurred when submit a runnable task.");
		}
		if(m_logger.isLoggable(Level.FINER)) {m_logger.exiting(this.getClass().getName(), methodName);		
		}
	}

	/**
	 * Reads the current summaries and relationships from the resource cache and seeds the map on
	 * the calling thread, then requests a compliance run. A caching failure on the first query
	 * skips the second too, leaving the map as it was, but the compliance run is still requested.
	 */
	@Override
	public void init() {
		String methodName = "init";
		if(m_logger.isLoggable(Level.FINER)) {m_logger.entering(this.getClass().getName(), methodName);}
		
		try {
			ResourceInstance[] results = m_rcs.getResources(m_complianceUtilities.getUpdateComplianceSummaries("System"));
			handleInitQuery(results);

			RelationshipInstance[] results2 =  m_rcs.getRelationships(
					m_complianceUtilities.getUpdateComplianceSummaryRelationships("System"));
			handleInitQuery(results2);
			
		} catch (ResourceCachingException e) {
			m_logger.logp(Level.SEVERE, this.getClass().getName(), "init", "Could not run initial query for this notifier: ", e);
		}		
		
		runCompliance();
		if(m_logger.isLoggable(Level.FINER)) {m_logger.exiting(this.getClass().getName(), methodName);}
	}
	
	@Override
	protected void handleInitQuery(final ResourceInstance[] results) {
		//The map is populated from the relationship query instead.
	}

	/**
	 * Clears the map before adding so the index reflects only the given relationships; an empty
	 * array leaves the map empty.
	 */
	@Override
	protected void handleInitQuery(final RelationshipInstance[] results) {
		String methodName = "handleInitQuery";
		if(m_logger.isLoggable(Level.FINER)) {m_logger.entering(this.getClass().getName(), methodName);}
		m_map.reset();
		add(results);			
		if(m_logger.isLoggable(Level.FINER)) {m_logger.exiting(this.getClass().getName(), methodName);}
	}
	
	/**
	 * Any failure is logged and reported as no change, so the queued tasks never see an exception
	 * from here.
	 */
	private boolean add ( IStatusEntry entry ) {
		String methodName = "add";
		if(m_logger.isLoggable(Level.FINER)) {m_logger.entering(this.getClass().getName(), methodName,entry);}			
		boolean result = false;
		try {
			if(processComplianceSummaryResource(entry))
				result = true;
		} catch ( Throwable t ) {
			m_logger.logp(Level.SEVERE, this.getClass().getName(), "add", "Exception on resource add: ", t);
		}
		if(m_logger.isLoggable(Level.FINER)) {m_logger.exiting(this.getClass().getName(), methodName);}
		return result;
	}
	
	/**
	 * Returns true only if the entry's system was tracked under some status.
	 */
	private boolean remove ( IStatusEntry entry ) {
		String methodName = "remove";
		if(m_logger.isLoggable(Level.FINER)) {m_logger.entering(this.getClass().getName(), methodName,entry);}			
		boolean result = false;
		if(m_map.removeComplianceSummary(Long.valueOf(entry.getManagedEndPointID())))
			result = true;
		if(m_logger.isLoggable(Level.FINER)) {m_logger.exiting(this.getClass().getName(), methodName);}
		return result;
	}
	
	/**
	 * Processes the given compliance summary resources.
	 *
	 * @param instances the compliance summary instances
	 * @return true if the status of any system changed
	 */
	private boolean add ( final ResourceInstance [] instances ) {
		String methodName = "add";
		if(m_logger.isLoggable(Level.FINER)) {m_logger.entering(this.getClass().getName(), methodName,instances);}			
		boolean result = false;
		try {
			// A ResourceCachingException stops the loop; instances processed before it stay
			// recorded and the result still reports their changes.
			for ( ResourceInstance instance : instances ) {
				if(processComplianceSummaryResource(instance))
					result = true;
			}
		} catch ( ResourceCachingException e ) {
			m_logger.logp(Level.SEVERE, this.getClass().getName(), "add", "ResourceCachingException on resource add: ", e);
		}
		if(m_logger.isLoggable(Level.FINER)) {m_logger.exiting(this.getClass().getName(), methodName);}
		return result;
	}
	
	/**
	 * Processes the given appliesTo relationships.
	 *
	 * @param instances the instances
	 * @return true if the status of any system changed
	 */
	private boolean add ( final RelationshipInstance [] instances ) {
		String methodName = "add";
		if(m_logger.isLoggable(Level.FINER)) {m_logger.entering(this.getClass().getName(), methodName,instances);}			
		boolean result = false;
		try {
			// Each relationship costs a cache read for its source summary plus a query for its
			// system; a ResourceCachingException stops the loop as in the resource overload.
			for ( RelationshipInstance instance : instances ) {
				if(processComplianceSummaryResource(instance))
					result = true;
			}
		} catch ( ResourceCachingException e ) {
			m_logger.logp(Level.SEVERE, this.getClass().getName(), "add", "ResourceCachingException on resource add: ", e);
		}
		if(m_logger.isLoggable(Level.FINER)) {m_logger.exiting(this.getClass().getName(), methodName);}
		return result;
	}
	
	/**
	 * Uses each relationship's target as the system; a target with a null internal ID matches
	 * nothing and adds no change.
	 */
	private boolean remove ( final RelationshipInstance [] instances ) {
		String methodName = "remove";
		if(m_logger.isLoggable(Level.FINER)) {m_logger.entering(this.getClass().getName(), methodName, instances);}
		boolean result = false;
		for ( RelationshipInstance instance : instances ) {
			if(m_map.removeComplianceSummary(instance.getTargetReference().getInternalId())){
				result = true;
			}
		}
		if(m_logger.isLoggable(Level.FINER)) {m_logger.exiting(this.getClass().getName(), methodName);}
		return result;
	}
	
	/**
	 * Marks the systems of changed compliance summaries that became compliant.
	 *
	 * @param oldInstances the old instances
	 * @param newInstances the new instances
	 * @return true if any system was marked compliant
	 */
	private boolean change ( final ResourceInstance [] oldInstances, final ResourceInstance [] newInstances ) {
		String methodName = "change";
		if(m_logger.isLoggable(Level.FINER)) {m_logger.entering(this.getClass().getName(), methodName, new Object[] {oldInstances, newInstances});}		
		boolean result = false;
		try {
			// result is set for each compliant summary whether or not the system's recorded status
			// actually changed, so statusChanged() fires in both cases.
			for ( ResourceInstance instance : newInstances ) {
				final ResourceReference system = getComplianceSystem(instance);
				final Property status = instance.getProperty("ComplianceStatus");
				// The property value is read as an Integer and compared with the numeric value of
				// COMPLIANT.
				if (status != null && ((Integer)status.getValueObject()).intValue() == ComplianceStatus.COMPLIANT.getValue()) {
					m_map.addSystemStatus(system.getInternalId(), ComplianceStatus.COMPLIANT);
					result = true;
				}
			}
		} catch ( ResourceCachingException e ) {
			m_logger.logp(Level.SEVERE, this.getClass().getName(), "change", "ResourceCachingException on resource remove: ", e);
		}
		if(m_logger.isLoggable(Level.FINER)) {m_logger.exiting(this.getClass().getName(), methodName);}
		return result;
	}
	
	/**
	 * Queries for System resources, of type ComputerSystem or OperatingSystem, that the summary's
	 * appliesTo relationships point at, and returns the first reference or null when none is
	 * returned.
	 */
	private ResourceReference getComplianceSystem(final ResourceInstance complianceSummaryRI) throws ResourceCachingException{
		String methodName = "getComplianceSystem";
		if(m_logger.isLoggable(Level.FINER)) {m_logger.entering(this.getClass().getName(), methodName, complianceSummaryRI);}
		
		String resourceID = complianceSummaryRI.getResourceId();
		
		ResourceCollectionCriteria criteria = new ResourceCollectionCriteria();

		ResourceListCriteria listCriteria = new ResourceListCriteria("System");
		
		//Create a criteria for all computer systems related to the compliance summary instance via an appliesTo relationship
		ResourceFilter filterCS = createComplianceSummaryAppliesToSystem(resourceID, "ComputerSystem");		
		listCriteria.addResourceFilter(filterCS);
		
		//Create a criteria for all operating systems related to compliance summary instance via an appliesTo relationship
		ResourceFilter filterOS = createComplianceSummaryAppliesToSystem(resourceID, "OperatingSystem");
		listCriteria.addResourceFilter(filterOS);
		
		if(m_logger.isLoggable(Level.FINER)) {m_logger.logp(Level.FINER, this.getClass().getName(), methodName, "System Compliance criteria: " + listCriteria);}
		
		criteria.addResourceListCriteria(listCriteria);
		ResourceReference[] systems = m_rcs.getResourceReferences(listCriteria);
		
		ResourceReference system = null;		
		// When several systems match, only the first one returned is used.
		if( systems != null && systems.length > 0)
			system = systems[0];
		
		if(m_logger.isLoggable(Level.FINER)) {m_logger.exiting(this.getClass().getName(), methodName, system);}
		return system;
	}
	
	/**
	 * Matches resources of the given type that are the target of an appliesTo relationship whose
	 * source is the ComplianceSummary with the given ID.
	 */
	private ResourceFilter createComplianceSummaryAppliesToSystem(String complianceSummaryGUID, String systemResourceType) {
		//Create a criteria for all systems related to compliance summary instance via an appliesTo relationship
		ResourceFilter systemFilter = new ResourceFilter(systemResourceType);
		
		//Create a relationship filter for "appliesTo" relationships
		RelationshipFilter appliesToFilter = new RelationshipFilter("appliesTo");
		
		//Create a filter for the source of the "appliesTo" relationship: the compliance summary instance
		ResourceFilter complianceFilter = new ResourceFilter(complianceSummaryGUID, "ComplianceSummary");
		appliesToFilter.setSourceResourceFilter(complianceFilter);
		
		//Finally create a union filter to get back all systems (with the specified filter) related to the target of the relationship
		RelationshipFilterClause relationshipClause = new RelationshipFilterClause(RelationshipFilterClause.UNION);
		relationshipClause.addRelationshipFilter(appliesToFilter);
		systemFilter.addRelationshipFilterClause(relationshipClause);
		return systemFilter;
	}
	
	/**
	 * Prefers the reference's internal ID; when it is null, looks the resource ID up in the
	 * manageable element service and uses that element's object ID only if exactly one element
	 * matches. A null result means the system could not be resolved and the caller records
	 * nothing.
	 */
	private Long getComplianceSystemOID ( final ResourceReference system ) {
		String methodName = "getComplianceSystemOID";
		Long oid = system.getInternalId();
		if ( oid == null ) {
			if ( m_logger.isLoggable(Level.WARNING) ) {
				m_logger.logp(Level.WARNING, this.getClass().getName(), 
						"getComplianceSystemOID", 
						"Could not find oid for the system resource instance relating to the compliance summary...System resource:" + system);
				m_logger.logp(Level.WARNING, this.getClass().getName(), 
						"getComplianceSystemOID", 
						"Trying to resolve the computer system through the Manageable Element Service...");
			}
			List<IManageableElement> elements = 
				MgrUpdatesConsoleBundleActivator.getServices().getManageableElementService().getByGUID(
						system.getResourceId());
			// Zero matches and several matches are both treated as unresolved, so a null OID is
			// returned.
			if ( elements != null && elements.size() == 1 ) {
				oid = Long.valueOf(elements.get(0).getObjectID());				
			} else {
				if ( m_logger.isLoggable(Level.WARNING) ) {
					m_logger.logp(Level.WARNING, this.getClass().getName(), 
							"getComplianceSystemOID", 
							"Still could not resolve the system for this compliance summary instance.");
				}				
			}			
		}
		return oid;
	}
	
	private boolean processComplianceSummaryResource(final ResourceInstance complianceSummary) throws ResourceCachingException {
		ResourceReference system = getComplianceSystem(complianceSummary);
		return processComplianceSummaryResource(complianceSummary, system);
	}
	
	/**
	 * Fetches the summary at the relationship's source from the cache before recording it.
	 */
	private boolean processComplianceSummaryResource(final RelationshipInstance appliesToInstance) throws ResourceCachingException {
		ResourceInstance ri = m_rcs.getResource(appliesToInstance.getSourceReference());
		return processComplianceSummaryResource(ri, appliesToInstance.getTargetReference());
	}
	
	/**
	 * Reads the summary's ComplianceStatus property, resolves its system through
	 * getComplianceSystem and getComplianceSystemOID, and records the pair; returns false when no
	 * system or OID is found.
	 */
	private boolean processComplianceSummaryResource(final ResourceInstance complianceSummary, ResourceReference systemRef) throws ResourceCachingException {
		String methodName = "processComplianceSummaryResource";
		if(m_logger.isLoggable(Level.FINER)) {m_logger.entering(this.getClass().getName(), methodName);}
		
		final Property statusProperty = complianceSummary.getProperty("ComplianceStatus");
		ComplianceStatus status = ComplianceStatus.getComplianceStatusByValue((Integer) statusProperty.getValueObject());
		
		final ResourceReference system = getComplianceSystem(complianceSummary);
		if (system != null) {
			final Long systemOID = getComplianceSystemOID(system);
			if (systemOID != null) {
				return processComplianceSummaryResource(systemOID, status);
			}
		} 
		return false;
	}
	
	/**
	 * The status comes from the severity of the set holding the entry, and the entry's managed
	 * endpoint ID serves as the system OID.
	 */
	private boolean processComplianceSummaryResource(final IStatusEntry entry) {
		String methodName = "processComplianceSummaryResource";
		if(m_logger.isLoggable(Level.FINER)) {m_logger.entering(this.getClass().getName(), methodName, entry);}			
		ComplianceStatus status = ComplianceStatus.getComplianceStatusForIStatusSetSeverity(entry.getStatusSet().getSeverity());
		return processComplianceSummaryResource(Long.valueOf(entry.getManagedEndPointID()), status);
	}
	
	/**
	 * Final step for every source of updates. The status set registered for this status value
	 * decides: the system is skipped if that whole set is ignored or the set holds ignored entries
	 * for it, and recorded when no set is registered. Skipping leaves any earlier status for the
	 * system in place; the return is addSystemStatus's change flag.
	 */
	private boolean processComplianceSummaryResource(Long systemOID, ComplianceStatus status) {
		String methodName = "processComplianceSummaryResource";
		if(m_logger.isLoggable(Level.FINER)) {m_logger.entering(this.getClass().getName(), methodName, new Object[] {systemOID, status});}
		
		boolean result = false;
		
		//Skip the system if its status set is ignored or holds an ignored entry for it.
		boolean skip = false;
		IStatusSet set = m_statusSets.get(status.getValue());
		if (set != null) {
			
			if(m_logger.isLoggable(Level.FINER)) {m_logger.entering(this.getClass().getName(), methodName, "Processing set " + set.getSeverity() + ", ignored? " + set.getIgnore());}
			
			if (set.getIgnore())
				skip = true;
			
			List<IStatusEntry> entries = set.getIgnoredEntriesById(systemOID);
			
			// Example: system 7 with an ignored entry in the set for its status is skipped even
			// when the set itself is not ignored.
			if (entries != null && !entries.isEmpty())
				skip = true;
			
		} else {
			if(m_logger.isLoggable(Level.FINER)) {m_logger.logp(Level.FINER, this.getClass().getName(), "processComplianceSummaryResource", "Status set is null for severity: " + status.getValue());}
		}
		
		if (!skip) {
			if(m_logger.isLoggable(Level.FINER)) {m_logger.entering(this.getClass().getName(), methodName,"Adding system " + systemOID + " with status " + status);}
			result = m_map.addSystemStatus(systemOID, status);
		} else {
			if(m_logger.isLoggable(Level.FINER)) {m_logger.entering(this.getClass().getName(), methodName,"Ignoring system " + systemOID + " with status " + status);}
		}
		
		if(m_logger.isLoggable(Level.FINER)) {m_logger.exiting(this.getClass().getName(), methodName);}
		return result;
	}
		

	/**
	 * The Class SystemStatusMap.
	 */
	private class SystemStatusMap {
		
		/** The m_status to systems map. */
		private final Map<ComplianceStatus,List<Long>> m_statusToSystemsMap = new HashMap<ComplianceStatus,List<Long>>();

		/** The m_system to status map. */
		private final Map<Long,ComplianceStatus> m_systemToStatusMap = new HashMap<Long,ComplianceStatus>();

		/**
		 * Gets the systems for status.
		 *
		 * @param status the status
		 * @return the systems for status
		 */
		public List<Long> getSystemsForStatus ( ComplianceStatus status ) {
			// Returns the list held in the map itself, not a copy, so it changes as systems move;
			// an unknown status gives a new empty list that is not stored.
			if ( m_statusToSystemsMap.containsKey(status) ) {
				return m_statusToSystemsMap.get(status);
			} else {
				return new ArrayList<Long>();
			}
		}
		
		/**
		 * Gets the status for system.
		 *
		 * @param systemOID the system oid
		 * @return the status for system
		 */
		public ComplianceStatus getStatusForSystem ( long systemOID ) {
			// The long is boxed for the lookup; an untracked system gives null.
			return m_systemToStatusMap.get(systemOID);
		}
		
		/**
		 * Adds the system status.
		 *
		 * @param systemOID the system oid
		 * @param status the status
		 * @return true, if the status of the system changed
		 */
		public boolean addSystemStatus ( long systemOID, ComplianceStatus status ) {
			boolean result = false;
			ComplianceStatus oldstatus = m_systemToStatusMap.get(systemOID);			
			// Example: system 5 tracked as COMPLIANT and added again as COMPLIANT returns false
			// with no change; added with another status it is taken out of the COMPLIANT list,
			// appended to the other list, and true is returned. A system new to the map skips the
			// removal.
			if ( oldstatus != status ) {
				if(oldstatus != null)
					remove(systemOID, oldstatus);
				add(systemOID, status);
				result = true;
			}
			return result;
		}
		
		/**
		 * Removes the system from the map.
		 *
		 * @param systemOID the system oid
		 * @return true, if the system was tracked
		 */
		public boolean removeComplianceSummary (final Long systemOID ) {
			boolean result = false;
			final ComplianceStatus status = m_systemToStatusMap.get(systemOID);
			// A null OID, or an OID with no recorded status, returns false and changes nothing.
			if (systemOID != null && status != null) {
				remove(systemOID, status);
				result = true;
			}
			return result;
		}

		/**
		 * Removes the system from both maps.
		 *
		 * @param systemOID the system oid
		 * @param status the status
		 */
		private void remove ( long systemOID, ComplianceStatus status ) {
			// Relies on add having created the list for this status; since add is reached only
			// through addSystemStatus after the old status is removed, each tracked system sits in
			// exactly one list.
			m_systemToStatusMap.remove(Long.valueOf(systemOID));
			m_statusToSystemsMap.get(status).remove(Long.valueOf(systemOID));
		}

		/**
		 * Adds the system to both maps.
		 *
		 * @param systemOID the system oid
		 * @param status the status
		 */
		private void add ( long systemOID, ComplianceStatus status ) {
			m_systemToStatusMap.put(systemOID, status);
			// Lists are created per status on first use and are not removed when they become
			// empty, only by reset.
			if ( ! m_statusToSystemsMap.containsKey(status) ) {
				m_statusToSystemsMap.put(status, new ArrayList<Long>());
			}
			m_statusToSystemsMap.get(status).add(Long.valueOf(systemOID));
		}
		
		/**
		 * Reset the cache.
		 * 
		 */
		public void reset(){
			m_statusToSystemsMap.clear();
			m_systemToStatusMap.clear();
		}
	}
	
	/**
	 * Run the Compliance Task for all managed endpoints..
	 * 
	 */
	private void runCompliance() {
		final String methodName = "runCompliance";
		if ( m_logger.isLoggable(Level.FINER)) {m_logger.entering(this.getClass().getName(), methodName);}

		// Get the managed elements and run compliance for them.
		try {
			// Selects every System resource through the manageable element service and sends them
			// together in one ComplianceRequest.
			ResourceListCriteria criteria = new ResourceListCriteria("System");
			ResourceCollectionCriteria rcc = new ResourceCollectionCriteria();
			rcc.addResourceListCriteria(criteria);
			final List<IManageableElement> meps =
				MgrUpdatesServerBundleActivator.getDefault().getManageableElementService().getByCriteria(rcc);
			final Property suppressRelServiceProp = new Property ("SuppressRelationshipService", Boolean.TRUE, 15);
			final ArrayList<Property> propList = new ArrayList<Property>();
			propList.add(suppressRelServiceProp);
			// The request goes to the update compliance task manager; any failure here or above is
			// logged as a warning and not rethrown, so listener callbacks and init() carry on.
			MgrUpdatesServerBundleActivator.getDefault().getUpdateComplianceTaskManager().submit(new ComplianceRequest(meps, propList));
		} catch (MessageException e) {
			m_logger.logp(java.util.logging.Level.WARNING, this.getClass().getName(), 
					methodName,
					"Failed to get MEPs by criteria.",
					e);
		} catch (ResourceCollectionException e) {
			m_logger.logp(java.util.logging.Level.WARNING, this.getClass().getName(), 
					methodName,
					"Failed to create SuppressRelationshipService property.",
					e);
		} catch (Exception e) {
			m_logger.logp(java.util.logging.Level.WARNING, this.getClass().getName(), 
					methodName,
					"Failed to run update compliance task.",
					e);
		}

		if ( m_logger.isLoggable(Level.FINER)) {m_logger.exiting(this.getClass().getName(), methodName);}
	}
}
