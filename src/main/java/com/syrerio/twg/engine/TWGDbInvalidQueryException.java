/*
 * Gives callers a distinct subtype of TWGDbException to throw and catch. It adds no state or
 * behavior. Apart from the no-argument form, each constructor passes its message, cause or both
 * unchanged to the matching superclass constructor.
 */
package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;

@Copyright("\n\nLicensed Materials - Property of Example Vendor\n" +
        "\n" +
        "(C) Copyright Example Vendor Inc. 1999, 2011 All Rights Reserved.\n" +
        "\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "Example Vendor Inc.\n" +
        "\n" +
        "\n")
public class TWGDbInvalidQueryException extends TWGDbException {
    public TWGDbInvalidQueryException() {
    }

    public TWGDbInvalidQueryException(String message) {
        super(message);
    }

    public TWGDbInvalidQueryException(String message, Throwable cause) {
        super(message, cause);
    }

    public TWGDbInvalidQueryException(Throwable cause) {
        super(cause);
    }
}
