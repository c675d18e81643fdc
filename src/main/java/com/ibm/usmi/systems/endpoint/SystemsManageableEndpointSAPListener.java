/*
 * Tracks "accessedVia" relationships from OperatingSystem resources built by
 * SystemsManageableEndpointFactory to RemoteServiceAccessPoint resources, and passes added or
 * removed access points to the matching SystemsManageableEndpoint. Added batches are queued as
 * ordered processing elements and then handled one MEP at a time. For each MEP, a new CAS access
 * point may first morph it into a TWGNativeManagedObject. The MEP is then told about the
 * relationships, and access may be requested automatically with stored password credentials. A
 * ServiceTracker opened by the singleton's constructor keeps the static client service field
 * current. IPC requests are deferred to a shared thread pool, which waits for the morphed object
 * to appear.
 */
package com.ibm.usmi.systems.endpoint;

import com.ibm.director.core.kernel.activator.CoreKernelBundleActivator;
import com.ibm.sysmgmt.resource.caching.BaseResourceCachingService;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingListener;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.RelationshipFilter;
import com.ibm.sysmgmt.resource.collection.RelationshipInstance;
import com.ibm.sysmgmt.resource.collection.RelationshipListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionStatus;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.IOrderedProcessingElement;
import com.ibm.sysmgmt.utils.ManagedThreadPoolExecutor;
import com.ibm.sysmgmt.utils.OrderedProcessingThread;
import com.ibm.usmi.client.cas.ICasClient;
import com.ibm.usmi.client.services.IUsmiClientService;
import com.ibm.usmi.server.security.cts.impl.credential.password.PasswordCredential;
import com.ibm.usmi.server.security.cts.services.ICredential;
import com.ibm.usmi.server.security.cts.services.IIdentity;
import com.ibm.usmi.services.IActionListener;
import com.ibm.usmi.services.accesspoint.IServiceAccessPoint;
import com.ibm.usmi.services.discovery.IExtendedDiscoveryStatusListener;
import com.ibm.usmi.services.manageablecomponent.IManageableComponentFactory;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;
import com.syrerio.twg.engine.TWGNativeManagedObject;
import com.syrerio.twg.engine.TWGNativeManagedObjectMorph;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;
import org.osgi.util.tracker.ServiceTracker;
import org.osgi.util.tracker.ServiceTrackerCustomizer;

/**
 * The listener for listening on relationship changes in accordance to an endpoints manageable endpoint service access points.
 * This will inform the manageable endpoint whenever an additional service access point is added, or when an existing access point is removed.
 *
 */
@Copyright(
    "\n\n" +
    "Licensed Materials - Property of Example Vendor\n\n" +
    "(C) Copyright Example Vendor 2008, 2012 All Rights Reserved.\n\n" +
    "US Government Users Restricted Rights - Use, duplication or\n" +
    "disclosure restricted by GSA ADP Schedule Contract with\n" +
    "Example Vendor.\n\n\n")
public class SystemsManageableEndpointSAPListener extends SystemsManageableEndpointRelationshipListener implements ResourceCachingListener, ServiceTrackerCustomizer {

    /**
     * Shared by the outer class and every inner class, including the tasks that run on the thread
     * pool.
     */
    static Logger logger = Logger.getLogger("com.ibm.usmi.systems.endpoint");
    /**
     * Written only by the ServiceTracker callbacks addingService and removedService, and null
     * until a client service has been delivered. getRelatedSAPPasswordCredentials reads it on
     * every call, so a lookup returns null while no client service is tracked.
     */
    private static IUsmiClientService clientService = null; 
    /**
     * Filled lazily by getCasClientService under the class lock, and kept once a non-null service
     * has been found.
     */
    private static ICasClient casClientService = null;
    /**
     * Created and opened by the private constructor, so it exists only after getInstance has run
     * once.
     */
    private static ServiceTracker clientServiceTracker = null;
    /**
     * The single instance returned by getInstance, created on the first call.
     */
    private static SystemsManageableEndpointSAPListener self = null;
    /**
     * Credential-type filter passed to getCredentials. It holds only the value 1, the same value
     * that getRelatedSAPPasswordCredentials checks for both the identity type and the credential
     * type.
     */
    private static List<Integer> PASSWORD_CREDENTIAL_TYPE = new ArrayList<Integer>();    
    static {
        PASSWORD_CREDENTIAL_TYPE.add(1);
        
    }
    
    private static final String CLASSNAME = SystemsManageableEndpointSAPListener.class.getName();
    
    /**
     * Thread count for the IPC auto-request-access pool when the system property is absent or
     * cannot be parsed.
     */
    private static final int DEFAULT_POOL_SIZE = 5;
    /**
     * Name of the system property that can override the default pool size at class-load time.
     */
    private static final String IPC_AUTO_RA_THREAD_PROPERTY_NAME = "ipcAutoRequestAccessThreadPoolSize";
    /**
     * Keep-alive given to the pool in milliseconds, so 1000 means one second.
     */
    private static final long DEFAULT_KEEP_ALIVE_TIME = 1000;
    /**
     * Assigned exactly once in the static block below and shared by every
     * IPCAutoRequestAccessTask.
     */
    private static final ManagedThreadPoolExecutor ipcAutoRequestAccessThreadPoolExecutor;
    
