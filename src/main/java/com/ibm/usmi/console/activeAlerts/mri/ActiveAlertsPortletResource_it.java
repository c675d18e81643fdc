package com.ibm.usmi.console.activeAlerts.mri;

import java.util.ListResourceBundle;

/**
 * Translatable resources for the Active Alerts portlet.
 *
 */
public class ActiveAlertsPortletResource_it extends ListResourceBundle {
    /** Copyright notice for this class. */
    public static final String COPYRIGHT =
            "Licensed Materials - Property of IBM, (C) Copyright IBM Corp. 1998, 2007. Tutti i diritti riservati.";
    /** Fully qualified name of this class. */
    public static final String CLASS_NAME =
            "com.ibm.usmi.console.activeAlerts.mri.ActiveAlertsPortletResource_it";

    /** Table header column: When Received. */
    public static final String DateTime = "DateTime";
    /** Table header column: Set Name. */
    public static final String SetName = "SetName";
    /** Table header column: Managed System Name / Member Name. */
    public static final String Membername = "Membername";
    /** Page title: List of active alerts for the selected managed systems. */
    public static final String Active_Alerts = "Active_Alerts";
    /** Page title translation: List of ignored alerts for the selected managed systems. */
    public static final String IGNORED_ALERTS = "IGNORED_ALERTS";
    /** Ignored alerts row onclick function: Displays the ignored alerts for the selected management systems. */
    public static final String Ignored_Alerts = "Ignored_Alerts";
    /** Table header column: Category name. */
    public static final String CatName = "CatName";
    /** Table header column: Set Description. */
    public static final String SetDescription = "SetDescription";
    /** Table header column: Category Description. */
    public static final String CatDescription = "CatDescription";
    /** Table header column: Severity. */
    public static final String Severity = "Severity";
    /** Modal Dialog button: OK. */
    public static final String OK = "OK";
    /** Modal Dialog button: Cancel. */
    public static final String Cancel = "Cancel";
    /** Dialog option: Yes. */
    public static final String Yes = "Yes";
    /** Dialog option: No. */
    public static final String No = "No";
    /** Resource Navigator label: Targets */
    public static final String meNameLabel = "meNameLabel";
    /** Table scoping toolbar button: Reset. */
    public static final String Reset = "Reset";
    /** Operation Result Message: Are you sure you want to delete the selected entries? */
    public static final String DeleteQuestion = "DeleteQuestion";
    /** Operation Result Message prefix: Delete Confirmation */
    public static final String ConfirmDelete = "ConfirmDelete";
    /** Tasklist name for the managed system navigator task. */
    public static final String TaskTitle = "TaskTitle";
    /** Tasklist name for the problems task for a system. */
    public static final String ProblemsTaskTitle = "ProblemsTaskTitle";
    /** Tasklist description for the managed system node navigator task. */
    public static final String TaskDescription = "TaskDescription";
    /** Tasklist description for the problems task for a system. */
    public static final String ProblemsTaskDescription = "ProblemsTaskDescription";
    /** Table bottom tool bar action text: Delete. */
    public static final String Delete = "Delete";
    /** Modal Dialog content prefix: Ignore confirmation. */
    public static final String ConfirmIgnore = "ConfirmIgnore";
    /** Modal Dialog label text: Select the scope of the ignore operation: */
    public static final String IgnoreQuestion = "IgnoreQuestion";
    /** Table bottom tool bar action text: Ignore. */
    public static final String Ignore = "Ignore";
    /** Popup option menu item text for ignore scoping: ALL. */
    public static final String All = "All";
    /** Popup option menu item text for ignore scoping: SelectedEndpoints. */
    public static final String SelectedEndpoints = "SelectedEndpoints";
    /** Popup option menu item text for ignore scoping: AllEndpoints. */
    public static final String AllEndpoints = "AllEndpoints";
    /** Operation Result Message: Are you sure you want to Unignore the selected entries? */
    public static final String UnignoreQuestion = "UnignoreQuestion";
    /** Operation Result Message: When unignoring one or more set entries, all entries in set will be unignored. Continue? */
    public static final String UnignoreQuestionSet = "UnignoreQuestionSet";
    /** Operation Result Message prefix: Unignore Confirmation */
    public static final String ConfirmUnignore = "ConfirmUnignore";
    /** Table bottom tool bar action text: Unignore. */
    public static final String Unignore = "Unignore";

    /** Active Alerts Resource Navigator Task ID (for named task) */
    public static final String ActiveAlertsResNavTaskID = "ActiveAlertsResNavTaskID";

