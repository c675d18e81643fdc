package com.ibm.usmi.services.task;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageableelement.IManageableElement;

import java.util.List;

/**
 * The the targets which will be used in task activation.
 *
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public interface ITaskActivationCollection
{
    /**
     * Get the targets for this task activation.
     * @return List
     */
    public List<IManageableElement> getTargets();

    /**
     * Get the IDs of the targets for this task activation.
     * @return List
     */
    public List<Long> getTargetIDs();

}
