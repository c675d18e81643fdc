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
 * Welcome page of the auth registry wizard. It is never hidden, always validates, and keeps a
 * per-user "show this wizard again" preference in persistent storage.
 */
public class AuthRegWizardWelcomePageBean extends CredentialBaseBean
     implements IWizardPage
{
    public static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2008, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n"; //$NON-NLS-1$

    public static final String PAGE_NAME = "AuthRegWizardWelcomePage"; //$NON-NLS-1$
    private static final String PERSISTENCE_ID = "USMC_AUTH_REG_WIZARD"; //$NON-NLS-1$
    /**
     * The preference key is namespaced under the storage id, giving
     * "USMC_AUTH_REG_WIZARD:SHOW_SELECTED".
     */
    private static final String SHOW_SELECTED_KEY = PERSISTENCE_ID + ":SHOW_SELECTED"; //$NON-NLS-1$
    /**
     * The preference is stored as one byte. On read, only TRUE_BYTE counts as true; any other
     * first byte counts as false.
     */
    private static final byte FALSE_BYTE = 0;
    private static final byte TRUE_BYTE = 1;

	private String authReg_Welcome_Description;
	private String welcome_Show_Welcome ;
	/**
	 * This is resolved once, when the bean is created, in the locale current at that time. It does
	 * not follow later locale changes.
	 */
	private String productName = ProductInfoGlobalizationService.getString("FULL_PRODUCT_NAME", NavLocale.current()); //$NON-NLS-1$
	
    public String getWizardDescription() {
        return CredentialStringFetcher.getString("authReg_Wizard_Desc", NavLocale.current()); //$NON-NLS-1$
    }

    public String getWizardTOCTitle() {
        return CredentialStringFetcher.getString("welcome_Title", NavLocale.current()); //$NON-NLS-1$
    }

    public String getWizardTitle() {
        return CredentialStringFetcher.getString("welcome_Title", NavLocale.current()); //$NON-NLS-1$
    }


    public String getPageName() {
        return PAGE_NAME;
    }


    public boolean isHidden() {
        return false;
    }

    public void performPostProcessing() {
    }

    public void performPreProcessing() {
    }

    public void reset() {
        // no op.          
    }

    public PageStatus validate(boolean displayMessages) {
        return PageStatus.VALID;
    }
    
    public static AuthRegWizardWelcomePageBean getInstance()
    {
        FacesContext fc = FacesContext.getCurrentInstance();
        // Looks the bean up through the EL binding so the caller gets the same instance the page
        // is bound to. This needs a current FacesContext; outside a faces request
        // getCurrentInstance returns null.
        return (AuthRegWizardWelcomePageBean) fc.getApplication().createValueBinding("#{authRegWizardWelcomePageBean}").getValue(fc); //$NON-NLS-1$
    }
    
	/**
	 * Determine what the user preference is for showing this wizard again.
	 * @return boolean:  true for show the wizard again next time, false do not show the wizard again next time.
	 */
	public boolean isShowWelcomeSelected()
	{
        final String methodName = "isShowWelcomeSelected"; //$NON-NLS-1$
        
	    String user = null;
	    IPersistentStorage storage = null;
	    
	    try
	    {
	        user = ThreadContextService.getCurrent().getUser();
	        
	        storage = UsmiService.Persistence.getPersistentStorage(PERSISTENCE_ID);
	        storage.open();

	        byte[] data = null;
	        // The value is read per user, so each console user keeps an independent preference.
	        data = storage.readData(user, SHOW_SELECTED_KEY);
	        
	        // if we haven't written anything, assume the user wants to see the wizard again
	        if (data == null)
	        {
	            return true;
	        }
	        
	        // return whatever the user has selected.
	        if (data[0] == TRUE_BYTE)
	        {
	            return true;
	            
	        }
	        
	        // Reached for FALSE_BYTE and for any unexpected byte value.
	        return false;

	        
	    }
	    catch (Throwable t)
	    {
	        // handle any error by returning true...if the user doesn't want to see the wizard again next time, he can clear the check box and then restart.
	     
	        return true;
	    }
	    finally
	    {
	        // Storage stays null when getUser or getPersistentStorage threw first. A failure to
	        // close is only logged and never changes the value already being returned.
	        if (storage != null)
	        {
	            try
	            {
	                storage.close();
	            }
	            catch (Throwable t)
	            {
                    if (Log.logger.isEnabled(Level.ERROR))
                    {
                        Log.logger.trace(TraceType.NOTE, Level.ERROR, this.getClass(), methodName, "Could not properly close the persistent storage", t); //$NON-NLS-1$
                    }
                    
	            }
	        }
	    }     
	}
	
	/**
	 * Set the current wizard page user preference for showing this wizard again.
	 * Stored per user in persistent storage.
	 * 
	 * @param showWelcomeSelected boolean:  true for show the wizard again next time, false do not show it again next time.
	 */
	public void setShowWelcomeSelected(boolean showWelcomeSelected)
	{
	    final String methodName = "setShowWelcomeSelected"; //$NON-NLS-1$
	        
	    String user = null;
	    IPersistentStorage storage = null;
	    
	    try
	    {
	        // One byte is enough for the flag; it mirrors what isShowWelcomeSelected reads back.
	        byte[] value = new byte[1];
	        
	        if (showWelcomeSelected)
	        {
	            value[0] = TRUE_BYTE;
	        }
	        else
	        {
	            value[0] = FALSE_BYTE;
	            
	        }

    	    user = ThreadContextService.getCurrent().getUser();
    	    
    	    storage = UsmiService.Persistence.getPersistentStorage(PERSISTENCE_ID);
    	    storage.open();
    	
    	    // Any failure to store is logged and swallowed, so the caller is never told. Later
    	    // reads then see the old value, or true if nothing was stored.
    	    storage.writeData(user, SHOW_SELECTED_KEY, value);

	    }
        catch (Throwable t)
        {
            if (Log.logger.isEnabled(Level.ERROR))
            {
                // The user is null in this message when getUser itself failed.
                Log.logger.trace(TraceType.NOTE, Level.ERROR, this.getClass(), methodName, "Could not store show welcome preference for: " + user + ".  Exception is:  ", t); //$NON-NLS-1$ //$NON-NLS-2$
            }
            
        }
        finally
        {
            if (storage != null)
            {
                try
                {
                    storage.close();
                }
                catch (Throwable t)
                {
                    if (Log.logger.isEnabled(Level.ERROR))
                    {
                        Log.logger.trace(TraceType.NOTE, Level.ERROR, this.getClass(), methodName, "Could not properly close the persistent storage:  ", t); //$NON-NLS-1$
                    }
                    
                }
            }
        }      
	}

	public String getAuthReg_Welcome_Description() {
	    // The full product name fills the description's placeholder. The field set below is not
	    // read here.
	    return CredentialStringFetcher.getString("authReg_Welcome_Description", NavLocale.current(),productName); //$NON-NLS-1$
	}

	public void setAuthReg_Welcome_Description(String authReg_Welcome_Description) {
		this.authReg_Welcome_Description = authReg_Welcome_Description;
	}
	
	public String getWelcome_Show_Welcome() {
	    return CredentialStringFetcher.getString("welcome_Show_Welcome", NavLocale.current()); //$NON-NLS-1$
	}

	public void setWelcome_Show_Welcome(String welcome_Show_Welcome) {
		this.welcome_Show_Welcome = welcome_Show_Welcome;
	}


}
