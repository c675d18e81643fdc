package com.ibm.usmi.console.inventory.profile;

import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.inventory.InventoryStringFetcher;
import com.ibm.usmi.console.utils.DefaultISCPageTask;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.util.Locale;

/**
 * Copy an existing discovery profile to create a new profile.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class CopyProfileTask extends DefaultISCPageTask
{
    /**
     * Required unique ID used to identify a dynamic ISC page so that the
     * DefaultUserInterfaceTask.updatePageValidity method is aware of which
     * ISC pages are contained within this task.
     */
    public static String PAGE_UID = "com.ibm.usmi.console.inventory.profile.copy";
    
    
    /* (non-Javadoc)
     * @see com.ibm.usmi.services.task.ITask#getTaskID()
     */
    @Override
    public String getTaskID()
    {
        // The ID is the fully qualified class name, so moving or renaming the class changes it.
        return CopyProfileTask.class.getName();
    }

    /**
     * @see ITaskExtensionPoint#getUISortWeight()
     */
    public int getUISortWeight()
    {
        // Copy uses 10, Create 20 and Edit 30. Keeping the weights distinct gives the three
        // profile tasks a fixed order among themselves.
        return 10;
    }

    /**
     * @see ITaskExtensionPoint#getUIWeight()
     *
     * The value returned here is used to determine which elements in the menu to display as
     * actions on the Navigator panel toolbar. The possible range of values is -1 .. 100. If the
     * value is >= 50 the action will be associated with the default list. A value of <= 49 means
     * that the action will not be a part of the default action list but it will appear in the
     * action list if the user uses the icon in the Navigator panel menu bar to edit the Navigator
     * view. According to the JSR 168 specification the default action list must not exceed 4
     * items. Therefore the task indicates that it is shown in the default list but this must be
     * manually managed by the business logic development team.
     */
    public int getUIWeight()
    {
        // Because 75 is at least 50, this action joins the default toolbar list, which holds no
        // more than four entries in total.
        return 75;
    }   
    
    /**
     * @see ITaskExtensionPoint#isTargeted()
     *
     * This method forces task extensions to be targeted. In the case that some of your
     * task extensions are targeted and some are not, please note that all task extensions
     * of your task must return the same value for this method.
     */
    public int isTargeted()
    {
        // This returns the same value as the Create and Edit profile tasks.
        return 2;
    }
    
    /* (non-Javadoc)
     * @see com.ibm.usmi.services.task.ITask#isMultiTargeted()
     */
    public boolean isMultiTargeted()
    {
        // Only a single target is taken, yet getTargetSpec below supplies no criteria.
        return false;
    }

    
    /* (non-Javadoc)
     * @see com.ibm.usmi.services.task.ITask#isTaskMapEntry()
     */
    public boolean isTaskMapEntry()
    {
        return false;
    }

    /* (non-Javadoc)
     * @see com.ibm.usmi.services.task.ITask#getTargetSpec()
     */
    public ResourceListCriteria getTargetSpec()
    {
        return null;
    }

  /* (non-Javadoc)
   * @see com.ibm.usmi.console.utils.DefaultISCPageTask#getpageUID(com.ibm.usmi.services.task.IUserInterfaceActivationContext)
   */
  protected String getpageUID(IUserInterfaceActivationContext ActivationContext)
  {
    // The activation context is ignored, so the page UID is the same on every activation.
    return PAGE_UID;
  }

    /**
     * @return The task's display name.
     */
    public String getTitle(Locale locale)
    {
        // Title and description both read COPY_LABEL, so the two texts are always identical.
        return InventoryStringFetcher.getString("COPY_LABEL", locale);
    }

    /**
     * @return The task's narrative description.
     */
    public String getDescription(Locale locale)
    {
        return InventoryStringFetcher.getString("COPY_LABEL", locale);
    }

    /**
     * Used for multi-targeted and non-targeted types of tasks, or tasks targeted against a type
     * hierarchy, to provide descriptive text for a resource context chooser. A return value of
     * null indicates that the specified task is not context-sensitive, and does not need a chooser.
     * 
     * @return A message ID that represents the descriptive text used within a resource context
     *         chooser
     */
    public String getContextChooserDescription(Locale locale)
    {
        // Returning null means no context chooser is offered for this task.
        return null;
    }
}
