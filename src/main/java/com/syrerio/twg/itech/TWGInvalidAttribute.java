package com.syrerio.twg.itech;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.ResourceBundle;

/**
 * TWGInvalidAttribute is thrown when a required attribute for a tag is
 * missing.  The attribute name should be in the resources file.
 */

@Copyright
    (
     "\n\nLicensed Materials - Property of IBM\n\n" +
     "(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\n" +
     "US Government Users Restricted Rights - Use, duplication or\n" +
     "disclosure restricted by GSA ADP Schedule Contract with\n" +
     "IBM Corp.\n\n\n"
     )  
   public class TWGInvalidAttribute extends TWGXMLException {

    public TWGInvalidAttribute(int lineno, String attribute, ResourceBundle rb) {
	// Message is the bundle's "invalidAttribute" text, ": " and the attribute name; a missing key
	// throws MissingResourceException before the super constructor runs.
	super(lineno, rb.getString("invalidAttribute") + ": " + attribute, rb);
    }
}
