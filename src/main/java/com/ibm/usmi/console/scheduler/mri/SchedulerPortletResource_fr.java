/*
 * Supplies the French text for the scheduler portlet as a java.util.ListResourceBundle, and the
 * _fr suffix on the class name lets ResourceBundle.getBundle pick it for French locales. Each
 * public key constant holds a string spelled exactly like its own name. The private CONTENTS table
 * pairs each of those keys with its French value, and getContents hands that table to the bundle
 * machinery. Callers look text up by passing a constant to getString, so a misspelled key fails to
 * compile. A wrong literal would instead surface only at run time as MissingResourceException,
 * unless a parent bundle supplies it. Some values are patterns with {0} or {1} placeholders that
 * the caller fills in before display.
 */
package com.ibm.usmi.console.scheduler.mri;

import java.util.ListResourceBundle;

/**
 * French resource bundle for the Scheduler portlet.
 */
public class SchedulerPortletResource_fr extends ListResourceBundle {

	/**
	 * Holds a notice string only; it does not appear in CONTENTS, so no bundle lookup can return
	 * it.
	 */
	public static final String COPYRIGHT = "Eléments sous licence - Propriété d'IBM, (C) Copyright IBM Corp. 2008, 2013. All Rights Reserved."; //$NON-NLS-1$
	public static final String	CLASS_NAME					= "com.ibm.usmi.console.scheduler.mri.SchedulerPortletResource_fr";

	/**
	 * Keys for the outcomes of a request to cancel all running job instances; each French value
	 * starts with an ATKSCH message identifier that is left untranslated ahead of the sentence.
	 */
	public static final String	AllCancellationsFailed		= "AllCancellationsFailed";
	public static final String	SomeCancellationsFailed		= "SomeCancellationsFailed";
	public static final String	NothingToCancel				= "NothingToCancel";
	public static final String	SuccessfulCancellations				= "SuccessfulCancellations";
	public static final String	SCHEDULER_INSTRUCTIONS					=              "SCHEDULER_INSTRUCTIONS";
	/**
	 * Keys are compared case-sensitively, so NAME here and name further down are separate entries
	 * with separate values: NAME gives "Nom" for a heading, while name gives "Nom :" for a field
	 * label.
	 */
	public static final String	NAME								=              "NAME";
	public static final String	STATUS							=              "STATUS";
	public static final String	DESCRIPTION						=              "DESCRIPTION";
	public static final String	PROGRESS							=              "PROGRESS";
	public static final String	NEXT_RUN								=              "NEXT_RUN";
	public static final String	LAST_RUN							=              "LAST_RUN";
	public static final String	LAST_RUN_STATUS				=              "LAST_RUN_STATUS";
	public static final String	TASK								=              "TASK";
	public static final String	CREATED_BY							=              "CREATED_BY";

	/**
	 * JOB_TYPE_LABEL and jobTableTaskTitle resolve to the same French text, "Travaux actifs et
	 * planifiés", but they are distinct rows in CONTENTS, so rewording one does not change the
	 * other.
	 */
	public static final String	JOB_TYPE_LABEL					=              "JOB_TYPE_LABEL";
	public static final String	JOB_TYPE_DESC					=              "JOB_TYPE_DESC";
	public static final String	JOB_TASK							=              "JOB_TASK";
	public static final String	DATE								=              "DATE";
	public static final String	TARGET							=              "TARGET";
	/**
	 * PENDING through SKIPPED form one group of status labels, and their lowercase twins in the
	 * activations group map to the same French words. For example, PENDING and pending both give
	 * "En attente", so changing that wording everywhere means editing two rows in CONTENTS.
	 */
	public static final String	PENDING							=              "PENDING";
	public static final String	HAPPENING_NOW						=              "HAPPENING_NOW";
	public static final String	SUSPENDED							=              "SUSPENDED";
	public static final String	COMPLETED							=              "COMPLETED";
	public static final String	FAILED							=              "FAILED";
	public static final String	UNAVAILABLE						=              "UNAVAILABLE";
	public static final String	SKIPPED							=              "SKIPPED";

