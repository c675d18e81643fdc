/*
 * Registers a console task that opens the advanced discovery wizard page, with its title and
 * description taken from DiscoveryCollection under the createLike keys. It shares the systems
 * discovery permission with the other discovery tasks. Before handing off to the inherited launch,
 * it records the launching portlet's session ID through DiscoveryCollection.
 */
package com.ibm.usmi.console.advanceddiscovery;

import com.ibm.usmi.console.utils.DefaultISCPageTask;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

public class CopyProfileTask extends DefaultISCPageTask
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
        return DiscoveryCollection.getStringForKey("createLike_desc");
    }

    public String getTitle(java.util.Locale locale)
    {
        return DiscoveryCollection.getStringForKey("btn_CreateLike");
    }

    public String getContextChooserDescription(java.util.Locale locale)
    {
        return null;
    }

    protected String getpageUID(IUserInterfaceActivationContext aCtx)
    {
        // The create task opens this same wizard page; the two tasks differ only in task ID and
        // text keys.
        return "com.ibm.usmi.console.advanceddiscovery.wizard.navigationElement";
    }

    public boolean isTaskMapEntry()
    {
        // Whether the task appears in the task map follows whatever the inherited isHidden()
        // reports, so changing that flag changes both settings at once.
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
        // This must come before super.execute so the launching portlet's session ID is recorded
        // before the base class opens the wizard page.
        DiscoveryCollection.setupLaunchingPortletSessionIDProp(gCtx);
        super.execute(gCtx);
    }

    /* constants section */
    private static final String TASKID = "Copy";

}
