package com.ibm.usmi.services.events;

import java.util.Vector;

/**
 * All four callbacks run when the server chooses, so an implementation cannot assume any order
 * relative to its own calls. receivePublishList takes a raw Vector, so its IEventType elements
 * must be cast.
 */
public interface IEventListener
{
    /**
     * This method is called by the subscribing manageability
     * component server when an event it processes occurs.
     * /n/n
     * Provider (component servers) have no control over when this method is called.
     * @param event The event that must be processed.
     */
    public void receiveEvent(IEvent event);


    /**
     * This method is called by the subscribing manageability
     * component server when an event type is published.
     * /n/n
     * Provider (component servers) have no control over when this method is called.
     * @param eventType The event type for the published event
     */
    public void receivePublishEventType(IEventType eventType);


    /**
     * This method is called by the subscribing manageability
     * component server when an event type is unpublished.
     * /n/n
     * Provider (component servers) have no control over when this method is called.
     * @param eventType The event type for the unpublished event
     */
     public void receiveUnpublishEventType(IEventType eventType);


     /**
      * This method is called by the EventTypeManager
      * after a listener is added and the listener is told of all the IEventTypes
      *
      * @param allPubEventTypes     the vector containing all the IEventType published
      */
     public void receivePublishList(Vector allPubEventTypes);

}
