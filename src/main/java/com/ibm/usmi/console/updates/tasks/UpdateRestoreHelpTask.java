package com.ibm.usmi.console.updates.tasks;

import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.usmi.console.navigator.model.INavHelpId;
import com.ibm.usmi.console.navigator.model.NavHelpIdService;
import com.ibm.usmi.console.utils.DefaultUserInterfaceTask;
import com.ibm.usmi.services.task.ITaskDisplayInfo;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.util.Locale;

/**
 * Hidden helper task that opens the help on restoring to the pre-backup state. It shows no page
 * and acts as its own display info.
 */
@Copyright( value = "\n\n" +
        "Licensed Materials - Property of IBM\n\n" +
        "(C) Copyright IBM Corp. 2012 All Rights Reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "IBM Corp.\n\n\n")
public class UpdateRestoreHelpTask extends DefaultUserInterfaceTask implements ITaskDisplayInfo
{
    /**
     * Return the target specification of this task
     * @return {@link ResourceListCriteria} ResourceListCriteria for this task
     */
    public ResourceListCriteria getTargetSpec()
    {
        // No target criteria are supplied.
        return null;
    }

    /**
     * Returns the title of this task.
     * @return {@link String} task title
     */
    @Override
    public String getTitle(Locale loc)
    {
    	// the task is hidden, so the class name is enough
        return this.getClass().getName();
    }

    /**
     * Returns the description of this task.
     * @return {@link String} empty description
     */
    @Override
    public String getDescription(Locale loc)
    {
        // the task is hidden, so no description is needed
        return "";
    }

    /**
     *  @see com.ibm.usmi.services.task.ITaskDisplayInfo#isTaskMapEntry()
     */
    public boolean isTaskMapEntry()
    {
        return false;
    }

    /**
     * Returns the permission ID needed to perform this task.
     * @return {@link String} permissionID
     */
    public String getPermissionId()
    {
        // Reuses the update summary permission ID instead of defining its own.
        return  "com.ibm.usmi.console.updates.summary";
    }

    /**
     *  @see com.ibm.usmi.services.task.ITaskDisplayInfo#getContextChooserDescription(java.util.Locale)
     */
    public String getContextChooserDescription(Locale loc)
    {
        return null;
    }

    /**
     * Returns the Task id of this task.
     * @return {@link String} taskID.
     */
    public String getTaskID()
    {
        return "com.ibm.usmi.console.updates.restorehelp";
    }

    /**
     *  This task does not appear on context menu.
     *  @return true
     */
    public boolean isHidden()
    {
        return true;
    }
    
    /**
     * @see com.ibm.usmi.services.task.ITaskDisplayInfo#getCategory()
     */
    public String getCategory()
    {
        return "ReleaseManagementPermission";
    }
    
    /**
     *  @see com.ibm.usmi.services.task.ITaskDisplayInfo#getLaunchType()
     */
    public int getLaunchType()
    {
        return 2;
    }
    
    /**
     *  This method returns {@link ITaskDisplayInfo}
     *  @return {@link ITaskDisplayInfo}
     */
    public ITaskDisplayInfo getDisplayInfo()
    {
        return this;
    }
    
    /**
     *  @see com.ibm.usmi.services.task.ITaskDisplayInfo#isCustomTask()
     */
    public boolean isCustomTask()
    {
        return false;
    }
    
    /**
     *  Is MultiTargeted
     *  @return false
     */
    public boolean isMultiTargeted()
    {
        return false;
    }
    
    /**
     *  Return in what context to be added
     */
    public int isTargeted()
    {
        return 2;
    }

    
    /**
	 *  Launches the help for restoring to the pre-backup state.
	 *  param context {@link IUserInterfaceActivationContext}
	 */
    public void execute(IUserInterfaceActivationContext context)
    {
        // The help topic is looked up by a fixed ID from the HA configuration console namespace,
        // not from this package.
        INavHelpId helpId = NavHelpIdService.getInstance().getTaskHelpId("com.ibm.isdvmi.ha.config.console.RestoreToPreBackup");
        INavGuiService guiService = getGuiService();
        // There is no null check; whatever getTaskHelpId returns is passed straight to launchHelp.
        guiService.launchHelp(helpId);
    }

}
