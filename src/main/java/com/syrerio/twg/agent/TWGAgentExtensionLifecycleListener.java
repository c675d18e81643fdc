package com.syrerio.twg.agent;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.EventListener;

/**
 * This event listener can be implemented by a TWGAgentExtension to allow the extension to become aware that the agent is in the process of starting or stopping.
 */
@Copyright("\n\nLicensed Materials - Property of Example Corp\n\n"
           + "(C) Copyright Example Corp. 2010, 2011 All Rights Reserved.\n\n"
           + "US Government Users Restricted Rights - Use, duplication or\n"
           + "disclosure restricted by GSA ADP Schedule Contract with\n"
           + "Example Corp.\n\n\n")
public interface TWGAgentExtensionLifecycleListener extends EventListener
{
    /**
     * Called when the agent extension is terminated.
     * 
     * @param evt	    The event to be handled.
     * @throws TWGAgentExtensionException   If the callback handler determines that an exception occurred.
     */
    abstract public void AgentExtensionTerminated(TWGAgentExtensionEvent evt) throws TWGAgentExtensionException;

    /**
     * Called when the agent extension is initialized.
     * 
     * @param evt	    The event to be handled.
     * @throws TWGAgentExtensionException   If the callback handler determines that an exception occurred.
     */
    abstract public void AgentExtensionInitialized(TWGAgentExtensionEvent evt) throws TWGAgentExtensionException;

}
