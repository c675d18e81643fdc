package com.ibm.usmi.console.group_mgmt_ui.wizard.ext;

import com.ibm.director.ffdc.util.FfdcLogger;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.faces.model.IWizardPage;
import com.ibm.usmi.console.faces.model.PageStatus;
import com.ibm.usmi.console.group_mgmt_ui.GroupMgmtBaseBean;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.services.persistence.IPersistenceService;
import com.ibm.usmi.services.persistence.IPersistentStorage;
import com.ibm.usmi.services.persistence.PersistentStorageException;
import com.ibm.usmi.services.persistence.PersistentStorageKeyNotFoundException;

import java.io.UnsupportedEncodingException;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Base for wizard welcome pages that remember, per persistence ID, whether the welcome page is
 * shown. The choice is kept in the "GroupMgmtUI" storage as "yes" or "no".
 */
@Copyright(
		value = 
			 "\n\n" +
			 "Licensed Materials - Property of IBM\n\n" +
			 "(C) Copyright IBM Corp. 2008, 2011 All Rights Reserved.\n\n" +
			 "US Government Users Restricted Rights - Use, duplication or\n" +
			 "disclosure restricted by GSA ADP Schedule Contract with\n" +
			 "IBM Corp.\n\n\n"
		)
public abstract class WizardWelcomePageBean extends GroupMgmtBaseBean implements IWizardPage
{
	/**
	 * Defaults to showing the page; read only overrides this when stored data is found.
	 */
	private boolean m_showWelcome = true;

	private final String m_persistenceID;
	
	// ************* FFDC Line numbers *************
	private static final int FFDC_LINE1 = 1;
	private static final int FFDC_LINE2 = 2;
	private static final int FFDC_LINE3 = 3;
	private static final int FFDC_LINE4 = 4;
	private static final int FFDC_LINE5 = 5;
	private static final int FFDC_LINE6 = 6;
	private static final int FFDC_LINE7 = 7;
	// *********************************************

	private static final String CLASS = WizardWelcomePageBean.class.getName();
	private static final String PKG = WizardWelcomePageBean.class.getPackage().getName();
	private static final Logger logger = Logger.getLogger(PKG);


	/**
	 *  construct wizard with the persistence ID of welcome page
	 * @param persistenceID
	 */
	public WizardWelcomePageBean(String persistenceID)
	{
		m_persistenceID = persistenceID;
		// Loaded during construction, so an override of read in a subclass runs before that
		// subclass's own fields are initialised.
		read();
	}

	/**
	 * Flag to indicate whether the welcome page should be shown
	 * @return the showWelcome
	 */
	public boolean isShowWelcome()
	{
		return m_showWelcome;
	}

	/**
	 * Flag to indicate whether the welcome page should be shown
	 * @param showWelcome the showWelcome to set
	 */
	public void setShowWelcome(boolean showWelcome)
	{
		m_showWelcome = showWelcome;
	}
	
	/**
	 * read persistence
	 */
	public void read()
	{
		final String METHOD = "read";

		if(logger.isLoggable(Level.FINER))
			logger.entering(CLASS, METHOD);
		
		// get the persistence service
		IPersistenceService persistence = UsmiService.Persistence;
		if (persistence == null)
		{
			if(logger.isLoggable(Level.SEVERE))
				logger.logp(Level.SEVERE, CLASS, METHOD, "unable to obtain persistence service");
			
			if(logger.isLoggable(Level.FINER))
				logger.exiting(CLASS, METHOD);
			
			// Returns without touching the flag, keeping its current value.
			return;
		}
		
		// get the persistent storage used to read values
		IPersistentStorage storage = null;
		try
		{
			storage = persistence.getPersistentStorage("GroupMgmtUI");
			if(storage != null)
			{
				storage.open();
				byte[] bytes = storage.readData(m_persistenceID);
				// Null or empty data leaves the flag as it is.
				if (bytes != null && bytes.length != 0)
				{
					// Only "yes", ignoring case, means show. Any other stored text, including
					// "no", hides the page. UnsupportedEncodingException is declared by this
					// String constructor and is caught below.
					if(new String (bytes, "utf8").equalsIgnoreCase("yes"))
					{
						m_showWelcome = true;
					}
					else
					{
						m_showWelcome = false;
					}
				}
			}
			else
			{
				if(logger.isLoggable(Level.WARNING))
					logger.logp(Level.WARNING, CLASS, "read", "group mgmt persistence is null");
				m_showWelcome = true;
			}
		}
		catch (PersistentStorageKeyNotFoundException psknfe)
		{
			if(logger.isLoggable(Level.FINER))
				logger.logp(Level.FINE, CLASS, "read", "persistence key not found");

			//
			// PersistentStorageKeyNotFound will be thrown when
			// persistence storage does not have data with the specified key.
			// FFDC
			//
			FfdcLogger.debugp(psknfe, this, WizardWelcomePageBean.class.getName(),
					"read", FFDC_LINE1, new Object[]
							{ persistence, storage });
			// No stored entry yet means no choice was saved, so the page is shown.
			m_showWelcome = true;
		}
		catch (UnsupportedEncodingException uee)
		{
			if(logger.isLoggable(Level.SEVERE))
				logger.logp(Level.SEVERE, CLASS, "read", "error encoding connection settings", uee);

			FfdcLogger.debugp(uee, this, WizardWelcomePageBean.class.getName(),
					"read", FFDC_LINE2, new Object[]
							{ persistence, storage });
		}
		catch (Throwable e)
		{
			// Any other failure, including unchecked ones, is logged and the flag keeps its prior
			// value.
			if(logger.isLoggable(Level.SEVERE))
				logger.logp(Level.SEVERE, CLASS, "read", "error reading connection settings from persistence service", e);

			//
			// a PersistentStorageException will be thrown for variety of reasons
			// FFDC
			//
			FfdcLogger.debugp(e, this, WizardWelcomePageBean.class.getName(),
					"read", FFDC_LINE3, new Object[]
							{ persistence, storage });
		}
		finally
		{
			// close the storage
			if (storage != null)
			{
				// Runs whenever storage was obtained, even if open or readData threw.
				try
				{
					storage.close();
				}
				catch (PersistentStorageException pse)
				{
					// an exception is being thrown upon storage close -- just log an error
					if(logger.isLoggable(Level.SEVERE))
						logger.logp(Level.SEVERE, CLASS, "read", "error closing persistence service storage", pse);

					FfdcLogger.debugp(pse, this, WizardWelcomePageBean.class.getName(),
							"read", FFDC_LINE4, new Object[]
									{ persistence, storage });
				}
			}
		}
		if(logger.isLoggable(Level.FINER))
			logger.exiting(CLASS, METHOD);
	}
	
