package com.ibm.usmi.services.discovery.slp;

import com.ibm.director.ffdc.util.FfdcLogger;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.RelationshipInstance;
import com.ibm.sysmgmt.resource.collection.ResourceCollection;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.utils.IpAddrUtil;
import com.ibm.sysmgmt.utils.PropertyHintList;
import com.ibm.usmi.services.discovery.AbstractBasicDiscoveryFeedbackListener;
import com.ibm.usmi.services.discovery.AbstractBasicDiscoveryRunnable;
import com.ibm.usmi.services.discovery.BasicDiscoveryModuleAttributes;
import com.ibm.usmi.services.discovery.BasicDiscoveryResult;
import com.ibm.usmi.services.discovery.DiscoveryModuleDefinition;
import com.ibm.usmi.services.discovery.DiscoveryModuleUtilities;
import com.ibm.usmi.services.slp.data.Attribute;
import com.ibm.usmi.services.slp.data.Service;

import java.math.BigInteger;
import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class must be extended for SLP discovery implementations.
 */
public abstract class SLPDiscoveryQueueElement extends AbstractBasicDiscoveryRunnable {

    public static final String COPYRIGHT = "\n"
            + "\n"
            + "Licensed Materials - Property of ExampleCo\n"
            + "\n"
            + "(C) Copyright ExampleCo 2007, 2012 All Rights Reserved.\n"
            + "\n"
            + "US Government Users Restricted Rights - Use, duplication or\n"
            + "disclosure restricted by GSA ADP Schedule Contract with\n"
            + "ExampleCo\n" + "\n" + "\n";

    /**
     * Address that was actually queried, compared against SLP-reported addresses, RSAP AccessInfo
     * and IPPE values, and the only address that gets a DNSProtocolEndpoint. It is left empty for
     * an unresolvable key until an IP is chosen, and unlike ipAddress it is not overwritten by
     * setIpAddress once it is non-empty.
     */
    private String queryAddress;
    
    /** Cached indicator if the query address is a link local IPv6 address */
    private boolean queryIsLinkLocal;
    
    /**
     * This flag indicates the module supports link local addresses, i.e. its
     * definition has a link local query port.
     */
    private boolean supportsLinkLocalAddresses = false;

    /**
     * This field is used to specify the configuration data for this runnable.
     * It is set when the element is initialized.
     */
    protected SLPConfigurationData config;

    /**
     * Class-wide logger; each helper that accepts a module logger falls back to this one when that
     * argument is null, and execute and the attribute mapping log only here.
     */
    private static final Logger logger = Logger.getLogger("com.ibm.usmi.systems"); //$NON-NLS-1$
    /**
     * Class name used in entry and exit tracing and in trace text whenever a caller passes no
     * classname of its own.
     */
    private static final String CLASSNAME = SLPDiscoveryQueueElement.class.getName();
    
    /** A flag this class sets when it inserts the query address into the hint lists */
    protected boolean insertedQueryAddress;
    
    /**
     * Prefix that marks a constructor address as a lookup key rather than an IP; initialize tests
     * it with startsWith, so the prefix followed by any suffix is treated as unresolvable.
     */
    public static final String UNRESOLVEABLE_PREFIX_KEY = "Unresolvable";

    /**
     * True when the element was built from such a key; execute then skips address resolution and
     * looks up cached services by unresolvableKey, and handleQueryAddressAddition takes the main
     * IP from the SLP attributes instead of comparing them with the query address.
     */
    private boolean fromUnresolvableIp = false;

    /**
     * The full key the element was built with, kept because ipAddress is cleared to empty for such
     * elements; execute uses it as the lookup key into config.retrieveService.
     */
    private String unresolvableKey = "";
    
    /**
     * Constructor for this object which should be utilized by subclasses to a
     * valid discovery implementation.
     * 
     * @param ipAddress
     *            Required field, the IP address to query, or a key starting
     *            with UNRESOLVEABLE_PREFIX_KEY.
     * @param config
     *            Required field which contains the SLP configuration data.
     * @deprecated
     */
    @Deprecated
    public SLPDiscoveryQueueElement(String ipAddress, SLPConfigurationData config) {
        // This path never assigns supportsLinkLocalAddresses, so it stays false and
        // handleQueryAddressAddition neither normalizes a link-local query address nor calls
        // updateHintListIpAddressValue for elements built this way.
        super(ipAddress, false);
        this.initialize(ipAddress, config);
    }

    /**
     * Constructor for this object which should be utilized by subclasses to a
     * valid discovery implementation.
     * 
     * @param moduleDefinition
     *            The discovery module definition.
     * @param attributes
     *            The discovery module attributes.
     * @param ipAddress
     *            Required field, the IP address to query, or a key starting
     *            with UNRESOLVEABLE_PREFIX_KEY.
     * @param config
     *            Required field which contains the SLP configuration data.
     * @param listener
     *            The feedback listener.
     */
    public SLPDiscoveryQueueElement(DiscoveryModuleDefinition moduleDefinition, 
                                    BasicDiscoveryModuleAttributes attributes,
                                    String ipAddress, 
                                    SLPConfigurationData config, 
                                    AbstractBasicDiscoveryFeedbackListener listener) {
        super(moduleDefinition, attributes, ipAddress, false, listener);
        this.initialize(ipAddress, config);   
        // A module counts as link-local capable only when its definition returns a non-null
        // link-local query port; handleQueryAddressAddition combines this with queryIsLinkLocal to
        // decide how to compare and whether to rewrite matching hint lists.
        this.supportsLinkLocalAddresses = (moduleDefinition.getLinkLocalQueryPort() != null);
    }
    
    /**
     * @param ipAddress
     * @param config
     */
    private void initialize(String ipAddress, SLPConfigurationData config) {
        // Splits on the key prefix: a key clears both addresses to empty strings rather than null,
        // so the later length() and equals() calls on them still work, and remembers the key; a
        // real address becomes both the current and the query address, and setQueryAddress also
        // records whether it is an IPv6 link-local address.
        if (ipAddress.startsWith(UNRESOLVEABLE_PREFIX_KEY)) {
            // this queue element represents an un-resolvable address
            // so we will clear the ip address and set the elements unresolvable status and key.
            fromUnresolvableIp = true;
            unresolvableKey = ipAddress;
            this.ipAddress = "";
            this.queryAddress = "";
        } else {
            fromUnresolvableIp = false;
            this.ipAddress = ipAddress;
            setQueryAddress(ipAddress);
        }

        // insertedQueryAddress starts false and is set true only by handleQueryAddressAddition
        // when the module had to add the query address itself; configureOSInstance passes it
        // along.
        this.config = config;
        this.insertedQueryAddress = false;
        
        // Config may be null at this point, so the trace passes null service types in that case
        // instead of dereferencing it.
        if (logger.isLoggable(Level.FINEST)) {
            logger.log(Level.FINEST, createQueueTraceStatement(CLASSNAME, 
                                                          "SLPDiscoveryQueueElement",  //$NON-NLS-1$
                                                          (config == null) ? null : config.getServiceTypes(),
                                                          "Creating SLPDiscoveryQueueElement")); //$NON-NLS-1$
        }
    }

    /**
     * Sets the ip address of the queue element.
     * 
     * @param ipAddress - the ip address of the queue element.
     * 
     * @see com.ibm.usmi.services.discovery.AbstractBasicDiscoveryRunnable#setIpAddress(java.lang.String)
     */
    @Override
    public void setIpAddress(String ipAddress) {
        // The incoming address is normalized through getManageableIPAddress with the true flag
        // before it is stored. The query address is filled from it only while still empty, which
        // is the case for an element built from an unresolvable key; otherwise the originally
        // queried address stays, so moving the current IP does not change what validation and DNS
        // endpoint creation compare against.
        super.setIpAddress(DiscoveryModuleUtilities.getManageableIPAddress(ipAddress, true));
        if (this.queryAddress.length() == 0) {
            setQueryAddress(this.ipAddress);
        }
    }
    
    /**
     * @param queryAddress
     */
    private void setQueryAddress(String queryAddress) {
        // Stores the address and, by resolving it, detects an IPv6 link-local address such as
        // fe80::1. A name that fails to resolve only produces a warning; the address is still
        // stored and the link-local flag keeps its previous value.
        this.queryAddress = queryAddress;
        try {
            // For a literal address getByName parses the text without a lookup; for a host name it
            // may query DNS, which is what can raise UnknownHostException below.
            InetAddress inet = InetAddress.getByName(queryAddress);
            if (inet instanceof Inet6Address) {
                if (inet.isLinkLocalAddress()) {
                    this.queryIsLinkLocal = true;
                }
            }
        } catch (UnknownHostException e) {
            logger.log(Level.WARNING, "Caught exception while determine if the query address is link local, address value: " +  queryAddress, e);
        }
    }
    
    /**
     * @return the queryAddress
     */
    protected String getQueryAddress() {
        // Returns the empty string for an unresolvable element until an IP has been chosen from
        // the SLP data.
        return this.queryAddress;
    }

    /**
     * Configures the OperatingSystem instance.
     * 
     * @param moduleAttributes
     *            required for this method
     * @param osInstance
     *            required for this method
     * @throws ResourceCollectionException
     */
    protected void configureOSInstance(BasicDiscoveryModuleAttributes moduleAttributes, 
                                       ResourceInstance osInstance) 
    throws ResourceCollectionException {
        // Set properties based on parameters
        DiscoveryModuleUtilities.configureOperatingSystemProperties(((DiscoveryModuleUtilities.getRequireSLPQueryIP()) ? getQueryAddress() : getIpAddress()), 
                                                                    moduleAttributes, 
                                                                    osInstance, 
                                                                    insertedQueryAddress);
    }
    
    /**
     * Creates IPPE resource instances for the given IP addresses and adds them to the collection.
     * 
     * @param collection - the resource collection object to add the new IPPE instances to.
     * @param sourceInstance - the source resource to create the association from
     * @param ipAddresses - the IP addresses to create IPPE instances for.
     * @param port - the optional port; if set, only reachable IP addresses get an IPPE
     */
    protected void addIPPEInstancesToCollection(ResourceCollection collection, 
                                                ResourceInstance sourceInstance, 
                                                String[] ipAddresses, 
                                                Integer port) {
        // Short overload with no module logger or classname: the FINEST and INFO traces are
        // skipped, and only the unmanageable-address warning and caught exceptions reach the class
        // logger.
        addIPPEInstancesToCollection(collection, sourceInstance, ipAddresses, port, null, null);
    }
    
