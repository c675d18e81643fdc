package com.ibm.usmi.services.discovery.slp;

import com.ibm.director.ffdc.util.FfdcLogger;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.RelationshipInstance;
import com.ibm.sysmgmt.resource.collection.ResourceCollection;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.utils.PropertyHintList;
import com.ibm.usmi.services.discovery.BasicDiscoveryModuleAttributes;
import com.ibm.usmi.services.discovery.DiscoveryModuleUtilities;
import com.ibm.usmi.services.slp.data.Attribute;
import com.ibm.usmi.services.slp.data.Service;

import java.io.IOException;
import java.math.BigInteger;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 *  This class is a generic implementation of SLP discovery.    <br>
 *                                                              <br>
 *  Implements Runnable         <br>
 *                                                              <br>
 *  The services located by SLP for the queried address are mapped into
 *  PropertyHintList instances which are passed to the subclass to create
 *  the manageable elements.
 */

public abstract class SLPDiscoveryQueueElement implements Runnable {
    public final static String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2007, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n";

    private String queryAddress;

    protected String ipAddress = null; 
    protected final SLPConfigurationData config;

    private static final Logger logger = Logger.getLogger("com.ibm.usmi.systems");
    private static final String CLASSNAME = SLPDiscoveryQueueElement.class.getName();

    /**
     * Set only by handleQueryAddressAddition() when the module inserted the query address itself,
     * and read by configureOSInstance().
     */
    protected boolean insertedQueryAddress;

    /**
     * Key for elements where a DNS entry could not be resolved.
     */
    public static final String UNRESOLVEABLE_PREFIX_KEY = "Unresolvable"; 
    private boolean fromUnresolvableIp = false;
    /**
     * Holds the full key for unresolvable elements, which is used to look up services found
     * earlier; otherwise it stays empty.
     */
    private String unresolvableKey = "";

    /**
     * An address that starts with UNRESOLVEABLE_PREFIX_KEY is kept only as a lookup key; ipAddress
     * and queryAddress stay empty until setIpAddress() or handleQueryAddressAddition() fills them.
     * ipAddress must not be null.
     */
    public SLPDiscoveryQueueElement(final String ipAddress, SLPConfigurationData config) {
        final String METHOD_NAME = "SLPDiscoveryQueueElement";

        if(ipAddress.startsWith(UNRESOLVEABLE_PREFIX_KEY)) {
            this.fromUnresolvableIp = true;
            this.unresolvableKey = ipAddress;
            this.ipAddress = "";
            this.queryAddress = "";
        } else {
            this.fromUnresolvableIp = false;
            this.ipAddress = ipAddress;
            this.queryAddress = ipAddress;
        }

        this.config = config;
        insertedQueryAddress = false;
        if(logger.isLoggable(Level.FINEST)) {
            // config may be null here only for this trace; run() dereferences it.
            logger.log(Level.FINEST, createQueueTraceStatement(CLASSNAME, METHOD_NAME, config == null ? null : config.getServiceTypes(),
                    "Creating SLPDiscoveryQueueElement"));
        }
    }

    /**
     * Set the management IP Address for this queue element queue.   
     * @param ipAddress the management IP Address.  
     */ 

    protected void setIpAddress(final String ipAddress) {
        // The stored address is the standardized manageable form. The query address only takes it
        // when the query address is still empty, which happens for elements built from an
        // unresolvable key.
        this.ipAddress =  DiscoveryModuleUtilities.getManageableIPAddress(ipAddress);
        if(queryAddress.length() == 0) {
            queryAddress = this.ipAddress;
        }
    }

    /** 
     * Gets the management IP Address for this queue element queue. 
     * @return The management IP Address. 
     */ 
    protected String getIpAddress() {
        return ipAddress;
    }

    /**
     * Returns the IP address that was queried by SLP.
     * @return The IP address that was queried by SLP.
     */
    protected String getQueryAddress() {
        return this.queryAddress;
    }

    /**
     * Configure the OS instance based on the configuration options chosen.
     * @param attributes the BasicDiscoveryModuleAttributes for thsi module.
     * @param osInstance the OS instance created by this module.
     * @throws ResourceCollectionException Error setting properties.
     */
    protected void configureOSInstance(final BasicDiscoveryModuleAttributes attributes, final ResourceInstance osInstance) throws ResourceCollectionException {
        // When the SLP query address is required, the OS is configured with the queried address
        // instead of the current one, together with whether that address had to be inserted.
        DiscoveryModuleUtilities.configureOperatingSystemProperties(
                (DiscoveryModuleUtilities.getRequireSLPQueryIP() ? getQueryAddress() : getIpAddress()), 
                attributes, osInstance, insertedQueryAddress);
    }

    /**
     * Add IPProtocolEndpoint instance(s) to the collection for the provided query address(es).
     * @param collection The collection to add the resource to.
     * @param sourceInstance The OperatingSystem instance which is the source of the IPPE instance.
     * @param ipAddresses The IP addresses to create instances for.
     * @param port The port the IP services communicate on, can be <code>null</code>.
     */
    protected void addIPPEInstancesToCollection(final ResourceCollection collection, final ResourceInstance sourceInstance, 
            final String[] ipAddresses, final Integer port) {
        addIPPEInstancesToCollection(collection, sourceInstance, ipAddresses, port, null, null);
    }

    /**
     * Add IPProtocolEndpoint instance(s) to the collection for the provided query address(es).
     * @param collection The collection to add the resource to.
     * @param sourceInstance The OperatingSystem instance which is the source of the IPPE instance.
     * @param ipAddresses The IP addresses to create instances for.
     * @param port The port the IP services communicate on, can be <code>null</code>, useful for cases where all the IP's might not be reachable 
     * on the same network.
     * @param moduleLogger The logger to use, not <code>null</code> so it is clear which module is doing the error logging.
     * @param classname The classname to use when logging a message, can be <code>null</code>.
     */
    protected void addIPPEInstancesToCollection(final ResourceCollection collection, final ResourceInstance sourceInstance, 
            final String[] ipAddresses, final Integer port, final Logger moduleLogger, final String classname) { 
        final String METHOD_NAME = "addIPPEInstancesToCollection";
        // ipAddresses must not be null. A ResourceCollectionException for one address is logged,
        // and the remaining addresses are still handled.
        for (String ip : ipAddresses) {
            // With a null module logger the trace and info messages are left out, while warnings
            // fall back to this class's logger.
            if(moduleLogger != null &&  moduleLogger.isLoggable(Level.FINEST)) {
                moduleLogger.log(Level.FINEST, createQueueTraceStatement(classname, METHOD_NAME, 
                        "Creating IPProtocolEndpoint for \"" + ip + "\"" + (port!= null ? " using port \"" + port + "\"" : "")));
            }
            try {
                ResourceInstance ipInstance = new ResourceInstance("", null, "IPProtocolEndpoint");
                // A null result means the address is not manageable, and no IPPE is created for
                // it.
                if(DiscoveryModuleUtilities.configureIPPrototcolEndpointAddressProperties(
                        getQueryAddress(), ip, ipInstance) == null) {
                    if(moduleLogger != null && moduleLogger.isLoggable(Level.INFO)) {
                        moduleLogger.log(Level.INFO, createQueueTraceStatement(classname, METHOD_NAME, 
                                "Not creating IPPE for non manageable IP: " + ip));
                    }
                } else if(port != null && !isReachable(ip, port, moduleLogger, classname)) {
                    // When a port is given, each address costs a TCP connection attempt before its
                    // IPPE is added.
                    if(moduleLogger != null && moduleLogger.isLoggable(Level.INFO)) {
                        moduleLogger.log(Level.INFO, createQueueTraceStatement(classname, METHOD_NAME, 
                                "Not reachable at IP \"" + ip + "\" port \"" + port + "\" combo, Not creating IPPE"));
                    }
                } else {
                    // The instance is added before the relationship, so the "hosts" relationship
                    // points at an instance that is already in the collection.
                    collection.addResourceInstance("IPProtocolEndpoint", ipInstance);
                    if(moduleLogger != null && moduleLogger.isLoggable(Level.FINEST)) {
                        moduleLogger.log(Level.FINEST, createQueueTraceStatement(classname, METHOD_NAME, 
                                "Creating relationship OperatingSystem hosts IPProtocolEndpoint"));
                    }
                    RelationshipInstance rel = new RelationshipInstance(null, "hosts");
                    rel.setSourceReference(sourceInstance);
                    rel.setTargetReference(ipInstance);
                    collection.addRelationshipInstance("hosts", rel);
                }
            } catch (ResourceCollectionException e) {
                Logger l = moduleLogger != null ? moduleLogger : logger;
                if(l.isLoggable(Level.WARNING)) {
                    l.log(Level.WARNING, createQueueTraceStatement((classname != null ? classname : CLASSNAME), METHOD_NAME, 
                    "Error creating IPProtocolEndpoint"), e);
                }
            }
        }
    } 

