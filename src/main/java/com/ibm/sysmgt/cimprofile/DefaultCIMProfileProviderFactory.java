/*
 * Fallback factory that supports nothing: isSupported always returns false, and both
 * getCIMProfileProvider overloads always return null, whatever moid, profile or client is passed.
 */
package com.ibm.sysmgt.cimprofile;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgt.cimprofile.exception.CIMProfileException;
import com.ibm.usmi.services.cimprofile.CimProfile;
import com.ibm.usmi.client.cim.IUsmiCimClient;

/**
 * Default factory that does not support any CIMProfile operations.
 */
@Copyright("\n\nLicensed Materials - Property of Acme Systems Inc.\n\n(C) Copyright Acme Systems Inc. 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Systems Inc.\n\n\n")
public class DefaultCIMProfileProviderFactory implements ICIMProfileProviderFactory {

	@Override
	public boolean isSupported(long moid, CimProfile profile) throws CIMProfileException {
		return false;
	}

	@Override
	public IProfileProvider getCIMProfileProvider(long moid, CimProfile profile)
			throws CIMProfileException {
		// A provider request returns null rather than throwing, so callers get no provider instead
		// of a CIMProfileException.
		return null;
	}

	@Override
	public IProfileProvider getCIMProfileProvider(long moid, CimProfile profile,
			IUsmiCimClient cimclient) throws CIMProfileException {
		return null;
	}
	
	
}
