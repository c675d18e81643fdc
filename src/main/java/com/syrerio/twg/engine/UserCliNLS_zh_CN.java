/*
 * Supplies the simplified Chinese (zh_CN) strings for a user-administration command line: a title,
 * the help listing, error messages, attribute and group-type names, and dot-padded column labels
 * for list output. A caller gets text by key through the ResourceBundle this class extends. Keys
 * missing here are looked up in the parent chain that ResourceBundle.getBundle builds. If no
 * bundle has the key, the lookup throws MissingResourceException.
 */
package com.syrerio.twg.engine;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class for locale zh_CN because its name is the shared base
 * name plus the _zh_CN suffix. Renaming it breaks that lookup, and the loader silently falls back
 * to a more general bundle.
 */
public class UserCliNLS_zh_CN extends ListResourceBundle {
    /**
     * ResourceBundle.Control creates bundle classes by reflection, so this public no-argument
     * constructor must stay public and must not need arguments.
     */
    public UserCliNLS_zh_CN() {
    }

    /**
     * ListResourceBundle calls this method once, lazily, and copies the pairs into its own lookup
     * map. Every handleGetObject and getKeys call afterwards reads that map, so a change to this
     * array is not seen after the first lookup.
     */
    public Object[][] getContents() {
        return contents;
    }

