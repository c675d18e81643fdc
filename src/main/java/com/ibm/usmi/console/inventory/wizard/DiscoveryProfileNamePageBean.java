/*
 * Backs the wizard page where the user names a discovery profile and may describe it. validate
 * trims the name in place and rejects it when empty, and reset clears both fields. Leaving the
 * page clears the session's error messages. getInstance resolves the shared bean by its
 * managed-bean name rather than constructing one.
 */
package com.ibm.usmi.console.inventory.wizard;

import com.ibm.usmi.console.faces.model.IWizardPage;
import com.ibm.usmi.console.faces.model.PageStatus;
import com.ibm.usmi.console.inventory.InvBundleActivator;
import com.ibm.usmi.console.inventory.InventoryBaseBean;
import com.ibm.usmi.console.portlet.ErrorMessageHelper;

import java.util.logging.Level;

import javax.faces.context.FacesContext;

public class DiscoveryProfileNamePageBean extends InventoryBaseBean implements IWizardPage {

	public static String PAGE_NAME = "ProfileNamePage";
	
	/**
	 * Starts as an empty string, not null, because validate calls trim on it without a null check.
	 */
	private String m_name = "";
	private String m_description = "";
	private boolean readonly = false;

	public boolean isReadonly() {
	    return readonly;
	}

	public void setReadonly(boolean readonly) {
	    this.readonly = readonly;
	}

	public String getName() {
		return m_name;
	}
	
	public void setName(String name) {
		m_name = name;
	}
	
	public String getDescription() {
		return m_description;
	}
	
	public void setDescription(String description) {
		m_description = description;
	}

	/* (non-Javadoc)
	 * @see com.ibm.usmi.console.faces.model.IWizardPage#validate(boolean)
	 */
	public PageStatus validate(boolean displayMessages) {
		String methodName = "validate";
		// Entry and exit are traced only at FINER or finer, and each return path logs its own
		// exit.
		if ( logger.isLoggable(Level.FINER) ) {
    		logger.entering( this.getClass().getName(), "validate");
    	}
		
		// validate name in UI only
		m_name = m_name.trim();
		if ( "".equals( m_name ) ) {
			// Name must not be empty.
			displayMessage(displayMessages, "ID_MESSAGE_010");
			if ( logger.isLoggable(Level.FINER) ) {
	    		logger.exiting( this.getClass().getName(), "validate");
	    	}
			return PageStatus.ERROR;
		}
		
		if ( logger.isLoggable(Level.FINER) ) {
    		logger.exiting( this.getClass().getName(), "validate");
    	}
		return PageStatus.VALID;
	}

	
	/* (non-Javadoc)
	 * @see com.ibm.usmi.console.faces.model.IWizardPage#reset()
	 */
	public void reset() {
		// Both fields return to empty strings, the starting state that validate depends on.
		m_name = "";
		m_description = "";
	}
	

	
	/*
	 * (non-Javadoc)
	 * @see com.ibm.usmi.console.faces.model.IWizardPage#getWizardTOCTitle()
	 */
	public String getWizardTOCTitle() 
	{
		return InvBundleActivator.getString("INVPROFILETOC");
	}
	
	public String getWizardTitle() 
	{
		return InvBundleActivator.getString("INVPROFILETITLE");
	}
	
	public String getWizardDescription() 
	{
		return InvBundleActivator.getString("INVPROFILEDESC");
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.ibm.usmi.console.faces.model.IWizardPage#getPageName()
	 */
	public String getPageName() 
	{
		return PAGE_NAME;
	}

	/* (non-Javadoc)
	 * @see com.ibm.usmi.console.faces.model.IWizardPage#performPreProcessing()
	 */
	public void performPreProcessing() {
	}
	/* (non-Javadoc)
	 * @see com.ibm.usmi.console.faces.model.IWizardPage#performPostProcessing()
	 */
	public void performPostProcessing() {
		// Clears the messages that ErrorMessageHelper holds in this portlet session, so an earlier
		// empty-name error is not carried onto later pages.
		ErrorMessageHelper.removeAllMessages( getPortletSession() );
	}

	/* (non-Javadoc)
	 * @see com.ibm.usmi.console.faces.model.IWizardPage#isSubstep()
	 */
	public boolean isSubstep() 
	{
		return false;
	}
	
	/**
	 * Get the DiscoveryProfileNamePageBean instance for the current session.
	 * @return DiscoveryProfileNamePageBean instance
	 */
	public static DiscoveryProfileNamePageBean getInstance() {
		FacesContext fc = FacesContext.getCurrentInstance();
		// The instance comes from the JSF application by managed-bean name, so callers share the
		// bean for that name instead of creating their own.
		return (DiscoveryProfileNamePageBean) fc.getApplication().createValueBinding("#{discoveryprofilenamePageBean}").getValue(fc);
	}

	/* (non-Javadoc)
	 * @see com.ibm.usmi.console.faces.model.IWizardPage#isHidden()
	 */
	public boolean isHidden() {
		return false;
	}

	
	
}
