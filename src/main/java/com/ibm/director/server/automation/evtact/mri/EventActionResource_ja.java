package com.ibm.director.server.automation.evtact.mri;

import java.util.ListResourceBundle;

public class EventActionResource_ja extends ListResourceBundle {
  /**
   * Every piece is a literal, so the compiler joins them into a single constant string, and no
   * concatenation runs when the class loads.
   */
  public final static String COPYRIGHT = "Licensed Materials - Property of IBM" + " (C) Copyright IBM Corp."
      + " 2011" + " All Rights Reserved";

  /** Java resources not part of the mri specification */
  public final static String CLASS_NAME = "com.ibm.director.server.automation.evtact.mri.EventActionResource_ja";

  // SYNTAX
  /**
   * <META name="Flow" value="Bundle [element-name]: [element-description]."/>
   */

  /**
   * "sourceAppServer" represents the IP address of the system that sent the event.
   */
  public static final String SOURCE_APPLICATION_SERVER_HOST = "SOURCE_APPLICATION_SERVER_HOST"; // $NON-NLS-1$

  /**
   * "Systems Director" represents the name of the application that sent the event.
   */
  public static final String SOURCE_APPLICATION_NAME = "SOURCE_APPLICATION_NAME"; // $NON-NLS-1$

  /**
   * "sourceAppName" represents the name (Hostname) of the system that sent the event.
   */
  public static final String SOURCE_APPLICATION_NAME_LABEL = "SOURCE_APPLICATION_NAME_LABEL"; // $NON-NLS-1$

  /**
   * "sourceAppVersion" represents the version of the application that sent the event.
   */
  public static final String SOURCE_APPLICATION_VERSION = "SOURCE_APPLICATION_VERSION"; // $NON-NLS-1$

  /**
   * "eventId" represents the event ID of the event within the application.
   */
  public static final String EVENT_ID = "EVENT_ID"; // $NON-NLS-1$

  /**
   * "テキスト" represents the event text.
   */
  public static final String EVENT_TEXT = "EVENT_TEXT"; // $NON-NLS-1$

  /**
   * "ソース" represents a description of the source of the event.
   */
  public static final String EVENT_SOURCE = "EVENT_SOURCE"; // $NON-NLS-1$

  /**
   * "重大度" represents the severity of the event as a string.
   */
  public static final String EVENT_SEVERITY = "EVENT_SEVERITY"; // $NON-NLS-1$

  /**
   * "DateTime" represents the time and date that the event occurred.
   */
  public static final String EVENT_DATETIME = "EVENT_DATETIME"; // $NON-NLS-1$

  /**
   * "カテゴリー" represents the event category.
   */
  public static final String EVENT_CATEGORY = "EVENT_CATEGORY"; // $NON-NLS-1$

  /**
   * "compomentType" represents the device/application component type.
   */
  public static final String EVENT_COMPONENT_TYPE = "EVENT_COMPONENT_TYPE"; // $NON-NLS-1$

  /**
   * "componentCat" represents the component category.
   */
  public static final String EVENT_COMPONENT_CATEGORY = "EVENT_COMPONENT_CATEGORY"; // $NON-NLS-1$

  /**
   * "componentInst" represents the device/application component instance.
   */
  public static final String EVENT_COMPONENT_INSTANCE = "EVENT_COMPONENT_INSTANCE"; // $NON-NLS-1$

  /**
   * "conditionType" represents the type of condition.
   */
  public static final String EVENT_CONDITION_TYPE = "EVENT_CONDITION_TYPE"; // $NON-NLS-1$

  /**
   * "conditionValue" represents the condition value.
   */
  public static final String EVENT_CONDITION_VALUE = "EVENT_CONDITION_VALUE"; // $NON-NLS-1$

  /**
   * "送信側" represents the name of the system that sent the event.
   */
  public static final String EVENT_SENDER = "EVENT_SENDER"; // $NON-NLS-1$

  /**
   * "senderUid" represents the unique identifier of the system that sent the event.
   */
  public static final String EVENT_SENDER_UID = "EVENT_SENDER_UID"; // $NON-NLS-1$

  /**
   * "sourceUid" represents information that uniquely identifies the monitored system that the event applies to.
   */
  public static final String EVENT_SYSTEM_UID = "EVENT_SYSTEM_UID"; // $NON-NLS-1$

  /**
   * "送信側" represents the unique identifier of the event source component.
   */
  public static final String EVENT_SOURCE_UID = "EVENT_SOURCE_UID"; // $NON-NLS-1$

  /**
   * "詳細" represents the way the event details are formatted and displayed.
   */
  public static final String EVENT_DETAILS = "EVENT_DETAILS";

  /**
   * "致命的" represents a level of severity for an event.
   */
  public static final String SEVERITY_FATAL = "SEVERITY_FATAL";

  /**
   * "クリティカル" represents a level of severity for an event.
   */
  public static final String SEVERITY_CRITICAL = "SEVERITY_CRITICAL";

  /**
   * "マイナー" represents a level of severity for an event.
   */
  public static final String SEVERITY_MINOR = "SEVERITY_MINOR";

  /**
   * "警告" represents a level of severity for an event.
   */
  public static final String SEVERITY_WARNING = "SEVERITY_WARNING";

  /**
   * "無害" represents a level of severity for an event.
   */
  public static final String SEVERITY_HARMLESS = "SEVERITY_HARMLESS";

  /**
   * "不明" represents a level of severity for an event.
   */
  public static final String SEVERITY_UNKNOWN = "SEVERITY_UNKNOWN";

  /**
   * "TimeZone" represents the time zone name.
   */
  public static final String EVENT_TIME_ZONE = "EVENT_TIME_ZONE";

  /**
   * "セグメント" represents the first word or leading abbreviation when an event title segment is sent in a SNMP trap.
   */
  public static final String EVENT_MESSAGE_SEGMENT = "EVENT_MESSAGE_SEGMENT";

