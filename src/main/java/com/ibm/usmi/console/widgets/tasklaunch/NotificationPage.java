package com.ibm.usmi.console.widgets.tasklaunch;

import com.ibm.usmi.console.faces.model.ITabbedPanelDynamicPage;
import com.ibm.usmi.console.faces.model.PageStatus;
import com.ibm.usmi.services.task.ITask;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.faces.component.UIComponent;

/**
 * TaskLaunch Panel Notification Page
 */

public class NotificationPage implements ITabbedPanelDynamicPage, ITaskLaunchPage{

	
	 public static final String COPYRIGHT = "\n"
	        + "\n"
	        + "Licensed Materials - Property of IBM\n"
	        + "\n"
	        + "(C) Copyright IBM Corp. 2007, 2010 All Rights Reserved.\n"
	        + "\n"
	        + "US Government Users Restricted Rights - Use, duplication or\n"
	        + "disclosure restricted by GSA ADP Schedule Contract with\n"
	        + "IBM Corp.\n"
	        + "\n"
	        + "\n";

	    /**
		 * The name of this class. Typically used in tracing.
		 */
		private static final String CLASS = NotificationPage.class.getName();
		
		/**
		 * The package in which this class resides. Typically used in tracing.
		 */
		private static final String PKG = NotificationPage.class.getPackage().getName();
		
		/**
		 * The designated log. Assume logging to basically be disabled and optimize for that.
		 */
		private static final Logger logger = Logger.getLogger(PKG);

	    public static final String PAGE_NAME = "TaskLaunchDialog_NotificationPage";

	    /**
	     * The JSP that getPage wraps as this page's content.
	     */
	    private static final String JSP_LOCATION = "/com/ibm/usmi/console/widgets/tasklaunch/NotificationPage.jsp";
	    /**
	     * The associated bean for this page of the panel.
	     */
	    private NotificationPageBean m_bean = null;
	    private TaskLaunchDialogBean m_dialogBean;
	    
	    /**
	     * Default design time ctor.
	     * 
	     * @param dialogBean
	     *            the panel controller.
	     * @param bean
	     *            The bean this page is to use.
	     */
	    public NotificationPage(TaskLaunchDialogBean dialogBean, NotificationPageBean bean) 
	    {
	        m_dialogBean = dialogBean;
	        m_bean = bean;
	    }

	    //-------------------------------------------------------------------------------------------

	  	//must implement, but we don't do anything with this.
	    public void destroy() 
	    {
	    }

	    /**
	     * @return Returns the bean.
	     */
	    public NotificationPageBean getBean()
	    {
	        return m_bean;
	    }

	    //-------------------------------------------------------------------------------------------

	    /**
	     * Get the name of the page to be displayed by this panel.
	     * 
	     * @return page name. This is NOT an NLS value.
	     */
	    public String getPageName() 
	    {
	        return PAGE_NAME;
	    }

	    /**
	     * The panel has been activated and should do whatever is necessary to reset itself.
	     */
	    public void reset() 
	    {
	    	final String METHOD = "reset";
	    	if (logger.isLoggable(Level.FINEST)) {
	    		Log.logger.entering(CLASS, METHOD);
	    	}
	    	// During the reset phase, if we are in new mode, we need to clear out the fields. If we
	        // are in edit mode then we should reset the fields from the job object under edit.
	        if (m_dialogBean.isEditing()) 
	        {
	            // The job under edit supplies the field values; the bean reads them here on every
	            // reset.
	            m_bean.resetEdit(m_dialogBean.getJobToEdit());
	        }
	        else 
	        {
	            m_bean.resetNew();
	        }
	        if (logger.isLoggable(Level.FINEST)) {
	    		Log.logger.exiting(CLASS, METHOD);
	    	}
	    }
	    
	    /**
	     * Is called before transition away from the panel.
	     */
	    public void performPreProcessing() 
	    {
	    	final String METHOD = "performPreProcessing";
	    	if (logger.isLoggable(Level.FINEST)) {
	    		Log.logger.entering(CLASS, METHOD);
	    	}
		   	// Delegates entirely to the bean; nothing is read from page components here.
		   	m_bean.initializePanelDisplay();
		   	if (logger.isLoggable(Level.FINEST)) {
	    		Log.logger.exiting(CLASS, METHOD);
	    	}
	    }

