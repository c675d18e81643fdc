package com.ibm.usmi.services.discovery.snmp;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionParser;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.usmi.server.security.cts.impl.credential.password.PasswordCredential;
import com.ibm.usmi.server.security.cts.services.CTSException;
import com.ibm.usmi.server.security.cts.services.ICTS;
import com.ibm.usmi.server.security.cts.services.ICredential;
import com.ibm.usmi.server.security.cts.services.IIdentity;
import com.ibm.usmi.services.discovery.AbstractBasicDiscoveryFeedbackListener;
import com.ibm.usmi.services.discovery.AbstractBasicDiscoveryModule;
import com.ibm.usmi.services.discovery.AbstractBasicDiscoveryRunnable;
import com.ibm.usmi.services.discovery.BasicDiscoveryCancelledException;
import com.ibm.usmi.services.discovery.BasicDiscoveryModuleAttributes;
import com.ibm.usmi.services.discovery.DiscoveryModuleDefinition;
import com.ibm.usmi.services.discovery.DiscoveryProtocol;
import com.ibm.usmi.snmp.client.SNMP;
import com.ibm.usmi.snmp.client.SNMPv3Profile;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Abstract base class for Simple Network Management Protocol (SNMP) based discovery modules.
 * 
 */
public abstract class AbstractSNMPDiscoveryModule extends AbstractBasicDiscoveryModule
{
	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Acme Systems\n\n(C) Copyright Acme Systems 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Systems.\n\n\n";

	// Logger for this class
    private static final String CLASSNAME = AbstractSNMPDiscoveryModule.class.getName();
    private static final Logger logger = Logger.getLogger("com.ibm.usmi.systems");
	
	// Definition for this discovery module
	private final DiscoveryModuleDefinition moduleDefinition;
	private final String moduleId;

	/**
	 * This is used by getDefaultConfigurationData when no property file names a community.
	 */
	public static final String DEFAULT_COMMUNITY = "public";
	public static final int DEFAULT_VERSION = 1; // SNMPv1 by default

    /**
     * These properties are recognised in discover only so they are not reported as unrecognised;
     * their values are ignored.
     */
    private static final String PROPID_INCLUDEIP = "IncludeIPAddress";
    private static final String PROPID_EXCLUDEIP = "ExcludeIPAddress";
    private static final String PROPID_PROTOCOL_TYPE = "protocolType";

	
    /**
     * Constructor.
     *   
     */
    public AbstractSNMPDiscoveryModule()
    {
        // This runs before any subclass field initializer or constructor body, so overrides of
        // getModuleIdentifier and the other getters called here must not depend on subclass
        // instance fields. Any such field would still be null or zero at this point.
        this.moduleId = this.getModuleIdentifier();

        // The definition is built once from the overridable getters and then kept. Values those
        // getters return later are not reflected in getModuleDefinition.
        this.moduleDefinition = new DiscoveryModuleDefinition(this.moduleId, 
                                                              this.getSupportedProtocols(), 
                                                              this.getSupportedResourceTypes(), 
                                                              this.getSupportedManageableComponentTypes(),
                                                              this.getModuleIDsToPrevent(),
                                                              this.getDependentModuleIDs(),
                                                              this.getSubModuleDefinitions());
        
        // Set linked local address query port if link local addresses are supported      
        if(this.supportsLinkLocalAddresses())
        {        	
        	// The port is set only when link local addresses are supported; otherwise the
        	// definition keeps whatever the constructor gave it.
        	this.moduleDefinition.setLinkLocalQueryPort(this.getLinkLocalSNMPPort());
        }
    }
    
	@Override
    public DiscoveryModuleDefinition getModuleDefinition()
    {
        return this.moduleDefinition;
    }
	
	@Override
	public boolean createsMultipleThreads()
	{
		// Work is split into one runnable per address and run on the shared discovery thread pool.
		return true;
	}

	@Override
	public boolean usesDiscoveryThreadPool()
    {
        // Because the pool runs the runnables, cancellation is observed through the listener
        // rather than cancel().
        return true;
    }
    /**
     * @return The unique identifier for this discovery module
     */
    public abstract String getModuleIdentifier();

