/*
 * Supplies the French-locale display strings for event actions that forward events to a syslog
 * server or send SNMP traps, as a java.util.ListResourceBundle. The public String constants are
 * the lookup keys, and each one's value is the same text as its own identifier. The private
 * CONTENTS table pairs each of those keys with its text. getContents hands that table to the
 * ResourceBundle machinery, which turns it into a lookup map the first time a key is asked for.
 * ResourceBundle.getBundle selects a class like this one by its _fr suffix when a French locale is
 * requested, and any key absent here is looked up in the parent bundle instead.
 */
package com.ibm.director.server.automation.evtact.mri;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means only getContents has to be supplied; handleGetObject and
 * getKeys come from the superclass. Both are built from the pairs in CONTENTS. The _fr suffix is
 * what lets ResourceBundle.getBundle match this class to a French locale for the base name without
 * the suffix, so renaming the class breaks that lookup.
 */
public class EventActionResource_fr extends ListResourceBundle
{
	  
	/**
	 * Returns the CONTENTS array itself rather than a copy. ListResourceBundle reads it once, on
	 * the first key lookup, to build its internal map. After that, the array is not consulted
	 * again for lookups. In that map, a duplicated key keeps the later pair's value. A null key or
	 * null value makes that first load throw NullPointerException.
	 */
	public Object[][] getContents() { return CONTENTS; }

	public static final String COPYRIGHT = "Eléments sous licence - Propriété d\'IBM (C) Copyright IBM Corp. 2011 All Rights Reserved " +
	"(C) Copyright IBM France 2011 Tous droits réservés US Government Users Restricted Rights - Use, " +
	"duplicate or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	/**
	 * Fully qualified name of this class, written as a string literal. The compiler does not tie
	 * it to the real class name, so it has to be edited by hand if the class is moved to another
	 * package or renamed.
	 */
	public final static String CLASS_NAME="com.ibm.director.server.automation.evtact.mri.EventActionResource_fr";

	/**
	 * Keys for the entries that describe the application sending the event. Most of their values
	 * are untranslated identifiers. SOURCE_APPLICATION_NAME instead maps to a fixed application
	 * name that is kept as-is in French.
	 */
	public static final String SOURCE_APPLICATION_SERVER_HOST = "SOURCE_APPLICATION_SERVER_HOST";
	public static final String SOURCE_APPLICATION_NAME = "SOURCE_APPLICATION_NAME";
	public static final String SOURCE_APPLICATION_NAME_LABEL = "SOURCE_APPLICATION_NAME_LABEL";
	public static final String SOURCE_APPLICATION_VERSION = "SOURCE_APPLICATION_VERSION";

	/**
	 * Event attribute keys. Several of their CONTENTS values carry the NON-NLS marker, which flags
	 * a string as not meant for translation, so those values stay as English field names such as
	 * "Text" or "Severity". Changing one of these values changes the text that every French-locale
	 * caller receives for that attribute.
	 */
	public static final String EVENT_ID = "EVENT_ID";
	public static final String EVENT_TEXT = "EVENT_TEXT";
	public static final String EVENT_SOURCE = "EVENT_SOURCE";
	public static final String EVENT_SEVERITY = "EVENT_SEVERITY";
	public static final String EVENT_DATETIME = "EVENT_DATETIME";
	public static final String EVENT_CATEGORY = "EVENT_CATEGORY";
	public static final String EVENT_COMPONENT_TYPE = "EVENT_COMPONENT_TYPE";
	public static final String EVENT_COMPONENT_CATEGORY  = "EVENT_COMPONENT_CATEGORY";
	public static final String EVENT_COMPONENT_INSTANCE  = "EVENT_COMPONENT_INSTANCE";
	public static final String EVENT_CONDITION_TYPE  = "EVENT_CONDITION_TYPE";
	public static final String EVENT_CONDITION_VALUE  = "EVENT_CONDITION_VALUE";
	public static final String EVENT_SENDER  = "EVENT_SENDER";
	public static final String EVENT_SENDER_UID  = "EVENT_SENDER_UID";
	public static final String EVENT_SYSTEM_UID  = "EVENT_SYSTEM_UID";
	public static final String EVENT_SOURCE_UID = "EVENT_SOURCE_UID";
	public static final String EVENT_DETAILS = "EVENT_DETAILS";
	/**
	 * Severity level keys whose values stay in English ("Fatal", "Critical", and so on) even in
	 * this French bundle. A French-locale caller therefore gets the same words for severity as the
	 * base text would give.
	 */
	public static final String SEVERITY_FATAL = "SEVERITY_FATAL";
	public static final String SEVERITY_CRITICAL = "SEVERITY_CRITICAL";
	public static final String SEVERITY_MINOR  = "SEVERITY_MINOR";
	public static final String SEVERITY_WARNING  = "SEVERITY_WARNING";
	public static final String SEVERITY_HARMLESS  = "SEVERITY_HARMLESS";
	public static final String SEVERITY_UNKNOWN  = "SEVERITY_UNKNOWN";
	/**
	 * Time zone key, marked NON-NLS in CONTENTS and mapped to the untranslated word "TimeZone".
	 */
	public static final String EVENT_TIME_ZONE = "EVENT_TIME_ZONE";

