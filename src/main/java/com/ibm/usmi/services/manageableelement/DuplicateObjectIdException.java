/*
 * Provides a package-local duplicate-object-ID exception as a subclass of the engine's
 * DuplicateObjectIDException, so a handler for the engine type also catches this one; each
 * constructor forwards its message and cause unchanged to the superclass.
 */
package com.ibm.usmi.services.manageableelement;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.engine.DuplicateObjectIDException;

@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public class DuplicateObjectIdException extends DuplicateObjectIDException {

    public DuplicateObjectIdException() {
        super();
    }

    public DuplicateObjectIdException(final String message) {
        super(message);
    }

    public DuplicateObjectIdException(final String message, final Throwable cause) {
        super(message, cause);
    }

    public DuplicateObjectIdException(final Throwable cause) {
        super(cause);
    }

}
