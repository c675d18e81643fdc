/*
 * Supplies the Japanese message texts for the update-installation service as a
 * java.util.ListResourceBundle. Each public key constant holds a string equal to its own name.
 * CONTENTS pairs each key with a message that starts with an identifier such as ATKUPD700I, then a
 * space, then escaped Japanese text. ListResourceBundle builds its lookup table from those pairs
 * on first use, so a lookup by key returns the matching string. The {n} markers are MessageFormat
 * argument slots that callers fill in, since this class formats nothing itself.
 */
package com.ibm.usmi.services.updates.installation.mri;

import java.util.ListResourceBundle;

/**
 * The _ja suffix is what ResourceBundle.getBundle matches against a Japanese locale when it
 * resolves the family's base name. A key missing from this class's table is searched for in this
 * bundle's parent, if one was set in the chain.
 */
public class InstallationServiceResources_ja extends ListResourceBundle
{
    /**
     * Not among the CONTENTS pairs, so this bundle's own lookup table holds no entry for it. It is
     * reachable here only as a Java constant.
     */
    public static final String COPYRIGHT = "Licensed Materials - Property of Example (C) Copyright Example Corp. 1999, 2014 "
            + "All Rights Reserved";
    public static final String CLASS_NAME = "com.ibm.usmi.services.updates.installation.mri.InstallationServiceResources_ja";

    /**
     * Every key constant below has a value equal to its own name, so passing the literal
     * "STATUS_REQUEST_UNKNOWN" finds the same entry as passing the constant. The six
     * request-status messages, 700 to 705, each take one argument, {0}.
     */
    public static final String STATUS_REQUEST_UNKNOWN = "STATUS_REQUEST_UNKNOWN";
    public static final String STATUS_REQUEST_INITIALIZED = "STATUS_REQUEST_INITIALIZED";
    public static final String STATUS_REQUEST_ACTIVE = "STATUS_REQUEST_ACTIVE";
    public static final String STATUS_REQUEST_SUCCESS = "STATUS_REQUEST_SUCCESS";
    public static final String STATUS_REQUEST_CANCELED = "STATUS_REQUEST_CANCELED";
    /**
     * Its message, 705E, is the only one of the six request statuses whose identifier ends in E
     * rather than I. Its text also runs on past the first sentence.
     */
    public static final String STATUS_REQUEST_FAILED = "STATUS_REQUEST_FAILED";
    /**
     * Message 713E has no placeholder, so its text comes out the same whatever arguments are
     * given. It is built from two literals joined by +, with the operator at the end of the first
     * line rather than at the start of the next as in the other entries.
     */
    public static final String SYSTEM_NOT_DEFINED_FOR_INSTALL = "SYSTEM_NOT_DEFINED_FOR_INSTALL";
    /**
     * Message 714W takes two arguments, with {0} appearing before {1} in the text.
     */
    public static final String SERVICE_WARNING_UPDATE_NOT_APPLICABLE = "SERVICE_WARNING_UPDATE_NOT_APPLICABLE";
    /**
     * Message 715E is the only entry with four arguments, {0} through {3}. Its text is split over
     * five literals after the identifier, so an edit must keep the + joins and the spaces at the
     * literal edges.
     */
    public static final String DUPLICATE_PROVIDER_REGISTERED = "DUPLICATE_PROVIDER_REGISTERED";
    /**
     * Message 716E takes only {0}.
     */
    public static final String PROVIDER_FAILED_TO_INSTANTIATE = "PROVIDER_FAILED_TO_INSTANTIATE";
    /**
     * Message 717E takes {0} and {1}.
     */
    public static final String PROVIDER_NOT_FOUND = "PROVIDER_NOT_FOUND";
    /**
     * Message 718W uses three arguments and repeats {0}, and MessageFormat puts the same first
     * argument at both spots. A caller therefore passes three values, not four. Example: arguments
     * A, B, C put A at both {0} slots, B at {1} and C at {2}.
     */
    public static final String SERVICE_WARNING_UPDATE_SUPERSEDED = "SERVICE_WARNING_UPDATE_SUPERSEDED";
    /**
     * Message 719W takes {0} and {1}. After its identifier, the text is the same escaped sequence
     * as the 750W entry for SERVICE_WARNING_UPDATE_NOT_INSTALLEDON, so only the identifier tells
     * the two outputs apart.
     */
    public static final String SERVICE_WARNING_UPDATE_INSTALLED = "SERVICE_WARNING_UPDATE_INSTALLED";

