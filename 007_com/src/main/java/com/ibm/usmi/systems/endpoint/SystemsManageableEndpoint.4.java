package com.ibm.usmi.systems.endpoint;

import com.ibm.director.ffdc.util.FfdcLogger;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.localsystem.USMSLocalSystemService;
import com.ibm.usmi.kernel.manageableendpoint.DefaultSAPManageableEndpoint;
import com.ibm.usmi.kernel.manageableendpoint.ISAPManageableEndpoint;
import com.ibm.usmi.kernel.plugin.USMSServiceTracker;
import com.ibm.usmi.properties.ComputerNameProperty;
import com.ibm.usmi.properties.DomainServerProperty;
import com.ibm.usmi.properties.IPAddressProperty;
import com.ibm.usmi.properties.IPHostProperty;
import com.ibm.usmi.properties.LockedProperty;
import com.ibm.usmi.properties.MACAddressProperty;
import com.ibm.usmi.properties.MCTypeProperty;
import com.ibm.usmi.properties.ManagementSoftwareProperty;
import com.ibm.usmi.properties.OSTypeProperty;
import com.ibm.usmi.properties.OSTypeStringProperty;
import com.ibm.usmi.properties.OSVersionProperty;
import com.ibm.usmi.properties.OperationalStatusProperty;
import com.ibm.usmi.properties.ProtocolsProperty;
import com.ibm.usmi.properties.SecuredClientProperty;
import com.ibm.usmi.properties.UniqueIDProperty;
import com.ibm.usmi.services.localsystem.ILocalSystemService;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.systems.PropUtil;
import com.syrerio.twg.engine.TWGManagedObject;

import java.lang.ref.Reference;
import java.lang.ref.SoftReference;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n\n" +
        "Licensed Materials - Property of IBM\n\n" +
        "(C) Copyright IBM Corp. 2008, 2012 All Rights Reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "IBM Corp.\n\n\n")
public class SystemsManageableEndpoint extends TWGManagedObject implements ISAPManageableEndpoint
{
    /**
     * Used as the source class name in the logp, throwing and entering/exiting calls.
     */
    private static String CLASSNAME = SystemsManageableEndpoint.class.getName();

    /**
     * Shared logger
     */
    protected static final Logger logger = Logger.getLogger("com.ibm.usmi.systems.endpoint");

    /**
     * Used to lock all internal update operations.
     */
    private ReadWriteLock updateLock = new ReentrantReadWriteLock();

    /**
     * Soft reference so the garbage collector may drop the instance while it is unused.
     * getComputerSystemResourceInstance() reloads it through computerSystem.
     */
    private Reference<ResourceInstance> csResourceInstance;

    /**
     * Contains a reference to the computer system associated with this endpoint
     */
    private ResourceReference computerSystem;

    /**
     * Used to lock the loading of the csResourceInstance till the single resource is loaded
     */
    private Object computerSystemLock = new Object();

    /**
     * Represents has the OsRunsOnServer Relationship already been added to the OS, if so
     * do not try to couple an system(s) to this o/s via relationships in queryOSRunsOnServerRelationship
     */
    private boolean osRunsOnServerAdded;


    /**
     * Represents if there is an CS available for this Endpoint.
     */
    private boolean isCSAvailable;

    /**
     * Cached result of isDomainServer(); may also be set through setProperty().
     */
    private Boolean isdomainServer;

    /**
     * Access types of access points that should not be shown in the endpoint's Protocols property.
     */
    public static Set<String> HIDDEN_RSAP_ACCESS_TYPES;

    protected InetAddress inetAddress;

    protected int operationalStatus;

    /**
     * Collection of IP address strings
     */
    protected volatile Collection<String> ipAddresses;

    /**
     * Enumerated type of the operating system.
     */
    protected int osType;

    /**
     * String representing the type of operating system.
     */
    protected String osTypeString;

    /**
     * String representing the version of operating system.
     */
    protected String osVersionString;

    /**
     * Property ids that are answered by getServerProperty().
     */
    protected static final Collection<String> SERVER_PROPS;

