/*
 * German (de) version of the update search texts. It declares the same key constants as the base
 * UpdateSearchResources bundle and maps them to German strings, with non-ASCII letters written as
 * Unicode escapes so the source stays plain ASCII. ResourceBundle.getBundle picks this class for
 * German locales, and any key not in CONTENTS falls back to the base bundle.
 */
package com.ibm.usmi.console.updates.mri;

import java.util.ListResourceBundle;

@SuppressWarnings("all")
public class UpdateSearchResources_de extends ListResourceBundle
{
    /**
     * Not listed in CONTENTS, so no lookup ever returns it.
     */
    public static final String COPYRIGHT = "Licensed Materials - Property of IBM " + "(C)" //$NON-NLS-1$ //$NON-NLS-2$
                                           + " Copyright IBM Corp. 1999, 2011 All Rights Reserved US Government Users Restricted Rights - Use, duplicate or disclosure restricted by " //$NON-NLS-1$
                                           + "GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

    public static final String CLASS_NAME = "com.ibm.usmi.console.updates.mri.UpdateSearchResources_de";

    //------------------------------------------
    // Constants for the strings...
    public static final String TITLE_SEARCHRESULTS = "TITLE_SEARCHRESULTS";
    /**
     * These key strings must stay identical to the base bundle's, because lookups and fallback
     * match on the string value, not the field.
     */
    public static final String SEARCH_BAR_LABEL = "SEARCH_BAR_LABEL";
    public static final String SEARCH_BAR_ALT = "SEARCH_BAR_ALT";
    public static final String SEARCH_BUTTON_LABEL = "SEARCH_BUTTON_LABEL";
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
     * Placeholders keep the same numbers and order as the English texts, so callers pass the same
     * arguments. INFO_PAGING_TEXT given 3 and 7 reads "Seite 3 von 7", and TEST joins its three
     * arguments with " - ".
     */
    private final static Object[][] CONTENTS =
    {
        { TITLE_SEARCHRESULTS, "Suchergebnisse" },
        { SEARCH_BAR_LABEL, "Geben Sie die Zeichenfolge ein, zum Beispiel eine APAR- oder Hinweisnummer wie IC60210, nach der in den Releaseinformationen aller lokalen Aktualisierungen gesucht werden soll:" },
        { SEARCH_BAR_ALT, "Aktualisierungsinformationen suchen" },
        { SEARCH_BUTTON_LABEL, "Suchen" },
        { INFO_NUMRESULTS, "Ihre Suche hat {0} Ergebnisse zur\u00FCckgegeben." },
        { INFO_PAGING_NEXT, "Weiter >" },
        { INFO_PAGING_NEXT_ALT, "Weiter" },
        { INFO_PAGING_PREVIOUS, "< Zur\u00FCck" },
        { INFO_PAGING_PREVIOUS_ALT, "Zur\u00FCck" },
        { INFO_PAGING_TEXT, "Seite {0} von {1}" },
        { RESULT_INDEX, "{0}." },
        { TEST, "{0} - {1} - {2}" },
        { LINK_TO_PROPERTIES, "Eigenschaften" },
        { LINK_TO_INSTALL, "Installation" },
        { LINK_TO_ADD_TO_PROFILE, "Zu Aktualisierungsgruppe hinzuf\u00FCgen" },
        { UPDATE_SEVERITY, "Bewertung:" },
        { UPDATE_SIZE, "Gr\u00F6\u00DFe:" },
        { LINK_HYPHEN, "-" }
    };

    /**
     * ListResourceBundle calls this to load the table, and the same static array is returned each
     * time.
     */
    public Object[][] getContents()
    {
        return CONTENTS;
    }

} // End of class
