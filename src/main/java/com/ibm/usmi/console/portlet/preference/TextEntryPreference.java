/*
 * Binds a single-line text entry to one stored preference, keyed by prefKey, prefGroup and
 * prefName, and optionally by user. loadPreference fetches the stored string through
 * PreferencesHandler and puts it in the field. savePreference trims the field text and writes it
 * back through the matching overload. Each sets widget status 0 on success, or status 2 before
 * throwing a MessageException that names the preference. StringPreference and URLPreference extend
 * this class: they override validation and reset, and call these load and save methods before
 * adjusting the status themselves.
 */
package com.ibm.usmi.console.portlet.preference;

import com.ibm.psw.wcl.core.form.WTextEntry;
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

public class TextEntryPreference extends WTextEntry
implements IPreferenceWidget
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

    public TextEntryPreference (String user, String prefKey, String prefGroup, 
                                String prefName, String label)
    { 
        this.prefKey = prefKey;
        this.prefGroup = prefGroup;
        this.prefName = prefName;
        // Hyphen-joined key such as "k-g-n" for keys "k", "g" and "n". It is both the form field
        // name and the argument of the load and save error messages.
        longName = prefKey + "-" + 
                   prefGroup + "-" + 
                   prefName;
        this.user = user;
        // The constructor sets no status; subclasses choose their own initial status after calling
        // it.
        setInForm(true);
        setName(longName);
        setLabel(label);
    }

    public void loadPreference (boolean loadFromDefaults) throws MessageException
    {
        String method = "loadPreference(boolean loadFromDefaults)";
        Jsr47Log.logger.debug(new EntryLogEvent(this, method, 
                                                new Boolean(loadFromDefaults)));

        try {

            // Only ever passed on once the fetch has succeeded; every failure path throws before
            // the value is used.
            String value = "";
            try {

                Preference pref = null;
                // A null user selects the PreferencesHandler overloads that take no user; a
                // non-null user selects the per-user ones.
                if (user != null) {
                    pref = PreferencesHandler.retrievePreference (user,
                           prefKey, prefGroup, prefName,
                           loadFromDefaults);
                } else {
                    pref = PreferencesHandler.retrievePreference (prefKey,
                           prefGroup, prefName,
                           loadFromDefaults);
                }
                // A null Preference fails here with a NullPointerException, which the catch below
                // reports as the same load error.
                value = pref.getValue();

            } catch (Exception ex) {

                Jsr47Log.logger.error(new ExceptionLogEvent(this, method, 
                                                            ex.getMessage()),
                                      ex);
                // Status 2 is set before throwing. Subclass load methods that call this one
                // therefore leave it in place, because their own status updates come after the
                // call and are skipped.
                setStatus(2);
                throw new MessageException(
                    new GlobalizedMessage("MESSAGE_PREFERENCE_LOAD_ERROR", 
                    LocalizedStringFetcher.getBundle(),
                    new Object[] { longName }));

            }
            if (Jsr47Log.logger.isTraceEnabled()) {
                Jsr47Log.logger.trace(new TextLogEvent(this, method, 
                                                       "Fetched value {0} " +
                                                       "from preference {1}",
                                                       value, longName));
            }
            // The stored string is shown as fetched, without trimming; trimming happens only on
            // save.
            setText(value);
            setStatus(0);

        } finally {
            Jsr47Log.logger.debug(new ExitLogEvent(this, method));
        }

    }
    /**
     * Only logs entry and exit: any text is accepted and the status is left as it is.
     */
    public void validatePreference() throws MessageException
    {
        String method = "validatePreference";
        Jsr47Log.logger.debug(new EntryLogEvent(this, method));

        Jsr47Log.logger.debug(new ExitLogEvent(this, method));

    }
    public void resetPreferenceStatus()
    {
        String method = "resetPreferenceStatus";
        Jsr47Log.logger.debug(new EntryLogEvent(this, method));

        // Always status 0 here; subclasses override this to return to their own idle status.
        setStatus(0);

        Jsr47Log.logger.debug(new ExitLogEvent(this, method));

    }
    public void savePreference() throws MessageException 
    {
        String method = "savePreference";
        Jsr47Log.logger.debug(new EntryLogEvent(this, method));

        try {

            // The stored value is the trimmed text, so "  a b  " is saved as "a b".
            String value = getText().trim();
            if (Jsr47Log.logger.isTraceEnabled()) {
                Jsr47Log.logger.trace(new TextLogEvent(this, method, 
                                                       "Save value {0} to " +
                                                       "preference {1}",
                                                       value, longName));
            }
        
            try {
                if (user != null) {
                    PreferencesHandler.addPreference (user, prefKey, prefGroup, 
                                                      prefName, value);
                } else {
                    PreferencesHandler.addPreference (prefKey, prefGroup, 
                                                      prefName, value);
                }
            } catch (Exception ex) {

                Jsr47Log.logger.error(new ExceptionLogEvent(this, method,
                                                            ex.getMessage()), 
                                      ex);
                // Status 2 marks the failed write and stays until a later successful load or save,
                // or a reset.
                setStatus(2);
                throw new MessageException(
                    new GlobalizedMessage("MESSAGE_PREFERENCE_SAVE_ERROR",
                    LocalizedStringFetcher.getBundle(),
                    new Object[] { longName }));

            }
            // Status 0 is set only after addPreference returned without throwing; subclasses may
            // replace it right after this call.
            setStatus(0);

        } finally {
            Jsr47Log.logger.debug(new ExitLogEvent(this, method));
        }

    }
    public void enablePreference (boolean enabled)
    {
        String method = "enablePreference(boolean enabled)";
        Jsr47Log.logger.debug(new EntryLogEvent(this, method, 
                                                new Boolean(enabled)));

        // Delegates to the widget's own enabled flag; the stored preference is untouched.
        setEnabled(enabled);

        Jsr47Log.logger.debug(new ExitLogEvent(this, method));

    }
    /**
     * Set once in the constructor and shared by load and save to address the stored preference.
     */
    private String prefKey;
    private String prefGroup;
    private String prefName;
    private String longName;
    private String user;

}
