package com.ibm.usmi.console.resexp;

import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.utils.DefaultISCPageTask;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * This task is responsible for obtaining the page code for the Resource Explorer panel.
 */
@Copyright(
		"\n\nLicensed Materials - Property of Sample Vendor\n\n"
				+ "(C) Copyright Sample Vendor Inc. 2011 All Rights Reserved.\n\n"
				+ "US Government Users Restricted Rights - Use, duplication or\n"
				+ "disclosure restricted by GSA ADP Schedule Contract with\n"
				+ "Sample Vendor Inc.\n\n\n")
public class ResourceExplorerUITask extends DefaultISCPageTask {

	public static final String ID = "com.ibm.usmi.console.resexp";

	/**
	 * PAGE_UID resolves to "com.ibm.usmi.console.resexp.navigationElement".
	 */
	public static final String PAGE_UID = ID + ".navigationElement";

	/* resource bundles for task */
	private static final String RESEXP_MRI_BUNDLE = "com.ibm.usmi.console.resnav.ResExpPortletResource";
	private static final String RESEXP_MRI_KEY = "resexp_title";
	private static final String RESEXP_DESC_MRI_KEY = "resexp_description";

   
	// UI Task implementation
   /**
    * Returns the ID for this task
    * 
    * @return id for this task
    */
	public String getTaskID() {
		return ID;
	}

   /**
    * Returns the page name for this task
    * 
    * @return page name for this task
    */
	protected String getpageUID(IUserInterfaceActivationContext context) {
		return PAGE_UID;
	}

	/**
	 * Get the category for this task
	 * 
	 * @return the category for this task.
	 */
	public String getCategory() {
		return "GeneralPermission";
	}

   /**
    * Determines if this task is hidden.
    * 
    * @return true if task is hidden; false if not
    */
	@Override
	public boolean isHidden() {
		return true;
	}

   /**
    * Determines the target criteria for this task
    * 
    * @return 2 because this task is hidden and it has no target criteria
    */
	public int isTargeted() {
		return 2;
	}

   /**
    * Returns the target criteria for this task
    * 
    * @return null because this task is hidden and it has no target criteria
    */
	public ResourceListCriteria getTargetSpec() {
		return null;
	}

	// INavTask implementation

   /**
    * Returns the title of this task.
    * 
    * @param locale
    * @return task title
    */
	@Override
	public String getTitle(Locale locale) {
		// Title defaults to the task ID, so a missing bundle or key still yields a non-empty
		// title. The description defaults to an empty string instead.
		String title = ID;
		try {
			// A missing bundle or missing key both raise MissingResourceException, which is caught
			// below. A null locale makes getBundle throw NullPointerException, which is not
			// caught.
			ResourceBundle bundle = ResourceBundle.getBundle(RESEXP_MRI_BUNDLE, locale);
			title = bundle.getString(RESEXP_MRI_KEY);
		} catch (MissingResourceException mre) {
			// This relies on Log.logger having been created by Log's static initializer.
			Log.logger.severe("********** unexpected exception: " + mre);
		}
		return title;
	}

   /**
    * Returns the description of this task.
    * 
    * @param locale
    * @return task description
    */
	public String getDescription(Locale locale) {
		String description = "";
		try {
			ResourceBundle bundle = ResourceBundle.getBundle(RESEXP_MRI_BUNDLE, locale);
			description = bundle.getString(RESEXP_DESC_MRI_KEY);
		} catch (MissingResourceException mre) {
			Log.logger.severe("********** unexpected exception: " + mre);
		}

		return description;
	}

	public String getContextChooserDescription(Locale locale) {
		return "";
	}
}
