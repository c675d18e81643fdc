/*
 * Implements an extended discovery module that starts a remote inventory sync for a reference
 * manageable element and reports completion through a status listener. discover builds a discovery
 * ID, asks the manageable element service whether the target is a reference mep, and then either
 * hands that element's object ID to the RemoteInventoryHandler or reports completion straight
 * away. getModuleDefinition says which resources the module targets by combining two resource-list
 * criteria, built by the two private criteria helpers. Beyond the static logger and class name, no
 * state is kept between calls.
 */
package com.ibm.usmi.kernel.hms.inventory;

import com.ibm.sysmgmt.resource.collection.RelationshipFilter;
import com.ibm.sysmgmt.resource.collection.RelationshipFilterClause;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionStatus;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.distmgmt.rds.inventory.RemoteInventoryHandler;
import com.ibm.usmi.kernel.hms.HMSLogger;
import com.ibm.usmi.kernel.hms.HMSUtils;
import com.ibm.usmi.services.discovery.ExtendedDiscoveryModuleAttributes;
import com.ibm.usmi.services.discovery.ExtendedDiscoveryModuleDefinition;
import com.ibm.usmi.services.discovery.IExtendedDiscoveryModule;
import com.ibm.usmi.services.discovery.IExtendedDiscoveryStatusListener;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementService;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2011, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
@SuppressWarnings("nls")
public class HMSExtendedDiscoveryModule implements IExtendedDiscoveryModule
{
    /** The class name */
    private static final String CLASSNAME = HMSExtendedDiscoveryModule.class.getName();
  
    /** The logger. */
    private static final Logger logger = HMSLogger.getInstance();    
        
    /**
     * Returns the discovery ID on every path. The listener's discoveryComplete is called here only
     * when the target is not a reference mep or the sync was not started. When the sync is
     * started, the listener is passed to the handler and this method reports nothing more.
     */
    @Override
    public String discover(IManageableElement targetME, 
            ExtendedDiscoveryModuleAttributes attributes, IExtendedDiscoveryStatusListener listener) 
    {
        String methodName = "discover";
        
        if(logger.isLoggable(Level.FINER)) {
            logger.entering(CLASSNAME, "discover");
        }
        
        // The ID is the class name, a dot and the current time in milliseconds, for example
        // CLASSNAME + ".12345". Two calls in the same millisecond therefore get the same ID.
        String discoveryID = CLASSNAME + "." +  System.currentTimeMillis();
        
        if(logger.isLoggable(Level.FINEST)) {
            logger.logp(Level.FINEST, CLASSNAME, "discover", "target mep: "
                        + targetME.getGUID());
        } 
        
        // The numeric object ID is what the inventory handler works with, while the GUID above is
        // only logged.
        long mepOID = targetME.getObjectID();
        
        IManageableElementService meService = HMSUtils.getMEService();
        
        RemoteInventoryHandler inventoryHandler = RemoteInventoryHandler.getInstance();
        
        // Only reference meps are synced. Any other target gets a completion status with code 4 at
        // once.
        if(meService.isReferenceMep(targetME)) {
            // The handler takes a list of object IDs, so the single target ID is wrapped in a
            // one-element list.
            List<Long> oids = new ArrayList<Long>();
            oids.add(mepOID);
            boolean syncInvoked = inventoryHandler.syncInventoryForMeps(oids, discoveryID, listener);
            // When the handler returns false, it has not taken over the listener, so completion is
            // reported here with code 3 and a value of 100. This differs from the code used for
            // targets that are not reference meps.
            if(!syncInvoked) {
               
                listener.discoveryComplete(discoveryID, new ResourceCollectionStatus(3,
                                                                        100, new Date(System.currentTimeMillis())));
            }
            if(logger.isLoggable(Level.FINER)){
                logger.exiting(CLASSNAME, "discover", "syncInvoked: " + syncInvoked );
            }
        } else {
            listener.discoveryComplete(discoveryID, new ResourceCollectionStatus(4,
                                                                    100, new Date(System.currentTimeMillis())));
            
            if(logger.isLoggable(Level.FINER)){
                logger.exiting(CLASSNAME, "discover", "Not applicable for mep:" +mepOID );
            }
        }
        
        
        return discoveryID;
    }

