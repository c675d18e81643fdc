/*
 * Supplies the Spanish text for a group editor wizard and its related actions as a
 * java.util.ListResourceBundle. Those actions are creating and editing groups, adding resources to
 * an existing group, and adding to or removing from Favorites and Health Summary. Each public
 * String constant holds a lookup key, and the private contents table pairs those same constants
 * with translated strings. ResourceBundle lookups reach the table through getContents, and the
 * base class turns the pairs into its key-to-value map on first use. Entries that contain {0} or
 * {1} are patterns to be filled in with MessageFormat after lookup, so the constants, the table
 * rows and the argument order used by callers must stay in step.
 */
package com.ibm.usmi.console.group_mgmt_ui.mri;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds this class by its base name plus the _es suffix when a Spanish
 * locale is requested, and creates it through the public no-argument constructor that Java
 * supplies by default. Keys missing from this table are looked up in any parent bundle that
 * getBundle chains behind it.
 */
public class GroupWizardPortletResource_es extends ListResourceBundle {
   /**
    * A compile-time constant that is not one of the rows in contents, so getString and getObject
    * can never return it. Classes that reference it get the text inlined when they are compiled.
    */
   public static final String COPYRIGHT = 
    "Materiales con licencia - Propiedad de Acme Ltd., (C) Copyright Acme Ltd. 1998, 2012. Reservados todos los derechos.";
   /**
    * Holds the same text as this class's fully qualified name, but nothing derives it from the
    * class itself. If the class is renamed or moved to another package, this value has to be
    * edited by hand to keep matching.
    */
   public static final String CLASS_NAME = "com.ibm.usmi.console.group_mgmt_ui.mri.GroupWizardPortletResource_es";
   /**
    * Every key constant from here down holds exactly its own identifier as its value. As a result,
    * getString(createGroupError) and getString("createGroupError") resolve to the same row. Keys
    * are case-sensitive, and because these are compile-time constants, callers inline them.
    * Changing a value therefore needs those callers to be recompiled, or their lookups will miss
    * the row and ResourceBundle will throw MissingResourceException.
    */
   public static final String createGroupError = "createGroupError";
   public static final String editGroupError = "editGroupError";
   public static final String addToFavoritesFailure = "addToFavoritesFailure";
   public static final String addToHealthSummaryFailure = "addToHealthSummaryFailure";
   /**
    * The text for this key asks the user to give a different name when one is already taken. It
    * takes no arguments, unlike the neighbouring keys whose text names the affected group.
    */
   public static final String duplicateGroupNameMessage = "duplicateGroupNameMessage";
   /**
    * The paired text takes one argument, the group's name, which is shown wrapped in single
    * quotes.
    */
   public static final String orphanedGroupError = "orphanedGroupError";
   public static final String missingAttributeError = "missingAttributeError";
   public static final String incompatibleGroupError = "incompatibleGroupError";
   public static final String memberAlreadyExistsWarning = "memberAlreadyExistsWarning";
   public static final String addToFavoritesDuplicate = "addToFavoritesDuplicate";
   /**
    * The paired text takes one argument, the target group's name, and reports that the resources
    * were added to it.
    */
   public static final String addToExistingSuccess = "addToExistingSuccess";
   public static final String noGroupSelected = "noGroupSelected";
   /**
    * The paired text takes one argument, the selected group's name. It reports that duplicate
    * resources were skipped rather than added again.
    */
   public static final String addToExistingGrpDuplicate = "addToExistingGrpDuplicate";
   public static final String addToExError = "addToExError";
   /**
    * The paired text takes two arguments in a fixed order. {0} is the required member type and {1}
    * is the list of incompatible resources, so a caller that swaps them produces a misleading
    * sentence.
    */
   public static final String invalidMETypeError = "invalidMETypeError";
   public static final String addToHSDuplicate = "addToHSDuplicate";
   public static final String addGroupsToHSSuccess = "addGroupsToHSSuccess";
   public static final String addGroupsToHSFailure = "addGroupsToHSFailure";
   public static final String editGroupSuccess = "editGroupSuccess";
   /**
    * The paired text rejects adding a group as a member of itself and asks for a different group.
    * It needs no arguments.
    */
   public static final String addToExAddGrpToItselfError = "addToExAddGrpToItselfError";
   public static final String missingCriteriaError = "missingCriteriaError";
   public static final String invalidLocationError = "invalidLocationError";
   /**
    * The two targeted-mode keys carry informational text. It explains that the wizard was opened
    * with resources already selected, and that either the member type or the static selection was
    * filled in from them.
    */
   public static final String targetedModeTypeMsg = "targetedModeTypeMsg";
   public static final String targetedModeStaticMsg = "targetedModeStaticMsg";
   /**
    * The paired text takes two arguments: {0} is the new group's name and {1} is the parent
    * group's name, and each appears in single quotes.
    */
   public static final String createGroupSuccess = "createGroupSuccess";
   public static final String addToFavoritesSuccess = "addToFavoritesSuccess";
   /**
    * The paired text takes one argument, the list of parent groups that cannot be added as
    * children.
    */
   public static final String parentError = "parentError";
   public static final String removeFromFavoritesSuccess = "removeFromFavoritesSuccess";
   public static final String removeFromFavoritesFailure = "removeFromFavoritesFailure";
   public static final String invalidCriteriaValue = "invalidCriteriaValue";
   /**
    * The paired text refers to the operator whose label is under the like key and to the value
    * field, and tells the user that % must appear as the wildcard.
    */
   public static final String noWildcardCriteriaValue = "noWildcardCriteriaValue";
   /**
    * From here on the keys cover task titles, task descriptions, dialog titles and field labels.
    * Their texts carry no message identifier prefix, unlike the error, warning and success texts
    * above.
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
    * The paired text is a yes/no confirmation question that takes one argument, the name of the
    * item being removed from Favorites.
    */
   public static final String removeFromFavoritesVerifyMsg = "removeFromFavoritesVerifyMsg";
   public static final String addToHealthSummaryTaskTitle = "addToHealthSummaryTaskTitle";
   public static final String addToHealthSummaryTaskDescription = "addToHealthSummaryTaskDescription";
   public static final String addToHealthSummaryDialogTitle = "addToHealthSummaryDialogTitle";
   public static final String addToHealthSummarySuccess = "addToHealthSummarySuccess";
   public static final String groupEditorWizardTitle = "groupEditorWizardTitle";
   /**
    * The welcome, name, type, define and summary key groups follow the wizard's page order. Each
    * page has a title and a heading, plus its own field labels.
    */
   public static final String welcomePageTitle = "welcomePageTitle";
   public static final String welcomePageHeading = "welcomePageHeading";
   public static final String welcomePageDescription = "welcomePageDescription";
   /**
    * The paired text is the caption for an option to show the welcome page again next time.
    */
   public static final String wizardShowWelcomePage = "wizardShowWelcomePage";
   public static final String namePageTitle = "namePageTitle";
   public static final String namePageHeading = "namePageHeading";
   public static final String namePageName = "namePageName";
   public static final String namePageDescription = "namePageDescription";
   public static final String typePageTitle = "typePageTitle";
   public static final String typePageHeading = "typePageHeading";
   /**
    * The Editing variants of the type page title and heading leave out the group location. The
    * paired text asks only for group type and member type, for use when an existing group is being
    * changed.
    */
   public static final String typePageTitleEditing = "typePageTitleEditing";
   public static final String typePageHeadingEditing = "typePageHeadingEditing";
   /**
    * These upper-case names follow the same rule as the rest: each value is the identifier itself.
    * The paired texts label buttons that open the group, Health Summary and Favorites views.
    */
   public static final String VIEW_GROUP_BTN_LABEL = "VIEW_GROUP_BTN_LABEL";
   public static final String VIEW_HS_BTN_LABEL = "VIEW_HS_BTN_LABEL";
   public static final String VIEW_FAVORITES_BTN_LABEL = "VIEW_FAVORITES_BTN_LABEL";
   public static final String groupTypeLabel = "groupTypeLabel";
   public static final String memberTypeLabel = "memberTypeLabel";
   /**
    * These two keys give the labels for the static and dynamic group-type choice shown on the type
    * page.
    */
   public static final String static_type = "static_type";
   public static final String dynamic_type = "dynamic_type";
   public static final String locationChooserLabel = "locationChooserLabel";
   public static final String definePageTitle = "definePageTitle";
   public static final String defineStaticPageHeading = "defineStaticPageHeading";
   public static final String defineDynamicPageHeading = "defineDynamicPageHeading";
   /**
    * The define-page keys label the criteria list and its add, edit and delete buttons, plus the
    * read-only preview of the criteria built so far.
    */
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
    * The AND and OR labels combine criteria rows. The paired instruction text says AND is only
    * allowed when every criterion uses a single resource type.
    */
   public static final String logicalOpsLabel = "logicalOpsLabel";
   public static final String andLabel = "andLabel";
   public static final String orLabel = "orLabel";
   public static final String andInstructions = "andInstructions";
   public static final String categoryListLabel = "categoryListLabel";
   public static final String resourceListLabel = "resourceListLabel";
   public static final String mepListLabel = "mepListLabel";
   /**
    * The paired text is the display label for a choice that matches any system. Unlike most keys,
    * this one starts with an upper-case letter, and lookups must match that case exactly.
    */
   public static final String AnySystem = "AnySystem";
   public static final String attributeTreeLabel = "attributeTreeLabel";
   public static final String customListEntry = "customListEntry";
   public static final String selectedAttributeLabel = "selectedAttributeLabel";
   public static final String resourceTypeLabel = "resourceTypeLabel";
   public static final String operatorComboLabel = "operatorComboLabel";
   public static final String valueComboLabel = "valueComboLabel";
   /**
    * The keys from equals through none are display labels for the comparison operators offered
    * when a criterion is built. The key is the operator's identifier and the value is the Spanish
    * wording shown in the operator list.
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
    * Its label tells the user to write % as the wildcard. This matches the rule stated by the
    * noWildcardCriteriaValue message.
    */
   public static final String like = "like";
   public static final String none = "none";
   /**
    * The paired texts are headings in the attribute tree. DirectProperties and TypeStatus each
    * take one argument that is inserted into the heading, while RelatedResources and Status take
    * none.
    */
   public static final String RelatedResources = "RelatedResources";
   public static final String DirectProperties = "DirectProperties";
   public static final String Status = "Status";
   public static final String TypeStatus = "TypeStatus";
   /**
    * Six status severity labels, from fatal down to unknown. They give display wording for status
    * values that criteria can compare against.
    */
   public static final String fatal = "fatal";
   public static final String critical = "critical";
   public static final String minor = "minor";
   public static final String warning = "warning";
   public static final String harmless = "harmless";
   public static final String unknown = "unknown";
   /**
    * The summary page keys label each value that the wizard will apply when Finish is pressed. The
    * paired heading states that a group will be created with these values.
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
    * The paired text is a bracketed placeholder shown where a summary field has no value.
    */
   public static final String summaryPageEmptyText = "summaryPageEmptyText";
   public static final String summaryPageCritLabel = "summaryPageCritLabel";
   /**
    * General-purpose button labels for confirmation dialogs and choosers.
    */
   public static final String ok = "ok";
   public static final String cancel = "cancel";
   public static final String yes = "yes";
   public static final String no = "no";
   public static final String browse = "browse";
   /**
    * The paired texts are a name and a description for a grouping of all static groups.
    */
   public static final String staticGroupsName = "staticGroupsName";
   public static final String staticGroupsDesc = "staticGroupsDesc";
   /**
    * The all and any keys are separate rows that happen to carry the same Spanish word, so a
    * lookup of either one succeeds. Changing one does not change the other.
    */
   public static final String all = "all";
   public static final String group = "group";
   public static final String any = "any";
   public static final String managedSystem = "managedSystem";

