/*
 * Copies image resources contributed to a resources extension point into the console image
 * directory, and keeps doing so as the platform extension registry changes. Building the singleton
 * scans every existing extension once, using a persistent store that maps each extension's unique
 * ID to its bundle version, so only new or re-versioned extensions are copied. Later,
 * registryChanged sends ADDED deltas down the same copyExtensionResources path, which creates the
 * contributed loader and hands the target file names to ResourceHandler. The static instance is
 * shared state that getInstance creates lazily and shutdown clears.
 */
package com.ibm.usmi.kernel.resources;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.persistence.USMSPersistenceService;
import com.ibm.usmi.services.persistence.IPersistentStorage;
import com.ibm.usmi.services.persistence.PersistentStorageException;
import com.ibm.usmi.services.resources.IResourceLoader;

import java.util.ArrayList;
import java.util.Dictionary;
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
import org.osgi.framework.Bundle;

/**
 * This Class is the Platform Extension Registry Change Listener for 
 * the com.ibm.usmi.kernel.USMIKernel.resources extension point.  It copies
 * the image resources contributed by those extensions.
 */
@Copyright("\n\nLicensed Materials - Property of Acme\n\n" +
	   "(C) Copyright Acme Corp. 2008, 2011 All Rights Reserved.\n\n" + 
	   "US Government Users Restricted Rights - Use, duplication or\n" +
	   "disclosure restricted by GSA ADP Schedule Contract with\n" +
	   "Acme Corp.\n\n\n")
public class ResourcesChangeListener implements IRegistryChangeListener {
	
	/**
	 * Namespace passed to getExtensionDeltas in both event handlers, so deltas from other
	 * namespaces are not examined.
	 */
	private static final String symbolicName = "com.ibm.usmi.kernel.USMIKernel";
	/**
	 * Looked up directly in the constructor, and compared against each delta's extension point
	 * string in registryChanged.
	 */
	private static final String extpt = "com.ibm.usmi.kernel.USMIKernel.resources";
	/**
	 * Created under the class lock in getInstance and reset under the same lock by shutdown.
	 */
	private static ResourcesChangeListener instance = null;
	private static final Logger LOGGER = Logger.getLogger("com.ibm.usmi.kernel.resources");
	/**
	 * Source class name given to every logp call.
	 */
	private static String CLASSNAME = "ResourcesChangeListener";
	
	/**
	 * Read once at construction; while it is null, registryChanged ignores every event, but the
	 * constructor scan still runs.
	 */
	private String consoleDir = null;
	
	/**
	 * The whole constructor, including the full extension scan and file copying, runs while the
	 * class lock is held, so concurrent callers and shutdown wait until it finishes.
	 */
	public static ResourcesChangeListener getInstance() {
		synchronized(ResourcesChangeListener.class) {
			if(null == instance) {
				instance = new ResourcesChangeListener();		
			}
		}
		return instance;
	}//getinstance
		
