/*
 * Holds the English texts of a command-line tool for managed objects as a
 * java.util.ListResourceBundle: usage screens, manual-page sections, execution errors and
 * warnings, and verbose progress messages, each stored under a dotted string key. The static
 * contents table reaches the ResourceBundle machinery through getContents, and later getString
 * calls are answered from the key map the superclass builds from that table. Many texts carry
 * numbered markers such as {0} and {1} that must be filled in before printing. Manual pages are
 * stored in pieces: header texts end with the word "Options:", and each option and trailer text
 * starts with a newline, so they read correctly when printed one after another.
 */
package com.syrerio.twg.cli.nls;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class when the base name without the "_en" suffix is
 * requested for a locale whose language is English. A bundle with that base name and no suffix, if
 * one exists, becomes its parent and answers any key missing here. If no bundle in the chain has a
 * key, getString throws MissingResourceException. Extending ListResourceBundle means only
 * getContents has to be written, because key lookup, key enumeration and parent chaining all come
 * from the superclass.
 */
public class CLIManagedObjectBundleNLS_en extends ListResourceBundle
{
	/**
	 * ListResourceBundle calls this once, on the first lookup of any key, and copies every row
	 * into a hash map that serves all later lookups. Because of that map, the order of rows in the
	 * table does not affect which text a key returns. If a key were listed twice, the later row
	 * would replace the earlier one. The method widens the superclass's protected access to
	 * public, which Java allows for overriding methods.
	 */
	public Object[][] getContents()
	{
		// The same static array is returned on every call. When the superclass builds its map it
		// throws NullPointerException for a null key or a null value, so every row must hold
		// exactly two non-null elements.
		return contents;
	}
	
