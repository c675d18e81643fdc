/*
 * Supplies Brazilian Portuguese text as a java.util.ListResourceBundle: labels for
 * syslog-forwarding and SNMP-sending settings, event field names and severity names. Public String
 * constants name the lookup keys, and each holds its own field name as its value. The static
 * CONTENTS table pairs those keys with the text to return. The resource-bundle framework calls
 * getContents when it first needs a key, builds its own lookup map from the pairs, and answers
 * later getString or getObject calls from that map. A key missing from the table is resolved
 * through a parent bundle if getBundle set one; otherwise the lookup throws
 * MissingResourceException.
 */
package com.ibm.director.server.automation.evtact.mri;

import java.util.ListResourceBundle;

/**
 * 
 * Replaceable resource string class for the Event Actions.
 *
 *
 */

public class EventActionResource_pt_BR extends ListResourceBundle {
	/**
	 * Legal notice text kept as a plain constant. It has no row in CONTENTS, so no bundle lookup
	 * returns it.
	 */
	public static final String COPYRIGHT = "Materiais Licenciados - Propriedade da Example Corp. (C) Copyright Example Corp. 2011 Todos os direitos reservados Direitos Restritos para Usu\u00e1rios do Governo dos Estados Unidos - Uso, duplica\u00e7\u00e3o ou divulga\u00e7\u00e3o restritos pelo documento GSA ADP Schedule Contract com a Example Corp."; //$NON-NLS-1$
	public static final String CLASS_NAME = "com.ibm.director.server.automation.evtact.mri.EventActionResource_pt-BR";   //$NON-NLS-1$
	