	/**
	 * Get the resource types supported by this module.
	 * 
	 * @return An array of strings representing the supported resource types.
	 */
	public abstract String[] getSupportedResourceTypes();
    
	public abstract String[] getSupportedManageableComponentTypes();
	
	/**
	 * Get the IDs of any discovery modules that would interfere with this module.
	 *
	 * @return An array of module IDs that should be prevented from interfering
	 * 			with this module.
	 */
	public String[] getModuleIDsToPrevent()
	{
		return new String[]{};
	}

	/**
	 * Get the discovery modules on which the plugin depends for data.
	 *
	 * @return An array of module IDs this module depends on.
	 */
	public String[] getDependentModuleIDs()
	{
		return new String[]{};
	}
    public DiscoveryModuleDefinition[] getSubModuleDefinitions()
    {
        return new DiscoveryModuleDefinition[0];
    }
    /**
     * Get the SNMP query port to use for all link local addresses.
     * 
     * @return The link local SNMP query port; by default the SNMP stack's default port.
     */
    public Integer getLinkLocalSNMPPort()
    {
    	// This is the SNMP stack's default port unless a subclass overrides it.
    	return SNMP.getInstance().getDefaultPort();
    }
    
    /**
     * Indicate whether or not this module supports discovering link local addresses.
     * 
     * The default response for this method is <code>false</code>, but specific
     * modules can override this method to get addresses of type link local
     * passed in to the discover methods.
     * 
     * @return <code>true</code> if the module supports link local addresses,
     * 			<code>false</code> if not.
     */
    public boolean supportsLinkLocalAddresses() 
    {
    	// When this returns false, the definition gets no link local query port.
    	return false;
    }	

