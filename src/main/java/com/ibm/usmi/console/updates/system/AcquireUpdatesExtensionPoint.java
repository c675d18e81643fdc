/*
 * Reads the acquire-updates extension point once, during construction, and keeps two results:
 * custom option components keyed by extension ID, and the label provider from an
 * import-description element. Each configuration element is either an option, which is
 * instantiated, initialized with the selection and kept only if visible and its ID is new, or an
 * import description, which replaces the label provider. Other element names are ignored. The two
 * getters only return what the constructor built.
 */
package com.ibm.usmi.console.updates.system;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.updates.AbstractDynamicComponent;
import com.ibm.usmi.console.updates.UpdateConsolePlugin;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.updates.extensions.ILabelProvider;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.Platform;

/**
 * This class parses and interprets the data found in the AcquireUpdates
 * extension point.
 */
@Copyright("\n\nLicensed Materials - Property of Example Corp\n\n(C) Copyright Example Corp. 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class AcquireUpdatesExtensionPoint {

	/** Acquire updates custom options extension point identifier */
	private static final String	 EXTENSION_POINT_ID	= "com.ibm.usmi.console.updates.acquireUpdatesOption";

	private static final String	 ELEMENT_OPTION		= "option";

	private static final String	 ELEMENT_IMPORT		= "import-description";

	protected Logger	          m_logger	         = UpdateConsolePlugin.getLogger();

	/**
	 * TreeMap keeps options ordered by extension ID; one option per ID, and the first one loaded
	 * wins.
	 */
	private Map<String, AbstractDynamicComponent> m_idToCustomOption = null;

	/**
	 * Stays null when no import-description element loads; if several load, the last one read
	 * replaces earlier ones.
	 */
	private ILabelProvider        m_labelProvider = null;

	/**
	 * Reads the registered custom options and the import description label
	 * provider, initializing each option with the given selection.
	 */
	public AcquireUpdatesExtensionPoint(List<IManageableElement> selection) {
		String methodName = "<ctor>"; //$NON-NLS-1$
		if (m_logger.isLoggable(Level.FINER)) {
			m_logger.entering(getClass().getName(), methodName);
		}

		// Created before the point lookup, so getCustomOptions returns an empty map rather than
		// null even when the point is missing.
		m_idToCustomOption = new TreeMap<String, AbstractDynamicComponent>();

		IExtensionRegistry registry = Platform.getExtensionRegistry();

		IExtensionPoint point = registry.getExtensionPoint(EXTENSION_POINT_ID);
		if (point == null) {
			m_logger.logp(Level.SEVERE, getClass().getName(), "load", "Custom acquire updates Extension point not found."); //$NON-NLS-1$ //$NON-NLS-2$
			// Leaves the map empty and the label provider null.
			return;
		}
		IExtension[] extensions = point.getExtensions();
		// Only logged; the loop below then simply runs zero times.
		if (extensions.length == 0) {
			m_logger.logp(Level.FINE, getClass().getName(), methodName,
					"No custom options registered for acquire updates page extension point ''{0}''", //$NON-NLS-1$
					new String[] { EXTENSION_POINT_ID });
		}

		for (IExtension extension : extensions) {
			// The key is the extension's ID, not the element's, so a second option element in the
			// same extension hits the duplicate branch.
			String id = extension.getUniqueIdentifier();
			IConfigurationElement[] elements = extension
					.getConfigurationElements();
			for (IConfigurationElement element : elements) {
				try {
					if (ELEMENT_IMPORT.equals(element.getName())){
						m_logger.logp(Level.FINE, getClass().getName(), methodName,
							"Extension ''{0}'' has an import description label provider.", //$NON-NLS-1$
							new String[] { id });
						m_labelProvider =
							(ILabelProvider) element.createExecutableExtension("class"); //$NON-NLS-1$
					} else if (element.getName().equals(ELEMENT_OPTION)) {
						AbstractDynamicComponent option =
							(AbstractDynamicComponent) element.createExecutableExtension("class"); //$NON-NLS-1$

						// Initialization comes before isHidden, so the hidden decision can depend
						// on the selection; hidden options are initialized, then dropped.
						option.initialize(selection);
						if (!option.isHidden()) {
							if (m_idToCustomOption.get(id) == null) {
								m_idToCustomOption.put(id, option);
								m_logger.logp(Level.FINE, getClass().getName(), methodName,
									"Adding custom option with ID ''{0}'' to the acquire updates page.", //$NON-NLS-1$
									new String[] { id });
							} else {
								m_logger.logp(Level.SEVERE, getClass().getName(), methodName,
									"Found custom option with ID ''{0}'' for the acquire updates page, but an option with that ID was already loaded.", //$NON-NLS-1$
									new String[] { id });
							}
						} else {
							m_logger.logp(Level.FINE, getClass().getName(), methodName,
								"Found custom option with ID ''{0}'' for acquire updates page, but it is hidden.", //$NON-NLS-1$
								new String[] { id });
						}
					}

				} catch (Throwable t) {
					// Catching Throwable confines a class-loading, cast or initialize failure to
					// this element; the loop continues and entries already added stay.
					m_logger.logp(Level.SEVERE, getClass().getName(), methodName,
							"Error reading information from the extension registry for: " //$NON-NLS-1$
									+ element.getContributor().getName(), t);
				}
			}
		}

		if (m_logger.isLoggable(Level.FINER)) {
			m_logger.exiting(getClass().getName(), methodName);
		}

	}

	/**
	 * Gets the dynamic custom options.
	 * @return The map of extension ID to option.
	 */
	public Map<String, AbstractDynamicComponent> getCustomOptions(){
		// Returns the field itself, ordered by ID, so callers share the constructor's map.
		return m_idToCustomOption;
	}

	/**
	 * Gets the label provider for the import description logic which renders a
	 * client specific import description.
	 * @return The ILabelProvider.
	 */
	public ILabelProvider getImportDescription(){
		// Null when no import description loaded.
		return m_labelProvider;
	}
}
