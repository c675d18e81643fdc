package com.ibm.usmi.agent.coreagent.usmiimpl;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.agent.coreagent.ICoreAgentQuery;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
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

@Copyright(value = 
    "\n\nLicensed Materials - Property of Acme Ltd.\n\n" +
    "" +
    "(C) Copyright Acme Ltd. 2007, 2011 All Rights Reserved.\n\n" +
	"" +
	"US Government Users Restricted Rights - Use, duplication or\n" +
	"disclosure restricted by GSA ADP Schedule Contract with\n" +
	"Acme Ltd.\n\n\n" )
public class CoreAgentRegistryListener implements IRegistryChangeListener
{
	public static final String CLASSNAME = CoreAgentRegistryListener.class.getName();
	
	private static Logger logger = Logger.getLogger("com.ibm.usmi.agent.coreagent.usmiimpl");
	
 	/**
 	 * Maps an extension's unique identifier to its query object. The map is wrapped so
 	 * registry-change callbacks and readers on other threads can use it concurrently.
 	 */
 	private Map<String, ICoreAgentQuery> queryMap = Collections.synchronizedMap(new HashMap<String, ICoreAgentQuery>(1));
	
	public static final int ADDED = 0;
	public static final int REMOVED = 1;
	public static final String EXT_NAMESPACE = "com.ibm.usmi.agent.coreagent.usmiimpl";
	public static final String EXT_ID = "agentquery";
	
	public static CoreAgentRegistryListener listener = null;

    /**
     * @return CoreAgentRegistryListener the singleton instance 
     */
    synchronized static public CoreAgentRegistryListener instance(){
        if (listener == null) listener = new CoreAgentRegistryListener();  
        return listener;
    }

	/**
	 * private instantiation
	 */
	private CoreAgentRegistryListener() {}
    
	/**
     * initialize query extensions
     * Core Agent Extension Point namespace="com.ibm.usmi.agent.coreagent.usmiimpl"
     * Extension Point  id="agentquery"
     * 
     */
    public void initialize() {
    	if (logger.isLoggable(Level.INFO)) {
    		logger.log(Level.INFO, "The extension id is "+ EXT_ID);
    		logger.log(Level.INFO, "The extension ns is "+ EXT_NAMESPACE);
    	}
    	
		IExtensionRegistry reg = Platform.getExtensionRegistry();
		// The full extension point id is "com.ibm.usmi.agent.coreagent.usmiimpl.agentquery";
		// registryChanged must build the same name to match deltas.
		String extName = EXT_NAMESPACE + "." + EXT_ID;	
		IExtensionPoint extPoint = reg.getExtensionPoint(extName); 
		
		// With no extension point declared, nothing is registered and getQueryExtensions stays
		// empty.
		if (extPoint == null) {
			logger.log(Level.WARNING, "The extension point was not found " + extName);
		} else {
			IExtension[] ext = extPoint.getExtensions();	
			if(logger.isLoggable(Level.INFO)) {
				logger.log(Level.INFO, "Number of agent query extensions for '"+extName+"' is " + ext.length);
			}
			// Enabled only at FINEST, but dumpRegistryInfo writes its lines at INFO.
			if(logger.isLoggable(Level.FINEST)) {
				dumpRegistryInfo();
			}
			String extID = null;			
	
			// Extensions already present at start-up are registered here; ones added later arrive
			// through registryChanged.
			for (int i=0; i < ext.length; i++) {	
				extID = ext[i].getUniqueIdentifier();                             
				IConfigurationElement[] ice = ext[i].getConfigurationElements();	
				registerQueryExtension(extID, ice);
			}                        
		} 
    }

	/**
	 * debug information
	 */
	public void dumpRegistryInfo() {
		logger.entering(CLASSNAME, "dumpRegistryInfo");
		
		//extension registry
		IExtensionRegistry reg = Platform.getExtensionRegistry();
	
		//extension points in registry
		IExtensionPoint[] extpts = reg.getExtensionPoints(); 
		for(int j=0; j < extpts.length; j++) {
			logger.logp(Level.INFO, CLASSNAME, "dumpRegistryInfo", "extpts include:  " + extpts[j].toString());

			//extensions for an extension point 
			IExtension[] exts = extpts[j].getExtensions();
			for(int e=0; e < exts.length; e++){
				logger.logp(Level.INFO, CLASSNAME, "dumpRegistryInfo", "   extensions include:  "  + exts[e].toString());
			}

			//configurationelements for an extension point 
			IConfigurationElement[] ce = extpts[j].getConfigurationElements();
			for(int q=0; q< ce.length; q++) {
				logger.logp(Level.INFO, CLASSNAME, "dumpRegistryInfo", "    configuration elements include:  " + ce[q].toString());
			}                        
		}
		logger.exiting(CLASSNAME, "dumpRegistryInfo");
	}
	
