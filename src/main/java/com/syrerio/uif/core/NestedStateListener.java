package com.syrerio.uif.core;

/**
 * Told when a list of children of a bean context changes.
 */
public interface NestedStateListener extends UFEventListener
{
    public void nestedStateChanged(NestedStateEvent nse);
}
