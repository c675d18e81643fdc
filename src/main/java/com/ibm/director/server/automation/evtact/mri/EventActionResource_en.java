/*
 * Supplies the English text for an event-action feature as a Java resource bundle: event field
 * names, severity names, Syslog forwarding form labels and SNMP trap form labels. Each public
 * String constant is a lookup key whose value is its own name, so callers write
 * getString(EVENT_TEXT) and get a compile-time check instead of a bare literal. The static
 * contents table pairs each key with its English value, and ResourceBundle reaches that table
 * through getContents when it builds its lookup map. Adding a string needs both a new constant and
 * a matching row in contents.
 */
package com.ibm.director.server.automation.evtact.mri;

import java.util.ListResourceBundle;

/**
 * ListResourceBundle handles locale fallback and caching, so this subclass only has to supply
 * key/value pairs. The _en suffix lets ResourceBundle.getBundle select it for English locales from
 * the same base name; a key missing here falls back to the parent bundle and, failing that,
 * getString throws MissingResourceException.
 */
public class EventActionResource_en extends ListResourceBundle {

   /**
    * Holds this class's fully qualified name, including the _en suffix. It is not a key in
    * contents, so looking it up in the bundle finds nothing here.
    */
   public static final String CLASS_NAME = "com.ibm.director.server.automation.evtact.mri.EventActionResource_en";

   /**
    * Every key constant from here down has a value equal to its own identifier, for example
    * EVENT_ID is "EVENT_ID". Keeping that match lets the same spelling serve as the Java name and
    * as the bundle key; renaming one without the other breaks any caller or table row still using
    * the old string.
    */
   public static final String SOURCE_APPLICATION_SERVER_HOST =
         "SOURCE_APPLICATION_SERVER_HOST";
   public static final String SOURCE_APPLICATION_NAME =
         "SOURCE_APPLICATION_NAME";
   public static final String SOURCE_APPLICATION_NAME_LABEL =
         "SOURCE_APPLICATION_NAME_LABEL";
   public static final String SOURCE_APPLICATION_VERSION =
         "SOURCE_APPLICATION_VERSION";
   /**
    * These keys name fields of an event. Several of their values are short camel-case tokens such
    * as "eventId" and "senderUid" rather than sentences, so changing them alters that token text
    * wherever it is shown or used.
    */
   public static final String EVENT_ID = "EVENT_ID";
   public static final String EVENT_TEXT = "EVENT_TEXT";
   public static final String EVENT_SOURCE = "EVENT_SOURCE";
   public static final String EVENT_SEVERITY = "EVENT_SEVERITY";
   public static final String EVENT_DATETIME = "EVENT_DATETIME";
   public static final String EVENT_CATEGORY = "EVENT_CATEGORY";
   public static final String EVENT_COMPONENT_TYPE =
         "EVENT_COMPONENT_TYPE";
   public static final String EVENT_COMPONENT_CATEGORY =
         "EVENT_COMPONENT_CATEGORY";
   public static final String EVENT_COMPONENT_INSTANCE =
         "EVENT_COMPONENT_INSTANCE";
   public static final String EVENT_CONDITION_TYPE =
         "EVENT_CONDITION_TYPE";
   public static final String EVENT_CONDITION_VALUE =
         "EVENT_CONDITION_VALUE";
   public static final String EVENT_SENDER = "EVENT_SENDER";
   public static final String EVENT_SENDER_UID = "EVENT_SENDER_UID";
   public static final String EVENT_SYSTEM_UID = "EVENT_SYSTEM_UID";
   public static final String EVENT_SOURCE_UID = "EVENT_SOURCE_UID";
   public static final String EVENT_DETAILS = "EVENT_DETAILS";
   /**
    * Six severity names, from SEVERITY_FATAL to SEVERITY_UNKNOWN, map to single capitalised words,
    * for example SEVERITY_MINOR gives "Minor".
    */
   public static final String SEVERITY_FATAL = "SEVERITY_FATAL";
   public static final String SEVERITY_CRITICAL = "SEVERITY_CRITICAL";
   public static final String SEVERITY_MINOR = "SEVERITY_MINOR";
   public static final String SEVERITY_WARNING = "SEVERITY_WARNING";
   public static final String SEVERITY_HARMLESS = "SEVERITY_HARMLESS";
   public static final String SEVERITY_UNKNOWN = "SEVERITY_UNKNOWN";
   /**
    * The time-zone key maps to the token "TimeZone", keeping the same run-together style as
    * "DateTime" above.
    */
   public static final String EVENT_TIME_ZONE = "EVENT_TIME_ZONE";
   /**
    * The segment keys map to "Segment" and "Last", two separate words; their values are plain
    * words, not templates with placeholders.
    */
   public static final String EVENT_MESSAGE_SEGMENT = "EVENT_MESSAGE_SEGMENT";
   public static final String EVENT_MESSAGE_SEGMENT_LAST = "EVENT_MESSAGE_SEGMENT_LAST";
   
