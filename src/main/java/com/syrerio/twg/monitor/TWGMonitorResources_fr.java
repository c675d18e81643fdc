/*
 * Supplies French display text for the resource monitor console as key/value pairs that the
 * standard ResourceBundle machinery serves to callers. ResourceBundle.getBundle chooses this class
 * for a French locale because of the _fr suffix on the class name. On the first lookup,
 * ListResourceBundle calls getContents, loads every row into a map, and from then on answers
 * getString and getObject by key. Keys not found here go to the parent bundle that getBundle
 * chains in. If neither has the key, a MissingResourceException is thrown. The values cover menu
 * labels, dialog titles, accessibility descriptions, event message templates and return-code
 * texts.
 */
package com.syrerio.twg.monitor;

import java.util.ListResourceBundle;

/**
 * Must stay public with a usable no-argument constructor, since ResourceBundle.getBundle creates
 * the bundle by reflection from its fully qualified name. The implicit default constructor meets
 * that need, so adding a constructor with parameters and no no-argument one would make the French
 * lookup fail and fall back to another locale's bundle. Subclassing ListResourceBundle means the
 * class only has to supply the table. The map building, the lookup and the keySet over this bundle
 * plus its parents all come from the superclass.
 */
public class TWGMonitorResources_fr  extends ListResourceBundle
{

  /**
   * Overrides the protected abstract hook in ListResourceBundle and widens it to public. The
   * superclass calls it when the first key is looked up and builds its lookup map from the result.
   * Callers normally use getString on the bundle rather than this method, because getString
   * applies the parent chain and throws MissingResourceException for an unknown key instead of
   * handing back the raw rows.
   */
  public Object[][] getContents()
  {
    // Returns the shared static array itself rather than a copy, so every instance of this bundle
    // sees the same rows. The superclass reads each row as element 0 for the key and element 1 for
    // the value. A null key or value in any row makes building the lookup map throw
    // NullPointerException.
    return contents;
  }



