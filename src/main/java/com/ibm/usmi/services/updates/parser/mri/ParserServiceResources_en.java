/*
 * English entries for the parser service bundle; getBundle also tries the default locale, so under
 * an English default this bundle serves locales that have no bundle of their own.
 */
package com.ibm.usmi.services.updates.parser.mri;

import java.util.ListResourceBundle;

public class ParserServiceResources_en extends ListResourceBundle
{
	public static final String COPYRIGHT = "Licensed Materials - Property of IBM (C) Copyright IBM Corp. 1999, 2011 All Rights Reserved US Government Users Restricted Rights - Use, duplicate or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	public static final String CLASS_NAME = "com.ibm.usmi.services.updates.parser.mri.ParserServiceResources_en";

	public static final String DUMMY_LABEL = "DUMMY_LABEL";

	/**
	 * Same text as the base bundle, so English lookups read the same either way.
	 */
	private static final Object[][] CONTENTS = {
	    { DUMMY_LABEL                                              , "Dummy Label" },
	};

	public Object[][] getContents()
	{
   		return CONTENTS;
	}
}
