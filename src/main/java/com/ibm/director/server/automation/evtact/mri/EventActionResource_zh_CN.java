/*
 * Supplies the simplified Chinese (zh_CN) display text for event data fields, severity names, the
 * syslog forwarding action, and the SNMP trap and SNMPv3 settings, as a
 * java.util.ListResourceBundle. Each public key constant holds a string equal to its own name.
 * Each one appears exactly once as the left side of a row in the private CONTENTS table, beside
 * its translated text. getContents hands that table to the ListResourceBundle base class, which
 * builds its key lookup from it. A key not found here is looked up in the parent bundle that
 * ResourceBundle resolution attaches, and MissingResourceException is thrown if no bundle has it.
 */
package com.ibm.director.server.automation.evtact.mri;

import java.util.ListResourceBundle;

/**
 * The _zh_CN suffix is what ResourceBundle.getBundle matches against the zh_CN locale when it
 * resolves this bundle's base name. Renaming the class breaks that match.
 */
public class EventActionResource_zh_CN extends ListResourceBundle
{	
	/**
	 * A plain constant that has no row in CONTENTS, so no ResourceBundle lookup can reach it.
	 */
	public static final String COPYRIGHT = "Licensed Materials - Property of Northwind Systems © Copyright Northwind Systems 2011 All Rights Reserved US Government Users Restricted Rights - Use, duplicate or disclosure restricted by GSA ADP Schedule Contract with Northwind Systems.";
	/**
	 * Not a bundle key and has no row in CONTENTS. The $NON-NLS-1$ marker tells Eclipse string
	 * externalization tooling to leave this literal alone, and every table row carries the same
	 * marker.
	 */
	public static final String CLASS_NAME = "com.ibm.director.server.automation.evtact.mri.EventActionResource_zh-CN"; // $NON-NLS-1$

	//
	// Event data keys
	//
	public static final String SOURCE_APPLICATION_SERVER_HOST = "SOURCE_APPLICATION_SERVER_HOST";
	/**
	 * Unlike the other event keys, this key's table value is a fixed English name that is not
	 * translated for this locale.
	 */
	public static final String SOURCE_APPLICATION_NAME = "SOURCE_APPLICATION_NAME";
	public static final String SOURCE_APPLICATION_NAME_LABEL = "SOURCE_APPLICATION_NAME_LABEL";
	public static final String SOURCE_APPLICATION_VERSION = "SOURCE_APPLICATION_VERSION";
	/**
	 * This key and the ones below through EVENT_DETAILS are labels for the individual fields of an
	 * event. Each key string equals the constant's name, so a lookup by constant and a lookup by
	 * the literal name give the same row.
	 */
	public static final String EVENT_ID = "EVENT_ID";
	public static final String EVENT_TEXT = "EVENT_TEXT";
	public static final String EVENT_SOURCE = "EVENT_SOURCE";
	/**
	 * This is the label for the severity field itself. The words for particular severity levels
	 * come from the SEVERITY_* keys further down.
	 */
	public static final String EVENT_SEVERITY = "EVENT_SEVERITY";
	public static final String EVENT_DATETIME = "EVENT_DATETIME";
	public static final String EVENT_CATEGORY = "EVENT_CATEGORY";
	public static final String EVENT_COMPONENT_TYPE = "EVENT_COMPONENT_TYPE";
	public static final String EVENT_COMPONENT_CATEGORY = "EVENT_COMPONENT_CATEGORY";
	public static final String EVENT_COMPONENT_INSTANCE = "EVENT_COMPONENT_INSTANCE";
	public static final String EVENT_CONDITION_TYPE = "EVENT_CONDITION_TYPE";
	public static final String EVENT_CONDITION_VALUE = "EVENT_CONDITION_VALUE";
	public static final String EVENT_SENDER = "EVENT_SENDER";
	public static final String EVENT_SENDER_UID = "EVENT_SENDER_UID";
	public static final String EVENT_SYSTEM_UID = "EVENT_SYSTEM_UID";
	public static final String EVENT_SOURCE_UID = "EVENT_SOURCE_UID";
	public static final String EVENT_DETAILS = "EVENT_DETAILS";
	/**
	 * Six severity-level keys, from fatal through unknown, each mapped to a single word. A
	 * severity name outside these six has no row here, so looking it up falls through to the
	 * parent chain.
	 */
	public static final String SEVERITY_FATAL = "SEVERITY_FATAL";
	public static final String SEVERITY_CRITICAL = "SEVERITY_CRITICAL";
	public static final String SEVERITY_MINOR = "SEVERITY_MINOR";
	public static final String SEVERITY_WARNING = "SEVERITY_WARNING";
	public static final String SEVERITY_HARMLESS = "SEVERITY_HARMLESS";
	public static final String SEVERITY_UNKNOWN = "SEVERITY_UNKNOWN";
	/**
	 * This label has no counterpart among the other event field keys, and its row sits at the end
	 * of the event section of the table.
	 */
	public static final String EVENT_TIME_ZONE = "EVENT_TIME_ZONE";
	/**
	 * This key and EVENT_MESSAGE_SEGMENT_LAST only hold label text. No code in this class splits
	 * or numbers message segments.
	 */
	public static final String EVENT_MESSAGE_SEGMENT = "EVENT_MESSAGE_SEGMENT";
	public static final String EVENT_MESSAGE_SEGMENT_LAST = "EVENT_MESSAGE_SEGMENT_LAST";

