/*
 * Base class for wizard welcome pages that remember whether the welcome page should be shown. The
 * flag defaults to true. read loads it from the persistence service's "DiscoveryUI" storage, under
 * the key the subclass passes in, and the constructor calls read. write saves the flag as UTF-8
 * "yes" or "no" and returns false when it cannot. Callers therefore set the flag with
 * setShowWelcome and then call write. Subclasses supply the titles, description and page name, and
 * validation always passes.
 */
package com.ibm.usmi.console.advanceddiscovery.wizard;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.advanceddiscovery.DiscoveryBaseBean;
import com.ibm.usmi.console.faces.model.IWizardPage;
import com.ibm.usmi.console.faces.model.PageStatus;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.services.persistence.IPersistenceService;
import com.ibm.usmi.services.persistence.IPersistentStorage;
import com.ibm.usmi.services.persistence.PersistentStorageException;
import com.ibm.usmi.services.persistence.PersistentStorageKeyNotFoundException;

import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2006, 2014 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public abstract class WizardWelcomePageBean  extends DiscoveryBaseBean implements IWizardPage{

	
	/**
	 * read and write both open the storage under this name, so they share the same stored data.
	 */
	private final String DISCOVERY_UI = "DiscoveryUI"; 
	/**
	 * The flag stays true when nothing is stored or when reading fails.
	 */
	private boolean m_showWelcome = true;
	private String m_persistenceID = null;
	private static Logger m_logger = Logger.getLogger("com.ibm.usmi.console.advanceddiscovery");
	
	public WizardWelcomePageBean(String persistenceID){
		// Must be set before read runs, because read uses it as the storage key.
		m_persistenceID = persistenceID;	
		
		read(); //read the current on/off setting from persistence service
	}
	
	public boolean isShowWelcome() {
		return m_showWelcome;
	}

	public void setShowWelcome(boolean showWelcome) {
		this.m_showWelcome = showWelcome;
	}
	
	public void reset()
	{
		
	}
	public void performPreProcessing(){
				
	}
	public void performPostProcessing(){
		
	}
	
	//WizardWelcomePage Methods
	public void read() {
		String methodName = "read";
		if (m_logger.isLoggable(Level.FINER))
			m_logger.entering(this.getClass().getName(), "read");

		//Retrieve our service information from the Persistence Service
		IPersistenceService persistence = UsmiService.Persistence;
		// With no persistence service, read returns early and the flag keeps its current value.
		if (persistence == null)
		{
			m_logger.logp(Level.WARNING, this.getClass().getName(), "read", "unable to obtain persistence service");
			if (m_logger.isLoggable(Level.FINER))
				m_logger.exiting(this.getClass().getName(), "read");
			return;
		}

		//Read the settings
		IPersistentStorage storage = null;
		try
		{
			storage = persistence.getPersistentStorage(DISCOVERY_UI);
			storage.open();
			byte[] bytes = storage.readData(m_persistenceID);
			// Null or empty data leaves the flag unchanged.
			if (bytes != null && bytes.length != 0)
			{
				String yes = new String (bytes, "utf8");
				// Lowercasing makes the check ignore case: "YES" gives true, while anything else,
				// such as "no" or "y", gives false.
				yes = yes.toLowerCase();
				if (yes.equals("yes")) {
					m_showWelcome = true;
				}else{
					m_showWelcome = false;
				}
			}
		}
		catch (Exception e)
		{
					// A missing key, as on first use, is not logged. Other failures are logged,
					// and in every case the flag keeps its current value.
					if (!(e instanceof PersistentStorageKeyNotFoundException))
				m_logger.log(Level.WARNING, "WizardWelcomePageBean - read() - error reading connection settings from persistence service", e);
		}
		finally
		{
			// Close runs only if storage was obtained, including when open or readData threw. A
			// failure to close is logged and not rethrown.
			if (storage != null)
			{
				try
				{
					storage.close();
				}
				catch (PersistentStorageException e)
				{
					m_logger.logp(Level.WARNING, this.getClass().getName(), "read", "error closing persistence service storage", e);
				}
			}
		}

		if (m_logger.isLoggable(Level.FINER))
			m_logger.exiting(this.getClass().getName(), "read");
	}
		
	//WizardWelcomePage Methods
	public boolean write() {
		String methodName = "write";
		if (m_logger.isLoggable(Level.FINER))
			m_logger.entering(this.getClass().getName(), "write");

		//Retrieve our service information from the Persistence Service
		IPersistenceService persistence = UsmiService.Persistence;
		if (persistence == null)
		{
			m_logger.logp(Level.WARNING, this.getClass().getName(), "write", "unable to obtain persistence service");
			if (m_logger.isLoggable(Level.FINER))
				m_logger.exiting(this.getClass().getName(), "write");
			// With no persistence service, nothing is written and write returns false.
			return false;
		}

		//Write the settings
		IPersistentStorage storage = null;
		try
		{
			storage = persistence.getPersistentStorage(DISCOVERY_UI);
			storage.open();
			
			if(m_showWelcome){
				// Writes "yes" or "no", which read maps back to true and false.
				storage.writeData(m_persistenceID, "yes".getBytes("utf8"));
			}
			else{
				storage.writeData(m_persistenceID, "no".getBytes("utf8"));
			}
		}
		catch (Exception e)
		{
			m_logger.logp(Level.WARNING, this.getClass().getName(), "write", "error writing connection settings to persistence service", e);
			// Returns false on any failure. The finally block still closes the storage before the
			// method returns.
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
					m_logger.logp(Level.WARNING, this.getClass().getName(), "write", "error closing persistence service storage", e);
				}
			}
		}

		if (m_logger.isLoggable(Level.FINER))
			m_logger.exiting(this.getClass().getName(), "write");
		// Reached only when writeData completed without an exception.
		return true;
	}
	
	public abstract String getWizardTOCTitle();

	public abstract String getWizardTitle();

	public abstract String getWizardDescription();

	@Override
	public abstract String getPageName();
	

	/**
	 * Welcome pages collect no input, so every subclass reports VALID.
	 */
	public PageStatus validate(boolean displayMessages) {
		return PageStatus.VALID;
	}		
}
