package com.ibm.director.server.automation.evtact.mri;

import java.util.ListResourceBundle;

/**
 * When ResourceBundle.getBundle is given a locale, it looks for subclasses whose names carry a
 * locale suffix. Keys those subclasses lack fall back to the values in this class, so the rows
 * here act as the default text.
 */
public class EventActionResource extends ListResourceBundle {
	public static final String COPYRIGHT="Licensed Materials - Property of IBM (C) Copyright IBM Corp. 2011 All Rights Reserved US Government Users Restricted Rights - " +
			"Use, duplicate or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	
	/**
	 * CLASS_NAME holds the fully qualified name of this class, which is the form
	 * ResourceBundle.getBundle takes as a base name. If the class is moved or renamed, this
	 * literal must change with it, or a load by this name fails with MissingResourceException.
	 */
	public final static String CLASS_NAME = "com.ibm.director.server.automation.evtact.mri.EventActionResource";

	/**
	 * Each key's value is its own identifier, so the key text and the Java name stay in step.
	 * CONTENTS refers to these constants rather than to literals, so changing a value here keeps
	 * this class consistent. A string literal used elsewhere with the old value would no longer
	 * resolve.
	 */
	public static final String SOURCE_APPLICATION_SERVER_HOST="SOURCE_APPLICATION_SERVER_HOST";
	public static final String SOURCE_APPLICATION_NAME = "SOURCE_APPLICATION_NAME";
	public static final String SOURCE_APPLICATION_NAME_LABEL = "SOURCE_APPLICATION_NAME_LABEL";
	public static final String SOURCE_APPLICATION_VERSION = "SOURCE_APPLICATION_VERSION";
	/**
	 * The event-field keys map to short camel-case or single-word tokens such as "eventId" or
	 * "Severity", not to sentences. A lookup of EVENT_ID therefore returns "eventId".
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
	public static final String EVENT_SENDER_UID = "EVENT_SENDER_UID";
	public static final String EVENT_SYSTEM_UID = "EVENT_SYSTEM_UID";
	public static final String EVENT_SOURCE_UID = "EVENT_SOURCE_UID";
	public static final String EVENT_DETAILS = "EVENT_DETAILS";  
	/**
	 * Each severity key maps to one capitalised word: SEVERITY_FATAL gives "Fatal" and
	 * SEVERITY_UNKNOWN gives "Unknown".
	 */
	public static final String SEVERITY_FATAL = "SEVERITY_FATAL";
	public static final String SEVERITY_CRITICAL = "SEVERITY_CRITICAL";
	public static final String SEVERITY_MINOR = "SEVERITY_MINOR";
	public static final String SEVERITY_WARNING = "SEVERITY_WARNING";
	public static final String SEVERITY_HARMLESS = "SEVERITY_HARMLESS";
	public static final String SEVERITY_UNKNOWN = "SEVERITY_UNKNOWN";
	/**
	 * These three keys map to the single words "TimeZone", "Segment" and "Last".
	 */
	public static final String EVENT_TIME_ZONE="EVENT_TIME_ZONE";
	public static final String EVENT_MESSAGE_SEGMENT="EVENT_MESSAGE_SEGMENT";
	public static final String EVENT_MESSAGE_SEGMENT_LAST="EVENT_MESSAGE_SEGMENT_LAST";
	
