package com.ibm.usmi.services.discovery.snmp;

import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionParser;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.usmi.services.discovery.AbstractBasicDiscoveryFeedbackListener;
import com.ibm.usmi.services.discovery.AbstractBasicDiscoveryRunnable;
import com.ibm.usmi.services.discovery.BasicDiscoveryModuleAttributes;
import com.ibm.usmi.services.discovery.BasicDiscoveryResult;
import com.ibm.usmi.services.discovery.DiscoveryModuleDefinition;
import com.ibm.usmi.snmp.client.SNMPAddressBlock;
import com.ibm.usmi.snmp.client.SNMPDeviceData;
import com.ibm.usmi.snmp.client.SNMPEntity;
import com.ibm.usmi.snmp.client.SNMPMultiHomedcheck;
import com.ibm.usmi.snmp.client.SNMPNewDeviceQueryListener;
import com.ibm.usmi.snmp.client.SystemSubTree;
import com.ibm.usmi.snmp.client.TWGSNMPNewDevice;
import com.ibm.usmi.snmp.client.TWGSNMPNewDeviceCheck;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The SNMPDiscoveryQueueElement class determines whether SNMP is running on the
 * IP address related to the running instance of this class. This class is queued up
 * by the SNMPDiscoveryModule class to search for SNMP on multiple devices.
 * 
 * The class runs through the ranges of configured SNMP community names or SNMPv3 attributes,
 * as well as OID ranges that are to be included or excluded from the search, and
 * then queries the IP address to determine if SNMP is running. In the event that
 * SNMP is found on the address, a list of address blocks (IP, MAC addresses) and
 * SNMP query information that is collected is passed to a method that will
 * be used by each a non-abstract queue subclass implementation in order to define the
 * manageable endpoints that should get created by the module.
 */
