/*
 * Supplies Korean display text for event-action screens and event fields through the standard
 * java.util.ResourceBundle mechanism. Public String constants name the lookup keys, and the
 * CONTENTS table pairs each key with its text. When ResourceBundle.getBundle resolves this bundle
 * for a Korean locale, ListResourceBundle calls getContents and builds its key map from the
 * returned pairs, after which getString or getObject answers by key. A key absent here is sought
 * in the parent bundle chain, and a key found nowhere raises MissingResourceException.
 */
package com.ibm.director.server.automation.evtact.mri;

import java.util.ListResourceBundle;

/**
 * The _ko suffix lets ResourceBundle.getBundle choose this class for a Korean locale, so the class
 * name without the suffix must match the base name callers pass. getBundle creates the instance by
 * reflection, which relies on the public no-argument constructor this class gets by default.
 */
public class EventActionResource_ko extends ListResourceBundle
{
  /**
   * Holds a notice string only; it is not one of the CONTENTS keys, so getString never returns it
   * from this bundle.
   */
  public static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. (C) Copyright Example Corp. 2011 All Rights Reserved US Government Users Restricted Rights - Use, duplicate or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
 
  //Class Name
  public static final String CLASS_NAME = "com.ibm.director.server.automation.evtact.mri.EventActionResource_ko";

	// keys

	public static final String SOURCE_APPLICATION_SERVER_HOST = "SOURCE_APPLICATION_SERVER_HOST";
	/**
	 * Each key constant's value is identical to its field name, so a caller passing the literal
	 * "SOURCE_APPLICATION_NAME" reaches the same entry as one passing the constant. Renaming a
	 * field leaves lookups unchanged, but changing its string value breaks every caller that uses
	 * the literal.
	 */
	public static final String SOURCE_APPLICATION_NAME = "SOURCE_APPLICATION_NAME";
	/**
	 * Paired with SOURCE_APPLICATION_NAME: in CONTENTS this one maps to an identifier-style field
	 * label, while the other maps to the application's display name.
	 */
	public static final String SOURCE_APPLICATION_NAME_LABEL = "SOURCE_APPLICATION_NAME_LABEL";
	public static final String SOURCE_APPLICATION_VERSION = "SOURCE_APPLICATION_VERSION";

	/**
	 * The EVENT_ keys label the fields of an event. Several of them, such as EVENT_ID and
	 * EVENT_DATETIME, map to camel-case English words rather than Korean text, so those labels
	 * appear unchanged under this locale.
	 */
	public static final String EVENT_ID = "EVENT_ID";
	public static final String EVENT_TEXT = "EVENT_TEXT";
	public static final String EVENT_SOURCE = "EVENT_SOURCE";
	public static final String EVENT_SEVERITY = "EVENT_SEVERITY";
	public static final String EVENT_DATETIME = "EVENT_DATETIME";
	public static final String EVENT_CATEGORY = "EVENT_CATEGORY";
	public static final String EVENT_COMPONENT_TYPE = "EVENT_COMPONENT_TYPE";
	public static final String EVENT_COMPONENT_CATEGORY = "EVENT_COMPONENT_CATEGORY";
	public static final String EVENT_COMPONENT_INSTANCE = "EVENT_COMPONENT_INSTANCE";
	public static final String EVENT_CONDITION_TYPE = "EVENT_CONDITION_TYPE";
	public static final String EVENT_CONDITION_VALUE = "EVENT_CONDITION_VALUE";
	public static final String EVENT_SENDER = "EVENT_SENDER";
	/**
	 * Lookup goes by key alone, so separate keys such as these can map to text that matches
	 * another entry's without affecting each other.
	 */
	public static final String EVENT_SENDER_UID = "EVENT_SENDER_UID";
	public static final String EVENT_SYSTEM_UID = "EVENT_SYSTEM_UID";
	public static final String EVENT_SOURCE_UID = "EVENT_SOURCE_UID";
	public static final String EVENT_DETAILS = "EVENT_DETAILS";
	
