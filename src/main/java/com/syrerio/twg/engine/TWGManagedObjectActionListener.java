/*
 * Declares the result codes, 0 to 6, and the callback through which a listener is told the outcome
 * of an action on a managed object, along with an appinfo object.
 */
package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;

@Copyright("\n\nLicensed Materials - Property of Example Company\n\n(C) Copyright Example Company 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Company\n\n\n")
public interface TWGManagedObjectActionListener
{
    public static final int RESULT_OK = 0;
    public static final int RESULT_UNSUPPORTED = 1;
    public static final int RESULT_NOT_AVAIL = 2;
    public static final int RESULT_NOT_ACCESSABLE = 3;
    public static final int RESULT_NOT_AUTHORIZED = 4;
    public static final int RESULT_FAILED = 5;
    public static final int RESULT_ENCRYPT_FAILED = 6;


    /**
     * resultCode is meant to be one of the RESULT_ values above.
     */
    public void actionResultNofication(TWGManagedObject mo, Object appinfo, int resultCode);
}