    /**
     * Creates IPPE resource instances for the given IP addresses and adds them to the collection.
     * 
     * @param collection - the resource collection object to add the new IPPE instances to.
     * @param sourceInstance - the source resource to create the association from
     * @param ipAddresses - the IP addresses to create IPPE instances for.
     * @param port - the optional port; if set, only reachable IP addresses get an IPPE
     */
    protected void addIPPEInstancesToCollection(ResourceCollection collection, 
                                                ResourceInstance sourceInstance, 
                                                String[] ipAddresses, 
                                                Integer port,
                                                Logger moduleLogger,
                                                String classname) {
        final String METHOD_NAME = "addIPPEInstancesToCollection"; //$NON-NLS-1$
        // Each address is handled on its own: an address the utility rejects, an unmanageable or
        // unreachable address when a port is given, or a ResourceCollectionException only skips
        // that address, and the loop goes on with the next one.
        for (String ip : ipAddresses) {
            if ((moduleLogger != null) && moduleLogger.isLoggable(Level.FINEST)) {
                moduleLogger.log(Level.FINEST, createQueueTraceStatement(classname, 
                                                                         METHOD_NAME,   
                                                                    "Creating IPProtocolEndpoint for \""  //$NON-NLS-1$
                                                                            + ip + "\"" + ((port != null) ? " using port \"" + port + "\"" : ""))); //$NON-NLS-1$ 
            }

            try {
                // create IPPE instance
                ResourceInstance ipInstance = new ResourceInstance("", null, "IPProtocolEndpoint"); //$NON-NLS-1$ //$NON-NLS-2$
                // The endpoint's address properties are filled from the query address and this IP;
                // a null return is taken as the sign that the IP is not manageable, and the
                // half-built instance is dropped without being added.
                if (DiscoveryModuleUtilities.configureIPPrototcolEndpointAddressProperties(this.getQueryAddress(), ip, ipInstance) == null) {
                    if ((moduleLogger != null) && moduleLogger.isLoggable(Level.INFO)) {
                        moduleLogger.log(Level.INFO, createQueueTraceStatement(classname, 
                                                                         METHOD_NAME,    //$NON-NLS-1$
                                                                                     "Not creating IPPE for non manageable IP: " //$NON-NLS-1$
                                                                                         + ip)); 
                    }
                } else {

                    if (port != null) {
                        // Reachability is tested on the normalized form of the address, while the
                        // endpoint keeps the properties already set from the raw value above.
                        String manageableIp = DiscoveryModuleUtilities.getManageableIPAddress(ip, true);
                        if (manageableIp == null) {
                            Logger l = ((moduleLogger != null) ? moduleLogger : logger);
                            if (l.isLoggable(Level.WARNING)) {
                                l.log(Level.WARNING, createQueueTraceStatement((classname != null) ? classname : CLASSNAME,
                                                                                  "addIPPEInstancesToCollection",  //$NON-NLS-1$
                                                                                             "IP address is not managable, not creating IPPE for IP: " //$NON-NLS-1$
                                                                                                 + ip)); 
                            }
                            // continue skips both the collection insert and the hosts relationship
                            // for this address.
                            continue;
                        }
                        
                        // test if the ip/port combo is valid
                        if (!isReachable(manageableIp, port, moduleLogger, classname)) {
                            if ((moduleLogger != null) && moduleLogger.isLoggable(Level.INFO)) {
                                moduleLogger.log(Level.INFO, createQueueTraceStatement(classname, 
                                                                                 METHOD_NAME,    //$NON-NLS-1$
                                                                                             "Not reachable at IP \"" //$NON-NLS-1$
                                                                                                 + manageableIp + "\" port \"" + port //$NON-NLS-1$
                                                                                                 + "\" combo, Not creating IPPE")); //$NON-NLS-1$
                            }
                            continue;
                            // don't create the IPPE
                        }
                    }
                    
                    // add IPPE instance to collection
                    collection.addResourceInstance("IPProtocolEndpoint", ipInstance); //$NON-NLS-1$

                    // create IPPE Hosted by OperatingSystem association
                    if ((moduleLogger != null) && moduleLogger.isLoggable(Level.FINEST)) {
                        moduleLogger.log(Level.FINEST, createQueueTraceStatement(classname, 
                                                                                           METHOD_NAME,  //$NON-NLS-1$
                                                                    "Creating relationship OperatingSystem hosts IPProtocolEndpoint"));  //$NON-NLS-1$
                    }
                    // The relationship runs from sourceInstance to the new endpoint and is added
                    // after the endpoint itself has gone into the collection.
                    RelationshipInstance rel = new RelationshipInstance(null, "hosts"); //$NON-NLS-1$
                    rel.setSourceReference(sourceInstance);
                    rel.setTargetReference(ipInstance);
                    collection.addRelationshipInstance("hosts", rel); //$NON-NLS-1$
                }

            } catch (ResourceCollectionException e) {
                // The module logger is preferred; without one the class logger reports the
                // failure, so callers of the short overload still see errors at WARNING.
                Logger l = ((moduleLogger != null) ? moduleLogger : logger);
                if (l.isLoggable(Level.WARNING)) {
                    l.log(Level.WARNING, createQueueTraceStatement((classname != null) ? classname : CLASSNAME,
                                                                   "addIPPEInstancesToCollection",  //$NON-NLS-1$
                                                                               "Error creating IPProtocolEndpoint"), //$NON-NLS-1$
                                                                                e);                                                           
                }
            }
        }
    }
    
    /**
     * Creates a DNSProtocolEndpoint instance for the given IP address and adds
     * it to the collection.
     * 
     * @param collection - the resource collection object to add the new DNSProtocolEndpoint instances to.
     * @param sourceInstance - the source resource to create the association from
     * @param currentIP - the IP address to create DNSProtocolEndpoint instances for.
     */
    protected void addDNSProtocolEndpointToCollection(ResourceCollection collection,
                                                      ResourceInstance sourceInstance,
                                                      String currentIP) {
        // Short overload with no module logger; only the skip message, the creation error and the
        // unresolved-name message reach the class logger.
        addDNSProtocolEndpointToCollection(collection, sourceInstance, currentIP, null, null);
    }
    
    /**
     * Creates a DNSProtocolEndpoint instance for the given IP address and adds
     * it to the collection.
     * 
     * @param collection - the resource collection object to add the new DNSProtocolEndpoint instances to.
     * @param sourceInstance - the source resource to create the association from
     * @param currentIP - the IP address to create DNSProtocolEndpoint instances for.
     */
    protected void addDNSProtocolEndpointToCollection(ResourceCollection collection,
                                                      ResourceInstance sourceInstance,
                                                      String currentIP,
                                                      Logger moduleLogger,
                                                      String classname) {
        final String METHOD_NAME = "addDNSProtocolEndpointToCollection"; //$NON-NLS-1$
        // Only create a DNSProtocolEndpoint instance if using the query IP, i.e. the queried IP is the IP we manage.
        if (!currentIP.equals(this.queryAddress)) {
            // The check is exact string equality with queryAddress, so the same address written
            // another way, such as IPv6 text with different letter case or zero compression, is
            // skipped as well.
            Logger l = ((moduleLogger != null) ? moduleLogger : logger);
            if (l.isLoggable(Level.FINEST)) {
                l.log(Level.FINEST, createQueueTraceStatement((classname != null) ? classname : CLASSNAME,
                                                                   "addDNSProtocolEndpointToCollection",  //$NON-NLS-1$
                                                                               "Not creating DNSProtocolEndpoint for " //$NON-NLS-1$
                                                                                   + currentIP + ", since it is not the query address")); 
            }
            return;
        }
        
        try {
            // create DNSPE instance
            ResourceInstance dnsInstance = DiscoveryModuleUtilities.configureDNSProtocolEndpointProperties(currentIP);
            // A null instance from the utility means no DNS endpoint is built and nothing is
            // added. An UnknownHostException from the name lookup is logged only at FINE, not as a
            // warning like the collection errors.
            if (dnsInstance != null) {
                
                if ((moduleLogger != null) && moduleLogger.isLoggable(Level.FINEST)) {
                    moduleLogger.log(Level.FINEST, createQueueTraceStatement(classname, 
                                                                                       METHOD_NAME,  //$NON-NLS-1$
                                                                        "Creating DNSProtocolEndpoint")); //$NON-NLS-1$
                }
                collection.addResourceInstance("DNSProtocolEndpoint", dnsInstance); //$NON-NLS-1$
    
                // create DNSPE Hosted by OperatingSystem association
                if ((moduleLogger != null) && moduleLogger.isLoggable(Level.FINEST)) {
                    moduleLogger.log(Level.FINEST, createQueueTraceStatement(classname, 
                                                                                       METHOD_NAME,  //$NON-NLS-1$
                                                                    "Creating relationship OperatingSystem hosts DNSProtocolEndpoint"));  //$NON-NLS-1$
                }
                // As with the IP endpoints, the hosts relationship points from sourceInstance to
                // the endpoint just added.
                RelationshipInstance rel = new RelationshipInstance(null, "hosts"); //$NON-NLS-1$
                rel.setSourceReference(sourceInstance);
                rel.setTargetReference(dnsInstance);
                collection.addRelationshipInstance("hosts", rel); //$NON-NLS-1$
            }
        } catch (ResourceCollectionException e) {
            Logger l = ((moduleLogger != null) ? moduleLogger : logger);
            if (l.isLoggable(Level.WARNING)) {
                l.log(Level.WARNING, createQueueTraceStatement((classname != null) ? classname : CLASSNAME,
                                                                      "addDNSProtocolEndpointToCollection",  //$NON-NLS-1$
                                                                                  "Error creating DNSProtocolEndpoint"), //$NON-NLS-1$
                                                                                  e);
            }
        } catch (UnknownHostException e) {
            Logger l = ((moduleLogger != null) ? moduleLogger : logger);
            if (l.isLoggable(Level.FINE)) {
                l.log(Level.FINE, createQueueTraceStatement((classname != null) ? classname : CLASSNAME,
                                                                       "addDNSProtocolEndpointToCollection",  //$NON-NLS-1$
                                                                                   "Cannot resolve IP or hostname " + currentIP), //$NON-NLS-1$
                                                                                   e);
            }
        }
    }
    
    /**
     * Indicates if the given IP address is the queried address.
     */
    protected boolean usingQueriedIp(String currentIP) {
        // Exact string comparison, so it matches only when currentIP is written the same way as
        // the query address; on an unresolvable element with no IP chosen yet it matches only the
        // empty string.
        return getQueryAddress().equals(currentIP);
    }
    
    /**
     * Indicates if the current IP address is the queried address.
     */
    protected boolean usingQueriedIp() {
        // Same test for the element's current ipAddress, which setIpAddress may have moved to
        // another address.
        return getQueryAddress().equals(getIpAddress());
    }
    