   /**
    * ListResourceBundle calls this when it builds its lookup map and reads each two-element row as
    * key then value. A null key or null value in any row makes that loading fail with a
    * NullPointerException.
    */
   @Override
public Object[][] getContents() {
      // Hands back the shared static array itself rather than a copy, so any code that changes it
      // before the map is built would change what gets loaded.
      return contents;
   }
   
   private static final Object[][] contents = {
	      { createGroupError, "ATKGRP001E Se ha producido un error al intentar crear el grupo."},
	      { editGroupError, "ATKGRP002E Se ha producido un error al intentar editar el grupo."},
	      { addToFavoritesFailure, "ATKGRP003E Se ha producido un error al intentar a\u00F1adir los recursos seleccionados al grupo Favoritos."},
	      { addToHealthSummaryFailure, "ATKGRP004E Se ha producido un error al intentar a\u00F1adir los recursos seleccionados al grupo Resumen de salud."},
	      { duplicateGroupNameMessage, "ATKGRP005E Ya existe un grupo con este nombre. Proporcione un nombre diferente."},
	      { orphanedGroupError, "ATKGRP006W Ha intentado eliminar un grupo ''{0}'' de su \u00FAnico padre. No puede eliminar este grupo desde dentro del Asistente de editor de grupos."},
	      { missingAttributeError, "ATKGRP008E Debe seleccionar un atributo para continuar."},
	      { incompatibleGroupError, "ATKGRP009E Ha seleccionado un grupo con un Tipo de miembro incompatible."},
	      { memberAlreadyExistsWarning, "ATKGRP010W El grupo seleccionado ya contiene al menos uno de los miembros que ha seleccionado. No se pueden a\u00F1adir duplicados."},
	      { addToFavoritesDuplicate, "ATKGRP011W Uno o m\u00E1s de los recursos seleccionados ya es miembro del grupo Favoritos. Los recursos duplicados no se a\u00F1adieron otra vez."},
	      { addToExistingSuccess, "ATKGRP012I Los recursos se han a\u00F1adido satisfactoriamente al grupo ''{0}.''"},
	      { noGroupSelected, "ATKGRP013E No se ha seleccionado ning\u00FAn grupo. Elija un grupo y luego pulse Aceptar."},
	      { addToExistingGrpDuplicate, "ATKGRP014W Uno o m\u00E1s de los recursos seleccionados ya es miembro del grupo ''{0}'' que ha seleccionado. Los recursos duplicados no se a\u00F1adieron otra vez."},
	      { addToExError, "ATKGRP015E Se ha producido un error al intentar a\u00F1adir miembros al grupo existente."},
	      { invalidMETypeError, "ATKGRP016E Ha seleccionado recursos de un tipo incompatible. Los recursos deben ser de tipo {0}. Los recursos incompatibles son: {1}."},
	      { addToHSDuplicate, "ATKGRP017I Los recursos que ha seleccionado ya existen en el Resumen de salud."},
	      { addGroupsToHSSuccess, "ATKGRP018I Los recursos que ha seleccionado se han a\u00F1adido satisfactoriamente al Resumen de salud."},
	      { addGroupsToHSFailure, "ATKGRP019E Se ha producido un error al intentar a\u00F1adir los recursos que ha seleccionado al Resumen de salud."},
	      { editGroupSuccess, "ATKGRP020I El grupo ''{0}'' se ha editado satisfactoriamente."},
	      { addToExAddGrpToItselfError, "ATKGRP021E No puede a\u00F1adir un grupo a s\u00ED mismo. Seleccione un grupo diferente."},
	      { missingCriteriaError, "ATKGRP022E Debe especificar criterios para el grupo din\u00E1mico para continuar."},
	      { invalidLocationError, "ATKGRP023E La Ubicaci\u00F3n de grupo que ha elegido no es v\u00E1lida para el Tipo de de miembro seleccionado. Elija otra Ubicaci\u00F3n de grupo."},
	      { targetedModeTypeMsg, "ATKGRP024I Se seleccionaron uno o m\u00E1s recursos cuando inici\u00F3 el Asistente de editor de grupos. El campo Tipo de miembro se inicializa bas\u00E1ndose en el tipo de recursos que se seleccionaron."},
	      { targetedModeStaticMsg, "ATKGRP025I Se seleccionaron uno o m\u00E1s recursos cuando inici\u00F3 el Asistente de editor de grupos. Estos recursos se han seleccionado autom\u00E1ticamente."},
	      { createGroupSuccess, "ATKGRP026I El grupo ''{0}'' se ha creado satisfactoriamente en el grupo padre ''{1}.''"},
	      { addToFavoritesSuccess, "ATKGRP027I Los recursos que ha seleccionado se han a\u00F1adido satisfactoriamente al grupo Favoritos."},
	      { parentError, "ATKGRP028E Ha seleccionado un grupo que es padre del grupo que est\u00E1 creando o editando. No se pueden a\u00F1adir padres a un grupo hijo. Los grupos padre no v\u00E1lidos son: {0}."},
	      { removeFromFavoritesSuccess, "ATKGRP029I Los recursos que ha seleccionado se han eliminado satisfactoriamente del grupo Favoritos."},
	      { removeFromFavoritesFailure, "ATKGRP030E Se ha producido un error al intentar eliminar los recursos seleccionados del grupo Favoritos."},
	      { invalidCriteriaValue, "ATKGRP031E Valor no v\u00E1lido."},
	      { noWildcardCriteriaValue, "ATKGRP032E Valor no v\u00E1lido. El uso del operador 'como' requiere el uso de % como car\u00E1cter comod\u00EDn en el campo de entrada 'Valor'."},
	      { createGroupTaskTitle, "Crear grupo"},
	      { createGroupTaskDescription, "Crea un nuevo grupo que puede utilizar para organizar conjuntos l\u00F3gicos de recursos"},
	      { errorTitle, "Error"},
	      { editGroupTaskTitle, "Editar..."},
	      { editGroupTaskDescription, "Proporciona un editor para cambiar un grupo existente"},
	      { addToExistingDialogTitle, "A\u00F1adir a un grupo existente"},
	      { addToExistingGroupTaskTitle, "Grupo existente..."},
	      { addToExistingGroupTaskDescription, "Muestra grupos est\u00E1ticos disponibles en los que puede a\u00F1adir recursos seleccionados"},
	      { selectedGroup, "Grupo seleccionado:"},
	      { addToExistingGroupPrompt, "Elija un grupo est\u00E1tico existente para los recursos seleccionados. No seleccione un grupo din\u00E1mico. El tipo de grupo se visualiza en la columna Tipo de la lista Disponibles."},
	      { addTo, "A\u00F1adir a"},
	      { addToFavoritesTaskTitle, "Favoritos"},
	      { addToFavoritesTaskDescription, "A\u00F1ade los recursos seleccionados al grupo Favoritos"},
	      { removeFromFavoritesTaskTitle, "Eliminar de Favoritos..."},
	      { removeFromFavoritesTaskDescription, "Elimina los recursos seleccionados del grupo Favoritos"},
	      { removeFromFavoritesDialogTitle, "Eliminar de Favoritos"},
	      { removeFromFavoritesVerifyMsg, "\u00BFEst\u00E1 seguro de que desea eliminar ''{0}'' del grupo Favoritos?"},
	      { addToHealthSummaryTaskTitle, "Resumen de salud"},
	      { addToHealthSummaryTaskDescription, "A\u00F1ade los recursos seleccionados al grupo Resumen de salud"},
	      { addToHealthSummaryDialogTitle, "A\u00F1adir a Resumen de salud"},
	      { addToHealthSummarySuccess, "Los recursos que ha seleccionado se han a\u00F1adido satisfactoriamente al grupo Resumen de salud."},
	      { groupEditorWizardTitle, "Asistente de editor de grupos"},
	      { welcomePageTitle, "Bienvenido"},
	      { welcomePageHeading, "Bienvenido al Asistente de editor de grupos"},
	      { welcomePageDescription, "Utilice este asistente para crear o modificar un grupo. Un grupo puede ser est\u00E1tico o din\u00E1mico. Los grupos est\u00E1ticos se definen mediante una lista de recursos. Los grupos din\u00E1micos se definen mediante criterios. Puede utilizar grupos con fines organizativos y para ejecutar tareas en uno o varios recursos gestionados a la vez."},
	      { wizardShowWelcomePage, "Mostrar esta p\u00E1gina de bienvenida la siguiente vez."},
	      { namePageTitle, "Nombre"},
	      { namePageHeading, "Especifique un nombre y una descripci\u00F3n opcional para este grupo."},
	      { namePageName, "Nombre:"},
	      { namePageDescription, "Descripci\u00F3n:"},
	      { typePageTitle, "Tipo y ubicaci\u00F3n"},
	      { typePageHeading, "Elija un tipo de grupo, un tipo de miembro y una ubicaci\u00F3n de grupo."},
	      { typePageTitleEditing, "Tipo"},
	      { typePageHeadingEditing, "Elija un tipo de grupo y un tipo de miembro."},
	      { VIEW_GROUP_BTN_LABEL, "Ver grupo"},
	      { VIEW_HS_BTN_LABEL, "Ver Resumen de salud"},
	      { VIEW_FAVORITES_BTN_LABEL, "Ver Favoritos"},
	      { groupTypeLabel, "Tipo de grupo:"},
	      { memberTypeLabel, "Tipo de miembro:"},
	      { static_type, "Est\u00E1tica"},
	      { dynamic_type, "Din\u00E1mico"},
	      { locationChooserLabel, "Ubicaci\u00F3n de grupo:"},
	      { definePageTitle, "Definir"},
	      { defineStaticPageHeading, "Seleccione miembros para el grupo est\u00E1tico."},
	      { defineDynamicPageHeading, "Pulse A\u00F1adir para especificar criterios para este grupo din\u00E1mico. Cuando complete su primera fila de criterios, volver\u00E1 a este panel. Opcionalmente, puede crear filas de criterios adicionales o continuar pulsando Siguiente."},
	      { defineDynamicPageCriteriaLabel, "Criterios:"},
	      { defineDynamicPageAdd, "A\u00F1adir..."},
	      { defineDynamicPageEdit, "Editar..."},
	      { defineDynamicPageDelete, "Suprimir..."},
	      { defineDynamicPageCriteriaPreviewLabel, "Vista previa de criterios:"},
	      { clickAdd, "pulse A\u00F1adir..."},
	      { deleteCriterionConfirmText, "\u00BFEst\u00E1 seguro de que desea suprimir este criterio?"},
	      { addCriterion, "A\u00F1adir criterio"},
	      { editCriterion, "Editar criterio"},
	      { logicalOpsLabel, "Especifique AND u OR para combinar los criterios:"},
	      { andLabel, "AND"},
	      { orLabel, "OR"},
	      { andInstructions, "AND s\u00F3lo se puede utilizar cuando se emplea un \u00FAnico tipo de recurso en todos los criterios."},
	      { categoryListLabel, "Categor\u00EDa de recursos:"},
	      { resourceListLabel, "Tipo de dispositivo a a\u00F1adir:"},
	      { mepListLabel, "Tipo de sistema a a\u00F1adir:"},
	      { AnySystem, "Cualquier sistema"},
	      { attributeTreeLabel, "Seleccione criterios para refinar el contenido del grupo:"},
	      { customListEntry, "Utilizar el formulario de abajo"},
	      { selectedAttributeLabel, "Atributo seleccionado:"},
	      { resourceTypeLabel, "Tipo de recurso:"},
	      { operatorComboLabel, "Operadores:"},
	      { valueComboLabel, "Valor:"},
	      { equals, "igual a"},
	      { not_equals, "distinto de"},
	      { gt, "mayor que"},
	      { gte, "mayor que o igual a"},
	      { lt, "menor que"},
	      { lte, "menor que o igual a"},
	      { starts_with, "comienza con"},
	      { ends_with, "termina con"},
	      { contains, "contiene"},
	      { like, "como (utilice % como comod\u00EDn)"},
	      { none, "ninguno"},
	      { RelatedResources, "Criterios de recursos relacionados"},
	      { DirectProperties, "Propiedades de {0}"},
	      { Status, "Estado"},
	      { TypeStatus, "Estado de {0}"},
	      { fatal, "muy grave"},
	      { critical, "cr\u00EDtico"},
	      { minor, "poco importante"},
	      { warning, "aviso"},
	      { harmless, "leve"},
	      { unknown, "desconocido"},
	      { summaryPageTitle, "Resumen"},
	      { summaryPageHeading, "Se crear\u00E1 un grupo con los siguientes valores cuando pulse Finalizar."},
	      { summaryPageNameLabel, "Nombre:"},
	      { summaryPageDescLabel, "Descripci\u00F3n:"},
	      { summaryPageLocationLabel, "Ubicaci\u00F3n de grupo:"},
	      { summaryPageGroupTypeLabel, "Tipo de grupo:"},
	      { summaryPageMemberTypeLabel, "Tipo de miembro:"},
	      { summaryPageMELabel, "Miembros seleccionados:"},
	      { summaryPageEmptyText, "[vac\u00EDo]"},
	      { summaryPageCritLabel, "Criterios:"},
	      { ok, "Aceptar"},
	      { cancel, "Cancelar"},
	      { yes, "S\u00ED"},
	      { no, "No"},
	      { browse, "Examinar..."},
	      { staticGroupsName, "Grupos est\u00E1ticos"},
	      { staticGroupsDesc, "Todos los grupos est\u00E1ticos"},
	      { all, "Cualquiera"},
	      { group, "Grupo"},
	      { any, "Cualquiera"},
	      { managedSystem, "Sistema gestionado"},
   };

}
