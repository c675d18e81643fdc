package com.ibm.usmi.services.security.cts;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.Hashtable;

/**
 * This is a interface which need to be implemented by each platform and should
 * provide methods to create instance of IMRManagerService. Actuall
 * IMRManagerService objects are used to perform all IMR data management
 * 
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public interface ICTSFactory {

	/**
	 * Create instance of IMRManagerService. All other methods in
	 * IMRManagerService require that you call this method to initialize and
	 * create instance of IMRManagerService object.
	 * 
	 * @param props
	 *            Miscellaneous properties, pass null if not specified
	 * @throws ImrException
	 *             if an exception occurs while creating ImrManager
	 */
	public IMRManagerService createImrManagerService(Hashtable props) throws ImrException;

}
