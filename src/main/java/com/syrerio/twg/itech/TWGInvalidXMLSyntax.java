package com.syrerio.twg.itech;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.ResourceBundle;

/**
 * TWGInvalidXMLSyntax is thrown when some expected syntax from the XML doc
 * is missing.  e.g. a missing quote around an attribute value.
 */

@Copyright
    (
     "\n\nLicensed Materials - Property of IBM\n\n" +
     "(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\n" +
     "US Government Users Restricted Rights - Use, duplication or\n" +
     "disclosure restricted by GSA ADP Schedule Contract with\n" +
     "IBM Corp.\n\n\n"
     )  

   public class TWGInvalidXMLSyntax extends TWGXMLException {
    public TWGInvalidXMLSyntax(int lineno, String missingToken, ResourceBundle rb) {
	// No separator is added: the "expecting" text is joined directly to the missing token, so any
	// spacing must come from the bundle.
	super(lineno, rb.getString("expecting") + missingToken, rb);
    }
}
