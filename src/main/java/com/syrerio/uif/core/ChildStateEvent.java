package com.syrerio.uif.core;

/**
 * Tells that a child was added to ("Added") or removed from ("Removed") a bean context; the child
 * is the event's source.
 */
public class ChildStateEvent extends UFEvent
{
    private BeanContext ivContext = null;
    private String ivTypeName = null;

    public ChildStateEvent(Object source)
    {
        super(source);
    }

    /**
     * The event telling the child that it was added to the context.
     */
    public static ChildStateEvent childAdded(BeanContext bc, Object child)
    {
        ChildStateEvent cse = new ChildStateEvent(child);
        cse.setBeanContext(bc);
        cse.setTypeName("Added");
        return cse;
    }

    /**
     * The event telling the child that it was removed from the context.
     */
    public static ChildStateEvent childRemoved(BeanContext bc, Object child)
    {
        ChildStateEvent cse = new ChildStateEvent(child);
        cse.setBeanContext(bc);
        cse.setTypeName("Removed");
        return cse;
    }

    public BeanContext getBeanContext()
    {
        return ivContext;
    }

    public void setBeanContext(BeanContext bc)
    {
        ivContext = bc;
    }

    public String getTypeName()
    {
        return ivTypeName;
    }

    public void setTypeName(String typeName)
    {
        ivTypeName = typeName;
    }

    public void deliver(UFEventListener el)
    {
        ((ChildStateListener) el).childStateChanged(this);
    }
}
