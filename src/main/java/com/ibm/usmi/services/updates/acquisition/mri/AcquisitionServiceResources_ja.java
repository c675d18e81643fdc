/*
 * Supplies the Japanese-locale texts for the update acquisition service as a fixed table of key
 * and text pairs, which the standard ResourceBundle lookup reads. Each public String constant is a
 * key whose value equals its own field name. The private CONTENTS array pairs those keys with
 * texts written as Unicode escapes, and getContents passes that array to ListResourceBundle.
 * ListResourceBundle builds its lookup map from the array on the first request for any key. Texts
 * that take arguments carry numbered placeholders such as {0} that are never filled here, so a
 * caller must supply the arguments in the order each text expects.
 */
package com.ibm.usmi.services.updates.acquisition.mri;

import java.util.ListResourceBundle;

/**
 * Because the class name ends in _ja, ResourceBundle.getBundle selects it for Japanese locales
 * when asked for the base name ending in AcquisitionServiceResources. A key missing from CONTENTS
 * is then searched for in the parent bundle chain. getString throws MissingResourceException if no
 * bundle in the chain has the key.
 */
public class AcquisitionServiceResources_ja extends ListResourceBundle {

    //Declared String fields follow
    public static final String COPYRIGHT = "Licensed Materials - Property of IBM "
        + "(xxxx-xxx) (C) Copyright IBM Corp. (2010). "
        + "All Rights Reserved";

    public static final String CLASS_NAME = "com.ibm.usmi.services.updates.acquisition.mri."
        + "AcquisitionServiceResources_ja";

    // AcquisitionService 
    public static final String ERROR_REQUEST_IN_PROGRESS = "ERROR_REQUEST_IN_PROGRESS";
    /**
     * Its text begins with the identifier ATKUPD402E and quotes a single argument, {0}. If a
     * caller formats with java.text.MessageFormat and passes no argument, the literal {0} stays in
     * the output.
     */
    public static final String AS_CREATE_PROVIDER_FAILED =
            "AS_CREATE_PROVIDER_FAILED";
    /**
     * Its text, identifier ATKUPD403E, uses {0}, {1} and {2}, and repeats {0} inside a quoted
     * command line near the end. Three arguments therefore fill four slots. With arguments "a",
     * "b", "c", the value "a" appears both in the first slot and in the command.
     */
    public static final String ERROR_GET_PROVIDERCONFIG_FOR_UPDATE = "ERROR_GET_PROVIDERCONFIG_FOR_UPDATE";
    /**
     * Maps to identifier ATKUPD407E, a text with one quoted placeholder, {0}.
     */
    public static final String ACQ_ERROR_INVALID_UPDATE_STATUS = "ACQ_ERROR_INVALID_UPDATE_STATUS";
    /**
     * Maps to identifier ATKUPD408E; the text is three concatenated literals and holds a single
     * placeholder, {0}, in the middle one.
     */
    public static final String ACQ_ERROR_INVALID_SUPERSEDE_MODE = "ACQ_ERROR_INVALID_SUPERSEDE_MODE";
    /**
     * Maps to identifier ATKUPD409E, which has no placeholder, so the returned string can be shown
     * without formatting.
     */
    public static final String ACQ_UNEXPECTED_ERROR = "ACQ_UNEXPECTED_ERROR";
    /**
     * Identifier ATKUPD410E takes the same argument layout as the ATKUPD403E text: {0}, {1} and
     * {2}, with {0} repeated in the trailing quoted command. Callers can pass the same three
     * arguments to either key.
     */
    public static final String ERROR_GET_PROVIDERCONFIG_FOR_REQUISITE = "ERROR_GET_PROVIDERCONFIG_FOR_REQUISITE";
    /**
     * Identifier ATKUPD411E uses only {0}, but twice: once quoted near the start and once in the
     * trailing command. One argument fills both slots.
     */
    public static final String ERROR_ADD_UPDATE_TO_RCS = "ERROR_ADD_UPDATE_TO_RCS";
    /**
     * Identifier ATKUPD412E; a single quoted {0}.
     */
    public static final String INVALID_CRITERIA_QUERY_TYPE = "INVALID_CRITERIA_QUERY_TYPE";
    /**
     * Identifier ATKUPD413E; a single quoted {0}, as with the neighbouring criteria keys.
     */
    public static final String INVALID_CRITERIAVALUE_CONFIG_ID = "INVALID_CRITERIAVALUE_CONFIG_ID";
    /**
     * Identifier ATKUPD414E; one argument, {0}.
     */
    public static final String INVALID_CRITERIAVALUE_ORDER_VALUE = "INVALID_CRITERIAVALUE_ORDER_VALUE";
    /**
     * Identifier ATKUPD416E; one argument, {0}, placed between quotes in the first sentence.
     */
    public static final String INVALID_HTTP_CONNECTION_TYPE = "INVALID_HTTP_CONNECTION_TYPE";
    /**
     * Identifier ATKUPD417E; one argument, {0}, and the whole text is a single literal rather than
     * a concatenation.
     */
    public static final String AS_CREATE_CRITERIACONFIG_FAILED =
            "AS_CREATE_CRITERIACONFIG_FAILED";