    static {
        
        // Resolves the pool size. For example, a property value of "8" gives 8 threads, while
        // "eight" logs two warnings and keeps 5. With the property unset, the size stays 5.
        int ipcAutoRAThreads = DEFAULT_POOL_SIZE;
        String ipcAutoRAThreadStr = System.getProperty(IPC_AUTO_RA_THREAD_PROPERTY_NAME);
        if (null != ipcAutoRAThreadStr) {
            try {
                ipcAutoRAThreads = Integer.valueOf(ipcAutoRAThreadStr);
            }
            catch(NumberFormatException ex) {
                logger.log(Level.WARNING, "Exception while trying to set IPC auto-RA thread pool size as {0}", ipcAutoRAThreadStr);
                logger.log(Level.WARNING, "Exception: ", ex);
            }            
        }
        
        // Logs the raw property string, which is null when the property is unset, rather than the
        // thread count actually used.
        if (logger.isLoggable(Level.FINE)) {
            logger.log(Level.FINE, "IPCAutoRA_POOL Thread Max Pool size is {0}" , ipcAutoRAThreadStr);
        }   
        
        // Built at class-load time, so changing the property later has no effect on the pool size.
        ipcAutoRequestAccessThreadPoolExecutor = new ManagedThreadPoolExecutor(ipcAutoRAThreads, DEFAULT_KEEP_ALIVE_TIME, TimeUnit.MILLISECONDS);        
    }

    /**
     * Factory method for this singleton
     * @return SystemsManageableEndpointSAPListener
     */
    public static SystemsManageableEndpointSAPListener getInstance() {
        // Locking on the class object makes concurrent first calls build only one instance. This
        // matters because each construction opens a new ServiceTracker and overwrites the static
        // tracker field.
        synchronized (SystemsManageableEndpointSAPListener.class) {
            if (self == null) {
                // The name is passed to the superclass and appears in the log messages written by
                // register.
                self = new SystemsManageableEndpointSAPListener("OS accessedVia RSAP");
            }
        }
        return self;
    }
    
    /**
     * Returns whatever the tracker last stored, which is null before the service arrives or after
     * it is removed.
     */
    public static IUsmiClientService getClientService() {
        return clientService;
    }
        
    private static ICasClient getCasClientService() {
        // The lookup runs under the class lock. While no ICasClient is registered, every call
        // repeats the lookup and returns null. After the first hit, the cached reference is
        // returned without a new lookup.
        synchronized (SystemsManageableEndpointSAPListener.class) {
            if (casClientService == null) {
                final BundleContext bundleContext = CoreKernelBundleActivator.getBundleContext();
                ServiceReference serviceRef = bundleContext.getServiceReference(ICasClient.class.getName());
                if (serviceRef != null) {
                    casClientService = (ICasClient) bundleContext.getService(serviceRef);
                }
            }
        }
        return casClientService;
    }
    
    private static boolean hasCASSupport() {
        // CAS support counts as present only when the registry listener knows an access point of
        // the CAS SAP type.
        final IServiceAccessPoint sap = SystemsManageableEndpointRegistryListener.getInstance().getAccessPointForType("com.ibm.usmi.systems.accesspoint.cas.cassap");
        return sap != null;
    }
    
    private SystemsManageableEndpointSAPListener(String listenerName){
        super(listenerName);
        if (logger.isLoggable(Level.FINE)) {
            logger.log(Level.FINE, "SystemsManageableEndpointSAPListener created");
        }
        // OSGi's ServiceTracker.open calls addingService for services that are already registered,
        // so clientService may be set before this constructor returns.
        BundleContext bundleContext = CoreKernelBundleActivator.getBundleContext();
        clientServiceTracker = new ServiceTracker(bundleContext, IUsmiClientService.class.getName(), this);
        clientServiceTracker.open();
    }
    
    /**
     * Asynchronous method for notifying the listener that relationships have been added for one or more Systems Manageable Endpoint resources with Remote Service Access Points
     * @param relationships array containing the relationships that are added
     */     
    @Override
    public void relationshipsAdded(RelationshipInstance[] relationships) {

        if (logger.isLoggable(Level.FINEST)) {
            logger.log(Level.FINEST, "SystemsManageableEndpointSAPListener.relationshipsAdded");
        }
        
        // The batch is handed to the ordered processing queue keyed "SystemsMEPNotification"
        // instead of being processed on the caller's thread. The real work happens later in the
        // element's processElement.
        OrderedProcessingThread.submitElement("SystemsMEPNotification",
                new SystemsManageableEndpointSAPListenerNotification(relationships));
    }
    
