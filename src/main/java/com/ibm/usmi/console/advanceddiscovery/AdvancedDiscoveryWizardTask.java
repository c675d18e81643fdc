package com.ibm.usmi.console.advanceddiscovery;

import com.ibm.usmi.console.utils.DefaultISCPageTask;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

/**
 * A hidden task that is left out of the task map, so it is reached only when launched. It shares
 * the page UID and permission of AdvancedDiscoveryTask but has its own task ID.
 */
public class AdvancedDiscoveryWizardTask extends DefaultISCPageTask
{
    static String getCopyright()
    {
        return null;
    }

    public static final String COPYRIGHT = "\n\n" + "Licensed Materials - Property of IBM\n" + "\n" + "(C) Copyright IBM Corp. 2008, " + "2011" + " All Rights Reserved.\n" + "\n" + "US Government Users Restricted Rights - Use, duplication or\n" + "disclosure restricted by GSA ADP Schedule Contract with\n" + "IBM Corp.\n\n\n";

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
        // The locale argument is ignored. Strings come from DiscoveryBaseBean rather than from the
        // NLS bundle of AdvancedDiscoveryTask.
        return DiscoveryBaseBean.getStringForKey("AdvancedDiscoveryWizardTaskDescription");
    }

    public String getTitle(java.util.Locale locale)
    {
        return DiscoveryBaseBean.getStringForKey("AdvancedDiscoveryWizardTaskTitle");
    }

    public String getContextChooserDescription(java.util.Locale locale)
    {
        return null;
    }

    /**
     * returns the UID of the AdvancedDiscovery portlet
     * 
     * @param aCtx
     *        activation context (not used)
     * @return UID
     */
    protected String getpageUID(IUserInterfaceActivationContext aCtx)
    {
        // return UID of AdvancedDiscovery page
        return "com.ibm.usmi.console.advanceddiscovery.navigationElement";
    }

    /**
     * returns the permission associated with this task. The permission is set to be the same as the permission for other discovery tasks.
     * 
     * @return permission
     */
    public String getPermissionId()
    {
        // Access is granted by the same permission as the other discovery tasks, so no separate
        // grant is needed.
        return "com.ibm.usmi.console.discovery.SystemsDiscoveryTask";
    }

    /**
     * Whether or not this task is hidden from the task navigator.
     * 
     * The AdvancedDiscovery wizard task is a hidden task.
     * 
     * @return true if hidden, false if visible
     */
    public boolean isHidden()
    {
        return true;
    }

    /**
     * if true is returned the content navigator entry will be included in the task map. If false the entry will be omitted from the task map.
     * 
     * @return true if include in the task map, false to omitted.
     */
    public boolean isTaskMapEntry()
    {
        // Kept false to match isHidden() returning true.
        return false;
    }

    /* constants section */
    private static final String TASKID = "com.ibm.usmi.console.advanceddiscovery.wizard.AdvancedDiscoveryWizardTask";

}
