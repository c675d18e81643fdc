/*
 * Decides whether a cached server resource is managed through an integrated management module, and
 * finds the remote service access points reached through a server's management controller. Both
 * public methods read the resource caching service in the rcs field from
 * AbstractCimClientProvider. isSupport follows the server's "controls" relation to
 * ManagementController resources and checks the controller subtype. getRsapResourceInstances
 * follows "controls" to a HardwareControlPoint reference, then "accessedvia" to
 * RemoteServiceAccessPoint instances. Log messages are built only after a level check.
 */
package com.ibm.usmi.client.cim.sblimimpl;

import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageableelement.IManageableElement;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/** 
 * Handles creation of CIM Clients for System x machines
 */
@Copyright("\n\nLicensed Materials - Property of Acme\n\n(C) Copyright Acme Corp. 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Corp.\n\n\n")
public class SystemXCimClientProvider extends AbstractCimClientProvider
{
    private static final String CLASSNAME =
        SystemXCimClientProvider.class.getName();

    private static final Logger logger = 
        Logger.getLogger(SystemXCimClientProvider.class.getPackage().getName());
    
    /**
     * isSupport returns true only for these two subtype values, compared exactly and
     * case-sensitively.
     */
    private static final String CONTROLLER_SUBTYPE_IMM = 
            "integrated-management-module"; //$NON-NLS-1$
        
    private static final String CONTROLLER_SUBTYPE_IMM2 = 
            "integrated-management-module2"; //$NON-NLS-1$
    

    
    /**
     * Returns true only when the cached Server with this oid has a first related management
     * controller whose ControllerSubtype is one of the two module values. A null rcs, a missing
     * server, a lookup exception or a null subtype gives false with a log entry. An empty or null
     * controller list also gives false, but logs no warning.
     */
    @Override
    public boolean isSupport(long oid)
    {
        final String sourceMethod = "isSupport";
        
    	if (logger.isLoggable(Level.FINER))
            logger.entering(CLASSNAME, sourceMethod, "oid=" + oid);
        
        boolean isServer = false;

    	// Both lookups below depend on rcs, so it is checked before any cache access.
    	if (rcs == null)
        {
            if (logger.isLoggable(Level.WARNING))
                logger.logp(Level.WARNING, CLASSNAME, sourceMethod, 
                    "ResourceCachingService is null, when performed on server {0}",
                     oid);
            return false;
        }
       
        ResourceInstance instance = getResourceInstance("Server", oid);                                    
        if (instance == null)
        {
            if (logger.isLoggable(Level.FINE))
                logger.logp(Level.FINE, CLASSNAME, sourceMethod, 
                    "fail to get server instance, oid is {0}", oid);
            return false;
        }
       
  
        ResourceInstance[] mcList = null;
        
        try
        {
        	 mcList = rcs.getRelatedResources(instance.getResourceReference(), 
                                                    "controls", "ManagementController");
        	
        }
        catch (ResourceCachingException e)
         {
            if (logger.isLoggable(Level.WARNING))
            {
                logger.logp(Level.WARNING, CLASSNAME, sourceMethod,
                        "Fail to find existing ManagementController associated with server resource " +  instance,  e);
           }
           return false;
         }      
        
        // Only the first controller is inspected. For example, a list holding an
        // "integrated-management-module2" controller followed by some other controller yields
        // true.
        if (mcList != null && mcList.length > 0 && mcList[0] != null)
            {
                Property controllerSubtypeProp = mcList[0].getProperty("ControllerSubtype");
                String controllerSubtype = controllerSubtypeProp != null ? controllerSubtypeProp.getValue() : null;
                
                if (controllerSubtype == null)
                {
                    if (logger.isLoggable(Level.WARNING))
                        logger.logp(Level.WARNING, CLASSNAME, sourceMethod, 
                            "Property ControllerSubtype is null, when performed on server {0}",
                            oid);
                    return false;
                }
               
                // The subtype is known to be non-null here. "integrated-management-module2"
                // matches the second constant, while "Integrated-Management-Module" matches
                // neither and leaves isServer false.
                if (CONTROLLER_SUBTYPE_IMM.equals(controllerSubtype) ||
                         CONTROLLER_SUBTYPE_IMM2.equals(controllerSubtype))
                        isServer = true;
            }
      
        

        if (logger.isLoggable(Level.FINER))
            logger.exiting(CLASSNAME, sourceMethod, isServer);
        return isServer;
    }

