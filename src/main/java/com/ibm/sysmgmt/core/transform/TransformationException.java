package com.ibm.sysmgmt.core.transform;

/** A transformation could not be set up or run. */
public class TransformationException extends Exception
{
   private static final long serialVersionUID = 1L;

   public TransformationException(String message)
   {
      super(message);
   }

   public TransformationException(String message, Throwable cause)
   {
      super(message, cause);
   }

   public TransformationException(Throwable cause)
   {
      super(cause);
   }
}
