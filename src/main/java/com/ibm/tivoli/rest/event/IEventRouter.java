package com.ibm.tivoli.rest.event;

/**
 * Sends collection events to one destination of a message broker. A router is shared:
 * acquire and release count its users.
 */
public interface IEventRouter {

    /** The broker URL, or null for the local broker. */
    String getBroker();

    String getDestination();

    int getAcquireCount();

    void acquire();

    /** Gives up one use; the last release closes the connection. */
    void release();

    void sendEvent(String event);
}