    /**
     * Queue element that holds one notified batch of relationships until the ordered processing
     * thread runs it.
     */
    private class SystemsManageableEndpointSAPListenerNotification implements IOrderedProcessingElement {
        private RelationshipInstance[] relationships;
        
        public SystemsManageableEndpointSAPListenerNotification(RelationshipInstance[] relationships) {
            this.relationships = relationships;
        }
        
        public void processElement() {
            // Splits the batch by owning MEP with the inherited grouping helper. Each group then
            // goes to the two-argument relationshipsAdded, so morphing and access requests happen
            // once per MEP and not once per relationship.
            Map<SystemsManageableEndpoint, Collection<RelationshipInstance>> mepRelMap = groupRelationshipsByMEP(relationships);
            for (SystemsManageableEndpoint mep : mepRelMap.keySet()) {
                relationshipsAdded(mep, mepRelMap.get(mep));
            }
        }
    }
    
    /**
     * Scans the SAPs in array order and returns the first {userid, password} pair found, or null.
     * A SAP counts only if AccessInfo, AccessType and AccessState are all present with non-null
     * values and the state equals "Unlocked", ignoring case. Locked SAPs are skipped and logged.
     */
    private String[] getRelatedSAPPasswordCredentials(ResourceInstance[] saps){
         for(int j = 0; j < saps.length; j++) { 
             
            ResourceInstance sap = saps[j];
                        
            Property accessInfoProperty = sap.getProperty("AccessInfo");
            Property accessTypeProperty = sap.getProperty("AccessType");
            Property accessStateProperty = sap.getProperty("AccessState");
                                    
            if ((accessInfoProperty != null) && (accessTypeProperty != null) && (accessStateProperty != null)) {
                                
                String accessInfo = (String) accessInfoProperty.getValueObject();
                String accessType = (String) accessTypeProperty.getValueObject();
                String accessState = (String) accessStateProperty.getValueObject();
                if (accessInfo != null && accessType != null && accessState != null) {
                    if (!"Unlocked".equalsIgnoreCase(accessState)) {
                        if (logger.isLoggable(Level.FINEST)) {
                            logger.log(Level.FINEST, "SystemsManageableEndpointSAPListener.getRelatedSAPPasswordCredentials.SAP is locked, ignore: {0}", accessInfo);
                        }
                    } else {
                    
                        if (logger.isLoggable(Level.FINEST)) {
                           logger.log(Level.FINEST, "SystemsManageableEndpointSAPListener.getRelatedSAPPasswordCredentials.Looking up credentials for: {0}", accessInfo);
                        }
                    
                        // A missing client service ends the whole scan with null, even if later
                        // SAPs in the array could have matched.
                        if(clientService == null) {
                           if(logger.isLoggable(Level.FINEST)) {
                               logger.log(Level.FINEST, "SystemsManageableEndpointSAPListener.Client service is null");        
                            }    
                            return null;  
                        }

                        // Asks the client service for identities stored under this SAP's access
                        // info and type, limited to the password credential type list.
                        List<IIdentity> identities = clientService.getCredentials(accessInfo, accessType, PASSWORD_CREDENTIAL_TYPE);
                        if (identities != null && identities.size() > 0) {
                            Iterator itt = identities.iterator();                            
                            while(itt.hasNext()) {                            
                            
                               String userid = null;
                               String password = null;

                               IIdentity identity = (IIdentity) itt.next();        
                               // Only type-1 identities can supply a pair. Any other type leaves
                               // userid and password null, and the loop moves on to the next
                               // identity.
                               if(identity.getType() == 1) {
                                 String tmp = identity.getUserPrincipal();
                               
                                 // The generic "any_authenticated_user" principal is not accepted
                                 // as a userid. For example, an identity with that principal and a
                                 // password gives userid null, so no pair is returned for it and
                                 // the next identity is tried.
                                 if (!tmp.equalsIgnoreCase("any_authenticated_user")) {
                                  userid = tmp;
                                 }
                                 ICredential credential = identity.getCredential();                                                                          
                            
                                 // A password is read only from a type-1 credential, which is cast
                                 // to PasswordCredential.
                                 if (credential.getCredentialType() == 1) {
                                   PasswordCredential passwordCredential = (PasswordCredential) credential;
                                   password = String.valueOf(passwordCredential.getPassword());              
                                 }                                             
                               }
                               // Both values must be set. The first identity that supplies both
                               // ends the scan across all SAPs.
                               if ((userid != null) && (password != null)) {
                                     return new String[]{userid, password};
                               }                                                    
                            }
                        } 
                    }
                } 
            }
         }     
         // Reached when no SAP yields a pair, including when the array is empty.
         return null;       
    }
    
