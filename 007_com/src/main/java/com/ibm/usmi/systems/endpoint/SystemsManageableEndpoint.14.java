package com.ibm.usmi.systems.endpoint;

import com.ibm.director.ffdc.util.FfdcLogger;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollection;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.PropertyHintList;
import com.ibm.usmi.kernel.manageableendpoint.ISAPManageableEndpoint;
import com.ibm.usmi.kernel.manageableendpoint.MEPDiscoveryListener;
import com.ibm.usmi.properties.AgentTimeZoneOffsetProperty;
import com.ibm.usmi.properties.IPAddressProperty;
import com.ibm.usmi.properties.IPHostProperty;
import com.ibm.usmi.properties.MACAddressProperty;
import com.syrerio.twg.engine.InvalidObjectIDException;
import com.syrerio.twg.engine.TWGImageSet;
import com.syrerio.twg.engine.TWGManagedObject;
import com.syrerio.twg.engine.TWGPersistentObjectSaveException;

import java.lang.ref.Reference;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of Example Corp\n\n" + "(C) Copyright Example Corp. 2008, 2012 All Rights Reserved.\n\n"
        + "US Government Users Restricted Rights - Use, duplication or\n" + "disclosure restricted by GSA ADP Schedule Contract with\n"
        + "Example Corp.\n\n\n")
public class SystemsManageableEndpoint extends TWGManagedObject implements ISAPManageableEndpoint {

    private static String CLASSNAME = SystemsManageableEndpoint.class.getName(); //$NON-NLS-1$

    protected static final Logger logger = Logger.getLogger("com.ibm.usmi.systems.endpoint"); // $NON-NLS-1$

    /**
     * The SAP instance sets and reference sets below are read and cleared under sapLock. Null
     * means the cache is not populated.
     */
    private Set<ResourceInstance> sapList = null;
    private Set<ResourceReference> sapReferenceList = null;

    private Set<ResourceInstance> stateProxySapList = null;
    private Set<ResourceReference> stateProxySapReferenceList = null;

    private Set<ResourceInstance> nonPrimarySapList = null;
    private Set<ResourceReference> nonPrimarySapReferenceList = null;

    private Object sapLock = new Object();

    private Reference<ResourceInstance> csResourceInstance;

    private boolean isObjectInitialized = false;

    /*
     * Whether this MEP is a domain server.
     */
    private Boolean isdomainServer;

    // address of the server for agent communication
    protected InetAddress inetAddress;
    // Permanent IP addresses of the agent
    protected String permanentManagementIPAddress;
    /**
     * volatile because these collections are replaced wholesale, for example in the restore
     * methods, and are read without the update lock.
     */
    protected volatile Collection<String> permanentIPAddresses;

    /**
     * Static, so every endpoint shares one set when checking for local addresses.
     */
    private static Set<String> LOCAL_IP_ADDRESSES;

    protected int operationalStatus;
    protected volatile Collection<String> ipAddresses;
    protected volatile Collection<String> ipHostNames;
    protected volatile Collection<String> macAddresses;
    protected int osType;
    protected int kernelType;
    protected String osTypeString;
    protected String osVersionString;
    private static TWGImageSet os_image_set;
    private final static String[] OS_IMAGE_SET;