    /**
     * Message 722W has no placeholders, unlike the update warnings around it. It can be shown
     * without supplying arguments.
     */
    public static final String REQUISITE_UPDATE_GENERATION_FAILED = "REQUISITE_UPDATE_GENERATION_FAILED";
    /**
     * The five warnings 750W to 754W each take {0} and {1}, in that order in the text.
     */
    public static final String SERVICE_WARNING_UPDATE_NOT_INSTALLEDON = "SERVICE_WARNING_UPDATE_NOT_INSTALLEDON";
    public static final String SERVICE_WARNING_UPDATE_ALREADY_INSTALLEDON = "SERVICE_WARNING_UPDATE_ALREADY_INSTALLEDON";
    public static final String SERVICE_WARNING_UPDATE_REQUIRES_MANUAL_INSTALL = "SERVICE_WARNING_UPDATE_REQUIRES_MANUAL_INSTALL";
    public static final String SERVICE_WARNING_UPDATE_REQUIRES_MANUAL_UNINSTALL = "SERVICE_WARNING_UPDATE_REQUIRES_MANUAL_UNINSTALL";
    public static final String SERVICE_WARNING_UPDATE_NOT_UNINSTALLABLE = "SERVICE_WARNING_UPDATE_NOT_UNINSTALLABLE";
    
    /**
     * The six provider statuses, 740 to 745, each take one argument, {0}. Their CONTENTS rows sit
     * after the 750s group, so table order does not follow identifier order. Lookups ignore that
     * order anyway, since they go by key.
     */
    public static final String STATUS_PROVIDER_ACTIVE = "STATUS_PROVIDER_ACTIVE";
    public static final String STATUS_PROVIDER_SUCCESS = "STATUS_PROVIDER_SUCCESS";
    /**
     * From this status on, the provider-status identifiers end in W rather than I.
     */
    public static final String STATUS_PROVIDER_CANCELED = "STATUS_PROVIDER_CANCELED";
    public static final String STATUS_PROVIDER_FAILED = "STATUS_PROVIDER_FAILED";
    public static final String STATUS_PROVIDER_TIMEDOUT = "STATUS_PROVIDER_TIMEDOUT";
    public static final String STATUS_PROVIDER_BAD_ENDPOINT = "STATUS_PROVIDER_BAD_ENDPOINT";
    /**
     * Messages 747W and 748W each take {0} and {1} and split their text over three literals. The
     * first literal ends in a space that an edit must keep.
     */
    public static final String INSTALL_PROVIDER_UNABLE_TO_RESTART_LOCAL_RESOURCE = "INSTALL_PROVIDER_UNABLE_TO_RESTART_LOCAL_RESOURCE";
    public static final String UNINSTALL_PROVIDER_UNABLE_TO_RESTART_LOCAL_RESOURCE = "UNINSTALL_PROVIDER_UNABLE_TO_RESTART_LOCAL_RESOURCE";
    
    /**
     * Message 749W takes two arguments, {0} and {1}, and its text spans two literals joined
     * without a space.
     */
    public static final String PROVIDER_UNABLE_TO_RESTART_RESOURCE_2_PARAMS = "PROVIDER_UNABLE_TO_RESTART_RESOURCE_2_PARAMS";
    /**
     * Message 756W takes only {0}, though its text is split over four literals.
     */
    public static final String UNABLE_TO_RESTART_NONE_ALLOWED = "UNABLE_TO_RESTART_NONE_ALLOWED";
    /**
     * Message 755I places {2} before {1} in the text. MessageFormat picks arguments by index, not
     * by where they appear, so the caller still passes them in order 0, 1, 2. Example: arguments
     * P, R, S produce P first, then S, then R in the output.
     */
    public static final String RESOURCE_RESTART_SUCCESSFUL = "RESOURCE_RESTART_SUCCESSFUL";
    