    // Properties for the Event table
    /** Event Date/Time */
    public static final String EventDateTime = "EventDateTime";
    /** Event Component Type */
    public static final String EventComponentType = "EventComponentType";
    /** Event Component Category */
    public static final String EventComponentCategory = "EventComponentCategory";
    /** Event Component Instance */
    public static final String EventComponentInstance = "EventComponentInstance";
    /** Event Condition */
    public static final String EventCondition = "EventCondition";
    /** Event Condition Value */
    public static final String EventConditionValue = "EventConditionValue";
    /** Event Text */
    public static final String EventText = "EventText";
    /** Event Source */
    public static final String EventSource = "EventSource";
    /** Event Severity */
    public static final String EventSeverity = "EventSeverity";
    /** Event Category */
    public static final String EventCategory = "EventCategory";
    /** Event Sender Name */
    public static final String EventSenderName = "EventSenderName";

    // Status Indicator Messages
    /** Messages: indicator if delete command fails. */
    public static final String DELETE_FAILED = "DELETE_FAILED";
    /** Messages: indicator if delete command succeeds. */
    public static final String DELETE_SUCCESSFUL = "DELETE_SUCCESSFUL";
    /** Messages: indicator if ignore command fails. */
    public static final String IGNORE_FAILED = "IGNORE_FAILED";
    /** Messages: indicator if ignore command succeeds. */
    public static final String IGNORE_SUCCESSFUL = "IGNORE_SUCCESSFUL";
    /** Messages: indicator when action command passed but no entries were matched. */
    public static final String EMPTY_COLLECTION_FOR_CATEGORY = "EMPTY_COLLECTION_FOR_CATEGORY";
    /** Messages: indicator if unignore command fails. */
    public static final String UNIGNORE_FAILED = "UNIGNORE_FAILED";
    /** Messages: indicator if unignore command succeeds. */
    public static final String UNIGNORE_SUCCESSFUL = "UNIGNORE_SUCCESSFUL";
    /** Messages: indicator when action command fails for bad specified categories. */
    public static final String BAD_CAT = "BAD_CAT";

    /** Category literal for "Alert". */
    public static final String CATEGORY_ALERT = "CATEGORY_ALERT";
    /** Category literal for "Resolution". */
    public static final String CATEGORY_RESOLUTION = "CATEGORY_RESOLUTION";

    /** UNKNOWN. */
    public static final String UNKNOWN = "UNKNOWN";

    /** Human readable Managed System Name */
    public static final String MCNAME = "MCNAME";
    /** Human readable Managed System Endpoint Name. */
    public static final String MEPNAME = "MEPNAME";

    /** 'Auto-clear' nls'd literal. */
    public static final String AutoClear = "AutoClear";
    
    // Used in details dialog property widget labels
    /** Details dialog label: Details */
    public static final String Details = "Details";
    /** Details dialog label: Persisted Alert */
    public static final String Persisted = "Persisted";
    /** Details dialog label: Instance ID */
    public static final String InstanceID = "InstanceID";
 
    /** Intro string describing what the content of the page shows. */
    public static final String INTRO = "INTRO";
    /** Intro string describing the content to be shown of a selected resource. */
    public static final String INTRO2 = "INTRO2";
    /** Translated STATUS. */
    public static final String STATUS = "STATUS";
    /** Translated PROBLEMS. */
    public static final String PROBLEMS = "PROBLEMS";
    /** Tab Intro text: Displays the reported active Status for {0}. */
    public static final String INTRO_TAB = "INTRO_TAB";

    /** Used when there's no message text for the corresponding entry. */
    public static final String NO_TEXT = "NO_TEXT";
    
    /**
     * Supplies the key/value rows that ListResourceBundle turns into its lookup table the first
     * time any key is requested from this bundle. Each row must be a two-element array holding a
     * non-null String key and a non-null value, or building the table throws. Keys are the string
     * values of the constants above, which equal the constant names, so getString(Severity) looks
     * up "Severity". If the same key appeared in two rows, the later row would replace the earlier
     * one. A key missing here is looked for in the parent bundle, if one is set, and getString
     * throws MissingResourceException when no bundle in the chain has it. Any key added here
     * should therefore be added, with the same key string, to the French bundle too. Letters such
     * as "à" and "ì" are literal characters in this source, so the file must be compiled with the
     * encoding it is saved in, or they come out garbled.
     */
    @Override
    public Object[][] getContents() {
        return CONTENTS;
    }

