/*
 * Builds endpoint factories from the kernel's manageableendpoint extension point and keeps the
 * manageable element service in step with that point. Constructing the lazily created singleton
 * scans every extension already on the point. For each configuration element named
 * "manageableendpoint", it instantiates the "class" attribute and registers the result under the
 * extension's unique identifier. registryChanged then applies later additions and removals
 * reported for the same point, and removal unregisters by that identifier. Registration failures
 * are logged, not thrown. shutdown drops the singleton, so a later getInstance builds a new
 * listener and scans again.
 */
package com.ibm.usmi.kernel.manageableendpoint;

import com.ibm.usmi.kernel.manageableelement.USMSManageableElementService;
import com.ibm.usmi.services.manageableelement.DuplicateObjectIdException;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpointFactory;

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
 * Listens to USMI registry for new or removed manageableendpoint extensions, and
 * adds/removes them from the USMSManageableElementService. Requires Eclipse
 * OSGi services for operation.
 * 
 */
public class MEPChangeListener implements IRegistryChangeListener {
	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2008, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n";
	private static final String kernelnamespace = "com.ibm.usmi.kernel.USMIKernel";
	/**
	 * Full extension point id: "com.ibm.usmi.kernel.USMIKernel.manageableendpoint".
	 * registryChanged compares against this value, and dumpRegistryChangeEvent derives the simple
	 * name from it.
	 */
	private static final String extpt = kernelnamespace + ".manageableendpoint";
	private static MEPChangeListener instance = null;
	private static final Logger LOGGER = Logger.getLogger("com.ibm.usmi.kernel.manageableendpoint");
	private static String CLASSNAME = "MEPChangeListener";

	/**
	 * Returns the singleton instance of a MEPChangeListener.
	 * 
	 * @return a MEPChangeListener.
	 */
	public static MEPChangeListener getInstance() {
		// Locks the class object, which is the same monitor that the static synchronized shutdown
		// uses. Creation and clearing of the instance therefore cannot interleave.
		synchronized (MEPChangeListener.class) {
			if (instance == null) {
				instance = new MEPChangeListener();
			}
			return instance;
		}
	}

	/**
	 * Registers the factories of extensions already installed, because registryChanged only sees
	 * later deltas.
	 */
	private MEPChangeListener() {
		final IExtensionRegistry reg = Platform.getExtensionRegistry();
		final IExtensionPoint pt = reg.getExtensionPoint(extpt);
		final IExtension[] ext = pt.getExtensions();
		String extID = null;

		// The registry dump is gated on FINEST, although dumpRegistryInfo itself writes at INFO.
		if (LOGGER.isLoggable(Level.FINEST))
			dumpRegistryInfo();

		for (int i = 0; i < ext.length; i++) {
			extID = ext[i].getUniqueIdentifier();
			final IConfigurationElement[]  ice = ext[i].getConfigurationElements();
			createMEPFactoryExtensions(extID, ice);
		}
	}

	/**
	 * Dumps the extension registry information to the logger.
	 * 
	 */
	public void dumpRegistryInfo()
	{
		final IExtensionRegistry reg = Platform.getExtensionRegistry();
		final String[] namespaces = reg.getNamespaces();
		for (int n = 0; n < namespaces.length; n++)
			LOGGER.logp(Level.INFO, CLASSNAME, "dumpRegistryInfo", "namespaces in extension registry include:  " + namespaces[n]);

		final IExtensionPoint[] extpts = reg.getExtensionPoints();
		for (int j = 0; j < extpts.length; j++) {
			LOGGER.logp(Level.INFO, CLASSNAME, "dumpRegistryInfo", "extpts include:  " + extpts[j].toString());
			final IExtension[] exts = extpts[j].getExtensions();
			for (int e = 0; e < exts.length; e++)
				LOGGER.logp(Level.INFO, CLASSNAME, "dumpRegistryInfo", "   extensions include:  " + exts[e].toString());
			final IConfigurationElement[] ce = extpts[j].getConfigurationElements();
			for (int q = 0; q < ce.length; q++)
				LOGGER.logp(Level.INFO, CLASSNAME, "dumpRegistryInfo", "    configuration elements include:  " + ce[q].toString());
		}
	}

	/**
	 * changed event handler.
	 * 
	 * @param event
	 */
	@Override public void registryChanged(final IRegistryChangeEvent event) {
		// Fetches deltas for every extension point in the kernel namespace, so the loop below has
		// to filter for the endpoint point.
		final IExtensionDelta[] deltas = event.getExtensionDeltas(kernelnamespace);
		if (LOGGER.isLoggable(Level.FINEST))
			dumpRegistryChangeEvent(event);

		for (int i = 0; i < deltas.length; i++) {
			if (LOGGER.isLoggable(Level.FINE)) {
				LOGGER
						.logp(
								Level.FINE,
								CLASSNAME,
								"registryChanged",
								"registryChanged: deltas[i].getExtensionPoint() = "
										+ deltas[i].getExtensionPoint() + " extpt = " + extpt);
			}
			// Matches a delta by comparing the string form of its extension point with the full id
			// in extpt.
			if ((deltas[i].getExtensionPoint()).toString().equals(extpt)) {

				final IConfigurationElement[] ext = deltas[i].getExtension().getConfigurationElements();

				// Any kind other than ADDED is handled as a removal.
				if (deltas[i].getKind() == IExtensionDelta.ADDED) {
					createMEPFactoryExtensions(deltas[i].getExtension().getUniqueIdentifier(),
							ext);
				}
				else { // If not added, must be removed extension
					removeMEPFactoryExtensions(deltas[i].getExtension().getUniqueIdentifier(),
							ext);
				}

			}
		}
	}

