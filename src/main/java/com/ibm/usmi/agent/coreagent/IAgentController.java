package com.ibm.usmi.agent.coreagent;

/**
 * The agent service through which a server stops managing the agent or has
 * it reload its cached extensions.
 */
public interface IAgentController {

    void unmanageAgent();

    void refreshAgentCache();
}
