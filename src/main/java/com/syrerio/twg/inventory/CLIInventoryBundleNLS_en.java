/*
 * Supplies the English text for the inventory listing command as a fixed table of key and message
 * pairs that java.util.ResourceBundle serves by key. The table holds four execution error
 * messages, the short usage text, one manual entry for each of four options, the manual's header
 * and trailer sections, and five labels for long-format output. Callers fetch a string by key and,
 * for the messages with a {0} placeholder, supply the argument themselves. The _es and _fr classes
 * carry the same 19 keys, so a key added or renamed here has to be added or renamed there too, or
 * those locales will lack it.
 */
package com.syrerio.twg.inventory;

import java.util.ListResourceBundle;

/**
 * This class is the English resource bundle for the inventory commands.
 */
public class CLIInventoryBundleNLS_en extends ListResourceBundle
{
  /**
   * Implements the abstract ListResourceBundle hook, which the base class calls when it first
   * needs to resolve a key. It then indexes the returned rows, so the table is read once rather
   * than on every lookup. Each row must be a two-element array holding a String key and its value.
   * A key absent here is looked up in the parent bundle, if one is set; otherwise getObject throws
   * MissingResourceException.
   */
  public Object[][] getContents()
  {
    // Hands back the static table itself, the same array on every call, so every instance of this
    // bundle class shares it. Key matching is exact and case-sensitive, which matters for the
    // mixed-case key manpage.option.Values.
    return contents;
  }

