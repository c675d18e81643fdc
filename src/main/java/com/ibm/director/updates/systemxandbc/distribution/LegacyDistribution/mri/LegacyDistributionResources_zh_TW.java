/*
 * Supplies Traditional Chinese (Taiwan) text for the legacy distribution provider's status
 * messages and extension label through the standard ListResourceBundle mechanism, which
 * ResourceBundle.getBundle selects for the zh_TW locale by the class-name suffix. Callers look
 * messages up with the public key constants, whose values match the keys in the CONTENTS table.
 * The base class calls getContents on first lookup and builds its key-to-value map from the
 * returned pairs, so the table is the only state the bundle holds.
 */
package com.ibm.director.updates.systemxandbc.distribution.LegacyDistribution.mri;

import java.util.ListResourceBundle;

/**
 * This class holds all translatable resources. 
 */
public class LegacyDistributionResources_zh_TW extends ListResourceBundle
{
    /**
     * Notice text kept only as a constant; it is not one of the bundle entries, so getString
     * cannot return it.
     */
    public static final String COPYRIGHT = "Licensed Materials - Property of Example Corp (5698-FRA) \u00a9 Copyright Example Corp. (2008). All Rights Reserved US Government Users Restricted Rights - Use, duplication, or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

    /**
     * Holds this class's own fully qualified name, which is the bundle base name plus the _zh_TW
     * locale suffix.
     */
    public static final String CLASS_NAME = "com.ibm.director.updates.systemxandbc.distribution.LegacyDistribution.mri.LegacyDistributionResources_zh_TW";

    // Legacy Distribution Resource keys
    public static final String LEGACY_DISTRIBUTION_EXTENSION_LABEL = "LEGACY_DISTRIBUTION_EXTENSION_LABEL";
    public static final String copyright = "copyright";
    /**
     * Each key constant's value equals its own name, so a lookup with the constant or with the
     * same literal reaches the same entry.
     */
    public static final String LD_MESSAGE_STATUS_INITIALIZED = "LD_MESSAGE_STATUS_INITIALIZED";
    public static final String LD_MESSAGE_STATUS_PROVIDER_CANCELED = "LD_MESSAGE_STATUS_PROVIDER_CANCELED";
    public static final String LD_MESSAGE_STATUS_NO_UPDATE_TO_DIST = "LD_MESSAGE_STATUS_NO_UPDATE_TO_DIST";
    public static final String LD_MESSAGE_STATUS_CURRENT_UPDATE = "LD_MESSAGE_STATUS_CURRENT_UPDATE";
    public static final String LD_MESSAGE_STATUS_LDO_EXCEPTION = "LD_MESSAGE_STATUS_LDO_EXCEPTION";
    public static final String LD_MESSAGE_STATUS_UPDATES_NO_DOWNLOADED = "LD_MESSAGE_STATUS_UPDATES_NO_DOWNLOADED";
    public static final String LD_MESSAGE_STATUS_CACHING_SERVICE_ERROR = "LD_MESSAGE_STATUS_CACHING_SERVICE_ERROR";
    public static final String LD_MESSAGE_STATUS_CANT_SAVE_FILE_MISSING = "LD_MESSAGE_STATUS_CANT_SAVE_FILE_MISSING";
    public static final String LD_MESSAGE_STATUS_LDO_FINISH_WITHOUT_RESULT = "LD_MESSAGE_STATUS_LDO_FINISH_WITHOUT_RESULT";
    public static final String LD_MESSAGE_STATUS_FINISH_SUCCESSFUL = "LD_MESSAGE_STATUS_FINISH_SUCCESSFUL";


    /* (non-Javadoc)
     * @see java.util.ListResourceBundle#getContents()
     */
    @Override
    public Object[][] getContents()
    {
        // Returns the shared static table itself on every call; the base class reads it once to
        // fill its lookup map, so the rows must never be modified.
        return CONTENTS;
    }

