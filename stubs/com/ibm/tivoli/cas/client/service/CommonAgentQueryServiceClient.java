// Stand-in for the common agent services client (com.ibm.tivoli.cas): asks the agent manager for the agents that meet a query.
package com.ibm.tivoli.cas.client.service;

import com.ibm.tivoli.cas.client.CommunicationException;
import com.ibm.tivoli.cas.manager.query.agent.client.AndCriterion;
import com.ibm.tivoli.cas.manager.query.agent.client.QueryDetailLevel;
import com.syrerio.agentmgr.resources.Agent;
import com.syrerio.agentmgr.resources.AgentQueryResults;
import java.util.ArrayList;
import java.util.List;

public class CommonAgentQueryServiceClient {
    private final List<Agent> agents;

    public CommonAgentQueryServiceClient(List<Agent> agents) {
        this.agents = agents;
    }

    /** At most max agents (0 for all) that meet the criterion. */
    public AgentQueryResults queryAgents(AndCriterion criterion, QueryDetailLevel[] detail, int max, String cursor)
            throws CommunicationException {
        List<Agent> found = new ArrayList<Agent>();
        synchronized (agents) {
            for (Agent a : agents) {
                if ((criterion == null || criterion.matches(a)) && (max <= 0 || found.size() < max)) {
                    found.add(a);
                }
            }
        }
        return new AgentQueryResults(found.toArray(new Agent[0]));
    }
}
