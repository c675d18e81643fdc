/*
 * English (en) update search texts, chosen by ResourceBundle.getBundle for English locales ahead
 * of the base UpdateSearchResources bundle. Its keys and texts match the base bundle row for row.
 * A text changed in one of the two must also change in the other, or English users and users who
 * fall back to the base see different wording.
 */
package com.ibm.usmi.console.updates.mri;

import java.util.ListResourceBundle;

@SuppressWarnings("all")
public class UpdateSearchResources_en extends ListResourceBundle
{
    public static final String COPYRIGHT = "Licensed Materials - Property of IBM " + "(C)" //$NON-NLS-1$ //$NON-NLS-2$
                                           + " Copyright IBM Corp. 1999, 2010 All Rights Reserved US Government Users Restricted Rights - Use, duplicate or disclosure restricted by " //$NON-NLS-1$
                                           + "GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

    /**
     * Names this class as a string; the class itself does not use it.
     */
    public static final String CLASS_NAME = "com.ibm.usmi.console.updates.mri.UpdateSearchResources_en";

    //------------------------------------------
    // Constants for the strings...
    public static final String TITLE_SEARCHRESULTS = "TITLE_SEARCHRESULTS";
    public static final String SEARCH_BAR_LABEL = "SEARCH_BAR_LABEL";
    public static final String SEARCH_BAR_ALT = "SEARCH_BAR_ALT";
    public static final String SEARCH_BUTTON_LABEL = "SEARCH_BUTTON_LABEL";
    /**
     * INFO_NUMRESULTS takes the result count as {0}: given 12, it reads "Your search returned 12
     * results".
     */
    public static final String INFO_NUMRESULTS = "INFO_NUMRESULTS";
    public static final String INFO_PAGING_NEXT = "INFO_PAGING_NEXT";
    public static final String INFO_PAGING_NEXT_ALT = "INFO_PAGING_NEXT_ALT";
    public static final String INFO_PAGING_PREVIOUS = "INFO_PAGING_PREVIOUS";
    public static final String INFO_PAGING_PREVIOUS_ALT = "INFO_PAGING_PREVIOUS_ALT";
    public static final String INFO_PAGING_TEXT = "INFO_PAGING_TEXT";
    public static final String RESULT_INDEX = "RESULT_INDEX";
    public static final String TEST = "TEST";
    public static final String LINK_TO_PROPERTIES = "LINK_TO_PROPERTIES";
    public static final String LINK_TO_INSTALL = "LINK_TO_INSTALL";
    public static final String LINK_TO_ADD_TO_PROFILE = "LINK_TO_ADD_TO_PROFILE";
    public static final String UPDATE_SEVERITY = "UPDATE_SEVERITY";
    public static final String UPDATE_SIZE = "UPDATE_SIZE";
    public static final String LINK_HYPHEN = "LINK_HYPHEN";

    /**
     * Rows pair each key with its text. Keys must be Strings and values non-null for
     * ListResourceBundle to load them, and TEST formats as "a - b - c" from its three arguments in
     * order.
     */
    private final static Object[][] CONTENTS =
    {
        { TITLE_SEARCHRESULTS, "Search Results" },
        { SEARCH_BAR_LABEL, "Enter the text string, for example an APAR or tech note number such as IC60210, for which you would like to search in the release notes of all local updates:" },
        { SEARCH_BAR_ALT, "Search update information" },
        { SEARCH_BUTTON_LABEL, "Search" },
        { INFO_NUMRESULTS, "Your search returned {0} results" },
        { INFO_PAGING_NEXT, "Next >" },
        { INFO_PAGING_NEXT_ALT, "Next" },
        { INFO_PAGING_PREVIOUS, "< Previous" },
        { INFO_PAGING_PREVIOUS_ALT, "Previous" },
        { INFO_PAGING_TEXT, "Page {0} of {1}" },
        { RESULT_INDEX, "{0}." },
        { TEST, "{0} - {1} - {2}" },
        { LINK_TO_PROPERTIES, "Properties" },
        { LINK_TO_INSTALL, "Install" },
        { LINK_TO_ADD_TO_PROFILE, "Add to Update Group" },
        { UPDATE_SEVERITY, "Severity:" },
        { UPDATE_SIZE, "Size:" },
        { LINK_HYPHEN, "-" }
    };

    /**
     * Returns the same static table on every call rather than a new array.
     */
    public Object[][] getContents()
    {
        return CONTENTS;
    }

} // End of class
