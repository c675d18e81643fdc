package com.ibm.usmi.systems.endpoint;

import com.ibm.director.ffdc.util.FfdcLogger;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.RelationshipInstance;
import com.ibm.sysmgmt.resource.collection.ResourceCollection;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.IpAddrUtil;
import com.ibm.sysmgmt.utils.PropertyHintList;
import com.ibm.usmi.kernel.manageableendpoint.DefaultSAPManageableEndpoint;
import com.ibm.usmi.kernel.manageableendpoint.ISAPManageableEndpoint;
import com.ibm.usmi.kernel.plugin.USMSServiceTracker;
import com.ibm.usmi.server.security.cts.services.CTSException;
import com.ibm.usmi.server.security.cts.services.IAuthRegistry;
import com.ibm.usmi.server.security.cts.services.ICTS;
import com.ibm.usmi.server.security.cts.services.ICredential;
import com.ibm.usmi.server.security.cts.services.IIdentity;
import com.ibm.usmi.server.security.cts.services.IMapping;
import com.syrerio.twg.engine.TWGManagedObject;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of Acme Systems\n\n(C) Copyright Acme Systems 2008, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Systems.\n\n\n")
public class SystemsManageableEndpoint extends TWGManagedObject implements
        ISAPManageableEndpoint
{
    protected static final Logger logger = Logger.getLogger("com.ibm.usmi.systems.endpoint");

    /** List of Property names that are always ignored when copying one RSAP to another */
    protected static Collection<String> IgnoreRSAPProps = null;

    // Cache of IP addresses found on the endpoint
    protected volatile Collection<String> ipAddresses;

    /**
     * Method to add new RSAP service access points to this MEP, they will
     * be stamped and placed in the proper resource collection 
     */
    protected void acceptRSAPs(Collection<ResourceInstance> rsaps) {
        // Get OS so we can add the relationship
        ResourceInstance os = this.getOperatingSystemResourceInstance();
        // return if we don't have an OS or new RSAPs
        if (os == null || rsaps.isEmpty())
            return;
        // A set, so RSAPs sharing an access info are re-stamped only once.
        Collection<String> accessInfos = new HashSet<String>();
        ResourceReference osRef = os.getResourceReference();
        if(logger.isLoggable(Level.FINEST))
            logger.log(Level.FINEST, "Adding RSAPs to mep: {0}", rsaps);
        // get the UID we will stamp the RSAPs with
        String mepUid = this.getUid();
        // Set up ResourceCollection so we can insert relationships
        ResourceCollection updates = new ResourceCollection();
        // The OS goes into the same collection as the RSAPs, so the update carries both ends of
        // every relationship added below.
        updates.addResourceInstance(os.getResourceType(), os);
        for(ResourceInstance rsap : rsaps) {
            if(logger.isLoggable(Level.FINEST))
                logger.log(Level.FINEST, "Clear UID for RSAP: {0}", rsap);
            // Clear the UID on the RSAP for now,
            // the correct UID is set after the updates are done
            stampSAP(rsap, null);
            // add the RSAP to the ResourceCollection
            updates.addResourceInstance(rsap.getResourceType(), rsap);
            accessInfos.add(getAccessInfoFromRSAP(rsap));
            // create the accessedVia relationship between the OS and the RSAP
            RelationshipInstance accessedVia = createaccessedViaRelationship(osRef, rsap.getResourceReference(), true);
            // and insert it
            updates.addRelationshipInstance(accessedVia.getRelationshipType(), accessedVia);
            // create a 'hosts' relationship between the OS and the RSAP
            RelationshipInstance hosts = new RelationshipInstance(null, "hosts");
            hosts.setSourceReference(osRef);
            hosts.setTargetReference(rsap);
            // and insert it
            updates.addRelationshipInstance(hosts.getRelationshipType(), hosts);
        }
        try {
            this.updateResourceCollection(updates);
        } catch (ResourceCachingException e) {
            // Frame 0 of the trace is getStackTrace itself and frame 1 is this method, so index 2
            // is the caller of acceptRSAPs. A non-positive line number means the frame carries no
            // line information, and the fixed value below is logged instead.
            int currentLineNumber = Thread.currentThread().getStackTrace()[2].getLineNumber();
            if(currentLineNumber <= 0) {
                currentLineNumber = 5734;
            }
            FfdcLogger.log(e, this, currentLineNumber, new Object[] {getOperatingSystemResourceInstance()});
            logger.log(Level.WARNING, "Exception while trying to install new RSAPs on MEP: {0}", this);
            if(logger.isLoggable(Level.FINE))
                logger.log(Level.FINE, "Exception:", e);
        }
        // Runs whether or not the update threw, so stale cached SAP references are never kept
        // after an attempted install.
        this.invalidateCachedSAPReferences();
        // Now that the updates are complete we will re-stamp the RSAPs.
        if(logger.isLoggable(Level.FINEST))
            logger.log(Level.FINEST, "Try to stamp UID ({0}) for RSAPs", mepUid);
        // Stamps by access info rather than by instance, because the instances had their UID
        // cleared above.
        stampSAPs(accessInfos, mepUid);
    }

    /**
     * Copy RSAPs from the old IP address to the new one
     * @param newAddress the new IP address for the RSAPs
     * @param oldRSAPs the RSAPs to copy
     * @return Map with a key/value pair for each old RSAP that got copied to the new <br>
     * key: the new RSAP<br>
     * value: the old RSAP object that was duplicated during the copy process
     */
    protected Map<ResourceInstance, ResourceInstance> copyRSAPs(String newAddress, Collection<ResourceInstance> oldRSAPs) {
        if(logger.isLoggable(Level.FINEST))
            logger.log(Level.FINEST, "copying RSAPs to {0} for rsaps: {1}", new Object[] {newAddress, oldRSAPs});
        // Keyed by the new RSAP, with the source RSAP as the value. copyCredentials(Set) relies on
        // this to read both access infos. RSAPs lacking an IP address, an AccessInfo or a
        // substitutable AccessInfo are left out.
        Map<ResourceInstance, ResourceInstance> newRSAPsToOld = new HashMap<ResourceInstance, ResourceInstance>(oldRSAPs.size());
        String uid = this.getUid();
        for(ResourceInstance rsap : oldRSAPs) {
            if(logger.isLoggable(Level.FINEST))
                logger.log(Level.FINEST, "copying RSAP: {0}", rsap);
            String oldAddress = SystemsManageableEndpoint.getIPAddressFromRSAP(rsap);
            // skip the RSAP if it does not have an IP address
            if(oldAddress == null) {
                logger.log(Level.WARNING, "RSAP without an IP address: {0}", rsap);
                continue;
            }
            String accessInfo = SystemsManageableEndpoint.getAccessInfoFromRSAP(rsap);
            if(accessInfo == null) {
                logger.log(Level.WARNING, "Internal error: RSAP does not have AccessInfo: {0}", rsap);
                continue;
            }
            /**
             * We can have RSAPs on different IP addresses but content in them are the same, so make sure
             * the AccessInfos are different as well
             */
            String newAccessInfo = this.substituteNewIPAddressForAccessInfo(accessInfo, oldAddress, newAddress);
            if(logger.isLoggable(Level.FINEST))
                logger.log(Level.FINEST, "Substitute originator accessInfo {0} with new accessInfo {1} from old ipaddress {2} to new ipaddress {3}!",
                        new Object[] {accessInfo, newAccessInfo, oldAddress, newAddress});
            if(newAccessInfo == null) {
                logger.log(Level.WARNING, "Internal error: Substitute originator accessInfo {0} with new accessInfo {1} from old ipaddress {2} to new ipaddress {3}!",
                        new Object[] {accessInfo, newAccessInfo, oldAddress, newAddress});
                continue;
            }
            // An access info that already resolves to SAPs on this MEP is not copied again, so
            // repeated calls for the same address add no duplicates.
            if(this.getServiceAccessPointsForAccessInfo(newAccessInfo) != null) {
                if(logger.isLoggable(Level.FINEST))
                    logger.log(Level.FINEST, "AN RSAP with AccessInfo {0} is already owned by the MEP", newAccessInfo);
                continue;
            }
            try {
                // Create the new RSAP object and fill in required values
                ResourceInstance copyTo = new ResourceInstance("", null,
                        rsap.getResourceType());
                // UID starting blank
                Property accessInfoProp = new Property("AccessInfo", newAccessInfo, 1);
                copyTo.setProperty(accessInfoProp);
                if(logger.isLoggable(Level.FINER))
                    logger.log(Level.FINER, "Copying RSAP {0} to {1}", new Object[] {rsap, copyTo});
                // copy over all the properties that do not involve the address
                for(Property prop : rsap.getProperties()) {
                    // Skip the properties we don't want to copy
                    if(IgnoreRSAPProps.contains(prop.getName().toUpperCase()))
                        continue;
                    // for any String properties update any occurrence of the existing IP address to the new one
                    if(prop.getType() == 1)
                        prop = new Property(prop.getName(), this.substituteNewIPAddress(prop.getValue(), oldAddress, newAddress), 1);
                    copyTo.setProperty(prop);
                }
                // finally need to copy over the access state
                Property accessStateProp = rsap.getProperty("AccessState");
                if(accessStateProp != null) {
                    // AccessState is set after the loop, so the original value replaces any
                    // IP-substituted String version from the loop.
                    copyTo.setProperty(accessStateProp);
                }
                // Stamp the copy with this MEP's UID
                this.stampSAP(copyTo, uid);
                newRSAPsToOld.put(copyTo, rsap);
            } catch(ResourceCollectionException e) {
                int currentLineNumber = Thread.currentThread().getStackTrace()[2].getLineNumber();
                if(currentLineNumber <= 0) {
                    currentLineNumber = 5819;
                }
                FfdcLogger.log(e, this, currentLineNumber, new Object[] {getOperatingSystemResourceInstance(), rsap});
                logger.log(Level.WARNING, "Exception while trying to copy an RSAP: {0}", rsap);
                if(logger.isLoggable(Level.FINE))
                    logger.log(Level.FINE, "Exception:", e);
            }
        }
        return newRSAPsToOld;
    }

    /**
     * Substitute an old IP address with a new one in a property value
     * @param oldPropVal old property value
     * @param oldAddress existing IP address to be replaced with new
     * @param newAddress new IP address to replace the old
     * @return new property value
     */
    protected String substituteNewIPAddress(String oldPropVal, String oldAddress, String newAddress) {
        if(oldPropVal == null || oldAddress == null || newAddress == null)
            return null;
        // The bracketed form of an IPv6 address starts with '[',
        // which has to be escaped for the regular expression.
        if(oldAddress.startsWith("["))
            oldAddress = "\\" + oldAddress;
        // oldAddress is used as a regular expression and newAddress as a replacement string. If
        // any argument is null, null is returned.
        return oldPropVal.replaceAll(oldAddress, newAddress);
    }

    private String substituteNewIPAddressForAccessInfo(String oldPropVal, String oldAddress, String newAddress){
       // Both addresses get the access-info form first, so an IPv6 address matches its bracketed
       // form inside the AccessInfo. For example, old "fe80::1" becomes "[fe80::1]". If either
       // cannot be formatted, the result is null and copyRSAPs skips that RSAP.
       oldAddress = formatIPAddressForAccessInfo(oldAddress);
       newAddress = formatIPAddressForAccessInfo(newAddress);
       return substituteNewIPAddress(oldPropVal, oldAddress, newAddress);
    }

    private String formatIPAddressForAccessInfo(String ipaddress)
    {
        if(ipaddress == null) {
            return null;
        }
        if(isPlaceholderAddress(ipaddress)) {
            return ipaddress;
        }
        if(ipaddress.startsWith("["))
        {
            return ipaddress;
        }
        InetAddress inetAddr = null;
        try {
            inetAddr = InetAddress.getByName(ipaddress);
        } catch(UnknownHostException e1) {
            logger.log(Level.WARNING, "Internal error: {0} is not a legal IP address", ipaddress);
            return null;
        }
        if(inetAddr instanceof Inet6Address)
        {
            ipaddress = "[" + ipaddress + "]";
        }
        return ipaddress;
    }

    /**
     * Go through the list of old-to-new RSAP pairs and copy
     * credentials from the old RSAP to the new
     * @param newToOldPairs
     */
    protected void copyCredentials(Set<Map.Entry<ResourceInstance, ResourceInstance>> newToOldPairs) {
        // Returns before looking up the CTS service when there is nothing to copy.
        if(newToOldPairs.isEmpty())
            return;
        if(logger.isLoggable(Level.FINE))
            logger.log(Level.FINE, "Copy credentials for new interface on {0}", this);
        ICTS cts = USMSServiceTracker.getInstance().getCTSService();
        for(Map.Entry<ResourceInstance, ResourceInstance> pair : newToOldPairs) {
            ResourceInstance newRSAP = pair.getKey();
            ResourceInstance oldRSAP = pair.getValue();
            String oldAccessInfo = getAccessInfoFromRSAP(oldRSAP);
            String newAccessInfo = getAccessInfoFromRSAP(newRSAP);
            copyCredentials(cts, oldAccessInfo, newAccessInfo);
        }
    }

    /**
     * Find credentials that were mapped to the RSAP access info and make a copy for the new RSAP Access info
     * @param ctsService
     * @param accessInfoTocopyMappingFrom
     * @param newAccessInfo
     */
    protected void copyCredentials(ICTS ctsService, String accessInfoTocopyMappingFrom, String newAccessInfo) {
        if(logger.isLoggable(Level.FINE))
            logger.log(Level.FINE, "Copy credentials from {0} to {1}", new Object[] {accessInfoTocopyMappingFrom, newAccessInfo});
        try {
            List<IMapping> allMappingsByTargetService = ctsService.getAllMappingsByTargetService(accessInfoTocopyMappingFrom);
            for (IMapping aMapping : allMappingsByTargetService) {
                String newMappingId = null;
                IIdentity sourceUserIdentity = aMapping.getSourceUserIdentity();
                IIdentity targetUserIdentity = aMapping.getTargetUserIdentity();
                IAuthRegistry authRegistry = targetUserIdentity.getAuthRegistry();
                // Mappings whose target identity has no registry are skipped.
                if(null != authRegistry) {
                    // A registry whose URL is the old access info belongs to that RSAP alone. It
                    // is duplicated with the same password and type under the new access info,
                    // together with new source and target identities and a new mapping.
                    if(authRegistry.getRegistryURL().equals(accessInfoTocopyMappingFrom)) {
                        if(logger.isLoggable(Level.FINEST))
                            logger.log(Level.FINEST, "Copying over non-shared credential from mappingId {0}", aMapping.getMappingId());
                        String newAuthRegId = ctsService.addAuthRegistry(newAccessInfo, authRegistry.getPassword(), authRegistry.getRegistryType());
                        ctsService.associateTargetServiceToAuthRegistry(newAccessInfo, newAuthRegId, true);
                        if(targetUserIdentity.hasCredential()) {
                            ICredential cred = targetUserIdentity.getCredential();
                            String newSourceUserIdentityId = ctsService.addIdentity(sourceUserIdentity.getUserPrincipal(), sourceUserIdentity.getCredential(), newAuthRegId);
                            String newTargetUserIdentityId = ctsService.addIdentity(targetUserIdentity.getUserPrincipal(), cred, newAuthRegId);
                            IIdentity newTargetIdentity = ctsService.getIdentityById(newTargetUserIdentityId);
                            if(logger.isLoggable(Level.FINEST))
                                logger.log(Level.FINEST, "--------Setting the searchKey from {0} to {1}", new Object[] {newTargetIdentity.getSearchKey(), targetUserIdentity.getSearchKey()});
                            // The new target identity takes the original's search key before the
                            // update is stored, so both identities carry the same key.
                            newTargetIdentity.setSearchKey(targetUserIdentity.getSearchKey());
                            ctsService.updateIdentity(newTargetUserIdentityId, newTargetIdentity);
                            newMappingId = ctsService.addMapping(ctsService.getIdentityById(newSourceUserIdentityId), newTargetIdentity, newAccessInfo, aMapping.getOperationalContext());
                            if(logger.isLoggable(Level.FINEST)) {
                                logger.log(Level.FINEST, "Copied over non-shared credential to a new mapping ID: {0}", newMappingId);
                            }
                        } else {
                            if(logger.isLoggable(Level.FINEST))
                                logger.log(Level.FINEST, "The target Identity does not have credential");
                        }
                    }else {
                        if(logger.isLoggable(Level.FINEST))
                            logger.log(Level.FINEST, "Copying over a shared credential from mappingId {0}", aMapping.getMappingId());
                        // A registry owned by something else is reused. The new access info is
                        // only associated with it, and a new mapping points at the existing
                        // identities. This happens only when the target identity is shared and has
                        // no target service ID.
                        if(null == targetUserIdentity.getTargetServiceId() && targetUserIdentity.isShared()) {
                            String registryId = targetUserIdentity.getAuthRegistry().getRegistryId();
                            ctsService.associateTargetServiceToAuthRegistry(newAccessInfo, registryId, true);
                            newMappingId = ctsService.addMapping(aMapping.getSourceUserIdentity(), aMapping.getTargetUserIdentity(), newAccessInfo, aMapping.getOperationalContext());
                            if(logger.isLoggable(Level.FINEST)) {
                                logger.log(Level.FINEST, "Copied over non-shared credential to a new mapping ID: {0}", newMappingId);
                            }
                        }
                    }
                }
            }
        } catch(CTSException e) {
            logger.log(Level.WARNING, "Exception while trying to copy credentials from {0} to {1}", new Object[] {accessInfoTocopyMappingFrom, newAccessInfo});
            if(logger.isLoggable(Level.FINE))
                logger.log(Level.FINE, "Exception:", e);
        }
    }

    public static Collection<ResourceInstance> getResourcesFromRefs(
            Collection<ResourceReference> refs) 
    {
        return DefaultSAPManageableEndpoint.getResourcesFromReferences(refs);
    }

    public static Collection<ResourceReference> getReferencesFromResources(Collection<ResourceInstance> instances) {
        return DefaultSAPManageableEndpoint.getReferencesFromResources(instances);
    }

    /**
     * Find the MEPs that are accessed via RSAPs on the IP addresses
     * @param ipAddresses
     * @return Map with key being the OS of a MEP and the value being the set of
     * the RSAP references that are related to the OS
     */
    protected Map<ResourceReference, Collection<ResourceReference>> findOtherMEPsAccessedViaForAddresses(
            Collection<String> ipAddresses)
    {
        return findOtherMEPsForRelationships(findOSaccessedViaRSAPsForAddresses(ipAddresses));
    }

    protected Map<ResourceReference, Collection<ResourceReference>> findOtherMEPsAccessedViaForAccessInfos(
            Collection<String> accessInfos)
    {
        return findOtherMEPsForRelationships(findOSaccessedViaRSAPsForAccessInfos(accessInfos));
    }

    /**
     * Pull out the OS endpoint and RSAPs from relationships into sets, exclude any on this endpoint
     * @param rsapRels
     * @return
     */
    protected Map<ResourceReference, Collection<ResourceReference>> findOtherMEPsForRelationships(Collection<RelationshipInstance> rsapRels) {
        Map<ResourceReference, Collection<ResourceReference>> osRSAPMap =
            new HashMap<ResourceReference, Collection<ResourceReference>>();
        ResourceReference mepOSRef = getOperatingSystemReference();
        for(RelationshipInstance rel : rsapRels) {
            // If the Dependent Endpoint is another MEP add it to the set
            ResourceReference osRef = rel.getSourceReference();
            // Skip if the relationship has no OS or the found OS is on this MEP
            if(osRef == null || osRef.equals(mepOSRef))
                continue;
            ResourceReference rsapRef = rel.getTargetReference();
            if(rsapRef == null)
                continue;
            // Groups RSAP references by the OS that reaches them. The set drops repeats when
            // several relationships name the same RSAP.
            Collection<ResourceReference> osRSAPRefs = osRSAPMap.get(osRef);
            if(osRSAPRefs == null) {
                osRSAPRefs = new HashSet<ResourceReference>();
                osRSAPMap.put(osRef, osRSAPRefs);
            }
            osRSAPRefs.add(rsapRef);
        }
        return osRSAPMap;
    }

    /**
     * Get the protocol endpoints for an operating system of the requested type
     * @param resourceType
     * @return
     */
    protected Collection<ResourceInstance> getProtocolEndpoints(String resourceType) {
        ResourceReference osRef = this.getOperatingSystemReference();
        ReadWriteLock updateLock = this.getUpdateLock();
        // The read lock is held only for the lookup. The OS reference is read before the lock is
        // taken.
        updateLock.readLock().lock();
        Collection<ResourceInstance> pes;
        try {
            pes = DefaultSAPManageableEndpoint.getProtocolEndpoints(resourceType, osRef);
        } finally {
            updateLock.readLock().unlock();
        }
        return pes;
    }

    protected boolean updateLANEndpoints(String[] addresses, ResourceCollection updates) {
        // Null means nothing was reported, and updates is left untouched. An empty array differs
        // from any non-empty current set, so every current LAN endpoint is removed.
        if(addresses == null)
            return false;
        // compare newAddress table to current table
        if(logger.isLoggable(Level.FINER))
            logger.log(Level.FINER, "In updateLANEndpoints for mep: {0}, got {1} endpoints", new Object[] {this, addresses.length});
        Collection<String> newAddrs = new HashSet<String>();
        for(String address : addresses) {
            // remove the ':' so we can compare to cache, and trim any white space
            address = address.replace(":", "").trim();
            // do not add blank addresses to the set
            if(!"".equals(address))
                newAddrs.add(address);
        }
        // get properties for mac address set
        Property currentAddrsProp = getProperty("MACAddress", Locale.getDefault());
        Collection<String> currentAddrs = new HashSet<String>();
        if(currentAddrsProp != null) {
            String[] addrs = (String[])currentAddrsProp.getValueObject();
            if(addrs != null) {
                Collections.addAll(currentAddrs, addrs);
            }
        }
        // Equal sizes plus containsAll means the two sets are equal. Only then is nothing changed
        // and false returned.
        if(currentAddrs.size() != newAddrs.size() || ! currentAddrs.containsAll(newAddrs)) {
            // the addresses differ
            Collection<String> toDelete = new HashSet<String>();
            // if any addresses in the current set are not in the
            // new map then they have changed or are no longer present.
            // Mark address to be removed
            toDelete.addAll(currentAddrs);
            toDelete.removeAll(newAddrs);
            // if any addresses in the new set are not in the
            // current set, then they must be new or changed,
            // we will try to add plus create a relationship to the the OS.
            Collection<String> toAdd = new HashSet<String>();
            toAdd.addAll(newAddrs);
            toAdd.removeAll(currentAddrs);
            // remove any LANEndpoints that have changed address
            removeProtocolEndpoints("LANEndpoint", toDelete, updates);
            // create Protocol Endpoints for the new addresses
            createProtocolEndpoints("LANEndpoint",
                    "MACAddress", toAdd, updates);
            return true;
        }
        return false;
    }

    protected String getIPProtocolEndpointPropertyName(String address) {
        if(address.contains(":"))
            return "IPv6Address";
        else
            return "IPv4Address";
    }

    /**
     * Handle the IPProtocolEndpoints
     * @param props
     * @param updates
     * @return
     */
    protected boolean updateIPProtocolEndpoints(PropertyHintList props,
            ResourceCollection updates) 
    {
        Set<String> toAdd = new HashSet<String>(); 
        Set<String> toDelete = new HashSet<String>();
        // Removals are applied only when the data was not flagged broken. Additions are always
        // applied.
        if(computeIPPEDeltas(Arrays.asList(props), toAdd, toDelete)) {
            removeIPProtocolEndpoints(toDelete, updates);
        }
        createIPProtocolEndpoints(toAdd, updates);
        return !toAdd.isEmpty() || !toDelete.isEmpty();
    }

    /**
     * Compute the deltas from the current set of IP addresses and the list of PropertyHintList instances passed in
     * @param propLists
     * @param added
     * @param removed
     * @return
     */
    protected boolean computeIPPEDeltas(Collection<PropertyHintList> propLists,
            Set<String> added, Set<String> removed)
    {
        if(propLists == null || propLists.isEmpty())
            return false;

        if(logger.isLoggable(Level.FINER))
            logger.log(Level.FINER, "In computeIPPEDeltas for mep: {0}, got {1} prop lists", new Object[] {this, propLists.size()});

        boolean isBroken = true;
        // build the set of IP addresses reported in the lists of modified properties
        Collection<String> combinedAddresses = new HashSet<String>();
        for(PropertyHintList props : propLists) {
            String[] addrs = (String[])props.getAttributeValue("IPv4Address");
            String addr;
            if(addrs == null || addrs.length <= 0)
                continue;
            for(String a : addrs) {
                addr = a;
                // New addresses are standardized, but current ones below are compared as stored.
                // The stored values must already be in the standard form, or they will show up as
                // changed.
                addr = getStandardIpAddress(addr);
                if(!"".equals(addr))
                    combinedAddresses.add(addr);
            }
            Boolean listIsBroken = (Boolean)props.getAttributeValue("IsBrokenIPAddress");
            if(listIsBroken == null)
                listIsBroken = Boolean.FALSE;
            // isBroken starts true and is ANDed with each list's flag, so the result counts as
            // broken only if every list that reported addresses set IsBrokenIPAddress. Lists with
            // no IPv4Address entries are skipped and do not count. If no list had any, isBroken
            // stays true, nothing is removed and false is returned.
            isBroken = isBroken && listIsBroken.booleanValue();
        }
        // get the current set of addresses
        Property currentAddrsProp = getProperty("IPv4Address", Locale.getDefault());
        Collection<String> currentAddrs = new HashSet<String>();
        if(currentAddrsProp != null) {
            String[] addrs = (String[])currentAddrsProp.getValueObject();
            if(addrs != null) {
                Collections.addAll(currentAddrs, addrs);
            }
        }
        // if they differ compute the deltas
        if(currentAddrs.size() != combinedAddresses.size() || ! currentAddrs.containsAll(combinedAddresses)) {
            // the new addresses are different from the cached set
            // if these values are broken then we should leave any IP protocol endpoints
            // that were on the MEP...
            if(!isBroken) {
                // if any addresses in the current set are not in the
                // new map then they have changed or are no longer present.
                // Mark them for delete.
                removed.addAll(currentAddrs);
                removed.removeAll(combinedAddresses);
            }
            // any addresses in the new set that are not in the
            // current set must be new, so we will add them.
            added.addAll(combinedAddresses);
            added.removeAll(currentAddrs);
            // Both branches return !isBroken, so the result says whether the reported data may be
            // used for removals, not whether anything changed. Callers find out about changes from
            // the added and removed sets.
            return !isBroken;
        }
        return !isBroken;
    }

    /**
     * Method to pull the address off a single IP and return the standardized string
     * @param ip
     * @return
     */
    private String getStandardIpAddress(String ip) {
        if(ip == null)
            return null;
        try {
            // On failure the original string is returned untrimmed, since the assignment never
            // happens.
            ip = IpAddrUtil.standardizeIpString(ip.trim());
        } catch(UnknownHostException e) {
            // an address that cannot be standardized is kept as given
        }
        return ip;
    }

    private Collection<String> getIPAddressesFromAllRSAPs() {
        Collection<String> ips = new HashSet<String>();
        Collection<ResourceInstance> allSaps = this.getAllServiceAccessPoints();
        if(allSaps.isEmpty())
            return ips;
        // Returns a set, never null. RSAPs without an IP address are skipped, and a shared address
        // appears once.
        for(ResourceInstance rsap : allSaps) {
            String ip = getIPAddressFromRSAP(rsap);
            if(ip != null)
                ips.add(ip);
        }
        return ips;
    }
}
