/*
 * Provides the welcome page of the create-mapping wizard as a JSF bean, together with a per-user
 * "show welcome page" preference kept in persistent storage. The preference is stored as a single
 * byte under one key inside the storage named by PERSISTENCE_ID, with the current thread's user as
 * the owner. Reading returns true when nothing is stored or when any error occurs, and writing
 * logs failures instead of throwing. Each access opens and closes its own storage handle, so no
 * state is held between calls. The page hooks do nothing, and validation always passes.
 */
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

public class MappingWizardWelcomePageBean extends CredentialBaseBean implements
		IWizardPage {
	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2007, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n"; //$NON-NLS-1$

	public static final String PAGE_NAME = "CreateMappingWizardWelcomePage"; //$NON-NLS-1$

	// persistence key generation-related members
	private static final String PERSISTENCE_ID = "USMC_CREATE_MAPPING_WIZARD"; //$NON-NLS-1$

	/**
	 * The full key is USMC_CREATE_MAPPING_WIZARD:SHOW_SELECTED, and it is read and written
	 * separately for each user.
	 */
	private static final String SHOW_SELECTED_KEY = PERSISTENCE_ID + ":" //$NON-NLS-1$
			+ "SHOW_SELECTED"; //$NON-NLS-1$

	/**
	 * Encodes the preference as one byte: 1 means show, 0 means hide.
	 */
	private static final byte FALSE_BYTE = 0;

	private static final byte TRUE_BYTE = 1;

	public String getWizardTOCTitle() {
		return CredentialStringFetcher.getString("welcome_Title",
				NavLocale.current());
	}

	public String getWizardTitle() {
		return CredentialStringFetcher.getString("welcome_Title",
				NavLocale.current());
	}

	public String getWizardDescription() {
		return CredentialStringFetcher.getString("create_Mapping_Wizard_Desc",
				NavLocale.current());
	}

	public String getPageName() {
		return PAGE_NAME;
	}

	public void reset() {
		// no values are retained on this page
	}

	public void performPreProcessing() {
	}

	public void performPostProcessing() {
		// nothing to process
	}

	public PageStatus validate(boolean displayMessages) {
		return PageStatus.VALID;
	}

	public boolean isHidden() {
		return false;
	}

	public static MappingWizardWelcomePageBean getInstance() {
		FacesContext fc = FacesContext.getCurrentInstance();
		return (MappingWizardWelcomePageBean) fc
				.getApplication()
				.createValueBinding("#{mappingWizardWelcomePageBean}").getValue( //$NON-NLS-1$
						fc);
	}

	/**
	 * Opens its own storage handle and closes it in finally, so every call reads the stored value
	 * fresh.
	 */
	public boolean isShowWelcomeSelected() {
		String methodName = "isShowWelcomeSelected"; //$NON-NLS-1$
		String user = null;
		IPersistentStorage storage = null;
		try {
			user = ThreadContextService.getCurrent().getUser();
			storage = UsmiService.Persistence.getPersistentStorage(PERSISTENCE_ID);
			storage.open();
			byte[] data = storage.readData(user, SHOW_SELECTED_KEY);
			// No stored value means the user has never chosen, so the welcome page is shown by
			// default.
			if (data == null) {
				// not yet set. always default to true!
				return true;
			}
			// Only the first byte is read, and only 1 counts as true; for example, a stored {0},
			// or any other byte, yields false. An empty array throws here and is caught below,
			// which yields true.
			if (data[0] == TRUE_BYTE) {
				return true;
			} else {
				return false;
			}
		} catch (Throwable t) {
			// don't worry, just default to true
			return true;
		} finally {
			// This also runs after a return inside the try; a failing close is only logged and
			// does not change the answer already returned.
			if (storage != null) {
				try {
					storage.close();
				} catch (Throwable t) {
					if (Log.logger.isEnabled(Level.ERROR)) {
						Log.logger.trace(TraceType.NOTE, Level.ERROR, this
								.getClass(), methodName,
								"Could not properly close the persistent storage", //$NON-NLS-1$
								t);
					}
				}
			}
		}

	}

	public void setShowWelcomeSelected(boolean showWelcomeSelected) {
		String methodName = "setShowWelcomeSelected"; //$NON-NLS-1$
		String user = null;
		IPersistentStorage storage = null;
		try {
			// true is stored as {1} and false as {0}, the form that isShowWelcomeSelected reads
			// back.
			byte[] value = new byte[1];
			if (showWelcomeSelected) {
				value[0] = TRUE_BYTE;
			} else {
				value[0] = FALSE_BYTE;
			}
			// If getting the user or the storage fails, user can still be null in the logged
			// message; the error is logged and not rethrown, so the caller never sees a failure.
			user = ThreadContextService.getCurrent().getUser();
			storage = UsmiService.Persistence
					.getPersistentStorage(PERSISTENCE_ID);
			storage.open();
			storage.writeData(user, SHOW_SELECTED_KEY, value);
		} catch (Throwable t) {
			if (Log.logger.isEnabled(Level.ERROR)) {
				Log.logger
						.trace(
								TraceType.NOTE,
								Level.ERROR,
								this.getClass(),
								methodName,
								"Could not store show welcome preference for: " //$NON-NLS-1$
										+ user, t);
			}
		} finally {
			if (storage != null) {
				try {
					storage.close();
				} catch (Throwable t) {
					if (Log.logger.isEnabled(Level.ERROR)) {
						Log.logger.trace(TraceType.NOTE, Level.ERROR, this
								.getClass(), methodName,
								"Could not properly close the persistent storage:  ", //$NON-NLS-1$
								t);
					}
				}
			}
		}
	}

	/**
	 * Passes the short product name from the globalization service as an argument into the
	 * localized mapping_Welcome_Description text.
	 */
	public String getMapping_Welcome_Description() {
		String prodName = ProductInfoGlobalizationService.getString(
				"SHORT_PRODUCT_NAME", NavLocale.current());
		return CredentialStringFetcher.getString(
				"mapping_Welcome_Description", NavLocale.current(), prodName);
	}

}
