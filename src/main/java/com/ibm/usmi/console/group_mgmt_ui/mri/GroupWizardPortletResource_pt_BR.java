/*
 * Supplies the Brazilian Portuguese texts for the group editor wizard and for the tasks that add
 * resources to Favorites, Health Summary and existing groups, as a java.util.ListResourceBundle.
 * Each public constant holds a lookup key equal to its own field name, and CONTENTS pairs every
 * key with its translated text. getContents hands that table to the ResourceBundle machinery,
 * which turns it into a key map the first time a key is looked up. Texts with {n} placeholders
 * double their literal single quotes for MessageFormat, so callers must format them before
 * display, while the rest are shown exactly as stored.
 */
package com.ibm.usmi.console.group_mgmt_ui.mri;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class for a pt_BR locale only because its name ends in
 * _pt_BR, so renaming it or moving its package stops that choice. A key with no row here falls
 * back to the pt bundle and then the base bundle of the same family, if they exist, and otherwise
 * getString throws MissingResourceException.
 */
public class GroupWizardPortletResource_pt_BR extends ListResourceBundle
{
    /**
     * The two literals are joined at compile time into one constant. This value is not a key in
     * CONTENTS, so no getString or getObject call on this bundle can return it.
     */
    public static final String COPYRIGHT = "Materiais Licenciados - Propriedade da IBM, (C) Copyright " +
                                           "IBM Corp. 1998, 2012. Todos os Direitos Reservados.";
    
    // Class name
    
    public static final String CLASS_NAME = "com.ibm.usmi.console.group_mgmt_ui.mri.GroupWizardPortletResource_pt_BR";