    /** Translatable contents for the Active Alerts portlet. */
    private static final Object[][] CONTENTS = {
        {
        DateTime, "Ora di ricezione" }, {
        SetName, "Nome" }, {
        Membername, "Sistema" }, {
        Active_Alerts, "Stato Attivo" }, {
        IGNORED_ALERTS, "Stato ignorato..." }, {
        Ignored_Alerts, "Stato Ignorato" }, {
        CatName, "Categoria" }, {
        SetDescription, "Imposta descrizione" }, {
        CatDescription, "Descrizione categoria" }, {
        Severity, "Gravità" }, {
        OK, "OK" }, {
        Cancel, "Annulla" }, {
        Yes, "Sì" }, {
        No, "No" }, {
        meNameLabel, "Destinazioni:" }, {
        Reset, "Reimposta" }, {
        DeleteQuestion, "Si è certi di voler eliminare le voci selezionate?" }, {
        ConfirmDelete, "Conferma eliminazione" }, {
        TaskTitle, "Stato Attivo" }, {
        ProblemsTaskTitle, "Problemi" }, {
        TaskDescription, "Visualizza le risorse che hanno segnalato un elevato stato per una qualsiasi delle categorie stato" }, {
        ProblemsTaskDescription, "Visualizza i problemi attivi segnalati per un sistema" }, {
        Delete, "Elimina" }, {
        ConfirmIgnore, "Conferma Ignora" }, {
        IgnoreQuestion, "Selezionare l'ambito dell'operazione Ignora:" }, {
        Ignore, "Ignora" }, {
        All, "Tutti" }, {
        SelectedEndpoints, "Solo risorse selezionate" }, {
        AllEndpoints, "Tutte le risorse" }, {
        UnignoreQuestion, "Si è certi di voler attivare le voci selezionate?" }, {
        UnignoreQuestionSet, "L'attivazione di una o più voci selezionate attiverà tutte le voci in tale serie. Si è certi di voler continuare?" }, {
        ConfirmUnignore, "Conferma attivazione" }, {
        Unignore, "Attiva" }, {
        ActiveAlertsResNavTaskID, "Proprietà" }, {
        EventDateTime, "Data e ora evento" }, {
        EventComponentType, "Tipo di componente evento" }, {
        EventComponentCategory, "Categoria di componente evento" }, {
        EventComponentInstance, "Istanza di componente evento" }, {
        EventCondition, "Condizione evento" }, {
        EventConditionValue, "Valore condizione evento" }, {
        EventText, "Testo dell'evento" }, {
        EventSource, "Origine evento" }, {
        EventSeverity, "Gravità evento" }, {
        EventCategory, "Categoria evento" }, {
        EventSenderName, "Nome mittente evento" }, {
        DELETE_FAILED, "ATKALT000E Si è verificato un errore durante la cancellazione delle voci relative allo stato selezionato." }, {
        DELETE_SUCCESSFUL, "ATKALT001I Le voci relative allo stato selezionato sono state cancellate correttamente." }, {
        IGNORE_FAILED, "ATKALT002E Si è verificato un errore mentre si ignoravano le voci relative allo stato selezionato." }, {
        IGNORE_SUCCESSFUL, "ATKALT003I Le voci relative allo stato selezionato sono state ignorate correttamente." }, {
        EMPTY_COLLECTION_FOR_CATEGORY, "ATKALT004I Non ci sono voci relative allo stato per le destinazioni selezionate nella categoria '' {0} ''." }, {
        UNIGNORE_FAILED, "ATKALT005E Si è verificato un errore mentre non si ignoravano le voci relative allo stato selezionato." }, {
        UNIGNORE_SUCCESSFUL, "ATKALT006I Le voci relative allo stato selezionato non sono state ignorate correttamente." }, {
        BAD_CAT, "ATKALT007E ''{0}'' non è una categoria di stato valida." }, {
        CATEGORY_ALERT, "Avviso" }, {
        CATEGORY_RESOLUTION, "Risoluzione" }, {
        UNKNOWN, "Sconosciuto" }, {
        MCNAME, "Componente" }, {
        MEPNAME, "Endpoint" }, {
        AutoClear, "Cancellazione dati automatica" }, {
        Details, "Dettagli" }, {
        Persisted, "Persistente" }, {
        InstanceID, "ID istanza" }, {
        INTRO, "Visualizzare {0} attivo segnalato per tutti i sistemi rilevati." }, {
        INTRO2, "Visualizzare {0} attivo segnalato per i sistemi di destinazione." }, {
        STATUS, "stato" }, {
        PROBLEMS, "problemi" }, {
        INTRO_TAB, "Visualizzare lo stato attivo segnalato per {0}." }, {
        NO_TEXT, "Nessun testo" }
    };
}
