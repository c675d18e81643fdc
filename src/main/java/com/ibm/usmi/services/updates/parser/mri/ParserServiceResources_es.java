/*
 * Spanish entries for the parser service bundle, chosen by ResourceBundle.getBundle for es
 * locales; getContents is called once per bundle instance on first lookup and its rows are then
 * cached in a map.
 */
package com.ibm.usmi.services.updates.parser.mri;

import java.util.ListResourceBundle;

public class ParserServiceResources_es extends ListResourceBundle
{
	public static final String COPYRIGHT = "Materiales bajo licencia - Propiedad de IBM (C) Copyright IBM Corp. 1999, 2011 Reservados todos los derechos Derechos restringidos de los usuarios del gobierno de EE.UU - El uso, la duplicación o la divulgación están restringidos por el GSA ADP Schedule Contract con IBM Corp.";

    /**
     * Carries the _es suffix that getBundle appends to the base name when searching.
     */
    public static final String CLASS_NAME = "com.ibm.usmi.services.updates.parser.mri.ParserServiceResources_es";

    public static final String DUMMY_LABEL = "DUMMY_LABEL";

	private static final Object[][] CONTENTS = {
        { DUMMY_LABEL                           , "Etiqueta ficticia" },
	};

	public Object[][] getContents()
	{
        return CONTENTS;
    }
}