	//
	// Syslog action keys
	//
	public static final String SYSLOG_ACTION_TITLE = "SYSLOG_ACTION_TITLE";
	/**
	 * The UDP and TCP choice keys map to the protocol names unchanged, so a display that shows
	 * them reads the same in this locale as without translation.
	 */
	public static final String SYSLOG_ACTION_PROTOCOL_CHOICE_UDP = "SYSLOG_ACTION_PROTOCOL_CHOICE_UDP";
	public static final String SYSLOG_ACTION_PROTOCOL_CHOICE_TCP = "SYSLOG_ACTION_PROTOCOL_CHOICE_TCP";
	/**
	 * These two choices are the options offered for the detail level that
	 * SYSLOG_ACTION_LABEL_DETAIL_SELECTION labels.
	 */
	public static final String SYSLOG_ACTION_DETAIL_CHOICE_SIMPLE = "SYSLOG_ACTION_DETAIL_CHOICE_SIMPLE";
	public static final String SYSLOG_ACTION_DETAIL_CHOICE_FULL = "SYSLOG_ACTION_DETAIL_CHOICE_FULL";
	/**
	 * Each syslog form field uses a base key plus _accessible_name and _accessible_description
	 * variants. Adding a field means adding all three keys and three matching CONTENTS rows, or
	 * the missing variant falls through to the parent chain.
	 */
	public static final String SYSLOG_ACTION_LABEL_PRIMARY_DEST_ADDR = "SYSLOG_ACTION_LABEL_PRIMARY_DEST_ADDR";
	/**
	 * This accessible name's text is the same as the one for
	 * SYSLOG_ACTION_SUBLABEL_PRIMARY_DEST_ADDR_accessible_name, so the label and its sublabel
	 * announce identically.
	 */
	public static final String SYSLOG_ACTION_LABEL_PRIMARY_DEST_ADDR_accessible_name = "SYSLOG_ACTION_LABEL_PRIMARY_DEST_ADDR_accessible_name";
	public static final String SYSLOG_ACTION_LABEL_PRIMARY_DEST_ADDR_accessible_description = "SYSLOG_ACTION_LABEL_PRIMARY_DEST_ADDR_accessible_description";
	/**
	 * A sublabel is secondary text shown with a field's main label. The primary and secondary
	 * destination sublabels map to identical text, so changing one row does not change the other.
	 */
	public static final String SYSLOG_ACTION_SUBLABEL_PRIMARY_DEST_ADDR = "SYSLOG_ACTION_SUBLABEL_PRIMARY_DEST_ADDR";
	public static final String SYSLOG_ACTION_SUBLABEL_PRIMARY_DEST_ADDR_accessible_name = "SYSLOG_ACTION_SUBLABEL_PRIMARY_DEST_ADDR_accessible_name";
	public static final String SYSLOG_ACTION_SUBLABEL_PRIMARY_DEST_ADDR_accessible_description = "SYSLOG_ACTION_SUBLABEL_PRIMARY_DEST_ADDR_accessible_description";
	/**
	 * The primary port number label and its accessible name map to the same text. Only the
	 * accessible description adds a sentence.
	 */
	public static final String SYSLOG_ACTION_LABEL_PRIMARY_PORT_NUM = "SYSLOG_ACTION_LABEL_PRIMARY_PORT_NUM";
	public static final String SYSLOG_ACTION_LABEL_PRIMARY_PORT_NUM_accessible_name = "SYSLOG_ACTION_LABEL_PRIMARY_PORT_NUM_accessible_name";
	public static final String SYSLOG_ACTION_LABEL_PRIMARY_PORT_NUM_accessible_description = "SYSLOG_ACTION_LABEL_PRIMARY_PORT_NUM_accessible_description";
	public static final String SYSLOG_ACTION_SUBLABEL_PRIMARY_PORT_NUM = "SYSLOG_ACTION_SUBLABEL_PRIMARY_PORT_NUM";
	public static final String SYSLOG_ACTION_SUBLABEL_PRIMARY_PORT_NUM_accessible_name = "SYSLOG_ACTION_SUBLABEL_PRIMARY_PORT_NUM_accessible_name";
	public static final String SYSLOG_ACTION_SUBLABEL_PRIMARY_PORT_NUM_accessible_description = "SYSLOG_ACTION_SUBLABEL_PRIMARY_PORT_NUM_accessible_description";
	/**
	 * The primary protocol keys label the choice between the UDP and TCP values defined above.
	 */
	public static final String SYSLOG_ACTION_LABEL_PRIMARY_PROTOCOL = "SYSLOG_ACTION_LABEL_PRIMARY_PROTOCOL";
	public static final String SYSLOG_ACTION_LABEL_PRIMARY_PROTOCOL_accessible_name = "SYSLOG_ACTION_LABEL_PRIMARY_PROTOCOL_accessible_name";
	public static final String SYSLOG_ACTION_LABEL_PRIMARY_PROTOCOL_accessible_description = "SYSLOG_ACTION_LABEL_PRIMARY_PROTOCOL_accessible_description";
	
