/*
 * Supplies Traditional Chinese (Taiwan) text for six message keys as a
 * java.util.ListResourceBundle. ResourceBundle.getBundle picks it for the zh_TW locale because of
 * the _zh_TW suffix on the class name. Keys it lacks are looked up in any parent bundle. Each key
 * constant holds its own name, so callers can pass either the constant or the literal.
 */
package com.ibm.director.updates.director.acquisition.mri;

import java.util.ListResourceBundle;

public class DirectorAcquisitionResources_zh_TW extends ListResourceBundle {
    public final static String COPYRIGHT = "Licensed Materials - Property of IBM " +
            "\u00A9 Copyright IBM Corp. 1999, 2012 All Rights Reserved " +
            "US Government Users Restricted Rights - Use, duplicate or disclosure " +
            "restricted by GSA ADP Schedule Contract with IBM Corp.";

    public final static String CLASS_NAME = "com.ibm.director.updates.director.acquisition.mri.DirectorAcquisitionResources_zh_TW";

    public final static String LABEL_DIRECTOR_ACQUISITION_PROVIDER = "LABEL_DIRECTOR_ACQUISITION_PROVIDER";
    public final static String LABEL_DIRECTOR_VERSION = "LABEL_DIRECTOR_VERSION";
    public final static String LABEL_DIRECTOR_BRANDING = "LABEL_DIRECTOR_BRANDING";
    public final static String REFERENCE_DEFAULT_GROUP = "REFERENCE_DEFAULT_GROUP";
    public final static String REFERENCE_DEFAULT_GROUP_DESC = "REFERENCE_DEFAULT_GROUP_DESC";
    public final static String LABEL_DIRECTOR_AGENT = "LABEL_DIRECTOR_AGENT";

    /**
     * Rows of key and text. Three texts contain a {0} placeholder, which the bundle returns
     * unformatted; for example, MessageFormat.format(text, "X") puts X where {0} stands. If a key
     * were listed twice, only its later row would survive in the lookup table.
     */
    private static final Object[][] CONTENTS =
        {
            {LABEL_DIRECTOR_ACQUISITION_PROVIDER, "{0} \u53D6\u5F97\u63D0\u4F9B\u8005"},
            {LABEL_DIRECTOR_VERSION, "\u7248\u672C"},
            {LABEL_DIRECTOR_BRANDING, "\u66F4\u65B0\u7BA1\u7406\u7A0B\u5F0F"},
            {REFERENCE_DEFAULT_GROUP, "\u6240\u6709 {0} 6.3 \u66F4\u65B0\u9805\u76EE"},
            {REFERENCE_DEFAULT_GROUP_DESC, "\u5305\u542B\u6240\u6709 {0} 6.3 \u66F4\u65B0\u9805\u76EE"},
            {LABEL_DIRECTOR_AGENT, "IBM Systems Director \u4EE3\u7406\u7A0B\u5F0F"}
        };

    /**
     * Returns the shared static array itself rather than a copy. ListResourceBundle copies it into
     * a lookup table on the first key request.
     */
    public Object[][] getContents() {
        return CONTENTS;
    }
}
