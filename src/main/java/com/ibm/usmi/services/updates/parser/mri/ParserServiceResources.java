/*
 * Default text for the parser service: ResourceBundle.getBundle falls back to this bundle when no
 * locale-specific subclass matches, and keys missing from a subclass resolve here through the
 * parent chain.
 */
package com.ibm.usmi.services.updates.parser.mri;

import java.util.ListResourceBundle;

public class ParserServiceResources extends ListResourceBundle
{
	public static final String COPYRIGHT = "Licensed Materials - Property of IBM (C) Copyright IBM Corp. 1999, 2011 All Rights Reserved US Government Users Restricted Rights - Use, duplicate or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	public static final String CLASS_NAME = "com.ibm.usmi.services.updates.parser.mri.ParserServiceResources";

	public static final String DUMMY_LABEL = "DUMMY_LABEL";

	/**
	 * Key and value must both be non-null, or the first lookup throws NullPointerException.
	 */
	private static final Object[][] CONTENTS = {
	    { DUMMY_LABEL                                                  , "Dummy Label" },
	};
	
   public Object[][] getContents()
   {
   		return CONTENTS;
   }
}
