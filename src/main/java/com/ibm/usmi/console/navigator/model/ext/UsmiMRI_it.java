package com.ibm.usmi.console.navigator.model.ext;

import java.util.ListResourceBundle;

/**
 * Message resource for model strings
 */
public class UsmiMRI_it extends ListResourceBundle

{
    /**
     * This is not a row of CONTENTS, so getString cannot return it; it is read only as a static
     * field. The adjacent literals are joined at compile time into one constant, and each piece
     * ends with the space that separates it from the next.
     */
    public static final String COPYRIGHT = "Materiali su licenza - Proprietà di Acme Ltd. "
	    + "(C) Copyright Acme Ltd. 2006, 2013 "
	    + "Tutti i diritti riservati "
	    + "Limitazioni previste per gli utenti del Governo degli Stati Uniti - "
	    + "L'uso, la duplicazione o la divulgazione sono limitati dal GSA ADP "
	    + "Schedule Contract con la Acme Ltd.";

    // Class name.
    public static final String CLASS_NAME = "com.ibm.usmi.console.navigator.model.ext.UsmiMRI_it";

    // String keys - DO NOT TRANSLATE KEYS
    public static final String ACCESS = "ACCESS";
    public static final String ALL = "ALL";
    public static final String BASIC = "BASIC";
    /**
     * Maps to "{0} - {1}", which java.text.MessageFormat fills by joining two arguments with a
     * spaced hyphen: the arguments "Rete" and "Switch" give "Rete - Switch".
     */
    public static final String CASCADED_NAVIGATION_HINT_FORMAT = "CASCADED_NAVIGATION_HINT_FORMAT";
    public static final String CATEGORY = "CATEGORY";
    public static final String COMMUNICATION_ERROR = "COMMUNICATION_ERROR";
    public static final String CRITICAL = "CRITICAL";
    public static final String DESCRIPTION = "DESCRIPTION";
    public static final String EXECUTE = "EXECUTE";
    public static final String FAILED = "FAILED";
    public static final String FATAL = "FATAL";
    public static final String FULL_ACCESS = "FULL_ACCESS";
    /**
     * The Italian text wraps {0} in doubled apostrophes because MessageFormat treats a single
     * apostrophe as a quote marker. Formatting with the argument "Server" yields Il gruppo
     * 'Server' è stato rimosso. RESOURCE_REMOVED_MSG follows the same pattern. Read with getString
     * alone, the doubled apostrophes stay in the text.
     */
    public static final String GROUP_REMOVED_MSG = "GROUP_REMOVED_MSG";
    public static final String INACTIVE = "INACTIVE";
    public static final String INFORMATION = "INFORMATION";
    /**
     * The pattern "{0} ({1})" puts the second argument in parentheses after the first, so "Nome"
     * and "Host" format to "Nome (Host)".
     */
    public static final String LABEL_PARENS_SUBLABEL_FORMAT = "LABEL_PARENS_SUBLABEL_FORMAT";
    /**
     * This text and TASK_DESCRIPTION contain a single apostrophe and no placeholder, and getString
     * returns them exactly as written. The doubled form appears only in the entries that take
     * arguments.
     */
    public static final String LIC_TASK_DESCRIPTION = "LIC_TASK_DESCRIPTION";
    public static final String LIC_TASK_RESOURCE_TYPE = "LIC_TASK_RESOURCE_TYPE";
    public static final String LOCKED = "LOCKED";
    public static final String MINOR = "MINOR";
    public static final String MULTIPLE_RELATIONSHIP_LINK_TYPE = "MULTIPLE_RELATIONSHIP_LINK_TYPE";
    public static final String NAME = "NAME";
    public static final String NETWORK = "NETWORK";
    public static final String NO_ACCESS = "NO_ACCESS";
    public static final String NONE = "NONE";
    public static final String NOT_AUTHORIZED = "NOT_AUTHORIZED";
    public static final String NOT_APPLICABLE = "NOT_APPLICABLE";
    public static final String NOT_AVAILABLE = "NOT_AVAILABLE";
    public static final String PASSWORD_EXPIRED = "PASSWORD_EXPIRED";
    public static final String NOT_SUPPORTED = "NOT_SUPPORTED";
    public static final String OFFLINE = "OFFLINE";
    public static final String OK = "OK";
    public static final String ONLINE = "ONLINE";
    public static final String PARTIAL_ACCESS = "PARTIAL_ACCESS";

