/*
 * Traditional Chinese entries for the parser service bundle, matched by ResourceBundle.getBundle
 * for zh_TW and backed by the base bundle for any key not listed here.
 */
package com.ibm.usmi.services.updates.parser.mri;

import java.util.ListResourceBundle;

public class ParserServiceResources_zh_TW extends ListResourceBundle
{
    public static final String COPYRIGHT = "Licensed Materials - Property of IBM © Copyright IBM Corp. 1999, 2011 All Rights Reserved US Government Users Restricted Rights - Use, duplicate or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    public static final String CLASS_NAME = "com.ibm.usmi.services.updates.parser.mri.ParserServiceResources_zh_TW";

    public static final String DUMMY_LABEL = "DUMMY_LABEL";

	/**
	 * The value is non-ASCII, so the source must be compiled with its real encoding for the label
	 * to load intact.
	 */
	private static final Object[][] CONTENTS = { 
        { DUMMY_LABEL                                             , "虛擬標籤" },
	};
	
	public Object[][] getContents()
	{
		return CONTENTS;
	}
}
