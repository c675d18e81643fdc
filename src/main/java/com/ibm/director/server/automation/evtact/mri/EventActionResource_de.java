/*
 * Supplies German display strings for event-action settings, keyed by string constants, through
 * the standard ListResourceBundle mechanism. Each public key constant holds a string equal to its
 * own identifier, and the CONTENTS table pairs those keys with text. The groups are event field
 * tokens, severity names, syslog forwarding form labels with their accessible names and
 * descriptions, history messages, and SNMP trap and inform settings. Callers obtain the bundle
 * through ResourceBundle lookup with a German locale and then call getString with one of the
 * constants, while the bundle machinery reads getContents to build its key-to-value map.
 */
package com.ibm.director.server.automation.evtact.mri;

import java.util.ListResourceBundle;

/**
 * ListResourceBundle supplies handleGetObject and getKeys from the pairs returned by getContents,
 * so this class only has to provide the table. The _de suffix on the class name is what lets
 * ResourceBundle.getBundle select it for German locales; a key not found here is then looked up in
 * whatever parent bundle the standard lookup chains in.
 */
public class EventActionResource_de extends ListResourceBundle {
  /**
   * A legal notice built by concatenating literals into one compile-time constant; it has no row
   * in CONTENTS, so getString never returns it, and the trailing marker tags the literal as not
   * meant for externalizing.
   */
  public static final String COPYRIGHT =
	    "Lizenziertes Material - Eigentum von IBM " +
	    "(C) Copyright IBM Corp. 2011. Alle Rechte vorbehalten " +
	    "US Government Users Restricted Rights - Use, duplicate or disclosure restricted " +
	    "by GSA ADP Schedule Contract with IBM Corp.";                //$NON-NLS-1$
  
  
  /**
   * Holds this class's fully qualified name as a plain literal, so the compiler does not check it
   * against the real name; renaming the class or its package means editing this string by hand.
   */
  public static final String CLASS_NAME = "com.ibm.director.server.automation.evtact.mri.EventActionResource_de";
  