	//For Syslog Message Segment Details
	public static final String EVENT_MESSAGE_SEGMENT = "EVENT_MESSAGE_SEGMENT";  
	/**
	 * Paired with EVENT_MESSAGE_SEGMENT above. CONTENTS maps the two keys to "Segment" and "Last",
	 * both marked NON-NLS, for labelling the parts of a syslog message that is sent in segments.
	 */
	public static final String EVENT_MESSAGE_SEGMENT_LAST = "EVENT_MESSAGE_SEGMENT_LAST";

	// SEND_SYSLOG

	public static final String SYSLOG_ACTION_TITLE = "SYSLOG_ACTION_TITLE";
	/**
	 * Protocol choices for the syslog destinations. Their values are the protocol names "UDP" and
	 * "TCP", which are kept as-is, unlike the French sentences used for the syslog labels.
	 */
	public static final String SYSLOG_ACTION_PROTOCOL_CHOICE_UDP  = "SYSLOG_ACTION_PROTOCOL_CHOICE_UDP";
	public static final String SYSLOG_ACTION_PROTOCOL_CHOICE_TCP = "SYSLOG_ACTION_PROTOCOL_CHOICE_TCP";
	/**
	 * The two detail-level choices, core event data versus all event data. These keys supply the
	 * option text, while SYSLOG_ACTION_LABEL_DETAIL_SELECTION supplies the caption shown above
	 * them.
	 */
	public static final String SYSLOG_ACTION_DETAIL_CHOICE_SIMPLE = "SYSLOG_ACTION_DETAIL_CHOICE_SIMPLE";
	public static final String SYSLOG_ACTION_DETAIL_CHOICE_FULL = "SYSLOG_ACTION_DETAIL_CHOICE_FULL";

