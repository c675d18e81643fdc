/*
 * Supplies the Italian-language text for event and event-action messages as a Java resource
 * bundle. Each public String constant is a lookup key whose value is its own name, and the private
 * CONTENTS table pairs each key with its Italian display text or a fixed token. The ResourceBundle
 * machinery calls getContents, builds its lookup table from those pairs once, and then answers
 * getString or getObject calls for these keys, so callers never read CONTENTS directly. The keys
 * fall into groups for event attributes, severity names, the syslog forwarding panel and the SNMP
 * trap or inform action.
 */
package com.ibm.director.server.automation.evtact.mri;

import java.util.ListResourceBundle;

/**
 * The _it suffix is what lets ResourceBundle.getBundle choose this class for an Italian locale
 * when it is asked for the same name without the suffix; a key absent here is looked up in the
 * parent bundles of the chain, and a key found in none of them makes getString throw
 * MissingResourceException.
 */
public class EventActionResource_it extends ListResourceBundle {

	/**
	 * Notice text kept only as a constant; it is not among the CONTENTS pairs, so it cannot be
	 * read through the bundle's getString or getObject.
	 */
	public static final String COPYRIGHT =
	    "Materiali su licenza - Proprietà di Exemplar (C) Copyright Exemplar Ltd. 2011 " +
	    "Tutti i diritti riservati Limitazioni previste per gli utenti del " +
	    "Governo degli Stati Uniti - L'uso, la duplicazione o la divulgazione " +
	    "sono limitati dal GSA ADP Schedule Contract con Exemplar Ltd.";

	/**
	 * Repeats the fully qualified name of this class as a literal, so moving or renaming the class
	 * leaves this string out of step unless it is edited by hand as well.
	 */
	public static final String CLASS_NAME =
	    "com.ibm.director.server.automation.evtact.mri.EventActionResource_it";


	/**
	 * Every key constant holds exactly its own identifier as its value, so a caller may look up
	 * text with either the constant or the same literal; since the CONTENTS rows refer to the
	 * constants, changing a constant's value also changes its key, and callers passing the old
	 * literal would then no longer find it.
	 */
	public static final String SOURCE_APPLICATION_SERVER_HOST = "SOURCE_APPLICATION_SERVER_HOST";
	public static final String SOURCE_APPLICATION_NAME = "SOURCE_APPLICATION_NAME";
	/**
	 * SOURCE_APPLICATION_NAME maps to a display name, while this label key and the other
	 * source-application keys map to short camel-case tokens, which the bundle returns exactly as
	 * written rather than as Italian words.
	 */
	public static final String SOURCE_APPLICATION_NAME_LABEL = "SOURCE_APPLICATION_NAME_LABEL";
	public static final String SOURCE_APPLICATION_VERSION = "SOURCE_APPLICATION_VERSION";

	/**
	 * Event attribute keys. EVENT_TEXT, EVENT_SOURCE, EVENT_SEVERITY and EVENT_CATEGORY map to
	 * Italian words, while EVENT_ID, EVENT_DATETIME and the component, condition and UID keys map
	 * to camel-case tokens that stay the same text in this bundle.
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
	/**
	 * EVENT_SENDER and EVENT_SOURCE_UID map to the same Italian word in CONTENTS; they are
	 * separate rows, so editing one leaves the other unchanged and the two lookups can then
	 * differ.
	 */
	public static final String EVENT_SENDER = "EVENT_SENDER";
	public static final String EVENT_SENDER_UID = "EVENT_SENDER_UID";
	public static final String EVENT_SYSTEM_UID = "EVENT_SYSTEM_UID";
	public static final String EVENT_SOURCE_UID = "EVENT_SOURCE_UID";
	public static final String EVENT_DETAILS = "EVENT_DETAILS";

	/**
	 * Severity names, one key per level; the constants carry no numeric rank, only the display
	 * word for each level is looked up here.
	 */
	public static final String SEVERITY_FATAL = "SEVERITY_FATAL";
	public static final String SEVERITY_CRITICAL = "SEVERITY_CRITICAL";
	public static final String SEVERITY_MINOR = "SEVERITY_MINOR";
	public static final String SEVERITY_WARNING = "SEVERITY_WARNING";
	public static final String SEVERITY_HARMLESS = "SEVERITY_HARMLESS";
	public static final String SEVERITY_UNKNOWN = "SEVERITY_UNKNOWN";

	/**
	 * Maps to a camel-case token rather than an Italian word, like the other untranslated event
	 * keys.
	 */
	public static final String EVENT_TIME_ZONE = "EVENT_TIME_ZONE";