    @Override
    public ExtendedDiscoveryModuleDefinition getModuleDefinition() 
    {
        String methodName = "getModuleDefinition";
        
        if(logger.isLoggable(Level.FINER)) {
            logger.entering(CLASSNAME, "getModuleDefinition");
        }
        
        String moduleIdentifier = "com.ibm.usmi.systems.discovery.extended.HMSExtendedDiscoveryModule";
        
        String moduleName = "HMSExtendedDiscoveryModule";
        
        // The definition declares that this module discovers only resources of type
        // ManagedElement.
        String[] discoverableResourceTypes = {"ManagedElement"};
        
        ResourceCollectionCriteria targetCriteria = new ResourceCollectionCriteria();
        
        // Both criteria sets are added to one ResourceCollectionCriteria in this order:
        // domain-server systems first, then reference-mep systems.
        targetCriteria.addResourceListCriteria(getCriteriaForDomainServer());
        
        targetCriteria.addResourceListCriteria(getCriteriaForReferenceMEP());
       
        ExtendedDiscoveryModuleDefinition moduleDefn =
            new ExtendedDiscoveryModuleDefinition(moduleIdentifier,
                    targetCriteria, discoverableResourceTypes, moduleName, ExtendedDiscoveryModuleDefinition.DISCOVERY_MODULE);
        
        
        
        if(logger.isLoggable(Level.FINER)) {
            logger.exiting(CLASSNAME, "getModuleDefinition");
        }
        
        return moduleDefn;
    }

    @Override
    public void cancel(String discoveryIdentifier) 
    {
        return ;
    }
    
    /**
     * Builds criteria that select System resources having an accessedVia relationship to a
     * RemoteServiceAccessPoint whose AccessType is REST and whose AccessClass equals the given
     * class name.
     */
    private ResourceListCriteria getCriteriaForDomainServer() 
    {  
        String methodName = "getCriteriaForDomainServer";
        
        if(logger.isLoggable(Level.FINER)) {
            logger.entering(CLASSNAME, "getCriteriaForDomainServer");
        }
        
        String queryString = "AccessType == 'REST' && AccessClass == " +
            "'com.ibm.usmi.kernel.distmgmt.rds.rdssap'";
        
        ResourceFilter rf = new ResourceFilter("System");
       
        // The UNION clause holds just one relationship filter, accessedVia.
        RelationshipFilterClause relFC = new RelationshipFilterClause(
                                RelationshipFilterClause.UNION);
        
        RelationshipFilter relF = new RelationshipFilter(
                                "accessedVia");
        
        // The query string is applied to the target end of the relationship, not to the System
        // itself. The second constructor argument is passed as null.
        relF.setTargetResourceFilter(new ResourceFilter(
                            "RemoteServiceAccessPoint",
                            null, queryString));
                
        relFC.addRelationshipFilter(relF);
        
        rf.addRelationshipFilterClause(relFC);
        
        ResourceListCriteria resLC = new ResourceListCriteria();
        
        resLC.addResourceFilter(rf);
        
        if(logger.isLoggable(Level.FINER)) {
            logger.exiting(CLASSNAME, "getCriteriaForDomainServer");
        }
        
        return resLC;
    }
    
    /**
     * Builds criteria that select System resources whose RemoteServer and RemoteOID properties are
     * both non-null. Unlike the domain-server criteria, it uses no relationship filter.
     */
    private ResourceListCriteria getCriteriaForReferenceMEP() 
    {  String methodName = "getCriteriaForReferenceMEP";
        
        if(logger.isLoggable(Level.FINER)) {
            logger.entering(CLASSNAME, "getCriteriaForReferenceMEP");
        }
        String queryString = "RemoteServer is-not-null && RemoteOID is-not-null";
        
        ResourceFilter rf = new ResourceFilter("System", 
                                null, queryString);
        
        ResourceListCriteria resLC = new ResourceListCriteria();
        resLC.addResourceFilter(rf);
       
        if(logger.isLoggable(Level.FINER)) {
            logger.exiting(CLASSNAME, "getCriteriaForReferenceMEP");
        }
        
        return resLC;
    }
    
    private boolean isOwnedBySDMC (IManageableElement targetME) 
    {
        IManageableElementService meService = HMSUtils.getMEService();
        
        IManageableElementService.HARDWARE_CONTROL_TYPE controlType = 
            meService.getHWControlType(targetME);
        
        if(controlType.equals(IManageableElementService.HARDWARE_CONTROL_TYPE.SDMC)) {
            return true;
        } 
        return false;
    }    
}
