package com.ibm.usmi.console.lic.framework;

/**
 * An outside program's request to launch a console task that cannot be carried out.
 */
public class ExternalTaskException extends Exception
{
   public ExternalTaskException(String msg)
   {
      super(msg);
   }
}
