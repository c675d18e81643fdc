package com.ibm.usmi.services.updates.tasks.listener;

import com.ibm.director.ffdc.util.FfdcLogger;
import com.ibm.director.mgr.updates.server.activator.MgrUpdatesServerBundleActivator;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingListener;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.RelationshipFilter;
import com.ibm.sysmgmt.resource.collection.RelationshipFilterClause;
import com.ibm.sysmgmt.resource.collection.RelationshipInstance;
import com.ibm.sysmgmt.resource.collection.RelationshipListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.utils.MessageException;
import com.ibm.sysmgmt.utils.NamedThreadFactory;
import com.ibm.usmi.services.group.GroupEvent;
import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.group.IGroupBatchMembershipListener;
import com.ibm.usmi.services.group.IGroupMembershipListener;
import com.ibm.usmi.services.group.IGroupService;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementService;
import com.ibm.usmi.services.relationship.IRelationship;
import com.ibm.usmi.services.updates.UpdateServicesConstants;
import com.ibm.usmi.services.updates.common.IManageableUpdate;
import com.ibm.usmi.services.updates.common.UpdateComplianceTaskReason;
import com.ibm.usmi.services.updates.common.UpdateServiceException;
import com.ibm.usmi.services.updates.compliance.util.IUpdateComplianceUtilities;
import com.ibm.usmi.services.updates.compliance.util.UpdateComplianceUtils;
import com.ibm.usmi.services.updates.tasks.compliance.ComplianceRequest;
import com.ibm.usmi.services.updates.tasks.compliance.UpdateComplianceTaskManager;
import com.ibm.usmi.services.updates.util.IMesUtils;
import com.ibm.usmi.services.updates.util.MesUtils;
import com.ibm.usmi.services.updates.util.UpdatePropData;
import com.ibm.usmi.services.updates.util.UpdateServicesUtilities;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Every event callback only queues its work on one single-thread executor and returns.
 * Notifications are therefore handled one at a time, in arrival order. After unregister() shuts
 * the executor down, callbacks drop their events with a warning.
 */
@Copyright
(
    "\n\nLicensed Materials - Property of Example Systems\n\n" +
    "(C) Copyright Example Systems 2006, 2012 All Rights Reserved.\n\n" +
    "US Government Users Restricted Rights - Use, duplication or\n" +
    "disclosure restricted by GSA ADP Schedule Contract with\n" +
    "Example Systems.\n\n\n"
)
/**
 * This class implements {@link IGroupBatchMembershipListener} and {@link ResourceCachingListener}.
 * It will be registered (via {@link IGroup#registerPollingChangeListener}) for each 
 * {@link IManageableUpdate} group that a SoftwarePatchDesiredStateElement is configured using. 
 * It will also be registered on <code>SoftwarePatchDesiredStateElement configuredUsing Group</code> 
 * created relationship events and on <code>SoftwarePatchDesiredStateElement assignedTo Group/System</code> 
 * removed relationship events. It will handle each type of events and run compliance when necessary. 
 */
public class GroupChangeListener implements ResourceCachingListener, IGroupBatchMembershipListener {
    
    private static final String CLASS = GroupChangeListener.class.getName();
    private static final String THREAD_POOL_NAME = "GroupChangeListener"; //$NON-NLS-1$

    /** All logging goes to this logger. */
    private static final Logger m_logger = Logger.getLogger(GroupChangeListener.class.getPackage().getName());

    // Defines the following query for system group selection.
    private static final String SYS_GROUP_QUERY_STRING =
        "Hidden='false'"; //$NON-NLS-1$

    // Defines the following query for software patch group selection.
    private static final String SP_GROUP_QUERY_STRING =
        "(MemberType='SoftwarePatch' OR MemberType='SoftwarePatchCollection') AND Hidden='false'"; //$NON-NLS-1$

    // Property that suppresses the relationship service for compliance tasks
    // submitted by this listener.
    private static Property m_suppressRelServiceProp = null;
    static {
        // A failure here is only logged. Class loading continues, and the field stays null for
        // every later compliance request.
        try {
            m_suppressRelServiceProp = 
                new Property("SuppressRelationshipService", Boolean.TRUE, 15); //$NON-NLS-1$
        }
        catch(ResourceCollectionException rce) {
            m_logger.logp(Level.SEVERE, CLASS, "static-init", //$NON-NLS-1$
                          "An error occurred while creating static 'Suppress Relationship Service' property.", rce); //$NON-NLS-1$
        }
    }

    // The value is in whole minutes. If it is absent or -1, the GroupService default poll time is
    // used.
    public static final String PROP_CUSTOM_GROUP_POLLER_TIME_MIN_KEY = "GroupMembershipPollerTimeInMinutes"; //$NON-NLS-1$

    /** Used to indicate that the registration poll time is not customized. */
    private static final int RESET_REGISTRATION_POLL_TIME = -1;

    /** Poll time to be used for GroupService registrations. */
    private int m_registrationPollTimeMs = RESET_REGISTRATION_POLL_TIME;
    
    /** A boolean flag used to indicate whether or not this listener is registered. */
    private boolean m_registered = false;
    
    /** Used to process async event processing. */
    private ExecutorService m_executorService = null; 
    
    /** Used to find ManageableElement(s) when processing notifications. */
    private IMesUtils m_mesUtils = null;

    /** Used to find UpdateServices-related ManageableElement(s) when processing notifications. */
    private IUpdateComplianceUtilities m_updateComplianceUtils = null;
    
    /**
     * Used to track the number of times all members were added.
     * This variable is not protected for general use, it is only used for testing.
     */
    public int m_memberAddedCount = 0;
    
    /**
     * Used to track the number of times all members were removed.
     * This variable is not protected for general use, it is only used for testing.
     */
    public int m_memberRemovedCount = 0;
    
    /**
     * Used to track the number of times new update group resources were added.
     * This variable is not protected for general use, it is only used for testing.
     */
    public int m_resourceAddedCount = 0;
    
    /**
     * Used to track the number of times relationship creation notifications were processed.
     * This variable is not protected for general use, it is only used for testing.
     */
    public int m_relationshipAddedCount = 0;
    
    /**
     * Used to track the number of times relationship removal notifications were processed.
     * This variable is not protected for general use, it is only used for testing.
     */
    public int m_relationshipRemovedCount = 0;
    
    /**
     * Used to track the total number of times compliance has been ran by this listener.
     * This variable is not protected for general use, it is only used for testing.
     */
    public int m_complianceCount = 0;
    
    /** Default constructor. */
    public GroupChangeListener() { 
    	// The default constructor builds the standard utilities; the protected constructor lets
    	// callers supply their own.
    	m_mesUtils = new MesUtils();
    	m_updateComplianceUtils = new UpdateComplianceUtils(m_mesUtils);
    }

    /**
     * Constructor that accepts IMesUtils and IUpdateComplianceUtilities implementations.
     * 
     * @param mesUtils an implementation of IMesUtils
     * @param updateComplianceUtils an implementation of IUpdateComplianceUtilities
     */
    protected GroupChangeListener(IMesUtils mesUtils, IUpdateComplianceUtilities updateComplianceUtils) {
        m_mesUtils = mesUtils;
        m_updateComplianceUtils = updateComplianceUtils;
    }
    
    /**
     * Resets all testing counters.
     */
    public void resetTestingCounters() {
        m_memberAddedCount = 0;
        m_memberRemovedCount = 0; 
        m_resourceAddedCount = 0; 
        m_relationshipAddedCount = 0; 
        m_relationshipRemovedCount = 0; 
        m_complianceCount = 0;
    }
    
