package com.ibm.sysmgt.cimprofile.profiles.recordlog;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgt.cimprofile.IProfileProvider;
import com.ibm.sysmgt.cimprofile.exception.CIMProfileException;

import java.util.List;

/**
 * PROFILE_NAME "Record Log" must match the CapabilityName text exactly when used with
 * CIMProfileUtility.getProfileResources; case and spacing count.
 */
@Copyright(
        "\n\nLicensed Materials - Property of IBM\n\n" +
        "(C) Copyright IBM Corp. 2000, 2011 All Rights Reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "IBM Corp.\n\n\n")
public interface IRecordLogProvider extends IProfileProvider {
    /**
     * Implementing classes inherit this constant together with PROFILE_NAME and the
     * IProfileProvider members.
     */
    public static final String COPYRIGHT =
            " Licensed Materials - Property of IBM, "+
            "(C) COPYRIGHT 2009 All Rights Reserved. "+
            "US Government Users restricted Rights - Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    /** The following String, PROFILE_NAME, represents the Profile Name. */
    public static final String PROFILE_NAME = "Record Log";

    /**
     * The following method is responsible for retrieving all the records log on the system
     * @return is the collection of record logs in the system.
     * @throws CIMProfileException when a failure occurs getting all of the record logs in the system
     */
    public List<IRecordLog> getRecordLogInstances() throws CIMProfileException;
}
