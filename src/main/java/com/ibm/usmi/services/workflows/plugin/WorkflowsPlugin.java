/*
 * Manages the plug-in's life cycle: start opens six service trackers that all use this object as
 * customizer, and each tracked service is kept in a static field that static getters hand to
 * callers. Five of those service types count down a latch, and once the count is zero and all five
 * fields are set, an IAgentInstaller backed by CommonAgentServiceSubagentInstaller is registered
 * at most once per start. Removal clears the matching field and releases the service, and stop
 * closes the trackers. The class also defines the message keys for workflow errors and a method
 * that logs sample messages built from them.
 */
package com.ibm.usmi.services.workflows.plugin;

import com.ibm.sysmgmt.persistence.jpa.services.IJPAServices;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.client.cas.ICasClient;
import com.ibm.usmi.client.cas.remoteaccess.IRemoteSessionService;
import com.ibm.usmi.server.security.cts.services.ICTS;
import com.ibm.usmi.services.manageableelement.IManageableElementService;
import com.ibm.usmi.services.workflows.IAgentInstaller;
import com.ibm.usmi.services.workflows.cas.CommonAgentServiceSubagentInstaller;
import com.ibm.usmi.services.workflows.util.WorkflowsStringFetcher;

import java.util.ResourceBundle;
import java.util.concurrent.CountDownLatch;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.runtime.Plugin;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;
import org.osgi.util.tracker.ServiceTracker;
import org.osgi.util.tracker.ServiceTrackerCustomizer;

/**
 * The activator class controls the plug-in life cycle
 */
