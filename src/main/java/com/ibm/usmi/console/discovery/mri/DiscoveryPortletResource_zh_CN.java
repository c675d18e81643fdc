/*
 * Supplies the Simplified Chinese text for the discovery portlet through the standard
 * ResourceBundle lookup. A caller asks for a key and ListResourceBundle finds it in the CONTENTS
 * table that getContents returns. The value of each key constant is the same as its field name,
 * and the same constant appears in a CONTENTS row. Code can therefore pass the constant to
 * getString and get back the translated prompt, label, button caption, popup text or numbered
 * message. One message contains a {0} placeholder that the caller must fill in before showing it.
 */
package com.ibm.usmi.console.discovery.mri;

import java.util.ListResourceBundle;

/**
 * Simplified Chinese messages for the discovery portlet.
 */
public class DiscoveryPortletResource_zh_CN extends ListResourceBundle {

    /**
     * Not listed in CONTENTS, so a bundle lookup by key never returns this text; it is reachable
     * only as a static field.
     */
    public static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. \u00a9 Copyright Example Corp. 2007, 2011 All Rights Reserved";

    /**
     * Holds the fully qualified name of this class as a plain constant; it is not a bundle key.
     */
    public static final String CLASS_NAME = "com.ibm.usmi.console.discovery.mri.DiscoveryPortletResource_zh_CN";

    /**
     * The string value is the lookup key, not the field name, so changing a value moves its text
     * to a different key, and callers that pass the literal string will no longer find it.
     */
    public static final String msg_Processing_in_progress = "msg_Processing_in_progress";
    public static final String msg_Processing_stopping = "msg_Processing_stopping";
    /**
     * The text asks the user to click OK to continue or Cancel to stop, so it is meant for a
     * two-button confirmation shown before a large range is processed.
     */
    public static final String msg_Big_range_warning = "msg_Big_range_warning";
    /**
     * The column header, plus the two cell values that mark a discovered system as seen in an
     * earlier discovery or as new in this one.
     */
    public static final String SystemExistedColumnName = "SystemExistedColumnName"; 
	public static final String SystemExistedColumnValue = "SystemExistedColumnValue"; 
	public static final String SystemNewColumnValue = "SystemNewColumnValue"; 

	/**
	 * Labels for the five address input choices: a single address or a range for IPv4 and for
	 * IPv6, and a single hostname.
	 */
	public static final String promptSingleV4 = "promptSingleV4"; 
	public static final String promptRangeV4 = "promptRangeV4"; 
	public static final String promptSingleV6 = "promptSingleV6"; 
	public static final String promptRangeV6 = "promptRangeV6"; 
	public static final String promptSingleHostname = "promptSingleHostname"; 

	public static final String promptSelectProfile = "promptSelectProfile";
	public static final String promptDiscoveryProfile = "promptDiscoveryProfile";
	public static final String discoveryProfileTableHeader = "discoveryProfileTableHeader"; 
	
	public static final String createNewProfileLink = "createNewProfileLink"; 
	public static final String manageProfilesLink = "manageProfilesLink"; 
	public static final String viewHistoryLink = "viewHistoryLink"; 
	public static final String discoveryJobsTitle = "discoveryJobsTitle"; 

	/**
	 * The two text entries refer to the OK and Cancel buttons by name, so their quoted labels
	 * should match the texts stored under newDiscPopupOkButton and newDiscPopupCancelButton.
	 */
	public static final String newDiscPopupTitle = "newDiscPopupTitle"; 
	public static final String newDiscPopupTextOne = "newDiscPopupTextOne"; 
	public static final String newDiscPopupTextTwo = "newDiscPopupTextTwo"; 
	public static final String newDiscPopupOkButton = "newDiscPopupOkButton"; 
	public static final String newDiscPopupCancelButton = "newDiscPopupCancelButton"; 

	public static final String discoveryEUALink = "discoveryEUALink";

	public static final String learn_more_alt = "learn_more_alt"; 

	public static final String explainPanel1 = "explainPanel1"; 

