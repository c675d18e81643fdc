/*
 * Supplies the show-available entry of a summary task list under SystemTaskComponent: a
 * locale-dependent label and a constant task ID, weight and visibility, with no instance state.
 */
package com.ibm.usmi.console.updates.extensions.impl.tasks;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.summary.ISummaryTask;
import com.ibm.usmi.console.updates.UpdateStringFetcher;

import java.util.Locale;

@Copyright("\n\n" +
           "Licensed Materials - Property of IBM\n\n" +
           "(C) Copyright IBM Corp. 2009, 2011 " +
           "All Rights Reserved.\n\n" +
           "US Government Users Restricted Rights - " +
           "Use, duplication or\n" +
           "disclosure restricted by GSA ADP Schedule " +
           "Contract with\n" +
           "IBM Corp.\n\n\n")
public class ShowAvailableTask implements ISummaryTask {
    
    static final String    copyright =
                               "(C) Copyright IBM Corp. 2006, 2010.";
    
    public String getLabel(Locale locale) {
        // Resolves SUMMARY_SYSTEMS_SHOWAVAILABLE for the locale passed in.
        return UpdateStringFetcher.getString("SUMMARY_SYSTEMS_SHOWAVAILABLE",
                                             locale);
    }

    public String getParentComponentID() {
        return "com.ibm.usmi.console.updates.extensions.impl." +
               "components.SystemTaskComponent";
    }

    public String getTaskID() {
        return "com.ibm.usmi.console.updates.showavailable";
    }

    public int getUISortWeight() {
        // 250 follows ShowNeededTask at 200 and ModifyComplianceChecksTask at 100, which share
        // this parent component.
        return 250;
    }

    public String getSummaryTaskID() {
        // The string repeats this class's fully qualified name as a literal, so a rename or
        // package move leaves it stale unless it is edited too.
        return "com.ibm.usmi.console.updates.extensions.impl." +
               "tasks.ShowAvailableTask";
    }

    public boolean isVisible() {
        return true;
    }
}