	private ResourcesChangeListener() {
		IExtensionRegistry reg = Platform.getExtensionRegistry();
		IExtensionPoint pt = reg.getExtensionPoint(extpt);
		IExtension[] ext = pt.getExtensions();
		consoleDir = ResourceHandler.getInstance().getConsoleImageDir();
	    String extID;
	    
	    // The store named KernelResourcesRegistered holds one entry per extension ID, whose bytes
	    // are the bundle version seen when resources were last copied.
	    USMSPersistenceService persSvc = 
	    	USMSPersistenceService.getInstance();
	    try
	    {
	    	IPersistentStorage ips = 
	    		persSvc.getPersistentStorage("KernelResourcesRegistered");
	    	ips.open();
	    	try {
		    for(int i = 0; i < ext.length; i++){
		    	extID = ext[i].getUniqueIdentifier();
		    	// The bundle name is the ID with its last segment dropped, e.g. "a.b.res" has its
		    	// last period at index 3, giving "a.b"; an ID with no period is used whole.
		    	int lastperiodloc = extID.lastIndexOf(".");
		    	String bundlename = extID.substring(0,(lastperiodloc == -1 ? extID.length() : lastperiodloc) );
		    	Bundle bundle = Platform.getBundle(bundlename);
		    	// A missing bundle or Bundle-Version header is recorded as this marker, so the
		    	// extension is skipped on later scans for as long as the version stays unknown.
		    	String version = "NOTFOUND";
		    	if(bundle != null)
		    	{
		    		Dictionary headers = bundle.getHeaders();
		    		if(headers != null && headers.get("Bundle-Version") != null) {
		    			version = (String)headers.get("Bundle-Version");
		    		}
		    	}
		    	if(LOGGER.isLoggable(Level.FINER))
		    		LOGGER.finer("ResourceChangeListener: Checking for previous registration of: " + extID + " " +
		    			"With Version " + version);
		    	// Copy when the ID has no stored entry or its stored version differs; an equal
		    	// version means the resources were already copied.
		    	boolean createstuff = true;
		    	if(ips.hasKey(extID)) {
		    		byte[] storedversion = ips.readData(extID);
		    		// Decoded with the platform default charset, matching the getBytes encoding
		    		// used when the entry was written.
		    		String oldversion = new String(storedversion);
		    		if(oldversion.equals(version)) {
		    			createstuff = false;
		    		}
		    	}
		    	if(createstuff)
		    	{
		    		//store the version first in case a corrupt plugin throws
		    		//an exception during processing.
		    		ips.writeData(extID, version.getBytes());
		    		IConfigurationElement[] ice = ext[i].getConfigurationElements();
		    		if(LOGGER.isLoggable(Level.FINER))
			    		LOGGER.finer("ResourceChangeListener: Copying Resources for registration of: " + extID);
		    		copyExtensionResources(extID, ice);
		    		if(LOGGER.isLoggable(Level.FINER))
			    		LOGGER.finer("ResourceChangeListener: Finished Copying Resources for registration of: " + extID);
		    	}
		    }
	    	} finally {
		    // Closing in finally releases the store even when a copy throws an unchecked
		    // exception; that exception still propagates out of the constructor and getInstance.
		    ips.close();
	    	}
	    }
	    catch(PersistentStorageException e)
	    {
	    	// A storage failure ends the scan, so extensions after the failing one are not checked
	    	// or copied in this run.
	    	LOGGER.severe("ResourceChangeListener: Failed accessing persistent storage KernelResourcesRegistered " + e);
	    }
	   	
	    
	}	
	/**
	 * Writes every namespace, extension point, extension and configuration element with its
	 * attributes at FINEST; the strings are built whether or not FINEST is enabled.
	 */
	public void dumpRegistryInfo() {
        IExtensionRegistry reg = Platform.getExtensionRegistry();

        String[] namespaces = reg.getNamespaces();
        for (int n = 0; n < namespaces.length; n++) {
              LOGGER.logp(Level.FINEST, CLASSNAME, "dumpRegistryInfo",  "namespaces in extension registry include:  " + namespaces[n]);
        }
        IExtensionPoint extpts[] = reg.getExtensionPoints();
        for (int j = 0; j < extpts.length; j++) {
              LOGGER.logp(Level.FINEST, CLASSNAME, "dumpRegistryInfo",  "extpts include:  " + extpts[j].toString());
              IExtension[] exts = extpts[j].getExtensions();
              for (int e = 0; e < exts.length; e++) {
                    LOGGER.logp(Level.FINEST, CLASSNAME, "dumpRegistryInfo",  "   extensions include:  " + exts[e].getLabel());
                    LOGGER.logp(Level.FINEST, CLASSNAME, "dumpRegistryInfo",  "   extension info for " + exts[e].getLabel() + " includes extpt unique id " + exts[e].getExtensionPointUniqueIdentifier());
                    LOGGER.logp(Level.FINEST, CLASSNAME, "dumpRegistryInfo",  "   extension info for " + exts[e].getLabel() + " includes namespace identifier " + exts[e].getNamespaceIdentifier());
                    LOGGER.logp(Level.FINEST, CLASSNAME, "dumpRegistryInfo",  "   extension info for " + exts[e].getLabel() + " includes simple identifier " + exts[e].getSimpleIdentifier());
                    LOGGER.logp(Level.FINEST, CLASSNAME, "dumpRegistryInfo",  "   extension info for " + exts[e].getLabel() + " includes unique identifier " + exts[e].getUniqueIdentifier());
                    LOGGER.logp(Level.FINEST, CLASSNAME, "dumpRegistryInfo",  "   extension info for " + exts[e].getLabel() + " includes contributor name " + exts[e].getContributor().getName());
              }
              IConfigurationElement [] ce = extpts[j].getConfigurationElements();
              for (int q = 0; q < ce.length; q++) {
                    LOGGER.logp(Level.FINEST, CLASSNAME, "dumpRegistryInfo",  "    configuration elements include:  " + ce[q].getName() + ", " + ce[q].getNamespaceIdentifier() + ", " + ce[q].getDeclaringExtension());
                    LOGGER.logp(Level.FINEST, CLASSNAME, "dumpRegistryInfo",  "         config info for " + ce[q].getName() + " includes " + ce[q].getContributor().getName());
                    LOGGER.logp(Level.FINEST, CLASSNAME, "dumpRegistryInfo",  "         attributes for " + ce[q].getName() + " include: ");
                    String[] attributes = ce[q].getAttributeNames();
                    if (attributes != null) {
                          for (int a = 0; a < attributes.length; a++) {
                                LOGGER.logp(Level.FINEST, CLASSNAME, "dumpRegistryInfo",  "             " + attributes[a] + " = " + ce[q].getAttribute(attributes[a]));
                          }
                    }
              }
        }

  }// dumpRegistryInfo
	/**
	 * Handles runtime registry changes; unlike the constructor, this path neither reads nor
	 * updates the persisted versions.
	 */
	public void registryChanged(IRegistryChangeEvent event) {
		if(consoleDir != null)
		{
	    	IExtensionDelta[] deltas = event.getExtensionDeltas(symbolicName);
	    	if(LOGGER.isLoggable(Level.FINEST)){
				dumpRegistryChangeEvent(event);
        	}
	    	for(int i = 0; i < deltas.length; i++) {
	    		if (LOGGER.isLoggable(Level.FINE)) {
	               LOGGER.logp(Level.INFO, CLASSNAME, "registryChanged", "registryChanged: deltas[i].getExtensionPoint() = " + deltas[i].getExtensionPoint() + " extpt = " + extpt);
	            }	    		
	    		// Only deltas whose extension point string equals extpt are acted on; deltas for
	    		// other points in the same namespace are skipped.
	    		if(deltas[i].getExtensionPoint().toString().equals(extpt)){
	    			//This is the extension point we care about
	    			IConfigurationElement[] ext = deltas[i].getExtension().getConfigurationElements();
	    			// Any kind other than ADDED is treated as a removal.
	    			if(deltas[i].getKind() == IExtensionDelta.ADDED) {
	    				copyExtensionResources(deltas[i].getExtension().getUniqueIdentifier(),
	    						ext);
	    			}
	    			else {
	    				//something wasn't added so something must've been removed
	    				removeResourcesExtensions(deltas[i].getExtension().getUniqueIdentifier(),
	    						ext);
	    			}
	    		}//if this is the extpt we care about
	    	}//for each deltas
		}//consoledir isn't null
	}   
	
