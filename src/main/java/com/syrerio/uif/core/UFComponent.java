package com.syrerio.uif.core;

import java.io.Serializable;

/**
 * Base of the framework's beans: it sends UFEvents to the listeners registered with it for each
 * event class, through its event tracker.
 */
public class UFComponent implements UFEventSource, Serializable
{
    private transient UFEventTracker ivTracker = null;

    public UFComponent()
    {
    }

    /**
     * Returns the tracker of this component's listeners, made on first use (and again after
     * the component was read back from a stream).
     */
    public synchronized UFEventTracker getEventTracker()
    {
        if (ivTracker == null)
            ivTracker = new UFEventTracker(this);
        return ivTracker;
    }

    /**
     * Registers a listener for the events of the named class.
     */
    public void addEventListener(UFEventListener listener, String eventClass)
    {
        getEventTracker().register(listener, eventClass);
    }

    /**
     * Unregisters a listener from the events of the named class.
     */
    public void removeEventListener(UFEventListener listener, String eventClass)
    {
        getEventTracker().unregister(listener, eventClass);
    }

    /**
     * Delivers the event to every listener registered for its class.
     */
    public void broadcastEvent(UFEvent event)
    {
        getEventTracker().broadcast(event);
    }

    /**
     * Releases the listeners.
     */
    public void dispose()
    {
        if (ivTracker != null) {
            ivTracker.dispose();
            ivTracker = null;
        }
    }
}
