/*
 * Supplies the scheduler's French user-interface text as one static table of key/value pairs,
 * which the standard ListResourceBundle machinery reads through getContents and turns into its
 * lookup map. Callers look up strings by key only, so each key here has to match the key the code
 * asks for exactly, including case. Any key missing from this table is resolved through the parent
 * bundle chain instead. If no bundle in the chain has the key, a MissingResourceException is
 * thrown.
 */
package com.syrerio.twg.engine;

import java.util.ListResourceBundle;

/**
 * French translations of the scheduler's user-visible strings. ResourceBundle.getBundle finds this
 * class by its "_fr" suffix when a French locale is requested for the base name
 * "com.syrerio.twg.engine.SchedulerResources". The suffix and the package therefore have to stay
 * exactly as they are, or French lookups silently fall back to another bundle.
 */
public class SchedulerResources_fr extends ListResourceBundle{
    
	static private final Object[][] CONTENTS =
	{ { "SchedJobFailedOfflineIcon", "Ic\u00f4ne des syst\u00e8mes cibles indisponibles" },
		   {"SchedNoNextExecution" , "Aucune autre ex\u00e9cution"},{"nextWeekIconDesc", "Semaine suivante"},
		   {"SchedTargetsPanelAccessibleDesc","Ce panneau permet de s\u00e9lectionner les cibles pour ce travail."},
		   {"SchedHistoryAccessibleDesc","Ce panneau permet de configurer les options associ\u00e9es \u00e0 l'historique."},
		   {"SchedDisabledActValueAccessibleDesc","Indique le nombre de travaux interrompus."}, 
		   {"SchedGotoHistory","Aller \u00e0 l'historique suivant"},
		   {"SchedActiveSubtaskIDSlotID","ID sous-t\u00e2che du travail"} ,{"SchedTimezoneAccessibleDesc","Cochez cette case pour que les travaux soient ex\u00e9cut\u00e9s selon le fuseau horaire du client."},
		   {"SchedJobLabelAccessibleDesc","Nom de ce travail planifi\u00e9."}, {"SchedInvalidDelay","La t\u00e2che indiqu\u00e9e ne prend pas en charge l'ex\u00e9cution \ndiff\u00e9r\u00e9e sur les syst\u00e8mes non disponibles.  Cette option va \u00eatre ignor\u00e9e."},
		   {"exportFileExistsTitle", "Confirmation de l'\u00e9crasement du fichier"},{"SchedDeleteActivations","Supprimer tous les historiques"},
		   {"SchedRename","Renommer le travail..."},{"SchedHistory1AccessibleDesc","Cochez cette case pour limiter l'\u00e9tat au dernier nombre d\u00e9fini de travaux."},
		   {"SchedAlert","Ev\u00e9nements"},  { "SchedJobCompleteIcon", "Ic\u00f4ne des syst\u00e8mes cibles termin\u00e9s" },
		   {"image.desc.com.tivoli.twg.engine.images.acjbat32.gif", "Ic\u00f4ne de travail en cours"},{"SchedInvalidEndDate","Une date/heure de fin incorrecte a \u00e9t\u00e9 indiqu\u00e9e pour le travail.\nLe travail ne peut pas \u00eatre enregistr\u00e9."},
		   {"SchedAvailableSystemAccessibleDesc","Tous les groupes pouvant \u00eatre s\u00e9lectionn\u00e9s pour ce travail."},{"SchedSelectedGroupTreeAccessibleDesc","Cette sous-fen\u00eatre contient le groupe s\u00e9lectionn\u00e9 pour le travail."},
		   {"image.desc.com.tivoli.twg.engine.images.acjbat16.gif", "Ic\u00f4ne de travail en cours"},{"SchedClientCompleteAlert","G\u00e9n\u00e9rer un \u00e9v\u00e9nement lorsque l'ex\u00e9cution sur le syst\u00e8me cible aboutit"},
		   {"SchedStatusLabelAccessibleDesc", "Activation s\u00e9lectionn\u00e9e."},{"exportHTML", "Page Web (.html)"},{"SchedDeleteActivationsJobAccessibleDesc","S\u00e9lectionnez Supprimer tous les historiques pour supprimer l'ensemble des historiques r\u00e9pertori\u00e9s apr\u00e8s le travail s\u00e9lectionn\u00e9."},
		   {"SchedCompleteAlertAccessibleDesc","Cochez cette case pour qu'un \u00e9v\u00e9nement soit g\u00e9n\u00e9r\u00e9 lorsque l'ex\u00e9cution d'un travail aboutit."},
		   { "SchedConsoleNotebookAccessibleName", "Vues du planificateur" },
		   {"SchedMissingTargets", "La t\u00e2che s\u00e9lectionn\u00e9e requiert un groupe ou une \nliste de syst\u00e8mes cible.  Le travail \n ne peut pas \u00eatre enregistr\u00e9."}, {"SchedMultiTargetInvalid", "La t\u00e2che s\u00e9lectionn\u00e9e ne prend pas en charge les \ngroupes ni les syst\u00e8mes cible multiples.  Le travail ne peut pas \n\u00eatre enregistr\u00e9."},
		   {"SchedMonthly", "(tous les mois)"},
		   {"SchedMissingTask", "Les travaux planifi\u00e9s ne peuvent pas \u00eatre associ\u00e9s \n\u00e0 des t\u00e2ches interactives.  Le travail ne peut pas \u00eatre enregistr\u00e9."}, { "SchedHelpAccessibleDesc", "Activez Aide pour afficher l'aide de cette fen\u00eatre." },
		   {"SchedFailureAlert","G\u00e9n\u00e9rer un \u00e9v\u00e9nement lorsque un travail se termine avec des erreurs"},
		   {"SchedOpenRunHistory", "Ouvrir l'historique..."},{"SchedOk", "OK"}, {"SchedInvalidTime", "L'heure indiqu\u00e9e est incorrecte."},
		   { "SchedBuildJobTitle", "Nouveau travail planifi\u00e9" }, { "SchedExit", "Fermer" },
		   {"SchedDeleteJobConfirm", "La suppression du travail entra\u00eenera celle\ndes historiques et des ex\u00e9cutions en attente associ\u00e9s.\n\nConfirmez-vous la suppression ?" },{"SchedOptions","Options"},
		   {"SchedDownAccessibleDesc", "Activez ce bouton pour s\u00e9lectionner la t\u00e2che planifi\u00e9e dans la sous-fen\u00eatre T\u00e2ches s\u00e9lectionn\u00e9es qui se trouve en dessous de la t\u00e2che s\u00e9lectionn\u00e9e."},
		   { "SchedActCompleteErrorIcon", "Ic\u00f4ne d'erreur du travail termin\u00e9" },{"SchedExport", "Exporter" },
		   {"Tuesday", "Mardi"},{"SchedCompleteActAccessibleDesc","Nombre de fois qu'un travail s\u00e9lectionn\u00e9 s'est termin\u00e9 sans g\u00e9n\u00e9rer d'erreur." },
		   {"SchedSelectedGroupAccessibleDesc","Le groupe ayant \u00e9t\u00e9 s\u00e9lectionn\u00e9."},
		   {"SchedSaveAsAccessibleDesc", "S\u00e9lectionnez Enregistrer sous... pour enregistrer les param\u00e8tres du travail en cours."},
		   {"SchedNo", "Non"},
		   { "SchedCompleteErrorsJobValueAccessibleDesc", "Indique si le travail/la t\u00e2che s\u00e9lectionn\u00e9 ont abouti." },
		   {"SchedTimeAccessibleDesc","Heure \u00e0 laquelle le travail est lanc\u00e9."},
		   {"SchedEnableJobAccessibleDesc","S\u00e9lectionnez Reprendre le travail pour reprendre l'ex\u00e9cution automatique du travail interrompu."},
		   {"Thursday", "Jeudi"},{"SchedTaskQuestion", "Souhaitez-vous cr\u00e9er un travail planifi\u00e9 pour cette t\u00e2che ou l'ex\u00e9cuter imm\u00e9diatement ?" },
		   {"SchedTime", "Heure :"}, { "SchedActiveErrorsActAccessibleDesc", "Nombre de travaux en cours ayant rencontr\u00e9 des erreurs." },
		   { "image.desc.com.tivoli.twg.scheduler.images.sched32.gif", "Ic\u00f4ne du planificateur" }, 
		   {"SchedActive", "En cours"}, {"SchedTitleDelimiterAccessibleDesc", "deux-points" },{"SchedDayFormat", "{0}"}, {"SchedNextHistory", "Historique suivant"},
		   { "SchedUpdatingTasks", "Mise \u00e0 jour des t\u00e2ches en cours..." }, { "SchedJobActiveIcon", "Ic\u00f4ne des syst\u00e8mes cibles en cours" },
		   {"SchedSelectedTaskTreeAccessibleDesc", "Pour supprimer une t\u00e2che planifi\u00e9e, cliquez deux fois sur celle-ci ou s\u00e9lectionnez-la et cliquez sur Supprimer."},
		   {"SchedActiveErrors", "En cours (avec des erreurs)" },
		   { "SchedCalendarDayTitle", "Agenda journalier" },
		   { "Wednesday", "Mercredi" },
		   {"SchedCompleteErrorsActAccessibleDesc","Nombre de fois qu'un travail s\u00e9lectionn\u00e9 s'est termin\u00e9 et que des erreurs se sont produites."},
		   { "extension.name", "Scheduler Support" },{"SchedSaveAs", "Enregistrer sous..." },{"SchedYes", "Oui"},
		   { "SchedNA", "Non applicable" }, {"SchedAvailable", "Disponible" },
		   {"image.desc.com.tivoli.twg.engine.images.cmjbat32.gif", "Ic\u00f4ne de travail termin\u00e9"},
		   {"exportHTMLFileDialogTitle", "Exporter au format HTML"},
		   {"SchedWaitErrorJobAccessibleDesc", "Indique que des erreurs se sont produites et que le travail est en attente d'ex\u00e9cution sur des syst\u00e8mes qui \u00e9taient hors ligne lors de la derni\u00e8re ex\u00e9cution du travail planifi\u00e9 ou en attente d'ajout de nouveaux syst\u00e8mes au groupe cible."},
		   {"SchedJobTargetTreeAccessibleName","T\u00e2ches pour le travail {0}"},
		   {"SchedReexecuteJobAccessibleDesc","S\u00e9lectionnez R\u00e9ex\u00e9cution imm\u00e9diate pour lancer imm\u00e9diatement le travail associ\u00e9 \u00e0 cet enregistrement d'historique."},
		   {"image.desc.com.tivoli.twg.engine.images.cmjbat16.gif", "Ic\u00f4ne de travail termin\u00e9"},
		   {"SchedActiveJobAccessibleDesc","L'\u00e9tat d'historique du travail s\u00e9lectionn\u00e9 est En cours ou en Attente de syst\u00e8mes suppl\u00e9mentaires."},
		   {"SchedBuildJobTitleAccessibleDesc","S\u00e9lectionnez Nouveau travail planifi\u00e9 pour afficher les informations d'aide."},
		   { "SchedHistoryDeleted", "L'historique associ\u00e9e \u00e0 la fen\u00eatre a \u00e9t\u00e9\nsupprim\u00e9. Celle-ci va se fermer." },{"SchedConsoleNotebookAccessibleDesc","Ce bloc-notes permet de cr\u00e9er et d'afficher les travaux planifi\u00e9s."},
		   { "SchedActiveActValueAccessibleDesc", "Indique le nombre de travaux en cours n'ayant rencontr\u00e9 aucune erreur." },
		   { "SchedAvailableAccessibleDesc", "T\u00e2ches disponibles pouvant \u00eatre s\u00e9lectionn\u00e9es pour la planification." },
		   {"SchedServerTimeAccessibleDesc","Heure planifi\u00e9e \u00e0 l'emplacement du serveur."},
		   {"SchedTaskQuestionAccessibleDesc","S\u00e9lectionnez Planification pour cr\u00e9er un travail planifi\u00e9, Ex\u00e9cution imm\u00e9diate pour ex\u00e9cuter cette t\u00e2che imm\u00e9diatement ou Annuler pour fermer cette bo\u00eete de dialogue."},
		   {"SchedReexecute", "R\u00e9ex\u00e9cution imm\u00e9diate" },{"SchedGotoNext", "Aller \u00e0 l'ex\u00e9cution en attente suivante"},
		   {"SchedSpecialExecution", "Options sp\u00e9ciales associ\u00e9es aux travaux" },{"SchedAddAccessibleDesc","S\u00e9lectionnez Ajouter pour ajouter l'\u00e9l\u00e9ment s\u00e9lectionn\u00e9 \u00e0 la sous-fen\u00eatre S\u00e9lection."},
		   {"SchedCancel","Annuler"} ,{"SchedDetails","D\u00e9tails"}, {"SchedHistory1JobAccessibleDesc","Indique le nombre maximal de travaux \u00e0 r\u00e9aliser."},
		   {"SchedAddTaskAccessibleDesc","S\u00e9lectionnez Ajouter pour ajouter la t\u00e2che s\u00e9lectionn\u00e9e \u00e0 la sous-fen\u00eatre T\u00e2ches s\u00e9lectionn\u00e9es."},
		   {"SchedGoto", "Aller \u00e0"},
		   {"SchedViewSystemLogAccessibleDesc","S\u00e9lectionnez Afficher le journal du syst\u00e8me... pour ouvrir le journal et afficher les entr\u00e9es associ\u00e9es \u00e0 ce travail sur le syst\u00e8me cible s\u00e9lectionn\u00e9."},{"SchedProperties", "Avanc\u00e9"},
		   {"SchedTitleDelimiter", ":"},{"SchedViewLog","Afficher le journal..."}
		   ,{"SchedHelp","Aide"},{"SchedNoAutoExecution","Ce travail ne s'ex\u00e9cutera pas automatiquement \n car il n'a pas \u00e9t\u00e9 planifi\u00e9 pour une date/heure."},
		   {"SchedWaitError","Attente (avec des erreurs) de syst\u00e8mes suppl\u00e9mentaires"},{"SchedJobSaveOk","Travail enregistr\u00e9."}
		   ,{"SchedCompleteAlert","G\u00e9n\u00e9rer un \u00e9v\u00e9nement lorsque l'ex\u00e9cution d'un travail aboutit"},
		   {"SchedDisabled", "Interrompu" },{"SchedInvalidDate", "La date indiqu\u00e9e est incorrecte."},
		   {"image.desc.com.tivoli.twg.engine.images.acjbae32.gif", "Ic\u00f4ne d'erreur du travail en cours"},
		   {"SchedDaily", "(tous les jours)"},{"image.desc.com.tivoli.twg.engine.images.acjbae16.gif", "Ic\u00f4ne d'erreur du travail en cours"},
		   {"SchedActActiveIcon", "Ic\u00f4ne de travail en cours"},{"SchedDeleteHistoryActAccessibleDesc","S\u00e9lectionnez Supprimer l'historique pour supprimer l'historique de l'activation s\u00e9lectionn\u00e9e."},
		   {"SchedReady", "Pr\u00eat" }, {"SchedAdd", "Ajouter" }, {"SchedRun", "Ex\u00e9cution imm\u00e9diate"},
		   {"SchedCompleteErrorsActValueAccessibleDesc", "Indique le nombre de fois qu'un travail s\u00e9lectionn\u00e9 s'est termin\u00e9 et que des erreurs se sont produites."},
		   {"SchedFuture", "Cette fonction n'est pas disponible dans l'\u00e9dition b\u00eata actuelle." },
		   {"SchedClientFailureAlert","G\u00e9n\u00e9rer un \u00e9v\u00e9nement lorsque l'ex\u00e9cution sur le syst\u00e8me cible comporte des erreurs"},
		   {"SchedWizardDateAccessibleDesc","Date \u00e0 laquelle le travail doit \u00eatre lanc\u00e9."}, {"SchedNoDateTime","Le travail n'est pas planifi\u00e9 pour une date/heure."},
		   {"SchedOpenDay", "Ouvrir jour..." }, {"SchedDate", "Date :"},
		   {"SchedCancelledActAccessibleDesc", "Nombre de fois que l'ex\u00e9cution du travail s\u00e9lectionn\u00e9 n'a pas \u00e9t\u00e9 termin\u00e9e."},
		   {"SchedJobFailedIcon", "Ic\u00f4ne d'\u00e9chec des syst\u00e8mes cibles" },{"SchedOnlineAccessibleDesc","Cochez cette case pour que les travaux ne soient pas consid\u00e9r\u00e9s comme termin\u00e9s tant qu'ils ne le sont pas pour tous les syst\u00e8mes non disponibles \u00e0 l'heure d'ex\u00e9cution planifi\u00e9e."},{"SchedExServer","La date du serveur est d\u00e9j\u00e0 convertie \u00e0 la zone horaire de la console."}
           ,{"SchedUpIconAccessibleDesc","Ic\u00f4ne Vers le haut"}, {"SchedStatusJobAccessibleDesc", "Etat en cours de la t\u00e2che ou du travail planifi\u00e9 s\u00e9lectionn\u00e9."},
          {"SchedJobTargetTreeAccessibleDesc","Affiche les t\u00e2ches associ\u00e9es \u00e0 ce travail."},
           {"SchedJobID", "ID du travail" },
           {"SchedSkippedActValueAccessibleDesc","Indique le nombre de t\u00e2ches ignor\u00e9es car le serveur a \u00e9t\u00e9 mis hors ligne apr\u00e8s expiration de l'heure du fuseau horaire."}
		   ,{"SchedActActiveErrorIcon", "Ic\u00f4ne d'erreur du travail en cours" },{"schedDayTreeAccessibleDesc","Une vue du calendrier pour le jour s\u00e9lectionn\u00e9." }
		   ,{"SchedOkAccessibleDesc","S\u00e9lectionnez OK pour enregistrer votre travail."},
		   {"SchedWeekly", "(toutes les semaines)" },{"SchedJobDlgNbkAccessibleName","Param\u00e8tres du travail"},
		   {"exportHTMLCompleteText", "Les donn\u00e9es ont \u00e9t\u00e9 export\u00e9es vers le fichier HTML {0}."},
		   {"SchedCancelBtnAccessibleDesc","S\u00e9lectionnez Annuler pour fermer cette bo\u00eete de dialogue."},
		   {"exportCSV", "Feuille de calcul (.CSV)"},{"SchedAdvanced", "Avanc\u00e9"},
		   {"SchedBuildJob","Nouveau travail..." }, {"SchedSchedule", "Planification" }, { "SchedTaskConfirm", "Voulez-vous ex\u00e9cuter la t\u00e2che {0}" },{"SchedTaskSystemTreeAccessibleName","Syst\u00e8mes cibles"}
           ,{"SchedFailedOffline", "Non disponible" } ,{"SchedDelete", "Supprimer" }
           ,{"image.desc.com.tivoli.twg.scheduler.images.sched24r.gif", "Ic\u00f4ne du planificateur"}
            ,{"SchedDateTime", "Date/Heure"},{"SchedUpdatingSchedule", "Mise \u00e0 jour de l'agenda en cours..."}
            ,{"SchedJobSaveText", "Entrez un nom de travail descriptif"},{"SchedJobSaveConfirmation", "Confirmation de l'enregistrement du travail"},
            {"SchedJobActiveTimeSlotID", "Heure d'activation du travail" },{"SchedOpenRunHistoryActAccessibleDesc","Activez Ouvrir l'historique... pour afficher une bo\u00eete de dialogue distincte contenant les donn\u00e9es de l'historique de l'activation s\u00e9lectionn\u00e9e."}
            ,{"SchedPendingActValueAccessibleDesc","Indique le nombre de travaux qui attendent les prochaines heure et date indiqu\u00e9es pour s'ex\u00e9cuter."},
            {"SchedRepeatAccessibleDesc","S\u00e9lectionnez R\u00e9p\u00e9ter... pour afficher une bo\u00eete de dialogue dans laquelle vous pouvez d\u00e9finir une programmation r\u00e9p\u00e9titive pour ce travail."},
            {"SchedCompleteActValueAccessibleDesc","Indique le nombre de fois que le travail s\u00e9lectionn\u00e9 s'est termin\u00e9 sans g\u00e9n\u00e9rer d'erreur."},
            { "SchedActCompleteIcon", "Ic\u00f4ne de travail termin\u00e9" }
            ,{"SchedDisableJobAccessibleDesc","S\u00e9lectionnez Suspendre le travail pour emp\u00eacher temporairement l'ex\u00e9cution du travail."},
            {"SchedClientFailureAlertAccessibleDesc","Cochez cette case pour qu'un \u00e9v\u00e9nement soit g\u00e9n\u00e9r\u00e9 lorsque l'ex\u00e9cution sur un syst\u00e8me cible se termine avec des erreurs."}
            ,{"SchedOnline", "Retarder le travail sur les syst\u00e8mes non disponibles" }, {"SchedTimezone", "Ex\u00e9cution selon le fuseau horaire du client" },
            {"SchedJobTitle", "Travail planifi\u00e9" },{"SchedJobs", "Travaux planifi\u00e9s" }
            ,{"SchedDownIconAccessibleDesc","Ic\u00f4ne Vers le bas"},
            {"image.desc.com.tivoli.twg.engine.images.cmjbae32.gif", "Ic\u00f4ne d'erreur du travail termin\u00e9"},
            {"SchedSelectedTask","T\u00e2che s\u00e9lectionn\u00e9e"} ,{"SchedWaitForAct", "Etat du travail en attente..."},
            {"image.desc.com.tivoli.twg.engine.images.cmjbae16.gif", "Ic\u00f4ne d'erreur du travail termin\u00e9"},
            {"exportCSVAccessibleDesc","Activez la feuille de calcul (.csv) pour enregistrer les statistiques de l'historique dans un fichier de valeurs s\u00e9par\u00e9es par des virgules (.CSV)."},
            {"SchedRunJobAccessibleDesc","S\u00e9lectionnez Ex\u00e9cution imm\u00e9diate pour lancer le travail s\u00e9lectionn\u00e9 imm\u00e9diatement."},
            {"exportHTMLCompleteTitle", "Exportation HTML termin\u00e9e"},{"SchedSpecialExecutionAccessibleDesc","Ce panneau permet de configurer les options sp\u00e9ciales associ\u00e9es aux travaux."},
            {"Friday", "Vendredi"}, {"exportHTMLAccessibleDesc","Activez la page Web (.html) pour enregistrer les statistiques de l'historique dans un fichier format\u00e9 pour le Web (.HTML)."},
            {"SchedFailureAlertAccessibleDesc","Cochez cette case pour qu'un \u00e9v\u00e9nement soit g\u00e9n\u00e9r\u00e9 lorsqu'un travail se termine avec des erreurs."},
            {"SchedNextExecution", "Ex\u00e9cution en attente suivante"},{"SchedGroupAddAccessibleDesc", "Cochez cette case pour que les travaux soient ex\u00e9cut\u00e9s sur les syst\u00e8mes ajout\u00e9s au groupe cible ult\u00e9rieurement."},
            {"SchedDeleteJobAccessibleDesc","S\u00e9lectionnez Supprimer un travail pour supprimer le travail s\u00e9lectionn\u00e9."},
            {"exportCSVErrorTitle", "Erreur d'exportation CSV"},
            {"exportHTMLErrorText", "Une erreur s''est produite lors de l''exportation de donn\u00e9es dans le fichier HTML {0}."},
            {"SchedRenameJobAccessibleDesc","S\u00e9lectionnez Renommer le travail... pour renommer le travail s\u00e9lectionn\u00e9."},
            {"SchedWaitActAccessibleDesc","Nombre de travaux en attente d'ex\u00e9cution sur des syst\u00e8mes qui \u00e9taient hors ligne lors de la derni\u00e8re ex\u00e9cution du travail planifi\u00e9 ou en attente d'ajout de nouveaux syst\u00e8mes au groupe cible."},
            {"SchedMenuTitle", "Ouverture du planificateur"},
            {"SchedJobSaveError", "Impossible d'enregistrer le travail."},
            { "SchedUpAccessibleName", "Haut" }, { "extension.vendor", "IBM" },
            { "SchedJobTextAccessibleDesc", "Entrez le nom du travail planifi\u00e9." },
            { "SchedTaskPanelAccessibleName", "Panneau T\u00e2che" },
            { "SchedFailedActValueAccessibleDesc", "Indique le nombre de fois que le travail a \u00e9chou\u00e9." },
            { "SchedSelectedGroup", "Groupe s\u00e9lectionn\u00e9" },
            { "SchedExecutionHistory", "Historique" },
            { "SchedSelectedTreeAccessibleDesc", "Cliquez deux fois sur un syst\u00e8me ou s\u00e9lectionnez-le et choisissez S\u00e9lectionner pour supprimer une cible de la liste S\u00e9lection." },
            { "SchedTargetGroup", "Utiliser un groupe comme cible" },
            { "Sunday", "Dimanche" },
            { "image.desc.com.tivoli.twg.engine.images.schdjb32.gif", "Ic\u00f4ne de travail planifi\u00e9" },
            { "SchedWizardCancelAccessibleDesc", "S\u00e9lectionnez Annuler pour fermer cette bo\u00eete de dialogue sans enregistrer aucune donn\u00e9e ; aucun travail n'est planifi\u00e9." },
            { "SchedSelectTargetAccessibleDesc", "Cliquez sur S\u00e9lectionner pour ajouter la cible disponible s\u00e9lectionn\u00e9e \u00e0 la sous-fen\u00eatre S\u00e9lection." },
            { "SchedJobDlgNbkAccessibleDesc", "Ce bloc-notes permet de d\u00e9finir les param\u00e8tres pour un travail." },
            { "SchedCompleteJobAccessibleDesc", "Le travail ne s'ex\u00e9cutera pas ult\u00e9rieurement." },
            { "image.desc.com.tivoli.twg.engine.images.schdjb16.gif", "Ic\u00f4ne de travail planifi\u00e9" },
            { "SchedDisable", "Suspendre le travail" },
            {"exportCSVCompleteText", "Les donn\u00e9es ont \u00e9t\u00e9 export\u00e9es vers le fichier CSV {0}."},
            {"exportFileExists", "Ecraser le fichier existant ?"},
            { "SchedSelectTaskAccessibleDesc", "Cliquez sur S\u00e9lectionner pour ajouter la t\u00e2che disponible s\u00e9lectionn\u00e9e \u00e0 la liste des t\u00e2ches planifi\u00e9es dans la sous-fen\u00eatre T\u00e2ches s\u00e9lectionn\u00e9es." },
            {"SchedActiveErrorsJobAccessibleDesc","Ce travail est en cours d'ex\u00e9cution. Cependant, des erreurs se sont produites."},
            {"SchedCompleteJobValueAccessibleDesc","Indique que le travail ne s'ex\u00e9cutera pas ult\u00e9rieurement."}, 
            {"SchedTaskSystemTreeAccessibleDesc","La t\u00e2che sera ex\u00e9cut\u00e9e sur ces syst\u00e8mes."},{"SchedCalendarTitle", "Agenda mensuel" }, {"SchedJobLabel", "Travail planifi\u00e9 :" }, {"SchedIndex", "Index" },
            {"SchedNonTargeted", "La t\u00e2che s\u00e9lectionn\u00e9e ne prend pas en charge les \ngroupes ni les listes de syst\u00e8mes cible.  Les cibles indiqu\u00e9es \nne seront pas utilis\u00e9es pour ce travail."},{"exportCSVErrorText", "Une erreur s''est produite lors de l''exportation de donn\u00e9es dans le fichier CSV {0}."},
            {"SchedPropertiesTreeAccessibleName", "Travaux et activations"}, { "SchedEnabled", "Actif" },
            {"SchedCancelledJobValueAccessibleDesc","L'ex\u00e9cution du travail s\u00e9lectionn\u00e9 n'a pas \u00e9t\u00e9 termin\u00e9e."},
            {"SchedHourly", "(toutes les heures)"},
            {"SchedExServerAccessibleDesc","La date du serveur est d\u00e9j\u00e0 convertie \u00e0 la zone horaire de la console."},
            {"SchedNoBtnAccessibleDesc","S\u00e9lectionnez Non pour fermer cette bo\u00eete de dialogue et annuler la t\u00e2che s\u00e9lectionn\u00e9e."},
            {"SchedJobUnscheduledIcon","Ic\u00f4ne de travail non planifi\u00e9"},{"SchedHistoryDeletedTitle","Historique supprim\u00e9"}
            ,{"SchedSelectedTargetAccessibleDesc","Cibles s\u00e9lectionn\u00e9es pour ce travail."},{"SchedJob", "Travail"},
            {"SchedNextRun", "Prochaine ex\u00e9cution planifi\u00e9e pour ce travail :"}, 
            {"SchedDateTimeSpecsAccessibleName","R\u00e9capitulatif Date/Heure de la t\u00e2che"},
            {"SchedTaskConfirmAccessibleDesc","S\u00e9lectionnez Oui pour ex\u00e9cuter cette t\u00e2che ou Non pour annuler et fermer cette bo\u00eete de dialogue."},
            {"SchedNotSaved", "Souhaitez-vous enregistrer vos modifications ?"},
            {"SchedExecution", "Planifi\u00e9 le {0} \u00e0 {1}"},{"SchedDeleteHistory", "Supprimer l'historique"}, { "SchedStatus", "Etat" },
            {"prevDayIconDesc", "Jour pr\u00e9c\u00e9dent"},{ "SchedDuplicateJobName", "Un travail ou une t\u00e2che portant le nom indiqu\u00e9 existe d\u00e9j\u00e0. \nSouhaitez-vous continuer ?" }, {"SchedSave", "Enregistrer"}
            ,{"SchedTargetSystemsAccessibleDesc","S\u00e9lectionnez cette option pour sp\u00e9cifier une liste de cibles."},{"exportCSVFileDialogTitle", "Exporter au format CSV" },
            {"exportHTMLErrorTitle", "Erreur d'exportation HTML" },
            {"SchedWaitErrorJobValueAccessibleDesc", "Ce travail est en attente d'ex\u00e9cution sur des syst\u00e8mes qui \u00e9taient hors ligne lors de la derni\u00e8re ex\u00e9cution du travail planifi\u00e9 ou en attente d'ajout de nouveaux syst\u00e8mes au groupe cible. Des erreurs se sont produites."},
            {"SchedAvailableGroupAccessibleDesc","Tous les groupes pouvant \u00eatre s\u00e9lectionn\u00e9s pour ce travail."},
            {"SchedAvailableTreeAccessibleDesc","Pour planifier une t\u00e2che, faites-la glisser, cliquez deux fois sur celle-ci ou s\u00e9lectionnez-la et cliquez sur S\u00e9lectionner." },
            {"SchedCalendarWeekTitle", "Agenda hebdomadaire" },
            {"SchedPendingActAccessibleDesc","Nombre de travaux qui attendent les prochaines heure et date indiqu\u00e9es pour s'ex\u00e9cuter."},
            {"SchedActFailedMessage","Une erreur impr\u00e9vue s'est produite lors de l'ex\u00e9cution de la t\u00e2che."},{"SchedUpAccessibleDesc","Activez ce bouton pour s\u00e9lectionner la t\u00e2che planifi\u00e9e dans la sous-fen\u00eatre T\u00e2ches s\u00e9lectionn\u00e9es qui se trouve au-dessus de la t\u00e2che s\u00e9lectionn\u00e9e."},
            {"SchedComplete", "Termin\u00e9"}, {"SchedMoid", "Syst\u00e8me g\u00e9r\u00e9"},{"SchedJobSaveTitle", "Enregistrement du travail"}
            ,{"SchedTaskPanelAccessibleDesc","Ce panneau permet de s\u00e9lectionner et de commander les t\u00e2ches devant \u00eatre planifi\u00e9es."},
            {"SchedTaskConfirmSystem", "sur le syst\u00e8me suivant :"},{"SchedFindAccessibleDesc","S\u00e9lectionnez Rechercher... pour rechercher la premi\u00e8re occurrence du texte."},
            {"SchedYearly", "(tous les ans)"},{"SchedBothTZandHourlySelected", "Impossible de s\u00e9lectionner \u00e0 la fois R\u00e9p\u00e9tition TOUTES LES HEURES et Ex\u00e9cution selon fuseau horaire du client" },
            {"SchedHistory", "Historique"},
            {"SchedClientCompleteAlertAccessibleDesc","Cochez cette case pour qu'un \u00e9v\u00e9nement soit g\u00e9n\u00e9r\u00e9 lorsque l'ex\u00e9cution sur un syst\u00e8me cible aboutit."},
            {"SchedTaskConfirmTitle", "Ex\u00e9cution de la t\u00e2che"},{"SchedModify","Ouvrir les propri\u00e9t\u00e9s du travail..."},{"SchedSelected", "S\u00e9lection"}
            ,{"SchedServerDateFieldAccessibleDesc","Indique la date/l'heure planifi\u00e9e \u00e0 l'emplacement du serveur."}, 
            {"SchedRemoveTaskAccessibleDesc","S\u00e9lectionnez Retirer pour retirer une t\u00e2che s\u00e9lectionn\u00e9e de la sous-fen\u00eatre T\u00e2ches s\u00e9lectionn\u00e9es."},
            {"SchedSkippedActAccessibleDesc","Nombre de t\u00e2ches ignor\u00e9es car le serveur a \u00e9t\u00e9 mis hors ligne apr\u00e8s expiration de l'heure du fuseau horaire."},
            {"SchedYesBtnAccessibleDesc","S\u00e9lectionnez Oui pour ex\u00e9cuter la t\u00e2che s\u00e9lectionn\u00e9e."},{"SchedTitle", "Planificateur" }, 
            {"SchedTasks", "T\u00e2ches disponibles" },{"SchedWaitJobValueAccessibleDesc", "Ce travail est en attente d'ex\u00e9cution sur des syst\u00e8mes qui \u00e9taient hors ligne lors de la derni\u00e8re ex\u00e9cution du travail planifi\u00e9 ou en attente d'ajout de nouveaux syst\u00e8mes au groupe cible."},{"SchedCancelled", "Non termin\u00e9"},
            {"SchedPending", "En attente"},
            {"SchedDeleteHistoryJobAccessibleDesc","S\u00e9lectionnez Supprimer l'historique pour supprimer l'historique du travail s\u00e9lectionn\u00e9."},
            {"SchedFailedActAccessibleDesc","Nombre de fois que le travail a \u00e9chou\u00e9."},{"SchedUpdatingTargets","Mise \u00e0 jour de groupes/syst\u00e8mes..."},
            {"SchedPropertiesTreeAccessibleDesc","Affiche tous les travaux et activations planifi\u00e9s."},
            {"SchedActTargetTreeAccessibleName", "Etat cible"},{"SchedDateAccessibleDesc","Premi\u00e8re date planifi\u00e9e pour le travail."}
            ,{"SchedTargetGroupAccessibleDesc","S\u00e9lectionnez cette option pour utiliser un groupe en tant que cible."}, 
              {"SchedScheduleBtnAccessibleDesc", "S\u00e9lectionnez Planification pour planifier cette t\u00e2che ult\u00e9rieurement."},
            {"SchedServerTime", "Heure du serveur :" }, 
            {"SchedWizard", "Indiquez le nom du travail et s\u00e9lectionnez une date et une heure d'ex\u00e9cution." },{"SchedRepeatExecutionAccessibleDesc","Indique si ce travail/cette t\u00e2che sera ex\u00e9cut\u00e9 de nouveau."},
            {"SchedActFailedTitle", "Erreur associ\u00e9e au travail" }, 
            {"SchedFailed", "Echec"},{"SchedViewLogJobAccessibleDesc","S\u00e9lectionnez Afficher le journal... pour afficher le journal de l'historique de travail s\u00e9lectionn\u00e9."},
            {"SchedBuildJobAccessibleDesc","S\u00e9lectionnez Nouveau travail... pour cr\u00e9er le travail planifi\u00e9."},
            {"SchedAlertAccessibleDesc","Ce panneau permet de configurer les \u00e9v\u00e9nements."},
            {"SchedDateTimeSpecsAccessibleDesc","Le r\u00e9capitulatif de la t\u00e2che pr\u00e9sente le r\u00e9capitulatif de la date et de l'heure de la t\u00e2che s\u00e9lectionn\u00e9e."},
            {"SchedViewSystemLog","Afficher le journal du syst\u00e8me..."},
            {"SchedCancelledActValueAccessibleDesc","Indique le nombre de fois que l'ex\u00e9cution du travail s\u00e9lectionn\u00e9 n'a pas \u00e9t\u00e9 termin\u00e9e."}
            ,{"SchedActiveTaskNameSlotID", "Nom de t\u00e2che du travail" }, { "SchedMainTitle", "Travaux" }
            ,{"SchedWaitErrorActAccessibleDesc","Nombre de travaux en attente d'ex\u00e9cution sur des syst\u00e8mes qui \u00e9taient hors ligne lors de la derni\u00e8re ex\u00e9cution du travail planifi\u00e9 ou en attente d'ajout de nouveaux syst\u00e8mes au groupe cible. Des erreurs se sont produites."},
            {"SchedWait", "Attente de syst\u00e8mes suppl\u00e9mentaires" },{"Saturday", "Samedi"}
            , {"SchedUpdatingCalendar", "Mise \u00e0 jour de l'agenda en cours..." },{"SchedRemoveAccessibleDesc","S\u00e9lectionnez Retirer pour retirer l'\u00e9l\u00e9ment s\u00e9lectionn\u00e9 de la sous-fen\u00eatre S\u00e9lection."},
            {"SchedFilterSystemsInvalid", "Au moins un des syst\u00e8mes du groupe cible \nde cette t\u00e2che ne la prend pas en charge.  Souhaitez-vous \ncontinuer l'enregistrement ?"},
            { "SchedAbout", "A propos" },{"SchedTargetSystems", "Sp\u00e9cifiez une liste de cibles." }, 
            {"Monday", "Lundi" },{"SchedInvalidTrigger", "Une date/heure incorrecte a \u00e9t\u00e9 indiqu\u00e9e pour le travail.\nLe travail ne peut pas \u00eatre enregistr\u00e9." },
            {"SchedActiveActAccessibleDesc", "Nombre de travaux en cours n'ayant rencontr\u00e9 aucune erreur."},
            {"SchedRepeat", "R\u00e9p\u00e9ter..." },{"SchedSystemsInvalid", "Au moins un des syst\u00e8mes cible de cette t\u00e2che \nne la prend pas en charge.  Souhaitez-vous \ncontinuer l'enregistrement ?"},
            { "SchedSkipped", "Ignor\u00e9" } ,{"SchedDateTimePanelAccessibleName","Panneau Date/Heure"}
            ,{"SchedClientStatusID", "Etat client"} ,{"SchedDisabledActAccessibleDesc","Nombre de travaux interrompus."},
           {"SchedJobPendingIcon", "Ic\u00f4ne des syst\u00e8mes cibles en attente" },{"SchedAdvancedAccessibleDesc","S\u00e9lectionnez Avanc\u00e9 afin d'indiquer des dates de r\u00e9p\u00e9tition pour plusieurs ex\u00e9cutions de ce travail ou afin d'indiquer d'autres param\u00e8tres, par exemple, g\u00e9n\u00e9rer un \u00e9v\u00e9nement une fois le travail termin\u00e9."}
            ,{"SchedNextRepeat", "Prochaine r\u00e9p\u00e9tition" },{"SchedModifyJobAccessibleDesc","S\u00e9lectionnez Ouvrir les propri\u00e9t\u00e9s du travail... pour afficher les param\u00e8tres en cours d'un travail s\u00e9lectionn\u00e9."}
            ,{"prevWeekIconDesc", "Semaine pr\u00e9c\u00e9dente"}, {"SchedFindTitle", "Rechercher"}
            ,{"nextDayIconDesc", "Jour suivant"} ,{"SchedJobIcon", "Ic\u00f4ne de travail planifi\u00e9" },
            {"SchedServerDateAccessibleDesc","Date planifi\u00e9e \u00e0 l'emplacement du serveur."},{"SchedDeleteAllHistoryConfirm","Souhaitez-vous supprimer tous les historiques\nassoci\u00e9s \u00e0 ce travail ?"},
            {"SchedTargetsPanelAccessibleName","Panneau Cibles"},
            {"SchedWaitErrorActValueAccessibleDesc", "Indique le nombre de travaux en attente d'ex\u00e9cution sur des syst\u00e8mes qui \u00e9taient hors ligne lors de la derni\u00e8re ex\u00e9cution du travail planifi\u00e9 ou en attente d'ajout de nouveaux syst\u00e8mes au groupe cible. Des erreurs se sont produites." } 
            , { "image.desc.com.tivoli.twg.scheduler.images.sched24.gif", "Ic\u00f4ne du planificateur" }, { "SchedContents", "Sommaire" }, 
            {"SchedOpenRunHistoryJobAccessibleDesc","Activez Ouvrir l'historique... pour afficher une bo\u00eete de dialogue distincte contenant les donn\u00e9es de l'historique du travail s\u00e9lectionn\u00e9."},
            {"SchedStatusJobValueAccessibleDesc","Indique l'\u00e9tat en cours de la t\u00e2che ou du travail planifi\u00e9 s\u00e9lectionn\u00e9." },
           { "image.desc.com.tivoli.twg.scheduler.images.sched16.gif", "Ic\u00f4ne du planificateur" },
           {"SchedActiveErrorsActValueAccessibleDesc", "Indique le nombre de travaux en cours ayant rencontr\u00e9 des erreurs." },
           {"SchedFailedOfflineActAccessibleDesc","Nombre de t\u00e2ches non ex\u00e9cut\u00e9es sur les syst\u00e8mes cibles car ceux-ci \u00e9taient hors ligne." },
           {"SchedDeleteJob", "Supprimer un travail"},{"SchedHistory3JobAccessibleDesc","Supprimez l'\u00e9tat des travaux dont la date d\u00e9passe le nombre de jours d\u00e9fini en dernier."}
           ,{"SchedActivations", "Instance de travail"},{"SchedSelectTriggerAccessibleDesc","Cochez cette case afin de planifier une date et une heure pour ex\u00e9cuter ce travail."},
           {"SchedFind", "Rechercher..."} ,{"SchedSelectTrigger", "Planifier l'ex\u00e9cution de la t\u00e2che \u00e0 une date/heure"},
				 { "SchedJobRenameTitle", "Renommer un travail" }, 
				  {"SchedOpen", "Ouvrir..."} ,{"SchedActTargetTreeAccessibleDesc","Indique l'\u00e9tat des cibles pour cette activation."} ,{"SchedDateFormat", "{0} \u00e0 {1}"},
				 {"SchedTaskConfirmGroup", "sur le groupe suivant :" },{"SchedHistoryTitle", "Historique"},
				 { "SchedWaitActValueAccessibleDesc", "Indique le nombre de travaux en attente d'ex\u00e9cution sur des syst\u00e8mes qui \u00e9taient hors ligne lors de la derni\u00e8re ex\u00e9cution du travail planifi\u00e9 ou en attente d'ajout de nouveaux syst\u00e8mes au groupe cible." },
				 {"exportCSVCompleteTitle", "Exportation CSV termin\u00e9e"},
				 {"SchedCancelJobAccessibleDesc","S\u00e9lectionnez Annuler pour annuler le travail en cours."},
				 {"SchedTask", "T\u00e2che"},{"SchedWaitJobAccessibleDesc","Travaux en attente d'ex\u00e9cution sur des syst\u00e8mes qui \u00e9taient hors ligne lors de la derni\u00e8re ex\u00e9cution du travail planifi\u00e9 ou en attente d'ajout de nouveaux syst\u00e8mes au groupe cible."},
				 {"SchedCompleteErrors", "Termin\u00e9 (avec des erreurs)"} ,{"SchedTargets", "Cibles"}        
				  ,{"SchedHistory4", "jours."},{"SchedHistory3AccessibleDesc","Cochez cette case pour supprimer l'\u00e9tat des travaux dont la date d\u00e9passe le nombre de jours d\u00e9fini en dernier."},
				   {"SchedHistory3", "Supprimer les \u00e9tats des travaux datant de plus de"},{"SchedFailedOfflineActValueAccessibleDesc","Indique le nombre de t\u00e2ches non ex\u00e9cut\u00e9es sur les syst\u00e8mes cibles car ceux-ci \u00e9taient hors ligne."},{"SchedHistory2", "travaux."},       
				   {"SchedHistory1", "Limiter l'\u00e9tat du travail aux derniers"},{"SchedServerDate", "Date du serveur :" }, {"SchedSelect", "S\u00e9lectionner"},
				   {"SchedStatusActAccessibleDesc", "Indique l'\u00e9tat en cours de la t\u00e2che ou du travail planifi\u00e9 s\u00e9lectionn\u00e9." },{"SchedAvailableGroupTreeAccessibleDesc","Cette sous-fen\u00eatre contient la liste alphab\u00e9tique de tous les groupes pouvant \u00eatre s\u00e9lectionn\u00e9s en tant que cibles."} 
				   ,{"SchedNextExecutionDate","Prochaine ex\u00e9cution pr\u00e9vue le {0} \u00e0 {1}"},{"SchedDeleteHistoryConfirm", "Voulez-vous supprimer l'historique ?" },
				   {"SchedActiveTaskIDSlotID", "ID de t\u00e2che du travail"},        
				   {"SchedSelectedTaskAccessibleDesc","T\u00e2che(s) s\u00e9lectionn\u00e9e(s) pour la planification."},
				   {"SchedFile","Fichier"} ,{"SchedCustom", "(fr\u00e9quence personnalis\u00e9e)"}
				   ,{"SchedAvailableSystemTreeAccessibleDesc","Pour planifier un syst\u00e8me ou un p\u00e9riph\u00e9rique, faites-le glisser, cliquez deux fois sur celui-ci ou s\u00e9lectionnez-le et cliquez sur S\u00e9lectionner."},
				   { "SchedDownAccessibleName", "Bas" },
				   { "SchedJobRenameText", "Entrez un nouveau nom de travail descriptif" }, 
				   {"SchedTaskConfirmSystems", "sur les syst\u00e8mes suivants :"},{"SchedRemove", "Retirer"},
					{"SchedWizardAccessibleDesc","Cette bo\u00eete de dialogue permet de fournir les informations n\u00e9cessaires \u00e0 la planification de ce travail."} 
              ,{"SchedGroupAdd", "Ex\u00e9cuter sur des syst\u00e8mes ajout\u00e9s au groupe cible"},
              {"SchedDateTimePanelAccessibleDesc","Ce panneau permet de configurer la date, l'heure et la fr\u00e9quence du travail."}
              ,{"SchedEnable", "Reprendre le travail" } 
	};
    
    /**
     * ListResourceBundle calls this once, lazily, on the first lookup, and copies the pairs into
     * its own map. The shared static array is handed back without copying, but changes made to it
     * after that first load do not affect lookups.
     */
    public Object[][] getContents() {
        return SchedulerResources_fr.CONTENTS;
    }
}
