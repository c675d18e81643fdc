/*
 * Base checked exception for XML parsing errors, with the usual message and cause constructors
 * plus one that builds a localized, line-numbered message from a resource bundle.
 */
package com.syrerio.twg.itech;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.ResourceBundle;

@Copyright("\n" +
        "\n" +
        "Licensed Materials - Property of Example Vendor\n" +
        "\n" +
        "(C) Copyright Example Vendor 1999, 2011 All Rights Reserved.\n" +
        "\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "Example Vendor.\n" +
        "\n" +
        "\n")
public class TWGXMLException extends Exception {

    /** Constructs an <code>TWGXMLException</code> with no detail message. */
    public TWGXMLException() {
        super();
    }

    /**
     * Constructs an <code>TWGXMLException</code> with the
     * specified detail message.
     *
     * @param   message   the detail message.
     */
    public TWGXMLException(String message) {
        super(message);
    }

    public TWGXMLException(String message, Throwable cause) {
        super(message, cause);
    }

    public TWGXMLException(Throwable cause) {
        super(cause);
    }

    public TWGXMLException(int lineno, String msg, ResourceBundle rb){
       super(rb.getString("errorAtLine") + lineno + ": " + msg);
    }


}
