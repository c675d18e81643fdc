package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * The listener for OS version changes.
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor Corp. 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor Corp.\n\n\n")
public interface TWGManagedObjectOSListener {
   /**
	  * Notification that the operating system version has changed.
	  * 
	  * @param osName the operating system name
	  * @param majorVersion the major version of the operating system
	  * @param minorVersion the minor version of the operating system
	  */
   void reportNewOSVersion(String osName, int majorVersion, int minorVersion);
}