	/**
	 * Key constants from here on each hold a string equal to the field's own name. Callers refer
	 * to keys through checked names, while the bundle map is keyed by the literal text. Changing a
	 * value therefore changes the key, and the same text must then appear in CONTENTS and in any
	 * other bundle with this base name, or lookups fall through to the parent or fail. These are
	 * compile-time constants, so other classes hold inlined copies of the text and only see a
	 * changed value after they are recompiled.
	 */
	public static final String SOURCE_APPLICATION_SERVER_HOST = "SOURCE_APPLICATION_SERVER_HOST"; //$NON-NLS-1$
    public static final String SOURCE_APPLICATION_NAME = "SOURCE_APPLICATION_NAME"; //$NON-NLS-1$
    /**
     * This is a separate key from SOURCE_APPLICATION_NAME. In CONTENTS it yields the fixed tag
     * "sourceAppName", while the other key yields the application's display name.
     */
    public static final String SOURCE_APPLICATION_NAME_LABEL = "SOURCE_APPLICATION_NAME_LABEL"; //$NON-NLS-1$
    public static final String SOURCE_APPLICATION_VERSION = "SOURCE_APPLICATION_VERSION"; //$NON-NLS-1$
    /**
     * Several event-field keys, this one included, map in CONTENTS to camel-case identifiers such
     * as "eventId" rather than Portuguese words. Entries like EVENT_TEXT and EVENT_SOURCE get
     * translated wording instead.
     */
    public static final String EVENT_ID = "EVENT_ID"; //$NON-NLS-1$
    public static final String EVENT_TEXT = "EVENT_TEXT"; //$NON-NLS-1$
    public static final String EVENT_SOURCE = "EVENT_SOURCE"; //$NON-NLS-1$
    public static final String EVENT_SEVERITY = "EVENT_SEVERITY"; //$NON-NLS-1$
    /**
     * EVENT_DATETIME and EVENT_TIME_ZONE also map to English-form tags, "DateTime" and "TimeZone",
     * so those are the exact strings lookups return.
     */
    public static final String EVENT_DATETIME = "EVENT_DATETIME"; //$NON-NLS-1$
    public static final String EVENT_CATEGORY = "EVENT_CATEGORY"; //$NON-NLS-1$
    /**
     * The three component keys map to shortened camel-case tags such as componentCat and
     * componentInst, not to translated words.
     */
    public static final String EVENT_COMPONENT_TYPE = "EVENT_COMPONENT_TYPE"; //$NON-NLS-1$
    public static final String EVENT_COMPONENT_CATEGORY = "EVENT_COMPONENT_CATEGORY"; //$NON-NLS-1$
    public static final String EVENT_COMPONENT_INSTANCE = "EVENT_COMPONENT_INSTANCE"; //$NON-NLS-1$
    /**
     * The condition type and value keys map to the tags conditionType and conditionValue.
     */
    public static final String EVENT_CONDITION_TYPE = "EVENT_CONDITION_TYPE"; //$NON-NLS-1$
	public static final String EVENT_CONDITION_VALUE = "EVENT_CONDITION_VALUE"; //$NON-NLS-1$
    /**
     * In CONTENTS, EVENT_SENDER and EVENT_SOURCE_UID both map to "emissor", while EVENT_SYSTEM_UID
     * maps to "sourceUid". Distinct keys may share a value without conflict, because only the keys
     * must be unique.
     */
    public static final String EVENT_SENDER = "EVENT_SENDER"; //$NON-NLS-1$
    public static final String EVENT_SENDER_UID = "EVENT_SENDER_UID"; //$NON-NLS-1$
	public static final String EVENT_SYSTEM_UID = "EVENT_SYSTEM_UID"; //$NON-NLS-1$
	public static final String EVENT_SOURCE_UID = "EVENT_SOURCE_UID"; //$NON-NLS-1$
    public static final String EVENT_DETAILS = "EVENT_DETAILS"; //$NON-NLS-1$
    /**
     * Six severity keys, from fatal through unknown, each mapped to a Portuguese severity word in
     * CONTENTS. If one were dropped from the table, looking up that severity would go to the
     * parent bundle or throw MissingResourceException.
     */
    public static final String SEVERITY_FATAL = "SEVERITY_FATAL"; //$NON-NLS-1$
    public static final String SEVERITY_CRITICAL = "SEVERITY_CRITICAL"; //$NON-NLS-1$
    public static final String SEVERITY_MINOR = "SEVERITY_MINOR"; //$NON-NLS-1$
    public static final String SEVERITY_WARNING = "SEVERITY_WARNING"; //$NON-NLS-1$
    public static final String SEVERITY_HARMLESS = "SEVERITY_HARMLESS"; //$NON-NLS-1$
    public static final String SEVERITY_UNKNOWN = "SEVERITY_UNKNOWN"; //$NON-NLS-1$
    public static final String EVENT_TIME_ZONE = "EVENT_TIME_ZONE"; //$NON-NLS-1$
	/**
	 * The two message-segment keys map to the single words "Segmento" and "Último". A lookup
	 * returns only the word, with no number or other text attached.
	 */
	public static final String EVENT_MESSAGE_SEGMENT = "EVENT_MESSAGE_SEGMENT"; //$NON-NLS-1$
	public static final String EVENT_MESSAGE_SEGMENT_LAST = "EVENT_MESSAGE_SEGMENT_LAST"; //$NON-NLS-1$
	
