/*
 * Simplified Chinese slot of the parser service bundle, matched by getBundle for the zh_CN locale;
 * its one entry carries the same English text as the base bundle.
 */
package com.ibm.usmi.services.updates.parser.mri;

import java.util.ListResourceBundle;

public class ParserServiceResources_zh_CN extends ListResourceBundle
{
	public static final String COPYRIGHT = "Licensed Materials - Property of IBM Copyright IBM Corp. 1999, 2011 All Rights Reserved US Government Users Restricted Rights - Use, duplicate or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	public static final String CLASS_NAME = "com.ibm.usmi.services.updates.parser.mri.ParserServiceResources_zh_CN";

	public static final String DUMMY_LABEL = "DUMMY_LABEL";

	/**
	 * Returned as is by getContents; ListResourceBundle reads it once per instance and caches the
	 * pairs.
	 */
	private static final Object[][] CONTENTS = 
   {   
      { DUMMY_LABEL                       , "Dummy Label" },
   };
	
	public Object[][] getContents()
	{
      return CONTENTS;
	}		
}
