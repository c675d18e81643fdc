package com.ibm.usmi.agent.coreagent.persistence;

/**
 * A background job of the agent that resends what was stored while no server
 * could be reached.
 */
public interface IPersistenceDaemon extends Runnable {
}
