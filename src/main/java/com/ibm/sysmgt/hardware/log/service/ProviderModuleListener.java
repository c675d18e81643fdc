/*
 * Turns each extension declared at the hardware log provider extension point into an
 * IHardwareLogProvider and hands it to HardwareLogService. The single instance is built lazily the
 * first time getInstance reads the nested holder class. Its constructor processes the extensions
 * already present and then subscribes to registry changes, so extensions added later arrive
 * through registryChanged. Both paths end in addModule, which instantiates each configuration
 * element, sets its weight, registers it under every MEP name listed in its children, and then
 * registers its resource filter. A failure in one element is logged and skipped without stopping
 * the rest.
 */
package com.ibm.sysmgt.hardware.log.service;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgt.hardware.log.IHardwareLogProvider;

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

@Copyright(value = "\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class ProviderModuleListener implements IRegistryChangeListener
{
    static final String COPYRIGHT = " Licensed Materials - Property of IBM, (C) COPYRIGHT 2007 All Rights Reserved. US Government Users " +
        "restricted Rights - Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
    /**
     * Plugin extension point name.
     */
    public static final String PID = "com.ibm.sysmgt.hardware.log.service.hwlogprovider";

    /**
     * Uses the same Logger object as HardwareLogService, so the level set on it there also decides
     * which of these records are written.
     */
    private static Logger logger = HardwareLogService.logger;
    private static final String CLASSNAME = ProviderModuleListener.class.getName();

    /**
     * Adds the providers already registered at the extension point and
     * listens to the extension registry for providers added later.
     */
    private ProviderModuleListener()
    {
        final String methodName = "ProviderModuleListener";
        logger.entering(CLASSNAME, methodName);
        IExtensionRegistry reg = Platform.getExtensionRegistry();

        IExtensionPoint pt = reg.getExtensionPoint(PID);
        // Without the extension point no listener is registered, so the instance never receives
        // later registry changes.
        if(pt != null)
        {
            IExtension[] exts = pt.getExtensions();
            for(IExtension ext: exts)
            {
                addModule(ext);
            }
            reg.addRegistryChangeListener(this);
        }
        logger.exiting(CLASSNAME, methodName);
    }

    public static ProviderModuleListener getInstance()
    {
        // Reading the holder's field initializes that class on first call, so the constructor runs
        // once, lazily, with the JVM's class-initialization locking covering concurrent first
        // calls.
        return ProviderModuleListenerRetrieve.getProviderModuleListener();
    }

    /**
     * Called when the extension registry has changed.
     * @param event The change event.
     */
    public void registryChanged(IRegistryChangeEvent event)
    {
        logger.entering(CLASSNAME, "registryChanged");
        // The registry call takes namespace and simple ID separately; splitting PID at its last
        // dot gives "com.ibm.sysmgt.hardware.log.service" and "hwlogprovider".
        int lastDot = PID.lastIndexOf('.');
        IExtensionDelta[] extensionDatas = event.getExtensionDeltas(PID.substring(0, lastDot), PID.substring(lastDot + 1));
        for(IExtensionDelta extensionData: extensionDatas)
        {
            IExtension ext = extensionData.getExtension();
            // Only ADDED deltas are processed; removal deltas get no handling here.
            if(ext != null && (extensionData.getKind() == IExtensionDelta.ADDED ))
            {
                addModule(ext);
            }
        }
        logger.exiting(CLASSNAME, "registryChanged");
    }

    /**
     * Creates the hardware log providers declared by the extension and
     * registers each of them for its supported MEPs.
     *
     * @param ext The extension to be added.
     */
    private void addModule(IExtension ext)
    {
        final String methodName = "addModule";
        // The FINEST checks skip the logging work, including the string concatenation in the
        // messages below, when tracing is off.
        if(logger.isLoggable(Level.FINEST))
        {
            logger.entering(CLASSNAME, methodName, ext);
        }

        IConfigurationElement[] configElements = ext.getConfigurationElements();

        for(IConfigurationElement element: configElements)
        {
            if(logger.isLoggable(Level.FINEST))
            {
                logger.logp(Level.FINEST, CLASSNAME, methodName, "Start adding "+ "element "+element.getName()) ;
            }
            try
            {
                // Instantiates the class named by the element's "class" attribute; an object that
                // is not an IHardwareLogProvider fails the cast with ClassCastException, which the
                // catch below handles like any other failure.
                IHardwareLogProvider logProvider = (IHardwareLogProvider)element.createExecutableExtension("class");
            	if(logger.isLoggable(Level.FINEST))
            	{
            		logger.logp(Level.FINEST, CLASSNAME, methodName, "HardwareLogProvider is: " + logProvider);
            	}
            	// Set weight
            	int weight = Integer.parseInt(element.getAttribute("weight"));
            	// The weight comes from Integer.parseInt on the "weight" attribute just above, so
            	// a missing or non-numeric value throws NumberFormatException and the element is
            	// skipped before any MEP registration.
            	logProvider.setWeight(weight);

            	// Handle supported mep list
	            IConfigurationElement[] subelements = element.getChildren();
	            if(subelements == null)
	            {
	            	throw new Exception("supportMEPs is null");
	            }
	            // Each child names one MEP, and the same provider object is registered under every
	            // name, so two children give two addLogProvider calls with one instance.
	            for (int i = 0; i < subelements.length; i++)
				{
					String supportMEP = subelements[i].getAttribute("name");
		            if(supportMEP == null)
		            {
		            	// Thrown partway through the loop, this leaves the provider registered
		            	// under the MEPs of earlier children, while registerResourceFilter below
		            	// is not reached.
		            	throw new Exception("supportMEP is null");
		            }
	            	HardwareLogService.getInstance().addLogProvider(supportMEP, logProvider);
				}
	            // Reached only after every MEP name has been registered without an exception.
	            HardwareLogService.getInstance().registerResourceFilter(logProvider);
            }
            catch (Exception e)
            {
                // Every Exception is caught here, so one bad element does not prevent the
                // remaining elements or extensions from being added; the element name and cause go
                // to the WARNING log.
                if(logger.isLoggable(Level.WARNING))
                {
                	logger.logp(Level.WARNING, CLASSNAME, methodName, "Failed to add element: "+ element.getName(), e);
                }
            }
            if(logger.isLoggable(Level.FINEST))
            {
            	logger.logp(Level.FINEST, CLASSNAME, methodName, "End add element: "+ element.getName()) ;
            }
        }
        if(logger.isLoggable(Level.FINEST))
        {
            logger.exiting(CLASSNAME, methodName);
        }
    }

    /**
     * This class is only loaded if the nested
     * static final member ProviderModuleListenerRetrieve.instance is
     * retrieved.
     */
    private static class ProviderModuleListenerRetrieve
    {
        /** This field is only resolved on demand   */
        private static final ProviderModuleListener instance = new ProviderModuleListener();

        /**
         * Return the unique instance of {@link ProviderModuleListener}.
         * @return The unique instance of {@link ProviderModuleListener}
         */
        public static ProviderModuleListener getProviderModuleListener()
        {
            return instance;
        }
    }
}
