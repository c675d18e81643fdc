package com.syrerio.twg.inventory;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * Represents an error in the inventory collector hierarchy.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n"+
           "(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\n"+
           "US Government Users Restricted Rights - Use, duplication or\n"+
           "disclosure restricted by GSA ADP Schedule Contract with\n"+
           "IBM Corp.\n\n\n")
public class TWGInvTicCollectorException extends Exception {

   /**
     * Constructs a TWGInvTicCollectorException with no detail message.
     */
    public TWGInvTicCollectorException() {
      // This is a checked exception: handler methods declare it, and startInventoryInternal turns
      // it into a failed-inventory completion.
      super();
    }

   /**
     * Constructs a TWGInvTicCollectorException with the specified detail message.
     * A detail message is a String that describes this particular exception.
     *
     * @param message the String that contains a detailed message
     */
    public TWGInvTicCollectorException(String message) {
      super(message);
    }

   /**
     * Constructs a TWGInvTicCollectorException with the specified detail message and
     * cause.
     *
     * @param message the String that contains a detailed message
     * @param cause the cause (which is saved for later retrieval by the
     *  <code>Throwable.getCause()</code> method). (A <tt>null</tt> value is
     *  permitted, and indicates that the cause is nonexistent or unknown.)
     */
    public TWGInvTicCollectorException(String message, Throwable cause) {
      // Keep the cause when wrapping a lower-level failure, so that getCause can reach it.
      super(message, cause);
    }

   /**
     * Constructs a TWGInvTicCollectorException with the specified cause and a
     * detail message of <tt>(cause==null ? null : cause.toString())</tt>
     * (which typically contains the class and detail message of <tt>cause</tt>).
     *
     * @param  cause the cause (which is saved for later retrieval by the
     *         <code>Throwable.getCause()</code> method). (A <tt>null</tt> value
     *         is permitted, and indicates that the cause is nonexistent or
     *         unknown.)
     */
    public TWGInvTicCollectorException(Throwable cause) {
      // The detail message becomes cause.toString(), or null when cause is null.
      super(cause);
    }
}