	/**
	 * Field text comes in groups of three keys: a visible label, an _accessible_name, and an
	 * _accessible_description. In CONTENTS, the description values end with a period and the name
	 * values do not. Each group has to keep all three entries, or a lookup of the missing one
	 * falls back to the parent bundle.
	 */
	public static final String SYSLOG_ACTION_LABEL_PRIMARY_DEST_ADDR = "SYSLOG_ACTION_LABEL_PRIMARY_DEST_ADDR";
	public static final String SYSLOG_ACTION_LABEL_PRIMARY_DEST_ADDR_accessible_name = "SYSLOG_ACTION_LABEL_PRIMARY_DEST_ADDR_accessible_name";
	public static final String SYSLOG_ACTION_LABEL_PRIMARY_DEST_ADDR_accessible_description = "SYSLOG_ACTION_LABEL_PRIMARY_DEST_ADDR_accessible_description";
	/**
	 * SUBLABEL keys carry the short hint shown beside a field, such as "(obligatoire, nom d'hôte
	 * ou adresse IP)". Each hint has its own accessible name and description, separate from those
	 * of the main label.
	 */
	public static final String SYSLOG_ACTION_SUBLABEL_PRIMARY_DEST_ADDR = "SYSLOG_ACTION_SUBLABEL_PRIMARY_DEST_ADDR";
	public static final String SYSLOG_ACTION_SUBLABEL_PRIMARY_DEST_ADDR_accessible_name = "SYSLOG_ACTION_SUBLABEL_PRIMARY_DEST_ADDR_accessible_name";
	public static final String SYSLOG_ACTION_SUBLABEL_PRIMARY_DEST_ADDR_accessible_description = "SYSLOG_ACTION_SUBLABEL_PRIMARY_DEST_ADDR_accessible_description";
	/**
	 * Primary port number text. The visible label and its accessible name have different French
	 * wording in CONTENTS, so each has to be edited on its own.
	 */
	public static final String SYSLOG_ACTION_LABEL_PRIMARY_PORT_NUM = "SYSLOG_ACTION_LABEL_PRIMARY_PORT_NUM";
	public static final String SYSLOG_ACTION_LABEL_PRIMARY_PORT_NUM_accessible_name = "SYSLOG_ACTION_LABEL_PRIMARY_PORT_NUM_accessible_name";
	public static final String SYSLOG_ACTION_LABEL_PRIMARY_PORT_NUM_accessible_description = "SYSLOG_ACTION_LABEL_PRIMARY_PORT_NUM_accessible_description";
	public static final String SYSLOG_ACTION_SUBLABEL_PRIMARY_PORT_NUM = "SYSLOG_ACTION_SUBLABEL_PRIMARY_PORT_NUM";
	public static final String SYSLOG_ACTION_SUBLABEL_PRIMARY_PORT_NUM_accessible_name = "SYSLOG_ACTION_SUBLABEL_PRIMARY_PORT_NUM_accessible_name";
	public static final String SYSLOG_ACTION_SUBLABEL_PRIMARY_PORT_NUM_accessible_description = "SYSLOG_ACTION_SUBLABEL_PRIMARY_PORT_NUM_accessible_description";
	/**
	 * Primary protocol text. Its values describe the field that offers the UDP and TCP choices
	 * defined above.
	 */
	public static final String SYSLOG_ACTION_LABEL_PRIMARY_PROTOCOL = "SYSLOG_ACTION_LABEL_PRIMARY_PROTOCOL";
	public static final String SYSLOG_ACTION_LABEL_PRIMARY_PROTOCOL_accessible_name = "SYSLOG_ACTION_LABEL_PRIMARY_PROTOCOL_accessible_name";
	public static final String SYSLOG_ACTION_LABEL_PRIMARY_PROTOCOL_accessible_description = "SYSLOG_ACTION_LABEL_PRIMARY_PROTOCOL_accessible_description";
	/**
	 * The secondary destination keys mirror the primary ones, key for key, with PRIMARY replaced
	 * by SECONDARY. A new primary key needs a matching secondary key and CONTENTS entry to keep
	 * the two sets parallel.
	 */
	public static final String SYSLOG_ACTION_LABEL_SECONDARY_DEST_ADDR = "SYSLOG_ACTION_LABEL_SECONDARY_DEST_ADDR";
	public static final String SYSLOG_ACTION_LABEL_SECONDARY_DEST_ADDR_accessible_name = "SYSLOG_ACTION_LABEL_SECONDARY_DEST_ADDR_accessible_name";
	public static final String SYSLOG_ACTION_LABEL_SECONDARY_DEST_ADDR_accessible_description = "SYSLOG_ACTION_LABEL_SECONDARY_DEST_ADDR_accessible_description";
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
	 * Facility field text. Its accessible description explains that the value picks the facility
	 * the event is filed under on the syslog server.
	 */
	public static final String SYSLOG_ACTION_LABEL_FACILITY = "SYSLOG_ACTION_LABEL_FACILITY";
	public static final String SYSLOG_ACTION_LABEL_FACILITY_accessible_name = "SYSLOG_ACTION_LABEL_FACILITY_accessible_name";
	public static final String SYSLOG_ACTION_LABEL_FACILITY_accessible_description = "SYSLOG_ACTION_LABEL_FACILITY_accessible_description";
	/**
	 * Caption and accessibility text for choosing between the two SYSLOG_ACTION_DETAIL_CHOICE
	 * options.
	 */
	public static final String SYSLOG_ACTION_LABEL_DETAIL_SELECTION = "SYSLOG_ACTION_LABEL_DETAIL_SELECTION";
	public static final String SYSLOG_ACTION_LABEL_DETAIL_SELECTION_accessible_name = "SYSLOG_ACTION_LABEL_DETAIL_SELECTION_accessible_name";
	public static final String SYSLOG_ACTION_LABEL_DETAIL_SELECTION_accessible_description = "SYSLOG_ACTION_LABEL_DETAIL_SELECTION_accessible_description";
	/**
	 * Outcome messages for forwarding an event to the syslog server. One key covers failure and
	 * the other covers success; both values are full French sentences.
	 */
	public static final String SYSLOG_ACTION_HISTORY_FAILED = "SYSLOG_ACTION_HISTORY_FAILED";
	public static final String SYSLOG_ACTION_HISTORY_SUCCESS = "SYSLOG_ACTION_HISTORY_SUCCESS";