    /**
     * Satisfies the IManagableEndpoint method.
     */
    @Override
    public Property getProperty(String propID, Locale locale)
    {
        // Ids in SERVER_PROPS are checked first, so getServerProperty() answers them even when one
        // of the branches below would also match the same id.
        if (SERVER_PROPS.contains(propID))
        {
            return getServerProperty(propID, locale);
        }
        try
        {
            String val[];
            if (propID.equals("IPv4Address"))
            {
                if (logger.isLoggable(Level.FINEST))
                {
                    logger.log(Level.FINEST, "GETPROPERTY IP ADDR CALLED {0}", this);
                }
                Collection<String> ipAddrs = getIPAddresses();
                // With no address list, the answer falls back to the single host address of
                // inetAddress. It is null only when both are missing.
                if (ipAddrs == null || ipAddrs.isEmpty())
                {
                    InetAddress addr = getInetAddress();
                    if (addr != null)
                    {
                        String ipAddr[] = new String[1];
                        ipAddr[0] = addr.getHostAddress();
                        return new IPAddressProperty(ipAddr, locale);
                    }
                    else
                    {
                        return null;
                    }
                }
                // The management address is always placed first, even when getIPAddresses() did
                // not contain it. The rest follow in HashSet order, which is unspecified. For
                // example, [a, b, c] with management b gives [b, then a and c in any order].
                String mgmt = getManagementIPAddress();
                if (mgmt != null)
                {
                    Set<String> nonMgmt = new HashSet<String>(ipAddrs);
                    nonMgmt.remove(mgmt);
                    ipAddrs = new ArrayList<String>();
                    ipAddrs.add(mgmt);
                    ipAddrs.addAll(nonMgmt);
                }
                val = new String[ipAddrs.size()];
                ipAddrs.toArray(val);
                return new IPAddressProperty(val, locale);
            }
            if (propID.equals("HostName"))
            {
                Collection<String> ipNames = getIPHostNames();
                if (ipNames == null || ipNames.isEmpty())
                {
                    return null;
                }
                val = new String[ipNames.size()];
                ipNames.toArray(val);
                return new IPHostProperty(val, locale);
            }
            if (propID.equals("MACAddress"))
            {
                Collection<String> macAddrs = getMacAddresses();
                if (macAddrs == null || macAddrs.isEmpty())
                {
                    return null;
                }
                val = new String[macAddrs.size()];
                macAddrs.toArray(val);
                return new MACAddressProperty(val, locale);
            }
            if (propID.equals("OSType"))
            {
                // -1 marks an unknown OS type, which is reported as no property.
                if (osType != -1)
                {
                    return new OSTypeProperty(osType, locale);
                }
                return null;
            }
            if (propID.equals("OSTypeString"))
            {
                if (osTypeString != null)
                {
                    return new OSTypeStringProperty(osTypeString, locale);
                }
                return null;
            }
            if (propID.equals("ComputerName"))
            {
                // The stored ComputerName is rewrapped as a ComputerNameProperty. A missing
                // property or one with no value both give null.
                Property rawProp = super.getProperty(propID, locale);
                if (rawProp == null || rawProp.getValue() == null)
                {
                    return null;
                }
                String compName = rawProp.getValue();
                return new ComputerNameProperty(compName, locale);
            }
            if (propID.equals("OSVersion"))
            {
                String osVersion = getOSVersion();
                if (osVersion != null)
                {
                    return new OSVersionProperty(osVersion, locale);
                }
                else
                {
                    return null;
                }
            }
            if (propID.equals("Protocols"))
            {
                HashSet<String> protocols = new HashSet<String>();
                // Without a management IP there are no access points to check, so an empty
                // Protocols property is returned rather than null.
                String MgmtIP = getManagementIPAddress();
                Collection<ResourceInstance> saps = new HashSet<ResourceInstance>();
                if (MgmtIP != null)
                {
                    saps = DefaultSAPManageableEndpoint.getServiceAccessPointsForIP(MgmtIP, getServiceAccessPoints(), false);
                }
                for (ResourceInstance sap : saps)
                {
                    Property property;
                    if ((property = sap.getProperty("AccessType")) != null)
                    {
                        String protocol = (String) property.getValueObject();
                        // Hidden access types and duplicates are dropped, so each remaining
                        // protocol is listed once.
                        if (protocol != null && !HIDDEN_RSAP_ACCESS_TYPES.contains(protocol))
                        {
                            protocols.add(protocol);
                        }
                    }
                }
                val = new String[protocols.size()];
                protocols.toArray(val);
                return new ProtocolsProperty(val, locale);
            }
            if (propID.equals("ManagementSoftware"))
            {
                Collection<String> mgmtSoftware = getMgmtSoftwareStrings();
                if (mgmtSoftware != null)
                {
                    return new ManagementSoftwareProperty(mgmtSoftware.toArray(new String[mgmtSoftware.size()]), locale);
                }
                else
                {
                    return null;
                }
            }
            if (propID.equals("MCType"))
            {
                MCTypeProperty p = new MCTypeProperty(getManageableComponentType(), locale);
                p.setDisplayValue(PropUtil.getString("Prop.MCType.DisplayName.Key", locale));
                return p;
            }
            if (propID.equals("OperationalStatus"))
            {
                return new OperationalStatusProperty(Integer.valueOf(operationalStatus), locale);
            }
            if (propID.equals("UniqueID"))
            {
                return new UniqueIDProperty(getUid(), locale);
            }
            // SystemGuid is matched case-insensitively and carries the same uid as UniqueID.
            if (propID.equalsIgnoreCase("SystemGuid"))
            {
                return new Property("SystemGuid", getUid(), 1);
            }
            if (propID.equals("IsDomainServer"))
            {
                return new DomainServerProperty(this.isDomainServer(), locale);
            }
            if (propID.equals("Locked"))
            {
                return new LockedProperty(super.isAccessDenied(), locale);
            }
            if (propID.equals("SecuredClient"))
            {
                // The value is the inverse of isClientUnsecure(). The property is made visible
                // only where a secure client is supported; otherwise its hidden state is left as
                // the property has it.
                SecuredClientProperty securedclient = new SecuredClientProperty(Boolean.valueOf(!super.isClientUnsecure()), locale);
                /**
                 * client secure is supported; so make property SecuredClient visible
                 */
                if (super.isClientSecureSupported())
                {
                    securedclient.setHidden(false);
                }
                return securedclient;
            }
            // Every id with the "sap_" prefix is answered from the service access points rather
            // than from this endpoint's own properties.
            if (propID.startsWith("sap_"))
            {
                return DefaultSAPManageableEndpoint.getSAPProp(propID, this);
            }
            return super.getProperty(propID, locale);
        }
        catch (ResourceCollectionException ex)
        {
            // Element 2 of the stack is normally the frame that called this method. When that
            // frame has no line information, a fixed positive number is recorded instead.
            int currentLineNumber = Thread.currentThread().getStackTrace()[2].getLineNumber();
            currentLineNumber = currentLineNumber > 0 ? currentLineNumber : 1714;
            // The FFDC record carries the operating system resource instance as context. The
            // caller gets null rather than the exception.
            FfdcLogger.log(ex, this, currentLineNumber, new Object[] { (Object) this.getOperatingSystemResourceInstance() });
            logger.log(Level.WARNING, "Exception while trying to get a SystemsMEP property", ex);
            return null;

        }
    }