    /**
     * Each key constant below has a value equal to its field name, so callers can write the field
     * instead of a literal and a misspelling fails to compile. These are compile-time constants,
     * so javac copies the string into every class that reads them. Changing a value here therefore
     * needs those classes to be recompiled, and the value must stay equal to the key used by any
     * other bundle of this family. The trailing marker tells string-externalizing tools that the
     * first literal on the line is a key, not display text.
     */
    public final static String    createGroupError                    = "createGroupError"; //$NON-NLS-1$
    /**
     * Maps to ATKGRP002E, a fixed sentence with no placeholders, so it can be shown without
     * MessageFormat.
     */
    public final static String    editGroupError                      = "editGroupError"; //$NON-NLS-1$
    /**
     * Its text is built from two literals joined at compile time. The space at the end of the
     * first literal is what separates the words, so keep it if the text is split differently.
     */
    public final static String    addToFavoritesFailure               = "addToFavoritesFailure"; //$NON-NLS-1$    
    public final static String    addToHealthSummaryFailure           = "addToHealthSummaryFailure"; //$NON-NLS-1$    
    /**
     * The stored text splits one word across two literals, and the compiler joins them with no
     * space between. An edit must keep that join exact or a space will appear inside the word.
     */
    public final static String    duplicateGroupNameMessage           = "duplicateGroupNameMessage"; //$NON-NLS-1$    
    /**
     * Takes one argument, the group name. Traced through MessageFormat with {0} = "Rack1", the
     * doubled quotes become single quotes and the text reads "ATKGRP006W Você tentou remover um
     * grupo 'Rack1' de seu único pai." followed by the second sentence. Without formatting, the
     * quotes would stay doubled and the placeholder would show as {0}.
     */
    public final static String    orphanedGroupError                  = "orphanedGroupError"; //$NON-NLS-1$    
    public final static String    missingAttributeError               = "missingAttributeError"; //$NON-NLS-1$    
    public final static String    incompatibleGroupError              = "incompatibleGroupError"; //$NON-NLS-1$    
    /**
     * Maps to the ATKGRP010W text. It takes no arguments, and its code ends in W even though it
     * shares wording with the duplicate messages below.
     */
    public final static String    memberAlreadyExistsWarning          = "memberAlreadyExistsWarning"; //$NON-NLS-1$    
    public final static String    addToFavoritesDuplicate             = "addToFavoritesDuplicate"; //$NON-NLS-1$    
    /**
     * Takes the group name as {0}. Because the period sits between {0} and the closing doubled
     * quote, formatting with {0} = "Rack1" yields "...no grupo 'Rack1.'" with the period inside
     * the quotes.
     */
    public final static String    addToExistingSuccess                = "addToExistingSuccess"; //$NON-NLS-1$    
    public final static String    noGroupSelected                     = "noGroupSelected"; //$NON-NLS-1$
    /**
     * Takes one argument, the selected group's name. The doubled quotes around {0} turn into
     * single quotes only once the text is passed through MessageFormat.
     */
    public final static String    addToExistingGrpDuplicate           = "addToExistingGrpDuplicate"; //$NON-NLS-1$    
    public final static String    addToExError                        = "addToExError"; //$NON-NLS-1$
    /**
     * Takes two arguments: {0} is the required resource type and {1} the list of incompatible
     * resources. For example, {0} = "Servidor" and {1} = "A, B" give "...devem ser do tipo
     * Servidor. Os recursos incompatíveis são: A, B."
     */
    public final static String    invalidMETypeError                  = "invalidMETypeError"; //$NON-NLS-1$
    /**
     * Its ATKGRP017I text has no placeholders, so it reads the same whether or not it is
     * formatted.
     */
    public final static String    addToHSDuplicate                    = "addToHSDuplicate"; //$NON-NLS-1$
    public final static String    addGroupsToHSSuccess                = "addGroupsToHSSuccess"; //$NON-NLS-1$
    public final static String    addGroupsToHSFailure                = "addGroupsToHSFailure"; //$NON-NLS-1$
    /**
     * Takes the edited group's name as {0}, shown in single quotes after MessageFormat turns the
     * doubled quotes into one each.
     */
    public final static String    editGroupSuccess                    = "editGroupSuccess"; //$NON-NLS-1$
    /**
     * A fixed two-sentence text with no placeholders.
     */
    public final static String    addToExAddGrpToItselfError          = "addToExAddGrpToItselfError"; //$NON-NLS-1$
    public final static String    missingCriteriaError                = "missingCriteriaError"; //$NON-NLS-1$
    public final static String    invalidLocationError                = "invalidLocationError"; //$NON-NLS-1$
    /**
     * This key and the next one hold ATKGRP024I and ATKGRP025I. Both are fixed texts with no
     * placeholders.
     */
    public final static String    targetedModeTypeMsg                 = "targetedModeTypeMsg"; //$NON-NLS-1$
    public final static String    targetedModeStaticMsg               = "targetedModeStaticMsg"; //$NON-NLS-1$
    public final static String    createGroupSuccess                  = "createGroupSuccess"; //$NON-NLS-1$
    public final static String    addToFavoritesSuccess               = "addToFavoritesSuccess"; //$NON-NLS-1$
    /**
     * Takes one argument, {0}, the text that names the invalid parent groups, placed at the end of
     * the sentence just before the final period.
     */
    public final static String    parentError                         = "parentError"; //$NON-NLS-1$
    /**
     * Holds ATKGRP029I on success. The next key, removeFromFavoritesFailure, holds ATKGRP030E on
     * failure, and neither takes arguments.
     */
    public final static String    removeFromFavoritesSuccess          = "removeFromFavoritesSuccess"; //$NON-NLS-1$
    public final static String    removeFromFavoritesFailure          = "removeFromFavoritesFailure"; //$NON-NLS-1$
    /**
     * Maps to a short ATKGRP031E text with no placeholders. Its table row carries the marker on
     * both of its lines.
     */
    public final static String    invalidCriteriaValue                = "invalidCriteriaValue"; //$NON-NLS-1$
    /**
     * The text takes no arguments and is shown as read with getString, not run through
     * MessageFormat, so like and Value take single quotes. The percent sign is printed literally.
     */
    public final static String    noWildcardCriteriaValue             = "noWildcardCriteriaValue"; //$NON-NLS-1$
    /**
     * From this key on, most entries are titles, headings and labels with no message code prefix.
     * Only a few of them, such as removeFromFavoritesVerifyMsg, DirectProperties and TypeStatus,
     * carry placeholders.
     */
    public final static String    createGroupTaskTitle                = "createGroupTaskTitle"; //$NON-NLS-1$
    public final static String    createGroupTaskDescription          = "createGroupTaskDescription"; //$NON-NLS-1$    
    public final static String    errorTitle                          = "errorTitle"; //$NON-NLS-1$
    /**
     * Its text is the same as the one for defineDynamicPageEdit. They stay separate keys so that
     * each can be translated on its own.
     */
    public final static String    editGroupTaskTitle                  = "editGroupTaskTitle"; //$NON-NLS-1$
    public final static String    editGroupTaskDescription            = "editGroupTaskDescription"; //$NON-NLS-1$
    /**
     * The dialog title and the task title for adding to an existing group are separate keys with
     * different texts, so each can be changed without touching the other.
     */
    public final static String    addToExistingDialogTitle            = "addToExistingDialogTitle"; //$NON-NLS-1$
    public final static String    addToExistingGroupTaskTitle         = "addToExistingGroupTaskTitle"; //$NON-NLS-1$
    public final static String    addToExistingGroupTaskDescription   = "addToExistingGroupTaskDescription"; //$NON-NLS-1$
    public final static String    selectedGroup                       = "selectedGroup"; //$NON-NLS-1$
    /**
     * The prompt is one literal chain with no placeholders. The single space at the end of each
     * literal keeps the sentences apart when they are joined.
     */
    public final static String    addToExistingGroupPrompt            = "addToExistingGroupPrompt"; //$NON-NLS-1$
    /**
     * A short label with no trailing colon or ellipsis, unlike the field labels further down.
     */
    public final static String    addTo                               = "addTo"; //$NON-NLS-1$
    public final static String    addToFavoritesTaskTitle             = "addToFavoritesTaskTitle"; //$NON-NLS-1$
    public final static String    addToFavoritesTaskDescription       = "addToFavoritesTaskDescription"; //$NON-NLS-1$    
    /**
     * The task title ends with an ellipsis, while the dialog title under
     * removeFromFavoritesDialogTitle does not. The two texts are kept apart by separate keys.
     */
    public final static String    removeFromFavoritesTaskTitle        = "removeFromFavoritesTaskTitle"; //$NON-NLS-1$
    public final static String    removeFromFavoritesTaskDescription  = "removeFromFavoritesTaskDescription"; //$NON-NLS-1$
    public final static String    removeFromFavoritesDialogTitle      = "removeFromFavoritesDialogTitle"; //$NON-NLS-1$    
    /**
     * Takes the name of the item to remove as {0}. For example, {0} = "Rack1" gives "Tem certeza
     * de que deseja remover 'Rack1' de seu grupo Favoritos?" after formatting.
     */
    public final static String    removeFromFavoritesVerifyMsg        = "removeFromFavoritesVerifyMsg"; //$NON-NLS-1$
    public final static String    addToHealthSummaryTaskTitle         = "addToHealthSummaryTaskTitle"; //$NON-NLS-1$
    public final static String    addToHealthSummaryTaskDescription   = "addToHealthSummaryTaskDescription"; //$NON-NLS-1$
    public final static String    addToHealthSummaryDialogTitle       = "addToHealthSummaryDialogTitle"; //$NON-NLS-1$
    /**
     * Unlike addGroupsToHSSuccess, which holds the ATKGRP018I coded text, this entry has no
     * message code. Callers choose between the two by key.
     */
    public final static String    addToHealthSummarySuccess           = "addToHealthSummarySuccess"; //$NON-NLS-1$
    public final static String    groupEditorWizardTitle              = "groupEditorWizardTitle"; //$NON-NLS-1$
    /**
     * The three welcome-page keys give the page's short title, its heading and the longer
     * description text.
     */
    public final static String    welcomePageTitle                    = "welcomePageTitle"; //$NON-NLS-1$
    public final static String    welcomePageHeading                  = "welcomePageHeading"; //$NON-NLS-1$
    public final static String    welcomePageDescription              = "welcomePageDescription"; //$NON-NLS-1$
    /**
     * Holds the label text for the option to show the welcome page again. This bundle only
     * provides the text, so where the setting is kept is not decided here.
     */
    public final static String    wizardShowWelcomePage               = "wizardShowWelcomePage"; //$NON-NLS-1$
    /**
     * The name page uses its own label keys, separate from the matching summary-page labels, so
     * that both can read "Nome:" yet be changed one at a time.
     */
    public final static String    namePageTitle                       = "namePageTitle"; //$NON-NLS-1$
    public final static String    namePageHeading                     = "namePageHeading"; //$NON-NLS-1$
    public final static String    namePageName                        = "namePageName"; //$NON-NLS-1$
    public final static String    namePageDescription                 = "namePageDescription"; //$NON-NLS-1$
    public final static String    typePageTitle                       = "typePageTitle"; //$NON-NLS-1$
    public final static String    typePageHeading                     = "typePageHeading"; //$NON-NLS-1$
    /**
     * These editing variants leave the location out of both title and heading, in contrast to
     * typePageTitle and typePageHeading.
     */
    public final static String    typePageTitleEditing                = "typePageTitleEditing"; //$NON-NLS-1$
    public final static String    typePageHeadingEditing              = "typePageHeadingEditing"; //$NON-NLS-1$
    /**
     * Upper-case keys follow the same rule as the rest: the key string equals the field name
     * exactly, case included.
     */
    public final static String    VIEW_GROUP_BTN_LABEL                = "VIEW_GROUP_BTN_LABEL"; //$NON-NLS-1$
    public final static String    VIEW_HS_BTN_LABEL                   = "VIEW_HS_BTN_LABEL"; //$NON-NLS-1$
    public final static String    VIEW_FAVORITES_BTN_LABEL            = "VIEW_FAVORITES_BTN_LABEL"; //$NON-NLS-1$
    public final static String    groupTypeLabel                      = "groupTypeLabel"; //$NON-NLS-1$
    public final static String    memberTypeLabel                     = "memberTypeLabel"; //$NON-NLS-1$
    /**
     * The display names for the two group kinds that the welcome text describes. Keys and values
     * differ only in case and accents.
     */
    public final static String    static_type                         = "static_type"; //$NON-NLS-1$
    public final static String    dynamic_type                        = "dynamic_type"; //$NON-NLS-1$
    public final static String    locationChooserLabel                = "locationChooserLabel"; //$NON-NLS-1$
    public final static String    definePageTitle                     = "definePageTitle"; //$NON-NLS-1$
    /**
     * There are two headings, one for each group kind. The dynamic heading is a three-literal
     * chain with no placeholders.
     */
    public final static String    defineStaticPageHeading             = "defineStaticPageHeading"; //$NON-NLS-1$
    public final static String    defineDynamicPageHeading            = "defineDynamicPageHeading"; //$NON-NLS-1$
    public final static String    defineDynamicPageCriteriaLabel      = "defineDynamicPageCriteriaLabel"; //$NON-NLS-1$
    /**
     * The add, edit and delete button labels each end in an ellipsis.
     */
    public final static String    defineDynamicPageAdd                = "defineDynamicPageAdd"; //$NON-NLS-1$
    public final static String    defineDynamicPageEdit               = "defineDynamicPageEdit"; //$NON-NLS-1$
    public final static String    defineDynamicPageDelete             = "defineDynamicPageDelete"; //$NON-NLS-1$
    public final static String    defineDynamicPageCriteriaPreviewLabel = "defineDynamicPageCriteriaPreviewLabel"; //$NON-NLS-1$
    public final static String    clickAdd                            = "clickAdd"; //$NON-NLS-1$
    /**
     * A confirmation question with no placeholders, so it can be shown as stored.
     */
    public final static String    deleteCriterionConfirmText          = "deleteCriterionConfirmText"; //$NON-NLS-1$
    public final static String    addCriterion                        = "addCriterion"; //$NON-NLS-1$
    public final static String    editCriterion                       = "editCriterion"; //$NON-NLS-1$
    /**
     * Labels for choosing how several criteria are combined. andInstructions holds the rule text
     * about using a single resource type when E is chosen.
     */
    public final static String    logicalOpsLabel                     = "logicalOpsLabel"; //$NON-NLS-1$
    public final static String    andLabel                            = "andLabel"; //$NON-NLS-1$
    public final static String    orLabel                             = "orLabel"; //$NON-NLS-1$
    public final static String    andInstructions                     = "andInstructions"; //$NON-NLS-1$
    public final static String    categoryListLabel                   = "categoryListLabel";//$NON-NLS-1$
    public final static String    resourceListLabel                   = "resourceListLabel";//$NON-NLS-1$
    public final static String    mepListLabel                        = "mepListLabel";//$NON-NLS-1$
    /**
     * The key starts with an upper-case letter, as do RelatedResources, DirectProperties, Status
     * and TypeStatus, and lookups must use that exact case.
     */
    public final static String    AnySystem                           = "AnySystem";//$NON-NLS-1$
    public final static String    attributeTreeLabel                  = "attributeTreeLabel";//$NON-NLS-1$
    /**
     * A fixed label with no placeholders, shown as stored.
     */
    public final static String    customListEntry                     = "customListEntry";//$NON-NLS-1$
    public final static String    selectedAttributeLabel              = "selectedAttributeLabel";//$NON-NLS-1$
    public final static String    resourceTypeLabel                   = "resourceTypeLabel";//$NON-NLS-1$
    public final static String    operatorComboLabel                  = "operatorComboLabel";//$NON-NLS-1$
    public final static String    valueComboLabel                     = "valueComboLabel";//$NON-NLS-1$
    /**
     * This String field shares its name with Object.equals, which Java allows. A bare reference to
     * equals reads this field, while equals(x) still calls the method.
     */
    public final static String    equals                              = "equals";//$NON-NLS-1$
    public final static String    not_equals                          = "not_equals";//$NON-NLS-1$
    /**
     * The short keys gt, gte, lt and lte hold the texts for the greater-than and less-than
     * comparisons, with and without equality.
     */
    public final static String    gt                                  = "gt";//$NON-NLS-1$
    public final static String    gte                                 = "gte";//$NON-NLS-1$
    public final static String    lt                                  = "lt";//$NON-NLS-1$
    public final static String    lte                                 = "lte";//$NON-NLS-1$
    public final static String    starts_with                         = "starts_with";//$NON-NLS-1$
    public final static String    ends_with                           = "ends_with";//$NON-NLS-1$
    public final static String    contains                            = "contains";//$NON-NLS-1$
    /**
     * Its text tells the user that % is the wildcard, which is the same rule that the ATKGRP032E
     * text under noWildcardCriteriaValue reports when it is broken.
     */
    public final static String    like                                = "like";//$NON-NLS-1$
    /**
     * Maps to "Nenhum", a single-word text with no placeholders.
     */
    public final static String    none                                = "none";//$NON-NLS-1$
    public final static String    RelatedResources                    = "RelatedResources";//$NON-NLS-1$
    /**
     * Takes one argument placed before the word, so {0} = "Servidor" gives "Servidor
     * Propriedades". TypeStatus below follows the same pattern, giving "{0} Status".
     */
    public final static String    DirectProperties                    = "DirectProperties";//$NON-NLS-1$
    /**
     * The plain Status entry has no placeholder. It sits next to TypeStatus, which adds a type
     * name in front.
     */
    public final static String    Status                              = "Status";//$NON-NLS-1$
    public final static String    TypeStatus                          = "TypeStatus";//$NON-NLS-1$
    /**
     * Six status keys, from fatal through unknown, map to single lower-case words with no
     * placeholders.
     */
    public final static String    fatal                               = "fatal";//$NON-NLS-1$
    public final static String    critical                            = "critical";//$NON-NLS-1$
    public final static String    minor                               = "minor";//$NON-NLS-1$
    public final static String    warning                             = "warning";//$NON-NLS-1$
    public final static String    harmless                            = "harmless";//$NON-NLS-1$
    public final static String    unknown                             = "unknown";//$NON-NLS-1$
    /**
     * The summary-page keys give the page title, the heading shown before Concluir is clicked, and
     * one label for each wizard setting it lists.
     */
    public final static String    summaryPageTitle                    = "summaryPageTitle";//$NON-NLS-1$ 
    public final static String    summaryPageHeading                  = "summaryPageHeading";//$NON-NLS-1$
    public final static String    summaryPageNameLabel                = "summaryPageNameLabel";//$NON-NLS-1$
    public final static String    summaryPageDescLabel                = "summaryPageDescLabel";//$NON-NLS-1$
    public final static String    summaryPageLocationLabel            = "summaryPageLocationLabel";//$NON-NLS-1$
    public final static String    summaryPageGroupTypeLabel           = "summaryPageGroupTypeLabel";//$NON-NLS-1$
    public final static String    summaryPageMemberTypeLabel          = "summaryPageMemberTypeLabel";//$NON-NLS-1$
    public final static String    summaryPageMELabel                  = "summaryPageMELabel";//$NON-NLS-1$
    /**
     * Holds the text "[vazio]", with its brackets.
     */
    public final static String    summaryPageEmptyText                = "summaryPageEmptyText";//$NON-NLS-1$
    public final static String    summaryPageCritLabel                = "summaryPageCritLabel";//$NON-NLS-1$
    /**
     * The generic button texts ok, cancel, yes and no, with no placeholders.
     */
    public final static String    ok                                  = "ok"; //$NON-NLS-1$
    public final static String    cancel                              = "cancel"; //$NON-NLS-1$ 
    public final static String    yes                                 = "yes"; //$NON-NLS-1$ 
    public final static String    no                                  = "no"; //$NON-NLS-1$ 
    public final static String    browse                              = "browse"; //$NON-NLS-1$ 
    /**
     * Name and description for the entry that stands for all static groups.
     */
    public final static String    staticGroupsName                    = "staticGroupsName"; //$NON-NLS-1$ 
    public final static String    staticGroupsDesc                    = "staticGroupsDesc"; //$NON-NLS-1$ 
    /**
     * Both this key and any map to the same text, "Qualquer um", so on screen the two read alike.
     */
    public final static String    all                                 = "all"; //$NON-NLS-1$
    public final static String    group                               = "group"; //$NON-NLS-1$
    public final static String    any                                 = "any"; //$NON-NLS-1$
    /**
     * The last key constant. A new key needs both a constant like this and a matching row in
     * CONTENTS.
     */
    public final static String    managedSystem                       = "managedSystem"; //$NON-NLS-1$    

