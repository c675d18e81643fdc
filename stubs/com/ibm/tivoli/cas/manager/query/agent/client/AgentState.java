// Stand-in for the common agent services client (com.ibm.tivoli.cas): the states an agent can be in.
package com.ibm.tivoli.cas.manager.query.agent.client;

public enum AgentState {
    RUNNING(1), STOPPED(2);

    private final int state;

    AgentState(int state) {
        this.state = state;
    }

    public int getState() {
        return state;
    }
}
