/*
 * Specializes the text-entry preference to hold a URL. validatePreference parses the trimmed text
 * with java.net.URL and rejects it with a malformed-URL message if parsing fails. The widget
 * returns to status 1 after construction, a successful load, a passing validation, a reset and a
 * successful save. A failed check, load or save leaves status 2. Storage is delegated entirely to
 * TextEntryPreference.
 */
package com.ibm.usmi.console.portlet.preference;

import com.ibm.usmi.console.portlet.LocalizedStringFetcher;
import com.ibm.usmi.console.utils.Jsr47Log;
import com.ibm.usmi.utils.EntryLogEvent;
import com.ibm.usmi.utils.ExitLogEvent;
import com.ibm.usmi.utils.GlobalizedMessage;
import com.ibm.usmi.utils.MessageException;
import com.ibm.usmi.utils.TextLogEvent;

import java.net.URL;

public class URLPreference extends TextEntryPreference
{
    /**
     * Copyright
     */
    public static final String COPYRIGHT = 
        "Licensed Materials - Property of Acme" + "\n" +
        "(C) Copyright Acme Ltd. 2000, 2005.  All Rights Reserved. " +
        "US Government Users Restricted Rights - Use, duplication or " +
        "disclosure" +
        "restricted by GSA ADP Schedule Contract with Acme Ltd.";

    public URLPreference (String user, String prefKey, String prefGroup, 
                          String prefName, String label)
    { 
        super(user, prefKey, prefGroup, prefName, label);
        String method = "URLPreference(String user, String prefKey, " +
                        "String prefGroup, String prefName, String label)";
        Object[] params = { user, prefKey, prefGroup, prefName, label };
        Jsr47Log.logger.debug(new EntryLogEvent(this, method, params));

        // Status 1 is set unconditionally, so the widget starts in it regardless of the parent's
        // state.
        setStatus(1);

        Jsr47Log.logger.debug(new ExitLogEvent(this, method));

    }

    public void loadPreference (boolean loadFromDefaults) throws MessageException
    {
        String method = "loadPreference(boolean loadFromDefaults)";
        Jsr47Log.logger.debug(new EntryLogEvent(this, method, 
                                                new Boolean(loadFromDefaults)));

        super.loadPreference(loadFromDefaults);
        // Overrides the status 0 set by the parent's successful load; a failed load throws first
        // and keeps status 2.
        setStatus(1);

        Jsr47Log.logger.debug(new ExitLogEvent(this, method));

    }
    public void validatePreference() throws MessageException
    {
        String method = "validatePreference";
        Jsr47Log.logger.debug(new EntryLogEvent(this, method));

        try {

            // The check uses the trimmed text, which is also what the parent's save stores.
            String value = getText().trim();
            if (Jsr47Log.logger.isTraceEnabled()) {
                Jsr47Log.logger.trace(new TextLogEvent(this, method, 
                                                       "Validating value {0}",
                                                       value));
            }
            // https addresses are checked as http addresses
            if (value != null && value.toLowerCase().startsWith("https:")) {
                value = "http" + value.substring(5, value.length());
            }
            MessageException ex = null;
            try {
                // Only parsing is checked; nothing is fetched. Empty text, or text with no scheme
                // such as "host/p", makes the constructor throw, which leads to the malformed-URL
                // message.
                new URL(value);
            } catch (Exception e) {
                Object[] ob = null;
                // Status 2 is set before the exception is thrown below, and the finally block
                // still logs the exit.
                setStatus(2);
                ex = new MessageException(
                    new GlobalizedMessage("MESSAGE_VALUE_URL_MALFORMED", 
                    LocalizedStringFetcher.getBundle(), ob));
            }
            if (ex != null) {
                throw ex;
            }
            // A passing check returns the widget to the same status 1 used after construction and
            // reset.
            setStatus(1);

        } finally {
            Jsr47Log.logger.debug(new ExitLogEvent(this, method));
        }

    }
    public void resetPreferenceStatus()
    {
        String method = "resetPreferenceStatus";
        Jsr47Log.logger.debug(new EntryLogEvent(this, method));

        setStatus(1);

        Jsr47Log.logger.debug(new ExitLogEvent(this, method));

    }
    public void savePreference() throws MessageException
    {
        String method = "savePreference";
        Jsr47Log.logger.debug(new EntryLogEvent(this, method));

        try {

            super.savePreference();
            // Replaces the status 0 from the parent's successful save; a failed save throws first
            // and leaves status 2.
            setStatus(1);

        } finally {
            Jsr47Log.logger.debug(new ExitLogEvent(this, method));
        }

    }
}