	// SEND_SNMP_ACTION

	public static final String SEND_SNMP_ACTION_LABEL_IP_ADDRESS = "SEND_SNMP_ACTION_LABEL_IP_ADDRESS";
	public static final String SEND_SNMP_ACTION_LABEL_COMMUNITY = "SEND_SNMP_ACTION_LABEL_COMMUNITY";
	/**
	 * Unlike the upper-case constants, these keys are in camel case, and the key string must match
	 * that casing exactly when looked up. Their values "SNMP Version 1" to "SNMP Version 3" are
	 * left untranslated.
	 */
	public static final String snmpVersion1 = "snmpVersion1";
	public static final String snmpVersion2 = "snmpVersion2";
	public static final String snmpVersion3 = "snmpVersion3";
	/**
	 * Maps to the French word for "none", with a trailing period. The key is the generic text
	 * NONE, with no action prefix.
	 */
	public static final String NONE = "NONE";
	public static final String snmpTrapVersionLabel = "snmpTrapVersionLabel";

	/**
	 * Labels for the SNMPv3 fields: user name, authentication protocol and its password, and
	 * privacy protocol and its password. The values are French, while the protocol choice keys
	 * that follow keep their standard acronyms.
	 */
	public static final String SNMPV3_USER_NAME = "SNMPV3_USER_NAME";
	public static final String SNMPV3_AUTH_PROTOCOL_NAME_LABEL = "SNMPV3_AUTH_PROTOCOL_NAME_LABEL";
	public static final String SNMPV3_AUTH_PROTOCOL_PASSWORD_LABEL = "SNMPV3_AUTH_PROTOCOL_PASSWORD_LABEL";
	public static final String SNMPV3_PRIV_PROTOCOL_NAME_LABEL = "SNMPV3_PRIV_PROTOCOL_NAME_LABEL";
	public static final String SNMPV3_PRIV_PROTOCOL_PASSWORD_LABEL = "SNMPV3_PRIV_PROTOCOL_PASSWORD_LABEL";
	/**
	 * Algorithm choices for SNMPv3. SHA and MD5 are listed with the authentication keys, and AES
	 * and DES with the privacy keys. Each value is the bare acronym.
	 */
	public static final String SNMPV3_AUTH_PROTOCOL_SHA = "SNMPV3_AUTH_PROTOCOL_SHA";
	public static final String SNMPV3_AUTH_PROTOCOL_MD5 = "SNMPV3_AUTH_PROTOCOL_MD5";
	public static final String SNMPV3_PRIV_PROTOCOL_AES = "SNMPV3_PRIV_PROTOCOL_AES";
	public static final String SNMPV3_PRIV_PROTOCOL_DES = "SNMPV3_PRIV_PROTOCOL_DES";

