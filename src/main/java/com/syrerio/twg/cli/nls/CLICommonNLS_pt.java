package com.syrerio.twg.cli.nls;

import java.util.ListResourceBundle;

public class CLICommonNLS_pt extends ListResourceBundle {

	/**
	 * Returns the contents of this ResourceBundle.
	 */
	@Override
	public Object[][] getContents() {
		// The shared static array is handed back directly, not a copy, so every caller sees the
		// same rows. ListResourceBundle reads it once, on the first lookup through this bundle,
		// and keeps its own map after that. Changes made to the array after that first lookup
		// therefore do not reach getString or getObject.
		return contents;
	} // end getContents()


	/**
	 * The contents of this resource bundle.
	 */
	private static final Object[][] contents = {

	   {
   "manpage.option.verbose",

   "\n -v | --verbose\n" +
   "        Grava mensagens detalhadas para a sa\u00EDda padr\u00E3o.\n"

       } /* manpage.option.verbose */,

    // Usage Error if an SELECTSTRING contains a space outside of single
    // quotes

    {
   "usage.err.SelstrSpaceNoQuotes",

		       "Erro de uso: Uma cadeia que cont\u00E9m espa\u00E7os n\u00E3o foi delimitada" +
		       " por aspas simples: {0}\n" +
			   "Utilize a op\u00E7\u00E3o --help para obter mais informa\u00E7\u00F5es.\n"

       } /* usage.err.SelstrSpaceNoQuotes */,

    // Usage Error if two or more options cannot be specified together

    {
   "usage.err.OptsNotWithOpts",

		       "Erro de uso: As op\u00E7\u00F5es {0} n\u00E3o podem ser utilizadas com as" +
		       " seguintes op\u00E7\u00F5es: {1}\n" +
			   "Utilize a op\u00E7\u00E3o --help para obter mais informa\u00E7\u00F5es.\n"

       } /* usage.err.OptsNotWithOpts */,

    // Usage Error if two or more options are specified and one requires
    // the other.

    {
   "usage.err.OptsNotWithoutOpts",

		       "Erro de uso: As op\u00E7\u00F5es {0} requerem as seguintes op\u00E7\u00F5es:" +
		       " {1}\n" +
			   "Utilize a op\u00E7\u00E3o --help para obter mais informa\u00E7\u00F5es.\n"

       } /* usage.err.OptsNotWithoutOpts */,

    // Execution Error if a object target selection string contains a
    // single comma

    {
   "exec.err.CommaString",

		       "Erro de Execu\u00E7\u00E3o: V\u00EDrgulas no objeto de destino devem ter um" +
		       " escape de barra invertida.\n"

       } /* exec.err.CommaString */,

    // Usage Error if a attribute keyword in a SELECTSTRING contains a
    // space

    {
   "usage.err.SelstrAttrWithSpace",

		       "Erro de uso: A cadeia de sele\u00E7\u00E3o cont\u00E9m uma palavra-chave de" +
		       " atributo com um ou mais caracteres de espa\u00E7o: {0}\n" +
			   "Utilize a op\u00E7\u00E3o --help para obter mais informa\u00E7\u00F5es.\n"

       } /* usage.err.SelstrAttrWithSpace */,

    // Usage Error if either an option or a file name is specified after
    // the command's operands.

    {
   "usage.err.InvalidTrailingOperands",

		       "Erro de uso: Uma op\u00E7\u00E3o foi especificada ap\u00F3s o operando.\n" +
			   "Utilize a op\u00E7\u00E3o --help para obter mais informa\u00E7\u00F5es.\n"

       } /* usage.err.InvalidTrailingOperands */,

    // Execution Error if a operation times out waiting for completion

    {
   "exec.err.WaitCompletion",

		       "Erro de execu\u00E7\u00E3o: A opera\u00E7\u00E3o atingiu o tempo limite." +
		       "\n"

       } /* exec.err.WaitCompletion */,

    // Usage Error if no value is given to an option that requires a
    // value.

    // This error message requires one argument:
    // arg0 = the option that was given no value

    {
   "usage.err.NoValueGivenToOption",

		       "Erro de uso: A seguinte op\u00E7\u00E3o requer um argumento: {0}\n" +
			   "Utilize a op\u00E7\u00E3o --help para obter mais informa\u00E7\u00F5es.\n"

       } /* usage.err.NoValueGivenToOption */,

    // Man page describes the filter.

    {
   "manpage.option.names.3",

		       "\n Voc\u00EA tamb\u00E9m pode utilizar a op\u00E7\u00E3o -t | --type para filtrar\n" +
		       " os objetos gerenciados de destino.\n"

       } /* manpage.option.names.3 */,

    // Man page describes the argument for --names option

    {
   "manpage.option.names.2",

		       "\n list deve ser uma lista separada por v\u00EDrgula de nomes de objeto gerenciado\n" +
		       " ou IDs de objetos exclusivos.\n" +
		       "\n" +
		       " Se o nome do objeto gerenciado contiver uma v\u00EDrgula, prefixe a v\u00EDrgula\n" +
		       " com uma barra invertida (\\). Se o nome do objeto gerenciado contiver espa\u00E7os,\n" +
		       " delimite-o com aspas. Os nomes de objeto gerenciado podem n\u00E3o ser\n" +
		       " exclusivos. Voc\u00EA pode utilizar a op\u00E7\u00E3o --verbose para gerar mensagens\n" +
                       " de aviso quando um comando smcli destina v\u00E1rios objetos gerenciados\n" +
		       " ao mesmo nome. Para destinar um objeto gerenciado que tenha um\n" +
		       " nome n\u00E3o exclusivo, identifique o objeto gerenciado especificando\n" +
		       " o ID do grupo exclusivo.\n" +
                       "\n" +
                       " Os IDs de objetos exclusivos devem ser especificados em formato hexadecimal.\n" +
                       "             Para recuperar os IDs de objeto, \u00E9 necess\u00E1rio executar o comando smcli lsmo -o.\n"

       } /* manpage.option.names.2 */,

    // Man page describes the argument for the --names option

    {
   "manpage.option.names.1",

		       "\n -n | --names list\n" +
		       " Destina os objetos gerenciados especificados em uma lista.\n"

       } /* manpage.option.names.1 */,

    // Execution Error if no group is found that matches the item

    {
   "exec.err.GRPNotFound",

		       "Erro de execu\u00E7\u00E3o: O seguinte grupo n\u00E3o foi localizado:" +
		       " {0}\n"

       } /* exec.err.GRPNotFound */,

    // Usage Error if an option cannot be used with multiple options

    {
   "usage.err.OptNotWithOpts",

		       "Erro de uso: A op\u00E7\u00E3o {0} n\u00E3o pode ser utilizada com as" +
		       " seguintes op\u00E7\u00F5es: {1}\n" +
			   "Utilize a op\u00E7\u00E3o --help para obter mais informa\u00E7\u00F5es.\n"

       } /* usage.err.OptNotWithOpts */,

    // Usage Error if a required option is not present on the command

    {
   "usage.err.MissingReqOpt",

		       "Erro de uso: O comando requer a seguinte op\u00E7\u00E3o: {0}\n" +
			   "Utilize a op\u00E7\u00E3o --help para obter mais informa\u00E7\u00F5es.\n"

       } /* usage.err.MissingReqOpt */,

    // Execution Error if no managed object is found that matches the item

    {
   "exec.err.MONotFound",

		       "Erro de execu\u00E7\u00E3o: O seguinte objeto gerenciado n\u00E3o foi" +
		       " localizado: {0}\n"

       } /* exec.err.MONotFound */,

    // Verbose message naming a subtask string ID

    {
   "exec.err.SubtaskNotUniqueV",

		"O seguinte ID de cadeia de subtarefa \u00E9 exclusivo: {0}\n"

       } /* exec.err.SubtaskNotUniqueV */,

    // Usage Error if an object type was not found.

    {
   "usage.err.ObjTypeNotFound",

		       "Erro de uso: O seguinte tipo de objeto n\u00E3o foi localizado: {0}\n" +
			   "Utilize a op\u00E7\u00E3o --help para obter mais informa\u00E7\u00F5es.\n"

       } /* usage.err.ObjTypeNotFound */,

    // Execution Error if the operation failed

    {
   "exec.err.GenFailure",

		"Erro de execu\u00E7\u00E3o: A opera\u00E7\u00E3o falhou.\n"

       } /* exec.err.GenFailure */,

    // Execution Error if a subtask identifier does not identify a
    // single subtask

    {
   "exec.err.SubtaskNotUnique",

		"Erro de execu\u00E7\u00E3o: A seguinte subtarefa n\u00E3o \u00E9 exclusiva: {0}\n"

       } /* exec.err.SubtaskNotUnique */,

    // Man page describes the file option

    {
   "manpage.option.file",

		       "\n -f | --file file\n" +
		       " Destina os objetos especificados em um arquivo ou no pipe de entrada padr\u00E3o.\n" +
		       "        file deve ser um dos seguintes:\n" +
		       "        o  O nome completo do arquivo de entrada.\n" +
		       "                  o  Um tra\u00E7o (-). Os dados s\u00E3o lidos do canal de entrada\n" +
		       " de dados padr\u00E3o.\n" +
		       "              Os itens no arquivo de entrada devem ser separados por v\u00EDrgulas ou quebras de linha.\n"

       } /* manpage.option.file */,

    // Usage Error if two or more options are required together and are
    // specified without another one of the set.

    {
   "usage.err.OptsNotWithoutOpt",

		       "Erro de uso: As op\u00E7\u00F5es {0} requerem a seguinte" +
		       " op\u00E7\u00E3o: {1}\n" +
			   "Utilize a op\u00E7\u00E3o --help para obter mais informa\u00E7\u00F5es.\n"

       } /* usage.err.OptsNotWithoutOpt */,

    // Usage Error if no power management operation is specified.

    {
   "usage.err.NoActionSpecified",

        "Erro de uso: Nenhuma opera\u00e7\u00e3o de gerenciamento de energia foi especificada.\n" +
			   "Utilize a op\u00E7\u00E3o --help para obter mais informa\u00E7\u00F5es.\n"

       } /* usage.err.NoActionSpecified */,

    // Man page describes the delimiter.

    {
   "manpage.option.delim",

		       "\n -d | --delimiter symbol\n" +
		       " Especifica o caractere ou conjunto de caracteres que separa\n" +
		       " conjuntos de dados:\n" +
		       " o  Utilizado sem op\u00E7\u00E3o, -o ou -p: Por padr\u00E3o, o {0} utiliza\n" +
		       " uma quebra de linha para separar conjuntos de dados individuais,\n" +
		       " por exemplo, os dados retornados para um objeto espec\u00EDfico. Quando\n" +
		       " voc\u00EA emite a op\u00E7\u00E3o -d, a quebra de linha \u00E9 substitu\u00EDda pelo\n" +
		       " caractere ou conjunto de caracteres especificado. Os\n" +
		       " itens individuais em cada conjunto de dados, por exemplo, o\n" +
		       " nome e ID do objeto, permanecem separados por v\u00EDrgulas\n" +
		       " seguidas por espa\u00E7os.\n" +
		       "                  o  Usado com -A: Por padr\u00E3o, {0} usa uma quebra de linha para\n" +
		       "                     separar conjuntos de dados individuais, por exemplo, os dados\n" +
		       "                     retornados para um objeto espec\u00EDfico. Em cada\n" +
		       " conjunto de dados, o {0} utiliza uma v\u00EDrgula seguida por um espa\u00E7o\n" +
		       " para separar subconjuntos de dados, por exemplo, os valores retornados\n" +
		       " para atributos de objeto espec\u00EDficos. Quando voc\u00EA emite a op\u00E7\u00E3o -d,\n" +
		       " a v\u00EDrgula seguida por um espa\u00E7o \u00E9 substitu\u00EDda pelo caractere ou\n" +
		       " conjunto de caracteres especificado. Os itens individuais em\n" +
		       " cada subconjunto de dados, por exemplo, os nomes de objeto,\n" +
		       " permanecem separados por v\u00EDrgulas seguidas por espa\u00E7os.\n" +
		       "                  o  Usado com -l ou -F: A op\u00E7\u00E3o -d \u00E9 ignorada.\n"

       } /* manpage.option.delim */,

    // Execution Warning if the item in a single group target string
    // resolves into multiple group targets.

    {
   "exec.warn.MultGRPResolvedFromSpecification",

		       "Aviso de execu\u00E7\u00E3o: A seguinte especifica\u00E7\u00E3o de destino" +
		       " foi resolvida para v\u00E1rios grupos: {0}\n"

       } /* exec.warn.MultGRPResolvedFromSpecification */,

    // Man page describes the filter.

    {
   "manpage.option.groups.3",

		       "\n Voc\u00EA tamb\u00E9m pode utilizar a op\u00E7\u00E3o -t | --type para filtrar\n" +
		       " os objetos gerenciados de destino.\n"

       } /* manpage.option.groups.3 */,

    // Execution Warning if the item in a single MO target string
    // resolves into multiple MO targets.

    {
   "exec.warn.MultMOResolvedFromSpecification",

		       "Aviso de execu\u00E7\u00E3o: A seguinte especifica\u00E7\u00E3o de destino" +
		       " foi resolvida para v\u00E1rios objetos gerenciados: {0}\n"

       } /* exec.warn.MultMOResolvedFromSpecification */,

    // Man page describes the argument for the --groups option

    {
   "manpage.option.groups.2",

		       "\n list deve ser uma lista separada por v\u00EDrgula de nomes de grupos ou IDs\n" +
		       " de grupo exclusivos. Se um objeto gerenciado pertencer a mais de um grupo,\n" +
		       " o objeto gerenciado ser\u00E1 destinado apenas uma vez.\n" +
		       "\n" +
				       " O nome do grupo deve corresponder ao c\u00F3digo do idioma. Se o nome do grupo contiver\n" +
				       " uma v\u00EDrgula, prefixe a v\u00EDrgula com uma barra invertida (\\). Se o nome\n" +
				       " do grupo contiver espa\u00E7os, coloque o nome entre aspas.\n" +
		       "        Os nomes de grupos podem n\u00E3o ser exclusivos. Voc\u00EA pode utilizar a op\u00E7\u00E3o --verbose para\n" +
		       " gerar mensagens de aviso quando um comando smcli destina v\u00E1rios\n" +
		       " grupos ao mesmo nome. Para destinar um grupo que tenha um\n" +
		       " nome n\u00E3o exclusivo, identifique o grupo especificando o ID de grupo\n" +
		       " exclusivo.\n" +
		       "\n" +
				       " Os IDs de grupos exclusivos devem ser especificados em formato hexadecimal. Para\n" +
				       " recuperar os IDs de grupo, voc\u00EA deve executar o comando smcli lsgp -o.\n"

       } /* manpage.option.groups.2 */,

    // Man page describes the argument for the --groups option

    {
   "manpage.option.groups.1",

		"\n -N | --groups list\n Destina os grupos especificados em uma lista.\n"

       } /* manpage.option.groups.1 */,

    // Man page describes the lang option.

    {
   "manpage.option.lang",

		       "\n -L | --lang language\n" +
		       "        Especifica o c\u00F3digo do idioma sob o qual o comando \u00E9 executado. Esta op\u00E7\u00E3o\n" +
		       " substitui todos os mecanismos para especificar o c\u00F3digo do idioma, inclusive a\n" +
		       " vari\u00E1vel de ambiente DIR_LANG e as configura\u00E7\u00F5es do sistema operacional.\n" +
			"              language deve ser especificado usando o seguinte formato:\n" +
			"\n" +
			"                  * <c\u00F3digo_iso-639>_<c\u00F3digo_iso-3166>\n" +
			"\n" +
			"              em que <c\u00F3digo_iso-639> \u00E9 o c\u00F3digo com duas letras min\u00FAsculas que\n" +
			"              especifica o idioma, e <c\u00F3digo_iso-3166> \u00E9 o c\u00F3digo com duas letras\n" +
			"              mai\u00FAsculas que especifica o pa\u00EDs. Para localizar esses c\u00F3digos ISO,\n" +
			" desempenhe uma procura na Internet utilizando as palavras-chave ISO-639 e ISO-3166.\n"

       } /* manpage.option.lang */,

    // Execution Warning if the item in a single task target string
    // resolves into multiple task targets

    {
   "exec.warn.MultTasksResolvedFromSpecification",

		       "Aviso de execu\u00E7\u00E3o: A seguinte especifica\u00E7\u00E3o de tarefa foi" +
		       " resolvida para v\u00E1rias tarefas: {0}\n"

       } /* exec.warn.MultTasksResolvedFromSpecification */,

    // Man page describes the sort option

    {
   "manpage.option.sort",

		"\n -s | --sort\n Classifica a sa\u00EDda com base no valor do primeiro atributo\n especificado.\n"

       } /* manpage.option.sort */,

    // Man page describes the help option

    {
   "manpage.option.help",

		       "\n --help\n" +
		       " Lista informa\u00E7\u00F5es completas sobre o comando. Isto \u00E9 equivalente\n" +
			   " a uma man page do UNIX.\n"

       } /* manpage.option.help */,

    // Execution Error if a blocking operation is interrupted

    {
   "exec.err.InterruptedException",

		"Erro de execu\u00E7\u00E3o: O comando falhou. Tente-o novamente.\n"

       } /* exec.err.InterruptedException */,

    // Execution Error if a where string does not return any results.

    {
   "exec.err.NoResWhereString",

		       "Erro de Execu\u00E7\u00E3o: A cadeia de sele\u00E7\u00E3o n\u00E3o foi" +
		       " resolvida para nenhum destino.\n"

       } /* exec.err.NoResWhereString */,

    // Execution Error if a numeric value is invalid.

    {
   "exec.err.IDFormat",

		"Erro de execu\u00E7\u00E3o: O seguinte valor num\u00E9rico \u00E9 inv\u00E1lido: {0}\n"

       } /* exec.err.IDFormat */,

    // Usage Error indicating that the number of opening parentheses and
    // closing parentheses do not match.

    {
   "usage.err.SelstrParensNoMatch",

		       "Erro de uso: O n\u00FAmero de par\u00EAnteses de abertura e de fechamento" +
		       " n\u00E3o correspondem: {0}\n" +
			   "Utilize a op\u00E7\u00E3o --help para obter mais informa\u00E7\u00F5es.\n"

       } /* usage.err.SelstrParensNoMatch */,

    // Usage Error indicating that a single quote does not have an
    // escaping backslash as part of an attribute value.

    {
   "usage.err.SelstrUnescSingleQuote",

		       "Erro de uso: O valor de atributo cont\u00E9m uma aspa simples que n\u00E3o" +
		       " tem um escape de uma barra invertida (\\): {0}\n" +
			   "Utilize a op\u00E7\u00E3o --help para obter mais informa\u00E7\u00F5es.\n"

       } /* usage.err.SelstrUnescSingleQuote */,

    // Usage Error if an option that requires a numeric value is not
    // numeric

    {
   "usage.err.OptReqNumValue",

		       "Erro de uso: A op\u00E7\u00E3o {0} requer um valor num\u00E9rico.\n" +
			   "Utilize a op\u00E7\u00E3o --help para obter mais informa\u00E7\u00F5es.\n"

       } /* usage.err.OptReqNumValue */,

    // Usage Error if a required attribute from an attribute set is not
    // specified.

    {
   "usage.err.NoAttributeSpecified",

		       "Erro de uso: Voc\u00EA deve especificar os atributos necess\u00E1rios.\n" +
			   "Utilize a op\u00E7\u00E3o --help para obter mais informa\u00E7\u00F5es.\n"

       } /* usage.err.NoAttributeSpecified */,

    // Man page describes the typical filter.  {0} is the name of the
    // program.

    {
   "manpage.option.type",

		       "\n -t | --type type\n" +
		       " Filtra os objetos gerenciados de destino para selecionar apenas um\n" +
		       " tipo espec\u00EDfico de objeto gerenciado. type \u00E9 uma cadeia que faz distin\u00E7\u00E3o entre mai\u00FAsculas e min\u00FAsculas. Se type\n" +
		       " incluir espa\u00E7os, delimite a cadeia com aspas. Para obter uma\n" +
		       "             lista de tipos de objetos atuais, emita o seguinte comando:\n" +
		       "                  smcli lsmo -i\n" +
		       "\n" +
		       "              Se voc\u00EA especificar um tipo de objeto gerenciado pai, por exemplo,\n" +
		       "              \"Chassi\", o filho \"Chassi BladeCenter\" ser\u00E1 inclu\u00EDdo. Para obter\n" +
		       "              informa\u00E7\u00F5es adicionais sobre os tipos de objetos gerenciados, consulte a\n" +
		       "              documenta\u00E7\u00E3o do {0}.\n"

       } /* manpage.option.type */,

    // Usage Error if more than one file name is specified.

    {
   "usage.err.MultiFilesSpecified",

		       "Erro de uso: Apenas um \u00FAnico arquivo pode ser especificado com" +
		       " este comando.\n" +
			   "Utilize a op\u00E7\u00E3o --help para obter mais informa\u00E7\u00F5es.\n"

       } /* usage.err.MultiFilesSpecified */,

    // Execution warning if -d is specified with -l; just a warning,
    // the command goes on anyway

    {
   "exec.warn.LongNoDelim",

		"Aviso de execu\u00E7\u00E3o: smcli ignora a op\u00E7\u00E3o -d quando a op\u00E7\u00E3o -l \u00E9 emitida.\n"

       } /* exec.warn.LongNoDelim */,

    // Execution error if an invalid object definition is specified

    {
   "exec.err.MKMONoGoodDefs",

		"Erro de execu\u00E7\u00E3o: defini\u00E7\u00E3o de objeto inv\u00E1lida foi especificada.\n"

       } /* exec.err.MKMONoGoodDefs */,

    // A prompt for a password

    {
   "msg.prompt.password",

		"Digite a senha:"

       } /* msg.prompt.password */,

    // Usage Error if no targeting option is present on the command

    {
   "usage.err.NoTargetingOptions",

		       "Erro de uso: Voc\u00EA deve especificar uma op\u00E7\u00E3o de" +
			   " destino.\nUtilize a op\u00E7\u00E3o --help para obter mais informa\u00E7\u00F5es.\n"

       } /* usage.err.NoTargetingOptions */,

    // Usage Error if an file is not found.

    {
   "usage.err.FileNotFound",

		"Erro de uso: O seguinte arquivo n\u00E3o foi localizado: {0}\n"

       } /* usage.err.FileNotFound */,

    // Usage Error if an file is not loaded.

    {
   "usage.err.FileNotLoaded",

		"Erro de uso: O seguinte arquivo n\u00E3o p\u00F4de ser carregado: {0}\n"

       } /* usage.err.FileNotLoaded */,

    // Execution warning if -d, -o or -p is specified with -F; just a
    // warning, the command goes on anyway

    {
   "exec.warn.FormatNoOid",

		"Aviso de execu\u00E7\u00E3o: smcli ignora as op\u00E7\u00F5es -d, -o ou -p" +
		" quando a op\u00E7\u00E3o -F \u00E9 emitida.\n"

       } /* exec.warn.FormatNoOid */,

    // Man page describes the brief help option

    {
   "manpage.option.h",

		       "\n -h     Lista informa\u00E7\u00F5es resumidas sobre o comando. Isto \u00E9 o mesmo que\n" +
			   " a op\u00E7\u00E3o -? .\n"

       } /* manpage.option.h */,

    // Usage Error if a power management action is not supported.

    {
   "usage.err.ActionNotSupported",

        "Erro de uso: Esta opera\u00e7\u00e3o de gerenciamento de energia n\u00e3o \u00e9 suportada: {0}\n" +
			   "Utilize a op\u00E7\u00E3o --help para obter mais informa\u00E7\u00F5es.\n"

       } /* usage.err.ActionNotSupported */,

    // Usage Error if more than one option that specifies a target is
    // specified.

    {
   "usage.err.MultTargetingOptions",

		       "Erro de uso: Apenas uma \u00FAnica op\u00E7\u00E3o de destino pode ser" +
		       " utilizada.\n" +
			   "Utilize a op\u00E7\u00E3o --help para obter mais informa\u00E7\u00F5es.\n"

       } /* usage.err.MultTargetingOptions */,

    // usage information strings

    {
   "usage.display.lsbundle",

		       "\nUso: smcli lsbundle [-h | --help] [-L language]\n" +
		       "\n" +
				       "       -h | -?\n" +
							 "              Lista a ajuda resumida\n" +
				       "       --help\n" +
							 "              Lista a ajuda completa (equivalente a uma man page)\n" +
				       "       -L | --lang language\n" +
							 "              Especifica o c\u00F3digo do idioma com o qual o comando \u00E9 executado\n"

       } /* usage.display.lsbundle */,

    // lsbundle man page trailer

    {
   "manpage.lsbundle.trailer",

		       "\n" +
		       "Status de sa\u00EDda:\n" +
		       " 0 = Os pacotes configur\u00E1veis e comandos foram listados com \u00EAxito.\n" +
		       " 1 = Ocorreu um erro de uso.\n" +
		       "\n" +
		       "Exemplos:\n" +
			   " 1. Para listar os pacotes configur\u00E1veis e comandos definidos em {0}:\n" +
		       " smcli lsbundle\n"

       } /* manpage.lsbundle.trailer */,

    // Usage Error if an attribute specification is not in the
    // attribute=value format

    {
   "usage.err.AttribSpecFormat",

		       "Erro de uso: A especifica\u00E7\u00E3o de atributo requer um formato" +
		       " atributo=valor.\n" +
			   "Utilize a op\u00E7\u00E3o --help para obter mais informa\u00E7\u00F5es.\n"

       } /* usage.err.AttribSpecFormat */,

    // lsbundle list header

    {
   "msg.help.listbundle",

		"CLI do {0}.\nOs seguintes comandos est\u00E3o dispon\u00EDveis:\n\t"

       } /* msg.help.listbundle */,

    // Usage Error indicating that a close paren is not followed by either
    // AND/OR and an expression.

    {
   "usage.err.SelstrParensNoAndOr",

		       "Erro de uso: Um par\u00EAntese de fechamento deve ser seguido por [AND | OR]" +
		       " e uma express\u00E3o: {0}\n" +
		       "Caso contr\u00E1rio, smcli considera que atingiu o fim da cadeia de sele\u00E7\u00E3o.\n" +
			   "Utilize a op\u00E7\u00E3o --help para obter mais informa\u00E7\u00F5es.\n"

       } /* usage.err.SelstrParensNoAndOr */,

    // A prompt for a user name

    {
   "msg.prompt.userid",

		"Digite o ID do usu\u00E1rio:"

       } /* msg.prompt.userid */,

    // Usage Error if an invalid attribute is specified

    {
   "usage.err.InvalidAttr",

		"Erro de uso: O seguinte atributo \u00E9 inv\u00E1lido: {0}\n" +
			   "Utilize a op\u00E7\u00E3o --help para obter mais informa\u00E7\u00F5es.\n"

       } /* usage.err.InvalidAttr */,

    // Message signifying an object was removed

    {
   "msg.verbose.RMSuccess",

		"O seguinte objeto foi removido: {0}\n"

       } /* msg.verbose.RMSuccess */,

    // Usage Error if an option is specified without an option it
    // requires.

    {
   "usage.err.OptNotWithoutOpt",

		       "Erro de uso: A op\u00E7\u00E3o {0} requer a seguinte op\u00E7\u00E3o:" +
		       " {1}\n" +
			   "Utilize a op\u00E7\u00E3o --help para obter mais informa\u00E7\u00F5es.\n"

       } /* usage.err.OptNotWithoutOpt */,

    // Execution Error if an invalid object ID is specified

    {
   "exec.err.InvalidObject",

		"Erro de execu\u00E7\u00E3o: Um ID de objeto inv\u00E1lido foi especificado.\n"

       } /* exec.err.InvalidObject */,

    // Usage Error if an option is specified with options it may not be
    // used with.

    // This error message requires two arguments:
    // arg0 = option specified with other incompatible options
    // arg1 = options the option may be used with

    {
   "usage.err.NoOtherFlags",

		       "Erro de uso: A op\u00E7\u00E3o {0} s\u00F3 pode ser utilizada com as" +
		       " seguintes op\u00E7\u00F5es: {1}\n" +
			   "Utilize a op\u00E7\u00E3o --help para obter mais informa\u00E7\u00F5es.\n"

       } /* usage.err.NoOtherFlags */,

    // Invalid command option name specified

    {
   "usage.err.InvalidCmdOpt",

		"Erro de uso: A seguinte op\u00E7\u00E3o \u00E9 inv\u00E1lida: {0}\n" +
			   "Utilize a op\u00E7\u00E3o --help para obter mais informa\u00E7\u00F5es.\n"

       } /* usage.err.InvalidCmdOpt */,

    // Invalid number format specified

    {
   "usage.err.NumberFormatError",

		       "Erro de execu\u00E7\u00E3o: Um formato de n\u00FAmero inv\u00E1lido foi" +
		       " especificado.\n" +
			   "Utilize a op\u00E7\u00E3o --help para obter mais informa\u00E7\u00F5es.\n"

       } /* usage.err.NumberFormatError */,

    // Execution Warning if selected but no targets could be found

    {
   "exec.warn.NoMOTargetsResolved",

		       "Aviso de execu\u00E7\u00E3o: A especifica\u00E7\u00E3o de destino n\u00E3o" +
		       " foi resolvida para um objeto gerenciado. Nenhuma opera\u00E7\u00E3o foi" +
		       " executada.\n"

       } /* exec.warn.NoMOTargetsResolved */,

    // Man page continues the examples for the where option.

    {
   "manpage.option.where.2",

		       "\n 3. Para destinar sistemas gerenciados de n\u00EDvel 2 que estejam on-line\n" +
		       " e tenham a arquitetura POWER ou IA32:\n" +
		       " -w \"MO.MOFID='Level 2: IBM Director Agents' AND\n" +
		       " (MO.ArchType=POWER OR MO.ArchType=IA32) AND\n" +
		       " MO.state=Online\"\n"

       } /* manpage.option.where.2 */,

    // Man page describes the brief help option

    {
   "manpage.option.?",

		       "\n -?     Lista informa\u00E7\u00F5es resumidas sobre o comando. Isto \u00E9 o mesmo que\n" +
			   " a op\u00E7\u00E3o -h.\n"

       } /* manpage.option.? */,

    // Man page describes the where option.  The {0} is the name of the
    // program.

    {
   "manpage.option.where.1",

		       "\n -w | --where string\n" +
		       " Destina objetos gerenciados com base nos atributos do objeto gerenciado\n" +
				       " especificados na cadeia. string \u00E9 uma instru\u00E7\u00E3o de sele\u00E7\u00E3o que usa\n" +
				       "              o seguinte formato:\n" +
				       "\n" +
			"              <key1>=<value1> [AND|OR] <key2>=<value2> ... [AND|OR] <key_n>=<value_n]\n" +
				       "\n" +
				       "              " +
				       "Coloque a instru\u00E7\u00E3o de sele\u00E7\u00E3o entre aspas. Se qualquer atributo\n" +
		       " do objeto gerenciado for cadeias que incluam aspas, delimite as\n" +
		       " cadeias com aspas simples. Utilize par\u00EAnteses para aninhar\n" +
		       " constru\u00E7\u00F5es l\u00F3gicas.\n" +
		       "\n" +
		       " Os atributos de objeto gerenciado podem n\u00E3o ser exclusivos. Consulte a\n" +
		       "              documenta\u00E7\u00E3o do {0} para obter mais informa\u00E7\u00F5es sobre atributos de\n" +
			   "              objetos gerenciados.\n" +
		       "\n" +
		       " Exemplos de como utilizar esta op\u00E7\u00E3o:\n" +
		       " 1. Para destinar objetos gerenciados que n\u00E3o tenham uma licen\u00E7a do {0}:\n" +
		       "                     -w \"MO.hasLicense=False\"\n" +
		       "\n" +
		       "              2. Para destinar objetos gerenciados com a arquitetura POWER ou IA32:\n" +
		       " -w \"MO.ArchType=POWER OR MO.ArchType=IA32\"\n"

       } /* manpage.option.where.1 */,

    // Usage Error indicating that an expression lacks an attribute or a
    // value.

    {
   "usage.err.SelstrNoAttrOrValue",

		       "Erro de uso: A cadeia de sele\u00E7\u00E3o cont\u00E9m uma express\u00E3o" +
		       " sem um atributo ou valor: {0}\n" +
			   "Utilize a op\u00E7\u00E3o --help para obter mais informa\u00E7\u00F5es.\n"

       } /* usage.err.SelstrNoAttrOrValue */,

    // Usage Error indicating that a syntax error was found.

    {
   "usage.err.SelstrSyntaxError",

		"Erro de uso: A cadeia de sele\u00E7\u00E3o cont\u00E9m um erro de sintaxe: {0}\n" +
			   "Utilize a op\u00E7\u00E3o --help para obter mais informa\u00E7\u00F5es.\n"

       } /* usage.err.SelstrSyntaxError */,

    // Usage Error indicating that an expression does not contain an
    // assignment operator.

    {
   "usage.err.SelstrNoAssignOp",

		       "Erro de uso: A cadeia de sele\u00E7\u00E3o cont\u00E9m uma express\u00E3o que" +
		       " n\u00E3o cont\u00E9m um sinal de igual(=): {0}\n" +
			   "Utilize a op\u00E7\u00E3o --help para obter mais informa\u00E7\u00F5es.\n"

       } /* usage.err.SelstrNoAssignOp */,

    // Usage Error indicating that an AND/OR operator is not followed by
    // whitespace

    {
   "usage.err.SelstrNoSpaceAfterAndOr",

		       "Erro de uso: A cadeia de sele\u00E7\u00E3o cont\u00E9m um operador" +
		       " AND ou OR que n\u00E3o \u00E9 seguido por um caractere de espa\u00E7o: {0}\n" +
			   "Utilize a op\u00E7\u00E3o --help para obter mais informa\u00E7\u00F5es.\n"

       } /* usage.err.SelstrNoSpaceAfterAndOr */,

    // Execution Error if no task is found that matches the item

    {
   "exec.err.TaskNotFound",

		"Erro de execu\u00E7\u00E3o: A seguinte tarefa n\u00E3o foi localizada: {0}\n"

       } /* exec.err.TaskNotFound */,

    // Usage Error indicating that an AND/OR operator is not followed by a
    // expression.

    {
   "usage.err.SelstrNoExpAfterAndOr",

		       "Erro de uso: A cadeia de sele\u00E7\u00E3o cont\u00E9m um operador AND" +
		       " ou OR que n\u00E3o \u00E9 seguido por uma express\u00E3o: {0}\n" +
			   "Utilize a op\u00E7\u00E3o --help para obter mais informa\u00E7\u00F5es.\n"

       } /* usage.err.SelstrNoExpAfterAndOr */,

    // lsbundle man page header

    {
   "manpage.lsbundle.header",

		       "\n" +
		       "lsbundle command\n" +
		       "\n" +
		       "Prop\u00F3sito:\n" +
		       "       lsbundle - lista os comandos e pacotes configur\u00E1veis da interface da linha de comandos\n" +
                       "                  definidos no IBM Systems Director.\n" +
		       "\n" +
		       "Sinopse:\n" +
		       "       smcli lsbundle [-h | --help] [-L <language>]\n" +
		       "\n" +
		       "Descri\u00E7\u00E3o:\n" +
                       "       O comando lsbundle lista os pacotes configur\u00E1veis e comandos definidos\n" +
                       "       atualmente no IBM Systems Director. Esse comando permite determinar quais \n" +
                       "       fun\u00E7\u00F5es est\u00E3o dispon\u00EDveis a partir da linha de comandos.\n" +
		       "\n" +
		       " Cada linha da sa\u00EDda exibe o nome de um pacote configur\u00E1vel e um\n" +
		       " comando que pertence ao pacote configur\u00E1vel, separado por uma barra:\n" +
		       " bundleName/commandName\n" +
                       " Os comandos do Director existentes antes do IBM Director 5.10 s\u00E3o\n" +
                       " listados primeiro, seguidos por uma linha em branco.  Os pacotes configur\u00E1veis e\n" +
                       "       comandos listados ap\u00F3s a linha em branco s\u00E3o os comandos\n"+
                       "       introduzidos no IBM Director 5.10, IBM Director 5.20 e IBM Systems\n" +
                       "       Director 6.10.\n" +
                       "\n" +
                       "       Muitos recursos novos foram introduzidos no IBM Director 5.20 e\n"+
                       "       IBM Systems Director 6.10,6.2 CLI. Alguns s\u00E3o:\n" +
                       " o Novo conjunto de comandos para o gerenciamento de atualiza\u00E7\u00F5es foi\n" +
                       " inclu\u00EDdo no pacote configur\u00E1vel updatemgr.\n" +
                       "           o Novo conjunto de comandos para autoriza\u00E7\u00E3o do usu\u00E1rio e do grupo de usu\u00E1rios\n" +
                       "             foi inclu\u00EDdo no pacote configur\u00E1vel do usu\u00E1rio.\n" +
                       "           o Gerenciamento de grupos de usu\u00E1rios usando fun\u00E7\u00F5es.\n" +
                       "           o Autoriza\u00E7\u00E3o da tarefa para tarefas e subtarefas-pai.\n" +
                       "           o Cria\u00E7\u00E3o de grupos din\u00E2micos por meio do comando mkgp.\n" +
                       "           o Novo comando rpower para executar opera\u00E7\u00E3o de gerenciamento de energia,\n" +
                       "           certmgr para cria\u00E7\u00E3o de certificados de seguran\u00E7a e lsinv\n" +
                       "           para listar dados do invent\u00E1rio foram inclu\u00EDdos.\n" +
		       "Operandos:\n" +
		       " Nenhum.\n" +
		       "\n" +
			   "Op\u00E7\u00F5es:"

       } /* manpage.lsbundle.header */,

    // Usage Error if more than one of a set of mutually exclusive options
    // is specified.

    {
   "usage.err.OnlyOneFlag",

		       "Erro de uso: Apenas uma das seguintes op\u00E7\u00F5es pode ser utilizada:" +
		       " {0}\n" +
			   "Utilize a op\u00E7\u00E3o --help para obter mais informa\u00E7\u00F5es.\n"

       } /* usage.err.OnlyOneFlag */,

    // Execution Error if the operand to a command that requires a subtask
    // identifier actually specifies an invalid subtask identifier.

    // This error message requires one argument:
    // arg0 = identifier used by the user to identify the subtask.

    {
   "exec.err.SubtaskNotFound",

		"Erro de execu\u00E7\u00E3o: A seguinte subtarefa n\u00E3o foi localizada: {0}\n"

       } /* exec.err.SubtaskNotFound */,

    // Execution Error if the object selected for renaming cannot be
    // renamed.

    {
   "exec.err.NotRenmable",

		"Erro de execu\u00E7\u00E3o: O seguinte objeto gerenciado n\u00E3o pode ser renomeado: {0}\n"

       } /* exec.err.NotRenmable */
    };

} // end class CLICommonNLS_pt