   /**
    * Holds a legal notice and is not a key in contents, so it is reached only through the constant
    * itself and never through the bundle. The NON-NLS marker keeps string-externalizing tools from
    * treating the literal as translatable text.
    */
   public static final String COPYRIGHT =
      "Licensed Materials - Property of Sample Vendor (C) Copyright Sample Vendor 2011 All Rights Reserved US Government Users Restricted Rights - Use, duplicate or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor."; //$NON-NLS-1$

   /**
    * The Syslog action keys start here: a title, two protocol choices whose values are "UDP" and
    * "TCP", and two detail-level choices whose values are "Main event data" and "All event data".
    */
   public static final String SYSLOG_ACTION_TITLE = "SYSLOG_ACTION_TITLE";
   public static final String SYSLOG_ACTION_PROTOCOL_CHOICE_UDP =
         "SYSLOG_ACTION_PROTOCOL_CHOICE_UDP";
   public static final String SYSLOG_ACTION_PROTOCOL_CHOICE_TCP =
         "SYSLOG_ACTION_PROTOCOL_CHOICE_TCP";
   public static final String SYSLOG_ACTION_DETAIL_CHOICE_SIMPLE =
         "SYSLOG_ACTION_DETAIL_CHOICE_SIMPLE";
   public static final String SYSLOG_ACTION_DETAIL_CHOICE_FULL =
         "SYSLOG_ACTION_DETAIL_CHOICE_FULL";
   /**
    * Each form field has three keys: the visible label, an _accessible_name and an
    * _accessible_description, which are texts meant for assistive technology. A field that adds a
    * visible label here normally needs both companions too.
    */
   public static final String SYSLOG_ACTION_LABEL_PRIMARY_DEST_ADDR =
         "SYSLOG_ACTION_LABEL_PRIMARY_DEST_ADDR";
   public static final String SYSLOG_ACTION_LABEL_PRIMARY_DEST_ADDR_accessible_name =
         "SYSLOG_ACTION_LABEL_PRIMARY_DEST_ADDR_accessible_name";
   public static final String SYSLOG_ACTION_LABEL_PRIMARY_DEST_ADDR_accessible_description =
         "SYSLOG_ACTION_LABEL_PRIMARY_DEST_ADDR_accessible_description";
   /**
    * SUBLABEL keys carry the hint shown under a field. The primary address hint is "(required,
    * Host name or IP address)", so editing it changes what a user is told about whether the field
    * is required.
    */
   public static final String SYSLOG_ACTION_SUBLABEL_PRIMARY_DEST_ADDR =
         "SYSLOG_ACTION_SUBLABEL_PRIMARY_DEST_ADDR";
   public static final String SYSLOG_ACTION_SUBLABEL_PRIMARY_DEST_ADDR_accessible_name =
         "SYSLOG_ACTION_SUBLABEL_PRIMARY_DEST_ADDR_accessible_name";
   public static final String SYSLOG_ACTION_SUBLABEL_PRIMARY_DEST_ADDR_accessible_description =
         "SYSLOG_ACTION_SUBLABEL_PRIMARY_DEST_ADDR_accessible_description";
   /**
    * Port-number keys follow the same label, sublabel and accessible triple pattern as the
    * destination address, with the sublabel value "(port number)".
    */
   public static final String SYSLOG_ACTION_LABEL_PRIMARY_PORT_NUM =
         "SYSLOG_ACTION_LABEL_PRIMARY_PORT_NUM";
   public static final String SYSLOG_ACTION_LABEL_PRIMARY_PORT_NUM_accessible_name =
         "SYSLOG_ACTION_LABEL_PRIMARY_PORT_NUM_accessible_name";
   public static final String SYSLOG_ACTION_LABEL_PRIMARY_PORT_NUM_accessible_description =
         "SYSLOG_ACTION_LABEL_PRIMARY_PORT_NUM_accessible_description";
   public static final String SYSLOG_ACTION_SUBLABEL_PRIMARY_PORT_NUM =
         "SYSLOG_ACTION_SUBLABEL_PRIMARY_PORT_NUM";
   public static final String SYSLOG_ACTION_SUBLABEL_PRIMARY_PORT_NUM_accessible_name =
         "SYSLOG_ACTION_SUBLABEL_PRIMARY_PORT_NUM_accessible_name";
   public static final String SYSLOG_ACTION_SUBLABEL_PRIMARY_PORT_NUM_accessible_description =
         "SYSLOG_ACTION_SUBLABEL_PRIMARY_PORT_NUM_accessible_description";
   /**
    * The protocol field has only a label triple and no sublabel keys, unlike the address and port
    * fields.
    */
   public static final String SYSLOG_ACTION_LABEL_PRIMARY_PROTOCOL =
         "SYSLOG_ACTION_LABEL_PRIMARY_PROTOCOL";
   public static final String SYSLOG_ACTION_LABEL_PRIMARY_PROTOCOL_accessible_name =
         "SYSLOG_ACTION_LABEL_PRIMARY_PROTOCOL_accessible_name";
   public static final String SYSLOG_ACTION_LABEL_PRIMARY_PROTOCOL_accessible_description =
         "SYSLOG_ACTION_LABEL_PRIMARY_PROTOCOL_accessible_description";