	/**
	 * The secondary destination keys mirror the primary ones key for key: fifteen keys on each
	 * side, covering address, address sublabel, port, port sublabel and protocol. Keep both sets
	 * in step when adding a variant.
	 */
	public static final String SYSLOG_ACTION_LABEL_SECONDARY_DEST_ADDR = "SYSLOG_ACTION_LABEL_SECONDARY_DEST_ADDR";
	public static final String SYSLOG_ACTION_LABEL_SECONDARY_DEST_ADDR_accessible_name = "SYSLOG_ACTION_LABEL_SECONDARY_DEST_ADDR_accessible_name";
	public static final String SYSLOG_ACTION_LABEL_SECONDARY_DEST_ADDR_accessible_description = "SYSLOG_ACTION_LABEL_SECONDARY_DEST_ADDR_accessible_description";
	/**
	 * This is the same sublabel text as the primary address uses, including the marking of the
	 * field as required.
	 */
	public static final String SYSLOG_ACTION_SUBLABEL_SECONDARY_DEST_ADDR = "SYSLOG_ACTION_SUBLABEL_SECONDARY_DEST_ADDR";
	public static final String SYSLOG_ACTION_SUBLABEL_SECONDARY_DEST_ADDR_accessible_name = "SYSLOG_ACTION_SUBLABEL_SECONDARY_DEST_ADDR_accessible_name";
	public static final String SYSLOG_ACTION_SUBLABEL_SECONDARY_DEST_ADDR_accessible_description = "SYSLOG_ACTION_SUBLABEL_SECONDARY_DEST_ADDR_accessible_description";
	/**
	 * Parallels SYSLOG_ACTION_LABEL_PRIMARY_PORT_NUM, with a separate row for the secondary
	 * server's text.
	 */
	public static final String SYSLOG_ACTION_LABEL_SECONDARY_PORT_NUM = "SYSLOG_ACTION_LABEL_SECONDARY_PORT_NUM";
	public static final String SYSLOG_ACTION_LABEL_SECONDARY_PORT_NUM_accessible_name = "SYSLOG_ACTION_LABEL_SECONDARY_PORT_NUM_accessible_name";
	public static final String SYSLOG_ACTION_LABEL_SECONDARY_PORT_NUM_accessible_description = "SYSLOG_ACTION_LABEL_SECONDARY_PORT_NUM_accessible_description";
	public static final String SYSLOG_ACTION_SUBLABEL_SECONDARY_PORT_NUM = "SYSLOG_ACTION_SUBLABEL_SECONDARY_PORT_NUM";
	public static final String SYSLOG_ACTION_SUBLABEL_SECONDARY_PORT_NUM_accessible_name = "SYSLOG_ACTION_SUBLABEL_SECONDARY_PORT_NUM_accessible_name";
	public static final String SYSLOG_ACTION_SUBLABEL_SECONDARY_PORT_NUM_accessible_description = "SYSLOG_ACTION_SUBLABEL_SECONDARY_PORT_NUM_accessible_description";
	public static final String SYSLOG_ACTION_LABEL_SECONDARY_PROTOCOL = "SYSLOG_ACTION_LABEL_SECONDARY_PROTOCOL";
	public static final String SYSLOG_ACTION_LABEL_SECONDARY_PROTOCOL_accessible_name = "SYSLOG_ACTION_LABEL_SECONDARY_PROTOCOL_accessible_name";
	public static final String SYSLOG_ACTION_LABEL_SECONDARY_PROTOCOL_accessible_description = "SYSLOG_ACTION_LABEL_SECONDARY_PROTOCOL_accessible_description";
	/**
	 * The facility keys follow the same three-key label pattern as the destination fields, but
	 * there is a single facility for both servers rather than one per server.
	 */
	public static final String SYSLOG_ACTION_LABEL_FACILITY = "SYSLOG_ACTION_LABEL_FACILITY";
	public static final String SYSLOG_ACTION_LABEL_FACILITY_accessible_name = "SYSLOG_ACTION_LABEL_FACILITY_accessible_name";
	public static final String SYSLOG_ACTION_LABEL_FACILITY_accessible_description = "SYSLOG_ACTION_LABEL_FACILITY_accessible_description";
	
