package com.ibm.usmi.services.workflows;

/**
 * A step of an agent installation workflow failed; the message says which, in the words of the
 * workflow resources.
 */
public class WorkflowException extends Exception
{
    public WorkflowException(String message)
    {
        super(message);
    }
}
