/*
 * Supplies the simplified-Chinese (zh_CN) message and label texts for the Linux update feature as
 * a ListResourceBundle. Each public String constant holds its own name as its value, so callers
 * pass the constant to getString or getObject instead of typing a literal key. ResourceBundle
 * picks this class through its _zh_CN name suffix when that locale is requested. The base-name
 * bundles act as parents for any key not defined here. getContents hands back the static CONTENTS
 * table, which ListResourceBundle reads on the first lookup to build its key map. Message texts
 * contain numbered placeholders that the caller fills in when formatting.
 */
package com.ibm.director.updates.linux.mri;

import java.util.ListResourceBundle;

/**
 * 
 *  Linux Resources
 * 
 */
public class LinuxResources_zh_CN extends ListResourceBundle {

    // =================================================================================
    // Copyright Notice
    // =================================================================================

    public static final String COPYRIGHT =  "Licensed Materials - " +
       "Property of IBM " +
       "Copyright IBM Corp. 1999, 2011 " +
       "All Rights Reserved " +
       "US Government Users Restricted Rights - Use, duplicate or disclosure restricted " +
       "by GSA ADP Schedule Contract with IBM Corp.";
              
    // =================================================================================
    // The class's name.
    // =================================================================================
    public static final String CLASS_NAME = "com.ibm.director.updates.linux.mri.LinuxResources_zh_CN";
    
    // =================================================================================
    //  Constants used to access the following resource bundle contents.
    // =================================================================================
    
    public static final String STATUS_STARTUP               = "STATUS_STARTUP";
    /**
     * Status keys from here down to MANUAL_SERVER_RESTART map to texts whose message ID ends in I.
     * The error keys below end in E and the warning keys end in W.
     */
    public static final String STATUS_ACQUISITION_STARTUP   = "STATUS_ACQUISITION_STARTUP";
    /**
     * The text takes one argument, {0}, which appears inside quotes in the message.
     */
    public static final String STATUS_ACQUISITION_SEARCH_UPDATES = "STATUS_ACQUISITION_SEARCH_UPDATES";
    public static final String STATUS_ACQUISITION_COMPLETE  = "STATUS_ACQUISITION_COMPLETE";
    public static final String STATUS_CHECK_ENDPOINT        = "STATUS_CHECK_ENDPOINT";
    public static final String STATUS_INSTALL_UPDATES       = "STATUS_INSTALL_UPDATES";
    public static final String STATUS_BEGIN_INSTALLATION_UPDATES = "STATUS_BEGIN_INSTALLATION_UPDATES";
    /**
     * {0} is printed after the remote-command prefix, so the caller passes the command being run
     * on the endpoint.
     */
    public static final String STATUS_REMOTE_COMMAND_EXECUTION = "STATUS_REMOTE_COMMAND_EXECUTION";
    public static final String STATUS_UPDATE_INSTALLED      = "STATUS_UPDATE_INSTALLED";
    /**
     * {0} is filled with the endpoint that is being restarted.
     */
    public static final String STATUS_RESTART_ENDPOINT      = "STATUS_RESTART_ENDPOINT";
    /**
     * Pairs with STATUS_RESTART_ENDPOINT_FAILED. Both texts take the restarted system in {0}.
     */
    public static final String STATUS_RESTART_ENDPOINT_SUCCESSFUL = "STATUS_RESTART_ENDPOINT_SUCCESSFUL";
    public static final String STATUS_BEGIN_DISTRIBUTION_UPDATES = "STATUS_BEGIN_DISTRIBUTION_UPDATES";
    /**
     * The text has no placeholders, so it can be shown without formatting.
     */
    public static final String MANUAL_SERVER_RESTART 		= "MANUAL_SERVER_RESTART";


