package com.ibm.usmi.systems.endpoint;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.RelationshipFilter;
import com.ibm.sysmgmt.resource.collection.RelationshipFilterClause;
import com.ibm.sysmgmt.resource.collection.RelationshipInstance;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.sysmgmt.resource.metadata.ResourceMetaDataService;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ManagedThreadPoolExecutor;
import com.ibm.usmi.kernel.manageableendpoint.DefaultSAPManageableEndpoint;
import com.ibm.usmi.kernel.manageableendpoint.ISAPManageableEndpoint;
import com.ibm.usmi.kernel.plugin.USMSServiceTracker;
import com.ibm.usmi.services.discovery.DiscoveryProtocol;
import com.syrerio.twg.engine.TWGManagedObject;

import java.lang.ref.Reference;
import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright(
        "\n" +
        "\nLicensed Materials - Property of IBM\n" +
        "\n" +
        "(C) Copyright IBM Corp. 2008, 2012 All Rights Reserved.\n" +
        "\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "IBM Corp.\n" +
        "\n" +
        "\n"
)
public class SystemsManageableEndpoint
        extends TWGManagedObject
        implements ISAPManageableEndpoint {
    private static String CLASSNAME = SystemsManageableEndpoint.class.getName();

    protected static final Logger logger = Logger.getLogger("com.ibm.usmi.systems.endpoint");
    /**
     * Shared by all instances and keyed by getOrderedKey(). Every access must synchronize on the
     * map itself.
     */
    private static final Map<String, SystemsMEPOrderedThread> elementMap;

    /**
     * Cached copy of ResourceInstance object for computer system for OS.
     */
    private Reference<ResourceInstance> csResourceInstance;

    /**
     * Cached copy of ResourceReference object for computer system for OS.
     */
    private ResourceReference computerSystem;

    /**
     * Flag to track we have already logged OK message for runsOn after the OS
     * runsOn CS and CSResourceInstance associates
     */
    private boolean osRunsOnServerAdded;

    /**
     * Flag to track whether we already know if the computer is available
     */
    private boolean isCSAvailable;

    /**
     * May be null or empty; the recovery in removedOSrunsOnServer checks for both before use.
     */
    private static Set<String> LOCAL_IP_ADDRESSES;

    public static ResourceMetaDataService getRMDService() {
        return USMSServiceTracker.getInstance().getRMDService();
    }

    /**
     * After the superclass copy, the target's cached resource instance, addresses and SAP
     * references are discarded. The copy then reloads them instead of using data cached for the
     * source object.
     */
    @Override
    protected void copyTo(TWGManagedObject managedObject) {
        super.copyTo(managedObject);
        if (managedObject instanceof SystemsManageableEndpoint) {
            SystemsManageableEndpoint mep = (SystemsManageableEndpoint) managedObject;
	
            // discard all the cached data
            mep.resetResourceInstance();
            mep.invalidateCachedAddresses();
            mep.invalidateCachedSAPReferences();
        }
    }

    /**
     * Takes the same update write lock that the relationship handlers take, so fetching the
     * resource instance never overlaps a cache-invalidating update. It stays held until
     * postGetResourceInstance, so the two must always be called as a pair.
     */
    @Override
    protected void preGetResourceInstance() {
        ReadWriteLock updateLock = getUpdateLock();
        updateLock.writeLock().lock();
    }

    /**
     * Releases the write lock taken in preGetResourceInstance. Calling this without the matching
     * pre call unlocks a lock this code never took.
     */
    @Override
    protected void postGetResourceInstance() {
        ReadWriteLock updateLock = getUpdateLock();
        updateLock.writeLock().unlock();
    }

    /**
     * Handles new OS accessedVia RSAP relationships under the update write lock. When any RSAP is
     * accepted, the steps run in a fixed order: replaced RSAPs are matched and their credentials
     * installed, the management address is reselected preferring the new RSAPs' addresses, the MEP
     * state is updated, and TPM is told. Only after all of that are the relationships to the
     * replaced RSAPs given up, because the credential transfer still reads the old RSAPs.
     */
    public void addedOSaccessedViaRSAP(Collection<RelationshipInstance> relationships) {

        if (logger.isLoggable(Level.FINEST)) {
            logger.log(Level.FINEST, "Added OS accessedVia RSAP: {0}", relationships);
        }

        // Take out a write lock on the MEP object, we don't want updates to
        // it to be done concurrently since it invalidates caches etc.
        getUpdateLock().writeLock().lock();

        try {

            // Enumerate the accessedVia relationships and see if there are
            // any that we should pay attention to. By default only
            // non-proxy
            // relationships are primary. If this is a state proxy
            // accessedVia,
            // we will leave the changed state for further processing, but
            // not
            // attempt any immediate processing.
            Collection<RelationshipInstance> nonProxyRelationships = new HashSet<RelationshipInstance>();
            Collection<RelationshipInstance> proxyRelationships = new HashSet<RelationshipInstance>();
            Collection<RelationshipInstance> nonPrimaryRelationships = new HashSet<RelationshipInstance>();
            categorizeRelationships(relationships, nonProxyRelationships, proxyRelationships, nonPrimaryRelationships);
            // Recorded up front because proxy relationships never enter the RSAP checks below. It
            // only matters when no new RSAP is accepted; the other branch already calls
            // updateMEPStates.
            boolean addedStateProxy = !proxyRelationships.isEmpty();

            // We need to invalidate our cache of SAP references because we
            // know we've changed
            invalidateCachedSAPReferences();

            // Verify the added relationship target
            // RSAPs to see that they match this particular system (OS) if
            // they have UIDs. If we add elements that don't match this
            // system let the other system handle them

            // This is the UID of this CAS
            String mepUid = getUid();

            // Go through RSAPs in relationships and verify them
            Collection<ResourceInstance> newRsaps = new HashSet<ResourceInstance>();
            // Only non-proxy targets are examined. For each RSAP, a placeholder is skipped. It is
            // accepted when this MEP has no UID, when the RSAP has no UID, or when the UIDs match.
            // It is left alone when another MEP owns its UID. Otherwise it is only logged and
            // dropped.
            for (ResourceInstance rsap : getResourcesFromRefs(getTargetResourceRefs(nonProxyRelationships))) {

                // Placeholder RSAPs are skipped
                if (isPlaceholderRSAP(rsap)) {
                    continue;
                }

                // If we don't have a UID for this CAS, then believe that
                // all the RSAPs are OK.
                if (mepUid == null) {
                    newRsaps.add(rsap);
                    continue;
                }

                // Otherwise we need to know what the RSAP's UID is
                String rsapUid = getSAPOwnerUid(rsap);

                // If the RSAP doesn't have a UID, then we don't know
                // what system it applies to, and so believe that each of
                // the MEPs is an option.
                if (rsapUid == null) {
                    newRsaps.add(rsap);
                    continue;
                }

                // If the UID matches this CAS' UID, the RSAP is OK
                // however..
                if (mepUid.equals(rsapUid)) {
                    newRsaps.add(rsap);
                    continue;
                }

                // If we can find any CAS MEP attached to the RSAP with the
                // correctly matching UID, we know that we shouldn't
                // process
                // this RSAP for this MEP. That MEP should handle it.
                SystemsManageableEndpoint rsapOwner = getSAPOwner(rsap);

                // An RSAP owned by another MEP is neither accepted nor warned about; that MEP is
                // expected to process it from its own notification.
                if (rsapOwner != null) {

                    // RSAP matches another system or CAS. We can ignore
                    // this RSAP.
                    continue;
                }

                // If we get here, there don't seem to be any MEPs with the
                // matching
                // UID. Log it and go on.
                logger.log(Level.WARNING, "RSAP has UID that doesn't match any MEP: {0}", rsap);
            }

            // Only take action if there are new RSAPs
            if (!newRsaps.isEmpty()) {

                // Need to transfer credentials from replaced
                // RSAPs
                Map<ResourceInstance, ResourceInstance> newToOldSAPMap = findReplacedSAPs(newRsaps);

                // Now install the credentials from the old to the new
                installCredentialsForReplacedSAPs(newToOldSAPMap);

                // Get the IP addresses of the new RSAPs
                Collection<String> newIPAddrs = getIPAddressesFromRSAPs(newRsaps);

                // At this point, there is new access configured so
                // we will need to update the management address,
                // preferring the addresses of the new RSAPs.
                selectManagementIPProtocolEndpoint(false, newIPAddrs, null);

                // Now update the MEP state
                updateMEPStates();

                // Tell the TPM handler about the new RSAPs
                TPMHacksHelper.addedOSaccessedViaRSAPRelationships(this, newRsaps);

                // And now that any data from the replaced
                // RSAPs has been moved to their replacements, give up
                // the relationships to the replaced RSAPs
                giveUpRSAPRelationshipsForReplacedSAPS(newToOldSAPMap);
            }
            else if (addedStateProxy) {

                // New RSAPs were added through state proxies, so
                // re-evaluate the MEP state
                updateMEPStates();
            }

        }
        finally {
            // Released in finally so an exception in any step never leaves the write lock held.
            // The other handlers follow the same pattern.
            getUpdateLock().writeLock().unlock();
        }
    }

    public void removedOSaccessedViaRSAP(Collection<RelationshipInstance> relationships) {

        if (logger.isLoggable(Level.FINEST)) {
            logger.log(Level.FINEST, "Removed OS accessedVia RSAP: {0}", relationships);
        }

        // Take out a write lock on the MEP object, we don't want updates to
        // it to be done concurrently as it invalidates caches etc.
        getUpdateLock().writeLock().lock();

        try {

            // Stays false when every removed target is a placeholder RSAP, including when the
            // collection is empty. In that case only the SAP cache is invalidated, with no
            // reselection, state update or TPM notification.
            boolean reselect = false;
            // Filter out a placeholder RSAP
            for (ResourceInstance rsap : getResourcesFromRefs(getTargetResourceRefs(relationships))) {
                if (!isPlaceholderRSAP(rsap)) {
                    reselect = true;
                    break;
                }
            }

            // Invalidate our cache of SAP references
            invalidateCachedSAPReferences();

            // If this is is not just the removal of a placeholder RSAP
            if (reselect) {

                // If we have a non-placeholder RSAP, we can't assume that the
                // CAS endpoint will change, so we go ahead and call select.
                selectManagementIPProtocolEndpoint(false, null, null);

                // Now update the MEP state
                updateMEPStates();

                // Tell the TPM handler about the removed primary relationships
                Collection<RelationshipInstance> primaryRels = new HashSet<RelationshipInstance>();
                Collection<RelationshipInstance> ignoredRels = new HashSet<RelationshipInstance>();
                // The same set is passed as both the proxy and the non-primary bucket, so both
                // kinds are discarded together and only primary relationships reach the TPM
                // handler.
                categorizeRelationships(relationships, primaryRels, ignoredRels, ignoredRels);
                TPMHacksHelper.removedOSaccessedViaRSAPRelationships(this, primaryRels);
            }
        }
        finally {
            getUpdateLock().writeLock().unlock();
        }
    }

    /**
     * Applies no filtering at all: any change invalidates the SAP cache and recomputes the MEP
     * state from current data.
     */
    public void changedOSaccessedViaRSAP(Collection<List<RelationshipInstance>> relationships) {

        if (logger.isLoggable(Level.FINEST)) {
            logger.log(Level.FINEST, "Removed OS accessedVia RSAP: {0}", relationships);
        }

        // Take out a write lock on the MEP object, we don't want updates to
        // it to be done concurrently as it invalidates caches etc.
        getUpdateLock().writeLock().lock();

        try {

            // Now that any changes have taken place, we know that our
            // existing SAP cache is not up to date
            invalidateCachedSAPReferences();

            // The state of the RSAP might have changed, so update the
            // MEP state based on current data
            updateMEPStates();

        }
        finally {
            getUpdateLock().writeLock().unlock();
        }
    }

    public void addedOShostsRSAP(Collection<RelationshipInstance> relationships) {

        if (logger.isLoggable(Level.FINEST)) {
            logger.log(Level.FINEST, "Added OS hosts RSAP: {0}", relationships);
        }

        // Take out a write lock on the MEP object, we don't want updates to
        // it to be done concurrently as it invalidates caches etc.
        getUpdateLock().writeLock().lock();

        try {

            // Verify the added relationship target
            // RSAPs to see that they match this particular system
            // (OS) if
            // they have UIDs. If we add elements that don't match this
            // system let the other system handle them

            // Get all of the RSAPs referred to by the relationships
            Collection<ResourceReference> rsapRefs = getTargetResourceRefs(relationships);
            Collection<ResourceInstance> rsaps = getResourcesFromRefs(rsapRefs);

            // This is the UID of this CAS
            String mepUid = getUid();

            // Go through RSAPs in relationships and verify them
            Collection<ResourceReference> keptRsaps = new HashSet<ResourceReference>();
            for (ResourceInstance rsap : rsaps) {

                // If the RSAP doesn't have a UID, then we don't know
                // what system it applies to, and so believe that it
                // applies to
                // us.
                String rsapUid = getSAPOwnerUid(rsap);
                // Unlike the accessedVia handler, placeholder RSAPs are not skipped here. When
                // this MEP has no UID, only RSAPs without a UID are kept, and every RSAP carrying
                // a UID is dropped.
                if (rsapUid == null) {
                    keptRsaps.add(rsap.getResourceReference());
                    continue;
                }

                // If the UID matches this CAS' UID, the RSAP is OK,
                // otherwise we don't want it.
                if ((mepUid != null) && (mepUid.equals(rsapUid))) {
                    keptRsaps.add(rsap.getResourceReference());
                    continue;
                }

                // An RSAP whose UID differs from this MEP's is not handed to any other MEP. It
                // only produces this warning, and its relationships are filtered out below.
                logger.log(Level.WARNING, "**** NOT YET IMPLEMENTED: transfer RSAP to another MEP");
            }

            // Filter relationships using ref filter
            Collection<RelationshipInstance> keptRels = new ArrayList<RelationshipInstance>(
                    relationships.size());
            for (RelationshipInstance rel : relationships) {
                ResourceReference rsapRef = rel.getTargetReference();
                // A relationship survives only if its target is one of the kept RSAP references,
                // so relationships with a null target are always dropped. The test relies on a
                // relationship's target reference being equal to the reference taken from the RSAP
                // instance.
                if ((rsapRef != null) && (keptRsaps.contains(rsapRef))) {
                    keptRels.add(rel);
                }
            }

            // Pass only the relationships for interesting endpoints to the
            // TPM handler
            TPMHacksHelper.addedOShostsRSAPRelationships(this, keptRels);

        }
        finally {
            getUpdateLock().writeLock().unlock();
        }
    }

    /**
     * Only the new instances are used to find and notify MEPs; oldResources is not read. An empty
     * newResources array notifies no MEP.
     */
    public static void changedRSAPs(ResourceInstance[] oldResources, ResourceInstance[] newResources) {

        Collection<ResourceInstance> changedRSAPs = Arrays.asList(newResources);

        if (logger.isLoggable(Level.FINEST)) {
            for (ResourceInstance sap : newResources) {
                logger.log(Level.FINEST, "RSAP changed: {0}", sap);
            }
        }

        for (SystemsManageableEndpoint mep : interestedMEPsForRSAPStateChanges(changedRSAPs)) {
            mep.changedSAPs(changedRSAPs);
        }
    }

    /**
     * Called whenever the computer system resource instance is changed. This
     * finds the MEPs that might care about this event, and then calls the
     * non-static version of this method for them, so that they can take
     * action for their own MEP if they are impacted.
     * 
     * @param oldResources
     *            is the complete, old resource instances that are now changed
     * @param newResources
     *            is the complete, new resource instances that have the changed
     *            properties.
     */
    public static void changedCSResourceInstances(ResourceInstance[] oldResources, ResourceInstance[] newResources) {

        if (logger.isLoggable(Level.FINEST)) {
            for (ResourceInstance ri : newResources) {
                logger.logp(Level.FINEST, CLASSNAME, "changedResourceInstances", "Resource instance changed: "
                        + ri.getResourceName());
            }
        }

        // Find interested MEPs for the change
        Collection<ResourceInstance> changedCSResources = Arrays.asList(newResources);
        Collection<SystemsManageableEndpoint> systemMeps = interestedMEPsForCSRIChanges(changedCSResources);

        // Pass the notification separately to each interested MEP
        for (SystemsManageableEndpoint mep : systemMeps) {
            // Each MEP receives the old instances, while the MEP search above used the new ones.
            mep.changedCSResourceInstances(oldResources);
        }
    }

    /**
     * Find the MEPs whose OS is accessedVia any of the given RSAPs.
     */
    public static Collection<SystemsManageableEndpoint> interestedMEPsForRSAPStateChanges(
                                                                                         Collection<ResourceInstance> rsaps) {
        // Returns the immutable empty set, so callers must not add to the result. The same rule
        // holds for the other interestedMEPs methods.
        if (rsaps.isEmpty()) {
            return Collections.emptySet();
        }

        if (logger.isLoggable(Level.FINEST)) {
            logger.log(Level.FINEST, "Looking for MEPs that are interested in changes for a set of RSAPs");
        }

        // Create a filter using discrete, ORed components for
        // the id of every RSAP
        ResourceFilter rsapFilter = new ResourceFilter("RemoteServiceAccessPoint");
        for (ResourceInstance rsap : rsaps) {
            rsapFilter.addResourceId(rsap.getResourceId());
        }

        // Relationships on the RSAP endpoint
        RelationshipFilter accessedViaFilter = new RelationshipFilter("accessedVia");
        accessedViaFilter.setTargetResourceFilter(rsapFilter);
        RelationshipFilterClause rfc = new RelationshipFilterClause(RelationshipFilterClause.UNION);
        rfc.addRelationshipFilter(accessedViaFilter);

        // Criteria to find the OS resource
        ResourceFilter osFilter = new ResourceFilter("OperatingSystem");
        osFilter.addRelationshipFilterClause(rfc);
        ResourceListCriteria rLC = new ResourceListCriteria();
        rLC.addResourceFilter(osFilter);

        // Refs for all the OS resources found
        ResourceReference[] osRefs = null;
        // On either exception osRefs stays null and the method returns an empty set. A lookup
        // failure therefore looks to callers like "no interested MEPs".
        try {
            osRefs = USMSServiceTracker.getInstance().getResourceCachingService().getResourceReferences(rLC);
        }
        catch (ResourceCachingException e) {
            logger.log(Level.WARNING, "Exception while trying to find OSes related to RSAPs");
            if (logger.isLoggable(Level.FINE)) {
                logger.log(Level.FINE, "Exception: ", e);
            }
        }
        catch (NullPointerException e) {
            // The service tracker instance may not be usable on this thread
            logger.log(Level.FINEST,"Exception getting the USMSServiceTracker instance: ",e);
        }

        // MEPs for all the OSes
        Collection<SystemsManageableEndpoint> meps = new HashSet<SystemsManageableEndpoint>();
        if (osRefs != null) {
            for (ResourceReference osRef : osRefs) {
                SystemsManageableEndpoint mep = getSystemsMEPbyGUID(osRef.getResourceId());

                if (mep != null) {
                    meps.add(mep);
                }
            }
        }

        if (logger.isLoggable(Level.FINER)) {
            logger.log(Level.FINER, "Found {0} MEPs that want to be notified about changes to some RSAPs", meps.size());
        }

        return meps;
    }

    /**
     * Find the MEPs that have specific UIDs, matched against the SystemGuid
     * property of the OS resources.
     */
    public static Collection<SystemsManageableEndpoint> interestedMEPsForRSAPUidChanges(Collection<String> uids) {
        if (uids.isEmpty()) {
            return Collections.emptySet();
        }

        if (logger.isLoggable(Level.FINEST)) {
            logger.log(Level.FINEST, "Looking for MEPs that have specific UIDs: {0}", uids);
        }

        // Filter using the SystemGuid property
        ResourceFilter osFilter = new ResourceFilter("OperatingSystem");
        // Each UID adds one property sub-filter. For a UID of ab12 the expression is SystemGuid =
        // 'ab12'. The UID is inserted as given, with no quoting of its contents.
        for (String uid : uids) {

            // Build the property filter
            StringBuilder filterString = new StringBuilder();
            filterString.append("SystemGuid");
            filterString.append(" = '");
            filterString.append(uid);
            filterString.append("'");

            osFilter.addResourceFilter(new ResourceFilter(null, null, filterString.toString()));
        }
        ResourceListCriteria rLC = new ResourceListCriteria();
        rLC.addResourceFilter(osFilter);

        // Refs for all the OS resources found
        ResourceReference[] osRefs = null;
        try {
            osRefs = USMSServiceTracker.getInstance().getResourceCachingService().getResourceReferences(rLC);
        }
        catch (ResourceCachingException e) {
            logger.log(Level.WARNING, "Exception while trying to find OSes with specific UIDs");
            if (logger.isLoggable(Level.FINE)) {
                logger.log(Level.FINE, "Exception: ", e);
            }
        }
        catch (NullPointerException e) {
            // The service tracker instance may not be usable on this thread
            logger.log(Level.FINEST,"Exception getting the USMSServiceTracker instance ",e);
        }

        // MEPs for all the OSes
        Collection<SystemsManageableEndpoint> meps = new HashSet<SystemsManageableEndpoint>();
        if (osRefs != null) {
            for (ResourceReference osRef : osRefs) {
                SystemsManageableEndpoint mep = getSystemsMEPbyGUID(osRef.getResourceId());

                if (mep != null) {
                    meps.add(mep);
                }
            }
        }

        if (logger.isLoggable(Level.FINER)) {
            logger.log(Level.FINER, "Found {0} MEPs with UIDs", meps.size());
        }

        return meps;
    }

    /**
     * Finds the OS MEPs that run on any of the given computer system
     * resources, i.e. the MEPs whose runsOn ComputerSystem relationship may
     * be affected by the newly added/modified CS resources.
     * 
     * @param csResources
     *            Collection of newly added/modified computer system resource
     *            instances from which interested meps are found
     * @return Collection of interested meps corresponding to the newly
     *         added/modified csResources
     */
    public static Collection<SystemsManageableEndpoint> interestedMEPsForCSRIChanges(
                                                                                    Collection<ResourceInstance> csResources) {
        if (csResources.isEmpty()) {

            return Collections.<SystemsManageableEndpoint> emptySet();
        }

        logger.logp(Level.FINEST, CLASSNAME, "interestedMEPsForRIChanges", "Looking for ComputerSystem MEPs");

        // Create a filter using discrete, ORed component for the id of every CS
        ResourceFilter csFilter = new ResourceFilter("ComputerSystem");
        for (ResourceInstance csResource : csResources) {
            csFilter.addResourceId(csResource.getResourceId());
        }

        // Relationships on the CS endpoint i.e runsOn
        RelationshipFilter runsOnFilter = new RelationshipFilter("runsOn");
        runsOnFilter.setTargetResourceFilter(csFilter);

        // Construct relationship filter clause for RunsOn relationship
        RelationshipFilterClause rfc = new RelationshipFilterClause(RelationshipFilterClause.UNION);
        rfc.addRelationshipFilter(runsOnFilter);

        // Criteria to find the OS resource
        ResourceFilter osFilter = new ResourceFilter("OperatingSystem");
        osFilter.addRelationshipFilterClause(rfc);
        ResourceListCriteria rLC = new ResourceListCriteria();
        rLC.addResourceFilter(osFilter);

        // Refs for all the OS resource found
        ResourceReference[] osRefs = null;
        try {
            osRefs = USMSServiceTracker.getInstance().getResourceCachingService().getResourceReferences(rLC);
        }
        catch (ResourceCachingException e) {
            logger.logp(Level.WARNING, CLASSNAME, "interestedMEPsForRIChanges",
                        "Exception getting references to ComputerSystem resource types", e);
        }
        catch (NullPointerException e) {
            // The service tracker instance may not be usable on this thread
            logger.logp(Level.FINER, CLASSNAME, "interestedMEPsForRIChanges",
                    "Exception getting the USMSServiceTracker instance.");

        }

        // Interested OS MEPs related to newly added/modified CS ResourceInstances
        Collection<SystemsManageableEndpoint> meps = new HashSet<SystemsManageableEndpoint>();
        if (osRefs != null) {
            for (ResourceReference osRef : osRefs) {

                // Unlike the two methods above, this lookup uses the internal id together with the
                // resource id rather than the resource id alone.
                SystemsManageableEndpoint mep = getSystemsMEPbyOID(osRef.getInternalId(), osRef.getResourceId());

                if (mep != null) {
                    meps.add(mep);
                }
            }
        }

        logger.logp(Level.FINER, CLASSNAME, "interestedMEPsForRIChanges", "Found " + meps.size() + " ComputerSystem MEPs");

        return meps;
    }

    /**
     * Takes no lock and invalidates no cache. Removing an OS hosts RSAP relationship changes
     * nothing in this MEP.
     */
    public void removedOShostsRSAP(Collection<RelationshipInstance> relationships) {

        // Nothing is done when an "OS hosts RSAP" relationship is removed.
        if (logger.isLoggable(Level.FINEST)) {
            logger.log(Level.FINEST, "No implementation for OS hosts RSAP relationshipsRemoved, nothing to do");
        }
    }

    public void addedOShostsPE(Collection<RelationshipInstance> relationships) {

        if (logger.isLoggable(Level.FINEST)) {
            logger.log(Level.FINEST, "Added OS hosts PE: {0}", relationships);
        }

        // Take out a write lock on the MEP object, we don't want updates to
        // it to be done concurrently as it invalidates caches etc.
        getUpdateLock().writeLock().lock();

        // The address caches are cleared first so that the getIPAddresses call at the end
        // repopulates them with the new PEs included. MEP states are only updated when the
        // reselection reports that the management address changed.
        try {

            // Clear the address caches.
            invalidateCachedAddresses();

            // actually tell TPM that the endpoint has been added.
            TPMHacksHelper.addedOShostsPERelationships(this, relationships);

            // Filter the relationships by IP protocol endpoint.
            Collection<ResourceReference> pes = getIPProtocolEndpoints(getTargetResourceRefs(relationships));

            // If there are any PEs, recompute the mgmt address
            if (!pes.isEmpty()) {

                // Get the IP address(es)
                Collection<String> ipAddrs = getIPAddressesFromIPPEs(getResourcesFromRefs(pes));

                // Preferred IPs are the ones we just added, so selection
                // may take place.
                if (selectManagementIPProtocolEndpoint(false, ipAddrs, null)) {

                    // The management address changed, so update the
                    // MEP state
                    updateMEPStates();
                }
            }

            // This call makes sure the new IP addresses have been cached.
            // We don't really need the result here.
            getIPAddresses();

        }
        finally {
            getUpdateLock().writeLock().unlock();
        }

    }

    public void removedOShostsPE(Collection<RelationshipInstance> relationships) {

        if (logger.isLoggable(Level.FINEST)) {
            logger.log(Level.FINEST, "Removed OS hosts PE: {0}", relationships);
        }

        // Take out a write lock on the MEP object, we don't want updates to
        // it to be done concurrently as it invalidates caches etc.
        getUpdateLock().writeLock().lock();

        // The order is: reselect the management endpoint, give up the RSAPs tied to the removed
        // PEs, and then update the MEP state. Unlike the add case, the state is updated whenever
        // any IP PE was removed, whether or not the selection changed.
        try {

            // Clear the address caches.
            invalidateCachedAddresses();

            // actually tell TPM that the endpoint has been removed.
            TPMHacksHelper.removedOShostsPERelationships(relationships);

            // A removed PE probably affects access, so first the target PEs
            // need to be retrieved
            Collection<ResourceReference> pes = getIPProtocolEndpoints(getTargetResourceRefs(relationships));

            // If there are any PEs, recompute the mgmt address
            if (!pes.isEmpty()) {

                // Select the most appropriate PE, and there is no addition
                // to compete.
                selectManagementIPProtocolEndpoint(true, null, null);

                // If the PE corresponding to the RSAPs for this
                // agent have been removed, then it effectively means that the
                // RSAPs have been removed, so give up those RSAPs.
                giveUpRSAPsForIPPEs(pes);

                // At this point, there may not be any CAS access to the
                // server, so update the MEP state.
                updateMEPStates();
            }

            // Refresh the cache of IP addresses
            getIPAddresses();

        }
        finally {
            getUpdateLock().writeLock().unlock();
        }

    }

    /**
     * Unlike the other relationship handlers, this one runs without the update write lock.
     * Clearing osRunsOnServerAdded makes the next CS-dependent update run again for the new CS.
     */
    public void addedOSrunsOnServer(Collection<RelationshipInstance> relationships) {

        if (logger.isLoggable(Level.FINEST)) {
            logger.log(Level.FINEST, "Added OS runsOn Server: {0}", relationships);
        }

        // Now that this OS is related to an instance of CS, it should be
        // possible to make the updates that depend on the CS resource data.
        this.osRunsOnServerAdded = false;

        // This OS now has a CS, so assume it is available
        this.isCSAvailable = true;

        // Send the relationships to TPM
        TPMHacksHelper.addedOSrunsOnServerRelationship(this);
    }

    /**
     * Clears all cached computer system data so that a later runsOn relationship is processed from
     * scratch. It then tries to recover CAS access for a local OS.
     */
    public void removedOSrunsOnServer(Collection<RelationshipInstance> relationships) {

        logger.log(Level.WARNING, "Removed OS runsOn Server: {0}", relationships);

        // Reset our state, such that when a new OS runsOn CS relationship is
        // added, it can be processed and get added to the data
        this.osRunsOnServerAdded = false;

        // This OS no longer has a CS, so it is not available
        this.isCSAvailable = false;

        // Invalidate the CS data
        this.computerSystem = null;
        // An empty SoftReference is stored rather than null, so the field itself stays non-null.
        // Callers of get() then see null, just as if the cached instance had been collected.
        this.csResourceInstance = new SoftReference<ResourceInstance>(null);

        // Tell the TPM handler
        for (RelationshipInstance rel : relationships) {
            TPMHacksHelper.removedOSrunsOnServerRelationship(rel);
        }
        
        // Any failure during the recovery attempt is only logged. The state reset and the TPM
        // notifications above are never undone.
        try {
            //Check if the local OS currently has a CAS RSAP. If not, discover
            //it again by its management IP address.
            if (LOCAL_IP_ADDRESSES != null && !LOCAL_IP_ADDRESSES.isEmpty() && LOCAL_IP_ADDRESSES.size() > 0 ){
            	String currentMgmtAddr = getManagementIPAddress();
                
            	// Recovery runs only when LOCAL_IP_ADDRESSES is populated and the current
            	// management address is one of those addresses. A null management address skips
            	// it.
            	if ( currentMgmtAddr != null && LOCAL_IP_ADDRESSES.contains(currentMgmtAddr) ) {

            		//The management address is a local one; check for a RSAP with CAS access type
                    String accessType = "CAS";
                    if( !checkRSAPsForIP(currentMgmtAddr, accessType) ) {
                        //The CAS RSAP for the management address is
                        //not available so retry discovery
                        logger.log(Level.WARNING, "Local OS MEP lost CAS RSAP, retry discovery by IP address: {0}", currentMgmtAddr);
                        // The wait time is passed unchanged to the queued discovery element.
                        discover(currentMgmtAddr, 5000L );
                    }                
                }
            }
        } catch ( Exception e ) {
            logger.log(Level.WARNING, "Exception: ", e);
        }
     }
      
      /**
       * Returns false when either argument is null or no SAP for the address carries a matching
       * AccessType. The SAP cache is invalidated first so the current SAPs are read, not a stale
       * list.
       */
      private boolean checkRSAPsForIP(String ipAddress, String type) {
          
          boolean hasRSAP = false;
          if( ipAddress != null && type != null ) {
              if (logger.isLoggable(Level.FINEST)) {
                  logger.log(Level.FINEST, "Try to get RSAP with the IPAddress : {0} and AccessType: {1}", new Object[]{ipAddress, type});
              }
              invalidateCachedSAPReferences();
              Collection<ResourceInstance> rsaps = DefaultSAPManageableEndpoint.getServiceAccessPointsForIP(ipAddress, getServiceAccessPoints(), false);
              if ( rsaps != null ) {
                  // Look for any RSAP for the address whose AccessType
                  // contains the requested type
                  for (ResourceInstance rsap : rsaps) {
                      Property accessType = rsap.getProperty("AccessType");
                      
                      // The match is a substring test, so any AccessType value that merely
                      // contains the type text also counts.
                      if ( accessType != null && accessType.getValue().contains(type) ) {
                          if (logger.isLoggable(Level.FINEST)) {
                              logger.log(Level.FINEST, "Get RSAP return: {0}", rsap);
                          }
                          hasRSAP = true;
                          break;
                      }
                  }
              }
          }          
          return hasRSAP;
      }
      

      /**
       * Queues a discovery of one address for OperatingSystem resources, using only the CAS
       * discovery protocols.
       */
      private void discover(String ipAddress, long waitTime) {
          logger.entering(CLASSNAME, "discover");
          logger.log(Level.WARNING, "Discovering the system: "+ipAddress);
          String key = getOrderedKey();
          String[] addressRange = { ipAddress };
          String[] resourceTypes = { "OperatingSystem" };
          String[] componentTypes = { "com.ibm.usmi.systems.discovery.richagent" };
          //For this discovery, we will try to discover only CAS accessible systems.
          DiscoveryProtocol[] protocols = getCASDiscoveryProtocols(); 
          
          Runnable element = new DiscoveryQueueElement(getName(), resourceTypes, componentTypes, addressRange, protocols,
                  waitTime);

          // The map lookup, insert and queueing all happen under the map's monitor, so two callers
          // with the same key cannot both create and start a thread.
          synchronized (elementMap) {
              SystemsMEPOrderedThread request = elementMap.get(key);
              // The first request for a key creates the ordered thread and starts it in the pool.
              // Later requests for the same key are appended to that thread, so they run after the
              // earlier ones instead of concurrently.
              if (request == null) {
                  if (logger.isLoggable(Level.FINEST)) {
                      logger.log(Level.FINEST, "SystemsManageableEndpoint.discovery.Creating request for {0}", key);
                  }
                  request = new SystemsMEPOrderedThread(key, element);
                  elementMap.put(key, request);

                  // Start the request in the thread pool
                  ManagedThreadPoolExecutor threadPool = getThreadPoolExecutor();
                  runInThreadPool(threadPool, request, "discovery_thread");
              }
              else {
                  if (logger.isLoggable(Level.FINEST)) {
                      logger.log(Level.FINEST, "SystemsManageableEndpoint.discovery.Queueing {0}", key);
                  }
                  request.addRequest(element);
              }
          }
          logger.exiting(CLASSNAME, "discover");
      }

}
