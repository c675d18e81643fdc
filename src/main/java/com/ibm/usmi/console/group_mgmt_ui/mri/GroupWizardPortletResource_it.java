/*
 * Supplies Italian text for a group editor wizard and its related group tasks through the standard
 * Java resource bundle mechanism. The public string constants serve as lookup keys, and the
 * private CONTENTS table pairs each key with its translated text. getContents hands that table to
 * ListResourceBundle, which turns it into a key-to-text map the first time any key is looked up.
 * Callers then fetch text with getString or getObject using one of the constants. Entries with {0}
 * or {1} placeholders are meant to be filled in by the caller before display.
 */
package com.ibm.usmi.console.group_mgmt_ui.mri;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class for an Italian locale because of the "_it" suffix
 * after the base name, so the class name and package must keep that form. Lookups for keys missing
 * from CONTENTS go to the parent bundle if one is set. If no bundle in the chain has the key, the
 * lookup throws MissingResourceException instead of returning null.
 */
public class GroupWizardPortletResource_it extends ListResourceBundle
{
    /**
     * Holds a legal notice as a plain constant. It is not an entry in CONTENTS, so a bundle lookup
     * can never return it.
     */
    public static final String COPYRIGHT = "Materiali su licenza - Proprietà di Example Corp, (C) Copyright Example Corp. 1998, 2012. Tutti i diritti riservati.";
    /**
     * The value is the package name joined to the simple class name. Moving or renaming the class
     * does not change this string, so it has to be edited by hand to stay equal to the real class
     * name.
     */
    public static final String CLASS_NAME =
            "com.ibm.usmi.console.group_mgmt_ui.mri.GroupWizardPortletResource_it";

    /**
     * ListResourceBundle calls this when it first needs the bundle's data and copies the pairs
     * into its own map. It throws NullPointerException for a null key or value, and
     * ClassCastException if a key is not a String. When a key appears twice, the later pair
     * overwrites the earlier one.
     */
    public Object[][] getContents()
    {
        // Returns the one shared static array every time, not a new copy. The base class reads it
        // once, so later changes to the array would not reach lookups already loaded.
        return CONTENTS;
    }

