/*
 * Loads CIM profile provider helpers declared under one extension point and passes each to the
 * factory singleton. A single listener is built lazily through a holder class on the first
 * getInstance call. Its constructor feeds existing extensions to addProviderHelper and registers
 * itself for registry changes only if the point exists. registryChanged then handles added
 * extensions only, so helpers from removed extensions stay in the factory's map.
 */
package com.ibm.sysmgt.cimprofile.impl;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgt.cimprofile.ICIMProfileProviderHelper;

import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IExtensionDelta;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.IRegistryChangeEvent;
import org.eclipse.core.runtime.IRegistryChangeListener;
import org.eclipse.core.runtime.Platform;

/**
 * The ProviderHelperListener class register for the extension points and provide addProviderHelper API for the 
 * CIMProfileProviderFactory 
 * 
 * 
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n" +
		"(C) Copyright IBM Corp. 2000, 2011 All Rights Reserved.\n\n" +
		"US Government Users Restricted Rights - Use, duplication or\n" +
		"disclosure restricted by GSA ADP Schedule Contract with\n" +
		"IBM Corp.\n\n\n")
public class ProviderHelperListener implements IRegistryChangeListener {
	public static final String COPYRIGHT = " " +
	"Licensed Materials - Property of IBM, (C) COPYRIGHT 2009 All Rights Reserved. " +
	"US Government Users restricted Rights - Use, Duplication or Disclosure restricted " +
	"by GSA ADP Schedule Contract with IBM Corp.";

	private final Logger logger = Logger.getLogger(CIMProfileCoreActivator.getPLUGIN_ID());
	private final String CLASS_NAME = ProviderHelperListener.class.getName();
	
	/**
	 * Used both to look up the point and, in registryChanged, split into namespace and simple
	 * identifier.
	 */
	public final static String extensionPointID = "com.ibm.sysmgt.cimprofile.providerhelper";
	
    /**
     * Returns the single ProviderHelperListener
     * 
     * @return the single ProviderHelperListener
     */
    public static ProviderHelperListener getInstance() {
        // The first call triggers construction and therefore the initial scan of extensions.
        return ProviderHelperListenerRetriver.getProviderHelperListener();
    }
    
    /**
     * ProviderHelperListener constructor
     * Read extension points from Platform, and register listener to listen for changes 
     */
    private ProviderHelperListener() {
		final String methodName = "ProviderHelperListener";    
		logger.entering(CLASS_NAME, methodName);

		IExtension[] exts;	
		IExtensionRegistry reg = Platform.getExtensionRegistry();
		
		logger.fine("get existing extensions...");
		IExtensionPoint pt = reg.getExtensionPoint(extensionPointID);
		
		// When the point is not defined, no helpers load and no listener is registered, so later
		// additions are never seen.
		if(pt != null) {
	    	logger.fine("we have extensions to register...");
			exts = pt.getExtensions();
			for( IExtension ext : exts) {
			    addProviderHelper(ext);
		    }
			
			logger.fine("register itself for RegistryChange ...");
			reg.addRegistryChangeListener(this );
		}
		logger.exiting(CLASS_NAME, methodName);
    }

    @Override
	public void registryChanged(IRegistryChangeEvent event) {
    	final String methodName = "registryChanged";
    	if (logger.isLoggable(Level.FINER))
    		logger.entering(CLASS_NAME, methodName, event);

        // Splits for example "com.ibm.sysmgt.cimprofile.providerhelper" into
        // "com.ibm.sysmgt.cimprofile" and "providerhelper", the two arguments getExtensionDeltas
        // takes.
        int lastDot = extensionPointID.lastIndexOf('.');
        IExtensionDelta[] extensionDatas = event.getExtensionDeltas(
                extensionPointID.substring(0, lastDot), extensionPointID.substring(lastDot + 1));

        for(IExtensionDelta extensionData: extensionDatas) {
            IExtension ext = extensionData.getExtension();
            if (ext != null) {
                // only add, don't care remove
                if (extensionData.getKind() == IExtensionDelta.ADDED) {
                    logger.info("new extension is added...");
                    addProviderHelper(ext);
                }
            }
        }
        
    	logger.exiting(CLASS_NAME, methodName);        
    }

    /**
     * Register extension point to factory impl, 
     * 
     * @param ext
     */
    private void addProviderHelper(IExtension ext) {
    	final String methodName = "addProviderHelper";
    	if (logger.isLoggable(Level.FINER))
    		logger.entering(CLASS_NAME, methodName, ext);
        
    	IConfigurationElement[] configElements = ext.getConfigurationElements();
		for( IConfigurationElement element : configElements){
		    try {
				ICIMProfileProviderHelper providerHelper =
				    (ICIMProfileProviderHelper)element.createExecutableExtension("class");
				// The name attribute is read only for logging.
				String name = element.getAttribute("name");
				logger.info("got provider helper: " + name);
	
				// The cast to the concrete class is needed because addProviderHelper is
				// package-private and not part of the interface.
				CIMProfileProviderFactory factory = (CIMProfileProviderFactory) CIMProfileProviderFactory.getInstance();
				factory.addProviderHelper(providerHelper);   			
		    }
		    catch (Exception e) {
		    	logger.warning("add element: " + element + " failed, Exception: " + e);
		    }
		}
    	
    	logger.exiting(CLASS_NAME, methodName);        
    }

	// initialization-on-demand holders
    private static class ProviderHelperListenerRetriver {
		
		/**
		 * Class initialization of this holder runs once, on first access, so only one listener is
		 * ever constructed even if several threads call getInstance at once.
		 */
		private static final ProviderHelperListener instance = new ProviderHelperListener();
		
		public static ProviderHelperListener getProviderHelperListener() {
			return instance;
		}
		
	}
}
