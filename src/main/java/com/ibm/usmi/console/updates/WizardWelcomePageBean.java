package com.ibm.usmi.console.updates;

import com.ibm.director.mgr.updates.console.activator.MgrUpdatesConsoleBundleActivator;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.updates.wizards.AbstractUpdateWizardPage;
import com.ibm.usmi.services.persistence.IPersistenceService;
import com.ibm.usmi.services.persistence.IPersistentStorage;
import com.ibm.usmi.services.persistence.PersistentStorageException;
import com.ibm.usmi.services.persistence.PersistentStorageKeyNotFoundException;

import java.io.UnsupportedEncodingException;
import java.util.logging.Level;

/**
 * This class is a base class for wizard welcome page beans that
 * will persist the show/hide welcome page preference for users.
 * It is intended that a particular wizard welcome page pick
 * a unique persistence ID string to use to persist its setting.
 */
@Copyright("\n\n"
				+ "Licensed Materials - Property of IBM\n\n"
				+ "(C) Copyright IBM Corp. 2007, 2011 All Rights Reserved.\n\n"
				+ "US Government Users Restricted Rights - Use, duplication or\n"
				+ "disclosure restricted by GSA ADP Schedule Contract with\n"
				+ "IBM Corp.\n\n\n")
public abstract class WizardWelcomePageBean extends AbstractUpdateWizardPage
{
	/**
     * The welcome page option to show or hide the welcome page next time
     */
    private boolean m_showWelcome = true;

    /**
     * This is the key under the "UPDATES_UI" storage. Pages that use the same ID share one
     * show/hide setting.
     */
    protected String m_persistenceID = null;

    /**
     * Constructor taking the persistence ID to use when persisting whether the assistant page 
     * will be used by default or not.
     *  
     * @param persistenceID The persistence ID to use for welcome page.
     */
    public WizardWelcomePageBean(String persistenceID)
    {
    	m_persistenceID = persistenceID;
    	// read() runs inside this constructor, before any subclass constructor body. It must
    	// therefore rely only on the persistence ID and inherited state.
    	read();
    }

    /**
     * Return true or false if the welcome page should be displayed.
     * Default is true. 
     */
    public boolean isShowWelcome()
    {
        return m_showWelcome;
    }

    /**
     * Set the welcome page setting based on the passed value. Default is true.
     * @param showWelcome
     */
    public void setShowWelcome(boolean showWelcome)
    {
        m_showWelcome = showWelcome;
    }

    public void read()
    {
        final String methodName = "read";

        if (m_logger.isLoggable(Level.FINER))
        {
            m_logger.entering(this.getClass().getName(), "read");
        }

        final IPersistenceService persistence = MgrUpdatesConsoleBundleActivator.getDefault().getPersistenceService();
        if (persistence == null)
        {
            // Without a persistence service the default of true stays, and the user is told.
            displayMessage("ID_MESSAGE_004");
            m_logger.logp(Level.SEVERE, getClass().getName(), methodName,
                "unable to obtain persistence service");

            if (m_logger.isLoggable(Level.FINER))
            {
                m_logger.exiting(this.getClass().getName(), "read");
            }

            return;
        }

        IPersistentStorage storage = null;
        try
        {
            storage = persistence
                .getPersistentStorage("UPDATES_UI");
            storage.open();
            try
            {
                // A missing key, a null result or empty data all leave the default of true in
                // place.
                byte[] bytes = storage.readData(m_persistenceID);
                if (bytes == null || bytes.length == 0)
                {
                	// no persisted setting for welcome page checkbox yet so use default
                }
                else
                {
                	String val = new String(bytes, "utf8");
                	
                	// Only "yes", in any letter case, shows the page. "YES" shows it, while "no"
                	// or any other text hides it.
                	if (val.equalsIgnoreCase("yes"))
                	{
                		m_showWelcome = true;
                	}
                	else 
                	{
                		m_showWelcome = false;
                	}
                }
            }
            catch (PersistentStorageKeyNotFoundException pse)
            {
                // not found then use default
            }
        }
        catch (UnsupportedEncodingException uee)
        {
            m_logger.logp(Level.SEVERE, getClass().getName(), methodName,
            	          "error reading welcome page checkbox setting", uee);
        }
        catch (Throwable e)
        {
            // Any other failure, including a failed open, is only logged and no message is shown.
            // The setting keeps its current value.
            m_logger
                .logp(Level.SEVERE, getClass().getName(), methodName,
                	  "error reading welcome page checkbox setting", e);
        }
        finally
        {
            // storage is assigned before open(), so close is attempted even when open threw.
            if (storage != null)
            {
                try
                {
                    storage.close();
                }
                catch (PersistentStorageException e)
                {
                    m_logger.logp(Level.SEVERE, getClass().getName(),
                        methodName, "error closing persistence service storage", e);
                }
            }
        }
        
        if (m_logger.isLoggable(Level.FINER))
        {
            m_logger.exiting(this.getClass().getName(), "read");
        }
    }

