/*
 * Supplies the Japanese text for the update-compliance messages as a ListResourceBundle, a table
 * of key/value pairs that ResourceBundle loads when a caller asks for this bundle under a Japanese
 * locale. Each public String constant is a lookup key whose value equals its own name. The private
 * CONTENTS table pairs each of those keys with a message string. getContents hands that table to
 * the base class, which builds its key lookup from it, and callers then fetch a string by key and
 * fill any {n} markers themselves, for example with MessageFormat.
 */
package com.ibm.usmi.services.updates.compliance.mri;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds this class by adding the _ja locale suffix to the base name, so
 * the class name and package must stay as they are for a Japanese locale to resolve to this table.
 */
public class UpdateComplianceResources_ja extends ListResourceBundle
{
    public static final String COPYRIGHT = "Licensed Materials - Property of Sample Vendor (C) Copyright Sample Vendor 1999, 2012 All Rights Reserved";

    /**
     * Fully qualified name of this class, written out as a literal; moving or renaming the class
     * leaves this string unchanged unless it is edited by hand.
     */
    public static final String CLASS_NAME = "com.ibm.usmi.services.updates.compliance.mri.UpdateComplianceResources_ja";

    /**
     * Each key constant's value is its own name, so passing the constant or the equal literal to
     * getString finds the same entry. CONTENTS refers to these constants, so changing a value here
     * changes the key that the table registers.
     */
    public static final String STATUS_WARNING_NO_ENDPOINTS = "STATUS_WARNING_NO_ENDPOINTS";
    public static final String STATUS_WARNING_NO_PROVIDERS = "STATUS_WARNING_NO_PROVIDERS";
    public static final String STATUS_WARNING_NO_UPDATES = "STATUS_WARNING_NO_UPDATES";
    /**
     * Its message takes two arguments: {0} sits in double quotes mid-sentence and {1} closes the
     * string. A caller that passes only one argument through MessageFormat gets the literal text
     * {1} left in the output.
     */
    public static final String UNABLE_TO_FIND_PROVIDER_ERROR = "UNABLE_TO_FIND_PROVIDER_ERROR";
    /**
     * The message has no placeholders, braces or apostrophes, so MessageFormat with no arguments
     * returns the same text as a plain getString.
     */
    public static final String REQUEST_ALREADY_IN_PROGRESS = "REQUEST_ALREADY_IN_PROGRESS";
    /**
     * The request-status keys from here through STATUS_REQUEST_FAILED_WITH_CONTINUE map to
     * messages with no placeholders, each opening with its own identifier in sequence, 506 through
     * 512.
     */
    public static final String STATUS_REQUEST_CANCELLED = "STATUS_REQUEST_CANCELLED";
    public static final String STATUS_REQUEST_UNKNOWN = "STATUS_REQUEST_UNKNOWN";
    public static final String STATUS_REQUEST_INITIALIZED = "STATUS_REQUEST_INITIALIZED";
    public static final String STATUS_REQUEST_ACTIVE = "STATUS_REQUEST_ACTIVE";
    public static final String STATUS_REQUEST_COMPLETE = "STATUS_REQUEST_COMPLETE";
    /**
     * Its text is built from eight adjacent literals that the compiler joins into one constant
     * with no separator, so the only spaces in the result are the ones written inside the
     * literals; splitting or merging pieces must keep them where they are.
     */
    public static final String STATUS_REQUEST_FAILED = "STATUS_REQUEST_FAILED";
    public static final String STATUS_REQUEST_FAILED_WITH_CONTINUE = "STATUS_REQUEST_FAILED_WITH_CONTINUE";
    /**
     * {0} and {1} appear in index order, each wrapped in escaped double quotes. MessageFormat
     * treats double quotes as ordinary characters, whereas a single apostrophe would open a quoted
     * section and stop the braces after it from being substituted.
     */
    public static final String NO_PROVIDER_FOR_UPDATE_ENDPOINT_ERROR = "NO_PROVIDER_FOR_UPDATE_ENDPOINT_ERROR";