  /**
   * "最後の" represents the final word or abbreviation when an event title segment is sent in a SNMP trap.
   */
  public static final String EVENT_MESSAGE_SEGMENT_LAST = "EVENT_MESSAGE_SEGMENT_LAST";

  // //////////////////////////////////////////////////////
  //
  // SyslogServer Action UI strings.  Following are UI strings
  // for the SyslogServer automation plan action.
  //
  // //////////////////////////////////////////////////////

  // SyslogServer AutomationPlan Action.
  /**
   * "イベントを Syslog サーバーに送信" represents the title the SyslogServer automation plan action.
   */
  public static final String SYSLOG_ACTION_TITLE = "SYSLOG_ACTION_TITLE";

  /**
   * "UDP" represents the the choice for UDP protocol in the SyslogServer action.
   * UDP is a protocol used with SyslogServer.
   */
  public static final String SYSLOG_ACTION_PROTOCOL_CHOICE_UDP = "SYSLOG_ACTION_PROTOCOL_CHOICE_UDP";

  /**
   * "TCP" represents the choice for TCP protocol in the SyslogServer action.
   * TCP is a protocol used with SyslogServer.
   */
  public static final String SYSLOG_ACTION_PROTOCOL_CHOICE_TCP = "SYSLOG_ACTION_PROTOCOL_CHOICE_TCP";

  /**
   * "メイン・イベント・データ" represents the choice for simplified SyslogServer Detail content forwarding.
   * メイン・イベント・データ is a choice used with the SyslogServer action.
   */
  public static final String SYSLOG_ACTION_DETAIL_CHOICE_SIMPLE = "SYSLOG_ACTION_DETAIL_CHOICE_SIMPLE";

  /**
   * "すべてのイベント・データ" represents the choice for complete SyslogServer Detail content forwarding.
   * すべてのイベント・データ is a choice used with the SyslogServer action.
   */
  public static final String SYSLOG_ACTION_DETAIL_CHOICE_FULL = "SYSLOG_ACTION_DETAIL_CHOICE_FULL";

  /**
   * "1 次宛先 IP アドレスまたはホスト名" is the label for the first-choice SyslogServer input parameter address field.
   */
  public static final String SYSLOG_ACTION_LABEL_PRIMARY_DEST_ADDR = "SYSLOG_ACTION_LABEL_PRIMARY_DEST_ADDR";

  /**
   * "1 次 Syslog サーバー IP アドレスまたはホスト名" is the accessible name for the first-choice SyslogServer input parameter address field  (primary destination).
   */
  public static final String SYSLOG_ACTION_LABEL_PRIMARY_DEST_ADDR_accessible_name = "SYSLOG_ACTION_LABEL_PRIMARY_DEST_ADDR_accessible_name";

  /**
   * "1 次 Syslog サーバーの IP アドレスまたはホスト名。" is the accessible description for the first-choice SyslogServer input parameter IP address field (primary destination).
   */
  public static final String SYSLOG_ACTION_LABEL_PRIMARY_DEST_ADDR_accessible_description = "SYSLOG_ACTION_LABEL_PRIMARY_DEST_ADDR_accessible_description";

  /**
   * "(必須、ホスト名または IP アドレス)" is the sublabel for the first-choice SyslogServer input parameter IP address and host name field.
   */
  public static final String SYSLOG_ACTION_SUBLABEL_PRIMARY_DEST_ADDR = "SYSLOG_ACTION_SUBLABEL_PRIMARY_DEST_ADDR";

  /**
   * "1 次 Syslog サーバー IP アドレスまたはホスト名" is the sublabel accessible name for the first-choice SyslogServer input parameter IP address field (primary destination).
   */
  public static final String SYSLOG_ACTION_SUBLABEL_PRIMARY_DEST_ADDR_accessible_name = "SYSLOG_ACTION_SUBLABEL_PRIMARY_DEST_ADDR_accessible_name";

  /**
   * "1 次 Syslog サーバーの IP アドレスまたはホスト名。" is the accessible description for the first-choice SyslogServer input parameter IP address field (primary destination).
   */
  public static final String SYSLOG_ACTION_SUBLABEL_PRIMARY_DEST_ADDR_accessible_description = "SYSLOG_ACTION_SUBLABEL_PRIMARY_DEST_ADDR_accessible_description";

  /**
   * "1 次宛先ポート番号" is the label for the first-choice SyslogServer input parameter port number.
   */
  public static final String SYSLOG_ACTION_LABEL_PRIMARY_PORT_NUM = "SYSLOG_ACTION_LABEL_PRIMARY_PORT_NUM";

  /**
   * "1 次宛先ポート番号" is the sublabel accessible name for the first-choice SyslogServer input parameter port number.
   */
  public static final String SYSLOG_ACTION_LABEL_PRIMARY_PORT_NUM_accessible_name = "SYSLOG_ACTION_LABEL_PRIMARY_PORT_NUM_accessible_name";

  /**
   * "1 次 Syslog サーバーとの通信に使用するポート番号。" is sublabel accessible label description of the first-choice SyslogServer input parameter port number.
   */
  public static final String SYSLOG_ACTION_LABEL_PRIMARY_PORT_NUM_accessible_description = "SYSLOG_ACTION_LABEL_PRIMARY_PORT_NUM_accessible_description";

  /**
   * "(ポート番号)" is the sublabel for the first-choice SyslogServer input parameter port number.
   */
  public static final String SYSLOG_ACTION_SUBLABEL_PRIMARY_PORT_NUM = "SYSLOG_ACTION_SUBLABEL_PRIMARY_PORT_NUM";

  /**
   * "ポート番号" is the sublabel accessible name of the port number parameter.
   */
  public static final String SYSLOG_ACTION_SUBLABEL_PRIMARY_PORT_NUM_accessible_name = "SYSLOG_ACTION_SUBLABEL_PRIMARY_PORT_NUM_accessible_name";