    private void removeDuplicateCIMSAPs(ResourceInstance[] saps, ResourceInstance sapResource, int newSAPPort) {    
    
       if(logger.isLoggable(Level.FINEST)) {
            logger.log(Level.FINEST,"Checking for duplicate CIM SAPs");
       }
       boolean hasIPC = false;
       boolean hasCAS = false;
       for (int m = 0; m < saps.length; m++) {
           
           ResourceInstance relatedSAP = saps[m];
           Property property = relatedSAP.getProperty("AccessType");
           String otherSAPAccessType = (String) property.getValueObject();
             
           if ("CIM".equalsIgnoreCase(otherSAPAccessType)) {
               
               if(logger.isLoggable(Level.FINEST)) {
                  logger.log(Level.FINEST,"Additional CIM SAP found");
               }
               
               property = relatedSAP.getProperty("Port");
              
               if (property != null) {
                  
                  Integer otherSAPPort = (Integer) property.getValueObject();
                      
                  boolean newSAPDummy = newSAPPort == 0;
                  boolean otherSAPDummy = otherSAPPort.intValue() == 0;
                  
                  try {
                      
                      if (newSAPDummy) {
                          if(logger.isLoggable(Level.FINEST)) {
                              logger.log(Level.FINEST,"Deleting dummy CIM SAP for IPC - new");
                          }
                          BaseResourceCachingService.getInstance().removeResource(sapResource.getResourceReference());
                          return;
                      }
                      
                      if (otherSAPDummy) {
                           if(logger.isLoggable(Level.FINEST)) {
                              logger.log(Level.FINEST,"Deleting dummy CIM SAP for IPC - other");
                          }
                         BaseResourceCachingService.getInstance().removeResource(relatedSAP.getResourceReference());
                         return;
                      }                     
                  }
                  catch(ResourceCachingException e1) {
                      logger.log(Level.WARNING,"Failed to delete dummy CIM SAP");
                  }                      
              }
           }
       }
    }

    /**
     * ServiceTracker callback. The service is obtained from the core kernel bundle context, and
     * only an IUsmiClientService is stored and returned. Returning null tells the tracker not to
     * track that reference.
     */
    public Object addingService(ServiceReference servRef) {
        Object service = CoreKernelBundleActivator.getBundleContext().getService(servRef);
        if (service instanceof IUsmiClientService) {
            if (logger.isLoggable(Level.FINE)) {
                logger.log(Level.FINE, "Adding service: " + IUsmiClientService.class.getName());
            }
            clientService = (IUsmiClientService) service;
            return clientService;
        }
        return null;
    }

    public void modifiedService(ServiceReference servRef, Object service) {
    }

    /**
     * ServiceTracker callback. It clears the static client service so later credential lookups
     * return null, then releases the reference obtained in addingService.
     */
    public void removedService(ServiceReference servRef, Object service) {
        if (service instanceof IUsmiClientService) {
            if (logger.isLoggable(Level.FINE)) {
                logger.log(Level.FINE, "Removing service: " + IUsmiClientService.class.getName());
            }
            clientService = null;
        }
        CoreKernelBundleActivator.getBundleContext().ungetService(servRef);
    }

    /**
     * Pool task for IPC access points. It waits for the MEP's GUID to resolve to a
     * TWGNativeManagedObject, polling up to 10 times one second apart. It then waits a further ten
     * seconds before requesting access with the given credentials. If the morphed object never
     * appears, no request is made.
     */
    private class IPCAutoRequestAccessTask implements Runnable {
      private SystemsManageableEndpoint mep;
      private String userid;
      private String password;
      private String reqID;
      private SystemsManageableEndpointRequestAccessListener listener;

      public IPCAutoRequestAccessTask(SystemsManageableEndpoint mep, String userid,
                                      String password, String reqID, SystemsManageableEndpointRequestAccessListener listener) {
            this.mep = mep;
            this.userid = userid;
            this.password = password;
            this.reqID = reqID;
            this.listener = listener;
            
      }

      @Override
      public void run() {
          // The GUID is captured first because the mep field is reassigned by each lookup inside
          // the loop.
          String id = mep.getGUID();
          boolean foundTWGNMO = false;
          for (int i = 0; i < 10; i++) {
              // The lookup is repeated on every pass, so a different object registered under the
              // same GUID, such as the result of a morph, is picked up.
              mep = SystemsManageableEndpoint.getSystemsMEPbyGUID(id);
              if (!(mep instanceof TWGNativeManagedObject)) {
                  try {
                      // An interrupt is logged, and polling continues with the next pass.
                      Thread.sleep(1000);
                  } catch (InterruptedException e) {
                      logger.log(Level.WARNING, "Interrupt Exception", e);
                  }
              } else {
                  if (logger.isLoggable(Level.FINEST)) {
                      logger.log(Level.FINEST, "Found TWGNMO {0} with IPC SAP", id);
                  }
                  foundTWGNMO = true;
                  break;
              }
          }
          
          // After 10 unsuccessful passes, about ten seconds in all, the task logs a warning and
          // returns without requesting access.
          if (!foundTWGNMO) {
              logger.log(Level.WARNING, "Could not found TWGNMO {0} with IPC SAP, the MEP would not be auto-locked after promotion", id);
              return;
          }

          try {
              // This fixed delay applies even when the morphed object was found on the first pass.
              Thread.sleep(10000);
          } catch (InterruptedException e) {
              logger.log(Level.WARNING, "Interrupt Exception", e);
          }
          // Uses the refreshed object found by the loop, not the MEP that was handed to the
          // constructor.
          this.mep.requestAccess(this.userid, this.password, this.reqID, this.listener);
          if (logger.isLoggable(Level.FINEST)) {
              logger.log(Level.FINEST, "Submitted auto-requestaccess for TWGNMO {0} with IPC SAP", id);
          }
      }
  }