public abstract class SNMPDiscoveryQueueElement 
extends AbstractBasicDiscoveryRunnable
{
    public static final String COPYRIGHT= 
        "\n\nLicensed Materials - Property of Example Corp\n\n" +
        "(C) Copyright Example Corp. 2007, 2011 All Rights Reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "Example Corp.\n\n\n";
    
    /**
     * The IP address or host name to be queried
     */
    private final String queryAddress;
    
    /**
     * The IP address queried, in case of host name being used
     */
    private final String ipAddress;
    
    /**
     * The configuration data for this IP address
     */
    private final List<SNMPConfigurationData> configData;
    
    private static Logger logger = Logger.getLogger("com.ibm.usmi.systems");
    private static String CLASSNAME = SNMPDiscoveryQueueElement.class.getName();
    
    /**
     * Constructor - deprecated
     * 
     * @param ipAddr the IP address to be queried
     * @param configData the SNMP configuration data used when searching for SNMP devices
     */
    @Deprecated
    public SNMPDiscoveryQueueElement(String ipAddr, 
    		List<SNMPConfigurationData> configData)
    {
    	super(ipAddr, false);
    	// Both address fields get the same value, so trace statements built from this element's
    	// own fields never add a separate "Queried IP address" line.
    	this.ipAddress = ipAddr;
        this.queryAddress = ipAddr;
        this.configData = configData;
        
        if (logger.isLoggable(Level.FINEST)) {
            logger.log(Level.FINEST, this.createQueueTraceStatement(CLASSNAME, "SNMPDiscoveryQueueElement", 
                    "Creating SNMPDiscoveryQueueElement for " + ipAddr));
        }
    }
    
    /**
     * Constructor
     * 
     * @param moduleDefinition the discovery module that this runnable belongs to
     * @param moduleAttributes the discovery modules attributes
     * @param ipAddr the IP address to be queried
     * @param configData the SNMP configuration data used when searching for SNMP devices
     * @param listener a listener for status updates of the AbstractBasicDiscoveryRunnable class
     */
    public SNMPDiscoveryQueueElement(DiscoveryModuleDefinition moduleDefinition,
    		BasicDiscoveryModuleAttributes moduleAttributes,
    		String ipAddr, 
    		List<SNMPConfigurationData> configData,
    		AbstractBasicDiscoveryFeedbackListener listener)
    {
    	super(moduleDefinition, moduleAttributes, ipAddr, false, listener);
    	// As in the deprecated constructor, the query address and the queried IP address are the
    	// same string.
    	this.ipAddress = ipAddr;
    	this.queryAddress = ipAddr;
    	this.configData = configData;
    	
    	if (logger.isLoggable(Level.FINEST)) {
            logger.log(Level.FINEST, this.createQueueTraceStatement(CLASSNAME, "SNMPDiscoveryQueueElement", 
                    "Creating SNMPDiscoveryQueueElement for " + ipAddr));
        }
    }
    
    /**
     * Identifies the address being queried
     */
    public String getQueryAddress() {
    	return this.queryAddress;
    }
    
    /**
     * In the event that an SNMP device is discovered on the IP address, this method will
     * be called with a list of address blocks and SNMP data. A non-abstract subclass must
     * implement this method in order to define the new manageable endpoints to be created by
     * module.
     * 
     * @param addressBlocks an array of SNMPAddressBlock data
     * @param deviceData the core SNMP data
     */
    public abstract void createManageableEndpoints(SNMPAddressBlock[]addressBlocks, SNMPDeviceData deviceData);

    
    /**
     * Main method for iterating through the collected SNMP community name/v3 credentials,
     * and OID ranges that are included and excluded from the search, and then issues the 
     * core TWGSNMPNewDeviceCheck class to determine whether SNMP is running on the IP address.
     */
    @Override
    public int execute(){
        String METHOD = "execute";
        
        if (logger.isLoggable(Level.FINEST)) {
            logger.log(Level.FINEST, this.createQueueTraceStatement(CLASSNAME, METHOD, "Running queue element"));
        }
        
        // Starting result code, returned unchanged when configData is empty or no configuration
        // finds SNMP. Each configuration that gets past the OID filters overwrites it, so the last
        // such configuration decides the result.
        int returnValue = 3;
        
        // configData must be non-null.
        Iterator<SNMPConfigurationData> i = configData.iterator();
        
        // Every configuration is tried in list order and the loop has no break. A device that
        // answers to several configurations is filtered, multi-homed checked and handed to
        // createManageableEndpoints once per matching configuration.
        configLoop:
        while(i.hasNext()) {
            SNMPConfigurationData config = i.next();
            
            /*
             * collect the trace output in a buffer string and then issue a single trace statement
             */
            String trace = "";
            
            // The trace is built across levels. This INFO part is logged at INFO only when SNMP is
            // absent; on the found path it goes out with the FINER statement.
            if (logger.isLoggable(Level.INFO)) { 
                trace = trace.concat("\tChecking for SNMP community name: " + config.getCommunityOrProfileName());
            }
            
            // The start time is taken only when INFO is loggable. The elapsed-time suffixes below
            // test it for null and give the difference in milliseconds.
            Date queryDate = null;
            
            if (logger.isLoggable(Level.INFO)) { 
            	queryDate = new Date();
            }

            // The probe always targets ipAddress. Only the version, community or profile name,
            // seed flag and switch type come from the configuration.
            TWGSNMPNewDevice newDevice = new TWGSNMPNewDevice(ipAddress, config.getVersion(), config.getCommunityOrProfileName(), config.isSeed(), config.getSwitchType());

            TWGSNMPNewDeviceCheck newDeviceCheck = new TWGSNMPNewDeviceCheck(newDevice);
            
            if (newDeviceCheck.isSNMP()){
            	
                if (logger.isLoggable(Level.FINER)) { 
                    trace = trace.concat("\n\tSNMP was found on the system!" + (queryDate != null ? " -- query time " + (new Date().getTime() - queryDate.getTime()) : ""));

                    trace = trace.concat("\n\tOID: " + newDeviceCheck.getSysObjectID());
                    trace = trace.concat("\n\tName: " + newDeviceCheck.getSysName());
                    trace = trace.concat("\n\tLocation: " + newDeviceCheck.getSysLocation());
                    trace = trace.concat("\n\tDesc: " + newDeviceCheck.getSysDescr());
                    trace = trace.concat("\n\tContact: " + newDeviceCheck.getSysContact());
                }
                
                SystemSubTree subTree = newDeviceCheck.getSystemSubTree();
                
                if (logger.isLoggable(Level.FINER)) { 
                    if (subTree == null) {
                        trace = trace.concat("\n\tSubtree is null");
                    } else {
                        trace = trace.concat("\n\tSubtree is not null");
                    }
                }
                
                String oid = newDeviceCheck.getSysObjectID();
                
                // Both lists must be non-null, because they are iterated even when FINER is off.
                List<String> includeOIDs = config.getIncludeOIDs();
                List<String> excludeOIDs = config.getExcludeOIDs();
                
                if (logger.isLoggable(Level.FINER)) { 
                    trace = trace.concat("\n\tInclude OID count " + includeOIDs.size());
                    trace = trace.concat("\n\tExclude OID count " + excludeOIDs.size());
                }
                
                //is the oid in the include range?
                boolean found = false;
                
                //look for include OIDs before checking exclude
                Iterator<String> j = includeOIDs.iterator();
                String string;
                
                while (j.hasNext()) {
                    string = j.next();
                    
                    if (logger.isLoggable(Level.FINER)) { 
                        trace = trace.concat("\n\tOID " + string + " compare " + oid);
                    }
                    
                    if (oid.startsWith(string)) {
                        if (logger.isLoggable(Level.FINER)) { 
                            trace = trace.concat(" -- This OID is included in the module, proceeding with creation");
                        }
                        found = true;
                        break;
                    }
                }
                
                // An include match proceeds at once. Otherwise, an empty exclude list means
                // include-only and skips this configuration, an exclude match skips it, and an OID
                // matching neither list proceeds. With both lists empty, every configuration is
                // skipped.
                if (!found) {
                    if (excludeOIDs.size() == 0) {
                        if (logger.isLoggable(Level.FINER)) { 
                            trace = trace.concat("\n\tConfigured to search only for include, aborting creation!");
                            logger.log(Level.FINER, this.createQueueTraceStatement(CLASSNAME, METHOD, trace.toString()));
                        }
                        continue;
                    }

                    j = excludeOIDs.iterator();

                    while (j.hasNext()) {
                            string = j.next();

                            if (oid.startsWith(string)) {
                                    if (logger.isLoggable(Level.FINER)) { 
                                        trace = trace.concat("\n\tThis OID is excluded from the module, aborting creation!");
                                        logger.log(Level.FINER, this.createQueueTraceStatement(CLASSNAME, METHOD, trace.toString()));
                                    }

                                    //continue out to the next config data element
                                    continue configLoop;
                            }
                    }
                    
//                  final and default case
                    if (logger.isLoggable(Level.FINER)) { 
                        trace = trace.concat("\n\tThis OID is not included or excluded from the module, proceeding with creation");
                    }
                }

                // Flushing and resetting here means the FINER statement after the multi-homed
                // check carries only that check's details.
                if (logger.isLoggable(Level.FINER)) { 
                    logger.log(Level.FINER, this.createQueueTraceStatement(CLASSNAME, METHOD, trace.toString()));
                    trace ="";
                }
                
                 
                InetAddress localAddress = null;

                // The local host address becomes the SNMPEntity for the multi-homed check. If the
                // local name cannot be resolved, getLocalHost throws UnknownHostException and this
                // configuration sets result code 2. Unchecked exceptions leave execute.
                try {
                    localAddress = InetAddress.getLocalHost();
                    SNMPEntity snmpEntity = new SNMPEntity(localAddress.getHostAddress());

                    SNMPDeviceData deviceData = new SNMPDeviceData(newDevice.getAddress(), newDevice.getVersion(), newDevice.getCommOrProfName(), 0, newDeviceCheck.getSystemSubTree(), newDevice.getSwitchType(), newDevice.getPort());
                

                    // The engine ID is traced before and after the check, which receives this same
                    // deviceData object.
                    byte[] eng = deviceData.getEngineID();

                    if (logger.isLoggable(Level.FINER)) {
                        if (eng == null) {
                            trace = trace.concat("\n\tengine ID is null");
                        } else {
                            trace = trace.concat("\n\tengine ID is not null " + eng.length);

                        }
                    }

                    Date multiHomeQueryTime = new java.util.Date();

                    if (logger.isLoggable(Level.FINER)) {
                        trace = trace.concat("\n\tPerforming a multi-homed check...");
                    }

                    SNMPDiscoveryDeviceListener multiHomeCallback = new SNMPDiscoveryDeviceListener();

                    // blockUntilComplete waits without a timeout. The check must call either
                    // deviceDiscovered or noDevicesDiscovered on the listener.
                    SNMPMultiHomedcheck multiHomeCheck = new SNMPMultiHomedcheck(snmpEntity, deviceData, true, multiHomeCallback);
                    
                    // Endpoints are created inside this call, on this thread. So
                    // createManageableEndpoints has run before getMoid is read and before the
                    // inherited resourceCollectionAdded flag picks the result code.
                    multiHomeCallback.blockUntilComplete();
                    
                    eng = deviceData.getEngineID();

                    if (logger.isLoggable(Level.FINER)) {
                        trace = trace.concat("\n\tMulti-homed check query time -- " + (new Date().getTime() - multiHomeQueryTime.getTime()));

                        if (eng == null) {
                            trace = trace.concat("\n\tengine ID is null");
                        } else {
                            trace = trace.concat("\n\tengine ID is not null " + eng.length);
                        }
                        
                        logger.log(Level.FINER, this.createQueueTraceStatement(CLASSNAME, METHOD, trace.toString()));
                    }

                    long moid = multiHomeCheck.getMoid();

                    if (logger.isLoggable(Level.INFO)) {
                        logger.log(Level.INFO, this.createQueueTraceStatement(CLASSNAME, METHOD, "The OID of the newly discovered SNMP device is " + moid + " for address " + ipAddress));
                    }

                    //endpoints were created
                    if (resourceCollectionAdded) {
                        // Only these two codes follow a completed multi-homed check; the inherited
                        // flag chooses between them.
                        returnValue = 5;
                    } else {
                        returnValue = 4;
                    }
                } catch (UnknownHostException exception) {
                    if (logger.isLoggable(Level.WARNING)) {
                        logger.log(Level.WARNING, this.createQueueTraceStatement(CLASSNAME, METHOD, "Caught exception"), exception);
                    }
                    returnValue = 2;
                }	
                
            } else {
                // When SNMP is absent, the whole trace is logged at INFO with the elapsed time,
                // and the configuration leaves the result code unchanged.
                if (logger.isLoggable(Level.INFO)) { 
                    trace = trace.concat("\n\tSNMP was not found on the system" + (queryDate != null ? " -- query time " + (new Date().getTime() - queryDate.getTime()) : ""));
                    logger.log(Level.INFO, this.createQueueTraceStatement(CLASSNAME, METHOD, trace.toString()));
                }
            }
        }
        
        if (logger.isLoggable(Level.FINEST)) {
            logger.log(Level.FINEST, this.createQueueTraceStatement(CLASSNAME, METHOD, "Done Running queue element, result=" + BasicDiscoveryResult.getResultAsString(returnValue)));
        }
        
        return returnValue;
    }
    
    /**
     * Implementation of the SNMPNewDeviceQueryListener class for handling the result of the multi- homed 
     * check on an IP address that could possibly have an SNMP device running on it.
     * 
     */
    private class SNMPDiscoveryDeviceListener implements SNMPNewDeviceQueryListener
    {
        /**
         * complete is read and written only under LOCK. A callback that fires before
         * blockUntilComplete starts waiting is therefore seen, and the wait is skipped instead of
         * missing the notification.
         */
        private final Object LOCK = new Object();
        
        private boolean complete = false;
        
        private boolean deviceDiscovered = false;
        
        private SNMPAddressBlock[] addressBlocks = null;
        
        private SNMPDeviceData deviceData = null;
        
        @Override
        public void deviceDiscovered(SNMPAddressBlock[] addressBlocks, SNMPDeviceData deviceData) {
            // The result fields are set before callbackComplete takes LOCK. That makes them
            // visible to the thread that wakes in blockUntilComplete.
            this.deviceDiscovered = true;
            this.addressBlocks = addressBlocks;
            this.deviceData = deviceData;
            callbackComplete();
        }
        
        @Override
        public void noDevicesDiscovered() {
            // addressBlocks and deviceData stay null on this path.
            this.deviceDiscovered = false;
            callbackComplete();
        }
        
        /**
         * Runs on the thread executing execute, not on the callback's thread. An interrupt ends
         * the wait; deviceDiscovered is then still false unless the callback already ran, so no
         * endpoints are created.
         */
        public void blockUntilComplete() {
            //wait for SNMP
            synchronized (LOCK) {
                try {
                    while (!this.complete) {
                        LOCK.wait();
                    }
                }catch (InterruptedException exception) {
                    Thread.currentThread().interrupt();
                }
            }
            
            if (this.deviceDiscovered) {
            	SNMPDiscoveryQueueElement.this.createManageableEndpoints(addressBlocks, deviceData);
            }
        }
        
        private void callbackComplete() {
            synchronized (LOCK) {
                this.complete = true;
                LOCK.notifyAll();
            }
        }
    }
    
    /**
     * Uses this element's own two addresses, which are equal, so only the "IP address" line is
     * added.
     */
    public String createQueueTraceStatement(String classname, String method, String message) {
        return SNMPDiscoveryQueueElement.createQueueTraceStatement(classname, method, 
                this.queryAddress, this.ipAddress, message);
    }
    
    /**
     * Replaces only the current address, so the "Queried IP address" line appears whenever the
     * given address differs from this element's query address.
     */
    public String createQueueTraceStatement(String classname, String method, String ipAddress, String message) {
        return SNMPDiscoveryQueueElement.createQueueTraceStatement(classname, method, 
                this.queryAddress, ipAddress, message);
    }
    
    /**
     * Format a log message for use in SNMPDiscoveryModule classes
     * 
     * @param classname
     * @param method
     * @param ipAddress
     * @param message
     * @return the formatted trace statement
     */
    public static String createTraceStatement(String classname, String method, String ipAddress, String message) {
        // A null query address means statements from this static form never include the "Queried
        // IP address" line.
        return SNMPDiscoveryQueueElement.createQueueTraceStatement(classname, method, 
                null, ipAddress, message);
    }
    
    private static String createQueueTraceStatement(String classname, String method, 
            String queryAddress, String currentAddress, String message) {
        StringBuilder sb = new StringBuilder();
        sb = sb.append(classname + "." + method + "()");
        
        // Query "a" with current "b" gives both lines, equal values give only the IP line, and a
        // null current gives only the Queried line.
        if (queryAddress != null && ((currentAddress == null) 
                || (currentAddress != null && !currentAddress.equals(queryAddress)))) {
            sb = sb.append("\n Queried IP address: " + queryAddress);
        }
        
        if (currentAddress != null) {
            sb = sb.append("\n IP address: " + currentAddress);
        }

        // The message always comes last, after a newline and a space.
        sb = sb.append("\n " + message);
        
        return sb.toString();
    }
    
    
    /**
    * <summary>
    *
    * Get the discovery credential for SNMP query collection .
    *
    * </summary>
    *
    * @return List<ResourceInstance>:
    *
    *          the SNMP credential instances of the discovery configuration, or the
    *          default credential instances if none were found.
    **/
    protected List<ResourceInstance> getSNMPCredentialInstances(String discoveryID, String accessInfo) {
        // Null discoveryID returns the defaults. A found configuration with no credential
        // properties also returns the defaults. Null is returned only when neither the lookup nor
        // the fixed reference finds a configuration.
        final String METHOD = "getSNMPCredentialInstances";

        if (logger.isLoggable(Level.FINER)) { 
        	logger.entering(CLASSNAME, METHOD, "discoveryID: "+discoveryID+ "accessInfo: "+accessInfo);
        }
        
        if(discoveryID == null){
        	if (logger.isLoggable(Level.FINEST)) { 
        		logger.log(Level.FINEST, "A profile was not used for this SNMP discovery, returning default credential instance");
        	}
        	if (logger.isLoggable(Level.FINER)) { 
        		logger.exiting(CLASSNAME, METHOD);
        	}
            return this.getDefaultSNMPCredentialInstances();
        }
       
        List<ResourceInstance> credentials = new ArrayList<ResourceInstance>();
        try{

            if (logger.isLoggable(Level.FINEST)) { 

                logger.log(Level.FINEST, "Looking for discovery configuration ID " + discoveryID);
            }
    
            // The criteria is an unquoted equality on OID. A discoveryID of "42" gives "OID ==
            // 42".
            StringBuffer buffer = new StringBuffer();

            buffer.append("OID");

            buffer.append(" == ");

            buffer.append(discoveryID);
            ResourceCachingService rcs;
            rcs = SNMPDiscoveryPlugin.getResourceCachingService();
            ResourceInstance resource = null;
            ResourceInstance[] resources = null;
            
            resources = rcs.getResources(new ResourceListCriteria("Discovery",
                                                                  null, buffer.toString()));
            // A null or empty lookup falls back to a fixed configuration reference.
            if(resources == null || resources.length <= 0){
	            if (logger.isLoggable(Level.FINEST)) { 
	
	                logger.log(Level.FINEST, "Invalid discovery configuration ID");
	            }
            	//fall back to a fixed discovery configuration reference
            	resource = rcs.getResource(
            			new ResourceReference(null, "77CCF916C914356F9452EA0F3C088D91", "Discovery"));
            	if(resource == null){
    	            if (logger.isLoggable(Level.FINEST)) { 
    		            	logger.log(Level.FINEST, "Invalid discovery config");
            		}
            		if (logger.isLoggable(Level.FINER)) { 
            			logger.exiting(CLASSNAME, METHOD);
            		}
    			return null;
            	}
            }
            else{
            	// When several configurations match, only the first is used.
            	resource = resources[0];
            }

            if (logger.isLoggable(Level.FINEST)) { 

                logger.log(Level.FINEST, "Found discovery ID");
            }
    
            Property[] properties = resource.getProperties();

            if (properties != null) {
                for (int i=0; i<properties.length; i++) {
                    Property property = properties[i];
                //we have a property
                    String propertyName = property.getName();
                //check to see if it is a credential property
                    if(propertyName.contains("SNMPCredentials")){

                        if (logger.isLoggable(Level.FINEST)) { 

                            logger.log(Level.FINEST, "Found SNMPCredentials");
                        }
                        // The value must be a String[]; another type throws ClassCastException
                        // into the catch below. Each string is parsed as one instance, and
                        // getBytes() uses the platform default charset.
                        String[] xmlData = (String[]) property.getValueObject();
                        if(xmlData != null && xmlData.length > 0){
                            for(int k = 0; k<xmlData.length; k++){
                                ResourceInstance snmpConfig = ResourceCollectionParser.parseResourceInstance(xmlData[k].getBytes());
                                credentials.add(snmpConfig);
                            }
                        }

                    }
                //check to see if it is a credential property
                    else if(propertyName.contains("SNMPv3Credentials")){
                        logger.log(Level.FINEST, "Found SNMPv3Credentials");
                        String[] xmlData = (String[]) property.getValueObject();
                        if(xmlData != null && xmlData.length > 0){
                            for(int k = 0; k<xmlData.length; k++){
                                ResourceInstance snmpConfig = ResourceCollectionParser.parseResourceInstance(xmlData[k].getBytes());
                                // A v3 instance is added only after both password properties have
                                // gone through updatePassword.
                                AbstractSNMPDiscoveryModule
                                		.updatePassword(snmpConfig.getProperty("AuthenticationPassword"));
                                AbstractSNMPDiscoveryModule
                                		.updatePassword(snmpConfig.getProperty("PrivacyPassword"));
                                credentials.add(snmpConfig);
                            }
                        }
                    }
                }
            }	

        } catch (Exception e) {

            // Any failure in the lookup, cast or parse ends the scan. Instances parsed before it
            // are kept, and an empty list falls through to the defaults.
            logger.log(Level.WARNING, "Could not create SNMP credentials " + e.toString());

        }

        if(credentials == null || credentials.size() <=0 ){
            if (logger.isLoggable(Level.FINEST)) { 

    	logger.log(Level.FINEST, "A profile was used for this SNMP discovery, but no credential was set, just using default credential instead");
            }
            if (logger.isLoggable(Level.FINER)) { 

        	logger.exiting(CLASSNAME, METHOD);
            }
            return this.getDefaultSNMPCredentialInstances();
        }
        if (logger.isLoggable(Level.FINER)) { 

        logger.exiting(CLASSNAME, METHOD);
        }
        return credentials;
    }

    /**
     * <summary>
     * Creates the default SNMP credential instances.
     * </summary>
     *
     * @return creates a list of default credential instances
     */
    protected List<ResourceInstance> getDefaultSNMPCredentialInstances(){

        final String METHOD = "parseProfileData";
        
        if (logger.isLoggable(Level.FINER)) { 
        	logger.entering(CLASSNAME, METHOD);
        }
        
        try {
	        List<ResourceInstance> resources = new ArrayList<ResourceInstance>();
	        // One instance with community "public". Null is returned, not an empty list, if
	        // setting a property throws.
	        ResourceInstance resource = new ResourceInstance(null, null, "SNMPCredentials");
            resource.setProperty(new Property("Community",
                    "public", 1));
            resource.setProperty(new Property("Version",
                    new Integer(1), 7));
	        resources.add(resource);
	        return resources;
	        
        } catch (ResourceCollectionException e) {
        	if (logger.isLoggable(Level.WARNING)) {
        		logger.log(Level.WARNING, "Caught exception creating default SNMP credential instance", e);
        	}
        	
        	if (logger.isLoggable(Level.FINER)) { 
        		logger.exiting(CLASSNAME, METHOD);
            }
            return null;
        }
    }
}
