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
 * This class listens for CIM listener extensions registered in the OSGi framework.
 */

public class CimListenerExtensionRegistryListener implements IRegistryChangeListener {

	public static final String					CLASSNAME2			= CimListenerExtensionRegistryListener.class
																			.getName();

	private static Logger						logger				= Logger
																			.getLogger("com.ibm.usmi.client.cim");

	// extensions keyed by the unique id of the declaring extension
	private Map<String, Set<ICimListenerExtension>>	extensionMap		= null;

	// set of all extensions in all extension points
	private Set<ICimListenerExtension>				allExtensions		= null;

	public static final int						ADDED				= 0;
	public static final int						REMOVED				= 1;

	public String getExtensionNamespace() {
		return "com.ibm.usmi.client.cim.listener";
	}

	public String getExtensionID() {
		return "cimlistenerext";
	}

	public CimListenerExtensionRegistryListener() {
		// Both collections are synchronized wrappers because initialize and registryChanged may be
		// called on different threads. The capacity of 10 is only an initial size.
		extensionMap = Collections.synchronizedMap(new HashMap<String, Set<ICimListenerExtension>>(10));
		allExtensions = Collections.synchronizedSet(new HashSet<ICimListenerExtension>(10));

		logger.log(Level.FINEST, "Constructor called");
	}

	/**
	 * When this method is called then this listener will process extensions
	 * registered in the extenion registry.
	 */
	public void initialize() {
		logger.log(Level.FINER, "The extension id is " + getExtensionID());
		logger.log(Level.FINER, "The extension ns is " + getExtensionNamespace());

		IExtension[] ext = null;
		IExtensionRegistry reg = Platform.getExtensionRegistry();
		// The extension point id is the namespace plus the id,
		// "com.ibm.usmi.client.cim.listener.cimlistenerext". registryChanged builds the same
		// string, and the two must stay in step.
		String extName = getExtensionNamespace() + '.' + getExtensionID();
		IExtensionPoint extPoint = reg.getExtensionPoint(extName);

		// Without the extension point nothing is registered, so both caches stay empty and every
		// lookup returns an empty set or null.
		if (extPoint == null) {
			logger.log(Level.WARNING, "The extension point was not found " + extName);
			return;
		}
		ext = extPoint.getExtensions();

		logger.log(Level.FINER, "Number of SAP extensions for '" + extName + "' is " + ext.length);

		if (logger.isLoggable(Level.FINEST)) {
			dumpRegistryInfo();
		}

		String extID = null;
		IConfigurationElement[] ice = null;
		// loop through all accessPoints extensions registered in the extension point
		for (int i = 0; i < ext.length; i++) {
			// Each declaring extension becomes one map entry, and all of its configuration
			// elements are instantiated together under its unique id.
			extID = ext[i].getUniqueIdentifier();
			ice = ext[i].getConfigurationElements();

			registerCimListenerExtension(extID, ice);
		}
	}

	/**
	 * Quick test routine to dump extension registry info
	 */
	public void dumpRegistryInfo() {
		// Walks every extension point in the registry, not only this one, so the output can be
		// large; initialize calls it only at FINEST.
		logger.entering(CLASSNAME2, "dumpRegistryInfo");

		IExtensionRegistry reg = Platform.getExtensionRegistry();
		IExtensionPoint[] extpts = reg.getExtensionPoints();
		for (int j = 0; j < extpts.length; j++) {
			logger.logp(Level.INFO, CLASSNAME2, "dumpRegistryInfo", "extpts include:  " + extpts[j].toString());

			IExtension[] exts = extpts[j].getExtensions();
			for (int e = 0; e < exts.length; e++) {
				logger.logp(Level.INFO, CLASSNAME2, "dumpRegistryInfo", "   extensions include:  "
						+ exts[e].toString());
			}

			IConfigurationElement[] ce = extpts[j].getConfigurationElements();
			for (int q = 0; q < ce.length; q++) {
				logger.logp(Level.INFO, CLASSNAME2, "dumpRegistryInfo", "    configuration elements include:  "
						+ ce[q].toString());
			}

		}
		logger.exiting(CLASSNAME2, "dumpRegistryInfo");
	}

