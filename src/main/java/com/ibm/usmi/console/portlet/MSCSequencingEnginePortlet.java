package com.ibm.usmi.console.portlet;

import com.ibm.usmi.console.portlet.utils.state.PortletState;
import com.ibm.usmi.console.portlet.utils.state.SequencingEngine;

import java.io.IOException;

import javax.portlet.ActionRequest;
import javax.portlet.ActionResponse;
import javax.portlet.PortletException;
import javax.portlet.PortletRequest;
import javax.portlet.PortletSession;
import javax.portlet.RenderRequest;
import javax.portlet.RenderResponse;

/**
 * Defines the basic implementation for all MSC sequencing engine based
 * portlets. Edit, view, help and action handling are delegated to the
 * <code>SequencingEngine</code> kept in the portlet session.
 */
public abstract class MSCSequencingEnginePortlet extends MSCPortlet
{
// ==================================================================
// Class Variables
// ==================================================================

  public static final String COPYRIGHT = 
          "Licensed Materials - Property of IBM\n" +
          "(C) Copyright IBM Corp. 2000, 2005.  All Rights Reserved. " +
          "US Government Users Restricted Rights - " +
          "Use, duplication or disclosure" +
          "restricted by GSA ADP Schedule Contract with IBM Corp.";

  /** used to retrieve the <code>SequencingEngine</code> from 
      the <code>Portlet</code> session */
  private static final String SEQUENCING_ENGINE = 
          MSCSequencingEnginePortlet.class.getName() + "_" + 
          "SEQUENCING_ENGINE";

// ==================================================================
// Instance Methods
// ==================================================================

  /**
   * Perform thread and session associations.
   * @param request the portlet request
   *
   * @throws PortletException
   */
  public void login(PortletRequest request) throws PortletException
  {
    // The superclass login runs first, and only then is the session read to change the facade
    // setting.
    super.login(request);

    PortletSession session = request.getPortletSession();
    
    // keep the facade from handling actions
    setAllowFacadeToHandleAction(session, false);
  }
  
  /**
   * Provide standard EDIT mode handling for all sequencing engine portlets.
   *
   * @throws PortletException
   * @throws IOException
   */
  protected void handleEdit(RenderRequest request, RenderResponse response)
          throws PortletException, IOException
  {
    SequencingEngine seq = getSequencingEngine(request);

    seq.handleEdit(request, response);
  }

  /**
   * Provide standard VIEW mode handling for all sequencing engine portlets.
   *
   * @throws PortletException
   * @throws IOException 
   */
  protected void handleView(RenderRequest request, RenderResponse response)
          throws PortletException, IOException
  {
    SequencingEngine seq = 
            getSequencingEngine(request);

    seq.handleView(request, response);
  }

  /**
   * Provide standard HELP mode handling for all sequencing engine portlets.
   *
   * @throws PortletException 
   * @throws IOException 
   */
  public void doHelp(RenderRequest request, RenderResponse response)
          throws PortletException, IOException
  {
    SequencingEngine seq = getSequencingEngine(request);

    seq.handleHelp(request, response);
  }

  /**
   * Handle processAction requests
   *
   * @throws PortletException
   */
  protected void handleAction(ActionRequest request, ActionResponse response)
          throws PortletException
  {
    String m = "handleAction(ActionEvent event)";

    // delegate to the sequencing engine
    SequencingEngine seq = getSequencingEngine(request);
    // All action handling goes to the engine. login turned off the facade's own action handling
    // for this session, so the engine is the only handler.
    seq.handleAction(request, response);
  }

  /**
   * Get the sequencing engine for the current <code>Portlet</code>.
   * @return SequencingEngine
   */
  public SequencingEngine
      getSequencingEngine(PortletRequest request)
  {
    PortletSession session = request.getPortletSession();

    SequencingEngine seq = (SequencingEngine) (
            session.getAttribute(SEQUENCING_ENGINE));

    // This runs only on the first access in a portlet session. After that the stored engine is
    // reused and the initial state is never applied again.
    if (seq == null)
    {
      seq = new SequencingEngine(this);

      // The engine is stored before its initial state is set, so it is already in the session
      // while getInitialState and setInitialState run.
      session.setAttribute(SEQUENCING_ENGINE, seq);

      // give the engine the actual initial state from
      // the extending state engine
      seq.setInitialState(request, getInitialState(request));
    }

    return seq;
  }

  /**
   * Get the sequencing engine 
   * regardless of what portlet we're currently in
   * <em>warning: this is apt to be confusing in multiple portlet scenarios
   * </em>
   * 
   * @param request the current PORTLET request
   * @return sequencing engine in use
   */
  public static SequencingEngine getGlobalSequencingEngine(
      PortletRequest request)
  {
    PortletSession portletSession = request.getPortletSession();
    // No engine is created here. This returns null until getSequencingEngine has stored one in
    // this session.
    SequencingEngine engine = (SequencingEngine) portletSession
        .getAttribute(SEQUENCING_ENGINE);
    return engine;
  }

// ==================================================================
// subclass trigger points
// ==================================================================

  /**
   * Instances of this class must provide a default initial state.
   *
   * @return the placeholder state corresponding to the default initial state
   */
  public abstract PortletState getInitialState(PortletRequest request);
}