  /**
   * "1 次 Syslog サーバーとの通信に使用するポート番号。" is the sublabel accessible description for the first-choice SyslogServer input parameter port number.
   */
  public static final String SYSLOG_ACTION_SUBLABEL_PRIMARY_PORT_NUM_accessible_description = "SYSLOG_ACTION_SUBLABEL_PRIMARY_PORT_NUM_accessible_description";

  /**
   * "1 次宛先プロトコル" is the label for the first-choice SyslogServer input parameter protocol choice list.
   */
  public static final String SYSLOG_ACTION_LABEL_PRIMARY_PROTOCOL = "SYSLOG_ACTION_LABEL_PRIMARY_PROTOCOL";

  /**
   * "1 次宛先通信プロトコル" is the label  accessible name field for the first-choice SyslogServer input parameter protocol choice list.
   */
  public static final String SYSLOG_ACTION_LABEL_PRIMARY_PROTOCOL_accessible_name = "SYSLOG_ACTION_LABEL_PRIMARY_PROTOCOL_accessible_name";

  /**
   * "1 次 Syslog サーバーとの通信に使用する通信プロトコル。" is the label accessible description field for the first-choice SyslogServer input parameter protocol choice list.
   */
  public static final String SYSLOG_ACTION_LABEL_PRIMARY_PROTOCOL_accessible_description = "SYSLOG_ACTION_LABEL_PRIMARY_PROTOCOL_accessible_description";

  /**
   * "2 次宛先 IP アドレスまたはホスト名" is the label for the second-choice SyslogServer input parameter IP address field.
   */
  public static final String SYSLOG_ACTION_LABEL_SECONDARY_DEST_ADDR = "SYSLOG_ACTION_LABEL_SECONDARY_DEST_ADDR";

  /**
   * "2 次 Syslog サーバー IP アドレスまたはホスト名" is is the accessible name for the label for the second-choice SyslogServer input parameter IP address field (secondary destination).
   */
  public static final String SYSLOG_ACTION_LABEL_SECONDARY_DEST_ADDR_accessible_name = "SYSLOG_ACTION_LABEL_SECONDARY_DEST_ADDR_accessible_name";

  /**
   * "2 次 Syslog サーバーの IP アドレスまたはホスト名。" is the accessible description the label for the second-choice SyslogServer input parameter IP address field (secondary destination).
   */
  public static final String SYSLOG_ACTION_LABEL_SECONDARY_DEST_ADDR_accessible_description = "SYSLOG_ACTION_LABEL_SECONDARY_DEST_ADDR_accessible_description";

  /**
   * "(必須、ホスト名または IP アドレス)" is the sublabel the second-choice SyslogServer input parameter IP address field.
   */
  public static final String SYSLOG_ACTION_SUBLABEL_SECONDARY_DEST_ADDR = "SYSLOG_ACTION_SUBLABEL_SECONDARY_DEST_ADDR";

  /**
   * "2 次 Syslog サーバー IP アドレスまたはホスト名" is the sublabel accessible name for the second-choice SyslogServer input parameter IP address second field (secondary destination).
   */
  public static final String SYSLOG_ACTION_SUBLABEL_SECONDARY_DEST_ADDR_accessible_name = "SYSLOG_ACTION_SUBLABEL_SECONDARY_DEST_ADDR_accessible_name";

  /**
   * "2 次 Syslog サーバーの IP アドレスまたはホスト名。" is the sublabel accessible description for the second-choice SyslogServer input parameter IP address field (secondary destination).
   */
  public static final String SYSLOG_ACTION_SUBLABEL_SECONDARY_DEST_ADDR_accessible_description = "SYSLOG_ACTION_SUBLABEL_SECONDARY_DEST_ADDR_accessible_description";

  /**
   * "2 次宛先ポート番号" is  the label for the second-choice SyslogServer input parameter port number.
   */
  public static final String SYSLOG_ACTION_LABEL_SECONDARY_PORT_NUM = "SYSLOG_ACTION_LABEL_SECONDARY_PORT_NUM";

  /**
   * "2 次宛先ポート番号" is the sublabel accessible name  for the second-choice SyslogServer input parameter port number.
   */
  public static final String SYSLOG_ACTION_LABEL_SECONDARY_PORT_NUM_accessible_name = "SYSLOG_ACTION_LABEL_SECONDARY_PORT_NUM_accessible_name";

  /**
   * "2 次 Syslog サーバーとの通信に使用するポート番号。" is the label accessible description for the second-choice SyslogServer input parameter port number.
   */
  public static final String SYSLOG_ACTION_LABEL_SECONDARY_PORT_NUM_accessible_description = "SYSLOG_ACTION_LABEL_SECONDARY_PORT_NUM_accessible_description";

  /**
   * "(ポート番号)" is the sumlabel for the second-choice SyslogServer input parameter port number.
   */
  public static final String SYSLOG_ACTION_SUBLABEL_SECONDARY_PORT_NUM = "SYSLOG_ACTION_SUBLABEL_SECONDARY_PORT_NUM";

  /**
   * "ポート番号" is the sublabel accessible name for the second-choice SyslogServer input parameter port number.
   */
  public static final String SYSLOG_ACTION_SUBLABEL_SECONDARY_PORT_NUM_accessible_name = "SYSLOG_ACTION_SUBLABEL_SECONDARY_PORT_NUM_accessible_name";

  /**
   * "2 次 Syslog サーバーとの通信に使用するポート番号。" is the label accessible description for the second-choice SyslogServer input parameter port number.
   */
  public static final String SYSLOG_ACTION_SUBLABEL_SECONDARY_PORT_NUM_accessible_description = "SYSLOG_ACTION_SUBLABEL_SECONDARY_PORT_NUM_accessible_description";

