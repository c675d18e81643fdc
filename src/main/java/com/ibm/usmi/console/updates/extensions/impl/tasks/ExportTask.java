/*
 * Returns the fixed description of the export entry in a summary task list: only the label varies,
 * by locale, while the parent component, task ID, weight and visibility are constants.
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
public class ExportTask implements ISummaryTask {
    
    static final String    copyright =
                               "(C) Copyright IBM Corp. 2006, 2010.";
    
    public String getLabel(Locale locale) {
        // The text comes from the SUMMARY_UPDATES_EXPORT key resolved for the given locale, not
        // from a literal in this class.
        return UpdateStringFetcher.getString("SUMMARY_UPDATES_EXPORT",
                                             locale);
    }

    public String getParentComponentID() {
        return "com.ibm.usmi.console.updates.extensions.impl." +
               "components.ManageTaskComponent";
    }

    public String getTaskID() {
        return "com.ibm.usmi.console.updates.export";
    }

    public int getUISortWeight() {
        // 400 places export after ImportTask at 300 and before ShowGroupsTask at 500, both under
        // the same parent component.
        return 400;
    }

    public String getSummaryTaskID() {
        return "com.ibm.usmi.console.updates.extensions.impl." +
               "tasks.ExportTask";
    }

    public boolean isVisible() {
        return true;
    }
}
