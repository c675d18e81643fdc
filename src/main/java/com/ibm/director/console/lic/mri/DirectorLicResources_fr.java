/*
 * Holds the French-locale table. Its values are the same English text as the base, so a fr locale
 * resolves here and shows that text rather than falling through to the parent.
 */
package com.ibm.director.console.lic.mri;

import java.util.ListResourceBundle;

/**
 * DirectorLicResources Class contains resource bundle content for
 * fr locale
 */
public class DirectorLicResources_fr extends ListResourceBundle
{
    /**
     * Literal pieces concatenated at compile time into one constant; key lookups do not see it.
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
     * String form of this class's qualified name.
     */
    public static final String CLASS_NAME = "com.ibm.director.console.lic.mri.DirectorLicResources_fr";

    /**
     * These are the keys shared with the sibling bundles. getString with any other key searches
     * the parent and then throws MissingResourceException.
     */
    public static final String CONSOLE_NAME = "CONSOLE_NAME";
    public static final String CONSOLE_DESCR = "CONSOLE_DESCR";
    public static final String INST_EXT_TITLE = "INST_EXT_TITLE";
    public static final String EXTS_TITLE = "EXTS_TITLE";

    /**
     * A value left null here would throw NullPointerException when the JDK builds the lookup map.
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
        // Returns the class-wide table rather than building a new one.
        return CONTENTS;
    }
}
