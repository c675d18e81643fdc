package com.ibm.usmi.services.discovery.slp;

import com.ibm.director.ffdc.util.FfdcLogger;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.utils.PropertyHintList;
import com.ibm.sysmgmt.utils.UnicastThreadPool;
import com.ibm.sysmgmt.utils.UnicastThreadPoolListener;
import com.ibm.usmi.services.discovery.BasicDiscoveryModuleAttributes;
import com.ibm.usmi.services.discovery.DiscoveryModuleDefinition;
import com.ibm.usmi.services.discovery.DiscoveryModuleUtilities;
import com.ibm.usmi.services.discovery.DiscoveryProtocol;
import com.ibm.usmi.services.discovery.IDiscoveryModule;
import com.ibm.usmi.services.discovery.IDiscoveryStatusListener;
import com.ibm.usmi.services.slp.data.Service;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Class which provides base implementation of the IDiscoveryModule interface. All
 * discovery modules which extend this class should add their SLP service types and
 * SLP service attributes to the <code>getSupportedProtocols</code> method.
 * 
 */
@Deprecated
public abstract class SLPDiscoveryModule implements IDiscoveryModule {

    /**
     * A IBM Internal Copyright notice
     */
    public static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n\n" + //$NON-NLS-1$ 
    "(C) Copyright IBM Corp. 2007, 2011 All Rights Reserved.\n\n" + //$NON-NLS-1$
    "US Government Users Restricted Rights - Use, duplication or\ndisclosure " + //$NON-NLS-1$
    "restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n";

    private final DiscoveryModuleDefinition moduleDefinition;
    private final String moduleId;
    /**
     * These three fields hold whatever the most recent discover() call or setter stored.
     */
    private String[] discoveryServiceTypes = null;
    private String[] discoveryAddressRange = null;
    private PropertyHintList[] discoveryServiceAttributes = null;
    private final String defaultTemplate = null;
    public static final int SLP_MAX_WAIT = 15000;

    private static final Logger logger = Logger.getLogger("com.ibm.usmi.systems"); //$NON-NLS-1$
    private static final String CLASSNAME = SLPDiscoveryModule.class.getName();

    /**
     * These are static, so every module instance and subclass shares one table. Keys are discovery
     * identifiers, which begin with the module class's simple name.
     */
    private static final Map<String, UnicastThreadPool> threadPoolMap = 
        Collections.synchronizedMap(new HashMap<String, UnicastThreadPool>());

    private static final List<String> cancelledList = 
        Collections.synchronizedList(new ArrayList<String>());

    // Discovery properties
    private static final String PROPID_SLPCONFIG = "SLPConfiguration"; //$NON-NLS-1$
    private static final String PROPID_UNICASTIP = "UnicastIPAddress"; //$NON-NLS-1$
    private static final String PROPID_DIR_AGENT_HOST = "DirAgentHostname"; //$NON-NLS-1$
    private static final String PROPID_DIR_AGENT_IP = "DirAgentIP"; //$NON-NLS-1$
    private static final String PROPID_INCLUDEIP = "IncludeIPAddress"; //$NON-NLS-1$
    private static final String PROPID_EXCLUDEIP = "ExcludeIPAddress"; //$NON-NLS-1$
    private static final String PROPID_PROTOCOL_TYPE = "protocolType"; //$NON-NLS-1$

    /**
     * This lock is per instance, while the table and the cancelled list it guards are shared by
     * all instances.
     */
    private final Object cancelLock = new Object();

    /**
     * Constructor method for this class. Extending classes should use the super constructor.
     */
    public SLPDiscoveryModule() {
        // These calls run inside the super constructor, before any field of the subclass is set,
        // so subclass overrides of these abstract methods must not read their own instance fields.
        // The supported protocols and types are captured once here, and later overrides change
        // nothing in the stored definition.
        moduleId = getModuleIdentifier();
        this.moduleDefinition = new DiscoveryModuleDefinition(moduleId, getSupportedProtocols(),
                getSupportedResourceTypes(), getSupportedManageableComponentTypes());
    }

    /**
     * Get discovery module definition
     * @return DiscoveryModuleDefinition
     */
    public DiscoveryModuleDefinition getModuleDefinition() {
        return moduleDefinition;
    }

