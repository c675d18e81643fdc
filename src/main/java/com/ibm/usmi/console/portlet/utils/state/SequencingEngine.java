package com.ibm.usmi.console.portlet.utils.state;

import com.ibm.mdr.state.AUIMLPortletState;
import com.ibm.usmi.console.portlet.auiml.GenericWebApplicationAdapter;

import java.io.IOException;
import java.util.HashMap;

import javax.portlet.ActionRequest;
import javax.portlet.ActionResponse;
import javax.portlet.Portlet;
import javax.portlet.PortletException;
import javax.portlet.PortletRequest;
import javax.portlet.PortletSession;
import javax.portlet.RenderRequest;
import javax.portlet.RenderResponse;

/**
 * This class is used to manage sequencing through a series of portlet "states".
 * It is used to represent a particular portlet as a collection of states.  Each
 * state provides callback handlers to handle the various portlet requests,
 * including the action requests.
 * 
 * The current state and the initial state are kept in the portlet session.
 */
public class SequencingEngine
{
	public static final String COPYRIGHT = "Licensed Materials - Property of IBM" + "\n"
										+ "(C) Copyright IBM Corp. 2000, 2005.  All Rights Reserved. "
										+ "US Government Users Restricted Rights - Use, duplication or disclosure" + "restricted by GSA ADP Schedule Contract with IBM Corp.";

	/**
	 * Key for putting/getting current portlet state to/from the portlet session
	 */
	public static final String CURRENT_STATE = SequencingEngine.class.getName() + ".CURRENT_STATE";
	
	/**
	 * Key for putting/getting initial portlet state to/from the portlet session
	 */
	public static final String INITIAL_STATE = SequencingEngine.class.getName() + ".INITIAL_STATE";
        

	

	/* Holds the name of a newly created AUIML Application that will be deferred for execution. */
	private String m_deferredAUIMLApplicationName = null;
	/* Holds the arguments to an AUIML Application that will be deferred for execution. */
	private Object m_deferredAUIMLArguments = null;
	/* Holds the state that will assume responsibility for executing a newly created AUIML Application */
	private PortletStateWithNextState m_deferredState = null;
	
	
	
	/**
	 * Holds a reference to the portlet for which this engine acts
	 * as a state machine.
	 */
	private Portlet m_portlet = null;
	
    /**
     * Constructs a sequencing engine to act as a state machine
     * for the given portlet.
     * 
     * @param p the portlet
     */
    public SequencingEngine (Portlet p)
    {
        // Every state callback receives this portlet, and the AUIML properties also store it as a
        // back pointer. It should therefore be the portlet whose session holds the states.
        m_portlet = p;
    }

	/**
	 * Returns the current portlet state stored in the given session.
	 * 
	 * @param session a portlet session.
	 * @return the session's current portlet state.
	 */
	public PortletState getCurrentState(PortletSession session) {
		// This returns null before any state has been set and right after setInitialState. In that
		// case the handlers below fall back to the initial state.
		return (PortletState) session.getAttribute(CURRENT_STATE);
	}
	
	/**
	 * Sets the current portlet state, setting up and cleaning up as necessary.
	 * If the current state is the same as the given state no work is done
	 * and no setup is executed.  Otherwise, if the current state is not null
	 * it is cleaned up (using cleanup), and the given state is stored and
	 * set up (using setup).
	 * 
	 * A state change only requires calling
	 * "setCurrentState(PortletRequest, new PortletState())".
	 * 
	 * @param request an request.
	 * @param state the new current portlet state.
	 */
	public void setCurrentState(PortletRequest request, PortletState state)
	{
		// The state must not be null, because it is set up whenever it differs from the current
		// one.
		PortletSession session = request.getPortletSession();
		PortletState currentState = (PortletState) session.getAttribute(CURRENT_STATE);		
		
		// Only execute if the given state is not the current state.
		if ( currentState != state )
		{
			if ( currentState != null ) 
			{
		    	boolean doCleanup = true;
		    	
		    	// If the given state is a state with a next state then
		        // only do the cleanup if the next state is not the same as the current state.
		    	if (state instanceof PortletStateWithNextState)
		    	{
		        	PortletState nextStateNextState = ((PortletStateWithNextState)state).getNextState();
		        	// This check uses equals. If the new state's next state is the current state,
		        	// the current state is not cleaned up, so it can be resumed later.
		        	doCleanup = !currentState.equals (nextStateNextState);
		    	}
				// Cleanup old state.
		    	if (doCleanup)
		    	{
		    		currentState.cleanup(m_portlet, session);
		    	}
			}
			
			// The old state is cleaned up before the new one is stored, and the new one is stored
			// before its setup runs.
			session.setAttribute(CURRENT_STATE, state);
		
			state.setup(m_portlet, request);
		}
	}
	