	//	jobsPanel strings  resources
	public static final String	confirm_delete					       = "confirm_delete";
	/**
	 * confirm_delete and delete_question give the title and the question of one delete prompt, and
	 * cancel_dialog_title and cancel_question do the same for cancelling. The cancel text tells
	 * the user that only the running instance stops and that later scheduled runs go ahead.
	 */
	public static final String	delete_question					= "delete_question"; 
	public static final String	cancel_dialog_title				= "cancel_dialog_title";
	public static final String	cancel_question					= "cancel_question";
	/**
	 * OK_BUTTON_LABEL keeps the same two letters in French, while CANCEL_BUTTON_LABEL becomes
	 * "Annuler", the same verb that opens the longer cancelButtonTitle text.
	 */
	public static final String  OK_BUTTON_LABEL				= "OK_BUTTON_LABEL";
	public static final String  CANCEL_BUTTON_LABEL			= "CANCEL_BUTTON_LABEL";
	/**
	 * active and active_jobs are separate keys that both resolve to "Actif", just as complete and
	 * completed_jobs both resolve to "Terminé"; each pair can be reworded independently.
	 */
	public static final String	active                               = "active"; 
	public static final String	active_jobs                          = "active_jobs";  
	public static final String	starting                               = "starting";   
	public static final String	active_errors                              = "active_errors";  
	public static final String	waiting                               = "waiting";  
	public static final String	waiting_errors                              = "waiting_errors";  
	public static final String    complete                                 = "complete";   
	/**
	 * The _link variants add a parenthetical telling the user the log can be shown: complete_link
	 * yields "Terminé (afficher le journal)" where complete yields only "Terminé", and
	 * complete_errors_link extends "Erreurs" the same way.
	 */
	public static final String	complete_link                                = "complete_link";  
	public static final String    complete_errors                          = "complete_errors";
	public static final String	complete_errors_link                         = "complete_errors_link";   
	public static final String    errors_jobs                              = "errors_jobs";  
	/**
	 * closed_console and closed_server differ only in the closing party named in the text, "par la
	 * console" versus "par le serveur".
	 */
	public static final String	closed_console                             = "closed_console";
	public static final String	closed_server                                = "closed_server";   

	//	Activations jobs  strings resources
	public static final String	timeAt                               = "timeAt";   
	/**
	 * The timeAt key just above maps to the two-argument pattern "{0} à {1}": given "4/30/08" and
	 * "8:15 AM", as in the example beside its entry, it yields "4/30/08 à 8:15 AM". The target key
	 * here gives "Cible", the same text as TARGET.
	 */
	public static final String	target                               = "target";  
	public static final String	description                      = "description";   
	public static final String	status                               = "status";  
	public static final String	target_status                              = "target_status";    
	/**
	 * The lowercase status keys from pending to scheduled give single words or short phrases;
	 * in_progress gives "En cours" while running gives the longer "En cours d'exécution", so the
	 * two are not interchangeable labels.
	 */
	public static final String	pending                          = "pending";   
	public static final String	in_progress		                    = "in_progress";   
	public static final String	progress		                     = "progress";     
	public static final String	suspended                          = "suspended";    
	public static final String	inactive                          = "inactive";    
	public static final String	running                          = "running";      
	public static final String	completed                          = "completed";
	public static final String	failed                          = "failed";      
	public static final String	unavailable                          = "unavailable";
	public static final String	skipped                          = "skipped";       
	public static final String	scheduled                          = "scheduled";     

	//	complete_Jobs	
	public static final String	completed_jobs                               = "completed_jobs"; 
	/**
	 * The client_task_ keys give per-target task states. The failure states are split into "En
	 * échec avec une erreur" and "En échec hors ligne", and client_task_tz_pending keeps the
	 * letters TZ untranslated in "TZ en attente".
	 */
	public static final String	client_task_active                               = "client_task_active";
	public static final String	client_task_complete                               = "client_task_complete";
	public static final String	client_task_failed_error                               = "client_task_failed_error";
	public static final String	client_task_failed_offline                               = "client_task_failed_offline";
	public static final String	client_task_incomplete                               = "client_task_incomplete";
	public static final String	client_task_pending                               = "client_task_pending";
	public static final String	client_task_skipped                               = "client_task_skipped";
	public static final String	client_task_tz_pending                               = "client_task_tz_pending";

