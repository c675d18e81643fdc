/*
 * Supplies the fallback text for a command-line tool: usage errors, execution errors and warnings,
 * verbose messages, user ID and password prompts, a usage screen, and man-page sections.
 * ListResourceBundle reads the rows returned by getContents and builds its key lookup from them.
 * Many values hold {0} or {1} placeholders that a caller fills with java.text.MessageFormat or
 * similar. For example, usage.err.OptNotWithOpts with "-l" and "-d, -o" yields "Usage error:
 * Option -l can not be used with the following options: -d, -o", then the --help hint line. Keys
 * with numbered suffixes (.1, .2, .3) read as one section when printed in numeric order.
 */
package com.syrerio.twg.cli.nls;

import java.util.ListResourceBundle;

/**
 * Base message bundle, found by the name "com.syrerio.twg.cli.nls.CLICommonNLS", as in
 * CLISocketQueueElement.preProcess. Under the ResourceBundle naming rules, a locale-specific class
 * such as CLICommonNLS_fr would be used before this one for a matching locale. This class is the
 * fallback when none matches. A key missing from every bundle in the chain causes a
 * MissingResourceException at lookup.
 */
public class CLICommonNLS extends ListResourceBundle {

	/**
	 * Each row is a two-element pair: a String key, then its String value. Row order has no effect
	 * on lookup, since ListResourceBundle stores the rows in a map keyed by the first element.
	 * Keys are case-sensitive and are grouped only by prefix convention (usage.err, exec.err,
	 * exec.warn, msg, manpage, usage.display). A null key or value makes that lookup-map build
	 * throw NullPointerException. Most error and warning values end with a line break. The two
	 * msg.prompt values end with a colon and no line break. Each manpage.option value starts with
	 * a line break, uses a seven-space option line and fourteen-space body indent, and follows the
	 * closing "Options:" of manpage.lsbundle.header on a new line.
	 */
	private static final Object[][] contents = {
		{"manpage.option.verbose",			"\n"+
					"       -v | --verbose\n"+
					"              Writes verbose messages to standard output.\n"
		},

		{"usage.err.SelstrSpaceNoQuotes",	"Usage error: A string that contains spaces was not "+
											"enclosed in single quotation marks: {0}\n"+
											"Use the --help option for more information.\n"
		},

		{"usage.err.OptsNotWithOpts",		"Usage error: Options {0} can not be used with the following options: {1}\n"+
											"Use the --help option for more information.\n"
		},

		{"usage.err.OptsNotWithoutOpts",	"Usage error: Options {0} require the following options: {1}\n"+
											"Use the --help option for more information.\n"
		},

		{"exec.err.CommaString",			"Execution Error: Commas in the target object must be "+
											"escaped by a backslash character.\n"
		},

		{"usage.err.SelstrAttrWithSpace",	"Usage error: The select string contains an attribute "+
											"keyword with one or more space characters: {0}\nUse the "+
											"--help option for more information.\n"
		},

		{"usage.err.InvalidTrailingOperands", "Usage error: An option was specified after the operand.\n"+
											"Use the --help option for more information.\n"
		},

		{"exec.err.WaitCompletion",			"Execution error: The operation timed out.\n"
		},

		{"usage.err.NoValueGivenToOption",  "Usage error: The following option requires an argument: "+
											"{0}\nUse the --help option for more information.\n"
		},

		{"manpage.option.names.3",			"\n"+
											"              You also can use the -t | --type option to further filter the\n"+
											"              targeted managed objects.\n"
		},

		{"manpage.option.names.2",			"\n"+
											"              list must be a comma-separated list of managed-object names\n"+
											"              or unique object IDs.\n"+
											"\n"+
											"              If the managed-object name contains a comma, prefix the comma\n"+
											"              with a backslash (\\). If the managed-object name contains spaces,\n"+
											"              enclose the name in quotation marks. Managed-object names might\n"+
											"              not be unique. You can use the --verbose option to generate\n"+
											"              warning messages when a smcli command targets multiple managed\n"+
											"              objects with the same name. To target a managed object that has\n"+
											"              a non-unique name, identify the managed object by specifying\n"+
											"              the unique object ID.\n"+
											"\n"+
											"              The unique object IDs must be specified in hexadecimal format.\n"+
											"              To retrieve the object IDs, you must run the smcli lsmo -o command.\n"
		},

		{"manpage.option.names.1",			"\n"+
											"       -n | --names list\n"+
											"              Targets managed objects specified in a list.\n"
		},

		{"exec.err.GRPNotFound",			"Execution error: The following group was not found: {0}\n"
		},

		{"usage.err.OptNotWithOpts",		"Usage error: Option {0} can not be used with the following options: {1}\n"+
											"Use the --help option for more information.\n"
		},

		{"usage.err.MissingReqOpt",			"Usage error: The command requires the following option: {0}\n"+
											"Use the --help option for more information.\n"
		},

		{"exec.err.MONotFound",				"Execution error: The following managed object was not found: {0}\n"
		},

		{"exec.err.SubtaskNotUniqueV",		"The following subtask string ID is unique: {0}\n"
		},

		{"usage.err.ObjTypeNotFound",		"Usage error: The following object type was not found: {0}\nUse "+
											"the --help option for more information.\n"
		},

		{"exec.err.GenFailure",				"Execution error: The operation failed.\n"
		},

		{"exec.err.SubtaskNotUnique",		"Execution error: The following subtask is not unique: {0}\n"
		},

		{"manpage.option.file",				"\n"+
											"       -f | --file file\n"+
											"              Targets objects specified in a file or the standard input pipe.\n"+
											"              file must be one of the following:\n"+
											"                  o  The fully qualified name of the input file.\n"+
											"                  o  A dash (-). The data is read from the standard input\n"+
											"                     pipe.\n"+
											"              Items in the input file must be separated by commas or line breaks.\n"
		},

		{"usage.err.OptsNotWithoutOpt",		"Usage error: Options {0} requires the following option: {1}\n"+
											"Use the --help option for more information.\n"
		},

		{"usage.err.NoActionSpecified",		"Usage error: No power-management operation was specified.\n"+
											"Use the --help option for more information.\n"
		},

		{"manpage.option.delim",			"\n"+
											"       -d | --delimiter symbol\n"+
											"              Specifies the character or set of characters that separates data\n"+
											"              sets:\n"+
											"                  o  Used with no options, -o, or -p: By default, {0} uses\n"+
											"                     a line break to separate individual data sets, for\n"+
											"                     example, the data returned for a specific object. When\n"+
											"                     you issue the -d option, the line break is replaced by\n"+
											"                     the character or set of characters specified. The\n"+
											"                     individual items in each data set, for example, the\n"+
											"                     object name and object ID, remain separated by commas\n"+
											"                     followed by spaces.\n"+
											"                  o  Used with -A: By default, {0} uses a line break to\n"+
											"                     separate individual data sets, for example, the data\n"+
											"                     returned for a specific object. Within each\n"+
											"                     data set, {0} uses a comma followed by a space to\n"+
											"                     separate sub-data sets, for example, the values returned\n"+
											"                     for specific object attributes. When you issue the -d option,\n"+
											"                     the comma followed by a space is replaced by the character\n"+
											"                     or set of characters specified. The individual items in\n"+
											"                     each sub-data set, for example, the object names,\n"+
											"                     remain separated by commas followed by spaces.\n"+
											"                  o  Used with -l or -F: The -d option is ignored.\n"
		},

		{"exec.warn.MultGRPResolvedFromSpecification", "Execution warning: The following target specification resolved to multiple groups: {0}\n"
		},

		{"manpage.option.groups.3",			"\n"+
											"              You also can use the -t | --type option to further filter the\n"+
											"              targeted managed objects.\n"
		},

		{"exec.warn.MultMOResolvedFromSpecification", "Execution warning: The following target specification resolved to multiple managed objects: {0}\n"
		},

		{"manpage.option.groups.2",			"\n"+
											"              list must be a comma-separated list of group names or unique\n"+
											"              group IDs. If a managed object belongs to more than one group,\n"+
											"              the managed object is targeted only once.\n"+
											"\n"+
											"              The group name must match the locale. If the group name contains\n"+
											"              a comma, prefix the comma with a backslash (\\). If the group\n"+
											"              name contains spaces, enclose the name in quotation marks.\n"+
											"              Group names might not be unique. You can use the --verbose option to\n"+
											"              generate warning messages when a smcli command targets multiple\n"+
											"              groups with the same name. To target a group that has a\n"+
											"              non-unique name, identify the group by specifying the unique\n"+
											"              group ID.\n"+
											"\n"+
											"              The unique group IDs must be specified in hexadecimal format. To\n"+
											"              retrieve the group IDs, you must run the smcli lsgp -o command.\n"
		},

		{"manpage.option.groups.1",			"\n"+
											"       -N | --groups list\n"+
											"              Targets groups specified in a list.\n"
		},

		{"manpage.option.lang",				"\n"+
											"       -L | --lang language\n"+
											"              Specifies the locale under which the command is run. This option\n"+
											"              overrides all mechanisms for specifying the locale, including the\n"+
											"              DIR_LANG environment variable and operating-system settings.\n"+
											"              language must be specified using the following format:\n"+
											"\n"+
											"                  * <iso-639_code>_<iso-3166_code>\n"+
											"\n"+
											"              where <iso-639_code> is the lower-case, two-letter code that\n"+
											"              specifies the language, and <iso-3166_code> is the upper-case,\n"+
											"              two-letter code that specifies the country. To locate these ISO\n"+
											"              codes, perform an Internet search using keywords ISO-639 and ISO-3166.\n"
		},

		{"exec.warn.MultTasksResolvedFromSpecification", "Execution warning: The following task specification resolved to multiple tasks: {0}\n"
		},

		{"manpage.option.sort",				"\n"+
											"       -s | --sort\n"+
											"              Sorts the output based on the value of the first attribute that\n"+
											"              is specified.\n"
		},

		{"manpage.option.help",				"\n"+
											"       --help\n"+
											"              Lists complete information about the command. This is equivalent\n"+
											"              to a UNIX man page.\n"
		},

		{"exec.err.InterruptedException",	"Execution error: The command failed. Try it again.\n"
		},

		{"exec.err.NoResWhereString",		"Execution Error: The select string did not resolve to any targets.\n"
		},

		{"exec.err.IDFormat",				"Execution error: The following numeric value is invalid: "+
											"{0}\n"
		},

		{"usage.err.SelstrParensNoMatch",	"Usage error: The number of opening and closing parentheses "+
											"does not match: {0}\n"+
											"Use the --help option for more information.\n"
		},

		{"usage.err.SelstrUnescSingleQuote", "Usage error: The attribute value contains a single quotation "+
											"mark that is not escaped with a backslash (\\): {0}\nUse the "+
											"--help option for more information.\n"
		},

		{"usage.err.OptReqNumValue",		"Usage error: Option {0} requires a numeric value.\nUse "+
											"the --help option for more information.\n"
		},

		{"usage.err.NoAttributeSpecified",	"Usage error: You must specify the required attributes.\n"+
											"Use the --help option for more information.\n"
		},

		{"manpage.option.type",				"\n"+
											"       -t | --type type\n"+
											"              Filters the targeted managed objects to select only a specific\n"+
											"              type of managed object. type is a case-sensitive string. If type\n"+
											"              includes spaces, enclose the string in quotation marks. For a\n"+
											"              list of current object types, issue the following command:\n"+
											"                  smcli lsmo -i\n"+
											"\n"+
											"              If you specify a parent managed-object type, for example,\n"+
											"              \"Chassis,\" the child \"BladeCenter Chassis\" is included. For\n"+
											"              more information about managed-object types, see the {0}\n"+
											"              documentation.\n"
		},

		{"usage.err.MultiFilesSpecified",	"Usage error: Only a single file can be specified with "+
											"this command.\n"+
											"Use the --help option for more information.\n"
		},

		{"exec.warn.LongNoDelim",			"Execution warning: smcli ignores option -d when option "+
											"-l is issued.\n"
		},

		{"exec.err.MKMONoGoodDefs",			"Execution error: No valid object definitions were specified.\n"},

		{"msg.prompt.password",				"Type the password:"
		},

		{"usage.err.NoTargetingOptions",	"Usage error: You must specify a targeting option.\n"+
											"Use the --help option for more information.\n"
		},

		{"usage.err.FileNotFound",			"Usage error: The following file was not found: {0}\n"
		},

		{"usage.err.FileNotLoaded",			"Usage error: The following file could not be loaded: {0}\n"
		},

		{"exec.warn.FormatNoOid",			"Execution warning: smcli ignores options -d, -o, or -p "+
											"when option -F is issued.\n"
		},

		{"manpage.option.h",				"\n"+
											"       -h     Lists brief information about the command. This is the same as\n"+
											"              the -? option.\n"
		},

		{"usage.err.ActionNotSupported",	"Usage error: This power-management operation is not supported: "+
											"{0}\nUse the --help option for more information.\n"
		},

		{"usage.err.MultTargetingOptions",	"Usage error: Only a single targeting option can be used.\n"+
											"Use the --help option for more information.\n"
		},

		{"usage.display.lsbundle",				"\n"+
											"Usage: smcli lsbundle [-h | --help] [-L language]\n"+
											"\n"+
											"       -h | -?\n"+
											"              Lists brief help\n"+
											"       --help\n"+
											"              Lists full help (equivalent to man page)\n"+
											"       -L | --lang language\n"+
											"              Specifies the locale under which the command is run\n"
		},

		{"manpage.lsbundle.trailer",		"\n"+
											"Exit status:\n"+
											"       0 = The bundles and commands were listed successfully.\n"+
											"       1 = A usage error occurred.\n"+
											"\n"+
											"Examples:\n"+
											"       1. To list the bundles and commands defined in {0}:\n"+
											"       smcli lsbundle\n"
		},

		{"usage.err.AttribSpecFormat",		"Usage error: The attribute specification requires an "+
											"attribute=value format.\nUse the --help option for more "+
											"information.\n"
		},

		{"msg.help.listbundle", 			"{0} CLI.\n"
												+ "The following commands are available:\n\t"
		},

		{"usage.err.SelstrParensNoAndOr",	"Usage error: A closing parenthesis must be followed by "+
											"[AND | OR] and an expression: {0}\nOtherwise, smcli "+
											"assumes that it has reached the end of the select "+
											"string.\nUse the --help option for more information.\n"
		},

		{"msg.prompt.userid",				"Type the user ID:"
		},

		{"usage.err.InvalidAttr",			"Usage error: The following attribute is invalid: {0}\n"+
											"Use the --help option for more information.\n"
		},

		{"msg.verbose.RMSuccess",			"The following object was removed: {0}\n"
		},

		{"usage.err.OptNotWithoutOpt",		"Usage error: Option {0} requires the following option: {1}\n"+
											"Use the --help option for more information.\n"
		},

        {"exec.err.InvalidObject",          "Execution error: An invalid object ID was specified.\n"
        },

        {"usage.err.NoOtherFlags",          "Usage error: Option {0} only can be used with the following options: "+
											"{1}\nUse the --help option for more information.\n"
        },

		{"usage.err.InvalidCmdOpt",			"Usage error: The following option is invalid: {0}\nUse "+
											"the --help option for more information.\n"
		},

		{"usage.err.NumberFormatError",		"Usage error: An invalid number format was specified.\n"+
											"Use the --help option for more information.\n"
		},

		{"exec.warn.NoMOTargetsResolved",	"Execution warning: The target specification did not resolve to a "+
											"managed object. No operation was performed.\n"
		},

		{"manpage.option.where.2",			"\n"+
											"              3. To target level-2 managed systems that are online and\n"+
											"                 have POWER or IA32 architecture:\n"+
											"                  -w \"MO.MOFID='Level 2: IBM Director Agents' AND\n"+
											"                     (MO.ArchType=POWER OR MO.ArchType=IA32) AND\n"+
											"                      MO.state=Online\"\n"
		},

		{"manpage.option.?",				"\n"+
											"       -?     Lists brief information about the command. This is the same as\n"+
											"              the -h option.\n"
		},

		{"manpage.option.where.1",			"\n"+
											"       -w | --where string\n"+
											"              Targets managed objects based on managed-object attributes\n"+
											"              specified in string. string is a select statement that uses\n"+
											"              the following format:\n"+
											"\n"+
											"              <key1>=<value1> [AND|OR] <key2>=<value2> ... [AND|OR] <key_n>=<value_n]\n"+
											"\n"+
											"              Enclose the select statement in quotation marks. If any managed-\n"+
											"              object attributes are strings that include spaces, enclose the\n"+
											"              strings in single quotation marks. Use parentheses to nest logical\n"+
											"              constructions.\n"+
											"\n"+
											"              Managed-object attributes might not be unique. See the\n"+
											"              {0} documentation for a more information about managed-object\n"+
											"              attributes.\n"+
											"\n"+
											"              Examples of how to use this option:\n"+
											"              1. To target managed objects that do not have an {0} license:\n"+
											"                     -w \"MO.hasLicense=False\"\n"+
											"\n"+
											"              2. To target managed objects with POWER or IA32 architecture:\n"+
											"                     -w \"MO.ArchType=POWER OR MO.ArchType=IA32\"\n"
		},

		{"usage.err.SelstrNoAttrOrValue",	"Usage error: The select string contains an expression "+
											"without an attribute or value: {0}\nUse the --help option for more information.\n"
		},

		{"usage.err.SelstrSyntaxError",		"Usage error: The select string contains a syntax error: {0}\n"+
											"Use the --help option for more information.\n"
		},

		{"usage.err.SelstrNoAssignOp",		"Usage error: The select string contains an expression that "+
											"does not contain an equal sign (=): {0}\nUse the --help option "+
											"for more information.\n"
		},

		{"usage.err.SelstrNoSpaceAfterAndOr", "Usage error: The select string contains an AND or OR operator "+
											"that is not followed by a space character: {0}\nUse the --help "+
											"option for more information.\n"
		},

		{"exec.err.TaskNotFound",			"Execution error: The following task was not found: {0}\n"
		},

		{"usage.err.SelstrNoExpAfterAndOr", "Usage error: The select string contains an AND or OR operator "+
											"that is not followed by an expression: {0}\nUse the --help option "+
											"for more information.\n"
		},

		{"manpage.lsbundle.header",		"\n"+
		                                 "lsbundle command\n"+
		                                 "\n"+
		                                 "Purpose:\n"+
		                                 "       lsbundle - lists the command-line interface bundles and commands\n"+
                                         "                  defined in {0}.\n"+
		                                 "\n"+
		                                 "Synopsis:\n"+
		                                 "       smcli lsbundle [-h | --help] [-L <language>]\n"+
		                                 "\n"+
		                                 "Description:\n"+
		                                 "       The lsbundle command lists the bundles and commands currently\n"+
		                                 "       defined in {0}. This command enables you to determine which\n"+
		                                 "       functions are available from the command line.\n"+
		                                 "\n"+
		                                 "       Each line of the output displays the name of a bundle and a\n"+
		                                 "       command belonging to the bundle, separated by a slash:\n"+
		                                 "           bundleName/commandName\n"+
		                                 "       Director commands existing prior to IBM Director 5.10 are\n"+
		                                 "       listed first, followed by a blank line.  The bundles and\n"+
		                                 "       commands listed after the blank line are those commands\n"+
		                                 "       introduced in IBM Director 5.10,IBM Director 5.20 and IBM Director 6.10.\n"+
		                                 "\n"+
		                                 "       Many new features are introduced in IBM Director 5.20 and\n"+
		                                 "       IBM Director 6.10 CLI. Some of them are:\n"+
		                                 "           o New set of commands for the management of updates is added under\n"+
		                                 "             updatemgr bundle.\n"+
		                                 "           o New set of commands for user and user group authorization is\n"+
		                                 "             added under user bundle.\n"+
		                                 "           o Management of user groups using roles.\n"+
		                                 "           o Task authorization for both parent tasks and subtasks.\n"+
		                                 "           o Creation of dynamic groups through mkgp command.\n"+
		                                 "           o New command rpower to perform power management operation,\n"+
                                         "             certmgr for creation of security certificates and lsinv\n"+
                                         "             to list inventory data are added.\n"+
		                                 "Operands:\n"+
		                                 "       None.\n"+
		                                 "\n"+
		                                 "Options:"
		},

		{"usage.err.OnlyOneFlag",           "Usage error: Only one of the following options can be used: {0}\n"+
		                                    "Use the --help option for more information.\n"
		},

		{"exec.err.SubtaskNotFound",        "Execution error: The following subtask was not found: {0}\n"
		},

		{"exec.err.NotRenmable",            "Execution error: The following managed object cannot be renamed: {0}\n"
		},

	};

	/**
	 * Returns the static array itself, not a copy, so every instance of this bundle shares the
	 * same rows. ListResourceBundle calls this method when it first needs a key and builds its
	 * lookup table from the result. getString and getObject then answer from that table. A key
	 * absent here and from any parent bundle makes getString throw MissingResourceException. A
	 * placeholder used twice, as {0} in manpage.option.delim, is filled with the same argument
	 * each time.
	 */
	public Object[][] getContents() { return contents; }
}
