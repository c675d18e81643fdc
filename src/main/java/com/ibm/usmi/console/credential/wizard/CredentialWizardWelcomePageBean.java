/*
 * Backs the welcome page of a credential wizard that runs in either create or edit mode, supplying
 * localized titles and headings and a per-user preference for whether the welcome page is shown.
 * The inherited getWizardMode picks the heading text, the page name, and which of two persistent
 * stores and keys holds that preference. The preference is kept as a single byte per user, and
 * each read or write opens the store and closes it in a finally block. The page has no processing
 * steps, and its validate and isHidden methods always report it valid and visible.
 */
package com.ibm.usmi.console.credential.wizard;

import com.ibm.logging.icl.Level;
import com.ibm.logging.icl.TraceType;
import com.ibm.sysmgmt.utils.ProductInfoGlobalizationService;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.credential.CredentialBaseBean;
import com.ibm.usmi.console.credential.CredentialConsoleConstants;
import com.ibm.usmi.console.credential.CredentialStringFetcher;
import com.ibm.usmi.console.faces.model.IWizardPage;
import com.ibm.usmi.console.faces.model.PageStatus;
import com.ibm.usmi.console.navigator.model.NavLocale;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.services.persistence.IPersistentStorage;

import java.util.Locale;

import javax.faces.context.FacesContext;
import javax.faces.el.ValueBinding;

public class CredentialWizardWelcomePageBean extends CredentialBaseBean implements IWizardPage {
	public static final String COPYRIGHT = 
			ICredentialType.COPYRIGHT;
	
	public static final String CREATE_PAGE_NAME = "CreateCredentialWizardWelcomePage";
	public static final String EDIT_PAGE_NAME = "EditCredentialWizardWelcomePage";
	
	/**
	 * Separate store ids per mode keep the create and edit preferences independent for the same
	 * user.
	 */
	private static final String CREATE_PERSISTENCE_ID = "USMC_CREATE_CREDENTIAL_WIZARD";
	private static final String EDIT_PERSISTENCE_ID = "USMC_EDIT_CREDENTIAL_WIZARD";
	
	private static final String CREATE_SHOW_SELECTED_KEY = CREATE_PERSISTENCE_ID + ":SHOW_SELECTED";
	private static final String EDIT_SHOW_SELECTED_KEY = EDIT_PERSISTENCE_ID + ":SHOW_SELECTED";
	
	private String welcome_Description;

	/**
	 * One-byte encoding of the show-welcome flag, written by setShowWelcomeSelected and compared
	 * by isShowWelcomeSelected.
	 */
	private final static byte FALSE_BYTE = (byte) 0; 
	private final static byte TRUE_BYTE = (byte) 1;
	
	public CredentialWizardWelcomePageBean() {
		super();
	}
	
	public String getWizardTOCTitle() {
		Locale locale = NavLocale.current();
		return CredentialStringFetcher.getString("welcome_Title", locale);
	}
	
	public String getWizardTitle() {
		Locale locale = NavLocale.current();
		return CredentialStringFetcher.getString("welcome_Title", locale);
	}
	
	/**
	 * Any mode other than EDIT_MODE, including CREATE_MODE, gets the create heading.
	 */
	public String getWizardDescription() {
		Locale locale = NavLocale.current();
		if(this.getWizardMode() == CredentialConsoleConstants.EDIT_MODE)
			return CredentialStringFetcher.getString("edit_Welcome_Heading", locale);
		else
			return CredentialStringFetcher.getString("welcome_Heading", locale);
	}
	
	public String getPageName() {
		if(this.getWizardMode() == CredentialConsoleConstants.EDIT_MODE)
			return EDIT_PAGE_NAME;
		else
			return CREATE_PAGE_NAME;
	}
	
	public void reset() {
		
	}

	public void performPreProcessing() {		
	}

	public void performPostProcessing() {
	}

	public PageStatus validate(boolean displayMessages) {
		return PageStatus.VALID;
	}

	public boolean isHidden() {
		return false;
	}

	/**
	 * The stored field is ignored; the text is rebuilt on each call with the short product name
	 * substituted into the localized description.
	 */
	public String getWelcome_Description() {
		String prodName = ProductInfoGlobalizationService.getString("SHORT_PRODUCT_NAME", NavLocale.current());
		Locale locale = NavLocale.current();
		return CredentialStringFetcher.getString("welcome_Description", locale, prodName);
	}

