/*
 * Checked subtype of CIMProfileException in which every constructor hands its message and cause
 * unchanged to the parent. No constructor assigns the error ID, so getID on this type gives 0.
 */
package com.ibm.sysmgt.cimprofile.exception;

import com.ibm.sysmgmt.utils.Copyright;

@Copyright("\n\n"
        + "Licensed Materials - Property of IBM\n\n"
        + "(C) Copyright IBM Corp. 2000, 2011 All Rights Reserved.\n\n"
        + "US Government Users Restricted Rights - Use, duplication or\n"
        + "disclosure restricted by GSA ADP Schedule Contract with\n" + "IBM Corp.\n\n\n")
public class ProfileProviderNotFoundException extends CIMProfileException {

    /**
     * Public string constant held by the class; the constructors below do not read it.
     */
    public static final String COPYRIGHT = " Licensed Materials - Property of IBM, "
            + "(C) COPYRIGHT 2009 All Rights Reserved. US Government Users restricted "
            + "Rights - Use, Duplication or Disclosure restricted by GSA ADP Schedule "
            + "Contract with IBM Corp.";

    /**
     * Serialization version; altering it stops instances written under the current value from
     * being deserialized.
     */
    private static final long serialVersionUID = 5876851242008675611L;

    public ProfileProviderNotFoundException(String message) {
        super(message);
    }

    public ProfileProviderNotFoundException() {
        super();
    }

    public ProfileProviderNotFoundException(String message, Throwable cause) {
        super(message, cause);
    }

    public ProfileProviderNotFoundException(Throwable cause) {
        super(cause);
    }
}
