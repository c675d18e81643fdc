package com.ibm.usmi.console.inventory.profile;

import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.inventory.InventoryStringFetcher;
import com.ibm.usmi.console.inventory.view.ViewInventoryTask;
import com.ibm.usmi.console.utils.DefaultISCPageTask;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.task.ITask;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.util.Locale;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2007, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class ManageProfilesTask extends DefaultISCPageTask
{
	/**
	 * Required unique ID used to identify a dynamic ISC page so that the
	 * DefaultUserInterfaceTask.updatePageValidity method is aware of which
	 * ISC pages are contained within this task.
	 */
	public static String PAGE_UID = "com.ibm.usmi.console.inventory.profile";

  /* (non-Javadoc)
   * @see com.ibm.usmi.services.task.ITask#getTaskID()
   */
  public static final String TASK_ID = ManageProfilesTask.class.getName();
  /**
   * TASK_ID is the fully qualified class name, exposed as a constant for other code to reference,
   * so moving the class changes it everywhere.
   */
  @Override
  public String getTaskID()
  {
    return TASK_ID;
  }

  /* (non-Javadoc)
   * @see com.ibm.usmi.services.task.ITask#getCategory()
   */
  public String getCategory()
  {
    // This is the same category string NoInventoryTask returns, so both tasks fall under one
    // category.
    return "InventoryPermission";
  }

  /* (non-Javadoc)
   * @see com.ibm.usmi.services.task.ITask#isMultiTargeted()
   */
  public boolean isMultiTargeted()
  {
    return false;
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
      // The task is targeted, but it is not multi-targeted and getTargetSpec supplies no criteria.
      return 2;
  }

  /**
   * The task is always shown.
   */
  @Override
  public boolean isHidden()
  {
	  // This overrides the inherited visibility, so the task is never hidden.
	  return false;
  }

  /* (non-Javadoc)
   * @see com.ibm.usmi.services.task.ITask#isTaskMapEntry()
   */
  public boolean isTaskMapEntry()
  {
    // This is the only profile task shown here that returns true, so it alone appears as a task
    // map entry.
    return true;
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
		// The activation context is ignored, so every activation opens the same page.
		return PAGE_UID;
	}

	/**
	 * @return The task's display name.
	 */
  public String getTitle(Locale locale)
  {
    return InventoryStringFetcher.getString("MANAGE_PROFILES_TASK_TITLE", locale);
  }

  /**
   * @return The task's narrative description.
   */
  public String getDescription(Locale locale)
  {
    return InventoryStringFetcher.getString("MANAGE_PROFILES_TASK_DESCRIPTION", locale);
  }
 
  /**
   * Used for multi-targeted and non-targeted types of tasks, or tasks targeted against
   * a type hierarchy, to provide descriptive text for a resource context chooser.  A
   * return value of null indicates that the specified task is not context-sensitive, and
   * does not need a chooser.
   *
   * @return  A message ID that represents the descriptive text used within a resource
   *          context chooser
   */
  public String getContextChooserDescription(Locale locale)
  {
      return null;
  }

  /**
   * Used to validate whether a specified target is appropriate for the received
   * task. Every target is accepted.
   *
   * @param tc            The TaskContext for which the target is being validated
   * @param element       The target to be validated.
   *
   * @return              true if the target is valid; false otherwise.
   */
  public boolean validateTask(ITask tc, IManageableElement element)
  {
      // No check is made, so any element, including null, passes.
      boolean rc =  true;

      return rc;
  }
  
  /* (non-Javadoc)
   * @see com.ibm.usmi.console.navigator.model.ext.NavTaskWrapper#getPermissionId()
   */
  @Override
  public String getPermissionId()
  {
       // Access is governed by the ViewInventoryTask ID rather than this task's own TASK_ID.
       return ViewInventoryTask.TASK_ID;
  }
}
