package com.ibm.usmi.systems.endpoint;

import com.ibm.director.ffdc.util.FfdcLogger;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.RelationshipFilter;
import com.ibm.sysmgmt.resource.collection.RelationshipInstance;
import com.ibm.sysmgmt.resource.collection.RelationshipListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceCollection;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.manageableendpoint.DefaultSAPManageableEndpoint;
import com.ibm.usmi.kernel.manageableendpoint.ISAPManageableEndpoint;
import com.syrerio.twg.engine.TWGManagedObject;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of Examplesoft\n\n(C) Copyright Examplesoft 2008, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExamplesoft.\n\n\n")
public class SystemsManageableEndpoint extends TWGManagedObject implements
        ISAPManageableEndpoint {

    protected static final Logger logger = Logger
            .getLogger("com.ibm.usmi.systems.endpoint");

    // for SAPs

    private Object sapLock = new Object();

    protected void removeDNSProtocolEndpoints(Collection<String> hostNames,
            ResourceCollection toUpdate) {
        // An empty set returns before any endpoints are fetched.
        if (hostNames.isEmpty())
            return;
        if (logger.isLoggable(Level.FINEST)) {
            logger.log(Level.FINEST,
                    "Removing DNSProtocolEndpoints: {1} from mep: {0}",
                    new Object[] { this, hostNames });
        }
        // Only endpoints whose HostName is in the given set are marked as deleted. Those without a
        // HostName property are left alone. Nothing is committed here; the caller commits
        // toUpdate.
        for (ResourceInstance dnsPE : getProtocolEndpoints("DNSProtocolEndpoint")) {
            Property hostNameProp = dnsPE.getProperty("HostName");
            if (hostNameProp != null) {
                String hostName = hostNameProp.getValue();
                if (hostNames.contains(hostName)) {
                    dnsPE.setExistence(false);
                    toUpdate.addResourceInstance(dnsPE.getResourceType(), dnsPE);
                }
            }
        }
    }

    /**
     * Finds OperatingSystem-to-RemoteServiceAccessPoint accessedVia relationships whose RSAP
     * IPAddress equals one of the given addresses. A cache failure is logged and yields an empty
     * collection.
     */
    protected Collection<RelationshipInstance> findOSaccessedViaRSAPsForAddresses(
            Collection<String> addresses) {
        RelationshipFilter relFilter = new RelationshipFilter("accessedVia");
        ResourceFilter osFilter = new ResourceFilter("OperatingSystem");
        relFilter.setSourceResourceFilter(osFilter);
        ResourceFilter rsapFilter = new ResourceFilter(
                "RemoteServiceAccessPoint");
        for (String addr : addresses) {
            StringBuilder criteria = new StringBuilder("IPAddress");
            criteria = criteria.append(" = '").append(addr).append("'");
            rsapFilter.addResourceFilter(new ResourceFilter(
                    "RemoteServiceAccessPoint", null, criteria.toString()));
        }
        relFilter.setTargetResourceFilter(rsapFilter);
        RelationshipListCriteria rlCriteria = new RelationshipListCriteria();
        rlCriteria.addRelationshipFilter(relFilter);
        Collection<RelationshipInstance> rsapRels = new ArrayList<RelationshipInstance>();
        ReadWriteLock updateLock = getUpdateLock();
        // The read lock is held only around the query. The finally block releases it even when the
        // query throws.
        updateLock.readLock().lock();
        try {
            RelationshipInstance[] oldRels = getRCSService().getRelationships(
                    rlCriteria);
            Collections.addAll(rsapRels, oldRels);
        } catch (ResourceCachingException e) {
            // Index 2 of the stack trace is the caller of this method. A fixed number is used when
            // that frame has no line information.
            int currentLineNumber = Thread.currentThread().getStackTrace()[2]
                    .getLineNumber();
            if (currentLineNumber <= 0) {
                currentLineNumber = 4685;
            }
            FfdcLogger.log(e, this, currentLineNumber,
                    new Object[] { getOperatingSystemResourceInstance() });
            logger.log(Level.WARNING,
                    "Exception while trying to find OS accessedVia RSAP relationships by IPAddress");
            if (logger.isLoggable(Level.FINE)) {
                logger.log(Level.FINE, "Exception:", e);
            }
        } finally {
            updateLock.readLock().unlock();
        }
        return rsapRels;
    }

    /**
     * Same as the IPAddress lookup, but the RSAPs are matched on AccessInfo.
     */
    protected Collection<RelationshipInstance> findOSaccessedViaRSAPsForAccessInfos(
            Collection<String> accessInfos) {
        RelationshipFilter relFilter = new RelationshipFilter("accessedVia");
        ResourceFilter osFilter = new ResourceFilter("OperatingSystem");
        relFilter.setSourceResourceFilter(osFilter);
        ResourceFilter rsapFilter = new ResourceFilter(
                "RemoteServiceAccessPoint");
        for (String accessInfo : accessInfos) {
            StringBuilder criteria = new StringBuilder("AccessInfo");
            criteria = criteria.append(" = '").append(accessInfo).append("'");
            rsapFilter.addResourceFilter(new ResourceFilter(
                    "RemoteServiceAccessPoint", null, criteria.toString()));
        }
        relFilter.setTargetResourceFilter(rsapFilter);
        RelationshipListCriteria rlCriteria = new RelationshipListCriteria();
        rlCriteria.addRelationshipFilter(relFilter);
        Collection<RelationshipInstance> rsapRels = new ArrayList<RelationshipInstance>();
        ReadWriteLock updateLock = getUpdateLock();
        updateLock.readLock().lock();
        try {
            RelationshipInstance[] oldRels = getRCSService().getRelationships(
                    rlCriteria);
            Collections.addAll(rsapRels, oldRels);
        } catch (ResourceCachingException e) {
            int currentLineNumber = Thread.currentThread().getStackTrace()[2]
                    .getLineNumber();
            if (currentLineNumber <= 0) {
                currentLineNumber = 4728;
            }
            FfdcLogger.log(e, this, currentLineNumber,
                    new Object[] { getOperatingSystemResourceInstance() });
            logger.log(Level.WARNING,
                    "Exception while trying to find OS accessedVia RSAP relationships by AccessInfo");
            if (logger.isLoggable(Level.FINE)) {
                logger.log(Level.FINE, "Exception:", e);
            }
        } finally {
            updateLock.readLock().unlock();
        }
        return rsapRels;
    }

    protected Collection<RelationshipInstance> findOSaccessedViaRSAPs(
            Collection<ResourceInstance> rsaps) {
        ResourceReference osRef = getOperatingSystemReference();
        // Returns an empty set without querying when there is no OS reference or no RSAPs are
        // given.
        if (osRef == null || rsaps.isEmpty())
            return Collections.emptySet();
        return findRefaccessedViaRSAPs(osRef, rsaps);
    }

    /**
     * Wraps the unlocked query in the update read lock. Only the non-proxy relationships from
     * categorizeRelationships are returned; the proxy and non-primary groups are discarded.
     */
    protected Collection<RelationshipInstance> findRefaccessedViaRSAPs(
            ResourceReference sourceRef, Collection<ResourceInstance> rsaps) {
        ReadWriteLock updateLock = getUpdateLock();
        updateLock.readLock().lock();
        try {
            Collection<RelationshipInstance> rels = unlockedFindRefaccessedViaRSAPs(
                    getResourceReference(), rsaps);
            Collection<RelationshipInstance> nonProxy = new HashSet<RelationshipInstance>();
            Collection<RelationshipInstance> proxy = new HashSet<RelationshipInstance>();
            Collection<RelationshipInstance> nonPrimary = new HashSet<RelationshipInstance>();
            categorizeRelationships(rels, nonProxy, proxy, nonPrimary);
            return nonProxy;
        } finally {
            updateLock.readLock().unlock();
        }
    }

    /**
     * The caller is expected to hold the update lock, because this method takes none. A null
     * sourceRef or null rsaps adds no resource ids to that side of the filter. A cache failure is
     * logged and an empty collection is returned.
     */
    protected Collection<RelationshipInstance> unlockedFindRefaccessedViaRSAPs(
            ResourceReference sourceRef, Collection<ResourceInstance> rsaps) {
        RelationshipFilter relFilter = new RelationshipFilter("accessedVia");
        ResourceFilter resFilter = new ResourceFilter("System");
        if (sourceRef != null)
            resFilter.addResourceId(sourceRef.getResourceId());
        relFilter.setSourceResourceFilter(resFilter);
        ResourceFilter rsapFilter = new ResourceFilter(
                "RemoteServiceAccessPoint");
        if (rsaps != null)
            for (ResourceInstance rsap : rsaps)
                rsapFilter.addResourceId(rsap.getResourceId());
        relFilter.setTargetResourceFilter(rsapFilter);
        RelationshipListCriteria rlCriteria = new RelationshipListCriteria();
        rlCriteria.addRelationshipFilter(relFilter);
        Collection<RelationshipInstance> rsapRels = new ArrayList<RelationshipInstance>();
        try {
            RelationshipInstance[] oldRels = getRCSService().getRelationships(
                    rlCriteria);
            Collections.addAll(rsapRels, oldRels);
        } catch (ResourceCachingException e) {
            int currentLineNumber = Thread.currentThread().getStackTrace()[2]
                    .getLineNumber();
            if (currentLineNumber <= 0) {
                currentLineNumber = 4802;
            }
            FfdcLogger.log(e, this, currentLineNumber,
                    new Object[] { getOperatingSystemResourceInstance() });
            logger.log(Level.WARNING,
                    "Exception while trying to find OS accessedVia RSAP relationships");
            if (logger.isLoggable(Level.FINE)) {
                logger.log(Level.FINE, "Exception:", e);
            }
        }
        return rsapRels;
    }

    protected Collection<ResourceReference> getTargetResourceRefs(
            Collection<RelationshipInstance> relationships) {
        // A set, so duplicate targets collapse. Relationships without a target are skipped.
        Collection<ResourceReference> refs = new HashSet<ResourceReference>();
        for (RelationshipInstance rel : relationships) {
            ResourceReference ref = rel.getTargetReference();
            if (ref != null)
                refs.add(ref);
        }
        return refs;
    }

    protected void giveUpRSAPsForIPPEs(Collection<ResourceReference> ippeRefs) {
        // from current IP addresses
        Collection<String> addrs = getIPAddresses();
        if (logger.isLoggable(Level.FINE)) {
            logger.log(
                    Level.FINE,
                    "MEP {0} is being asked to give up RSAPs based on existing IP addresses: {1}",
                    new Object[] { this, addrs });
        }
        Collection<ResourceInstance> rsapsToGiveUp = new HashSet<ResourceInstance>();
        Collection<ResourceInstance> rsapsCopyFrom = new HashSet<ResourceInstance>();
        Collection<ResourceInstance> rsapsCopyTo = new HashSet<ResourceInstance>();
        // sapLock guards only the selection of RSAPs. Credential installation and the cache update
        // run after the lock is released.
        synchronized (sapLock) {
            Collection<ResourceInstance> rsaps = getAllServiceAccessPoints();
            String mgmtIPAddress = getManagementIPAddress();
            Collection<ResourceInstance> mgmtRSAPs = DefaultSAPManageableEndpoint
                    .getServiceAccessPointsForIP(mgmtIPAddress, rsaps, false);
            if (logger.isLoggable(Level.FINE)) {
                logger.log(Level.FINE,
                        "Before give rsaps, currect management RSAPs are {0}",
                        new Object[] { mgmtRSAPs });
            }

            for (ResourceInstance rsap : rsaps) {
                String addr = getIPAddressFromRSAP(rsap);
                // RSAPs whose address is still current are kept. So are placeholder-address RSAPs.
                if (!addrs.contains(addr) && !isPlaceholderAddress(addr)) {
                    rsapsToGiveUp.add(rsap);
                    Property accessStateProp = rsap.getProperty("AccessState");
                    // Credentials are carried over only from an Unlocked RSAP being given up to
                    // the first matching management RSAP, and only when that RSAP is Locked.
                    if (accessStateProp != null
                            && "Unlocked".equals(accessStateProp.getValueObject())) {
                        ResourceInstance mgmtRSAP = findBestMatchingRSAP(rsap,
                                mgmtRSAPs);
                        if (mgmtRSAP != null) {
                            accessStateProp = mgmtRSAP
                                    .getProperty("AccessState");
                            if (accessStateProp != null
                                    && "Locked".equals(accessStateProp
                                            .getValueObject())) {
                                if (logger.isLoggable(Level.FINE)) {
                                    logger.log(
                                            Level.FINE,
                                            "found matched RSAP pairs, rsap to give up: {0}, mgmtRSAP to copy: {1}",
                                            new Object[] { rsap, mgmtRSAP });
                                }
                                // the RSAP going to be given up is Unlocked
                                // and its matching management RSAP is Locked,
                                // so its credentials are copied to the
                                // management RSAP
                                rsapsCopyFrom.add(rsap);
                                rsapsCopyTo.add(mgmtRSAP);
                            }
                        }
                    }
                }
            }
        }
        // Both sets are filled together, so either being empty means there is nothing to copy.
        if (rsapsCopyFrom.isEmpty() || rsapsCopyTo.isEmpty()) {
            if (logger.isLoggable(Level.FINE)) {
                logger.log(Level.FINE,
                        "Do not need to install credentials from RSAPs going to be gave up");
            }
        } else {
            if (logger.isLoggable(Level.FINE)) {
                logger.log(
                        Level.FINE,
                        "try to install credentials to mgmt RSAPs {0} from RSAPs going to be gave up {1}",
                        new Object[] { rsapsCopyTo, rsapsCopyFrom });
            }
            // This must run before removeRSAPSystemStuff, which removes the credentials of the
            // RSAPs being given up.
            installCredentials(rsapsCopyFrom, rsapsCopyTo);
        }
        if (logger.isLoggable(Level.FINER)) {
            logger.log(Level.FINER, "Going to give up RSAPs: {0}", rsapsToGiveUp);
        }
        if (rsapsToGiveUp.isEmpty())
            return;
        ResourceCollection updates = new ResourceCollection();
        // Recursive delete applies to the relationship deletions queued just below.
        updates.setRecursiveDelete(true);
        giveUpRSAPRelationships(rsapsToGiveUp, updates);
        // This commits its own update for the unstamped RSAPs before the relationship deletions
        // are committed.
        removeRSAPSystemStuff(rsapsToGiveUp);
        try {
            updateResourceCollection(updates);
        } catch (ResourceCachingException e) {
            int currentLineNumber = Thread.currentThread().getStackTrace()[2]
                    .getLineNumber();
            if (currentLineNumber <= 0) {
                currentLineNumber = 4912;
            }
            FfdcLogger.log(e, this, currentLineNumber,
                    new Object[] { getOperatingSystemResourceInstance() });
            logger.log(
                    Level.WARNING,
                    "Exception while trying to delete accessedVia relationships for ipAddresses: {0}",
                    addrs);
            if (logger.isLoggable(Level.FINE)) {
                logger.log(Level.FINE, "Exception:", e);
            }
        }

    }

    protected void giveUpRSAPs(Collection<ResourceInstance> rsaps,
            ResourceCollection updates) {
        if (logger.isLoggable(Level.FINER)) {
            logger.log(Level.FINER, "Going to give up RSAPs: {0}", rsaps);
        }
        // Relationship deletions are only queued into updates. The placeholder RSAPs, however, are
        // created and committed right away by createPlaceholderRSAPs, before the caller commits
        // updates.
        giveUpRSAPRelationships(rsaps, updates);
        createPlaceholderRSAPs(rsaps);
    }

    protected void giveUpRSAPRelationships(Collection<ResourceInstance> rsaps,
            ResourceCollection updates) {
        if (logger.isLoggable(Level.FINER)) {
            logger.log(Level.FINER, "Going to give up RSAP relationships: {0}",
                    rsaps);
        }
        for (RelationshipInstance accessedVia : findOSaccessedViaRSAPs(rsaps)) {
            accessedVia.setExistence(false);
            updates.addRelationshipInstance(accessedVia.getRelationshipType(),
                    accessedVia);
        }
    }

    protected void giveUpRSAPRelationshipsForReplacedSAPS(
            Map<ResourceInstance, ResourceInstance> newToOldSAPMap) {
        // A null or empty map means no SAP was replaced, so nothing is changed.
        if (newToOldSAPMap == null || newToOldSAPMap.isEmpty()) {
            return;
        }
        Collection<ResourceInstance> oldSAPs = newToOldSAPMap.values();
        if (oldSAPs == null || oldSAPs.isEmpty()) {
            return;
        }
        if (logger.isLoggable(Level.FINER)) {
            logger.log(Level.FINER,
                    "Going to give up RSAP relationships due to port has been changed: {0}",
                    oldSAPs);
        }
        ResourceCollection updates = new ResourceCollection();
        updates.setRecursiveDelete(true);
        // Credentials are removed before the old SAPs are marked as deleted and committed.
        removeCredentials(oldSAPs);
        for (ResourceInstance oldSAP : oldSAPs) {
            oldSAP.setExistence(false);
            updates.addResourceInstance(oldSAP.getResourceType(), oldSAP);
        }

        try {
            updateResourceCollection(updates);
        } catch (ResourceCachingException e) {
            int currentLineNumber = Thread.currentThread().getStackTrace()[2]
                    .getLineNumber();
            if (currentLineNumber <= 0) {
                currentLineNumber = 4975;
            }
            FfdcLogger.log(e, this, currentLineNumber,
                    new Object[] { getOperatingSystemResourceInstance() });
            logger.log(
                    Level.WARNING,
                    "Exception while trying to give up OSAccessedViaRSAP relationships for port changed SAPs: {0}",
                    oldSAPs);
            if (logger.isLoggable(Level.FINE)) {
                logger.log(Level.FINE, "Exception:", e);
            }
        }
    }

    protected void removeRSAPSystemStuff(Collection<ResourceInstance> rsaps) {
        ResourceCollection updates = new ResourceCollection();
        // Each RSAP is unstamped and written back in a single update.
        for (ResourceInstance rsap : rsaps) {
            unstampSAP(rsap);
            updates.addResourceInstance(rsap.getResourceType(), rsap);
        }
        try {
            updateResourceCollection(updates);
        } catch (ResourceCachingException e) {
            // A failed update is only logged. Credentials are still removed afterwards.
            logger.log(Level.WARNING,
                    "Exception while trying to remove UIDs from RSAPS: ", e);
        }
        removeCredentials(rsaps);
    }

    /**
     * Called on another endpoint by claimRSAPs. It returns the RSAPs given up; the set is empty
     * for null or empty accessInfos, and nothing is changed in that case.
     */
    protected Collection<ResourceInstance> giveUpRSAPsToAnotherMEP(
            Collection<String> accessInfos) {
        if (logger.isLoggable(Level.FINE)) {
            logger.log(Level.FINE,
                    "Going to give up RSAPs with AccessInfos {0} for MEP: {1}",
                    new Object[] { accessInfos, this });
        }
        Collection<ResourceInstance> rsapsToGiveUp = new HashSet<ResourceInstance>();
        if (accessInfos == null || accessInfos.isEmpty()) {
            return rsapsToGiveUp;
        }
        synchronized (sapLock) {
            // Selection by access info happens under sapLock. Giving up and committing happen
            // outside it.
            for (ResourceInstance rsap : getAllServiceAccessPoints()) {
                if (accessInfos.contains(getAccessInfoFromRSAP(rsap))) {
                    rsapsToGiveUp.add(rsap);
                }
            }
        }
        ResourceCollection updates = new ResourceCollection();
        updates.setRecursiveDelete(true);
        giveUpRSAPs(rsapsToGiveUp, updates);
        try {
            updateResourceCollection(updates);
        } catch (ResourceCachingException e) {
            // The returned set still lists every selected RSAP even when the commit fails.
            logger.log(Level.WARNING, "Exception while mep: {0} is giving up RSAPS",
                    this);
            if (logger.isLoggable(Level.FINE)) {
                logger.log(Level.FINE, "Exception: ", e);
            }
        }

        return rsapsToGiveUp;
    }

    /**
     * The RSAPs themselves are not attached here. This method only asks every other endpoint that
     * reaches an OS through RSAPs with the same access infos to release them, and returns
     * everything they released.
     */
    protected Collection<ResourceInstance> claimRSAPs(
            Collection<ResourceInstance> newRSAPs) {
        if (logger.isLoggable(Level.FINE)) {
            logger.log(Level.FINE, "MEP {0} is claiming RSAPs: {1}",
                    new Object[] { this, newRSAPs });
        }
        // Other MEPs whose accessedVia relationships use the same access
        // infos are asked to give those RSAPs up
        Collection<String> accessInfos = getAccessInfosFromRSAPs(newRSAPs);
        Collection<ResourceInstance> claimed = new HashSet<ResourceInstance>();

        // find OSs that have accessedVia RSAPs with the same access infos
        Map<ResourceReference, Collection<ResourceReference>> osRSAPMap = findOtherMEPsAccessedViaForAccessInfos(accessInfos);
        for (ResourceReference osRef : osRSAPMap.keySet()) {
            SystemsManageableEndpoint mep = getSystemsMEPbyGUID(osRef
                    .getResourceId());
            // Unknown endpoints and this endpoint itself are skipped, so an endpoint never gives
            // up RSAPs to itself.
            if (mep != null && mep != this) {
                claimed.addAll(mep.giveUpRSAPsToAnotherMEP(accessInfos));
            }
        }
        return claimed;
    }

    protected ResourceInstance findBestMatchingRSAP(ResourceInstance rsap,
            Collection<ResourceInstance> pickFrom) {
        // Returns the first match in iteration order, or null. For hash-based collections that
        // order is not defined.
        for (ResourceInstance existingRSAP : pickFrom) {
            if (rsapsMatch(existingRSAP, rsap))
                return existingRSAP;
        }
        return null;
    }

    /**
     * For each given RSAP with no equivalent left among this endpoint's other RSAPs, a copy at the
     * placeholder address is created and attached to the OS. The new RSAPs are returned.
     */
    protected Collection<ResourceInstance> createPlaceholderRSAPs(
            Collection<ResourceInstance> rsaps) {
        Map<String, Collection<ResourceInstance>> ipsToRSAPs = new HashMap<String, Collection<ResourceInstance>>();

        Collection<ResourceInstance> existingRSAPs = getServiceAccessPoints();
        // The input RSAPs are excluded so that an RSAP cannot count as its own match.
        existingRSAPs.removeAll(rsaps); // do not include the input set
        for (ResourceInstance rsap : rsaps) {
            // RSAPs without a match among the remaining ones are grouped by
            // address to get placeholder copies
            if (findBestMatchingRSAP(rsap, existingRSAPs) != null)
                continue;
            String ip = getIPAddressFromRSAP(rsap);
            // RSAPs without an IP address cannot be grouped. They are logged and get no
            // placeholder.
            if (ip == null) {
                logger.log(Level.WARNING,
                        "RSAP does not have an IP address: {0}", rsap);
                continue;
            }
            Collection<ResourceInstance> ipRSAPs = ipsToRSAPs.get(ip);
            if (ipRSAPs == null) {
                ipRSAPs = new HashSet<ResourceInstance>();
                ipsToRSAPs.put(ip, ipRSAPs);
            }
            ipRSAPs.add(rsap);
        }
        Map<ResourceInstance, ResourceInstance> placeholders = new HashMap<ResourceInstance, ResourceInstance>();
        String placeholderAddr = getPlaceholderAddress();
        for (String ip : ipsToRSAPs.keySet()) {
            // copyRSAPs is called once per address group. Its map entries feed both the new RSAP
            // set (keys) and copyCredentials.
            placeholders.putAll(copyRSAPs(placeholderAddr, ipsToRSAPs.get(ip)));
        }
        Collection<ResourceInstance> newRSAPs = new HashSet<ResourceInstance>(
                placeholders.keySet());
        if (!newRSAPs.isEmpty()) {
            ResourceInstance os = getOperatingSystemResourceInstance();
            ResourceReference osRef = os.getResourceReference();
            ResourceCollection updates = new ResourceCollection();
            // The OS instance is included so that the hosts and accessedVia relationships below
            // have their source in the same update.
            updates.addResourceInstance(os.getResourceType(), os);
            for (ResourceInstance rsap : newRSAPs) {
                updates.addResourceInstance(rsap.getResourceType(), rsap);
                RelationshipInstance hosts = new RelationshipInstance(null,
                        "hosts");
                hosts.setSourceReference(osRef);
                hosts.setTargetReference(rsap);
                updates.addRelationshipInstance(hosts.getRelationshipType(),
                        hosts);
                RelationshipInstance accessedVia = createaccessedViaRelationship(
                        osRef, rsap.getResourceReference(), true);
                updates.addRelationshipInstance(
                        accessedVia.getRelationshipType(), accessedVia);
            }
            try {
                updateResourceCollection(updates);
                if (logger.isLoggable(Level.FINER)) {
                    logger.log(Level.FINER, "Created PLACEHOLDER RSAPs: {0}",
                            updates);
                }
            } catch (ResourceCachingException e) {
                // A failed commit is only logged. Credentials are still copied, and the new RSAPs
                // are still returned.
                logger.log(
                        Level.WARNING,
                        "Exception while trying to create placeholder RSAPs and their relationships: ",
                        e);
            }
        }
        // This runs even when no placeholders were made, in which case the entry set is empty.
        copyCredentials(placeholders.entrySet());
        return newRSAPs;
    }

}
