/*
 * Describes the settings entry for a summary task list by returning a label looked up for the
 * caller's locale, the ManageTaskComponent parent, the settings task ID, a sort weight and a
 * visibility flag that is always true; the class has no fields, so all instances behave alike.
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
public class ConfigureSettingsTask implements ISummaryTask {

    public String getLabel(Locale locale) {
        return UpdateStringFetcher.getString("SUMMARY_SETTINGS",
                                             locale);
    }

    public String getParentComponentID() {
        return "com.ibm.usmi.console.updates.extensions.impl." +
               "components.ManageTaskComponent";
    }

    public String getTaskID() {
        return "com.ibm.usmi.console.updates.settings";
    }

    public int getUISortWeight() {
        // 75 sits between UpdateTask at 50 and InstallTask at 100, which name the same parent
        // component.
        return 75;
    }

    public String getSummaryTaskID() {
        return "com.ibm.usmi.console.updates.extensions.impl." +
               "tasks.ConfigureSettingsTask";
    }

    public boolean isVisible() {
        return true;
    }
}
