/*
 * Provides the Italian strings for the process monitor command-line interface. Because the class
 * name ends in _it, ResourceBundle.getBundle selects it for Italian locales and resolves each
 * message key against the table below.
 */
package com.syrerio.twg.procman;

import java.util.ListResourceBundle;

/**
 * ListResourceBundle builds its key lookup from getContents the first time a key is requested, so
 * the whole table is read once per bundle instance rather than on every call.
 */
public class ProcMonCliNLS_it extends ListResourceBundle {
    /**
     * The TRUE and FALSE entries keep the English words here, unlike the French table. EXP.CREATE
     * is the same literal text in every language because it is a sample command line rather than
     * prose.
     */
    private static final Object[][] contents = {

            {"CLI_COMMANDS.1","Elenco comandi:"},
            {"CLI_COMMANDS.2","	Help"},
            {"CLI_COMMANDS.3","	List"},
            {"CLI_COMMANDS.4","	ListPMTasks [-r|-report|-t|-terse]"},
            {"CLI_COMMANDS.5","	CreatePMTask <nome> <NomeProgramma[+s][+e][+fN]> ... <NomeExe[+s][+e][+fN]>"},
            {"CLI_COMMANDS.6","	ApplyPMTask <oid-attività> <oid-sistema(1)> ... <oid-sistema(N)>"},

            {"TITLE", "Utilizzo bundle CLI monitoraggio dei processi"},
            {"ERROR.NUMFORMAT", "Errore: formato id non valido"},
            {"ERROR.ACCESS_DENIED", "Errore: accesso negato al sistema"},
            {"ERROR.DEFAULT", "Errore: errore azione"},
            {"ERROR.SYS_NOT_FOUND", "Errore: sistema non trovato"},
            {"ERROR.SYS_TYPE_INVALID", "Errore: azione non valida per il sistema"},
            {"ERROR.ID", "Errore: id non valido"},
            {"ERROR.OBJ", "Errore: oggetto elaborato non valido"},
            {"ERROR.SYNTAX", "Errore: sintassi comando non valida"},
            {"ERROR.SECTIME_FORMAT", "Errore: errore nel formato del valore orario dei secondi"},
            {"ERROR.UID_PWORD_FORMAT", "Errore: password specificata senza un id utente"},
            {"ERROR.NO_DATA", "Errore: l'attività è vuota"},
            {"ERROR.MISSING_RESOURCES", "Errore: file risorsa mancante o non valido"},
            {"ERROR.RESOURCE_ERROR", "Errore: proprietà risorsa non valida"},
            {"ERROR.TASK_CREATION_FAILED", "Errore: creazione attività non riuscita"},
            {"ERROR.APPLY_FAILED", "Errore: applicazione attività al sistema non riuscita"},
            {"ERROR.INVAILID_TASKID", "Errore: id attività non valido"},
            {"ERROR.NOT_PROCMON_TASK", "Errore: l'attività non è un monitoraggio dei processi"},
            {"EXP.CREATE", "CreatePMTask Notepad.exe+f30 vs.exe+s+e+f45 sol.exe+s"},
            {"EMPTY_RTRV", "Nessuna attività di monitoraggio dei processi disponibile"},
            {"ID", "oid-attività..."},
            {"TIMEOUT", "Timeout(sec):"},
            {"START", "Avvio:"},
            {"STOP", "Arresto:"},
            {"NAME", "nome......."},
            {"TRUE", "true"},
            {"FALSE", "false"},
            {"APPS", "Applicazioni:"},
            {"FAIL", "Errore:"}
            };

                /**
     * @return An object array of messages
     */
    public Object[][] getContents() {
        // Returns the same static array on every call, so the rows are shared by all instances of
        // this bundle.
        return contents;
    }

}