	/**
	 * Syslog action keys for a title, two transport choices and two detail-level choices. The
	 * transport choices map to "UDP" and "TCP", kept as the protocol names.
	 */
	public static final String SYSLOG_ACTION_TITLE = "SYSLOG_ACTION_TITLE"; //$NON-NLS-1$
	public static final String SYSLOG_ACTION_PROTOCOL_CHOICE_UDP = "SYSLOG_ACTION_PROTOCOL_CHOICE_UDP"; //$NON-NLS-1$
	public static final String SYSLOG_ACTION_PROTOCOL_CHOICE_TCP = "SYSLOG_ACTION_PROTOCOL_CHOICE_TCP"; //$NON-NLS-1$
	public static final String SYSLOG_ACTION_DETAIL_CHOICE_SIMPLE = "SYSLOG_ACTION_DETAIL_CHOICE_SIMPLE"; //$NON-NLS-1$
	public static final String SYSLOG_ACTION_DETAIL_CHOICE_FULL = "SYSLOG_ACTION_DETAIL_CHOICE_FULL"; //$NON-NLS-1$
	/**
	 * From here the syslog keys come as a visible label plus matching _accessible_name and
	 * _accessible_description keys. They cover the primary and secondary address and port (each
	 * with a label and a sublabel), the protocols, the facility and the detail selection. The
	 * suffix is part of the key text, so each variant needs its own constant and its own row in
	 * CONTENTS.
	 */
	public static final String SYSLOG_ACTION_LABEL_PRIMARY_DEST_ADDR = "SYSLOG_ACTION_LABEL_PRIMARY_DEST_ADDR"; //$NON-NLS-1$
	public static final String SYSLOG_ACTION_LABEL_PRIMARY_DEST_ADDR_accessible_name = "SYSLOG_ACTION_LABEL_PRIMARY_DEST_ADDR_accessible_name"; //$NON-NLS-1$
	public static final String SYSLOG_ACTION_LABEL_PRIMARY_DEST_ADDR_accessible_description = "SYSLOG_ACTION_LABEL_PRIMARY_DEST_ADDR_accessible_description"; //$NON-NLS-1$
	/**
	 * SUBLABEL keys hold short parenthesized hint text. For the address it marks the value as
	 * required and as a host name or IP address; for the port it reads as the words for "port
	 * number".
	 */
	public static final String SYSLOG_ACTION_SUBLABEL_PRIMARY_DEST_ADDR = "SYSLOG_ACTION_SUBLABEL_PRIMARY_DEST_ADDR"; //$NON-NLS-1$
	public static final String SYSLOG_ACTION_SUBLABEL_PRIMARY_DEST_ADDR_accessible_name = "SYSLOG_ACTION_SUBLABEL_PRIMARY_DEST_ADDR_accessible_name"; //$NON-NLS-1$
	public static final String SYSLOG_ACTION_SUBLABEL_PRIMARY_DEST_ADDR_accessible_description = "SYSLOG_ACTION_SUBLABEL_PRIMARY_DEST_ADDR_accessible_description"; //$NON-NLS-1$	
	public static final String SYSLOG_ACTION_LABEL_PRIMARY_PORT_NUM = "SYSLOG_ACTION_LABEL_PRIMARY_PORT_NUM"; //$NON-NLS-1$
	public static final String SYSLOG_ACTION_LABEL_PRIMARY_PORT_NUM_accessible_name = "SYSLOG_ACTION_LABEL_PRIMARY_PORT_NUM_accessible_name"; //$NON-NLS-1$
	public static final String SYSLOG_ACTION_LABEL_PRIMARY_PORT_NUM_accessible_description = "SYSLOG_ACTION_LABEL_PRIMARY_PORT_NUM_accessible_description"; //$NON-NLS-1$
	public static final String SYSLOG_ACTION_SUBLABEL_PRIMARY_PORT_NUM = "SYSLOG_ACTION_SUBLABEL_PRIMARY_PORT_NUM"; //$NON-NLS-1$
	public static final String SYSLOG_ACTION_SUBLABEL_PRIMARY_PORT_NUM_accessible_name = "SYSLOG_ACTION_SUBLABEL_PRIMARY_PORT_NUM_accessible_name"; //$NON-NLS-1$
	public static final String SYSLOG_ACTION_SUBLABEL_PRIMARY_PORT_NUM_accessible_description = "SYSLOG_ACTION_SUBLABEL_PRIMARY_PORT_NUM_accessible_description"; //$NON-NLS-1$	
	public static final String SYSLOG_ACTION_LABEL_PRIMARY_PROTOCOL = "SYSLOG_ACTION_LABEL_PRIMARY_PROTOCOL"; //$NON-NLS-1$
	public static final String SYSLOG_ACTION_LABEL_PRIMARY_PROTOCOL_accessible_name = "SYSLOG_ACTION_LABEL_PRIMARY_PROTOCOL_accessible_name"; //$NON-NLS-1$
	public static final String SYSLOG_ACTION_LABEL_PRIMARY_PROTOCOL_accessible_description = "SYSLOG_ACTION_LABEL_PRIMARY_PROTOCOL_accessible_description"; //$NON-NLS-1$
	/**
	 * The secondary destination keys mirror the primary set key for key. Their texts name the
	 * secondary syslog server where the primary ones name the primary server.
	 */
	public static final String SYSLOG_ACTION_LABEL_SECONDARY_DEST_ADDR = "SYSLOG_ACTION_LABEL_SECONDARY_DEST_ADDR"; //$NON-NLS-1$
	public static final String SYSLOG_ACTION_LABEL_SECONDARY_DEST_ADDR_accessible_name = "SYSLOG_ACTION_LABEL_SECONDARY_DEST_ADDR_accessible_name"; //$NON-NLS-1$
	public static final String SYSLOG_ACTION_LABEL_SECONDARY_DEST_ADDR_accessible_description = "SYSLOG_ACTION_LABEL_SECONDARY_DEST_ADDR_accessible_description"; //$NON-NLS-1$	
	public static final String SYSLOG_ACTION_SUBLABEL_SECONDARY_DEST_ADDR = "SYSLOG_ACTION_SUBLABEL_SECONDARY_DEST_ADDR"; //$NON-NLS-1$
	public static final String SYSLOG_ACTION_SUBLABEL_SECONDARY_DEST_ADDR_accessible_name = "SYSLOG_ACTION_SUBLABEL_SECONDARY_DEST_ADDR_accessible_name"; //$NON-NLS-1$
	public static final String SYSLOG_ACTION_SUBLABEL_SECONDARY_DEST_ADDR_accessible_description = "SYSLOG_ACTION_SUBLABEL_SECONDARY_DEST_ADDR_accessible_description"; //$NON-NLS-1$	
	public static final String SYSLOG_ACTION_LABEL_SECONDARY_PORT_NUM = "SYSLOG_ACTION_LABEL_SECONDARY_PORT_NUM"; //$NON-NLS-1$
	public static final String SYSLOG_ACTION_LABEL_SECONDARY_PORT_NUM_accessible_name = "SYSLOG_ACTION_LABEL_SECONDARY_PORT_NUM_accessible_name"; //$NON-NLS-1$
	public static final String SYSLOG_ACTION_LABEL_SECONDARY_PORT_NUM_accessible_description = "SYSLOG_ACTION_LABEL_SECONDARY_PORT_NUM_accessible_description"; //$NON-NLS-1$
	public static final String SYSLOG_ACTION_SUBLABEL_SECONDARY_PORT_NUM = "SYSLOG_ACTION_SUBLABEL_SECONDARY_PORT_NUM"; //$NON-NLS-1$
	public static final String SYSLOG_ACTION_SUBLABEL_SECONDARY_PORT_NUM_accessible_name = "SYSLOG_ACTION_SUBLABEL_SECONDARY_PORT_NUM_accessible_name"; //$NON-NLS-1$
	public static final String SYSLOG_ACTION_SUBLABEL_SECONDARY_PORT_NUM_accessible_description = "SYSLOG_ACTION_SUBLABEL_SECONDARY_PORT_NUM_accessible_description"; //$NON-NLS-1$
	public static final String SYSLOG_ACTION_LABEL_SECONDARY_PROTOCOL = "SYSLOG_ACTION_LABEL_SECONDARY_PROTOCOL"; //$NON-NLS-1$
	public static final String SYSLOG_ACTION_LABEL_SECONDARY_PROTOCOL_accessible_name = "SYSLOG_ACTION_LABEL_SECONDARY_PROTOCOL_accessible_name"; //$NON-NLS-1$
	public static final String SYSLOG_ACTION_LABEL_SECONDARY_PROTOCOL_accessible_description = "SYSLOG_ACTION_LABEL_SECONDARY_PROTOCOL_accessible_description"; //$NON-NLS-1$
	/**
	 * Facility keys hold the label "Nome da instalação" and a description about associating the
	 * event with the syslog server.
	 */
	public static final String SYSLOG_ACTION_LABEL_FACILITY = "SYSLOG_ACTION_LABEL_FACILITY"; //$NON-NLS-1$
	public static final String SYSLOG_ACTION_LABEL_FACILITY_accessible_name = "SYSLOG_ACTION_LABEL_FACILITY_accessible_name"; //$NON-NLS-1$
	public static final String SYSLOG_ACTION_LABEL_FACILITY_accessible_description = "SYSLOG_ACTION_LABEL_FACILITY_accessible_description"; //$NON-NLS-1$
	/**
	 * Detail-selection keys label the choice between the SIMPLE and FULL options declared above.
	 * Those options read as "main event data" and "all event data".
	 */
	public static final String SYSLOG_ACTION_LABEL_DETAIL_SELECTION = "SYSLOG_ACTION_LABEL_DETAIL_SELECTION"; //$NON-NLS-1$
	public static final String SYSLOG_ACTION_LABEL_DETAIL_SELECTION_accessible_name= "SYSLOG_ACTION_LABEL_DETAIL_SELECTION_accessible_name"; //$NON-NLS-1$
	public static final String SYSLOG_ACTION_LABEL_DETAIL_SELECTION_accessible_description= "SYSLOG_ACTION_LABEL_DETAIL_SELECTION_accessible_description"; //$NON-NLS-1$

