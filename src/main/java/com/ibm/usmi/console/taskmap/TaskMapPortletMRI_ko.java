/*
 * Supplies Korean texts for the task-search table's title, summary and instructions.
 * ResourceBundle chooses it for any locale with language ko, and the base TaskMapPortletMRI acts
 * as the parent for missing keys.
 */
package com.ibm.usmi.console.taskmap;

import java.util.ListResourceBundle;

public class TaskMapPortletMRI_ko extends ListResourceBundle {

    public static final String COPYRIGHT =
        "**************************************************************** " +
        "OCO Source Materials " +
        "Licensed Materials - Property of Northwind 5724-C02 " +
        "(C) Copyright Northwind Ltd. 2003 All Rights Reserved. " +
        "US Government Users Restricted Rights - Use, duplication or disclosure " +
        "restricted by GSA ADP Schedule Contract with Northwind Ltd. " +
        "****************************************************************";

    /**
     * Matches the fully qualified name of this class, including the _ko suffix, not the base
     * bundle name.
     */
    public static final String CLASS_NAME ="com.ibm.usmi.console.taskmap.TaskMapPortletMRI_ko";

    // table title
    public static final String USMI_TASK_MAP ="USMI_TASK_MAP"; 

    // Table Summary 
    public static final String USMI_TASK_MAP_DESC ="USMI_TASK_MAP_DESC";

    // Table instructions 
    public static final String USMI_TASK_MAP_INSTRUCTIONS ="USMI_TASK_MAP_INSTRUCTIONS";

    public Object[][] getContents() {
        return CONTENTS;
    }

    /**
     * The Hangul text needs the compiler encoding to match the file's.
     */
    private static final Object[][] CONTENTS = {
        {USMI_TASK_MAP, "태스크 찾기"},
        {USMI_TASK_MAP_DESC, "스트링 또는 구문에 일치하는 사용 가능 태스크를 모두 검색합니다."},
        {USMI_TASK_MAP_INSTRUCTIONS, "테이블을 검색하여 특정 태스크를 찾으십시오. 그런 다음 태스크의 이름을 눌러서 태스크를 실행하거나 스케줄하십시오."} 
    };

}