	/**
	 * Persists the current flag under the persistence ID. Returns false when the service is
	 * missing or the write fails, and true otherwise. A failure to close does not change the
	 * result.
	 */
	public boolean write()
	{
		final String METHOD = "write";

		if(logger.isLoggable(Level.FINER))
			logger.entering(CLASS, METHOD);
		
		// get the persistence service
		IPersistenceService persistence = UsmiService.Persistence;
		if (persistence == null)
		{
			if(logger.isLoggable(Level.SEVERE))
				logger.logp(Level.SEVERE, CLASS, METHOD, "unable to obtain persistence service");

			if(logger.isLoggable(Level.FINER))
				logger.exiting(CLASS, METHOD);
			
			return false;
		}
		
		// get the persistent storage used to store values
		IPersistentStorage storage = null;
		try
		{
			storage = persistence.getPersistentStorage("GroupMgmtUI");
			storage.open();
			if(m_showWelcome)
			{
				// These byte values are what read compares against, so both methods must agree on
				// them.
				storage.writeData(m_persistenceID, "yes".getBytes("utf8"));
			}
			else
			{
				storage.writeData(m_persistenceID, "no".getBytes("utf8"));
			}
		}
		catch (UnsupportedEncodingException uee)
		{
			if(logger.isLoggable(Level.SEVERE))
				logger.logp(Level.SEVERE, CLASS, "write", "error encoding connection settings", uee);
			
			FfdcLogger.debugp(uee, this, WizardWelcomePageBean.class.getName(),
					"write", FFDC_LINE5, new Object[]
							{ persistence, storage });

			return false;
		}
		catch (Throwable e)
		{
			//
			// PersistentStorageException will be thrown for variety of reasons
			// FFDC
			//
			if(logger.isLoggable(Level.SEVERE))
				logger.logp(Level.SEVERE, CLASS, "write", "error writing connection settings to persistence service", e);
			
			FfdcLogger.debugp(e, this, WizardWelcomePageBean.class.getName(),
					"write", FFDC_LINE6, new Object[]
							{ persistence, storage });
			
			return false;
		}
		finally
		{
			// close the storage
			if (storage != null)
			{
				try
				{
					storage.close();
				}
				catch (PersistentStorageException e)
				{
					//
					// an exception is being thrown upon storage close -- just log an error
					// FFDC
					//
					if(logger.isLoggable(Level.SEVERE))
						logger.logp(Level.SEVERE, CLASS, "write", "error closing persistence service storage", e);
					
					FfdcLogger.debugp(e, this, WizardWelcomePageBean.class.getName(),
							"write", FFDC_LINE7, new Object[]
									{ persistence, storage });
				}
			}
		}

		if(logger.isLoggable(Level.FINER))
			logger.exiting(CLASS, METHOD);

		return true;
	}

	/**
	 * @return the wizard TOC title
	 */
	public abstract String getWizardTOCTitle();
	
	/**
	 * @return the wizard title
	 */
	public abstract String getWizardTitle();

	/**
	 * @return the wizard description
	 */
	public abstract String getWizardDescription();

	/**
	 * @return the wizard page name
	 */
	public abstract String getPageName();

	/**
	 * to reset bean
	 */
	public abstract void reset();

	/**
	 * to perform pre processing work
	 */
	public abstract void performPreProcessing();

	/**
	 * to perform post processing work
	 */
	public abstract void performPostProcessing();

	/**
	 *	default is valid
	 **/
	public PageStatus validate(boolean displayMessages)
	{
		// Always valid; subclasses override to add checks.
		return PageStatus.VALID;
	}
}