	@Override
	public void discover(String[] addressRange, BasicDiscoveryModuleAttributes attributes, AbstractBasicDiscoveryFeedbackListener listener)
	{
		final String METHOD = "discover"; //$NON-NLS-1$
        // The listener must not be null. Its execution ID tags every trace from this call.
        String identifier = listener.getExecutionID();

	    if (logger.isLoggable(Level.FINER))
		{
	    	logger.log(Level.FINER, createInternalTraceStatement(METHOD, identifier, "Entering discover()"));
		}

		String[] addresses = addressRange;		
		List<SNMPConfigurationData> configData = new ArrayList<SNMPConfigurationData>();
		
		// Check the set of passed-in properties to determine the set of targets to search for
		if (attributes != null)
		{
		    DiscoveryProtocol[] protocols = attributes.getSelectedProtocols();
						
			// With no selected protocols, the addressRange argument is used as given and no
			// credentials are read.
			if (protocols != null && protocols.length > 0)
			{
			    if (logger.isLoggable(Level.FINEST))
                {
                    logger.log(Level.FINEST, createInternalTraceStatement(METHOD, identifier, "Getting protocol properties"));
                }

				// Only the attributes of the first protocol are used
			    Property[] properties = protocols[0].getProperties();
				
				if (properties != null)
				{	
					for (int i = 0; i < properties.length; i++)
					{
						Property property = properties[i];
						
						// IPv4 addresses
						if ("IPv4Address".equals(property.getName()) && property.getValueObject() != null)
						{	
					        // A later IPv4Address property replaces both the addressRange argument
					        // and any earlier one. The value must be a String[], otherwise a
					        // ClassCastException is thrown.
					        addresses = (String[]) property.getValueObject();
						}
						
						// SNMP v1v2c credentials
						else if ("SNMPCredentials".equals(property.getName()) && property.getValueObject() != null)
						{
	                        try {
	                            String[] xmlData = (String[]) property.getValueObject();
	                        
	                            for(int j = 0; j < xmlData.length; j++)
	                            {
	                                // Entries that return null are skipped. A
	                                // ResourceCollectionException ends the loop for the rest of
	                                // this array, but entries already added are kept.
	                                SNMPConfigurationData data = getConfigurationData(xmlData[j]);
	                               
	                                if(data != null)
	                                {
	                                    configData.add(data);
	                                }
	                            }
	                        }
	                        catch (ResourceCollectionException e)
	                        {
	                            if (logger.isLoggable(Level.WARNING))
	                            {
	                                logger.log(Level.WARNING, createInternalTraceStatement(METHOD, identifier, "Error retrieving SNMPCredentials"),e);
	                            }
	                        }
						}
						
						// SNMP v3 credentials
						else if ("SNMPv3Credentials".equals(property.getName()) && property.getValueObject() != null)
						{
						    try {
                                String[] xmlData = (String[]) property.getValueObject();
                            
                                for(int j = 0; j < xmlData.length; j++)
                                {
                                    // Besides building the configuration data, each accepted entry
                                    // registers an SNMPv3 profile with the SNMP stack.
                                    SNMPConfigurationData data = getProfileConfigurationData(xmlData[j]);
                                   
                                    if(data != null)
                                    {
                                        configData.add(data);
                                    }
                                }
                            }
                            catch (ResourceCollectionException e)
                            {
                                if (logger.isLoggable(Level.WARNING))
                                {
                                    logger.log(Level.WARNING, createInternalTraceStatement(METHOD, identifier, "Error retrieving SNMPv3Credentials"),e);
                                }
                            }
						}
						
						// Known properties that are not used here
						else if (PROPID_INCLUDEIP.equals(property.getName()))
						{
						}
						else if (PROPID_EXCLUDEIP.equals(property.getName()))
						{
						}
						
						else if (PROPID_PROTOCOL_TYPE.equals(property.getName()))
						{
						    // This property is not used by this module
						}
						
						// Any other property is reported as unrecognized
						else
						{
							// This warning is logged without an isLoggable check, for every
							// unknown property name.
							logger.log(Level.WARNING, "Unrecognized discovery property " + property.getName());
						}
					}
				}
			}		
					
		}

		// Report a failure if no addresses were specified
		if (addresses == null || addresses.length <= 0)
		{
			if (logger.isLoggable(Level.WARNING))
			{
				logger.log(Level.WARNING, createInternalTraceStatement(METHOD, identifier, "No IP addresses or community names were specified"));
			}
			// Status 1 is reported and no runnables are queued. Only the address list is checked
			// here; missing credentials are covered by the default configuration below.
			listener.discoveryComplete(1); // failed
			
			if (logger.isLoggable(Level.FINER))
            {
                logger.log(Level.FINER, createInternalTraceStatement(METHOD, identifier, "Exiting discover()"));
            }
			
			return;
		}
		
		// If no SNMP configuration data provided, use default values
		if (configData.size() <= 0)
		{
		    try
            {
                if (logger.isLoggable(Level.FINE))
                {
                    logger.log(Level.FINE, createInternalTraceStatement(METHOD, identifier, "Using default SNMP configuration data"));
                }
                // Defaults are used only when no credential entry parsed successfully. If the
                // defaults fail too, configData stays empty and discovery still goes ahead with an
                // empty list for every runnable.
                configData.add(getDefaultConfigurationData());
            }
            catch (ResourceCollectionException e)
            {
                if (logger.isLoggable(Level.WARNING))
                {
                    logger.log(Level.WARNING, createInternalTraceStatement(METHOD, identifier, "Error retrieving default SNMP configuration data"),e);
                }
            }
		}
		
		// Trace the targets and their configuration
		if (logger.isLoggable(Level.FINER))
		{
			// The trace string is only built when FINER is enabled, so large address lists cost
			// nothing otherwise.
			String trace = "SNMP data:";

			for (int i = 0; i < addresses.length; i++)
			{
				trace = trace.concat("\n\tSNMP Target Address: " + addresses[i]);
			}
			Iterator<SNMPConfigurationData> i = configData.iterator();
			while (i.hasNext())
			{
			    trace = trace.concat("\n\tSNMP Target Configuation: " + i.next());
			}
			
			logger.log(Level.FINER, createInternalTraceStatement(METHOD, identifier, trace.toString()));
		}

		// Make sure we were not cancelled.
		if(this.isCancelled(identifier, listener) == true)
		{
		    if (logger.isLoggable(Level.INFO))
             {
                 logger.log(Level.INFO, createInternalTraceStatement(METHOD, identifier, "Discovery was canceled -- not running discovery"));
             }
            listener.discoveryComplete(4); // cancelled
            
			if (logger.isLoggable(Level.FINER))
            {
                logger.log(Level.FINER, createInternalTraceStatement(METHOD, identifier, "Exiting discover()"));
            }
            return;
		}
		
		// Tell the feedback listener we've got some runnables to run.
		if (logger.isLoggable(Level.FINER))
		{
			logger.log(Level.FINER, createInternalTraceStatement(METHOD, identifier, "Notifying listener that runnables are created for address(es): " + Arrays.toString(addresses)));
		}
		
		// Address entries are expanded and de-duplicated by the base class. Subclasses may
		// override this to change which addresses get runnables.
		List<String> ipAddressList = this.getUniqueIpAddresses(Arrays.asList(addresses), listener);

		if (logger.isLoggable(Level.FINEST))
        {
            logger.log(Level.FINEST, createInternalTraceStatement(METHOD, identifier, "Notifying listener that " + ipAddressList.size() + " runnables were created"));
        }

		
		for (String ip : ipAddressList)
        {
		    try 
		    {
	            // Every runnable receives the same configData list and attributes object, so one
	            // runnable's changes to them are seen by the others. There is one runnable per
	            // address left after flattening.
	            listener.runnableCreated(this.getQueueElement(ip, configData, attributes, listener));
		    }
		    catch (BasicDiscoveryCancelledException ex)
		    {
	            // Cancelled while queuing runnables; report a cancelled status.
		        if (logger.isLoggable(Level.FINE))
	            {
	                logger.log(Level.FINE, createInternalTraceStatement(METHOD, identifier, "Caught BasicDiscoveryCancelledException from runnableCreated, exiting with a cancelled status"));
	            }
		        // Runnables queued before the cancellation stay queued. On this path
		        // allDiscoveryRunnablesCreated is never called, and status 4 is reported instead.
		        listener.discoveryComplete(4); // cancelled
		        return;
		    }
        }
		
		if (logger.isLoggable(Level.FINEST))
        {
            logger.log(Level.FINEST, createInternalTraceStatement(METHOD, identifier, "Notifying listner that all runnables were created"));
        }


		// Tell the feedback listener we've added all of the queue elements
		listener.allDiscoveryRunnablesCreated();

		if (logger.isLoggable(Level.FINER))
        {
            logger.log(Level.FINER, createInternalTraceStatement(METHOD, identifier, "Exiting discover()"));
        }

        return;
    }

