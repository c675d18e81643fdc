package com.ibm.usmi.server.security.cts.util;

import com.ibm.sysmgmt.utils.Copyright;

/*
 * Interface to get info whether the user can do escalate
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n" +
        "(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "IBM Corp.\n\n\n")
public interface IEscalateUser {

    /**
     * Name of escalate user command.
     */
    public final static String LINUX_ESCALATE_USER_COMMAND = "sudo";

    /**
     * Gets if escalate user is enabled.
     * 
     * @return True if escalate user should be used
     */
    public boolean isUserEscalateEnabled();

}