	/**
	 * Each row is a pair of a key and a text, and every text is a String, so getString can return
	 * it without a ClassCastException. The key prefix names the kind of text: usage.display for
	 * brief help, manpage for manual sections, exec.err and exec.warn for failures, msg.verbose
	 * for progress lines. The markers use the java.text.MessageFormat form. For example, filling
	 * exec.err.CreateDataValueErr with "MO.ping" and "websvr" gives "Execution error: MO.ping is
	 * not supported for the following managed object: websvr." In that format a single quote
	 * starts a quoted section and braces mark arguments, so any new text that contains them must
	 * be escaped.
	 */
	private static final Object[][] contents =
	{
		
	{"manpage.option.all.chmo",
		"\n"
		+ "       -a | --all\n"
		+ "              Changes all managed objects that support the attribute.\n"},
		
	{"exec.warn.NotTargetedMONotValidWithFV",
		"Execution warning: The following managed-object types contain managed objects that are not supported and were not processed: {0}.\n"
		+ "The following managed objects were not processed: {1}.\n"},

	{"manpage.option.listtype",
		"\n"
		+ "       -i | --listtype\n"
		+ "              Lists all managed-object types. This option lists the values\n"
		+ "              for the -t | --type option. This option cannot be used with\n"
		+ "              any other option or argument.\n"},
		
	{"manpage.option.return",
		"\n"
		+ "       -r | --return\n"
		+ "              Returns the value of the MO.state attribute after 10 seconds.\n"
		+ "              To change the time {0} waits before returning the MO.state\n"
		+ "              value, use the -d | --delay option.\n"},

	{"msg.verbose.PINGSuccessStop",
		"The presence check was stopped on the following managed object: {0}.\n"},

	{"exec.err.discValMissing",
		"Execution error: The keyword {0} is missing: {1}.\n"},

	{"exec.err.StartPingFailed",
		"Execution error: The ping operation failed to start for the following managed object: {0}.\n"},

	{"manpage.accessmo.header.operands",
		"\n"
		+ "Operands:\n"
		+ "       The accessmo command optionally takes an object list as an operand.\n"
		+ "       The object list also can be preceded by the -n option.\n"
		+ "\n"
		+ "Options:" },
		
	{"manpage.option.userid",
		"\n"
		+ "       -u | --userid\n"
		+ "              Specifies the user ID. If this option is not used,\n"
		+ "              accessmo prompts the user for the user ID.\n"
		+ "\n"
		+ "              Note: Specifying credentials from a command prompt presents\n"
		+ "              a security risk, since they might be recorded in the shell\n"
		+ "              or other operating-system areas.\n"},

	{"exec.err.WaitCompletion",
		"Execution error: The operation timed out.\n"},
		
	{"manpage.discover.header",
		"\n"
		+ "discover command\n"
		+ "\n"
		+ "Purpose:\n"
		+ "       discover - discovers managed objects\n"
		+ "\n"
		+ "Synopsis:\n"
		+ "       dircli discover [-h | --help] [-L language]\n"

		+ "\n"
		+ "       dircli discover [-L language] [-v] [-t type]\n"
		+ "\n"
		+ "Description:\n"
		+ "       The discover command instructs {0} to discover managed objects\n"
		+ "       on networks connected to the management server. It can be used to\n"
		+ "       discover all managed objects, or it can be used to discover only\n"
		+ "       a specified managed object type. By default, the discover command\n"
		+ "       discovers all managed objects.\n"
		+ "\n"
		+ "       Note: The command smcli can also be used in place of dircli.\n"
		+ "\n"
		+ "Operands:\n"
		+ "       None.\n"
		+ "\n"
		+ "Options:"},

	{"usage.display.accessmo",
		"\n"
		+ "Usage: dircli accessmo [-h | --help] [-L language]\n"
		+ "\n"
		+ "       dircli accessmo [-L language] [-v] [-t type] [-u userid] [-p password]\n"
		+ "                       {-a | -w string | -N list | -f file | [-n] list}\n"
		+ "\n"
		+ "       -a | --all\n"
		+ "              Requests access to all locked managed objects\n"
		+ "       -f | --file file\n"
		+ "              Targets the managed objects specified in a file or standard\n"
		+ "              input pipe\n"
		+ "       -h | -?\n"
		+ "              Lists brief help\n"
		+ "       --help\n"
		+ "              Lists full help (equivalent to man page)\n"
		+ "       -L | --lang language\n"
		+ "              Specifies the locale under which the command is run\n"
		+ "       -N | --groups list\n"
		+ "              Targets the groups specified in a comma-separated list of group\n"
		+ "              names or IDs\n"
		+ "       -n | --names list\n"
		+ "              Targets the managed objects specified in a comma-separated list\n"
		+ "              of managed-object names or IDs\n"
		+ "       -p | --password\n"
		+ "              Specifies the password\n"
		+ "       -t | --type type\n"
		+ "              Filters the targeted managed objects to select only a specific\n"
		+ "              type of managed object\n"
		+ "       -u | --user\n"
		+ "              Specifies the user ID\n"
		+ "       -v | --verbose\n"
		+ "              Writes verbose messages to standard output\n"
		+ "       -w | --where string\n"
		+ "              Targets managed objects based on managed-object attributes\n"
		+ "              specified in a select statement\n"},
		
	{"msg.verbose.ACCESSMOAlreadyAvailable",
		"The following managed objects already are unlocked: {0}.\n"},
		
	{"manpage.pingmo.header.synopsis",
		"\n"
		+ "Synopsis:\n"
		+ "       dircli pingmo [-h | --help] [-L language]\n"
		+ "\n"
		+ "       dircli pingmo [-L language] [-v] [-t objectType] [-r [-d value]]\n"
		+ "                     {-a | -w string | -N list | -f file | [-n] list}\n" },

	{"manpage.pingmo.trailer",
		"\n"
		+ "\n"
		+ "Exit status:\n"
		+ "       0  = The ping operation was started successfully.\n"
		+ "       1  = A usage error occurred.\n"
		+ "       10 = The file was not found.\n"
		+ "       20 = A managed object was not found.\n"
		+ "       21 = A group was not found.\n"
		+ "       25 = A number-formatting error occurred.\n"
		+ "       26 = An invalid object type was specified.\n"
		+ "\n"
		+ "Examples:\n"
		+ "      1. The following command pings a managed object named \"websvr\":\n"
		+ "             dircli pingmo websvr\n"
		+ "\n"
		+ "      2. The following command pings the managed objects specified in\n"
		+ "         /tmp/mobjects:\n"
		+ "             dircli pingmo -f /tmp/mobjects\n"},

	{"msg.verbose.DefinitionStarted",
		"The following managed object has been created: {0}.\n"},

	{"exec.err.DiscoveryNotSup",
		"Execution error: Discovery is not supported for the following object type: {0}.\n"},

	{"manpage.accessmo.header.description",
		"\n"
		+ "Description:\n"
		+ "       The accessmo command requests access to a locked managed object.\n"
		+ "       {0} stores valid credentials (user ID and password) and uses them\n"
		+ "       to access the object. If the credentials are invalid, the command\n"
		+ "       fails.\n"
		+ "\n"
		+ "       The accessmo command can target multiple managed objects at a one\n"
		+ "       time; in this case, the same userid and password are used to\n"
		+ "       access all specified managed objects.\n"
		+ "\n"
		+ "       Note: The accessmo command only sets the credentials that {0}\n"
		+ "       uses to access the managed object; it does not set or change the\n"
		+ "       actual user ID or password on the managed object.\n"
		+ "\n"
		+ "       Note: The command smcli can also be used in place of dircli.\n"},

	{"manpage.chmo.header",
		"\n"
		+ "chmo command\n"
		+ "\n"
		+ "Purpose:\n"
		+ "       chmo - changes managed-object attributes\n"
		+ "\n"
		+ "Synopsis:\n"
		+ "       dircli chmo [-h | --help] [-L language]\n"
		+ "\n"
		+ "       dircli chmo [-L language] [-v] [-t type]\n"
		+ "                   {-a | -w string | -N list | -f file | -n list}\n"
		+ "                   <key1>=<value1> <key2>=<value2> ...\n"
		+ "\n"
		+ "Description:\n"
		+ "       The chmo command changes managed-object attributes. Only writable\n"
		+ "       managed-object attributes can be changed.\n"
		+ "\n"
		+ "       Note: The command smcli can also be used in place of dircli.\n"
		+ "\n"
		+ "Operands:\n"
		+ "      <key1>=<value1> <key2>=<value2> ...\n"
		+ "\n"
		+ "       This sets the values for the managed-object attributes. If value is\n"
		+ "       a string that contains spaces, enclose the string in quotation marks.\n"
		+ "       Use the lsmo -l command to list managed-object definitions, including\n"
		+ "       type statements and key=value pairs.\n"
		+ "\n"
		+ "Options:"},

	{"msg.verbose.PINGSuccessRestart",
		"The presence check was restarted on the following managed object: {0}.\n"},

	{"manpage.option.attrib",
		"\n"
		+ "       -A | --attribute attrKey,attrKey,...\n"
		+ "              Lists the specified managed-object attributes. The attributes\n"
		+ "              must be separated by commas.\n"},

	{"manpage.discover.trailer",
		"\n"
		+ "Exit status:\n"
		+ "       0  = The discovery operation started successfully.\n"
		+ "       1  = A usage error occurred.\n"
		+ "       26 = An invalid object type was specified.\n"
		+ "       50 = The specified object type does not support discovery.\n"
		+ "\n"
		+ "Examples:\n"
		+ "       1. The following command discovers all managed objects:\n"
		+ "              dircli discover\n"
		+ "\n"
		+ "       2. The following command discovers only BladeCenter chassis:\n"
		+ "              dircli discover -t \"BladeCenter Chassis\"\n"},

	{"exec.err.discValInvalid",
		"Execution error: The following object has an invalid definition: {0}.\n"},

	{"exec.err.CreateDataValueErr",
		"Execution error: {0} is not supported for the following managed object: {1}.\n"},

	{"manpage.option.format",
		"\n"
		+ "       -F | --format\n"
		+ "              Lists output in a format suitable for redirection. The output can\n"
		+ "              be saved as a definition file or used as input for the mkmo\n"
		+ "              command.\n"
		+ "\n"
		+ "              Certain types of managed objects are not supported with this\n"
		+ "              option. An execution error is displayed if such objects\n"
		+ "              are targeted.  Use the verbose option to list the objects that\n"
		+ "              are not processed.\n"},

	{"manpage.option.showtype",
		"\n"
		+ "       -T | --showtype\n"
		+ "              Lists the managed-object type after the managed-object name.\n"},

	{"manpage.pingmo.header.description",
		"\n"
		+ "Description:\n"
		+ "       The pingmo command pings a managed object. When the ping is\n"
		+ "       completed, the results are reflected in the managed-object state\n"
		+ "       attribute (MO.state). This is an {0} presence check and not an ICMP\n"
		+ "       ping. Note that the exit status for the pingmo command does not report\n"
		+ "       the success or failure of the ping operation; it only reports whether\n"
		+ "       or not the ping operation was successfully started.\n"
		+ "\n"
		+ "       Note: The command smcli can also be used in place of dircli.\n"},

	{"msg.verbose.CHMONameChangeSuccess",
		"The following managed object was renamed successfully: {0}.\n"},

	{"manpage.lsmo.trailer",
		"\n"
		+ "Exit status:\n"
		+ "       0  = The managed objects were listed successfully.\n"
		+ "       1  = A usage error occurred.\n"
		+ "       10 = The file was not found.\n"
		+ "       20 = A managed object was not found.\n"
		+ "       21 = A group was not found.\n"
		+ "       25 = A number-formatting error occurred.\n"
		+ "       26 = A invalid object type was specified.\n"
		+ "\n"
		+ "Examples:\n"
		+ "      1. The following command lists the names of all managed objects:\n"
		+ "             dircli lsmo\n"
		+ "\n"
		+ "         The output is similar to the following:\n"
		+ "             aixServer\n"
		+ "             webServer\n"
		+ "             mailServer\n"
		+ "\n"
		+ "      2. The following command lists all of the attributes for the managed\n"
		+ "         object named \"websvr\":\n"
		+ "             dircli lsmo -l websvr\n"
		+ "\n"
		+ "      3. The following command lists the names of all managed systems with\n"
		+ "         POWER or IA32 architecture:\n"
		+ "             dircli lsmo -w \"MO.ArchType=POWER OR MO.ArchType=IA32\"\n"
		+ "\n"
		+ "      4. The following command sorts the output by the first attribute that\n"
		+ "         is specified (MO.name):\n"
		+ "             dircli lsmo -sA MO.name,MO.state\n"
		+ "\n"
		+ "         The output is similar to the following:\n"
		+ "             aixServer, Online\n"
		+ "             mailServer, Online\n"
		+ "             webServer, Offline\n"},

	{"msg.verbose.CHMOAttrChangeSuccess",
		"{0} was changed successfully for the following managed object: {1}.\n"},

	{"manpage.option.all",
		"\n"
		+ "       -a | --all\n"
		+ "              Targets all managed objects.\n"},

	{"usage.display.lsmo",
		"\n"
		+ "Usage: dircli lsmo [-h | --help] [-L language]\n"
		+ "\n"
		+ "       dircli lsmo -i\n"
		+ "\n"
		+ "       dircli lsmo [-L language] [-v] [-t type] [-d symbol] [-o | -p] [-T]\n"
		+ "                   [-A key_1,key_2,...key_n [-s] | -F | -l [-e]]\n"
		+ "                   [-w string | -N list | -f file | [-n] list]\n"
		+ "\n"
		+ "       -A | --attribute key_1,key_2,...key_n\n"
		+ "              Specifies the managed-object attributes that are displayed.\n"
		+ "       -d | --delimiter symbol\n"
		+ "              Specifies the delimiter used to separate data sets.\n"
		+ "       -e | --expand\n"
		+ "              Expands the attribute data displayed with the -l flag.\n"
		+ "       -F | --format\n"
		+ "              Specifies that the output is displayed in a format suitable\n"
		+ "              for redirection.\n"
		+ "       -f | --file file\n"
		+ "              Targets the managed objects specified in a file or standard\n"
		+ "              input pipe.\n"
		+ "       -h | -?\n"
		+ "              Lists brief help.\n"
		+ "       --help\n"
		+ "              Lists full help (equivalent to man page).\n"
		+ "       -i | --listtype\n"
		+ "              Lists the managed-object types.\n"
		+ "       -L | --lang language\n"
		+ "              Specifies the locale under which the command is run.\n"
		+ "       -l | --long\n"
		+ "              Specifies that the output is displayed in long format.\n"
		+ "       -N | --groups list\n"
		+ "              Targets the groups specified in a comma-separated list of group\n"
		+ "              names or IDs.\n"
		+ "       -n | --names list\n"
		+ "              Targets the managed objects specified in a comma-separated list\n"
		+ "              of managed-object names or IDs.\n"
		+ "       -o | --oid\n"
		+ "              Specifies that the object ID is displayed in addition to\n"
		+ "              other information.\n"
		+ "       -p | --pipe\n"
		+ "              Specifies that only the object ID is displayed.\n"
		+ "       -s | --sort\n"
		+ "              Sorts the output based on the value of the first attribute\n"
		+ "              specified.\n"
		+ "       -T | --showtype\n"
		+ "              Lists the managed-object type after the managed-object name.\n"
		+ "              This option cannot be used with the -p | -- pipe option.\n"
		+ "       -t | --type type\n"
		+ "              Filters the targeted managed objects to select only a specific\n"
		+ "              type of managed object.\n"
		+ "       -v | --verbose\n"
		+ "              Writes verbose messages to standard output.\n"
		+ "       -w | --where string\n"
		+ "              Targets managed objects based on managed-object attributes\n"
		+ "              specified in a select statement.\n"},

	{"manpage.mkmo.trailer",
		"\n"
		+ "\n"
		+ "Exit Status:\n"
		+ "       0  = The managed object was created successfully.\n"
		+ "       1  = A usage error occurred.\n"
		+ "       10 = The file was not found.\n"
		+ "       26 = An invalid platform was specified.\n"
		+ "       50 = An invalid managed-object definition was specified.\n"
		+ "       51 = A discovery operation timed out.\n"
		+ "       52 = An invalid object type was specified.\n"
		+ "       53 = The specified object type is not supported.\n"
		+ "       54 = The object definition has no type specified.\n"
		+ "       55 = An invalid definition was specified.\n"
		+ "       56 = A required value was not specified.\n"
		+ "       57 = A managed object provider specific error condition occurred.\n"
		+ "\n"
		+ "       If an error occurs in the {0} Server layer, the {0}\n"
		+ "       return code is returned as the exit status.\n"
		+ "\n"
		+ "Examples:\n"
		+ "       1. The following command lists the information need to create\n"
		+ "          managed objects:\n"
		+ "              dircli mkmo\n"
		+ "\n"
		+ "       2. The following command creates a level-2 managed system:\n"
		+ "              dircli mkmo type=Systems name=WebServer\n"
		+ "                          network=TCPIP ip=192.168.1.100\n"
		+ "\n"
		+ "       3. The following command creates the managed objects specified in\n"
		+ "          /tmp/modef:\n"
		+ "              dircli mkmo -f /tmp/modef\n"},

	{"usage.display.discover",
		"\n"
		+ "Usage: dircli discover [-h | --help] [-L language]\n"	
		+ "\n"
		+ "       dircli discover [-L language] [-v] [-t type]\n"		
		+ "\n"
		+ "       -h | -?\n"
		+ "              Lists brief help\n"
		+ "       --help\n"
		+ "              Lists full help (equivalent to man page)\n"
		+ "       -L | --lang language\n"
		+ "              Specifies the locale under which the command is run\n"
		+ "       -t | --type type\n"
		+ "              Discovers only a specific type of managed object\n"
		+ "       -v | --verbose\n"
		+ "              Writes verbose messages to standard output\n"},
		
	{"manpage.option.sort",
		"\n"
		+ "       -s | --sort\n"
		+ "              Sorts the output based on the value of the first attribute\n"
		+ "              specified. Each row is preceded by the managed-object name.\n"},

	{"manpage.accessmo.header.main",
		"\n"
		+ "accessmo command\n"
		+ "\n"
		+ "Purpose:\n"
		+ "       accessmo - requests access to secured managed objects\n"},

	{"manpage.option.oid",
		"\n"
		+ "       -o | --oid\n"
		+ "              Lists the managed-object ID in addition to other information.\n"},
		
	{"exec.err.discTypeInvalid",
		"Execution error: The specified type is invalid: {0}.\n"},
		
	{"exec.err.discTimeout",
		"Execution error: The operation timed out while trying to create the following object: {0}.\n"},
		
	{"manpage.rmmo.trailer",
		"\n"
		+ "Exit status:\n"
		+ "       0  = The managed object was deleted successfully.\n"
		+ "       1  = A usage error occurred.\n"
		+ "       10 = The file was not found.\n"
		+ "       20 = A managed object was not found.\n"
		+ "       21 = A group was not found.\n"
		+ "       25 = A number-formatting error occurred.\n"
		+ "       26 = An invalid object type was specified.\n"
		+ "       50 = The managed object cannot be removed.\n"
		+ "       51 = The operation failed.\n"
		+ "\n"
		+ "Examples:\n"
		+ "       1. The following command deletes a managed object named websvr and a\n"
		+ "          managed object with OID 0x9A5:\n"
		+ "              dircli rmmo -n websvr,0x9A5\n"
		+ "\n"
		+ "       2. The following command deleted the managed objects specified in\n"
		+ "          /tmp/mobjects:\n"
		+ "              dircli rmmo -f /tmp/mobjects\n"},

	{"exec.warn.UnsupportedAttrib",
		"Execution warning: Attribute not supported by any of the managed-objects in this listing: {0}.\n "},

	{"msg.verbose.ACCESSMOAccessGranted",
		"The following managed objects have been unlocked: {0}.\n"},

	{"manpage.pingmo.header.operands",
		"\n"
		+ "Operands:\n"
		+ "       The pingmo command optionally takes an object list as an operand.\n"
		+ "       The object list also can be preceded by the -n option.\n"
		+ "\n"
		+ "Options:"},

	{"usage.display.chmo",
		"\n"
		+ "Usage: dircli chmo [-h | --help] [-L language]\n"
		+ "\n"
		+ "       dircli chmo [-L language] [-v] [-t type]\n"
		+ "                   {-a | -w string | -N list | -f file | -n list}\n"
		+ "                   <key1>=<value1> <key2>=<value2> ...\n"
		+ "\n"
		+ "       -a | --all\n"
		+ "              Changes all managed objects that support the attribute\n"
		+ "       -f | --file file\n"
		+ "              Targets the managed objects specified in a file or standard\n"
		+ "              input pipe\n"
		+ "       -h | -?\n"
		+ "              Lists brief help\n"
		+ "       --help\n"
		+ "              Lists full help (equivalent to man page)\n"
		+ "       -L | --lang language\n"
		+ "              Specifies the locale under which the command is run\n"
		+ "       -N | --groups list\n"
		+ "              Targets the groups specified in a comma-separated list of group\n"
		+ "              names or IDs\n"
		+ "       -n | --names list\n"
		+ "              Targets the managed objects specified in a comma-separated list\n"
		+ "              of managed-object names or IDs\n"
		+ "       -t | --type type\n"
		+ "              Filters the targeted managed objects to select only a specific\n"
		+ "              type of managed object\n"
		+ "       -v | --verbose\n"
		+ "              Writes verbose messages to standard output\n"
		+ "       -w | --where string\n"
		+ "              Targets managed objects based on managed-object attributes\n"
		+ "              specified in a select statement\n"
		+ "       <key1>=<value1>,<key2>=<value2> ...\n"
		+ "              Identifies the attributes to be modified.\n"},

    {"manpage.option.password",
		"\n"
		+ "       -p | --password\n"
		+ "              Specifies the password. If this option is not used,\n"
		+ "              accessmo prompts the user for a value.\n"
		+ "              Note: Specifying credentials from a command prompt presents\n"
		+ "              a security risk, since they might be recorded in the shell\n"
		+ "              or other operating-system areas.\n"},
		
    {"exec.err.MONotRemovable",
		"Execution error: The following managed object cannot be removed: {0}.\n"},

    {"exec.err.MORMFailed",
		"Execution error: The following managed object was not deleted: {0}.\n"},

	{"exec.err.MKMONoGoodDefs",
		"Execution error: The managed-object definition is invalid.\n"},

	{"manpage.option.delay",
		"\n"
		+ "       -d | --delay\n"
		+ "              Changes the number of seconds {0} waits\n"
		+ "              before returning the value of MO.state.\n"},
		
	{"manpage.pingmo.header.main",
		"\n"
		+ "pingmo command\n"
		+ "\n"
		+ "Purpose:\n"
		+ "       pingmo - Pings a managed object\n"},

	{"manpage.mkmo.option.file",
		"\n"
		+ "       -f | --file file\n"
		+ "              Creates the managed objects defined in file. file contains one\n"
		+ "              or more managed-object definitions. A managed-object definition\n"
		+ "              begins with a type statement, for example, type = \"Level 1:\n"
		+ "              Core Services Systems\", and continues with the key=value pairs\n"
		+ "              needed to create the managed object. The type statement and\n"
		+ "              each key=value pair must be separated by line breaks. To\n"
		+ "              determine the managed-object types and the key=value pairs,\n"
		+ "              issue the mkmo command without any options.\n"},

	{"manpage.lsmo.header",
		"\n"
		+ "lsmo command\n"
		+ "\n"
		+ "Purpose:\n"
		+ "       lsmo - lists managed-objects and their attributes\n"
		+ "\n"
		+ "Synopsis:\n"
		+ "       dircli lsmo [-h | --help] [-L language]\n"
		+ "\n"
		+ "       dircli lsmo -i\n"
		+ "\n"
		+ "       dircli lsmo [-L language] [-v] [-t type] [-d symbol] [-o | -p] [-T]\n"
		+ "                   [-A key_1,key_2,...key_n [-s] | -F | -l [-e] ]\n"
		+ "                   [-w string | -N list | -f file | [-n] list]\n"
		+ "\n"
		+ "Description:\n"
		+ "       The lsmo command lists managed-object attributes. If no specific managed\n"
		+ "       objects are targeted, the lsmo command lists all the managed objects.\n"
		+ "\n"
		+ "       If no display options are specified, then only the managed-object\n"
		+ "       name is displayed. The managed-object name might not be unique. To\n"
		+ "       list the unique ID for the managed object, use the -o flag.\n"
		+ "\n"
		+ "       Note: The command smcli can also be used in place of dircli.\n"
		+ "\n"
		+ "Operands:\n"
		+ "       The lsmo command optionally takes an object list as an operand.\n"
		+ "       The object list also can be preceded by the -n | --names option.\n"
		+ "\n"
		+ "Options:"},

	{"usage.display.mkmo",
		"\n"
		+ "Usage: dircli mkmo [-h | --help] [-L language]\n"	
		+ "\n"			    		
		+ "       dircli mkmo [-L language]\n"		
		+ "\n"			    		
		+ "       dircli mkmo [-L language] [-v]\n"		
		+ "                   {-f file | type=<type> <key1>=<value1> <key2>=<value2> ...}\n"		
		+ "\n"			    		
		+ "       -f | --file file\n"									
		+ "              Specifies a file that contains one or more managed-object\n"		    		
		+ "              definitions\n"									
		+ "       -h | -?\n"												
		+ "              Lists brief help\n"								
		+ "       --help\n"			    								
		+ "              Lists full help (equivalent to man page)\n"	
		+ "       -L | --lang language\n"				    				
		+ "              Specifies the locale under which the command is run\n"		    	
		+ "       -v | --verbose\n"											
		+ "              Writes verbose messages to standard output\n"					
		+ "       type=<type> <key1>=<value1> <key2>=<value2> ...\n"			    	
		+ "              Specifies a managed-object definition\n"},

	{"msg.verbose.NewObjDisplayDelay",
		"New managed objects may not appear immediately if they are not currently\n"
		+ "online or running the Director agent.\n"},

	{"exec.err.discTypeNotSpecified",
		"Execution error: The keyword type is missing: {0}.\n"},

	{"manpage.accessmo.header.synopsis",
		"\n"
		+ "Synopsis:\n"
		+ "       dircli accessmo [-h | --help] [-L language]\n"
		+ "\n"
		+ "       dircli accessmo [-L language] [-v] [-t type] [-u userid] [-p password]\n"
		+ "                       {-a | -w string | -N list | -f file | [-n] list}\n"},

	{"usage.display.rmmo",
		"\n"
		+ "Usage: dircli rmmo [-h | --help] [-L language]\n"
		+ "\n"
		+ "       dircli rmmo [-L language] [-v] [-t type]\n"
		+ "                   {-w string | -N list | -f file | [-n] list}\n"
		+ "\n"
		+ "       -f | --file file\n"
		+ "              Targets the managed objects specified in a file or standard\n"
		+ "              input pipe\n"
		+ "       -h | -?\n"
		+ "              Lists brief help\n"
		+ "       --help\n"
		+ "              Lists full help (equivalent to man page)\n"
		+ "       -L | --lang language\n"
		+ "              Specifies the locale under which the command is run\n"
		+ "       -N | --groups list\n"
		+ "              Targets the groups specified in a comma-separated list of group\n"
		+ "              names or IDs\n"
		+ "       -n | --names list\n"
		+ "              Targets the managed objects specified in a comma-separated list\n"
		+ "              of managed-object names or IDs\n"
		+ "       -t | --type type\n"
		+ "              Filters the targeted managed objects to select only a specific\n"
		+ "              type of managed object\n"
		+ "       -v | --verbose\n"
		+ "              Writes verbose messages to standard output\n"
		+ "       -w | --where selectstring\n"
		+ "              Targets managed objects based on managed-object attributes\n"
		+ "              specified in a select statement\n"},

	{"manpage.option.expand",
		"\n"
		+ "       -e | --expand\n"
		+ "              Expands the output of the l | long option to include the\n"
		+ "              locale-specific attribute name and attribute-value string.\n"
		+ "              The attribute-value string is the value displayed in the\n"
		+ "              {0} Console.\n"},

	{"msg.verbose.CHMOPingChangeSuccess",
		"The ping interval was changed successfully for the following managed object: {0}.\n"},

	{"manpage.rmmo.header",
		"\n"
		+ "rmmo command\n"
		+ "\n"
		+ "Purpose:\n"
		+ "       rmmo - deletes managed objects\n"
		+ "\n"
		+ "Synopsis:\n"
		+ "       dircli rmmo [-h | --help] [-L language]\n"
		+ "\n"
		+ "       dircli rmmo [-L language] [-v] [-t type]\n"
		+ "                   {-w string | -N list | -f file | [-n] list}\n"
		+ "\n"
		+ "Description:\n"
		+ "       The rmmo command deletes managed objects.\n"
		+ "\n"
		+ "       Note: The command smcli can also be used in place of dircli.\n"
		+ "\n"
		+ "Operands:\n"
		+ "       The rmmo command optionally takes an object list as an operand.\n"
		+ "       The object_list also can be preceded by the -n flag.\n"
		+ "\n"
		+ "Options:"},

	{"manpage.option.all.accessmo",
		"\n"
		+ "       -a | --all\n"
		+ "              Requests access to all locked managed objects.\n"},

	{"manpage.mkmo.header",
		"\n"
		+ "mkmo command\n"
		+ "\n"
		+ "Purpose:\n"
		+ "      mkmo - creates a managed object\n"
		+ "\n"
		+ "Synopsis:\n"
		+ "      dircli mkmo [-h | --help] [-L language]\n"
		+ "\n"
		+ "      dircli mkmo [-L language]\n"
		+ "\n"
		+ "      dircli mkmo [-L language] [-v]\n"
		+ "                  {-f file | type=<type> <key1>=<value1> <key2>=<value2> ...}\n"
		+ "\n"
		+ "Description:\n"
		+ "      The mkmo command creates a managed object manually. The mkmo\n"
		+ "      command can be called with one or more managed-object definitions.\n"
		+ "      The managed-object definitions either can be located in a file or\n"
		+ "      specified from the command line. A managed-object definition consists\n"
		+ "      of a type statement followed by the applicable key=value pairs.\n"
		+ "\n"
		+ "      If mkmo is run without options or arguments, the managed objects that\n"
		+ "      can be created manually and the required key=value pairs are\n"
		+ "      displayed.\n"
		+ "\n"
		+ "       Note: The command smcli can also be used in place of dircli.\n"
		+ "\n"
		+ "Operands:\n"
		+ "      type=<type> <key1>=<value1> <key2>=<value2> ...\n"
		+ "\n"
		+ "      An object type followed by key=value pairs is a single managed object\n"
		+ "      definition.\n"
		+ "      To determine the managed-object types and the key=value pairs, issue the\n"
		+ "      mkmo command without any options.\n"
		+ "      More than one object definitions can be specified. Each object definition\n"
		+ "      must start with the type keyword otherwise the command result is not\n"
		+ "      predictable.\n"
		+ "\n"
		+ "Options:"},

	{"manpage.chmo.trailer",
		"\n"
		+ "Exit status:\n"
		+ "       0  = The attribute was changed successfully.\n"
		+ "       1  = A usage error occurred.\n"
		+ "       10 = The file was not found.\n"
		+ "       20 = A managed object was not found.\n"
		+ "       21 = A group was not found.\n"
		+ "       25 = A number-formatting error occurred.\n"
		+ "       26 = An invalid object type was specified.\n"
		+ "       27 = An invalid attribute was specified.\n"
		+ "       28 = An attribute was not supported.\n"
		+ "       61 = An attribute is read-only.\n"
		+ "       62 = No attribute was specified.\n"
		+ "       63 = The managed object cannot be renamed.\n"
		+ "\n"
		+ "Examples:\n"
		+ "      1. The following command changes the name of the managed object named\n"
		+ "         \"websvr\":\n"
		+ "             dircli chmo -n websvr MO.name=SMTPsvr\n"
		+ "\n"
		+ "      2. The following command targets all managed objects with a ping\n"
		+ "         interval of 15 minutes and changes the ping interval to 30 minutes:\n"
		+ "             dircli chmo -w MO.ping=15 MO.ping=30\n"
		+ "\n"
		+ "      3. The following command targets all managed objects specified in\n"
		+ "         /tmp/modef and changes the ping interval to 120 minutes:\n"
		+ "             dircli chmo -f /tmp/modef MO.ping=120\n"},

	{"exec.err.MORequestNotSupported",
		"Execution error: The following managed object does not support access requests: {0}.\n"},

	{"exec.err.MOReadOnly",
		"Execution error: The following managed-object attribute is read-only: {0}.\n"},

	{"exec.err.discTypeNotSupported",
		"Execution error: The specified managed-object type is not supported: {0}.\n"},

	{"exec.err.TargetedMONotValidWithF",
		"Execution error: The following managed-object types contain managed objects that are not supported and were not processed: {0}.\n"
		+ "The following managed objects were not processed: {1}.\n"},

	{"usage.display.pingmo",
		"\n"
		+ "Usage: dircli pingmo [-h | --help] [-L language]\n"	
		+ "\n"			    		
		+ "       dircli pingmo [-L language] [-v] [-t type] [-r [-d value]]\n"	
		+ "                     {-a | -w string | -N list | -f file | [-n] list}\n"	
		+ "\n"						
		+ "       -a | --all\n"					
		+ "              Targets all managed objects\n"		
		+ "       -d | --delay value\n"			
		+ "              Sets the length of time {0} waits to return the value\n"		
		+ "              of the MO.state attribute\n"						
		+ "       -f | --file file\n"		    		
		+ "              Targets the managed objects specified in a file or standard\n"		
		+ "              input pipe\n"		
		+ "       -h | -?\n"						
		+ "              Lists brief help\n"			
		+ "       --help\n"			    			    		
		+ "              Lists full help (equivalent to man page)\n"	
		+ "       -L | --lang language\n"		    		
		+ "              Specifies the locale under which the command is run\n"	
		+ "       -N | --groups list\n"			    		
		+ "              Targets the groups specified in a comma-separated list of group\n"	
		+ "       -n | --names list\n"	
		+ "              Targets the managed objects specified in a comma-separated list\n"		
		+ "              of managed-object names or IDs\n"
		+ "              names or IDs\n"						
		+ "       -r | --return\n"		    		
		+ "              Returns the value of the MO.state attribute for the\n"		    		
		+ "              targeted managed objects\n"						
		+ "       -t | --type type\n"		    		
		+ "              Filters the targeted managed objects to select only a specific\n"		
		+ "              type of managed object\n"							
		+ "       -v | --verbose\n"											
		+ "              Writes verbose messages to standard output\n"				
		+ "       -w | --where selectstring\n"							
		+ "              Targets managed objects based on managed-object attributes\n"		
		+ "              specified in a select statement\n"},

	{"manpage.accessmo.trailer",
		"\n"
		+ "\n"
		+ "Exit Status:\n"
		+ "       0  = The managed object was accessed successfully.\n"
		+ "       1  = A usage error occurred.\n"
		+ "       10 = The file was not found.\n"
		+ "       20 = A managed object was not found.\n"
		+ "       21 = A group was not found.\n"
		+ "       25 = A number-formatting error occurred.\n"
		+ "       26 = An invalid object type was specified.\n"
		+ "       51 = A managed object is not locked.\n"
		+ "       60 = Requesting access is not supported.\n"
		+ "       61 = The managed object not available.\n"
		+ "       62 = The managed object cannot be accessed.\n"
		+ "       63 = A request access is not authorized.\n"
		+ "       64 = The request-access operation failed.\n"
		+ "       65 = An encrypted managed object was not accessed.\n"
		+ "       66 = The access request is not finished.\n"
		+ "\n"
		+ "Examples:\n"
		+ "      1. The following command causes {0} to prompt\n"
		+ "         the user for the userid and password {0} should\n"
		+ "         access the managed object named \"websvr\":\n"
		+ "             dircli accessmo websvr\n"
		+ "\n"
		+ "      2. The following command unlocks the managed object named \"websvr\":\n"
		+ "             dircli accessmo -u userA -p passwordA websvr\n"
		+ "\n"
		+ "        Note: This method of accessing a managed object presents a\n"
		+ "               security risk, since the credentials might be recorded in\n"
		+ "               the shell or other operating-system areas.\n"},

	{"msg.verbose.DiscoveryStarted",
		"The discovery operation started successfully.\n"},

	{"manpage.option.pipe",
		"\n"
		+ "       -p | --pipe\n"
		+ "              Lists only the managed-object ID. This enables the output\n"
		+ "              to be piped into other dircli commands.\n"},

	{"manpage.option.long",
		"\n"
		+ "       -l | --long\n"
		+ "              Lists all managed-object attributes using the long format.\n"}
	};
}
