package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;

/**
 *  Extends exception to mark exceptions on scheduling communications.
 */
@Copyright("\n\nLicensed Materials - Property of Sample Vendor\n\n(C) Copyright Sample Vendor 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nSample Vendor.\n\n\n")
public class TWGSchedulerException extends Exception
{
   /**
    *   Constructs a TWGSchedulerException with no detail message.
    */
   public TWGSchedulerException()
   {
      super();
   }
   
   /**
    *   Constructs a TWGSchedulerException with the specified detail message.
    */
   public TWGSchedulerException(String s)
   {
      super(s);
   }
   
   /**
    *   Constructs a TWGSchedulerException with the specified detail message 
    *   and cause.
    */
   public TWGSchedulerException(String message, Throwable cause)
   {
      // Keeps the underlying failure as the cause, so its stack trace stays attached when a
      // scheduling communication error is rethrown.
      super(message, cause);
   }
   
   /**
    *   Constructs a TWGSchedulerException with the specified cause.
    */
   public TWGSchedulerException(Throwable cause)
   {
      super(cause);
   }

}
