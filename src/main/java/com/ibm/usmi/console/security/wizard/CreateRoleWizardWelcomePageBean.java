package com.ibm.usmi.console.security.wizard;

import com.ibm.director.ffdc.util.FfdcLogger;
import com.ibm.logging.icl.Level;
import com.ibm.logging.icl.TraceType;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.faces.model.IWizardPage;
import com.ibm.usmi.console.faces.model.PageStatus;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.security.SecurityBaseBean;
import com.ibm.usmi.console.security.SecurityConsoleConstants;
import com.ibm.usmi.console.security.StringFetcher;
import com.ibm.usmi.services.persistence.IPersistentStorage;
import com.ibm.usmi.services.persistence.PersistentStorageException;
import com.ibm.usmi.services.persistence.PersistentStorageKeyNotFoundException;

import javax.faces.context.FacesContext;

	/**
	 * The page bean for the welcome page of the create role wizard
	 *
	 */
	@Copyright("\n\nLicensed Materials - Property of Acme Systems\n\n(C) Copyright Acme Systems 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Systems.\n\n\n")
	public class CreateRoleWizardWelcomePageBean extends SecurityBaseBean implements IWizardPage {
		
		public static final String PAGE_NAME = "CreateRoleWizardWelcomePage"; //$NON-NLS-1$
		/** FFDC line 1 */
		private static final int FFDC_LINE1 = 1;
		/** FFDC line 2 */
		private static final int FFDC_LINE2 = 2;
		/** FFDC line 3 */
		private static final int FFDC_LINE3 = 3;
		/** FFDC line 4 */
		private static final int FFDC_LINE4 = 4;

		/**
		 * The ID to use for persistent storage related to the create role wizard.
		 */
		private static final String PERSISTENCE_ID = "USMC_CREATE_ROLE_WIZARD"; //$NON-NLS-1$
		
		/**
		 * The key used in persistent storage to indicate whether the welcome
		 * page is shown.
		 */
		private static final String SHOW_SELECTED_KEY =
		   PERSISTENCE_ID + ":SHOW_SELECTED"; //$NON-NLS-1$
		
		/**
		 * The value to store in persistent storage (on put) and to compare
		 * to be 'false' (on get).
		 */
		private static final byte FALSE_BYTE = (byte)0;
		/**
		 * The value to store in persistent storage (on put) and to compare
		 * to be 'true' (on get).
		 */
		private static final byte TRUE_BYTE = (byte)1;
		
		/*
		 * Constructs a CreateRoleWizardWelcomePageBean
		 * 
		 */
		public CreateRoleWizardWelcomePageBean() {}
		

		/*
		 * (non-Javadoc)
		 * 
		 * @see com.ibm.usmi.console.faces.model.IWizardPage#getWizardTOCTitle()
		 */
		public String getWizardTOCTitle() {
			return StringFetcher.getString ("WELCOME_TITLE"); //$NON-NLS-1$
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see com.ibm.usmi.console.faces.model.IWizardPage#getWizardTitle()
		 */
		public String getWizardTitle() {
			return StringFetcher.getString ("WELCOME_TITLE"); //$NON-NLS-1$
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see com.ibm.usmi.console.faces.model.IWizardPage#getWizardDescription()
		 */
		public String getWizardDescription() {
			return StringFetcher.getString ("WELCOME_HEADING"); //$NON-NLS-1$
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
			
			// we always hide this panel when editing 
			if (getWizardMode() == SecurityConsoleConstants.EDIT_MODE )
			{
				// Hidden whenever the wizard edits a role, matching the state machine, which skips
				// its auto-advance in edit mode.
				return true;
			}
			else
			{
				return false;
			}
		}
		
		/**
		 * Returns the managed instance of this bean.
		 */
		public static CreateRoleWizardWelcomePageBean getInstance() {
			final FacesContext fc = FacesContext.getCurrentInstance();

			return ( CreateRoleWizardWelcomePageBean )fc.getApplication().createValueBinding(
					"#{createRoleWizardWelcomePageBean}" ).getValue( fc ); //$NON-NLS-1$
		}
		
		/**
		 * Query the persisted preference for showing the create
		 * role wizard welcome panel.
		 * @return true if the panel is to be shown
		 */
		public boolean isShowWelcomeSelected()
		{
			final String methodName = "isShowWelcomeSelected"; //$NON-NLS-1$
	
			// Declared outside the try so the catch blocks can report them and finally can close
			// the storage; they stay null if a failure comes first.
			String user = null;
			IPersistentStorage storage = null;
	
			try
			{
				user = ThreadContextService.getCurrent().getUser();
	
				// The store ID also prefixes the key, so the data sits under
				// "USMC_CREATE_ROLE_WIZARD:SHOW_SELECTED" for each user.
				storage = UsmiService.Persistence.getPersistentStorage(PERSISTENCE_ID);
				storage.open();
	
				byte[] data = storage.readData(user, SHOW_SELECTED_KEY);
				// No saved data means the user never chose; the default is to show the page.
				if (data == null) {
					// return the default, which is to show the panel
					return true;
				}
				// Only the first byte counts: 1 means show, any other value means hide.
				if (data[0] == TRUE_BYTE) {
					// shown is selected
					return true;
				}
				return false;
			}
			catch (PersistentStorageKeyNotFoundException knfe)
			{
				// A missing key is treated the same as no data.
				return true;
			}
			catch (PersistentStorageException pse)
			{
				// Each failure site passes its own FFDC_LINE constant, 1 to 4, so FFDC entries can
				// be told apart.
				if (Log.logger.isEnabled(Level.ERROR))
				{
					Log.logger.trace
					    (TraceType.NOTE,
					     Level.ERROR,
					     this.getClass(),
					     methodName,
					     "Could not retrieve show welcome preference for: " + user,   //$NON-NLS-1$
					     pse);                                       
				}
				
				// FFDC:
				FfdcLogger.debugp
				   (pse,
				    this,
				    CreateRoleWizardWelcomePageBean.class.getName(),
				    methodName,
					FFDC_LINE1,
					new Object[] {user, storage});

				// Any storage error falls back to showing the page, so a read failure never hides
				// it.
				return true;
			}
			finally
			{
				// Close failures are logged and swallowed so they cannot replace the value already
				// returned.
				try
				{
					if (storage != null)
					{
						storage.close();
					}
				}
				catch (Throwable t)
				{
					if (Log.logger.isEnabled(Level.ERROR))
					{
						Log.logger.trace(TraceType.NOTE, Level.ERROR,
								         this.getClass(), methodName,
										 "Could not properly close the persistent storage",   //$NON-NLS-1$
									     t);
					}
					
					// FFDC:
					FfdcLogger.debugp
					   (t,
					    this,
					    CreateRoleWizardWelcomePageBean.class.getName(),
					    methodName,
						FFDC_LINE2,
						new Object[] {user, storage});
				}
	
			}
	
		}

		/**
		 * Set the preference for showing the create
		 * role wizard welcome panel.
		 * @param showWelcomeSelected true if the panel is to be shown
		 */
		public void setShowWelcomeSelected(boolean showWelcomeSelected)
		{
			// Log and FFDC entries for saving carry this label, not the method's own name.
			final String methodName = "doSaveShowWelcome"; //$NON-NLS-1$
	
			String user = null;
			IPersistentStorage storage = null;
	
			try
			{                
				// The stored value is one byte, 1 for show and 0 for hide, the encoding read back
				// by isShowWelcomeSelected.
				byte[] value = new byte[1];
				if (showWelcomeSelected)
				    value[0] = TRUE_BYTE;
				else
				    value[0] = FALSE_BYTE;
	
				user = ThreadContextService.getCurrent().getUser();
	
				storage = UsmiService.Persistence.getPersistentStorage(PERSISTENCE_ID);
				storage.open();
	
				// Stored per user under the same key that isShowWelcomeSelected reads.
				storage.writeData(user, SHOW_SELECTED_KEY, value);
			}
			catch (Throwable t)
			{
				// Every failure is logged and swallowed; the caller gets no sign that the
				// preference was not saved.
				if (Log.logger.isEnabled(Level.ERROR))
				{
					Log.logger.trace(TraceType.NOTE, Level.ERROR,
							         this.getClass(), methodName,
									 "Could not store show welcome preference for: " + user,   //$NON-NLS-1$
								     t);
				}
				
				// FFDC:
				FfdcLogger.debugp
				   (t,
				    this,
				    CreateRoleWizardWelcomePageBean.class.getName(),
				    methodName,
					FFDC_LINE3,
					new Object[] {user, storage});
			}
			finally
			{
				// Storage is closed whenever it was obtained, even if open or write failed.
				try
				{
					if (storage != null)
					{
						storage.close();
					}
				}
				catch (Throwable t)
				{
					if (Log.logger.isEnabled(Level.ERROR))
					{
						Log.logger.trace(TraceType.NOTE, Level.ERROR,
								         this.getClass(), methodName,
										 "Could not properly close the persistent storage",   //$NON-NLS-1$
									     t);
					}
					
					// FFDC:
					FfdcLogger.debugp
					   (t,
					    this,
					    CreateRoleWizardWelcomePageBean.class.getName(),
					    methodName,
						FFDC_LINE4,
						new Object[] {user, storage});
				}
			}
		}

	}
