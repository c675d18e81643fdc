/*
 * Supplies Italian texts for audit log messages, audit category names, schedule frequency names
 * and status names, keyed by fixed string identifiers. Through the standard Java naming
 * convention, ResourceBundle.getBundle picks this class for an Italian locale when given the base
 * name ending in TWGAuditingResourceBundle. Keys it lacks fall back to the parent bundle. Callers
 * get a pattern by key and fill its numbered {n} slots with their own arguments. The static table
 * is the only state, and getContents exposes it to ListResourceBundle.
 */
package com.syrerio.twg.log;

import java.util.ListResourceBundle;

/**
 * Constants file for auditing resource bundle
 * 
 * File structure: This file defines a "contents" mapping of message keys to message text.
 * The message text can contain variables by using indexes such as {0}, {1}, ...
 */

public class TWGAuditingResourceBundle_it extends ListResourceBundle {

  /** 
   * Gets an array containing the key/value pairs in this ResourceBundle.
   */
  public Object[][] getContents() {
    // ListResourceBundle calls this on the first lookup and copies each row into its own map.
    // Column 0 is cast to String as the key and column 1 is the value. A null key or value in any
    // row makes that load throw NullPointerException. If a key repeats, the later row replaces the
    // earlier one. A key missing here and in every parent makes getString throw
    // MissingResourceException.
    return contents;
  }

