/*
 * Discovery module that, when the CreateLocalMEP system property is set, fetches a resource
 * collection built on the runsOn relationship between OperatingSystem and ComputerSystem. It adds
 * an IP endpoint for the local host to that collection and pushes the result to the resource
 * caching service. The module definition advertises one protocol, the OperatingSystem resource
 * type and one component type. discover runs synchronously: it notifies the listener before
 * returning its identifier. cancel does nothing, since no work is left running after discover
 * returns.
 */
package com.ibm.usmi.systems.discovery.extended;

import com.ibm.director.ffdc.util.FfdcLogger;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.RelationshipInstance;
import com.ibm.sysmgmt.resource.collection.RelationshipListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceCollection;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionContext;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionScope;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.resource.collection.client.ResourceCollectionService;
import com.ibm.sysmgmt.resource.collection.client.ResourceCollectionServiceLocator;
import com.ibm.usmi.services.discovery.BasicDiscoveryModuleAttributes;
import com.ibm.usmi.services.discovery.DiscoveryModuleDefinition;
import com.ibm.usmi.services.discovery.DiscoveryProtocol;
import com.ibm.usmi.services.discovery.IDiscoveryModule;
import com.ibm.usmi.services.discovery.IDiscoveryStatusListener;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The LocalSystemDiscoveryModule collects the local operating system and adds
 * its local IP address to the resource cache.
 * <p>
 * The following system property needs to be set for the local system to be discovered:
 * 		-DCreateLocalMEP
 */

public class LocalSystemDiscoveryModule implements IDiscoveryModule{

    //-----------------------------------------------------------------------------------------
    // CONSTANTS
    //-----------------------------------------------------------------------------------------
    public static final String COPYRIGHT =
        "\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2007, 2010 All Rights Reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\n" +
        "Example Vendor.\n\n\n";

    //-----------------------------------------------------------------------------------------
    // PRIVATE FIELDS
    //-----------------------------------------------------------------------------------------

    /**
     * The identity of this resource - static instance
     */
    private static DiscoveryModuleDefinition moduleDefinition = null;
    /**
     * Serves as the module's name in its definition and as the source class in log records.
     */
    private static final String CLASSNAME = LocalSystemDiscoveryModule.class.getName();

    /**
     * The protocol is named by a class-name string, so this module does not refer to that class
     * directly.
     */
    private static DiscoveryProtocol[] protocols = {
    	new DiscoveryProtocol( "com.ibm.usmi.systems.discovery.cas.CASDiscoveryProtocol")
    };

	private static final String[] resourceTypes = {"OperatingSystem"};
	private static final String[] componentTypes = {"com.ibm.usmi.systems.discovery.richagent"};

    static Logger logger = Logger.getLogger("com.ibm.director.systems.discovery.extended");


    //-----------------------------------------------------------------------------------------
    // PUBLIC METHODS
    //-----------------------------------------------------------------------------------------


    /**
     * Constructor.
     */
    public LocalSystemDiscoveryModule(){
        // Each construction replaces the static definition, so all instances return the most
        // recently built one. The shared static arrays are passed in as they are.
        moduleDefinition = new DiscoveryModuleDefinition(CLASSNAME, protocols, resourceTypes, componentTypes);
    }

    /**
     * Never null once an instance exists, since the constructor always assigns a new definition.
     */
    public DiscoveryModuleDefinition getModuleDefinition(){
        return moduleDefinition;
    }

