/*
 * Supplies zh_TW-locale text for the status and log messages of an update acquisition service, as
 * a java.util.ListResourceBundle. Each public String constant is a lookup key whose value equals
 * the constant's own name. The CONTENTS table pairs those keys with localized message text.
 * getContents hands that table to the base class, which builds its key-to-text map from it.
 * ResourceBundle.getBundle picks this class through its _zh_TW suffix, and a key absent from
 * CONTENTS falls back along the parent bundle chain before lookup throws MissingResourceException.
 */
package com.ibm.usmi.services.updates.acquisition.mri;

import java.util.ListResourceBundle;

/**
 * <p>
 * This is the Traditional Chinese Acquisition Service resources file for 
 * Statusing and logging
 * </p>
 *
 */
public class AcquisitionServiceResources_zh_TW extends ListResourceBundle 
{
    /**
     * Legal notice held only as a constant. It has no row in CONTENTS, so getString cannot return
     * it by key and it never appears in any message.
     */
    public static final String COPYRIGHT = 
        "Licensed Materials - Property of IBM " + 
        "\u00a9 Copyright IBM Corp. 1999, 2011 All Rights Reserved US " + 
        "Government Users Restricted Rights - Use, duplicate or disclosure" + 
        " restricted by GSA ADP Schedule Contract with IBM Corp.";
    
    /** Fully qualified name of this class */
    public static final String CLASS_NAME = 
        "com.ibm.usmi.services.updates.acquisition.mri" + 
        ".AcquisitionServiceResources_zh_TW";

    /********** Listener **************/
	public final static String ERROR_REQUEST_IN_PROGRESS = 
						"ERROR_REQUEST_IN_PROGRESS";
    /**
     * Key for ATKUPD402E, a failure message with one quoted placeholder {0} for the provider that
     * could not be created. A caller formatting it with java.text.MessageFormat needs at least one
     * argument; otherwise the literal text {0} stays in the output.
     */
    public final static String AS_CREATE_PROVIDER_FAILED = 
						"AS_CREATE_PROVIDER_FAILED";
    /**
     * Key for ATKUPD403E, which uses three placeholders, {0}, {1} and {2}, and repeats {0} inside
     * a quoted cleanup command near its end. Callers therefore pass three arguments, and the first
     * one appears twice. For example, formatting with ("u1", "t", "s") puts u1 both in the ID slot
     * and in the command's trailing -v argument.
     */
    public final static String ERROR_GET_PROVIDERCONFIG_FOR_UPDATE = 
						"ERROR_GET_PROVIDERCONFIG_FOR_UPDATE";
    /**
     * Key for ATKUPD407E, with one quoted placeholder {0} for the status value that was rejected.
     */
    public final static String ACQ_ERROR_INVALID_UPDATE_STATUS = 
						"ACQ_ERROR_INVALID_UPDATE_STATUS";
    /**
     * Key for ATKUPD408E, with one quoted placeholder {0} that receives the supersede mode value
     * shown back to the user.
     */
    public final static String ACQ_ERROR_INVALID_SUPERSEDE_MODE = 
						"ACQ_ERROR_INVALID_SUPERSEDE_MODE";
    /**
     * Key for ATKUPD409E, which has no placeholders. Any arguments supplied when formatting are
     * ignored, so the text comes out the same whatever the caller passes.
     */
    public final static String ACQ_UNEXPECTED_ERROR = 
						"ACQ_UNEXPECTED_ERROR";
    /**
     * Key for ATKUPD410E, built with the same three-placeholder layout as ATKUPD403E. {0}, {1} and
     * {2} fill the ID, type and subtype slots, and {0} is reused in the quoted cleanup command.
     * The two entries differ only in the subject of their first sentence, so edits to one usually
     * belong in the other.
     */
    public final static String ERROR_GET_PROVIDERCONFIG_FOR_REQUISITE = 
						"ERROR_GET_PROVIDERCONFIG_FOR_REQUISITE";
    /**
     * Key for ATKUPD411E. The same {0} value appears twice: once quoted in the first sentence and
     * once as the -v argument of the cleanup command. A single argument fills both places.
     */
    public final static String ERROR_ADD_UPDATE_TO_RCS = 
						"ERROR_ADD_UPDATE_TO_RCS";
	/********** Listener **************/

    
	/**
	 * Keys for the error messages about invalid criteria and connection 
	 * settings.
	 */
    public final static String INVALID_CRITERIA_QUERY_TYPE = 
						"INVALID_CRITERIA_QUERY_TYPE"; 
    /**
     * Key for ATKUPD413E, one of the criteria validation messages. Its row in CONTENTS carries a
     * Key: comment. It uses one quoted placeholder {0} for the configuration ID value that was
     * specified.
     */
    public final static String INVALID_CRITERIAVALUE_CONFIG_ID = 
						"INVALID_CRITERIAVALUE_CONFIG_ID"; 
    /**
     * Key for ATKUPD414E, with one quoted placeholder {0} for the criteria value that was
     * specified. The message follows the same pattern as ATKUPD412E and ATKUPD413E.
     */
    public final static String INVALID_CRITERIAVALUE_ORDER_VALUE = 
						"INVALID_CRITERIAVALUE_ORDER_VALUE"; 
    /**
     * Key for ATKUPD416E. Its quoted {0} is followed by the literal word HTTP, so the argument
     * should be only the connection type value, without extra wording.
     */
    public final static String INVALID_HTTP_CONNECTION_TYPE = 
						"INVALID_HTTP_CONNECTION_TYPE"; 
    
    
    /**
     * Key for ATKUPD417E. It is declared apart from the criteria key group, yet its CONTENTS row
     * follows those rows directly. It takes one quoted placeholder {0}. Where a row sits in
     * CONTENTS has no effect on lookup, because the base class loads every row into a map.
     */
    public final static String AS_CREATE_CRITERIACONFIG_FAILED = 
    	"AS_CREATE_CRITERIACONFIG_FAILED"; 

