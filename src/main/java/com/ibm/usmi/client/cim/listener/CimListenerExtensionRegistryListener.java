/*
 * Tracks classes contributed to the com.ibm.usmi.client.cim.listener.cimlistenerext extension
 * point, creating each configuration element's class attribute as an ICimListenerExtension.
 * initialize loads the extensions present at the time, and registryChanged keeps the set current
 * as extensions are added or removed; both paths go through registerCimListenerExtension and
 * deregisterCimListenerExtension. Two synchronized collections are kept in step: extensionMap
 * groups the instances by extension unique identifier, and allExtensions holds their union.
 * getAllSortedExtensions numbers every instance from zero and places those of one cim profile
 * extension last.
 */
package com.ibm.usmi.client.cim.listener;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;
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
 * Class CimListenerExtensionRegistryListener. Registry listener for the CIM
 * listener extensions
 * 
 */
public class CimListenerExtensionRegistryListener implements IRegistryChangeListener {
	
	public static final String CLASSNAME2 = CimListenerExtensionRegistryListener.class.getName();
	private static Logger logger = Logger.getLogger("com.ibm.usmi.client.cim");
	
	/**
	 * Maps an extension's unique identifier to the instances created from its configuration
	 * elements; each registration replaces the whole set for its identifier.
	 */
	private Map<String, Set<ICimListenerExtension>> extensionMap = Collections
			.synchronizedMap(new HashMap<String, Set<ICimListenerExtension>>(10));
	/**
	 * Union of every set in extensionMap, so getAllExtensions need not merge sets; register and
	 * deregister update both collections.
	 */
	private Set<ICimListenerExtension> allExtensions = Collections
			.synchronizedSet(new HashSet<ICimListenerExtension>(10));
	
	/**
	 * Namespace and ID together name the extension point that initialize reads and registryChanged
	 * filters on.
	 */
	public String getExtensionNamespace() {
		return "com.ibm.usmi.client.cim.listener"; 
	}
	
	public String getExtensionID() {
		return "cimlistenerext";
	}
	
	public final static int ADDED = 0;
	public final static int REMOVED = 1;
	
	/**
	 * Default Constructor
	 */
	public CimListenerExtensionRegistryListener() {
		
		logger.log(Level.FINEST, "Constructor called");
	}
	
	/**
	 * Initialize class, usually called from the entrypoint class.
	 */
	public void initialize() {

		logger.log(Level.FINER, "The extension id is " + getExtensionID());
		logger.log(Level.FINER, "The extension ns is " + getExtensionNamespace());
		IExtensionRegistry reg = Platform.getExtensionRegistry();
		// With the values above this gives com.ibm.usmi.client.cim.listener.cimlistenerext.
		String extName = getExtensionNamespace() + '.' + getExtensionID();
		IExtensionPoint extPoint = reg.getExtensionPoint(extName);
		
		// A missing extension point only logs a warning, and both collections stay empty.
		if (extPoint == null) {
			logger.log(Level.WARNING, "The extension point was not found " + extName);
		} else {
			IExtension[] ext = extPoint.getExtensions();
			logger.log(Level.FINER, "Number of SAP extensions for '" +
					extName + "' is " + ext.length);
			// The dump walks every extension point in the registry, so it runs only when FINEST
			// logging is enabled.
			if (logger.isLoggable(Level.FINEST)) {
				dumpRegistryInfo();
			}
			String extID = null;

		    // loop through all extensions
			for (int i=0; i < ext.length; i++) {
				
				// Each extension is registered under its unique identifier together with all of
				// its configuration elements.
				extID = ext[i].getUniqueIdentifier();
				IConfigurationElement[] ice = ext[i].getConfigurationElements();
				
				registerCimListenerExtension(extID, ice);
			}
		}

	}
	
	/**
	 * dumpRegistryInfo() dumps the registry list of extension points
	 * including the extensions and the configuration element (ce) to the logger.
	 * It dumps at level INFO.
	 */
	public void dumpRegistryInfo() {
		
		logger.entering(CLASSNAME2, "dumpRegistryInfo");
		IExtensionRegistry reg = Platform.getExtensionRegistry();
		// Logs every extension point, not only this one, always at INFO whatever level enabled the
		// call.
		IExtensionPoint[] extpts = reg.getExtensionPoints();
		
		for (int j=0; j<extpts.length; j++) {
			logger.logp(Level.INFO, CLASSNAME2, "dumpRegistryInfo", 
					"extpts include:  " + extpts[j].toString());
			
			IExtension[]exts = extpts[j].getExtensions();
			for (int e=0; e<exts.length; e++) {
				logger.logp(Level.INFO, CLASSNAME2, "dumpRegistryInfo", 
					"   extensions include:  " + exts[e].toString());
			}
			
			IConfigurationElement[] ce = extpts[j].getConfigurationElements();
	        for (int q=0; q<ce.length; q++) {
				logger.logp(Level.INFO, CLASSNAME2, "dumpRegistryInfo", 
					"    configuration elements include:  " + ce[q].toString());
	        }
		}
		logger.exiting(CLASSNAME2, "dumpRegistryInfo");
	}
	