    /**
     * The update messages 760 to 770 each take {0} and {1}. Arguments are positional, so swapping
     * the two values swaps what appears in each quoted slot.
     */
    public static final String STATUS_UPDATE_INITIALIZED = "STATUS_UPDATE_INITIALIZED";
    public static final String STATUS_UPDATE_UNKNOWN = "STATUS_UPDATE_UNKNOWN";
    public static final String STATUS_UPDATE_AVAILABLE = "STATUS_UPDATE_AVAILABLE";
    public static final String STATUS_UPDATE_AVAILABLE_UNINSTALL = "STATUS_UPDATE_AVAILABLE_UNINSTALL";
    public static final String STATUS_UPDATE_INSTALLED_NEW = "STATUS_UPDATE_INSTALLED_NEW";
    public static final String STATUS_UPDATE_UNINSTALLED_NEW = "STATUS_UPDATE_UNINSTALLED_NEW";
    /**
     * Messages 766E, 767E and 768E each end with the same escaped closing sequence, repeated as
     * separate literals in each row. Changing it in one row does not change it in the others.
     */
    public static final String STATUS_UPDATE_ERROR = "STATUS_UPDATE_ERROR";
    public static final String STATUS_UPDATE_INSTALL_FAILED = "STATUS_UPDATE_INSTALL_FAILED";
    public static final String STATUS_UPDATE_UNINSTALL_FAILED = "STATUS_UPDATE_UNINSTALL_FAILED";
    /**
     * Message 769I places {1} ahead of {0} in its text, yet the first argument still fills {0}.
     * The message is spread across seven literals, including breaks in the middle of words, so the
     * joins must stay exactly as they are.
     */
    public static final String STATUS_UPDATE_SKIPPED = "STATUS_UPDATE_SKIPPED";
    /**
     * Message 770I takes {0} and {1}, like the 760s group it follows.
     */
    public static final String STILL_PROCESSING_UPDATE = "STILL_PROCESSING_UPDATE";
    /**
     * Message 771I takes only {0} and is the last row in CONTENTS. Its identifier ends in I.
     */
    public static final String UNEXPECTED_EXCEPTION = "UNEXPECTED_EXCEPTION";
    
    
    /**
     * Returns the static array itself. ListResourceBundle reads it to build its lookup map, and
     * from then on that map, not this array, answers getString, getObject and keySet.
     */
    public Object [][] getContents()
    {
        return CONTENTS;
    }