	/**
	 * Result texts for forwarding an event to the server: the first key reports failure, the
	 * second reports success.
	 */
	public static final String SYSLOG_ACTION_HISTORY_FAILED = "SYSLOG_ACTION_HISTORY_FAILED"; //$NON-NLS-1$
	public static final String SYSLOG_ACTION_HISTORY_SUCCESS = "SYSLOG_ACTION_HISTORY_SUCCESS"; //$NON-NLS-1$
	
	/**
	 * SNMP send keys: labels for the destination address and community, three version choices, a
	 * NONE choice, and the version selector label. Lower-camel names such as snmpVersion1 are used
	 * as keys exactly as spelled, case included, because ResourceBundle keys are case-sensitive.
	 */
	public static final String SEND_SNMP_ACTION_LABEL_IP_ADDRESS = "SEND_SNMP_ACTION_LABEL_IP_ADDRESS"; //$NON-NLS-1$
	public static final String SEND_SNMP_ACTION_LABEL_COMMUNITY = "SEND_SNMP_ACTION_LABEL_COMMUNITY"; //$NON-NLS-1$
	public static final String snmpVersion1 = "snmpVersion1"; //$NON-NLS-1$
	public static final String snmpVersion2 = "snmpVersion2"; //$NON-NLS-1$
	public static final String snmpVersion3 = "snmpVersion3"; //$NON-NLS-1$
	public static final String NONE = "NONE"; //$NON-NLS-1$
	public static final String snmpTrapVersionLabel = "snmpTrapVersionLabel"; //$NON-NLS-1$
	/**
	 * SNMPv3 keys for the user name and for the authentication and privacy protocol names and
	 * passwords. These rows hold only label text; this class stores no credential values.
	 */
	public static final String SNMPV3_USER_NAME = "SNMPV3_USER_NAME"; //$NON-NLS-1$
	public static final String SNMPV3_AUTH_PROTOCOL_NAME_LABEL = "SNMPV3_AUTH_PROTOCOL_NAME_LABEL"; //$NON-NLS-1$
	public static final String SNMPV3_AUTH_PROTOCOL_PASSWORD_LABEL = "SNMPV3_AUTH_PROTOCOL_PASSWORD_LABEL"; //$NON-NLS-1$
	public static final String SNMPV3_PRIV_PROTOCOL_NAME_LABEL = "SNMPV3_PRIV_PROTOCOL_NAME_LABEL"; //$NON-NLS-1$
	public static final String SNMPV3_PRIV_PROTOCOL_PASSWORD_LABEL = "SNMPV3_PRIV_PROTOCOL_PASSWORD_LABEL"; //$NON-NLS-1$
	/**
	 * The protocol choice keys map to the algorithm names SHA, MD5, AES and DES unchanged.
	 */
	public static final String SNMPV3_AUTH_PROTOCOL_SHA = "SNMPV3_AUTH_PROTOCOL_SHA"; //$NON-NLS-1$
	public static final String SNMPV3_AUTH_PROTOCOL_MD5 = "SNMPV3_AUTH_PROTOCOL_MD5"; //$NON-NLS-1$
	public static final String SNMPV3_PRIV_PROTOCOL_AES = "SNMPV3_PRIV_PROTOCOL_AES"; //$NON-NLS-1$
	public static final String SNMPV3_PRIV_PROTOCOL_DES = "SNMPV3_PRIV_PROTOCOL_DES"; //$NON-NLS-1$
	/**
	 * Titles of the two SNMP actions: this one sends a trap, and the enhanced one sends an SNMP
	 * request for information. SNMPV3_ENGINE_ID_LABEL between them labels the agent engine ID
	 * field.
	 */
	public static final String SEND_SNMP_ACTION_TITLE = "SEND_SNMP_ACTION_TITLE"; //$NON-NLS-1$
	public static final String SNMPV3_ENGINE_ID_LABEL = "SNMPV3_ENGINE_ID_LABEL"; //$NON-NLS-1$
	public static final String SEND_SNMP_ENHANCED_ACTION_TITLE = "SEND_SNMP_ENHANCED_ACTION_TITLE"; //$NON-NLS-1$

