package com.ibm.usmi.console.resnav;

import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.utils.ICustomTaskDisplay;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableendpoint.ManageableEndpointCriteria;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 *  This task brings up the advanced properties page.
 *
 */
@Copyright("\n\nLicensed Materials - Property of Sample Vendor\n\n(C) Copyright Sample Vendor Inc. 2012, 2013 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nSample Vendor Inc.\n\n\n")
public class AdvancedPropertiesTask extends ResNavTask implements ICustomTaskDisplay
{
	/** fully qualified id of this task */
    public static final String TASK_ID = "com.ibm.usmi.console.resnav.advancedpropertiestask";

	/** resource bundle for locale-specific strings */
 	private static final String RESNAV_MRI_BUNDLE = "com.ibm.usmi.console.resnav.ResNavPortletResource";

	/** mri key for the dojo page name */
	private static final String ADVANCED_PROPERTIES_MRI_KEY = "resnav_resnavpropertiesviewtask_dojo_title";

	/** mri key for task description */
    private static final String RESNAV_PROPERTIES_VIEW_DESC_MRI_KEY = "resnav_resnavpropertiesviewtask_description";

    /** The class name (used for tracing and exceptions) */
    private static final String CLASS = AdvancedPropertiesTask.class.getName();

	/** the package (used for logging) */
    private static final String PKG = AdvancedPropertiesTask.class.getPackage().getName();

    /** A named logger for this package/class */
    private static final Logger logger = Logger.getLogger(PKG);


	/**
	 * Constructor
	 */
	public AdvancedPropertiesTask()
	{
		super();
	}


	/**
	* A distinct string that fully identifies this task for use as a persistent
	* reference.
	*
	* @return TASK_ID
	*/
	@Override
	public String getTaskID()
	{
		return TASK_ID;
	}


   	/**
 	* Identifies the target of the task.
 	*
 	* @return 1
 	* @see com.ibm.usmi.console.navigator.model.INavTask#isTargeted
 	**/
	@Override
	public int isTargeted()
	{
		return(1);
	}


	/**
 	* Specifies whether this task accepts multiple targets.
	 *
 	* @return <code>false</code>
 	* @see com.ibm.usmi.console.navigator.model.INavTask#isMultiTargeted
 	**/
	public boolean isMultiTargeted()
	{
		// Single target only, which matches getContextMap reading just the first target.
		return(false);
	}


	/**
	 * This method returns the target specification for this task.
	 * 
	 * @return <code>ManageableEndpointCriteria.ALL_MEPS</code>
	 */
	@Override
	public ResourceListCriteria getTargetSpec()
	{
		return ManageableEndpointCriteria.ALL_MEPS;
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
		final String METHOD = "getTitle";
		// The task ID is returned as the title if the bundle or key is missing. The failure is
		// logged at SEVERE.
		String title = TASK_ID;

		try
		{
			ResourceBundle bundle =
				ResourceBundle.getBundle(RESNAV_MRI_BUNDLE, locale);

			title =  bundle.getString(ADVANCED_PROPERTIES_MRI_KEY);
		}
		catch (MissingResourceException mre)
		{
			if (logger.isLoggable(Level.SEVERE))
			{
				logger.logp(Level.SEVERE, CLASS, METHOD,
					"The resource string " + ADVANCED_PROPERTIES_MRI_KEY + " could not be found in file "
    									+ RESNAV_MRI_BUNDLE, mre);
			}
		}

		return(title);
	}//getTitle


