/*
 * Supplies the French text for the task launch dialog as a ListResourceBundle. Each public String
 * constant is a lookup key whose value equals its own name, and CONTENTS pairs each key with its
 * translated message or label. ResourceBundle.getBundle picks this class for French by the _fr
 * suffix on the base name. It calls getContents to build its key table the first time a lookup
 * needs it, and answers getString calls from that table afterwards. Callers that use the constants
 * instead of string literals get a compile error on a misspelt key, rather than a
 * MissingResourceException at run time.
 */
package com.ibm.usmi.console.widgets.tasklaunch;

import java.util.ListResourceBundle;

/**
 * Holds no instance state, so every instance answers lookups from the same static CONTENTS table.
 */
public class TaskLaunchUIMRI_fr extends ListResourceBundle {

	/**
	 * Notice text only; it is not a key in CONTENTS, so getString on this bundle cannot return it.
	 */
	public static final String COPYRIGHT = "Eléments sous licence - Propriété d'Exemplar, (C) Copyright Exemplar Corp. 2007, 2010. All Rights Reserved.";

	/**
	 * Spells out this class's fully qualified name as a plain literal, so it stays correct only
	 * while the class keeps its current package and name.
	 */
	public static final String CLASS_NAME = "com.ibm.usmi.console.widgets.tasklaunch.TaskLaunchUIMRI_fr";

	/**
	 * Key constants from here on hold their own names as values, and the string value, not the
	 * field name, is what CONTENTS and getString match on. The four create keys cover a job that
	 * was scheduled, started, created but not started, or not created.
	 */
	public static final String createJobSuccess = "createJobSuccess";

	public static final String createExecuteJobSuccess = "createExecuteJobSuccess";

	public static final String createJobSuccessExecuteFailure = "createJobSuccessExecuteFailure";

	public static final String createJobFailure = "createJobFailure";

	/**
	 * Maps to a message saying targets are missing, for the case where the job has none.
	 */
	public static final String noTargetsSelectedError = "noTargetsSelectedError";

	/**
	 * Its text covers both a job that has already run and one that was deleted, so one key serves
	 * both refusals.
	 */
	public static final String replaceJobFailure = "replaceJobFailure";

	/**
	 * The edit keys mirror the three create outcomes: scheduled, started, or saved but failed to
	 * start.
	 */
	public static final String editJobSuccess = "editJobSuccess";

	public static final String editExecuteJobSuccess = "editExecuteJobSuccess";

	public static final String editJobSuccessExecuteFailure = "editJobSuccessExecuteFailure";

	public static final String duplicateJobNameMessage = "duplicateJobNameMessage";

	/**
	 * Despite the key name, the French text also covers a start date already in the past, not only
	 * an end date before the start.
	 */
	public static final String endDateBeforeStartDate = "endDateBeforeStartDate";

	public static final String monthlyDateListEmpty = "monthlyDateListEmpty";

	/**
	 * The only entry whose text carries a {0} placeholder. Passed through MessageFormat with the
	 * argument "Inventaire", it yields "Exécution - Inventaire".
	 */
	public static final String taskLaunchDialogTitle = "taskLaunchDialogTitle";

	/**
	 * Title keys map to short page names and heading keys to the sentence shown under them. Each
	 * wizard page has one pair.
	 */
	public static final String targetsPageTitle = "targetsPageTitle";

	public static final String targetsPageHeading = "targetsPageHeading";

	public static final String parametersPageTitle = "parametersPageTitle";

	public static final String parametersPageHeading = "parametersPageHeading";

	public static final String notificationPageTitle = "notificationPageTitle";

	public static final String notificationPageHeading = "notificationPageHeading";

	/**
	 * Labels for the three notification choices. The failure label ends with a colon because a
	 * failure condition follows it.
	 */
	public static final String when_job_begins = "when_job_begins";

	public static final String when_job_completes_successfully = "when_job_completes_successfully";

	public static final String when_job_fails = "when_job_fails";

