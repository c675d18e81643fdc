/*
 * Backs the welcome step of the role-assignment wizard and keeps a per-user preference for showing
 * that step. The preference is one byte stored under a fixed key in a persistent storage area,
 * keyed by the current thread's user. isShowWelcomeSelected reads it and falls back to true when
 * the value is missing or unreadable; the setter writes it. Each method opens the storage and
 * closes it in a finally block. The state machine reads the user from this bean and asks
 * isShowWelcomeSelected on reset whether to skip this page.
 */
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
import com.ibm.usmi.console.security.model.UsmiUserSessionNode;
import com.ibm.usmi.services.persistence.IPersistentStorage;
import com.ibm.usmi.services.persistence.PersistentStorageException;
import com.ibm.usmi.services.persistence.PersistentStorageKeyNotFoundException;
import com.ibm.usmi.services.security.IUser;

import javax.faces.context.FacesContext;

/**
 * This class is used to maintain the state of the welcome page for the 
 * role wizard. This page bean contains the properties required during initial 
 * wizard creation. 
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public class AssignRoleWizardWelcomePageBean extends
                                      SecurityBaseBean implements
                                                       IWizardPage
{
    /**
     * Name that the state machine's isWelcomeStepSelected compares with the current step.
     */
    public static final String PAGE_NAME = "AssignRoleWizardWelcomePage";
    /**
     * Four FFDC line markers, one for each failure point where debugp is called, so each logged
     * record shows which step failed.
     */
    private static final int FFDC_LINE1 = 1;
    private static final int FFDC_LINE2 = 2;
    private static final int FFDC_LINE3 = 3;
    private static final int FFDC_LINE4 = 4;
   
    /**
     * Storage area ID; the key built from it is "USMC_ASSIGN_ROLE_WIZARD:SHOW_SELECTED".
     */
    private static final String PERSISTENCE_ID = "USMC_ASSIGN_ROLE_WIZARD";
    private static final String SHOW_SELECTED_KEY = PERSISTENCE_ID + ":SHOW_SELECTED";
    /**
     * Single-byte encoding of the preference: 0 means hide, 1 means show.
     */
    private static final byte FALSE_BYTE = (byte) 0;
    private static final byte TRUE_BYTE = (byte) 1;
    /**
     * Set through setUser; the state machine constructor reads it as the user whose roles are
     * edited.
     */
    private IUser m_curUser = null;

    /**
     * Constructor 
     */
    public AssignRoleWizardWelcomePageBean()
    {
        
    }

    // Actual title for the page
    public String getWizardTOCTitle()
    {
        return StringFetcher.getString("WELCOME_TITLE");
    }
    public String getWizardTitle()
    {
        return StringFetcher.getString("WELCOME_TITLE");
    }

	public String getWizardDescription() 
	{	
                String desc = null;
                if (m_curUser != null)
                {
                    desc = StringFetcher.getString("ASSIGN_ROLE_WIZARD_TITLE", new Object[]
                    {
                        UsmiUserSessionNode.stripDomainFromDisplayName(m_curUser.getName())
                    });
                }
                else
                    desc = StringFetcher.getString("ASSIGN_WELCOME_HEADING");
                
		return desc;
	}	
    
    // Gets the page's name
    public String getPageName()
    {
        return PAGE_NAME;
    }    
    
    // We do not need to reset any values in this bean 
    public void reset()
    {
    }
    
    // We do not need to perform any pre-processing for this page
    public void performPreProcessing()
    {
    }
    
    // We do not need to do any post-processing for this page
    public void performPostProcessing()
    {
    }

    // We do not need to perform any validation here
    public PageStatus validate( boolean displayMessages )
    {
        return PageStatus.VALID;
    }
    
    /**
     * We cannot hide this page in the wizard, always displayed
     */
    public boolean isHidden()
    {
    	return false;
    }
    
    public void setUser( IUser user )
    {
        m_curUser = user;
    }
    
    public IUser getUser()
    {
        return m_curUser;
    }
    
    
    
    /**
     * This is used to get a reference to this bean.
     * 
     * @return A reference to the bean for the JSP page
     */
    public static AssignRoleWizardWelcomePageBean getInstance()
    {
        FacesContext fc = FacesContext.getCurrentInstance();
        return (AssignRoleWizardWelcomePageBean) fc.getApplication()
                .createValueBinding("#{assignRoleWizardWelcomePageBean}")
                .getValue(fc);
    }
    
    public boolean isShowWelcomeSelected()
    {
        String methodName = "isShowWelcomeSelected";
        String user = null;
        IPersistentStorage storage = null;
        try
        {
            // The preference is stored per user name taken from the thread context.
            user = ThreadContextService.getCurrent().getUser();
            storage = UsmiService.Persistence
                    .getPersistentStorage(PERSISTENCE_ID);
            // Storage must be opened before reading; the finally block closes it.
            storage.open();
            byte[] data = storage.readData(user, SHOW_SELECTED_KEY);
            // Null data means show. A first byte of 1 means show, and any other first byte means
            // hide.
            if (data == null)
                return true;
            if (data[0] == TRUE_BYTE)
                return true;
            return false;
        } catch (PersistentStorageKeyNotFoundException knfe)
        {
            // Ignore key not found
            return true;
        } catch (PersistentStorageException pse)
        {
            // Other storage errors are logged and recorded through FFDC, then control falls
            // through to the final return true.
            if(Log.logger.isEnabled(Level.ERROR))
                 Log.logger.trace(TraceType.NOTE, Level.ERROR, this.getClass(), methodName, "Could retrieve show welcome preference for: "+user, pse);
            
            FfdcLogger.debugp(pse, this, AssignRoleWizardWelcomePageBean.class.getName(), methodName, FFDC_LINE1, new Object[] {user, storage});        
        }
        finally
        {
            // Storage is null when the lookup itself failed. Close errors are only logged, so a
            // value already returned from the try block still stands.
            if (storage != null)
            {
                try
                {
                    storage.close();
                } catch (Throwable t)
                {
                    if(Log.logger.isEnabled(Level.ERROR))
                         Log.logger.trace(TraceType.NOTE, Level.ERROR, this.getClass(), methodName, "Could not properly close the persistent storage", t);
                    
                    FfdcLogger.debugp(t, this, AssignRoleWizardWelcomePageBean.class.getName(), methodName, FFDC_LINE2, new Object[] {user, storage});
                }
            }
        }
        // Show the welcome page when the preference could not be read
        return true;
    }

    public void setShowWelcomeSelected( boolean showWelcomeSelected )
    {
        // Every failure, including a failed open or write, is only logged, so callers are not told
        // and the stored preference stays as it was.
        String methodName = "doSaveShowWelcome";
        String user = null;
        IPersistentStorage storage = null;
        try
        {
            // Example: true is stored as {1} and false as {0}.
            byte[] value = new byte[1];
            if(showWelcomeSelected)
            {
                value[0] = TRUE_BYTE;
            }
            else
            {
                value[0] = FALSE_BYTE;
            }
            user = ThreadContextService.getCurrent().getUser();
            storage = UsmiService.Persistence
                    .getPersistentStorage(PERSISTENCE_ID);
            storage.open();
            storage.writeData(user, SHOW_SELECTED_KEY, value);
        } catch (Throwable t)
        {
        	if(Log.logger.isEnabled(Level.ERROR))
                 Log.logger.trace(TraceType.NOTE, Level.ERROR, this.getClass(), methodName, "Could not store show welcome preference for: "+user, t);
        	
        	FfdcLogger.debugp(t, this, AssignRoleWizardWelcomePageBean.class.getName(), methodName, FFDC_LINE3, new Object[] {user, storage});        
        }
        finally
        {
            // Closes storage even after a failed write; close errors are logged with their own
            // FFDC marker.
            if (storage != null)
            {
                try
                {
                    storage.close();
                } catch (Throwable t)
                {
                    if(Log.logger.isEnabled(Level.ERROR))
                         Log.logger.trace(TraceType.NOTE, Level.ERROR, this.getClass(), methodName, "Could not properly close the persistent storage", t);
                    
                    FfdcLogger.debugp(t, this, AssignRoleWizardWelcomePageBean.class.getName(), methodName, FFDC_LINE4, new Object[] {user, storage});
                }
            }
        }
    }
}