    /**
     * Its message body uses the same escape sequences as the STATUS_WARNING_NO_ENDPOINTS entry,
     * differing only in the identifier, 514 instead of 500, and in two extra spaces, one before
     * the text that leads into {0} and one after it, so the two lookups return near-identical
     * text.
     */
    public static final String STATUS_INFO_NO_ENDPOINTS = "STATUS_INFO_NO_ENDPOINTS";
    /**
     * Takes a single argument, {0}, placed in double quotes just after the identifier.
     */
    public static final String WARNING_NO_UPDATES_OR_ENDPOINTS = "WARNING_NO_UPDATES_OR_ENDPOINTS";
    /**
     * The four provider-status keys from here through STATUS_PROVIDER_FAILED each take one
     * argument, {0}, with identifiers 521 to 524 in declaration order, so a caller formatting any
     * of them passes one value.
     */
    public static final String STATUS_PROVIDER_ACTIVE = "STATUS_PROVIDER_ACTIVE";
    public static final String STATUS_PROVIDER_COMPLETE = "STATUS_PROVIDER_COMPLETE";
    public static final String STATUS_PROVIDER_NOT_STARTED = "STATUS_PROVIDER_NOT_STARTED";
    public static final String STATUS_PROVIDER_FAILED = "STATUS_PROVIDER_FAILED";
    /**
     * Takes one argument, {0}. The update-status messages after it, 526 through 530, each take
     * two, {0} and {1}.
     */
    public static final String STATUS_UPDATE_UNKNOWN = "STATUS_UPDATE_UNKNOWN";
    public static final String STATUS_UPDATE_ALREADY_INSTALLED = "STATUS_UPDATE_ALREADY_INSTALLED";
    public static final String STATUS_UPDATE_APPLIES_TO = "STATUS_UPDATE_APPLIES_TO";
    /**
     * Here {1} appears before {0} in the text, but arguments still bind by index. Given the array
     * {A, B} that fills the neighbouring messages, the result shows B first and A second, so the
     * same array fills the same slots across 526 through 530.
     */
    public static final String STATUS_UPDATE_NEEDS = "STATUS_UPDATE_NEEDS";
    public static final String STATUS_UPDATE_NOT_APPLICABLE = "STATUS_UPDATE_NOT_APPLICABLE";
    /**
     * Its last two pieces are long single literals with no markers, so only {0} and {1}, both in
     * the first part of the message, are read from the arguments.
     */
    public static final String STATUS_UPDATE_ERROR = "STATUS_UPDATE_ERROR";
    /**
     * The only message in the table with three arguments: {0}, {1} and {2} appear in index order,
     * and passing just two leaves {2} unreplaced in MessageFormat output.
     */
    public static final String WARNING_UNKNOWN_CHECK_STATE = "WARNING_UNKNOWN_CHECK_STATE";
    /**
     * The four label entries from here through LABEL_RECOMMENDATON_ONEOF carry no identifier
     * prefix and no placeholders, unlike the messages around them, so their text has nothing to
     * substitute.
     */
    public static final String LABEL_ISSUE_ALLOF = "LABEL_ISSUE_ALLOF";
    public static final String LABEL_ISSUE_ONEOF = "LABEL_ISSUE_ONEOF";
    /**
     * LABEL_RECOMMENDATON_ALLOF and LABEL_RECOMMENDATON_ONEOF map to the identical escape
     * sequence, so both lookups return equal strings; the key spelling must match the constant
     * exactly as written.
     */
    public static final String LABEL_RECOMMENDATON_ALLOF = "LABEL_RECOMMENDATON_ALLOF";
    public static final String LABEL_RECOMMENDATON_ONEOF = "LABEL_RECOMMENDATON_ONEOF";
    /**
     * Identifier 579 with two quoted arguments, {0} and {1}; it opens the later identifier range,
     * 579 through 586, that continues through the exception keys and SYSTEM_VALIDATION_CANCELLED.
     */
    public static final String SUMMARY_UPDATE_ERROR = "SUMMARY_UPDATE_ERROR";

