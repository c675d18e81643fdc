package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * Callback interface for the completion of a request to secure or unsecure
 * a managed object.
 */
@Copyright("\n\nLicensed Materials - Property of Sample Vendor\n\n(C) Copyright Sample Vendor 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nSample Vendor.\n\n\n")
public interface TWGSecureRequestListener
{
   public static final int SUCCESS = 0;

   public static final int UNSUPPORTED = 1;      // Cannot secure/unsecure object

   public static final int NOT_ALLOWED = 2;      // Access denied

   public static final int NOT_AVAILABLE = 3;    // Service Not Available

   public static final int FAILED = 4;           // Failed

   /**
    * Not a final result; another completion may follow.
    */
   public static final int IN_PROGRESS = 5;      // Operation is in progress (does not indicate success or failure)

   /**
    * Also returned by TWGSecureUnsecureObjectsCmd.getResultByOID when an object has no result.
    */
   public static final int INVALID = 6;          // Invalid secure result

   
   
  /**
   * Called when a secure or unsecure request for the given managed object
   * has completed, with one of the status constants above.
   */
   public void clientSecureCompleted( TWGManagedObject moid, int status );
}