    /*
     * (non-Javadoc)
     * @see com.syrerio.twg.engine.TWGManagedObject#setProperty(com.ibm.sysmgmt.resource.collection.Property)
     */
    @Override
    public boolean setProperty(Property v)
    {
        if (v == null)
        {
            return false;
        }
        String propID = v.getName();
        if (propID.equals("IPv4Address"))
        {
            try
            {
                // The exception is created and caught only so the warning carries a stack trace of
                // the caller. The update below still goes ahead.
                throw new IllegalArgumentException("IPv4Address");
            }
            catch (IllegalArgumentException e)
            {
                logger.log(Level.WARNING, "***NOT ALLOWED TO SET IP Addresses PROPERTY ON MEP...", e);
            }
            // The value must be a String[] with at least one entry. Only the first entry is
            // resolved, but the whole array becomes the new address list.
            String[] ips = (String[]) (String[]) v.getValueObject();
            InetAddress tempAddress = null;
            try
            {
                tempAddress = InetAddress.getByName(ips[0]);
            }
            catch (UnknownHostException exception)
            {
                if (logger.isLoggable(Level.FINEST))
                {
                    logger.log(Level.FINEST, "Could not get IP address by name");
                }
                return false;
            }
            if (tempAddress != null)
            {
                String[] oldAddresses = null;
                String[] newAddresses = null;

                this.getResourceInstance();

                ReadWriteLock updateLock = this.getUpdateLock();
                updateLock.writeLock().lock();
                try
                {
                    // ipAddresses must be non-null here. oldAddresses stays null when the previous
                    // list was empty.
                    if (ipAddresses.size() > 0)
                    {
                        oldAddresses = ipAddresses.toArray(new String[ipAddresses.size()]);
                    }

                    inetAddress = tempAddress;

                    // ipAddresses is replaced and read back while the write lock is held.
                    ipAddresses = Arrays.asList(ips);
                    newAddresses = ipAddresses.toArray(new String[ipAddresses.size()]);
                }
                finally
                {
                    updateLock.writeLock().unlock();
                }

                // Listeners are notified after the write lock is released, so they can take the
                // lock themselves without blocking on this update.
                this.ipAddressChangeNotify(this, oldAddresses, newAddresses);

            }
            return true;
        }
        if (propID.equals("UniqueID") || propID.equalsIgnoreCase("SystemGuid"))
        {
            try
            {
                String val = (String) v.getValueObject();
                // The uid changes only after the superclass has accepted the SystemGuid property.
                // A rejected or failing set leaves the uid as it was.
                if (!super.setProperty(new Property("SystemGuid", val)))
                {
                    return false;
                }
                setUid(val);
                return true;
            }
            catch (ResourceCollectionException ex)
            {
                logger.log(Level.WARNING, "Exception while trying to set SystemGuid or UniqueId property: ", ex);
                return false;
            }
        }
        else if (propID.equals("OSVersion"))
        {
            // The cached version is replaced before the superclass stores the property. It stays
            // replaced even if super.setProperty() returns false.
            osVersionString = (String) v.getValueObject();
            return super.setProperty(v);
        }
        else if (propID.equals("IsDomainServer"))
        {
            // This overwrites the cached answer of isDomainServer() without checking it. Setting
            // null makes the next call compute it again.
            isdomainServer = (Boolean) v.getValueObject();
            return true;
        }
        else
            return super.setProperty(v);
    }

