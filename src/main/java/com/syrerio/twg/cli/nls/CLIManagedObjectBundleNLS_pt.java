/*
 * Holds the Portuguese text for the managed-object CLI: usage screens, man-page sections, option
 * help, verbose messages and execution errors and warnings. The only data is one static table of
 * key and text pairs. ListResourceBundle reads the table through getContents the first time a key
 * is looked up, and builds its own key map from it. Several texts carry {0} or {1} placeholders,
 * which stay literal here and are filled only by whatever formats the returned string.
 */
package com.syrerio.twg.cli.nls;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds this class by name: the base name
 * com.syrerio.twg.cli.nls.CLIManagedObjectBundleNLS plus the language suffix _pt. For a request
 * with Locale pt_BR, getBundle tries a _pt_BR class first and then this one, so this class serves
 * every Portuguese country that has no class of its own. getBundle stops loading this class if it
 * is renamed, its package or suffix is changed, or the public modifier or the implicit public
 * no-argument constructor is removed. Lookups then fall back to another locale's text without any
 * error. Keys must be spelled exactly as in the parent bundle; a key missing here is served from
 * the parent, so that single message appears in the parent bundle's text while the rest stays in
 * Portuguese.
 */
public class CLIManagedObjectBundleNLS_pt extends ListResourceBundle {

	/**
	 * Widens the protected abstract method of ListResourceBundle to public, which Java allows for
	 * an override. It returns the static table itself rather than a copy. ListResourceBundle calls
	 * it on the first lookup and stores each row in a HashMap keyed by the row's first element. A
	 * row with a null key or a null text makes that load throw NullPointerException. If two rows
	 * share a key, the later row replaces the earlier one.
	 */
	public Object[][] getContents() { return contents; }

