/*
 * Supplies the Japanese-locale text for a user administration command line as 61 key/value pairs.
 * The pairs cover help lines, listing labels, attribute type names and descriptions, group type
 * names and error messages. ResourceBundle.getBundle finds this class by the _ja suffix on its
 * name. On the first lookup, ListResourceBundle calls getContents to build its table, and after
 * that getString answers by key. Keys not found here fall through to the parent bundle for the
 * same base name.
 */
package com.syrerio.twg.engine;

import java.util.ListResourceBundle;

/**
 * Must stay public with a public no-argument constructor (here the implicit one), because
 * ResourceBundle.getBundle creates it reflectively from the class name.
 */
public class UserCliNLS_ja extends ListResourceBundle   
 {
    /**
     * Returns the static table itself. ListResourceBundle reads each inner array as {key, value},
     * and a null key or value in any row makes loading the bundle fail, so every row needs both
     * entries filled.
     */
    public Object[][] getContents()   
    {
        return contents;
    }
    
    /**
     * Row order has no effect, because the pairs are put into a hash table; if a key appeared
     * twice, the later row would replace the earlier one. Keys are grouped in dotted families:
     * CLI_COMMANDS.1 is the help heading, .2 to .12 are tab-indented command lines, and .13 is a
     * lone tab. GRPTYPE.0 to .3 name group types by number, and the LIST.* labels are padded with
     * dots for column listings. The command syntax lines, LIST labels and type names stay in
     * English, the same as in the Portuguese bundle.
     */
    private static final Object[][] contents =
	   {
        { "ATTRIB.DESC.PAGER", "\u30DD\u30B1\u30C3\u30C8\u30D9\u30EB\u756A\u53F7 " },
        { "LIST.USER.SUPERUSER", "SUPERUSER....." },
        { "LIST.FILTER.NAME", "GROUP NAME.........." },
        { "LIST.TASK.OID", "TASK OID..........." },
        { "READONLY", "READONLY" },
        { "GRPTYPE.3", "\u30BF\u30B9\u30AF" },
        { "LIST.USER.EMAIL", "EMAIL........." },
        { "GRPTYPE.2", "\u7BA1\u7406\u5BFE\u8C61\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u30FB\u30AF\u30E9\u30B9" },
        { "LIST.ATTRIB.NAME", "NAME.........." },
        { "GRPTYPE.1", "\u9759\u7684" },
        { "GRPTYPE.0", "\u52D5\u7684" },
        { "LIST.USER.LOCALE", "LOCALE........" },
        { "ATTRIB.TYPE.LONG_ARRAY", "LONG ARRAY" },
        { "ALLTASKS", "ALL TASKS" },
        { "ATTRIB.DESC.PRIVS", "\u7279\u6A29\u30B9\u30C8\u30EA\u30F3\u30B0\u306E\u30BB\u30C3\u30C8 (\u4F8B: {engine.useradmin,engine.discoverreq}) " },
        { "LIST.PRIVTOKEN.NAME", "NAME............." },
        { "CLI_COMMANDS.13", "\t" },
        { "CLI_COMMANDS.12", "\tRemoveTaskAccess <UserName> [-id|-name] <task1> ... <taskN>" },
        { "LIST.USER.DESC", "DESCRIPTION..." },
        { "CLI_COMMANDS.11", "\tAddTaskAccess <UserName> [-id|-name] <task1> ... <taskN>" },
        { "ATTRIB.DESC.FILTERACCESS", "\u30B0\u30EB\u30FC\u30D7 oid \u306E\u30BB\u30C3\u30C8 (\u4F8B: {123,4F,2A1})" },
        { "CLI_COMMANDS.10", "\tRemoveGroupAccess <UserName> [-id|-name] <group1> ... <groupN>" },
        { "LIST.USER.FULLNAME", "FULLNAME......" },
        { "LIST.USER.TASKS", "TASK ACCESS..." },
        { "ERROR.SET_ATTRIB_FAILED", "\u30A8\u30E9\u30FC: \u5C5E\u6027\u8A2D\u5B9A\u30A8\u30E9\u30FC" },
        { "LIST.TASK.NAME", "TASK NAME.........." },
        { "LIST.FILTER.OID", "GROUP OID..........." },
        { "LIST.TASK.ID", "TASK ID............" },
        { "ATTRIB.DESC.EMAIL", "\u96FB\u5B50\u30E1\u30FC\u30EB\u30FB\u30A2\u30C9\u30EC\u30B9 " },
        { "ATTRIB.TYPE.STR", "STRING" },
        { "ATTRIB.DESC.TASKACCESS", "\u30BF\u30B9\u30AF oid \u306E\u30BB\u30C3\u30C8 (\u4F8B: {AA1,F9,1E2}) " },
        { "ERROR.SAVE_FAILED", "\u30A8\u30E9\u30FC: \u5909\u66F4\u3092\u4FDD\u7BA1\u3067\u304D\u307E\u305B\u3093\u3002  \u5024\u306F\u30B5\u30FC\u30D0\u30FC\u306E\u518D\u8D77\u52D5\u6642\u306B\u5931\u308F\u308C\u307E\u3059\u3002" },
        { "LIST.FILTER.ID", "GROUP TYPE.........." },
        { "ERROR.USER_NOT_FOUND", "\u30A8\u30E9\u30FC: \u30E6\u30FC\u30B6\u30FC\u304C\u898B\u3064\u304B\u308A\u307E\u305B\u3093" },
        { "ERROR.ATTRIBS", "\u30A8\u30E9\u30FC: \u5C5E\u6027\u304C\u7121\u52B9\u3067\u3059" },
        { "ERROR.GROUP_NOT_FOUND", "\u30A8\u30E9\u30FC: \u30B0\u30EB\u30FC\u30D7\u304C\u898B\u3064\u304B\u308A\u307E\u305B\u3093"  },
        { "ALLGROUPS", "ALL GROUPS" },
        { "CLI_COMMANDS.9", "\tAddGroupAccess <UserName> [-id|-name] <group1> ... <groupN>" },
        { "ATTRIB.TYPE.BOOL", "BOOLEAN" },
        { "CLI_COMMANDS.8", "\tListGroups [-r|-report|-t|-terse]" },
        { "CLI_COMMANDS.7", "\tListTasks  [-r|-report|-t|-terse]" },
        { "CLI_COMMANDS.6", "\tListPrivilegeTokens  [-r|-report|-t|-terse]" },
        { "CLI_COMMANDS.5", "\tModifyUserAttributes <UserName> <attrib(1)=value(1)> <attrib(2)={val2a,val2b}> ... <attrib(N)=value(N)>" },
        { "ERROR.SUPERUSER", "\u30A8\u30E9\u30FC: \u30B9\u30FC\u30D1\u30FC\u30E6\u30FC\u30B6\u30FC\u306E\u5C5E\u6027\u3092\u5909\u66F4\u3067\u304D\u307E\u305B\u3093" },
        { "CLI_COMMANDS.4", "\tListUserAttributes  [-r|-report|-t|-terse]" },
        { "CLI_COMMANDS.3", "\tListUsers  [-r|-report|-t|-terse]" },
        { "ERROR.TASK_NOT_FOUND", "\u30A8\u30E9\u30FC: \u30BF\u30B9\u30AF\u304C\u898B\u3064\u304B\u308A\u307E\u305B\u3093" },
        { "CLI_COMMANDS.2", "\tHelp"},
        { "TITLE", "\u30E6\u30FC\u30B6\u30FC CLI \u30D0\u30F3\u30C9\u30EB" },
        { "CLI_COMMANDS.1", "\u30D0\u30F3\u30C9\u30EB\u30FB\u30B3\u30DE\u30F3\u30C9\u30FB\u30EA\u30B9\u30C8:" },
        { "ATTRIB.TYPE.STR_ARRAY", "STRING ARRAY" },
        { "LIST.PRIVTOKEN.ID", "ID..............." },
        { "LIST.USER.PAGER", "PAGER........." },
        { "LIST.USER.NAME", "NAME.........." },
        { "ERROR.SYNTAX", "\u30A8\u30E9\u30FC: \u7121\u52B9\u306A\u30B3\u30DE\u30F3\u30C9\u69CB\u6587" },
        { "ERROR.INVALID_ATTRIB", "\u30A8\u30E9\u30FC: \u5C5E\u6027\u304C\u5B58\u5728\u3057\u307E\u305B\u3093" },
        { "LIST.ATTRIB.TYPE", "TYPE.........." },
        { "LIST.ATTRIB.VALUE", "VALUE........." },
        { "LIST.USER.GROUPS", "GROUP ACCESS.." },
        { "LIST.USER.PRIVS", "PRIVILEGES...." }
    };  

}
