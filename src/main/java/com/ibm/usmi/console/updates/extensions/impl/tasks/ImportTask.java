/*
 * Supplies the import entry of a summary task list: a label resolved for the caller's locale, plus
 * a constant parent component, task ID, weight and visibility, none of which depend on instance
 * state.
 */
package com.ibm.usmi.console.updates.extensions.impl.tasks;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.summary.ISummaryTask;
import com.ibm.usmi.console.updates.UpdateStringFetcher;

import java.util.Locale;

@Copyright("\n\n" +
           "Licensed Materials - Property of IBM\n\n" +
           "(C) Copyright IBM Corp. 2007, 2011 " +
           "All Rights Reserved.\n\n" +
           "US Government Users Restricted Rights - " +
           "Use, duplication or\n" +
           "disclosure restricted by GSA ADP Schedule " +
           "Contract with\n" +
           "IBM Corp.\n\n\n")
public class ImportTask implements ISummaryTask {
    
    static final String    copyright =
                               "(C) Copyright IBM Corp. 2006, 2010.";
    
    public String getLabel(Locale locale) {
        // SUMMARY_UPDATES_IMPORT is looked up for the given locale on each call; nothing is cached
        // here.
        return UpdateStringFetcher.getString("SUMMARY_UPDATES_IMPORT",
                                             locale);
    }

    public String getParentComponentID() {
        return "com.ibm.usmi.console.updates.extensions.impl." +
               "components.ManageTaskComponent";
    }

    public String getTaskID() {
        return "com.ibm.usmi.console.updates.import";
    }

    public int getUISortWeight() {
        // It sits after UninstallTask at 200, and ShowInstalledTask also returns 300 under the
        // same parent, so this weight alone does not order those two entries.
        return 300;
    }

    public String getSummaryTaskID() {
        return "com.ibm.usmi.console.updates.extensions.impl." +
               "tasks.ImportTask";
    }

    public boolean isVisible() {
        return true;
    }
}
