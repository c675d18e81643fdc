package com.syrerio.uif.core;

/**
 * Told when a child is added to or removed from a bean context; it may refuse.
 */
public interface ChildStateListener extends UFEventListener
{
    public void childStateChanged(ChildStateEvent cse) throws ChildVetoException;
}
