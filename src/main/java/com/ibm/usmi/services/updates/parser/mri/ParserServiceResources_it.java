/*
 * Italian entries for the parser service bundle, matched by getBundle for it locales such as it_IT
 * and backed by the base bundle for missing keys.
 */
package com.ibm.usmi.services.updates.parser.mri;

import java.util.ListResourceBundle;

public class ParserServiceResources_it extends ListResourceBundle
{
	public static final String COPYRIGHT = "Materiali su licenza - Proprietà di IBM (C) Copyright IBM Corp. 1999, 2011 Tutti i diritti riservati Limitazioni previste per gli utenti del Governo degli Stati Uniti - L'uso, la duplicazione o la divulgazione sono limitati dal GSA ADP Schedule Contract con la IBM Corp.";

    public static final String CLASS_NAME = "com.ibm.usmi.services.updates.parser.mri.ParserServiceResources_it";

    public static final String DUMMY_LABEL = "DUMMY_LABEL";

	/**
	 * Keys are compared by string value, so this DUMMY_LABEL and the base class's DUMMY_LABEL find
	 * the same row.
	 */
	private static final Object[][] CONTENTS = {
		{ DUMMY_LABEL            				               , "Etichetta fittizia" },
	};

	public Object[][] getContents()
	{
    	return CONTENTS;
	}
}