    /**
     * Add a DNSProtocolEndpoint instance to the collection for the current query address.
     * @param collection The collection to add the resource to.
     * @param sourceInstance The OperatingSystem instance which is the source of the DNSPE instance.
     * @param currentIP The IP the instance is being created for.
     */
    protected void addDNSProtocolEndpointToCollection(final ResourceCollection collection, 
            final ResourceInstance sourceInstance, final String currentIP) {
        addDNSProtocolEndpointToCollection(collection, sourceInstance, currentIP, null, null);
    }

    /**
     * Add a DNSProtocolEndpoint instance to the collection for the current query address.
     * @param collection The collection to add the resource to.
     * @param sourceInstance The OperatingSystem instance which is the source of the DNSPE instance.
     * @param currentIP The IP the instance is being created for.
     * @param moduleLogger The logger to use, not <code>null</code> so it is clear which module is doing the error logging.
     * @param classname The classname to use when logging a message, can be <code>null</code>.
     */
    protected void addDNSProtocolEndpointToCollection(final ResourceCollection collection, 
            final ResourceInstance sourceInstance, final String currentIP, final Logger moduleLogger, final String classname) {
        // DNS endpoints are only created for the exact query address string; any other address
        // returns at once. currentIP must not be null.
        final String METHOD_NAME = "addDNSProtocolEndpointToCollection";
        //This should really only be called when the manageable IP address was requested, which is the queried address.
        if(!currentIP.equals(this.queryAddress)) {
            Logger l = moduleLogger != null ? moduleLogger : logger;
            if(l.isLoggable(Level.FINEST)) {
                l.log(Level.FINEST, createQueueTraceStatement((classname != null ? classname : CLASSNAME), METHOD_NAME, 
                        "Not creating DNSProtocolEndpoint for " + currentIP + ", since it is not the query address"));
            }
            return;
        }
        try {
            ResourceInstance dnsInstance = DiscoveryModuleUtilities.configureDNSProtocolEndpointProperties(currentIP);
            // A null result adds neither an endpoint nor a relationship.
            if(dnsInstance != null) {
                if(moduleLogger != null && moduleLogger.isLoggable(Level.FINEST)) {
                    moduleLogger.log(Level.FINEST, createQueueTraceStatement(classname, METHOD_NAME, "Creating DNSProtocolEndpoint"));
                }
                collection.addResourceInstance("DNSProtocolEndpoint", dnsInstance);
                if(moduleLogger != null && moduleLogger.isLoggable(Level.FINEST)) {
                    moduleLogger.log(Level.FINEST, createQueueTraceStatement(classname, METHOD_NAME,
                            "Creating relationship OperatingSystem hosts DNSProtocolEndpoint"));
                }
                RelationshipInstance rel = new RelationshipInstance(null, "hosts");
                rel.setSourceReference(sourceInstance);
                rel.setTargetReference(dnsInstance);
                collection.addRelationshipInstance("hosts", rel);
            }
        } catch (ResourceCollectionException e) {
            Logger l = moduleLogger != null ? moduleLogger : logger;
            if(l.isLoggable(Level.WARNING)) {
                l.log(Level.WARNING, createQueueTraceStatement((classname != null ? classname : CLASSNAME), METHOD_NAME, 
                            "Error creating DNSProtocolEndpoint"), e);
            }
        } catch (UnknownHostException e) {
            //An unresolvable address is only logged at FINE.
            Logger l = moduleLogger != null ? moduleLogger : logger;
            if(l.isLoggable(Level.FINE)) {
                l.log(Level.FINE, createQueueTraceStatement((classname != null ? classname : CLASSNAME), METHOD_NAME, 
                            "Cannot resolve IP or hostname " + currentIP), e);
            }
        }
    }

    /**
     * Determine if the IP address passed in is the IP address SLP queried to locate resources.
     * @param currentIP The IP address to use in the check.
     * @return <code>true</code> if the IP address provided matches the IP address SLP queried.
     */
    protected boolean usingQueriedIp(final String currentIP) {
        return getQueryAddress().equals(currentIP);
    }

    /**
     * Determine if the IP address passed in is the IP address SLP queried to locate resources.
     * @return <code>true</code> if the IP address provided matches the IP address SLP queried.
     */
    protected boolean usingQueriedIp() {
        return getQueryAddress().equals(getIpAddress());
    }

    /**
     * Get an array of manageable IP addresses, from the array provided, ordered such that the
     * queried IP address (if it is included in the SLP IP addresses) is the first IP address 
     * returned.
     * @param slpIPAddresses SLP IP addresses to use determining the ordered list of manageable IP addresses.
     * @return The ordered array of IP addresses.
     */
    protected String[] getOrderedManageableIPAddresses(String[] slpIPAddresses) {
        return getOrderedManageableIPAddresses(slpIPAddresses, null, null);
    }

    /**
     * Get an array of manageable IP addresses, from the array provided, ordered such that the
     * queried IP address (if it is included in the SLP IP addresses) is the first IP address 
     * returned.
     * @param slpIPAddresses SLP IP addresses to use determining the ordered list of manageable IP addresses.
     * @param logger the logger to use when logging messages.
     * @param classname classname to use in log messages, may or may not be checked based on logger arguement.
     * @return The ordered array of IP addresses.
     */
    protected String[] getOrderedManageableIPAddresses(String[] slpIPAddresses, final Logger logger, final String classname) {
        return getOrderedManageableIPAddresses(slpIPAddresses, getQueryAddress(), this.ipAddress, logger, classname);
    }

    /**
     * Get an array of manageable IP addresses, from the array provided, ordered such that the
     * queried IP address (if it is included in the SLP IP addresses) is the first IP address 
     * returned.
     * @param slpIPAddresses SLP IP addresses to use determining the ordered list of manageable IP addresses.
     * @param queryAddress The address that SLP queried to locate the attributes.
     * @param logger the logger to use when logging messages.
     * @param classname classname to use in log messages, may or may not be checked based on logger arguement.
     * @return The ordered array of IP addresses.
     */
    public static String[] getOrderedManageableIPAddresses(String[] slpIPAddresses, final String queryAddress, final Logger logger, 
            final String classname) {
        return getOrderedManageableIPAddresses(slpIPAddresses, queryAddress, null, logger, classname);
    }

    /**
     * Get an array of manageable IP addresses, from the array provided, ordered such that the
     * queried IP address (if it is included in the SLP IP addresses) is the first IP address 
     * returned.
     * @param slpIPAddresses SLP IP addresses to use determining the ordered list of manageable IP addresses.
     * @param queryAddress The address that SLP queried to locate the attributes.
     * @param currentAddress The managed address that attributes are for.
     * @param logger the logger to use when logging messages.
     * @param classname classname to use in log messages, may or may not be checked based on logger arguement.
     * @return The ordered array of IP addresses.
     */
    public static String[] getOrderedManageableIPAddresses(String[] slpIPAddresses, final String queryAddress, final String currentAddress, 
            final Logger logger, final String classname) {
        final String METHOD_NAME = "getOrderedManageableIPAddresses";
        // A null array gives an empty array, never null, so callers can loop over the result
        // without checking.
        if(slpIPAddresses == null) {
            if(logger != null && logger.isLoggable(Level.SEVERE)) {
                logger.log(Level.SEVERE, createQueueTraceStatement(classname, queryAddress, currentAddress, METHOD_NAME, 
                        "Required IP address field was not set in the SLP response from " + queryAddress));
            }
            //if this is called in another class, this should not be null.
            return new String[0];
        }

        List<String> ipList = new ArrayList<String>();
        for (String slpIP : slpIPAddresses) {
            if(slpIP!= null) {
                String manageableIP = DiscoveryModuleUtilities.getManageableIPAddress(slpIP);
                if(manageableIP == null) {
                    if(logger != null && logger.isLoggable(Level.INFO)) {
                        logger.log(Level.INFO, createQueueTraceStatement(classname, queryAddress, currentAddress, METHOD_NAME,
                                "IP address " + slpIP + ", is not manageable, will not create resources for this IP"));
                    }
                } else {
                    // The comparison uses the standardized form, but the original SLP string is
                    // what gets stored. Every matching entry is put at index 0, so when several
                    // match, the last one ends up first.
                    if(manageableIP.equals(queryAddress)) {
                        ipList.add(0, slpIP);
                    } else {
                        ipList.add(slpIP);
                    }
                }
            } //else this should not really happen but we should not trust SLP data to be accurate
        }
        // Without a logger nothing is logged, not even when no manageable address is left.
        if(logger != null) {
            if(ipList.size() == 0) {
                if(logger.isLoggable(Level.WARNING)) {
                    logger.log(Level.WARNING, createQueueTraceStatement(classname, queryAddress, currentAddress, METHOD_NAME, 
                            "No manageable IP addresses were in the SLP response from " + queryAddress)
                            + "\n\tIPs returned from SLP: " + Arrays.toString(slpIPAddresses));
                }
            } else if(logger.isLoggable(Level.FINER)) {
                logger.log(Level.FINER, createQueueTraceStatement(classname, queryAddress, currentAddress, METHOD_NAME,
                        "Manageable IP addresses: " + ipList));
            }
        }
        return ipList.toArray(new String[ipList.size()]);
    }

