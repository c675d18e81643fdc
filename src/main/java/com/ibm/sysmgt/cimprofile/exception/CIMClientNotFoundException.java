/*
 * Checked subtype of CIMProfileException whose constructors forward their message and cause
 * unchanged. None of them sets the error ID, so getID on this type returns 0.
 */
package com.ibm.sysmgt.cimprofile.exception;

import com.ibm.sysmgmt.utils.Copyright;

@Copyright("\n\n"
        + "Licensed Materials - Property of IBM\n\n"
        + "(C) Copyright IBM Corp. 2000, 2011 All Rights Reserved.\n\n"
        + "US Government Users Restricted Rights - Use, duplication or\n"
        + "disclosure restricted by GSA ADP Schedule Contract with\n" + "IBM Corp.\n\n\n")
public class CIMClientNotFoundException extends CIMProfileException {

    /**
     * Serialization version; altering it makes instances serialized under the current value fail
     * to deserialize.
     */
    private static final long serialVersionUID = -6688839077949143304L;

    public CIMClientNotFoundException(Throwable e) {
        super(e);
    }

    public CIMClientNotFoundException(String msg) {
        super(msg);
    }

    public CIMClientNotFoundException() {
        super();
    }

    public CIMClientNotFoundException(String message, Throwable cause) {
        super(message, cause);
    }

}