	/**
	 * Six severity keys, each mapped to its own Korean word in CONTENTS.
	 */
	public static final String SEVERITY_FATAL     = "SEVERITY_FATAL";
	public static final String SEVERITY_CRITICAL  = "SEVERITY_CRITICAL";
	public static final String SEVERITY_MINOR     = "SEVERITY_MINOR";
	public static final String SEVERITY_WARNING   = "SEVERITY_WARNING";
	public static final String SEVERITY_HARMLESS  = "SEVERITY_HARMLESS";
	public static final String SEVERITY_UNKNOWN   = "SEVERITY_UNKNOWN";
	
	//additional translatable strings
	public static final String EVENT_TIME_ZONE                   = "EVENT_TIME_ZONE";
	/**
	 * These map to the Korean words for a message segment and for the last segment.
	 */
	public static final String EVENT_MESSAGE_SEGMENT             = "EVENT_MESSAGE_SEGMENT";
	public static final String EVENT_MESSAGE_SEGMENT_LAST        = "EVENT_MESSAGE_SEGMENT_LAST";
	
	/**
	 * The SYSLOG_ACTION_ keys hold the title, choice texts, field labels and history messages for
	 * forwarding an event to a syslog server.
	 */
	public static final String SYSLOG_ACTION_TITLE                     = "SYSLOG_ACTION_TITLE"; 
	/**
	 * The protocol choices map to "UDP" and "TCP" unchanged, because protocol names stay
	 * untranslated.
	 */
	public static final String SYSLOG_ACTION_PROTOCOL_CHOICE_UDP       = "SYSLOG_ACTION_PROTOCOL_CHOICE_UDP";
	public static final String SYSLOG_ACTION_PROTOCOL_CHOICE_TCP       = "SYSLOG_ACTION_PROTOCOL_CHOICE_TCP";
	/**
	 * Two detail levels, basic event data or all event data. SYSLOG_ACTION_LABEL_DETAIL_SELECTION
	 * labels the choice between them.
	 */
	public static final String SYSLOG_ACTION_DETAIL_CHOICE_SIMPLE      = "SYSLOG_ACTION_DETAIL_CHOICE_SIMPLE";
	public static final String SYSLOG_ACTION_DETAIL_CHOICE_FULL        = "SYSLOG_ACTION_DETAIL_CHOICE_FULL";
	/**
	 * Each field label comes as a group of three keys: the bare label, an _accessible_name variant
	 * and an _accessible_description variant. In CONTENTS the name is a short phrase and the
	 * description is a full sentence. Adding a new field means adding all three constants here and
	 * three matching rows in CONTENTS.
	 */
	public static final String SYSLOG_ACTION_LABEL_PRIMARY_DEST_ADDR   = "SYSLOG_ACTION_LABEL_PRIMARY_DEST_ADDR";
	public static final String SYSLOG_ACTION_LABEL_PRIMARY_DEST_ADDR_accessible_name          = "SYSLOG_ACTION_LABEL_PRIMARY_DEST_ADDR_accessible_name";
	public static final String SYSLOG_ACTION_LABEL_PRIMARY_DEST_ADDR_accessible_description   = "SYSLOG_ACTION_LABEL_PRIMARY_DEST_ADDR_accessible_description";
	/**
	 * SUBLABEL keys are the short parenthesised hints shown beside a field, such as the one
	 * marking the primary destination as required. Each hint has its own accessible name and
	 * description pair.
	 */
	public static final String SYSLOG_ACTION_SUBLABEL_PRIMARY_DEST_ADDR = "SYSLOG_ACTION_SUBLABEL_PRIMARY_DEST_ADDR"; 
	public static final String SYSLOG_ACTION_SUBLABEL_PRIMARY_DEST_ADDR_accessible_name          = "SYSLOG_ACTION_SUBLABEL_PRIMARY_DEST_ADDR_accessible_name";
	public static final String SYSLOG_ACTION_SUBLABEL_PRIMARY_DEST_ADDR_accessible_description   = "SYSLOG_ACTION_SUBLABEL_PRIMARY_DEST_ADDR_accessible_description";
	public static final String SYSLOG_ACTION_LABEL_PRIMARY_PORT_NUM    = "SYSLOG_ACTION_LABEL_PRIMARY_PORT_NUM";
	public static final String SYSLOG_ACTION_LABEL_PRIMARY_PORT_NUM_accessible_name          = "SYSLOG_ACTION_LABEL_PRIMARY_PORT_NUM_accessible_name";
	public static final String SYSLOG_ACTION_LABEL_PRIMARY_PORT_NUM_accessible_description   = "SYSLOG_ACTION_LABEL_PRIMARY_PORT_NUM_accessible_description";
	public static final String SYSLOG_ACTION_SUBLABEL_PRIMARY_PORT_NUM = "SYSLOG_ACTION_SUBLABEL_PRIMARY_PORT_NUM"; 
	public static final String SYSLOG_ACTION_SUBLABEL_PRIMARY_PORT_NUM_accessible_name          = "SYSLOG_ACTION_SUBLABEL_PRIMARY_PORT_NUM_accessible_name";
	public static final String SYSLOG_ACTION_SUBLABEL_PRIMARY_PORT_NUM_accessible_description   = "SYSLOG_ACTION_SUBLABEL_PRIMARY_PORT_NUM_accessible_description";
	public static final String SYSLOG_ACTION_LABEL_PRIMARY_PROTOCOL    = "SYSLOG_ACTION_LABEL_PRIMARY_PROTOCOL";
	public static final String SYSLOG_ACTION_LABEL_PRIMARY_PROTOCOL_accessible_name          = "SYSLOG_ACTION_LABEL_PRIMARY_PROTOCOL_accessible_name";
	public static final String SYSLOG_ACTION_LABEL_PRIMARY_PROTOCOL_accessible_description   = "SYSLOG_ACTION_LABEL_PRIMARY_PROTOCOL_accessible_description";
	/**
	 * The SECONDARY_ keys mirror the PRIMARY_ ones one for one, and their texts differ largely in
	 * saying secondary instead of primary. A change to one set usually needs the same change in
	 * the other to keep the two destinations' screens consistent.
	 */
	public static final String SYSLOG_ACTION_LABEL_SECONDARY_DEST_ADDR = "SYSLOG_ACTION_LABEL_SECONDARY_DEST_ADDR"; 
	public static final String SYSLOG_ACTION_LABEL_SECONDARY_DEST_ADDR_accessible_name          = "SYSLOG_ACTION_LABEL_SECONDARY_DEST_ADDR_accessible_name";
	public static final String SYSLOG_ACTION_LABEL_SECONDARY_DEST_ADDR_accessible_description   = "SYSLOG_ACTION_LABEL_SECONDARY_DEST_ADDR_accessible_description";
	public static final String SYSLOG_ACTION_SUBLABEL_SECONDARY_DEST_ADDR = "SYSLOG_ACTION_SUBLABEL_SECONDARY_DEST_ADDR"; 
	public static final String SYSLOG_ACTION_SUBLABEL_SECONDARY_DEST_ADDR_accessible_name          = "SYSLOG_ACTION_SUBLABEL_SECONDARY_DEST_ADDR_accessible_name";
	public static final String SYSLOG_ACTION_SUBLABEL_SECONDARY_DEST_ADDR_accessible_description   = "SYSLOG_ACTION_SUBLABEL_SECONDARY_DEST_ADDR_accessible_description";
	public static final String SYSLOG_ACTION_LABEL_SECONDARY_PORT_NUM    = "SYSLOG_ACTION_LABEL_SECONDARY_PORT_NUM";
	public static final String SYSLOG_ACTION_LABEL_SECONDARY_PORT_NUM_accessible_name          = "SYSLOG_ACTION_LABEL_SECONDARY_PORT_NUM_accessible_name";
	public static final String SYSLOG_ACTION_LABEL_SECONDARY_PORT_NUM_accessible_description   = "SYSLOG_ACTION_LABEL_SECONDARY_PORT_NUM_accessible_description";
	public static final String SYSLOG_ACTION_SUBLABEL_SECONDARY_PORT_NUM = "SYSLOG_ACTION_SUBLABEL_SECONDARY_PORT_NUM"; 
	public static final String SYSLOG_ACTION_SUBLABEL_SECONDARY_PORT_NUM_accessible_name          = "SYSLOG_ACTION_SUBLABEL_SECONDARY_PORT_NUM_accessible_name";
	public static final String SYSLOG_ACTION_SUBLABEL_SECONDARY_PORT_NUM_accessible_description   = "SYSLOG_ACTION_SUBLABEL_SECONDARY_PORT_NUM_accessible_description";
	public static final String SYSLOG_ACTION_LABEL_SECONDARY_PROTOCOL    = "SYSLOG_ACTION_LABEL_SECONDARY_PROTOCOL";
	public static final String SYSLOG_ACTION_LABEL_SECONDARY_PROTOCOL_accessible_name          = "SYSLOG_ACTION_LABEL_SECONDARY_PROTOCOL_accessible_name";
	public static final String SYSLOG_ACTION_LABEL_SECONDARY_PROTOCOL_accessible_description   = "SYSLOG_ACTION_LABEL_SECONDARY_PROTOCOL_accessible_description";
	/**
	 * The facility label and its accessible pair name the facility under which the syslog server
	 * files the event.
	 */
	public static final String SYSLOG_ACTION_LABEL_FACILITY            = "SYSLOG_ACTION_LABEL_FACILITY";
	public static final String SYSLOG_ACTION_LABEL_FACILITY_accessible_name                   = "SYSLOG_ACTION_LABEL_FACILITY_accessible_name";
	public static final String SYSLOG_ACTION_LABEL_FACILITY_accessible_description            = "SYSLOG_ACTION_LABEL_FACILITY_accessible_description";
	/**
	 * Labels the choice between the two detail levels defined by the DETAIL_CHOICE keys.
	 */
	public static final String SYSLOG_ACTION_LABEL_DETAIL_SELECTION    = "SYSLOG_ACTION_LABEL_DETAIL_SELECTION";
	public static final String SYSLOG_ACTION_LABEL_DETAIL_SELECTION_accessible_name           = "SYSLOG_ACTION_LABEL_DETAIL_SELECTION_accessible_name";
	public static final String SYSLOG_ACTION_LABEL_DETAIL_SELECTION_accessible_description    = "SYSLOG_ACTION_LABEL_DETAIL_SELECTION_accessible_description";

