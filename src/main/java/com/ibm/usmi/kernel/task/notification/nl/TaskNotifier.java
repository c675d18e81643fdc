/*
 * Base bundle of notification templates for job start, success and failure, plus an SMTP
 * send-error message. Each value holds positional markers &0 to &3 that ListResourceBundle returns
 * unchanged, so the caller must substitute them before the text is used; titles take &0 and &1,
 * bodies add &2, and the two partial-failure bodies add &3. getBundle returns this class when no
 * locale-suffixed sibling matches, and those siblings fall back to it for keys they lack.
 */
package com.ibm.usmi.kernel.task.notification.nl;

import java.util.ListResourceBundle;

public class TaskNotifier extends ListResourceBundle
{
    public static final String COPYRIGHT =
        "Licensed Materials - Property of IBM (5698-FRA) (C) Copyright IBM Corp. (2000). "
            + "All Rights Reserved US Government Users Restricted Rights - Use, duplication, "
            + "or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    public static final String CLASS_NAME =
        "com.ibm.usmi.kernel.task.notification.nl.TaskNotifier";

    /**
     * Every key constant's value equals its name, and that string is what getString matches;
     * changing a value in one class only leaves the other classes' rows under the old key, so
     * those locales fall back to this class's text.
     */
    public static final String EMAIL_BODY_NOTIFY_NUM_FAILED =
        "EMAIL_BODY_NOTIFY_NUM_FAILED";

    public static final String EMAIL_BODY_NOTIFY_COMP_SUCCESS =
        "EMAIL_BODY_NOTIFY_COMP_SUCCESS";

    public static final String EMAIL_BODY_NOTIFY_FAILED =
        "EMAIL_BODY_NOTIFY_FAILED";

    public static final String EMAIL_BODY_NOTIFY_STARTED =
        "EMAIL_BODY_NOTIFY_STARTED";

    public static final String EMAIL_TITLE_NOTIFY_COMP_SUCCESS =
        "EMAIL_TITLE_NOTIFY_COMP_SUCCESS";

    public static final String EMAIL_TITLE_NOTIFY_FAILED =
        "EMAIL_TITLE_NOTIFY_FAILED";

    public static final String EMAIL_TITLE_NOTIFY_STARTED =
        "EMAIL_TITLE_NOTIFY_STARTED";

    public static final String EMAIL_UNABLE_TO_SEND_ERR =
        "EMAIL_UNABLE_TO_SEND_ERR";

    public static final String EMAIL_BODY_NOTIFY_PERCENT_FAILED =
        "EMAIL_BODY_NOTIFY_PERCENT_FAILED";

    @Override
    public Object[][] getContents()
    {
        return CONTENTS;
    }

    /**
     * Row order does not matter because ListResourceBundle turns the rows into a key map; with 25
     * substituted for &3 the percent template reads "... has errors on 25% of the targets."
     */
    private static final Object[][] CONTENTS =
    { 
        {
            EMAIL_BODY_NOTIFY_COMP_SUCCESS,
            "On &0 - Job: &1, Job ID: &2 has completed successfully." 
        },

        { 
            EMAIL_BODY_NOTIFY_FAILED,
            "On &0 - Job: &1, Job ID: &2 has errors." 
        }, 
        
        { 
            EMAIL_BODY_NOTIFY_NUM_FAILED,
            "On &0 - Job: &1, Job ID: &2 has errors on &3 targets." 
        }, 
        
        { 
            EMAIL_BODY_NOTIFY_PERCENT_FAILED,
            "On &0 - Job: &1, Job ID: &2 has errors on &3% of the targets." 
        }, 

        { 
            EMAIL_BODY_NOTIFY_STARTED,
            "On &0 - Job: &1, Job ID: &2 has started." 
        },

        {
            EMAIL_TITLE_NOTIFY_COMP_SUCCESS,
            "On &0 - Job: &1 has completed successfully." 
        },

        { 
            EMAIL_TITLE_NOTIFY_FAILED,
            "On &0 - Job: &1 has errors." 
        }, 
        
        { 
            EMAIL_TITLE_NOTIFY_STARTED,
            "On &0 - Job: &1 has started." 
        }, 
        
        {
            EMAIL_UNABLE_TO_SEND_ERR,
            "Error: Task notifier is unable to send SMTP e-mail message: &0."
        }
    };
}