    private static final Object[][] contents = {{"ATTRIB.DESC.PAGER", "\u5bfb\u547c\u673a\u53f7\u7801"},
            {"LIST.USER.SUPERUSER", "SUPERUSER....."}, {"LIST.FILTER.NAME", "GROUP NAME.........."},
            {"LIST.TASK.OID", "TASK OID..........."}, {"READONLY", "READONLY"}, {"GRPTYPE.3", "\u4efb\u52a1"},
            {"LIST.USER.EMAIL", "EMAIL........."}, {"GRPTYPE.2", "\u53d7\u7ba1\u5bf9\u8c61\u7c7b"},
            {"LIST.ATTRIB.NAME", "NAME.........."}, {"GRPTYPE.1", "\u9759\u6001"}, {"GRPTYPE.0", "\u52a8\u6001"},
            {"LIST.USER.LOCALE", "LOCALE........"}, {"ATTRIB.TYPE.LONG_ARRAY", "LONG ARRAY"},
            {"ALLTASKS", "ALL TASKS"}, {"ATTRIB.DESC.PRIVS",
            "\u7279\u6743\u5b57\u7b26\u4e32\u96c6\uff0c\u4f8b\u5982\uff1a{engine.useradmin,engine.discoverreq} "},
            {"LIST.PRIVTOKEN.NAME", "NAME............."}, {"CLI_COMMANDS.13", "\t"},
            {"CLI_COMMANDS.12", "\tRemoveTaskAccess <UserName> [-id|-name] <task1> ... <taskN>"},
            {"LIST.USER.DESC", "DESCRIPTION..."},
            {"CLI_COMMANDS.11", "\tAddTaskAccess <UserName> [-id|-name] <task1> ... <taskN>"},
            {"ATTRIB.DESC.FILTERACCESS", "\u7ec4 oid \u96c6\uff0c\u4f8b\u5982\uff1a{123,4F,2A1}"},
            {"CLI_COMMANDS.10", "\tRemoveGroupAccess <UserName> [-id|-name] <group1> ... <groupN>"},
            {"LIST.USER.FULLNAME", "FULLNAME......"}, {"LIST.USER.TASKS", "TASK ACCESS..."},
            {"ERROR.SET_ATTRIB_FAILED", "\u9519\u8bef\uff1a\u8bbe\u7f6e\u5c5e\u6027\u65f6\u53d1\u751f\u9519\u8bef"},
            {"LIST.TASK.NAME", "TASK NAME.........."}, {"LIST.FILTER.OID", "GROUP OID..........."},
            {"LIST.TASK.ID", "TASK ID............"}, {"ATTRIB.DESC.EMAIL", "\u7535\u5b50\u90ae\u4ef6\u5730\u5740"},
            {"ATTRIB.TYPE.STR", "STRING"},
            {"ATTRIB.DESC.TASKACCESS", "\u4efb\u52a1 oid \u96c6\uff0c\u4f8b\u5982\uff1a{AA1,F9,1E2} "},
            {"ERROR.SAVE_FAILED",
                    "\u9519\u8bef\uff1a\u65e0\u6cd5\u4fdd\u5b58\u66f4\u6539\u3002\u91cd\u65b0\u542f\u52a8\u670d\u52a1\u5668\u65f6\uff0c\u503c\u5c06\u4e22\u5931\u3002"},
            {"LIST.FILTER.ID", "GROUP TYPE.........."},
            {"ERROR.USER_NOT_FOUND", "\u9519\u8bef\uff1a\u627e\u4e0d\u5230\u7528\u6237"},
            {"ERROR.ATTRIBS", "\u9519\u8bef\uff1a\u5c5e\u6027\u65e0\u6548"},
            {"ERROR.GROUP_NOT_FOUND", "\u9519\u8bef\uff1a\u65e0\u6cd5\u627e\u5230\u7ec4"}, {"ALLGROUPS", "ALL GROUPS"},
            {"CLI_COMMANDS.9", "\tAddGroupAccess <UserName> [-id|-name] <group1> ... <groupN>"},
            {"ATTRIB.TYPE.BOOL", "BOOLEAN"}, {"CLI_COMMANDS.8", "\tListGroups [-r|-report|-t|-terse]"},
            {"CLI_COMMANDS.7", "\tListTasks  [-r|-report|-t|-terse]"},
            {"CLI_COMMANDS.6", "\tListPrivilegeTokens  [-r|-report|-t|-terse]"},
            {"CLI_COMMANDS.5",
                    "\tModifyUserAttributes <UserName> <attrib(1)=value(1)> <attrib(2)={val2a,val2b}> ... <attrib(N)=value(N)>"},
            {"ERROR.SUPERUSER", "\u9519\u8bef\uff1a\u4e0d\u80fd\u4fee\u6539\u8d85\u7ea7\u7528\u6237\u7684\u5c5e\u6027"},
            {"CLI_COMMANDS.4", "\tListUserAttributes  [-r|-report|-t|-terse]"},
            {"CLI_COMMANDS.3", "\tListUsers  [-r|-report|-t|-terse]"},
            {"ERROR.TASK_NOT_FOUND", "\u9519\u8bef\uff1a\u65e0\u6cd5\u627e\u5230\u4efb\u52a1"},
            {"CLI_COMMANDS.2", "\tHelp"}, {"TITLE", "\u7528\u6237 CLI \u6346\u7ed1\u8f6f\u4ef6"},
            {"CLI_COMMANDS.1", "\u6346\u7ed1\u8f6f\u4ef6\u547d\u4ee4\u5217\u8868\uff1a"},
            {"ATTRIB.TYPE.STR_ARRAY", "STRING ARRAY"}, {"LIST.PRIVTOKEN.ID", "ID..............."},
            {"LIST.USER.PAGER", "PAGER........."}, {"LIST.USER.NAME", "NAME.........."},
            {"ERROR.SYNTAX", "\u9519\u8bef\uff1a\u65e0\u6548\u7684\u547d\u4ee4\u8bed\u6cd5"},
            {"ERROR.INVALID_ATTRIB", "\u9519\u8bef\uff1a\u5c5e\u6027\u4e0d\u5b58\u5728"},
            {"LIST.ATTRIB.TYPE", "TYPE.........."}, {"LIST.ATTRIB.VALUE", "VALUE........."},
            {"LIST.USER.GROUPS", "GROUP ACCESS.."}, {"LIST.USER.PRIVS", "PRIVILEGES...."}};
}