  /**
   * Rows are grouped as error messages, usage text, option entries, manual sections and
   * long-format labels. Three error messages take one argument: formatting exec.err.tableNotFound
   * with MessageFormat and the argument INV.UMS_CACHE gives "Execution Error: The following table
   * is not found: INV.UMS_CACHE" followed by a newline. exec.err.dbInactive has no placeholder,
   * and every error message already ends in a newline. Multi-line texts are joined from string
   * literals at compile time, so each value is one constant string with its line breaks and
   * indentation built in.
   */
  private static final Object[][] contents = {

    // Exception Messages

    {"exec.err.dbInactive", "Execution Error: Database is not active.\n"},
    {"exec.err.colNotFound", "Execution Error: The following column was not found: {0}\n"},
    {"exec.err.tableNotFound", "Execution Error: The following table is not found: {0}\n"},
    {"exec.err.invalidEntry", "Execution error: The following inventory entry is invalid: {0}\n"},


     //Usage Statements
    {"usage.display.lsinv",
              "\nUsage: dircli lsinv [-h | -? | --help] [-L language]\n\n"+
               "       dircli lsinv [-e EntryList]\n"+
               "       dircli lsinv [-l] [-e EntryList]\n"+
               "       dircli lsinv -V [-e EntryList] [-d delim] [-w selectstring |\n" +
	      "                    -N group_list | -f file| -t type | [-n] object_list]\n\n"+            

              "       -d | --delimiter symbol\n"+
              "              Specifies the delimiter used to separate inventory entries\n"+
              "       -e | --entry entry_list\n"+
              "              Displays the specified entry list\n" +
              "       -f | --file file\n" +
              "              Targets the objects specified in a file or standard input pipe\n"+
              "       -h | -?\n"+
              "              Lists short help\n"+
              "       --help\n"+
              "              Lists full help (equivalent to a man page)\n"+
              "       -L | --lang language\n"+
              "              Specifies the locale under which the command is run\n"+
              "       -l | --long\n"+
              "              Specifies that the output is displayed in long format\n"+
              "       -N | --groups list\n" +
              "              Targets the groups specified in list of group names or IDs\n" +
	      "       -n | --names list\n" +
              "              Targets the managed objects specified in list of\n" +
              "              managed-object names or IDs\n" +
              "       -t | --type list\n" +
              "              Filters the target managed objects to select only a specific\n" +
              "              type of managed object\n" +
              "       -V | --values\n" +
              "              Displays distinct values for an entry\n" +
	      "       -v | --verbose\n" +
              "              Writes verbose messages to standard output\n"
	       },


    //Option Strings

    {"manpage.option.entry", 
              "\n       -e | --entry entry_list\n"+
		"              Displays the specified entry list. The entry_list operand follows\n"+
		"              an INV.table or INV.table.column format.  If provided with a\n"+
		"              target object it lists specific table and column value\n"+
		"              information.\n"},

   {"manpage.option.Values",
	    "\n       -V | --values\n"+
             "              Displays all distinct column values in a given table entry.\n"},

    

    {"manpage.option.long",

             "\n       -l | --long\n" +                
             "              Displays inventory information in long format. If called without\n"+
             "              a target object, it will only display information such as column\n"+
             "              data type, identifier, and supported operators.\n"},


    {"manpage.option.delimiter", 
             "\n       -d | --delimiter symbol\n"+  
             "              Specifies the character or set of characters that separates\n"+  
             "              data sets:\n\n"+ 
             "              o Used with no option, IBM Director by default uses a line break\n"+
             "                to separate individual data sets. When you issue the -d option,\n"+
             "                the line break is replaced by the character or set of characters\n"+
             "                as a separator.\n\n"+
             "              o If used with -l, the -d option is ignored.\n"},

    //man page

   {"manpage.lsinv.header.description",
		"\nDescription:\n"+
		"       The lsinv command lists the inventory information on a managed object\n"+
	        "       or group.\n\n"+
		"       If no options are given, the command will list all the inventory tables\n" +
		"       and columns.\n"},

    {"manpage.lsinv.header.main", "\nlsinv Command\n\nPurpose:\n       lsinv - lists the inventory values\n" },   

    {"manpage.lsinv.header.synopsis",
                    "\nSynopsis:\n       dircli lsinv [-e EntryList]\n\n"+
                    "       dircli lsinv [-l] [-e EntryList]\n\n"+
                      "       dircli lsinv -V [-e EntryList] [-d delim] [-w selectstring |\n"+
  	              "                    -N group_list | -f file | -t type | [-n] object_list]\n"},
   

   {"manpage.lsinv.header.operands",
                    "\nOperands:\n"+
                       "       Optionally takes an object list operand. \n"+
                       "       The object list can be preceded by -n option.\n"+
                       "\nOptions:\n" },   
    
    
    {"manpage.lsinv.trailer", 
                    "\nExit status:\n"+
                    "       0  = Inventory listed successfully.\n"+
                    "       1  = Usage error occurred.\n"+
                    "       20 = Managed Object Not Found.\n"+  
                    "       21 = Group Not Found.\n"+
		    "       60 = Table Not Found.\n" +
		    "       61 = Column Not Found.\n" +
		    "       62 = Inactive database.\n" +
                    "\nExamples:\n"+
                    "      1.  To list all the databases, tables and columns available, enter:\n"+
                    "             dircli lsinv\n\n"+
                    "      2. To list a specific entry in long format, enter:\n"+
                    "             dircli lsinv -l -e \"INV.UMS_CACHE\"\n\n"+
                    "      3. To list all inventory information for an object, enter:\n"+
                    "             dircli lsinv -n node1\n\n"+
                    "      4. To list a specific table entry using a target object, enter:\n"+
                    "             dircli lsinv  -n node1 -e \"INV.UMS_CACHE\"\n\n"+
                    "      5. To list a specific column using a target object, enter:\n"+
                    "             dircli lsinv -n node1 -e  \"INV.UMS_CACHE.LEVEL\"\n"},


 
 

    // Long format output 

    {"longformat.option.dbname", "Database Name"},
    {"longformat.option.disname", "Display Name"},
    {"longformat.option.coltype", "Column Type"},
    {"longformat.option.colval", "Column Value"},
    {"longformat.option.supval", "Supported Operators"}

     
   
    };
}
