package com.ibm.usmi.client.cas.asynch.ping;

import com.ibm.sysmgmt.utils.PropertyHintList;
import com.ibm.usmi.client.cas.asynch.ICasAsynchClient;

/**
 * The server service that an agent calls to report that it is alive, with the
 * properties that identify it.
 */
public interface ICasPingClient extends ICasAsynchClient {

    boolean sendAsyncPing(PropertyHintList propertyList);
}
