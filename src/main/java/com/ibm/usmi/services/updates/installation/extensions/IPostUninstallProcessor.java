package com.ibm.usmi.services.updates.installation.extensions;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * Public interface for installation post processing. Applications may choose to use this interface to start/ stop/ restart servers required.
 * Having the callbacks in this interface let the installation services know if that entity needs to be rebooted
 *
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public interface IPostUninstallProcessor
{
   /**
    * 	Do not start anything on this method.This can be used to fire and forget.
    *  In the calling class , we re-get the updates from the targets. And decis if we need to repost this or not.
    *  
    */
   public void performPostProcessingForUninstall(IInstallationProviderRequestInspector requestInspector, IInstallationProviderStatus providerStatus);

}
