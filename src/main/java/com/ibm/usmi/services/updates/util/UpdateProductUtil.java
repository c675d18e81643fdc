package com.ibm.usmi.services.updates.util;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.updates.extensions.IUpdateProduct;

import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.Platform;

/**
 * A static utility class that does some common work for IUpdateProduct
 * implementors.
 *
 * 
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public final class UpdateProductUtil {

	static final String copyright =
		"(C) Copyright Example Vendor 2006, 2010."; //$NON-NLS-1$

	public static final String CLASS =
		UpdateProductUtil.class.getName();
	
	public static String EXTENSIONPOINT_UPDATEPRODUCT =
		"com.ibm.usmi.services.updates.updateProduct"; //$NON-NLS-1$

	/**
     * Gets and instantiates the registered product extension.  If none is
     * found, it returns null.
     *
     * If more than one updateProduct extension is registered, a warning is
     * logged and the first one that can be created is used.
     *
	 * @return An updateProduct instance, instantiated from the registered
     * plugin, or null if none was registered.
	 */
	public static IUpdateProduct getInstance() {
        final String METHOD = "getInstance";

		Logger logger = UpdateLogUtilities.getLogger();
        IExtensionPoint extensionPoint =
                Platform.getExtensionRegistry().getExtensionPoint(
                                 EXTENSIONPOINT_UPDATEPRODUCT);

        // A null extension point means no plug-in declares it, and the method returns null.
        if (extensionPoint != null) {
            IExtension[] extensions = extensionPoint.getExtensions();
            // Only a warning. Selection below still takes the first element that can be created.
            if (extensions.length > 1) {
                logger.logp(Level.WARNING, CLASS, METHOD,
                                   "More than one " + EXTENSIONPOINT_UPDATEPRODUCT  //$NON-NLS-1$
                                         + " is registered!  Using first found." ); //$NON-NLS-1$
            }

            // Walks extensions, then their configuration elements, in registry order, and returns
            // the first instance created. A failed creation, including a class that is not an
            // IUpdateProduct, is logged and the next element is tried. Null comes back only when
            // every attempt fails.
            for (int i = 0; i < extensions.length; i++) {
                IConfigurationElement[] config = extensions[i].getConfigurationElements();
                for (int j = 0; j < config.length; j++) {
                    try {
                    return (IUpdateProduct)
                        config[j].createExecutableExtension("class");//$NON-NLS-1$
                    } catch (Exception ex) {
                        logger.logp(Level.SEVERE, CLASS, METHOD, "Error creating update product extension: "//$NON-NLS-1$
                                        + config[j].getAttribute("class"), ex);//$NON-NLS-1$
                    }
                }
            }
        } //else: no extension point registered, which is fine.

		// failed...
		return null;
	}

}