    protected abstract AbstractBasicDiscoveryRunnable getQueueElement(String ipAddress, List<SNMPConfigurationData> snmpCFGData, 
                                                          BasicDiscoveryModuleAttributes attr, AbstractBasicDiscoveryFeedbackListener listener);
    /**
     * This is an override point. By default it reports the listener's flag, and the identifier is
     * unused.
     */
    protected boolean isCancelled(String identifier, AbstractBasicDiscoveryFeedbackListener listener)
    {
        return listener.isCancelled();
    }

    protected List<String> getUniqueIpAddresses(List<String> ipAddresses, AbstractBasicDiscoveryFeedbackListener listener)
    {
        return super.getFlatIPList(ipAddresses, listener);
    }

    /**
     * Parse the xml data for SNMP credential information.
     * 
     * @param xml String containing the SNMP credential information
     * @return SNMPConfigurationData object containing the credential information parsed from the XML string
     */
    public SNMPConfigurationData getConfigurationData(String xml) throws ResourceCollectionException
    {
        final String METHOD = "getConfigurationData";
        
        if(logger.isLoggable(Level.FINER))
        {
            // The XML is logged at FINER, so any credentials it contains reach the log at that
            // level.
            logger.entering(CLASSNAME, METHOD, "xml: " + xml);
        }
        // Parse the xml
        ResourceInstance resource = ResourceCollectionParser.parseResourceInstance(xml.getBytes());
        
        if(resource == null)
        {
            if(logger.isLoggable(Level.INFO))
            {       
                 logger.log(Level.INFO, "Could not successfully parse data");
            }
            
            if(logger.isLoggable(Level.FINER))
            {
                logger.exiting(CLASSNAME, METHOD);
            }
            
            return null;
        }
        
        SNMPConfigurationData config = null;

        if(logger.isLoggable(Level.FINEST))
        {
            logger.log(Level.FINEST, "Parsing SNMP v1v2 data");
        }
        
        Property version = resource.getProperty("Version");
        Property community = resource.getProperty("Community");
        
        // Version and community name are required
        if(version == null || version.getValueObject() == null ||
           community == null || community.getValueObject() == null)
        {
            if(logger.isLoggable(Level.INFO))
            {
                logger.log(Level.INFO, "Version and community name cannot be null");
            }
            
            if(logger.isLoggable(Level.FINER))
            {
                logger.exiting(CLASSNAME, METHOD);
            }
            
            return null;
        }
        
        config = new SNMPConfigurationData();
        // For example, Version 2 with Community "private" yields a configuration with version 2
        // and community "private".
        config.setVersion(((Integer)version.getValueObject()).intValue());
        config.setCommunityName((String)community.getValueObject());
        config.setSeed(false);
        config.setSwitchType(0);
        config.setIncludeOIDs(getAllIncludeOIDs());
        config.setExcludeOIDs(getAllExcludeOIDs());
        
        if(logger.isLoggable(Level.FINER))
        {
            logger.exiting(CLASSNAME, METHOD);
        }
            
        return config;
        
    }
    
