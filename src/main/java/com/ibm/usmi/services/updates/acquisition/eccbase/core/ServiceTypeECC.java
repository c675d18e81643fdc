/*
 * Implements the service-type checks for ECC by passing each question straight to the
 * UpdatePackage, and keeps no state of its own.
 */
package com.ibm.usmi.services.updates.acquisition.eccbase.core;

import com.ibm.ecc.updateservice.UpdatePackage;
import com.ibm.sysmgmt.utils.Copyright;

/**
 * 
 * 
 * Get information about UpdatePackages that may vary on different ServiceTypes.
 * 
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class  ServiceTypeECC implements IPlatformServiceType
{
	static final String copyright = "(C) Copyright IBM Corp. 2006, 2010.";

	static final String CLASS     = ServiceTypeECC.class.getName();

	/*
	 * @see com.ibm.usmi.services.updates.acquisition.eccbase.core.IPlatformServiceType#isRestricted(com.ibm.ecc.updateservice.UpdatePackage)
	 */
	@Override
	public boolean isRestricted(UpdatePackage pkg)
	{
		// Unlike the interface, declares no EccBaseException; a null package throws
		// NullPointerException here.
		return pkg.isRestricted();
	}

	/*
	 * @see com.ibm.usmi.services.updates.acquisition.eccbase.core.IPlatformServiceType#isInstallableUnit(com.ibm.ecc.updateservice.UpdatePackage)
	 */
	@Override
	public boolean isInstallableUnit(UpdatePackage pkg)
	{
		// A package counts as an installable unit exactly when it contains data, so a package
		// carrying only metadata is not installable here.
		return pkg.containsData();
	}
}
