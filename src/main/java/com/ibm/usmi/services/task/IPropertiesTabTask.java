package com.ibm.usmi.services.task;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageableelement.IManageableElement;

/**
 * The IPropertiesTabTask represents a UI component that can be inserted into a
 * ManageableElement's properties tab.
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public interface IPropertiesTabTask extends IUserInterfaceTask
{
    /**
     * Property holding the job ID of the job bound to this task.
     **/
    public static final String PROPID_JOB_ID = "BoundTaskJobId";

    /**
     * Create a UI component.
     *
     * @param me
     * @param partner
     * @return
     */
    public Object getUIComponent(IManageableElement me, IManageableElement partner);

    /**
     * Destroy the UI component that the Task created.
     *
     * @param componentObj
     */
    public void destroyUIComponent(Object componentObj);
}
