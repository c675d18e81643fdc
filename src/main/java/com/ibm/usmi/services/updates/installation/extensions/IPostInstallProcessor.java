package com.ibm.usmi.services.updates.installation.extensions;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * Internal interface for installation post processing. Applications may not use this interface.  For metapackages, applications should use IPostInstallProvider
 * In general customers should use IInstallProvider, IUninstallProvider, or IPostInstallProvider
 *
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public interface IPostInstallProcessor
{
   /**
    * 
    * This will be called for all updates and targets of the post processing provider.  It is up to the provider to determine if this update requires post processing for a given target, and this
    * method should be a quick check against the status and update.
    * 
    * For example, if post processing is only needed in a certain situation (FEATURE_UPDATE and target matches a certain pattern), the provider should use the call providerStatus.isAborted(target, update)
    * to determine if the target needs to be processed.
    * 
    * @param requestInspector
    * @param providerStatus
    */
   public void performPostProcessingForInstall(IInstallationProviderRequestInspector requestInspector,
         IInstallationProviderStatus providerStatus);
   
}
