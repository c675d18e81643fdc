package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.Locale;

/**
 * Interface to access a TWGUserSpecShadow.
 *
 */
@Copyright(value = "\n\nLicensed Materials - Property of IBM\n\n"
        + "(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.\n\n"
        + "US Government Users Restricted Rights - Use, duplication or\n"
        + "disclosure restricted by GSA ADP Schedule Contract with\n"
        + "IBM Corp.\n\n\n")
public interface TWGUserSpecShadow {
    /**
     * Get serialized shadow record.
     *
     * @param serverLoc  The Locale to use.
     * @param userID  The user whose shadow record is being requested.
     *
     * @return serialized user specific shadow record for the user identified
     */
    byte[] GetUserSpecShadowRecord(Locale serverLoc, TWGUser userID);
}