    /**
     * Callback given to requestAccess by the auto-request paths. It only logs the notified request
     * id, returns an empty result message, and always reports the fixed result 2.
     */
    private class SystemsManageableEndpointRequestAccessListener implements IActionListener {
        public SystemsManageableEndpointRequestAccessListener() {
        }

        @Override
        public void actionResultNotification(Object reqID, int result) {
            if (logger.isLoggable(Level.FINEST)) {
                logger.log(Level.FINEST,  "SystemsManageableEndpointSAPListener: MEP was automatically requested access to after a promotion: " + reqID);
            }
        }

        @Override
        public String getResultMessage(Locale locale) {
            return "";
        }

        public int getResult() {
            return 2;
        }
    }


    /**
     * Discovery status listener that ignores progress updates, only logs completion, and always
     * reports the fixed result 9.
     */
    public class SystemsManageableEndpointQueryListener implements IExtendedDiscoveryStatusListener {
        public SystemsManageableEndpointQueryListener() {
        }

        @Override
        public void discoveryProgressUpdate(String discoveryIdentifier, ResourceCollectionStatus status) {
        }

        @Override
        public void discoveryComplete(String discoveryIdentifier, ResourceCollectionStatus status) {
            if (logger.isLoggable(Level.FINEST)) {
                logger.log(Level.FINEST,  "SystemsManageableEndpointSAPListener: MEP was automatically queried after request access: " + discoveryIdentifier);
            }
        }

        public int getResult() {
            return 9;
        }
    }

    private String getMEPAccessState(IManageableEndpoint mep) {

        Property property = mep.getProperty("AccessState", null);
        String accessState = "Locked";
        if (property != null && property.getValueObject() != null) {
            accessState = (String) property.getValueObject();
            if (logger.isLoggable(Level.FINEST)) {
                logger.log(Level.FINEST, "AccessState of MEP " + accessState);
            }
        }
        return accessState;
    }

    @Override
    public int getNotificationType() {
        return 4;
    }

    /**
     * Limits notifications to "accessedVia" relationships whose source is an OperatingSystem
     * created by SystemsManageableEndpointFactory and whose target is a RemoteServiceAccessPoint.
     */
    @Override
    public RelationshipListCriteria getRelationshipFilter() {
        // Builds the source condition OperatingSystem.MCType =
        // 'com.ibm.usmi.systems.endpoint.SystemsManageableEndpointFactory'.
        StringBuffer buffer = new StringBuffer();
        buffer.append("OperatingSystem");
        buffer.append(".");
        buffer.append("MCType");
        buffer.append(" = ");
        buffer.append("'");
        buffer.append("com.ibm.usmi.systems.endpoint.SystemsManageableEndpointFactory");
        buffer.append("'");

        RelationshipFilter relFilter = new
            RelationshipFilter("accessedVia");
        relFilter.setSourceResourceFilter(
        new ResourceFilter("OperatingSystem", null,
                           buffer.toString()));
        relFilter.setTargetResourceFilter(
        new ResourceFilter("RemoteServiceAccessPoint"));
        RelationshipListCriteria relLC = new RelationshipListCriteria();
        relLC.addRelationshipFilter(relFilter);

        return relLC;
    }
    
    /**
     * Order matters here. attemptMorph may return a replacement object, so both the relationship
     * update and the access requests must use its return value. attemptMorph also fills
     * newSapResources, which attemptAutoRequestAccess then reads.
     */
    @Override
    public void relationshipsAdded(SystemsManageableEndpoint mep, Collection<RelationshipInstance> rels) {
       Collection<ResourceInstance> newSapResources = new HashSet<ResourceInstance>();
       mep = attemptMorph(mep, rels, newSapResources);
       mep.addedOSaccessedViaRSAP(rels);
       attemptAutoRequestAccess(mep, newSapResources);
    }
            
