package com.syrerio.uif.core;

/**
 * A container of beans: it adds and removes its children, tells them of it, and answers service
 * lookups.
 */
public interface BeanContext extends BeanContextChild
{
    public void addChildren(Object[] targetChildren) throws ChildVetoException;

    public void removeChildren(Object[] targetChildren) throws ChildVetoException;

    public Object[] getChildren();

    public boolean isChild(Object c);

    public Aggregate contextServices();
}
