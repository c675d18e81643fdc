/*
 * Creates and registers the encryption config service and owns the ServiceNode it sends commands
 * through, both held in static fields. start registers the service under the
 * IIPCEncryptionConfigService interface name, then installs a ServiceNodeLocalImplFactory if none
 * is set and creates the named node. stop deregisters the node's default command listener. The
 * service reaches the node through getServiceNode, which returns null until start creates it, and
 * reaches auditing through getAuditService.
 */
package com.ibm.usmi.client.ipcsecurity;

import com.ibm.director.core.kernel.activator.CoreKernelBundleActivator;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.plugin.USMSServiceTracker;
import com.ibm.usmi.services.auditing.IAuditService;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeLocalImplFactory;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Provides plugin lifecycle services for the IPC Encryption Configuration
 * Plugin.
 */
@Copyright("\n\nLicensed Materials - Property of Examplesoft\n\n" +
      "(C) Copyright Examplesoft 2008, 2011 All Rights Reserved.\n\n" +
      "US Government Users Restricted Rights - Use, duplication or\n" +
     "disclosure restricted by GSA ADP Schedule Contract with\n" +
           "Examplesoft.\n\n\n")
public class USMIIPCEncryptionConfigServicePlugin {
	private static USMIIPCEncryptionConfigService configService;
	/*
	 * Create a service node. This will be used to send to service node
	 */
	private static final String SERVICE_NODE_NAME = "IPCConfigServiceNode";
	private static com.syrerio.twg.libs.ServiceNode serviceNode = null;
	private static final String CLASS = USMIIPCEncryptionConfigServicePlugin.class.getName();
	private static final Logger activatorLogger = CoreKernelBundleActivator.getLogger();
	private static USMIIPCEncryptionConfigServicePlugin instance = null;

	/**
	 * Lazily creates one instance under the class lock. All its state is static, so every instance
	 * shares the same service and node.
	 */
	public static USMIIPCEncryptionConfigServicePlugin getInstance(){
		synchronized(USMIIPCEncryptionConfigServicePlugin.class) {
			if(instance==null)
				instance = new USMIIPCEncryptionConfigServicePlugin();
		}
		return instance;
	}

	/**
	 * Plugin start method. Registers the encryption configuration service and
	 * creates the service node used to send commands.
	 */
	public void start() {
		final String METHOD = "start";
		activatorLogger.entering( CLASS,METHOD );

		try {
			if (activatorLogger.isLoggable(Level.FINEST)) activatorLogger.logp(Level.FINEST,CLASS,METHOD,"Creating and Registering Factory as service. ");
			configService = new USMIIPCEncryptionConfigService();
			// The service is registered before the node exists, so it can be looked up while
			// getServiceNode still returns null.
			CoreKernelBundleActivator.getBundleContext().registerService(IIPCEncryptionConfigService.class.getName(), configService, null);

			if (activatorLogger.isLoggable(Level.INFO)) activatorLogger.logp(Level.INFO, CLASS,METHOD,"Registered service "+IIPCEncryptionConfigService.class.getName());
			ServiceNodeLocalImplFactory snlif;
			// The cast throws ClassCastException if another factory type is installed; the catch
			// below logs it and the node is not created.
			snlif = (ServiceNodeLocalImplFactory) ServiceNode.GetServiceNodeFactory();
			if( snlif == null) {
				snlif = new ServiceNodeLocalImplFactory();
				ServiceNode.SetServiceNodeFactory(snlif);
			}
			serviceNode = new ServiceNode( SERVICE_NODE_NAME );
		}
		catch(Exception e) {
			// Any failure is only logged: steps after the failing one are skipped, and start
			// returns normally.
			activatorLogger.logp(Level.SEVERE, CLASS,METHOD,"Error registering service: "+IIPCEncryptionConfigService.class.getName(),e);
		}

		activatorLogger.exiting( CLASS,METHOD );		
	}

	/**
	 * Method called when the plug-in bundle is terminated.
	 */
	public void stop() {
		final String METHOD = "stop";
		activatorLogger.entering( CLASS,METHOD );

		// The node is null when start failed before creating it.
		if (serviceNode != null) {
			serviceNode.DeregisterDefaultCommandListener();
		}
		activatorLogger.exiting( CLASS,METHOD );
	}

	public static ServiceNode getServiceNode() {
		return serviceNode;
	}
	public static IAuditService getAuditService() {
      return USMSServiceTracker.getInstance().getAuditService();
    }		
	
}