   /**
    * The secondary destination keys mirror the primary ones field for field: address, port and
    * protocol, each with its accessible companions. A change to one group's wording usually needs
    * the matching change in the other group.
    */
   public static final String SYSLOG_ACTION_LABEL_SECONDARY_DEST_ADDR =
         "SYSLOG_ACTION_LABEL_SECONDARY_DEST_ADDR";
   public static final String SYSLOG_ACTION_LABEL_SECONDARY_DEST_ADDR_accessible_name =
         "SYSLOG_ACTION_LABEL_SECONDARY_DEST_ADDR_accessible_name";
   public static final String SYSLOG_ACTION_LABEL_SECONDARY_DEST_ADDR_accessible_description =
         "SYSLOG_ACTION_LABEL_SECONDARY_DEST_ADDR_accessible_description";
   public static final String SYSLOG_ACTION_SUBLABEL_SECONDARY_DEST_ADDR =
         "SYSLOG_ACTION_SUBLABEL_SECONDARY_DEST_ADDR";
   public static final String SYSLOG_ACTION_SUBLABEL_SECONDARY_DEST_ADDR_accessible_name =
         "SYSLOG_ACTION_SUBLABEL_SECONDARY_DEST_ADDR_accessible_name";
   public static final String SYSLOG_ACTION_SUBLABEL_SECONDARY_DEST_ADDR_accessible_description =
         "SYSLOG_ACTION_SUBLABEL_SECONDARY_DEST_ADDR_accessible_description";
   public static final String SYSLOG_ACTION_LABEL_SECONDARY_PORT_NUM =
         "SYSLOG_ACTION_LABEL_SECONDARY_PORT_NUM";
   public static final String SYSLOG_ACTION_LABEL_SECONDARY_PORT_NUM_accessible_name =
         "SYSLOG_ACTION_LABEL_SECONDARY_PORT_NUM_accessible_name";
   public static final String SYSLOG_ACTION_LABEL_SECONDARY_PORT_NUM_accessible_description =
         "SYSLOG_ACTION_LABEL_SECONDARY_PORT_NUM_accessible_description";
   public static final String SYSLOG_ACTION_SUBLABEL_SECONDARY_PORT_NUM =
         "SYSLOG_ACTION_SUBLABEL_SECONDARY_PORT_NUM";
   public static final String SYSLOG_ACTION_SUBLABEL_SECONDARY_PORT_NUM_accessible_name =
         "SYSLOG_ACTION_SUBLABEL_SECONDARY_PORT_NUM_accessible_name";
   public static final String SYSLOG_ACTION_SUBLABEL_SECONDARY_PORT_NUM_accessible_description =
         "SYSLOG_ACTION_SUBLABEL_SECONDARY_PORT_NUM_accessible_description";
   public static final String SYSLOG_ACTION_LABEL_SECONDARY_PROTOCOL =
         "SYSLOG_ACTION_LABEL_SECONDARY_PROTOCOL";
   public static final String SYSLOG_ACTION_LABEL_SECONDARY_PROTOCOL_accessible_name =
         "SYSLOG_ACTION_LABEL_SECONDARY_PROTOCOL_accessible_name";
   public static final String SYSLOG_ACTION_LABEL_SECONDARY_PROTOCOL_accessible_description =
         "SYSLOG_ACTION_LABEL_SECONDARY_PROTOCOL_accessible_description";
   /**
    * The facility field has a label and accessible companions but no sublabel. Its description
    * value says the facility is associated with the event on the Syslog server.
    */
   public static final String SYSLOG_ACTION_LABEL_FACILITY =
         "SYSLOG_ACTION_LABEL_FACILITY";
   public static final String SYSLOG_ACTION_LABEL_FACILITY_accessible_name =
         "SYSLOG_ACTION_LABEL_FACILITY_accessible_name";
   public static final String SYSLOG_ACTION_LABEL_FACILITY_accessible_description =
         "SYSLOG_ACTION_LABEL_FACILITY_accessible_description";
   /**
    * The detail-selection field labels the choice between the two detail options declared near the
    * Syslog title, "Main event data" and "All event data".
    */
   public static final String SYSLOG_ACTION_LABEL_DETAIL_SELECTION =
         "SYSLOG_ACTION_LABEL_DETAIL_SELECTION";
   public static final String SYSLOG_ACTION_LABEL_DETAIL_SELECTION_accessible_name =
         "SYSLOG_ACTION_LABEL_DETAIL_SELECTION_accessible_name";
   public static final String SYSLOG_ACTION_LABEL_DETAIL_SELECTION_accessible_description =
         "SYSLOG_ACTION_LABEL_DETAIL_SELECTION_accessible_description";