  /**
   * "2 次宛先プロトコル" is the label for the second-choice SyslogServer input parameter protocol choice list.
   */
  public static final String SYSLOG_ACTION_LABEL_SECONDARY_PROTOCOL = "SYSLOG_ACTION_LABEL_SECONDARY_PROTOCOL";

  /**
   * "2 次宛先プロトコル" is the label accessible name field for the second-choice SyslogServer input parameter protocol choice list.
   */
  public static final String SYSLOG_ACTION_LABEL_SECONDARY_PROTOCOL_accessible_name = "SYSLOG_ACTION_LABEL_SECONDARY_PROTOCOL_accessible_name";

  /**
   * "2 次 Syslog サーバーとの通信に使用する通信プロトコル。" is the label accessible description field for the second-choice SyslogServer input parameter protocol choice list.
   */
  public static final String SYSLOG_ACTION_LABEL_SECONDARY_PROTOCOL_accessible_description = "SYSLOG_ACTION_LABEL_SECONDARY_PROTOCOL_accessible_description";

  /**
   * "機能名" is the label for the SyslogServer input parameter facility list.
   */
  public static final String SYSLOG_ACTION_LABEL_FACILITY = "SYSLOG_ACTION_LABEL_FACILITY";

  /**
   * "機能名" is the label accessible name field for the SyslogServer input parameter facility list.
   */
  public static final String SYSLOG_ACTION_LABEL_FACILITY_accessible_name = "SYSLOG_ACTION_LABEL_FACILITY_accessible_name";

  /**
   * "Syslog サーバー上でイベントを関連付ける機能。" is the label accessible description field for the SyslogServer input parameter facility list.
   */
  public static final String SYSLOG_ACTION_LABEL_FACILITY_accessible_description = "SYSLOG_ACTION_LABEL_FACILITY_accessible_description";

  /**
   * "メッセージに組み込むイベント・データ" represents the label for the forwarding Detail Choice parameter to indicate the level of event detail to be forwarded.
   * メッセージに組み込むイベント・データ is a label for the forwarding Detail Choice parameter of the SyslogServer action.
   */
  public static final String SYSLOG_ACTION_LABEL_DETAIL_SELECTION = "SYSLOG_ACTION_LABEL_DETAIL_SELECTION";

  /**
   * "転送する詳細のレベル" represents the Accessible name of the label for the forwarding Detail Choice parameter to indicate the level of event detail.
   */
  public static final String SYSLOG_ACTION_LABEL_DETAIL_SELECTION_accessible_name = "SYSLOG_ACTION_LABEL_DETAIL_SELECTION_accessible_name";

  /**
   * "Syslog サーバーに基本イベント詳細またはフル・イベント詳細のどちらを転送するかの選択。" represents the Accessible description for forwarding Detail Choice parameter to indicate the level of event detail.
   */
  public static final String SYSLOG_ACTION_LABEL_DETAIL_SELECTION_accessible_description = "SYSLOG_ACTION_LABEL_DETAIL_SELECTION_accessible_description";

  /**
   * "イベントをサーバーに転送できませんでした" represents the title of the Event history entry for the result of  sent syslog event.
   */
  public static final String SYSLOG_ACTION_HISTORY_FAILED = "SYSLOG_ACTION_HISTORY_FAILED";

  /**
   * "イベントが正常にサーバーに転送されました" represents the description text of the Event history entry for the result of  sent syslog event.
   */
  public static final String SYSLOG_ACTION_HISTORY_SUCCESS = "SYSLOG_ACTION_HISTORY_SUCCESS";

  // //////////////////////////////////////////////////////
  //
  // SendSNMP Action and EnhancedSendSNMP Action UI strings.  Following are UI strings
  // for the SendSNMP and EnhancedSendSNMP automation plan action shared strings.
  //
  // //////////////////////////////////////////////////////

  /**
   * "宛先 IP アドレスまたはホスト名" is the label for the SendSNMP input parameter address field
   */
  public static final String SEND_SNMP_ACTION_LABEL_IP_ADDRESS = "SEND_SNMP_ACTION_LABEL_IP_ADDRESS";

  /**
   * "コミュニティー名" is the label for the community name field in the SendSNMP input parameters.
   */
  public static final String SEND_SNMP_ACTION_LABEL_COMMUNITY = "SEND_SNMP_ACTION_LABEL_COMMUNITY";

  /**
   * "SNMP バージョン 1" is the SNMP version 1 label for the first-choice SNMP version choice list.
   */
  public static final String snmpVersion1 = "snmpVersion1";

  /**
   * "SNMP バージョン 2" is the SNMP version 2 label for the first-choice SNMP version choice list.
   */
  public static final String snmpVersion2 = "snmpVersion2";

  /**
   * "SNMP バージョン 3" is the SNMP version 3 label for the first-choice SNMP version choice list.
   */
  public static final String snmpVersion3 = "snmpVersion3";

  /**
   * "なし" is the none label for the SNMPv3 protocol optional field choice list.
   */
  public static final String NONE = "NONE";

  /**
   * "SNMP バージョン番号の選択" is the label for the first-choice SNMP version choice list.
   */
  public static final String snmpTrapVersionLabel = "snmpTrapVersionLabel";

  // ///////////////////////////////////////////////////////////////
  //
  // SendSNMP Action and EnhancedSendSNMP Version 3
  // user and protocol strings.
  //
  // ///////////////////////////////////////////////////////////////

  /**
   * "ユーザー名" is the SNMPv3UserName label for user name field in the SNMPv3 input parameters.
   */
  public static final String SNMPV3_USER_NAME = "SNMPV3_USER_NAME";

  /**
   * "認証プロトコル名" is the SNMPauthProtocolv3 label for the SNMPv3 authentication protocol name field.
   */
  public static final String SNMPV3_AUTH_PROTOCOL_NAME_LABEL = "SNMPV3_AUTH_PROTOCOL_NAME_LABEL";

