/*
 * Describes the update-product entry of a summary task list; instead of using a string key, it
 * takes the label from the registered task object, fetched through the bundle activator's task
 * service by the same ID that getTaskID returns, and it hides itself in an OEM environment.
 */
package com.ibm.usmi.console.updates.extensions.impl.tasks;

import com.ibm.director.mgr.updates.console.activator.MgrUpdatesConsoleBundleActivator;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.summary.ISummaryTask;
import com.ibm.usmi.console.updates.UpdateOEMUtility;
import com.ibm.usmi.console.updates.tasks.UpdateProductUserInterfaceTask;
import com.ibm.usmi.services.task.ITaskService;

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
public class UpdateTask implements ISummaryTask {
    
    public String getLabel(Locale locale) {
        
        ITaskService taskService =
            MgrUpdatesConsoleBundleActivator.getDefault().getTaskService();
        
        // The registered task must be an UpdateProductUserInterfaceTask, or the cast throws
        // ClassCastException; a null lookup result would make the getTitle call throw
        // NullPointerException.
        UpdateProductUserInterfaceTask updateTask =
            (UpdateProductUserInterfaceTask)taskService
            .getByTaskID("com.ibm.usmi.console.updates.updateproduct");
        
        return updateTask.getTitle(locale);
    }

    public String getParentComponentID() {
        return "com.ibm.usmi.console.updates.extensions.impl." +
               "components.ManageTaskComponent";
    }

    public String getTaskID() {
        // Changing this string also requires changing the lookup in getLabel, which repeats it as
        // a literal.
        return "com.ibm.usmi.console.updates.updateproduct";
    }

    public int getUISortWeight() {
        return 50;
    }

    public String getSummaryTaskID() {
        return "com.ibm.usmi.console.updates.extensions.impl." +
               "tasks.UpdateTask";
    }

    public boolean isVisible() {
        return !UpdateOEMUtility.isOEMEnvironment();
    }
}
