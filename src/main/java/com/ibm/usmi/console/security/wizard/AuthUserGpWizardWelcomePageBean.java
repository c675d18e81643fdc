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
import com.ibm.usmi.console.security.StringFetcher;
import com.ibm.usmi.services.persistence.IPersistentStorage;
import com.ibm.usmi.services.persistence.PersistentStorageException;
import com.ibm.usmi.services.persistence.PersistentStorageKeyNotFoundException;

import javax.faces.context.FacesContext;

@Copyright("\n\nLicensed Materials - Property of Sample Vendor\n\n(C) Copyright Sample Vendor 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nSample Vendor.\n\n\n")
public class AuthUserGpWizardWelcomePageBean extends SecurityBaseBean implements
		IWizardPage
{
	/**
	 * Compared against the current step in the state machine's isWelcomeStepSelected.
	 */
	public static final String PAGE_NAME = "AuthUserGpWizardWelcomePage";

	/**
	 * These values tag the four FFDC report sites: 1 is a read failure, 2 a close failure after
	 * reading, 3 a write failure, and 4 a close failure after writing.
	 */
	private static final int FFDC_LINE1 = 1;
	private static final int FFDC_LINE2 = 2;
	private static final int FFDC_LINE3 = 3;
	private static final int FFDC_LINE4 = 4;
	/**
	 * The preference is stored per user under this storage id and SHOW_SELECTED_KEY. Reading and
	 * writing must use the same pair or the saved value is never seen.
	 */
	private static final String PERSISTENCE_ID = "USMC_AUTHORIZE_USER_GROUPS_WIZARD";
	private static final String SHOW_SELECTED_KEY = PERSISTENCE_ID
			+ ":SHOW_SELECTED";

	/**
	 * The preference is a single byte. On reading, only TRUE_BYTE counts as true, and any other
	 * first byte counts as false.
	 */
	private static final byte FALSE_BYTE = (byte) 0; // byte value for a false
														// value
	private static final byte TRUE_BYTE = (byte) 1; // byte value for a true
													// value

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.ibm.usmi.console.faces.model.IWizardPage#getWizardTOCTitle()
	 */
	public String getWizardTOCTitle()
	{
		return StringFetcher.getString("WELCOME_TITLE");
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.ibm.usmi.console.faces.model.IWizardPage#getWizardTitle()
	 */
	public String getWizardTitle()
	{
		return StringFetcher.getString("WELCOME_TITLE");
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.ibm.usmi.console.faces.model.IWizardPage#getWizardDescription()
	 */
	public String getWizardDescription()
	{
		return StringFetcher.getString("AUTHUSERGP_WELCOME_HEADING");
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.usmi.console.faces.model.IWizardPage#getPageName()
	 */
	public String getPageName()
	{
		return PAGE_NAME;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.usmi.console.faces.model.IWizardPage#reset()
	 */
	public void reset()
	{
		// Handle the reset property of the page bean.
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.ibm.usmi.console.faces.model.IWizardPage#performPreProcessing()
	 */
	public void performPreProcessing()
	{
		// This method is called before the page is shown.
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.ibm.usmi.console.faces.model.IWizardPage#performPostProcessing()
	 */
	public void performPostProcessing()
	{
		// This method is called after page validation.
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.ibm.usmi.console.faces.model.IWizardPage#validate(boolean)
	 */
	public PageStatus validate(boolean displayMessages)
	{
		// Implement any business rules to validate the data.

		return PageStatus.VALID;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.usmi.console.faces.model.IWizardPage#isHidden()
	 */
	public boolean isHidden()
	{
		// Specify to show or hide this page.
		return false;
	}

	public static AuthUserGpWizardWelcomePageBean getInstance()
	{
		FacesContext fc = FacesContext.getCurrentInstance();
		AuthUserGpWizardWelcomePageBean bean = (AuthUserGpWizardWelcomePageBean) fc
				.getApplication().createValueBinding(
						"#{authUserGpWizardWelcomePageBean}").getValue(fc);
		return bean;
	}

	/**
	 * Gets the value for the show welcome preference.
	 * 
	 * @return boolean value determining if the welcome page should be shown or
	 *         not
	 */
	public boolean isShowWelcomeSelected()
	{
		// Used only in log and FFDC entries.
		final String methodName = "isShowWelcomeSelected";
		String user = null;
		IPersistentStorage storage = null;

		try
		{
			// get the user id of the user we want.
			user = ThreadContextService.getCurrent().getUser();

			// Get the storage
			storage = UsmiService.Persistence
					.getPersistentStorage(PERSISTENCE_ID);

			// open the storage
			storage.open();

			// Get the stored data for the selected key value
			byte[] data = storage.readData(user, SHOW_SELECTED_KEY);

			// No stored value means the welcome page is shown. Only a stored false hides it.
			if (data == null)
			{
				// This is the default behavior - must be set explicitly to
				// false
				return true;
			}
			else
			{
				// Only the first byte is examined.
				if (data[0] == TRUE_BYTE)
				{
					// If the value is true
					return true;
				}

				// It's not true so it must be false.
				return false;
			}
		}
		catch (PersistentStorageKeyNotFoundException knfe)
		{
			// This is the default behavior - must be set explicitly to false
			return true;
		}
		catch (PersistentStorageException pse)
		{
			if (Log.logger.isEnabled(Level.ERROR))
			{
				Log.logger.trace(TraceType.NOTE, Level.ERROR, this.getClass(),
						methodName, "Could not retrieve show welcome preference for: "
								+ user, pse);
			}

			// If anything goes wrong the default behavior should be used - must
			// be set explicitly to false
			FfdcLogger.debugp(pse, this,
					AuthUserGpWizardWelcomePageBean.class.getName(), methodName,
					FFDC_LINE1, new Object[]
					{ user, storage });
			// A storage failure falls back to showing the welcome page instead of failing the
			// wizard. The failure is still logged and reported to FFDC.
			return true;
		}
		finally
		{
			// storage stays null if the failure happened before it was obtained, and then there is
			// nothing to close.
			if (storage != null)
			{
				// A close failure is logged and swallowed, so it never replaces the return value
				// chosen above.
				try
				{
					// Always close
					storage.close();
				}
				catch (Throwable t)
				{
					// We need to let the process continue even if the storage
					// will not close.
					if (Log.logger.isEnabled(Level.ERROR))
					{
						Log.logger
								.trace(
										TraceType.NOTE,
										Level.ERROR,
										this.getClass(),
										methodName,
										"Could not properly close the persistent storage",
										t);
					}

					FfdcLogger.debugp(t, this,
							AuthUserGpWizardWelcomePageBean.class.getName(),
							methodName, FFDC_LINE2, new Object[]
							{ user, storage });
				}
			}
		}
	}

	/**
	 * Sets the value for the show welcome preference. This preference is user
	 * dependent and will be stored for the current user in the persistence.
	 * 
	 * @param showWelcomeSelected
	 *            the boolean value determining if the welcome page should be
	 *            shown or not
	 */
	public void setShowWelcomeSelected(boolean showWelcomeSelected)
	{
		// Used only in log and FFDC entries.
		final String methodName = "doSaveShowWelcome";
		String user = null;
		IPersistentStorage storage = null;

		try
		{
			// Map the boolean value to bytes for storage
			byte[] value = new byte[1];

			// true maps to TRUE_BYTE and false to FALSE_BYTE, the same mapping
			// isShowWelcomeSelected reads.
			if (showWelcomeSelected)
			{
				value[0] = TRUE_BYTE;
			}
			else
			{
				value[0] = FALSE_BYTE;
			}

			// get the user id of the user we want.
			user = ThreadContextService.getCurrent().getUser();

			// Get the storage
			storage = UsmiService.Persistence
					.getPersistentStorage(PERSISTENCE_ID);

			// open the storage
			storage.open();

			// Write the value
			storage.writeData(user, SHOW_SELECTED_KEY, value);
		}
		catch (Throwable t)
		{
			// No failure reaches the caller; the preference is simply not saved. The next read
			// then sees the previous value, or shows the welcome page if nothing was stored.
			if (Log.logger.isEnabled(Level.ERROR))
			{

				Log.logger.trace(TraceType.NOTE, Level.ERROR, this.getClass(),
						methodName, "Could not store show welcome preference for: "
								+ user, t);
			}

			// Report the error to FFDC so we are aware of it
			FfdcLogger.debugp(t, this,
					AuthUserGpWizardWelcomePageBean.class.getName(), methodName,
					FFDC_LINE3, new Object[]
					{ user, storage });
		}
		finally
		{
			// storage stays null if the failure happened before it was obtained. A close failure
			// is only logged and reported.
			if (storage != null)
			{
				try
				{
					// Always close
					storage.close();
				}
				catch (Throwable t)
				{
					// We need to let the process continue even if the storage
					// will not close.

					if (Log.logger.isEnabled(Level.ERROR))
					{
						Log.logger
								.trace(
										TraceType.NOTE,
										Level.ERROR,
										this.getClass(),
										methodName,
										"Could not properly close the persistent storage",
										t);
					}

					FfdcLogger.debugp(t, this,
							AuthUserGpWizardWelcomePageBean.class.getName(),
							methodName, FFDC_LINE4, new Object[]
							{ user, storage });
				}
			}
		}
	}
}
