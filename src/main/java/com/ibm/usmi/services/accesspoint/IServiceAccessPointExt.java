package com.ibm.usmi.services.accesspoint;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.PropertyHintList;

/**
 * This interface defines extensions to the ServiceAccessPoint interface, to be implemented by adapter developers as
 * necessary to support the new access point functionality. These function are defined separately from the main
 * IServiceAccessPoint interface to support previously existing SAP implementations without modification.
 * 
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n" +
        "(C) Copyright IBM Corp. 2010, 2011 All Rights Reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "IBM Corp.\n\n\n")
public interface IServiceAccessPointExt extends IServiceAccessPoint {
    
    /**
     * Message issued to revoke any access granted to the user manager specified.
     * 
     * @param accessInfo
     *            access information to be used by the access point to contact the user manager.
     * @param accessInfoList
     *            additional access information for the SAP to use when revoking access. This list may or may not be
     *            null. USMI guarantees to return a list that was queried earlier from this SAP with the SAP properties
     *            set however the list may or may not have any properties set by the SAP or through user interface.
     *            Adapters should ignore any or all passed in parameters which are not NESSESSARY for their SAP usage.
     * 
     * @return RESULT_OK if access is revoked successfully; Otherwise, the appropriate error.
     */
    int revokeAccess(String accessInfo, PropertyHintList accessInfoList);
}
