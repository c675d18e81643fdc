/*
 * Supplies the simplified-Chinese (zh_CN) text for the update service's feature-provider labels
 * and its numbered error, warning and information messages. Public String constants serve as
 * lookup keys, and each constant's value is its own name. The private CONTENTS table pairs each
 * key with a message pattern. getContents hands that table to ListResourceBundle, which builds its
 * key lookup from it, so a caller passes a constant to getString and then fills any {n}
 * placeholders in java.text.MessageFormat style.
 */
package com.ibm.usmi.services.updates.usmi.mri;

import java.util.ListResourceBundle;

/**
 * The _zh_CN ending is the suffix ResourceBundle.getBundle appends to a base name when the zh_CN
 * locale is requested. A key absent here is looked up in a parent bundle, if one is found, before
 * MissingResourceException is thrown.
 */
public class UsmiUpdateResources_zh_CN extends ListResourceBundle
{
	/**
	 * This legal notice is kept as a constant but is not an entry in CONTENTS, so it cannot be
	 * retrieved through the bundle.
	 */
	public static final String COPYRIGHT           = "Licensed Materials - Property of Example Corp "
		  + "Copyright Example Corp. 1999, 2011 All Rights Reserved "
		  + "US Government Users Restricted Rights - Use, duplicate or disclosure "
		+ "restricted by GSA ADP Schedule Contract with Example Corp.";
	/**
	 * This holds the fully qualified name of this same class as plain text. Nothing derives it, so
	 * it must be edited by hand if the class or its package is renamed.
	 */
	public static final String CLASS_NAME          = "com.ibm.usmi.services.updates.usmi.mri.UsmiUpdateResources_zh_CN";
	
	/**
	 * Each key's value equals its identifier, so passing the constant or the literal text gives
	 * the same lookup. A parent bundle can only supply a missing entry if its key text matches
	 * exactly. These three labels are the only entries whose patterns carry no message ID prefix
	 * and no placeholders.
	 */
	public static final String LABEL_USMI_FEATURE_COMPLIANCE_PROVIDER = "LABEL_USMI_FEATURE_COMPLIANCE_PROVIDER"; // "Feature compliance" (Zh_CN)
	public static final String LABEL_USMI_FEATURE_INSTALL_PROVIDER    = "LABEL_USMI_FEATURE_INSTALL_PROVIDER";    // "Feature install" (Zh_CN)
	public static final String LABEL_USMI_FEATURE_STAGING_PROVIDER    = "LABEL_USMI_FEATURE_STAGING_PROVIDER";    // "Feature staging" (Zh_CN)

	/**
	 * Each pattern in CONTENTS begins with the same ID as the trailing note, so the ID stays
	 * inside the formatted text. Argument order is set per message. The 777E pattern uses {0} to
	 * {3} and places them in the order {1}, {2}, {0}, {3}. The 778E pattern uses {0} to {2} in the
	 * order {0}, {2}, {1}. Callers must follow each pattern rather than a shared convention.
	 */
	public static final String CONTENT_FILE_PROCESSING_FAILED = "CONTENT_FILE_PROCESSING_FAILED"; // "ATKUPD777E" (Zh_CN)
	public static final String STAGED_FILE_NOT_FOUND          = "STAGED_FILE_NOT_FOUND";          // "ATKUPD778E" (Zh_CN)
	/**
	 * The COMMAND_EXECUTION_FAILS pattern ends with {2} followed by a space, so the formatted
	 * message keeps a trailing blank after the error detail.
	 */
	public static final String COMMAND_EXECUTION_FAILS        = "COMMAND_EXECUTION_FAILS";        // "ATKUPD779E" (Zh_CN)

	/**
	 * Both warnings take a single argument, {0}.
	 */
	public static final String INSTALL_NO_UPDATES_ENDPOINTS   = "INSTALL_NO_UPDATES_ENDPOINTS";  // "ATKUPD780W" (Zh_CN)
	public static final String UNINSTALL_NO_UPDATES_ENDPOINTS = "UNINSTALL_NO_UPDATES_ENDPOINTS";// "ATKUPD781W" (Zh_CN)
	
