package com.syrerio.twg.SoftwarePackageEditor.pkg;

/**
 * A package could not be saved; it carries the exception that stopped it.
 */
public class PkgException extends Exception
{
   private static final long serialVersionUID = 1L;

   private final Throwable target;

   public PkgException(Throwable target, String message)
   {
      super(message, target);
      this.target = target;
   }

   /** The exception that stopped the save. */
   public Throwable getTargetException()
   {
      return target;
   }
}
