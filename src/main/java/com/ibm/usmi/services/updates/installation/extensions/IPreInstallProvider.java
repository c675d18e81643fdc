package com.ibm.usmi.services.updates.installation.extensions;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.task.ICheckpointedActivationContext;
import com.ibm.usmi.services.updates.common.CLIContext;
import com.ibm.usmi.services.updates.common.UpdateServiceException;
import com.ibm.usmi.services.updates.common.UpdateServiceRCException;
import com.ibm.usmi.services.updates.extensions.IEndpointFilter;

import java.util.HashMap;
import java.util.List;

/**
 * Use this extension point to take additional actions before an installation is taken.  You can use this to start lab validation or other actions.
 * 
 * A more generous equivelent is IUninstallProvider
 *
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public interface IPreInstallProvider extends IEndpointFilter
{
	
	
   /**
    * Perform pre-installation steps on the given endpoints.
    * 
    * The updates have already been determined to belong to this provider, internal logic should determine the targets (if more than one) of the update.
    * 
    * @param context
    *        Ties perform pre-install actions to a particular work unit
    * @param cliContext
    *        Internal context used by the command line for status tracking
    * @throws UpdateServiceRCException
    *          In the case of showstopping errors where the user intervention must take place.  The exception must describe which updates are aborted and why
    * 
    */
   public void performPreInstallActions(ICheckpointedActivationContext context, CLIContext cliContext) throws UpdateServiceRCException;
   
   /**
    * This method will filter the config target/list set based on the given updates and context.
    * 
    * @param updatesToTargetsMap
    * @param context
    * @return The given updatesToTargetsMap modified to indicate the filtered out targets
    * @throws UpdateServiceException
    */
   public HashMap<String,List<String>> filterTargets(HashMap<String,List<String>> updatesToTargetsMap, ICheckpointedActivationContext context) throws UpdateServiceException;
}