	/**
	 * @return none
	 * @param event The registry change event
	 * 
	 * implement "registrychanged" for the IRegistryChangeListener interface
	 */
    public void registryChanged(IRegistryChangeEvent event) {

		String extName = EXT_NAMESPACE + "."	+ EXT_ID;
			
		//deltas for extension point
		IExtensionDelta[] deltas = event.getExtensionDeltas(EXT_NAMESPACE, EXT_ID);                        

		//util method to dump the contents of a delta
		if (logger.isLoggable(Level.FINEST)) dumpRegistryChangeEvent(event);
			
		//create/remove extension instances from the delta
		for (int i = 0; i < deltas.length; i++) {
					
			if (logger.isLoggable(Level.FINE)) {							
				logger.logp(Level.FINE, CLASSNAME, "registryChanged", "registryChanged: deltas[i].getExtensionPoint() = " 
					+ deltas[i].getExtensionPoint() + " extpt = " + extName);
			}
						
			// Deltas for other extension points in the same event are ignored.
			if ( (deltas[i].getExtensionPoint()).toString().equals(extName)) {
					            			                		                  
				//configuration elements e.g. agentquery
				IConfigurationElement[] ext = deltas[i].getExtension().getConfigurationElements();
							                        
				// Every kind other than ADDED is treated as a removal.
				if (deltas[i].getKind() == IExtensionDelta.ADDED) {
					registerQueryExtension(deltas[i].getExtension().getUniqueIdentifier(), ext);
				} else {
					deregisterQueryExtension(deltas[i].getExtension().getUniqueIdentifier(),ext);
				}
			}                			
		}
    }
    
	/**
	 * @return none
	 * @param event The registry change event
	 * 
	 * debug method for dumping extension information 
	 */
    public void dumpRegistryChangeEvent(IRegistryChangeEvent event) {
   
		//many deltas to deal with
		IExtensionDelta[] testdeltas = event.getExtensionDeltas(EXT_NAMESPACE, EXT_ID);                        
		logger.logp(java.util.logging.Level.INFO, CLASSNAME, "dumpRegistryChangeEvent", "testdeltas.length = " + testdeltas.length);
					                
		//get changes since last inspection
		IExtensionDelta[] changes = event.getExtensionDeltas();
				                
		for (int j = 0; j < changes.length; j++) {
							                
			//extension object of interest
			IExtension extension = changes[j].getExtension();
			logger.logp(java.util.logging.Level.INFO, CLASSNAME, "dumpRegistryChangeEvent", "extension point string = " + changes[j].getExtensionPoint().toString());
			logger.logp(java.util.logging.Level.INFO, CLASSNAME, "dumpRegistryChangeEvent", "an extension that changed is " + extension.getLabel() );
				                
			//get configuration elements of interest
			IConfigurationElement [] elements = extension.getConfigurationElements();
			for(int k = 0; k < elements.length; k++)
			{
				logger.logp(java.util.logging.Level.INFO, CLASSNAME, "dumpRegistryChangeEvent", "     element that changed is " + elements[k].getName());
				logger.logp(java.util.logging.Level.INFO, CLASSNAME, "dumpRegistryChangeEvent", "     element declaring extension is " + elements[k].getDeclaringExtension());
			}
			
		}
		
		logger.logp(java.util.logging.Level.INFO, CLASSNAME, "dumpRegistryChangeEvent", "number of changes = " + testdeltas.length);
		logger.logp(java.util.logging.Level.INFO, CLASSNAME, "dumpRegistryChangeEvent", "kernelnamespace = " + EXT_NAMESPACE + " extpt = " + EXT_ID);
    }
    
    
    /**
	 * @param extID The extension unique identifier
	 * @param ice The configuration elements of the extension
	 * @return none
	 * 
	 * register a query extension
     */
    private void registerQueryExtension(String extID, IConfigurationElement[] ice){
    
		//iterate through the config elements
		for (int j = 0; j < ice.length; j++) {
							
		if (logger.isLoggable(Level.INFO)) logger.log(Level.INFO, "Name of extension " + extID);
							
			try { //load the query extension
								
				// Instantiates the class named by the element's "class" attribute.
				ICoreAgentQuery query = (ICoreAgentQuery ) ice[j].createExecutableExtension("class");
								
				// The key is the extension id, not the element, so an extension with several
				// elements keeps only the last one that loads.
				queryMap.put(extID, query);								
				if (logger.isLoggable(Level.INFO)) logger.log(Level.INFO, "Successfully registered Core Agent Query Extension : " + extID);
			}

			catch (CoreException ce) { //log error

				// A failing element is logged and skipped; the other elements and extensions still
				// register.
				if (logger.isLoggable(Level.INFO)) logger.log(Level.INFO, "Error registering id");	
				String err = "Bundle " + ice[j].getName() + " experienced an exception while creating an executable extension: " + ce.toString();				
				logger.log(Level.WARNING, err);								
			}
		}		
    }

    /**
	 * @param extID The extension unique identifier
	 * @param ext The configuration elements of the extension
	 * @return none
	 * 
	 * deregister a query extension
     */
    private void deregisterQueryExtension(String extID, IConfigurationElement[] ext){
    	                    
		//get config elements for an removed extension     	                    
		for (int j=0; j< ext.length; j++) {
								
			// Only elements named "agentquery" remove the entry; an extension with no such element
			// stays registered.
			if (ext[j].getName().equals(EXT_ID)){
					
				if (logger.isLoggable(Level.INFO)) logger.log(Level.INFO, "Successfully de-registered Core Agent Query Extension : " + extID);
				queryMap.remove(extID);
			}
		}
    }

	/**
     * @return collection of query extensions, empty if none
     *  
     * get the current list of query extensions
     */
    public Collection<ICoreAgentQuery> getQueryExtensions(){
        // The result is a snapshot of the map's values taken at the time of the call; later
        // additions or removals are not reflected in it.
        synchronized (queryMap) {
            return new ArrayList<ICoreAgentQuery>(queryMap.values());
        }
    }
}
