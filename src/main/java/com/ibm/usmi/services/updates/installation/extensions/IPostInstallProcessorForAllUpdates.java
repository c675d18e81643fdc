package com.ibm.usmi.services.updates.installation.extensions;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * Internal interface for installation post processing. It is not referenced the API client.  Only internal services make reference to this class.
 * In general customers should use IInstallProvider, IUninstallProvider, or IPostInstallProvider
 *
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2014 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public interface IPostInstallProcessorForAllUpdates
{
   /**
    * 
    * This will be called for all updates and targets and handle all valid updates in one call.
    * 
    * @param requestInspector
    * @param providerStatus
    */
   public void performPostInstallProcessingForAllUpdates(IInstallationProviderRequestInspector requestInspector,
         IInstallationProviderStatus providerStatus);
   
}