	/**
	 * Sets the initial state for a request.  Any current state is cleaned up
	 * and removed from the session.
	 * 
	 * The initial state will not be used for any state requests unless the current
	 * state is null.
	 * 
	 * @param request a request whose initial state is to be set.
	 * @param initialState the request's new initial state.
	 */
	public void setInitialState(PortletRequest request, PortletState initialState) {
		// The initial state is not set up here. It is set up only when a later request finds no
		// current state.
		PortletSession session = request.getPortletSession();
		PortletState currentState = (PortletState) session.getAttribute(CURRENT_STATE);
		// Always clean up and remove the current state.
		if (currentState != null) {
			currentState.cleanup(m_portlet, session);
			// Removing the current state makes the next handler call set up the initial state and
			// make it current, so this restarts the sequence.
			session.removeAttribute(CURRENT_STATE);
		}
		session.setAttribute(INITIAL_STATE, initialState);
	}

	/**
	 * Handles a view request.
	 * 
	 * First the current portlet state is determined, if specified.  If the current portlet state is not null the
	 * current state's stateTransition is evaluated to determine if a state transition needs to be performed.
	 * 
	 * If the stateTransition result is not null the transition is performed: the current
	 * state is cleaned up (via cleanup), the new state is set up (via setup),
	 * the new state becomes the current state, and the new state's handleView method is called.
	 * 
	 * If the stateTransition result is null (no state transition) then the current state's
	 * handleView method is called.
	 * 
	 * If the current state is null, the initial state is set up, becomes the current state and
	 * its handleView method is called.
	 * 
	 * @param request a view request.
	 * @param response a response.
	 */
	public void handleView (RenderRequest request, RenderResponse response)
		throws PortletException, IOException
	{
		PortletSession session = request.getPortletSession();
		PortletState currentState = (PortletState) session.getAttribute(CURRENT_STATE);
		PortletState nextState;
		
		if (currentState != null) 
		{
			// View and edit are the only requests that consult stateTransition. Help, action and
			// login-context requests never switch states here.
			nextState = currentState.stateTransition(m_portlet, request);
			if (nextState != null)
			{
				// Unlike setCurrentState, there is no next-state check here, so the old state is
				// always cleaned up. The new state is set up before it is stored and then renders
				// the response.
				currentState.cleanup(m_portlet, session);
				nextState.setup(m_portlet, request);
				session.setAttribute(CURRENT_STATE, nextState);
				nextState.handleView(m_portlet, request, response);
			}
			else
			{
				currentState.handleView(m_portlet, request, response);
			}
		}
		else
		{
			// setInitialState must have run for this session before the first request. The
			// initial-state instance itself becomes current, so every restart sets up that same
			// object again.
			currentState = (PortletState) session.getAttribute(INITIAL_STATE);
			currentState.setup(m_portlet, request);
			session.setAttribute(CURRENT_STATE, currentState);
			currentState.handleView(m_portlet, request, response);	
		}
	}
	
	/**
	 * Handles an edit request via state management.
	 * 
	 * First the current portlet state is determined, if specified.  If the current portlet state is not null the
	 * current state's stateTransition is evaluated to determine if a state transition needs to be performed.
	 * 
	 * If the stateTransition result is not null the transition is performed: the current
	 * state is cleaned up (via cleanup), the new state is set up (via setup),
	 * the new state becomes the current state, and the new state's handleEdit method is called.
	 * 
	 * If the stateTransition result is null (no state transition) then the current state's
	 * handleEdit method is called.
	 * 
	 * If the current state is null, the initial state is set up, becomes the current state and
	 * its handleEdit method is called.
	 * 
	 * @param request an edit request.
	 * @param response a response.
	 */
	public void handleEdit (RenderRequest request, RenderResponse response)
		throws PortletException, IOException
	{
		PortletSession session = request.getPortletSession();
		PortletState currentState = (PortletState) session.getAttribute(CURRENT_STATE);
		PortletState nextState;
		
		if ( currentState != null ) 
		{
			// This follows the same sequence as handleView, but for edit mode.
			nextState = currentState.stateTransition(m_portlet, request);
			if (nextState != null)
			{
				currentState.cleanup(m_portlet, session);
				nextState.setup(m_portlet, request);
				session.setAttribute(CURRENT_STATE, nextState);
				nextState.handleEdit(m_portlet, request, response);
			}
			else
			{
				currentState.handleEdit(m_portlet, request, response);
			}
		}
		else
		{
			currentState = (PortletState) session.getAttribute(INITIAL_STATE);
			currentState.setup(m_portlet, request);
			session.setAttribute(CURRENT_STATE, currentState);
			currentState.handleEdit(m_portlet, request, response);	
		}
	}

	
	/**
	 * Handles an help request via state management.
	 * 
	 * First the current portlet state is determined, if specified.  If the current portlet state is not null the
	 * current state's handleHelp method is called.
	 * 
	 * If the current state is null, the initial state is set up, becomes the current state
	 * and its handleHelp method is called.
	 * 
	 * @param request an help request.
	 * @param response a response.
	 */
	public void handleHelp (RenderRequest request, RenderResponse response)
		throws PortletException, IOException
	{
		PortletSession session = request.getPortletSession();
		PortletState currentState = (PortletState) session.getAttribute(CURRENT_STATE);
		
		// No stateTransition is evaluated for help, so help never changes the current state.
		if ( currentState != null ) {
			currentState.handleHelp(m_portlet, request, response);
		}	
		else
		{
			currentState = (PortletState) session.getAttribute(INITIAL_STATE);
			currentState.setup(m_portlet, request);
			session.setAttribute(CURRENT_STATE, currentState);
			currentState.handleHelp(m_portlet, request, response);	
		}
	}
	
