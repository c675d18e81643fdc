package com.ibm.usmi.agent.coreagent.events;

/**
 * The service under which the agent registers its event sender in OSGi.
 */
public interface ICoreAgentEvent {
}
