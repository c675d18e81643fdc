package com.syrerio.uif.core;

/**
 * A bean that can be a child of a bean context: it learns its context from the "Added" event whose
 * source it is, and forgets it on "Removed".
 */
public interface BeanContextChild extends ChildStateListener
{
    /** The context this bean was added to, or null. */
    public BeanContext getBeanContext();
}
