/*
 * Italian text for the monitor command line, which ResourceBundle.getBundle selects through the
 * _it suffix. It translates the oid placeholders in usage lines CLI_COMMANDS.5 to .7. The option
 * letters -s and -g and command names such as ApplyThreshold stay as they are in the other
 * bundles.
 */
package com.syrerio.twg.monitor;

import java.util.ListResourceBundle;

public class MonitorCliNLS_it extends ListResourceBundle {

  /**
   * ResourceBundle.getBundle calls this public no-argument constructor by reflection.
   */
  public MonitorCliNLS_it() {
    }

  /**
   * ListResourceBundle reads these rows to build its key lookup, so the unsorted row order has no
   * effect.
   */
  public Object[][] getContents() {
    return contents;
    }

  // LOCALIZE THIS
  private static final Object[][] contents = {
   { "ERROR.NUMFORMAT", "Errore: formato id non valido" },
   { "EMPTY_RTRV.RMT", "Nessuna attività soglia monitoraggio risorse disponibile" },
   { "NAME", "Nome............." },
   { "ERROR.SYNTAX", "Errore: sintassi comando non valida" },
   { "ERROR.NO_GROUP", "Errore: gruppo non trovato" },
   { "ID", "Oid-attività....." },
   { "CLI_COMMANDS.7", "\t               [-g oid-gruppo(1)...oid-gruppo(N)]" },
   { "CLI_COMMANDS.6", "\t               [-s oid-sistema(1)...oid-sistema(N)]" },
   { "CLI_COMMANDS.5", "\tApplyThreshold <oid-attività>" },
   { "ERROR.SYS_NOT_FOUND", "Errore: sistema non trovato" },
   { "CLI_COMMANDS.4", "\tListThresholds [-r|-report|-t|-terse]" },
   { "CLI_COMMANDS.3", "\tList" },
   { "TITLE", "Utilizzo bundle CLI monitoraggio" },
   { "CLI_COMMANDS.2", "\tHelp" },
   { "CLI_COMMANDS.1", "Elenco comandi:" },
   { "ERROR.NOTHING_TO_DO", "Errore: nessuna operazione da eseguire" },
   { "ERROR.NO_SYSTEM", "Errore: sistema non trovato" },
   { "ERROR.APPLY_FAILED", "Errore: applicazione soglia non riuscita" },
   { "ERROR.SYS_TYPE_INVALID", "Errore: azione non valida per il sistema" },
   { "ERROR.THRESH_ID", "Errore: id soglia monitoraggio risorse non valido" }
  };

}
