package com.syrerio.twg.engine.slp;

////////////////////////////////////////////////////////////////////////////
//                          CLASS DESCRIPTION
////////////////////////////////////////////////////////////////////////////

/**
 * <code>OptionNotUnderstoodException</code> is thrown by the client or
 * peer if the service agent is unable to publish, deregister, or renew
 * the advertisement because it is ignorant of an option that was in
 * the modifiable options string.
 */
public class OptionNotUnderstoodException extends MessageFormatException
{
   /**
    * Constructs an instance of this class.
    */
   public OptionNotUnderstoodException()
   {
      // Creates the exception with no detail message of its own.
      super();
   }

   /**
    * Constructs an instance of this class.
    *
    * @param message The detail message (which is saved for later retrieval by
    *                the {@link #getMessage()} method).
    */
   public OptionNotUnderstoodException(String message)
   {
      super(message);
   }

   /**
    * Constructs an instance of this class.
    *
    * @param message The detail message (which is saved for later retrieval by
    *                the {@link #getMessage()} method).
    * @param cause   The cause (which is saved for later retrieval by the
    *                {@link #getCause()} method).
    */
   public OptionNotUnderstoodException(String message, Throwable cause)
   {
      super(message, cause);
   }

   /**
    * Constructs an instance of this class.
    *
    * @param cause   The cause (which is saved for later retrieval by the
    *                {@link #getCause()} method).
    */
   public OptionNotUnderstoodException(Throwable cause)
   {
      super(cause);
   }

   /**
    * Gets the error code that should be used for the error code field of a
    * reply if this exception is thrown.
    *
    * @return The error code that should be used for the error code field of a
    *         reply if this exception is thrown.
    */
   short getErrorCode()
   {
      // Fixed for this exception type and placed as-is in the reply's error code field. Changing
      // it changes what the peer receives.
      return 12;
   }
}