	//	createJobFalseDialog constants
	public static final String	createButtonTitle                               = "createButtonTitle";
	/**
	 * Each of the create and edit actions has a short button title ending in an ellipsis, such as
	 * "Créer comme...", and a separate longer description string, such as "Créer un travail
	 * similaire".
	 */
	public static final String    createButtonDescription                       = "createButtonDescription";        

	//	editJobFalseDialog constants
	public static final String	editButtonTitle                               = "editButtonTitle";
	public static final String    editButtonDescription                       = "editButtonDescription";  

	//	split pane JobLog constants
	public static final String    display_prop                       = "display_prop"; 
	/**
	 * display_prop and Show_logs both start with the verb "Afficher"; the uppercase S in Show_logs
	 * is part of the key, so lookups must use that exact spelling.
	 */
	public static final String    Show_logs                       = "Show_logs";  
	public static final String    level                       = "level"; 
	/**
	 * message resolves to the short heading "MSG" rather than a full word, next to level's
	 * "Niveau".
	 */
	public static final String    message                       = "message"; 	


	//	schedulerPanel constants
	public static final String	deleteButtonTitle                               = "deleteButtonTitle";
	/**
	 * Toolbar titles for the scheduler panel. cancelButtonTitle is much longer than the others
	 * because its French text states that only the running job instance is cancelled.
	 */
	public static final String	runNowButtonTitle                               = "runNowButtonTitle";
	public static final String	cancelButtonTitle                               = "cancelButtonTitle";
	public static final String	suspendButtonTitle                               = "suspendButtonTitle";
	public static final String	resumeButtonTitle                               = "resumeButtonTitle";
	public static final String	displayJobLogTitle                               = "displayJobLogTitle";

	/**
	 * editTitle and createLikeTitle are one-argument patterns: with the argument "Backup",
	 * editTitle gives "Edition - Backup" and createLikeTitle gives "Création similaire - Backup".
	 */
	public static final String	editTitle                                       = "editTitle";
	/**
	 * job_not_exist takes no argument, so its sentence reads the same whichever job was missing.
	 */
	public static final String	job_not_exist                                   = "job_not_exist";
	public static final String	createLikeTitle                                 = "createLikeTitle"; 

	/**
	 * tabbedPanel_history and tabbedPanel_logs give the tab captions "Historique" and "Journaux";
	 * the plural differs from the singular "Journal" used by LOGS near the end.
	 */
	public static final String	tabbedPanel_history                              = "tabbedPanel_history";
	public static final String	tabbedPanel_logs                              = "tabbedPanel_logs";
	/**
	 * name and created_by end with a space and a colon, as French typography places it, which
	 * makes them field labels unlike NAME and CREATED_BY; task, by contrast, has no colon and
	 * matches TASK.
	 */
	public static final String	name      	                                    = "name";
	public static final String	task                   	                        = "task";
	public static final String	created_by                   	                    = "created_by";
	public static final String	last_run      	                                    = "last_run";
	public static final String	last_run_status                   	                    = "last_run_status";
	public static final String	next_run       	                                    = "next_run";
	public static final String	date      	                                    = "date";
	/**
	 * systems resolves to "Cibles", the plural of the word used for TARGET and target, so labels
	 * for targets and for systems read alike in French.
	 */
	public static final String	systems   	                                    = "systems";

	public static final String	jobTableTaskTitle            	                    = "jobTableTaskTitle";
	public static final String	jobTableTaskDesc       	                            = "jobTableTaskDesc";

	//	LogInJobDialog constants
	public static final String    activations_logs                             = "activations_logs";  
	public static final String    instructions_logs                    = "instructions_logs"; 
	/**
	 * list_of_targets ends with a colon and has no placeholder, so the list it introduces has to
	 * be shown after it rather than inserted into it.
	 */
	public static final String	list_of_targets                    = "list_of_targets";
	public static final String    no_associated_targets                    = "no_associated_targets";  
	/**
	 * jobIDnotFound also ends with a colon and has no {0}, so a caller that wants to show the
	 * missing identifier must append it after the looked-up text.
	 */
	public static final String    jobIDnotFound                          = "jobIDnotFound";  

