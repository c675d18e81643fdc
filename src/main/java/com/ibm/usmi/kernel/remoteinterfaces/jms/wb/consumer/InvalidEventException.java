package com.ibm.usmi.kernel.remoteinterfaces.jms.wb.consumer;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * InvalidEventException.java
 * 
 * Exception used when an incoming event is invalid.
 * 
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public class InvalidEventException extends Exception {

   /** serialVersionUID field */
   private static final long serialVersionUID = 7610692599909729668L;

   /**
    * @param msg
    * @param cause
    */
   InvalidEventException(String msg, Throwable cause) {
      // The constructors are package-private, so only code in this package can create this
      // exception.
      super(msg, cause);
   }

   /**
    * @param msg
    */
   InvalidEventException(String msg) {
      // Used when there is no underlying cause to chain.
      super(msg);
   }
}
