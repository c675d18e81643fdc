/*
 * Supplies the Portuguese text of a command line client: twenty-two error messages, a
 * fourteen-line usage help and two notices about options that are no longer supported. As a
 * ListResourceBundle it is found through ResourceBundle.getBundle by the base name plus the pt
 * suffix. Its single method hands the key/value table to the bundle machinery, which then answers
 * getString lookups from it. The key set is the same as in the two Chinese bundles, so any key
 * that resolves in one locale also resolves in the others.
 */
package com.syrerio.twg.engine.cli;

import java.util.ListResourceBundle;

/**
 * The locale is chosen by the class name suffix alone: getBundle looks for the base name plus _pt,
 * and a pt_BR request also falls back to this class when no pt_BR class exists. Renaming the class
 * or moving its package breaks Portuguese lookup without any compile error.
 */
public class CliClientNLS_pt extends ListResourceBundle {

	/**
	 * Each row is a key followed by its text, and ListResourceBundle throws NullPointerException
	 * when it loads a row whose key or value is null. Every ERROR.* value starts with the text
	 * stored under the bare ERROR key. The \t and \n escapes turn the usage and notice text into
	 * tab-indented columns and separate lines when printed. USAGE.2 ends with a newline, which
	 * leaves a blank line after it.
	 */
	private static final Object[][] contents = {
	    {"ERROR.COMM",                "Erro: falha na comunicação do serviço"},
	    {"ERROR.HOST",                "Erro: endereço do director server inválido fornecido"},
	    {"ERROR.GEN_NETWORK",         "Erro: erro de rede geral"},
	    {"ERROR.QUOTES",              "Erro: aspas utilizadas incorretamente"},
	    {"ERROR.LINK",                "Erro: falha no link de dados"},
	    {"ERROR.ID",                  "Erro: ID do superusuário inválido fornecido"},
	    {"ERROR.PIPE",                "Erro: falha na leitura do pipe"},
	    {"ERROR.ID_EXCEEDED",         "Erro: logons do ID do usuário excedidos"},
	    {"ERROR.PARM",                "Erro: parâmetros do link de dados inválidos"},
	    {"ERROR.NO_SERVER",           "Erro: um servidor não foi especificado"},
	    {"ERROR.INCOMPLETE_CMD",      "Erro: seleção de pacote configurável e comando ausente"},
	    {"ERROR.DWNLEVEL_LINK",       "Erro: versão do servidor antiga; conexão rejeitada"},
	    {"ERROR.NO_PASSWORD",         "Erro: uma senha não foi especificada"},
	    {"ERROR.NO_USERID",           "Erro: um ID do superusuário não foi especificado"},
	    {"ERROR.UPLEVEL_LINK",        "Erro: versão do cliente antiga; conexão rejeitada"},
	    {"ERROR.COMM_REFUSED",        "Erro: conexão de rede recusada"},
	    {"ERROR",                     "Erro:"},
	    {"ERROR.FILE_NOT_FOUND",      "Erro: arquivo especificado não localizado"},
	    {"ERROR.PASSWORD",            "Erro: senha inválida fornecida"},
	    {"ERROR.PASSWORDEXP",         "Erro: senha expirada fornecida"},
	    {"ERROR.DISABLEDID",          "Erro: ID do usuário desativado fornecido"},
	    {"ERROR.FILE_READ",           "Erro: erro de carregamento de arquivo"},

	    {"USAGE.1",                   "Cliente da Interface da Linha de Comandos"},
	    {"USAGE.2",                   "Uso: dircmd ManagementArguments [Options] Bundle Command [CommandArguments]\n"},
	    {"USAGE.3",                   "ManagementArguments, conforme listado a seguir, especificam o servidor de gerenciamento e a conta do usuário:"},
	    {"USAGE.4",                   "\t-s <address>      : Endereço do servidor (não-opcional)"},
	    {"USAGE.5",                   "\t-u <userid>       : ID do usuário (não-opcional)"},
	    {"USAGE.6",                   "\t-p <passwd>       : Senha (não-opcional)"},
	    {"USAGE.7",                   "As opções, conforme listado a seguir, especificam comandos opcionais que direcionam o comportamento do cliente DIRCMD:"},		    
	    {"USAGE.8",                   "\t-f <filename>     : Arquivo de carga opcional no buffer commandArguments[N+1]"},
	    {"USAGE.9",                   "\t-r                : Entrada de argumento de leitura opcional de um pipe"},
	    {"USAGE.10",                   "\t-k <datalink>     : Sobreposição da conexão do servidor de link de dados opcional"},
	    {"USAGE.11",                   "\t-o <linkparms>    : Sobreposição do parâmetro do link de dados opcional"},
	    {"USAGE.12",                   "Bundle especifica o pacote configurável que você deseja chamar"},
	    {"USAGE.13",                   "Command especifica a função no pacote configurável a ser executada"},
	    {"USAGE.14",                   "CommandArguments são entradas de comando específicas utilizadas durante o processamento"},
	    {"UNSUP.LEGACY_LOG",          "A opção de listagem do log (-l) não é mais suportada.\nConsulte as publicações do produto para obter informações sobre a\nfunção de substituição.\n"},
	   {"UNSUP.BUNDLE_LISTING",          "A opção de listagem do pacote configurável (-b) não é mais suportada.\nUtilize o comando do pacote configurável (cli) equivalente (ListBundle).\nO comando é executado conforme mostrado a seguir:\n==>dircmd ManagementArguments [Options] cli ListBundle"}
	};


	/**
	 * ListResourceBundle calls this on the first lookup and copies the rows into its own map, so
	 * later keys are found by hash rather than by scanning the array. The same static array is
	 * returned each time, not a copy.
	 */
	public Object[][] getContents() {
		return contents;
	}
}
