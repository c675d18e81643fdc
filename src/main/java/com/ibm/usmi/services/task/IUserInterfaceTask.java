package com.ibm.usmi.services.task;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * IUserInterfaceTask describes a user interface task. IUserInterfaceTasks can be launched
 * in one of several ways, see LAUNCHTYPE.
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public interface IUserInterfaceTask extends ITask
{
    /** The task is launched as a portlet.
     */
    public static final int LAUNCHTYPE_PORTLET  = 0x0001;

    /** The task is launched as a URL.
     */
    public static final int LAUNCHTYPE_URL      = 0x0002;

     /** The task is launched natively.
      **/
    public static final int LAUNCHTYPE_NATIVELAUNCH  = 0x0003;

    /**
     * The task creates its content as a dialog.
     */
    public static final int LAUNCHTYPE_DIALOG    = 0x0004;

    /**
     * The task content is added to the properties as a tab.
     */
    public static final int LAUNCHTYPE_PROPERTIES_TAB    = 0x0005;

    /** The element type string for retrieving resources of this type */
    public static final String IUSER_INTERFACE_TASK_ELEMENT_TYPE = "com.ibm.usmi.services.task.IUserInterfaceTask";

    /** Is the UI element disabled for LiC? */
    public static final String PROPID_DISABLED_FOR_LIC       = "IsTaskLiCDisabled";


    /**
     * Get task launch type.
     * @return
     * int
     */
    public int getLaunchType();

    /**
     * This method gives a task the opportunity to setup specific information
     * prepared for the launchable dialog or page.
     *
     * @param context
     */
    public void execute(IUserInterfaceActivationContext context );

}
