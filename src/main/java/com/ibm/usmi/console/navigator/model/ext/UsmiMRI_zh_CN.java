/*
 * Supplies the zh_CN display strings for the console navigator model extension as a
 * java.util.ListResourceBundle. The public String constants are lookup keys, and the CONTENTS
 * table pairs each of them with its localized value. ListResourceBundle calls getContents on the
 * first lookup and answers getString and getObject from the table it builds. Because the class
 * name ends in _zh_CN, ResourceBundle.getBundle selects this class for that locale under the base
 * name UsmiMRI. Some values are patterns with {0} and {1} slots that callers fill in; the rest are
 * plain labels, status words and error texts.
 */
package com.ibm.usmi.console.navigator.model.ext;

import java.util.ListResourceBundle;

/**
 *  This class defines Chinese (zh) strings required by the USMI console navigator model extension.
 */
public class UsmiMRI_zh_CN extends ListResourceBundle
{
    /**
     * Not a bundle key: it has no row in CONTENTS, so it is reachable only as a Java constant and
     * never through getString.
     */
    public static final String COPYRIGHT = "Licensed Materials - Property of Acme " +
                                           "\u00A9 Copyright Acme Ltd. 2006, 2013 All Rights Reserved "+
                                           "US Government Users Restricted Rights - Use, duplicate or disclosure restricted " +
                                           "by GSA ADP Schedule Contract with Acme Ltd.";

    /*
     *  Define constants for class name.
     */
    public static final String CLASS_NAME = "com.ibm.usmi.console.navigator.model.ext.UsmiMRI_zh_CN";

