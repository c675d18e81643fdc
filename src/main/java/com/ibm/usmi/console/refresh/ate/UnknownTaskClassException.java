package com.ibm.usmi.console.refresh.ate;

import com.ibm.usmi.console.refresh.util.Log;
import com.ibm.usmi.console.refresh.util.XmlParseException;

import java.util.List;

/**
 * This exception is thrown when a task class is unknown.
 *
 */

public class UnknownTaskClassException extends XmlParseException
{
  
  public final static String COPYRIGHT = "Licensed Materials - Property of Sample Vendor - 5724-I01 - (C) Copyright Sample Vendor 2003.  All Rights Reserved. - US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.";
  
  /**
   * Null unless the (String, List) constructor was used.
   */
  private List taskClasses;
  
  protected static Log coreLogger = new Log("cspi", UnknownTaskClassException.class.getClassLoader());
  

  /**
   * Invoked when task class has not been provided
   */
  public UnknownTaskClassException ()
  {
    super ();
    String method = "UnknownTaskClassException";
    coreLogger.message ("ERROR", this, method, "AZPATE009E");
  }

  /**
   * Invoked should there be no detailed exception to provide.
   */
  public UnknownTaskClassException (String message)
  {
    super ( message );
    String method = "UnknownTaskClassException";
    coreLogger.traceText("DEBUG_MIN", this, method, message);
    coreLogger.message ("ERROR", this, method, "AZPATE009E");
    } // end of UnknownTaskClassException(String)

  /**
   * Invoked with task class message
   */

  public UnknownTaskClassException (String message, List taskClasses)
  {
    // Unlike the other constructors, the list is stored before anything is logged.
    super ( message );
    this.taskClasses = taskClasses;

    String method = "UnknownTaskClassException";
    coreLogger.traceText("DEBUG_MIN", this, method, message);
    coreLogger.message ("ERROR", this, method, "AZPATE009E");
  }

  /**
   * Returns the list as passed, or null.
   */
  public List getTaskClasses()
  {
     return taskClasses;
  }
}
