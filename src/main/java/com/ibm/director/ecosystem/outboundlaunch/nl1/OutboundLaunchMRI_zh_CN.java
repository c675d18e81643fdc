/*
 * Supplies Chinese (zh_CN) message text through the standard ListResourceBundle mechanism. Each
 * key constant holds a string equal to its own name, and the CONTENTS table pairs that key with a
 * Unicode-escaped message pattern. Most patterns begin with an ATKEML code, and many carry
 * numbered placeholders such as {0} in java.text.MessageFormat syntax. When ResourceBundle
 * resolves this class for a zh_CN locale, it calls getContents, copies the rows into its own
 * lookup map and answers getString from that map. A key not found here is looked up in the parent
 * bundle, and a key missing from the whole chain raises MissingResourceException.
 */
package com.ibm.director.ecosystem.outboundlaunch.nl1;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds this class by appending the locale suffix _zh_CN to the family's
 * base name. If the class is renamed or moved out of the package, these strings drop out of lookup
 * for that locale.
 */
public class OutboundLaunchMRI_zh_CN extends ListResourceBundle {

    /**
     * This constant is not one of the CONTENTS rows, so a bundle lookup never returns it; only
     * code that reads the field directly sees it.
     */
    public static final String COPYRIGHT = "Licensed Materials - Property of IBM \u00A9 Copyright IBM Corp. 2009, 2013 All Rights Reserved US Government Users Restricted Rights - Use, duplicate or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

    /**
     * This is a plain literal of this class's fully qualified name, so it does not change when the
     * class is moved or renamed.
     */
    public static final String CLASS_NAME = "com.ibm.director.ecosystem.outboundlaunch.nl1.OutboundLaunchMRI_zh_CN"; //$NON-NLS-1$