	/**
	 * This method is called when all extensions previously registered or to be
	 * registered with our extension point change.
	 */
	public void registryChanged(IRegistryChangeEvent event) {
		String extName = getExtensionNamespace() + '.' + getExtensionID();

		IExtensionDelta[] deltas = event.getExtensionDeltas(getExtensionNamespace(), getExtensionID());

		IConfigurationElement[] ice = null;

		// let's dump registry changes
		if (logger.isLoggable(Level.FINEST)) {
			// The dump runs only at FINEST because it walks every delta in the event, not just
			// this point's.
			dumpRegistryChangeEvent(event);
		}

		// event type is ADDED or REMOVED
		for (int i = 0; i < deltas.length; i++) {
			// this just limits me to the particular
			// extension I am looking for.

			if (logger.isLoggable(Level.FINE)) {
				logger.logp(Level.INFO, CLASSNAME2, "registryChanged",
						"registryChanged: deltas[i].getExtensionPoint() = " + deltas[i].getExtensionPoint()
								+ " extpt = " + extName);
			}

			// Only deltas for this extension point are handled. Any kind other than ADDED is
			// treated as a removal.
			if (deltas[i].getExtensionPoint().toString().equals(extName)) {
				ice = deltas[i].getExtension().getConfigurationElements();
				if (deltas[i].getKind() == IExtensionDelta.ADDED) {
					registerCimListenerExtension(deltas[i].getExtension().getUniqueIdentifier(), ice);
				} else {
					deregisterCimListenerExtension(deltas[i].getExtension().getUniqueIdentifier(), ice);
				}
			}
		}
	}

	public void dumpRegistryChangeEvent(IRegistryChangeEvent event) {

		// testdeltas counts only this point's deltas, while the loop below logs the deltas of all
		// extension points.
		IExtensionDelta[] testdeltas = event.getExtensionDeltas(getExtensionNamespace(), getExtensionID());
		logger.logp(Level.INFO, CLASSNAME2, "dumpRegistryChangeEvent", "testdeltas.length = " + testdeltas.length);

		IExtensionDelta[] changes = event.getExtensionDeltas();
		for (int j = 0; j < changes.length; j++) {
			IExtension extension = changes[j].getExtension();
			logger.logp(Level.INFO, CLASSNAME2, "dumpRegistryChangeEvent",
					"extension point string = " + changes[j].getExtensionPoint().toString());
			logger.logp(Level.INFO, CLASSNAME2, "dumpRegistryChangeEvent", "an extension that changed is "
					+ extension.getLabel());
			IConfigurationElement[] elements = extension.getConfigurationElements();
			for (int k = 0; k < elements.length; k++) {
				logger.logp(Level.INFO, CLASSNAME2, "dumpRegistryChangeEvent", "     element that changed is "
						+ elements[k].getName());
				logger.logp(Level.INFO, CLASSNAME2, "dumpRegistryChangeEvent", "     element declaring extension is "
						+ elements[k].getDeclaringExtension());
			}
		}

		logger.logp(Level.INFO, CLASSNAME2, "dumpRegistryChangeEvent", "number of changes = " + testdeltas.length);
		logger.logp(Level.INFO, CLASSNAME2, "dumpRegistryChangeEvent",
				"kernelnamespace = " + getExtensionNamespace() + " extpt = " + getExtensionID());

	}