	/**
	 * Title of the SNMP trap action, defined apart from the other SNMP keys. CONTENTS places its
	 * entry near the end, next to the engine ID and enhanced title entries. The order of entries
	 * does not affect lookups, because ListResourceBundle stores them in a map.
	 */
	public static final String SEND_SNMP_ACTION_TITLE = "SEND_SNMP_ACTION_TITLE";

	/**
	 * Label for the SNMPv3 engine ID of the SNMP agent. In CONTENTS it is the second-to-last
	 * entry.
	 */
	public static final String SNMPV3_ENGINE_ID_LABEL = "SNMPV3_ENGINE_ID_LABEL";
    
	/**
	 * Title of a second SNMP action with its own French wording. It is a separate key from
	 * SEND_SNMP_ACTION_TITLE, so each title can be changed without affecting the other.
	 */
	public static final String SEND_SNMP_ENHANCED_ACTION_TITLE = "SEND_SNMP_ENHANCED_ACTION_TITLE";
                
	private static final Object[][] CONTENTS = {
	
	        { SOURCE_APPLICATION_SERVER_HOST, "sourceAppServer" },    		/*$NON-NLS-1$*/
   	        { SOURCE_APPLICATION_NAME, "Systems Director" },		/*$NON-NLS-1$*/
	        { SOURCE_APPLICATION_NAME_LABEL, "sourceAppName" },		/*$NON-NLS-1$*/
   	        { SOURCE_APPLICATION_VERSION, "sourceAppVersion" },		/*$NON-NLS-1$*/

   	        { EVENT_ID, "eventId" },   					/*$NON-NLS-1$*/
	        { EVENT_TEXT, "Text" },		/*$NON-NLS-1$*/
	        { EVENT_SOURCE, "Source" },    /*$NON-NLS-1$*/
	        { EVENT_SEVERITY, "Severity" },	    /*$NON-NLS-1$*/
	        { EVENT_DATETIME, "DateTime" },		/*$NON-NLS-1$*/
	        { EVENT_CATEGORY, "Category" },
	        { EVENT_COMPONENT_TYPE, "compomentType" },  /*$NON-NLS-1$*/
	        { EVENT_COMPONENT_CATEGORY , "componentCat" }, /*$NON-NLS-1$*/
	        { EVENT_COMPONENT_INSTANCE , "componentInst" }, /*$NON-NLS-1$*/
	        { EVENT_CONDITION_TYPE , "conditionType" }, /*$NON-NLS-1$*/
	        { EVENT_CONDITION_VALUE , "conditionValue" }, /*$NON-NLS-1$*/
	        { EVENT_SENDER , "sender" },
	        { EVENT_SENDER_UID , "senderUid" },			/*$NON-NLS-1$*/
	        { EVENT_SYSTEM_UID , "sourceUid" },		/*$NON-NLS-1$*/
	        { EVENT_SOURCE_UID , "sender" },		/*$NON-NLS-1$*/
	        { EVENT_DETAILS, "details" },	
	        { SEVERITY_FATAL, "Fatal" },
	        { SEVERITY_CRITICAL , "Critical" },
	        { SEVERITY_MINOR , "Minor" },
	        { SEVERITY_WARNING , "Warning" },
	        { SEVERITY_HARMLESS , "Harmless" },
	        { SEVERITY_UNKNOWN , "Unknown" },
	        { EVENT_TIME_ZONE, "TimeZone" },		/*$NON-NLS-1$*/
	        { EVENT_MESSAGE_SEGMENT, "Segment" },  /*$NON-NLS-1$*/
	        { EVENT_MESSAGE_SEGMENT_LAST, "Last" }, /*$NON-NLS-1$*/
	        
	        // ==== SEND_SYSLOG ============================================
	        
	        { SYSLOG_ACTION_TITLE, "Envoyer les événements au serveur Syslog"},
	        { SYSLOG_ACTION_PROTOCOL_CHOICE_UDP, "UDP" },
	        { SYSLOG_ACTION_PROTOCOL_CHOICE_TCP, "TCP" },
	        { SYSLOG_ACTION_DETAIL_CHOICE_SIMPLE, "Données d'événement principales"},
	        { SYSLOG_ACTION_DETAIL_CHOICE_FULL, "Toutes les données d'événement" },
	        { SYSLOG_ACTION_LABEL_PRIMARY_DEST_ADDR, "Adresse IP ou nom d'hôte de destination primaire" },
	        { SYSLOG_ACTION_LABEL_PRIMARY_DEST_ADDR_accessible_name, "Adresse IP ou nom d'hôte du serveur Syslog principal"},
	        { SYSLOG_ACTION_LABEL_PRIMARY_DEST_ADDR_accessible_description,
	                "Adresse IP ou nom d'hôte du serveur Syslog principal." },
	        { SYSLOG_ACTION_SUBLABEL_PRIMARY_DEST_ADDR, 
	                "(obligatoire, nom d'hôte ou adresse IP)" },
	        { SYSLOG_ACTION_SUBLABEL_PRIMARY_DEST_ADDR_accessible_name,
	                "Adresse IP ou nom d'hôte du serveur Syslog principal" },
	        { SYSLOG_ACTION_SUBLABEL_PRIMARY_DEST_ADDR_accessible_description,
	                "Adresse IP ou nom d'hôte du serveur Syslog principal." },
	        { SYSLOG_ACTION_LABEL_PRIMARY_PORT_NUM, "Numéro de destination primaire" },
	        { SYSLOG_ACTION_LABEL_PRIMARY_PORT_NUM_accessible_name, "Numéro de port de destination primaire" },
	        { SYSLOG_ACTION_LABEL_PRIMARY_PORT_NUM_accessible_description,
	                "Numéro de port à utiliser pour communiquer avec le serveur Syslog principal." },
	        { SYSLOG_ACTION_SUBLABEL_PRIMARY_PORT_NUM, "(numéro de port)" },
	        { SYSLOG_ACTION_SUBLABEL_PRIMARY_PORT_NUM_accessible_name, "Numéro de port" },
	        { SYSLOG_ACTION_SUBLABEL_PRIMARY_PORT_NUM_accessible_description,
	                "Numéro de port utilisé pour communiquer avec le serveur Syslog principal." },
	        { SYSLOG_ACTION_LABEL_PRIMARY_PROTOCOL, "Protocole de destination primaire" },
	        { SYSLOG_ACTION_LABEL_PRIMARY_PROTOCOL_accessible_name, "Protocole de communication de destination primaire" },
	        { SYSLOG_ACTION_LABEL_PRIMARY_PROTOCOL_accessible_description,
	                "Protocole de communication utilisé pour communiquer avec le serveur Syslog principal." },
	        { SYSLOG_ACTION_LABEL_SECONDARY_DEST_ADDR, "Adresse IP ou nom d'hôte de destination secondaire" },
	        { SYSLOG_ACTION_LABEL_SECONDARY_DEST_ADDR_accessible_name,
	                "Adresse IP ou nom d'hôte du serveur Syslog secondaire" },
	        { SYSLOG_ACTION_LABEL_SECONDARY_DEST_ADDR_accessible_description,
	                "Adresse IP ou nom d'hôte du serveur Syslog secondaire." },
	        { SYSLOG_ACTION_SUBLABEL_SECONDARY_DEST_ADDR, "(Obligatoire, nom d'hôte ou adresse IP)" },
	        { SYSLOG_ACTION_SUBLABEL_SECONDARY_DEST_ADDR_accessible_name,
	                "Adresse IP ou nom d'hôte du serveur Syslog secondaire" },
	        { SYSLOG_ACTION_SUBLABEL_SECONDARY_DEST_ADDR_accessible_description,
	                "Adresse IP ou nom d'hôte du serveur Syslog secondaire." },
	        { SYSLOG_ACTION_LABEL_SECONDARY_PORT_NUM, "Numéro de port de destination secondaire" },
	        { SYSLOG_ACTION_LABEL_SECONDARY_PORT_NUM_accessible_name, "Numéro de port de destination secondaire" },
	        { SYSLOG_ACTION_LABEL_SECONDARY_PORT_NUM_accessible_description,
	                "Numéro de port à utiliser pour communiquer avec le serveur Syslog secondaire." },
	        { SYSLOG_ACTION_SUBLABEL_SECONDARY_PORT_NUM, "(numéro de port)" },
	        { SYSLOG_ACTION_SUBLABEL_SECONDARY_PORT_NUM_accessible_name, "Numéro de port" },
	        { SYSLOG_ACTION_SUBLABEL_SECONDARY_PORT_NUM_accessible_description,
	                "Numéro de port à utiliser pour communiquer avec le serveur Syslog secondaire." },
	        { SYSLOG_ACTION_LABEL_SECONDARY_PROTOCOL, "Protocole de destination secondaire" },
	        { SYSLOG_ACTION_LABEL_SECONDARY_PROTOCOL_accessible_name, "Protocole de destination secondaire" },
	        { SYSLOG_ACTION_LABEL_SECONDARY_PROTOCOL_accessible_description,
	                "Protocole de communication à utiliser pour communiquer avec le serveur Syslog secondaire." },
	        { SYSLOG_ACTION_LABEL_FACILITY, "Nom de fonction" },
	        { SYSLOG_ACTION_LABEL_FACILITY_accessible_name, "Nom de fonction" },
	        { SYSLOG_ACTION_LABEL_FACILITY_accessible_description,
	                "Fonction à laquelle l'événement est associé sur le serveur Syslog." },
	        { SYSLOG_ACTION_LABEL_DETAIL_SELECTION, "Données d'événement à inclure dans le message" },
	        { SYSLOG_ACTION_LABEL_DETAIL_SELECTION_accessible_name, "Niveau de détail à acheminer" },
	        { SYSLOG_ACTION_LABEL_DETAIL_SELECTION_accessible_description,
	                "Option d'événement de base ou d'événement complet à réacheminer vers le serveur Syslog." },
	        { SYSLOG_ACTION_HISTORY_FAILED, "Echec du réacheminement de l'événement vers le serveur" },
	        { SYSLOG_ACTION_HISTORY_SUCCESS, "Réacheminement de l'événement vers le serveur réussi" },
	        
	        // ==== SEND_SNMP_ACTION ============================================
	        
	        { SEND_SNMP_ACTION_LABEL_IP_ADDRESS, "Adresse IP ou nom d'hôte de destination" },
	        { SEND_SNMP_ACTION_LABEL_COMMUNITY, "Nom de la communauté" },
	        { snmpVersion1, "SNMP Version 1" },
	        { snmpVersion2, "SNMP Version 2" },
	        { snmpVersion3, "SNMP Version 3" },
	        { NONE, "Aucune."},
	        { snmpTrapVersionLabel, "Sélectionnez le numéro de version SNMP" },
	        { SNMPV3_USER_NAME, "Nom d'utilisateur" },
	        { SNMPV3_AUTH_PROTOCOL_NAME_LABEL, "Nom du protocole d'authentification" },
	        { SNMPV3_AUTH_PROTOCOL_PASSWORD_LABEL, "Mot de passe d'authentification" },
	        { SNMPV3_PRIV_PROTOCOL_NAME_LABEL, "Nom du protocole de confidentialité" },
	        { SNMPV3_PRIV_PROTOCOL_PASSWORD_LABEL, "Mot de passe de confidentialité" },
	        { SNMPV3_AUTH_PROTOCOL_SHA, "SHA" },
	        { SNMPV3_AUTH_PROTOCOL_MD5, "MD5" },
	        { SNMPV3_PRIV_PROTOCOL_AES, "AES" },
	        { SNMPV3_PRIV_PROTOCOL_DES, "DES" },
	        { SEND_SNMP_ACTION_TITLE, "Envoyer une alarme SNMP à un hôte IP"},
	        { SNMPV3_ENGINE_ID_LABEL, "ID du moteur de l'agent SNMP" },
	        { SEND_SNMP_ENHANCED_ACTION_TITLE, "Envoyer une demande d'alerte SNMP à un hôte IP"},
	};

}
