/*
 * Japanese entries for the parser service bundle; ResourceBundle.getBundle selects this class for
 * ja locales, and the base bundle supplies any key not listed.
 */
package com.ibm.usmi.services.updates.parser.mri;

import java.util.ListResourceBundle;

public class ParserServiceResources_ja extends ListResourceBundle
{
	public static final String COPYRIGHT = "Licensed Materials - Property of IBM (C) Copyright IBM Corp. 1999, 2011 All Rights Reserved";

    public static final String CLASS_NAME = "com.ibm.usmi.services.updates.parser.mri.ParserServiceResources_ja";

    public static final String DUMMY_LABEL = "DUMMY_LABEL";

	/**
	 * The value is non-ASCII, so the source must be compiled with its real encoding or the label
	 * loads garbled.
	 */
	private static final Object[][] CONTENTS = {
        { DUMMY_LABEL                                             , "ダミー・ラベル" },
	};

	public Object[][] getContents()
	{
		return CONTENTS;
	}
}
