/*
 * Supplies the Portuguese text for the lsinv inventory-listing command as a fixed table of
 * key/value pairs, read through Java's ResourceBundle lookup rather than called directly. It
 * mirrors the Korean bundle key for key, using the same nineteen keys for error messages,
 * help-page sections, short usage text and long-format labels, with only the values translated.
 * getContents is the single hook the library uses to load the table.
 */
package com.syrerio.twg.inventory;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds this class for a Portuguese locale through the _pt suffix, so the
 * class must keep the shared base name and that suffix. A more specific locale such as pt_BR with
 * no bundle of its own falls back to this one, and keys missing here are tried in any parent
 * bundle before getString throws MissingResourceException.
 */
public class CLIInventoryBundleNLS_pt extends ListResourceBundle
{

	/**
	 * Rows are key then value, and their order has no effect on lookup. Each exec.err.* message
	 * keeps exactly one {0} placeholder, as the Korean text does, so a caller passes one argument
	 * whatever the locale. The trailer's exit codes 0, 1, 20, 21, 60, 61 and 62 are plain digits
	 * that must be kept matching the other locales by hand. The commas just before closing braces
	 * are legal trailing commas and add no rows.
	 */
	private static final Object[][] contents =
	{

	{"longformat.option.disname", "Nome de Exibi\u00e7\u00e3o"},

	//exec error message
	{"exec.err.dbInactive", "Erro de Execu\u00e7\u00e3o: O banco de dados n\u00e3o est\u00e1 ativo.\n"},
	
	{"manpage.lsinv.header.description", "\n" +
	"Descri\u00e7\u00e3o:\n" +
	" O comando lsinv lista as informa\u00e7\u00f5es sobre o invent\u00e1rio em um objeto gerenciado\n" +
	" ou grupo.\n" +
	"\n" +	
	" Se nenhuma op\u00e7\u00e3o for fornecida, o comando listar\u00e1 todas as tabelas de invent\u00e1rio\n" +
	" e colunas.\n",},

	//exec error message
	{"exec.err.colNotFound", "Erro de Execu\u00e7\u00e3o: A coluna a seguir n\u00e3o foi localizada: {0}\n"},


	{"manpage.lsinv.trailer","\n"+
	"Status de sa\u00edda:\n"+
	" 0  = Invent\u00e1rio listado com \u00eaxito.\n" +
		"       1  = Ocorreu um erro de uso.\n" +   
		"       20 = Objeto Gerenciado N\u00e3o Localizado.\n" +
		"       21 = Grupo N\u00e3o Localizado.\n" +
		"       60 = Tabela N\u00e3o Localizada.\n" +
		"       61 = Coluna N\u00e3o Localizada.\n" +
		"       62 = Banco de dados inativo.\n" +
		"\n" +
		"Exemplos:\n" +
		" 1.  Para listar todos os bancos de dados, tabelas e colunas dispon\u00edveis, insira:\n" +
		"             dircli lsinv\n"+
		"\n "+
		"     2. Para listar uma entrada espec\u00edfica em formato longo, insira:\n"+
               	"             dircli lsinv -l -e \"INV.UMS_CACHE\"\n"+
		"\n      " +
		"3. Para listar todas as informa\u00e7\u00f5es sobre o invent\u00e1rio para um objeto, insira:\n" +
		"             dircli lsinv -n node1\n"+
		"\n      " +
		"4. Para listar uma entrada de tabela espec\u00edfica usando um objeto de destino, insira:\n" +
		"             dircli lsinv  -n node1 -e \"INV.UMS_CACHE\"\n" +
		"\n "+
		"     5. Para listar uma coluna espec\u00edfica utilizando um objeto de destino, digite:\n" +
		" dircli lsinv -n node1 -e  \"INV.UMS_CACHE.LEVEL\"\n"},				

	{"manpage.lsinv.header.main","\n" +
	"Comando lsinv\n"+
	"\n" +
	"Prop\u00f3sito:\n" +
	" lsinv - lista os valores de invent\u00e1rio\n"},


	{"longformat.option.supval", "Operadores Suportados"},

	{"manpage.lsinv.header.synopsis", "\n" +
	"Sinopse:\n" +
	"       dircli lsinv [-e EntryList]\n" +
	"\n " +
	"      dircli lsinv [-l] [-e EntryList]\n" +
	"\n"  +
	"       dircli lsinv -V [-e EntryList] [-d delim] [-w selectstring |\n" +
	"                    -N group_list | -f file | -t type | [-n] object_list]\n"},

	//exec error message
	{"exec.err.tableNotFound", "Erro de Execu\u00e7\u00e3o: A tabela a seguir n\u00e3o foi localizada: {0}\n"},


	{"manpage.lsinv.header.operands", "\n" +
	"Operandos:\n "+
	"Opcionalmente, obt\u00e9m um operando de lista de objetos. \n"+
	"       " +
	"A lista de objetos pode ser precedida por uma op\u00e7\u00e3o -n.\n" + 
	"\n" +
	"Op\u00e7\u00f5es:\n"},

	
		{"usage.display.lsinv", "\n" +
	"Uso: dircli lsinv [-h | -? | --help] [-L language]\n" +
	"\n      "  +
	" dircli lsinv [-e EntryList]\n"  +
	"       dircli lsinv [-l] [-e EntryList]\n" +
	"       dircli lsinv -V [-e EntryList] [-d delim] [-w selectstring |\n"+            
	"                    -N group_list | -f file| -t type | [-n] object_list]\n"

	
	+  "\n       -d | --delimiter symbol\n" +
	"              Especifica o delimitador usado para separar entradas de invent\u00e1rio\n" + 
	"       -e | --entry entry_list\n" +
	"              Exibe a lista de entradas especificada\n" +
		"       -f | --file file\n" +		
	"              Destina os objetos especificados em um arquivo ou canal de entrada padr\u00e3o\n" +
		"       -h | -?\n" +
		"              Lista a ajuda curta\n" +
		"       --help\n" +
		"              Lista a ajuda completa (equivalente a uma man page)\n" +
		"       -L | --lang language\n" +		
		"              Especifica o c\u00f3digo do idioma com o qual o comando \u00e9 executado\n" +
		"       -l | --long\n" +
		"              Especifica que a sa\u00edda \u00e9 exibida no formato longo\n" +
		"       -N | --groups list\n" +
		"              Destina os grupos especificados na lista de nomes ou IDs de grupo\n" +
		"       -n | --names list\n" +
		"              Destina os objetos gerenciados especificados na lista de\n" +
		"              nomes ou IDs de objetos gerenciados\n" +
		"       -t | --type list\n"  +
		"              Filtra os objetos gerenciados de destino para selecionar apenas um tipo\n" +
		"              espec\u00edfico de objeto gerenciado\n" +
		"       -V | --values\n" +
		"              Exibe valores distintos para uma entrada\n" +
		"       -v | --verbose\n" +
		"              Grava mensagens detalhadas na sa\u00edda padr\u00e3o\n"},

	{"manpage.option.Values","\n" +
	" -V | --values\n" +
	" Exibe todos os valores de coluna distintos em uma determinada entrada de tabela.\n"},
 
 	{"manpage.option.entry","\n" +
	" -e | --entry entry_list\n" +
	" Exibe a lista de entradas especificada. O operando entry_list segue\n" +
	" um formato INV.table ou INV.table.column.  Se fornecido com um\n" +
	" objeto de destino, listar\u00e1 informa\u00e7\u00f5es espec\u00edficas de valor da\n" +
	" tabela e coluna.\n"},

 	{"manpage.option.delimiter","\n" +
	"       -d | --delimiter symbol\n" +
	"              Especifica o caractere ou o conjunto de caracteres que separa\n" +
	"              conjuntos de dados:\n" +
	"\n"  +
	"              o Usado sem op\u00e7\u00e3o, o IBM Director usa, por padr\u00e3o, uma quebra de linha\n" +	
	"                para separar conjuntos de dados individuais. Quando voc\u00ea emite a op\u00e7\u00e3o -d,\n" + 
	" a quebra de linha \u00e9 substitu\u00edda pelo caractere ou conjunto de caracteres\n" + 	
	" como um separador.\n"  +
	"\n"  +
	" o Se utilizada com -l, a op\u00e7\u00e3o -d \u00e9 ignorada.\n"},

	{"longformat.option.coltype", "Tipo de Coluna"},

	//exec error message
	{"exec.err.invalidEntry", "Erro de execu\u00e7\u00e3o: A entrada de invent\u00e1rio a seguir \u00e9 inv\u00e1lida: {0}\n"},

	{"longformat.option.colval", "Valor da Coluna"},
			
	{"longformat.option.dbname", "Nome do Banco de Dados"},

 	{"manpage.option.long","\n" +
	" -l | --long\n" +
	" Exibe informa\u00e7\u00f5es sobre o invent\u00e1rio no formato longo. Se chamado\n" +
	" sem um objeto de destino, s\u00f3 exibir\u00e1 informa\u00e7\u00f5es como um tipo de\n" +
	" dados da coluna, identificador e operadores suportados.\n"},
	};



	/**
	 * Called by ListResourceBundle on the first key lookup, which loads the rows into a map.
	 * During that load a duplicated key keeps its later value, and a null key or value throws
	 * NullPointerException.
	 */
	public Object[][] getContents()
	{
		// Returns the static field itself, so every call and every instance share one array.
		return contents;
	}

}
