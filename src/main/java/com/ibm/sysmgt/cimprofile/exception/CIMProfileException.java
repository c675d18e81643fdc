/*
 * Abstract base of the profile exceptions. It adds an integer error ID to a checked Exception,
 * which is set only through the three-argument constructor and read back by getID.
 */
package com.ibm.sysmgt.cimprofile.exception;

import com.ibm.sysmgmt.utils.Copyright;

import java.io.Serializable;

@Copyright("\n\n"
        + "Licensed Materials - Property of IBM\n\n"
        + "(C) Copyright IBM Corp. 2000, 2012 All Rights Reserved.\n\n"
        + "US Government Users Restricted Rights - Use, duplication or\n"
        + "disclosure restricted by GSA ADP Schedule Contract with\n" + "IBM Corp.\n\n\n")
public abstract class CIMProfileException extends Exception implements Serializable {

    public static final String COPYRIGHT = " Licensed Materials - Property of IBM, "
            + "(C) COPYRIGHT 2009 All Rights Reserved. US Government Users restricted "
            + "Rights - Use, Duplication or Disclosure restricted by GSA ADP Schedule "
            + "Contract with IBM Corp.";

    private static final long serialVersionUID = 8621200906221342L;
    /**
     * Every constructor except the one taking pID leaves this at the int default of 0.
     */
    private int iErrorID;

    public CIMProfileException(String message) {
        super(message);
    }

    public CIMProfileException() {
        super();
    }

    public CIMProfileException(String message, Throwable cause) {
        super(message, cause);
    }

    public CIMProfileException(Throwable cause) {
        super(cause);
    }

    /**
     * Message and cause may be null, so a subclass that has only an ID passes null for both.
     */
    public CIMProfileException(int pID, String message, Throwable cause) {
        super(message, cause);
        iErrorID = pID;
    }

    /**
     * Returns 0 unless an ID was given at construction.
     */
    public int getID() {
        return iErrorID;
    }
}
