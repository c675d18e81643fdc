package com.syrerio.uif.core;

import java.util.Enumeration;

/**
 * The services of a bean context: the beans it holds, found by their type.
 */
public interface Aggregate
{
    /** The first bean that is an instance of the class, or null. */
    public Object getInstanceOf(Class service);

    public Enumeration getAllInstancesOf(Class service);

    /** Whether the aggregate itself is an instance of the class. */
    public boolean isInstanceOf(Class service);
}