    /**
     * The certificate keys map to short status words, and several share one value.
     * CERTIFICATE_FOUND_EXPIRED and CERTIFICATE_NOT_FOUND_EXPIRED both give "Scaduto", and
     * CERTIFICATE_NOT_TRUSTED repeats the "Non attendibile" of NOT_TRUSTED. Repeated values do no
     * harm, but the key strings must stay distinct. ListResourceBundle stores the rows in a map
     * keyed by those strings, so a repeated key would keep only the later row.
     */
    public static final String CERTIFICATE_TRUSTED = "CERTIFICATE_TRUSTED";
    public static final String NOT_TRUSTED = "NOT_TRUSTED";
    public static final String CERTIFICATE_FOUND_EXPIRED = "CERTIFICATE_FOUND_EXPIRED";
    public static final String CERTIFICATE_FOUND_NOT_YET_VALID = "CERTIFICATE_FOUND_NOT_YET_VALID";
    public static final String CERTIFICATE_FOUND_REVOKED = "CERTIFICATE_FOUND_REVOKED";
    public static final String CERTIFICATE_NOT_TRUSTED = "CERTIFICATE_NOT_TRUSTED";
    public static final String CERTIFICATE_NOT_FOUND_EXPIRED = "CERTIFICATE_NOT_FOUND_EXPIRED";
    public static final String CERTIFICATE_NOT_FOUND_NOT_YET_VALID = "CERTIFICATE_NOT_FOUND_NOT_YET_VALID";
    public static final String CERTIFICATE_IN_TRUST_STORE = "CERTIFICATE_IN_TRUST_STORE";
    public static final String CERTIFICATE_NOT_IN_TRUST_STORE = "CERTIFICATE_NOT_IN_TRUST_STORE";
    public static final String NOT_ESTABLISHED = "NOT_ESTABLISHED";
    public static final String CERTIFICATE_INVALID = "CERTIFICATE_INVALID";
    public static final String CERTIFICATE_REVOKED = "CERTIFICATE_REVOKED";
    public static final String CERTIFICATE_CORRUPTED = "CERTIFICATE_CORRUPTED";

    public static final String PERSPECTIVES = "PERSPECTIVES";
    public static final String PROPERTIES = "PROPERTIES";
    /**
     * The source and target formats both map to "{0}  {1}", two arguments separated by two spaces,
     * so "Host" and "Switch" format to "Host  Switch". Each key is its own row, so either text can
     * change without touching the other.
     */
    public static final String RELATED_RESOURCE_SOURCE_FORMAT = "RELATED_RESOURCE_SOURCE_FORMAT";
    public static final String RELATED_RESOURCE_TARGET_FORMAT = "RELATED_RESOURCE_TARGET_FORMAT";
    public static final String RELATED_RESOURCES = "RELATED_RESOURCES";
    public static final String REQUESTING = "REQUESTING";
    public static final String RESOURCE_REMOVED_MSG = "RESOURCE_REMOVED_MSG";
    public static final String SERVICE = "SERVICE";
    /**
     * STATE and STATUS are separate keys that both resolve to "Stato" in this bundle.
     */
    public static final String STATE = "STATE";
    public static final String STATUS = "STATUS";
    public static final String STORAGE = "STORAGE";
    public static final String FABRICS = "FABRICS";
    public static final String FABRICS_GRP_DESC = "FABRICS_GRP_DESC";
    public static final String SWITCHES = "SWITCHES";
    public static final String SWITCHES_GRP_DESC = "SWITCHES_GRP_DESC";
    public static final String SUBMITTED = "SUBMITTED";
    /**
     * Its text "Destinazioni per {0}" takes one argument; with "Host" it formats to "Destinazioni
     * per Host".
     */
    public static final String TARGETS_FOR = "TARGETS_FOR";
    public static final String TASK_DESCRIPTION = "TASK_DESCRIPTION";
    public static final String TASK_RESOURCE_TYPE = "TASK_RESOURCE_TYPE";
    /**
     * These two keys resolve to the lowercase words "true" and "false" rather than to Italian
     * words.
     */
    public static final String TRUE = "TRUE";
    public static final String FALSE = "FALSE";
    public static final String TOPOLOGY_MAP = "TOPOLOGY_MAP";
    public static final String TYPE = "TYPE";
    public static final String HOST = "HOST";
    public static final String UNKNOWN = "UNKNOWN";
    public static final String UNLOCKED = "UNLOCKED";
    public static final String VERIFYING = "VERIFYING";
    public static final String VIEW_CONTENTS = "VIEW_CONTENTS";
    public static final String VIEW_MEMBERS = "VIEW_MEMBERS";
    public static final String WARNING = "WARNING";

