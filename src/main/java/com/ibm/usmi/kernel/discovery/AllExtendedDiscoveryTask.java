/*
 * Runs extended discovery with a single profile, "default.All", as a visible task with ID
 * "ALL_INVENTORY_TASK", and supplies no target criteria.
 */
package com.ibm.usmi.kernel.discovery;

import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.task.IActivationContext;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n"
        + "(C) Copyright IBM Corp. 2008, 2011 All Rights Reserved.\n\n"
        + "US Government Users Restricted Rights - Use, duplication or\n"
        + "disclosure restricted by GSA ADP Schedule Contract with\n"
        + "IBM Corp.\n\n\n")
public class AllExtendedDiscoveryTask extends ExtendedDiscoveryTask {
    public String getTaskID() {
        return "ALL_INVENTORY_TASK";
    }

    public boolean isHidden() {
        return false;
    }

    public void execute(IActivationContext context) {
        // The superclass call takes the profiles as an array, and this task passes exactly one.
        final String[] profileId = { "default.All" };
        super.execute(context, profileId);
    }

    @Override
    public ResourceListCriteria getTargetSpec() {
        return null;
    }
}