  /**
   * "認証パスワード" is the SNMPauthPswdv3 label for the SNMPv3 authentication protocol password field.
   */
  public static final String SNMPV3_AUTH_PROTOCOL_PASSWORD_LABEL = "SNMPV3_AUTH_PROTOCOL_PASSWORD_LABEL";

  /**
   * "プライバシー・プロトコル名" is the SNMPencProtocolv3 label for the SNMPv3 privacy protocol name field.
   */
  public static final String SNMPV3_PRIV_PROTOCOL_NAME_LABEL = "SNMPV3_PRIV_PROTOCOL_NAME_LABEL";

  /**
   * "プライバシー・パスワード" is the SNMPencPswdv3 label for the SNMPv3 privacy protocol password field.
   */
  public static final String SNMPV3_PRIV_PROTOCOL_PASSWORD_LABEL = "SNMPV3_PRIV_PROTOCOL_PASSWORD_LABEL";

  /**
   * "SHA" is the SHA label in the SNMPv3 protocol optional field choicelist.
   */
  public static final String SNMPV3_AUTH_PROTOCOL_SHA = "SNMPV3_AUTH_PROTOCOL_SHA";

  /**
   * "MD5" is the MD5 label in the SNMPv3 protocol optional field choicelist.
   */
  public static final String SNMPV3_AUTH_PROTOCOL_MD5 = "SNMPV3_AUTH_PROTOCOL_MD5";

  /**
   * "AES" is the AES label in the SNMPv3 protocol optional field choicelist.
   */
  public static final String SNMPV3_PRIV_PROTOCOL_AES = "SNMPV3_PRIV_PROTOCOL_AES";

  /**
   * "DES" is the DES label in the SNMPv3 protocol optional field choicelist.
   */
  public static final String SNMPV3_PRIV_PROTOCOL_DES = "SNMPV3_PRIV_PROTOCOL_DES";

  // ///////////////////////////////////////////////////////////////////////
  //
  // SendSNMP Action specific strings.
  //
  // ///////////////////////////////////////////////////////////////////////

  /**
   * "SNMP トラップを IP ホストに送信" is the title for the SendSNMP action's Label.
   */
  public static final String SEND_SNMP_ACTION_TITLE = "SEND_SNMP_ACTION_TITLE";

  // ///////////////////////////////////////////////////////////////////////
  //
  // Enhanced SendSNMP Action specific strings.
  //
  // ///////////////////////////////////////////////////////////////////////

  /**
   * "SNMP エージェント・エンジン ID" is the label for the second-choice SNMP engine ID input parameter.
   */
  public static final String SNMPV3_ENGINE_ID_LABEL = "SNMPV3_ENGINE_ID_LABEL";

  /**
   * "SNMP INFORM 要求を IP ホストに送信" is the title for the EnhancedSendSNMP action's Label.
   */
  public static final String SEND_SNMP_ENHANCED_ACTION_TITLE = "SEND_SNMP_ENHANCED_ACTION_TITLE";

  /**
   * Returns the shared static array itself rather than a copy, so every instance of this bundle
   * reads the same rows. ListResourceBundle calls this on the first lookup of an instance and then
   * answers from its own map. A row that is changed in the array after that point is not seen by
   * an instance that has already loaded.
   */
  public Object[][] getContents() {
    return contents;
  }