	/**
	 * Returns a detailed description of the advanced properties task in the
	 * locale of choice.
	 * 
	 * @param locale
	 * @return the task description in the language of choice, or an empty String if a description cannot be obtained.
	 */
 	@Override
 	public String getDescription(Locale locale)
 	{
		final String METHOD = "getDescription";
 		// An empty description is returned if the bundle or key is missing.
 		String description = "";

 		try
 		{
 			ResourceBundle bundle = ResourceBundle.getBundle(RESNAV_MRI_BUNDLE,
 															locale);

 			description = bundle.getString(RESNAV_PROPERTIES_VIEW_DESC_MRI_KEY);
 		}
 		catch (MissingResourceException mre)
 		{
			if (logger.isLoggable(Level.SEVERE))
			{
				logger.logp(Level.SEVERE, CLASS, METHOD,
							"The resource string " + RESNAV_PROPERTIES_VIEW_DESC_MRI_KEY + " could not be found in file "
    									+ RESNAV_MRI_BUNDLE, mre);
			}
 		}

 		return description;
 	}


	/**
	 * Returns the sort weight of this task in the user interface.
	 *
	 * @return 50000
	 */
	@Override
	public int getUISortWeight()
	{
		return(50000);
	}


	/**
	 * Specifies whether the <code>TaskMap</code> singleton should monitor task
	 * instances of this task type.
	 *
 	 * @return <code>false</code>
 	 **/
	public boolean isTaskMapEntry()
	{
		return(false);
	}


	/**
	 * Creates and returns the task context to be passed to navigation beans when constructing the advanced properties view.  It's main
	 * job is to add additional context not normally needed when constructing a collection, but that is needed when configuring a task
	 * to navigate to a specific page.
	 * 
	 * @param context - contains details on the task being launched
	 * @return a map containing the context information required by the client task.
	 */
	@Override
	@SuppressWarnings("unchecked")
	protected Map getContextMap(IUserInterfaceActivationContext context)
	{
		// Starts from the superclass map and overrides only the hint and root entries.
		Map<String, String> contextMap = super.getContextMap(context);

		// Replace the default hint so that the advanced properties page is shown.
		contextMap.put("hint", "PROPERTIES");

		// Add the object ID of the first target as the root.
		if (context.getTargets() != null)
		{
			// The first target must be an IManageableElement, or the cast throws. Its object ID is
			// stored as text.
			contextMap.put("root", String.valueOf(((IManageableElement) context.getTargets().get(0)).getObjectID()));
		}

		return contextMap;
	}


	/**
	 * Advanced properties pages do not run in embedded environment, only NGUI.
	 *
	 * @return <code>DisplayEnvironment.NGUI_ONLY</code>.
	 * @see ICustomTaskDisplay
	 */
	public DisplayEnvironment getDisplayEnvironment()
	{
		return(DisplayEnvironment.NGUI_ONLY);
	}


    /**
     * Used to obtain the JavaScript that will cause this task to be launched
     * <code>DisplayEnvironment.NGUI_ONLY</code> environment.
     *
     * @param activationContext the associated
     * <code>com.ibm.usmi.services.task.IUserInterfaceActivationContext</code>
     * instance.
     *<P>
     * This JavaScript describes an NGUI DefaultURLLaunch of the page of this task.
     * </P>
     *
     * @return the launch properties, without enclosing curly braces.
     */
	public String getLaunchJavaScript(IUserInterfaceActivationContext activationContext)
    {
        // 512 is only the starting capacity; the builder grows if the page UID is longer.
        StringBuilder launchJavaScript = new StringBuilder(512);

		// JSON members of the launch object; the enclosing braces are not included
        launchJavaScript.append("\"topic\":\"DefaultURLLaunch\",");
        launchJavaScript.append("\"launchType\":\"ISCPage\",");

		// Same hint value that getContextMap puts in the context map.
		launchJavaScript.append("\"urlParms\":\"hint=PROPERTIES\",");
        launchJavaScript.append("\"pageID\":\"").append(getPageUID(activationContext)).append("\"");
       
        // For a page UID of P the result is
        // "topic":"DefaultURLLaunch","launchType":"ISCPage","urlParms":"hint=PROPERTIES","pageID":"P".
        return launchJavaScript.toString();
    }

	

}
