/*
 * German entries for the parser service bundle, picked by ResourceBundle.getBundle for German
 * locales such as de_DE, with the base bundle as parent for any key not listed here.
 */
package com.ibm.usmi.services.updates.parser.mri;

import java.util.ListResourceBundle;

public class ParserServiceResources_de extends ListResourceBundle
{
    public static final String COPYRIGHT = "Lizenziertes Material - Eigentum von IBM (C) Copyright IBM Corp. 1999, 2011 All Rights Reserved US Government Users Restricted Rights - Use, duplicate or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    public static final String CLASS_NAME = "com.ibm.usmi.services.updates.parser.mri.ParserServiceResources_de";

    public static final String DUMMY_LABEL = "DUMMY_LABEL";

    /**
     * Keys must match the base bundle's key strings exactly, or lookups fall through to the base
     * text.
     */
    private static final Object[][] CONTENTS = {
        { DUMMY_LABEL                                              , "Leere Beschriftung" },
    };
    
    public Object[][] getContents()
    {
        return CONTENTS;
    }
}
