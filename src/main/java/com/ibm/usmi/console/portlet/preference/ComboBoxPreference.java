/*
 * Binds one stored string preference to a combo box that shows valueLabels while loading and
 * saving the matching entries of values, which are parallel arrays indexed together.
 * loadPreference reads the value through PreferencesHandler, finds its position in values and
 * selects that index, falling back to the first entry with a warning when no entry matches.
 * savePreference writes values[getSelectedIndex()] back through the per-user or user-less store
 * call, depending on whether user is null. Load and save failures are logged, set status 2 and are
 * rethrown as a localized MessageException naming the preference.
 */
package com.ibm.usmi.console.portlet.preference;

import com.ibm.psw.wcl.core.form.DefaultExtendedListModel;
import com.ibm.psw.wcl.core.form.IExtendedListModel;
import com.ibm.psw.wcl.core.form.WComboBox;
import com.ibm.usmi.console.portlet.LocalizedStringFetcher;
import com.ibm.usmi.console.utils.Jsr47Log;
import com.ibm.usmi.console.utils.preferences.Preference;
import com.ibm.usmi.console.utils.preferences.PreferencesHandler;
import com.ibm.usmi.utils.EntryLogEvent;
import com.ibm.usmi.utils.ExceptionLogEvent;
import com.ibm.usmi.utils.ExitLogEvent;
import com.ibm.usmi.utils.GlobalizedMessage;
import com.ibm.usmi.utils.MessageException;
import com.ibm.usmi.utils.TextLogEvent;

import java.util.Arrays;

/**
 * Renders a standard WCL combo box showing the preference's current
 * value, chosen from a fixed list of values and their labels.
 */
public class ComboBoxPreference extends WComboBox implements IPreferenceWidget {

	public static final String COPYRIGHT = 
		"Licensed Materials - Property of Example Vendor\n" +
		"(C) Copyright Example Vendor 2000, 2005.  All Rights Reserved. " +
		"US Government Users Restricted Rights - Use, duplication or disclosure" +
		"restricted by GSA ADP Schedule Contract with Example Vendor.";

	private String prefKey;
	private String prefGroup;
	private String prefName;
	private String user;
	/**
	 * Stored values; values[i] is saved when label valueLabels[i] is selected, so values needs at
	 * least as many entries as valueLabels.
	 */
	private String[] values;
	private String[] valueLabels;
	/**
	 * Composite "key-group-name" used as the form field name and in load and save error messages.
	 */
	private String longName;
	
	public ComboBoxPreference(String user, 
						 	  String prefKey,
						 	  String prefGroup,
							  String prefName,
							  String label,
							  String[] values,
							  String[] valueLabels)
	{
		final String method =
			"ComboBoxPreference(String user, String prefKey, String prefGroup, "
			+ "String prefName, String label, String[] values, String[] valueLabels)";
		// Arrays.asList throws a NullPointerException on a null array, so both arrays must be
		// non-null even though they are used here only for logging.
		Object[] params = { user, prefKey, prefGroup, prefName, label, 
							Arrays.asList(values), Arrays.asList(valueLabels) };
		Jsr47Log.logger.debug(new EntryLogEvent(this, method, params));
		
		this.prefKey = prefKey;
		this.prefGroup = prefGroup;
		this.prefName = prefName;
		this.values = values;
		this.valueLabels = valueLabels;
		this.user = user;
		this.longName = new StringBuffer(String.valueOf(prefKey)).append("-")
												 .append(prefGroup)
												 .append("-")
												 .append(prefName).toString();
	
		setInForm(true);
		setName(longName);
		setLabel(label);
		// The list model holds the labels only; the stored value for a selection is recovered by
		// index into values.
		setModel(getListModel());
		// Preselects the first entry so the box has a selection before any load.
		setSelectedIndex(0);
		
		Jsr47Log.logger.debug(new ExitLogEvent(this, method));
	}
	
	/**
	 * Constructor with preference description
	 * @param user user identification
	 * @param prefKey preference key
	 * @param prefGroup preference group name
	 * @param prefName preference name
	 * @param label preference label
	 * @param values list of key values
	 * @param valueLabels list of value labels (corresponds to keys)
	 * @param description description of preference
	 */
	public ComboBoxPreference(String user, 
			 				  String prefKey,
			 				  String prefGroup,
							  String prefName,
							  String label,
							  String[] values,
							  String[] valueLabels,
							  String description)
	{
		// Repeats the first constructor's initialization instead of delegating to it, and adds
		// setDescription, so a change to one constructor has to be copied into the other.
		final String method =
					"ComboBoxPreference(String user, String prefKey, String prefGroup, "
					+ "String prefName, String label, String[] values, String[] valueLabels)";
		Object[] params ={ user, prefKey, prefGroup, prefName, label, 
				  		   Arrays.asList(values), Arrays.asList(valueLabels) };
		Jsr47Log.logger.debug(new EntryLogEvent(this, method, params));
		
		this.prefKey = prefKey;
		this.prefGroup = prefGroup;
		this.prefName = prefName;
		this.values = values;
		this.valueLabels = valueLabels;
		this.user = user;
		this.longName = new StringBuffer(String.valueOf(prefKey)).append("-")
												 .append(prefGroup)
												 .append("-")
												 .append(prefName).toString();
	
		setInForm(true);
		setName(longName);
		setLabel(label);
		setModel(getListModel());
		setSelectedIndex(0);
		setDescription(description);
		
		Jsr47Log.logger.debug(new ExitLogEvent(this, method));		
	}
	
