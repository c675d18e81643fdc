/*
 * Checked exception for failures in building an agent install command, such as a missing primary
 * install command.
 */
package com.ibm.usmi.services.workflows.util;

public class AgentInstallException extends Exception
{
    public AgentInstallException()
    {
        super();
    }

    public AgentInstallException(String message)
    {
        super(message);
    }

    public AgentInstallException(Throwable cause)
    {
        super(cause);
    }

    public AgentInstallException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