	public static final String    JOB_ACTIVATION_LABEL               = "JOB_ACTIVATION_LABEL";
	public static final String    JOB_TARGETS_LABEL               = "JOB_TARGETS_LABEL";

	//	Log tab
	public static final String    LOG_OUTPUT_DESC                                   = "LOG_OUTPUT_DESC";   
	
	/**
	 * The _FORMAT keys each take one argument, which sits between "Travaux" and the qualifying
	 * words: ACTIVE_JOBS_FORMAT with 3 gives "Travaux 3 actifs", and JOBS_OK_FORMAT with 3 gives
	 * "Travaux 3 dont le statut est OK".
	 */
	public static final String    JOBS_FORMAT                                       = "JOBS_FORMAT";   
	public static final String    JOBS_WARNING_FORMAT                               = "JOBS_WARNING_FORMAT";
	public static final String    JOBS_OK_FORMAT                                    = "JOBS_OK_FORMAT";
	public static final String    ACTIVE_JOBS_FORMAT                                = "ACTIVE_JOBS_FORMAT";
	/**
	 * The warning patterns write the apostrophe doubled, as in "d''avertissement". Passed through
	 * java.text.MessageFormat, the doubled quote becomes one apostrophe, so 3 gives "Travaux 3
	 * actifs avec statut d'avertissement"; a lone apostrophe there would be taken as a quote
	 * character and dropped.
	 */
	public static final String    ACTIVE_WARNING_JOBS_FORMAT                        = "ACTIVE_WARNING_JOBS_FORMAT";	
	public static final String    ACTIVE_OK_JOBS_FORMAT                             = "ACTIVE_OK_JOBS_FORMAT";	
	public static final String    COMPLETED_JOBS_FORMAT                             = "COMPLETED_JOBS_FORMAT";   
	public static final String    COMPLETED_WARNING_JOBS_FORMAT                     = "COMPLETED_WARNING_JOBS_FORMAT";	
	public static final String    COMPLETED_OK_JOBS_FORMAT                          = "COMPLETED_OK_JOBS_FORMAT";		 
	/**
	 * The scheduled group has only the plain and OK variants; there is no
	 * SCHEDULED_WARNING_JOBS_FORMAT key, so a lookup of such a key would not be served by this
	 * table.
	 */
	public static final String    SCHEDULED_JOBS_FORMAT                             = "SCHEDULED_JOBS_FORMAT";   
	public static final String    SCHEDULED_OK_JOBS_FORMAT                          = "SCHEDULED_OK_JOBS_FORMAT";		
			
	
	/**
	 * The filter choices for the log tab sit next to each other; LOGS_TAB_FILTER_ERRORS gives
	 * "Erreurs", the same text as errors_jobs and complete_errors, though each remains its own
	 * key.
	 */
	public static final String    LOGS_TAB_MESSAGE_FILTER    = "LOGS_TAB_MESSAGE_FILTER"; //Message Filter
	public static final String    LOGS_TAB_FILTER_ALL    = "LOGS_TAB_FILTER_ALL"; //All
	public static final String    LOGS_TAB_FILTER_ERRORS    = "LOGS_TAB_FILTER_ERRORS"; //Errors
	public static final String    LOGS_TAB_FILTER_WARNINGS    = "LOGS_TAB_FILTER_WARNINGS"; //Warnings
	public static final String    LOGS_TAB_FILTER_INFORMATIONAL    = "LOGS_TAB_FILTER_INFORMATIONAL"; //Informational Messages
	public static final String    LOGS_TAB_REFRESH_BUTTON    = "LOGS_TAB_REFRESH_BUTTON"; //Refresh
	/**
	 * subtasksPropertiesTabLabel and JOB_STEP_LABEL both resolve to "Etapes du travail", while
	 * STEP_TYPE_LABEL gives the different "Etapes en cours".
	 */
	public static final String	subtasksPropertiesTabLabel = "subtasksPropertiesTabLabel";
	public static final String    SUBSTEPTASK_HEADER           = "SUBSTEPTASK_HEADER";
	public static final String    JOB_STEP_LABEL               = "JOB_STEP_LABEL";
	public static final String	STEP_DETAIL_STATUS				= "STEP_DETAIL_STATUS";
	public static final String    STARTTIME              = "STARTTIME";
	public static final String    STOPTIME              = "STOPTIME";
	public static final String    CLOSE_BUTTON_LABEL      = "CLOSE_BUTTON_LABEL";
	public static final String    STEP_TYPE_LABEL      = "STEP_TYPE_LABEL";
	/**
	 * STEP_LEVEL maps to "Niveau :{0}" with no space after the colon, so the argument 2 gives
	 * "Niveau :2"; STEP_DETAIL_STATUS, by contrast, has no placeholder.
	 */
	public static final String    STEP_LEVEL            = "STEP_LEVEL";
	/**
	 * PERCENT_COMPLETE gives "Progression" with neither a placeholder nor a percent sign, which is
	 * the same text as PROGRESS and progress.
	 */
	public static final String    PERCENT_COMPLETE      = "PERCENT_COMPLETE";
	public static final String    LOGS      = "LOGS";
	
