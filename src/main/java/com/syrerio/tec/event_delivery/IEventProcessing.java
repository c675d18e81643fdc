package com.syrerio.tec.event_delivery;

/**
 * Takes one event, in its text form, for delivery.
 */
public interface IEventProcessing
{
    /**
     * @param e String the event
     * @return boolean false if the event was not delivered
     */
    boolean onMessage(String e);
}
