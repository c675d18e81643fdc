package com.ibm.director.updates.linux.mri;

import java.util.ListResourceBundle;

/**
 * The _zh_TW suffix follows the ResourceBundle naming rule, so a lookup of the LinuxResources base
 * name with that locale resolves to this class, with a parent bundle, if one exists, consulted for
 * keys not found here. Only getContents is overridden; handleGetObject and getKeys come from
 * ListResourceBundle.
 */
public class LinuxResources_zh_TW extends ListResourceBundle {
    /**
     * Notice text kept as a class constant; it is not a row of CONTENTS, so getString cannot
     * return it and it plays no part in lookups.
     */
    public static final String COPYRIGHT =
        "Licensed Materials - Property of Acme "
            + "\u00A9 Copyright Acme Inc. 1999, 2011 "
            + "All Rights Reserved US Government Users Restricted "
            + "Rights - Use, duplicate or disclosure restricted by GSA ADP "
            + "Schedule Contract with Acme Inc.";

    /**
     * Fully qualified name of this class as plain text; moving or renaming the class does not
     * update this string, so it must be edited by hand to stay accurate.
     */
    public static final String CLASS_NAME =
        "com.ibm.director.updates.linux.mri.LinuxResources_zh_TW";

    // Non-NLS key values.
    public static final String STATUS_STARTUP = "STATUS_STARTUP";
    /**
     * Key values are the constant names themselves, so a caller may pass either the constant or
     * the same literal; changing a value here changes the key CONTENTS registers, and lookups with
     * the old literal would then throw MissingResourceException unless a parent bundle supplies
     * it.
     */
    public static final String STATUS_ACQUISITION_STARTUP = "STATUS_ACQUISITION_STARTUP";
    /**
     * STATUS_ACQUISITION_SEARCH_UPDATES, STATUS_BEGIN_INSTALLATION_UPDATES,
     * STATUS_REMOTE_COMMAND_EXECUTION, STATUS_UPDATE_INSTALLED, STATUS_RESTART_ENDPOINT and
     * STATUS_RESTART_ENDPOINT_SUCCESSFUL each take one {0} argument; the other status keys take
     * none.
     */
    public static final String STATUS_ACQUISITION_SEARCH_UPDATES = "STATUS_ACQUISITION_SEARCH_UPDATES";
    public static final String STATUS_ACQUISITION_COMPLETE = "STATUS_ACQUISITION_COMPLETE";
    public static final String STATUS_CHECK_ENDPOINT = "STATUS_CHECK_ENDPOINT";
    public static final String STATUS_INSTALL_UPDATES = "STATUS_INSTALL_UPDATES";
    public static final String STATUS_BEGIN_INSTALLATION_UPDATES = "STATUS_BEGIN_INSTALLATION_UPDATES";
    public static final String STATUS_REMOTE_COMMAND_EXECUTION = "STATUS_REMOTE_COMMAND_EXECUTION";
    public static final String STATUS_UPDATE_INSTALLED = "STATUS_UPDATE_INSTALLED";
    public static final String STATUS_RESTART_ENDPOINT = "STATUS_RESTART_ENDPOINT";    
    public static final String STATUS_RESTART_ENDPOINT_SUCCESSFUL = "STATUS_RESTART_ENDPOINT_SUCCESSFUL";    
    public static final String STATUS_BEGIN_DISTRIBUTION_UPDATES = "STATUS_BEGIN_DISTRIBUTION_UPDATES";
    public static final String MANUAL_SERVER_RESTART = "MANUAL_SERVER_RESTART";