    /**
     * For each relationship, loads the target SAP from the cache and skips it if it is missing or
     * lacks AccessInfo, AccessType or Port. Each SAP whose three values are non-null is recorded.
     * A CAS SAP either morphs a non-TWGNMO MEP built by SystemsManageableEndpointFactory under a
     * per-resource lock, or, if the MEP is already a TWGNMO, upgrades its first IPC SAP. The
     * possibly replaced MEP is returned.
     */
    private SystemsManageableEndpoint attemptMorph(SystemsManageableEndpoint mep, Collection<RelationshipInstance> rels, Collection<ResourceInstance> newSapResources) {
        final String METHODNAME = "attemptMorph";
        logger.entering(CLASSNAME, METHODNAME);
        
        for (RelationshipInstance rel : rels) {                   
                    
            ResourceReference sapReference = rel.getTargetReference();
                    
            String newSAPAccessType = null;
            String newSAPAccessInfo = null;
            // This placeholder is always overwritten or skipped before use, because the loop
            // continues whenever the Port property is missing.
            Integer newSAPPort = -1;
                               
            ResourceInstance sapResource = null;
            try {
                // A caching exception prints a stack trace and ends handling of this relationship
                // only. The loop carries on with the next one.
                sapResource = BaseResourceCachingService.getInstance().getResource(sapReference);
                if (sapResource == null) {
                    logger.logp(Level.WARNING, CLASSNAME, METHODNAME,
                                        "resource instance not found: {0}",
                                        new Object[] {sapReference});
                    continue;
                }
                Property accessInfoProperty = sapResource.getProperty("AccessInfo");
                Property accessTypeProperty = sapResource.getProperty("AccessType");
                Property portProperty = sapResource.getProperty("Port");                            
                                
                if ((accessInfoProperty != null) &&
                    (accessTypeProperty != null) &&
                    (portProperty != null)) {
                                    
                    newSAPAccessInfo = (String) accessInfoProperty.getValueObject();
                    newSAPAccessType = (String) accessTypeProperty.getValueObject();
                    newSAPPort = (Integer) portProperty.getValueObject();                 
                                    
                }
                else {
                    logger.logp(Level.WARNING, CLASSNAME, METHODNAME,
                                        "access info/type/port not specified: {0}",
                                        new Object[] {sapResource});
                    continue;
                }
                        
                // The three properties can exist while holding null values. Such SAPs are logged
                // and not recorded, so attemptAutoRequestAccess never sees them.
                if (newSAPAccessInfo != null && newSAPAccessType != null && newSAPPort != null) {
                    logger.logp(Level.FINEST, CLASSNAME, METHODNAME,
                                        "Found SAP: {0}", newSAPAccessInfo);
                    // The SAP is recorded before the CAS branch runs, so it still reaches
                    // auto-request-access even if the branch below skips with continue.
                    newSapResources.add(sapResource);
                    
                    // The comparison is exact and case-sensitive, so a type of "cas" never starts
                    // a morph or an upgrade.
                    if ("CAS".equals(newSAPAccessType)) {
                        logger.logp(Level.FINEST, CLASSNAME, METHODNAME,
                                    "Initiating rich agent morph from TierMO to TWGNMO morph");
                        IManageableComponentFactory factory = mep.getFactory();
                        logger.logp(Level.FINEST, CLASSNAME, METHODNAME,
                                "Factory " + factory);
                                        
                        if (!(mep instanceof TWGNativeManagedObject) && factory != null && factory instanceof SystemsManageableEndpointFactory) {
                                ResourceInstance osInstance = mep.getResourceInstance();
                            if (osInstance == null) {
                                 logger.logp(Level.WARNING, CLASSNAME, METHODNAME,
                                    "OS resource is null");
                                 continue;
                            }
                            String id = osInstance.getResourceId();
                            Property oidProperty = osInstance.getProperty("OID");
                            // The OID is used only in the log messages around the morph.
                            Long oid = oidProperty == null ? null : (Long) oidProperty.getValueObject();
                            // The morph singleton hands out a lock per OS resource id. Holding it
                            // during the morph makes concurrent morphs of the same resource run
                            // one after another.
                            ReentrantLock lock = TWGNativeManagedObjectMorph.getInstance()
                            .getMEPLock(id);
                                            
                            //Synchronize on an instance of ReentrantLock
                            logger.logp(Level.FINEST, CLASSNAME, METHODNAME,
                                        "Before lock acquired: {0}", id);
                            lock.lock(); // block until the lock is acquired
                            logger.logp(Level.FINEST, CLASSNAME, METHODNAME,
                                        "After lock acquired: {0}", id);
                            try {
                                logger.logp(Level.FINEST, CLASSNAME, METHODNAME,
                                                    "Rich agent morph from TierMO to TWGNMO start: {0}", oid);
                                // The reassignment carries through the rest of the loop. For
                                // example, in a batch with two CAS SAPs, the first one morphs the
                                // MEP. The second then finds a TWGNativeManagedObject and takes
                                // the IPC-upgrade branch instead.
                                mep = TWGNativeManagedObjectMorph.getInstance().morph(mep);
                                logger.logp(Level.FINEST, CLASSNAME, METHODNAME,
                                                    "Rich agent morph from TierMO to TWGNMO finish: {0}", oid);
                 
                            } finally {
                                // Runs in the finally block, so the lock is released and handed
                                // back to the morph singleton even if the morph throws. Unlocking
                                // comes before the lock is returned.
                                lock.unlock();
                                TWGNativeManagedObjectMorph.getInstance().returnMEPLock(id);
                                logger.logp(Level.FINEST,  CLASSNAME, METHODNAME,
                                    "After lock unlocked: {0}", id);
                            }                            
                        } else if (mep instanceof TWGNativeManagedObject) {
                            logger.logp(Level.FINEST, CLASSNAME, METHODNAME,
                                                    "The MEP is a TWGNMO already, do not need to morph it, checking for IPC -> CAS upgrade");
                            //check for already existing IPC SAP which needs to be upgraded to CAS SAP
                            ResourceInstance ipcSAP = null;
                            // Searches the MEP's current SAPs for the first one whose AccessType
                            // is exactly "IPC". Only that SAP is passed to ipcToCASUpgrade.
                            List<ResourceInstance> relatedSAPs = mep.getServiceAccessPoints();
                            if (relatedSAPs != null){
                                Iterator itt = relatedSAPs.iterator();                                
                                while(itt.hasNext()) {                                       
                                    ResourceInstance relatedSAP = (ResourceInstance) itt.next();
                                    Property relatedSAPProperty = relatedSAP
                                    .getProperty("AccessType");                                          
                                    if (relatedSAPProperty != null) {
                                        String relatedSAPAccessType =  (String) relatedSAPProperty.getValueObject(); 
                                        if ("IPC".equals(relatedSAPAccessType)) {
                                            ipcSAP = relatedSAP;   
                                            break;
                                        }       
                                    }                                
                                }
                            }
                            logger.logp(Level.FINEST, CLASSNAME, METHODNAME, "IPC to CAS upgrade? " + (ipcSAP == null? "false": "true"));
                            if (ipcSAP != null) {
                                ((TWGNativeManagedObject) mep).ipcToCASUpgrade(ipcSAP);                                    
                            }                        
                        }
                    }                                
                } else {
                    logger.logp(Level.WARNING, CLASSNAME, METHODNAME,
                                        "access info/type/port not specified: {0}",
                                        new Object[] {sapResource});
                }
            } catch (ResourceCachingException e1) {
                    e1.printStackTrace();
            }
        }
        logger.exiting(CLASSNAME, METHODNAME);
        return mep;
    }
    
