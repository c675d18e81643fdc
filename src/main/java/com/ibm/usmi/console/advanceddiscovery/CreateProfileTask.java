/*
 * Registers a console task that opens the advanced discovery wizard page, with its title and
 * description read from DiscoveryCollection under the createProfile and btn_Create keys. It uses
 * the same permission ID as the other discovery tasks. When run, it first stores the launching
 * portlet's session ID through DiscoveryCollection and then defers to the inherited execute.
 */
package com.ibm.usmi.console.advanceddiscovery;

import com.ibm.usmi.console.utils.DefaultISCPageTask;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

public class CreateProfileTask extends DefaultISCPageTask
{
    static String getCopyright()
    {
        return null;
    }

    public static final String COPYRIGHT = "\n\n" + "Licensed Materials - Property of IBM\n" + "\n" + "(C) Copyright IBM Corp. 2007, " + "2011" + " All Rights Reserved.\n" + "\n" + "US Government Users Restricted Rights - Use, duplication or\n" + "disclosure restricted by GSA ADP Schedule Contract with\n" + "IBM Corp.\n\n\n";

    public String getTaskID()
    {
        return TASKID;
    }

    public int getUISortWeight()
    {
        return 50;
    }

    public int getUIWeight()
    {
        return 75;
    }

    public int isTargeted()
    {
        return 2;
    }

    public boolean isMultiTargeted()
    {
        return false;
    }

    public com.ibm.sysmgmt.resource.collection.ResourceListCriteria getTargetSpec()
    {
        return null;
    }

    public String getDescription(java.util.Locale locale)
    {
        return DiscoveryCollection.getStringForKey("createProfile_desc");
    }

    public String getTitle(java.util.Locale locale)
    {
        // The same DiscoveryCollection lookup supplies the description above, so both texts come
        // from one resource source.
        return DiscoveryCollection.getStringForKey("btn_Create");
    }

    public String getContextChooserDescription(java.util.Locale locale)
    {
        return null;
    }

    protected String getpageUID(IUserInterfaceActivationContext aCtx)
    {
        // The copy task shares this page UID; only the task ID and message keys tell the two tasks
        // apart.
        return "com.ibm.usmi.console.advanceddiscovery.wizard.navigationElement";
    }

    public boolean isTaskMapEntry()
    {
        // The task-map flag is not fixed here; it follows the inherited isHidden() result.
        return isHidden();
    }

    /**
     * returns the permission associated with this task. The permission is set to be the same as the permission for other discovery tasks.
     * 
     * @return permission
     */
    public String getPermissionId()
    {
        return "com.ibm.usmi.console.discovery.SystemsDiscoveryTask";
    }

    public void execute(IUserInterfaceActivationContext gCtx)
    {
        // The order matters because the session ID property has to be in place before
        // super.execute launches the wizard, which may read it.
        DiscoveryCollection.setupLaunchingPortletSessionIDProp(gCtx);
        super.execute(gCtx);
    }

    /* constants section */
    private static final String TASKID = "Create";

}
