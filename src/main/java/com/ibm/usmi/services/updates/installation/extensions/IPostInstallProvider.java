package com.ibm.usmi.services.updates.installation.extensions;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.task.ICheckpointedActivationContext;
import com.ibm.usmi.services.updates.common.CLIContext;
import com.ibm.usmi.services.updates.common.UpdateServiceException;
import com.ibm.usmi.services.updates.extensions.IEndpointFilter;

/**
 * Use this extension point to take additional actions before an endpoint is fully committed.  You can use this to start lab validation or other actions.
 * 
 * A more generous equivelent is IUninstallProvider
 *
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public interface IPostInstallProvider extends IEndpointFilter
{
   /**
    * Perform post installation work on the update checkpointed by the update process.  Internal logic should determine the targets (if more than one) of the update.
    * 
    * The request inspector represents the updates installed in the current execution of the installation service.
    * @param context
    * 		Created by the update service, use this object to save work for later
    * @throws UpdateServiceException
    * 		When a failure occurs, throw this exception to rollback the installation of an update
    */
   public void performPostInstallActions(ICheckpointedActivationContext context, IInstallationRequestInspector inspector, CLIContext cliContext) throws UpdateServiceException;
}