	/**
	 * The title and the two pairs of choices that follow give the Syslog action's heading, its
	 * "UDP"/"TCP" protocol options, and its detail options. SYSLOG_ACTION_DETAIL_CHOICE_SIMPLE
	 * maps to "Main event data" and SYSLOG_ACTION_DETAIL_CHOICE_FULL maps to "All event data".
	 */
	public static final String SYSLOG_ACTION_TITLE = "SYSLOG_ACTION_TITLE";
	public static final String SYSLOG_ACTION_PROTOCOL_CHOICE_UDP = "SYSLOG_ACTION_PROTOCOL_CHOICE_UDP";
	public static final String SYSLOG_ACTION_PROTOCOL_CHOICE_TCP = "SYSLOG_ACTION_PROTOCOL_CHOICE_TCP";
	public static final String SYSLOG_ACTION_DETAIL_CHOICE_SIMPLE = "SYSLOG_ACTION_DETAIL_CHOICE_SIMPLE";
	public static final String SYSLOG_ACTION_DETAIL_CHOICE_FULL = "SYSLOG_ACTION_DETAIL_CHOICE_FULL";
	/**
	 * A destination setting uses up to six keys: a LABEL key, the same key with the
	 * _accessible_name and _accessible_description suffixes, and a SUBLABEL key with the same two
	 * suffixes. The lower-case suffixes are part of the key text, and bundle lookup is
	 * case-sensitive, so a caller must spell them exactly.
	 */
	public static final String SYSLOG_ACTION_LABEL_PRIMARY_DEST_ADDR = "SYSLOG_ACTION_LABEL_PRIMARY_DEST_ADDR";
	public static final String SYSLOG_ACTION_LABEL_PRIMARY_DEST_ADDR_accessible_name = "SYSLOG_ACTION_LABEL_PRIMARY_DEST_ADDR_accessible_name";
	public static final String SYSLOG_ACTION_LABEL_PRIMARY_DEST_ADDR_accessible_description = "SYSLOG_ACTION_LABEL_PRIMARY_DEST_ADDR_accessible_description";
	public static final String SYSLOG_ACTION_SUBLABEL_PRIMARY_DEST_ADDR = "SYSLOG_ACTION_SUBLABEL_PRIMARY_DEST_ADDR";
	public static final String SYSLOG_ACTION_SUBLABEL_PRIMARY_DEST_ADDR_accessible_name = "SYSLOG_ACTION_SUBLABEL_PRIMARY_DEST_ADDR_accessible_name";
	public static final String SYSLOG_ACTION_SUBLABEL_PRIMARY_DEST_ADDR_accessible_description = "SYSLOG_ACTION_SUBLABEL_PRIMARY_DEST_ADDR_accessible_description";
	
	/**
	 * The primary port keys follow the same six-key pattern. The sublabel maps to "(port number)"
	 * and its accessible name maps to "Port Number".
	 */
	public static final String SYSLOG_ACTION_LABEL_PRIMARY_PORT_NUM = "SYSLOG_ACTION_LABEL_PRIMARY_PORT_NUM";
	public static final String SYSLOG_ACTION_LABEL_PRIMARY_PORT_NUM_accessible_name = "SYSLOG_ACTION_LABEL_PRIMARY_PORT_NUM_accessible_name";
	public static final String SYSLOG_ACTION_LABEL_PRIMARY_PORT_NUM_accessible_description = "SYSLOG_ACTION_LABEL_PRIMARY_PORT_NUM_accessible_description";
	public static final String SYSLOG_ACTION_SUBLABEL_PRIMARY_PORT_NUM = "SYSLOG_ACTION_SUBLABEL_PRIMARY_PORT_NUM";
	public static final String SYSLOG_ACTION_SUBLABEL_PRIMARY_PORT_NUM_accessible_name = "SYSLOG_ACTION_SUBLABEL_PRIMARY_PORT_NUM_accessible_name";
	public static final String SYSLOG_ACTION_SUBLABEL_PRIMARY_PORT_NUM_accessible_description = "SYSLOG_ACTION_SUBLABEL_PRIMARY_PORT_NUM_accessible_description";
	/**
	 * The protocol setting has only the label and its two accessible keys, with no SUBLABEL
	 * variants.
	 */
	public static final String SYSLOG_ACTION_LABEL_PRIMARY_PROTOCOL="SYSLOG_ACTION_LABEL_PRIMARY_PROTOCOL";
	public static final String SYSLOG_ACTION_LABEL_PRIMARY_PROTOCOL_accessible_name="SYSLOG_ACTION_LABEL_PRIMARY_PROTOCOL_accessible_name";
	public static final String SYSLOG_ACTION_LABEL_PRIMARY_PROTOCOL_accessible_description="SYSLOG_ACTION_LABEL_PRIMARY_PROTOCOL_accessible_description";
	