    /**
     * This key and each one through STATUS_REQUEST_FAILED map to texts with no placeholder. Their
     * identifiers run from ATKUPD418W to ATKUPD428E.
     */
    public static final String STATUS_UNKNOWN = "STATUS_UNKNOWN";
    /**
     * Maps to identifier ATKUPD419W; no arguments.
     */
    public static final String STATUS_REQUEST_UNKNOWN = "STATUS_REQUEST_UNKNOWN";
    /**
     * Maps to identifier ATKUPD420I; no arguments.
     */
    public static final String STATUS_REQUEST_INITIALIZED = "STATUS_REQUEST_INITIALIZED";
    /**
     * Maps to identifier ATKUPD421I; no arguments.
     */
    public static final String STATUS_REQUEST_ACTIVE = "STATUS_REQUEST_ACTIVE";
    /**
     * Maps to identifier ATKUPD422I; this key and the next one are paired start and end texts,
     * ATKUPD422I and ATKUPD423I.
     */
    public static final String STATUS_REQUEST_INITIAL_ACQUIRES_START = 
        "STATUS_REQUEST_INITIAL_ACQUIRES_START";
    /**
     * Maps to identifier ATKUPD423I; no arguments.
     */
    public static final String STATUS_REQUEST_INITIAL_ACQUIRES_END = 
        "STATUS_REQUEST_INITIAL_ACQUIRES_END";
    /**
     * Maps to identifier ATKUPD424I; this key and the next one are paired start and end texts,
     * ATKUPD424I and ATKUPD425I.
     */
    public static final String STATUS_REQUEST_REQUISITE_ACQUIRES_START = 
        "STATUS_REQUEST_REQUISITE_ACQUIRES_START";
    /**
     * Maps to identifier ATKUPD425I; no arguments.
     */
    public static final String STATUS_REQUEST_REQUISITE_ACQUIRES_END = 
        "STATUS_REQUEST_REQUISITE_ACQUIRES_END";
    /**
     * Maps to identifier ATKUPD426I; no arguments.
     */
    public static final String STATUS_REQUEST_SUCCESS = "STATUS_REQUEST_SUCCESS";
    /**
     * Maps to identifier ATKUPD427I; no arguments.
     */
    public static final String STATUS_REQUEST_CANCELED = "STATUS_REQUEST_CANCELED";
    /**
     * Maps to identifier ATKUPD428E, the last text in this status group without a placeholder; it
     * is built from three literals.
     */
    public static final String STATUS_REQUEST_FAILED = "STATUS_REQUEST_FAILED";
    /**
     * Identifier ATKUPD429E; this is the first status text that takes an argument, a single quoted
     * {0}.
     */
    public static final String STATUS_POSTPROVIDER_FAILED = "STATUS_POSTPROVIDER_FAILED";
    /**
     * Identifier ATKUPD432E takes two arguments, {0} then {1}, each in its own appended sentence.
     * Unlike the two provider-configuration keys above, it has no third argument and no command
     * line.
     */
    public static final String ERROR_GET_MATCHING_PROVIDERCONFIG = 
        "ERROR_GET_MATCHING_PROVIDERCONFIG";
    /**
     * Identifier ATKUPD433E uses {0} in the first sentence and {1}, not {0}, inside the trailing
     * command. With arguments "x", "y", the value "y" lands in the command and "x" in the first
     * sentence.
     */
    public static final String GENERATE_DESCRIPTORS =
            "GENERATE_DESCRIPTORS";
    /**
     * This key and each STATUS_PROVIDER key below it take exactly one argument, {0}, quoted in the
     * text. This one maps to ATKUPD434I.
     */
    public static final String STATUS_PROVIDER_QUERY_ACTIVE = "STATUS_PROVIDER_QUERY_ACTIVE";
    /**
     * Maps to identifier ATKUPD435I with one argument, {0}.
     */
    public static final String STATUS_PROVIDER_DOWNLOAD_ACTIVE = 
        "STATUS_PROVIDER_DOWNLOAD_ACTIVE";
    /**
     * Maps to identifier ATKUPD436I with one argument, {0}.
     */
    public static final String STATUS_PROVIDER_SUCCESS = "STATUS_PROVIDER_SUCCESS";
    /**
     * Maps to identifier ATKUPD437I with one argument, {0}.
     */
    public static final String STATUS_PROVIDER_NOUPDATESMATCHCRITERIA =
        "STATUS_PROVIDER_NOUPDATESMATCHCRITERIA";
    /**
     * Maps to identifier ATKUPD438E; its single {0} sits in the first sentence, followed by one
     * more appended sentence.
     */
    public static final String STATUS_PROVIDER_NOUPDATESMATCHIDS = 
        "STATUS_PROVIDER_NOUPDATESMATCHIDS";
    /**
     * Maps to identifier ATKUPD439E; one {0}, followed by two appended sentences.
     */
    public static final String STATUS_PROVIDER_FAILED = "STATUS_PROVIDER_FAILED";
    /**
     * Maps to identifier ATKUPD440E; its {0} is in the second concatenated literal, not the first.
     */
    public static final String STATUS_PROVIDER_TIMEDOUT = "STATUS_PROVIDER_TIMEDOUT";
    /**
     * Maps to identifier ATKUPD441I with one argument, {0}.
     */
    public static final String STATUS_PROVIDER_CANCELED = "STATUS_PROVIDER_CANCELED";
    /**
     * This key and each STATUS_UPDATE key below it take one argument, {0}. This one maps to
     * ATKUPD442W.
     */
    public static final String STATUS_UPDATE_UNKNOWN = "STATUS_UPDATE_UNKNOWN";
    /**
     * Maps to identifier ATKUPD443I; one argument, {0}.
     */
    public static final String STATUS_UPDATE_AVAILABLE = "STATUS_UPDATE_AVAILABLE";
    /**
     * Maps to identifier ATKUPD444E; the {0} is at the end of the first literal, and the sentence
     * continues in the second.
     */
    public static final String STATUS_UPDATE_ERROR = "STATUS_UPDATE_ERROR";
    /**
     * Maps to identifier ATKUPD445E; one argument, {0}.
     */
    public static final String STATUS_UPDATE_NOT_FOUND = "STATUS_UPDATE_NOT_FOUND";
    /**
     * Maps to identifier ATKUPD446W; one argument, {0}, followed by three appended literals.
     */
    public static final String STATUS_UPDATE_DISABLED = "STATUS_UPDATE_DISABLED";
    /**
     * Maps to identifier ATKUPD447I; one argument, {0}.
     */
    public static final String STATUS_UPDATE_DOWNLOAD_ACTIVE = 
        "STATUS_UPDATE_DOWNLOAD_ACTIVE";
    /**
     * Maps to identifier ATKUPD448I; one argument, {0}.
     */
    public static final String STATUS_UPDATE_DOWNLOAD_METADATA_ACTIVE =
        "STATUS_UPDATE_DOWNLOAD_METADATA_ACTIVE";
    /**
     * Maps to identifier ATKUPD449W; one argument, {0}.
     */
    public static final String STATUS_UPDATE_DOWNLOADED_EXISTING =
        "STATUS_UPDATE_DOWNLOADED_EXISTING";
    /**
     * Maps to identifier ATKUPD450I; one argument, {0}.
     */
    public static final String STATUS_UPDATE_DOWNLOADED_METADATA_EXISTING =
        "STATUS_UPDATE_DOWNLOADED_METADATA_EXISTING";
    /**
     * Maps to identifier ATKUPD451I; one argument, {0}.
     */
    public static final String STATUS_UPDATE_DOWNLOADED_NEW = "STATUS_UPDATE_DOWNLOADED_NEW";
    /**
     * Maps to identifier ATKUPD452I; one argument, {0}.
     */
    public static final String STATUS_UPDATE_DOWNLOADED_METADATA_NEW =
        "STATUS_UPDATE_DOWNLOADED_METADATA_NEW";
    /**
     * Maps to identifier ATKUPD453E; one argument, {0}, followed by two appended sentences.
     */
    public static final String STATUS_UPDATE_DOWNLOAD_FAILED = "STATUS_UPDATE_DOWNLOAD_FAILED";
    /**
     * Maps to identifier ATKUPD454E; one argument, {0}, with the same two trailing sentences as
     * the previous text.
     */
    public static final String STATUS_UPDATE_DOWNLOAD_METADATA_FAILED =
        "STATUS_UPDATE_DOWNLOAD_METADATA_FAILED";
    /**
     * Identifier ATKUPD455E uses {0} twice, once after the identifier and once in the trailing
     * quoted command. One argument fills both slots.
     */
    public static final String STATUS_UPDATE_GEN_SDD_FAILED =
        "STATUS_UPDATE_GEN_SDD_FAILED";
    /**
     * Identifier ATKUPD456E has the same layout, {0} twice, and one of its continuation lines is
     * indented with a tab rather than spaces.
     */
    public static final String STATUS_UPDATE_PARSE_SDD_FAILED =
        "STATUS_UPDATE_PARSE_SDD_FAILED";
    /**
     * Identifier ATKUPD457E uses {0} twice, in the opening and in the trailing command, like the
     * two keys above it.
     */
    public static final String STATUS_LOAD_DESCRIPTOR_FAILED =
        "STATUS_LOAD_DESCRIPTOR_FAILED";
    /**
     * Identifier ATKUPD459E takes two arguments, {0} then {1}, split across the first two
     * literals.
     */
    public static final String INCORRECT_UPDATE_PROVIDER_TYPE =
        "INCORRECT_UPDATE_PROVIDER_TYPE";
    /**
     * This key and the next map to the paired start and end texts ATKUPD461I and ATKUPD462I, both
     * without arguments.
     */
    public static final String PROCESS_SDD_START = "PROCESS_SDD_START";
    public static final String PROCESS_SDD_END = "PROCESS_SDD_END";
    /**
     * The only entry whose text has no identifier prefix and no placeholder, so the returned
     * string can be shown as it is.
     */
    public static final String LABEL_SERVICE_NAME = "LABEL_SERVICE_NAME";


