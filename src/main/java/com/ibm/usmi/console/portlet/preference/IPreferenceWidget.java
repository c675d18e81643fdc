package com.ibm.usmi.console.portlet.preference;

import com.ibm.usmi.utils.MessageException;

/**
 * Interface for graphical elements for editing preferences in
 * the user configurable page and other WCL forms.<p>
 *
 */
public interface IPreferenceWidget
{ 

	public static final String COPYRIGHT = 
		"Licensed Materials - Property of Example Vendor\n" +
		"(C) Copyright Example Vendor 2000, 2005.  All Rights Reserved. " +
		"US Government Users Restricted Rights - Use, duplication or disclosure" +
		"restricted by GSA ADP Schedule Contract with Example Vendor.";

	/**
	 * Load the preference associated with this UI component and display 
	 * it on the form using the UI widget.
	 *
	 * @param loadFromDefaults if true, the preference is fetched from the default data
	 */
	public void loadPreference(boolean loadFromDefaults) throws MessageException;

	/**
	 * Validates the current preference value. If the preference is not properly
	 * set, a MessageException is thrown and the preference status is set to
	 * an error status.
	 */
	public void validatePreference() throws MessageException;
	
	/**
	 * Resets the error status of the preference.
	 */
	public void resetPreferenceStatus();
	
	/**
	 * Save the preference's new value from the UI component back to the
	 * preference store.
	 */
	public void savePreference() throws MessageException;

	/**
	 * Enables or disables the preference on the form.
	 *
	 * @param enabled true to enable the preference on the form, false otherwise
	 */
	public void enablePreference(boolean enabled);
}