    /**
     * Returns null when parsing fails or a required field is missing. A protocol given without its
     * password property is rejected. Protocol values must be Short. An absent protocol is stored
     * as 0.
     */
    public SNMPConfigurationData getProfileConfigurationData(String xml) throws ResourceCollectionException {
        // Parse the xml
        ResourceInstance resource = ResourceCollectionParser.parseResourceInstance(xml.getBytes());
        
        if(resource == null)
        {        
            if(logger.isLoggable(Level.WARNING))
            {
                logger.log(Level.WARNING, "Could not successfully parse xml data");
            }
            
            return null;
        }
        
        SNMPConfigurationData config = null;
        SNMPv3Profile profile = null;

        if(logger.isLoggable(Level.FINEST))
        {
            logger.log(Level.FINEST, "Parsing SNMP v3 profile data");
        }
        
        Property name = resource.getProperty("ProfileName");
        Property version = resource.getProperty("Version");
        Property authPassword = resource.getProperty("AuthenticationPassword");
        Property authProtocol = resource.getProperty("AuthenticationProtocol");
        Property privacyPassword = resource.getProperty("PrivacyPassword");
        Property privacyProtocol = resource.getProperty("PrivacyProtocol");
        Property contextName = resource.getProperty("ContextName");
        Property contextEngineID = resource.getProperty("ContextEngineId");
        Property username = resource.getProperty("UserPrincipal");
        
        if(authPassword != null)
        {
            // Passwords are resolved before the required fields are checked. A profile that is
            // rejected below has still had its password properties rewritten and marked SENSITIVE.
            updatePassword(authPassword);
        }
        
        if(privacyPassword != null)
        {
            updatePassword(privacyPassword);
        }
        
        // Profile name, version, and username are required
        if(name == null || name.getValueObject() == null || 
           version == null || version.getValueObject() == null ||
           username == null || username.getValueObject() == null)
        {
            if(logger.isLoggable(Level.INFO))
            {
                logger.log(Level.INFO, "Error: Not all of the required SNMPv3 profile fields were specified");
            }
            
            return null;
        }
        
        // If the authentication protocol was specified, then the password is required
        if(authProtocol != null && (authPassword == null || authPassword.getValueObject() == null))
        {
            if(logger.isLoggable(Level.WARNING))
            {
                logger.log(Level.WARNING, "Error: Authentication protocol was specified with no password");
            }
            
            return null;
        }
        
        // If the privacy protocol was specified, then the password is required
        if(privacyProtocol != null && (privacyPassword == null || privacyPassword.getValueObject() == null))
        {
            if(logger.isLoggable(Level.WARNING))
            {
                logger.log(Level.WARNING, "Error: Privacy protocol was specified with no password");
            }
            
            return null;
        }
        
        if(logger.isLoggable(Level.FINEST))
        {
            logger.log(Level.FINEST, "Creating SNMP profile");
        }

        // Create SNMP profile
        profile = new SNMPv3Profile();
        profile.setProfileName((String)name.getValueObject());
        profile.setUserName((String)username.getValueObject());
        
        // Create authentication parameters
        if(authProtocol != null)
        {
            profile.setAuthPassword(((String)authPassword.getValueObject()).getBytes());
            // The Short value is widened to int unchanged, so 3 stays 3.
            int protocol = ((Short)authProtocol.getValueObject()).intValue();
            profile.setAuthProtocol(protocol);
        } else 
        {
            profile.setAuthProtocol(0); // no authentication
        }
        
        // Create privacy parameters
        if(privacyProtocol != null)
        {
            profile.setPrivPassword(((String)privacyPassword.getValueObject()).getBytes());
            int protocol = ((Short)privacyProtocol.getValueObject()).intValue();
            profile.setPrivProtocol(protocol);
        } else
        {
            profile.setPrivProtocol(0); // no privacy
        }
        
        // Optional context fields
        if(contextName != null)
        {
            profile.setContextName((String)contextName.getValueObject());
        }
        
        if(contextEngineID != null)
        {
            profile.setContextEngineID((String)contextEngineID.getValueObject());
        }
        
        if(logger.isLoggable(Level.INFO))
        {
            // The profile's toString output is logged at INFO, including whatever it shows of the
            // passwords set above.
            logger.log(Level.INFO, "Adding SNMP profile to SNMP stack: \n" + profile.toString());
        }
        
        // Add profile to the SNMP stack
        SNMP.addProfileData(profile);
        
        if(logger.isLoggable(Level.FINEST))
        {
            logger.log(Level.FINEST, "Creating SNMP configuration data");
        }
        
        // Create SNMP configuration data - the profile name is used as the community name
        config = new SNMPConfigurationData();
        config.setVersion(((Integer)version.getValueObject()).intValue());
        config.setCommunityName(profile.getProfileName());
        // These match the v1/v2c and default configurations: not a seed, switch type 0, and the
        // OIDs of all protocols.
        config.setSeed(false);
        config.setSwitchType(0);
        config.setIncludeOIDs(getAllIncludeOIDs());
        config.setExcludeOIDs(getAllExcludeOIDs());
        
        return config;
    }
    