    /**
     * {0} names the system on which no Linux update data was found.
     */
    public static final String ERR_NO_UPDATE_REPO_XML      	= "ERR_NO_UPDATE_REPO_XML";
    public static final String ERR_PARSE_UPDATE_XML        	= "ERR_PARSE_UPDATE_XML";
    public static final String ERR_PARSE_SDD               	= "ERR_PARSE_SDD";
    public static final String ERR_NOT_ENDPOINT            	= "ERR_NOT_ENDPOINT";
    public static final String ERR_CANT_EXEC_COMM		    = "ERR_CANT_EXEC_COMM";    
    /**
     * {0} is the update and {1} is the system. The Chinese sentence places {1} before {0}, so
     * callers must pass arguments by index rather than by word order.
     */
    public static final String RELATIONSHIP_STATUS_UPDATE_ERROR = "RELATIONSHIP_STATUS_UPDATE_ERROR";
    public static final String RELATIONSHIP_STATUS_PROVIDER_FAILED = "RELATIONSHIP_STATUS_PROVIDER_FAILED";
    public static final String ERR_FILE_NOT_WRITEABLE      	= "ERR_FILE_NOT_WRITEABLE";
    public static final String ERR_NO_UPDATES              	= "ERR_NO_UPDATES";
    /**
     * The text also uses {1} before {0}. Passing arguments in the order they appear in the
     * sentence would swap them.
     */
    public static final String ERR_NO_SERVICE_AGREEMENT 	= "ERR_NO_SERVICE_AGREEMENT";
    /**
     * WARNING_NO_UPDATES and WARNING_NO_ENDPOINTS both take the provider in {0} and report that
     * there is nothing to do.
     */
    public static final String WARNING_NO_UPDATES          	= "WARNING_NO_UPDATES";
    public static final String WARNING_NO_ENDPOINTS        	= "WARNING_NO_ENDPOINTS";
    /**
     * Takes three arguments: {0} is the unrecognised state, {1} is the update and {2} is the
     * system.
     */
    public static final String WARNING_UNKNOWN_CHECK_STATE 	= "WARNING_UNKNOWN_CHECK_STATE";
    /**
     * Although the key starts with STATUS_, its text carries a W message ID. It asks for a manual
     * restart once installation completes.
     */
    public static final String STATUS_RESTART_ENDPOINT_FAILED = "STATUS_RESTART_ENDPOINT_FAILED";    


    /**
     * None of the labels below contain placeholders. They name the compliance provider, the
     * distribution families, update categories, security severities, task categories and default
     * groups.
     */
    public static final String LABEL_LINUX_COMPLIANCE_PROVIDER 	= "LABEL_LINUX_COMPLIANCE_PROVIDER";
    public static final String LABEL_MAIN 						= "LABEL_MAIN";
    /**
     * The three keys that follow are category sub-labels shown under this family label.
     */
    public static final String LABEL_NOVELL 					= "LABEL_NOVELL";
    public static final String LABEL_NOVELL_RECOMMENDED 		= "LABEL_NOVELL_RECOMMENDED";
    public static final String LABEL_NOVELL_OPTIONAL 			= "LABEL_NOVELL_OPTIONAL";
    public static final String LABEL_NOVELL_SECURITY 			= "LABEL_NOVELL_SECURITY";
    /**
     * This family label is followed by three update-category labels and then four severity labels.
     */
    public static final String LABEL_RHEL 						= "LABEL_RHEL";
    public static final String LABEL_RHEL_BUGFIXES				= "LABEL_RHEL_BUGFIXES";
    public static final String LABEL_RHEL_ENHANCEMENTS 			= "LABEL_RHEL_ENHANCEMENTS";
    public static final String LABEL_RHEL_SECURITY 				= "LABEL_RHEL_SECURITY";

    /**
     * The severity labels run from highest to lowest; their texts read critical, important,
     * moderate and low.
     */
    public static final String LABEL_RHEL_SECURITY_CRITICAL		= "LABEL_RHEL_SECURITY_CRITICAL";
    public static final String LABEL_RHEL_SECURITY_IMPORTANT	= "LABEL_RHEL_SECURITY_IMPORTANT";
    public static final String LABEL_RHEL_SECURITY_MODERATE		= "LABEL_RHEL_SECURITY_MODERATE";
    public static final String LABEL_RHEL_SECURITY_LOW			= "LABEL_RHEL_SECURITY_LOW";

    /**
     * Task-category labels come in pairs, one for each distribution family, covering install,
     * acquisition and distribution staging. These key names mix upper and lower case and must be
     * used exactly as written, because bundle keys are case-sensitive.
     */
    public static final String LABEL_RHEL_Install 				= "LABEL_RHEL_Install";
    public static final String LABEL_SLES_Install 				= "LABEL_SLES_Install";
    public static final String LABEL_RHEL_Acquisition 			= "LABEL_RHEL_Acquisition";
    public static final String LABEL_SLES_Acquisition	 		= "LABEL_SLES_Acquisition";
    public static final String LABEL_RHEL_Distribution 			= "LABEL_RHEL_Distribution";
    public static final String LABEL_SLES_Distribution 			= "LABEL_SLES_Distribution";
    /**
     * Each default group has a name key and a matching _DESC key that holds its description.
     */
    public static final String LABEL_RHEL_DEFAULT_GROUP 		= "LABEL_RHEL_DEFAULT_GROUP";
    public static final String LABEL_RHEL_DEFAULT_GROUP_DESC 	= "LABEL_RHEL_DEFAULT_GROUP_DESC";
    public static final String LABEL_SLES_DEFAULT_GROUP 		= "LABEL_SLES_DEFAULT_GROUP";
    public static final String LABEL_SLES_DEFAULT_GROUP_DESC 	= "LABEL_SLES_DEFAULT_GROUP_DESC";
    