    /**
     * addressRange and attributes are not used for discovery. They appear only as context in the
     * failure log. The identifier is a fixed prefix plus the current time in milliseconds; for
     * example, time 1000 gives LocalSystemDiscoveryModule##1000. Two calls in the same millisecond
     * therefore get the same identifier.
     */
    public String discover( String[] addressRange, BasicDiscoveryModuleAttributes attributes, IDiscoveryStatusListener listener ) {
        String METHOD = "discover";

        String identifier = "LocalSystemDiscoveryModule##" + System.currentTimeMillis();
        logger.finest("starting local discovery: " + identifier);
        // Only the property's presence is tested. Its value is never parsed and is only logged on
        // failure.
        String prop = System.getProperty("CreateLocalMEP");

        if (prop != null)
        {
	        try
	        {
	        	logger.finest("local discovery: found CreateLocalMEP");
	        	ResourceCollectionService service = ResourceCollectionServiceLocator.getService();
	        	logger.finest("local discovery: found service");
	            // Get a ResourceCollection object just for the local os.
	            ResourceCollectionCriteria criteria = new ResourceCollectionCriteria();
	            // Limits the collection to operating systems linked by runsOn to a computer
	            // system. addLocalIPAddress later looks up the OperatingSystem instance from this
	            // collection.
	            criteria.addRelationshipListCriteria(
	                        new RelationshipListCriteria( "runsOn", "OperatingSystem", "ComputerSystem" ) );
	            ResourceCollectionScope scope = new ResourceCollectionScope( criteria );
	
	            // A ResourceCollectionException from this call or from addLocalIPAddress skips the
	            // cache update and is logged. The listener is still notified with status 0
	            // afterwards.
	            ResourceCollection collection = service.getResourceCollection(scope);

	            // add the local ip address
	            addLocalIPAddress( collection );
	            
	            // A missing caching service quietly skips the update. Caching errors are logged
	            // only as warnings and do not change the status sent to the listener.
	            ResourceCachingService cachingService = ExtendedDiscoveryModulesBundle.getResourceCachingService();
	            if (cachingService != null)
	            {
	                try
	                {
	                    cachingService.updateResourceCollection( collection );
	                }
	                catch (ResourceCachingException e)
	                {
	                    logger.warning(e.toString());
	                }
	            }
	        }
	        catch (ResourceCollectionException e)
	        {
	        	logger.log(Level.SEVERE, "local discovery exception", e);
	
	            // Records the exception together with every argument, the identifier and the
	            // property value, so the failed run can be reconstructed from the log.
	            FfdcLogger.logp(e, this, CLASSNAME, METHOD, 120, new Object[] {
	                    "Discovery failed with exception.", addressRange, attributes, listener, identifier, prop } );
	        }
	  
	        // Notify the status listener that discovery has finished.
            listener.discoveryComplete( identifier, 0 );
        }
        else
        {
            // Status 1 is sent only when the property is absent. The branch above sends 0 whether
            // or not its collection step failed.
            listener.discoveryComplete( identifier, 1 );
        }
        
        if (logger.isLoggable(Level.FINER))
        {
            logger.exiting(CLASSNAME, METHOD);
        }
        // The listener has already been told this identifier is complete, so callers receive an
        // identifier whose run has finished.
        return identifier;
    }


    /**
	 * This method is here to satisfy the contract with the IDiscoveryModule
	 * interface.
	 */
	public void cancel( String discoveryIdentifier ) {
	}

    
    //-----------------------------------------------------------------------------------------
    // PRIVATE METHODS
    //-----------------------------------------------------------------------------------------

    /*
     * Obtain the local IP address and add it to the ResourceCollection.
     * 
     * @param collection the ResourceCollection that will get the local IP address added to it
     * 
     * @throws ResourceCollectionException
     */
    private void addLocalIPAddress( ResourceCollection collection ) throws ResourceCollectionException{
        String ipAddress = null;
        try{
        	// Uses the address resolved for this host's own name. If the name cannot be resolved,
        	// nothing is added and discover continues with the collection unchanged.
        	ipAddress = InetAddress.getLocalHost().getHostAddress();
        }
        catch (UnknownHostException u)
        {
        	return;
        }
        
        logger.finest("local discovery: adding ipaddress " + ipAddress);
        ResourceCollectionContext ctxt = collection.getResourceCollectionContext();
        // The endpoint must be attached to the OperatingSystem instance held in the collection's
        // context. Without one there is nothing to link it to, so the collection is left as it is.
        ResourceInstance osInst = ctxt.getResourceInstance("OperatingSystem");
        if (osInst == null)
        	return;
        // Adds IPProtocolEndpoint resources and hosts relationships to the criteria taken from the
        // collection, matching the instances added below.
        ResourceCollectionCriteria criteria = collection.getResourceCollectionCriteria();
        criteria.addResourceListCriteria( new ResourceListCriteria( "IPProtocolEndpoint" ) );
        criteria.addRelationshipListCriteria(
                    new RelationshipListCriteria( "hosts") );
        ResourceInstance ipInst = new ResourceInstance( ipAddress, 
        		null, "IPProtocolEndpoint");
        ipInst.setProperty( new Property( "Name", ipAddress, 1) );
        ipInst.setProperty( new Property( "Management", Boolean.TRUE, 15) );
        ipInst.setProperty( new Property( "IPv4Address", ipAddress, 1) );
        // The relationship points from the operating system (source) to the new endpoint (target).
        RelationshipInstance relInst = new RelationshipInstance(null, "hosts");
        relInst.setSourceReference( osInst);
        relInst.setTargetReference( ipInst);
        // The endpoint instance is added before the hosts relationship that references it.
        collection.addResourceInstance("IPProtocolEndpoint", ipInst);
        collection.addRelationshipInstance("hosts", relInst);
    }
}