    /*
     *  Define constants for message keys.  Values defined in getContents().
     */
    public static final String ACCESS = "ACCESS";
    /**
     * Like ACCESS above, each key constant holds the same text as its own name, and each has
     * exactly one row in CONTENTS. A lookup goes by the string value, not the Java name. A
     * constant can therefore be renamed, but its value must not change, or getString throws
     * MissingResourceException unless a parent bundle holds the old key.
     */
    public static final String ALL = "ALL";
    public static final String BASIC = "BASIC";
    /**
     * Pattern with two slots: if filled through java.text.MessageFormat with the arguments "Hosts"
     * and "Disks", it yields "Hosts - Disks". A literal apostrophe added to any of these patterns
     * would have to be doubled under MessageFormat rules.
     */
    public static final String CASCADED_NAVIGATION_HINT_FORMAT = "CASCADED_NAVIGATION_HINT_FORMAT";
    public static final String CATEGORY = "CATEGORY";
    public static final String COMMUNICATION_ERROR = "COMMUNICATION_ERROR";
    public static final String CRITICAL = "CRITICAL";
    public static final String DESCRIPTION = "DESCRIPTION";
    public static final String EXECUTE = "EXECUTE";
    public static final String FAILED = "FAILED";
    public static final String FATAL = "FATAL";
    public static final String FULL_ACCESS = "FULL_ACCESS";
    /**
     * Takes one argument, {0}, the removed group; the surrounding text is part of the translated
     * value.
     */
    public static final String GROUP_REMOVED_MSG = "GROUP_REMOVED_MSG";
    public static final String INACTIVE = "INACTIVE";
    public static final String INFORMATION = "INFORMATION";
    /**
     * Pattern "{0} ({1})": the arguments "Disk" and "2" give "Disk (2)", so the second value
     * always appears in parentheses after the first.
     */
    public static final String LABEL_PARENS_SUBLABEL_FORMAT = "LABEL_PARENS_SUBLABEL_FORMAT";
    /**
     * Pairs with LIC_TASK_RESOURCE_TYPE as a description and type label, in the same shape as
     * TASK_DESCRIPTION and TASK_RESOURCE_TYPE further down.
     */
    public static final String LIC_TASK_DESCRIPTION = "LIC_TASK_DESCRIPTION";
    public static final String LIC_TASK_RESOURCE_TYPE = "LIC_TASK_RESOURCE_TYPE";
    public static final String LOCKED = "LOCKED";
    public static final String MINOR = "MINOR";
    public static final String MULTIPLE_RELATIONSHIP_LINK_TYPE = "MULTIPLE_RELATIONSHIP_LINK_TYPE";
    public static final String NAME = "NAME";
    public static final String NETWORK = "NETWORK";
    public static final String NO_ACCESS = "NO_ACCESS";
    public static final String NONE = "NONE";
    public static final String NOT_AUTHORIZED = "NOT_AUTHORIZED";
    public static final String NOT_APPLICABLE = "NOT_APPLICABLE";
    public static final String NOT_AVAILABLE = "NOT_AVAILABLE";
    /**
     * Declared out of alphabetical order; neither the order of these constants nor the row order
     * in CONTENTS affects lookup, which is by key alone.
     */
    public static final String PASSWORD_EXPIRED = "PASSWORD_EXPIRED";
    public static final String NOT_SUPPORTED = "NOT_SUPPORTED";
    public static final String OFFLINE = "OFFLINE";
    public static final String OK = "OK";
    public static final String ONLINE = "ONLINE";
    public static final String PARTIAL_ACCESS = "PARTIAL_ACCESS";
    /**
     * Several certificate keys share identical value text. NOT_TRUSTED matches
     * CERTIFICATE_NOT_TRUSTED, CERTIFICATE_FOUND_EXPIRED matches CERTIFICATE_NOT_FOUND_EXPIRED,
     * CERTIFICATE_FOUND_NOT_YET_VALID matches CERTIFICATE_NOT_FOUND_NOT_YET_VALID, and
     * CERTIFICATE_FOUND_REVOKED matches CERTIFICATE_REVOKED. The keys stay distinct, so lookups
     * are unaffected, but a user cannot tell these states apart by label.
     */
    public static final String CERTIFICATE_TRUSTED = "CERTIFICATE_TRUSTED";
    public static final String NOT_TRUSTED = "NOT_TRUSTED";
    public static final String CERTIFICATE_FOUND_EXPIRED = "CERTIFICATE_FOUND_EXPIRED";
    public static final String CERTIFICATE_FOUND_NOT_YET_VALID = "CERTIFICATE_FOUND_NOT_YET_VALID";
    public static final String CERTIFICATE_FOUND_REVOKED = "CERTIFICATE_FOUND_REVOKED";
    public static final String CERTIFICATE_NOT_TRUSTED = "CERTIFICATE_NOT_TRUSTED";
    public static final String CERTIFICATE_NOT_FOUND_EXPIRED = "CERTIFICATE_NOT_FOUND_EXPIRED";
    public static final String CERTIFICATE_NOT_FOUND_NOT_YET_VALID = "CERTIFICATE_NOT_FOUND_NOT_YET_VALID";
    public static final String CERTIFICATE_IN_TRUST_STORE = "CERTIFICATE_IN_TRUST_STORE";
    public static final String CERTIFICATE_NOT_IN_TRUST_STORE = "CERTIFICATE_NOT_IN_TRUST_STORE";
    public static final String NOT_ESTABLISHED = "NOT_ESTABLISHED";
    public static final String CERTIFICATE_INVALID = "CERTIFICATE_INVALID";
    public static final String CERTIFICATE_REVOKED = "CERTIFICATE_REVOKED";
    public static final String CERTIFICATE_CORRUPTED = "CERTIFICATE_CORRUPTED";
    public static final String PERSPECTIVES = "PERSPECTIVES";
    public static final String PROPERTIES = "PROPERTIES";
    /**
     * The source and target patterns are both "{0}  {1}" with two spaces, so "A" and "B" give "A
     * B" for either direction; only the key tells them apart.
     */
    public static final String RELATED_RESOURCE_SOURCE_FORMAT = "RELATED_RESOURCE_SOURCE_FORMAT";
    public static final String RELATED_RESOURCE_TARGET_FORMAT = "RELATED_RESOURCE_TARGET_FORMAT";
    public static final String RELATED_RESOURCES = "RELATED_RESOURCES";
    public static final String REQUESTING = "REQUESTING";
    public static final String RESOURCE_REMOVED_MSG = "RESOURCE_REMOVED_MSG";
    public static final String SERVICE = "SERVICE";
    /**
     * STATE and STATUS map to the same value text, so either key gives the same label.
     */
    public static final String STATE = "STATE";
    public static final String STATUS = "STATUS";
    public static final String STORAGE = "STORAGE";
    /**
     * Each *_GRP_DESC key is the description that goes with the group label key of the same stem,
     * here FABRICS; the same pairing holds for SWITCHES, STORAGE_POOLS, STORAGE_SYSTEMS and
     * FABRICS_AND_STORAGE_SYSTEMS.
     */
    public static final String FABRICS = "FABRICS";
    public static final String FABRICS_GRP_DESC = "FABRICS_GRP_DESC";
    public static final String SWITCHES = "SWITCHES";
    public static final String SWITCHES_GRP_DESC = "SWITCHES_GRP_DESC";
    public static final String SUBMITTED = "SUBMITTED";
    /**
     * Takes one argument, {0}, placed ahead of the translated text.
     */
    public static final String TARGETS_FOR = "TARGETS_FOR";
    public static final String TASK_DESCRIPTION = "TASK_DESCRIPTION";
    public static final String TASK_RESOURCE_TYPE = "TASK_RESOURCE_TYPE";
	/**
	 * TRUE and FALSE map to the untranslated lowercase "true" and "false", the same text
	 * Boolean.toString produces, so booleans shown through the bundle match their raw form.
	 */
	public static final String TRUE = "TRUE";
	public static final String FALSE = "FALSE";
    public static final String TOPOLOGY_MAP = "TOPOLOGY_MAP";
    public static final String TYPE = "TYPE";
    public static final String HOST = "HOST";
    public static final String UNKNOWN = "UNKNOWN";
    public static final String UNLOCKED = "UNLOCKED";
    public static final String VERIFYING = "VERIFYING";
    public static final String VIEW_CONTENTS = "VIEW_CONTENTS";
    public static final String VIEW_MEMBERS = "VIEW_MEMBERS";
    public static final String WARNING = "WARNING";
    public static final String RESOURCE_DASHBOARD = "RESOURCE_DASHBOARD";
    public static final String RESOURCE_DASHBOARD_DESCRIPTION = "RESOURCE_DASHBOARD_DESCRIPTION";
    public static final String DETAILS_VIEW = "DETAILS_VIEW";
    public static final String DETAILS_VIEW_DESCRIPTION = "DETAILS_VIEW_DESCRIPTION";
    public static final String STORAGE_POOLS = "STORAGE_POOLS";
    public static final String STORAGE_POOLS_GRP_DESC = "STORAGE_POOLS_GRP_DESC";
    public static final String FABRICS_AND_STORAGE_SYSTEMS = "FABRICS_AND_STORAGE_SYSTEMS";
    public static final String FABRICS_AND_STORAGE_SYSTEMS_GRP_DESC = "FABRICS_AND_STORAGE_SYSTEMS_GRP_DESC";
    public static final String STORAGE_SYSTEMS = "STORAGE_SYSTEMS";
    public static final String STORAGE_SYSTEMS_GRP_DESC = "STORAGE_SYSTEMS_GRP_DESC";
    /**
     * The GROUP_EXPLORER keys come in label and description pairs. GROUP_EXPLORER_OTHERS_GROUPS
     * and GROUP_EXPLORER_OTHERS_GROUPS_DESC hold identical text, and GROUP_EXPLORER_ADD_FAVORITES
     * has no description partner.
     */
    public static final String GROUP_EXPLORER_TITLE = "GROUP_EXPLORER_TITLE";
    public static final String GROUP_EXPLORER_ALL_GROUPS = "GROUP_EXPLORER_ALL_GROUPS";
    public static final String GROUP_EXPLORER_ALL_GROUPS_DESC = "GROUP_EXPLORER_ALL_GROUPS_DESC";
    public static final String GROUP_EXPLORER_MY_GROUPS = "GROUP_EXPLORER_MY_GROUPS";
    public static final String GROUP_EXPLORER_MY_GROUPS_DESC = "GROUP_EXPLORER_MY_GROUPS_DESC";
    public static final String GROUP_EXPLORER_OTHERS_GROUPS = "GROUP_EXPLORER_OTHERS_GROUPS";
    public static final String GROUP_EXPLORER_OTHERS_GROUPS_DESC = "GROUP_EXPLORER_OTHERS_GROUPS_DESC";
    public static final String GROUP_EXPLORER_FAVORITES = "GROUP_EXPLORER_FAVORITES";
    public static final String GROUP_EXPLORER_FAVORITES_DESC = "GROUP_EXPLORER_FAVORITES_DESC";
    public static final String GROUP_EXPLORER_ADD_FAVORITES = "GROUP_EXPLORER_ADD_FAVORITES";
    /**
     * The five error-message values each begin with an untranslated identifier ending in 001E
     * through 005E, in the same order as these five constants. The identifier stays in front of
     * the localized sentence, so the same error can be matched across locales.
     */
    public static final String SERVICES_NOT_AVAILABLE_ERROR_MSG = "SERVICES_NOT_AVAILABLE_ERROR_MSG";
    /**
     * Takes no arguments, so the value is shown as is; MessageFormat would only be needed if slots
     * were added.
     */
    public static final String NO_RESOURCES_MATCH_CONTEXT_ERROR_MSG = "NO_RESOURCES_MATCH_CONTEXT_ERROR_MSG";
    public static final String TOO_MANY_RESOURCES_MATCH_CONTEXT_ERROR_MSG = "TOO_MANY_RESOURCES_MATCH_CONTEXT_ERROR_MSG";
    /**
     * Like the two keys above, this message has no slots.
     */
    public static final String INVALID_CONTEXT_ERROR_MSG = "INVALID_CONTEXT_ERROR_MSG";
    /**
     * The only message with two slots, {0} and {1}. If MessageFormat gets just one argument, the
     * literal text "{1}" is left in the output, so callers must pass both.
     */
    public static final String NAV_GROUP_NOT_FOUND = "NAV_GROUP_NOT_FOUND";


