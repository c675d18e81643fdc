package com.ibm.usmi.client.cas.asynch;

/**
 * The common type of the services that the CAS client plug-in registers for
 * agents to call back into the server asynchronously (events, indications,
 * pings and commands).
 */
public interface ICasAsynchClient {
}