  private static final Object[][] contents = new Object[][]
      {
        {"statusField.lastUpdate", "Derni\u00e8re mise \u00e0 jour : {0}"},

        {"popup.recordGroup", "Enregistrement du groupe..."},

        {"AliasDialog.errorStringText", "Erreur"},



        {"ThresholdPlanDialog.unknownDeleteFailureErrorTitle", "Erreur de communication"},



        {"AllThresholdDialog.listTableHeader.Target", "Cible"},



        {"ThreshDialog.clientQueueLevelWarningTitle", "Avertissement relatif \u00e0 la non-prise en charge des files d'attentes"},



        {"popup.addToMainConsoleAccessibleDesc", "Activez Ajouter \u00e0 la zone de message d\u00e9filant dans la console de gestion {0} pour envoyer les donn\u00e9es du contr\u00f4leur s\u00e9lectionn\u00e9es \u00e0 la zone de message d\u00e9filant de la console de gestion {0}."},



        {"mainConsole.monitorCellToolTipTextTimeStamp", "{0} {1}"},

        {"ThreshDialog.normalStringTextAccessibleDesc", "S\u00e9lectionnez Normal pour un niveau de gravit\u00e9 faible."},

        {"ThresholdImportTask.listTableHeader.importPlanName", "Nom du plan"},



        {"ThreshDialog.stringPromptText", "Cha\u00eene \u00e0 rechercher"},



        {"AliasDialog.NewAliasDialogText", "Cr\u00e9er un alias"},



        {"threshold.event.detail.data.title.ThresholdValue", "Valeur de seuil"},



        {"AliasDialog.BadAttributeType", "La cr\u00e9ation d'un alias n'est pas prise en charge pour l'attribut s\u00e9lectionn\u00e9."},



        {"ThreshDialog.stringThresholdPanelAccessibleDesc",
          "Utilisez ce panneau pour d\u00e9finir une cha\u00eene de seuil pour un groupe ou un syst\u00e8me s\u00e9lectionn\u00e9."
        },





        {"ThreshDialog.subtaskNamePromptTitle", "Exporter la t\u00e2che..."},





        {"ThreshDialog.unknownDisableFailureErrorTitle", "Erreur de d\u00e9sactivation du seuil"},



        {"statusGroup.hover", "El\u00e9ments de contr\u00f4leur de ressources avec des seuils actifs"},





        {"TargetedThresholdTitle", "Tous les seuils disponibles pour {1}"},





        {"RecordDialog.settingsBoxLabel", "Param\u00e8tres"},





        {"mainConsole.subtaskSetDataFailedTitle", "Avertissement relatif \u00e0 l'enregistrement d'une sous-t\u00e2che de contr\u00f4leur"},





        {"ThreshDialog.editStringTitleText", "Editer une cha\u00eene de param\u00e8tre de seuil"},





        {"mainConsole.fileMenu", "Fichier"},





        {"ThresholdImportTask.fileCreationDate", "Date de cr\u00e9ation du fichier :"},





        {"mainConsole.oWebCast", "Publier sur le site Web..."},





        {"exitDialogTxt", "Confirmez-vous la fermeture ?"},





        {"mainConsole.thresholdDeletedSystem", "Le syst\u00e8me d\u00e9fini comme syst\u00e8me cible de l'op\u00e9ration de seuil a \u00e9t\u00e9 supprim\u00e9."},





        {"ThreshDialog.addStringErrorTitle", "Erreur d'ajout de cha\u00eene"},





        {"ThreshDialog.notFoundErrorTitle", "Erreur de mise \u00e0 jour du seuil"},





        {"ThresholdImportTask.hContents", "Importer un plan depuis un fichier"},





        {"ThreshDialog.normalStringText", "Normal"},





        {"threshold.event.suffix.string.normal", "Normal"},





        {"RecordDialog.unknownGetFailureErrorTitle", "Erreur de communication"},





        {"ThreshDialog.listAddButtonText", "Ajouter"},





        {"ThreshDialog.levelPromptText", "Type d'\u00e9v\u00e9nement \u00e0 g\u00e9n\u00e9rer en fonction de l'occurrence"},





        {"ThreshDialog.clientGrpQueueLevelWarning", "Le groupe pr\u00e9sente des syst\u00e8mes cible qui ne prennent pas en charge les \u00e9v\u00e9nements de seuil mis en file d'attente.  Le seuil va g\u00e9n\u00e9rer des \u00e9v\u00e9nements depuis ces syst\u00e8mes mais les seuils mis en file d'attente ne seront pas disponibles."},





        {"mainConsole.findInTreeTitle", "Recherche dans les ressources disponibles"},





        {"TWGMonitorResultsPanelTableAccessibleDesc",
          "Affiche une table identifiant les noms de syst\u00e8me auxquels la t\u00e2che Contr\u00f4leurs de ressources a \u00e9t\u00e9 appliqu\u00e9e."
        },

        {"AllRecordingDialog.header", "Tous les enregistrements disponibles"},





        {"RecordDialog.GraphTableAccessibleDesc", "Affiche une repr\u00e9sentation graphique des enregistrements horodat\u00e9s de l'attribut s\u00e9lectionn\u00e9."},





        {"TWGMonitorConsoleTitle", "Contr\u00f4leurs de ressources"},





        {"ThresholdPlanDialog.unknownDeleteFailureError", "Une erreur de communication s'est produite.  Le seuil peut ne pas avoir \u00e9t\u00e9 supprim\u00e9."},





        {"ThreshDialog.warnLowText", "Avertissement faible"},





        {"ThresholdImportTask.viewMenu", "Affichage"},





        {"mainConsole.subtaskBadNameTitle", "Avertissement relatif \u00e0 l'enregistrement d'une sous-t\u00e2che de contr\u00f4leur"},





        {"mainConsole.subtaskNamePrompt", "Entrez un nom pour cet ensemble de ressources s\u00e9lectionn\u00e9es."},





        {"RecordDialog.dayText", "jour(s)"},





        {"threshold.event.suffix.nfindep.unknown", "Inconnu"},





        {"ThresholdPlanDialog.Close", "Fermer"},





        {"ThresholdImportTask.fileNameLabel", "Nom de fichier d'importation :"},





        {"ThresholdImportTask.relationshipTaskEqual", "Les informations de t\u00e2che sont \u00e9gales : {0} {1}"},





        {"ThresholdPlanDialog.listTableHeader.Enabled", "Activ\u00e9"},





        {"ThreshDialog.WarningAccessibleDesc", "Avertissement repr\u00e9sente un niveau de gravit\u00e9 moyen."},





        {"RecordDialog.ActionsMenu", "Actions"},





        {"popup.recordIndividualAccessibleDesc", "Activez Enregistrement individuel... afin d'enregistrer des donn\u00e9es pour l'\u00e9l\u00e9ment s\u00e9lectionn\u00e9."},





        {"messagebox.sessionTerminatedMsg", "Le serveur de donn\u00e9es du contr\u00f4leur a ferm\u00e9 la session de la console en cours en raison d'un d\u00e9passement de d\u00e9lai d'expiration. Cette fen\u00eatre des contr\u00f4leurs de ressources va se fermer."},





        {"ThresholdImportTask.createTaskAccessibleDesc", "Activez Cr\u00e9er une t\u00e2che pour cr\u00e9er un plan de seuil dans la sous-fen\u00eatre T\u00e2ches."},





        {"ThresholdImportTask.UnknownRCTitle", "Code retour inconnu"},





        {"ThreshDialog.belowOrEqualTextAccessibleDesc", "Utilisez ce panneau afin de configurer des limites faibles pour les informations d'erreur ou d'avertissement."},





        {"ThresholdImportTask.badFileTitle", "Erreur de traitement de fichier"},





        {"AllRecordingDialog.headerAccessibleDesc", "Liste de tous les enregistrements disponibles, actuellement d\u00e9finis pour tous les syst\u00e8mes et groupes connus."},





        {"ThreshDialog.Warning", "Avertissement"},





        {"RecordDialog.active_msg", "actif..."},

        {"ThreshDialog.changeBasedCheckBoxAccessibleDesc", "Cochez cette case pour activer la g\u00e9n\u00e9ration d'\u00e9v\u00e9nements lors de la modification de la valeur de l'attribut suivi."},





        {"image.desc.com.tivoli.twg.monitor.images.thrshs32.gif", "Ic\u00f4ne Seuil du contr\u00f4leur d\u00e9fini"},





        {"AllThresholdDialog.ExportTask", "Exporter vers la t\u00e2che..."},

        {"mainConsole.subtaskExistsTitle", "Avertissement relatif \u00e0 l'enregistrement d'une sous-t\u00e2che de contr\u00f4leur"},





        {"ThreshDialog.MissingExportItemError", "Les informations relatives au seuil pour l'exportation ne sont pas compl\u00e8tes. R\u00e9g\u00e9n\u00e9rez la liste des seuils et renouvelez l'op\u00e9ration."},





        {"TWGAvlblMonitorsTitleAccessibleDesc", "Types disponibles de contr\u00f4leur."},

        {"image.desc.com.tivoli.twg.monitor.images.thermYel.gif", "Ic\u00f4ne L\u00e9gende du thermom\u00e8tre du seuil jaune"},

        {"DataSourcePermanentErrorWithRC", "aucune donn\u00e9e disponible, CR serveur = {0}"},





        {"ThreshDialog.SeverityText", "Gravit\u00e9 de l'\u00e9v\u00e9nement de seuil :"},





        {"AllThresholdDialog.DeleteAccessibleDesc", "Activez Supprimer pour"},

        {"RecordDialog.GraphAccessibleDesc", "Activez Graphique pour afficher une repr\u00e9sentation graphique des enregistrements horodat\u00e9s de l'attribut s\u00e9lectionn\u00e9."},

          { "rcText.403", "EXCEPTION LORS DU TRAITEMENT DE LA COMMANDE"},

           { "rcText.402", "ERREUR SYSTEME ALIAS NON RESTAURE EN RAISON D'UNE EXCEPTION LORS DE LA RESTAURATION.  INFORMATION SUR L'EXCEPTION ="},

        { "alertStatus.hover", "Cet objet g\u00e9r\u00e9 pr\u00e9sente un ou plusieurs seuils \u00e0 l'\u00e9tat d'avertissement ou \u00e0 l'\u00e9tat critique."},

        { "rcText.401", "ERREUR SYSTEME ALIAS NON RESTAURE EN RAISON D'UN CONFLIT DE NOM DE PROGRAMME RACINE.  INFORMATION SUR L'ALIAS ="},

        { "rcText.400", "ERREUR SYSTEME REPONSE INCORRECTE DE L'AGENT"},

        {"AllThresholdDialog.Disable", "D\u00e9sactiver"},

        {"ThresholdPlanDialog.Enable", "Activer"},

        {"noSystemName", "[pas de nom syst\u00e8me]"},

        {"ThreshDialog.unkownDeleteFailureErrorTitle", "Erreur de suppression de seuil"},

        {"mainConsole.oUserPrefsAccessibleDesc", "Activez Pr\u00e9f\u00e9rences utilisateur... pour afficher la bo\u00eete de dialogue Pr\u00e9f\u00e9rences utilisateur."},

        {"ThreshDialog.noValuesErrorTitle", "Erreur - Pas de valeur"},

        {"ThresholdPlanDialog.AppliedToTreeListRemove", "Supprimer du plan"},

        {"ThresholdPlanDialog.editMenu", "Edition"},

        {"ThreshDialog.MissingExportItemErrorTitle", "Erreur de seuil d'exportation"},

        {"ManagedObjectDeleted", "Supprim\u00e9"},

        {"ThresholdPlanDialog.headerAccessibleDesc", "Liste de tous les seuils actuellement d\u00e9finis dans un plan de seuil."},

        {"ThresholdPlanDialog.helpMenu", "Aide"},

        {"RecordDialog.GraphTitle", "Donn\u00e9es enregistr\u00e9es"},

        {"threshold.event.suffix.string.changed", "Modifi\u00e9"},

        {"ThreshDialog.headerAccessibleDesc", "Utilisez cette bo\u00eete de dialogue afin de d\u00e9finir un seuil num\u00e9rique pour ce groupe ou ce syst\u00e8me."},

        {"AllThresholdDialog.listTableHeader.Description", "Description"},

        {"mainConsole.findSysInTableTitle", "Recherche du syst\u00e8me dans les ressources s\u00e9lectionn\u00e9es"},

        { "image.desc.com.tivoli.twg.monitor.images.resmtr32.gif", "Ic\u00f4ne Contr\u00f4leurs de ressources" },
        {"extension.name", "Support du contr\u00f4leur de ressources"},

        {"mainConsole.aboutDialogTxt", "Console de contr\u00f4leur de ressources \n  Copywrite 1998-2005 by IBM Corp. \n D\u00e9velopp\u00e9 par : Alex Martin, Sam Lee, Chris Moreau et Pat Durand"},

        {"AllRecordingDialog.hContents", "Tous les enregistrements disponibles"},

        {"image.desc.com.tivoli.twg.monitor.images.recnpr24.gif", "Ic\u00f4ne Enregistrement en cours du contr\u00f4leur"},

        {"DataInvalid", "donn\u00e9es incorrectes"},

        {"RecordDialog.unknownGetFailureError", "Une erreur de communication s'est produite.  Le serveur n'a pas renvoy\u00e9 de r\u00e9ponse concernant la recherche d'enregistrements existants."},

        {"RecordDialog.StopRecordingAccessibleDesc", "Activez Arr\u00eater l'enregistrement pour que l'enregistrement s\u00e9lectionn\u00e9 s'arr\u00eate de collecter d'autres entr\u00e9es de donn\u00e9es."},

        {"AllThresholdDialog.ExportProp", "Exporter vers le fichier de propri\u00e9t\u00e9s..."},

        {"ThreshDialog.resendCBAccessibleDesc", "S\u00e9lectionnez l'unit\u00e9 de temps pour la dur\u00e9e qui doit s'\u00e9couler une fois un \u00e9v\u00e9nement initial activ\u00e9 avant l'activation d'un nouvel \u00e9v\u00e9nement."},

        {"AllRecordingDialog.listTableHeader.StopTime", "Heure de fin"},

        {"AllRecordingDialog.description", "Affichage des enregistrements utilis\u00e9s pour les contr\u00f4leurs"},

        {"ThresholdImportTask.DetailHeader", "Importation des d\u00e9tails de plan de seuil"},

        {"RecordDialog.recordTableAccessibleDesc", "Affiche les statistiques enregistr\u00e9es g\u00e9n\u00e9r\u00e9es par l'attribut contr\u00f4l\u00e9. A l'aide du bouton droit de la souris, cliquez sur un \u00e9l\u00e9ment pour visualiser les actions."},

        {"ThreshDialog.listAddButtonTextAccessibleDesc", "Activez Ajouter pour ajouter au seuil une cha\u00eene et un niveau de gravit\u00e9."},

        {"popup.thresholdGroupAccessibleDesc", "Activez Seuil du groupe... pour afficher la bo\u00eete de dialogue Seuil syst\u00e8me, qui permet de d\u00e9finir un seuil pour le syst\u00e8me s\u00e9lectionn\u00e9."},

        {"ThreshDialog.nameTextAccessibleDesc", "Nom qui identifiera ce seuil."},

        {"ThreshDialog.errorHighFieldAccessibleDesc", "Entrez une valeur qui entra\u00eene la g\u00e9n\u00e9ration d'un \u00e9v\u00e9nement critique si la valeur de ressource est \u00e9gale ou sup\u00e9rieure \u00e0 la valeur sp\u00e9cifi\u00e9e dans cette zone."},

        {"ThreshDialog.clientChangeLevelWarning", "Le syst\u00e8me cible ne prend pas en charge la modification des seuils.  Le seuil sera ignor\u00e9 sur ce client jusqu'\u00e0 la mise \u00e0 niveau du client."},

        {"mainConsole.subtaskSetDataFailed", "Le serveur n'a pas r\u00e9ussi \u00e0 enregistrer les donn\u00e9es associ\u00e9es \u00e0 la sous-t\u00e2che du contr\u00f4leur de ressources."},

        {"threshold.event.suffix.numeric.changed", "Modifi\u00e9"},

        { "DataSourceOffline", "Hors ligne"},

        {"ThresholdImportTask.importActionResults.updateFailed", "\u00e9chec de la mise \u00e0 jour du plan de seuil, cause : {0}"},

        {"popup.addToMainConsole", "Ajouter \u00e0 la zone de message d\u00e9filant dans la console de gestion {0}"},

        {"ThreshDialog.SeverityTextAccessibleDesc", "Guide illustr\u00e9 relatif \u00e0 la gravit\u00e9 des \u00e9v\u00e9nements de seuil."},

        {"MonitorPref.AttributeLevelCheckBoxPmt.AccessibleDesc", "Niveau du chemin d'attribut en cours \u00e0 afficher."},

        {"RecordDialog.HelpIndex", "Index"},

        {"AllRecordingDialog.listTableHeader.Name", "Nom du syst\u00e8me"},

        {"ThreshDialog.enumThresholdPanelAccessibleDesc", "Utilisez ce panneau afin de configurer un seuil pour un groupe ou un syst\u00e8me s\u00e9lectionn\u00e9."},

        {"ThresholdImportTask.sourceServerNameAccessibleDesc", "Nom de syst\u00e8me du serveur d'o\u00f9 a eu lieu la premi\u00e8re exportation."},

        {"AllThresholdTitle", "Tous les seuils disponibles"},

        {"MonitorPref.TabLabel", "Pr\u00e9f\u00e9rences du contr\u00f4leur"},

        {"RecordDialog.minuteText", "minute(s)"},

        {"mainConsole.gettingUpdates", "Demande de r\u00e9g\u00e9n\u00e9ration de table"},

        {"ThreshDialog.aboveOrEqualText", "Sup\u00e9rieur ou \u00e9gal"},

        {"mainConsole.fSaveAs", "Enregistrer sous..."},

        {"ThreshDialog.deleteBtnTextAccessibleDesc", "Activez Supprimer pour supprimer ce seuil et les informations."},

        {"ThresholdPlanDialog.ExportFileMenuItemAccessibleDesc", "Activez Exporter vers le fichier... pour enregistrer le plan de seuil dans un fichier."},

        {"ThresholdPlanDialog.Refresh", "R\u00e9g\u00e9n\u00e9rer"},

        {"RecordDialog.GraphDataError", "Aucun donn\u00e9e n'a \u00e9t\u00e9 renvoy\u00e9e pour le graphique. \n\n Cela est peut-\u00eatre d\u00fb au fait que la demande de graphique a \u00e9t\u00e9 faite avant que les donn\u00e9es ne soient disponibles, \u00e0 une erreur de communication de serveur ou au fait que la demande de graphique concerne un enregistrement qui a d\u00e9j\u00e0 \u00e9t\u00e9 supprim\u00e9."},

        {"RecordDialog.DescriptionText", "Description"},

        {"TWGMonitorConsoleTargetedTitle", "Contr\u00f4leur de ressources"},

        {"ThresholdPlanDialog.viewMenu", "Affichage"},

        {"ThreshDialog.cancelBtnTextAccessibleDesc", "Activez Annuler pour fermer cette fen\u00eatre sans enregistrer les informations."},

        {"RecordDialog.pending_msg", "en attente..."},

        {"ThresholdImportTask.importActionResults.skipped", "Ignor\u00e9"},

        {"ThreshDialog.warnHighText", "Avertissement \u00e9lev\u00e9"},

        {"mainConsole.monitorCellToolTipTextWhen", "{0} \u00e0 {1}"},

        {"AllRecordingDialog.listTableHeader.StartTime", "Heure de d\u00e9but"},

        {"ThreshDialog.addStringTitleText", "Ajouter une cha\u00eene au param\u00e8tre de seuil"},

        {"threshold.event.template.string.warning", "Contr\u00f4leur ''{0}''  Avertissement : ''{1}'' a \u00e9t\u00e9 \u00e9gal \u00e0 \"{4}\" pour {3}."},

        {"ThresholdPlanDialog.AppliedToTreeListSystemFolder", "Syst\u00e8mes g\u00e9r\u00e9s"},

        {"ThreshDialog.durationFieldAccessibleDesc", "Entrez ou s\u00e9lectionnez le d\u00e9lai imparti \u00e0 ces crit\u00e8res avant d'activer un \u00e9v\u00e9nement."},

        {"AllRecordingDialog.listTableHeader.Path", "Chemin d'acc\u00e8s aux attributs"},

        {"ThreshDialog.warnStringText", "Avertissement"},

        {"RecordDialog.GraphHeaderLabelAccessibleDesc", "Graphique des donn\u00e9es enregistr\u00e9es pour le contr\u00f4leur sp\u00e9cifi\u00e9."},

        {"ThresholdPlanDialog.listTableHeader.Name", "Nom"},

        {"popup.recordSystem", "Enregistrer..."},

        {"RecordDialog.headerAccessibleDesc", "Statistiques enregistr\u00e9es g\u00e9n\u00e9r\u00e9es par l'attribut contr\u00f4l\u00e9."},

        {"ThreshDialog.durationTextAccessibleDesc", "D\u00e9lai imparti \u00e0 ces crit\u00e8res avant d'activer un \u00e9v\u00e9nement."},

        {"RecordDialog.Time", "Heure"},

        {"ThreshDialog.queueTextAccessibleDesc", "Entrez ou s\u00e9lectionnez le nombre d'\u00e9v\u00e9nements de seuil \u00e0 mettre en suspens pour le serveur lorsque celui-ci est indisponible."},

        {"ThreshDialog.errorLowTextAccessibleDesc", "Valeur qui entra\u00eene la g\u00e9n\u00e9ration d'un \u00e9v\u00e9nement d'avertissement si la valeur de ressource est \u00e9gale ou inf\u00e9rieure \u00e0 la valeur sp\u00e9cifi\u00e9e dans cette zone."},

        {"ThreshDialog.unknownEnableFailureError", "Une erreur de communication s'est produite.  Le seuil peut ne pas avoir \u00e9t\u00e9 mis \u00e0 jour."},

        {"StoppedMsgReason.BadServiceNodeImplException", "Exception de mise en oeuvre du noeud de fonction incorrecte"},

        {"RecordDialog.editMenu", "Edition"},

        {"popup.removeRow", "Supprimer la ligne"},

        {"GroupThresholdTitle", "Seuil du groupe"},

        {"StoppedMsgReason.getUpdatesResponseNoData", "Aucune donn\u00e9e n'a \u00e9t\u00e9 renvoy\u00e9e suite \u00e0 la demande de mises \u00e0 jour"},

        {"RecordDialog.helpMenu", "Aide"},

        {"ThreshDialog.levelPromptCBAccessibleDesc", "S\u00e9lectionnez le niveau de gravit\u00e9 de l'\u00e9v\u00e9nement de la cha\u00eene de seuil qui sera g\u00e9n\u00e9r\u00e9."},

        {"ThresholdImportTask.relationshipTaskOlder", "Les informations de t\u00e2che sont plus anciennes : {0} {1}"},

        {"AllRecordingDialog.headerText", "Tous les enregistrements disponibles"},

        {"TWGAvlblMonitorsTitle", "Ressources disponibles"},

        {"ThreshDialog.descriptiveText", "Description :"},

        {"popup.thresholdGroup", "Seuil du groupe..."},

        {"ThreshDialog.helpBtnText", "Aide"},

        {"taskInfo.invalidChildTaskNameCharacters", ",.;:"},

        {"ThreshDialog.hourText", "heure(s)"},

        {"AllThresholdDialog.header", "Tous les seuils disponibles"},

        { "ThreshDialog.unkownSetFailureErrorTitle", "Erreur de d\u00e9finition/mise \u00e0 jour de seuil"},

        {"AllThresholdDialog.editMenu", "Edition"},

        {"ThresholdPlanDialog.Delete", "Supprimer"},

        {"ThresholdPlanDialog.listTableHeader.Path", "Attribut"},

        {"ThresholdPlanDialog.AppliedToTreeListGroupFolder", "Groupes"},

        {"popup.GroupAliasDialogAccessibleDesc", "Activez Alias du groupe... afin de cr\u00e9er un nom d'alias pour le groupe s\u00e9lectionn\u00e9."},

        {"AllThresholdDialog.helpMenu", "Aide"},

        {"ThreshDialog.Severe", "Critique"},

        {"RecordDialog.NewRecordDialogTitle", "Nouvel enregistrement"},

        {"RecordDialog.listTableHeader.RecordDuration", "Dur\u00e9e"},

        {"ThresholdImportTask.importActionResults.taskNameBad", "caract\u00e8res incorrects dans le nom de t\u00e2che, la t\u00e2che n'a pas \u00e9t\u00e9 cr\u00e9\u00e9e"},

        {"AllRecordingDialog.listTableHeader.Description", "Description"},

        {"CollectingData", "Collecte de donn\u00e9es initiales"},

        {"mainConsole.subtaskCreateFailedTitle", "Avertissement relatif \u00e0 l'enregistrement d'une sous-t\u00e2che de contr\u00f4leur"},

        {"mainConsole.DeleteThresholdPromptTitle", "Confirmation de la suppression du seuil"},

        {"threshold.event.suffix.nfindep.harmless", "Sans gravit\u00e9"},

        {"ThreshDialog.dayTextAccessibleDesc", "S\u00e9lectionnez jour(s) si la dur\u00e9e doit \u00eatre mesur\u00e9e en jours."},

        {"popup.importSubtask", "Importer un plan \u00e0 partir d'un fichier..."},





        {"AliasDialog.DescriptionRequired", "Vous devez saisir un chemin d'acc\u00e8s dans chaque zone."},

        {"RecordDialog.GraphDataErrorTitle", "Erreur - Aucune donn\u00e9e pour le graphique"},

        {"TaskAssocView.menu", "Contr\u00f4leurs de ressources"},

        {"threshold.event.template.numeric.low.warning", "Contr\u00f4leur ''{0}''  Avertissement mineur : ''{1}'' a \u00e9t\u00e9 inf\u00e9rieur ou \u00e9gal \u00e0 {2} pour {3}.  La valeur notifi\u00e9e est {4}"},

        {"mainConsole.DeleteRecordingPromptTitle", "Confirmation de la suppression de l'enregistrement"},

        {"ThresholdPlanDialog.enabledFlagText", "Oui"},

        {"image.desc.com.tivoli.twg.monitor.images.extl2tpt.gif", "Ic\u00f4ne Exportation de seuil du contr\u00f4leur"},

        {"popup.recordIndividual", "Enregistrement individuel..."},

        {"AllThresholdDialog.listTableHeader.Type", "Type"},

        {"ThreshDialog.Harmless", "Sans gravit\u00e9"},

        {"ThreshDialog.noNameErrorTitle", "Erreur - Pas de nom"},

        {"ThreshDialog.settingsBoxLabel", "Param\u00e8tres"},

        {"ThresholdPlanDialog.listTableAccessibleDesc", "Utilisez cette table pour afficher la liste de tous les seuils actuellement d\u00e9finis dans un plan de seuil.  A l'aide du bouton droit de la souris, cliquez sur les seuils s\u00e9lectionn\u00e9s pour visualiser les fonctions suppl\u00e9mentaires disponibles."},

        {"mainConsole.subtaskDeletePromptTitle", "Confirmation de la suppression de la sous-t\u00e2che"},

        {"messagebox.abnormalExitTitle", "Fermeture des contr\u00f4leurs de ressources"},

        {"mainConsole.vSysFindMenuItemAccessibleDesc", "Activez Rechercher le syst\u00e8me dans les ressources s\u00e9lectionn\u00e9es... pour ouvrir une bo\u00eete de dialogue permettant d'indiquer le nom du syst\u00e8me que vous souhaitez localiser dans la sous-fen\u00eatre Ressources s\u00e9lectionn\u00e9es."},

        {"ThresholdPlanDialog.DeleteThresholdPromptTitle", "Confirmation de la suppression du seuil"},

        {"ThresholdImportTask.updateTask", "Mettre \u00e0 jour une t\u00e2che existante"},

        {"ThreshDialog.noValuesError", "Aucune valeur n'a \u00e9t\u00e9 d\u00e9finie pour ce seuil.  Un seuil valide requiert une valeur avec laquelle des points de contr\u00f4le peuvent \u00eatre compar\u00e9s."},

        {"ThreshDialog.errorLowText", "Erreur faible"},

        {"AllThresholdDialog.EnableMenuItemAccessibleDesc", "Activez Activer pour activer le seuil s\u00e9lectionn\u00e9."},

        {"ThresholdPlanDialog.disabledFlagText", "Non"},

        {"ThreshDialog.stringPromptTextAccessibleDesc", "Valeur de la cha\u00eene de texte utilis\u00e9e pour g\u00e9n\u00e9rer un \u00e9v\u00e9nement."},

        {"ThreshDialog.minuteTextAccessibleDesc", "S\u00e9lectionnez minute(s) si la dur\u00e9e doit \u00eatre mesur\u00e9e en minutes."},

        {"RecordDialog.viewMenu", "Affichage"},

        {"ThresholdPlanDialog.groupTypeText", "Groupe"},

        {"image.desc.com.tivoli.twg.monitor.images.thrshs16.gif", "Ic\u00f4ne Seuil du contr\u00f4leur d\u00e9fini"},

        {"ThreshDialog.panelAccessibleDesc", "Utilisez cette bo\u00eete de dialogue pour fournir des informations relatives \u00e0 la cha\u00eene de seuil."},

        {"MonitorPref.FolderEmptyCheckBox.AccessibleDesc", "Cochez cette case afin d'afficher une bo\u00eete de dialogue d'avertissement pour tout dossier d'attributs vide."},

        {"ThreshDialog.enabledCheckBox", "Activ\u00e9 pour la g\u00e9n\u00e9ration d'\u00e9v\u00e9nements"},

        {"StoppedMsgReason.getUpdatesResponse", "Aucune donn\u00e9e n''a \u00e9t\u00e9 renvoy\u00e9e suite \u00e0 la demande de mises \u00e0 jour, code retour : {0}"},

        {"RecordDialog.hourText", "heure(s)"},

        {"RecordDialog.RefreshTable", "R\u00e9g\u00e9n\u00e9rer"},

        {"ThresholdPlanDialog.DeleteThresholdPrompt", "Confirmez-vous la suppression du seuil s\u00e9lectionn\u00e9 ?"},

        {"ThreshDialog.nameFieldAccessibleDesc", "Entrez le nom qui identifiera ce seuil."},

        { "rcText.200", "ECHEC DE CHARGEMENT DU SOUS-SYSTEME DE CONTROLE.  NOM DE LA CLASSE DU SOUS-SYSTEME ="},

        {"ThresholdImportTask.fileNameLabelAccessibleDesc", "Nom de chemin d'acc\u00e8s complet au fichier stockant ce plan."},

        {"popup.editSubtask", "Edition..."},

        {"userPrefsDialog.levelText", "Niveaux du chemin d'attribut \u00e0 afficher (en commen\u00e7ant par le niveau le plus bas) :"},

        {"mainConsole.thresholdBadType", "La d\u00e9finition des seuils n'est pas prise en charge pour l'attribut s\u00e9lectionn\u00e9"},

        {"mainConsole.fSave", "Enregistrer"},

        {"ThreshDialog.noNameError", "Aucun nom n'a pas attribu\u00e9 \u00e0 ce seuil.  Un nom doit \u00eatre attribu\u00e9 \u00e0 chaque seuil."},

        {"image.desc.com.tivoli.twg.monitor.images.thermom.gif", "Ic\u00f4ne Thermom\u00e8tre de gravit\u00e9 du seuil"},

        {"mainConsole.DeleteThresholdPrompt", "Confirmez-vous la suppression du seuil s\u00e9lectionn\u00e9 ?"},

        {"ThreshDialog.listTableHeaderString", "Cha\u00eene"},

        {"popup.GroupThresholdDialog", "Seuil du groupe..."},

        {"AllThresholdDialog.EditMenuItemAccessibleDesc", "Activez Edition pour afficher la bo\u00eete de dialogue Fonction de seuil du syst\u00e8me correspondant \u00e0 l'enregistrement s\u00e9lectionn\u00e9."},

        {"AllThresholdDialog.viewMenu", "Affichage"},

        {"messagebox.serverStoppedMsg", "Le serveur ne r\u00e9pond plus. Cause : {0}"},

        {"RecordDialog.NewRecordingAccessibleDesc", "Activez Nouveau pour cr\u00e9er un nouvel enregistrement."},

        {"mainConsole.vSysFind", "Rechercher le syst\u00e8me dans les ressources s\u00e9lectionn\u00e9es..."},

        {"ThreshDialog.clientGrpQueueLevelWarningTitle", "Avertissement relatif \u00e0 la non-prise en charge des files d'attentes"},

        {"RecordDialog.secondText", "seconde(s)"},

        {"ThresholdPlanDialog.Disable", "D\u00e9sactiver"},

        {"ThreshDialog.stringDeleteOkTitle", "Suppression d'enregistrement de seuil de cha\u00eene"},

        {"RecordDialog.New", "Nouveau"},

        {"popup.deleteSubtask", "Supprimer"},

        {"ThresholdImportTask.importActionResults.taskNameNotUnique", "le nom de la t\u00e2che existe d\u00e9j\u00e0, la t\u00e2che n'a pas \u00e9t\u00e9 cr\u00e9\u00e9e"},

        { "image.desc.com.tivoli.twg.monitor.images.resmtr16.gif", "Ic\u00f4ne Contr\u00f4leurs de ressources" },

        {"ThreshDialog.unknownGetFailureError", "Une erreur de communication s'est produite.  Le serveur n'a pas renvoy\u00e9 de r\u00e9ponse concernant la recherche de seuils existants."},

        {"threshold.event.template.numeric.normal", "Contr\u00f4leur ''{0}''  Message d''information : L''\u00e9tat de ''{1}'' est \u00e0 nouveau normal."},

        { "mainConsole.thresholdDeletedSystemTitle", "Avertissement relatif au seuil d'alerte du contr\u00f4leur"},

        {"ThreshDialog.errorStringTextAccessibleDesc", "S\u00e9lectionnez Erreur pour un niveau de gravit\u00e9 \u00e9lev\u00e9."},

        {"userPrefsDialog.expandWarningText", "Si cette case est coch\u00e9e, une bo\u00eete de dialogue d'avertissement s'affichera pour tout dossier d'attributs vide :"},

        {"AllThresholdDialog.Enable", "Activer"},

        {"TargetedRecordingsTitle", "Tous les enregistrements disponibles pour {1}"},

        {"ThresholdImportTask.Close", "Fermer"},

        {"ThreshDialog.dayText", "jour(s)"},

        {"mainConsole.monitorCellToolTipTextWhere", "{0} sur {1}"},

        {"ThreshDialog.alreadyHaveOneErrorTitle", "Erreur de d\u00e9finition de seuil"},

        {"ThresholdImportTask.listTableAccessibleDesc", "Utilisez cette table pour afficher les propri\u00e9t\u00e9s d'un plan de seuil export\u00e9."},

        {"messagebox.serverStoppedUpdatesMsg", "Le serveur ne r\u00e9pond plus."},

        {"ThreshDialog.enabledCheckBoxAccessibleDesc", "Cochez cette case pour activer le seuil lors de l'enregistrement des informations."},

        {"MonitorPref.FolderEmptyGroup", "Avertissement Dossier vide"},

        {"ThreshDialog.HarmlessAccessibleDesc", "Sans gravit\u00e9 repr\u00e9sente le niveau de gravit\u00e9 le plus faible."},

        {"ThreshDialog.cancelBtnText", "Annuler"},

        {"mainConsole.viewMenu", "Affichage"},

        {"RecordDialog.DescriptionRequired", "Vous devez entrer une description."},

        {"InstrumentationFailure", "d\u00e9faillance de l'instrumentation"},

        {"popup.GroupThresholdDialogAccessibleDesc", "Activez Seuil du groupe... afin de cr\u00e9er un seuil pour le groupe s\u00e9lectionn\u00e9."},

        {"ThreshDialog.unknownGetFailureErrorTitle", "Erreur de communication"},

        {"ThreshDialog.secondTextAccessibleDesc", "S\u00e9lectionnez seconde(s) si la dur\u00e9e doit \u00eatre mesur\u00e9e en secondes."},

        {"mainConsole.subtaskBadName", "Le nom de la sous-t\u00e2che de contr\u00f4leur ne doit comporter que des caract\u00e8res alphanum\u00e9riques et des espaces.  Essayez \u00e0 nouveau avec un nom correct."},

        {"ThresholdImportTask.badFileType", "Le fichier s\u00e9lectionn\u00e9 ne comporte pas les octets de signature qui permettent de l'identifier en tant que plan de seuil export\u00e9.  Le fichier ne peut pas \u00eatre import\u00e9."},

        {"ThreshDialog.minuteText", "minute(s)"},

        {"ThresholdPlanDialog.headerText", "Plan de seuil"},

        {"ThreshDialog.stringText", "Cha\u00eenes de seuil"},

        {"ThreshDialog.queueText", "Nombre maximal d'\u00e9v\u00e9nements mis en file d'attente"},

        {"mainConsole.subtaskExists", "Une sous-t\u00e2che de contr\u00f4leur portant ce nom existe d\u00e9j\u00e0. \n\nEnregistrez cette sous-t\u00e2che sous un nom qui n'existe pas d\u00e9j\u00e0."},

        {"RecordDialog.errorStringText", "Erreur"},

        {"ThresholdImportTask.importActionResults.replaced", "informations de t\u00e2che remplac\u00e9es"},

        {"ThresholdPlanDialog.ExportFileMenuItem", "Exporter vers le fichier..."},

        {"RecordDialog.DataNotAvailable", "Les donn\u00e9es ne sont pas encore disponibles."},

        {"SystemsTableRowTitle", "Ressources s\u00e9lectionn\u00e9es"},

        {"ThresholdPlanDialog.subtaskDeletePromptTitle", "Confirmation de la suppression du plan de seuil"},

        {"ThreshDialog.durationCBAccessibleName", "Unit\u00e9 de temps Dur\u00e9e minimale."},

        { "rcText.505", "ARRET SYSTEME ERREUR D'EXECUTION DE SERVEUR"},

        { "rcText.503", "ARRET SYSTEME ERREUR PERSISTANTE LIEE AU MAGASIN DE DONNEES"},

        {"ThreshDialog.okBtnText", "OK"},

        { "rcText.502", "ARRET SYSTEME ERREUR D'INITIALISATION DE SERVEUR"},

        { "rcText.501", "ARRET SYSTEME FUSION DE NOEUD NON VALIDE"},

        { "rcText.500", "ARRET SYSTEME IDENTIFICATEUR D'OBJET"},

        {"StoppedMsgReason.InterruptedException", "Exception interrompue"},

        {"threshold.event.detail.data.title.ActualValue", "Valeur actuelle"},

        {"mainConsole.vAllThresholdsAccessibleDesc", "Activez Afficher tous les seuils... pour ouvrir la bo\u00eete de dialogue Tous les seuils disponibles recensant tous les seuils qui ont \u00e9t\u00e9 d\u00e9finis."},

        {"threshold.event.suffix.string.warning", "Avertissement"},

        {"ThreshDialog.secondText", "seconde(s)"},

        {"ThresholdImportTask.fileCreationDateValueAccessibleDesc", "Affiche la date et l'heure de la premi\u00e8re exportation de ce plan."},

        {"mainConsole.helpMenu", "Aide"},

        {"RecordDialog.header", "Enregistrement"},

        {"RecordDialog.getDataPoints", "Extraction de points de contr\u00f4le..."},

        {"RecordDialog.listTableHeader.Name", "Description"},

        {"AllThresholdDialog.listTableHeader.Enabled", "Activ\u00e9"},

        {"ThreshDialog.listEditButtonText", "Edition"},

        {"AliasDialog.NewAliasDialogTitle", "Nouvel alias"},

        { "GroupRecording.Enable", "0" },

        {"mainConsole.thresholdDeletedGroup", "Le groupe d\u00e9fini comme groupe cible de l'op\u00e9ration  de seuil a \u00e9t\u00e9 supprim\u00e9."},

        {"threshold.event.suffix.numeric.high.warning", "Avertissement \u00e9lev\u00e9"},

        {"mainConsole.DeleteRecordingPrompt", "Confirmez-vous la suppression de l'enregistrement s\u00e9lectionn\u00e9 ?"},

        {"ThresholdImportTask.fileMenu", "Fichier"},

        {"threshold.event.template.numeric.low.error", "Contr\u00f4leur ''{0}''  Erreur mineure : ''{1}'' a \u00e9t\u00e9 inf\u00e9rieur ou \u00e9gal \u00e0 {2} pour {3}.  La valeur notifi\u00e9e est {4}"},

        {"MonitorPref.FolderEmptyCheckBox", "Si cette case est coch\u00e9e, une bo\u00eete de dialogue d'avertissement s'affichera pour tout dossier d'attributs vide."},

        {"ThreshDialog.unknownEnableFailureErrorTitle", "Erreur d'activation du seuil"},

        {"ThreshDialog.resendFieldAccessibleDesc", "Entrez ou s\u00e9lectionnez le d\u00e9lai qui doit s'\u00e9couler une fois un \u00e9v\u00e9nement initial activ\u00e9 avant l'activation d'un nouvel \u00e9v\u00e9nement."},

        {"image.desc.com.tivoli.twg.monitor.images.recnpr32.gif", "Ic\u00f4ne Enregistrement en cours du contr\u00f4leur"},

        {"RecordDialog.listTableHeader.RecordStopTime", "Heure de fin"},

        {"mainConsole.aboutDialogTitle", "A propos des contr\u00f4leurs"},

        {"ThreshDialog.unknowDeleteFailureError", "Une erreur de communication s'est produite. Le seuil peut ne pas avoir \u00e9t\u00e9 supprim\u00e9."},

        {"ThreshDialog.editStringErrorMsg", "La cha\u00eene existe d\u00e9j\u00e0.  L'op\u00e9ration d'\u00e9dition n'a pas abouti."},

        {"ThreshDialog.changeBasedCheckBox", "G\u00e9n\u00e9rer des \u00e9v\u00e9nements en fonction de la modification de valeur"},

        {"ThreshDialog.clientChangeLevelWarningTitle", "Avertissement relatif \u00e0 la non-prise en charge des modifications"},

        {"AliasDialog.Path0Text", "El\u00e9ment de chemin d'acc\u00e8s 1"},

        {"ThresholdImportTask.badFileTypeTitle", "Type de fichier inconnu"},

        {"ThreshDialog.header", "Seuils"},

        {"ThresholdImportTask.open", "Ouvrir"},

        {"ThresholdImportTask.UnknownRC", "Un code retour inconnu a \u00e9t\u00e9 renvoy\u00e9 par le serveur lors de l'op\u00e9ration d'importation."},

        {"ThreshDialog.unknownDisableFailureError", "Une erreur de communication s'est produite.  Le seuil peut ne pas avoir \u00e9t\u00e9 d\u00e9sactiv\u00e9."},

        {"RecordDialog.Contents", "Enregistrement du contr\u00f4leur de ressources"},

        {"image.desc.com.tivoli.twg.monitor.images.thrshe16.gif", "Ic\u00f4ne Seuil du contr\u00f4leur d\u00e9pass\u00e9"},

        {"ThreshDialog.clientGrpChangeLevelWarning", "Le groupe pr\u00e9sente des syst\u00e8mes cible qui ne prennent pas en charge les modifications de seuils.  Le seuil va \u00eatre ignor\u00e9 sur ces clients jusqu'\u00e0 leur mise \u00e0 niveau."},

        {"RecordDialog.Graph", "Graphique"},

        {"AllThresholdDialog.Delete", "Supprimer"},

        {"ThreshDialog.stringThresholdTableAccessibleDesc", "Cette table contient des cha\u00eenes de texte utilis\u00e9e pour g\u00e9n\u00e9rer un \u00e9v\u00e9nement.  S\u00e9lectionnez une cha\u00eene pour \u00e9diter ses attributs ou pour la supprimer."},

        {"ThresholdPlanDialog.hContents", "Plans de seuil"},

        {"ThreshDialog.propertyFileNamePromptTitle", "Exporter le seuil vers le fichier de propri\u00e9t\u00e9s"},

        {"RecordDialog.GeneralError", "Une erreur g\u00e9n\u00e9rale s'est produite.  L'action tent\u00e9e a \u00e9chou\u00e9."},

        {"ThreshDialog.ThermometerAccessibleDesc", "Ce thermom\u00e8tre illustre les niveaux de gravit\u00e9 du seuil."},

        {"popup.recordSystemAccessibleDesc", "Activez Enregistrer... pour ouvrir la fen\u00eatre Enregistrement du contr\u00f4leur de ressources."},

        {"mainConsole.vRefresh", "R\u00e9g\u00e9n\u00e9rer"},

        {"mainConsole.noChildrenStatus", "Aucun contenu (attributs ou dossiers) ne figure dans : {0}"},

        {"AllThresholdDialog.headerText", "Tous les seuils disponibles"},

        {"ThreshDialog.descriptiveTextAccessibleDesc", "Description de ce seuil."},

        {"StoppedMsgReason.unexpectedRC", "Code retour impr\u00e9vu : {0}"},

        {"ThreshDialog.listTableHeaderLevel", "Niveau"},

        {"ThresholdPlanDialog.badVersionErrorTitle", "Erreur de version de seuil"},

        {"rcText.9", "OBJET DE COMMANDE INCORRECT"},

        { "rcText.8", "CODE RETOUR NON DEFINI"},

        {"ThreshDialog.badVersionErrorTitle", "Erreur de version de seuil"},

        {"rcText.7", "ERREUR INCONNUE"},

        {"ThreshDialog.stringPromptFieldAccessibleDesc", "Entrez une valeur de cha\u00eene de texte utilis\u00e9e pour g\u00e9n\u00e9rer un \u00e9v\u00e9nement."},

        { "rcText.6", "COMMANDE INCONNUE"},

        {"ThreshDialog.warnHighTextAccessibleDesc", "Valeur qui entra\u00eene la g\u00e9n\u00e9ration d'un \u00e9v\u00e9nement d'avertissement si la valeur de ressource est \u00e9gale ou sup\u00e9rieure \u00e0 la valeur sp\u00e9cifi\u00e9e dans cette zone."},

        {"rcText.5", "PAS DE SUPPORT CLIENT"},

        { "rcText.4", "POIGNEE INCORRECTE"},

        {"rcText.3", "POIGNEE INDISPONIBLE"},

        {"ThreshDialog.badOrderError", "Les valeurs fournies doivent \u00eatre tri\u00e9es dans l'ordre croissant des valeurs positives."},

        {"rcText.2", "POIGNEE DISPONIBLE"},

        {"rcText.1", "ERREUR GENERALE"},

        {"rcText.0", "SUCCES"},

        {"extension.vendor", "IBM"},

        {"ThreshDialog.subtaskNamePrompt", "Entrez un nom pour la t\u00e2che \u00e0 cr\u00e9er pour cet ensemble de seuils s\u00e9lectionn\u00e9s"},

        {"ThreshDialog.errorHighTextAccessibleDesc", "Valeur qui entra\u00eene la g\u00e9n\u00e9ration d'un \u00e9v\u00e9nement critique si la valeur de ressource est \u00e9gale ou sup\u00e9rieure \u00e0 la valeur sp\u00e9cifi\u00e9e dans cette zone."},

        {"mainConsole.noChildren", "Aucun contenu (attributs ou dossiers) ne figure dans ce dossier. Pour en conna\u00eetre les causes possibles, reportez-vous \u00e0 l'aide."},

        {"ThresholdImportTask.relationshipServerModified", "T\u00e2che de serveur modifi\u00e9e"},

        {"mainConsole.noChildrenTitle", "Dossier vide"},

        {"ThresholdImportTask.badFileVersionTitle", "Version de fichier non prise en charge"},

        {"exitDialogTitle", "Fermeture des contr\u00f4leurs de ressources"},

        {"RecordDialog.Data", "Donn\u00e9es"},

        {"TWGMonitorChildTargetedTitle", "Contr\u00f4ler dans {1}"},

        {"ThreshDialog.clientGrpChangeLevelWarningTitle", "Avertissement relatif \u00e0 la non-prise en charge des modifications sur le groupe"},

        {"image.desc.com.tivoli.twg.monitor.images.tptask32.gif", "Ic\u00f4ne Plan de seuil du contr\u00f4leur"},

        {"RecordDialog.failure_msg", "\u00e9chec"},

        {"StoppedMsgReason.ServiceNodeException", "Exception de noeud de fonction"},

        {"threshold.event.suffix.numeric.normal", "Normal"},

        {"ThreshDialog.listDeleteButtonTextAccessibleDesc", "Activez Supprimer pour supprimer l'\u00e9l\u00e9ment s\u00e9lectionn\u00e9."},

        {"ThreshDialog.badVersionError", "L'op\u00e9ration de seuil a \u00e9t\u00e9 tent\u00e9e sur un serveur qui ne prend pas en charge les mises \u00e0 jour depuis cette version de la console."},

        {"StoppedMsgReason.ServiceNodeClosedException", "Exception ferm\u00e9e de noeud de fonction"},

        {"RecordDialog.AlreadyStarted", "Un seul enregistrement peut \u00eatre actif \u00e0 la fois."},

        {"ThreshDialog.addStringErrorMsg", "La cha\u00eene existe d\u00e9j\u00e0.  L'op\u00e9ration d'ajout n'a pas abouti."},

        {"ThreshDialog.warnLowTextAccessibleDesc", "Valeur qui entra\u00eene la g\u00e9n\u00e9ration d'un \u00e9v\u00e9nement d'avertissement si la valeur de ressource est \u00e9gale ou inf\u00e9rieure \u00e0 la valeur sp\u00e9cifi\u00e9e dans cette zone."},

        {"ThresholdPlanDialog.fileMenu", "Fichier"},

        {"threshold.event.suffix.string.error", "Erreur"},

        {"ThresholdImportTask.badFile", "Une erreur de syst\u00e8me de fichiers ou une erreur de format de donn\u00e9es de fichier a \u00e9t\u00e9 d\u00e9tect\u00e9e lors de la lecture du fichier s\u00e9lectionn\u00e9.  Le fichier ne peut pas \u00eatre import\u00e9."},

        {"ThreshDialog.durationText", "Dur\u00e9e minimale"},

        {"RecordDialog.NewRecordDialogText", "Cr\u00e9er un enregistrement"},

        {"MonitorPref.FolderEmptyGroup.AccessibleDesc", "Ce panneau vous permet de d\u00e9finir une pr\u00e9f\u00e9rence d'avertissement pour tout dossier d'attributs vide."},

        {"MonitorPref.AttributeLevelCheckBox", "Niveaux du chemin d'attribut \u00e0 afficher (en commen\u00e7ant par le niveau le plus bas) :"},

        {"MonitorPref.AttributeLevelGroup", "Niveaux d'attributs affich\u00e9s"},

        {"statusGroup.label", "Seuils actifs"},

        {"ThreshDialog.stringDefaultTypeCBAccessibleDesc", "S\u00e9lectionne le niveau de gravit\u00e9 appliqu\u00e9 aux cha\u00eenes g\u00e9n\u00e9r\u00e9es qui ne sont pas list\u00e9es ci-dessus."},

          { "rcText.48", "POIGNEE TRANSITOIRE INDISPONIBLE"},

        { "rcText.47", "Diff\u00e9rer l'action pour une ex\u00e9cution ult\u00e9rieure."},

        { "rcText.46", "Une erreur impr\u00e9vue s'est produite lors de l'\u00e9criture d'un fichier."},

        {"RecordDialog.RequestFailed", "La requ\u00eate a \u00e9chou\u00e9"},

        {"rcText.44", "LE NOM DE LA TACHE N'EST PAS UNIQUE"},

        { "rcText.43", "NOM DE TACHE INCORRECT"},

        { "rcText.42", "TYPE DE FICHIER INCORRECT"},

        { "rcText.41", "VERSION DE FICHIER NON PRISE EN CHARGE"},

        { "rcText.40", "Une erreur impr\u00e9vue s'est produite lors de la lecture d'un fichier."},

        {"RecordDialog.listTableHeader.RecordStartTime", "Heure de d\u00e9but"},

        {"ThreshDialog.resendCBAccessibleName", "Unit\u00e9 de temps D\u00e9lai de r\u00e9\u00e9mission."},

        {"ThreshDialog.SevereAccessibleDesc", "Critique repr\u00e9sente le niveau de gravit\u00e9 le plus \u00e9lev\u00e9."},

        {"threshold.event.template.numeric.high.warning", "Contr\u00f4leur ''{0}''  Avertissement important : ''{1}'' a \u00e9t\u00e9 sup\u00e9rieur ou \u00e9gal \u00e0 {2} pour {3}.  La valeur notifi\u00e9e est {4}"},

        {"ThreshDialog.listDeleteButtonText", "Supprimer"},

        {"image.desc.com.tivoli.twg.monitor.images.extl2tptR.gif", "Ic\u00f4ne Exportation de seuil du contr\u00f4leur"},

        { "NoLicense", "sans licence"},

        {"popup.GroupAliasDialog", "Alias du groupe..."},

        {"ThresholdImportTask.listTableHeader.importLastUpdated", "Derni\u00e8re mise \u00e0 jour"},

        {"ThreshDialog.deleteBtnText", "Supprimer"},

        {"ThreshDialog.warnStringTextAccessibleDesc", "S\u00e9lectionnez Avertissement pour un niveau de gravit\u00e9 moyen."},

          { "rcText.39", "OPERATIONS SUR LES GROUPES DESACTIVEES PAR LA CLE DE LICENCE"},

        { "rcText.38", "SEUIL DEJA DEFINI"},

        { "rcText.37", "NOM DE SEUIL MANQUANT"},

        {"ThreshDialog.resendText", "D\u00e9lai de r\u00e9\u00e9mission"},

        {"TWGAvlblMonitorsTreeAccessibleDesc", "Affiche les types disponibles de contr\u00f4leur dans une structure arborescente."},

          { "rcText.36", "STRUCTURE DE DONNEES DE SEUIL DE CHAINE NUMERIQUE MANQUANTE"},

         { "rcText.35", "ESPACE MANQUANT POUR LES REGLES"},

        {"mainConsole.vTreeFindMenuItemAccessibleDesc", "Activez Rechercher dans les ressources disponibles... pour ouvrir une bo\u00eete de dialogue permettant d'indiquer le nom de l'attribut que vous souhaitez localiser dans la sous-fen\u00eatre Ressources disponibles."},

        {"StoppedMsgReason.updateTimeout", "Le d\u00e9lai de demande de mise \u00e0 jour a expir\u00e9"},

          { "rcText.34", "SEUIL NON DEFINI"},

        { "rcText.33", "PAS DE SESSION"},

        { "rcText.32", "ERREUR DE LICENCE"},

        { "rcText.31", "TYPE NON VALIDE"},

        {"ThreshDialog.stringDefaultTypeTextAccessibleDesc", "Niveau de gravit\u00e9 appliqu\u00e9 aux cha\u00eenes g\u00e9n\u00e9r\u00e9es qui ne sont pas list\u00e9es ci-dessus."},

        {"ThreshDialog.aboveOrEqualTextAccessibleDesc", "Utilisez ce panneau afin de configurer des limites \u00e9lev\u00e9es pour les informations d'erreur ou d'avertissement."},

        { "rcText.30", "DEFAILLANCE DE SECURITE"},

        { "DataSourceTimeout", "Expiration du d\u00e9lai"},

        {"mainConsole.recordBadTypeTitle", "Avertissement relatif \u00e0 l'enregistrement d'un contr\u00f4leur"},

        { "mainConsole.hTask", "Contr\u00f4leurs de ressources"},

        {"ThresholdImportTask.fileCreationDateAccessibleDesc", "Date et heure de la premi\u00e8re exportation de ce plan."},

        {"ThresholdImportTask.badFileVersion", "Le fichier s\u00e9lectionn\u00e9 a \u00e9t\u00e9 cr\u00e9\u00e9 par une version de serveur ult\u00e9rieure \u00e0 la version de ce serveur.  Ce fichier ne peut pas \u00eatre import\u00e9 sur ce serveur."},

        {"ThreshDialog.descriptiveFieldAccessibleDesc", "Entrez une description de ce seuil."},

        {"rcText.29", "DEJA ARRETE"},

        { "rcText.28", "DEJA DEMARRE"},

        { "TWGMonitorResultsPanelTitle", "Ressources s\u00e9lectionn\u00e9es"},

        {"AllThresholdDialog.listTableAccessibleDesc", "Utilisez cette table pour afficher la liste de toutes les fonctions de seuil disponibles, actuellement d\u00e9finies pour tous les syst\u00e8mes et groupes connus, pour activer ou d\u00e9sactiver les contr\u00f4leurs, exporter un ensemble de fonctions de seuil vers un plan de t\u00e2che de seuil ou supprimer des fonctions de seuil."},

        {"popup.removeRowAccessibleDesc", "Activez Supprimer la ligne pour supprimer la ligne s\u00e9lectionn\u00e9e de la table."},

          { "rcText.27", "ALIAS D'ARBORESCENCE INCORRECT"},

        { "rcText.26", "TYPE D'ALIAS INCORRECT"},

        {"messagebox.sessionTerminatedTitle", "D\u00e9lai d'expiration de la session des contr\u00f4leurs de ressources"},

        { "rcText.25", "LISTE DE SYSTEMES INCORRECTE"},

        { "statusLine.getNodes", "Extraction d''informations de l''arborescence pour {0}"},

        { "rcText.24", "ALIAS INCONNU"},

        { "rcText.23", "ALIAS MULTIPLE INCORRECT"},

        { "rcText.22", "RACINE ALIAS INCORRECTE"},

        {"threshold.event.detail.data.title.ThresholdName", "Nom de seuil"},

          { "rcText.21", "VERSION NON VALIDE"},

           { "rcText.20", "ID D'OBJET GERE NON VALIDE"},

        {"AllThresholdDialog.headerAccessibleDesc", "Liste de toutes les fonctions de seuil disponibles, actuellement d\u00e9finies pour tous les syst\u00e8mes et groupes connus."},

        {"AliasDialog.BadAttributeTypeTitle", "Avertissement relatif \u00e0 la cr\u00e9ation d'alias"},

        {"ThreshDialog.notFoundError", "Le seuil a \u00e9t\u00e9 supprim\u00e9 du serveur.  La mise \u00e0 jour n'a pas eu lieu."},

        {"ThreshDialog.enumThresholdTableAccessibleDesc", "Cette table contient des cha\u00eenes de texte utilis\u00e9e pour g\u00e9n\u00e9rer un \u00e9v\u00e9nement.  S\u00e9lectionnez une cha\u00eene pour \u00e9diter ses attributs."},

        {"popup.recordGroupAccessibleDesc", "Activez Enregistrement du groupe... afin d'enregistrer des donn\u00e9es pour le groupe s\u00e9lectionn\u00e9."},

        {"threshold.event.suffix.numeric.low.error", "Erreur faible"},

        {"statusLine.readyMsg", "Pr\u00eat"},

        {"ThresholdImportTask.DetailHeaderAccessibleDesc", "Importation des d\u00e9tails de plan de seuil."},

        {"RecordDialog.DurationText", "Dur\u00e9e"},

        {"AllThresholdDialog.disabledFlagText", "Non"},

          { "rcText.19", "CHEMIN D'ACCES NON VALIDE"},

           { "rcText.18", "SEUIL INTROUVABLE"},

        {"MonitorPref.AttributeLevelCheckBox.AccessibleDesc", "Cette zone permet d'indiquer les niveaux du chemin d'attribut \u00e0 afficher."},

        { "rcText.17", "DONNEES NON VALIDES"},

        {"ThreshDialog.okBtnTextAccessibleDesc", "Activez OK pour enregistrer les informations, cr\u00e9er le seuil et fermer la fen\u00eatre."},

          { "rcText.16", "POIGNEE NON VALIDE"},

           { "rcText.15", "SOURCE HORS LIGNE"},

           { "rcText.14", "ERREUR PERMANENTE"},

           { "rcText.13", "DELAI D'EXPIRATION"},

           { "rcText.12", "ERREUR DE DESERIALISATION DE L'OBJET DE COMMANDE"},

           { "rcText.11", "OBJET DE COMMANDE INCONNU"},

           { "rcText.10", "Une erreur inattendue s'est produite. Pour plus de d\u00e9tails, reportez-vous aux journaux des erreurs."},

        {"mainConsole.oUserPrefs", "Pr\u00e9f\u00e9rences utilisateur..."},

        {"mainConsole.optionsMenu", "Options"},

        {"RecordDialog.Close", "Fermer"},

        {"ThreshDialog.listEditButtonTextAccessibleDesc", "Activez Edition pour \u00e9diter l'\u00e9l\u00e9ment s\u00e9lectionn\u00e9."},

        {"ThreshDialog.warnLowFieldAccessibleDesc", "Entrez une valeur qui entra\u00eene la g\u00e9n\u00e9ration d'un \u00e9v\u00e9nement d'avertissement si la valeur de ressource est \u00e9gale ou inf\u00e9rieure \u00e0 la valeur sp\u00e9cifi\u00e9e dans cette zone."},

        {"ThreshDialog.warnHighFieldAccessibleDesc", "Entrez une valeur qui entra\u00eene la g\u00e9n\u00e9ration d'un \u00e9v\u00e9nement d'avertissement si la valeur de ressource est \u00e9gale ou sup\u00e9rieure \u00e0 la valeur sp\u00e9cifi\u00e9e dans cette zone."},

        {"alertStatus.label", "Seuil d'alerte"},

        { "image.desc.com.tivoli.twg.monitor.images.resmtr24.gif", "Ic\u00f4ne Contr\u00f4leurs de ressources" },

        {"ThreshDialog.errorLowFieldAccessibleDesc", "Entrez une valeur qui entra\u00eene la g\u00e9n\u00e9ration d'un \u00e9v\u00e9nement d'avertissement si la valeur de ressource est \u00e9gale ou inf\u00e9rieure \u00e0 la valeur sp\u00e9cifi\u00e9e dans cette zone."},

        {"AllRecordingDialog.listTableHeader.Duration", "Dur\u00e9e"},

        {"ThresholdPlanDialog.planThresholdTitle", "Plan de seuil Seuil - {0}"},

        {"default.threshold.name", "Seuil par d\u00e9faut"},

        {"image.desc.com.tivoli.twg.monitor.images.recnpr16.gif", "Ic\u00f4ne Enregistrement en cours du contr\u00f4leur"},

        {"SystemThresholdTitle", "Seuil du syst\u00e8me"},

        {"AllThresholdDialog.Refresh", "R\u00e9g\u00e9n\u00e9rer"},

        {"ThresholdImportTask.listTableHeader.importToTasksRelation", "Relation"},

        {"ThresholdImportTask.createTask", "Cr\u00e9er une t\u00e2che"},

        {"AllRecordingDialog.listTableAccessibleDesc", "Utilisez cette table pour visualiser la liste de tous les enregistrements disponibles, actuellement d\u00e9finis pour tous les syst\u00e8mes et groupes connus. A l'aide du bouton droit de la souris, cliquez sur un enregistrement pour visualiser les fonctions suppl\u00e9mentaires disponibles."},

        {"RecordDialog.fileMenu", "Fichier"},

        {"mainConsole.vTreeFind", "Rechercher dans les ressources disponibles..."},

        {"ThresholdPlanDialog.ExportFile", "Exporter le plan de seuil vers un fichier"},

        {"AllThresholdDialog.Close", "Fermer"},

        {"ThresholdPlanDialog.Edit", "Edition"},

        {"ThresholdPlanDialog.systemTypeText", "Individu"},

        {"ThreshDialog.badOrderErrorTitle", "Erreur - Ordre des valeurs"},

        {"RecordDialog.listTableHeader.Agent", "Nom"},

        {"RecordDialog.ExportAccessibleDesc", "Activez Exporter pour afficher une bo\u00eete de dialogue permettant de contr\u00f4ler l'exportation de donn\u00e9es d'enregistrement vers l'un des nombreux formats d'exportation."},

        {"image.desc.com.tivoli.twg.monitor.images.thermomd.gif", "Ic\u00f4ne Thermom\u00e8tre de gravit\u00e9 du seuil d\u00e9sactiv\u00e9e"},

        {"messagebox.serverStopped2Msg", "Le serveur ne r\u00e9pond plus. Cause : {0}  La console va se fermer."},

        {"mainConsole.hIndex", "Index"},

        {"RecordDialog.StopRecording", "Arr\u00eater l'enregistrement"},

        {"ThreshDialog.normalTextAccessibleDesc", "Valeur qui entra\u00eene la g\u00e9n\u00e9ration d'un \u00e9v\u00e9nement normal uniquement si l'\u00e9tat d'alerte d'un attribut (erreur \u00e9lev\u00e9e, avertissement grave, erreur faible ou avertissement faible) revient \u00e0 l'\u00e9tat normal."},

        {"ThresholdImportTask.actionMenu", "Action"},

        {"threshold.event.suffix.numeric.low.warning", "Avertissement faible"},

        {"AliasDialog.Enable", "0"},

        {"ThresholdPlanDialog.badVersionError", "L'op\u00e9ration de seuil a \u00e9t\u00e9 tent\u00e9e sur un serveur qui ne prend pas en charge les mises \u00e0 jour depuis cette version de la console."},

        {"AllThresholdDialog.fileMenu", "Fichier"},

        {"ThresholdPlanDialog.subtaskDeletePrompt", "Confirmez-vous la suppression du plan de seuil ?"},

        {"mainConsole.recordingDeletedSystem", "Le syst\u00e8me d\u00e9fini comme syst\u00e8me cible de l'op\u00e9ration d'enregistrement a \u00e9t\u00e9 supprim\u00e9."},

        {"mainConsole.recordingDeletedSystemTitle", "Avertissement relatif \u00e0 l'enregistrement d'un contr\u00f4leur"},

        {"ThresholdImportTask.importActionResults.created", "t\u00e2che cr\u00e9\u00e9e"},

        {"ThreshDialog.resendTextAccessibleDesc", "D\u00e9lai qui doit s'\u00e9couler une fois un \u00e9v\u00e9nement initial activ\u00e9 avant l'activation d'un nouvel \u00e9v\u00e9nement."},

        {"ThreshDialog.clientQueueLevelWarning", "Le syst\u00e8me cible ne prend pas en charge les \u00e9v\u00e9nements de seuil mis en file d'attente.  Le seuil va g\u00e9n\u00e9rer des \u00e9v\u00e9nements mais les seuils mis en file d'attente ne seront pas disponibles."},

        {"ThreshDialog.errorStringText", "Erreur"},

        {"ThresholdPlanDialog.EditAccessibleDesc", "Activez Edition pour afficher la bo\u00eete de dialogue Seuils du syst\u00e8me pour l'enregistrement s\u00e9lectionn\u00e9, avec les donn\u00e9es d\u00e9finissant le seuil."},

        {"popup.addToStatusPanel", "Ajouter \u00e0 la table des ressources s\u00e9lectionn\u00e9es"},

        {"threshold.event.detail.data.title.MonitorResource", "Contr\u00f4leur de ressources"},

        {"ThreshDialog.helpBtnTextAccessibleDesc", "Activez Aide pour afficher l'aide de cette fen\u00eatre."},

        {"image.desc.com.tivoli.twg.monitor.images.thermRed.gif", "Ic\u00f4ne L\u00e9gende du thermom\u00e8tre du seuil rouge"},

        {"mainConsole.recordBadType", "L'enregistrement n'est pas pris en charge pour l'attribut s\u00e9lectionn\u00e9"},

        {"AllThresholdDialog.listTableHeader.Name", "Nom"},

        {"ThresholdImportTask.importActionResults.createFailed", "\u00e9chec de la cr\u00e9ation du plan de seuil, cause : {0}"},

        {"ThresholdImportTask.relationshipTaskNewer", "Les informations de t\u00e2che sont plus r\u00e9centes : {0} {1}"},

        {"editMenu", "Edition"},

        {"mainConsole.vAllThresholds", "Afficher tous les seuils..."},

        {"ThreshDialog.levelPromptTextAccessibleDesc", "Niveau de gravit\u00e9 de l'\u00e9v\u00e9nement de la cha\u00eene de seuil qui sera g\u00e9n\u00e9r\u00e9."},

        {"ThreshDialog.normalText", "Normal"},

        {"ThresholdImportTask.sourceServerNameValueAccessibleDesc", "Affiche le nom de syst\u00e8me du serveur d'o\u00f9 a eu lieu la premi\u00e8re exportation."},

        {"mainConsole.vAllRecords", "Afficher tous les enregistrements..."},

        {"AllThresholdDialog.hContents", "Tous les seuils disponibles"},

        {"TWGMonitorResultsPanelTitleAccessibleDesc", "Noms de syst\u00e8me auxquels la t\u00e2che Contr\u00f4leurs de ressources a \u00e9t\u00e9 appliqu\u00e9e."},

        {"ThresholdImportTask.sourceServerName", "Origine du fichier (nom du serveur) :"},

        {"threshold.event.template.string.normal", "Contr\u00f4leur ''{0}'' Information : L''\u00e9tat ''{1}'' est de nouveau normal, avec une valeur de \"{4}\"."},

        {"AllThresholdDialog.enabledFlagText", "Oui"},

        {"popup.thresholdSystem", "Seuil individuel..."},

        {"threshold.event.suffix.numeric.high.error", "Erreur \u00e9lev\u00e9e"},

        {"threshold.event.template.string.changed", "Contr\u00f4leur ''{0}''  Modifi\u00e9 : ''{1}'' a eu une valeur modifi\u00e9e pour {3}. La nouvelle valeur signal\u00e9e est \"{4}\"."},

        {"MonitorPref.AttributeLevelGroup.AccessibleDesc", "Ce panneau vous permet de sp\u00e9cifier le nombre de niveaux d'attributs \u00e0 afficher."},

        {"ThresholdImportTask.updateTaskAccessibleDesc", "Activez Mettre \u00e0 jour une t\u00e2che existante pour mettre \u00e0 jour un plan de seuil existant dans la sous-fen\u00eatre T\u00e2ches."},

        {"threshold.event.suffix.nfindep.fatal", "Fatal"},

        {"AllThresholdDialog.listTableHeader.Path", "Attribut"},

        {"AllThresholdDialog.Edit", "Edition"},

        {"AllThresholdDialog.ExportPropMenuItemAccessibleDesc", "Activez Exporter vers le fichier de propri\u00e9t\u00e9s... pour ouvrir la bo\u00eete de dialogue qui permet d'exporter un ensemble de fonctions de seuil vers un fichier de propri\u00e9t\u00e9s."},

        {"ThresholdImportTask.listTableHeader.importActionResults", "R\u00e9sultats de l'action"},

        {"threshold.event.template.numeric.changed", "Contr\u00f4leur ''{0}''  Modifi\u00e9 : ''{1}'' a des valeurs modifi\u00e9es pour {3}.  La nouvelle valeur signal\u00e9e est \"{4}\"."},

        {"image.desc.com.tivoli.twg.monitor.images.tptask16.gif", "Ic\u00f4ne Plan de seuil du contr\u00f4leur"},

        {"userPrefsDialog.title", "Pr\u00e9f\u00e9rences utilisateur"},

        {"NoAuthority", "d\u00e9faillance de la s\u00e9curit\u00e9"},

        {"AliasDialog.Path1Text", "El\u00e9ment de chemin d'acc\u00e8s 2"},

        {"threshold.event.template.numeric.high.error", "Contr\u00f4leur ''{0}''  Erreur grave : ''{1}'' a \u00e9t\u00e9 sup\u00e9rieur ou \u00e9gal \u00e0 {2} pour {3}.  La valeur notifi\u00e9e est {4}."},

        {"ThreshDialog.durationCBAccessibleDesc", "S\u00e9lectionnez l'unit\u00e9 de temps impartie \u00e0 ces crit\u00e8res avant d'activer un \u00e9v\u00e9nement."},

        {"mainConsole.fExit", "Fermer"},

        {"mainConsole.thresholdBadTypeTitle", "Avertissement relatif \u00e0 l'\u00e9dition du seuil d'alerte d'un contr\u00f4leur"},

        {"ThreshDialog.stringDefaultTypeText", "Type d'\u00e9v\u00e9nement par d\u00e9faut pour les cha\u00eenes non r\u00e9pertori\u00e9es ci-dessus"},

        {"mainConsole.vAllRecordsAccessibleDesc", "Activez Afficher tous les enregistrements... pour ouvrir la bo\u00eete de dialogue Tous les enregistrements disponibles recensant tous les seuils qui ont \u00e9t\u00e9 d\u00e9finis."},

        {"ThresholdImportTask.fileNameLabelValueAccessibleDesc", "Affiche le nom de chemin d'acc\u00e8s complet au fichier stockant ce plan."},

        {"popup.addToStatusPanelAccessibleDesc", "Activez Ajouter \u00e0 la table des ressources s\u00e9lectionn\u00e9es pour ajouter le contr\u00f4leur s\u00e9lectionn\u00e9 \u00e0 la table des ressources s\u00e9lectionn\u00e9es."},

        {"ThreshDialog.stringDeleteMsg", "Voulez-vous supprimer l'enregistrement s\u00e9lectionn\u00e9 ?"},

        {"ThreshDialog.nameText", "Nom :"},

        {"ThreshDialog.alreadyHaveOneError", "Un seuil existe d\u00e9j\u00e0 et n'a pas \u00e9t\u00e9 remplac\u00e9.  Un seuil a probablement \u00e9t\u00e9 cr\u00e9\u00e9 \u00e0 partir d'une autre console pendant que cette bo\u00eete de dialogue \u00e9tait active."},

        {"ThreshDialog.hourTextAccessibleDesc", "S\u00e9lectionnez heure(s) si la dur\u00e9e doit \u00eatre mesur\u00e9e en heures."},

        {"AllThresholdDialog.DisableMenuItemAccessibleDesc", "Activez D\u00e9sactiver pour d\u00e9sactiver le seuil s\u00e9lectionn\u00e9."},

        {"AllThresholdDialog.ExportFile", "Exporter vers le fichier..."},

        {"RecordDialog.Delete", "Supprimer"},

        {"threshold.event.suffix.nfindep.critical", "Critique"},

        {"ThresholdImportTask.importFile", "Importation du plan de seuil \u00e0 partir d'un fichier"},

        {"ThresholdPlanDialog.listTableHeader.Description", "Description"},

        {"threshold.event.suffix.nfindep.warning", "Avertissement"},

        {"threshold.event.detail.data.title.Duration", "Dur\u00e9e"},

        {"DataSourcePermanentError", "aucune donn\u00e9e disponible"},

        {"ThreshDialog.ExportFileCreationError", "Le fichier d'exportation n'a pas pu \u00eatre cr\u00e9\u00e9."},

        {"AllThresholdDialog.TaskTypeText", "Plan de seuil"},

        {"ThresholdPlanDialog.AppliedToTreeListTitle", "Appliqu\u00e9 \u00e0 :"},

        {"popup.thresholdSystemAccessibleDesc", "Activez Seuil individuel... pour ouvrir la bo\u00eete de dialogue Seuil du syst\u00e8me qui vous permet de d\u00e9finir un seuil individuel pour le syst\u00e8me s\u00e9lectionn\u00e9."},

        {"ThreshDialog.editStringErrorTitle", "Erreur d'\u00e9dition de cha\u00eene"},

        {"RecordDialog.Export", "Exporter"},

        {"mainConsole.thresholdDeletedGroupTitle", "Avertissement relatif au seuil d'alerte du contr\u00f4leur"},

        {"ThreshDialog.belowOrEqualText", "Inf\u00e9rieur ou \u00e9gal"},

        {"ThreshDialog.errorHighText", "Erreur \u00e9lev\u00e9e"},

        {"ThreshDialog.unknowSetFailureError", "Une erreur de communication s'est produite. Le seuil peut ne pas avoir \u00e9t\u00e9 d\u00e9fini ou mis \u00e0 jour."},

        {"ThresholdImportTask.Refresh", "R\u00e9g\u00e9n\u00e9rer"},

        {"SystemRecordingTitle", "Enregistrement du contr\u00f4leur de ressources"},

        {"threshold.event.template.string.error", "Contr\u00f4leur ''{0}''  Erreur : ''{1}'' a \u00e9t\u00e9 \u00e9gal \u00e0 \"{4}\" pour {3}."},

        {"image.desc.com.tivoli.twg.monitor.images.thermGre.gif", "Ic\u00f4ne L\u00e9gende du thermom\u00e8tre du seuil verte"},

        {"ThresholdPlanDialog.header", "Plan de seuil"},

        {"ThresholdImportTask.helpMenu", "Aide"},

        {"AllThresholdDialog.systemTypeText", "Individu"},

          { "rcText.100", "PAS DE MISES A JOUR"},

        {"mainConsole.subtaskDeletePrompt", "Confirmez-vous la suppression de la sous-t\u00e2che du contr\u00f4leur de ressources ?"},

        {"AllThresholdDialog.groupTypeText", "Groupe"},

        {"AllThresholdDialog.ExportTaskMenuItemAccessibleDesc", "Activez Exporter vers la t\u00e2che... pour ouvrir la bo\u00eete de dialogue qui permet d'exporter un ensemble de fonctions de seuil vers une t\u00e2che de plan de seuil."},

        {"mainConsole.subtaskCreateFailed", "La demande de cr\u00e9ation d'une sous-t\u00e2che de contr\u00f4leur n'a pas abouti."}
      };

}
