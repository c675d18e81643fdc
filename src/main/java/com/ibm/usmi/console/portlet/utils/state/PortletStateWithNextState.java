package com.ibm.usmi.console.portlet.utils.state;

import javax.portlet.PortletRequest;

/**
 * This class holds a reference to the target state object for the next
 * state transition, which is triggered through
 * <code>triggerStateTransition(PortletRequest)</code>.
 */
public class PortletStateWithNextState extends AbstractPortletState
{
    /**
     * Copyright
     */
    public static final String COPYRIGHT = PortletState.COPYRIGHT;

    /**
     * Default constructor does not set a next state value.  Use the
     * <code>setNextState(PortletState)</code> method to set this value.
     */
    public PortletStateWithNextState()
    {
        // Nothing to do
    }

    /**
     * Constructs a new adapter with a given next state that will be triggered.
     *
     * @param nextState Adapter for the next state to set; may be <code>null</code>
     *   to indicate that the current adapter should be used.
     */
    public PortletStateWithNextState( PortletState nextState )
    {
        // Remember
        setNextState( nextState );
    }

    /**
     * Identifies an adapter object that corresponds to the next state that
     * should be returned upon state object request.
     * 
     * @param nextState Adapter for the next state to set; may be <code>null</code>
     *   to indicate that the current adapter should be used.
     */
    public void setNextState( PortletState nextState )
    {
        // Remember
        this.m_nextState = nextState;
    }

    /**
     * Returns the next adapter state value.
     * 
     * @return Adapter set for the next transition or <code>null</code> if
     *   no such value has been set.
     */
    public PortletState getNextState()
    {
        // The next state is read when triggerStateTransition(PortletRequest) runs, not at
        // construction. Calling setNextState later therefore changes the target. A null value
        // triggers a transition that keeps the current state.
        return m_nextState;
    }

    /**
     * Method used to set the transition so that the next state is called 
     * next time.
     *
     * @param request Request object that will receive the state handler.
     */
    public final void triggerStateTransition( PortletRequest request )
    {
        // call ancestor
        super.triggerStateTransition( request, m_nextState );
    }

    //
    // Private interface(s)
    //

    /**
     * State for the next transition to use when the state transition request
     * is invoked.  This value may be <code>null</code>.
     */
    private PortletState m_nextState = null;
}