    /**
     * The dashboard and details entries each pair a short label with a longer sentence stored
     * under a separate _DESCRIPTION key.
     */
    public static final String RESOURCE_DASHBOARD = "RESOURCE_DASHBOARD";
    public static final String RESOURCE_DASHBOARD_DESCRIPTION = "RESOURCE_DASHBOARD_DESCRIPTION";
    public static final String DETAILS_VIEW = "DETAILS_VIEW";
    public static final String DETAILS_VIEW_DESCRIPTION = "DETAILS_VIEW_DESCRIPTION";

    /**
     * Each _GRP_DESC key holds the sentence describing the group named by the same key without the
     * suffix. STORAGE_POOLS gives "Pool di archiviazione", and STORAGE_POOLS_GRP_DESC gives
     * "Contiene tutti i pool di archiviazione".
     */
    public static final String STORAGE_POOLS = "STORAGE_POOLS";
    public static final String STORAGE_POOLS_GRP_DESC = "STORAGE_POOLS_GRP_DESC";

    public static final String FABRICS_AND_STORAGE_SYSTEMS = "FABRICS_AND_STORAGE_SYSTEMS";
    public static final String FABRICS_AND_STORAGE_SYSTEMS_GRP_DESC = "FABRICS_AND_STORAGE_SYSTEMS_GRP_DESC";
    public static final String STORAGE_SYSTEMS = "STORAGE_SYSTEMS";
    public static final String STORAGE_SYSTEMS_GRP_DESC = "STORAGE_SYSTEMS_GRP_DESC";

    /**
     * The group explorer entries pair each label key with a _DESC key. GROUP_EXPLORER_TITLE and
     * GROUP_EXPLORER_ADD_FAVORITES have no description row.
     */
    public static final String GROUP_EXPLORER_TITLE = "GROUP_EXPLORER_TITLE";
    public static final String GROUP_EXPLORER_ALL_GROUPS = "GROUP_EXPLORER_ALL_GROUPS";
    public static final String GROUP_EXPLORER_ALL_GROUPS_DESC = "GROUP_EXPLORER_ALL_GROUPS_DESC";
    public static final String GROUP_EXPLORER_MY_GROUPS = "GROUP_EXPLORER_MY_GROUPS";
    public static final String GROUP_EXPLORER_MY_GROUPS_DESC = "GROUP_EXPLORER_MY_GROUPS_DESC";
    public static final String GROUP_EXPLORER_OTHERS_GROUPS = "GROUP_EXPLORER_OTHERS_GROUPS";
    public static final String GROUP_EXPLORER_OTHERS_GROUPS_DESC = "GROUP_EXPLORER_OTHERS_GROUPS_DESC";
    public static final String GROUP_EXPLORER_FAVORITES = "GROUP_EXPLORER_FAVORITES";
    public static final String GROUP_EXPLORER_FAVORITES_DESC = "GROUP_EXPLORER_FAVORITES_DESC";

    public static final String GROUP_EXPLORER_ADD_FAVORITES = "GROUP_EXPLORER_ADD_FAVORITES";

    /**
     * Each of the four error messages starts with a fixed message code token followed by the
     * Italian text. None of them takes arguments, so getString returns the complete message
     * directly.
     */
    public static final String SERVICES_NOT_AVAILABLE_ERROR_MSG = "SERVICES_NOT_AVAILABLE_ERROR_MSG";
    public static final String NO_RESOURCES_MATCH_CONTEXT_ERROR_MSG = "NO_RESOURCES_MATCH_CONTEXT_ERROR_MSG";
    public static final String TOO_MANY_RESOURCES_MATCH_CONTEXT_ERROR_MSG = "TOO_MANY_RESOURCES_MATCH_CONTEXT_ERROR_MSG";
    public static final String INVALID_CONTEXT_ERROR_MSG = "INVALID_CONTEXT_ERROR_MSG";

    /**
     * Takes two arguments: {0} fills the group name and {1} fills the sentence asking that it be
     * enabled. Both must be passed when formatting, because MessageFormat prints a placeholder
     * with no matching argument, such as {1}, literally.
     */
    public static final String NAV_GROUP_NOT_FOUND = "NAV_GROUP_NOT_FOUND";

    /**
     * ListResourceBundle calls this to get the key/value rows when it builds its lookup map. It
     * does that lazily on the first key lookup, not when the bundle is constructed.
     */
    @Override
    public Object[][] getContents()
    {
	// Returns the shared static table itself rather than a copy, so the same array backs every
	// instance of this bundle.
	return CONTENTS;
    }

