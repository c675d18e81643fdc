/*
 * Wizard page holding the name, description and disabled flag of the role being created or edited.
 * In create mode, validate trims the entered name and rejects it with ID_MESSAGE_011 when a role
 * with that name already exists; in any other mode every name passes. When editing, the page set
 * fills these fields and sets the disabled flag.
 */
package com.ibm.usmi.console.security.wizard;

import com.ibm.logging.icl.Level;
import com.ibm.logging.icl.TraceType;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.faces.model.IWizardPage;
import com.ibm.usmi.console.faces.model.PageStatus;
import com.ibm.usmi.console.security.SecurityBaseBean;
import com.ibm.usmi.console.security.SecurityConsoleConstants;
import com.ibm.usmi.console.security.SecurityUtilities;
import com.ibm.usmi.console.security.StringFetcher;

import javax.faces.context.FacesContext;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2007, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class CreateRoleWizardNamePageBean 
  extends SecurityBaseBean
  implements IWizardPage 
{
	public static final String PAGE_NAME = "CreateRoleWizardNamePage";
	private String m_name  = "";
	private String m_description = "";
	/**
	 * A Boolean object rather than a primitive, starting as FALSE.
	 */
	private Boolean m_disabled = Boolean.FALSE;
	
	
	public String getWizardTOCTitle() 
	{
		return StringFetcher.getString("NAME_TITLE");
	}
	
	public String getWizardTitle() 
	{
		return StringFetcher.getString("NAME_TITLE");
	}
	
	
	public String getWizardDescription() 
	{
		return StringFetcher.getString("NAME_HEADING"); 
	}
		
	public String getPageName()
	{
		return PAGE_NAME;
	}


	public void reset()
	{
	}
	
	
	public void performPreProcessing()
	{
	}
	
	
	/**
	 * Leaving the page clears displayed messages, such as the duplicate-name error raised by
	 * validate.
	 */
	public void performPostProcessing()
	{
		clearDisplayMessages();
	}
	
	
	public PageStatus validate(boolean displayMessages)
	{
		final String methodName = "validate";
		if (getWizardMode() == SecurityConsoleConstants.CREATE_MODE) {
			
			// The trimmed value is stored back, so getName returns the trimmed name from now on; a
			// null name would throw here.
			m_name = m_name.trim();
			if ( SecurityUtilities.roleExists(m_name) )
			{
				if(Log.logger.isEnabled(Level.ERROR))
					Log.logger.trace(TraceType.NOTE, Level.ERROR, getClass(), methodName, "A role with this name already exists.");
				displayMessage(displayMessages, "ID_MESSAGE_011");
				// ERROR is returned whatever displayMessages is, so a duplicate name fails
				// validation even when no message is requested.
				return PageStatus.ERROR;
			}
		}
		
		return PageStatus.VALID;
	}

	
	public boolean isHidden()
	{
		return false;
	}
	
	
	public String getName()
	{
		return m_name;
	}


	public void setName(String name)
	{
		m_name = name;
	}


	public String getDescription()
	{
		return m_description;
	}


	public void setDescription(String description)
	{
		m_description = description;
	}
	
	
	public void setDisabled(Boolean disabled)
	{
		m_disabled = disabled;	
	}
	
	
	public Boolean getDisabled()
	{
		return m_disabled;	
	}
	
	
	public static CreateRoleWizardNamePageBean getInstance()
	{
		FacesContext fc = FacesContext.getCurrentInstance();
		return (CreateRoleWizardNamePageBean)fc.getApplication().createValueBinding("#{createRoleWizardNamePageBean}").getValue(fc);
	}

}
