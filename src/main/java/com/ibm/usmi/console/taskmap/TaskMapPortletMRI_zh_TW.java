/*
 * Supplies Traditional Chinese texts for the task-search table's title, summary and instructions
 * to ResourceBundle lookups for the zh_TW locale. The country in the suffix keeps it apart from
 * the zh_CN sibling, and a request for plain zh does not match this class.
 */
package com.ibm.usmi.console.taskmap;

import java.util.ListResourceBundle;

public class TaskMapPortletMRI_zh_TW extends ListResourceBundle {

    public static final String COPYRIGHT =
        "**************************************************************** " +
        "OCO Source Materials " +
        "Licensed Materials - Property of Northwind 5724-C02 " +
        "© Copyright Northwind Ltd. 2003 All Rights Reserved. " +
        "US Government Users Restricted Rights - Use, duplication or disclosure " +
        "restricted by GSA ADP Schedule Contract with Northwind Ltd. " +
        "****************************************************************";

    public static final String CLASS_NAME ="com.ibm.usmi.console.taskmap.TaskMapPortletMRI_zh_TW";

    // table title
    public static final String USMI_TASK_MAP ="USMI_TASK_MAP"; 

    // Table Summary 
    public static final String USMI_TASK_MAP_DESC ="USMI_TASK_MAP_DESC";

    // Table instructions 
    public static final String USMI_TASK_MAP_INSTRUCTIONS ="USMI_TASK_MAP_INSTRUCTIONS";

    /**
     * ListResourceBundle reads these pairs on the first key lookup, and a null key or value among
     * them would throw NullPointerException then.
     */
    public Object[][] getContents() {
        return CONTENTS;
    }

    private static final Object[][] CONTENTS = {
     {USMI_TASK_MAP, "尋找作業"},
     {USMI_TASK_MAP_DESC, "在所有可用作業中搜尋相符字串或詞組"},
     {USMI_TASK_MAP_INSTRUCTIONS, "搜尋表格以尋找特定的作業。然後，按一下作業的名稱，以執行或排定該作業。"} 
    };

}
