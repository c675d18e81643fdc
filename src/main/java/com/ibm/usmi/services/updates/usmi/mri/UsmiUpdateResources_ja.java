/*
 * Supplies the ja-locale text for update messages as a ListResourceBundle. Each key constant holds
 * its own name as its value, so one identifier serves both as the Java symbol and as the lookup
 * key. CONTENTS pairs every key constant with one pattern, and getContents hands that table to
 * ListResourceBundle, which builds its key lookup from it. A caller loads the bundle, fetches a
 * pattern with one of the constants, and then fills the numbered {n} slots with its own arguments.
 * Apart from the three labels, each pattern opens with a message ID such as ATKUPD777E.
 */
package com.ibm.usmi.services.updates.usmi.mri;

import java.util.ListResourceBundle;

/**
 * A list resource bundle of update messages for the USMI
 * environment in the ja locale.
 *
 * Package: com.ibm.usmi.services.updates.usmi.mri
 * File: UsmiUpdateResources_ja.java
 */
public class UsmiUpdateResources_ja extends ListResourceBundle
{
    /** Copyright */
    public static final String COPYRIGHT =
        "Licensed Materials - Property of IBM " +
        "(C) Copyright IBM Corp. 1999, 2011 " +
        "All Rights Reserved";

    /**
     * Holds this class's fully qualified name as a literal, so it has to be edited by hand if the
     * class is renamed or moved; nothing in this class reads it. The name also follows the
     * ResourceBundle naming rule, where a base name plus the _ja suffix is the class that
     * ResourceBundle.getBundle looks for when asked for the ja locale.
     */
    public static final String    CLASS_NAME   =
    "com.ibm.usmi.services.updates.usmi.mri.UsmiUpdateResources_ja";

