package com.syrerio.uif.core;

/**
 * A sender of bean manager status events.
 */
public interface UFManagerStatusEventSource
{
    public void addManagerStatusListener(UFManagerStatusListener listener);

    public void removeManagerStatusListener(UFManagerStatusListener listener);
}