    /**
     * Each key constant's value is spelled exactly like its identifier, so a caller's
     * getString(EXT_MGMT_LAUNCH_CAT_MENU) hits the matching CONTENTS row. Lookup compares keys as
     * exact, case-sensitive strings.
     */
    public static final String EXT_MGMT_LAUNCH_CAT_MENU = "EXT_MGMT_LAUNCH_CAT_MENU"; //$NON-NLS-1$
    public static final String EXT_MGMT_LAUNCH_CONSOLE_NAME = "EXT_MGMT_LAUNCH_CONSOLE_NAME"; //$NON-NLS-1$
    /**
     * This pattern takes one argument, {0}. MessageFormat leaves a placeholder like {0} in the
     * text as is when no argument with that index is supplied.
     */
    public static final String SERVICE_UNAVAILABLE_ERROR = "SERVICE_UNAVAILABLE_ERROR"; //$NON-NLS-1$
    public static final String NULL_FILE_INPUT_ERROR = "NULL_FILE_INPUT_ERROR"; //$NON-NLS-1$
    /**
     * This message and the NULL_FILE_INPUT_ERROR message have no placeholders, so arguments passed
     * when formatting them do not appear.
     */
    public static final String NO_LP_TO_REGISTER = "NO_LP_TO_REGISTER"; //$NON-NLS-1$
    public static final String NO_LP_TO_REMOVE = "NO_LP_TO_REMOVE"; //$NON-NLS-1$
    public static final String URI_LP_REMOVE_PERSISTENCE_ERROR = "URI_LP_REMOVE_PERSISTENCE_ERROR"; //$NON-NLS-1$
    public static final String URI_LP_SAVE_PERSISTENCE_ERROR = "URI_LP_SAVE_PERSISTENCE_ERROR"; //$NON-NLS-1$
    public static final String PROPERTY_VALUE_REQUIRED_ERROR = "PROPERTY_VALUE_REQUIRED_ERROR"; //$NON-NLS-1$
    /**
     * This pattern takes two arguments, used in index order {0} then {1}.
     */
    public static final String PROPERTY_VERSION_ERROR = "PROPERTY_VERSION_ERROR"; //$NON-NLS-1$
    public static final String PROPERTY_TYPE_ERROR = "PROPERTY_TYPE_ERROR"; //$NON-NLS-1$
    /**
     * This pattern takes three arguments, and the text places them as {1}, {0}, {1}, {2}. For
     * example, the arguments ("a#b", "id", "64") put "id" in two places and "a#b" and "64" in one
     * each.
     */
    public static final String PROPERTY_INVALID_CHAR_ERROR = "PROPERTY_INVALID_CHAR_ERROR"; //$NON-NLS-1$
    public static final String APPID_ALREADY_REGISTERED_ERROR = "APPID_ALREADY_REGISTERED_ERROR"; //$NON-NLS-1$
    /**
     * The translated text puts {1} before {0}. Arguments bind by index, not by where they appear,
     * so callers still pass them in index order.
     */
    public static final String LPID_ALREADY_REGISTERED_ERROR = "LPID_ALREADY_REGISTERED_ERROR"; //$NON-NLS-1$
    public static final String CAT_ID_NOT_FOUND = "CAT_ID_NOT_FOUND"; //$NON-NLS-1$
    public static final String INVALID_BIND_OBJECTTYPE_ERROR = "INVALID_BIND_OBJECTTYPE_ERROR"; //$NON-NLS-1$
    /**
     * The ASCII words ObjectType, resolveURI and System sit literally inside the escaped text of
     * this pattern, which takes one argument.
     */
    public static final String NON_SYSTEM_BIND_OBJECTTYPE_ERROR = "NON_SYSTEM_BIND_OBJECTTYPE_ERROR"; //$NON-NLS-1$
    /**
     * This pattern takes two arguments, with {1} appearing before {0} in the text.
     */
    public static final String INVALID_VALUE_ERROR = "INVALID_VALUE_ERROR"; //$NON-NLS-1$
    public static final String CRITERIA_PARSING_ERROR = "CRITERIA_PARSING_ERROR"; //$NON-NLS-1$
    public static final String CRITERIA_INVALID_ERROR = "CRITERIA_INVALID_ERROR"; //$NON-NLS-1$
    /**
     * The key keeps the spelling SUSTITUTION, as does the CONTAINS variant further down. Lookup is
     * exact, so callers must use the constant or that exact text.
     */
    public static final String MISSING_HOSTNAME_SUSTITUTION_VALUE_ERROR = "MISSING_HOSTNAME_SUSTITUTION_VALUE_ERROR"; //$NON-NLS-1$
    public static final String INVALID_URIBASE_ERROR = "INVALID_URIBASE_ERROR"; //$NON-NLS-1$
    /**
     * This pattern takes two arguments, {0} and {1}, and its message code ends in I, where most
     * codes in this table end in E.
     */
    public static final String CONFIGURE_CREDENTIALS_PRESCRIPTION_MSG = "CONFIGURE_CREDENTIALS_PRESCRIPTION_MSG"; //$NON-NLS-1$
    public static final String INTERNAL_SERVER_ERROR = "INTERNAL_SERVER_ERROR"; //$NON-NLS-1$
    /**
     * This pattern takes two arguments; {1} is set into the text bare, with no surrounding quote
     * characters as the other placeholders have.
     */
    public static final String HOSTING_TARGET_NOT_FOUND_ERROR = "HOSTING_TARGET_NOT_FOUND_ERROR"; //$NON-NLS-1$
    public static final String JSON_PARSING_MSG_ERROR="JSON_PARSING_MSG_ERROR"; //$NON-NLS-1$
    public static final String BAD_LOCALIZED_JSON_ERROR="BAD_LOCALIZED_JSON_ERROR"; //$NON-NLS-1$
    public static final String INPUT_FILE_NOT_FOUND_ERROR="INPUT_FILE_NOT_FOUND_ERROR"; //$NON-NLS-1$
    /**
     * This pattern has no placeholders.
     */
    public static final String MISSING_LAUNCH_TARGET_ERROR="MISSING_LAUNCH_TARGET_ERROR"; //$NON-NLS-1$
    public static final String CONTAINS_HOSTNAME_SUSTITUTION_VALUE_ERROR = "CONTAINS_HOSTNAME_SUSTITUTION_VALUE_ERROR"; //$NON-NLS-1$
    /**
     * This pattern takes two arguments, with {1} appearing before {0} in the text.
     */
    public static final String DUPLICATE_LP_ID_ERROR = "DUPLICATE_LP_ID_ERROR"; //$NON-NLS-1$
    public static final String MISSING_CUSTOM_TAG_VALUES_ERROR = "MISSING_CUSTOM_TAG_VALUES_ERROR"; //$NON-NLS-1$
    /**
     * This pattern and the EXTRA_TEMPLATE one below have no placeholders, so a list of tags passed
     * as a MessageFormat argument would not appear in the formatted text.
     */
    public static final String EXTRA_USER_CUSTOM_TAGS_ERROR = "EXTRA_USER_CUSTOM_TAGS_ERROR"; //$NON-NLS-1$
    public static final String EXTRA_TEMPLATE_CUSTOM_TAGS_ERROR = "EXTRA_TEMPLATE_CUSTOM_TAGS_ERROR"; //$NON-NLS-1$
    /**
     * The option spellings -c and --changetags appear literally as ASCII inside this pattern,
     * which takes no arguments.
     */
    public static final String PARSING_USER_CUSTOM_TAGS_ERROR = "PARSING_USER_CUSTOM_TAGS_ERROR"; //$NON-NLS-1$
    public static final String PARSING_TEMPLATE_CUSTOM_TAGS_ERROR = "PARSING_TEMPLATE_CUSTOM_TAGS_ERROR"; //$NON-NLS-1$
    /**
     * This pattern takes two arguments, with {1} appearing before {0} in the text.
     */
    public static final String UNREACHABLE_TARGET_ERROR = "UNREACHABLE_TARGET_ERROR"; //$NON-NLS-1$