	/**
	 * History texts record the outcome of one forwarding attempt: one text for failure and one for
	 * success.
	 */
	public static final String SYSLOG_ACTION_HISTORY_FAILED            = "SYSLOG_ACTION_HISTORY_FAILED";
	public static final String SYSLOG_ACTION_HISTORY_SUCCESS           = "SYSLOG_ACTION_HISTORY_SUCCESS";
	
	//Send SNMP trap action
	public static final String SEND_SNMP_ACTION_LABEL_IP_ADDRESS       = "SEND_SNMP_ACTION_LABEL_IP_ADDRESS";
	/**
	 * Labels for the trap destination address and the community name of the SNMP trap action.
	 */
	public static final String SEND_SNMP_ACTION_LABEL_COMMUNITY        = "SEND_SNMP_ACTION_LABEL_COMMUNITY";
	/**
	 * These keys break the upper-case naming pattern, so their lookup strings are camel case too,
	 * for example "snmpVersion2". ResourceBundle keys are case-sensitive, so callers must match
	 * that exact case.
	 */
	public static final String snmpVersion1                            = "snmpVersion1";
	public static final String snmpVersion2                            = "snmpVersion2";
	public static final String snmpVersion3                            = "snmpVersion3";
	/**
	 * NONE carries a generic key name with no action prefix, so any screen that uses this bundle
	 * can use it for an empty choice. Its value is the Korean word for none.
	 */
	public static final String NONE                                    = "NONE";
	/**
	 * Labels the selector that offers the three snmpVersion choices above.
	 */
	public static final String snmpTrapVersionLabel                    = "snmpTrapVersionLabel";

