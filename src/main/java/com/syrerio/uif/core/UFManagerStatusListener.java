package com.syrerio.uif.core;

/**
 * A listener of a bean manager's status events.
 */
public interface UFManagerStatusListener extends UFEventListener
{
}