    /**
     * Updates the DNS protocol endpoints. Returns true if there was a change.
     * 
     * @param addresses host names reported for the MEP
     */
    protected boolean updateDNSProtocolEndpoints(String[] addresses, ResourceCollection updates) {
        // A null array leaves every DNS endpoint as it is. An empty array is different: it removes
        // all of them, because every current name then lands in toDelete.
        if (addresses == null) {
            return false;
        }

        if (logger.isLoggable(Level.FINER)) {
            logger.log(Level.FINER, "In updateDNSProtocolEndpoints for mep: {0}, got {1} endpoints", new Object[]{this, Integer.valueOf(addresses.length)}); //$NON-NLS-1$
        }
        Collection<String> newAddrs = new HashSet<String>();
        for (String address : addresses) {
            // Names are trimmed, blank entries are dropped and duplicates collapse. For example,
            // {" h1 ", "h1", " "} becomes {"h1"}.
            address = address.trim();
            if (!("".equals(address))) { //$NON-NLS-1$
                newAddrs.add(address);
            }
        }

        Property currentAddrsProp = getProperty("HostName", Locale.getDefault()); //$NON-NLS-1$
        Collection<String> currentAddrs = new HashSet<String>();

        if (currentAddrsProp != null) {
            String[] addrs = (String[]) currentAddrsProp.getValueObject();
            if (addrs != null) {
                Collections.addAll(currentAddrs, addrs);
            }
        }

        // Both sets are HashSets without duplicates, so equal size plus containsAll means equal
        // contents. For example, current {a, b} and new {b, a} returns false and queues nothing.
        if ((currentAddrs.size() == newAddrs.size()) && (currentAddrs.containsAll(newAddrs))) {
            return false;
        }

        // toDelete is current minus new, and toAdd is new minus current. For example, current {a,
        // b} and new {b, c} gives delete {a} and add {c}, while b is left alone.
        Collection<String> toDelete = new HashSet<String>();
        toDelete.addAll(currentAddrs);
        toDelete.removeAll(newAddrs);

        Collection<String> toAdd = new HashSet<String>();
        toAdd.addAll(newAddrs);
        toAdd.removeAll(currentAddrs);

        // Both calls only queue work into the caller's collection. Nothing is persisted until that
        // collection is committed.
        removeProtocolEndpoints("DNSProtocolEndpoint", toDelete, updates); //$NON-NLS-1$
        createProtocolEndpoints("DNSProtocolEndpoint", "HostName", toAdd, updates); //$NON-NLS-1$ //$NON-NLS-2$

        return true;
    }

    /**
     * Updates all protocol endpoints in one go and saves to RCS in one transaction.
     * 
     * @param propertyList
     */
    protected void updateProtocolEndpoints(PropertyHintList propertyList) {
        // The write lock is held across all three endpoint updates and the single commit, so the
        // IP, DNS and LAN changes go out as one transaction.
        ReadWriteLock updateLock = getUpdateLock();
        updateLock.writeLock().lock();
        try {
            ResourceCollection updates = new ResourceCollection();
            // Deletion is recursive for everything queued into this collection.
            updates.setRecursiveDelete(true);

            updateIPProtocolEndpoints(propertyList, updates);

            // A null host name array leaves the DNS endpoints unchanged, because
            // updateDNSProtocolEndpoints returns at once for null.
            String[] hostNames = (String[]) propertyList.getAttributeValue("HostName"); //$NON-NLS-1$

            updateDNSProtocolEndpoints(hostNames, updates);

            String[] macAddresses = (String[]) propertyList.getAttributeValue("MACAddress"); //$NON-NLS-1$

            updateLANEndpoints(macAddresses, updates);

            commitCollection(updates);
        } finally {
            updateLock.writeLock().unlock();
        }
    }

    public boolean changeOSImageSet(int oid) {
        // Before initialization nothing changes and false is returned, so callers can tell whether
        // the change was applied.
        if (isObjectInitialized) {
            setImageSet(oid);
            if (logger.isLoggable(Level.FINEST)) {
                logger.log(Level.FINEST, "Change OS image set to image: " + oid); //$NON-NLS-1$
            }
        } else {
            if (logger.isLoggable(Level.FINEST)) {
                logger.log(Level.FINEST, "Unable to change OS image set because MEP object is still not initialized"); //$NON-NLS-1$
            }
        }
        return isObjectInitialized;
    }

    public boolean isObjectInitialized() {
        return isObjectInitialized;
    }

    public int getOSImageSet() {
        int oid = 0;

        try {
            // The image set is looked up once and cached in a static field shared by all
            // instances. The resource bundle is set and saved only when it is missing.
            if (os_image_set == null) {
                os_image_set = TWGImageSet.FindImageSet(OS_IMAGE_SET, "com.syrerio.twg.engine.NativeEngineNLS"); // $NON-NLS-1$
                // Make sure there is a resource bundle
                String rb = os_image_set.getResourceBundle();
                if (rb == null) {
                    os_image_set.setResourceBundle("com.syrerio.twg.engine.NativeEngineNLS"); //$NON-NLS-1$
                    os_image_set.save();
                }
            }

            // If either exception is thrown, oid stays 0, so a return of 0 means no image set id
            // was obtained.
            oid = os_image_set.PersistID();
        } catch (InvalidObjectIDException ioidx) {
        } catch (TWGPersistentObjectSaveException posx) {
        }

        return oid;
    }