	//SNMP version 3 user security model
	public static final String SNMPV3_USER_NAME                        = "SNMPV3_USER_NAME";
	/**
	 * Labels for the SNMP version 3 user security settings: the user name, then the authentication
	 * and privacy protocol names and their passwords.
	 */
	public static final String SNMPV3_AUTH_PROTOCOL_NAME_LABEL         = "SNMPV3_AUTH_PROTOCOL_NAME_LABEL";
	public static final String SNMPV3_AUTH_PROTOCOL_PASSWORD_LABEL     = "SNMPV3_AUTH_PROTOCOL_PASSWORD_LABEL";
	public static final String SNMPV3_PRIV_PROTOCOL_NAME_LABEL         = "SNMPV3_PRIV_PROTOCOL_NAME_LABEL";
	public static final String SNMPV3_PRIV_PROTOCOL_PASSWORD_LABEL     = "SNMPV3_PRIV_PROTOCOL_PASSWORD_LABEL";
	
	/**
	 * The protocol choice texts map to the algorithm names unchanged, so the same names appear in
	 * every locale.
	 */
	public static final String SNMPV3_AUTH_PROTOCOL_SHA                = "SNMPV3_AUTH_PROTOCOL_SHA";
	public static final String SNMPV3_AUTH_PROTOCOL_MD5                = "SNMPV3_AUTH_PROTOCOL_MD5";
	public static final String SNMPV3_PRIV_PROTOCOL_AES                = "SNMPV3_PRIV_PROTOCOL_AES";
	public static final String SNMPV3_PRIV_PROTOCOL_DES                = "SNMPV3_PRIV_PROTOCOL_DES";
	