	/**
	 * The install, update and uninstall failure patterns each take three arguments. In each, {1}
	 * appears before {0}, and {2} comes last after a fixed sentence, so the error detail closes
	 * the message.
	 */
	public static final String INSTALL_FAILED = "INSTALL_FAILED";     // "ATKUPD782E" (Zh_CN)
	public static final String UPDATE_FAILED  = "UPDATE_FAILED";      // "ATKUPD783E" (Zh_CN)
	public static final String UNINSTALL_FAILED = "UNINSTALL_FAILED"; // "ATKUPD784E" (Zh_CN)
	/**
	 * EXPIRED_CERTS_ERROR takes only {0}. ERROR_CORRUPTED_FILE uses {0} twice, once in its text
	 * and once inside a quoted command, so the same first argument is printed in both places.
	 */
	public static final String EXPIRED_CERTS_ERROR  = "EXPIRED_CERTS_ERROR"; // "ATKUPD785E" (Zh_CN)
	public static final String ERROR_CORRUPTED_FILE = "ERROR_CORRUPTED_FILE"; // "ATKUPD786E" (Zh_CN)
	public static final String UNABLE_TO_CREATE_DIR = "UNABLE_TO_CREATE_DIR"; // "ATKUPD787E" (Zh_CN)
	/**
	 * Both directory-creation patterns use {0} and {1} in the same order; the _WITH_ERROR pattern
	 * adds {2} at the end for the error detail.
	 */
	public static final String UNABLE_TO_CREATE_DIR_WITH_ERROR = "UNABLE_TO_CREATE_DIR_WITH_ERROR"; // "ATKUPD788E" (Zh_CN)

	/**
	 * This pattern takes one argument, {0}.
	 */
	public static final String UNABLE_TO_CONNECT_TO_SYSTEM_RESTARTING = "UNABLE_TO_CONNECT_TO_SYSTEM_RESTARTING"; // "ATKUPD790W" (Zh_CN)

	/**
	 * RESTARTING_LOCAL_COMMON_AGENT, and UNABLE_TO_RESTART_LOCAL_AGENT below it, have no
	 * placeholders, while the remote counterparts take {0}. MessageFormat ignores surplus
	 * arguments, so passing a system name to the local patterns changes nothing.
	 */
	public static final String RESTARTING_LOCAL_COMMON_AGENT          = "RESTARTING_LOCAL_COMMON_AGENT";          // "ATKUPD791I" (Zh_CN)
	public static final String UNABLE_TO_GET_INSTALL_DIR              = "UNABLE_TO_GET_INSTALL_DIR";              // "ATKUPD792E" (Zh_CN)
	public static final String RESTARTING_REMOTE_COMMON_AGENT         = "RESTARTING_REMOTE_COMMON_AGENT";         // "ATKUPD793I" (Zh_CN)
	/**
	 * MANUAL_UNINSTALL_INSTRUCTIONS is the largest pattern, using {0} through {5} for six
	 * arguments. It embeds two line breaks on each side of {4}, so that argument stands in its own
	 * paragraph between blank lines.
	 */
	public static final String MANUAL_UNINSTALL_INSTRUCTIONS          = "MANUAL_UNINSTALL_INSTRUCTIONS";          // "ATKUPD794E" (Zh_CN)
	public static final String MANUAL_SERVER_RESTART                  = "MANUAL_SERVER_RESTART";                  // "ATKUPD795I" (Zh_CN)
	
	/**
	 * UNABLE_TO_RESTART_REMOTE_AGENT and AGENT_RESTARTED each take {0} only.
	 */
	public static final String UNABLE_TO_RESTART_LOCAL_AGENT         = "UNABLE_TO_RESTART_LOCAL_AGENT";          // "ATKUPD796E" (Zh_CN)
	public static final String UNABLE_TO_RESTART_REMOTE_AGENT        = "UNABLE_TO_RESTART_REMOTE_AGENT";         // "ATKUPD797E" (Zh_CN)
	public static final String AGENT_RESTARTED                       = "AGENT_RESTARTED";                        // "ATKUPD798I" (Zh_CN)

	/**
	 * MISSING_REQUIREMENTS takes three arguments, with {2} placed last in the text.
	 */
	public static final String MISSING_REQUIREMENTS                  = "MISSING_REQUIREMENTS";                   // "ATKUPD799E" (Zh_CN)
	
