/*
 * Supplies the show-needed entry of a summary task list under SystemTaskComponent, with the label
 * resolved per locale and every other value fixed.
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
public class ShowNeededTask implements ISummaryTask {
    
    static final String    copyright =
                               "(C) Copyright IBM Corp. 2006, 2010.";
    
    public String getLabel(Locale locale) {
        // SUMMARY_SYSTEMS_SHOWNEEDED is the key resolved for the caller's locale.
        return UpdateStringFetcher.getString("SUMMARY_SYSTEMS_SHOWNEEDED",
                                             locale);
    }

    public String getParentComponentID() {
        return "com.ibm.usmi.console.updates.extensions.impl." +
               "components.SystemTaskComponent";
    }

    public String getTaskID() {
        return "com.ibm.usmi.console.updates.showneeded";
    }

    public int getUISortWeight() {
        // 200 places this between ModifyComplianceChecksTask at 100 and ShowAvailableTask at 250
        // within SystemTaskComponent; UninstallTask also returns 200, but under
        // ManageTaskComponent.
        return 200;
    }

    public String getSummaryTaskID() {
        // A literal copy of this class's qualified name; it must be edited by hand if the class is
        // renamed or moved.
        return "com.ibm.usmi.console.updates.extensions.impl." +
               "tasks.ShowNeededTask";
    }

    public boolean isVisible() {
        return true;
    }
}
