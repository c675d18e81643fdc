/*
 * Decides for one target element whether a remote inventory sync is needed, and describes which
 * resources the module can target. discover starts a sync through the RemoteInventoryHandler
 * singleton only when the element is a reference MEP whose hardware control type is SDMC. In every
 * other case it reports completion to the listener at once. Either way it returns a discovery ID
 * built from the class name and the current millisecond time, and the same ID is handed to the
 * handler and to the listener. getModuleDefinition joins two resource list criteria into the
 * target criteria: systems reached through a REST remote service access point, and systems that
 * carry both RemoteServer and RemoteOID.
 */
package com.ibm.usmi.kernel.distmgmt.rds.inventory;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.RelationshipFilter;
import com.ibm.sysmgmt.resource.collection.RelationshipFilterClause;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionStatus;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.manageableelement.USMSManageableElementService;
import com.ibm.usmi.services.discovery.ExtendedDiscoveryModuleAttributes;
import com.ibm.usmi.services.discovery.ExtendedDiscoveryModuleDefinition;
import com.ibm.usmi.services.discovery.IExtendedDiscoveryModule;
import com.ibm.usmi.services.discovery.IExtendedDiscoveryStatusListener;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementService;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class HMSExtendedDiscoveryModule implements IExtendedDiscoveryModule {

   /**
    * Fully qualified class name, passed as the source class on every entering, exiting and logp
    * call.
    */
   private final static String CLASSNAME = HMSExtendedDiscoveryModule.class.getName();
   private final static String PACKAGE_NAME = HMSExtendedDiscoveryModule.class.getPackage().getName();
   /**
    * Logger.getLogger returns one shared logger per name, so every class that asks for this
    * package name writes to the same logger.
    */
   private final static Logger logger = Logger.getLogger(PACKAGE_NAME);

   @Override
public String discover(IManageableElement targetME,
      ExtendedDiscoveryModuleAttributes attributes,
      IExtendedDiscoveryStatusListener listener) {
      final String methodName = "discover";
      if(logger.isLoggable(Level.FINER)) {
         logger.entering(CLASSNAME, "discover");
      }
      
      // Class name, a dot, then epoch milliseconds. Two calls in the same millisecond therefore
      // produce equal IDs.
      String discoveryID = CLASSNAME + "." + System.currentTimeMillis();
      if(logger.isLoggable(Level.FINEST)) {
         logger.logp(Level.FINEST, CLASSNAME, "discover", "target mep: " + targetME.getGUID());
      }
      long mepOID  = targetME.getObjectID();
      IManageableElementService meService = getMEService();
      RemoteInventoryHandler inventoryHandler = RemoteInventoryHandler.getInstance();
      // && short-circuits, so the hardware control type is looked up only for elements that are
      // reference MEPs.
      if(meService.isReferenceMep(targetME) && isOwnedBySDMC(targetME)) {
         List<Long> oids = new ArrayList<Long>();
         oids.add(mepOID);
         // The handler gets a one-element list holding this element's object ID, plus the
         // discovery ID and listener so that it can report on this discovery itself.
         boolean syncInvoked = inventoryHandler.syncInventoryForMeps(oids, discoveryID, listener);
         // When the handler reports that no sync was started, this method completes the discovery
         // itself with status code 3 before returning.
         if(!syncInvoked) {
            listener.discoveryComplete(discoveryID, new ResourceCollectionStatus(3, 
               100, new Date()));
         }
         if(logger.isLoggable(Level.FINER)) {
            logger.exiting(CLASSNAME, "discover", "syncInvoked: " + syncInvoked);
         }
         // The same discovery ID is returned whether or not the sync was started.
         return discoveryID;
      } else {
         // Elements that fail either check are completed with status code 4 inside this call, so
         // the listener is notified before discover returns.
         listener.discoveryComplete(discoveryID, new ResourceCollectionStatus(4, 
            100, new Date()));
         if(logger.isLoggable(Level.FINER)) {
            logger.exiting(CLASSNAME, "discover", "Not applicable for mep:"+mepOID);
         }
         return discoveryID;
      }
   }

   @Override
   public ExtendedDiscoveryModuleDefinition getModuleDefinition() {
      final String methodName = "getModuleDefinition";
      if(logger.isLoggable(Level.FINER)) {
         logger.entering(CLASSNAME, "getModuleDefinition");
      }
      String moduleIdentifier = "com.ibm.usmi.systems.discovery.extended.HMSExtendedDiscoveryModule";
      String moduleName = "HMSExtendedDiscoveryModule";
      // Supported resource type is Managed Element
      String[] discoverableResourceTypes = new String[] {
         "ManagedElement"
      };
      
      // Targets are domain servers reached via REST and reference MEPs
      ResourceCollectionCriteria targetCriteria = new ResourceCollectionCriteria();
      // Two criteria lists are added: first the REST domain-server systems, then the systems with
      // remote references.
      targetCriteria.addResourceListCriteria(getCriteriaForDomainServer());
      targetCriteria.addResourceListCriteria(getCriteriaForReferenceMEP());
      // The definition bundles the identifier, the target criteria, the single "ManagedElement"
      // resource type, the display name and the DISCOVERY_MODULE kind.
      ExtendedDiscoveryModuleDefinition moduleDefn = new ExtendedDiscoveryModuleDefinition(
            moduleIdentifier, targetCriteria, discoverableResourceTypes, moduleName,
            ExtendedDiscoveryModuleDefinition.DISCOVERY_MODULE);
      if(logger.isLoggable(Level.FINER)) {
         logger.exiting(CLASSNAME, "getModuleDefinition");
      }
      return moduleDefn;
   }

   @Override
public void cancel(String discoveryIdentifier) {

   }
   
   /**
    * Selects System resources that have an accessedVia relationship to a RemoteServiceAccessPoint
    * whose AccessType is REST and whose AccessClass is the rdssap package name.
    */
   private ResourceListCriteria getCriteriaForDomainServer() {
      final String methodName = "getCriteriaForDomainServer";
      if(logger.isLoggable(Level.FINER)) {logger.entering(CLASSNAME, "getCriteriaForDomainServer");};
      String queryString = "AccessType == 'REST' && AccessClass == 'com.ibm.usmi.kernel.distmgmt.rds.rdssap'";
      
      ResourceFilter resourceFilter = new ResourceFilter("System");
      // The clause holds only the one accessedVia filter that is added below.
      RelationshipFilterClause relFC = new RelationshipFilterClause(RelationshipFilterClause.UNION);
      RelationshipFilter relationshipFilter = new RelationshipFilter("accessedVia");
      // The query applies to the related access point, not to the System itself; the second
      // constructor argument is passed as null.
      relationshipFilter.setTargetResourceFilter(new ResourceFilter("RemoteServiceAccessPoint", null, queryString));
      relFC.addRelationshipFilter(relationshipFilter);
      
      resourceFilter.addRelationshipFilterClause(relFC);
      
      ResourceListCriteria resLC = new ResourceListCriteria();
      resLC.addResourceFilter(resourceFilter);
      if(logger.isLoggable(Level.FINER)) {logger.exiting(CLASSNAME, "getCriteriaForDomainServer");};
      return resLC;
   }

   /**
    * Selects System resources in which both RemoteServer and RemoteOID are set, matched by a
    * property query on the System filter alone.
    */
   private ResourceListCriteria getCriteriaForReferenceMEP() {
      final String methodName = "getCriteriaForReferenceMEP";
      if(logger.isLoggable(Level.FINER)) {logger.entering(CLASSNAME, "getCriteriaForReferenceMEP");};
      String queryString = "RemoteServer is-not-null && RemoteOID is-not-null";
      ResourceFilter resourceFilter = new ResourceFilter("System",null,queryString);
      ResourceListCriteria resLC = new ResourceListCriteria();
      resLC.addResourceFilter(resourceFilter);
      if(logger.isLoggable(Level.FINER)) {logger.exiting(CLASSNAME, "getCriteriaForReferenceMEP");};
      return resLC;
   }
   
   /**
    * True only when the element service reports control type SDMC. The call on the returned value
    * assumes getHWControlType returns non-null.
    */
   private boolean isOwnedBySDMC(IManageableElement targetME) {
      IManageableElementService meService = getMEService();
      IManageableElementService.HARDWARE_CONTROL_TYPE controlType = meService.getHWControlType(targetME);
      if(controlType.equals(IManageableElementService.HARDWARE_CONTROL_TYPE.SDMC)) {
         return true;
      }
      return false;
   }
   
   private boolean isSDMCType(IManageableElement targetME) {
      Property property = targetME.getProperty("OSTypeString", Locale.ENGLISH);
      if (property != null) {
         String osTypeString = property.getDisplayValue();
         if(osTypeString.equalsIgnoreCase("SDMC")) {
            return true;
         }
      }
      return false;
   }

   /**
    * Fetches the element service singleton on each call instead of keeping it in a field.
    */
   private IManageableElementService getMEService() {
      return USMSManageableElementService.getInstance();
   }

}
