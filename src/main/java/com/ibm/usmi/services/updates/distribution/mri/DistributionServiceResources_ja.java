package com.ibm.usmi.services.updates.distribution.mri;

import java.util.ListResourceBundle;

public class DistributionServiceResources_ja extends ListResourceBundle
  {

    // --------------------------------------------------------------
    // !!!!!!!!!!! NLS_ENCODING=UTF-8 !!!!!!!!!!
    // --------------------------------------------------------------
    // --------------------------------------------------------------

    // --------------------------------------------------------------
    // Constants used for keys referenced by Java program code.
    // Please make sure that the associated Resource Bundle contains a
    // matching entry, for each javaKey stored in any of those keys.
    // --------------------------------------------------------------

    public static final String COPYRIGHT   = "Licensed Materials - Property of IBM (C) Copyright IBM Corp. 1999, 2011 All Rights Reserved";

    /**
     * Holds this class's fully qualified name as a literal, so moving or renaming the class means
     * editing it by hand, and the compiler will not flag a mismatch. Like every constant here it
     * is a compile-time constant, and referencing classes get the text inlined, so they must be
     * recompiled to see a change.
     */
    public static final String CLASS_NAME  = "com.ibm.usmi.services.updates.distribution.mri.DistributionServiceResources_ja";

    // --------------------------------------------------------------
    // Distribution Service Provider
    // --------------------------------------------------------------
    public static final String ID_LABEL_SERVICENAME  = "ID_LABEL_SERVICENAME";
    /**
     * ListResourceBundle matches lookups on the value of each key constant, and that value is
     * spelled the same as the constant's name. This key and the one above map to plain labels with
     * no placeholders and, unlike the numbered messages below, no message ID prefix.
     */
    public static final String LABEL_DISTRIBUTE_TASKDESC = "LABEL_DISTRIBUTE_TASKDESC";

    // Service Providers
    public static final String SERVICE_ERROR_EXTENSION_LOAD = "SERVICE_ERROR_EXTENSION_LOAD";
    /**
     * Its entry, ATKUPD601E, takes one argument, {0}, shown in double quotes. Double quotes mean
     * nothing special to MessageFormat. A single quote does, and it would have to be doubled in
     * any value formatted that way.
     */
    public static final String SERVICE_ERROR_EXTENSION_CLASS = "SERVICE_ERROR_EXTENSION_CLASS";
    /**
     * Maps to ATKUPD602E, which has no placeholders, so the text can be shown as getString returns
     * it, with no formatting step.
     */
    public static final String SERVICE_ERROR_NO_PROVIDERS = "SERVICE_ERROR_NO_PROVIDERS";
    /**
     * Maps to ATKUPD603E, which uses {0}, {1} and {2} in that order within the text. Callers pass
     * three arguments, matching the order listed above the entry.
     */
    public static final String SERVICE_ERROR_UNSUPPORTED_ENDPOINT = "SERVICE_ERROR_UNSUPPORTED_ENDPOINT";
    /**
     * Maps to ATKUPD604E, a fixed text with no placeholders. Its key name lacks the SERVICE_
     * prefix of its neighbours, so a search by that prefix will not find it.
     */
    public static final String REQUEST_ERROR_ACTIVE = "REQUEST_ERROR_ACTIVE";
    /**
     * Maps to ATKUPD606E with a single quoted {0}. The entry's comment describes that argument as
     * the provider's display name, not a class name as for 600E and 601E.
     */
    public static final String SERVICE_ERROR_PROVIDER_EXCEPTION = "SERVICE_ERROR_PROVIDER_EXCEPTION";
    /**
     * Maps to ATKUPD607E. It uses {0} in quotes and also embeds {1} inside a literal command line
     * in the text, so the second argument appears verbatim within that command.
     */
    public static final String SERVICE_ERROR_DELETE_EXCEPTION = "SERVICE_ERROR_DELETE_EXCEPTION";
    /**
     * Maps to ATKUPD608E with one quoted {0}, the update name.
     */
    public static final String SERVICE_ERROR_UPDATE_INSTALLED = "SERVICE_ERROR_UPDATE_INSTALLED";
    /**
     * Maps to ATKUPD609E with one quoted {0}, the update name.
     */
    public static final String SERVICE_ERROR_UPDATE_HAS_INSTALLABLES = "SERVICE_ERROR_UPDATE_HAS_INSTALLABLES";
    /**
     * Maps to ATKUPD611E with one quoted {0}, used once near the start of the text.
     */
    public static final String SERVICE_ERROR_UPDATE_NOT_DOWNLOADED = "SERVICE_ERROR_UPDATE_NOT_DOWNLOADED";
    /**
     * Maps to ATKUPD612E, which takes {0} and {1}, each appearing once in quotes and in that
     * order.
     */
    public static final String SERVICE_ERROR_NO_PROVIDER = "SERVICE_ERROR_NO_PROVIDER";
    /**
     * Maps to ATKUPD613E, a long text that uses its one argument, {0}, only once at the start.
     */
    public static final String SERVICE_ERROR_UPDATE_EXTERNALLY_HOSTED = "SERVICE_ERROR_UPDATE_EXTERNALLY_HOSTED";
    /**
     * Maps to ATKUPD614E. Neither this text nor 615E on the next key has placeholders, so
     * MessageFormat ignores any arguments a caller passes with them.
     */
    public static final String SERVICE_ERROR_NO_FILES = "SERVICE_ERROR_NO_FILES";
    /**
     * Maps to ATKUPD615E, a fixed text.
     */
    public static final String SERVICE_ERROR_NO_UPDATES = "SERVICE_ERROR_NO_UPDATES";

    /**
     * Declared under the service provider heading, but its ID, ATKUPD616W, ends in W, as do those
     * of the two keys that follow. It takes {0} and {1} in order.
     */
    public static final String SERVICE_LOCATION_NOT_SUPPORTED = "SERVICE_LOCATION_NOT_SUPPORTED";

    /**
     * Maps to ATKUPD617W with {0} and {1}, which appear in that order in the text.
     */
    public static final String SERVICE_WARNING_UPDATE_NOT_APPLICABLE = "SERVICE_WARNING_UPDATE_NOT_APPLICABLE";
    /**
     * Maps to ATKUPD618W with one quoted {0}.
     */
    public static final String SERVICE_WARNING_ALREADY_DOWNLOADED = "SERVICE_WARNING_ALREADY_DOWNLOADED";

    // Distribution Task Provider
    public static final String DISTRIBUTION_TASK_STARTED = "DISTRIBUTION_TASK_STARTED";
    /**
     * Maps to ATKUPD626W. Like 625I above and 627I and 628I below, it has no placeholders and can
     * be shown without formatting.
     */
    public static final String DISTRIBUTION_TASK_ENDED_ERROR = "DISTRIBUTION_TASK_ENDED_ERROR";
    public static final String DISTRIBUTION_TASK_ENDED = "DISTRIBUTION_TASK_ENDED";
    public static final String DISTRIBUTION_TASK_CANCELING = "DISTRIBUTION_TASK_CANCELING";
    /**
     * Maps to ATKUPD629I, whose {0} is a count of systems. If a caller passes an Integer through
     * MessageFormat, the default number format of the formatter's locale applies, so 1234 may come
     * out with a grouping separator, for example 1,234, while 5 stays 5.
     */
    public static final String DISTRIBUTION_TASK_SYSTEMS = "DISTRIBUTION_TASK_SYSTEMS";
    /**
     * Maps to ATKUPD630I, a fixed text without placeholders.
     */
    public static final String DISTRIBUTION_TASK_ENDING = "DISTRIBUTION_TASK_ENDING";
    /**
     * Maps to ATKUPD631I. Its {0} is the number of updates to download and is formatted the same
     * way as the count in 629I.
     */
    public static final String DISTRIBUTION_TASK_DOWNLOAD_NEEDED = "DISTRIBUTION_TASK_DOWNLOAD_NEEDED";
    /**
     * Maps to ATKUPD632I, which takes one argument, {0}, the system name, in quotes.
     */
    public static final String DISTRIBUTION_TASK_TARGET_STARTING = "DISTRIBUTION_TASK_TARGET_STARTING";
    /**
     * Maps to ATKUPD633I, the completion counterpart of 632I, using the same single quoted {0} for
     * the system name.
     */
    public static final String DISTRIBUTION_TASK_TARGET_COMPLETE = "DISTRIBUTION_TASK_TARGET_COMPLETE";
    /**
     * Maps to ATKUPD634W with no placeholders.
     */
    public static final String DISTRIBUTION_TASK_NO_UPDATES = "DISTRIBUTION_TASK_NO_UPDATES";
    /**
     * Maps to ATKUPD635W, which names the skipped system through a single quoted {0}.
     */
    public static final String DISTRIBUTION_TASK_NONE_APPLICABLE = "DISTRIBUTION_TASK_NONE_APPLICABLE";

    // Status

    // Warning
    public static final String STATUS_WARNING_NO_ENDPOINTS = "STATUS_WARNING_NO_ENDPOINTS";
    /**
     * With the key above, this starts the status block at IDs 640W and 641W. Neither text has
     * placeholders.
     */
    public static final String STATUS_REQUEST_UNKNOWN = "STATUS_REQUEST_UNKNOWN";

    // Info
    public static final String STATUS_REQUEST_INITIALIZED = "STATUS_REQUEST_INITIALIZED";
    /**
     * This key and the ones on either side map to 642I, 643I and 644I, all fixed texts with no
     * placeholders.
     */
    public static final String STATUS_REQUEST_ACTIVE = "STATUS_REQUEST_ACTIVE";
    /**
     * Maps to ATKUPD644I with no placeholders.
     */
    public static final String STATUS_REQUEST_ENDED = "STATUS_REQUEST_ENDED";

    // Errors
    public static final String STATUS_REQUEST_FAILED = "STATUS_REQUEST_FAILED";
    /**
     * Maps to ATKUPD660E. Each provider status text from here through 665E takes a single quoted
     * {0}. If a caller passes no argument, MessageFormat leaves the literal {0} in the output
     * rather than failing.
     */
    public static final String STATUS_PROVIDER_FAILED = "STATUS_PROVIDER_FAILED";

    /**
     * Declared under the Errors heading, but this key and the next carry informational IDs, 661I
     * and 662I, each with one quoted {0}.
     */
    public static final String STATUS_PROVIDER_ACTIVE = "STATUS_PROVIDER_ACTIVE";
    /**
     * Maps to ATKUPD662I with one quoted {0}.
     */
    public static final String STATUS_PROVIDER_SUCCESS = "STATUS_PROVIDER_SUCCESS";

    /**
     * Maps to ATKUPD663E, whose {0} appears once in quotes.
     */
    public static final String STATUS_PROVIDER_CANCELED = "STATUS_PROVIDER_CANCELED";
    /**
     * Maps to ATKUPD664E, the longest of the provider texts, which still uses only the one {0},
     * near its start.
     */
    public static final String STATUS_PROVIDER_TIMEDOUT = "STATUS_PROVIDER_TIMEDOUT";
    /**
     * Maps to ATKUPD665E with one quoted {0}.
     */
    public static final String STATUS_PROVIDER_BAD_ENDPOINT = "STATUS_PROVIDER_BAD_ENDPOINT";

    /**
     * Maps to ATKUPD680E. Its text places the arguments as {2}, then {1}, then {0}. Callers still
     * pass them in the order source path, target path, target system, whatever their position in
     * the text. For example, formatting with src.bin, /stage and hostA prints hostA first, /stage
     * second and src.bin last.
     */
    public static final String STATUS_UPDATE_DISTRIBUTETO_FAILED = "STATUS_UPDATE_DISTRIBUTETO_FAILED";
    /**
     * Maps to ATKUPD681E. It takes the same three arguments as 680E, and its text places them in
     * the same reversed order: {2}, {1}, {0}.
     */
    public static final String STATUS_UPDATE_DISTRIBUTEFROM_FAILED = "STATUS_UPDATE_DISTRIBUTEFROM_FAILED";
    /**
     * Maps to ATKUPD682E. The text uses {0} first and then {2} before {1}, so the system name
     * appears before the path even though it is the third argument.
     */
    public static final String STATUS_UPDATE_FILE_MISSING = "STATUS_UPDATE_FILE_MISSING";
    /**
     * Maps to ATKUPD683E, whose text places {2}, {1} and {0} in that order. The argument order
     * stays update name, directory, system.
     */
    public static final String STATUS_UPDATE_DIRECTORY_FAILED = "STATUS_UPDATE_DIRECTORY_FAILED";
    /**
     * Maps to ATKUPD684I, the in-progress counterpart of 680E, with the same {2}, {1}, {0}
     * placement.
     */
    public static final String STATUS_UPDATE_DISTRIBUTETO_ACTIVE = "STATUS_UPDATE_DISTRIBUTETO_ACTIVE";
    /**
     * Maps to ATKUPD685I, the in-progress counterpart of 681E, again placing {2}, {1}, {0}.
     */
    public static final String STATUS_UPDATE_DISTRIBUTEFROM_ACTIVE = "STATUS_UPDATE_DISTRIBUTEFROM_ACTIVE";
    /**
     * Maps to ATKUPD686I, placing {0} first and then {2} before {1}, as 682E does.
     */
    public static final String STATUS_UPDATE_DISTRIBUTED_TO = "STATUS_UPDATE_DISTRIBUTED_TO";
    /**
     * Maps to ATKUPD687I with the same {0}, {2}, {1} placement as 686I.
     */
    public static final String STATUS_UPDATE_DISTRIBUTED_FROM = "STATUS_UPDATE_DISTRIBUTED_FROM";

    /**
     * Maps to ATKUPD688I, the final entry, which uses {0} and {1} in order.
     */
    public static final String STATUS_UPDATE_CURRENTFILE = "STATUS_UPDATE_CURRENTFILE";

    // --------------------------------------------------------------
    // Implementation of "ResourceBundle"
    // --------------------------------------------------------------

    /**
     * Provide access to our contents list.
     */
    @Override
    public Object[][] getContents()
    {
        // Returns the shared static array itself, not a copy. ListResourceBundle reads these rows
        // the first time it needs a key and builds its lookup map from them. Each row must hold a
        // non-null String key at index 0 and a non-null value at index 1; a null in either throws
        // NullPointerException at that point. If two rows share a key, the later row wins, because
        // its put overwrites the earlier one.
        return CONTENTS;
    }

    /**
     * Declared after getContents, yet every key it references is a compile-time String constant
     * inlined by the compiler, so no forward-reference problem arises during class initialization.
     * Rows are grouped by the section comments and ordered by message ID, but lookup does not
     * depend on that order. To add a message, declare a key constant above and add a matching row
     * here. A constant with no row makes getString throw MissingResourceException unless a parent
     * bundle supplies the key.
     */
    private static final Object[][] CONTENTS =
    {       

        { ID_LABEL_SERVICENAME, "\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u30fb\u30b9\u30c6\u30fc\u30b8\u30f3\u30b0\u30fb\u30b5\u30fc\u30d3\u30b9\u306e\u66f4\u65b0" }, // Service Name

        { LABEL_DISTRIBUTE_TASKDESC, "1 \u3064\u4ee5\u4e0a\u306e\u30b7\u30b9\u30c6\u30e0\u3078\u306e\u66f4\u65b0\u30d5\u30a1\u30a4\u30eb\u306e\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u30fb\u30b9\u30c6\u30fc\u30b8\u30f3\u30b0\u3002" }, // Task description

        // --------------------------------------------------------------
        // Service Providers
        // --------------------------------------------------------------


        // Service Provider Extension Failed to load (600)
        // {0} - Extension Class Name
        {SERVICE_ERROR_EXTENSION_LOAD, "ATKUPD600E \u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u30fb\u30b9\u30c6\u30fc\u30b8\u30f3\u30b0\u30fb\u62e1\u5f35\u6a5f\u80fd \"{0}\" \u3092\u30ed\u30fc\u30c9\u3059\u308b\u3068\u304d\u306b\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002 \u95a2\u9023\u3059\u308b\u30a8\u30e9\u30fc\u304c\u4ee5\u524d\u306b\u767a\u751f\u3057\u3066\u3044\u306a\u3044\u304b\u3069\u3046\u304b\u4e0a\u306e\u60c5\u5831\u3092\u691c\u7d22\u3057\u3001\u305d\u308c\u305e\u308c\u306e\u30a8\u30e9\u30fc\u3092\u4fee\u6b63\u3057\u3066\u304b\u3089\u3001\u64cd\u4f5c\u3092\u518d\u8a66\u884c\u3057\u3066\u304f\u3060\u3055\u3044\u3002"},

        // Error instantiating Provider Extension (601)
        // {0} - Extension Class Name
        {SERVICE_ERROR_EXTENSION_CLASS, "ATKUPD601E \u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u30fb\u30b9\u30c6\u30fc\u30b8\u30f3\u30b0\u62e1\u5f35\u6a5f\u80fd\u30af\u30e9\u30b9 \"{0}\" \u3092\u30a4\u30f3\u30b9\u30bf\u30f3\u30b9\u5316\u3067\u304d\u307e\u305b\u3093\u3067\u3057\u305f\u3002 \u64cd\u4f5c\u3092\u518d\u8a66\u884c\u3057\u3001\u554f\u984c\u304c\u89e3\u6c7a\u3057\u306a\u3044\u5834\u5408\u306f\u3001\u30a8\u30e9\u30fc\u30fb\u30ed\u30b0\u3067\u8a73\u7d30\u3092\u8abf\u3079\u3066\u304f\u3060\u3055\u3044\u3002"},

        // No Providers Available (602)
        {SERVICE_ERROR_NO_PROVIDERS, "ATKUPD602E \u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u30fb\u30b9\u30c6\u30fc\u30b8\u30f3\u30b0\u30fb\u30d7\u30ed\u30d0\u30a4\u30c0\u30fc\u304c\u767b\u9332\u3055\u308c\u3066\u3044\u307e\u305b\u3093\u3002\u3053\u306e\u64cd\u4f5c\u306f\u7d9a\u884c\u3067\u304d\u307e\u305b\u3093\u3002 \u64cd\u4f5c\u3092\u518d\u8a66\u884c\u3057\u3001\u554f\u984c\u304c\u89e3\u6c7a\u3057\u306a\u3044\u5834\u5408\u306f\u3001\u30a8\u30e9\u30fc\u30fb\u30ed\u30b0\u3067\u8a73\u7d30\u3092\u8abf\u3079\u3066\u304f\u3060\u3055\u3044\u3002"},

        // Unsupported Distribution Location (603)
        // {0} - Provider Class Name, {1} - System, {2} - Location
        {SERVICE_ERROR_UNSUPPORTED_ENDPOINT, "ATKUPD603E \u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u30fb\u30b9\u30c6\u30fc\u30b8\u30f3\u30b0\u30fb\u30d7\u30ed\u30d0\u30a4\u30c0\u30fc \"{0}\" \u306f\u3001\u6307\u5b9a\u3055\u308c\u305f\u30b7\u30b9\u30c6\u30e0 (\u30b7\u30b9\u30c6\u30e0 \"{1}\"\u3001\u30d1\u30b9 \"{2}\") \u3092 \u30b5\u30dd\u30fc\u30c8\u3057\u3066\u3044\u307e\u305b\u3093\u3002 \u95a2\u9023\u3059\u308b\u30a8\u30e9\u30fc\u304c\u4ee5\u524d\u306b\u767a\u751f\u3057\u3066\u3044\u306a\u3044\u304b\u3069\u3046\u304b\u4e0a\u306e\u60c5\u5831\u3092\u691c\u7d22\u3057\u3001\u305d\u308c\u305e\u308c\u306e\u30a8\u30e9\u30fc\u3092\u4fee\u6b63\u3057\u3066\u304b\u3089\u3001\u64cd\u4f5c\u3092\u518d\u8a66\u884c\u3057\u3066\u304f\u3060\u3055\u3044\u3002"},

        // Request Already Exists - Cannot alter (604)
        {REQUEST_ERROR_ACTIVE, "ATKUPD604E \u8981\u6c42\u306e\u9032\u884c\u4e2d\u306b\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u30fb\u30b9\u30c6\u30fc\u30b8\u30f3\u30b0\u8981\u6c42\u3092\u5909\u66f4\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093\u3002 \u64cd\u4f5c\u3092\u518d\u8a66\u884c\u3057\u3001\u554f\u984c\u304c\u89e3\u6c7a\u3057\u306a\u3044\u5834\u5408\u306f\u3001\u30a8\u30e9\u30fc\u30fb\u30ed\u30b0\u3067\u8a73\u7d30\u3092\u8abf\u3079\u3066\u304f\u3060\u3055\u3044\u3002"},

        // Provider Exception (606) -- Unexpected
        // {0} - Provider Display Name
        {SERVICE_ERROR_PROVIDER_EXCEPTION, "ATKUPD606E \u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u30fb\u30b9\u30c6\u30fc\u30b8\u30f3\u30b0\u30fb\u30d7\u30ed\u30d0\u30a4\u30c0\u30fc \"{0}\" \u306b\u95a2\u3057\u3066\u3001\u4e88\u671f\u3057\u306a\u3044\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002 \u95a2\u9023\u3059\u308b\u30a8\u30e9\u30fc\u304c\u4ee5\u524d\u306b\u767a\u751f\u3057\u3066\u3044\u306a\u3044\u304b\u3069\u3046\u304b\u4e0a\u306e\u60c5\u5831\u3092\u691c\u7d22\u3057\u3001\u305d\u308c\u305e\u308c\u306e\u30a8\u30e9\u30fc\u3092\u4fee\u6b63\u3057\u3066\u304b\u3089\u3001\u64cd\u4f5c\u3092\u518d\u8a66\u884c\u3057\u3066\u304f\u3060\u3055\u3044\u3002"},

        // Failed to Delete Update (607)
        // {0} - Distribution Location Path, {1} - Update Name
        {SERVICE_ERROR_DELETE_EXCEPTION, "ATKUPD607E \u7ba1\u7406\u30b5\u30fc\u30d0\u30fc\u304b\u3089\u66f4\u65b0 \"{0}\" \u3092\u524a\u9664\u3057\u3088\u3046\u3068\u3057\u305f\u3068\u304d\u306b\u3001\u5185\u90e8\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002 \"smcli cleanupd -mFv {1}\" \u30b3\u30de\u30f3\u30c9\u3092\u5b9f\u884c\u3057\u3066\u3001\u624b\u52d5\u3067\u66f4\u65b0\u3092\u524a\u9664\u3057\u3066\u304b\u3089\u3001\u64cd\u4f5c\u3092\u518d\u8a66\u884c\u3057\u3066\u304f\u3060\u3055\u3044\u3002"},

        // Failed to Delete Update - Is Installed (608)
        // {0} - Update Name
        {SERVICE_ERROR_UPDATE_INSTALLED, "ATKUPD608E \u66f4\u65b0 \"{0}\" \u306f\u30b7\u30b9\u30c6\u30e0\u306b\u73fe\u5728\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u3055\u308c\u3066\u3044\u308b\u305f\u3081\u3001\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u304b\u3089\u524a\u9664\u3067\u304d\u307e\u305b\u3093\u3067\u3057\u305f\u3002 \u66f4\u65b0\u3092\u3059\u3079\u3066\u306e\u30b7\u30b9\u30c6\u30e0\u304b\u3089\u30a2\u30f3\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u3057\u3066\u64cd\u4f5c\u3092\u518d\u8a66\u884c\u3059\u308b\u304b\u3001cleanupd \u30b3\u30de\u30f3\u30c9\u3092\u5b9f\u884c\u3057\u3066\u66f4\u65b0\u3092\u524a\u9664\u3057\u3066\u304f\u3060\u3055\u3044\u3002"},

        // Failed to Delete Update - Has Installables (609)
        // {0} - Update Name
        {SERVICE_ERROR_UPDATE_HAS_INSTALLABLES, "ATKUPD609E \u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u53ef\u80fd\u30d5\u30a1\u30a4\u30eb\u304c\u307e\u3060\u5b58\u5728\u3057\u3066\u3044\u308b\u305f\u3081\u3001\u66f4\u65b0 \"{0}\" \u3092\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u304b\u3089\u524a\u9664\u3067\u304d\u307e\u305b\u3093\u3067\u3057\u305f\u3002 cleanupd \u30b3\u30de\u30f3\u30c9\u3092\u5b9f\u884c\u3057\u3066\u3001\u624b\u52d5\u3067\u66f4\u65b0\u3092\u524a\u9664\u3057\u3066\u304f\u3060\u3055\u3044\u3002"},

        // Update not downloaded (611)
        // {0} - Update Name
        {SERVICE_ERROR_UPDATE_NOT_DOWNLOADED, "ATKUPD611E \u66f4\u65b0 \"{0}\" \u306f\u30c0\u30a6\u30f3\u30ed\u30fc\u30c9\u3055\u308c\u306a\u304b\u3063\u305f \u305f\u3081\u3001\u30b9\u30c6\u30fc\u30b8\u30f3\u30b0\u304a\u3088\u3073\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u3055\u308c\u307e\u305b\u3093\u3002 Web \u30a4\u30f3\u30bf\u30fc\u30d5\u30a7\u30fc\u30b9\u3067\u66f4\u65b0\u3092\u30c0\u30a6\u30f3\u30ed\u30fc\u30c9\u3057\u3001\u64cd\u4f5c\u3092\u518d\u8a66\u884c\u3057\u3066\u304f\u3060\u3055\u3044\u3002"},

        // No Provider Located for Update/System combination (612)
        // {0} - UpdateName, {1} - System
        {SERVICE_ERROR_NO_PROVIDER, "ATKUPD612E \u66f4\u65b0 \"{0}\" \u304a\u3088\u3073 \u30b7\u30b9\u30c6\u30e0 \"{1}\" \u3092\u30b5\u30dd\u30fc\u30c8\u3059\u308b \u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u30fb\u30b9\u30c6\u30fc\u30b8\u30f3\u30b0\u30fb\u30d7\u30ed\u30d0\u30a4\u30c0\u30fc\u304c\u898b\u3064\u304b\u308a\u307e\u305b\u3093\u3067\u3057\u305f\u3002 \u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u30fb\u30b9\u30c6\u30fc\u30b8\u30f3\u30b0\u30fb\u30d7\u30ed\u30d0\u30a4\u30c0\u30fc\u3067\u306f\u3001\u7279\u5b9a\u306e\u30b7\u30b9\u30c6\u30e0\u306e\u307f\u304c \u30b5\u30dd\u30fc\u30c8\u3055\u308c\u3066\u3044\u307e\u3059\u3002 \u66f4\u65b0\u3068\u30b7\u30b9\u30c6\u30e0\u3092\u30b5\u30dd\u30fc\u30c8\u3059\u308b\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u30fb\u30b9\u30c6\u30fc\u30b8\u30f3\u30b0\u30fb\u30d7\u30ed\u30d0\u30a4\u30c0\u30fc\u304c \u767b\u9332\u3055\u308c\u3066\u3044\u308b\u3053\u3068\u3092\u78ba\u8a8d\u3057\u3066\u3001\u64cd\u4f5c\u3092\u3084\u308a\u76f4\u3057\u3066\u304f\u3060\u3055\u3044\u3002"},

        // Update cannot be Deleted, is externally hosted (613)
        // {0} - Update Name
        {SERVICE_ERROR_UPDATE_EXTERNALLY_HOSTED, "ATKUPD613E \u66f4\u65b0 \"{0}\" \u306f\u30c0\u30a6\u30f3\u30ed\u30fc\u30c9\u3055\u308c\u306a\u304b\u3063\u305f\u305f\u3081\u3001\u30b9\u30c6\u30fc\u30b8\u30f3\u30b0\u304a\u3088\u3073\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u3055\u308c\u307e\u305b\u3093\u3002\u3053\u306e\u66f4\u65b0\u306f\u3001\u5916\u90e8\u306b\u30db\u30b9\u30c8\u3055\u308c\u308b\u3053\u3068\u306b\u6ce8\u610f\u3057\u3066\u304f\u3060\u3055\u3044\u3002 \u305d\u306e\u305f\u3081\u3001\u66f4\u65b0\u306f\u624b\u52d5\u3067\u30c0\u30a6\u30f3\u30ed\u30fc\u30c9\u3059\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\u3002Web \u30a4\u30f3\u30bf\u30fc\u30d5\u30a7\u30fc\u30b9\u306b\u3001\u5916\u90e8\u306b\u30db\u30b9\u30c8\u3055\u308c\u305f\u66f4\u65b0\u306e\u30c0\u30a6\u30f3\u30ed\u30fc\u30c9\u65b9\u6cd5\u304c\u793a\u3055\u308c\u307e\u3059\u3002 Web \u30a4\u30f3\u30bf\u30fc\u30d5\u30a7\u30fc\u30b9\u3067\u66f4\u65b0\u3092\u9078\u3073\u3001\u30c0\u30a6\u30f3\u30ed\u30fc\u30c9\u30fb\u30aa\u30d7\u30b7\u30e7\u30f3\u3092\u9078\u629e\u3057\u3066\u304f\u3060\u3055\u3044\u3002"},

        // No Files
        {SERVICE_ERROR_NO_FILES, "ATKUPD614E \u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u30fb\u30b9\u30c6\u30fc\u30b8\u30f3\u30b0\u8981\u6c42\u306f\u3001\u30d0\u30a4\u30ca\u30ea\u30fc\u30fb\u30d5\u30a1\u30a4\u30eb\u3068\u30e1\u30bf\u30fb\u30c7\u30fc\u30bf\u30fb\u30d5\u30a1\u30a4\u30eb\u306e\u3069\u3061\u3089\u3082\u8ee2\u9001\u3059\u3079\u304d\u3067\u306f\u306a\u3044\u3053\u3068\u3092\u793a\u3057\u3066\u3044\u307e\u3057\u305f\u3002 \u8981\u6c42\u306f\u30012 \u3064\u306e\u30bf\u30a4\u30d7\u306e\u3046\u3061\u5c11\u306a\u304f\u3068\u3082 1 \u3064\u3092\u8ee2\u9001\u3059\u308b\u3088\u3046\u306b\u6307\u5b9a\u3059\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\u3002 \u30e1\u30bf\u30fb\u30c7\u30fc\u30bf\u30fb\u30d5\u30a1\u30a4\u30eb\u307e\u305f\u306f\u30d0\u30a4\u30ca\u30ea\u30fc\u30fb\u30d5\u30a1\u30a4\u30eb\u306e\u3044\u305a\u308c\u304b\u3092\u8ee2\u9001\u3059\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\u3002 \u8981\u6c42\u3092\u5909\u66f4\u3057\u3066\u3001\u30d0\u30a4\u30ca\u30ea\u30fc\u30fb\u30d5\u30a1\u30a4\u30eb\u3068\u30e1\u30bf\u30fb\u30c7\u30fc\u30bf\u30fb\u30d5\u30a1\u30a4\u30eb\u306e\u5c11\u306a\u304f\u3068\u3082\u4e00\u65b9\u304c\u8ee2\u9001\u3055\u308c\u308b\u3088\u3046\u306b\u6307\u5b9a\u3057\u3001\u8981\u6c42\u3092\u518d\u8a66\u884c\u3057\u3066\u304f\u3060\u3055\u3044\u3002"},

        // No Updates specified
        {SERVICE_ERROR_NO_UPDATES, "ATKUPD615E \u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u30fb\u30b9\u30c6\u30fc\u30b8\u30f3\u30b0\u8981\u6c42\u3067\u66f4\u65b0\u304c\u6307\u5b9a\u3055\u308c\u307e\u305b\u3093\u3067\u3057\u305f\u3002\u3053\u306e\u8981\u6c42\u3067\u306f 1 \u3064\u4ee5\u4e0a\u306e\u66f4\u65b0\u3092\u6307\u5b9a\u3059\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\u3002\u66f4\u65b0\u3092\u6307\u5b9a\u3059\u308b\u3088\u3046\u306b\u8981\u6c42\u3092\u5909\u66f4\u3057\u3066\u3001\u8981\u6c42\u3092\u518d\u8a66\u884c\u3057\u3066\u304f\u3060\u3055\u3044\u3002"},

        // Location not supported
        // {0} - System, {1} - Location
        {SERVICE_LOCATION_NOT_SUPPORTED, "ATKUPD616W \u30b7\u30b9\u30c6\u30e0 \"{0}\"\u3001\u30d1\u30b9 \"{1}\" \u3092\u30b5\u30dd\u30fc\u30c8\u3059\u308b \u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u30fb\u30b9\u30c6\u30fc\u30b8\u30f3\u30b0\u30fb\u30b5\u30fc\u30d3\u30b9\u30fb\u30d7\u30ed\u30d0\u30a4\u30c0\u30fc\u306f\u3042\u308a\u307e\u305b\u3093\u3002\u66f4\u65b0\u306f\u3001\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u7528\u306b\u3053\u306e\u5834\u6240\u306b\u30b9\u30c6\u30fc\u30b8\u30f3\u30b0\u3055\u308c\u307e\u305b\u3093\u3002 \u95a2\u9023\u3059\u308b\u30a8\u30e9\u30fc\u304c\u4ee5\u524d\u306b\u767a\u751f\u3057\u3066\u3044\u306a\u3044\u304b\u3069\u3046\u304b\u4e0a\u306e\u60c5\u5831\u3092\u691c\u7d22\u3057\u3001\u305d\u308c\u305e\u308c\u306e\u30a8\u30e9\u30fc\u3092\u4fee\u6b63\u3057\u3066\u304b\u3089\u3001\u64cd\u4f5c\u3092\u518d\u8a66\u884c\u3057\u3066\u304f\u3060\u3055\u3044\u3002"},

        // Update is not applicable for system
        // {0} - Update Name, {1} - System
        {SERVICE_WARNING_UPDATE_NOT_APPLICABLE, "ATKUPD617W \u66f4\u65b0 \"{0}\" \u306f\u30b7\u30b9\u30c6\u30e0 \"{1}\" \u306b\u9069\u7528\u3067\u304d\u307e\u305b\u3093\u3002 \u3053\u306e\u66f4\u65b0\u306f\u3001\u3053\u306e\u30b7\u30b9\u30c6\u30e0\u3078\u306e\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u7528\u306b\u30b9\u30c6\u30fc\u30b8\u30f3\u30b0\u3055\u308c\u307e\u305b\u3093\u3002"},

        // Update already downloaded
        // {0} - Update Name
        {SERVICE_WARNING_ALREADY_DOWNLOADED, "ATKUPD618W \u66f4\u65b0 \"{0}\" \u306f\u7ba1\u7406\u30b5\u30fc\u30d0\u30fc\u30fb\u30b7\u30b9\u30c6\u30e0\u306b\u3059\u3067\u306b\u5b58\u5728\u3057\u307e\u3059\u3002 \u3053\u306e\u66f4\u65b0\u306f\u30b7\u30b9\u30c6\u30e0\u304b\u3089\u53d6\u5f97\u3055\u308c\u307e\u305b\u3093\u3002"},

        // Task started
        {DISTRIBUTION_TASK_STARTED, "ATKUPD625I \u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u30fb\u30b9\u30c6\u30fc\u30b8\u30f3\u30b0\u30fb\u30bf\u30b9\u30af\u304c\u958b\u59cb\u3055\u308c\u307e\u3057\u305f\u3002"},

        // Task ended with error
        {DISTRIBUTION_TASK_ENDED_ERROR, "ATKUPD626W \u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u30fb\u30b9\u30c6\u30fc\u30b8\u30f3\u30b0\u30fb\u30bf\u30b9\u30af\u304c\u30a8\u30e9\u30fc\u3067\u7d42\u4e86\u3057\u307e\u3057\u305f\u3002"},

        // Task ended
        {DISTRIBUTION_TASK_ENDED, "ATKUPD627I \u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u30fb\u30b9\u30c6\u30fc\u30b8\u30f3\u30b0\u30fb\u30bf\u30b9\u30af\u304c\u6b63\u5e38\u306b\u7d42\u4e86\u3057\u307e\u3057\u305f\u3002"},

        // Task canceling
        {DISTRIBUTION_TASK_CANCELING, "ATKUPD628I \u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u30fb\u30b9\u30c6\u30fc\u30b8\u30f3\u30b0\u30fb\u30bf\u30b9\u30af\u3092\u53d6\u308a\u6d88\u3057\u3066\u3044\u307e\u3059\u3002"},

        // Installing Updates on {} systems
        // {0} - Number of Systems
        {DISTRIBUTION_TASK_SYSTEMS, "ATKUPD629I \u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u30fb\u30b9\u30c6\u30fc\u30b8\u30f3\u30b0\u304c {0} \u500b\u306e\u30b7\u30b9\u30c6\u30e0\u306b\u5bfe\u3057\u3066\u5b9f\u884c\u3055\u308c\u307e\u3059\u3002"},

        // Ended Software Installation and Update Installation
        {DISTRIBUTION_TASK_ENDING, "ATKUPD630I \u66f4\u65b0\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u30fb\u30b9\u30c6\u30fc\u30b8\u30f3\u30b0\u304c\u5b8c\u4e86\u3057\u307e\u3057\u305f\u3002"},

        // This deliverable requires {} updates to be downloaded first.  Started download.
        // {0} - number of updates to download
        {DISTRIBUTION_TASK_DOWNLOAD_NEEDED, "ATKUPD631I \u66f4\u65b0\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u30fb\u30b9\u30c6\u30fc\u30b8\u30f3\u30b0\u3067\u306f\u3001\u6700\u521d\u306b {0} \u500b\u306e\u66f4\u65b0\u3092\u30c0\u30a6\u30f3\u30ed\u30fc\u30c9\u3059\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\u3002 \u30c0\u30a6\u30f3\u30ed\u30fc\u30c9\u3092\u958b\u59cb\u3057\u3066\u3044\u307e\u3059\u3002"},

        // Starting Processing for Target
        // {0} - System Name
        {DISTRIBUTION_TASK_TARGET_STARTING, "ATKUPD632I \u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u30fb\u30b9\u30c6\u30fc\u30b8\u30f3\u30b0\u30fb\u30bf\u30b9\u30af\u304c\u3001\u30b7\u30b9\u30c6\u30e0 \"{0}\" \u306e\u51e6\u7406\u3092\u958b\u59cb\u3057\u3066\u3044\u307e\u3059\u3002"},

        // Processing completed for Target
        // {0} - System Name
        {DISTRIBUTION_TASK_TARGET_COMPLETE, "ATKUPD633I \u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u30fb\u30b9\u30c6\u30fc\u30b8\u30f3\u30b0\u30fb\u30bf\u30b9\u30af\u304c\u3001\u30b7\u30b9\u30c6\u30e0 \"{0}\" \u306e\u51e6\u7406\u3092\u7d42\u4e86\u3057\u307e\u3057\u305f\u3002"},

        // No updates were passed to the task - Ending.
        {DISTRIBUTION_TASK_NO_UPDATES, "ATKUPD634W \u66f4\u65b0\u304c\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u30fb\u30b9\u30c6\u30fc\u30b8\u30f3\u30b0\u30fb\u30bf\u30b9\u30af\u306b\u6e21\u3055\u308c\u307e\u305b\u3093\u3067\u3057\u305f\u3002 \u30bf\u30b9\u30af\u3092\u7d42\u4e86\u3057\u307e\u3059\u3002"},

        // No updates are applicable for this target.
        // {0} - System Name
        {DISTRIBUTION_TASK_NONE_APPLICABLE, "ATKUPD635W \u3053\u306e\u30bf\u30b9\u30af\u306b\u9078\u629e\u3055\u308c\u305f\u66f4\u65b0\u306f\u3044\u305a\u308c\u3082\u3001\u30b7\u30b9\u30c6\u30e0 \"{0}\" \u306b\u9069\u7528\u3067\u304d\u307e\u305b\u3093\u3067\u3057\u305f\u3002\u3053\u306e\u30b7\u30b9\u30c6\u30e0\u306f\u30b9\u30ad\u30c3\u30d7\u3055\u308c\u307e\u3059\u3002"},

        // Warning Status Messages
        // Installation Request contained no endpoints - Terminating.
        {STATUS_WARNING_NO_ENDPOINTS,
            "ATKUPD640W \u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u30fb\u30b9\u30c6\u30fc\u30b8\u30f3\u30b0\u8981\u6c42\u306b\u30b7\u30b9\u30c6\u30e0\u304c\u3042\u308a\u307e\u305b\u3093\u3002\u3053\u306e\u64cd\u4f5c\u3092\u7d42\u4e86\u3057\u307e\u3059\u3002"},

        // Request State is unknown
        {STATUS_REQUEST_UNKNOWN,
            "ATKUPD641W \u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u30fb\u30b9\u30c6\u30fc\u30b8\u30f3\u30b0\u8981\u6c42\u306e\u72b6\u6cc1\u306f\u4e0d\u660e\u3067\u3059\u3002"},

        // Info Status Messages
        // Request Initiated
        {STATUS_REQUEST_INITIALIZED,
            "ATKUPD642I \u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u30fb\u30b9\u30c6\u30fc\u30b8\u30f3\u30b0\u8981\u6c42\u304c\u521d\u671f\u5316\u3055\u308c\u307e\u3057\u305f\u3002"},

        // Processing Request
        {STATUS_REQUEST_ACTIVE,
            "ATKUPD643I \u65b0\u3057\u3044\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u30fb\u30b9\u30c6\u30fc\u30b8\u30f3\u30b0\u8981\u6c42\u304c\u30a2\u30af\u30c6\u30a3\u30d6\u3067\u3059\u3002"},

        // Request has ended successfully
        {STATUS_REQUEST_ENDED,
            "ATKUPD644I \u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u30fb\u30b9\u30c6\u30fc\u30b8\u30f3\u30b0\u8981\u6c42\u304c\u7d42\u4e86\u3057\u307e\u3057\u305f\u3002"},

        // Request has failed and exited.
        {STATUS_REQUEST_FAILED,
            "ATKUPD645E \u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u30fb\u30b9\u30c6\u30fc\u30b8\u30f3\u30b0\u8981\u6c42\u304c\u7d42\u4e86\u3057\u307e\u3057\u305f\u304c\u3001\u969c\u5bb3\u304c\u3042\u308a\u307e\u3059\u3002\u95a2\u9023\u3059\u308b\u30a8\u30e9\u30fc\u304c\u4ee5\u524d\u306b\u767a\u751f\u3057\u3066\u3044\u306a\u3044\u304b\u3069\u3046\u304b\u4e0a\u306e\u60c5\u5831\u3092\u691c\u7d22\u3057\u3001\u305d\u308c\u305e\u308c\u306e\u30a8\u30e9\u30fc\u3092\u4fee\u6b63\u3057\u3066\u304b\u3089\u3001\u64cd\u4f5c\u3092\u518d\u8a66\u884c\u3057\u3066\u304f\u3060\u3055\u3044\u3002"},

        // Provider Failed
        {STATUS_PROVIDER_FAILED,
            "ATKUPD660E \u30d7\u30ed\u30d0\u30a4\u30c0\u30fc \"{0}\" \u306b\u5bfe\u3059\u308b\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u30fb\u30b9\u30c6\u30fc\u30b8\u30f3\u30b0\u8981\u6c42\u304c\u5931\u6557\u3057\u307e\u3057\u305f\u3002 \u95a2\u9023\u3059\u308b\u30a8\u30e9\u30fc\u304c\u4ee5\u524d\u306b\u767a\u751f\u3057\u3066\u3044\u306a\u3044\u304b\u3069\u3046\u304b\u4e0a\u306e\u60c5\u5831\u3092\u691c\u7d22\u3057\u3001\u305d\u308c\u305e\u308c\u306e\u30a8\u30e9\u30fc\u3092\u4fee\u6b63\u3057\u3066\u304b\u3089\u3001\u64cd\u4f5c\u3092\u518d\u8a66\u884c\u3057\u3066\u304f\u3060\u3055\u3044\u3002"},

        // Provider Active
        {STATUS_PROVIDER_ACTIVE,
            "ATKUPD661I \u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u30fb\u30b9\u30c6\u30fc\u30b8\u30f3\u30b0\u30fb\u30d7\u30ed\u30d0\u30a4\u30c0\u30fc \"{0}\" \u306f\u30a2\u30af\u30c6\u30a3\u30d6\u3067\u3059\u3002"},

        // Provider Success
        {STATUS_PROVIDER_SUCCESS,
            "ATKUPD662I \u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u30fb\u30b9\u30c6\u30fc\u30b8\u30f3\u30b0\u30fb\u30d7\u30ed\u30d0\u30a4\u30c0\u30fc \"{0}\" \u304c\u6b63\u5e38\u306b\u7d42\u4e86\u3057\u307e\u3057\u305f\u3002"},

        // Provider Cancelled
        {STATUS_PROVIDER_CANCELED,
            "ATKUPD663E \u30e6\u30fc\u30b6\u30fc\u304c\u3001\"{0}\" \u306e\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u30fb\u30b9\u30c6\u30fc\u30b8\u30f3\u30b0\u8981\u6c42\u3092\u30ad\u30e3\u30f3\u30bb\u30eb\u3057\u307e\u3057\u305f\u3002"},

        // Provider Timed Out
        {STATUS_PROVIDER_TIMEDOUT,
            "ATKUPD664E \"{0}\" \u306b\u5bfe\u3059\u308b\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u30fb\u30b9\u30c6\u30fc\u30b8\u30f3\u30b0\u64cd\u4f5c\u304c\u30bf\u30a4\u30e0\u30a2\u30a6\u30c8\u306b\u306a\u308a\u307e\u3057\u305f\u3002\u64cd\u4f5c\u304c\u6307\u5b9a\u306e\u5236\u9650\u6642\u9593\u5185\u306b\u5b8c\u4e86\u3057\u307e\u305b\u3093\u3067\u3057\u305f\u3002 \u6642\u9593\u3092\u9577\u304f\u3059\u308b\u3053\u3068\u306b\u3088\u3063\u3066\u6b63\u5e38\u306b\u5b8c\u4e86\u3059\u308b\u306e\u304b\u3001\u307e\u305f\u306f\u4f55\u3089\u304b\u306e\u7406\u7531\u3067\u6a5f\u80fd\u304c\u505c\u6b62\u3057\u3066\u3044\u308b\u305f\u3081\u6642\u9593\u3092\u9577\u304f\u3057\u3066\u3082\u6b63\u5e38\u306b\u5b8c\u4e86\u3057\u306a\u3044\u306e\u304b\u3092\u5224\u5225\u3057\u3066\u304f\u3060\u3055\u3044\u3002 \u6642\u9593\u3092\u9577\u304f\u3059\u308b\u5fc5\u8981\u304c\u3042\u308b\u5834\u5408\u306f\u3001\u30d1\u30e9\u30e1\u30fc\u30bf\u30fc\u3092\u5909\u66f4\u3057\u3066\u6642\u9593\u3092\u8ffd\u52a0\u3059\u308b\u304b\u3001\u307e\u305f\u306f\u6a5f\u80fd\u3092\u7d30\u304b\u304f\u5206\u5272\u3057\u3066\u305d\u308c\u305e\u308c\u3092\u5225\u3005\u306b\u5b9f\u884c\u3057\u3066\u304f\u3060\u3055\u3044\u3002 \u505c\u6b62\u72b6\u614b\u306b\u306a\u3063\u3066\u3044\u308b\u5834\u5408\u306f\u3001\u30b5\u30fc\u30d3\u30b9\u62c5\u5f53\u54e1\u306b\u9023\u7d61\u3057\u3066\u304f\u3060\u3055\u3044\u3002"},

        // Bad System
        {STATUS_PROVIDER_BAD_ENDPOINT,
            "ATKUPD665E \u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u30fb\u30b9\u30c6\u30fc\u30b8\u30f3\u30b0\u30fb\u30d7\u30ed\u30d0\u30a4\u30c0\u30fc \"{0}\" \u306b\u3088\u3063\u3066\u30b5\u30dd\u30fc\u30c8\u3055\u308c\u306a\u3044\u6b20\u843d\u3057\u305f\u30b7\u30b9\u30c6\u30e0\u307e\u305f\u306f\u4e0d\u6b63\u306a\u30b7\u30b9\u30c6\u30e0\u3067\u3059\u3002 \u95a2\u9023\u3059\u308b\u30a8\u30e9\u30fc\u304c\u4ee5\u524d\u306b\u767a\u751f\u3057\u3066\u3044\u306a\u3044\u304b\u3069\u3046\u304b\u4e0a\u306e\u60c5\u5831\u3092\u691c\u7d22\u3057\u3001\u305d\u308c\u305e\u308c\u306e\u30a8\u30e9\u30fc\u3092\u4fee\u6b63\u3057\u3066\u304b\u3089\u3001\u64cd\u4f5c\u3092\u518d\u8a66\u884c\u3057\u3066\u304f\u3060\u3055\u3044\u3002"},

        // Failed to distribute file.
        // {0} - Source Path, {1} - Target Path, {2} - Target System
        {STATUS_UPDATE_DISTRIBUTETO_FAILED, "ATKUPD680E \u30b7\u30b9\u30c6\u30e0 \"{2}\" \u306e \u30d1\u30b9 \"{1}\" \u306b\u66f4\u65b0 \"{0}\" \u3092 \u8ee2\u9001\u3067\u304d\u307e\u305b\u3093\u3067\u3057\u305f\u3002 \u95a2\u9023\u3059\u308b\u30a8\u30e9\u30fc\u304c\u4ee5\u524d\u306b\u767a\u751f\u3057\u3066\u3044\u306a\u3044\u304b\u3069\u3046\u304b\u4e0a\u306e\u60c5\u5831\u3092\u691c\u7d22\u3057\u3001\u305d\u308c\u305e\u308c\u306e\u30a8\u30e9\u30fc\u3092\u4fee\u6b63\u3057\u3066\u304b\u3089\u3001\u64cd\u4f5c\u3092\u518d\u8a66\u884c\u3057\u3066\u304f\u3060\u3055\u3044\u3002"},

        // Failed to distribute file from system.
        // {0} - Source Path, {1} - Target Path, {2} - Target System
        {STATUS_UPDATE_DISTRIBUTEFROM_FAILED, "ATKUPD681E \u30b7\u30b9\u30c6\u30e0 \"{2}\" \u306e \u30d1\u30b9 \"{1}\" \u304b\u3089\u66f4\u65b0 \"{0}\" \u3092 \u8ee2\u9001\u3067\u304d\u307e\u305b\u3093\u3067\u3057\u305f\u3002 \u95a2\u9023\u3059\u308b\u30a8\u30e9\u30fc\u304c\u4ee5\u524d\u306b\u767a\u751f\u3057\u3066\u3044\u306a\u3044\u304b\u3069\u3046\u304b\u4e0a\u306e\u60c5\u5831\u3092\u691c\u7d22\u3057\u3001\u305d\u308c\u305e\u308c\u306e\u30a8\u30e9\u30fc\u3092\u4fee\u6b63\u3057\u3066\u304b\u3089\u3001\u64cd\u4f5c\u3092\u518d\u8a66\u884c\u3057\u3066\u304f\u3060\u3055\u3044\u3002"},

        // File does not exist
        // {0} - Update Name, {1} - Path, {2} - System
        {STATUS_UPDATE_FILE_MISSING, "ATKUPD682E \u66f4\u65b0 \"{0}\" \u306b\u3001\u30b7\u30b9\u30c6\u30e0 \"{2}\" \u306e\u30d1\u30b9 \"{1}\" \u306b\u306a\u3044\u30d5\u30a1\u30a4\u30eb\u304c\u3042\u308a\u307e\u3059\u3002 \u30d5\u30a1\u30a4\u30eb\u304c\u6b20\u843d\u3057\u3066\u3044\u308b\u7406\u7531\u3092\u5224\u5225\u3059\u308b\u304b\u3001\u307e\u305f\u306f\u6b63\u3057\u3044\u3053\u3068\u304c\u5224\u660e\u3057\u3066\u3044\u308b\u30b3\u30d4\u30fc\u3092\u53d6\u5f97\u3057\u3066\u3001\u64cd\u4f5c\u3092\u518d\u8a66\u884c\u3057\u3066\u304f\u3060\u3055\u3044\u3002"},

        // Failed to create directory
        // {0} - Update Name, {1} - Directory, {2} - System
        {STATUS_UPDATE_DIRECTORY_FAILED, "ATKUPD683E \u30ed\u30fc\u30ab\u30eb\u30fb\u30b7\u30b9\u30c6\u30e0 \"{2}\" \u3067\u30c7\u30a3\u30ec\u30af\u30c8\u30ea\u30fc \"{1}\" \u3092\u4f5c\u6210\u3067\u304d\u306a\u304b\u3063\u305f\u305f\u3081\u3001\u66f4\u65b0 \"{0}\" \u306e\u8ee2\u9001\u306b\u5931\u6557\u3057\u307e\u3057\u305f\u3002 \u30c7\u30a3\u30ec\u30af\u30c8\u30ea\u30fc\u3092\u4f5c\u6210\u3067\u304d\u306a\u3044\u7406\u7531 (\u4f8b\u3048\u3070\u3001\u540d\u524d\u304c\u65e2\u306b\u5b58\u5728\u3057\u3066\u3044\u308b\u3001\u30b9\u30da\u30fc\u30b9\u304c\u4e0d\u8db3\u3057\u3066\u3044\u308b\u3001\u66f8\u304d\u8fbc\u307f\u6a29\u9650\u304c\u4ed8\u4e0e\u3055\u308c\u3066\u3044\u306a\u3044\u306a\u3069) \u3092\u30bf\u30fc\u30b2\u30c3\u30c8\u30fb\u30b7\u30b9\u30c6\u30e0\u306b\u7167\u4f1a\u3057\u3066\u304f\u3060\u3055\u3044\u3002\u660e\u767d\u306a\u554f\u984c\u3092\u89e3\u6c7a\u3057\u3001\u64cd\u4f5c\u3092\u518d\u8a66\u884c\u3057\u3066\u304f\u3060\u3055\u3044\u3002"},

        // Distributing to system
        // {0} - Source Path, {1} - Target Path, {2} - Target System
        {STATUS_UPDATE_DISTRIBUTETO_ACTIVE, "ATKUPD684I \u30b7\u30b9\u30c6\u30e0 \"{2}\" \u306e \u30d1\u30b9 \"{1}\" \u306b\u66f4\u65b0 \"{0}\" \u3092 \u8ee2\u9001\u3057\u3066\u3044\u307e\u3059\u3002"},

        // Distributing from system
        // {0} - Source Path, {1} - Target Path, {2} - Target System
        {STATUS_UPDATE_DISTRIBUTEFROM_ACTIVE, "ATKUPD685I \u7ba1\u7406\u5bfe\u8c61\u30ea\u30bd\u30fc\u30b9 \"{2}\" \u306e \u30d1\u30b9 \"{1}\" \u304b\u3089\u66f4\u65b0 \"{0}\" \u3092 \u8ee2\u9001\u3057\u3066\u3044\u307e\u3059\u3002"},

        // File available at external system location <path>
        // {0} - Update Name, {1} - Path, {2} - System
        {STATUS_UPDATE_DISTRIBUTED_TO, "ATKUPD686I \u66f4\u65b0 \"{0}\" \u304c\u3001 \u7ba1\u7406\u5bfe\u8c61\u30ea\u30bd\u30fc\u30b9 \"{2}\" \u306e \"{1}\" \u306b\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u3059\u308b\u305f\u3081\u306b\u6b63\u5e38\u306b\u30b9\u30c6\u30fc\u30b8\u30f3\u30b0\u3055\u308c\u307e\u3057\u305f\u3002"},

        // Update <xxx> distributed from system at <path>
        // {0} - Update Name, {1} - Path, {2} - System
        {STATUS_UPDATE_DISTRIBUTED_FROM, "ATKUPD687I \u66f4\u65b0 \"{0}\" \u304c\u3001 \u30b7\u30b9\u30c6\u30e0 \"{2}\" \u306e\u30d1\u30b9 \"{1}\" \u304b\u3089\u6b63\u5e38\u306b\u30b3\u30d4\u30fc\u3055\u308c\u307e\u3057\u305f\u3002"},

        // Update <xxx> current file <yyy>
        // {0} - Update Name, {1} - File Name
        {STATUS_UPDATE_CURRENTFILE, "ATKUPD688I \u66f4\u65b0 \"{0}\" \u304c\u66f4\u65b0\u30d5\u30a1\u30a4\u30eb \"{1}\" \u3092\u51e6\u7406\u3057\u3066\u3044\u307e\u3059\u3002"},
    };
}