	/**
	 * The secondary destination keys mirror the primary ones one for one, with PRIMARY replaced by
	 * SECONDARY in both the constant and its value.
	 */
	public static final String SYSLOG_ACTION_LABEL_SECONDARY_DEST_ADDR = "SYSLOG_ACTION_LABEL_SECONDARY_DEST_ADDR";
	public static final String SYSLOG_ACTION_LABEL_SECONDARY_DEST_ADDR_accessible_name = "SYSLOG_ACTION_LABEL_SECONDARY_DEST_ADDR_accessible_name";
	public static final String SYSLOG_ACTION_LABEL_SECONDARY_DEST_ADDR_accessible_description = "SYSLOG_ACTION_LABEL_SECONDARY_DEST_ADDR_accessible_description";
	public static final String SYSLOG_ACTION_SUBLABEL_SECONDARY_DEST_ADDR = "SYSLOG_ACTION_SUBLABEL_SECONDARY_DEST_ADDR";
	public static final String SYSLOG_ACTION_SUBLABEL_SECONDARY_DEST_ADDR_accessible_name = "SYSLOG_ACTION_SUBLABEL_SECONDARY_DEST_ADDR_accessible_name";
	public static final String SYSLOG_ACTION_SUBLABEL_SECONDARY_DEST_ADDR_accessible_description = "SYSLOG_ACTION_SUBLABEL_SECONDARY_DEST_ADDR_accessible_description";
	
	/**
	 * The secondary port keys mirror the primary port group. The sublabel texts are "(port
	 * number)" and "Port Number", the same as for the primary port.
	 */
	public static final String SYSLOG_ACTION_LABEL_SECONDARY_PORT_NUM = "SYSLOG_ACTION_LABEL_SECONDARY_PORT_NUM";
	public static final String SYSLOG_ACTION_LABEL_SECONDARY_PORT_NUM_accessible_name = "SYSLOG_ACTION_LABEL_SECONDARY_PORT_NUM_accessible_name";
	public static final String SYSLOG_ACTION_LABEL_SECONDARY_PORT_NUM_accessible_description = "SYSLOG_ACTION_LABEL_SECONDARY_PORT_NUM_accessible_description";
	public static final String SYSLOG_ACTION_SUBLABEL_SECONDARY_PORT_NUM = "SYSLOG_ACTION_SUBLABEL_SECONDARY_PORT_NUM";
	public static final String SYSLOG_ACTION_SUBLABEL_SECONDARY_PORT_NUM_accessible_name = "SYSLOG_ACTION_SUBLABEL_SECONDARY_PORT_NUM_accessible_name";
	public static final String SYSLOG_ACTION_SUBLABEL_SECONDARY_PORT_NUM_accessible_description = "SYSLOG_ACTION_SUBLABEL_SECONDARY_PORT_NUM_accessible_description";
	/**
	 * The secondary protocol group has three keys, matching the primary protocol group.
	 */
	public static final String SYSLOG_ACTION_LABEL_SECONDARY_PROTOCOL="SYSLOG_ACTION_LABEL_SECONDARY_PROTOCOL";
	public static final String SYSLOG_ACTION_LABEL_SECONDARY_PROTOCOL_accessible_name="SYSLOG_ACTION_LABEL_SECONDARY_PROTOCOL_accessible_name";
	public static final String SYSLOG_ACTION_LABEL_SECONDARY_PROTOCOL_accessible_description="SYSLOG_ACTION_LABEL_SECONDARY_PROTOCOL_accessible_description";
	
	/**
	 * The facility setting uses the three-key label pattern. Its accessible name repeats the
	 * visible label text, "Facility name".
	 */
	public static final String SYSLOG_ACTION_LABEL_FACILITY="SYSLOG_ACTION_LABEL_FACILITY";
	public static final String SYSLOG_ACTION_LABEL_FACILITY_accessible_name="SYSLOG_ACTION_LABEL_FACILITY_accessible_name";
	public static final String SYSLOG_ACTION_LABEL_FACILITY_accessible_description="SYSLOG_ACTION_LABEL_FACILITY_accessible_description";
	/**
	 * The detail-selection label introduces the choice between the two DETAIL_CHOICE values
	 * declared above.
	 */
	public static final String SYSLOG_ACTION_LABEL_DETAIL_SELECTION="SYSLOG_ACTION_LABEL_DETAIL_SELECTION";
	public static final String SYSLOG_ACTION_LABEL_DETAIL_SELECTION_accessible_name="SYSLOG_ACTION_LABEL_DETAIL_SELECTION_accessible_name";
	public static final String SYSLOG_ACTION_LABEL_DETAIL_SELECTION_accessible_description="SYSLOG_ACTION_LABEL_DETAIL_SELECTION_accessible_description";
	
	/**
	 * These two keys map to sentences about the result of forwarding an event: one for failure and
	 * one for success.
	 */
	public static final String SYSLOG_ACTION_HISTORY_FAILED="SYSLOG_ACTION_HISTORY_FAILED";
	public static final String SYSLOG_ACTION_HISTORY_SUCCESS="SYSLOG_ACTION_HISTORY_SUCCESS";
	
