// Stand-in for the common agent services client (com.ibm.tivoli.cas): conditions that an agent must all meet.
package com.ibm.tivoli.cas.manager.query.agent.client;

import com.syrerio.agentmgr.resources.Agent;

public class AndCriterion extends CompositeCriterion {
    private CompositeCriterion[] criteria;

    public AndCriterion(CompositeCriterion... criteria) {
        super(null);
        this.criteria = criteria;
    }

    public void setCriteria(CompositeCriterion[] criteria) {
        this.criteria = criteria;
    }

    public boolean matches(Agent agent) {
        for (CompositeCriterion c : criteria) {
            if (!c.matches(agent)) {
                return false;
            }
        }
        return true;
    }
}