   /**
    * These two keys give the failure and success messages for forwarding an event to a server.
    */
   public static final String SYSLOG_ACTION_HISTORY_FAILED =
         "SYSLOG_ACTION_HISTORY_FAILED";
   public static final String SYSLOG_ACTION_HISTORY_SUCCESS =
         "SYSLOG_ACTION_HISTORY_SUCCESS";
   
   /**
    * SNMP action keys start here; the address and community labels each have a single key with no
    * accessible companions.
    */
   public static final String SEND_SNMP_ACTION_LABEL_IP_ADDRESS =
         "SEND_SNMP_ACTION_LABEL_IP_ADDRESS";
   public static final String SEND_SNMP_ACTION_LABEL_COMMUNITY =
         "SEND_SNMP_ACTION_LABEL_COMMUNITY";
   /**
    * The version keys break the naming style used above: their identifiers and values are lower
    * camel case, for example snmpVersion2 is "snmpVersion2", and each maps to a text like "SNMP
    * Version 2".
    */
   public static final String snmpVersion1 = "snmpVersion1";
   public static final String snmpVersion2 = "snmpVersion2";
   public static final String snmpVersion3 = "snmpVersion3";
   /**
    * NONE is a generic key whose value is "None". Any caller that needs a "none" choice shares
    * this one entry, so changing its text changes it everywhere it is shown.
    */
   public static final String NONE = "NONE";
   /**
    * Maps to the prompt "Select SNMP version number", shown alongside the version choices above.
    */
   public static final String snmpTrapVersionLabel = "snmpTrapVersionLabel";
   