	/**
	 * ListResourceBundle calls this to obtain the key/value table it answers lookups from. Every
	 * row must be a two-element pair of a String key and its value, neither of them null. Keys
	 * should stay unique, because getString returns one string per key.
	 */
	@Override
	public Object[][]	getContents() {
		// Returns the shared static array itself, not a copy. CONTENTS is declared further down,
		// but the class is initialized before any instance exists, so the table is already filled
		// when this runs.
		return CONTENTS;
	}

	/**
	 * Translated contents for the Bundle
	 */
	private static final Object[][]	CONTENTS	= {{ AllCancellationsFailed, 		
		"ATKSCH101E La demande d'annulation de toutes les instances de travail en cours d'exécution a échoué. Aucune instance de travail n'a été annulée." },
		{SomeCancellationsFailed,	"ATKSCH102E La demande d'annulation de toutes les instances de travail en cours d'exécution a échoué. Certaines des instances de travail seulement ont été annulées." },
		{ NothingToCancel,			"ATKSCH103W La demande d'annulation de toutes les instances de travail en cours d'exécution a échoué. Aucune instance de travail à annuler n'a été trouvée." },
		{ SuccessfulCancellations,	"ATKSCH104I La demande d'annulation de toutes les instances de travail a abouti." },
		{ SCHEDULER_INSTRUCTIONS,		"Gestion de travaux actifs, planifiés et terminés." },
		{ NAME,							"Nom" }, 		
		{ STATUS,						"Statut" },    	
		{ DESCRIPTION,					"Description" },    
		{ PROGRESS,	  	 			    "Progression" },   
		{ NEXT_RUN,		 				"Prochaine exécution" },   
		{ LAST_RUN,						"Dernière exécution" },      	
		{ LAST_RUN_STATUS,			    "Dernier état d'exécution" },  
		{ TASK,							"Tâche" },    	
		{ CREATED_BY,						"Créé par" },      
		{ JOB_TYPE_LABEL,					"Travaux actifs et planifiés" },      
		{ JOB_TYPE_DESC,						"Travaux du planificateur" },      
		{ JOB_TASK,					"Tâches du planificateur" },     
		{ DATE,								"Date" },      
		{ TARGET,							"Cible" },       
		{ PENDING,						"En attente" },   
		{ HAPPENING_NOW,					"En cours" },  
		{ SUSPENDED,					"Interrompu" },  	  
		{ COMPLETED,						"Terminé" },  
		{ FAILED,							"Echec" },    
		{ UNAVAILABLE,						"Non disponible" },    
		{ SKIPPED,							"Ignoré" },     
		{ confirm_delete,		  		"Confirmer la suppression" },          
		{ delete_question,		   	"Etes-vous sûr de vouloir supprimer les travaux sélectionnés ?" },          
		{ cancel_dialog_title,		  		"Confirmation de l'annulation" },          
		{ cancel_question,				"Voulez-vous vraiment annuler l'instance de travail en cours d'exécution ? Cliquez sur OK pour annuler uniquement l'instance de travail en cours d'exécution. Les instances de travail futures continueront de s'exécuter aux heures planifiées." },      
		{ OK_BUTTON_LABEL,		  		"OK" },          
		{ CANCEL_BUTTON_LABEL,		  		"Annuler" },  
		{ active,		  		"Actif" },   
		{ active_jobs,		  		"Actif" },   
		{ starting,		  		"En cours de démarrage" },
		{ active_errors,		  		"En cours d'exécution avec des erreurs" },
		{ waiting,		  		"En attente" },
		{ waiting_errors,		  		"En attente avec des erreurs" },
		{ complete,		  		"Terminé" },
		{ complete_link,		  		"Terminé (afficher le journal)" },
		{ complete_errors,		  		"Erreurs" },    	
		{ complete_errors_link,		  		"Erreurs (afficher le journal)" },
		{ errors_jobs,		  			"Erreurs" }, 
		{ closed_console,		  		"Fermé par la console" },
		{ closed_server,		  		"Fermé par le serveur" },
		{ timeAt,					"{0} à {1}" },  //example: "4/30/08 at 8:15 AM"  
		{ target,		  		  "Cible" },
		{ description,		  		"Description" },  
		{ status,		  		"Statut" },    	
		{ target_status,		  		"Afficher le statut des cibles" },   
		{ pending,						"En attente" },  
		{ in_progress,		  		"En cours" },   
		{ progress,		  		"Progression" }, 
		{ suspended,		  		"Interrompu" },   
		{ inactive,		  		"Inactif" },    	
		{ running,		  		"En cours d'exécution" }, 
		{ completed,		  		"Terminé" }, 
		{ failed,		  		"Echec" }, 
		{ unavailable,		  		"Non disponible" }, 
		{ skipped,	   			"Ignoré" }, 
		{ scheduled,	   			"Planifié" }, 
		{ completed_jobs,		  		"Terminé" }, 
		{ client_task_active,		  		"Actif" }, 
		{ client_task_complete,		  		"Terminé" }, 
		{ client_task_failed_error,		  		"En échec avec une erreur" }, 
		{ client_task_failed_offline,		  		"En échec hors ligne" }, 
		{ client_task_incomplete,		  		"Non terminé" }, 
		{ client_task_pending,		  		"En attente" }, 
		{ client_task_skipped,		  		"Ignoré" }, 
		{ client_task_tz_pending,		  		"TZ en attente" }, 
		{ createButtonTitle,		  		"Créer comme..." },   
		{ createButtonDescription,		  		"Créer un travail similaire" }, 
		{ editButtonTitle,		  	    		"Editer..." }, 
		{ editButtonDescription,		  		"Editer un travail" }, 		   
		{ display_prop,		  		"Afficher les propriétés" }, 
		{ Show_logs,		  		"Afficher les journaux" }, 
		{ level,		  		"Niveau" }, 
		{ message,		  		"MSG" }, 
		{ deleteButtonTitle,		  		"Supprimer" },   
		{ runNowButtonTitle,		  		"Exécution immédiate" }, 
		{ cancelButtonTitle,		  		"Annuler l'instance de travail en cours d'exécution" }, 
		{ suspendButtonTitle,		  		"Interrompre" }, 
		{ resumeButtonTitle,		  		"Reprendre" }, 
		{ displayJobLogTitle,		  		"Afficher le journal du travail" }, 
		{ editTitle,		  		"Edition - {0}" }, 
		{ job_not_exist,		  		"Le travail a été supprimé ou n'existe plus." }, 
		{ createLikeTitle,		  		"Création similaire - {0}" }, 
		{ tabbedPanel_history,		  		"Historique" }, 
		{ tabbedPanel_logs,		  		"Journaux" }, 
		{ name,		  		"Nom :" },   
		{ task,							"Tâche" },  
		{ created_by,		  		"Créé par :" },  
		{ last_run,		  		"Dernière exécution" }, 
		{ last_run_status,		  		"Dernier état d'exécution" }, 
		{ next_run,		  		"Prochaine exécution" }, 
		{ date,		  		"Date" }, 
		{ systems,		  		"Cibles" }, 
		{ jobTableTaskTitle,		  		"Travaux actifs et planifiés" }, 
		{ jobTableTaskDesc,		  		"Affiche les travaux ayant été exécutés ou planifiés pour être exécutés" }, 
		{ activations_logs,		  		"Journal des travaux" }, 
		{ instructions_logs,		  		"Cliquez sur l'instance de travail dans la colonne Nom afin d'afficher ses journaux" }, 
		{ list_of_targets,		  		"Liste des cibles de travail :" }, 
		{ no_associated_targets,		  		"Aucune cible associée pour le travail" }, 
		{ jobIDnotFound,		  			"Le travail avec l'ID suivant est introuvable :" }, 
		{ JOB_ACTIVATION_LABEL,		  			"Instance de travail" }, 
		{ JOB_TARGETS_LABEL,		  			"Etat des cibles d'activation du travail" }, 

		{ LOG_OUTPUT_DESC,		  				"Sortie de journal détaillée de l'agent pour cette étape" }, 

		{ JOBS_FORMAT,		  			"Travaux {0}" }, 
		{ JOBS_WARNING_FORMAT,		  			"Travaux {0} dont le statut est Avertissement" }, 
		{ JOBS_OK_FORMAT,		  			"Travaux {0} dont le statut est OK" }, 
		{ ACTIVE_JOBS_FORMAT,		  			"Travaux {0} actifs" }, 
		{ ACTIVE_WARNING_JOBS_FORMAT,		  			"Travaux {0} actifs avec statut d''avertissement" }, 
		{ ACTIVE_OK_JOBS_FORMAT,		  			"Travaux {0} actifs avec statut OK" }, 
		{ COMPLETED_JOBS_FORMAT,		  			"Travaux {0} terminés" }, 
		{ COMPLETED_WARNING_JOBS_FORMAT,		  			"Travaux {0} terminés avec statut d''avertissement" }, 
		{ COMPLETED_OK_JOBS_FORMAT,		  			"Travaux {0} terminés avec statut OK" }, 
		{ SCHEDULED_JOBS_FORMAT,		  			"Travaux {0} planifiés" }, 
		{ SCHEDULED_OK_JOBS_FORMAT,		  			"Travaux {0} planifiés avec statut OK" }, 
		
		{ LOGS_TAB_MESSAGE_FILTER,	  		"Filtre de message :" },  //Message Filter
		{ LOGS_TAB_FILTER_ALL,	  		"Tout" },  //All
		{ LOGS_TAB_FILTER_ERRORS,	  		"Erreurs" },  //Errors
		{ LOGS_TAB_FILTER_WARNINGS,	  		"Avertissements" },  //Warnings
		{ LOGS_TAB_FILTER_INFORMATIONAL,	  		"Messages d'information" },  //Informational Messages
		{ LOGS_TAB_REFRESH_BUTTON,	  		"Régénérer" },  //Refresh
		{ subtasksPropertiesTabLabel, "Etapes du travail"},
		{ SUBSTEPTASK_HEADER,  "Sélectionnez une instance du travail afin d'afficher l'historique de ses étapes de travail dans le tableau ci-dessous."},	
		{ JOB_STEP_LABEL,  "Etapes du travail"},
		{ STEP_DETAIL_STATUS,  "Statut :"},
		{ STARTTIME,  "Heure de début"},
		{ STOPTIME,  "Heure de fin"},
		{ CLOSE_BUTTON_LABEL,  "Fermer"},
		{ STEP_TYPE_LABEL,  "Etapes en cours"},
		{ STEP_LEVEL,  "Niveau :{0}"},
		{ PERCENT_COMPLETE,  "Progression"},
		{ LOGS,  "Journal"},
	};
}