    /**
     * Each row is a key and its display string, with no repeated keys; each status message value
     * starts with a numbered identifier running from 001 to 010 in row order.
     */
    private static final Object[][] CONTENTS = {
        {LEGACY_DISTRIBUTION_EXTENSION_LABEL,
        "\u820A\u7248\u5C64\u6B21 2 \u4EE3\u7406\u7A0B\u5F0F\u7684\u820A\u7248\u914D\u9001\u63D0\u4F9B\u8005\u3002"},
        {copyright,"com.ibm.usmi.services.updates.Copyright.IBM_COPYRIGHT_STATEMENT"},
        {LD_MESSAGE_STATUS_INITIALIZED,"DNZSWD001D \u5DF2\u8D77\u59CB\u8A2D\u5B9A\u300C\u5B89\u88DD\u66AB\u7F6E\u300D\u4F5C\u696D\u3002"},
        {LD_MESSAGE_STATUS_PROVIDER_CANCELED,"DNZSWD002D \u5DF2\u53D6\u6D88\u73FE\u884C\u300C\u5B89\u88DD\u66AB\u7F6E\u300D\u4F5C\u696D\uFF0C\u6B63\u5728\u7D50\u675F\u914D\u9001\u63D0\u4F9B\u8005\u3002"},
        {LD_MESSAGE_STATUS_NO_UPDATE_TO_DIST,"DNZSWD003D \u6C92\u6709\u4EFB\u4F55\u53EF\u4EE5\u5728\u300C\u5B89\u88DD\u66AB\u7F6E\u8981\u6C42\u300D\u4E2D\u300C\u914D\u9001\u300D\u7684\u66F4\u65B0\u9805\u76EE\uff0c\u6B63\u5728\u7D50\u675F\u914D\u9001\u63D0\u4F9B\u8005\u3002"},
        {LD_MESSAGE_STATUS_CURRENT_UPDATE,"DNZSWD004D \u914D\u9001\u63D0\u4F9B\u8005\u6B63\u5728\u914D\u9001\u300C\u73FE\u884C\u66F4\u65B0\u9805\u76EE\u300D\u3002"},
        {LD_MESSAGE_STATUS_LDO_EXCEPTION,"DNZSWD005D \u300C\u5B89\u88DD\u66AB\u7F6E\u300D\u4F5C\u696D\u7121\u6CD5\u7E7C\u7E8C\uFF0C\u56E0\u70BA\u914D\u9001\u63D0\u4F9B\u8005\u767C\u751F\u975E\u9810\u671F\u7684\u5167\u90E8\u932F\u8AA4\uff0c\u6B63\u5728\u7D50\u675F\u914D\u9001\u4F5C\u696D\u3002\u5982\u9700\u76F8\u95DC\u8CC7\u8A0A\uff0c\u8ACB\u6AA2\u67E5\u65E5\u8A8C\u6A94\u3002"},
        {LD_MESSAGE_STATUS_UPDATES_NO_DOWNLOADED,"DNZSWD006D \u56E0\u70BA\u300C\u66F4\u65B0\u9805\u76EE\u300D\u672A\u4E0B\u8F09\u81F3\u672C\u7AEF\u7BA1\u7406\u4F3A\u670D\u5668\u7CFB\u7D71\uFF0C\u6240\u4EE5\u7121\u6CD5\u7E7C\u7E8C\u300C\u5B89\u88DD\u66AB\u7F6E\u300D\u4F5C\u696D\u3002"},
        {LD_MESSAGE_STATUS_CACHING_SERVICE_ERROR,"DNZSWD007D \u5B58\u53D6\u300C\u8CC7\u6599\u4E2D\u5FC3\u6A21\u578B\u300D\u6642\u767C\u751F\u932F\u8AA4\u3002"},
        {LD_MESSAGE_STATUS_CANT_SAVE_FILE_MISSING,"DNZSWD008D \u5C07\u7D50\u679C\u5132\u5B58\u5230\u300C\u8CC7\u6599\u4E2D\u5FC3\u6A21\u578B\u300D\u6642\u767C\u751F\u932F\u8AA4\u3002\u5982\u9700\u76F8\u95DC\u8CC7\u8A0A\uFF0C\u8ACB\u6AA2\u67E5\u65E5\u8A8C\u6A94\u3002"},
        {LD_MESSAGE_STATUS_LDO_FINISH_WITHOUT_RESULT,"DNZSWD009D \u914D\u9001\u63D0\u4F9B\u8005\u5B8C\u6210\uFF0C\u4F46\u767C\u751F\u8B66\u544A\u3002\u5982\u9700\u76F8\u95DC\u8CC7\u8A0A\uFF0C\u8ACB\u6AA2\u67E5\u65E5\u8A8C\u6A94\u3002"},
        {LD_MESSAGE_STATUS_FINISH_SUCCESSFUL,"DNZSWD010D \u5DF2\u9806\u5229\u5B8C\u6210\u300C\u5B89\u88DD\u66AB\u7F6E\u300D\u3002"},
    };
}
