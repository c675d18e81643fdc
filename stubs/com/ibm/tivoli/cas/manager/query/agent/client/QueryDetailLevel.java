// Stand-in for the common agent services client (com.ibm.tivoli.cas): how much of each agent a query returns.
package com.ibm.tivoli.cas.manager.query.agent.client;

public enum QueryDetailLevel {
    AGENT, ENDPOINT, STATUS, CONTACT, ALL
}
