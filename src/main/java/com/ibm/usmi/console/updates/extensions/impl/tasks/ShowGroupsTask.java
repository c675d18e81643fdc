/*
 * Describes the groups entry of a summary task list under ManageTaskComponent; only the label
 * varies with the locale, and the class has no fields.
 */
package com.ibm.usmi.console.updates.extensions.impl.tasks;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.summary.ISummaryTask;
import com.ibm.usmi.console.updates.UpdateStringFetcher;

import java.util.Locale;

@Copyright("\n\n" +
           "Licensed Materials - Property of IBM\n\n" +
           "(C) Copyright IBM Corp. 2011 " +
           "All Rights Reserved.\n\n" +
           "US Government Users Restricted Rights - " +
           "Use, duplication or\n" +
           "disclosure restricted by GSA ADP Schedule " +
           "Contract with\n" +
           "IBM Corp.\n\n\n")
public class ShowGroupsTask implements ISummaryTask {

    public String getLabel(Locale locale) {
        // The SUMMARY_SHOW_GROUPS key is looked up for the caller's locale each time the label is
        // requested.
        return UpdateStringFetcher.getString("SUMMARY_SHOW_GROUPS",
                                             locale);
    }

    public String getParentComponentID() {
        return "com.ibm.usmi.console.updates.extensions.impl." +
               "components.ManageTaskComponent";
    }

    public String getTaskID() {
        return "com.ibm.usmi.console.updates.groups";
    }

    public int getUISortWeight() {
        // 500 sits between ExportTask at 400 and GettingStartedTask at 600 under the same parent.
        return 500;
    }

    public String getSummaryTaskID() {
        return "com.ibm.usmi.console.updates.extensions.impl." +
               "tasks.ShowGroupsTask";
    }

    public boolean isVisible() {
        // Visibility is unconditional here, unlike UpdateTask, which checks for an OEM
        // environment.
        return true;
    }
}