   // SNMP version 3 properties
   public static final String SNMPV3_USER_NAME = "SNMPV3_USER_NAME";
   /**
    * SNMP version 3 label keys for the authentication and privacy settings, each protocol having a
    * name label and a password label.
    */
   public static final String SNMPV3_AUTH_PROTOCOL_NAME_LABEL = "SNMPV3_AUTH_PROTOCOL_NAME_LABEL";
   public static final String SNMPV3_AUTH_PROTOCOL_PASSWORD_LABEL = "SNMPV3_AUTH_PROTOCOL_PASSWORD_LABEL";
   public static final String SNMPV3_PRIV_PROTOCOL_NAME_LABEL = "SNMPV3_PRIV_PROTOCOL_NAME_LABEL";
   public static final String SNMPV3_PRIV_PROTOCOL_PASSWORD_LABEL = "SNMPV3_PRIV_PROTOCOL_PASSWORD_LABEL";
   /**
    * The protocol choice keys map to the bare acronyms SHA, MD5, AES and DES. The values are the
    * text users see, so they stay the same in every language.
    */
   public static final String SNMPV3_AUTH_PROTOCOL_SHA = "SNMPV3_AUTH_PROTOCOL_SHA";
   public static final String SNMPV3_AUTH_PROTOCOL_MD5 = "SNMPV3_AUTH_PROTOCOL_MD5";
   public static final String SNMPV3_PRIV_PROTOCOL_AES = "SNMPV3_PRIV_PROTOCOL_AES";
   public static final String SNMPV3_PRIV_PROTOCOL_DES = "SNMPV3_PRIV_PROTOCOL_DES";
   
   /**
    * Title of the action whose text is "Send an SNMP trap to an IP host".
    */
   public static final String SEND_SNMP_ACTION_TITLE = "SEND_SNMP_ACTION_TITLE";
   
   /**
    * Label key whose value is "SNMP Agent Engine ID".
    */
   public static final String SNMPV3_ENGINE_ID_LABEL = "SNMPV3_ENGINE_ID_LABEL";
   
   /**
    * Title of the second SNMP action, worded as sending an inform request rather than a trap,
    * which keeps the two actions' names apart.
    */
   public static final String SEND_SNMP_ENHANCED_ACTION_TITLE = "SEND_SNMP_ENHANCED_ACTION_TITLE";
   

   /*
    * (non-Javadoc)
    * 
    * @see java.util.ListResourceBundle#getContents()
    */
   @Override
   public Object[][] getContents() {
      // Returns the shared static table itself rather than a copy. ListResourceBundle loads the
      // table into its own lookup map the first time any key is requested, so changes to the array
      // after that point do not reach lookups.
      return contents;
   }

