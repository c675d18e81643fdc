package com.ibm.usmi.services.events;

import java.util.List;

/**
 * SERVICE_NAME is computed from this interface's own name, so moving or renaming the interface
 * changes the key used to find the service. A listener receives one event per set of alike events,
 * and the repeat count carries the total. For example, eight matching events reach a listener as
 * one IEvent whose getRepeatCount is 8. queueEvent does not throw, so a caller cannot tell from
 * the call whether subscribers ignored the event. queuePublish and queueUnpublish notify every
 * listener, not only the ones interested in that type.
 */
public interface IEventRouterService
{
    /**
     * The SERVICE_NAME constant identifies the service name
     * to the ComponentManager.<p>
     */
    static final String SERVICE_NAME = IEventRouterService.class.getName();


    /**
     * Adds a listener to this event.  Once added the listener will continuously receive IEvent instances.
     * /n/n
     * Note that even if multiple IEvent instances are 'alike' the message clearing house
     * will make certain that each listener only receives one instance of the IEvent.
     * So if listener1 was interested in a certain kind of IEvent and the event router determined that
     * there were 8 of these the message clearing house would generate an event whose repeatcount
     * would be set to 8.
     * /n/n
     * @param listener The IEventListener implementation.
     * @see IEventListener Consumer Listeners have no control over when this method is called.
     */
    public void addListener(IEventListener listener);


    /**
     * Removes a listener from this event.
     * @param listener The IEventListener implementation.
     * @see IEventListener Consumer Listeners have no control over when this method is called.
     */
    public void removeListener(IEventListener listener);


    /**
     * This method is called by Event Providers when an event occurs.
     * All listeners for the event will be called with this IEvent.
     * /n/n
     * The IEvent may be ignored by subscribers if it is not fully populated.  No exception
     * will be thrown by this method as will not capture and suppress it silently.
     * <p>
     * @param event The IEvent to queue.
     */
    public void queueEvent(IEvent event);

    /**
     * Queues an event whose text is a keyword of the resource bundle that the event names.
     *
     * @param event The IEvent2 to queue.
     */
    public void queueEvent(IEvent2 event);


    /**
     * This method is called by Event Providers when a new event type is to be published.
     * All listeners will be told of a new IEventType being available.
     * /n/n
     * @param eventType The IEventType to publish.
     */
    public void queuePublish(IEventType eventType);


    /**
     * This method is called by Event Providers when an event type is to be unpublished.
     * All listeners will be told of the IEventType being unavailable.
     * /n/n
     * @param eventType The IEventType to unpublish.
     */
    public void queueUnpublish(IEventType eventType);


    /**
     * This method returns the IEventType that was registered for the event descriptor passed in
     * @param eventDescriptor   The IEventDescriptor of the IEventType that the caller wishes to get the associated IEventType for
     * @return The IEventType that matches the IEventDescriptor requested
     */
    public IEventType getEventType(IEventDescriptor eventDescriptor);


    /**
     * This method returns all of the currently registered IEventTypes
     *
     * @return a listing of all the registered IEventTypes
     */
    public List<IEventType> getEventTypes();

}