	/* (non Java doc) 
	 * @see org.eclipse.core.runtime.IRegistryChangeListener#registryChanged(
	 * org.eclipse.core.runtime.IRegistryChangeEvent)
	 */
	public void registryChanged(IRegistryChangeEvent event) {
		String extName = getExtensionNamespace() + '.' + getExtensionID();
		// Deltas are requested for this extension point only.
		IExtensionDelta[] deltas = event.getExtensionDeltas(getExtensionNamespace(), getExtensionID());
		
		if (logger.isLoggable(Level.FINEST)) {
			dumpRegistryChangeEvent(event);
		}
		
		for (int i = 0; i < deltas.length; i++) {
			if (logger.isLoggable(Level.FINE)) {
				// Guarded by FINE but logged at INFO, so the message appears only when FINE is
				// enabled.
				logger.logp(Level.INFO, CLASSNAME2, "registryChanged",
					"registryChanged: deltas[i].getExtensionPoint() = " 
					+ deltas[i].getExtensionPoint() + " extpt = " + extName);
			}
			
			if (deltas[i].getExtensionPoint().toString().equals(extName)) {
				IConfigurationElement[] ext =  
					deltas[i].getExtension().getConfigurationElements();
				// Any kind other than ADDED is treated as a removal.
				if (deltas[i].getKind() == IExtensionDelta.ADDED) {
					registerCimListenerExtension(deltas[i].getExtension().
							getUniqueIdentifier(), ext);

				} else {
					deregisterCimListenerExtension(deltas[i].getExtension().
							getUniqueIdentifier(), ext);
				}

			}

		}
	
	}

	/**
	 * dumpRegistryChangeEvent
	 * Called in the registryChanged method, that is when a new registration
	 * becomes available, or an old one becomes out-of-date.
	 * It traverses & logs each entry in the IRegistryChangeEvent.
	 * 
	 * @param event  The Event that is changing
	 */
	public void dumpRegistryChangeEvent(IRegistryChangeEvent event) {
		IExtensionDelta[] testdeltas = 
			event.getExtensionDeltas(getExtensionNamespace(), getExtensionID());
		logger.logp(Level.INFO, CLASSNAME2, "dumpRegistryChangeEvent",  
				"testdeltas.length = " + testdeltas.length);
		
		// Walks every delta in the event, not only those for this extension point.
		IExtensionDelta[] changes = event.getExtensionDeltas();
		for (int j = 0; j < changes.length; j++) {
			IExtension extension = changes[j].getExtension();
			logger.logp(Level.INFO, CLASSNAME2, "dumpRegistryChangeEvent", 
					"extension point string = " + changes[j].getExtensionPoint().toString());
			logger.logp(Level.INFO, CLASSNAME2, "dumpRegistryChangeEvent", 
					"an extension that changed is " + extension.getLabel());
			IConfigurationElement[] elements = extension.getConfigurationElements();
			for (int k = 0; k < elements.length; k++) {
				logger.logp(Level.INFO, CLASSNAME2, "dumpRegistryChangeEvent", 
					"     element that changed is " + elements[k].getName());
				logger.logp(Level.INFO, CLASSNAME2, "dumpRegistryChangeEvent", 
						"     element declaring extension is " + 
						elements[k].getDeclaringExtension());
			}
		}
		logger.logp(Level.INFO, CLASSNAME2, "dumpRegistryChangeEvent", 
				"number of changes = " + testdeltas.length);
		logger.logp(Level.INFO, CLASSNAME2, "dumpRegistryChangeEvent", 
				"kernelnamespace = " + getExtensionNamespace() +
				" extpt = " + getExtensionID());
	}
    
	
	private void registerCimListenerExtension(String extID, 
			IConfigurationElement[] ice){
		// A fresh set on each call, so registering an identifier again replaces its old instances
		// rather than adding to them.
		Set<ICimListenerExtension> extensions = new HashSet<ICimListenerExtension>();
        for (int j=0; j<ice.length; j++) {

			logger
					.log(Level.FINER, "Name of extension " + extID);
            try {
								
				// Each element yields a new instance from its class attribute; an element whose
				// creation fails with CoreException is logged and left out while the other
				// elements are still added.
				ICimListenerExtension accessPoint = (ICimListenerExtension) ice[j]
						.createExecutableExtension("class");
 				extensions.add(accessPoint);
				logger
						.log(Level.FINER,
								"Successfully registered SAP with CimListenerExtensionListener : "
										+ extID);
			} catch (CoreException ce) {
				logger.log(Level.FINER,"Error registering id");
				String err = "Bundle " + ice[j].getName() + 
				    " experienced an exception while creating an executable extension: " + ce.toString();
						logger.log(Level.SEVERE, err);
			}
        }
        // put returns the set held before for this identifier, and its instances leave
        // allExtensions before the new ones join, so a repeated ADDED for the same identifier
        // leaves no stale instances; re-registering X with two elements, for example, drops X's
        // earlier instances and adds the two new ones.
        Set<ICimListenerExtension> previous = extensionMap.put(extID, extensions);
        if (previous != null) {
            allExtensions.removeAll(previous);
        }
        allExtensions.addAll(extensions);
	}
	
