/*
 * Holds the traditional Chinese (zh_TW) counterpart of the user-administration CLI text, with the
 * same keys as the zh_CN bundle. Only the Chinese messages and descriptions differ between the
 * two. The help lines, type names and column labels stay in identical ASCII. Callers reach it
 * through ResourceBundle.getBundle with a zh_TW locale, and any key missing here falls back to the
 * parent bundles that getBundle chains.
 */
package com.syrerio.twg.engine;

import java.util.ListResourceBundle;

/**
 * The _zh_TW suffix on the shared base name is what getBundle matches for locale zh_TW. This
 * bundle is tried before any language-only or base bundle.
 */
public class UserCliNLS_zh_TW extends ListResourceBundle {
    /**
     * This public no-argument constructor is required because the bundle loader creates this class
     * reflectively. Adding parameters would make the loader skip the class.
     */
    public UserCliNLS_zh_TW() {
    }

    /**
     * Returns the shared static array. ListResourceBundle reads it only on the first key lookup
     * and caches the pairs in a map. Keys are then served from that map, and getKeys also covers
     * parent bundles.
     */
    public Object[][] getContents() {
        return contents;
    }

    /**
     * Holds {key, value} rows in any order, and every key and value must be non-null or loading
     * fails. The CLI_COMMANDS.1 to .13 entries form the help text. Every entry from .2 onward
     * starts with a tab so it is indented under the .1 heading, and .13 is only a tab. Labels in
     * one list share a width: "TASK OID..........." (8+11), "TASK NAME.........." (9+10) and "TASK
     * ID............" (7+12) are all 19 characters. The privilege-token labels are 17 characters
     * and the group labels are 20. Note that LIST.FILTER.ID holds the group-type label.
     */
    private static final Object[][] contents = {{"ATTRIB.DESC.PAGER", "\u547c\u53eb\u5668\u865f\u78bc"},
            {"LIST.USER.SUPERUSER", "SUPERUSER....."}, {"LIST.FILTER.NAME", "GROUP NAME.........."},
            {"LIST.TASK.OID", "TASK OID..........."}, {"READONLY", "READONLY"}, {"GRPTYPE.3", "\u4f5c\u696d"},
            {"LIST.USER.EMAIL", "EMAIL........."}, {"GRPTYPE.2", "\u53d7\u7ba1\u7406\u7269\u4ef6\u985e\u5225"},
            {"LIST.ATTRIB.NAME", "NAME.........."}, {"GRPTYPE.1", "\u975c\u614b"}, {"GRPTYPE.0", "\u52d5\u614b"},
            {"LIST.USER.LOCALE", "LOCALE........"}, {"ATTRIB.TYPE.LONG_ARRAY", "LONG ARRAY"},
            {"ALLTASKS", "ALL TASKS"}, {"ATTRIB.DESC.PRIVS",
            "\u5c08\u7528\u6b0a\u5b57\u4e32\u7684\u8a2d\u5b9a\uff0c\u4f8b\u5982\uff1a{engine.useradmin,engine.discoverreq} "},
            {"LIST.PRIVTOKEN.NAME", "NAME............."}, {"CLI_COMMANDS.13", "\t"},
            {"CLI_COMMANDS.12", "\tRemoveTaskAccess <UserName> [-id|-name] <task1> ... <taskN>"},
            {"LIST.USER.DESC", "DESCRIPTION..."},
            {"CLI_COMMANDS.11", "\tAddTaskAccess <UserName> [-id|-name] <task1> ... <taskN>"},
            {"ATTRIB.DESC.FILTERACCESS", "\u7fa4\u7d44 oid \u7684\u8a2d\u5b9a\uff0c\u4f8b\u5982\uff1a{123,4F,2A1}"},
            {"CLI_COMMANDS.10", "\tRemoveGroupAccess <UserName> [-id|-name] <group1> ... <groupN>"},
            {"LIST.USER.FULLNAME", "FULLNAME......"}, {"LIST.USER.TASKS", "TASK ACCESS..."},
            {"ERROR.SET_ATTRIB_FAILED", "\u932f\u8aa4\uff1a\u8a2d\u5b9a\u5c6c\u6027\u6642\u767c\u751f\u932f\u8aa4"},
            {"LIST.TASK.NAME", "TASK NAME.........."}, {"LIST.FILTER.OID", "GROUP OID..........."},
            {"LIST.TASK.ID", "TASK ID............"}, {"ATTRIB.DESC.EMAIL", "\u96fb\u5b50\u90f5\u4ef6\u4f4d\u5740"},
            {"ATTRIB.TYPE.STR", "STRING"},
            {"ATTRIB.DESC.TASKACCESS", "\u4f5c\u696d oid \u7684\u8a2d\u5b9a\uff0c\u4f8b\u5982\uff1a{AA1,F9,1E2} "},
            {"ERROR.SAVE_FAILED",
                    "\u932f\u8aa4\uff1a\u7121\u6cd5\u5132\u5b58\u8b8a\u66f4\u3002\u91cd\u65b0\u555f\u52d5\u4f3a\u670d\u5668\u6642\uff0c\u503c\u6703\u907a\u5931\u3002"},
            {"LIST.FILTER.ID", "GROUP TYPE.........."},
            {"ERROR.USER_NOT_FOUND", "\u932f\u8aa4\uff1a\u627e\u4e0d\u5230\u4f7f\u7528\u8005"},
            {"ERROR.ATTRIBS", "\u932f\u8aa4\uff1a\u7121\u6548\u7684\u5c6c\u6027"},
            {"ERROR.GROUP_NOT_FOUND", "\u932f\u8aa4\uff1a\u627e\u4e0d\u5230\u7fa4\u7d44"}, {"ALLGROUPS", "ALL GROUPS"},
            {"CLI_COMMANDS.9", "\tAddGroupAccess <UserName> [-id|-name] <group1> ... <groupN>"},
            {"ATTRIB.TYPE.BOOL", "BOOLEAN"}, {"CLI_COMMANDS.8", "\tListGroups [-r|-report|-t|-terse]"},
            {"CLI_COMMANDS.7", "\tListTasks  [-r|-report|-t|-terse]"},
            {"CLI_COMMANDS.6", "\tListPrivilegeTokens  [-r|-report|-t|-terse]"},
            {"CLI_COMMANDS.5",
                    "\tModifyUserAttributes <UserName> <attrib(1)=value(1)> <attrib(2)={val2a,val2b}> ... <attrib(N)=value(N)>"},
            {"ERROR.SUPERUSER",
                    "\u932f\u8aa4\uff1a\u7121\u6cd5\u4fee\u6539\u8d85\u7d1a\u4f7f\u7528\u8005\u7684\u5c6c\u6027"},
            {"CLI_COMMANDS.4", "\tListUserAttributes  [-r|-report|-t|-terse]"},
            {"CLI_COMMANDS.3", "\tListUsers  [-r|-report|-t|-terse]"},
            {"ERROR.TASK_NOT_FOUND", "\u932f\u8aa4\uff1a\u627e\u4e0d\u5230\u4f5c\u696d"}, {"CLI_COMMANDS.2", "\tHelp"},
            {"TITLE", "\u4f7f\u7528\u8005 CLI \u8edf\u9ad4\u7d44"},
            {"CLI_COMMANDS.1", "\u8edf\u9ad4\u7d44\u6307\u4ee4\u6e05\u55ae\uff1a"},
            {"ATTRIB.TYPE.STR_ARRAY", "STRING ARRAY"}, {"LIST.PRIVTOKEN.ID", "ID..............."},
            {"LIST.USER.PAGER", "PAGER........."}, {"LIST.USER.NAME", "NAME.........."},
            {"ERROR.SYNTAX", "\u932f\u8aa4\uff1a\u7121\u6548\u6307\u4ee4\u8a9e\u6cd5"},
            {"ERROR.INVALID_ATTRIB", "\u932f\u8aa4\uff1a\u5c6c\u6027\u4e0d\u5b58\u5728"},
            {"LIST.ATTRIB.TYPE", "TYPE.........."}, {"LIST.ATTRIB.VALUE", "VALUE........."},
            {"LIST.USER.GROUPS", "GROUP ACCESS.."}, {"LIST.USER.PRIVS", "PRIVILEGES...."}};
}