    /**
     * Key for ATKUPD418W, a message with no placeholders. It is declared just before the request
     * status group, and its CONTENTS row opens that group ahead of ATKUPD419W.
     */
    public final static String STATUS_UNKNOWN = "STATUS_UNKNOWN";
    /*********** MRI Request **************/
    public final static String STATUS_REQUEST_UNKNOWN = 
						"STATUS_REQUEST_UNKNOWN"; 
	/**
	 * Key for ATKUPD420I, an informational request status text with no placeholders. Like every
	 * request status entry here except ATKUPD429E, it is formatted without arguments.
	 */
	public final static String STATUS_REQUEST_INITIALIZED = 
						"STATUS_REQUEST_INITIALIZED";
	/**
	 * Key for ATKUPD421I, with no placeholders. Its CONTENTS row follows ATKUPD420I, matching the
	 * order in which the constants are declared.
	 */
	public final static String STATUS_REQUEST_ACTIVE = "STATUS_REQUEST_ACTIVE";
	/**
	 * Key for ATKUPD422I, which opens a start/end pair with ATKUPD423I. Neither message has
	 * placeholders, so nothing in either text names the provider involved.
	 */
	public final static String STATUS_REQUEST_INITIAL_ACQUIRES_START = 
						"STATUS_REQUEST_INITIAL_ACQUIRES_START"; 
	/**
	 * Key for ATKUPD423I, the closing half of the pair that ATKUPD422I opens. It has no
	 * placeholders.
	 */
	public final static String STATUS_REQUEST_INITIAL_ACQUIRES_END = 
						"STATUS_REQUEST_INITIAL_ACQUIRES_END";
	/**
	 * Key for ATKUPD424I, which opens the requisite start/end pair with ATKUPD425I. It has no
	 * placeholders.
	 */
	public final static String STATUS_REQUEST_REQUISITE_ACQUIRES_START = 
						"STATUS_REQUEST_REQUISITE_ACQUIRES_START"; 
	/**
	 * Key for ATKUPD425I, the end message matching ATKUPD424I, with no placeholders.
	 */
	public final static String STATUS_REQUEST_REQUISITE_ACQUIRES_END = 
						"STATUS_REQUEST_REQUISITE_ACQUIRES_END";
	/**
	 * Key for ATKUPD426I, the request success text. It takes no arguments.
	 */
	public final static String STATUS_REQUEST_SUCCESS = 
						"STATUS_REQUEST_SUCCESS";
	/**
	 * Key for ATKUPD427I, the request cancellation text. It has no placeholders.
	 */
	public final static String STATUS_REQUEST_CANCELED = 
						"STATUS_REQUEST_CANCELED";
	/**
	 * Key for ATKUPD428E, a failure text with no placeholders. Its wording repeats the guidance
	 * block used by several other E entries, so a change to that guidance is needed in each of
	 * those rows separately.
	 */
	public final static String STATUS_REQUEST_FAILED = 
						"STATUS_REQUEST_FAILED";
	/**
	 * Key for ATKUPD429E, the only entry in the request status group that takes an argument: one
	 * quoted placeholder {0}.
	 */
	public final static String STATUS_POSTPROVIDER_FAILED = 
						"STATUS_POSTPROVIDER_FAILED";
    /*********** MRI Request **************/

    /*********** MRIRequestProcessor **************/
	public final static String ERROR_GET_MATCHING_PROVIDERCONFIG =	 
						"ERROR_GET_MATCHING_PROVIDERCONFIG";
	/**
	 * Key for ATKUPD433E, which needs two arguments. The quoted {0} appears in the first sentence,
	 * while {1}, not {0}, is what goes into the cleanup command. Callers must order their
	 * arguments to match; for example (d, u) yields d in the sentence and u after -v.
	 */
	public final static String GENERATE_DESCRIPTORS = "GENERATE_DESCRIPTORS";
    /*********** MRIRequestProcessor **************/

    /************** Provider **********************/
	public final static String STATUS_PROVIDER_QUERY_ACTIVE = 
						"STATUS_PROVIDER_QUERY_ACTIVE";
	/**
	 * Key for ATKUPD435I, with one quoted placeholder {0}. All provider status entries, from
	 * ATKUPD434I through ATKUPD441I, start with the quoted {0}, so each takes one argument naming
	 * the provider.
	 */
	public final static String STATUS_PROVIDER_DOWNLOAD_ACTIVE = 
						"STATUS_PROVIDER_DOWNLOAD_ACTIVE";
	/**
	 * Key for ATKUPD436I, a short success text made of the quoted {0} followed by the localized
	 * completion phrase.
	 */
	public final static String STATUS_PROVIDER_SUCCESS = 
						"STATUS_PROVIDER_SUCCESS";
	/**
	 * Key for ATKUPD437I. Although its name refers to no matches, its ID ends in I, so it is an
	 * informational completion text rather than an error. It takes one quoted placeholder {0}.
	 */
	public final static String STATUS_PROVIDER_NOUPDATESMATCHCRITERIA = 
						"STATUS_PROVIDER_NOUPDATESMATCHCRITERIA"; 
	/**
	 * Key for ATKUPD438E. Unlike ATKUPD437I above, this no-match case ends in E and carries retry
	 * guidance. It takes one quoted placeholder {0}.
	 */
	public final static String STATUS_PROVIDER_NOUPDATESMATCHIDS = 
						"STATUS_PROVIDER_NOUPDATESMATCHIDS"; 
	/**
	 * Key for ATKUPD439E, with one quoted placeholder {0}, followed by the shared
	 * search-the-log-and-retry guidance block.
	 */
	public final static String STATUS_PROVIDER_FAILED = 
						"STATUS_PROVIDER_FAILED";
	/**
	 * Key for ATKUPD440E. Its quoted {0} sits in the middle of the sentence instead of at the
	 * start, so the argument is placed by the pattern and not by the order in which the text
	 * reads.
	 */
	public final static String STATUS_PROVIDER_TIMEDOUT = 
						"STATUS_PROVIDER_TIMEDOUT";
	/**
	 * Key for ATKUPD441I, the provider cancellation text, with one quoted placeholder {0}. It
	 * closes the provider group in CONTENTS.
	 */
	public final static String STATUS_PROVIDER_CANCELED = 
						"STATUS_PROVIDER_CANCELED";
    /************** Provider **********************/

