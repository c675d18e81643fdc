/*
 * Keeps a wizard's "show welcome page" flag and stores it as the text "yes" or "no" under a
 * caller-given key in the "InventoryUI" persistent storage. The constructor loads the saved value
 * at once through read(), and write() saves the current flag. Each call opens the storage, does
 * one read or write, and closes it in a finally block. Subclasses supply the titles and page name,
 * while the page hooks do nothing and validation always passes.
 */
package com.ibm.usmi.console.inventory.wizard;

import com.ibm.usmi.console.faces.model.IWizardPage;
import com.ibm.usmi.console.faces.model.PageStatus;
import com.ibm.usmi.console.inventory.InventoryBaseBean;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.services.persistence.IPersistenceService;
import com.ibm.usmi.services.persistence.IPersistentStorage;
import com.ibm.usmi.services.persistence.PersistentStorageException;

import java.io.UnsupportedEncodingException;
import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class WizardWelcomePageBean extends InventoryBaseBean implements IWizardPage
{
	/**
	 * Starts as true, so the welcome page shows when nothing is stored or the read fails.
	 */
	private boolean m_showWelcome = true;
	private String  m_persistenceID = null;
	private static Logger m_logger = Logger.getLogger("com.ibm.usmi.console.inventory");	

	/**
	 * The id is the storage key. read() runs here, before any subclass constructor body, so
	 * subclass fields are not yet set during it.
	 */
	public WizardWelcomePageBean(String id)
	{		
		m_persistenceID = id;		
		read();		
	}
	
	public boolean isShowWelcome()
	{
		return m_showWelcome;
	}

	public void setShowWelcome(boolean show)
	{
		m_showWelcome = show;
	}
	
	public void read ()
	{
		String methodName = "read";
		if (m_logger.isLoggable(Level.FINER))
			m_logger.entering(this.getClass().getName(), methodName);

		IPersistenceService ps = UsmiService.Persistence;
		// Without the service a message is shown and the flag keeps its current value.
		if (ps == null)
	    {
			displayMessage("ID_MESSAGE_012");
			m_logger.logp(Level.SEVERE, this.getClass().getName(), methodName, "unable to obtain persistence service");
			if (m_logger.isLoggable(Level.FINER))
				m_logger.exiting(this.getClass().getName(), methodName);
			return;
	    }
		
	    IPersistentStorage pstore = null;
	    try
	    {
	    	pstore = ps.getPersistentStorage("InventoryUI");
			pstore.open();
			byte[] data = pstore.readData(m_persistenceID);
			// A missing or empty record leaves the flag unchanged.
			if (data != null && data.length != 0)
			{
				// The text is lowercased before comparing, so "YES" gives true, while "No" or any
				// other text gives false.
				String value = new String(data, "utf8").toLowerCase();
				if (value.equals("yes"))
					m_showWelcome = true;
				else
					m_showWelcome = false;
			}
		}
	    catch (UnsupportedEncodingException ue)
		{
	    	m_logger.logp(Level.SEVERE, this.getClass().getName(), methodName, "error encoding connection settings", ue);			
	    }
		catch (Throwable t)
		{
			// Any other failure is logged only at FINEST and without the exception, and the flag
			// keeps its prior value.
			m_logger.logp (Level.FINEST, this.getClass().getName(), methodName, "MLL error reading connection settings from persistence service");
		}
	    finally
	    {
			// pstore stays null if getPersistentStorage threw. A close failure is logged and not
			// rethrown.
			if (pstore != null)
			{
				try
				{
					pstore.close();
				}
				catch (PersistentStorageException pse)
				{
					m_logger.logp(Level.SEVERE, this.getClass().getName(), methodName, "error closing persistence service storage", pse);
				}
			}
	    }
	    
		if (m_logger.isLoggable(Level.FINER))
			m_logger.exiting(this.getClass().getName(), methodName);
	}
				
	/**
	 * Returns false when the service is missing or opening or writing throws. A failure while
	 * closing is only logged, and true is still returned.
	 */
	public boolean write ()
	{
		String methodName = "write";
		if (m_logger.isLoggable(Level.FINER))
			m_logger.entering(this.getClass().getName(), methodName);
		
		IPersistenceService ps = UsmiService.Persistence;
		if (ps == null)
	    {
			displayMessage("ID_MESSAGE_012");
			m_logger.logp(Level.SEVERE, this.getClass().getName(), methodName, "unable to obtain persistence service");
			if (m_logger.isLoggable(Level.FINER))
				m_logger.exiting(this.getClass().getName(), methodName);
			return false;
	    }
		
		IPersistentStorage pstore = null;
		try
		{
			pstore = ps.getPersistentStorage("InventoryUI");
			pstore.open();
			if (m_showWelcome)
			{
				// The bytes match the "yes"/"no" text that read() compares against.
				pstore.writeData(m_persistenceID, "yes".getBytes("utf8"));
			}
			else
			{
				pstore.writeData(m_persistenceID, "no".getBytes("utf8"));
			}
		}
		catch (UnsupportedEncodingException ue)
		{
	    	m_logger.logp(Level.SEVERE, this.getClass().getName(), methodName, "error encoding connection settings", ue);
	    	return false;
		}
	    catch (Throwable t)
	    {
			m_logger.logp(Level.SEVERE, this.getClass().getName(), methodName, "error writing connection settings to persistence service", t);
			// The finally block still closes the storage after this return.
			return false;
	    }
		finally
		{
			if (pstore != null)
			{
				try
				{
					pstore.close();
				}
				catch (PersistentStorageException pse)
				{
					m_logger.logp(Level.SEVERE, this.getClass().getName(), methodName, "error closing persistence service storage", pse);
				}
			}
		}
		
		if (m_logger.isLoggable(Level.FINER))
			m_logger.exiting(this.getClass().getName(), methodName);
		
		return true;
	}
	
	// abstract methods to be implemented by concrete wizard pages
    public abstract String getWizardTOCTitle();
    public abstract String getWizardTitle();
    public abstract String getWizardDescription();
    public abstract String getPageName();

    // IWizardPage methods with default implementations

    public void reset()
    {
    	
    }

    public void performPreProcessing()
    {

    }

    public void performPostProcessing()
    {

    }

    /**
     * Always VALID, whatever logErrors is.
     */
    public PageStatus validate(boolean logErrors)
    {
    	return PageStatus.VALID;
    }
}