  private static final Object[][] contents = {
    {"AUDITING_ENABLED", "Controllo abilitato per una o pi\u00f9 categorie \"{0}\""},
    {"AUDITING_DISABLED", "Controllo disabilitato per una o pi\u00f9 categorie \"{0}\""}, 
    {"AUDITING_DEFAULT_RESTORED", "Impostazioni controllo ripristinate al valore predefinito"},
    {"CAT_SYSTEM_CONFIGURATION", "Configurazione sistema"},
    {"CAT_SYSTEM_TRIGGERS", "Trigger di sistema"},
    {"CAT_TASK", "Attivit\u00e0"},
    {"CAT_SECURITY", "Sicurezza"},
    {"SYSTEM_STR", "Sistema"},
    {"GROUP_STR", "Gruppo"},

    //FOR Message Categories
    {"IBM_DIRECTOR_AUDITING", "Controllo IBM Director"},
    {"SECURITY", "Sicurezza"},
    {"auditAdminTitle", "Amministrazione controllo"},
    {"auditAdminServerTitle", "Controllo amministrazione..."},
    {"INITIALIZING_AUDITING", "Inizializzazione controllo"},
    {"GLOBAL_AUDITING_MODIFIED", "Controllo globale impostato su \"{0}\""},
    {"CHANGING_AUDITING_SETTINGS", "Modifica impostazioni controllo"},
    {"SERVER_EVENT_LOG_PREF_RECORD", "Numero massimo di eventi memorizzati sul server di gestione impostato su \"{0}\""},
    {"SERVER_STATUS_PREF_RECORD", "Intervallo di aggiornamento dello stato del sistema e dei conteggi dei membri del gruppo impostato su \"{0}\""},
    {"OPSTATUS_TIME_PREF_RECORD", "Intervallo propriet\u00e0 vitali della query per il tipo di risorsa \"{0}\" impostato su \"{1}\" millisecondi"},
    {"PINGTIME_ADD_PREF_RECORD", "Frequenza dell''intervallo di ping per il tipo di risorsa \"{0}\" impostata su \"{1}\" millisecondi"},
    {"AUTO_ADD_PREF_RECORD", "L''inventario di base sar\u00e0 raccolto per \"{0}\" risorse che contattano il server"},
    {"GROUPS_IMPORTED", "Elenco gruppi importato dal file \"{1}\" in \"{2}\" a \"{3}\""},
    {"GROUPS_EXPORTED", "Elenco gruppi esportato da \"{1}\" al file \"{2}\" in \"{3}\""},
    {"AUTO_RENAME_AFTER_DISCOVERY", "Il template di ridenominazione automatica per il profilo \"{0}\" \u00e8 \"{1}\" per la ridenominazione automatica dopo il rilevamento"},
    {"EDIT_RENAME_TEMPLATE", "Template di ridenominazione automatica modificato nel valore \"{0}\" per il profilo \"{1}\""},
    {"AUTO_RENAME_RESOURCE_AFTER_DISCOVERY", "Risorsa \"{0}\" ridenominata automaticamente in \"{1}\" sulla base del template \"{2}\""},
    {"AUTO_RENAME_RESOURCE_MANUALLY", "Risorsa \"{0}\" ridenominata manualmente in \"{1}\" sulla base del template \"{2}\""},
    {"EVENTLOGS_NUMBER_MODIFIED", "Preferenze log eventi modificate per richiamare un massimo di \"{0}\" voci"},
    {"EVENTLOGS_TIME_MODIFIED", "Preferenze log eventi modificate per richiamare voci dalle ultime \"{0}\" \"{1}\""},
    {"GROUP_MODIFY_RECORD", "Gruppo utenti \"{3}\", propriet\u00e0 \"{4}\", modificato sul sistema \"{2}\""},
    {"USER_MODIFY_RECORD", "Utente \"{3}\", propriet\u00e0 \"{4}\", modificato sul sistema \"{2}\""},
    {"AUDIT_LOGS_DELETED", "Log di controllo eliminati correttamente per una o pi\u00f9 categorie \"{0}\""},

    //FOR IBM_DIRECTOR_AUDITING
    {"ROLE_CREATED_RECORD", "Ruolo \"{0}\" creato correttamente"},
    {"ROLE_REMOVED_RECORD", "Ruolo \"{0}\" eliminato correttamente"},
    {"PERMISSION_ADDED_TO_ROLE", "Autorizzazione \"{1}\" aggiunta correttamente al ruolo \"{0}\""},
    {"PERMISSION_REMOVED_FOR_ROLE", "Autorizzazione \"{1}\" eliminata correttamente dal ruolo \"{0}\""},
    {"ROLE_ADDED_TO_USER", "Ruolo \"{1}\" aggiunto correttamente all''utente \"{0}\""},
    {"ROLE_REMOVED_FOR_USER", "Ruolo \"{1}\" eliminato correttamente dall''utente \"{0}\""},
    {"USER_LOGON_SUCCESS_RECORD", "Utente \"{0}\" collegato a \"{1}\""},
    {"USER_LOGOFF_RECORD", "Utente \"{0}\" scollegato da \"{1}\" dopo essere stato collegato per \"{3}\" secondi"},
    {"USER_LOGON_FAILED_RECORD", "Collegamento dell''utente \"{0}\" a \"{1}\" non riuscito"},
    {"CREDENTIAL_CREATED_RECORD", "Credenziale creata correttamente per l''ID identit\u00e0 \"{0}\"  "},
    {"CREDENTIAL_MODIFIED_RECORD", "Credenziale modificata correttamente per l''ID identit\u00e0 \"{0}\""},
    {"CREDENTIAL_DELETED_RECORD", "Credenziale eliminata correttamente per l''ID identit\u00e0 \"{0}\""},

    //For CAT_SYSTEM_CONFIGURATION
    {"SERVER_NONSSL_CONNECTION_ENABLED_RECORD", "Connessione TCP abilitata, Le impostazioni server sono state modificate per consentire connessioni console TCP non sicure, {0}, {1}, {2}, {3}"},
    {"SERVER_SSL_CONNECTION_DISABLED_RECORD", "Connessione SSL disabilitata, Le impostazioni server sono state modificate per rifiutare tutte le connessioni console SSL sicure, {0}, {1}, {2}, {3}"},
    {"SERVER_NONSSL_CONNECTION_DISABLED_RECORD", "Connessione TCP disabilitata, Le impostazioni server sono state modificate per rifiutare tutte le connessioni console TCP non sicure, {0}, {1}, {2}, {3}"},
    {"SERVER_SSL_CONNECTION_ENABLED_RECORD", "Connessione SSL abilitata, Le impostazioni server sono state modificate per consentire connessioni console SSL sicure, {0}, {1}, {2}, {3}"},
    {"USER_CREATE_SUCCESS_RECORD", "Utente creato correttamente, Utente {3} creato correttamente nel sistema {2}, {0}, {1}, {2}, {4}"},
    {"GROUP_CREATE_SUCCESS_RECORD", "Gruppo utenti creato correttamente, Gruppo utenti {3} creato correttamente nel sistema {2}, {0}, {1}, {2}, {4}"},
    {"USER_DELETE_SUCCESS_RECORD", "Utente eliminato correttamente, Utente {3} eliminato correttamente nel sistema {2}, {0}, {1}, {2}, {4}"},
    {"GROUP_DELETE_SUCCESS_RECORD", "Gruppo utenti eliminato correttamente, Gruppo utenti {3} eliminato correttamente nel sistema {2}, {0}, {1}, {2}, {4}"},
    {"USER_CREATE_FAILED_RECORD", "Creazione utente non riuscita, Creazione utente {3} non riuscita nel sistema {2} a causa del codice di errore {4}, {0}, {1}, {2}, {5}"},
    {"GROUP_CREATE_FAILED_RECORD", "Creazione gruppo utenti non riuscita, Creazione gruppo utenti {3} non riuscita nel sistema {2} a causa del codice di errore {4}, {0}, {1}, {2}, {5}"},
    {"USER_DELETE_FAILED_RECORD", "Eliminazione utente non riuscita, Eliminazione utente {3} non riuscita nel sistema {2} a causa del codice di errore {4}, {0}, {1}, {2},  {5}"},
    {"GROUP_DELETE_FAILED_RECORD", "Eliminazione gruppo utenti non riuscita, Eliminazione gruppo utenti {3} non riuscita nel sistema {2} a causa del codice di errore {4}, {0}, {1}, {2}, {5}"},
    {"GROUP_ADD_USER_RECORD", "Utente aggiunto al gruppo, Utente {3} aggiunto al gruppo {4} nel sistema {2}, {0}, {1}, {2}, {5}"},
    {"GROUP_REMOVE_USER_RECORD", "Utente rimosso dal gruppo, Utente {3} rimosso dal gruppo {4} nel sistema {2}, {0}, {1}, {2}, {5}"},
    {"FILE_TRANSFER_TO_RECORD", "File trasferito, Il file {3} \u00e8 stato trasferito nel sistema {4} da questo sistema, {0}, {1}, {2}, {5}"},
    {"FILE_TRANSFER_FROM_RECORD", "File trasferito, Il file {3} \u00e8 stato trasferito dal sistema {4} in questo sistema, {0}, {1}, {2}, {5}"},
    {"FILE_DELETE_RECORD", "File eliminato, Il file {3} \u00e8 stato eliminato da questo sistema, {0}, {1}, {2}, {4}"},
    {"FILE_RENAME_RECORD", "File o directory ridenominati, Il file o la directory {3} \u00e8 stato ridenominato in {4}, {0}, {1}, {2}, {5}"},
    {"DIRECTORY_CREATE_RECORD", "Directory creata, La directory {3} \u00e8 stata creata in questo sistema, {0}, {1}, {2}, {4}"},
    {"DIRECTORY_DELETE_RECORD", "Directory eliminata, La directory {3} \u00e8 stata eliminata da questo sistema, {0}, {1}, {2}, {4}"},
    {"RUN_COMMAND_SUCCESS_RECORD", "Comando remoto riuscito, Comando remoto [{3}] eseguito correttamente nel sistema {2}, {0}, {1}, {2}, {4}"},
    {"RUN_COMMAND_FAILED_RECORD", "Comando remoto non riuscito, Comando [{3}] non riuscito nel sistema {2} con codice di errore {4}], {0}, {1}, {2}, {5}"},
    {"REMOTE_SESSION_STARTED_RECORD", "Sessione remota avviata, \u00c8 stata avviata una sessione remota nel sistema {3}, {0}, {1}, {2}, {4}"},
    {"REMOTE_SESSION_ENDED_RECORD", "Sessione remota terminata, \u00c8 stata terminata una sessione remota nel sistema {3}, {0}, {1}, {2}, {4}"},
    {"REMOTE_CONTROL_SESSION_RECORD", "Sessione controllo remoto, La sessione di controllo remoto con id [{3}] nel sistema {2} ora \u00e8 in stato {4}, {0}, {1}, {2}, {5}"},
    {"REQUEST_ACCESS_RECORD", "Accesso richiesto da IBM Systems Director Server al sistema \"{0}\""},
    {"REQUEST_ACCESS_FAILED_RECORD", "Richiesta di accesso non riuscita da parte di IBM Systems Director Server al sistema \"{0}\" a causa del codice di errore \"{1}\""},
    {"REVOKE_ACCESS_SUCCESS", "Accesso revocato correttamente all''endpoint \"{0}\""},
    {"REVOKE_ACCESS_FAILED", "Revoca dell''accesso al sistema \"{0}\" non riuscita a causa del codice di errore \"{1}\""},
    {"MEP_DELETE_RECORD", "Eliminazione richiesta per l''endpoint \"{0}\""},
    {"MEP_PROPERTY_MODIFIED", "Propriet\u00e0 \"{0}\" per l''endpoint \"{1}\" modificata in \"{2}\""},
    {"GROUP_PROP_MODIFIED", "Propriet\u00e0 \"{0}\" per il gruppo \"{1}\" modificata in \"{2}\""},
    {"MEP_ACCESS_STATE_CHANGED", "Stato di accesso dell''endpoint \"{0}\" modificato in \"{1}\""},
    {"NETWORK_CONFIG_CHANGE_RECORD", "Configurazione di rete modificata, La configurazione di rete nel sistema {2} \u00e8 stata modificata, {0}, {1}, {2}, {3}"},
    {"NETWORK_CONFIG_RESTART_RECORD", "Rete riavviata, Rete riavviata nel sistema {2} a causa di una modifica della configurazione, {0}, {1}, {2}, {3}"},
    {"ASF_CONFIG_CHANGE_RECORD", "Configurazione ASF modificata, La configurazione ASF nel sistema {2} \u00e8 stata modificata, {0}, {1}, {2}, {3}"},
    {"SNMP_CONFIG_CHANGE_RECORD", "Configurazione SNMP modificata, La configurazione SNMP nel sistema {2} \u00e8 stata modificata, {0}, {1}, {2}, {3}"},
    {"USER_ADMINISTRATION_CHANGED_RECORD", "Amministrazione utenti modificata, Le impostazioni di amministrazione utenti per l''utente {3} in questo server IBM Director sono state modificate, {0}, {1}, {2}, {4}"},
    {"ASSET_CONFIG_CHANGE_RECORD", "Configurazione ID attivit\u00e0 modificata, La configurazione dell''ID attivit\u00e0 nel sistema {2} \u00e8 stata modificata, {0}, {1}, {2}, {3}"},
    {"ENCRYPTION_ENABLED_RECORD", "Codifica abilitata per IBM Systems Director Server \"{1}\""},
    {"ENCRYPTION_DISABLED_RECORD", "Codifica disabilitata per IBM Systems Director Server \"{1}\""},
    {"JOB_CREATED_RECORD", "Lavoro \"{0}\" pianificato per essere eseguito per il \"{1}\" in \"{2}\""},
    {"JOB_EXECUTE_RECORD", "Lavoro \"{0}\" in esecuzione su \"{1}\""},
    {"JOB_DELETED_RECORD", "Lavoro \"{0}\", la cui esecuzione era prevista per il \"{1}\" in \"{2}\", eliminato"},
    {"JOB_CANCELLED_RECORD", "Lavoro \"{0}\", la cui esecuzione era prevista per il \"{1}\" in \"{2}\", annullato"},
    {"TASK_ACTIVATION_RECORD", "Attivit\u00e0 \"{4}\" attivata. L''ID attivit\u00e0 \u00e8 \"{3}\" e l''ID sottoattivit\u00e0 \u00e8 \"{5}\""},
    {"TASK_DEACTIVATION_RECORD", "Attivit\u00e0 \"{4}\" disattivata dopo essere stata attiva per \"{6}\" secondi. L''ID attivit\u00e0 \u00e8 \"{3}\" e l''ID sottoattivit\u00e0 \u00e8 \"{5}\"."},
    {"TASK_SCHEDULED_RECORD", "Attivit\u00e0 \"{4}\" pianificata per verificarsi \"{6}\" in \"{7}\". L''ID attivit\u00e0 \u00e8 \"{3}\" e l''ID sottoattivit\u00e0 \u00e8 \"{5}\"."},
    {"MAPPING_CREATED_RECORD", "Associazione creata correttamente per l''ID associazione \"{0}\""},
    {"MAPPING_DELETED_RECORD", "Associazione eliminata correttamente per l''ID associazione \"{0}\""},
    {"MAPPING_MODIFIED_RECORD", "Associazione modificata correttamente per l''ID associazione \"{0}\""},
    {"AUDIT_CURRENT_RECORD", "Controllo sicurezza, controllo di [{3}] al momento effettuato in {4} file {5}, ognuno con dimensione di {6} MB, {0}, {1}, {2}, {7}"},
    {"AUDIT_PREVIOUS_RECORD", "Modifica controllo sicurezza, controllo di [{3}] effettuato precedentemente in {4} file {5}, ognuno con dimensione di {6} MB, {0}, {1}, {2}, {7}"},
    {"MC_PROFILE_ADDED_RECORD", "Profilo di configurazione globale aggiunto, {3} {2} ora ha i seguenti {4} profili applicati {5}, {0}, {1}, {2}, {6}"},
    {"MC_PROFILE_REMOVED_RECORD", "Profilo di configurazione globale rimosso, {3} {2} ora ha i seguenti {4} profili applicati {5}, {0}, {1}, {2}, {6}"},
    {"MC_PROFILE_CHANGED_RECORD", "Profilo di configurazione globale modificato, {3} {2} ora ha i seguenti {4} profili applicati {5}, {0}, {1}, {2}, {6}"},
    {"HMS_CONFIGEN_RECORD", "Gestione di pi\u00f9 IBM Systems Director Server abilitata"},
    {"HMS_CONFIGDIS_RECORD", "Gestione di pi\u00f9 IBM Systems Director Server disabilitata"},
    {"CIM_CREATE_INSTANCE_RECORD", "CreateInstance chiamata, CreateInstance chiamata nella classe {3} con identificatore istanza {4}, {0}, {1}, {2}, {5}"},
    {"CIM_DELETE_INSTANCE_RECORD", "DeleteInstance chiamata, DeleteInstance chiamata nella classe {3} per l''identificatore istanza {4}, {0}, {1}, {2}, {5}"},
    {"CIM_MODIFY_INSTANCE_RECORD", "ModifyInstance chiamata, ModifyInstance chiamata nella classe {3} per l''identificatore istanza {4}, {0}, {1}, {2}, {5}"},
    {"CIM_INVOKE_METHOD_RECORD", "InvokeMethod chiamato, metodo {3} richiamato nell''istanza {4} della classe {5}, {0}, {1}, {2}, {6}"},
    {"CIM_SET_PROPERTY_RECORD", "SetProperty chiamata, setProperty richiamata nell''istanza {3} della classe {4}.  Propriet\u00e0 {5} impostata su {6}, {0}, {1}, {2}, {7}"},
    {"CLI_COMMAND_SUCCESS_RECORD", "Comando CLI di IBM Systems Director \"{3}\" riuscito"},
    {"CLI_COMMAND_FAILED_RECORD", "Comando CLI di IBM Systems Director \"{3}\" non riuscito con codice di errore \"{4}\""},
    {"CLI_COMMAND_NOT_EXECUTED_RECORD", "Comando CLI di IBM Systems Director \"{3}\" non riuscito e non eseguito"},

    {"GROUP_DELETE_SUCCESS", "Gruppo \"{0}\" eliminato correttamente"},
    {"GROUP_DELETE_FAILED", "Eliminazione del gruppo \"{0}\" non riuscita a causa dell''errore \"{3}\""},
    {"COMPILE_IMPORTED_MIB_SUCCESS", "Nuovo MIB (Management Information Base) \"{0}\" importato dal sistema \"{1}\""},
    {"COMPILE_IMPORTED_MIB_FAILED", "Importazione del nuovo MIB (Management Information Base) \"{0}\" dal sistema \"{1}\" non riuscita a causa del codice di errore \"{4}\""},
    {"MIB_LOAD_SUCCESS", "Nuovi MIB (Management Information Base) \"{0}\" caricati sul sistema \"{2}\""},
    {"MIB_UNLOAD_SUCCESS", "MIB (Management Information Base) \"{0}\" scaricati dal sistema \"{2}\""},
    {"STATIC_GROUP_CREATED", "Nuovo gruppo statico \"{0}\" creato correttamente con ID gruppo \"{1}\""},
    {"DYNAMIC_GROUP_CREATED", "Nuovo gruppo dinamico \"{0}\" creato correttamente con ID gruppo \"{1}\""},

    // Schedule frequencies
    {"SCHEDULE_0", "una sola volta"},
    {"SCHEDULE_1", "ogni ora"},
    {"SCHEDULE_2", "ogni giorno"},
    {"SCHEDULE_3", "ogni settimana"},
    {"SCHEDULE_4", "ogni mese"},
    {"SCHEDULE_5", "ogni mese"},
    {"SCHEDULE_6", "ogni anno"},
    {"SCHEDULE_7", "in date specifiche"},

    // Status names
    {"STATUS_3", "Attivo"},
    {"STATUS_4", "Monitoraggio"},
    {"STATUS_5", "Sospeso"},
    {"STATUS_6", "Terminato"},

    // Categories
    {"REMOTE_ACCESS", "Accesso remoto"},
    {"TASK_ACTIVATE_DEACTIVATE", "Attivazione/disattivazione attivit\u00e0"},
    {"CONFIGURATION", "Modifiche della configurazione"},
    {"PROCESS_MANAGEMENT", "Gestione processo"},
    {"REMOTE_COMMAND", "Esecuzione comando remoto"},
    {"USER_ADMIN", "Crea/elimina/modifica utente"},
    {"CIM", "CIM"},
    {"FILE_READ", "Lettura file"},
    {"FILE_WRITE", "Scrittura file"},
    {"ASSETIDDIRECT", "ID attivit\u00e0"},
    {"NETWORKDIRECT", "Configurazione di rete"},
    {"CIMASFDIRECT", "Configura formato standard avviso"},
    {"CIMSNMPDIRECT", "Configura agent SNMP"},
    {"CLI", "Interfaccia riga comandi"},
    {"EXTENSIONS", "Estensioni"},
  };
}