	/**
	 * This method is called when an extension is registered with our extension point
	 * 
	 */
	private void registerCimListenerExtension(String extID, IConfigurationElement[] ice) {
		// An element whose class cannot be created is logged and skipped. The stored set can
		// therefore be smaller than ice, or even empty, and an empty set is still cached under
		// extID.
		Set<ICimListenerExtension> extensions = new HashSet<ICimListenerExtension>();

		for (int j = 0; j < ice.length; j++) {
			logger.log(Level.FINER, "Name of extension " + extID);

			ICimListenerExtension accessPoint = null;

			// The following line is where the actual extension is being instantiated
			try {
				accessPoint = (ICimListenerExtension) ice[j].createExecutableExtension("class");
				extensions.add(accessPoint);

				logger.log(Level.FINER, "Successfully registered SAP with CimListenerExtensionListener : " + extID);
			} catch (CoreException ce) {
				logger.log(Level.FINER, "Error registering id");
				String err = "Bundle " + ice[j].getName()
						+ " experienced an exception while creating an executable extension: " + ce.toString();
				logger.log(Level.SEVERE, err);
			}
		}

		// cache extensions for this extID
		extensionMap.put(extID, extensions);

		// the following set holds all extensions
		allExtensions.addAll(extensions);
	}

	/**
	 * This method is called when an extension is de-registered with our extension point
	 * 
	 */
	private void deregisterCimListenerExtension(String extID, IConfigurationElement[] ext) {
		// An unknown extID is ignored. The configuration elements are not consulted, because
		// removal goes only by the id recorded at registration.
		Set<ICimListenerExtension> extensions = extensionMap.remove(extID);
		if (extensions == null) {
			return;
		}

		allExtensions.removeAll(extensions);

		logger.log(Level.FINER, "Successfully de-registered SAPs with CimListenerExtensionListener : " + extID);
	}

	/**
	 * Get all extensions
	 * 
	 * @return all extensions
	 */
	public Collection<ICimListenerExtension> getAllExtensions() {
		// Read-only view of the live set, so later registrations and removals show through it.
		return Collections.unmodifiableSet(allExtensions);
	}

	/**
	 * Get all extensions
	 * 
	 * @return all extensions keyed by their position in the iteration over the extension map
	 */
	public SortedMap<Integer, ICimListenerExtension> getAllSortedExtensions() {
		// Keys run from 0 to n-1 in the map's iteration order. For example, one id with two
		// extensions and another with one give keys 0, 1 and 2. That order follows HashMap
		// iteration, so an index does not stay tied to one extension across registrations and
		// removals.
		SortedMap<Integer, ICimListenerExtension> sortedExtensions = new TreeMap<Integer, ICimListenerExtension>();
		int i = 0;

		Set<ICimListenerExtension> allExts = null;
		ICimListenerExtension ext = null;

		synchronized (extensionMap) {
		Iterator<String> it = extensionMap.keySet().iterator();
		while (it.hasNext()) {
			Object key = it.next();
			allExts = extensionMap.get(key);

			logger.log(Level.FINER, "looping through extensions: key: " + key + " value: " + allExts.size());
			Iterator<ICimListenerExtension> setIt = allExts.iterator();
			while (setIt.hasNext()) {
				ext = setIt.next();
				sortedExtensions.put(i, ext);
				i++;
			}
		}
		}

		return sortedExtensions;
	}

	/**
	 * Get extension with specified ID
	 * 
	 * @param extensionID
	 * @return first extension with extensionID, or null if not found
	 */
	public ICimListenerExtension getExtensionByID(String extensionID) {
		// When an id has several extensions, which one is returned is arbitrary because the per-id
		// collection is a HashSet.
		Collection<ICimListenerExtension> extensions = getExtensionsByID(extensionID);
		if (extensions.isEmpty()) {
			return null;
		} else {
			return extensions.iterator().next();
		}
	}

	/**
	 * Get extension providers with specified ID
	 * 
	 * @param extensionID
	 * @return extension providers with extensionID, never null
	 */
	public Collection<ICimListenerExtension> getExtensionsByID(String extensionID) {
		// Returns the cached set itself, not a copy. An unknown id, or one whose classes could not
		// be created, yields an empty set rather than null.
		Collection<ICimListenerExtension> extensions = extensionMap.get(extensionID);
		if (extensions == null) {
			extensions = Collections.emptySet();
		}
		return extensions;
	}

}