    /**
     * Returns a strings for the management software discovered on the MEP. If no management software discovered,
     * returns a set containing the empty string.
     * 
     * @return String representing discovered management software
     */
    protected Collection<String> getMgmtSoftwareStrings() {
        if (logger.isLoggable(Level.FINEST)) {
            logger.log(Level.FINEST, "Getting mgmt software string"); //$NON-NLS-1$
        }
        Set<String> software = new HashSet<String>();

        ResourceInstance[] capabilities = getMgmtSoftwareCapabilities();

        // With no capabilities the result holds a single empty string, so callers always get at
        // least one entry.
        if (capabilities.length <= 0) {
            software.add(""); //$NON-NLS-1$
        } else {
            for (ResourceInstance capability : capabilities) {
                // A property that is absent keeps "Unknown". A property that is present with a
                // null value concatenates as "null".
                String name = "Unknown"; //$NON-NLS-1$
                String vendor = "Unknown"; //$NON-NLS-1$
                String version = "Unknown"; //$NON-NLS-1$

                Property p = capability.getProperty("CapabilityName"); //$NON-NLS-1$
                if (p != null) {
                    name = (String) p.getValueObject();
                }

                p = capability.getProperty("Vendor"); //$NON-NLS-1$
                if (p != null) {
                    vendor = (String) p.getValueObject();
                }

                p = capability.getProperty("Version"); //$NON-NLS-1$
                if (p != null) {
                    version = (String) p.getValueObject();
                }

                // For example, vendor V, name N and version 1.0 give "V-N-v1.0". Identical strings
                // from different capabilities collapse into one entry.
                software.add(vendor + "-" + name + "-v" + version); //$NON-NLS-1$ //$NON-NLS-2$
            }
        }

        return software;
    }

    protected ResourceInstance[] getMgmtSoftwareCapabilities() {
        Set<Capability> mgmtCaps = null;
        try {
            mgmtCaps = CapabilityHelper.queryCapabilitiesByType(this, "Systems Management Software"); //$NON-NLS-1$
        } catch (CapabilityException e1) {
            logger.log(Level.WARNING, "Exception while trying to find Management Software Capabilities", e1);
        }
        if (mgmtCaps == null) {
            // A failed or empty query gives an empty array rather than null.
            return new ResourceInstance[0];
        }

        ResourceInstance[] ries = new ResourceInstance[mgmtCaps.size()];
        int i = 0;
        for (Capability cap : mgmtCaps) {
            try {
                ries[i] = Capability.CapMapToRI(cap);
            } catch (CapabilityException e) {
                logger.log(Level.WARNING, "Exception while trying to find Management Software Capabilities", e);
            }
            i++;
        }
        return ries;
    }

    protected ResourceInstance getMgmtSoftwareCapability(String CapabilityId) {
        try {
            return CapabilityHelper.queryCapabilitiesByID(this, CapabilityId);
        } catch (CapabilityException e) {
            logger.log(Level.WARNING, "Exception while trying to find Management Software Capabilities", e);
            return null;
        }
    }

    @Override
    public void setOverallOperationalStatus(int opStatus) {
        int oldStatus = operationalStatus;
        // Returns early when the status is unchanged, so no write reaches the RCS service. The
        // field is assigned before the write, so after a failed write a repeat call with the same
        // value also returns early.
        if (oldStatus == opStatus) {
            return;
        }

        operationalStatus = opStatus;

        ResourceInstance instance = getComputerSystemResourceInstance();

        if (instance != null) {
            try {
                // The operational status is set on the ComputerSystem, not on the OperatingSystem
                short newStatus = Short.valueOf((short) opStatus);
                Property property = new Property("OperationalStatus", Short.valueOf(newStatus), 6); //$NON-NLS-1$
                instance.setProperty(property);

                getRCSService().changeResource(instance);

                if (logger.isLoggable(Level.FINEST)) {
                    logger.log(Level.FINEST, "Set Overall Operational Status for " + instance.getResourceId() + " to " + opStatus); //$NON-NLS-1$ //$NON-NLS-2$
                }

            } catch (ResourceCachingException e) {
                // Frame 0 is getStackTrace and frame 1 is this method, so index 2 records the
                // caller's line. The constant is used only when no line number is available.
                int currentLineNumber = Thread.currentThread().getStackTrace()[2].getLineNumber();
                currentLineNumber = (currentLineNumber <= 0) ? 6449 : currentLineNumber;
                FfdcLogger.log(e, this, currentLineNumber, new Object[]{getOperatingSystemResourceInstance(), csResourceInstance});

                logger.log(Level.WARNING, "No computer system with that ID was found " + e.toString()); //$NON-NLS-1$

            } catch (ResourceCollectionException e) {
                logger.log(Level.WARNING, "Error while trying to change OperationalStatus of a MEP", e); //$NON-NLS-1$
            }
        }
    }

