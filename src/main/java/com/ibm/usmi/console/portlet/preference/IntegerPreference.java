/*
 * Adds an inclusive integer range check to the text entry preference: validatePreference trims the
 * entered text, parses it as an int, and throws a localized MessageException on failure after
 * setting status 2. Text that is not an int but parses as a long counts as out of range; any other
 * unparsable text counts as not an integer. The range message shows minValue and maxValue
 * formatted for the locale of the current thread's portlet request. Everything else comes from
 * TextEntryPreference.
 */
package com.ibm.usmi.console.portlet.preference;

import com.ibm.icu.text.NumberFormat;
import com.ibm.usmi.console.portlet.LocalizedStringFetcher;
import com.ibm.usmi.console.utils.Jsr47Log;
import com.ibm.usmi.console.utils.ThreadContext;
import com.ibm.usmi.utils.EntryLogEvent;
import com.ibm.usmi.utils.ExitLogEvent;
import com.ibm.usmi.utils.GlobalizedMessage;
import com.ibm.usmi.utils.MessageException;
import com.ibm.usmi.utils.TextLogEvent;

import javax.portlet.PortletRequest;

/**
 * Renders a standard WCL text entry box showing the preference's current
 * value. The value must be an integer within the configured range.
 */
public class IntegerPreference extends TextEntryPreference {

	public static final String COPYRIGHT = 
		"Licensed Materials - Property of Example Vendor\n" +
		"(C) Copyright Example Vendor 2000, 2005.  All Rights Reserved. " +
		"US Government Users Restricted Rights - Use, duplication or disclosure" +
		"restricted by GSA ADP Schedule Contract with Example Vendor.";

	public IntegerPreference(String user, 
						 	 String prefKey,
						 	 String prefGroup,
							 String prefName,
							 String label)
	{
		// The full int range, so with this constructor only text outside int but within long is
		// reported as out of range.
		this( user, prefKey, prefGroup, prefName, label, Integer.MIN_VALUE,
			  Integer.MAX_VALUE );
	}
	
	public IntegerPreference(String user, 
						 	 String prefKey,
						 	 String prefGroup,
							 String prefName,
							 String label,
							 int minValue,
							 int maxValue)
	{
		// The superclass constructor runs before the range fields are initialized; the field
		// defaults apply first and are then overwritten below.
		super(user, prefKey, prefGroup, prefName, label);

		final String method =
			"IntegerPreference(String user, String prefKey, String prefGroup, " +
			"String prefName, String label, int minValue, int maxValue)";
		Object[] params = { user, prefKey, prefGroup, prefName, label,
							new Integer(minValue), new Integer(maxValue) };
		Jsr47Log.logger.debug(new EntryLogEvent(this, method, params));	
		
		this.minValue = minValue;
		this.maxValue = maxValue;
		
		Jsr47Log.logger.debug(new ExitLogEvent(this, method));
	}
	
	public void validatePreference()
		throws MessageException 
	{
		final String method = "validatePreference";
		Jsr47Log.logger.debug(new EntryLogEvent(this, method));

		try {
			// The request is needed only for the locale used to format the range bounds in the
			// error message.
			PortletRequest request = ThreadContext.getCurrent().getPortletRequest();
			MessageException ex = null;
			boolean valid = true;
			boolean outOfRange = false;
		
			String value = getText().trim();
			
			if (Jsr47Log.logger.isTraceEnabled()) {
				Jsr47Log.logger.trace(new TextLogEvent(this, method, "Validating value {0}", value));
			}

			int number = 0;
		
			try {
				// "42" gives 42; "3000000000" fails here but parses as a long, so outOfRange is
				// set; "12ab", an empty string and "99999999999999999999" fail both parses and are
				// reported as not an integer.
				number = (Integer.valueOf(value)).intValue();
			}
			catch (NumberFormatException e) {
				// Check for a very large number
				try {
					Long.valueOf(value);
					outOfRange = true;
				}
				catch (NumberFormatException nfe) {
					valid = false;
				}	
			}
		
			if ( 
				(!valid)
			   ) {
				Object[] ob = null;
				setStatus(2);
				ex = new MessageException(
					new GlobalizedMessage(
						"MESSAGE_NUMBER_NOT_AN_INTEGER",
						LocalizedStringFetcher.getBundle(),
						ob));
			}
			else if (outOfRange || number < minValue) {
				setStatus(2);
			
				ex = new MessageException(
					new GlobalizedMessage(
						"MESSAGE_NUMBER_OUT_OF_RANGE",
						LocalizedStringFetcher.getBundle(),
						new Object[] { 
							(NumberFormat.getInstance(request.getLocale())).format(minValue),
							(NumberFormat.getInstance(request.getLocale())).format(maxValue) }));
				valid = false;
			}
			else if (number > maxValue) {
				setStatus(2);
			
				ex = new MessageException(
					new GlobalizedMessage(
						"MESSAGE_NUMBER_OUT_OF_RANGE",
						LocalizedStringFetcher.getBundle(),
						new Object[] { 
							(NumberFormat.getInstance(request.getLocale())).format(minValue),
							(NumberFormat.getInstance(request.getLocale())).format(maxValue) }));
				valid = false;
			}

			// Status 0 is set only when every check passed, and the status is set before the
			// exception is thrown.
			if (valid) {
				setStatus(0);
			}

			if (ex != null) {
				throw ex;	
			}
		}
		finally {
			Jsr47Log.logger.debug(new ExitLogEvent(this, method));
		}
	}

	/**
	 * Defaults accept any int; the range constructor overwrites both values.
	 */
	private int minValue = Integer.MIN_VALUE;
	private int maxValue = Integer.MAX_VALUE;
}