	/**
	 * Handles an action request via state management.
	 * 
	 * First the current portlet state is determined, if specified.  If the current portlet state is not null the
	 * current state's handleAction method is called.
	 * 
	 * If the current state is null, the initial state is set up, becomes the current state and
	 * its handleAction method is called.
	 * 
	 * @param request an action request.
	 * @param response an action response.
	 * @return true if the action was handled by the current state, false if not.
	 */
	public boolean handleAction (ActionRequest request, ActionResponse response)
		throws PortletException
	{
		boolean actionHandled = false;
		PortletSession session = request.getPortletSession();
		PortletState currentState = (PortletState) session.getAttribute(CURRENT_STATE);
		if ( currentState != null ) {
			// The result comes from the state. No transition happens here, so a state that wants
			// to change during an action does so through setCurrentState.
			actionHandled = currentState.handleAction(m_portlet, request, response);
		}	
		else
		{
			currentState = (PortletState) session.getAttribute(INITIAL_STATE);
			currentState.setup(m_portlet, request);
			session.setAttribute(CURRENT_STATE, currentState);
			actionHandled = currentState.handleAction(m_portlet, request, response);
		}

		return actionHandled;
	}
	
	/**
	 * Handles a login context notification via state management.
	 * 
	 * First the current portlet state is determined, if specified.  If the current portlet state is not null the
	 * current state's handleLoginContext method is called.
	 * 
	 * If the current state is null, the initial state is set up, becomes the current state and
	 * its handleLoginContext method is called.
	 * 
	 * @param request a login context notification request.
	 * @return true if the notification was handled by the current state, false if not.
	 */
	public boolean handleLoginContext (PortletRequest request)
		throws PortletException
	{
		boolean contextHandled = false;
		PortletSession session = request.getPortletSession();
		PortletState currentState = (PortletState) session.getAttribute(CURRENT_STATE);
		if ( currentState != null ) {
			// As with actions, a login-context notification never changes the state here. It only
			// reaches the current or initial state.
			contextHandled = currentState.handleLoginContext(m_portlet, request);
		}	
		else
		{
			currentState = (PortletState) session.getAttribute(INITIAL_STATE);
			currentState.setup(m_portlet, request);
			session.setAttribute(CURRENT_STATE, currentState);
			contextHandled = currentState.handleLoginContext(m_portlet, request);
		}

		return contextHandled;	
	}	
	
	/**
	 * Gets the portlet for which this sequencing engine acts as a state machine.
     * 
     * @return the portlet for which this sequencing engine instance is acting
     * as a state machine.
     */
    public Portlet getPortlet() {
        return m_portlet;
    }
	
	/*
	 * =======================================================================
	 * 
	 *		The following methods are AUIML centric convenience methods.
	 *
	 * ======================================================================
	 */
    
    /**
     * Sets the current state of the given request's session to an "AUIML Portlet State"
     * for the named AUIML Application, without arguments.  The previous current state
     * is passed to the AUIML portlet state.
     * 
     * @param request a request whose session is to have an AUIML portlet state added to it.
     * @param auimlApplicationName the name of the AUIML Application.
     */
    public void setCurrentAUIMLPortletState(PortletRequest request, String auimlApplicationName)
    {
        // The null literal binds to the Object[] overload, the more specific one. So args is null
        // and no arguments property is set.
        this.setCurrentAUIMLPortletState(request, auimlApplicationName, null);
    }
    