    @Override
    public void setAccessState(String accessState) {
        if (logger.isLoggable(Level.FINEST)) {
            logger.log(Level.FINEST, "Setting Access State for mep: {0} to: {1}", new Object[]{this, accessState}); //$NON-NLS-1$
        }

        MEPDiscoveryListener.getInstance();

        super.setAccessState(accessState);
    }

    @Override
    public void setCommunicationState(int communicationState) {
        if (logger.isLoggable(Level.FINEST)) {
            logger.log(Level.FINEST, "Setting Communication State for mep: {0} to: {1}", new Object[]{this, Integer.valueOf(communicationState)}); //$NON-NLS-1$
        }

        // A missing property or a null value counts as state 0, so setting 0 on an endpoint with
        // no stored state returns without calling the superclass.
        Property oldCommStateProp = getProperty("CommunicationState", Locale.getDefault()); //$NON-NLS-1$
        int oldState = 0;
        if (oldCommStateProp != null) {
            Number val = (Number) oldCommStateProp.getValueObject();
            if (val != null) {
                oldState = val.intValue();
            }
        }

        if (communicationState == oldState) {
            return;
        }

        super.setCommunicationState(communicationState);
    }

    protected void restoreMEPFromModel() {
        ResourceReference resourceReference = getOperatingSystemReference();

        if (logger.isLoggable(Level.FINEST)) {
            logger.log(Level.FINEST, "Attempting to restore data for OperatingSystem GUID " + resourceReference.getResourceId()); //$NON-NLS-1$
        }

        // Any failure while restoring is logged and swallowed, so the endpoint stays usable with
        // whatever data was restored before the failure.
        try {
            restoreOperatingSystemData();
        } catch (Exception e) {
            int currentLineNumber = Thread.currentThread().getStackTrace()[2].getLineNumber();
            currentLineNumber = (currentLineNumber <= 0) ? 6647 : currentLineNumber;
            FfdcLogger.log(e, this, currentLineNumber, new Object[]{getOperatingSystemResourceInstance()});
            logger.log(Level.WARNING, "Could not restore all of the MEP OS properties"); //$NON-NLS-1$
            logger.throwing(CLASSNAME, "restoreMEPFromModel", e); //$NON-NLS-1$
        }

        if (logger.isLoggable(Level.FINEST)) {
            logger.log(Level.FINEST, "Done restoring all data"); //$NON-NLS-1$
        }
    }

