package com.ibm.usmi.console.preferences.server;

import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.usmi.console.utils.DefaultISCPageTask;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.util.Locale;

public class ServerPreferencesUITask extends DefaultISCPageTask {

public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2008, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n";

static String copyright()
{
  return COPYRIGHT;
}

    /**
     * The task id is the class name, so renaming or moving this class changes the id.
     */
    public static final String TASK_ID = ServerPreferencesUITask.class.getName();

    /** Page UID */
    public static final String PAGE_UID = "com.ibm.usmi.console.preferences.server.navigationElement"; //$NON-NLS-1$

    /**
     * Constructor
     */
    public ServerPreferencesUITask() {
        super();
    }

    /**
     * TaskID of this task
     * 
     * @return task ID
     */
    public String getTaskID() {
        return TASK_ID;
    }

    /**
     * Get the current page uid
     * 
     * @return page uid
     */
    protected String getpageUID(IUserInterfaceActivationContext ctx) {
        // Returns the same page for every activation context; ctx is not consulted.
        return PAGE_UID;
    }

    /**
     * Get the category this task belongs to
     * 
     * @return the category
     */
    public String getCategory() {
        return "SettingsPermission";
    }

    public boolean isTaskMapEntry() {
        return true;
    }

    /**
     * Describes if this task needs an endpoint to be properly initiated.
     * 
     * @return int
     */
    public int isTargeted() {
        return 2;
    }

    /**
     * Describes: If null is returned, NO context chooser will be displayed.
     * If an empty String is returned, a default context chooser description will
     * be displayed. If a non-empty String is return, the returned String will
     * be used as descripiton in the context chooser.
     *      
     * @param locale
     *            The locale of the user
     * @return A description of the Task displayed in the context chooser. null
     *         or an empty String implies no description will be displayed.
     */    
	public String getContextChooserDescription(Locale locale) {
		// Returning null means no context chooser is displayed for this task.
		return null;
	}
    
	/**
	 * Return the description of this task.
	 * 
	 * @param locale
	 *            locale used for description
	 * 
	 * @return description
	 */
	public String getDescription(Locale locale) {
		// Text comes from the resource bundle entry task_description, in the given locale.
		return ServerPreferencesUIStringFetcher.getString("task_description",
				locale);
	}

	/**
	 * Returns the resource specification that describes the type of resource
	 * for which the task is to be presented. Returns null if the task is not
	 * present for any kind of resource.
	 * 
	 * @return The resource specification if the task is presented for only a
	 *         specific type of resource. Returns null if the task is not
	 *         presented for any kind of resource.
	 */
	public ResourceListCriteria getTargetSpec() {
		// Returning null means the task is not presented for any kind of resource.
		return null;
	}

	/**
	 * Return the title of this task.
	 * 
	 * @param locale
	 *            locale used for title
	 * 
	 * @return title
	 */
	@Override
	public String getTitle(Locale locale) {
		// Text comes from the resource bundle entry task_title, in the given locale.
		return ServerPreferencesUIStringFetcher
				.getString("task_title", locale);
	}
}
