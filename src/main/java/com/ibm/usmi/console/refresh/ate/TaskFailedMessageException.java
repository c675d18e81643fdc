package com.ibm.usmi.console.refresh.ate;

import com.ibm.usmi.console.refresh.util.Log;

/**
 * This exception is thrown by a refresh "task" (ie a class which implements
 * line item functionality and "takes action") in order to pass messaging
 * information, a bundle key, bundle name and parameters, which require
 * translating by the caller.
 *
 */
public class TaskFailedMessageException extends TaskFailedException
{

public final static String COPYRIGHT = "Licensed Materials - Property of Sample Vendor - 5724-I01 - (C) Copyright Sample Vendor 2003.  All Rights Reserved. - US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.";
  
/**
 * Hides TaskFailedException.coreLogger; the superclass constructors still log through their own
 * logger.
 */
protected static Log coreLogger = new Log("cspi", TaskFailedMessageException.class.getClassLoader());
  
private Object[] bundleParams;
private String bundleName;
private String bundleKey;

/**
 * Invoked when not enough information to describe the problem with the task.
 */
public TaskFailedMessageException ()
{
// super() has already logged AZPATE007E, so this logs it a second time under this class.
super ();

String method = "TaskFailedMEssageException";
    
coreLogger.message ("ERROR", this, method, "AZPATE007E");
}
  
/**
 * Invoked should there be no detailed exception to provide.
 */
public TaskFailedMessageException (String message)
{
// super(message) already traces the message and logs AZPATE007E; the trace below repeats it under
// this class's logger.
super ( message );

String method = "TaskFailedMEssageException";

    coreLogger.traceText("DEBUG_MIN", this, method, message);
    
} // end of TaskFailedMessageException (String)

/**
 * Generally invoked should we catch a low level exception from within a task.
 */
public TaskFailedMessageException (String message, Exception wrappedException)
{
super ( message, wrappedException);
}

/**
 * Key, name and params may each be null. The other constructors leave all three null.
 */
public TaskFailedMessageException (String message, Exception wrappedException, String bundleKey, String bundleName, Object[] params)
{
super ( message, wrappedException );

this.bundleKey = bundleKey;
this.bundleName = bundleName;
// The array is kept by reference, so later changes by the caller show through getBundleParameters.
bundleParams = params;

}

public String getBundleKey() {
  return bundleKey;
}

public String getBundleName() {
  return bundleName;
}

public Object[] getBundleParameters() {
  return bundleParams;
}

}