   private static final Object[][] contents = {
         // LOCALIZE THE REST OF THESE STRINGS. THE NAMES MUST REMAIN THE SAME
         { SOURCE_APPLICATION_SERVER_HOST, "sourceAppServer" },
         { SOURCE_APPLICATION_NAME, "Systems Director" },
         { SOURCE_APPLICATION_NAME_LABEL, "sourceAppName" },
         { SOURCE_APPLICATION_VERSION, "sourceAppVersion" },
         { EVENT_ID, "eventId" }, 
         { EVENT_TEXT, "Text" },
         { EVENT_SOURCE, "Source" },
         { EVENT_SEVERITY, "Severity" },
         { EVENT_DATETIME, "DateTime" },
         { EVENT_CATEGORY, "Category" },
         { EVENT_COMPONENT_TYPE, "compomentType" },
         { EVENT_COMPONENT_CATEGORY, "componentCat" },
         { EVENT_COMPONENT_INSTANCE, "componentInst" },
         { EVENT_CONDITION_TYPE, "conditionType" },
         { EVENT_CONDITION_VALUE, "conditionValue" },
         { EVENT_SENDER, "sender" },
         { EVENT_SENDER_UID, "senderUid" },
         { EVENT_SYSTEM_UID, "sourceUid" }, 
         { EVENT_SOURCE_UID, "sender" },
         { EVENT_DETAILS, "details" },
         { SEVERITY_FATAL, "Fatal" },
         { SEVERITY_CRITICAL, "Critical" },
         { SEVERITY_MINOR, "Minor" },
         { SEVERITY_WARNING, "Warning" },
         { SEVERITY_HARMLESS, "Harmless" },
         { SEVERITY_UNKNOWN, "Unknown" },
         { EVENT_TIME_ZONE, "TimeZone" },
         { EVENT_MESSAGE_SEGMENT, "Segment" },
         { EVENT_MESSAGE_SEGMENT_LAST, "Last" },
         
         { SYSLOG_ACTION_TITLE, "Send events to Syslog server" },
         { SYSLOG_ACTION_PROTOCOL_CHOICE_UDP, "UDP" }, 
         { SYSLOG_ACTION_PROTOCOL_CHOICE_TCP, "TCP" },
         { SYSLOG_ACTION_DETAIL_CHOICE_SIMPLE, "Main event data" },
         { SYSLOG_ACTION_DETAIL_CHOICE_FULL, "All event data" },
         { SYSLOG_ACTION_LABEL_PRIMARY_DEST_ADDR,
           "Primary destination IP address or host name" },
         { SYSLOG_ACTION_LABEL_PRIMARY_DEST_ADDR_accessible_name,
           "Primary Syslog server IP address or host name" },
         { SYSLOG_ACTION_LABEL_PRIMARY_DEST_ADDR_accessible_description,
           "IP address or host name of primary Syslog server." },
         { SYSLOG_ACTION_SUBLABEL_PRIMARY_DEST_ADDR,
           "(required, Host name or IP address)" },
         { SYSLOG_ACTION_SUBLABEL_PRIMARY_DEST_ADDR_accessible_name,
           "Primary Syslog server IP address or host name" },
         { SYSLOG_ACTION_SUBLABEL_PRIMARY_DEST_ADDR_accessible_description,
           "IP address or host name of primary Syslog server." }, 
         { SYSLOG_ACTION_LABEL_PRIMARY_PORT_NUM,
           "Primary destination port number" },
         { SYSLOG_ACTION_LABEL_PRIMARY_PORT_NUM_accessible_name,
           "Primary destination port number" },
         { SYSLOG_ACTION_LABEL_PRIMARY_PORT_NUM_accessible_description,
           "Port number to use to communicate with primary Syslog server." },
         { SYSLOG_ACTION_SUBLABEL_PRIMARY_PORT_NUM, "(port number)" },
         { SYSLOG_ACTION_SUBLABEL_PRIMARY_PORT_NUM_accessible_name,
           "Port Number" },
         { SYSLOG_ACTION_SUBLABEL_PRIMARY_PORT_NUM_accessible_description,
           "Port number used to communicate with primary Syslog server." }, 
         { SYSLOG_ACTION_LABEL_PRIMARY_PROTOCOL,
           "Primary destination protocol" },
         { SYSLOG_ACTION_LABEL_PRIMARY_PROTOCOL_accessible_name,
           "Primary destination communication protocol" },
         { SYSLOG_ACTION_LABEL_PRIMARY_PROTOCOL_accessible_description,
           "Communication protocol used to communicate with primary Syslog server." }, 
         { SYSLOG_ACTION_LABEL_SECONDARY_DEST_ADDR,
           "Secondary destination IP address or host name" },
         { SYSLOG_ACTION_LABEL_SECONDARY_DEST_ADDR_accessible_name,
           "Secondary Syslog server IP address or host name" },
         { SYSLOG_ACTION_LABEL_SECONDARY_DEST_ADDR_accessible_description,
           "IP address or host name of secondary Syslog server." },
         { SYSLOG_ACTION_SUBLABEL_SECONDARY_DEST_ADDR,
           "(Required, Host name or IP address)" },
         { SYSLOG_ACTION_SUBLABEL_SECONDARY_DEST_ADDR_accessible_name,
           "Secondary Syslog server IP address or host name" },
         { SYSLOG_ACTION_SUBLABEL_SECONDARY_DEST_ADDR_accessible_description,
           "IP address or host name of secondary Syslog server." }, 
         { SYSLOG_ACTION_LABEL_SECONDARY_PORT_NUM,
           "Secondary destination port number" },
         { SYSLOG_ACTION_LABEL_SECONDARY_PORT_NUM_accessible_name,
           "Secondary destination port number" },
         { SYSLOG_ACTION_LABEL_SECONDARY_PORT_NUM_accessible_description,
           "Port number to use to communicate with secondary Syslog server." },
         { SYSLOG_ACTION_SUBLABEL_SECONDARY_PORT_NUM, "(port number)" },
         { SYSLOG_ACTION_SUBLABEL_SECONDARY_PORT_NUM_accessible_name,
           "Port Number" },
         { SYSLOG_ACTION_SUBLABEL_SECONDARY_PORT_NUM_accessible_description,
           "Port number to use to communicate with secondary Syslog server." }, 
         { SYSLOG_ACTION_LABEL_SECONDARY_PROTOCOL,
           "Secondary destination protocol" },
         { SYSLOG_ACTION_LABEL_SECONDARY_PROTOCOL_accessible_name,
           "Secondary destination protocol" },
         { SYSLOG_ACTION_LABEL_SECONDARY_PROTOCOL_accessible_description,
           "Communication protocol to use to communicate with secondary Syslog server." }, 
         { SYSLOG_ACTION_LABEL_FACILITY, "Facility name" },
         { SYSLOG_ACTION_LABEL_FACILITY_accessible_name, "Facility name" },
         { SYSLOG_ACTION_LABEL_FACILITY_accessible_description,
           "Facility to associate event with on Syslog server." }, 
         { SYSLOG_ACTION_LABEL_DETAIL_SELECTION, "Event data to include in message" },
         { SYSLOG_ACTION_LABEL_DETAIL_SELECTION_accessible_name,
           "Level of Detail to forward" },
         { SYSLOG_ACTION_LABEL_DETAIL_SELECTION_accessible_description,
           "Choice of basic event details or full event details to be forwared to Syslog server." }, 
         { SYSLOG_ACTION_HISTORY_FAILED, "Forwarding event to server failed" },
         { SYSLOG_ACTION_HISTORY_SUCCESS,
           "Forwarding event to server was successful" },
         { SEND_SNMP_ACTION_LABEL_IP_ADDRESS,
           "Destination IP address or host name" },
         { SEND_SNMP_ACTION_LABEL_COMMUNITY, "Community name" },
         { snmpVersion1, "SNMP Version 1" }, 
         { snmpVersion2, "SNMP Version 2" },
         { snmpVersion3, "SNMP Version 3" },
         { NONE, "None" },
         { snmpTrapVersionLabel, "Select SNMP version number" },
         { SNMPV3_USER_NAME, "User name" },
         { SNMPV3_AUTH_PROTOCOL_NAME_LABEL, "Authentication protocol name" },
         { SNMPV3_AUTH_PROTOCOL_PASSWORD_LABEL, "Authentication password" },
         { SNMPV3_PRIV_PROTOCOL_NAME_LABEL, "Privacy protocol name" },
         { SNMPV3_PRIV_PROTOCOL_PASSWORD_LABEL, "Privacy password" },
         { SNMPV3_AUTH_PROTOCOL_SHA, "SHA" },
         { SNMPV3_AUTH_PROTOCOL_MD5, "MD5" },
         { SNMPV3_PRIV_PROTOCOL_AES, "AES" },
         { SNMPV3_PRIV_PROTOCOL_DES, "DES" }, 
         { SEND_SNMP_ACTION_TITLE, "Send an SNMP trap to an IP host" },
         { SNMPV3_ENGINE_ID_LABEL, "SNMP Agent Engine ID" },
         { SEND_SNMP_ENHANCED_ACTION_TITLE, "Send an SNMP inform request to an IP host"}
           

   };
}
