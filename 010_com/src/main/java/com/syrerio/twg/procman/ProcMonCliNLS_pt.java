/*
 * Supplies the Portuguese strings for the process monitor command-line tool.
 * ResourceBundle.getBundle picks this class for Portuguese locales from its _pt suffix and returns
 * each message by its key.
 */
package com.syrerio.twg.procman;

import java.util.ListResourceBundle;

/**
 * Locales such as pt_BR also reach this class when no more specific bundle exists, since getBundle
 * drops the country part while searching for candidate bundles.
 */
public class ProcMonCliNLS_pt extends ListResourceBundle {
    /**
     * The ID and NAME labels end in the same runs of dots as in the other language tables. TRUE
     * and FALSE hold the Portuguese words verdadeiro and falso rather than the English ones used
     * in the Italian and Japanese tables.
     */
    private static final Object[][] contents = {

            {"CLI_COMMANDS.1","Lista de Comandos:"},
            {"CLI_COMMANDS.2","	Help"},
            {"CLI_COMMANDS.3","	List"},
            {"CLI_COMMANDS.4","	ListPMTasks [-r|-report|-t|-terse]"},
            {"CLI_COMMANDS.5","	CreatePMTask <name> <ProgramName[+s][+e][+fN]> ... <exeName[+s][+e][+fN]>"},
            {"CLI_COMMANDS.6","	ApplyPMTask <task-oid> <system-oid(1)> ... <system-oid(N)>"},

            {"TITLE", "Uso de Pacote Configurável da CLI do Monitor de Processo"},
            {"ERROR.NUMFORMAT", "Erro: formato do id inválido"},
            {"ERROR.ACCESS_DENIED", "Erro: acesso ao sistema negado"},
            {"ERROR.DEFAULT", "Erro: falha de ação"},
            {"ERROR.SYS_NOT_FOUND", "Erro: sistema não localizado"},
            {"ERROR.SYS_TYPE_INVALID", "Erro: ação inválida para o sistema"},
            {"ERROR.ID", "Erro: id inválido"},
            {"ERROR.OBJ", "Erro: objeto inválido processado"},
            {"ERROR.SYNTAX", "Erro: sintaxe de comando inválida"},
            {"ERROR.SECTIME_FORMAT", "Erro: erro de formatação do valor de tempo de segundos"},
            {"ERROR.UID_PWORD_FORMAT", "Erro: senha especificada sem um ID do usuário"},
            {"ERROR.NO_DATA", "Erro: a tarefa está vazia"},
            {"ERROR.MISSING_RESOURCES", "Erro: arquivo de recursos ausente ou inválido"},
            {"ERROR.RESOURCE_ERROR", "Erro: propriedade de recurso inválida"},
            {"ERROR.TASK_CREATION_FAILED", "Erro: falha na criação da tarefa"},
            {"ERROR.APPLY_FAILED", "Erro: falha na aplicação da tarefa ao sistema"},
            {"ERROR.INVAILID_TASKID", "Erro: o id da tarefa é inválido"},
            {"ERROR.NOT_PROCMON_TASK", "Erro: a tarefa não é um monitor de processo"},
            {"EXP.CREATE", "CreatePMTask Notepad.exe+f30 vs.exe+s+e+f45 sol.exe+s"},
            {"EMPTY_RTRV", "Nenhuma tarefa do monitor de processo disponível"},
            {"ID", "oid da tarefa..."},
            {"TIMEOUT", "Tempo limite (segundos):"},
            {"START", "Iniciar:"},
            {"STOP", "Parar:"},
            {"NAME", "nome......."},
            {"TRUE", "verdadeiro"},
            {"FALSE", "falso"},
            {"APPS", "Aplicativos:"},
            {"FAIL", "Falha:"}
            };

                /**
     * @return An object array of messages
     */
    public Object[][] getContents() {
        // ListResourceBundle reads this array once, when the first key is requested, and builds
        // its lookup map from it.
        return contents;
    }

}