    //Array of used keys with values follows
    private static final Object[][] CONTENTS = {
        {ERROR_REQUEST_IN_PROGRESS,
            "ATKUPD400E \u53d6\u5f97\u306e\u9032\u884c\u4e2d\u306b\u306f\u3001\u53d6\u5f97\u8981\u6c42\u3092\u5909\u66f4\u3067\u304d\u307e\u305b\u3093\u3002\u73fe\u5728\u306e\u53d6\u5f97\u304c\u5b8c\u4e86\u3059\u308b\u306e\u3092\u5f85\u3063\u3066\u304b\u3089\u3001\u64cd\u4f5c\u3092\u518d\u8a66\u884c\u3057\u3066\u304f\u3060\u3055\u3044\u3002"
        },
        {AS_CREATE_PROVIDER_FAILED,
            "ATKUPD402E \u66f4\u65b0\u53d6\u5f97\u30d7\u30ed\u30d0\u30a4\u30c0\u30fc \"{0}\" \u306e\u30a4\u30f3\u30b9\u30bf\u30f3\u30b9\u5316\u306b\u5931\u6557\u3057\u307e\u3057\u305f\u3002\u30b5\u30fc\u30d0\u30fc\u3092\u518d\u8d77\u52d5\u3057\u3066\u3001\u64cd\u4f5c\u3092\u518d\u8a66\u884c\u3057\u3066\u304f\u3060\u3055\u3044\u3002"
        },
        {ERROR_GET_PROVIDERCONFIG_FOR_UPDATE,
            "ATKUPD403E \u66f4\u65b0\u306e\u53d6\u5f97\u30d7\u30ed\u30d0\u30a4\u30c0\u30fc\u304c\u898b\u3064\u304b\u308a\u307e\u305b\u3093\u3002 "
            + "\u66f4\u65b0 ID: \"{0}\"\u3001\u66f4\u65b0\u30bf\u30a4\u30d7: \"{1}\"\u3001\u66f4\u65b0\u30b5\u30d6\u30bf\u30a4\u30d7: \"{2}\"\u3002 "
            + "\u53d6\u5f97\u30d7\u30ed\u30d0\u30a4\u30c0\u30fc\u304c\u30ed\u30fc\u30c9\u3055\u308c\u3066\u3044\u306a\u3044\u304b\u3001\u307e\u305f\u306f\u66f4\u65b0\u306b\u30a8\u30e9\u30fc\u304c\u3042\u308b\u53ef\u80fd\u6027\u304c\u3042\u308a\u307e\u3059\u3002 "
            + "\u30b5\u30fc\u30d0\u30fc\u3092\u518d\u8d77\u52d5\u3057\u3066\u3001\u64cd\u4f5c\u3092\u518d\u8a66\u884c\u3057\u3066\u304f\u3060\u3055\u3044\u3002 "
            + "\u554f\u984c\u304c\u89e3\u6c7a\u3057\u306a\u3044\u5834\u5408\u306f\u3001\"smcli cleanupd -m -F -v {0}\" \u30b3\u30de\u30f3\u30c9\u3092\u5b9f\u884c\u3057\u3066\u66f4\u65b0\u3092\u524a\u9664\u3057\u3066\u304b\u3089\u3001\u66f4\u65b0\u3092\u3082\u3046\u4e00\u5ea6\u53d6\u5f97\u3057\u3001\u64cd\u4f5c\u3092\u518d\u8a66\u884c\u3057\u3066\u304f\u3060\u3055\u3044\u3002"
        },
        {ACQ_ERROR_INVALID_UPDATE_STATUS,
            "ATKUPD407E \u53d6\u5f97\u66f4\u65b0\u72b6\u6cc1 \"{0}\" \u304c\u6b63\u3057\u304f\u3042\u308a\u307e\u305b\u3093\u3002 "
            + "\u767a\u751f\u3057\u305f\u6700\u521d\u306e\u30a8\u30e9\u30fc\u3092\u30b8\u30e7\u30d6\u30fb\u30ed\u30b0\u5185\u306e\u524d\u306e\u30e1\u30c3\u30bb\u30fc\u30b8\u3067\u691c\u7d22\u3057\u3001\u305d\u306e\u30e1\u30c3\u30bb\u30fc\u30b8\u306e\u8aac\u660e\u306b\u5f93\u3063\u3066\u304f\u3060\u3055\u3044\u3002 "
            + "\u554f\u984c\u304c\u89e3\u6c7a\u3057\u306a\u3044\u5834\u5408\u306f\u3001\u5f8c\u3067\u64cd\u4f5c\u3092\u518d\u8a66\u884c\u3057\u3066\u304f\u3060\u3055\u3044\u3002"
        },
        {ACQ_ERROR_INVALID_SUPERSEDE_MODE,
            "ATKUPD408E \u53d6\u5f97\u8981\u6c42\u306e\u7f6e\u63db\u30e2\u30fc\u30c9\u304c\u6b63\u3057\u304f\u3042\u308a\u307e\u305b\u3093\u3002"
            + "\u7f6e\u63db\u30e2\u30fc\u30c9: \"{0}\"\u3002 "
            + "\u7f6e\u63db\u30e2\u30fc\u30c9\u3092\u8a02\u6b63\u3057\u3066\u3001\u64cd\u4f5c\u3092\u518d\u8a66\u884c\u3057\u3066\u304f\u3060\u3055\u3044\u3002"
        },
        {ACQ_UNEXPECTED_ERROR,
            "ATKUPD409E \u4e88\u671f\u3057\u306a\u3044\u53d6\u5f97\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002 "
            + "\u8a73\u7d30\u306b\u3064\u3044\u3066\u306f\u3001\u30a8\u30e9\u30fc\u30fb\u30ed\u30b0\u3092\u78ba\u8a8d\u3057\u3066\u304f\u3060\u3055\u3044\u3002"
        },
        {ERROR_GET_PROVIDERCONFIG_FOR_REQUISITE,
            "ATKUPD410E \u5fc5\u8981\u6761\u4ef6\u306e\u66f4\u65b0\u60c5\u5831\u306e\u53d6\u5f97\u30d7\u30ed\u30d0\u30a4\u30c0\u30fc\u304c\u898b\u3064\u304b\u308a\u307e\u305b\u3093\u3002 "
            + "\u66f4\u65b0 ID: \"{0}\"\u3001\u66f4\u65b0\u30bf\u30a4\u30d7: \"{1}\"\u3001\u66f4\u65b0\u30b5\u30d6\u30bf\u30a4\u30d7: \"{2}\"\u3002 "
            + "\u53d6\u5f97\u30d7\u30ed\u30d0\u30a4\u30c0\u30fc\u304c\u30ed\u30fc\u30c9\u3055\u308c\u3066\u3044\u306a\u3044\u304b\u3001\u307e\u305f\u306f\u66f4\u65b0\u306b\u30a8\u30e9\u30fc\u304c\u3042\u308b\u53ef\u80fd\u6027\u304c\u3042\u308a\u307e\u3059\u3002 "
            + "\u30b5\u30fc\u30d0\u30fc\u3092\u518d\u8d77\u52d5\u3057\u3066\u3001\u64cd\u4f5c\u3092\u518d\u8a66\u884c\u3057\u3066\u304f\u3060\u3055\u3044\u3002 "
            + "\u554f\u984c\u304c\u89e3\u6c7a\u3057\u306a\u3044\u5834\u5408\u306f\u3001\"smcli cleanupd -m -F -v {0}\" \u30b3\u30de\u30f3\u30c9\u3092\u5b9f\u884c\u3057\u3066\u66f4\u65b0\u3092\u524a\u9664\u3057\u3066\u304b\u3089\u3001\u66f4\u65b0\u3092\u3082\u3046\u4e00\u5ea6\u53d6\u5f97\u3057\u3001\u64cd\u4f5c\u3092\u518d\u8a66\u884c\u3057\u3066\u304f\u3060\u3055\u3044\u3002"
        },
        {ERROR_ADD_UPDATE_TO_RCS,
            "ATKUPD411E \u66f4\u65b0 \"{0}\" \u306e\u30ea\u30bd\u30fc\u30b9\u3092\u633f\u5165\u4e2d\u306b\u3001\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002 "
            + "\u95a2\u9023\u4ed8\u3051\u3089\u308c\u305f\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u3001\u307e\u305f\u306f\u66f4\u65b0\u30d5\u30a1\u30a4\u30eb\u306b\u30a8\u30e9\u30fc\u304c\u3042\u308b\u53ef\u80fd\u6027\u304c\u3042\u308a\u307e\u3059\u3002 "
            + "\"smcli cleanupd -m -F -v {0}\" \u30b3\u30de\u30f3\u30c9\u3092\u5b9f\u884c\u3057\u3066\u66f4\u65b0\u3092\u524a\u9664\u3057\u3066\u304b\u3089\u3001\u66f4\u65b0\u3092\u3082\u3046\u4e00\u5ea6\u53d6\u5f97\u3057\u3001\u64cd\u4f5c\u3092\u518d\u8a66\u884c\u3057\u3066\u304f\u3060\u3055\u3044\u3002"
        },
        {INVALID_CRITERIA_QUERY_TYPE,
            "ATKUPD412E \u8aa4\u3063\u305f\u66f4\u65b0\u53d6\u5f97\u57fa\u6e96\u306e\u7167\u4f1a\u30bf\u30a4\u30d7 \"{0}\" \u304c\u6307\u5b9a\u3055\u308c\u307e\u3057\u305f\u3002 "
            + "\u7167\u4f1a\u30bf\u30a4\u30d7\u3092\u8a02\u6b63\u3057\u3066\u3001\u64cd\u4f5c\u3092\u518d\u8a66\u884c\u3057\u3066\u304f\u3060\u3055\u3044\u3002"
        },
        {INVALID_CRITERIAVALUE_CONFIG_ID,
            "ATKUPD413E \u8aa4\u3063\u305f\u66f4\u65b0\u53d6\u5f97\u57fa\u6e96\u306e\u69cb\u6210 ID \"{0}\" \u304c\u6307\u5b9a\u3055\u308c\u307e\u3057\u305f\u3002 "
            + "\u66f4\u65b0\u53d6\u5f97\u57fa\u6e96\u306e\u69cb\u6210 ID \u3092\u8a02\u6b63\u3057\u3066\u3001\u64cd\u4f5c\u3092\u518d\u8a66\u884c\u3057\u3066\u304f\u3060\u3055\u3044\u3002"
        },
        {INVALID_CRITERIAVALUE_ORDER_VALUE,
            "ATKUPD414E \u8aa4\u3063\u305f\u66f4\u65b0\u53d6\u5f97\u57fa\u6e96\u5024 \"{0}\" \u304c\u6307\u5b9a\u3055\u308c\u307e\u3057\u305f\u3002 "
            + "\u66f4\u65b0\u53d6\u5f97\u57fa\u6e96\u5024\u3092\u8a02\u6b63\u3057\u3066\u3001\u64cd\u4f5c\u3092\u518d\u8a66\u884c\u3057\u3066\u304f\u3060\u3055\u3044\u3002"
        },
        {INVALID_HTTP_CONNECTION_TYPE,
            "ATKUPD416E \u8aa4\u3063\u305f HTTP \u63a5\u7d9a\u30bf\u30a4\u30d7 \"{0}\" \u304c\u6307\u5b9a\u3055\u308c\u307e\u3057\u305f\u3002 "
            + "HTTP \u63a5\u7d9a\u30bf\u30a4\u30d7\u3092\u8a02\u6b63\u3057\u3066\u3001\u64cd\u4f5c\u3092\u518d\u8a66\u884c\u3057\u3066\u304f\u3060\u3055\u3044\u3002"
        },
        {AS_CREATE_CRITERIACONFIG_FAILED,
            "ATKUPD417E \u57fa\u6e96\u30d7\u30ed\u30d0\u30a4\u30c0\u30fc \"{0}\" \u3092\u30ed\u30fc\u30c9\u3067\u304d\u307e\u305b\u3093\u3002 \u30b5\u30fc\u30d0\u30fc\u3092\u518d\u8d77\u52d5\u3057\u3066\u3001\u64cd\u4f5c\u3092\u518d\u8a66\u884c\u3057\u3066\u304f\u3060\u3055\u3044\u3002"
        },

        {STATUS_UNKNOWN,
            "ATKUPD418W \u4e0d\u660e\u306a\u30bf\u30a4\u30d7\u306e\u72b6\u6cc1\u30a4\u30d9\u30f3\u30c8\u304c\u751f\u6210\u3055\u308c\u307e\u3057\u305f\u3002"
        },
        {STATUS_REQUEST_UNKNOWN,
            "ATKUPD419W \u53d6\u5f97\u8981\u6c42\u306e\u72b6\u6cc1\u304c\u4e0d\u660e\u3067\u3059\u3002"
        },
        {STATUS_REQUEST_INITIALIZED,
            "ATKUPD420I \u66f4\u65b0\u53d6\u5f97\u8981\u6c42\u306f\u521d\u671f\u5316\u6e08\u307f\u3067\u3059\u3002"
        },
        {STATUS_REQUEST_ACTIVE,
            "ATKUPD421I \u65b0\u3057\u3044\u66f4\u65b0\u53d6\u5f97\u8981\u6c42\u304c\u30a2\u30af\u30c6\u30a3\u30d6\u3067\u3059\u3002"
        },
        {STATUS_REQUEST_INITIAL_ACQUIRES_START,
            "ATKUPD422I \u66f4\u65b0\u53d6\u5f97\u30d7\u30ed\u30d0\u30a4\u30c0\u30fc\u3092\u8d77\u52d5\u3057\u3066\u3044\u307e\u3059\u3002"
        },
        {STATUS_REQUEST_INITIAL_ACQUIRES_END,
            "ATKUPD423I \u66f4\u65b0\u53d6\u5f97\u30d7\u30ed\u30d0\u30a4\u30c0\u30fc\u306e\u8d77\u52d5\u304c\u5b8c\u4e86\u3057\u307e\u3057\u305f\u3002"
        },
        {STATUS_REQUEST_REQUISITE_ACQUIRES_START,
            "ATKUPD424I \u5fc5\u8981\u6761\u4ef6\u306e\u66f4\u65b0\u306b\u95a2\u3059\u308b\u60c5\u5831\u3092\u53d6\u5f97\u4e2d\u3067\u3059\u3002"
        },
        {STATUS_REQUEST_REQUISITE_ACQUIRES_END,
            "ATKUPD425I \u5fc5\u8981\u6761\u4ef6\u306e\u66f4\u65b0\u306b\u95a2\u3059\u308b\u60c5\u5831\u306e\u53d6\u5f97\u304c\u5b8c\u4e86\u3057\u307e\u3057\u305f\u3002"
        },
        {STATUS_REQUEST_SUCCESS,
            "ATKUPD426I \u66f4\u65b0\u53d6\u5f97\u8981\u6c42\u304c\u6b63\u5e38\u306b\u7d42\u4e86\u3057\u307e\u3057\u305f\u3002"
        },
        {STATUS_REQUEST_CANCELED, 
            "ATKUPD427I \u66f4\u65b0\u53d6\u5f97\u8981\u6c42\u304c\u53d6\u308a\u6d88\u3055\u308c\u307e\u3057\u305f\u3002"
        },
        {STATUS_REQUEST_FAILED, 
            "ATKUPD428E \u66f4\u65b0\u53d6\u5f97\u8981\u6c42\u304c\u5931\u6557\u3057\u307e\u3057\u305f\u3002 "
            + "\u767a\u751f\u3057\u305f\u6700\u521d\u306e\u30a8\u30e9\u30fc\u3092\u30b8\u30e7\u30d6\u30fb\u30ed\u30b0\u5185\u306e\u524d\u306e\u30e1\u30c3\u30bb\u30fc\u30b8\u3067\u691c\u7d22\u3057\u3001\u305d\u306e\u30e1\u30c3\u30bb\u30fc\u30b8\u306e\u8aac\u660e\u306b\u5f93\u3063\u3066\u304f\u3060\u3055\u3044\u3002 "
            + "\u554f\u984c\u304c\u89e3\u6c7a\u3057\u306a\u3044\u5834\u5408\u306f\u3001\u5f8c\u3067\u64cd\u4f5c\u3092\u518d\u8a66\u884c\u3057\u3066\u304f\u3060\u3055\u3044\u3002"
        },
        {STATUS_POSTPROVIDER_FAILED, 
            "ATKUPD429E \u6700\u7d42\u51e6\u7406\u4e2d\u306b \"{0}\" \u306b\u969c\u5bb3\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002 "
            + "\u767a\u751f\u3057\u305f\u6700\u521d\u306e\u30a8\u30e9\u30fc\u3092\u30b8\u30e7\u30d6\u30fb\u30ed\u30b0\u5185\u306e\u524d\u306e\u30e1\u30c3\u30bb\u30fc\u30b8\u3067\u691c\u7d22\u3057\u3001\u305d\u306e\u30e1\u30c3\u30bb\u30fc\u30b8\u306e\u8aac\u660e\u306b\u5f93\u3063\u3066\u304f\u3060\u3055\u3044\u3002 "
            + "\u554f\u984c\u304c\u89e3\u6c7a\u3057\u306a\u3044\u5834\u5408\u306f\u3001\u30a8\u30e9\u30fc\u30fb\u30ed\u30b0\u3067\u8a73\u7d30\u3092\u8abf\u3079\u3066\u304f\u3060\u3055\u3044\u3002"
        },
        {ERROR_GET_MATCHING_PROVIDERCONFIG, 
            "ATKUPD432E \u66f4\u65b0\u3092\u53d6\u5f97\u3059\u308b\u305f\u3081\u306e\u53d6\u5f97\u30d7\u30ed\u30d0\u30a4\u30c0\u30fc\u304c\u898b\u3064\u304b\u308a\u307e\u305b\u3093\u3002"
            + "\u66f4\u65b0\u30bf\u30a4\u30d7: \"{0}\"\u3002"
            + "\u66f4\u65b0\u30b5\u30d6\u30bf\u30a4\u30d7: \"{1}\"\u3002 "
            + "\u8a73\u7d30\u306b\u3064\u3044\u3066\u306f\u3001\u30a8\u30e9\u30fc\u30fb\u30ed\u30b0\u3092\u78ba\u8a8d\u3057\u3066\u304f\u3060\u3055\u3044\u3002"
        },
        {GENERATE_DESCRIPTORS, 
         "ATKUPD433E \u30c7\u30a3\u30ec\u30af\u30c8\u30ea\u30fc \"{0}\" \u5185\u3067\u66f4\u65b0\u8a18\u8ff0\u5b50\u3092\u751f\u6210\u3067\u304d\u307e\u305b\u3093\u3002 " +
         "\"smcli cleanupd -m -F -v {1}\" \u30b3\u30de\u30f3\u30c9\u3092\u5b9f\u884c\u3057\u3066\u66f4\u65b0\u3092\u524a\u9664\u3057\u3066\u304b\u3089\u3001\u66f4\u65b0\u3092\u3082\u3046\u4e00\u5ea6\u53d6\u5f97\u3057\u3001\u64cd\u4f5c\u3092\u518d\u8a66\u884c\u3057\u3066\u304f\u3060\u3055\u3044\u3002"
        },
        {STATUS_PROVIDER_QUERY_ACTIVE, 
            "ATKUPD434I \"{0}\" \u304c\u66f4\u65b0\u3092\u7167\u4f1a\u3057\u3066\u3044\u307e\u3059\u3002"
        },
        {STATUS_PROVIDER_DOWNLOAD_ACTIVE, 
            "ATKUPD435I \"{0}\" \u304c\u66f4\u65b0\u60c5\u5831\u307e\u305f\u306f\u30d5\u30a1\u30a4\u30eb\u3092\u53d6\u5f97\u3057\u3066\u3044\u307e\u3059\u3002"
        },
        {STATUS_PROVIDER_SUCCESS, 
            "ATKUPD436I \"{0}\" \u304c\u6b63\u5e38\u306b\u5b8c\u4e86\u3057\u307e\u3057\u305f\u3002"
        },
        {STATUS_PROVIDER_NOUPDATESMATCHCRITERIA, 
            "ATKUPD437I \"{0}\" \u306f\u6b63\u5e38\u306b\u5b8c\u4e86\u3057\u307e\u3057\u305f\u304c\u3001\u57fa\u6e96\u306b\u4e00\u81f4\u3059\u308b\u53d6\u5f97\u53ef\u80fd\u306a\u66f4\u65b0\u304c\u3042\u308a\u307e\u305b\u3093\u3002"
        },
        {STATUS_PROVIDER_NOUPDATESMATCHIDS, 
            "ATKUPD438E \u6307\u5b9a\u3057\u305f\u66f4\u65b0\u304c\u898b\u3064\u304b\u3089\u306a\u304b\u3063\u305f\u305f\u3081\u3001\"{0}\" \u306b\u969c\u5bb3\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002 "
            + "\u5225\u306e\u66f4\u65b0\u3092\u6307\u5b9a\u3057\u3066\u64cd\u4f5c\u3092\u518d\u8a66\u884c\u3059\u308b\u304b\u3001\u307e\u305f\u306f\u5f8c\u3067\u64cd\u4f5c\u3092\u518d\u8a66\u884c\u3057\u3066\u304f\u3060\u3055\u3044\u3002"
        },
        {STATUS_PROVIDER_FAILED, 
            "ATKUPD439E \u66f4\u65b0\u53d6\u5f97\u4e2d\u306b \"{0}\" \u306b\u969c\u5bb3\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002 "
            + "\u767a\u751f\u3057\u305f\u6700\u521d\u306e\u30a8\u30e9\u30fc\u3092\u30b8\u30e7\u30d6\u30fb\u30ed\u30b0\u5185\u306e\u524d\u306e\u30e1\u30c3\u30bb\u30fc\u30b8\u3067\u691c\u7d22\u3057\u3001\u305d\u306e\u30e1\u30c3\u30bb\u30fc\u30b8\u306e\u8aac\u660e\u306b\u5f93\u3063\u3066\u304f\u3060\u3055\u3044\u3002 "
            + "\u554f\u984c\u304c\u89e3\u6c7a\u3057\u306a\u3044\u5834\u5408\u306f\u3001\u5f8c\u3067\u64cd\u4f5c\u3092\u518d\u8a66\u884c\u3057\u3066\u304f\u3060\u3055\u3044\u3002"
        },
        {STATUS_PROVIDER_TIMEDOUT, 
            "ATKUPD440E \u8981\u6c42\u3092\u51e6\u7406\u3059\u308b\u305f\u3081\u306b\u8981\u3057\u305f\u6642\u9593\u304c\u6700\u5927\u8a2d\u5b9a\u3092\u8d85\u3048\u305f\u305f\u3081\u3001"
            + "\"{0}\" \u304c\u5931\u6557\u3057\u307e\u3057\u305f\u3002 "
            + "\u30cd\u30c3\u30c8\u30ef\u30fc\u30af\u63a5\u7d9a\u3092\u78ba\u8a8d\u3057\u3066\u3001\u64cd\u4f5c\u3092\u518d\u8a66\u884c\u3057\u3066\u304f\u3060\u3055\u3044\u3002\u554f\u984c\u304c\u89e3\u6c7a\u3057\u306a\u3044\u5834\u5408\u306f\u3001\u5f8c\u3067\u64cd\u4f5c\u3092\u518d\u8a66\u884c\u3057\u3066\u304f\u3060\u3055\u3044\u3002"
        },
        {STATUS_PROVIDER_CANCELED, 
            "ATKUPD441I \"{0}\" \u304c\u53d6\u308a\u6d88\u3055\u308c\u307e\u3057\u305f\u3002"
        },
        {STATUS_UPDATE_UNKNOWN, 
            "ATKUPD442W \u66f4\u65b0 \"{0}\" \u306e\u72b6\u6cc1\u304c\u4e0d\u660e\u3067\u3059\u3002"
        },
        {STATUS_UPDATE_AVAILABLE, 
            "ATKUPD443I \u66f4\u65b0 \"{0}\" \u304c\u53d6\u5f97\u53ef\u80fd\u3067\u3059\u3002"
        },
        {STATUS_UPDATE_ERROR, 
            "ATKUPD444E \u66f4\u65b0\u30c0\u30a6\u30f3\u30ed\u30fc\u30c9\u30fb\u30b5\u30fc\u30d0\u30fc\u3067\u3001\u66f4\u65b0 \"{0}\" "
            + "\u306e\u30a8\u30e9\u30fc\u304c\u5831\u544a\u3055\u308c\u307e\u3057\u305f\u3002 "
            + "\u767a\u751f\u3057\u305f\u6700\u521d\u306e\u30a8\u30e9\u30fc\u3092\u30b8\u30e7\u30d6\u30fb\u30ed\u30b0\u5185\u306e\u524d\u306e\u30e1\u30c3\u30bb\u30fc\u30b8\u3067\u691c\u7d22\u3057\u3001\u305d\u306e\u30e1\u30c3\u30bb\u30fc\u30b8\u306e\u8aac\u660e\u306b\u5f93\u3063\u3066\u304f\u3060\u3055\u3044\u3002 "
            + "\u554f\u984c\u304c\u89e3\u6c7a\u3057\u306a\u3044\u5834\u5408\u306f\u3001\u5f8c\u3067\u64cd\u4f5c\u3092\u518d\u8a66\u884c\u3057\u3066\u304f\u3060\u3055\u3044\u3002"
        },
        {STATUS_UPDATE_NOT_FOUND, 
            "ATKUPD445E \u66f4\u65b0\u30c0\u30a6\u30f3\u30ed\u30fc\u30c9\u30fb\u30b5\u30fc\u30d0\u30fc\u3067\u66f4\u65b0 \"{0}\" \u304c\u898b\u3064\u304b\u308a\u307e\u305b\u3093\u3002 "
            + "\u5225\u306e\u66f4\u65b0\u3092\u6307\u5b9a\u3057\u3066\u64cd\u4f5c\u3092\u518d\u8a66\u884c\u3059\u308b\u304b\u3001\u307e\u305f\u306f\u5f8c\u3067\u64cd\u4f5c\u3092\u518d\u8a66\u884c\u3057\u3066\u304f\u3060\u3055\u3044\u3002"
        },
        {STATUS_UPDATE_DISABLED, 
            "ATKUPD446W \u73fe\u6642\u70b9\u3067\u306f\u3001\u66f4\u65b0 \"{0}\" \u3092\u30c0\u30a6\u30f3\u30ed\u30fc\u30c9\u3067\u304d\u307e\u305b\u3093\u3002 "
            + "\u4fe1\u7528\u8a3c\u660e\u60c5\u5831\u3092\u30c0\u30a6\u30f3\u30ed\u30fc\u30c9\u3059\u308b\u5fc5\u8981\u306e\u3042\u308b\u5236\u9650\u4ed8\u304d\u306e\u66f4\u65b0\u306e\u5834\u5408\u306f\u3001"
            + "\u4fe1\u7528\u8a3c\u660e\u60c5\u5831\u3092\u53d6\u5f97\u3057\u3001\u30c0\u30a6\u30f3\u30ed\u30fc\u30c9\u64cd\u4f5c\u3092\u518d\u8a66\u884c\u3057\u3066\u304f\u3060\u3055\u3044\u3002"
            + "\u66f4\u65b0\u304c\u307e\u3060\u30ea\u30ea\u30fc\u30b9\u3055\u308c\u3066\u3044\u306a\u304b\u3063\u305f\u5834\u5408\u306f\u3001\u66f4\u65b0\u304c\u30ea\u30ea\u30fc\u30b9\u3055\u308c\u308b\u306e\u3092\u5f85\u3063\u3066\u304b\u3089\u3001\u30c0\u30a6\u30f3\u30ed\u30fc\u30c9\u64cd\u4f5c\u3092\u518d\u8a66\u884c\u3057\u3066\u304f\u3060\u3055\u3044\u3002"
        },
        {STATUS_UPDATE_DOWNLOAD_ACTIVE, 
            "ATKUPD447I \u66f4\u65b0 \"{0}\" \u3092\u30c0\u30a6\u30f3\u30ed\u30fc\u30c9\u3057\u3066\u3044\u307e\u3059\u3002"
        },
        {STATUS_UPDATE_DOWNLOAD_METADATA_ACTIVE, 
            "ATKUPD448I \u66f4\u65b0 \"{0}\" \u306b\u95a2\u3059\u308b\u60c5\u5831\u3092\u53d6\u5f97\u3057\u3066\u3044\u307e\u3059\u3002"
        },
        {STATUS_UPDATE_DOWNLOADED_EXISTING, 
            "ATKUPD449W \u66f4\u65b0 \"{0}\" \u304c\u518d\u5ea6\u30c0\u30a6\u30f3\u30ed\u30fc\u30c9\u3055\u308c\u307e\u3057\u305f\u3002"
        },
        {STATUS_UPDATE_DOWNLOADED_METADATA_EXISTING, 
            "ATKUPD450I \u66f4\u65b0 \"{0}\" \u306b\u95a2\u3059\u308b\u60c5\u5831\u304c\u518d\u5ea6\u53d6\u5f97\u3055\u308c\u307e\u3057\u305f\u3002"
        },
        {STATUS_UPDATE_DOWNLOADED_NEW, 
            "ATKUPD451I \u65b0\u898f\u306e\u66f4\u65b0 \"{0}\" \u304c\u30c0\u30a6\u30f3\u30ed\u30fc\u30c9\u3055\u308c\u307e\u3057\u305f\u3002"
        },
        {STATUS_UPDATE_DOWNLOADED_METADATA_NEW, 
            "ATKUPD452I \u66f4\u65b0 \"{0}\" \u306b\u95a2\u3059\u308b\u65b0\u3057\u3044\u60c5\u5831\u304c\u53d6\u5f97\u3055\u308c\u307e\u3057\u305f\u3002"
        },
        {STATUS_UPDATE_DOWNLOAD_FAILED,
            "ATKUPD453E \u66f4\u65b0 \"{0}\" \u306e\u30c0\u30a6\u30f3\u30ed\u30fc\u30c9\u306b\u5931\u6557\u3057\u307e\u3057\u305f\u3002 "
            + "\u767a\u751f\u3057\u305f\u6700\u521d\u306e\u30a8\u30e9\u30fc\u3092\u30b8\u30e7\u30d6\u30fb\u30ed\u30b0\u5185\u306e\u524d\u306e\u30e1\u30c3\u30bb\u30fc\u30b8\u3067\u691c\u7d22\u3057\u3001\u305d\u306e\u30e1\u30c3\u30bb\u30fc\u30b8\u306e\u8aac\u660e\u306b\u5f93\u3063\u3066\u304f\u3060\u3055\u3044\u3002 "
            + "\u554f\u984c\u304c\u89e3\u6c7a\u3057\u306a\u3044\u5834\u5408\u306f\u3001\u5f8c\u3067\u64cd\u4f5c\u3092\u518d\u8a66\u884c\u3057\u3066\u304f\u3060\u3055\u3044\u3002"
        },
        {STATUS_UPDATE_DOWNLOAD_METADATA_FAILED,
            "ATKUPD454E \u66f4\u65b0 \"{0}\" \u306e\u60c5\u5831\u306e\u53d6\u5f97\u306b\u5931\u6557\u3057\u307e\u3057\u305f\u3002 "
            + "\u767a\u751f\u3057\u305f\u6700\u521d\u306e\u30a8\u30e9\u30fc\u3092\u30b8\u30e7\u30d6\u30fb\u30ed\u30b0\u5185\u306e\u524d\u306e\u30e1\u30c3\u30bb\u30fc\u30b8\u3067\u691c\u7d22\u3057\u3001\u305d\u306e\u30e1\u30c3\u30bb\u30fc\u30b8\u306e\u8aac\u660e\u306b\u5f93\u3063\u3066\u304f\u3060\u3055\u3044\u3002 "
            + "\u554f\u984c\u304c\u89e3\u6c7a\u3057\u306a\u3044\u5834\u5408\u306f\u3001\u5f8c\u3067\u64cd\u4f5c\u3092\u518d\u8a66\u884c\u3057\u3066\u304f\u3060\u3055\u3044\u3002"
        },
        {STATUS_UPDATE_GEN_SDD_FAILED,
            "ATKUPD455E \u66f4\u65b0 \"{0}\" "
            + "\u306e\u66f4\u65b0\u60c5\u5831\u30d5\u30a1\u30a4\u30eb\u306e\u751f\u6210\u306b\u5931\u6557\u3057\u307e\u3057\u305f\u3002 "
            + "\u66f4\u65b0\u60c5\u5831\u30d5\u30a1\u30a4\u30eb\u306b\u30a8\u30e9\u30fc\u304c\u3042\u308b\u53ef\u80fd\u6027\u304c\u3042\u308a\u307e\u3059\u3002 "
            + "\"smcli cleanupd -m -F -v {0}\" \u30b3\u30de\u30f3\u30c9\u3092\u5b9f\u884c\u3057\u3066\u66f4\u65b0\u3092\u524a\u9664\u3057\u3066\u304b\u3089\u3001\u66f4\u65b0\u3092\u3082\u3046\u4e00\u5ea6\u53d6\u5f97\u3057\u3001\u64cd\u4f5c\u3092\u518d\u8a66\u884c\u3057\u3066\u304f\u3060\u3055\u3044\u3002"
        },
        {STATUS_UPDATE_PARSE_SDD_FAILED,
            "ATKUPD456E \u66f4\u65b0 \"{0}\" "
	    + "\u306e\u66f4\u65b0\u60c5\u5831\u30d5\u30a1\u30a4\u30eb\u306e\u89e3\u6790\u306b\u5931\u6557\u3057\u307e\u3057\u305f\u3002 "
            + "\u66f4\u65b0\u60c5\u5831\u30d5\u30a1\u30a4\u30eb\u306b\u30a8\u30e9\u30fc\u304c\u3042\u308b\u53ef\u80fd\u6027\u304c\u3042\u308a\u307e\u3059\u3002 "
            + "\"smcli cleanupd -m -F -v {0}\" \u30b3\u30de\u30f3\u30c9\u3092\u5b9f\u884c\u3057\u3066\u66f4\u65b0\u3092\u524a\u9664\u3057\u3066\u304b\u3089\u3001\u66f4\u65b0\u3092\u3082\u3046\u4e00\u5ea6\u53d6\u5f97\u3057\u3001\u64cd\u4f5c\u3092\u518d\u8a66\u884c\u3057\u3066\u304f\u3060\u3055\u3044\u3002"
        },
        {STATUS_LOAD_DESCRIPTOR_FAILED,
            "ATKUPD457E \u66f4\u65b0 \"{0}\" "
            + "\u306e\u66f4\u65b0\u60c5\u5831\u306e\u30ed\u30fc\u30c9\u306b\u5931\u6557\u3057\u307e\u3057\u305f\u3002 "
            + "\u66f4\u65b0\u60c5\u5831\u30d5\u30a1\u30a4\u30eb\u306b\u30a8\u30e9\u30fc\u304c\u3042\u308b\u53ef\u80fd\u6027\u304c\u3042\u308a\u307e\u3059\u3002 "
            + "\"smcli cleanupd -m -F -v {0}\" \u30b3\u30de\u30f3\u30c9\u3092\u5b9f\u884c\u3057\u3066\u66f4\u65b0\u3092\u524a\u9664\u3057\u3066\u304b\u3089\u3001\u66f4\u65b0\u3092\u3082\u3046\u4e00\u5ea6\u53d6\u5f97\u3057\u3001\u64cd\u4f5c\u3092\u518d\u8a66\u884c\u3057\u3066\u304f\u3060\u3055\u3044\u3002"
        },
        {INCORRECT_UPDATE_PROVIDER_TYPE,
            "ATKUPD459E \u66f4\u65b0\u30bf\u30a4\u30d7\u304c\u6b63\u3057\u304f\u3042\u308a\u307e\u305b\u3093\u3002\u66f4\u65b0 ID: \"{0}\"\u3001"
            + "\u66f4\u65b0\u30bf\u30a4\u30d7: \"{1}\"\u3002 "
            + "\u66f4\u65b0\u30bf\u30a4\u30d7\u3092\u8a02\u6b63\u3057\u3066\u3001\u64cd\u4f5c\u3092\u518d\u8a66\u884c\u3057\u3066\u304f\u3060\u3055\u3044\u3002"
        },
        {PROCESS_SDD_START,
            "ATKUPD461I \u66f4\u65b0\u60c5\u5831\u3092\u51e6\u7406\u4e2d\u3067\u3059\u3002"
        },
        {PROCESS_SDD_END, 
            "ATKUPD462I \u66f4\u65b0\u60c5\u5831\u306e\u51e6\u7406\u304c\u5b8c\u4e86\u3057\u307e\u3057\u305f\u3002"
        },
        {LABEL_SERVICE_NAME,
            "\u66f4\u65b0\u53d6\u5f97\u30b5\u30fc\u30d3\u30b9"
        }
    };

    /**
     * ListResourceBundle calls this once, on the first lookup, and copies each pair into a map
     * keyed by its first element. A null key or value in a pair throws NullPointerException. If a
     * key appears twice, the later pair overwrites the earlier one. The order of the rows has no
     * effect on lookups.
     */
    @Override
    public Object[][] getContents() {
        // Returns the shared static array itself rather than a copy. Because the lookup map is
        // built only once, later changes to array entries do not change what getString returns.
        return CONTENTS;
    }
}
