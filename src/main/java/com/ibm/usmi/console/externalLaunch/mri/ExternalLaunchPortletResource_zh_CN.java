/*
 * Supplies the Simplified Chinese display strings for the external launch portlet as a
 * java.util.ListResourceBundle, using the same key strings as the pt_BR bundle.
 * ResourceBundle.getBundle chooses it by the _zh_CN suffix for that locale and reads the static
 * table on the first key lookup, after which callers fetch texts with getString.
 */
package com.ibm.usmi.console.externalLaunch.mri;

import java.util.ListResourceBundle;

/**
 * Must stay public with the implicit public no-argument constructor so ResourceBundle.getBundle
 * can create it reflectively.
 */
public class ExternalLaunchPortletResource_zh_CN extends ListResourceBundle {

	/**
	 * Not listed in CONTENTS, so it is never returned by a key lookup.
	 */
	public static final String COPYRIGHT = "Licensed Materials - Property of IBM "
			+ "Copyright IBM Corp. 2010, 2011 All Rights Reserved "
			+ "US Government Users Restricted Rights - "
			+ "Use, duplicate or disclosure restricted by GSA ADP "
			+ "Schedule Contract with IBM Corp.";

	/**
	 * Equals the fully qualified class name and must follow any rename or package move; nothing in
	 * this class reads it.
	 */
	public static final String CLASS_NAME = "com.ibm.usmi.console.externalLaunch.mri.ExternalLaunchPortletResource_zh_CN";

	/**
	 * Key values equal their constant names and must stay identical to the pt_BR bundle's keys, or
	 * lookups for one locale fall back or fail with MissingResourceException.
	 */
	public static final String HOST_NAME = "HOST_NAME";
	public static final String USER_NAME = "USER_NAME";
	public static final String PASSWORD = "PASSWORD";
	public static final String DATABASE_NAME = "DATABASE_NAME";
	public static final String PORT_NUMBER = "PORT_NUMBER";
	public static final String DB2 = "DB2";
	public static final String ORACLE = "ORACLE";
	public static final String SQLSERVER = "SQLSERVER";
	public static final String DATABASE_PLATFORM = "DATABASE_PLATFORM";									

	/**
	 * Button label keys; REGISTER and UNREGISTER have separate texts in CONTENTS.
	 */
	public static final String TEST_CONNECTIONS = "TEST_CONNECTIONS";
	public static final String REGISTER = "REGISTER";
	public static final String UNREGISTER = "UNREGISTER";
	public static final String CANCEL = "CANCEL";
	
	/**
	 * The INSTRUCTIONS_1 text holds a {0} placeholder and must be passed through
	 * MessageFormat.format with one argument, otherwise the braces are shown as they are.
	 */
	public static final String EXTERNAL_LAUNCH_SETTINGS_INSTRUCTIONS_1 = "EXTERNAL_LAUNCH_SETTINGS_INSTRUCTIONS_1";
	public static final String EXTERNAL_LAUNCH_SETTINGS_INSTRUCTIONS_2 = "EXTERNAL_LAUNCH_SETTINGS_INSTRUCTIONS_2";
	public static final String CONNECTION_SETTINGS_FOR_CONTEXT_MENU = "CONNECTION_SETTINGS_FOR_CONTEXT_MENU";	
	public static final String CONNECTION_SETTINGS_FOR_IT_REGISTRY = "CONNECTION_SETTINGS_FOR_IT_REGISTRY";
	public static final String REMOTE_TASK_START_SETTINGS = "REMOTE_TASK_START_SETTINGS";
	public static final String SELECT_A_PLATFORM = "SELECT_A_PLATFORM";
    public static final String LEARN_MORE = "LEARN_MORE";
    /**
     * SELECT_PLATFORM has the same Chinese text as SELECT_A_PLATFORM, but both keys are still
     * needed since callers may ask for either.
     */
    public static final String SELECT_PLATFORM = "SELECT_PLATFORM";
    public static final String SELECT_A_DATABASE_PLATFORM = "SELECT_A_DATABASE_PLATFORM";
    
    public static final String EXT_LAUNCH_TASK_TITLE = "EXT_LAUNCH_TASK_TITLE";
    public static final String EXT_LAUNCH_TASK_DESCRIPTION = "EXT_LAUNCH_TASK_DESCRIPTION";
    
    /**
     * Message values from here on start with an identifier token that is part of the text, and the
     * same tokens appear in the pt_BR bundle, so they must be kept unchanged when editing a
     * translation.
     */
    public static final String TEST_CONNECTION_SUCCESSFUL = "TEST_CONNECTION_SUCCESSFUL";
    public static final String DIS_TEST_CONNECTION_SUCCESSFUL = "DIS_TEST_CONNECTION_SUCCESSFUL";
    public static final String CMS_TEST_CONNECTION_SUCCESSFUL = "CMS_TEST_CONNECTION_SUCCESSFUL";
    public static final String DIS_INPUTS_REQUIRED = "DIS_INPUTS_REQUIRED";
    public static final String CMS_INPUTS_REQUIRED = "CMS_INPUTS_REQUIRED";
    public static final String BOTH_INPUTS_REQUIRED = "BOTH_INPUTS_REQUIRED";
    public static final String REGISTRATION_STARTED = "REGISTRATION_STARTED";
    public static final String UNREGISTRATION_STARTED = "UNREGISTRATION_STARTED";
    public static final String CMS_AND_DIS_CONNECTION_NOT_ESTABLISHED = "CMS_AND_DIS_CONNECTION_NOT_ESTABLISHED";
    public static final String DIS_CONNECTION_NOT_ESTABLISHED = "DIS_CONNECTION_NOT_ESTABLISHED";
    public static final String CMS_CONNECTION_NOT_ESTABLISHED = "CMS_CONNECTION_NOT_ESTABLISHED";