    /**
     * Each constant's value is the same as its name, so callers refer to keys by name and the
     * compiler catches misspellings that a raw string literal would not. These are compile-time
     * constants that other classes copy into their own class files. Changing a value means
     * recompiling those callers, or they keep looking up the old key. Lookup is case-sensitive, so
     * a key such as Status differs from any lowercase form. Names such as gt, lte,
     * VIEW_HS_BTN_LABEL and addToExError are keys as they stand. Their displayed meaning comes
     * only from the text paired with them below.
     */
    public static final String
            createGroupError               = "createGroupError",
            editGroupError                 = "editGroupError",
            addToFavoritesFailure          = "addToFavoritesFailure",
            addToHealthSummaryFailure      = "addToHealthSummaryFailure",
            duplicateGroupNameMessage      = "duplicateGroupNameMessage",
            orphanedGroupError             = "orphanedGroupError",
            missingAttributeError          = "missingAttributeError",
            incompatibleGroupError         = "incompatibleGroupError",
            memberAlreadyExistsWarning     = "memberAlreadyExistsWarning",
            addToFavoritesDuplicate        = "addToFavoritesDuplicate",
            addToExistingSuccess           = "addToExistingSuccess",
            noGroupSelected                = "noGroupSelected",
            addToExistingGrpDuplicate      = "addToExistingGrpDuplicate",
            addToExError                   = "addToExError",
            invalidMETypeError             = "invalidMETypeError",
            addToHSDuplicate               = "addToHSDuplicate",
            addGroupsToHSSuccess           = "addGroupsToHSSuccess",
            addGroupsToHSFailure           = "addGroupsToHSFailure",
            editGroupSuccess               = "editGroupSuccess",
            addToExAddGrpToItselfError     = "addToExAddGrpToItselfError",
            missingCriteriaError           = "missingCriteriaError",
            invalidLocationError           = "invalidLocationError",
            targetedModeTypeMsg            = "targetedModeTypeMsg",
            targetedModeStaticMsg          = "targetedModeStaticMsg",
            createGroupSuccess             = "createGroupSuccess",
            addToFavoritesSuccess          = "addToFavoritesSuccess",
            parentError                    = "parentError",
            removeFromFavoritesSuccess     = "removeFromFavoritesSuccess",
            removeFromFavoritesFailure     = "removeFromFavoritesFailure",
            invalidCriteriaValue           = "invalidCriteriaValue",
            noWildcardCriteriaValue        = "noWildcardCriteriaValue",
            createGroupTaskTitle           = "createGroupTaskTitle",
            createGroupTaskDescription     = "createGroupTaskDescription",
            errorTitle                     = "errorTitle",
            editGroupTaskTitle             = "editGroupTaskTitle",
            editGroupTaskDescription       = "editGroupTaskDescription",
            addToExistingDialogTitle       = "addToExistingDialogTitle",
            addToExistingGroupTaskTitle    = "addToExistingGroupTaskTitle",
            addToExistingGroupTaskDescription = "addToExistingGroupTaskDescription",
            selectedGroup                  = "selectedGroup",
            addToExistingGroupPrompt       = "addToExistingGroupPrompt",
            addTo                          = "addTo",
            addToFavoritesTaskTitle        = "addToFavoritesTaskTitle",
            addToFavoritesTaskDescription  = "addToFavoritesTaskDescription",
            removeFromFavoritesTaskTitle   = "removeFromFavoritesTaskTitle",
            removeFromFavoritesTaskDescription = "removeFromFavoritesTaskDescription",
            removeFromFavoritesDialogTitle = "removeFromFavoritesDialogTitle",
            removeFromFavoritesVerifyMsg   = "removeFromFavoritesVerifyMsg",
            addToHealthSummaryTaskTitle    = "addToHealthSummaryTaskTitle",
            addToHealthSummaryTaskDescription = "addToHealthSummaryTaskDescription",
            addToHealthSummaryDialogTitle  = "addToHealthSummaryDialogTitle",
            addToHealthSummarySuccess      = "addToHealthSummarySuccess",
            groupEditorWizardTitle         = "groupEditorWizardTitle",
            welcomePageTitle               = "welcomePageTitle",
            welcomePageHeading             = "welcomePageHeading",
            welcomePageDescription         = "welcomePageDescription",
            wizardShowWelcomePage          = "wizardShowWelcomePage",
            namePageTitle                  = "namePageTitle",
            namePageHeading                = "namePageHeading",
            namePageName                   = "namePageName",
            namePageDescription            = "namePageDescription",
            typePageTitle                  = "typePageTitle",
            typePageHeading                = "typePageHeading",
            typePageTitleEditing           = "typePageTitleEditing",
            typePageHeadingEditing         = "typePageHeadingEditing",
            VIEW_GROUP_BTN_LABEL           = "VIEW_GROUP_BTN_LABEL",
            VIEW_HS_BTN_LABEL              = "VIEW_HS_BTN_LABEL",
            VIEW_FAVORITES_BTN_LABEL       = "VIEW_FAVORITES_BTN_LABEL",
            groupTypeLabel                 = "groupTypeLabel",
            memberTypeLabel                = "memberTypeLabel",
            static_type                    = "static_type",
            dynamic_type                   = "dynamic_type",
            locationChooserLabel           = "locationChooserLabel",
            definePageTitle                = "definePageTitle",
            defineStaticPageHeading        = "defineStaticPageHeading",
            defineDynamicPageHeading       = "defineDynamicPageHeading",
            defineDynamicPageCriteriaLabel = "defineDynamicPageCriteriaLabel",
            defineDynamicPageAdd           = "defineDynamicPageAdd",
            defineDynamicPageEdit          = "defineDynamicPageEdit",
            defineDynamicPageDelete        = "defineDynamicPageDelete",
            defineDynamicPageCriteriaPreviewLabel = "defineDynamicPageCriteriaPreviewLabel",
            clickAdd                       = "clickAdd",
            deleteCriterionConfirmText     = "deleteCriterionConfirmText",
            addCriterion                   = "addCriterion",
            editCriterion                  = "editCriterion",
            logicalOpsLabel                = "logicalOpsLabel",
            andLabel                       = "andLabel",
            orLabel                        = "orLabel",
            andInstructions                = "andInstructions",
            categoryListLabel              = "categoryListLabel",
            resourceListLabel              = "resourceListLabel",
            mepListLabel                   = "mepListLabel",
            AnySystem                      = "AnySystem",
            attributeTreeLabel             = "attributeTreeLabel",
            customListEntry                = "customListEntry",
            selectedAttributeLabel         = "selectedAttributeLabel",
            resourceTypeLabel              = "resourceTypeLabel",
            operatorComboLabel             = "operatorComboLabel",
            valueComboLabel                = "valueComboLabel",
            equals                         = "equals",
            not_equals                     = "not_equals",
            gt                             = "gt",
            gte                            = "gte",
            lt                             = "lt",
            lte                            = "lte",
            starts_with                    = "starts_with",
            ends_with                      = "ends_with",
            contains                       = "contains",
            like                           = "like",
            none                           = "none",
            RelatedResources               = "RelatedResources",
            DirectProperties               = "DirectProperties",
            Status                         = "Status",
            TypeStatus                     = "TypeStatus",
            fatal                          = "fatal",
            critical                       = "critical",
            minor                          = "minor",
            warning                        = "warning",
            harmless                       = "harmless",
            unknown                        = "unknown",
            summaryPageTitle               = "summaryPageTitle",
            summaryPageHeading             = "summaryPageHeading",
            summaryPageNameLabel           = "summaryPageNameLabel",
            summaryPageDescLabel           = "summaryPageDescLabel",
            summaryPageLocationLabel       = "summaryPageLocationLabel",
            summaryPageGroupTypeLabel      = "summaryPageGroupTypeLabel",
            summaryPageMemberTypeLabel     = "summaryPageMemberTypeLabel",
            summaryPageMELabel             = "summaryPageMELabel",
            summaryPageEmptyText           = "summaryPageEmptyText",
            summaryPageCritLabel           = "summaryPageCritLabel",
            ok                             = "ok",
            cancel                         = "cancel",
            yes                            = "yes",
            no                             = "no",
            browse                         = "browse",
            staticGroupsName               = "staticGroupsName",
            staticGroupsDesc               = "staticGroupsDesc",
            all                            = "all",
            group                          = "group",
            any                            = "any",
            managedSystem                  = "managedSystem";