    /**
     * Discover method for the SLP module.
     * 
     * @param addressRange
     *        Address range may be null. If address range is null then the
     *        discovery is a profile discovery using SLP configuration.
     * @param attributes
     *        Attributes
     * @param listener
     *        Listener
     * @return String discovery identifier
     * @see IDiscoveryModule#discover(String[],
     *      com.ibm.usmi.services.discovery.BasicDiscoveryModuleAttributes,
     *      IDiscoveryStatusListener)
     */
    public String discover(String[] addressRange, BasicDiscoveryModuleAttributes attributes,
            IDiscoveryStatusListener listener) {
        final String METHOD = "discover"; //$NON-NLS-1$

        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASSNAME, "discover", "addressRange " + addressRange //$NON-NLS-1$ //$NON-NLS-2$
                    + "attributes" + attributes); //$NON-NLS-1$
        }

        // The identifier is the text after the last '.' of the module identifier, then "##", then
        // the current time in milliseconds (the next value where the last discovery took it). For
        // example, "a.b.FooModule" becomes "FooModule##12345". If there is no '.', lastIndexOf
        // gives -1, and the whole string is used.
        String identifier = attributes.getModuleIdentifier().substring(attributes
                .getModuleIdentifier().lastIndexOf(".") + 1, //$NON-NLS-1$ 
                attributes.getModuleIdentifier().length()) + "##" //$NON-NLS-1$ 
                + DiscoveryModuleUtilities.nextIdentifierTime();
            
        if (logger.isLoggable(Level.FINER)) {
            logger.log(Level.FINER, //$NON-NLS-1$ 
                    createInternalTraceStatement("discover", identifier, null, "Entering discover()")); //$NON-NLS-1$
        }

        // Progress 0 is sent before any validation, so even rejected requests get a progress
        // update ahead of their completion.
        listener.discoveryProgressUpdate(identifier, 0);

        // Check discovery resource type (Step 1) 
        boolean match = false;
        String[] types = attributes.getSelectedResourceTypes();
        String[] supportedTypes = getSupportedResourceTypes();
        // The type is accepted if any selected type equals any supported type. The break leaves
        // only the inner loop.
        if (types != null && types.length > 0) {
            for (int i = 0; i < types.length; i++) {
                for (int j = 0; j < supportedTypes.length; j++) {
                    if (types[i].equals(supportedTypes[j])) {
                        match = true;
                        break;
                    }
                }
            }
            if (!match) {
                if (logger.isLoggable(Level.WARNING)) {
                    logger.log(Level.WARNING, //$NON-NLS-1$ 
                            createInternalTraceStatement("discover", identifier, null, //$NON-NLS-1$
                                    "The discovery resource type is not supported by " + moduleId)); //$NON-NLS-1$ 
                }
                // Status 1 is the value this method passes for every rejected request.
                listener.discoveryComplete(identifier, 1);
                return identifier;
            } else {
                if (logger.isLoggable(Level.FINEST)) {
                    logger.log(Level.FINEST, createInternalTraceStatement("discover", identifier, //$NON-NLS-1$
                            null, "The discovery resource type is supported by " + moduleId)); //$NON-NLS-1$
                }
                match = false;
            }
        } else {
            if (logger.isLoggable(Level.WARNING)) {
                logger.log(Level.WARNING, //$NON-NLS-1$
                        createInternalTraceStatement("discover", identifier, null, //$NON-NLS-1$
                                "No resource type was specified")); //$NON-NLS-1$ 
            }
            listener.discoveryComplete(identifier, 1);
            return identifier;
        }

        // Check discovery protocol (Step 2)
        DiscoveryProtocol[] protocols = attributes.getSelectedProtocols();
        DiscoveryProtocol[] supportedProtocols = getSupportedProtocols();
        // Both arrays are sized to the selected protocols so that index i lines up with
        // protocols[i] in the non-profile mapping below.
        String[] serviceTypes = new String[protocols == null ? 0 : protocols.length];
        PropertyHintList[] serviceAttributes = new PropertyHintList[protocols == null ? 0 : protocols.length];
        SLPConfigurationData configData;

        if (protocols != null && protocols.length > 0) {
            StringBuilder trace = new StringBuilder();
            // This default carries the request's own arrays and is replaced only if a profile XML
            // property is present.
            configData = new SLPConfigurationData(serviceTypes, serviceAttributes);
            boolean isProfile = false;

            if (logger.isLoggable(Level.FINEST)) {
                trace = trace.append("Parsing SLP config attributes..."); //$NON-NLS-1$
            }

            if (attributes != null) {
                String[] slpDirAgentHost = null;
                String[] slpDirAgentIP = null;
                String[] ipData = null;

                if (logger.isLoggable(Level.FINEST)) {
                    trace = trace.append("\n Getting protocol properties..."); //$NON-NLS-1$
                }
                protocols = attributes.getSelectedProtocols();

                if (protocols != null && protocols.length > 0) {
                    // Only the first selected protocol's properties are read. Properties on any
                    // other protocol are ignored.
                    Property[] properties = protocols[0].getProperties();
                    if (properties != null) {
                        for (int i = 0; i < properties.length; i++) {
                            Property property = properties[i];

                            if (PROPID_SLPCONFIG.equals(property.getName()) && property.getValueObject() != null) {
                                if (logger.isLoggable(Level.FINEST)) {
                                    trace = trace.append("\n Parsing SLP configuration XML from profile..."); //$NON-NLS-1$
                                }
                                // Marking this as a profile skips the later per-protocol mapping.
                                // Service types and attributes then come only from the parsed XML.
                                isProfile = true;

                                String xml = (String) property.getValueObject();
                                if (logger.isLoggable(Level.FINEST)) {
                                    trace = trace.append("\n XML: " + xml); //$NON-NLS-1$ 
                                }

                                // The parsed profile replaces the default configData built above.
                                // Any unicast or directory agent data merged below is added to
                                // this parsed object.
                                configData = SLPConfigurationData.parseProfileData(xml);
                                if (logger.isLoggable(Level.FINEST)) {
                                    trace = trace.append("\n Config Data:" + configData.toString()); //$NON-NLS-1$
                                }
                                serviceTypes = configData.getServiceTypes();
                                serviceAttributes = configData.getServiceAttributes();
                            } else if (PROPID_UNICASTIP.equals(property.getName()) && property.getValueObject() != null) {
                                if (logger.isLoggable(Level.FINEST)) {
                                    trace = trace.append("\n Parsing UnicastIPAddress from profile..."); //$NON-NLS-1$
                                }
                                // The value must be a String[]; any other type throws
                                // ClassCastException out of discover(). The same holds for
                                // DirAgentHostname and DirAgentIP.
                                ipData = (String[]) property.getValueObject();
                            } else if (PROPID_DIR_AGENT_HOST.equals(property.getName()) && property.getValueObject() != null) {
                                if (logger.isLoggable(Level.FINEST)) {
                                    trace = trace.append("\n Parsing DirAgentHostname from profile..."); //$NON-NLS-1$
                                }
                                slpDirAgentHost = (String[]) property.getValueObject();
                            } else if (PROPID_DIR_AGENT_IP.equals(property.getName()) && property.getValueObject() != null) {
                                if (logger.isLoggable(Level.FINEST)) {
                                    trace = trace.append("\n Parsing DirAgentIP from profile..."); //$NON-NLS-1$
                                }
                                slpDirAgentIP = (String[]) property.getValueObject();
                            } else if (!(PROPID_INCLUDEIP.equals(property.getName()) || PROPID_EXCLUDEIP
                                    .equals(property.getName()) || PROPID_PROTOCOL_TYPE.equals(property.getName()))) {
                                if (logger.isLoggable(Level.FINE)) {
                                    logger.log(Level.FINE, //$NON-NLS-1$ 
                                            createInternalTraceStatement("discover", identifier, serviceTypes, //$NON-NLS-1$
                                                    "Invalid discovery property was specified: " + property.getName())); //$NON-NLS-1$ 
                                }
                            }
                        }
                    }
                }

                if (logger.isLoggable(Level.FINEST)) {
                    logger.log(Level.FINEST, //$NON-NLS-1$ 
                            createInternalTraceStatement("discover", identifier, serviceTypes, //$NON-NLS-1$
                                    trace.toString() + "\n")); //$NON-NLS-1$ 
                }

                // merge info from discovery request property with discovery configuration profile xml
                if (ipData != null && configData != null && ipData.length > 0) {
                    List<String> unicastIPList = new ArrayList<String>();

                    List<String> configIPList = configData.getUnicastAddresses();
                    if (configIPList != null) {
                        for (int i = 0; i < configIPList.size(); i++) {
                            if (!unicastIPList.contains(configIPList.get(i))) {
                                unicastIPList.add(configIPList.get(i));
                            }
                        }
                    }
                    for (int i = 0; i < ipData.length; i++) {
                        if (!unicastIPList.contains(ipData[i])) {
                            unicastIPList.add(ipData[i]);
                        }
                    }
                    configData.setUnicastAddresses(unicastIPList);
                }

                // Directory agents already in the profile are kept as given. Resolved hostnames
                // are added next, then resolved IPs, each only if an equal InetAddress is not
                // already present. A value that fails to resolve is skipped, and the remaining
                // values are still processed.
                if (configData != null && (slpDirAgentHost != null || slpDirAgentIP != null)) {
                    List<InetAddress> dirAgentList = new ArrayList<InetAddress>();
                    InetAddress[] dirAgentArray = configData.getDirectoryAgentHosts();

                    InetAddress entry;

                    if (dirAgentArray != null) {
                        for (int i = 0; i < dirAgentArray.length; i++) {
                            dirAgentList.add(dirAgentArray[i]);
                        }
                    }
                    if (slpDirAgentHost != null) {
                        for (int i = 0; i < slpDirAgentHost.length; i++) {
                            try {
                                // getByName may perform a DNS lookup, so this loop can block
                                // discover() for each hostname.
                                entry = InetAddress.getByName(slpDirAgentHost[i]);
                                if (!dirAgentList.contains(entry)) {
                                    dirAgentList.add(entry);
                                }
                            } catch (Exception e) {
                                if (logger.isLoggable(Level.WARNING)) {
                                    logger.log(Level.WARNING,
                                            //$NON-NLS-1$
                                            createInternalTraceStatement("discover", identifier, serviceTypes, //$NON-NLS-1$
                                                    "Exception caught retrieving InetAddress for: "
                                                            + slpDirAgentHost[i]), e);
                                    // The FFDC record is written only when WARNING is loggable,
                                    // because it sits inside the same level check.
                                    FfdcLogger.logp(e, this, CLASSNAME, "discover", 314, //$NON-NLS-1$
                                            new Object[] {
                                                    "Error occurred retrieving InetAddress using slpDirAgentHost.", //$NON-NLS-1$
                                                    slpDirAgentHost[i] });
                                }
                            }
                        }
                    }
                    if (slpDirAgentIP != null) {
                        for (int i = 0; i < slpDirAgentIP.length; i++) {
                            try {
                                entry = InetAddress.getByName(slpDirAgentIP[i]);
                                if (!dirAgentList.contains(entry)) {
                                    dirAgentList.add(entry);
                                }
                            } catch (Exception e) {
                                if (logger.isLoggable(Level.WARNING)) {
                                    logger.log(Level.WARNING,
                                            //$NON-NLS-1$
                                            createInternalTraceStatement("discover", identifier, serviceTypes, //$NON-NLS-1$
                                                    "Exception caught retrieving InetAddress for: " + slpDirAgentIP[i]), //$NON-NLS-1$
                                            e);
                                    FfdcLogger.logp(e, this, CLASSNAME, "discover", 329, new Object[] { //$NON-NLS-1$
                                            "Error occurred retrieving InetAddress using slpDirAgentIP.", //$NON-NLS-1$
                                                    slpDirAgentIP[i] });
                                }
                            }
                        }
                    }
                    dirAgentArray = dirAgentList.toArray(new InetAddress[dirAgentList.size()]);
                    configData.setDirectoryAgentHosts(dirAgentArray);
                }

            }
            // If this is not a profile discovery, then we should have protocol, service type and
            // service attribute data in the protocol objects themselves.
            if (!isProfile) {
                if (logger.isLoggable(Level.FINEST)) {
                    logger.log(Level.FINEST, //$NON-NLS-1$ 
                            createInternalTraceStatement("discover", identifier, serviceTypes, //$NON-NLS-1$ 
                                    "Not a profile discovery")); //$NON-NLS-1$ 
                }
                // Determine which service type object matches the protocol objects.
                int matched = 0;
                for (int i = 0; i < protocols.length; i++) {
                    for (int j = 0; j < supportedProtocols.length; j++) {
                        // Every selected protocol must be an SLPDiscoveryProtocol, or the cast
                        // throws. A protocol whose name matches no supported protocol is left out.
                        SLPDiscoveryProtocol protocol = (SLPDiscoveryProtocol) protocols[i];
                        if (protocol.getProtocolName().equals(supportedProtocols[j].getProtocolName())) {
                            serviceTypes[matched] = protocol.getServiceType();
                            serviceAttributes[matched++] = protocol.getServiceAttributes();
                            break;
                        }
                    }
                }
                if (matched == 0) {
                    if (logger.isLoggable(Level.WARNING)) {
                        logger.log(Level.WARNING, createInternalTraceStatement("discover", identifier, //$NON-NLS-1$
                                null, "The discovery protocol is not supported by " + moduleId)); //$NON-NLS-1$
                    }
                    listener.discoveryComplete(identifier, 1);
                    return identifier;
                }
                serviceTypes = Arrays.copyOf(serviceTypes, matched);
                serviceAttributes = Arrays.copyOf(serviceAttributes, matched);
            }
            // There should always be service types and service attributes
            if (serviceTypes == null || serviceAttributes == null) {
                if (logger.isLoggable(Level.WARNING)) {
                    logger.log(Level.WARNING, createInternalTraceStatement(METHOD, identifier, //$NON-NLS-1$
                            serviceTypes, "Null service type or attribute type list")); //$NON-NLS-1$
                }
                listener.discoveryComplete(identifier, 1);
                if (logger.isLoggable(Level.FINER)) {
                    logger.log(Level.FINER,
                            createInternalTraceStatement("discover", identifier, null, "Exiting discover()")); //$NON-NLS-1$
                }
                return identifier;
            }
            // These instance fields hold the values from the most recent call that got this far,
            // so a later call on the same instance overwrites them.
            discoveryServiceTypes = serviceTypes;
            discoveryServiceAttributes = serviceAttributes;
        } else {
            if (logger.isLoggable(Level.WARNING)) {
                logger.log(Level.WARNING,
                        createInternalTraceStatement("discover", identifier, null, "No protocols were specified")); //$NON-NLS-1$ 
            }
            listener.discoveryComplete(identifier, 1);
            return identifier;
        }

        // Determine if address range is null or not -- if it is not null, then we do normal SLP
        // based discovery.
        // If it is null, meaning that this is a profile discovery, using a discovery profile under
        // the hood to discover using SLP.
        // (Step 3)
        Service[] servicesLocated = null;
        List<String> unresolveableKeys = new ArrayList<String>();
        // When a range is given, it is used as-is, and no SLP query is made here.
        if (addressRange != null) {
            if (logger.isLoggable(Level.FINEST)) {
                logger.log(Level.FINEST, //$NON-NLS-1$ 
                        createInternalTraceStatement("discover", identifier, serviceTypes, //$NON-NLS-1$
                                "Performing a unicast discovery to each address in range for basic discovery")); //$NON-NLS-1$ 
            }
        } else {
            // With no range given, the profile's unicast addresses become the range if there are
            // any. Otherwise an SLP query is made to find them.
            if (configData == null || configData.getUnicastAddresses() == null
                    || configData.getUnicastAddresses().size() <= 0) {
                if (configData == null) {
                    if (logger.isLoggable(Level.WARNING)) {
                        logger.log(Level.WARNING, //$NON-NLS-1$ 
                                createInternalTraceStatement("discover", identifier, serviceTypes, //$NON-NLS-1$
                                        "Cannot perform discovery, no IP addresses or SLP configuration was specified")); //$NON-NLS-1$ 
                    }
                    listener.discoveryComplete(identifier, 1);
                    if (logger.isLoggable(Level.FINER)) {
                        logger.log(Level.FINER,
                                createInternalTraceStatement("discover", identifier, null, "Exiting discover()")); //$NON-NLS-1$
                    }
                    return identifier;
                }

                int unresolveableCount = 0;
                if (logger.isLoggable(Level.FINEST)) {
                    logger.log(Level.FINEST, //$NON-NLS-1$ 
                            createInternalTraceStatement("discover", identifier, serviceTypes, //$NON-NLS-1$
                                    "Using advanced options for SLP discovery\n" + configData.toString())); //$NON-NLS-1$ 
                }

                // Using a discovery profile so we will invoke SLP discovery from here
                List<String> newListString = new ArrayList<String>();

                // If no scopes are specified, then add the default scope
                List<String> scopes = configData.getScopes();
                // When no scope is configured, "DEFAULT" is used and stored back into configData,
                // so the thread pool sees it too.
                if (scopes == null || scopes.size() <= 0) {
                    if (logger.isLoggable(Level.FINEST)) {
                        logger.log(Level.FINEST, //$NON-NLS-1$ 
                                createInternalTraceStatement("discover", identifier, serviceTypes, //$NON-NLS-1$
                                        "Adding default scope")); //$NON-NLS-1$ 
                    }
                    scopes = new ArrayList<String>();
                    scopes.add("DEFAULT"); //$NON-NLS-1$ 
                    configData.setScopes(scopes);
                }

                // If a service type ending in ':' is specified in the xml data,
                // add the same type without the trailing ':' as an additional service type.
                for (int i = 0; i < serviceTypes.length; i++) {
                    if (serviceTypes[i].endsWith(":")) { //$NON-NLS-1$ 
                        String[] temp = new String[serviceTypes.length + 1];
                        for (int j = 0; j < serviceTypes.length; j++) {
                            temp[j] = serviceTypes[j];
                        }
                        temp[temp.length - 1] = serviceTypes[i].substring(0, serviceTypes[i].length() - 1);
                        if (logger.isLoggable(Level.FINE)) {
                            logger.log(Level.FINE, //$NON-NLS-1$ 
                                    createInternalTraceStatement("discover", identifier, serviceTypes, //$NON-NLS-1$
                                            "Adding service type: " + temp[temp.length - 1])); //$NON-NLS-1$ 
                        }
                        serviceTypes = temp;
                        break;
                    }
                }

                // The start time is taken only when FINER is enabled, so the query time appears
                // only in the trace.
                Date before = null;
                if (logger.isLoggable(Level.FINER)) {
                    before = new Date();
                }

                servicesLocated = SLPDiscoveryPlugin.getUserAgentService().locateServices(serviceTypes, null,
                        configData.getDirectoryAgentHosts(), scopes, configData.getMaxWait(),
                        configData.isUseMulticast(), configData.isUseBroadcast());

                // Finding no services is reported with status 0, which differs from the status 1
                // used for every rejected request in this method, and no threads are run.
                if (servicesLocated == null || servicesLocated.length < 1) {
                    if (logger.isLoggable(Level.FINER)) {
                        logger.log(Level.FINER, createInternalTraceStatement("discover", identifier, serviceTypes, //$NON-NLS-1$
                            "Total services located: 0" //$NON-NLS-1$
                            + ((before != null) ? " -- query time " + (new Date().getTime() - before.getTime())
                                    + "ms" : ""))); //$NON-NLS-1$ //$NON-NLS-2$
                    }
                    listener.discoveryComplete(identifier, 0);
                    if (logger.isLoggable(Level.FINER)) {
                        logger.log(Level.FINER,
                                createInternalTraceStatement("discover", identifier, null, "Exiting discover()")); //$NON-NLS-1$
                    }
                    return identifier;
                }

                if (logger.isLoggable(Level.FINER)) {
                    logger.log(Level.FINER, createInternalTraceStatement("discover", identifier, serviceTypes, //$NON-NLS-1$
                            "Total services located: " + servicesLocated.length //$NON-NLS-1$
                            + ((before != null) ? " -- query time " + (new Date().getTime() - before.getTime())
                                    + "ms" : ""))); //$NON-NLS-1$ //$NON-NLS-2$
                }

                // The full reply set is kept on configData before filtering, including replies
                // that have no usable address.
                configData.setServicesLocated(servicesLocated);

                InetAddress inetAddr = null;
                for (int i = 0; i < servicesLocated.length; i++) {
                    Service serviceLocated = servicesLocated[i];
                    if (serviceLocated != null) {
                        // Check if a directory agent was specified or not when locating services
                        // from SLP. If so, use the inetSocketAddress from the serviceLocated,
                        // otherwise use
                        // the recvAddress
                        if (configData.getDirectoryAgentHosts() != null
                                && configData.getDirectoryAgentHosts().length > 0) {
                            InetSocketAddress inetSocketAddress = serviceLocated.getInetSocketAddress();
                            if (inetSocketAddress != null) {
                                inetAddr = inetSocketAddress.getAddress();
                            } else {
                                inetAddr = null;
                            }
                        } else {
                            inetAddr = serviceLocated.getRecvAddress();
                        }
                        if (inetAddr != null) {
                            String hostAddress = inetAddr.getHostAddress();
                            if (logger.isLoggable(Level.FINER)) {
                                logger.log(Level.FINER, //$NON-NLS-1$ 
                                        createInternalTraceStatement("discover", identifier, serviceTypes, //$NON-NLS-1$
                                                "Service info was not null for address " + hostAddress + " -- " //$NON-NLS-1$ //$NON-NLS-2$
                                                        + serviceLocated.getUrl())); 
                            }
                            // Each host appears once in the range, but updateServiceMap is still
                            // called for every service from that host under the same host key.
                            if (!newListString.contains(hostAddress)) {
                                newListString.add(hostAddress);
                            }
                            configData.updateServiceMap(hostAddress, serviceLocated);
                        } else {
                            // we couldn't get the address but the service contains a set of
                            // attributes, so retrieve them by running the threads using a new key
                            // based on a counter added
                            if (serviceLocated.getAttributes() != null && serviceLocated.getAttributes().length > 0) {
                                if (logger.isLoggable(Level.FINER)) {
                                    logger.log(Level.FINER, //$NON-NLS-1$ 
                                        createInternalTraceStatement("discover", identifier, serviceTypes, //$NON-NLS-1$
                                                "IP address for " + serviceLocated.getUrl() + " could not be " //$NON-NLS-1$ //$NON-NLS-2$
                                                        + "determined but attributes were returned, will use this data.")); //$NON-NLS-1$
                                }
                                // The keys run "Unresolvable_0", "Unresolvable_1" and so on, with
                                // the counter local to this call. Each service reply gets its own
                                // key. The keys are handed to the pool through
                                // setAdditionalElementKeys, so these replies are processed
                                // alongside the address range.
                                final String key = "Unresolvable_" + unresolveableCount; //$NON-NLS-1$  
                                configData.updateServiceMap(key, serviceLocated);
                                unresolveableKeys.add(key);
                                unresolveableCount++;
                            } else {
                                if (logger.isLoggable(Level.FINER)) {
                                    logger.log(Level.FINER, //$NON-NLS-1$ 
                                            createInternalTraceStatement("discover", identifier, serviceTypes, //$NON-NLS-1$
                                                    "IP address for " + serviceLocated.getUrl() + " could not be " //$NON-NLS-1$ //$NON-NLS-2$
                                                            + "determined and no attributes were returned, cannot use this data.")); //$NON-NLS-1$
                                }
                            }
                        }
                    } else {
                        if (logger.isLoggable(Level.FINER)) {
                            logger.log(Level.FINER, //$NON-NLS-1$ 
                                    createInternalTraceStatement("discover", identifier, serviceTypes, //$NON-NLS-1$
                                            "Service info was null")); //$NON-NLS-1$ 
                        }
                    }
                }

                if (logger.isLoggable(Level.FINER)) {
                    logger.log(Level.FINER, //$NON-NLS-1$
                            createInternalTraceStatement("discover", identifier, serviceTypes, //$NON-NLS-1$
                            "Total good service replies: " + newListString.size() + //$NON-NLS-1$
                            ", Total unresolveable replies with attributes: " + unresolveableKeys.size())); //$NON-NLS-1$
                }

                // This array can be empty when every reply lacked an address. The pool then still
                // runs, but only for the unresolvable keys.
                addressRange = newListString.toArray(new String[newListString.size()]);
            } else {
                addressRange = configData.getUnicastAddresses().toArray(
                        new String[configData.getUnicastAddresses().size()]);
                if (logger.isLoggable(Level.FINEST)) {
                    logger.log(Level.FINEST, //$NON-NLS-1$
                            createInternalTraceStatement("discover", identifier, serviceTypes, //$NON-NLS-1$
                                    "Performing a unicast discovery to each address in range for the discovery profile")); //$NON-NLS-1$
                }
            }
        }

        if (addressRange != null) {
            discoveryAddressRange = addressRange;
            // The service types stored here may include the extra stripped type added above.
            configData.setServiceTypes(serviceTypes);
            configData.setServiceAttributes(serviceAttributes);
            // The cancelled check and the registration in threadPoolMap run under this lock. A
            // cancel() on the same instance therefore can't slip in between the check and the
            // registration, and finds the pool while it runs. The lock is per instance while the
            // map and list are static, so a cancel() made through a different instance does not
            // wait on this lock.
            UnicastThreadPool threadPool = null;
            synchronized (cancelLock) {
                if (!cancelledList.contains(identifier)) {
                    if (logger.isLoggable(Level.FINER)) {
                        String s = "Running threads in thread pool for address(es): "; //$NON-NLS-1$
                        for (int i = 0; i < addressRange.length; i++) {
                            s = s.concat(addressRange[i]);
                            if (i != addressRange.length - 1) {
                                s = s.concat(", "); //$NON-NLS-1$
                            }
                        }
                        if (unresolveableKeys.size() != 0) {
                            s = s.concat("\n Unresolvable keys: " + Arrays.toString(unresolveableKeys //$NON-NLS-1$
                                    .toArray(new String[unresolveableKeys.size()])));
                        }
                        logger.log(Level.FINER, //$NON-NLS-1$
                                createInternalTraceStatement(METHOD, identifier, serviceTypes, s));
                    }
                    threadPool = getSLPThreadPool(Arrays.asList(addressRange),
                            new SLPThreadPoolListener(listener, identifier), configData, attributes);
    
                    // The pool must be in the map before runThreads so that cancel() can find it
                    // by identifier. threadPoolComplete removes the entry.
                    threadPoolMap.put(identifier, threadPool);
                    if (unresolveableKeys.size() > 0) {
                        threadPool.setAdditionalElementKeys(unresolveableKeys);
                    }
                } else {
                    if (logger.isLoggable(Level.INFO)){
                        logger.log(Level.INFO,//$NON-NLS-1$
                            createInternalTraceStatement(METHOD, identifier, serviceTypes,
                                "Discovery was canceled -- not running discovery")); //$NON-NLS-1$
                    }
                    // Status 4 is reported when the identifier was cancelled before any thread
                    // started.
                    listener.discoveryComplete(identifier, 4);
                    if (logger.isLoggable(Level.FINER)){
                        logger.log(Level.FINER,//$NON-NLS-1$
                                createInternalTraceStatement("discover", identifier, null, "Exiting discover()")); //$NON-NLS-1$
                    }
                    return identifier;
                }
            }
            threadPool.runThreads();
            if (logger.isLoggable(Level.FINEST)){
                logger.log(Level.FINEST,//$NON-NLS-1$
                        createInternalTraceStatement(METHOD, identifier, serviceTypes,
                                "Shutting down thread pool when complete")); //$NON-NLS-1$
            }
            threadPool.shutdownThreads(true, 0);
        }
        if (logger.isLoggable(Level.FINER)) {
            logger.log(Level.FINER, createInternalTraceStatement("discover", identifier, null, "Exiting discover()")); //$NON-NLS-1$ //$NON-NLS-2$
        }
        return identifier;
    }

    /**
     * Cancels a running discovery for the given discovery identifier.
     * 
     * @param discoveryIdentifier
     *        as a String.
     */
    public void cancel(String discoveryIdentifier) {
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASSNAME, "cancel"); //$NON-NLS-1$
        }

        // It is possible that we could be trying to cancel things that are discovering,
        // but not in this module. In that case, we want to store the canceled discovery
        // ID so that we can cancel a discovery that is running in another module under
        // the hood b/c all SLP discovery is funneled through this module
        synchronized (cancelLock) {
            UnicastThreadPool threadPool = threadPoolMap.get(discoveryIdentifier);
            // The identifier is recorded even when no pool is registered yet, so a discover() that
            // reaches its cancelled check later with this identifier skips running threads and
            // reports status 4. Nothing in this class removes entries from cancelledList.
            cancelledList.add(discoveryIdentifier);
            if (threadPool != null) {
                threadPool.cancel();
            } else {
                // The table is dumped only when FINEST is enabled, to show which identifiers are
                // currently registered.
                dumpTable();
                if (logger.isLoggable(Level.WARNING)) {
                    logger.log(Level.WARNING, //$NON-NLS-1$ 
                            "Cannot cancel discovery, no discovery module with the identifier exists: " //$NON-NLS-1$
                                    + discoveryIdentifier);
                }
            }
        }

        if (logger.isLoggable(Level.FINER)) {
            logger.exiting(CLASSNAME, "cancel"); //$NON-NLS-1$
        }
    }

    /**
     * Remove thread pool from mapping table
     * @param discoveryIdentifier
     */
    public static void threadPoolComplete(String discoveryIdentifier) {
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASSNAME, "threadPoolComplete"); //$NON-NLS-1$
        }

        // A missing entry is only logged; this also happens when the same identifier completes
        // twice.
        if (threadPoolMap.remove(discoveryIdentifier) != null) {
            if (logger.isLoggable(Level.FINER)) {
                logger.log(Level.FINER,
                        "Thread pool with identifier " + discoveryIdentifier + " was successfully removed from threadPoolMap" //$NON-NLS-1$ //$NON-NLS-2$
                                + ", map size=" + threadPoolMap.size());
            }
        } else {
            if (logger.isLoggable(Level.WARNING)) {
                logger.log(Level.WARNING,
                        "Thread pool with identifier " + discoveryIdentifier + " was not found in threadPoolMap" //$NON-NLS-1$ //$NON-NLS-2$
                                + ", map size=" + threadPoolMap.size());
            }
        }

        if (logger.isLoggable(Level.FINER)) {
            logger.exiting(CLASSNAME, "threadPoolComplete"); //$NON-NLS-1$
        }
    }

    private void dumpTable() {
        if (logger.isLoggable(Level.FINEST)) {
            if (threadPoolMap.size() > 0) {
                String trace = "ThreadPoolMap:"; //$NON-NLS-1$ 
                Iterator<String> i = threadPoolMap.keySet().iterator();
                while (i.hasNext()) {
                    trace = trace.concat("\n\t" + i.next());
                }
                logger.log(Level.FINEST, trace);
            } else {
                logger.log(Level.FINEST, "Thread pool is empty");
            }
        }
    }

    /**
     * defaultTemplate is a final null, so this always returns null.
     */
    public String getModuleSpecificAttributes() {
        return this.defaultTemplate;
    }

    /**
     * Returns the module identifier for this IDiscoveryModule.
     * 
     * @return String
     */
    public abstract String getModuleIdentifier();

    /**
     * Returns an array containing all of the supported resource types for this IDiscoveryModule.
     * 
     * @return String array
     */
    public abstract String[] getSupportedResourceTypes();

    /**
     * Returns a String array of the supported manageable component types.
     * 
     * @return String array
     */
    public abstract String[] getSupportedManageableComponentTypes();

    /**
     * Returns an array containing all of the <code>SLPDiscoveryProtocol</code> objects that this
     * IDiscoveryModule supports.
     * 
     * @return SLPDiscoveryProtocol array
     */
    public abstract SLPDiscoveryProtocol[] getSupportedProtocols();

    /**
     * Returns the appropriate thread pool for the particular discovery module
     * 
     * @param addressRange
     * @param listener
     * @param data
     * @param attributes
     * @return UnicastThreadPool
     */
    public abstract UnicastThreadPool getSLPThreadPool(List<String> addressRange, UnicastThreadPoolListener listener,
            SLPConfigurationData data, BasicDiscoveryModuleAttributes attributes);

    /**
     * Gets the discoveryServiceAttributes
     * @return PropertyHintList[]
     */
    public PropertyHintList[] getDiscoveryServiceAttributes() {
        return discoveryServiceAttributes;
    }

    /**
     * Sets the discoveryServiceAttributes
     * @param discoveryServiceAttirbutes
     */
    public void setDiscoveryServiceAttriutes(PropertyHintList[] discoveryServiceAttirbutes) {
        this.discoveryServiceAttributes = discoveryServiceAttirbutes;
    }

    /**
     * Returns the discoveryServiceTypes
     * @return String[]
     */
    public String[] getDiscoveryServiceTypes() {
        return discoveryServiceTypes;
    }

    /**
     * Sets the discoveryServiceTypes
     * @param discoveryServiceTypes
     */
    public void setDiscoveryServiceTypes(String[] discoveryServiceTypes) {
        this.discoveryServiceTypes = discoveryServiceTypes;
    }

    /**
     * Returns the discoveryAddressRange
     * @return String[]
     */
    public String[] getDiscoveryAddressRange() {
        return discoveryAddressRange;
    }

    /**
     * Sets the discoveryAddressRange
     * @param discoveryAddressRange
     */
    public void setDiscoveryAddressRange(String[] discoveryAddressRange) {
        this.discoveryAddressRange = discoveryAddressRange;
    }

    /**
     * Returns true if the discovery was canceled
     * @param identifier
     * @return boolean
     */
    protected boolean isCancelled(String identifier) {
        // The list is static, so this answers for identifiers cancelled through any module
        // instance.
        return cancelledList.contains(identifier);
    }


    /**
     * Creates an internal statement to print out the details of the discovery.
     * 
     * @param method
     * @param identifier
     * @param serviceTypes
     * @param message
     * @return String
     */
    private static String createInternalTraceStatement(String method, String identifier, String[] serviceTypes,
            String message) {
        StringBuilder sb = new StringBuilder();
        sb = sb.append(CLASSNAME + "." + method + "()"); //$NON-NLS-1$ //$NON-NLS-2$
        sb = sb.append("\n Discovery Identifier: " + identifier); //$NON-NLS-1$
        
        // The service types line is added only if at least one element is non-null, so an array of
        // all nulls adds nothing.
        if (serviceTypes != null) {
            boolean nonNull = false;
            for (String serviceType : serviceTypes) {
                if (serviceType != null) {
                    nonNull = true;
                    break;
                }
            }
            if (nonNull) {
                sb = sb.append("\n SLP service types: " + Arrays.toString(serviceTypes)); //$NON-NLS-1$
            }
        }
        sb = sb.append("\n " + message); //$NON-NLS-1$
        return sb.toString();
    }
}
