package com.ibm.tivoli.rest.widget;

/**
 * Widget types or definitions that cannot be read or stored.
 */
public class WidgetRegistryException extends Exception
{
   private static final long serialVersionUID = 1L;

   public WidgetRegistryException(String message, Throwable cause)
   {
      super(message, cause);
   }
}