    /**
     * Write the wizard assistant page checkbox value to the persistence service storage
     * for persistent storage.
     * @return true if the setting was written, else false
     */
    public boolean write()
    {
        final String methodName = "write";
        if (m_logger.isLoggable(Level.FINER))
        {
            m_logger.entering(this.getClass().getName(), "write");
        }

        final IPersistenceService persistence = MgrUpdatesConsoleBundleActivator.getDefault().getPersistenceService();
        if (persistence == null)
        {
            displayMessage("ID_MESSAGE_004");
            m_logger.logp(Level.SEVERE, getClass().getName(), methodName,
                "unable to obtain persistence service");

            if (m_logger.isLoggable(Level.FINER))
            {
                m_logger.exiting(this.getClass().getName(), "write");
            }
            return (false);
        }

        IPersistentStorage storage = null;
        try
        {
            storage = persistence
                .getPersistentStorage("UPDATES_UI");
            storage.open();

            // Writes "yes" or "no" in UTF-8, the two values read() tells apart.
            if (m_showWelcome) 
            {
            	storage.writeData(m_persistenceID, "yes".getBytes("utf8"));
            }
            else 
            {
            	storage.writeData(m_persistenceID, "no".getBytes("utf8"));
            }
        }
        catch (UnsupportedEncodingException uee)
        {
            m_logger.logp(Level.SEVERE, getClass().getName(), methodName,
            	          "error writing welcome page checkbox setting", uee);
            return false;
        }
        catch (Throwable e)
        {
            // Unlike read, a write failure is also shown to the user. The finally block still
            // closes the storage before false is returned.
            displayMessage("ID_MESSAGE_006");
            m_logger.logp(Level.SEVERE, getClass().getName(), methodName,
                "error writing welcome page setting to persistence service", e);
            return false;
        }
        finally
        {
            if (storage != null)
            {
                try
                {
                    storage.close();
                }
                catch (PersistentStorageException e)
                {
                    m_logger.logp(Level.SEVERE, getClass().getName(),
                        methodName, "error closing persistence service storage", e);
                }
            }
        }

        if (m_logger.isLoggable(Level.FINER))
        {
            m_logger.exiting(this.getClass().getName(), "write");
        }
        return true;
    }
    
    /**
     * Get the TOC title for this page.
     * @return the TOC title string for this page.
     */
    public abstract String getWizardTOCTitle();
    
    /**
     * Get the title for this page.
     * @return the title string for this page.
     */
    public abstract String getWizardTitle();

    /**
     * Get the description for this wizard page.
     * @return the description string for this page.
     */
    public abstract String getWizardDescription();

    /**
     * Get the name of this page.
     * @return Name of this page.
     */
    public abstract String getPageName();

    @Override
    public void destroy()
    {

    	// The ID is cleared before the superclass is destroyed.
    	m_persistenceID = null;
        super.destroy();
    }
}