    public static final String ERR_NO_UPDATE_REPO_XML = "ERR_NO_UPDATE_REPO_XML";
    /**
     * ERR_NO_UPDATE_REPO_XML, ERR_PARSE_UPDATE_XML, ERR_PARSE_SDD and ERR_NOT_ENDPOINT each take
     * one {0} argument; ERR_CANT_EXEC_COMM, ERR_FILE_NOT_WRITEABLE and ERR_NO_UPDATES take none.
     */
    public static final String ERR_PARSE_UPDATE_XML = "ERR_PARSE_UPDATE_XML";
    public static final String ERR_PARSE_SDD = "ERR_PARSE_SDD";
    public static final String ERR_NOT_ENDPOINT = "ERR_NOT_ENDPOINT";
    public static final String ERR_CANT_EXEC_COMM = "ERR_CANT_EXEC_COMM";
    /**
     * Although named like status keys, both RELATIONSHIP_STATUS entries map to E messages. This
     * one needs two arguments and its text places {1} before {0}, so with arguments ("a", "b") the
     * value "b" appears first in the output.
     */
    public static final String RELATIONSHIP_STATUS_UPDATE_ERROR = "RELATIONSHIP_STATUS_UPDATE_ERROR";
    /**
     * Takes a single {0} argument, unlike RELATIONSHIP_STATUS_UPDATE_ERROR above.
     */
    public static final String RELATIONSHIP_STATUS_PROVIDER_FAILED = "RELATIONSHIP_STATUS_PROVIDER_FAILED";
    public static final String ERR_FILE_NOT_WRITEABLE = "ERR_FILE_NOT_WRITEABLE";
    public static final String ERR_NO_UPDATES = "ERR_NO_UPDATES";
    /**
     * Needs two arguments, with {0} and {1} appearing in text order; if formatted with
     * MessageFormat and only one argument is given, the literal {1} remains in the output.
     */
    public static final String ERR_NO_SERVICE_AGREEMENT = "ERR_NO_SERVICE_AGREEMENT";

    /**
     * Warning texts begin with an identifier ending in W; WARNING_NO_UPDATES and
     * WARNING_NO_ENDPOINTS take one {0} argument each.
     */
    public static final String WARNING_NO_UPDATES = "WARNING_NO_UPDATES";
    public static final String WARNING_NO_ENDPOINTS = "WARNING_NO_ENDPOINTS";
    /**
     * The only entry with three placeholders. Its text places {1} and {2} before {0}, so arguments
     * ("x", "y", "z") come out as y, then z, then x.
     */
    public static final String WARNING_UNKNOWN_CHECK_STATE = "WARNING_UNKNOWN_CHECK_STATE";
    /**
     * Declared among the warnings because its text is a W message with one {0} argument, even
     * though the key name starts with STATUS_.
     */
    public static final String STATUS_RESTART_ENDPOINT_FAILED = "STATUS_RESTART_ENDPOINT_FAILED";    

    /**
     * Entries from here on are display labels: no identifier prefix and no placeholders, so they
     * can be used as returned without formatting.
     */
    public static final String LABEL_LINUX_COMPLIANCE_PROVIDER = "LABEL_LINUX_COMPLIANCE_PROVIDER";
    
    public static final String LABEL_MAIN = "LABEL_MAIN";

    /**
     * LABEL_NOVELL maps to plain ASCII text, while the three LABEL_NOVELL_ entries below it map to
     * escaped localized text.
     */
    public static final String LABEL_NOVELL = "LABEL_NOVELL";
    public static final String LABEL_NOVELL_RECOMMENDED = "LABEL_NOVELL_RECOMMENDED";
    public static final String LABEL_NOVELL_OPTIONAL = "LABEL_NOVELL_OPTIONAL";
    public static final String LABEL_NOVELL_SECURITY = "LABEL_NOVELL_SECURITY";

    public static final String LABEL_RHEL = "LABEL_RHEL";
    public static final String LABEL_RHEL_BUGFIXES = "LABEL_RHEL_BUGFIXES";
    public static final String LABEL_RHEL_ENHANCEMENTS = "LABEL_RHEL_ENHANCEMENTS";
    public static final String LABEL_RHEL_SECURITY = "LABEL_RHEL_SECURITY";
    /**
     * Each security level has its own key and is resolved independently; the bundle imposes no
     * ordering among them because lookups go through a hash table.
     */
    public static final String LABEL_RHEL_SECURITY_CRITICAL = "LABEL_RHEL_SECURITY_CRITICAL";
    public static final String LABEL_RHEL_SECURITY_IMPORTANT = "LABEL_RHEL_SECURITY_IMPORTANT";
    public static final String LABEL_RHEL_SECURITY_MODERATE = "LABEL_RHEL_SECURITY_MODERATE";
    public static final String LABEL_RHEL_SECURITY_LOW = "LABEL_RHEL_SECURITY_LOW";