@Copyright("\n\nLicensed Materials - Property of Acme Systems\n\n(C) Copyright Acme Systems 2010, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Systems.\n\n\n")
public class WorkflowsPlugin extends Plugin implements
		ServiceTrackerCustomizer {

	/**
	 * Simple name, not the fully qualified one, used only as the source class in tryRegister's log
	 * record.
	 */
	private final static String CLASSNAME ="WorkflowsPlugin";

	// The shared instance
	private static WorkflowsPlugin plugin;

	private ResourceBundle resourceBundle;
	private static BundleContext bundleContext = null;
	private static CountDownLatch latch = null;
	/**
	 * Five is the number of service types that count down: CAS client, resource caching,
	 * manageable element, remote session and JPA services. For example, after four distinct
	 * arrivals the count is 1 and tryRegister does nothing; the fifth brings it to 0 and
	 * registration follows.
	 */
	private static final int LATCH_COUNT = 5;

	/**
	 * Each tracker watches one service interface and calls back into this object; all are opened
	 * in start and closed in stop.
	 */
	private ServiceTracker casClientTracker = null;
	private ServiceTracker ResourceCachingServiceTracker = null;
    private ServiceTracker elementTracker = null;
    private ServiceTracker remoteTracker = null;
    private ServiceTracker jpaServiceTracker = null;
    private ServiceTracker ctsTracker = null;

    /**
     * Static service references shared through the getters; each is null until its service arrives
     * and becomes null again when it is removed.
     */
    private static ICasClient casclient = null;
    private static ResourceCachingService RCachingService = null;
    private static IManageableElementService elementService = null;
    private static IRemoteSessionService remoteService = null;
    private static IJPAServices jpaService = null;
    private static ICTS ctsService = null;
    
    /**
     * A non-null value means registration already happened, which keeps tryRegister from
     * registering again until start resets it.
     */
    private static IAgentInstaller agentInstaller;

	/**
	 * The constructor
	 */
	public WorkflowsPlugin() {
		// Stores the instance the framework creates so getDefault can return it; getDefault
		// returns null before construction.
		plugin = this;
	}

	/**
	 * Opens the service trackers for the services the plug-in needs
	 */
	public void start(BundleContext context) throws Exception {
		super.start(context);

		// The context and the latch must be set before any tracker is opened, since open can
		// deliver already-registered services to addingService synchronously and that method uses
		// both.
		WorkflowsPlugin.bundleContext = context;
		// the agent installer is registered once the counted services are all present
		WorkflowsPlugin.latch = new CountDownLatch(LATCH_COUNT);
		// Clearing the installer lets a restart register a fresh one when the counted services
		// arrive again.
		WorkflowsPlugin.agentInstaller = null;

		// Passing this as customizer routes every arrival and removal through addingService and
		// removedService.
		casClientTracker = new ServiceTracker(context,
				ICasClient.class.getName(), this);
		casClientTracker.open();
		
		ResourceCachingServiceTracker = new ServiceTracker(context,
				ResourceCachingService.class.getName(), this);
		ResourceCachingServiceTracker.open();
		
		elementTracker = new ServiceTracker(context,
                IManageableElementService.class.getName(), this);
		elementTracker.open();
		remoteTracker = new ServiceTracker(context, IRemoteSessionService.class
                .getName(), this);
		remoteTracker.open();
		jpaServiceTracker = new ServiceTracker(context, IJPAServices.class
				.getName(), this);
		jpaServiceTracker.open();
		
		
		ctsTracker = new ServiceTracker(context, ICTS.class
                .getName(), this);
		ctsTracker.open();
	}

	/**
	 * Close the service trackers
	 */
	public void stop(BundleContext context) throws Exception {
		// Closing each tracker calls removedService for the services it still holds, which clears
		// the static fields and releases each service.
		super.stop(context);
		
		casClientTracker.close();
		ResourceCachingServiceTracker.close();
		elementTracker.close();
        remoteTracker.close();
		jpaServiceTracker.close();
		ctsTracker.close();
	}

	/**
	 * Returns the shared instance
	 */
	public static WorkflowsPlugin getDefault() {
		return plugin;
	}

	static Logger logger = Logger
	.getLogger("com.ibm.usmi.services.workflows.plugin");
	
	/**
	 * Message keys passed to WorkflowsStringFetcher.getResourceString; each constant's value
	 * equals its name.
	 */
	public static final String REQUIRED_ATTRIB_MISSING = "REQUIRED_ATTRIB_MISSING";
	public static final String NO_SOFTWARE_RESOURCE_TEMPLATE_FOUND_ID = "NO_SOFTWARE_RESOURCE_TEMPLATE_FOUND_ID";
	public static final String NO_SOFTWARE_INSTALLABLE_FOUND_ID = "NO_SOFTWARE_INSTALLABLE_FOUND_ID";
	public static final String NO_SERVER_FOUND_ID = "NO_SERVER_FOUND_ID";
	public static final String NO_SOFTWARE_RESOURCE_TEMPLATE_RESOURCE_FOUND_GUID = "NO_SOFTWARE_RESOURCE_TEMPLATE_RESOURCE_FOUND_GUID";
	public static final String INCORRECT_NUM_OF_SOFTWARE_INSTALL = "INCORRECT_NUM_OF_SOFTWARE_INSTALL";
	public static final String SUB_AGENT_FEATURE_INSTALLED = "SUB_AGENT_FEATURE_INSTALLED";
	public static final String INCORRECT_NUM_OF_FILES_FOR_SOFTWARE_INSTALLABLE = "INCORRECT_NUM_OF_FILES_FOR_SOFTWARE_INSTALLABLE";
	public static final String NO_FILES_INSTALLED_ON_AGENT = "NO_FILES_INSTALLED_ON_AGENT";
	public static final String NO_RSAP_FOR_SERVER = "NO_RSAP_FOR_SERVER";
	public static final String COULD_NOT_GET_AGENT_INSTALL_DIRECTORY_FROM = "COULD_NOT_GET_AGENT_INSTALL_DIRECTORY_FROM";
	public static final String INSTALL_FAILED_FOR_UNKNOWN_REASON = "INSTALL_FAILED_FOR_UNKNOWN_REASON";
	public static final String INVALID_FILES_FOR_SOFTWARE_INSTALLABLE = "INVALID_FILES_FOR_SOFTWARE_INSTALLABLE";
	public static final String NO_MANAGEABLEELEMENT_FOR_SERVER = "NO_MANAGEABLEELEMENT_FOR_SERVER";
	public static final String WRONG_NUMBER_OF_FEATUREID_TEMPLATE_PARAMETERS_FOR_SOFTWARE_RESOURCE_TEMPLATE = "WRONG_NUMBER_OF_FEATUREID_TEMPLATE_PARAMETERS_FOR_SOFTWARE_RESOURCE_TEMPLATE";
	public static final String NO_VALUE_PROPERTY_FOR_A_FEATUREID_TEMPLATE_PARAMETER = "NO_VALUE_PROPERTY_FOR_A_FEATUREID_TEMPLATE_PARAMETER";
	public static final String NO_ACCESSINFO_ATTRIBUTE_ON_RSAP = "NO_ACCESSINFO_ATTRIBUTE_ON_RSAP";
	public static final String NO_PORT_ATTRIBUTE_ON_RSAP = "NO_PORT_ATTRIBUTE_ON_RSAP";
	public static final String COPY_OF_FILE_FAILED = "COPY_OF_FILE_FAILED";
	public static final String NO_TEMP_DIRECTORY_DEFINED = "NO_TEMP_DIRECTORY_DEFINED";
	public static final String NO_MATCHED_SAP_EXECUTOR = "NO_MATCHED_SAP_EXECUTOR";
	public static final String FAIL_TO_CLEAN_UP_TEMP_DIRECTORY = "FAIL_TO_CLEAN_UP_TEMP_DIRECTORY";
	public static final String FAIL_TO_CREATE_TEMP_DIRECTORY = "FAIL_TO_CREATE_TEMP_DIRECTORY";
	public static final String FAILED_TO_CHMOD_INSTALLABLE_FILE = "FAILED_TO_CHMOD_INSTALLABLE_FILE";
	public static final String FAILED_TO_EXECUTE_NATIVE_INSTALLER = "FAILED_TO_EXECUTE_NATIVE_INSTALLER";
	public static final String REQUIRED_PORT_ATTRIBUTE_MISSING = "REQUIRED_PORT_ATTRIBUTE_MISSING";
	public static final String NO_PORT_VERSION_ON_SOFTWAREINSTALLABLE = "NO_PORT_VERSION_ON_SOFTWAREINSTALLABLE";
	public static final String NO_ACCESSTYPE_ATTRIBUTE_ON_RSAP = "NO_ACCESSTYPE_ATTRIBUTE_ON_RSAP";
	public static final String COULD_NOT_GET_REMOTE_AGENT_CLIENT = "COULD_NOT_GET_REMOTE_AGENT_CLIENT";
	public static final String INSTALL_COMMAND_IS_NULL = "INSTALL_COMMAND_IS_NULL";

	/**
	 * Logs a sample of the workflows resource messages to check that reading
	 * the resources works.
	 */
	public static void testWorkflowsResources() {

		// Each call looks up one key and logs the text at WARNING; the literal strings and fixed
		// numbers passed after some keys are the message arguments.
		logger.log(
				Level.WARNING,
				WorkflowsStringFetcher
						.getResourceString(REQUIRED_ATTRIB_MISSING));

		logger
				.log(
						Level.WARNING,
						WorkflowsStringFetcher
								.getResourceString(
										NO_SOFTWARE_RESOURCE_TEMPLATE_FOUND_ID,
										String.valueOf(100)));

		logger
				.log(
						Level.WARNING,
						WorkflowsStringFetcher
								.getResourceString(
										NO_SOFTWARE_RESOURCE_TEMPLATE_RESOURCE_FOUND_GUID,
										"srt.getGuid()"));

		logger
				.log(
						Level.WARNING,
						WorkflowsStringFetcher
								.getResourceString(INCORRECT_NUM_OF_SOFTWARE_INSTALL));

		logger
				.log(
						Level.WARNING,
						WorkflowsStringFetcher
								.getResourceString(
										SUB_AGENT_FEATURE_INSTALLED,
										String.valueOf(100)));

		logger
				.log(
						Level.WARNING,
						WorkflowsStringFetcher
								.getResourceString(INCORRECT_NUM_OF_FILES_FOR_SOFTWARE_INSTALLABLE));

		logger
				.log(Level.WARNING, WorkflowsStringFetcher
						.getResourceString(NO_FILES_INSTALLED_ON_AGENT));

		logger.log(Level.WARNING, WorkflowsStringFetcher
				.getResourceString(NO_RSAP_FOR_SERVER));

		logger
				.log(Level.WARNING, WorkflowsStringFetcher
						.getResourceString(
								COULD_NOT_GET_AGENT_INSTALL_DIRECTORY_FROM,
								"203.0.113.48", String.valueOf(8422)));

		logger
				.log(Level.WARNING, WorkflowsStringFetcher
						.getResourceString(INSTALL_FAILED_FOR_UNKNOWN_REASON));

		logger
				.log(
						Level.WARNING,
						WorkflowsStringFetcher
								.getResourceString(
										NO_MANAGEABLEELEMENT_FOR_SERVER,
										"serverRI.getResourceId()"));

		logger
				.log(
						Level.WARNING,
						WorkflowsStringFetcher
								.getResourceString(WRONG_NUMBER_OF_FEATUREID_TEMPLATE_PARAMETERS_FOR_SOFTWARE_RESOURCE_TEMPLATE));
		logger
				.log(
						Level.WARNING,
						WorkflowsStringFetcher
								.getResourceString(NO_VALUE_PROPERTY_FOR_A_FEATUREID_TEMPLATE_PARAMETER));

		logger.log(
				Level.WARNING,
				WorkflowsStringFetcher
						.getResourceString(NO_ACCESSINFO_ATTRIBUTE_ON_RSAP));

		logger.log(Level.WARNING, WorkflowsStringFetcher
				.getResourceString(NO_PORT_ATTRIBUTE_ON_RSAP));

		logger
				.log(
						Level.WARNING,
						WorkflowsStringFetcher
								.getResourceString(COPY_OF_FILE_FAILED,
										"repositoryFilePath", "destination",
										"203.0.113.48", String.valueOf(8422)));

		// The same two keys as earlier are logged again with the same arguments.
		logger
				.log(
						Level.WARNING,
						WorkflowsStringFetcher
								.getResourceString(
										NO_SOFTWARE_RESOURCE_TEMPLATE_FOUND_ID,
										String.valueOf(100)));

		logger
				.log(
						Level.WARNING,
						WorkflowsStringFetcher
								.getResourceString(
										NO_SOFTWARE_RESOURCE_TEMPLATE_RESOURCE_FOUND_GUID,
										"srt.getGuid()"));
	}

	public ResourceBundle getResourceBundle() {
		return resourceBundle;
	}

	/**
	 * Called for each matching service, possibly during open() in start. The field is set before
	 * counting down, and tryRegister also checks that all five counted services are present.
	 */
	public Object addingService(ServiceReference servRef) {

		// The service is obtained before its type is known; the instanceof chain then takes the
		// first matching interface, so a service implementing several counted interfaces is stored
		// and counted only once, under the earliest branch.
		Object service = bundleContext.getService(servRef);

		if (service instanceof ICasClient) {
			if (logger.isLoggable(Level.FINE)) {
				logger.log(Level.FINE, "Adding service: "
						+ ICasClient.class.getName());
			}

			// A second service of the same type replaces this field and counts down again: two CAS
			// clients plus caching, element and remote services bring the count from 5 to 0 while
			// the JPA service is still missing, so tryRegister waits on its null field; when the
			// JPA service later arrives the count stays 0 and registration happens then.
			casclient = (ICasClient) service;
			latch.countDown();
			tryRegister();			
			// Returning the service makes the tracker keep it and pass it back to removedService.
			return casclient;		
		}
		
		else if (service instanceof ResourceCachingService) {
			if (logger.isLoggable(Level.FINE)) {
				logger.log(Level.FINE, "Adding service: "
						+ ResourceCachingService.class.getName());
			}

			RCachingService = (ResourceCachingService) service;
			latch.countDown();
			tryRegister();			
			return RCachingService;		
		}
		
		else if (service instanceof IManageableElementService) {
			if (logger.isLoggable(Level.FINE)) {
				logger.log(Level.FINE, "Adding service: "
						+ IManageableElementService.class.getName());
			}

			elementService = (IManageableElementService) service;
			latch.countDown();
			tryRegister();			
			return elementService;		
		}
		
		else if (service instanceof IRemoteSessionService) {
			if (logger.isLoggable(Level.FINE)) {
				logger.log(Level.FINE, "Adding service: "
						+ IRemoteSessionService.class.getName());
			}

			remoteService = (IRemoteSessionService) service;
			latch.countDown();
			tryRegister();			
			return remoteService;		
		}
		
		else if (service instanceof IJPAServices) {
			if (logger.isLoggable(Level.FINE)) {
				logger.log(Level.FINE, "Adding service: "
						+ IJPAServices.class.getName());
			}

			jpaService = (IJPAServices) service;
			latch.countDown();
			tryRegister();			
			return jpaService;		
		}
		else if (service instanceof ICTS) {
			if (logger.isLoggable(Level.FINE)) {
				logger.log(Level.FINE, "Adding service: "
						+ ICTS.class.getName());
			}

			// the CTS service is not counted towards the agent installer registration
			ctsService = (ICTS) service;
			return ctsService;		
		}

		// Returning null tells the tracker not to track this reference, so removedService is never
		// called for it.
		return null;
	}

	/**
	 * Property changes on a tracked service need no action because the stored reference stays the
	 * same object.
	 */
	public void modifiedService(ServiceReference servRef, Object service) {
		return;
	}

	public void removedService(ServiceReference servRef, Object service) {
		// Only the field is cleared; the latch and agentInstaller are not reset, so the installer
		// registered earlier stays, and a returning service only refills its field while
		// tryRegister declines because agentInstaller is already set.
		if (service instanceof ICasClient) {
			if (logger.isLoggable(Level.FINEST)) {
				logger.log(Level.FINEST, "Removing service: "
						+ ICasClient.class.getName());
			}
			casclient = null;
		}
		else if (service instanceof ResourceCachingService) {
			if (logger.isLoggable(Level.FINEST)) {
				logger.log(Level.FINEST, "Removing service: "
						+ ResourceCachingService.class.getName());
			}
			RCachingService = null;
		}
		else if (service instanceof IManageableElementService) {
			if (logger.isLoggable(Level.FINEST)) {
				logger.log(Level.FINEST, "Removing service: "
						+ IManageableElementService.class.getName());
			}
			elementService = null;
		}
		else if (service instanceof IRemoteSessionService) {
			if (logger.isLoggable(Level.FINEST)) {
				logger.log(Level.FINEST, "Removing service: "
						+ IRemoteSessionService.class.getName());
			}
			remoteService = null;
		}
		else if (service instanceof IJPAServices) {
			if (logger.isLoggable(Level.FINEST)) {
				logger.log(Level.FINEST, "Removing service: "
						+ IJPAServices.class.getName());
			}
			jpaService = null;
		}
		else if (service instanceof ICTS) {
			if (logger.isLoggable(Level.FINE)) {
				logger.log(Level.FINE, "Removing service: "
						+ ICTS.class.getName());
			}
			ctsService = null;
		}
		
		// Balances the getService call made in addingService for this reference.
		bundleContext.ungetService(servRef);
	}

	/**
	 * Runs after every counted arrival and registers once, only when the latch has reached zero
	 * and all counted services are present.
	 */
	private static synchronized void tryRegister() {
		final String METHOD = "tryRegister";

		// Because the method is static synchronized, arrivals on different threads enter one at a
		// time, so the null check on agentInstaller and its assignment cannot interleave and at
		// most one installer is created per start.
		if (latch.getCount() == 0 && agentInstaller == null && casclient != null
				&& RCachingService != null && elementService != null
				&& remoteService != null && jpaService != null) {
			logger.logp(Level.FINEST, CLASSNAME, METHOD, "Registering service: "
					+ IAgentInstaller.class.getName());
			agentInstaller = new CommonAgentServiceSubagentInstaller();
			// Registered with no properties under the IAgentInstaller name, using the context
			// saved in start.
			bundleContext.registerService(IAgentInstaller.class.getName(),
					agentInstaller, null);
		}
	}
	
	/**
	 * These getters return the current static reference, which may be null before arrival or after
	 * removal, so callers must handle null.
	 */
	public static ICasClient getCasClient() {
		return casclient;
	}
	
	public static ResourceCachingService getResourceCachingService() {
		return RCachingService;
	}
	
	public static IManageableElementService getElementService() {
		return elementService;
	}
	
	public static IRemoteSessionService getRemoteService() {
		return remoteService;
	}

	public static IJPAServices getJpaService() {
		return jpaService;
	}
	public static ICTS getCTSService() {
		return ctsService;
	}
}
