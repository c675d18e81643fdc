package com.syrerio.twg.snmp;

import com.syrerio.twg.snmputils.VariableBinding;

/**
 * Receives the answer to a request sent with SNMPRemoteRequest: the request's type and id, the
 * variables that came back (null when none did) and the return code.
 */
public interface SNMPRemoteResponse
{
  void response(SNMPRemoteRequest caller, long moid, int requestType, long requestID, VariableBinding vbl[], long rc);
}