	    /**
	     * Is called after transition away from the panel.
	     */
	    public void performPostProcessing() 
	    {
	    }


	    public PageStatus validate(boolean displayMessages) 
	    {
	    	final String METHOD = "validate";
	    	if (logger.isLoggable(Level.FINEST)) {
	    		Log.logger.entering(CLASS, METHOD, displayMessages);
	    	}
	    	// displayMessages is passed through unchanged and the bean's status is returned as is.
	    	PageStatus result = m_bean.validatePanelFields(displayMessages);
	    	if (logger.isLoggable(Level.FINEST)) {
	    		Log.logger.exiting(CLASS, METHOD, result);
	    	}
	            return result;
	    }

	    /**
	     * Hidden only for interactive tasks. Unlike the parameters page, an empty parameter list
	     * does not hide it.
	     */
	    public boolean isHidden()
	    {
	    	final String METHOD = "isHidden";
	    	if (logger.isLoggable(Level.FINEST)) {
	    		Log.logger.entering(CLASS, METHOD);
	    	}
	    	
	    	ITask selectedTask = null;
	    	
	    	if (!m_dialogBean.isEditing()){
   				selectedTask = 
						(ITask)m_dialogBean.getActivationContext().getTargetContext();

			} else {
				// In edit mode the job's first task decides visibility.
				selectedTask = 
						m_dialogBean.getJobToEdit().getTasks().get( 0 );
	    	}
	    	
	    	    	
	    	String tskType[] = selectedTask.getTaskTypes();
	    	
	    	// Interactive tasks have no notification page
	    	for (int z = 0; z < tskType.length; z++){
	    		// Exact, case-sensitive match on the task type string.
	    		if (tskType[z].equals("Interactive")){
	    			if (logger.isLoggable(Level.FINEST)) {
	    	    		Log.logger.exiting(CLASS, METHOD, "TASK_TYPE_INTERACTIVE true" );
	    	    	}
	    			return true;
	    		}
	    		
	    	}
	    	if (logger.isLoggable(Level.FINEST)) {
	    		Log.logger.exiting(CLASS, METHOD, false);
	    	}
	    	// Every non-interactive task shows this page, for a new launch or an edit.
	    	return false;
	    }

	    
	    /**
	     * Determine if the icon should be rendered for this panel.
	     * 
	     * @return true if the icon should be rendered.
	     */
	    public boolean isIconRendered() 
	    {
	        // Always false, in line with getIconImage returning an empty path.
	        return false;
	    }

	    /**
	     * Gets the icon image for this panel.
	     * 
	     * @return an empty path; this panel uses no icon
	     */
	    public String getIconImage() 
	    {
	        return "";
	    }

	    /**
	     * Get the title of the panel's tab.
	     * 
	     * @return the panel's tab title. This is NLS'd.
	     */
	    public String getPropertiesTabTitle() 
	    {
	        // Tab title comes from the NLS key "notificationPageTitle".
	        return NotificationPageBean.getString("notificationPageTitle");
	    }

	    /**
	     * Get the title of the panel's content area.
	     * 
	     * @return null; this panel has no content title.
	     */
	    public String getPropertiesTitle()
	    {
	    	// No content title; only the tab title and the description are provided.
	    	return null;
	    }

	    /**
	     * Get the description for the properties document content area.
	     * 
	     * @return the properties description
	     */
	    public String getPropertiesDescription() 
	    {
	        return NotificationPageBean.getString("notificationPageHeading");
	    }


	    //-------------------------------------------------------------------------------------------

	    /**
	     * Get the content dialog object for the panel.
	     * 
	     * @return the panel's dialog object, ready for placements
	     */
	    public UIComponent getPage() {
	        // A new panel is built on each call, so no component state is kept between calls.
	        return new TaskLaunchPanel(JSP_LOCATION);
	    }

	}