	/**
	 * These three keys label the selector whose two choices are SYSLOG_ACTION_DETAIL_CHOICE_SIMPLE
	 * and SYSLOG_ACTION_DETAIL_CHOICE_FULL.
	 */
	public static final String SYSLOG_ACTION_LABEL_DETAIL_SELECTION = "SYSLOG_ACTION_LABEL_DETAIL_SELECTION";
	public static final String SYSLOG_ACTION_LABEL_DETAIL_SELECTION_accessible_name = "SYSLOG_ACTION_LABEL_DETAIL_SELECTION_accessible_name";
	public static final String SYSLOG_ACTION_LABEL_DETAIL_SELECTION_accessible_description = "SYSLOG_ACTION_LABEL_DETAIL_SELECTION_accessible_description";
	/**
	 * The failed and success keys hold whole sentences rather than field labels. Neither sentence
	 * contains placeholders, so the text takes no arguments for formatting.
	 */
	public static final String SYSLOG_ACTION_HISTORY_FAILED = "SYSLOG_ACTION_HISTORY_FAILED";
	public static final String SYSLOG_ACTION_HISTORY_SUCCESS = "SYSLOG_ACTION_HISTORY_SUCCESS";
	
	//
	// Send SNMP trap action keys
	//
	public static final String SEND_SNMP_ACTION_LABEL_IP_ADDRESS = "SEND_SNMP_ACTION_LABEL_IP_ADDRESS";
	/**
	 * The SNMP trap keys use single labels with no _accessible_name or _accessible_description
	 * variants, unlike the syslog fields.
	 */
	public static final String SEND_SNMP_ACTION_LABEL_COMMUNITY = "SEND_SNMP_ACTION_LABEL_COMMUNITY";
	//Version Choices:
	public static final String snmpVersion1 = "snmpVersion1";
	/**
	 * The three version keys are lowercase camel-case names, unlike the uppercase keys elsewhere.
	 * Lookups must match that case exactly because bundle keys are case-sensitive strings.
	 */
	public static final String snmpVersion2 = "snmpVersion2";
	public static final String snmpVersion3 = "snmpVersion3";
	/**
	 * NONE has a row of its own that is not tied to any one field. It sits with the SNMP version
	 * options in the table.
	 */
	public static final String NONE = "NONE";
	/**
	 * Labels the selector whose options are the snmpVersion keys above.
	 */
	public static final String snmpTrapVersionLabel = "snmpTrapVersionLabel";
	
