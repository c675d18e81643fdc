/*
 * Supplies French display text for a group editor wizard and its related group tasks, as a
 * java.util.ListResourceBundle. String constants name the lookup keys, and getContents hands the
 * CONTENTS key/value table to the ListResourceBundle base class, which answers getString and
 * getObject from it. ResourceBundle.getBundle picks this class for a French locale through the _fr
 * suffix on its name, so the keys here must stay spelled exactly as callers request them. Some
 * values carry {0} or {1} placeholders written for java.text.MessageFormat, while others are plain
 * text. Nothing changes after class initialization.
 */
package com.ibm.usmi.console.group_mgmt_ui.mri;

import java.util.ListResourceBundle;

/**
 * Contains the panel and action text.
 */
public class GroupWizardPortletResource_fr extends ListResourceBundle {

    /**
     * Compile-time constant that is not a row of CONTENTS, so no bundle lookup can return it; code
     * that reads the field gets the text inlined at compile time, so changing it means recompiling
     * those readers.
     */
    public static final String COPYRIGHT = "El\u00e9ments sous licence - Propri\u00e9t\u00e9 d'Exemplar, (C) Copyright Exemplar Corp. 1998, 2012. All Rights Reserved.";

    /**
     * Written out as a literal rather than taken from getClass().getName(), so a rename or package
     * move leaves this value unchanged unless it is edited by hand; it is not a lookup key either.
     */
    public static final String CLASS_NAME = "com.ibm.usmi.console.group_mgmt_ui.mri.GroupWizardPortletResource_fr";

