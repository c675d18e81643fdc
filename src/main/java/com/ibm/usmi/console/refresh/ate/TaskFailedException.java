package com.ibm.usmi.console.refresh.ate;

import com.ibm.usmi.console.refresh.util.Log;

/**
 * This exception is thrown by a refresh "task" (ie a class which implements
 * line item functionality and "takes action") if errors or exceptions occur.
 */
public class TaskFailedException extends java.lang.Exception
{

    public final static String COPYRIGHT = "Licensed Materials - Property of Sample Vendor - 5724-I01 - (C) Copyright Sample Vendor 2003.  All Rights Reserved. - US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.";
  
    /**
     * Every constructor logs AZPATE007E, so creating this exception records an error even if it is
     * never thrown.
     */
    protected static Log coreLogger = new Log("cspi", TaskFailedException.class.getClassLoader());
  private Exception wrappedException;
  
  /**
   * Invoked when no reason available for task failing
   */
  public TaskFailedException ()
  {
    String method = "TaskFailedException";
    coreLogger.message("ERROR", this, method, "AZPATE007E");
  }
  
  /**
   * Invoked should there be no detailed exception to provide.
   */
  public TaskFailedException (String message)
  {
    super ( message );
    String method = "TaskFailedException";
    // The message is traced before the error code is logged.
    coreLogger.traceText("DEBUG_MIN", this, method, message);
    coreLogger.message("ERROR", this, method, "AZPATE007E");
  }

  /**
   * Generally invoked should we catch a low level exception from within a task.
   */

  public TaskFailedException (String message, Exception wrappedException)
  {
    super ( message );
    String method = "TaskFailedException";
    coreLogger.traceText("DEBUG_MIN", this, method, message);
    coreLogger.message("ERROR", this, method, "AZPATE007E");
    // Kept in its own field rather than passed to the superclass as a cause, so it is reachable
    // through getWrappedException.
    this.wrappedException = wrappedException;
  }

  public Exception getWrappedException() {
    return wrappedException;
  }

}