	/**
	 * Keys ending in Title here, and in _field further down, map to sentences that describe an
	 * input box and how to use it, not to the visible label beside it.
	 */
	public static final String failurePercentageTitle = "failurePercentageTitle";

	public static final String failureNumberTitle = "failureNumberTitle";

	/**
	 * Choices for what counts as failure: any error, a percentage of targets, or a number of
	 * targets with errors.
	 */
	public static final String notify_when = "notify_when";

	public static final String any_errors = "any_errors";

	public static final String targets_with_errors = "targets_with_errors";

	public static final String number_targets_errors = "number_targets_errors";

	/**
	 * Labels for the address, server name and port fields, each paired with a _field description.
	 * email_field_format_error maps to the message for a malformed address.
	 */
	public static final String email = "email";

	public static final String email_field = "email_field";

	public static final String email_server = "email_server";

	public static final String email_field_format_error = "email_field_format_error";

	public static final String email_server_field = "email_server_field";

	public static final String email_server_port = "email_server_port";

	public static final String email_server_port_field = "email_server_port_field";

	/**
	 * Scheduling page texts: the job name, the choice between scheduling and running at once, and
	 * the date and time fields with their descriptions.
	 */
	public static final String schedulingPageTitle = "schedulingPageTitle";

	public static final String schedulingPageHeading = "schedulingPageHeading";

	public static final String job_name = "job_name";

	public static final String when_and_how = "when_and_how";

	public static final String schedule_radio = "schedule_radio";

	public static final String run_now_radio = "run_now_radio";

	public static final String select_date = "select_date";

	public static final String select_date_field = "select_date_field";

	public static final String select_time = "select_time";

	public static final String select_time_field = "select_time_field";

	public static final String description_summary = "description_summary";

	public static final String select_appropriate_entries = "select_appropriate_entries";

	public static final String run_now_description = "run_now_description";
	
	/**
	 * Only refresh's label appears in this block; the rest feed the repeat options area.
	 */
	public static final String refresh = "refresh";

	public static final String repeat_options = "repeat_options";

	/**
	 * Labels for the frequency choices, from a single run through hourly up to yearly and a custom
	 * date list.
	 */
	public static final String frequency = "frequency";

	public static final String only_once = "only_once";

	public static final String hourly = "hourly";

	public static final String daily = "daily";

	public static final String weekly = "weekly";

	public static final String monthly = "monthly";

	public static final String yearly = "yearly";

	public static final String custom = "custom";

	/**
	 * Choices for a run that falls on a weekend: leave it, or move it to Friday, Monday or the
	 * nearest weekday.
	 */
	public static final String on_weekends = "on_weekends";

	public static final String forr = "forr";

	public static final String until_date_time = "until_date_time";

	public static final String unlimited = "unlimited";

	public static final String dont_move = "dont_move";

	public static final String move_to_friday = "move_to_friday";

	public static final String move_to_monday = "move_to_monday";

	public static final String move_to_nearest = "move_to_nearest";

	public static final String delete = "delete";

	/**
	 * Weekday labels map to full French day names, not abbreviations, whatever length the key has.
	 */
	public static final String days_ofthe_week = "days_ofthe_week";

	public static final String sun = "sun";

	public static final String mon = "mon";

	public static final String tue = "tue";

	public static final String wed = "wed";

	public static final String thur = "thur";

	public static final String fri = "fri";

	public static final String sat = "sat";

	/**
	 * Plural units for a repeat count, from hours to years.
	 */
	public static final String hours = "hours";

	public static final String days = "days";

	public static final String weeks = "weeks";

	public static final String months = "months";

	public static final String years = "years";

	public static final String every_month = "every_month";

	/**
	 * Ordinal labels for days of the month. French uses "1er" only for the first; every other day,
	 * including the 21st and 31st, takes "e", so d21st maps to "21e", not "21er".
	 */
	public static final String d1st = "d1st";

	public static final String d2nd = "d2nd";

	public static final String d3rd = "d3rd";

	public static final String d4th = "d4th";

	public static final String d5th = "d5th";

	public static final String d6th = "d6th";

	public static final String d7th = "d7th";

	public static final String d8th = "d8th";