    /**
     * Each row is a two-element pair {key, text}. On first lookup ListResourceBundle copies the
     * pairs into a hash map, so row order does not affect lookups, and if a key appears twice the
     * later row wins. A null key or text makes that load throw NullPointerException, and a key
     * that is not a String makes it throw ClassCastException.
     */
    private static final
    Object[][] CONTENTS =
    {
        { createGroupError,                         "ATKGRP001E Ocorreu um erro ao tentar criar o grupo." }, //$NON-NLS-1$
        { editGroupError,                           "ATKGRP002E Ocorreu um erro ao tentar editar o grupo." }, //$NON-NLS-1$
        { addToFavoritesFailure,                    "ATKGRP003E Ocorreu um erro ao tentar incluir seus recursos " + //$NON-NLS-1$
                                                    "selecionados no grupo Favoritos." },
        { addToHealthSummaryFailure,                "ATKGRP004E Ocorreu um erro ao tentar incluir seus recursos " + //$NON-NLS-1$
                                                    "selecionados no grupo Resumo de Funcionamento." },
        { duplicateGroupNameMessage,                "ATKGRP005E " + //$NON-NLS-1$
                                                    "J\u00e1 existe um grupo com este nome. Forne" +
                                                    "\u00e7a um nome diferente." },
        { orphanedGroupError,                       "ATKGRP006W " + "Voc\u00ea tentou remover um grupo ''{0}'' de seu \u00fanico pai. " +
                                                    "N\u00e3o \u00e9 poss\u00edvel remover este grupo no assistente de Editor de Grupo." },
        { missingAttributeError,                    "ATKGRP008E " + //$NON-NLS-1$ 
                                                    "\u00c9 necess\u00e1rio selecionar um atributo para continuar."},
        { incompatibleGroupError,                   "ATKGRP009E " + //$NON-NLS-1$
                                                    "Voc\u00ea selecionou um grupo com um Tipo de Membro " +
                                                    "incompat\u00edvel."},
        { memberAlreadyExistsWarning,               "ATKGRP010W " + //$NON-NLS-1$
                                                    "O grupo selecionado j\u00e1 cont\u00e9m pelo menos um dos " +
                                                    "membros selecionados. Duplicatas n\u00e3o podem ser inclu\u00eddas." },
        { addToFavoritesDuplicate,                  "ATKGRP011W " + "Um ou mais dos recursos selecionados j\u00e1 \u00e9 um membro do" +
                                                    " grupo Favoritos. Recursos duplicados n\u00e3o foram " +
                                                    "inclu\u00eddos novamente."},
        { addToExistingSuccess,                     "ATKGRP012I " + "Os recursos foram inclu\u00eddos com \u00eaxito no grupo " +
                                                    "''{0}.''"},
        { noGroupSelected,                          "ATKGRP013E Nenhum grupo foi selecionado. Escolha um grupo " +
                                                    "e clique em OK."}, //$NON-NLS-1$
        { addToExistingGrpDuplicate,                "ATKGRP014W " + //$NON-NLS-1$
                                                    "Um ou mais dos recursos selecionados j\u00e1 \u00e9 um " +
                                                    "membro do grupo ''{0}'' selecionado. " +
                                                    "Recursos duplicados n\u00e3o foram inclu\u00eddos novamente."},
        { addToExError,                             "ATKGRP015E Ocorreu um erro ao tentar incluir membros no " + //$NON-NLS-1$
                                                    "grupo existente."},
        { invalidMETypeError,                       "ATKGRP016E " + //$NON-NLS-1$
                                                    "Voc\u00ea selecionou recursos de um tipo incompat\u00edvel. Os " +
                                                    "recursos devem ser do tipo {0}. Os recursos " +
                                                    "incompat\u00edveis s\u00e3o: {1}."},
        { addToHSDuplicate,                         "ATKGRP017I " + //$NON-NLS-1$
                                                    "Os recursos selecionados j\u00e1 existem no Resumo de Funcionamento."},
        { addGroupsToHSSuccess,                     "ATKGRP018I " + //$NON-NLS-1$
                                                    "Os recursos selecionados foram inclu\u00eddos com \u00eaxito " +
                                                    "no Resumo do Funcionamento." },
        { addGroupsToHSFailure,                     "ATKGRP019E " + //$NON-NLS-1$
                                                    "Ocorreu um erro ao tentar incluir os recursos selecionados " +
                                                    "no Resumo de Funcionamento."},
        { editGroupSuccess,                         "ATKGRP020I O grupo ''{0}'' foi editado com \u00eaxito."},
        { addToExAddGrpToItselfError,               "ATKGRP021E " + "N\u00e3o foi poss\u00edvel incluir um grupo nele mesmo. " +
                                                    "Selecione um grupo diferente."},
        { missingCriteriaError,                     "ATKGRP022E Deve-se especificar crit\u00e9rios para o grupo" +
                                                    " din\u00e2mico para continuar." },
        { invalidLocationError,                     "ATKGRP023E O Local do Grupo escolhido \u00e9 inv\u00e1lido para o Tipo " +
                                                    "de Membro selecionado. Escolha um novo Local do Grupo."},
        { targetedModeTypeMsg,                      "ATKGRP024I " + //$NON-NLS-1$
                                                    "Um ou mais recursos foram selecionados quando voc\u00ea " +
                                                    "iniciou o Assistente de Editor de Grupo. O campo Tipo " +
                                                    "de Membro \u00e9 inicializado com base no tipo de " +
                                                    "recursos selecionados."},
        { targetedModeStaticMsg,                    "ATKGRP025I " + //$NON-NLS-1$
                                                    "Um ou mais recursos foram selecionados quando voc\u00ea " +
                                                    "iniciou o Assistente de Editor de Grupo. Estes recursos " +
                                                    "foram selecionados para voc\u00ea."},
        { createGroupSuccess,                       "ATKGRP026I O grupo ''{0}'' foi criado com \u00eaxito no grupo-pai " +
                                                    "''{1}''."},
        { addToFavoritesSuccess,                    "ATKGRP027I Os recursos selecionados foram " + //$NON-NLS-1$
                                                    "inclu\u00eddos com \u00eaxito no grupo Favoritos." },
        { parentError,                              "ATKGRP028E " + //$NON-NLS-1$
                                                    "Voc\u00ea selecionou um grupo que \u00e9 pai do grupo que " +
                                                    "voc\u00ea est\u00e1 criando ou editando. Os pais n\u00e3o " +
                                                    "podem ser inclu\u00eddos em um grupo-filho. Os " +
                                                    "grupos-pai inv\u00e1lidos s\u00e3o: {0}."},
        { removeFromFavoritesSuccess,               "ATKGRP029I " + //$NON-NLS-1$ 
                                                    "Os recursos selecionados foram " +
                                                    "removidos com \u00eaxito de seu grupo Favoritos." },
        { removeFromFavoritesFailure,               "ATKGRP030E " + //$NON-NLS-1$
                                                    "Ocorreu um erro ao tentar " +
                                                    "remover os recursos selecionados de seu grupo " +
                                                    "Favoritos." },
        { invalidCriteriaValue,                     "ATKGRP031E " + //$NON-NLS-1$
                                                    "Valor inv\u00e1lido." }, //$NON-NLS-1$
        { noWildcardCriteriaValue,                  "ATKGRP032E " + //$NON-NLS-1$
                                                    "Valor inv\u00e1lido. O uso do operador 'like' requer o " +
                                                    "uso de % como um caractere curinga no campo de entrada 'Value'." }, //$NON-NLS-1$
        { createGroupTaskTitle,                     "Criar Grupo" },
        { createGroupTaskDescription,               "Cria um novo grupo que se pode utilizar para organizar conjuntos " +
                                                    "l\u00f3gicos de recursos" },
        { errorTitle,                               "Erro" }, //$NON-NLS-1$
        { editGroupTaskTitle,                       "Editar..." }, //$NON-NLS-1$
        { editGroupTaskDescription,                 "Fornece um editor para alterar um grupo existente" }, //$NON-NLS-1$
        { addToExistingDialogTitle,                 "Incluir no Grupo Existente" },
        { addToExistingGroupTaskTitle,              "Grupo Existente..." },
        { addToExistingGroupTaskDescription,        "Exibe os grupos est\u00e1ticos dispon\u00edveis em que " + //$NON-NLS-1$
                                                    "se pode incluir recursos selecionados" },
        { selectedGroup,                            "Grupo Selecionado:" }, //$NON-NLS-1$
        { addToExistingGroupPrompt,                 "Escolha um grupo est\u00e1tico existente para os recursos " + //$NON-NLS-1$
                                                    "selecionados. N\u00e3o selecione um grupo din\u00e2mico. " +
                                                    "O tipo de grupo \u00e9 exibido na coluna Tipo da lista Dispon\u00edvel." },
        { addTo,                                    "Incluir para"},
        { addToFavoritesTaskTitle,                  "Favoritos"}, //$NON-NLS-1$ 
        { addToFavoritesTaskDescription,            "Inclui os recursos selecionados no grupo Favoritos"},
        { removeFromFavoritesTaskTitle,             "Remover de Favoritos..." }, //$NON-NLS-1$ 
        { removeFromFavoritesTaskDescription,       "Remove os recursos selecionados de seu grupo Favoritos" },
        { removeFromFavoritesDialogTitle,           "Remover de Favoritos" },
        { removeFromFavoritesVerifyMsg,             "Tem certeza de que deseja remover ''{0}'' de seu grupo Favoritos?" },
        { addToHealthSummaryTaskTitle,              "Resumo de Funcionamento" },
        { addToHealthSummaryTaskDescription,        "Inclui os recursos selecionados no grupo Resumo de Funcionamento"},
        { addToHealthSummaryDialogTitle,            "Incluir no Resumo de Funcionamento" },
        { addToHealthSummarySuccess,                "Os recursos selecionados foram inclu\u00eddos com \u00eaxito no grupo Resumo de Funcionamento." },
        { groupEditorWizardTitle,                   "Assistente de Editor de Grupo" },
        { welcomePageTitle,                         "Bem-vindo" }, //$NON-NLS-1$ 
        { welcomePageHeading,                       "Bem-vindo ao Assistente de Editor de Grupo" }, //$NON-NLS-1$
        { welcomePageDescription,                   "Utilize este assistente para criar ou modificar um grupo. Um grupo \u00e9 "  + //$NON-NLS-1$ 
                                                    "est\u00e1tico ou din\u00e2mico. Os grupos est\u00e1ticos s\u00e3o definidos por uma lista de "  +
                                                    "recursos. Os grupos din\u00e2micos s\u00e3o definidos por crit\u00e9rios. Pode-se utilizar grupos "  +
                                                    "para fins organizacionais e para executar tarefas em um ou mais recursos gerenciados por vez." },
        { wizardShowWelcomePage,                    "Mostrar esta p\u00e1gina de Boas-Vindas da pr\u00f3xima vez." },
        { namePageTitle,                            "Nome" },
        { namePageHeading,                          "Especifique um nome e uma descri\u00e7\u00e3o opcional para este grupo." },
        { namePageName,                             "Nome:" },
        { namePageDescription,                      "Descri\u00e7\u00e3o:" },
        { typePageTitle,                            "Tipo e Local" },
        { typePageHeading,                          "Escolha um tipo de grupo, um tipo de membro e um local do grupo." },
        { typePageTitleEditing,                     "Tipo" },
        { typePageHeadingEditing,                   "Escolha um tipo de grupo e um tipo de membro." },
        { VIEW_GROUP_BTN_LABEL,                     "Visualizar Grupo" },
        { VIEW_HS_BTN_LABEL,                        "Visualizar Resumo de Funcionamento" },
        { VIEW_FAVORITES_BTN_LABEL,                 "Visualizar Favoritos" },
        { groupTypeLabel,                           "Tipo de Grupo:" },
        { memberTypeLabel,                          "Tipo de Membro:" },
        { static_type,                              "Est\u00e1tico" },
        { dynamic_type,                             "Din\u00e2mico" },
        { locationChooserLabel,                     "Local do Grupo:" },
        { definePageTitle,                          "Definir" },
        { defineStaticPageHeading,                  "Selecione membros para o grupo est\u00e1tico." },
        { defineDynamicPageHeading,                 "Clique em Incluir para especificar crit\u00e9rios para este grupo din\u00e2mico." + //$NON-NLS-1$
                                                    " Depois de preencher sua primeira linha de crit\u00e9rios, voc\u00ea ser\u00e1 retornado para " +
                                                    "este painel. Opcionalmente, \u00e9 poss\u00edvel criar linhas de crit\u00e9rios adicionais ou continuar clicando em Avan\u00e7ar." },
        { defineDynamicPageCriteriaLabel,           "Crit\u00e9rios:" }, //$NON-NLS-1$
        { defineDynamicPageAdd,                     "Incluir..." }, //$NON-NLS-1$
        { defineDynamicPageEdit,                    "Editar..." }, //$NON-NLS-1$
        { defineDynamicPageDelete,                  "Excluir..." }, //$NON-NLS-1$
        { defineDynamicPageCriteriaPreviewLabel,    "Visualiza\u00e7\u00e3o de Crit\u00e9rios:" }, //$NON-NLS-1$
        { clickAdd,                                 "Clique em Incluir..." }, //$NON-NLS-1$
        { deleteCriterionConfirmText,               "Tem certeza de que deseja excluir este crit\u00e9rio?" }, //$NON-NLS-1$
        { addCriterion,                             "Incluir Crit\u00e9rio" },
        { editCriterion,                            "Editar Crit\u00e9rio" },
        { logicalOpsLabel,                          "Especifique E ou OU para combinar os crit\u00e9rios:" },
        { andLabel,                                 "E" },
        { orLabel,                                  "OU" },
        { andInstructions,                          "E s\u00f3 pode ser utilizado quando um \u00fanico tipo de recurso \u00e9 usado em " +
                                                    "todos os crit\u00e9rios." },
        { categoryListLabel,                        "Categoria do Recurso:" },
        { resourceListLabel,                        "Tipo de dispositivo a ser inclu\u00eddo:" },
        { mepListLabel,                             "Tipo de sistema a ser inclu\u00eddo:" },
        { AnySystem,                                "Qualquer Sistema" },
        { attributeTreeLabel,                       "Selecione crit\u00e9rios para refinar o conte\u00fado do grupo:" },
        { customListEntry,                          "Utilize o formul\u00e1rio de entrada a seguir" },
        { selectedAttributeLabel,                   "Atributo Selecionado:" },
        { resourceTypeLabel,                        "Tipo de Recurso:" },
        { operatorComboLabel,                       "Operadores:" }, //$NON-NLS-1$
        { valueComboLabel,                          "Valor:" },
        { equals,                                   "igual a" },
        { not_equals,                               "n\u00e3o \u00e9 igual a" },
        { gt,                                       "superior a" },
        { gte,                                      "maior que ou igual a" },
        { lt,                                       "menor que" },
        { lte,                                      "menor que ou igual a" },
        { starts_with,                              "inicia com" },
        { ends_with,                                "termina com" },
        { contains,                                 "cont\u00e9m" },
        { like,                                     "como (utilize % como curinga)" },
        { none,                                     "Nenhum" },
        { RelatedResources,                         "Crit\u00e9rios Relacionados ao Recurso" },
        { DirectProperties,                         "{0} Propriedades" }, //$NON-NLS-1$
        { Status,                                   "Status" }, //$NON-NLS-1$
        { TypeStatus,                               "{0} Status" }, //$NON-NLS-1$
        { fatal,                                    "fatal" }, //$NON-NLS-1$
        { critical,                                 "cr\u00edtico" }, //$NON-NLS-1$
        { minor,                                    "menor" }, //$NON-NLS-1$
        { warning,                                  "aviso" },
        { harmless,                                 "inofensivo" }, //$NON-NLS-1$
        { unknown,                                  "desconhecido" }, //$NON-NLS-1$
        { summaryPageTitle,                         "Resumo" }, //$NON-NLS-1$ 
        { summaryPageHeading,                       "Um grupo com as seguintes configura\u00e7\u00f5es ser\u00e1 criado " + //$NON-NLS-1$
                                                    "quando voc\u00ea clicar em Concluir." },
        { summaryPageNameLabel,                     "Nome:" },
        { summaryPageDescLabel,                     "Descri\u00e7\u00e3o:" },
        { summaryPageLocationLabel,                 "Local do Grupo:" },
        { summaryPageGroupTypeLabel,                "Tipo de Grupo:" },
        { summaryPageMemberTypeLabel,               "Tipo de Membro:" },
        { summaryPageMELabel,                       "Membros Selecionados:" },
        { summaryPageEmptyText,                     "[vazio]" },
        { summaryPageCritLabel,                     "Crit\u00e9rios:" },
        { ok,                                       "OK" },
        { cancel,                                   "Cancelar" },
        { yes,                                      "Sim" },
        { no,                                       "N\u00e3o" },
        { browse,                                   "Procurar.." },
        { staticGroupsName,                         "Grupos Est\u00e1ticos" },
        { staticGroupsDesc,                         "Todos os grupos est\u00e1ticos" },
        { all,                                      "Qualquer um" }, //$NON-NLS-1$
        { group,                                    "Grupo" }, //$NON-NLS-1$
        { any,                                      "Qualquer um" },
        { managedSystem,                            "Sistema Gerenciado" }
    };
    
    
    /**
     * ResourceBundle.getBundle creates the bundle through this public no-argument constructor by
     * reflection, so it must stay public and take no parameters.
     */
    public GroupWizardPortletResource_pt_BR() {}
    
    /**
      * getContents Method.
      * @return Object[][]
      */
    @Override
    public Object[][] getContents()
    {
       // Returns the shared static array itself, not a copy. ListResourceBundle reads it once,
       // when it builds the key map on the first lookup.
       return CONTENTS ;
    } 
}
