/*
 * Describes the compliance-checks entry of a summary task list, placed under SystemTaskComponent
 * rather than ManageTaskComponent; its label is resolved per locale and its other values are
 * constants.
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
public class ModifyComplianceChecksTask implements ISummaryTask {
    
    static final String    copyright =
                               "(C) Copyright IBM Corp. 2006, 2010.";
    
    public String getLabel(Locale locale) {
        return UpdateStringFetcher.getString("SUMMARY_MODIFYCOMPLIANCECHECKS",
                                             locale);
    }

    public String getParentComponentID() {
        return "com.ibm.usmi.console.updates.extensions.impl." +
               "components.SystemTaskComponent";
    }

    public String getTaskID() {
        // Unlike the other task IDs alongside it, this one lies under
        // com.ibm.usmi.console.compliance rather than com.ibm.usmi.console.updates.
        return "com.ibm.usmi.console.compliance.checks";
    }

    public int getUISortWeight() {
        // 100 is below ShowNeededTask at 200 and ShowAvailableTask at 250, the other entries that
        // name SystemTaskComponent as their parent.
        return 100;
    }

    public String getSummaryTaskID() {
        return "com.ibm.usmi.console.updates.extensions.impl." +
               "tasks.ModifyComplianceChecksTask";
    }
    
    
    public boolean isVisible() {
        return true;
    }
}