    /**
     * Register this listener to receive notifications when an entity of interest is changed. 
     *  
     * @throws ResourceCachingException
     */
    public void register() throws ResourceCachingException {
        
        final String METHOD = "register"; //$NON-NLS-1$
        if (!m_registered) {
            
            // If a required service is not available, log a warning and do not register.
            if (MgrUpdatesServerBundleActivator.getDefault().getCachingService() == null ||
                MgrUpdatesServerBundleActivator.getDefault().getManageableElementService() == null ||
                MgrUpdatesServerBundleActivator.getDefault().getGroupService() == null) {
                    
                // This branch returns without throwing and leaves the listener unregistered, so
                // the caller can call register() again once the services appear.
                m_logger.logp(Level.WARNING, CLASS, METHOD, "Unable to register Group Change Listener. " + //$NON-NLS-1$
                              "Not all required services are available yet."); //$NON-NLS-1$
            }
            // All required services are present, do the registration.
            else {
                // shutdownNow() in unregister() leaves the old executor unusable, so
                // re-registration creates a new one. An executor that is still live is kept.
                if (m_executorService == null || m_executorService.isShutdown()) {
                    m_executorService = 
                        Executors.newSingleThreadExecutor(new NamedThreadFactory(THREAD_POOL_NAME));
                }
                
                ResourceCachingService rcs = 
                    MgrUpdatesServerBundleActivator.getDefault().getCachingService();   

                // Register for SoftwarePatch group resource creation events.  
                ResourceListCriteria updateGroupCriteria = new ResourceListCriteria("Group", null, SP_GROUP_QUERY_STRING); //$NON-NLS-1$
                rcs.registerListener(this, updateGroupCriteria, 4);
                
                // Register for group member change events for ALL update groups being tracked in compliance
                // policies.
                int customPollTimeMs = getGroupMembershipPollTimeMs();
                if (m_logger.isLoggable(Level.FINE)) {
                    m_logger.logp(Level.FINE, CLASS, METHOD, "Registering GroupChangeListener to receive group " + //$NON-NLS-1$
                                    "membership change notifications every " +  //$NON-NLS-1$
                                    (customPollTimeMs / 60000L) + " minutes."); //$NON-NLS-1$
                }
                // Get the list of update groups that DSEs are configured using.
                List<IManageableElement> cs_sp_groupsMEs = getGroupsOfInterest();
                if (m_logger.isLoggable(Level.FINER)) {
                    m_logger.logp(Level.FINER, CLASS, METHOD, "Registering GroupChangeListener on " + //$NON-NLS-1$ 
                                  cs_sp_groupsMEs.size() + " groups in existing compliance policies."); //$NON-NLS-1$
                }
                IGroup g = null;
                for (IManageableElement group : cs_sp_groupsMEs) {
                    // Each element returned for this group query is cast to IGroup for
                    // registration.
                    g = (IGroup) group;
                    
                    if (m_logger.isLoggable(Level.FINER)) {
                        m_logger.logp(Level.FINER, CLASS, METHOD, "Registering listener on group \"{0}\" " + //$NON-NLS-1$
                                      "with member type: {1}", new String[] { g.getName(), g.getMemberType() }); //$NON-NLS-1$
                    }
                    
                    // Every group gets the same poll time, read once above. A value of -1 is
                    // passed through unchanged.
                    g.registerPollingChangeListener(this, customPollTimeMs);
                }
                
                // Register for creation of DSE "configuredUsing" update group relationships.
                RelationshipListCriteria crtdelRelCrit = new RelationshipListCriteria();
                
                // DSEs are the source resources of all relationships of interest.
                ResourceFilter swpdseFilter = new ResourceFilter("SoftwarePatchDesiredStateElement"); //$NON-NLS-1$
                
                // Create DSE "configuredUsing" Group relationship filter.
                RelationshipFilter dse_configuredUsing_groupRelFilter = new RelationshipFilter("configuredUsing"); //$NON-NLS-1$
                dse_configuredUsing_groupRelFilter.setSourceResourceFilter(swpdseFilter);
                // Only non-hidden SoftwarePatch or SoftwarePatchCollection groups qualify as the
                // target of a new configuredUsing relationship.
                dse_configuredUsing_groupRelFilter.setTargetResourceFilter(new ResourceFilter("Group", null, //$NON-NLS-1$ 
                                                                                              SP_GROUP_QUERY_STRING));
                crtdelRelCrit.addRelationshipFilter(dse_configuredUsing_groupRelFilter);
                rcs.registerListener(this, crtdelRelCrit, 4);
    
                // Register to receive removed relationship notifications for DSE assignedTo System or Group.
                RelationshipListCriteria removeRelCrit = new RelationshipListCriteria();
                
                // Create DSE "assignedTo" System relationship filter.
                RelationshipFilter dse_assignedTo_csRelFilter = new RelationshipFilter("assignedTo"); //$NON-NLS-1$
                dse_assignedTo_csRelFilter.setSourceResourceFilter(swpdseFilter);
                // Any System qualifies as the target.
                dse_assignedTo_csRelFilter.setTargetResourceFilter(new ResourceFilter("System")); //$NON-NLS-1$
                removeRelCrit.addRelationshipFilter(dse_assignedTo_csRelFilter);
                
                // Create DSE "assignedTo" Group relationship filter.
                RelationshipFilter dse_assignedTo_groupRelFilter = new RelationshipFilter("assignedTo"); //$NON-NLS-1$
                dse_assignedTo_groupRelFilter.setSourceResourceFilter(swpdseFilter);
                // Hidden groups are excluded, but any member type counts for assignedTo.
                dse_assignedTo_groupRelFilter.setTargetResourceFilter(new ResourceFilter("Group", null, //$NON-NLS-1$
                                                                                        "Hidden='false'")); //$NON-NLS-1$
                removeRelCrit.addRelationshipFilter(dse_assignedTo_groupRelFilter);

                // Register for removal of DSE assigned to either a System or a Group.
                rcs.registerListener(this, removeRelCrit, 2);
                
                // The flag is set only after every registration call has returned. If one throws
                // ResourceCachingException, the flag stays false, and nothing here undoes the
                // registrations that already succeeded.
                m_registered = true;
            }
        }
        else {
            m_logger.logp(Level.WARNING, CLASS, METHOD, "GroupChangeListener is already registered."); //$NON-NLS-1$
        }
    }
    
    /**
     * Unregister this listener from receiving notifications when an entity of interest is changed. 
     *
     * @throws ResourceCachingException 
     */
    public void unregister() throws ResourceCachingException {
        
        final String METHOD = "unregister"; //$NON-NLS-1$
        if (m_registered) {
            
            // Reset the configurable poll time so it is read again on the next registration.
            m_registrationPollTimeMs = RESET_REGISTRATION_POLL_TIME;
            ResourceCachingService rcs = null;
            
            rcs = MgrUpdatesServerBundleActivator.getDefault().getCachingService();
            if (rcs != null) {
                // This removes every caching registration made in register(). It is skipped if the
                // service is already gone.
                rcs.deregisterListener(this);
            }  
            
            // Get the list of update groups that DSEs are configured using.
            List<IManageableElement> cs_sp_groupsMEs = getGroupsOfInterest();
            
            // The groups are queried again rather than remembered. A group registered later in
            // relationshipsAdded is covered only while some DSE is still configured using it.
            if (m_logger.isLoggable(Level.FINER)) {
                m_logger.logp(Level.FINER, CLASS, METHOD, "Unregistering GroupChangeListener from " + //$NON-NLS-1$ 
                              cs_sp_groupsMEs.size() + " groups in existing policies."); //$NON-NLS-1$
            }
            
            // Unregister the group change listener from the update groups in policies.
            for (IManageableElement group : cs_sp_groupsMEs) {
                ((IGroup)group).unregisterChangeListener(this);
            }
                        
            // Shutdown the thread pool used for processing notifications.
            List<Runnable> remainingThreads = m_executorService.shutdownNow();
            // The queued tasks returned by shutdownNow() are only counted; their events are never
            // processed.
            m_logger.logp(Level.FINER, CLASS, METHOD, "Number of remaining threads on queue: " +  //$NON-NLS-1$
                          remainingThreads.size());

            m_registered = false;
        }
        else {
            m_logger.logp(Level.WARNING, CLASS, METHOD, "GroupChangeListener is already unregistered."); //$NON-NLS-1$
        }
    }
    