	public static final String d9th = "d9th";

	public static final String d10th = "d10th";

	public static final String d11th = "d11th";

	public static final String d12th = "d12th";

	public static final String d13th = "d13th";

	public static final String d14th = "d14th";

	public static final String d15th = "d15th";

	public static final String d16th = "d16th";

	public static final String d17th = "d17th";

	public static final String d18th = "d18th";

	public static final String d19th = "d19th";

	public static final String d20th = "d20th";

	public static final String d21st = "d21st";

	public static final String d22nd = "d22nd";

	public static final String d23rd = "d23rd";

	public static final String d24th = "d24th";

	public static final String d25th = "d25th";

	public static final String d26th = "d26th";

	public static final String d27th = "d27th";

	public static final String d28th = "d28th";

	public static final String d29th = "d29th";

	public static final String d30th = "d30th";

	public static final String d31st = "d31st";

	/**
	 * Controls for the custom date list: add the chosen date, clear, or remove entries.
	 * custom_label maps to the instruction text.
	 */
	public static final String add = "add";

	public static final String clear = "clear";

	public static final String custom_label = "custom_label";

	public static final String remove = "remove";

	/**
	 * Duration labels for repeating for a span, until a date, or forever.
	 */
	public static final String duration = "duration";

	public static final String repeat_for = "repeat_for";

	public static final String repeat_until = "repeat_until";

	public static final String repeat_forever = "repeat_forever";

	/**
	 * Options page texts: whose clock to schedule by, the history size field, and what to do when
	 * a system is unavailable.
	 */
	public static final String optionsPageTitle = "optionsPageTitle";

	public static final String optionsPageHeading = "optionsPageHeading";

	public static final String system_time = "system_time";

	public static final String max_activations = "max_activations";

	public static final String max_activations_field = "max_activations_field";

	public static final String unavailable_systems = "unavailable_systems";

	public static final String use_local_systems_time = "use_local_systems_time";

	public static final String use_director_server_time = "use_director_server_time";

	public static final String run_when_system_available = "run_when_system_available";

	public static final String fail_if_system_not_available = "fail_if_system_not_available";

	/**
	 * Short labels for the executed notice and the two dialog buttons.
	 */
	public static final String taskExecuted = "taskExecuted";

	public static final String Ok_Button = "Ok_Button";

	public static final String Cancel_Button = "Cancel_Button";

	/**
	 * These keys are used exactly as spelt here. Their values are separate from
	 * taskLaunchDialogTitle, so the dialog title and this launch title can differ.
	 */
	public static final String task_lunch_dialog_title = "task_lunch_dialog_title";

	public static final String task_lunch_portlet_title = "task_lunch_portlet_title";

	public static final String task_lunch_dialog_description = "task_lunch_dialog_description";

	@Override
	public Object[][] getContents() {

		// Returns the shared static array itself, not a copy, so anything written into it through
		// this return value is visible to later callers of getContents. ListResourceBundle reads
		// the array when it builds its lookup table.
		return CONTENTS;
	}