    /**
     * Returns the remote service access points reached through the server's single management
     * controller, or null when there is no such controller. mep is read only for the warning text,
     * and may be null.
     */
    @Override
    public ResourceInstance[] getRsapResourceInstances(IManageableElement mep, ResourceReference resourceRef)
            throws ResourceCachingException {
        final String sourceMethod = "getRsapResourceInstances";
        if(logger.isLoggable(Level.FINER))
            logger.entering(CLASSNAME, sourceMethod, new Object[] { resourceRef, mep });
        // The helper never returns null, so the null test is only defensive; an empty array is the
        // real "no controller" signal. Cache exceptions from either lookup propagate to the
        // caller.
        ResourceReference[] resourceRefs = getManagementControllerReference(resourceRef, rcs);
        if(resourceRefs == null || resourceRefs.length == 0)
        {
            if(logger.isLoggable(Level.WARNING)) {
                logger.logp(Level.WARNING, CLASSNAME, sourceMethod,
                            "Found no Management Controllers, moid=" + (mep == null ? null : mep.getObjectID()) +", resourceRef="+resourceRef );
            }
            return null;
        } else
        {
            // The helper returns at most one reference, so index 0 is the only controller there
            // can be.
            ResourceInstance rsaps[] = rcs.getRelatedResources(resourceRefs[0], "accessedvia", "RemoteServiceAccessPoint");
            if(logger.isLoggable(Level.FINER))
                logger.exiting(CLASSNAME, sourceMethod, rsaps);
            return rsaps;
        }
    }
    
    /**
     * Returns an array of at most one reference, never null. It is empty when rcs is null, when
     * the resource type is not "Server" (ignoring case), or when the number of
     * HardwareControlPoint relations is not exactly one. resRef must be non-null, since its type
     * is read unconditionally.
     */
    private ResourceReference[] getManagementControllerReference(ResourceReference resRef, ResourceCachingService rcs)
            throws ResourceCachingException {
        final String sourceMethod = "getManagementControllerReference";
        if(logger.isLoggable(Level.FINE))
        {
            logger.entering(CLASSNAME, sourceMethod, new Object[] {
                resRef
            });
        }
        List<ResourceReference> mcRefList = new ArrayList<ResourceReference>();
        if(rcs != null && resRef.getResourceType().equalsIgnoreCase("Server")) {
            ResourceReference mcArray[] = rcs.getRelatedReferences(resRef, "controls", "HardwareControlPoint");
            if(mcArray != null && mcArray.length > 0) {
                // Two or more controllers count as none. With a length of 2, nothing is added, the
                // warning below fires and an empty array is returned.
                if(mcArray.length == 1)
                {
                    if(logger.isLoggable(Level.FINER)) {
                        logger.log(Level.FINER, "Found a single Management Controller, returning that");
                    }
                    mcRefList.add(mcArray[0]);
                } 
                // This test is reached only when at least one relation exists, so the warning
                // marks the multi-controller case. Zero relations return an empty array silently.
                if (mcRefList.isEmpty() && logger.isLoggable(Level.WARNING)) {
                    logger.logp(Level.WARNING, CLASSNAME, sourceMethod,
                                "Found no Management Controllers, resourceRef=" + resRef );
                }
            }
        }
        if(logger.isLoggable(Level.FINER)) {
            logger.exiting(CLASSNAME, sourceMethod, mcRefList);
        }
        // An empty list becomes a zero-length array, which getRsapResourceInstances treats the
        // same as null.
        return mcRefList.toArray(new ResourceReference[0]);
    }
}