    /**
     * For each newly recorded SAP, may request access automatically. CAS SAPs go first to the
     * agent-manager path when CAS support is present. After that, only CAS, IPC and CIM SAPs that
     * do not replace an existing SAP continue. These use the password credentials of the first
     * unlocked related SAP that has them. IPC requests are deferred to the thread pool, and all
     * others are issued at once.
     */
    private void attemptAutoRequestAccess(SystemsManageableEndpoint mep, Collection<ResourceInstance> newSapResources) {
        final String METHODNAME = "attemptAutoRequestAccess";
        logger.entering(CLASSNAME, METHODNAME);
        for (ResourceInstance sapResource : newSapResources) {
            String newSAPAccessType = null;
            String newSAPAccessInfo = null;
            Integer newSAPPort = -1;

            Property accessInfoProperty = sapResource.getProperty("AccessInfo");
            Property accessTypeProperty = sapResource.getProperty("AccessType");
            Property portProperty = sapResource.getProperty("Port");

            // No null checks are needed here, because attemptMorph records only SAPs whose three
            // properties exist and hold non-null values.
            newSAPAccessInfo = (String) accessInfoProperty.getValueObject();
            newSAPAccessType = (String) accessTypeProperty.getValueObject();
            newSAPPort = (Integer) portProperty.getValueObject();
            
            //if the SAP is managed by an existing CAS Agent Manager get credentials and automatically request access
            if (hasCASSupport() && "CAS".equals(newSAPAccessType)) {
                ICasClient casClient = getCasClientService();
                if (casClient != null) {
                    String am = casClient.getAgentManagerByAgentAccessInfo(newSAPAccessInfo);
                    if (am != null) {
                        logger.logp(Level.WARNING, CLASSNAME, METHODNAME, "AttemptAutoReRequestAccess for MEP: {0}, "
                                + "The agent is managed by a known Agent Manager, initiating request access: {1}",
                                new Object[] {mep, newSAPAccessInfo});
                         try {
                            String reqID = "SystemsManageableEndpointSAPListener."
                                                        + mep.getGUID();
                            SystemsManageableEndpointRequestAccessListener listener =
                                new SystemsManageableEndpointRequestAccessListener();
                            logger.logp(Level.WARNING, CLASSNAME, METHODNAME,
                                        " MEP is being automatically requested access because it is managed by an existing Agent Manager: {0}",
                                                    new Object[] {reqID});
                            mep.requestAccess("<userid>", "<password>", reqID, listener);
                            continue;
                        } catch (Exception e) {
                                e.printStackTrace();
                        }
                    } else {
                        logger.logp(Level.WARNING, CLASSNAME, METHODNAME, 
                                "The Agent with accessInfo {0} is unmanaged OR the Agent Manager the agent is registered to has not been registered as a resource manager for the Server",
                                    newSAPAccessInfo);
                    }
                } else {
                    logger.logp(Level.WARNING, CLASSNAME, METHODNAME, "CasClient service is null");
                }
            }

            // These checks are exact and case-sensitive, so only the three listed spellings go on
            // to the steps below.
            if (!"CAS".equals(newSAPAccessType) && 
                !"IPC".equals(newSAPAccessType) &&
                !"CIM".equals(newSAPAccessType)) {
                //Only auto-request access for CAS, IPC and CIM SAPs
                continue;
            }
            Collection<ResourceInstance> newSAPAsCollection = Collections.singleton(sapResource);
            Map<ResourceInstance, ResourceInstance> newToOldBadSAPs = mep.findReplacedSAPs(newSAPAsCollection);
            if (!newToOldBadSAPs.isEmpty()) {
                //a SAP with identical accessInfo but different port so ignore
                logger.logp(Level.FINEST, CLASSNAME, METHODNAME,
                                    "Ignore to re-requestaccess, it's a port changed SAP for {0}", new Object[] {sapResource});
                continue;
            }

            ResourceInstance[] saps = null;
            try {
                // Fetches every SAP related to the MEP, not only the new one. Credentials may
                // therefore come from any unlocked related SAP.
                saps = BaseResourceCachingService.getInstance().getRelatedResources(
                                    mep.getResourceReference(), "accessedVia",
                                    "RemoteServiceAccessPoint");
            } catch (ResourceCachingException e1) {
                logger.logp(Level.WARNING, CLASSNAME, METHODNAME, 
                            "Failed to get related SAPs, not attempting additional request access");
                // A lookup failure skips only this SAP. The remaining new SAPs are still
                // processed.
                continue;
            }
            if (saps == null || saps.length == 0) {
                logger.logp(Level.WARNING, CLASSNAME, METHODNAME, 
                                    "Failed to get related SAPs for SAP: {0}" , newSAPAccessInfo); 
                continue;
            }
            // A non-null result always has exactly two entries, userid then password.
            String[] credentials = getRelatedSAPPasswordCredentials(saps);            
            if (credentials != null && credentials.length == 2) {
                if (logger.isLoggable(Level.FINEST)) {
                    logger.log(Level.FINEST, "SystemsManageableEndpointSAPListener.attemptAutoReRequestAccess getRelatedSAPPasswordCredentials.Password identities found");
                }
                try {
                    // The request id contains the MEP's GUID, so every request made for one MEP
                    // carries the same id.
                    String reqID = "SystemsManageableEndpointSAPListener.attemptAutoReRequestAccess "
                                            + mep.getGUID();
                    SystemsManageableEndpointRequestAccessListener listener =
                        new SystemsManageableEndpointRequestAccessListener();
                    logger.logp(Level.FINEST, CLASSNAME, METHODNAME,  "MEP is being automatically requested access to after a promotion: {0}" , reqID);
                    // Any SAP reaching here as IPC is spelled exactly "IPC", so the
                    // case-insensitive test matches the earlier filter. Its request waits in the
                    // pool for the morphed object. CAS and CIM requests go straight to the current
                    // MEP.
                    if ("IPC".equalsIgnoreCase(newSAPAccessType)) {
                        ipcAutoRequestAccessThreadPoolExecutor.submit(new IPCAutoRequestAccessTask(mep, credentials[0], credentials[1], reqID, listener));
                    } else {
                    mep.requestAccess(credentials[0], credentials[1], reqID, listener);
                    }
                } catch (Exception e) {
                        // Any exception raised while submitting or requesting is printed, and the
                        // loop goes on to the next SAP.
                        e.printStackTrace();
                }
            } else {
                logger.logp(Level.FINEST, CLASSNAME, METHODNAME, "getRelatedSAPPasswordCredentials.Password identities not found");
            }                                                       
        }
        logger.exiting(CLASSNAME, METHODNAME);
    }
    
