/*
 * Finds every extension contributed to the remote task factory extension point, creates the class
 * named by each of their configuration elements, and returns one that implements
 * IRemoteTaskObjectFactory. An element whose class does not implement the interface, or that fails
 * to load, is logged and skipped. When several elements qualify, the last one created is returned;
 * when none do, the result is null. No state is kept, so every call creates the classes again.
 */
package com.ibm.usmi.kernel.distmgmt.rds.task;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.Platform;

/**
 * RemoteTaskObjectFactoryExtension.java Loads the remote task object factory
 * from the extension registry.
 */

@Copyright( "\n\n" +
        "Licensed Materials - Property of IBM\n\n" +
        "(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "IBM Corp.\n\n\n" 
)

public class RemoteTaskObjectFactoryExtension
{

    private static final String CLASSNAME =
            "com.ibm.usmi.kernel.distmgmt.rds.task.RemoteTaskObjectFactoryExtension";

    private static final Logger logger = Logger.getLogger(CLASSNAME);

    /** The ID of the remote factory extension point. */

    private static final String REMOTEFACTORY_EXTENSION =
            "com.ibm.usmi.kernel.USMIKernel.remotetaskfactory";

    public static IRemoteTaskObjectFactory getRemoteTaskFactory()
    {

        IRemoteTaskObjectFactory remTskFac = null;

        // The extension point with this ID must be present in the registry, because the result of
        // getExtensionPoint is used directly without a check.
        IExtension[] extensions =
                Platform.getExtensionRegistry().getExtensionPoint(REMOTEFACTORY_EXTENSION).
                        getExtensions();

        if ((extensions != null) && (logger.isLoggable(Level.FINER)))
            logger.log(Level.FINER, "Got remote factory extensions from the extension registry : "
                    + extensions.length);

        // One extension may hold several configuration elements, and each of them is tried in
        // turn.
        for (IExtension extension : extensions)
        {

            IConfigurationElement[] configElems = extension.getConfigurationElements();

            if ((configElems != null) && (logger.isLoggable(Level.FINER)))
                logger.log(Level.FINER, "Got ConfigurationElement from the extension  : "
                        + configElems.length);

            for (IConfigurationElement configElem : configElems)
            {
                // Get the name of the extension.
                String name = configElem.getAttribute("name");

                if (logger.isLoggable(Level.FINER))
                    logger.log(Level.FINER, "Name of the Config element : " + name);

                // createExecutableExtension creates the class named by the element's class
                // attribute. A CoreException for one element is logged, and the loop goes on with
                // the next element.
                try
                {
                    // Create the extension and peel out the interface.
                    Object factory = configElem.createExecutableExtension("class");

                    if (logger.isLoggable(Level.FINER))
                        logger.log(Level.FINER, "Successfully extracted the extension class :  " +
                                factory);

                    if (factory instanceof IRemoteTaskObjectFactory)
                    {
                        logger.log(Level.FINE, "Factory Object an instance of IRemoteTaskObjectFactory");

                        // No break follows this assignment, so a later matching element replaces
                        // this one. With two factories registered, the second one reached is
                        // returned.
                        remTskFac = (IRemoteTaskObjectFactory) factory;

                    } else
                    {
                        if (logger.isLoggable(Level.SEVERE))
                            logger.logp(Level.SEVERE, CLASSNAME, "getRemoteTaskFactory", name +
                                    " does not implement required interface");
                    }

                } catch (CoreException e)
                {
                    if (logger.isLoggable(Level.SEVERE))
                        logger.logp(Level.SEVERE, CLASSNAME, "getRemoteTaskFactory",
                                "exception loading extension " + extension.getUniqueIdentifier(), e);
                }
            }
        }

        // Null when no element produced a factory. RemoteTaskHelper caches the result, but because
        // its cache only checks for null, it calls this method again on its next use.
        return remTskFac;

    }

}