    protected void restoreOperatingSystemData() {
        ResourceInstance instance = getOperatingSystemResourceInstance();
        if (instance == null) {
            logger.log(Level.WARNING, "No OperatingSystem resource for SystemsMEP!"); //$NON-NLS-1$
            return;
        }

        if (logger.isLoggable(Level.FINEST)) {
            logger.log(Level.FINEST, "OperatingSystem properties being restored from model"); //$NON-NLS-1$
        }

        // The fields below are assigned under the write lock so they change together with other
        // updates to this endpoint.
        ReadWriteLock updateLock = getUpdateLock();
        updateLock.writeLock().lock();
        try {
            Property property = null;
            Object propValue = null;

            // Only take the display name from the model when no name is set
            String name = getName();
            if (name == null || "".equals(name)) { //$NON-NLS-1$
                property = instance.getProperty("DisplayName"); //$NON-NLS-1$
                propValue = null;
                if (property != null && (propValue = property.getValueObject()) != null) {
                    setPropertyData(property, false);
                }
            }

            property = instance.getProperty("SystemGuid"); //$NON-NLS-1$
            propValue = null;
            if (property != null && (propValue = property.getValueObject()) != null) {
                setUid((String) propValue);
            }

            // -1 marks an OS type that is absent from the model. The kernel type and time zone
            // below use the same marker.
            property = instance.getProperty("OSType"); //$NON-NLS-1$
            if (property != null && (propValue = property.getValueObject()) != null) {
                osType = ((Number) propValue).intValue();
            } else {
                osType = -1;
            }

            property = instance.getProperty("KernelType"); //$NON-NLS-1$
            if (property != null && (propValue = property.getValueObject()) != null) {
                kernelType = ((Number) propValue).intValue();
            } else {
                kernelType = -1;
            }

            // When the property is absent, the previous string is kept rather than cleared.
            // OSVersion below behaves the same way.
            property = instance.getProperty("OSTypeString"); //$NON-NLS-1$
            if (property != null && (propValue = property.getValueObject()) != null) {
                osTypeString = (String) propValue;
            }

            // isdomainServer indicates whether the mep is a domain server or not
            isdomainServer = isDomainServer();

            property = instance.getProperty("OSVersion"); //$NON-NLS-1$
            if (property != null && (propValue = property.getValueObject()) != null) {
                osVersionString = (String) propValue;
            }

            // The stored addresses are added to the existing collection rather than replacing it.
            property = instance.getProperty("Permanent_IPAddresses"); //$NON-NLS-1$
            if (property != null) {
                permanentIPAddresses.addAll(Arrays.asList((String[]) property.getValueObject()));
            }

            property = instance.getProperty("Permanent_Management_IPAddress"); //$NON-NLS-1$
            // Set to null when the model has no such property.
            permanentManagementIPAddress = (property == null) ? null : (String) property.getValueObject();

            property = instance.getProperty("CurrentTimeZone"); //$NON-NLS-1$
            int timezone;
            if (property != null && (propValue = property.getValueObject()) != null) {
                timezone = ((Number) propValue).intValue();
            } else {
                timezone = -1;
            }

            // The offset property is written even when the model had no time zone, in which case
            // it carries -1.
            try {
                Property prop = new AgentTimeZoneOffsetProperty(Integer.valueOf(timezone), Locale.getDefault());
                setPropertyData(prop, false);
            } catch (ResourceCollectionException e) {
                logger.log(Level.WARNING, "Could not update agent time zone offset in SystemsMEP", e); //$NON-NLS-1$
            }

        } finally {
            updateLock.writeLock().unlock();
        }

        if (logger.isLoggable(Level.FINEST)) {
            logger.log(Level.FINEST, "Done restoring OS data"); //$NON-NLS-1$
        }
    }

    protected void restoreCachedIPProtocolEndpointData(ResourceReference reference) {
        ReadWriteLock updateLock = getUpdateLock();
        updateLock.writeLock().lock();
        try {
            // Get all IP protocol endpoints of the OS
            Collection<ResourceInstance> instances = getProtocolEndpoints("IPProtocolEndpoint"); //$NON-NLS-1$

            if (logger.isLoggable(Level.FINEST)) {
                logger.log(Level.FINEST, "Restoring IP PEs from: {0}", instances); //$NON-NLS-1$
            }

            // The management endpoint is matched by identity (==) in the loop below, so it must be
            // one of the instances in this same collection.
            ResourceInstance mgmtPE = findManagementIPProtocolEndpoint(instances);
            ipAddresses = new HashSet<String>();
            // Reset before the loop. It stays null if there is no management endpoint, it has no
            // address, or the address cannot be resolved.
            inetAddress = null;

            for (ResourceInstance instance : instances) {
                // The IPv4 address is preferred. IPv6 is read only when the endpoint has no IPv4
                // property.
                Property property = instance.getProperty("IPv4Address"); //$NON-NLS-1$
                if (property == null) {
                    property = instance.getProperty("IPv6Address"); //$NON-NLS-1$
                }

                String address = null;
                if (property != null && (address = (String) property.getValueObject()) != null) {
                    if (!ipAddresses.contains(address)) {
                        ipAddresses.add(address);
                    }
                    if (instance == mgmtPE) {
                        try {
                            // For a literal IP address, InetAddress.getByName parses it without a
                            // DNS lookup.
                            inetAddress = InetAddress.getByName(address);
                            if (logger.isLoggable(Level.FINEST)) {
                                logger.log(Level.FINEST, "Set inetAddress: {0}", inetAddress); //$NON-NLS-1$
                            }
                        } catch (UnknownHostException e) {
                            logger.throwing(CLASSNAME, "restoreRelatedIPProtocolEndpointData", e); //$NON-NLS-1$
                        }
                    }
                }

            }

            try {
                // set IPAddressesProperty on OperatingSystem
                String[] propValue = new String[ipAddresses.size()];
                propValue = ipAddresses.toArray(propValue);
                setPropertyData(new IPAddressProperty(propValue, Locale.getDefault()), true);
            } catch (ResourceCollectionException e) {
                int currentLineNumber = Thread.currentThread().getStackTrace()[2].getLineNumber();
                currentLineNumber = (currentLineNumber <= 0) ? 6837 : currentLineNumber;
                FfdcLogger.log(e, this, currentLineNumber, new Object[]{getOperatingSystemResourceInstance()});
                logger.log(Level.WARNING, "Exception while trying to set IP addresses on MEP OperatingSystem resource:", e); //$NON-NLS-1$
            }
        } finally {
            updateLock.writeLock().unlock();
        }

        if (logger.isLoggable(Level.FINEST)) {
            logger.log(Level.FINEST, "Done restoring IPProtocolEndpoint data"); //$NON-NLS-1$
        }
    }

