/*
 * Supplies Traditional Chinese text for the update feature's labels and messages as a
 * ListResourceBundle. Each public String constant holds its own name, which serves as a lookup
 * key, and CONTENTS pairs every key with its localized text. ResourceBundle obtains the pairs
 * through getContents, builds its lookup table from them, and then answers getString calls by key.
 * Message texts start with an ATKUPD code and carry {n} argument markers in
 * java.text.MessageFormat pattern form. Markers often appear out of index order, so any formatting
 * step must supply arguments by index rather than by where they show up in the text.
 */
package com.ibm.usmi.services.updates.usmi.mri;

import java.util.ListResourceBundle;

/**
 * This class is used to hold information about Message Resource IDs (MRIs) in Traditional
 * Chinese.<br>
 * A MRI is a short string to uniquely identify a message or UI resource associated it with. The MRI is
 * linked with some external resources (such as a message catalog), which in turn holds messages and
 * UI-specific resources for many difference languages. You can use a MRI to retrieve a localized
 * version of the message or UI resource associated with the MRI.<br>
 * Rather than hardcoding the MRIs in source code, use this centralized interface to hold the
 * definitions of the MRIs. Use the MRIs in your code to provide messages or get UI resources.
 */
public class UsmiUpdateResources_zh_TW extends ListResourceBundle {

    /**
     * Returns the shared static array itself, not a copy. ListResourceBundle reads it once, when
     * its lookup table is first built, so changing array rows later does not change lookups. A
     * null key or value in any row makes that build fail with NullPointerException.
     */
    public Object[][] getContents() {
        return CONTENTS;
    }

    /** COPYRIGHT notice. */
    public static final String COPYRIGHT = "Licensed Materials - Property of IBM " +
                                     "\u00a9 Copyright IBM Corp. 1999, 2011 All Rights Reserved " +
                                     "US Government Users Restricted Rights - Use, duplicate or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    /**
     * Holds this class's fully qualified name as a plain literal, so a rename of the class or
     * package must update it by hand.
     */
    public static final String CLASS_NAME = "com.ibm.usmi.services.updates.usmi.mri.UsmiUpdateResources_zh_TW";

    // UI strings
    public static final String LABEL_USMI_FEATURE_COMPLIANCE_PROVIDER = "LABEL_USMI_FEATURE_COMPLIANCE_PROVIDER";
    /**
     * Like the compliance label above, these label keys map to short texts with no {n} markers, so
     * they can be shown without any formatting step.
     */
    public static final String LABEL_USMI_FEATURE_INSTALL_PROVIDER = "LABEL_USMI_FEATURE_INSTALL_PROVIDER";
    public static final String LABEL_USMI_FEATURE_STAGING_PROVIDER = "LABEL_USMI_FEATURE_STAGING_PROVIDER";

    /**
     * Takes four arguments, but the text places them in the order {1}, {0}, {2}, {3}, each in
     * double quotes. For example, arguments ("x", "y", "z", "w") come out as "y", "x", "z", "w".
     */
    public static final String CONTENT_FILE_PROCESSING_FAILED = "CONTENT_FILE_PROCESSING_FAILED";
    /**
     * Uses three quoted arguments in the text order {2}, {0}, {1}, so argument 2 appears first.
     */
    public static final String STAGED_FILE_NOT_FOUND = "STAGED_FILE_NOT_FOUND";
    /**
     * Shows {1} and then {0} in quotes, and ends with {2} unquoted followed by a trailing space.
     */
    public static final String COMMAND_EXECUTION_FAILS = "COMMAND_EXECUTION_FAILS";

    /**
     * This key and the uninstall key below each take a single quoted argument {0}, and their texts
     * differ only in the code and a few characters.
     */
    public static final String INSTALL_NO_UPDATES_ENDPOINTS = "INSTALL_NO_UPDATES_ENDPOINTS";
    public static final String UNINSTALL_NO_UPDATES_ENDPOINTS = "UNINSTALL_NO_UPDATES_ENDPOINTS";

