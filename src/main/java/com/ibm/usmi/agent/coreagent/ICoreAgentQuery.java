package com.ibm.usmi.agent.coreagent;

import com.ibm.usmi.services.discovery.IExtendedDiscoveryStatusListener;

/**
 * An extension that the core agent calls on each agent query (extension point
 * of the core agent plug-in): it runs its own query under the request id and
 * reports its status to the listener.
 */
public interface ICoreAgentQuery {

    void agentQuery(String reqId, IExtendedDiscoveryStatusListener listener);
}