	/**
	 * Every key constant from here down equals its own name, and each has exactly one row in
	 * CONTENTS, so adding a message needs both a constant and a matching row. The three label keys
	 * map to plain patterns with no message ID and no {n} slots, so they can be shown without
	 * formatting.
	 */
	public static final String LABEL_USMI_FEATURE_COMPLIANCE_PROVIDER = "LABEL_USMI_FEATURE_COMPLIANCE_PROVIDER";
	public static final String LABEL_USMI_FEATURE_INSTALL_PROVIDER = "LABEL_USMI_FEATURE_INSTALL_PROVIDER";
	public static final String LABEL_USMI_FEATURE_STAGING_PROVIDER = "LABEL_USMI_FEATURE_STAGING_PROVIDER";
	/**
	 * Pattern ATKUPD777E takes four arguments, indices 0 to 3, but places them in the text in the
	 * order {1}, {2}, {0}, {3}. The slot index, not its position, picks the argument: arguments
	 * (a, b, c, d) print b, then c, then a, then d. A caller that passes only three values leaves
	 * {3} without a value.
	 */
	public static final String	CONTENT_FILE_PROCESSING_FAILED		=
	"CONTENT_FILE_PROCESSING_FAILED";
	/**
	 * Pattern ATKUPD778E takes three arguments and places them in the order {2}, {0}, {1}.
	 * Arguments (a, b, c) therefore print c first, then a, then b. Reordering the call-site
	 * arguments to match the text order would put the wrong values in each slot.
	 */
	public static final String	STAGED_FILE_NOT_FOUND				=
	"STAGED_FILE_NOT_FOUND";
	/**
	 * Pattern ATKUPD779E takes three arguments, with {1} placed before {0}. {2} is the last thing
	 * in the text, after a colon, so a long or multi-part value there does not split the sentence
	 * around it.
	 */
	public static final String	COMMAND_EXECUTION_FAILS		=
	"COMMAND_EXECUTION_FAILS";
	/**
	 * Pattern ATKUPD780W takes a single argument, {0}. Its pattern matches the uninstall
	 * counterpart character for character except for the characters just after the ID, so a
	 * wording change in one usually belongs in both.
	 */
	public static final String	INSTALL_NO_UPDATES_ENDPOINTS	=
	"INSTALL_NO_UPDATES_ENDPOINTS";
	/**
	 * Pattern ATKUPD781W takes one argument, {0}, placed at the same point in the text as in the
	 * install variant above.
	 */
	public static final String	UNINSTALL_NO_UPDATES_ENDPOINTS	=
	"UNINSTALL_NO_UPDATES_ENDPOINTS";
	/**
	 * Pattern ATKUPD782E takes three arguments in index order {0}, {1}, {2}. {2} closes the text
	 * after a colon, the same layout the update and uninstall failures use.
	 */
	public static final String	INSTALL_FAILED	=
	"INSTALL_FAILED";
	/**
	 * Pattern ATKUPD783E has the same three-slot shape as the install failure, {0}, {1}, then {2}
	 * after a closing colon, so callers can pass the same argument list to either key.
	 */
	public static final String	UPDATE_FAILED	=
	"UPDATE_FAILED";
	/**
	 * Pattern ATKUPD784E also has the three-slot shape {0}, {1}, {2}, with {2} at the end after a
	 * colon, matching the install and update failure keys.
	 */
	public static final String	UNINSTALL_FAILED	=
	"UNINSTALL_FAILED";
	/**
	 * Pattern ATKUPD785E takes only {0}. The UTC reference and the digit beside it are literal
	 * text, not slots, so changing them means editing the pattern itself rather than the arguments
	 * passed in.
	 */
	public static final String	EXPIRED_CERTS_ERROR	=
	"EXPIRED_CERTS_ERROR";
	/**
	 * Pattern ATKUPD786E uses {0} twice: once in the sentence and once inside the quoted smcli
	 * cleanupd -m -F -v {0} command. The text order is {1}, {0}, {2}, {0}, so arguments (a, b, c)
	 * print b, a, c and then a again inside the command. The value in slot 0 must therefore be
	 * usable as that command's argument.
	 */
	public static final String	ERROR_CORRUPTED_FILE	=
	"ERROR_CORRUPTED_FILE";
	/**
	 * Pattern ATKUPD787E takes two arguments, {0} then {1}, and has no trailing slot after a
	 * colon.
	 */
	public static final String UNABLE_TO_CREATE_DIR = "UNABLE_TO_CREATE_DIR";
	/**
	 * Pattern ATKUPD788E is the two-slot pattern above plus {2} after a closing colon. A caller
	 * picks this key over the plain one when it has a third value to show.
	 */
	public static final String UNABLE_TO_CREATE_DIR_WITH_ERROR = "UNABLE_TO_CREATE_DIR_WITH_ERROR";
	/**
	 * Pattern ATKUPD790W takes only {0}. Its ID is 790, so the numeric run of IDs in this table is
	 * not contiguous after 788.
	 */
	public static final String UNABLE_TO_CONNECT_TO_SYSTEM_RESTARTING = "UNABLE_TO_CONNECT_TO_SYSTEM_RESTARTING";
	/**
	 * Pattern ATKUPD791I has no slots, so it can be shown without formatting, unlike its remote
	 * counterpart ATKUPD793I, which needs {0}.
	 */
	public static final String RESTARTING_LOCAL_COMMON_AGENT = "RESTARTING_LOCAL_COMMON_AGENT";
	/**
	 * Pattern ATKUPD792E takes {0} in the sentence and {1} at the very end after a colon.
	 */
	public static final String UNABLE_TO_GET_INSTALL_DIR = "UNABLE_TO_GET_INSTALL_DIR";
	/**
	 * Pattern ATKUPD793I takes one argument, {0}, and otherwise parallels the local-agent message
	 * ATKUPD791I.
	 */
	public static final String RESTARTING_REMOTE_COMMON_AGENT = "RESTARTING_REMOTE_COMMON_AGENT";
	/**
	 * Pattern ATKUPD794E needs the most arguments of any key, six, indices 0 to 5. The pattern
	 * embeds two newline pairs, so {4} stands as its own paragraph between blank lines, and the
	 * text after it opens with {5}. Passing fewer than six values leaves the later slots without
	 * values.
	 */
	public static final String MANUAL_UNINSTALL_INSTRUCTIONS = "MANUAL_UNINSTALL_INSTRUCTIONS";
	/**
	 * Pattern ATKUPD795I takes one argument, {0}, placed mid-sentence rather than at the end.
	 */
	public static final String MANUAL_SERVER_RESTART = "MANUAL_SERVER_RESTART";
	/**
	 * Pattern ATKUPD796E has no slots. The remote variant below takes {0}, so the two keys are not
	 * interchangeable at a call site.
	 */
	public static final String UNABLE_TO_RESTART_LOCAL_AGENT = "UNABLE_TO_RESTART_LOCAL_AGENT";
	/**
	 * Pattern ATKUPD797E takes only {0}. It is the remote counterpart of ATKUPD796E and is the
	 * variant that names the system through that slot.
	 */
	public static final String UNABLE_TO_RESTART_REMOTE_AGENT = "UNABLE_TO_RESTART_REMOTE_AGENT";
	/**
	 * Pattern ATKUPD798I takes only {0}, in the same position as in the ATKUPD797E failure
	 * message.
	 */
	public static final String AGENT_RESTARTED = "AGENT_RESTARTED";
	/**
	 * Pattern ATKUPD799E takes three arguments in index order {0}, {1}, {2}, with {2} in the last
	 * sentence of the text.
	 */
	public static final String MISSING_REQUIREMENTS = "MISSING_REQUIREMENTS";
	/**
	 * Pattern ATKUPD540E places its three arguments in reverse order, {2}, {1}, {0}, so arguments
	 * (a, b, c) print c, then b, then a. Its ID, like those of the next two keys, falls outside
	 * the 777 to 799 run used by the rows above.
	 */
	public static final String INVALID_REQ_STRUCTURE = "INVALID_REQ_STRUCTURE";
	/**
	 * Pattern ATKUPD541E takes only {0}. Its last sentence matches the one in ATKUPD540E, so a
	 * wording change to that shared sentence usually belongs in both.
	 */
	public static final String MISSING_VERSION_CONSTRAINT = "MISSING_VERSION_CONSTRAINT";
	/**
	 * Pattern ATKUPD542E takes {0} in the sentence and {1} inside the quoted smcli cleanupd -m -F
	 * -v command. This differs from ATKUPD786E, which reuses {0} there, so callers of this key
	 * pass the command's argument in the second slot.
	 */
	public static final String NO_SI_FOR_REQ_CHECK = "NO_SI_FOR_REQ_CHECK";
	

