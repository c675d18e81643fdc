/*
 * Supplies the Italian display text for the scheduler console as a java.util.ListResourceBundle.
 * Each public String constant is a lookup key whose value equals its own name, so callers can
 * refer to a text through the constant instead of typing the key. CONTENTS pairs each key with its
 * Italian string, and getContents hands that table to the ListResourceBundle machinery, which
 * builds its key-to-value map from it on the first lookup. Several texts carry numbered
 * placeholders such as {0} that the caller must fill in before showing them.
 */
package com.ibm.usmi.console.scheduler.mri;

import java.util.ListResourceBundle;

public class SchedulerPortletResource_it extends ListResourceBundle 
{
	  public static final String COPYRIGHT = "Materiali su licenza - Propriet\u00e0 di Acme Software, (C) Copyright Acme Software 2008, 2013. Tutti i diritti riservati.";
	  /**
	   * Holds the fully qualified name of this class. ResourceBundle.getBundle finds a locale
	   * variant by appending a suffix such as "_it" to the base name, so this string goes stale if
	   * the class or package is renamed without updating it.
	   */
	  public static final String CLASS_NAME="com.ibm.usmi.console.scheduler.mri.SchedulerPortletResource_it";
	  /**
	   * From here on each constant is a bundle key whose string equals its identifier, and lookups
	   * match that string, not the Java name. The four cancellation-result texts in CONTENTS each
	   * begin with a message identifier followed by the Italian sentence.
	   */
	  public static final String AllCancellationsFailed= "AllCancellationsFailed";
	  public static final String SomeCancellationsFailed= "SomeCancellationsFailed";
	  public static final String NothingToCancel= "NothingToCancel";
	  public static final String SuccessfulCancellations= "SuccessfulCancellations";
	  public static final String SCHEDULER_INSTRUCTIONS= "SCHEDULER_INSTRUCTIONS";
	  /**
	   * These upper-case keys are separate from the lower-case ones declared further down, because
	   * bundle keys are case-sensitive. For example, NAME maps to "Nome" while name maps to
	   * "Nome:", and STATUS and status are two independent entries that only happen to share the
	   * text "Stato".
	   */
	  public static final String NAME= "NAME";
	  public static final String STATUS= "STATUS";
	  public static final String DESCRIPTION= "DESCRIPTION";
	  public static final String PROGRESS= "PROGRESS";
	  public static final String NEXT_RUN= "NEXT_RUN";
	  public static final String LAST_RUN= "LAST_RUN";
	  public static final String LAST_RUN_STATUS= "LAST_RUN_STATUS";
	  public static final String TASK= "TASK";
	  public static final String CREATED_BY= "CREATED_BY";
	  public static final String JOB_TYPE_LABEL= "JOB_TYPE_LABEL";
	  public static final String JOB_TYPE_DESC= "JOB_TYPE_DESC";
	  public static final String JOB_TASK= "JOB_TASK";
	  public static final String DATE= "DATE";
	  public static final String TARGET= "TARGET";
	  /**
	   * Status labels. Several duplicate lower-case entries word for word: PENDING and pending
	   * both give "In sospeso", and FAILED and failed both give "Non riuscito". Editing one row
	   * does not change its twin.
	   */
	  public static final String PENDING= "PENDING";
	  public static final String HAPPENING_NOW= "HAPPENING_NOW";
	  public static final String SUSPENDED= "SUSPENDED";
	  public static final String COMPLETED= "COMPLETED";
	  public static final String FAILED= "FAILED";
	  public static final String UNAVAILABLE= "UNAVAILABLE";
	  public static final String SKIPPED= "SKIPPED";
	  /**
	   * confirm_delete and delete_question hold the title and question text about deleting the
	   * selected jobs. cancel_dialog_title and cancel_question hold the text about cancelling only
	   * the running instance while future scheduled runs continue.
	   */
	  public static final String confirm_delete= "confirm_delete";
	  public static final String delete_question= "delete_question";
	  public static final String cancel_dialog_title= "cancel_dialog_title";
	  public static final String cancel_question= "cancel_question";
	  public static final String OK_BUTTON_LABEL= "OK_BUTTON_LABEL";
	  public static final String CANCEL_BUTTON_LABEL= "CANCEL_BUTTON_LABEL";
	  /**
	   * Many keys in this group share a text but stay separate so they can diverge later. active,
	   * active_jobs and client_task_active all give "Attivo", and complete_errors and errors_jobs
	   * both give "Errori". The *_link variants add "(visualizza log)" to the plain label.
	   */
	  public static final String active= "active";
	  public static final String active_jobs= "active_jobs";
	  public static final String starting= "starting";
	  public static final String active_errors= "active_errors";
	  public static final String waiting= "waiting";
	  public static final String waiting_errors= "waiting_errors";
	  public static final String complete= "complete";
	  public static final String complete_link= "complete_link";
	  public static final String complete_errors= "complete_errors";
	  public static final String complete_errors_link= "complete_errors_link";
	  public static final String errors_jobs= "errors_jobs";
	  public static final String closed_console= "closed_console";
	  public static final String closed_server= "closed_server";
	  /**
	   * timeAt takes two placeholders, {0} and {1}. If filled with java.text.MessageFormat using
	   * the arguments "05/03" and "10:00", it yields "05/03 alle 10:00". Any reordering in a
	   * translation must keep both indices.
	   */
	  public static final String timeAt= "timeAt";
	  public static final String target= "target";
	  public static final String description= "description";
	  public static final String status= "status";
	  public static final String target_status= "target_status";
	  public static final String pending= "pending";
	  public static final String in_progress= "in_progress";
	  public static final String progress= "progress";
	  public static final String suspended= "suspended";
	  public static final String inactive= "inactive";
	  public static final String running= "running";
	  public static final String completed= "completed";
	  public static final String failed= "failed";
	  public static final String unavailable= "unavailable";
	  public static final String skipped= "skipped";
	  public static final String scheduled= "scheduled";
	  public static final String completed_jobs= "completed_jobs";
	  /**
	   * Statuses for client tasks. client_task_tz_pending gives "In sospeso TZ", which is distinct
	   * from the plain client_task_pending text "In sospeso".
	   */
	  public static final String client_task_active= "client_task_active";
	  public static final String client_task_complete= "client_task_complete";
	  public static final String client_task_failed_error= "client_task_failed_error";
	  public static final String client_task_failed_offline= "client_task_failed_offline";
	  public static final String client_task_incomplete= "client_task_incomplete";
	  public static final String client_task_pending= "client_task_pending";
	  public static final String client_task_skipped= "client_task_skipped";
	  public static final String client_task_tz_pending= "client_task_tz_pending";
	  /**
	   * Titles for action buttons and their descriptions. The create and edit titles end in "..."
	   * while the delete, run-now, suspend and resume titles do not.
	   */
	  public static final String createButtonTitle= "createButtonTitle";
	  public static final String createButtonDescription= "createButtonDescription";
	  public static final String editButtonTitle= "editButtonTitle";
	  public static final String editButtonDescription= "editButtonDescription";
	  public static final String display_prop= "display_prop";
	  public static final String Show_logs= "Show_logs";
	  public static final String level= "level";
	  public static final String message= "message";
	  public static final String deleteButtonTitle= "deleteButtonTitle";
	  public static final String runNowButtonTitle= "runNowButtonTitle";
	  public static final String cancelButtonTitle= "cancelButtonTitle";
	  public static final String suspendButtonTitle= "suspendButtonTitle";
	  public static final String resumeButtonTitle= "resumeButtonTitle";
	  public static final String displayJobLogTitle= "displayJobLogTitle";
	  /**
	   * editTitle and createLikeTitle each carry one placeholder {0}. For example, filling it with
	   * "Backup" gives "Modifica - Backup" and "Crea come - Backup".
	   */
	  public static final String editTitle= "editTitle";
	  public static final String job_not_exist= "job_not_exist";
	  public static final String createLikeTitle= "createLikeTitle";
	  public static final String tabbedPanel_history= "tabbedPanel_history";
	  public static final String tabbedPanel_logs= "tabbedPanel_logs";
	  /**
	   * The lower-case name and created_by texts end with a colon ("Nome:", "Creato da:"), unlike
	   * their upper-case counterparts. Choose the key that matches whether the label is followed
	   * by a value.
	   */
	  public static final String name= "name";
	  public static final String task= "task";
	  public static final String created_by= "created_by";
	  public static final String last_run= "last_run";
	  public static final String last_run_status= "last_run_status";
	  public static final String next_run= "next_run";
	  public static final String date= "date";
	  public static final String systems= "systems";
	  public static final String jobTableTaskTitle= "jobTableTaskTitle";
	  public static final String jobTableTaskDesc= "jobTableTaskDesc";
	  public static final String activations_logs= "activations_logs";
	  public static final String instructions_logs= "instructions_logs";
	  public static final String list_of_targets= "list_of_targets";
	  public static final String no_associated_targets= "no_associated_targets";
	  /**
	   * jobIDnotFound ends with a colon and has no placeholder. Any job identifier must therefore
	   * be appended after this text by the caller rather than substituted into it.
	   */
	  public static final String jobIDnotFound= "jobIDnotFound";
	  public static final String JOB_ACTIVATION_LABEL= "JOB_ACTIVATION_LABEL";
	  public static final String JOB_TARGETS_LABEL= "JOB_TARGETS_LABEL";
	  public static final String LOG_OUTPUT_DESC= "LOG_OUTPUT_DESC";
	  /**
	   * Every *_FORMAT text takes the count as {0}. A count of 3 gives "3 lavori" for JOBS_FORMAT
	   * and "3 lavori attivi con stato OK" for ACTIVE_OK_JOBS_FORMAT. The scheduled group has a
	   * plain form and an OK form, but no warning form.
	   */
	  public static final String JOBS_FORMAT= "JOBS_FORMAT";
	  public static final String JOBS_WARNING_FORMAT= "JOBS_WARNING_FORMAT";
	  public static final String JOBS_OK_FORMAT= "JOBS_OK_FORMAT";
	  public static final String ACTIVE_JOBS_FORMAT= "ACTIVE_JOBS_FORMAT";
	  public static final String ACTIVE_WARNING_JOBS_FORMAT= "ACTIVE_WARNING_JOBS_FORMAT";
	  public static final String ACTIVE_OK_JOBS_FORMAT= "ACTIVE_OK_JOBS_FORMAT";
	  public static final String COMPLETED_JOBS_FORMAT= "COMPLETED_JOBS_FORMAT";
	  public static final String COMPLETED_WARNING_JOBS_FORMAT= "COMPLETED_WARNING_JOBS_FORMAT";
	  public static final String COMPLETED_OK_JOBS_FORMAT= "COMPLETED_OK_JOBS_FORMAT";
	  public static final String SCHEDULED_JOBS_FORMAT= "SCHEDULED_JOBS_FORMAT";
	  public static final String SCHEDULED_OK_JOBS_FORMAT= "SCHEDULED_OK_JOBS_FORMAT";
	  /**
	   * Labels for the message filter on the logs tab. LOGS_TAB_FILTER_ERRORS gives "Errori", the
	   * same text as complete_errors, but it is a separate key.
	   */
	  public static final String LOGS_TAB_MESSAGE_FILTER= "LOGS_TAB_MESSAGE_FILTER";
	  public static final String LOGS_TAB_FILTER_ALL= "LOGS_TAB_FILTER_ALL";
	  public static final String LOGS_TAB_FILTER_ERRORS= "LOGS_TAB_FILTER_ERRORS";
	  public static final String LOGS_TAB_FILTER_WARNINGS= "LOGS_TAB_FILTER_WARNINGS";
	  public static final String LOGS_TAB_FILTER_INFORMATIONAL= "LOGS_TAB_FILTER_INFORMATIONAL";
	  public static final String LOGS_TAB_REFRESH_BUTTON= "LOGS_TAB_REFRESH_BUTTON";
	  /**
	   * Labels for job steps. subtasksPropertiesTabLabel and JOB_STEP_LABEL both give "Passi
	   * lavoro", and PERCENT_COMPLETE gives "Avanzamento" like PROGRESS. STEP_LEVEL takes the
	   * level in {0}, so 2 gives "Livello: 2".
	   */
	  public static final String subtasksPropertiesTabLabel= "subtasksPropertiesTabLabel";
	  public static final String SUBSTEPTASK_HEADER= "SUBSTEPTASK_HEADER";
	  public static final String JOB_STEP_LABEL= "JOB_STEP_LABEL";
	  public static final String STEP_DETAIL_STATUS= "STEP_DETAIL_STATUS";
	  public static final String STARTTIME= "STARTTIME";
	  public static final String STOPTIME= "STOPTIME";
	  public static final String CLOSE_BUTTON_LABEL= "CLOSE_BUTTON_LABEL";
	  public static final String STEP_TYPE_LABEL= "STEP_TYPE_LABEL";
	  public static final String STEP_LEVEL= "STEP_LEVEL";
	  public static final String PERCENT_COMPLETE= "PERCENT_COMPLETE";
	  public static final String LOGS= "LOGS";

 
	 /**
	  * Each row is {key, text}, with the key in column 0 and the Italian string in column 1. When
	  * ListResourceBundle builds its map from these rows, a null key or value throws
	  * NullPointerException. If a key appears twice, the later row overwrites the earlier one.
	  * Looking up a key that has no row and is not supplied by a parent bundle throws
	  * MissingResourceException. The order of the rows does not affect lookup.
	  */
	 private static final Object[][] CONTENTS = 
	 {
	  {AllCancellationsFailed,"ATKSCH101E La richiesta di annullamento di tutte le istanze del lavoro in esecuzione non \u00e8 riuscita. Non \u00e8 stata annullata alcuna istanza del lavoro."},
	  {SomeCancellationsFailed,"ATKSCH102E La richiesta di annullamento di tutte le istanze del lavoro in esecuzione non \u00e8 riuscita. Sono state annullate soltanto alcune delle suddette istanze."},
	  {NothingToCancel,"ATKSCH103W La richiesta di annullamento di tutte le istanze del lavoro in esecuzione non \u00e8 riuscita. Non sono state trovate istanze del lavoro in esecuzione da annullare."},
	  {SuccessfulCancellations,"ATKSCH104I La richiesta di annullamento di tutte le istanze del lavoro in esecuzione \u00e8 riuscita."},
	  {SCHEDULER_INSTRUCTIONS,"Gestire lavori attivi, pianificati e completati."},
	  {NAME,"Nome"},
	  {STATUS,"Stato"},
	  {DESCRIPTION,"Descrizione"},
	  {PROGRESS,"Avanzamento"},
	  {NEXT_RUN,"Prossima esecuzione"},
	  {LAST_RUN,"Ultima esecuzione"},
	  {LAST_RUN_STATUS,"Stato ultima esecuzione"},
	  {TASK,"Attivit\u00e0"},
	  {CREATED_BY,"Creato da"},
	  {JOB_TYPE_LABEL,"Lavori attivi e pianificati"},
	  {JOB_TYPE_DESC,"Lavori Scheduler"},
	  {JOB_TASK,"Attivit\u00e0 Scheduler"},
	  {DATE,"Data"},
	  {TARGET,"Destinazione"},
	  {PENDING,"In sospeso"},
	  {HAPPENING_NOW,"In corso"},
	  {SUSPENDED,"Sospeso"},
	  {COMPLETED,"Completato"},
	  {FAILED,"Non riuscito"},
	  {UNAVAILABLE,"Non disponibile"},
	  {SKIPPED,"Ignorato"},
	  {confirm_delete,"Conferma eliminazione"},
	  {delete_question,"Si \u00e8 certi di voler eliminare i lavori selezionati?"},
	  {cancel_dialog_title,"Conferma annullamento"},
	  {cancel_question,"Annullare l'istanza del lavoro in esecuzione? Premendo OK si annuller\u00e0 soltanto l'istanza del lavoro attualmente in esecuzione. Future istanze del lavoro continueranno ad essere eseguite negli orari pianificati."},
	  {OK_BUTTON_LABEL,"OK"},
	  {CANCEL_BUTTON_LABEL,"Annulla"},
	  {active,"Attivo"},
	  {active_jobs,"Attivo"},
	  {starting,"In avvio"},
	  {active_errors,"In esecuzione con errori"},
	  {waiting,"In attesa"},
	  {waiting_errors,"In attesa con errori"},
	  {complete,"Completato"},
	  {complete_link,"Completo (visualizza log)"},
	  {complete_errors,"Errori"},
	  {complete_errors_link,"Errori (visualizza log)"},
	  {errors_jobs,"Errori"},
	  {closed_console,"Chiuso dalla console"},
	  {closed_server,"Chiuso dal server"},
	  {timeAt,"{0} alle {1}"},
	  {target,"Destinazione"},
	  {description,"Descrizione"},
	  {status,"Stato"},
	  {target_status,"Mostra stato destinazioni"},
	  {pending,"In sospeso"},
	  {in_progress,"In corso"},
	  {progress,"Avanzamento"},
	  {suspended,"Sospeso"},
	  {inactive,"Inattivo"},
	  {running,"In esecuzione"},
	  {completed,"Completato"},
	  {failed,"Non riuscito"},
	  {unavailable,"Non disponibile"},
	  {skipped,"Ignorato"},
	  {scheduled,"Pianificato"},
	  {completed_jobs,"Completato"},
	  {client_task_active,"Attivo"},
	  {client_task_complete,"Completato"},
	  {client_task_failed_error,"Non riuscita con errore"},
	  {client_task_failed_offline,"Non riuscita non in linea"},
	  {client_task_incomplete,"Non completata"},
	  {client_task_pending,"In sospeso"},
	  {client_task_skipped,"Ignorato"},
	  {client_task_tz_pending,"In sospeso TZ"},
	  {createButtonTitle,"Crea come..."},
	  {createButtonDescription,"Crea un lavoro come"},
	  {editButtonTitle,"Modifica..."},
	  {editButtonDescription,"Modifica un lavoro"},
	  {display_prop,"Visualizza propriet\u00e0"},
	  {Show_logs,"Mostra log"},
	  {level,"Livello"},
	  {message,"MSG"},
	  {deleteButtonTitle,"Elimina"},
	  {runNowButtonTitle,"Esegui ora"},
	  {cancelButtonTitle,"Annulla istanza del lavoro in esecuzione"},
	  {suspendButtonTitle,"Sospendi"},
	  {resumeButtonTitle,"Riprendi"},
	  {displayJobLogTitle,"Visualizza log lavori"},
	  {editTitle,"Modifica - {0}"},
	  {job_not_exist,"\u00c8 possibile che il lavoro sia stato eliminato o non esista pi\u00f9"},
	  {createLikeTitle,"Crea come - {0}"},
	  {tabbedPanel_history,"Cronologia"},
	  {tabbedPanel_logs,"Log"},
	  {name,"Nome:"},
	  {task,"Attivit\u00e0"},
	  {created_by,"Creato da:"},
	  {last_run,"Ultima esecuzione"},
	  {last_run_status,"Stato ultima esecuzione"},
	  {next_run,"Prossima esecuzione"},
	  {date,"Data"},
	  {systems,"Destinazioni"},
	  {jobTableTaskTitle,"Lavori attivi e pianificati"},
	  {jobTableTaskDesc,"Visualizza i lavori eseguiti o pianificati per essere eseguiti"},
	  {activations_logs,"Log lavoro"},
	  {instructions_logs,"Fare clic sull'istanza lavoro nella colonna Nome per visualizzare i log relativi"},
	  {list_of_targets,"Elenco di destinazioni lavori"},
	  {no_associated_targets,"Nessuna destinazione associata per il lavoro"},
	  {jobIDnotFound,"Il lavoro con il seguente ID non \u00e8 stato trovato:"},
	  {JOB_ACTIVATION_LABEL,"Istanza lavoro"},
	  {JOB_TARGETS_LABEL,"Stato destinazioni attivazione lavoro"},
	  {LOG_OUTPUT_DESC,"Output del log dettagliato dall'agent per questo passo"},
	  {JOBS_FORMAT,"{0} lavori"},
	  {JOBS_WARNING_FORMAT,"{0} lavori con stato Avvertenza"},
	  {JOBS_OK_FORMAT,"{0} lavori con stato OK"},
	  {ACTIVE_JOBS_FORMAT,"{0} lavori attivi"},
	  {ACTIVE_WARNING_JOBS_FORMAT,"{0} lavori attivi con stato Avvertenza"},
	  {ACTIVE_OK_JOBS_FORMAT,"{0} lavori attivi con stato OK"},
	  {COMPLETED_JOBS_FORMAT,"{0} lavori completati"},
	  {COMPLETED_WARNING_JOBS_FORMAT,"{0} lavori completati con stato Avvertenza"},
	  {COMPLETED_OK_JOBS_FORMAT,"{0} lavori completati con stato OK"},
	  {SCHEDULED_JOBS_FORMAT,"{0} lavori pianificati"},
	  {SCHEDULED_OK_JOBS_FORMAT,"{0} lavori pianificati con stato OK"},
	  {LOGS_TAB_MESSAGE_FILTER,"Filtro messaggi:"},
	  {LOGS_TAB_FILTER_ALL,"Tutti"},
	  {LOGS_TAB_FILTER_ERRORS,"Errori"},
	  {LOGS_TAB_FILTER_WARNINGS,"Avvertenze"},
	  {LOGS_TAB_FILTER_INFORMATIONAL,"Messaggi informativi"},
	  {LOGS_TAB_REFRESH_BUTTON,"Aggiorna"},
	  {subtasksPropertiesTabLabel,"Passi lavoro"},
	  {SUBSTEPTASK_HEADER,"Selezionare un'istanza del lavoro per visualizzare la cronologia dei passi del lavoro per tale istanza nella tabella sottostante."},
	  {JOB_STEP_LABEL,"Passi lavoro"},
	  {STEP_DETAIL_STATUS,"Stato:"},
	  {STARTTIME,"Ora di avvio"},
	  {STOPTIME,"Ora di arresto"},
	  {CLOSE_BUTTON_LABEL,"Chiudi"},
	  {STEP_TYPE_LABEL,"Passi correnti"},
	  {STEP_LEVEL,"Livello: {0}"},
	  {PERCENT_COMPLETE,"Avanzamento"},
	  {LOGS,"Log"},
	
	 };

	 /**
	  * ListResourceBundle calls this to populate its lookup map the first time a key is requested,
	  * so the table must be complete when the class is initialised.
	  */
	 public Object[][] getContents()
	 {
	  // Returns the static array itself, so every call yields the same instance.
	  return CONTENTS;
 
	 }
 
}
