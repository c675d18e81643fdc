/*
 * Binds one stored string preference to a form check box: loadPreference reads the value through
 * PreferencesHandler and checks the box only when it equals selectValue, and savePreference writes
 * selectValue or unselectValue back according to the check state. When dependent IPreferenceWidget
 * instances are given, each load and each command event on the box enables or disables them to
 * follow the check state. The user, if non-null, picks the per-user lookup and store calls;
 * otherwise the calls without a user are used. Failures on either path are logged, set status 2
 * and are rethrown as a localized MessageException naming the preference.
 */
package com.ibm.usmi.console.portlet.preference;

import com.ibm.psw.wcl.core.CommandEvent;
import com.ibm.psw.wcl.core.ICommandListener;
import com.ibm.psw.wcl.core.form.WCheckBox;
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

/**
 * Renders a standard WCL check box showing the preference's current
 * value. Checking or unchecking the box enables or disables the
 * optional dependent preference widgets.
 */
public class CheckBoxPreference extends WCheckBox implements IPreferenceWidget {

	public static final String COPYRIGHT = 
		"Licensed Materials - Property of Example Vendor\n" +
		"(C) Copyright Example Vendor 2000, 2005.  All Rights Reserved. " +
		"US Government Users Restricted Rights - Use, duplication or disclosure" +
		"restricted by GSA ADP Schedule Contract with Example Vendor.";

	/**
	 * The key, group and name together identify the stored preference and are passed unchanged to
	 * every PreferencesHandler call.
	 */
	private String prefKey;
	private String prefGroup;
	private String prefName;
	/**
	 * Composite "key-group-name" used as the form field name and as the argument of load and save
	 * error messages.
	 */
	private String longName;
	private String user;
	/**
	 * Stored value that means checked; unselectValue is what an unchecked box saves.
	 */
	private String selectValue;
	private String unselectValue;
	/**
	 * Dependent widgets whose enabled flag follows the check state; null means none.
	 */
	private IPreferenceWidget[] widgets;
	
	public CheckBoxPreference(String user, 
						 	  String prefKey,
						 	  String prefGroup,
							  String prefName,
							  String label,
							  String selectValue,
							  String unselectValue)
	{
		// Passes null widgets, so no command listener is registered and loading never touches
		// other widgets.
		this(user, prefKey, prefGroup, prefName, 
			 label, selectValue, unselectValue, null);
	}
	
	public CheckBoxPreference(String user, 
			 	  			  String prefKey,
			 	  			  String prefGroup,
							  String prefName,
							  String label,
							  String selectValue,
							  String unselectValue,
							  IPreferenceWidget[] widgets)
	{
		final String method =
			"CheckBoxPreference(String user, String prefKey, String prefGroup, String " +
			"prefName, String label, String selectValue, String unselectValue, " +
			"IPreferenceWidget[] widgets)";
		Object[] params = { user, prefKey, prefGroup, prefName, label, 
					 		selectValue, unselectValue };
		Jsr47Log.logger.debug(new EntryLogEvent(this, method, params));
		
		this.prefKey = prefKey;
		this.prefGroup = prefGroup;
		this.prefName = prefName;
		// String.valueOf and StringBuffer.append turn null parts into the text "null", so prefKey
		// "k", prefGroup null and prefName "n" give "k-null-n" rather than an exception.
		this.longName = new StringBuffer(String.valueOf(prefKey)).append("-")
												 .append(prefGroup)
												 .append("-")
												 .append(prefName).toString();
		this.user = user;
		this.selectValue = selectValue;
		this.unselectValue = unselectValue;
		this.widgets = widgets;
	
		setInForm(true);
		setName(longName);
		setText(label);

		// cmdListener is already set here because field initializers run before the constructor
		// body, even though the field is declared at the end of the class.
		if ( widgets != null ) {
			addCommandListener( cmdListener );
		}
		
		Jsr47Log.logger.debug(new ExitLogEvent(this, method));
	}
	
	public void loadPreference(boolean loadFromDefaults)
		throws MessageException
	{
		final String method = "loadPreference(boolean loadFromDefaults)";
		Jsr47Log.logger.debug(new EntryLogEvent(this, method, 
													  new Boolean(loadFromDefaults)));
		try {		
			// Any exception from the lookup or from pref.getValue(), including a null pref, lands
			// in the catch below and is reported as a load error.
			String value = "";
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

			// Only an exact match with selectValue checks the box, so an unknown stored value
			// loads unchecked and the next save replaces it with unselectValue. For example, with
			// select "yes" and unselect "no", a stored "maybe" shows unchecked and is saved as
			// "no".
			if ( value.equals(selectValue) ) {
				setChecked( true );
				// Keeps dependent widgets in step with the loaded state without waiting for a
				// command event.
				setEnableOnWidgets(true);
			}
			else {
				setChecked( false );
				setEnableOnWidgets(false);
			}
			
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

		// Checkboxes don't need any validation...
		
		Jsr47Log.logger.debug(new ExitLogEvent(this, method));
	}
	
	public void resetPreferenceStatus()
	{
		final String method = "resetPreferenceStatus";
		Jsr47Log.logger.debug(new EntryLogEvent(this, method));

		// Checkboxes don't need any resets...
		
		Jsr47Log.logger.debug(new ExitLogEvent(this, method));
	}
	
	public void savePreference()
		throws MessageException 
	{
		final String method = "savePreference";
		Jsr47Log.logger.debug(new EntryLogEvent(this, method));
		
		try {
			String value;
			
			// The saved string is derived only from the check state, never from the value that was
			// loaded.
			if ( isChecked() ) {
				value = selectValue;
			}
			else {
				value = unselectValue;
			}

			if (Jsr47Log.logger.isTraceEnabled()) {
				Jsr47Log.logger.trace(new TextLogEvent(this, method, 
													   "Save value {0} to preference {1}", 
													   value, longName));
			}
		
			try {
				if ( user != null )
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
				// Status 2 is set before the exception is thrown, so the widget keeps it even if
				// the caller catches the exception.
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

		// Changes only this box; dependent widgets are left as they are, so disabling a check box
		// does not disable the widgets it controls.
		setEnabled( enabled );

		Jsr47Log.logger.debug(new ExitLogEvent(this, method));
	}
	
	private void setEnableOnWidgets( boolean enabled ) {
		final String method = "setEnableOnWidgets(boolean enabled)";
		Jsr47Log.logger.debug(new EntryLogEvent(this, method, 
												new Boolean(enabled)));
												
		// Tolerates a null array; each element must be non-null, or the loop throws.
		if ( widgets != null ) {
			for ( int i=0; i<widgets.length; i++ ) {
				widgets[i].enablePreference(enabled);
			}
		}

		Jsr47Log.logger.debug(new ExitLogEvent(this, method));
		
	}
	
	/**
	 * Non-static inner class, so isChecked and setEnableOnWidgets below act on the enclosing check
	 * box.
	 */
	private class MyCommandListener implements ICommandListener
	{
		MyCommandListener()
		{
		}
										   
		public void commandPerformed(CommandEvent ce) {
            final String method = "commandPerformed";

            Jsr47Log.logger.debug(new EntryLogEvent(this, method)); 
          	
			// Reads the check state after the event, so the dependent widgets are enabled when the
			// box is checked and disabled when it is not.
			setEnableOnWidgets( isChecked() );
																			   
            Jsr47Log.logger.debug(new ExitLogEvent(this, method));
		}
	}
	private ICommandListener cmdListener = new MyCommandListener();
}