	/**
	 * Keys for labelling parts of a message that is split into segments, one for an ordinary
	 * segment and one for the final segment; their Italian values are the words for segment and
	 * last.
	 */
	public static final String EVENT_MESSAGE_SEGMENT = "EVENT_MESSAGE_SEGMENT";
	public static final String EVENT_MESSAGE_SEGMENT_LAST = "EVENT_MESSAGE_SEGMENT_LAST";

	//Syslog Event Response Action Syslog Panel Strings
	public static final String SYSLOG_ACTION_TITLE = "SYSLOG_ACTION_TITLE";
	// choice strings matched to specific values
	public static final String SYSLOG_ACTION_PROTOCOL_CHOICE_UDP = "SYSLOG_ACTION_PROTOCOL_CHOICE_UDP";
	/**
	 * Each selectable option has its own key, so a choice list can store the key and show its
	 * word; the two protocol keys map to the plain tokens UDP and TCP, while the two detail keys
	 * map to Italian phrases.
	 */
	public static final String SYSLOG_ACTION_PROTOCOL_CHOICE_TCP = "SYSLOG_ACTION_PROTOCOL_CHOICE_TCP";
	public static final String SYSLOG_ACTION_DETAIL_CHOICE_SIMPLE = "SYSLOG_ACTION_DETAIL_CHOICE_SIMPLE";
	public static final String SYSLOG_ACTION_DETAIL_CHOICE_FULL = "SYSLOG_ACTION_DETAIL_CHOICE_FULL";

