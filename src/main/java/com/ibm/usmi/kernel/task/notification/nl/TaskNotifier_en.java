/*
 * Supplies English templates for task notifications, identical to the base TaskNotifier text;
 * getBundle selects this class for English locales, so an English request is answered here even
 * when the machine's default locale has its own bundle, such as TaskNotifier_de. Callers must
 * replace the &0 to &3 markers themselves, since the bundle returns the text unchanged.
 */
package com.ibm.usmi.kernel.task.notification.nl;

import java.util.ListResourceBundle;

public class TaskNotifier_en extends ListResourceBundle
{

    public static final String COPYRIGHT =
        "Licensed Materials - Property of IBM (5698-FRA) (C) Copyright IBM Corp. (2000). "
            + "All Rights Reserved US Government Users Restricted Rights - Use, duplication, "
            + "or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    public static final String CLASS_NAME =
        "com.ibm.usmi.kernel.task.notification.nl.TaskNotifier_en";

    /**
     * Key values must stay equal to the base bundle's; any key this class lacks is looked up in
     * the base bundle, which holds the same English text.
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
        // The same array object is returned on every call.
        return CONTENTS;
    }

    /**
     * Rows mirror the base class one for one; an edit to an English message has to be made in both
     * classes, or English locales and unmatched locales show different text.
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