    /**
     *  Replaceable resource for the event action plug-in on Director.
     */
    @Override
	public Object[][] getContents() {
        // Returns the shared static table itself rather than a copy. ListResourceBundle calls this
        // on its first key lookup and copies the pairs into its own map. Once that map is built,
        // that bundle instance does not see later changes to the array.
        return CONTENTS;
    }
    /**
     * Each row is a two-element {key, value} pair, and row order has no effect on lookups.
     * ListResourceBundle throws NullPointerException when loading if any key or value here is
     * null. If a key appeared in two rows, only one value would survive in its map. The keys are
     * compile-time constants, so using them here does not depend on declaration order. The
     * trailing comma after the last row is legal Java array syntax.
     */
    static private final Object[][] CONTENTS = {
    	{SOURCE_APPLICATION_SERVER_HOST, "sourceAppServer"},
        {SOURCE_APPLICATION_NAME, "Systems Director"},     //$NON-NLS - this is the application name //$NON-NLS-1$  //$NON-NLS-2$
        {SOURCE_APPLICATION_NAME_LABEL, "sourceAppName"}, //$NON-NLS-1$
        {SOURCE_APPLICATION_VERSION, "sourceAppVersion"}, //$NON-NLS-1$
        {EVENT_ID, "eventId"}, //$NON-NLS-1$
        {EVENT_TEXT, "Texto"}, 
        {EVENT_SOURCE, "Origem"},
        {EVENT_SEVERITY, "Severidade"}, //$NON-NLS-1$
        {EVENT_DATETIME, "DateTime"}, //$NON-NLS-1$
        {EVENT_CATEGORY, "Categoria"}, 
        {EVENT_COMPONENT_TYPE, "compomentType"}, //$NON-NLS-1$
        {EVENT_COMPONENT_CATEGORY, "componentCat"}, //$NON-NLS-1$
        {EVENT_COMPONENT_INSTANCE, "componentInst"}, //$NON-NLS-1$
        {EVENT_CONDITION_TYPE, "conditionType"}, //$NON-NLS-1$
        {EVENT_CONDITION_VALUE, "conditionValue"}, //$NON-NLS-1$
        {EVENT_SENDER, "emissor"}, 
        {EVENT_SENDER_UID, "senderUid"}, //$NON-NLS-1$
        {EVENT_SYSTEM_UID, "sourceUid"}, //$NON-NLS-1$
        {EVENT_SOURCE_UID, "emissor"},
        {EVENT_DETAILS, "detalhes"},
        {SEVERITY_FATAL, "Fatal"}, 
        {SEVERITY_CRITICAL, "Crítico"}, 
        {SEVERITY_MINOR, "Secundário"}, //$NON-NLS-1$
        {SEVERITY_WARNING, "Aviso"}, 
        {SEVERITY_HARMLESS, "Inofensivo"}, //$NON-NLS-1$
        {SEVERITY_UNKNOWN, "Desconhecido"}, //$NON-NLS-1$
        {EVENT_TIME_ZONE, "TimeZone"}, //$NON-NLS-1$
        {EVENT_MESSAGE_SEGMENT, "Segmento"}, //$NON-NLS-1$
        {EVENT_MESSAGE_SEGMENT_LAST, "Último"}, //$NON-NLS-1$
        {SYSLOG_ACTION_TITLE, "Enviar eventos para o servidor Syslog"}, 
        {SYSLOG_ACTION_PROTOCOL_CHOICE_UDP, "UDP"}, //$NON-NLS-1$
        {SYSLOG_ACTION_PROTOCOL_CHOICE_TCP, "TCP"}, //$NON-NLS-1$
        {SYSLOG_ACTION_DETAIL_CHOICE_SIMPLE, "Dados do evento principal"}, 
        {SYSLOG_ACTION_DETAIL_CHOICE_FULL, "Todos os dados do evento"}, //$NON-NLS-1$
        {SYSLOG_ACTION_LABEL_PRIMARY_DEST_ADDR, "Endereço IP de destino primário ou nome do host"}, 
        {SYSLOG_ACTION_LABEL_PRIMARY_DEST_ADDR_accessible_name, "Endereço IP do servidor Syslog primário ou nome do host"}, //$NON-NLS-1$
        {SYSLOG_ACTION_LABEL_PRIMARY_DEST_ADDR_accessible_description, "Endereço IP ou nome do host do servidor Syslog primário."}, //$NON-NLS-1$
        {SYSLOG_ACTION_SUBLABEL_PRIMARY_DEST_ADDR, "(necessário, Nome do host ou endereço IP)"},  //$NON-NLS-1$
        {SYSLOG_ACTION_SUBLABEL_PRIMARY_DEST_ADDR_accessible_name, "Endereço IP do servidor Syslog primário ou nome do host"}, //$NON-NLS-1$
        {SYSLOG_ACTION_SUBLABEL_PRIMARY_DEST_ADDR_accessible_description, "Endereço IP ou nome do host do servidor Syslog primário."}, //$NON-NLS-1$
        {SYSLOG_ACTION_LABEL_PRIMARY_PORT_NUM, "Número da porta de destino primária"}, //$NON-NLS-1$
        {SYSLOG_ACTION_LABEL_PRIMARY_PORT_NUM_accessible_name, "Número da porta de destino primária"}, //$NON-NLS-1$
        {SYSLOG_ACTION_LABEL_PRIMARY_PORT_NUM_accessible_description, "Número da porta que será usada para se comunicar com o servidor Syslog primário."}, //$NON-NLS-1$
        {SYSLOG_ACTION_SUBLABEL_PRIMARY_PORT_NUM, "(número da porta)"}, //$NON-NLS-1$
        {SYSLOG_ACTION_SUBLABEL_PRIMARY_PORT_NUM_accessible_name, "Número da Porta"}, //$NON-NLS-1$
        {SYSLOG_ACTION_SUBLABEL_PRIMARY_PORT_NUM_accessible_description, "Número da porta usada para para se comunicar com o servidor Syslog primário."}, //$NON-NLS-1$
        {SYSLOG_ACTION_LABEL_PRIMARY_PROTOCOL, "Protocolo de destino primário"}, //$NON-NLS-1$
        {SYSLOG_ACTION_LABEL_PRIMARY_PROTOCOL_accessible_name, "Protocolo de comunicação de destino primário"}, //$NON-NLS-1$
        {SYSLOG_ACTION_LABEL_PRIMARY_PROTOCOL_accessible_description, "Protocolo de comunicação usado para se comunicar com o servidor Syslog primário."}, //$NON-NLS-1$
        {SYSLOG_ACTION_LABEL_SECONDARY_DEST_ADDR, "Endereço IP de destino secundário ou nome do host"}, 
        {SYSLOG_ACTION_LABEL_SECONDARY_DEST_ADDR_accessible_name, "Endereço IP do servidor Syslog secundário ou nome do host"}, //$NON-NLS-1$
        {SYSLOG_ACTION_LABEL_SECONDARY_DEST_ADDR_accessible_description, "Endereço IP ou nome do host do servidor Syslog secundário."}, //$NON-NLS-1$
        {SYSLOG_ACTION_SUBLABEL_SECONDARY_DEST_ADDR, "(Necessário, Nome do host ou endereço IP)"},  //$NON-NLS-1$
        {SYSLOG_ACTION_SUBLABEL_SECONDARY_DEST_ADDR_accessible_name, "Endereço IP do servidor Syslog secundário ou nome do host"}, //$NON-NLS-1$
        {SYSLOG_ACTION_SUBLABEL_SECONDARY_DEST_ADDR_accessible_description, "Endereço IP ou nome do host do servidor Syslog secundário."}, //$NON-NLS-1$
        {SYSLOG_ACTION_LABEL_SECONDARY_PORT_NUM, "Número da porta de destino secundária"}, //$NON-NLS-1$
        {SYSLOG_ACTION_LABEL_SECONDARY_PORT_NUM_accessible_name, "Número da porta de destino secundária"}, //$NON-NLS-1$
        {SYSLOG_ACTION_LABEL_SECONDARY_PORT_NUM_accessible_description, "Número da porta que será usada para se comunicar com o servidor Syslog secundário."}, //$NON-NLS-1$
        {SYSLOG_ACTION_SUBLABEL_SECONDARY_PORT_NUM, "(número da porta)"}, //$NON-NLS-1$
        {SYSLOG_ACTION_SUBLABEL_SECONDARY_PORT_NUM_accessible_name, "Número da Porta"}, //$NON-NLS-1$
        {SYSLOG_ACTION_SUBLABEL_SECONDARY_PORT_NUM_accessible_description, "Número da porta que será usada para se comunicar com o servidor Syslog secundário."}, //$NON-NLS-1$
        {SYSLOG_ACTION_LABEL_SECONDARY_PROTOCOL, "Protocolo de destino secundário"}, //$NON-NLS-1$
        {SYSLOG_ACTION_LABEL_SECONDARY_PROTOCOL_accessible_name, "Protocolo de destino secundário"}, //$NON-NLS-1$
        {SYSLOG_ACTION_LABEL_SECONDARY_PROTOCOL_accessible_description, "Protocolo de comunicação que será usado para se comunicar com o servidor Syslog secundário."}, //$NON-NLS-1$
        {SYSLOG_ACTION_LABEL_FACILITY, "Nome da instalação"}, //$NON-NLS-1$
        {SYSLOG_ACTION_LABEL_FACILITY_accessible_name, "Nome da instalação"}, //$NON-NLS-1$
        {SYSLOG_ACTION_LABEL_FACILITY_accessible_description, "Instalação para associar evento com o servidor Syslog."}, //$NON-NLS-1$
        {SYSLOG_ACTION_LABEL_DETAIL_SELECTION, "Dados do evento para incluir na mensagem"}, 
        {SYSLOG_ACTION_LABEL_DETAIL_SELECTION_accessible_name, "Nível de detalhe para encaminhamento"}, //$NON-NLS-1$
        {SYSLOG_ACTION_LABEL_DETAIL_SELECTION_accessible_description, "Opção de detalhes de evento básicos ou detalhes de evento integrais para serem encaminhados para o servidor Syslog."}, //$NON-NLS-1$
        {SYSLOG_ACTION_HISTORY_FAILED, "Encaminhamento de evento para o servidor falhou"}, 
        {SYSLOG_ACTION_HISTORY_SUCCESS, "Encaminhamento de evento para o servidor foi bem sucedido."}, //$NON-NLS-1$
        {SEND_SNMP_ACTION_LABEL_IP_ADDRESS, "Endereço IP ou nome do host de destino"}, 
        {SEND_SNMP_ACTION_LABEL_COMMUNITY, "Nome da comunidade"}, 
        {snmpVersion1, "SNMP Versão 1"}, //$NON-NLS-1$
        {snmpVersion2, "SNMP Versão 2"}, //$NON-NLS-1$
        {snmpVersion3, "SNMP Versão 3"}, //$NON-NLS-1$
        {NONE, "Nenhum"}, 
        {snmpTrapVersionLabel, "Selecionar número da versão do SNMP"}, //$NON-NLS-1$
        {SNMPV3_USER_NAME, "Nome do Usuário"}, 
        {SNMPV3_AUTH_PROTOCOL_NAME_LABEL, "Nome do protocolo de autenticação"}, //$NON-NLS-1$
        {SNMPV3_AUTH_PROTOCOL_PASSWORD_LABEL, "senha de autenticação"}, //$NON-NLS-1$
        {SNMPV3_PRIV_PROTOCOL_NAME_LABEL, "Nome do protocolo de privacidade"}, //$NON-NLS-1$
        {SNMPV3_PRIV_PROTOCOL_PASSWORD_LABEL, "Senha de privacidade"}, //$NON-NLS-1$
        {SNMPV3_AUTH_PROTOCOL_SHA, "SHA"}, //$NON-NLS-1$
        {SNMPV3_AUTH_PROTOCOL_MD5, "MD5"}, //$NON-NLS-1$
        {SNMPV3_PRIV_PROTOCOL_AES, "AES"}, //$NON-NLS-1$
        {SNMPV3_PRIV_PROTOCOL_DES, "DES"}, //$NON-NLS-1$
        {SEND_SNMP_ACTION_TITLE, "Enviar um SNMP trap para um host IP"}, //$NON-NLS-1$
        {SNMPV3_ENGINE_ID_LABEL, "ID do Mecanismo do Agente do SNMP"}, //$NON-NLS-1$
        {SEND_SNMP_ENHANCED_ACTION_TITLE, "Enviar um pedido de informações SNMP para um host IP"}, //$NON-NLS-1$
        
    };
}