    protected void restoreCachedDNSProtocolEndpointData(ResourceReference reference) {
        ReadWriteLock updateLock = getUpdateLock();
        updateLock.writeLock().lock();
        try {
            // The set is rebuilt from the DNS endpoints each time, so hostnames no longer in the
            // model drop out.
            ipHostNames = new HashSet<String>();
            for (ResourceInstance instance : getProtocolEndpoints("DNSProtocolEndpoint")) { //$NON-NLS-1$
                Property property = instance.getProperty("HostName"); //$NON-NLS-1$
                String hostname = null;
                if (property != null && (hostname = (String) property.getValueObject()) != null) {
                    if (!ipHostNames.contains(hostname)) {
                        ipHostNames.add(hostname);
                    }
                }
            }

            try {
                // set IPHostProperty on OperatingSystem
                String[] propValue = new String[ipHostNames.size()];
                propValue = ipHostNames.toArray(propValue);
                setPropertyData(new IPHostProperty(propValue, Locale.getDefault()), true);
            } catch (ResourceCollectionException e) {
                int currentLineNumber = Thread.currentThread().getStackTrace()[2].getLineNumber();
                currentLineNumber = (currentLineNumber <= 0) ? 6879 : currentLineNumber;
                FfdcLogger.log(e, this, currentLineNumber, new Object[]{getOperatingSystemResourceInstance()});
                logger.log(Level.WARNING, "Exception while trying to set host names on MEP OperatingSystem resource:", e); //$NON-NLS-1$
            }
        } finally {
            updateLock.writeLock().unlock();
        }

        if (logger.isLoggable(Level.FINEST)) {
            logger.log(Level.FINEST, "Done restoring DNSProtocolEndpoint data"); //$NON-NLS-1$
        }
    }

    protected void restoreCachedLANEndpointData(ResourceReference reference) {
        ReadWriteLock updateLock = getUpdateLock();
        updateLock.writeLock().lock();
        try {
            // Rebuilt from the LAN endpoints in the same way, and then written back to the
            // OperatingSystem as a whole.
            macAddresses = new HashSet<String>();
            for (ResourceInstance instance : getProtocolEndpoints("LANEndpoint")) { //$NON-NLS-1$
                Property property = instance.getProperty("MACAddress"); //$NON-NLS-1$
                String mac = null;
                if (property != null && (mac = (String) property.getValueObject()) != null) {
                    if (!macAddresses.contains(mac)) {
                        macAddresses.add(mac);
                    }
                }
            }

            try {
                // set MACAddressProperty on OperatingSystem
                String[] propValue = new String[macAddresses.size()];
                propValue = macAddresses.toArray(propValue);
                setPropertyData(new MACAddressProperty(propValue, Locale.getDefault()), true);
            } catch (ResourceCollectionException e) {
                int currentLineNumber = Thread.currentThread().getStackTrace()[2].getLineNumber();
                currentLineNumber = (currentLineNumber <= 0) ? 6920 : currentLineNumber;
                FfdcLogger.log(e, this, currentLineNumber, new Object[]{getOperatingSystemResourceInstance()});
                logger.log(Level.WARNING, "Exception while trying to set MAC addresses on MEP OperatingSystem resource:", e); //$NON-NLS-1$
            }
        } finally {
            updateLock.writeLock().unlock();
        }

        if (logger.isLoggable(Level.FINEST)) {
            logger.log(Level.FINEST, "Done restoring LANEndpoint data"); //$NON-NLS-1$
        }
    }

