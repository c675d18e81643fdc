package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * The listener for IP address change notifications for a specific TWGManagedObject instance.
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor Corp. 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor Corp.\n\n\n")
public interface TWGManagedObjectIPAddressChangeListener {
   /**
	  * Notification that the IP address has changed.
	  * 
	  * @param mo the managed object to which this notification applies
	  * @param oldIPAddrs an array of String instances representing the old IP address of the managed object
	  * @param newIPAddrs an array of String instances representing the new IP address of the managed object
	  */
   void ipAddressChanged(TWGManagedObject mo, String[] oldIPAddrs, String[] newIPAddrs);
}
