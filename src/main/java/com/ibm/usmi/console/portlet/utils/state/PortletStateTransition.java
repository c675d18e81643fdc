package com.ibm.usmi.console.portlet.utils.state;

import javax.portlet.Portlet;
import javax.portlet.PortletRequest;

/**
 * This interface provides a contract for the transition handling objects,
 * which identify the state to switch to.
 */
public interface PortletStateTransition 
{
    /**
     * Copyright 
     */
    public static final String COPYRIGHT = PortletState.COPYRIGHT;

    /**
     * Identifies the next state that will be used once this transition
     * object is used.  This method may return <code>null</code>.
     *
     * @param portlet Portlet that the adapter is to associate with this
     *   state and the actions it performs.
     * @param request Current request.
     * @param source Source objects that comes from the state that is to
     *   transition to the returned state.
     * @return Next state identified by this transition object.  This
     *   value may be <code>null</code>.
     */
    public PortletState getNextState( Portlet portlet, PortletRequest request, Object source );
}
