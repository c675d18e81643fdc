// Stand-in for the common agent services client (com.ibm.tivoli.cas): deploys bundles to a common agent.
package com.ibm.tivoli.cas.client.agent;

public class DeployerClient {
}