	/**
	 * Title of the trap-sending action. SEND_SNMP_ENHANCED_ACTION_TITLE below belongs to a
	 * separate action, and its text speaks of sending an SNMP information request instead of a
	 * trap.
	 */
	public static final String SEND_SNMP_ACTION_TITLE                  = "SEND_SNMP_ACTION_TITLE";

	/**
	 * Labels the field for the SNMP agent's engine ID.
	 */
	public static final String SNMPV3_ENGINE_ID_LABEL                  = "SNMPV3_ENGINE_ID_LABEL";
	
	public static final String SEND_SNMP_ENHANCED_ACTION_TITLE         = "SEND_SNMP_ENHANCED_ACTION_TITLE";


  /**
   * Key-value pairs read by ListResourceBundle: each inner array holds the key in slot 0 and its
   * text in slot 1. Row order has no effect on lookup because the pairs are loaded into a map.
   * Every key constant above has exactly one row here, and a key with no row is looked up in the
   * parent bundle.
   */
  private static final Object[][] CONTENTS =
  {  
	//Server specific messages
	{ SOURCE_APPLICATION_SERVER_HOST, "sourceAppServer" },
	{ SOURCE_APPLICATION_NAME, "Systems Director" },
	{ SOURCE_APPLICATION_NAME_LABEL, "sourceAppName" },
	{ SOURCE_APPLICATION_VERSION, "sourceAppVersion" },

	{ EVENT_ID, "eventId" },
	{ EVENT_TEXT, "텍스트" },
	{ EVENT_SOURCE, "소스" },
	{ EVENT_SEVERITY, "심각도" },
	{ EVENT_DATETIME, "DateTime" },
	{ EVENT_CATEGORY, "카테고리" },
	{ EVENT_COMPONENT_TYPE, "compomentType" },
	{ EVENT_COMPONENT_CATEGORY, "componentCat" },
	{ EVENT_COMPONENT_INSTANCE, "componentInst" },
	{ EVENT_CONDITION_TYPE, "conditionType" },
	{ EVENT_CONDITION_VALUE, "conditionValue" },
	{ EVENT_SENDER, "보내는 사람" },
	{ EVENT_SENDER_UID, "senderUid" },
	{ EVENT_SYSTEM_UID, "sourceUid" },
	{ EVENT_SOURCE_UID, "보내는 사람" },
	{ EVENT_DETAILS, "세부사항" },
	
	{ SEVERITY_FATAL, "치명" },
	{ SEVERITY_CRITICAL, "위험" },
	{ SEVERITY_MINOR, "경미" },
	{ SEVERITY_WARNING, "경고" },
	{ SEVERITY_HARMLESS, "무해" },
	{ SEVERITY_UNKNOWN, "알 수 없음" },
	
	//additional translatable strings
	{ EVENT_TIME_ZONE, "시간대" },
	{ EVENT_MESSAGE_SEGMENT, "세그먼트" },
	{ EVENT_MESSAGE_SEGMENT_LAST, "마지막" },
	
	{ SYSLOG_ACTION_TITLE, "Syslog 서버로 이벤트 전송" },
	{ SYSLOG_ACTION_PROTOCOL_CHOICE_UDP, "UDP" },
	{ SYSLOG_ACTION_PROTOCOL_CHOICE_TCP, "TCP" },
	{ SYSLOG_ACTION_DETAIL_CHOICE_SIMPLE, "기본 이벤트 데이터" },
	{ SYSLOG_ACTION_DETAIL_CHOICE_FULL, "모든 이벤트 데이터" },
	{ SYSLOG_ACTION_LABEL_PRIMARY_DEST_ADDR, "1차 목적지 IP 주소 또는 호스트 이름" },
	{ SYSLOG_ACTION_LABEL_PRIMARY_DEST_ADDR_accessible_name, "1차 Syslog 서버 IP 주소 또는 호스트 이름" },
	{ SYSLOG_ACTION_LABEL_PRIMARY_DEST_ADDR_accessible_description, "1차 Syslog 서버의 IP 주소 또는 호스트 이름입니다." },
	{ SYSLOG_ACTION_SUBLABEL_PRIMARY_DEST_ADDR, "(필수, 호스트 이름 또는 IP 주소)" },
	{ SYSLOG_ACTION_SUBLABEL_PRIMARY_DEST_ADDR_accessible_name, "1차 Syslog 서버 IP 주소 또는 호스트 이름" },
	{ SYSLOG_ACTION_SUBLABEL_PRIMARY_DEST_ADDR_accessible_description, "1차 Syslog 서버의 IP 주소 또는 호스트 이름입니다." },
	{ SYSLOG_ACTION_LABEL_PRIMARY_PORT_NUM, "1차 목적지 포트 번호" },
	{ SYSLOG_ACTION_LABEL_PRIMARY_PORT_NUM_accessible_name, "1차 목적지 포트 번호" },
	{ SYSLOG_ACTION_LABEL_PRIMARY_PORT_NUM_accessible_description, "1차 Syslog 서버와 통신하는 데 사용될 포트 번호입니다." },
	{ SYSLOG_ACTION_SUBLABEL_PRIMARY_PORT_NUM, "(포트 번호)" },
	{ SYSLOG_ACTION_SUBLABEL_PRIMARY_PORT_NUM_accessible_name, "포트 번호" },
	{ SYSLOG_ACTION_SUBLABEL_PRIMARY_PORT_NUM_accessible_description, "1차 Syslog 서버와 통신하는 데 사용된 포트 번호입니다." },
	{ SYSLOG_ACTION_LABEL_PRIMARY_PROTOCOL, "1차 목적지 프로토콜" },
	{ SYSLOG_ACTION_LABEL_PRIMARY_PROTOCOL_accessible_name, "1차 목적지 통신 프로토콜" },
	{ SYSLOG_ACTION_LABEL_PRIMARY_PROTOCOL_accessible_description, "1차 Syslog 서버와 통신하는 데 사용된 통신 프로토콜입니다." },
	{ SYSLOG_ACTION_LABEL_SECONDARY_DEST_ADDR, "2차 목적지 IP 주소 또는 호스트 이름" },
	{ SYSLOG_ACTION_LABEL_SECONDARY_DEST_ADDR_accessible_name, "2차 Syslog 서버 IP 주소 또는 호스트 이름" },
	{ SYSLOG_ACTION_LABEL_SECONDARY_DEST_ADDR_accessible_description, "2차 Syslog 서버의 IP 주소 또는 호스트 이름입니다." },
	{ SYSLOG_ACTION_SUBLABEL_SECONDARY_DEST_ADDR, "(필수, 호스트 이름 또는 IP 주소)" },
	{ SYSLOG_ACTION_SUBLABEL_SECONDARY_DEST_ADDR_accessible_name, "2차 Syslog 서버 IP 주소 또는 호스트 이름" },
	{ SYSLOG_ACTION_SUBLABEL_SECONDARY_DEST_ADDR_accessible_description, "2차 Syslog 서버의 IP 주소 또는 호스트 이름입니다." },
	{ SYSLOG_ACTION_LABEL_SECONDARY_PORT_NUM, "2차 목적지 포트 번호" },
	{ SYSLOG_ACTION_LABEL_SECONDARY_PORT_NUM_accessible_name, "2차 목적지 포트 번호" },
	{ SYSLOG_ACTION_LABEL_SECONDARY_PORT_NUM_accessible_description, "2차 Syslog 서버와 통신하는 데 사용될 포트 번호입니다." },
	{ SYSLOG_ACTION_SUBLABEL_SECONDARY_PORT_NUM, "(포트 번호)" },
	{ SYSLOG_ACTION_SUBLABEL_SECONDARY_PORT_NUM_accessible_name, "포트 번호" },
	{ SYSLOG_ACTION_SUBLABEL_SECONDARY_PORT_NUM_accessible_description, "2차 Syslog 서버와 통신하는 데 사용될 포트 번호입니다." },
	{ SYSLOG_ACTION_LABEL_SECONDARY_PROTOCOL, "2차 목적지 프로토콜" },
	{ SYSLOG_ACTION_LABEL_SECONDARY_PROTOCOL_accessible_name, "2차 목적지 프로토콜" },
	{ SYSLOG_ACTION_LABEL_SECONDARY_PROTOCOL_accessible_description, "2차 Syslog 서버와 통신하는 데 사용될 통신 프로토콜입니다." },
	{ SYSLOG_ACTION_LABEL_FACILITY, "기능 이름" },
	{ SYSLOG_ACTION_LABEL_FACILITY_accessible_name, "기능 이름" },
	{ SYSLOG_ACTION_LABEL_FACILITY_accessible_description, "Syslog 서버와 이벤트를 연관시킬 기능입니다." },
	{ SYSLOG_ACTION_LABEL_DETAIL_SELECTION, "메시지에 포함될 이벤트 데이터" },
	{ SYSLOG_ACTION_LABEL_DETAIL_SELECTION_accessible_name, "전달할 세부사항 레벨" },
	{ SYSLOG_ACTION_LABEL_DETAIL_SELECTION_accessible_description, "Syslog 서버에 기본 이벤트 세부사항 또는 전체 이벤트 세부사항 전달 여부를 선택합니다." },
	{ SYSLOG_ACTION_HISTORY_FAILED, "서버에 이벤트 전달 실패함" },
	{ SYSLOG_ACTION_HISTORY_SUCCESS, "서버에 이벤트 전달됨" },
	
	//Send SNMP trap action
	{ SEND_SNMP_ACTION_LABEL_IP_ADDRESS, "목적지 IP 주소 또는 호스트 이름" },
	{ SEND_SNMP_ACTION_LABEL_COMMUNITY, "커뮤니티 이름" },
	{ snmpVersion1, "SNMP 버전 1" },
	{ snmpVersion2, "SNMP 버전 2" },
	{ snmpVersion3, "SNMP 버전 3" },
	{ NONE, "없음" },
	{ snmpTrapVersionLabel, "SNMP 버전 번호 선택" },

	//SNMP version 3 user security model
	{ SNMPV3_USER_NAME, "사용자 이름" },
	{ SNMPV3_AUTH_PROTOCOL_NAME_LABEL, "인증 프로토콜 이름" },
	{ SNMPV3_AUTH_PROTOCOL_PASSWORD_LABEL, "인증 암호" },
	{ SNMPV3_PRIV_PROTOCOL_NAME_LABEL, "개인정보 보호 프로토콜 이름" },
	{ SNMPV3_PRIV_PROTOCOL_PASSWORD_LABEL, "개인정보 보호 암호" },
	
	{ SNMPV3_AUTH_PROTOCOL_SHA, "SHA" },
	{ SNMPV3_AUTH_PROTOCOL_MD5, "MD5" },
	{ SNMPV3_PRIV_PROTOCOL_AES, "AES" },
	{ SNMPV3_PRIV_PROTOCOL_DES, "DES" },
	
	{ SEND_SNMP_ACTION_TITLE, "SNMP 트랩을 IP 호스트에 보내기" },

	{ SNMPV3_ENGINE_ID_LABEL, "SNMP 에이전트 엔진 ID" },
	
	{ SEND_SNMP_ENHANCED_ACTION_TITLE, "SNMP 정보 요청을 IP 호스트에 보내기" },

	/* END OF MATERIAL TO LOAD */
	};

  /**
   * ListResourceBundle calls this when it first needs its lookup map and keeps the map it builds.
   * Later lookups on the same bundle instance read that map instead of calling this method again.
   */
  @Override
  public Object[][] getContents()
  {
    // Returns the static table itself rather than a copy, so every call yields the same array.
    return CONTENTS;
  }
}