    // =================================================================================
    // The Actual Contents
    // =================================================================================
    public Object[][] getContents() { return CONTENTS; }
    
    /**
     * Each row is a two-element array of key then value, and getContents returns this same array
     * on every call. ListResourceBundle throws on a null key or value when it loads the rows. If a
     * key were repeated, the later row would replace the earlier one in the built map. A key
     * absent from both this table and the parent bundles makes getString throw
     * MissingResourceException.
     */
    private static final Object[][] CONTENTS = 
    {
  	 	{ STATUS_STARTUP, 				"DNZULX001I 已启动 Linux 更新服务捆绑软件\" " },
  	 	{ STATUS_ACQUISITION_STARTUP, 	"DNZULX002I 已启动 Linux 插件采集服务\" " }, 
  	 	{ STATUS_ACQUISITION_SEARCH_UPDATES, "DNZULX003I 搜索 \"  {0}\" 的更新" }, 
  	 	{ STATUS_ACQUISITION_COMPLETE, 	"DNZULX004I Linux 插件采集服务已成功完成。\" " }, 
  	 	{ STATUS_CHECK_ENDPOINT, 		"DNZULX005I 检查端点的操作系统以了解采集情况。\" " }, 
  	 	{ STATUS_INSTALL_UPDATES, 		"DNZULX006I 在端点上安装更新。\" " }, 
  	 	{ STATUS_BEGIN_INSTALLATION_UPDATES, "DNZULX007I 开始安装 \"{0}\" 的更新" }, 
  	 	{ STATUS_REMOTE_COMMAND_EXECUTION, "DNZULX008I 在端点上执行远程命令：\"  {0}\" " }, 
  	 	{ STATUS_UPDATE_INSTALLED, 		"DNZULX009I 以下更新已成功安装在端点上。\"  {0}\" " }, 
  	 	{ STATUS_RESTART_ENDPOINT, 		"DNZULX010I 正在重新启动端点。\"  {0}\" " }, 
  	 	{ STATUS_RESTART_ENDPOINT_SUCCESSFUL, 	"DNZULX013I 远程系统“{0}”已成功重新启动。" },
   	 	{ STATUS_BEGIN_DISTRIBUTION_UPDATES, 		"DNZULX011I 正在开始推出更新文件\" " },
 	 	{ MANUAL_SERVER_RESTART, 		"DNZULX012I 在此安装完成后手动重新启动管理服务器以激活更新。" },
  	 	{ ERR_NO_UPDATE_REPO_XML, 		"DNZULX025E 未能在系统“{0}”上找到 Linux 更新。 请确保底层存储库软件正在系统上正常运行，并重试该操作。 如果问题仍然存在，那么请除去底层存储库，并再次对其进行配置。" }, 
  	 	{ ERR_PARSE_UPDATE_XML, 		"DNZULX010E 错误：未能解析更新 XML 文件。请确定底层存储库软件在系统上正确运作，并重试该操作。“{0}”" }, 
  	 	{ ERR_PARSE_SDD, 				"DNZULX011E 错误：未能解析 SDD 文件。请除去所有 Linux 更新，并确定底层存储库软件在系统上正确运作，并重试该操作。“ {0}”" }, 
  	 	{ ERR_NOT_ENDPOINT, 			"DNZULX012E 错误：受管资源“{0}”不是有效的系统。请确定您的目标选择是有效的系统，并重试。" },
  	 	{ ERR_CANT_EXEC_COMM,			"DNZULX014E 执行远程命令时出错。 请确定远程代理程序已启动，然后重试该操作。" },
  	 	{ RELATIONSHIP_STATUS_UPDATE_ERROR, "DNZULX020E 在系统“{1}”上同步更新“{0}”的关系时发生错误。请确定底层存储库软件在系统上正确运作，并重试该操作。" }, 
  	 	{ RELATIONSHIP_STATUS_PROVIDER_FAILED, "DNZULX021E 针对提供程序“{0}”的关系同步失败。请确定底层存储库软件在系统上正确运作，并重试该操作。" }, 
  	 	{ ERR_FILE_NOT_WRITEABLE, 		"DNZULX031E 错误：系统上应该将文件分发至的目标位置不可写入。请确定目标目录上的文件许可权允许进行写访问，并重试该操作。" }, 
  	 	{ ERR_NO_UPDATES, 				"DNZULX032E 错误：传递至分发提供程序的更新列表为空。请重新收集目标上的库存，并重试该操作。" }, 
  	 	{ ERR_NO_SERVICE_AGREEMENT, 	"DNZULX043E 无法获取系统“{1}” “{0}”的更新 因为它未向 Linux 分发更新服务进行注册。请针对您的分发类型为系统配置适当的存储库软件，并重试该操作。 \" " }, 
  	 	{ WARNING_NO_UPDATES, 			"DNZULX022W 没有用于提供程序 \"{0}\" 的更新。 没有要执行的操作。" }, 
  	 	{ WARNING_NO_ENDPOINTS, 	    "DNZULX023W 没有用于提供程序“{0}”的系统。没有要执行的操作。" }, 
  	 	{ WARNING_UNKNOWN_CHECK_STATE, 	"DNZULX024W 未对更新 \"{1}\" 和系统 \"{2}\" 定义状态 \"{0}\" " },
  	 	{ STATUS_RESTART_ENDPOINT_FAILED,	"DNZULX015W 未能重新启动远程系统“{0}”。 此安装完成后手动重新启动系统以激活更新。" }, 
  	 	{ LABEL_LINUX_COMPLIANCE_PROVIDER, 	"Linux 分发合作伙伴的一致性提供程序" },
  	 	{ LABEL_MAIN,				"Linux" },        // Main
  	 	{ LABEL_NOVELL,				"SUSE/Novell Linux Enterprise Server"},        // Novell
  	 	{ LABEL_NOVELL_RECOMMENDED, "建议" }, // The categories of Novell updates
  	 	{ LABEL_NOVELL_OPTIONAL,    "可选" },
  	 	{ LABEL_NOVELL_SECURITY,    "安全性" },
  	 	{ LABEL_RHEL,                   "Red Hat Enterprise Linux Server" }, // Red Hat Enterprise Linux
  	 	{ LABEL_RHEL_BUGFIXES,          "错误修订" }, // The categories of Red Hat Enterprise Linux updates
  	 	{ LABEL_RHEL_ENHANCEMENTS,      "增强" },
  	 	{ LABEL_RHEL_SECURITY,          "安全更新" },
   	 	{ LABEL_RHEL_SECURITY_CRITICAL,          "紧急" },
  	 	{ LABEL_RHEL_SECURITY_IMPORTANT,          "重要" },
  	 	{ LABEL_RHEL_SECURITY_MODERATE,          "中等" },
  	 	{ LABEL_RHEL_SECURITY_LOW,          "低" },
  	 	{ LABEL_RHEL_Install,        "Linux Red Hat Enterprise Linux 安装" }, // Task categories
  	 	{ LABEL_SLES_Install,        "Linux SUSE/Novell Linux 企业服务器安装" },
  	 	{ LABEL_RHEL_Acquisition,        "Linux Red Hat Enterprise Linux 采集" },
  	 	{ LABEL_SLES_Acquisition,        "Linux SUSE/Novell Linux 企业服务器采集" },
  	 	{ LABEL_RHEL_Distribution,        "Linux Red Hat Enterprise Linux 更新安装登台" },
  	 	{ LABEL_SLES_Distribution,        "Linux SUSE/Novell Linux 企业服务器更新安装登台" }, 
  	 	{ LABEL_RHEL_DEFAULT_GROUP,     "所有 RHEL 更新" }, // Labels for default groups &
  	 	{ LABEL_RHEL_DEFAULT_GROUP_DESC, "包含所有 Red Hat Enterprise Linux Server 更新" }, // their descriptions
  	 	{ LABEL_SLES_DEFAULT_GROUP,     "所有 SLES 更新" }, // Labels for default groups &
  	 	{ LABEL_SLES_DEFAULT_GROUP_DESC, "包含所有 SuSE/Novell Enterprise Linux Server 更新" } // their descriptions
    };
}
