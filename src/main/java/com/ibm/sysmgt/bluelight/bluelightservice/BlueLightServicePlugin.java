package com.ibm.sysmgt.bluelight.bluelightservice;

import com.ibm.director.core.kernel.activator.CoreKernelBundleActivator;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgt.bluelight.bluelightcommon.BlueLightConstants;
import com.ibm.usmi.kernel.plugin.USMSServiceTracker;
import com.ibm.usmi.services.manageableelement.IManageableElementService;

import java.util.Locale;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.Platform;
import org.osgi.framework.ServiceReference;

/**
 * Singleton that registers BlueLightService with the bundle context. It does this only once both
 * the resource caching service and the manageable element service are available from
 * USMSServiceTracker.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n" +
"(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\n" +
"US Government Users Restricted Rights - Use, duplication or\n" +
"disclosure restricted by GSA ADP Schedule Contract with\n" +
"IBM Corp.\n\n\n")
public class BlueLightServicePlugin
{

	private static final String PACKAGENAME = BlueLightServicePlugin.class.getPackage().getName();
	private static Logger theLogger = Logger.getLogger(PACKAGENAME);
	private static final String CLASS = BlueLightServicePlugin.class.getName();
	private static final Logger activatorLogger = CoreKernelBundleActivator.getLogger();
	/**
	 * Created eagerly when the class loads, so getInstance never returns null.
	 */
	private static BlueLightServicePlugin instance = new BlueLightServicePlugin();

	/**
	 * private constructor
	 */
	private BlueLightServicePlugin(){

	}

	/**
	 * Static method to return an instance of this class.
	 * @return
	 */
	public static BlueLightServicePlugin getInstance(){
		return instance;
	}

	/**
	 * The service is added
	 */
	public void resourceCachingServiceAdded(){
		final String METHOD ="resourceCachingServiceAdded";
		activatorLogger.entering(CLASS, "resourceCachingServiceAdded");
		//if all of the services are available then register the blue light service
		initializeService();
		activatorLogger.exiting(CLASS, "resourceCachingServiceAdded");
	}
	/**
	 * The service is added
	 */
	public void manageableElementServiceAdded(){
		final String METHOD ="manageableElementServiceAdded";
		activatorLogger.entering(CLASS, "manageableElementServiceAdded");
		//if all of the services are available then register the blue light service
		initializeService();
		activatorLogger.exiting(CLASS, "manageableElementServiceAdded");
	}

	/**
	 * Registers the blue light service once the required services are available
	 */
	private void initializeService(){
		final String METHOD ="initializeService";
		activatorLogger.entering(CLASS, "initializeService");
		// Either add callback may arrive first. The first one finds the other service missing and
		// does nothing; the second finds both and registers.
		final ResourceCachingService resourceCachingService = USMSServiceTracker.getInstance().getResourceCachingService();
		final IManageableElementService elementService =USMSServiceTracker.getInstance().getManageableElementService();
		if((resourceCachingService != null) &&
				(elementService != null)){
			final BlueLightService blueLightService = BlueLightService.getInstance();

			// Registered under the class name with no properties. destroyService looks it up by
			// the same name.
			CoreKernelBundleActivator.getBundleContext().registerService(BlueLightService.class.getName(), blueLightService, null);
			IExtensionRegistry reg = Platform.getExtensionRegistry();
			// addRegistryChangeListener takes an IRegistryChangeListener, so BlueLightService must
			// implement it.
			reg.addRegistryChangeListener(blueLightService);
		}
		activatorLogger.exiting(CLASS, "initializeService");
	}

	/**
	 * Remove the Service
	 */
	public void resourceCachingServiceRemoved(){
		final String METHOD ="resourceCachingServiceRemoved";
		activatorLogger.entering(CLASS, "resourceCachingServiceRemoved");
		destroyService();
		activatorLogger.exiting(CLASS, "resourceCachingServiceRemoved");
	}

	/**
	 * Remove the Service
	 */
	public void manageableElementServiceRemoved(){
		final String METHOD ="manageableElementServiceRemoved";
		activatorLogger.entering(CLASS, "manageableElementServiceRemoved");
		destroyService();
		activatorLogger.exiting(CLASS, "manageableElementServiceRemoved");
	}

	/**
	 * Releases the blue light service reference
	 */
	public void destroyService(){
		final String METHOD ="destroyService";
		activatorLogger.entering(CLASS, "destroyService");
		// Either removal callback runs this, even while the other service is still present. OSGi
		// returns null here when nothing is registered under the name, and there is nothing to release.
		ServiceReference blueLightService = CoreKernelBundleActivator.getBundleContext().getServiceReference(BlueLightService.class.getName());
		if (blueLightService != null)
			CoreKernelBundleActivator.getBundleContext().ungetService(blueLightService);
		activatorLogger.exiting(CLASS, "destroyService");
	}

	/**
	 *
	 * @return IManageableElementService
	 */
	public static IManageableElementService getElementService(){
		// Can be null. initializeService checks for exactly that before registering.
		return USMSServiceTracker.getInstance().getManageableElementService();
	}

	/**
	 * static method to retrieve the Logger for this Plugin
	 *
	 * @return Logger
	 */
	public static Logger getLogger() {
		return theLogger;
	}

	/**
	 * Static method to get the resource caching service
	 * @return ResourceCachingService
	 */
	public static ResourceCachingService getResourceCachingService(){
		// Can be null, as checked in initializeService.
		return USMSServiceTracker.getInstance().getResourceCachingService();
	}

	/**
	 * get default resource bundle for the locale
	 * @return
	 */
	public static ResourceBundle getDefaultResourceBundle() {
		// the resource bundle will be lazily initialized upon first access.
		// this is possible since java classes are not loaded until needed.
		return DefaultResourceBundleRetriver.getResourceBundle();
	}

	/**
	 * Returns the ResourceBundle for the default locale
	 */
	private static ResourceBundle initDefaultResourceBundle() {
		// Tries the default locale first and retries with Locale.US if that throws. The retry is
		// outside the try. If it also fails, the exception escapes the holder's static
		// initializer, and later calls fail with NoClassDefFoundError.
		ResourceBundle defaultResourceBundle = null;
		try {
			defaultResourceBundle =
				ResourceBundle.getBundle(BlueLightConstants.RESOURCE_NAME, Locale.getDefault());
		}
		catch(Exception e) {
			// Fall back to the US locale if the default locale cannot be loaded
			if(theLogger.isLoggable(Level.SEVERE)) {
				theLogger.severe("can not load defaultResourceBundle:" + e);
			}

			defaultResourceBundle =
				ResourceBundle.getBundle(BlueLightConstants.RESOURCE_NAME, Locale.US);
		}
		return defaultResourceBundle;
	}

	private static class DefaultResourceBundleRetriver{
		/**
		 * Holder idiom. The bundle loads on the first getResourceBundle call, and JVM class
		 * initialization runs this once and thread-safely. The result is kept for the JVM's
		 * lifetime, so a later change of default locale is not picked up.
		 */
		private static final ResourceBundle resourceBundle = initDefaultResourceBundle();
		public static ResourceBundle getResourceBundle(){
			return resourceBundle;
		}
	}
}
