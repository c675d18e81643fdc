/*
 * A distinct TWGObjectException subtype that callers can catch on its own; it adds no fields or
 * behaviour.
 */
package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;

@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public class DuplicateObjectIDException extends TWGObjectException {

    /**
     * The four constructors cover the no-argument, message, cause and message-plus-cause forms and
     * pass their arguments unchanged to the superclass.
     */
    public DuplicateObjectIDException()                       { super();}
    public DuplicateObjectIDException(String message)         { super(message);}
    public DuplicateObjectIDException(String message, Throwable cause)
    										{ super(message, cause); }
    public DuplicateObjectIDException(Throwable cause)        { super(cause); }

}
