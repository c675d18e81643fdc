/*
 * Supplies the zh_CN locale's texts for three message keys as a ListResourceBundle, each text
 * written as Java unicode escapes and two of them holding a {0} argument slot.
 * ResourceBundle.getBundle selects this class by its _zh_CN suffix, calls getContents once to fill
 * its own lookup map, and then answers getString from that map.
 */
package com.ibm.usmi.services.updates.distribution.subagent.mri;

import java.util.ListResourceBundle;

public class SubagentDistributionResources_zh_CN
    extends ListResourceBundle
{


    public static final String COPYRIGHT =
        "Licensed Materials - Property of IBM " +
        "Copyright IBM Corp. 1999, 2011 All Rights Reserved " +
        "US Government Users Restricted Rights - Use, duplicate or " +
        "disclosure restricted by GSA ADP Schedule Contract with " +
        "IBM Corp.";

    // Class name for this resource
    public static final String CLASS_NAME =
        "com.ibm.usmi.services.updates.distribution.subagent.mri.SubagentDistributionResources_zh_CN";

    // Message id and text for Subagent distribution
    public static final String SUBAGENT_DISTRIBUTION_EXTENSION_LABEL = "SUBAGENT_DISTRIBUTION_EXTENSION_LABEL";
    /**
     * Each key constant's value equals its own name, so a caller may pass either the constant or
     * the literal string, and the same strings head the rows of CONTENTS.
     */
    public static final String ID_MESSAGE_NO_SAP_ERROR = "ID_MESSAGE_NO_SAP_ERROR";
    public static final String ID_MESSAGE_RICH_AGENT_CONNECT_ERROR = "ID_MESSAGE_RICH_AGENT_CONNECT_ERROR";


    /**
     * Rows must stay two-element {String key, text} pairs; a null in any row makes the first
     * lookup throw NullPointerException, and a repeated key lets the later row replace the earlier
     * one.
     */
    private static final Object[][] CONTENTS = {

        {SUBAGENT_DISTRIBUTION_EXTENSION_LABEL,
                "\u57fa\u4e8e\u516c\u5171\u4ee3\u7406\u7a0b\u5e8f\u670d\u52a1\u5b50\u4ee3\u7406\u7a0b\u5e8f\u7684\u5206\u53d1\u63d0\u4f9b\u7a0b\u5e8f"},

        {ID_MESSAGE_NO_SAP_ERROR,
            "ATKUPD941E \u7cfb\u7edf\u201c{0}\u201d\u672a\u5b9a\u4e49\u53ef\u4ee5\u7528\u6765\u8fde\u63a5\u81f3\u4ee3\u7406\u7a0b\u5e8f\u7cfb\u7edf\u7684\u516c\u5171\u4ee3\u7406\u7a0b\u5e8f\u670d\u52a1 (CAS) \u670d\u52a1\u8bbf\u95ee\u70b9\u3002\u68c0\u67e5\u60a8\u7684\u914d\u7f6e\u5e76\u786e\u4fdd\u5b9a\u4e49\u4e86 CAS \u670d\u52a1\u8bbf\u95ee\u70b9\uff0c\u7136\u540e\u91cd\u8bd5\u8be5\u64cd\u4f5c\u3002"},

        {ID_MESSAGE_RICH_AGENT_CONNECT_ERROR,
            "ATKUPD942E \u4f7f\u7528\u516c\u5171\u4ee3\u7406\u7a0b\u5e8f\u670d\u52a1\u8fde\u63a5\u81f3\u7cfb\u7edf\u201c{0}\u201d\u65f6\u51fa\u9519\u3002 \u786e\u4fdd\u53ef\u901a\u8fc7\u7f51\u7edc\u8bbf\u95ee\u7cfb\u7edf\u5e76\u786e\u4fdd\u5176\u516c\u5171\u4ee3\u7406\u7a0b\u5e8f\u5df2\u542f\u52a8\uff0c\u7136\u540e\u91cd\u8bd5\u8be5\u64cd\u4f5c\u3002"},
    };

    /**
     * Returns an array of the contents of this ResourceBundle with its enclosed
     * key, value pairs.
     * @return Object[][] Contents of the ResourceBundle.
     */
    public Object[][] getContents()
    {
        // Returns the shared static array itself, not a copy; ListResourceBundle reads it only
        // when it first builds its lookup table.
        return CONTENTS;
    }
}