    /**
     * Each EXC_ key maps to a message that takes one argument, {0}, with identifiers 580 through
     * 585 in declaration order.
     */
    public static final String EXC_RESOURCE_COLLECTION = "EXC_RESOURCE_COLLECTION";
    public static final String EXC_GENERIC = "EXC_GENERIC";
    public static final String EXC_PARAMETER_MISSING = "EXC_PARAMETER_MISSING";
    /**
     * The message embeds ComplianceCheckData as plain Latin text. The literal piece holding it
     * begins with a space, which is the only thing separating that word from the characters before
     * it once the pieces are joined.
     */
    public static final String EXC_DUPLICATES_FOUND = "EXC_DUPLICATES_FOUND";
    /**
     * The message embeds DesiredStateElement as plain text, then a space and the quoted {0} on its
     * own literal piece, so the name and the argument stay apart in the joined string.
     */
    public static final String EXC_MULTIPLE_GROUPS_DSE = "EXC_MULTIPLE_GROUPS_DSE";
    public static final String EXC_RESOURCE_CACHING = "EXC_RESOURCE_CACHING";
    /**
     * Identifier 586 with one argument, {0}; it is the last pair in CONTENTS, and the array closes
     * without a trailing comma after it.
     */
    public static final String SYSTEM_VALIDATION_CANCELLED = "SYSTEM_VALIDATION_CANCELLED";

    
    
    /**
     * ListResourceBundle calls this to build its key lookup, reading each inner array as a key
     * followed by its value. It returns the static table itself, not a copy.
     */
    public Object[][] getContents()
    {
        // Returning the same array on every call means every lookup in this bundle draws on the
        // one table.
        return CONTENTS;
    }

