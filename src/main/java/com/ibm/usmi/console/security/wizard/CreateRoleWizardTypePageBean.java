package com.ibm.usmi.console.security.wizard;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.faces.model.IWizardPage;
import com.ibm.usmi.console.faces.model.PageStatus;
import com.ibm.usmi.console.security.SecurityBaseBean;
import com.ibm.usmi.console.security.StringFetcher;

import javax.faces.context.FacesContext;

	/**
	 * The page bean for the role type page of the create role wizard
	 *
	 */
	@Copyright("\n\nLicensed Materials - Property of Acme Systems\n\n(C) Copyright Acme Systems 2007, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Systems.\n\n\n")
	public class CreateRoleWizardTypePageBean extends SecurityBaseBean implements IWizardPage {
		
		public static final String PAGE_NAME = "CreateRoleWizardTypePage"; //$NON-NLS-1$
		/**
		 * New beans and reset both start from this type.
		 */
		private static final String DEFAULT_ROLE_TYPE = "TASK";  //$NON-NLS-1$

		private String m_roleType = DEFAULT_ROLE_TYPE;
		/*
		 * Constructs a CreateRoleWizardTypePageBean
		 * 
		 */
		public CreateRoleWizardTypePageBean() {}
		

		/*
		 * (non-Javadoc)
		 * 
		 * @see com.ibm.usmi.console.faces.model.IWizardPage#getWizardTOCTitle()
		 */
		public String getWizardTOCTitle() {
			return StringFetcher.getString ("TYPE_TITLE"); //$NON-NLS-1$
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see com.ibm.usmi.console.faces.model.IWizardPage#getWizardTitle()
		 */
		public String getWizardTitle() {
			return StringFetcher.getString ("TYPE_TITLE"); //$NON-NLS-1$
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see com.ibm.usmi.console.faces.model.IWizardPage#getWizardDescription()
		 */
		public String getWizardDescription() {
			return StringFetcher.getString ("TYPE_HEADING"); //$NON-NLS-1$
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see com.ibm.usmi.console.faces.model.IWizardPage#getPageName()
		 */
		public String getPageName() {
			return PAGE_NAME;
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see com.ibm.usmi.console.faces.model.IWizardPage#reset()
		 */
		   public void reset() {
			   m_roleType = DEFAULT_ROLE_TYPE;
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see com.ibm.usmi.console.faces.model.IWizardPage#performPreProcessing
		 * ()
		 */
		   public void performPreProcessing() {
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see com.ibm.usmi.console.faces.model.IWizardPage#performPostProcessing
		 * ()
		 */
		   public void performPostProcessing() {
			
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see com.ibm.usmi.console.faces.model.IWizardPage#validate(boolean)
		 */
		   public PageStatus validate( boolean displayMessages) {
			return PageStatus.VALID;
		}

		/*
		 * (non-Javadoc)
		 * @see com.ibm.usmi.console.faces.model.IWizardPage#isHidden()
		 */
	      public boolean isHidden() {
			
			return false;
		}
		
		/**
		 * Returns the managed instance of this bean.
		 */
		public static CreateRoleWizardTypePageBean getInstance() {
			final FacesContext fc = FacesContext.getCurrentInstance();

			// Resolves the bean through the JSF expression, so the managed bean name in
			// configuration must match.
			return ( CreateRoleWizardTypePageBean )fc.getApplication().createValueBinding(
					"#{createRoleWizardTypePageBean}" ).getValue( fc ); //$NON-NLS-1$
		}
		
		/**
		 * Get the role type selected by the user.  
		 * @return the selected role type
		 */
		public String getRoleType() { 	
			return m_roleType; 
		}

		/**
		 * Sets the role type selected by the user.
		 * @param type   String
		 */
		public void setRoleType(String type) {
			// No check is made; a null or any other value is stored as given.
			m_roleType = type;
		}

		
		public boolean isResourceRoleType() {
			// Both checks compare exact, case-sensitive strings and throw NullPointerException
			// when the type was set to null.
			return m_roleType.equals("RESOURCE"); //$NON-NLS-1$
		}
		
		public boolean isTaskRoleType() {
			return m_roleType.equals("TASK"); //$NON-NLS-1$
		}
		
		public String getRoleTypeDisplay() {
			// The type itself is the message key, so "TASK" displays the string stored under
			// "TASK"; every type needs its own entry.
			return StringFetcher.getString(m_roleType);
		}
	}
