package com.ibm.usmi.services.updates.installation.extensions;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.updates.common.UpdateServiceException;
import com.ibm.usmi.services.updates.installation.IRestartRequest;

/**
 * Contract for a provider that removes updates. A failure either fails all updates or is reported
 * as a partial failure. Throwing UpdateServiceException aborts the uninstallation. Updates should
 * be removed in the reverse of their install order, as given by the inspector. Restart handling
 * follows the same restart types as install, except that IgnoreAndUIRestart is not listed here.
 * restartResource must not restart while workloads run.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public interface IUninstallProvider
{
   /**
    * Implicitly public static final, so implementing classes inherit it.
    */
   String copyright = "(C) Copyright IBM Corp. 2006, 2010.";
   
   /**
    * Uninstall the updates contained in providerRequestInspector using the given update service config and call back status interface. If a failure occurs, either 
    * the uninstallation will fail for all updates or only a partial failure will be reported to the UpdateService.
    * 
    * Update uninstallations should be performed in reverse order of the installation order depending on the data contained in the providerRequestInspector.
    * 
    * Depending on the restart instructions contained in the installationProviderRequestInspector the updates should be installed before restarting.
    * 
    * If the restart type is NotSpecified, the restart behavior is not specified and a provider should not perform any actions.
    * If the restart type is IgnoreUnfinishedWork, then the provider should procede to restart even if there are workloads running
    * If the restart type is WaitUnfinishedWork, then the provider should procede to stop workloads as they finish
    * If the restart type is ForceUnfinishedWork, then the provider should procede to stop workloads if possible immediately
    * 
    * @param providerRequestInspector
    *        Contains the parameters for the uninstallation
    * @throws UpdateServiceException
    *         Is thrown when a failure occurs and causes the provider to cancel/abort the uninstallation
    */
   public void uninstall(
         IInstallationProviderRequestInspector providerRequestInspector,
         IInstallationProviderStatus providerStatus,
         InstallationProviderConfig config) throws UpdateServiceException;
   
   /**
    * 
    * Restarts the hardware/resource given by the component listed in the restartRequest.  Restarts should not occur while workloads are running, and this 
    * should not be needed to be implemented for most installation providers.
    * 
    * @param restartRequest
    *        Contains the ID of the component to be restarted
    * @throws UpdateServiceException
    *         The exception that is thrown when a failure occurs
    */
   public void restartResource(IRestartRequest restartRequest,
         IInstallationProviderStatus providerStatus,
         InstallationProviderConfig config)
         throws UpdateServiceException;
}