    /**
     * Shows {1} and then {0} in quotes, and ends with {2} unquoted. The update and uninstall keys
     * below use the same argument positions, so one set of arguments fits all three.
     */
    public static final String INSTALL_FAILED = "INSTALL_FAILED";
    public static final String UPDATE_FAILED = "UPDATE_FAILED";
    public static final String UNINSTALL_FAILED = "UNINSTALL_FAILED";
    /**
     * Takes only {0}. The rest of the text, including the literal UTC, is fixed.
     */
    public static final String EXPIRED_CERTS_ERROR = "EXPIRED_CERTS_ERROR";
    /**
     * Shows {1}, {0} and {2} in quotes. {0} is used a second time inside the quoted smcli cleanupd
     * command, so argument 0 is printed verbatim in that suggested command as well. For example,
     * with {0} = "u1" the command reads smcli cleanupd -m -F -v u1.
     */
    public static final String ERROR_CORRUPTED_FILE = "ERROR_CORRUPTED_FILE";

    /**
     * Shows {1} and then {0}. The next key adds a third argument, {2}, unquoted at the very end;
     * otherwise its text matches this one.
     */
    public static final String UNABLE_TO_CREATE_DIR = "UNABLE_TO_CREATE_DIR";
    public static final String UNABLE_TO_CREATE_DIR_WITH_ERROR = "UNABLE_TO_CREATE_DIR_WITH_ERROR";

    /**
     * Takes only {0}, in quotes.
     */
    public static final String UNABLE_TO_CONNECT_TO_SYSTEM_RESTARTING = "UNABLE_TO_CONNECT_TO_SYSTEM_RESTARTING";
    /**
     * Has no markers, so the text needs no arguments.
     */
    public static final String RESTARTING_LOCAL_COMMON_AGENT = "RESTARTING_LOCAL_COMMON_AGENT";
    /**
     * Shows {0} in quotes and ends with {1} unquoted.
     */
    public static final String UNABLE_TO_GET_INSTALL_DIR = "UNABLE_TO_GET_INSTALL_DIR";
    /**
     * Takes only {0}, in quotes.
     */
    public static final String RESTARTING_REMOTE_COMMON_AGENT = "RESTARTING_REMOTE_COMMON_AGENT";

    /**
     * Uses six arguments, {0} through {5}, none of them quoted. Two "\n\n" pairs set {4} apart
     * between blank lines, so the layout only appears as separate paragraphs where the display
     * keeps newline characters.
     */
    public static final String MANUAL_UNINSTALL_INSTRUCTIONS = "MANUAL_UNINSTALL_INSTRUCTIONS";
    /**
     * Takes only {0}, unquoted, in the middle of the text.
     */
    public static final String MANUAL_SERVER_RESTART = "MANUAL_SERVER_RESTART";

    /**
     * Has no markers. The remote variant below adds a quoted {0}.
     */
    public static final String UNABLE_TO_RESTART_LOCAL_AGENT = "UNABLE_TO_RESTART_LOCAL_AGENT";
    public static final String UNABLE_TO_RESTART_REMOTE_AGENT = "UNABLE_TO_RESTART_REMOTE_AGENT";
    /**
     * Takes only {0}, in quotes.
     */
    public static final String AGENT_RESTARTED = "AGENT_RESTARTED";

    /**
     * Uses three quoted arguments in plain index order, {0}, {1}, {2}.
     */
    public static final String MISSING_REQUIREMENTS = "MISSING_REQUIREMENTS";
    /**
     * Places its quoted arguments in reverse order, {2}, {1}, {0}. For example, arguments ("a",
     * "b", "c") appear as "c", "b", "a". Its code number is in the 54x range, apart from the
     * 77x–79x range of most other messages.
     */
    public static final String INVALID_REQ_STRUCTURE = "INVALID_REQ_STRUCTURE";
    /**
     * Takes only {0}, in quotes. The closing sentence is fixed text.
     */
    public static final String MISSING_VERSION_CONSTRAINT = "MISSING_VERSION_CONSTRAINT";
    /**
     * Shows {0} in quotes, and places {1} inside the quoted smcli cleanupd command. So unlike the
     * corrupted-file message, the command argument here is separate from the displayed one.
     */
    public static final String NO_SI_FOR_REQ_CHECK = "NO_SI_FOR_REQ_CHECK";

