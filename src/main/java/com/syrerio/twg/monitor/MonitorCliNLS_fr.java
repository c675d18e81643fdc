/*
 * French text for the monitor command line, which ResourceBundle.getBundle resolves from the _fr
 * class suffix. Usage lines CLI_COMMANDS.6 and .7 start with a tab plus 15 spaces, the length of
 * "ApplyThreshold " in line .5. That places the -s and -g options under <task-oid>.
 */
package com.syrerio.twg.monitor;

import java.util.ListResourceBundle;

public class MonitorCliNLS_fr extends ListResourceBundle {

  /**
   * getBundle uses this public no-argument constructor when it instantiates the class.
   */
  public MonitorCliNLS_fr() {
    }

  /**
   * A key not present in this table falls through to any parent bundle.
   */
  public Object[][] getContents() {
    return contents;
    }

  // LOCALIZE THIS
  private static final Object[][] contents = {
   { "ERROR.NUMFORMAT", "Erreur : Format d'ID non valide" },
   { "EMPTY_RTRV.RMT", "Aucune tâche de seuil de contrôleur de ressources disponible" },
   { "NAME", "Nom........." },
   { "ERROR.SYNTAX", "Erreur : Syntaxe de commande non valide" },
   { "ERROR.NO_GROUP", "Erreur : Groupe introuvable" },
   { "ID", "OID-tâche....." },
   { "CLI_COMMANDS.7", "\t               [-g group-oid(1)...group-oid(N)]" },
   { "CLI_COMMANDS.6", "\t               [-s system-oid(1)...system-oid(N)]" },
   { "CLI_COMMANDS.5", "\tApplyThreshold <task-oid>" },
   { "ERROR.SYS_NOT_FOUND", "Erreur : Système introuvable" },
   { "CLI_COMMANDS.4", "\tListThresholds [-r|-report|-t|-terse]" },
   { "CLI_COMMANDS.3", "\tList" },
   { "TITLE", "Syntaxe de la solution logicielle de l'interface de ligne de commande du contrôleur" },
   { "CLI_COMMANDS.2", "\tHelp" },
   { "CLI_COMMANDS.1", "Liste de commandes :" },
   { "ERROR.NOTHING_TO_DO", "Erreur : Rien à faire" },
   { "ERROR.NO_SYSTEM", "Erreur : Système introuvable" },
   { "ERROR.APPLY_FAILED", "Erreur : Echec de l'application du seuil" },
   { "ERROR.SYS_TYPE_INVALID", "Erreur : Action incorrecte pour le système" },
   { "ERROR.THRESH_ID", "Erreur : ID de seuil de contrôleur de ressources non valide" }
  };

}
