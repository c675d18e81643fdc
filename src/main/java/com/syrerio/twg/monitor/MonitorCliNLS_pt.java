/*
 * Portuguese text for the monitor command line, which ResourceBundle.getBundle finds through the
 * _pt suffix. getString looks each message up by key, so a key spelled differently here would fall
 * back to any parent bundle or end in MissingResourceException.
 */
package com.syrerio.twg.monitor;

import java.util.ListResourceBundle;

public class MonitorCliNLS_pt extends ListResourceBundle {

  /**
   * Public no-argument constructor, required for loading by reflection through getBundle.
   */
  public MonitorCliNLS_pt() {
    }

  /**
   * Row order in contents does not matter, since lookup goes by key.
   */
  public Object[][] getContents() {
    return contents;
    }

  // LOCALIZE THIS
  private static final Object[][] contents = {
   { "ERROR.NUMFORMAT", "Erro: formato do id inválido" },
   { "EMPTY_RTRV.RMT", "Nenhuma tarefa de limite do monitor de recurso disponível" },
   { "NAME", "Nome........." },
   { "ERROR.SYNTAX", "Erro: sintaxe de comando inválida" },
   { "ERROR.NO_GROUP", "Erro: grupo não localizado" },
   { "ID", "Oid da tarefa....." },
   { "CLI_COMMANDS.7", "\t               [-g group-oid(1)...group-oid(N)]" },
   { "CLI_COMMANDS.6", "\t               [-s system-oid(1)...system-oid(N)]" },
   { "CLI_COMMANDS.5", "\tApplyThreshold <task-oid>" },
   { "ERROR.SYS_NOT_FOUND", "Erro: sistema não localizado" },
   { "CLI_COMMANDS.4", "\tListThresholds [-r|-report|-t|-terse]" },
   { "CLI_COMMANDS.3", "\tList" },
   { "TITLE", "Uso de Pacote Configurável da CLI do Monitor" },
   { "CLI_COMMANDS.2", "\tHelp" },
   { "CLI_COMMANDS.1", "Lista de Comandos:" },
   { "ERROR.NOTHING_TO_DO", "Erro: nada a fazer" },
   { "ERROR.NO_SYSTEM", "Erro: sistema não localizado" },
   { "ERROR.APPLY_FAILED", "Erro: falha na aplicação do limite" },
   { "ERROR.SYS_TYPE_INVALID", "Erro: ação inválida para o sistema" },
   { "ERROR.THRESH_ID", "Erro: id do limite do monitor de recurso inválido" }
  };

}
