package com.syrerio.uif.core;

/**
 * Event describing a change to a list of children of a BeanContext. The four factories differ only
 * in the type name they set: "Added", "Removed", "Selected" or "Deselected". Such an event is
 * never propagated: isPropagated is always false, getPropagationID always null, and
 * setPropagationID ignores its argument.
 */
public class NestedStateEvent extends ChildStateEvent
{
    private Object[] ivChildren = null;

    /**
     * Constructs a Nested State Event
     *
     * @param source Object that cause State Event
     */
    public NestedStateEvent( Object source )
    {
        super( source );
    }

    /**
     * Factory method to creat a NestedStateEvent
     * representing a new list of vetoable children
     * added to a container of this type.
     *
     * @param bc BeanContext that originate this action
     * @param children Vetoable children added
     */
    public static NestedStateEvent childrenAdded( BeanContext bc, Object[] children )
    {
        NestedStateEvent nse = null;

        nse = new NestedStateEvent( bc );

        // The caller's array is stored, not copied, so later changes to it show through
        // getChildren. A null array is kept as null.
        nse.ivChildren = children;
        nse.setBeanContext( bc );
        nse.setTypeName( "Added" );

        return nse;
    }

    /**
     * Factory method to creat a NestedStateEvent
     * representing a list of vetoable children
     * removed from a container of this type.
     *
     * @param bc BeanContext that originate this action
     * @param children Vetoable children removed
     */
    public static NestedStateEvent childrenRemoved( BeanContext bc, Object[] children )
    {
        NestedStateEvent nse = null;

        nse = new NestedStateEvent( bc );

        nse.ivChildren = children;
        nse.setBeanContext( bc );
        nse.setTypeName( "Removed" );

        return nse;
    }

    /**
     * Factory method to creat a NestedStateEvent
     * representing a list of vetoable children
     * selected from a container of this type.
     *
     * @param bc BeanContext that originate this action
     * @param children Vetoable children selected
     */
    public static NestedStateEvent childrenSelected( BeanContext bc, Object[] children )
    {
        NestedStateEvent nse = null;

        nse = new NestedStateEvent( bc );

        nse.ivChildren = children;
        nse.setBeanContext( bc );
        nse.setTypeName( "Selected" );

        return nse;
    }

    /**
     * Factory method to creat a NestedStateEvent
     * representing a list of vetoable children
     * deselected from a container of this type.
     *
     * @param bc BeanContext that originate this action
     * @param children Vetoable children deselected
     */
    public static NestedStateEvent childrenDeselected( BeanContext bc, Object[] children )
    {
        NestedStateEvent nse = null;

        nse = new NestedStateEvent( bc );

        nse.ivChildren = children;
        nse.setBeanContext( bc );
        nse.setTypeName( "Deselected" );

        return nse;
    }

    /**
     * Get the list of vetoable children changed.
     *
     * @return Array of vetoable children
     */
    public Object[] getChildren()
    {
        return ivChildren;
    }

    /**
     * Does nothing; this event type keeps no propagation ID.
     *
     * @param id ID of this propagation
     */
    public void setPropagationID( BeanContext id )
    {
    }

    /**
     * Always false, whatever child is passed.
     */
    public boolean isChild( Object child )
    {
        return false;
    }

    public BeanContext getPropagationID()
    {
        return null;
    }

    public boolean isPropagated()
    {
        return ( false );
    }

    /**
     * Delivers this Event to the specified EventListener by calling the
     * appropriate method.
     *
     * @param el UFEventListener object to send this Event to
     */
    public void deliver( UFEventListener el )
    {
        NestedStateListener nse = null;

        // Any listener that is not a NestedStateListener makes this cast throw ClassCastException.
        nse = (NestedStateListener) el;
        nse.nestedStateChanged( this );
    }

}
