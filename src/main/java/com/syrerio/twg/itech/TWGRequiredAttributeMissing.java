package com.syrerio.twg.itech;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.ResourceBundle;

/**
 * An exception indicating that an input XML stream
 * did not contain a mandatory attribute.
 */
@Copyright(
"\n\nLicensed Materials - Property of Example Vendor\n\n" +
"(C) Copyright Example Vendor 1999, 2011 All Rights Reserved.\n\n" +
"US Government Users Restricted Rights - Use, duplication or\n" +
"disclosure restricted by GSA ADP Schedule Contract with\n" +
"Example Vendor.\n\n\n"
)
public class TWGRequiredAttributeMissing extends TWGXMLException {
    
    /**
     * Construct an instance of this exception with the
     * specified line number where the missing argument
     * was determined.
     * 
     * <p>
     * The calling program should provide a valid
     * line number or the context provided via this
     * exception will not be helpful. The language-
     * specific resource bundle must also be provided
     * in order to access string data for this 
     * exception.
     *
     * @param lineno the line number of the API request.
     * @param attribute is what was missing from the request.
     * @param rb is the language-specific resource bundle.
     */
    public TWGRequiredAttributeMissing(int lineno, String attribute,
            ResourceBundle rb) {
	// A null rb throws NullPointerException, and a bundle lacking "missingAttribute" throws
	// MissingResourceException. If that text is "Missing attribute" and attribute is "name", the
	// message is "Missing attribute: name". A null attribute yields "null".
	super(lineno, rb.getString("missingAttribute") +
		": " + attribute, rb);
    }
}