	// plain label strings
	public static final String SYSLOG_ACTION_LABEL_PRIMARY_DEST_ADDR = "SYSLOG_ACTION_LABEL_PRIMARY_DEST_ADDR";
	/**
	 * Each syslog field has a base label key plus _accessible_name and _accessible_description
	 * variants; in CONTENTS the description variants hold full sentences ending in a period and
	 * the others hold short phrases.
	 */
	public static final String SYSLOG_ACTION_LABEL_PRIMARY_DEST_ADDR_accessible_name = "SYSLOG_ACTION_LABEL_PRIMARY_DEST_ADDR_accessible_name";
	public static final String SYSLOG_ACTION_LABEL_PRIMARY_DEST_ADDR_accessible_description = "SYSLOG_ACTION_LABEL_PRIMARY_DEST_ADDR_accessible_description";
	/**
	 * SUBLABEL keys hold the short bracketed hint for a field; the primary address hint marks the
	 * field as required.
	 */
	public static final String SYSLOG_ACTION_SUBLABEL_PRIMARY_DEST_ADDR = "SYSLOG_ACTION_SUBLABEL_PRIMARY_DEST_ADDR";
	public static final String SYSLOG_ACTION_SUBLABEL_PRIMARY_DEST_ADDR_accessible_name = "SYSLOG_ACTION_SUBLABEL_PRIMARY_DEST_ADDR_accessible_name";
	public static final String SYSLOG_ACTION_SUBLABEL_PRIMARY_DEST_ADDR_accessible_description = "SYSLOG_ACTION_SUBLABEL_PRIMARY_DEST_ADDR_accessible_description";
	/**
	 * Port label keys; the values are text only, and nothing in this class checks or limits a port
	 * number.
	 */
	public static final String SYSLOG_ACTION_LABEL_PRIMARY_PORT_NUM = "SYSLOG_ACTION_LABEL_PRIMARY_PORT_NUM";
	public static final String SYSLOG_ACTION_LABEL_PRIMARY_PORT_NUM_accessible_name = "SYSLOG_ACTION_LABEL_PRIMARY_PORT_NUM_accessible_name";
	public static final String SYSLOG_ACTION_LABEL_PRIMARY_PORT_NUM_accessible_description = "SYSLOG_ACTION_LABEL_PRIMARY_PORT_NUM_accessible_description";
	public static final String SYSLOG_ACTION_SUBLABEL_PRIMARY_PORT_NUM = "SYSLOG_ACTION_SUBLABEL_PRIMARY_PORT_NUM";
	public static final String SYSLOG_ACTION_SUBLABEL_PRIMARY_PORT_NUM_accessible_name = "SYSLOG_ACTION_SUBLABEL_PRIMARY_PORT_NUM_accessible_name";
	public static final String SYSLOG_ACTION_SUBLABEL_PRIMARY_PORT_NUM_accessible_description = "SYSLOG_ACTION_SUBLABEL_PRIMARY_PORT_NUM_accessible_description";
	public static final String SYSLOG_ACTION_LABEL_PRIMARY_PROTOCOL = "SYSLOG_ACTION_LABEL_PRIMARY_PROTOCOL";
	public static final String SYSLOG_ACTION_LABEL_PRIMARY_PROTOCOL_accessible_name = "SYSLOG_ACTION_LABEL_PRIMARY_PROTOCOL_accessible_name";
	public static final String SYSLOG_ACTION_LABEL_PRIMARY_PROTOCOL_accessible_description = "SYSLOG_ACTION_LABEL_PRIMARY_PROTOCOL_accessible_description";
	/**
	 * The secondary destination keys mirror the primary set key for key; each needs its own
	 * CONTENTS row, because a key without a row is not found in this bundle.
	 */
	public static final String SYSLOG_ACTION_LABEL_SECONDARY_DEST_ADDR = "SYSLOG_ACTION_LABEL_SECONDARY_DEST_ADDR";
	public static final String SYSLOG_ACTION_LABEL_SECONDARY_DEST_ADDR_accessible_name = "SYSLOG_ACTION_LABEL_SECONDARY_DEST_ADDR_accessible_name";
	public static final String SYSLOG_ACTION_LABEL_SECONDARY_DEST_ADDR_accessible_description = "SYSLOG_ACTION_LABEL_SECONDARY_DEST_ADDR_accessible_description";
	/**
	 * The Italian text for the secondary address sublabel in CONTENTS is word for word the same as
	 * the primary one, including the required marker.
	 */
	public static final String SYSLOG_ACTION_SUBLABEL_SECONDARY_DEST_ADDR = "SYSLOG_ACTION_SUBLABEL_SECONDARY_DEST_ADDR";
	public static final String SYSLOG_ACTION_SUBLABEL_SECONDARY_DEST_ADDR_accessible_name = "SYSLOG_ACTION_SUBLABEL_SECONDARY_DEST_ADDR_accessible_name";
	public static final String SYSLOG_ACTION_SUBLABEL_SECONDARY_DEST_ADDR_accessible_description = "SYSLOG_ACTION_SUBLABEL_SECONDARY_DEST_ADDR_accessible_description";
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
	 * Facility and detail-selection keys label the remaining syslog settings; the options for the
	 * detail level come from the DETAIL_CHOICE keys above.
	 */
	public static final String SYSLOG_ACTION_LABEL_FACILITY = "SYSLOG_ACTION_LABEL_FACILITY";
	public static final String SYSLOG_ACTION_LABEL_FACILITY_accessible_name = "SYSLOG_ACTION_LABEL_FACILITY_accessible_name";
	public static final String SYSLOG_ACTION_LABEL_FACILITY_accessible_description = "SYSLOG_ACTION_LABEL_FACILITY_accessible_description";
	public static final String SYSLOG_ACTION_LABEL_DETAIL_SELECTION = "SYSLOG_ACTION_LABEL_DETAIL_SELECTION";
	public static final String SYSLOG_ACTION_LABEL_DETAIL_SELECTION_accessible_name = "SYSLOG_ACTION_LABEL_DETAIL_SELECTION_accessible_name";
	public static final String SYSLOG_ACTION_LABEL_DETAIL_SELECTION_accessible_description = "SYSLOG_ACTION_LABEL_DETAIL_SELECTION_accessible_description";
	/**
	 * Failure and success messages; both values are fixed sentences with no placeholders, so no
	 * arguments are substituted into them.
	 */
	public static final String SYSLOG_ACTION_HISTORY_FAILED = "SYSLOG_ACTION_HISTORY_FAILED";
	public static final String SYSLOG_ACTION_HISTORY_SUCCESS = "SYSLOG_ACTION_HISTORY_SUCCESS";

	//Send SNMP TRAP Event Response Action

	//Labels

	public static final String SEND_SNMP_ACTION_LABEL_IP_ADDRESS = "SEND_SNMP_ACTION_LABEL_IP_ADDRESS";
	/**
	 * Labels for the target host or IP address and the community name of the SNMP action.
	 */
	public static final String SEND_SNMP_ACTION_LABEL_COMMUNITY = "SEND_SNMP_ACTION_LABEL_COMMUNITY";

	// choice strings matched to specific values

