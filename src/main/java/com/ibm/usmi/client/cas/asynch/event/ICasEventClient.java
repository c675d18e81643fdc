package com.ibm.usmi.client.cas.asynch.event;

import com.ibm.usmi.client.cas.asynch.ICasAsynchClient;
import com.ibm.usmi.services.events.IEvent;
import com.ibm.usmi.services.events.IEvent2;

/**
 * sendEvent throws IllegalStateException until the asynch port is set.
 */
public interface ICasEventClient extends ICasAsynchClient {
    
	/**
	 * Send Event to the CAS server.
	 * @param event event to send 
	 * @throws IllegalStateException if port has not been set.
	 */
	boolean sendEvent(IEvent event);

	/**
	 * Send an event to the CAS server; answers the UID of the server that took it.
	 */
	String sendEvent3(IEvent2 event);
}