	// resource keys
	public static final String createGroupError = "createGroupError";
	/**
	 * Like createGroupError above, each key constant from here down has a value identical to its
	 * own name and matches the first element of a CONTENTS row, in the same order. Passing the
	 * constant to getString is the same as passing the literal, and a typo on either side makes
	 * the lookup miss and throw MissingResourceException unless a parent bundle holds the key.
	 */
	public static final String editGroupError = "editGroupError";
	/**
	 * Its value has no placeholder and uses single apostrophes, so getString returns it ready to
	 * show; under MessageFormat a lone apostrophe would instead open a quoted section and be
	 * dropped.
	 */
	public static final String addToFavoritesFailure = "addToFavoritesFailure";
	public static final String addToHealthSummaryFailure = "addToHealthSummaryFailure";
	public static final String duplicateGroupNameMessage = "duplicateGroupNameMessage";
	/**
	 * Takes one argument and doubles its apostrophes for MessageFormat, where '' yields one
	 * literal apostrophe; formatting with "Web" gives "...supprimer un groupe 'Web' de son seul
	 * parent... de l'assistant Editeur de groupe."
	 */
	public static final String orphanedGroupError = "orphanedGroupError";
	public static final String missingAttributeError = "missingAttributeError";
	public static final String incompatibleGroupError = "incompatibleGroupError";
	/**
	 * Plain warning text with no placeholder, unlike addToExistingGrpDuplicate below, which names
	 * the chosen group through {0}.
	 */
	public static final String memberAlreadyExistsWarning = "memberAlreadyExistsWarning";
	public static final String addToFavoritesDuplicate = "addToFavoritesDuplicate";
	/**
	 * The closing period sits inside the doubled quotes, so formatting with "Lab" ends the text as
	 * "au groupe 'Lab.'" rather than "'Lab'.".
	 */
	public static final String addToExistingSuccess = "addToExistingSuccess";
	public static final String noGroupSelected = "noGroupSelected";
	/**
	 * Takes one argument; the doubled apostrophe in "n''ont" formats to "n'ont", and ''{0}'' with
	 * "Lab" formats to 'Lab'.
	 */
	public static final String addToExistingGrpDuplicate = "addToExistingGrpDuplicate";
	public static final String addToExError = "addToExError";
	/**
	 * Takes two positional arguments: {0} fills the required type and {1} the list of incompatible
	 * resources, so ("Server", "Switch, Printer") gives "...doivent être de type Server. Les
	 * ressources incompatibles sont : Switch, Printer.".
	 */
	public static final String invalidMETypeError = "invalidMETypeError";
	public static final String addToHSDuplicate = "addToHSDuplicate";
	public static final String addGroupsToHSSuccess = "addGroupsToHSSuccess";
	public static final String addGroupsToHSFailure = "addGroupsToHSFailure";
	/**
	 * One quoted placeholder: formatting with "Web" yields "Le groupe 'Web' a été édité.".
	 */
	public static final String editGroupSuccess = "editGroupSuccess";
	public static final String addToExAddGrpToItselfError = "addToExAddGrpToItselfError";
	public static final String missingCriteriaError = "missingCriteriaError";
	public static final String invalidLocationError = "invalidLocationError";
	/**
	 * This key and the next map to informational text with no placeholder, so their single
	 * apostrophes appear as written when read with getString.
	 */
	public static final String targetedModeTypeMsg = "targetedModeTypeMsg";
	public static final String targetedModeStaticMsg = "targetedModeStaticMsg";
	/**
	 * Two placeholders, filled in order: ("Web", "Root") formats to "Le groupe 'Web' a été créé
	 * dans le groupe parent 'Root.'", with the period inside the quotes as in
	 * addToExistingSuccess.
	 */
	public static final String createGroupSuccess = "createGroupSuccess";
	public static final String addToFavoritesSuccess = "addToFavoritesSuccess";
	/**
	 * Its single placeholder comes at the very end of the message, after the doubled apostrophes
	 * in "d''un", which MessageFormat turns into "d'un".
	 */
	public static final String parentError = "parentError";
	public static final String removeFromFavoritesSuccess = "removeFromFavoritesSuccess";
	public static final String removeFromFavoritesFailure = "removeFromFavoritesFailure";
	public static final String invalidCriteriaValue = "invalidCriteriaValue";
	/**
	 * The value names % as the wildcard, the same character the like operator label further down
	 * tells the user to type.
	 */
	public static final String noWildcardCriteriaValue = "noWildcardCriteriaValue";
	/**
	 * Task label values from here through addToHealthSummarySuccess hold only one placeholder, in
	 * removeFromFavoritesVerifyMsg; the rest are plain text.
	 */
	public static final String createGroupTaskTitle = "createGroupTaskTitle";
	public static final String createGroupTaskDescription = "createGroupTaskDescription";
	public static final String errorTitle = "errorTitle";
	/**
	 * Maps to the same text as defineDynamicPageEdit, but the two keys are separate rows, so
	 * changing one leaves the other untouched.
	 */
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
	 * Formatting with "Printers" gives "Voulez-vous vraiment supprimer 'Printers' de votre groupe
	 * Favoris ?", since each '' becomes one apostrophe.
	 */
	public static final String removeFromFavoritesVerifyMsg = "removeFromFavoritesVerifyMsg";
	public static final String addToHealthSummaryTaskTitle = "addToHealthSummaryTaskTitle";
	public static final String addToHealthSummaryTaskDescription = "addToHealthSummaryTaskDescription";
	public static final String addToHealthSummaryDialogTitle = "addToHealthSummaryDialogTitle";
	/**
	 * Unlike the other success messages, its text carries no ATKGRP message code prefix.
	 */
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
	/**
	 * This key and the next hold the shorter type page title and heading, which drop the location
	 * part found in typePageTitle and typePageHeading.
	 */
	public static final String typePageTitleEditing = "typePageTitleEditing";
	public static final String typePageHeadingEditing = "typePageHeadingEditing";
	/**
	 * Keys are case-sensitive, so these upper-case keys must be requested exactly as spelled;
	 * "view_group_btn_label" would miss.
	 */
	public static final String VIEW_GROUP_BTN_LABEL = "VIEW_GROUP_BTN_LABEL";
	public static final String VIEW_HS_BTN_LABEL = "VIEW_HS_BTN_LABEL";
	public static final String VIEW_FAVORITES_BTN_LABEL = "VIEW_FAVORITES_BTN_LABEL";
	public static final String groupTypeLabel = "groupTypeLabel";
	public static final String memberTypeLabel = "memberTypeLabel";
	/**
	 * Underscored keys must match character for character; "staticType" would not find this row.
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
	public static final String addCriterion = "addCriterion";
	public static final String editCriterion = "editCriterion";
	/**
	 * The logical operator labels that follow keep the English words AND and OR as their French
	 * values.
	 */
	public static final String logicalOpsLabel = "logicalOpsLabel";
	public static final String andLabel = "andLabel";
	public static final String orLabel = "orLabel";
	public static final String andInstructions = "andInstructions";
	public static final String categoryListLabel = "categoryListLabel";
	public static final String resourceListLabel = "resourceListLabel";
	public static final String mepListLabel = "mepListLabel";
	/**
	 * This key starts with a capital letter, as do RelatedResources, DirectProperties, Status and
	 * TypeStatus, and lookups must use that exact capitalization.
	 */
	public static final String AnySystem = "AnySystem";
	public static final String attributeTreeLabel = "attributeTreeLabel";
	public static final String customListEntry = "customListEntry";
	public static final String selectedAttributeLabel = "selectedAttributeLabel";
	public static final String resourceTypeLabel = "resourceTypeLabel";
	public static final String operatorComboLabel = "operatorComboLabel";
	public static final String valueComboLabel = "valueComboLabel";
	/**
	 * A static field named equals can sit beside the inherited equals method because Java keeps
	 * field and method names in separate namespaces; the operator keys from here through like each
	 * map to a French label.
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
	 * Its label tells the user to type % as the wildcard, which matches the text of
	 * noWildcardCriteriaValue.
	 */
	public static final String like = "like";
	/**
	 * Maps to the lower-case word "aucun"; it is a separate key from the operator labels above it.
	 */
	public static final String none = "none";
	public static final String RelatedResources = "RelatedResources";
	/**
	 * Takes one argument: formatting with "Server" gives "Propriétés Server".
	 */
	public static final String DirectProperties = "DirectProperties";
	public static final String Status = "Status";
	/**
	 * Takes one argument in the same way: "Server" formats to "Statut Server", while the Status
	 * key above has no placeholder.
	 */
	public static final String TypeStatus = "TypeStatus";
	/**
	 * Of the six severity keys, only warning maps to a capitalized value ("Avertissement"); the
	 * others are lower case.
	 */
	public static final String fatal = "fatal";
	public static final String critical = "critical";
	public static final String minor = "minor";
	public static final String warning = "warning";
	public static final String harmless = "harmless";
	public static final String unknown = "unknown";
	/**
	 * Summary page keys reuse label texts seen earlier, such as "Nom :" and "Type de groupe :",
	 * but keep their own rows, so each can be reworded on its own.
	 */
	public static final String summaryPageTitle = "summaryPageTitle";
	public static final String summaryPageHeading = "summaryPageHeading";
	public static final String summaryPageNameLabel = "summaryPageNameLabel";
	public static final String summaryPageDescLabel = "summaryPageDescLabel";
	public static final String summaryPageLocationLabel = "summaryPageLocationLabel";
	public static final String summaryPageGroupTypeLabel = "summaryPageGroupTypeLabel";
	public static final String summaryPageMemberTypeLabel = "summaryPageMemberTypeLabel";
	public static final String summaryPageMELabel = "summaryPageMELabel";
	/**
	 * Maps to bracketed text, "[vide]".
	 */
	public static final String summaryPageEmptyText = "summaryPageEmptyText";
	public static final String summaryPageCritLabel = "summaryPageCritLabel";
	/**
	 * Common button keys; their values contain no placeholders or apostrophes.
	 */
	public static final String ok = "ok";
	public static final String cancel = "cancel";
	public static final String yes = "yes";
	public static final String no = "no";
	public static final String browse = "browse";
	public static final String staticGroupsName = "staticGroupsName";
	public static final String staticGroupsDesc = "staticGroupsDesc";
	/**
	 * This key and any below both map to "Tous"; they stay separate rows so either can change
	 * without affecting the other, and AnySystem maps to the longer "Tous les systèmes".
	 */
	public static final String all = "all";
	public static final String group = "group";
	public static final String any = "any";
	/**
	 * Last key constant, matching the last CONTENTS row; a new key needs both a constant here and
	 * a row in CONTENTS for getString to find it.
	 */
	public static final String managedSystem = "managedSystem";