    /**
     * Sets the current state of the given request's session to an "AUIML Portlet State"
     * for the named AUIML Application.  The previous current state is passed to the
     * AUIML portlet state.
     * 
     * @param request a request whose session is to have an AUIML portlet state added to it.
     * @param auimlApplicationName the name of the AUIML Application.
     * @param arg the application argument to the AUIML Application (will be packed into a single argument array).
     */
    public void setCurrentAUIMLPortletState(PortletRequest request, String auimlApplicationName, Object arg)
    {
        // A null arg still becomes a one-element array {null}, so the arguments property is set.
        // For example, arg "x" gives {"x"}.
        this.setCurrentAUIMLPortletState(request, auimlApplicationName, new Object[]{arg});
    }
    
    /**
     * Sets the current state of the given request's session to an "AUIML Portlet State"
     * for the named AUIML Application.  The previous current state is passed to the
     * AUIML portlet state.
     * 
     * @param request a request whose session is to have an AUIML portlet state added to it.
     * @param auimlApplicationName the name of the AUIML Application.
     * @param args the application arguments to the AUIML Application.
     */
    public void setCurrentAUIMLPortletState(PortletRequest request, String auimlApplicationName, Object[] args)
    {
        PortletState currentState = getCurrentState (request.getPortletSession());
        // The state that is current before the switch is handed to the new AUIML state.
        // setCurrentState then decides whether that old state gets cleaned up.
        AUIMLPortletState auimlPortletState = new AUIMLPortletState(getAUIMLPortletStateProperties (auimlApplicationName, args), currentState);
        setCurrentState (request, auimlPortletState);
    }
    
    /**
     * This is the same as the three-argument form with no preset properties.
     */
    private HashMap getAUIMLPortletStateProperties (String auimlApplicationName, Object[] args)
    {
        return getAUIMLPortletStateProperties (auimlApplicationName, args, null);
    }
    
    
    
    /**
     * Sets the current state of the given request's session to an "AUIML Portlet State"
     * for the named AUIML Application.  The previous current state is passed to the
     * AUIML portlet state.
     * 
     * The AUIML portlet state is created using the properties in the given map (which are copied into a new
     * map) plus the additional properties required for the AUIML Application.
     * 
     * @param request a request whose session is to have an AUIML portlet state added to it.
     * @param auimlApplicationName the name of the AUIML Application.
     * @param args the application arguments to the AUIML Application.
     * @param auimlApplicationProperties a map of properties to initialize the AUIML 
     * Application with.
     */
    public void setCurrentAUIMLPortletState(PortletRequest request, String auimlApplicationName, Object[] args,
                                            HashMap auimlApplicationProperties)
    {
        PortletState currentState = getCurrentState (request.getPortletSession());
        AUIMLPortletState auimlPortletState = new AUIMLPortletState(getAUIMLPortletStateProperties (auimlApplicationName, args, auimlApplicationProperties), currentState);
        setCurrentState (request, auimlPortletState);
    }
    
    /**
     * Form a map of properties to initialize the AUIML 
     * Application with.
     * 
     * @param auimlApplicationName the name of the AUIML Application.
     * @param args the application arguments (may be null).
     * @param auimlApplicationProperties a map of per AUIML Application properties to 
     * initialize the AUIML Application with (may be null).
     * @return a map of properties (the preset properties augmented with
     * required properties based on the given arguments).
     */
    private HashMap getAUIMLPortletStateProperties (String auimlApplicationName, Object[] args,
                                                    HashMap auimlApplicationProperties)
    {
        HashMap auimlPortletStateProperties = null;
        
        // Copy the preset properties, or create a new properties map.
        if (auimlApplicationProperties != null)
            auimlPortletStateProperties = new HashMap(auimlApplicationProperties);
        else
            auimlPortletStateProperties = new HashMap();
        
        // Guarantee certain required properties.
        auimlPortletStateProperties.put("Application", auimlApplicationName);
        auimlPortletStateProperties.put("LogDirectory", "./csa/logs");
        // The log settings are stored as strings, not numbers.
        auimlPortletStateProperties.put("MaxNumberLogs", "31");
        
        // Tag the AUIML Portlet State at hand and provide a back pointer to the portlet itself.
        auimlPortletStateProperties.put (GenericWebApplicationAdapter.IS_AUIML_PORTLET_STATE_PROPERTY, new Boolean (true));
        auimlPortletStateProperties.put (GenericWebApplicationAdapter.AUIML_PORTLET_STATE_PORTLET, m_portlet);
        
        // Provide the arguments.
        if (args != null)
        {
            // This is set only when args is non-null. The array itself is stored, not copied, so
            // later changes by the caller are visible through it.
            auimlPortletStateProperties.put(GenericWebApplicationAdapter.AUIML_PORTLET_STATE_ARGUMENTS_PROPERTY, args);
        }
        return auimlPortletStateProperties;
    }

}
