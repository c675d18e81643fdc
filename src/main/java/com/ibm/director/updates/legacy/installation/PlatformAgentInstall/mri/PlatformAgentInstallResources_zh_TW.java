/*
 * Supplies the Traditional Chinese (zh_TW) message table for the platform agent install extension
 * as a ListResourceBundle. Callers look up text through ResourceBundle using the public key
 * constants declared here; each constant's value is identical to its own identifier.
 * ListResourceBundle calls getContents, which hands back the static CONTENTS array of key/value
 * pairs. Most values are MessageFormat patterns that start with a message ID and carry numbered
 * placeholders, which the caller fills with system names, update names, error text or command
 * lines.
 */
package com.ibm.director.updates.legacy.installation.PlatformAgentInstall.mri;

import java.util.ListResourceBundle;

/**
 * Traditional Chinese messages for the Platform Agent install extension.
 */
public class PlatformAgentInstallResources_zh_TW
extends ListResourceBundle {

    /**
     * Compile-time constant string built by concatenating literals. It is not an entry in
     * CONTENTS, so getString and getObject cannot return it; only code that references the field
     * directly sees it.
     */
    public static final String COPYRIGHT =
        "Licensed Materials - Property of IBM " +
        "\u00A9 Copyright IBM Corp. 1999, 2014 All Rights Reserved" +
        " US Government Users Restricted Rights - Use, duplicate or disclosure restricted by GSA ADP Schedule Contract" +
        " with IBM Corp.";

    /**
     * Literal fully qualified name of this class. It must match the package and class declaration
     * by hand, because nothing derives it, so a rename or move leaves it stale.
     */
    public static final String CLASS_NAME =
        "com.ibm.director.updates.legacy.installation.PlatformAgentInstall.mri.PlatformAgentInstallResources_zh_TW";

    // The resource keys

    /**
     * A standard IBM copyright string.
     */
    public static final String copyright = "copyright";

    /**
     * Bundle key, not the base name passed to getBundle. Looking up this key returns a short
     * localized label with no placeholders.
     */
    public static final String BUNDLE_NAME = "BUNDLE_NAME";

    /**
     * Message key with one placeholder, {0}, the system name. For example,
     * MessageFormat.format(text, "hostA") puts hostA inside the quotes after the DNZSWD300E
     * prefix.
     */
    public static final String INVALID_ENDPOINT = "INVALID_ENDPOINT";
    /**
     * One-placeholder key: {0} is the system name, quoted in the text.
     */
    public static final String NO_CONNECTION_TO_MEP = "NO_CONNECTION_TO_MEP";
    /**
     * This message has no placeholders, so formatting it with or without arguments yields the same
     * text.
     */
    public static final String INSTALLING_ERROR = "INSTALLING_ERROR";
    /**
     * {0} appears twice in this pattern: once as the quoted update name and once inside the
     * suggested cleanup command. Formatting with "upd1" fills both occurrences, giving "... smcli
     * cleanupd -m -F -v upd1 ...".
     */
    public static final String CANT_GET_INSTALL_CMD_LINE = "CANT_GET_INSTALL_CMD_LINE";
    /**
     * One-placeholder key; {0} is the system whose update path could not be checked.
     */
    public static final String CANT_VALIDATE_PATH= "CANT_VALIDATE_PATH";
    /**
     * Two placeholders, and the pattern names the system {1} before the update {0}. Callers must
     * still pass arguments in index order (update, then system) regardless of where they appear in
     * the Chinese text.
     */
    public static final String UPDATE_NOT_INSTALLED = "UPDATE_NOT_INSTALLED";
    /**
     * Four placeholders, indexed rather than ordered: {0} update, {1} system, {2} error message,
     * {3} install command. The pattern uses them in the order 1, 0, 2, 3. A caller passing only
     * three arguments would leave the literal "{3}" in the output, because MessageFormat keeps
     * unmatched placeholders as-is.
     */
    public static final String UPDATE_NOT_INSTALLED_CMD_STR = "UPDATE_NOT_INSTALLED_CMD_STR";
    /**
     * Warning key with one placeholder, {0}, the system whose discovery did not finish.
     */
    public static final String PROMOTETOCIM_SYSTEMDISCOVERY_FAILED = "PROMOTETOCIM_SYSTEMDISCOVERY_FAILED";
    /**
     * One-placeholder key for the system name; its text differs from the next key only in the
     * agent named and the protocols suggested.
     */
    public static final String RHEL_LEGACY_CORESERVICES_CA_UPGRADE_FAILED = "RHEL_LEGACY_CORESERVICES_CA_UPGRADE_FAILED";
    /**
     * One-placeholder key for the system name, shown in quotes.
     */
    public static final String RHEL_LEGACY_CORESERVICES_UPGRADE_FAILED = "RHEL_LEGACY_CORESERVICES_UPGRADE_FAILED";
    /**
     * One-placeholder key; {0} is the name of the update installer whose error output follows.
     */
    public static final String AGENT_INSTALL_MSG = "AGENT_INSTALL_MSG";
    /**
     * Informational key with one placeholder, {0}, the target host name or IP.
     */
    public static final String WAIT_FOR_CAS_RESTART = "WAIT_FOR_CAS_RESTART";
    /**
     * Four placeholders, used in the text in the order {1}, {0}, {2}, {3}. The arguments are the
     * command, the system, the error text and the manual restart command line; they must be passed
     * in that index order.
     */
    public static final String CIM_SERVER_STATUS_FAILED = "CIM_SERVER_STATUS_FAILED";
    /**
     * Two placeholders: {0} is the update and {1} the system being validated. The text places {1}
     * first.
     */
    public static final String PA_UPDATING_VALIDATOR_EXCEPTION = "PA_UPDATING_VALIDATOR_EXCEPTION";

    /**
     * ListResourceBundle calls this to obtain its key/value table; ResourceBundle.getBundle
     * selects this class for the zh_TW locale because of the _zh_TW suffix on the base name.
     */
    @Override
    public Object[][] getContents() {
        // Returns the shared static array itself rather than a copy. ListResourceBundle builds its
        // lookup from these pairs, so a null key or value would break loading, and a repeated key
        // would leave only one of its entries reachable.
        return CONTENTS;
    }

    /**
     * The actual contents of this MRI file.
     * Messages use MessageFormat parameterization {n}.
     */
    private static final Object[][] CONTENTS = {

        {copyright, "com.ibm.usmi.services.updates.Copyright.IBM_COPYRIGHT_STATEMENT"},

        {BUNDLE_NAME,
         "\u5E73\u53F0\u4EE3\u7406\u7A0B\u5F0F\u5B89\u88DD\u5EF6\u4F38\u3002"},
        /*
         * <p/><strong>Parameterization</strong><br/>
         * {0} - The name of the system the needs a connection.<br/>
         */
        {INVALID_ENDPOINT,
         "DNZSWD300E \u7121\u6CD5\u5B58\u53D6\u6216\u4E0D\u652F\u63F4\u7CFB\u7D71 \"{0}\" \u7684\u901A\u8A0A\u5354\u5B9A\u3002 \u8ACB\u9023\u63A5\u81F3\u53EF\u5B58\u53D6\u7684 CAS \u6216 CIM \u901A\u8A0A\u5354\u5B9A\uFF0C\u7136\u5F8C\u91CD\u8A66\u4F5C\u696D\u3002"},
        /*
         * <p/><strong>Parameterization</strong><br/>
         * {0} - The name of the system the needs a connection.<br/>
         */
        {NO_CONNECTION_TO_MEP,
         "DNZSWD301E \u7121\u6CD5\u5B8C\u5168\u5B58\u53D6\u7CFB\u7D71\uFF1A\"{0}\"\u3002\u8ACB\u6AA2\u67E5\u60A8\u662F\u5426\u5DF2\u9023\u63A5\u81F3\u7CFB\u7D71\uFF0C\u4E26\u53EF\u4EE5\u5B58\u53D6\u5B83\uFF0C\u7136\u5F8C\u91CD\u8A66\u4F5C\u696D\u3002"},
        {INSTALLING_ERROR,
         "DNZSWD302E \u9032\u884C\u66F4\u65B0\u9805\u76EE\u5B89\u88DD\u4F5C\u696D\u671F\u9593\u767C\u751F\u932F\u8AA4\u3002\u5F9E\u4E0A\u8FF0\u932F\u8AA4\u9805\u76EE\u4E2D\u641C\u5C0B\u5148\u524D\u7684\u76F8\u95DC\u932F\u8AA4\u3001\u4FEE\u6B63\u6BCF\u4E00\u500B\u932F\u8AA4\uFF0C\u7136\u5F8C\u91CD\u8A66\u4F5C\u696D\u3002"},
        /*
         * <p/><strong>Parameterization</strong><br/>
         * {0} - The name of the update being operated on.<br/>
         */
        {CANT_GET_INSTALL_CMD_LINE,
         "DNZSWD304E \u7121\u6CD5\u64F7\u53D6\u66F4\u65B0\u9805\u76EE \"{0}\" \u7684\u5B89\u88DD\u6307\u4EE4\u3002\u76F8\u95DC\u806F\u7684\u8CC7\u6599\u5EAB\u53EF\u80FD\u767C\u751F\u932F\u8AA4\uFF0C \u6216\u8005\uFF0C\u907A\u6F0F\u6216\u672A\u5B9A\u7FA9\u6307\u4EE4\u884C\u6A94\u6848\u3002 \u8ACB\u57F7\u884C\u6307\u4EE4 \"smcli cleanupd -m -F -v {0}\" \u4EE5\u522A\u9664\u66F4\u65B0\u9805\u76EE\uFF0C\u4E26\u91CD\u65B0\u7372\u5F97\u66F4\u65B0\u9805\u76EE\uFF0C\u7136\u5F8C\u91CD\u8A66\u4F5C\u696D\u3002\u5982\u679C\u4ECD\u6709\u554F\u984C\uFF0C\u8ACB\u958B\u555F\u66F4\u65B0\u9805\u76EE\u7684 .dd.xml \u6A94\u6848\uFF0C \u7136\u5F8C\u8F38\u5165\u5217\u51FA\u7684\u5B89\u88DD\u6307\u4EE4\uFF0C\u4F86\u624B\u52D5\u5B89\u88DD\u66F4\u65B0\u9805\u76EE\u3002"},
        /*
         * <p/><strong>Parameterization</strong><br/>
         * {0} - The name of the system the needs a connection.<br/>
         */
        {CANT_VALIDATE_PATH,
         "DNZSWD305E \u7121\u6CD5\u9A57\u8B49\u7CFB\u7D71 \"{0}\" \u4E0A\u7684\u66F4\u65B0\u9805\u76EE\u8DEF\u5F91\uFF0C\u4EE5\u7E7C\u7E8C\u66F4\u65B0\u9805\u76EE\u5B89\u88DD\u3002 \u8ACB\u78BA\u4FDD\u60A8\u5DF2\u9023\u63A5\u81F3\u7CFB\u7D71\uFF0C\u4E26\u78BA\u4FDD\u53EF\u4EE5\u5B58\u53D6\u5B83\uFF0C\u7136\u5F8C\u91CD\u8A66\u4F5C\u696D\u3002"},
        /*
         * <p/><strong>Parameterization</strong><br/>
         * {0} - The name of the update being operated on.<br/>
         * {1} - The name of the system the needs a connection.<br/>
         */
        {UPDATE_NOT_INSTALLED,
         "DNZSWD306E \u7531\u65BC\u66F4\u65B0\u9805\u76EE\u4E2D\u767C\u751F\u554F\u984C\u6216\u932F\u8AA4\uFF0C\u672A\u5728\u7CFB\u7D71 \"{1}\" \u4E0A\u5B89\u88DD\u66F4\u65B0\u9805\u76EE \"{0}\"\u3002 \u8ACB\u6AA2\u67E5\u60A8\u662F\u5426\u5DF2\u9023\u63A5\u81F3\u7CFB\u7D71\uFF0C\u4E26\u53EF\u4EE5\u5B58\u53D6\u5B83\uFF0C\u7136\u5F8C\u91CD\u8A66\u4F5C\u696D\u3002 \u5982\u679C\u4ECD\u6709\u554F\u984C\uFF0C\u8ACB\u958B\u555F\u66F4\u65B0\u9805\u76EE\u7684 .dd.xml \u6A94\u6848\uFF0C\u7136\u5F8C\u8F38\u5165\u5217\u51FA\u7684\u5B89\u88DD\u6307\u4EE4\uFF0C\u4F86\u624B\u52D5\u5B89\u88DD\u66F4\u65B0\u9805\u76EE\u3002"},
         /*
          * <p/><strong>Parameterization</strong><br/>
          * {0} - The name of the update being operated on.<br/>
          * {1} - The name of the system the needs a connection.<br/>
          * {2} - The error message.<br/>
          * {3} - The install cmd string the user should try.<br/>
          */
         {UPDATE_NOT_INSTALLED_CMD_STR,
          "DNZSWD313E \u7531\u65BC\u66F4\u65B0\u9805\u76EE\u4E2D\u767C\u751F\u554F\u984C\u6216\u932F\u8AA4\uFF0C\u672A\u5728\u7CFB\u7D71 \"{1}\" \u4E0A\u5B89\u88DD\u66F4\u65B0\u9805\u76EE \"{0}\"\u3002 \u932F\u8AA4\u8A0A\u606F\u70BA\uFF1A\"{2}\"\u3002\u8ACB\u6AA2\u67E5\u662F\u5426\u6EFF\u8DB3\u4E86\u53EF\u7528\u7A7A\u9593\u5FC5\u8981\u689D\u4EF6\uFF0C\u53CA\u60A8\u662F\u5426\u5DF2\u9023\u63A5\u81F3\u53EF\u5B58\u53D6\u7684\u7CFB\u7D71\uFF0C\u7136\u5F8C\u91CD\u8A66\u4F5C\u696D\u3002\u5982\u679C\u4ECD\u6709\u554F\u984C\uFF0C\u8ACB\u5728\u7CFB\u7D71\u4E0A\u624B\u52D5\u57F7\u884C\u5B89\u88DD\u6307\u4EE4 \"{3}\"\u3002"},
         /*
          * <p/><strong>Parameterization</strong><br/>
          * {0} - The name of the system being operated on.<br/>
          */
          {PROMOTETOCIM_SYSTEMDISCOVERY_FAILED,
           "DNZSWD307W \"{0}\" \u7CFB\u7D71\u7684\u7CFB\u7D71\u63A2\u7D22\u5931\u6557\uFF0C\u6216\u672A\u5728\u914D\u7F6E\u7684\u6642\u9593\u9650\u5236\u5167\u5B8C\u6210\u3002 \u8ACB\u78BA\u5B9A\u60A8\u5DF2\u9023\u63A5\u81F3\u7CFB\u7D71\uFF0C\u800C\u4E14\u53EF\u4EE5\u4F7F\u7528 SSH \u6216 DCOM \u901A\u8A0A\u5354\u5B9A\u9032\u884C\u5B58\u53D6\u3002 \u8ACB\u624B\u52D5\u8D77\u59CB\u7CFB\u7D71\u7684\u300C\u7CFB\u7D71\u63A2\u7D22\u300D\u4F5C\u696D\uFF0C\u7136\u5F8C\u78BA\u5B9A\u53EF\u4EE5\u4F7F\u7528 CIM \u901A\u8A0A\u5354\u5B9A\u4F86\u5B58\u53D6\u7CFB\u7D71\u3002 \u5982\u679C\u4ECD\u6709\u554F\u984C\uFF0C\u8ACB\u79FB\u9664\u7CFB\u7D71\u7684\u300C\u4F5C\u696D\u7CFB\u7D71\u300D\u53CA\u300C\u4F3A\u670D\u5668\u300D\u8CC7\u6E90\uFF0C\u7136\u5F8C\u624B\u52D5\u8D77\u59CB\u7CFB\u7D71\u7684\u300C\u7CFB\u7D71\u63A2\u7D22\u300D\u4F5C\u696D\u3002"},
         /*
          * <p/><strong>Parameterization</strong><br/>
          * {0} - system name.
          */
          {RHEL_LEGACY_CORESERVICES_CA_UPGRADE_FAILED,
           "DNZSWD308W \u5F9E IBM Systems Director Core Services 5.2x \u5347\u7D1A\u81F3 Platform Agent 6.x \u4E4B\u5F8C\uFF0CRHEL \u7CFB\u7D71 \"{0}\" \u4E0A\u7684\u300C\u5171\u7528\u4EE3\u7406\u7A0B\u5F0F\u300D\u96E2\u7DDA\u3002 \u8ACB\u79FB\u9664\u7CFB\u7D71\u7684\u300C\u4F5C\u696D\u7CFB\u7D71\u300D\u53CA\u300C\u4F3A\u670D\u5668\u300D\u8CC7\u6E90\uFF0C\u7136\u5F8C\u624B\u52D5\u8D77\u59CB\u7CFB\u7D71\u7684\u300C\u7CFB\u7D71\u63A2\u7D22\u300D\u4F5C\u696D\u3002 \u5982\u679C\u4ECD\u6709\u554F\u984C\uFF0C\u8ACB\u78BA\u5B9A\u53EF\u4EE5\u4F7F\u7528 CAS \u901A\u8A0A\u5354\u5B9A\u4F86\u5B58\u53D6\u7CFB\u7D71\u3002"},
         /*
          * <p/><strong>Parameterization</strong><br/>
          * {0} - system name.
          */
          {RHEL_LEGACY_CORESERVICES_UPGRADE_FAILED,
           "DNZSWD309W \u5F9E IBM Systems Director Core Services 5.2x \u5347\u7D1A\u81F3 Platform Agent 6.x \u4E4B\u5F8C\uFF0CRHEL \u7CFB\u7D71 \"{0}\" \u4E0A\u7684\u300C\u5E73\u53F0\u4EE3\u7406\u7A0B\u5F0F\u300D\u96E2\u7DDA\u3002 \u8ACB\u79FB\u9664\u7CFB\u7D71\u7684\u300C\u4F5C\u696D\u7CFB\u7D71\u300D\u53CA\u300C\u4F3A\u670D\u5668\u300D\u8CC7\u6E90\uFF0C\u7136\u5F8C\u624B\u52D5\u8D77\u59CB\u7CFB\u7D71\u7684\u300C\u7CFB\u7D71\u63A2\u7D22\u300D\u4F5C\u696D\u3002 \u5982\u679C\u4ECD\u6709\u554F\u984C\uFF0C\u8ACB\u78BA\u5B9A\u53EF\u4EE5\u4F7F\u7528 CIM \u901A\u8A0A\u5354\u5B9A\u53CA SSH \u6216 DCOM \u901A\u8A0A\u5354\u5B9A\u4F86\u5B58\u53D6\u7CFB\u7D71\u3002"},
         /*
          * <p/><strong>Parameterization</strong><br/>
          * {0} - The name of the update installer.<br/>
          */
          {AGENT_INSTALL_MSG,
           "DNZSWD310E \u4F86\u81EA\u66F4\u65B0\u9805\u76EE\u5B89\u88DD\u7A0B\u5F0F \"{0}\" \u7684\u932F\u8AA4\u8A0A\u606F\u3002"},
         /*
          * <p/><strong>Parameterization</strong><br/>
          * {0} - the hostname or ip of the target system.<br/>
          */
          {WAIT_FOR_CAS_RESTART,
           "DNZSWD311I \u6B63\u5728\u7B49\u5F85\u5171\u7528\u4EE3\u7406\u7A0B\u5F0F\u670D\u52D9\u5728\u7CFB\u7D71 \"{0}\" \u4E0A\u91CD\u65B0\u555F\u52D5\u3002 \u9019\u53EF\u80FD\u9700\u8981\u82B1\u8CBB\u591A\u9054\u4E00\u500B\u5C0F\u6642\u3002"},
         /*
          * <p/><strong>Parameterization</strong><br/>
          * {0} - The command.
          * {1} - system name or IP address.
          * {2} - error message.
          * {3} - command line the user can run to restart the CIM server manually.
          */
          {CIM_SERVER_STATUS_FAILED,
           "DNZSWD312W \u5DF2\u66F4\u65B0\u300C\u5E73\u53F0\u4EE3\u7406\u7A0B\u5F0F\u300D\u3002\u7136\u800C\uFF0C\u7121\u6CD5\u5728 \"{1}\" \u7CFB\u7D71\u4E0A\u4F7F\u7528 \"{0}\" \u6307\u4EE4\u884C\uFF0C\u4F86\u91CD\u65B0\u555F\u52D5 CIM \u4F3A\u670D\u5668\u3002\u932F\u8AA4\u8A0A\u606F\u70BA\uFF1A\"{2}\"\u3002\u8ACB\u624B\u52D5\u4F7F\u7528 \"{3}\" \u6307\u4EE4\u884C\u4F86\u91CD\u65B0\u555F\u52D5 CIM \u4F3A\u670D\u5668\u3002\u5982\u679C CIM \u4F3A\u670D\u5668\u4ECD\u672A\u91CD\u65B0\u555F\u52D5\uFF0C\u8ACB\u624B\u52D5\u91CD\u65B0\u555F\u52D5\u6B64\u7CFB\u7D71\uFF0C\u7136\u5F8C\u5728\u6B64\u7CFB\u7D71\u4E0A\u91CD\u65B0\u6536\u96C6\u914D\u5099\u76E4\u9EDE\u3002"},
         /*
          * <p/><strong>Parameterization</strong><br/>
          * {0} - The name of the update being operated on.<br/>
          * {1} - The name of the system that is being updated & validated.<br/>
          */
          {PA_UPDATING_VALIDATOR_EXCEPTION,
           "DNZSWD314E \u9A57\u8B49\u7CFB\u7D71 \"{1}\" \u7684\u66F4\u65B0\u9805\u76EE \"{0}\" \u6642\u767C\u751F\u932F\u8AA4\u3002"}
    };
}