    /**
     * Get the default configuration data used for an SNMP target.
     * </p>
     * The values used here are:
     *  	<ul>
     * 			<li>SNMP Version 1 (SNMPv1)</li>
     * 			<li>NOT a Seed determination</li>
     * 			<li>NOT a Switch determination</li>
     * 			<li>Use the list of include OIDs from all discovery protocols</li>
     * 			<li>Use the list of exclude OIDs from all discovery protocols</li>
     *  	<ul>
     * 
     * @return SNMPConfigurationData using default values.
     */
    public SNMPConfigurationData getDefaultConfigurationData() throws ResourceCollectionException
    {
        String METHOD = "getDefaultConfigurationData";
        if(logger.isLoggable(Level.FINER))
        {
            logger.entering(CLASSNAME,METHOD);
        }
        
        SNMPConfigurationData config = new SNMPConfigurationData();
        
        // We will just take the first of the communities, if specified in properties. If no communities are specified
        // in properties, use the "public" community by default.
        List<String> commName = this.getAllCommunityNamesFromPropertiesFile();
        // Only the first name is used, even when the property files list several.
        if(commName.size() > 0)
        {
            config.setCommunityName(commName.get(0));
        }
        else
        {
            config.setCommunityName(DEFAULT_COMMUNITY);
        }
        config.setVersion(DEFAULT_VERSION);
        config.setSeed(false);
        config.setSwitchType(0);
        config.setIncludeOIDs(this.getAllIncludeOIDs());
        config.setExcludeOIDs(this.getAllExcludeOIDs());

        if(logger.isLoggable(Level.FINER))
        {
            logger.exiting(CLASSNAME,METHOD);
        }
        
        return config;
    }
    
    
    /**
     * Get all include OIDs from all SNMP discovery protocols
     * 
     * @return List of include OIDs as String objects
     */  
    public List<String> getAllIncludeOIDs()
    {
        final String METHOD = "getAllIncludeOIDs";
        
        if(logger.isLoggable(Level.FINER))
        {
            logger.entering(CLASSNAME, METHOD);
        }
        
        List<String> includes = new ArrayList<String>();
        
        // The list follows protocol order and may hold duplicates. Protocols returning null are
        // skipped. A new list is built on each call, so each configuration gets its own list.
        SNMPDiscoveryProtocol[] protocols = this.getSupportedProtocols();
        
        for (int i = 0; i < protocols.length; i++)
        {
            SNMPDiscoveryProtocol protocol = protocols[i];
            
            if (protocol.getIncludeOIDs() != null)
            {
            	includes.addAll(protocol.getIncludeOIDs());
            }
        }
        
        if(logger.isLoggable(Level.FINER))
        {
            logger.exiting(CLASSNAME, METHOD);
        }
        
        return includes;
       
    }
    