    /**
     * ListResourceBundle calls this method when it first needs to look up a key and builds its own
     * key-to-value map from the rows.
     */
    @Override
    public Object[][] getContents() {
        // This returns the shared static array itself, not a copy. The map built from it is kept
        // by the bundle, so later changes to the array do not reach a bundle that has already
        // loaded it.
        return CONTENTS;
    }

    /**
     * There are 37 rows, one per key constant. The two menu and console rows come first, then the
     * message codes ATKEML001 through ATKEML035 in order. Each row is {key, value}, and
     * ListResourceBundle throws NullPointerException if either part is null. If a key appeared
     * twice, the later row would replace the earlier one in the lookup map. The array can be
     * declared after getContents because it is static, so it is initialized when the class loads,
     * before any instance can call getContents.
     */
    private static final Object[][] CONTENTS = {


        {EXT_MGMT_LAUNCH_CAT_MENU,
            "\u6269\u5C55\u7BA1\u7406"}, //$NON-NLS-1$
        {EXT_MGMT_LAUNCH_CONSOLE_NAME,
            "\u6269\u5C55\u7BA1\u7406\u63A7\u5236\u53F0"}, //$NON-NLS-1$
        {SERVICE_UNAVAILABLE_ERROR,
            "ATKEML001E \u8BF7\u6C42\u7684\u670D\u52A1\u201C{0}\u201D\u4E0D\u53EF\u7528\u3002"},   //$NON-NLS-1$
        {NULL_FILE_INPUT_ERROR,
            "ATKEML002E \u6CE8\u518C\u5916\u90E8\u542F\u52A8\u70B9\u65F6\u53D1\u751F\u5F02\u5E38\u3002\u6CA1\u6709\u4EFB\u4F55\u8F93\u5165\u6570\u636E\u5DF2\u4F20\u9012\u81F3\u5916\u90E8\u542F\u52A8\u70B9\u6CE8\u518C\u670D\u52A1\u4EE5\u8FDB\u884C\u5904\u7406\u3002"}, //$NON-NLS-1$
        {NO_LP_TO_REGISTER,
            "ATKEML003W \u5728\u6307\u5B9A\u7684\u8F93\u5165\u6587\u4EF6\u4E2D\u627E\u4E0D\u5230\u4EFB\u4F55\u5916\u90E8\u542F\u52A8\u70B9\u3002"},//$NON-NLS-1$
        {NO_LP_TO_REMOVE,
            "ATKEML004W \u627E\u4E0D\u5230\u5E94\u7528\u7A0B\u5E8F\u6807\u8BC6\u201C{0}\u201D\u7684\u5916\u90E8\u542F\u52A8\u70B9\u3002"},//$NON-NLS-1$
        {URI_LP_REMOVE_PERSISTENCE_ERROR,
            "ATKEML005E \u9664\u53BB\u5916\u90E8\u542F\u52A8\u70B9\u65F6\u53D1\u751F\u5F02\u5E38\u3002\u5173\u8054\u9519\u8BEF\u4E3A\u201C{0}\u201D\u3002"}, //$NON-NLS-1$
        {URI_LP_SAVE_PERSISTENCE_ERROR,
            "ATKEML006E \u4FDD\u5B58\u5916\u90E8\u542F\u52A8\u70B9\u65F6\u53D1\u751F\u5F02\u5E38\u3002\u5173\u8054\u9519\u8BEF\u4E3A\u201C{0}\u201D\u3002"}, //$NON-NLS-1$
        {PROPERTY_VALUE_REQUIRED_ERROR,
            "ATKEML007E \u4EE5\u4E0B\u5C5E\u6027\u503C\u662F\u5FC5\u9700\u503C\uFF1A\u201C{0}\u201D\u3002"},//$NON-NLS-1$
        {PROPERTY_VERSION_ERROR,
            "ATKEML008E \u7248\u672C\u5C5E\u6027\u503C\u201C{0}\u201D\u65E0\u6548\u3002\u6307\u5B9A\u7684\u7248\u672C\u5C5E\u6027\u5FC5\u987B\u7B49\u4E8E\u6216\u5C0F\u4E8E \u201C{1}\u201D\u3002"},//$NON-NLS-1$
        {PROPERTY_TYPE_ERROR,
            "ATKEML009E \u7C7B\u578B\u5C5E\u6027\u503C\u201C{0}\u201D\u65E0\u6548\u3002"},//$NON-NLS-1$
        {PROPERTY_INVALID_CHAR_ERROR,
            "ATKEML010E \u5C5E\u6027\u201C{1}\u201D\u7684\u503C\u201C{0}\u201D\u65E0\u6548\u3002 \u201C{1}\u201D\u5FC5\u987B\u5C11\u4E8E\u201C{2}\u201D\u4E2A\u5B57\u7B26\uFF0C\u5E76\u4E14\u4EC5\u5305\u542B\u5B57\u6BCD\u3001\u6570\u5B57\u4EE5\u53CA\u4E0B\u5217\u7279\u6B8A\u5B57\u7B26\uFF1A\u201C.\u201D\u3001\u201C-\u201D\u548C\u201C_\u201D\u3002"}, //$NON-NLS-1$
        {APPID_ALREADY_REGISTERED_ERROR,
            "ATKEML011E \u5E94\u7528\u7A0B\u5E8F\u6807\u8BC6\u201C{0}\u201D\u5DF2\u6CE8\u518C\u3002"}, //$NON-NLS-1$
        {LPID_ALREADY_REGISTERED_ERROR,
            "ATKEML012E \u5DF2\u6CE8\u518C\u5E94\u7528\u7A0B\u5E8F\u6807\u8BC6\u201C{1}\u201D\u7684\u542F\u52A8\u70B9\u6807\u8BC6\u201C{0}\u201D\u3002"}, //$NON-NLS-1$
        {CAT_ID_NOT_FOUND,
            "ATKEML013E \u627E\u4E0D\u5230\u7C7B\u522B\u6807\u8BC6\u201C{0}\u201D\u3002"}, //$NON-NLS-1$
        {INVALID_BIND_OBJECTTYPE_ERROR,
            "ATKEML014E \u7ED1\u5B9A ObjectType\u201C{0}\u201D\u65E0\u6548\u3002"}, //$NON-NLS-1$
        {NON_SYSTEM_BIND_OBJECTTYPE_ERROR,
            "ATKEML015E \u7ED1\u5B9A ObjectType\u201C{0}\u201D\u65E0\u6548\u3002\u5F53 resolveURI \u4E3A true \u65F6\uFF0C\u7ED1\u5B9A ObjectType \u5FC5\u987B\u4E3A\u201CSystem\u201D\u7684\u5B50\u7C7B\u3002"}, //$NON-NLS-1$
        {INVALID_VALUE_ERROR,
            "ATKEML016E \u5C5E\u6027\u201C{1}\u201D\u7684\u503C\u201C{0}\u201D\u65E0\u6548\u3002"}, //$NON-NLS-1$
        {CRITERIA_PARSING_ERROR,
            "ATKEML017E \u5904\u7406\u7ED1\u5B9A\u6761\u4EF6\u65F6\u53D1\u751F\u5F02\u5E38\u3002\u5173\u8054\u9519\u8BEF\u4E3A\u201C{0}\u201D\u3002"}, //$NON-NLS-1$
        {CRITERIA_INVALID_ERROR,
            "ATKEML018E \u9A8C\u8BC1\u7ED1\u5B9A\u6761\u4EF6\u201C{0}\u201D\u65F6\u53D1\u751F\u5F02\u5E38\u3002\u5173\u8054\u9519\u8BEF\u4E3A\u201C{1}\u201D\u3002"}, //$NON-NLS-1$
        {MISSING_HOSTNAME_SUSTITUTION_VALUE_ERROR,
            "ATKEML019E \u9A8C\u8BC1\u201C{0}\u201D\u65F6\u53D1\u751F\u5F02\u5E38\u3002uriBase \u5C5E\u6027\u5FC5\u987B\u5305\u542B\u66FF\u4EE3\u503C\u201C{1}\u201D\u3002"}, //$NON-NLS-1$
        {INVALID_URIBASE_ERROR,
            "ATKEML020E \u9A8C\u8BC1\u201C{0}\u201D\u65F6\u53D1\u751F\u5F02\u5E38\u3002uriBase \u5C5E\u6027\u7F3A\u5C11\u4E3B\u673A\u540D\u6216 IP \u5730\u5740\u4FE1\u606F\u3002"}, //$NON-NLS-1$
        {CONFIGURE_CREDENTIALS_PRESCRIPTION_MSG,
            "ATKEML021I \u5728\u6CA1\u6709\u5355\u70B9\u767B\u5F55\u51ED\u8BC1\u7684\u60C5\u51B5\u4E0B\uFF0C\u4EFB\u52A1\u201C{0}\u201D\u5DF2\u542F\u52A8\u3002\u627E\u4E0D\u5230\u6258\u7BA1\u5728\u8D44\u6E90\u201C{1}\u201D\u4E0A\u7684\u5916\u90E8\u5E94\u7528\u7A0B\u5E8F\u7684\u6620\u5C04\u51ED\u8BC1\u3002\u8BF7\u5355\u51FB\u201C\u521B\u5EFA\u201D\u6765\u914D\u7F6E\u5355\u70B9\u767B\u5F55\u51ED\u8BC1\uFF0C\u4EE5\u4FBF\u5C06\u6765\u542F\u52A8\u6B64\u4EFB\u52A1\u3002"}, //$NON-NLS-1$
        {INTERNAL_SERVER_ERROR,
            "ATKEML022E \u53D1\u751F\u4E86\u5185\u90E8\u670D\u52A1\u5668\u9519\u8BEF\u3002\u5173\u8054\u9519\u8BEF\u4E3A\u201C{0}\u201D\u3002"}, //$NON-NLS-1$
        {HOSTING_TARGET_NOT_FOUND_ERROR,
            "ATKEML023E uriBase \u5C5E\u6027\u201C{0}\u201D\u4E2D\u6307\u5B9A\u7684\u4E3B\u673A\u540D\u5F53\u524D\u672A\u7531 {1} \u7BA1\u7406\u3002"}, //$NON-NLS-1$
        {JSON_PARSING_MSG_ERROR,
            "ATKEML024E \u89E3\u6790\u8F93\u5165\u6570\u636E\u65F6\u53D1\u751F\u5F02\u5E38\u3002\u5173\u8054\u9519\u8BEF\u4E3A\u201C{0}\u201D\u3002"}, //$NON-NLS-1$
        {BAD_LOCALIZED_JSON_ERROR,
            "ATKEML025E \u89E3\u6790\u672C\u5730\u5316 DisplayName \u6216 Description \u7684\u503C\u65F6\u53D1\u751F\u5F02\u5E38\u3002\u5C5E\u6027\u201C{0}\u201D\u9700\u8981\u503C\u3002"}, //$NON-NLS-1$
        {INPUT_FILE_NOT_FOUND_ERROR,
            "ATKEML026E \u627E\u4E0D\u5230\u4EE5\u4E0B\u6587\u4EF6\uFF1A\u201C{0}\u201D\u3002"}, //$NON-NLS-1$
        {MISSING_LAUNCH_TARGET_ERROR,
            "ATKEML027E \u672A\u5BF9\u4EFB\u52A1\u6307\u5B9A\u4EFB\u4F55\u76EE\u6807\u3002"},//$NON-NLS-1$
        {CONTAINS_HOSTNAME_SUSTITUTION_VALUE_ERROR,
            "ATKEML028E \u9A8C\u8BC1\u201C{0}\u201D\u65F6\u53D1\u751F\u5F02\u5E38\u3002uriBase \u5C5E\u6027\u4E0D\u80FD\u5305\u542B\u201C{1}\u201D\u7684\u66FF\u4EE3\u503C\uFF0C\u56E0\u4E3A\u5728\u6267\u884C\u65F6\u95F4\u672A\u89E3\u6790\u6B64\u503C\u3002"}, //$NON-NLS-1$
        {DUPLICATE_LP_ID_ERROR,
            "ATKEML029E \u5904\u7406\u5E94\u7528\u7A0B\u5E8F\u6807\u8BC6\u201C{1}\u201D\u7684\u8F93\u5165\u6570\u636E\u65F6\uFF0C\u627E\u5230\u91CD\u590D\u7684\u542F\u52A8\u70B9\u6807\u8BC6 \u201C{0}\u201D\u3002"}, //$NON-NLS-1$
        {MISSING_CUSTOM_TAG_VALUES_ERROR,
            "ATKEML030E \u6307\u5B9A\u7684\u6A21\u677F\u6587\u4EF6\u5177\u6709\u4E00\u4E9B\u5B9A\u5236\u6807\u8BB0\uFF0C\u5FC5\u987B\u5148\u66FF\u6362\u8FD9\u4E9B\u6807\u8BB0\uFF0C\u7136\u540E\u624D\u80FD\u6CE8\u518C\u6587\u4EF6\u3002"}, //$NON-NLS-1$
        {EXTRA_USER_CUSTOM_TAGS_ERROR,
            "ATKEML031E \u6307\u5B9A\u7684\u5B9A\u5236\u6807\u8BB0\u548C\u66FF\u6362\u503C\u8FC7\u591A\u3002\u53EF\u4EE5\u4EC5\u4E3A\u6A21\u677F\u6587\u4EF6\u4E2D\u5B58\u5728\u7684\u5B9A\u5236\u6807\u8BB0\u6307\u5B9A\u5B9A\u5236\u6807\u8BB0\u548C\u66FF\u6362\u503C\u3002\u5DF2\u6307\u5B9A\u4E86\u4E0B\u5217\u9644\u52A0\u5B9A\u5236\u6807\u8BB0\uFF1A"}, //$NON-NLS-1$
        {EXTRA_TEMPLATE_CUSTOM_TAGS_ERROR,
            "ATKEML032E \u6307\u5B9A\u7684\u5B9A\u5236\u6807\u8BB0\u548C\u66FF\u6362\u503C\u4E0D\u8DB3\u3002\u5FC5\u987B\u4E3A\u6A21\u677F\u6587\u4EF6\u4E2D\u5B58\u5728\u7684\u6240\u6709\u5B9A\u5236\u6807\u8BB0\u6307\u5B9A\u5B9A\u5236\u6807\u8BB0\u548C\u66FF\u6362\u503C\u3002\u6A21\u677F\u6587\u4EF6\u4E2D\u5B58\u5728\u4E0B\u5217\u5B9A\u5236\u6807\u8BB0\uFF0C\u4F46\u672A\u4F7F\u7528\u66FF\u6362\u503C\u6307\u5B9A\uFF1A"}, //$NON-NLS-1$
        {PARSING_USER_CUSTOM_TAGS_ERROR,
            "ATKEML033E \u89E3\u6790 -c \u6216 --changetags \u9009\u9879\u66FF\u6362\u8868\u8FBE\u5F0F\u65F6\u53D1\u751F\u5F02\u5E38\u3002"}, //$NON-NLS-1$
        {PARSING_TEMPLATE_CUSTOM_TAGS_ERROR,
            "ATKEML034E \u89E3\u6790\u6307\u5B9A\u8F93\u5165\u6587\u4EF6\u65F6\u53D1\u751F\u5F02\u5E38\u3002"}, //$NON-NLS-1$
        {UNREACHABLE_TARGET_ERROR,
            "ATKEML035E \u627E\u4E0D\u5230\u53EF\u4ECE\u5BA2\u6237\u673A\u6D4F\u89C8\u5668 IP\u201C{1}\u201D\u4E2D\u83B7\u53D6\u7684\u76EE\u6807\u8D44\u6E90\u201C{0}\u201D\u7684\u53EF\u83B7\u53D6 IP \u5730\u5740\u3002"}, //$NON-NLS-1$
    };
}
