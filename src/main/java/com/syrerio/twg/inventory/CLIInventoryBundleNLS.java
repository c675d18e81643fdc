/*
 * Supplies the default text for the lsinv inventory command as a fixed table of string keys and
 * values: execution error messages, labels for the long output format, the man-page sections and
 * the short usage screen. The class name has no locale suffix, so ResourceBundle treats it as the
 * base bundle of its family. It serves any locale without a closer match and is the parent that
 * the German bundle falls back to for keys it lacks. Lookups read the table through getContents
 * and never change it.
 */
package com.syrerio.twg.inventory;

import java.util.ListResourceBundle;

/**
 * This class is the default locale bundle for the CLI inventory commands lsinv.
 */
public class CLIInventoryBundleNLS extends ListResourceBundle
{
	/**
	 * Hands the key/value table to ListResourceBundle, which reads it on the first key lookup and
	 * copies the rows into its own map. A null key or value in any row makes that load fail with a
	 * NullPointerException. A later row that repeats a key silently replaces the earlier one.
	 */
	@Override
	public Object[][] getContents()
	{
		// Returns the shared static array itself rather than building a new one, so every call
		// sees the same rows.
		return contents;
	}

	/**
	 * Each inner row is {key, value}. Keys are matched case-sensitively, so
	 * "manpage.option.Values" with its capital V must be requested exactly that way, and
	 * translated bundles must spell every key the same or the lookup falls back to this table. The
	 * {0} in the exec.err messages is a MessageFormat argument slot for the named entry, table or
	 * column, and those messages end in \n so each prints as a whole line. Man-page pieces start
	 * with \n, so printed one after another they leave a break before each section. The operands
	 * piece ends with the Options: heading for the option texts that follow it.
	 */
	private static final Object[][] contents =
	{
	//*****************************************************************/
	//* Execution messages
	//*****************************************************************/
	{"exec.err.invalidEntry", "Execution error: The following inventory entry is invalid: {0}\n"},
	{"exec.err.dbInactive", "Execution Error: Database is not active.\n"},
	{"exec.err.tableNotFound", "Execution Error: The following table is not found: {0}\n"},
	{"exec.err.colNotFound", "Execution Error: The following column was not found: {0}\n"},
	
	//*****************************************************************/
	//* Option names resource bundle for long format
	//*****************************************************************/
	{"longformat.option.dbname", "Database Name"},
	{"longformat.option.coltype", "Column Type"},
	{"longformat.option.disname", "Display Name"},
	{"longformat.option.supval", "Supported Operators"},
	{"longformat.option.colval", "Column Value"},
	
	//*****************************************************************/
	//* Man page text resource bundle
	//*****************************************************************/
	{"manpage.lsinv.header.main", "\n" + "lsinv Command\n" + "\n" + "Purpose:\n"
			+ "       lsinv - lists the inventory values\n"},
	{"manpage.lsinv.header.description", "\n" + "Description:\n"
			+ "       The lsinv command lists the inventory information on a managed object\n"
			+ "       or group.\n"
			+ "\n"
			+ "       If no options are given, the command will list all the inventory tables\n"
			+ "       and columns.\n"},
	{"manpage.lsinv.header.synopsis", "\n" + "Synopsis:\n"
			+ "       dircli lsinv [-e EntryList]\n" + "\n"
			+ "       dircli lsinv [-l] [-e EntryList]\n" + "\n"
			+ "       dircli lsinv -V [-e EntryList] [-d delim] [-w selectstring |\n"
			+ "                    -N group_list | -f file | -t type | [-n] object_list]\n"},
	{"manpage.lsinv.header.operands",
			"\n" + "Operands:\n"
					+ "       Optionally takes an object list operand. \n"
					+ "       The object list can be preceded by -n option.\n"
					+ "\n"
					+ "Options:\n"},
	{"manpage.lsinv.trailer",
			"\n" + "Exit status:\n"
					+ "       0  = Inventory listed successfully.\n"
					+ "       1  = Usage error occurred.\n"
					+ "       20 = Managed Object Not Found.\n"
					+ "       21 = Group Not Found.\n"
					+ "       60 = Table Not Found.\n"
					+ "       61 = Column Not Found.\n"
					+ "       62 = Inactive database.\n"
					+ "\n"
					+ "Examples:\n"
					+ "      1.  To list all the databases, tables and columns available, enter:\n"
					+ "             dircli lsinv\n" + "\n"
					+ "      2. To list a specific entry in long format, enter:\n"
					+ "             dircli lsinv -l -e \"INV.UMS_CACHE\"\n"
					+ "\n"
					+ "      3. To list all inventory information for an object, enter:\n"
					+ "             dircli lsinv -n node1\n"
					+ "\n"
					+ "      4. To list a specific table entry using a target object, enter:\n"
					+ "             dircli lsinv  -n node1 -e \"INV.UMS_CACHE\"\n"
					+ "\n"
					+ "      5. To list a specific column using a target object, enter:\n"
					+ "             dircli lsinv -n node1 -e  \"INV.UMS_CACHE.LEVEL\"\n"},
	{"manpage.option.long", "\n" + "       -l | --long\n"
			+ "              Displays inventory information in long format. If called without\n"
			+ "              a target object, it will only display information such as column\n"
			+ "              data type, identifier, and supported operators.\n"},
	{"manpage.option.entry", "\n" + "       -e | --entry entry_list\n"
			+ "              Displays the specified entry list. The entry_list operand follows\n"
			+ "              an INV.table or INV.table.column format.  If provided with a\n"
			+ "              target object it lists specific table and column value\n"
			+ "              information.\n"},
	{"manpage.option.Values", "\n" + "       -V | --values\n"
			+ "              Displays all distinct column values in a given table entry.\n"},
	{"manpage.option.delimiter",
			"\n" + "       -d | --delimiter symbol\n"
					+ "              Specifies the character or set of characters that separates\n"
					+ "              data sets:\n"
					+ "\n"
					+ "              o Used with no option, IBM Director by default uses a line break\n"
					+ "                to separate individual data sets. When you issue the -d option,\n"
					+ "                the line break is replaced by the character or set of characters\n"
					+ "                as a separator.\n" + "\n"
					+ "              o If used with -l, the -d option is ignored.\n"},
	{"usage.display.lsinv",
			"\n" + "Usage: dircli lsinv [-h | -? | --help] [-L language]\n"
					+ "\n"
					+ "       dircli lsinv [-e EntryList]\n"
					+ "       dircli lsinv [-l] [-e EntryList]\n"
					+ "       dircli lsinv -V [-e EntryList] [-d delim] [-w selectstring |\n"
					+ "                    -N group_list | -f file| -t type | [-n] object_list]\n"
					+ "\n"
					+ "       -d | --delimiter symbol\n"
					+ "              Specifies the delimiter used to separate inventory entries\n"
					+ "       -e | --entry entry_list\n"
					+ "              Displays the specified entry list\n"
					+ "       -f | --file file\n"
					+ "              Targets the objects specified in a file or standard input pipe\n"
					+ "       -h | -?\n"
					+ "              Lists short help\n"
					+ "       --help\n"
					+ "              Lists full help (equivalent to a man page)\n"
					+ "       -L | --lang language\n"
					+ "              Specifies the locale under which the command is run\n"
					+ "       -l | --long\n"
					+ "              Specifies that the output is displayed in long format\n"
					+ "       -N | --groups list\n"
					+ "              Targets the groups specified in list of group names or IDs\n"
					+ "       -n | --names list\n"
					+ "              Targets the managed objects specified in list of\n"
					+ "              managed-object names or IDs\n"
					+ "       -t | --type list\n"
					+ "              Filters the target managed objects to select only a specific\n"
					+ "              type of managed object\n"
					+ "       -V | --values\n"
					+ "              Displays distinct values for an entry\n"
					+ "       -v | --verbose\n"
					+ "              Writes verbose messages to standard output\n"}};

}
