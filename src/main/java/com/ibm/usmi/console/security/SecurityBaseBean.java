package com.ibm.usmi.console.security;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.utils.LocalizedMessage;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.usmi.console.portlet.ErrorMessageHelper;
import com.ibm.usmi.console.utils.ConsoleThreadContext;

import java.util.ResourceBundle;

import javax.portlet.PortletRequest;
import javax.portlet.PortletSession;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public abstract class SecurityBaseBean {

	/**
	 * New beans start from whatever CREATE_MODE holds when they are created. The mode values are 0
	 * for create and 1 for edit.
	 */
	public int m_mode = SecurityConsoleConstants.CREATE_MODE; // create or edit

	/**
	 * This resource bundle attribute if set shall try look for resource keys
	 * used in the JSF page from the externally supplied ResourceBundle. If the
	 * string for the resource key is not found in the ResourceBundle set, then
	 * the resource key shall be looked up in the default bundle.
	 */
	private ResourceBundle externallySuppliedResBundle = null;

	/**
	 * Removes every message held in the current request's portlet session.
	 */
	public static void clearDisplayMessages() {
		ErrorMessageHelper.removeAllMessages(getPortletSession());
	}

	public static void displayMessage(String key) {
		displayMessage(key, null);
	}

	/**
	 * Lets callers pass a condition instead of wrapping the call in their own if.
	 */
	public static void displayMessage(boolean display, String key) {
		if (display)
			displayMessage(key, null);
	}

	/**
	 * Every static helper here needs ConsoleThreadContext bound to the current portlet request.
	 */
	public static void displayMessage(String key, Object[] parameters) {
		PortletRequest request = ConsoleThreadContext.getCurrent()
				.getPortletRequest();
		// The key is resolved with its parameters before display; plain keys pass null parameters.
		String message = StringFetcher.getString(key, parameters);
		new LocalizedMessage(message);
		ErrorMessageHelper.displayMessage(request, message);
	}

	public static PortletSession getPortletSession() {
		PortletRequest request = ConsoleThreadContext.getCurrent()
				.getPortletRequest();
		return request.getPortletSession();
	}

	public static Object getSessionAttribute(String attribName) {
		PortletRequest request = ConsoleThreadContext.getCurrent()
				.getPortletRequest();
		return request.getPortletSession().getAttribute(attribName);
	}

	public static void setSessionAttribute(String attribName, Object value) {
		PortletRequest request = ConsoleThreadContext.getCurrent()
				.getPortletRequest();
		request.getPortletSession().setAttribute(attribName, value);
	}
	
	public static void closePage() {
		INavGuiService gui = (INavGuiService) ThreadContextService.getCurrent()
				.getAttribute(INavGuiService.class.getName());
		// Assumes a GUI service is bound to the current thread context.
		gui.closePage();
	}

	/**
	 * getWizardMode
	 */
	public int getWizardMode() {
		return m_mode;
	}

	/**
	 * setWizardMode
	 */
	public void setWizardMode(int mode) {
		m_mode = mode;
	}
	
	/**
	 * @return Returns the externallySuppliedResBundle.
	 */
	public ResourceBundle getExternallySuppliedResBundle() {
		return externallySuppliedResBundle;
	}

	/**
	 * @param externallySuppliedResBundle
	 *            The externallySuppliedResBundle to set.
	 */
	public void setExternallySuppliedResBundle(
			ResourceBundle externallySuppliedResBundle) {
		this.externallySuppliedResBundle = externallySuppliedResBundle;
	}

	/**
	 * Given the resource key this method shall first look for the key in the
	 * ResourceBundle set in externallySuppliedResBundle attribute. If not found
	 * there, lookup shall be performed in the default bundle.
	 */
	public String displayLabel(String labelKey) {
		// Starts from the key, so with no external bundle the default bundle is always used.
		String displayValue = labelKey;
		if (externallySuppliedResBundle != null)
			displayValue = StringFetcher.getString(externallySuppliedResBundle,labelKey);
		// A result equal to the key is taken as "not found". Example: if the external bundle maps
		// "X" to "X", the default bundle is consulted for "X" anyway.
		if (displayValue.equals(labelKey))
			return StringFetcher.getString(labelKey);
		return displayValue;
	}

}
