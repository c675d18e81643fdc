package com.syrerio.uif.core;

/**
 * A sender of UFEvents: its tracker holds the listeners registered for each event class.
 */
public interface UFEventSource
{
    public UFEventTracker getEventTracker();
}
