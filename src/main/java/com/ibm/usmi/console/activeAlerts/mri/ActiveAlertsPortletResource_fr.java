package com.ibm.usmi.console.activeAlerts.mri;

import java.util.ListResourceBundle;

/**
 * Translatable resources for the Active Alerts portlet.
 *
 */
public class ActiveAlertsPortletResource_fr extends ListResourceBundle {
    /** Copyright notice for this class. */
    public static final String COPYRIGHT =
            "Eléments sous licence - Propriété d'IBM, (C) Copyright IBM Corp. 1998, 2007. All Rights Reserved.";
    /** Fully qualified name of this class. */
    public static final String CLASS_NAME =
            "com.ibm.usmi.console.activeAlerts.mri.ActiveAlertsPortletResource_fr";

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
     * values of the constants above, which equal the constant names, so getString(DateTime) looks
     * up "DateTime". If the same key appeared in two rows, the later row would replace the earlier
     * one. A key left out of this table is looked for in the parent bundle, if one is set, and
     * getString throws MissingResourceException when no bundle in the chain has it. Any key added
     * here should therefore be added, with the same key string, to the Italian bundle as well. The
     * accented letters in the French texts are literal characters in this source, so the file must
     * be compiled with the encoding it is saved in, or they come out garbled.
     */
    @Override
    public Object[][] getContents() {
        // The same static array is returned on every call, without a copy. ListResourceBundle
        // reads it once when it builds its table, so later changes to the array are not seen.
        // BAD_CAT, EMPTY_COLLECTION_FOR_CATEGORY and INTRO_TAB contain a {0} placeholder and
        // double every literal apostrophe, as in "n''est", which is how java.text.MessageFormat
        // writes one apostrophe. A single apostrophe there would open a quoted section, so it
        // would vanish and any {0} inside that span would print as is. For example, BAD_CAT
        // formatted with {0} = "Foo" gives "ATKALT007E 'Foo' n'est pas une catégorie d'état
        // valide.". EMPTY_COLLECTION_FOR_CATEGORY keeps the spaces inside its quotes and ends in
        // "la catégorie ' Foo '.". Texts without a placeholder, such as DELETE_FAILED or
        // DeleteQuestion, use single apostrophes, so they read correctly only when shown as they
        // are, not passed through MessageFormat. The ATKALT identifiers at the start of the status
        // texts are part of each value and are the same in the Italian bundle.
        return CONTENTS;
    }

    /** Translatable contents for the Active Alerts portlet. */
    private static final Object[][] CONTENTS = {
        {
        DateTime, "Heure de réception" }, {
        SetName, "Nom" }, {
        Membername, "Système" }, {
        Active_Alerts, "Etat actif" }, {
        IGNORED_ALERTS, "Etat ignoré..." }, {
        Ignored_Alerts, "Etat ignoré" }, {
        CatName, "Catégorie" }, {
        SetDescription, "Description de l'ensemble" }, {
        CatDescription, "Description de la catégorie" }, {
        Severity, "Gravité" }, {
        OK, "OK" }, {
        Cancel, "Annuler" }, {
        Yes, "Oui" }, {
        No, "Non" }, {
        meNameLabel, "Cibles :" }, {
        Reset, "Réinitialiser" }, {
        DeleteQuestion, "Voulez-vous vraiment supprimer les entrées sélectionnées ?" }, {
        ConfirmDelete, "Confirmation de la suppression" }, {
        TaskTitle, "Etat actif" }, {
        ProblemsTaskTitle, "Problèmes" }, {
        TaskDescription, "Indique les ressources qui présentent un état élevé quelle que soit la catégorie d'état" }, {
        ProblemsTaskDescription, "Indique les incidents actifs notifiés pour un système" }, {
        Delete, "Supprimer" }, {
        ConfirmIgnore, "Ignorer la confirmation" }, {
        IgnoreQuestion, "Sélectionner la portée de l'opération ignorée :" }, {
        Ignore, "Ignorer" }, {
        All, "Tous" }, {
        SelectedEndpoints, "Ressources sélectionnées uniquement" }, {
        AllEndpoints, "Toutes les ressources" }, {
        UnignoreQuestion, "Voulez-vous vraiment activer les entrées sélectionnées ?" }, {
        UnignoreQuestionSet, "L'activation d'une ou de plusieurs des entrées sélectionnées va activer toutes les entrées de cet ensemble. Voulez-vous continuer ?" }, {
        ConfirmUnignore, "Activer la confirmation" }, {
        Unignore, "Activer" }, {
        ActiveAlertsResNavTaskID, "Propriétés" }, {
        EventDateTime, "Date et heure de l'événement" }, {
        EventComponentType, "Type de composant de l'événement" }, {
        EventComponentCategory, "Catégorie de composant de l'événement" }, {
        EventComponentInstance, "Instance de composant de l'événement" }, {
        EventCondition, "Condition d'événement" }, {
        EventConditionValue, "Valeur de la condition d'événement" }, {
        EventText, "Texte de l'événement" }, {
        EventSource, "Source d'événement" }, {
        EventSeverity, "Gravité de l'événement" }, {
        EventCategory, "Catégorie d'événement" }, {
        EventSenderName, "Nom de l'émetteur d'événement" }, {
        DELETE_FAILED, "ATKALT000E Une erreur s'est produite lors de l'effacement des entrées d'état sélectionnées." }, {
        DELETE_SUCCESSFUL, "ATKALT001I Les entrées d'état sélectionnées ont été effacées." }, {
        IGNORE_FAILED, "ATKALT002E Une erreur s'est produite lors de l'opération visant à ignorer les entrées d'état sélectionnées." }, {
        IGNORE_SUCCESSFUL, "ATKALT003I Les entrées d'état sélectionnées ont été ignorées." }, {
        EMPTY_COLLECTION_FOR_CATEGORY, "ATKALT004I Il n''existe aucune entrée d''état pour les cibles sélectionnées dans la catégorie '' {0} ''." }, {
        UNIGNORE_FAILED, "ATKALT005E Une erreur s'est produite lors de l'opération visant à ne pas ignorer les entrées d'état sélectionnées." }, {
        UNIGNORE_SUCCESSFUL, "ATKALT006I Les entrées d'état sélectionnées n'ont pas été ignorées." }, {
        BAD_CAT, "ATKALT007E ''{0}'' n''est pas une catégorie d''état valide." }, {
        CATEGORY_ALERT, "Alerte" }, {
        CATEGORY_RESOLUTION, "Résolution" }, {
        UNKNOWN, "Inconnu" }, {
        MCNAME, "Composant" }, {
        MEPNAME, "Noeud final" }, {
        AutoClear, "Auto-suppression" }, {
        Details, "Détails" }, {
        Persisted, "Persistant" }, {
        InstanceID, "ID d'instance" }, {
        INTRO, "Affiche le ou les {0} actif(s) pour tous les systèmes reconnus." }, {
        INTRO2, "Affiche le ou les {0} actif(s) pour tous les systèmes ciblés." }, {
        STATUS, "état" }, {
        PROBLEMS, "problèmes" }, {
        INTRO_TAB, "Affiche l''état actif notifié pour {0}." }, {
        NO_TEXT, "Aucun texte" }
    };
}
