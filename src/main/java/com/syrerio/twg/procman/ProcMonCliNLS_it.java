package com.syrerio.twg.procman;

import java.util.ListResourceBundle;

/**
 * Italian member of the ProcMonCliNLS bundle family, chosen by the "_it" suffix. Any key missing
 * here is resolved through the parent bundle chain that ResourceBundle builds, if one exists.
 */
public class ProcMonCliNLS_it extends ListResourceBundle {
  /**
   * Compilation fails if this stops overriding ListResourceBundle's abstract getContents.
   */
  @Override
  public Object[][] getContents() {
    // Returns the static table uncopied, and the superclass caches its rows on the first lookup.
    return contents;
  }

  /**
   * Command names such as CreatePMTask and ListPMTasks, and the EXP.CREATE example, stay
   * untranslated, while the placeholders in angle brackets are Italian. The leading tab in the
   * CLI_COMMANDS values is part of the text shown.
   */
  private static final Object[][] contents = {
    {"STOP", "Arresto:"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"EXP.CREATE", //$NON-NLS-1$
    "CreatePMTask Notepad.exe+f30 vs.exe+s+e+f45 sol.exe+s"}, //$NON-NLS-1$
    {"TIMEOUT", "Timeout(sec):"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"ERROR.NUMFORMAT", "Errore: formato id non valido"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"ERROR.NO_DATA", "Errore: l'attivit\u00e0 \u00e8 vuota"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"ERROR.TASK_CREATION_FAILED", "Errore: creazione attivit\u00e0 non riuscita"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"ERROR.NOT_PROCMON_TASK", //$NON-NLS-1$
    "Errore: l'attivit\u00e0 non \u00e8 un monitoraggio dei processi"}, //$NON-NLS-1$
    {"ERROR.RESOURCE_ERROR", //$NON-NLS-1$
    "Errore: propriet\u00e0 risorsa non valida"}, //$NON-NLS-1$
    {"ERROR.MISSING_RESOURCES", //$NON-NLS-1$
    "Errore: file risorsa mancante o non valido"}, //$NON-NLS-1$
    {"ERROR.INVAILID_TASKID", //$NON-NLS-1$
    "Errore: id attivit\u00e0 non valido"}, //$NON-NLS-1$
    {"NAME", "nome......."}, //$NON-NLS-1$ //$NON-NLS-2$
    {"ERROR.SYNTAX", "Errore: sintassi comando non valida"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"TRUE", "true"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"ERROR.SECTIME_FORMAT", //$NON-NLS-1$
    "Errore: errore nel formato del valore orario dei secondi"}, //$NON-NLS-1$
    {"ERROR.ID", "Errore: id non valido"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"APPS", "Applicazioni:"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"ID", "oid-attivit\u00e0..."}, //$NON-NLS-1$ //$NON-NLS-2$
    {"ERROR.ACCESS_DENIED", "Errore: accesso negato al sistema"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"ERROR.DEFAULT", "Errore: errore azione"},
    {"EMPTY_RTRV", //$NON-NLS-1$
    "Nessuna attivit\u00e0 di monitoraggio dei processi disponibile"}, //$NON-NLS-1$
    {"CLI_COMMANDS.6", //$NON-NLS-1$
    "\tApplyPMTask <oid-attivit\u00e0> <oid-sistema(1)> ... <oid-sistema(N)>"}, //$NON-NLS-1$
    {"CLI_COMMANDS.5", //$NON-NLS-1$
    "\tCreatePMTask <nome> <NomeProgramma[+s][+e][+fN]> ... <NomeExe[+s][+e][+fN]>"}, //$NON-NLS-1$
    {"ERROR.SYS_NOT_FOUND", "Errore: sistema non trovato"}, //$NON-NLS-1$
    {"CLI_COMMANDS.4", "\tListPMTasks [-r|-report|-t|-terse]"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"CLI_COMMANDS.3", "\tList"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"TITLE", "Utilizzo bundle CLI monitoraggio dei processi"},
    {"CLI_COMMANDS.2", "\tHelp"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"CLI_COMMANDS.1", "Elenco comandi:"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"FAIL", "Errore:"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"ERROR.UID_PWORD_FORMAT", //$NON-NLS-1$
    "Errore: password specificata senza un id utente"}, //$NON-NLS-1$
    {"FALSE", "false"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"START", "Avvio:"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"ERROR.APPLY_FAILED", "Errore: applicazione attivit\u00e0 al sistema non riuscita"}, //$NON-NLS-1$
    {"ERROR.OBJ", "Errore: oggetto elaborato non valido"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"ERROR.SYS_TYPE_INVALID", "Errore: azione non valida per il sistema"}, //$NON-NLS-1$
      };
}