    /**
     * Find out if the module implementation handles the addition of the query address to the list of Attribute instances.
     * <br>If <code>true</code>, then the subclass will be called back with the 
     * queried addresses attributes via <code>includeQueryAddressInHintLists(List<PropertyHintList>, String)</code>, and the address
     * is needed for it to manage the creation if necessary.
     * @return Whether or not the addition of the query address to the Attribute instances is handled by the module.
     */
    protected boolean supportsQueriedAddressAddition() {
        // With the default false, handleQueryAddressAddition() neither compares addresses nor
        // calls includeQueryAddressInHintLists().
        return false;
    }

    /**
     * Get the management IP address from an Attribute instance.
     * @param hintList the Attribute instance to get the IP address from.
     * @return The management IP address.  If null is returned, processing continues without check the validity of the IP.
     */
    protected String[] retreiveIPAddress(PropertyHintList hintList) {
        // With the default null, a module that supports query address addition gets one warning
        // for each hint list.
        return null;
    }

    /**
     * Include the query address in a created list, the subclass must override this method to include the query address.
     * @param hintLists The list of attributes to add the query address to.
     * @param queryAddress The query address that was requested.
     */
    protected void includeQueryAddressInHintLists(List<PropertyHintList> hintLists, final String queryAddress) {
        //defaults to do nothing
    }

    /**
     * Create a clone of a PropertyHintList.
     * @param hintList Hint list to clone.
     * @return a clone of the PropertyHintList.
     */
    protected PropertyHintList cloneHintList(final PropertyHintList hintList) {
        PropertyHintList clonedList = new PropertyHintList(hintList);
        return clonedList;
    }

    /**
     * Add a PropertyHintList to the list of lists.
     * @param clonedList The PropertyHintList to add to the list of lists.
     * @param hintLists The list of PropertyHintList instances.
     */
    protected void addClonedList(PropertyHintList clonedList, List<PropertyHintList> hintLists) {
        // The list is inserted at the front, so it becomes the first one passed to
        // createManageableElements().
        hintLists.add(0, clonedList);
    }


    /**
     * Validate the collection commited, pass in the required resource types.
     * @param collection The collection to be committed.
     * @param requiredResourceTypes The resource types that will be validated.
     * @param sapAccessTypes The required access types for RSAPs that must exist
     * @return <code>true</code> if the collection should be committed, <code>false</code> otherwise.
     */
    public boolean validateCollection(final ResourceCollection collection, final String [] requiredResourceTypes, 
            final String [] sapAccessTypes) { 
        return validateCollection(collection, requiredResourceTypes, sapAccessTypes, null, null);
    }

    /**
     * Validate the collection commited, pass in the required resource types.
     * @param collection The collection to be committed.
     * @param requiredResourceTypes The resource types that will be validated.
     * @param sapAccessTypes The required access types for RSAPs that must exist
     * @param moduleLogger The logger to use, not <code>null</code> so it is clear which module is doing the error logging.
     * @param classname The classname to use when logging a message, can be <code>null</code>.
     * @return <code>true</code> if the collection should be committed, <code>false</code> otherwise.
     */
    public boolean validateCollection(final ResourceCollection collection, final String [] requiredResourceTypes, 
            final String [] sapAccessTypes, final Logger moduleLogger, final String classname) { 
        final String METHOD_NAME = "validateCollection";
        if(logger.isLoggable(Level.FINER)) {
            logger.entering(CLASSNAME, METHOD_NAME);
        }
        // A collection with no resource lists is rejected before the required types are checked.
        if(collection.getResourceLists().length == 0) {
            Logger l = moduleLogger != null ? moduleLogger : logger;
            if(l.isLoggable(Level.FINER)) {
                l.log(Level.FINER, createQueueTraceStatement((classname != null ? classname : CLASSNAME), METHOD_NAME,
                        "No resources existed in the collection, not committing collection"));
            }
            if(logger.isLoggable(Level.FINER)) {
                logger.exiting(CLASSNAME, METHOD_NAME);
            }
            return false;
        }
        // requiredResourceTypes must not be null. Every listed type needs at least one instance,
        // or the whole collection is rejected.
        for (String resourceType : requiredResourceTypes) {
            ResourceInstance[] instances = collection.getResources(resourceType);
            if(instances.length == 0) {
                Logger l = moduleLogger != null ? moduleLogger : logger;
                if(l.isLoggable(Level.WARNING)) {
                    l.log(Level.WARNING, createQueueTraceStatement((classname != null ? classname : CLASSNAME), METHOD_NAME,
                            "No " + resourceType + " existed in the collection, not committing collection!\n" +
                            collection));
                }
                if(logger.isLoggable(Level.FINER)) {
                    logger.exiting(CLASSNAME, METHOD_NAME);
                }
                return false;
            } 
            //only check certain information based on if the query address was used to create the managed endpoints
            if(DiscoveryModuleUtilities.getRequireSLPQueryIP()) {
                // Each requested access type must appear on some RSAP whose AccessInfo contains
                // the query address, checked by containment rather than equality. A null
                // sapAccessTypes skips this check.
                if(resourceType.equals("RemoteServiceAccessPoint") && sapAccessTypes != null) {
                    List<String> missingAccessTypes = new ArrayList<String>();
                    for (String accessType : sapAccessTypes) {
                        missingAccessTypes.add(accessType);
                    }
                    for (ResourceInstance rsap : instances) {
                        for (String accessType : sapAccessTypes) {
                            Property p = rsap.getProperty("AccessType");
                            if(p != null && p.getValueObject() != null && 
                                    p.getValueObject().equals(accessType)) {
                                p = rsap.getProperty("AccessInfo");
                                if(p != null && p.getValueObject() != null) {
                                    String value = (String)p.getValueObject();
                                    if(value.contains(getQueryAddress())) {
                                        missingAccessTypes.remove(accessType);
                                    }
                                }
                            }
                        }
                    }
                    if(missingAccessTypes.size() != 0) {
                        Logger l = moduleLogger != null ? moduleLogger : logger;
                        if(l.isLoggable(Level.WARNING)) {
                            String[] missingTypes = missingAccessTypes.toArray(new String[missingAccessTypes.size()]);
                            l.log(Level.WARNING, createQueueTraceStatement((classname != null ? classname : CLASSNAME), METHOD_NAME,
                                    "RSAP(s) with AccessType values " + Arrays.toString(missingTypes) + " did not exist in the" + 
                                    " collection with an AccessInfo address " + getQueryAddress() + ", not committing collection!\n" +
                                    collection));
                        }
                        if(logger.isLoggable(Level.FINER)) {
                            logger.exiting(CLASSNAME, METHOD_NAME);
                        }
                        return false;
                    }
                } else if(resourceType.equals("IPProtocolEndpoint")) {
                    try {
                        InetAddress inet = InetAddress.getByName(getQueryAddress());
                        // The address family of the query address decides which IPPE property is
                        // checked: IPv4Address or IPv6Address.
                        boolean ipv4 = inet instanceof Inet4Address;
                        boolean match = false;
                        for (ResourceInstance ippe : instances) {
                            Property p = ippe.getProperty(ipv4 ? "IPv4Address" : "IPv6Address");
                            if(p != null && p.getValueObject() != null) {
                                String value = (String)p.getValueObject();
                                if(value.contains(getQueryAddress())) {
                                    match = true;
                                    break;
                                }
                            }
                        }
                        if(!match) {
                            Logger l = moduleLogger != null ? moduleLogger : logger;
                            if(l.isLoggable(Level.WARNING)) {
                                l.log(Level.WARNING, createQueueTraceStatement((classname != null ? classname : CLASSNAME), METHOD_NAME, 
                                        "No IPPE existed with the address " + getQueryAddress() + " " + 
                                        "in the collection, not committing collection!\n" + collection));
                            }
                            if(logger.isLoggable(Level.FINER)) {
                                logger.exiting(CLASSNAME, METHOD_NAME);
                            }
                            return false;
                        }
                    } catch (UnknownHostException ex) {
                        // If the query address cannot be resolved, only a warning is logged and
                        // validation goes on as if the IPPE check had passed.
                        Logger l = moduleLogger != null ? moduleLogger : logger;
                        if(l.isLoggable(Level.WARNING)) {
                            l.log(Level.WARNING, createQueueTraceStatement((classname != null ? classname : CLASSNAME), METHOD_NAME,
                                    "Unexpected expection getting InetAddress for " + getQueryAddress()), ex);
                        }
                    }
                }
            }
        }
        return true;
    }