  /**
   * Each key constant's value is identical to its identifier, so code may pass either the constant
   * or the same literal to getString. The key text must match the first element of its CONTENTS
   * row exactly, including case, or the lookup falls through and ends in MissingResourceException
   * when no bundle in the chain has it.
   */
  public static final String  SOURCE_APPLICATION_SERVER_HOST               = "SOURCE_APPLICATION_SERVER_HOST";
  public static final String  SOURCE_APPLICATION_NAME                      = "SOURCE_APPLICATION_NAME";
  public static final String  SOURCE_APPLICATION_NAME_LABEL                = "SOURCE_APPLICATION_NAME_LABEL";
  public static final String  SOURCE_APPLICATION_VERSION                   = "SOURCE_APPLICATION_VERSION";
  /**
   * Event field keys; their CONTENTS values are short English tokens such as eventId, Severity or
   * details rather than German wording, so these lookups yield the same text as a plain token
   * would.
   */
  public static final String  EVENT_ID                                     = "EVENT_ID";
  public static final String  EVENT_TEXT                                   = "EVENT_TEXT";
  public static final String  EVENT_SOURCE                                 = "EVENT_SOURCE";
  public static final String  EVENT_SEVERITY                               = "EVENT_SEVERITY";
  public static final String  EVENT_DATETIME                               = "EVENT_DATETIME";
  public static final String  EVENT_CATEGORY                               = "EVENT_CATEGORY";
  public static final String  EVENT_COMPONENT_TYPE                         = "EVENT_COMPONENT_TYPE";
  public static final String  EVENT_COMPONENT_CATEGORY                     = "EVENT_COMPONENT_CATEGORY";
  public static final String  EVENT_COMPONENT_INSTANCE                     = "EVENT_COMPONENT_INSTANCE";
  public static final String  EVENT_CONDITION_TYPE                         = "EVENT_CONDITION_TYPE";
  public static final String  EVENT_CONDITION_VALUE                        = "EVENT_CONDITION_VALUE";
  public static final String  EVENT_SENDER                                 = "EVENT_SENDER";
  public static final String  EVENT_SENDER_UID                             = "EVENT_SENDER_UID";
  public static final String  EVENT_SYSTEM_UID                             = "EVENT_SYSTEM_UID";
  public static final String  EVENT_SOURCE_UID                             = "EVENT_SOURCE_UID";
  public static final String  EVENT_DETAILS                                = "EVENT_DETAILS";
  /**
   * Six severity keys, from SEVERITY_FATAL down to SEVERITY_UNKNOWN, each mapped to one English
   * word, Fatal through Unknown.
   */
  public static final String  SEVERITY_FATAL                               = "SEVERITY_FATAL";
  public static final String  SEVERITY_CRITICAL                            = "SEVERITY_CRITICAL";
  public static final String  SEVERITY_MINOR                               = "SEVERITY_MINOR";
  public static final String  SEVERITY_WARNING                             = "SEVERITY_WARNING";
  public static final String  SEVERITY_HARMLESS                            = "SEVERITY_HARMLESS";
  public static final String  SEVERITY_UNKNOWN                             = "SEVERITY_UNKNOWN";
  /**
   * Time zone and message segment keys; EVENT_MESSAGE_SEGMENT and EVENT_MESSAGE_SEGMENT_LAST map
   * to the English words Segment and Last, like the event field keys above.
   */
  public static final String  EVENT_TIME_ZONE                              = "EVENT_TIME_ZONE";
  public static final String  EVENT_MESSAGE_SEGMENT                        = "EVENT_MESSAGE_SEGMENT";
  public static final String  EVENT_MESSAGE_SEGMENT_LAST                   = "EVENT_MESSAGE_SEGMENT_LAST";
  /**
   * Syslog action title and the option texts for its choices: UDP and TCP for the protocol, and a
   * short versus complete event-data choice for the detail level.
   */
  public static final String  SYSLOG_ACTION_TITLE                          = "SYSLOG_ACTION_TITLE";
  public static final String  SYSLOG_ACTION_PROTOCOL_CHOICE_UDP           = "SYSLOG_ACTION_PROTOCOL_CHOICE_UDP";
  public static final String  SYSLOG_ACTION_PROTOCOL_CHOICE_TCP           = "SYSLOG_ACTION_PROTOCOL_CHOICE_TCP";
  public static final String  SYSLOG_ACTION_DETAIL_CHOICE_SIMPLE          = "SYSLOG_ACTION_DETAIL_CHOICE_SIMPLE";
  public static final String  SYSLOG_ACTION_DETAIL_CHOICE_FULL            = "SYSLOG_ACTION_DETAIL_CHOICE_FULL";
  /**
   * Each form field of the syslog action comes as a base label key followed by the same key with
   * _accessible_name and _accessible_description appended, giving three rows per field in
   * CONTENTS.
   */
  public static final String  SYSLOG_ACTION_LABEL_PRIMARY_DEST_ADDR       = "SYSLOG_ACTION_LABEL_PRIMARY_DEST_ADDR";
  /**
   * The lower-case suffix differs in case from the rest of the key and has to be spelled exactly
   * that way in lookups, since ResourceBundle keys are case-sensitive strings.
   */
  public static final String  SYSLOG_ACTION_LABEL_PRIMARY_DEST_ADDR_accessible_name = "SYSLOG_ACTION_LABEL_PRIMARY_DEST_ADDR_accessible_name";
  public static final String  SYSLOG_ACTION_LABEL_PRIMARY_DEST_ADDR_accessible_description = "SYSLOG_ACTION_LABEL_PRIMARY_DEST_ADDR_accessible_description";
  /**
   * Sublabel keys carry the short hint shown with a field, here that the primary destination is
   * required and may be a hostname or IP address, again with accessible name and description
   * variants.
   */
  public static final String  SYSLOG_ACTION_SUBLABEL_PRIMARY_DEST_ADDR    = "SYSLOG_ACTION_SUBLABEL_PRIMARY_DEST_ADDR";
  public static final String  SYSLOG_ACTION_SUBLABEL_PRIMARY_DEST_ADDR_accessible_name = "SYSLOG_ACTION_SUBLABEL_PRIMARY_DEST_ADDR_accessible_name";
  public static final String  SYSLOG_ACTION_SUBLABEL_PRIMARY_DEST_ADDR_accessible_description = "SYSLOG_ACTION_SUBLABEL_PRIMARY_DEST_ADDR_accessible_description";
  /**
   * Primary port number label; its accessible description says the port is used to talk to the
   * primary syslog server, and the sublabel three lines down holds only the word for port number
   * in parentheses.
   */
  public static final String  SYSLOG_ACTION_LABEL_PRIMARY_PORT_NUM         = "SYSLOG_ACTION_LABEL_PRIMARY_PORT_NUM";
  public static final String  SYSLOG_ACTION_LABEL_PRIMARY_PORT_NUM_accessible_name = "SYSLOG_ACTION_LABEL_PRIMARY_PORT_NUM_accessible_name";
  public static final String  SYSLOG_ACTION_LABEL_PRIMARY_PORT_NUM_accessible_description = "SYSLOG_ACTION_LABEL_PRIMARY_PORT_NUM_accessible_description";
  public static final String  SYSLOG_ACTION_SUBLABEL_PRIMARY_PORT_NUM      = "SYSLOG_ACTION_SUBLABEL_PRIMARY_PORT_NUM";
  public static final String  SYSLOG_ACTION_SUBLABEL_PRIMARY_PORT_NUM_accessible_name = "SYSLOG_ACTION_SUBLABEL_PRIMARY_PORT_NUM_accessible_name";
  public static final String  SYSLOG_ACTION_SUBLABEL_PRIMARY_PORT_NUM_accessible_description = "SYSLOG_ACTION_SUBLABEL_PRIMARY_PORT_NUM_accessible_description";
  /**
   * Primary protocol label; unlike the address and port fields, the protocol has no sublabel key,
   * so it contributes three rows instead of six.
   */
  public static final String  SYSLOG_ACTION_LABEL_PRIMARY_PROTOCOL        = "SYSLOG_ACTION_LABEL_PRIMARY_PROTOCOL";
  public static final String  SYSLOG_ACTION_LABEL_PRIMARY_PROTOCOL_accessible_name = "SYSLOG_ACTION_LABEL_PRIMARY_PROTOCOL_accessible_name";
  public static final String  SYSLOG_ACTION_LABEL_PRIMARY_PROTOCOL_accessible_description = "SYSLOG_ACTION_LABEL_PRIMARY_PROTOCOL_accessible_description";
  /**
   * The secondary destination keys repeat the primary set one for one, covering address, port and
   * protocol, with sublabels for the same fields and the same accessible variants; fifteen keys on
   * each side, kept parallel in both the declarations and CONTENTS.
   */
  public static final String  SYSLOG_ACTION_LABEL_SECONDARY_DEST_ADDR     = "SYSLOG_ACTION_LABEL_SECONDARY_DEST_ADDR";
  public static final String  SYSLOG_ACTION_LABEL_SECONDARY_DEST_ADDR_accessible_name = "SYSLOG_ACTION_LABEL_SECONDARY_DEST_ADDR_accessible_name";
  public static final String  SYSLOG_ACTION_LABEL_SECONDARY_DEST_ADDR_accessible_description = "SYSLOG_ACTION_LABEL_SECONDARY_DEST_ADDR_accessible_description";
  public static final String  SYSLOG_ACTION_SUBLABEL_SECONDARY_DEST_ADDR  = "SYSLOG_ACTION_SUBLABEL_SECONDARY_DEST_ADDR";
  public static final String  SYSLOG_ACTION_SUBLABEL_SECONDARY_DEST_ADDR_accessible_name = "SYSLOG_ACTION_SUBLABEL_SECONDARY_DEST_ADDR_accessible_name";
  public static final String  SYSLOG_ACTION_SUBLABEL_SECONDARY_DEST_ADDR_accessible_description = "SYSLOG_ACTION_SUBLABEL_SECONDARY_DEST_ADDR_accessible_description";
  public static final String  SYSLOG_ACTION_LABEL_SECONDARY_PORT_NUM       = "SYSLOG_ACTION_LABEL_SECONDARY_PORT_NUM";
  public static final String  SYSLOG_ACTION_LABEL_SECONDARY_PORT_NUM_accessible_name = "SYSLOG_ACTION_LABEL_SECONDARY_PORT_NUM_accessible_name";
  public static final String  SYSLOG_ACTION_LABEL_SECONDARY_PORT_NUM_accessible_description = "SYSLOG_ACTION_LABEL_SECONDARY_PORT_NUM_accessible_description";
  public static final String  SYSLOG_ACTION_SUBLABEL_SECONDARY_PORT_NUM    = "SYSLOG_ACTION_SUBLABEL_SECONDARY_PORT_NUM";
  public static final String  SYSLOG_ACTION_SUBLABEL_SECONDARY_PORT_NUM_accessible_name = "SYSLOG_ACTION_SUBLABEL_SECONDARY_PORT_NUM_accessible_name";
  public static final String  SYSLOG_ACTION_SUBLABEL_SECONDARY_PORT_NUM_accessible_description = "SYSLOG_ACTION_SUBLABEL_SECONDARY_PORT_NUM_accessible_description";
  public static final String  SYSLOG_ACTION_LABEL_SECONDARY_PROTOCOL      = "SYSLOG_ACTION_LABEL_SECONDARY_PROTOCOL";
  public static final String  SYSLOG_ACTION_LABEL_SECONDARY_PROTOCOL_accessible_name = "SYSLOG_ACTION_LABEL_SECONDARY_PROTOCOL_accessible_name";
  public static final String  SYSLOG_ACTION_LABEL_SECONDARY_PROTOCOL_accessible_description = "SYSLOG_ACTION_LABEL_SECONDARY_PROTOCOL_accessible_description";
  /**
   * Facility name label; its accessible description explains that the value names the facility on
   * the syslog server to which the event is assigned.
   */
  public static final String  SYSLOG_ACTION_LABEL_FACILITY                 = "SYSLOG_ACTION_LABEL_FACILITY";
  public static final String  SYSLOG_ACTION_LABEL_FACILITY_accessible_name = "SYSLOG_ACTION_LABEL_FACILITY_accessible_name";
  public static final String  SYSLOG_ACTION_LABEL_FACILITY_accessible_description = "SYSLOG_ACTION_LABEL_FACILITY_accessible_description";
  /**
   * Label for choosing how much event data goes into the forwarded message; the two choices it
   * offers have their text under SYSLOG_ACTION_DETAIL_CHOICE_SIMPLE and
   * SYSLOG_ACTION_DETAIL_CHOICE_FULL.
   */
  public static final String  SYSLOG_ACTION_LABEL_DETAIL_SELECTION         = "SYSLOG_ACTION_LABEL_DETAIL_SELECTION";
  public static final String  SYSLOG_ACTION_LABEL_DETAIL_SELECTION_accessible_name = "SYSLOG_ACTION_LABEL_DETAIL_SELECTION_accessible_name";
  public static final String  SYSLOG_ACTION_LABEL_DETAIL_SELECTION_accessible_description = "SYSLOG_ACTION_LABEL_DETAIL_SELECTION_accessible_description";
  /**
   * History messages recording whether forwarding the event to the server failed or succeeded; one
   * key for each outcome.
   */
  public static final String  SYSLOG_ACTION_HISTORY_FAILED                 = "SYSLOG_ACTION_HISTORY_FAILED";
  public static final String  SYSLOG_ACTION_HISTORY_SUCCESS                = "SYSLOG_ACTION_HISTORY_SUCCESS";
  /**
   * Labels for the SNMP action's target address or hostname field and its community name field.
   */
  public static final String  SEND_SNMP_ACTION_LABEL_IP_ADDRESS            = "SEND_SNMP_ACTION_LABEL_IP_ADDRESS";
  public static final String  SEND_SNMP_ACTION_LABEL_COMMUNITY             = "SEND_SNMP_ACTION_LABEL_COMMUNITY";
  /**
   * These three version keys, and snmpTrapVersionLabel below, use lower camel case both as
   * identifiers and as key strings, so lookups must use that exact spelling; their values read
   * SNMP Version 1, 2 and 3.
   */
  public static final String  snmpVersion1                                 = "snmpVersion1";
  public static final String  snmpVersion2                                 = "snmpVersion2";
  public static final String  snmpVersion3                                 = "snmpVersion3";
  /**
   * A generic key without any action prefix whose German value means none, so any form in this
   * bundle can use it for an empty choice.
   */
  public static final String  NONE                                         = "NONE";
  public static final String  snmpTrapVersionLabel                         = "snmpTrapVersionLabel";
  /**
   * Labels for the SNMPv3 settings: user name, then the name and password of the authentication
   * protocol and of the privacy protocol.
   */
  public static final String  SNMPV3_USER_NAME                             = "SNMPV3_USER_NAME";
  public static final String  SNMPV3_AUTH_PROTOCOL_NAME_LABEL              = "SNMPV3_AUTH_PROTOCOL_NAME_LABEL";
  public static final String  SNMPV3_AUTH_PROTOCOL_PASSWORD_LABEL          = "SNMPV3_AUTH_PROTOCOL_PASSWORD_LABEL";
  public static final String  SNMPV3_PRIV_PROTOCOL_NAME_LABEL              = "SNMPV3_PRIV_PROTOCOL_NAME_LABEL";
  public static final String  SNMPV3_PRIV_PROTOCOL_PASSWORD_LABEL          = "SNMPV3_PRIV_PROTOCOL_PASSWORD_LABEL";
  /**
   * Choice texts for the SNMPv3 protocols, kept as the acronyms SHA and MD5 for authentication and
   * AES and DES for privacy, unchanged from their key names.
   */
  public static final String  SNMPV3_AUTH_PROTOCOL_SHA                     = "SNMPV3_AUTH_PROTOCOL_SHA";
  public static final String  SNMPV3_AUTH_PROTOCOL_MD5                     = "SNMPV3_AUTH_PROTOCOL_MD5";
  public static final String  SNMPV3_PRIV_PROTOCOL_AES                     = "SNMPV3_PRIV_PROTOCOL_AES";
  public static final String  SNMPV3_PRIV_PROTOCOL_DES                     = "SNMPV3_PRIV_PROTOCOL_DES";
  /**
   * Title of the SNMP action that sends a trap to an IP host; SEND_SNMP_ENHANCED_ACTION_TITLE
   * further down is the title for sending an SNMP INFORM request instead, and
   * SNMPV3_ENGINE_ID_LABEL between them labels the SNMP agent's engine ID.
   */
  public static final String  SEND_SNMP_ACTION_TITLE                       = "SEND_SNMP_ACTION_TITLE";
  public static final String  SNMPV3_ENGINE_ID_LABEL                       = "SNMPV3_ENGINE_ID_LABEL";
  public static final String  SEND_SNMP_ENHANCED_ACTION_TITLE              = "SEND_SNMP_ENHANCED_ACTION_TITLE";

  
  /**
   * Each row is a two-element array of key then value. ListResourceBundle casts the key to String
   * and rejects a null key or value, so a null entry raises NullPointerException and a non-String
   * key a ClassCastException when the lookup is built. Row order does not affect lookups, but a
   * key listed twice would have its earlier row overwritten by the later one. Every key constant
   * above appears in exactly one row, in declaration order: 91 constants, 91 rows.
   */
  private static final Object[][] CONTENTS =
    {
	    {SOURCE_APPLICATION_SERVER_HOST,                           "sourceAppServer"},
	    {SOURCE_APPLICATION_NAME,                                  "Systems Director"},
	    {SOURCE_APPLICATION_NAME_LABEL,                            "sourceAppName"},
	    {SOURCE_APPLICATION_VERSION,                               "sourceAppVersion"},
	    {EVENT_ID,                                                 "eventId"},
	    {EVENT_TEXT,                                               "Text"},
	    {EVENT_SOURCE,                                             "Source"},
	    {EVENT_SEVERITY,                                           "Severity"},
	    {EVENT_DATETIME,                                           "DateTime"},
	    {EVENT_CATEGORY,                                           "Category"},
	    {EVENT_COMPONENT_TYPE,                                     "compomentType"},
	    {EVENT_COMPONENT_CATEGORY,                                 "componentCat"},
	    {EVENT_COMPONENT_INSTANCE,                                 "componentInst"},
	    {EVENT_CONDITION_TYPE,                                     "conditionType"},
	    {EVENT_CONDITION_VALUE,                                    "conditionValue"},
	    {EVENT_SENDER,                                             "sender"},
	    {EVENT_SENDER_UID,                                         "senderUid"},
	    {EVENT_SYSTEM_UID,                                         "sourceUid"},
	    {EVENT_SOURCE_UID,                                         "sender"},
	    {EVENT_DETAILS,                                            "details"},
	    {SEVERITY_FATAL,                                           "Fatal"},
	    {SEVERITY_CRITICAL,                                        "Critical"},
	    {SEVERITY_MINOR,                                           "Minor"},
	    {SEVERITY_WARNING,                                         "Warning"},
	    {SEVERITY_HARMLESS,                                        "Harmless"},
	    {SEVERITY_UNKNOWN,                                         "Unknown"},
	    {EVENT_TIME_ZONE,                                          "TimeZone"},
	    {EVENT_MESSAGE_SEGMENT,                                    "Segment"},
	    {EVENT_MESSAGE_SEGMENT_LAST,                               "Last"},
	    {SYSLOG_ACTION_TITLE,                                      "Ereignisse an Syslog-Server senden"},
	    {SYSLOG_ACTION_PROTOCOL_CHOICE_UDP,                        "UDP"},
	    {SYSLOG_ACTION_PROTOCOL_CHOICE_TCP,                        "TCP"},
	    {SYSLOG_ACTION_DETAIL_CHOICE_SIMPLE,                       "Wichtigste Ereignisdaten"},
	    {SYSLOG_ACTION_DETAIL_CHOICE_FULL,                         "Alle Ereignisdaten"},
	    {SYSLOG_ACTION_LABEL_PRIMARY_DEST_ADDR,                    "IP-Adresse oder Hostname des primären Ziels"},
	    {SYSLOG_ACTION_LABEL_PRIMARY_DEST_ADDR_accessible_name,    "IP-Adresse oder Hostname des primären Syslog-Servers"},
	    {SYSLOG_ACTION_LABEL_PRIMARY_DEST_ADDR_accessible_description, "IP-Adresse oder Hostname des primären Syslog-Servers."},
	    {SYSLOG_ACTION_SUBLABEL_PRIMARY_DEST_ADDR,                 "(erforderlich, Hostname oder IP-Adresse)"},
	    {SYSLOG_ACTION_SUBLABEL_PRIMARY_DEST_ADDR_accessible_name, "IP-Adresse oder Hostname des primären Syslog-Servers"},
	    {SYSLOG_ACTION_SUBLABEL_PRIMARY_DEST_ADDR_accessible_description, "IP-Adresse oder Hostname des primären Syslog-Servers."},
	    {SYSLOG_ACTION_LABEL_PRIMARY_PORT_NUM,                     "Nummer des primären Zielports"},
	    {SYSLOG_ACTION_LABEL_PRIMARY_PORT_NUM_accessible_name,     "Nummer des primären Zielports"},
	    {SYSLOG_ACTION_LABEL_PRIMARY_PORT_NUM_accessible_description, "Portnummer für die Kommunikation mit dem primären Syslog-Server."},
	    {SYSLOG_ACTION_SUBLABEL_PRIMARY_PORT_NUM,                  "(Portnummer)"},
	    {SYSLOG_ACTION_SUBLABEL_PRIMARY_PORT_NUM_accessible_name,  "Portnummer"},
	    {SYSLOG_ACTION_SUBLABEL_PRIMARY_PORT_NUM_accessible_description, "Portnummer für die Kommunikation mit dem primären Syslog-Server."},
	    {SYSLOG_ACTION_LABEL_PRIMARY_PROTOCOL,                     "Protokoll für das primäre Ziel"},
	    {SYSLOG_ACTION_LABEL_PRIMARY_PROTOCOL_accessible_name,     "Kommunikationsprotokoll für das primäre Ziel"},
	    {SYSLOG_ACTION_LABEL_PRIMARY_PROTOCOL_accessible_description, "Kommunikationsprotokoll für die Kommunikation mit dem primären Syslog-Server."},
	    {SYSLOG_ACTION_LABEL_SECONDARY_DEST_ADDR,                  "IP-Adresse oder Hostname des sekundären Ziels"},
	    {SYSLOG_ACTION_LABEL_SECONDARY_DEST_ADDR_accessible_name,  "IP-Adresse oder Hostname des sekundären Syslog-Servers"},
	    {SYSLOG_ACTION_LABEL_SECONDARY_DEST_ADDR_accessible_description, "IP-Adresse oder Hostname des sekundären Syslog-Servers."},
	    {SYSLOG_ACTION_SUBLABEL_SECONDARY_DEST_ADDR,               "(erforderlich, Hostname oder IP-Adresse)"},
	    {SYSLOG_ACTION_SUBLABEL_SECONDARY_DEST_ADDR_accessible_name,"IP-Adresse oder Hostname des sekundären Syslog-Servers"},
	    {SYSLOG_ACTION_SUBLABEL_SECONDARY_DEST_ADDR_accessible_description,"IP-Adresse oder Hostname des sekundären Syslog-Servers."},
	    {SYSLOG_ACTION_LABEL_SECONDARY_PORT_NUM,                   "Nummer des sekundären Zielports"},
	    {SYSLOG_ACTION_LABEL_SECONDARY_PORT_NUM_accessible_name,   "Nummer des sekundären Zielports"},
	    {SYSLOG_ACTION_LABEL_SECONDARY_PORT_NUM_accessible_description,"Portnummer für die Kommunikation mit dem sekundären Syslog-Server."},
	    {SYSLOG_ACTION_SUBLABEL_SECONDARY_PORT_NUM,                "(Portnummer)"},
	    {SYSLOG_ACTION_SUBLABEL_SECONDARY_PORT_NUM_accessible_name,"Portnummer"},
	    {SYSLOG_ACTION_SUBLABEL_SECONDARY_PORT_NUM_accessible_description,"Portnummer für die Kommunikation mit dem sekundären Syslog-Server."},
	    {SYSLOG_ACTION_LABEL_SECONDARY_PROTOCOL,                   "Protokoll für das sekundäre Ziel"},
	    {SYSLOG_ACTION_LABEL_SECONDARY_PROTOCOL_accessible_name,   "Protokoll für das sekundäre Ziel"},
	    {SYSLOG_ACTION_LABEL_SECONDARY_PROTOCOL_accessible_description,"Kommunikationsprotokoll für die Kommunikation mit dem sekundären Syslog-Server."},
	    {SYSLOG_ACTION_LABEL_FACILITY,                             "Name der Funktion"},
	    {SYSLOG_ACTION_LABEL_FACILITY_accessible_name,             "Name der Funktion"},
	    {SYSLOG_ACTION_LABEL_FACILITY_accessible_description,      "Die Funktion auf dem Syslog-Server, der das Ereignis zugeordnet werden soll."},
	    {SYSLOG_ACTION_LABEL_DETAIL_SELECTION,                     "Ereignisdaten, die in die Nachricht aufgenommen werden sollen"},
	    {SYSLOG_ACTION_LABEL_DETAIL_SELECTION_accessible_name,     "Detaillierungsebene für Weiterleitung"},
	    {SYSLOG_ACTION_LABEL_DETAIL_SELECTION_accessible_description, "Auswahl grundlegender Ereignisdetails oder vollständige Ereignisdetails, die an den Syslog-Server weitergeleitet werden sollen."},
	    {SYSLOG_ACTION_HISTORY_FAILED,                             "Weiterleitung des Ereignisses an Server fehlgeschlagen"},
	    {SYSLOG_ACTION_HISTORY_SUCCESS,                            "Weiterleitung des Ereignisses an Server erfolgreich"},
	    {SEND_SNMP_ACTION_LABEL_IP_ADDRESS,                        "Ziel-IP-Adresse oder -Hostname"},
	    {SEND_SNMP_ACTION_LABEL_COMMUNITY,                         "Community-Name"},
	    {snmpVersion1,                                             "SNMP Version 1"},
	    {snmpVersion2,                                             "SNMP Version 2"},
	    {snmpVersion3,                                             "SNMP Version 3"},
	    {NONE,                                                     "Keine"},
	    {snmpTrapVersionLabel,                                     "SNMP-Versionsnummer auswählen"},
	    {SNMPV3_USER_NAME,                                         "Benutzername"},
	    {SNMPV3_AUTH_PROTOCOL_NAME_LABEL,                          "Name des Authentifizierungsprotokolls"},
	    {SNMPV3_AUTH_PROTOCOL_PASSWORD_LABEL,                      "Authentifizierungskennwort"},
	    {SNMPV3_PRIV_PROTOCOL_NAME_LABEL,                          "Name des Datenschutzprotokolls"},
	    {SNMPV3_PRIV_PROTOCOL_PASSWORD_LABEL,                      "Datenschutzkennwort"},
	    {SNMPV3_AUTH_PROTOCOL_SHA,                                 "SHA"},
	    {SNMPV3_AUTH_PROTOCOL_MD5,                                 "MD5"},
	    {SNMPV3_PRIV_PROTOCOL_AES,                                 "AES"},
	    {SNMPV3_PRIV_PROTOCOL_DES,                                 "DES"},
	    {SEND_SNMP_ACTION_TITLE,                                   "SNMP-Trap an IP-Host senden"},
	    {SNMPV3_ENGINE_ID_LABEL,                                   "ID der Steuerkomponente des SNMP-Agenten"},
	    {SEND_SNMP_ENHANCED_ACTION_TITLE,                          "SNMP INFORM-Anforderung an IP-Host senden"}
	  };

  /**
   * ListResourceBundle reads this method to build its key-to-value lookup, so it is the only route
   * by which the table reaches getString and getKeys.
   */
  @Override
  public Object[][] getContents() {
    // Returns the same static array on every call rather than a copy, so all instances of this
    // class and every caller of this method share one table, and writing into it changes what any
    // lookup built afterwards sees.
    return CONTENTS;
  }
}
