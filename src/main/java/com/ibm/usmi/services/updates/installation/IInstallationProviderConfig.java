package com.ibm.usmi.services.updates.installation;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.updates.common.IManageableUpdate;
import com.ibm.usmi.services.updates.extensions.IUpdateServicesProviderConfig;
import com.ibm.usmi.services.updates.installation.extensions.IInstallProvider;
import com.ibm.usmi.services.updates.installation.extensions.IInventoryTargetsProvider;
import com.ibm.usmi.services.updates.installation.extensions.IPostInstallProcessor;
import com.ibm.usmi.services.updates.installation.extensions.IPostInstallProcessorForAllUpdates;
import com.ibm.usmi.services.updates.installation.extensions.IPostUninstallProcessor;
import com.ibm.usmi.services.updates.installation.extensions.IUninstallProvider;

import org.eclipse.core.runtime.CoreException;

/**
 * Besides being a provider configuration, this type is also an inventory-targets provider and all
 * three kinds of post-processor, so one object answers those calls for its provider. It is
 * Comparable to other configurations, so providers can be sorted, but this type does not say which
 * values decide the order. Install and uninstall have separate priorities, so the two operations
 * can order providers differently. Both getNew...Instance methods declare CoreException, so
 * callers must handle a provider class that cannot be created. supportsUpdate and supportsTarget
 * are separate checks: a provider may accept an update but not the target, or the reverse.
 */
@SuppressWarnings("nls")
@Copyright(
"\n\nLicensed Materials - Property of Example Systems Inc.\n\n(C) Copyright Example Systems Inc. 2006, 2014 " +
        "All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "Example Systems Inc.\n\n\n")
/**
 * Configuration of an installation provider, an extension that installs updates on
 * components and uninstalls updates from them.
 * 
 */
public interface IInstallationProviderConfig extends IUpdateServicesProviderConfig, Comparable<IInstallationProviderConfig>,
		IInventoryTargetsProvider, IPostInstallProcessor, IPostUninstallProcessor, IPostInstallProcessorForAllUpdates
{
	/**
	 * The method returns the ID of the task used to set install options.
	 * 
	 * @return install options task ID
	 */
	String getInstallOptionsTaskId();

	/**
	 * The method returns the ID of the task used to set uninstall options.
	 * 
	 * @return uninstall options task ID
	 */
	String getUninstallOptionsTaskId();

	/**
	 * Method used to determine whether a provider supports a given update.
	 * 
	 * @param update
	 *            update
	 * 
	 * @return true - update is supported, false - unsupported
	 */
	boolean supportsUpdate(IManageableUpdate update);

	/**
	 * The method returns supportsUninstall attribute value.
	 * 
	 * @return supportsUninstall attribute value
	 */
	boolean supportsUninstall();

	/**
	 * Method retrieves classLoader for this provider.
	 * 
	 * @return ClassLoader object
	 */
	ClassLoader getProviderClassloader();

	/**
	 * Method used to retrieve the value for the installation priority.
	 * 
	 * @return int representing the installation priority
	 */
	int getInstallPriority();

	/**
	 * Method used to retrieve the value for the uninstallation priority.
	 * 
	 * @return int representing the uninstallation priority
	 */
	int getUninstallPriority();

	/**
	 * Instantiates the IInstallProvider class for the extension.
	 * 
	 * @return instance of the IInstallProvider class for the extension
	 * @throws org.eclipse.core.runtime.CoreException
	 */
	IInstallProvider getNewInstallProviderInstance() throws CoreException;

	/**
	 * Instantiates the IUninstallProvider class for the extension.
	 * 
	 * @return instance of the IUninstallProvider class for the extension
	 * @throws org.eclipse.core.runtime.CoreException
	 */
	IUninstallProvider getNewUninstallProviderInstance() throws CoreException;

	/**
	 * Method determines whether a provider can provide support for the given target.
	 * 
	 * @param target
	 *            manageable component
	 * 
	 * @return true - target is supported, false - unsupported
	 */
	boolean supportsTarget(IManageableComponent target);


	/**
	 * Method determines whether a provider supports an endpoint filter which will be used for Parallel updates
	 * 
	 * @return true - endpoint filtering is supported, false - endpoint filtering is not supported
	 */
	boolean implementsEndpointFilter();	
}
