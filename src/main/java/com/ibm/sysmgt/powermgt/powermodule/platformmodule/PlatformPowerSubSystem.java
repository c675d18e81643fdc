/*
 * Watches the resource cache for changes to remote service access points of the CIM proxy access
 * class. When an access point's AccessState value changes, it refreshes power tasks for the Server
 * reached through it. Constructing the class stores it as the static instance and builds a
 * CIMRSAPListener, whose constructor registers with the caching service. The listener's
 * resourcesChanged callback wraps the old and new arrays in a PowerResourcesChangedQE and runs it
 * on a shared pool. That job compares the states, finds the managed object and calls
 * updatePowerTasks, which fills the static provider fields on first use and queues a
 * CIMProvider.RunPowerChk.
 */
package com.ibm.sysmgt.powermgt.powermodule.platformmodule;

import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingListener;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.RelationshipInstance;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.NamedThreadFactory;
import com.ibm.sysmgt.powermgt.powerinterface.PowerConst;
import com.ibm.sysmgt.powermgt.powerinterface.PowerSubSystem;
import com.ibm.sysmgt.powermgt.powerservice.DefaultPowerSubSystem;
import com.ibm.sysmgt.powermgt.powerservice.PowerProviderPackedObject;
import com.ibm.usmi.kernel.manageableelement.USMSManageableElementService;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.syrerio.twg.engine.TWGManagedObject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n" 
      + "(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\n" 
      + "US Government Users Restricted Rights - Use, duplication or\n" 
      + "disclosure restricted by GSA ADP Schedule Contract with\n" 
      + "IBM Corp.\n\n\n")

