/*
 * Contract for creating CIM profile providers per managed object id. Callers can ask whether a
 * profile is supported, then request a provider either from the moid and profile alone or with a
 * CIM client they already hold. Failures are reported as CIMProfileException.
 */
package com.ibm.sysmgt.cimprofile;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgt.cimprofile.exception.CIMProfileException;
import com.ibm.usmi.services.cimprofile.CimProfile;
import com.ibm.usmi.client.cim.IUsmiCimClient;

@Copyright("\n\nLicensed Materials - Property of Acme Systems Inc.\n\n(C) Copyright Acme Systems Inc. 2000, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Systems Inc.\n\n\n")
public interface ICIMProfileProviderFactory{
	
	public static final String COPYRIGHT = " Licensed Materials - Property of Acme Systems Inc., " +
			"(C) COPYRIGHT 2009 All Rights Reserved. " +
			"US Government Users restricted Rights - Use, Duplication or Disclosure " +
			"restricted by GSA ADP Schedule Contract with Acme Systems Inc.";
	
	
	public boolean isSupported(long moid, CimProfile profile) throws CIMProfileException;
	public IProfileProvider getCIMProfileProvider(long moid, CimProfile profile) throws CIMProfileException;
	/**
	 * This overload receives an existing CIM client in addition to moid and profile, unlike the
	 * two-argument form.
	 */
	public IProfileProvider getCIMProfileProvider(long moid,
			CimProfile profile, IUsmiCimClient cimclient)
	throws CIMProfileException ;
}