	/**
	 * Keys for the basic discovery form: the choice of method, the address and hostname fields,
	 * and the resource type selector.
	 */
	public static final String prompt_IP_Address_format = "prompt_IP_Address_format";
	public static final String basicDiscovery_prompt_Select_Discovery_Method = "basicDiscovery_prompt_Select_Discovery_Method";
	public static final String basicDiscovery_prompt_Single_System = "basicDiscovery_prompt_Single_System";
	public static final String basicDiscovery_prompt_Multiple_systems = "basicDiscovery_prompt_Multiple_systems";
	public static final String basicDiscovery_prompt_hostname = "basicDiscovery_prompt_hostname";

	public static final String prompt_Enter_IP_Address = "prompt_Enter_IP_Address";
	public static final String prompt_Starting_IP = "prompt_Starting_IP";
	public static final String prompt_Ending_IP = "prompt_Ending_IP";
	public static final String prompt_Hostname = "prompt_Hostname";

	public static final String prompt_Resource_Type = "prompt_Resource_Type";

	/**
	 * The default job name has the same text as taskTitle and welcomePageTitle in this locale, but
	 * each one is looked up under its own key.
	 */
	public static final String defaultJobName = "defaultJobName";
	public static final String basicDiscovery_btn_Discover = "basicDiscovery_btn_Discover";
	public static final String basicDiscovery_btn_Schedule = "basicDiscovery_btn_Schedule";

	public static final String CancelDiscovery_btn = "CancelDiscovery_btn";
	public static final String RunAnother_btn = "RunAnother_btn";

	public static final String taskTitle = "taskTitle";
	public static final String taskMsg = "taskMsg";
	public static final String welcomePageTitle = "welcomePageTitle";
	public static final String welcomePageMsg = "welcomePageMsg";

	public static final String discoveredSystemsLabel = "discoveredSystemsLabel";
	
	// the "all" string
	public static final String all_Resource_Types = "all_Resource_Types";

	public static final String IP_ADDRESS_INVALID = "IP_ADDRESS_INVALID";
	public static final String IP_ADDRESS_INVALID_RANGE = "IP_ADDRESS_INVALID_RANGE";
	public static final String INVALID_HOSTNAME = "INVALID_HOSTNAME";
	public static final String INVALID_IP_RANGE = "INVALID_IP_RANGE";
	public static final String MEP_ALREADY_EXISTED_SINGLE = "MEP_ALREADY_EXISTED_SINGLE";
	public static final String MEP_ALREADY_EXISTED_MULTIPLE = "MEP_ALREADY_EXISTED_MULTIPLE";
	public static final String CANNOT_RESOLVE_HOSTNAME = "CANNOT_RESOLVE_HOSTNAME";
	public static final String LOOPBACK = "LOOPBACK";
	public static final String LOOPBACK_RANGE = "LOOPBACK_RANGE";
	public static final String NOT_MANAGEABLE_SINGLE = "NOT_MANAGEABLE_SINGLE";
	public static final String IPV6_WITH_SUFFIX = "IPV6_WITH_SUFFIX";

 
 
 

	/**
	 * Get the table of contents for this resource file.
	 *
	 * @return 2 dimensional array of strings
	 **/
	public Object[][] getContents() {
		// Returns the same static array on every call. ListResourceBundle reads it when it first
		// builds its key lookup, so changing the array after that point does not change what
		// lookups return.
		return CONTENTS;
	}