	public void loadPreference(boolean loadFromDefaults)
		throws MessageException
	{
		final String method = "loadPreference(boolean loadFromDefaults)";
		Jsr47Log.logger.debug(new EntryLogEvent(this, method, 
													  new Boolean(loadFromDefaults)));
		try {		
			String value = "";
			// Any exception from the lookup or from pref.getValue(), including a null pref, is
			// reported as a load error below.
			try {
				Preference pref = null;
				if ( user != null )
				{
					pref = PreferencesHandler.retrievePreference(user, prefKey, prefGroup, prefName,
													         	 loadFromDefaults);
				}
				else
				{
					pref = PreferencesHandler.retrievePreference(prefKey, prefGroup, prefName,
													         	 loadFromDefaults);
				}			
		
				value = pref.getValue();
			}
			catch (Exception ex) {
				Jsr47Log.logger.error(new ExceptionLogEvent(this, method, 
															ex.getMessage()), 
									  ex);
				setStatus(2);
				throw new MessageException(
					new GlobalizedMessage(
						"MESSAGE_PREFERENCE_LOAD_ERROR",
						LocalizedStringFetcher.getBundle(),
						new Object[] { longName }));
			}
				
			if (Jsr47Log.logger.isTraceEnabled()) {
				Jsr47Log.logger.trace(new TextLogEvent(this, method, 
													   "Fetched value {0} from preference {1}", 
													   value, longName));
			}

			// With values {"a","b","c"}, a stored "b" selects index 1, while a stored "z" gives -1
			// and falls back to index 0, so the next save writes "a".
			int selectedIndex = lookupValue(value);
			if ( selectedIndex < 0 ) {
				Jsr47Log.logger.warn(new TextLogEvent(this, method,
												      "Value {0} is not a valid choice",
												      value));
				selectedIndex = 0;
			}
			
			setSelectedIndex(selectedIndex);
			setStatus(0);
		}
		finally {
			Jsr47Log.logger.debug(new ExitLogEvent(this, method));
		}
		
	}
	
	public void validatePreference()
		throws MessageException 
	{
		final String method = "validatePreference";
		Jsr47Log.logger.debug(new EntryLogEvent(this, method));

		// Combo boxes don't need any validation
		
		Jsr47Log.logger.debug(new ExitLogEvent(this, method));
	}
	
	public void resetPreferenceStatus()
	{
		final String method = "resetPreferenceStatus";
		Jsr47Log.logger.debug(new EntryLogEvent(this, method));

		// Combo boxes don't need any resets...
		
		Jsr47Log.logger.debug(new ExitLogEvent(this, method));
	}
	
	public void savePreference()
		throws MessageException 
	{
		final String method = "savePreference";
		Jsr47Log.logger.debug(new EntryLogEvent(this, method));
		
		try {
			// This is an index into the label model, which is used unchanged as an index into
			// values.
			int selectedIndex = getSelectedIndex();
			// With values {"a","b","c"} and the third label selected, index 2 saves "c".
			String value = values[selectedIndex];
		
			if (Jsr47Log.logger.isTraceEnabled()) {
				Jsr47Log.logger.trace(new TextLogEvent(this, method, 
													   "Save value {0} to preference {1}", 
													   value, longName));
			}
		
			try {
				if (user != null)
					PreferencesHandler.addPreference(user, prefKey, prefGroup, prefName,
											 		 value);
				else
					PreferencesHandler.addPreference(prefKey, prefGroup, prefName,
											 		 value);
			}
			catch (Exception ex) {
				Jsr47Log.logger.error(new ExceptionLogEvent(this, method, 
															ex.getMessage()), 
									  ex);
				// Status 2 stays set even if the caller catches the exception; only a later
				// successful load or save resets it to 0.
				setStatus(2);
			
				throw new MessageException(
					new GlobalizedMessage(
						"MESSAGE_PREFERENCE_SAVE_ERROR",
						LocalizedStringFetcher.getBundle(),
						new Object[] { longName }));
			}
		
			setStatus(0);
		}
		finally {
			Jsr47Log.logger.debug(new ExitLogEvent(this, method));
		}
	}

	/**
	 * Enables or disables the preference on the form by setting the
	 * enabled flag of the component.
	 *
	 * @param enabled true to enable the preference on the form, false otherwise
	 */
	public void enablePreference(boolean enabled)
	{
		final String method = "enablePreference(boolean enabled)";
		Jsr47Log.logger.debug(new EntryLogEvent(this, method, 
												new Boolean(enabled)));

		setEnabled( enabled );

		Jsr47Log.logger.debug(new ExitLogEvent(this, method));
	}
	
	/**
	 * Linear search that returns the first equal entry or -1; a null value never matches, and
	 * every entry of values must be non-null.
	 */
	private int lookupValue( String value ) {
		int index = -1;
		
		for ( int i=0; i<values.length; i++ ) {
			if ( values[i].equals(value) ) {
				index = i;
				break;
			}
		}
		
		return index;
	}
	
	/**
	 * Builds a fresh model holding each label in array order, so model positions line up with the
	 * indexes of values.
	 */
	private IExtendedListModel getListModel() {
		DefaultExtendedListModel model = new DefaultExtendedListModel();
		
		for ( int i=0; i<valueLabels.length; i++ ) {
			model.addElement(valueLabels[i]);
		}
		
		return model;
	}
}