    /*
     * (non-Javadoc)
     * @see com.syrerio.twg.engine.TWGManagedObject#getManageableComponentType()
     */
    @Override
    public String getManageableComponentType()
    {
        return "com.ibm.usmi.systems.endpoint.SystemsManageableEndpointFactory";
    }

    /**
     * Helper method to create a reference for the ResourceInstance one time.
     * The reference will be used in the future
     */
    protected void saveCSResourceInstance(ResourceInstance ri)
    {
        // computerSystem is taken from the first non-null instance only. Later reloads keep that
        // original reference.
        if (computerSystem == null && ri != null)
        {
            computerSystem = new ResourceReference(ri.getResourceName(), ri.getResourceId(), ri.getResourceType());
        }

        if (ri != null)
        {
            // A missing or null SerialNumber is only logged at FINE level. The instance is still
            // cached.
            Property sn = ri.getProperty("SerialNumber");
            try
            {
                if (sn == null || sn.getValueObject() == null)
                {
                    throw new IllegalStateException("SerialNumber is " + (sn == null ? "missing" : "null"));
                }
            }
            catch (IllegalStateException e)
            {
                if (logger.isLoggable(Level.FINE))
                {
                    logger.log(Level.FINE, "Bad SerialNumber property found:", e);
                    logger.log(Level.FINE, "Server resource: {0}", ri);
                }
            }
        }

        // Wrapping the resource Instance with a Soft reference will allow the resource instances that aren't
        //in use to be dropped by the JVM's GC
        csResourceInstance = new SoftReference<ResourceInstance>(ri);
    }

    /**
     * Provides a reloadable accessor of the ResourceInstance associated with
     * this endpoint
     */
    public ResourceInstance getComputerSystemResourceInstance()
    {
        // csResourceInstance is null until saveCSResourceInstance() has run once. No reload is
        // attempted before then.
        if (csResourceInstance == null)
        {
            logger.log(Level.WARNING, "TWGManagedObject().getResourceInstance() attempt to load resource before ref is restored");
            return null;
        }
        ResourceInstance ri = csResourceInstance.get();
        if (ri != null)
        {
            return ri;
        }
        // handle case where the soft reference has been cleared; reload the
        // resource instance.
        synchronized (computerSystemLock)
        {
            // The reload goes through getComputerSystemReference(), which may first look up the
            // runsOn relationship. That lookup ensures computerSystem is set before the caching
            // service is asked.
            if (this.getComputerSystemReference() != null)
            {
                try
                {
                    ri = USMSServiceTracker.getInstance().getResourceCachingService().getResource(computerSystem);
                    // Saving the reloaded instance makes the next call hit the soft reference
                    // again. A null result is also wrapped, so that next call will try to reload
                    // again.
                    saveCSResourceInstance(ri);
                }
                catch (ResourceCachingException e)
                {
                    int currentLineNumber = Thread.currentThread().getStackTrace()[2].getLineNumber();
                    currentLineNumber = currentLineNumber > 0 ? currentLineNumber : 1859;
                    FfdcLogger.log(e, this, currentLineNumber, new Object[] { (Object) csResourceInstance });
                    logger.throwing(CLASSNAME, "getComputerSystemResourceInstance", e);
                    return null;
                }

                return ri;
            }
        }
        return null;
    }