    /**
     * Gets the ordered manageable ipAddresses from the SLP response.
     * 
     * @param slpIPAddresses - ip addresses returned in the SLP response.
     * @return one or more ip addresses that this module manages
     */
    protected String[] getOrderedManageableIPAddresses(String[] slpIPAddresses) {
        // Uses the element's own query address and current IP, with the class logger.
        return getOrderedManageableIPAddresses(slpIPAddresses, null, null);
    }
    
    /**
     * Gets the ordered manageable ipAddresses from the SLP response.
     * 
     * @param slpIPAddresses - ip addresses returned in the SLP response.
     * @return one or more ip addresses that this module manages
     */
    protected String[] getOrderedManageableIPAddresses(String[] slpIPAddresses, Logger logger, String classname) {
        // The logger parameter shadows the class logger field; passing null still ends up on the
        // class logger inside the static version.
        return getOrderedManageableIPAddresses(slpIPAddresses, this.getQueryAddress(), this.ipAddress, logger, classname);
    }
    
    /**
     * Static variant for callers without an element; no current address is passed, so trace text
     * carries only the query address.
     */
    public static String[] getOrderedManageableIPAddresses(String[] slpIPAddresses, String queryAddress, Logger logger, String classname) {
        return getOrderedManageableIPAddresses(slpIPAddresses, queryAddress, null, logger, classname); 
    }
    
    /**
     * Gets the ordered manageable ipAddresses from the SLP response.
     * 
     * @param slpIPAddresses - ip addresses returned in the SLP response.
     * 
     * @return one or more ip addresses that this module manages
     */
    public static String[] getOrderedManageableIPAddresses(String[] slpIPAddresses, String queryAddress, String currentAddress, Logger moduleLogger, String classname) {
        Logger l = (moduleLogger != null) ? moduleLogger : logger;
        
        // A null input is reported and turned into an empty array, so every path returns a
        // non-null array callers can loop over.
        if (slpIPAddresses == null) {
            if (l.isLoggable(Level.WARNING)) {
                l.log(Level.WARNING, createQueueTraceStatement(classname,
                                                                   queryAddress, 
                                                                   currentAddress, 
                                                                   "getOrderedManageableIPAddresses",   
                                                                            "Required IP address field was not set in the SLP response from " + queryAddress)); //$NON-NLS-1$ 
            }
            return new String[0];
        }
        
        List<String> ipList = new ArrayList<String>();
        for (String slpIP : slpIPAddresses) {
            if (slpIP != null) {
                String manageableIP = DiscoveryModuleUtilities.getManageableIPAddress(slpIP, true);
                if (manageableIP == null) {
                    if (l.isLoggable(Level.INFO)) {
                        l.log(Level.INFO, createQueueTraceStatement(classname,
                                                                   queryAddress,
                                                                   currentAddress, 
                                                                   "getOrderedManageableIPAddresses",    //$NON-NLS-1$
                                                                               "IP address " + slpIP  //$NON-NLS-1$
                                                                                   + ", is not manageable, will not create resources for this IP")); //$NON-NLS-1$
                    }
                } else {
                    // Each match is inserted at index 0, so if several entries normalize to the
                    // query address the last one seen ends up first; non-matching entries keep
                    // their SLP order.
                    if (manageableIP.equals(queryAddress)) {
                        // the queried IP address goes first in the list
                        ipList.add(0, slpIP);
                    } else {
                        ipList.add(slpIP); // add all the manageable IP address
                    }
                }
            }
        }

        // An empty result is only logged; the caller still gets a zero-length array and decides
        // what to do with it.
        if (ipList.size() == 0) {
            if (l.isLoggable(Level.WARNING)) {
                l.log(Level.WARNING, createQueueTraceStatement(classname,
                                                                  queryAddress,  
                                                                  currentAddress,
                                                                  "getOrderedManageableIPAddresses",   
                                                                            "No manageable IP addresses were in the SLP response from " //$NON-NLS-1$
                                                                                + queryAddress)
                                                                                + "\n\tIPs returned from SLP: " //$NON-NLS-1$
                                                                                + Arrays.toString(slpIPAddresses));
            }
        } else {
            if (l.isLoggable(Level.FINER)) {
                l.log(Level.FINER, createQueueTraceStatement(classname,
                                                                  queryAddress, 
                                                                  currentAddress,
                                                                  "getOrderedManageableIPAddresses",   
                                                                            "Manageable IP addresses: " + ipList));
            }
        }
        return ipList.toArray(new String[ipList.size()]);
    }

    /**
     * This method indicates if this module adds the queried address into the property hint list for the module.
     * 
     * The default implementation returns false.
     * 
     * @return true if the module supports adding the queried address, false otherwise
     */
    protected boolean supportsQueriedAddressAddition() {
        // Default opt-out: with false, handleQueryAddressAddition neither inspects the hint lists
        // nor calls the hooks below, and only keeps the input order.
        return false;
    }

    /**
     * This method returns the SLP IP address value from the composite property hint list.
     * 
     * The default implementation returns null.
     * 
     * @param - the composite property hint list.
     * 
     * @return the SLP IP address value from the composite property hint list or null.
     */
    protected String[] retreiveIPAddress(PropertyHintList propertyHintList) {
        // Default null; when a module opts in to queried-address addition but keeps this default,
        // every hint list is reported with a warning and treated as not matching the query
        // address.
        return null;
    }

    /**
     * This method is to enable SLP modules to add the IP address that was queried into the SLP
     * data decode list.
     * 
     * If supportsQueriedAddressAddition() returns true, this method must be implemented and
     * queried address added into the PropertyHintList(s) as necessary.
     * 
     * @param hintLists - the list of PropertyHintList objects that represent the manageable
     *                    elements that were returned from the SLP query.
     * @param queryAddress - the address that was queried to discover the element.
     */
    protected void includeQueryAddressInHintLists(List<PropertyHintList> hintLists, String queryAddress) {
        // no-op
    }

    /**
     * This method is to enable SLP modules to update the IP address for a given attribute
     * to the new value of the queried address.
     * 
     * @param hintList - the hint list to update if necessary.
     * @param originalAddress - the IP address that was located via SLP
     * @param updatedAddress - the link local address queried by userAgent service
     */
    protected void updateHintListIpAddressValue(PropertyHintList hintList, 
                                                String originalAddress, 
                                                String updatedAddress) {
        // no-op
    }
    
    /**
     * This method combines the two IP address lists (arrays) to remove any null entries
     * 
     * @param ipv4 list
     * @param ipv6 list
     * @return array of IP addresses (both IPv4 and IPv6) or 0 members 
     */
    protected String[] combineIPv4andIPv6Addresses(String[] ipv4, String[] ipv6) {
        List<String> addresses = new ArrayList<String>();
        if (ipv4 != null) {
            for (String ip : ipv4) {
                if (ip != null) {
                    if (ip.length() > 0) {
                        addresses.add(ip);
                    }
                }
            }
        }
        if (ipv6 != null) {
            for (String ip : ipv6) {
                if (ip != null) {
                    if (ip.length() > 0) {
                        addresses.add(ip);
                    }
                }
            }
        }
        return addresses.toArray(new String[addresses.size()]);
    }
    
    /**
     * This method provides a clone of the
     * hint list.
     * 
     * @param hintList, original PropertyHintList
     * @return a clone of the original hint list
     */
    protected PropertyHintList cloneHintList(PropertyHintList hintList) {
        // Builds a new PropertyHintList from the given one through its constructor, the same way
        // execute builds each service's list from the skeleton.
        return new PropertyHintList(hintList);
    }
    
    /**
     * This method places the cloned list
     * at the beginning of the list of
     * hint lists to process.
     * 
     * @param clonedList
     * @param hintLists
     */
    protected void addClonedList(PropertyHintList clonedList, List<PropertyHintList> hintLists) {
        // Inserting at index 0 puts the clone ahead of every existing list, the same position
        // handleQueryAddressAddition gives a list that matched the query address.
        hintLists.add(0,clonedList);
    }
    
    /**
     * Validates the collection contents, i.e. confirms the collection contains
     * adequate information and has a SAP with the given queryAddress.
     * 
     * @param collection
     * @return true if the collection contains adequate information, false
     *         otherwise
     */
    public boolean validateCollection(ResourceCollection collection, 
                                      String[] requiredResourceTypes, 
                                      String[] sapAccessTypes) {
        // Short overload: skip and failure messages go to the class logger.
        return validateCollection(collection, requiredResourceTypes, sapAccessTypes, null, null);
    }
    
