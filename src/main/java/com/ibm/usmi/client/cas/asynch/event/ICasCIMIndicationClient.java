package com.ibm.usmi.client.cas.asynch.event;

import com.ibm.usmi.client.cas.asynch.ICasAsynchClient;

import javax.cim.CIMInstance;

/**
 * The server service that an agent calls to forward a CIM indication; it
 * answers with the UID of the server that took it.
 */
public interface ICasCIMIndicationClient extends ICasAsynchClient {

    String sendCIMIndication(String url, CIMInstance indication);
}
