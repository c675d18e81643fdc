package com.syrerio.twg.tec;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * <p> Thrown if there are problems associated with the mapping of an event
 * to a tec event object.
 * </p>
 */

@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class EventToTecEventMappingException extends EventToTecEventException {
	/**
   * Constructs an EventToTecEventMappingException with no detail message.
   */
	public EventToTecEventMappingException() {
		// Handlers for EventToTecEventException also receive this subclass. Where mapping failures
		// need separate handling, catch this type first.
		super();
	}

	/**
   * Constructs an EventToTecEventMappingException with the specified detailed
   * message. A detailed message is a String that describes the error.
   *
   * @param message  the detailed message
   */
	public EventToTecEventMappingException(String message) {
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
	public EventToTecEventMappingException(String message, Throwable cause) {
      // The cause is kept for getCause, but its message is not copied into this one, so include
      // any needed detail in message.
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
	public EventToTecEventMappingException(Throwable cause) {
      // With a null cause both the message and getCause are null, so the exception carries no
      // detail.
      super(cause);
	}
}
