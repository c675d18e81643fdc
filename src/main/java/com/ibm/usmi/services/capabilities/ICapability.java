package com.ibm.usmi.services.capabilities;

import com.ibm.sysmgmt.utils.Copyright;

@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public interface ICapability {

    /**
     * Types run from 1 to 4, so a default int of 0 matches none of them. getCapabilityType is
     * documented to return one of these four values.
     */
    public final static int CAP_TYPE_AGENTBUNDLE = 1;

    public final static int CAP_TYPE_SERVERBUNDLE = 2;

    public final static int CAP_TYPE_CIMPROFILE = 3;

    public final static int CAP_TYPE_WEBSERVICE = 4;

    /**
     * Get the type of capability this is. The choices can be:
     * ICapability.CAP_TYPE_AGENTBUNDLE, ICapability.CAP_TYPE_SERVERBUNDLE,
     * ICapability.CAP_TYPE_CIMPROFILE and ICapability.CAP_TYPE_WEBSERVICE.
     * 
     * @return int
     */
    public int getCapabilityType();

}
