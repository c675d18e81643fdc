package com.ibm.usmi.systems.accesspoint.cimprofile;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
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
 * The plugin class for parsing and processing registry events that arrive
 * through the monitored interface.
 */
@Copyright("\n\n" + "Licensed Materials - Property of Acme Systems\n\n"
				+ "(C) Copyright Acme Systems 1999, 2011 All Rights Reserved.\n\n"
				+ "US Government Users Restricted Rights - Use, duplication or\n"
				+ "disclosure restricted by GSA ADP Schedule Contract with\n"
				+ "Acme Systems.\n\n\n")
public class CIMProfileSAPExtensionRegistryListener implements
				IRegistryChangeListener {

	public final static String CLASSNAME2 = CIMProfileSAPExtensionRegistryListener.class
			.getName();

	/**
	 * Logger for this class
	 */
	private static Logger logger = Logger
					.getLogger("com.ibm.usmi.client.cim");

	/**
	 * Mapping of extension identifiers to extensions. A map from the
	 * extension ID to the set of SAP extensions registered under it.
	 */
	private Map<String, Set<ICIMProfileSAPExtension>> extensionMap = Collections
					.synchronizedMap(new HashMap<String, Set<ICIMProfileSAPExtension>>(
									10));

	/**
	 * Set of all currently registered extension. This set is synchronized with
	 * extensions which have been added to the extensionMap.
	 */
	private Set<ICIMProfileSAPExtension> allExtensions = Collections
					.synchronizedSet(new HashSet<ICIMProfileSAPExtension>(10));

	/** Context is added */
	public static final int ADDED = 0;

	/** Context is removed */
	public static final int REMOVED = 1;

	/**
	 * Get the namespace of the SAP extension point.
	 * 
	 * @return full namespace for this listener
	 */
	public String getExtensionNamespace() {
		return "com.ibm.usmi.systems.accesspoint.cimprofile";
	}

	/**
	 * Get the id of the SAP extension point.
	 * 
	 * @return the extension id
	 */
	public String getExtensionID() {
		return "cimsapext";
	}

	/**
	 * Logs that the listener was constructed.
	 */
	public CIMProfileSAPExtensionRegistryListener() {
		logger.log(Level.FINEST, "Constructor called");
	}

	/**
	 * Called to initialize the plugin. The extensions registered for the SAP
	 * extension point are read and registered with this listener.
	 */
	public void initialize() {

		logger.log(Level.FINER, "The extension id is " + getExtensionID());
		logger.log(Level.FINER, "The extension ns is " + getExtensionNamespace());
		// Create everything for this extension
		IExtensionRegistry reg = Platform.getExtensionRegistry();
		IExtensionPoint extPoint = null;
		// With the values above, this is "com.ibm.usmi.systems.accesspoint.cimprofile.cimsapext".
		String extName = getExtensionNamespace() + '.' + getExtensionID();

		// A null registry leaves extPoint null, so the method logs a warning and registers
		// nothing.
		if (reg != null) {
			extPoint = reg.getExtensionPoint(extName);
		}

		if (extPoint == null) {
			logger.log(Level.WARNING,
							"The extension point was not found " + extName);

			return;
		}

		// Retrieve extensions from configuration object
		IExtension[] ext = extPoint.getExtensions();

		logger.log(Level.FINER, "Number of SAP extensions for '" + extName
						+ "' is " + ext.length);
		// The dump runs only at FINEST but writes its lines at INFO.
		if (logger.isLoggable(Level.FINEST)) {
			dumpRegistryInfo();
		}

		String extID = null;
		// Each extension's unique ID keys its own set of access points.
		for (int i = 0; i < ext.length; i++) {
			// Retrieve extension's ID
			extID = ext[i].getUniqueIdentifier();
			// Retrieve the extension's configuration elements
			IConfigurationElement ice[] = ext[i].getConfigurationElements();
			// Register the SAP extensions of this extension
			registerCIMProfileSAPExtension(extID, ice);
		}
	}

	public void dumpRegistryInfo() {
		logger.entering(CLASSNAME2, "dumpRegistryInfo");
		IExtensionRegistry reg = Platform.getExtensionRegistry();
		// Walks every extension point in the registry, not only this one.
		IExtensionPoint[] extpts = reg.getExtensionPoints();
		for (int j = 0; j < extpts.length; j++) {
			logger.logp(Level.INFO, CLASSNAME2, "dumpRegistryInfo",
							"extpts include:  " + extpts[j].toString());
			IExtension[] exts = extpts[j].getExtensions();
			for (int e = 0; e < exts.length; e++) {
				logger.logp(Level.INFO, CLASSNAME2, "dumpRegistryInfo",
								"   extensions include:  " + exts[e].toString());
			}
			IConfigurationElement[] ce = extpts[j].getConfigurationElements();
			for (int q = 0; q < ce.length; q++) {
				logger.logp(
								Level.INFO,
								CLASSNAME2,
								"dumpRegistryInfo",
								"    configuration elements include:  "
												+ ce[q].toString());
			}
		}
		logger.exiting(CLASSNAME2, "dumpRegistryInfo");
	}

	/**
	 * This method is called if a registry change event occurs for this
	 * extension + extension point.
	 * 
	 * @param event
	 *            the registry event that has occurred
	 */
	public void registryChanged(IRegistryChangeEvent event) {
		// Called by the registry for changes; deltas for other extension points are ignored.
		String extName = getExtensionNamespace() + '.' + getExtensionID();

		// Only deltas for this extension point are requested, yet the loop below still compares
		// each point's identifier to extName.
		IExtensionDelta[] deltas = event.getExtensionDeltas(
						getExtensionNamespace(), getExtensionID());
		if (logger.isLoggable(Level.FINEST)) {
			dumpRegistryChangeEvent(event);
		}

		for (int i = 0; i < deltas.length; i++) {
			// Only deltas whose extension point matches this one are handled
			if (logger.isLoggable(Level.FINE)) {
				logger
						.logp(Level.INFO, CLASSNAME2, "registryChanged",
										"registryChanged: deltas[i].getExtensionPoint() = "
														+ deltas[i]
																		.getExtensionPoint()
														+ " extpt = "
														+ extName);
			}

			if (deltas[i].getExtensionPoint().getUniqueIdentifier().equals(extName)) {
				IConfigurationElement[] ext = deltas[i].getExtension()
								.getConfigurationElements();
				// Any delta kind other than ADDED is treated as a removal.
				if (deltas[i].getKind() == IExtensionDelta.ADDED) {
					registerCIMProfileSAPExtension(deltas[i].getExtension()
									.getUniqueIdentifier(), ext);
				} else {
					// Removal is by extension ID alone; the configuration elements are not
					// consulted.
					deregisterCIMProfileSAPExtension(deltas[i].getExtension()
									.getUniqueIdentifier(), ext);
				}
			}
		}
	}

	public void dumpRegistryChangeEvent(IRegistryChangeEvent event) {
		// Logs every delta in the event, not only this point's, at INFO.
		IExtensionDelta[] testdeltas = event.getExtensionDeltas(
						getExtensionNamespace(), getExtensionID());
		logger.logp(Level.INFO, CLASSNAME2, "dumpRegistryChangeEvent",
						"testdeltas.length = " + testdeltas.length);
		IExtensionDelta[] changes = event.getExtensionDeltas();
		for (int j = 0; j < changes.length; j++) {
			IExtension extension = changes[j].getExtension();
			logger.logp(Level.INFO, CLASSNAME2, "dumpRegistryChangeEvent",
							"extension point string = " + changes[j].getExtensionPoint().toString());
			logger.logp(Level.INFO, CLASSNAME2, "dumpRegistryChangeEvent",
							"an extension that changed is " + extension.getLabel());
			IConfigurationElement[] elements = extension
							.getConfigurationElements();

			for (int k = 0; k < elements.length; k++) {
				logger.logp(
								Level.INFO,
								CLASSNAME2,
								"dumpRegistryChangeEvent",
								"     element that changed is "
												+ elements[k].getName());
				logger.logp(
								Level.INFO,
								CLASSNAME2,
								"dumpRegistryChangeEvent",
								"     element declaring extension is "
												+ elements[k]
																.getDeclaringExtension());
			}
		}
		logger.logp(Level.INFO, CLASSNAME2, "dumpRegistryChangeEvent",
						"number of changes = " + testdeltas.length);
		logger.logp(Level.INFO, CLASSNAME2, "dumpRegistryChangeEvent",
						"kernelnamespace = " + getExtensionNamespace()
										+ " extpt = " + getExtensionID());
	}

	/**
	 * Register all CIMProfile service access point extensions.
	 * 
	 * @param extID
	 *            extension identifier
	 * @param ice
	 *            a list of configuration elements for the SAP extensions
	 */
	private void registerCIMProfileSAPExtension(final String extID,
					IConfigurationElement[] ice) {
		// A fresh set is built per call. Elements whose class cannot be created are logged and
		// skipped. The set is stored even when empty, and getExtensionByID then returns null for
		// that ID.
		Set<ICIMProfileSAPExtension> extensions = new HashSet<ICIMProfileSAPExtension>();
		for (int j = 0; j < ice.length; j++) {
			logger.log(Level.FINER, "Name of extension " + extID);
			try {
				ICIMProfileSAPExtension accessPoint = (ICIMProfileSAPExtension) ice[j]
								.createExecutableExtension("class");
				// store only the ICIMProfileSAPExtension class in the list of
				// registered SAPs
				extensions.add(accessPoint);
				logger
								.log(Level.FINER,
												"Successfully registered SAP with CIMProfileSAPExtensionListener : "
																+ extID);
			} catch (CoreException ce) {
				logger.log(Level.FINER, "Error registering id");
				String err = "Bundle " + ice[j].getName()
								+ " experienced an exception while creating "
								+ "an executable extension: " + ce.toString();
				logger.log(Level.SEVERE, err);
			}
		}
		// put replaces any set already stored for this ID.
		Set<ICIMProfileSAPExtension> previous = extensionMap.put(extID, extensions);
		if (previous != null) {
			allExtensions.removeAll(previous);
		}
		// The map and allExtensions are updated by separate synchronized calls, so a reader can
		// see the map entry before the combined set holds its members.
		allExtensions.addAll(extensions);
	}

	/**
	 * De-register CIMProfile service access point extensions
	 * 
	 * @param extID
	 *            extension identifier
	 * @param ext
	 *            a list of configuration elements for the SAP extensions
	 */
	private void deregisterCIMProfileSAPExtension(final String extID,
					IConfigurationElement[] ext) {
		// An ID never registered, or already removed, does nothing.
		Set<ICIMProfileSAPExtension> extensions = extensionMap.remove(extID);
		if (extensions == null) {
			return;
		}
		// Removes this ID's members from the combined set as well.
		allExtensions.removeAll(extensions);
		logger.log(Level.FINER,
						"Successfully de-registered SAPs with CIMProfileSAPExtensionListener : "
										+ extID);
	}

	/**
	 * Get all registered service access point extensions.
	 * 
	 * @return a list of all registered service access point extensions
	 * @see ICIMProfileSAPExtension
	 */
	public Collection<ICIMProfileSAPExtension> getAllExtensions() {
		// The unmodifiable view is not a copy; it shows later registrations and removals.
		return Collections.unmodifiableSet(allExtensions);
	}

	/**
	 * Get the service access point extension by a certain id (should only be
	 * one instance).
	 * 
	 * @param extensionID
	 *            the id of the extension.
	 * @return a service access point extensions
	 * @see ICIMProfileSAPExtension
	 */
	public ICIMProfileSAPExtension getExtensionByID(final String extensionID) {
		// With several members, which one comes first follows HashSet iteration order and is
		// unspecified.
		Collection<ICIMProfileSAPExtension> extensions = getExtensionsByID(extensionID);
		if (extensions.isEmpty()) {
			return null;
		}
		return extensions.iterator().next();
	}

	/**
	 * Get the service access point extensions by a certain id.
	 * 
	 * @param extensionID
	 *            the id of the extension.
	 * @return a collection of service access point extensions
	 * @see ICIMProfileSAPExtension
	 */
	public Collection<ICIMProfileSAPExtension> getExtensionsByID(
					final String extensionID) {
		Collection<ICIMProfileSAPExtension> extensions = extensionMap
						.get(extensionID);
		// An unknown ID gives an immutable empty set, never null.
		if (extensions == null) {
			extensions = Collections.emptySet();
		}

		return extensions;
	}
}
