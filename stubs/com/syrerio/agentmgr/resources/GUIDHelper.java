// Stand-in for the agent manager's data types (com.syrerio.agentmgr.resources): the host and instance identifiers,
// the same as the common agent services client's.
package com.syrerio.agentmgr.resources;

public class GUIDHelper extends com.ibm.tivoli.cas.utils.GUIDHelper {
}