	//
	// SNMPV3 action keys
	//
	public static final String SNMPV3_USER_NAME = "SNMPV3_USER_NAME";
	/**
	 * The SNMPv3 labels hold the user name label plus a protocol name label and a password label
	 * for each of authentication and privacy.
	 */
	public static final String SNMPV3_AUTH_PROTOCOL_NAME_LABEL = "SNMPV3_AUTH_PROTOCOL_NAME_LABEL";
	public static final String SNMPV3_AUTH_PROTOCOL_PASSWORD_LABEL = "SNMPV3_AUTH_PROTOCOL_PASSWORD_LABEL";

	/**
	 * The privacy keys form a pair that parallels the two authentication keys just above.
	 */
	public static final String SNMPV3_PRIV_PROTOCOL_NAME_LABEL = "SNMPV3_PRIV_PROTOCOL_NAME_LABEL";	
	public static final String SNMPV3_PRIV_PROTOCOL_PASSWORD_LABEL = "SNMPV3_PRIV_PROTOCOL_PASSWORD_LABEL";
	
	/**
	 * The SHA and MD5 keys map to the algorithm names unchanged. They are the options for
	 * SNMPV3_AUTH_PROTOCOL_NAME_LABEL.
	 */
	public static final String SNMPV3_AUTH_PROTOCOL_SHA = "SNMPV3_AUTH_PROTOCOL_SHA";
	public static final String SNMPV3_AUTH_PROTOCOL_MD5 = "SNMPV3_AUTH_PROTOCOL_MD5";
	
	/**
	 * The AES and DES keys also keep the algorithm names as they are. They are the options for
	 * SNMPV3_PRIV_PROTOCOL_NAME_LABEL.
	 */
	public static final String SNMPV3_PRIV_PROTOCOL_AES = "SNMPV3_PRIV_PROTOCOL_AES";
	public static final String SNMPV3_PRIV_PROTOCOL_DES = "SNMPV3_PRIV_PROTOCOL_DES";
	
	/**
	 * Declared after the SNMPv3 keys, but it is the title for the trap action. Its table row comes
	 * after the privacy algorithm rows.
	 */
	public static final String SEND_SNMP_ACTION_TITLE = "SEND_SNMP_ACTION_TITLE";

	/**
	 * This key is declared and placed in the table after the trap title, separate from the other
	 * SNMPV3 label keys.
	 */
	public static final String SNMPV3_ENGINE_ID_LABEL = "SNMPV3_ENGINE_ID_LABEL"; 
	
	//
	// Send SNMP enhanced action keys
	//
	public static final String SEND_SNMP_ENHANCED_ACTION_TITLE = "SEND_SNMP_ENHANCED_ACTION_TITLE";
	