    /**
     * Get all exclude OIDs from all SNMP discovery protocols
     * 
     * @return List of exclude OIDs as String objects
     */  
    public List<String> getAllExcludeOIDs()
    {
        final String METHOD = "getAllExcludeOIDs";
        
        if(logger.isLoggable(Level.FINER))
        {
            logger.entering(CLASSNAME, METHOD);
        }
        
        List<String> excludes = new ArrayList<String>();
        
        // Same ordering and null handling as the include list. Duplicates are kept.
        SNMPDiscoveryProtocol[] protocols = this.getSupportedProtocols();
        
        for (int i = 0; i < protocols.length; i++)
        {
            SNMPDiscoveryProtocol protocol = protocols[i];
            
            if (protocol.getExcludeOIDs() != null)
            {
            	excludes.addAll(protocol.getExcludeOIDs());
            }
        }
        
        
        if(logger.isLoggable(Level.FINER))
        {
            logger.exiting(CLASSNAME, METHOD);
        }        
        
        return excludes;
       
    }
    
    /**
     * Get all community names from all SNMP discovery protocols that were specified in the
     * SNMP properties file for V1 or V2
     * 
     * @return List of community names as String objects
     */  
    public List<String> getAllCommunityNamesFromPropertiesFile()
    {
        final String METHOD = "getAllCommunityNamesFromPropertiesFile";
        
        if(logger.isLoggable(Level.FINER))
        {
            logger.entering(CLASSNAME, METHOD);
        }
        
        List<String> communityNames = new ArrayList<String>();
        
        // An empty result makes the default configuration fall back to DEFAULT_COMMUNITY.
        SNMPDiscoveryProtocol[] protocols = this.getSupportedProtocols();

        for (int i = 0; i < protocols.length; i++)
        {
            SNMPDiscoveryProtocol protocol = protocols[i];
            
            if (protocol.getCommunityNamesFromPropertiesFile() != null)
            {
            	communityNames.addAll(protocol.getCommunityNamesFromPropertiesFile());
            }
        }
        
        if(logger.isLoggable(Level.FINER))
        {
            logger.exiting(CLASSNAME, METHOD);
        }
        
        return communityNames;
       
    }