    /**
     *  Return the contents of this resource bundle.
     */
    public Object[][] getContents ()
    {
        // Returns the static CONTENTS array itself on every call. CONTENTS is declared below, but
        // as a static field it is set when the class loads, before any instance can call this
        // method, so the result is never null. ListResourceBundle reads the rows into a HashMap on
        // its first lookup. If two rows had the same key, the later row would win, and a null key
        // or value would make that first lookup throw NullPointerException.
        return CONTENTS;
     }

    /*
     *  Contents of this resource bundle are defined here.
     */
    private static final Object[][] CONTENTS = {

    {
        ACCESS, "\u8bbf\u95ee"},
    {
        ALL, "\u5168\u90e8"},
    {
        BASIC, "\u57fa\u672c"},
    {
        CASCADED_NAVIGATION_HINT_FORMAT, "{0} - {1}"},
    {
        CATEGORY, "\u7c7b\u522b"},
    {
        COMMUNICATION_ERROR, "\u901a\u4fe1\u9519\u8bef"},
    {
        CRITICAL, "\u7d27\u6025"},
    {
        DESCRIPTION, "\u63cf\u8ff0"},
    {
        EXECUTE, "\u8fd0\u884c"},
    {
        FAILED, "\u5931\u8d25"},
    {
        FATAL, "\u81f4\u547d"},
    {
        FULL_ACCESS, "\u5168\u90e8\u8bbf\u95ee\u6743"},
    {
        GROUP_REMOVED_MSG, "\u5df2\u9664\u53bb\u7ec4\u201c{0}\u201d\u3002"},
    {
        INACTIVE, "\u4e0d\u6d3b\u52a8\u7684"},
    {
        INFORMATION, "\u53c2\u8003"},
    {
        LABEL_PARENS_SUBLABEL_FORMAT, "{0} ({1})"},
    {
        LIC_TASK_DESCRIPTION, "\u5fc5\u987b\u5bf9\u5916\u90e8\u63a5\u53e3\u542f\u52a8\u624d\u80fd\u5b8c\u6210\u7684\u4efb\u52a1\u3002"},
    {
        LIC_TASK_RESOURCE_TYPE, "\u5df2\u542f\u52a8\u7684\u4efb\u52a1"},
    {
        LOCKED, "\u5df2\u9501\u5b9a"},
    {
        MINOR, "\u6b21\u8981"},
    {
        MULTIPLE_RELATIONSHIP_LINK_TYPE, "\u591a\u4e2a"},
    {
        NAME, "\u540d\u79f0"},
    {
        NETWORK, "\u7f51\u7edc"},
    {
        NO_ACCESS, "\u65e0\u8bbf\u95ee\u6743"},
    {
        NONE, "\u65e0"},
    {
        NOT_AUTHORIZED, "\u672a\u6388\u6743"},
    {
        NOT_APPLICABLE, "\u4e0d\u9002\u7528"},
    {
        NOT_AVAILABLE, "\u4e0d\u53ef\u7528"},
    {
        PASSWORD_EXPIRED, "\u5bc6\u7801\u5df2\u5230\u671f"},
    {
        NOT_SUPPORTED, "\u4e0d\u53d7\u652f\u6301"},
    {
        OFFLINE, "\u8131\u673a"},
    {
        OK, "\u6b63\u5e38"},
    {
        ONLINE, "\u8054\u673a"},
    {
        PARTIAL_ACCESS, "\u90e8\u5206\u8bbf\u95ee\u6743"},
    {
        CERTIFICATE_TRUSTED, "\u53ef\u4fe1"},
    {
        NOT_TRUSTED, "\u4e0d\u53ef\u4fe1"},
    {
        CERTIFICATE_FOUND_EXPIRED, "\u5df2\u5230\u671f"},
    {
        CERTIFICATE_FOUND_NOT_YET_VALID, "\u5c1a\u672a\u751f\u6548"},
    {
        CERTIFICATE_FOUND_REVOKED, "\u5df2\u64a4\u9500"},
    {
        CERTIFICATE_NOT_TRUSTED, "\u4e0d\u53ef\u4fe1"},
    {
        CERTIFICATE_NOT_FOUND_EXPIRED, "\u5df2\u5230\u671f"},
    {
        CERTIFICATE_NOT_FOUND_NOT_YET_VALID, "\u5c1a\u672a\u751f\u6548"},
    {
        CERTIFICATE_IN_TRUST_STORE, "\u5728\u4fe1\u4efb\u5e93\u4e2d"},
    {
        CERTIFICATE_NOT_IN_TRUST_STORE, "\u4e0d\u5728\u4fe1\u4efb\u5e93\u4e2d"},
    {
        NOT_ESTABLISHED, "\u4fe1\u4efb\u672a\u5efa\u7acb"},
    {
        CERTIFICATE_INVALID, "\u8bc1\u4e66\u5df2\u5230\u671f\u6216\u5c1a\u672a\u751f\u6548"},
    {
        CERTIFICATE_REVOKED, "\u5df2\u64a4\u9500"},
    {
        CERTIFICATE_CORRUPTED, "\u5df2\u635f\u574f"},
    {
        PERSPECTIVES, "\u62d3\u6251\u900f\u89c6\u56fe"},
    {
        PROPERTIES, "\u5c5e\u6027"},
    {
        RELATED_RESOURCE_SOURCE_FORMAT, "{0}  {1}"},
    {
        RELATED_RESOURCE_TARGET_FORMAT, "{0}  {1}"},
    {
        RELATED_RESOURCES, "\u76f8\u5173\u8d44\u6e90"},
    {
        REQUESTING, "\u6b63\u5728\u8bf7\u6c42"},
    {
        RESOURCE_REMOVED_MSG, "\u5df2\u9664\u53bb\u8d44\u6e90 {0}\u3002"},
    {
        SERVICE, "\u670d\u52a1"},
    {
        STATE, "\u72b6\u6001"},
    {
        STATUS, "\u72b6\u6001"},
    {
        STORAGE, "\u5b58\u50a8\u5668"},
    {
        FABRICS, "\u5149\u7ea4\u7f51"},
    {
        FABRICS_GRP_DESC, "\u5305\u542b\u6240\u6709\u5149\u7ea4\u7f51"},
    {
        SWITCHES, "\u4ea4\u6362\u673a"},
    {
        SWITCHES_GRP_DESC, "\u5305\u542b\u6240\u6709\u4ea4\u6362\u673a"},
    {
        SUBMITTED, "\u5df2\u63d0\u4ea4"},
    {
        TARGETS_FOR, "{0} \u7684\u76ee\u6807"},
    {
        TASK_DESCRIPTION, "\u5e38\u89c4\u4efb\u52a1"},
    {
        TASK_RESOURCE_TYPE, "\u4efb\u52a1"},
    {
        TRUE, "true"},
    {
        FALSE, "false"},
    {
        TOPOLOGY_MAP, "\u62d3\u6251\u6620\u5c04"},
    {
        TYPE, "\u7c7b\u578b"},
    {
        HOST, "\u4e3b\u673a"},
    {
        UNKNOWN, "\u672a\u77e5"},
    {
        UNLOCKED, "\u5df2\u89e3\u9501"},
    {
        VERIFYING, "\u6b63\u5728\u9a8c\u8bc1"},
    {
        VIEW_CONTENTS, "\u67e5\u770b\u5185\u5bb9"},
    {
        VIEW_MEMBERS, "\u67e5\u770b\u6210\u5458"},
    {
        WARNING, "\u8b66\u544a"},
    {
        RESOURCE_DASHBOARD, "\u8d44\u6e90\u4eea\u8868\u677f"},
    {
        RESOURCE_DASHBOARD_DESCRIPTION, "\u5728\u7ec4\u7ec7\u826f\u597d\u7684\u4eea\u8868\u677f\u4e2d\u663e\u793a\u8d44\u6e90\u89c6\u56fe"},
    {
        DETAILS_VIEW, "\u8be6\u7ec6\u4fe1\u606f"},
    {
        DETAILS_VIEW_DESCRIPTION, "\u663e\u793a\u8d44\u6e90\u7684\u8be6\u7ec6\u89c6\u56fe"},
    {
        STORAGE_POOLS, "\u5b58\u50a8\u6c60"},
    {
        STORAGE_POOLS_GRP_DESC, "\u5305\u542b\u6240\u6709\u5b58\u50a8\u6c60"},
    {
        FABRICS_AND_STORAGE_SYSTEMS, "\u5149\u7ea4\u7f51\u548c\u5b58\u50a8\u7cfb\u7edf"},
    {
        FABRICS_AND_STORAGE_SYSTEMS_GRP_DESC, "\u5305\u542b\u6240\u6709\u5149\u7ea4\u7f51\u548c\u5b58\u50a8\u7cfb\u7edf"},
    {
        STORAGE_SYSTEMS, "\u5b58\u50a8\u7cfb\u7edf"},
    {
        STORAGE_SYSTEMS_GRP_DESC, "\u5305\u542b\u6240\u6709\u5b58\u50a8\u7cfb\u7edf"},
    {
        GROUP_EXPLORER_TITLE, "\u7ec4\u8d44\u6e90\u7ba1\u7406\u5668"},
    {
        GROUP_EXPLORER_ALL_GROUPS, "\u6240\u6709\u7ec4"},
    {
        GROUP_EXPLORER_ALL_GROUPS_DESC, "\u5df2\u7ba1\u7406\u6240\u6709\u7ec4"},
    {
        GROUP_EXPLORER_MY_GROUPS, "\u6211\u7684\u7ec4"},
    {
        GROUP_EXPLORER_MY_GROUPS_DESC, "\u6211\u6240\u521b\u5efa\u7684\u7ec4"},
    {
        GROUP_EXPLORER_OTHERS_GROUPS, "\u5176\u4ed6\u7528\u6237\u521b\u5efa\u7684\u7ec4"},
    {
        GROUP_EXPLORER_OTHERS_GROUPS_DESC, "\u5176\u4ed6\u7528\u6237\u521b\u5efa\u7684\u7ec4"},
    {
        GROUP_EXPLORER_FAVORITES, "\u6536\u85cf\u5939"},
    {
        GROUP_EXPLORER_FAVORITES_DESC, "\u6211\u6536\u85cf\u7684\u7ec4"},
    {
        GROUP_EXPLORER_ADD_FAVORITES, "\u6dfb\u52a0\u81f3\u6536\u85cf\u5939"},
    {
        SERVICES_NOT_AVAILABLE_ERROR_MSG, "ATKMDL001E \u5fc5\u9700\u7684\u901a\u7528\u7cfb\u7edf\u7ba1\u7406\u670d\u52a1\u4e0d\u53ef\u7528\u3002\u4ece\u7ba1\u7406\u670d\u52a1\u5668\u6ce8\u9500\u5e76\u5728\u51e0\u5206\u949f\u4e4b\u540e\u767b\u5f55\u3002"},
    {NO_RESOURCES_MATCH_CONTEXT_ERROR_MSG, "ATKMDL002E \u627e\u4e0d\u5230\u4e0e\u6240\u9009\u4e0a\u4e0b\u6587\u76f8\u5339\u914d\u7684\u8d44\u6e90\u3002"},
    {TOO_MANY_RESOURCES_MATCH_CONTEXT_ERROR_MSG, "ATKMDL003E \u5df2\u627e\u5230\u4e0e\u6240\u9009\u4e0a\u4e0b\u6587\u76f8\u5339\u914d\u7684\u8fc7\u591a\u8d44\u6e90\u3002"},
    {INVALID_CONTEXT_ERROR_MSG, "ATKMDL004E \u4f7f\u7528\u4e86\u9519\u8bef\u7684\u4e0a\u4e0b\u6587\u542f\u52a8\u201c\u6d4f\u89c8\u8d44\u6e90\u201d\u4efb\u52a1\u3002"},
    {NAV_GROUP_NOT_FOUND, "ATKMDL005E \u627e\u4e0d\u5230\u7ec4 {0}\u3002\u8bf7\u786e\u4fdd\u5df2\u542f\u7528 {1}\u3002"},
		
     };
}
