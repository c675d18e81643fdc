package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * The listener for life-cycle notifications regarding a specific TWGManagedObject,
 * or in the case of the managed object factory this is a listener for all managed objects.
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor Corp. 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor Corp.\n\n\n")
public interface TWGManagedObjectLifeCycleListener {
   /**
	  * Notification that a new managed object has been created.
	  * 
	  * @param mo the managed object instance to which this notification applies
	  */
   void managedObjectCreated(TWGManagedObject mo);

   /**
	  * Notification that a managed object has been destroyed.
	  * 
	  * @param mo the managed object instance to which this notification applies
	  */
   void managedObjectDestroyed(TWGManagedObject mo);

   /**
	  * Notification that a managed object has changed.
	  * 
	  * @param mo the managed object instance to which this notification applies
	  * @param chgType indicates the reason for the notification
	  */
   void managedObjectChanged(TWGManagedObject mo, int chgType);
}
