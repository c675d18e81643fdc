// Stand-in for the common agent services (com.ibm.tivoli.cas.agent), the services a common agent offers to its bundles: hands connections for named socket services to the bundles that serve them.
package com.ibm.tivoli.cas.agent.credentialmgr;

public interface SocketService {
}
