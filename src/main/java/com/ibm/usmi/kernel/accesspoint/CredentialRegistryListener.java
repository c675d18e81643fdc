package com.ibm.usmi.kernel.accesspoint;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.accesspoint.IServiceAccessPointCredentialStore;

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
 * This class listens on the CredentialStore extension point in the registry 
 * and keeps track of all the ServiceAccessPointCredentialStore.
 */
@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class CredentialRegistryListener implements IRegistryChangeListener
{

    // singleton
    private static CredentialRegistryListener credentialListener = null;
    public static final String CLASSNAME = CredentialRegistryListener.class.getName();

    // logger for the usmi sysid
    private static Logger logger = Logger.getLogger("com.ibm.usmi.services.accesspoint");
    /**
     * Keyed by the unique identifier of the contributing extension, so each extension holds at
     * most one store, and a later put under the same ID replaces the earlier store. The wrapper
     * makes each single get, put and remove call synchronized.
     */
    private Map<String, IServiceAccessPointCredentialStore> credentialMap = Collections.synchronizedMap(new HashMap<String, IServiceAccessPointCredentialStore>());
    public static final int ADDED = 0;
    public static final int REMOVED = 1;

    public static final String EXT_ID = "credentialstore";
    public static final String EXT_NAMESPACE = "com.ibm.usmi.kernel.USMIKernel";

    /**
     * Private constructor; registers the credential stores already present
     * and starts listening for registry changes.
     */
    private CredentialRegistryListener()
    {
        logger.log(Level.FINEST, "Constructor called for CredentialRegistryListener");
        initialize();
    }

    /**
     * Initialize the credential listener.
     */
    private void initialize()
    {
        // process registry to see if there are already any extensions present at startup
        logger.log(Level.FINER, "The extension id is " + getExtensionID());
        logger.log(Level.FINER, "The extension ns is " + getExtensionNamespace());

        // first get handle on the registry and initialze the elements
        IExtensionRegistry reg = Platform.getExtensionRegistry();
        // Full extension point ID, here "com.ibm.usmi.kernel.USMIKernel.credentialstore";
        // registryChanged builds the same string and compares delta extension points against it,
        // so both places must stay in step.
        String extName = getExtensionNamespace() + '.' + getExtensionID();
        IExtensionPoint extPoint = reg.getExtensionPoint(extName);
        // A missing extension point is only logged. The listener is still added below, so stores
        // can still arrive through later registry events.
        if(extPoint == null)
            logger.log(Level.WARNING, "The extension point was not found " + extName);
        else // extension points are good
        {
            IExtension[] extensions = extPoint.getExtensions();
            logger.log(Level.FINER, "Number of credential store extensions for '" + extName+ "' is " + extensions.length);

            // dump data, if the debug flags have ben set
            if(logger.isLoggable(Level.FINEST))
                dumpRegistryInfo();

            String extID = null;
            // Extensions already present are registered before the listener is added, so stores
            // that exist at startup come from this scan rather than from change events.
            for(int i = 0;i < extensions.length;i++)
            {
                extID = extensions[i].getUniqueIdentifier();
                IConfigurationElement[] configElements = extensions[i].getConfigurationElements();
                registerCredentialStore(extID, configElements);
            } 
        }
        // register the listener 
        Platform.getExtensionRegistry().addRegistryChangeListener(this, extName);
    }

    /**
     * Returns the singleton instance, creating it on first use.
     */
    public static CredentialRegistryListener getInstance()
    {
        // Creation runs under the class lock so only one instance scans the registry and adds
        // itself as a listener.
        synchronized (CredentialRegistryListener.class)
        {
            if (credentialListener == null) 
                credentialListener = new CredentialRegistryListener();
        }
        return credentialListener;
    }

    /**
     *  Return the extensionpoint id (last id only)
     */
    private String getExtensionID()
    {
            return EXT_ID;
    }
    /**
     * Return the namespace
     */
    private String getExtensionNamespace()
    {
            return EXT_NAMESPACE;
    }

    /**
     * This method logs the extension points, extensions and configuration
     * elements of the registry for debugging purpose.
     */
    public void dumpRegistryInfo() 
    {
        logger.entering(CLASSNAME, "dumpRegistryInfo");
        IExtensionRegistry reg = Platform.getExtensionRegistry();

        //Get the Extension Points and extensions
        IExtensionPoint[] extensionPoints = reg.getExtensionPoints();
        // Everything is logged at INFO, although the callers here invoke this only when FINEST is
        // enabled.
        for(int j = 0;j < extensionPoints.length; j++) 
        {
            logger.logp(Level.INFO, CLASSNAME, "dumpRegistryInfo", "extpts include:  " +  extensionPoints[j].toString());
            IExtension[] exts = extensionPoints[j].getExtensions();
            for(int e =0; e <exts.length; e++ ) 
                logger.logp(Level.INFO, CLASSNAME, "dumpRegistryInfo", "   extensions include:  " +  exts[e].toString());
            //Now get the configuration elements
            IConfigurationElement[] configElements = extensionPoints[j].getConfigurationElements();
            for (int q = 0; q < configElements.length; q++)
                logger.logp(Level.INFO, CLASSNAME, "dumpRegistryInfo", "    configuration elements include:  " + configElements[q].toString());
        } //end for extensionpoints
        logger.exiting(CLASSNAME, "dumpRegistryInfo");
    }//end dumpRegistryInfo

    /**
     * Fires when the registry is changed
     */
    public void registryChanged(IRegistryChangeEvent event) 
    {
        String extName = getExtensionNamespace() + '.' + getExtensionID();
        // Only deltas for the credential store extension point are asked for; an empty array
        // leaves the map unchanged.
        IExtensionDelta[] deltas = event.getExtensionDeltas(getExtensionNamespace(), getExtensionID());		// get changes in our registry
		
		// For registry debugging		
		if(logger.isLoggable(Level.FINEST))
			dumpRegistryChangeEvent(event);  
		
		// Any delta whose kind is not ADDED is handled as a removal of that extension's store.
		for (int i = 0; i < deltas.length; i++) 
		{	
		    // See if it's for the extension point we are interested in (it should as above registerlistener was limited to this 
		    // but sometimes it comes through) 
		    if(logger.isLoggable(Level.FINE))
		        logger.logp(Level.FINE, CLASSNAME, "registryChanged","registryChanged: deltas[i].getExtensionPoint() = " + 
		                deltas[i].getExtensionPoint() + " extpt = " + extName);
		    
		    // in-case the extension point is not our interst
			if (deltas[i].getExtensionPoint().toString().equals(extName))
				
	        {
			    // get the configuration elements of the changed extension
			    IConfigurationElement[] configElements = deltas[i].getExtension().getConfigurationElements();
			    
			    // Determine whether the delta is an "addition" or "removal"
	            if (deltas[i].getKind() == IExtensionDelta.ADDED)
	                registerCredentialStore(deltas[i].getExtension().getUniqueIdentifier(), configElements);
	            else
	            	deregisterCredentialStore(deltas[i].getExtension().getUniqueIdentifier(), configElements);
	        }
		}
	}

    /**
     * Dump contents of an event.
     */
    public void dumpRegistryChangeEvent(IRegistryChangeEvent event)
    {
        // Uses the namespace and ID overload as a cross-check against the single full ID used in
        // registryChanged.
        IExtensionDelta[] testdeltas = event.getExtensionDeltas(getExtensionNamespace(),getExtensionID());
        logger.logp(Level.INFO, CLASSNAME, "dumpRegistryChangeEvent", "testdeltas.length = " + testdeltas.length);
        IExtensionDelta[] changes = event.getExtensionDeltas();
        for (int j = 0; j < changes.length; j++) 
        {
            //print out contents of changes object
            IExtension extension = changes[j].getExtension();
            logger.logp(Level.INFO, CLASSNAME, "dumpRegistryChangeEvent",  "extension point string = " +  changes[j].getExtensionPoint().toString());
            logger.logp(Level.INFO, CLASSNAME, "dumpRegistryChangeEvent",
                    "an extension that changed is " + extension.getLabel());
            // element that changed ;what was the extension point?
            IConfigurationElement[] elements = extension.getConfigurationElements();
            for (int k= 0; k < elements.length; k++)  
            {
                logger.logp(Level.INFO, CLASSNAME, "dumpRegistryChangeEvent", "     element that changed is " + elements[k].getName() );
                logger.logp(Level.INFO, CLASSNAME, "dumpRegistryChangeEvent", "     element declaring extension is " + elements[k].getDeclaringExtension());
            }
        }//end for variable j
        logger.logp(Level.INFO, CLASSNAME, "dumpRegistryChangeEvent", "number of changes = " + testdeltas.length);
        logger.logp(Level.INFO, CLASSNAME, "dumpRegistryChangeEvent", "kernelnamespace = " + getExtensionNamespace() +
                " extpt = " + getExtensionID());      
    }

    /**
     * Register the service Access Point Credential Store
     */
    private void registerCredentialStore(String extID, IConfigurationElement[] configElements) 
    {
    	// Every configuration element is instantiated from its "class" attribute and stored under
    	// the same extension ID, so when an extension has several elements only the last one
    	// created stays in the map. A CoreException for one element is logged and the loop goes on
    	// with the rest.
    	for(int j = 0;j < configElements.length; j++) 
    	{
    		logger.log(Level.FINER, "Name of extension " + extID);
			try 
			{
			    IServiceAccessPointCredentialStore credentialStore = 
			        (IServiceAccessPointCredentialStore)configElements[j].createExecutableExtension("class");
			    credentialMap.put(extID, credentialStore);
			    logger.log(Level.FINER, "Successfully registered credential store with: " + extID);
			} 
			catch (CoreException coreException) 
			{
				logger.log(Level.FINER, "Error registering id");
				String err = "Bundle " + configElements[j].getName() + 
				            " experienced an exception while creating an executable extension: " + coreException.toString();
				logger.log(Level.SEVERE, err);
			}// end try catch
	    }//end register for
    }//end registerCredentialStore

    /**
     * De-register the Credential Store (from removed extension)
     */
    private void deregisterCredentialStore(String extID, IConfigurationElement[] configElements) 
    {
        //For each configuration element check if name of delta is the current extension ID
    	for(int j = 0;j < configElements.length; j++) 
    	{
            // The store is removed only when some element of the removed extension is named
            // "credentialstore"; the map key itself is the extension ID, not the element name.
            if (configElements[j].getName().equals(getExtensionID())) 
            {
                logger.log(Level.FINER, "Successfully de-registered credential store: " + extID);
                credentialMap.remove(extID);
            }
    	}// end for variable j      
    }
    
    /**
     * Returns all registered IServiceAccessPointCredentialStore objects.
     * 
     * @return A Collection of all registered IServiceAccessPointCredentialStore objects.
     */
    public Collection<IServiceAccessPointCredentialStore> getAllCredentialStores()
    {
        // Live view backed by the map: it reflects later registrations and removals instead of
        // holding a snapshot.
        return credentialMap.values();
    }
    
    /**
     * Returns the IServiceAccessPointCredentialStore object given the ID.  The ID
     * is the unique identifier of the extension that contributed the store.
     * 
     * @param extensionID The ID for the IServiceAccessPointCredentialStore object.
     * 
     * @return The IServiceAccessPointCredentialStore object identified by extensionID.
     */
    public IServiceAccessPointCredentialStore getCredentialStoreByID(String extensionID)
    {
        return credentialMap.get(extensionID);
    }
    
    /**
     * Returns the IServiceAccessPointCredentialStore given the type.  The type is
     * the string that the IServiceAccessPointCredentialStore returns from getType().
     * 
     * @param type The type from the IServiceAccessPointCredential object.
     *
     * @return The IServiceAccessPointCredentialStore object that can store IServiceAccessPointCredential
     * objects of type type.
     */
    public IServiceAccessPointCredentialStore getCredentialStoreByType(String type)
    {
        Collection<IServiceAccessPointCredentialStore> stores = credentialMap.values();
        IServiceAccessPointCredentialStore store;
        synchronized (credentialMap)
        {
        Iterator iterator = stores.iterator();
        while(iterator.hasNext())
        {
            store = (IServiceAccessPointCredentialStore)iterator.next();
            // type must not be null. When several stores report the same type, the first one met
            // in the map's iteration order wins, and that order is unspecified for a HashMap.
            // Returns null when no store matches.
            if(type.equals(store.getType()))
                return store;
        }
        }
        
        return null;
    }
    
    /**
     * Deliver the list of all access point credential types that are supported in the catalog.
     * 
     * @return List of all supported access point types.
     */
    public List<String> getCredentialStoreTypes()
    {
        // A new list on each call, with one entry per registered store; a type reported by two
        // stores appears twice.
        ArrayList<String> types = new ArrayList<String>(); 
        Collection<IServiceAccessPointCredentialStore> stores = credentialMap.values();
        IServiceAccessPointCredentialStore store;
        synchronized (credentialMap)
        {
        Iterator iterator = stores.iterator();
        while(iterator.hasNext())
        {
            store = (IServiceAccessPointCredentialStore)iterator.next();
            types.add(store.getType());
        }
        }
        return types;
    }
}
