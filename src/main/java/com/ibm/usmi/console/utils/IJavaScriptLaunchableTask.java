package com.ibm.usmi.console.utils;

import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

/**
 * A console task that the browser launches itself: the task gives the members of the launch
 * description (JSON members without the enclosing braces) and the error to show instead, if any.
 */
public interface IJavaScriptLaunchableTask
{
   /**
    * @return the launch description's JSON members for this activation
    */
   public String getLaunchJavaScript(IUserInterfaceActivationContext activationContext);

   /**
    * @return the message to show in place of the launch, or null when the launch may go on
    */
   public String getLaunchErrorMessage(IUserInterfaceActivationContext context);
}
