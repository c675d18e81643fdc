/*
 * Provides the zh_TW locale's texts for three message keys as a ListResourceBundle, each text held
 * as Java unicode escapes, with a {0} argument slot in the two ATKUPD texts. When getBundle
 * resolves this base name for that locale it loads this class, reads getContents once into a map
 * and serves getString from it; keys not found here go to the parent bundle, if getBundle found
 * one.
 */
package com.ibm.usmi.services.updates.distribution.subagent.mri;

import java.util.ListResourceBundle;

public class SubagentDistributionResources_zh_TW
    extends ListResourceBundle
{


    /**
     * Only the rows of CONTENTS are served by getString, so this constant is reachable as a field
     * and not through the bundle.
     */
    public static final String COPYRIGHT =
        "Licensed Materials - Property of IBM " +
        "\u00a9 Copyright IBM Corp. 1999, 2011 All Rights Reserved " +
        "US Government Users Restricted Rights - Use, duplicate or " +
        "disclosure restricted by GSA ADP Schedule Contract with " +
        "IBM Corp.";

    // Class name for this resource
    public static final String CLASS_NAME =
        "com.ibm.usmi.services.updates.distribution.subagent.mri.SubagentDistributionResources_zh_TW";

    // Message id and text for Subagent distribution
    public static final String SUBAGENT_DISTRIBUTION_EXTENSION_LABEL = "SUBAGENT_DISTRIBUTION_EXTENSION_LABEL";
    /**
     * The key strings match the constant names, so lookups work whether a caller uses the constant
     * or types the literal.
     */
    public static final String ID_MESSAGE_NO_SAP_ERROR = "ID_MESSAGE_NO_SAP_ERROR";
    public static final String ID_MESSAGE_RICH_AGENT_CONNECT_ERROR = "ID_MESSAGE_RICH_AGENT_CONNECT_ERROR";


    /**
     * In these texts the {0} slot sits between escaped double quotes; if a text is formatted with
     * java.text.MessageFormat, double quotes print as they are, while a single quote would start a
     * quoted section.
     */
    private static final Object[][] CONTENTS = {

        {SUBAGENT_DISTRIBUTION_EXTENSION_LABEL,
                "\u5171\u7528\u4ee3\u7406\u7a0b\u5f0f\u670d\u52d9\u5b50\u4ee3\u7406\u7a0b\u5f0f\u578b\u914d\u9001\u63d0\u4f9b\u8005"},

        {ID_MESSAGE_NO_SAP_ERROR,
            "ATKUPD941E \u7cfb\u7d71 \"{0}\" \u672a\u5b9a\u7fa9\u53ef\u4ee5\u7528\u4f86\u9023\u63a5\u81f3\u4ee3\u7406\u7a0b\u5f0f\u7cfb\u7d71\u7684\u300c\u5171\u7528\u4ee3\u7406\u7a0b\u5f0f\u670d\u52d9 (CAS) \u670d\u52d9\u5b58\u53d6\u9ede\u300d\u3002 \u8acb\u6aa2\u67e5\u914d\u7f6e\uff0c\u4e26\u78ba\u5b9a\u5df2\u5b9a\u7fa9\u300cCAS \u670d\u52d9\u5b58\u53d6\u9ede\u300d\uff0c\u7136\u5f8c\u91cd\u8a66\u4f5c\u696d\u3002"},

        {ID_MESSAGE_RICH_AGENT_CONNECT_ERROR,
            "ATKUPD942E \u4f7f\u7528\u300c\u5171\u7528\u4ee3\u7406\u7a0b\u5f0f\u670d\u52d9\u300d\u9023\u63a5\u81f3\u7cfb\u7d71 \"{0}\" \u6642\u767c\u751f\u932f\u8aa4\u3002 \u8acb\u78ba\u5b9a\u7cfb\u7d71\u53ef\u4ee5\u900f\u904e\u7db2\u8def\u9032\u884c\u5b58\u53d6\uff0c\u4e14\u5df2\u555f\u52d5\u5176\u300c\u5171\u7528\u4ee3\u7406\u7a0b\u5f0f\u300d\uff0c\u7136\u5f8c\u91cd\u8a66\u4f5c\u696d\u3002"},
    };

    /**
     * Returns an array of the contents of this ResourceBundle with its enclosed
     * key, value pairs.
     * @return Object[][] Contents of the ResourceBundle.
     */
    public Object[][] getContents()
    {
        // Hands back the same static array on every call; ListResourceBundle copies its rows into
        // a map the first time a key is looked up.
        return CONTENTS;
    }
}