  private static final Object[][] contents = {
      { SOURCE_APPLICATION_SERVER_HOST, "sourceAppServer" }, // $NON-NLS-1$
      { SOURCE_APPLICATION_NAME, "Systems Director" }, // $NON-NLS-1$
      { SOURCE_APPLICATION_NAME_LABEL, "sourceAppName" }, // $NON-NLS-1$
      { SOURCE_APPLICATION_VERSION, "sourceAppVersion" }, // $NON-NLS-1$
      { EVENT_ID, "eventId" }, // $NON-NLS-1$
      { EVENT_TEXT, "\u30c6\u30ad\u30b9\u30c8" }, // $NON-NLS-1$
      { EVENT_SOURCE, "\u30bd\u30fc\u30b9" }, // $NON-NLS-1$
      { EVENT_SEVERITY, "\u91cd\u5927\u5ea6" }, // $NON-NLS-1$
      { EVENT_DATETIME, "DateTime" }, // $NON-NLS-1$
      { EVENT_CATEGORY, "\u30ab\u30c6\u30b4\u30ea\u30fc" }, // $NON-NLS-1$
      { EVENT_COMPONENT_TYPE, "compomentType" }, // $NON-NLS-1$
      { EVENT_COMPONENT_CATEGORY, "componentCat" }, // $NON-NLS-1$
      { EVENT_COMPONENT_INSTANCE, "componentInst" }, // $NON-NLS-1$
      { EVENT_CONDITION_TYPE, "conditionType" }, // $NON-NLS-1$
      { EVENT_CONDITION_VALUE, "conditionValue" }, // $NON-NLS-1$
      { EVENT_SENDER, "\u9001\u4fe1\u5074" }, // $NON-NLS-1$
      { EVENT_SENDER_UID, "senderUid" }, // $NON-NLS-1$
      { EVENT_SYSTEM_UID, "sourceUid" }, // $NON-NLS-1$
      { EVENT_SOURCE_UID, "\u9001\u4fe1\u5074" }, // $NON-NLS-1$
      { EVENT_DETAILS, "\u8a73\u7d30" }, // $NON-NLS-1$
      { SEVERITY_FATAL, "\u81f4\u547d\u7684" }, // $NON-NLS-1$
      { SEVERITY_CRITICAL, "\u30af\u30ea\u30c6\u30a3\u30ab\u30eb" }, // $NON-NLS-1$
      { SEVERITY_MINOR, "\u30de\u30a4\u30ca\u30fc" }, // $NON-NLS-1$
      { SEVERITY_WARNING, "\u8b66\u544a" }, // $NON-NLS-1$
      { SEVERITY_HARMLESS, "\u7121\u5bb3" }, // $NON-NLS-1$
      { SEVERITY_UNKNOWN, "\u4e0d\u660e" }, // $NON-NLS-1$
      { EVENT_TIME_ZONE, "TimeZone" }, // $NON-NLS-1$
      { EVENT_MESSAGE_SEGMENT, "\u30bb\u30b0\u30e1\u30f3\u30c8" }, // $NON-NLS-1$
      { EVENT_MESSAGE_SEGMENT_LAST, "\u6700\u5f8c\u306e" }, // $NON-NLS-1$
      // //////////////////////////////////////////////////////////////
      // SyslogServer AutomationPlan Action strings.
      // //////////////////////////////////////////////////////////////
      { SYSLOG_ACTION_TITLE, "\u30a4\u30d9\u30f3\u30c8\u3092 Syslog \u30b5\u30fc\u30d0\u30fc\u306b\u9001\u4fe1" }, // $NON-NLS-1$
      { SYSLOG_ACTION_PROTOCOL_CHOICE_UDP, "UDP" }, // $NON-NLS-1$
      { SYSLOG_ACTION_PROTOCOL_CHOICE_TCP, "TCP" }, // $NON-NLS-1$
      { SYSLOG_ACTION_DETAIL_CHOICE_SIMPLE, "\u30e1\u30a4\u30f3\u30fb\u30a4\u30d9\u30f3\u30c8\u30fb\u30c7\u30fc\u30bf" }, // $NON-NLS-1$
      { SYSLOG_ACTION_DETAIL_CHOICE_FULL, "\u3059\u3079\u3066\u306e\u30a4\u30d9\u30f3\u30c8\u30fb\u30c7\u30fc\u30bf" }, // $NON-NLS-1$
      { SYSLOG_ACTION_LABEL_PRIMARY_DEST_ADDR, "1 \u6b21\u5b9b\u5148 IP \u30a2\u30c9\u30ec\u30b9\u307e\u305f\u306f\u30db\u30b9\u30c8\u540d" }, // $NON-NLS-1$
      { SYSLOG_ACTION_LABEL_PRIMARY_DEST_ADDR_accessible_name, "1 \u6b21 Syslog \u30b5\u30fc\u30d0\u30fc IP \u30a2\u30c9\u30ec\u30b9\u307e\u305f\u306f\u30db\u30b9\u30c8\u540d" }, // $NON-NLS-1$
      { SYSLOG_ACTION_LABEL_PRIMARY_DEST_ADDR_accessible_description, "1 \u6b21 Syslog \u30b5\u30fc\u30d0\u30fc\u306e IP \u30a2\u30c9\u30ec\u30b9\u307e\u305f\u306f\u30db\u30b9\u30c8\u540d\u3002" }, // $NON-NLS-1$
      { SYSLOG_ACTION_SUBLABEL_PRIMARY_DEST_ADDR, "(\u5fc5\u9808\u3001\u30db\u30b9\u30c8\u540d\u307e\u305f\u306f IP \u30a2\u30c9\u30ec\u30b9)" }, // $NON-NLS-1$
      { SYSLOG_ACTION_SUBLABEL_PRIMARY_DEST_ADDR_accessible_name, "1 \u6b21 Syslog \u30b5\u30fc\u30d0\u30fc IP \u30a2\u30c9\u30ec\u30b9\u307e\u305f\u306f\u30db\u30b9\u30c8\u540d" }, // $NON-NLS-1$
      { SYSLOG_ACTION_SUBLABEL_PRIMARY_DEST_ADDR_accessible_description, "1 \u6b21 Syslog \u30b5\u30fc\u30d0\u30fc\u306e IP \u30a2\u30c9\u30ec\u30b9\u307e\u305f\u306f\u30db\u30b9\u30c8\u540d\u3002" }, // $NON-NLS-1$
      { SYSLOG_ACTION_LABEL_PRIMARY_PORT_NUM, "1 \u6b21\u5b9b\u5148\u30dd\u30fc\u30c8\u756a\u53f7" }, // $NON-NLS-1$
      { SYSLOG_ACTION_LABEL_PRIMARY_PORT_NUM_accessible_name, "1 \u6b21\u5b9b\u5148\u30dd\u30fc\u30c8\u756a\u53f7" }, // $NON-NLS-1$
      { SYSLOG_ACTION_LABEL_PRIMARY_PORT_NUM_accessible_description, "1 \u6b21 Syslog \u30b5\u30fc\u30d0\u30fc\u3068\u306e\u901a\u4fe1\u306b\u4f7f\u7528\u3059\u308b\u30dd\u30fc\u30c8\u756a\u53f7\u3002" }, // $NON-NLS-1$
      { SYSLOG_ACTION_SUBLABEL_PRIMARY_PORT_NUM, "(\u30dd\u30fc\u30c8\u756a\u53f7)" }, // $NON-NLS-1$
      { SYSLOG_ACTION_SUBLABEL_PRIMARY_PORT_NUM_accessible_name, "\u30dd\u30fc\u30c8\u756a\u53f7" }, // $NON-NLS-1$
      { SYSLOG_ACTION_SUBLABEL_PRIMARY_PORT_NUM_accessible_description, "1 \u6b21 Syslog \u30b5\u30fc\u30d0\u30fc\u3068\u306e\u901a\u4fe1\u306b\u4f7f\u7528\u3059\u308b\u30dd\u30fc\u30c8\u756a\u53f7\u3002" }, // $NON-NLS-1$
      { SYSLOG_ACTION_LABEL_PRIMARY_PROTOCOL, "1 \u6b21\u5b9b\u5148\u30d7\u30ed\u30c8\u30b3\u30eb" }, // $NON-NLS-1$
      { SYSLOG_ACTION_LABEL_PRIMARY_PROTOCOL_accessible_name, "1 \u6b21\u5b9b\u5148\u901a\u4fe1\u30d7\u30ed\u30c8\u30b3\u30eb" }, // $NON-NLS-1$
      { SYSLOG_ACTION_LABEL_PRIMARY_PROTOCOL_accessible_description, "1 \u6b21 Syslog \u30b5\u30fc\u30d0\u30fc\u3068\u306e\u901a\u4fe1\u306b\u4f7f\u7528\u3059\u308b\u901a\u4fe1\u30d7\u30ed\u30c8\u30b3\u30eb\u3002" }, // $NON-NLS-1$
      { SYSLOG_ACTION_LABEL_SECONDARY_DEST_ADDR, "2 \u6b21\u5b9b\u5148 IP \u30a2\u30c9\u30ec\u30b9\u307e\u305f\u306f\u30db\u30b9\u30c8\u540d" }, // $NON-NLS-1$
      { SYSLOG_ACTION_LABEL_SECONDARY_DEST_ADDR_accessible_name, "2 \u6b21 Syslog \u30b5\u30fc\u30d0\u30fc IP \u30a2\u30c9\u30ec\u30b9\u307e\u305f\u306f\u30db\u30b9\u30c8\u540d" }, // $NON-NLS-1$
      { SYSLOG_ACTION_LABEL_SECONDARY_DEST_ADDR_accessible_description, "2 \u6b21 Syslog \u30b5\u30fc\u30d0\u30fc\u306e IP \u30a2\u30c9\u30ec\u30b9\u307e\u305f\u306f\u30db\u30b9\u30c8\u540d\u3002" }, // $NON-NLS-1$
      { SYSLOG_ACTION_SUBLABEL_SECONDARY_DEST_ADDR, "(\u5fc5\u9808\u3001\u30db\u30b9\u30c8\u540d\u307e\u305f\u306f IP \u30a2\u30c9\u30ec\u30b9)" }, // $NON-NLS-1$
      { SYSLOG_ACTION_SUBLABEL_SECONDARY_DEST_ADDR_accessible_name, "2 \u6b21 Syslog \u30b5\u30fc\u30d0\u30fc IP \u30a2\u30c9\u30ec\u30b9\u307e\u305f\u306f\u30db\u30b9\u30c8\u540d" }, // $NON-NLS-1$
      { SYSLOG_ACTION_SUBLABEL_SECONDARY_DEST_ADDR_accessible_description, "2 \u6b21 Syslog \u30b5\u30fc\u30d0\u30fc\u306e IP \u30a2\u30c9\u30ec\u30b9\u307e\u305f\u306f\u30db\u30b9\u30c8\u540d\u3002" }, // $NON-NLS-1$
      { SYSLOG_ACTION_LABEL_SECONDARY_PORT_NUM, "2 \u6b21\u5b9b\u5148\u30dd\u30fc\u30c8\u756a\u53f7" }, // $NON-NLS-1$
      { SYSLOG_ACTION_LABEL_SECONDARY_PORT_NUM_accessible_name, "2 \u6b21\u5b9b\u5148\u30dd\u30fc\u30c8\u756a\u53f7" }, // $NON-NLS-1$
      { SYSLOG_ACTION_LABEL_SECONDARY_PORT_NUM_accessible_description, "2 \u6b21 Syslog \u30b5\u30fc\u30d0\u30fc\u3068\u306e\u901a\u4fe1\u306b\u4f7f\u7528\u3059\u308b\u30dd\u30fc\u30c8\u756a\u53f7\u3002" }, // $NON-NLS-1$
      { SYSLOG_ACTION_SUBLABEL_SECONDARY_PORT_NUM, "(\u30dd\u30fc\u30c8\u756a\u53f7)" }, // $NON-NLS-1$
      { SYSLOG_ACTION_SUBLABEL_SECONDARY_PORT_NUM_accessible_name, "\u30dd\u30fc\u30c8\u756a\u53f7" }, // $NON-NLS-1$
      { SYSLOG_ACTION_SUBLABEL_SECONDARY_PORT_NUM_accessible_description, "2 \u6b21 Syslog \u30b5\u30fc\u30d0\u30fc\u3068\u306e\u901a\u4fe1\u306b\u4f7f\u7528\u3059\u308b\u30dd\u30fc\u30c8\u756a\u53f7\u3002" }, // $NON-NLS-1$
      { SYSLOG_ACTION_LABEL_SECONDARY_PROTOCOL, "2 \u6b21\u5b9b\u5148\u30d7\u30ed\u30c8\u30b3\u30eb" }, // $NON-NLS-1$
      { SYSLOG_ACTION_LABEL_SECONDARY_PROTOCOL_accessible_name, "2 \u6b21\u5b9b\u5148\u30d7\u30ed\u30c8\u30b3\u30eb" }, // $NON-NLS-1$
      { SYSLOG_ACTION_LABEL_SECONDARY_PROTOCOL_accessible_description, "2 \u6b21 Syslog \u30b5\u30fc\u30d0\u30fc\u3068\u306e\u901a\u4fe1\u306b\u4f7f\u7528\u3059\u308b\u901a\u4fe1\u30d7\u30ed\u30c8\u30b3\u30eb\u3002" }, // $NON-NLS-1$
      { SYSLOG_ACTION_LABEL_FACILITY, "\u6a5f\u80fd\u540d" }, // $NON-NLS-1$
      { SYSLOG_ACTION_LABEL_FACILITY_accessible_name, "\u6a5f\u80fd\u540d" }, // $NON-NLS-1$
      { SYSLOG_ACTION_LABEL_FACILITY_accessible_description, "Syslog \u30b5\u30fc\u30d0\u30fc\u4e0a\u3067\u30a4\u30d9\u30f3\u30c8\u3092\u95a2\u9023\u4ed8\u3051\u308b\u6a5f\u80fd\u3002" }, // $NON-NLS-1$
      { SYSLOG_ACTION_LABEL_DETAIL_SELECTION, "\u30e1\u30c3\u30bb\u30fc\u30b8\u306b\u7d44\u307f\u8fbc\u3080\u30a4\u30d9\u30f3\u30c8\u30fb\u30c7\u30fc\u30bf" }, // $NON-NLS-1$
      { SYSLOG_ACTION_LABEL_DETAIL_SELECTION_accessible_name, "\u8ee2\u9001\u3059\u308b\u8a73\u7d30\u306e\u30ec\u30d9\u30eb" }, // $NON-NLS-1$
      { SYSLOG_ACTION_LABEL_DETAIL_SELECTION_accessible_description, "Syslog \u30b5\u30fc\u30d0\u30fc\u306b\u57fa\u672c\u30a4\u30d9\u30f3\u30c8\u8a73\u7d30\u307e\u305f\u306f\u30d5\u30eb\u30fb\u30a4\u30d9\u30f3\u30c8\u8a73\u7d30\u306e\u3069\u3061\u3089\u3092\u8ee2\u9001\u3059\u308b\u304b\u306e\u9078\u629e\u3002" }, // $NON-NLS-1$
      { SYSLOG_ACTION_HISTORY_FAILED, "\u30a4\u30d9\u30f3\u30c8\u3092\u30b5\u30fc\u30d0\u30fc\u306b\u8ee2\u9001\u3067\u304d\u307e\u305b\u3093\u3067\u3057\u305f" }, // $NON-NLS-1$
      { SYSLOG_ACTION_HISTORY_SUCCESS, "\u30a4\u30d9\u30f3\u30c8\u304c\u6b63\u5e38\u306b\u30b5\u30fc\u30d0\u30fc\u306b\u8ee2\u9001\u3055\u308c\u307e\u3057\u305f" }, // $NON-NLS-1$
      // ///////////////////////////////////////////////////////////////
      // SendSNMP Action and EnhancedSendSNMP tranlation
      // strings shared.
      // ///////////////////////////////////////////////////////////////
      { SEND_SNMP_ACTION_LABEL_IP_ADDRESS, "\u5b9b\u5148 IP \u30a2\u30c9\u30ec\u30b9\u307e\u305f\u306f\u30db\u30b9\u30c8\u540d" }, // $NON-NLS-1$
      { SEND_SNMP_ACTION_LABEL_COMMUNITY, "\u30b3\u30df\u30e5\u30cb\u30c6\u30a3\u30fc\u540d" }, // $NON-NLS-1$
      { snmpVersion1, "SNMP \u30d0\u30fc\u30b8\u30e7\u30f3 1" }, // $NON-NLS-1$
      { snmpVersion2, "SNMP \u30d0\u30fc\u30b8\u30e7\u30f3 2" }, // $NON-NLS-1$
      { snmpVersion3, "SNMP \u30d0\u30fc\u30b8\u30e7\u30f3 3" }, // $NON-NLS-1$
      { NONE, "\u306a\u3057" }, // $NON-NLS-1$
      { snmpTrapVersionLabel, "SNMP \u30d0\u30fc\u30b8\u30e7\u30f3\u756a\u53f7\u306e\u9078\u629e" }, // $NON-NLS-1$
      { SNMPV3_USER_NAME, "\u30e6\u30fc\u30b6\u30fc\u540d" }, // $NON-NLS-1$
      { SNMPV3_AUTH_PROTOCOL_NAME_LABEL, "\u8a8d\u8a3c\u30d7\u30ed\u30c8\u30b3\u30eb\u540d" }, // $NON-NLS-1$
      { SNMPV3_AUTH_PROTOCOL_PASSWORD_LABEL, "\u8a8d\u8a3c\u30d1\u30b9\u30ef\u30fc\u30c9" }, // $NON-NLS-1$
      { SNMPV3_PRIV_PROTOCOL_NAME_LABEL, "\u30d7\u30e9\u30a4\u30d0\u30b7\u30fc\u30fb\u30d7\u30ed\u30c8\u30b3\u30eb\u540d" }, // $NON-NLS-1$
      { SNMPV3_PRIV_PROTOCOL_PASSWORD_LABEL, "\u30d7\u30e9\u30a4\u30d0\u30b7\u30fc\u30fb\u30d1\u30b9\u30ef\u30fc\u30c9" }, // $NON-NLS-1$
      { SNMPV3_AUTH_PROTOCOL_SHA, "SHA" }, // $NON-NLS-1$
      { SNMPV3_AUTH_PROTOCOL_MD5, "MD5" }, // $NON-NLS-1$
      { SNMPV3_PRIV_PROTOCOL_AES, "AES" }, // $NON-NLS-1$
      { SNMPV3_PRIV_PROTOCOL_DES, "DES" }, // $NON-NLS-1$
      // ///////////////////////////////////////////////////////////////
      // SendSNMP Action translations.
      // ///////////////////////////////////////////////////////////////
      { SEND_SNMP_ACTION_TITLE, "SNMP \u30c8\u30e9\u30c3\u30d7\u3092 IP \u30db\u30b9\u30c8\u306b\u9001\u4fe1" }, // $NON-NLS-1$
      // ///////////////////////////////////////////////////////////////////////
      // Enhanced SendSNMP Action specific strings.
      // ///////////////////////////////////////////////////////////////////////
      { SNMPV3_ENGINE_ID_LABEL, "SNMP \u30a8\u30fc\u30b8\u30a7\u30f3\u30c8\u30fb\u30a8\u30f3\u30b8\u30f3 ID" }, // $NON-NLS-1$
      { SEND_SNMP_ENHANCED_ACTION_TITLE, "SNMP INFORM \u8981\u6c42\u3092 IP \u30db\u30b9\u30c8\u306b\u9001\u4fe1" }, // $NON-NLS-1$
      };

}