	/**
	 * These keys map to the labels for the SNMP destination address and the community name.
	 */
	public static final String SEND_SNMP_ACTION_LABEL_IP_ADDRESS="SEND_SNMP_ACTION_LABEL_IP_ADDRESS";
	public static final String SEND_SNMP_ACTION_LABEL_COMMUNITY="SEND_SNMP_ACTION_LABEL_COMMUNITY";

	/**
	 * These keys are mixed case and, like the rest, equal their own identifiers. For example,
	 * snmpVersion2 is looked up as "snmpVersion2" and gives "SNMP Version 2".
	 */
	public static final String snmpVersion1="snmpVersion1";
	public static final String snmpVersion2="snmpVersion2";
	public static final String snmpVersion3="snmpVersion3";
	/**
	 * NONE maps to "None". As a key it is the plain upper-case word, so it must stay distinct from
	 * every other key in CONTENTS.
	 */
	public static final String NONE="NONE";
	
	/**
	 * The version prompt and the SNMPv3 credential labels follow. Each maps to a short field label
	 * such as "User name" or "Privacy password".
	 */
	public static final String snmpTrapVersionLabel="snmpTrapVersionLabel";
	public static final String SNMPV3_USER_NAME = "SNMPV3_USER_NAME";
	public static final String SNMPV3_AUTH_PROTOCOL_NAME_LABEL = "SNMPV3_AUTH_PROTOCOL_NAME_LABEL";
	public static final String SNMPV3_AUTH_PROTOCOL_PASSWORD_LABEL = "SNMPV3_AUTH_PROTOCOL_PASSWORD_LABEL"; 
	public static final String SNMPV3_PRIV_PROTOCOL_NAME_LABEL = "SNMPV3_PRIV_PROTOCOL_NAME_LABEL";
	public static final String SNMPV3_PRIV_PROTOCOL_PASSWORD_LABEL = "SNMPV3_PRIV_PROTOCOL_PASSWORD_LABEL";
	
	/**
	 * The protocol choice keys map to bare abbreviations, for example SNMPV3_AUTH_PROTOCOL_SHA
	 * gives "SHA". The text shown is therefore the same in every row of this group regardless of
	 * the key's prefix.
	 */
	public static final String SNMPV3_AUTH_PROTOCOL_SHA="SNMPV3_AUTH_PROTOCOL_SHA";
	public static final String SNMPV3_AUTH_PROTOCOL_MD5="SNMPV3_AUTH_PROTOCOL_MD5";
	public static final String SNMPV3_PRIV_PROTOCOL_AES="SNMPV3_PRIV_PROTOCOL_AES";
	public static final String SNMPV3_PRIV_PROTOCOL_DES="SNMPV3_PRIV_PROTOCOL_DES";
	
	/**
	 * SEND_SNMP_ACTION_TITLE maps to the trap action's heading, and SNMPV3_ENGINE_ID_LABEL maps to
	 * the engine ID field label.
	 */
	public static final String SEND_SNMP_ACTION_TITLE="SEND_SNMP_ACTION_TITLE";
	public static final String SNMPV3_ENGINE_ID_LABEL="SNMPV3_ENGINE_ID_LABEL";
	/**
	 * This key maps to the heading for the inform-request variant, which is separate from the trap
	 * title above.
	 */
	public static final String SEND_SNMP_ENHANCED_ACTION_TITLE = "SEND_SNMP_ENHANCED_ACTION_TITLE";

