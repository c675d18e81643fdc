/*
 * Declares the uninstall request, which adds no methods to the install request it extends, so an
 * uninstall carries the same target, updates and options and differs only by its type.
 */
package com.ibm.usmi.services.updates.installation;

import com.ibm.sysmgmt.utils.Copyright;

@SuppressWarnings("nls")
@Copyright(
"\n\nLicensed Materials - Property of Example Systems Inc.\n\n(C) Copyright Example Systems Inc. 2006, 2011 " +
        "All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "Example Systems Inc.\n\n\n")
/**
 * Defines the methods used to uninstall an update.
 */
public interface IUninstallationRequest extends IInstallationRequest
{

	/** Copyright notice */
	public static final String copyright = "(C) Copyright Example Systems Inc. 2006, 2010.";

}