    /**
     *  This abstract method must be implemented by the subclass.
     *  It is responsible for actually creating the necessary 
     *  managed elements and the relationships between them and 
     *  committing the model. 
     *  @param propertyHintLists as the attributes returned by SLP
     */
    abstract public void createManageableElements(PropertyHintList[] propertyHintLists);

    /**
     *  Implements Runnable and performs the action specified by the 
     *  logic contained within the run method after the thread has 
     *  been created. The contained logic calls SLPDiscoveryPlugin
     *  to locate the services and attributes requested by the logic provided
     *  by the configuration file. 
     *  The located attributes are mapped into PropertyHintList instances
     *  which are passed to createManageableElements.
     */

    @Override
    public void run() {
        final String METHOD = "run";
        if(logger.isLoggable(Level.FINEST)) {
            logger.log(Level.FINEST, createQueueTraceStatement(CLASSNAME, METHOD, config.getServiceTypes(), 
                    "Running queue element"));
        }

        InetAddress address = null;
        // Elements built from an unresolvable key skip name resolution and keep address null. Such
        // elements cannot look up missing attributes later in the loop.
        if(!fromUnresolvableIp) {
            try {
                address = InetAddress.getByName(ipAddress);
            } catch (UnknownHostException e) {
                if(logger.isLoggable(Level.WARNING)) {
                    logger.log(Level.WARNING, createQueueTraceStatement(CLASSNAME, METHOD, config.getServiceTypes(), 
                            "IP or hostname could not be resolved: " + ipAddress));
                    // A name that cannot be resolved ends the run before any SLP query, so
                    // createManageableElements() is not called.
                    FfdcLogger.logp(e, this, CLASSNAME, METHOD, 687,
                            new Object[]{"The IP or hostname could not be resolved.", ipAddress});  
                }
                // Cannot resolve ip address/hostname. Leaving method.
                return;
            }
        }

        Service[] services = null;
        String[] serviceTypes= config.getServiceTypes();

        if(config.getServicesLocated() == null) {
            //some SA have service types end with a colon, add the type without the colon
            for(int i = 0; i < serviceTypes.length; i++) { 
                // Only the first service type that ends in a colon gains a colon-free copy at the
                // end of the local array; config's array is left as it was. ["service:a:",
                // "service:b"] becomes ["service:a:", "service:b", "service:a"].
                if(serviceTypes[i].endsWith(":")) {
                    String temp[] = new String[serviceTypes.length + 1];
                    for(int j = 0; j < serviceTypes.length; j++) {
                        temp[j] = serviceTypes[j];
                    }
                    temp[temp.length - 1] = serviceTypes[i].substring(0, serviceTypes[i].length() - 1);
                    if(logger.isLoggable(Level.FINE)) {
                        logger.log(Level.FINE, createQueueTraceStatement(CLASSNAME, METHOD, config.getServiceTypes(),
                                "Adding service type: " + temp[temp.length - 1]));
                    }
                    serviceTypes = temp;
                    break;
                }
            }
            services = SLPDiscoveryPlugin.getUserAgentService().locateServices(serviceTypes, null, new InetAddress[] { address }, config.getScopes(), config.getMaxWait(),
                    config.isUseMulticast(), config.isUseBroadcast());
        } else {
            //discovery located the services, get them from the config data
            if(!fromUnresolvableIp) {
                // Services found earlier are looked up by the address text, or by the unresolvable
                // key for elements built from one.
                services = config.retrieveService(ipAddress);
            } else {
                services = config.retrieveService(unresolvableKey);
            }
            // A null lookup ends the run with a warning, while an empty array falls through to the
            // "No services were located" log below.
            if(services == null) {
                if(logger.isLoggable(Level.WARNING)) {
                    logger.log(Level.WARNING, createQueueTraceStatement(CLASSNAME, METHOD, config.getServiceTypes(),
                            "Services were located but none was found for " + ipAddress));
                }
                return;
            }
        }

        PropertyHintList[] ahls;
        Attribute[] attr;

        if (services != null && services.length > 0) {
            if(logger.isLoggable(Level.FINE)) {
                logger.log(Level.FINE, createQueueTraceStatement(CLASSNAME, METHOD, serviceTypes, 
                "Total Services located: " + services.length));
            }
            ahls = new PropertyHintList[services.length];
            //retrieve this configured elements attribute information
            PropertyHintList skeletonList = config.getServiceAttributes() == null ? null : config.getServiceAttributes()[0];
            // Each service gets a fresh copy of the first configured attribute list, so values
            // mapped for one service do not carry over into another.
            for (int i = 0; i < services.length; i++) {
                Service service = services[i];
 
                attr = service.getAttributes();
                if (attr == null || attr.length <= 0) {
                    // The service came without attributes, so locate them for the
                    // service URL at the resolved address.
                    if (address == null) {
                        // The service is skipped and its slot in ahls stays null, so the array
                        // passed on may hold null entries.
                        if(logger.isLoggable(Level.WARNING)) {
                            logger.log(Level.WARNING, createQueueTraceStatement(CLASSNAME, METHOD,
                                    "address is null, element was un-resolvable=" + fromUnresolvableIp +
                                    " ... cannot create the queue element"));
                        }
                        continue;
                    } else {
                        InetAddress workaroundAddress = address;
                        if(logger.isLoggable(Level.FINE)) {
                            logger.log(Level.FINE, createQueueTraceStatement(CLASSNAME, METHOD, service,  
                                    "Working around with address! " + workaroundAddress.getHostAddress() + 
                                    "\n Scopes: " + config.getScopes())); 
                        }
                        // Services that came without attributes are queried again by URL, at the
                        // resolved address only.
                        attr = SLPDiscoveryPlugin.getUserAgentService().locateAttributes(service.getUrl(), null,
                                        new InetAddress[] { workaroundAddress }, config.getScopes(), config.getMaxWait(), config.isUseMulticast(), config.isUseBroadcast());
                        if(logger.isLoggable(Level.FINE)) {
                            logger.log(Level.FINE, createQueueTraceStatement(CLASSNAME, METHOD, service, 
                                    "Attributes located by user agent: " + attr.length));  
                        }
                    }
                }

                if(logger.isLoggable(Level.FINER)) {
                    StringBuilder sb = new StringBuilder();
                    sb = sb.append("SLP Attributes:");
                    for (int j = 0; j < attr.length; j++) {
                        if( attr[j].getValue() instanceof String[] )
                        {
                        	sb = sb.append("\n    " + attr[j].getTag()+"="+Arrays.toString((String[]) attr[j].getValue()));
                        }
                        else
                        {
                        	sb = sb.append("\n    " + attr[j].getTag()+"="+attr[j].getValue());
                        }
                    }
                    logger.log(Level.FINER, createQueueTraceStatement(CLASSNAME, METHOD, service, sb.toString()));
                }

                // Abort when the configuration has no service attributes.
                if (config.getServiceAttributes() == null) {
                    if (logger.isLoggable(Level.FINER)) {
                        logger.log(Level.FINER, createQueueTraceStatement(CLASSNAME, METHOD, service, 
                                "Config attributes is null, aborting creation"));
                    }
         
                    
                    // This return ends the whole run, not just this service, and
                    // createManageableElements() is not called for any service.
                    return;
                }

                ahls[i] = new PropertyHintList(skeletonList);
                getPropertyHintListForServiceAttributes(attr, ahls[i]);
                if(logger.isLoggable(Level.FINEST)) {
                    logger.log(Level.FINEST, createQueueTraceStatement(CLASSNAME, METHOD, service,
                            "Done mapping SLP attributes for service " + (i + 1) + " of " + services.length));//$NON-NLS-1$ //$NON-NLS-2$
                }
            }

            // Query address handling has to run before createManageableElements(), because it can
            // reorder the lists, set ipAddress and queryAddress, and set insertedQueryAddress.
            PropertyHintList[] updatedHintLists = handleQueryAddressAddition(ahls, services, getQueryAddress());
            createManageableElements(updatedHintLists);
        } 
        else {
            if(logger.isLoggable(Level.INFO)) {
                if(serviceTypes == null) {
                    logger.log(Level.INFO, createQueueTraceStatement(CLASSNAME, METHOD, config.getServiceTypes(),
                            "No services were located, serviceTypes is null"));
                } else {
                    logger.log(Level.INFO, createQueueTraceStatement(CLASSNAME, METHOD, serviceTypes,
                            "No services were located for service type(s)"));
                }
            }
        }
        if(logger.isLoggable(Level.FINEST)) {
            logger.log(Level.FINEST, createQueueTraceStatement(CLASSNAME, METHOD, config.getServiceTypes(),
                    "Done Running queue element"));
        }
    }

