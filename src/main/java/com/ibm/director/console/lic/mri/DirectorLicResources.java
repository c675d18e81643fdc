/*
 * Supplies the fallback table of four display strings that ResourceBundle.getBundle uses when no
 * locale-specific subclass in this package matches. The locale subclasses get it as their parent
 * for any key they lack. The JDK calls getContents once, lazily, and indexes the returned pairs by
 * key.
 */
package com.ibm.director.console.lic.mri;

import java.util.ListResourceBundle;

/**
 * DirectorLicResources Class contains resource bundle content for
 * the default locale
 */
public class DirectorLicResources extends ListResourceBundle
{
    /**
     * The compiler joins these literal pieces into one constant. It is not in CONTENTS, so no
     * bundle lookup can return it.
     */
    public static final String COPYRIGHT =
        "****************************************************************" +
        " OCO Source Materials" +
        " Licensed Materials - Property of IBM" +
        " 5724-C02" +
        " (C) Copyright IBM Corp. 2003" +
        " All Rights Reserved." +
        " US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule" +
        " Contract with IBM Corp." +
        " ****************************************************************";

    /**
     * Equals this class's fully qualified name.
     */
    public static final String CLASS_NAME = "com.ibm.director.console.lic.mri.DirectorLicResources";

    /**
     * Keys are plain strings that are equal across every bundle in the package, so a constant
     * taken from any of these classes finds the same entry.
     */
    public static final String CONSOLE_NAME = "CONSOLE_NAME";
    public static final String CONSOLE_DESCR = "CONSOLE_DESCR";
    public static final String INST_EXT_TITLE = "INST_EXT_TITLE";
    public static final String EXTS_TITLE = "EXTS_TITLE";

    /**
     * Each row is a key/value pair. A null key or value makes the JDK throw NullPointerException
     * on first lookup, and a repeated key keeps its last value.
     */
    private static final Object[][] CONTENTS = {
        {CONSOLE_NAME,              "IBM Launched Tasks"},
        {CONSOLE_DESCR,             "IBM Launched Tasks"},
        {INST_EXT_TITLE,            "IBM Launched Tasks (image)"},
        {EXTS_TITLE,                "IBM Launched Tasks (extensions)"},
    };

    /* (non-Javadoc)
     * @see java.util.ListResourceBundle#getContents()
     */
    @Override
    public Object[][] getContents()
    {
        // Returns the same static array on every call.
        return CONTENTS;
    }
}