    /**
     * Returns null for null or empty input, meaning unknown. Returns TRUE only when every address
     * starts with one of the listed prefixes, and FALSE at the first address that does not.
     */
    protected Boolean hasVirtualMacAddress(String[] mac_addrs) {
        if ((mac_addrs != null) && (mac_addrs.length > 0)) {
            for (String mac : mac_addrs) {
                // Normalizes before the prefix test. For example, " 00:15:5d:aa:bb:cc" becomes
                // "00155DAABBCC".
                mac = mac.trim().replace(":", "").toUpperCase(); //$NON-NLS-1$ //$NON-NLS-2$

                if (mac.startsWith("000000") || mac.startsWith("00125A") //$NON-NLS-1$ //$NON-NLS-2$
                        || mac.startsWith("00155D") || mac.startsWith("00163E")) { //$NON-NLS-1$ //$NON-NLS-2$
                    continue;
                } else {
                    return Boolean.FALSE;
                }
            }
            // If we reach here, all MAC addresses are Virtual
            return Boolean.TRUE;
        }

        return null;
    }

    // Checks the server property first, then falls back to the MAC addresses
    protected Boolean isVirtual() {
        // A non-null server property always wins. Only then does the MAC heuristic run, and that
        // can still return null.
        Property isVirtualProp = getServerProperty("Virtual", Locale.getDefault()); //$NON-NLS-1$
        Boolean isVirtual = null;

        if (isVirtualProp != null) {
            isVirtual = (Boolean) isVirtualProp.getValueObject();
            if (isVirtual != null) {
                return isVirtual;
            }
        }

        Property macAddrsProp = getProperty("MACAddress", Locale.getDefault()); //$NON-NLS-1$
        String[] macAddrs = (macAddrsProp == null) ? null : (String[]) macAddrsProp.getValueObject();

        return hasVirtualMacAddress(macAddrs);
    }

    protected Boolean isLocalIPAddress(String address) {
        // Returns false for a null address or an empty local address set.
        if (!LOCAL_IP_ADDRESSES.isEmpty() && LOCAL_IP_ADDRESSES.size() > 0 && address != null) {
            // Strips brackets around an address. For example, "[fe80::1]" becomes "fe80::1", and
            // the lookup then needs an exact string match.
            int openb = address.indexOf("["); //$NON-NLS-1$
            int closeb = address.indexOf("]"); //$NON-NLS-1$
            if ((openb >= 0) && (closeb >= 0) && (closeb > openb)) {
                address = address.substring(openb + 1, closeb);
                if (logger.isLoggable(Level.FINEST)) {
                    logger.log(Level.FINEST, "IP address formatted as : " + address); //$NON-NLS-1$
                }
            }
            if (LOCAL_IP_ADDRESSES.contains(address)) {
                if (logger.isLoggable(Level.FINEST)) {
                    logger.log(Level.FINEST, address + " is a local IP address"); //$NON-NLS-1$
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Clears only the cached instance sets. The reference sets are kept, so the instances can be
     * rebuilt from them.
     */
    protected void invalidateCachedSAPs() {
        synchronized (sapLock) {
            sapList = null;
            stateProxySapList = null;
            nonPrimarySapList = null;
        }
    }

    /**
     * sapLock is reentrant for the same thread, so calling invalidateCachedSAPs while holding it
     * is allowed. The instance sets and reference sets are cleared together under the one lock.
     */
    protected void invalidateCachedSAPReferences() {
        synchronized (sapLock) {
            // Clear Lists
            invalidateCachedSAPs();

            // Clear references
            sapReferenceList = null;
            stateProxySapReferenceList = null;
            nonPrimarySapReferenceList = null;
        }
    }

    /**
     * A null set is the invalidated state. Checking under sapLock keeps the answer consistent with
     * a concurrent invalidation.
     */
    protected boolean isInvalidatedCachedSAPs() {
        synchronized (sapLock) {
            return sapList == null;
        }
    }

    protected boolean isInvalidatedCachedStateProxySAPs() {
        synchronized (sapLock) {
            return stateProxySapList == null;
        }
    }

}