    /************** UpdateProvider **********************/
	public final static String STATUS_UPDATE_UNKNOWN = "STATUS_UPDATE_UNKNOWN";
	/**
	 * Key for ATKUPD443I. Like every entry in the update status group, it takes one quoted {0}
	 * argument, except ATKUPD459E, which takes two.
	 */
	public final static String STATUS_UPDATE_AVAILABLE = 
						"STATUS_UPDATE_AVAILABLE";
	/**
	 * Key for ATKUPD444E, with one quoted placeholder {0}, followed by the same guidance block as
	 * the other log-search failure messages.
	 */
	public final static String STATUS_UPDATE_ERROR = "STATUS_UPDATE_ERROR";
	/**
	 * Key for ATKUPD445E. Its text is split into several concatenated literals. The leading space
	 * in the piece holding the quoted {0} keeps the value apart from the preceding text, so
	 * merging or re-splitting those pieces must keep that space.
	 */
	public final static String STATUS_UPDATE_NOT_FOUND = 
						"STATUS_UPDATE_NOT_FOUND";
	/**
	 * Key for ATKUPD446W, a warning with one quoted placeholder {0}. Its text gives two separate
	 * remedies in sequence.
	 */
	public final static String STATUS_UPDATE_DISABLED = 
						"STATUS_UPDATE_DISABLED";
	/**
	 * Key for ATKUPD447I, with one quoted placeholder {0}. It pairs with ATKUPD448I, which reports
	 * the same stage for an update's information instead of its files.
	 */
	public final static String STATUS_UPDATE_DOWNLOAD_ACTIVE = 
						"STATUS_UPDATE_DOWNLOAD_ACTIVE";
	/**
	 * Key for ATKUPD448I, with one quoted placeholder {0}. It is the information-only counterpart
	 * of ATKUPD447I.
	 */
	public final static String STATUS_UPDATE_DOWNLOAD_METADATA_ACTIVE = 
						"STATUS_UPDATE_DOWNLOAD_METADATA_ACTIVE"; 
	/**
	 * Key for ATKUPD449W. It is the only entry among the four downloaded-existing and
	 * downloaded-new keys whose ID ends in W; its information-only twin, ATKUPD450I, ends in I. It
	 * takes one quoted {0}.
	 */
	public final static String STATUS_UPDATE_DOWNLOADED_EXISTING = 
						"STATUS_UPDATE_DOWNLOADED_EXISTING"; 
	/**
	 * Key for ATKUPD450I, with one quoted placeholder {0}. It is the information-only counterpart
	 * of ATKUPD449W.
	 */
	public final static String STATUS_UPDATE_DOWNLOADED_METADATA_EXISTING = 
						"STATUS_UPDATE_DOWNLOADED_METADATA_EXISTING"; 
	/**
	 * Key for ATKUPD451I, with one quoted placeholder {0}. It pairs with ATKUPD452I for the
	 * information-only case.
	 */
	public final static String STATUS_UPDATE_DOWNLOADED_NEW = 
						"STATUS_UPDATE_DOWNLOADED_NEW"; 
	/**
	 * Key for ATKUPD452I, with one quoted placeholder {0}, the information-only counterpart of
	 * ATKUPD451I.
	 */
	public final static String STATUS_UPDATE_DOWNLOADED_METADATA_NEW = 
						"STATUS_UPDATE_DOWNLOADED_METADATA_NEW"; 
	/**
	 * Key for ATKUPD453E, with one quoted placeholder {0}, followed by the shared log-search
	 * guidance. ATKUPD454E is its information-only counterpart.
	 */
	public final static String STATUS_UPDATE_DOWNLOAD_FAILED = 
						"STATUS_UPDATE_DOWNLOAD_FAILED"; 
	/**
	 * Key for ATKUPD454E, with one quoted placeholder {0} and the same guidance block as
	 * ATKUPD453E.
	 */
	public final static String STATUS_UPDATE_DOWNLOAD_METADATA_FAILED = 
						"STATUS_UPDATE_DOWNLOAD_METADATA_FAILED"; 
	/**
	 * Key for ATKUPD455E. {0} appears twice: once quoted near the start and once as the -v
	 * argument. The quoted command is split across two literals, and the trailing space in the
	 * first literal keeps the command's words apart once the pieces are joined.
	 */
	public final static String STATUS_UPDATE_GEN_SDD_FAILED = 
						"STATUS_UPDATE_GEN_SDD_FAILED";
	/**
	 * Key for ATKUPD456E, built like ATKUPD455E. It uses the same split command literal and the
	 * same doubled {0}, so one argument fills both slots.
	 */
	public final static String STATUS_UPDATE_PARSE_SDD_FAILED = 
						"STATUS_UPDATE_PARSE_SDD_FAILED";
	/**
	 * Key for ATKUPD457E, which also uses {0} both as a quoted value and inside the cleanup
	 * command. Here the quoted value follows a full-width colon instead of standing inside the
	 * sentence.
	 */
	public final static String STATUS_LOAD_DESCRIPTOR_FAILED = 
						"STATUS_LOAD_DESCRIPTOR_FAILED";
	/**
	 * Key for ATKUPD459E, the only update-group message with two placeholders, {0} and {1}. Both
	 * are quoted and separated by localized punctuation, so callers must pass two arguments in
	 * that order.
	 */
	public final static String INCORRECT_UPDATE_PROVIDER_TYPE = 
						"INCORRECT_UPDATE_PROVIDER_TYPE";
    /************** UpdateProvider **********************/

    /************** SDDProcesser **********************/
	public final static String PROCESS_SDD_START = "PROCESS_SDD_START"; 
	/**
	 * Key for ATKUPD462I, the end half of a pair with ATKUPD461I. Both texts have no placeholders.
	 */
	public final static String PROCESS_SDD_END = "PROCESS_SDD_END";
    /************** SDDProcesser **********************/

    /************** Acquisition Service **********************/
	public final static String LABEL_SERVICE_NAME = "LABEL_SERVICE_NAME";
    /************** Acquisition Service **********************/