	/**
	 * These three keys have lower message numbers than the block above, yet come after it both
	 * here and in CONTENTS. Their order has no effect, because lookup goes by key.
	 * INVALID_REQ_STRUCTURE uses {0} through {2}, MISSING_VERSION_CONSTRAINT only {0}, and
	 * NO_SI_FOR_REQ_CHECK {0} and {1}.
	 */
	public static final String INVALID_REQ_STRUCTURE                 = "INVALID_REQ_STRUCTURE";                  // "ATKUPD540E" (Zh_CN)
	public static final String MISSING_VERSION_CONSTRAINT            = "MISSING_VERSION_CONSTRAINT";             // "ATKUPD541E" (Zh_CN)
	public static final String NO_SI_FOR_REQ_CHECK                   = "NO_SI_FOR_REQ_CHECK";                    // "ATKUPD542E" (Zh_CN)

	/**
	 * ListResourceBundle calls this to build its own key-to-value map from the returned pairs.
	 */
	@Override
	public Object[][] getContents() {
		// The static array itself is returned, not a copy, so every instance of this bundle shares
		// the same table.
		return CONTENTS;
	}
	
	/**
	 * Each row must be a two-element pair with a non-null String key first and the value second;
	 * ListResourceBundle rejects a null key. If a key appeared twice, the later row would replace
	 * the earlier one in the map. Every value here is a String, so getString works for every key.
	 * Under MessageFormat rules, a plain apostrophe would begin a quoted section and hide the
	 * placeholders after it. None of these patterns contains one, and any new text must keep it
	 * that way or double it.
	 */
	private static final Object[][] CONTENTS = {
        { LABEL_USMI_FEATURE_COMPLIANCE_PROVIDER, "\u529F\u80FD\u90E8\u4EF6\u4E00\u81F4\u6027" },    //    "Feature compliance" (Zh_CN)
        { LABEL_USMI_FEATURE_INSTALL_PROVIDER,    "\u529F\u80FD\u90E8\u4EF6\u5B89\u88C5" },        //    "Feature install" (Zh_CN)
        { LABEL_USMI_FEATURE_STAGING_PROVIDER,    "\u529F\u80FD\u90E8\u4EF6\u767B\u53F0"  },    //    "Feature staging" (Zh_CN)

        { CONTENT_FILE_PROCESSING_FAILED,         "ATKUPD777E \u5904\u7406\u66F4\u65B0\u201C{1}\u201D\u548C\u7CFB\u7EDF\u201C{2}\u201D\u7684\u6587\u4EF6\u201C{0}\u201D\u65F6\u53D1\u751F\u9519\u8BEF\u3002\u8FD4\u56DE\u7801\u662F\u201C{3}\u201D\u3002\u8BF7\u67E5\u770B\u4F5C\u4E1A\u65E5\u5FD7\u4E2D\u7684\u9519\u8BEF\u3002\u5982\u679C\u53EF\u80FD\uff0c\u8BF7\u89E3\u51B3\u95EE\u9898\uff0c\u7136\u540E\u91CD\u8BD5\u8BE5\u64CD\u4F5C\u3002" },  //  "ATKUPD777E" (Zh_CN)
        { STAGED_FILE_NOT_FOUND,                  "ATKUPD778E \u627E\u4E0D\u5230\u66F4\u65B0\u201C{0}\u201D\u548C\u7CFB\u7EDF\u201C{2}\u201D\u4E0A\u6587\u4EF6\u201C{1}\u201D\u7684\u767B\u53F0\u4F4D\u7F6E\u3002\u8BF7\u786E\u4FDD\u66F4\u65B0\u5DF2\u767B\u53F0\uff0c\u7136\u540E\u91CD\u8BD5\u8BE5\u64CD\u4F5C\u3002" },  //  "ATKUPD778E" (Zh_CN)
        { COMMAND_EXECUTION_FAILS,                "ATKUPD779E \u5728\u7CFB\u7EDF\u201C{1}\u201D\u4E0A\u6267\u884C\u547D\u4EE4\u201C{0}\u201D\u65F6\u53D1\u751F\u9519\u8BEF\u3002\u8BF7\u66F4\u6B63\u9519\u8BEF\uff0c\u7136\u540E\u91CD\u8BD5\u8BE5\u64CD\u4F5C\u3002\u9519\u8BEF\uff1A{2} " },  //  "ATKUPD779E" (Zh_CN)
        
        { INSTALL_NO_UPDATES_ENDPOINTS,           "ATKUPD780W \u672A\u63D0\u4F9B\u4EFB\u4F55\u66F4\u65B0\u6216\u7CFB\u7EDF\uff0c\u65E0\u6CD5\u5B89\u88C5\u63D0\u4F9B\u7A0B\u5E8F\u201C{0}\u201D\u3002" },  //  "ATKUPD780W" (Zh_CN)
        { UNINSTALL_NO_UPDATES_ENDPOINTS,         "ATKUPD781W \u672A\u63D0\u4F9B\u4EFB\u4F55\u66F4\u65B0\u6216\u7CFB\u7EDF\uff0c\u65E0\u6CD5\u5378\u8F7D\u63D0\u4F9B\u7A0B\u5E8F\u201C{0}\u201D\u3002" },  //  "ATKUPD781W" (Zh_CN)
        
        { INSTALL_FAILED,                         "ATKUPD782E \u5728\u7CFB\u7EDF\u201C{1}\u201D\u4E0A\u5B89\u88C5\u201C{0}\u201D\u65F6\u53D1\u751F\u9519\u8BEF\u3002 \u5728\u53D7\u7BA1\u7CFB\u7EDF\u4E0A\u91CD\u65B0\u542F\u52A8\u516C\u5171\u4EE3\u7406\u7A0B\u5E8F\uff0c\u9A8C\u8BC1\u4E0E\u7CFB\u7EDF\u7684\u8FDE\u63A5\uff0c\u7136\u540E\u91CD\u8BD5\u3002\u9519\u8BEF\uff1A{2}" },  //  "ATKUPD782E" (Zh_CN)
        { UPDATE_FAILED,                          "ATKUPD783E \u5728\u7CFB\u7EDF\u201C{1}\u201D\u4E0A\u66F4\u65B0\u201C{0}\u201D\u65F6\u53D1\u751F\u9519\u8BEF\u3002 \u5728\u53D7\u7BA1\u7CFB\u7EDF\u4E0A\u91CD\u65B0\u542F\u52A8\u516C\u5171\u4EE3\u7406\u7A0B\u5E8F\uff0c\u9A8C\u8BC1\u4E0E\u7CFB\u7EDF\u7684\u8FDE\u63A5\uff0c\u7136\u540E\u91CD\u8BD5\u3002\u9519\u8BEF\uff1A{2}" },  //  "ATKUPD783E" (Zh_CN)
        { UNINSTALL_FAILED,                       "ATKUPD784E \u4ECE\u7CFB\u7EDF\u201C{1}\u201D\u5378\u8F7D\u201C{0}\u201D\u65F6\u53D1\u751F\u9519\u8BEF\u3002 \u5728\u53D7\u7BA1\u7CFB\u7EDF\u4E0A\u91CD\u65B0\u542F\u52A8\u516C\u5171\u4EE3\u7406\u7A0B\u5E8F\uff0c\u9A8C\u8BC1\u4E0E\u7CFB\u7EDF\u7684\u8FDE\u63A5\uff0c\u7136\u540E\u91CD\u8BD5\u3002\u9519\u8BEF\uff1A{2}" },  //  "ATKUPD784E" (Zh_CN)
        { EXPIRED_CERTS_ERROR,                    "ATKUPD785E \u4E0E\u7CFB\u7EDF\u201C{0}\u201D\u4E0A\u7684\u516C\u5171\u4EE3\u7406\u7A0B\u5E8F\u901A\u4FE1\u65F6\u53D1\u751F\u9519\u8BEF\u3002\u4EE3\u7406\u7A0B\u5E8F\u4E0A\u7CFB\u7EDF\u65F6\u949F\u7684\u65F6\u95F4\u548C\u7BA1\u7406\u670D\u52A1\u5668\u4E0A\u7CFB\u7EDF\u65F6\u949F\u7684\u65F6\u95F4\u76F8\u5DEE\u4E0D\u5F97\u8D85\u8FC7\u4E00\u4E2A\u5C0F\u65F6\uff08\u4EE5 UTC \u4E3A\u6807\u51C6\uff09\u3002\u5C06\u4EE3\u7406\u7A0B\u5E8F\u4E0A\u7684\u7CFB\u7EDF\u65F6\u949F\u4E0E\u7BA1\u7406\u670D\u52A1\u5668\u4E0A\u7684\u7CFB\u7EDF\u65F6\u949F\u8FDB\u884C\u540C\u6B65\uff0c\u7136\u540E\u91CD\u8BD5\u8BE5\u64CD\u4F5C\u3002" },  //  "ATKUPD785E" (Zh_CN)
        { ERROR_CORRUPTED_FILE,                   "ATKUPD786E \u5728\u7CFB\u7EDF\u201C{1}\u201D\u4E0A\u5B89\u88C5\u66F4\u65B0\u201C{0}\u201D\u65F6\u53D1\u751F\u9519\u8BEF\u3002\u8DEF\u5F84\u201C{2}\u201D\u5904\u7684\u6587\u4EF6\u53EF\u80FD\u5DF2\u635F\u574F\u3002\u786E\u4FDD\u60A8\u53EF\u4EE5\u6253\u5F00\u5F52\u6863\u6587\u4EF6\u4EE5\u53CA\u5176\u4E2D\u7684\u6240\u6709\u529F\u80FD\u90E8\u4EF6\u548C\u63D2\u4EF6 JAR \u6587\u4EF6\u3002\u5982\u679C\u5F15\u7528\u7684\u6587\u4EF6\u5DF2\u635F\u574F\uff0c\u8BF7\u901A\u8FC7\u8FD0\u884C\u201Csmcli cleanupd -m -F -v {0}\u201D\u547D\u4EE4\u9664\u53BB\u8BE5\u66F4\u65B0\uff0c\u518D\u6B21\u83B7\u53D6\u8BE5\u66F4\u65B0\uff0c\u7136\u540E\u91CD\u8BD5\u8BE5\u64CD\u4F5C\u3002" },  //  "ATKUPD786E" (Zh_CN)
        { UNABLE_TO_CREATE_DIR,                   "ATKUPD787E \u65E0\u6CD5\u5728\u7CFB\u7EDF\u201C{1}\u201D\u4E0A\u521B\u5EFA\u76EE\u5F55\u201C{0}\u201D\u3002\u624B\u52A8\u521B\u5EFA\u76EE\u5F55\uff0c\u7136\u540E\u91CD\u8BD5\u8BE5\u64CD\u4F5C\u3002" },  //  "ATKUPD787E" (Zh_CN)
        { UNABLE_TO_CREATE_DIR_WITH_ERROR,        "ATKUPD788E \u65E0\u6CD5\u5728\u7CFB\u7EDF\u201C{1}\u201D\u4E0A\u521B\u5EFA\u76EE\u5F55\u201C{0}\u201D\u3002\u624B\u52A8\u521B\u5EFA\u76EE\u5F55\uff0c\u7136\u540E\u91CD\u8BD5\u8BE5\u64CD\u4F5C\u3002\u9519\u8BEF\uff1A{2}" },  //  "ATKUPD788E" (Zh_CN)
        
        { UNABLE_TO_CONNECT_TO_SYSTEM_RESTARTING, "ATKUPD790W \u65E0\u6CD5\u4E0E\u7CFB\u7EDF\u201C{0}\u201D\u4E0A\u7684\u4EE3\u7406\u7A0B\u5E8F\u8FDB\u884C\u901A\u4FE1\u3002\u91CD\u65B0\u542F\u52A8\u4EE3\u7406\u7A0B\u5E8F\u5E76\u91CD\u8BD5\u3002" },  //  "ATKUPD790W" (Zh_CN)
        
        { RESTARTING_LOCAL_COMMON_AGENT,          "ATKUPD791I \u6B63\u5728\u91CD\u65B0\u542F\u52A8\u672C\u5730 Common Agent\u3002" },  //  "ATKUPD791I" (Zh_CN)
        { UNABLE_TO_GET_INSTALL_DIR,              "ATKUPD792E \u65E0\u6CD5\u83B7\u53D6\u7CFB\u7EDF\u201C{0}\u201D\u7684\u57FA\u672C\u5B89\u88C5\u76EE\u5F55\u3002 \u5728\u53D7\u7BA1\u7CFB\u7EDF\u4E0A\u91CD\u65B0\u542F\u52A8\u516C\u5171\u4EE3\u7406\u7A0B\u5E8F\uff0c\u9A8C\u8BC1\u4E0E\u7CFB\u7EDF\u7684\u8FDE\u63A5\uff0c\u7136\u540E\u91CD\u8BD5\u3002\u9519\u8BEF\uff1A{1}" },  //  "ATKUPD792E" (Zh_CN)
        { RESTARTING_REMOTE_COMMON_AGENT,         "ATKUPD793I \u6B63\u5728\u91CD\u65B0\u542F\u52A8\u7CFB\u7EDF\u201C{0}\u201D\u4E0A\u7684 Common Agent\u3002" },  //  "ATKUPD793I" (Zh_CN)
        { MANUAL_UNINSTALL_INSTRUCTIONS,          "ATKUPD794E {0} \u8981\u6C42\u624B\u52A8\u5378\u8F7D\u66F4\u65B0 {1}\u3002\u8981\u5B8C\u6210\u5378\u8F7D\u4EFB\u52A1\uff0c\u8BF7\u9A8C\u8BC1\u6CA1\u6709\u4EFB\u4F55\u7D27\u6025\u4EFB\u52A1\u5904\u4E8E\u6D3B\u52A8\u72B6\u6001\uff0c\u6CE8\u9500 {2} \u63A7\u5236\u53F0\uff0c\u5E76\u4F7F\u7528\u7BA1\u7406\u670D\u52A1\u5668\u547D\u4EE4\u884C\u754C\u9762\u5207\u6362\u5230 {3} \u76EE\u5F55\uff0c\u7136\u540E\u53D1\u51FA\u4EE5\u4E0B\u547D\u4EE4\uff1A\n\n {4} \n\n\u8FD0\u884C {5} \u7684\u7BA1\u7406\u670D\u52A1\u5668\u5C06\u81EA\u52A8\u5173\u95ED\uff0c\u4F46\u9700\u8981\u5C06\u5B83\u518D\u6B21\u624B\u52A8\u542F\u52A8\u3002\u91CD\u65B0\u542F\u52A8\u8BE5\u670D\u52A1\u5668\u540E\uff0c\u8BF7\u901A\u8FC7\u6536\u96C6\u7BA1\u7406\u670D\u52A1\u5668\u7684\u6E05\u5355\u6765\u9A8C\u8BC1\u662F\u5426\u5DF2\u5378\u8F7D\u66F4\u65B0\u3002" },  //  "ATKUPD794E" (Zh_CN)
        { MANUAL_SERVER_RESTART,                  "ATKUPD795I \u6B64\u5B89\u88C5\u5B8C\u6210\u540E\uff0c\u5FC5\u987B\u624B\u52A8\u91CD\u65B0\u542F\u52A8 {0} \u7BA1\u7406\u670D\u52A1\u5668\u4EE5\u4F7F\u66F4\u65B0\u751F\u6548\u3002" },  //  "ATKUPD795I" (Zh_CN)
        
        { UNABLE_TO_RESTART_LOCAL_AGENT,          "ATKUPD796E \u66F4\u65B0\u7BA1\u7406\u5668\u65E0\u6CD5\u81EA\u52A8\u91CD\u65B0\u542F\u52A8\u672C\u5730\u516C\u5171\u4EE3\u7406\u7A0B\u5E8F\u3002\u624B\u52A8\u91CD\u65B0\u542F\u52A8\u672C\u5730\u516C\u5171\u4EE3\u7406\u7A0B\u5E8F\uff0c\u7136\u540E\u9A8C\u8BC1\u8FDE\u63A5\u5E76\u6536\u96C6\u6E05\u5355\u3002" },  //  "ATKUPD796E" (Zh_CN)
        { UNABLE_TO_RESTART_REMOTE_AGENT,         "ATKUPD797E \u66F4\u65B0\u7BA1\u7406\u5668\u65E0\u6CD5\u5728\u7CFB\u7EDF\u201C{0}\u201D\u4E0A\u81EA\u52A8\u91CD\u65B0\u542F\u52A8\u516C\u5171\u4EE3\u7406\u7A0B\u5E8F\u3002\u8BF7\u624B\u52A8\u91CD\u65B0\u542F\u52A8\u8BE5\u516C\u5171\u4EE3\u7406\u7A0B\u5E8F\uff0c\u7136\u540E\u9A8C\u8BC1\u8FDE\u63A5\u5E76\u6536\u96C6\u6E05\u5355\u3002" },  //  "ATKUPD797E" (Zh_CN)
        { AGENT_RESTARTED,                        "ATKUPD798I \u66F4\u65B0\u7BA1\u7406\u5668\u6210\u529F\u5730\u5728\u7CFB\u7EDF\u201C{0}\u201D\u4E0A\u91CD\u65B0\u542F\u52A8\u4E86\u516C\u5171\u4EE3\u7406\u7A0B\u5E8F\u3002" },  //  "ATKUPD798I" (Zh_CN)
        
        { MISSING_REQUIREMENTS,                   "ATKUPD799E \u5B89\u88C5\u66F4\u65B0\u201C{0}\u201D\u662F\u5B89\u88C5\u66F4\u65B0\u201C{1}\u201D\u7684\u5148\u51B3\u6761\u4EF6\u3002\u786E\u4FDD\u6B64\u5FC5\u5907\u66F4\u65B0\u6216\u5176\u53D6\u4EE3\u7248\u672C\u5DF2\u5B89\u88C5\u5728\u7CFB\u7EDF\u201C{2}\u201D\u4E0A\u3002" },  //  "ATKUPD799E" (Zh_CN)
        
        { INVALID_REQ_STRUCTURE,                  "ATKUPD540E \u9700\u8981\u5FC5\u9700\u9879\u7684\u8D44\u6E90\u7EA6\u675F\uff0c\u4F46\u627E\u4E0D\u5230\u8BE5\u7EA6\u675F\u3002\u96C6\u5408\u201C{1}\u201D\u4E2D\u9700\u8981\u7EA6\u675F\u201C{0}\u201D\u624D\u80FD\u66F4\u65B0\u201C{2}\u201D\u3002\u8BF7\u9A8C\u8BC1\u201C\u89E3\u51B3\u65B9\u6848\u90E8\u7F72\u63CF\u8FF0\u7B26 (SDD)\u201D\u7684\u7ED3\u6784\u3002" },  //  "ATKUPD540E" (Zh_CN)
        { MISSING_VERSION_CONSTRAINT,             "ATKUPD541E \u6CA1\u6709\u7528\u4E8E\u66F4\u65B0\u201C{0}\u201D\u7684\u7248\u672C\u7EA6\u675F\u65F6\uff0c\u65E0\u6CD5\u68C0\u67E5\u529F\u80FD\u90E8\u4EF6\u9700\u6C42\u3002\u8BF7\u9A8C\u8BC1\u201C\u89E3\u51B3\u65B9\u6848\u90E8\u7F72\u63CF\u8FF0\u7B26 (SDD)\u201D\u7684\u7ED3\u6784\u3002" },  //  "ATKUPD541E" (Zh_CN)
        { NO_SI_FOR_REQ_CHECK,                    "ATKUPD542E \u56E0\u4E3A\u7F3A\u5C11\u6570\u636E\uff0c\u6240\u4EE5\u65E0\u6CD5\u68C0\u67E5\u66F4\u65B0\u201C{0}\u201D\u7684\u9700\u6C42\u3002 \u53D1\u51FA\u547D\u4EE4\u201Csmcli cleanupd -m -F -v {1}\u201D\u4EE5\u9664\u53BB\u8BE5\u66F4\u65B0\uff0c\u7136\u540E\u5BFC\u5165\u66F4\u65B0\u6216\u68C0\u67E5\u66F4\u65B0\u3002" },  //  "ATKUPD542E" (Zh_CN)
	};
}
