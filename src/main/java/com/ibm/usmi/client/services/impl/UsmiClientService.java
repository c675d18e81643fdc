/*
 * Keeps a single registry of IUsmiClient implementations contributed to the extension point
 * "com.ibm.usmi.client.services.clientservice" and routes credential requests to them by access
 * type. The constructor loads the extensions already present and then subscribes to registry
 * changes, which add or remove entries in the shared serviceMap keyed by extension unique id. Each
 * IUsmiClientService method works on a copy of the map's values and picks clients whose getTypes()
 * match the requested access type. The lookup and credential methods go through this copy and do
 * not touch the live map.
 */
package com.ibm.usmi.client.services.impl;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.client.services.IUsmiClient;
import com.ibm.usmi.client.services.IUsmiClientService;
import com.ibm.usmi.server.security.cts.services.ICredential;
import com.ibm.usmi.server.security.cts.services.IIdentity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IExtensionDelta;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.IRegistryChangeEvent;
import org.eclipse.core.runtime.IRegistryChangeListener;
import org.eclipse.core.runtime.Platform;

/**
 * Class UsmiClientService
 * 
 * This class provides the core runtime service and
 * handles the registration of the client services
 * contributed through the client service extension point.
 * 
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")

public class UsmiClientService implements IUsmiClientService, IRegistryChangeListener {

	/**
	 * Created lazily by getInstance under the class lock and never reset afterwards.
	 */
	private static UsmiClientService clientService=null;
	
	public static final String CLASSNAME = UsmiClientService.class.getName();
	
	private static Logger logger = Logger.getLogger("com.ibm.usmi.client");
	
    //Registered client services keyed by extension id
    private Map<String,IUsmiClient> serviceMap= Collections.synchronizedMap(new HashMap<String,IUsmiClient>());
    
    public static final int ADDED=0;
    public static final int REMOVED=1;
    
    //The extension id
	public static final String EXT_ID = "clientservice";
	
	/**
	 * Joined with EXT_ID and a dot to form the full extension point id used by initialize and
	 * registryChanged.
	 */
	public static final String EXT_NAMESPACE = "com.ibm.usmi.client.services";
	
	
	/**
	 * Private so getInstance is the only way in; initialize runs here, so the returned instance
	 * already holds every extension found at startup.
	 */
	private UsmiClientService(){
		logger.log(Level.FINEST,"Constructor called for UsmiClientService");
		initialize();
	}
	
	public static UsmiClientService getInstance(){
		// The class lock makes concurrent first calls build only one instance, and the second
		// caller waits until initialize has finished.
		synchronized(UsmiClientService.class){
			if(clientService== null)
				clientService= new UsmiClientService();
			}
		return clientService;
	}
	
	
	 /**
	    * Initializes the kernel service.  New or straggling extensions
	    * found in the registry are registered.
	    */
	   private void initialize() {
	      logger.log(Level.FINER,"The extension id is "+getExtensionID());
	      logger.log(Level.FINER,"The extension ns is "+getExtensionNamespace());
		  
		   // Look up initially registered extensions for our extension points
		   IExtensionRegistry reg = Platform.getExtensionRegistry();
		   String extName=getExtensionNamespace() + '.' + getExtensionID();
		   IExtensionPoint extPoint = reg.getExtensionPoint(extName);
		   
		   // A missing extension point only logs a warning: the map stays empty, but the change
		   // listener below is still added.
		   if (extPoint == null){
				 logger.log(Level.WARNING,"The extension point was not found "+extName);
		   }else{
               IExtension[] ext = extPoint.getExtensions();
			   logger.log(Level.FINER,"Number of client service extensions for '"+extName+"' is "+ext.length);
               
               // The full registry dump is produced only when FINEST is enabled, although the dump
               // itself logs at INFO.
               if(logger.isLoggable(Level.FINEST)) {
            	   dumpRegistryInfo();
               }
              
               String extID=null;
	           // Entries are keyed by extension id, so an extension with several configuration
	           // elements keeps the instance from the last element that loads.
	           for(int i=0; i<ext.length; i++) {
	        	   extID=ext[i].getUniqueIdentifier();
	        	   IConfigurationElement[] ice=ext[i].getConfigurationElements();
	        	   registerClientService(extID,ice);
	           }
		 }
		   // Filtered to the same full id, so only changes to this extension point reach
		   // registryChanged.
		   Platform.getExtensionRegistry().addRegistryChangeListener(this, extName);
	   	
	   }
	
	   //The extension id that USMS will use to listen to new extensions being added
	   private String getExtensionID(){
		   return EXT_ID;
	   }

	   //The extension namespace that USMS will use to listen to new extensions being added
	   private String getExtensionNamespace(){
		   return EXT_NAMESPACE;
	   }

	   /**
	     * This method will trace the contents of the extension registry.
	     *
	     */
		public void dumpRegistryInfo() {
			
			// Logs every extension point in the whole registry, with its extensions and
			// configuration elements, not just this service's point.
			logger.entering(CLASSNAME, "dumpRegistryInfo");

			IExtensionRegistry reg = Platform.getExtensionRegistry();		
			IExtensionPoint[] extpts = reg.getExtensionPoints();
			
			for(int j=0; j<extpts.length; j++) {
				
				logger.logp(Level.INFO, CLASSNAME, "dumpRegistryInfo","extpts include:  " + extpts[j].toString());
				IExtension[] exts = extpts[j].getExtensions();
				
				for (int e=0; e<exts.length; e++) {

					logger.logp(Level.INFO, CLASSNAME, "dumpRegistryInfo","   extensions include:  " + exts[e].toString());
					
				}

				IConfigurationElement[] ce = extpts[j].getConfigurationElements();

				for (int q=0; q<ce.length; q++) {
					logger.logp(Level.INFO, CLASSNAME, "dumpRegistryInfo","    configuration elements include:  " + ce[q].toString());
				}

			}        
			logger.exiting(CLASSNAME, "dumpRegistryInfo");

		}

	   /**
	    * Keeps the map in step with the registry as extensions come and go after startup.
	    */
	   public void registryChanged(IRegistryChangeEvent event) {
		   String extName=getExtensionNamespace() + '.' + getExtensionID();
		   IExtensionDelta[] deltas = 
		         event.getExtensionDeltas(extName);
		   
		   if(logger.isLoggable(Level.FINEST)) {
				  dumpRegistryChangeEvent(event);
		   }
		   
		   for(int i =0; i < deltas.length; i ++) {
	      
		      if(logger.isLoggable(Level.FINE)) {
		    	  logger.logp(Level.FINE, CLASSNAME, "registryChanged", "registryChanged: deltas[i].getExtensionPoint() = " + deltas[i].getExtensionPoint() + " extpt = " + extName);
		      }
		      
	          // A delta is acted on only when its extension point's string form equals the full
	          // id.
	          if(deltas[i].getExtensionPoint().toString().equals(extName)) {
	        	  IConfigurationElement[] ext =
		        	  deltas[i].getExtension().getConfigurationElements();
		          // ADDED registers the extension; any other kind is handled as a removal.
		          if(deltas[i].getKind() == IExtensionDelta.ADDED) {
		        	  registerClientService(deltas[i].getExtension().getUniqueIdentifier(),ext);
   		          }
		          else {
					deregisterClientService(deltas[i].getExtension().getUniqueIdentifier(),ext);					  
				}
			}
	         
		   }
	   }
	 
	/**
	  * In case an extension to the USMS Extension Point changes (add/remove), this function will 
	  * trace out the details of the changes.
	  *   
	  * @param event the registry change event
	  *  
	  */
    public void dumpRegistryChangeEvent(IRegistryChangeEvent event) {

		 // The count covers only this extension point, while the loop below logs the deltas for
		 // every extension point in the event.
		 IExtensionDelta[] testdeltas = 
	         event.getExtensionDeltas(getExtensionNamespace(), getExtensionID());
    	 
		 logger.logp(Level.INFO, CLASSNAME, "dumpRegistryChangeEvent", "testdeltas.length = " + testdeltas.length);

		 // For each change in the registry
		 IExtensionDelta[] changes = event.getExtensionDeltas();
		 for(int j = 0; j < changes.length; j ++) {

        	// Grab the extension that changed
        	IExtension extension = changes[j].getExtension();

        	logger.logp(Level.INFO, CLASSNAME, "dumpRegistryChangeEvent", "extension point string = " + changes[j].getExtensionPoint().toString());
        	logger.logp(Level.INFO, CLASSNAME, "dumpRegistryChangeEvent", "an extension that changed is " + extension.getLabel());

        	// For each element that changed
        	IConfigurationElement[] elements =
        		extension.getConfigurationElements();
        	for(int k = 0; k < elements.length; k ++) {
        		logger.logp(Level.INFO, CLASSNAME, "dumpRegistryChangeEvent", "     element that changed is " + elements[k].getName());
        		logger.logp(Level.INFO, CLASSNAME, "dumpRegistryChangeEvent", "     element declaring extension is " + elements[k].getDeclaringExtension());
        	}

		 }

		 logger.logp(Level.INFO, CLASSNAME, "dumpRegistryChangeEvent", "number of changes = " + testdeltas.length );
		 logger.logp(Level.INFO, CLASSNAME, "dumpRegistryChangeEvent", "kernelnamespace = " + getExtensionNamespace() +
				 																				  " extpt = " + getExtensionID());
	}

	
	/**
	 * Each element's "class" attribute is instantiated and cast to IUsmiClient. A CoreException is
	 * logged at SEVERE and the loop moves on to the next element, but only CoreException is caught
	 * here.
	 */
	private void registerClientService(String extID,IConfigurationElement[] ice) {
		
		String err =null;
		for(int j=0; j<ice.length; j++) {
			logger.log(Level.FINER,"Name of extension "+extID);
			try {
				
				IUsmiClient clientService = (IUsmiClient)ice[j].createExecutableExtension("class");
				serviceMap.put(extID, clientService);
				logger.log(Level.FINER,"Successfully registered client service with: "+extID);
							
			}catch(CoreException ce) {
				logger.log(Level.FINER,"Error registering id");
				err = "Bundle " + ice[j].getName() + " experienced an exception while creating an executable extension: " + ce.toString();
				logger.log(Level.SEVERE,err);
			}        	
		}     
		
	}
	
	/**
	 * An entry is removed only if at least one element is named like EXT_ID; with an empty array
	 * or differently named elements the client stays registered.
	 */
	private void deregisterClientService(String extID,IConfigurationElement[] ext) {
		
		for(int j=0; j<ext.length; j++) {
			if(ext[j].getName().equals(getExtensionID())) {
				logger.log(Level.FINER,"Successfully de-registered client service: "+extID);
				serviceMap.remove(extID);
			}
        }
	}


	/**
	 * Builds the union of every client's types in first-seen order with duplicates dropped. For
	 * example, clients typed [A, B] then [B, C] give [A, B, C]. The client order follows the
	 * HashMap's value order.
	 */
	public List<String> getAccessTypes() {

		List<String> accessTypes= new ArrayList<String>();
		List<String> clientTypes= null;
		IUsmiClient client=null;
		Iterator i = snapshotClients().iterator();
	
		while (i.hasNext()) {
			client = (IUsmiClient)i.next();
			clientTypes= Arrays.asList(client.getTypes());
			for(int j= 0; j < clientTypes.size(); j++){
				if(!accessTypes.contains(clientTypes.get(j))){
					accessTypes.add(clientTypes.get(j));
				}
			}		
		}
			
	return accessTypes;
	}

	/**
	 * For each client, each of its types is tested against each requested access type. On a match
	 * the client's registries are added once each, or only "localOS_auth_registry" when the
	 * requested type is DCOM.
	 */
	public List<String> getSupportedRegistries(List<String> accessTypes) {
		List<String> supportedRegistries= new ArrayList<String>();
		List<String> clientRegistries= null;
		List<String> clientTypes= null;
		IUsmiClient client=null;
		String accessType="";

		Iterator i = snapshotClients().iterator();

		while (i.hasNext()) {
			client = (IUsmiClient)i.next();
			clientTypes= Arrays.asList(client.getTypes());
			clientRegistries= Arrays.asList(client.getSupportedRegistryTypes());
			for(int j= 0; j < clientTypes.size(); j++){
				for(int k=0;k<accessTypes.size();k++){
					accessType=accessTypes.get(k);
					// This is a substring test, not equality: a requested "SSHv2" matches a client
					// type "SSH".
					if(accessType.contains((String) clientTypes.get(j))){
						if(accessType.equalsIgnoreCase("DCOM")){
							// DCOM only supports the local OS registry
							for(int l= 0; l < clientRegistries.size(); l++){
								String clientRegistry = clientRegistries.get(l);
								if(!supportedRegistries.contains(clientRegistry)) {
									if( clientRegistry.equalsIgnoreCase("localOS_auth_registry")){
										logger.log(Level.FINEST,"Adding registry for "+clientRegistry);
										supportedRegistries.add(clientRegistry);
										// Stops after the local OS registry, the only one taken
										// for DCOM.
										break;
									}
								}
							}
						}else{
							// Duplicates across clients and types are skipped by the contains
							// check, so each registry appears once in first-added order.
							logger.log(Level.FINEST,"Match for type "+clientTypes.get(j));
							for(int l= 0; l < clientRegistries.size(); l++){
								String clientRegistry = clientRegistries.get(l);
								if(!supportedRegistries.contains(clientRegistry)) {
									logger.log(Level.FINEST,"Adding registry for "+clientRegistry);
									supportedRegistries.add(clientRegistry);
								}
							}
						}
					}
				}
			}
		}
		
	return supportedRegistries;
}


	/**
	 * Unlike the substring match above, this uses exact equality. Only the first matching client
	 * in snapshot order answers, and null means no client lists the type.
	 */
	public List<IIdentity> getCredentials(String accessInfo, String accessType,
			List<Integer> credentialTypes) {

		Iterator i = snapshotClients().iterator();
		
		while (i.hasNext()) {
			IUsmiClient client = (IUsmiClient)i.next();
			List<String> clientTypes= Arrays.asList(client.getTypes());
			for(int j= 0; j < clientTypes.size(); j++){
				if(clientTypes.get(j).equals(accessType)){
					return client.getCredentials(accessInfo,credentialTypes);
				}	
			}		
		}
		
		return null;
	}


	/**
	 * Every client listing the type is called, not just the first; a client that lists the type
	 * twice is called twice.
	 */
	public void addCredential(String accessInfo, String accessType, String userPrincipal,
			ICredential credential) {
		Iterator i = snapshotClients().iterator();
		
		while (i.hasNext()) {
			IUsmiClient client = (IUsmiClient)i.next();
			List<String> clientTypes= Arrays.asList(client.getTypes());
			for(int j= 0; j < clientTypes.size(); j++){
				if(clientTypes.get(j).equals(accessType))
					client.addCredential(accessInfo,userPrincipal,credential);
			}		
		}
	
	}

	/**
	 * Fans out to every client that lists the access type exactly, as addCredential does.
	 */
	public void removeAllCredentials(String accessInfo, String accessType) {
		Iterator i = snapshotClients().iterator();
		
		while (i.hasNext()) {
			IUsmiClient client = (IUsmiClient)i.next();
			List<String> clientTypes= Arrays.asList(client.getTypes());
			for(int j= 0; j < clientTypes.size(); j++){
				if(clientTypes.get(j).equals(accessType))
					client.removeAllCredentials(accessInfo);
			}		
		}
		
	}

	
	/**
	 * Fans out to every client that lists the access type exactly, as addCredential does.
	 */
	public void updateCredential(String accessInfo, String accessType,
			String userPrincipal, ICredential credential) {
		Iterator i = snapshotClients().iterator();
		
		while (i.hasNext()) {
			IUsmiClient client = (IUsmiClient)i.next();
			List<String> clientTypes= Arrays.asList(client.getTypes());
			for(int j= 0; j < clientTypes.size(); j++){
				if(clientTypes.get(j).equals(accessType))
					client.updateCredential(accessInfo,userPrincipal,credential);
			}		
		}
	}

	/**
	 * Returns a copy of the registered clients, taken while holding the map's lock.
	 */
	private List<IUsmiClient> snapshotClients() {
		// The copy is taken under the map's own lock because iterating a synchronized map's view
		// requires it; the client calls made afterwards run without that lock.
		synchronized (serviceMap) {
			return new ArrayList<IUsmiClient>(serviceMap.values());
		}
	}

		
}