	/**
	 * Dumps the Change event to the logger.
	 * 
	 * @param event
	 */
	public void dumpRegistryChangeEvent(final IRegistryChangeEvent event) {
		// Strips the namespace and the dot from extpt, leaving "manageableendpoint", the simple
		// point name that this two-argument lookup takes.
		final IExtensionDelta[] testdeltas = event.getExtensionDeltas(kernelnamespace, extpt.substring(kernelnamespace.length() + 1));
		LOGGER.logp(Level.INFO, CLASSNAME, "dumpRegistryChangeEvent", "testdeltas.length = " + testdeltas.length);
		IExtensionDelta[] changes = event.getExtensionDeltas();
		for (int j = 0; j < changes.length; j++) {
			IExtension extension = changes[j].getExtension();
			LOGGER.logp(Level.INFO, CLASSNAME, "dumpRegistryChangeEvent", "namespace = "
					+ changes[j].getExtensionPoint().getNamespaceIdentifier());
			LOGGER.logp(Level.INFO, CLASSNAME, "dumpRegistryChangeEvent", "extension point string = "
					+ changes[j].getExtensionPoint().toString());
			LOGGER.logp(Level.INFO, CLASSNAME, "dumpRegistryChangeEvent", "an extension that changed is "
					+ extension.getLabel());
			IConfigurationElement[] elements = extension.getConfigurationElements();
			for (int k = 0; k < elements.length; k++) {
				LOGGER.logp(Level.INFO, CLASSNAME, "dumpRegistryChangeEvent", "     element that changed is "
						+ elements[k].getName());
				LOGGER.logp(Level.INFO, CLASSNAME, "dumpRegistryChangeEvent", "     element declaring extension is "
						+ elements[k].getDeclaringExtension());
			}

		}
		LOGGER.logp(Level.INFO, CLASSNAME, "dumpRegistryChangeEvent", "number of changes = " + testdeltas.length);
		LOGGER.logp(Level.INFO, CLASSNAME, "dumpRegistryChangeEvent", "kernelnamespace = " + kernelnamespace
				+ " extpt = " + extpt);

	}

	// private methods
	// ===============

	private void createMEPFactoryExtensions(String extID, IConfigurationElement[] ice) {
		// Elements with any other name are ignored, and an empty array registers nothing.
		for (int j = 0; j < ice.length; j++) {

			if (ice[j].getName().equals("manageableendpoint")) {

				try {
					// Loads and instantiates the class named by the element's "class" attribute.
					// If the class does not implement IManageableEndpointFactory, the cast throws
					// the ClassCastException that is caught below.
					final IManageableEndpointFactory pluginExt = (IManageableEndpointFactory) ice[j]
							.createExecutableExtension("class");
					USMSManageableElementService mes
							= USMSManageableElementService.getInstance();
					// Every matching element of one extension is registered under the same
					// extension id, not under a per-element id.
					mes.registerElement(pluginExt, extID);


					LOGGER.logp(Level.INFO, CLASSNAME, "createMEPFactoryExtensions", "created class "
							+ pluginExt.toString());
				}
				catch (CoreException ce) {
					LOGGER.logp(Level.SEVERE, CLASSNAME, "createMEPFactoryExtensions",
							"Error creating mep factory extension", ce);
				} catch (DuplicateObjectIdException doidx) {
					LOGGER.logp(Level.WARNING, CLASSNAME,
						"createMEPFactoryExtensions()",
						"DuplicateObjectIdDException, oid = " + extID, doidx);
				} catch (ClassCastException cce) {
					LOGGER.logp(Level.SEVERE, CLASSNAME, "createMEPFactoryExtensions",
							"Error creating mep factory extension", cce);
				}
			}
		}
	}

	private void removeMEPFactoryExtensions(String extID, IConfigurationElement[] ext) {

		// Unregisters the extension id once for each matching element, so an extension with two
		// such elements calls unregisterElement twice with the same id.
		for (int j = 0; j < ext.length; j++) {
			if (ext[j].getName().equals("manageableendpoint")) {
				USMSManageableElementService mes
						= USMSManageableElementService.getInstance();
				mes.unregisterElement(extID);
			}
		}

	}


	/**
	 * Stops the reference to the {@code MEPChangeListener} instance so that it may be
	 * garbage collected.
	 */
	public static synchronized void shutdown() {
		// The existing instance is not otherwise torn down here; only the static reference is
		// cleared.
		instance = null;
	}
}