    @Override
    public void relationshipsRemoved(SystemsManageableEndpoint mep, Collection<RelationshipInstance> rels) {
        // Removals are forwarded at once on the caller's thread, without the ordered queue and
        // without any morph or access handling.
        mep.removedOSaccessedViaRSAP(rels);
    }

    /**
     * Registers twice: the superclass registration first, then this object again as a caching
     * listener for all OperatingSystem resources. If the second registration fails, the warning is
     * logged and the first registration stays in place.
     */
    @Override
    public void register(ResourceCachingService cachingService) {
        super.register(cachingService);
        ResourceListCriteria resLC = new ResourceListCriteria();
        resLC.addResourceFilter(new ResourceFilter("OperatingSystem", null, null));
        try {
            if (logger.isLoggable(Level.FINEST)) {
                logger.log(Level.FINEST, "Registering {0} listener", name);                
            }
            cachingService.registerListener(this, resLC, 3);
            if (logger.isLoggable(Level.FINEST)) {
                logger.log(Level.FINEST, "Registered {0} listener", name);
            }
        } catch (ResourceCachingException e) {
            logger.log(Level.WARNING,  "Exception while trying to register {0} listener", name);
            if (logger.isLoggable(Level.FINE)) {
                logger.log(Level.FINE, "Exception:", e);
            }
        }
    }
}
