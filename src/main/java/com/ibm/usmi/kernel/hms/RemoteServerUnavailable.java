package com.ibm.usmi.kernel.hms;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * The remote server could not be reached, it might not be up or connectivity might be bad
 *
 */
@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class RemoteServerUnavailable extends RemoteServerException {
    private static final long serialVersionUID = -8924459668666696819L;

    /**
     * @param e the exception that caused this exception
     */
    public RemoteServerUnavailable(Throwable e) {
        // Only wraps a cause. The message therefore comes from the cause's toString, as Throwable
        // does by default.
        super(e);
    }

}