    /**
     * Returns the "registered" state of this class. Registration is successfully 
     * complete when this method returns true. If false, the listener isn't receiving 
     * any notifications.
     * 
     * @return true if this listener is fully registered.
     *         false if not fully registered.
     */
    public boolean isRegistered() {
        return m_registered;
    }

    /**
     * This notification is received when DSE "configuredUsing" update group relationships are created.
     * The listener is then registered for membership changes of the update group.
     */
    public void relationshipsAdded(final RelationshipInstance[] relationships) {
        final String METHOD = "relationshipsAdded"; //$NON-NLS-1$

        if (!m_executorService.isShutdown()) {
            
            // Inside the anonymous Runnable, `this` is the Runnable, so the listener is captured
            // here for the group registration calls.
            final IGroupMembershipListener listener = this;
            Runnable r = new Runnable() {
            
                public void run() {
                    m_logger.entering(CLASS, METHOD);
                    m_relationshipAddedCount++; // used for testing only

                    // Get the poll time once for all groups registered here.
                    int customPollTimeMs = getGroupMembershipPollTimeMs();
                    
                    // Each relationship has its own try, so a failure skips only that
                    // relationship.
                    for(RelationshipInstance rel : relationships) {
                        ResourceReference dseRef = rel.getSourceReference();
                        ResourceReference groupRef = rel.getTargetReference();
                        
                        try {
                            // References are resolved only when FINER logging is enabled.
                            // Otherwise the bare references from the relationship go to the group
                            // lookup below. The catch below tolerates either reference being null.
                            if (m_logger.isLoggable(Level.FINER)) {
                                // Resolve the full references so the type and name can be logged.
                                ResourceCachingService rcs = 
                                    MgrUpdatesServerBundleActivator.getDefault().getCachingService();
                                dseRef = rcs.getResourceReference(dseRef);
                                groupRef = rcs.getResourceReference(groupRef);
                                
                                m_logger.logp(Level.FINER, CLASS, METHOD, "Processing relationship addition for: " + //$NON-NLS-1$
                                              "(" + dseRef.getResourceType() + ":" + dseRef.getResourceName() + ")->" +  //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$
                                              rel.getRelationshipType() + "->(" + groupRef.getResourceType() + //$NON-NLS-1$
                                              ":" + groupRef.getResourceName() + ")"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                            }
                            
                            // Register for membership changes of update group referenced in DSE.
                            IGroup group = (IGroup)m_mesUtils.getElementForResource(groupRef);
                            if (group != null) {
                                // Temporary groups are never polled. The same test guards
                                // unregistration when a configuredUsing relationship is removed.
                                if (!group.isTemporary()) {
                                    group.registerPollingChangeListener(listener, customPollTimeMs);
                                }  
                            }
                            else {
                                if (m_logger.isLoggable(Level.WARNING)) {
                                    m_logger.logp(Level.WARNING, CLASS, METHOD, "Unable to find group by GUID: " + //$NON-NLS-1$
                                                  groupRef.getResourceId());
                                }
                            }
                        }
                        catch (Exception ex) {
                            String msg = "An error occurred while handling created relationship: " + //$NON-NLS-1$ 
                                ((dseRef != null) ? dseRef.getResourceId() : "null") + //$NON-NLS-1$
                                "->" + rel.getRelationshipType() + "->" +  //$NON-NLS-1$ //$NON-NLS-2$
                                ((groupRef != null) ? groupRef.getResourceId() : "null"); //$NON-NLS-1$
                            m_logger.logp(Level.SEVERE, CLASS, METHOD, msg, ex);
                            // Here `this` is the anonymous Runnable, not the listener.
                            FfdcLogger.logp(ex, this, CLASS, METHOD, 423, 
                                            new Object[] { msg, rel.toString(), relationships.length } );
                        }
                    }
                    m_logger.exiting(CLASS, METHOD);
                }
            };
            
            // Dispatch the processing of the event onto a seperate thread.
            m_executorService.execute(new Thread(r, METHOD));
        }
        else {
            m_logger.logp(Level.WARNING, CLASS, METHOD, "ThreadPool '" + THREAD_POOL_NAME + "' is shutdown."); //$NON-NLS-1$ //$NON-NLS-2$
        }
    }

    /**
     * This event is not used. 
     */
    public void relationshipsChanged(final RelationshipInstance[] oldRelationships,
                                     final RelationshipInstance[] newRelationships) {
    }

    /**
     * This notification is received when DSE "assignedTo" System/Group or DSE "configuredUsing"
     * update group relationships are removed. Compliance is run on the affected systems or groups.
     */
    public void relationshipsRemoved(final RelationshipInstance[] relationships) {
        final String METHOD = "relationshipsRemoved"; //$NON-NLS-1$

        if (!m_executorService.isShutdown()) {
            
            // Captured for the same reason: inside the Runnable, `this` would not be the listener
            // passed to unregisterChangeListener.
            final IGroupMembershipListener listener = this;            
            Runnable r = new Runnable() {
                
                public void run() {
                    m_logger.entering(CLASS, METHOD);
                    m_relationshipRemovedCount++; // used for testing only

                    for(RelationshipInstance rel : relationships) {
                        ResourceReference dseRef = rel.getSourceReference();
                        ResourceReference targetRef = rel.getTargetReference();
                        
                        try {
                            // Resolve the full references from the caching service, falling back to
                            // the relationship's own references if they are no longer cached.
                            ResourceCachingService rcs = 
                                MgrUpdatesServerBundleActivator.getDefault().getCachingService();
                            // A null result means the DSE is no longer cached. dseInRCS then stops
                            // the removal below, while the original reference still supplies the
                            // ID and the log text.
                            dseRef = rcs.getResourceReference(dseRef);
                            boolean dseInRCS = true;
                            if (dseRef == null) {
                                dseInRCS = false;
                                dseRef = rel.getSourceReference();
                            }
                            targetRef = rcs.getResourceReference(targetRef);
                            if (targetRef == null) {
                                targetRef = rel.getTargetReference();
                            }
                            
                            if (m_logger.isLoggable(Level.FINER)) {
                                m_logger.logp(Level.FINER, CLASS, METHOD, "Processing relationship removal for: " + //$NON-NLS-1$
                                              "(" + dseRef.getResourceType() + ":" + dseRef.getResourceName() + ")->" +  //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$
                                              rel.getRelationshipType() + "->(" + targetRef.getResourceType() + //$NON-NLS-1$
                                              ":" + targetRef.getResourceName() + ")"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                            }
                            
                            // This decides both how the target element is handled and which reason
                            // code is reported.
                            boolean targetIsSystem = // Is the target a System?
                                MgrUpdatesServerBundleActivator.getDefault().
                                    getMetadataService().isResourceType(targetRef.getResourceType(), "System"); //$NON-NLS-1$
                            List<IManageableElement> systems = null;
                            ResourceReference dse = null;
                            
                            // Collect the systems applicable to the compliance results which resolve from the DSE.
                            List<ResourceReference> compResults = m_updateComplianceUtils.getResultReferencesWhichResolveFromDse(dseRef.getResourceId());
                            if (!compResults.isEmpty()) {
                                
                                systems = new ArrayList<IManageableElement>(compResults.size());
                                for (ResourceReference compResult : compResults) {
                                    List<IManageableComponent> systemMEs = 
                                        m_updateComplianceUtils.getApplicableSystemsForResult(compResult);
                                    // Don't add multiple instances of the same ME object.
                                    for (IManageableComponent system : systemMEs) {
                                        // Several results that resolve to the same system produce
                                        // only one entry.
                                        if (!UpdateServicesUtilities.doesMeListContainMe(systems, system)) {
                                            systems.add(system);
                                        }
                                    }
                                }
                            }
                            // Remove the DSE if it is still in the resource caching service.
                            dse = (dseInRCS) ? dseRef : null;
                            if (dse != null) {
                                if (m_logger.isLoggable(Level.FINER)) {
                                    m_logger.logp(Level.FINER, CLASS, METHOD, "Removing DSE: " +  //$NON-NLS-1$
                                                  dse.getResourceName());
                                }
                                m_updateComplianceUtils.removeDesiredStateElement(dse);
                            }
                            
                            if (targetIsSystem) {
                                // A System target is always added alongside any systems found from
                                // the results. Compliance therefore runs on it even when no result
                                // resolved from the DSE.
                                IManageableElement system = m_mesUtils.getElementForResource(targetRef);
                                
                                if (system != null) {
                                    if (systems == null) {
                                        systems = new ArrayList<IManageableElement>(1);
                                        systems.add(system);
                                    }
                                    else if (!UpdateServicesUtilities.doesMeListContainMe(systems, system)) {
                                        systems.add(system);
                                    }
                                }
                                else {
                                    if (m_logger.isLoggable(Level.FINE)) {
                                        m_logger.logp(Level.FINE, CLASS, METHOD, "Unable to retrieve target System from MES." + //$NON-NLS-1$
                                                      " If this System is an entry in a compliance status set, the entry should be automatically cleared."); //$NON-NLS-1$
                                    }
                                }
                            }
                            else {
                                IGroup group = (IGroup)m_mesUtils.getElementForResource(targetRef);
                                if (group != null) {
                                    
                                    // When a configuredUsing relationship is removed, the group
                                    // itself is never a compliance target. Only systems found from
                                    // the results are checked, and polling on the group stops.
                                    if ("configuredUsing".equals(rel.getRelationshipType())) { //$NON-NLS-1$
                                        if (!group.isTemporary()) {
                                            // The DSE no longer uses the group, so stop polling it.
                                            group.unregisterChangeListener(listener);
                                        }
                                    }
                                    else {
                                        // This applies only to assignedTo. The group becomes the
                                        // target only when no result resolved to a system; if
                                        // systems were found, the group is not added.
                                        if (systems == null) { 
                                            // No systems were found, so run compliance on the group itself.
                                            systems = new ArrayList<IManageableElement>(1);
                                            systems.add(group);
                                        }                                    
                                    }
                                }
                                else {
                                    if (m_logger.isLoggable(Level.FINE)) {
                                        m_logger.logp(Level.FINE, CLASS, METHOD, "Unable to retrieve target Group from MES." + //$NON-NLS-1$
                                                      " If this Group is an entry in a compliance status set, the entry should be automatically cleared."); //$NON-NLS-1$
                                    }
                                }
                            }
        
                            // With neither systems nor a group, no compliance runs and only a log
                            // entry is written.
                            if (systems != null && !systems.isEmpty()) {
                                // This counts once per relationship, not once per target.
                                m_complianceCount++; // used for testing only
                                
                                // Fall back to the resource ID when the target has no name.
                                String targetName = targetRef.getResourceName();
                                // A target can have no name. Its resource ID is used instead, so
                                // the reason text always has a parameter.
                                if (targetName == null) {
                                    targetName = targetRef.getResourceId();
                                }
                                
                                ComplianceReasonWrapper wrapper = null;
                                // An assignedTo relationship to a System or a Group reports the
                                // system or system-group reason. Any other relationship type
                                // reports the update-group reason.
                                if ("assignedTo".equals(rel.getRelationshipType())) { //$NON-NLS-1$
                                    if (targetIsSystem) {
                                        wrapper = 
                                            new ComplianceReasonWrapper(UpdateComplianceTaskReason.CMP_REASON_SYSTEM_CHECKS_CHANGED, 
                                                                        targetName);
                                    }
                                    else {
                                        wrapper = 
                                            new ComplianceReasonWrapper(UpdateComplianceTaskReason.CMP_REASON_SYSGROUP_CHECKS_CHANGED, 
                                                                        targetName);
                                    }
                                }
                                else {
                                    wrapper = 
                                        new ComplianceReasonWrapper(UpdateComplianceTaskReason.CMP_REASON_UPGROUP_CHECKS_CHANGED, 
                                                                    targetName);
                                }
                                
                                runCompliance(systems, wrapper);
                            } 
                            else {
                                if (m_logger.isLoggable(Level.FINE)) {
                                    m_logger.logp(Level.FINE, CLASS, METHOD, "No applicable ComplianceResults exist for " +  //$NON-NLS-1$
                                                  "removed DSE '" + dseRef.getResourceName() + "'. " +  //$NON-NLS-1$ //$NON-NLS-2$ 
                                                  "Compliance will not be ran."); //$NON-NLS-1$
                                }
                            }
                        }
                        catch (Exception ex) {
                            String msg = "An error occurred while handling removed relationship: " + //$NON-NLS-1$
                                dseRef.getResourceId() + "->" + rel.getRelationshipType() + "->" +  //$NON-NLS-1$ //$NON-NLS-2$
                                targetRef.getResourceId(); 
                            m_logger.logp(Level.SEVERE, CLASS, METHOD, msg, ex);
                            FfdcLogger.logp(ex, this, CLASS, METHOD, 646, 
                                            new Object[] { msg, rel.toString(), relationships.length } );
                        }
                    }
                    m_logger.exiting(CLASS, METHOD);
                }
            };
            
            // Dispatch the processing of the event onto a seperate thread.
            m_executorService.execute(new Thread(r, METHOD));
        }
        else {
            m_logger.logp(Level.WARNING, CLASS, METHOD, "ThreadPool '" + THREAD_POOL_NAME + "' is shutdown."); //$NON-NLS-1$ //$NON-NLS-2$
        }
    }

    /**
     * This notification is received when new Update Groups are created.
     */
    public void resourcesAdded(final ResourceInstance[] resources) {
        final String METHOD = "resourcesAdded"; //$NON-NLS-1$
        
        if (!m_executorService.isShutdown()) {
            Runnable r = new Runnable() {
                
                public void run() {
                    m_logger.entering(CLASS, METHOD);
                    m_resourceAddedCount++; // used for testing only

                    // Only UPDATE_GROUPS membership is handled here. Polling a new group's
                    // membership starts only when a DSE configuredUsing relationship to it is
                    // created.
                    for (ResourceInstance groupRI : resources) {
                        try {
                            IGroup group = (IGroup)m_mesUtils.getElementForResource(groupRI);
                            if (group != null) {
                                // Temporary groups are never added to UPDATE_GROUPS.
                                if (!group.isTemporary()) {
                                    // Place the new SoftwarePatch or SoftwarePatchCollection group
                                    // in the UPDATE_GROUPS group.
                                    addNewSpGroupMemberToUpdateGroups(group);
                                }
                            }
                            else {
                                if (m_logger.isLoggable(Level.WARNING)) {
                                    m_logger.logp(Level.WARNING, CLASS, METHOD, "Unable to find update group by GUID: " + //$NON-NLS-1$
                                                  groupRI.getResourceId() + "\n" + groupRI.toString()); //$NON-NLS-1$
                                }
                            }
                        }
                        catch (Exception ex) {
                            String msg = "An error occurred while processing new update group: " + //$NON-NLS-1$
                                groupRI.getResourceId();
                            m_logger.logp(Level.SEVERE, CLASS, METHOD, msg, ex);
                            FfdcLogger.logp(ex, this, CLASS, METHOD, 706, 
                                            new Object[] { msg, groupRI.toString(), resources.length } );
                        }
                    }
                    m_logger.exiting(CLASS, METHOD);
                }
            };
            
            // Dispatch the processing of the event onto a seperate thread.
            m_executorService.execute(new Thread(r, METHOD));
        }
        else {
            m_logger.logp(Level.WARNING, CLASS, METHOD, "ThreadPool '" + THREAD_POOL_NAME + "' is shutdown."); //$NON-NLS-1$ //$NON-NLS-2$
        }
    }
    
    /**
     * This notification is not used.
     */
    public void resourcesChanged(final ResourceInstance[] oldResources,
                                 final ResourceInstance[] newResources) {
    }

    /**
     * This notification is not used.
     */
    public void resourcesRemoved(ResourceInstance[] resources) {
    }

    // A single event is wrapped in a one-element list so that it takes the batch path.
    public void memberAdded(GroupEvent event) {
        List<GroupEvent> events = new ArrayList<GroupEvent>(1);
        events.add(event);
        membersAdded(events);
    }

    // Wrapped the same way as memberAdded, so single removals go through the batch path.
    public void memberRemoved(GroupEvent event) {
        List<GroupEvent> events = new ArrayList<GroupEvent>(1);
        events.add(event);
        membersRemoved(events);
    }
    
    public void membersAdded(final List<GroupEvent> events) {
        
        final String METHOD = "membersAdded"; //$NON-NLS-1$
        
        if (!m_executorService.isShutdown()) {
            Runnable r = new Runnable() {
                public void run() {
                    m_logger.entering(CLASS, METHOD);

                    // The group that fired the events.
                    IGroup group = (IGroup) events.get(0).getSource();
                    // One try surrounds the whole loop, so any failure abandons the rest of the
                    // batch.
                    try {
                        if (!group.isTemporary()) {
                            List<Long> memberOIDs = new ArrayList<Long>(events.size());
                            String groupName = group.getName();
                            for (GroupEvent event : events) {
                                // Event type 0: member added.
                                if (event.getEventType() == 0) {
                                    m_memberAddedCount++; // used for testing only
                                    if (m_logger.isLoggable(Level.FINER)) {
                                        m_logger.logp(Level.FINER, CLASS, METHOD, "Member with oid '" + //$NON-NLS-1$
                                                      event.getOid() + "' added to group '" + groupName + "'."); //$NON-NLS-1$ //$NON-NLS-2$
                                    }
                                    memberOIDs.add(event.getOid());
                                }
                            }
                            // handleGroupChange is not called when the batch holds no additions.
                            if (!memberOIDs.isEmpty()) {
                                handleGroupChange(group, memberOIDs, false);
                            }
                        }
                        else {
                            m_logger.logp(Level.WARNING, CLASS, METHOD, "Ignoring member change event " +
                                          "events for temp group: {0}", group.getName());
                        }
                        // The exit is logged only when no exception occurred.
                        m_logger.exiting(CLASS, METHOD);
                    }
                    catch (Exception ex) {
                        String msg = "An error occurred while processing member additions for group: " + group.getName();
                        m_logger.logp(Level.SEVERE, CLASS, METHOD, msg, ex);
                        FfdcLogger.logp(ex, this, CLASS, METHOD, 814, 
                                        new Object[] { msg, group.toString(), events.size() } );
                    }
                }
            };
            // Dispatch the processing of the event onto a thread.
            m_executorService.execute(new Thread(r, METHOD));
        }
        else {
            m_logger.logp(Level.WARNING, CLASS, METHOD, "ThreadPool '" + THREAD_POOL_NAME + "' is shutdown."); //$NON-NLS-1$ //$NON-NLS-2$
        }
    }
    
    public void membersRemoved(final List<GroupEvent> events) {
        
        final String METHOD = "membersRemoved"; //$NON-NLS-1$
        
        if (!m_executorService.isShutdown()) {
            Runnable r = new Runnable() {
                public void run() {
                    m_logger.entering(CLASS, METHOD);

                    // The group that fired the events.
                    IGroup group = (IGroup) events.get(0).getSource();
                    try {
                        // Unlike additions, temporary groups are skipped here without a log entry.
                        if (!group.isTemporary()) {
                            List<Long> memberOIDs = new ArrayList<Long>(events.size());
                            String groupName = group.getName();
                            for (GroupEvent event : events) {
                                // Event type 1: member removed.
                                if (event.getEventType() == 1) {
                                    m_memberRemovedCount++; // used for testing only
                                    if (m_logger.isLoggable(Level.FINER)) {
                                        m_logger.logp(Level.FINER, CLASS, METHOD, "Member with oid '" + //$NON-NLS-1$
                                                      event.getOid() + "' removed from group '" + groupName + "'."); //$NON-NLS-1$ //$NON-NLS-2$
                                    }
                                    memberOIDs.add(event.getOid());
                                }
                            }
                            if (!memberOIDs.isEmpty()) {
                                handleGroupChange(group, memberOIDs, true);
                            }
                        }
                        m_logger.exiting(CLASS, METHOD);
                    }
                    catch (Exception ex) {
                        String msg = "An error occurred while processing member removals for group: " + group.getName();
                        m_logger.logp(Level.SEVERE, CLASS, METHOD, msg, ex);
                        FfdcLogger.logp(ex, this, CLASS, METHOD, 877, 
                                        new Object[] { msg, group.toString(), events.size() } );
                    }
                }
            };
            // Dispatch the processing of the event onto a thread.
            m_executorService.execute(new Thread(r, METHOD));
        }
        else {
            m_logger.logp(Level.WARNING, CLASS, METHOD, "ThreadPool '" + THREAD_POOL_NAME + "' is shutdown."); //$NON-NLS-1$ //$NON-NLS-2$
        }
    }

    /**
     * Called when a new SoftwarePatch or SoftwarePatchCollection group is created. It will
     * be added to the 'UPDATE_GROUPS' static group.
     * 
     * @param newUpdateGroup the new Update Group.
     */
    protected void addNewSpGroupMemberToUpdateGroups(IGroup newUpdateGroup) {
        
        final String METHOD = "addNewSpGroupMemberToUpdateGroups"; //$NON-NLS-1$
        m_logger.entering(CLASS, METHOD, newUpdateGroup.getName());
        
        IGroup updateGroupsGroup = MgrUpdatesServerBundleActivator.getDefault().getGroupService().
                                                                getByGroupID("UPDATE_GROUPS"); //$NON-NLS-1$
        if (updateGroupsGroup != null) {
            // Do not add the new group when it is already a member of UPDATE_GROUPS.
            if (!updateGroupsGroup.contains(newUpdateGroup)) {
            
                List<Long> oids = new ArrayList<Long>(1);
                oids.add(newUpdateGroup.getObjectID());
                // A false return is logged as SEVERE rather than thrown, so the remaining new
                // groups are still processed.
                if (updateGroupsGroup.addMembers(oids)) {
                    if (m_logger.isLoggable(Level.INFO)) {
                        m_logger.logp(Level.INFO, CLASS, METHOD, "New " +  //$NON-NLS-1$
                                      "SoftwarePatch group '" + newUpdateGroup.getName() +  //$NON-NLS-1$ 
                                      "' was successfully added to group with ID '" +  //$NON-NLS-1$
                                       "UPDATE_GROUPS" + "'."); //$NON-NLS-1$ //$NON-NLS-2$
                    }
                }
                else {
                    m_logger.logp(Level.SEVERE, CLASS, METHOD, "Unable to add new " +  //$NON-NLS-1$
                                  "SoftwarePatch group '" + newUpdateGroup.getName() +  //$NON-NLS-1$ 
                                  "' to group with ID '" + "UPDATE_GROUPS" +  //$NON-NLS-1$ //$NON-NLS-2$
                                  "'. The parent group may be read-only."); //$NON-NLS-1$
                }
            }
            else {
                if (m_logger.isLoggable(Level.FINER)) {
                    m_logger.logp(Level.FINER, CLASS, METHOD, "New " +  //$NON-NLS-1$
                                  "SoftwarePatch group '" + newUpdateGroup.getName() +  //$NON-NLS-1$ 
                                  "' is already a member of group with ID '" +  //$NON-NLS-1$
                                   "UPDATE_GROUPS" + "'."); //$NON-NLS-1$ //$NON-NLS-2$
                }
            }
        }
        else if (m_logger.isLoggable(Level.WARNING)) {
            m_logger.logp(Level.WARNING, CLASS, METHOD, "Unable to add new " +  //$NON-NLS-1$
                          "SoftwarePatch group '" + newUpdateGroup.getName() +  //$NON-NLS-1$ 
                          "' to group with ID '" + "UPDATE_GROUPS" +  //$NON-NLS-1$ //$NON-NLS-2$
                          "'. Parent group not found."); //$NON-NLS-1$
        }
        m_logger.exiting(CLASS, METHOD);
    }
    
    /**
     * Removes the given group from the 'UPDATE_GROUPS' static group.
     */
    protected void removeGroupFromUpdateGroups(IGroup removedGroup) {
        
        final String METHOD = "removeGroupFromUpdateGroups"; //$NON-NLS-1$
        m_logger.entering(CLASS, METHOD, removedGroup.toString());

        IGroup updateGroupsGroup = MgrUpdatesServerBundleActivator.getDefault().getGroupService().
                                                                getByGroupID("UPDATE_GROUPS"); //$NON-NLS-1$
        if (updateGroupsGroup != null) {
            // If the group is not a member, nothing is done and nothing is logged.
            if (updateGroupsGroup.contains(removedGroup)) {
                List<Long> oids = new ArrayList<Long>(1);
                oids.add(removedGroup.getObjectID());
                if (updateGroupsGroup.removeMembers(oids)) {
                    if (m_logger.isLoggable(Level.INFO)) {
                        m_logger.logp(Level.INFO, CLASS, METHOD, "Group '" + removedGroup.getName() +  //$NON-NLS-1$
                                      "' was successfully removed from group '" + updateGroupsGroup.getName() + "'."); //$NON-NLS-1$ //$NON-NLS-2$
                    } 
                }
                else {
                    m_logger.logp(Level.SEVERE, CLASS, METHOD, "Unable to remove group '" +  //$NON-NLS-1$
                                  removedGroup.getName() + "' from group '" + updateGroupsGroup.getName() +  //$NON-NLS-1$
                                  "'. The parent group may be read-only."); //$NON-NLS-1$
                }
            }
        }
        else if (m_logger.isLoggable(Level.WARNING)) {
            m_logger.logp(Level.WARNING, CLASS, METHOD, "Unable to remove group '" +  //$NON-NLS-1$
                          removedGroup.getName() + "' from group with ID '" +  //$NON-NLS-1$ 
                          "UPDATE_GROUPS" + "'. Parent group not found."); //$NON-NLS-1$ //$NON-NLS-2$
        }
        m_logger.exiting(CLASS, METHOD);
    }
    
    /**
     * Called when the membership of a group changes. This drives the process of running
     * compliance on the systems or groups that a DSE configured using the group or any of
     * its members is assigned to.
     * 
     * @param group The IManageableElement representing the group of interest.
     * @param memberOIDs A set of member object IDs.
     * @param membersRemoved If <code>true</code>, the provided members are being removed from the group.
     *                       If <code>false</code>, the provided members are being added to the group.
     * 
     * @throws UpdateServiceException 
     */
    protected void handleGroupChange(IGroup group, List<Long> memberOIDs, boolean membersRemoved) 
            throws UpdateServiceException {
        
        final String METHOD = "handleGroupChange"; //$NON-NLS-1$
        
        if (m_logger.isLoggable(Level.FINER)) { 
            m_logger.entering(CLASS, METHOD, new String[] { group.getName(), 
                                            String.valueOf(memberOIDs), String.valueOf(membersRemoved) } );
        }
        Set<IManageableElement> targets = null;
        
        // A null or empty list leaves targets null, so no compliance runs.
        if (memberOIDs != null && !memberOIDs.isEmpty()) {
            if (!membersRemoved) {
                
                // Whether the group itself has already been checked for a DSE configured using it.
                boolean parentGroupCheckedForDSE = false;
    
                // Use a Set so that each target is only run once.
                targets = new HashSet<IManageableElement>(memberOIDs.size());
                
                for (Long memberOID : memberOIDs) {
                    
                    IManageableElement memberME = 
                        MgrUpdatesServerBundleActivator.getDefault().getManageableElementService().
                            getByID(memberOID.longValue());
                    if (memberME == null) {
                        if (m_logger.isLoggable(Level.WARNING)) {
                            m_logger.logp(Level.WARNING, CLASS, METHOD, "Unable to find member " + //$NON-NLS-1$
                                          "with object ID \"{0}\" for group \"{1}\".", //$NON-NLS-1$
                                          new String[] { String.valueOf(memberOID), group.getName() } );
                        }
                        continue;
                    }
                    // Every member is cast to IManageableUpdate, because only SoftwarePatch and
                    // SoftwarePatchCollection groups are tracked. A member of another type throws
                    // here, which ends the batch in the caller's catch. Placeholder updates never
                    // trigger compliance.
                    if (UpdateServicesUtilities.isPlaceholderUpdate((IManageableUpdate)memberME)) {
                        continue;
                    }
                    // A target found through the member itself is preferred. The group is looked
                    // up only when the first member without a target is reached.
                    IManageableElement target = getTargetForUpdateOrGroupInPolicy(memberME);
                    if (target != null) {
                        targets.add(target);
                        if (m_logger.isLoggable(Level.FINE)) {
                            m_logger.logp(Level.FINE, CLASS, METHOD, "Found DSE configured using update: " +  //$NON-NLS-1$
                                          ((IManageableUpdate)memberME).getUpdateId());
                        }
                    }
                    else {
                        // No DSE uses the member, so check the group itself once.
                        if (!parentGroupCheckedForDSE) {
                            target = getTargetForUpdateOrGroupInPolicy(group);
                            if (target != null) {
                                targets.add(target);
                                if (m_logger.isLoggable(Level.FINE)) {
                                    m_logger.logp(Level.FINE, CLASS, METHOD, "Found DSE configured using Update Group: " + group.getName());
                                }
                            }
                            else {
                                if (m_logger.isLoggable(Level.FINE)) {
                                    m_logger.logp(Level.FINE, CLASS, METHOD, "No DSEs are configured using Update Group '" + group.getName() + "'. Compliance will not be ran for that group.");
                                }
                            }
                            parentGroupCheckedForDSE = true;
                        }
                    }
                }
                // Whether or not any member matched, the group itself is queried exactly once per
                // call, either in the loop or here. For example, three members that each have a
                // DSE cause three member queries and then this one group query.
                if (!parentGroupCheckedForDSE) {
                    if (m_logger.isLoggable(Level.FINER)) {
                        m_logger.logp(Level.FINER, CLASS, METHOD, "Checking parent group for DSE...");
                    }
                    IManageableElement target = getTargetForUpdateOrGroupInPolicy(group);
                    if (target != null) {
                        targets.add(target);
                        if (m_logger.isLoggable(Level.FINE)) {
                            m_logger.logp(Level.FINE, CLASS, METHOD, "Found DSE configured using Update Group: " +  //$NON-NLS-1$
                                          group.getName());
                        }
                    }
                    else {
                        if (m_logger.isLoggable(Level.FINE)) {
                            m_logger.logp(Level.FINE, CLASS, METHOD, "No DSEs are configured using Update Group '" +  //$NON-NLS-1$
                                          group.getName() + "'. Compliance will not be ran for that group."); //$NON-NLS-1$
                        }
                    }
                    parentGroupCheckedForDSE = true;
                }
            }
            // For removed members, only the group itself is checked for a DSE.
            else {
                // For removals only the group is checked. The removed members' own DSEs are not
                // looked up.
                targets = new HashSet<IManageableElement>();
                IManageableElement target = null;
                target = getTargetForUpdateOrGroupInPolicy(group);
                if (target != null) {
                    if (m_logger.isLoggable(Level.FINE)) {
                        m_logger.logp(Level.FINE, CLASS, METHOD, "Found DSE configured using Update Group: " +  //$NON-NLS-1$
                                      group.getName());
                    }
                    targets.add(target);
                }
                if (targets.isEmpty()) {
                    if (m_logger.isLoggable(Level.FINE)) {
                        m_logger.logp(Level.FINE, CLASS, METHOD, "No DSEs are associated with group '" + 
                                      group.getName() + "'. Compliance will not be ran.");
                    }
                }
            }
        }
        else if ( m_logger.isLoggable(Level.INFO)) {
            m_logger.logp(Level.INFO, CLASS, METHOD, "No group member OIDs provided, unable to check for compliance "
                          + "policies on members.");
        }
        if (targets != null && !targets.isEmpty()) {
            // This counts once per call, not once per target.
            m_complianceCount++; // used for testing only
            
            // The reason string and associated parameter are provided in order to display a reason for starting
            // the compliance task. 
            ComplianceReasonWrapper wrapper = 
                new ComplianceReasonWrapper(UpdateComplianceTaskReason.CMP_REASON_UPGROUP_MEMBERSHIP_CHANGED, group.getName());
    
            // The set is copied because runCompliance takes a List, so the order of targets is
            // unspecified.
            runCompliance(new ArrayList<IManageableElement>(targets), wrapper);
        }
        m_logger.exiting(CLASS, METHOD);
    }

    /**
     * This method will query the MES to determine if any SoftwarePatchDesiredStateElements reference
     * the provided object and are assigned to a system or group.
     * 
     * @param updateOrGroupInPolicy The ME for an update, collection or group in a compliance policy.
     * 
     * @return The system or group that is the target of an "assignedTo" relationship with a DSE 
     *         that "configuredUsing" the given group or update, or null if none is found. 
     */
    public static IManageableElement getTargetForUpdateOrGroupInPolicy(IManageableElement updateOrGroupInPolicy) {
        
        IManageableElement target = null;
        
        // Initialize the ResourceCollectionCriteria
        ResourceCollectionCriteria criteria = new ResourceCollectionCriteria();

        RelationshipListCriteria dse_assignedToRelCrit = new RelationshipListCriteria();
        RelationshipFilter dse_assignedToRelFilter = new RelationshipFilter("assignedTo"); //$NON-NLS-1$

        // DSE must be the source resource of the "assignedTo" relationship.
        ResourceFilter dseFilter = new ResourceFilter("SoftwarePatchDesiredStateElement"); //$NON-NLS-1$

        // Now filter the DSE to reference the Update or context of interest.
        RelationshipFilterClause dse_configuredUsingClause = new RelationshipFilterClause(RelationshipFilterClause.UNION);
        RelationshipFilter dse_configuredUsingRelFilter = new RelationshipFilter("configuredUsing"); //$NON-NLS-1$
        // This matches exactly the given element, by its GUID and resource type.
        dse_configuredUsingRelFilter.setTargetResourceFilter(new ResourceFilter(updateOrGroupInPolicy.getGUID(), 
                                                                                updateOrGroupInPolicy.getResourceType()));
        dse_configuredUsingClause.addRelationshipFilter(dse_configuredUsingRelFilter);
        // The configuredUsing clause is attached to the DSE filter, so only DSEs configured using
        // this element count as sources of assignedTo.
        dseFilter.addRelationshipFilterClause(dse_configuredUsingClause);        
        
        dse_assignedToRelFilter.setSourceResourceFilter(dseFilter);
        
        dse_assignedToRelCrit.addRelationshipFilter(dse_assignedToRelFilter);        

        criteria.addRelationshipListCriteria(dse_assignedToRelCrit);

        // Query the MES with the criteria.
        List<IManageableElement> dse_assignedToRels = null; 
        try {
            dse_assignedToRels = 
                MgrUpdatesServerBundleActivator.getDefault().getManageableElementService().
                    getByCriteria(criteria);
        }
        catch (MessageException ex) {
            // A failed query is logged and treated like "no DSE found", so the method returns
            // null.
            m_logger.logp(Level.SEVERE, CLASS, "getTargetForUpdateOrGroupInPolicy", //$NON-NLS-1$
                          "An error occurred while querying the MES for " +  //$NON-NLS-1$
                          "DSE target information.", ex);  //$NON-NLS-1$
        }
     
        // if an "assignedTo" relationship exists, the target is the return value.
        if ((dse_assignedToRels != null) && (!dse_assignedToRels.isEmpty()))
        {
            // Only the first returned relationship is used. When several DSEs or targets match,
            // one target is returned, following the MES order. The results are relationship
            // elements, which is why they are cast to IRelationship.
            target = ((IRelationship)dse_assignedToRels.get(0)).getTarget();
        }
        return target;
    }
    
    /**
     * Runs compliance with the provided properties. This method also adds a suppress
     * relationship service property.
     * 
     * @param targets the entities in which to run compliance.
     * @param reason the reason for running compliance.
     */
    protected static void runCompliance(List<IManageableElement> targets, 
                                        ComplianceReasonWrapper reason) {
        
        List<Property> props = new ArrayList<Property>(1);
        // The suppress property is always the first entry. It is the shared static instance and is
        // null if its creation failed at class load.
        props.add(m_suppressRelServiceProp);
        
        // Add the reason property if it is provided.
        if (reason != null) {
            Property reasonProp = reason.getTaskProperty();
            if (reasonProp != null) {
                props.add(reasonProp);
            }            
        }
        UpdateComplianceTaskManager complianceMgr = 
            MgrUpdatesServerBundleActivator.getDefault().getUpdateComplianceTaskManager();
        // Without a task manager the request is dropped, not queued; the warning is its only
        // trace.
        if (complianceMgr != null) {
            complianceMgr.submit(new ComplianceRequest(targets, props));
        }
        else {
            m_logger.logp(Level.WARNING, CLASS, "runCompliance", //$NON-NLS-1$
                          "UpdateComplianceTaskManager is not available. " + 
                          "Compliance will not be ran."); //$NON-NLS-1$
        }
    }
    
    /**
     * Uses the MES to query for all SoftwarePatch groups that are targets
     * of a "configuredUsing" relationship from a software patch DSE.
     * 
     * @return A list of IManageableElements, each represents such an IGroup.
     *         An empty list if none are found or the MES is not available.
     */
    protected static List<IManageableElement> getGroupsOfInterest() {
        final String METHOD = "getGroupsOfInterest"; //$NON-NLS-1$
        IManageableElementService mes = 
            MgrUpdatesServerBundleActivator.getDefault().getManageableElementService();

        if (mes != null) {
            ResourceCollectionCriteria criteria = new ResourceCollectionCriteria();

            // Query for SoftwarePatch groups that a DSE is "configuredUsing".
            ResourceListCriteria rlc = new ResourceListCriteria();
            ResourceFilter dseFilter = new ResourceFilter("SoftwarePatchDesiredStateElement"); //$NON-NLS-1$
            ResourceFilter updateGroupFilter = new ResourceFilter("Group", null,  //$NON-NLS-1$
                                                                  SP_GROUP_QUERY_STRING);

            // DSE source resource
            RelationshipFilterClause dse_configuredUsing_groupClause = 
                new RelationshipFilterClause(RelationshipFilterClause.UNION);
            
            RelationshipFilter dse_configuredUsing_groupFilter = 
                new RelationshipFilter("configuredUsing"); //$NON-NLS-1$
            dse_configuredUsing_groupFilter.setSourceResourceFilter(dseFilter);
            
            dse_configuredUsing_groupClause.addRelationshipFilter(dse_configuredUsing_groupFilter);
            
            // The clause sits on the group filter. It selects non-hidden SoftwarePatch groups that
            // are the target of configuredUsing from at least one DSE.
            updateGroupFilter.addRelationshipFilterClause(dse_configuredUsing_groupClause);
            rlc.addResourceFilter(updateGroupFilter);

            criteria.addResourceListCriteria(rlc);
            
            // The list starts empty so that a failed query returns an empty list rather than null.
            List<IManageableElement> groups = new ArrayList<IManageableElement>(0);
            try {
                groups = mes.getByCriteria(criteria);
            }
            catch (MessageException me) {
                m_logger.logp(Level.SEVERE, CLASS, METHOD, 
                              "An error occurred while retrieving groups from MES.\n", me); //$NON-NLS-1$
            }
            return groups;
        }
        else {
            m_logger.logp(Level.WARNING, CLASS, METHOD, "IManageableElementService is not registered."); //$NON-NLS-1$
            // An empty list keeps callers' loops working when the MES is absent.
            return new ArrayList<IManageableElement>(0);
        }
    }
    
    /**
     * Reads the custom group membership poll time from the update properties, falling back
     * to the GroupService default poll time.
     * 
     * @return the group membership poll time in milliseconds, or -1 if it could not be determined
     */
    protected int getGroupMembershipPollTimeMs() {
        
        final String METHOD = "getGroupMembershipPollTimeMs"; //$NON-NLS-1$
        m_logger.entering(CLASS, METHOD);
        
        // The poll time is read at most once per registration cycle and then cached. unregister()
        // resets it to -1 so the next register() reads the property again. If neither the property
        // nor the GroupService gives a value, -1 is returned and the next call tries again.
        if (m_registrationPollTimeMs == RESET_REGISTRATION_POLL_TIME) {
            
            // First attempt to get a custom poll time.
            float customPollTimeMin = RESET_REGISTRATION_POLL_TIME;
            try {
                // The property is parsed as a whole number of minutes and then widened to float.
                // When the key is absent, the default "-1" comes back and parses to the reset
                // marker. A value of "30" gives 30.0 minutes, which becomes 1,800,000 ms below.
                customPollTimeMin = Long.parseLong(UpdatePropData.getInstance().
                                        getPropertyValue(PROP_CUSTOM_GROUP_POLLER_TIME_MIN_KEY,
                                                         String.valueOf(RESET_REGISTRATION_POLL_TIME), true));
            }
            catch (UpdateServiceException use) {
                m_logger.logp(Level.SEVERE, CLASS, METHOD, "An error occurred while getting update "
                              + "property '" + PROP_CUSTOM_GROUP_POLLER_TIME_MIN_KEY + "'. Using default"
                              + " poll time.", use);
            }
            
            // An exact comparison works because -1 is exactly representable as a float. A
            // configured value of -1 also selects the GroupService default.
            if (customPollTimeMin == RESET_REGISTRATION_POLL_TIME) {
                // Get the default value of the IGroupService, and log that we are doing so.
                if (m_logger.isLoggable(Level.INFO)) {
                    m_logger.logp(Level.INFO, CLASS, METHOD, "Registering GroupChangeListener with default " +
                                  "GroupService poll time.");
                }      
                IGroupService groupService = MgrUpdatesServerBundleActivator.getDefault().getGroupService();
                if (groupService != null) {
                    // The listener poll time is divided by 60 to get minutes, so it is treated as
                    // seconds. 300 becomes 5.0 minutes and 300000 ms. Float division keeps
                    // fractions, so 90 becomes 1.5 minutes.
                    customPollTimeMin = groupService.getListenerPollTime() / 60f; 
                }
                else {
                    // Log an error saying the service is not available.
                    m_logger.logp(Level.SEVERE, CLASS, METHOD, "GroupService is not yet registered.");
                }
            }
            // Set the return value here.
            if (customPollTimeMin != RESET_REGISTRATION_POLL_TIME) {
                // Minutes become milliseconds here: 1.5 minutes gives 90000. The narrowing cast
                // saturates, so anything above 35791 minutes yields Integer.MAX_VALUE rather than
                // a negative number.
                m_registrationPollTimeMs = (int)(customPollTimeMin * 60000f);
            }            
        }
        m_logger.exiting(CLASS, METHOD, m_registrationPollTimeMs);
        return m_registrationPollTimeMs;
    }
    
    // ComplianceReasonWrapper class for easy passing of compliance task reason data.
    protected class ComplianceReasonWrapper {
        
        private final UpdateComplianceTaskReason m_reason;
        private final String m_param;
        
        /**
         * This holds a reason and its single display parameter, a target or group name, until the
         * task property is built.
         */
        ComplianceReasonWrapper(UpdateComplianceTaskReason reason, String param) {
            m_reason = reason;
            m_param = param;
        }
        
        /**
         * Builds the task property describing this reason in the default server locale.
         * 
         * @return A Property that can be added to the compliance task properties.
         */
        protected Property getTaskProperty() {
            // The reason text is built for the default server locale.
            return m_reason.getTaskProperty(UpdateServicesConstants.DEFAULT_SERVER_LOCALE, m_param);
        }
    }
}
