/*
 * Supplies the English texts for the group commands lsgp, mkgp, rmgp and chgp as fixed key/value
 * pairs that a resource-bundle lookup can serve. The keys fall into families by prefix: manpage.*
 * holds fragments of full help pages, usage.display.* holds short help, usage.err.* holds usage
 * errors, msg.verbose.* holds success messages and exec.err.* and exec.warn.* hold run-time errors
 * and warnings. Many help fragments start with a newline and end just before the next section
 * heading, such as a header ending in "Options:". That lets a caller print them in sequence to
 * form one page. Numbered placeholders such as {0} and {1} are left for callers to fill.
 */
package com.syrerio.twg.cli.nls;

import java.util.ListResourceBundle;

/**
 * National Language Support (NLS) resource bundle for the strings that are used by the DIRCLI for
 * Java group commands.
 */
public class CLIGroupBundleNLS extends ListResourceBundle {
    /**
     * Message keys and their texts.
     */
    private static final Object[][] contents = {

        /* Strings that are displayed when using the following DIRCLI command:
           lsgp
        */
        {"manpage.lsgp.header",
         "\n"
         + "lsgp Command\n"
         + "\n"
         + "Purpose:\n"
         + "       lsgp - lists the {0} groups\n"
         + "\n"
         + "Synopsis:\n"
         + "       dircli lsgp [-h | --help] [-L language]\n"
         + "\n"
         + "       dircli lsgp [-L language] [-v] [-d symbol] [-o | -p]\n"
         + "                   [-A key_1,key_2,...key_n [-s] | -F | -l ]\n"
         + "                   [-f file | -n list | [-N] list]\n"
         + "\n"
         + "Description:\n"
         + "       The lsgp command lists the {0} groups. If no options or operands\n"
         + "       are issued, the command lists all currently-defined groups.\n"
         + "       If no display options are specified, then only the group name\n"
         + "       is displayed. Note that the group name might not be unique.\n"
         + "       Use the -o flag to ensure that the unique group ID is\n"
         + "       displayed.\n"
         + "\n"
         + "Operands:\n"
         + "       The lsgp command optionally takes a group list as an operand.\n"
         + "       The group list also can be preceded by the -N flag.\n"
         + "\n"
         + "Options:\n"
        },

        /* Option strings that appear in the lsgp command help
        */
        {"manpage.option.attrib",
         "\n"
         + "       -A | --attribute attrKey,attrKey,...\n"
         + "              Specifies the group-attribute values that are displayed. Group\n"
         + "              attributes must be separated by commas. Valid group attributes\n"
         + "              include the following:\n"
         + "\n"
         + "              GP.name         The group name\n"
         + "              GP.type         The group type\n"
         + "              GP.readonly     True or false\n"
         + "              GP.deletable    True or false\n"
         + "              GP.members      Lists all managed objects that belong to the\n"
         + "                              targeted groups\n"
         + "              GP.definition   The information that is displayed varies\n"
         + "                              depending on the value of GP.type:\n"
         + "                                o (GP.type = Static) Lists all managed\n"
         + "                                  objects that belong to the targeted groups\n"
         + "                                o (GP.type = Task) Lists the tasks defined\n"
         + "                                  for the targeted groups\n"
         + "                                o (GP.type = GroupCategory) Lists the groups\n"
         + "                                  that belong to the group category\n"
         + "                                o (GP.type = ManagedObject) Lists the\n"
         + "                                  managed-object types for the targeted groups\n"
         + "                                  Other group types are not supported.\n"
        },
        {"manpage.option.format",
         "\n"
         + "       -F | --format\n"
         + "              Specifies that the output is displayed in the following format:\n"
         + "\n"
         + "                  GP.name:GP.type:GP.definition\n"
         + "\n"
         + "              The output can be saved as a group-definition file or used as\n"
         + "              input for the mkgp command. The values for the group-\n"
         + "              attributes keys are, with one exception, the same as those\n"
         + "              listed for the -A option. Here, the value of GP.definition is\n"
         + "              the task string ID.     \n"
         + "\n"
         + "              You cannot use this option with either dynamic or managed-object\n"
         + "              groups. Use the verbose option to ensure that a list of groups\n"
         + "              that are not processed is displayed.\n"
         + "\n"
         + "              {0} generates an error if static or group-category groups\n"
         + "              contain managed objects with names that are not unique. Use the\n"
         + "              verbose option to ensure that a list of managed-objects with\n"
         + "              non-unique names is displayed.\n"
        },
        {"manpage.option.long",
         "\n"
         + "       -l | --long\n"
         + "              Specifies that the output is displayed in the following format:\n"
         + "\n"
         + "              <group_name>\n"
         + "                  GP.name =<string>\n"
         + "                  GP.type = ManagedObject | Static | GroupCategory | Task\n"
         + "                  GP.readonly = true | false\n"
         + "                  GP.deletable = true | false\n"
         + "                  GP.members = {'mo_name1', 'mo_name2'...}\n"
         + "                  GP.definition = {'obj_name1','obj_name2',...}\n"
        },
        {"manpage.option.oid",
         "\n"
         + "       -o | --oid\n"
         + "              Lists the object IDs (OIDs) in addition to other information.\n"
         + "              The -o option can be used with the -l and -A options; it also\n"
         + "              can be used with the lsgp command alone.\n"
        },
        {"manpage.option.pipe",
         "\n"
         + "       -p | --pipe\n"
         + "              Lists only the object IDs (OIDs). The object name\n"
         + "              is not displayed. The -p option can be combined with the -l\n"
         + "              and -A options; it also can be used with the lsgp command\n"
         + "              alone.\n"
        },
        {"manpage.option.names.1",
         "\n"
         + "       -n | --names list\n"
         + "              Lists the groups to which the specified managed objects belong.\n"
        },
        {"manpage.option.groups.1",
         "\n"
         + "       -N | --groups list\n"
         + "              Lists information for the specified groups.\n"
        },
        {"manpage.lsgp.trailer",
         "\n"
         + "Exit status:\n"
         + "       0  = The groups were listed successfully.\n"
         + "       1  = A usage error occurred.\n"
         + "       10 = The file was not found.\n"
         + "       20 = A managed object was not found.\n"
         + "       21 = A group was not found.\n"
         + "       25 = A number-formatting error occurred.\n"
         + "\n"
         + "Examples:\n"
         + "      1. The following command list the names and unique object IDs for the\n"
         + "         {0} groups:\n"
         + "             dircli lsgp -o\n"
         + "\n"
         + "      2. The following command lists all attributes for the groups specified\n"
         + "         in the /tmp/groups file:\n"
         + "             dircli lsgp -l -f /tmp/groups\n"
        },
        /**
         * Strings that are displayed when using mkgp:
         * mkgp [-L language][-h][-v][-c]{-f file | -n list | -T list | -N list |
         * -D criterialist} <group>
         */
        {"manpage.mkgp.header.main",
         "\n" + "mkgp Command\n" + "\n" + "Purpose:\n" + "       mkgp - creates an {0} group\n"
        },
        {"manpage.mkgp.header.description",
         "\n" + "Description:\n" + "       The mkgp command creates an {0} group. You can create the\n"
         + "       following types of groups:\n" + "           o Static (Static)\n"
         + "           o Task-based (Task)\n" + "           o Group category (GroupCategory)\n"
         + "           o Dynamic Groups (Dynamic)\n"
         + "       The type of group created is determined by the options issued\n"
         + "       with the mkgp command.\n"
        },
        {"manpage.mkgp.header.synopsis",
         "\n" + "Synopsis:\n" + "       dircli mkgp [-h | --help] [-L language]\n" + "\n"
         + "       dircli mkgp [-L language] [-v][-c]\n"
         + "                   {-f file | {-n list | -T list | -N list | -D criterialist}\n"
         + "                   <group_name>}\n"
        },
        {"manpage.mkgp.header.operands",
         "\n" + "Operands:\n"
         + "       The mkgp command can take a group name as an operand. The group name\n"
         + "       is required if the -f | --file option is not issued.\n" + "\n" + "Options:\n"
        },
        {"manpage.option.file.2.mkgp",
         "\n              Example:\n" + "                  group1:Static:mo_id1,mo_id2,...\n"
         + "                  group2:Task:task_id1,task_id2,..\n"
         + "                  group3:GroupCategory:group_id1,group_id2,...\n"
         + "                  group4:Dynamic:((criteria_id1 op value) rel \n"
         + "                                  (criteria_id2 op value)...)\n"
        },
        {"manpage.option.dynamic.mkgp",
         "\n" + "      -D | --dynamic criterialist\n"
         + "             Creates a dynamic group based on the inventory criteria.\n"
         + "             The criteria information is available by running lsinv command.\n"
         + "             The criteria format:\n" + "                   INV.table.column op value\n"
         + "\n"
         + "             Nested relationships among the criteria is allowed but must be\n"
         + "             separated by parentheses.\n"
         + "             The ff is a general relationship format:\n"
         + "             ((INV.table.column1 op value) rel (INV.table.column2 op value)...)\n"
        },
        {"manpage.option.force.mkgp",
         "\n" + "      -c | --force\n"
         + "             Forces the creation of a dynamic group using undiscovered\n"
         + "             inventory values.\n"
        },
        {"manpage.option.groups.mkgp",
         "\n" + "       -N | --groups list\n"
         + "              Creates a group category. list is a comma-separated list of group\n"
         + "              names or unique group IDs.\n"
        },
        {"manpage.option.names.mkgp",
         "\n" + "       -n | --names list\n"
         + "              Creates a static group. list is a comma-separated list of\n"
         + "              managed-object names or unique object IDs.\n"
        },
        {"manpage.option.tasks.mkgp",
         "\n" + "       -T | --tasks list\n"
         + "              Creates a task-based group. list is a comma-separated list\n"
         + "              of task names, task IDs, or task ID strings.\n"
        },
        {"manpage.option.file.1.mkgp",
         "\n" + "       -f | --file filename\n"
         + "              Creates groups based on the definition specified in a file or\n"
         + "              the standard input pipe. filename must be one of the following:\n"
         + "                  o  The fully qualified name of the input file.\n"
         + "                  o  A dash (-). The data is read from the standard input\n"
         + "                     pipe and can be the output of the lsgp -F command.\n"
         + "\n" + "             The input data must use the following format:\n"
         + "\n" + "                 <group_name>:<group_type>:<list>\n" + "\n"
         + "             where:\n"
         + "                 o <groupname> is the name of the group created\n"
         + "                 o <group_type> is one of the following strings:\n"
         + "                     - Static\n" + "                     - Task\n"
         + "                     - GroupCategory\n" + "                     - Dynamic\n"
         + "                 o <list> depends on the type of group created:\n"
         + "                     - (Static)         A comma-separated list of managed-\n"
         + "                                        object names or IDs\n"
         + "                     - (Task)           A comma-separated list of task names, \n"
         + "                                        task IDs, or task ID strings\n"
         + "                     - (Group category) A comma-separated list of group names\n"
         + "                                        or group IDs\n"
         + "                     - (Dynamic)        A list of inventory criteria or \n"
         + "                                        criteria relationships separated by\n"
         + "                                        parentheses\n"
         + "              Each group definition in the input file must be separated by\n"
         + "              a line break.\n"
        },
        {"manpage.mkgp.trailer",
         "\n" + "Exit status:\n" + "       0  = The group was created successfully.\n"
         + "       1  = A usage error occurred.\n" + "       10 = The file was not found.\n"
         + "       20 = A managed object was not found.\n"
         + "       21 = A group was not found.\n" + "       22 = A task was not found.\n"
         + "       25 = A number-formatting error occurred.\n"
         + "       50 = A specified group definition was not valid.\n"
         + "       51 = No valid group definitions were specified.\n"
         + "       52 = Dynamic group criteria was not valid.\n" + "\n" + "Examples:\n"
         + "       1. The following command creates a static group that contains two\n"
         + "          managed objects:\n" + "              dircli mkgp -n node1,node2 groupname1\n"
         + "\n"
         + "       2. The following command created a dynamic group that supports the\n"
         + "          CIM Browser task:\n" + "              dircli mkgp -T \"CIM Browser\" CIM\n"
         + "\n" + "       3. The following command creates a group using the data in an\n"
         + "          input file:\n" + "              dircli mkgp -f filename1\n" + "\n"
         + "       4.  The following command creates a dynamic group using a criteria\n"
         + "           list:\n"
         + "              dircli mkgp -D \"((INV.TWG_NETWORK_ADAPTER.ADAPTER_INDEX=1)\n"
         + "                     AND (INV.TWG_WINDOWS_NETWORK_ID.COMPUTER_NAME=mypc))\"\n"
         + "                     dynamicname1\n"
        },
        /**
         * Strings that are displayed when using the following DIRCLI command: rmgp
         */
        {"manpage.rmgp.header.main",
         "\n" + "rmgp Command\n" + "\n" + "Purpose:\n" + "       rmgp - Deletes {0} groups\n"
        },
        {"manpage.rmgp.header.description",
         "\n" + "Description:\n" + "       The rmgp command deletes an {0} group. Not all groups can be\n"
         + "       deleted.\n"
        },
        {"manpage.rmgp.header.synopsis",
         "\n" + "Synopsis:\n" + "       dircli rmgp [-h | --help] [-L language]\n" + "\n"
         + "       dircli rmgp [-L language] [-v] {-f file | [-N] group_list}\n"
        },
        {"manpage.rmgp.header.operands",
         "\n" + "Operands:\n"
         + "       The rmgp command takes an input list as an operand. This can be\n"
         + "       an argument to either the -f or -N option.\n" + "\n" + "Options:"
        },
        {"manpage.option.file.rmgp",
         "\n" + "       -f | --file list\n"
         + "              Deletes the groups specified in a file or the standard input\n"
         + "              pipe. The groups must be separated by commas or line breaks.\n"
        },
        {"manpage.option.groups.rmgp",
         "\n" + "       -N | --groups group_list\n"
         + "              Deletes the groups specified in a comma-separated list.\n"
        },
        {"manpage.rmgp.trailer",
         "\n" + "Exit status:\n" + "       0  = The group was deleted successfully.\n"
         + "       1  = A usage error occurred.\n" + "       10 = The file was not found.\n"
         + "       21 = A group was not found.\n" + "       25 = A number-formatting error occurred.\n"
         + "       50 = The group is read-only.\n" + "       52 = The group cannot be deleted.\n" + "\n"
         + "Examples:\n" + "       1.  The following command deletes group1 and group2:\n"
         + "               dircli rmgp group1,group2\n" + "\n"
         + "       2.  The following command deletes the groups specified in\n"
         + "           file.txt :\n" + "               dircli rmgp -f file.txt\n"
        },
        /**
         * Strings that are displayed when using the following DIRCLI command: chgp
         */
        {"manpage.chgp.header.main",
         "\n" + "chgp command\n" + "\n" + "Purpose:\n" + "       chgp - modifies groups\n"
        },
        {"manpage.chgp.header.description",
         "\n" + "Description:\n" + "       The chgp command modifies {0} groups. You can add or remove\n"
         + "       managed objects; you also can rename groups.\n"
        },
        {"manpage.chgp.header.synopsis",
         "\n" + "Synopsis:\n" + "       dircli chgp [-h | --help] [-L language]\n" + "\n"
         + "       dircli chgp [-v] [-L language]\n"
         + "                   {-f file | {-e list | -r list | -m new_name} <group>}\n"
        },
        {"manpage.chgp.header.operands",
         "\n" + "Operands:\n"
         + "       The chgp command can take a group name or ID as an operand. This is\n"
         + "       required if the -f | --file option is not issued.\n" + "\n" + "Options:"
        },
        {"manpage.option.extend.chgp",
         "\n" + "       -e | --extend list\n" + "              Adds objects to the group. list is a comma-separated list of\n"
         + "              objects and depends on the type of group that is targeted:\n"
         + "                o (Static) A comma-separated list of managed-object names\n"
         + "                           or IDs\n"
         + "                o (Task)   A comma-separated list of task names, task IDs,\n"
         + "                           or task ID strings\n"
         + "                o (Group category) A comma-separated list of group names\n"
         + "                           or group IDs\n"
        },
        {"manpage.option.file.chgp",
         "\n" + "       -f | --file filename\n" + "              Modifies groups based on the definition specified in a file or\n"
         + "              the standard input pipe. filename must be one of the following:\n"
         + "                  o  The fully qualified name of the input file.\n"
         + "                  o  A dash (-). The data is read from the standard input\n"
         + "                     pipe and can be the output of the lsgp -F command.\n"
         + "\n" + "             The input data must use the following format:\n"
         + "\n" + "                 <group>:<operation>:<list>\n" + "\n" + "             where:\n"
         + "                 o <group> is the group name or unique ID.\n"
         + "                 o <operation> is one of the following strings:\n"
         + "                     - extend\n" + "                     - move\n"
         + "                     - remove\n" + "                 o <list> depends on the type of group to be modified:\n"
         + "                     - (Static)         A comma-separated list of managed-\n"
         + "                                        object names or IDs\n"
         + "                     - (Task)           A comma-separated list of task names, \n"
         + "                                        task IDs, or task ID strings\n"
         + "                     - (Group category) A comma-separated list of group names\n"
         + "                                        or group IDs\n"
         + "              Each change definition in the input file must be separated by\n"
         + "              a line break.\n" + "\n" + "              Example:\n"
         + "                  group1:extend:mo_id1,mo_id2,...\n"
         + "                  group2:remove:task_id1,task_id2,...\n"
         + "                  0x300A:extend:group_id1,group_id2,...\n"
         + "                  OldName:move:NewName\n"
        },
        {"manpage.option.remove.chgp",
         "\n" + "       -r | --remove list\n" + "              Removes objects from the group. list is a comma-separated list\n"
         + "              of objects and depends on the type of group that is targeted:\n"
         + "                o (Static) A comma-separated list of managed-object names\n"
         + "                           or IDs\n"
         + "                o (Task)   A comma-separated list of task names, task IDs,\n"
         + "                           or task ID strings\n"
         + "                o (Group category) A comma-separated list of group names\n"
         + "                           or group IDs\n"
        },
        {"manpage.option.rename.chgp",
         "\n" + "       -m | --move new_name\n" + "              Renames the targeted group to new_name.\n"
        },
        {"manpage.chgp.trailer",
         "\n" + "Exit status:\n" + "       0  = The group was modified successfully.\n"
         + "       1  = A usage error occurred.\n" + "       10 = The file was not found.\n"
         + "       21 = A group was not found.\n" + "       25 = An OID-formatting error occurred.\n"
         + "       50 = A group is read-only.\n" + "       51 = A group can not be modified.\n" + "\n"
         + "Examples:\n" + "       1. The following command removes a managed object named \"websrv1\"\n"
         + "          from the static group named \"webgrp\":\n"
         + "              dircli chgp -r websrv1 webgrp\n" + "\n"
         + "       2. The following command adds the \"Remote Control\" and \"Remote\n"
         + "          Session\" tasks to the task-based group named \"RemoteGroup\":\n"
         + "              dircli chgp -e \"Remote Control\",\"Remote Session\" RemoteGroup\n" + "\n"
         + "       3. The following command change the name of \"RemoteGroup\" to\n"
         + "          \"RemoteTaskGroup\":\n" + "              dircli chgp -m RemoteTaskGroup RemoteGroup\n"
        },
        /**
         * Usage error strings that are displayed by the group commands
         */
        {"usage.err.ActionNotChosen",
         "" + "Usage error: You must specify an operation.\n" +
         "Use the --help option for more information.\n"
        },
        {"usage.err.GroupIsReadOnly",
         "" + "Usage error: The group is read-only and cannot be changed.\n" + "Use the --help option for more information.\n"
        },
        {"usage.err.CHGPFInvalidGroup",
         "" + "Usage error: The following group cannot be found: {0}\n" + "Check your input file.\n"
         + "Use the --help option for more information.\n"
        },
        {"usage.err.CHGPFInvalidNumberOfGroups",
         "" + "Usage error: Two or more groups specified resolve to the same group.\n" +
         "Use the --help option for more information.\n"
        },
        {"usage.err.NoGrpName",
         "" + "Usage error: The group name was not specified.\n" + "Use the --help option for more information.\n"
        },
        {"usage.err.NoOperandsSupportedWithFileOption",
         "" + "Usage error: Operands cannot be used with the -f option.\n" +
         "The following arguments are not valid: {0}\n" + "Use the --help option for more information.\n"
        },
        {"usage.err.TargetGroupCannotBeChanged",
         "" + "Usage error: You cannot add or remove managed objects from a dynamic group.\n" +
         "Use the --help option for more information.\n"
        },
        {"usage.err.CHGPCInvalidNumberOfGroups",
         "" + "Usage error: Use the -f option to modify more than one group at a time.\n" +
         "Use the --help option for more information.\n"
        },
        /**
         * Usage string that is displayed when using the following DIRCLI command: chgp
         */
        {"usage.display.chgp",
         "\n" + "Usage: dircli chgp [-h | --help] [-L language]\n" + "\n"
         + "       dircli chgp [-L language] [-v]\n"
         + "              {-f file | {-e list | -r list | -m new_name} <group>}\n" + "\n"
         + "       -e | --extend list\n"
         + "              Specifies the managed objects to be added\n"
         + "       -f | --file file\n"
         + "              Specifies the file that contains the list of groups to change\n"
         + "       -h | -?\n"
         + "              Lists short help\n"
         + "       --help\n"
         + "              Lists full help (equivalent to a man page)\n"
         + "       -L | --lang language\n"
         + "              Specifies the locale under which the command is run\n"
         + "       -m | --move new_name\n"
         + "              Specifies the new group name\n"
         + "       -r | --remove list\n"
         + "              Specifies the managed objects to be removed\n"
         + "       -v | --verbose\n"
         + "              Writes verbose messages to standard output\n"
         + "       <group>\n"
         + "              Identifies the group to be modified\n"
        },
        /**
         * Usage string that is displayed when using the following DIRCLI command: lsgp
         */
        {"usage.display.lsgp",
         "\n" + "Usage: dircli lsgp [-h | --help] [-L language]\n" + "\n"
         + "       dircli lsgp [-L language] [-v] [-d symbol] [-o | -p]\n"
         + "                   [-A key_1,key_2,...key_n [-s] | -F | -l ]\n"
         + "                   [-f file | -n list | [-N] list]\n" + "\n"
         + "       -A | --attribute key_1,key_2,...key_n\n"
         + "              Specifies the group attributes that are displayed\n"
         + "       -d | --delimiter symbol\n"
         + "              Specifies the delimiter used to separate data sets\n"
         + "       -F | --format\n"
         + "              Specifies that the output is displayed in a format suitable\n"
         + "              for redirection\n"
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
         + "       -o | --oid\n"
         + "              Specifies that the object ID is displayed in addition to\n"
         + "              other information\n"
         + "       -p | --pipe\n"
         + "              Specifies that only the object ID is displayed\n"
         + "       -s | --sort\n"
         + "              Sorts the output based on the value of the first attribute\n"
         + "              specified\n"
         + "       -v | --verbose\n"
         + "              Writes verbose messages to standard output\n"
        },
        /**
         * Usage string that is displayed when using the following DIRCLI command: mkgp
         */
        {"usage.display.mkgp",
         "\n" + "Usage: dircli mkgp [-h | --help] [-L language]\n" + "\n"
         + "       dircli mkgp [-L language] [-v] [-c]\n"
         + "                   {-f file | {-n list | -T list | -N list | -D criterialist}\n"
         + "                   <group_name>}\n" + "\n"
         + "       -c | --force\n"
         + "              Forces the creation of a group based on a previously undiscovered\n"
         + "              inventory value. Use only with the -D option.\n"
         + "       -D | --dynamic\n"
         + "              Creates a group of managed objects based on the available \n"
         + "              inventory criteria\n"
         + "       -f | --file file\n"
         + "              Creates the groups that are specified in the file\n"
         + "              or standard input pipe\n"
         + "       -h | -?\n"
         + "              Lists short help\n"
         + "       --help\n"
         + "              Lists full help (equivalent to a man page)\n"
         + "       -L | --lang language\n"
         + "              Specifies the locale under which the command is run\n"
         + "       -N | --groups list\n"
         + "              Creates a group category that contains the groups specified\n"
         + "              in the list\n"
         + "       -n | --names list\n"
         + "              Creates a static group that contains the managed objects\n"
         + "              specified in the list\n"
         + "              managed-object names or IDs\n"
         + "       -T | --tasks list\n"
         + "              Creates a dynamic group of managed objects that support the\n"
         + "              tasks specified in the list\n"
         + "       -v | --verbose\n"
         + "              Writes verbose messages to standard output\n"
         + "       group_name\n"
         + "              Specifies the name of the group that is created\n"
        },
        /**
         * Usage string that is displayed when using the following DIRCLI command: rmgp
         */
        {"usage.display.rmgp",
         "\n" + "Usage: dircli rmgp [-h | --help] [-L language]\n" + "\n"
         + "       dircli rmgp [-L language] [-v] {-f file | [-N] group_list}\n" + "\n"
         + "       -f | --file file\n"
         + "              Specifies that the data about the groups is provided using\n"
         + "              an input file or the standard input pipe\n"
         + "       -h | -?\n"
         + "              Lists short help\n"
         + "       --help\n"
         + "              Lists full help (equivalent to a man page)\n"
         + "       -L | --lang language\n"
         + "              Specifies the locale under which the command is run\n"
         + "       -N | --groups group_list\n"
         + "              Specifies that the data about the groups is provided using a\n"
         + "              comma-separated list\n"
         + "       -v | --verbose\n"
         + "              Writes verbose messages to standard output\n"
        },
        /**
         * Strings that are displayed when using the following DIRCLI command: chgp
         */
        {"msg.verbose.CHGPChanged",
         "" + "The following group was changed successfully: {0}\n"
        },
        {"msg.verbose.CHGPReduced",
         "" + "The following group was reduced successfully: {0}\n"
        },
        {"msg.verbose.CHGPExtended",
         "" + "The following group was extended successfully: {0}\n"
        },
        /**
         * Strings that are displayed when using the following DIRCLI command: mkgp
         */
        {"msg.verbose.MKGPSuccess",
         "" + "The following group was created successfully: {0}\n"
        },
        {"msg.verbose.MKGPForceValue",
         "" + "Forcing an undiscovered inventory criteria.\n"
        },
        /**
         * Strings that are displayed when using the following DIRCLI command: rmgp
         */
        {"msg.verbose.RMGPGrpSuccess",
         "" + "The following group was removed successfully: {0}\n"
        },
        {"msg.verbose.RMGPGrpCatSuccess",
         "" + "The following group category was removed successfully: {0}\n"
        },
        {"exec.err.ChgpDefInvalid",
         "" + "Execution error: The following input-data format is not valid: {0}\n"
        },
        {"exec.err.MkgpInvalidConditional",
         "" + "Execution error: The following criteria is not valid:{0}\n"

        },
        {"exec.err.MkgpDynamicInvalidColVal",
         "" + "Execution error: The following column value is not valid: {0}\n"

        },
        {"exec.err.MkmoDefInvalid",
         "" + "Execution error: The following group is not valid: {0}\n"
        },
        {"exec.err.MkgpTypeInvalid",
         "" + "Execution error: The following group type is not valid: {0}\n"
        },
        {"exec.err.FormatDupDefinition",
         "" + "Execution error: The following group contains objects without unique names: {0}\n"
        },
        {"exec.err.FormatDupDefinitionV",
         "" + "The following objects are not unique: {0}\n"
        },
        {"exec.err.GrpNotCreated",
         "Execution error: The following group was not created, because no valid definition was specified: {0}\n"
        },
        {"exec.err.GrpCatFailure",
         "Execution error: dircli failed to create a group category and generated the following error: {0}\n"
        },
        {"exec.err.GrpUndeletable",
         "" + "Execution error: The following group cannot be deleted: {0}\n"
        },
        {"exec.err.GroupNotContain",
         "" + "Execution error: The group does not contain all of the objects targeted for removal.\n" +
         "Only the objects that are in the group will be removed.\n"
        },
        {"exec.warn.NotTargetedGrpNotValidWithFV",
         "" + "Execution warning: The following group types are not supported and were not processed: {0}\n" +
         "The following groups were not processed: {1}\n"
        },
        {"exec.err.TargetedGrpNotValidWithF",
         "" + "Execution error: The following group types are not supported and were not processed: {0}\n" +
         "The following groups were not processed: {1}\n"
        },
        {
            "exec.warn.MKGPTaskInvisible", "" +
            "You have created a task-based group that uses task without an icon.\n" +
            "You cannot view the group definition using IBM Director Console: {0}\n"
        }
    };

    /**
     * ListResourceBundle calls this on the first lookup against a bundle instance and copies every
     * pair into its own key table, so later lookups never read the array again. Each pair must
     * hold a non-null String key and a non-null value. A null in either place makes that first
     * lookup throw NullPointerException. A key that appears twice does not fail; the later entry
     * silently replaces the earlier one. Because this class has no locale suffix in its name,
     * ResourceBundle.getBundle uses it as the base bundle, the fallback when no bundle for the
     * requested language is found.
     */
    @Override
    public Object[][] getContents() {
        // The same static array is handed back on every call, so the pairs and their order stay
        // exactly as declared above. Order has no effect on lookups; it only keeps related keys
        // for each command together for readers. The values are returned as plain strings with any
        // placeholders such as {0} or {1} left unfilled.
        return contents;
    }
}