    /**
     * These six keys keep mixed-case suffixes, and lookups are case-sensitive, so asking for
     * LABEL_RHEL_INSTALL would not find LABEL_RHEL_Install.
     */
    public static final String LABEL_RHEL_Install = "LABEL_RHEL_Install";
    public static final String LABEL_SLES_Install = "LABEL_SLES_Install";
    public static final String LABEL_RHEL_Acquisition = "LABEL_RHEL_Acquisition";
    public static final String LABEL_SLES_Acquisition = "LABEL_SLES_Acquisition";
    public static final String LABEL_RHEL_Distribution = "LABEL_RHEL_Distribution";
    public static final String LABEL_SLES_Distribution = "LABEL_SLES_Distribution";    

    /**
     * Each DEFAULT_GROUP key is paired with a _DESC key of the same prefix; both must be present
     * for a caller that shows a name with its description.
     */
    public static final String LABEL_RHEL_DEFAULT_GROUP = "LABEL_RHEL_DEFAULT_GROUP";
    public static final String LABEL_RHEL_DEFAULT_GROUP_DESC = "LABEL_RHEL_DEFAULT_GROUP_DESC";
    public static final String LABEL_SLES_DEFAULT_GROUP = "LABEL_SLES_DEFAULT_GROUP";
    public static final String LABEL_SLES_DEFAULT_GROUP_DESC = "LABEL_SLES_DEFAULT_GROUP_DESC";
    
