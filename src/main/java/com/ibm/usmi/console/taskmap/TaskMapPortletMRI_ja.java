/*
 * Provides Japanese texts for the task-search table's title, summary and instructions, selected by
 * ResourceBundle for locales with language ja, such as ja_JP.
 */
package com.ibm.usmi.console.taskmap;

import java.util.ListResourceBundle;

public class TaskMapPortletMRI_ja extends ListResourceBundle {
    public static final String COPYRIGHT =
        "**************************************************************** " +
        "OCO Source Materials " +
        "Licensed Materials - Property of Northwind 5724-C02 " +
        "(C) Copyright Northwind Ltd. 2003 All Rights Reserved. " +
        "****************************************************************";

    public static final String CLASS_NAME ="com.ibm.usmi.console.taskmap.TaskMapPortletMRI_ja";

    // table title
    public static final String USMI_TASK_MAP ="USMI_TASK_MAP"; 

    // Table Summary 
    public static final String USMI_TASK_MAP_DESC ="USMI_TASK_MAP_DESC";

    // Table instructions 
    public static final String USMI_TASK_MAP_INSTRUCTIONS ="USMI_TASK_MAP_INSTRUCTIONS";

    /**
     * ListResourceBundle reads this array on the first lookup and keeps its own map of the pairs.
     */
    public Object[][] getContents() {
        return CONTENTS;
    }

    /**
     * The Japanese strings must be compiled with the file's real encoding, or the displayed text
     * is garbled.
     */
    private static final Object[][] CONTENTS = {
     {USMI_TASK_MAP, "タスクの検索"},
     {USMI_TASK_MAP_DESC, "使用可能なすべてのタスクで一致するストリングまたは句を検索"},
     {USMI_TASK_MAP_INSTRUCTIONS, "特定のタスクを見つけるためにテーブルを検索します。 次に、タスクの名前をクリックして、タスクを実行またはスケジュールします。"}
    };

}