	public static final String snmpVersion1 = "snmpVersion1";
	/**
	 * These keys are lower camel-case unlike the rest, and each value is still its own name, so a
	 * lookup must match that exact case because ResourceBundle keys are case-sensitive.
	 */
	public static final String snmpVersion2 = "snmpVersion2";
	public static final String snmpVersion3 = "snmpVersion3";
	/**
	 * A generic key without any SNMP prefix; its Italian value is the word for none.
	 */
	public static final String NONE = "NONE";
	public static final String snmpTrapVersionLabel = "snmpTrapVersionLabel";

	/**
	 * SNMPv3 settings for user name and for the authentication and privacy protocol names and
	 * passwords.
	 */
	public static final String SNMPV3_USER_NAME = "SNMPV3_USER_NAME";
	public static final String SNMPV3_AUTH_PROTOCOL_NAME_LABEL = "SNMPV3_AUTH_PROTOCOL_NAME_LABEL";
	public static final String SNMPV3_AUTH_PROTOCOL_PASSWORD_LABEL = "SNMPV3_AUTH_PROTOCOL_PASSWORD_LABEL";
	public static final String SNMPV3_PRIV_PROTOCOL_NAME_LABEL = "SNMPV3_PRIV_PROTOCOL_NAME_LABEL";
	public static final String SNMPV3_PRIV_PROTOCOL_PASSWORD_LABEL = "SNMPV3_PRIV_PROTOCOL_PASSWORD_LABEL";
	/**
	 * The four algorithm keys map to the same plain tokens as their names, untranslated, so the
	 * displayed option matches the protocol name.
	 */
	public static final String SNMPV3_AUTH_PROTOCOL_SHA = "SNMPV3_AUTH_PROTOCOL_SHA";
	public static final String SNMPV3_AUTH_PROTOCOL_MD5 = "SNMPV3_AUTH_PROTOCOL_MD5";
	public static final String SNMPV3_PRIV_PROTOCOL_AES = "SNMPV3_PRIV_PROTOCOL_AES";
	public static final String SNMPV3_PRIV_PROTOCOL_DES = "SNMPV3_PRIV_PROTOCOL_DES";

	/**
	 * Title for the trap action; the enhanced title below maps to a separate sentence naming an
	 * INFORM request.
	 */
	public static final String SEND_SNMP_ACTION_TITLE = "SEND_SNMP_ACTION_TITLE";

	/**
	 * Label for the SNMP agent engine ID field.
	 */
	public static final String SNMPV3_ENGINE_ID_LABEL = "SNMPV3_ENGINE_ID_LABEL";

	/**
	 * Title for the SNMP action whose text names an INFORM request instead of a trap.
	 */
	public static final String SEND_SNMP_ENHANCED_ACTION_TITLE = "SEND_SNMP_ENHANCED_ACTION_TITLE";

