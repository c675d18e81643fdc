package com.ibm.usmi.services.updates.installation.extensions;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.updates.common.IManageableUpdate;
import com.ibm.usmi.services.updates.common.IUpdateFileContent;
import com.ibm.usmi.services.updates.common.UpdateServiceException;
import com.ibm.usmi.services.updates.installation.IRestartRequest;

/**
 * Contract for a provider that installs updates on a target. A failure either fails every update
 * in the inspector or is reported as a partial failure through the status callback. Throwing
 * UpdateServiceException aborts the whole installation. The restart type in the inspector decides
 * whether workloads are ignored, awaited, forced or left alone. NotSpecified means the provider
 * takes no restart action. restartResource is rarely needed and must not restart while workloads
 * run. getManualInstructions returns the HTML instructions as IUpdateFileContent.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public interface IInstallProvider
{
   /**
    * Implicitly public static final, like every interface field.
    */
   String copyright = "(C) Copyright IBM Corp. 2006, 2010.";
   
   /**
    * Install the updates described in installationProviderRequestInspector using the given update service config parameters and call back status interface.  If a failure occurs,
    * either the installation will fail for each update listed in the inspector or a partial failure will be reported to the calling update service. 
    * 
    * Depending on the restart instructions contained in the installationProviderRequestInspector the updates should be installed before restarting.
    * 
    * If the restart type is NotSpecified, the restart behavior is not specified and a provider should not perform any actions.
    * If the restart type is IgnoreUnfinishedWork, then the provider should procede to restart even if there are workloads running
    * If the restart type is WaitUnfinishedWork, then the provider should procede to stop workloads as they finish
    * If the restart type is IgnoreAndUIRestart, then the provider should procede with the restart without regard to the application, workload, or configuration
    * 						state and waiting work and stopping
    * If the restart type is ForceUnfinishedWork, then the provider should procede to stop workloads if possible immediately
    * @param providerRequestInspector
    *        Contains the input parameters to the installation provider
    * @throws UpdateServiceException
    *         Thrown when a failure occurs and causes the provider to cancel/abort the installation
    */
   void install(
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
    */
   void restartResource(IRestartRequest restartRequest,
         IInstallationProviderStatus providerStatus,
         InstallationProviderConfig config)
         throws UpdateServiceException;

    /**
     * Retreive manual installation instructions for the provide IManageableUpdate
     * 
     * @param targetUpdate
     * @return IUpdateFileContent which contains the html instructions
     * @throws UpdateServiceException
     */
   public IUpdateFileContent getManualInstructions(IManageableUpdate targetUpdate) throws UpdateServiceException;   
}
