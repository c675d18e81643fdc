/*
 * Supplies German versions of the task notification templates, chosen by getBundle for German
 * locales; any key missing here falls back to the base TaskNotifier bundle. Every template keeps
 * the same &n markers as the base text so the same arguments fill it, but the German wording
 * starts directly with &0 and drops the leading "On".
 */
package com.ibm.usmi.kernel.task.notification.nl;

import java.util.ListResourceBundle;

public class TaskNotifier_de extends ListResourceBundle
{

    /**
     * Not a row of CONTENTS, so getString cannot return it.
     */
    public static final String COPYRIGHT =
        "Licensed Materials - Property of IBM (5698-FRA) (C) Copyright IBM Corp. (2000). "
        + "Alle Rechte vorbehalten US Government Users Restricted Rights - Use, duplication, "
        + "or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    public static final String CLASS_NAME = "com.ibm.usmi.kernel.task.notification.nl.TaskNotifier_de";

    /**
     * Values must equal the base bundle's key strings; a mismatch leaves the German row
     * unreachable and the base English text is served instead.
     */
    public static final String EMAIL_BODY_NOTIFY_NUM_FAILED = "EMAIL_BODY_NOTIFY_NUM_FAILED";

    public static final String EMAIL_BODY_NOTIFY_COMP_SUCCESS = "EMAIL_BODY_NOTIFY_COMP_SUCCESS";

    public static final String EMAIL_BODY_NOTIFY_FAILED = "EMAIL_BODY_NOTIFY_FAILED";

    public static final String EMAIL_BODY_NOTIFY_STARTED = "EMAIL_BODY_NOTIFY_STARTED";

    public static final String EMAIL_TITLE_NOTIFY_COMP_SUCCESS = "EMAIL_TITLE_NOTIFY_COMP_SUCCESS";

    public static final String EMAIL_TITLE_NOTIFY_FAILED = "EMAIL_TITLE_NOTIFY_FAILED";

    public static final String EMAIL_TITLE_NOTIFY_STARTED = "EMAIL_TITLE_NOTIFY_STARTED";

    public static final String EMAIL_UNABLE_TO_SEND_ERR = "EMAIL_UNABLE_TO_SEND_ERR";

    /**
     * With 40 substituted for &3, the percent template yields "... enthält Fehler in 40% der
     * Ziele."
     */
    public static final String EMAIL_BODY_NOTIFY_PERCENT_FAILED = "EMAIL_BODY_NOTIFY_PERCENT_FAILED";

    @Override
    public Object[][] getContents()
    {
        // Returns the shared static table; ListResourceBundle reads it to build its lookup map.
        return CONTENTS;
    }

    /**
     * The localized strings go in this array. Each entry in this array is itself
     * an array holding a key and its localized value.
     */
    private static final Object[][] CONTENTS =
    { 
        {
            EMAIL_BODY_NOTIFY_COMP_SUCCESS,
            "&0 - Job: &1, Job ID: &2 wurde erfolgreich abgeschlossen." 
        },

        { 
            EMAIL_BODY_NOTIFY_FAILED,
            "&0 - Job: &1, Job ID: &2 enthält Fehler." 
        }, 
        
        { 
            EMAIL_BODY_NOTIFY_NUM_FAILED,
            "&0 - Job: &1, Job ID: &2 enthält Fehler in &3 Zielen." 
        }, 
        
        { 
            EMAIL_BODY_NOTIFY_PERCENT_FAILED,
            "&0 - Job: &1, Job ID: &2 enthält Fehler in &3% der Ziele." 
        }, 

        { 
            EMAIL_BODY_NOTIFY_STARTED,
            "&0 - Job: &1, Job ID: &2 wurde gestartet." 
        },

        {
            EMAIL_TITLE_NOTIFY_COMP_SUCCESS,
            "&0 - Job: &1 wurde erfolgreich abgeschlossen." 
        },

        { 
            EMAIL_TITLE_NOTIFY_FAILED,
            "&0 - Job: &1 enthält Fehler." 
        }, 
        
        { 
            EMAIL_TITLE_NOTIFY_STARTED,
            "&0 - Job: &1 wurde gestartet." 
        }, 
        
        {
            EMAIL_UNABLE_TO_SEND_ERR,
            "Fehler: Der Task-Notifier kann die SMTP-E-Mail-Nachricht nicht senden: &0."
        }
    };
}
