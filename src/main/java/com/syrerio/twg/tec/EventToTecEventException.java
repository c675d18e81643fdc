package com.syrerio.twg.tec;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * Thrown if there are problems associated with the mapping of an event to a
 * tec event object.
 */

@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class EventToTecEventException extends Exception {
	
	/**
   * Constructs an EventToTecEventException with no detail message.
   */
	public EventToTecEventException() {
		// This is a checked exception, so callers must declare or catch it.
		// EventToTecEventMappingException extends it, so catching this type also catches mapping
		// failures.
		super();
	}


	/**
   * Constructs an EventToTecEventException with the specified detailed message.
   * A detailed message is a String that describes the error.
   *
   * @param message  the detailed message
   */
	public EventToTecEventException(String message) {
		super(message);
	}

	/**
   * Constructs a new exception with the specified detail message and cause.
   *
   * Note that the detail message associated with cause is not automatically
   * incorporated into this exception's detail message.
   *
   * @param message The detail message (which is saved for later retrieval by
   * the Throwable.getMessage() method).
   *
   * @param cause   The cause (which is saved for later retrieval by the
   * Throwable.getCause() method). (A null value is permitted, and indicates
   * that the cause is nonexistent or unknown.)
   */
	public EventToTecEventException(String message, Throwable cause) {
      // The cause stays reachable through getCause, so the original failure is not lost when it is
      // wrapped.
      super(message, cause);
  }


	/**
   * Constructs a new exception with the specified cause and a detail message of
   * (cause==null ? null : cause.toString()) (which typically contains the class
   * and detail message of cause). This constructor is useful for exceptions
   * that are little more than wrappers for other throwables (for example,
   * PrivilegedActionException).
   *
   * @param cause   The cause (which is saved for later retrieval by the
   * Throwable.getCause() method). (A null value is permitted, and indicates
   * that the cause is nonexistent or unknown.)
   */
	public EventToTecEventException(Throwable cause) {
      // The message becomes cause.toString() when cause is non-null, and null otherwise.
      super(cause);
  }

}
