package com.ibm.usmi.console.inventory.noinv;

import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.inventory.InventoryStringFetcher;
import com.ibm.usmi.console.utils.DefaultISCPageTask;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.task.ITask;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.util.Locale;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class NoInventoryTask extends DefaultISCPageTask
{
	/**
	 * Required unique ID used to identify a dynamic ISC page so that the
	 * DefaultUserInterfaceTask.updatePageValidity method is aware of which
	 * ISC pages are contained within this task.
	 */
	public static String PAGE_UID = "com.ibm.usmi.console.inventory.noinv";

  /* (non-Javadoc)
   * @see com.ibm.usmi.services.task.ITask#getTaskID()
   */
  @Override
  public String getTaskID()
  {
    // The ID is the fully qualified class name, so renaming or moving the class changes the task
    // ID.
    return NoInventoryTask.class.getName();
  }

  /* (non-Javadoc)
   * @see com.ibm.usmi.services.task.ITask#getCategory()
   */
  public String getCategory()
  {
    // This is the same category string ManageProfilesTask returns, so both tasks fall under one
    // category.
    return "InventoryPermission";
  }
  
  /* (non-Javadoc)
   * @see com.ibm.usmi.services.task.ITask#isMultiTargeted()
   */
  public boolean isMultiTargeted()
  {
    // The task is multi-targeted, yet getTargetSpec supplies no criteria and validateTask accepts
    // every element.
    return true;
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
		// The activation context is ignored, so every activation opens the same page.
		return PAGE_UID;
	}

	/**
	 * @return The task's display name.
	 */
  public String getTitle(Locale locale)
  {
    return InventoryStringFetcher.getString("NOINVENTORY", locale);
  }

  /**
   * @return The task's narrative description.
   */
  public String getDescription(Locale locale)
  {
    return InventoryStringFetcher.getString("INVENTORY_DESCRIPTION", locale);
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
      // Returning null marks the task as not context-sensitive, so no chooser is shown.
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
}