    /**
     * Validates the collection contents, i.e. confirms the collection contains
     * adequate information and has a SAP with the given queryAddress.
     * 
     * @param collection
     * @return true if the collection contains adequate information, false
     *         otherwise
     */
    public boolean validateCollection(ResourceCollection collection, 
                                      String[] requiredResourceTypes, 
                                      String[] sapAccessTypes, 
                                      Logger moduleLogger, 
                                      String classname) {
        final String METHOD_NAME = "validateCollection"; //$NON-NLS-1$
        // Entry and exit tracing always use the class logger, whatever module logger is passed in.
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASSNAME, "validateCollection"); //$NON-NLS-1$
        }
        // --- Ensure collection has resources
        if (collection.getResourceLists().length == 0) {
            // An empty collection fails at once, before any required type is looked at.
            Logger l = ((moduleLogger != null) ? moduleLogger : logger);
            if (l.isLoggable(Level.FINER)) {
                l.log(Level.FINER, createQueueTraceStatement((classname != null) ? classname : CLASSNAME,
                                                                  "validateCollection",  //$NON-NLS-1$
                                                   "No resources existed in the collection, not committing collection")); //$NON-NLS-1$
            }
            if (logger.isLoggable(Level.FINER)) {
                logger.exiting(CLASSNAME, "validateCollection"); //$NON-NLS-1$
            }
            return false;
        }

        // Each required type needs at least one instance, and the first absent type fails
        // validation; an empty requiredResourceTypes array therefore passes any non-empty
        // collection. The address checks below run only while the utility's query-IP requirement
        // is on.
        for (String resourceType : requiredResourceTypes) {
            // --- Ensure resource types required for this module exists
            ResourceInstance[] instances = collection.getResources(resourceType);
            if (instances.length == 0) {
                Logger l = ((moduleLogger != null) ? moduleLogger : logger);
                if (l.isLoggable(Level.WARNING)) {
                    l.log(Level.WARNING, createQueueTraceStatement((classname != null) ? classname : CLASSNAME,
                                                                      "validateCollection",  //$NON-NLS-1$
                                                       "No " + resourceType + " existed in the collection, not committing collection!\n" //$NON-NLS-1$ //$NON-NLS-2$
                                                       + collection));
                }
                if (logger.isLoggable(Level.FINER)) {
                    logger.exiting(CLASSNAME, "validateCollection"); //$NON-NLS-1$
                }
                return false;
            }
            if (DiscoveryModuleUtilities.getRequireSLPQueryIP()) {
                if ((resourceType.equals("RemoteServiceAccessPoint") && (sapAccessTypes != null))) {
                    // check to see that all the RSAP instances are created for
                    // this module
                    List<String> missingAccessTypes = new ArrayList<String>();
                    // The list starts with every requested type, and a type is removed once a
                    // qualifying RSAP is found, so what remains after the loops is exactly what
                    // was never matched.
                    for (String accessType : sapAccessTypes) {
                        missingAccessTypes.add(accessType);
                    }
                    for (ResourceInstance rsap : instances) {
                        for (String accessType : sapAccessTypes) {
                            Property p = rsap.getProperty("AccessType"); //$NON-NLS-1$
                            // Both the AccessType and the AccessInfo property must exist with a
                            // non-null value before the instance can count.
                            if ((p != null) && (p.getValueObject() != null) && p.getValueObject().equals(accessType)) {
                                p = rsap.getProperty("AccessInfo"); //$NON-NLS-1$
                                if ((p != null) && (p.getValueObject() != null)) {
                                    String value = (String) p.getValueObject();
                                    // contains is a substring test, so an AccessInfo value such as
                                    // a URL holding the address among other text still counts.
                                    if (value.contains(this.getQueryAddress())) {
                                        missingAccessTypes.remove(accessType);
                                    }
                                }
                            }
                        }
                    }

                    if (missingAccessTypes.size() != 0) {
                        Logger l = ((moduleLogger != null) ? moduleLogger : logger);
                        if (l.isLoggable(Level.WARNING)) {
                            String[] missingTypes = missingAccessTypes.toArray(new String[missingAccessTypes.size()]);
                            l.log(Level.WARNING, createQueueTraceStatement((classname != null) ? classname : CLASSNAME,
                                                                          "validateCollection",  //$NON-NLS-1$
                                                           "RSAP(s) with AccessType values " + Arrays.toString(missingTypes) //$NON-NLS-1$
                                                           + " did not exist in the collection with an AccessInfo address " + this.getQueryAddress() 
                                                               + ", not committing collection!\n" //$NON-NLS-1$
                                                           + collection));
                        }
                        if (logger.isLoggable(Level.FINER)) {
                            logger.exiting(CLASSNAME, "validateCollection"); //$NON-NLS-1$
                        }
                        return false;
                    }
                    
                } else if (resourceType.equals("IPProtocolEndpoint")) { //$NON-NLS-1$
                    // check to see that the IPPE instance was created for this IP address
                    try {
                        // The query address is resolved only to tell IPv4 from IPv6, which chooses
                        // whether the IPv4Address or the IPv6Address property is searched.
                        InetAddress inet = InetAddress.getByName(this.getQueryAddress());
                        boolean ipv4 = (inet instanceof Inet4Address);
                        boolean match = false;
                        // search for match, only need one
                        for (ResourceInstance ippe : instances) {
                            Property p = ippe.getProperty(ipv4 ? "IPv4Address" : "IPv6Address"); //$NON-NLS-1$
                            if ((p != null) && (p.getValueObject() != null)) {
                                String value = (String) p.getValueObject();
                                // The query address is put into its IpAddrUtil manageable form
                                // before the substring test, and one matching endpoint is enough
                                // to stop the search.
                                String manageableQueryAddress = IpAddrUtil.getManageableIPAddress(this.getQueryAddress());
                                if (value.contains(manageableQueryAddress)) {
                                    match = true;
                                    break;
                                }
                            }
                        }
                        if (!match) {
                            // no matching IPPE instance was discovered, return false, no commit!
                            Logger l = ((moduleLogger != null) ? moduleLogger : logger);
                            if (l.isLoggable(Level.WARNING)) {
                                l.log(Level.WARNING, createQueueTraceStatement((classname != null) ? classname : CLASSNAME,
                                                                                  "validateCollection",  //$NON-NLS-1$
                                                                              "No IPPE existed with the address " + this.getQueryAddress()  //$NON-NLS-1$
                                                                                  +  " in the collection, not committing collection!\n" //$NON-NLS-1$
                                                                       + collection));
                            }
                            if (logger.isLoggable(Level.FINER)) {
                                logger.exiting(CLASSNAME, "validateCollection"); //$NON-NLS-1$
                            }
                            return false;
                        }
                    } catch (UnknownHostException ex) {
                        // A resolution failure is logged but does not fail validation; the loop
                        // goes on with the next required type.
                        Logger l = ((moduleLogger != null) ? moduleLogger : logger);
                        if (l.isLoggable(Level.WARNING)) {
                            // ip address was valid so we should not see a resolution error here
                            l.log(Level.WARNING, createQueueTraceStatement((classname != null) ? classname : CLASSNAME,
                                                                  "validateCollection",  //$NON-NLS-1$
                                                                    "Unexpected expection getting InetAddress for " + this.getQueryAddress()), ex); //$NON-NLS-1$
                        }
                    }
                }
            }
        }
        // Reached only when every required type passed all checks that applied to it.
        return true;
    }
    

    /**
     * Creates the collections from the PropertyHintList array and commits them
     * for each runnable to be dispatched by the governor.
     * 
     * @param propertyHintListArray
     */
    public abstract void createManageableElements(
            PropertyHintList[] propertyHintListArray);

    /**
     * This Queue Element uses the UserAgentService to find SLP information
     * based on the service types given in the SLP configuration data object.
     */
    @Override
    public int execute() {
        final String METHOD = "run"; //$NON-NLS-1$
        if (logger.isLoggable(Level.FINEST)) {
            logger.log(Level.FINEST, createQueueTraceStatement(CLASSNAME, 
                                                               METHOD, 
                                                               config.getServiceTypes(),
                                                               "Running queue element")); //$NON-NLS-1$
        }
        // address stays null for an unresolvable element; that null later rules out the
        // per-service attribute re-query.
        InetAddress address = null;
        
        if (!fromUnresolvableIp) {
            try {
                // Resolving here gives execute its InetAddress for the SLP requests; an address
                // that does not resolve ends the run with result 2 before any SLP request is made.
                address = InetAddress.getByName(ipAddress);
            } catch (UnknownHostException e) {
    
                if (logger.isLoggable(Level.WARNING)) {
                    logger.log(Level.WARNING, createQueueTraceStatement(CLASSNAME,
                                                                        METHOD, 
                                                                        config.getServiceTypes(),
                                                                        "IP or hostname could not be resolved: " //$NON-NLS-1$
                                                                                + ipAddress));
                    FfdcLogger.logp(e, this, CLASSNAME, METHOD, 687, new Object[] {
                            "The IP or hostname could not be resolved.", //$NON-NLS-1$
                            ipAddress });
                }
                return 2;
            }
        }

        // serviceTypes may be replaced below by a longer local array while the configuration's
        // array stays as it was, so trace lines that call config.getServiceTypes() show the
        // configured list.
        String[] serviceTypes = config.getServiceTypes();
        Service[] services = null;
        Date before = null; // set if logger.isLoggable(Level.INFO)

        // Get SLP services
        if (config.getServicesLocated() == null) {
            // If a service type ends with ':', also add it
            // without the trailing ':' as a service type
            for (int i = 0; i < serviceTypes.length; i++) {
                // Only the first type ending in a colon is expanded, because of the break below.
                // Example: [service:a:, service:b] becomes [service:a:, service:b, service:a], so
                // both spellings are requested.
                if (serviceTypes[i] != null && serviceTypes[i].endsWith(":")) { //$NON-NLS-1$
                    String[] temp = new String[serviceTypes.length + 1];
                    for (int j = 0; j < serviceTypes.length; j++) {
                        temp[j] = serviceTypes[j];
                    }
                    // The new last slot receives the type without its final colon; the earlier
                    // slots hold the old types in their order.
                    temp[temp.length - 1] = serviceTypes[i].substring(0, serviceTypes[i].length() - 1);
                    if (logger.isLoggable(Level.FINE)) {
                        logger.log(Level.FINE, createQueueTraceStatement(CLASSNAME, 
                                                                         METHOD, 
                                                                         config.getServiceTypes(),
                                                                         "Adding service type: " //$NON-NLS-1$
                                                                                   + temp[temp.length - 1]));
                    }
                    serviceTypes = temp;
                    break;
                }
            }

            // The start time is taken only when INFO is loggable, and elapsed times are added to
            // messages only when it was taken.
            if (logger.isLoggable(Level.INFO)) {
                before = new Date();
            }
            // The lookup is aimed at the single resolved address, with the scopes, wait time and
            // multicast and broadcast options from the configuration.
            services = SLPDiscoveryPlugin.getUserAgentService().locateServices(serviceTypes,
                                                                               null, 
                                                                               new InetAddress[] { address },
                                                                               config.getScopes(), 
                                                                               config.getMaxWait(), 
                                                                               config.isUseMulticast(), 
                                                                               config.isUseBroadcast());
        } else {
            // use the services already located
            if (!fromUnresolvableIp) {
                // Precomputed services are looked up by the current IP, or by the full
                // unresolvable key when there is no IP.
                services = config.retrieveService(ipAddress);
            } else {
                services = config.retrieveService(unresolvableKey);
            }
            // A null answer ends the run with result 2, while an empty array falls through to the
            // no-services branch and gives result 3.
            if (services == null) {
                if (logger.isLoggable(Level.WARNING)) {
                    logger.log(Level.WARNING, createQueueTraceStatement(CLASSNAME,
                                                          METHOD, 
                                                          config.getServiceTypes(),
                                                          "Services were located but none was found for " + ipAddress));
                }
                return 2;
            }
        }

        // Process services returned from locate services call above
        int returnValue;
        // Null and empty service arrays both lead to result 3.
        if (services != null && services.length > 0) {
            if (logger.isLoggable(Level.FINE)) {
                logger.log(Level.FINE, createQueueTraceStatement(CLASSNAME, METHOD, serviceTypes,
                            "Total Services located: " + services.length +
                            (before != null ? " -- query time " + (new Date().getTime() - before.getTime()) + "ms" : "")));
            }
            // One hint list slot per service, in service order, so index i of ahls pairs with
            // services[i] in handleQueryAddressAddition.
            PropertyHintList[] ahls = new PropertyHintList[services.length];
            // The first configured service-attribute list is the template for every service; it is
            // read once, before the loop.
            PropertyHintList skeletonList = config.getServiceAttributes() == null ? null : config.getServiceAttributes()[0];
            for (int i = 0; i < services.length; i++) {
                Service service = services[i];

                // get all the attributes for this service
                Attribute[] attr = service.getAttributes();
                // A service that arrived without attributes gets a second request for the
                // attributes of its URL, aimed at the resolved address; an unresolvable element
                // has no address for that, so the service is skipped and its slot in ahls stays
                // null.
                if ((attr == null || attr.length <= 0)) {
                    if (address == null) {
                        if (logger.isLoggable(Level.WARNING)) {

                            logger.log(Level.WARNING, createQueueTraceStatement(CLASSNAME, 
                                                                                 METHOD,
                                                                                 "address is null, element was un-resolvable=" + fromUnresolvableIp
                                                                                            + " ... cannot create the queue element"));
                        }
                        continue;
                    }
                    // The re-query reuses the address already resolved at the start of execute, so
                    // no second lookup of the name is made.
                    InetAddress workaroundAddress = address;
                    if (logger.isLoggable(Level.FINE)) {
                        logger.log(Level.FINE,  createQueueTraceStatement(CLASSNAME,
                                                                          METHOD,
                                                                          service,
                                                                          "Working around with address! " //$NON-NLS-1$
                                                                                   + workaroundAddress.getHostAddress()
                                                                                   + "\n"  //$NON-NLS-1$
                                                                                   + " Scopes: "  //$NON-NLS-1$
                                                                                   + config.getScopes()));
                    }
                    if (logger.isLoggable(Level.FINE)) {
                        before = new Date();
                    }
                    // The re-query uses the same scopes, wait time and transport flags as the
                    // service lookup.
                    attr = SLPDiscoveryPlugin.getUserAgentService().locateAttributes(service.getUrl(),
                                                                                     null,
                                                                                     new InetAddress[] { workaroundAddress },
                                                                                     config.getScopes(),
                                                                                     config.getMaxWait(),
                                                                                     config.isUseMulticast(),
                                                                                     config.isUseBroadcast());
                    if (logger.isLoggable(Level.FINE)) {
                        logger.log(Level.FINE, createQueueTraceStatement(CLASSNAME, 
                                                                         METHOD, 
                                                                         service,
                                "Attributes located by user agent: " + attr.length +
                                   (before != null ? " -- query time " + (new Date().getTime() - before.getTime()) + "ms" : "")));
                    }
                }

                // Log the attributes for review
                if (logger.isLoggable(Level.FINER)) {
                    // Array values are printed element by element, other values through their own
                    // string form.
                    StringBuilder sb = new StringBuilder();
                    sb = sb.append("SLP Attributes:"); //$NON-NLS-1$
                    for (int j = 0; j < attr.length; j++) {
                    	if (attr[j].getValue() instanceof String[]) {
                	        sb = sb.append("\n    "  //$NON-NLS-1$
                	               + attr[j].getTag() + "=" + java.util.Arrays.toString((String[])attr[j].getValue())); //$NON-NLS-1$
                    	}
                    	else {
                	        sb = sb.append("\n    "  //$NON-NLS-1$
                	               + attr[j].getTag() + "=" + attr[j].getValue()); //$NON-NLS-1$
                    	}
                    }
                    logger.log(Level.FINER, createQueueTraceStatement(CLASSNAME, METHOD, service, sb.toString()));
                }
                // A missing attribute configuration stops the whole run with result 2 at the first
                // service, and the lists already built are not passed on.
                if (config.getServiceAttributes() == null) {
                    if (logger.isLoggable(Level.FINER)) {
                        logger.log(Level.FINER, createQueueTraceStatement(CLASSNAME, METHOD, service, "Config attributes is null, aborting creation"));
                    }
                    return 2;
                }
                // Copy the skeleton attribute list so it can be used to create
                // another PropertyHintList if needed
                ahls[i] = new PropertyHintList(skeletonList);
                // Fills the new list in place from the SLP attributes by matching each hint string
                // to an attribute tag.
                getPropertyHintListForServiceAttributes(attr, ahls[i]);
                if (logger.isLoggable(Level.FINEST)) {
                    logger.log(Level.FINEST, createQueueTraceStatement(CLASSNAME, 
                                                                       METHOD, 
                                                                       service,
                                                                       "Done mapping SLP attributes for service " + (i + 1) + " of " + services.length));
                }
            }
            // Query-address handling runs after all services are mapped, because it reorders the
            // whole array of lists and decides from all of them together whether the query address
            // must be added.
            PropertyHintList[] updatedHintLists = this.handleQueryAddressAddition(ahls, services, this.getQueryAddress());
            // The subclass turns the ordered lists into resource collections.
            this.createManageableElements(updatedHintLists);
            
            // The result follows the inherited resourceCollectionAdded flag as it stands after
            // createManageableElements returns: 5 when it is set, 4 otherwise.
            if (resourceCollectionAdded) {
                returnValue = 5;
            } else {
                returnValue = 4;
            }
        } else {
            if (logger.isLoggable(Level.INFO)) {
                if (serviceTypes == null) {
                    logger.log(Level.INFO, createQueueTraceStatement(CLASSNAME, 
                                                                     METHOD, 
                                                                     config.getServiceTypes(),
                                                                     "No services were located, serviceTypes is null")); //$NON-NLS-1$
                } else {
                    logger.log(Level.INFO, createQueueTraceStatement(CLASSNAME, 
                                               METHOD, 
                                               serviceTypes,
                                               "No services were located for service type(s)" +
                                                   (before != null ? " -- query time " + (new Date().getTime() - before.getTime()) + "ms" : "")));
                }
            }
            returnValue = 3;
        }
        // The final trace turns the numeric result into text through
        // BasicDiscoveryResult.getResultAsString.
        if (logger.isLoggable(Level.FINEST)) {
            logger.log(Level.FINEST, createQueueTraceStatement(CLASSNAME, 
                                                               METHOD, 
                                                               config.getServiceTypes(),
                                                               "Done Running queue element, result=" + BasicDiscoveryResult.getResultAsString(returnValue))); //$NON-NLS-1$
        }
        return returnValue;
    }
    
    /**
     * @param hintLists
     * @param services
     * @param queryAddress
     */
    public PropertyHintList[] handleQueryAddressAddition(PropertyHintList[] hintLists, Service[] services, String queryAddress) {
        final String METHOD = "handleQueryAddressAddition"; //$NON-NLS-1$
        // A new list is built, so the input array keeps its order, although the hint lists inside
        // it may be changed by the module hooks.
        List<PropertyHintList> updatedList = new ArrayList<PropertyHintList>();
        // Records a match in any list across the whole loop; it decides at the end whether the
        // module must add the query address itself.
        boolean matchQueryAddress = false;
        for (int i = 0; i < hintLists.length; i++) {
            // set when this hint list contains the queried address
            boolean listMatchQueryAddress = false;
            PropertyHintList hintList = hintLists[i];
            Service service = null;
            // A service is paired by index only when the services array is long enough; it is used
            // only for trace text.
            if ((services != null) && (services.length > i)) {
                service = services[i];
            }
            // Address inspection needs a module that opted in through
            // supportsQueriedAddressAddition, plus either the utility's query-IP requirement or an
            // unresolvable element; without that, every list keeps its input position and nothing
            // is changed.
            if ((DiscoveryModuleUtilities.getRequireSLPQueryIP() || fromUnresolvableIp) && this.supportsQueriedAddressAddition()) {
                String[] ipAddresses = this.retreiveIPAddress(hintList);
                if (ipAddresses == null) {
                    if (logger.isLoggable(Level.WARNING)) {
                        logger.log(Level.WARNING, createQueueTraceStatement(CLASSNAME,
                                                              METHOD,
                                                              service,
                                                               "retreiveIPAddress() method from module returned null")); //$NON-NLS-1$
                    }
                } else {
                    if (fromUnresolvableIp) {

                        //
                        // when we discover an un-resolvable address we do not have an ip address,
                        // so the main ip address is taken from the SLP attributes
                        //
                        if ((ipAddresses.length > 0) && (ipAddress.length() == 0)) {                            
                            // Only the first list that yields a manageable address sets the IP:
                            // once ipAddress is non-empty this block is skipped for the remaining
                            // lists.
                            if (logger.isLoggable(Level.INFO)) {
                                logger.log(Level.INFO, createQueueTraceStatement(CLASSNAME, 
                                                                                  METHOD,
                                                                                  service,  //$NON-NLS-1$
                                                                "Queue element is from a non-resolvable IP address but we have attributes, determining main IP address")); //$NON-NLS-1$
                            }
                            // we have SLP data and the device has ip address, we need to handle this device's SLP data
                            for (String ip : ipAddresses) {
                                // Null entries are passed over, and the search continues with the
                                // next address from the same list.
                                if (ip != null) {
                                    String originalIp = ip;
                                    // validate address is manageable.
                                    try {
                                        // This uses the one-argument normalizer, unlike the
                                        // two-argument calls elsewhere in this class.
                                        ip = DiscoveryModuleUtilities.getManageableIPAddress(ip);
                                    }
                                    catch (Exception e) {
                                        logger.log(Level.SEVERE, "Exception caught standardizing IP address from SLP: " +  originalIp, e);
                                    }

                                    // A null result means the address is not manageable, so the
                                    // search moves on; the first manageable one becomes both the
                                    // current and the query address, and setQueryAddress rechecks
                                    // it for link-local.
                                    if (ip != null) {
                                        // we found an IP we can manage
                                        this.ipAddress = ip;
                                        this.setQueryAddress(ip);
                                        
                                        if (logger.isLoggable(Level.INFO)) {
                                            logger.log(Level.INFO, createQueueTraceStatement(CLASSNAME, 
                                                                                             METHOD,  
                                                                                             service,
                                                                            "Main IP address used for the non-resolvable IP is " + ip));  //$NON-NLS-1$
                                        }

                                        // we are done.
                                        break;
                                    }
                                }
                            }
                        }
                    } else if (DiscoveryModuleUtilities.getRequireSLPQueryIP()) {
                        
                        // Get the manageable IP address
                        String compareQueryAddress = queryAddress;
                        // When the queried address is link-local and the module supports such
                        // addresses, the query is normalized with the false flag, the same form
                        // the SLP addresses get below; otherwise the raw query text is compared
                        // with the normalized SLP addresses.
                        if (this.queryIsLinkLocal && this.supportsLinkLocalAddresses) {
                        	// get the manageable IP value from the link local queried address for the comparison
                            try {
                                compareQueryAddress = DiscoveryModuleUtilities.getManageableIPAddress(queryAddress, false);
                                if (logger.isLoggable(Level.FINEST)) {
                                    logger.log(Level.FINEST, createQueueTraceStatement(CLASSNAME, 
                                                                                       METHOD,  
                                                                                       service,
                                                   "Using query address for comparison " + compareQueryAddress + " (from original query IP " + queryAddress + ")"));  //$NON-NLS-1$
                                }
                            }
                            catch (Exception e) {
                                logger.log(Level.SEVERE, "Exception caught standardizing IP address from the link local query IP: " +  queryAddress, e);
                            }
                        }

                        // compare IP addresses to the address we queried with
                        for (String ip : ipAddresses) {
                            // Null entries are skipped after a FINE trace that shows the whole
                            // array.
                            if (ip == null) {
                                if (logger.isLoggable(Level.FINE)) {
                                    logger.log(Level.FINE, createQueueTraceStatement(CLASSNAME,
                                                                    METHOD,
                                                                    service,
                                                                    "IP address from retreiveIPAddress() is null, array returned: " //$NON-NLS-1$
                                                                                          + Arrays.toString(ipAddresses)));
                                }
                                continue;
                            }
                            
                            String originalIp = ip;

                            // validate address is manageable.
                            try {
                            	// Each SLP address is normalized with the false flag so it can be
                            	// compared with compareQueryAddress; the original text is kept for
                            	// the hook call below.
                            	ip = DiscoveryModuleUtilities.getManageableIPAddress(ip, false);
                                if (logger.isLoggable(Level.FINEST)) {
                                    logger.log(Level.FINEST, createQueueTraceStatement(CLASSNAME, 
                                                                                       METHOD,  
                                                                                       service,
                                                       "Comparing management IP " + ip + " (from original IP " + originalIp + ") with the queried address: " + compareQueryAddress));  //$NON-NLS-1$
                                }
                            }
                            catch (Exception e) {
                                logger.log(Level.SEVERE, "Exception caught standardizing IP address from SLP: " +  originalIp, e);
                            }

                            // A null after normalization means the address is not manageable; it
                            // is only traced and the search goes on.
                            if (ip == null) {
                                // the IP address is not manageable, skip it
                                if (logger.isLoggable(Level.FINE)) {
                                    logger.log(Level.FINE, createQueueTraceStatement(CLASSNAME,
                                                                   METHOD,
                                                                   service,
                                                                   "IP address from SLP " //$NON-NLS-1$
                                                                       + originalIp + " is not-manageable"));
                                }
                            } else if (ip.equals(compareQueryAddress)) {
                                // A match flags both this list, which moves it to the front, and
                                // the whole call, which keeps the module's addition hook from
                                // running.
                                matchQueryAddress = true;
                                listMatchQueryAddress = true;
                                if (logger.isLoggable(Level.INFO)) {
                                    logger.log(Level.INFO, createQueueTraceStatement(CLASSNAME, 
                                                                                     METHOD,
                                                                                    service, 
                                                                                     "Found matching SLP IP, will not manually add queried address")); //$NON-NLS-1$
                                }
                                // If the module supports link local addressing, the hint list is updated
                                // to use the originally queried ip address instead of the SLP one
                                if (this.supportsLinkLocalAddresses && !originalIp.equals(queryAddress)) {
                                    // With link-local support the module may replace the SLP value
                                    // with the exact text that was queried, but only when the two
                                    // strings differ; the match itself was made on normalized
                                    // forms.
                                    this.updateHintListIpAddressValue(hintList, originalIp, queryAddress);
                                    if (logger.isLoggable(Level.INFO)) {
                                        logger.log(Level.INFO, createQueueTraceStatement(CLASSNAME, 
                                                                                         METHOD,
                                                                                         service,
                                                                                                  "Calling updateHintListIpAddressValue, original IP = \"" //$NON-NLS-1$ 
                                                                                                      + originalIp + "\", " //$NON-NLS-1$ 
                                                                                                      + "updated IP = \"" + queryAddress + "\"")); //$NON-NLS-1$ //$NON-NLS-2$ 
                                    }
                                }
                                // The search in this list stops at the first match; further
                                // addresses in it are not examined.
                                break;
                            }
                        }
                    }
                }
            }
            
            // Matching lists are inserted at index 0 and others appended, so with several matches
            // the last matching list ends up first. Example: lists L0, L1, L2 where only L2
            // matches give [L2, L0, L1].
            if (listMatchQueryAddress) {
                updatedList.add(0, hintList);
            } else {
                updatedList.add(hintList);
            }
        }

        // The module adds the query address only when the query-IP requirement is on, it opted in,
        // no list matched, there is at least one list, and the element is not from an unresolvable
        // key.
        if (DiscoveryModuleUtilities.getRequireSLPQueryIP() 
            && this.supportsQueriedAddressAddition() 
            && !matchQueryAddress 
            && updatedList.size() > 0 
            && !fromUnresolvableIp) {
            if (logger.isLoggable(Level.INFO)) {
                logger.log(Level.INFO, createQueueTraceStatement(CLASSNAME, 
                                                                 "run", //$NON-NLS-1$
                    "Did not find queried IP in the SLP attributes, calling includeQueryAddressInHintLists()")); //$NON-NLS-1$
            }
            // The flag is set before the hook runs, so configureOSInstance later tells the OS
            // properties that the query address was added by the module.
            this.insertedQueryAddress = true;
            // Let the module add the query address to the hint lists.
            includeQueryAddressInHintLists(updatedList, queryAddress);
        }
        return updatedList.toArray(new PropertyHintList[updatedList.size()]); // return the combined list(s) of hint lists
    }
    
    /**
     * This method is overridden to check for existence of SLP service on this host
     * before calling submitForExecution() to schedule this queue element.
     * 
     * @see com.ibm.usmi.services.discovery.AbstractBasicDiscoveryRunnable#dependentRunnableComplete(com.ibm.usmi.services.discovery.BasicDiscoveryResult)
     */
    @Override
    public void dependentRunnableComplete(BasicDiscoveryResult basicDiscoveryResult) {
        // Only completion of the SLP query runnable is handled; results from any other dependency
        // are ignored by this override.
        if (basicDiscoveryResult.getModuleIdentifier().equals("com.ibm.usmi.services.discovery.slp.query.SLPQueryBasicDiscoveryRunnable")) { //$NON-NLS-1$
            int result = basicDiscoveryResult.getResult();
            // Result 4 from that runnable submits this element for execution; any other result
            // ends it without running execute.
            if (result == 4) {
                // SLP daemon discovered, call super.submitForExecution()
                if (logger.isLoggable(Level.INFO)) {
                    logger.log(Level.INFO, "SLP is enabled at " + ipAddress + ", submitting runnable for " + getModuleIdentifier()); //$NON-NLS-1$ //$NON-NLS-2$
                }
                super.submitForExecution();
            } else {
                // SLP daemon not discovered, finish via super.postExecute() without executing
                if (logger.isLoggable(Level.INFO)) {
                    logger.log(Level.INFO, "SLP is NOT enabled at " + ipAddress + ", NOT submitting runnable for " + getModuleIdentifier()); //$NON-NLS-1$ //$NON-NLS-2$
                }
                // postExecute(false) completes the element through the superclass without calling
                // execute.
                super.postExecute(false);
            }
        }
    }

    /**
     * Method to assign cached SLP Attribute values to the discovery modules
     * attribute list in the form of a PropertyHintList object.
     * 
     * @param attributes
     * @param propertyHintList
     */
    public static void getPropertyHintListForServiceAttributes(Attribute[] attributes,
                                                               PropertyHintList propertyHintList) {
        final String METHOD = "getPropertyHintListForServiceAttributes"; //$NON-NLS-1$
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASSNAME, METHOD);
        }
        StringBuilder sb = new StringBuilder();
        // For every attribute id in the hint list, its hint string names the SLP tag to copy from.
        // Each id scans the attributes in order, and the type code of the id decides how a
        // matching value is converted.
        Set aset = propertyHintList.getAttributeIdSet();
        for (Iterator iterator = aset.iterator(); iterator.hasNext();) {
            String akey = (String) iterator.next();
            String ahint = propertyHintList.getHintString(akey);

            // A null or empty hint skips the id entirely, leaving its value as it was.
            if (ahint == null || ahint.length() == 0) {
                // nothing to do
                continue;
            }
            // The type code is read once per id and applies to every attribute whose tag matches.
            int atype = propertyHintList.getAttributeType(akey);
            for (int i = 0; i < attributes.length; i++) {
                Attribute attribute = attributes[i];
                String tag = attribute.getTag();
                Object value = attribute.getValue();

                // Tag comparison is exact and case-sensitive.
                if (tag.equals(ahint)) {
                    if (logger.isLoggable(Level.FINEST)) {
                        sb = sb.append("\n\tMatch for attribute " + tag + " of type " + atype); //$NON-NLS-1$ //$NON-NLS-2$
                    }
                    // STRINGARRAY
                    if (atype == 20) {
                        if (logger.isLoggable(Level.FINEST)) {
                            sb = sb.append("\n\tAttribute type is STRINGARRAY"); //$NON-NLS-1$
                        }
                        // A single string is wrapped into a one-element array and a string array
                        // is stored as it is; either way the scan for this id stops at the first
                        // matching tag, even when the value had some other type.
                        if (value instanceof String) {
                            if (logger.isLoggable(Level.FINEST)) {
                                sb = sb.append("\n\tValue type is String"); //$NON-NLS-1$
                            }
                            String str = (String) value;
                            String[] stringArray = new String[1];
                            stringArray[0] = str;
                            propertyHintList.setAttributeValue(akey, stringArray);
                            break;
                        } else if (value instanceof String[]) {
                            if (logger.isLoggable(Level.FINEST)) {
                                sb = sb.append("\n\tValue type is String[]"); //$NON-NLS-1$
                            }
                            String[] str = (String[]) value;
                            propertyHintList.setAttributeValue(akey, str);
                        }
                        break;
                        // Compare with attribute type of long
                    } else if (atype == 8) {
                        if (logger.isLoggable(Level.FINEST)) {
                            sb = sb.append("\n\tAttribute type is LONG"); //$NON-NLS-1$
                        }
                        // Perform integer match
                        try {
                            // A string value is read as hexadecimal, not decimal: 1F gives 31 and
                            // 100 gives 256. An empty string is passed over so a later attribute
                            // with the same tag can still supply the value.
                            if (value instanceof String) {
                                String stringValue = (String) value;
                                if (stringValue.length() != 0) {
                                    if (logger.isLoggable(Level.FINEST)) {
                                        sb = sb.append("\n\tValue type is String"); //$NON-NLS-1$
                                    }
                                    // Parse our hex string
                                    BigInteger bigHexValue = new BigInteger(stringValue, 16);
                                    // longValue keeps only the low 64 bits of the parsed number,
                                    // so a value with more than 16 hex digits is truncated rather
                                    // than rejected.
                                    long l = bigHexValue.longValue();
                                    propertyHintList.setAttributeValue(akey, new Long(l));
                                    break;
                                } else {
                                    if (logger.isLoggable(Level.FINEST)) {
                                        sb = sb.append("\n\tValue type is String, but length is 0"); //$NON-NLS-1$
                                    }
                                    // Do not break so we can continue
                                    // attempting to find a match
                                }
                            } else if (value instanceof Integer) {
                                if (logger.isLoggable(Level.FINEST)) {
                                    sb = sb.append("\n\tValue type is Integer"); //$NON-NLS-1$
                                }
                                // Integer and Long values are stored as a Long; any other value
                                // type ends the scan for this id without setting anything.
                                Integer ii = (Integer) value;
                                propertyHintList.setAttributeValue(akey, new Long(ii.longValue()));
                                break;
                            } else if (value instanceof Long) {
                                if (logger.isLoggable(Level.FINEST)) {
                                    sb = sb.append("\n\tValue type is Long"); //$NON-NLS-1$
                                }
                                propertyHintList.setAttributeValue(akey, (Long) value);
                                break;
                            } else {
                                break;
                            }
                        } catch (NumberFormatException e) {
                            // Text that is not valid hex is logged at SEVERE with an FFDC record,
                            // and the scan for this id ends.
                            logger.log(Level.SEVERE, "Error parsing SLP attribute", e); //$NON-NLS-1$
                            FfdcLogger.logp(e, CLASSNAME, CLASSNAME, METHOD, 299,
                                        new Object[] {
                                            "The value was not of type number causing a NumberFormatException.", //$NON-NLS-1$
                                            value });
                            break;
                        }
                    // BYTEARRAY
                    } else if (atype == 23) {
                        if (logger.isLoggable(Level.FINEST)) {
                            sb = sb.append("\n\tAttribute type is BYTEARRAY"); //$NON-NLS-1$
                        }
                        if (value instanceof String) {
                            if (logger.isLoggable(Level.FINEST)) {
                                sb = sb.append("\n\tValue type is String"); //$NON-NLS-1$
                            }
                            String str = (String) value;
                            propertyHintList.setAttributeValue(akey, str);
                            break;
                        } else {
                            if (logger.isLoggable(Level.FINEST)) {
                                sb = sb.append("\n\tValue type is Object"); //$NON-NLS-1$
                            }
                            // Whatever the value type, it is stored unchanged and the scan stops.
                            propertyHintList.setAttributeValue(akey, value);
                            break;
                        }
                    // STRING
                    } else if (atype == 1) {
                        if (logger.isLoggable(Level.FINEST)) {
                            sb = sb.append("\n\tAttribute type is STRING"); //$NON-NLS-1$
                        }
                        // A string is stored directly and an Integer is converted with
                        // Integer.toString, so 7 becomes the text 7. For any other value type
                        // there is no break, so the scan continues and a later attribute with the
                        // same tag may still set the id.
                        if (value instanceof String) {
                            if (logger.isLoggable(Level.FINEST)) {
                                sb = sb.append("\n\tValue type is String"); //$NON-NLS-1$
                            }
                            propertyHintList.setAttributeValue(akey, (String) value);
                            break;
                        } else if (value instanceof Integer) {
                            if (logger.isLoggable(Level.FINEST)) {
                                sb = sb.append("\n\tValue type is Integer"); //$NON-NLS-1$
                            }
                            Integer ii = (Integer) value;
                            String newValue = Integer.toString(ii.intValue());
                            propertyHintList.setAttributeValue(akey, new String(newValue));
                            break;
                        }
                    // INT
                    } else if (atype == 7) {
                        if (logger.isLoggable(Level.FINEST)) {
                            sb = sb.append("\n\tAttribute is INT"); //$NON-NLS-1$
                        }
                        try {
                            if (value instanceof Integer) {
                                if (logger.isLoggable(Level.FINEST)) {
                                    sb = sb.append("\n\tValue type is Integer"); //$NON-NLS-1$
                                }
                                propertyHintList.setAttributeValue(akey, (Integer) value);
                                break;
                            } else if (value instanceof String) {
                                String stringValue = (String) value;
                                if (stringValue.length() != 0) {
                                    if (logger.isLoggable(Level.FINEST)) {
                                        sb = sb.append("\n\tValue type is String"); //$NON-NLS-1$
                                    }
                                    // Here the string is parsed as decimal, unlike the hexadecimal
                                    // parse for LONG: 42 gives 42, while 1F throws and is logged.
                                    propertyHintList.setAttributeValue(akey, new Integer(stringValue));
                                    break;
                                } else {
                                    // As for LONG, an empty string leaves the scan running so a
                                    // later attribute with the same tag can still set the value.
                                    if (logger.isLoggable(Level.FINEST)) {
                                        sb = sb.append("\n\tValue type is String, but length is 0"); //$NON-NLS-1$
                                    }
                                }
                            } else {
                                break;
                            }
                        } catch (NumberFormatException e) {
                            logger.log(Level.SEVERE, "Error parsing SLP attribute", e); //$NON-NLS-1$
                            FfdcLogger.logp(e, CLASSNAME, CLASSNAME, METHOD, 379,
                                        new Object[] {
                                            "The value was not of type number causing a NumberFormatException.", //$NON-NLS-1$
                                            value });
                            break;
                        }
                    // INTARRAY
                    } else if (atype == 21) {
                        if (logger.isLoggable(Level.FINEST)) {
                            sb = sb.append("\n\tAttribute is INTARRAY"); //$NON-NLS-1$
                        }
                        try {
                            if (value instanceof Integer) {
                                if (logger.isLoggable(Level.FINEST)) {
                                    sb = sb.append("\n\tValue type is Integer"); //$NON-NLS-1$
                                }
                                // A single Integer is wrapped into a one-element array, an
                                // Integer[] is stored directly, and other types set nothing; the
                                // scan ends in each of these cases.
                                Integer[] myInt = { (Integer) value };
                                propertyHintList.setAttributeValue(akey, myInt);
                                break;
                            } else if (value instanceof Integer[]) {
                                if (logger.isLoggable(Level.FINEST)) {
                                    sb = sb.append("\n\tValue type is Integer[]"); //$NON-NLS-1$
                                }
                                propertyHintList.setAttributeValue(akey, (Integer[]) value);
                            }
                            break;
                        } catch (NumberFormatException e) {
                            FfdcLogger.logp(e, CLASSNAME, CLASSNAME, METHOD, 399,
                                        new Object[] {
                                            "The value was not of type number causing a NumberFormatException.", //$NON-NLS-1$
                                            value });
                            logger.log(Level.SEVERE, "Error parsing SLP attribute", e); //$NON-NLS-1$
                            break;
                        }
                    // BOOLEAN
                    } else if (atype == 15) {
                        if (logger.isLoggable(Level.FINEST)) {
                            sb = sb.append("\n\tAttribute is BOOLEAN"); //$NON-NLS-1$
                        }
                        if (value instanceof Boolean) {
                            if (logger.isLoggable(Level.FINEST)) {
                                sb = sb.append("\n\tValue type is Boolean"); //$NON-NLS-1$
                            }
                            propertyHintList.setAttributeValue(akey, (Boolean) value);
                        } else if (value instanceof String) {
                            // A string gives true only when it equals true ignoring case; any
                            // other string, such as yes or 1, gives false. This branch has no
                            // break, so every matching attribute is applied and the last one wins.
                            boolean bool = false;
                            if (logger.isLoggable(Level.FINEST)) {
                                sb = sb.append("\n\tValue type is String"); //$NON-NLS-1$
                            }
                            String str = (String) value;
                            if (str.equalsIgnoreCase("true")) { //$NON-NLS-1$
                                bool = true;
                            } else if (str.equalsIgnoreCase("false")) { //$NON-NLS-1$
                                bool = false;
                            }
                            propertyHintList.setAttributeValue(akey, bool);
                        }
                    } else {
                        // An unknown type code only adds a trace line; the id keeps its value and
                        // the scan continues.
                        if (logger.isLoggable(Level.FINEST)) {
                            sb = sb.append("\n\tType cannot be resolved " + atype); //$NON-NLS-1$
                        }
                    }
                }
            }
        }
        // The mapping details gathered above are written once, at FINEST, after all ids have been
        // processed.
        if (logger.isLoggable(Level.FINEST)) {
            logger.log(Level.FINEST, "Attribute mappings in getPropertyHintListForServiceAttributes():" + sb.toString()); //$NON-NLS-1$
        }
        if (logger.isLoggable(Level.FINER)) {
            logger.exiting(CLASSNAME, METHOD);
        }
    }
    
    /**
     * Retrieves the Canonical Host Name for the current IP address.
     * @return String - canonical host name
     */
    public String getHostnameFromIp() {
        final String METHOD = "getHostnameFromIp"; //$NON-NLS-1$
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASSNAME, METHOD);
        }
        // Stays null when the current ipAddress cannot be resolved, which is what callers get in
        // that case.
        String hostname = null;
        try {
            // Resolves the current ipAddress and asks for its canonical name, which can mean a
            // reverse DNS lookup; the failure is logged only when FINE is loggable.
            InetAddress address = InetAddress.getByName(ipAddress);
            if (address != null) {
                hostname = address.getCanonicalHostName();
            }
        } catch (UnknownHostException e) {
            if (logger.isLoggable(Level.FINE)) {
                logger.log(Level.FINE, "Cannot resolve IP or hostname " + ipAddress); //$NON-NLS-1$
                FfdcLogger.logp(e, this, CLASSNAME, METHOD, 460,
                            new Object[] {
                                "Retrieving Canonical Host Name failed.", //$NON-NLS-1$
                                ipAddress });
            }
        }
        if (logger.isLoggable(Level.FINER)) {
            logger.exiting(CLASSNAME, METHOD);
        }
        return hostname;
    }
    
    /**
     * Sorts IP address list received from SLP.
     * @param List of IP addresses
     * 
     * @return String[] - the discovered IP address and remaining IP addresses as an array 
     */
    public String[] checkIpAddressList(String[] list) {
        final String METHOD = "checkIpAddressList"; //$NON-NLS-1$
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASSNAME, METHOD, "list: " + java.util.Arrays.toString(list)); //$NON-NLS-1$
        }
        // The current IP is resolved to its textual address so a host name can be compared with
        // the literal addresses from SLP; if resolution fails the raw ipAddress is compared
        // instead.
        String discAddress = ipAddress;
        try {
            InetAddress addr = InetAddress.getByName(discAddress);
            discAddress = addr.getHostAddress();
            if (logger.isLoggable(Level.FINE)) {
                logger.log(Level.FINE, "Resolved IP or hostname = " + discAddress); //$NON-NLS-1$
            }
        } catch (Exception e) {
            if (logger.isLoggable(Level.FINE)) {
                logger.log(Level.FINE, "Cannot resolve IP or hostname " + ipAddress); //$NON-NLS-1$
                FfdcLogger.logp(e, this, CLASSNAME, "checkIpAddressList", 485, //$NON-NLS-1$
                            new Object[] {
                                "Unable to resolved IP or hostname.", //$NON-NLS-1$
                                ipAddress });
            }
        }
        // First pass sizes the result: each entry not equal to the discovered address, ignoring
        // case, counts once, while any number of equal entries share a single slot.
        int diffIps = 0;
        int matchIp = 0;
        // Count mismatches and matches
        for (int i = 0; i < list.length; i++) {
            if (logger.isLoggable(Level.FINEST)) {
                logger.log(Level.FINEST, "list[i] " + list[i]); //$NON-NLS-1$
            }
            if (!(list[i].equalsIgnoreCase(discAddress))) {
                diffIps++;
            } else {
                matchIp = 1;
            }
        }
        String[] ipList = new String[diffIps + matchIp];
        int ipListCnt = 0;
        if (matchIp > 0) {
            if (logger.isLoggable(Level.FINEST)) {
                logger.log(Level.FINEST, "discAddress " + discAddress); //$NON-NLS-1$
            }
            if (discAddress != null && discAddress.length() > 0) {
                ipList[0] = discAddress;
	            if (logger.isLoggable(Level.FINEST)) {
	                logger.log(Level.FINEST, "ipList[0] " + ipList[0]); //$NON-NLS-1$
	            }
                ipListCnt++;
            }
        } else {
            logger.log(Level.INFO,
                    "No match for inbound IP Address with SLP IP Address List - " + ipAddress); //$NON-NLS-1$
        }
        for (int i = 0; i < list.length; i++) {
            if (logger.isLoggable(Level.FINEST)) {
                logger.log(Level.FINEST, "list[" + i + "] " + list[i]); //$NON-NLS-1$ //$NON-NLS-2$
            }
            // Second pass copies the non-matching entries after the discovered address, using the
            // same case-insensitive test as the first pass.
            if (!(list[i].equalsIgnoreCase(discAddress))) {
                try {
                    ipList[ipListCnt] = list[i];
                    if (logger.isLoggable(Level.FINEST)) {
                        logger.log(Level.FINEST, "ipList[" + ipListCnt + "] " + ipList[ipListCnt]); //$NON-NLS-1$ //$NON-NLS-2$
                    }
                    ipListCnt++;
                } catch (Exception e) {
                    if (logger.isLoggable(Level.FINEST)) {
                        logger.log(Level.FINEST, "checkIpAddressList exception " + list[i] //$NON-NLS-1$
                                    + " not added to ipList"); //$NON-NLS-1$
                        FfdcLogger.logp(e, this, CLASSNAME, METHOD, 533,
                                    new Object[] {
                                        "Unable to good IP.", //$NON-NLS-1$
                                        ipAddress });
                    }
                }
            }
        }
        if (logger.isLoggable(Level.FINER)) {
            logger.exiting(CLASSNAME, METHOD);
        }
        return ipList;
    }
    
    public Integer getPortFromUrlString(String URL) {
        final String METHOD = "getPortFromUrlString"; //$NON-NLS-1$
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASSNAME, METHOD, "URL: " + URL); //$NON-NLS-1$
        }
        // 0 is the value returned whenever no port can be read from the URL.
        Integer port = 0;
        Integer portLoc = URL.lastIndexOf(":"); //$NON-NLS-1$
        Integer portLen = URL.length() - (portLoc + 1);
        try {
            if ((portLoc > -1) && (portLen < 7)) {
                if (URL.endsWith("/")) {
                    port = Integer.valueOf(URL.substring(portLoc+1, URL.length()-1));
                    if (logger.isLoggable(Level.FINEST)) {
                        logger.log(Level.FINEST, "URL port = " + port.toString()); //$NON-NLS-1$
                    }
                }
                else {
                    port = Integer.valueOf(URL.substring(portLoc+1));
                    if (logger.isLoggable(Level.FINEST)) {
                        logger.log(Level.FINEST, "URL port = " + port.toString()); //$NON-NLS-1$
                    }
                }
            }
        } catch (Exception e) {
            // The exception details are logged only at FINEST; callers see nothing but the 0.
            port = 0;
            if (logger.isLoggable(Level.FINEST)) {
                logger.log(Level.FINEST, "URL port exception; port = " + port.toString()); //$NON-NLS-1$
                FfdcLogger.logp(e, this, CLASSNAME, METHOD, 573,
                            new Object[] {
                                "Error occurred attempting to find port number in URL string.", //$NON-NLS-1$
                                port });
            }
        }
        if (logger.isLoggable(Level.FINER)) {
            logger.exiting(CLASSNAME, METHOD);
        }
        return port;
    }
    
    /**
     * Delegates to the utility with the caller's logger and classname, then reports the outcome at
     * INFO under this class's name rather than the caller's classname.
     */
    protected boolean isReachable(String ip, int port, Logger moduleLogger, String classname) {
        boolean reachable = DiscoveryModuleUtilities.isReachable(ip, port, moduleLogger, classname);
        Logger l = (moduleLogger != null) ? moduleLogger : logger;
        if (l.isLoggable(Level.INFO)) {
            if (reachable) {
                l.log(Level.INFO, createQueueTraceStatement(CLASSNAME,
                                                            "isReachable", 
                                                            "Able to connect to \"" + ip + "\" and port \"" + port + "\""));
            } else {
                l.log(Level.INFO, createQueueTraceStatement(CLASSNAME,
                                                            "isReachable",
                                                            "NOT able to connect to \"" + ip + "\" and port \"" + port + "\""));
            }
        }
        return reachable;
    }
    
    /**
     * Overload without a module logger; the outcome is logged through the class logger.
     */
    protected boolean isReachable(InetAddress inetAddr, int port) {
        return isReachable(inetAddr, port, null, null);
    }
    
    /**
     * Same as the string form, but the address is printed through InetAddress.toString, which
     * shows the host name, if known, before a slash and the literal address.
     */
    protected boolean isReachable(InetAddress inetAddr, int port, Logger moduleLogger, String classname) {
        boolean reachable = DiscoveryModuleUtilities.isReachable(inetAddr, port, moduleLogger, classname);

        Logger l = (moduleLogger != null) ? moduleLogger : logger;
        if (l.isLoggable(Level.INFO)) {
            if (reachable) {
                l.log(Level.INFO,  createQueueTraceStatement(CLASSNAME,
                                                             "isReachable", 
                                                             "Able to connect to \"" + inetAddr + "\" and port \"" + port + "\""));
            } else {
                l.log(Level.INFO, createQueueTraceStatement(CLASSNAME,
                                                            "isReachable",
                                                            "NOT able to connect to \"" + inetAddr + "\" and port \"" + port + "\""));
            }
        }
        return reachable;
    }
    
    /**
     * Static form for callers with explicit addresses; its parameters put the query address and IP
     * before the method name, and it rearranges them for the private builder.
     */
    protected static String createQueueTraceStatement(String classname,
                                               String queryAddress, 
                                               String ipAddress, 
                                               String method, 
                                               String message) {
        return createQueueTraceStatement(classname,
                                         method,
                                         queryAddress, 
                                         ipAddress, 
                                         null, 
                                         null, 
                                         message);
    }
    
    /**
     * Instance forms take the query address and current ipAddress from the element itself.
     */
    protected String createQueueTraceStatement(String classname,
                                               String method, 
                                               String message) {
        return createQueueTraceStatement(classname,
                                         method,
                                         queryAddress, 
                                         ipAddress, 
                                         null, 
                                         null, 
                                         message);
    }
    
    /**
     * Lets the caller show a current address other than the element's ipAddress; the parameter
     * shadows the field.
     */
    protected String createQueueTraceStatement(String classname,
                                               String method, 
                                               String ipAddress, 
                                               String message) {
        return createQueueTraceStatement(classname,
                                         method,
                                         queryAddress, 
                                         ipAddress, 
                                         null, 
                                         null, 
                                         message);
    }
    
    /**
     * Adds the service URL line to the element's addresses.
     */
    protected String createQueueTraceStatement(String classname,
                                               String method, 
                                               Service service, 
                                               String message) {
        return createQueueTraceStatement(classname,
                                         method,
                                         queryAddress, 
                                         ipAddress, 
                                         service, 
                                         null, 
                                         message);
    }
    
    /**
     * Adds a service-type line; a null or empty array leaves it out.
     */
    protected String createQueueTraceStatement(String classname,
                                               String method, 
                                               String[] serviceTypes,
                                               String message) {
        return createQueueTraceStatement(classname,
                                         method,
                                         queryAddress, 
                                         ipAddress, 
                                         null, 
                                         serviceTypes, 
                                         message);
    }
    
    /**
     * Public static form with no query address, so the given address appears on the IP line
     * whenever it is non-null.
     */
    public static String createTraceStatement(String classname,
                                              String method, 
                                              String ipAddress, 
                                              String message) {
        return createQueueTraceStatement(classname,
                                         method,
                                         null, 
                                         ipAddress, 
                                         null, 
                                         null, 
                                         message);
    }
    
    private static String createQueueTraceStatement(String classname,
                                                    String method, 
                                                    String queryAddress,
                                                    String currentAddress, 
                                                    Service service, 
                                                    String[] serviceTypes,
                                                    String message) {    
        StringBuilder sb = new StringBuilder();
        sb = sb.append(classname + "." + method + "()"); //$NON-NLS-1$
        if (queryAddress != null) {
            sb = sb.append("\n Queried IP address: " + queryAddress); //$NON-NLS-1$
        }
        // The IP line appears only when it differs from the query address, so both lines show only
        // when the element works on an address other than the one queried.
        if ((currentAddress != null) && !currentAddress.equals(queryAddress)) {
            sb = sb.append("\n IP address: " + currentAddress); //$NON-NLS-1$
        }
        if (service != null) {
            sb = sb.append("\n SLP service url: " + service.getUrl()); //$NON-NLS-1$
        }
        if (serviceTypes != null && serviceTypes.length > 0) {
            sb = sb.append("\n SLP service type(s): " + java.util.Arrays.toString(serviceTypes)); //$NON-NLS-1$
        }
        sb = sb.append("\n " + message); //$NON-NLS-1$
        return sb.toString();
    }
}