    /**
     * Contents array for the message retrievals
     */
    private static final Object[][] CONTENTS = 
    {
    	/********** Listener **************/
	    {ERROR_REQUEST_IN_PROGRESS, 
	    	 "ATKUPD400E \u6b63\u5728\u9032\u884c\u7372\u5f97\u6642\uff0c" +
	    	 "\u7121\u6cd5\u4fee\u6539\u7372\u5f97\u8981\u6c42\u3002 " +
	    	 "\u8acb\u7b49\u5f85\u73fe\u884c\u7372\u5f97\u5b8c\u6210\uff0c" + 
	    	 "\u7136\u5f8c\u91cd\u8a66\u4f5c\u696d\u3002"},

	    {AS_CREATE_PROVIDER_FAILED, 
	    	 "ATKUPD402E \u7121\u6cd5\u5be6\u4f8b\u5316\u7372\u5f97\u66f4\u65b0" +
	    	 "\u9805\u76ee\u63d0\u4f9b\u8005 \"{0}\"\u3002 " + 
	    	 "\u8acb\u91cd\u65b0\u555f\u52d5\u4f3a\u670d\u5668\uff0c" + 
	    	 "\u7136\u5f8c\u91cd\u8a66\u4f5c\u696d\u3002"},

	    {ERROR_GET_PROVIDERCONFIG_FOR_UPDATE,
	    	 "ATKUPD403E \u627e\u4e0d\u5230\u66f4\u65b0\u9805\u76ee\u7684\u7372\u5f97" +
	    	 "\u63d0\u4f9b\u8005\u3002 \u66f4\u65b0\u9805\u76ee ID\uff1a\"{0}\"\u3001" +
	    	 "\u66f4\u65b0\u9805\u76ee\u985e\u578b\uff1a\"{1}\"\u3001\u66f4\u65b0\u9805" +
	    	 "\u76ee\u5b50\u985e\u578b\uff1a\"{2}\"\u3002\u53ef\u80fd\u672a\u8f09\u5165\u7372\u5f97\u63d0\u4f9b\u8005\uff0c" +
	    	 "\u6216\u66f4\u65b0\u9805\u76ee\u53ef\u80fd\u767c\u751f\u932f\u8aa4\u3002 " +  
	    	 "\u8acb\u91cd\u65b0\u555f\u52d5\u4f3a\u670d\u5668\uff0c\u7136\u5f8c\u91cd\u8a66\u4f5c\u696d\u3002 " +  
	    	 "\u5982\u679c\u554f\u984c\u6301\u7e8c\u767c\u751f\uff0c\u8acb\u57f7\u884c\u6307\u4ee4 \"smcli cleanupd -m -F -v {0}\" " + 
	    	 "\u4ee5\u522a\u9664\u66f4\u65b0\u9805\u76ee\uff0c\u4e26\u91cd\u65b0\u7372\u5f97\u66f4\u65b0\u9805\u76ee\uff0c\u7136\u5f8c\u91cd\u8a66\u4f5c\u696d\u3002"},

	    {ACQ_ERROR_INVALID_UPDATE_STATUS,
	    	 "ATKUPD407E \u7372\u5f97\u66f4\u65b0\u9805\u76ee\u72c0\u614b \"{0}\" \u4e0d" +          
	    	 "\u6b63\u78ba\u3002\u8acb\u641c\u5c0b\u5de5\u4f5c\u65e5\u8a8c\u4e2d\u7684\u5148\u524d" +                  
	    	 "\u8a0a\u606f\uff0c\u4ee5\u627e\u51fa\u767c\u751f\u7684\u7b2c\u4e00\u500b\u932f\u8aa4" +  
	    	 "\uff0c\u7136\u5f8c\u9075\u5faa\u8a72\u8a0a\u606f\u7684\u89e3\u6c7a\u8fa6\u6cd5\u3002 " +         
	    	 "\u5982\u679c\u554f\u984c\u6301\u7e8c\u767c\u751f\uff0c" +                
	    	 "\u5247\u8acb\u7a0d\u5f8c\u91cd\u8a66\u4f5c\u696d\u3002"},  

	    {ACQ_ERROR_INVALID_SUPERSEDE_MODE,
	    	 "ATKUPD408E \u7372\u5f97\u8981\u6c42\u7684\u66ff\u4ee3\u6a21\u5f0f\u4e0d" + 
	    	 "\u6b63\u78ba\u3002 \u66ff\u4ee3\u6a21\u5f0f\uff1a\"{0}\"\u3002" +       
	    	 "\u8acb\u66f4\u6b63\u66ff\u4ee3\u6a21\u5f0f\uff0c\u7136\u5f8c\u91cd\u8a66\u4f5c\u696d\u3002"},   

	    {ACQ_UNEXPECTED_ERROR,
	    	 "ATKUPD409E \u767c\u751f\u975e\u9810\u671f\u7684\u7372\u5f97\u932f\u8aa4\u3002 " + 
	    	 "\u8acb\u6aa2\u67e5\u932f\u8aa4\u65e5\u8a8c\uff0c\u4ee5\u53d6\u5f97\u8a73\u7d30\u8cc7\u6599\u3002"},   

	    {ERROR_GET_PROVIDERCONFIG_FOR_REQUISITE,
	    	 "ATKUPD410E \u627e\u4e0d\u5230\u5fc5\u5099\u66f4\u65b0\u9805\u76ee\u7684\u7372\u5f97\u63d0\u4f9b" +
	    	 "\u8005\u3002 \u66f4\u65b0\u9805\u76ee ID\uff1a\"{0}\"\u3001\u66f4\u65b0\u9805\u76ee\u985e\u578b\uff1a\"{1}\"\u3001" +
	    	 "\u66f4\u65b0\u9805\u76ee\u5b50\u985e\u578b\uff1a\"{2}\"\u3002\u53ef\u80fd\u672a\u8f09\u5165\u7372\u5f97\u63d0\u4f9b" +
	    	 "\u8005\uff0c\u6216\u66f4\u65b0\u9805\u76ee\u53ef\u80fd\u767c\u751f\u932f\u8aa4\u3002 " + 
	    	 "\u8acb\u91cd\u65b0\u555f\u52d5\u4f3a\u670d\u5668\uff0c\u7136\u5f8c\u91cd\u8a66\u4f5c\u696d\u3002 " +  
	    	 "\u5982\u679c\u554f\u984c\u6301\u7e8c\u767c\u751f\uff0c\u8acb\u57f7\u884c\u6307\u4ee4 \"smcli cleanupd -m -F -v {0}\" " +       
	    	 "\u4ee5\u522a\u9664\u66f4\u65b0\u9805\u76ee\uff0c\u4e26\u91cd\u65b0\u7372\u5f97\u66f4\u65b0\u9805\u76ee\uff0c\u7136\u5f8c\u91cd" + 
	    "\u8a66\u4f5c\u696d\u3002"},

	    {ERROR_ADD_UPDATE_TO_RCS,  
	           "ATKUPD411E \u63d2\u5165\u66f4\u65b0\u9805\u76ee \"{0}\" \u7684\u8cc7\u6e90" + 
	           "\u6642\u767c\u751f\u932f\u8aa4\u3002\u76f8\u95dc\u806f\u7684\u8cc7\u6599\u5eab\u6216" +    
	           "\u66f4\u65b0\u9805\u76ee\u6a94\u6848\u53ef\u80fd\u767c\u751f\u932f\u8aa4\u3002 " +       
	           "\u8acb\u57f7\u884c\u6307\u4ee4 \"smcli cleanupd -m -F -v {0}\" " +      
	           "\u4ee5\u522a\u9664\u66f4\u65b0\u9805\u76ee\uff0c\u4e26\u91cd\u65b0\u7372\u5f97\u66f4\u65b0\u9805\u76ee" + 
	           "\uff0c\u7136\u5f8c\u91cd\u8a66\u4f5c\u696d\u3002"},
	           /********** Listener **************/

	    /** Key:    INVALID_CRITERIA_QUERY_TYPE */
	    {INVALID_CRITERIA_QUERY_TYPE, 
	     "ATKUPD412E \u6307\u5b9a\u7684 \"{0}\" \u7372\u5f97\u66f4\u65b0" +
	     "\u9805\u76ee\u6e96\u5247\u67e5\u8a62\u985e\u578b\u4e0d\u6b63\u78ba\u3002 \u8acb\u66f4\u6b63\u67e5\u8a62\u985e\u578b\uff0c" +
	     "\u7136\u5f8c\u91cd\u8a66\u4f5c\u696d\u3002"},

	    /** Key:    INVALID_CRITERIAVALUE_CONFIG_ID */
	    {INVALID_CRITERIAVALUE_CONFIG_ID, 
	     "ATKUPD413E \u6307\u5b9a\u7684 \"{0}\" \u7372\u5f97\u66f4\u65b0\u9805" + 
	     "\u76ee\u6e96\u5247\u914d\u7f6e ID \u4e0d\u6b63\u78ba\u3002 \u8acb\u66f4\u6b63\u7372\u5f97\u66f4\u65b0\u9805" + 
	     "\u76ee\u6e96\u5247\u914d\u7f6e ID\uff0c\u7136\u5f8c\u91cd\u8a66\u4f5c\u696d\u3002"},

	    /** Key:    INVALID_CRITERIAVALUE_ORDER_VALUE */
	    {INVALID_CRITERIAVALUE_ORDER_VALUE, 
	     "ATKUPD414E \u6307\u5b9a\u7684 \"{0}\" \u7372\u5f97\u66f4\u65b0\u9805" + 
	     "\u76ee\u6e96\u5247\u503c\u4e0d\u6b63\u78ba\u3002 \u8acb\u66f4\u6b63\u7372\u5f97\u66f4\u65b0\u9805" + 
	     "\u76ee\u6e96\u5247\u503c\uff0c\u7136\u5f8c\u91cd\u8a66\u4f5c\u696d\u3002"},

	    /** Key:    INVALID_HTTP_CONNECTION_TYPE */
	    {INVALID_HTTP_CONNECTION_TYPE, 
	     "ATKUPD416E \u6307\u5b9a\u7684 \"{0}\" HTTP \u9023\u7dda\u985e\u578b" + 
	     "\u4e0d\u6b63\u78ba\u3002 \u8acb\u66f4\u6b63 HTTP \u9023\u7dda\u985e\u578b\uff0c\u7136\u5f8c\u91cd\u8a66\u4f5c" + 
	     "\u696d\u3002"},

	    /** Key:    AS_CREATE_CRITERIACONFIG_FAILED */
	    {AS_CREATE_CRITERIACONFIG_FAILED,
	    	 "ATKUPD417E \u7121\u6cd5\u8f09\u5165\u6e96\u5247\u63d0\u4f9b\u8005 \"{0}\"\u3002" +
	    	 "\u8acb\u91cd\u65b0\u555f\u52d5\u4f3a\u670d\u5668\uff0c\u7136\u5f8c\u91cd\u8a66\u4f5c\u696d" + 
	    	 "\u3002"}, 
	    	 
	    /*********** MRI Request **************/
		{STATUS_UNKNOWN, "ATKUPD418W \u7522\u751f\u7684\u72c0\u614b\u4e8b\u4ef6\u985e\u578b\u4e0d\u660e\u3002"}, 
		{STATUS_REQUEST_UNKNOWN, "ATKUPD419W \u7372\u5f97\u8981\u6c42\u7684\u72c0\u614b\u4e0d\u660e\u3002"}, 
		{STATUS_REQUEST_INITIALIZED,
	    	 "ATKUPD420I \u5df2\u8d77\u59cb\u8a2d\u5b9a\u7372\u5f97\u66f4\u65b0" +
	    	 "\u9805\u76ee\u8981\u6c42\u3002"},   
	    {STATUS_REQUEST_ACTIVE, "ATKUPD421I \u65b0\u7684\u7372\u5f97" + 
	    	 "\u66f4\u65b0\u9805\u76ee\u8981\u6c42\u4f5c\u7528\u4e2d\u3002"},
	    {STATUS_REQUEST_INITIAL_ACQUIRES_START, 
	    	 "ATKUPD422I \u6b63\u5728\u547c\u53eb\u7372\u5f97\u66f4\u65b0\u9805" + 
	    	 "\u76ee\u63d0\u4f9b\u8005\u3002"},
	    {STATUS_REQUEST_INITIAL_ACQUIRES_END, 
	    	 "ATKUPD423I \u5df2\u5b8c\u6210\u547c\u53eb\u7372\u5f97\u66f4\u65b0" +
	    	 "\u9805\u76ee\u63d0\u4f9b\u8005\u3002"},
	    {STATUS_REQUEST_REQUISITE_ACQUIRES_START, 
	    	 "ATKUPD424I \u6b63\u5728\u7372\u5f97\u5fc5\u5099\u66f4\u65b0" + 
	    	 "\u9805\u76ee\u7684\u76f8\u95dc\u8cc7\u8a0a\u3002"},
	    {STATUS_REQUEST_REQUISITE_ACQUIRES_END, 
	    	 "ATKUPD425I \u5df2\u5b8c\u6210\u7372\u5f97\u5fc5\u5099\u66f4\u65b0" +
	    	 "\u9805\u76ee\u7684\u76f8\u95dc\u8cc7\u8a0a\u3002"},
	    {STATUS_REQUEST_SUCCESS, "ATKUPD426I \u7372\u5f97\u66f4\u65b0" + 
	    	 "\u9805\u76ee\u8981\u6c42\u5df2\u9806\u5229\u7d50\u675f\u3002"},
	    {STATUS_REQUEST_CANCELED, "ATKUPD427I \u5df2\u53d6\u6d88" + 
	    	 "\u7372\u5f97\u66f4\u65b0\u9805\u76ee\u8981\u6c42\u3002"},
	    {STATUS_REQUEST_FAILED, 
	    	 "ATKUPD428E \u7372\u5f97\u66f4\u65b0\u9805\u76ee\u8981\u6c42" + 
	    	 "\u5931\u6557\u3002 \u8acb\u641c\u5c0b\u5de5\u4f5c\u65e5\u8a8c\u4e2d\u7684\u5148\u524d\u8a0a" +   
	    	 "\u606f\uff0c\u4ee5\u627e\u51fa\u767c\u751f\u7684\u7b2c\u4e00\u500b\u932f\u8aa4\uff0c\u7136\u5f8c" +  
	    	 "\u9075\u5faa\u8a72\u8a0a\u606f\u7684\u89e3\u6c7a\u8fa6\u6cd5\u3002 " +         
	    	 "\u5982\u679c\u554f\u984c\u6301\u7e8c\u767c\u751f\uff0c" +                
	    	 "\u5247\u8acb\u7a0d\u5f8c\u91cd\u8a66\u4f5c\u696d\u3002"},    
	    {STATUS_POSTPROVIDER_FAILED, 
	    	 "ATKUPD429E \"{0}\" \u5728\u6700\u7d42\u8655\u7406\u671f\u9593" + 
	    	 "\u5931\u6557\u3002 \u8acb\u641c\u5c0b\u5de5\u4f5c\u65e5\u8a8c\u4e2d\u7684\u5148\u524d\u8a0a\u606f\uff0c" +  
	    	 "\u4ee5\u627e\u51fa\u767c\u751f\u7684\u7b2c\u4e00\u500b\u932f\u8aa4\uff0c\u7136\u5f8c\u9075\u5faa\u8a72\u8a0a" +   
	    	 "\u606f\u7684\u89e3\u6c7a\u8fa6\u6cd5\u3002 \u5982\u679c\u554f\u984c\u6301\u7e8c\u767c\u751f\uff0c" +  
	    	 "\u5247\u8acb\u6aa2\u67e5\u932f\u8aa4\u65e5\u8a8c\u4ee5\u53d6\u5f97\u8a73\u7d30\u8cc7\u6599\u3002"},    
	    /*********** MRI Request **************/

	    /*********** MRIRequestProcessor **************/

	    {ERROR_GET_MATCHING_PROVIDERCONFIG, 
	    	 "ATKUPD432E \u627e\u4e0d\u5230\u7372\u5f97\u63d0\u4f9b\u8005\u4ee5\u7372" + 
	    	 "\u5f97\u66f4\u65b0\u9805\u76ee\u3002 \u66f4\u65b0\u9805\u76ee\u985e\u578b\uff1a\"{0}\"\u3002" +  
	    	 "\u66f4\u65b0\u9805\u76ee\u5b50\u985e\u578b\uff1a\"{1}\"\u3002\u8acb\u6aa2\u67e5\u932f\u8aa4\u65e5\u8a8c" + 
	    	 "\uff0c\u4ee5\u53d6\u5f97\u8a73\u7d30\u8cc7\u6599\u3002"}, 

	    {GENERATE_DESCRIPTORS, 
	    	 "ATKUPD433E \u7121\u6cd5\u5728\u76ee\u9304 \"{0}\" \u4e2d\u7522\u751f\u66f4" +
	    	 "\u65b0\u9805\u76ee\u63cf\u8ff0\u5b50\u3002\u8acb\u57f7\u884c\u6307\u4ee4 \"smcli cleanupd -m -F" +  
	    	 " -v {1}\" \u4ee5\u522a\u9664\u66f4\u65b0\u9805\u76ee\uff0c\u4e26\u91cd\u65b0\u7372\u5f97\u66f4\u65b0\u9805\u76ee\uff0c" + 
	    	 "\u7136\u5f8c\u91cd\u8a66\u4f5c\u696d\u3002"}, 
	    /*********** MRIRequestProcessor **************/
	    
	    /************** Provider **********************/    
	    {STATUS_PROVIDER_QUERY_ACTIVE, 
	    	 "ATKUPD434I \"{0}\" \u6b63\u5728\u67e5\u8a62\u66f4\u65b0\u9805\u76ee\u3002"}, 

	    {STATUS_PROVIDER_DOWNLOAD_ACTIVE, 
	    	 "ATKUPD435I \"{0}\" \u6b63\u5728\u7372\u5f97\u66f4\u65b0\u9805\u76ee\u8cc7" +
	    	 "\u8a0a\u6216\u6a94\u6848\u3002"}, 

	    {STATUS_PROVIDER_SUCCESS, "ATKUPD436I \"{0}\" \u5df2\u9806\u5229\u5b8c\u6210\u3002"}, 

	    {STATUS_PROVIDER_NOUPDATESMATCHCRITERIA, 
	    	 "ATKUPD437I \"{0}\" \u5df2\u9806\u5229\u5b8c\u6210\uff0c" + 
	    	 "\u4f46\u6c92\u6709\u7b26\u5408\u6e96\u5247\u7684\u66f4\u65b0\u9805\u76ee" + 
	    	 "\u53ef\u4f9b\u7372\u5f97\u3002"}, 

	    {STATUS_PROVIDER_NOUPDATESMATCHIDS, 
	    	 "ATKUPD438E \"{0}\" \u5931\u6557\uff0c\u539f\u56e0\u662f\u627e" + 
	    	 "\u4e0d\u5230\u6307\u5b9a\u7684\u66f4\u65b0\u9805\u76ee\u3002 \u8acb\u6307\u5b9a\u4e0d" +  
	    	 "\u540c\u7684\u66f4\u65b0\u9805\u76ee\uff0c\u7136\u5f8c\u91cd\u8a66\u4f5c\u696d\uff0c" +  
	    	 "\u6216\u7a0d\u5f8c\u91cd\u8a66\u4f5c\u696d\u3002"}, 

	    {STATUS_PROVIDER_FAILED, 
	    	 "ATKUPD439E \"{0}\" \u5728\u7372\u5f97\u66f4\u65b0\u9805\u76ee" + 
	    	 "\u671f\u9593\u5931\u6557\u3002 \u8acb\u641c\u5c0b\u5de5\u4f5c\u65e5\u8a8c\u4e2d\u7684" + 
	    	 "\u5148\u524d\u8a0a\u606f\uff0c\u4ee5\u627e\u51fa\u767c\u751f\u7684\u7b2c\u4e00\u500b" +
	    	 "\u932f\u8aa4\uff0c\u7136\u5f8c\u9075\u5faa\u8a72\u8a0a\u606f\u7684\u89e3\u6c7a\u8fa6" + 
	    	 "\u6cd5\u3002 \u5982\u679c\u554f\u984c\u6301\u7e8c\u767c\u751f\uff0c\u5247\u8acb\u7a0d" + 
	    	 "\u5f8c\u91cd\u8a66\u4f5c\u696d\u3002"}, 

	    {STATUS_PROVIDER_TIMEDOUT, 
	    	 "ATKUPD440E \u56e0\u70ba\u8655\u7406\u8981\u6c42\u6240\u8cbb\u7684\u6642" + 
	    	 "\u9593\u9577\u5ea6\u5df2\u8d85\u51fa\u8a2d\u5b9a\u4e0a\u9650\uff0c" + 
	    	 "\u6240\u4ee5 \"{0}\" \u5931\u6557\u3002 \u8acb\u78ba\u5b9a\u7db2\u8def\u9023"+ 
	    	 "\u7dda\u529f\u80fd\uff0c\u7136\u5f8c\u91cd\u8a66\u4f5c\u696d\u3002 \u5982\u679c\u554f\u984c" + 
	    	 "\u6301\u7e8c\u767c\u751f\uff0c\u5247\u8acb\u7a0d\u5f8c\u91cd\u8a66\u4f5c\u696d\u3002"}, 

	    {STATUS_PROVIDER_CANCELED, "ATKUPD441I \u5df2\u53d6\u6d88 \"{0}\"\u3002"}, 
	    /************** Provider **********************/

	    /************** UpdateProvider **********************/    
	    {STATUS_UPDATE_UNKNOWN, 
	    	 "ATKUPD442W \u66f4\u65b0\u9805\u76ee \"{0}\" \u7684" + 
	    	 "\u72c0\u614b\u4e0d\u660e\u3002"},      

	    {STATUS_UPDATE_AVAILABLE, 
	    	 "ATKUPD443I \u66f4\u65b0\u9805\u76ee \"{0}\" \u53ef\u4f9b" + 
	    	 "\u7372\u5f97\u3002"},      

	    {STATUS_UPDATE_ERROR, 
	    	 "ATKUPD444E \u66f4\u65b0\u9805\u76ee\u7372\u5f97\u4f3a\u670d\u5668" + 
	    	 "\u5df2\u5831\u544a\u66f4\u65b0\u9805\u76ee \"{0}\" \u7684" +  
	    	 "\u932f\u8aa4\u3002\u8acb\u641c\u5c0b\u5de5\u4f5c\u65e5\u8a8c\u4e2d" +   
	    	 "\u7684\u5148\u524d\u8a0a\u606f\uff0c\u4ee5\u627e\u51fa\u767c\u751f" +  
	    	 "\u7684\u7b2c\u4e00\u500b\u932f\u8aa4\uff0c\u7136\u5f8c\u9075\u5faa\u8a72" +   
	    	 "\u8a0a\u606f\u7684\u89e3\u6c7a\u8fa6\u6cd5\u3002\u5982\u679c\u554f\u984c" +   
	    	 "\u6301\u7e8c\u767c\u751f\uff0c\u5247\u8acb\u7a0d\u5f8c" +        
	    "\u91cd\u8a66\u4f5c\u696d\u3002"},    	 

	    {STATUS_UPDATE_NOT_FOUND, 
	    	 "ATKUPD445E \u5728\u66f4\u65b0\u9805\u76ee\u7372\u5f97" + 
	    	 "\u4f3a\u670d\u5668\u4e0a\u627e\u4e0d\u5230\u66f4\u65b0\u9805\u76ee" + 
	    	 " \"{0}\"\u3002\u8acb\u6307\u5b9a\u4e0d\u540c\u7684" + 
	    	 "\u66f4\u65b0\u9805\u76ee\uff0c\u7136\u5f8c\u91cd\u8a66" +   
	    	 "\u4f5c\u696d\uff0c\u6216\u7a0d\u5f8c\u91cd\u8a66\u4f5c\u696d" + 
	    	 "\u3002"}, 

	    {STATUS_UPDATE_DISABLED, 
	    	 "ATKUPD446W \u6b64\u6642\u7121\u6cd5\u7372\u5f97\u66f4\u65b0" +
	    	 "\u9805\u76ee \"{0}\"\u3002\u5982\u679c\u5b83\u662f\u9700" +
	    	 "\u8981\u8a8d\u8b49\u7684\u53d7\u9650\u66f4\u65b0\u9805\u76ee\uff0c" + 
	    	 "\u8acb\u53d6\u5f97\u8a8d\u8b49\uff0c\u7136\u5f8c\u91cd" + 
	    	 "\u8a66\u7372\u5f97\u4f5c\u696d\u3002\u5982\u679c\u5c1a\u672a" + 
	    	 "\u767c\u884c\u66f4\u65b0\u9805\u76ee\uff0c\u8acb\u7b49\u5f85" + 
	    	 "\u66f4\u65b0\u9805\u76ee\u767c\u884c\uff0c\u7136\u5f8c" + 
	    "\u91cd\u8a66\u7372\u5f97\u4f5c\u696d\u3002"},   

	    {STATUS_UPDATE_DOWNLOAD_ACTIVE, 
	    	 "ATKUPD447I \u6b63\u5728\u7372\u5f97\u66f4\u65b0\u9805\u76ee" + 
	    	 " \"{0}\"\u3002"}, 

	    {STATUS_UPDATE_DOWNLOAD_METADATA_ACTIVE, 
	    	 "ATKUPD448I \u6b63\u5728\u7372\u5f97\u66f4" + 
	    	 "\u65b0\u9805\u76ee \"{0}\" \u7684\u8cc7\u8a0a\u3002"}, 

	    {STATUS_UPDATE_DOWNLOADED_EXISTING, 
	    	 "ATKUPD449W \u5df2\u91cd\u65b0\u7372\u5f97\u66f4" + 
	    	 "\u65b0\u9805\u76ee \"{0}\"\u3002"}, 

	    {STATUS_UPDATE_DOWNLOADED_METADATA_EXISTING, 
	    	 "ATKUPD450I \u5df2\u91cd\u65b0\u7372\u5f97\u66f4\u65b0" +
	    	 "\u9805\u76ee \"{0}\" \u7684\u8cc7\u8a0a\u3002"}, 

	    {STATUS_UPDATE_DOWNLOADED_NEW, 
	    	 "ATKUPD451I \u5df2\u7372\u5f97\u65b0\u7684\u66f4\u65b0" +
	    	 "\u9805\u76ee \"{0}\"\u3002"}, 

	    {STATUS_UPDATE_DOWNLOADED_METADATA_NEW, 
	    	 "ATKUPD452I \u5df2\u7372\u5f97\u66f4\u65b0\u9805\u76ee" +
	    	 " \"{0}\" \u7684\u65b0\u8cc7\u8a0a\u3002"}, 

	    {STATUS_UPDATE_DOWNLOAD_FAILED, 
	    	 "ATKUPD453E \u7121\u6cd5\u7372\u5f97\u66f4\u65b0\u9805\u76ee \"{0}\"" +
	    	 "\u3002\u8acb\u641c\u5c0b\u5de5\u4f5c\u65e5\u8a8c\u4e2d\u7684\u5148\u524d\u8a0a\u606f\uff0c" +
	    	 "\u4ee5\u627e\u51fa\u767c\u751f\u7684\u7b2c\u4e00\u500b\u932f\u8aa4\uff0c\u7136\u5f8c\u9075\u5faa" +
	    	 "\u8a72\u8a0a\u606f\u7684\u89e3\u6c7a\u8fa6\u6cd5\u3002\u5982\u679c\u554f\u984c\u6301" + 
	    	 "\u7e8c\u767c\u751f\uff0c\u5247\u8acb\u7a0d\u5f8c" + 
	    "\u91cd\u8a66\u4f5c\u696d\u3002"},   

	    {STATUS_UPDATE_DOWNLOAD_METADATA_FAILED, 
	    	 "ATKUPD454E \u7121\u6cd5\u7372\u5f97\u66f4" + 
	    	 "\u65b0\u9805\u76ee \"{0}\" \u7684\u8cc7\u8a0a\u3002\u8acb" + 
	    	 "\u641c\u5c0b\u5de5\u4f5c\u65e5\u8a8c\u4e2d\u7684\u5148\u524d" + 
	    	 "\u8a0a\u606f\uff0c\u4ee5\u627e\u51fa\u767c\u751f\u7684\u7b2c" + 
	    	 "\u4e00\u500b\u932f\u8aa4\uff0c\u7136\u5f8c\u9075\u5faa\u8a72" +  
	    	 "\u8a0a\u606f\u7684\u89e3\u6c7a\u8fa6\u6cd5\u3002 " + 
	    	 "\u5982\u679c\u554f\u984c\u6301\u7e8c\u767c\u751f\uff0c" + 
	    	 "\u5247\u8acb\u7a0d\u5f8c\u91cd\u8a66\u4f5c\u696d\u3002"},  

	    {STATUS_UPDATE_GEN_SDD_FAILED,
	    	 "ATKUPD455E \u7121\u6cd5\u7522\u751f\u66f4\u65b0\u9805\u76ee" +
	    	 " \"{0}\" \u7684\u66f4\u65b0\u9805\u76ee\u8cc7\u8a0a\u6a94\u3002" +
	    	 "\u66f4\u65b0\u9805\u76ee\u8cc7\u8a0a\u6a94\u53ef\u80fd\u767c\u751f" +
	    	 "\u932f\u8aa4\u3002 \u8acb\u57f7\u884c\u6307\u4ee4 \"smcli " +      
	    	 "cleanupd -m -F -v {0}\" \u4ee5\u522a\u9664\u66f4\u65b0\u9805\u76ee" +   
	    	 "\uff0c\u4e26\u91cd\u65b0\u7372\u5f97\u66f4\u65b0\u9805\u76ee" +
	    "\uff0c\u7136\u5f8c\u91cd\u8a66\u4f5c\u696d\u3002"},   

	    {STATUS_UPDATE_PARSE_SDD_FAILED,
	    	 "ATKUPD456E \u7121\u6cd5\u5256\u6790\u66f4\u65b0\u9805\u76ee" +
	    	 " \"{0}\" \u7684\u66f4\u65b0\u9805\u76ee\u8cc7\u8a0a\u6a94\u3002" +
	    	 "\u66f4\u65b0\u9805\u76ee\u8cc7\u8a0a\u6a94\u53ef\u80fd\u767c\u751f" +
	    	 "\u932f\u8aa4\u3002 \u8acb\u57f7\u884c\u6307\u4ee4 \"smcli " +      
	    	 "cleanupd -m -F -v {0}\" \u4ee5\u522a\u9664\u66f4\u65b0\u9805\u76ee" +   
	    	 "\uff0c\u4e26\u91cd\u65b0\u7372\u5f97\u66f4\u65b0\u9805\u76ee" +
	    "\uff0c\u7136\u5f8c\u91cd\u8a66\u4f5c\u696d\u3002"},   

	    {STATUS_LOAD_DESCRIPTOR_FAILED,
	    	 "ATKUPD457E \u7121\u6cd5\u8f09\u5165\u4e0b\u5217\u66f4\u65b0\u9805" +
	    	 "\u76ee\u7684\u66f4\u65b0\u9805\u76ee\u8cc7\u8a0a\uff1a\"{0}\"" +
	    	 "\u3002\u66f4\u65b0\u9805\u76ee\u8cc7\u8a0a\u6a94\u53ef\u80fd" +
	    	 "\u767c\u751f\u932f\u8aa4\u3002 \u8acb\u57f7\u884c\u6307\u4ee4 " +  
	    	 "\"smcli cleanupd -m -F -v {0}\" \u4ee5\u522a\u9664\u66f4\u65b0" +  
	    	 "\u9805\u76ee\uff0c\u4e26\u91cd\u65b0\u7372\u5f97\u66f4\u65b0\u9805" +  
	    "\u76ee\uff0c\u7136\u5f8c\u91cd\u8a66\u4f5c\u696d\u3002"},  

	    {INCORRECT_UPDATE_PROVIDER_TYPE, 
	    	 "ATKUPD459E \u66f4\u65b0\u9805\u76ee\u985e\u578b\u4e0d\u6b63" + 
	    	 "\u78ba\u3002 \u66f4\u65b0\u9805\u76ee ID\uff1a\"{0}\"\u3001" + 
	    	 "\u66f4\u65b0\u9805\u76ee\u985e\u578b\uff1a\"{1}\"\u3002\u8acb\u66f4" +  
	    	 "\u6b63\u66f4\u65b0\u9805\u76ee\u985e\u578b\uff0c\u7136\u5f8c\u91cd" +  
	    "\u8a66\u4f5c\u696d\u3002"},   
	    /************** UpdateProvider **********************/

	    /************** SDDProcesser **********************/
	    {PROCESS_SDD_START, "ATKUPD461I \u6b63\u5728\u8655\u7406\u66f4\u65b0" + 
	    	 "\u9805\u76ee\u8cc7\u8a0a\u3002"},     

	    {PROCESS_SDD_END, 
	    	 "ATKUPD462I \u5df2\u5b8c\u6210\u8655\u7406\u66f4\u65b0\u9805" +     
	    "\u76ee\u8cc7\u8a0a\u3002"},         

	    /************** SDDProcesser **********************/
	    {LABEL_SERVICE_NAME,"\u7372\u5f97\u66f4\u65b0\u9805\u76ee\u670d\u52d9"}
    };


  /**
   * Returns the message key/value pairs of this bundle.
   */
  @Override
  public Object[][] getContents() 
  {
    // Returns the one static CONTENTS table, with no copy made. ListResourceBundle reads these
    // rows into its own lookup map when the bundle is first used. A row with a null key or null
    // value makes that load throw NullPointerException. If a key appears in two rows, the later
    // row replaces the earlier one in the map.
    return CONTENTS;
  }
}
