/*
 * Returns the show-installed entry of a summary task list: a label for the given locale and a
 * constant parent, task ID, weight and visibility, with no state held between calls.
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
public class ShowInstalledTask implements ISummaryTask {
    
    static final String    copyright =
                               "(C) Copyright IBM Corp. 2006, 2010.";
    
    public String getLabel(Locale locale) {
        return UpdateStringFetcher.getString("SUMMARY_SYSTEMS_SHOWINSTALLED",
                                             locale);
    }

    public String getParentComponentID() {
        // Although named like ShowNeededTask and ShowAvailableTask, this entry names
        // ManageTaskComponent rather than SystemTaskComponent as its parent.
        return "com.ibm.usmi.console.updates.extensions.impl." +
               "components.ManageTaskComponent";
    }

    public String getTaskID() {
        return "com.ibm.usmi.console.updates.showinstalled";
    }

    public int getUISortWeight() {
        // ImportTask returns the same 300 under the same parent, so the weight alone leaves those
        // two unordered.
        return 300;
    }

    public String getSummaryTaskID() {
        return "com.ibm.usmi.console.updates.extensions.impl." +
               "tasks.ShowInstalledTask";
    }

    public boolean isVisible() {
        return true;
    }
}
