/*
 * Describes the getting-started wizard entry of a summary task list; the label is looked up per
 * locale and every other value is a constant, with no fields kept between calls.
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
public class GettingStartedTask implements ISummaryTask {

    public String getLabel(Locale locale) {
        // Uses the SUMMARY_SETTINGS_GETTINGSTARTED key, which is separate from the
        // SUMMARY_SETTINGS key used by ConfigureSettingsTask.
        return UpdateStringFetcher.getString("SUMMARY_SETTINGS_GETTINGSTARTED",
                                             locale);
    }

    public String getParentComponentID() {
        return "com.ibm.usmi.console.updates.extensions.impl." +
               "components.ManageTaskComponent";
    }

    public String getTaskID() {
        return "com.ibm.usmi.console.updates.gettingStartedWizard";
    }

    /**
     * 600 is above ShowGroupsTask at 500 and ConfigureSettingsTask at 75, which name the same
     * ManageTaskComponent parent.
     */
    public int getUISortWeight() {
        // below the settings tasks
        return 600;
    }

    public String getSummaryTaskID() {
        return "com.ibm.usmi.console.updates.extensions.impl." +
               "tasks.GettingStartedTask";
    }

    public boolean isVisible() {
        return true;
    }
}
