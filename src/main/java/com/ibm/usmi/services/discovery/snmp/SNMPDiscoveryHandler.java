/*
 * Integrates SNMP credential resources into discovery through two callbacks that a discovery
 * integrator invokes. processDiscoveredData strips every SNMPCredentials and SNMPv3Credentials
 * resource from the updated collection in place, so those resources do not travel on to the
 * integrator. postProcessDiscoveredData scans the updated collection for the first
 * RemoteServiceAccessPoint whose AccessType is SNMP. It then reads the credential resources from
 * the original collection, which the removal step never touched, and registers each complete one
 * with the client service under that access point's AccessInfo. The supported resource-type list
 * is static and shared by every instance, while priority is held per instance.
 */
package com.ibm.usmi.services.discovery.snmp;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollection;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.usmi.client.services.IUsmiClientService;
import com.ibm.usmi.server.security.cts.impl.credential.snmp.SNMPCredential;
import com.ibm.usmi.server.security.cts.impl.credential.snmpv3.SNMPV3Credentials;
import com.ibm.usmi.services.discovery.DiscoveryModuleAttributes;
import com.ibm.usmi.services.discovery.integrator.DiscoveryIntegratorException;
import com.ibm.usmi.services.discovery.integrator.IDiscoveryIntegratorHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class SNMPDiscoveryHandler implements IDiscoveryIntegratorHandler
{
	public static final String COPYRIGHT = 
		"\n\nLicensed Materials - Property of IBM\n\n" +
		"(C) Copyright IBM Corp. 2007, 2011 All Rights Reserved.\n\n" +
		"US Government Users Restricted Rights - Use, duplication or\n" +
		"disclosure restricted by GSA ADP Schedule Contract with\n" +
		"IBM Corp.\n\n\n";

	public static final String CLASSNAME = SNMPDiscoveryHandler.class.getName();

	static Logger logger = Logger.getLogger("com.ibm.usmi.services.discovery.snmp");
	public static final String SNMP_CREDENTIAL = "SNMPCredentials";
	public static final String SNMPV3_CREDENTIAL = "SNMPv3Credentials";	
	/**
	 * Filled once by the static block below and returned directly from getSupportedResourceTypes,
	 * so every instance and every caller shares this one mutable list.
	 */
	private static List<String> RESOURCE_TYPES = new ArrayList<String>();
	static
	{
		RESOURCE_TYPES.add(SNMP_CREDENTIAL);	
		RESOURCE_TYPES.add(SNMPV3_CREDENTIAL);
	}


	/**
	 * Starts at 0 until setPriority is called; this class never reads it for its own decisions.
	 */
	private int priority = 0;

	public SNMPDiscoveryHandler() 
	{
		if (logger.isLoggable(Level.FINEST)) logger.log(Level.FINEST, "SNMP Systems Correlator Constructor");
	}

	@Override
	public int getPriority() 
	{
		return priority;
	}

	@Override
	public List<String> getSupportedResourceTypes() 
	{
		return RESOURCE_TYPES;
	}


	@Override
	public void setPriority(int priority) 
	{
		this.priority = priority;
	}
	
	@Override
	public void processDiscoveredData(ResourceCollection originalCollection, 
			                          ResourceCollection updatedCollection, 
			                          DiscoveryModuleAttributes attributes) throws DiscoveryIntegratorException 
	{		
		if(logger.isLoggable(Level.FINEST)) logger.log(Level.FINEST, "Processing discovery data for " + SNMP_CREDENTIAL 
				                                             + " and SNMPV3Credentials");
		// removeSNMPCredentials edits the passed collection in place and returns that same object,
		// so the caller's updatedCollection loses the credential lists.
		updatedCollection = removeSNMPCredentials(updatedCollection);
	}
	
	@Override
	public void postProcessDiscoveredData(ResourceCollection originalCollection, 
			                              ResourceCollection updatedCollection, 
			                              DiscoveryModuleAttributes attributes) throws DiscoveryIntegratorException
	{
		final String METHOD = "postProcessDiscoveredData";
		if (logger.isLoggable(Level.FINER)) logger.entering(CLASSNAME, METHOD, "originalCollection: " + originalCollection);
		
        if(logger.isLoggable(Level.FINEST)) logger.log(Level.FINEST, "Processing post discovery data for " + SNMP_CREDENTIAL 
                                                               + " and SNMPV3Credentials");
		
        // Access points come from the updated collection, but the credentials are read later from
        // originalCollection, because processDiscoveredData has already removed them from the
        // updated one.
        ResourceInstance[] saps = updatedCollection.getResources("RemoteServiceAccessPoint");
        
        if (saps != null && saps.length > 0)
        {
        	for (int index = 0; index < saps.length; index++)
        	{
                Property accessInfoProperty = saps[index].getProperty("AccessInfo");
                Property accessTypeProperty = saps[index].getProperty("AccessType");
                
                // Both properties must exist and hold values before the casts below; a value that
                // is not a String would throw ClassCastException.
                if ( (accessInfoProperty != null && accessInfoProperty.getValueObject() != null)
                		&& (accessTypeProperty != null && accessTypeProperty.getValueObject() != null) )
                {
                    String accessInfo = (String)accessInfoProperty.getValueObject();
                    String accessType = (String)accessTypeProperty.getValueObject();

                    if(logger.isLoggable(Level.FINEST)) logger.log(Level.FINEST, "SAP accessInfo " + accessInfo);
                    if(logger.isLoggable(Level.FINEST)) logger.log(Level.FINEST, "SAP accessType " + accessType);

                    // The match ignores case, so "snmp" and "SNMP" both select the access point.
                    if (accessType.equalsIgnoreCase("SNMP"))
                    {
                    	//there may be multiple SAPs; only the first SNMP access point found is used
                        createSNMPCredentials(accessInfo, originalCollection);
                        // Stops after the first SNMP access point, so every credential in the
                        // collection is registered against that single AccessInfo.
                        break;
                    }
                }
        	}
        }
	    
		if (logger.isLoggable(Level.FINER)) logger.exiting(CLASSNAME, METHOD);
	}
		
    /**
     * ResourceCollection will contain 0 or more SNMPCredentials and 0 or more SNMPV3credentials
     * 
     * @param accessInfo
     * @param collection
     */
    private void createSNMPCredentials(String accessInfo, ResourceCollection collection)
    {
    	final String METHOD = "createSNMPCredentials";
		if (logger.isLoggable(Level.FINER)) logger.entering(CLASSNAME, METHOD, "accessInfo: " + accessInfo + 
				                                                               "collection: " + collection);
        if(logger.isLoggable(Level.FINEST)) logger.log(Level.FINEST, "Creating SNMP credentials");        
        ResourceInstance[] resources = collection.getResources(SNMP_CREDENTIAL);        
        if (resources != null && resources.length > 0)
        {
            if(logger.isLoggable(Level.FINEST)) logger.log(Level.FINEST, SNMP_CREDENTIAL + " found " + resources.length);
            
        	for (int index = 0; index < resources.length; index++)
        	{
        		String communityName = null;
        		String username = null;
        		// A version of 0 marks the value as missing, so a resource whose Version property
        		// really holds 0 is skipped as well.
        		int version = 0;
        		
        		ResourceInstance resource = resources[index];
        		Property property = resource.getProperty("Community");
        		// The Community property only has to exist here; if its value is null,
        		// communityName stays null and the check below skips the resource.
        		if (property != null)
        		{
        			communityName = (String)property.getValueObject();
        			//this is now the username
        			username = communityName;
        		}

        		property = resource.getProperty("Version");
        		if (property != null && property.getValueObject() != null)
        		{
        			// The cast unboxes an Integer; a value of any other type throws
        			// ClassCastException and ends the whole method.
        			version = (Integer)property.getValueObject();
        		}

        		// For example, Community "public" with Version 1 produces SNMPCredential("public",
        		// 1), which is registered with the username "public".
        		if (communityName != null && version != 0)
        		{
                    if(logger.isLoggable(Level.FINEST)) logger.log(Level.FINEST, "Creating credential with community name " + communityName + " version " + version);                    
                    SNMPCredential credential = new SNMPCredential(communityName, version);
                    if(logger.isLoggable(Level.FINEST)) logger.log(Level.FINEST, "After create credential");
                    IUsmiClientService clientService = SNMPDiscoveryPlugin.getClientService();
                    SNMPDiscoveryPlugin.getSNMPService();
                    // The community string serves as the username key because SNMPCredentials
                    // resources carry no separate user principal.
                    clientService.addCredential(accessInfo, "SNMP", username, credential);
                    if(logger.isLoggable(Level.FINEST)) logger.log(Level.FINEST, "Called SNMP addCredential");
        			
        		}
        		else
        		{
        			if(logger.isLoggable(Level.FINEST)) logger.log(Level.FINEST, "Cannot process " + SNMP_CREDENTIAL + ": CommunityName or Version was not defined");
        		}       		      		
        	}
        }
        
        if(logger.isLoggable(Level.FINEST)) logger.log(Level.FINEST, "Creating SNMPv3 credentials");               
        resources = collection.getResources(SNMPV3_CREDENTIAL);
        if (resources != null && resources.length > 0)
        {
            
        	if(logger.isLoggable(Level.FINEST)) logger.log(Level.FINEST, SNMPV3_CREDENTIAL + " found " + resources.length);	
        	for (int index = 0; index < resources.length; index++)
        	{
        		String name = null;
        		int version = 0;
        		String authenticationPassword = null;
        		// -1 marks both protocols as unset, and that value passes straight into the
        		// credential when the property is absent.
        		short authenticationProtocol = -1;
        		String privacyPassword = null;
        		short privacyProtocol = -1;
        		String contextName = null;
        		String contextEngineID = null;
        		String username = null;
        		
        		ResourceInstance resource = resources[index];
        		Property property = resource.getProperty("ProfileName");
        		if (property != null && property.getValueObject() != null)
        		{
        			name = (String) property.getValueObject();
        		}

        		property = resource.getProperty("Version");
        		if (property != null && property.getValueObject() != null)
        		{
        			version = (Integer)property.getValueObject();
        		}

        		property = resource.getProperty("AuthenticationPassword");
        		if (property != null && property.getValueObject() != null)
        		{
        			authenticationPassword = (String) property.getValueObject();
        		}

        		property = resource.getProperty("AuthenticationProtocol");
        		if (property != null && property.getValueObject() != null)
        		{
        			// The protocol values must be boxed Short objects; an Integer value would
        			// throw ClassCastException here.
        			authenticationProtocol = (Short) property.getValueObject();
        		}

        		property = resource.getProperty("PrivacyPassword");
        		if (property != null && property.getValueObject() != null)
        		{
        			privacyPassword = (String) property.getValueObject();
        		}


        		property = resource.getProperty("PrivacyProtocol");
        		if (property != null && property.getValueObject() != null)
        		{
        			privacyProtocol = (Short) property.getValueObject();
        		}


        		property = resource.getProperty("ContextName");
        		if (property != null && property.getValueObject() != null)
        		{
        			contextName = (String) property.getValueObject();
        		}


        		property = resource.getProperty("ContextEngineId");
        		if (property != null && property.getValueObject() != null)
        		{
        			contextEngineID = (String) property.getValueObject();
        		}

        		property = resource.getProperty("UserPrincipal");
        		if (property != null && property.getValueObject() != null)
        		{
        			username = (String) property.getValueObject();
        		}
        		
        		// Only ProfileName, a nonzero Version and UserPrincipal are required. The
        		// passwords, protocols and context fields may stay null or -1 and are still passed
        		// to the constructor.
        		if (name != null && version != 0 && username != null )
        		{
                    if(logger.isLoggable(Level.FINEST)) logger.log(Level.FINEST, "About to add credential");
                    if(logger.isLoggable(Level.FINEST)) logger.log(Level.FINEST, "AccessInfo " + accessInfo);
                    if(logger.isLoggable(Level.FINEST)) logger.log(Level.FINEST, "Name " + name);                    
                    if(logger.isLoggable(Level.FINEST)) logger.log(Level.FINEST, "Username " + username);
                    if(logger.isLoggable(Level.FINEST)) logger.log(Level.FINEST, "Auth protocol " + authenticationProtocol);
                    if(logger.isLoggable(Level.FINEST)) logger.log(Level.FINEST, "Privacy protocol " + privacyProtocol);
                    
        			// The constructor takes the profile name as its fourth argument and does not
        			// receive the username; the username is supplied separately to addCredential
        			// below.
        			SNMPV3Credentials credential = new SNMPV3Credentials(authenticationPassword, authenticationProtocol, privacyPassword, name, privacyProtocol, contextEngineID, contextName, version);        			
                    IUsmiClientService clientService = SNMPDiscoveryPlugin.getClientService();
                    SNMPDiscoveryPlugin.getSNMPService();
                    clientService.addCredential(accessInfo, "SNMP", username, credential);        		        			
        			
        		}
        		else
        		{
        			if(logger.isLoggable(Level.FINEST)) logger.log(Level.FINEST, "Cannot process SNMPV3Credentials: All of the data was not defined");
        		}
        	}
        }
                
        if(logger.isLoggable(Level.FINEST)) logger.log(Level.FINEST, "Done creating SNMP credentials");
		if (logger.isLoggable(Level.FINER)) logger.exiting(CLASSNAME, METHOD);
    }
    
    /**
     * Removes the SNMP and SNMPv3 credentials from the ResourceCollection
     * before it is given to the integrator.
     * 
     * @param collection
     * @return the same collection without the credentials
     */
    private ResourceCollection removeSNMPCredentials(ResourceCollection collection)
    {
    	final String METHOD = "removeSNMPCredentials";
		if (logger.isLoggable(Level.FINER)) logger.entering(CLASSNAME, METHOD, "collection: " + collection);
        if(logger.isLoggable(Level.FINEST)) logger.log(Level.FINEST, "Removing SNMP credentials from collection before giving it to the integrator");
        // Both lookups below feed only the log counts and play no part in the removal, which is
        // unconditional.
        ResourceInstance[] creds = collection.getResources("SNMPCredentials");
        if (creds != null)
        {
            if(logger.isLoggable(Level.FINEST)) logger.log(Level.FINEST, "Number of SNMP credentials " + creds.length);            
        }
        
        creds = collection.getResources("SNMPv3Credentials");
        if (creds != null) 
        {
            if(logger.isLoggable(Level.FINEST)) logger.log(Level.FINEST, "Number of SNMPV3 credentials " + creds.length);            
        }
        
    	// Removes the two resource lists by name even when a lookup above returned null.
    	collection.removeResourceList("SNMPCredentials");
    	collection.removeResourceList("SNMPv3Credentials");
		if (logger.isLoggable(Level.FINER)) logger.exiting(CLASSNAME, METHOD);
    	return collection;    	
    }    
}
