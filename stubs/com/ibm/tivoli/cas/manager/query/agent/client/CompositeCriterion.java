// Stand-in for the common agent services client (com.ibm.tivoli.cas): one condition of an agent query.
package com.ibm.tivoli.cas.manager.query.agent.client;

import com.syrerio.agentmgr.resources.Agent;
import java.util.function.Predicate;

public class CompositeCriterion {
    final Predicate<Agent> test;

    CompositeCriterion(Predicate<Agent> test) {
        this.test = test;
    }

    /** Whether the agent meets this condition. */
    public boolean matches(Agent agent) {
        return test.test(agent);
    }
}
