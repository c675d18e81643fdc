/*
 * Spanish text for the monitor command line, which ResourceBundle.getBundle picks through the _es
 * suffix for a Spanish locale. Every value in contents is a String, so getString works for each
 * key. Command names such as ListThresholds stay untranslated, while the ApplyThreshold
 * placeholder reads <oid-tarea>.
 */
package com.syrerio.twg.monitor;

import java.util.ListResourceBundle;

public class MonitorCliNLS_es extends ListResourceBundle {

  /**
   * This must stay public and take no arguments, so that ResourceBundle.getBundle can create the
   * bundle by reflection.
   */
  public MonitorCliNLS_es() {
    }

  public Object[][] getContents() {
    // Returns the one static array itself, so every instance shares the same table.
    return contents;
    }

  // LOCALIZE THIS
  private static final Object[][] contents = {
   { "ERROR.NUMFORMAT", "Error: formato de ID no válido" },
   { "EMPTY_RTRV.RMT", "No hay tareas de umbral de supervisor de recursos disponibles" },
   { "NAME", "Nombre........." },
   { "ERROR.SYNTAX", "Error: sintaxis de mandato no válida" },
   { "ERROR.NO_GROUP", "Error: grupo no encontrado" },
   { "ID", "oid-tarea....." },
   { "CLI_COMMANDS.7", "\t               [-g group-oid(1)...group-oid(N)]" },
   { "CLI_COMMANDS.6", "\t               [-s system-oid(1)...system-oid(N)]" },
   { "CLI_COMMANDS.5", "\tApplyThreshold <oid-tarea>" },
   { "ERROR.SYS_NOT_FOUND", "Error: sistema no encontrado" },
   { "CLI_COMMANDS.4", "\tListThresholds [-r|-report|-t|-terse]" },
   { "CLI_COMMANDS.3", "\tList" },
   { "TITLE", "Uso del paquete de CLI del supervisor" },
   { "CLI_COMMANDS.2", "\tHelp" },
   { "CLI_COMMANDS.1", "Lista de mandatos:" },
   { "ERROR.NOTHING_TO_DO", "Error: no hay ninguna acción a efectuar" },
   { "ERROR.NO_SYSTEM", "Error: sistema no encontrado" },
   { "ERROR.APPLY_FAILED", "Error: ha fallado la aplicación de umbral" },
   { "ERROR.SYS_TYPE_INVALID", "Error: acción no válida para el sistema" },
   { "ERROR.THRESH_ID", "Error: id de umbral de supervisor de recursos no válido" }
  };

}