	/**
	 * Logs the count of deltas for this extension point, then the extension point, label and
	 * elements of every delta in the event, across all namespaces.
	 */
	public void dumpRegistryChangeEvent(IRegistryChangeEvent event) {
	    IExtensionDelta[] testdeltas = event.getExtensionDeltas(symbolicName, extpt);
	    LOGGER.logp(Level.FINEST, CLASSNAME, "dumpRegistryChangeEvent",  "testdeltas.length = " + testdeltas.length);
	    IExtensionDelta[] changes = event.getExtensionDeltas();
	    for(int j = 0; j < changes.length; j++)
	    {
	        IExtension extension = changes[j].getExtension();
	        LOGGER.logp(Level.FINEST, CLASSNAME, "dumpRegistryChangeEvent",  "namespace = " + changes[j].getExtensionPoint().getNamespaceIdentifier());
	        LOGGER.logp(Level.FINEST, CLASSNAME, "dumpRegistryChangeEvent",  "extension point string = " + changes[j].getExtensionPoint().toString());
	        LOGGER.logp(Level.FINEST, CLASSNAME, "dumpRegistryChangeEvent",  "an extension that changed is " + extension.getLabel());
	        IConfigurationElement[] elements = extension.getConfigurationElements();
	        for(int k = 0; k < elements.length; k++)
	        {
	            LOGGER.logp(Level.FINEST, CLASSNAME, "dumpRegistryChangeEvent",  "     element that changed is " + elements[k].getName());
	            LOGGER.logp(Level.FINEST, CLASSNAME, "dumpRegistryChangeEvent",  "     element declaring extension is " + elements[k].getDeclaringExtension());
	        }
	    }			
        LOGGER.logp(Level.FINEST, CLASSNAME, "dumpRegistryChangeEvent",  "number of changes = " + testdeltas.length);
	    LOGGER.logp(Level.FINEST, CLASSNAME, "dumpRegistryChangeEvent",  "symbolicName = " + symbolicName + " extpt = " + extpt);
		
	}
	/**
	 * Element kinds are handled independently: "resources" elements supply the loader and "target"
	 * elements supply file names, in any order.
	 */
	private void copyExtensionResources(String extID, IConfigurationElement[] ice) {
		if(LOGGER.isLoggable(Level.FINER))
			LOGGER.finer("Copying extension resources for " + extID);
		IResourceLoader pluginExt = null;
		ArrayList<String> imageNames = new ArrayList<String>();
		for(int j = 0; j < ice.length; j++) {
			if (ice[j].getName().equals("resources")){
				try{
					// With several "resources" elements, the last one created successfully is
					// used; a failed creation keeps the earlier value, which may still be null.
					pluginExt = (IResourceLoader)ice[j].createExecutableExtension("class");
					if (LOGGER.isLoggable(Level.INFO)) {
						LOGGER.logp(Level.INFO, CLASSNAME, 
						   "createResourcesExtensions", "created class " + pluginExt.toString());					
					}
				}catch(CoreException ce) {
					StringBuilder err = new StringBuilder();
					err.append("Bundle ");
					err.append(ice[j].getName());
					err.append(" has an error in it's plugin.xml file ");
					err.append("preventing it from being loaded by the USMi kernel plugin.");
					LOGGER.logp(Level.INFO, CLASSNAME, "createResourcesExtensions",
						err.toString(), ce);
				}
				catch(ClassCastException cce) {
					StringBuilder err = new StringBuilder();
					err.append("Bundle ");
					err.append(ice[j].getName());
					err.append(" has specified a class file in it's plugin.xml ");
					err.append("file that doesn't extend the IResourceLoader interface which is ");
					err.append("preventing it from being loaded by the USMi kernel plugin.");
					LOGGER.logp(Level.INFO, CLASSNAME, "createResourcesExtensions",
						err.toString(), cce);
				}
			}
			if (ice[j].getName().equals("target")){
				// Records the resourceFile attribute as given, which is null when the element
				// lacks it.
				imageNames.add(ice[j].getAttribute("resourceFile"));
			}
		}
		// The list is created above and never reassigned, so findAndCopyImages is called even with
		// an empty list or a null loader.
		if(imageNames != null)
		{
			// A false result is only logged; the persisted version for this ID has already been
			// written by the constructor path.
			if(!ResourceHandler.getInstance().findAndCopyImages(pluginExt,					
					extID,imageNames))
			{
				LOGGER.logp(Level.WARNING, CLASSNAME, "createResourcesExtensions",
						"Could not copy images for extension " + extID);	
			}
		}
	}
	
	private void removeResourcesExtensions(String extID, IConfigurationElement[] ext) {
		for(int j = 0; j < ext.length; j++) {
			if (ext[j].getName().equals("images")){}
		}
	}
	/**
	 * Shares the class lock with getInstance; the next getInstance builds a new listener and
	 * rescans, and stored versions keep unchanged extensions from being copied again.
	 */
	public static synchronized void shutdown() {		
		instance = null;
	}
}//class ResourcesChangeListener