    /**
     * Returns the resource reference of the computer system to which this endpoint belongs
     */
    public ResourceReference getComputerSystemReference()
    {
        // The runsOn lookup is tried only while no system is known, osRunsOnServerAdded is false
        // and isCSAvailable is true. If either flag blocks it, null is returned without a query.
        if ((computerSystem == null) && !osRunsOnServerAdded && isCSAvailable)
        {
            if (logger.isLoggable(Level.FINEST))
                logger.logp(Level.FINEST, CLASSNAME, "getComputerSystemReference", "Looking up computer system for mep " + this);
            queryOSRunsOnServerRelationship();
        }
        else if ((computerSystem == null) && (osRunsOnServerAdded || !isCSAvailable))
        {
            logger.logp(Level.FINE, CLASSNAME, "getComputerSystemReference", "Trying to looking up computer system for mep " + this
                    + " but returning null becase osRunsOnServerAdded or isCSAvailable conflict");
            return null;
        }

        return computerSystem;
    }

    /**
     * Queries for the computer system related to this endpoint's operating system and stores it
     * in the class variable.
     * @return true if a computer system was found, otherwise false
     */
    public boolean queryOSRunsOnServerRelationship()
    {
        try
        {
            ResourceReference[] refs = getRCSService().getRelatedReferences(getOperatingSystemReference(),
                    "runsOn", "ComputerSystem");
            // When several systems run this operating system, only the first reference returned is
            // kept.
            if (refs.length > 0)
            {
                // use the first related system found
                computerSystem = refs[0];
                return true;
            }
            else
            {
                if (logger.isLoggable(Level.FINEST))
                    logger.logp(Level.FINEST, CLASSNAME, "getComputerSystemReference", "No computer system found for mep " + this);

            }
        }
        catch (ResourceCachingException e)
        {
            int currentLineNumber = Thread.currentThread().getStackTrace()[2].getLineNumber();
            currentLineNumber = currentLineNumber > 0 ? currentLineNumber : 1916;
            FfdcLogger.log(e, this, currentLineNumber, new Object[] { (Object) csResourceInstance });
            logger.throwing(CLASSNAME, "getComputerSystemReference", e);
        }
        // On no match or a caching failure, computerSystem is left unchanged and false is
        // returned.
        return false;
    }

    public ResourceInstance getOperatingSystemResourceInstance()
    {
        return getResourceInstance();
    }

    protected String getOperatingSystemGUID()
    {
        return getGUID();
    }

    protected String getOSVersion()
    {
        // An empty string counts as unset. If the operating system resource has no OSVersion, the
        // lookup is repeated on every call.
        if (osVersionString == null || osVersionString.length() == 0)
        {
            ResourceInstance osResourcesInstance = this.getOperatingSystemResourceInstance();
            if (osResourcesInstance == null)
            {
                return null;
            }
            Property osVersion = osResourcesInstance.getProperty("OSVersion");
            if (osVersion != null)
                osVersionString = (String) osVersion.getValueObject();
        }
        return osVersionString;
    }

    /**
     * Convenience method
     *
     * @return Resource reference of the operating system
     */
    public ResourceReference getOperatingSystemReference()
    {
        return getResourceReference();
    }

