/*
 * Finds the remote task factory contributed through the Eclipse extension registry.
 * getRemoteTaskFactory looks up a fixed extension point and instantiates the class named by each
 * configuration element's "class" attribute. It returns the last instance that implements
 * IRemoteTaskObjectFactory, or null when none does, and elements that fail to load or implement
 * another type are logged and skipped.
 */
package com.ibm.usmi.kernel.hms.task;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.hms.HMSLogger;

import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.Platform;

/**
 *  This class provides access to the factory extension point.
 *
 */
@Copyright("\n\nLicensed Materials - Property of Northwind Labs\n\n(C) Copyright Northwind Labs 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nNorthwind Labs.\n\n\n")
public class RemoteTaskObjectFactoryExtension  {
  
    private static final String CLASSNAME = RemoteTaskObjectFactoryExtension.class.getName();
    private static final Logger logger = HMSLogger.getInstance();
    
    /**
     * ID of the extension point searched for factory contributions.
     */
    private static final String REMOTEFACTORY_EXTENSION = "com.ibm.usmi.kernel.USMIKernel.remotetaskfactory";

    /**
     * 
     * @return the remote factory object
     */
    public static IRemoteTaskObjectFactory getRemoteTaskFactory() {
      
        IRemoteTaskObjectFactory remTskFac = null;
    	final IExtension[] extensions = Platform.getExtensionRegistry()
    	        .getExtensionPoint(REMOTEFACTORY_EXTENSION).getExtensions();
    	if(extensions!=null){
          if ( logger.isLoggable(Level.FINER)){
  		    logger.log(Level.FINER,"Got remote factory extensions from the extension registry : " + extensions.length );
          }
    	}

    	for (IExtension extension : extensions) {
    	    final IConfigurationElement[] configElems = extension.getConfigurationElements();
    	    if(configElems!=null){
    		    if ( logger.isLoggable(Level.FINER)){
    		        logger.log(Level.FINER,"Got ConfigurationElement from the extension  : "+configElems.length);
                }
    		}

    	    // Every element of every extension is tried; a later compatible factory replaces an
    	    // earlier one, so the last one found wins.
    	    for (IConfigurationElement configElem : configElems) {
                final String name = configElem.getAttribute("name");
                if ( logger.isLoggable(Level.FINER)){
                    logger.log(Level.FINER,"Name of the Config element : "+name);
                }

                try {

                    // Creates a new instance of the class named in the "class" attribute on each
                    // call; a CoreException is logged and the loop moves on to the next element.
                    final Object factory = configElem.createExecutableExtension("class");
                    if ( logger.isLoggable(Level.FINER)){
                        logger.log(Level.FINER,"Successfully extracted the extension class :  "+ factory);
                    }

                    if (factory instanceof IRemoteTaskObjectFactory) {
                        logger.log(Level.FINE,"Factory Object an instance of IRemoteTaskObjectFactory");
                        remTskFac = (IRemoteTaskObjectFactory)factory;
                        
                    } else {
                        if ( logger.isLoggable(Level.SEVERE)){
                            // The element's "name" attribute identifies the incompatible
                            // contribution in the log; its instance is discarded.
                            logger.logp(Level.SEVERE, CLASSNAME, "getRemoteTaskFactory", name+" does not implement required interface");
                        }

                    }
                } catch (CoreException e) {
                    if ( logger.isLoggable(Level.SEVERE)){
                        logger.logp(Level.SEVERE, CLASSNAME, "getRemoteTaskFactory", "exception loading extension " + extension.getUniqueIdentifier(), e);
                    }
                }            
            }
    	}
    	// Null when no element supplied a compatible factory; RemoteTaskHelper then repeats the
    	// lookup on its next call.
    	return remTskFac;
    }
    
}