    /**
     * Add the query address to the list of lists, attributes with the address.  The query address will either be added by hint lists
     * or manually added by this method.  First match check is also done here.<br> 
     * Module developers must override <code>includeQueryAddressInHintLists</code> to ensure that the query address is added to the PropertyHintList, 
     * and override <code>supportsQueriedAddressAddition</code> to signal to this class if they support adding the queried address 
     * to the PropertyHintList(s).   The module can add it to one of the hint lists only in the case which the address returned by SLP do not include the address queried.<br>
     * Discoveries override <code>retreiveIPAddress</code> to provide the IP addresses of a list.
     * @param originals The PropertyHintList instances created by parsing the SLP attributes
     * @param services The SLP services located (for logging purposes only), can be <code>null</code>.
     * @param queryAddress The IP address that was queried.
     * @return The updated array of lists to pass to createManageableElements.
     */
    public PropertyHintList[] handleQueryAddressAddition(final PropertyHintList[] originals, final Service[] services, final String queryAddress) {
        // The result keeps every input list, including null entries left by skipped services; only
        // the first list found to contain the queried address moves to the front, the rest keep
        // their order. Lists A, B, C with a match in B come back as B, A, C.
        List<PropertyHintList> updatedList = new ArrayList<PropertyHintList>();
        boolean matchQueryAddress = false;
        boolean firstMatch = false;
        for (int i = 0; i < originals.length; i++) {
            firstMatch = false;
            PropertyHintList hintList = originals[i];
            Service service = null;
            if(services != null && services.length > i) {
                service = services[i];
            }

            // Addresses are only examined when the module opts in through
            // supportsQueriedAddressAddition() and either the query address is required or the
            // element came from an unresolvable key; otherwise each list passes through unchanged.
            if((DiscoveryModuleUtilities.getRequireSLPQueryIP() || fromUnresolvableIp) && supportsQueriedAddressAddition()) {
                // The hint list can be null when run() skipped a service, so an overriding
                // retreiveIPAddress() has to accept a null argument.
                String [] ipAddresses = retreiveIPAddress(hintList);
                if(ipAddresses == null) {
                    if(logger.isLoggable(Level.WARNING)) {
                        logger.log(Level.WARNING, createQueueTraceStatement(CLASSNAME, "run", service,
                                "retreiveIPAddress() method from module returned null"));
                    }
                } else {
                    if(fromUnresolvableIp) {
                        // Only the first list that yields a manageable address chooses the main
                        // address. Once ipAddress is set it is no longer empty, and later lists
                        // skip this block.
                        if(ipAddresses.length > 0 && ipAddress.length() == 0) {
                            if(logger.isLoggable(Level.INFO)) {
                                logger.log(Level.INFO, createQueueTraceStatement(CLASSNAME, "run", service,
                                        "Queue element is from a non-resolvable IP address but we have attributes, determining main IP address"));
                            }
                            for (String ip : ipAddresses) {
                                if(ip != null) {
                                    String originalIp = ip;
                                    try {
                                        // If standardizing throws, ip keeps its original SLP form
                                        // and is then used as the main address as it stands.
                                        ip = DiscoveryModuleUtilities.getManageableIPAddress(ip);
                                    } catch (Exception e) {
                                        logger.log(Level.SEVERE, "Exception caught standardizing IP address from SLP: " + originalIp, e);
                                    }
                                    if(ip != null) {
                                        // Both fields take the same value, so from here on
                                        // usingQueriedIp() is true and trace lines show that
                                        // address as the queried one.
                                        this.ipAddress = ip;
                                        this.queryAddress = ip;
                                        if(logger.isLoggable(Level.INFO)) {
                                            logger.log(Level.INFO, createQueueTraceStatement(CLASSNAME, "run", service,
                                                    "Main IP address used for the non-resolvable IP is " + ip));
                                        }
                                        break;
                                    }
                                }
                            }
                        }
                    } else if(DiscoveryModuleUtilities.getRequireSLPQueryIP()) {
                        //we haven't found a match yet, check this set of attributes
                        if(!matchQueryAddress) {
                            // Once any list has matched, later lists are not compared, so at most
                            // one list is marked as the first match.
                            for (String ip : ipAddresses) {
                                if(ip == null) {
                                    if(logger.isLoggable(Level.FINE)) {
                                        logger.log(Level.FINE, createQueueTraceStatement(CLASSNAME, "run", service,
                                                "IP address from retreiveIPAddress() is null, array returned: " + Arrays.toString(ipAddresses)));
                                    }
                                } else {
                                    String originalIp = ip;
                                    //need to check if it is alternate address
                                    //no check for queryAddress == null, if we get here it should NOT be null
                                    try {
                                        // If standardizing throws, ip keeps its original SLP form
                                        // and is compared with the query address as it stands.
                                        ip = DiscoveryModuleUtilities.getManageableIPAddress(ip);
                                        if(logger.isLoggable(Level.FINEST)) {
                                            logger.log(Level.FINEST, createQueueTraceStatement(CLASSNAME, "run", service,
                                                    "Comparing management IP " + ip + " (from original IP " + originalIp + ") with the queried address"));
                                        }
                                    } catch (Exception e) {
                                        logger.log(Level.SEVERE, "Exception caught standardizing IP address from SLP: " + originalIp, e);
                                    }
                                    if(ip == null) {
                                        if(logger.isLoggable(Level.FINE)) {
                                            logger.log(Level.FINE, createQueueTraceStatement(CLASSNAME, "run", service,
                                                    "IP address from SLP " + originalIp + " is null and not-manageable"));
                                        }
                                    } else if(ip.equals(queryAddress)) {
                                        matchQueryAddress = true;
                                        // matchQueryAddress lasts across all lists, while
                                        // firstMatch is reset for each list and only decides where
                                        // this list is placed.
                                        firstMatch = true;
                                        if(logger.isLoggable(Level.INFO)) {
                                            logger.log(Level.INFO, createQueueTraceStatement(CLASSNAME, "run", service,
                                                    "Found matching SLP IP, will not manually add queried address"));
                                        }
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }

            }
            if(firstMatch) {
                updatedList.add(0, hintList);
            } else {
                updatedList.add(hintList);
            }
        }

        // The query address is inserted only when no list matched and there is at least one list.
        // Unresolvable elements never take this path, because their query address was only just
        // taken from the SLP data.
        if(DiscoveryModuleUtilities.getRequireSLPQueryIP() && supportsQueriedAddressAddition() && !matchQueryAddress && updatedList.size() > 0 
                && !fromUnresolvableIp) {
            if(logger.isLoggable(Level.INFO)) {
                logger.log(Level.INFO, createQueueTraceStatement(CLASSNAME, "run", 
                        "Did not find queried IP in the SLP attributes, calling includeQueryAddressInHintLists()"));
            }
            // The flag is set before the callback and is later passed to
            // configureOperatingSystemProperties() by configureOSInstance().
            insertedQueryAddress = true;
            includeQueryAddressInHintLists(updatedList, queryAddress);
        }
        //else if we did not find a match, it does not matter, the base address matched if 
        //the discovery module would have called us
        return updatedList.toArray(new PropertyHintList[updatedList.size()]);
    }

    /**
     * Go through the set of Attributes and set the values found into the 
     * PropertyHintList based on the attribute hint value.
     * @param attributes Set of attributes to map, if data cannot be mapped nothing in the attribute list is changed.
     * @param propertyHintList The PropertyHintList that will be populated.
     */
    public static void getPropertyHintListForServiceAttributes( Attribute[] attributes, PropertyHintList propertyHintList ) {
        final String METHOD = "getPropertyHintListForServiceAttributes";
        if(logger.isLoggable(Level.FINER)) {
            logger.entering(CLASSNAME, METHOD);
        }

        //logging debug data to this for performances sake
        StringBuilder sb = new StringBuilder(); 

        // Each attribute id whose hint string is non-empty is matched against the SLP tags by
        // exact, case-sensitive equality. Tags and the attribute array must not be null.
        Set aset = propertyHintList.getAttributeIdSet();
        Iterator iterator = aset.iterator();      

        while( iterator.hasNext() )
        {
            String akey = (String)iterator.next();
            String ahint = propertyHintList.getHintString(akey);
            //not allowed to have null hints, but better to be safe
            if(ahint == null || ahint.length() == 0) {
                continue;
            }
            int atype = propertyHintList.getAttributeType( akey );

            for( int i = 0; i < attributes.length; i++ )
            {
                Attribute attribute = attributes[i];
                String tag = attribute.getTag();
                Object value = attribute.getValue();

                // Most type branches stop at the first attribute with a matching tag, even when
                // its value type is not handled. The exceptions are STRING with an unhandled value
                // type, BOOLEAN, empty strings for LONG and INT, and unknown types, which keep
                // scanning.
                if(tag.equals(ahint)) { 
                    if(logger.isLoggable(Level.FINEST)) {
                        sb = sb.append("\n\tMatch for attribute " + tag + " of type " + atype);
                    }
                    //string array
                    if( atype == 20 )
                    {
                        // A single String is wrapped into a one-element array. Any value that is
                        // neither String nor String[] leaves the property unset and ends the
                        // search for this id.
                        if(logger.isLoggable(Level.FINEST)) {
                            sb = sb.append("\n\tAttribute type is STRINGARRAY");
                        }
                        if( value instanceof String )
                        {
                            if(logger.isLoggable(Level.FINEST)) {
                                sb = sb.append("\n\tValue type is String");
                            }
                            String str = (String)value;
                            String[] stringArray = new String[1];
                            stringArray[0] = str;
                            propertyHintList.setAttributeValue( akey, stringArray );
                            break;
                        }
                        if( value instanceof String[] )
                        {
                            if(logger.isLoggable(Level.FINEST)) {
                                sb = sb.append("\n\tValue type is String[]");
                            }
                            String[] str = (String[])value;
                            propertyHintList.setAttributeValue( akey, str );
                        }
                        break;
                    }

                    //LONG
                    //Converting from hexadecimal into a long.
                    if( atype == 8 )
                    {
                    	if(logger.isLoggable(Level.FINEST)) {
                            sb = sb.append("\n\tAttribute type is LONG");
                        }
                        try
                        {
                        	// The string is read as hexadecimal: "1F" gives 31 and "ff" gives 255.
                        	// BigInteger.longValue() keeps only the low 64 bits, so longer values
                        	// wrap around instead of failing.
                        	if( value instanceof String )
                        	{
                        		String stringValue = (String)value;
                        		
                        		// An empty string is skipped so that a later attribute with the
                        		// same tag can still supply a value.
                        		if(stringValue.length() == 0) {
                        			if(logger.isLoggable(Level.FINEST)) {
                        		        sb = sb.append("\n\tValue type is String, but length is 0");
                        		    }
                        			//empty value, keep looking through the remaining attributes
                        			continue;
                        		}
                			
                        		if(logger.isLoggable(Level.FINEST)) {
                    		        sb = sb.append("\n\tValue type is String");
                    		    }
                        	    BigInteger bi = new BigInteger(stringValue, 16);
                        	    long l = bi.longValue();
                        	    propertyHintList.setAttributeValue( akey, new Long(l) );
                        	    break;
                        	}
                        	if( value instanceof Integer )
                        	{
                        		if(logger.isLoggable(Level.FINEST)) {
                    		        sb = sb.append("\n\tValue type is Integer");
                    		    }
                        		Integer ii = (Integer)value;
                        		// An Integer value is widened to Long, so the property always
                        		// holds a Long.
                        		propertyHintList.setAttributeValue( akey, new Long(ii) );
                        		break;
                        	}
                        	if( value instanceof Long )
                        	{
                        		if(logger.isLoggable(Level.FINEST)) {
                    		        sb = sb.append("\n\tValue type is Long");
                    		    }
                        		Long ll = (Long)value;
                        		propertyHintList.setAttributeValue( akey, ll );
                        		break;
                        	}
                        } catch( NumberFormatException e ) {
                        	// A value that does not parse is logged, and the search for this id
                        	// ends without setting it.
                        	logger.log( Level.SEVERE, "Error parsing SLP attribute", e );
                        	FfdcLogger.logp(e, CLASSNAME, CLASSNAME, METHOD, 299, new Object[]{"The value was not of type number causing a NumberFormatException.", value});
                        }
                        break;
                    }
                    
                    //byte array
                    if( atype == 23 )
                    {
                        if(logger.isLoggable(Level.FINEST)) {
                            sb = sb.append("\n\tAttribute type is BYTEARRAY");
                        }
                        if( value instanceof String )
                        {
                            if(logger.isLoggable(Level.FINEST)) {
                                sb = sb.append("\n\tValue type is String");
                            }
                            String str = (String)value;
                            // A String is stored unchanged, not decoded into bytes. Any other
                            // value type is stored as it comes.
                            propertyHintList.setAttributeValue( akey, str );
                            break;
                        } else {
                            if(logger.isLoggable(Level.FINEST)) {
                                sb = sb.append("\n\tValue type is Object");
                            }
                            propertyHintList.setAttributeValue( akey, value );
                        }

                        break;
                    }

                    //attributes configured as STRING may be set to int's by SLP attributes,
                    //so convert them to String
                    if( atype == 1 )
                    {
                        // SLP may send a STRING attribute as an Integer, which is turned into its
                        // decimal text, so 42 becomes "42". Other value types leave the property
                        // unset, and the scan moves on to later attributes with the same tag.
                        if(logger.isLoggable(Level.FINEST)) {
                            sb = sb.append("\n\tAttribute type is STRING");
                        }
                        if( value instanceof String )
                        {
                            if(logger.isLoggable(Level.FINEST)) {
                                sb = sb.append("\n\tValue type is String");
                            }
                            propertyHintList.setAttributeValue( akey, (String)value );
                            break;
                        }
                        if( value instanceof Integer )
                        {
                            if(logger.isLoggable(Level.FINEST)) {
                                sb = sb.append("\n\tValue type is Integer");
                            }
                            Integer ii = (Integer)value;
                            //convert to string
                            String newValue = Integer.toString( ii.intValue() );
                            propertyHintList.setAttributeValue( akey, new String(newValue) );
                            break;
                        }
                        //ok at this point we do not know how to handle this value,
                        //the property is not set
                    } 
                    else if( atype == 7 )
                    {
                        if(logger.isLoggable(Level.FINEST)) {
                            sb = sb.append("\n\tAttribute is INT");
                        }
                        try
                        {
                            if( value instanceof Integer )
                            {
                                if(logger.isLoggable(Level.FINEST)) {
                                    sb = sb.append("\n\tValue type is Integer");
                                }
                                Integer ii = (Integer)value;
                                propertyHintList.setAttributeValue( akey, ii );
                                break;
                            }
                            if( value instanceof String )
                            {
                                String stringValue = (String)value;
                                
                                if(stringValue.length() == 0) {
                                    if(logger.isLoggable(Level.FINEST)) {
                                        sb = sb.append("\n\tValue type is String, but length is 0");
                                    }
                                    //empty value, keep looking through the remaining attributes
                                    continue;
                                }
                        
                                if(logger.isLoggable(Level.FINEST)) {
                                    sb = sb.append("\n\tValue type is String");
                                }
                                // Decimal parsing only, so "42" gives 42, while "0x2A" or "4.2"
                                // throws and is logged without a value being set.
                                Integer ii = new Integer(stringValue);
                                propertyHintList.setAttributeValue( akey, ii );
                                break;
                            }
                        } catch( NumberFormatException e ) {
                            logger.log( Level.SEVERE, "Error parsing SLP attribute", e );
                            FfdcLogger.logp(e, CLASSNAME, CLASSNAME, METHOD, 379, new Object[]{"The value was not of type number causing a NumberFormatException.", value});
                        }
                        break;
                    }
                    //integer array
                    else if( atype == 21 )
                    {
                        if(logger.isLoggable(Level.FINEST)) {
                            sb = sb.append("\n\tAttribute is INTARRAY");
                        }
                        try
                        {
                            // A single Integer is wrapped into a one-element array. Strings and
                            // other types are ignored, and the search for this id still ends.
                            if( value instanceof Integer )
                            {
                                if(logger.isLoggable(Level.FINEST)) {
                                    sb = sb.append("\n\tValue type is Integer");
                                }
                                Integer ii = (Integer)value;
                                Integer ia[] = new Integer[1];
                                ia[0] = ii;
                                propertyHintList.setAttributeValue( akey, ia );
                                break;
                            }
                            if( value instanceof Integer[] )
                            {
                                if(logger.isLoggable(Level.FINEST)) {
                                    sb = sb.append("\n\tValue type is Integer[]");
                                }
                                Integer ia[] = (Integer[])value;
                                propertyHintList.setAttributeValue( akey, ia );
                            }
                        } catch( NumberFormatException e ) {
                            FfdcLogger.logp(e, CLASSNAME, CLASSNAME, METHOD, 399, new Object[]{"The value was not of type number causing a NumberFormatException.", value});
                            logger.log( Level.SEVERE, "Error parsing SLP attribute", e );
                        }

                        break;
                    }
                    //boolean
                    else if( atype == 15 )
                    {
                        // There is no break here, so a later attribute with the same tag
                        // overwrites this value and the last match wins.
                        if(logger.isLoggable(Level.FINEST)) {
                            sb = sb.append("\n\tAttribute is BOOLEAN");
                        }
                        if( value instanceof Boolean )
                        {
                            if(logger.isLoggable(Level.FINEST)) {
                                sb = sb.append("\n\tValue type is Boolean");
                            }
                            Boolean bb = (Boolean)value;
                            propertyHintList.setAttributeValue( akey, bb );
                        }
                        else if( value instanceof String )
                        {
                            boolean bool = false;
                            if(logger.isLoggable(Level.FINEST)) {
                                sb = sb.append("\n\tValue type is String");
                            }
                            String str = (String)value;
                            // Any string other than "true", ignoring case, sets false, including
                            // an empty string or "yes".
                            if( str.equalsIgnoreCase("true") )
                            {
                                bool = true;
                            }
                            else if( str.equalsIgnoreCase("false") )
                            {
                                bool = false;
                            }
                            propertyHintList.setAttributeValue( akey, bool );
                        }
                    } 
                    else {
                        if(logger.isLoggable(Level.FINEST)) {
                            sb = sb.append("\n\tType cannot be resolved " + atype);
                        }
                    }
                }
            }
        }

        if(logger.isLoggable(Level.FINEST)) {
            // Per-attribute details are collected in sb only at FINEST and written out as a single
            // log record.
            logger.log(Level.FINEST, "Attribute mappings in getPropertyHintListForServiceAttributes():" + sb.toString());
        }
        
        if(logger.isLoggable(Level.FINER)) {
            logger.exiting(CLASSNAME, METHOD);
        }
    }

    /**
     * Get the hostname given an IP address.
     * @return The hostname for the IP address.
     */
    public String getHostnameFromIp () {

       final String METHOD = "getHostnameFromIp";
       if(logger.isLoggable(Level.FINER)) {
           logger.entering(CLASSNAME, METHOD);
       }

       String host = null;
       try {
           InetAddress address = InetAddress.getByName(ipAddress);
           if(address != null) {
              // The host name lookup is best effort. A name that cannot be resolved gives null
              // instead of an exception.
              host = address.getCanonicalHostName();  //Get Canonical Host Name.
           }
       } catch (UnknownHostException e) {
           if(logger.isLoggable(Level.FINE)) {
               logger.log(Level.FINE, "Cannot resolve IP or hostname " + ipAddress);
               FfdcLogger.logp(e, this, CLASSNAME, METHOD, 460,
                   new Object[]{"Retrieving Canonical Host Name failed.", ipAddress});  
           }
       }
       if(logger.isLoggable(Level.FINER)) {
           logger.exiting(CLASSNAME, METHOD);
       }
       
       return host;
    }


    /**
    *  This method handles inbound IP Address list verification and reordering based on the queried IP
    *  Address. It returns an ordered IP address list to be passed to an ahl, discovery module, etc.
    *  @param list The inbound IP Address list.
    *  @return The ordered inbound IP Address list.
    */
    public String[] checkIpAddressList (String[] list) {

       final String METHOD = "checkIpAddressList";
       if(logger.isLoggable(Level.FINER)) {
           logger.entering(CLASSNAME, METHOD, "list: " + list);
       }

       // If the address cannot be resolved to a literal, the raw ipAddress text is used for
       // matching.
       String discAddress = ipAddress;
       try {
           InetAddress addr = InetAddress.getByName(discAddress);   //Discovery nic IP address.
           discAddress = addr.getHostAddress();
           if(logger.isLoggable(Level.FINE)) {
               logger.log(Level.FINE, "Resolved IP or hostname = " + discAddress);
           }
       } catch (Exception e) {
           if(logger.isLoggable(Level.FINE)) {
               logger.log(Level.FINE, "Cannot resolve IP or hostname " + ipAddress);
               FfdcLogger.logp(e, this, CLASSNAME, METHOD, 485,
                   new Object[]{"Unable to resolved IP or hostname.", ipAddress});  
           }
       }

      int diffIps = 0, matchIp = 0;

      for (int i = 0; i < list.length; i++) {
         if(logger.isLoggable(Level.FINEST)) {
            logger.log(Level.FINEST, "list[i] " + list[i]);
         }
         // Entries of list must not be null.
         if (!list[i].equalsIgnoreCase(discAddress)) {
            diffIps++;
          } else {
            matchIp = 1;
         }
      }

      String [] ipList = new String [diffIps + matchIp];

      //Add discAddress at top of ipList as the discAddress will be used as the manageable address.

      int ipListCnt = 0;
      if (matchIp > 0) {   //Match found for discoveryreported address from SLP list of ip address.
         if(logger.isLoggable(Level.FINEST)) {
            logger.log(Level.FINEST, "discAddress " + discAddress);
         }
         if (discAddress != null && discAddress.length() > 0) {
            ipList[0] = discAddress;
            if(logger.isLoggable(Level.FINEST)) {
               logger.log(Level.FINEST, "ipList[0] " + ipList[0]);
            }

            ipListCnt++;
         }
      } else {
         logger.log(Level.INFO, "No match for inbound IP Address with SLP IP Address List - " + ipAddress);
      }

      //Continue adding the rest of the original ip addresses not matching discAddress to the ordered list
      //Set ipListCnt to index based on whether the top of the list is matched from discAddress.

      for (int i = 0; i < list.length; i++) {
         if(logger.isLoggable(Level.FINEST)) {
            logger.log(Level.FINEST, "list[" + i + "] " + list[i]);
         }

         if (!list[i].equalsIgnoreCase(discAddress)) {

            try {
               ipList[ipListCnt] = list[i];
               if(logger.isLoggable(Level.FINEST)) {
                  logger.log(Level.FINEST, "ipList[" + ipListCnt +  "] " + ipList[ipListCnt]);
               }
               ipListCnt++;
             } catch (Exception e) {   // If there is a problem with the ip address, exclude from ipList.
               if(logger.isLoggable(Level.FINEST)) {
                  logger.log(Level.FINEST, "checkIpAddressList exception " + list[i] + " not added to ipList");
                  FfdcLogger.logp(e, this, CLASSNAME, METHOD, 533,
                          new Object[]{"Unable to good IP.", ipAddress});  
               }
            }
         }
      }
      if(logger.isLoggable(Level.FINER)) {
          logger.exiting(CLASSNAME, METHOD);
      }
      
      return ipList;
    }


    /**
    *  This method handles SLP URL value manipulation to retrieve port values.
    *  @param URL The SLP URL value used for parsing.
    *  @return Integer The retrieved port value.
    */
    public Integer getPortFromUrlString(String URL) {

   	final String METHOD = "getPortFromUrlString";
       if(logger.isLoggable(Level.FINER)) {
           logger.entering(CLASSNAME, METHOD, "URL: " + URL);
       }

    Integer port     = 0;
    Integer portLoc  = URL.lastIndexOf(":");
    Integer portLen  = URL.length() - (portLoc+1);

    try {
       // Tails of 7 characters or more are not parsed. A missing colon, a long tail or one that
       // does not parse, such as "//host", all give 0, never null. URL must not be null.
       if (portLoc>-1 && portLen < 7) {

          if (URL.endsWith("/")) {
             port = Integer.valueOf(URL.substring(portLoc+1, URL.length()-1));  //Remove trailing '/'.
             if(logger.isLoggable(Level.FINEST)) {
                logger.log(Level.FINEST, "URL port = " + port.toString());
             }
          } else {
             port = Integer.valueOf(URL.substring(portLoc+1));
             if(logger.isLoggable(Level.FINEST)) {
                logger.log(Level.FINEST, "URL port = " + port.toString());
             }
          }
       }
    } catch (Exception e) {
            port = 0;
            if(logger.isLoggable(Level.FINEST)) {
               logger.log(Level.FINEST, "URL port exception; port = " + port.toString());
               FfdcLogger.logp(e, this, CLASSNAME, METHOD, 573,
                   new Object[]{"Error occurred attempting to find port number in URL string.", port});
            }
    }

      if(logger.isLoggable(Level.FINER)) {
          logger.exiting(CLASSNAME, METHOD);
      }
      
      return port;

   }

    // A little more rigorous way than InetAddress.isReachable(), E.g. we want to 
    // also to connect to port 22 on a host to see if 
    // OpenSSH is installed rather than a PING.
    /**
     * Test if the address of the port is connectable.
     * @param ip The address to connect to.
     * @param port The port to connect to.
     * @param moduleLogger The logger of the class using this method, can be <code>null</code>.
     * @return true if the address/port combination is connectable, false otherwise.
     */
    protected boolean isReachable (String ip, int port, final Logger moduleLogger, final String classname) {
        try {
            // A name that cannot be resolved counts as unreachable and is logged as a warning.
            InetAddress inet = InetAddress.getByName(ip);
            return isReachable(inet, port, moduleLogger, classname);
       } catch (UnknownHostException e) {
           Logger l = moduleLogger != null ? moduleLogger : logger;
           if(l.isLoggable(Level.WARNING)) {
               l.log(Level.WARNING, createQueueTraceStatement(classname != null ? classname : CLASSNAME, "isReachable", 
                       "Unexpected exception caught testing if the address is reachable"), e);
           }
       }
       return false;
    }

    // A little more rigorous way than InetAddress.isReachable(), E.g. we want to 
    // also to connect to port 22 on a host to see if 
    // OpenSSH is installed rather than a PING.
    /**
     * Test if the address of the port is connectable.
     * @param inetAddr The address to connect to.
     * @param port The port to connect to.
     * @return true if the address/port combination is connectable, false otherwise.
     */
    protected boolean isReachable (InetAddress inetAddr, int port) {
        return isReachable(inetAddr, port, null, null);
    }

    // A little more rigorous way than InetAddress.isReachable(), E.g. we want to 
    // also to connect to port 22 on a host to see if 
    // OpenSSH is installed rather than a PING.
    /**
     * Test if the address of the port is connectable.
     * @param inetAddr The address to connect to.
     * @param port The port to connect to.
     * @param moduleLogger The logger of the class using this method, can be <code>null</code>.
     * @return true if the address/port combination is connectable, false otherwise.
     */
    protected boolean isReachable (InetAddress inetAddr, int port, final Logger moduleLogger, final String classname) {
        boolean reach = false;
        // A null address counts as unreachable, and so does any IOException.
        if (inetAddr != null) {
            Socket s = null;
            try {
                // The connection is opened and closed again straight away, so only the ability to
                // connect is tested. It waits as long as the platform's default connect timeout
                // allows.
                s = new Socket(inetAddr, port);
                s.close();
               if(moduleLogger != null && moduleLogger.isLoggable(Level.FINER)) {
                   moduleLogger.log(Level.FINER, createQueueTraceStatement(classname, "isReachable", 
                           "Able to connect to \"" + inetAddr + "\" and port \"" + port + "\""));
                }
                reach = true;
            } catch (IOException ioe) {
                Logger l = moduleLogger != null ? moduleLogger : logger;
                if(l.isLoggable(Level.INFO)) {
                    l.log(Level.INFO, createQueueTraceStatement((classname != null ? classname : CLASSNAME), "isReachable", 
                            "Count not to connect to \"" + inetAddr + "\" and port \"" + port + "\""));
                }
                //we really don't care why it's not reachable, just need to know whether or not we can get to it.
            }
        }
        return reach;
    }
    
    /**
     * Create a logging string for an item in the Queue.
     * @param classname The classname to append to the message.
     * @param queryAddress The address that was queried, can be <code>null</code>.
     * @param ipAddress The ipAddress to append to the message, can be <code>null</code>, if it is the queried address it will not be printed.
     * @param method The method in which the creatin logging will occur.
     * @param message The message to log in the new string.
     * @return The string to use when logging.
     */
    protected static String createQueueTraceStatement(final String classname, final String queryAddress, 
            final String ipAddress, final String method, final String message) {
        // The parameter order differs from the instance overloads: query address and IP come
        // before the method name here and are reordered for the private builder.
        return createQueueTraceStatement(classname, method, queryAddress, ipAddress, null, null, message);
    }
    
    /**
     * Create a logging string for an item in the Queue.
     * @param classname The classname to append to the message.
     * @param method The method in which the creatin logging will occur.
     * @param message The message to log in the new string.
     * @return The string to use when logging.
     */
    protected String createQueueTraceStatement(final String classname, final String method, final String message) {
        // Instance overloads read the element's current fields, so trace lines reflect changes
        // made later by setIpAddress() or handleQueryAddressAddition().
        return createQueueTraceStatement(classname, method, queryAddress, ipAddress, null, null, message);
    }
    
    /**
     * Create a logging string for an item in the Queue.
     * @param classname The classname to append to the message.
     * @param method The method in which the creatin logging will occur.
     * @param ipAddress The ipAddress to append to the message, can be <code>null</code>, if it is the queried address it will not be printed.
     * @param message The message to log in the new string.
     * @return The string to use when logging.
     */
    protected String createQueueTraceStatement(final String classname, final String method, 
            final String ipAddress, final String message) {
        return createQueueTraceStatement(classname, method, queryAddress, ipAddress, null, null, message);
    }
    
    /**
     * Create a logging string for an item in the Queue.
     * @param classname The classname to append to the message.
     * @param method The method in which the creatin logging will occur.
     * @param service The service to include the URL of in the message.
     * @param message The message to log in the new string.
     * @return The string to use when logging.
     */
    protected String createQueueTraceStatement(final String classname, final String method, final Service service, final String message) {
        return createQueueTraceStatement(classname, method, queryAddress, ipAddress, service, null, message);
    }
    
    /**
     * Create a logging string for an item in the Queue.
     * @param classname The classname to append to the message.
     * @param method The method in which the creatin logging will occur.
     * @param serviceTypes The service types in the message.
     * @param message The message to log in the new string.
     * @return The string to use when logging.
     */
    protected String createQueueTraceStatement(final String classname, final String method, final String[] serviceTypes, final String message) {
        return createQueueTraceStatement(classname, method, queryAddress, ipAddress, null, serviceTypes, message);
    }
    
    /**
     * Create a logging string.
     * @param classname The classname to append to the message.
     * @param method The method in which the creatin logging will occur.
     * @param currentQueueAddress The ipAddress to append to the message, can be <code>null</code>.
     * @param message The message to log in the new string.
     * @return The string to use when logging.
     */
    public static String createTraceStatement(final String classname, final String method, final String currentQueueAddress, final String message) {
        // No query address is passed, so any non-null address is always printed as the IP address
        // line.
        return createQueueTraceStatement(classname, method, null, currentQueueAddress, null, null, message);
    }
    
    /**
     * Create a logging string for an item in the Queue.
     * @param classname The classname to append to the message.
     * @param method The method in which the creatin logging will occur.
     * @param currentQueryAddress The address for this queue element that was originally queried, can be <code>null</code>.
     * @param ipAddress The ipAddress to append to the message, can be <code>null</code>, if it is the queried address it will not be printed.
     * @param service The service to include the URL of in the message.
     * @param serviceTypes The service types in the message.
     * @param message The message to log in the new string.
     * @return The string to use when logging.
     */
    private static String createQueueTraceStatement(final String classname, final String method, 
                String currentQueryAddress, final String ipAddress, final Service service, final String[] serviceTypes, final String message) {
        StringBuilder sb = new StringBuilder();
        sb = sb.append(classname + "." + method + "()");
        if(currentQueryAddress != null) {
            sb = sb.append("\n Queried IP address: " + currentQueryAddress);
        }
        if(ipAddress != null && !ipAddress.equals(currentQueryAddress)) {
            sb = sb.append("\n IP address: " + ipAddress);
        }
        if(service != null) {
            sb = sb.append("\n SLP service url: " + service.getUrl());
        }
        // Service types are only printed when the array is non-null and non-empty.
        if(serviceTypes != null && serviceTypes.length > 0) {
            sb = sb.append("\n SLP service type(s): " + Arrays.toString(serviceTypes));
        }
        sb = sb.append("\n " + message);
        return sb.toString();
    }
}
