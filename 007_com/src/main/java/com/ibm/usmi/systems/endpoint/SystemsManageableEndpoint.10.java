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
import com.ibm.usmi.kernel.manageableendpoint.DefaultSAPManageableEndpoint;
import com.ibm.usmi.kernel.manageableendpoint.ISAPManageableEndpoint;
import com.ibm.usmi.properties.ResourceNameProperty;
import com.syrerio.twg.engine.TWGManagedObject;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2008, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class SystemsManageableEndpoint extends TWGManagedObject implements ISAPManageableEndpoint{

    protected static final Logger logger = Logger.getLogger("com.ibm.usmi.systems.endpoint");

    // guards operations that fetch the SAP list and then update or delete something assuming
    // that they are modifying an SAP in the list retrieved
    private Object sapLock = new Object();

    protected InetAddress inetAddress;

    // the permanent management IP address
    protected String permanentManagementIPAddress;

    // the permanent IP addresses
    protected volatile Collection<String> permanentIPAddresses;

    // the IP addresses
    protected volatile Collection<String> ipAddresses;

    public String setPreferredIPAddress() {
        if (logger.isLoggable(Level.FINEST)) {
            logger.log(Level.FINEST, "Check the preferred IP list, try to set the permanent management IP for mep: {0}", this);
        }

        String managementIP = getManagementIPAddress();
        // A valid management address is left untouched and null is returned. null is also returned
        // when no candidate below could be set, so null does not tell these two cases apart.
        if (managementIP != null && IpAddrUtil.isValidEndpointManageableIP(managementIP))
        {
            // we already have a valid management IP. Leave it alone.
            return null;
        }

        // we have an invalid management address, so when we know about a valid IP
        // address for this MEP, we should use it.
        Collection<String> ipAddresses = getIPAddresses();
        List<String> matchedIPes = new ArrayList<String>();
        // filter valid address based on final form.
        for (String ipAddress : ipAddresses) {
            if (IpAddrUtil.isValidEndpointManageableIP(ipAddress))
            {
                matchedIPes.add(ipAddress);
            }
        }

        if(matchedIPes.size() > 0) {
            // Candidates are tried in the order getIPAddresses yields them. The first one that
            // setManagementIPAddress accepts wins and is returned.
            for (String matchedIP : matchedIPes) {
                if (setManagementIPAddress(matchedIP)) {
                    if (logger.isLoggable(Level.FINEST)) {
                        logger.log(Level.FINEST, "Set the permanent management IP {1} for mep: {0}", new Object[] { this, matchedIP });
                    }
                    return matchedIP;
                }
            }

        }
        return null;
    }

    public List<String> removeExcludedIPRSAP() {
        if (logger.isLoggable(Level.FINEST)) {
            logger.log(Level.FINEST, "Check the preferred IP list, try to remove Excluded IP RSAP for mep: {0}", this);
        }
        List<String> matchedIPes = new ArrayList<String>();
        List<String> removedIPes = new ArrayList<String>();

        Collection<String> ipAddresses = getIPAddresses();

        String managementIP = getManagementIPAddress();
        // filter invalid address based on final form.
        for (String ipAddress : ipAddresses) {
            if (!IpAddrUtil.isValidEndpointManageableIP(ipAddress))
            {
                matchedIPes.add(ipAddress);
            }
        }

        // The current management address is never given up here, even when it fails the
        // manageability check.
        if (managementIP != null && matchedIPes.contains(managementIP))
        {
            // the management IP is excluded too, but we must leave it alone
            matchedIPes.remove(managementIP);
        }

        if(matchedIPes.size() > 0) {
            ResourceCollection updates = new ResourceCollection();
            updates.setRecursiveDelete(true);
            final Collection<ResourceInstance> rsapsToGiveUp = new HashSet<ResourceInstance>();
            // The SAP list is read and filtered under sapLock so the chosen RSAPs come from one
            // consistent listing. Giving up their relationships and the update happen after the
            // lock is released.
            synchronized (sapLock) {
                final Collection<ResourceInstance> rsaps = getAllServiceAccessPoints();
                for (ResourceInstance rsap : rsaps) {
                    String addr = getIPAddressFromRSAP(rsap);
                    if (matchedIPes.contains(addr)) {
                        rsapsToGiveUp.add(rsap);
                        // Several RSAPs may share one address, so each address is reported only
                        // once.
                        if (!removedIPes.contains(addr)) {
                            removedIPes.add(addr);
                        }
                    }
                }
            }
            giveUpRSAPRelationships(rsapsToGiveUp, updates);
            try {
                // A failed update is only logged. The addresses collected above are returned
                // either way.
                updateResourceCollection(updates);
            } catch (ResourceCachingException e) {
                logger.log(Level.WARNING, "Exception while trying to give up OSAccessedViaRSAP relationships for SAPs: {0}", rsapsToGiveUp);
                if (logger.isLoggable(Level.FINE)) {
                    logger.log(Level.FINE, "Exception:", e);
                }
            }

        }
        // This list is empty when no invalid, non-management address is held by an RSAP.
        return removedIPes;
    }

    /**
     * Unset the permanent management address for current mep.
     *
     */
    public void unsetManagementIPAddress() {
        if (logger.isLoggable(Level.FINEST)) {
            logger.log(Level.FINEST, "Unset the permanent management address for mep: {0}", this);
        }
        try {
            // The field is cleared first, so it stays null even if clearing the stored property or
            // the endpoint selection below throws.
            this.permanentManagementIPAddress = null;
            Property property = getProperty("Permanent_Management_IPAddress", null);
            if (property != null) {
                property.setValueObject(null);
                setProperty(property);
            }
            selectManagementIPProtocolEndpoint(false, null, null);
        } catch (Exception e) {
            logger.log(Level.WARNING, "Exception while trying to unset the permanent management address");
            if (logger.isLoggable(Level.FINE)) {
                logger.log(Level.FINE, "Exception:", e);
            }
        }
    }

    protected void installCredentials(Collection<ResourceInstance> sourceRSAPs, Collection<ResourceInstance> destRSAPs) {

        if (logger.isLoggable(Level.FINE)) {
            logger.log(Level.FINE, "Installing credentials on RSAPs for MEP: {0}, source={1}, dest={2}", new Object[] { this, sourceRSAPs, destRSAPs });
        }

        Collection<ResourceInstance> placeholders = getPlaceholderServiceAccessPoints();
        ResourceCollection changes = new ResourceCollection();
        changes.setRecursiveDelete(true);
        Map<ResourceInstance, ResourceInstance> newToOld = new HashMap<ResourceInstance, ResourceInstance>(); // newToOldPairs

        for (ResourceInstance dest : destRSAPs) {
            ResourceInstance copyFromPlaceholder = findBestMatchingRSAP(dest, placeholders);
            ResourceInstance copyFromSource = findBestMatchingRSAP(dest, sourceRSAPs);
            
            ResourceInstance copyFrom = null;
            // using the source RSAP has higher precedence
            if (copyFromSource != null) {
                copyFrom = copyFromSource;
            } else if (copyFromPlaceholder != null) {
                copyFrom = copyFromPlaceholder;
            }
            if (copyFrom != null) {
                newToOld.put(dest, copyFrom);
                if (logger.isLoggable(Level.FINER)) {
                    logger.log(Level.FINER, "Installing credentials from {0} to {1}",new Object[] { copyFrom, dest });
                }
                
                Property accessStateProp = copyFrom.getProperty("AccessState");
                // Only an exact "Unlocked" state is copied, so a locked or missing state on the
                // old SAP leaves dest as it is. isSAPUnlocked, by contrast, ignores case.
                if (accessStateProp != null && "Unlocked".equals(accessStateProp.getValueObject())) {
                    try {
                        dest.setProperty(accessStateProp);
                    } catch (ResourceCollectionException e) {
                        // Index 2 of the stack trace is the caller of this method, because index 0
                        // is getStackTrace and index 1 is this method. So the line recorded for
                        // the first-failure log is the caller's line, and the constant is used
                        // only when that frame carries no line number.
                        int currentLineNumber = Thread.currentThread().getStackTrace()[2].getLineNumber();
                        if(currentLineNumber <=0){  // just in case something is wrong
                            currentLineNumber = 4169;
                        }
                        FfdcLogger.log(e, this, currentLineNumber, new Object[] { dest, copyFromPlaceholder, copyFromSource, copyFrom });
                        logger.log(Level.WARNING, "Exception while trying to set AccessState on RSAP: {0}", dest);
                        if (logger.isLoggable(Level.FINE)) {
                            logger.log(Level.FINE, "Exception: ", e);
                        }
                    }
                    // dest is queued for update even when setting the property threw.
                    changes.addResourceInstance(dest.getResourceType(), dest);
                }
            }
            
            if (copyFromPlaceholder != null) {
                //discard the placeholder by setting it to not exist
                placeholders.remove(copyFromPlaceholder);
                copyFromPlaceholder.setExistence(false);
                changes.addResourceInstance(copyFromPlaceholder.getResourceType(), copyFromPlaceholder);
                if (logger.isLoggable(Level.FINER)) {
                    logger.log(Level.FINER, "Removing placeholder: {0}", copyFromPlaceholder);
                }
            }
        }
        
        //copy the access state property
        try {
            // All AccessState changes and placeholder deletions go out in one update. A failure is
            // logged and credentials are still copied afterwards.
            updateResourceCollection(changes);
        } catch (ResourceCachingException e) {
            int currentLineNumber = Thread.currentThread().getStackTrace()[2].getLineNumber();
            if(currentLineNumber <=0){  // just in case something is wrong
                currentLineNumber = 4196;
            }
            FfdcLogger.log(e, this, currentLineNumber, new Object[] { getOperatingSystemResourceInstance() });
            logger.log(Level.WARNING, "Exception while trying to copy credentials to RSAPS: {0}", destRSAPs);
            if (logger.isLoggable(Level.FINE)) {
                logger.log(Level.FINE, "Exception: ", e);
            }
        }

        // Credentials are copied only for pairs that found a source or a placeholder. A dest with
        // no match gets nothing.
        copyCredentials(newToOld.entrySet());
    }

    /*
     * Installs the unlocked access state of each old SAP on the new SAP that replaced it,
     * then copies the credentials from the old SAPs to the new ones.
     */
    protected void installCredentialsForReplacedSAPs(Map<ResourceInstance, ResourceInstance> newToOldSAPMap) {
        Set<ResourceInstance> newSAPs = newToOldSAPMap.keySet();
        if (logger.isLoggable(Level.FINE)) {
            logger.log(Level.FINE, "Installing credentials for port changed SAP for MEP: {0}, source={1}, dest={2}",
                    new Object[] { this, newToOldSAPMap.values(), newSAPs });
        }
        // An empty map returns before any update is issued.
        if (newToOldSAPMap == null || newToOldSAPMap.isEmpty()) {
            return;
        }

        ResourceCollection changes = new ResourceCollection();
        changes.setRecursiveDelete(true);
        for (ResourceInstance dest : newSAPs) {
            ResourceInstance copyFrom = newToOldSAPMap.get(dest);
            if (logger.isLoggable(Level.FINER)) {
                logger.log(Level.FINER, "Installing credentials from {0} to {1}", new Object[] { copyFrom, dest });
            }

            // Every key comes from this map's key set, so the lookup above always finds an entry.
            Property accessStateProp = copyFrom.getProperty("AccessState");
            if (accessStateProp != null && "Unlocked".equals(accessStateProp.getValueObject())) {
                try {
                    dest.setProperty(accessStateProp);
                } catch (ResourceCollectionException e) {
                    int currentLineNumber = Thread.currentThread().getStackTrace()[2].getLineNumber();
                    if (currentLineNumber <= 0) { // just in case something is
                                                  // wrong
                        currentLineNumber = 4238;
                    }
                    FfdcLogger.log(e, this, currentLineNumber, new Object[] { dest, copyFrom });
                    logger.log(Level.WARNING, "Exception while trying to set AccessState on RSAP: {0}",
                            dest);
                    if (logger.isLoggable(Level.FINE)) {
                        logger.log(Level.FINE, "Exception: ", e);
                    }
                }
                // dest is queued even when setting the property threw, and the credential copy
                // below still runs if the update fails.
                changes.addResourceInstance(dest.getResourceType(), dest);
            }
        }

        // copy the access state property
        try {
            updateResourceCollection(changes);
        } catch (ResourceCachingException e) {
            int currentLineNumber = Thread.currentThread().getStackTrace()[2].getLineNumber();
            if (currentLineNumber <= 0) { // just in case something is wrong
                currentLineNumber = 4256;
            }
            FfdcLogger.log(e, this, currentLineNumber, new Object[] { getOperatingSystemResourceInstance() });
            logger.log(Level.WARNING, "Exception while trying to copy credentials to RSAPS: {0}", newSAPs);
            if (logger.isLoggable(Level.FINE)) {
                logger.log(Level.FINE, "Exception: ", e);
            }
        }
        copyCredentials(newToOldSAPMap.entrySet());
    }

    /**
     * Check if the first SAP of the given access type has been unlocked.
     * @param accessType to check
     * @return <code>true</code> if the SAP has been unlocked.
     */
    protected boolean isSAPUnlocked(String accessType) {
        if (logger.isLoggable(Level.FINEST)) {
            logger.log(Level.FINEST, "Check if the specific SAP has been unlocked: {0}", accessType);
        }

        List<ResourceInstance> saps = getServiceAccessPoints(accessType);

        if (saps.isEmpty()) {
            return false;
        }

        // Only the first SAP of the type is checked, so later SAPs of the same type do not affect
        // the result.
        return isSAPUnlocked(saps.get(0));
    }
    /**
     * Check if the SAP has been unlocked by accessInfo.
     * @param accessInfo to check
     * @return <code>true</code> if the SAP has been unlocked.
     */
    protected boolean isSAPUnlockedByAccessInfo(String accessInfo) {
        if (logger.isLoggable(Level.FINEST)) {
            logger.log(Level.FINEST, "Check if the specific SAP has been unlocked: {0}", accessInfo);
        }
        return isSAPUnlocked(getServiceAccessPointsForAccessInfo(accessInfo));
    }

    protected boolean isSAPUnlocked(ResourceInstance sap) {
        if (sap == null) {
            return false;
        }
        Property accessStateProperty = sap.getProperty("AccessState");
        String sapAccessState = accessStateProperty == null ? null : (String) accessStateProperty.getValueObject();
        // A missing property or value counts as locked. The state is compared without regard to
        // case.
        return sapAccessState != null && "Unlocked".equalsIgnoreCase(sapAccessState);
    }

    protected void createProtocolEndpoint(ResourceInstance os, String resourceType, String propertyName, String endpointName, ResourceCollection rc)
            throws ResourceCollectionException {
        ResourceInstance inst = null;
        if (logger.isLoggable(Level.FINEST)) {
            logger.log(Level.FINEST, "Creating ProtocolEndpoint");
        }
        inst = new ResourceInstance("", null, resourceType);

        // Create name property
        Property property = new ResourceNameProperty(endpointName, Locale.getDefault());
        inst.setProperty(property);

        // Create propertyName (indentName) property
        property = new Property(propertyName, endpointName, 1);
        inst.setProperty(property);

        // Add endpoint to resource collection
        rc.addResourceInstance(resourceType, inst);
        // Add MEP to resource collection
        rc.addResourceInstance(os.getResourceType(), os);

        // Create hosts relationship between MEP and resource
        RelationshipInstance rel = new RelationshipInstance(null, "hosts");
        rel.setSourceReference(os);
        rel.setTargetReference(inst);
        rc.addRelationshipInstance(rel.getRelationshipType(), rel);
    }

    protected void createProtocolEndpoints(String resourceType, String propertyName, Collection<String> names, ResourceCollection toUpdate) {
        // An empty name list returns before the OS instance is fetched.
        if (names.isEmpty()) {
            return;
        }

        if (logger.isLoggable(Level.FINEST)) {
            logger.log(Level.FINEST, "Creating {2}: {1} for mep: {0}", new Object[] { this, names, resourceType });
        }

        ResourceInstance os = getOperatingSystemResourceInstance();

        for (String address : names) {
            try {
                // A name that fails is logged and skipped, and the remaining names are still
                // created.
                createProtocolEndpoint(os, resourceType, propertyName, address, toUpdate);
            } catch (ResourceCollectionException e) {
                int currentLineNumber = Thread.currentThread().getStackTrace()[2].getLineNumber();
                if(currentLineNumber <=0){  // just in case something is wrong
                    currentLineNumber = 4364;
                }
                FfdcLogger.log(e, this, currentLineNumber, new Object[] { getOperatingSystemResourceInstance() });
                logger.log(Level.WARNING, "Exception while creating {0} with {1}={2}", new Object[] { resourceType, propertyName, address });
                if (logger.isLoggable(Level.FINE)) {
                    logger.log(Level.FINE, "Exception:", e);
                }
            }
        }
    }

    /**
     * Creates an IPProtocolEndpoint for each of the given addresses.
     * @param addresses
     * @param toUpdate
     */
    protected void createIPProtocolEndpoints(Collection<String> addresses, ResourceCollection toUpdate) {
        if (addresses.isEmpty()) {
            return;
        }

        if (logger.isLoggable(Level.FINEST)) {
            logger.log(Level.FINEST, "Creating IP protocol endpoints: {1} for mep: {0}", new Object[] { this, addresses });
        }

        ResourceInstance os = getOperatingSystemResourceInstance();

        for (String address : addresses) {
            // The identifying property name is chosen per address rather than fixed for all IP
            // endpoints.
            final String propertyName = getIPProtocolEndpointPropertyName(address);
            try {
                createProtocolEndpoint(os, "IPProtocolEndpoint", propertyName, address, toUpdate);
            } catch (ResourceCollectionException e) {
                int currentLineNumber = Thread.currentThread().getStackTrace()[2].getLineNumber();
                if(currentLineNumber <=0){  // just in case something is wrong
                    currentLineNumber = 4399;
                }
                FfdcLogger.log(e, this, currentLineNumber, new Object[] { getOperatingSystemResourceInstance() });
                logger.log(Level.WARNING, "Exception while creating {0} with {1}={2}", new Object[] { "IPProtocolEndpoint", propertyName, address });
                if (logger.isLoggable(Level.FINE)) {
                    logger.log(Level.FINE, "Exception:", e);
                }
            }
        }
    }

    protected void removeProtocolEndpoints(String resourceType, Collection<String> values, ResourceCollection toUpdate) {
        if (values.isEmpty()) {
            return;
        }

        if (logger.isLoggable(Level.FINEST)) {
            logger.log(Level.FINEST, "Removing {2}: {1} from mep: {0}", new Object[] { this, values, resourceType });
        }
        final Collection<ResourceInstance> pes = getProtocolEndpoints(resourceType);
        for (ResourceInstance pe : pes) {
            final Property prop = pe.getProperty("Name");
            final String val = prop == null ? null : prop.getValue();
            // Endpoints are matched on their Name property. A match is only marked as not existing
            // and queued in toUpdate; the caller commits the change.
            if (val != null && values.contains(val)) {
                pe.setExistence(false);
                toUpdate.addResourceInstance(pe.getResourceType(), pe);
            }
        }
    }

    protected void removeIPProtocolEndpoints(Collection<String> addresses, ResourceCollection toUpdate) {
        if (addresses.isEmpty()) {
            return;
        }
        if (logger.isLoggable(Level.FINEST)) {
            logger.log(Level.FINEST, "Removing IPProtocolEndpoints: {1} from mep: {0}", new Object[] { this, addresses });
        }
        Collection<String> removed = new HashSet<String>();
        removed.addAll(addresses);
        Collection<String> currentAddrs = getIPAddresses();

        final ResourceInstance osInstance = getOperatingSystemResourceInstance();
        final Property property = osInstance.getProperty("Permanent_IPAddresses");
        if (property != null && property.getValueObject() != null) {
            // Reload the in-memory permanent list from the stored OS property so that the pruning
            // below works on the persisted values.
            permanentIPAddresses.clear();
            permanentIPAddresses.addAll(Arrays.asList((String[]) property.getValueObject()));
        }
        // retainAll returns true only when some permanent address is no longer a current address.
        // The property is rewritten only in that case, holding the pruned list.
        if (!permanentIPAddresses.isEmpty() && permanentIPAddresses.retainAll(currentAddrs)) {
            try {
                Property newProperty = new Property("Permanent_IPAddresses");
                String[] propValue = new String[permanentIPAddresses.size()];
                propValue = permanentIPAddresses.toArray(propValue);
                newProperty.setValueObject(propValue);
                newProperty.setType(20);
                setProperty(newProperty);
            } catch (ResourceCollectionException e) {
                int currentLineNumber = Thread.currentThread().getStackTrace()[2].getLineNumber();
                if(currentLineNumber <= 0){
                    currentLineNumber = 4490;
                }
                FfdcLogger.log(e, this, currentLineNumber, new Object[] { getOperatingSystemResourceInstance() });
                logger.log(Level.WARNING, "Exception while updating permanent IP addresses propertie", e);
            }
        }
        // Remove all the permanent IP addresses in removed addresses collections.
        removed.removeAll(permanentIPAddresses);

        if (removed.isEmpty()) {
            return;
        }

        Collection<ResourceInstance> pes = getProtocolEndpoints("IPProtocolEndpoint");
        Collection<String> rsapIPAddrs = getIPAddressesFromAllRSAPs();

        // Protect the management ip endpoint if applicable.
        if (removed.containsAll(rsapIPAddrs)) {
            final ResourceInstance IPPEMgmt = findManagementIPProtocolEndpoint(pes);
            final String MgmtIP = getIPAddressFromIPPE(IPPEMgmt);
            removed.remove(MgmtIP);
        }

        if (removed.isEmpty()) {
            return;
        }

        Collection<String> hostNames = new HashSet<String>();

        for (ResourceInstance pe : pes) {
            final Property prop = pe.getProperty("Name");
            final String val = prop == null ? null : prop.getValue();
            // The same Name match as removeProtocolEndpoints, applied only to addresses that
            // survived the permanent and management filters.
            if (val != null && removed.contains(val)) {
                pe.setExistence(false);
                toUpdate.addResourceInstance(pe.getResourceType(), pe);
                if (logger.isLoggable(Level.FINEST)) {
                    logger.log(Level.FINEST, "Removing IPProtocolEndpoint: {0}", pe);
                }
                try {
                    // Each removed endpoint's address is turned into a canonical host name so that
                    // the matching DNS endpoints can be removed too. getCanonicalHostName may do a
                    // reverse lookup, and it gives back the address text when no name is found.
                    InetAddress inetAddress = InetAddress.getByName(val);
                    if (inetAddress != null) {
                        hostNames.add(inetAddress.getCanonicalHostName());
                    }
                } catch (UnknownHostException e) {
                    if (logger.isLoggable(Level.FINE)) {
                        logger.log(Level.FINE, "Cannot resolve IP or hostname: {0} ", val);
                    }
                }
            }
        }

        // Host names are collected in a set, so the same name reached from several addresses is
        // passed on once.
        removeDNSProtocolEndpoints(hostNames, toUpdate);
    }

    protected static boolean isIPProtocolEndpoint(ResourceReference ref) {
        // The type name is compared without regard to case.
        return "IPProtocolEndpoint".equalsIgnoreCase(ref.getResourceType());
    }

    protected static Collection<ResourceReference> getIPProtocolEndpoints(Collection<ResourceReference> refs) {
        // A HashSet drops duplicate references.
        Collection<ResourceReference> ippes = new HashSet<ResourceReference>();
        for (ResourceReference ref : refs) {
            if (isIPProtocolEndpoint(ref)) {
                ippes.add(ref);
            }
        }
        return ippes;
    }

    protected static Collection<String> getIPAddressesFromIPPEs(Collection<ResourceInstance> ippes) {
        // Endpoints without a Name are skipped, and duplicate addresses collapse into one entry.
        Collection<String> ips = new HashSet<String>();
        for (ResourceInstance ippe : ippes) {
            String ip = getIPAddressFromIPPE(ippe);
            if (ip != null) {
                ips.add(ip);
            }
        }
        return ips;
    }

    protected static String getIPAddressFromIPPE(ResourceInstance ippe) {
        if (ippe != null) {
            Property nameProp = ippe.getProperty("Name");
            if (nameProp != null) {
                return nameProp.getValue();
            }
        }
        return null;
    }

    protected static Collection<String> getIPAddressesFromRSAPs(Collection<ResourceInstance> rsaps) {
        Collection<String> ips = new HashSet<String>();
        for (ResourceInstance rsap : rsaps) {
            String ip = getIPAddressFromRSAP(rsap);
            if (ip != null) {
                ips.add(ip);
            }
        }
        return ips;
    }

    protected static Collection<String> getAccessInfosFromRSAPs(Collection<ResourceInstance> rsaps) {
        Collection<String> accessInfos = new HashSet<String>();
        for (ResourceInstance rsap : rsaps) {
            String accessInfo = getAccessInfoFromRSAP(rsap);
            if (accessInfo != null) {
                accessInfos.add(accessInfo);
            }
        }
        return accessInfos;
    }

    protected static String getIPAddressFromRSAP(ResourceInstance rsap) {
    
        return DefaultSAPManageableEndpoint.getIPAddressFromRSAP(rsap);
    }

    protected static Map<String, ResourceInstance> getAccessInfoToRSAPMap(Collection<ResourceInstance> rsaps) {
        Map<String, ResourceInstance> map = new HashMap<String, ResourceInstance>();
        // When two RSAPs share an AccessInfo, the one iterated later replaces the earlier. RSAPs
        // without AccessInfo are left out.
        for (ResourceInstance rsap : rsaps) {
            String info = getAccessInfoFromRSAP(rsap);
            if (info != null) {
                map.put(info, rsap);
            }
        }
        return map;
    }

    protected static String getAccessInfoFromRSAP(ResourceInstance rsap) {
        Property property = rsap.getProperty("AccessInfo");
        // A missing AccessInfo property gives null. The value is assumed to be a String, so any
        // other type would fail the cast.
        return property == null ? null : (String) property.getValueObject();
    }

}
