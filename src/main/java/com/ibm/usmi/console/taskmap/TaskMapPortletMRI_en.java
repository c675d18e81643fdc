/*
 * Provides English texts for the task-search table's title, summary and instructions under the en
 * locale, so an en or en_US request resolves here rather than reaching the base TaskMapPortletMRI.
 * Its values match the base bundle word for word, so changing only one makes the English text
 * differ by locale.
 */
package com.ibm.usmi.console.taskmap;

import java.util.ListResourceBundle;

public class TaskMapPortletMRI_en extends ListResourceBundle {

    public static final String COPYRIGHT =
        "**************************************************************** " +
        "OCO Source Materials " +
        "Licensed Materials - Property of Northwind 5724-C02 " +
        "(C) Copyright Northwind Ltd. 2003 All Rights Reserved. " +
        "US Government Users Restricted Rights - Use, duplication or disclosure " +
        "restricted by GSA ADP Schedule Contract with Northwind Ltd. " +
        "****************************************************************";

    public static final String CLASS_NAME ="com.ibm.usmi.console.taskmap.TaskMapPortletMRI_en";

    // table title
    public static final String USMI_TASK_MAP ="USMI_TASK_MAP"; 

    // Table Summary 
    public static final String USMI_TASK_MAP_DESC ="USMI_TASK_MAP_DESC";

    // Table instructions 
    public static final String USMI_TASK_MAP_INSTRUCTIONS ="USMI_TASK_MAP_INSTRUCTIONS";

    /**
     * Returns the same static array on every call, and ListResourceBundle reads it on the first
     * lookup.
     */
    public Object[][] getContents() {
        return CONTENTS;
    }

    private static final Object[][] CONTENTS = {
     {USMI_TASK_MAP, "Find a Task"},
     {USMI_TASK_MAP_DESC, "Searches all available tasks for a matching string or phrase"},
     {USMI_TASK_MAP_INSTRUCTIONS, "Search the table to find a specific task. Then, click the name of the task to run or schedule the task."} 
    };

}
