/*
 * Decides whether a Linux update fits one managed endpoint, which is set in the constructor and
 * read by each of the three methods. endpointFilter passes the endpoint to Utils.isSlesEndpoint
 * and logs the outcome. fetchEndpointInventory loads the endpoint's installed software into the
 * inventory field. isOperatingSystemApplicable checks an update's distro against the endpoint's
 * major OS version, then checks its architecture against the endpoint's mapped architecture.
 * isOperatingSystemApplicable does not read inventory, so the methods need no fixed call order.
 */
package com.ibm.director.updates.linux.relationships;

import com.ibm.director.updates.linux.utils.Utils;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.updates.util.EndpointUtilities;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The class <code>SLESRelationship</code> checks whether SLES updates apply to a given endpoint.
 */
@Copyright( value =
        "\n" +
        "\n" +
        "Licensed Materials - Property of Example Vendor\n" +
        "\n" +
        "(C) Copyright Example Vendor 2006, 2011 All Rights Reserved.\n" +
        "\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "Example Vendor.\n" +
        "\n" +
        "\n" )
public class SLESRelationship
{

    public static final String copyright = "(C) Copyright Example Vendor 2006, 2010.";
    
    /**
     * The logger is named after the package rather than CLASS, so the level set for the
     * relationships package controls this output; CLASS is only passed to logp as the source
     * class.
     */
    private static final Logger    logger = Logger.getLogger("com.ibm.director.updates.linux.relationships");
    private static final String    CLASS  = SLESRelationship.class.getName();
    
    private IManageableComponent endpoint = null;
    /**
     * Contains the inventory of the endpoint provided in the constructor.
     */    
    private ResourceInstance[] inventory = null;
    
    public SLESRelationship(IManageableComponent endpoint)
    {
        this.endpoint = endpoint;
    }
    
    /**
     * This method filters SLES endpoints from Linux Endpoints
     */

    public boolean endpointFilter() 
    {
        String METHOD = "endpointFilter";
        // The answer comes only from Utils.isSlesEndpoint; both branches below just log it at FINE
        // with the endpoint's object ID.
        boolean accepted = Utils.isSlesEndpoint (this.endpoint);
        
        if (accepted)
          logger.logp(Level.FINE, CLASS, METHOD, "Endpoint " + endpoint.getObjectID() + " is accepted for SLES Compliance filter");
        
        else
            logger.logp(Level.FINE, CLASS, METHOD, "Endpoint " + endpoint.getObjectID() + " is not accepted for SLES Compliance filter");

        return accepted;
    }

    /**
     * Queries the CN for the inventory of the provided endpoint.
     */    
    public void fetchEndpointInventory()
      {
        final String METHOD = "fetchEndpointInventory";
        
        if (logger.isLoggable(Level.FINEST))
          logger.entering(CLASS, METHOD);
            
        final String endpointName = Utils.getEndpointName(this.endpoint);

        try 
        {
            // Asks for SoftwareInstallation resources linked by installedOn to the ComputerSystem
            // whose GUID matches this endpoint. On ResourceCachingException the catch only logs,
            // so inventory keeps its previous value (null if never fetched) and the caller gets no
            // signal.
            this.inventory = Utils.fetchEndpointInventory(RelationshipConstants.REQ_TYPE_COMPUTER_SYSTEM, RelationshipConstants.GUID, this.endpoint.getGUID(), RelationshipConstants.INSTALLED_ON, RelationshipConstants.SOFTWARE_INSTALLATION); 
        }
        catch (ResourceCachingException e)
        {
            logger.logp(Level.SEVERE, CLASS, METHOD, "Unable to fetch inventory of system {0}: {1}", new Object[] { endpointName, e.getMessage() });
        }
        
        if (logger.isLoggable(Level.FINEST))
            logger.exiting(CLASS, METHOD);

        return;
    }    
    
	/**
	 * Returns true only when the distro fits the endpoint's major OS version and updateArch equals
	 * the endpoint arch mapped for that distro; every failed check returns false.
	 */
	public boolean isOperatingSystemApplicable(String updateArch, String distro)
	{
	    final String METHOD = "isOperatingSystemApplicable";
	    
	    if (logger.isLoggable(Level.FINER)) logger.entering(CLASS, METHOD, new Object[] { endpoint, distro, updateArch });

	    String dist = distro;
	    boolean result = false;
	    String endpointArch = Utils.getEndpointArch(endpoint);
        
        // A distro of "none" is treated as "SLES 10" in dist. The version check and the arch
        // mapping below read dist.
        if (dist.equals("none"))
            dist = "SLES 10";
        
	    // The OS resource is found through the object ID of the ComputerSystem's operating system;
	    // a null or empty result returns false before any version or arch test.
	    ResourceInstance[] osEndpoint = Utils.getOSResourceInstance(EndpointUtilities.getOperatingSystemForComputerSystem(endpoint).getObjectID());
	    
	    if (osEndpoint == null || osEndpoint.length == 0)
	    {
            logger.logp(Level.SEVERE, CLASS, METHOD, "Unable to fetch the OS resource instance from system");
            return false;
	    }
	    
        // Only the first OS instance is read, even if more than one comes back.
        String mepOSVersion = Utils.getResourcePropertyValue(osEndpoint[0], RelationshipConstants.OSVERSION_PROPERTY);
        
        // Only the two cross cases are rejected. For example, OSVersion "11.2" with distro "none"
        // (now "SLES 10") returns false, while OSVersion "12" or any other dist value goes on to
        // the arch check.
        if ((mepOSVersion.startsWith("10") && dist.equals("SLES 11")) ||
            (mepOSVersion.startsWith("11") && dist.equals("SLES 10"))    )
        {
            if (logger.isLoggable(Level.WARNING)) 
                logger.logp(Level.WARNING, CLASS, METHOD, "Update is for a different verision of sles then update. Update is for " + distro + " and endpoint is " + mepOSVersion);
            
            return false;
        }

        /*
         * If for SLES then translate the various endpoint arches to match the ones in the update
         */
        String transEndpointArch = Utils.mapArchForDist(endpointArch, dist);
        // Example: updateArch "x86_64" with a mapped endpoint arch of "x86_64" gives true. An
        // updateArch of "noarch" never passes here, even when the mapped endpoint arch is also
        // "noarch".
        if (updateArch.equals(transEndpointArch) && !updateArch.equals("noarch"))
            result = true;
        else
        {
            if (logger.isLoggable(Level.WARNING)) 
                logger.logp(Level.WARNING, CLASS, METHOD, "Endpoint arch of "+ endpointArch + " is not compatible with update arch of " + updateArch);
            result = false;
            
        }

        if (logger.isLoggable(Level.FINER)) logger.exiting(CLASS, METHOD, Boolean.valueOf(result));

        return result;
    }
}
