/*
 * French entries for the parser service bundle; getBundle chains it to the base bundle, so a key
 * absent here returns the base text instead of throwing MissingResourceException.
 */
package com.ibm.usmi.services.updates.parser.mri;

import java.util.ListResourceBundle;

public class ParserServiceResources_fr extends ListResourceBundle
{
    public static final String COPYRIGHT = "Eléments sous licence - Propriété d'IBM (C) Copyright IBM Corp. 1999, 2011 All Rights Reserved US Government Users Restricted Rights - Use, duplicate or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	public static final String CLASS_NAME = "com.ibm.usmi.services.updates.parser.mri.ParserServiceResources_fr";
	
	public static final String DUMMY_LABEL = "DUMMY_LABEL";

	/**
	 * One row per key; a repeated key would leave only the later row in the lookup map.
	 */
	private static final Object[][] CONTENTS = {
        { DUMMY_LABEL                                    , "Libellé factice" },
	};

	public Object[][] getContents()
	{
		return CONTENTS;
	}
}