    /**
     * Each inner array holds exactly two elements: a String key from the constants above and its
     * message. ListResourceBundle requires keys to be Strings and neither element to be null.
     * Lookups go by key, so the order of the pairs has no effect on results. Declaring the field
     * after getContents is legal because a method body may refer to a static field declared later,
     * and class initialization sets it before any call can run.
     */
    private static final Object[][] CONTENTS =
    {       
       
        {
            STATUS_WARNING_NO_ENDPOINTS,
            "ATKUPD500W \u5fc5\u8981\u306a\u66f4\u65b0\u307e\u305f\u306f\u9069\u7528"
            + "\u53ef\u80fd\u306a\u66f4\u65b0\u3092\u691c\u8a0e\u3059\u308b\u8981\u6c42"
            + "\u306b\u5bfe\u3057\u3066"
            + "\u3001\u30d7\u30ed\u30d0\u30a4\u30c0\u30fc \"{0}\" \u3067\u30b5"
            + "\u30dd\u30fc\u30c8\u3055\u308c\u308b\u30b7\u30b9\u30c6\u30e0\u304c"
            + "\u3042\u308a\u307e\u305b\u3093\u3002"
        },

        {
            STATUS_WARNING_NO_PROVIDERS,
            "ATKUPD501W \u3053\u306e\u8981\u6c42\u306e\u30b3\u30f3\u30d7\u30e9"
            + "\u30a4\u30a2\u30f3\u30b9\u30fb\u30d7\u30ed\u30d0\u30a4\u30c0\u30fc"
            + "\u304c\u3042\u308a\u307e\u305b\u3093\u3002"
        },

        {
            STATUS_WARNING_NO_UPDATES,
            "ATKUPD502I \u5fc5\u8981\u306a\u66f4\u65b0\u307e\u305f\u306f\u9069\u7528"
            + "\u53ef\u80fd\u306a\u66f4\u65b0\u3092\u691c\u8a0e\u3059\u308b\u8981\u6c42"
            + "\u306b\u5bfe\u3057\u3066\u3001 \u30d7\u30ed\u30d0\u30a4\u30c0\u30fc "
            + "\"{0}\" \u3067\u30b5\u30dd\u30fc\u30c8\u3055\u308c\u308b\u66f4\u65b0\u304c "
            + "\u3042\u308a\u307e\u305b\u3093\u3002"
        },

        {
            UNABLE_TO_FIND_PROVIDER_ERROR,
            "ATKUPD503E \u30b3\u30f3\u30d7\u30e9\u30a4\u30a2\u30f3\u30b9\u95a2\u4fc2"
            + "\u30d7\u30ed\u30d0\u30a4\u30c0\u30fc \"{0}\" \u304c\u898b\u3064\u304b"
            + "\u308a\u307e\u305b\u3093\u3067\u3057\u305f\u3002\u95a2\u4fc2\u30d7"
            + "\u30ed\u30d0\u30a4\u30c0\u30fc\u304c\u4f7f\u7528\u53ef\u80fd\u3067\u3042"
            + "\u308b\u3053\u3068\u3001\u304a\u3088\u3073\u767b\u9332\u3055\u308c"
            + "\u3066\u3044\u308b\u3053\u3068\u3092\u78ba\u8a8d\u3057\u3066\u304f\u3060"
            + "\u3055\u3044\u3002\u30a8\u30e9\u30fc\u8a73\u7d30: {1}"
        },

        {
            REQUEST_ALREADY_IN_PROGRESS,
            "ATKUPD504E \u3053\u306e\u30b3\u30f3\u30d7\u30e9\u30a4\u30a2\u30f3\u30b9"
            + "\u95a2\u4fc2\u8981\u6c42\u306f\u65e2\u306b\u9032\u884c\u4e2d\u3067\u3059"
            + "\u3002\u73fe\u5728\u306e\u8981\u6c42\u304c\u5b8c\u4e86\u3059\u308b\u306e"
            + "\u3092\u5f85\u3063\u3066\u304b\u3089"
            + "\u3001\u65b0\u898f\u8981\u6c42\u3092\u767a\u884c\u3057\u3066"
            + "\u304f\u3060\u3055\u3044\u3002"
        },

        {
            STATUS_REQUEST_CANCELLED,
            "ATKUPD506I \u66f4\u65b0\u30b3\u30f3\u30d7\u30e9\u30a4\u30a2\u30f3\u30b9"
            + "\u95a2\u4fc2\u8981\u6c42\u304c\u53d6\u308a\u6d88\u3055\u308c\u307e\u3057"
            + "\u305f\u3002"
        },

        {
            STATUS_REQUEST_UNKNOWN,
            "ATKUPD507I \u66f4\u65b0\u30b3\u30f3\u30d7\u30e9\u30a4\u30a2\u30f3\u30b9"
            + "\u95a2\u4fc2\u8981\u6c42\u306e\u72b6\u6cc1\u306f\u4e0d\u660e\u3067\u3059\u3002"
        },

        {
            STATUS_REQUEST_INITIALIZED,
            "ATKUPD508I \u66f4\u65b0\u30b3\u30f3\u30d7\u30e9\u30a4\u30a2\u30f3\u30b9"
            + "\u95a2\u4fc2\u8981\u6c42\u304c\u521d\u671f\u5316\u3055\u308c\u307e\u3057"
            + "\u305f\u3002"
        },

        {
            STATUS_REQUEST_ACTIVE,
            "ATKUPD509I \u65b0\u3057\u3044\u66f4\u65b0\u30b3\u30f3\u30d7\u30e9\u30a4"
            + "\u30a2\u30f3\u30b9\u95a2\u4fc2\u8981\u6c42\u304c\u30a2\u30af\u30c6"
            + "\u30a3\u30d6\u3067\u3059\u3002"
        },

        {
            STATUS_REQUEST_COMPLETE,
            "ATKUPD510I \u66f4\u65b0\u30b3\u30f3\u30d7\u30e9\u30a4\u30a2\u30f3\u30b9"
            + "\u95a2\u4fc2\u8981\u6c42\u304c\u5b8c\u4e86\u3057\u307e\u3057\u305f\u3002"
        },

        {
            STATUS_REQUEST_FAILED,
            "ATKUPD511E \u66f4\u65b0\u30b3\u30f3\u30d7\u30e9\u30a4"
            + "\u30a2\u30f3\u30b9\u95a2\u4fc2\u8981\u6c42\u304c\u5931\u6557\u3057"
            + "\u307e\u3057\u305f\u3002 \u95a2\u9023\u3059\u308b\u30a8\u30e9\u30fc"
            + "\u304c\u4ee5\u524d\u306b\u767a\u751f\u3057\u3066\u3044\u306a\u3044"
            + "\u304b\u3069\u3046\u304b\u4e0a\u306e\u60c5\u5831\u3092\u691c\u7d22\u3057"
            + "\u3001\u305d\u308c\u305e\u308c\u306e\u30a8\u30e9\u30fc\u3092\u4fee\u6b63"
            + "\u3057\u3066\u304b\u3089\u3001\u64cd\u4f5c\u3092\u518d\u8a66\u884c"
            + "\u3057\u3066\u304f\u3060\u3055\u3044\u3002"
        },

        {
            STATUS_REQUEST_FAILED_WITH_CONTINUE,
            "ATKUPD512E \u66f4\u65b0\u30b3\u30f3\u30d7\u30e9\u30a4\u30a2\u30f3\u30b9"
            + "\u95a2\u4fc2\u8981\u6c42\u304c\u5931\u6557\u3057\u307e\u3057\u305f\u3002 "
            + "\u66f4\u65b0\u95a2\u4fc2\u51e6\u7406\u306f\u7d9a\u884c\u3055\u308c"
            + "\u307e\u3059\u3002\u95a2\u9023\u3059\u308b\u30a8\u30e9\u30fc\u304c\u4ee5"
            + "\u524d\u306b\u767a\u751f\u3057\u3066\u3044\u306a\u3044\u304b\u3069"
            + "\u3046\u304b\u4e0a\u306e\u60c5\u5831\u3092\u691c\u7d22\u3057\u3001"
            + "\u305d\u308c\u305e\u308c\u306e\u30a8\u30e9\u30fc\u3092\u4fee\u6b63\u3057"
            + "\u3066\u304b\u3089\u3001\u64cd\u4f5c\u3092\u518d\u8a66\u884c\u3057"
            + "\u3066\u304f\u3060\u3055\u3044\u3002"
        },

        {
            NO_PROVIDER_FOR_UPDATE_ENDPOINT_ERROR,
            "ATKUPD513E \u66f4\u65b0\u95a2\u4fc2\u51e6\u7406\u3067\u3001\u66f4\u65b0 \"{0}\" "
            + "\u304a\u3088\u3073\u30b7\u30b9\u30c6\u30e0 \"{1}\" \u3092\u30b5\u30dd\u30fc"
            + "\u30c8\u3059\u308b\u95a2\u4fc2\u30d7\u30ed\u30d0\u30a4\u30c0\u30fc\u3092"
            + "\u5224\u5225\u3067\u304d\u307e\u305b\u3093\u3002 \u767b\u9332\u6e08\u307f"
            + "\u30d7\u30ed\u30d0\u30a4\u30c0\u30fc\u306e\u30a8\u30f3\u30c9\u30dd\u30a4"
            + "\u30f3\u30c8\u30fb\u30d5\u30a3\u30eb\u30bf\u30fc\u304c\u30b7\u30b9\u30c6"
            + "\u30e0\u3092\u30b5\u30dd\u30fc\u30c8\u3057\u3066\u3044\u308b\u3053"
            + "\u3068\u3092\u78ba\u8a8d\u3057\u3066\u304f\u3060\u3055\u3044\u3002"
        },

        {
            STATUS_INFO_NO_ENDPOINTS,
            "ATKUPD514I \u5fc5\u8981\u306a\u66f4\u65b0\u307e\u305f\u306f\u9069\u7528"
            + "\u53ef\u80fd\u306a\u66f4\u65b0\u3092\u691c\u8a0e\u3059\u308b\u8981\u6c42"
            + "\u306b\u5bfe\u3057\u3066\u3001 \u30d7\u30ed\u30d0\u30a4\u30c0\u30fc "
            + "\"{0}\" \u3067\u30b5\u30dd\u30fc\u30c8\u3055\u308c\u308b "
            + "\u30b7\u30b9\u30c6\u30e0\u304c\u3042\u308a\u307e\u305b\u3093\u3002"
        },

        {
            WARNING_NO_UPDATES_OR_ENDPOINTS,
            "ATKUPD520W \u95a2\u4fc2\u30d7\u30ed\u30d0\u30a4\u30c0\u30fc \"{0}\" "
            + "\u306e\u66f4\u65b0\u307e\u305f\u306f\u30b7\u30b9\u30c6\u30e0\u306f"
            + "\u3042\u308a\u307e\u305b\u3093\u3002\u5b9f\u884c\u3059\u308b\u30a2"
            + "\u30af\u30b7\u30e7\u30f3\u306f\u3042\u308a\u307e\u305b\u3093\u3002"
        },


        {
            STATUS_PROVIDER_ACTIVE,
            "ATKUPD521I \u66f4\u65b0\u95a2\u4fc2\u30d7\u30ed\u30d0"
            + "\u30a4\u30c0\u30fc \"{0}\" \u306f\u30a2\u30af\u30c6\u30a3\u30d6"
            + "\u3067\u3059\u3002"
        },

        {
            STATUS_PROVIDER_COMPLETE,
            "ATKUPD522I \u66f4\u65b0\u95a2\u4fc2\u30d7\u30ed\u30d0"
            + "\u30a4\u30c0\u30fc \"{0}\" \u304c\u5b8c\u4e86\u3057\u307e\u3057\u305f\u3002"
        },

        {
            STATUS_PROVIDER_NOT_STARTED,
            "ATKUPD523I \u66f4\u65b0\u95a2\u4fc2\u30d7\u30ed\u30d0"
            + "\u30a4\u30c0\u30fc \"{0}\" \u306f\u30a2\u30af\u30c6\u30a3\u30d6\u3067"
            + "\u306f\u3042\u308a\u307e\u305b\u3093\u3002"
        },

        {
            STATUS_PROVIDER_FAILED,
            "ATKUPD524E \u30d7\u30ed\u30d0\u30a4\u30c0\u30fc "
            + "\"{0}\" \u306e\u30b3\u30f3\u30d7\u30e9\u30a4\u30a2\u30f3\u30b9"
            + "\u304c\u5931\u6557\u3057\u307e\u3057\u305f\u3002 \u95a2\u9023"
            + "\u3059\u308b\u30a8\u30e9\u30fc\u304c\u4ee5\u524d\u306b\u767a\u751f"
            + "\u3057\u3066\u3044\u306a\u3044\u304b\u3069\u3046\u304b\u4e0a\u306e\u60c5"
            + "\u5831\u3092\u691c\u7d22\u3057\u3001\u305d\u308c\u305e\u308c\u306e\u30a8"
            + "\u30e9\u30fc\u3092\u4fee\u6b63\u3057\u3066\u304b\u3089\u3001\u64cd\u4f5c"
            + "\u3092\u518d\u8a66\u884c\u3057\u3066\u304f\u3060\u3055\u3044\u3002"
        },

        {
            STATUS_UPDATE_UNKNOWN,
            "ATKUPD525I \u30b3\u30f3\u30d7\u30e9\u30a4\u30a2\u30f3\u30b9\u691c\u67fb "
            + "\"{0}\" \u306e\u72b6\u6cc1\u304c\u4e0d\u660e\u3067\u3059\u3002"
        },

        {
            STATUS_UPDATE_ALREADY_INSTALLED,
            "ATKUPD526I \u66f4\u65b0 "
            + "\"{0}\" "
            + "\u306f\u30b7\u30b9\u30c6\u30e0 "
            + "\"{1}\" "
            + "\u306b\u3059\u3067\u306b\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u3055\u308c\u3066\u3044\u307e\u3059\u3002"
        },

        {
            STATUS_UPDATE_APPLIES_TO,
            "ATKUPD527I \u66f4\u65b0 "
            + "\"{0}\" "
            + "\u304c\u30b7\u30b9\u30c6\u30e0 "
            + "\"{1}\" "
            + "\u306b\u9069\u7528\u3055\u308c\u307e\u3059\u3002"
        },

        {
            STATUS_UPDATE_NEEDS,
            "ATKUPD528I \u30b7\u30b9\u30c6\u30e0 "
            + "\"{1}\" "        
            + "\u3067\u306f\u66f4\u65b0 "
            + "\"{0}\" "
            + "\u304c\u5fc5\u8981\u3067\u3059\u3002"
        },

        {
            STATUS_UPDATE_NOT_APPLICABLE,
            "ATKUPD529I \u66f4\u65b0 "
            + "\"{0}\" "
            + "\u306f\u30b7\u30b9\u30c6\u30e0 "
            + "\"{1}\" "
            + "\u306b\u9069\u7528\u3067\u304d\u307e\u305b\u3093\u3002"
        },

        {
            STATUS_UPDATE_ERROR,
            "ATKUPD530E \u66f4\u65b0 "
            + "\"{0}\" "
            + "\u304a\u3088\u3073\u30b7\u30b9\u30c6\u30e0 "
            + "\"{1}\" "
            + "\u3067\u306e\u30b3\u30f3\u30d7\u30e9\u30a4\u30a2\u30f3\u30b9\u306e\u691c\u67fb\u3092\u884c\u3046\u3068\u304d\u306b\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002 "
            + "\u95a2\u9023\u3059\u308b\u30a8\u30e9\u30fc\u304c\u4ee5\u524d\u306b\u767a\u751f\u3057\u3066\u3044\u306a\u3044\u304b\u3069\u3046\u304b\u4e0a\u306e\u60c5\u5831\u3092\u691c\u7d22\u3057\u3001"
            + "\u305d\u308c\u305e\u308c\u306e\u30a8\u30e9\u30fc\u3092\u4fee\u6b63\u3057\u3066\u304b\u3089\u3001\u64cd\u4f5c\u3092\u518d\u8a66\u884c\u3057\u3066\u304f\u3060\u3055\u3044\u3002"
        },

        {
            WARNING_UNKNOWN_CHECK_STATE,
            "ATKUPD531W \u72b6\u6cc1 "
            + "\"{0}\" "
            + "\u306f\u3001\u66f4\u65b0 "
            + "\"{1}\" "
            + "\u304a\u3088\u3073\u30b7\u30b9\u30c6\u30e0 "
            + "\"{2}\" "
            + "\u306b\u5bfe\u3057\u3066\u5b9a\u7fa9\u3055\u308c\u3066\u3044\u307e\u305b\u3093\u3002"
        },


        {
            LABEL_ISSUE_ALLOF,
            "\u66f4\u65b0\u306f\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u3055\u308c"
            + "\u3066\u3044\u307e\u305b\u3093\u3002"
        },

        {
            LABEL_ISSUE_ONEOF,
            "\u66f4\u65b0\u30b0\u30eb\u30fc\u30d7\u304b\u3089\u306e\u66f4\u65b0\u306f"
            + "\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u3055\u308c\u3066\u3044\u307e\u305b"
            + "\u3093"
        },

        {
            LABEL_RECOMMENDATON_ALLOF,
            "\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb"
        },

        {
            LABEL_RECOMMENDATON_ONEOF,
            "\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb"
        },

        {
        	SUMMARY_UPDATE_ERROR,
        	"ATKUPD579W \u30b7\u30b9\u30c6\u30e0 \"{0}\" \u306e\u30b5\u30de\u30ea\u30fc\u30fb\u30c6\u30fc\u30d6\u30eb\u3092\u5909\u66f4\u3067\u304d"
        	+"\u307e\u305b\u3093\u3067\u3057\u305f\u3002\u30a8\u30e9\u30fc: \"{1}\"\u3002"
        },

        {
        	EXC_RESOURCE_COLLECTION,
        	"ATKUPD580W \u30b3\u30f3\u30d7\u30e9\u30a4\u30a2\u30f3\u30b9\u51e6\u7406\u3067\u30ea\u30bd\u30fc\u30b9"
        	+"\u53ce\u96c6\u30a8\u30e9\u30fc \"{0}\" \u304c\u691c\u51fa\u3055\u308c\u307e\u3057\u305f\u3002"
        },

        {
        	EXC_GENERIC,
        	"ATKUPD581W \u30b3\u30f3\u30d7\u30e9\u30a4\u30a2\u30f3\u30b9\u51e6\u7406\u3067\u30a8\u30e9\u30fc"
        	+" \"{0}\" \u304c\u691c\u51fa\u3055\u308c\u307e\u3057\u305f\u3002"
        },

        {
        	EXC_PARAMETER_MISSING,
        	"ATKUPD582W \u30b3\u30f3\u30d7\u30e9\u30a4\u30a2\u30f3\u30b9\u51e6\u7406\u304c\u547c\u3073\u51fa\u3055\u308c"
        	+"\u307e\u3057\u305f\u304c\u3001\u30d1\u30e9\u30e1\u30fc\u30bf\u30fc \"{0}\" \u304c\u8db3\u308a"
        	+"\u306a\u304b\u3063\u305f\u304b\u30cc\u30eb\u3067\u3057\u305f\u3002"
        },

        {
        	EXC_DUPLICATES_FOUND,
        	"ATKUPD583W \u30b3\u30f3\u30d7\u30e9\u30a4\u30a2\u30f3\u30b9\u51e6\u7406\u3067\u3001\u5358\u4e00\u306e\u30b7\u30b9\u30c6\u30e0"
        	+"\u307e\u305f\u306f\u30b7\u30b9\u30c6\u30e0\u30fb\u30b0\u30eb\u30fc\u30d7 \"{0}\" \u306b\u5bfe\u3057\u3066\u8907\u6570\u306e"
        	+" ComplianceCheckData \u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u304c\u898b\u3064\u304b\u308a\u307e\u3057\u305f\u3002"
        },

        {
        	EXC_MULTIPLE_GROUPS_DSE,
        	"ATKUPD584W \u30b3\u30f3\u30d7\u30e9\u30a4\u30a2\u30f3\u30b9\u51e6\u7406\u3067\u3001DesiredStateElement "
        	+ "\"{0}\" "
        	+"\u304c\u3044\u305a\u308c\u306e\u66f4\u65b0\u30b0\u30eb\u30fc\u30d7\u306b\u3082\u95a2\u9023\u4ed8\u3051\u3089\u308c\u3066\u3044\u306a"
        	+"\u3044\u304b\u3001\u307e\u305f\u306f\u8907\u6570\u306e\u66f4\u65b0\u30b0\u30eb\u30fc\u30d7\u306b\u95a2\u9023\u4ed8\u3051\u3089\u308c\u3066"
        	+"\u3044\u307e\u3059\u3002"
        },

        {
        	EXC_RESOURCE_CACHING,
        	"ATKUPD585W \u30b3\u30f3\u30d7\u30e9\u30a4\u30a2\u30f3\u30b9\u51e6\u7406\u3067\u30ea\u30bd\u30fc\u30b9\u30fb\u30ad\u30e3"
        	+"\u30c3\u30b7\u30f3\u30b0\u4f8b\u5916 \"{0}\" \u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002"
        },
        
        {
            SYSTEM_VALIDATION_CANCELLED,
            "ATKUPD586I \u30b7\u30b9\u30c6\u30e0 \"{0}\" \u306e\u30b3\u30f3\u30d7\u30e9\u30a4"
            +"\u30a2\u30f3\u30b9\u30fb\u30dd\u30ea\u30b7\u30fc\u306e\u691c\u8a3c\u304c\u53d6\u308a\u6d88"
            +"\u3055\u308c\u307e\u3057\u305f\u3002"
        }
    };
}