	/**
	 * Key and value pairs read by ListResourceBundle; each row is {key, value}, and the bundle
	 * builds its map from them on the first lookup, keeping the later value if a key appears
	 * twice. The trailing comma after the last row is legal in a Java array initializer and adds
	 * no empty row.
	 */
	private final static Object[][] CONTENTS =
	{
		{ SOURCE_APPLICATION_SERVER_HOST, "sourceAppServer" },
		{ SOURCE_APPLICATION_NAME, "Systems Director" },
		{ SOURCE_APPLICATION_NAME_LABEL, "sourceAppName" },
		{ SOURCE_APPLICATION_VERSION, "sourceAppVersion"},
		{ EVENT_ID, "eventId" },
		{ EVENT_TEXT, "Testo" },
		{ EVENT_SOURCE, "Origine" },
		{ EVENT_SEVERITY, "Gravità" },
		{ EVENT_DATETIME, "DateTime" },
		{ EVENT_CATEGORY, "Categoria" },
		{ EVENT_COMPONENT_TYPE, "componentType" },
		{ EVENT_COMPONENT_CATEGORY, "componentCat" },
		{ EVENT_COMPONENT_INSTANCE, "componentInst" },
		{ EVENT_CONDITION_TYPE, "conditionType" },
		{ EVENT_CONDITION_VALUE, "conditionValue" },
		{ EVENT_SENDER, "mittente" },
		{ EVENT_SENDER_UID, "senderUid" },
		{ EVENT_SYSTEM_UID, "sourceUid" },
		{ EVENT_SOURCE_UID, "mittente" },
		{ EVENT_DETAILS, "dettagli" },
		{ SEVERITY_FATAL, "Irreversibile" },
		{ SEVERITY_CRITICAL, "Critico" },
		{ SEVERITY_MINOR, "Secondario" },
		{ SEVERITY_WARNING, "Avvertenza" },
		{ SEVERITY_HARMLESS, "Innocuo" },
		{ SEVERITY_UNKNOWN, "Sconosciuto" },
		{ EVENT_TIME_ZONE, "TimeZone" },
		{ EVENT_MESSAGE_SEGMENT, "Segmento" },
		{ EVENT_MESSAGE_SEGMENT_LAST, "Ultimo" },

		//Syslog Event Response Action Syslog Panel Strings
		{ SYSLOG_ACTION_TITLE, "Invia eventi al server Syslog" },
		// choice strings matched to specific values
		{ SYSLOG_ACTION_PROTOCOL_CHOICE_UDP, "UDP" },
		{ SYSLOG_ACTION_PROTOCOL_CHOICE_TCP, "TCP" },
		{ SYSLOG_ACTION_DETAIL_CHOICE_SIMPLE, "Dati evento principale" },
		{ SYSLOG_ACTION_DETAIL_CHOICE_FULL, "Tutti i dati evento" },
		// plain label strings
		{ SYSLOG_ACTION_LABEL_PRIMARY_DEST_ADDR, "Nome host o indirizzo IP di destinazione principale" },
		{ SYSLOG_ACTION_LABEL_PRIMARY_DEST_ADDR_accessible_name, "Nome host o indirizzo IP del server Syslog principale" },
		{ SYSLOG_ACTION_LABEL_PRIMARY_DEST_ADDR_accessible_description, "Il nome host o l'indirizzo IP del server Syslog principale." },
		{ SYSLOG_ACTION_SUBLABEL_PRIMARY_DEST_ADDR, "(obbligatorio, Nome host o indirizzo IP)" },
		{ SYSLOG_ACTION_SUBLABEL_PRIMARY_DEST_ADDR_accessible_name, "Nome host o indirizzo IP del server Syslog principale" },
		{ SYSLOG_ACTION_SUBLABEL_PRIMARY_DEST_ADDR_accessible_description, "Il nome host o l'indirizzo IP del server Syslog principale." },
		{ SYSLOG_ACTION_LABEL_PRIMARY_PORT_NUM, "Numero di porta di destinazione principale" },
		{ SYSLOG_ACTION_LABEL_PRIMARY_PORT_NUM_accessible_name, "Numero di porta di destinazione principale" },
		{ SYSLOG_ACTION_LABEL_PRIMARY_PORT_NUM_accessible_description, "Il numero di porta da utilizzare per comunicare con il server Syslog principale." },
		{ SYSLOG_ACTION_SUBLABEL_PRIMARY_PORT_NUM, "(numero di porta)" },
		{ SYSLOG_ACTION_SUBLABEL_PRIMARY_PORT_NUM_accessible_name, "Numero porta" },
		{ SYSLOG_ACTION_SUBLABEL_PRIMARY_PORT_NUM_accessible_description, "Il numero di porta utilizzato per comunicare con il server Syslog principale." },
		{ SYSLOG_ACTION_LABEL_PRIMARY_PROTOCOL, "Protocollo di destinazione principale" },
		{ SYSLOG_ACTION_LABEL_PRIMARY_PROTOCOL_accessible_name, "Protocollo di comunicazione di destinazione principale" },
		{ SYSLOG_ACTION_LABEL_PRIMARY_PROTOCOL_accessible_description, "Il protocollo di comunicazione utilizzato per comunicare con il server Syslog principale." },
		{ SYSLOG_ACTION_LABEL_SECONDARY_DEST_ADDR, "Nome host o indirizzo IP di destinazione secondario" },
		{ SYSLOG_ACTION_LABEL_SECONDARY_DEST_ADDR_accessible_name, "Nome host o indirizzo IP del server Syslog secondario" },
		{ SYSLOG_ACTION_LABEL_SECONDARY_DEST_ADDR_accessible_description, "Il nome host o l'indirizzo IP del server Syslog secondario." },
		{ SYSLOG_ACTION_SUBLABEL_SECONDARY_DEST_ADDR, "(obbligatorio, Nome host o indirizzo IP)"},
		{ SYSLOG_ACTION_SUBLABEL_SECONDARY_DEST_ADDR_accessible_name, "Nome host o indirizzo IP del server Syslog secondario" },
		{ SYSLOG_ACTION_SUBLABEL_SECONDARY_DEST_ADDR_accessible_description, "Il nome host o l'indirizzo IP del server Syslog secondario." },
		{ SYSLOG_ACTION_LABEL_SECONDARY_PORT_NUM, "Numero di porta di destinazione secondario" },
		{ SYSLOG_ACTION_LABEL_SECONDARY_PORT_NUM_accessible_name, "Numero di porta di destinazione secondario" },
		{ SYSLOG_ACTION_LABEL_SECONDARY_PORT_NUM_accessible_description, "Il numero di porta da utilizzare per comunicare con il server Syslog secondario." },
		{ SYSLOG_ACTION_SUBLABEL_SECONDARY_PORT_NUM, "(numero di porta)" },
		{ SYSLOG_ACTION_SUBLABEL_SECONDARY_PORT_NUM_accessible_name, "Numero porta" },
		{ SYSLOG_ACTION_SUBLABEL_SECONDARY_PORT_NUM_accessible_description, "Il numero di porta da utilizzare per comunicare con il server Syslog secondario." },
		{ SYSLOG_ACTION_LABEL_SECONDARY_PROTOCOL, "Protocollo di destinazione secondario" },
		{ SYSLOG_ACTION_LABEL_SECONDARY_PROTOCOL_accessible_name, "Protocollo di destinazione secondario" },
		{ SYSLOG_ACTION_LABEL_SECONDARY_PROTOCOL_accessible_description, "Il protocollo di comunicazione da utilizzare per comunicare con il server Syslog secondario." },
		{ SYSLOG_ACTION_LABEL_FACILITY, "Nome funzione" },
		{ SYSLOG_ACTION_LABEL_FACILITY_accessible_name, "Nome funzione" },
		{ SYSLOG_ACTION_LABEL_FACILITY_accessible_description, "La funzione a cui associare l'evento sul server Syslog." },
		{ SYSLOG_ACTION_LABEL_DETAIL_SELECTION, "Dati evento da includere nel messaggio" },
		{ SYSLOG_ACTION_LABEL_DETAIL_SELECTION_accessible_name, "Livello di dettaglio da inoltrare" },
		{ SYSLOG_ACTION_LABEL_DETAIL_SELECTION_accessible_description, "La scelta dei dettagli di base o completi relativi all'evento da inoltrare al server Syslog." },
		{ SYSLOG_ACTION_HISTORY_FAILED, "Inoltro dell'evento al server non riuscito" },
		{ SYSLOG_ACTION_HISTORY_SUCCESS, "L'inoltro dell'evento al server è stato eseguito correttamente." },
		//Send SNMP TRAP Event Response Action
		{SEND_SNMP_ACTION_LABEL_IP_ADDRESS, "Nome host o indirizzo IP di destinazione"},
		{SEND_SNMP_ACTION_LABEL_COMMUNITY, "Nome comunità"},
		{snmpVersion1, "Versione 1 SNMP" },
		{snmpVersion2, "Versione 2 SNMP" },
		{snmpVersion3, "Versione 3 SNMP" },
		{NONE, "Nessuno" },
		{snmpTrapVersionLabel, "Seleziona numero di versione SNMP"},

		{SNMPV3_USER_NAME, "Nome utente" },
		{SNMPV3_AUTH_PROTOCOL_NAME_LABEL, "Nome protocollo di autenticazione" } ,
		{SNMPV3_AUTH_PROTOCOL_PASSWORD_LABEL, "Password di autenticazione" } ,
		{SNMPV3_PRIV_PROTOCOL_NAME_LABEL, "Nome protocollo di privacy" } ,
		{SNMPV3_PRIV_PROTOCOL_PASSWORD_LABEL, "Password di privacy"},
		{SNMPV3_AUTH_PROTOCOL_SHA, "SHA" },
		{SNMPV3_AUTH_PROTOCOL_MD5, "MD5"},
		{SNMPV3_PRIV_PROTOCOL_AES, "AES"} ,
		{SNMPV3_PRIV_PROTOCOL_DES, "DES"},

		{SEND_SNMP_ACTION_TITLE, "Invia un trap SNMP ad un host IP" } ,

		{SNMPV3_ENGINE_ID_LABEL, "ID motore agent SNMP"},

		{SEND_SNMP_ENHANCED_ACTION_TITLE, "Invia una richiesta INFORM SNMP ad un host IP"},
	};

	/**
	 * The ListResourceBundle superclass calls this itself and loads the pairs lazily, once per
	 * bundle instance, so callers use getString or getObject rather than this method.
	 */
	@Override
	public Object[][] getContents() {
		// Returns the shared static array itself rather than a copy; the superclass only reads it,
		// so the pairs stay fixed for every instance.
		return CONTENTS;
	}

}
