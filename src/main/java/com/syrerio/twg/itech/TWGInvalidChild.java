package com.syrerio.twg.itech;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.ListResourceBundle;

/**
 * TWGInvalidChild is thrown when a tag is the child of an unknown or
 *  non-permitted tag.
 */

@Copyright(
	   "\n\nLicensed Materials - Property of IBM\n\n" +
	   "(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.\n\n" +
	   "US Government Users Restricted Rights - Use, duplication or\n" +
	   "disclosure restricted by GSA ADP Schedule Contract with\n" +
	   "IBM Corp.\n\n\n"
	   )  

   public class TWGInvalidChild extends TWGXMLException {

    public TWGInvalidChild(int lineno, String attribute, ListResourceBundle lrb) {
	// Message is the bundle's "invalidChild" text, ": " and the tag name; a missing key throws
	// MissingResourceException before the exception exists.
	super(lineno, lrb.getString("invalidChild") + ": " + attribute, lrb);
    }
}