	/**
	 * Overrides the abstract ListResourceBundle method; the base class calls it when the bundle is
	 * first queried and turns each row into a key/value entry, throwing NullPointerException if a
	 * row's key or value is null.
	 */
	@Override
	public Object[][] getContents() {
		// Returns the static array itself rather than a copy, so every instance of this class
		// hands back the same table.
		return CONTENTS;
	}

	/**
	 * Each row is {key, value}: element 0 is the String key and element 1 the value returned by
	 * getString. The array is filled during class initialization, before any instance exists, so
	 * getContents never sees it null even though the field is declared after the method.
	 */
	private static final Object[][] CONTENTS = {

		// messages
		{"createGroupError", "ATKGRP001E Une erreur s'est produite lors de la tentative de cr\u00e9ation du groupe."}, 
		{"editGroupError", "ATKGRP002E Une erreur s'est produite lors de la tentative d'\u00e9dition du groupe."},
		{"addToFavoritesFailure", "ATKGRP003E Une erreur s'est produite lorsque vous avez essay\u00e9 d'ajouter les ressources s\u00e9lectionn\u00e9es \u00e0 votre groupe Favoris."},
		{"addToHealthSummaryFailure", "ATKGRP004E Une erreur s'est produite lorsque vous avez essay\u00e9 d'ajouter les ressources s\u00e9lectionn\u00e9es \u00e0 votre groupe R\u00e9capitulatif de la sant\u00e9."},
		{"duplicateGroupNameMessage", "ATKGRP005E Un groupe existe d\u00e9j\u00e0 sous ce nom. Entrez un nom diff\u00e9rent."},
		{"orphanedGroupError", "ATKGRP006W Vous avez tent\u00e9 de supprimer un groupe ''{0}'' de son seul parent. Vous ne pouvez pas supprimer ce groupe de l''assistant Editeur de groupe."},
		{"missingAttributeError", "ATKGRP008E Vous devez s\u00e9lectionner un attribut pour poursuivre."},
		{"incompatibleGroupError", "ATKGRP009E Vous avez s\u00e9lectionn\u00e9 un groupe avec un type de membre incompatible."},
		{"memberAlreadyExistsWarning", "ATKGRP010W Le groupe s\u00e9lectionn\u00e9 contient d\u00e9j\u00e0 un ou plusieurs des membres que vous avez s\u00e9lectionn\u00e9s. Impossible d'ajouter des doublons."},
		{"addToFavoritesDuplicate", "ATKGRP011W Une ou plusieurs des ressources s\u00e9lectionn\u00e9es est d\u00e9j\u00e0 membre de votre groupe Favoris. Les doublons n'ont pas \u00e9t\u00e9 ajout\u00e9s."},
		{"addToExistingSuccess", "ATKGRP012I Les ressources ont \u00e9t\u00e9 ajout\u00e9es au groupe ''{0}.''"},
		{"noGroupSelected", "ATKGRP013E Aucun groupe n'a \u00e9t\u00e9 s\u00e9lectionn\u00e9. S\u00e9lectionnez un groupe, puis cliquez sur OK."},
		{"addToExistingGrpDuplicate", "ATKGRP014W Une ou plusieurs des ressources s\u00e9lectionn\u00e9es est d\u00e9j\u00e0 membre de votre groupe ''{0}'' que vous avez s\u00e9lectionn\u00e9. Les doublons n''ont pas \u00e9t\u00e9 ajout\u00e9s."},
		{"addToExError", "ATKGRP015E Une erreur s'est produite lorsque vous avez essay\u00e9 d'ajouter des membres au groupe existant."},
		{"invalidMETypeError", "ATKGRP016E Vous avez s\u00e9lectionn\u00e9 des ressources d''un type incompatible. Les ressources doivent \u00eatre de type {0}. Les ressources incompatibles sont : {1}."},
		{"addToHSDuplicate", "ATKGRP017I Les ressources s\u00e9lectionn\u00e9es existent d\u00e9j\u00e0 dans votre R\u00e9capitulatif de la sant\u00e9."},
		{"addGroupsToHSSuccess", "ATKGRP018I Les ressources s\u00e9lectionn\u00e9es ont \u00e9t\u00e9 ajout\u00e9es \u00e0 votre R\u00e9capitulatif de la sant\u00e9."},
		{"addGroupsToHSFailure", "ATKGRP019E Une erreur s'est produite lorsque vous avez essay\u00e9 d'ajouter les ressources \u00e0 votre R\u00e9capitulatif de la sant\u00e9."},
		{"editGroupSuccess", "ATKGRP020I Le groupe ''{0}'' a \u00e9t\u00e9 \u00e9dit\u00e9."},
		{"addToExAddGrpToItselfError", "ATKGRP021E Impossible d'ajouter un groupe \u00e0 lui-m\u00eame. S\u00e9lectionnez un autre groupe."},
		{"missingCriteriaError", "ATKGRP022E Vous devez sp\u00e9cifier des crit\u00e8res pour le groupe dynamique avant de poursuivre."},
		{"invalidLocationError", "ATKGRP023E L'emplacement de groupe que vous avez choisi n'est pas valide pour le type de membre s\u00e9lectionn\u00e9. Veuillez en choisir un autre."},
		{"targetedModeTypeMsg", "ATKGRP024I Une ou plusieurs ressources ont \u00e9t\u00e9 s\u00e9lectionn\u00e9es lorsque vous avez d\u00e9marr\u00e9 l'assistant Editeur de groupe. La zone Type de membre est initialis\u00e9e sur la base du type de ressources s\u00e9lectionn\u00e9."},
		{"targetedModeStaticMsg", "ATKGRP025I Une ou plusieurs ressources ont \u00e9t\u00e9 s\u00e9lectionn\u00e9es lorsque vous avez d\u00e9marr\u00e9 l'assistant Editeur de groupe. Ces ressources ont \u00e9t\u00e9 s\u00e9lectionn\u00e9es pour vous."},
		{"createGroupSuccess", "ATKGRP026I Le groupe ''{0}'' a \u00e9t\u00e9 cr\u00e9\u00e9 dans le groupe parent ''{1}.''"},
		{"addToFavoritesSuccess", "ATKGRP027I Les ressources que vous avez s\u00e9lectionn\u00e9es ont \u00e9t\u00e9 ajout\u00e9es \u00e0 votre groupe Favoris."},
		{"parentError", "ATKGRP028E Vous avez s\u00e9lectionn\u00e9 un groupe qui est le parent d''un groupe que vous \u00eates en train de cr\u00e9er ou d''\u00e9diter. Les groupes parents ne peuvent pas \u00eatre ajout\u00e9s \u00e0 un groupe enfant. Les groupes parents non valides sont : {0}."},
		{"removeFromFavoritesSuccess", "ATKGRP029I Les ressources que vous avez s\u00e9lectionn\u00e9es ont \u00e9t\u00e9 supprim\u00e9es de votre groupe Favoris."},
		{"removeFromFavoritesFailure", "ATKGRP030E Une erreur s'est produite lorsque vous avez essay\u00e9 de supprimer les ressources s\u00e9lectionn\u00e9es de votre groupe Favoris."},
		{"invalidCriteriaValue", "ATKGRP031E Valeur non valide."},
		{"noWildcardCriteriaValue", "ATKGRP032E Valeur non valide. L'utilisation de l'op\u00e9rateur 'like' requiert l'utilisation de % en tant que caract\u00e8re g\u00e9n\u00e9rique dans la zone d'entr\u00e9e 'Valeur'."},

		// task labels
		{"createGroupTaskTitle", "Cr\u00e9er un groupe"},
		{"createGroupTaskDescription", "Cr\u00e9e un nouveau groupe que vous pouvez utiliser pour organiser des ensembles logiques de ressources"},
		{"errorTitle", "Erreur"},
		{"editGroupTaskTitle", "Editer..."},
		{"editGroupTaskDescription", "Fournit un \u00e9diteur pour modifier un groupe existant"},
		{"addToExistingDialogTitle", "Ajouter au groupe existant"},
		{"addToExistingGroupTaskTitle", "Groupe existant..."},
		{"addToExistingGroupTaskDescription", "Affiche les groupes statiques existants dans lesquels vous avez ajout\u00e9 les ressources s\u00e9lectionn\u00e9es"},
		{"selectedGroup", "Groupe s\u00e9lectionn\u00e9 :"},
		{"addToExistingGroupPrompt", "Choisissez un groupe statique existant pour les ressources s\u00e9lectionn\u00e9es. Ne s\u00e9lectionnez pas un groupe dynamique. Le type de groupe est affich\u00e9 dans la colonne Type de la liste Disponible."},
		{"addTo", "Ajouter \u00e0"},
		{"addToFavoritesTaskTitle", "Favoris"},
		{"addToFavoritesTaskDescription", "Ajoute les ressources que vous avez s\u00e9lectionn\u00e9es \u00e0 votre groupe Favoris"},
		{"removeFromFavoritesTaskTitle", "Supprimer des Favoris..."},
		{"removeFromFavoritesTaskDescription", "Supprime les ressources que vous avez s\u00e9lectionn\u00e9es de votre groupe Favoris"},
		{"removeFromFavoritesDialogTitle", "Supprimer des Favoris"},
		{"removeFromFavoritesVerifyMsg", "Voulez-vous vraiment supprimer ''{0}'' de votre groupe Favoris ?"},
		{"addToHealthSummaryTaskTitle", "R\u00e9capitulatif de sant\u00e9"},
		{"addToHealthSummaryTaskDescription", "Ajoute les ressources que vous avez s\u00e9lectionn\u00e9es \u00e0 votre groupe R\u00e9capitulatif de la sant\u00e9"},
		{"addToHealthSummaryDialogTitle", "Ajouter au R\u00e9capitulatif de la sant\u00e9"},
		{"addToHealthSummarySuccess", "Les ressources s\u00e9lectionn\u00e9es ont \u00e9t\u00e9 ajout\u00e9es \u00e0 votre groupe R\u00e9capitulatif de la sant\u00e9."},
		// wizard title
		{"groupEditorWizardTitle", "Assistant de l'\u00e9diteur de groupe"},
		// welcome page 
		{"welcomePageTitle", "Bienvenue"},
		{"welcomePageHeading", "Bienvenue dans l'assistant de l'\u00e9diteur de groupe"},
		{"welcomePageDescription", "Utilisez cet assistant pour cr\u00e9er ou modifier un groupe. Un groupe est soit statique soit dynamique. Les groupes statiques sont d\u00e9finis par une liste de ressources. Les groupes dynamiques sont d\u00e9finis par des crit\u00e8res. Vous pouvez utiliser des groupes \u00e0 des fins d'organisation et pour ex\u00e9cuter des t\u00e2ches sur une ou plusieurs ressources g\u00e9r\u00e9es en m\u00eame temps."},
		{"wizardShowWelcomePage", "Afficher cette page d'accueil la prochaine fois."},
		// identify ("enter name") page 
		{"namePageTitle", "Nom"},
		{"namePageHeading", "Entrez le nom et la description (facultatif) de ce groupe."},
		{"namePageName", "Nom :"},
		{"namePageDescription", "Description :"},
		// type + location page 
		{"typePageTitle", "Type et emplacement"},
		{"typePageHeading", "Choisissez un type de groupe, un type de membre et un emplacement de groupe."},
		{"typePageTitleEditing", "Type"},
		{"typePageHeadingEditing", "Choisissez un type de groupe et un type de membre."},
		
		// button labels 
		{"VIEW_GROUP_BTN_LABEL", "Afficher le groupe"},
		{"VIEW_HS_BTN_LABEL", "Afficher le R\u00e9capitulatif de la sant\u00e9"},
		{"VIEW_FAVORITES_BTN_LABEL", "Afficher les Favoris"},
		
		// type panel labels 
		{"groupTypeLabel", "Type de groupe :"},
		{"memberTypeLabel", "Type de membre :"},
		{"static_type", "Statique"},
		{"dynamic_type", "Dynamique"},
		{"locationChooserLabel", "Emplacement du groupe :"},
		
		// static group "define" panel labels 
		{"definePageTitle", "D\u00e9finir"},
		{"defineStaticPageHeading", "S\u00e9lectionnez des membres pour le groupe statique."},
		// dynamic group "define" panel labels 
		{"defineDynamicPageHeading", "Cliquez sur Ajouter pour sp\u00e9cifier les crit\u00e8res de ce groupe dynamique. Apr\u00e8s avoir compl\u00e9t\u00e9 votre premi\u00e8re ligne de crit\u00e8res, vous serez renvoy\u00e9 \u00e0 ce panneau. Vous pouvez \u00e9ventuellement cr\u00e9er des lignes de crit\u00e8res suppl\u00e9mentaires, ou poursuivre en cliquant sur Suivant."},
		{"defineDynamicPageCriteriaLabel", "Crit\u00e8res :"},
		{"defineDynamicPageAdd", "Ajouter..."},
		{"defineDynamicPageEdit", "Editer..."},
		{"defineDynamicPageDelete", "Supprimer..."},
		{"defineDynamicPageCriteriaPreviewLabel", "Aper\u00e7u des crit\u00e8res :"},
		// criteria list labels 
		{"clickAdd", "Cliquez sur Ajouter..."},
		// delete criteria confirmation message 
		{"deleteCriterionConfirmText", "Confirmez-vous la suppression de ce crit\u00e8re ?"},
		// dialog titles 
		{"addCriterion", "Ajouter crit\u00e8re"},
		{"editCriterion", "Editer crit\u00e8re"},
		// logical operators 
		{"logicalOpsLabel", "Indiquez AND ou OR pour combiner les crit\u00e8res :"},
		{"andLabel", "AND"},
		{"orLabel", "OR"},
		{"andInstructions", "AND ne peut \u00eatre utilis\u00e9 que lorsqu'un seul type de ressource est utilis\u00e9 dans tous les crit\u00e8res."},
		// criteria page labels 
		{"categoryListLabel", "Cat\u00e9gorie de ressources :"},
		{"resourceListLabel", "Type d'unit\u00e9 \u00e0 ajouter :"},
		{"mepListLabel", "Type de syst\u00e8me \u00e0 ajouter :"},
		{"AnySystem", "Tous les syst\u00e8mes"},
		{"attributeTreeLabel", "S\u00e9lectionnez des crit\u00e8res pour affiner le contenu du groupe :"},
		{"customListEntry", "Utiliser le formulaire de saisie ci-dessous"},
		{"selectedAttributeLabel", "Attribut s\u00e9lectionn\u00e9 :"},
		{"resourceTypeLabel", "Type de ressource :"},
		{"operatorComboLabel", "Op\u00e9rateurs :"},
		{"valueComboLabel", "Valeur :"},
		// comparison operator enumerations 
		{"equals", "Egal \u00e0"},
		{"not_equals", "Diff\u00e9rent de"},
		{"gt", "Plus grand que"},
		{"gte", "Sup\u00e9rieur ou \u00e9gal \u00e0"},
		{"lt", "Inf\u00e9rieur \u00e0"},
		{"lte", "Inf\u00e9rieur ou \u00e9gal \u00e0"},
		{"starts_with", "Commence par"},
		{"ends_with", "Se termine par"},
		{"contains", "Contient"},
		{"like", "Identique \u00e0 (utilisez % comme caract\u00e8re g\u00e9n\u00e9rique)"},
		{"none", "aucun"},
		// node tree root names 
		{"RelatedResources", "Crit\u00e8res de ressources connexes"},
		{"DirectProperties", "Propri\u00e9t\u00e9s {0}"},
		// status values 
		{"Status", "Statut"},
		{"TypeStatus", "Statut {0}"},
		{"fatal", "fatal"},
		{"critical", "critique"},
		{"minor", "mineur"},
		{"warning", "Avertissement"},
		{"harmless", "sans gravit\u00e9"},
		{"unknown", "inconnu"},

		// summary panel labels 
		{"summaryPageTitle", "R\u00e9capitulatif"},
		{"summaryPageHeading", "Un groupe ayant les param\u00e8tres suivants sera cr\u00e9\u00e9 lorsque vous cliquerez sur Terminer."},
		{"summaryPageNameLabel", "Nom :"},
		{"summaryPageDescLabel", "Description :"},
		{"summaryPageLocationLabel", "Emplacement du groupe :"},
		{"summaryPageGroupTypeLabel", "Type de groupe :"},
		{"summaryPageMemberTypeLabel", "Type de membre :"},
		{"summaryPageMELabel", "Membres s\u00e9lectionn\u00e9s :"},
		{"summaryPageEmptyText", "[vide]"},
		{"summaryPageCritLabel", "Crit\u00e8res :"},

		{"ok", "OK"},
		{"cancel", "Annuler"},
		{"yes", "Oui"},
		{"no", "Non"},
		{"browse", "Parcourir..."},

		{"staticGroupsName", "Groupes statiques"},
		{"staticGroupsDesc", "Tous les groupes statiques"},
		{"all", "Tous"},
		{"group", "Groupe"},
		{"any", "Tous"},
		{"managedSystem", "Syst\u00e8me g\u00e9r\u00e9"}
	};
}
