package com.syrerio.twg.procman;

import java.util.ListResourceBundle;

/**
 * Portuguese bundle, picked for pt locales through the "_pt" suffix. Country-specific locales such
 * as pt_BR also reach it when no more specific class exists.
 */
public class ProcMonCliNLS_pt extends ListResourceBundle {
  @Override
  public Object[][] getContents() {
    // Returns the shared static array uncopied, and ListResourceBundle caches its contents after
    // the first lookup.
    return contents;
  }

  /**
   * Rows are key and value pairs whose order does not matter, and keys are matched character for
   * character against the callers' strings. The ApplyPMTask and CreatePMTask usage lines keep
   * English placeholders and a leading tab, and the EXP.CREATE example is the same in every
   * locale. A null in any row throws NullPointerException on load.
   */
  private static final Object[][] contents = {
    {"STOP", "Parar:"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"EXP.CREATE", //$NON-NLS-1$
    "CreatePMTask Notepad.exe+f30 vs.exe+s+e+f45 sol.exe+s"}, //$NON-NLS-1$
    {"TIMEOUT", "Tempo limite (segundos):"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"ERROR.NUMFORMAT", "Erro: formato do id inv\u00e1lido"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"ERROR.NO_DATA", "Erro: a tarefa est\u00e1 vazia"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"ERROR.TASK_CREATION_FAILED", "Erro: falha na cria\u00e7\u00e3o da tarefa"}, //$NON-NLS-1$
    {"ERROR.NOT_PROCMON_TASK", //$NON-NLS-1$
    "Erro: a tarefa n\u00e3o \u00e9 um monitor de processo"}, //$NON-NLS-1$
    {"ERROR.RESOURCE_ERROR", //$NON-NLS-1$
    "Erro: propriedade de recurso inv\u00e1lida"}, //$NON-NLS-1$
    {"ERROR.MISSING_RESOURCES", //$NON-NLS-1$
    "Erro: arquivo de recursos ausente ou inv\u00e1lido"}, //$NON-NLS-1$
    {"ERROR.INVAILID_TASKID", //$NON-NLS-1$
    "Erro: o id da tarefa \u00e9 inv\u00e1lido"}, //$NON-NLS-1$
    {"NAME", "nome......."}, //$NON-NLS-1$ //$NON-NLS-2$
    {"ERROR.SYNTAX", "Erro: sintaxe de comando inv\u00e1lida"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"TRUE", "verdadeiro"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"ERROR.SECTIME_FORMAT", //$NON-NLS-1$
    "Erro: erro de formata\u00e7\u00e3o do valor de tempo de segundos"}, //$NON-NLS-1$
    {"ERROR.ID", "Erro: id inv\u00e1lido"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"APPS", "Aplicativos:"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"ID", "oid da tarefa..."}, //$NON-NLS-1$ //$NON-NLS-2$
    {"ERROR.ACCESS_DENIED", "Erro: acesso ao sistema negado"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"ERROR.DEFAULT", "Erro: falha de a\u00e7\u00e3o"},
    {"EMPTY_RTRV", //$NON-NLS-1$
    "Nenhuma tarefa do monitor de processo dispon\u00edvel"}, //$NON-NLS-1$
    {"CLI_COMMANDS.6", //$NON-NLS-1$
    "\tApplyPMTask <task-oid> <system-oid(1)> ... <system-oid(N)>"}, //$NON-NLS-1$
    {"CLI_COMMANDS.5", //$NON-NLS-1$
    "\tCreatePMTask <name> <ProgramName[+s][+e][+fN]> ... <exeName[+s][+e][+fN]>"}, //$NON-NLS-1$
    {"ERROR.SYS_NOT_FOUND", "Erro: sistema n\u00e3o localizado"}, //$NON-NLS-1$
    {"CLI_COMMANDS.4", "\tListPMTasks [-r|-report|-t|-terse]"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"CLI_COMMANDS.3", "\tList"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"TITLE", "Uso de Pacote Configur\u00e1vel da CLI do Monitor de Processo"}, //$NON-NLS-1$
    {"CLI_COMMANDS.2", "\tHelp"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"CLI_COMMANDS.1", "Lista de Comandos:"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"FAIL", "Falha:"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"ERROR.UID_PWORD_FORMAT", "Erro: senha especificada sem um ID do usu\u00e1rio"}, //$NON-NLS-1$
    {"FALSE", "falso"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"START", "Iniciar:"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"ERROR.APPLY_FAILED", //$NON-NLS-1$
    "Erro: falha na aplica\u00e7\u00e3o da tarefa ao sistema"}, //$NON-NLS-1$
    {"ERROR.OBJ", "Erro: objeto inv\u00e1lido processado"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"ERROR.SYS_TYPE_INVALID", "Erro: a\u00e7\u00e3o inv\u00e1lida para o sistema"} //$NON-NLS-1$
      };
}
