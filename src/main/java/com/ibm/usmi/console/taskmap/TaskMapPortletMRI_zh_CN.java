/*
 * Provides Simplified Chinese texts for the task-search table's title, summary and instructions,
 * which ResourceBundle selects for the zh_CN locale. Because the suffix includes the country, a
 * plain zh or a zh_TW request does not match this class.
 */
package com.ibm.usmi.console.taskmap;

import java.util.ListResourceBundle;

public class TaskMapPortletMRI_zh_CN extends ListResourceBundle {

    /**
     * The © is a non-ASCII character, unlike the (C) in most sibling bundles, so this constant
     * also depends on the source encoding.
     */
    public static final String COPYRIGHT =
        "**************************************************************** " +
        "OCO Source Materials " +
        "Licensed Materials - Property of Northwind 5724-C02 " +
        "© Copyright Northwind Ltd. 2003 All Rights Reserved. " +
        "US Government Users Restricted Rights - Use, duplication or disclosure " +
        "restricted by GSA ADP Schedule Contract with Northwind Ltd. " +
        "****************************************************************";

    public static final String CLASS_NAME ="com.ibm.usmi.console.taskmap.TaskMapPortletMRI_zh_CN";

    // table title
    public static final String USMI_TASK_MAP ="USMI_TASK_MAP"; 

    // Table Summary 
    public static final String USMI_TASK_MAP_DESC ="USMI_TASK_MAP_DESC";

    // Table instructions 
    public static final String USMI_TASK_MAP_INSTRUCTIONS ="USMI_TASK_MAP_INSTRUCTIONS";

    public Object[][] getContents() {
        return CONTENTS;
    }

    private static final Object[][] CONTENTS = {
     {USMI_TASK_MAP, "查找任务"},
     {USMI_TASK_MAP_DESC, "搜索所有可用任务中的匹配字符串或短语"},
     {USMI_TASK_MAP_INSTRUCTIONS, "搜索表以找到特定任务。然后单击该任务的名称以运行或调度该任务。"} 
    };

}
