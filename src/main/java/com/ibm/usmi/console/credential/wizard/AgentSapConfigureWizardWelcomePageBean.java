/*
 * Supplies the localized headings, titles and welcome text for the first page of the agent SAP
 * configuration wizard. It also stores a per-user setting for whether that page is shown. The page
 * is never hidden, always validates, and its processing and reset hooks do nothing. The setting is
 * kept as a one-byte record in a persistent storage area, keyed by the current thread's user. The
 * getter and setter each open the storage, do one read or write, close it in a finally block, and
 * trace storage failures to FFDC instead of throwing them.
 */
package com.ibm.usmi.console.credential.wizard;

import com.ibm.director.ffdc.util.FfdcLogger;
import com.ibm.logging.icl.Level;
import com.ibm.logging.icl.TraceType;
import com.ibm.sysmgmt.utils.IThreadContext;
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

public class AgentSapConfigureWizardWelcomePageBean
        extends CredentialBaseBean implements IWizardPage {

	public static final String COPYRIGHT = "\n\n" + //$NON-NLS-1$
	        "Licensed Materials - Property of IBM\n\n" + //$NON-NLS-1$
	        "(C) Copyright IBM Corp. 2008, 2011 All Rights Reserved.\n\n" + //$NON-NLS-1$
	        "US Government Users Restricted Rights - Use, duplication or\n" + //$NON-NLS-1$
	        "disclosure restricted by GSA ADP Schedule Contract with\n" + //$NON-NLS-1$
	        "IBM Corp.\n\n\n" + //$NON-NLS-1$
	        ""; //$NON-NLS-1$

	/**
	 * Distinct values passed to FfdcLogger.debugp so the four catch blocks can be told apart: 1
	 * and 2 for a failed read or close in the getter, 3 and 4 for a failed write or close in the
	 * setter.
	 */
	private static final int FFDC_LINE1 = 1;
	private static final int FFDC_LINE2 = 2;
	private static final int FFDC_LINE3 = 3;
	private static final int FFDC_LINE4 = 4;

	public static final String AGENT_SAP_PAGE_NAME = "AgentSapConfigureWizardWelcomePage"; //$NON-NLS-1$

	/**
	 * Storage area opened by both preference methods; reads and writes must use the same id for
	 * the setting to round-trip.
	 */
	private static final String AGENT_SAP_CONFIGURE_PERSISTENCE_ID =
	        "USMC_AGENT_SAP_CONFIGURE_WIZARD"; //$NON-NLS-1$

	/**
	 * Record key, built as the area id plus a suffix; paired with the user name, it addresses one
	 * record per user.
	 */
	private static final String AGENT_SAP_CONFIGURE_SHOW_SELECTED_KEY =
	        AGENT_SAP_CONFIGURE_PERSISTENCE_ID + ":SHOW_SELECTED"; //$NON-NLS-1$

	private String agent_welcome_Description;

	/**
	 * Encoding of the setting in the first byte of the record.
	 */
	private static final byte FALSE_BYTE = 0;
	private static final byte TRUE_BYTE = 1;

	public String getWizardDescription() {
		return CredentialStringFetcher.getString("welcome_Heading", NavLocale.current()); //$NON-NLS-1$
	}

	public String getWizardTOCTitle() {
		return CredentialStringFetcher.getString("welcome_Title", NavLocale.current()); //$NON-NLS-1$
	}

	public String getWizardTitle() {
		return CredentialStringFetcher.getString("welcome_Title", NavLocale.current()); //$NON-NLS-1$
	}

	/**
	 * Returns the description for wizard welcome page
	 */
	public String getAgent_welcome_Description() {

		// The short product name is resolved first so it can be substituted into the localized
		// description, both in the current locale.
		String prodName = ProductInfoGlobalizationService.getString("SHORT_PRODUCT_NAME", //$NON-NLS-1$
		        NavLocale.current());

		return CredentialStringFetcher.getString("agent_welcome_Description", NavLocale.current(), //$NON-NLS-1$
		        prodName);
	}

	/**
	 * Sets the description for the wizard welcome page
	 */
	public void setAgent_welcome_Description(String agent_welcome_Description) {
		this.agent_welcome_Description = agent_welcome_Description;
	}

	public String getPageName() {
		return AgentSapConfigureWizardWelcomePageBean.AGENT_SAP_PAGE_NAME;
	}

	public boolean isHidden() {
		return false;
	}

	public void performPostProcessing() {}

	public void performPreProcessing() {}

	public void reset() {}

	public PageStatus validate(boolean displayMessages) {
		return PageStatus.VALID;
	}

	/**
	 * Returns the instance for the bean
	 * 
	 * @return AgentSapConfigureWizardWelcomePageBean
	 */
	public static AgentSapConfigureWizardWelcomePageBean getInstance() {
		FacesContext fc = FacesContext.getCurrentInstance();
		// Resolves the managed bean through the JSF expression, so callers share one instance; a
		// current FacesContext is required.
		return (AgentSapConfigureWizardWelcomePageBean) fc.getApplication().createValueBinding(
		        "#{agentSapConfigureWizardWelcomePageBean}").getValue(fc); //$NON-NLS-1$
	}

	/**
	 * The preference for whether to show the welcome page.
	 * 
	 * @return boolean
	 */
	public boolean isAgentSapConfigureShowWelcomeSelected() {
		String methodName = "isAgentSapConfigureShowWelcomeSelected"; //$NON-NLS-1$

		String user = null;
		IPersistentStorage storage = null;

		try
		{
			// The thread context's user scopes the stored record, so each console user keeps a
			// separate setting.
			IThreadContext threadCtxt = ThreadContextService.getCurrent();
			user = threadCtxt.getUser();

			storage =
			        UsmiService.Persistence.getPersistentStorage(AGENT_SAP_CONFIGURE_PERSISTENCE_ID);
			storage.open();

			byte[] data = null;
			data = storage.readData(user, AGENT_SAP_CONFIGURE_SHOW_SELECTED_KEY);
			// No stored record means the user never changed the setting, so the page is shown by
			// default.
			if (data == null) {
				return true;
			}
			// Only the first byte is read: 1 yields true and any other value, such as 0, yields
			// false. An empty array throws here, and the catch block absorbs it, so the method
			// ends with true.
			if (data[0] == TRUE_BYTE) {
				return true;
			} else {
				return false;
			}
		} catch (Throwable t)
		{
			if (Log.logger.isEnabled(Level.ERROR)) {
				Log.logger.trace(TraceType.NOTE, Level.ERROR, getClass(), methodName,
				        "Could not store show welcome preference for: " //$NON-NLS-1$
				                + user, t);
			}
			FfdcLogger.debugp(t, this, AgentSapConfigureWizardWelcomePageBean.class.getName(),
			        methodName, FFDC_LINE1, new Object[] { user, storage });
		} finally {
			// Storage is closed whether the read returned or failed. It stays null if the lookup
			// threw before assignment. A failed close is logged and does not change the result.
			if (storage != null) {
				try {
					storage.close();
				} catch (Throwable t) {
					if (Log.logger.isEnabled(Level.ERROR)) {
						Log.logger.trace(TraceType.NOTE, Level.ERROR, getClass(), methodName,
						        "Could not properly close the persistent storage:  ", t); //$NON-NLS-1$
					}
					FfdcLogger.debugp(t, this, AgentSapConfigureWizardWelcomePageBean.class.getName(),
					        methodName, FFDC_LINE2, new Object[] { user, storage });
				}
			}
		}

		// Reached only after a caught error, so any failure reports the page as shown.
		return true;
	}

	/**
	 * Set the preference for whether to show the welcome page.
	 * 
	 * @param showWelcomeSelected
	 */
	public void setAgentSapConfigureShowWelcomeSelected(boolean showWelcomeSelected) {
		String methodName = "setAgentSapConfigureShowWelcomeSelected"; //$NON-NLS-1$

		String user = null;
		IPersistentStorage storage = null;

		try
		{
			// Builds the one-byte record the getter expects: false becomes [0] and true becomes
			// [1].
			byte[] value = new byte[1];
			if (showWelcomeSelected) {
				value[0] = TRUE_BYTE;
			} else {
				value[0] = FALSE_BYTE;
			}

			IThreadContext threadCtxt = ThreadContextService.getCurrent();
			user = threadCtxt.getUser();

			storage =
			        UsmiService.Persistence.getPersistentStorage(AGENT_SAP_CONFIGURE_PERSISTENCE_ID);
			storage.open();

			// Writes under the same user and key the getter reads, replacing any earlier value;
			// failures are logged and not passed to the caller.
			storage.writeData(user, AGENT_SAP_CONFIGURE_SHOW_SELECTED_KEY, value);

		} catch (Throwable t) {
			if (Log.logger.isEnabled(Level.ERROR)) {
				Log.logger.trace(TraceType.NOTE, Level.ERROR, getClass(), methodName,
				        "Could not store show welcome preference for: " + user, t); //$NON-NLS-1$
			}
			FfdcLogger.debugp(t, this, AgentSapConfigureWizardWelcomePageBean.class.getName(),
			        methodName, FFDC_LINE3, new Object[] { user, storage });
		} finally {
			if (storage != null) {
				try {
					storage.close();
				} catch (Throwable t) {
					if (Log.logger.isEnabled(Level.ERROR)) {
						Log.logger.trace(TraceType.NOTE, Level.ERROR, getClass(), methodName,
						        "Could not properly close the persistent storage:  ", t); //$NON-NLS-1$
					}
					FfdcLogger.debugp(t, this, AgentSapConfigureWizardWelcomePageBean.class.getName(),
					        methodName, FFDC_LINE4, new Object[] { user, storage });
				}
			}
		}
	}

}