    /**
     * Returns the same static array on every call; ListResourceBundle calls it at the first key
     * lookup and builds its lookup from it.
     */
    public Object[][] getContents() {
        return CONTENTS;
    }

    /**
     * Rows are {key, value} pairs; a null in either position makes ListResourceBundle throw
     * NullPointerException when loading, and row order has no effect on lookup.
     */
    private static final Object[][] CONTENTS = {
    		// LOCALIZE THIS
            // MRI values
    		{HOST_NAME,"主机名："}, 
            {USER_NAME,"用户名："},
        {PASSWORD,"密码："}, 
            {DATABASE_NAME,"数据库名称："},            	
            {PORT_NUMBER,"端口号："},
            {DB2,"IBM DB2 通用数据库"},
            {ORACLE,"Oracle 数据库"},
            {SQLSERVER,"Microsoft SQL Server"},
            {DATABASE_PLATFORM,"数据库应用程序："},
            {TEST_CONNECTIONS,"测试连接"},            	
            {REGISTER,"注册"},
            {UNREGISTER,"注销"},
            {CANCEL,"取消"},
            {EXTERNAL_LAUNCH_SETTINGS_INSTRUCTIONS_1,"为预先存在的 IT 注册表和上下文菜单服务集中式数据库指定系统连接设置。向 IT 注册表和上下文菜单服务注册会使 {0} 能够接受外部连接，以便可与外部应用程序（例如 Tivoli 产品）共享任务和资源。"},
            {EXTERNAL_LAUNCH_SETTINGS_INSTRUCTIONS_2,"在初始注册之后，可以进行注销来为当前已连接的 IT 注册表和上下文菜单服务数据库的任务和资源除去所有连接设置以及先前注册的数据，也可再次进行注册以连接至不同的 IT 注册表和上下文菜单服务数据库。"},
            {CONNECTION_SETTINGS_FOR_CONTEXT_MENU,"上下文菜单服务数据库的设置"},
            {CONNECTION_SETTINGS_FOR_IT_REGISTRY,"IT 注册数据库的设置"},            	
            {REMOTE_TASK_START_SETTINGS,"IT 注册表和上下文菜单服务注册"},            	
            {SELECT_A_PLATFORM,"选择应用程序"},
            {LEARN_MORE,"了解有关 IT 注册表和上下文菜单服务数据库的外部连接的更多信息"},
            {SELECT_PLATFORM,"选择应用程序"},
            {SELECT_A_DATABASE_PLATFORM, "未选择数据库应用程序"},
            {EXT_LAUNCH_TASK_TITLE,"IT 注册表和上下文菜单服务注册"},
            {EXT_LAUNCH_TASK_DESCRIPTION,"帮助您设置用于上下文菜单服务和 IT 注册数据库的连接的参数"},
            {TEST_CONNECTION_SUCCESSFUL,"ATKEXL000I 已成功连接数据库。"},
            {DIS_TEST_CONNECTION_SUCCESSFUL,"ATKEXL001I 已成功连接 IT 注册数据库。"},
            {CMS_TEST_CONNECTION_SUCCESSFUL,"ATKEXL002I 已成功连接至上下文菜单服务数据库。"},
            {DIS_INPUTS_REQUIRED,"ATKEXL003I 连接 IT 注册数据库时所需的一个或多个字段为空。"},
            {CMS_INPUTS_REQUIRED,"ATKEXL004I 连接至上下文菜单服务数据库时所需的一个或多个字段为空。"},
            {BOTH_INPUTS_REQUIRED,"ATKEXL005I 连接至 IT 注册表和上下文菜单服务数据库时所需的一个或多个字段为空。"},
            {REGISTRATION_STARTED,"ATKEXL006I 已启动向 IT 注册表和上下文菜单服务数据库进行的注册。请参阅事件日志以获取完成或错误消息。"},
            {UNREGISTRATION_STARTED,"ATKEXL007I 已启动向 IT 注册表和上下文菜单服务数据库进行的注销。请参阅事件日志以获取完成或错误消息。"},
            {CMS_AND_DIS_CONNECTION_NOT_ESTABLISHED,"ATKEXL000E 未与上下文菜单服务数据库或 IT 注册数据库建立连接。"},
            {DIS_CONNECTION_NOT_ESTABLISHED,"ATKEXL002E 未与 IT 注册数据库建立连接。"},
            {CMS_CONNECTION_NOT_ESTABLISHED,"ATKEXL003E 未与上下文菜单服务数据库建立连接。"}           
    };
}
