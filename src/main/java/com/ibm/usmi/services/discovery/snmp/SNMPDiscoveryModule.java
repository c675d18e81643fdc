package com.ibm.usmi.services.discovery.snmp;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionParser;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.utils.UnicastThreadPool;
import com.ibm.sysmgmt.utils.UnicastThreadPoolListener;
import com.ibm.usmi.services.discovery.BasicDiscoveryModuleAttributes;
import com.ibm.usmi.services.discovery.DiscoveryModuleDefinition;
import com.ibm.usmi.services.discovery.DiscoveryModuleUtilities;
import com.ibm.usmi.services.discovery.DiscoveryProtocol;
import com.ibm.usmi.services.discovery.IDiscoveryModule;
import com.ibm.usmi.services.discovery.IDiscoveryStatusListener;
import com.ibm.usmi.snmp.client.SNMP;
import com.ibm.usmi.snmp.client.SNMPv3Profile;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This is the base class for all SNMP discovery modules. Discovery modules that
 * extend this class can discover objects and resources using the SNMP protocol.
 * 
 * Extensions to this class must implement the methods specified in
 * {@link com.ibm.usmi.services.discovery.IDiscoveryModule IDiscoveryModule}
 * interface plus the following additional methods,
 * <ul>
 * <li>{@link #getModuleIdentifier()}
 * <li>{@link #getSupportedResourceTypes()}
 * <li>{@link #getSupportedManageableComponentTypes()}
 * <li>{@link #getSupportedProtocols()}
 * <li>{@link #getSNMPThreadPool(List, UnicastThreadPoolListener, List, BasicDiscoveryModuleAttributes)}
 * </ul>
 * 
 */
@Deprecated
public abstract class SNMPDiscoveryModule implements IDiscoveryModule {

    /**
     * The copyright.
     */
    public static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n\n" //$NON-NLS-1$
            + "(C) Copyright IBM Corp. 2007, 2011 All Rights Reserved.\n\n" //$NON-NLS-1$
            + "US Government Users Restricted Rights - Use, duplication or\n" //$NON-NLS-1$
            + "disclosure restricted by GSA ADP Schedule Contract with\n" //$NON-NLS-1$
            + "IBM Corp.\n\n\n"; //$NON-NLS-1$

    /**
     * The <CODE>DiscoveryModuleDefinition</CODE> for this discovery module.
     */
    private final DiscoveryModuleDefinition moduleDefinition;

    /**
     * The unique module identifier. The module identifier uniquely identifies
     * this module.
     */
    private final String moduleId;

    // Define the logger
    private static final Logger logger = Logger.getLogger("com.ibm.usmi.systems");

    /**
     * The CLASS NAME
     */
    private static final String CLASSNAME = SNMPDiscoveryModule.class.getName();

    /**
     * A mapping of all the currently running discovery modules. This is a
     * mapping between the discovery identifier and the thread pool
     * that is executing the module.
     */
    private static final Map<String, UnicastThreadPool> threadPoolMap = Collections.synchronizedMap(new HashMap<String, UnicastThreadPool>());

    /**
     * The default COMMUNITY_NAME
     */
    public static final String DEFAULT_COMMUNITY = "public";

    /**
     * The DEFAULT_VERSION
     */
    public static final int DEFAULT_VERSION = 1;

    /**
     * Property Id for the Include IP Address.
     */
    private static final String PROPID_INCLUDEIP = "IncludeIPAddress"; //$NON-NLS-1$

    /**
     * Property Id for the Excluded IP Address.
     */
    private static final String PROPID_EXCLUDEIP = "ExcludeIPAddress"; //$NON-NLS-1$

    /**
     * Property Id for the protocol type.
     */
    private static final String PROPID_PROTOCOL_TYPE = "protocolType"; //$NON-NLS-1$

    /**
     * Base SNMPDiscoveryModule constructor. All extensions SHOULD invoke this
     * constructor.
     */
    public SNMPDiscoveryModule() {
        // The abstract getModuleIdentifier and the three getSupported methods run here, inside the
        // base constructor, before any subclass field initializer or constructor body has run.
        // Implementations must not depend on subclass instance state. The definition is built once
        // and is never rebuilt.
        super();

        // Store the module ID
        this.moduleId = this.getModuleIdentifier();

        // Create the a module definition
        this.moduleDefinition = new DiscoveryModuleDefinition(this.moduleId, this.getSupportedProtocols(), this.getSupportedResourceTypes(), this.getSupportedManageableComponentTypes());
    }

    /**
     * Returns a <CODE>DiscoveryModuleDefinition</CODE> describing this
     * discovery module, array of <CODE>DiscoveryProtocol</CODE>
     * 
     * @see com.ibm.usmi.services.discovery.IDiscoveryModule#getModuleDefinition()
     */
    public DiscoveryModuleDefinition getModuleDefinition() {
        // This returns the definition captured at construction, so later changes in what the
        // abstract getters return are not reflected here.
        return moduleDefinition;
    }

    /**
     * An SNMP device discovery is initiated and a discovery identifier is
     * returned. A single device discovery can span multiple IP addresses. <P>
     * 
     * The properties of the first selected
     * {@link com.ibm.usmi.services.discovery.DiscoveryProtocol} are looked up.
     * An IPv4Address property overrides the supplied address range, and
     * SNMPCredentials and SNMPv3Credentials properties supply the SNMP
     * configuration data. If <B>no </B> configuration data has been specified,
     * the first community name from the properties file is used, or the
     * "default" community name of "public" if there is none.
     * 
     * @param addressRange The range of addresses
     * @param attributes This parameter stores the information specific to the
     *            discovery module. For example, threadpool size, how long to
     *            wait between two discovery attempts etc.
     * @param listener The listener that provides the progress information
     * @return Discovery identifier used for canceling discovery.
     * @see com.ibm.usmi.services.discovery.IDiscoveryModule#discover(String[],
     *      BasicDiscoveryModuleAttributes, IDiscoveryStatusListener)
     */
    public String discover(String[] addressRange, BasicDiscoveryModuleAttributes attributes, IDiscoveryStatusListener listener) {
        // The discovery identifier is the text after the last '.' of the module identifier, then
        // "##", then the current time in milliseconds. For example, "a.b.FooModule" at time 1234
        // gives "FooModule##1234". A discovery started in the same millisecond as the last one
        // gets the next value, so that no two share an entry in threadPoolMap.
        final String METHOD = "discover";
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASSNAME, METHOD, "addressRange: " + addressRange + "attributes" + attributes);
        }

        // A discovery identifier that is returned to be used to cancel
        // discovery
        String identifier = attributes.getModuleIdentifier().substring(attributes.getModuleIdentifier().lastIndexOf(".") + 1, attributes.getModuleIdentifier().length()) + "##" + DiscoveryModuleUtilities.nextIdentifierTime();

        if (logger.isLoggable(Level.FINER)) {
            logger.log(Level.FINER, createInternalTraceStatement(METHOD, identifier, "Entering discover()"));
        }

        // Progress 0 is reported before any input is checked. The listener therefore sees a start
        // even when discovery ends at once for lack of addresses.
        listener.discoveryProgressUpdate(identifier, 0);

        // Will be overwritten if an IPv4Address
        // is retrieved from the protocol object
        String[] addresses = addressRange;

        // Filled from SNMPCredentials and SNMPv3Credentials XML
        // retrieved from the protocol object
        List<SNMPConfigurationData> configData = new ArrayList<SNMPConfigurationData>();

        // If a Discovery Protocol was provided try to
        // build the configuration data with information
        // stored in that object. An address list found
        // there replaces the one passed to this method.
        if (attributes != null) {
            // Only the first selected DiscoveryProtocol is used
            DiscoveryProtocol[] protocols = attributes.getSelectedProtocols();
            // Only protocols[0] is read. Properties on any further selected protocols are ignored.
            if ((protocols != null) && (protocols.length > 0)) {
                if (logger.isLoggable(Level.FINEST)) {
                    logger.log(Level.FINEST, createInternalTraceStatement(METHOD, identifier, "Getting protocol properties"));
                }

                Property property;
                // Properties are applied in array order. If IPv4Address occurs more than once, the
                // last non-null value wins. Credential properties accumulate in configData in the
                // order they are met, with v1/v2 and v3 entries mixed.
                Property[] properties = protocols[0].getProperties();
                if (properties != null) {
                    for (int i = 0; i < properties.length; i++) {
                        property = properties[i];

                        // A non-null IPv4Address replaces addressRange entirely. That includes an
                        // empty array, which then ends discovery below. A value that is not a
                        // String[] throws ClassCastException, which is not caught here.
                        if ("IPv4Address".equals(property.getName()) && (property.getValueObject() != null)) {
                            // The value is expected to be a String[]
                            addresses = (String[]) property.getValueObject();
                        } else if ("SNMPCredentials".equals(property.getName()) && (property.getValueObject() != null)) {
                            // A ResourceCollectionException on one XML entry abandons the
                            // remaining entries of the same property. Entries already added stay
                            // in configData. An entry that parses but lacks required fields comes
                            // back null and is skipped.
                            try {
                                // The value is expected to be a String[]
                                String[] xmlData = (String[]) property.getValueObject();

                                for (int j = 0; j < xmlData.length; j++) {
                                    SNMPConfigurationData data = getConfigurationData(xmlData[j]);
                                    if (data != null) {
                                        configData.add(data);
                                    }
                                }
                            } catch (ResourceCollectionException rce) {
                                if (logger.isLoggable(Level.WARNING)) {
                                    logger.log(Level.WARNING, createInternalTraceStatement(METHOD, identifier, "Error retrieving SNMPCredentials"), rce);
                                }
                            }
                        } else if ("SNMPv3Credentials".equals(property.getName()) && (property.getValueObject() != null)) {
                            // Each v3 entry that passes validation also registers a profile with
                            // the SNMP stack, before any discovery thread runs.
                            try {
                                // The value is expected to be a String[]
                                String[] xmlData = (String[]) property.getValueObject();

                                for (int j = 0; j < xmlData.length; j++) {
                                    SNMPConfigurationData data = getProfileConfigurationData(xmlData[j]);
                                    if (data != null) {
                                        configData.add(data);
                                    }
                                }
                            } catch (ResourceCollectionException rce) {
                                if (logger.isLoggable(Level.WARNING)) {
                                    logger.log(Level.WARNING, createInternalTraceStatement(METHOD, identifier, "Error retrieving SNMPv3Credentials"), rce);
                                }
                            }
                        } else if (PROPID_INCLUDEIP.equals(property.getName()) || PROPID_EXCLUDEIP.equals(property.getName()) || PROPID_PROTOCOL_TYPE.equals(property.getName())) {
                            // Known property, no action is required here
                        } else {
                            // IncludeIPAddress, ExcludeIPAddress and protocolType are accepted
                            // silently. Any other name is only logged and never stops discovery.
                            logger.log(Level.WARNING, "Unrecognized discovery property " + property.getName());
                        }
                    }
                }
            }
        }

        // If we have no IP addresses give up.
        if ((addresses == null) || (addresses.length <= 0)) {
            // Discovery ends immediately. We will
            // send WARN message.
            if (logger.isLoggable(Level.WARNING)) {
                // With no addresses, no pool is created or registered. A later cancel with this
                // identifier finds nothing, and discoveryComplete is called with 1.
                logger.log(Level.WARNING, createInternalTraceStatement(METHOD, identifier, "No IP addresses or community names were specified"));
            }

            listener.discoveryComplete(identifier, 1);

            return identifier;
        }

        // No configuration data was found from a DiscoveryProtocol object
        // so let's use the default settings
        if (configData.size() <= 0) {
            // Defaults apply only when no credential entry was accepted, including when every
            // supplied entry failed to parse or validate. If building the default throws,
            // configData stays empty and the pool is still created with an empty list.
            try {
                if (logger.isLoggable(Level.FINE)) {
                    logger.log(Level.FINE, createInternalTraceStatement(METHOD, identifier, "Using default SNMP configuration data"));
                }

                configData.add(getDefaultConfigurationData());
            } catch (ResourceCollectionException rce) {
                if (logger.isLoggable(Level.WARNING)) {
                    logger.log(Level.WARNING, createInternalTraceStatement(METHOD, identifier, "Error retrieving default SNMP configuration data"), rce);
                }
            }
        }

        if (logger.isLoggable(Level.FINER)) {
            String trace = "SNMP data:";
            for (int i = 0; i < addresses.length; i++) {
                trace = trace.concat("\n\tSNMP Target Address: " + addresses[i]);
            }

            for (Iterator i = configData.iterator(); i.hasNext();) {
                trace = trace.concat("\n\tSNMP Target Configuation: " + ((SNMPConfigurationData) i.next()).toString());
            }

            logger.log(Level.FINER, createInternalTraceStatement(METHOD, identifier, trace.toString()));
        }

        // The listener is wrapped with the identifier so that the pool's progress and completion
        // are reported under it. The pool is registered before runThreads so that cancel can find
        // it while threads run. The entry leaves the map only through threadPoolComplete.
        UnicastThreadPool threadPool = getSNMPThreadPool(Arrays.asList(addresses), new SNMPThreadPoolListener(listener, identifier), configData, attributes);

        // Register the thread pool so the discovery can be cancelled
        threadPoolMap.put(identifier, threadPool);

        // Run the discovery threads
        threadPool.runThreads();

        // Once the threads are done, let's shut down the pool
        if (logger.isLoggable(Level.FINEST)) {
            logger.log(Level.FINEST, createInternalTraceStatement(METHOD, identifier, "Shutting down thread pool when complete " + identifier));
        }
        threadPool.shutdownThreads(true, 0L);

        if (logger.isLoggable(Level.FINER)) {
            logger.log(Level.FINER, createInternalTraceStatement(METHOD, identifier, "Exiting discover()"));
        }

        if (logger.isLoggable(Level.FINER)) {
            logger.exiting(CLASSNAME, METHOD);
        }

        return identifier;
    }

    /**
     * Called by the implementing class to cancel the running discovery. When
     * invoked, all discovery threads currently running are cancelled.
     * 
     * @param discoveryIdentifier discovery identifier used to cancel discovery.
     * @see com.ibm.usmi.services.discovery.IDiscoveryModule#cancel(String)
     */
    public void cancel(String discoveryIdentifier) {
        final String METHOD = "cancel";
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASSNAME, METHOD, "discoveryIdentifier: " + discoveryIdentifier);
        }

        // Find the thread pool for this specific discovery.
        UnicastThreadPool threadPool = threadPoolMap.get(discoveryIdentifier);
        // An identifier not in the map only produces a key dump and a warning. That covers an
        // unknown identifier, one already removed by threadPoolComplete, or one whose discovery
        // ended for lack of addresses.
        if (threadPool != null) {
            // Request cancellation of this discovery module.
            threadPool.cancel();
        } else {
            dumpTable();
            logger.log(Level.WARNING, "Cannot cancel discovery, no discovery module with the identifier exists: " + discoveryIdentifier);
        }

        logger.exiting(CLASSNAME, METHOD);
    }

    /**
     * Notifies this class that the thread pool of a discovery has completed.
     * 
     * @param discoveryIdentifier The identifier of the discovery.
     */
    public static void threadPoolComplete(String discoveryIdentifier) {
        // This is static because threadPoolMap is shared by every instance and subclass, so
        // identifiers from all modules live in one map. Removing an identifier that is absent, for
        // example on a second call, logs a warning and changes nothing.
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASSNAME, "threadPoolComplete");
        }

        // Remove from our table.
        if (threadPoolMap.remove(discoveryIdentifier) != null) {
            if (logger.isLoggable(Level.FINER)) {
                logger.log(Level.FINER, new StringBuilder().append("Thread pool with identifier ").append(discoveryIdentifier).append(" was successfully removed from threadPoolMap").append(", map size=").append(threadPoolMap.size()).toString());
            }
        } else {
            if (logger.isLoggable(Level.WARNING)) {
                logger.log(Level.WARNING, new StringBuilder().append("Thread pool with identifier ").append(discoveryIdentifier).append(" was not found in threadPoolMap").append(", map size=").append(threadPoolMap.size()).toString());
            }
        }

        if (logger.isLoggable(Level.FINER)) {
            logger.exiting(CLASSNAME, "threadPoolComplete");
        }
    }

    /**
     * Dump the table. For debug use only
     */
    private void dumpTable() {
        // Keys are logged at FINEST, so the dump produces output only when that level is enabled.
        final String METHOD = "dumpTable";
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASSNAME, METHOD);
        }

        // Print out the table contents
        if (!(threadPoolMap.isEmpty()) && (threadPoolMap.size() > 0)) {
            for (Iterator i = threadPoolMap.keySet().iterator(); i.hasNext();) {
                String key = (String) i.next();
                logger.log(Level.FINEST, "Key " + key);
            }
        } else {
            logger.log(Level.FINEST, "Thread pool is empty");
        }

        if (logger.isLoggable(Level.FINER)) {
            logger.exiting(CLASSNAME, METHOD);
        }
    }

    /**
     * Retrieves the client supplied SNMP credential data.
     * 
     * @param xml XML describing the client supplied SNMPCredential data
     * @return An <CODE>SNMPConfigurationData</CODE> object containing all the client supplied SNMP credential
     */
    public SNMPConfigurationData getConfigurationData(String xml) throws ResourceCollectionException {
        // This returns null, rather than throwing, when the XML does not parse or lacks a Version
        // or Community value. A ResourceCollectionException from the parser propagates to the
        // caller. Version must hold an Integer and Community a String, or a ClassCastException
        // follows. xml.getBytes() uses the platform default charset.
        final String METHOD = "getConfigurationData";
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASSNAME, METHOD, "xml: " + xml);
        }

        // Set up a new ResourceInstance object to retrieve the
        // XML data in our byte[] object
        ResourceInstance resource = ResourceCollectionParser.parseResourceInstance(xml.getBytes());

        // If the resource failed to parse do not continue
        if (resource == null) {
            if (logger.isLoggable(Level.INFO)) {
                logger.log(Level.INFO, "Could not successfully parse data");
            }

            if (logger.isLoggable(Level.FINER)) {
                logger.exiting(CLASSNAME, METHOD);
            }

            return null;
        }

        if (logger.isLoggable(Level.FINEST)) {
            logger.log(Level.FINEST, "Parsing SNMP v1v2 data");
        }

        Property version = resource.getProperty("Version");
        Property community = resource.getProperty("Community");

        if ((version == null) || (version.getValueObject() == null) || (community == null) || (community.getValueObject() == null)) {
            if (logger.isLoggable(Level.INFO)) {
                logger.log(Level.INFO, "Version and community name cannot be null");
            }

            if (logger.isLoggable(Level.FINER)) {
                logger.exiting(CLASSNAME, METHOD);
            }

            return null;
        }

        SNMPConfigurationData config = new SNMPConfigurationData();
        // Parse supplied values
        config.setVersion(((Integer) version.getValueObject()).intValue());
        config.setCommunityName((String) community.getValueObject());
        // These next four get set automatically
        config.setSeed(false);
        config.setSwitchType(0);
        // The OID lists are rebuilt from getSupportedProtocols on each call, so every
        // configuration entry gets its own list instances.
        config.setIncludeOIDs(getAllIncludeOIDs());
        config.setExcludeOIDs(getAllExcludeOIDs());

        if (logger.isLoggable(Level.FINER)) {
            logger.exiting(CLASSNAME, METHOD);
        }

        return config;
    }

    /**
     * Retrieves the client supplied SNMP credential profile data.
     * 
     * @param xml XML describing the client supplied SNMPCredential profile data
     * @return An <CODE>SNMPConfigurationData</CODE> object containing all the client supplied SNMP credential profile
     */
    public SNMPConfigurationData getProfileConfigurationData(String xml) throws ResourceCollectionException {
        // ProfileName, Version and UserPrincipal are required. An authentication or privacy
        // protocol needs its matching password. A password given without a protocol is not copied
        // into the profile. Failures return null, and only a parser exception propagates.
        final String METHOD = "getProfileConfigurationData";
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASSNAME, METHOD, "xml: " + xml);
        }

        // Set up a new ResourceInstance object to retrieve the
        // XML data in our byte[] object
        ResourceInstance resource = ResourceCollectionParser.parseResourceInstance(xml.getBytes());

        // If the resource failed to parse do not continue
        if (resource == null) {
            logger.log(Level.FINEST, "Could not successfully parse data");

            if (logger.isLoggable(Level.FINER)) {
                logger.exiting(CLASSNAME, METHOD);
            }

            return null;
        }

        logger.log(Level.FINEST, "Parsing SNMP v3 profile data");

        Property name = resource.getProperty("ProfileName");
        Property version = resource.getProperty("Version");

        Property authPassword = resource.getProperty("AuthenticationPassword");
        Property authProtocol = resource.getProperty("AuthenticationProtocol");

        Property privacyPassword = resource.getProperty("PrivacyPassword");
        Property privacyProtocol = resource.getProperty("PrivacyProtocol");

        Property contextName = resource.getProperty("ContextName");
        Property contextEngineID = resource.getProperty("ContextEngineId");

        Property username = resource.getProperty("UserPrincipal");

        // Update the password properties before use
        if (authPassword != null) {
            // The passwords are updated before the required-field checks below, so this also
            // happens for entries that are then rejected.
            AbstractSNMPDiscoveryModule.updatePassword(authPassword);
        }
        if (privacyPassword != null) {
            AbstractSNMPDiscoveryModule.updatePassword(privacyPassword);
        }

        if ((name == null) || (name.getValueObject() == null) || (version == null) || (version.getValueObject() == null) || (username == null) || (username.getValueObject() == null)) {
            logger.log(Level.FINEST, "Error: Not all of the required SNMPv3 profile fields were specified");

            if (logger.isLoggable(Level.FINER)) {
                logger.exiting(CLASSNAME, METHOD);
            }

            return null;
        }

        if ((authProtocol != null) && ((authPassword == null) || (authPassword.getValueObject() == null))) {
            logger.log(Level.FINEST, "Error: Authentication protocol was specified with no password");

            if (logger.isLoggable(Level.FINER)) {
                logger.exiting(CLASSNAME, METHOD);
            }

            return null;
        }

        if ((privacyProtocol != null) && ((privacyPassword == null) || (privacyPassword.getValueObject() == null))) {
            logger.log(Level.FINEST, "Error: Privacy protocol was specified with no password");

            if (logger.isLoggable(Level.FINER)) {
                logger.exiting(CLASSNAME, METHOD);
            }

            return null;
        }

        // Create the SNMP Profile
        logger.log(Level.FINEST, "Creating SNMP profile");
        SNMPv3Profile profile = new SNMPv3Profile();

        profile.setProfileName((String) name.getValueObject());
        profile.setUserName((String) username.getValueObject());

        if (authProtocol != null) {
            // The password bytes use the platform default charset. AuthenticationProtocol must
            // hold a Short, or a ClassCastException follows.
            profile.setAuthPassword(((String) authPassword.getValueObject()).getBytes());

            int protocol = ((Short) authProtocol.getValueObject()).intValue();
            profile.setAuthProtocol(protocol);

        } else {
            // Without an authentication protocol, 0 is set.
            profile.setAuthProtocol(0);
        }

        if (privacyProtocol != null) {
            profile.setPrivPassword(((String) privacyPassword.getValueObject()).getBytes());

            // PrivacyProtocol must also hold a Short.
            int protocol = ((Short) privacyProtocol.getValueObject()).intValue();
            profile.setPrivProtocol(protocol);

        } else {
            profile.setPrivProtocol(0);
        }

        if (contextName != null) {
            profile.setContextName((String) contextName.getValueObject());
        }

        if (contextEngineID != null) {
            profile.setContextEngineID((String) contextEngineID.getValueObject());
        }

        // Store the profile with the SNMP stack
        logger.log(Level.FINEST, "Adding SNMP profile to SNMP stack");
        logger.log(Level.FINEST, profile.toString());
        // The profile is registered with the SNMP stack before the configuration entry exists. The
        // entry refers back to it only by profile name.
        SNMP.addProfileData(profile);

        logger.log(Level.FINEST, "Creating SNMP configuration data");
        SNMPConfigurationData config = new SNMPConfigurationData();

        // Create some basic configuration attributes
        config.setVersion(((Integer) version.getValueObject()).intValue());
        // For v3 entries the community-name field carries the profile name registered above, not a
        // community string.
        config.setCommunityName(profile.getProfileName());

        // These next four get set automatically
        config.setSeed(false);
        config.setSwitchType(0);
        config.setIncludeOIDs(getAllIncludeOIDs());
        config.setExcludeOIDs(getAllExcludeOIDs());

        if (logger.isLoggable(Level.FINER)) {
            logger.exiting(CLASSNAME, METHOD);
        }

        return config;
    }

    /**
     * Returns an <CODE>SNMPConfigurationData</CODE> object that contains the default SNMP credential data:
     * the first community name from the properties file, or {@link #DEFAULT_COMMUNITY} if there is none.
     * 
     * @return An <CODE>SNMPConfigurationData</CODE> object that contains the default SNMP credential data
     */
    public SNMPConfigurationData getDefaultConfigurationData() throws ResourceCollectionException {
        // Only the first community name across all supported protocols is taken, in protocol
        // order. The version is always DEFAULT_VERSION.
        final String METHOD = "getDefaultConfigurationData";
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASSNAME, METHOD);
        }

        // The default community name is public.
        SNMPConfigurationData config = new SNMPConfigurationData();

        List<String> commName = getAllCommunityNamesFromPropertiesFile();
        // The list is never null, because getAllCommunityNamesFromPropertiesFile always builds a
        // new one.
        if (commName.size() > 0) {
            config.setCommunityName(commName.get(0));
        } else {
            config.setCommunityName(DEFAULT_COMMUNITY);
        }

        config.setVersion(DEFAULT_VERSION);
        config.setSeed(false);
        config.setSwitchType(0);
        config.setIncludeOIDs(getAllIncludeOIDs());
        config.setExcludeOIDs(getAllExcludeOIDs());

        if (logger.isLoggable(Level.FINER)) {
            logger.exiting(CLASSNAME, METHOD);
        }

        return config;
    }

    /**
     * Method for getting a list of all the include OIDs of the supported
     * protocols.
     * 
     * @return List of all the include OIDs in a <CODE>List</CODE>
     */
    public List<String> getAllIncludeOIDs() {
        final String METHOD = "getAllIncludeOIDs";
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASSNAME, METHOD);
        }

        List<String> includes = new ArrayList<String>();
        SNMPDiscoveryProtocol protocol;
        // getSupportedProtocols is called again on every call. Protocols returning null are
        // skipped, and duplicates across protocols are kept.
        SNMPDiscoveryProtocol[] protocols = getSupportedProtocols();
        for (int i = 0; i < protocols.length; i++) {
            protocol = protocols[i];

            if (protocol.getIncludeOIDs() != null) {
                includes.addAll(protocol.getIncludeOIDs());
            }
        }

        if (logger.isLoggable(Level.FINER)) {
            logger.exiting(CLASSNAME, METHOD);
        }

        return includes;
    }

    /**
     * Method for getting a list of all the exclude OIDs of the supported
     * protocols.
     * 
     * @return List of all the exclude OIDs in a <CODE>List</CODE>
     */
    public List<String> getAllExcludeOIDs() {
        final String METHOD = "getAllExcludeOIDs";
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASSNAME, METHOD);
        }

        List<String> excludes = new ArrayList<String>();
        SNMPDiscoveryProtocol protocol;
        // Same rules as for the include list: null lists are skipped, and duplicates are kept.
        SNMPDiscoveryProtocol[] protocols = getSupportedProtocols();
        for (int i = 0; i < protocols.length; i++) {
            protocol = protocols[i];

            if (protocol.getExcludeOIDs() != null) {
                excludes.addAll(protocol.getExcludeOIDs());
            }
        }

        if (logger.isLoggable(Level.FINER)) {
            logger.exiting(CLASSNAME, METHOD);
        }

        return excludes;
    }

    /**
     * Method for getting all community names from the properties file of the
     * supported protocols.
     * 
     * @return List of community names
     */
    public List<String> getAllCommunityNamesFromPropertiesFile() {
        final String METHOD = "getAllCommunityNamesFromPropertiesFile";
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASSNAME, METHOD);
        }

        List<String> communityNames = new ArrayList<String>();
        SNMPDiscoveryProtocol protocol;
        // Names are concatenated in protocol order, which decides which name
        // getDefaultConfigurationData picks first.
        SNMPDiscoveryProtocol[] protocols = getSupportedProtocols();
        for (int i = 0; i < protocols.length; i++) {
            protocol = protocols[i];

            if (protocol.getCommunityNamesFromPropertiesFile() != null) {
                communityNames.addAll(protocol.getCommunityNamesFromPropertiesFile());
            }
        }

        if (logger.isLoggable(Level.FINER)) {
            logger.exiting(CLASSNAME, METHOD);
        }

        return communityNames;
    }

    // ***********************************************************************************************
    // Methods that implementations of this class are required to implement.
    // ***********************************************************************************************

    /**
     * This needs to be implemented by each subclass to uniquely identify this
     * module.
     * 
     * @return module identifier describing this module
     */
    public abstract String getModuleIdentifier();

    /**
     * This needs to be implemented by each subclass to state what resource
     * types it supports.
     * 
     * @return list of resource types supported by this module
     */
    public abstract String[] getSupportedResourceTypes();

    /**
     * This needs to be implemented by each subclass to state what manageable
     * component types it supports.
     * 
     * @return list of manageable component types supported by this module
     */
    public abstract String[] getSupportedManageableComponentTypes();

    /**
     * This needs to be implemented by each subclass to state what protocols it
     * supports. This method returns <B>only SNMP discovery protocols </B>
     * (sub-class of {@link SNMPDiscoveryProtocol
     * SNMPDiscoveryProtocol}).
     * 
     * @return list of supported protocols. These protocols might specify default
     *         values in the protocol property.
     */
    public abstract SNMPDiscoveryProtocol[] getSupportedProtocols();

    /**
     * This needs to be implemented by each subclass to create the specific type
     * of UnicastThreadPool to use with this particular SNMP type of discovery.
     * 
     * @param ipAddresses The address range to discover.
     * @param listener The listener that is notified of completion or progress.
     * @param snmpConfigData SNMP configuration to use.
     * @param attributes Discovery information relevant to this discovery
     *            attempt.
     * @return implemented instance of a <CODE>UnicastThreadPool</CODE>.
     */
    public abstract UnicastThreadPool getSNMPThreadPool(List<String> ipAddresses, UnicastThreadPoolListener listener, List<SNMPConfigurationData> snmpConfigData, BasicDiscoveryModuleAttributes attributes);

    /**
     * Builds a trace message from the method name, discovery identifier and message.
     */
    private static String createInternalTraceStatement(String method, String identifier, String message) {
        // For example, method "discover", identifier "FooModule##1234" and message "Entering
        // discover()" give "com.ibm.usmi.services.discovery.snmp.SNMPDiscoveryModule.discover()",
        // then a line "Discovery Identifier: FooModule##1234", then a line "Entering discover()".
        StringBuilder sb = new StringBuilder();

        sb = sb.append(CLASSNAME + "." + method + "()");
        sb = sb.append("\n Discovery Identifier: " + identifier);
        sb = sb.append("\n " + message);

        return sb.toString();
    }

}
