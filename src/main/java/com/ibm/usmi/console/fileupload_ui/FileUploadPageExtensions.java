package com.ibm.usmi.console.fileupload_ui;

import java.util.HashMap;
import java.util.logging.Level;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.Platform;

/**
 * Contains the logic for resolving what component should be rendered
 */
public class FileUploadPageExtensions {

	/**
	 * COPYRIGHT notice
	 */
	public static final String COPYRIGHT = "\n\n" + //$NON-NLS-1$
			"Licensed Materials - Property of Examplesoft\n\n" + //$NON-NLS-1$
			"(C) Copyright Examplesoft Ltd. 2007, 2010 All Rights Reserved.\n\n"
			+ //$NON-NLS-1$
			"US Government Users Restricted Rights - Use, duplication or\n"
			+ //$NON-NLS-1$
			"disclosure restricted by GSA ADP Schedule Contract with\n"
			+ //$NON-NLS-1$
			"Examplesoft Ltd.\n\n\n"; //$NON-NLS-1$

	/**
	 * The id extension point to find a page extension
	 */
	private static final String EXTENSIONPOINT_FILEUPLOADPAGE = "com.ibm.usmi.console.fileupload_ui.fileUploadPage"; //$NON-NLS-1$

	/**
	 * Extension point attribute field named class
	 */
	private static final String EXTENSION_CLASS = "class"; //$NON-NLS-1$

	/**
	 * Extension point attribute field named id
	 */
	private static final String EXTENSION_ID = "id"; //$NON-NLS-1$

	/**
	 * Reference to list of extensions
	 */
	private HashMap<String, IFileUploadPage> m_pageExtensions = new HashMap<String, IFileUploadPage>();

	/**
	 * Constructor
	 */
	public FileUploadPageExtensions() {

		// get the registry for the extension
		IExtensionRegistry registry = Platform.getExtensionRegistry();

		// get the extension point passed in
		IExtensionPoint point = registry
				.getExtensionPoint(EXTENSIONPOINT_FILEUPLOADPAGE);

		// get all configurations contributed to this extension point
		IExtension[] extensions = point.getExtensions();

		// parse through each configuration contributed
		for (int i = 0; i < extensions.length; i++) {
			// Each configuration element is loaded on its own, so one contribution that fails to
			// load is logged and skipped without stopping the rest. When two elements share an id,
			// the one processed later replaces the earlier one in the map.
			IConfigurationElement[] config = extensions[i]
					.getConfigurationElements();

			for (int j = 0; j < config.length; j++) {
				try {

					// get the id
					String id = config[j].getAttribute(EXTENSION_ID);

					// now create executable extension
					IFileUploadPage page = (IFileUploadPage) config[j]
							.createExecutableExtension(EXTENSION_CLASS);

					// add extension to the map
					m_pageExtensions.put(id, page);

				} catch (Throwable t) {
					// The contributor name identifies which plug-in's contribution failed.
					Log.logger.logp(Level.SEVERE, this.getClass().getName(),
							"<init>", "Error loading the registered fileUploadPage for: " //$NON-NLS-1$ //$NON-NLS-2$
									+ config[j].getContributor().getName(), t);
				}
			}
		}
	}

	/**
	 * Get the extension with the specified id
	 * @param id
	 * the specified id
	 * @return
	 * return a fileuploadpage that was contributed using the extension point 
	 * "com.ibm.usmi.console.fileupload_ui.fileUploadPage"
	 */
	public IFileUploadPage getExtension(String id) {
		// get the extension
		return m_pageExtensions.get(id);
	}

}
