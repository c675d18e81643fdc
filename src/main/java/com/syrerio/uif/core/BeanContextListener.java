package com.syrerio.uif.core;

/**
 * A listener of a bean context's events.
 */
public interface BeanContextListener extends UFEventListener
{
}
