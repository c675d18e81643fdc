/*
 * Adds length bounds to a text-entry preference. minChars and maxChars are kept, and
 * validatePreference checks the trimmed text against them. Status 1 is set whenever minChars is
 * positive: after construction, after a successful load or save, and on reset. Otherwise the
 * statuses set by the parent class stand. Load and save delegate the storage work to
 * TextEntryPreference and only adjust the status afterwards.
 */
package com.ibm.usmi.console.portlet.preference;

import com.ibm.usmi.console.portlet.LocalizedStringFetcher;
import com.ibm.usmi.console.utils.Jsr47Log;
import com.ibm.usmi.utils.EntryLogEvent;
import com.ibm.usmi.utils.ExitLogEvent;
import com.ibm.usmi.utils.GlobalizedMessage;
import com.ibm.usmi.utils.MessageException;
import com.ibm.usmi.utils.TextLogEvent;

public class StringPreference extends TextEntryPreference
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

    public StringPreference (String user, String prefKey, String prefGroup, 
                             String prefName, String label)
    { 
        // Passing 0 and Integer.MAX_VALUE means no bound applies: no trimmed text is shorter than
        // 0 or longer than the maximum int.
        this(user, prefKey, prefGroup, prefName, label, 0, Integer.MAX_VALUE);
    }

    public StringPreference (String user, String prefKey, String prefGroup, 
                             String prefName, String label, 
                             int minChars, int maxChars)
    { 
        super(user, prefKey, prefGroup, prefName, label);
        String method = "StringPreference(String user, String prefKey, " +
                        "String prefGroup, String prefName, String label, " +
                        "int minChars, int maxChars)";
        Object[] params = { user, prefKey, prefGroup, prefName, label, 
                            new Integer(minChars), new Integer(maxChars) };
        Jsr47Log.logger.debug(new EntryLogEvent(this, method, params));

        this.minChars = minChars;
        this.maxChars = maxChars;
        // A positive minimum puts the widget in status 1 from the start. With minChars 0 it keeps
        // whatever status the parent constructor left.
        if (minChars > 0) {
            setStatus(1);
        }

        Jsr47Log.logger.debug(new ExitLogEvent(this, method));

    }

    public void loadPreference (boolean loadFromDefaults) throws MessageException
    {
        String method = "loadPreference(boolean loadFromDefaults)";
        Jsr47Log.logger.debug(new EntryLogEvent(this, method, 
                                                new Boolean(loadFromDefaults)));

        // If the parent load throws, it has already set status 2, and the status adjustment below
        // is skipped.
        super.loadPreference(loadFromDefaults);
        // The parent load ends by setting status 0; this puts status 1 back when a minimum length
        // applies.
        if (minChars > 0) {
            setStatus(1);
        }

        Jsr47Log.logger.debug(new ExitLogEvent(this, method));

    }
    public void validatePreference() throws MessageException
    {
        String method = "validatePreference";
        Jsr47Log.logger.debug(new EntryLogEvent(this, method));

        try {

            // Trims before measuring, so "  ab " counts as 2 characters. This matches the trimmed
            // text that the parent's savePreference stores.
            String value = getText().trim();
            if (Jsr47Log.logger.isTraceEnabled()) {
                Jsr47Log.logger.trace(new TextLogEvent(this, method, 
                                                       "Validating value {0}",
                                                       value));
            }
            MessageException ex = null;
            // With minChars 3 and maxChars 10, empty text fails as required, "ab" fails as too
            // short (argument 3), and an 11-character value fails as too long (argument 10). The
            // required check comes first, so empty text never yields the too-short message.
            if (value.length() == 0 && minChars > 0) {
                Object[] ob = null;
                setStatus(2);
                ex = new MessageException(
                    new GlobalizedMessage("MESSAGE_VALUE_IS_REQUIRED", 
                    LocalizedStringFetcher.getBundle(), ob));
            } else if (value.length() < minChars) {
                setStatus(2);
                ex = new MessageException(
                    new GlobalizedMessage("MESSAGE_VALUE_IS_TOO_SHORT", 
                    LocalizedStringFetcher.getBundle(),
                    new Object[] { new Integer(minChars) }));
            } else if (value.length() > maxChars) {
                setStatus(2);
                ex = new MessageException(
                    new GlobalizedMessage("MESSAGE_VALUE_IS_TOO_LONG", 
                    LocalizedStringFetcher.getBundle(), 
                    new Object[] { new Integer(maxChars) }));
            }
            // Every failing branch has already set status 2, so the exception leaves the widget in
            // that status. The finally block still logs the exit.
            if (ex != null) {
                throw ex;
            }
            // Passing validation restores the same status the constructor chose, so a valid field
            // with a minimum stays in status 1 rather than 0.
            if (minChars > 0) {
                setStatus(1);
            } else {
                setStatus(0);
            }

        } finally {
            Jsr47Log.logger.debug(new ExitLogEvent(this, method));
        }

    }
    public void resetPreferenceStatus()
    {
        String method = "resetPreferenceStatus";
        Jsr47Log.logger.debug(new EntryLogEvent(this, method));

        if (minChars > 0) {
            setStatus(1);
        } else {
            setStatus(0);
        }

        Jsr47Log.logger.debug(new ExitLogEvent(this, method));

    }
    /**
     * The length checks are not re-run here: savePreference stores the text whether or not
     * validatePreference was called first.
     */
    public void savePreference() throws MessageException
    {
        String method = "savePreference";
        Jsr47Log.logger.debug(new EntryLogEvent(this, method));

        try {

            super.savePreference();
            // The parent save sets status 0 on success; this re-applies status 1 when a minimum
            // length is configured.
            if (minChars > 0) {
                setStatus(1);
            }

        } finally {
            Jsr47Log.logger.debug(new ExitLogEvent(this, method));
        }

    }
    /**
     * Both are overwritten by every constructor; the initializers apply only until the constructor
     * body runs.
     */
    private int minChars = 0;
    private int maxChars = Integer.MAX_VALUE;

}