    /**
     * Each row is a pair, key first and message second. When ListResourceBundle builds its map, it
     * casts each key to String and throws NullPointerException if a key or value is null. If two
     * rows shared a key, the later row's value would replace the earlier one. The texts use double
     * quotes, which MessageFormat keeps as literal characters. A single quote would instead start
     * a quoted section and stop any {n} after it from being filled.
     */
    private static final Object [][] CONTENTS = {

        {STATUS_REQUEST_UNKNOWN, "ATKUPD700I "
                + "\u30b7\u30b9\u30c6\u30e0 \"{0}\" \u306e\u66f4\u65b0\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u8981\u6c42\u306e\u72b6\u6cc1\u306f\u4e0d\u660e\u3067\u3059\u3002"},
        {STATUS_REQUEST_INITIALIZED, "ATKUPD701I "
                + "\u30b7\u30b9\u30c6\u30e0 \"{0}\" \u306e\u66f4\u65b0\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u8981\u6c42\u304c\u521d\u671f\u5316\u3055\u308c\u307e\u3057\u305f\u3002"},
        {STATUS_REQUEST_ACTIVE, "ATKUPD702I "
                + "\u30b7\u30b9\u30c6\u30e0 \"{0}\" \u306e\u66f4\u65b0\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u8981\u6c42\u306f\u30a2\u30af\u30c6\u30a3\u30d6\u3067\u3059\u3002"},
        {STATUS_REQUEST_SUCCESS, "ATKUPD703I "
                + "\u30b7\u30b9\u30c6\u30e0 \"{0}\" \u306e\u66f4\u65b0\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u8981\u6c42\u304c\u5b8c\u4e86\u3057\u307e\u3057\u305f\u3002"},
        {STATUS_REQUEST_CANCELED, "ATKUPD704I "
                + "\u30b7\u30b9\u30c6\u30e0 \"{0}\" \u306e\u66f4\u65b0\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u8981\u6c42\u304c\u53d6\u308a\u6d88\u3055\u308c\u307e\u3057\u305f\u3002"},
        {STATUS_REQUEST_FAILED, "ATKUPD705E "
                + "\u30b7\u30b9\u30c6\u30e0 \"{0}\" \u3067\u66f4\u65b0\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u8981\u6c42\u304c\u5931\u6557\u3057\u307e\u3057\u305f\u3002 \u95a2\u9023\u3059\u308b\u30a8\u30e9\u30fc\u304c\u4ee5\u524d\u306b\u767a\u751f\u3057\u3066\u3044\u306a\u3044\u304b\u3069\u3046\u304b\u4e0a\u306e\u60c5\u5831\u3092\u691c\u7d22\u3057\u3001\u305d\u308c\u305e\u308c\u306e\u30a8\u30e9\u30fc\u3092\u4fee\u6b63\u3057\u3066\u304b\u3089\u3001\u64cd\u4f5c\u3092\u518d\u8a66\u884c\u3057\u3066\u304f\u3060\u3055\u3044\u3002"},

        {SYSTEM_NOT_DEFINED_FOR_INSTALL, "ATKUPD713E " +
         "\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u7528\u306b\u5b9a\u7fa9\u3055\u308c\u305f\u30b7\u30b9\u30c6\u30e0\u304c\u3042\u308a\u307e\u305b\u3093\u3002 \u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u306f\u7d42\u4e86\u3057\u307e\u3059\u3002"
                + "\u30b7\u30b9\u30c6\u30e0\u304c\u5b9a\u7fa9\u3055\u308c\u3066\u3044\u308b\u3053\u3068\u3092\u78ba\u8a8d\u3057\u3066\u304b\u3089\u3001\u64cd\u4f5c\u3092\u518d\u8a66\u884c\u3057\u3066\u304f\u3060\u3055\u3044\u3002"},

        {SERVICE_WARNING_UPDATE_NOT_APPLICABLE, "ATKUPD714W "
         + "\u66f4\u65b0 \"{0}\" \u306f\u30b7\u30b9\u30c6\u30e0 \"{1}\" \u306b\u9069\u7528\u3067\u304d\u307e\u305b\u3093\u3002 \u66f4\u65b0\u306f\u3053\u306e\u30b7\u30b9\u30c6\u30e0\u306b\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u3055\u308c\u307e\u305b\u3093\u3002"},
         
        {DUPLICATE_PROVIDER_REGISTERED, "ATKUPD715E "
         + "\u91cd\u8907\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u62e1\u5f35\u6a5f\u80fd\u30d7\u30ed\u30d0\u30a4\u30c0\u30fc \"{0}\" \u304c "
         + "\u30d7\u30ed\u30d0\u30a4\u30c0\u30fc\u30fb\u30bf\u30a4\u30d7 \"{1}\" \u304a\u3088\u3073 \u30d7\u30ed\u30d0\u30a4\u30c0\u30fc\u30fb\u30b5\u30d6\u30bf\u30a4\u30d7 "
         + "\"{2}\" \u306b\u5bfe\u3057\u3066\u767b\u9332\u3055\u308c\u307e\u3057\u305f\u3002 \u3053\u306e\u7d44\u307f\u5408\u308f\u305b\u306f\u3001\u65e2\u306b\u30d7\u30ed"
         + "\u30d0\u30a4\u30c0\u30fc \"{3}\" \u306b\u767b\u9332\u3055\u308c\u3066\u3044\u307e\u3059\u3002 \u7ba1\u7406\u30b5\u30fc\u30d0\u30fc\u3092\u30b7\u30e3\u30c3\u30c8\u30c0"
         + "\u30a6\u30f3\u3057\u3001\u91cd\u8907\u3059\u308b\u30d7\u30ed\u30d0\u30a4\u30c0\u30fc\u3092\u524a\u9664\u3057\u3066\u3001\u64cd\u4f5c\u3092\u518d\u8a66\u884c\u3057\u3066\u304f\u3060\u3055\u3044\u3002"},
        
        {PROVIDER_FAILED_TO_INSTANTIATE, "ATKUPD716E "
         + "\u66f4\u65b0\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u30fb\u30b5\u30fc\u30d3\u30b9\u306f\u3001"
         + "\u30d7\u30ed\u30d0\u30a4\u30c0\u30fc \"{0}\" \u3092\u30a4\u30f3\u30b9\u30bf\u30f3\u30b9\u5316\u3067\u304d\u307e\u305b\u3093\u3067\u3057\u305f\u3002 \u30b5\u30fc\u30d0\u30fc\u3092\u518d\u8d77\u52d5\u3057\u3066\u3001\u518d\u8a66\u884c\u3057\u3066\u304f\u3060\u3055\u3044\u3002"},
        
        {PROVIDER_NOT_FOUND, "ATKUPD717E "
         + "\u30bf\u30a4\u30d7 \"{0}\" \u304a\u3088\u3073\u30b5\u30d6\u30bf\u30a4\u30d7 \"{1}\" \u306b\u5bfe\u3057\u3066 \u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u30fb\u30d7\u30ed\u30d0\u30a4\u30c0\u30fc\u304c\u767b\u9332\u3055\u308c\u3066\u3044\u307e\u305b\u3093\u3002 \u30b5\u30fc\u30d0\u30fc\u3092\u518d\u8d77\u52d5\u3057\u3066\u3001\u518d\u8a66\u884c\u3057\u3066\u304f\u3060\u3055\u3044\u3002"},
        
        {SERVICE_WARNING_UPDATE_SUPERSEDED, "ATKUPD718W "
         + "\u66f4\u65b0 \"{0}\" \u306f\u30b7\u30b9\u30c6\u30e0 \"{1}\" \u3067\u66f4\u65b0 \"{2}\" \u306b\u3088\u3063\u3066\u7f6e\u304d\u63db\u3048\u3089\u308c\u3066\u3044\u307e\u3059\u3002 \"{0}\" \u306f\u3053\u306e"
         + "\u30b7\u30b9\u30c6\u30e0\u304b\u3089\u30a2\u30f3\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u3055\u308c\u307e\u305b\u3093\u3002"},
         
        {SERVICE_WARNING_UPDATE_INSTALLED, "ATKUPD719W "
         + "\u66f4\u65b0 \"{0}\" \u306f\u30b7\u30b9\u30c6\u30e0 \"{1}\" \u306b\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u3055\u308c\u3066\u3044\u307e\u305b\u3093\u3002 \u66f4\u65b0\u306f\u3053\u306e\u30b7\u30b9\u30c6\u30e0\u304b\u3089\u30a2\u30f3\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u3055\u308c\u307e\u305b\u3093\u3002"},

        {REQUISITE_UPDATE_GENERATION_FAILED, "ATKUPD722W "
        + "\u66f4\u65b0\u306e\u5fc5\u8981\u6761\u4ef6\u306e\u751f\u6210\u306b\u5931\u6557\u3057\u307e\u3057\u305f\u3002\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u3092\u7d9a\u884c\u3067\u304d\u307e\u305b\u3093\u3002"},
        
         {SERVICE_WARNING_UPDATE_NOT_INSTALLEDON, "ATKUPD750W "
         + "\u66f4\u65b0 \"{0}\" \u306f\u30b7\u30b9\u30c6\u30e0 \"{1}\" \u306b\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u3055\u308c\u3066\u3044\u307e\u305b\u3093\u3002 \u66f4\u65b0\u306f\u3053\u306e\u30b7\u30b9\u30c6\u30e0\u304b\u3089\u30a2\u30f3\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u3055\u308c\u307e\u305b\u3093\u3002"},

        {SERVICE_WARNING_UPDATE_ALREADY_INSTALLEDON, "ATKUPD751W "
         + "\u66f4\u65b0 \"{0}\" \u306f\u3059\u3067\u306b\u30b7\u30b9\u30c6\u30e0 \"{1}\" \u306b "
         + "\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u3055\u308c\u3066\u3044\u307e\u3059\u3002 \u66f4\u65b0\u306f\u3053\u306e\u30b7\u30b9\u30c6\u30e0\u306b\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u3055\u308c\u307e\u305b\u3093\u3002"},

        {SERVICE_WARNING_UPDATE_REQUIRES_MANUAL_INSTALL, "ATKUPD752W "
         + "\u66f4\u65b0 \"{0}\" \u306f\u624b\u52d5\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u3092\u5fc5\u8981\u3068\u3057\u307e\u3059\u3002 \u66f4\u65b0\u306f\u30b7\u30b9\u30c6\u30e0 \"{1}\" \u306b\u306f\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u3055\u308c\u307e\u305b\u3093\u3002"},

        {SERVICE_WARNING_UPDATE_REQUIRES_MANUAL_UNINSTALL, "ATKUPD753W "
         + "\u66f4\u65b0 \"{0}\" \u306f\u624b\u52d5\u30a2\u30f3\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u3092\u5fc5\u8981\u3068\u3057\u307e\u3059\u3002 \u66f4\u65b0\u306f\u30b7\u30b9\u30c6\u30e0 \"{1}\" \u304b\u3089\u30a2\u30f3\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u3055\u308c\u307e\u305b\u3093\u3002"},

        {SERVICE_WARNING_UPDATE_NOT_UNINSTALLABLE, "ATKUPD754W "
         + "\u66f4\u65b0 \"{0}\" \u306f\u30a2\u30f3\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u3067\u304d\u307e\u305b\u3093\u3002 \u66f4\u65b0\u306f\u30b7\u30b9\u30c6\u30e0 \"{1}\" \u304b\u3089\u30a2\u30f3\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u3055\u308c\u307e\u305b\u3093\u3002"},

        {STATUS_PROVIDER_ACTIVE, "ATKUPD740I " + "\u66f4\u65b0\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u30fb\u30d7\u30ed\u30d0\u30a4\u30c0\u30fc \"{0}\" \u306f\u30a2\u30af\u30c6\u30a3\u30d6\u3067\u3059\u3002"},
        {STATUS_PROVIDER_SUCCESS, "ATKUPD741I " + "\u66f4\u65b0\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u30fb\u30d7\u30ed\u30d0\u30a4\u30c0\u30fc \"{0}\" \u306f\u6b63\u5e38\u306b\u7d42\u4e86\u3057\u307e\u3057\u305f\u3002"},
        {STATUS_PROVIDER_CANCELED, "ATKUPD742W " + "\"{0}\" \u306e\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u8981\u6c42\u306f\u30ad\u30e3\u30f3\u30bb\u30eb\u3055\u308c\u307e\u3057\u305f\u3002"},
        {STATUS_PROVIDER_FAILED, "ATKUPD743W " + "\u30d7\u30ed\u30d0\u30a4\u30c0\u30fc \"{0}\" \u306e\u66f4\u65b0\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u8981\u6c42\u304c\u5931\u6557\u3057\u307e\u3057\u305f\u3002"},
        {STATUS_PROVIDER_TIMEDOUT, "ATKUPD744W " + "\u30d7\u30ed\u30d0\u30a4\u30c0\u30fc \"{0}\" \u306b\u5bfe\u3059\u308b\u64cd\u4f5c\u304c\u30bf\u30a4\u30e0\u30a2\u30a6\u30c8\u306b\u306a\u308a\u307e\u3057\u305f\u3002"},
        {STATUS_PROVIDER_BAD_ENDPOINT, "ATKUPD745W " + "\u30d7\u30ed\u30d0\u30a4\u30c0\u30fc \"{0}\" \u306b\u3088\u3063\u3066\u30b5\u30dd\u30fc\u30c8\u3055\u308c\u306a\u3044\u6b20\u843d\u3057\u305f\u30b7\u30b9\u30c6\u30e0\u307e\u305f\u306f\u4e0d\u6b63\u306a\u30b7\u30b9\u30c6\u30e0\u3067\u3059\u3002"},
        
        {INSTALL_PROVIDER_UNABLE_TO_RESTART_LOCAL_RESOURCE, "ATKUPD747W "
         + "\u30d7\u30ed\u30d0\u30a4\u30c0\u30fc \"{0}\" \u304c\u30ed\u30fc\u30ab\u30eb\u30fb\u30ea\u30bd\u30fc\u30b9 \"{1}\" \u3092 "
         + "\u518d\u8d77\u52d5\u3067\u304d\u307e\u305b\u3093\u3067\u3057\u305f\u3002 \u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u64cd\u4f5c\u3092\u5b8c\u4e86\u3059\u308b"
         + "\u306b\u306f\u3001\u518d\u8d77\u52d5\u3092\u624b\u52d5\u3067\u884c\u3046\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\u3002"},      
                 
        {UNINSTALL_PROVIDER_UNABLE_TO_RESTART_LOCAL_RESOURCE, "ATKUPD748W "
         + "\u30d7\u30ed\u30d0\u30a4\u30c0\u30fc \"{0}\" \u304c\u30ed\u30fc\u30ab\u30eb\u30fb\u30ea\u30bd\u30fc\u30b9 \"{1}\" \u3092 "
         + "\u518d\u8d77\u52d5\u3067\u304d\u307e\u305b\u3093\u3067\u3057\u305f\u3002 \u30a2\u30f3\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u64cd\u4f5c\u3092\u5b8c\u4e86\u3059\u308b"
         + "\u306b\u306f\u3001\u518d\u8d77\u52d5\u3092\u624b\u52d5\u3067\u884c\u3046\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\u3002"},

        {PROVIDER_UNABLE_TO_RESTART_RESOURCE_2_PARAMS, "ATKUPD749W "
         + "\u30d7\u30ed\u30d0\u30a4\u30c0\u30fc \"{0}\" \u304c\u30b7\u30b9\u30c6\u30e0 \"{1}\" \u4e0a\u306e\u30ea\u30bd\u30fc\u30b9\u3092\u518d\u8d77\u52d5\u3067\u304d\u307e\u305b\u3093\u3067\u3057\u305f\u3002"
         + "\u8a73\u7d30\u306b\u3064\u3044\u3066\u306f\u30a8\u30e9\u30fc\u30fb\u30ed\u30b0\u3092\u78ba\u8a8d\u3057\u3066\u304f\u3060\u3055\u3044\u3002"},
         
        {UNABLE_TO_RESTART_NONE_ALLOWED, "ATKUPD756W "
         + "\u66f4\u65b0\u306f\u6b63\u5e38\u306b\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u3055\u308c\u307e\u3057\u305f\u304c\u30011 \u3064\u4ee5\u4e0a\u306e\u66f4\u65b0\u306e\u305f\u3081\u306b\u518d\u8d77\u52d5\u304c\u5fc5\u8981\u3067\u3059\u3002 \u66f4\u65b0\u306e"
         + "\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u5f8c\u306b\u30ea\u30bd\u30fc\u30b9\u3092\u81ea\u52d5\u7684\u306b\u518d\u8d77\u52d5\u3059\u308b"
         + "\u30aa\u30d7\u30b7\u30e7\u30f3\u304c\u9078\u629e\u3055\u308c\u306a\u304b\u3063\u305f\u305f\u3081\u3001\u30b7\u30b9\u30c6\u30e0 \"{0}\" \u4e0a\u306e\u9069\u5207\u306a\u30ea\u30bd\u30fc\u30b9"
         + "\u3092\u624b\u52d5\u3067\u518d\u8d77\u52d5\u3057\u3066\u304b\u3089\u3001\u30a4\u30f3\u30d9\u30f3\u30c8\u30ea\u30fc\u3092\u53ce\u96c6\u3057\u3066\u304f\u3060\u3055\u3044\u3002"},

        {RESOURCE_RESTART_SUCCESSFUL, "ATKUPD755I " + "\u30d7\u30ed\u30d0\u30a4\u30c0\u30fc \"{0}\" \u306f\u3001\u30b7\u30b9\u30c6\u30e0 \"{2}\" \u4e0a\u306e\u30ea\u30bd\u30fc\u30b9 \"{1}\" \u3092\u6b63\u5e38\u306b\u518d\u8d77\u52d5\u3057\u307e\u3057\u305f\u3002"},

        {STATUS_UPDATE_INITIALIZED, "ATKUPD760I "
         + "\u66f4\u65b0 \"{0}\" \u304a\u3088\u3073\u30b7\u30b9\u30c6\u30e0 \"{1}\" \u306e\u51e6\u7406\u3092 \u958b\u59cb\u3057\u3066\u3044\u307e\u3059\u3002"},

        {STATUS_UPDATE_UNKNOWN, "ATKUPD761I "
         + "\u66f4\u65b0 \"{0}\" \u304a\u3088\u3073\u30b7\u30b9\u30c6\u30e0 \"{1}\" \u306e\u72b6\u6cc1\u306f \u4e0d\u660e\u3067\u3059\u3002"},

        {STATUS_UPDATE_AVAILABLE, "ATKUPD762I "
         + "\u66f4\u65b0 \"{0}\" \u306f\u30b7\u30b9\u30c6\u30e0 \"{1}\" \u306b \u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u53ef\u80fd\u3067\u3059\u3002"},

        {STATUS_UPDATE_AVAILABLE_UNINSTALL, "ATKUPD763I "
         + "\u66f4\u65b0 \"{0}\" \u306f\u30b7\u30b9\u30c6\u30e0 \"{1}\" \u304b\u3089 \u30a2\u30f3\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u53ef\u80fd\u3067\u3059\u3002"},

        {STATUS_UPDATE_INSTALLED_NEW, "ATKUPD764I "
         + "\u66f4\u65b0 \"{0}\" \u306f\u30b7\u30b9\u30c6\u30e0 \"{1}\" \u306b\u6b63\u5e38\u306b\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u3055\u308c\u307e\u3057\u305f\u3002"},

        {STATUS_UPDATE_UNINSTALLED_NEW, "ATKUPD765I "
         + "\u66f4\u65b0 \"{0}\" \u304c\u30b7\u30b9\u30c6\u30e0 \"{1}\" \u304b\u3089\u6b63\u5e38\u306b "
         + "\u30a2\u30f3\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u3055\u308c\u307e\u3057\u305f\u3002"},

        {STATUS_UPDATE_ERROR, "ATKUPD766E "
         + "\u66f4\u65b0 \"{0}\" \u304a\u3088\u3073\u30b7\u30b9\u30c6\u30e0 \"{1}\" \u306e\u51e6\u7406\u4e2d\u306b"
         + "\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002\u95a2\u9023\u3059\u308b\u30a8\u30e9\u30fc\u304c\u4ee5\u524d\u306b\u767a\u751f\u3057\u3066\u3044\u306a\u3044"
         + "\u304b\u3069\u3046\u304b\u4e0a\u306e\u60c5\u5831\u3092\u691c\u7d22\u3057\u3001\u305d\u308c\u305e\u308c\u306e\u30a8\u30e9\u30fc\u3092\u4fee\u6b63\u3057\u3066\u304b\u3089\u3001\u64cd\u4f5c\u3092\u518d\u8a66\u884c\u3057\u3066\u304f\u3060\u3055\u3044\u3002"},

        {STATUS_UPDATE_INSTALL_FAILED, "ATKUPD767E "
         + "\u66f4\u65b0 \"{0}\" \u306e\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u304c\u3001"
         + "\u30b7\u30b9\u30c6\u30e0 \"{1}\" \u3067\u5931\u6557\u3057\u307e\u3057\u305f\u3002"
         + "\u95a2\u9023\u3059\u308b\u30a8\u30e9\u30fc\u304c\u4ee5\u524d\u306b\u767a\u751f\u3057\u3066\u3044\u306a\u3044"
         + "\u304b\u3069\u3046\u304b\u4e0a\u306e\u60c5\u5831\u3092\u691c\u7d22\u3057\u3001\u305d\u308c\u305e\u308c\u306e\u30a8\u30e9\u30fc\u3092\u4fee\u6b63\u3057\u3066\u304b\u3089\u3001\u64cd\u4f5c\u3092\u518d\u8a66\u884c\u3057\u3066\u304f\u3060\u3055\u3044\u3002"},

        {STATUS_UPDATE_UNINSTALL_FAILED, "ATKUPD768E "
         + "\u66f4\u65b0 \"{0}\" \u306e\u30a2\u30f3\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u304c\u3001"
         + "\u30b7\u30b9\u30c6\u30e0 \"{1}\" \u3067\u5931\u6557\u3057\u307e\u3057\u305f\u3002"
         + "\u95a2\u9023\u3059\u308b\u30a8\u30e9\u30fc\u304c\u4ee5\u524d\u306b\u767a\u751f\u3057\u3066\u3044\u306a\u3044"
         + "\u304b\u3069\u3046\u304b\u4e0a\u306e\u60c5\u5831\u3092\u691c\u7d22\u3057\u3001\u305d\u308c\u305e\u308c\u306e\u30a8\u30e9\u30fc\u3092\u4fee\u6b63\u3057\u3066\u304b\u3089\u3001\u64cd\u4f5c\u3092\u518d\u8a66\u884c\u3057\u3066\u304f\u3060\u3055\u3044\u3002"},

        {STATUS_UPDATE_SKIPPED, "ATKUPD769I "
        + "\u540c\u3058\u8981\u6c42\u306b\u3001\u3053\u306e\u66f4\u65b0\u306e\u7f6e\u304d\u63db\u3048"
        + "\u30d0\u30fc\u30b8\u30e7\u30f3\u304c\u542b\u307e\u308c\u3066\u3044\u305f\u305f\u3081\u3001"
        + "\u30b7\u30b9\u30c6\u30e0 \"{1}\" \u3078\u306e\u66f4\u65b0 \"{0}\" \u306e"
        + "\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u306f\u30b9\u30ad\u30c3\u30d7\u3055\u308c\u307e"
        + "\u3057\u305f\u3002 \u4ee3\u308f\u308a\u306b\u3001\u7f6e\u304d\u63db\u3048\u30d0\u30fc"
        + "\u30b8\u30e7\u30f3\u304c\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u3055\u308c\u307e\u3059\u3002"},

        {STILL_PROCESSING_UPDATE, "ATKUPD770I "
        + "\u66f4\u65b0 \"{0}\" \u304a\u3088\u3073\u30b7\u30b9\u30c6\u30e0 \"{1}\" \u306e\u51e6\u7406\u4e2d\u3067\u3059\u3002"},

        {UNEXPECTED_EXCEPTION, "ATKUPD771I "
        + "\u4e88\u671f\u3057\u306a\u3044\u4f8b\u5916\u306e\u305f\u3081\u3001\u30b7\u30b9\u30c6\u30e0 \"{0}\" \u306e\u66f4\u65b0\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u8981\u6c42\u304c\u5931\u6557\u3057\u307e\u3057\u305f\u3002"},
         
    };

}