	public void setWelcome_Description(String welcome_Description) {
		this.welcome_Description = welcome_Description;
	}
	
	/**
	 * Resolves the managed bean through the JSF expression, so the caller gets the same scoped
	 * instance the page uses; this needs an active FacesContext.
	 */
	public static CredentialWizardWelcomePageBean getInstance() {
		FacesContext fc = FacesContext.getCurrentInstance();
		ValueBinding b = fc.getApplication().createValueBinding("#{credentialWizardWelcomePageBean}");
		return (CredentialWizardWelcomePageBean) b.getValue(fc);
	}
	
	/**
	 * Returns false only when stored data exists and its first byte is not TRUE_BYTE; for example,
	 * stored {0} gives false, while no stored data or any exception gives true. Modes other than
	 * CREATE_MODE read the edit store.
	 */
	public boolean isShowWelcomeSelected() {
		final String methodName = "isShowWelcomeSelected";
		String user = null;
		IPersistentStorage storage = null;
		try {
			user = (ThreadContextService.getCurrent()).getUser();
			
			int wizardMode = this.getWizardMode();
			byte[] data = null;
			if(wizardMode == CredentialConsoleConstants.CREATE_MODE) {
				storage = UsmiService.Persistence.getPersistentStorage(CREATE_PERSISTENCE_ID);
				storage.open();
				data = storage.readData(user, CREATE_SHOW_SELECTED_KEY);
			} else {
				storage = UsmiService.Persistence.getPersistentStorage(EDIT_PERSISTENCE_ID);
				storage.open();
				data = storage.readData(user, EDIT_SHOW_SELECTED_KEY);
			}
			
			if(data == null)
				return true; // default to show welcome.
			
			// Only the first byte is checked; an empty array throws here and the catch returns
			// true.
			if (data[0] == TRUE_BYTE)
				return true;
		} catch (Throwable t) {
			return true; // default to show welcome
		} finally {
			// Closing runs even after the early returns, and a close failure is only logged, so
			// the value already chosen is still returned.
			if(storage != null) {
				try {
					storage.close();
				} catch (Throwable t) {
					if(Log.logger.isEnabled(Level.ERROR))
						Log.logger.trace(TraceType.NOTE, Level.ERROR, this.getClass(), methodName, "Could not properly close the persistent storage:  ", t);
				}
			}
		}
		return false;
	}
	
	/**
	 * Write failures are logged with the user name and swallowed, so the caller cannot tell
	 * whether the preference was saved.
	 */
	public void setShowWelcomeSelected(boolean showWelcomeSelected) {
		final String methodName = "setShowWelcomeSelected";
		String user = null;
		IPersistentStorage storage = null;
		try {
			// Encodes true as TRUE_BYTE and false as FALSE_BYTE, the same single-byte form
			// isShowWelcomeSelected compares against.
			byte[] value = new byte[1];
			if (showWelcomeSelected)
				value[0] = TRUE_BYTE;
			else
				value[0] = FALSE_BYTE;
			
			user = (ThreadContextService.getCurrent()).getUser();
			
			int wizardMode = this.getWizardMode();
			byte[] data = null;
			if(wizardMode == CredentialConsoleConstants.CREATE_MODE) {
				storage = UsmiService.Persistence.getPersistentStorage(CREATE_PERSISTENCE_ID);
				storage.open();
				storage.writeData(user, CREATE_SHOW_SELECTED_KEY, value);
			} else {
				storage = UsmiService.Persistence.getPersistentStorage(EDIT_PERSISTENCE_ID);
				storage.open();
				storage.writeData(user, EDIT_SHOW_SELECTED_KEY, value);
			}
		} catch (Throwable t) {
			if(Log.logger.isEnabled(Level.ERROR))
				Log.logger.trace(TraceType.NOTE, Level.ERROR, this.getClass(), methodName, "Could not store show welcome preference for: " + user, t);
		} finally {
			if(storage != null) {
				try {
					storage.close();
				} catch (Throwable t) {
					if(Log.logger.isEnabled(Level.ERROR))
						Log.logger.trace(TraceType.NOTE, Level.ERROR, this.getClass(), methodName, "Could not properly close the persistent storage:  ", t);
				}
			}
		}
	}
}
