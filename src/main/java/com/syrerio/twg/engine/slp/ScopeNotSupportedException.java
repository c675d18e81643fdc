package com.syrerio.twg.engine.slp;

////////////////////////////////////////////////////////////////////////////
//                          CLASS DESCRIPTION
////////////////////////////////////////////////////////////////////////////

/**
 * <code>ScopeNotSupportedException</code> is thrown by a peer if it cannot
 * reply to an SLP request because the peer is in no common scope with an
 * SLP message originator and the originator is required to specify the
 * <code>SCOPE_LIST</code> to which it belongs.
 */
public class ScopeNotSupportedException extends MessageFormatException
{
   /**
    * Constructs an instance of this class.
    */
   public ScopeNotSupportedException()
   {
      super();
   }

   /**
    * Constructs an instance of this class.
    *
    * @param message The detail message (which is saved for later retrieval by
    *                the {@link #getMessage()} method).
    */
   public ScopeNotSupportedException(String message)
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
   public ScopeNotSupportedException(String message, Throwable cause)
   {
      super(message, cause);
   }

   /**
    * Constructs an instance of this class.
    *
    * @param cause   The cause (which is saved for later retrieval by the
    *                {@link #getCause()} method).
    */
   public ScopeNotSupportedException(Throwable cause)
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
      return 4;
   }
}