    /** Contents */
    private static final Object[][]    CONTENTS = {

    	{   LABEL_USMI_FEATURE_COMPLIANCE_PROVIDER,
			"\u30d5\u30a3\u30fc\u30c1\u30e3\u30fc\u30fb\u30b3\u30f3\u30d7\u30e9\u30a4\u30a2\u30f3\u30b9" },

    	{   LABEL_USMI_FEATURE_INSTALL_PROVIDER,
			"\u30d5\u30a3\u30fc\u30c1\u30e3\u30fc\u30fb\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb" },

    	{   LABEL_USMI_FEATURE_STAGING_PROVIDER,
			"\u30d5\u30a3\u30fc\u30c1\u30e3\u30fc\u30fb\u30b9\u30c6\u30fc\u30b8\u30f3\u30b0" },

    	{	CONTENT_FILE_PROCESSING_FAILED	,
			"ATKUPD777E \u66f4\u65b0 \"{1}\" " +
			"\u304a\u3088\u3073\u30b7\u30b9\u30c6\u30e0 \"{2}\" \u7528\u306e" +
			"\u30d5\u30a1\u30a4\u30eb \"{0}\" \u3092\u51e6\u7406\u4e2d\u306b" +
			"\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002 " +
	    	"\u623b\u308a\u30b3\u30fc\u30c9\u306f \"{3}\" \u3067\u3059\u3002 " +
	    	"\u30b8\u30e7\u30d6\u30fb\u30ed\u30b0\u5185\u306e\u30a8\u30e9\u30fc\u3092" +
	    	"\u8abf\u3079\u3066\u304f\u3060\u3055\u3044\u3002 " +
	    	"\u53ef\u80fd\u3067\u3042\u308c\u3070\u554f\u984c\u3092\u89e3\u6c7a\u3057\u3001" +
	    	"\u64cd\u4f5c\u3092\u518d\u8a66\u884c\u3057\u3066\u304f\u3060\u3055\u3044\u3002"},

		{   STAGED_FILE_NOT_FOUND,
			"ATKUPD778E \u30b7\u30b9\u30c6\u30e0 \"{2}\" \u306b\u3001" +
			"\u66f4\u65b0 \"{0}\" \u304a\u3088\u3073" +
			"\u30d5\u30a1\u30a4\u30eb \"{1}\" \u7528\u306b\u30b9\u30c6\u30fc\u30b8" +
			"\u30f3\u30b0\u3055\u308c\u305f\u30ed\u30b1\u30fc\u30b7\u30e7\u30f3" +
			"\u304c\u898b\u3064\u304b\u308a\u307e\u305b\u3093\u3002 " +
			"\u66f4\u65b0\u304c\u30b9\u30c6\u30fc\u30b8\u30f3\u30b0\u3055\u308c" +
			"\u3066\u3044\u308b\u3053\u3068\u3092\u78ba\u8a8d\u3057\u3001\u64cd\u4f5c" +
			"\u3092\u518d\u8a66\u884c\u3057\u3066\u304f\u3060\u3055\u3044\u3002" },

		{   COMMAND_EXECUTION_FAILS,
	    	"ATKUPD779E \u30b7\u30b9\u30c6\u30e0 \"{1}\" \u3067\u30b3\u30de\u30f3\u30c9" +
			" \"{0}\" \u3092\u5b9f\u884c\u4e2d\u306b\u30a8\u30e9\u30fc\u304c\u767a\u751f" +
			"\u3057\u307e\u3057\u305f\u3002 \u30a8\u30e9\u30fc\u3092\u4fee\u6b63\u3057" +
			"\u3001\u64cd\u4f5c\u3092\u518d\u8a66\u884c\u3057\u3066\u304f\u3060\u3055" +
			"\u3044\u3002 \u30a8\u30e9\u30fc: {2}" },

	    	{   INSTALL_NO_UPDATES_ENDPOINTS,
		    	"ATKUPD780W \u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u30fb\u30d7\u30ed\u30d0" +
				"\u30a4\u30c0\u30fc" + " \"{0}\" \u306b" + "\u66f4\u65b0" +
				"\u307e\u305f\u306f \u30b7\u30b9\u30c6\u30e0\u304c\u63d0\u4f9b" +
				"\u3055\u308c\u307e\u305b\u3093\u3067\u3057\u305f\u3002" },

	    	{   UNINSTALL_NO_UPDATES_ENDPOINTS,
		    	"ATKUPD781W \u30a2\u30f3\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u30fb" +
				"\u30d7\u30ed\u30d0\u30a4\u30c0\u30fc" + " \"{0}\" \u306b" +
				"\u66f4\u65b0" + "\u307e\u305f\u306f \u30b7\u30b9\u30c6\u30e0\u304c" +
				"\u63d0\u4f9b\u3055\u308c\u307e\u305b\u3093\u3067\u3057\u305f\u3002" },
                                     
                                       {   INSTALL_FAILED,
                                	"ATKUPD782E \"{0}\" \u3092\u30b7\u30b9\u30c6\u30e0" +
									" \"{1}\" \u306b\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb" +
									"\u4e2d\u306b\u30a8\u30e9\u30fc\u304c\u767a\u751f" +
									"\u3057\u307e\u3057\u305f\u3002 " +
									"\u7ba1\u7406\u5bfe\u8c61\u30b7\u30b9\u30c6\u30e0" +
									"\u4e0a\u306e\u5171\u901a\u30a8\u30fc\u30b8\u30a7" +
									"\u30f3\u30c8\u3092\u518d\u8d77\u52d5\u3057\u3001" +
									"\u30b7\u30b9\u30c6\u30e0\u306b\u5bfe\u3059\u308b" +
									"\u63a5\u7d9a\u3092\u78ba\u8a8d\u3057\u3066\u3001" +
									"\u518d\u8a66\u884c\u3057\u3066\u304f\u3060\u3055" +
									"\u3044\u3002 \u30a8\u30e9\u30fc: {2}" },
                                          
                                  {   UPDATE_FAILED,
                                      "ATKUPD783E \"{0}\" \u3092\u30b7\u30b9\u30c6\u30e0" +
                                      " \"{1}\" \u3067\u66f4\u65b0\u4e2d\u306b\u30a8\u30e9" +
                                      "\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f" +
                                      "\u3002 \u7ba1\u7406\u5bfe\u8c61\u30b7\u30b9\u30c6" +
                                      "\u30e0\u4e0a\u306e\u5171\u901a\u30a8\u30fc\u30b8" +
                                      "\u30a7\u30f3\u30c8\u3092\u518d\u8d77\u52d5\u3057" +
                                      "\u3001\u30b7\u30b9\u30c6\u30e0\u306b\u5bfe\u3059" +
                                      "\u308b\u63a5\u7d9a\u3092\u78ba\u8a8d\u3057\u3066" +
                                      "\u3001\u518d\u8a66\u884c\u3057\u3066\u304f\u3060" +
                                      "\u3055\u3044\u3002 \u30a8\u30e9\u30fc: {2}" },
                                          
                                  {   UNINSTALL_FAILED,
                                      "ATKUPD784E \"{0}\" \u3092\u30b7\u30b9\u30c6\u30e0" +
                                      " \"{1}\" \u304b\u3089\u30a2\u30f3\u30a4\u30f3\u30b9" +
                                      "\u30c8\u30fc\u30eb\u4e2d\u306b\u30a8\u30e9\u30fc" +
                                      "\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002 " +
                                      "\u7ba1\u7406\u5bfe\u8c61\u30b7\u30b9\u30c6\u30e0" +
                                      "\u4e0a\u306e\u5171\u901a\u30a8\u30fc\u30b8" +
                                      "\u30a7\u30f3\u30c8\u3092\u518d\u8d77\u52d5\u3057" +
                                      "\u3001\u30b7\u30b9\u30c6\u30e0\u306b\u5bfe\u3059" +
                                      "\u308b\u63a5\u7d9a\u3092\u78ba\u8a8d\u3057\u3066" +
                                      "\u3001\u518d\u8a66\u884c\u3057\u3066\u304f\u3060" +
                                      "\u3055\u3044\u3002 \u30a8\u30e9\u30fc: {2}" },
                                  {   EXPIRED_CERTS_ERROR,
                                	  "ATKUPD785E \u30b7\u30b9\u30c6\u30e0" + 
                                	  " \"{0}\" \u4e0a\u306e\u5171\u901a\u30a8\u30fc\u30b8" +
                                	  "\u30a7\u30f3\u30c8\u3068\u306e\u901a\u4fe1\u4e2d\u306b\u3001" +
                                	  "\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002" 
                                	  + "\u30a8\u30fc\u30b8\u30a7\u30f3\u30c8\u306e" +
                                	  "\u30b7\u30b9\u30c6\u30e0\u30fb\u30af\u30ed\u30c3\u30af\u306e" +
                                	  "\u6642\u523b\u3068\u7ba1\u7406\u30b5\u30fc\u30d0\u30fc\u306e" +
                                	  "\u30b7\u30b9\u30c6\u30e0\u30fb\u30af\u30ed\u30c3\u30af\u306e" +
                                	  "\u6642\u523b\u306f\u3001\u4e92\u3044\u306b UTC \u306e 1 \u6642" + 
                                	  "\u9593\u4ee5\u5185\u306b\u53ce\u307e\u3063\u3066\u3044\u308b" +
                                	  "\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\u3002" +
                                	  "\u30a8\u30fc\u30b8\u30a7\u30f3\u30c8\u306e\u30b7\u30b9\u30c6\u30e0\u30fb" +
                                	  "\u30af\u30ed\u30c3\u30af\u3068\u7ba1\u7406\u30b5\u30fc\u30d0\u30fc\u306e" +
                                	  "\u30b7\u30b9\u30c6\u30e0\u30fb\u30af\u30ed\u30c3\u30af\u3092\u540c\u671f" +
                                	  "\u3057\u3066\u304b\u3089\u3001\u64cd\u4f5c\u3092\u518d\u8a66\u884c\u3057\u3066" +
                                	  "\u304f\u3060\u3055\u3044\u3002" },
                                  {   ERROR_CORRUPTED_FILE,
                                	  "ATKUPD786E \u30b7\u30b9\u30c6\u30e0" + 
                                	  " \"{1}\" \u3067\u66f4\u65b0" + 
                                	  " \"{0}\" \u3092\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb" +
                                	  "\u4e2d\u306b\u3001\u30a8\u30e9\u30fc\u304c\u767a\u751f" +
                                	  "\u3057\u307e\u3057\u305f\u3002\u30d1\u30b9 \"{2}\" " +
                                	  "\u306b\u3042\u308b\u30d5\u30a1\u30a4\u30eb\u306f\u58ca" +
                                	  "\u308c\u3066\u3044\u308b\u53ef\u80fd\u6027\u304c\u3042" +
                                	  "\u308a\u307e\u3059\u3002\u30a2\u30fc\u30ab\u30a4\u30d6" + 
                                	  "\u30fb\u30d5\u30a1\u30a4\u30eb\u304a\u3088\u3073\u305d" +
                                	  "\u306e\u4e2d\u306e\u3059\u3079\u3066\u306e\u30d5\u30a3" +
                                	  "\u30fc\u30c1\u30e3\u30fc\u3068\u30d7\u30e9\u30b0\u30a4" +
                                	  "\u30f3 JAR \u30d5\u30a1\u30a4\u30eb\u3092\u958b\u304f" +
                                	  "\u3053\u3068\u304c\u3067\u304d\u308b\u3053\u3068\u3092" +
                                	  "\u78ba\u8a8d\u3057\u3066\u304f\u3060\u3055\u3044\u3002" +
                                	  "\u53c2\u7167\u3055\u308c\u3066\u3044\u308b\u30d5\u30a1" +
                                	  "\u30a4\u30eb\u304c\u58ca\u308c\u3066\u3044\u308b\u5834" +
                                	  "\u5408\u306f\u3001\u66f4\u65b0\u3092\u524a\u9664\u3059" +
                                	  "\u308b\u305f\u3081\u306b\u3001\"smcli cleanupd -m -F -v" +
                                	  " {0}\" \u30b3\u30de\u30f3\u30c9\u3092\u5b9f\u884c\u3057" +
                                	  "\u3066\u304b\u3089\u3001\u66f4\u65b0\u3092\u3082\u3046\u4e00" +
                                	  "\u5ea6\u53d6\u5f97\u3057\u3001\u64cd\u4f5c\u3092\u518d\u8a66" +
                                	  "\u884c\u3057\u3066\u304f\u3060\u3055\u3044\u3002"},
                   {   UNABLE_TO_CREATE_DIR,
                	   "ATKUPD787E \u30c7\u30a3\u30ec\u30af\u30c8\u30ea\u30fc" +
                	   " \"{0}\" \u3092\u30b7\u30b9\u30c6\u30e0 \"{1}\" \u4e0a" +
                	   "\u306b\u4f5c\u6210\u3067\u304d\u307e\u305b\u3093\u3002" +
                	   " \u624b\u52d5\u3067\u30c7\u30a3\u30ec\u30af\u30c8\u30ea" +
                	   "\u30fc\u3092\u4f5c\u6210\u3057\u3001\u64cd\u4f5c\u3092\u518d" +
                	   "\u8a66\u884c\u3057\u3066\u304f\u3060\u3055\u3044\u3002" },
                   {   UNABLE_TO_CREATE_DIR_WITH_ERROR,
                	   "ATKUPD788E \u30c7\u30a3\u30ec\u30af\u30c8\u30ea\u30fc" +
                	   " \"{0}\" \u3092\u30b7\u30b9\u30c6\u30e0 \"{1}\" \u4e0a" +
                	   "\u306b\u4f5c\u6210\u3067\u304d\u307e\u305b\u3093\u3002 \u624b" +
                	   "\u52d5\u3067\u30c7\u30a3\u30ec\u30af\u30c8\u30ea\u30fc\u3092" +
                	   "\u4f5c\u6210\u3057\u3001\u64cd\u4f5c\u3092\u518d\u8a66\u884c" +
                	   "\u3057\u3066\u304f\u3060\u3055\u3044\u3002 \u30a8\u30e9\u30fc: {2}" },
                   {   UNABLE_TO_CONNECT_TO_SYSTEM_RESTARTING, 
                	   "ATKUPD790W \u30b7\u30b9\u30c6\u30e0 \"{0}\" \u4e0a\u306e" +
                	   "\u30a8\u30fc\u30b8\u30a7\u30f3\u30c8\u3068\u901a\u4fe1\u3067" +
                	   "\u304d\u307e\u305b\u3093\u3002 " +
                	   "\u30a8\u30fc\u30b8\u30a7\u30f3\u30c8\u3092\u518d\u8d77\u52d5" +
                	   "\u3057\u3001\u518d\u8a66\u884c\u3057\u3066" +
                	   "\u304f\u3060\u3055\u3044\u3002" },
                   {   RESTARTING_LOCAL_COMMON_AGENT,
                       "ATKUPD791I \u30ed\u30fc\u30ab\u30eb\u5171\u901a\u30a8\u30fc" +
                       "\u30b8\u30a7\u30f3\u30c8\u3092\u518d\u8d77\u52d5\u4e2d" +
                       "\u3067\u3059\u3002" },
                   {   UNABLE_TO_GET_INSTALL_DIR,
                       "ATKUPD792E \u30b7\u30b9\u30c6\u30e0 \"{0}\" \u306e" +
                       "\u30d9\u30fc\u30b9\u30fb\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb" +
                       "\u30fb\u30c7\u30a3\u30ec\u30af\u30c8\u30ea\u30fc\u3092\u53d6" +
                       "\u5f97\u3067\u304d\u307e\u305b\u3093\u3002 " + 
                       "\u7ba1\u7406\u5bfe\u8c61\u30b7\u30b9\u30c6\u30e0\u4e0a\u306e\u5171" +
                       "\u901a\u30a8\u30fc\u30b8\u30a7\u30f3\u30c8\u3092\u518d\u8d77\u52d5" +
                       "\u3057\u3001\u30b7\u30b9\u30c6\u30e0\u306b\u5bfe\u3059\u308b\u63a5" +
                       "\u7d9a\u3092\u78ba\u8a8d\u3057\u3066\u3001\u518d\u8a66\u884c\u3057" +
                       "\u3066\u304f\u3060\u3055\u3044\u3002 \u30a8\u30e9\u30fc: {1}" },
                   {   RESTARTING_REMOTE_COMMON_AGENT,
                       "ATKUPD793I \u30b7\u30b9\u30c6\u30e0 \"{0}\" \u3067\u5171\u901a\u30a8\u30fc\u30b8\u30a7" + 
                       "\u30f3\u30c8\u3092\u518d\u8d77\u52d5\u4e2d\u3067\u3059\u3002" },
                   {   MANUAL_UNINSTALL_INSTRUCTIONS,
                                "ATKUPD794E {0} \u3067\u306f\u3001\u66f4\u65b0 {1} \u3092\u624b\u52d5" +
                                "\u3067\u30a2\u30f3\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u3059\u308b" +
                                "\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\u3002\u30a2\u30f3\u30a4\u30f3\u30b9" +
                                "\u30c8\u30fc\u30eb\u30fb\u30bf\u30b9\u30af\u3092\u5b8c\u4e86\u3055\u305b\u308b" +
                                "\u306b\u306f\u3001\u30a2\u30af\u30c6\u30a3\u30d6\u306a\u30af\u30ea\u30c6" +
                                "\u30a3\u30ab\u30eb\u30fb\u30bf\u30b9\u30af\u304c\u306a\u3044\u3053\u3068\u3092" +
                                "\u78ba\u8a8d\u3057\u3001{2} \u30b3\u30f3\u30bd\u30fc\u30eb\u304b\u3089\u30ed" +
                                "\u30b0\u30aa\u30d5\u3057\u3001\u7ba1\u7406\u30b5\u30fc\u30d0\u30fc\u30fb\u30b3" + 
                                "\u30de\u30f3\u30c9\u30e9\u30a4\u30f3\u30fb\u30a4\u30f3\u30bf\u30fc\u30d5" +
                                "\u30a7\u30fc\u30b9\u3092\u4f7f\u7528\u3057\u3066 {3} \u30c7\u30a3\u30ec\u30af" +
                                "\u30c8\u30ea\u30fc\u306b\u79fb\u52d5\u3057\u3001\u6b21\u306e\u30b3\u30de\u30f3\u30c9" +
                                "\u3092\u767a\u884c\u3057\u307e\u3059\u3002" + "\n\n {4} " +
                                "\n\n {5} \u304c\u5b9f\u884c\u3055\u308c\u3066\u3044\u308b\u7ba1\u7406\u30b5\u30fc\u30d0\u30fc" +
                                "\u306f\u81ea\u52d5\u7684\u306b\u30b7\u30e3\u30c3\u30c8\u30c0\u30a6\u30f3\u3055\u308c\u307e\u3059" +
                                "\u304c\u3001 \u518d\u3073\u59cb\u52d5\u3059\u308b\u5834\u5408\u306f\u624b\u52d5\u3067\u884c" +
                                "\u3046\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\u3002 \u30b5\u30fc\u30d0\u30fc\u304c\u518d" +
                                "\u8d77\u52d5\u3057\u305f\u3089\u3001\u66f4\u65b0\u304c\u30a2\u30f3\u30a4\u30f3\u30b9\u30c8" +
                                "\u30fc\u30eb\u3055\u308c\u305f\u3053\u3068\u3092\u78ba\u8a8d\u3059\u308b\u305f\u3081\u306b" +
                                "\u3001\u7ba1\u7406\u30b5\u30fc\u30d0\u30fc\u3067\u30a4\u30f3\u30d9\u30f3\u30c8\u30ea\u30fc" +
                                "\u3092\u53ce\u96c6\u3057\u307e\u3059\u3002" },
                   {   MANUAL_SERVER_RESTART,
                		   "ATKUPD795I \u5909\u66f4\u3092\u6709\u52b9\u306b\u3059\u308b\u306b\u306f\u3001" + 
                		   "\u3053\u306e\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u306e\u5b8c\u4e86\u5f8c\u306b {0}" + 
                		   " \u7ba1\u7406\u30b5\u30fc\u30d0\u30fc\u3092 \u624b\u52d5\u3067\u518d\u8d77\u52d5" +
                		   "\u3059\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\u3002" },
                   {   UNABLE_TO_RESTART_LOCAL_AGENT,
                		   "ATKUPD796E \u66f4\u65b0\u30de\u30cd\u30fc\u30b8\u30e3\u30fc" + 
                		   "\u304c\u81ea\u52d5\u7684\u306b\u30ed\u30fc\u30ab\u30eb" +
                		   "\u5171\u901a\u30a8\u30fc\u30b8\u30a7\u30f3\u30c8\u3092" + 
                		   "\u518d\u8d77\u52d5\u3067\u304d\u307e\u305b\u3093\u3067" +
                		   "\u3057\u305f\u3002 \u30ed\u30fc\u30ab\u30eb\u5171\u901a" +
                		   "\u30a8\u30fc\u30b8\u30a7\u30f3\u30c8\u3092\u624b\u52d5\u3067" +
                		   "\u518d\u8d77\u52d5\u3057\u3001\u63a5\u7d9a\u3092\u78ba\u8a8d" +
                		   "\u3057\u3066\u3001\u30a4\u30f3\u30d9\u30f3\u30c8\u30ea\u30fc\u3092" +
                		   "\u53ce\u96c6\u3057\u3066\u304f\u3060\u3055\u3044\u3002" },
                   {   UNABLE_TO_RESTART_REMOTE_AGENT,
                		   "ATKUPD797E \u66f4\u65b0\u30de\u30cd\u30fc\u30b8\u30e3\u30fc" +
                		   "\u306f\u30b7\u30b9\u30c6\u30e0 \"{0}\" \u3067\u5171\u901a\u30a8" +
                		   "\u30fc\u30b8\u30a7\u30f3\u30c8\u3092 \u81ea\u52d5\u7684\u306b" +
                		   "\u518d\u8d77\u52d5\u3067\u304d\u307e\u305b\u3093\u3067\u3057" +
                		   "\u305f\u3002\u5171\u901a\u30a8\u30fc\u30b8\u30a7\u30f3\u30c8" + 
                		   "\u3092\u624b\u52d5\u3067\u518d\u8d77\u52d5\u3057\u3001\u63a5\u7d9a" + 
                		   "\u3092\u78ba\u8a8d\u3057\u3066\u3001 \u30a4\u30f3\u30d9\u30f3\u30c8\u30ea" +
                		   "\u30fc\u3092\u53ce\u96c6\u3057\u3066\u304f\u3060\u3055\u3044\u3002" },
                   {   AGENT_RESTARTED,
                		   "ATKUPD798I \u66f4\u65b0\u30de\u30cd\u30fc\u30b8\u30e3\u30fc\u306f\u30b7\u30b9\u30c6\u30e0" +
                		   " \"{0}\" \u3067\u6b63\u5e38\u306b\u5171\u901a\u30a8\u30fc\u30b8\u30a7" + 
                		   "\u30f3\u30c8\u3092 \u518d\u8d77\u52d5\u3057\u307e\u3057\u305f\u3002" },    
                   {   MISSING_REQUIREMENTS,
                		   "ATKUPD799E \u66f4\u65b0 \"{0}\" \u306e\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u306f\u3001\u66f4\u65b0 " + 
                		   "\"{1}\" \u306e\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u306e\u524d\u63d0\u6761\u4ef6\u3067\u3059\u3002 " +
                		   "\u3053\u306e\u524d\u63d0\u6761\u4ef6\u66f4\u65b0\u3001\u307e\u305f\u306f\u3053\u306e\u524d\u63d0\u6761" +
                		   "\u4ef6\u66f4\u65b0\u306e\u7f6e\u63db\u30d0\u30fc\u30b8\u30e7\u30f3\u304c\u3001\u30b7\u30b9\u30c6\u30e0 " +
                		   "\"{2}\" \u306b\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u3055\u308c\u3066\u3044\u308b\u3053\u3068\u3092\u78ba" +
                		   "\u8a8d\u3057\u3066\u304f\u3060\u3055\u3044\u3002"},
                   {   INVALID_REQ_STRUCTURE,
                	   "ATKUPD540E \u8981\u6c42\u30ea\u30bd\u30fc\u30b9\u5236\u7d04\u304c\u4e88\u671f\u3055\u308c\u3066\u3044\u307e\u3057\u305f\u304c\u3001\u898b" +
                	   "\u3064\u304b\u308a\u307e\u305b\u3093\u3067\u3057\u305f\u3002\u66f4\u65b0 \"{2}\" \u306e\u30bb\u30c3\u30c8 \"{1}\" \u4e0b\u3067 " +
                	   "\u4e88\u671f\u3055\u308c\u308b\u5236\u7d04\u306f \"{0}\" \u3067\u3059\u3002 \u30bd\u30ea\u30e5\u30fc\u30b7\u30e7\u30f3\u30fb\u30c7\u30d7" +
                	   "\u30ed\u30a4\u30e1\u30f3\u30c8\u8a18\u8ff0\u5b50 (SDD) \u306e\u69cb\u9020\u3092\u78ba\u8a8d\u3057\u3066\u304f\u3060\u3055\u3044\u3002"},
                   {   MISSING_VERSION_CONSTRAINT,
                	   "ATKUPD541E \u66f4\u65b0 \"{0}\" \u306e\u30d0\u30fc\u30b8\u30e7\u30f3\u5236\u7d04\u306a\u3057\u3067\u30d5" +
                	   "\u30a3\u30fc\u30c1\u30e3\u30fc\u8981\u4ef6\u3092 \u691c\u67fb\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e" +
                	   "\u305b\u3093\u3002 \u30bd\u30ea\u30e5\u30fc\u30b7\u30e7\u30f3\u30fb\u30c7\u30d7\u30ed\u30a4\u30e1\u30f3\u30c8" +
                	   "\u8a18\u8ff0\u5b50 (SDD) \u306e\u69cb\u9020\u3092\u78ba\u8a8d\u3057\u3066\u304f\u3060\u3055\u3044\u3002"},
                   {   NO_SI_FOR_REQ_CHECK,
                	   "ATKUPD542E \u30c7\u30fc\u30bf\u304c\u6b20\u843d\u3057\u3066\u3044\u308b\u305f\u3081\u3001\u66f4" +
                	   "\u65b0 \"{0}\" \u306e\u8981\u4ef6\u3092\u78ba\u8a8d\u3067\u304d\u307e\u305b\u3093\u3002 " +
                	   "\u30b3\u30de\u30f3\u30c9 \"smcli cleanupd -m -F -v {1}\" \u3092\u5b9f\u884c\u3057" +
                	   "\u3066\u66f4\u65b0\u3092\u524a\u9664\u3057\u3066\u304b\u3089\u66f4\u65b0\u3092\u30a4" +
                	   "\u30f3\u30dd\u30fc\u30c8\u3059\u308b\u304b\u3001\u66f4\u65b0\u306e\u6709\u7121\u3092" +
                	   "\u78ba\u8a8d\u3057\u3066\u304f\u3060\u3055\u3044\u3002"},
    };

    /**
     * Returns the contents of this <code>ListResourceBundle</code>.
     *
     * @return  the contents of this <code>ListResourceBundle</code>.
     */
    public Object[][] getContents()
    {
        // Returns the same static array on every call, without copying it; ListResourceBundle
        // reads it row by row, taking element 0 as the key and element 1 as the value. Every row
        // here holds a String key from the constants above and a non-null String pattern.
        // ListResourceBundle documents a NullPointerException when a key or value is null, so a
        // row added with a null entry would break loading of the whole bundle.
        return CONTENTS;
    }
}
