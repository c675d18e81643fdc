/*
 * Holds the Portuguese texts for the CLI service under the same 35 keys as the Korean and Chinese
 * bundles, so ResourceBundle resolves a Portuguese locale to this class by its _pt suffix. A key
 * absent here would be looked for in the parent bundle of the chain, if one is loaded.
 */
package com.syrerio.twg.engine.cli;

import java.util.ListResourceBundle;

/**
 * ResourceBundle creates this class by reflection, so it must stay public and keep its implicit
 * no-argument constructor.
 */
public class CliServiceNLS_pt extends ListResourceBundle
{
  public Object[][] getContents()
  {
    // The same static array is handed back on every call, and the order of its rows does not
    // matter because lookups go by key.
    return contents;
  }
  /**
   * The help paragraph is split across CLI_HELP.1 to CLI_HELP.9, with CLI_HELP.6 a lone newline.
   * The Portuguese fragments break the sentence at different points than the Korean ones, so a
   * fragment reads correctly only next to its neighbours. The CLI_COMMANDS values keep the tab
   * indent and command names of the other bundles. The exec.err values end in a newline; the other
   * error values do not.
   */
  private static final Object[][] contents = {
    {"CLI_HELP.9", "Ajuda de SelectedBundle"},
    {"ERROR.RESULT_FAILED", "Erro: falha no pedido do objeto"},
    {"CLI_HELP.8", "selecionando o pacote configurável e executando o comando help, conforme a seguir:"},
    {"BNF_ERROR", "Erro: pacote configurável não localizado->"},
    {"SYNTAX_ERROR", "Erro: sintaxe de comando inválida"},
    {"CLI_HELP.7", "Todos os pacotes configuráveis fornecem um uso que pode ser exibido por pacote configurável"},
    {"CLI_HELP.6", "\n"},
    {"CLI_HELP.5", "necessários pelo comando."},
    {"CLI_HELP.4", "a seleção de um pacote configurável e comando junto com os argumentos"},
    {"ERROR.RESULT_NOT_AUTHORIZED", "Erro: pedido de acesso não autorizado no objeto"},
    {"CLI_HELP.3", "comandos de pacote configurável por um cliente remoto.  A execução é desempenhada com"},
    {"CLI_HELP.2", "O servidor {0} permite a execução de"},
    {"exec.err.NoAuth", "Erro: Usuário {0} não autorizado a executar o comando: {1}.\n"},
    {"CLI_HELP.1", "{0} Ajuda da Interface da Linha de Comandos"},
    {"exec.err.InvalidCmd", "Erro: Comando inválido ou combinação inválida de pacote configurável e comando.\n"},
    {"ERROR.RESULT_NOT_AVAIL", "Erro: o objeto está indisponível"},
    {"exec.err.InvalidCode", "Erro: Código de retorno inválido e reservado utilizado pelo comando de execução.\n"},
    {"CLI_COMMANDS.6", "\tHistory [-s N]"},
    {"GENERAL_FORMAT_ERROR", "Erro: formato no argumento do cliente inesperado"},
    {"CLI_COMMANDS.5", "\tHistory [-c]"},
    {"CLI_COMMANDS.4", "\tHistory"},
    {"CLI_COMMANDS.3", "\tList"},
    {"CNF_ERROR.2", "Para obter ajuda, tente o comando usage."},
    {"CLI_COMMANDS.2", "\tHelp"},
    {"CNF_ERROR.1", "Erro: comando bundle não localizado->"},
    {"CLI_COMMANDS.1", "Comandos do Pacote Configurável da CLI:"},
    {"exec.err.InvalidPkg", "Erro: Comunicação inválida do cliente CLI.\n"},
    {"ERROR.RESULT_UNSUPPORTED", "Erro: pedidos de acesso não suportados pelo objeto"},
    {"ERROR.RESULT_NOT_ACCESSABLE", "Erro: o objeto está inacessível"},
    {"exec.err.CmdFailed", "Erro: Comando terminado ao executar.\n"},
    {"GENERAL_EXECUTION_ERROR", "Erro: falha na execução do comando"},
    {"ERROR.RESULT_ENCRYPT_FAILED", "Erro: falha de acesso para objeto criptografado"},
    {"BASE_LIST", "Os pacotes configuráveis disponíveis estão listados a seguir:"},
    {"exec.err.InvalidUsr", "Erro: O usuário requer privilégios de Superusuário do Director: {0}\n"},
    {"EXECUTE_DENIED_ERROR", "Erro: comando ilegal selecionado; o acesso foi negado"}
  };
}
