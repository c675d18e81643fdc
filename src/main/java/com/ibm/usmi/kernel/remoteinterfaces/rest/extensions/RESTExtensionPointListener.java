package com.ibm.usmi.kernel.remoteinterfaces.rest.extensions;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.remoteinterfaces.rest.RestletApplication;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ws.rs.core.Application;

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
 * This is the IRegistryChangeListener implementation that listens to changes in
 * the <code>restService</code> extension point.
 * <p>
 * This listener registers the applications in the webapp when a plugin adding
 * an application bundle has been added. Removal of an application is not
 * handled.
 * </p>
 */
@Copyright("\n\nLicensed Materials - Property of Example Corp\n\n(C) Copyright Example Corp. 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class RESTExtensionPointListener implements IRegistryChangeListener {

    /**
     * identifier for hooking in the webapp
     */
    public final static String APP_EXTENSION_POINT_ID = "restService";

    /**
     * webapp namespace
     */
    public final static String EXTENSION_NAMESPACE = "com.ibm.usmi.kernel.USMIKernel";

    /**
     * the full plugin extension point id
     */
    public final static String APP_EXTENSION_POINT = EXTENSION_NAMESPACE
            + "." + APP_EXTENSION_POINT_ID;

    /**
     * name of the config element under the resource extension
     */
    public static final String REST_APP_EXTENSION_NAME = "JAX-RS_App";

    /**
     * name of the className attribute to be found in the app extension
     * 
     */
    public static final String CLASSNAME_EXTENSION_ATTRIBUTE = "className";
    
    /**
     * name of the version attribute to be found in the app extension
     */
    public static final String VERSION_EXTENSION_ATTRIBUTE = "version";

    /**
     * logger for this class
     * 
     */
    private static final Logger LOGGER = Logger
            .getLogger("com.ibm.usmi.kernel.remoteinterfaces.rest.extensions");

    /**
     * class name for trace
     * 
     */
    private static final String CLASSNAME = "RESTExtensionPointListener";

    /**
     * installed resource browser applications
     */
    private static final Map<String, Application> INSTALLED_APPS = Collections
            .synchronizedMap(new HashMap<String, Application>());

    /**
     * Iterates through each registered application and adds it to the webapp,
     * and also adds a listener to monitor any changes
     * 
     */
    public static void init() {
        // entry log
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.entering(CLASSNAME, "init");
        }
        // Instances are only created here; the same listener receives both the existing extensions
        // and later registry events.
        RESTExtensionPointListener listener = new RESTExtensionPointListener();
        // add the extension point listener
        IExtensionRegistry reg = Platform.getExtensionRegistry();
        // With no extension registry, no listener is added, no applications are loaded, and init
        // returns without logging anything.
        if (reg != null) {
            // The listener is registered before existing extensions are read so that one
            // contributed after the snapshot is still seen. An extension contributed in between
            // can arrive through both paths and be added twice.
            reg.addRegistryChangeListener(listener, EXTENSION_NAMESPACE);
            // add the existing extensions
            IExtensionPoint jaxrsPoint = reg
                    .getExtensionPoint(APP_EXTENSION_POINT);
            // Every extension already present at startup is added here. Extensions that arrive
            // later come through registryChanged.
            IExtension[] jaxRSExtensions = jaxrsPoint.getExtensions();

            for (IExtension extension : jaxRSExtensions) {
                listener.addApp(extension);
            }
        }
        // exit log
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.exiting(CLASSNAME, "init");
        }
    }

    /**
     * Package-private so external callers do not accidentally instantiate this
     * 
     */
    RESTExtensionPointListener() {
        super();
    }

    // /////////////////////////////////////////////////////////
    // Implementation of the Eclipse IRegistryChangeListener
    // /////////////////////////////////////////////////////////

    /**
     * 
     * {@inheritDoc}
     * 
     */
    @Override
    public void registryChanged(IRegistryChangeEvent event) {

        // Only deltas for this one extension point are handled; changes to other extension points
        // in the same event are ignored.
        IExtensionDelta[] deltas = event.getExtensionDeltas(EXTENSION_NAMESPACE, APP_EXTENSION_POINT_ID);

        for (IExtensionDelta delta : deltas) {
            // Kinds other than ADDED and REMOVED fall through to default and are ignored.
            switch (delta.getKind()) {
                case IExtensionDelta.ADDED:
                    addApp(delta.getExtension());
                    break;
                case IExtensionDelta.REMOVED:
                    removeApp(delta.getExtension());
                    break;
                default:
                    break;
            }
        }
    }

    // /////////////////////////////////////////////////
    // Helper methods to register/unregister any services
    // /////////////////////////////////////////////////

    /**
     * Handles adding any resourceApp to the webapp
     * 
     * @param extension
     *            extension data
     */
    public void addApp(final IExtension extension) {

        // entry log
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.entering(CLASSNAME, "addApp", extension.getUniqueIdentifier());
        }
        
        // One extension can carry several config elements. Each JAX-RS_App element becomes its own
        // application, and elements with any other name are skipped.
        IConfigurationElement[] configElems = extension
                .getConfigurationElements();

        for (IConfigurationElement configElem : configElems) {
            if (LOGGER.isLoggable(Level.FINEST)) {
                LOGGER.logp(Level.FINEST, CLASSNAME, "addApp", "Adding "
                        + configElem.getName());
            }
            // check to see if it is a app extension point
            if (configElem.getName().equals(REST_APP_EXTENSION_NAME)) {
                // get the class name config data
                String classname = configElem
                        .getAttribute(CLASSNAME_EXTENSION_ATTRIBUTE);
                // A JAX-RS_App element without a className attribute is logged as invalid and
                // skipped; the remaining elements are still processed.
                if (classname == null) {
                    LOGGER.logp(Level.SEVERE, CLASSNAME, "addApp", "extension "
                            + extension.getUniqueIdentifier() + " invalid");
                } else {
                    if (LOGGER.isLoggable(Level.FINEST)) {
                        LOGGER.logp(Level.FINEST, CLASSNAME, "addApp",
                                "adding application with className " + classname);
                    }
                    // create the application instance
                    try {
                        // The platform loads and instantiates the class named by the className
                        // attribute. The result is an Object, so the cast fails here if that class
                        // is not a javax.ws.rs.core.Application.
                        Application app = (Application) configElem
                                .createExecutableExtension(CLASSNAME_EXTENSION_ATTRIBUTE);
                        // Applications are keyed by class name, so a second element naming the
                        // same class replaces the map entry. addAppConfig is still called once for
                        // every instance created.
                        if (app != null) {
                            // keep track of the installed application
                            INSTALLED_APPS.put(classname, app);
                            // add to the web configTable
                            RestletApplication.addAppConfig(app);
                        } else {
                            LOGGER.logp(Level.SEVERE, CLASSNAME, "addApp",
                                    "class " + classname + " for extension "
                                            + extension.getUniqueIdentifier()
                                            + " could not be loaded");
                        }

                    } catch (CoreException e) {
                        // Failures are logged and swallowed so that one broken contribution does
                        // not stop the other elements or extensions from loading.
                        LOGGER.logp(Level.SEVERE, CLASSNAME, "addApp",
                                "class " + classname + " for extension "
                                        + extension.getUniqueIdentifier()
                                        + " could not be created", e);
                    } catch (ClassCastException e) {
                        // Thrown by the cast above when the created class is the wrong type.
                        LOGGER.logp(Level.SEVERE, CLASSNAME, "addApp",
                                "class " + classname + " for extension "
                                        + extension.getUniqueIdentifier()
                                        + " not a javax.ws.rs.core.Application",
                                e);
                    }
                }

            }
            
        }

        // exit log
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.exiting(CLASSNAME, "addApp");
        }
    }

    /**
     * Called when an extension is removed; currently does nothing.
     * 
     * @param extension
     *            extension data
     */
    public void removeApp(final IExtension extension) {
    }

}
