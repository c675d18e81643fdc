/*
 * Declares two checks on an UpdatePackage, whether it is restricted and whether it is an
 * installable unit, whose answers may differ by service type; either check may fail with
 * EccBaseException.
 */
package com.ibm.usmi.services.updates.acquisition.eccbase.core;

import com.ibm.ecc.updateservice.UpdatePackage;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.updates.acquisition.eccbase.EccBaseException;

/**
 *
 * Get information about UpdatePackages that may vary on different ServiceTypes
 *
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public interface IPlatformServiceType
{
	static final String copyright = "(C) Copyright IBM Corp. 2006, 2010.";

	boolean  isRestricted(UpdatePackage pkg) throws EccBaseException;

	/**
	 * ServiceTypeECC answers this from whether the package contains data.
	 */
	boolean  isInstallableUnit(UpdatePackage pkg) throws EccBaseException;

}
