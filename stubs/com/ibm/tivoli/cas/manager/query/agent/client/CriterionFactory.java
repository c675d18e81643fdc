// Stand-in for the common agent services client (com.ibm.tivoli.cas): makes the conditions of agent queries.
package com.ibm.tivoli.cas.manager.query.agent.client;

import com.syrerio.agentmgr.resources.AgentContactInfo;
import java.util.Date;

public class CriterionFactory {
    private static final CriterionFactory INSTANCE = new CriterionFactory();

    public static CriterionFactory getInstance() {
        return INSTANCE;
    }

    public AndCriterion createEmptyAndCriterion() {
        return new AndCriterion();
    }

    /** Agents that can be reached at this address. */
    public CompositeCriterion createInetAddressCriterion(String address) {
        return new CompositeCriterion(a -> {
            for (AgentContactInfo i : a.getAgentContactInfo()) {
                if (address.equals(i.getIpAddress())) {
                    return true;
                }
            }
            return false;
        });
    }

    /** The agent manager keeps no deleted agents, so every agent is not deleted. */
    public CompositeCriterion createNotDeletedCriterion(boolean notDeleted) {
        return new CompositeCriterion(a -> notDeleted);
    }

    /** The agent manager lists the agents that report; they are running. */
    public CompositeCriterion createAgentStateCriterion(int state) {
        return new CompositeCriterion(a -> state == AgentState.RUNNING.getState());
    }

    /** Agents registered from (inclusive) to (exclusive). */
    public CompositeCriterion createRegistrationCriterion(Date from, Date to) {
        return new CompositeCriterion(a -> {
            Date t = a.getAgentDescription() == null ? null : a.getAgentDescription().getRegistrationTime();
            return t != null && !t.before(from) && t.before(to);
        });
    }

    public CompositeCriterion createOrCriterion(CompositeCriterion[] criteria) {
        return new CompositeCriterion(a -> {
            for (CompositeCriterion c : criteria) {
                if (c.matches(a)) {
                    return true;
                }
            }
            return false;
        });
    }
}