    private static final Object[][] CONTENTS =
    {
        { createGroupError, "ATKGRP001E Si è verificato un errore nel tentativo di creare il gruppo." },
        { editGroupError, "ATKGRP002E Si è verificato un errore nel tentativo di modificare il gruppo." },
        { addToFavoritesFailure, "ATKGRP003E Si è verificato un errore nel tentativo di aggiungere le risorse " +
                                 "selezionate al gruppo Preferiti." },
        { addToHealthSummaryFailure, "ATKGRP004E Si è verificato un errore nel tentativo di aggiungere le risorse " +
                                     "selezionate al gruppo Riepilogo integrità." },
        { duplicateGroupNameMessage, "ATKGRP005E Un gruppo con questo nome esiste già. Provare con un nome differente." },
        { orphanedGroupError, "ATKGRP006W Si è tentato di rimuovere il gruppo ''{0}'' solo dal rispettivo parent. Non " +
                              "è possibile rimuovere questo gruppo dalla procedura guidata dell''editor dei gruppi." },
        { missingAttributeError, "ATKGRP008E Selezionare un attributo per continuare." },
        { incompatibleGroupError, "ATKGRP009E Si è selezionato un gruppo con un tipo di membro " +
                                  "incompatibile." },
        { memberAlreadyExistsWarning, "ATKGRP010W Il gruppo selezionato già contiene almeno uno dei membri " +
                            "selezionati. I duplicati non possono essere aggiunti." },
        { addToFavoritesDuplicate, "ATKGRP011W Una o più risorse selezionate è già membro del gruppo Preferiti. " +
                  "Le risorse duplicate non sono state aggiunte di nuovo." },
        { addToExistingSuccess, "ATKGRP012I Le risorse sono state aggiunte correttamente al gruppo ''{0}.''" },
        { noGroupSelected, "ATKGRP013E Non è stato selezionato alcun gruppo. Scegliere un gruppo e fare clic su OK." },
        { addToExistingGrpDuplicate, "ATKGRP014W Una o più risorse selezionate è già membro del gruppo " +
                           "''{0}'' selezionato. Le risorse duplicate non sono state aggiunte di nuovo." },
        { addToExError, "ATKGRP015E Si è verificato un errore nel tentativo di aggiungere membri al gruppo " +
                        "esistente." },
        { invalidMETypeError, "ATKGRP016E Sono state selezionate risorse di un tipo incompatibile. Le " +
                "risorse devono essere di tipo {0}. Le risorse non compatibili sono: {1}." },
        { addToHSDuplicate, "ATKGRP017I Le risorse selezionate già esistono nel Riepilogo integrità." },
        { addGroupsToHSSuccess, "ATKGRP018I Le risorse selezionate sono state aggiunte correttamente al " +
                                "Riepilogo integrità." },
        { addGroupsToHSFailure, "ATKGRP019E Si è verificato un errore nel tentativo di aggiungere le risorse selezionate " +
                                "al gruppo Riepilogo integrità." },
        { editGroupSuccess, "ATKGRP020I Il gruppo ''{0}'' è stato modificato correttamente." },
        { addToExAddGrpToItselfError, "ATKGRP021E Non è possibile aggiungere un gruppo a se stesso. " +
                "Selezionare un gruppo differente." },
        { missingCriteriaError, "ATKGRP022E Specificare i criteri del gruppo dinamico per continuare." },
        { invalidLocationError, "ATKGRP023E L'ubicazione gruppo scelta non è valida per il tipo di membro " +
                                "selezionato. Scegliere una nuova ubicazione gruppo." },
        { targetedModeTypeMsg, "ATKGRP024I Una o più risorse sono state selezionate quando si è avviata la " +
                               "procedura guidata dell'editor dei gruppi. Il campo Tipo di membro viene inizializzato in base " +
                               "al tipo di risorse selezionate." },
        { targetedModeStaticMsg, "ATKGRP025I Una o più risorse sono state selezionate quando si è avviata " +
                                 "la procedura guidata dell'editor dei gruppi. Queste risorse sono state selezionate " +
                                 "per l'utente." },
        { createGroupSuccess, "ATKGRP026I Il gruppo ''{0}'' è stato creato correttamente nel gruppo parent ''{1}.''" },
        { addToFavoritesSuccess, "ATKGRP027I Le risorse selezionate sono state aggiunte correttamente al gruppo Preferiti." },
        { parentError, "ATKGRP028E Si è selezionato un gruppo che è parent del gruppo che si sta " +
                       "creando o modificando. I gruppi parent non possono essere aggiunti ad un gruppo child. I " +
                       "gruppi parent non validi sono: {0}." },
        { removeFromFavoritesSuccess, "ATKGRP029I Le risorse selezionate sono state rimosse correttamente " +
                                      "dal gruppo Preferiti." },
        { removeFromFavoritesFailure,
                "ATKGRP030E Si è verificato un errore nel tentativo di rimuovere le risorse selezionate dal gruppo Preferiti." },
        { invalidCriteriaValue, "ATKGRP031E Valore non valido." },
        { noWildcardCriteriaValue, "ATKGRP032E Valore non valido. L'utilizzo dell'operatore 'like' richiede " +
                                   "l'uso di % come carattere jolly nel campo della voce 'Value'." },
        { createGroupTaskTitle, "Crea gruppo" },
        { createGroupTaskDescription, "Crea un nuovo gruppo che è possibile utilizzare per organizzare serie di risorse" },
        { errorTitle, "Errore" },
        { editGroupTaskTitle, "Modifica..." },
        { editGroupTaskDescription, "Fornisce un editor per la modifica di un gruppo esistente" },
        { addToExistingDialogTitle, "Aggiungi a gruppo esistente" },
        { addToExistingGroupTaskTitle, "Gruppo esistente..." },
        { addToExistingGroupTaskDescription, "Visualizza gruppi statici disponibili in cui è possibile " +
                                             "aggiungere le risorse selezionate" },
        { selectedGroup, "Gruppo selezionato:" },
        { addToExistingGroupPrompt, "Scegliere un gruppo statico esistente per le risorse " +
                                    "selezionate. Non selezionare un gruppo dinamico. Il tipo di gruppo viene visualizzato nella " +
                                    "colonna Tipo dell'elenco dei tipi disponibili." },
        { addTo, "Aggiungi a" },
        { addToFavoritesTaskTitle, "Preferiti" },
        { addToFavoritesTaskDescription, "Aggiunge le risorse selezionate al gruppo Preferiti" },
        { removeFromFavoritesTaskTitle, "Rimuovi da Preferiti..." },
        { removeFromFavoritesTaskDescription, "Rimuove le risorse selezionate " +
                "dal gruppo Preferiti" },
        { removeFromFavoritesDialogTitle, "Rimuovi da Preferiti" },
        { removeFromFavoritesVerifyMsg, "Si è certi di voler rimuovere ''{0}'' dal gruppo Preferiti?" },
        { addToHealthSummaryTaskTitle, "Riepilogo integrità" },
        { addToHealthSummaryTaskDescription, "Aggiunge le risorse selezionate al gruppo Riepilogo integrità" },
        { addToHealthSummaryDialogTitle, "Aggiungi a Riepilogo integrità" },
        { addToHealthSummarySuccess, "Le risorse selezionate sono state aggiunte correttamente al gruppo Riepilogo integrità." },
        { groupEditorWizardTitle, "Procedura guidata Editor gruppi" },
        { welcomePageTitle, "Benvenuti" },
        { welcomePageHeading, "Benvenuti nella procedura guidata Editor gruppi" },
        { welcomePageDescription, "Utilizzare questa procedura guidata per creare o modificare un gruppo. " +
                                  "Un gruppo è statico o dinamico. I gruppi statici vengono definiti da un elenco di risorse. " +
                                  "I gruppi dinamici vengono definiti dai criteri. È possibile utilizzare i gruppi per scopi " +
                                  "organizzativi e per eseguire attività su una o più risorse gestite contemporaneamente." },
        { wizardShowWelcomePage, "Mostra questa pagina di benvenuto la prossima volta." },
        { namePageTitle, "Nome" },
        { namePageHeading, "Specificare un nome ed una descrizione facoltativa per questo gruppo." },
        { namePageName, "Nome:" },
        { namePageDescription, "Descrizione:" },
        { typePageTitle, "Tipo e ubicazione" },
        { typePageHeading, "Scegliere un tipo di gruppo, un tipo di membro ed un'ubicazione gruppo." },
        { typePageTitleEditing, "Tipo" },
        { typePageHeadingEditing, "Scegliere un tipo di gruppo e un tipo di membro." },
        { VIEW_GROUP_BTN_LABEL, "Visualizza gruppo" },
        { VIEW_HS_BTN_LABEL, "Visualizza Riepilogo integrità" },
        { VIEW_FAVORITES_BTN_LABEL, "Visualizza Preferiti" },
        { groupTypeLabel, "Tipo di gruppo:" },
        { memberTypeLabel, "Tipo di membro:" },
        { static_type, "Statico" },
        { dynamic_type, "Dinamico" },
        { locationChooserLabel, "Ubicazione gruppo:" },
        { definePageTitle, "Definisci" },
        { defineStaticPageHeading, "Selezionare i membri per il gruppo statico." },
        { defineDynamicPageHeading, "Fare clic su Aggiungi per specificare i criteri per questo gruppo dinamico. " +
                                    "Dopo aver completato la prima riga di criteri, si tornerà a questo pannello. Facoltativamente, " +
                                    "è possibile creare righe di criteri aggiuntivi, oppure continuare facendo clic su Avanti." },
        { defineDynamicPageCriteriaLabel, "Criteri:" },
        { defineDynamicPageAdd, "Aggiungi..." },
        { defineDynamicPageEdit, "Modifica..." },
        { defineDynamicPageDelete, "Elimina..." },
        { defineDynamicPageCriteriaPreviewLabel, "Anteprima criteri:" },
        { clickAdd, "Fare clic su Aggiungi..." },
        { deleteCriterionConfirmText, "Si è certi di voler eliminare questo criterio?" },
        { addCriterion, "Aggiungi criterio" },
        { editCriterion, "Modifica criterio" },
        { logicalOpsLabel, "Specificare AND o OR per combinare i criteri:" },
        { andLabel, "AND" },
        { orLabel, "OR" },
        { andInstructions, "AND può essere utilizzato solo quando si utilizza un singolo tipo di risorsa in tutti i criteri." },
        { categoryListLabel, "Categoria risorsa:" },
        { resourceListLabel, "Tipo di unità da aggiungere:" },
        { mepListLabel, "Tipo di sistema da aggiungere:" },
        { AnySystem, "Qualsiasi sistema" },
        { attributeTreeLabel, "Selezionare i criteri per ridefinire il contenuto del gruppo:" },
        { customListEntry, "Utilizza modulo voci sottostante" },
        { selectedAttributeLabel, "Attributo selezionato:" },
        { resourceTypeLabel, "Tipo di risorsa:" },
        { operatorComboLabel, "Operatori" },
        { valueComboLabel, "Valore:" },
        { equals, "equal to" },
        { not_equals, "not equal to" },
        { gt, "greater than" },
        { gte, "greater than or equal to" },
        { lt, "less than" },
        { lte, "less than or equal to" },
        { starts_with, "starts with" },
        { ends_with, "ends with" },
        { contains, "contains" },
        { like, "like (utilizzare % come carattere jolly)" },
        { none, "nessuno" },
        { RelatedResources, "Criteri risorse correlati" },
        { DirectProperties, "Proprietà {0}" },
        { Status, "Stato" },
        { TypeStatus, "Stato {0}" },
        { fatal, "grave" },
        { critical, "critico" },
        { minor, "minore" },
        { warning, "avvertenza" },
        { harmless, "innocuo" },
        { unknown, "sconosciuto" },
        { summaryPageTitle, "Riepilogo" },
        { summaryPageHeading, "Verrà creato un gruppo con le seguenti impostazioni, " +
                              "quando si fa clic su Fine." },
        { summaryPageNameLabel, "Nome:" },
        { summaryPageDescLabel, "Descrizione:" },
        { summaryPageLocationLabel, "Ubicazione gruppo:" },
        { summaryPageGroupTypeLabel, "Tipo di gruppo:" },
        { summaryPageMemberTypeLabel, "Tipo di membro:" },
        { summaryPageMELabel, "Membri selezionati:" },
        { summaryPageEmptyText, "[vuoto]" },
        { summaryPageCritLabel, "Criteri:" },
        { ok, "OK" },
        { cancel, "Annulla" },
        { yes, "Sì" },
        { no, "No" },
        { browse, "Sfoglia..." },
        { staticGroupsName, "Gruppi statici" },
        { staticGroupsDesc, "Tutti i gruppi statici" },
        { all, "Qualunque" },
        { group, "Gruppo" },
        { any, "Qualunque" },
        { managedSystem, "Sistema gestito" }
    };
}
