package com.ibm.tivoli.rest.navmodel;

/**
 * A condition or sort parameter that cannot be parsed.
 */
public class NavFilterAndSortException extends Exception
{
   private static final long serialVersionUID = 1L;

   public NavFilterAndSortException(String message)
   {
      super(message);
   }
}
