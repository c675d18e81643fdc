/*
 * Supplies Spanish display text for event fields, severity levels, Syslog forwarding and SNMP trap
 * settings as a ListResourceBundle. Each public String constant is a lookup key whose value is the
 * same as its own identifier. The private CONTENTS table pairs each of those keys with its Spanish
 * string. Java's ResourceBundle machinery calls getContents, gets that table back, and answers
 * getString lookups from it. All data is static and is set once, when the class is initialized.
 */
package com.ibm.director.server.automation.evtact.mri;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle matches the _es suffix against a Spanish locale, so renaming the class
 * or dropping the suffix stops it being found for that locale. Extending ListResourceBundle means
 * getContents is the only method this class has to supply.
 */
public class EventActionResource_es extends ListResourceBundle
   {
     /**
      * Legal notice held only as a constant. It has no row in CONTENTS, so getString cannot return
      * it. The Java compiler turns the Unicode escape sequences into characters, which keeps the
      * source file plain ASCII whatever encoding it is read with.
      */
     public static final String COPYRIGHT = 
                 "Materiales bajo licencia - Propiedad de Example Corp " +
                 "(C) Copyright Example Corp. 2011 " +
                 "Reservados todos los derechos. " +
                 "Derechos restringidos de los usuarios del " +
                 "gobierno de EE.UU. - El uso, la duplicaci\u00F3n o la " +
                 "divulgaci\u00F3n est\u00E1n restringidos por el GSA ADP Schedule " +
                 "Contract con Example Corp.";

     /**
      * Fully qualified name of this class, written out by hand. It does not follow a move or
      * rename of the class, so it has to be edited together with the package or class name.
      */
     public static final String CLASS_NAME = "com.ibm.director.server.automation.evtact.mri.EventActionResource_es";

     /**
      * Every key constant holds its own identifier as its value, so code can pass either the
      * constant or the same literal to getString. The string, not the Java name, is what lookup
      * matches, and matching is case-sensitive.
      */
     public static final String SOURCE_APPLICATION_SERVER_HOST = "SOURCE_APPLICATION_SERVER_HOST";
     /**
      * SOURCE_APPLICATION_NAME maps to a display name, while the _LABEL key next to it maps to a
      * camel-case field name. They are separate rows, so changing one leaves the other untouched.
      */
     public static final String SOURCE_APPLICATION_NAME = "SOURCE_APPLICATION_NAME";
     public static final String SOURCE_APPLICATION_NAME_LABEL = "SOURCE_APPLICATION_NAME_LABEL";
     public static final String SOURCE_APPLICATION_VERSION = "SOURCE_APPLICATION_VERSION";
     /**
      * From here to EVENT_DETAILS the values mix Spanish words with camel-case identifiers such as
      * eventId. The bundle returns text exactly as listed, with no further formatting.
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
      * Six severity keys, from SEVERITY_FATAL down to SEVERITY_UNKNOWN. Any severity a caller
      * turns into a key needs its own row here. Otherwise the lookup goes to the parent chain, and
      * if no bundle has the key, getString throws MissingResourceException.
      */
     public static final String SEVERITY_FATAL = "SEVERITY_FATAL";
     public static final String SEVERITY_CRITICAL = "SEVERITY_CRITICAL";
     public static final String SEVERITY_MINOR = "SEVERITY_MINOR";
     public static final String SEVERITY_WARNING = "SEVERITY_WARNING";
     public static final String SEVERITY_HARMLESS = "SEVERITY_HARMLESS";
     public static final String SEVERITY_UNKNOWN = "SEVERITY_UNKNOWN";

     public static final String EVENT_TIME_ZONE = "EVENT_TIME_ZONE";

     public static final String EVENT_MESSAGE_SEGMENT = "EVENT_MESSAGE_SEGMENT";
     public static final String EVENT_MESSAGE_SEGMENT_LAST = "EVENT_MESSAGE_SEGMENT_LAST";

     /**
      * Title, the two transport choices and the two detail levels for the Syslog forwarding
      * action. UDP and TCP are protocol names, and their values are the names unchanged.
      */
     public static final String SYSLOG_ACTION_TITLE = "SYSLOG_ACTION_TITLE";
     public static final String SYSLOG_ACTION_PROTOCOL_CHOICE_UDP = "SYSLOG_ACTION_PROTOCOL_CHOICE_UDP";
     public static final String SYSLOG_ACTION_PROTOCOL_CHOICE_TCP = "SYSLOG_ACTION_PROTOCOL_CHOICE_TCP";
     public static final String SYSLOG_ACTION_DETAIL_CHOICE_SIMPLE = "SYSLOG_ACTION_DETAIL_CHOICE_SIMPLE";
     public static final String SYSLOG_ACTION_DETAIL_CHOICE_FULL = "SYSLOG_ACTION_DETAIL_CHOICE_FULL";

     /**
      * Each Syslog field comes as a visible label plus _accessible_name and
      * _accessible_description variants, and address and port also get a SUBLABEL set. The primary
      * and secondary sets match name for name. A new field needs both its constant and its
      * CONTENTS row, because a constant without a row has no Spanish text in this bundle.
      */
     public static final String SYSLOG_ACTION_LABEL_PRIMARY_DEST_ADDR = "SYSLOG_ACTION_LABEL_PRIMARY_DEST_ADDR";
     public static final String SYSLOG_ACTION_LABEL_PRIMARY_DEST_ADDR_accessible_name = "SYSLOG_ACTION_LABEL_PRIMARY_DEST_ADDR_accessible_name";
     public static final String SYSLOG_ACTION_LABEL_PRIMARY_DEST_ADDR_accessible_description = "SYSLOG_ACTION_LABEL_PRIMARY_DEST_ADDR_accessible_description";
     public static final String SYSLOG_ACTION_SUBLABEL_PRIMARY_DEST_ADDR = "SYSLOG_ACTION_SUBLABEL_PRIMARY_DEST_ADDR";
     public static final String SYSLOG_ACTION_SUBLABEL_PRIMARY_DEST_ADDR_accessible_name = "SYSLOG_ACTION_SUBLABEL_PRIMARY_DEST_ADDR_accessible_name";
     public static final String SYSLOG_ACTION_SUBLABEL_PRIMARY_DEST_ADDR_accessible_description = "SYSLOG_ACTION_SUBLABEL_PRIMARY_DEST_ADDR_accessible_description";

     public static final String SYSLOG_ACTION_LABEL_PRIMARY_PORT_NUM = "SYSLOG_ACTION_LABEL_PRIMARY_PORT_NUM";
     public static final String SYSLOG_ACTION_LABEL_PRIMARY_PORT_NUM_accessible_name = "SYSLOG_ACTION_LABEL_PRIMARY_PORT_NUM_accessible_name";
     public static final String SYSLOG_ACTION_LABEL_PRIMARY_PORT_NUM_accessible_description = "SYSLOG_ACTION_LABEL_PRIMARY_PORT_NUM_accessible_description";
     public static final String SYSLOG_ACTION_SUBLABEL_PRIMARY_PORT_NUM = "SYSLOG_ACTION_SUBLABEL_PRIMARY_PORT_NUM";
     public static final String SYSLOG_ACTION_SUBLABEL_PRIMARY_PORT_NUM_accessible_name = "SYSLOG_ACTION_SUBLABEL_PRIMARY_PORT_NUM_accessible_name";
     public static final String SYSLOG_ACTION_SUBLABEL_PRIMARY_PORT_NUM_accessible_description = "SYSLOG_ACTION_SUBLABEL_PRIMARY_PORT_NUM_accessible_description";

     /**
      * Protocol has only the label triplet, with no SUBLABEL keys, unlike address and port above.
      * The secondary protocol below follows the same shape.
      */
     public static final String SYSLOG_ACTION_LABEL_PRIMARY_PROTOCOL = "SYSLOG_ACTION_LABEL_PRIMARY_PROTOCOL";
     public static final String SYSLOG_ACTION_LABEL_PRIMARY_PROTOCOL_accessible_name = "SYSLOG_ACTION_LABEL_PRIMARY_PROTOCOL_accessible_name";
     public static final String SYSLOG_ACTION_LABEL_PRIMARY_PROTOCOL_accessible_description = "SYSLOG_ACTION_LABEL_PRIMARY_PROTOCOL_accessible_description";

     /**
      * Secondary destination keys mirror the primary ones above. Their values differ only in
      * naming the secondary server, so edits to one side's wording usually have a counterpart on
      * the other.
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
      * Facility label and its accessible name share the same value. Only the accessible
      * description adds the sentence saying what the facility is used for on the Syslog server.
      */
     public static final String SYSLOG_ACTION_LABEL_FACILITY = "SYSLOG_ACTION_LABEL_FACILITY";
     public static final String SYSLOG_ACTION_LABEL_FACILITY_accessible_name = "SYSLOG_ACTION_LABEL_FACILITY_accessible_name";
     public static final String SYSLOG_ACTION_LABEL_FACILITY_accessible_description = "SYSLOG_ACTION_LABEL_FACILITY_accessible_description";

     /**
      * These keys label the choice between the SYSLOG_ACTION_DETAIL_CHOICE_SIMPLE and
      * SYSLOG_ACTION_DETAIL_CHOICE_FULL values declared above. The accessible description spells
      * out that choice in full.
      */
     public static final String SYSLOG_ACTION_LABEL_DETAIL_SELECTION = "SYSLOG_ACTION_LABEL_DETAIL_SELECTION";
     public static final String SYSLOG_ACTION_LABEL_DETAIL_SELECTION_accessible_name = "SYSLOG_ACTION_LABEL_DETAIL_SELECTION_accessible_name";
     public static final String SYSLOG_ACTION_LABEL_DETAIL_SELECTION_accessible_description = "SYSLOG_ACTION_LABEL_DETAIL_SELECTION_accessible_description";

     /**
      * Full-sentence messages for the outcome of forwarding an event to the server, one for
      * failure and one for success. They are unlike the short field labels around them.
      */
     public static final String SYSLOG_ACTION_HISTORY_FAILED = "SYSLOG_ACTION_HISTORY_FAILED";
     public static final String SYSLOG_ACTION_HISTORY_SUCCESS = "SYSLOG_ACTION_HISTORY_SUCCESS";

     /**
      * SNMP trap action keys: target address, community name, three protocol versions and a
      * version selector. snmpVersion1 to snmpVersion3 and snmpTrapVersionLabel are lower camel
      * case, so their key strings are too, and a lookup must use exactly that casing.
      */
     public static final String SEND_SNMP_ACTION_LABEL_IP_ADDRESS = "SEND_SNMP_ACTION_LABEL_IP_ADDRESS";
     public static final String SEND_SNMP_ACTION_LABEL_COMMUNITY = "SEND_SNMP_ACTION_LABEL_COMMUNITY";
     public static final String snmpVersion1 = "snmpVersion1";
     public static final String snmpVersion2 = "snmpVersion2";
     public static final String snmpVersion3 = "snmpVersion3";
     /**
      * The key string is just NONE and is not tied to SNMP by its name. Any lookup of NONE gets
      * the same Spanish word from this bundle.
      */
     public static final String NONE = "NONE";
     public static final String snmpTrapVersionLabel = "snmpTrapVersionLabel";

     /**
      * SNMPv3 credential labels and protocol choices. SHA, MD5, AES and DES are standard algorithm
      * names, and their values are those names unchanged.
      */
     public static final String SNMPV3_USER_NAME = "SNMPV3_USER_NAME";
     public static final String SNMPV3_AUTH_PROTOCOL_NAME_LABEL = "SNMPV3_AUTH_PROTOCOL_NAME_LABEL";
     public static final String SNMPV3_AUTH_PROTOCOL_PASSWORD_LABEL = "SNMPV3_AUTH_PROTOCOL_PASSWORD_LABEL";
     public static final String SNMPV3_PRIV_PROTOCOL_NAME_LABEL = "SNMPV3_PRIV_PROTOCOL_NAME_LABEL";
     public static final String SNMPV3_PRIV_PROTOCOL_PASSWORD_LABEL = "SNMPV3_PRIV_PROTOCOL_PASSWORD_LABEL";
     public static final String SNMPV3_AUTH_PROTOCOL_SHA = "SNMPV3_AUTH_PROTOCOL_SHA";
     public static final String SNMPV3_AUTH_PROTOCOL_MD5 = "SNMPV3_AUTH_PROTOCOL_MD5";
     public static final String SNMPV3_PRIV_PROTOCOL_AES = "SNMPV3_PRIV_PROTOCOL_AES";
     public static final String SNMPV3_PRIV_PROTOCOL_DES = "SNMPV3_PRIV_PROTOCOL_DES";

     public static final String SEND_SNMP_ACTION_TITLE = "SEND_SNMP_ACTION_TITLE";

     /**
      * The engine ID label and the enhanced SNMP action title are declared apart from the other
      * SNMP keys. Each still has its own row, at the end of CONTENTS.
      */
     public static final String SNMPV3_ENGINE_ID_LABEL = "SNMPV3_ENGINE_ID_LABEL";
     public static final String SEND_SNMP_ENHANCED_ACTION_TITLE = "SEND_SNMP_ENHANCED_ACTION_TITLE";

     /**
      * ListResourceBundle calls this when it first needs its key-value table. Each row must be a
      * two-element array whose first element is a String key and whose second is the value, and
      * the base class builds its lookup from those rows.
      */
     @Override
     public Object[][] getContents()
      {
        // Returns the single static array held by this class on every call rather than building a
        // new one. Every reader shares the same rows.
        return CONTENTS;
      }

     /**
      * Rows follow the declaration order of the constants. Order does not affect lookup; only the
      * pairing inside each row matters. Declaring this after getContents is fine because static
      * fields are set during class initialization, before any instance exists. The keys are
      * compile-time constants, so using them here does not depend on where they are declared
      * either.
      */
     private static final Object[][] CONTENTS = { 
      { SOURCE_APPLICATION_SERVER_HOST, "sourceAppServer"},
      { SOURCE_APPLICATION_NAME, "Systems Director"},
      { SOURCE_APPLICATION_NAME_LABEL, "sourceAppName"},
      { SOURCE_APPLICATION_VERSION, "sourceAppVersion"},
      { EVENT_ID, "eventId"},
      { EVENT_TEXT, "Texto" },
      { EVENT_SOURCE, "Origen" },
      { EVENT_SEVERITY, "Gravedad" },
      { EVENT_DATETIME, "DateTime" },
      { EVENT_CATEGORY, "Categor\u00EDa" },
      { EVENT_COMPONENT_TYPE, "compomentType"},
      { EVENT_COMPONENT_CATEGORY, "componentCat"},
      { EVENT_COMPONENT_INSTANCE, "componentInst"},
      { EVENT_CONDITION_TYPE, "conditionType" },
      { EVENT_CONDITION_VALUE, "conditionValue"},
      { EVENT_SENDER, "remitente" },
      { EVENT_SENDER_UID, "senderUid" },
      { EVENT_SYSTEM_UID, "sourceUid" },
      { EVENT_SOURCE_UID, "remitente" },
      { EVENT_DETAILS, "detalles" },

      { SEVERITY_FATAL, "Muy grave" },
      { SEVERITY_CRITICAL, "Cr\u00EDtica" },
      { SEVERITY_MINOR, "Poco importante" },
      { SEVERITY_WARNING, "Aviso" },
      { SEVERITY_HARMLESS, "Leve" },
      { SEVERITY_UNKNOWN, "Desconocido" },

      { EVENT_TIME_ZONE, "Huso horario" },

      { EVENT_MESSAGE_SEGMENT, "Segmento" },
      { EVENT_MESSAGE_SEGMENT_LAST, "\u00DAltimas"},

      { SYSLOG_ACTION_TITLE, "Enviar sucesos al servidor Syslog" },
      { SYSLOG_ACTION_PROTOCOL_CHOICE_UDP, "UDP" },
      { SYSLOG_ACTION_PROTOCOL_CHOICE_TCP, "TCP" },
      { SYSLOG_ACTION_DETAIL_CHOICE_SIMPLE, "Datos de suceso principales" },
      { SYSLOG_ACTION_DETAIL_CHOICE_FULL, "Todos los datos de suceso" },

      { SYSLOG_ACTION_LABEL_PRIMARY_DEST_ADDR, "Direcci\u00F3n IP o nombre de host de destino primario" },
      { SYSLOG_ACTION_LABEL_PRIMARY_DEST_ADDR_accessible_name, "Direcci\u00F3n IP o nombre de host de servidor Syslog primario" },
      { SYSLOG_ACTION_LABEL_PRIMARY_DEST_ADDR_accessible_description, "Direcci\u00F3n IP o nombre de host del servidor Syslog primario." },
      { SYSLOG_ACTION_SUBLABEL_PRIMARY_DEST_ADDR, "(Necesario; nombre de host o direcci\u00F3n IP)" },
      { SYSLOG_ACTION_SUBLABEL_PRIMARY_DEST_ADDR_accessible_name, "Direcci\u00F3n IP o nombre de host de servidor Syslog primario" },
      { SYSLOG_ACTION_SUBLABEL_PRIMARY_DEST_ADDR_accessible_description, "Direcci\u00F3n IP o nombre de host del servidor Syslog primario." },

      { SYSLOG_ACTION_LABEL_PRIMARY_PORT_NUM, "N\u00FAmero de puerto del destino primario" },
      { SYSLOG_ACTION_LABEL_PRIMARY_PORT_NUM_accessible_name, "N\u00FAmero de puerto del destino primario" },
      { SYSLOG_ACTION_LABEL_PRIMARY_PORT_NUM_accessible_description, "El n\u00FAmero de puerto que utilizar para comunicarse con el servidor Syslog primario." },

      { SYSLOG_ACTION_SUBLABEL_PRIMARY_PORT_NUM, "(n\u00FAmero de puerto)" },
      { SYSLOG_ACTION_SUBLABEL_PRIMARY_PORT_NUM_accessible_name, "N\u00FAmero de puerto" },
      { SYSLOG_ACTION_SUBLABEL_PRIMARY_PORT_NUM_accessible_description, "El n\u00FAmero de puerto utilizado para comunicarse con el servidor Syslog primario." },

      { SYSLOG_ACTION_LABEL_PRIMARY_PROTOCOL, "Protocolo del destino primario" },
      { SYSLOG_ACTION_LABEL_PRIMARY_PROTOCOL_accessible_name, "Protocolo de comunicaci\u00F3n del destino primario" },
      { SYSLOG_ACTION_LABEL_PRIMARY_PROTOCOL_accessible_description, "El protocolo de comunicaci\u00F3n utilizado para comunicarse con el servidor Syslog primario." },

      { SYSLOG_ACTION_LABEL_SECONDARY_DEST_ADDR, "Direcci\u00F3n IP o nombre de host de destino secundario" },
      { SYSLOG_ACTION_LABEL_SECONDARY_DEST_ADDR_accessible_name, "Direcci\u00F3n IP o nombre de host de servidor Syslog secundario" },
      { SYSLOG_ACTION_LABEL_SECONDARY_DEST_ADDR_accessible_description, "Direcci\u00F3n IP o nombre de host del servidor Syslog secundario." },
      { SYSLOG_ACTION_SUBLABEL_SECONDARY_DEST_ADDR, "(Necesario, nombre de host o direcci\u00F3n IP)" },
      { SYSLOG_ACTION_SUBLABEL_SECONDARY_DEST_ADDR_accessible_name, "Direcci\u00F3n IP o nombre de host de servidor Syslog secundario" },
      { SYSLOG_ACTION_SUBLABEL_SECONDARY_DEST_ADDR_accessible_description, "Direcci\u00F3n IP o nombre de host del servidor Syslog secundario." },

      { SYSLOG_ACTION_LABEL_SECONDARY_PORT_NUM, "N\u00FAmero de puerto del destino secundario" },
      { SYSLOG_ACTION_LABEL_SECONDARY_PORT_NUM_accessible_name, "N\u00FAmero de puerto del destino secundario" },
      { SYSLOG_ACTION_LABEL_SECONDARY_PORT_NUM_accessible_description, "El n\u00FAmero de puerto que utilizar para comunicarse con el servidor Syslog secundario." },
      { SYSLOG_ACTION_SUBLABEL_SECONDARY_PORT_NUM, "(n\u00FAmero de puerto)" },
      { SYSLOG_ACTION_SUBLABEL_SECONDARY_PORT_NUM_accessible_name, "N\u00FAmero de puerto" },
      { SYSLOG_ACTION_SUBLABEL_SECONDARY_PORT_NUM_accessible_description, "El n\u00FAmero de puerto que utilizar para comunicarse con el servidor Syslog secundario." },

      { SYSLOG_ACTION_LABEL_SECONDARY_PROTOCOL, "Protocolo del destino secundario" },
      { SYSLOG_ACTION_LABEL_SECONDARY_PROTOCOL_accessible_name, "Protocolo del destino secundario" },
      { SYSLOG_ACTION_LABEL_SECONDARY_PROTOCOL_accessible_description, "El protocolo de comunicaci\u00F3n que utilizar para comunicarse con el servidor Syslog secundario." },

      { SYSLOG_ACTION_LABEL_FACILITY, "Nombre del recurso" },
      { SYSLOG_ACTION_LABEL_FACILITY_accessible_name, "Nombre del recurso" },
      { SYSLOG_ACTION_LABEL_FACILITY_accessible_description, "Recurso con el que asociar el suceso en el servidor Syslog." },

      { SYSLOG_ACTION_LABEL_DETAIL_SELECTION, "Datos de suceso que incluir en el mensaje" },
      { SYSLOG_ACTION_LABEL_DETAIL_SELECTION_accessible_name, "Nivel de detalle para reenviar" },
      { SYSLOG_ACTION_LABEL_DETAIL_SELECTION_accessible_description, "Elecci\u00F3n entre detalles de suceso b\u00E1sicos o detalles de suceso completos para reenviar al servidor Syslog." },

      { SYSLOG_ACTION_HISTORY_FAILED, "Se ha encontrado un error al reenviar el suceso al servidor." },
      { SYSLOG_ACTION_HISTORY_SUCCESS, "El reenv\u00EDo del suceso al servidor se ha producido correctamente." },

      { SEND_SNMP_ACTION_LABEL_IP_ADDRESS, "Direcci\u00F3n IP de destino o nombre de host" },
      { SEND_SNMP_ACTION_LABEL_COMMUNITY, "Nombre de comunidad"},
      { snmpVersion1, "SNMP versi\u00F3n 1"},
      { snmpVersion2, "SNMP versi\u00F3n 2"},
      { snmpVersion3, "SNMP versi\u00F3n 3"},
      { NONE, "Ninguna"},
      { snmpTrapVersionLabel, "Seleccionar n\u00FAmero de versi\u00F3n de SNMP"},

      { SNMPV3_USER_NAME, "Nombre de usuario" },
      { SNMPV3_AUTH_PROTOCOL_NAME_LABEL, "Nombre del protocolo de autenticaci\u00F3n" },
      { SNMPV3_AUTH_PROTOCOL_PASSWORD_LABEL, "Contrase\u00F1a de autenticaci\u00F3n" },
      { SNMPV3_PRIV_PROTOCOL_NAME_LABEL, "Nombre de protocolo de privacidad" },
      { SNMPV3_PRIV_PROTOCOL_PASSWORD_LABEL, "Contrase\u00F1a de privacidad" },
      { SNMPV3_AUTH_PROTOCOL_SHA, "SHA"},
      { SNMPV3_AUTH_PROTOCOL_MD5, "MD5"},
      { SNMPV3_PRIV_PROTOCOL_AES, "AES"},
      { SNMPV3_PRIV_PROTOCOL_DES, "DES"},

      { SEND_SNMP_ACTION_TITLE, "Enviar una interrupci\u00F3n de SNMP a un host IP" },

      { SNMPV3_ENGINE_ID_LABEL, "ID de motor del agente SNMP" },
      { SEND_SNMP_ENHANCED_ACTION_TITLE, "Enviar una solicitud de informe SNMP a un host IP" }
     };

   }
