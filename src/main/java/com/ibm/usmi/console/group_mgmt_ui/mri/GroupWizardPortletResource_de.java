package com.ibm.usmi.console.group_mgmt_ui.mri;

import java.util.ListResourceBundle;

/**
 * The _de suffix follows the ResourceBundle.getBundle naming rule for locale variants, so this
 * class is picked for German locales when a bundle is requested under the same base name. A key
 * missing here is looked up in the parent bundle, if getBundle set one, and otherwise getString
 * throws MissingResourceException.
 */
public class GroupWizardPortletResource_de extends ListResourceBundle {

/**
 * Not listed in CONTENTS, so it cannot be fetched through the bundle's getString, only by reading
 * the field directly.
 */
public static final String COPYRIGHT = "Lizenziertes Material - Eigentum von IBM, (C) Copyright IBM Corp. 1998, 2012. Alle Rechte vorbehalten.";
public static final String CLASS_NAME = "com.ibm.usmi.console.group_mgmt_ui.mri.GroupWizardPortletResource_de";

/**
 * Each key constant's value is the same text as its name, so a caller can pass either the constant
 * or the literal to getString. Java field names must be unique, so keys can't collide. If two
 * CONTENTS rows ever shared a key, the map built by ListResourceBundle would keep only the later
 * row.
 */
public static final String createGroupError = "createGroupError";
public static final String editGroupError = "editGroupError";
public static final String addToFavoritesFailure = "addToFavoritesFailure";
public static final String addToHealthSummaryFailure = "addToHealthSummaryFailure";
public static final String duplicateGroupNameMessage = "duplicateGroupNameMessage";
/**
 * The matching text has one argument. It is written as ''{0}'', which MessageFormat renders as the
 * argument inside single quotes. For example, the argument Servers gives 'Servers'. A single '
 * would instead start a quoted literal, and {0} would then print as written.
 */
public static final String orphanedGroupError = "orphanedGroupError";
public static final String missingAttributeError = "missingAttributeError";
public static final String incompatibleGroupError = "incompatibleGroupError";
public static final String memberAlreadyExistsWarning = "memberAlreadyExistsWarning";
public static final String addToFavoritesDuplicate = "addToFavoritesDuplicate";
public static final String addToExistingSuccess = "addToExistingSuccess";
public static final String noGroupSelected = "noGroupSelected";
public static final String addToExistingGrpDuplicate = "addToExistingGrpDuplicate";
public static final String addToExError = "addToExError";
/**
 * The matching text takes two arguments: {0} is the required type and {1} is the list of resources
 * that don't fit. Both are plain, without quotes. A caller that passes fewer arguments to
 * MessageFormat leaves the missing placeholder printed as written.
 */
public static final String invalidMETypeError = "invalidMETypeError";
public static final String addToHSDuplicate = "addToHSDuplicate";
public static final String addGroupsToHSSuccess = "addGroupsToHSSuccess";
public static final String addGroupsToHSFailure = "addGroupsToHSFailure";
public static final String editGroupSuccess = "editGroupSuccess";
public static final String addToExAddGrpToItselfError = "addToExAddGrpToItselfError";
public static final String missingCriteriaError = "missingCriteriaError";
public static final String invalidLocationError = "invalidLocationError";
public static final String targetedModeTypeMsg = "targetedModeTypeMsg";
public static final String targetedModeStaticMsg = "targetedModeStaticMsg";
/**
 * The matching text has two quoted arguments. {0} is the group just created and {1} its parent.
 * For example, arguments A and B give ...Gruppe 'A'... in der übergeordneten Gruppe 'B' erstellt.
 */
public static final String createGroupSuccess = "createGroupSuccess";
public static final String addToFavoritesSuccess = "addToFavoritesSuccess";
/**
 * The matching text lists the offending parent groups through a single unquoted {0}. The caller is
 * expected to join several names into that one argument.
 */
public static final String parentError = "parentError";
public static final String removeFromFavoritesSuccess = "removeFromFavoritesSuccess";
public static final String removeFromFavoritesFailure = "removeFromFavoritesFailure";
public static final String invalidCriteriaValue = "invalidCriteriaValue";
/**
 * The matching text contains a literal % character. MessageFormat treats % as ordinary text, so no
 * escaping is needed, unlike ' or {.
 */
public static final String noWildcardCriteriaValue = "noWildcardCriteriaValue";

/**
 * From here on the keys belong to task titles, descriptions, wizard pages and labels. Their texts
 * carry no message identifier prefix, and most have no placeholders.
 */
public static final String createGroupTaskTitle = "createGroupTaskTitle";
public static final String createGroupTaskDescription = "createGroupTaskDescription";

public static final String errorTitle = "errorTitle";

public static final String editGroupTaskTitle = "editGroupTaskTitle";
public static final String editGroupTaskDescription = "editGroupTaskDescription";

public static final String addToExistingDialogTitle = "addToExistingDialogTitle";

public static final String addToExistingGroupTaskTitle = "addToExistingGroupTaskTitle";
public static final String addToExistingGroupTaskDescription = "addToExistingGroupTaskDescription";
public static final String selectedGroup = "selectedGroup";
public static final String addToExistingGroupPrompt = "addToExistingGroupPrompt";
public static final String addTo = "addTo";

public static final String addToFavoritesTaskTitle = "addToFavoritesTaskTitle";
public static final String addToFavoritesTaskDescription = "addToFavoritesTaskDescription";

public static final String removeFromFavoritesTaskTitle = "removeFromFavoritesTaskTitle";
public static final String removeFromFavoritesTaskDescription = "removeFromFavoritesTaskDescription";
public static final String removeFromFavoritesDialogTitle = "removeFromFavoritesDialogTitle";
/**
 * Its text has one unquoted {0}, the item to be removed, and ends with a question mark for a
 * yes/no confirmation that uses the yes and no keys below.
 */
public static final String removeFromFavoritesVerifyMsg = "removeFromFavoritesVerifyMsg";

public static final String addToHealthSummaryTaskTitle = "addToHealthSummaryTaskTitle";
public static final String addToHealthSummaryTaskDescription = "addToHealthSummaryTaskDescription";

public static final String addToHealthSummaryDialogTitle = "addToHealthSummaryDialogTitle";
public static final String addToHealthSummarySuccess = "addToHealthSummarySuccess";

public static final String groupEditorWizardTitle = "groupEditorWizardTitle";

public static final String welcomePageTitle = "welcomePageTitle";
public static final String welcomePageHeading = "welcomePageHeading";
public static final String welcomePageDescription = "welcomePageDescription";
public static final String wizardShowWelcomePage = "wizardShowWelcomePage";

public static final String namePageTitle = "namePageTitle";
public static final String namePageHeading = "namePageHeading";
public static final String namePageName = "namePageName";
public static final String namePageDescription = "namePageDescription";

public static final String typePageTitle = "typePageTitle";
public static final String typePageHeading = "typePageHeading";
public static final String typePageTitleEditing = "typePageTitleEditing";
public static final String typePageHeadingEditing = "typePageHeadingEditing";
/**
 * These three keys use upper-case constant names, but they work like every other key: the value
 * still equals the name.
 */
public static final String VIEW_GROUP_BTN_LABEL = "VIEW_GROUP_BTN_LABEL";
public static final String VIEW_HS_BTN_LABEL = "VIEW_HS_BTN_LABEL";
public static final String VIEW_FAVORITES_BTN_LABEL = "VIEW_FAVORITES_BTN_LABEL";
public static final String groupTypeLabel = "groupTypeLabel";
public static final String memberTypeLabel = "memberTypeLabel";
/**
 * The labels for the two group kinds shown on the type page. The summary page reuses them through
 * summaryPageGroupTypeLabel only as a heading, not as a value.
 */
public static final String static_type = "static_type";
public static final String dynamic_type = "dynamic_type";
public static final String locationChooserLabel = "locationChooserLabel";


public static final String definePageTitle = "definePageTitle";
public static final String defineStaticPageHeading = "defineStaticPageHeading";
public static final String defineDynamicPageHeading = "defineDynamicPageHeading";
public static final String defineDynamicPageCriteriaLabel = "defineDynamicPageCriteriaLabel";
public static final String defineDynamicPageAdd = "defineDynamicPageAdd";
public static final String defineDynamicPageEdit = "defineDynamicPageEdit";
public static final String defineDynamicPageDelete = "defineDynamicPageDelete";
public static final String defineDynamicPageCriteriaPreviewLabel = "defineDynamicPageCriteriaPreviewLabel";
public static final String clickAdd = "clickAdd";
public static final String deleteCriterionConfirmText = "deleteCriterionConfirmText";

/**
 * The keys for the criterion dialog. andInstructions states the rule the dialog shows: AND is
 * allowed only when all criteria use one resource type.
 */
public static final String addCriterion = "addCriterion";
public static final String editCriterion  = "editCriterion";
public static final String logicalOpsLabel = "logicalOpsLabel";
public static final String andLabel = "andLabel";
public static final String orLabel = "orLabel";
public static final String andInstructions = "andInstructions";
public static final String categoryListLabel = "categoryListLabel";
public static final String resourceListLabel = "resourceListLabel";
public static final String mepListLabel = "mepListLabel";
public static final String AnySystem = "AnySystem";

public static final String attributeTreeLabel = "attributeTreeLabel";
public static final String customListEntry = "customListEntry";
public static final String selectedAttributeLabel = "selectedAttributeLabel";
public static final String resourceTypeLabel = "resourceTypeLabel";
public static final String operatorComboLabel = "operatorComboLabel";
public static final String valueComboLabel = "valueComboLabel";
/**
 * The comparison operators offered in the criterion dialog. Each key is only a display label.
 * Which operator the label stands for is decided by the code that reads the selection, not by this
 * bundle.
 */
public static final String equals = "equals";
public static final String not_equals = "not_equals";
public static final String gt = "gt";
public static final String gte = "gte";
public static final String lt = "lt";
public static final String lte = "lte";
public static final String starts_with = "starts_with";
public static final String ends_with = "ends_with";
public static final String contains = "contains";
/**
 * The label for like tells the user to use % as the wildcard, which pairs with the
 * noWildcardCriteriaValue error when a like value has no %.
 */
public static final String like = "like";
public static final String none = "none";

public static final String RelatedResources = "RelatedResources";
/**
 * The texts for DirectProperties and TypeStatus each take one unquoted {0}, the name of a resource
 * type. Looked up without formatting, they show {0} as written.
 */
public static final String DirectProperties = "DirectProperties"; 
public static final String Status = "Status";
public static final String TypeStatus = "TypeStatus";
/**
 * Six severity or status words, from fatal down to unknown, shown as selectable values for status
 * criteria.
 */
public static final String fatal = "fatal";
public static final String critical = "critical";
public static final String minor = "minor";
public static final String warning = "warning";
public static final String harmless = "harmless";
public static final String unknown = "unknown";

public static final String summaryPageTitle = "summaryPageTitle";
public static final String summaryPageHeading = "summaryPageHeading";
public static final String summaryPageNameLabel = "summaryPageNameLabel";
public static final String summaryPageDescLabel = "summaryPageDescLabel";
public static final String summaryPageLocationLabel = "summaryPageLocationLabel";
public static final String summaryPageGroupTypeLabel = "summaryPageGroupTypeLabel";
public static final String summaryPageMemberTypeLabel = "summaryPageMemberTypeLabel";
public static final String summaryPageMELabel = "summaryPageMELabel";
/**
 * The text is shown in brackets where a summary field has nothing to display.
 */
public static final String summaryPageEmptyText = "summaryPageEmptyText";
public static final String summaryPageCritLabel = "summaryPageCritLabel";


public static final String ok = "ok";
public static final String cancel = "cancel";
public static final String yes = "yes";
public static final String no = "no";
public static final String browse = "browse";
public static final String staticGroupsName = "staticGroupsName";
public static final String staticGroupsDesc = "staticGroupsDesc";
/**
 * The keys all and any map to the same German word, so the two are indistinguishable on screen.
 * Code that tells them apart must compare keys, not displayed text.
 */
public static final String all = "all";
public static final String group = "group";
public static final String any = "any"; 
public static final String managedSystem = "managedSystem";

/**
 * Returns the shared static table itself, not a copy. ListResourceBundle calls this once, when the
 * bundle is first used, copies the pairs into its own map and answers later lookups from that map.
 * Changing CONTENTS after that point has no effect on lookups.
 */
public Object[][] getContents()
    {
        // CONTENTS is declared below this method, but by the time an instance method runs, the
        // class's static initialisation has finished, so the table is never null here.
        return CONTENTS;
    }

private static final Object[][] CONTENTS =
{
    //    Key                      Message
    {createGroupError, "ATKGRP001E Beim Versuch, die Gruppe zu erstellen, ist ein Fehler aufgetreten."},
    {editGroupError, "ATKGRP002E Beim Versuch, die Gruppe zu bearbeiten, ist ein Fehler aufgetreten."},
    {addToFavoritesFailure, "ATKGRP003E Beim Versuch, Ihre ausgew\u00E4hlten Ressourcen zu Ihrer Favoritengruppe hinzuzuf\u00FCgen, ist ein Fehler aufgetreten."},
    {addToHealthSummaryFailure, "ATKGRP004E Beim Versuch, Ihre ausgew\u00E4hlten Ressourcen zu Ihrer Zustandszusammenfassungsgruppe hinzuzuf\u00FCgen, ist ein Fehler aufgetreten."},
    {duplicateGroupNameMessage, "ATKGRP005E Eine Gruppe mit diesem Namen ist bereits vorhanden. Geben Sie einen anderen Namen an."},
    {orphanedGroupError, "ATKGRP006W Sie haben versucht, die Gruppe ''{0}'' aus ihrem einzigen \u00FCbergeordneten Element zu entfernen. Diese Gruppe kann im Gruppeneditorassistenten nicht entfernt werden."},
    {missingAttributeError, "ATKGRP008E Sie m\u00FCssen ein Attribut ausw\u00E4hlen, um fortfahren zu k\u00F6nnen."},
    {incompatibleGroupError, "ATKGRP009E Sie haben einen nicht kompatiblen Teildateityp ausgew\u00E4hlt."},
    {memberAlreadyExistsWarning, "ATKGRP010W Die ausgew\u00E4hlte Gruppe enth\u00E4lt bereits eines der von Ihnen ausgew\u00E4hlten Mitglieder. Duplikate d\u00FCrfen nicht hinzugef\u00FCgt werden."},
    {addToFavoritesDuplicate, "ATKGRP011W Mindestens eine der ausgew\u00E4hlten Ressourcen ist bereits Mitglied Ihrer Favoritengruppe. Bereits vorhandene Ressourcen wurden nicht noch einmal hinzugef\u00FCgt."},
    {addToExistingSuccess, "ATKGRP012I Die Ressourcen wurden erfolgreich der Gruppe ''{0}'' hinzugef\u00FCgt."},
    {noGroupSelected, "ATKGRP013E Es wurde keine Gruppe ausgew\u00E4hlt. W\u00E4hlen Sie eine Gruppe aus und klicken Sie dann auf OK."},
    {addToExistingGrpDuplicate, "ATKGRP014W Mindestens eine der ausgew\u00E4hlten Ressourcen ist bereits Mitglied der von Ihnen ausgew\u00E4hlten Gruppe ''{0}''. Bereits vorhandene Ressourcen wurden nicht noch einmal hinzugef\u00FCgt."},
    {addToExError, "ATKGRP015E Beim Versuch, Mitglieder zur vorhandenen Gruppe hinzuzuf\u00FCgen, ist ein Fehler aufgetreten."},
    {invalidMETypeError, "ATKGRP016E Sie haben Ressourcen eines nicht kompatiblen Typs ausgew\u00E4hlt. Die Ressourcen m\u00FCssen dem Typ {0} angeh\u00F6ren. Die nicht kompatiblen Ressourcen sind: {1}."},
    {addToHSDuplicate, "ATKGRP017I Die von Ihnen ausgew\u00E4hlten Ressourcen sind bereits in Ihrer Zustandszusammenfassung vorhanden."},
    {addGroupsToHSSuccess, "ATKGRP018I Die von Ihnen ausgew\u00E4hlten Ressourcen wurden erfolgreich zu Ihrer Zustandszusammenfassung hinzugef\u00FCgt."},
    {addGroupsToHSFailure, "ATKGRP019E Beim Versuch, die von Ihnen ausgew\u00E4hlten Ressourcen zu Ihrer Zustandszusammenfassung hinzuzuf\u00FCgen, ist ein Fehler aufgetreten."},
    {editGroupSuccess, "ATKGRP020I Die Gruppe ''{0}'' wurde erfolgreich bearbeitet."},
    {addToExAddGrpToItselfError, "ATKGRP021E Eine Gruppe kann nicht sich selbst hinzugef\u00FCgt werden. W\u00E4hlen Sie eine andere Gruppe aus."},
    {missingCriteriaError, "ATKGRP022E Sie m\u00FCssen Kriterien f\u00FCr die dynamische Gruppe angeben, um fortfahren zu k\u00F6nnen."},
    {invalidLocationError, "ATKGRP023E Die von Ihnen ausgew\u00E4hlte Gruppenposition ist f\u00FCr den ausgew\u00E4hlten Teildateityp ung\u00FCltig. W\u00E4hlen Sie eine andere Gruppenposition aus."},
    {targetedModeTypeMsg, "ATKGRP024I Als Sie den Gruppeneditorassistenten gestartet hatten, wurde mindestens eine Ressource ausgew\u00E4hlt. Das Feld Teildateityp wurde gem\u00E4\u00DF dem Typ der ausgew\u00E4hlten Ressourcen initialisiert."},
    {targetedModeStaticMsg, "ATKGRP025I Als Sie den Gruppeneditorassistenten gestartet hatten, wurde mindestens eine Ressource ausgew\u00E4hlt. Diese Ressourcen wurden f\u00FCr Sie ausgew\u00E4hlt."},
    {createGroupSuccess, "ATKGRP026I Die Gruppe ''{0}'' wurde erfolgreich in der \u00FCbergeordneten Gruppe ''{1}'' erstellt."},
    {addToFavoritesSuccess, "ATKGRP027I Die von Ihnen ausgew\u00E4hlten Ressourcen wurden erfolgreich zu Ihrer Favoritengruppe hinzugef\u00FCgt."},
    {parentError, "ATKGRP028E Sie haben eine Gruppe ausgew\u00E4hlt, die eine \u00FCbergeordnete Gruppe zu der Gruppe ist, die Sie gerade erstellen oder bearbeiten. \u00DCbergeordnete Gruppen k\u00F6nnen nicht zu einer untergeordneten Gruppe hinzugef\u00FCgt werden. Die ung\u00FCltigen \u00FCbergeordneten Gruppen sind: {0}."},
    {removeFromFavoritesSuccess, "ATKGRP029I Die von Ihnen ausgew\u00E4hlten Ressourcen wurden erfolgreich aus Ihrer Favoritengruppe entfernt."},
    {removeFromFavoritesFailure, "ATKGRP030E Beim Versuch, Ihre ausgew\u00E4hlten Ressourcen aus Ihrer Favoritengruppe zu entfernen, ist ein Fehler aufgetreten."},   
    {invalidCriteriaValue, "ATKGRP031E Ung\u00FCltiger Wert."},
    {noWildcardCriteriaValue, "ATKGRP032E Ung\u00FCltiger Wert. Bei Verwendung des Operators like muss % als Platzhalterzeichen im Eingabefeld Value verwendet werden."},
    {createGroupTaskTitle, "Gruppe erstellen"},
    {createGroupTaskDescription, "Erstellt eine neue Gruppe, die Sie verwenden k\u00F6nnen, um Ressourcen logisch zusammenzufassen."},
    
    {errorTitle, "Fehler"},
    
    {editGroupTaskTitle, "Bearbeiten..."},
    {editGroupTaskDescription, "Stellt einen Editor f\u00FCr das \u00C4ndern einer vorhandenen Gruppe bereit."},
    
    {addToExistingDialogTitle, "Zu vorhandener Gruppe hinzuf\u00FCgen"},
    
    {addToExistingGroupTaskTitle, "Vorhandene Gruppe..."},
    {addToExistingGroupTaskDescription, "Zeigt verf\u00FCgbare statische Gruppen an, zu denen Sie ausgew\u00E4hlte Ressourcen hinzuf\u00FCgen k\u00F6nnen."},
    {selectedGroup, "Ausgew\u00E4hlte Gruppe:"},
    {addToExistingGroupPrompt, "W\u00E4hlen Sie eine vorhandene statische Gruppe f\u00FCr Ihre ausgew\u00E4hlten Ressourcen. W\u00E4hlen Sie nicht eine dynamische Gruppe aus. Der Gruppentyp wird in der Spalte Typ der Liste Verf\u00FCgbar angezeigt."},
    {addTo, "Hinzuf\u00FCgen zu"},
    
    {addToFavoritesTaskTitle, "Favoriten"},
    {addToFavoritesTaskDescription, "F\u00FCgt Ihre ausgew\u00E4hlten Ressourcen zu Ihrer Favoritengruppe hinzu."},
    
    {removeFromFavoritesTaskTitle, "Aus Favoriten entfernen..."},
    {removeFromFavoritesTaskDescription, "Entfernt Ihre ausgew\u00E4hlten Ressourcen aus Ihrer Favoritengruppe."},   
    {removeFromFavoritesDialogTitle, "Aus Favoriten entfernen"},
    {removeFromFavoritesVerifyMsg, "Soll {0} wirklich aus Ihrer Favoritengruppe gel\u00F6scht werden?"},
     
    {addToHealthSummaryTaskTitle, "Zustandszusammenfassung"},
    {addToHealthSummaryTaskDescription, "F\u00FCgt Ihre ausgew\u00E4hlten Ressourcen zu Ihrer Zustandszusammenfassungsgruppe hinzu."},
    {addToHealthSummaryDialogTitle, "Zu Zustandszusammenfassung hinzuf\u00FCgen"},
    {addToHealthSummarySuccess, "Die von Ihnen ausgew\u00E4hlten Ressourcen wurden erfolgreich zu Ihrer Zustandszusammenfassungsgruppe hinzugef\u00FCgt."},

    {groupEditorWizardTitle, "Assistent f\u00FCr Gruppeneditoren"},
    
    {welcomePageTitle, "Willkommen"},
    {welcomePageHeading, "Willkommen beim Gruppeneditorassistenten."},
    {welcomePageDescription, "Verwenden Sie diesen Assistenten, um eine Gruppe zu erstellen oder zu \u00E4ndern. Eine Gruppe ist entweder statisch oder dynamisch. Statische Gruppen werden \u00FCber eine Liste von Ressourcen definiert. Dynamische Gruppen werden \u00FCber bestimmte Kriterien definiert. Gruppen k\u00F6nnen Sie f\u00FCr organisatorische Zwecke und f\u00FCr die gleichzeitige Ausf\u00FChrung von Tasks f\u00FCr mehrere verwaltete Ressourcen verwenden."},
    {wizardShowWelcomePage, "Diese Begr\u00FC\u00DFungsseite beim n\u00E4chsten Start anzeigen."},
    
    {namePageTitle, "Name"},
    {namePageHeading, "Geben Sie einen Namen und optional eine Beschreibung f\u00FCr diese Gruppe an."},
    {namePageName, "Name:"},
    {namePageDescription, "Beschreibung:"},
    
    {typePageTitle, "Typ und Position"},
    {typePageHeading, "W\u00E4hlen Sie einen Gruppentyp, einen Teildateityp und eine Gruppenposition."},
    {typePageTitleEditing, "Typ"},
    {typePageHeadingEditing, "W\u00E4hlen Sie einen Gruppentyp und einen Teildateityp."},

    {VIEW_GROUP_BTN_LABEL, "Gruppe anzeigen"},
    {VIEW_HS_BTN_LABEL, "Zustandszusammenfassung anzeigen"},
    {VIEW_FAVORITES_BTN_LABEL, "Favoriten anzeigen"},
    {groupTypeLabel, "Gruppentyp:"},
    {memberTypeLabel, "Teildateityp:"},
    {static_type, "Statisch"},
    {dynamic_type, "Dynamisch"},
    {locationChooserLabel, "Gruppenposition:"},
    
    {definePageTitle, "Definieren"},
    {defineStaticPageHeading, "W\u00E4hlen Sie Mitglieder f\u00FCr die statische Gruppe aus."},
    {defineDynamicPageHeading, "Klicken Sie auf Hinzuf\u00FCgen, um Kriterien f\u00FCr diese dynamische Gruppe anzugeben. Nach Vervollst\u00E4ndigung der ersten Zeile mit den Kriterien gelangen Sie zur\u00FCck zu dieser Anzeige. Optional k\u00F6nnen Sie zus\u00E4tzliche Zeilen mit Kriterien erstellen oder auf Weiter klicken, um fortzufahren."},
    {defineDynamicPageCriteriaLabel, "Bedingungen:"},
    {defineDynamicPageAdd, "Hinzuf\u00FCgen..."},
    {defineDynamicPageEdit, "Bearbeiten..."},
    {defineDynamicPageDelete, "L\u00F6schen..."},
    {defineDynamicPageCriteriaPreviewLabel, "Vorschau f\u00FCr Kriterien:"},
    {clickAdd, "Klicken Sie auf Hinzuf\u00FCgen..."},
    {deleteCriterionConfirmText, "Soll dieses Kriterium wirklich gel\u00F6scht werden?"}, 

    {addCriterion,"Kriterium hinzuf\u00FCgen"},
    {editCriterion, "Kriterium bearbeiten"},
    {logicalOpsLabel, "Verwenden Sie UND oder ODER, um die Kriterien zu kombinieren:"},
    {andLabel, "UND"},
    {orLabel, "ODER"},
    {andInstructions, "UND kann nur verwendet werden, wenn in allen Kriterien nur ein Ressourcentyp verwendet wird."},
    {categoryListLabel, "Ressourcenkategorie:"},
    {resourceListLabel, "Typ der hinzuzuf\u00FCgenden Einheit:"},
    {mepListLabel, "Typ des hinzuzuf\u00FCgenden Systems:"},
    {AnySystem, "Beliebiges System"},
    {attributeTreeLabel, "W\u00E4hlen Sie Kriterien aus, um den Gruppeninhalt einzugrenzen:"},
    {customListEntry, "Eingabeformular unten verwenden"},
    {selectedAttributeLabel, "Ausgew\u00E4hltes Attribut:"},
    {resourceTypeLabel, "Ressourcentyp:"},
    {operatorComboLabel, "Operatoren:"},
    {valueComboLabel, "Wert:"},
    {equals, "gleich"},
    {not_equals, "ungleich"},
    {gt, "gr\u00F6\u00DFer als"},
    {gte, "Gr\u00F6\u00DFer-gleich"},
    {lt, "Kleiner als"},
    {lte, "Kleiner-gleich"},
    {starts_with, "Beginnt mit"},
    {ends_with, "Endet mit"},
    {contains, "Enth\u00E4lt"},
    {like, "\u00C4hnlich (% als Platzhalter verwenden)"},
    {none, "Keine"},
    {RelatedResources , "Kriterien f\u00FCr zusammengeh\u00F6rige Ressourcen"},
    {DirectProperties, "Eigenschaften von {0}"},
    {Status, "Status"},
    {TypeStatus, "Status von {0}"},
    {fatal, "schwerwiegend"},
    {critical, "kritisch"},
    {minor, "untergeordnet"},
    {warning, "Warnung"},
    {harmless, "harmlos"},    
    {unknown, "unbekannt"},
         
    {summaryPageTitle, "Zusammenfassung"},
    {summaryPageHeading, "Sobald Sie auf Fertigstellen klicken, wird eine Gruppe mit den folgenden Einstellungen erstellt."},
    {summaryPageNameLabel, "Name:"},
    {summaryPageDescLabel, "Beschreibung:"},
    {summaryPageLocationLabel, "Gruppenposition:"},
    {summaryPageGroupTypeLabel, "Gruppentyp:"}, 
    {summaryPageMemberTypeLabel, "Teildateityp:" },     
    {summaryPageMELabel, "Ausgew\u00E4hlte Mitglieder:"},
    {summaryPageEmptyText, "[leer]"},
    {summaryPageCritLabel, "Bedingungen:"},
     
    {ok, "OK"},
    {cancel, "Abbrechen"},
    {yes, "Ja"},
    {no, "Nein"},
    {browse, "Durchsuchen..."},
    {staticGroupsName, "Statische Gruppen"},
    {staticGroupsDesc, "Alle statischen Gruppen"},
    {all, "Beliebig"},
    {group, "Gruppe"},
    {any, "Beliebig"},
    {managedSystem, "Verwaltetes System"}
  
};
}