	/**
	 * Each row is a {key, text} pair, and the order of the rows does not affect lookup. If a key
	 * appears twice, the later row replaces the earlier one when the lookup is built. A null key
	 * or value makes that build throw NullPointerException. A key missing here is looked up in the
	 * parent bundle if one was loaded. The key fields are compile-time constants, so they are
	 * already set when this array is built, even though they are declared above it.
	 */
	private static final Object[][] CONTENTS = {
			{msg_Processing_in_progress, 	"正在处理发现协议"},
			{msg_Processing_stopping, 	"停止发现协议"},
			{msg_Big_range_warning, 	"所提供的待发现 IP 地址范围太大。处理如此多的 IP 地址可能需要相当长的时间。单击“确定”继续或单击“取消”停止"},
			{SystemExistedColumnName, 	"已发现"},
			{SystemExistedColumnValue, 	"上一个"},
			{SystemNewColumnValue, 		"新建"},
			
			{promptSingleV4, 			"单个 IPv4 地址"},
			{promptRangeV4, 			"IPv4 地址范围"},
			
			{promptSingleV6, 			"单个 IPv6 地址"},
			{promptRangeV6, 			"IPv6 地址范围"},
				
				{promptSingleHostname, 	"单个主机名"},
			
				{promptSelectProfile, 		"选择要运行的发现概要文件"},
				{promptDiscoveryProfile, 	"要运行的发现概要文件："},
				{discoveryProfileTableHeader, "高级任务"},
				
				{createNewProfileLink, 		"创建新的概要文件"},
				{manageProfilesLink, 		"管理发现概要文件"},
				{viewHistoryLink, 			"发现作业"},
			
				{discoveryJobsTitle, 		"发现"},
				
				{newDiscPopupTitle, 		"新建发现"},
				{newDiscPopupTextOne, 		"请单击“确定”以执行新发现，而当前发现在后台继续运行。“系统发现”页面仅显示新发现的结果。要稍后查看当前发现的结果，请单击“发现”作业，选择要检查的作业，然后查看“已发现的系统”页面上的结果。"},
				{newDiscPopupTextTwo, 		"请单击“取消”以继续运行当前发现但不执行新发现。"},
				{newDiscPopupOkButton, 		"确定"},
				{newDiscPopupCancelButton, 	"取消"},
				
				{discoveryEUALink, 			"了解有关使用发现的更多信息"},
	
			{learn_more_alt, "更多地了解"},
			
			{explainPanel1, "请使用系统发现来立即发现可管理性资源或将发现安排在稍后运行。可以为单个 IP 地址或主机名发现资源、为 IP 地址范围发现相同类型的资源，或使用发现概要文件。发现概要文件使您能够定制发现，其中包括导入 IP 地址、请求访问所发现资源以及为所发现资源收集清单。"},

			{prompt_IP_Address_format, "IP 地址格式"},

			{basicDiscovery_prompt_Select_Discovery_Method, "选择发现选项："},
			{basicDiscovery_prompt_Single_System, "单个系统（IP 地址）"},
			{basicDiscovery_prompt_Multiple_systems, "多个系统（IP 地址范围）"},
			{basicDiscovery_prompt_hostname, "单个系统（主机名）"},

			{prompt_Enter_IP_Address, "IP 地址："},
			{prompt_Starting_IP, "起始 IP 地址："},
			{prompt_Ending_IP, "结束 IP 地址："},
			{prompt_Hostname, "主机名："},

			{prompt_Resource_Type, "选择要发现的资源类型："},

			{defaultJobName, "系统发现"},
			{basicDiscovery_btn_Discover, "立即发现"},
			{basicDiscovery_btn_Schedule, "调度..."},

			{CancelDiscovery_btn, "停止"},
			{RunAnother_btn, "新建发现..."},

			{taskTitle, "系统发现"},
			{taskMsg, "发现要管理的资源"},
			{welcomePageTitle, "系统发现"},
			{welcomePageMsg, "发现要管理的系统资源"},

			{discoveredSystemsLabel, "所发现可管理性系统："},
			
			{all_Resource_Types, "全部"},
			
			{IP_ADDRESS_INVALID, 				"ATKDIS001E 提供的 IP 地址无效。"},
			{IP_ADDRESS_INVALID_RANGE, 			"ATKDIS002E 提供的 IP 地址范围无效。"},
			{INVALID_HOSTNAME, 					"ATKDIS003E 提供的主机名无效。"},
			{INVALID_IP_RANGE, 					"ATKDIS004E 提供的 IP 地址范围太大，无法处理。"},
			{MEP_ALREADY_EXISTED_SINGLE, 		"ATKDIS005I 先前在一个或多个指定位置发现了系统或资源。"},
			{MEP_ALREADY_EXISTED_MULTIPLE, 		"ATKDIS006I 先前在一个或多个指定位置发现了 {0} 系统或资源。"},
			{CANNOT_RESOLVE_HOSTNAME, 			"ATKDIS007E 提供的主机名无效。"},
			{LOOPBACK, 							"ATKDIS008E 所提供 IP 地址是发现不支持的回送地址。"},
			{LOOPBACK_RANGE, 					"ATKDIS009E 所指定 IP 地址范围包含发现不支持的回送地址。"},
			{NOT_MANAGEABLE_SINGLE, 			"ATKDIS010E 发现无法管理提供的 IP 地址或主机名。"},
			{IPV6_WITH_SUFFIX, 					"ATKDIS011E 不支持提供的 IPv6 地址。"}

	};

}
