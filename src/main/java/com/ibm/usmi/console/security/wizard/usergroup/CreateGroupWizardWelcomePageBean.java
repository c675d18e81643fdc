/*
 * Backs the welcome page of the create-group wizard and its per-user "show welcome" preference.
 * The page is hidden in edit mode, and all its lifecycle methods do nothing. The preference is one
 * byte stored in a named persistent storage area, under the current thread user and a fixed key.
 * The storage is opened and closed on every read and write. Reads fall back to showing the page,
 * and write failures are logged but never reach the caller.
 */
package com.ibm.usmi.console.security.wizard.usergroup;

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
import com.ibm.usmi.console.security.wizard.Log;
import com.ibm.usmi.services.persistence.IPersistentStorage;
import com.ibm.usmi.services.persistence.PersistentStorageException;
import com.ibm.usmi.services.persistence.PersistentStorageKeyNotFoundException;

import javax.faces.context.FacesContext;

@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class CreateGroupWizardWelcomePageBean extends SecurityBaseBean implements IWizardPage
{

    /** The page name of the page. */
    public static final String PAGE_NAME = "CreateGroupWizardWelcomePage";
	
	/**
	 * Each FFDC_LINE value marks which catch site reported to FfdcLogger: 1 for a failed read, 2
	 * for a failed close after a read, 3 for a failed write, 4 for a failed close after a write.
	 */
	private static final int FFDC_LINE1 = 1;
	
	private static final int FFDC_LINE2 = 2;
		
	private static final int FFDC_LINE3 = 3;
	
	private static final int FFDC_LINE4 = 4;
	
	/**
	 * Names the storage area and also prefixes the preference key.
	 */
	private static final String PERSISTENCE_ID = "USMC_CREATE_GROUP_WIZARD";
	
	/**
	 * Builds the key "USMC_CREATE_GROUP_WIZARD:SHOW_SELECTED", stored separately for each user.
	 */
	private static final String SHOW_SELECTED_KEY = PERSISTENCE_ID + ":" + "SHOW_SELECTED";
	
	/**
	 * The preference is encoded as one byte: 0 means do not show, 1 means show.
	 */
	private static final byte FALSE_BYTE = 0;
	
	private static final byte TRUE_BYTE  = 1;
	/**
	 * Loaded from the string bundle when the bean is constructed; setWizardDescription can replace
	 * it afterwards.
	 */
	private String wizardDescription=StringFetcher.getString("CREATE_GROUP_WIZARD_TITLE_WELCOME_JSP");
	
	/**
	 * wizardTOCTitle - the wizardTOCTitle method returns the label for
	 * this page to be displayed in the table of contents (TOC) of the
	 * wizard.
	 * 
	 * @return a String value for the title for the TOC
	 */
	
	public String getWizardTOCTitle() {
		
		return StringFetcher.getString("WELCOME_TITLE"); 
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.usmi.console.faces.model.IWizardPage#getWizardTitle()
	 */
	public String getWizardTitle() {
		return StringFetcher.getString("WELCOME_TITLE");
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.usmi.console.faces.model.IWizardPage#getWizardDescription()
	 */
	public String getWizardDescription()
	{
		return wizardDescription;
	}
   
	public void setWizardDescription(String wizardDescription)
	{
		this.wizardDescription=wizardDescription;
	}   
	/* (non-Javadoc)
	 * @see com.ibm.usmi.console.faces.model.IWizardPage#getPageName()
	 */
	public String getPageName()
	{
		return PAGE_NAME;
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.usmi.console.faces.model.IWizardPage#reset()
	 */
	public void reset() {
	
		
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

		
	}
	
	public PageStatus validate(boolean displayMessages)
	{

		return PageStatus.VALID;
	}

	
	/**
	 * @return the isHidden
	 */
	public boolean isHidden() 
	{
		// In EDIT_MODE the welcome page is hidden; in every other mode it is shown.
		if(getWizardMode() == SecurityConsoleConstants.EDIT_MODE)
		{
			return true;
		}
		
		return false;
	}
	
	/**
	 * Return the page instance for the faces page.
	 * 
	 * @return The page instance.
	 */
	public static CreateGroupWizardWelcomePageBean getInstance()
	{
		FacesContext fc = FacesContext.getCurrentInstance();
		// Looks the bean up through an EL value binding, so JSF supplies the scoped instance.
		return (CreateGroupWizardWelcomePageBean)fc.getApplication().createValueBinding("#{createGroupWizardWelcomePageBean}").getValue(fc);
	}
	
	
	/**
	 * Reads the current user's stored byte and returns true unless a stored value exists whose
	 * first byte is not TRUE_BYTE.
	 */
	public boolean isShowWelcomeSelected()
	{
		final String methodName = "isShowWelcomeSelected";
		boolean result = false;
		String user = null;
		IPersistentStorage storage = null;
		
		try
		{
			user = ThreadContextService.getCurrent().getUser();
			storage = UsmiService.Persistence.getPersistentStorage(PERSISTENCE_ID);
			storage.open();
			byte[] data = storage.readData(user, SHOW_SELECTED_KEY);
			
			// A missing value, shown by either null data or a key-not-found exception, gives true.
			if (data == null)
			{
				result = true;
			}
			else if(data[0] == TRUE_BYTE)
			{
				result = true;
			}
		}
		catch(PersistentStorageKeyNotFoundException knfe)
		{
			result = true;
		}
		catch(PersistentStorageException pse)
		{
			// A storage error also defaults to true. It is logged and passed to FFDC along with
			// the user and the storage handle.
			result = true;
			if (Log.logger.isEnabled(Level.ERROR))
			{
				Log.logger.trace(TraceType.NOTE, Level.ERROR, getClass(), methodName, "Could not retrieve show welcome preference for: " + user, pse);
			}
			
			FfdcLogger.debugp(pse, this, CreateGroupWizardWelcomePageBean.class.getName(), methodName, FFDC_LINE1, new Object[] {user, storage});
		}
		finally
		{
			// The storage is closed in finally whether or not the read worked. A failed close is
			// only logged and does not change the result.
			if (storage != null)
			{
				try
				{
					storage.close();
				}
				catch(Throwable t)
				{
					if (Log.logger.isEnabled(Level.ERROR))
					{
						Log.logger.trace(TraceType.NOTE, Level.ERROR, getClass(), methodName, "Could not properly close the persistent storage", t);
					}
					
					FfdcLogger.debugp(t, this, CreateGroupWizardWelcomePageBean.class.getName(), methodName, FFDC_LINE2, new Object[] {user, storage});
				}
			}
		}
		
		return result;
	}
	
	
	/**
	 * Encodes the flag as TRUE_BYTE or FALSE_BYTE and writes it for the current user. Any
	 * Throwable is caught and logged, so the caller never learns whether the save worked.
	 */
	public void setShowWelcomeSelected(boolean showWelcomeSelected)
	{
		final String methodName = "doSaveShowWelcome";
		String user = null;
		IPersistentStorage storage = null;
		
		try
		{
			byte value[] = new byte[1];
			if (showWelcomeSelected)
			{
				value[0] = TRUE_BYTE;
			}
			else
			{
				value[0] = FALSE_BYTE;
			}
			
			// The user comes from the thread context, so each logged-in user keeps a separate
			// preference.
			user = ThreadContextService.getCurrent().getUser();
			storage = UsmiService.Persistence.getPersistentStorage(PERSISTENCE_ID);
			storage.open();
			storage.writeData(user, SHOW_SELECTED_KEY, value);
		}
		catch(Throwable t)
		{
			if (Log.logger.isEnabled(Level.ERROR))
			{
				Log.logger.trace(TraceType.NOTE, Level.ERROR, getClass(), methodName, "Could not store show welcome preference for: " + user, t);
			}
			
			FfdcLogger.debugp(t, this, CreateGroupWizardWelcomePageBean.class.getName(), methodName, FFDC_LINE3, new Object[] {user, storage});
		}
		finally
		{
			// The storage is closed even when the write failed; an error during close is logged
			// under FFDC_LINE4.
			if (storage != null)
			{
				try
				{
					storage.close();
				}
				catch(Throwable t)
				{
					if (Log.logger.isEnabled(Level.ERROR))
					{
						Log.logger.trace(TraceType.NOTE, Level.ERROR, getClass(), methodName, "Could not properly close the persistent storage", t);
					}
					
					FfdcLogger.debugp(t, this, CreateGroupWizardWelcomePageBean.class.getName(), methodName, FFDC_LINE4, new Object[] {user, storage});
				}
			}
		}
	}

}
