/*
 * Portuguese text for the rpower power-management command: the short usage screen, the sections of
 * the full manual page, and the per-object verbose and failure messages, all keyed by string. As a
 * ListResourceBundle with a _pt suffix, it is chosen by ResourceBundle.getBundle for Portuguese
 * locales, and any key not listed here resolves through the parent bundle. The only state is the
 * static contents table, which getContents returns whole.
 */
package com.ibm.sysmgt.powermgt.cli;

import java.util.ListResourceBundle;

/**
 * Keys must match the other language bundles character for character, because lookup compares
 * whole key strings. A key renamed in only one bundle leaves that locale showing the fallback text
 * for it.
 */
public class CLIHWControlBundleNLS_pt extends ListResourceBundle {
   /**
    * Hands back the shared static array on each call without copying it. ListResourceBundle
    * consumes it once, on first use, to fill its internal key lookup, so later edits to the array
    * are not picked up.
    */
   public Object[][] getContents() {
      return contents;
   }
   private static final Object[][] contents = new Object[][] {
      {"usage.display.rpower",
       "\nUso:\n"
       + "       rpower [-h |--help] [-L language]\n\n"
       + "       rpower [-v] [-t type]  [-L language]\n"
       + "              {-a | -w string | -n list | -N list | -f file} [-t type]\n"
       + "              <opera\u00E7\u00E3o_de_energia>\n\n"
       + "       -a | --all\n              Destina todos os objetos gerenciados.\n"
       + "       -f | --file file\n              Destina os objetos gerenciados especificados em um arquivo ou em\n"
       + "              um canal de entrada padrão.\n -h | -? \n              Lista a ajuda curta.\n"
       + "       --help\n              Lista a ajuda completa (equivalente à man page).\n"
       + " -L | --lang language\n Especifica o código do idioma sob o qual o comando é executado.\n"
       + "       -N | --groups list\n              Destina os grupos especificados em uma lista de nomes ou IDs de grupo.\n"
       + "       -n | --names list\n              Destina os objetos gerenciados especificados em uma lista de\n"
       + "              nomes ou IDs de objetos gerenciados.\n"
       + "       -t | --type type\n              Filtra os objetos gerenciados de destino para incluir apenas um\n"
       + "              tipo específico de objeto gerenciado.\n -v | --verbose\n        Grava mensagens detalhadas para a saída padrão.\n"
       + "       -w | --where string\n              Destina os objetos gerenciados com base em atributos especificados em\n"
       + "              uma instrução de seleção.\n"
       + "       <operação_de_energia>\n              Identifica a operação de gerenciamento de energia. Ela deve ter um dos\n"
       + " seguintes valores: PowerOffNow, PowerOn, PowerOnHold,\n PowerOnRelease, Restart, RestartNow, Resume, ShutDown,\n"
       + " ShutDownAndPowerOff, Support, Suspend\n"},
      {"manpage.rpower.header.synopsis",
       "\nSinopse:\n       rpower [-h |--help] [-L language]\n\n"
       + "       rpower [-v] [-t type] [-L language]\n"
       + "              {-a | -w string | -n list | -N list | -f file} [-t type]\n"
       + "              <operação_de_energia>\n"},

      {"msg.verbose.RunningCmd",
       "Executando o {0} no seguinte objeto gerenciado: {1}\n"},

      {"exec.error.CommandFailed",
       "Erro de execução: {0} falha no seguinte objeto gerenciado: {1}\n"},

      {"manpage.rpower.header.main",
       "\nComando rpower\n\nFinalidade:\n rpower - operações de gerenciamento de energia\n"},

      {"manpage.rpower.header.description",
       "\n Descrição:\n O comando rpower executa operações de gerenciamento de energia em objetos\n"
       + " gerenciados. Este comando só pode ser executado em objetos gerenciados\n desbloqueados.\n"},

      {"manpage.rpower.header.operands",
       "\nOperandos:\n <operação_de_energia> é um operando e deve ser um dos seguintes\n valores:\n"
       + " o  PowerOffNow - Desliga o sistema\n o  PowerOn - Liga o sistema\n o  PowerOnHold - Liga e mantém a inicialização.\n"
       + "           o  PowerOnRelease - Continua a energia que está em espera.\n           o  Restart - Reinicia o sistema operacional\n"
       + "           o  RestartNow - Força o reinício do sistema operacional\n"
       + "                           (equivalente a Ctrl+Alt+Delete)\n           o  Resume - Continua o sistema operacional\n"
       + "           o  ShutDown - Encerra o sistema operacional\n           o  ShutDownAndPowerOff - Encerra o sistema operacional e, em seguida,\n"
       + "                                    desliga o sistema\n           o  Support - Lista as operações de energia suportadas para os\n"
       + "                        sistemas de destino\n           o  Suspend - Suspende o sistema operacional\n       Todos os valores não fazem distinção entre maiúsculas e minúsculas.\n\n"
       + "Opções:"},
      {"manpage.rpower.trailer",
       "\nStatus de saída:\n 0  =  A operação de gerenciamento de energia iniciada com sucesso.\n 1 = Ocorreu um erro de uso.\n"
       + "       10 =  Um arquivo não foi localizado.\n"
       + "       20 = Um objeto gerenciado não foi localizado.\n"
       + " 21 = Um grupo não foi localizado.\n"
       + " 25 = Ocorreu um erro de formatação de número.\n"
       + "       50 =  Uma operação de gerenciamento de energia inválida foi especificada.\n"
       + "       51 =  A operação de gerenciamento de energia falhou.\n"
       + "       52 =  Um ou mais objetos gerenciados foram bloqueados.\n\n"
       + "Exemplos:\n 1. O seguinte comando reinicia (reinicializa) todos os objetos gerenciados no\n"
       + " grupo denominado \"bladecenter1\":\n dircli rpower -N bladecenter1 restart\n"},

      {"manpage.option.all.rpower",
       "\n -a | --all\n Destina todos os objetos gerenciados."},

      {"msg.verbose.CommandComplete",
       "O {0} foi concluído no seguinte objeto gerenciado: {1}\n"},
   };
}
