package com.syrerio.twg.itech;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.ListResourceBundle;

/**
 * TWGIllegalValue is thrown when a value does not match the required values
 * for a tag.  Valid strings should be in the resources file.
 */

@Copyright
    (
     "\n\nLicensed Materials - Property of IBM\n\n" +
     "(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.\n\n" +
     "US Government Users Restricted Rights - Use, duplication or\n" +
     "disclosure restricted by GSA ADP Schedule Contract with\n" +
     "IBM Corp.\n\n\n"
     )  

   public class TWGIllegalValue extends TWGXMLException {

    public TWGIllegalValue( int lineno, String value, ListResourceBundle lrb) {
	// Message is the bundle's "invalidValue" text, ": " and the value; a missing key throws
	// MissingResourceException before the super constructor runs.
	super(lineno, lrb.getString("invalidValue") + ": " + value, lrb);
    }
}
