/*
 * Supplies the Portuguese text for the dircli lstask and runtask commands: short usage screens,
 * error lines, a success line and the pieces of a full manual page, each found by a dotted string
 * key. ResourceBundle.getBundle selects this class by its _pt suffix when the requested language
 * is Portuguese. ListResourceBundle calls getContents on the first lookup, builds a map from the
 * rows, and answers later lookups from that map. Keys are grouped by prefix (usage.err,
 * usage.display, manpage, exec.err, msg), and a key absent here is looked up in the parent bundle
 * for the same base name, if one exists.
 */
package com.syrerio.twg.cli.nls;

import java.util.ListResourceBundle;

/**
 * getBundle creates this class by reflection, so it must stay public and keep its implicit public
 * no-argument constructor; declaring only a constructor that takes parameters would make loading
 * fail. The name must stay the base name followed by _pt. For a Brazilian locale the candidates
 * are tried as _pt_BR, then _pt, then the bare base name, so pt_BR requests land here unless a
 * _pt_BR class exists. Renaming either half of the name sends Portuguese requests to another
 * bundle, and the user sees that bundle's text instead.
 */
public class CLITaskBundleNLS_pt extends ListResourceBundle {
	
   private static final Object[][] contents = {
 {"usage.err.OnlyOneOperand", "Erro de uso: O comando utiliza apenas um \u00fanico operando.\nUtilize a op\u00e7\u00e3o --help para obter mais informa\u00e7\u00f5es.\n"} ,
 {"usage.display.lstask", "\nUso: dircli lstask [-h | --help] [-L language]\n" +
 "\n" +
 "       dircli lstask [-L language] [-v] [-p | [-i][-o]]\n" +
 "                     -s subtask\n" +
 "                     [-e ID [-w string |-N list |-f file | [-n] list] [-t type]\n" +
 "\n" +
 "       dircli lstask [-L language] [-v] [-p | [-o] [-i]] [-l]\n" +
 "                     [-f file | [-T] list]]\n" +
 "\n" +
 "       dircli lstask [-L language] [-v] [-E] [-o] [-i]\n" +
 "\n" +
 "       -E | --executable\n" +
 "              Lista as tarefas n\u00e3o-interativas que podem ser planejadas\n" +
 "       -e | --exec ID\n" +
 "              Especifica um ID de execu\u00e7\u00e3o\n" +
 "       -f | --file file\n" +
 "              Destina os objetos gerenciados especificados em um arquivo ou um\n" +
 "              canal de entrada padr\u00e3o\n" +
 "       -h | -?\n" +
 "              Lista a ajuda resumida\n" +
 "       --help\n" +
 "              Lista a ajuda completa (equivalente a uma man page)\n" +
 "       -i | --id\n" +
 "              Lista o ID da cadeia de tarefa depois do nome da tarefa\n" +
 "       -L | --lang language\n" +
 "              Especifica o c\u00f3digo do idioma com o qual o comando \u00e9 executado\n" +
 "       -l | --long\n" +
 "              Exibe as informa\u00e7\u00f5es da tarefa no formato longo\n" +
 "       -N | --groups list\n" +
 "              Destina os grupos especificados em uma lista separada por v\u00edrgula de\n" +
 "              nomes ou IDs de grupo\n" +
 "       -n | --names list\n" +
 "              Destina os objetos gerenciados especificados em uma lista separada por v\u00edrgula\n" +
 "              de nomes ou IDs de objetos gerenciados\n" +
 "       -o | --oid\n" +
 "              Especifica que o ID do objeto \u00e9 exibido, al\u00e9m de\n" +
 "              outras informa\u00e7\u00f5es\n" +
 "       -p | --pipe\n" +
 "              Especifica que apenas o ID do objeto \u00e9 exibido\n" +
 "       -s | --subtask subtask\n" +
 "              Destina uma tarefa especificando um ID de subtarefa, uma cadeia de ID da tarefa,\n" +
 "              uma cadeia de ID da subtarefa ou um nome de subtarefa\n" +
 "       -T | --tasks list\n" +
 " Destina uma lista separada por v\u00edrgula de tarefas\n" +
 " -t | --type type\n" +
 " Filtra os objetos gerenciados de destino para selecionar apenas um\n" +
 " tipo espec\u00edfico de objeto gerenciado\n" +
 " -v | --verbose\n" +
 " Grava mensagens detalhadas para a sa\u00edda padr\u00e3o\n" +
 " -w | --where string\n" +
 " Destina objetos gerenciados com base nos atributos do objeto gerenciado\n" +
 " especificados em uma instru\u00e7\u00e3o de sele\u00e7\u00e3o\n" +
 "" + 
 ""} ,
 {"usage.err.NoSubtask", "Erro de uso: Uma subtarefa n\u00e3o foi especificada.\nUtilize a op\u00e7\u00e3o --help para obter mais informa\u00e7\u00f5es.\n"} ,
 {"manpage.option.option", "\nOp\u00e7\u00f5es:"} ,
 {"usage.err.InteractSubtaskNoActivations", "Erro de uso: Subtarefas interativas n\u00e3o possuem IDs de execu\u00e7\u00e3o.\nUtilize a op\u00e7\u00e3o --help para obter mais informa\u00e7\u00f5es.\n"} ,
 {"manpage.option.subtask.2", "\n" +
 " o  ID do objeto do job exclusivo. Deve ser especificado em formato hexadecimal\n" +
 " e ser aplic\u00e1vel apenas a subtarefas n\u00e3o-interativas.\n" +
 "                     (Subtarefas interativas possuem um ID de tarefa de 0x0.)\n" +
 "                  o  Cadeia exclusiva de ID da tarefa. Utiliza o seguinte formato:\n" +
 " task_id_string/subtask_id_string.\n" +
 "                     A cadeia de ID da tarefa deve come\u00e7ar com um sinal de porcentagem (%),\n" +
 "                     por exemplo, %bluelight.ON/ BlueLight_ON. A task_id_string\n" +
 " e a subtask_id_string devem ser iguais; nesse caso, ambas\n" +
 " devem ser especificadas.\n" +
 "                  o  Cadeia de ID da subtarefa. Cadeias de ID de subtarefa podem n\u00e3o ser exclusivas.\n" +
 "                     A cadeia de ID da subtarefa deve come\u00e7ar com um sinal de porcentagem\n" +
 "                     (%).\n" +
 "                  o  Nome da subtarefa. Os nomes de subtarefa s\u00e3o espec\u00edficos ao c\u00f3digo\n" +
 " do idioma e podem n\u00e3o existir para cada subtarefa.\n" +
 "\n" +
 " Um erro de execu\u00e7\u00e3o \u00e9 exibido se o valor da subtarefa especificado\n" +
 " n\u00e3o puder ser utilizado para identificar exclusivamente a subtarefa. Utilize a op\u00e7\u00e3o verbose\n" +
 " para listar os identificadores exclusivos da subtarefa.\n" +
 "" + 
 ""} ,
 {"manpage.option.subtask.1", "\n" +
 " -s | --subtask sub_task\n" +
 " Especifica uma subtarefa espec\u00edfica. sub_task \u00e9 um dos\n" +
 " seguintes:"} ,
 {"manpage.option.names.1", "\n" +
 " -n | --names list\n" +
 " Destina os objetos gerenciados para os quais o status de execu\u00e7\u00e3o para uma\n" +
 " subtarefa espec\u00edfica \u00e9 exibido.\n" +
 "" + 
 ""} ,
 {"manpage.option.groups.run.1", "\n" +
 " -N | --groups list\n" +
 " Destina os grupos nos quais a subtarefa \u00e9 executada.\n" +
 "" + 
 ""} ,
 {"manpage.option.id", "\n" +
 " -i | --id\n" +
 " Lista a cadeia de ID da tarefa ou subtarefa exclusiva.\n" +
 "" + 
 ""} ,
 {"manpage.runtask.header", "\nComando runtask\n" +
 "\n" +
 "Objetivo:\n" +
 "       runtask - executa uma subtarefa n\u00e3o-interativa\n" +
 "\n" +
 "Sinopse:\n" +
 "       dircli runtask [-h | --help] [-L language]\n" +
 "\n" +
 "       dircli runtask [-L language] [-v] [-t type] [-W seconds]\n" +
 "                      {-a | -w string | -n list | -N list | -f file}\n" +
 "                      <subtask>\n" +
 "\n" +
 "Descri\u00e7\u00e3o:\n" +
 "       Executa uma tarefa n\u00e3o-interativa nos objetos gerenciados de destino.\n" +
 "\n" +
 "Operandos:\n" +
 "       <subtask>\n" +
 "\n" +
 "       A subtarefa pode ser especificada usando um dos seguintes formatos:\n" +
 "           o  ID do objeto de tarefa exclusivo. Deve ser especificado em formato hexadecimal\n" +
 " e ser aplic\u00e1vel apenas a subtarefas n\u00e3o-interativas.\n" +
 "                     (Subtarefas interativas possuem um ID de tarefa de 0x0.)\n" +
 "                  o  Cadeia exclusiva de ID da tarefa. Utiliza o seguinte formato:\n" +
 " task_id_string/subtask_id_string.\n" +
 "                     A cadeia de ID da tarefa deve come\u00e7ar com um sinal de porcentagem (%),\n" +
 "                     por exemplo, %bluelight.ON/ BlueLight_ON. A task_id_string\n" +
 " e a subtask_id_string devem ser iguais; nesse caso, ambas\n" +
 " devem ser especificadas.\n" +
 "                  o  Cadeia de ID da subtarefa. Cadeias de ID de subtarefa podem n\u00e3o ser exclusivas.\n" +
 "                     A cadeia de ID da subtarefa deve come\u00e7ar com um sinal de porcentagem\n" +
 "                     (%).\n" +
 "                  o  Nome da subtarefa. Os nomes de subtarefa s\u00e3o espec\u00edficos ao c\u00f3digo\n" +
 " do idioma e podem n\u00e3o existir para cada subtarefa.\n" +
 "\n" +
 " Um erro de execu\u00e7\u00e3o \u00e9 exibido se o valor da subtarefa especificado\n" +
 " n\u00e3o puder ser utilizado para identificar exclusivamente a subtarefa. Utilize a op\u00e7\u00e3o verbose\n" +
 " para listar os identificadores exclusivos da subtarefa.\n" +
 "" + 
 ""} ,
 {"manpage.option.oid", "\n" +
 " -o | --oid\n" +
 " Lista os IDs de objeto para tarefas e objetos gerenciados e os\n" +
 " IDs de job para subtarefas. Um ID de job 0x0 indica uma subtarefa\n" +
 " interativa.\n" +
 "" + 
 ""} ,
 {"exec.err.NoActivationsFound", "Erro de execu\u00e7\u00e3o: Nenhum executionrecords foi localizado para a seguinte subtarefa: {0}\n"} ,
 {"manpage.runtask.trailer", "\n" +
 "Status de sa\u00edda:\n" +
 " 0  = A tarefa foi iniciada com \u00eaxito.\n" +
 " 1 = Ocorreu um erro de uso.\n" +
 " 10 = O arquivo n\u00e3o foi localizado.\n" +
 "       20 = Um objeto gerenciado n\u00e3o foi localizado.\n" +
 " 21 = Um grupo n\u00e3o foi localizado.\n" +
 " 25 = Ocorreu um erro de formata\u00e7\u00e3o de n\u00famero.\n" +
 "      26 = Um tipo de objeto inv\u00e1lido foi especificado.\n" +
 "       50 = Uma subtarefa n\u00e3o foi localizada.\n" +
 "       51 = Uma subtarefa n\u00e3o era exclusiva.\n" +
 "       52 = A subtarefa \u00e9 interativa.\n" +
 "       53 = A subtarefa falhou. Um ou mais objetos estavam bloqueados.\n" +
 "       54 = A tarefa falhou ao ser iniciada.\n" +
 "" + 
 "\n" +
 "Exemplos:\n" +
 " 1. O seguinte comando executa a subtarefa com a cadeia do ID \"%bluelight_ON\"\n" +
 " no objeto gerenciado nomeado \"websvr\":\n" +
 " dircli runtask -n websvr %bluelight_ON\n" +
 ""} ,
 {"msg.RuntaskSuccess", "ID de Execu\u00e7\u00e3o = {0}\n"} ,
 {"manpage.option.execid", "\n" +
 " -e | --exec ID\n" +
 " Lista o status da execu\u00e7\u00e3o das subtarefas e objetos gerenciados\n" +
 " especificados.\n" +
 "" + 
 ""} ,
 {"exec.err.ActivationNotFound", "Erro de execu\u00e7\u00e3o: A execu\u00e7\u00e3o {0} n\u00e3o foi localizada para a seguinte subtarefa: {1}\n"} ,
 {"manpage.option.all", "\n" +
 " -a | --all\n" +
 " Executa a subtarefa em todos os objetos gerenciados.\n" +
 "" + 
 ""} ,
 {"exec.err.NoValidTargets", "Erro de execu\u00e7\u00e3o: Nenhum destino v\u00e1lido foi especificado.\n"} ,
 {"exec.err.RunTaskUnsup", "Erro de execu\u00e7\u00e3o: O seguinte objeto gerenciado n\u00e3o \u00e9 suportado: {0}\n"} ,
 {"manpage.option.groups.ls.1", "\n" +
 " -N | --groups list\n" +
 " Destina os grupos para os quais o status de execu\u00e7\u00e3o para uma\n" +
 " subtarefa espec\u00edfica \u00e9 exibido.\n" +
 "" + 
 ""} ,
 {"manpage.option.tasklist", "\n" +
 " -T | --tasks list\n" +
 " Destina as tarefas para as quais as informa\u00e7\u00f5es de status da subtarefa\n" +
 " s\u00e3o exibidas. list \u00e9 uma lista separada por v\u00edrgula de nomes de tarefa,\n" +
 " IDs exclusivos de objeto da tarefa (OIDs) ou IDs exclusivos da cadeia de tarefas. Considere o\n" +
 " seguinte:\n" +
 " o  Os valores de OID (ID de Objeto) devem ser especificados em formato\n" +
 " hexadecimal.\n" +
 "                  o  Se um nome contiver um espa\u00e7o, coloque o nome entre\n" +
 "                     aspas. Se um nome contiver uma v\u00edrgula, prefixe a\n" +
 " v\u00edrgula com uma barra invertida (\\).\n" +
 "                  o  Os IDs de cadeia devem ser precedidos por um sinal de porcentagem (%).\n" +
 "" + 
 ""} ,
 {"usage.err.SubtaskNotTargeted", "Erro de uso: A subtarefa n\u00e3o pode ser destinada contra os objetos especificados.\n"} ,
 {"exec.err.RunTaskFailed", "Erro de execu\u00e7\u00e3o: A subtarefa n\u00e3o pode ser executada.\n"} ,
 {"manpage.option.executable", "\n" +
 " -E | --executable\n" +
 " Lista as subtarefas n\u00e3o-interativas que podem ser planejadas. Essa\n" +
 " sa\u00edda pode ser a entrada para o comando runtask.\n" +
 "" + 
 ""} ,
 {"manpage.option.wait", "\n" +
 " -W | --wait seconds\n" +
 " Configura o n\u00famero de segundos que o {0} aguarda\n" +
 " antes de listar os resultados da execu\u00e7\u00e3o. Se os segundos forem configurados como 15,\n" +
 " por exemplo, o {0} aguardar\u00e1 15 segundos antes de listar\n" +
 " os resultados. Se a tarefa ainda n\u00e3o foi conclu\u00edda, os resultados ser\u00e3o\n" +
 " exibidos independentemente. Se os segundos forem configurados como 0, o {0} aguardar\u00e1\n" +
 " indefinidamente antes de listar os resultados.\n" +
 "" + 
 ""} ,
 {"exec.err.SubtaskInteractive", "Erro de execu\u00e7\u00e3o: A seguinte subtarefa n\u00e3o pode ser executada na linha de comandos: {0}\n"} ,
 {"usage.display.runtask", "\nUso: dircli runtask [-h | --help] [-L language]\n" +
 "\n" +
 "       dircli runtask [-L language] [-v] [-t type] [-W seconds]\n" +
 "                      {-a | -w string | -N list | -f file | -n list}\n" +
 "                      <subtask>\n" +
 "\n" +
 "       -a | --all\n" +
 "              Executa a subtarefa em todos os objetos gerenciados\n" +
 "       -f | --file file\n" +
 "              Destina os objetos gerenciados especificados em um arquivo ou um canal\n" +
 "              de entrada padr\u00e3o\n" +
 "       -h | -?\n" +
 "              Lista a ajuda abreviada\n" +
 "       --help\n" +
 "              Lista a ajuda completa (equivalente a uma man page)\n" +
 "       -L | --lang language\n" +
 "              Especifica o c\u00f3digo do idioma com o qual o comando \u00e9 executado\n" +
 "       -N | --groups list\n" +
 "              Destina os grupos especificados em uma lista separada por v\u00edrgula de\n" +
 "              nomes ou IDs de grupo\n" +
 "       -n | --names list\n" +
 "              Destina os objetos gerenciados especificados em uma lista separada por v\u00edrgula\n" +
 "              de nomes ou IDs de objetos gerenciados\n" +
 "       -t | --type type\n" +
 "              Filtra os objetos gerenciados de destino para selecionar apenas um tipo\n" +
 "              espec\u00edfico de objeto gerenciado.\n" +
 "       -v | --verbose\n" +
 "              Grava mensagens detalhadas na sa\u00edda padr\u00e3o\n" +
 "       -W | --wait seconds\n" +
 "              Especifica o n\u00famero de segundos aguardados por {0} antes de\n" +
 "              exibir os resultados da execu\u00e7\u00e3o\n" +
 "       -w | --where string\n" +
 "              Destina os objetos gerenciados com base nos atributos do objeto gerenciado\n" +
 "              especificados em uma instru\u00e7\u00e3o de sele\u00e7\u00e3o\n" +
 "       <subtask>\n" +
 "              Especifica a subtarefa que \u00e9 executada\n" +
 ""} ,
 {"manpage.lstask.trailer", "\n" +
 "Status de sa\u00edda:\n" +
 " 0  = As tarefas foram listadas com \u00eaxito.\n" +
 " 1 = Ocorreu um erro de uso.\n" +
 " 10 = O arquivo n\u00e3o foi localizado.\n" +
 "       20 = Um objeto gerenciado n\u00e3o foi localizado.\n" +
 "       22 = Uma tarefa n\u00e3o foi localizada.\n" +
 " 25 = Ocorreu um erro de formata\u00e7\u00e3o de n\u00famero.\n" +
 "       50 = Uma subtarefa n\u00e3o foi localizada.\n" +
 "       51 = Uma Subtarefa n\u00e3o \u00e9 exclusiva.\n" +
 "       53 = O ID de execu\u00e7\u00e3o n\u00e3o foi localizado.\n" +
 "" + 
 "\n" +
 "Exemplos:\n" +
 " 1. O seguinte comando lista todas as tarefas de {0}:\n" +
 "\n" +
 "              dircli lstask\n" +
 "\n" +
 "          A sa\u00edda \u00e9 semelhante \u00e0 seguinte:\n" +
 "\n" +
 "          Assistente do BladeCenter/BladeCenter Configuration Manager\n" +
 "          Invent\u00e1rio\n" +
 "          Gerenciamento de Energia/Encerramento\n" +
 "          Gerenciamento de Energia/Ativa\u00e7\u00e3o\n" +
 "          ... \n" +
 "\n" +
 " 2. O seguinte comando lista o ID da tarefa nomeada\n" +
 "          \"Assistente do BladeCenter/BladeCenter Configuration Manager\":\n" +
 "\n" +
 "              dircli lstask -oT \"Assistente do BladeCenter/BladeCenter\n" +
 "                     Configuration Manager\"\n" +
 "\n" +
 "          A sa\u00edda \u00e9 semelhante \u00e0 seguinte\n" +
 "\n" +
 "              Assistente do BladeCenter/BladeCenter Configuration Manager, 0x3D\n" +
 "\n" +
 "       3. Os seguintes comandos listam informa\u00e7\u00f5es no formato longo para\n" +
 "          a tarefa com o ID \"0x40\":\n" +
 "\n" +
 "              dircli lstask -olT 0x40\n" +
 "\n" +
 "          A sa\u00edda \u00e9 semelhante \u00e0 seguinte:\n" +
 "\n" +
 "          Gerenciamento de energia/Encerramento, 0x40:\n" +
 "             ST.1.name = Gerenciamento de Energia/Encerramento, 0x4A\n" +
 "             ST.1.targeted = verdadeiro\n" +
 "             ST.1.interactive = falso\n" +
 "             ST.1.exec.1.stat = Ativo\n" +
 "             ST.1.exec.1.stat.client.0 = '{'Sys1, 0x1A'}', Pendente\n" +
 "             ST.1.exec.1.stat.client.1 = '{'Sys2, 0x2B'}', Com Falha\n" +
 "             ST.1.exec.2.stat = Conclu\u00eddo\n" +
 "             ST.1.exec.2.stat.client.0 = '{'ServerA, 0x5F'}', Conclu\u00edda\n" +
 "             ST.1.exec.2.stat.client.1 = '{'ServerB, 0x6B'}', Com Falha\n" +
 "\n" +
 "          Observe que os nomes da tarefa e da subtarefa s\u00e3o iguais neste exemplo.\n" +
 "\n" +
 " 4. O seguinte comando lista o status de execu\u00e7\u00e3o da tarefa para a subtarefa\n" +
 "          associada \u00e0 cadeia de ID da tarefa \"%com.ibm.sysmgt.powerapi.ShutDown\":\n" +
 "\n" +
 "              dircli lstask -os \"%com.ibm.sysmgt.powerapi.ShutDown\"\n" +
 "\n" +
 "          A sa\u00edda \u00e9 semelhante \u00e0 seguinte:\n" +
 "\n" +
 "          Gerenciamento de energia/Encerramento, 0x4A:\n" +
 "             ST.targeted = verdadeiro\n" +
 "             ST.interactive = falso\n" +
 "             ST.1.exec.1.stat = Ativo\n" +
 "             ST.1.exec.1.stat.client.0 = '{'Sys1, 0x1A'}', Pendente\n" +
 "             ST.1.exec.1.stat.client.1 = '{'Sys2, 0x2B'}', Com Falha\n" +
 "             ST.1.exec.2.stat = Conclu\u00eddo\n" +
 "             ST.1.exec.2.stat.client.0 = '{'ServerA, 0x5F'}', Conclu\u00edda\n" +
 "             ST.1.exec.2.stat.client.1 = '{'ServerB, 0x6B'}', Com Falha\n" +
 "\n" +
 "       5. O seguinte comando lista o status de execu\u00e7\u00e3o da tarefa associada\n" +
 "          ao ID da tarefa \"0x15\" e execu\u00e7\u00e3o \"1\":\n" +
 "\n" +
 "              dircli lstask -s 0x15 -e 1\n" +
 "\n" +
 "          A sa\u00edda \u00e9 semelhante \u00e0 seguinte:\n" +
 "\n" +
 "             ST.1.exec.1.stat = Ativa\n" +
 "             ST.1.exec.1.stat.client.0 = Sys1, Pendente\n" +
 "             ST.1.exec.1.stat.client.1 = Sys2, Com Falha\n" +
 "\n" +
 "       6. O seguinte comando lista o status de execu\u00e7\u00e3o da tarefa associada\n" +
 " \u00e0 cadeia do ID da tarefa \"%com.ibm.sysmgt.powerapi.ShutDown/com.ibm.\n" +
 "          sysmgt.powerapi.PowerOn\" e execu\u00e7\u00e3o \"1\":\n" +
 "\n" +
 "              dircli lstask -s %com.ibm.sysmgt.powerapi.PowerOn/com.ibm.\n" +
 "                     sysmgt.powerapi.PowerOn -e 1\n" +
 "\n" +
 "          A sa\u00edda \u00e9 semelhante \u00e0 seguinte:\n" +
 "\n" +
 "             ST.1.exec.1.stat = Ativa\n" +
 "             ST.1.exec.1.stat.client.0 = Sys1, Pendente\n" +
 "             ST.1.exec.1.stat.client.1 = Sys2, Com Falha\n" +
 "\n" +
 "           Observe que a cadeia de ID da tarefa e da subtarefa s\u00e3o iguais.\n" +
 "           Esse comando produz os mesmos resultados do exemplo 5.\n" +
 "\n" +
 " 7. O seguinte comando lista o status de execu\u00e7\u00e3o do job espec\u00edfico\n" +
 " \u00e0 subtarefa associada \u00e0 cadeia do ID \"%com.ibm.sysmgt.powerapi.\n" +
 "          ShutDown\", ID de execu\u00e7\u00e3o \"1\" e o objeto gerenciado nomeado\n" +
 "          \"Sys1\":\n" +
 "\n" +
 "              dircli lstask -s \"%com.ibm.sysmgt.powerapi.ShutDown\" -e 1\n" +
 "                     -n Sys1\n" +
 "\n" +
 "          A sa\u00edda \u00e9 semelhante \u00e0 seguinte:\n" +
 "\n" +
 "             Sys1, Pendente\n" +
 "" + 
 ""} ,
 {"manpage.option.long", "\n" +
 " -l | --long\n" +
 " Lista as informa\u00e7\u00f5es de tarefa e subtarefa no formato longo.\n" +
 "              As seguintes informa\u00e7\u00f5es s\u00e3o exibidas:\n" +
 "                  o  Nome da tarefa\n" +
 "                  o  Nome da subtarefa\n" +
 "                  o  Sinalizador destinado da subtarefa\n" +
 "                  o  Sinalizador interativo da subtarefa\n" +
 "                  o  Status da execu\u00e7\u00e3o da subtarefa\n" +
 "\n" +
 "              O nome da subtarefa pode n\u00e3o ser exclusivo. Nenhum resultado de execu\u00e7\u00e3o\n" +
 " \u00e9 exibido para subtarefas interativas.\n" +
 "" + 
 ""} ,
 {"manpage.option.pipe", "\n" +
 " -p | --pipe\n" +
 " Lista apenas os IDs de objeto para tarefas e objetos gerenciados e\n" +
 " os IDs de job para subtarefas.\n" +
 "" + 
 ""} ,
 {"manpage.lstask.header", "\n" +
 "Comando lstask\n" +
 "\n" +
 "Objetivo:\n" +
 "       lstask - lista as tarefas de {0}\n" +
 "\n" +
 "Sinopse:\n" +
 "       dircli lstask [-h | --help] [-L language]\n" +
 "\n" +
 "       dircli lstask [-L language] [-v] [-p | [-i][-o]]\n" +
 "                     -s subtask\n" +
 "                     [-e ID [-t type |-w string |-N list |-f file | [-n] list]]\n" +
 "\n" +
 "       dircli lstask [-L language] [-v] [-p | [-i][-o]] [-l]\n" +
 "                     [-f file | [-T] list]]\n" +
 "\n" +
 "       dircli lstask [-L language] [-v] [-E] [-o] [-i]\n" +
 "\n" +
 "Descri\u00e7\u00e3o:\n" +
 "       O comando lstask lista as tarefas definidas em {0}.\n" +
 "\n" +
 " Se nenhuma tarefa for destinada especificamente, o comando lstask listar\u00e1\n" +
 " todas as tarefas do {0}.\n" +
 "\n" +
 " Se nenhuma op\u00e7\u00e3o de exibi\u00e7\u00e3o for especificada, ent\u00e3o apenas o nome da tarefa ser\u00e1\n" +
 " exibido. O nome da tarefa pode n\u00e3o ser exclusivo. Utilize as op\u00e7\u00f5es -o | --oid\n" +
 " ou -i | --id para listar identificadores exclusivos.\n" +
 "\n" +
 "Operandos:\n" +
 " O comando lstask utiliza opcionalmente uma lista de tarefas como um operando.\n" +
 "      A lista de tarefas tamb\u00e9m pode ser precedida pela op\u00e7\u00e3o -T | --tasks.\n" +
 "\n" +
 "Op\u00e7\u00f5es:" + 
 ""} 
};
   
    /**
     * The text follows java.text.MessageFormat syntax. {0} and {1} are filled from the caller's
     * arguments, and every occurrence of {0} gets the same argument, as in manpage.option.wait,
     * which uses it three times. Under MessageFormat, '{'Sys1, 0x1A'}' in the lstask trailer
     * prints as {Sys1, 0x1A}; read without formatting, the quotes and braces appear exactly as
     * written. A new value that needs a literal brace or apostrophe must be quoted the same way if
     * it is passed through MessageFormat.
     */
    public Object[][] getContents() {
	// Returns the array field itself, not a copy. ListResourceBundle reads it once and keeps its
	// own map, so changing the rows after the first lookup does not change what lookups return.
	// Every manpage and usage.display value starts with a newline, and every usage.err, exec.err
	// and msg value ends with one, so pieces printed back to back stay on separate lines.
	// manpage.option.subtask.1 ends at its lead-in colon and manpage.option.subtask.2 begins with
	// a newline, so printing .1 and then .2 gives one option entry followed by its list.
	return contents;
    }
}
