package com.ibm.usmi.console.resnav;

import com.ibm.logging.icl.Level;
import com.ibm.logging.icl.TraceType;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.navigator.model.ext.Log;
import com.ibm.usmi.console.utils.DefaultISCPageTask;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * This class holds MRIs and defines the ID for the Resource Collection Preferences task.
 *
 */
@Copyright("\n\nLicensed Materials - Property of Sample Vendor\n\n(C) Copyright Sample Vendor Inc. 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nSample Vendor Inc.\n\n\n")
public class NavPreferencesTask extends DefaultISCPageTask
{
	/**
     * The fully qualified id of this task
     */
    public static final String TASK_ID = "com.ibm.usmi.console.resnav.preferences";

    /**
     * The resource bundle for locale-specific strings
     */
    private static final String NAV_PREFS_MRI_BUNDLE = "com.ibm.usmi.console.resnav.ResNavPortletResource";

    /**
     * The key for the task title in the appropriate resource bundle
     */
    private static final String NAV_PREFS_MRI_KEY = "resnav_prefs_title";

    /**
     * The key for the task description in the appropriate resource bundle
     */
    private static final String NAV_PREFS_DESC_MRI_KEY = "resnav_prefs_description";

    /**
     * The unique ID of the page of this task
     */
    public static final String TASK_PAGE_ID =  "com.ibm.usmi.console.resnav.prefs.navigationElement";

    /**
     * @see com.ibm.usmi.console.navigator.model.INavTask#getTaskID()
     */
    public String getTaskID()
    {
        return TASK_ID;
    }

	/**
	 * Specifies the unique page ID associated with this task.
	 * 
	 * @param context - not used
	 * 
 	 * @return TASK_PAGE_ID
 	 */
	protected String getpageUID(IUserInterfaceActivationContext context)
	{
		// Always returns the fixed page ID; the context is ignored.
		return(TASK_PAGE_ID);
	}

    /**
     * The category within which this task should be grouped in the Task Navigator.
     * "SettingsPermission" is used to place the task under the "Settings and Permissions" category.
     */
    public String getCategory()
    {
    	return "SettingsPermission";
    }

    /**
     * This task is not hidden.
     *
     * @return false
     */
	@Override
	public boolean isHidden()
	{
    	return(false);
	}


	/**
	 * This task is a target-less task.  This is interpreted as it operating only on the user -- not
	 * on any specific target.
	 * @return 2
	 */
	public int isTargeted()
	{
		return(2);
	}

	
	/**
	 * We don't have a target spec.
	 * @return null.
	 */
	public ResourceListCriteria getTargetSpec()
	{
		// No target spec is given because the task is target-less, as isTargeted returning 2
		// declares.
		return(null);
	}


    /**
     * Returns the title of the dojo page for this task in the locale of choice.
     *
     * @param locale
     * @return the task title in the language of choice
     */
    @Override
    public String getTitle(Locale locale)
    {
        ResourceBundle bundle;
        // The task ID is returned as the title when the bundle or key is missing.
        String title = TASK_ID;

        try
        {
            bundle = ResourceBundle.getBundle(NAV_PREFS_MRI_BUNDLE, locale);
            title =  bundle.getString(NAV_PREFS_MRI_KEY);
        }
        catch (MissingResourceException mre)
        {
			// A missing string is only logged, and only when ERROR is enabled. The caller still
			// gets the fallback title.
			if (Log.logger.isEnabled(Level.ERROR))
			{
				Log.logger.trace(TraceType.NOTE, Level.ERROR, this.getClass(), "getTitle", "********** unexpected exception:", mre);
			}
        }

        return title;
    }


    /**
     * Returns a detailed description of the preferences task in the
     * locale of choice.
     *
     * @return the task description in the language of choice, or an empty String if a description cannot be obtained.
     */
    public String getDescription(Locale locale)
    {
        ResourceBundle bundle;
        // An empty string is the fallback, so a missing string does not produce null.
        String description = "";

        try
        {
            bundle =
                ResourceBundle.getBundle(NAV_PREFS_MRI_BUNDLE, locale);
            description =
                bundle.getString(NAV_PREFS_DESC_MRI_KEY);
        }
        catch (MissingResourceException mre)
        {
			if (Log.logger.isEnabled(Level.ERROR))
			{
				Log.logger.trace(TraceType.NOTE, Level.ERROR, this.getClass(), "getDescription", "********** unexpected exception:", mre);
			}
        }

        return description;
    }


	/**
	 * Specifies a description that identifies the context to which this task applies. This method should never return null.
	 * The implementation returns an empty String.
	 *
	 * @param locale The locale used to localize the contextChooserDescription
	 * @return an empty String
	 * @see com.ibm.usmi.console.navigator.model.INavTask#getContextChooserDescription
	 */
	public String getContextChooserDescription(Locale locale)
	{
		// Returns an empty string rather than null, as the contract above requires.
		return("");
	}


}//class NavPreferencesTask
