package com.ibm.usmi.kernel.discovery;

import com.ibm.director.core.kernel.activator.CoreKernelBundleActivator;
import com.ibm.director.ffdc.util.FfdcLogger;
import com.ibm.sysmgmt.resource.caching.BaseResourceCachingService;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.RelationshipFilter;
import com.ibm.sysmgmt.resource.collection.RelationshipFilterClause;
import com.ibm.sysmgmt.resource.collection.RelationshipListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionContextCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionParser;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionSerializer;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionStatus;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionStatusSet;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceListStatus;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.sysmgmt.resource.collection.Utilities;
import com.ibm.sysmgmt.resource.metadata.ResourceDefinition;
import com.ibm.sysmgmt.resource.metadata.ResourceMetaDataService;
import com.ibm.sysmgmt.utils.ISession;
import com.ibm.sysmgmt.utils.IThreadContext;
import com.ibm.sysmgmt.utils.ManagedThreadPoolExecutor;
import com.ibm.usmi.utils.MessageException;
import com.ibm.sysmgmt.utils.SessionService;
import com.ibm.sysmgmt.utils.ThreadContext;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.kernel.discovery.profile.USMSExtendedDiscoveryProfileService;
import com.ibm.usmi.kernel.manageableelement.ManageableElementCriteriaEngine;
import com.ibm.usmi.kernel.manageableelement.USMSManageableElementService;
import com.ibm.usmi.kernel.persistence.USMSPersistenceService;
import com.ibm.usmi.kernel.scheduler.USMSSchedulerService;
import com.ibm.usmi.kernel.task.USMSTaskService;
import com.ibm.usmi.services.discovery.ExtendedDiscoveryModuleAttributes;
import com.ibm.usmi.services.discovery.ExtendedDiscoveryModuleConfiguration;
import com.ibm.usmi.services.discovery.ExtendedDiscoveryModuleDefinition;
import com.ibm.usmi.services.discovery.IExtendedDiscoveryModule;
import com.ibm.usmi.services.discovery.IExtendedDiscoveryService;
import com.ibm.usmi.services.discovery.IExtendedDiscoveryStatusListener;
import com.ibm.usmi.services.discovery.profile.ExtendedDiscoveryProfile;
import com.ibm.usmi.services.localsystem.ILocalStartupListener;
import com.ibm.usmi.services.localsystem.ILocalSystemService;
import com.ibm.usmi.services.localsystem.ServerState;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementListener;
import com.ibm.usmi.services.manageableelement.IManageableElementService;
import com.ibm.usmi.services.manageableelement.ManageableElementEvent;
import com.ibm.usmi.services.manageableendpoint.ManageableEndpointCriteria;
import com.ibm.usmi.services.persistence.IPersistentStorage;
import com.ibm.usmi.services.persistence.PersistentStorageException;
import com.ibm.usmi.services.persistence.PersistentStorageKeyNotFoundException;
import com.ibm.usmi.services.scheduler.IJobService;
import com.ibm.usmi.services.task.ITask;

import java.io.IOException;
import java.io.Writer;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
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
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;
import org.osgi.util.tracker.ServiceTracker;
import org.osgi.util.tracker.ServiceTrackerCustomizer;

/**
 * The USMI implementation of the <code>IExtendedDiscoveryService</code> This is
 * a singleton class.
 * getInstance() should be used for the creation of this class.
 * 
 * @see com.ibm.usmi.services.discovery.IExtendedDiscoveryService
 */
