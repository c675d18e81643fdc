package com.syrerio.twg.alertmgr;

import com.syrerio.twg.engine.TWGConManagedObject;

/**
 * A system as a node of the event manager's trees (a plan's targets): captioned with its name,
 * and locked in the tree (TWGEventMORenderer) when the user's access to it is denied.
 */
public class TWGEventManagedObject
{
    private final TWGConManagedObject managedObject;

    public TWGEventManagedObject(TWGConManagedObject managedObject)
    {
        this.managedObject = managedObject;
    }

    public boolean isAccessDenied()
    {
        return managedObject.isAccessDenied();
    }

}
