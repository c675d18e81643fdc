package com.ibm.usmi.console.credential.wizard;

import com.ibm.logging.icl.Level;
import com.ibm.logging.icl.TraceType;
import com.ibm.sysmgmt.utils.ProductInfoGlobalizationService;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.credential.CredentialBaseBean;
import com.ibm.usmi.console.credential.CredentialStringFetcher;
import com.ibm.usmi.console.faces.model.IWizardPage;
import com.ibm.usmi.console.faces.model.PageStatus;
import com.ibm.usmi.console.navigator.model.NavLocale;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.services.persistence.IPersistentStorage;

import javax.faces.context.FacesContext;

    /**
     * Welcome page of the configure wizard. It also stores each user's choice of whether to show
     * the page again.
     */
    public class ConfigureWizardWelcomePageBean extends CredentialBaseBean 
    implements IWizardPage 
    {
	public static final String COPYRIGHT = "\n" + "\nLicensed Materials - Property of Example Holdings" + "\n"
	+ "\n(C) Copyright Example Holdings 2007, 2010 All Rights Reserved." + "\n"
	+ "\nUS Government Users Restricted Rights - Use, duplication or"
	+ "\ndisclosure restricted by GSA ADP Schedule Contract with"
	+ "\nExample Holdings." + "\n\n\n";

	public static final String PAGE_NAME = "ConfigureWizardWelcomePage";
	
    /** The persistence id */
	private static final String PERSISTENCE_ID = "USMC_CONFIGURE_WIZARD";
    
    /** The key used to store the do not show welcome page value */
    private static final String SHOW_SELECTED_KEY = 
    	PERSISTENCE_ID + ":" + "SHOW_SELECTED";
 
	/**
	 * The preference is one byte stored under "USMC_CONFIGURE_WIZARD:SHOW_SELECTED" and keyed by
	 * user name. TRUE_BYTE means show the page.
	 */
	private static final byte FALSE_BYTE = (byte) 0;
	private static final byte TRUE_BYTE = (byte) 1;
	
	public String getWizardTOCTitle()
	{
	return CredentialStringFetcher.getString("welcome_Title", NavLocale.current());
	}

	public String getWizardTitle()
	{
		return CredentialStringFetcher.getString("welcome_Title", NavLocale.current());
	}

	public String getWizardDescription()
	{
    /* Get short product name in the required locale */
    String prodName = ProductInfoGlobalizationService.getString("SHORT_PRODUCT_NAME", NavLocale.current());
    return CredentialStringFetcher.getString("configure_Wizard_Desc", NavLocale.current(), prodName);
}

	public String getPageName()
	{
		return PAGE_NAME;
	}

	public void reset()
	{
		// No need to reset anything at this time in the Welcome page.
	}
	
	public void performPreProcessing()
	{
		// No pre-processing required at this time for the Welcome page.
	}
	
	public void performPostProcessing()
	{
		// No post-processing required at this time in the Welcome page.
	}

	public PageStatus validate(boolean displayMessages)
	{
		return PageStatus.VALID;
	}

	public boolean isHidden()
	{
		return false;
	}

	public static ConfigureWizardWelcomePageBean getInstance()
	{
		FacesContext fc = FacesContext.getCurrentInstance();
		ConfigureWizardWelcomePageBean bean = (ConfigureWizardWelcomePageBean) fc
				.getApplication().createValueBinding(
						"#{configureWizardWelcomePageBean}").getValue(fc);
		return bean;
	}
	
	/**
     * Returns if the welcome page should be shown.
     * 
     * @return True of if the welcome page should be shown, false if not
     */
    public boolean isShowWelcomeSelected() 
    {
    	final String methodName = "isShowWelcomeSelected";
        /* Start of with the default of true */
        boolean shouldShow = true;
        String user = null;
        IPersistentStorage storage = null;
        
        try
        {
            /* Get the current user */
            user = ThreadContextService.getCurrent().getUser();
            
            /* Now read the should show value from the store */

            storage = UsmiService.Persistence.getPersistentStorage(PERSISTENCE_ID);
            // The storage is opened on each call and closed in the finally block, even when the
            // read fails.
            storage.open();
            byte[] data = null;
            
            data = storage.readData(user, SHOW_SELECTED_KEY);

            // Only the first byte counts: 1 shows the page and any other value hides it. An empty
            // array throws and, like every other failure here, ends with the page shown.
            if (data != null) 
            {
                /* Set should be shown based on value stored */
                shouldShow = (data[0] == TRUE_BYTE);
            }
        } 
        catch (Throwable t) 
        {
            /* For anything thrown, just show the welcome page */
            shouldShow = true;
            
        } 
        finally 
        {
            // A failed close is only logged and does not change the result.
            if (storage != null) 
            {
                try 
                {
                    storage.close();
                } 
                catch (Throwable t) 
                {
                   if(Log.logger.isEnabled(Level.ERROR))
                   {
                    Log.logger.trace(TraceType.NOTE, Level.ERROR, this.getClass(), methodName, "Could not properly close the persistent storage", t);
                   } 
                }
            }
        }
        
        return shouldShow;
    }
    
    /**
     * Sets if the welcome page should be shown or not.
     * 
     * @param showWelcomeSelected True of if the page should be show, false if
     *            not
     */
    public void setShowWelcomeSelected(boolean showWelcomeSelected) 
    {
    	final String methodName = "setShowWelcomeSelected"; 
        /* Store the show welcome preference for the current user */
    	String user = null;
        IPersistentStorage storage = null;
        
        try 
        {
            // The boolean is stored as TRUE_BYTE or FALSE_BYTE, so isShowWelcomeSelected reads it
            // back with the same meaning.
            byte[] value = new byte[1];
            
            if (showWelcomeSelected) 
            {
                value[0] = TRUE_BYTE;
            } 
            else 
            {
                value[0] = FALSE_BYTE;
            }
            
            /* Get the current user */
            user = ThreadContextService.getCurrent().getUser();

            /* Write the value to the store */

            storage = UsmiService.Persistence.getPersistentStorage(PERSISTENCE_ID);
            storage.open();
            // Failures are logged and not rethrown, so the caller cannot tell whether the
            // preference was saved.
            storage.writeData(user, SHOW_SELECTED_KEY, value);            
        } 
        catch (Throwable t) 
        {
        	if(Log.logger.isEnabled(Level.ERROR))
            {
             // The logged user is null when the failure came before the user was read.
             Log.logger.trace(TraceType.NOTE, Level.ERROR, this.getClass(), methodName, "Could not store show welcome preference for: " + user, t);
            } 
        
        } 
        finally 
        {
            /* Be sure to close the persistent storage */
            if (storage != null) 
            {
                try 
                {
                    storage.close();
                } 
                catch (Throwable t) 
                {
                    if(Log.logger.isEnabled(Level.ERROR))
                    {
                     Log.logger.trace(TraceType.NOTE, Level.ERROR, this.getClass(), methodName, "Could not properly close the persistent storage", t);
                    }                 
                }
            }
        }
    }

	

    }