	/**
	 * Each row is a two-element array of key and value. Every value here is a String, which
	 * getString needs; a non-String value would make getString throw ClassCastException. Row order
	 * does not affect lookup, so the grouping only mirrors the constants above.
	 */
	private static final Object [][] CONTENTS =
	{
		{SOURCE_APPLICATION_SERVER_HOST, "sourceAppServer"},
		{SOURCE_APPLICATION_NAME, "Systems Director"},
		{SOURCE_APPLICATION_NAME_LABEL, "sourceAppName"},
		{SOURCE_APPLICATION_VERSION, "sourceAppVersion"},
		{EVENT_ID, "eventId"},
		{EVENT_TEXT, "Text"},
		{EVENT_SOURCE, "Source"},
		{EVENT_SEVERITY, "Severity"},
		{EVENT_DATETIME, "DateTime"},
		{EVENT_CATEGORY, "Category"},
		{EVENT_COMPONENT_TYPE, "compomentType"},
		{EVENT_COMPONENT_CATEGORY, "componentCat"},
		{EVENT_COMPONENT_INSTANCE, "componentInst"},
		{EVENT_CONDITION_TYPE, "conditionType"},
		{EVENT_CONDITION_VALUE, "conditionValue"},
		{EVENT_SENDER, "sender"},
		{EVENT_SENDER_UID, "senderUid"},
		{EVENT_SYSTEM_UID, "sourceUid"},
		{EVENT_SOURCE_UID, "sender"},
		{EVENT_DETAILS, "details"},
		
		{SEVERITY_FATAL, "Fatal"},
		{SEVERITY_CRITICAL, "Critical"},
		{SEVERITY_MINOR, "Minor"},
		{SEVERITY_WARNING, "Warning"},
		{SEVERITY_HARMLESS, "Harmless"},
		{SEVERITY_UNKNOWN, "Unknown"},
		{EVENT_TIME_ZONE, "TimeZone"},
		{EVENT_MESSAGE_SEGMENT, "Segment"},
		{EVENT_MESSAGE_SEGMENT_LAST, "Last"},
		
		{SYSLOG_ACTION_TITLE,"Send events to Syslog server" },
		{SYSLOG_ACTION_PROTOCOL_CHOICE_UDP,"UDP" },
		{SYSLOG_ACTION_PROTOCOL_CHOICE_TCP,"TCP" },
		{SYSLOG_ACTION_DETAIL_CHOICE_SIMPLE,"Main event data" },
		{SYSLOG_ACTION_DETAIL_CHOICE_FULL,"All event data" },
		{SYSLOG_ACTION_LABEL_PRIMARY_DEST_ADDR, "Primary destination IP address or host name"},
		{SYSLOG_ACTION_LABEL_PRIMARY_DEST_ADDR_accessible_name, "Primary Syslog server IP address or host name"},
		{SYSLOG_ACTION_LABEL_PRIMARY_DEST_ADDR_accessible_description, "IP address or host name of primary Syslog server."},
		{SYSLOG_ACTION_SUBLABEL_PRIMARY_DEST_ADDR, "(required, Host name or IP address)"},
		{SYSLOG_ACTION_SUBLABEL_PRIMARY_DEST_ADDR_accessible_name, "Primary Syslog server IP address or host name"},
		{SYSLOG_ACTION_SUBLABEL_PRIMARY_DEST_ADDR_accessible_description, "IP address or host name of primary Syslog server."},

		{SYSLOG_ACTION_LABEL_PRIMARY_PORT_NUM, "Primary destination port number"},
		{SYSLOG_ACTION_LABEL_PRIMARY_PORT_NUM_accessible_name, "Primary destination port number"},
		{SYSLOG_ACTION_LABEL_PRIMARY_PORT_NUM_accessible_description, "Port number to use to communicate with primary Syslog server."},
		{SYSLOG_ACTION_SUBLABEL_PRIMARY_PORT_NUM, "(port number)"},
		{SYSLOG_ACTION_SUBLABEL_PRIMARY_PORT_NUM_accessible_name, "Port Number"},
		{SYSLOG_ACTION_SUBLABEL_PRIMARY_PORT_NUM_accessible_description, "Port number used to communicate with primary Syslog server."},
		{SYSLOG_ACTION_LABEL_PRIMARY_PROTOCOL,"Primary destination protocol"},
		{SYSLOG_ACTION_LABEL_PRIMARY_PROTOCOL_accessible_name,"Primary destination communication protocol"},
		{SYSLOG_ACTION_LABEL_PRIMARY_PROTOCOL_accessible_description,"Communication protocol used to communicate with primary Syslog server."},
		{SYSLOG_ACTION_LABEL_SECONDARY_DEST_ADDR, "Secondary destination IP address or host name"},
		{SYSLOG_ACTION_LABEL_SECONDARY_DEST_ADDR_accessible_name, "Secondary Syslog server IP address or host name"},
		{SYSLOG_ACTION_LABEL_SECONDARY_DEST_ADDR_accessible_description, "IP address or host name of secondary Syslog server."},
		{SYSLOG_ACTION_SUBLABEL_SECONDARY_DEST_ADDR, "(required, Host name or IP address)"},
		{SYSLOG_ACTION_SUBLABEL_SECONDARY_DEST_ADDR_accessible_name, "Secondary Syslog server IP address or host name"},
		{SYSLOG_ACTION_SUBLABEL_SECONDARY_DEST_ADDR_accessible_description, "IP address or host name of secondary Syslog server."},
		{SYSLOG_ACTION_LABEL_SECONDARY_PORT_NUM, "Secondary destination port number"},

		{SYSLOG_ACTION_LABEL_SECONDARY_PORT_NUM_accessible_name, "Secondary destination port number"},
		{SYSLOG_ACTION_LABEL_SECONDARY_PORT_NUM_accessible_description, "Port number to use to communicate with secondary Syslog server."},
		{SYSLOG_ACTION_SUBLABEL_SECONDARY_PORT_NUM, "(port number)"},
		{SYSLOG_ACTION_SUBLABEL_SECONDARY_PORT_NUM_accessible_name, "Port Number"},
		{SYSLOG_ACTION_SUBLABEL_SECONDARY_PORT_NUM_accessible_description, "Port number to use to communicate with secondary Syslog server."},
		{SYSLOG_ACTION_LABEL_SECONDARY_PROTOCOL,"Secondary destination protocol"},
		{SYSLOG_ACTION_LABEL_SECONDARY_PROTOCOL_accessible_name,"Secondary destination protocol"},
		{SYSLOG_ACTION_LABEL_SECONDARY_PROTOCOL_accessible_description,"Communication protocol to use to communicate with secondary Syslog server."},

		{SYSLOG_ACTION_LABEL_FACILITY,"Facility name"},
		{SYSLOG_ACTION_LABEL_FACILITY_accessible_name,"Facility name"},
		{SYSLOG_ACTION_LABEL_FACILITY_accessible_description,"Facility to associate event with on Syslog server."},

		{SYSLOG_ACTION_LABEL_DETAIL_SELECTION,"Event data to include in message"},
		{SYSLOG_ACTION_LABEL_DETAIL_SELECTION_accessible_name,"Level of Detail to forward"},
		{SYSLOG_ACTION_LABEL_DETAIL_SELECTION_accessible_description,"Choice of basic event details or full event details to be forwared to Syslog server."},
		
		{SYSLOG_ACTION_HISTORY_FAILED,"Forwarding event to server failed"},
		{SYSLOG_ACTION_HISTORY_SUCCESS,"Forwarding event to server was successful"},
		
		{SEND_SNMP_ACTION_LABEL_IP_ADDRESS,"Destination IP address or host name"},
		{SEND_SNMP_ACTION_LABEL_COMMUNITY,"Community name"},
		
		{snmpVersion1,"SNMP Version 1"},
		{snmpVersion2,"SNMP Version 2"},
		{snmpVersion3,"SNMP Version 3"},
		{NONE,"None"},
		{snmpTrapVersionLabel,"Select SNMP version number"},
		{SNMPV3_USER_NAME,"User name"},
		{SNMPV3_AUTH_PROTOCOL_NAME_LABEL,"Authentication protocol name"},
		{SNMPV3_AUTH_PROTOCOL_PASSWORD_LABEL,"Authentication password"}, 
		{SNMPV3_PRIV_PROTOCOL_NAME_LABEL,"Privacy protocol name"},
		{SNMPV3_PRIV_PROTOCOL_PASSWORD_LABEL,"Privacy password"},
		
		{SNMPV3_AUTH_PROTOCOL_SHA,"SHA"},
		{SNMPV3_AUTH_PROTOCOL_MD5,"MD5"},
		{SNMPV3_PRIV_PROTOCOL_AES,"AES"},
		{SNMPV3_PRIV_PROTOCOL_DES,"DES"},
		
		{SEND_SNMP_ACTION_TITLE,"Send an SNMP trap to an IP host"},
		{SNMPV3_ENGINE_ID_LABEL,"SNMP Agent Engine ID"},
		{SEND_SNMP_ENHANCED_ACTION_TITLE, "Send an SNMP inform request to an IP host"},
	};
	/**
	 * ListResourceBundle calls this lazily, once per bundle instance, and copies the rows into a
	 * map. A row with a null key or value makes that build throw NullPointerException. If two rows
	 * share a key, the later row's value is the one returned.
	 */
	public Object[][] getContents() {
		return CONTENTS;
	}
}
