package com.ibm.usmi.console.utils;

import com.ibm.usmi.services.task.IUserInterfaceActivationContext;
import com.ibm.usmi.utils.MessageException;

/**
 * A dialog task whose work can also be run from the REST interface, without its dialog: the
 * REST caller runs executeFromRest in place of execute.
 */
public interface ITaskFromRest
{
    /**
     * Does the task's work for the targets in the context.
     *
     * @throws MessageException with the translated text when the work fails
     */
    public void executeFromRest(IUserInterfaceActivationContext context) throws MessageException;
}
