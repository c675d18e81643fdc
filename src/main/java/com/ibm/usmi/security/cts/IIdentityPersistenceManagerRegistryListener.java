package com.ibm.usmi.security.cts;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.server.security.cts.services.IIdentityPersistenceManager;

import java.util.ArrayList;
import java.util.Collection;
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
 * Keeps a single map from extension unique identifiers to the identity persistence managers
 * created from the CTS identity extension point. The map is kept in step with later registry
 * additions and removals.
 */
@Copyright("\n\nLicensed Materials - Property of Example\n\n(C) Copyright Example Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public final class IIdentityPersistenceManagerRegistryListener implements IRegistryChangeListener
{
	/**
	 * Static singleton instance of the registry listener
	 */
	private static IIdentityPersistenceManagerRegistryListener persistenceListener = null;
	
	/**
	 * The class name - used for tracing
	 */
	public static final String CLASS_NAME = IIdentityPersistenceManagerRegistryListener.class.getName();

	/**
	 * The package name - used for tracing
	 */
	private static final String PACKAGE_NAME = IIdentityPersistenceManagerRegistryListener.class.getPackage().getName();

	/**
	 * Holds the tracing information for this class
	 */
	final static Logger LOGGER = Logger.getLogger(PACKAGE_NAME);
	
	/**
	 * Maps extension IDs to their identity persistence managers
	 */
	private Map<String,IIdentityPersistenceManager> identityPersistenceMap = null;
	
	/**
	 * Used to indicate a credential or provider was added to the registry.
	 */
	public static final int ADDED = 0;
	
	/**
	 * Used to indicate a credential or provider was removed from the registry.
	 */
	public static final int REMOVED = 1;

	/**
	 * The extension ID.
	 */
	public static final String EXT_ID = "identity";
	
	/**
	 * The extension namespace.
	 */
	public static final String EXT_NAMESPACE = "CTS";
  
	/** 
	* Constructs an instance of the CTSPersistenceManagerRegistryListener.
	*/
	private IIdentityPersistenceManagerRegistryListener() 
	{ 
		// Console trace to make sure that the bundle listener is loaded.
		if (LOGGER.isLoggable(Level.FINEST)) {
			LOGGER.log(Level.FINEST,"Constructor called for CTSPersistenceManagerRegistryListener");
		}
		
		// The map must exist before initialize() runs, because initialize() already registers the
		// existing extensions into it. Single put, get and remove calls are synchronized, because
		// registry callbacks and callers may reach the map from different threads.
		identityPersistenceMap = Collections.synchronizedMap(new HashMap<String,IIdentityPersistenceManager>());
		
	    // Initialize the registry listener
	    initialize();
	}

	/** 
	* Registers the existing identity persistence manager extensions and
	* adds this class as a registry listener.
	* This method will be called by the constructor.
	*/
	private void initialize() 
	{
		final String methodName = "initialize()";
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.entering(CLASS_NAME, methodName);
		}
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.log(Level.FINER,"The extension id is "+this.getExtensionID());
			LOGGER.log(Level.FINER,"The extension ns is "+this.getExtensionNamespace());
		}
		
	    // Get the extension registry.
	    final IExtensionRegistry reg = Platform.getExtensionRegistry();
	    // Builds the extension point name as namespace, '.', ID, which gives "CTS.identity".
	    final StringBuffer eName = new StringBuffer(50);
	    eName.append(this.getExtensionNamespace());
	    eName.append('.');
	    eName.append(this.getExtensionID());
	    String extName = eName.toString();

	    /* get the extensionPoint */
	    IExtensionPoint extPoint = reg.getExtensionPoint(extName);

	    /* if extensionPoint not found register nothing */
	    if (extPoint == null) {
			LOGGER.log(Level.WARNING,"The extension point was not found "+extName);
	      // Do nothing.
	    } else {
	      // Now do processing on any existing extension.
	      IExtension[] ext = extPoint.getExtensions();
	      if (LOGGER.isLoggable(Level.FINER)) {
	    	  LOGGER.log(Level.FINER,"Number of CTSPersistenceManager store extensions for '" + extName + "' is " + ext.length);
	      }
	      // This logs every extension point in the whole registry at INFO, not only the CTS one.
	      dumpRegistryInfo();
	      
	      String extID=null;
	      
	      for (int i = 0; i < ext.length; i++) {
	    	  extID = ext[i].getUniqueIdentifier();
	    	  final IConfigurationElement[] ice = ext[i].getConfigurationElements();
	    	  registerCTSPersistenceManager(extID, ice);
	      }
	    }
	    // Add this class as a registry listener.
	    Platform.getExtensionRegistry().addRegistryChangeListener(this, extName);
	    if (LOGGER.isLoggable(Level.FINER)) {
	  	  LOGGER.exiting(CLASS_NAME, methodName);
	    }
	}
	
	/**
	 * Gets the single instance of the IIdentityPersistenceManagerRegistryListener
	 * @return The instance of the registry listener
	 */
	public static IIdentityPersistenceManagerRegistryListener getInstance(){
		if (LOGGER.isLoggable(Level.FINER)) {
 			final String methodName = "getInstance()";
	  	  LOGGER.entering(CLASS_NAME, methodName);
	    }
		// The instance is created lazily under the class lock, so the constructor, with its
		// registry scan and listener registration, runs only once.
		synchronized(IIdentityPersistenceManagerRegistryListener.class) {
			if(persistenceListener == null ){
				persistenceListener = new IIdentityPersistenceManagerRegistryListener();
			}
		}
		return persistenceListener;
	}

	/** 
	* Gets the ID of the identity persistence manager extension point. 
	* @return The extension ID. 
	*/
	private String getExtensionID() 
	{
		if (LOGGER.isLoggable(Level.FINER)) {
			final String methodName = "getExtensionID()";
	  	  LOGGER.entering(CLASS_NAME, methodName);
	    }

    
		return EXT_ID;
	}

	/** 
	* Gets the namespace where the identity persistence manager extension point 
	* is located. 
	* @return The name of the namespace
	*/
	private String getExtensionNamespace() 
	{
		if (LOGGER.isLoggable(Level.FINER)) {
			final String methodName = "getExtensionNamespace()";
	  	  LOGGER.entering(CLASS_NAME, methodName);
	    }
		return EXT_NAMESPACE;
	}

    /**
     * Logs every extension point, its extensions and their configuration elements at INFO. This is
     * a diagnostic aid and changes no state.
     */
    public void dumpRegistryInfo(){
		final String methodName = "dumpRegistryInfo()";
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.entering(CLASS_NAME, methodName);
		}
		final IExtensionRegistry reg = Platform.getExtensionRegistry();
    	final IExtensionPoint[] extpts = reg.getExtensionPoints();
    	for(int j=0; j< extpts.length; j++){
    		if (LOGGER.isLoggable(Level.INFO)) {
    			LOGGER.logp(Level.INFO,CLASS_NAME, "dumpRegistryInfo", "extpts include:  "+ extpts[j].toString());
    		}
    		final IExtension[] exts = extpts[j].getExtensions();
    		for(int e=0; e<exts.length; e++){
   	    		if (LOGGER.isLoggable(Level.INFO)) {
   	    			LOGGER.logp(Level.INFO,CLASS_NAME, "dumpRegistryInfo", "   extensions include:  "+ exts[e].toString());
   	    		}

    		}
    		final IConfigurationElement[] ce = extpts[j].getConfigurationElements();
    		for(int q=0; q<ce.length; q++){
       	   		if (LOGGER.isLoggable(Level.INFO)) {
       	   			LOGGER.logp(Level.INFO,CLASS_NAME, "dumpRegistryInfo", "    configuration elements include:  "+ ce[q].toString());
       	   		}
    		}
    	}
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASS_NAME,methodName);
	    }

	}
	/**
	 * Called by the registry when extensions change. It adds or removes managers in the map for
	 * deltas on the CTS identity extension point.
	 */
	public void registryChanged(IRegistryChangeEvent event) 
	{
		final String methodName = "registryChanged(event)";
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.entering(CLASS_NAME, methodName);
		}

	    // Get an array of all new or removed extensions.
		final StringBuffer sb = new StringBuffer(50);		
		sb.append(this.getExtensionNamespace());
		sb.append('.');
	    sb.append(this.getExtensionID());
		final String extName = sb.toString();
		final IExtensionDelta[] deltas = event.getExtensionDeltas(extName);
		// The whole event is logged before any delta is handled.
		dumpRegistryChangeEvent(event);
		for (int i = 0; i < deltas.length; i++) {
	   		if (LOGGER.isLoggable(Level.INFO)) {
	    		LOGGER.logp(Level.INFO,CLASS_NAME, "registryChanged", "registryChanged: deltas[i].getExtensionPoint() = " + deltas[i].getExtensionPoint() + " extpt = " + extName );
	    	}
		    // Only deltas whose extension point string equals extName, for example "CTS.identity",
		    // change the map. Deltas for other points are only logged.
		    if (deltas[i].getExtensionPoint().toString().equals(extName)) {
		    	final IConfigurationElement[] ext = deltas[i].getExtension().getConfigurationElements();
		    	
			    // Every delta kind other than ADDED is handled as a removal.
			    if (deltas[i].getKind() == IExtensionDelta.ADDED) {
			    	registerCTSPersistenceManager(deltas[i].getExtension().getUniqueIdentifier(), ext);
			    } else {
			    	// Removed.
			    	deregisterCredential(deltas[i].getExtension().getUniqueIdentifier(), ext);
			    }
		    }
		}
		
		if (LOGGER.isLoggable(Level.FINER)) {
	  	  LOGGER.exiting(CLASS_NAME, methodName);
	    }
	}
	
	/**
	 * Logs the number of CTS identity deltas, then every delta in the event whatever its extension
	 * point, at INFO. It changes no state.
	 */
	public void dumpRegistryChangeEvent(IRegistryChangeEvent event) 
	{
		final String methodName = "dumpRegistryChangeEvent(event)";
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.entering(CLASS_NAME, methodName);
		}

	    // Get an array of all new or removed extensions.
	    final IExtensionDelta[] testdeltas = event.getExtensionDeltas(getExtensionNamespace(),getExtensionID());
   	    if (LOGGER.isLoggable(Level.INFO)) {
    		LOGGER.logp(Level.INFO,CLASS_NAME, "dumpRegistryChangeEvent", "testdeltas.length = " + testdeltas.length );
    	}
	    IExtensionDelta[] changes=event.getExtensionDeltas();
	    for(int j=0; j<changes.length; j++){
	      IExtension extension = changes[j].getExtension();
	      if(LOGGER.isLoggable(Level.INFO)){
	    	LOGGER.logp(Level.INFO,CLASS_NAME, "dumpRegistryChangeEvent", "extension point string = " + changes[j].getExtensionPoint().toString());
	    	LOGGER.logp(Level.INFO,CLASS_NAME, "dumpRegistryChangeEvent", "an extension that changed is " + extension.getLabel());
	      }
	      IConfigurationElement[] elements = extension.getConfigurationElements();
	      for(int k=0; k < elements.length; k++){
	        if (LOGGER.isLoggable(Level.INFO)) {
	          LOGGER.logp(Level.INFO,CLASS_NAME, "dumpRegistryChangeEvent", "     element that changed is " + elements[k].getName());
	          LOGGER.logp(Level.INFO,CLASS_NAME, "dumpRegistryChangeEvent", "     element declaring extension is " + elements[k].getDeclaringExtension());
	        }
	      }
	    }
	    if (LOGGER.isLoggable(Level.INFO)) {
			LOGGER.logp(Level.INFO,CLASS_NAME, "dumpRegistryChangeEvent", "number of changes = " + testdeltas.length );
			LOGGER.logp(Level.INFO,CLASS_NAME, "dumpRegistryChangeEvent", "ctsnamespace = "  +   getExtensionNamespace() + " extpt = " +   getExtensionID());
	    }

		if (LOGGER.isLoggable(Level.FINER)) {
	  	  LOGGER.exiting(CLASS_NAME, methodName);
	    }
	}
	
	/**
	 * Adds an extension to the map of credentials
	 * @param extID The name of the extension
	 * @param ice The list of configuration elements in the extension
	 */
	private void registerCTSPersistenceManager(String extID, IConfigurationElement[] ice){
		final String methodName = "registerCTSPersistenceManager(extID, ice)";
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.entering(CLASS_NAME, methodName);
		}
		// Single extensions can have multiple configuration elements.
		// Loop through them.
		for (int j = 0; j < ice.length; j++) {
				if (LOGGER.isLoggable(Level.FINER)) {
					LOGGER.log(Level.FINER,"Name of extension"+ extID );
				}
				// Create a new instance of the persistence manager class.
				try {
					IIdentityPersistenceManager ctsidentpersistenceStore = (IIdentityPersistenceManager) ice[j].createExecutableExtension("class");
					// An extension with several configuration elements keeps only the last one
					// that was created successfully. Each later put under the same extID replaces
					// the earlier manager.
					this.identityPersistenceMap.put(extID, ctsidentpersistenceStore);
						
					if (LOGGER.isLoggable(Level.FINER)) {
					    LOGGER.log(Level.FINER,"Successfully registered credential store with: " + extID);
					}
				} catch (CoreException ce) {
					if (LOGGER.isLoggable(Level.FINER)) {
						LOGGER.log(Level.FINER,"Error registering id");
					}
					// The attempt to create a new instance of the extension failed.
					final StringBuffer sb = new StringBuffer(100);
					sb.append("Bundle ");
					sb.append(ice[j].getName());
					sb.append(" experienced an exception while creating an executable extension: ");
					sb.append(ce.toString());
					final String err = sb.toString();
					LOGGER.log(Level.SEVERE,err);
	
				}
		}
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASS_NAME, methodName);
		}
	}

	/**
	 * Deregisters a credential store 
	 * @param extID The extension ID of the store to be deregistered
	 * @param ext The list of configuration elements
	 */
	private void deregisterCredential(String extID, IConfigurationElement[] ext){
	    final String methodName = "deregisterCredential(extID, ext)";
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.entering(CLASS_NAME, methodName);
		}
	    
		for (int j = 0; j < ext.length; j++) {
	        // Only process credential extensions.
	        if (ext[j].getName().equals(getExtensionID())) {
	          if (LOGGER.isLoggable(Level.FINER)) {
	        	  LOGGER.log(Level.FINER,"Successfully de-registered credential store: " + extID);
	          }
	          this.identityPersistenceMap.remove(extID);
	        }
		}
      
		if (LOGGER.isLoggable(Level.FINER)) {
	  	  LOGGER.exiting(CLASS_NAME, methodName);
	    } 
	}
	
	/** 
	* Returns a collection of CTSPersistenceManagers that have been registered.
	* @return A collection of CTSPersistenceManagers
	*/
	public Collection<IIdentityPersistenceManager> getAllPersistenceStoresCredentials() 
	{
		if (LOGGER.isLoggable(Level.FINER)) {
			final String methodName = "getAllPersistenceStoresCredentials()";
	  	  LOGGER.entering(CLASS_NAME, methodName);
	    }
	    // The returned collection is a live view of the map, so later registrations and removals
	    // show up in it.
	    return identityPersistenceMap.values();
	}

	/** 
	* Returns CTSPersistenceManagers for a particular ID
	* @return A CTSPersistenceManager or null if the ID cannot be found
	*/
	public IIdentityPersistenceManager getPersistenceStoreByID(String extensionID)
	{
		if (LOGGER.isLoggable(Level.FINER)) {
			final String methodName = "getPersistenceStoreByID(extensionID)";
	  	  LOGGER.entering(CLASS_NAME, methodName);
	    }
	    // Returns null when no extension with this unique identifier is registered.
	    return identityPersistenceMap.get(extensionID);
	}
	

	/**
	 * Returns one of the registered CTSPersistenceManagers that matches the provided type
	 * @param type The type of the identity persistence manager
	 * @return The identity persistence if a match is made otherwise null is returned
	 */
	public IIdentityPersistenceManager getPersistenceStoreByType(int type){
		final String methodName = "getPersistenceStoreByType(type)";
	  	if (LOGGER.isLoggable(Level.FINER)) {
   	  		LOGGER.entering(CLASS_NAME, methodName);
   	  	}
  		synchronized (identityPersistenceMap) {
  		final Collection<IIdentityPersistenceManager> identityPrstMgrs = identityPersistenceMap.values();
  		final Iterator iter = identityPrstMgrs.iterator();
  		while(iter.hasNext()){
  			IIdentityPersistenceManager identMgr = (IIdentityPersistenceManager) iter.next();
  			// The first manager of the requested type wins. The map's iteration order is not
  			// fixed, so if two managers share a type, either one may be returned. When a match is
  			// found the method returns early and the exit trace is not written.
  			if(identMgr.getType() == type){
  				return identMgr;
  			}
  		}
  		}
	  	if (LOGGER.isLoggable(Level.FINER)) {
   	  		LOGGER.exiting(CLASS_NAME, methodName);
   	  	}
  		return null;
	}
	
	/**
	 * Gets a list of the registered credentials store types
	 * @return The list of the registered credentials store types
	 */
	public List<String> getCredentialStoreTypes(){
	    final String methodName = "getCredentialStoreTypes()";
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.entering(CLASS_NAME, methodName);
		}
	    
	    final ArrayList<String> credentialTypes = new ArrayList<String>();
	    synchronized (identityPersistenceMap) {
	    final Collection<IIdentityPersistenceManager> identityPrstMgrs = identityPersistenceMap.values();
  		final Iterator iter = identityPrstMgrs.iterator();
  		while(iter.hasNext()){
  			IIdentityPersistenceManager store = (IIdentityPersistenceManager)iter.next();
  			// Each type is turned into a decimal string, one entry per registered manager.
  			// Duplicates are kept, so two managers of type 2 give ["2", "2"], in no fixed order.
  			credentialTypes.add(String.valueOf(store.getType()));
  		}
	    }
	    
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASS_NAME, methodName);
		}
	    return credentialTypes;
	}
}