public class PlatformPowerSubSystem extends DefaultPowerSubSystem
                                    implements PowerSubSystem, PowerConst {
   final static String                        COPYRIGHT                   = " Licensed Materials - Property of IBM, "
            + "(C) COPYRIGHT 2007 All Rights Reserved. US Government Users"
            + " restricted Rights - Use, Duplication or Disclosure restricted"
            + " by GSA ADP Schedule Contract with IBM Corp.";
   private static Logger                      logger                      = PowerModulePlugin.getLogger();
   
   /**
    * These six provider fields are public and static, so all instances share them; each stays null
    * until updatePowerTasks first runs and then keeps the provider it looked up.
    */
   public static PowerOn powerOn = null;
   public static PowerDown powerDown = null;
   public static Restart restart = null;
   public static PowerDownGracefully powerDownGracefully = null;
   public static Suspend suspend = null;
   public static Resume resume = null;
   
   private static final String                RESOURCE_TYPE_SERVER        = "Server";
   private static final String                RESOURCE_TYPE_RSAP          = "RemoteServiceAccessPoint";
   private static final String                RELATIONSHIP_TYPE_ACCESSEDVIA   = "AccessedVia";
   private static final String                CLASSNAME                   = "PlatformPowerSubSystem";
   private static final String                cimProxyAccessClass         = "com.ibm.sysmgt.power.accesspoint.cimproxy.cimproxysap";//$NON-NLS-N$
   private static final int DEFAULT_CORE_POOL_SIZE = 5;
   private static final int DEFAULT_MAX_POOL_SIZE = 5;
   private static final long DEFAULT_KEEP_ALIVE_TIME = 1000;//$NON-NLS-N$
   private static final String POOLNAME = "PlatformPowerSubSystem";
   /**
    * Core and maximum sizes are both five and the LinkedBlockingQueue has no bound, so at most
    * five threads run change jobs and further jobs wait in the queue instead of being rejected.
    * The keep-alive time only affects threads above the core size, and there are none here.
    */
   private static ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(
         DEFAULT_CORE_POOL_SIZE, DEFAULT_MAX_POOL_SIZE, DEFAULT_KEEP_ALIVE_TIME,
         TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>(),
         new NamedThreadFactory(POOLNAME));
   
   private static ThreadPoolExecutor getThreadPoolExecutor()
   {
      return threadPoolExecutor;
   }

   /**
    * Receives resource changes that match getRSAPChangedCriteria; only resourcesChanged does any
    * work, while the add and remove callbacks just log or do nothing.
    */
   private class CIMRSAPListener implements ResourceCachingListener {
      private ResourceCachingService rcs = null;

      /**
       * rcs must be set before registration, because registerCIMRSAPChgListener calls
       * rcs.registerListener. Building the object is enough to register it, so the constructor
       * that creates it does not keep the reference.
       */
      public CIMRSAPListener() {
         rcs = PowerModulePlugin.getResourceCachingService();
         registerCIMRSAPChgListener(this, RESOURCE_TYPE_SERVER);

      }

      public void relationshipsAdded(RelationshipInstance[] instances) {

      }

      public void relationshipsChanged(RelationshipInstance[] oldInstances, RelationshipInstance[] newInstances) {

      }

      public void relationshipsRemoved(RelationshipInstance[] instances) {

      }

      @Override
      public void resourcesAdded(com.ibm.sysmgmt.resource.collection.ResourceInstance[] instances) {
         logger.log(Level.FINEST, "CIMRSAPListener: resourcesAdded"); //$NON-NLS-1$
      }

      @Override
      public void resourcesChanged(com.ibm.sysmgmt.resource.collection.ResourceInstance[] oldInstances,
               com.ibm.sysmgmt.resource.collection.ResourceInstance[] newInstances) {
         logger.log(Level.FINEST, "CIMRSAPListener: resourcesChanged"); //$NON-NLS-1$
     
                        // The comparison runs later on a pool thread, not on the thread that
                        // delivered the callback, and the arrays are handed over as they are.
                        PowerResourcesChangedQE element = new PowerResourcesChangedQE(oldInstances, newInstances);
                        getThreadPoolExecutor().execute(element);
      }

      @Override
      public void resourcesRemoved(com.ibm.sysmgmt.resource.collection.ResourceInstance[] instances) {
         logger.log(Level.FINEST, "CIMRSAPListener: resourcesRemoved"); //$NON-NLS-1$
      }

      /**
       * A ResourceCachingException is logged and swallowed, so construction still succeeds but no
       * change events will arrive.
       */
      private void registerCIMRSAPChgListener(final ResourceCachingListener listener, final String resourceType) {
         logger.entering(CLASSNAME,"registerCIMRSAPChgListener");//$NON-NLS-1$						
         try {
			 if(logger.isLoggable(Level.FINEST))
				 logger.log(Level.FINEST, "registerCIMRSAPChgListener", "Attempting to register resource caching listener"); //$NON-NLS-1$ //$NON-NLS-2$
			 
			 rcs.registerListener(listener, getRSAPChangedCriteria(resourceType), 3);
			 
			 if (logger.isLoggable(Level.FINEST))
				 logger.logp(Level.FINEST, CLASSNAME,"registerCIMRSAPChgListener",
                     "Registered listener with Resource Caching Service"); //$NON-NLS-1$ //$NON-NLS-2$
		 } catch (ResourceCachingException e) {
			 if (logger.isLoggable(Level.SEVERE))
				 logger.log(Level.SEVERE, "Failed to register listener with Resource Caching Server"); //$NON-NLS-1$ //$NON-NLS-2$
			 
			 if (logger.isLoggable(Level.FINEST))
                 logger.throwing(CLASSNAME, "registerCIMRSAPChgListener", e); //$NON-NLS-1$
		 }
	     logger.exiting(CLASSNAME, "registerCIMRSAPChgListener"); //$NON-NLS-1$
      }

      /**
       * Builds one list criteria with a single filter: resources of type RemoteServiceAccessPoint
       * whose AccessClass equals cimProxyAccessClass, written as a quoted string inside the filter
       * expression.
       */
      private ResourceCollectionCriteria getRSAPChangedCriteria(final String srcResourceType) {
         final ResourceCollectionCriteria criteria = new ResourceCollectionCriteria();
         final ResourceListCriteria resourceListCriteria = new ResourceListCriteria();

         final ResourceFilter rsapFilter = new ResourceFilter(RESOURCE_TYPE_RSAP, null, "AccessClass="
                  + "'"+cimProxyAccessClass+"'");//$NON-NLS-N$//$NON-NLS-N$
         resourceListCriteria.addResourceFilter(rsapFilter);
         criteria.addResourceListCriteria(resourceListCriteria);

         return criteria;
      }
   }

   /**
    * Compares the old and new copies of each changed resource and triggers a power task refresh
    * for the matching Server when AccessState differs.
    */
   private class PowerResourcesChangedQE implements Runnable {
      private ResourceInstance[] oldResources;
      private ResourceInstance[] newResources;

      public PowerResourcesChangedQE(ResourceInstance[] oldResources, ResourceInstance[] newResources) {
         this.oldResources = oldResources;
         this.newResources = newResources;
      }

      @Override
      public void run() {
         logger.entering(CLASSNAME, "PowerResourcesChangedQE.run()"); //$NON-NLS-1$
         try {
            // Old and new entries are paired by index, so newResources must have at least as many
            // entries as oldResources. Any exception inside the loop stops the remaining entries
            // and is only logged.
            for (int i = 0; i < oldResources.length; i++) {
               if (oldResources[i].getResourceType().toString().equals(RESOURCE_TYPE_RSAP))
                  if (newResources[i].getResourceType().toString().equals(RESOURCE_TYPE_RSAP)) {

                     String oldAccessState = getAccessState(oldResources[i]);
                     String newAccessState = getAccessState(newResources[i]);

                     // Both states must be present; if either resource lacks an AccessState
                     // property, the entry is skipped. With old "X" and new "Y" the managed object
                     // is looked up and updatePowerTasks runs; with old "X" and new "X" the lookup
                     // still happens but nothing else does.
                     if ((oldAccessState != null) && (newAccessState != null)) {
                        TWGManagedObject mo = getMOfromRSAP(oldResources[i]);
                        if (!oldAccessState.toString().equals(newAccessState.toString()))
                           updatePowerTasks(mo);
                     }
                  }
            }
         } catch (Exception e) {
            logger.log(Level.SEVERE, "PowerMgmtService hit an unaccounted exception...aborting"); //$NON-NLS-1$
         }
      }

      /**
       * Follows the AccessedVia relationship from the access point to Server resources and
       * converts only the first one found. It returns null when there is none or when the cache
       * lookup throws.
       */
      private TWGManagedObject getMOfromRSAP(ResourceInstance ri) {
         TWGManagedObject mo = null;
         try {
            final ResourceInstance[] resources = PowerModulePlugin.getResourceCachingService().getRelatedResources(
                     ri.getResourceReference(), RELATIONSHIP_TYPE_ACCESSEDVIA, RESOURCE_TYPE_SERVER);
            if ((resources != null) && (resources.length > 0))
               mo = getManagedObject(resources[0]);
         } catch (ResourceCachingException e) {
            logger.log(Level.SEVERE, "ResourceCachingException; Cannot get Server from RSAP"); //$NON-NLS-1$
         }

         return mo;

      }

      /**
       * Returns the AccessState property value, or null when the resource has no such property.
       */
      private String getAccessState(ResourceInstance ri) {
         String accessState = null;
         final Property accessStateProp = ri.getProperty("AccessState"); //$NON-NLS-1$
         if (accessStateProp != null)
            accessState = accessStateProp.getValue();

         return accessState;
      }
   }

   /**
    * Holds the most recently constructed instance; getInstance returns null until the constructor
    * has run once.
    */
   private static PlatformPowerSubSystem instance                      = null;

   public PlatformPowerSubSystem() {
      instance = this;     
      new PlatformPowerSubSystem.CIMRSAPListener();
   }

   /**
    * Reads the resource's OID property, whose value must be a Long, and asks the manageable
    * element service for that single ID. The first element returned is cast to TWGManagedObject,
    * and a null or empty result gives null.
    */
   private TWGManagedObject getManagedObject(ResourceInstance ri) {
      TWGManagedObject mo = null;

      List<Long> ids = new ArrayList<Long>();
      Property oidProperty = ri.getProperty("OID");
      ids.add((Long) oidProperty.getValueObject());

      List<IManageableElement> meps = USMSManageableElementService.getInstance().getByID(ids);
      if (meps != null)
         if (meps.size() > 0)
            mo = (TWGManagedObject) meps.get(0);

      return mo;
   }


   @Override
   public void updatePowerTasks(TWGManagedObject mo) {
      logger.entering(this.getClass().getName(), "updatePowerTasks", new Object[] { mo });
      
      // Each provider is looked up through PowerProviderPackedObject by its provider name and the
      // class name of the local implementation. The lookup happens only while the field is still
      // null, so later calls reuse the stored providers.
      if(powerDown == null)
    	  powerDown   = (PowerDown)PowerProviderPackedObject.getPowerProvider("com.ibm.sysmgt.powermgt.powerservice.PowerOffNow",
                                                                             PowerDown.class.getName());
      if(restart == null)
    	  restart     = (Restart)PowerProviderPackedObject.getPowerProvider("com.ibm.sysmgt.powermgt.powerservice.RestartNow",
                                                                             Restart.class.getName());
      if(powerOn == null)
    	  powerOn = (PowerOn)PowerProviderPackedObject.getPowerProvider("com.ibm.sysmgt.powermgt.powerservice.PowerOn",
                                                                             PowerOn.class.getName());
      if(powerDownGracefully == null)
    	  powerDownGracefully = (PowerDownGracefully)PowerProviderPackedObject.getPowerProvider("com.ibm.sysmgt.powermgt.powerservice.ShutDownAndPowerOff",
                                                                             PowerDownGracefully.class.getName());
      if(suspend == null)
    	  suspend = (Suspend)PowerProviderPackedObject.getPowerProvider("com.ibm.sysmgt.powermgt.powerservice.Suspend",
                                                                             Suspend.class.getName());
      if(resume == null)
    	  resume = (Resume)PowerProviderPackedObject.getPowerProvider("com.ibm.sysmgt.powermgt.powerservice.Resume",
                                                                             Resume.class.getName());
      // The managed object is handed to CIMProvider's queue inside a RunPowerChk, so that work
      // runs there rather than in this call.
      CIMProvider.queue.enqueue(new CIMProvider.RunPowerChk(mo));
   }

   public static PlatformPowerSubSystem getInstance() {
      return instance;
   }
}