    /**
     * Each row is a {key, text} pair. A key constant with no row here makes getString fall back to
     * parent bundles and throw MissingResourceException if none of them has it. If two rows share
     * a key, the later row replaces the earlier one in the lookup table. The + joins are constant
     * expressions, so each text is one string.
     */
    private static final Object[][] CONTENTS = {
        {LABEL_USMI_FEATURE_COMPLIANCE_PROVIDER, "\u529f\u80fd\u76f8\u7b26\u6027"},
        {LABEL_USMI_FEATURE_INSTALL_PROVIDER, "\u529f\u80fd\u5b89\u88dd"},
        {LABEL_USMI_FEATURE_STAGING_PROVIDER, "\u529f\u80fd\u66ab\u7f6e"},
        {CONTENT_FILE_PROCESSING_FAILED, "ATKUPD777E \u8655\u7406\u66f4\u65b0\u9805\u76ee " + "\"{1}\" \u7684\u6a94\u6848 " + "\"{0}\" "
        + "\u53ca\u7cfb\u7d71 " + "\"{2}\" "
        + "\u6642\u767c\u751f\u932f\u8aa4\u3002\u56de\u8986\u78bc\u70ba " + "\"{3}\"\u3002"
        + "\u8acb\u6aa2\u67e5\u5de5\u4f5c\u65e5\u8a8c\u4e2d\u7684\u932f\u8aa4\u3002"
        + "\u5982\u679c\u53ef\u80fd\uff0c\u8acb\u89e3\u6c7a\u554f\u984c\uff0c\u7136\u5f8c\u91cd\u8a66\u4f5c\u696d\u3002"},
        {STAGED_FILE_NOT_FOUND, "ATKUPD778E \u627e\u4e0d\u5230\u7cfb\u7d71 " + "\"{2}\" "
        + "\u4e0a\u66f4\u65b0\u9805\u76ee " + "\"{0}\" \u53ca\u6a94\u6848 " + "\"{1}\" "
        + "\u7684\u66ab\u7f6e\u4f4d\u7f6e\u3002"
        + "\u8acb\u78ba\u5b9a\u5df2\u66ab\u7f6e\u66f4\u65b0\u9805\u76ee\uff0c\u7136\u5f8c\u91cd\u8a66\u4f5c\u696d\u3002"},
        {COMMAND_EXECUTION_FAILS, "ATKUPD779E \u5728\u7cfb\u7d71 " + "\"{1}\" "
        + "\u4e0a\u57f7\u884c\u6307\u4ee4 " + "\"{0}\" "
        + "\u6642\u767c\u751f\u932f\u8aa4\u3002\u8acb\u66f4\u6b63\u932f\u8aa4\uff0c\u7136\u5f8c\u91cd\u8a66\u4f5c\u696d\u3002\u932f\u8aa4\uff1a{2} "},
        {INSTALL_NO_UPDATES_ENDPOINTS, "ATKUPD780W \u672a\u63d0\u4f9b\u66f4\u65b0\u9805\u76ee\u6216\u7cfb\u7d71\u4f86\u5b89\u88dd\u63d0\u4f9b\u8005 " + "\"{0}\"\u3002"},
        {UNINSTALL_NO_UPDATES_ENDPOINTS, "ATKUPD781W \u672a\u63d0\u4f9b\u66f4\u65b0\u9805\u76ee\u6216\u7cfb\u7d71\u4f86\u89e3\u9664\u5b89\u88dd\u63d0\u4f9b\u8005 " + "\"{0}\"\u3002"},
        {INSTALL_FAILED, "ATKUPD782E \u5728\u7cfb\u7d71 " + "\"{1}\" "
        + "\u4e0a\u5b89\u88dd " + "\"{0}\" "
        + "\u6642\u767c\u751f\u932f\u8aa4\u3002 \u8acb\u91cd\u65b0\u555f\u52d5\u53d7\u7ba1\u7406\u7cfb\u7d71\u4e0a\u7684" + "\u300c\u5171\u7528\u4ee3\u7406\u7a0b\u5f0f\u300d\uff0c"
        + "\u4e26\u9a57\u8b49\u8207\u7cfb\u7d71\u7684\u9023\u7dda\u529f\u80fd\uff0c\u7136\u5f8c\u518d\u8a66\u4e00\u6b21\u3002"
        + " \u932f\u8aa4\uff1a{2}"},
        {UPDATE_FAILED, "ATKUPD783E \u5728\u7cfb\u7d71 " + "\"{1}\" "
        + "\u4e0a\u66f4\u65b0 " + "\"{0}\" "
        + "\u6642\u767c\u751f\u932f\u8aa4\u3002 \u8acb\u91cd\u65b0\u555f\u52d5\u53d7\u7ba1\u7406\u7cfb\u7d71\u4e0a\u7684" + "\u300c\u5171\u7528\u4ee3\u7406\u7a0b\u5f0f\u300d\uff0c"
        + "\u4e26\u9a57\u8b49\u8207\u7cfb\u7d71\u7684\u9023\u7dda\u529f\u80fd\uff0c\u7136\u5f8c\u518d\u8a66\u4e00\u6b21\u3002"
        + " \u932f\u8aa4\uff1a{2}"},
        {UNINSTALL_FAILED, "ATKUPD784E \u5f9e\u7cfb\u7d71 " + "\"{1}\" "
        + "\u4e2d\u89e3\u9664\u5b89\u88dd " + "\"{0}\" "
        + "\u6642\u767c\u751f\u932f\u8aa4\u3002 \u8acb\u91cd\u65b0\u555f\u52d5\u53d7\u7ba1\u7406\u7cfb\u7d71\u4e0a\u7684" + "\u300c\u5171\u7528\u4ee3\u7406\u7a0b\u5f0f\u300d\uff0c"
        + "\u4e26\u9a57\u8b49\u8207\u7cfb\u7d71\u7684\u9023\u7dda\u529f\u80fd\uff0c\u7136\u5f8c\u518d\u8a66\u4e00\u6b21\u3002"
        + " \u932f\u8aa4\uff1a{2}"},
        {EXPIRED_CERTS_ERROR, "ATKUPD785E \u8207\u7cfb\u7d71 " + "\"{0}\" "
        + "\u4e0a\u7684\u5171\u7528\u4ee3\u7406\u7a0b\u5f0f\u901a\u8a0a\u6642\u767c\u751f\u932f\u8aa4\u3002"
        + " \u4ee3\u7406\u7a0b\u5f0f\u4e0a\u7cfb\u7d71\u6642\u9418\uff0c\u8207\u7ba1\u7406\u4f3a\u670d\u5668\u4e0a\u7cfb\u7d71\u6642\u9418\uff0c\u5169\u8005\u5f7c\u6b64\u7684\u6642\u9593\uff0c"
        + "\u5fc5\u9808\u5728 UTC \u4e00\u500b\u5c0f\u6642\u4ee5\u5167\u3002"
        + " \u8acb\u8b93\u4ee3\u7406\u7a0b\u5f0f\u4e0a\u7684\u7cfb\u7d71\u6642\u9418\u8207\u7ba1\u7406\u4f3a\u670d\u5668\u4e0a\u7684\u7cfb\u7d71\u6642\u9418\u540c\u6b65\uff0c\u7136\u5f8c\u91cd\u8a66\u4f5c\u696d\u3002"},
        {ERROR_CORRUPTED_FILE, "ATKUPD786E \u5728\u7cfb\u7d71 " + "\"{1}\" "
        + "\u4e0a\u5b89\u88dd\u66f4\u65b0\u9805\u76ee " + "\"{0}\" "
        + "\u6642\u767c\u751f\u932f\u8aa4\u3002 \u8def\u5f91 " + "\"{2}\" "
        + "\u4e2d\u7684\u6a94\u6848\u53ef\u80fd\u5df2\u6bc0\u640d\u3002 "
        + "\u8acb\u78ba\u5b9a\u60a8\u53ef\u4ee5\u958b\u555f\u4fdd\u5b58\u6a94\uff0c\u4ee5\u53ca\u5176\u5167\u7684\u6240\u6709\u529f\u80fd\u548c\u5916\u639b\u7a0b\u5f0f jar \u6a94\u3002"
        + " \u5982\u679c\u53c3\u7167\u7684\u6a94\u6848\u6bc0\u640d\uff0c\u8acb\u57f7\u884c \"smcli cleanupd -m -F -v {0}\" "
        + "\u6307\u4ee4\u4ee5\u79fb\u9664\u66f4\u65b0\u9805\u76ee\uff0c\u4e26\u91cd\u65b0\u7372\u5f97\u66f4\u65b0\u9805\u76ee\uff0c\u7136\u5f8c\u91cd\u8a66\u4f5c\u696d\u3002"},
        {UNABLE_TO_CREATE_DIR, "ATKUPD787E \u7121\u6cd5\u5728\u7cfb\u7d71 " + "\"{1}\" "
        + "\u4e0a\u5efa\u7acb\u76ee\u9304 " + "\"{0}\"\u3002 "
        + "\u8acb\u624b\u52d5\u5efa\u7acb\u76ee\u9304\uff0c\u7136\u5f8c\u91cd\u8a66\u4f5c\u696d\u3002"},
        {UNABLE_TO_CREATE_DIR_WITH_ERROR, "ATKUPD788E \u7121\u6cd5\u5728\u7cfb\u7d71 " + "\"{1}\" "
        + "\u4e0a\u5efa\u7acb\u76ee\u9304 " + "\"{0}\"\u3002 "
        + "\u8acb\u624b\u52d5\u5efa\u7acb\u76ee\u9304\uff0c\u7136\u5f8c\u91cd\u8a66\u4f5c\u696d\u3002 \u932f\u8aa4\uff1a{2}"},
        {UNABLE_TO_CONNECT_TO_SYSTEM_RESTARTING, "ATKUPD790W \u7121\u6cd5\u8207\u7cfb\u7d71 " + "\"{0}\" "
        + "\u4e0a\u7684\u4ee3\u7406\u7a0b\u5f0f\u901a\u8a0a\u3002"
        + "\u8acb\u91cd\u65b0\u555f\u52d5\u4ee3\u7406\u7a0b\u5f0f\uff0c\u7136\u5f8c\u91cd\u8a66\u3002"},
        {RESTARTING_LOCAL_COMMON_AGENT, "ATKUPD791I \u6b63\u5728\u91cd\u65b0\u555f\u52d5\u672c\u7aef" + "\u300c\u5171\u7528\u4ee3\u7406\u7a0b\u5f0f\u300d\u3002"},
        {UNABLE_TO_GET_INSTALL_DIR,
         "ATKUPD792E \u7121\u6cd5\u53d6\u5f97\u7cfb\u7d71 " + "\"{0}\" "
         + "\u7684\u57fa\u672c\u5b89\u88dd\u76ee\u9304\u3002\u8acb\u91cd\u65b0\u555f\u52d5\u53d7\u7ba1\u7406\u7cfb\u7d71\u4e0a\u7684" + "\u300c\u5171\u7528\u4ee3\u7406\u7a0b\u5f0f\u300d\uff0c"
         + "\u4e26\u9a57\u8b49\u8207\u7cfb\u7d71\u7684\u9023\u7dda\u529f\u80fd\uff0c\u7136\u5f8c\u518d\u8a66\u4e00\u6b21\u3002\u932f\u8aa4\uff1a{1}"},
        {RESTARTING_REMOTE_COMMON_AGENT, "ATKUPD793I \u6b63\u5728\u7cfb\u7d71 " + "\"{0}\" "
        + "\u4e0a\u91cd\u65b0\u555f\u52d5" + "\u300c\u5171\u7528\u4ee3\u7406\u7a0b\u5f0f\u300d\u3002"},
        {MANUAL_UNINSTALL_INSTRUCTIONS, "ATKUPD794E {0} \u9700\u8981\u624b\u52d5\u89e3\u9664\u5b89\u88dd\u66f4\u65b0\u9805\u76ee {1}\u3002"
        + "\u82e5\u8981\u5b8c\u6210\u89e3\u9664\u5b89\u88dd\u4f5c\u696d\uff0c"
        + "\u8acb\u9a57\u8b49\u975e\u56b4\u91cd\u4e8b\u4ef6\u4f5c\u7528\u4e2d\u3001\u767b\u51fa {2} \u4e3b\u63a7\u53f0\uff0c"
        + "\u4ee5\u53ca\u4f7f\u7528\u7ba1\u7406\u4f3a\u670d\u5668\u6307\u4ee4\u884c\u4ecb\u9762\u4ee5\u8b8a\u66f4\u70ba {3} \u76ee\u9304\uff0c"
        + "\u4e26\u767c\u51fa\u4e0b\u5217\u6307\u4ee4\uff1a\n\n"
        + " {4} "
        + "\n\n\u57f7\u884c {5} \u7684\u7ba1\u7406\u4f3a\u670d\u5668\u6703\u81ea\u52d5\u95dc\u9589\uff0c\u800c\u9700\u8981\u91cd\u65b0\u624b\u52d5\u555f\u52d5\u3002"
        + "\u91cd\u65b0\u555f\u52d5\u4f3a\u670d\u5668\u6642\uff0c"
        + "\u8acb\u6536\u96c6\u7ba1\u7406\u4f3a\u670d\u5668\u4e0a\u7684\u914d\u5099\u76e4\u9ede\uff0c\u4ee5\u9a57\u8b49\u5df2\u89e3\u9664\u5b89\u88dd\u66f4\u65b0\u9805\u76ee\u3002"},
        {MANUAL_SERVER_RESTART, "ATKUPD795I \u6b64\u5b89\u88dd\u5b8c\u6210\u4e4b\u5f8c\uff0c"
        + "\u60a8\u5fc5\u9808\u624b\u52d5\u91cd\u65b0\u555f\u52d5 {0} "
        + "\u7ba1\u7406\u4f3a\u670d\u5668\uff0c\u66f4\u65b0\u9805\u76ee\u624d\u6703\u751f\u6548\u3002"},
        {UNABLE_TO_RESTART_LOCAL_AGENT, "ATKUPD796E \u300c\u66f4\u65b0\u7ba1\u7406\u7a0b\u5f0f\u300d"
        + "\u7121\u6cd5\u81ea\u52d5\u91cd\u65b0\u555f\u52d5\u672c\u7aef\u300c\u5171\u7528\u4ee3\u7406\u7a0b\u5f0f\u300d\u3002"
        + "\u8acb\u624b\u52d5\u91cd\u65b0\u555f\u52d5\u672c\u7aef\u300c\u5171\u7528\u4ee3\u7406\u7a0b\u5f0f\u300d\u3001\u9a57\u8b49\u9023\u7dda\u4e26\u6536\u96c6\u914d\u5099\u76e4\u9ede\u3002"},
        {UNABLE_TO_RESTART_REMOTE_AGENT,
         "ATKUPD797E \u300c\u66f4\u65b0\u7ba1\u7406\u7a0b\u5f0f\u300d"
         + "\u7121\u6cd5\u5728\u7cfb\u7d71 " + "\"{0}\" "
         + "\u4e0a\u81ea\u52d5\u91cd\u65b0\u555f\u52d5" + "\u300c\u5171\u7528\u4ee3\u7406\u7a0b\u5f0f\u300d\u3002 "
         + "\u8acb\u624b\u52d5\u91cd\u65b0\u555f\u52d5" + "\u300c\u5171\u7528\u4ee3\u7406\u7a0b\u5f0f\u300d\u3001\u9a57\u8b49\u9023\u7dda\u4e26\u6536\u96c6\u914d\u5099\u76e4\u9ede\u3002"},
        {AGENT_RESTARTED, "ATKUPD798I \u300c\u66f4\u65b0\u7ba1\u7406\u7a0b\u5f0f\u300d"
        + "\u5df2\u9806\u5229\u5728\u7cfb\u7d71 " + "\"{0}\" "
        + "\u4e0a\u91cd\u65b0\u555f\u52d5" + "\u300c\u5171\u7528\u4ee3\u7406\u7a0b\u5f0f\u300d\u3002"},
        {MISSING_REQUIREMENTS, "ATKUPD799E \u5b89\u88dd\u66f4\u65b0\u9805\u76ee " + "\"{0}\" "
        + "\u662f\u5b89\u88dd\u66f4\u65b0\u9805\u76ee " + "\"{1}\" "
        + "\u7684\u5fc5\u5099\u9805\u76ee\u3002"
        + "\u8acb\u78ba\u5b9a\u6b64\u5fc5\u5099\u66f4\u65b0\u9805\u76ee\u6216\u6b64\u5fc5\u5099\u66f4\u65b0\u9805\u76ee\u7684\u66ff\u4ee3\u7248\u672c\u5df2\u5b89\u88dd\u5728\u7cfb\u7d71 " + "\"{2}\" "
        + "\u4e0a\u3002"},
        {INVALID_REQ_STRUCTURE, "ATKUPD540E \u9810\u671f\u8981\u6709\u9700\u6c42\u8cc7\u6e90\u9650\u5236\uff0c\u4f46\u627e\u4e0d\u5230\u3002 " + "\u9810\u671f\u66f4\u65b0\u9805\u76ee " + "\"{2}\" "
        +"\u7684\u96c6 " + "\"{1}\" "
        + "\u4e0b\u8981\u6709\u9650\u5236 " + "\"{0}\"\u3002 "
        + "\u8acb\u9a57\u8b49\u300c\u89e3\u6c7a\u65b9\u6848\u90e8\u7f72\u63cf\u8ff0\u5b50 (SDD)\u300d\u7684\u7d50\u69cb\u3002"},
        {MISSING_VERSION_CONSTRAINT, "ATKUPD541E \u5728\u6c92\u6709\u66f4\u65b0\u9805\u76ee " + "\"{0}\" "
        + "\u7684\u7248\u672c\u9650\u5236\u7684\u60c5\u6cc1\u4e0b\uff0c\u7121\u6cd5\u6aa2\u67e5\u529f\u80fd\u9700\u6c42\u3002 "
        + "\u8acb\u9a57\u8b49\u300c\u89e3\u6c7a\u65b9\u6848\u90e8\u7f72\u63cf\u8ff0\u5b50 (SDD)\u300d\u7684\u7d50\u69cb\u3002"},
        {NO_SI_FOR_REQ_CHECK, "ATKUPD542E \u907a\u6f0f\u8cc7\u6599\uff0c\u56e0\u6b64\u7121\u6cd5\u6aa2\u67e5\u66f4\u65b0\u9805\u76ee " + "\"{0}\" "
        + "\u7684\u9700\u6c42\u3002 "
        + "\u8acb\u767c\u51fa\u6307\u4ee4 \"smcli cleanupd -m -F -v {1}\" "
        + "\u4ee5\u79fb\u9664\u66f4\u65b0\u9805\u76ee\uff0c\u7136\u5f8c\u532f\u5165\u66f4\u65b0\u9805\u76ee\u6216\u6aa2\u67e5\u66f4\u65b0\u9805\u76ee\u3002"}};
}
