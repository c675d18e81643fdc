/*
 * Given one endpoint and candidate updates, returns a list of updates for that endpoint, using the
 * command-line and activation contexts.
 */
package com.ibm.usmi.services.updates.extensions;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.task.IActivationContext;
import com.ibm.usmi.services.updates.common.CLIContext;
import com.ibm.usmi.services.updates.common.IManageableUpdate;
import com.ibm.usmi.services.updates.common.UpdateServiceException;

import java.util.List;

@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor Inc. 2014 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor Inc.\n\n\n")
public interface IUpdatingValidator {
    /**
     * Unlike IUpdateValidator, this returns a list for one endpoint instead of only passing or
     * throwing. Failures come back as UpdateServiceException.
     */
    List<IManageableUpdate> checkInstalled(IManageableComponent endpoint, List<IManageableUpdate> updates, CLIContext cliContext,
            IActivationContext activationContext) throws UpdateServiceException;
}