    /**
     * Discovery cancellation is handled through the discovery thread pool in this
     * module, so this method is not expected to be called; it only logs an error.
     *
     * @param discoveryIdentifier The identifier of the discovery we want to cancel.
     */
    @Override
    public void cancel(String discoveryIdentifier)
    {
        // Nothing is cancelled here. The new Exception only records the caller's stack in the log;
        // cancellation goes through the listener checked in discover.
        logger.log(Level.SEVERE, "Cancel method called on AbstractSLPDiscoveryModule, this method should never be used",new Exception());
    }
    
    private static final String VALID_HEX_CHARACTERS = "0123456789abcdefABCDEF"; //$NON-NLS-1$
    
    /**
     * Determines if the GUID string is 32 characters in length and
     * consists of hex values only.
     * 
     * @param guid String containing the guid
     * @return boolean true if the guid is 32 characters in length and 
     * 					contains hex values only
     * */
     private static boolean isGuidValid(String guid)
    {
        if(guid != null && guid.length() == 32)
        {
            for(int i=0; i<guid.length(); i++)
            {
                if(VALID_HEX_CHARACTERS.indexOf(guid.charAt(i)) == -1)
                {
                    return false;
                }
            }
            return true;
        }
        else
        {
            return false;
        }
    }
    
    
    /**
     * Update the password property using credentials from the CTS. If the property
     * holds a credential guid, it is replaced with the actual password from the
     * credential service. The property is then marked as sensitive.
     * 
     * @param passwordProperty Property Object containing a password guid.
     */
    public static void updatePassword(Property passwordProperty)
    {
        if(passwordProperty != null && passwordProperty.getValueObject() != null)
        {
            String guidPwd = (String) passwordProperty.getValueObject();
                
            if(isGuidValid(guidPwd) == true)
            {        
                ICTS ctsService = SNMPDiscoveryPlugin.getCredentialService();
            
                try
                {
                    IIdentity identity = ctsService.getIdentityById(guidPwd);
                    
                    if (identity != null && identity.hasCredential())
                    {
                        ICredential credential = identity.getCredential();
                    
                        // Credential type 1 is a password credential
                        if (credential.getCredentialType() == 1)
                        {
                            // Update password from credential
                            if(logger.isLoggable(Level.FINER))
                            {
                                logger.log(Level.FINER, "Found CTS Identity for SNMP v3 password for property " + passwordProperty.getName());
                            }
                            PasswordCredential pwCredential = (PasswordCredential) credential;
                            char[] password = pwCredential.getPassword();
                            // This copies the password into an immutable String that then becomes
                            // the property value.
                            String pwd = new String(password);
                            passwordProperty.setValue(pwd);
                        }
                    }
                }
                catch (CTSException e)
                {
                    if(logger.isLoggable(Level.WARNING))
                    {
                        logger.log(Level.WARNING, "Caught CTSException retrieving SNMP v3 password for property " + passwordProperty.getName(), e);
                    }
                }
                catch (ResourceCollectionException e)
                {
                    if(logger.isLoggable(Level.WARNING))
                    {
                        logger.log(Level.WARNING, "Caught ResourceCollectionException retrieving SNMP v3 password for property " + passwordProperty.getName(), e);
                    }
                }
            }
            
            // The property is marked sensitive whenever it holds a value, whether or not it was
            // replaced, so a literal password is flagged too.
            passwordProperty.setQualifier("SENSITIVE", "true"); //$NON-NLS-1$
        }
    }
    
    /**
     * The output has three lines, for example "Class.discover()", "Discovery Identifier: 7" and
     * the message, each after a newline and a space.
     */
    private static String createInternalTraceStatement(String method, String identifier, String message)
    {
        StringBuilder sb = new StringBuilder();
        sb = sb.append(CLASSNAME+"."+method+"()");
        sb = sb.append("\n Discovery Identifier: "+identifier);
        sb = sb.append("\n "+message);
        return sb.toString();
    }
    
    /**
     * Get an array of the discovery protocols that are supported by the module.
     * 
     * @return An array of SNMPDiscoveryProtocol objects supported by this module.
     */
    public abstract SNMPDiscoveryProtocol[] getSupportedProtocols();
}
