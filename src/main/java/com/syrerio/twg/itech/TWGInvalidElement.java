/*
 * Error for an element name that is not known, carrying the line number and a localized message.
 */
package com.syrerio.twg.itech;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.ListResourceBundle;

/**
 * TWGInvalidElement is thrown when a proprietary tag is not found in the DTD.
 */

@Copyright(
	   "\n\nLicensed Materials - Property of IBM\n\n" +
	   "(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.\n\n" +
	   "US Government Users Restricted Rights - Use, duplication or\n" +
	   "disclosure restricted by GSA ADP Schedule Contract with\n" +
	   "IBM Corp.\n\n\n"
	   )  

   public class TWGInvalidElement extends TWGXMLException {
    public TWGInvalidElement(int lineno, String elmtName, ListResourceBundle lrb) {
	// The message is the bundle's "unknownElement" text, then ": " and the name, e.g. "foo" yields
	// "<text>: foo".
	super(lineno, lrb.getString("unknownElement") + ": " + elmtName, lrb);
    }
}
