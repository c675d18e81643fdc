/*
 * Narrower contract than the provider factory: a single lookup that maps a managed object id and
 * CIM profile to a provider, or fails with CIMProfileException.
 */
package com.ibm.sysmgt.cimprofile;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgt.cimprofile.exception.CIMProfileException;
import com.ibm.usmi.services.cimprofile.CimProfile;

@Copyright ("\n\nLicensed Materials - Property of Acme Systems Inc.\n\n(C) Copyright Acme Systems Inc. 2000, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Systems Inc.\n\n\n")
public interface ICIMProfileProviderHelper {

    public IProfileProvider getCIMProfileProvider(long moid, CimProfile profile) throws CIMProfileException;

}