    /**
     * Two-column table with the key in column 0 and the text in column 1. ListResourceBundle reads
     * it once, on first lookup, into a hash map, so row order does not affect results, a repeated
     * key would let the later row win, and a null key or value would make that load throw
     * NullPointerException.
     */
    static private final Object[][] CONTENTS = {
            {
                STATUS_STARTUP, 
                "DNZULX001I \u5DF2\u555F\u52D5 Linux \u66F4\u65B0\u670D\u52D9\u8EDF\u9AD4\u7D44\" "
            },
            {
                STATUS_ACQUISITION_STARTUP, 
                "DNZULX002I \u5DF2\u555F\u52D5 Linux \u5916\u639B\u7A0B\u5F0F\u300C\u53D6\u5F97\u300D\u670D\u52D9\" "
            },
            {
                STATUS_ACQUISITION_SEARCH_UPDATES, 
                "DNZULX003I \u6B63\u5728\u641C\u5C0B \"  {0}\" \u7684\u66F4\u65B0"
            },
            {
                STATUS_ACQUISITION_COMPLETE, 
                "DNZULX004I Linux \u5916\u639B\u7A0B\u5F0F\u300C\u53D6\u5F97\u300D\u670D\u52D9\u5DF2\u9806\u5229\u5B8C\u6210\u3002\" "
            },
            {
                STATUS_CHECK_ENDPOINT, 
                "DNZULX005I \u6B63\u5728\u6AA2\u67E5\u7AEF\u9EDE\u7684\u4F5C\u696D\u7CFB\u7D71\u4EE5\u9032\u884C\u53D6\u5F97\u3002\" "
            },
            {
                STATUS_INSTALL_UPDATES, 
                "DNZULX006I \u6B63\u5728\u7AEF\u9EDE\u4E0A\u5B89\u88DD\u300C\u66F4\u65B0\u300D\u3002\" "
            },
            {
                STATUS_BEGIN_INSTALLATION_UPDATES, 
                "DNZULX007I \u958B\u59CB \"  {0}\" \u7684\u66F4\u65B0\u5B89\u88DD"
            },
            {
                STATUS_REMOTE_COMMAND_EXECUTION, 
                "DNZULX008I \u6B63\u5728\u7AEF\u9EDE\u4E0A\u57F7\u884C\u300C\u9060\u7AEF\u300D\u6307\u4EE4\uFF1A\"  {0}\" "
            },
            {
                STATUS_UPDATE_INSTALLED, 
                "DNZULX009I \u5DF2\u5728\u7AEF\u9EDE\u4E0A\u9806\u5229\u5B89\u88DD\u4E0B\u5217\u300C\u66F4\u65B0\u300D\u3002\"  {0}\" "
            },
            {
                STATUS_RESTART_ENDPOINT, 
                "DNZULX010I \u91CD\u65B0\u555F\u52D5\u7AEF\u9EDE\u3002\"  {0}\" "
            },
            {
                STATUS_RESTART_ENDPOINT_SUCCESSFUL, 
                "DNZULX013I \u9060\u7AEF\u7CFB\u7D71 \"{0}\" \u5DF2\u9806\u5229\u91CD\u65B0\u555F\u52D5\u3002"
            },
            {
                STATUS_BEGIN_DISTRIBUTION_UPDATES, 
                "DNZULX011I \u958B\u59CB\u66F4\u65B0\u6A94\u6848\u7684\u66AB\u7F6E \" "
            },            
            {
                MANUAL_SERVER_RESTART, 
                "DNZULX012I \u5728\u6B64\u5B89\u88DD\u5B8C\u6210\u4E4B\u5F8C\u624B\u52D5\u91CD\u65B0\u555F\u52D5\u7BA1\u7406\u4F3A\u670D\u5668\uFF0C\u4EE5\u4FBF\u555F\u52D5\u66F4\u65B0\u9805\u76EE\u3002"
            },
            {
                ERR_NO_UPDATE_REPO_XML,
                "DNZULX025E \u5728\u7CFB\u7D71 \"{0}\" \u4E0A\u627E\u4E0D\u5230 Linux \u66F4\u65B0\u9805\u76EE\u3002\u8ACB\u78BA\u4FDD\u57FA\u790E\u5132\u5B58\u5EAB\u8EDF\u9AD4\u6B63\u5728\u7CFB\u7D71\u4E0A\u6B63\u78BA\u5730\u904B\u4F5C\uFF0C\u7136\u5F8C\u91CD\u8A66\u4F5C\u696D\u3002\u5982\u679C\u554F\u984C\u6301\u7E8C\u767C\u751F\uFF0C\u8ACB\u79FB\u9664\u57FA\u790E\u5132\u5B58\u5EAB\u4E26\u91CD\u65B0\u914D\u7F6E\u5B83\u3002"
            },
            {
                ERR_PARSE_UPDATE_XML,
                "DNZULX010E \u932F\u8AA4\uFF1A\u7121\u6CD5\u5256\u6790\u66F4\u65B0 xml \u6A94\u6848\u3002 \u8ACB\u78BA\u4FDD\u57FA\u790E\u5132\u5B58\u5EAB\u8EDF\u9AD4\u80FD\u5920\u5728\u7CFB\u7D71\u4E0A\u6B63\u78BA\u5730\u904B\u4F5C\uFF0C\u7136\u5F8C\u91CD\u8A66\u4F5C\u696D\u3002 \"{0}\" "
            },
            {
                ERR_PARSE_SDD,
                "DNZULX011E \u932F\u8AA4\uFF1A\u7121\u6CD5\u5256\u6790 SDD \u6A94\u6848\u3002 \u8ACB\u79FB\u9664\u6240\u6709 linux \u66F4\u65B0\u9805\u76EE\u3001\u78BA\u4FDD\u57FA\u790E\u5132\u5B58\u5EAB\u8EDF\u9AD4\u80FD\u5920\u5728\u7CFB\u7D71\u4E0A\u6B63\u78BA\u5730\u904B\u4F5C\uFF0C\u7136\u5F8C\u91CD\u8A66\u4F5C\u696D\u3002 \"  {0}\" "
            },
            {
                ERR_NOT_ENDPOINT,
                "DNZULX012E \u932F\u8AA4\uFF1A\u53D7\u7BA1\u7406\u8CC7\u6E90 \"  {0}\" \u4E0D\u662F\u6709\u6548\u7684\u7CFB\u7D71\u3002 \u8ACB\u78BA\u4FDD\u60A8\u7684\u76EE\u6A19\u9078\u64C7\u662F\u6709\u6548\u7CFB\u7D71\uFF0C\u7136\u5F8C\u518D\u8A66\u4E00\u6B21\u3002"
            },
            {
                ERR_CANT_EXEC_COMM,
                "DNZULX014E \u57F7\u884C\u9060\u7AEF\u6307\u4EE4\u6642\u767C\u751F\u932F\u8AA4\u3002 \u8ACB\u78BA\u4FDD\u9060\u7AEF\u4EE3\u7406\u7A0B\u5F0F\u5DF2\u555F\u52D5\uFF0C\u7136\u5F8C\u91CD\u8A66\u4F5C\u696D\u3002"
            },
            {
                RELATIONSHIP_STATUS_UPDATE_ERROR,
                "DNZULX020E \u540C\u6B65\u5316\u7CFB\u7D71 \"{1}\" \u4E0A\u66F4\u65B0\u9805\u76EE \"{0}\" \u7684\u95DC\u4FC2\u6642\u767C\u751F\u932F\u8AA4\u3002 \u8ACB\u78BA\u4FDD\u57FA\u790E\u5132\u5B58\u5EAB\u8EDF\u9AD4\u80FD\u5920\u5728\u7CFB\u7D71\u4E0A\u6B63\u78BA\u5730\u904B\u4F5C\uFF0C\u7136\u5F8C\u91CD\u8A66\u4F5C\u696D\u3002"
            },
            {
                RELATIONSHIP_STATUS_PROVIDER_FAILED,
                "DNZULX021E \u63D0\u4F9B\u8005 \"{0}\" \u7684\u95DC\u4FC2\u540C\u6B65\u5316\u5931\u6557\u3002\u8ACB\u78BA\u4FDD\u57FA\u790E\u5132\u5B58\u5EAB\u8EDF\u9AD4\u80FD\u5920\u5728\u7CFB\u7D71\u4E0A\u6B63\u78BA\u5730\u904B\u4F5C\uFF0C\u7136\u5F8C\u91CD\u8A66\u4F5C\u696D\u3002"
            },
            {
                ERR_FILE_NOT_WRITEABLE,
                "DNZULX031E \u932F\u8AA4\uFF1A\u7CFB\u7D71\u4E0A\u6A94\u6848\u61C9\u8A72\u914D\u9001\u81F3\u7684\u76EE\u6A19\u4F4D\u7F6E\u7121\u6CD5\u5BEB\u5165\u3002 \u8ACB\u78BA\u4FDD\u76EE\u6A19\u76EE\u9304\u4E0A\u7684\u6A94\u6848\u8A31\u53EF\u6B0A\u5BB9\u8A31\u5BEB\u5165\u6B0A\uFF0C\u7136\u5F8C\u91CD\u8A66\u4F5C\u696D\u3002"
            },
            {
                ERR_NO_UPDATES,
                "DNZULX032E \u932F\u8AA4\uFF1A\u63D0\u4F9B\u7D66\u914D\u9001\u63D0\u4F9B\u8005\u7684\u66F4\u65B0\u9805\u76EE\u6E05\u55AE\u662F\u7A7A\u7684\u3002 \u8ACB\u91CD\u65B0\u6536\u96C6\u76EE\u6A19\u4E0A\u7684\u914D\u5099\u76E4\u9EDE\uFF0C\u7136\u5F8C\u91CD\u8A66\u4F5C\u696D\u3002"
            },
            {
                ERR_NO_SERVICE_AGREEMENT,
                "DNZULX043E \u7121\u6CD5\u7372\u5F97 \"  {0}\" \u7CFB\u7D71 \"  {1}\" \u7684\u66F4\u65B0\u9805\u76EE \u56E0\u70BA\u5B83\u672A\u5728 Linux \u767C\u884C\u5957\u4EF6\u66F4\u65B0\u670D\u52D9\u4E2D\u767B\u9304\u3002 \u8ACB\u4EE5\u767C\u884C\u5957\u4EF6\u9069\u7528\u7684\u5132\u5B58\u5EAB\u8EDF\u9AD4\u4F86\u914D\u7F6E\u7CFB\u7D71\uFF0C\u7136\u5F8C\u91CD\u8A66\u4F5C\u696D\u3002 \" "
            },
            {
                WARNING_NO_UPDATES,
                "DNZULX022W \u6C92\u6709\u63D0\u4F9B\u8005 \"  {0}\" \u7684\u66F4\u65B0\u9805\u76EE \u4E0D\u9700\u8981\u57F7\u884C\u4EFB\u4F55\u52D5\u4F5C\u3002"
            },
            {
                WARNING_NO_ENDPOINTS,
                "DNZULX023W \u6C92\u6709\u63D0\u4F9B\u8005 \"  {0}\" \u7684\u7CFB\u7D71 \u4E0D\u9700\u8981\u57F7\u884C\u4EFB\u4F55\u52D5\u4F5C\u3002"
            },
            {
                WARNING_UNKNOWN_CHECK_STATE,
                "DNZULX024W \u672A\u5B9A\u7FA9\u66F4\u65B0\u9805\u76EE \"  {1}\" \u53CA\u7CFB\u7D71 \"  {2}\" \u7684\u72C0\u614B \"  {0}\" "
            },
            {
                STATUS_RESTART_ENDPOINT_FAILED, 
                "DNZULX015W \u7121\u6CD5\u91CD\u65B0\u555F\u52D5\u9060\u7AEF\u7CFB\u7D71 \"{0}\"\u3002\u8ACB\u5728\u6B64\u5B89\u88DD\u5B8C\u6210\u4E4B\u5F8C\u624B\u52D5\u91CD\u65B0\u555F\u52D5\u7CFB\u7D71\uFF0C\u4EE5\u555F\u52D5\u66F4\u65B0\u9805\u76EE\u3002"
            },
            {
                LABEL_LINUX_COMPLIANCE_PROVIDER, "Linux \u914D\u9001\u5925\u4F34\u7684\u4F9D\u5FAA\u63D0\u4F9B\u8005"
            },
            {
                LABEL_MAIN, "Linux"
            },
            {
                LABEL_NOVELL, "SUSE/Novell Linux Enterprise Server"
            },
            {
                LABEL_NOVELL_RECOMMENDED, "\u5EFA\u8B70"
            },
            {
                LABEL_NOVELL_OPTIONAL, "\u53EF\u9078\u7528\u7684"
            },
            {
                LABEL_NOVELL_SECURITY, "\u5B89\u5168\u6027"
            },
            {
                LABEL_RHEL, "Red Hat Enterprise Linux Server"
            },
            {
                LABEL_RHEL_BUGFIXES, "\u932F\u8AA4\u4FEE\u6B63\u7A0B\u5F0F"
            },
            {
                LABEL_RHEL_ENHANCEMENTS, "\u52A0\u5F37\u529F\u80FD"
            },
            {
                LABEL_RHEL_SECURITY, "\u5B89\u5168\u66F4\u65B0\u9805\u76EE"
            },
            {
                LABEL_RHEL_SECURITY_CRITICAL, "\u56B4\u91CD"
            },
            {
                LABEL_RHEL_SECURITY_IMPORTANT, "\u91CD\u8981\u6027"
            },
            {
                LABEL_RHEL_SECURITY_MODERATE, "\u4E2D"
            },
            {
                LABEL_RHEL_SECURITY_LOW, "\u4F4E"
            },
            {
                LABEL_RHEL_Install, "Linux Red Hat Enterprise Linux \u5B89\u88DD"
            },
            {
                LABEL_SLES_Install, "Linux SUSE/Novell Linux Enterprise Server \u5B89\u88DD"
            },
            {
                LABEL_RHEL_Acquisition, "Linux Red Hat Enterprise Linux \u53D6\u5F97"
            },
            {
                LABEL_SLES_Acquisition, "Linux SUSE/Novell Linux Enterprise Server \u53D6\u5F97"
            },
            {
                LABEL_RHEL_Distribution, "Linux Red Hat Enterprise Linux \u66F4\u65B0\u9805\u76EE\u5B89\u88DD\u66AB\u7F6E"
            },
            {
                LABEL_SLES_Distribution, "Linux SUSE/Novell Linux Enterprise Server \u66F4\u65B0\u9805\u76EE\u5B89\u88DD\u66AB\u7F6E"
            },
            {
                LABEL_RHEL_DEFAULT_GROUP, "\u6240\u6709 RHEL \u66F4\u65B0\u9805\u76EE"
            },
            {
                LABEL_RHEL_DEFAULT_GROUP_DESC, "\u5305\u542B\u6240\u6709 Red Hat Enterprise Linux Server \u66F4\u65B0\u9805\u76EE"
            },
            {
                LABEL_SLES_DEFAULT_GROUP, "\u6240\u6709 SLES \u66F4\u65B0\u9805\u76EE"
            },
            {
                LABEL_SLES_DEFAULT_GROUP_DESC, "\u5305\u542B\u6240\u6709 SuSE/Novell Enterprise Linux Server \u66F4\u65B0\u9805\u76EE"
            }
    };

    /**
     * Called by ListResourceBundle when it builds its lookup table; it returns the static CONTENTS
     * array itself rather than a copy, so every call sees the same rows.
     */
    @Override
    public Object[][] getContents() {
        return CONTENTS;
    }
}