	/**
	 * Each row is a {key, text} pair. ListResourceBundle throws NullPointerException while
	 * building its table if any key or text is null, and a repeated key keeps the later row. The
	 * key constants are compile-time constants, so declaring this array after getContents does not
	 * matter. It is filled when the class initialises, before any instance can call getContents.
	 * Message texts start with their own identifier, which getString returns as part of the
	 * string. For example, getString(duplicateJobNameMessage) yields "ATKCOR110E Le nom de travail
	 * existe déjà." Only taskLaunchDialogTitle has a {0} placeholder. Texts with an apostrophe,
	 * such as "L'utilisateur", would lose it if run through MessageFormat, which treats a single
	 * quote as a quoting mark. A key missing from this table and from any parent bundle makes
	 * getString throw MissingResourceException.
	 */
	private static final Object[][] CONTENTS = new Object[][] {
			{ createJobSuccess, "ATKCOR101I Le travail suivant a été créé et planifié correctement :" },
			{ createExecuteJobSuccess, "ATKCOR102I Le travail suivant a été créé et démarré correctement :" },
			{ createJobSuccessExecuteFailure,
					"ATKCOR103E Le travail suivant a été créé correctement mais n'a pas réussi à démarrer :" },
			{ createJobFailure, "ATKCOR104E La création du travail a échoué." },
			{ noTargetsSelectedError, "ATKCOR105E Des cibles sont absentes." },
			{ replaceJobFailure, "ATKCOR106E Impossible de remplacer le travail car il a déjà été exécuté ou a été supprimé." },
			{ editJobSuccess, "ATKCOR107I Le travail a été modifié et planifié correctement." },
			{ editExecuteJobSuccess, "ATKCOR108I Le travail a été modifié et démarré correctement." },
			{ editJobSuccessExecuteFailure,
					"ATKCOR109E Le travail a été modifié correctement, mais n'a pas réussi à démarrer." },
			{ duplicateJobNameMessage, "ATKCOR110E Le nom de travail existe déjà." },
			{ endDateBeforeStartDate,
					"ATKCOR111E L'utilisateur a peut-être saisi une date dépassée ou une date de fin antérieure à la date de début. Les travaux planifiés précédemment ne s'exécutent pas." },
			{ monthlyDateListEmpty, "ATKCOR112E La liste de dates des occurrences mensuelles ne peut pas être vide." },
			{ taskLaunchDialogTitle, "Exécution - {0}" }, { targetsPageTitle, "Cibles" },
			{ targetsPageHeading, "Sélectionnez les cibles sur lesquelles le travail sera exécuté." },
			{ parametersPageTitle, "Paramètres" }, { parametersPageHeading, "Paramètres de travail supplémentaires" },
			{ notificationPageTitle, "Notification" },
			{ notificationPageHeading,
					"Recevoir une notification par courrier électronique avec la progression de ce travail." },
			{ when_job_begins, "Notifier lorsque ce travail commence." },
			{ when_job_completes_successfully, "Notifier lorsque ce travail aboutit." },
			{ when_job_fails, "Notifier lorsque ce travail échoue :" },
			{ failurePercentageTitle,
					"Zone de texte pour la saisie du pourcentage de cibles ayant échoué avec des erreurs. Vous pouvez incrémenter ou décrémenter à l'aide des flèches haut et bas du clavier" },
			{ failureNumberTitle,
					"Zone de texte pour la saisie du nombre total de cibles ayant échoué avec des erreurs. Vous pouvez incrémenter ou décrémenter à l'aide des flèches haut et bas du clavier" },
			{ notify_when, "Notifier lorsque cette situation se produit :" }, { any_errors, "Toute erreur" },
			{ targets_with_errors, "Pourcentage de cibles contenant des erreurs" },
			{ number_targets_errors, "Nombre de cibles contenant des erreurs" }, { email, "Adresse électronique :" },
			{ email_field,
					"Zone de texte pour entrer une adresse électronique. Ceci est une zone obligatoire" },
			{ email_server, "Nom du serveur de messagerie :" },
			{ email_field_format_error, "Le format de l'adresse électronique est incorrect" },
			{ email_server_field,
					"Zone de texte pour entrer le nom du serveur de messagerie. Ceci est une zone obligatoire" },
			{ email_server_port, "Numéro de port du serveur de messagerie :" },
			{ email_server_port_field,
					"Zone de texte pour entrer le numéro de port du serveur de messagerie. Ceci est une zone obligatoire" },
			{ schedulingPageTitle, "Planification" }, { schedulingPageHeading, "Nom et planification du travail" },
			{ job_name, "Nom du travail :" },
			{ when_and_how, "Sélectionnez l'horaire d'exécution du travail." },
			{ schedule_radio, "Planification" }, { run_now_radio, "Exécution immédiate" },
			{ select_date, "Date :" },
			{ select_date_field,
					"Zone de texte pour entrer une date. Utilisez le calendrier à côté de la zone pour entrer la date. Ceci est une zone obligatoire" },
			{ select_time, "Heure :" },
			{ select_time_field, "Zone de texte pour entrer une heure. Ceci est une zone obligatoire" },
			{ description_summary, "Récapitulatif :" },
			{ select_appropriate_entries, "Sélectionner des entrées appropriées au type de répétition." },
			{ run_now_description, "Exécuter la tâche maintenant." }, 
			{ refresh, "Régénérer" },{ repeat_options, "Options de répétition" },
			{ frequency, "Fréquence :" }, { only_once, "Une fois" }, { hourly, "Horaire" }, { daily, "Quotidien" },
			{ weekly, "Hebdomadaire" }, { monthly, "Mensuel" }, { yearly, "Annuel" }, { custom, "Personnalisé" },
			{ on_weekends, "Le week-end :" }, { forr, "Pendant" }, { until_date_time, "Jusqu'à" },
			{ unlimited, "Illimité" }, { dont_move, "Ne pas déplacer" }, { move_to_friday, "Déplacer à vendredi" },
			{ move_to_monday, "Déplacer à lundi" },
			{ move_to_nearest, "Déplacer au jour de semaine le plus proche" }, { delete, "Supprimer" },
			{ days_ofthe_week, "Exécuter chaque semaine les jours suivants :" }, { sun, "Dimanche" },
			{ mon, "Lundi" }, { tue, "Mardi" }, { wed, "Mercredi" }, { thur, "Jeudi" }, { fri, "Vendredi" },
			{ sat, "Samedi" }, { hours, "Heures" }, { days, "Jours" }, { weeks, "Semaines" }, { months, "Mois" },
			{ years, "Années" }, { every_month, "Exécuter chaque mois aux dates suivantes :" }, { d1st, "1er" },
			{ d2nd, "2e" }, { d3rd, "3e" }, { d4th, "4e" }, { d5th, "5e" }, { d6th, "6e" }, { d7th, "7e" },
			{ d8th, "8e" }, { d9th, "9e" }, { d10th, "10e" }, { d11th, "11e" }, { d12th, "12e" }, { d13th, "13e" },
			{ d14th, "14e" }, { d15th, "15e" }, { d16th, "16e" }, { d17th, "17e" }, { d18th, "18e" }, { d19th, "19e" },
			{ d20th, "20e" }, { d21st, "21e" }, { d22nd, "22e" }, { d23rd, "23e" }, { d24th, "24e" }, { d25th, "25e" },
			{ d26th, "26e" }, { d27th, "27e" }, { d28th, "28e" }, { d29th, "29e" }, { d30th, "30e" }, { d31st, "31e" },
			{ add, "Ajouter" }, { clear, "Effacer" },
			{ custom_label,
					"Cliquez sur Ajouter pour ajouter la date ci-dessus à la liste de dates planifiées ci-dessous." },
			{ remove, "Retirer" }, { duration, "Durée" }, { repeat_for, "Argument de répétition" },
			{ repeat_until, "Répéter jusqu'à" }, { repeat_forever, "Répéter toujours" },
			{ optionsPageTitle, "Options" }, { optionsPageHeading, "Options supplémentaires" },
			{ system_time, "Heures système :" },
			{ max_activations, "Instances de travail maximales dans l'historique :" },
			{ max_activations_field,
					"Zone de texte pour entrer des instances de travail maximum dans l'historique. Ceci est une zone obligatoire" },
			{ unavailable_systems, "Systèmes indisponibles :" }, { use_local_systems_time, "Utiliser l'heure du système local" },
			{ use_director_server_time, "Utiliser l'heure du serveur de gestion" },
			{ run_when_system_available, "Exécuter une fois le système disponible" },
			{ fail_if_system_not_available, "Faire échouer si le système est indisponible" },
			{ taskExecuted, "Tâche exécutée" }, { Ok_Button, "OK" }, { Cancel_Button, "Annuler" },
			{ task_lunch_dialog_title, "Lancer le travail" },
			{ task_lunch_portlet_title, "Portlet de lancement de la tâche" },
			{ task_lunch_dialog_description,
					"Fournit des options de planification pour déterminer quand et comment exécuter les tâches" } };
}
