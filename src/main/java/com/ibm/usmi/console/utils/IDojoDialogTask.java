package com.ibm.usmi.console.utils;

import com.ibm.usmi.kernel.task.UserInterfaceTaskActivation;

/**
 * A dialog task that the console opens as a Dojo dialog rather than a page.
 */
public interface IDojoDialogTask
{
    /**
     * @return the dialog's launch parameters as JSON members, without enclosing braces
     */
    public String getLaunchParameters(UserInterfaceTaskActivation uita);
}