    /**
     * Each row is a two-element array, with the key constant first and the Italian String second.
     * The field is declared after getContents, but as a static it is initialised when the class
     * loads, before any instance can call getContents. A null key or value in any row makes
     * ListResourceBundle throw NullPointerException when it builds the map.
     */
    private static final Object[][] CONTENTS = {
	    { ACCESS, "Accesso" },
	    { ALL, "Tutti" },
	    { BASIC, "Base" },
	    { CASCADED_NAVIGATION_HINT_FORMAT, "{0} - {1}" },
	    { CATEGORY, "Categoria" },
	    { COMMUNICATION_ERROR, "Errore di comunicazione" },
	    { CRITICAL, "Critico" },
	    {
		    DESCRIPTION,
		    "Descrizione"
	    },
	    {
		    EXECUTE,
		    "Esegui"
	    },
	    { FAILED, "Non riuscito" },
	    { FATAL, "Irreversibile" },
	    {
		    FULL_ACCESS,
		    "Accesso completo"
	    },
	    { GROUP_REMOVED_MSG, "Il gruppo ''{0}'' è stato rimosso." },
	    { INACTIVE, "Inattivo" },
	    { INFORMATION, "Informazioni" },
	    { LABEL_PARENS_SUBLABEL_FORMAT, "{0} ({1})" },
	    { LIC_TASK_DESCRIPTION, "Un'attività che deve essere lanciata ad un'interfaccia esterna per essere completata." },
	    { LIC_TASK_RESOURCE_TYPE, "Attività lanciata" },
	    { LOCKED, "Bloccata" },
	    { MINOR, "Secondario" },
	    {
		    MULTIPLE_RELATIONSHIP_LINK_TYPE,
		    "Multiplo"
	    },
	    { NAME, "Nome" },
	    { NETWORK, "Rete" },
	    { NO_ACCESS, "Nessun accesso" },
	    {
		    NONE,
		    "Nessuna"
	    },
	    { NOT_AUTHORIZED, "Non autorizzato" },
	    { NOT_APPLICABLE, "Non applicabile" },
	    { NOT_AVAILABLE, "Non disponibile" },
	    { PASSWORD_EXPIRED, "Password scaduta" },
	    { NOT_SUPPORTED, "Non supportato" },
	    { OFFLINE, "Non in linea" },
	    {
		    OK,
		    "OK"
	    },
	    { ONLINE, "In linea" },
	    { PARTIAL_ACCESS, "Accesso parziale" },
	    { CERTIFICATE_TRUSTED, "Attendibile" },
	    { NOT_TRUSTED, "Non attendibile" },
	    { CERTIFICATE_FOUND_EXPIRED, "Scaduto" },
	    { CERTIFICATE_FOUND_NOT_YET_VALID, "Non ancora valido" },
	    { CERTIFICATE_FOUND_REVOKED, "Revocato" },
	    { CERTIFICATE_NOT_TRUSTED, "Non attendibile" },
	    { CERTIFICATE_NOT_FOUND_EXPIRED, "Scaduto" },
	    { CERTIFICATE_NOT_FOUND_NOT_YET_VALID, "Non ancora valido" },
	    { CERTIFICATE_IN_TRUST_STORE, "Nel truststore" },
	    { CERTIFICATE_NOT_IN_TRUST_STORE, "Non nel truststore" },
	    { NOT_ESTABLISHED, "Attendibilità non stabilita" },
	    { CERTIFICATE_INVALID, "Certificato scaduto o non ancora valido" },
	    { CERTIFICATE_REVOKED, "Revocato" },
	    { CERTIFICATE_CORRUPTED, "Danneggiato" },
	    { PERSPECTIVES, "Prospettive topologia" },
	    {
		    PROPERTIES,
		    "Proprietà"
	    },
	    { RELATED_RESOURCE_SOURCE_FORMAT, "{0}  {1}" },
	    { RELATED_RESOURCE_TARGET_FORMAT, "{0}  {1}" },
	    {
		    RELATED_RESOURCES,
		    "Risorse correlate"
	    },
	    { REQUESTING, "Richiesta in corso" },
	    { RESOURCE_REMOVED_MSG, "La risorsa ''{0}'' è stata rimossa." },
	    {
		    SERVICE,
		    "Servizio"
	    },
	    { STATE, "Stato" },
	    { STATUS, "Stato" },
	    {
		    STORAGE,
		    "Memoria"
	    },
	    { FABRICS, "Fabric" },
	    { FABRICS_GRP_DESC, "Contiene tutti i fabric" },
	    {
		    SWITCHES,
		    "Switch"
	    },
	    { SWITCHES_GRP_DESC, "Contiene tutti gli switch" },
	    {
		    SUBMITTED,
		    "Inoltrato"
	    },
	    { TARGETS_FOR, "Destinazioni per {0}" },
	    {
		    TASK_DESCRIPTION,
		    "Un'attività normale"
	    },
	    {
		    TASK_RESOURCE_TYPE,
		    "Attività"
	    },
	    { TRUE, "true" },
	    { FALSE, "false" },
	    { TOPOLOGY_MAP, "Associazione topologie" },
	    {
		    TYPE,
		    "Tipo"
	    },
	    { HOST, "Host" },
	    { UNKNOWN, "Sconosciuto" },
	    { UNLOCKED, "Sbloccato" },
	    {
		    VERIFYING,
		    "Verifica in corso"
	    },
	    { VIEW_CONTENTS, "Visualizza contenuto" },
	    { VIEW_MEMBERS, "Visualizza membri" },
	    {
		    WARNING,
		    "Avvertenza"
	    },
	    { RESOURCE_DASHBOARD, "Pannello di controllo risorsa" },
	    {
		    RESOURCE_DASHBOARD_DESCRIPTION,
		    "Visualizza le viste della risorsa in un pannello di controllo organizzato"
	    },
	    { DETAILS_VIEW, "Dettagli" },
	    {
		    DETAILS_VIEW_DESCRIPTION,
		    "Visualizza la vista dei dettagli di una risorsa"
	    },
	    {
		    STORAGE_POOLS,
		    "Pool di archiviazione"
	    },
	    { STORAGE_POOLS_GRP_DESC, "Contiene tutti i pool di archiviazione" },
	    {
		    FABRICS_AND_STORAGE_SYSTEMS,
		    "Fabric e sistemi di archiviazione"
	    },
	    { FABRICS_AND_STORAGE_SYSTEMS_GRP_DESC, "Contiene tutti i fabric e i sistemi di archiviazione" },
	    {
		    STORAGE_SYSTEMS,
		    "Sistemi di archiviazione"
	    },
	    { STORAGE_SYSTEMS_GRP_DESC, "Contiene tutti i sistemi di archiviazione" },
	    {
		    GROUP_EXPLORER_TITLE,
		    "Esplora gruppo"
	    },
	    { GROUP_EXPLORER_ALL_GROUPS, "Tutti i gruppi" },
	    { GROUP_EXPLORER_ALL_GROUPS_DESC, "Tutti i gruppi gestiti" },
	    {
		    GROUP_EXPLORER_MY_GROUPS,
		    "Gruppi personali"
	    },
	    { GROUP_EXPLORER_MY_GROUPS_DESC, "I gruppi creati dall'utente" },
	    {
		    GROUP_EXPLORER_OTHERS_GROUPS,
		    "Gruppi creati da altri"
	    },
	    { GROUP_EXPLORER_OTHERS_GROUPS_DESC, "I gruppi creati da altri" },
	    {
		    GROUP_EXPLORER_FAVORITES,
		    "Preferiti"
	    },
	    { GROUP_EXPLORER_FAVORITES_DESC, "Gruppi preferiti" },
	    {
		    GROUP_EXPLORER_ADD_FAVORITES,
		    "Aggiungi ai preferiti"
	    },
	    {
		    SERVICES_NOT_AVAILABLE_ERROR_MSG,
		    "ATKMDL001E I servizi di gestione sistemi universali richiesti non sono disponibili. Disconnettersi dal server di gestione ed accedervi di nuovo dopo qualche minuto."
	    },
	    {
		    NO_RESOURCES_MATCH_CONTEXT_ERROR_MSG,
		    "ATKMDL002E Non è stata trovata alcuna risorsa che corrisponda al contesto selezionato."
	    },
	    {
		    TOO_MANY_RESOURCES_MATCH_CONTEXT_ERROR_MSG,
		    "ATKMDL003E Sono state trovate troppe risorse corrispondenti al contesto selezionato."
	    },
	    {
		    INVALID_CONTEXT_ERROR_MSG,
		    "ATKMDL004E L'attività di esplorazione risorse è stata avviata tramite un contesto errato."
	    },
	    {
		    NAV_GROUP_NOT_FOUND,
		    "ATKMDL005E Impossibile trovare il gruppo {0}. Assicurarsi che {1} sia abilitato."
	    }
    };

}