	private void deregisterCimListenerExtension(String extID,
			IConfigurationElement[] ext) {
		// Removal goes by identifier; an identifier that was never registered returns without
		// changing anything or logging.
		Set<ICimListenerExtension> extensions = extensionMap.remove(extID);
        if (extensions == null) {
            return;
        }
        allExtensions.removeAll(extensions);

        logger
        .log(Level.FINER,
                "Successfully de-registered SAPs with CimListenerExtensionListener : "
                        + extID);
	}
	
	
	/**
	 * 
	 * <p>
	 *  Get all Extensions from the Extension Registry
	 * </p>
	 * @return All {@link ICimListenerExtension} Collection.
	 * 
	 */
	public Collection<ICimListenerExtension> getAllExtensions() {
		// A read-only view over the live set rather than a copy, so later registrations and
		// removals show through it.
		return Collections.unmodifiableSet(allExtensions);
	}
	
	/**
	 * 
	 * <p>
	 * Get all Extensions from the Extension Registry, numbered in order,
	 * with the CIM profile extensions placed last
	 * </p>
	 * @return the returned list of extensions.
	 */
	public SortedMap<Integer, ICimListenerExtension> getAllSortedExtensions() {
		SortedMap<Integer, ICimListenerExtension> sortedExtensions = new TreeMap<Integer, ICimListenerExtension>();
		// Keys run from zero upward with no gaps; the non-profile extensions follow the iteration
		// order of a HashMap, which is not fixed, and only the profile extension's place at the
		// end is fixed.
		int i = 0;
		Object key;
		Set<ICimListenerExtension> allExts;
		Set<ICimListenerExtension> profileExt = new HashSet<ICimListenerExtension>();
		ICimListenerExtension ext;
		// Iterating a synchronized map's key set needs the map's lock, and the get inside the loop
		// takes the same lock, so registrations wait until the walk ends.
		synchronized (extensionMap) {
		Iterator<String> it = extensionMap.keySet().iterator();
		
		while (it.hasNext()) {
			key = it.next();
			allExts = extensionMap.get(key);
			logger.log(Level.FINER, "looping through extensions: key: "
					+ key + " value: " + allExts.size());
			
			// Matched ignoring case against one fixed identifier; with an extension A holding two
			// instances and the profile extension holding one, A's instances get keys 0 and 1 and
			// the profile's instance gets key 2.
			if(key.toString().equalsIgnoreCase("com.ibm.usmi.client.cim.listener.cimprofile.cimlistenercimprofile")) {
				// the cim profile extensions are held back and added after all others
				logger.log(Level.FINEST, "found CimListenerCimProfileExtension");
				profileExt = allExts;
				
			} else {
				logger.log(Level.FINEST, "not CimListenerCimProfileExtension");
				Iterator<ICimListenerExtension> setIt = allExts.iterator();

				while (setIt.hasNext()) {
					ext = setIt.next();
					sortedExtensions.put(i, ext);
					i++;
				}
			}
		}
		}
		// Appended after the loop, so numbering continues from where the other extensions stopped.
		if(!profileExt.isEmpty()) {
			logger.log(Level.FINEST, "profileExt not null");
			Iterator<ICimListenerExtension> setIt = profileExt.iterator();
			while (setIt.hasNext()) {
				ext = setIt.next();
				sortedExtensions.put(i, ext);
				i++;
			}
		}
		return sortedExtensions;
	}

	/**
	 * 
	 * <p>
	 * Gets an extension model by its Unique ID String.
	 * </p>
	 * 
	 * @param extensionID
	 *            parameter is the extension's ID.
	 * @return extension identified by extensionID.
	 */
	public ICimListenerExtension getExtensionByID(String extensionID) {
		// Returns the first instance in the set; when one identifier holds several instances,
		// which one comes first depends on HashSet order.
		Collection<ICimListenerExtension> extensions = getExtensionsByID(extensionID);
		if (extensions.isEmpty()) {
			return null;
		} else {
			return extensions.iterator().next();
		}
	}
	
	/**
	 * 
	 * <p>
	 * Gets a set of extension models by its unique ID string.
	 * </p>
	 * 
	 * @param extensionID
	 *            is the ID String of the required extension.
	 * @return the set of extensions which have the same ID string
	 */
	public Collection<ICimListenerExtension> getExtensionsByID(String extensionID) {
		// The live set from the map is returned, not a copy; an unknown identifier gets an
		// immutable empty set, so callers never receive null.
		Collection<ICimListenerExtension> extensions = extensionMap
				.get(extensionID);
		if (extensions == null) {
			extensions = Collections.emptySet();
		}
		return extensions;
	}
}