public class USMSExtendedDiscoveryService implements IExtendedDiscoveryService, IRegistryChangeListener,
                                                     ServiceTrackerCustomizer {

    /*
     * (non-Javadoc)
     * 
     * @see org.osgi.util.tracker.ServiceTrackerCustomizer#addingService(org.osgi.framework.ServiceReference)
     */
    public Object addingService(ServiceReference reference) {

        // Called by either tracker, including during open() for services that are already
        // registered. Each tracker is used once: after its first service is found, the listener is
        // registered and the tracker closed, so a later registration of the same service type is
        // not tracked.
        Object service = bundleContext.getService(reference);

        if (service instanceof ILocalSystemService) {
            if (theLogger.isLoggable(Level.FINER)) {
                theLogger.finer("Found the ILocalSystemService");
            }

            ILocalSystemService localSystemService = (ILocalSystemService) service;
            // The startup listener may run the first inventory of this server once it becomes
            // active.
            localSystemService.registerStartupListener(new ExtDiscoveryLocalServiceListener(localSystemService));
            localSystemServiceTracker.close();
            localSystemServiceTracker = null;

        } else if (service instanceof IManageableElementService) {
            if (theLogger.isLoggable(Level.FINER)) {
                theLogger.finer("Found the IManageableElementService");
            }

            IManageableElementService meService = (IManageableElementService) service;
            ResourceCollectionCriteria criteria = new ResourceCollectionCriteria();
            criteria.addResourceListCriteria(ManageableEndpointCriteria.ALL_MEPS);
            // Delete events for any MEP drop that MEP's stored discovery data.
            meService.registerNotificationListener(new MEPEventListener(), criteria);
            meServiceTracker.close();
            meServiceTracker = null;
        }

        return service;
    } // end of the addingService method

    /*
     * (non-Javadoc)
     * 
     * @see org.osgi.util.tracker.ServiceTrackerCustomizer#modifiedService(org.osgi.framework.ServiceReference, java.lang.Object)
     */
    public void modifiedService(ServiceReference reference, Object service) {
    // nothing to do
    } // end of modifiedService method

    /*
     * (non-Javadoc)
     * 
     * @see org.osgi.util.tracker.ServiceTrackerCustomizer#removedService(org.osgi.framework.ServiceReference, java.lang.Object)
     */
    public void removedService(ServiceReference reference, Object service) {
    // nothing to do
    } // end of removedService method

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.usmi.services.discovery.IExtendedDiscoveryService#discover(com.ibm.usmi.services.manageableelement.IManageableElement[],
     *      com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria,
     *      com.ibm.usmi.services.discovery.IExtendedDiscoveryStatusListener)
     */
    public String discover(IManageableElement[] targets, ResourceCollectionCriteria criteria,
                           IExtendedDiscoveryStatusListener listener) {

        final String METHOD = "discover";
        if (theLogger.isLoggable(Level.FINER)) {
            theLogger.entering(CLASSNAME, METHOD);
        }

        // The ID is only the millisecond clock, so two discover calls in the same millisecond get
        // the same ID. cancel, removeCurThreads and startedOidMap then treat them as one
        // discovery.
        String opId = "ExtendedDiscovery**" + System.currentTimeMillis();

        if (targets == null || targets.length == 0) {

            throw new IllegalArgumentException("targets cannot be null or empty.");
        } // end of if targets is null or empty

        if (criteria == null) {

            throw new IllegalArgumentException("criteria cannot be null.");
        } // end of if criteria is null

        // validate the resource types in the criteria is not empty
        ResourceListCriteria[] rlc = criteria.getResourceListCriteria();
        if (rlc == null || rlc.length == 0) {

            throw new IllegalArgumentException(
                                               "criteria does not have any resource types in contained ResourceListCriteria.");
        } // end of if rl null or empty

        // Modules are selected by the criteria's resource types and their relatives, and each
        // attribute carries the whole criteria.
        ExtendedDiscoveryModuleAttributes[] attrs = getModuleAttributes(criteria);
        // When no module matches, the ID is still returned, but the listener is never called.
        if (attrs.length == 0) {
            // This criteria did not resolve to any modules, log a warning
            if (theLogger.isLoggable(Level.WARNING)) {
                theLogger.log(Level.WARNING,
                              "No attributes found for given criteria. Discovery will not be run");
            }
        } else {
            // Start the discovery on the targets
            discoverInternal(opId, targets, attrs, 0, 0, listener);
        }
        if (theLogger.isLoggable(Level.FINER)) {
            theLogger.exiting(CLASSNAME, METHOD);
        }
        return opId;
    } // end of the discover method

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.usmi.services.discovery.IExtendedDiscoveryService#discover(com.ibm.usmi.services.manageableelement.IManageableElement[],
     *      com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria,
     *      com.ibm.usmi.services.discovery.ExtendedDiscoveryModuleAttributes[],
     *      com.ibm.usmi.services.discovery.IExtendedDiscoveryStatusListener)
     */
    public String discover(IManageableElement[] targets, ResourceCollectionCriteria criteria,
                           ExtendedDiscoveryModuleAttributes[] attributes,
                           IExtendedDiscoveryStatusListener listener) {

        String opId = "ExtendedDiscovery**" + System.currentTimeMillis();

        // make sure the target list is not null or empty
        if (targets == null || targets.length == 0) {

            throw new IllegalArgumentException("targets cannot be null or empty.");
        } // end of if targets is null or empty

        // make sure the criteria is not null
        if (criteria == null) {

            throw new IllegalArgumentException("criteria cannot be null.");

        } // end of if criteria is null
        // validate the resource types in the criteria is not empty
        ResourceListCriteria[] rlc = criteria.getResourceListCriteria();
        if (rlc == null || rlc.length == 0) {

            throw new IllegalArgumentException(
                                               "criteria does not have any resource types in contained ResourceListCriteria.");
        } // end of if rl null or empty

        // Make sure the attribute list is not null or empty
        if (attributes == null || attributes.length == 0) {

            throw new IllegalArgumentException("attributes cannot be null or empty.");
        } // end of if attributes is null or empty

        // Validate the attribute list against the currently loaded modules
        boolean badattr = false;
        for (int i = 0; i < attributes.length; i++) {

            String id = attributes[i].getModuleIdentifier();
            // Only modules loaded at call time are accepted; one added later through the registry
            // is accepted on the next call.
            Object temp = moduleInfo.get(id);
            if (temp == null) {
                // attribute id does not map to a current module, flag it
                if (theLogger.isLoggable(Level.WARNING)) {
                    theLogger.log(Level.WARNING, "No module found for attribute id: " +
                                                 attributes[i].getModuleIdentifier());
                }
                badattr = true;
            } // end of if temp null

        } // end of for attributes

        // if any bad attributes were found, stop
        if (badattr) {
            if (theLogger.isLoggable(Level.SEVERE)) {

                theLogger.log(Level.SEVERE,
                              "One or more attributes had invalid ids, see previously logged messages");
            }

            throw new IllegalArgumentException("Invalid attributes.");
        } // end of if badattr

        // invoke getAttributes to make sure all related modules are invoked
        ExtendedDiscoveryModuleAttributes[] attrs = getAttributes(criteria, attributes);

        // getAttributes has set the criteria on the given attributes and added attributes for
        // other modules that serve the criteria's resource types. A given attribute wins over an
        // added one for the same module.
        discoverInternal(opId, targets, attrs, 0, 0, listener);

        return opId;
    } // end of the discover method

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.usmi.services.discovery.IExtendedDiscoveryService#discover(com.ibm.usmi.services.manageableelement.IManageableElement[],
     *      com.ibm.usmi.services.discovery.ExtendedDiscoveryModuleAttributes[],
     *      com.ibm.usmi.services.discovery.IExtendedDiscoveryStatusListener)
     */
    public String discover(IManageableElement[] targets, ExtendedDiscoveryModuleAttributes[] attributes,
                           IExtendedDiscoveryStatusListener listener) {
        final String METHOD = "discover";
        if (theLogger.isLoggable(Level.FINER)) {
            theLogger.entering(CLASSNAME, METHOD);
        }

        String opId = "ExtendedDiscovery**" + System.currentTimeMillis();

        // Make sure the target list is not null or empty
        if (targets == null || targets.length == 0) {

            throw new IllegalArgumentException("targets cannot be null or empty.");
        } // end of if targets is null or empty

        // Make sure the attribute list is not null or empty
        if (attributes == null || attributes.length == 0) {

            throw new IllegalArgumentException("attributes cannot be null or empty.");
        } // end of if attributes is null or empty

        // Validate the attribute list against the currently loaded modules
        boolean goodattr = true;
        for (int i = 0; i < attributes.length; i++) {

            String id = attributes[i].getModuleIdentifier();
            Object temp = moduleInfo.get(id);
            if (temp == null) {
                // attribute id does not map to a current module, flag it
                if (theLogger.isLoggable(Level.WARNING)) {
                    theLogger.log(Level.WARNING, "No module found for attribute id: " +
                                                 attributes[i].getModuleIdentifier());
                }
                goodattr = false;
            } // end of if temp null

        } // end of for attributes

        // if any bad attributes were found, stop
        if (!goodattr) {
            if (theLogger.isLoggable(Level.SEVERE)) {

                theLogger.log(Level.SEVERE,
                              "One or more attributes had invalid ids, see previously logged messages");
            }

            throw new IllegalArgumentException("Invalid attributes.");
        } // end of if not goodattr

        // The attributes are used exactly as given; no criteria is set on them here.
        discoverInternal(opId, targets, attributes, 0, 0, listener);

        if (theLogger.isLoggable(Level.FINER)) {
            theLogger.exiting(CLASSNAME, METHOD);
        }
        return opId;
    } // end of the discover method

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.usmi.services.discovery.IExtendedDiscoveryService#discover(com.ibm.usmi.services.manageableelement.IManageableElement[],
     *      java.lang.String[],
     *      com.ibm.usmi.services.discovery.IExtendedDiscoveryStatusListener)
     */
    public String discover(IManageableElement[] targets, String[] profileIDs,
                           IExtendedDiscoveryStatusListener listener) {
        final String METHOD = "discover";
        if (theLogger.isLoggable(Level.FINER)) {
            theLogger.entering(CLASSNAME, METHOD);
        }

        String opId = "ExtendedDiscovery**" + System.currentTimeMillis();

        // Make sure the target list is not null or empty
        if (targets == null || targets.length == 0) {

            throw new IllegalArgumentException("targets cannot be null or empty.");
        } // end of if targets is null or empty

        // Make sure the profile id list is not null or empty
        if (profileIDs == null || profileIDs.length == 0) {

            throw new IllegalArgumentException("profile ids cannot be null or empty.");
        } // end of if profileIDs is null or empty

        USMSExtendedDiscoveryProfileService profileService = 
                                                            USMSExtendedDiscoveryProfileService.getInstance();
        // Indexes stay aligned with profileIDs. An unknown profile leaves a null slot, and the
        // method throws before processProfiles reads it.
        ExtendedDiscoveryProfile[] profiles = new ExtendedDiscoveryProfile[profileIDs.length];
        boolean goodprofiles = true;
        boolean goodattrs = true;
        for (int i = 0; i < profileIDs.length; i++) {

            ExtendedDiscoveryProfile profile = profileService.getByID(profileIDs[i]);
            if (profile == null) {
                // tell the user the profile cannot be found
                if (theLogger.isLoggable(Level.SEVERE)) {
                    theLogger.log(Level.SEVERE, "Extended discovery profile cannot be found for id " +
                                                profileIDs[i]);
                }
                goodprofiles = false;
            } else {
                // check the attributes in the profile to make sure they are valid
                profiles[i] = profile;
                ExtendedDiscoveryModuleAttributes[] attrs = profiles[i].getExtendedDiscoveryModuleAttributes();
                // A profile without attributes passes this check. processProfiles later skips it
                // unless its criteria loads modules dynamically.
                for (int j = 0; attrs != null && j < attrs.length; j++) {
                    String id = attrs[j].getModuleIdentifier();
                    ExtendedDiscoveryModuleDefinition defn = 
                                                             moduleInfo.get(id);
                    if (defn == null) {
                        // tell the user the module cannot be found
                        if (theLogger.isLoggable(Level.SEVERE)) {
                            theLogger.log(Level.SEVERE, "Extended discovery module cannot be found for profile " +
                                                        profiles[i].getName() + " and module " + id);
                        } // end of if theLogger isLoggable
                        goodattrs = false;
                    } // end of if defn null
                } // end of for j attrs

            } // end of else profile not null

        } // end of for profileIDs

        // if there are any profiles which cannot be found, stop
        if (!goodprofiles) {
            if (theLogger.isLoggable(Level.SEVERE)) {
                theLogger.log(Level.SEVERE,
                              "One or more profile ids were not valid, see previously logged messages");
            }

            throw new IllegalArgumentException("Invalid Profiles.");
        } // end of if not goodprofiles

        if (!goodattrs) {
            if (theLogger.isLoggable(Level.SEVERE)) {
                theLogger.log(Level.SEVERE,
                              "One or more attributes contained in the profiles were not valid, see previously logged messages");
            }

            throw new IllegalArgumentException("Invalid attributes.");
        } // end of if not goodattrs

        // process the profiles
        processProfiles(opId, targets, profiles, listener);

        if (theLogger.isLoggable(Level.FINER)) {
            theLogger.exiting(CLASSNAME, METHOD);
        }
        return opId;
    } // end of the discover method

    /**
     * Retrieves the number of threads currently running an inventory on an
     * endpoint. This method can be used to monitor the inventory system and
     * help determine best tuning properties for your runtime.
     * 
     * @return The number of threads currently running
     */
    public int getRunningInventoryCount() {
        // Counts the module and target entries in currentThreads. An entry stays there until its
        // completion is reported, even after module.discover has returned and the worker has moved
        // on.
        return currentThreads.size();
    }

    /**
     * Retrieves the number of inventories waiting in the queue.
     * 
     * @return The number of inventories waiting
     */
    public int getWaitingInventoryCount() {
        int qsize = 0;
        synchronized (waitingQueue) {
            qsize = waitingQueue.size();
        }
        return qsize;
    }

    /**
     * Returns an array of ExtendedDiscoveryModuleAttributes for the modules
     * which match the resource type in the specified ResourceCollectionCriteria
     * 
     * @param criteria
     *            [IN] ResourceCollectionCriteria which specifies the resource
     *            types you want data collected for.
     * @return ExtendedDiscoveryModuleAttributes[] An array of
     *         ExtendedDiscoveryModuleAttributes objects. If no module attributes
     *         are found, then an empty array is returned.
     */
    private ExtendedDiscoveryModuleAttributes[] getModuleAttributes(ResourceCollectionCriteria criteria) {

        // The criteria must hold at least one ResourceListCriteria, since
        // getExtendedDiscoveryModules throws for an empty type list.
        ResourceListCriteria[] rlc = criteria.getResourceListCriteria();
        ArrayList<ExtendedDiscoveryModuleAttributes> attributes = new ArrayList<ExtendedDiscoveryModuleAttributes>();

        String[] resTypes = new String[rlc.length];
        for (int i = 0; i < rlc.length; i++) {
            resTypes[i] = rlc[i].getResourceType();
        } // end of for rlc

        // get the modules for those resource types
        ExtendedDiscoveryModuleDefinition[] modules = getExtendedDiscoveryModules(resTypes);

        // create the attributes for those modules and pass in the criteria
        for (int i = 0; i < modules.length; i++) {
            ExtendedDiscoveryModuleAttributes attr = 
                                                     new ExtendedDiscoveryModuleAttributes(modules[i].getModuleIdentifier());
            attr.setSelectedCriteria(criteria);
            attributes.add(attr);
        } // end of for modules

        // return something
        ExtendedDiscoveryModuleAttributes[] array = new ExtendedDiscoveryModuleAttributes[attributes.size()];
        return attributes.toArray(array);
    } // end of getModuleAttributes()

    /**
     * Process an array of profiles by creating the appropriate module
     * attributes and then calling discoverInternal for each profile.
     * 
     * @param discoveryId
     *            The unique identifier to use for this discovery
     * @param targets
     *            The array of targets to run this inventory on.
     * @param profiles
     *            The array of profiles to run
     * @param listener
     *            The status listener to notify of this discovery
     */
    private void processProfiles(String discoveryId, IManageableElement[] targets,
                                 ExtendedDiscoveryProfile[] profiles, IExtendedDiscoveryStatusListener listener) {

        int proftimeout;
        int concurrenteps;
        boolean started = false;

        // Every profile with attributes runs under the same discoveryId, each with its own
        // timeout, concurrency and DiscoveryListener. The status listener can therefore receive
        // one completion per such profile.
        for (int i = 0; i < profiles.length; i++) {

            ExtendedDiscoveryModuleAttributes[] attrs = getAttributes(profiles[i]);

            proftimeout = profiles[i].getTimeout();
            concurrenteps = profiles[i].getConcurrentThreads();

            if (attrs != null && attrs.length > 0) {
                // The ID is recorded before the first discoverInternal call, so even a fast
                // completion already sees it as a profile discovery.
                if (!started) {
                    // Store the discovery ID if this is the first time we have started it
                    synchronized (profileDiscoveryIDs) {
                        if (theLogger.isLoggable(Level.FINE)) {
                            List<Long> oidList = new ArrayList<Long>();
                            for (IManageableElement target : targets) {
                                oidList.add(Long.valueOf(target.getObjectID()));
                            }
                            theLogger.log(Level.FINE, "Extended discovery " + discoveryId +
                                                      " is being executed using a profile against targets: " +
                                                      Arrays.toString(oidList.toArray(new Long[oidList.size()])));
                        }
                        profileDiscoveryIDs.add(discoveryId);
                    }
                }
                // A profile whose targets match nothing throws here; profiles started earlier keep
                // running.
                discoverInternal(discoveryId, targets, attrs, proftimeout, concurrenteps, listener);
                started = true;
            } // end of if attrs not empty
        } // end of profiles loop

        if (!started) {
            if (theLogger.isLoggable(Level.WARNING)) {
                theLogger.log(Level.WARNING,
                              "There were no modules that matched the given criteria for any profile. Discovery will not be run");
            } // end of if the logger is loggable
        } // end of if not started

    } // end of processProfiles

    /**
     * Gets the attributes for the profile, including those attributes for any
     * additional modules specified in the profile.
     * 
     * @param profile
     *            The profile containing the list of attributes.
     * @return An array of ExtendedDiscoveryModuleAttributes
     */
    private ExtendedDiscoveryModuleAttributes[] getAttributes(ExtendedDiscoveryProfile profile) {

        ExtendedDiscoveryModuleAttributes[] attrs = profile.getExtendedDiscoveryModuleAttributes();

        ResourceCollectionCriteria criteria = profile.getCriteria();
        if (criteria == null) {
            // there is no criteria to process
            return attrs;
        }

        ResourceListCriteria[] resCriteria = criteria.getResourceListCriteria();
        if (resCriteria == null || resCriteria.length == 0) {
            // there is nothing in the criteria to process
            return attrs;
        }

        // Set the selected criteria for the module attributes received from the profile
        for (int i = 0; attrs != null && i < attrs.length; i++) {
            attrs[i].setSelectedCriteria(criteria);
        }

        // The retry configuration is only added on the dynamic path below. Profiles without
        // criteria, without resource types or without dynamic loading return before it.
        if (!profile.isDynamicLoadModules()) {
            return attrs;
        }

        // getAttributes() returns the profile module attributes as well as the additional 
        // module attributes that can be run based on criteria specified in the profile
        // There may be duplicates. If so, keep the profile's module attributes
        ExtendedDiscoveryModuleAttributes[] additionalAttrs = 
                                                              getModuleAttributes(criteria);
        // Keyed by module identifier: profile attributes are put first and additional ones only
        // fill gaps. The returned order is Hashtable enumeration order, not profile order.
        Hashtable<String, ExtendedDiscoveryModuleAttributes> allAttrs = 
                                                                        new Hashtable<String, ExtendedDiscoveryModuleAttributes>();
        for (int i = 0; attrs != null && i < attrs.length; i++) {
            allAttrs.put(attrs[i].getModuleIdentifier(), attrs[i]);
        }
        for (int i = 0; additionalAttrs != null && i < additionalAttrs.length; i++) {
            if (allAttrs.get(additionalAttrs[i].getModuleIdentifier()) == null) {
                allAttrs.put(additionalAttrs[i].getModuleIdentifier(), additionalAttrs[i]);
            }
        }
        // populate the array we are going to return
        ExtendedDiscoveryModuleAttributes[] newAttrs = new ExtendedDiscoveryModuleAttributes[allAttrs.size()];
        allAttrs.elements();
        int i = 0;
        for (Enumeration<ExtendedDiscoveryModuleAttributes> elements = 
                                                                       allAttrs.elements(); elements.hasMoreElements();) {
            newAttrs[i] = elements.nextElement();
            // The retry configuration goes onto every returned attribute, including those loaded
            // dynamically.
            if (profile.isRestartOnFailed()) {
                try {
                    theLogger.log(Level.FINEST,
                                  "Profile as retry enabled - adding retry to config "); //$NON-NLS-1$
                    ExtendedDiscoveryModuleConfiguration config = 
                                                                  new ExtendedDiscoveryModuleConfiguration("retry");
                    // 15 is the type code mapStringToPropertyType gives for boolean.
                    config.addProperty(new Property("INVENTORY_ISRETRY", new Boolean(true), 15));
                    newAttrs[i].addConfiguration(config);
                } catch (ResourceCollectionException e) {
                    // If we get an exception setting the configuration, log it as a warning
                    if (theLogger.isLoggable(Level.WARNING)) {
                        theLogger.log(Level.WARNING,
                                      "Exception trying to add retry to configuration ", e); //$NON-NLS-1$
                    }
                }
            }
            i++;
        }
        return newAttrs;
    }

    /**
     * Gets the attributes for the given criteria, including those attributes for any
     * modules contain in the criteria
     * 
     * @param criteria 
     *              The criteria containing the attributes of the various modules.
     *               
     * @param attrs
     *              The modules contained in the criteria.           
     *              
     * @return An array of ExtendedDiscoveryModuleAttributes
     */
    private ExtendedDiscoveryModuleAttributes[] getAttributes(ResourceCollectionCriteria criteria,
                                                              ExtendedDiscoveryModuleAttributes[] attrs) {

        // With no criteria or no resource types, the given attributes are returned unchanged and
        // no criteria is set on them.
        if (criteria == null) {
            // there is no criteria to process
            return attrs;
        }

        ResourceListCriteria[] resCriteria = criteria.getResourceListCriteria();
        if (resCriteria == null || resCriteria.length == 0) {
            // there is nothing in the criteria to process
            return attrs;
        }

        // Set the selected criteria for the given module attributes
        for (int i = 0; attrs != null && i < attrs.length; i++) {
            attrs[i].setSelectedCriteria(criteria);
        }

        // Combine the given module attributes with the additional 
        // module attributes that can be run based on the criteria.
        // There may be duplicates. If so, keep the given module attributes
        ExtendedDiscoveryModuleAttributes[] additionalAttrs = 
                                                              getModuleAttributes(criteria);
        Hashtable<String, ExtendedDiscoveryModuleAttributes> allAttrs = 
                                                                        new Hashtable<String, ExtendedDiscoveryModuleAttributes>();
        for (int i = 0; attrs != null && i < attrs.length; i++) {
            allAttrs.put(attrs[i].getModuleIdentifier(), attrs[i]);
        }
        for (int i = 0; additionalAttrs != null && i < additionalAttrs.length; i++) {
            if (allAttrs.get(additionalAttrs[i].getModuleIdentifier()) == null) {
                allAttrs.put(additionalAttrs[i].getModuleIdentifier(), additionalAttrs[i]);
            }
        }
        // populate the array we are going to return
        ExtendedDiscoveryModuleAttributes[] newAttrs = new ExtendedDiscoveryModuleAttributes[allAttrs.size()];
        allAttrs.elements();
        int i = 0;
        for (Enumeration<ExtendedDiscoveryModuleAttributes> elements = 
                                                                       allAttrs.elements(); elements.hasMoreElements();) {
            newAttrs[i] = elements.nextElement();
            i++;
        }
        return newAttrs;
    }

    /**
     * For each of the modules listed in the attributes array, find which
     * targets (from the list of targets) from which they should obtain data. If
     * a target matches and satisfies the targetCriteria for a module, then the
     * module discover call is made.
     * 
     * @param discoveryId
     *            The unique identifier for this discovery operation.
     * @param targets
     *            The list of targets to gather data on.
     * @param attributes
     *            The list of module attributes.
     * @param profiletimeout
     *            The timeout associated with the profile containing these
     *            modules. The watcher thread will use this value if it exists
     *            instead of the value set in a system property.
     * @param concurrenteps
     *            The number of concurrent endpoints which can be run against in
     *            parallel.
     * @param listener
     *            The listener for status updates.
     */
    private void discoverInternal(String discoveryId, IManageableElement[] targets,
                                  ExtendedDiscoveryModuleAttributes[] attributes, int profiletimeout,
                                  int concurrenteps, IExtendedDiscoveryStatusListener listener) {

        final String METHOD = "discoverInternal";
        if (theLogger.isLoggable(Level.FINER)) {

            theLogger.entering(CLASSNAME, METHOD, "discoveryId: " + discoveryId);
        }

        // find all of the targets that should be inventoried by modules 
        ManageableElementCriteriaEngine critEngine = ManageableElementCriteriaEngine.getInstance();
        int totalDiscCount = 0;
        ArrayList<ExtendedDiscoveryModuleAttributes> modattrs = 
                                                               new ArrayList<ExtendedDiscoveryModuleAttributes>();
        ArrayList<ArrayList<IManageableElement>> modmes = 
                                                          new ArrayList<ArrayList<IManageableElement>>();
        ArrayList<ExtendedDiscoveryModuleAttributes> workattrs = 
                                                                 new ArrayList<ExtendedDiscoveryModuleAttributes>();
        ArrayList<ArrayList<IManageableElement>> workmes = 
                                                           new ArrayList<ArrayList<IManageableElement>>();
        ArrayList<ExtendedDiscoveryModuleDefinition> workdefns = 
                                                                 new ArrayList<ExtendedDiscoveryModuleDefinition>();

        // moduleInfo.get must find every identifier. The public discover methods check the given
        // attributes, and getModuleAttributes only yields loaded modules.
        for (int i = 0; i < attributes.length; i++) {
            String modId = attributes[i].getModuleIdentifier();

            ExtendedDiscoveryModuleDefinition modDefn = 
                                                        moduleInfo.get(modId);

            ResourceCollectionCriteria targetCrit = modDefn.getTargetCriteria();

            ArrayList<IManageableElement> mes = new ArrayList<IManageableElement>();
            for (int j = 0; j < targets.length; j++) {
                IManageableElement me = targets[j];

                // No target criteria means every target qualifies. If evaluating the criteria
                // throws, satisfiesCrit stays false and the target is skipped for this module.
                boolean satisfiesCrit = (targetCrit == null);
                if (targetCrit != null) {
                    try {
                        satisfiesCrit = critEngine.satisfiesCriteria(me, targetCrit);
                        if (theLogger.isLoggable(Level.FINEST)) {
                            theLogger.log(Level.FINEST,
                                          "checked if target " + me +
                                                  " meets the criteria for module " + modId +
                                                  ", result=" + satisfiesCrit);
                        }
                    } catch (MessageException e) {
                        String msg = "Error checking if ME satisifes targetCriteria: " + targetCrit;
                        FfdcLogger.logp(e, this, CLASSNAME, METHOD, 655, new Object[] {
                                                                                       "Failed calling setisfiesCriteria." });
                        if (theLogger.isLoggable(Level.SEVERE)) {
                            theLogger.logp(Level.SEVERE, CLASSNAME, METHOD, msg, e);
                        } // end of if theLogger isLoggable
                    } // end of catch MessageException
                } // end of if targetCrit not null
                
                // totalDiscCount counts every module and target pair that passes, whatever the
                // module type.
                if (satisfiesCrit && satisfiesEnablement(me, remoteEnablements.get(modId))) {
                    mes.add(me);                   
                    totalDiscCount++;
                } // end of if satisfiesCrit                
            } // end of for targets

            // organize by workflow and non-workflows
            if(modDefn.getModuleType() == ExtendedDiscoveryModuleDefinition.DISCOVERY_MODULE){
                modattrs.add(attributes[i]);
                modmes.add(mes);
            }
            else if (modDefn.getModuleType() == ExtendedDiscoveryModuleDefinition.DISCOVERY_WORKFLOW){
                workattrs.add(attributes[i]);
                workmes.add(mes);
                workdefns.add(modDefn); 
            }
            
        } // end of for attributes

        // if there are no targets left to discover, log a warning and stop
        if (totalDiscCount <= 0) {
            // This is thrown to the discover caller when no target passes any module's criteria
            // and enablement check. For profile runs, earlier profiles may already be queued when
            // a later one throws here.
            if (theLogger.isLoggable(Level.WARNING)) {
                theLogger.logp(Level.WARNING, CLASSNAME, METHOD,
                               "No MEPs found that match the collection criteria");
            }
            throw new IllegalArgumentException("No MEPs found that match the collection criteria.");
        }

        // Start the modules
        startModules(discoveryId, modmes, modattrs, listener, totalDiscCount, profiletimeout, 
                     concurrenteps);
        
        // Start the workflows
        startWorkflows(discoveryId, workmes, workattrs, workdefns, listener, totalDiscCount);
    } // end of discoverInternal

    /**
     * Initialize the DiscoveryListener with the totalModules value and 
     * iterate over all modules and endpoints to call execution on each. 
     * 
     * @param discoveryId
     *            The unique id for this discovery operation.
     * @param modmes
     *            The array list containing the arraylist of module endpoints.
     * @param modattrs
     *            The array list of module attributes.
     * @param listener
     *            The listener for status updates.
     * @param totalDiscCalls
     *            The number of total modules invocations the listener needs to
     *            wait for completion.
     * @param profiletimeout
     *            The timeout associated with the profile containing these
     *            modules. The watcher thread will use this value if it exists
     *            instead of the value set in a system property.
     * @param concurrenteps
     *            The number of concurrent endpoints which can be run against in
     *            parallel.
     */
    private void startModules(String discoveryId, ArrayList<ArrayList<IManageableElement>> modmes,
                              ArrayList<ExtendedDiscoveryModuleAttributes> modattrs,
                              IExtendedDiscoveryStatusListener listener, int totalDiscCalls, int profiletimeout, int concurrenteps) {

        // One DiscoveryListener per call collects the results of every module and target pair
        // started by this call.
        DiscoveryListener discListener = new DiscoveryListener(listener, discoveryId, totalDiscCalls);
        
        // Setup the thread queue
        if (concurrenteps > 0 && concurrenteps != threadCap) {
            // threadCap is global, so a profile's concurrent endpoint count changes the limit for
            // every later discovery as well. When it shrinks, the newest workers beyond the new
            // cap are flagged and leave after their current entry: a cap of 5 reduced to 2 flags
            // the last three. A value of 0 or less keeps the current cap.
            synchronized (waitingQueue) {
                // Shutdown any threads we no longer need in the queue 
                while (threadQueue.size() > concurrenteps) {
                    threadQueue.remove(threadQueue.size() - 1).shutdown();
                }
            }
            threadCap = concurrenteps;
        }

        // Store all uniqueIDs in the listener for status filtering first
        for (int i = 0; i < modattrs.size(); i++) {
            // Every uniqueId is registered before any module starts, so the status tree is
            // complete before the first result can arrive.
            ExtendedDiscoveryModuleAttributes attribute = modattrs.get(i);
            ArrayList<IManageableElement> mes = modmes.get(i);

            for (int j = 0; j < mes.size(); j++) {
                String modId = attribute.getModuleIdentifier();
                long oid = (mes.get(j)).getObjectID();
                // The module*oid form is the key for currentThreads, the watcher's counts and the
                // status tree; startDiscoverModule builds the same string.
                String uniqueId = modId + "*" + oid;
                discListener.addStatus(uniqueId);
            } // end of for mes
        } // end of for attributes

        // Now start all of the modules
        for (int i = 0; i < modattrs.size(); i++) {
            ExtendedDiscoveryModuleAttributes attribute = modattrs.get(i);
            ArrayList<IManageableElement> mes = modmes.get(i);

            for (int j = 0; j < mes.size(); j++) {

                startDiscoverModule(discoveryId, attribute, mes.get(j), discListener, profiletimeout);
            } // end of for mes
        } // end of for attributes
    } // end of startModules
    
    
    /**
     * Start the workflows specified in modules definitions.
     * 
     * @param discoveryId
     *            The unique id for this discovery operation.
     * @param workmes
     *            The array list containing the arraylist of module endpoints.
     * @param workattrs
     *            The array list of module attributes.
     * @param workdefns
     *            The array list of workflow module definitions.          
     * @param listener
     *            The listener for status updates.
     * @param totalWFCalls
     *            The number of total workflows to launch.    
     */
    private void startWorkflows(String discoveryId, ArrayList<ArrayList<IManageableElement>> workmes,
                                ArrayList<ExtendedDiscoveryModuleAttributes> workattrs,
                                ArrayList<ExtendedDiscoveryModuleDefinition> workdefns,
                                IExtendedDiscoveryStatusListener listener, int totalWFCalls) {
        // Sends one deployment request per workflow and target, using the target's Id property and
        // the attribute's discovery instance ID. No status listener is involved.
        for(int i = 0; i < workattrs.size(); i++){
            String workflowName = workdefns.get(i).getModuleName();  
            String profileId = workattrs.get(i).getDiscoveryInstanceId();
            ArrayList<IManageableElement> meps = workmes.get(i);
            for(int j = 0; j < meps.size(); j++ ){
                String mepId = meps.get(j).getProperty("Id", ThreadContextService.getLocale()).getValue();
                requestWorkflow(workflowName, profileId, mepId);
            }
            
        }
    }

    /**
     * If the target and module are enabled for remote hardware control then return true. If the remote hardware control
     * is enabled then the module has to declare that it is enabled for it.     
     * 
     * @param me
     *            The manageable element.
     * @param moduleEnablement
     *            String indicting that the module is enabled
     */
     
    private boolean satisfiesEnablement(IManageableElement me, String moduleEnablement) {
        if (theLogger.isLoggable(Level.FINER)) {
            theLogger.entering(CLASSNAME, "satisfiesEnablement", "ME is " + me +
                                                                   "modEnablement is " + moduleEnablement);
        }   
        
        // A null target is logged and let through.
        if (me == null) {
            theLogger.logp(Level.SEVERE, CLASSNAME, "satisfiesEnablement", "ME is null");
            return true;
        } 
                
        // Targets without hardware control accept any module. Otherwise the module must declare
        // isRemoteEnabled with a value containing the target's control type name or YES, and the
        // test is a substring match.
        IManageableElementService.HARDWARE_CONTROL_TYPE type = 
                                     USMSManageableElementService.getInstance().getHWControlType(me);
        
        if (theLogger.isLoggable(Level.FINER)) {
            theLogger.logp(Level.FINER, CLASSNAME, "satisfiesEnablement", 
                           "ME enablement type is " + type.toString());
        }
                
        if (type == IManageableElementService.HARDWARE_CONTROL_TYPE.NONE) {
            return true;
        } else if (moduleEnablement == null) {
            return false;
        } else if (moduleEnablement.contains(type.toString()) || moduleEnablement.contains("YES")) {
            return true;
        }
        
        return false;
    }

    /**
     * Starts a discovery for the module represented by attribute on a single
     * target.
     * 
     * @param discoveryId
     *            The unique id for this discovery operation.
     * @param attribute
     *            The module description to use.
     * @param me
     *            The endpoint to run the discovery on.
     * @param discListener
     *            The listener of this operation.
     * @param profiletimeout
     *            The timeout associated with the profile containing this
     *            module. The watcher thread will use this value if it exists
     *            instead of the value set in a system property.
     */
    private void startDiscoverModule(String discoveryId, ExtendedDiscoveryModuleAttributes attribute,
                                     IManageableElement me,
                                     IExtendedDiscoveryStatusListener discListener, int profiletimeout) {

        String modId = attribute.getModuleIdentifier();
        long oid = me.getObjectID();
        String uniqueId = modId + "*" + oid;

        // The record layout is fixed by the MODULE_INFO_INDEX_* constants, 0 to 7, so the array
        // size must stay one more than the highest index.
        Object[] moduleInfo = new Object[8];
        moduleInfo[USMSExtendedDiscoveryService.MODULE_INFO_INDEX_DISC_ID] = discoveryId;
        moduleInfo[USMSExtendedDiscoveryService.MODULE_INFO_INDEX_TARGET] = me;
        List<IExtendedDiscoveryStatusListener> listenerList = 
                                                              new ArrayList<IExtendedDiscoveryStatusListener>();
        listenerList.add(discListener);
        moduleInfo[USMSExtendedDiscoveryService.MODULE_INFO_INDEX_LISTENER_LIST] = listenerList;
        moduleInfo[USMSExtendedDiscoveryService.MODULE_INFO_INDEX_ATTRS] = attribute;
        moduleInfo[USMSExtendedDiscoveryService.MODULE_INFO_INDEX_UNIQUE_ID] = uniqueId;
        // Empty until the worker's module.discover returns the module's own ID; cancel forwards to
        // the module only when this is non-empty.
        moduleInfo[USMSExtendedDiscoveryService.MODULE_INFO_INDEX_MOD_DISC_ID] = "";
        // Boxed to Integer, and run() unboxes it, so it must never be null.
        moduleInfo[USMSExtendedDiscoveryService.MODULE_INFO_INDEX_PROFILE_TIMEOUT] = profiletimeout;

        // Obtain a ThreadContext to provide resource caching with session info. 
        ISession session = null;
        IThreadContext threadcontext = null;
        try {
            // The context comes from the caller's session and is captured now because the worker
            // runs later on another thread. Without a session, the module runs without a context.
            session = SessionService.getCurrent();
            if (session != null) {
                threadcontext = ThreadContext.getContext(session);
            }
        } catch (MessageException exception) {
            if (theLogger.isLoggable(Level.FINE)) {
                theLogger.fine("Problem getting ISession: " + exception.toString());
            }
        }
        // Add the ThreadContext to the moduleInfo table.
        moduleInfo[USMSExtendedDiscoveryService.MODULE_INFO_INDEX_THREAD_CONTEXT] = threadcontext;

        // add this request to the queue since there are threads waiting to get
        // their modInfo. Then notify the threads so we don't end up waiting 
        // for the watcher to notify them.
        startCorrectThread(uniqueId, moduleInfo);
    } // end of startDiscoverModule

    /**
     * @param uniqueId
     *            Module Name + OID
     * @param moduleInfo
     *            Object[] to hold the module information
     */
    private void startCorrectThread(String uniqueId, Object[] moduleInfo) {
        synchronized (waitingQueue) {

            // active is set under waitingQueue before start(), so only the first caller starts the
            // watcher; a Thread cannot be started twice.
            if (!watcherThread.isActive()) {
                watcherThread.setActive(true);
                watcherThread.start();
            } // end of if !active

            // A new worker is started only while the pool is below threadCap and this module and
            // target is not already running; otherwise the entry waits for an existing worker. The
            // new worker does not take this entry in particular, since any idle worker may pick
            // it.
            if ((threadQueue.size() < threadCap) &&
                !(currentThreads.containsKey(uniqueId))) {

                ExtendedDiscoveryThread thr = new ExtendedDiscoveryThread();
                thr.start();
                threadQueue.add(thr);
                if (theLogger.isLoggable(Level.INFO)) {

                    theLogger.log(Level.INFO,
                                  "starting thread for unique id : " + uniqueId +
                                          " thread id is " + thr.getId());
                } // end of if the logger is loggable
            } // end of if tTQ size < tC and !cT has uniqueId
            else {

                if (theLogger.isLoggable(Level.INFO)) {

                    theLogger.log(Level.INFO,
                                  "not starting thread for unique id : " +
                                          uniqueId);
                } // end of if the logger is loggable
            } // end of else

            // add this request to the queue since there are threads waiting to get
            // their modInfo. Then notify the threads so we don't end up waiting 
            // for the watcher to notify them.
            waitingQueue.add(moduleInfo);
            // Wakes every idle worker; each one rescans, and those that find nothing runnable wait
            // again.
            waitingQueue.notifyAll();
        } // end of synchronized waitingQueue block

    } // end of the startCorrectThread method

    /**
     * Cancel a discovery previously query started. A status will be delivered
     * asynchronously to the registered listener.
     * 
     * @param discoveryIdentifier
     *            The discovery ID to cancel.
     */
    public void cancel(String discoveryIdentifier) {

        Object[] moduleInfo = null;
        String uniqueId = null;
        String discId = null;
        String modDiscId = null;

        if (discoveryIdentifier == null) {

            throw new IllegalArgumentException("discoveryIdentifier cannot be null");
        }

        if (theLogger.isLoggable(Level.FINER)) {

            theLogger.entering(CLASSNAME, "cancel");
        }

        // Waiting entries are reported complete to their listeners at once. Running entries are
        // forwarded to the module if its own ID is known. In both cases the entry leaves the queue
        // or currentThreads.
        try {

            boolean somethingWasCancelled = false;

            synchronized (waitingQueue) {
                // check the waiting queue first
                if (!waitingQueue.isEmpty()) {

                    // Matches are gathered first and removed afterwards, so removals do not shift
                    // indexes during the scan.
                    ArrayList<Object[]> tempObject = new ArrayList<Object[]>();
                    moduleInfo = null;

                    for (int i = 0; i < waitingQueue.size(); i++) {
                        moduleInfo = waitingQueue.get(i);
                        discId = (String) moduleInfo[USMSExtendedDiscoveryService.MODULE_INFO_INDEX_DISC_ID];
                        if (discId.equals(discoveryIdentifier)) {

                            // collect this element in a temporary array list; it is removed
                            // from the waitingQueue and completed below.
                            tempObject.add(moduleInfo);
                        } // end of if discId matches
                    } // end of for loop

                    if (!tempObject.isEmpty()) {

                        // Using the temporary ArrayList build the complete status
                        // and issue a completion notification.
                        for (int i = 0; i < tempObject.size(); i++) {

                            moduleInfo = (tempObject.get(i));
                            uniqueId = (String) moduleInfo[MODULE_INFO_INDEX_UNIQUE_ID];

                            // The entry is found again by identity before removal; Object[] does
                            // not override equals, so indexOf compares references.
                            if (waitingQueue.indexOf(moduleInfo) > -1) {

                                waitingQueue.remove(waitingQueue.indexOf(moduleInfo));
                                // Wakes idle workers, since the queue has changed.
                                waitingQueue.notifyAll();

                                ResourceCollectionStatus status = 
                                                                  new ResourceCollectionStatus();

                                // This is the same completion shape the watcher uses for a
                                // timeout. It is named with the uniqueId so DiscoveryListener can
                                // find the target and count the pair.
                                status.setOverallPercentComplete(100);
                                status.setOverallStatus(10);
                                status.setName(uniqueId);

                                // issue discoveryComplete for each moduleInfo listener
                                List<IExtendedDiscoveryStatusListener> discListenerList = 
                                                                                          (List<IExtendedDiscoveryStatusListener>) moduleInfo[USMSExtendedDiscoveryService.MODULE_INFO_INDEX_LISTENER_LIST];
                                for (IExtendedDiscoveryStatusListener discListener : discListenerList) {
                                    // Listeners are called with waitingQueue held.
                                    discListener.discoveryComplete(uniqueId, status);
                                } // end of mods loop

                                // remember, we got something
                                somethingWasCancelled = true;

                                if (theLogger.isLoggable(Level.FINER)) {

                                    theLogger.log(Level.FINER,
                                                  "cancel() - removed waiting thread queue item for discoveryIdentifier: " +
                                                          discoveryIdentifier + " uniqueId: " +
                                                          uniqueId);
                                } // end of if ...Level.FINER ...
                            } // end of if waitingQueue.indexOf() > -1
                        } // end of for loop
                    } // end of if !tempObject.isEmpty()
                } // end of if !waitingQueue is empty
            } // end of synchronized waitingQueue block

            // currently running threads
            synchronized (currentThreads) {
                // check it
                if (!currentThreads.isEmpty()) {

                    // Iterating a view of a synchronizedMap requires holding the map's own lock,
                    // which this block does.
                    Set<Map.Entry<String, Object[]>> curSet = currentThreads.entrySet();
                    Iterator<Map.Entry<String, Object[]>> iterator = curSet.iterator();
                    while (iterator.hasNext()) {
                        Map.Entry<String, Object[]> entry = iterator.next();
                        moduleInfo = entry.getValue();
                        discId = (String) moduleInfo[USMSExtendedDiscoveryService.MODULE_INFO_INDEX_DISC_ID];
                        uniqueId = (String) moduleInfo[USMSExtendedDiscoveryService.MODULE_INFO_INDEX_UNIQUE_ID];

                        if (discId.equals(discoveryIdentifier)) {
                            // An empty module ID means module.discover has not returned yet. The
                            // entry is still dropped, but the module is not told.
                            modDiscId = (String) moduleInfo[USMSExtendedDiscoveryService.MODULE_INFO_INDEX_MOD_DISC_ID];

                            // *ALWAYS* issue the cancel to the underlying moduleDiscovery if there
                            // is something to cancel with
                            if (modDiscId != null && modDiscId.length() > 0) {

                                ExtendedDiscoveryModuleAttributes attributes = 
                                                                               (ExtendedDiscoveryModuleAttributes) moduleInfo[USMSExtendedDiscoveryService.MODULE_INFO_INDEX_ATTRS];
                                IExtendedDiscoveryModule module = 
                                                                  modules.get(attributes.getModuleIdentifier());

                                if (theLogger.isLoggable(Level.INFO)) {

                                    theLogger.log(Level.INFO,
                                                  "cancel() - discoveryIdentifier: " +
                                                          discoveryIdentifier + " uniqueId: " +
                                                          uniqueId + " issue " +
                                                          attributes.getModuleIdentifier() +
                                                          ".cancel(" + modDiscId + ") command");
                                } // end of if the logger is loggable
                                module.cancel(modDiscId);
                            } // end of modDiscId !null discovery ID needs cancelling by module discovery

                            // we know something was cancelled, even if it was just a cancel command to a moduleDiscovery
                            somethingWasCancelled = true;

                            // Removal goes through the iterator so the loop can continue.
                            iterator.remove();
                            theLogger.log(Level.FINEST,
                                          "cancel() - currentThreads element being removed for discoveryIdentifier: " +
                                                  discoveryIdentifier + " uniqueId: " + uniqueId);
                        } // end of if discId.equals(discoveryId...)
                    } // end of while Set<E> iterator

                } // end of if !currentThreads.isEmpty()
                else if (currentThreads.isEmpty()) {

                    if (theLogger.isLoggable(Level.FINEST)) {

                        theLogger.log(Level.FINEST,
                                      "cancel() - currentThreads is empty discoveryIdentifier: " +
                                              discoveryIdentifier + " uniqueId: " + uniqueId);
                    }

                } // end of else if currentThreads is Empty

                // log some information if the logger is loggable and nothing was cancelled
                if (!somethingWasCancelled && theLogger.isLoggable(Level.INFO)) {

                    theLogger.log(Level.INFO,
                                  "discoveryIdentifier: " + discoveryIdentifier +
                                          " not found; cannot CANCEL");
                } // end of if the logger is loggable
            } // end of synchronized currentThreads block
        } // end of TRY the cancel
        catch (Exception e) {

            if (theLogger.isLoggable(Level.WARNING)) {

                theLogger.log(Level.WARNING, "Exception caught during cancel(): ", e);
            } // end of if the logger is loggable
        } // end of cancel CATCH block

        if (theLogger.isLoggable(Level.FINER)) {

            theLogger.exiting(CLASSNAME, "cancel");
        } // end of if ...Level.FINER...

    } // end of the cancel method

    /**
     * Use this method to cancel or stop every discovery operation started.
     */
    public void cancelAllDiscoveries() {

        if (theLogger.isLoggable(Level.FINER)) {

            theLogger.entering(CLASSNAME, "cancelAllDiscoveries");
        } // end of if ...Level.FINER...

        boolean somethingWasCancelled = false;

        /*
         * STEP 1
         * Issue cancel for all discoveries in the waiting queue.
         */
        try {

            synchronized (waitingQueue) {

                if (!waitingQueue.isEmpty()) {

                    Object[] moduleInfo = null;
                    String uniqueId = null;
                    List<IExtendedDiscoveryStatusListener> discListenerList = null;
                    ResourceCollectionStatus status = null;

                    for (int i = 0; i < waitingQueue.size(); i++) {

                        moduleInfo = waitingQueue.get(i);

                        // The index steps back after removal so the entry now at i is not skipped.
                        // The queue is empty when the loop ends unless a listener throws.
                        waitingQueue.remove(i);
                        i--;
                        waitingQueue.notifyAll();
                        uniqueId = (String) moduleInfo[MODULE_INFO_INDEX_UNIQUE_ID];

                        status = new ResourceCollectionStatus();
                        status.setOverallPercentComplete(100);
                        status.setOverallStatus(10);
                        status.setName(uniqueId);

                        discListenerList = 
                                (List<IExtendedDiscoveryStatusListener>) moduleInfo[USMSExtendedDiscoveryService.MODULE_INFO_INDEX_LISTENER_LIST];

                        // issue discoveryComplete for each moduleInfo listener
                        for (IExtendedDiscoveryStatusListener discListener : discListenerList) {
                            // Listeners are called with waitingQueue held.
                            discListener.discoveryComplete(uniqueId, status);
                        } // end of for discListener

                        // we know something was cancelled
                        somethingWasCancelled = true;

                    } // end of for ...waitingQueue.size()...
                } // end of if !waitingQueue.isEmpty()
            } // end of synchronized(waitingQueue) block

        } // end of TRY to cancel items in the waitingQueue
        catch (Exception e) {

            if (theLogger.isLoggable(Level.WARNING)) {

                theLogger.log(Level.WARNING,
                              "Exception caught during cancelAllDiscoveries for items in waitingQueue",
                              e);
            } // end of if the logger is loggable
        } // end of cancel waitingQueue discoveries CATCH block

        /*
         * STEP 2
         * Issue cancel for all discoveries in the currentThreads queue.
         */
        try {

            synchronized (currentThreads) {

                if (!currentThreads.isEmpty()) {

                    Object[] moduleInfo = null;
                    String modDiscId = null;
                    Set curSet = currentThreads.entrySet();
                    Iterator iterator = curSet.iterator();
                    Map.Entry entry = null;
                    ExtendedDiscoveryModuleAttributes attributes = null;
                    IExtendedDiscoveryModule module = null;

                    while (iterator.hasNext()) {

                        entry = (Map.Entry) iterator.next();
                        moduleInfo = (Object[]) entry.getValue();
                        modDiscId = (String) moduleInfo[USMSExtendedDiscoveryService.MODULE_INFO_INDEX_MOD_DISC_ID];

                        // *ALWAYS* issue the cancel to the underlying moduleDiscovery if there
                        // is something to cancel with
                        if (modDiscId != null && modDiscId.length() > 0) {

                            attributes = (ExtendedDiscoveryModuleAttributes) moduleInfo[USMSExtendedDiscoveryService.MODULE_INFO_INDEX_ATTRS];
                            module = 
                                    modules.get(attributes.getModuleIdentifier());
                            // Running entries are removed from currentThreads at once, so their
                            // later completions find nothing there to remove.
                            module.cancel(modDiscId);
                        } // end of modDiscId !null discovery ID needs cancelling by module discovery

                        // we know something was cancelled, even if it was just a cancel command to a moduleDiscovery
                        somethingWasCancelled = true;

                        iterator.remove();

                    } // end of while...
                } // end of if !currentThreads.isEmpty()
            } // end of synchronized(currentThreads) block

        } // end of TRY to cancel items in the currentThreads
        catch (Exception e) {

            if (theLogger.isLoggable(Level.WARNING)) {

                theLogger.log(Level.WARNING,
                              "Exception caught during cancelAllDiscoveries for items in currentThreads",
                              e);
            } // end of if the logger is loggable

        } // end of cancel currentThreads discoveries CATCH block

        /*
         * STEP 3
         * Let the WatcherDiscoveryThread time out the modules that are still running.
         */
        timeout.set(0); // STEP 3.1 --- with a zero timeout the watcher times out running modules on its next check
        // Nothing in this class clears this static flag, so the zero timeout applies to every
        // later run in this process that has no profile timeout. With a zero timeout, any run of
        // at least one whole minute is timed out at the next check.
        cancelAllRequested = true; // STEP 3.2 - stops the watcher from reloading the timeout property

        // log some information if the logger is loggable and nothing was cancelled
        if (!somethingWasCancelled && theLogger.isLoggable(Level.WARNING)) {

            theLogger.log(Level.WARNING, "cancelAllDiscoveries: nothing to cancel !!!");
        } // end of if the logger is loggable

        if (theLogger.isLoggable(Level.FINER)) {

            theLogger.exiting(CLASSNAME, "cancelAllDiscoveries");
        } // end of if ...Level.FINER...

    } // end of cancelAllDiscoveries method

    /**
     * Use this method to cancel and drain all threadQueued threads.
     */
    public void terminateAllDiscoveries() {

        // waitingQueue is held throughout, so no worker is started or replaced while the workers
        // are being stopped.
        synchronized (waitingQueue) {

            if (theLogger.isLoggable(Level.FINER)) {

                theLogger.entering(CLASSNAME, "terminateAllDiscoveries");
            } // end of if ...Level.FINER...

            if (!threadQueue.isEmpty()) {

                try {

                    ExtendedDiscoveryThread t = null;

                    for (int i = 0; i < threadQueue.size(); i++) {

                        t = threadQueue.get(i);
                        // Each terminate waits up to one second, so stopping n workers can take up
                        // to n seconds.
                        t.terminate();
                    } // end of for

                    threadQueue.clear();
                } // end of TRY to issue terminations per thread
                catch (Exception e) {

                    if (theLogger.isLoggable(Level.WARNING)) {

                        theLogger.log(Level.WARNING,
                                      "Exception caught during terminateAllDiscoveries: ", e);
                    } // end of if the logger is loggable
                } // end of CATCH block
            } // end of if !threadQueue isEmpty()
            else if (theLogger.isLoggable(Level.WARNING)) {

                theLogger.log(Level.WARNING, "terminateAllDiscoveries: nothing to terminate !!!");
            } // end of else log statement if the logger is loggable

            // we have to make sure and terminate the WatcherDiscoveryThread!
            if (watcherThread.isActive()) {

                watcherThread.terminate();
            } // end of if watcherThread isActive

            if (theLogger.isLoggable(Level.FINER)) {

                theLogger.exiting(CLASSNAME, "terminateAllDiscoveries");
            } // end of if ...Level.FINER...

        } // end of synchronized(waitingQueue) block
    } // end of the terminateAllDiscoveries method

    /**
     * @param discoveryIdentifier
     *            Original discoveryIdentifier acquired from method
     *            discover(...)
     * @param uniqueId
     *            Module Name + MEP ObjectID
     */
    private void removeCurThreads(String discoveryIdentifier, String uniqueId) {

        // check the currentThreads for a matching uniqueId
        synchronized (currentThreads) {

            Object[] moduleInfo = null;
            String discId = null;

            if (currentThreads.isEmpty()) {
                // nothing is in there - bail
                if (theLogger.isLoggable(Level.FINEST)) {

                    theLogger.log(Level.FINEST,
                                  "removeCurThreads() - currentThreads is empty discoveryIdentifier: " +
                                          discoveryIdentifier + " uniqueId: " + uniqueId);
                }

                return;
            } // end of if currentThreads.isEmpty()

            if (theLogger.isLoggable(Level.FINEST)) {

                theLogger.log(Level.FINEST,
                              "removeCurThreads() - looking for: discoveryIdentifier: " +
                                      discoveryIdentifier + " uniqueId: " + uniqueId);
            }

            // Only an entry still owned by this discovery is removed. A later run of the same
            // module and target for another discovery is left in place.
            if (currentThreads.containsKey(uniqueId)) {

                moduleInfo = currentThreads.get(uniqueId);
                discId = (String) moduleInfo[USMSExtendedDiscoveryService.MODULE_INFO_INDEX_DISC_ID];
                // we only compare the Original discoveryIdentifier;
                if (discoveryIdentifier.equals(discId)) {

                    currentThreads.remove(uniqueId);

                    if (theLogger.isLoggable(Level.FINEST)) {

                        theLogger.log(Level.FINEST,
                                      "removeCurThreads() - currentThreads element being removed for discoveryIdentifier: " +
                                              discoveryIdentifier +
                                              " uniqueId: " + uniqueId);
                    }
                } // end of if discoveryIdentifier.equals(discId)
            } // end of if currentThreads.containsKey(uniqueId)

        } // end of synchronized currentThreads block

    } // end of the removeCurThreads() method

    /**
     * The constructor for this class. This constructor is private to enforce
     * the singleton.
     * 
     */
    private USMSExtendedDiscoveryService() {

        if (theLogger.isLoggable(Level.FINER)) {

            theLogger.entering(CLASSNAME, "constructor");
        }

        // initialize the structures for inventories
        threadQueue = new ArrayList<ExtendedDiscoveryThread>();
        waitingQueue = new ArrayList<Object[]>();
        // Keys are module*oid uniqueIds. Because it is a synchronizedMap, any iteration must hold
        // its lock.
        currentThreads = Collections.synchronizedMap(new HashMap<String, Object[]>());
        startedOidMap = new HashMap<String, List<String>>();
        profileDiscoveryIDs = new HashSet<String>();

        cacheSvc = BaseResourceCachingService.getInstance();
        metaDataSvc = cacheSvc.getMetaDataService();

        watcherThread = new WatcherDiscoveryThread();

        globalListeners = new CopyOnWriteArrayList<IExtendedDiscoveryStatusListener>();

        // Read once at construction; a malformed value keeps DEFAULT_THREAD_CAP. There is no range
        // check, so 0 or a negative value means startCorrectThread starts no workers.
        String poolsz = System.getProperty(POOLSIZE_SYSPROPID);
        int poolSize = DEFAULT_THREAD_CAP;
        try {
            if (poolsz != null) {
                poolSize = Integer.parseInt(poolsz.trim());
                if (theLogger.isLoggable(Level.FINE)) {
                    theLogger.log(Level.FINE, "Tuning Property: found " + POOLSIZE_SYSPROPID + "=" +
                                              poolsz);
                }
            }
        } catch (NumberFormatException e) {
            if (theLogger.isLoggable(Level.FINE)) {
                theLogger.log(Level.FINE, "NumberFormatException for " + POOLSIZE_SYSPROPID + "=" +
                                          poolsz);
            }
        } finally {
            threadCap = poolSize;
        }

        // bundleContext must be set before the trackers open, because addingService uses it.
        bundleContext = CoreKernelBundleActivator.bundleContext;
        localSystemServiceTracker = new ServiceTracker(bundleContext,
                                                       ILocalSystemService.class.getName(), this);
        // open() may call addingService at once if the service is already registered; that call
        // closes this tracker and sets the field to null.
        localSystemServiceTracker.open();
        meServiceTracker = new ServiceTracker(bundleContext,
                                              IManageableElementService.class.getName(), this);
        meServiceTracker.open();

        if (theLogger.isLoggable(Level.FINER)) {

            theLogger.exiting(CLASSNAME, "constructor");
        }
    } // end of constructor

    /*
     * The getInstance method for this singleton class.
     */
    public static synchronized USMSExtendedDiscoveryService getInstance() {

        // Synchronized so only one instance is built. retrieveModules runs under this lock after
        // the constructor, so the first caller gets an instance with the current extensions
        // loaded.
        if (discService == null) {

            discService = new USMSExtendedDiscoveryService();
            retrieveModules(discService);
        } // end of if discService == null

        return discService;
    } // end of getInstance.

    /**
     * Retrieves modules from the extension registry.
     * 
     * @param svc
     *            The USMSExtendedDiscoveryService to add each discovered module
     *            to.
     */
    private static void retrieveModules(USMSExtendedDiscoveryService svc) {

        if (theLogger.isLoggable(Level.FINER)) {

            theLogger.entering(CLASSNAME, "retrieveModules");
        }

        // get the extension registry for the extension points.
        IExtensionRegistry extensionRegistry = Platform.getExtensionRegistry();
        // The change listener is added before existing extensions are read, so an extension added
        // in between is not missed. An extension seen twice only replaces its own map entries.
        extensionRegistry.addRegistryChangeListener(svc, "com.ibm.usmi.kernel.USMIKernel");

        IExtensionPoint point = extensionRegistry.getExtensionPoint("com.ibm.usmi.kernel.USMIKernel.extdiscovery");
        IExtension[] extensions = null;

        if (point != null) {
            extensions = point.getExtensions();
        } // end of if point not null

        for (int i = 0; extensions != null && i < extensions.length; i++) {
            addModule(extensions[i]);
        } // for; all extensions

        if (theLogger.isLoggable(Level.FINER)) {

            theLogger.exiting(CLASSNAME, "retrieveModules");
        }
    } // end of retrieveModules.

    /**
     * Converts IExtension DOM to ExtendedDiscoveryModuleDefinition objects
     * 
     * @param ext
     *            The IExtension to convert.
     */
    public static void addModule(IExtension ext) {

        final String METHOD = "addModule";
        if (theLogger.isLoggable(Level.FINER)) {

            theLogger.entering(CLASSNAME, METHOD, "ext: " + ext);
        }

        try {

            IConfigurationElement[] configElements = ext.getConfigurationElements();

            ResourceCollectionCriteria targetCriteria = null;
            String[] collectionTypes = null;

            IExtendedDiscoveryModule module = null;
            // This is the module identifier only when the definition is built from the XML. A
            // module that supplies its own definition is registered under that definition's
            // identifier.
            String uniqueId = ext.getUniqueIdentifier();
            String moduleName = null;
            ExtendedDiscoveryModuleDefinition modDefn = null;
            boolean implementsGetModuleDefinition = false;
            
            String remoteEnablement = null;

            // A Data element defines the module and its definition, and config elements add
            // configurations to that definition. A config element that comes before the Data
            // element finds modDefn null; the exception is logged and that configuration is
            // dropped.
            for (int i = 0; configElements != null && i < configElements.length; i++) {

                IConfigurationElement element = configElements[i];

                if (element.getName().equals("Data")) {

                    try {

                        String type = element.getAttribute("Type");
                        moduleName = element.getAttribute("DisplayName");

                        // get the module
                        if (type.equalsIgnoreCase("Module")) {

                            IConfigurationElement[] modchildren = element.getChildren("Module");
                            for (int j = 0; modchildren != null & j < modchildren.length; j++) {

                                Object obj = modchildren[j].createExecutableExtension("class");

                                if (obj != null && obj instanceof IExtendedDiscoveryModule) {

                                    // The implementsGetModuleDefinition attribute must be present.
                                    // If it is absent, the call throws before module is set, and
                                    // the module is not registered.
                                    if (modchildren[j].getAttribute("implementsGetModuleDefinition").equalsIgnoreCase("true")) {
                                        implementsGetModuleDefinition = true;
                                    }
                                    // Kept for satisfiesEnablement; modules without this attribute
                                    // are not run on hardware-controlled targets.
                                    if (modchildren[j].getAttribute("isRemoteEnabled") != null) {
                                        remoteEnablement = modchildren[j].getAttribute("isRemoteEnabled");
                                    }
                                    module = (IExtendedDiscoveryModule) obj;
                                } // end of if obj not null							 
                                else if (theLogger.isLoggable(Level.WARNING)) {

                                    theLogger.log(Level.WARNING,
                                                  "Module not instance of IExtendedDiscoveryModule: " +
                                                          ext.getSimpleIdentifier());
                                } // end of if theLogger isLoggable

                            } // end of for modchildren...

                        } // end of if Type attribute equals "Module"

                        else if (type.equalsIgnoreCase("workflow")) {
                        } // end of else if type equals workflow.

                        // Target criteria and collection types are read from the XML only when the
                        // module does not supply its own definition.
                        if (!implementsGetModuleDefinition) {

                            // get the target criteria - available for external modules only
                            IConfigurationElement[] targetC = element.getChildren("TargetCriteria");
                            if (targetC != null && targetC.length > 0 && targetC[0] != null) {

                                IConfigurationElement[] crit = 
                                                               targetC[0].getChildren("ResourceCollectionCriteria");
                                if (crit != null && crit.length > 0 && crit[0] != null) {

                                    targetCriteria = parseResourceCollectionCriteria(crit[0]);
                                } // end of if crit !null...
                            } // end of if targetC !null...

                            // get the resource list uri
                            IConfigurationElement[] collectionC = 
                                                                  element.getChildren("CollectionCriteria");
                            if (collectionC != null && collectionC.length > 0 &&
                                collectionC[0] != null) {

                                IConfigurationElement[] resList = 
                                                                  collectionC[0].getChildren("ResourceList");
                                if (resList != null && resList.length > 0 && resList[0] != null) {

                                    collectionTypes = parseResourceList(resList[0]);
                                } // if collectionTypes...
                            } // end of if collectionC !null...

                        } // end of if not implementsGetModuleDefinitions


                        int moduleType = ExtendedDiscoveryModuleDefinition.DISCOVERY_MODULE;
                        // Create an ExtendedDiscoveryModuleDefinition
                        if (!implementsGetModuleDefinition) {
                            modDefn = 
                                new ExtendedDiscoveryModuleDefinition(uniqueId, targetCriteria,
                                                                      collectionTypes, moduleName,
                                                                      moduleType);
                        } // end of if !implementsGetModuleDefinition
                        else {
                            // module is the last IExtendedDiscoveryModule created above; if none
                            // was created, this throws and is logged.
                            modDefn = module.getModuleDefinition();
                        } // end of else implementsGetModuleDefinition
                    } // end of first TRY block
                    catch (Exception e) {

                        FfdcLogger.logp(e, CLASSNAME, CLASSNAME, METHOD, 61, new Object[] {
                                                                                           "Failed to retrieve resource bundle." });

                        if (theLogger.isLoggable(Level.SEVERE)) {

                            theLogger.logp(Level.SEVERE, CLASSNAME, METHOD, "exception retrieving module", e);
                        } // end of if theLogger isLoggable

                    } // end of first CATCH block

                } // end of if element is "Data"
                else if (element.getName().equals("config")) {
                    try {

                        String configurationID = element.getAttribute("configurationID");
                        ExtendedDiscoveryModuleConfiguration config = 
                                                                      new ExtendedDiscoveryModuleConfiguration(configurationID);
                        String runsAsDefault = element.getAttribute("runsAsDefault");
                        // runsAsDefault must be present; if it is absent the call throws and this
                        // configuration is dropped.
                        if (runsAsDefault.equalsIgnoreCase("true")) {
                            config.setRunsAsDefault(true);
                        }
                        IConfigurationElement[] configProps = element.getChildren();
                        for (int j = 0; j < configProps.length; j++) {
                            if (configProps[j].getName().equals("configProperty")) {
                                String name = configProps[j].getAttribute("name");
                                String type = configProps[j].getAttribute("type");
                                String defaultValue = configProps[j].getAttribute("defaultValue");
                                // Unknown type names map to 0.
                                config.addProperty(new Property(name, defaultValue,
                                                                mapStringToPropertyType(type)));

                            } else if (configProps[j].getName().equals("resourceList")) {

                                String[] resources = parseResourceList(configProps[j]);
                                config.setDiscoverableResourceTypes(resources);
                            }
                        }
                        modDefn.addConfiguration(config);
                    } catch (Exception e) {

                        FfdcLogger.logp(e, CLASSNAME, CLASSNAME, METHOD, 1210, new Object[] {
                                                                                             "Exception retrieving module." });

                        if (theLogger.isLoggable(Level.SEVERE)) {

                            theLogger.logp(Level.SEVERE, CLASSNAME, METHOD, "exception retrieving module", e);
                        } // end of if theLogger isLoggable
                    }

                } // end of if element is "config"

            } // end of for...

            // Both a module and a definition are required; otherwise nothing is registered and
            // nothing beyond the logged errors is raised.
            if (module != null && modDefn != null) {

                String defnId = modDefn.getModuleIdentifier();
                // Adding an extension again with the same identifier replaces the earlier module
                // and definition.
                modules.put(defnId, module);
                moduleInfo.put(defnId, modDefn);
                if (remoteEnablement != null) {
                    remoteEnablements.put(defnId, remoteEnablement);
                }
            } // end of if module && modDefn != null			

        } // end of OUTER try block
        catch (Exception t) {

            FfdcLogger.logp(t, CLASSNAME, CLASSNAME, METHOD, 1224, new Object[] {
                                                                                 "Exception retrieving module." });

            if (theLogger.isLoggable(Level.SEVERE)) {

                theLogger.logp(Level.SEVERE, CLASSNAME, "retrieveModules", "Exception retrieving module", t);
            } // end of if theLogger isLoggable

        } // end of OUTER catch block

    } // end of addModule.

    // Maps a config property type name to the property type code used by Property
    private static int mapStringToPropertyType(String type) {

        // type must not be null; unknown names give 0.
        if (type.equalsIgnoreCase("string")) {
            return 1;
        }

        else if (type.equalsIgnoreCase("boolean")) {
            return 15;
        }

        else if (type.equalsIgnoreCase("int")) {
            return 7;
        }

        else if (type.equalsIgnoreCase("long")) {
            return 8;
        }

        else
            return 0;

    }

    /**
     * Utility function which converts the IConfigurationElement DOM into an
     * array of resource type strings.
     * 
     * @param element
     *            The resourceList element to convert.
     */
    private static String[] parseResourceList(IConfigurationElement element) {

        ArrayList<String> resList = new ArrayList<String>();
        IConfigurationElement[] elements = element.getChildren();
        for (int i = 0; elements != null && i < elements.length; i++) {

            IConfigurationElement ice = elements[i];
            // Only resourceType children count, and their text is taken as given.
            if (ice.getName().equals("resourceType")) {

                String resourceType = ice.getValue();
                resList.add(resourceType);

            } // end of if resourceType == element
        } // end of for

        return (resList.toArray(new String[resList.size()]));
    } // end of parseResourceList

    /**
     * Utility function which converts the IConfigurationElement DOM into a
     * ResourceCollectionCriteria object.
     * 
     * @param element
     *            The ResourceCollectionCriteria element to convert.
     */
    private static ResourceCollectionCriteria parseResourceCollectionCriteria(IConfigurationElement element) {

        ResourceCollectionCriteria criteria = null;

        // retrieve and create the criteria object.
        String name = element.getAttribute(ResourceCollectionCriteria.ATTR_NAME);
        String id = element.getAttribute(ResourceCollectionCriteria.ATTR_ID);
        String age = element.getAttribute(ResourceCollectionCriteria.ATTR_AGE);
        String date = element.getAttribute(ResourceCollectionCriteria.ATTR_DATE);
        String maxdepth = element.getAttribute(ResourceCollectionCriteria.ATTR_MAXDEPTH);
        String folderThreshold = element.getAttribute(ResourceCollectionCriteria.ATTR_FOLDERTHRESHOLD);

        criteria = new ResourceCollectionCriteria(name, id);

        if (age != null) {
            // age must be numeric. A bad value throws out of this parser, so addModule creates no
            // definition and the module is not registered.
            criteria.setRefreshAge(new Long(age));
        }

        try {

            if (date != null) {
                criteria.setLastRetrievedDate(Property.parseDate(date));
            } // end of if date != null...
        } catch (ResourceCollectionException e) {
            if (theLogger.isLoggable(Level.WARNING)) {

                theLogger.log(Level.WARNING,
                              "ResourceCollectionCriteria lastRetrievedDate incorrect: " +
                                      date, e);
            }
        } // end of CATCH ResourceCollectionException

        if (maxdepth != null) {
            // A non-numeric maxdepth throws in the same way as age.
            criteria.setMaximumDepth(Integer.valueOf(maxdepth));
        }

        if (folderThreshold != null) {
            // A non-numeric folderThreshold throws in the same way as age.
            criteria.setFolderThreshold(Integer.parseInt(folderThreshold));
        }

        IConfigurationElement[] elements = element.getChildren();
        for (int i = 0; elements != null && i < elements.length; i++) {

            if (elements[i].getName().equals("ResourceListCriteria")) {
                criteria.addResourceListCriteria(parseResorceListCriteria(elements[i]));
            } // end of if ResourceListCriteria
            else if (elements[i].getName().equals("RelationshipListCriteria")) {
                criteria.addRelationshipListCriteria(parseRelationshipListCriteria(elements[i]));
            } // end of if RelationshipListCriteria

            else if (elements[i].getName().equals("ResourceCollectionContextCriteria")) {
                criteria.setContextCriteria(parseResourceCollectionContextCriteria(elements[i]));
            } // end of if ResourceCollectionContextCriteria
        } // end of for

        if (theLogger.isLoggable(Level.FINEST)) {

            theLogger.log(Level.FINEST, "Parsed criteria without exception: " + criteria);
        } // end of if theLogger isLoggable

        return (criteria);
    } // end of parseResourceCollectionCriteria

    /**
     * Utility function which converts the IConfigurationElement DOM into a
     * ResourceCollectionContextCriteria object.
     * 
     * @param element
     *            The ResourceCollectionContextCriteria element to convert.
     */
    private static ResourceCollectionContextCriteria parseResourceCollectionContextCriteria(IConfigurationElement element) {

        ResourceCollectionContextCriteria criteria = new ResourceCollectionContextCriteria();

        IConfigurationElement[] elements = element.getChildren();
        for (int i = 0; elements != null && i < elements.length; i++) {

            if (elements[i].getName().equals("ResourceListCriteria")) {
                criteria.addResourceListCriteria(parseResorceListCriteria(elements[i]));
            } // end of if ResourceListCriteria == element
        } // end of for

        return (criteria);
    } // end of parseResourceCollectionContextCriteria

    /**
     * Utility function which converts the IConfigurationElement DOM into a
     * ResourceListCriteria object.
     * 
     * @param element
     *            The ResourceListCriteria element to convert.
     */
    private static ResourceListCriteria parseResorceListCriteria(IConfigurationElement element) {

        // retrieve and create the criteria object.
        String id = element.getAttribute(ResourceListCriteria.ATTR_ID);
        String type = element.getAttribute(ResourceListCriteria.ATTR_TYPE);
        String qrystr = element.getAttribute(ResourceListCriteria.ATTR_QRY_STR);
        String qrytype = element.getAttribute(ResourceListCriteria.ATTR_QRY_TYPE);
        String date = element.getAttribute(ResourceListCriteria.ATTR_DATE);
        String excNonDisp = element.getAttribute(ResourceListCriteria.ATTR_EXC_NON_DSP);
        String maxSize = element.getAttribute(ResourceListCriteria.ATTR_MAX_SIZE);

        ResourceListCriteria criteria = new ResourceListCriteria(id, type, qrytype, qrystr);
        // The result is true only for "true" in any case; an absent or any other value gives
        // false.
        criteria.setExcludeNonDisplayable(new Boolean(excNonDisp));

        try {

            // Date and maxSize share one try block. A bad date skips maxSize, while a bad maxSize
            // only loses maxSize.
            if (date != null) {
                criteria.setLastRetrievedDate(Property.parseDate(date));
            } // end of if date !null

            if (maxSize != null) {
                criteria.setMaxSize(Integer.parseInt(maxSize));
            } // end of if maxSize !null...
        } // end of TRY block
        catch (ResourceCollectionException e) {

            if (theLogger.isLoggable(Level.WARNING)) {

                theLogger.log(Level.WARNING,
                              "ResourceListCriteria lastRetrievedDate incorrect: " + date, e);
            }
        } // end of CATCH ResourceCollectionException
        catch (NumberFormatException nfe) {

            if (theLogger.isLoggable(Level.WARNING)) {

                theLogger.log(Level.WARNING, "ResourceListCriteria maxSize incorrect: " + maxSize,
                              nfe);
            }
        } // end of CATCH NumberFormatException

        IConfigurationElement[] elements = element.getChildren();
        for (int i = 0; elements != null && i < elements.length; i++) {

            if (elements[i].getName().equals("ResourceFilter")) {
                criteria.addResourceFilter(parseResourceFilter(elements[i]));
            } // end of if ResourceFilter == element
        } // end of for

        return (criteria);
    } // end of parseResorceListCriteria

    /**
     * Utility function which converts the IConfigurationElement DOM into a
     * RelationshipListCriteria object.
     * 
     * @param element
     *            The RelationshipListCriteria element to convert.
     */
    private static RelationshipListCriteria parseRelationshipListCriteria(IConfigurationElement element) {

        // retrieve and create the criteria object.
        String reltype = element.getAttribute(RelationshipListCriteria.ATTR_TYPE);
        String srctype = element.getAttribute(RelationshipListCriteria.ATTR_SRC_TYPE);
        String tgttype = element.getAttribute(RelationshipListCriteria.ATTR_TGT_TYPE);
        String qrystr = element.getAttribute(RelationshipListCriteria.ATTR_QRY_STR);
        String qrytype = element.getAttribute(RelationshipListCriteria.ATTR_QRY_TYPE);
        String date = element.getAttribute(RelationshipListCriteria.ATTR_DATE);
        String excNonDsp = element.getAttribute(RelationshipListCriteria.ATTR_EXC_NON_DSP);
        String maxSize = element.getAttribute(RelationshipListCriteria.ATTR_MAX_SIZE);

        RelationshipListCriteria criteria = new RelationshipListCriteria(reltype, srctype, tgttype,
                                                                         qrytype, qrystr);
        criteria.setExcludeNonDisplayable(new Boolean(excNonDsp));

        try {

            if (date != null) {
                criteria.setLastRetrievedDate(Property.parseDate(date));
            } // end of if date !null

            if (maxSize != null) {
                criteria.setMaxSize(Integer.parseInt(maxSize));
            } // end of if maxSize !null...
        } // end of TRY block
        catch (ResourceCollectionException e) {

            if (theLogger.isLoggable(Level.WARNING)) {

                theLogger.log(Level.WARNING,
                              "RelationshipListCriteria lastRetrievedDate incorrect: " + date, e);
            } // end of if theLogger isLoggable

        } // end of CATCH ResourceCollectionException
        catch (NumberFormatException nfe) {

            if (theLogger.isLoggable(Level.WARNING)) {

                theLogger.log(Level.WARNING, "RelationshipListCriteria maxSize incorrect: " +
                                             maxSize, nfe);
            } // end of if theLogger isLoggable

        } // end of CATCH NumberFormatException

        return (criteria);
    } // end of parseRelationshipListCriteria

    /**
     * Utility function which converts the IConfigurationElement DOM into a
     * ResourceFilter object.
     * 
     * @param element
     *            The ResourceFilter element to convert.
     */
    private static ResourceFilter parseResourceFilter(IConfigurationElement element) {

        // retrieve and create the filter object.
        String type = element.getAttribute(ResourceFilter.ATTR_TYPE);
        String id = element.getAttribute(ResourceFilter.ATTR_ID);
        String flttype = element.getAttribute(ResourceFilter.ATTR_FILTER_TYPE);
        String fltstr = element.getAttribute(ResourceFilter.ATTR_FILTER_STR);

        ResourceFilter filter = new ResourceFilter(id, type, flttype, fltstr);

        IConfigurationElement[] elements = element.getChildren();
        for (int i = 0; elements != null && i < elements.length; i++) {

            if (elements[i].getName().equals("ResourceFilter")) {
                filter.addResourceFilter(parseResourceFilter(elements[i]));
            } // end of if ResourceFilter == element
            else if (elements[i].getName().equals("RelationshipFilterClause")) {
                filter.addRelationshipFilterClause(parseRelationshipFilterClause(elements[i]));
            } // end of if RelationshipFilterClause == element
        } // end of for

        return (filter);
    } // end of parseResourceFilter

    /**
     * Utility function which converts the IConfigurationElement DOM into a
     * RelationshipFilterClause object.
     * 
     * @param element
     *            The RelationshipFilterClause element to convert.
     */
    private static RelationshipFilterClause parseRelationshipFilterClause(IConfigurationElement element) {

        // retrieve and create the filter clause object.
        String type = element.getAttribute(RelationshipFilterClause.ATTR_TYPE);

        RelationshipFilterClause clause = new RelationshipFilterClause(type);
        IConfigurationElement[] elements = element.getChildren();

        for (int i = 0; elements != null && i < elements.length; i++) {

            if (elements[i].getName().equals("RelationshipFilter")) {
                clause.addRelationshipFilter(parseRelationshipFilter(elements[i]));
            } // end of if RelationshipFilter == element
            else if (elements[i].getName().equals("RelationshipFilterClause")) {
                clause.addRelationshipFilterClause(parseRelationshipFilterClause(elements[i]));
            } // end of if RelationshipFilterClause == element

        } // end of for

        return (clause);
    } // end of parseRelationshipFilterClause

    /**
     * Utility function which converts the IConfigurationElement DOM into a
     * RelationshipFilter object.
     * 
     * @param element
     *            The RelationshipFilter element to convert.
     */
    private static RelationshipFilter parseRelationshipFilter(IConfigurationElement element) {

        // retrieve and create the filter  object.
        String type = element.getAttribute(RelationshipFilter.ATTR_TYPE);
        String exists = element.getAttribute(RelationshipFilter.ATTR_EXISTS);
        String directionality = element.getAttribute(RelationshipFilter.ATTR_ENFORCE_DIRECTIONALITY);
        String scoping = element.getAttribute("scopingRole");

        RelationshipFilter filter = new RelationshipFilter(type);
        // Only an absent value or exactly "false" gives false; any other text, "False" included,
        // gives true.
        if (exists == null || exists.equals("false")) {
            filter.setExists(false);
        } // end of if exists == "false"
        else {
            filter.setExists(true);
        } // end of else exists == "true"

        if (directionality == null || directionality.equals("false")) {
            filter.setEnforceDirectionality(false);
        } // end of if directionality == "false"
        else {
            filter.setEnforceDirectionality(true);
        } // end of if directionality == "true"

        IConfigurationElement[] elements = element.getChildren();
        for (int i = 0; elements != null && i < elements.length; i++) {

            if (elements[i].getName().equals("ResourceFilter")) {

                if (scoping != null && scoping.equals("target")) {
                    filter.setTargetResourceFilter(parseResourceFilter(elements[i]));
                } // end of if scoping == "target"

                if (scoping != null && scoping.equals("source")) {
                    filter.setSourceResourceFilter(parseResourceFilter(elements[i]));
                } // end of if scoping == "source"
                else {
                    filter.setResourceFilter(parseResourceFilter(elements[i]));
                } // end of else
            } // end of if ResourceFilter == element

        } // end of for

        return (filter);
    } // end of parseRelationshipFilter

    /**
     * Notifies the listener that the Eclipse registry has changed.
     * 
     * @param changeEvent
     *            The Eclipse registry change event.
     */
    public void registryChanged(IRegistryChangeEvent changeEvent) {

        IExtensionDelta[] deltas = changeEvent.getExtensionDeltas("com.ibm.usmi.kernel.USMIKernel", "extdiscovery");
        for (int i = 0; i < deltas.length; i++) {

            IExtensionDelta delta = deltas[i];
            IExtension ext = delta.getExtension();

            // Only additions are handled; a removed extension's module stays registered.
            if (delta.getKind() == IExtensionDelta.ADDED) {
                addModule(ext);
            } // end of if ADDED == delta getKind.

        } // end of for deltas...

    } // end of registryChanged.

    /**
     * Add a new provider to the manager.

     * @param uniqueID - the provider unique ID.
     * @param module - the provider.
     * @param moduleDefinition - the provider module definition.
     */
    public void addExtendedDiscoveryModule(String uniqueID,
                                           IExtendedDiscoveryModule module,
                                           ExtendedDiscoveryModuleDefinition moduleDefinition) {

        // A module without a definition is kept in modules but cannot be used by discover, which
        // looks definitions up in moduleInfo.
        if (module != null) {

            modules.put(uniqueID, module);
            if (moduleDefinition != null) {

                moduleInfo.put(uniqueID, moduleDefinition);
            } // end of if moduleDefinition !null
        } // end of if module !null
    } // end of the addExtendedDiscoveryModule method.

    /**
     *  Method to write status for inventory performance data
     *  
     *  @param out The writer to write out the status information.
     *  @throws IOException An exception occurs if there is an output problem such as 
     *  disk filled or broken pipe.
     */
    public void writeInventoryPerfStatus(Writer out) throws IOException {
        // Grab the module info.
        Map<String, Integer> moduleCounts = new HashMap<String, Integer>();
        // Counts are taken under waitingQueue and written after it is released, so a slow writer
        // does not hold up the queue. Module order in the output follows HashMap order.
        synchronized (waitingQueue) {
            for (Object[] moduleInfo : waitingQueue) {
                ExtendedDiscoveryModuleAttributes attributes = 
                        (ExtendedDiscoveryModuleAttributes)moduleInfo[MODULE_INFO_INDEX_ATTRS];
                String module = attributes.getModuleIdentifier();
                Integer count = moduleCounts.get(module);
                if(count == null) {
                    count = 0;
                }
                moduleCounts.put(module, count + 1);
            }
        }        
        out.write("Waiting inventories by module:\n");
        if(moduleCounts.size() > 0) {
            out.write("\" \", \tCount, \tModule\n");
            for(String module : moduleCounts.keySet()) {
                out.write("INVMOD,\t" + moduleCounts.get(module).toString()
                        + ", \t" + module+ "\n");
            }
        } else {
            out.write("NONE\n");
        }        
        
    }

    /*************************************************************************/
    /*** Statics *************************************************************/
    /*************************************************************************/
    private static final int MODULE_INFO_INDEX_DISC_ID = 0;
    private static final int MODULE_INFO_INDEX_TARGET = 1;
    private static final int MODULE_INFO_INDEX_LISTENER_LIST = 2;
    private static final int MODULE_INFO_INDEX_ATTRS = 3;
    private static final int MODULE_INFO_INDEX_UNIQUE_ID = 4;
    private static final int MODULE_INFO_INDEX_MOD_DISC_ID = 5;
    private static final int MODULE_INFO_INDEX_PROFILE_TIMEOUT = 6;
    private static final int MODULE_INFO_INDEX_THREAD_CONTEXT = 7;
    
    /**
     * Module implementations by identifier, read by workers and by cancel.
     */
    private static final Map<String, IExtendedDiscoveryModule> modules = 
            Collections.synchronizedMap(new HashMap<String, IExtendedDiscoveryModule>());
    
    /**
     * Definitions by module identifier; discover can use a module only if it appears here.
     */
    private static final Map<String, ExtendedDiscoveryModuleDefinition> moduleInfo = 
            Collections.synchronizedMap(new HashMap<String, ExtendedDiscoveryModuleDefinition>());
    
    /**
     * isRemoteEnabled values by module identifier, used by satisfiesEnablement.
     */
    private static final Map<String, String> remoteEnablements = 
            Collections.synchronizedMap(new HashMap<String, String>());

    private static BundleContext bundleContext = null;
    private ServiceTracker localSystemServiceTracker;
    private ServiceTracker meServiceTracker;

    /*************************************************************************/
    /*** Instances ***********************************************************/
    /*************************************************************************/
    private final ArrayList<Object[]> waitingQueue;
									// contains moduleInfo arrays per module waiting to be inventoried
    private final WatcherDiscoveryThread watcherThread;
    /**
     * Live worker threads; changed only while holding waitingQueue.
     */
    private final ArrayList<USMSExtendedDiscoveryService.ExtendedDiscoveryThread> threadQueue;
									// contains endpoint inventory threads 
    private final Map<String, List<String>> startedOidMap;
									// keeps track of which targets have been started across all discoveries
    private final Set<String> profileDiscoveryIDs;
                                    // keep track of which discoveries were from profile. 
                                    // This is not stored in a persistent file since the profile discovery ID should be short-lived
    

    private static final int DEFAULT_THREAD_CAP = 5;
    /**
     * Limits both the number of workers and the number of running instances per module. A
     * profile's concurrent count overwrites it.
     */
    private int threadCap;

    /**
     * Entries being run, keyed by uniqueId. An entry is put here when a worker takes it from
     * waitingQueue and removed when its DiscoveryListener completes it or a cancel drops it.
     */
    private final Map<String, Object[]> currentThreads;

    // object that implements the singleton pattern
    private static USMSExtendedDiscoveryService discService = null;

    private final ResourceMetaDataService metaDataSvc;
    private final BaseResourceCachingService cacheSvc;

    /*
     * Timeout in minutes used by the watcher thread, kept in memory
     */
    private final AtomicInteger timeout = new AtomicInteger(DISCOVERY_TIMEOUT);
    private final CopyOnWriteArrayList<IExtendedDiscoveryStatusListener> globalListeners;
    /**
     * Set by cancelAllDiscoveries and never cleared in this class; it stops the watcher from
     * reading the timeout property again.
     */
    private static volatile boolean cancelAllRequested = false;
    /**
     * Persistent storage holding statuses by target oid; a target's entry is also removed when its
     * MEP is deleted.
     */
    private static final String persistentID = "DiscoveryStatus";

    /**
     * Shared numbering for worker and watcher thread names.
     */
    private static final AtomicInteger extThreadId = new AtomicInteger();

    /**
     * In minutes; used at start and whenever the property gives 0 or less.
     */
    private static final int DISCOVERY_TIMEOUT = 30;

    /**
     * Only the value false disables the startup inventory.
     */
    private static final String DISABLE_LOCAL_INV_SYSPROPID = "com.ibm.director.discovery.auto.localinv";

    /*
     * Name of the timeout system property.  If the value is set and is a valid
     * integer, use it to set the timeout value.  A value of 0 or less falls back
     * to the default timeout.
     */
    private static final String TIMEOUT_SYSPROPID = "perf.extended.discovery.timeout";
    /**
     * Read once, at construction.
     */
    private static final String POOLSIZE_SYSPROPID = "perf.extended.discovery.poolsize";

    private static final String CLASSNAME = USMSExtendedDiscoveryService.class.getName();

    // My logger 
    private static final String LOGGER = "com.ibm.usmi.kernel.discovery";

    private static final Logger theLogger = Logger.getLogger(LOGGER);

    /*************************************************************************/
    /*** Inner classes *******************************************************/
    /*************************************************************************/

    /**
     * The ExtendedDiscoveryThread is used to process inventory FIFO. This
     * thread provides the start and stop methods for your application use, but
     * the code is generally controlled by this thread on its own.
     * 
     * 
     */
    public class ExtendedDiscoveryThread
        extends Thread {

        // holds the object shutting down
        private volatile boolean shuttingDown = false;
									// if true, shutdown as soon as possible

        private volatile boolean timedOut = false;
									// flag set by WatcherDiscoveryThread if discover() method times out

        private volatile String currentId = null;
									// current ID being processed

        private volatile boolean discoverReturned = false;
                                    // Flag to determine if this thread is currently running the discover

        /**
         * Constructs the thread as a daemon. Start the thread using
         * the standard start method.
         */
        public ExtendedDiscoveryThread() {

            // Thread names share one counter with the watcher, so numbers are unique across both
            // kinds. These are daemon threads, so they never keep the JVM alive.
            super("ExtendedDiscoveryThread-" + extThreadId.getAndIncrement());

            setDaemon(true);
        } // end of the constructor

        /**
         * Set a shutdown flag.
         */
        public void shutdown() {

            shuttingDown = true;
        } // end of shutdown()

        /**
         * Shut down the thread immediately. It waits for a second before
         * declaring the shutdown complete.
         */
        public void terminate() {

            // The flag is set first so the loop exits at its next check. The interrupt then breaks
            // a waitingQueue.wait(), and Thread.stop is the last resort after one second.
            shutdown();
            try {

                interrupt();
                join(1000);

                if (isAlive()) {
                    stop();
                }
            } // end of TRY block
            catch (Throwable t) {

                if (theLogger.isLoggable(Level.FINER)) {

                    theLogger.log(Level.FINER,
                                  "Exception caught while terminating ExtendedDiscoveryThread: ", t);
                } // end of if the logger is loggable
            } // end of catch Throwable block
        } // end of terminate() method

        public String getCurrentId() {
            return currentId;
        }

        public boolean discoverReturned() {
            return discoverReturned;         
        }
        
        /**
         * Continuously run a loop. If the input queue is empty, wait for new entries.
         */
        @Override
        public void run() {

            final String METHOD = "run";
            if (theLogger.isLoggable(Level.FINER)) {
                theLogger.entering(CLASSNAME, METHOD);
            }

            try {
                while (true) {

                    if (shuttingDown) {
                        return;
                    }
                    // if no more data, block until some is available. 
                    Object[] moduleInfo = null;

                    try {
                        moduleInfo = null;
                        moduleInfo = getNextModule();

                        if (moduleInfo == null) {
                            continue;
                        }
                    } catch (Throwable t) {

                        // Clears any pending interrupt so the next waitingQueue.wait() blocks
                        // normally.
                        Thread.interrupted();
                        continue;
                    }   

                    if (shuttingDown) {
                        return;
                    }

                    String discId;
                    String uniqueID;
                    IManageableElement me;
                    ExtendedDiscoveryModuleAttributes attributes;
                    IExtendedDiscoveryStatusListener modlis;
                    IExtendedDiscoveryModule module;

                    try {

                        /* 
                         * Set thread context associated with the moduleInfo acquired.
                         */
                        try {
                            // The thread context was captured on the thread that called discover
                            // and is applied here, so the module runs with that session. It is
                            // reset after each entry by resetCurrent below.
                            Object threadcontext = moduleInfo[MODULE_INFO_INDEX_THREAD_CONTEXT];
                            if (threadcontext != null) {
                                ThreadContextService.setCurrent((IThreadContext) threadcontext);
                            } else {
                                if (theLogger.isLoggable(Level.WARNING)) {

                                    theLogger.fine("ThreadContext is null from service");

                                }
                            }
                        } catch (MessageException exception) {
                            if (theLogger.isLoggable(Level.FINE)) {

                                theLogger.fine("Problem finding/setting thread context: " +
                                               exception.toString());

                            }
                        }

                        discId = (String) moduleInfo[MODULE_INFO_INDEX_DISC_ID];
                        uniqueID = (String) moduleInfo[MODULE_INFO_INDEX_UNIQUE_ID];
                        me = (IManageableElement) moduleInfo[MODULE_INFO_INDEX_TARGET];
                        attributes = (ExtendedDiscoveryModuleAttributes) moduleInfo[MODULE_INFO_INDEX_ATTRS];                        
                        
                        List<IExtendedDiscoveryStatusListener> discListenerList = 
                                (List<IExtendedDiscoveryStatusListener>) moduleInfo[MODULE_INFO_INDEX_LISTENER_LIST];
                        // ModuleListener wraps the entry's listener list, including listeners
                        // merged from duplicates, and names every status with uniqueID.
                        modlis = new ModuleListener(discListenerList, uniqueID);

                        module = modules.get(attributes.getModuleIdentifier());

                    } catch (Exception e) {
                        FfdcLogger.logp(e, this, CLASSNAME, METHOD, 151,
                                        new Object[] { "Exception setting up run for extended " +
                                                       "discovery." });

                        if (theLogger.isLoggable(Level.SEVERE)) {

                            theLogger.log(Level.SEVERE,
                                          "Exception setting up run for extended discovery.", e);
                        } // end of if theLogger isLoggable

                        return;
                    } // end of CATCH block for exception retrieving module

                    // recheck the shutdown flag after retrieving the request
                    // if shutting down, exit
                    if (shuttingDown) {
                        return;
                    }

                    try {

                        // The run is registered with the watcher before discover is called, so the
                        // timeout clock covers the call itself. addThread locks stats, and doing
                        // it under waitingQueue matches the waitingQueue-then-stats order
                        // ModuleListener uses.
                        synchronized (waitingQueue) {

                            // the profile timeout stored with this request; the watcher
                            // falls back to the system value if it is not positive
                            int proftimeout = ((Integer) 
                                    moduleInfo[MODULE_INFO_INDEX_PROFILE_TIMEOUT]).intValue();                                  
                                
                            watcherThread.addThread(uniqueID, module, (ModuleListener) modlis,
                                                    proftimeout, this);
                        }
                        // discoverReturned tells the watcher whether this thread is still inside
                        // discover. If it is when the timeout hits, the watcher replaces the
                        // thread. If discover already returned, the module is working on its own
                        // and the thread stays in the pool.
                        discoverReturned = false;
                        String modDiscId = module.discover(me, attributes, modlis);
                        discoverReturned = true;
                        
                        // Remember what module startId corresponds to the discoveryIdentifier
                        if (theLogger.isLoggable(Level.FINER)) {
                            theLogger.log(Level.FINER,
                                          "run(): discover: discId= " + discId + " moduleId= " +
                                                  attributes.getModuleIdentifier() +
                                                  " modDiscId= " + modDiscId);
                        }
                        // The module's own ID is stored only after discover returns. Until then
                        // cancel finds an empty module discovery ID and cannot forward a cancel to
                        // the module.
                        moduleInfo[MODULE_INFO_INDEX_MOD_DISC_ID] = modDiscId;
                    } catch (Exception e) {
                        FfdcLogger.logp(e, this, CLASSNAME, METHOD, 1690,
                                        new Object[] {"Exception running extended discovery." });

                        if (theLogger.isLoggable(Level.SEVERE)) {

                            theLogger.log(Level.SEVERE,
                                          "Exception running extended discovery.", e);
                        } // end of if theLogger isLoggable

                        // A failure in discover is turned into a completion so the
                        // DiscoveryListener count still advances. ModuleListener names the status
                        // with the uniqueID, and DiscoveryListener does not read the identifier
                        // argument, so passing null is harmless.
                        ResourceCollectionStatus status = new ResourceCollectionStatus();
                        status.setOverallPercentComplete(100);
                        status.setOverallStatus(3);
                        // Report the failure through the module listener
                        modlis.discoveryComplete(null, status);
                    } // end of CATCH block for exception running extended discovery

                    ThreadContextService.resetCurrent();
                    /*
                     * A timed out thread ends here.  The watcher thread already added
                     * a new ExtendedDiscoveryThread to replace this one.
                     */
                    if (timedOut) {
                        // timedOut is set only by the watcher's cleanup, and only when discover
                        // had not returned. A replacement thread is already in threadQueue, so
                        // this one just ends.
                        if (theLogger.isLoggable(Level.WARNING)) {
                            theLogger.log(Level.WARNING,
                                          "This ExtendedDiscoveryThread has timed out and will terminate: " +
                                                  getName());
                        } // end of if theLogger isLoggable
                        return;
                    } // end of if timedOut block

                } // end of while TRUE loop
            } // end of OUTER TRY block
            catch (Exception e) {

                FfdcLogger.logp(e, this, CLASSNAME, METHOD, 1715,
                                new Object[] { "Extended discovery caused an exception." });

                try {
                    if (theLogger.isLoggable(Level.SEVERE)) {

                        theLogger.log(Level.SEVERE, "Exception in extended discovery thread", e);
                    } // end of if theLogger isLoggable
                } // end of inner TRY block
                catch (Throwable t) {
                    t.printStackTrace();
                } // end of catch Throwable block
            } // end of CATCH block for exception in extended discovery thread

        } // end of run() method

        /**
         * Returns the element in the waiting queue to process. If there are no
         * more entries in queue, wait until a new entry is arrived. An enqueue
         * notifies the thread that there is more data
         * 
         * @return The next Object[] record to process.
         */
        private Object[] getNextModule() {

            synchronized (waitingQueue) {

                // currentId is cleared while idle so that it only ever names the entry being run.
                if (currentId != null) {
                    currentId = null;
                }

                try {

                    Object[] moduleInfo = searchWaitingQueue();

                    /* If there are no more requests in the queue, wait until another 
                     * is enqueued, then search again.
                     */
                    if (moduleInfo == null && !shuttingDown) {

                        if (theLogger.isLoggable(Level.FINEST)) {

                            theLogger.log(Level.FINEST, "in getNextModule wait");
                        }

                        // Woken by an enqueue, by a completion in ModuleListener, or by a cancel.
                        // The queue is searched once more, and null is returned if nothing can run
                        // yet; run() then simply calls back in.
                        waitingQueue.wait();
                        moduleInfo = searchWaitingQueue();
                        return moduleInfo;
                    } else {
                        return moduleInfo;
                    } // end of the IF/ELSE block
                }

                catch (InterruptedException e) {
                    // The interrupt is not kept. run() receives null and checks shuttingDown,
                    // which terminate() sets before interrupting.
                    e.printStackTrace();
                }

            } // end of synchronized (waitingQueue) block

            return null;
        } // end of getNextModule() method

        /**
         * Search waitingQueue for next valid and currentThreads Module request
         * 
         * @return The next Object[] record to process. 
         */
        private Object[] searchWaitingQueue() {

            if (shuttingDown) {
                return null;
            } // end of if shuttingDown()

            if (waitingQueue.isEmpty()) {
                return null;
            } // end of if waitingQueue.isEmpty()

            // currentThreads is locked inside the caller's waitingQueue lock; wherever both are
            // held, waitingQueue is taken first. The uniqueId is put in currentThreads before
            // either lock is released, so no other worker can pick the same module and target.
            synchronized (currentThreads) {

                int waitingQueueIndex = getWaitingQueueIndex();
                if (waitingQueueIndex != -1) {

                    Object[] moduleInfo = waitingQueue.remove(waitingQueueIndex);
                    List<IExtendedDiscoveryStatusListener> dupListenerList = getDuplicateQueuedListeners(moduleInfo);
                    if (!dupListenerList.isEmpty()) {
                        List<IExtendedDiscoveryStatusListener> listenerList = 
                                (List<IExtendedDiscoveryStatusListener>) moduleInfo[MODULE_INFO_INDEX_LISTENER_LIST];
                        for (IExtendedDiscoveryStatusListener dupListener : dupListenerList) {
                            // Merged listeners are appended to this entry's own list, so cancel
                            // and the ModuleListener built in run() notify all of them.
                            listenerList.add(dupListener);
                        }
                    }
                    
                    String uniqueId = (String) moduleInfo[MODULE_INFO_INDEX_UNIQUE_ID];
                    currentId = uniqueId;
                    currentThreads.put(uniqueId, moduleInfo);

                    return moduleInfo;
                } // end of if uC index exists

            } // end of synchronized (currentThreads) block

            return null;
        } // end of searchWaitingQueue() method

    } // end of ExtendedDiscoveryThread inner class

    /**
     * Chooses the index of the next waiting queue entry to run, or -1 if none can run now.
     */
    private int getWaitingQueueIndex() {
   
        // Picks the next waiting entry while the caller holds both waitingQueue and
        // currentThreads, so the queue, the running set and startedOidMap cannot change during the
        // scan. Returns -1 when every entry is either already running under its uniqueId or
        // belongs to a module that has reached threadCap running instances. Example with threadCap
        // 2 and one discovery queued as A*1, B*1, A*2: the first call has no started targets and
        // takes A*1 in step 3. A second call while A*1 runs skips B*1, because target 1 is already
        // started, and takes A*2. Once A*1 completes, target 1 is a started but idle target, and
        // B*1 is taken in the candidate step.
        Object[] moduleInfo = null;
        
        // These are the targets that have at least one module running, taken from the oid part of
        // each currentThreads key. Each oid appears once even when several modules run on it.
        List<String> runningOids = new ArrayList<String>();
        for (Iterator<String> it = currentThreads.keySet().iterator(); it.hasNext(); ) {
            String runningOid = splitTargetOid(it.next());
            if(!runningOids.contains(runningOid)) {
                runningOids.add(runningOid);
            }
        }
        
        StringBuilder sb = null;
        if (theLogger.isLoggable(Level.FINER)) {
            Map<String, List<String>> uniqueIdMap = new HashMap<String, List<String>>();
            for (Iterator<String> it = currentThreads.keySet().iterator(); it.hasNext(); ) {
                String id = it.next();
                String moduleId = splitModuleId(id);
                String targetId = splitTargetOid(id);
                List<String> moduleList = uniqueIdMap.get(targetId);
                if(moduleList == null) {
                    moduleList = new ArrayList<String>();
                    uniqueIdMap.put(targetId, moduleList);
                }
                moduleList.add(moduleId);
            }
            sb = new StringBuilder("\n Currently running uniqueIDs:");
            for (Iterator<String> it = uniqueIdMap.keySet().iterator(); it.hasNext(); ) {
                String targetId = it.next();
                List<String> moduleList = uniqueIdMap.get(targetId);
                sb = sb.append("\n   TargetId " + targetId + " (size=" + moduleList.size() + "):" +
                               "\n     " + Arrays.toString(moduleList.toArray(new String[moduleList.size()])));
            }
            sb = sb.append("\n Current queue uniqueIDs:");
            for (int index = 0; index < waitingQueue.size(); index++) {
                Object[] o = waitingQueue.get(index);
                sb = sb.append("\n   " + index + ": " + o[MODULE_INFO_INDEX_UNIQUE_ID] + "  " + o[MODULE_INFO_INDEX_DISC_ID]);
            }
        }
        
        /*  
         *  1. Determine the range of waiting queue objects that belong to the same discovery 
         *     as the head of the queue.
         */        
        String discoveryExecutionId = null;
        // Step 1 stops at the first entry with a different discovery ID, so only the leading run
        // of entries counts. Example: queue D1, D1, D2, D1 gives discoveryEndIndex 2. The trailing
        // D1 entry is then only reached in the second run of step 3.
        int discoveryEndIndex = 0;
        for (discoveryEndIndex = 0; discoveryEndIndex < waitingQueue.size(); discoveryEndIndex++) {
            moduleInfo = waitingQueue.get(discoveryEndIndex);
            String discoveryId = (String) moduleInfo[MODULE_INFO_INDEX_DISC_ID];
            if (discoveryExecutionId == null) {
                discoveryExecutionId = discoveryId;
            } else if (!discoveryExecutionId.equals(discoveryId)) {
                break;
            }
        }
        if (sb != null) {
            sb = sb.append("\n waitingQueue end index is " + discoveryEndIndex + " (of " + waitingQueue.size() +
                           ") for " + discoveryExecutionId);
        }

        /*  
         *  2.  Get the list of OIDs already started for the current discovery.  If it doesn't 
         *      exist, create one and add it to the startedOidMap object.
         */        
        List<String> startedOids = startedOidMap.get(discoveryExecutionId);
        // startedOidMap holds, per discovery, every target oid that has been handed to a worker. A
        // discovery's list is dropped only when its DiscoveryListener sees the last module
        // complete.
        if (startedOids == null) {
            startedOids = new ArrayList<String>();
            startedOidMap.put(discoveryExecutionId, startedOids);
        }
        if (sb != null) {
            sb = sb.append("\n Started OIDs for discovery " + discoveryExecutionId + ": " +
                           Arrays.toString(startedOids.toArray(new String[startedOids.size()])));
        }

        // Create a local copy since we will remove elements as we match them
        List<String> candidateOids = new ArrayList<String>(startedOids);

        // Remove the target OIDs currently being discovered from the list of candidates.  
        for (Iterator it = runningOids.iterator(); it.hasNext(); ) {
            String runningOid = (String) it.next();
            // What is left are targets this discovery has already started that have nothing
            // running right now. Work on those targets is preferred over opening new ones.
            candidateOids.remove(runningOid);
        }
        
        if (sb != null) {
            sb = sb.append("\n Candidate OIDs for discovery " + discoveryExecutionId + ": " +
                           Arrays.toString(candidateOids.toArray(new String[candidateOids.size()])));
        }

        // If there are candidate OIDs, then look for queue objects that match one of the OIDs.  
        // Else, check if the start OID count has reached thread cap.  
        // If so, check the queue for a match.
        // Note that if there are no candidate OIDs and the start OID count has not reached 
        // thread cap, we get to step 3.
        if (!candidateOids.isEmpty()) {
            // Loop through the queue looking for a module that can run against one of the target OIDs
            for (int i = 0; i < discoveryEndIndex; i++) {
                moduleInfo = waitingQueue.get(i);
                String uniqueId = (String) moduleInfo[MODULE_INFO_INDEX_UNIQUE_ID];
                if (!currentThreads.containsKey(uniqueId) && !watcherThread.moduleAtThreshold(splitModuleId(uniqueId))) {
                    String targetOid = splitTargetOid(uniqueId);
                    if (candidateOids.contains(targetOid)) {
                        if (sb != null) {
                            sb = sb.append("\n Candidate module found, returning moduleInfo with uniqueID " +
                                           uniqueId);
                            sb = sb.append("\n Returning index: " + i);
                            theLogger.log(Level.FINER, sb.toString());
                        }
                        return i;
                    } 
                } 
            } 
        } else if (startedOids.size() >= threadCap) {
            // Loop through the queue looking for a module that can run against one of the started target OIDs
            for (int i = 0; i < discoveryEndIndex; i++) {
                // This branch is reached when the discovery has no idle started target and has
                // already started threadCap or more targets. It then continues on its started
                // targets instead of opening another. Example: threadCap 2, started [1, 2], A*1
                // and A*2 running, B*1 queued. B*1 is returned here, so a second module runs on
                // target 1 rather than a third target being opened.
                moduleInfo = waitingQueue.get(i);
                String uniqueId = (String) moduleInfo[MODULE_INFO_INDEX_UNIQUE_ID];
                if (!currentThreads.containsKey(uniqueId) && !watcherThread.moduleAtThreshold(splitModuleId(uniqueId))) {
                    String targetOid = splitTargetOid(uniqueId);
                    if (startedOids.contains(targetOid)) {
                        if (sb != null) {
                            sb = sb.append("\n No candidates found and " + threadCap +
                                " targets started, returning moduleInfo with uniqueID " +
                                uniqueId);
                            sb = sb.append("\n Returning index: " + i);
                            theLogger.log(Level.FINER, sb.toString());
                        }
                        return i;
                    }
                }
            }
        }

        /* 
         * 3.  Discovery can schedule new targets
         */
        // We have two runs, one for the first discovery in the queue, and one for all the remaining. 
        for (int runIndex = 0; runIndex < 2; runIndex++) {
            
            // Run 0 scans the head discovery's range and run 1 scans the rest of the queue. In
            // each run, an entry whose target no discovery has started is preferred. Only after
            // that is any runnable entry taken.
            int beginIndex = 0; 
            int endIndex = discoveryEndIndex;
            
            if (runIndex == 1) {
                beginIndex = discoveryEndIndex;
                endIndex = waitingQueue.size();
                if (sb != null) {
                    sb = sb.append("\n Checking for modules for beyond the first discovery execution ...");
                }
            } else {
                if (sb != null) {
                    sb = sb.append("\n Checking for modules for the first discovery execution ...");
                }
            }
                
            // First search modules that can run against new targets
            for (int i = beginIndex; i < endIndex; i++) {
                moduleInfo = waitingQueue.get(i);
                String uniqueId = (String) moduleInfo[MODULE_INFO_INDEX_UNIQUE_ID];
                if (!currentThreads.containsKey(uniqueId) && !watcherThread.moduleAtThreshold(splitModuleId(uniqueId))) {
                    String targetOid = splitTargetOid(uniqueId);
                    boolean alreadyStarted = false;
                    // A target counts as started if any discovery's list in startedOidMap holds
                    // it. This loop therefore never opens a target another discovery is already
                    // working on.
                    for (Iterator it = startedOidMap.values().iterator(); it.hasNext(); ) {
                        List<String> oidSet = (List<String>) it.next();
                        if (oidSet.contains(targetOid)) {
                            alreadyStarted = true;
                            break;
                        }
                    }
                    if (!alreadyStarted) {
                        String discoveryId = (String) moduleInfo[MODULE_INFO_INDEX_DISC_ID];
                        // Recording the target before returning is what makes every later call
                        // treat it as started for this discovery.
                        updatedStartedOidMap(discoveryId, targetOid);
                        if (sb != null) {
                            sb = sb.append("\n Module chosen for new target, returning moduleInfo with uniqueID " + 
                                           uniqueId + " for discovery " + discoveryId);
                            sb = sb.append("\n Returning index: " + i);
                            theLogger.log(Level.FINER, sb.toString());
                        }
                        return i;
                    }
                }
            }

            // Then take any module that can run
            for (int i = beginIndex; i < endIndex; i++) {
                moduleInfo = waitingQueue.get(i);
                String uniqueId = (String) moduleInfo[MODULE_INFO_INDEX_UNIQUE_ID];
                if (!currentThreads.containsKey(uniqueId) && !watcherThread.moduleAtThreshold(splitModuleId(uniqueId))) {
                    String discoveryId = (String) moduleInfo[MODULE_INFO_INDEX_DISC_ID];
                    String targetOid = splitTargetOid(uniqueId);
                    // Here any runnable entry is taken, even one on a target busy with another
                    // module, and its target is recorded as started for its own discovery.
                    updatedStartedOidMap(discoveryId, targetOid);
                    if (sb != null) {
                        sb = sb.append("\n No new targets found, returning moduleInfo with uniqueID " +
                                       uniqueId + " for discovery " + discoveryId);
                        sb = sb.append("\n Returning index: " + i);
                        theLogger.log(Level.FINER, sb.toString());
                    }
                    return i;
                }
            }
            
        }
        
        if (sb != null) {
            sb = sb.append("\n Returning index: -1");
            theLogger.log(Level.FINER, sb.toString());
        }

        return -1;
        
    }
        
    /**
     * Removes from waitingQueue every other entry with the same uniqueId and equal selected
     * criteria, and returns their listeners. One module run then serves all of them, and each
     * DiscoveryListener still gets its completion. The caller must hold waitingQueue and must
     * already have removed the source entry.
     */
    private List<IExtendedDiscoveryStatusListener> getDuplicateQueuedListeners(Object[] sourceModuleInfo) {

        List<IExtendedDiscoveryStatusListener> list = new ArrayList<IExtendedDiscoveryStatusListener>();

        String sourceUniqueID = (String) sourceModuleInfo[MODULE_INFO_INDEX_UNIQUE_ID];
        
        ExtendedDiscoveryModuleAttributes sourceAttributes = 
                (ExtendedDiscoveryModuleAttributes) sourceModuleInfo[MODULE_INFO_INDEX_ATTRS];
        ResourceCollectionCriteria sourceCriteria = sourceAttributes.getSelectedCriteria();
        // Without criteria nothing is merged; such duplicates stay queued and run separately.
        if (sourceCriteria == null) {
            theLogger.log(Level.WARNING, "ERROR: source criteria is null");
            return list;
        }

        StringBuilder sb = null;
        if (theLogger.isLoggable(Level.FINER)) {
            sb = new StringBuilder("In getDuplicateWaitingQueueIndices, sourceUniqueID: " + sourceUniqueID);
        }

        // Loop forward through the queue since we will be removing in the middle 
        for (int index = 0; index < waitingQueue.size(); index++) {
            Object[] moduleInfo = waitingQueue.get(index);
            String uniqueId = (String) moduleInfo[MODULE_INFO_INDEX_UNIQUE_ID];
            if (sourceUniqueID.equals(uniqueId)) {
                if (sb != null) {
                    sb = sb.append("\n Found matching uniqueID at index: " + index);
                }
                ExtendedDiscoveryModuleAttributes attributes = (ExtendedDiscoveryModuleAttributes) moduleInfo[MODULE_INFO_INDEX_ATTRS];
                if (sourceCriteria.equals(attributes.getSelectedCriteria())) {
                    if (sb != null) {
                        sb = sb.append("\n Found matching ResourceCollectionCriteria at index: " + index);
                    }
                    list.addAll((List<IExtendedDiscoveryStatusListener>) moduleInfo[MODULE_INFO_INDEX_LISTENER_LIST]);
                    // The index steps back after a removal so that the entry shifted into this
                    // slot is still checked.
                    waitingQueue.remove(index);
                    index--;
                } 
            } 
        } 

        if (sb != null) {
            sb = sb.append("\n Found " + list.size() + " duplicate entries in the waiting queue");
            theLogger.log(Level.FINER, sb.toString());
        }
        
        return list;
        
    }
    
    private void updatedStartedOidMap(String discoveryId, String targetOid) {
        List<String> startedOids = startedOidMap.get(discoveryId);
        if (startedOids == null) {
            startedOids = new ArrayList<String>();
            startedOidMap.put(discoveryId, startedOids);
        }
        if (!startedOids.contains(targetOid)) {
            startedOids.add(targetOid);
        }
    }
    
    // Returns the module part of a "module*oid" unique ID
    private String splitModuleId(String uniqueId) {

        if (uniqueId == null) {
            if (theLogger.isLoggable(Level.SEVERE)) {
                theLogger.severe("UniqueID is null to splitModule");
            }
            return "";
        }

        if (uniqueId.length() == 0) {
            if (theLogger.isLoggable(Level.SEVERE)) {
                theLogger.severe("UniqueID is 0 to splitModule");
            }
            return "";
        }

        // The last '*' separates module from oid, so a module identifier may itself contain '*':
        // "a*b*42" gives "a*b". With no '*', or with one only at index 0, the whole string comes
        // back.
        int index =  uniqueId.lastIndexOf('*');
        return index > 0 ? uniqueId.substring(0,index) : uniqueId;
    }
    
    // Returns the target OID part of a "module*oid" unique ID
    private String splitTargetOid(String uniqueId) {

        if (uniqueId == null) {
            if (theLogger.isLoggable(Level.SEVERE)) {
                theLogger.severe("UniqueID is null to splitTargetOid");
            }
            return "";
        }

        if (uniqueId.length() == 0) {
            if (theLogger.isLoggable(Level.SEVERE)) {
                theLogger.severe("UniqueID is 0 to splitTargetOid");
            }
            return "";
        }

        // "a*b*42" gives "42". With no '*', or with one only at index 0, the whole string comes
        // back, so "*42" gives "*42".
        int index =  uniqueId.lastIndexOf('*');
        return index > 0 ? uniqueId.substring(index + 1) : uniqueId;
    }

    /***********************************************************************
     * This class periodically checks the running modules and times out
     * those that have run longer than the timeout.
     ********************************************************************** */
    public class WatcherDiscoveryThread
        extends Thread {
        /**
         * Keyed by module uniqueId plus start time in milliseconds, so repeated runs of one module
         * on one target get separate entries. Guarded by synchronizing on stats.
         */
        private final HashMap<String, ThreadInfo> stats;

        /**
         * Counts running instances per module identifier; getWaitingQueueIndex skips a module once
         * its count reaches threadCap. It is written under the stats lock and read without it,
         * relying on Hashtable's own locking.
         */
        private final Hashtable<String, Integer> modulesRunning;

        private volatile boolean shuttingDown = false;

        private volatile boolean active = false;

        /***********************************************************************
         * Creates the threads.
         * Start the thread using the standard start method.
         ********************************************************************** */
        public WatcherDiscoveryThread() {
            super("WatcherDiscoveryThread-" + extThreadId.getAndIncrement());
            stats = new HashMap<String, ThreadInfo>();
            modulesRunning = new Hashtable<String, Integer>();
            setDaemon(true);
        }

        /**
         * Determines if the thread is active and running
         * @return true if it is active
         *         otherwise false
         */
        public boolean isActive() {
            return active;
        }

        /**
         * Set the active flag for the thread.
         * @param active - true if it is active, otherwise false
         */
        public void setActive(boolean active) {
            this.active = active;
        }

        /***********************************************************************
         * Set a shutdown flag.
         ********************************************************************** */
        public void shutdown() {
            shuttingDown = true;
        }

        /***********************************************************************
         * Shut down the thread immediately. It waits for a second before
         * declaring the shutdown complete.
         ********************************************************************** */
        public void terminate() {
            shutdown();
            try {
                interrupt();
                join(1000);

                if (isAlive()) {
                    stop();
                }
            } catch (Throwable t) {
                if (theLogger.isLoggable(Level.FINER)) {
                    theLogger.log(Level.FINER,
                                  "Exception caught while terminating WatcherDiscoveryThread: ", t);
                }
            }
        }

        /***********************************************************************
         * Continuously run a loop, checking the running modules once a minute.
         ********************************************************************** */
        @Override
        public void run() {
            final String METHOD = "run";

            while (true) {
                try {
                    if (shuttingDown) {
                        return;
                    }

                    try {
                        // Go to sleep for a minute. 
                        Thread.sleep(60000);
                    } catch (InterruptedException e) {
                        // An interrupt only restarts the sleep; shuttingDown is checked first on
                        // every pass.
                        Thread.interrupted();
                        continue;
                    }

                    // After cancelAllDiscoveries the timeout property is no longer read, so the
                    // zero timeout set there stays in force.
                    if (!cancelAllRequested) {
                        // Check to see if the timeout value was set in the system properties.
                        String timeoutString = System.getProperty(TIMEOUT_SYSPROPID);
                        if (timeoutString != null) {
                            Integer newTimeout = null;
                            try {
                                newTimeout = Integer.valueOf(timeoutString.trim());
                            } catch (NumberFormatException nbe) {
                                if (theLogger.isLoggable(Level.WARNING)) {
                                    theLogger.log(Level.WARNING,
                                                  "NumberFormatException for " + TIMEOUT_SYSPROPID +
                                                          "=" + timeoutString);
                                }
                            } finally {
                                if (newTimeout != null) {
                                    // A value of 0 or less falls back to DISCOVERY_TIMEOUT, so a
                                    // value taken from the property is always positive. An
                                    // unparsable value leaves the current timeout unchanged.
                                    if (newTimeout.intValue() <= 0) {
                                        newTimeout = DISCOVERY_TIMEOUT;
                                    }
                                    timeout.set(newTimeout);
                                }
                            }
                        }
                    }

                    if (timeout.get() < 0) {
                        // a negative timeout skips the check
                        continue;
                    }

                    checkThreads();
                } catch (Exception e) {
                    FfdcLogger.logp(e, this, CLASSNAME, METHOD, 1899,
                                    new Object[] {"WatcherDiscoveryThread failed."});
                    Logger
                            .getLogger(LOGGER)
                            .logp(Level.SEVERE, "WatcherDiscoveryThread", "run", "exception: ", e);
                }

            }
        }

        /***********************************************************************
         * Add a new thread to the list
         * @param modUniqueId A unique name for the module and endpoint.
         * @param module The module implementation to use.
         * @param listener The listener to notify if a timeout happens.
         * @param profiletimeout The timeout associated with this module.
         * If <= 0, then use the system wide timeout.
         * @param thread The thread running the module.
         ********************************************************************** */
        public void addThread(String modUniqueId, IExtendedDiscoveryModule module,
                              ModuleListener listener, int profiletimeout, ExtendedDiscoveryThread thread) {
            long t = System.currentTimeMillis();
            // The millisecond suffix keeps a second run of the same module and target from
            // replacing the first entry. Two calls in the same millisecond would still share a
            // key.
            String watcherUniqueId = modUniqueId + t;

            ThreadInfo info = new ThreadInfo();
            info.listener = listener;
            info.module = module;
            info.modUniqueId = modUniqueId;
            info.starttime = System.currentTimeMillis();
            info.thread = thread;
            info.profiletimeout = profiletimeout;

            synchronized (stats) {
                stats.put(watcherUniqueId, info);
                Integer modCount = 0;
                String modId = splitModuleId(modUniqueId);
                if (modulesRunning.containsKey(modId)) {
                    modCount = modulesRunning.get(modId);
                }
                // The count is kept per module identifier, meaning the part of uniqueId before the
                // last '*'.
                modulesRunning.put(modId, modCount + 1);
            }
        }

        /***********************************************************************
         * Loops through all active threads checking to see if they have timed
         * out
         ********************************************************************** */
        private void checkThreads() {
            // Timed-out entries are collected under stats and handled only after it is released.
            // cleanup takes waitingQueue, and addThread takes stats while holding waitingQueue, so
            // doing the cleanup inside this block would reverse that lock order.
            List<ThreadInfo> threadInfosToCleanup = new ArrayList<ThreadInfo>();
            synchronized (stats) {
                for (Iterator<Map.Entry<String, ThreadInfo>> iterator = stats.entrySet().iterator(); iterator
                        .hasNext();) {
                    Map.Entry<String, ThreadInfo> map = iterator.next();
                    String watcherUniqueId = map.getKey();
                    ThreadInfo info = map.getValue();
                    // A module that completed normally is only dropped from stats here;
                    // ModuleListener has already lowered its running count.
                    if (info.listener.complete) {
                        // Something completed in another path, remove this thread from the list
                        iterator.remove();
                        continue;
                    } // end of if complete
                    else if (timedout(watcherUniqueId)) {
                        threadInfosToCleanup.add(stats.get(watcherUniqueId));
                        iterator.remove();
                        removeCompleted(info.modUniqueId);
                        if (theLogger.isLoggable(Level.WARNING)) {
                            theLogger.log(Level.WARNING,
                                          "WatcherDiscoveryThread canceling module " + info.listener.name +
                                                  " because it has reached the timeout of " +
                                                  timeout.get());
                        }
                    } // end of if timedout
                } // end of for stats.
            } // end of synchronized(stats).
            // cleanup outside the synchronized block to avoid a race condition in ExDisc:getNextModule
            for (ThreadInfo info: threadInfosToCleanup) {
                cleanup(info);
            }
        } // end of checkThreads() method.

        /**
         * Reduce the number of running modules.
         * @param moduleId
         */
        private void removeCompleted(String moduleId) {
            synchronized (stats) {
                Integer modCount = modulesRunning.get(moduleId);
                if (modCount != null && modCount > 0) {
                    modulesRunning.put(moduleId, modCount - 1);
                }
            }
        }

        /***********************************************************************
         * Test to see if the module is at the threshold
         * 
         * @param moduleId The ID to check against
         * @return True if it is at the threshold
         ********************************************************************** */
        private boolean moduleAtThreshold(String moduleId) {
            Integer modCount = modulesRunning.get(moduleId);
            // The per-module limit is the same threadCap that limits the worker pool, so a single
            // module can occupy every worker. Example: with threadCap 5 and five runs of one
            // module active, a sixth run of it stays queued until one of them completes.
            return modCount != null && modCount >= threadCap;
        }

        /***********************************************************************
         * Determines whether the thread has timed-out.
         * @return true if it has timed out otherwise false
         ********************************************************************** */
        private boolean timedout(String watcherUniqueId) {
            // get the current time
            long currenttime = System.currentTimeMillis();

            // look up the starttime and the timeout
            ThreadInfo info = stats.get(watcherUniqueId);
            // Runtime is counted in whole minutes and the comparison is strict. With a 30 minute
            // timeout, a module started at minute 0 is first over the limit at 31 elapsed minutes.
            // Because checks run once a minute, it is cancelled between 31 and about 32 minutes.
            long starttime = info.starttime;

            // subtract the start from current
            long difference = currenttime - starttime;

            // get the number of minutes
            long runtime = (difference / 60000);

            // compare to the timeout
            int temptimeout = info.profiletimeout;
            // A positive profile timeout overrides the global one, including the zero timeout set
            // by cancelAllDiscoveries.
            if (temptimeout <= 0) {
                // If this was not set by a profile, then use the default system value
                temptimeout = timeout.get();
            }
            if (theLogger.isLoggable(Level.FINEST)) {
                theLogger.log(Level.FINEST, "The timeout being used currently is " + temptimeout +
                                            " for module " + info.listener.name);
            }

            if (runtime > temptimeout) {
                return true;
            } else {
                return false;
            }
        }

        /***********************************************************************
         * Notifies the user listener of a timed out discovery.
         ********************************************************************** */
        private void cleanup(ThreadInfo info) {
            // ensure this thread has really completed
            boolean returned = info.thread.discoverReturned();
            
            // If discover already returned, the module runs asynchronously and its thread is free.
            // Only a thread still inside discover is marked and replaced, so the pool keeps its
            // size.
            if (!returned) {
                // replace the timed out thread in the thread queue
                long thisid = info.thread.getId();
                info.thread.timedOut = true;
                // threadQueue is only ever changed while holding waitingQueue.
                synchronized (waitingQueue) {
                    for (int i = 0; i < threadQueue.size(); i++) {
                        ExtendedDiscoveryThread t = threadQueue.get(i);
                        if (t.getId() == thisid) {
                            threadQueue.remove(i);

                            ExtendedDiscoveryThread thr = new ExtendedDiscoveryThread();
                            thr.start();
                            threadQueue.add(thr);
                            break;
                        } // end of if thread id equals
                    } // end of for threadQueue size
                } // end of synchronized waitingQueue.
            } // end of if !returned.

            // create a status that says this one timed out.
            ResourceCollectionStatus status = new ResourceCollectionStatus();
            status.setOverallPercentComplete(100);
            status.setOverallStatus(10);
            // The timeout is reported through the ModuleListener, whose complete flag turns a late
            // real completion into a no-op. It uses the same 100 percent and code 10 status that
            // cancel uses. DiscoveryListener ignores the identifier argument and reports under its
            // own discoveryId.
            info.listener.discoveryComplete("bogus", status);
        }

        /**
         * This class captures all of the information relating to a thread. It
         * captures the unique ID of the thread, how long it has been running,
         * the module implementation, and the listener.
         * 
         * 
         */
        public class ThreadInfo {
            public String modUniqueId;
            public IExtendedDiscoveryModule module;
            public ModuleListener listener;
            public long starttime;
            public ExtendedDiscoveryThread thread;
            public int profiletimeout;
        }
    } // end of WatcherDiscoveryThread inner class

    /**
     * Handles a single endpoint's completion status.
     * 
     * 
     */
    public class ModuleListener
        implements IExtendedDiscoveryStatusListener {
        /**
         * This list is shared with the queued record. Listeners merged from duplicate queue
         * entries are added to it before this listener is built.
         */
        public final List<IExtendedDiscoveryStatusListener> discoveryListenerList;
        
        public final String name;

        /**
         * Set on the first completion; later completions and progress updates are dropped. This
         * way the watcher's timeout and the module's own completion are never both counted.
         */
        public boolean complete = false;

        public ModuleListener(List<IExtendedDiscoveryStatusListener> discoveryListenerList, String name) {
            this.discoveryListenerList = discoveryListenerList;
            this.name = name;

            // Null listeners are removed from the shared list itself, not from a copy.
            for (Iterator<IExtendedDiscoveryStatusListener> it = this.discoveryListenerList.iterator(); it.hasNext(); ) {
                IExtendedDiscoveryStatusListener listener = it.next();
                if (listener == null) {
                    it.remove();
                    if (theLogger.isLoggable(Level.WARNING)) {
                        theLogger.log(Level.WARNING, "Listener in discoveryListenerList is null for name " + this.name + ", removing from the list");
                    }
                }
            }
        }

        /**
         * The discovery has completed. Return the overall collection status.
         * 
         * @param discoveryIdentifier
         *            The ID of the overall discovery.
         * @param status
         *            The status of the module to report.
         */
        public void discoveryComplete(String discoveryIdentifier,
                                      ResourceCollectionStatus status) {
            if (complete) {
                return;
            }
            // The name is forced to the module*oid uniqueId, which DiscoveryListener parses to
            // find the target and to remove the currentThreads entry.
            status.setOverallPercentComplete(100);
            status.setName(name);
            this.complete = true;

            for (IExtendedDiscoveryStatusListener discoveryListener : discoveryListenerList) {
                discoveryListener.discoveryComplete(discoveryIdentifier, status);
            }

            if (status.getOverallStatus() != 5
                && status.getOverallStatus() != 4
                && status.getOverallStatus() != 9
                && status.getOverallStatus() != 11
                && theLogger.isLoggable(Level.WARNING)) {
                // Discovery completed with error or warning. log the complete status.
                theLogger.log(Level.WARNING, "Extended Discovery module completed with error: " +
                                             "\n" + status);
            }

            // we are completed with this specific instance of the module.
            // so let the WatcherDiscoveryThread know.  But first, set this
            // module count down.
            synchronized (waitingQueue) {
                // Lowers the per-module count and wakes idle workers, since a queued entry held
                // back by moduleAtThreshold may now be able to run. Both happen under
                // waitingQueue, which is always taken before stats.
                watcherThread.removeCompleted(splitModuleId(name));

                waitingQueue.notifyAll();
            }

        }

        /**
         * The state of the discovery has changed. Return the this specific
         * discovery status.
         * 
         * @param discoveryIdentifier
         *            The ID of this specific discovery.
         * @param status
         *            The status of the module to report.
         */
        public void discoveryProgressUpdate(String discoveryIdentifier,
                                            ResourceCollectionStatus status) {

            if (complete) {
                return;
            }

            status.setName(name);

            /*
             * The progress value could show 100% when starting an Extended Discovery
             * against a large number of systems.
             * 
             * As a work around, update the extended discovery progress to "99" until its status is changed
             * to one of the complete states, which is called from discoveryComplete(String, ResourceCollectionStatus)
             * 
             */
            if (status.getOverallPercentComplete() == 100) {
                status.setOverallPercentComplete(99);
            }
            // Forward the update to every listener
            for (IExtendedDiscoveryStatusListener discoveryListener : discoveryListenerList) {
                discoveryListener.discoveryProgressUpdate(discoveryIdentifier, status);
            }
        }
    } // end of ModuleListener inner class

    /**
     * Track the success/failure of each module
     * 
     * 
     */
    public class DiscoveryListener
        implements IExtendedDiscoveryStatusListener {
        private final IExtendedDiscoveryStatusListener userListener;

        private final ResourceCollectionStatus overallStatus;

        private final String discoveryId;

        /**
         * The number of module and target pairs counted by discoverInternal. The user is notified
         * only when modulesComplete reaches exactly this value.
         */
        private final int totalModules;

        /**
         * Changed only while holding semaphore.
         */
        int modulesComplete;

        private final Object semaphore;

        /**
         * Constructor. Initialize the class content.
         * 
         * @param userListener
         *            User listener for each module.
         * @param discoveryId
         *            The identifier for this overall discovery.
         * @param totalModules
         *            The number of module invocations to wait for.
         */
        public DiscoveryListener(IExtendedDiscoveryStatusListener userListener, String discoveryId,
                                 int totalModules) {
            this.userListener = userListener;
            this.discoveryId = discoveryId;
            overallStatus = new ResourceCollectionStatus("Overall Status");
            this.totalModules = totalModules;
            modulesComplete = 0;
            semaphore = new Object();
        }

        /**
         * Gets called for each module and endpoint combination which will be
         * started so that it can be used as a filter on status updates.
         * 
         * @param uniqueId
         *            The ID for the module and target combination.
         */
        public void addStatus(String uniqueId) {
            // Adding information to the ResourceCollectionStatus needs to be mutually exclusive too.
            synchronized (semaphore) {
                // Get the last '*' in the string since that's the end of the module name.
                // Use a lastIndexOf since having a '*' in the MEP name would be problematic
                int index = uniqueId.lastIndexOf('*');
                // Example: uniqueId "modA*1001" finds or creates the child "1001" under the
                // overall status and attaches "modA*1001" below it. The tree is therefore overall
                // status, then target, then module run.
                String endpoint = uniqueId.substring(index + 1);
                ResourceCollectionStatus endpointStatus = null;

                // Find the endpoint if it's in there, else add it
                ResourceCollectionStatusSet statusSet = overallStatus.getResourceCollectionStatusSet();
                if (statusSet != null) {
                    endpointStatus = statusSet.getResourceCollectionStatus(endpoint);
                    if (endpointStatus == null) {
                        statusSet.addResourceCollectionStatus(new ResourceCollectionStatus(endpoint));
                        endpointStatus = statusSet.getResourceCollectionStatus(endpoint);
                    } // end of if endpoint status == null
                } // end of if statusSet != null

                // If the set is null, we begin the long journey.
                if (statusSet == null) {
                    // The first call finds no status set and creates it by attaching the first
                    // endpoint.
                    overallStatus.attachResourceCollectionStatus(new ResourceCollectionStatus(
                                                                                              endpoint));
                    endpointStatus = overallStatus.getResourceCollectionStatusSet().getResourceCollectionStatus(
                                                                                                                endpoint);
                } // end of if statusSet == null.

                // Now we make our child and attach it to our endpoint status.
                endpointStatus.attachResourceCollectionStatus(new ResourceCollectionStatus(uniqueId));
            } // end of synchronized semaphore block
        } // end of addStatus(String uniqueId)

        /**
         * The discovery has completed. Return the overall collection status.
         * 
         * @param discoveryIdentifier
         *            The ID of this specific discovery.
         * @param status
         *            The status of the module to report.
         */
        public void discoveryComplete(String discoveryIdentifier,
                                      ResourceCollectionStatus status) {
            ResourceCollectionStatus copyOfOverallStatus = null;
            String completedTargetOid = null;
            ResourceCollectionStatus completedTargetStatus = null;

            /*
             * Observation #1:
             * Updating the overall status needs to be mutually exclusive.  This access is to update a 
             * status Map structure and then it checks for the completion of all of it.
             */
            synchronized (semaphore) {
                // Update the overall status
                overallStatus.mergeAndUpdateStatus(status);
                if (theLogger.isLoggable(Level.FINER)) {
                    theLogger.log(Level.FINER, overallStatus.toString());
                } // end of if debug.

                // Setting the last collection date on the MEP.
                // The status name is "module*oid",
                // we're going to grab the target oid from it.
                int index;
                // The target oid is taken after the first '*'. For names built as module*oid, that
                // is the oid only when the module identifier contains no '*'.
                if((index = status.getName().indexOf("*")) != -1)
                {
                    String oid =  status.getName().substring(index + 1);
                    ResourceCollectionStatus targetStatus = 
                        overallStatus.getResourceCollectionStatusSet().getResourceCollectionStatus(oid);
                    int targetPercent = targetStatus.getOverallPercentComplete();
                    // Persisting the status and setting the last inventory date happen only once
                    // the target's merged percentage reaches 100. That work is done after
                    // semaphore is released.
                    if ( targetPercent >= 100)
                    {
                        if (theLogger.isLoggable(Level.INFO)) {
                            theLogger.log(Level.INFO,
                                          "Extended discovery for OID " + oid + 
                                          " is completed, status: " + targetStatus.getOverallStatusString());
                        }
                        
                        completedTargetOid = oid;
                        completedTargetStatus = targetStatus;
                    } else {
                        if (theLogger.isLoggable(Level.FINE)) {
                            theLogger.log(Level.FINE,
                                          "Extended discovery for OID " + oid + 
                                          " not yet completed, percentage " + targetPercent);
                        }
                    }
                } else { // unexpected status name format
                    if (theLogger.isLoggable(Level.WARNING)) {
                        theLogger.log(Level.WARNING, 
                                      "Status name was not property formatted, cannot update the LastInventoryDate associated with " + 
                                      status.getName()); 
                    }
                }

                // Remove this discovery assignment from the current threads
                USMSExtendedDiscoveryService.this.removeCurThreads(discoveryId, status.getName());

                // If all the modules for this discovery have completed, then notify the user,
                // as well as notifying the globalListeners
                modulesComplete++;
                // This is reached once. The copy made here is what signals, below and outside the
                // lock, that cleanup and the user callback should run. If cloning fails, the copy
                // stays null and neither of them happens.
                if (modulesComplete == totalModules) {
                    /* Clone the completed overall status to send to the individual listener,
                     * so the clone won't be overwritten before the listener processes it.  
                     * 
                     * Without cloning, the overallStatus is immediately returned in all progress updates so
                     * the listener will get the most current which will likely be 100% and an OverallStatus 
                     * different then what was sent to the listener for discoveryComplete.  Subsequent calls
                     * to discoveryComplete will be a noop since execution never reaches this spot again due to
                     * modulesComplete never exceeding totalModules since the count happens during discoveryComplete.
                     */
                    try {
                        copyOfOverallStatus = (ResourceCollectionStatus) overallStatus.clone();
                    } catch (CloneNotSupportedException ex) {
                        if (theLogger.isLoggable(Level.WARNING)) {
                            theLogger.log(Level.WARNING,
                                          "Exception cloning the overall status", ex); //$NON-NLS-1$
                        }
                    }

                    // Notify the global listeners
                    for (Iterator<IExtendedDiscoveryStatusListener> it = globalListeners.iterator(); it.hasNext();) {
                        it.next().discoveryComplete(discoveryId, overallStatus);
                    } // end of for globalListeners.
                    
                    if ( overallStatus.getOverallStatus() == 3
                            || overallStatus.getOverallStatus() == 4
                            || overallStatus.getOverallStatus() == 6
                            || overallStatus.getOverallStatus() == 7
                            || overallStatus.getOverallStatus() == 8
                            || overallStatus.getOverallStatus() == 9
                            || overallStatus.getOverallStatus() == 10
                            || overallStatus.getOverallStatus() == 11) {
                        
                        if (theLogger.isLoggable(Level.WARNING)) {
                            theLogger.warning("Extended Discovery completed with error: " + "\n" + overallStatus); //$NON-NLS-1$                           
                        } // end of if status status.
                    } // end of if error status
                } // end of if modulesComplete == totalModules.
            } // end of synchronized semaphore block for updating the status Map.
     
            // Persisting happens outside semaphore so slow storage does not hold up other
            // completions of this discovery.
            if (completedTargetOid != null && completedTargetStatus != null) {
                // Save the status for each target
                ResourceCollectionStatus persistedStatus = updatePersistedStatus(completedTargetStatus);
                synchronized (profileDiscoveryIDs) {
                    // LastInventoryDate is set only for discoveries started from profiles;
                    // processProfiles is the only code that adds IDs to this set.
                    if (profileDiscoveryIDs.contains(discoveryId)) {
                        if (theLogger.isLoggable(Level.FINE)) {
                            theLogger.log(Level.FINE,
                                          "Extended discovery " + discoveryId + 
                                          " was a profile discovery against target " + 
                                          completedTargetOid + ", setting " + 
                                          LASTINVENTORYDATE); //$NON-NLS-1$
                        }
                        setLastInventoryDate(completedTargetOid, persistedStatus);
                    } else {
                        if (theLogger.isLoggable(Level.FINE)) {
                            theLogger.log(Level.FINE,
                                          "Extended discovery " + discoveryId + 
                                          " was NOT a profile discovery against target " + 
                                          completedTargetOid + ", NOT setting " + 
                                          LASTINVENTORYDATE); //$NON-NLS-1$
                        }
                    }
                }
            }
            
            if (copyOfOverallStatus != null) {
                // Each profile run with attributes has its own DiscoveryListener under the same
                // discovery ID, so the first one to finish removes the ID for all of them.
                synchronized (profileDiscoveryIDs) {
                    // The discovery is completed, so remove it from the profile discovery ID cache
                    profileDiscoveryIDs.remove(discoveryId);
                }
                // The scheduler reads and writes startedOidMap under waitingQueue, so it is
                // cleared under the same lock.
                synchronized (waitingQueue) {
                    // The discovery is completed, so remove the entry from the startedOidMap
                    startedOidMap.remove(discoveryId);
                }
                if (theLogger.isLoggable(Level.FINER)) {
                    theLogger.log(Level.FINER, "Discovery completed for " + discoveryId + 
                                               ", profileDiscoveryIDs.size()=" + profileDiscoveryIDs.size() + 
                                               ", startedOidMap.size()=" + startedOidMap.size());
                }
                // Finally notify the user that inventory has completed
                if (userListener != null) {
                    // userListener may be null; it then gets no callbacks, while global listeners
                    // are still notified.
                    userListener.discoveryComplete(discoveryId, copyOfOverallStatus);
                }
            } // end of if copyOfOverallStatus - making sure we call this once and only once.

        }
        
        /**
         * Sets LastInventoryDate to the newest date found in the persisted status, on this target
         * and on its runsOn partner. A target that is neither an OperatingSystem nor a
         * ComputerSystem gets no update here.
         */
        private void setLastInventoryDate(String oid, ResourceCollectionStatus status) {                  
            if (status == null) {
                if (theLogger.isLoggable(Level.WARNING)) {
                    theLogger.log(Level.WARNING,
                                  "Status is null, cannot set the last inventory date for OID " + oid); //$NON-NLS-1$
                }
                return;
            }
    
            IManageableElement me = null;
            try {
               // The oid comes from the status name; a non-numeric value leaves me null, and the
               // method returns below.
               me = USMSManageableElementService.getInstance().getByID(Long.valueOf(oid).longValue());
            } catch (NumberFormatException ex) {
                if (theLogger.isLoggable(Level.WARNING)) {
                    theLogger.log(Level.WARNING,
                                  "Caught NumberFormatException for oid: " + oid); //$NON-NLS-1$
                }
            }
    
            if (me == null) {
                if (theLogger.isLoggable(Level.WARNING)) {
                    theLogger.log(Level.WARNING,
                                  "Unable to retrieve ME reference for oid " + oid + 
                                  ", cannot set the last collected date property"); //$NON-NLS-1$
                }
                return;
            }
            
            Date date = status.getLastCollectedDate();
            for (ResourceListStatus listStatus: status.getResourceListStatuses()) {
                Date statusDate = listStatus.getLastCollectedDate();
                // Keeps the latest of the overall date and each resource list date.
                if (date == null || statusDate.after(date)) {
                    date = statusDate;
                }
            }
            
            if (date == null) {
                if (theLogger.isLoggable(Level.WARNING)) {
                    theLogger.log(Level.WARNING,
                                  "Unable to retrieve a valid date from the ResourceListStatus associated with oid " + oid); //$NON-NLS-1$
                }
                return;
            }
            
            String[] mepOids = USMSExtendedDiscoveryService.this.getOIDsForOSrunsOnCSRel(me);
            for (String mepOid : mepOids) {
                try {
                    me = USMSManageableElementService.getInstance().getByID(Long.valueOf(mepOid).longValue());
                    Property dateProp = me.getProperty(LASTINVENTORYDATE, null);
                    if (dateProp != null && dateProp.getValueObject() != null) {
                        Date datePropValue = (Date)dateProp.getValueObject();
                        // The date only ever moves forward; a stored date that is equal or later
                        // is kept.
                        if (!datePropValue.before(date)) {
                            if (theLogger.isLoggable(Level.FINER)) {
                                theLogger.log(Level.FINER,
                                             "Not updating last collected date for ME \"" + me + "\", " + 
                                             "current date \"" + datePropValue + "\" is not before " + 
                                             "new date \"" + date + "\""); //$NON-NLS-1$
                            }
                            continue;
                        }
                    }
                    // Type code 3 is the same code requestWorkflow uses for its Date value.
                    me.setProperty(new Property(LASTINVENTORYDATE, date, 3));
                    if (theLogger.isLoggable(Level.FINER)) {
                        theLogger.log(Level.FINER,
                                      "Updating last collected date for ME \"" + me + "\", " + 
                                      "new date \"" + date + "\""); //$NON-NLS-1$
                    }
                } catch (ResourceCollectionException e) {
                    if (theLogger.isLoggable(Level.WARNING)) {
                        theLogger.log(Level.WARNING,
                                      "Caught exception updating the last collected date property for oid " + mepOid, e); //$NON-NLS-1$
                    }
                }
            }
        }
        
        /**
         * Merges the completed target status into the copy kept in persistent storage under the
         * target's status name, then writes it back. A target with no stored copy starts from a
         * new status. The merged status is returned even if serializing throws, in which case it
         * is not saved.
         */
        private ResourceCollectionStatus updatePersistedStatus(ResourceCollectionStatus status) {
            ResourceCollectionStatus persisted_status = null;            
            try
            {
                String key = status.getName();
                
                if (theLogger.isLoggable(Level.FINE)) {
                    theLogger.log(Level.FINE,
                                  "Updating the persisted status for target " + key);
                }
                
                persisted_status = USMSExtendedDiscoveryService.this.restoreStatus(key);
                if ( null == persisted_status )
                {
                    persisted_status = new ResourceCollectionStatus(key);
                }
                
                updatePersistedResourceCollectionStatus ( status, persisted_status );
                
                USMSExtendedDiscoveryService.this.saveStatus(key, ResourceCollectionSerializer.serialize(persisted_status));
            }
            catch ( ResourceCollectionException e)
            {
                if (theLogger.isLoggable(Level.WARNING)) {
                    theLogger.log(Level.WARNING,
                                  "Exception saving status ", e);
                }
            }
            
            return persisted_status;
        }
        
        /**
         * Walks nested statuses depth first and copies their resource list statuses into the flat
         * persisted list, one per resource type. Only list statuses with code 5 or 6 are taken. A
         * stored entry is replaced when it has no date, or when the new one has a later date.
         * Example: stored type T dated day 1 and new T dated day 2 copies the day-2 values; a new
         * T without a date leaves a dated stored entry as it is.
         */
        private void updatePersistedResourceCollectionStatus ( ResourceCollectionStatus new_status, ResourceCollectionStatus persistedStatus)
        {
            
            // update the ResourceListStatus.
            ResourceCollectionStatusSet set = new_status.getResourceCollectionStatusSet();
            
            if ( null != set) {        
                
                ResourceCollectionStatus [] innerStatutes = set.getResourceCollectionStatuses();
               
                for (int i=0; i < innerStatutes.length; i++)
                {
                    updatePersistedResourceCollectionStatus(innerStatutes[i], persistedStatus);
                }
            } // end of if (null != set)
            
            ResourceListStatus [] resListStatuses = new_status.getResourceListStatuses();         

            for ( int i=0; i< resListStatuses.length; i++)
            {
                ResourceListStatus newResListStatus  = resListStatuses[i]; 
                
                if ((newResListStatus.getStatus() == 5)
                    || (newResListStatus.getStatus() == 6))
                {
                    // Find the corresponding ResourceListStatus
                    ResourceListStatus perResListStatus  = persistedStatus.getResourceListStatus(newResListStatus.getResourceType());
                    if (perResListStatus == null)
                        persistedStatus.addResourceListStatus(newResListStatus);
                    else
                    {
                        if ( perResListStatus.getLastCollectedDate() == null
                             || (newResListStatus.getLastCollectedDate() != null
                                 && newResListStatus.getLastCollectedDate().after(perResListStatus.getLastCollectedDate())))
                        {
                            perResListStatus.setStatusString(newResListStatus.getStatusString());
                            perResListStatus.setStatus(newResListStatus.getStatus());
                            perResListStatus.setLastCollectedDate(newResListStatus.getLastCollectedDate());
                        }
                    }
                }
            }    // end of  for ( int i=0; i< resListStatuses.length; i++)
        }
        
        
        /**
         * The discovery status has changed. Return the overall collection
         * status.
         * 
         * @param discoveryIdentifier
         *            The ID of this specific discovery.
         * @param status
         *            The status of the module to report.
         */
        public void discoveryProgressUpdate(String discoveryIdentifier,
                                            ResourceCollectionStatus status) {

            // The overall status is cloned under semaphore and the user is called outside it, so a
            // slow listener does not block other updates. Unlike completions, progress is never
            // sent to global listeners.
            ResourceCollectionStatus copyOfOverallStatus = null;
            
            /*
             * Observation #1:
             * Updating the overall status needs to be mutually exclusive.  This access is to update a 
             * status Map structure and then it checks for the completion of all of it.
             */
            synchronized (semaphore) {
                try {
                    // Update the overall status 
                    overallStatus.mergeAndUpdateStatus(status);                    
                    if (theLogger.isLoggable(Level.FINEST)) {
                        theLogger.log(Level.FINEST, overallStatus.toString());
                    } // end of if debug.                    
                    
                    /* Get a copy of the overallStatus which can later be used
                     * to notify the individual listener so the copy won't be overwritten before
                     * the listener processes it.  Without cloning, the overallStatus is immediately 
                     * updated by all discoveries. 
                     */
                    try
                    {
                        copyOfOverallStatus = (ResourceCollectionStatus)overallStatus.clone();
                    }
                    catch (CloneNotSupportedException ex)
                    {
                        if (theLogger.isLoggable(Level.WARNING)) {
                            theLogger.log(Level.WARNING,
                                          "Exception cloning the overall status", ex); //$NON-NLS-1$
                        } 
                    }
                    
                } catch (Exception e) {        
                    if (theLogger.isLoggable(Level.WARNING)) {
                        theLogger.log(Level.WARNING,
                                      "Exception updating discovery progress for discoveryId " + discoveryId,
                                      e); //$NON-NLS-1$
                    }
                 } // end of try-catch for updating discovery progress.     
            } // end of synchronized semaphore block for updating the status Map.
            
            if ( null != this.userListener && null != copyOfOverallStatus)
                this.userListener.discoveryProgressUpdate(discoveryId, copyOfOverallStatus);
        }

    } // end of DiscoveryListener inner class

    /**
     * Returns an array of all of the ExtendedDiscoveryModuleDefinitions in the
     * system.
     * 
     * @return ExtendedDiscoveryModuleDefinition[] An array of
     *         ExtendedDiscoveryModuleDefinition objects. If no modules are
     *         found, then an empty array is returned.
     */
    public ExtendedDiscoveryModuleDefinition[] getExtendedDiscoveryModules() {
        ExtendedDiscoveryModuleDefinition[] definitions = null;

        // Copying the values of a synchronizedMap requires holding its lock; the returned array is
        // a snapshot.
        synchronized (moduleInfo) {
            definitions = 
                    moduleInfo.values().toArray(new ExtendedDiscoveryModuleDefinition[moduleInfo.size()]);
        } // end of synchronized(moduleInfo) block

        return definitions;
    } // end of getExtendedDiscoveryModules()

    /**
     * Returns an array of ExtendedDiscoveryModuleDefinitions, that support at
     * least one of the specified resource types.
     * 
     * @return ExtendedDiscoveryModuleDefinition[] An array of
     *         ExtendedDiscoveryModuleDefinition objects. If no modules are
     *         found, then an empty array is returned.
     * @see com.ibm.usmi.services.discovery.IExtendedDiscoveryService#getExtendedDiscoveryModules(java.lang.String[])
     */
    public ExtendedDiscoveryModuleDefinition[] getExtendedDiscoveryModules(String[] resourceTypes) {
        if (resourceTypes == null || resourceTypes.length == 0) {
            throw new IllegalArgumentException("resourceTypes cannot be null or empty."); //$NON-NLS-1$
        }

        ExtendedDiscoveryModuleDefinition[] definitions = getExtendedDiscoveryModules();

        // Get the list of defns that contain the resource types list in their
        // supported resources
        ArrayList<ExtendedDiscoveryModuleDefinition> defnsList = 
                new ArrayList<ExtendedDiscoveryModuleDefinition>();

        // We are looking for modules that will discover at least one of the given resource types,
        // so we need to also look for modules that will collect from relatives (parents/descendants)
        // of the given resource type
        String[] allResourceTypes = getAllRelatives(resourceTypes);

        // A definition is added at most once, as soon as any of its types matches any relative
        // type, ignoring case. Example: asking for X, whose child is Y, also finds a module that
        // only lists Y.
        for (int i = 0; i < definitions.length; i++) {
            boolean found = false;
            ExtendedDiscoveryModuleDefinition defn = definitions[i];
            String[] resourceTypeList = defn.getDiscoverableResourceTypes();
            for (int j = 0; !found && j < allResourceTypes.length; j++) {
                for (int k = 0; resourceTypeList != null && k < resourceTypeList.length; k++) {
                    if (allResourceTypes[j] != null) {
                        if (allResourceTypes[j].equalsIgnoreCase(resourceTypeList[k])) {
                            defnsList.add(defn);
                            found = true;
                            break; // out of the k loop
                        } // end of if allResourceTypes[j] equals
                          // resourceTypeList[k] value.

                    } // end of if allResourceTypes[j] != null
                } // end of for k defn resourceTypeList.
            } // end of for modResourceTypes defnsList.
        } // end of for definitions.

        // After all of the supporting defns are obtained, return the list as an
        // array.
        return defnsList.toArray(new ExtendedDiscoveryModuleDefinition[defnsList.size()]);
    } // end of getExtendedDiscoveryModules.

    /**
     * Returns an array of all of the discovery module configuration for the 
     * specified resource types.
     * 
     * @param resourceTypes  An array of resourceTypes.
     *        
     * 
     * @return ExtendedDiscoveryModuleConfiguration[] An array of
     *         ExtendedDiscoveryModuleConfiguration objects. If no configurations are
     *         found, then an empty array is returned.
     */
    public ExtendedDiscoveryModuleConfiguration[] getExtendedDiscoveryModuleConfigurations(String[] resourceTypes) {
        if (resourceTypes == null || resourceTypes.length == 0) {
            throw new IllegalArgumentException("resourceTypes cannot be null or empty."); //$NON-NLS-1$
        }
        
        // We want extended discovery configurations used for the given resource type.  
        // So, we need to look for configurations associated with the relatives (parents/descendants) of the
        // resource type as well since the resource type will inherit the properties of these parent resource types and  
        // likewise, collecting from descendants of the given resource type will collected data for the given resource type.
        String[] allResourceTypes = getAllRelatives(resourceTypes);
        
        ExtendedDiscoveryModuleDefinition[] definitions = getExtendedDiscoveryModules();
        
        // Configurations are keyed by configuration ID, so the first one found for an ID is kept
        // and no duplicate elements are returned for more than one resource type.
        Map configsList = Utilities.createMapInstance();
    
        for (int i = 0; i < definitions.length; i++) {
            for (int j = 0; j < allResourceTypes.length; j++) {
                ExtendedDiscoveryModuleConfiguration[] configs = 
                definitions[i].getConfigurationsByResourceType(allResourceTypes[j]);
                
                if (configs == null || configs.length == 0) {
                    //no configuration to add for this resource type
                     continue;
                } else {
                    for (int k = 0; k < configs.length; k++) {
                        // The first configuration for an ID wins, in definition order and then in
                        // relative order.
                        if(! configsList.containsKey(configs[k].getConfigurationID())){
                            configsList.put(configs[k].getConfigurationID(), configs[k]);
                        }
                            
                    }
                }
            }
        } // end of for definitions.
        
        int count = 0;
        ExtendedDiscoveryModuleConfiguration[] configs = 
                new ExtendedDiscoveryModuleConfiguration[configsList.size()];
        for (Iterator iterator = configsList.entrySet().iterator(); iterator.hasNext();) {         
            configs[count++] = (ExtendedDiscoveryModuleConfiguration)(((Map.Entry)iterator.next()).getValue());
        }

        return configs;
    }
    
    private void requestWorkflow(String workflowname, String profileId, String mepId)
    {
        try
        {
            Date currentDate = new Date(System.currentTimeMillis());

            
          // Creates a deployment request and two input parameters, DiscoveryID and DeviceID,
          // linked to it. Attempts is -1 while the parameters are added and is set to 0 only
          // afterwards, through changeResource.
          ResourceInstance dr = new ResourceInstance("Deployment_Request", null, "DeploymentRequest");
          dr.setProperty(new Property("Attempts", Integer.valueOf(-1)));
          dr.setProperty(new Property("IsCancelled", new Boolean(false), 15));
          dr.setProperty(new Property("IsInProgress", new Boolean(false), 15));
          dr.setProperty(new Property("IsSuccessful", new Boolean(false), 15));
          dr.setProperty(new Property("WorkflowName", workflowname));
          dr.setProperty(new Property("CreateUserName", "sampleuser"));
          dr.setProperty(new Property ("CreateDateTime", currentDate, 3));
          cacheSvc.addResource(dr);
      
          // Id is read back from the stored request after addResource and links both parameters to
          // it.
          Long id = (Long)dr.getProperty("Id").getValueObject();
          
            ResourceInstance drp1 = new ResourceInstance("DiscoveryID_Parameter", null, "DeploymentRequestParameter");
            drp1.setProperty(new Property("DeploymentRequestId", id));
            drp1.setProperty(new Property("Name", "DiscoveryID"));
            drp1.setProperty(new Property("IsInput", new Boolean(true), 15));
            drp1.setProperty(new Property("IsOutput", new Boolean(false), 15));
            drp1.setProperty(new Property("IsEncrypted", new Boolean(false), 15));
            drp1.setProperty(new Property("InputValue", profileId));    
            cacheSvc.addResource(drp1, dr);
          
        
            ResourceInstance drp2 = new ResourceInstance("DeviceID_Parameter", null, "DeploymentRequestParameter");
            drp2.setProperty(new Property("DeploymentRequestId", id));
            drp2.setProperty(new Property("Name", "DeviceID"));
            drp2.setProperty(new Property("IsInput", new Boolean(true), 15));
            drp2.setProperty(new Property("IsOutput", new Boolean(false), 15));
            drp2.setProperty(new Property("IsEncrypted", new Boolean(false), 15));
            drp2.setProperty(new Property("InputValue", mepId));     
            cacheSvc.addResource(drp2, dr); 
          

          dr.setProperty(new Property("Attempts", Integer.valueOf(0)));
          cacheSvc.changeResource(dr);
        } 
        catch (ResourceCollectionException rce1)
        {
          // Failures are only logged; discover is not told, and a failure after addResource leaves
          // the request in place.
          if (theLogger.isLoggable(Level.WARNING)) {
            theLogger.log(Level.WARNING, "Exception starting workflow ", rce1); //$NON-NLS-1$
          }
        } 
        catch (ResourceCachingException rce2)
        {
          if (theLogger.isLoggable(Level.WARNING)) {
            theLogger.log(Level.WARNING, "Exception starting workflow ", rce2); //$NON-NLS-1$
          }    
        }     
    }
    /**
     * Get all relative resource types (descendants and ancestors) for all of the
     * resourceTypes in the list.  The list keeps insertion order and has no duplicates:
     * each given type is followed by its descendants and then its ancestors.
     * 
     * @param resourceTypes The list of resource types
     * @return An array of the same and all parent and descendant resource types
     *
     */
    private String[] getAllRelatives(String[] resourceTypes) {
        // Using a LinkedHashMap to allow for fast OPs and maintain the order of the list
        LinkedHashMap<String, String> relatives = new LinkedHashMap<String, String>();

        // iterate over the list and populate our storage with children and parents.
        for (int i = 0; i < resourceTypes.length; i++) {
            String type = resourceTypes[i];
            // Example: X with child Y, Y with child Z, and X's parent P gives X, Y, Z, P. A type
            // reached twice keeps its first position.
            relatives.put(type, type);

            // Unknown types are kept but contribute no relatives.
            ResourceDefinition defn = metaDataSvc.getResourceDefinition(type);
            if (defn != null) {
                getAllDescendents(defn, relatives);
                getAllAncestors(defn, relatives);
            } // end of if defn != null
        } // end of for resourceTypes

        // copy the keys into the returned array
        int i = 0;
        String[] temp = new String[relatives.size()];
        for (Iterator<String> iterator = relatives.keySet().iterator(); iterator.hasNext();) {
            temp[i] = iterator.next();
            i++;
        } // end of for relatives
        
        return temp;
    } // end of getAllRelatives(...) method.
    
    /**
     * Recursively add descendant resource types to the given list.
     * 
     * @param defn  The ResourceDefinition. Only its children and their children 
     *              are found and added to the list
     * @param children  The list of resource types
     */
    private void getAllDescendents(ResourceDefinition defn, LinkedHashMap<String, String> children) {
        // Get the immediate children defs.
        String[] defnchildren = defn.getChildren();
        // Depth first: each child is followed by its whole subtree before the next child.
        for (int i = 0; i < defnchildren.length; i++) {
            // put the children in the list which has no duplicates
            children.put(defnchildren[i], defnchildren[i]);
            // get the this child's descendents
            getAllDescendents(metaDataSvc.getResourceDefinition(defnchildren[i]), children);
        } // end of for defnchildren
    } // end of getAllDescendents(....) method.
    
    /**
     * Recursively add ancestor resource types to the given list.
     * 
     * @param defn  The ResourceDefinition. Only the parent and its parents 
     *              are found and added to the list
     * @param parent  The list of resource types
     */
    private void getAllAncestors(ResourceDefinition defn, LinkedHashMap<String, String> parent) {
        // get the immediate parent.
        ResourceDefinition defnparent = defn.getParent();
        if (defnparent != null) {
            // put the parent in the list which has no duplicates
            String type = defnparent.getResourceType();
            // Walks up to the root.
            parent.put(type, type);
            // get the this parent's ancestors
            getAllAncestors(defnparent, parent);
        } // end of if defnparent != null
    } // end of getAllAncestors(....) method.
    
    /************************/
    /*** Persistence calls **/
    /************************/

    /**
     * restore status 
     */
    private ResourceCollectionStatus restoreStatus(String statusID) {
       if (theLogger.isLoggable(Level.FINER)) {
            theLogger.entering(CLASSNAME, "restoreStatus(String statusID) " + statusID);
       }
      
      // Returns null when no status is stored under the key, when the stored data is empty, or
      // when it cannot be parsed. A key that is not found is not logged.
      USMSPersistenceService pService = USMSPersistenceService.getInstance();
      ResourceCollectionStatus aStatus   = null;
      IPersistentStorage ps         = null;
      
      try {      
          ps = pService.getPersistentStorage(persistentID);
          ps.open();
          
          if (theLogger.isLoggable(Level.FINEST)) {
              theLogger.logp(Level.FINEST, CLASSNAME, "restoreStatus(String statusID)", "restoreStatus(String statusID): lookup for status " + statusID);
          }
          byte[] buf = ps.readData(statusID);
          
          if (theLogger.isLoggable(Level.FINEST)) {
            theLogger.logp(Level.FINEST, CLASSNAME, "restoreStatus(String statusID)", "Read data from persistent storage, len "+ buf.length);
          }
         // Empty data counts as no status.
         if (buf.length > 0) {
            try{
                aStatus = ResourceCollectionParser.parseResourceCollectionStatus(buf);
            }
            catch (ResourceCollectionException e) {
                if (theLogger.isLoggable(Level.WARNING)) {
                    theLogger.log(Level.WARNING,
                          "Exception saving status ", e);
                }
            }
         }
      } catch (PersistentStorageException e) {
         if (!(e instanceof PersistentStorageKeyNotFoundException)) {
            if (theLogger.isLoggable(Level.SEVERE)) {
                theLogger.logp(Level.SEVERE, CLASSNAME, "restoreStatus(String statusID)", "Exception " + e);
            }
         }
      } finally {
         // Storage is closed on every path.
         closePersistentStorage(ps);
      }
      if (theLogger.isLoggable(Level.FINER)) {
         theLogger.exiting(CLASSNAME, "restoreStatus(String statusID)");
      }
      return aStatus;
   } // end of restoreStatus()

    /**
     * save status 
     */
   private void saveStatus(String aStatus, byte data[]) {
      final String METHOD = "saveStatus";
      if (theLogger.isLoggable(Level.FINER)) {
         theLogger.entering(CLASSNAME, METHOD);
      }
      IPersistentStorage ps = null;
      USMSPersistenceService pService = USMSPersistenceService.getInstance();
      try {
         ps = pService.getPersistentStorage(persistentID);
         ps.open();
         // Errors are logged and not passed on, so the caller cannot tell whether the status was
         // saved.
         ps.writeData(aStatus, data);
         if (theLogger.isLoggable(Level.FINEST)) {
            theLogger.logp(Level.FINEST, CLASSNAME, "saveStatus()", "Wrote to persistent storage");
         }
      } catch (PersistentStorageException e) {            
          FfdcLogger.logp(e, this, CLASSNAME, METHOD, 61, new Object[] { "Persistent Storage Exception." });   
          if (theLogger.isLoggable(Level.SEVERE)) {
              theLogger.logp(Level.SEVERE, CLASSNAME, "saveStatus()", "Error persisting s. " + e);
           }
      } finally {
         closePersistentStorage(ps);
      }
      if (theLogger.isLoggable(Level.FINER)) {
          theLogger.exiting(CLASSNAME, METHOD);
      } 
      
   } // end of saveStatus()

    /**************************************************************************************************/
    private void closePersistentStorage(IPersistentStorage ps) {
        final String METHOD = "closePersistentStorage";   
        if (theLogger.isLoggable (Level.FINER)) {
            theLogger.entering(CLASSNAME, METHOD);
        }
        
        // ps is null when getPersistentStorage threw before assignment.
        if (ps !=null)
        {
            try {
                ps.close();
                if (theLogger.isLoggable (Level.FINEST)) {
                    theLogger.log(Level.FINEST, CLASSNAME, "Closed persistent Status storage");
                }
            }
            catch (PersistentStorageException e) {
                FfdcLogger.logp(e, this, CLASSNAME, METHOD, 2586, new Object[] { "Error closing persistent status storage." });
                if (theLogger.isLoggable (Level.SEVERE)) {
                    theLogger.log(Level.SEVERE, CLASSNAME, "Error closing persistent status storage. " + e);
                }        
            }    
        }
    }
    
    /**
     * Return the last collected date for a given Managed Element and its related hosts for the given resource types. 
     * 
     *  @param mep  the Managed Element (could be a host or a host hosted by a virtual server)
     *  @param resources The resource types to look up
     *  
     *  @return  Array of ResourceListStatus, one per resource type; an entry is null if not found
     */ 
    public ResourceListStatus [] getLastCollectedDate(IManageableElement mep, String [] resources)
    {
        final String method = "getLastCollectedDate";
        
        if (theLogger.isLoggable(Level.FINER)) {
            theLogger.entering(CLASSNAME, method);
        }
        
        // Statuses are stored under target oids. An OS or computer system is looked up together
        // with its runsOn partner; anything else is looked up under its own oid.
        String[] keys = getOIDsForOSrunsOnCSRel(mep);
        if (keys.length == 0)
        {
            keys = new String [] {String.valueOf(mep.getObjectID())};
        }
        // One slot per requested type, in request order. A slot stays null when nothing is stored
        // for the type or its ancestors.
        ResourceListStatus [] rscListStatuses = new ResourceListStatus[resources.length];
        
        for (int i=0; i < resources.length; i++) {
            // get the resource types the given resource type inherits from
            LinkedHashMap<String, String> relatives =  new LinkedHashMap<String, String>();
            // Each requested type is matched against itself and its ancestors, not its
            // descendants.
            relatives.put(resources[i], resources[i]);
            ResourceDefinition defn = metaDataSvc.getResourceDefinition(resources[i]);
            if ( null != defn) {
                getAllAncestors(defn, relatives);
            }   
    
            for (int j=0; j < keys.length; j++) {
                ResourceCollectionStatus status = restoreStatus(keys[j]);
               
                if ( null != status)
                {
                    if (theLogger.isLoggable(Level.FINEST)) {
                        theLogger.finest("Restored status for key: " + keys[j]);
                    }
                    
                    // For each resource in the list;  
                    ResourceListStatus listStatus = null;
                    
                    // For each resource type collected above
                    for (Iterator<String> parent = relatives.values().iterator(); parent.hasNext(); ) { 
                        String theResource = parent.next();
                        
                        if (theLogger.isLoggable(Level.FINEST)) {
                            theLogger.finest(" theResource is: "
                                               + theResource); //$NON-NLS-1$
                        }
                        // Get the status for the resource
                        listStatus = status.getResourceListStatus(theResource);
                        
                        if ( null != listStatus)
                        {
                            if (theLogger.isLoggable(Level.FINEST)) {
                                theLogger.finest(" resource " + theResource + " has a persisted status"); //$NON-NLS-1$
                            }
                            // See if we should update the return value
                            if ( rscListStatuses[i] == null
                                 || rscListStatuses[i].getLastCollectedDate() == null
                                 || ( listStatus.getLastCollectedDate() != null
                                      && rscListStatuses[i].getLastCollectedDate().before(listStatus.getLastCollectedDate())))
                            {
                                // A kept status with no date is always replaced; otherwise only a
                                // later date replaces it.
                                rscListStatuses[i] = listStatus;
                            }
                        }
                    } // end of  for (Iterator parent = relatives.values().iterator(); parent.hasNext();) 
                }            
            }
        }
        
        if (theLogger.isLoggable(Level.FINER)) {
            theLogger.exiting(CLASSNAME, method);
        }
        return rscListStatuses;
    }
        
    
    /**
     * Return the last collected date for a given Managed Element and its related hosts for all resource types. 
     * 
     *  @param mep  the Managed Element (could be a host or a host hosted by a virtual server)
     *  
     *  @return  Array of ResourceListStatus or null if not found
     */ 
    public ResourceListStatus [] getLastCollectedDate(IManageableElement mep)
    {
        final String method = "getLastCollectedDate with only mep";
        
        if (theLogger.isLoggable(Level.FINER)) {
            theLogger.entering(CLASSNAME, method);
        }
        
        String[] keys = getOIDsForOSrunsOnCSRel(mep);
        if (keys.length == 0) {
            keys = new String [] {String.valueOf(mep.getObjectID())};
        }
        
        Map<String, ResourceListStatus> relStatuses = new HashMap<String, ResourceListStatus>();
    
        for (int i=0; i < keys.length; i++) {
            ResourceCollectionStatus status = restoreStatus(keys[i]);
            if ( null != status) {
                ResourceListStatus[] statuses = status.getResourceListStatuses();
                for (int j=0; j < statuses.length; j++) {
                    if (statuses[j] != null) {
                        // maintain the most recent status.
                        String type = statuses[j].getResourceType();
                        if (!relStatuses.containsKey(type)) {
                            relStatuses.put(type, statuses[j]);
                        } else {
                            ResourceListStatus current = relStatuses.get(type);
                            if (current.getLastCollectedDate().before(statuses[j].getLastCollectedDate())) {
                                relStatuses.put(type, statuses[j]);
                            }
                        }
                    }
                } // end of for (int j=0; j < statuses.length; j++)
            } // end of if status
        } // end of for (int i=0; i < keys.length; i++)
        
        if (theLogger.isLoggable(Level.FINER)) {
            theLogger.exiting(CLASSNAME, method);
        }

        // Returns null, not an empty array, when nothing is stored.
        if (relStatuses.size() == 0) {
            return null;
        }
        
        ResourceListStatus[] statuses = new ResourceListStatus[relStatuses.size()];
        int index = 0;
        for (Iterator<Map.Entry<String, ResourceListStatus>> iterator = relStatuses.entrySet().iterator(); iterator.hasNext();) {
            statuses[index++] = iterator.next().getValue();
        }

        return statuses;
 
    }
    
    /**
     * Find any of the given MEPs that have been discovered which have a LastInventoryDate property 
     * 
     * @param meps The list of MEPs to iterate over
     * @return The MEPs that have a LastInventoryDate property
     */
    public List<IManageableElement> hasBeenCollected(List<IManageableElement> meps) {
        ArrayList<IManageableElement> truemeps = new ArrayList<IManageableElement>();
        // Returns a new list; a null or empty input gives an empty list.
        if (meps == null || meps.isEmpty()) {
            return truemeps;
        }
        for (IManageableElement me: meps) {
            if (me.getProperty(LASTINVENTORYDATE, null) != null) {
                truemeps.add(me);
            }
        }
        return truemeps;
    }
    
    /**
     * For a given OperatingSystem or ComputerSystem, return its object ID and the object ID
     * of the related system over the runsOn relationship
     * 
     * @param mep The Managed Element to look up
     * 
     * @return the OIDs found, empty if the MEP is neither type.
     */
    private String[] getOIDsForOSrunsOnCSRel(IManageableElement mep) {
        final String METHOD = "getOIDsForOSrunsOnCSRel";
        if (theLogger.isLoggable(Level.FINER)) {

            theLogger.entering(CLASSNAME, METHOD, "mep: " + mep);
        }       
        
        ArrayList<String> oids = new ArrayList<String>();
        
        ResourceReference mefRef = new ResourceReference("mepRef", mep.getGUID(), mep.getResourceType());
        
        // OperatingSystem is tested first, so a type that counts as both is treated as an OS. Only
        // the first runsOn partner is added. On a lookup error the result holds just the MEP's own
        // oid.
        if (metaDataSvc.isResourceType(mep.getResourceType(), "OperatingSystem")) {
            oids.add(String.valueOf(mep.getObjectID()));
            try {
                ResourceInstance[] insts = cacheSvc.getRelatedResources(mefRef, "runsOn", "ComputerSystem");
                if (insts.length != 0) {
                    oids.add(insts[0].getProperty("OID").getValue());
                }
            } catch (ResourceCachingException rce) {

                if (theLogger.isLoggable(Level.SEVERE)) {
                    theLogger.log(Level.SEVERE, 
                                  "Cannot get the runsOn relationships for OS MEP: " + mep.getObjectID(), 
                                  rce);
                } 
            }
        } else if (metaDataSvc.isResourceType(mep.getResourceType(), "ComputerSystem")) {
            oids.add(String.valueOf(mep.getObjectID()));
            try {
                ResourceInstance[] insts = cacheSvc.getRelatedResources(mefRef, "runsOn", "OperatingSystem");
                if (insts.length != 0) {
                    oids.add(insts[0].getProperty("OID").getValue());
                }
            } catch (ResourceCachingException rce) {

                if (theLogger.isLoggable(Level.SEVERE)) {
                    theLogger.log(Level.SEVERE, 
                                  "Cannot get the runsOn relationships for OS MEP: " + mep.getObjectID(), 
                                  rce);
                } 
            }    
        }
        return oids.toArray(new String[oids.size()]);
    }
    
    private static final String LASTINVENTORYDATE = "LastInventoryDate";

    /* (non-Javadoc)
     * @see com.ibm.usmi.services.discovery.IExtendedDiscoveryService#deregisterGlobalListener(com.ibm.usmi.services.discovery.IExtendedDiscoveryStatusListener)
     */
    public void deregisterGlobalListener(IExtendedDiscoveryStatusListener listener) {
        if (listener != null) {
            globalListeners.remove(listener);
        }

    }

    /* (non-Javadoc)
     * @see com.ibm.usmi.services.discovery.IExtendedDiscoveryService#registerGlobalListener(com.ibm.usmi.services.discovery.IExtendedDiscoveryStatusListener)
     */
    public void registerGlobalListener(IExtendedDiscoveryStatusListener listener) {
        if (listener != null) {
            globalListeners.add(listener);
        } // end of if listeners not null.
    }

    // private inner class for detecting MEP deleted events
    private class MEPEventListener implements IManageableElementListener
    {
        /**
         * A single worker thread, so deletions are handled in arrival order and off the notifying
         * thread.
         */
        private final ManagedThreadPoolExecutor threadPool = new ManagedThreadPoolExecutor(1);
        
        public void manageableElementCreated(ManageableElementEvent event)
        {
        // Nothing to do.
        }

        public void manageableElementPropertiesChanged(ManageableElementEvent event)
        {
        // Nothing to do.
        }

        public void manageableElementDeleted(ManageableElementEvent event)
        {
            IManageableElement me = (IManageableElement)event.getSource();
            if(theLogger.isLoggable(Level.FINER)){
                theLogger.log(Level.FINER,
                              "Creating MEPEventRunnable for delete event, me: " + me); //$NON-NLS-1$
            }
            String guid = me.getGUID();
            String oid = Long.toString(me.getObjectID());
            threadPool.submit(new MEPEventRunnable(guid, oid));
        }
    } // end of MEPEventListener private inner class
    
    // private inner class for deleting stored inventory persistent storage
    private class MEPEventRunnable implements Runnable
    {
        public static final String PROVIDER_KEY = "ProviderCache"; //$NON-NLS-1$

        public static final String RESOURCE_KEY = "DeleteFlaggedResourcesCache"; //$NON-NLS-1$
        
        public static final String AGENT_MOD_KEY = "AgentModLastRetrieved"; //$NON-NLS-1$

        private final String guid;
        
        private final String oid;

        public MEPEventRunnable(String guid, String oid) {
            this.guid = guid;
            this.oid = oid;
        }

        public void run() {
            // The per-GUID provider and resource stores are destroyed whole. The discovery status
            // and agent module stores lose only this oid's entry.
            deletedPersistenceData(PROVIDER_KEY + guid, null);
            deletedPersistenceData(RESOURCE_KEY + guid, null);
            deletedPersistenceData(persistentID, oid);
            deletedPersistenceData(AGENT_MOD_KEY, oid);
        }

        private void deletedPersistenceData(String persistentId, String entryKey) {
            final String METHOD = "deletedPersistenceData"; //$NON-NLS-1$
            if (theLogger.isLoggable(Level.FINER)) {

                theLogger.entering(CLASSNAME, METHOD, "entryKey: " + entryKey);
            }  
            // remove the extended discovery persistent data from persistent storage
            if (theLogger.isLoggable(Level.FINEST)) {
                theLogger.log(
                              Level.FINEST,
                              "Entering MEPEventListener.manageableElementDeleted, persistentId=\"" + persistentId + "\", entryKey=\"" + entryKey + "\""); //$NON-NLS-1$
            }
            USMSPersistenceService pService = USMSPersistenceService.getInstance();
            IPersistentStorage ps = null;
            boolean closeStorage = true;
            
            try {
                ps = pService.getPersistentStorage(persistentId);

                if (entryKey == null) {
                    if (theLogger.isLoggable(Level.FINER)) {
        
                        theLogger.log(Level.FINER,
                                      "Attempting to remove persistentId \"" + persistentId + "\"");
                    }  
                    ps.destroy();
                    if (theLogger.isLoggable(Level.FINER)) {
        
                        theLogger.log(Level.FINER,
                                      "Successfully removed persistentId \"" + persistentId + "\"");
                    }  
                    // A destroyed storage is not closed afterwards.
                    closeStorage = false;
                } else {
                    if (theLogger.isLoggable(Level.FINER)) {
        
                        theLogger.log(Level.FINER,
                                      "Attempting to remove entryKey \"" + entryKey + "\" from persistentId \"" + persistentId + "\"");
                    }  
                    
                    ps.open();
                    
                    ps.deleteData(entryKey);
                    if (theLogger.isLoggable(Level.FINER)) {
    
                        theLogger.log(Level.FINER,
                                      "Successfully removed entryKey \"" + entryKey + "\" from persistentId \"" + persistentId + "\"");
                    }  
                    
                }
            } catch (PersistentStorageException e) {
                if (theLogger.isLoggable(Level.SEVERE)) {
                    theLogger.logp(Level.SEVERE, CLASSNAME, "deletedPersistenceData(String key)", "Exception ", e);
                }
            } finally {
                if (closeStorage) {
                    closePersistentStorage(ps);
                }
            }
            if (theLogger.isLoggable(Level.FINEST)) {
                theLogger.log(
                              Level.FINEST,
                              "Exiting MEPEventListener.manageableElementDeleted, persistentId=\"" + persistentId + "\", entryKey=\"" + entryKey + "\"");
            }
        }
    } // end of private inner class MEPEventRunnable
    
    /*
     * This listener is used to automatically startup an inventory of this server if its 
     * MEP has never been discovered.
     */
    private class ExtDiscoveryLocalServiceListener implements ILocalStartupListener {
        private final ILocalSystemService localSystemService;

        private final int MAX_ACTIVATIONS = 10;

        private final int MAX_DAYS = 30;

        public ExtDiscoveryLocalServiceListener(ILocalSystemService localSystemService) {
            this.localSystemService = localSystemService;
        }

        /*
         * (non-Javadoc)
         * 
         * @see com.ibm.usmi.services.localsystem.ILocalStartupListener#serverStateChanged(com.ibm.usmi.services.localsystem.ServerState)
         */
        public void serverStateChanged(ServerState stateUpdate) {
            // Only the switch to STATE_ACTIVE acts, and the work runs on a pool thread so the
            // state notification is not held up.
            if (stateUpdate == ServerState.STATE_ACTIVE) {
                if (theLogger.isLoggable(Level.FINE)) {
                    theLogger.log(Level.FINE,
                                  "Notified that the local system service is active");
                } // end of if the logger is loggable

                ManagedThreadPoolExecutor.runTask(new Runnable() {
                    public void run() {
                        conditionallyInvokeInventory();
                    }
                });
            } // end of if the stateUpdate is STATE_ACTIVE
        }

        private void conditionallyInvokeInventory() {
            // Check to see if the system property is disabling the automatic inventory on server activation 
            String sysProp;
            // Only the value false, ignoring case and surrounding spaces, turns the startup
            // inventory off.
            if ((sysProp = System.getProperty(DISABLE_LOCAL_INV_SYSPROPID)) != null && sysProp.trim().equalsIgnoreCase("false")) {
                if (theLogger.isLoggable(Level.INFO)) {
                    theLogger.log(Level.INFO,
                                  DISABLE_LOCAL_INV_SYSPROPID + "=false, not automatically collecting local inventory on startup");
                }                

                return;
            }

            try {
                IManageableElement me = localSystemService.getEndpoint();
                if (me == null) {
                    if (theLogger.isLoggable(Level.WARNING)) {
                        theLogger.log(Level.WARNING,
                                      "Failed to get local MEP using the getEndpoint() method, not running local inventory");
                    } // end of if the logger is loggable
                } else {
                    // Check the last collection date of the MEP.  If it exists, then do nothing
                    Property p = me.getProperty(LASTINVENTORYDATE, null);
                    // Any stored LastInventoryDate, however old, means no startup inventory is
                    // run.
                    if (p != null && p.getValueObject() != null) {
                        if (theLogger.isLoggable(Level.INFO)) {
                            theLogger.log(Level.INFO,
                                          "Not invoking extended discovery against the local system, last collected date is " + p.getValueObject());
                        }                                       
                    } else { // if (p != null && p.getValueObject() != null)    
                        // No last collected date, so invoke the local extended discovery task.     
                        Locale locale = Locale.getDefault();
                        ITask extDiscTask = 
                                USMSTaskService.getInstance().getByTaskID(EXT_INVENTORY_TASK_ID);
                        // Check if the inventory task exists
                        if (extDiscTask == null) {
                            // We can't run without the inventoryTask object
                            if (theLogger.isLoggable(Level.WARNING)) {
                                theLogger.log(Level.WARNING,
                                              "Extended discovery task is null, cannot invoke the extended discovery task against the local system");
                            }    
                            
                            return;
                        } // end of if inventoryTask == null.
                        
                        // create a job for this task. 
                        List<ITask> tasks = new ArrayList<ITask>();
                        tasks.add(extDiscTask);
                        String taskTitle = extDiscTask.getDisplayInfo().getTitle(locale);
                        
                        DateFormat df = DateFormat.getDateTimeInstance(DateFormat.LONG,
                                                                       DateFormat.LONG, locale);
                        String jobName = taskTitle + " - " + df.format(Long.valueOf((new Date()).getTime()));
                        
                        // Using the local MEP as the target
                        List<IManageableElement> meList = new ArrayList<IManageableElement>();                        
                        meList.add(me);
                        
                        // Use the default profile initially
                        List<Property> propList = new ArrayList<Property>();
                        // The startup job runs with the profile ID default.All.
                        propList.add(new Property("INVENTORY_PROFILEID",
                                                  new String[]{"default.All"}, 20));
                        IJobService jobService = USMSSchedulerService.getInstance();
                        
                        // Check if the Job Service is valid
                        if (jobService == null) {
                            // We can't run without the Job Service
                            if (theLogger.isLoggable(Level.WARNING)) {
                                theLogger.log(Level.WARNING,
                                              "Job Service is null, cannot invoke the extended discovery task against the local system");
                            }    
                            
                            return;
                        } // end of if jobService == null.
   
                        // create the job using the given information.
                        long jobId = jobService.addJob(jobName, tasks, meList, 0,
                                                       MAX_ACTIVATIONS, MAX_DAYS,
                                                       new Date(), null, null, 0, 0, 0, 0, 0, 0,
                                                       null, propList, "", 0,
                                                       -1, -1L, "", locale);
                        
                        // execute the newly created job.
                        boolean executionSuccess = 
                                jobService.executeJob(jobService.getJob(jobId));
                        
                        if (!executionSuccess) {
                            if (theLogger.isLoggable(Level.WARNING)) {
                                theLogger.log(Level.WARNING,
                                              "Failed to executed extended discovery job for the local system, job ID: " +
                                                      jobId);
                            }
                        } else {
                            if (theLogger.isLoggable(Level.FINE)) {
                                theLogger.log(Level.FINE,
                                              "Successfully executed extended discovery job for the local system, job ID: " +
                                                      jobId);
                            }
                        }
                    } // end of else p == null
                } // end of else me == null         
            } catch (ResourceCollectionException e) {
                theLogger.log(Level.WARNING, "Unexpected exception caught in conditionallyInvokeInventory", e);
            } catch (MessageException e) {
                theLogger.log(Level.WARNING, "Unexpected exception caught in conditionallyInvokeInventory", e);
            }
        } // end of conditionallyInvokeInventory() method
    } // end ExtDiscoveryLocalServiceListener inner class

    // ITask ID used to run extended discovery tasks 
    private static final String EXT_INVENTORY_TASK_ID = "INVENTORY_TASK"; //$NON-NLS-1$

} // end of USMSExtendedDiscoveryService class
