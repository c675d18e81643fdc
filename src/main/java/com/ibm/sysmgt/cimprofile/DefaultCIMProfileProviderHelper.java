/*
 * Implements ICIMProfileProviderHelper so that every lookup yields no profile provider: both
 * overloads return null whatever their arguments, and callers must treat null as "no provider
 * available".
 */
package com.ibm.sysmgt.cimprofile;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgt.cimprofile.exception.CIMProfileException;
import com.ibm.usmi.services.cimprofile.CimProfile;
import com.ibm.usmi.client.cim.IUsmiCimClient;

/**
 * Default CIM profile provider helper, which provides no provider.
 */
@Copyright(
        "\n\n" +
        "Licensed Materials - Property of IBM\n" +
        "\n" +
        "(C) Copyright IBM Corp. 2000, 2013 All Rights Reserved.\n" +
        "\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "IBM Corp.\n" +
        "\n\n")
public class DefaultCIMProfileProviderHelper implements ICIMProfileProviderHelper {

    /**
     * Ignores the moid and profile and never throws, despite the declared CIMProfileException.
     */
    @Override
    public IProfileProvider getCIMProfileProvider(long moid, CimProfile profile) throws CIMProfileException {
        return null;
    }

    /**
     * Variant that also takes a CIM client; the client is unused, so the result is the same null.
     */
    public IProfileProvider getCIMProfileProvider(long moid, CimProfile profile, IUsmiCimClient cimClient) throws CIMProfileException {
        return null;
    }
}
