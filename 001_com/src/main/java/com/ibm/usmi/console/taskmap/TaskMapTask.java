package com.ibm.usmi.console.taskmap;

import com.ibm.logging.icl.Level;
import com.ibm.logging.icl.TraceType;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.utils.DefaultISCPageTask;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

@Copyright("\n\n" +
		"Licensed Materials - Property of IBM\n\n" +
		"(C) Copyright IBM Corp. 2010, 2012 All Rights Reserved.\n\n" +
		"US Government Users Restricted Rights - Use, duplication or\n"
		+"disclosure restricted by GSA ADP Schedule Contract with\n"
		+"IBM Corp.\n\n\n")
public class TaskMapTask extends DefaultISCPageTask {
	
	/** Unique identifier for the TaskMap portlet task */
	public static final String TASK_ID = "com.ibm.usmi.console.taskmap"; 
	
	/** Unique identifier for the TaskMap ISC Framework page */
	public static final String PAGE_ID = "com.ibm.usmi.console.taskmap.navigationElement"; 

	/** MRI bundle containing the TaskMap portlet title and description */
	private static final String MRI_BUNDLE = "com.ibm.usmi.console.taskmap.TaskMapPortletMRI"; 
	
	/** Title of the TaskMap portlet */
	private static final String MRI_KEY = "USMI_TASK_MAP";
	
	/** Description of the TaskMap portlet */
	private static final String DESC_MRI_KEY = "USMI_TASK_MAP_DESC";
    	
	/**
	 * Returns the unique identifier of the TaskMap portlet.
	 * 
	 * @return returns "com.ibm.usmi.console.taskmap"
	 * 
	 * @see com.ibm.usmi.services.task.IUsmiUserInterfaceTask#getTaskID()
	 */
	@Override
	public String getTaskID() {
		return TASK_ID;
	}
	
	/**
	 * Returns the unique identifier of the ISC Framework page
	 */
	@Override
	protected String getpageUID() {
		return PAGE_ID;
	}

	/**
	 * Returns the category of the TaskMap portlet task
	 * 
	 * @see com.ibm.usmi.console.utils.DefaultUserInterfaceTask#getCategory()
	 */
	@Override
	public String getCategory() {
		return "GeneralPermission";
	}

	/**
	 * Returns whether this portlet depends on a Target to be run in the 
	 * context of. The Task Map portlet is not resource-specific.
	 * 
	 * @return 2
	 * 
	 * @see com.ibm.usmi.console.utils.DefaultUserInterfaceTask#isTargeted()
	 */
	@Override
	public int isTargeted(){ 
		return 2;
	}
	
	/**
	 * Returns false; this task is not itself a task map entry.
	 * 
	 * @return false
	 * 
	 * @see com.ibm.usmi.console.utils.DefaultUserInterfaceTask#isTaskMapEntry()
	 */
	@Override
	public boolean isTaskMapEntry() {
		return false;
	}

	/**
	 * Target spec which returns null since this portlet does not depend on 
	 * any managed resource to be run in their context.
	 * 
	 * @see com.ibm.usmi.console.widgets.navigator.tasks.NavUITaskAdapter#getTargetSpec()
	 */
	@Override
	public ResourceListCriteria getTargetSpec()
	{
		return null;
	}
	
	
	/**
	 * Returns the title of the portlet for the specified locale.
	 * 
	 * @param locale	The locale for which the title is required.
	 * 
	 * @return Title of the page as specified in the MRI bundle 
	 * <i>com.ibm.usmi.console.taskmap.TaskMapPortletMRI</i> for the key 
	 * <i>"USMI_TASK_MAP"</i>.
	 * 
	 * @see com.ibm.usmi.console.utils.DefaultISCPageTask#getTitle(java.util.Locale)
	 */
	@Override
	public String getTitle(Locale locale) {
		// Never returns null. If the bundle or the key is missing, the title falls back to
		// TASK_ID.
		String title = TASK_ID;
		try {
			// USMI_TASK_MAP in this bundle also supplies the group DisplayName in
			// UsmiTaskMapGroupExtension. Editing that text changes both names.
			ResourceBundle resources = ResourceBundle.getBundle(MRI_BUNDLE, locale);
			title = resources.getString(MRI_KEY);
		} catch (MissingResourceException mre) {
			// Log here is this package's own Log class, not the navigator one used by the selector
			// tasks.
			if (Log.logger.isEnabled(Level.ERROR))
				Log.logger.trace(TraceType.NOTE, Level.ERROR, getClass(), "getTitle", "********** unexpected exception:", mre);
		}
		return title;
	}
	
	/**
	 * Returns the description of the portlet from the MRI bundle, or an
	 * empty String if it cannot be found.
	 * 
	 * @param	locale	The locale for which the description is required.
	 * 
	 * @return String	The description, or an empty String
	 * 
	 * @see com.ibm.usmi.console.utils.DefaultISCPageTask#getDescription(java.util.Locale)
	 */
	@Override
	public String getDescription(Locale locale) {
		// Unlike the title, a missing description falls back to an empty String rather than
		// TASK_ID.
		String description ="";
		
			try
			{
				ResourceBundle resources = ResourceBundle.getBundle(MRI_BUNDLE, locale);
				description = resources.getString(DESC_MRI_KEY);
			}
			catch (MissingResourceException mre) 
			{
				// Logged only when ERROR is enabled. The exception is swallowed and the empty
				// default is returned.
				if (Log.logger.isEnabled(Level.ERROR))
					Log.logger.trace(TraceType.NOTE, Level.ERROR, getClass(), "getDescription", "********** unexpected exception:", mre);
			}
		
		return description;
		
	}
	
	/**
	 * Returns the description of the context switching dialog that is displayed when
	 * this page is launched from the Resource Navigator. Returns an empty String as
	 * this page is never launched via a context switch.
	 * 
	 * @param	locale	Not applicable
	 * 
	 * @return String	empty String
	 * 
	 * @see com.ibm.usmi.console.utils.DefaultISCPageTask#getContextChooserDescription(java.util.Locale)
	 */
	@Override
	public String getContextChooserDescription(Locale locale) {
		return "";
	}	
	
}