    public boolean isDomainServer()
    {
        final String methodName = "isDomainServer";
        if (logger.isLoggable(Level.FINER))
        {
            logger.entering(CLASSNAME, methodName);
        }

        // Once computed, the answer is cached, including false results. Later changes in
        // hierarchical management or access points are not seen unless
        // setProperty("IsDomainServer") replaces the value.
        if (isdomainServer != null)
        {
            logger.exiting("Returning previously stored domainserver", "isdomainServer: " + isdomainServer);
            return isdomainServer;
        }
        else
        {
            ILocalSystemService localSystemService = USMSLocalSystemService.getInstance();
            if (!localSystemService.isHierarchicalManagementEnabled())
            {
                if (logger.isLoggable(Level.FINER))
                {
                    logger.exiting(CLASSNAME, methodName, "HMS not enabled, not domain server");
                }
                this.isdomainServer = false;
                logger.finer("Returning domainserver is false");
                return this.isdomainServer;
            }

            // The endpoint counts as a domain server only if it has a REST access point with the
            // rdssap access class and no CAS access point with AccessState "Unlocked". Access
            // points missing AccessType or AccessClass are skipped.
            boolean restRsapFound = false;
            boolean casRsapLocked = true;

            List<String> relTypes = new ArrayList<String>(1);
            relTypes.add("accessedVia");
            List<String> resTypes = new ArrayList<String>(1);
            resTypes.add("RemoteServiceAccessPoint");

            List<IManageableComponent> relComps = getRelatedComponents(relTypes, resTypes);
            if (relComps != null && !relComps.isEmpty())
            {
                for (IManageableComponent relComp : relComps)
                {
                    if (relComp != null)
                    {
                        Property accessTypeProp = relComp.getProperty("AccessType", null);
                        Property accessClassProp = relComp.getProperty("AccessClass", null);
                        if (accessTypeProp == null || accessTypeProp.getValue() == null || accessClassProp == null || accessClassProp.getValue() == null)
                        {
                            if (logger.isLoggable(Level.WARNING))
                            {
                                logger.logp(Level.WARNING, CLASSNAME, methodName, " Either AccessType or AccessClass property is NULL, unable to proceed ");
                            }
                            continue;
                        }

                        if (logger.isLoggable(Level.FINEST))
                        {
                            logger.logp(Level.FINEST, CLASSNAME, methodName, "AccessType Available - " + accessTypeProp.getValue());
                            logger.logp(Level.FINEST, CLASSNAME, methodName, "AccessClass Available - " + accessClassProp.getValue());
                        }

                        if (accessTypeProp.getValue().equals("REST")
                                && accessClassProp.getValue().equals("com.ibm.usmi.kernel.distmgmt.rds.rdssap"))
                        {
                            if (logger.isLoggable(Level.FINEST))
                            {
                                logger.logp(Level.FINEST, CLASSNAME, methodName,"Found REST RSAP with AccessClass = com.ibm.usmi.kernel.distmgmt.rds.rdssap. Mep is a Domain Server");
                            }
                            restRsapFound = true;
                        }
                        else if (accessTypeProp.getValue().equals("CAS"))
                        {
                            Property accessStateProp = relComp.getProperty("AccessState", null);
                            if (accessStateProp != null && accessStateProp.getValue() != null && accessStateProp.getValue().equals("Unlocked"))
                            {
                                if (logger.isLoggable(Level.FINEST))
                                {
                                    logger.logp(Level.FINEST, CLASSNAME, methodName, "Found CAS RSAP Unlocked.");
                                }
                                // A single unlocked CAS access point is enough to make the result
                                // false, whatever other access points are found.
                                casRsapLocked = false;
                            }
                        }
                    }
                    else
                    {
                        {
                            if (logger.isLoggable(Level.FINEST))
                            {
                                logger.logp(Level.FINEST, CLASSNAME, methodName, "Related Component is null");
                            }
                        }
                    }
                }
                if (restRsapFound && casRsapLocked)
                {
                    isdomainServer = true;
                }
                else
                {
                    isdomainServer = false;
                }
                if (logger.isLoggable(Level.FINER))
                {
                    logger.exiting(CLASSNAME, methodName, isdomainServer);
                }
                return isdomainServer;
            }
            else
            {
                if (logger.isLoggable(Level.FINEST))
                {
                    logger.logp(Level.FINEST, CLASSNAME, methodName," No components related to accessedVia orRemoteServiceAccessPoint was found");
                }
                this.isdomainServer = false;
                logger.finer("Returning domainserver is false");
                return this.isdomainServer;
            }
        }
    }


    protected void updateProperty(Collection<Property> properties, String propertyName, Object value, int propertyType)
    {
        try
        {
            // If the property cannot be built, a warning is logged and the collection is left
            // unchanged.
            properties.add(new Property(propertyName, value,propertyType));
        }
        catch (ResourceCollectionException rce)
        {
            logger.log(Level.WARNING,"Could not update property " + propertyName);
        }
    }



}