	/**
	 * Each row is a two-element array holding a String key and its String text, and row order does
	 * not matter for lookup. For example, getString("exec.err.discValMissing") returns the text
	 * with {0} and {1} still in it. If that text is formatted with java.text.MessageFormat and the
	 * arguments "type" and "srv1", the result reads "...A palavra-chave type está ausente: srv1."
	 * The same index may appear more than once in one text, as in
	 * manpage.accessmo.header.description, and each use gets the same argument. If a text is
	 * passed through MessageFormat, a single quote added to it must be written twice, or the quote
	 * and the text after it are treated as literal. The accented characters are literal in the
	 * source, so the file must be compiled with the encoding it is saved in, or the text can come
	 * out garbled.
	 */
	private static final Object contents[][] = {

	{ "manpage.option.all.chmo", "\n -a | --all\n" +
		" Altera todos os objetos gerenciados que suportam o atributo.\n" },

	{ "exec.warn.NotTargetedMONotValidWithFV", 
			"Aviso de execução: Os seguintes tipos de objeto gerenciado contêm objetos gerenciados que não são suportados e não foram processados: {0}.\n" +
			"Os seguintes objetos gerenciados não foram processados: {1}.\n" },

	{ "manpage.option.listtype", "\n -i | --listtype\n" +
	" Lista todos os tipos de objeto gerenciado. Esta opção lista os valores\n" +
	" para a opção -t | --type. Esta opção não pode ser utilizada com\n" +
	" nenhuma outra opção ou argumento.\n" },

	{ "manpage.option.return", "\n -r | --return\n" +
	" Retorna o valor do atributo MO.state depois de 10 segundos.\n" +
	"              Para alterar o tempo que {0} espera antes de retornar o valor de\n" +
	"              MO.state, use a opção -d | --delay.\n" },

	{ "msg.verbose.PINGSuccessStop", 
			"A verificação de presença foi parada no seguinte objeto gerenciado: {0}.\n" },

	{ "exec.err.discValMissing", 
			"Erro de execução: A palavra-chave {0} está ausente: {1}.\n" },

	{ "exec.err.StartPingFailed", 
			"Erro de execução: A operação de ping falhou ao ser iniciada devido ao seguinte objeto gerenciado: {0}.\n" },

	{ "manpage.accessmo.header.operands", "\nOperandos:\n" +
	" Opcionalmente, o comando accessmo utiliza uma lista de objetos como operando.\n" +
	"       A lista de objetos também pode ser precedida pela opção -n.\n\n" +
	"Opções:" },

	{ "manpage.option.userid", "\n -u | --userid\n" +
	" Especifica o ID do usuário. Se esta opção não for utilizada,\n" +
	" accessmo solicitará o ID do usuário ao usuário.\n\n" +
	" Nota: A especificação de credenciais de um prompt de comandos apresenta\n" +
	" um risco de segurança, pois elas podem ser gravadas no shell\n" +
	" ou em outras áreas do sistema operacional.\n" },

	{ "exec.err.WaitCompletion", 
			"Erro de execução: A operação atingiu o tempo limite.\n" },

	{ "manpage.discover.header", "\nComando discover\n\n" +
	"Objetivo:\n" +
	"       discover - descobre objetos gerenciados\n\n" +
	"Sinopse:\n" +
	"       dircli discover [-h | --help] [-L language]\n\n" +
	"       dircli discover [-L language] [-v] [-t type]\n\n" +
	"Descrição:\n" +
	"       O comando discover orienta {0} a descobrir objetos gerenciados\n" +
	"       em redes conectadas ao servidor de gerenciamento. Pode ser utilizado\n"+
	" para descobrir todos os objetos gerenciados ou pode ser utilizado para descobrir\n"+
	" somente um tipo de objeto gerenciado especificado. Por padrão, o comando discover\n" +
	" descobre todos os objetos gerenciados.\n\n" +
	"       Nota: O comando smcli também pode ser usado no lugar de dircli.\n\n" +
	"Operandos:\n Nenhum.\n\nOpções:" },

	{ "usage.display.accessmo", "\nUso: dircli accessmo [-h | --help] [-L language]\n\n"+
	"       dircli accessmo [-L language] [-v] [-t type] [-u userid] [-p password]\n"+
	"                       {-a | -w string | -N list | -f file | [-n] list}\n\n"+
	"       -a | --all\n" +
	"              Solicita acesso a todos os objetos gerenciados bloqueados\n"+
	"       -f | --file file\n" +
	"              Destina os objetos gerenciados especificados em um arquivo ou um canal\n" +
	"              de entrada padrão\n"+
	"       -h | -?\n" +
	"              Lista a ajuda resumida\n"+
	"       --help\n" +
	"              Lista a ajuda completa (equivalente a uma man page)\n"+
	"       -L | --lang language\n" +
	"              Especifica o código do idioma com o qual o comando é executado\n"+
	"       -N | --groups list\n" +
	"              Destina os grupos especificados em uma lista separada por vírgula de\n" +
	"              nomes ou IDs de grupo\n" +
	"       -n | --names list\n" +
	"              Destina os objetos gerenciados especificados em uma lista separada por vírgula\n" +
	"              de nomes ou IDs de objetos gerenciados\n" +
	"       -p | --password\n" +
	"              Especifica a senha\n"+
	"       -t | --type type\n" +
	"              Filtra os objetos gerenciados de destino para selecionar somente um específico\n" +
	"              tipo de objeto gerenciado\n"+
	"       -u | --user\n" +
	"              Especifica o ID do usuário\n"+
	"       -v | --verbose\n" +
	"              Grava mensagens detalhadas na saída padrão\n"+
	"       -w | --where string\n" +
	"              Destina os objetos gerenciados com base nos atributos do objeto gerenciado\n" +
	"              especificados em uma instrução de seleção\n" },

	{ "msg.verbose.ACCESSMOAlreadyAvailable", 
			"Os seguintes objetos gerenciados já estão desbloqueados: {0}.\n" },

	{ "manpage.pingmo.header.synopsis", "\nSinopse:\n" +
	"       dircli pingmo [-h | --help] [-L language]\n\n" +
	"       dircli pingmo [-L language] [-v] [-t objectType] [-r [-d value]]\n" +
	"                     {-a | -w string | -N list | -f file | [-n] list}\n" },

	{ "manpage.pingmo.trailer", "\n\nStatus de saída:\n" +
	" 0  = A operação de ping foi iniciada com êxito.\n"+
	" 1 = Ocorreu um erro de uso.\n" +
	" 10 = O arquivo não foi localizado.\n" +
	"       20 = Um objeto gerenciado não foi localizado.\n" +
	" 21 = Um grupo não foi localizado.\n" +
	" 25 = Ocorreu um erro de formatação de número.\n"+
	"      26 = Um tipo de objeto inválido foi especificado.\n\n" +
	"Exemplos:\n" +
	" 1. O seguinte comando executa ping de um objeto gerenciado denominado \"websvr\":\n" +
	"             dircli pingmo websvr\n\n" +
	"      2. O seguinte comando executa ping dos objetos gerenciados especificados em\n" +
	" /tmp/mobjects:\n" +
	" dircli pingmo -f /tmp/mobjects\n" },

	{ "msg.verbose.DefinitionStarted", 
			"O seguinte objeto gerenciado foi criado: {0}.\n" },

	{ "exec.err.DiscoveryNotSup", 
			"Erro de execução: A descoberta não é suportada para o seguinte tipo de objeto: {0}.\n" },

	{ "manpage.accessmo.header.description", "\nDescrição:\n" +
	" O comando accessmo solicita acesso a um objeto gerenciado bloqueado.\n" +
	"       {0} armazena as credenciais válidas (ID do usuário e senha) e as utiliza\n" +
	"       para acessar o objeto. Se as credenciais não forem válidas, o comando\n falhará.\n\n" +
	" O comando accessmo pode destinar vários objetos gerenciados de uma só\n vez; nesse caso, o mesmo ID do usuário e senha são utilizados para\n" +
	" acessar todos os objetos gerenciados especificados.\n\n" +
	" Nota: O comando accessmo somente configura as credenciais que {0}\n" +
	" utiliza para acessar o objeto gerenciado; não configura nem altera\n" +
	" o ID do usuário ou senha real no objeto gerenciado.\n\n" +
	"       Nota: O comando smcli também pode ser usado no lugar de dircli.\n" },

	{ "manpage.chmo.header", "\nComando chmo\n\n" +
	"Objetivo:\n" +
	"       chmo - altera os atributos do objeto gerenciado\n\n" +
	"Sinopse:\n" +
	"       dircli chmo [-h | --help] [-L language]\n\n" +
	"       dircli chmo [-L language] [-v] [-t type]\n" +
	"                   {-a | -w string | -N list | -f file | -n list}\n" +
	"                   <key1>=<value1> <key2>=<value2> ...\n\n" +
	"Descrição:\n" +
	" O comando chmo altera os atributos do objeto gerenciado. Somente\n" +
	" atributos do objeto gerenciado graváveis podem ser alterados.\n\n" +
	"       Nota: O comando smcli também pode ser usado no lugar de dircli.\n\n" +
	"Operandos:\n" +
	" <chave1>=<valor1> <chave2>=<valor2> ...\n\n" +
	" Isso configura os valores dos atributos do objeto gerenciado. Se o valor for\n" +
	" uma cadeia que contém espaços, coloque a cadeia entre aspas.\n" +
	"       Use o comando lsmo -l para listar as definições do objeto gerenciado, incluindo\n" +
	"       instruções de tipo e pares chave=valor.\n\n" +
	"Opções:" },

	{ "msg.verbose.PINGSuccessRestart", 
			"A verificação de presença foi reiniciada no seguinte objeto gerenciado: {0}.\n" },

	{ "manpage.option.attrib", "\n -A | --attribute attrKey,attrKey,...\n" +
	"              Lista os atributos do objeto gerenciado especificado. Os atributos\n" +
	" devem ser separados por vírgulas.\n" },

	{ "manpage.discover.trailer", "\nStatus de saída:\n" +
	" 0   = A operação de descoberta foi iniciada com êxito.\n"+
	" 1 = Ocorreu um erro de uso.\n" +
	"      26 = Um tipo de objeto inválido foi especificado.\n" +
	"       50 = O tipo de objeto especificado não suporta descoberta.\n\n" +
	"Exemplos:\n" +
	" 1. O seguinte comando descobre todos os objetos gerenciados:\n" +
	"              dircli discover\n\n" +
	"       2. O seguinte comando descobre somente o chassi BladeCenter:\n" +
	" dircli discover -t \"BladeCenter Chassis\"\n" },

	{ "exec.err.discValInvalid", 
			"Erro de execução: O seguinte objeto tem uma definição inválida: {0}.\n" },

	{ "exec.err.CreateDataValueErr", 
			"Erro de execução: {0} não é suportado para o seguinte objeto gerenciado: {1}.\n" },

	{ "manpage.option.format", "\n -F | --format\n" +
	" Lista a saída em um formato apropriado para redirecionamento. A saída pode\n" +
	" ser salva como um arquivo de definição ou utilizada como entrada para o\n" +
	" comando mkmo.\n\n" +
	" Determinados tipos de objetos gerenciados não são suportados com esta\n" +
	" opção. Um erro de execução é exibido se tais objetos forem\n" +
	" de destino.  Utilize a opção verbose para listar os objetos\n que não foram processados.\n" },

	{ "manpage.option.showtype", "\n -T | --showtype\n" +
	" Lista o tipo de objeto gerenciado após o nome do objeto gerenciado.\n" },

	{ "manpage.pingmo.header.description", "\nDescrição:\n" +
	" O comando pingmo executa ping de um objeto gerenciado. Quando o ping é\n" +
	" concluído, os resultados são refletidos no atributo de estado do\n" +
	" objeto gerenciado (MO.state). Isso é uma verificação de presença do {0}, e não um\n" +
	" ping ICMP. Observe que o status de saída do comando pingmo não informa o\n" +
	" sucesso ou falha da operação de ping; somente informa se ou não a\n" +
	" operação de ping foi iniciada com êxito.\n\n" +
	"       Nota: O comando smcli também pode ser usado no lugar de dircli.\n" },

	{ "msg.verbose.CHMONameChangeSuccess", 
			"O seguinte objeto gerenciado foi renomeado com êxito: {0}.\n" },

	{ "manpage.lsmo.trailer", "\nStatus de saída:\n" +
	" 0  = Os objetos gerenciados foram listados com êxito.\n" +
	" 1 = Ocorreu um erro de uso.\n" +
	" 10 = O arquivo não foi localizado.\n" +
	"       20 = Um objeto gerenciado não foi localizado.\n" +
	" 21 = Um grupo não foi localizado.\n" +
	" 25 = Ocorreu um erro de formatação de número.\n"+
	"       26 = Um tipo de objeto inválido foi especificado.\n\n" +
	"Exemplos:\n" +
	" 1. O seguinte comando lista os nomes de todos os objetos gerenciados:\n" +
	"             dircli lsmo\n\n" +
	"         A saída é semelhante à seguinte:\n" +
	"             aixServer\n" +
	"             webServer\n" +
	"             mailServer\n\n" +
	"      2. O seguinte comando lista todos os atributos do objeto\n" +
	"         gerenciado denominado \"websvr\":\n" +
	"             dircli lsmo -l websvr\n\n" +
	"      3. O seguinte comando lista os nomes de todos os sistemas gerenciados com a\n" +
	"         arquitetura POWER ou IA32:\n" +
	"             dircli lsmo -w \"MO.ArchType=POWER OR MO.ArchType=IA32\"\n\n" +
	"      4. O seguinte comando classifica a saída pelo primeiro atributo que\n" +
	"         for especificado (MO.name):\n" +
	"             dircli lsmo -sA MO.name,MO.state\n\n" +
	"         A saída é semelhante à seguinte:\n" +
	"             aixServer, Online\n" +
	"             mailServer, Online\n" +
	"             webServer, Offline\n" },

	{ "msg.verbose.CHMOAttrChangeSuccess", 
			"{0} foi alterado com êxito para o seguinte objeto gerenciado: {1}.\n" },

	{ "manpage.option.all", "\n -a | --all\n Destina todos os objetos gerenciados.\n" },

	{ "usage.display.lsmo", "\nUso: dircli lsmo [-h | --help] [-L language]\n\n" +
	"       dircli lsmo -i\n\n" +
	"       dircli lsmo [-L language] [-v] [-t type] [-d symbol] [-o | -p] [-T]\n" +
	"                   [-A key_1,key_2,...key_n [-s] | -F | -l [-e]]\n" +
	"                   [-w string | -N list | -f file | [-n] list]\n\n" +
	"       -A | --attribute key_1,key_2,...key_n\n" +
	"              Especifica os atributos do objeto gerenciado que são exibidos.\n" +
	" -d | --delimiter  symbol\n Especifica o delimitador utilizado para separar conjuntos de dados.\n" +
	"       -e | --expand\n" +
	"              Expande os dados do atributo exibidos com o sinalizador -l.\n" +
	"       -F | --format\n" +
	"              Especifica que a saída é exibida em um formato adequado\n"+
	"              para redirecionamento.\n" +
	"       -f | --file file\n" +
	"              Destina os objetos gerenciados especificados em um arquivo ou em\n"+
	"              um canal de entrada padrão.\n" +
	" -h | -?\n" +
	"              Lista a ajuda resumida.\n"+
	"       --help\n" +
	"              Lista a ajuda completa (equivalente a uma man page).\n" +
	"       -i | --listtype\n" +
	"              Lista os tipos de objetos gerenciados.\n" +
	" -L | --lang language\n Especifica o código do idioma sob o qual o comando é executado.\n" +
	" -l | --long\n" +
	"        Especifica que a saída é exibida no formato longo.\n" +
	"       -N | --groups list\n" +
	"              Destina os grupos especificados em uma lista separada por vírgula de nomes de grupos\n"+
	"               ou IDs.\n"+
	"       -n | --names list\n" +
	"              Destina os objetos gerenciados especificados em uma lista separada por vírgula\n"+
	"              de nomes ou IDs de objetos gerenciados.\n" +
	"       -o | --oid\n" +
	"              Especifica que o ID do objeto é exibido, além de\n" +
	"              outras informações.\n" +
	"       -p | --pipe\n" +
	"              Especifica que apenas o ID do objeto é exibido.\n" +
	"       -s | --sort\n" +
	"              Classifica a saída com base no valor do primeiro atributo\n" +
	"              especificado.\n" +
	" -T | --showtype\n" +
	" Lista o tipo de objeto gerenciado após o nome do objeto gerenciado.\n" +
	"              Essa opção não pode ser usada com a opção -p | -- pipe.\n" +
	"       -t | --type type\n" +
	"              Filtra os objetos gerenciados de destino para selecionar somente um\n"+
	"              tipo específico de objeto gerenciado.\n" +
	" -v | --verbose\n" +
	"        Grava mensagens detalhadas para a saída padrão.\n" +
	"       -w | --where string\n" +
	"              Destina os objetos gerenciados com base em atributos do objeto gerenciado\n" +
	"              especificados em uma instrução de seleção.\n" },

	{ "manpage.mkmo.trailer", "\n\nStatus de Saída:\n" +
	" 0  = O objeto gerenciado foi criado com êxito.\n" +
	" 1 = Ocorreu um erro de uso.\n" +
	" 10 = O arquivo não foi localizado.\n" +
	"       26 = Uma plataforma inválida foi especificada.\n" +
	"       50 = Uma definição de objeto gerenciado inválida foi especificada.\n" +
	"       51 = Uma operação de descoberta expirou.\n" +
	"       52 = Um tipo de objeto inválido foi especificado.\n" +
	"       53 = O tipo de objeto especificado não é suportado.\n" +
	"       54 = A definição de objeto não tem tipo especificado.\n" +
	"       55 = Uma definição inválida foi especificada.\n" +
	"       56 = Um valor necessário não foi especificado.\n" +
	"       57 = Ocorreu uma condição de erro específica do provedor de objeto gerenciado.\n\n" +
	" Se um erro ocorrer na camada do Servidor {0}, o código de retorno {0}\n" +
	" será retornado como o status de saída.\n\n" +
	"Exemplos:\n" +
	" 1. O seguinte comando lista as informações necessárias para criar\n" +
	"          objetos gerenciados:\n" +
	"              dircli mkmo\n\n" +
	"       2. O seguinte comando cria um sistema gerenciado nível 2:\n" +
	"              dircli mkmo type=Systems name=WebServer\n" +
	"                          network=TCPIP ip=192.168.1.100\n\n" +
	"       3. O seguinte comando cria os objetos gerenciados especificados em\n" +
	" /tmp/modef:\n" +
	" dircli mkmo -f /tmp/modef\n" },

	{ "usage.display.discover", "\nUso: dircli discover [-h | --help] [-L language]\n\n"+
	"       dircli discover [-L language] [-v] [-t type]\n\n"+
	"       -h | -?\n" +
	"              Lista a ajuda resumida\n" +
	"       --help\n" +
	"              Lista a ajuda completa (equivalente a uma man page)\n" +
	"       -L | --lang language\n" +
	"              Especifica o código do idioma com o qual o comando é executado\n"+
	"       -t | --type type\n" +
	"              Descobre somente um tipo específico de objeto gerenciado\n"+
	"       -v | --verbose\n" +
	"              Grava mensagens detalhadas na saída padrão\n" },

	{ "manpage.option.sort", "\n -s | --sort\n" +
	" Classifica a saída com base no valor do primeiro atributo\n" +
	" especificado. Cada linha é precedida pelo nome do objeto gerenciado.\n" },

	{ "manpage.accessmo.header.main", "\nComando accessmo\n\n"+
	"Finalidade:\n" +
	" accessmo - solicita acesso aos objetos gerenciados assegurados\n" },

	{ "manpage.option.oid", "\n -o | --oid\n" +
	" Lista o ID do objeto gerenciado, além de outras informações.\n" },

	{ "exec.err.discTypeInvalid", 
			"Erro de execução: O tipo especificado é inválido: {0}.\n" },

	{ "exec.err.discTimeout", 
			"Erro de execução: A operação atingiu o tempo limite ao tentar criar o seguinte objeto: {0}.\n" },

	{ "manpage.rmmo.trailer", "\nStatus de saída:\n" +
	" 0  = O objeto gerenciado foi excluído com êxito.\n" +
	" 1 = Ocorreu um erro de uso.\n" +
	" 10 = O arquivo não foi localizado.\n" +
	"       20 = Um objeto gerenciado não foi localizado.\n" +
	" 21 = Um grupo não foi localizado.\n" +
	" 25 = Ocorreu um erro de formatação de número.\n"+
	"      26 = Um tipo de objeto inválido foi especificado.\n" +
	"       50 = O objeto gerenciado não pode ser removido.\n" +
	"       51 = A operação falhou.\n\n" +
	"Exemplos:\n" +
	" 1. O seguinte comando exclui um objeto gerenciado nomeado denominado websvr e um\n" +
	"          objeto gerenciado com o OID 0x9A5:\n" +
	"              dircli rmmo -n websvr,0x9A5\n\n" +
	"       2. O seguinte comando excluiu os objetos gerenciados especificados em\n" +
	" /tmp/mobjects:\n" +
	" dircli rmmo -f /tmp/mobjects\n" },

	{ "exec.warn.UnsupportedAttrib", 
			"Aviso de execução: O atributo não é suportado por nenhum objeto gerenciado desta listagem: {0}.\n " },

	{ "msg.verbose.ACCESSMOAccessGranted", 
			"Os seguintes objetos gerenciados foram desbloqueados: {0}.\n" },

	{ "manpage.pingmo.header.operands", "\nOperandos:\n" +
	" Opcionalmente, o comando pingmo utiliza uma lista de objetos como operando.\n" +
	"       A lista de objetos também pode ser precedida pela opção -n.\n\n" +
	"Opções:" },

	{ "usage.display.chmo", "\nUso: dircli chmo [-h | --help] [-L language]\n\n" +
	"       dircli chmo [-L language] [-v] [-t type]\n" +
	"                   {-a | -w string | -N list | -f file | -n list}\n" +
	"                   <key1>=<value1> <key2>=<value2> ...\n\n" +
	" -a | --all\n" +
	" Altera todos os objetos gerenciados que suportam o atributo\n" +
	" -f | --file file\n" +
	" Destina os objetos gerenciados especificados em um arquivo ou\n"+
	" pipe de entrada padrão\n" +
	" -h | -?\n" +
	"              Lista a ajuda resumida\n"+
	"       --help\n" +
	"              Lista a ajuda completa (equivalente a uma man page)\n"+
	"       -L | --lang language\n" +
	"              Especifica o código do idioma com o qual o comando é executado\n"+
	"       -N | --groups list\n" +
	"              Destina os grupos especificados em uma lista separada por vírgula de\n" +
	"              nomes ou IDs de grupo\n" +
	"       -n | --names list\n" +
	"              Destina os objetos gerenciados especificados em uma lista separada por vírgula\n" +
	"              de nomes ou IDs de objetos gerenciados\n" +
	"       -t | --type type\n" +
	"              Filtra os objetos gerenciados de destino para selecionar somente um tipo\n" +
	"              específico de objeto gerenciado\n" +
	"       -v | --verbose\n" +
	"              Grava mensagens detalhadas na saída padrão\n" +
	"       -w | --where string\n" +
	"              Destina os objetos gerenciados com base nos atributos do objeto gerenciado\n" +
	"              especificados em uma instrução de seleção\n" +
	"       <key1>=<value1>,<key2>=<value2> ...\n" +
	"              Identifica os atributos a serem modificados.\n" },

	{ "manpage.option.password", "\n -p | --password\n" +
	" Especifica a senha. Se esta opção não for utilizada,\n" +
	" accessmo solicitará um valor ao usuário.\n" +
	" Nota: A especificação de credenciais de um prompt de comandos apresenta\n" +
	" um risco de segurança, pois elas podem ser gravadas no shell\n" +
	" ou em outras áreas do sistema operacional.\n" },

	{ "exec.err.MONotRemovable", 
			"Erro de execução: O seguinte objeto gerenciado não pode ser removido: {0}.\n" },

	{ "exec.err.MORMFailed", 
			"Erro de execução: O seguinte objeto gerenciado não foi excluído: {0}.\n" },

	{ "exec.err.MKMONoGoodDefs", 
			"Erro de execução: A definição do objeto gerenciado é inválida.\n" },

	{ "manpage.option.delay", "\n -d | --delay\n" +
	" Altera o número de segundos que {0} espera\n" +
	" antes de retornar o valor de MO.state.\n" },

	{ "manpage.pingmo.header.main", "\nComando pingmo\n\n" +
	"Propósito:\n" +
	" pingmo - Executa ping de um objeto gerenciado\n" },

	{ "manpage.mkmo.option.file", "\n -f | --file file\n" +
	" Cria os objetos gerenciados definidos no arquivo. file contém\n" +
	" uma ou mais definições de objeto gerenciado. Uma definição de objeto gerenciado\n" +
	" começa com uma instrução de tipo, por exemplo, tipo = \"Nível 1:\n" +
	" Sistemas de Serviços Centrais\" e continua com os pares chave=valor\n" +
	" necessários para criar o objeto gerenciado. A instrução de tipo\n" +
	" e cada par chave=valor deve ser separada por quebras de linha. Para\n" +
	" determinar os tipos de objeto gerenciado e os pares chave=valor,\n" +
	" emita o comando mkmo sem opções.\n" },

	{ "manpage.lsmo.header", "\nComando lsmo\n\nObjetivo:\n" +
	"       lsmo - lista objetos gerenciados e seus atributos\n\n" +
	"Sinopse:\n" +
	"       dircli lsmo [-h | --help] [-L language]\n\n" +
	"       dircli lsmo -i\n\n" +
	"       dircli lsmo [-L language] [-v] [-t type] [-d symbol] [-o | -p] [-T]\n" +
	"                   [-A key_1,key_2,...key_n [-s] | -F | -l [-e] ]\n" +
	"                   [-w string | -N list | -f file | [-n] list]\n\n" +
	"Descrição:\n"+
	"       O comando lsmo lista atributos do objeto gerenciado. Se nenhum objeto gerenciado\n específico for destinado, o comando lsmo listará todos os objetos gerenciados.\n\n"+
	" Se nenhuma opção de exibição for especificada, então somente o nome do\n"+
	" objeto gerenciado será exibido. O nome do objeto gerenciado pode não ser exclusivo. Para\n"+
	" listar o ID exclusivo do objeto gerenciado, utilize o sinalizador -o.\n\n"+
	"       Nota: O comando smcli também pode ser usado no lugar de dircli.\n\n"+
	"Operandos:\n"+
	" Opcionalmente, o comando lsmo utiliza uma lista de objetos como operando.\n"+
	"       A lista de objetos também pode ser precedida pela opção -n | --names.\n\n"+
	"Opções:" },

	{ "usage.display.mkmo", "\nUso: dircli mkmo [-h | --help] [-L language]\n\n" +
	"       dircli mkmo [-L language]\n\n" +
	"       dircli mkmo [-L language] [-v]\n" +
	"                   {-f file | type=<type> <key1>=<value1> <key2>=<value2> ...}\n\n" +
	"       -f | --file file\n" +
	"              Especifica um arquivo que contém uma ou mais definições de\n" +
	"              objeto gerenciado\n" +
	"       -h | -?\n" +
	"              Lista a ajuda curta\n" +
	"       --help\n" +
	"              Lista a ajuda completa (equivalente a uma man page)\n" +
	"       -L | --lang language\n" +
	"              Especifica o código do idioma com o qual o comando é executado\n" +
	"       -v | --verbose\n" +
	"              Grava mensagens detalhadas na saída padrão\n" +
	"       type=<type> <key1>=<value1> <key2>=<value2> ...\n" +
	"              Especifica uma definição de objeto gerenciado\n" },

	{ "msg.verbose.NewObjDisplayDelay", 
			"Novos objetos gerenciados podem não aparecer imediatamente se não estiverem\n" +
			"on-line ou executando o agente do Director no momento.\n" },

	{ "exec.err.discTypeNotSpecified", 
			"Erro de execução: O tipo de palavra-chave está ausente: {0}.\n" },

	{ "manpage.accessmo.header.synopsis", "\nSinopse:\n" +
	"       dircli accessmo [-h | --help] [-L language]\n\n" +
	"       dircli accessmo [-L language] [-v] [-t type] [-u userid] [-p password]\n" +
	"                       {-a | -w string | -N list | -f file | [-n] list}\n" },

	{ "usage.display.rmmo", "\nUso: dircli rmmo [-h | --help] [-L language]\n\n" +
	"       dircli rmmo [-L language] [-v] [-t type]\n" +
	"                   {-w string | -N list | -f file | [-n] list}\n\n" +
	"       -f | --file file\n" +
	"              Destina os objetos gerenciados especificados em um arquivo ou em um\n" +
	"              canal de entrada padrão\n" +
	"       -h | -?\n" +
	"              Lista a ajuda resumida\n" +
	"       --help\n" +
	"              Lista a ajuda completa (equivalente a uma man page)\n" +
	"       -L | --lang language\n" +
	"              Especifica o código do idioma com o qual o comando é executado\n" +
	"       -N | --groups list\n" +
	"              Destina os grupos especificados em uma lista separada por vírgula de\n" +
	"              nomes ou IDs de grupo\n" +
	"       -n | --names list\n" +
	"              Destina os objetos gerenciados especificados em uma lista separada por vírgula\n" +
	"              de nomes ou IDs de objetos gerenciados\n" +
	"       -t | --type type\n" +
	"              Filtra os objetos gerenciados de destino para selecionar somente um tipo\n" +
	"              específico de objeto gerenciado\n" +
	"       -v | --verbose\n" +
	"              Grava mensagens detalhadas na saída padrão\n" +
	"       -w | --where selectstring\n" +
	"              Destina os objetos gerenciados com base nos atributos do objeto gerenciado\n" +
	"              especificados em uma instrução de seleção\n" },

	{ "manpage.option.expand", "\n -e | --expand\n" +
	" Expande a saída da opção l | long para incluir o\n" +
	" nome do atributo específico do código de idioma e a cadeia de valor de atributo.\n" +
	"              A cadeia de valores de atributo é o valor exibido no\n" +
	"              Console do {0}.\n" },

	{ "msg.verbose.CHMOPingChangeSuccess", 
			"O intervalo de ping foi alterado com êxito para o seguinte objeto gerenciado: {0}.\n" },

	{ "manpage.rmmo.header", "\nComando rmmo\n\nObjetivo:\n" +
	"       rmmo - exclui objetos gerenciados\n\nSinopse:\n" +
	"       dircli rmmo [-h | --help] [-L language]\n\n" +
	"       dircli rmmo [-L language] [-v] [-t type]\n" +
	"                   {-w string | -N list | -f file | [-n] list}\n\n" +
	"Descrição:\n" +
	"       O comando rmmo exclui objetos gerenciados.\n\n" +
	"       Nota: O comando smcli também pode ser usado no lugar de dircli.\n\n" +
	"Operandos:\n Opcionalmente, o comando rmmo utiliza uma lista de objetos como operando.\n" +
	"       A object_list também pode ser precedida pelo sinalizador -n.\n\n" +
	"Opções:" },

	{ "manpage.option.all.accessmo", "\n -a | --all\n" +
	" Solicita acesso a todos os objetos gerenciados bloqueados.\n" },

	{ "manpage.mkmo.header", "\nComando mkmo\n\n" +
	"Objetivo:\n" +
	"      mkmo - cria um objeto gerenciado\n\nSinopse:\n" +
	"      dircli mkmo [-h | --help] [-L language]\n\n" +
	"      dircli mkmo [-L language]\n\n" +
	"      dircli mkmo [-L language] [-v]\n" +
	"                  {-f file | type=<type> <key1>=<value1> <key2>=<value2> ...}\n\n" +
	"Descrição:\n" +
	"      O comando mkmo cria um objeto gerenciado manualmente. O comando mkmo\n" +
	" pode ser chamado com uma ou mais definições de objeto gerenciado.\n" +
	"      As definições de objeto gerenciado podem estar localizadas em um arquivo ou\n" +
	"      serem especificadas a partir da linha de comandos. Uma definição de objeto gerenciado\n" +
	" consiste em uma instrução de tipo seguida pelos pares chave=valor aplicáveis.\n\n" +
	" Se mkmo for executado sem opções ou argumentos, os objetos gerenciados\n" +
	" poderão ser criados manualmente e os pares chave=valor necessários\n" +
	" serão exibidos.\n\n" +
	"       Nota: O comando smcli também pode ser usado no lugar de dircli.\n\n" +
	"Operandos:\n" +
	" type=<type> <key1>=<value1> <key2>=<value2> ...\n\n" +
	" Um tipo de objeto seguido por pares chave=valor é uma definição de objeto\n" +
	" gerenciado única.\n" +
	"      Para determinar os tipos de objetos gerenciados e os pares chave=valor, emita o\n" +
	"      comando mkmo sem opções.\n" +
	"      É possível especificar mais de uma definição de objeto. Cada definição de objeto\n" +
	" deve começar com a palavra-chave type, caso contrário o resultado do comando\n" +
	" não será previsível.\n\n" +
	"Opções:" },

	{ "manpage.chmo.trailer", "\nStatus de saída:\n" +
	" 0  = O atributo foi alterado com êxito.\n" +
	" 1 = Ocorreu um erro de uso.\n" +
	" 10 = O arquivo não foi localizado.\n" +
	"       20 = Um objeto gerenciado não foi localizado.\n" +
	" 21 = Um grupo não foi localizado.\n" +
	" 25 = Ocorreu um erro de formatação de número.\n"+
	"      26 = Um tipo de objeto inválido foi especificado.\n" +
	"       27 = Um atributo inválido foi especificado.\n" +
	"       28 = Um atributo não era suportado.\n" +
	"       61 = Um atributo é somente leitura.\n" +
	"       62 = Nenhum atributo foi especificado.\n" +
	"       63 = O objeto gerenciado não pode ser renomeado.\n\n" +
	"Exemplos:\n" +
	" 1. O seguinte comando altera o nome do objeto gerenciado denominado\n" +
	"         \"websvr\":\n" +
	"             dircli chmo -n websvr MO.name=SMTPsvr\n\n" +
	"      2. O seguinte comando destina todos os objetos gerenciados com um intervalo de\n" +
	"         ping de 15 minutos e altera o intervalo de ping para 30 minutos:\n" +
	"             dircli chmo -w MO.ping=15 MO.ping=30\n\n" +
	"      3. O seguinte comando destina todos os objetos gerenciados especificados em\n" +
	" /tmp/modef e altera o intervalo de ping para 120 minutos:\n" +
	" dircli chmo -f /tmp/modef MO.ping=120\n" },

	{ "exec.err.MORequestNotSupported", 
			"Erro de execução: O seguinte objeto gerenciado não suporta pedidos de acesso: {0}.\n" },

	{ "exec.err.MOReadOnly", 
			"Erro de execução: O seguinte atributo do objeto gerenciado é de leitura: {0}.\n" },

	{ "exec.err.discTypeNotSupported", 
			"Erro de execução: O tipo de objeto gerenciado especificado não é suportado: {0}.\n" },

	{ "exec.err.TargetedMONotValidWithF", 
			"Erro de execução: Os seguintes tipos de objeto gerenciado contêm objetos gerenciados que não são suportados e não foram processados: {0}.\n" +
			"Os seguintes objetos gerenciados não foram processados: {1}.\n" },

	{ "usage.display.pingmo", "\nUso: dircli pingmo [-h | --help] [-L language]\n\n" +
	"       dircli pingmo [-L language] [-v] [-t type] [-r [-d value]]\n" +
	"                     {-a | -w string | -N list | -f file | [-n] list}\n\n" +
	"       -a | --all\n" +
	"              Destina todos os objetos gerenciados\n" +
	"       -d | --delay value\n" +
	"              Configura o período de tempo que {0} aguarda para retornar o valor\n" +
	"              do atributo MO.state\n" +
	"       -f | --file file\n" +
	"              Destina os objetos gerenciados especificados em um arquivo ou um\n" +
	"              canal de entrada padrão\n" +
	"       -h | -?\n" +
	"              Lista a ajuda resumida\n" +
	"       --help\n" +
	"              Lista a ajuda completa (equivalente a uma man page)\n" +
	"       -L | --lang language\n" +
	"              Especifica o código do idioma com o qual o comando é executado\n" +
	"       -N | --groups list\n" +
	"              Destina os grupos especificados em uma lista separada por vírgula de grupos\n" +
	"       -n | --names list\n" +
	"              Destina os objetos gerenciados especificados em uma lista separada por vírgula\n" +
	"              de nomes ou IDs de objetos gerenciados\n" +
	"              nomes ou IDs\n" +
	"       -r | --return\n" +
	"              Retorna o valor do atributo MO.state para os\n" +
	"              objetos gerenciados de destino\n" +
	"       -t | --type type\n" +
	"              Filtra os objetos gerenciados de destino para selecionar somente um tipo\n" +
	"              específico de objeto gerenciado\n" +
	"       -v | --verbose\n" +
	"              Grava mensagens detalhadas na saída padrão\n" +
	"       -w | --where selectstring\n" +
	"              Destina os objetos gerenciados com base nos atributos do objeto gerenciado\n" +
	"              especificados em uma instrução de seleção\n" },

	{ "manpage.accessmo.trailer", "\n\nStatus de Saída:\n" +
	" 0  = O objeto gerenciado foi acessado com êxito.\n" +
	" 1 = Ocorreu um erro de uso.\n" +
	" 10 = O arquivo não foi localizado.\n" +
	"       20 = Um objeto gerenciado não foi localizado.\n" +
	" 21 = Um grupo não foi localizado.\n" +
	" 25 = Ocorreu um erro de formatação de número.\n"+
	"      26 = Um tipo de objeto inválido foi especificado.\n" +
	"       51 = Um objeto gerenciado não está bloqueado.\n" +
	"       60 = A solicitação de acesso não é suportada.\n" +
	"       61 = O objeto gerenciado não está disponível.\n" +
	"       62 = O objeto gerenciado não pode ser acessado.\n" +
	"       63 = Uma solicitação de acesso não está autorizada.\n" +
	"       64 = A operação de solicitação de acesso falhou.\n" +
	"       65 = Um objeto gerenciado criptografado não foi acessado.\n" +
	"       66 = A solicitação de acesso não está concluída.\n\n" +
	"Exemplos:\n" +
	" 1. O seguinte comando faz com que {0} solicite\n" +
	"         ao usuário o ID do usuário e a senha {0} para\n" +
	"         acessar o objeto gerenciado denominado \"websvr\":\n" +
	"             dircli accessmo websvr\n\n" +
	"      2. O seguinte comando desbloqueia o objeto gerenciado nomeado \"websvr\":\n" +
	" dircli accessmo -u userA -p passwordA websvr\n\n" +
	"        Nota: Este método de acesso a um objeto gerenciado apresenta um\n"+
	" risco de segurança, pois as credenciais podem ser registradas no\n"+
	" shell ou em outras áreas do sistema operacional.\n" },

	{ "msg.verbose.DiscoveryStarted", 
			"A operação de descoberta foi iniciada com êxito.\n" },

	{ "manpage.option.pipe", "\n -p | --pipe\n" +
	" Lista somente o ID do objeto gerenciado. Isso permite que a saída\n" +
	" seja utilizada em outros comandos dircli.\n" },

	{ "manpage.option.long", "\n -l | --long\n" +
	" Lista todos os atributos do objeto gerenciado utilizando o formato longo.\n" }

    };

}