	//
	// Translated strings for the keys above
	//
	private static final Object[][] CONTENTS = 
	{
		{SOURCE_APPLICATION_SERVER_HOST, "源应用程序服务器"}, // $NON-NLS-1$
		{SOURCE_APPLICATION_NAME, "Systems Director"}, // $NON-NLS-1$
		{SOURCE_APPLICATION_NAME_LABEL, "源应用程序名称"}, // $NON-NLS-1$
		{SOURCE_APPLICATION_VERSION, "源应用程序版本"}, // $NON-NLS-1$
		{EVENT_ID, "事件标识"}, // $NON-NLS-1$
		{EVENT_TEXT, "文本"}, // $NON-NLS-1$
		{EVENT_SOURCE, "源"}, // $NON-NLS-1$
		{EVENT_SEVERITY, "严重性"}, // $NON-NLS-1$
		{EVENT_DATETIME, "日期时间"}, // $NON-NLS-1$
		{EVENT_CATEGORY, "类别"}, // $NON-NLS-1$
		{EVENT_COMPONENT_TYPE, "组件类型"}, // $NON-NLS-1$
		{EVENT_COMPONENT_CATEGORY, "componentCat"}, // $NON-NLS-1$
		{EVENT_COMPONENT_INSTANCE, "componentInst"}, // $NON-NLS-1$
		{EVENT_CONDITION_TYPE, "条件类型"}, // $NON-NLS-1$
		{EVENT_CONDITION_VALUE, "条件值"}, // $NON-NLS-1$ 
		{EVENT_SENDER, "发件人"}, // $NON-NLS-1$
		{EVENT_SENDER_UID, "senderUid"}, // $NON-NLS-1$
		{EVENT_SYSTEM_UID, "sourceUid"}, // $NON-NLS-1$
		{EVENT_SOURCE_UID, "发件人"}, // $NON-NLS-1$
		{EVENT_DETAILS, "详细信息"}, // $NON-NLS-1$
		{SEVERITY_FATAL, "致命"}, // $NON-NLS-1$
		{SEVERITY_CRITICAL, "紧急"}, // $NON-NLS-1$
		{SEVERITY_MINOR, "次要"}, // $NON-NLS-1$
		{SEVERITY_WARNING, "警告"}, // $NON-NLS-1$
		{SEVERITY_HARMLESS, "无害"}, // $NON-NLS-1$
		{SEVERITY_UNKNOWN, "未知"}, // $NON-NLS-1$
		{EVENT_TIME_ZONE, "时区"}, // $NON-NLS-1$
		{EVENT_MESSAGE_SEGMENT, "分段"}, // $NON-NLS-1$
		{EVENT_MESSAGE_SEGMENT_LAST, "最近一次"}, // $NON-NLS-1$
		
		// Syslog Action
		{SYSLOG_ACTION_TITLE, "发送事件到 Syslog 服务器"}, // $NON-NLS-1$
		{SYSLOG_ACTION_PROTOCOL_CHOICE_UDP, "UDP"}, // $NON-NLS-1$
		{SYSLOG_ACTION_PROTOCOL_CHOICE_TCP, "TCP"}, // $NON-NLS-1$
		{SYSLOG_ACTION_DETAIL_CHOICE_SIMPLE, "主要事件数据"}, // $NON-NLS-1$
		{SYSLOG_ACTION_DETAIL_CHOICE_FULL, "所有事件数据"}, // $NON-NLS-1$
		{SYSLOG_ACTION_LABEL_PRIMARY_DEST_ADDR, "主要目标 IP 地址或主机名"}, // $NON-NLS-1$
		{SYSLOG_ACTION_LABEL_PRIMARY_DEST_ADDR_accessible_name, "主要 Syslog 服务器 IP 地址或主机名"}, // $NON-NLS-1$
		{SYSLOG_ACTION_LABEL_PRIMARY_DEST_ADDR_accessible_description, "主要 Syslog 服务器的 IP 地址或主机名。"}, // $NON-NLS-1$
		{SYSLOG_ACTION_SUBLABEL_PRIMARY_DEST_ADDR, "（必需的，主机名或 IP 地址）"}, // $NON-NLS-1$
		{SYSLOG_ACTION_SUBLABEL_PRIMARY_DEST_ADDR_accessible_name, "主要 Syslog 服务器 IP 地址或主机名"}, // $NON-NLS-1$
		{SYSLOG_ACTION_SUBLABEL_PRIMARY_DEST_ADDR_accessible_description, "主要 Syslog 服务器的 IP 地址或主机名。"}, // $NON-NLS-1$
		{SYSLOG_ACTION_LABEL_PRIMARY_PORT_NUM, "主要目标端口号"}, // $NON-NLS-1$
		{SYSLOG_ACTION_LABEL_PRIMARY_PORT_NUM_accessible_name, "主要目标端口号"}, // $NON-NLS-1$
		{SYSLOG_ACTION_LABEL_PRIMARY_PORT_NUM_accessible_description, "要用来与主要 Syslog 服务器通信的端口号。"}, // $NON-NLS-1$
		{SYSLOG_ACTION_SUBLABEL_PRIMARY_PORT_NUM, "（端口号）"}, // $NON-NLS-1$
		{SYSLOG_ACTION_SUBLABEL_PRIMARY_PORT_NUM_accessible_name, "端口号"}, // $NON-NLS-1$
		{SYSLOG_ACTION_SUBLABEL_PRIMARY_PORT_NUM_accessible_description, "用来与主要 Syslog 服务器通信的端口号。"}, // $NON-NLS-1$
		{SYSLOG_ACTION_LABEL_PRIMARY_PROTOCOL, "主要目标协议"}, // $NON-NLS-1$
		{SYSLOG_ACTION_LABEL_PRIMARY_PROTOCOL_accessible_name, "主要目标通信协议"}, // $NON-NLS-1$
		{SYSLOG_ACTION_LABEL_PRIMARY_PROTOCOL_accessible_description, "用来与主要 Syslog 服务器通信的通信协议。"}, // $NON-NLS-1$
		
		{SYSLOG_ACTION_LABEL_SECONDARY_DEST_ADDR, "次要目标 IP 地址或主机名"}, // $NON-NLS-1$
		{SYSLOG_ACTION_LABEL_SECONDARY_DEST_ADDR_accessible_name, "次要 Syslog 服务器 IP 地址或主机名"}, // $NON-NLS-1$
		{SYSLOG_ACTION_LABEL_SECONDARY_DEST_ADDR_accessible_description, "次要 Syslog 服务器的 IP 地址或主机名。"}, // $NON-NLS-1$
		{SYSLOG_ACTION_SUBLABEL_SECONDARY_DEST_ADDR, "（必需的，主机名或 IP 地址）"}, // $NON-NLS-1$
		{SYSLOG_ACTION_SUBLABEL_SECONDARY_DEST_ADDR_accessible_name, "次要 Syslog 服务器 IP 地址或主机名"}, // $NON-NLS-1$
		{SYSLOG_ACTION_SUBLABEL_SECONDARY_DEST_ADDR_accessible_description, "次要 Syslog 服务器的 IP 地址或主机名。"}, // $NON-NLS-1$
		{SYSLOG_ACTION_LABEL_SECONDARY_PORT_NUM, "次要目标端口号"}, // $NON-NLS-1$
		{SYSLOG_ACTION_LABEL_SECONDARY_PORT_NUM_accessible_name, "次要目标端口号"}, // $NON-NLS-1$
		{SYSLOG_ACTION_LABEL_SECONDARY_PORT_NUM_accessible_description, "要用来与次要 Syslog 服务器通信的端口号。"}, // $NON-NLS-1$
		{SYSLOG_ACTION_SUBLABEL_SECONDARY_PORT_NUM, "（端口号）"}, // $NON-NLS-1$
		{SYSLOG_ACTION_SUBLABEL_SECONDARY_PORT_NUM_accessible_name, "端口号"}, // $NON-NLS-1$
		{SYSLOG_ACTION_SUBLABEL_SECONDARY_PORT_NUM_accessible_description, "要用来与次要 Syslog 服务器通信的端口号。"}, // $NON-NLS-1$
		{SYSLOG_ACTION_LABEL_SECONDARY_PROTOCOL, "次要目标协议"}, // $NON-NLS-1$
		{SYSLOG_ACTION_LABEL_SECONDARY_PROTOCOL_accessible_name, "次要目标协议"}, // $NON-NLS-1$
		{SYSLOG_ACTION_LABEL_SECONDARY_PROTOCOL_accessible_description, "要用来与次要 Syslog 服务器通信的通信协议。"}, // $NON-NLS-1$
		
		{SYSLOG_ACTION_LABEL_FACILITY, "设施名称"}, // $NON-NLS-1$
		{SYSLOG_ACTION_LABEL_FACILITY_accessible_name, "设施名称"}, // $NON-NLS-1$
		{SYSLOG_ACTION_LABEL_FACILITY_accessible_description, "在 Syslog 服务器上关联事件的设施。"}, // $NON-NLS-1$
		
		{SYSLOG_ACTION_LABEL_DETAIL_SELECTION, "消息中应包括的事件数据"}, // $NON-NLS-1$
		{SYSLOG_ACTION_LABEL_DETAIL_SELECTION_accessible_name, "要转发的详细信息级别"}, // $NON-NLS-1$
		{SYSLOG_ACTION_LABEL_DETAIL_SELECTION_accessible_description, "选择是将基本事件详细信息或完整事件详细信息转发到 Syslog 服务器。"}, // $NON-NLS-1$		
		
		{SYSLOG_ACTION_HISTORY_FAILED, "将事件转发到服务器失败"}, // $NON-NLS-1$
		{SYSLOG_ACTION_HISTORY_SUCCESS, "将事件转发到服务器成功"}, // $NON-NLS-1$

		
		{SEND_SNMP_ACTION_LABEL_IP_ADDRESS, "目标 IP 地址或主机名"}, // $NON-NLS-1$
		{SEND_SNMP_ACTION_LABEL_COMMUNITY, "共用名"}, // $NON-NLS-1$
		//SNMP Version options
		{snmpVersion1, "SNMP V1"}, // $NON-NLS-1$
		{snmpVersion2, "SNMP V2"}, // $NON-NLS-1$
		{snmpVersion3, "SNMP V3"}, // $NON-NLS-1$
		{NONE, "无"}, // $NON-NLS-1$
		{snmpTrapVersionLabel, "选择 SNMP 版本号"}, // $NON-NLS-1$
		
		//SNMPV3 User Definition
		{SNMPV3_USER_NAME, "用户名"}, // $NON-NLS-1$

		
		//AUTH Definition Panel
		{SNMPV3_AUTH_PROTOCOL_NAME_LABEL, "认证协议名称"}, // $NON-NLS-1$		
		{SNMPV3_AUTH_PROTOCOL_PASSWORD_LABEL, "认证密码"}, // $NON-NLS-1$

		
		//PRIV Definition Panel
		{SNMPV3_PRIV_PROTOCOL_NAME_LABEL, "隐私协议名称"}, // $NON-NLS-1$	
		{SNMPV3_PRIV_PROTOCOL_PASSWORD_LABEL, "隐私密码"}, // $NON-NLS-1$
		
		{SNMPV3_AUTH_PROTOCOL_SHA, "SHA"}, // $NON-NLS-1$
		{SNMPV3_AUTH_PROTOCOL_MD5, "MD5"}, // $NON-NLS-1$
		
		{SNMPV3_PRIV_PROTOCOL_AES, "AES"}, // $NON-NLS-1$
		{SNMPV3_PRIV_PROTOCOL_DES, "DES"}, // $NON-NLS-1$
		
		{SEND_SNMP_ACTION_TITLE, "将 SNMP 陷阱发送至 IP 主机"}, // $NON-NLS-1$
		
		{SNMPV3_ENGINE_ID_LABEL, "SNMP 代理引擎标识"}, // $NON-NLS-1$
		
		//Send SNMP enhanced action keys
		{SEND_SNMP_ENHANCED_ACTION_TITLE, "将 SNMP 信息请求发送至 IP 主机"}, // $NON-NLS-1$
	};
		
	/* (non-Javadoc)
	 * @see java.util.ListResourceBundle#getContents()
	 */
	@Override
	public Object[][] getContents() 
	{
		// Returns the static CONTENTS array itself, not a copy, so every call yields the same
		// array. ListResourceBundle reads each row's first element as a String key and its second
		// element as the value. Every value in the table is a String, so ResourceBundle.getString
		// works for every key without a ClassCastException.
		return CONTENTS;
	}
}
