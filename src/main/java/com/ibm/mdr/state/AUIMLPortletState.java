/*
 * Adapts a DrStandardPortlet renderer to the portlet-state framework. Setup builds and initializes
 * the renderer, the handle methods pass action and render requests to it, and cleanup destroys it
 * and clears session data. After each action, the session's renderer container is checked, and
 * when it asks to exit, the state moves to the next state given at construction. The renderer is
 * shared across calls, so setup must run before any handler, and after cleanup the handlers find
 * it null until setup runs again.
 */
package com.ibm.mdr.state;

import com.ibm.mdr.DrRendererContainer;
import com.ibm.mdr.DrStandardPortlet;
import com.ibm.mdr.MDrLogger;
import com.ibm.mdr.common.CommonPortlet;
import com.ibm.mdr.common.CommonPortletRequest;
import com.ibm.mdr.common.CommonPortletSession;
import com.ibm.usmi.console.portlet.utils.state.AbstractPortletState;
import com.ibm.usmi.console.portlet.utils.state.PortletState;

import java.io.IOException;
import java.util.HashMap;
import java.util.logging.Level;

import javax.portlet.ActionRequest;
import javax.portlet.ActionResponse;
import javax.portlet.GenericPortlet;
import javax.portlet.Portlet;
import javax.portlet.PortletConfig;
import javax.portlet.PortletException;
import javax.portlet.PortletRequest;
import javax.portlet.PortletSession;
import javax.portlet.RenderRequest;
import javax.portlet.RenderResponse;

public class AUIMLPortletState
    extends AbstractPortletState
{
    /**
     * Built in setup; it is null before the first setup and after cleanup.
     */
    private DrStandardPortlet m_renderer = null;
    private PortletState m_nextState = null;
    /**
     * Passed unchanged to each newly built renderer.
     */
    private HashMap m_properties = null;
    /**
     * Set when renderer init threw, which makes the next setup rebuild the renderer.
     */
    private boolean m_initFailed = false;


   /*
   *****************************************************************************
   * Misc. Constants
   *****************************************************************************
   */

   /** Copyright */
   private static final String COPYRIGHT = "(C) Copyright Example Vendor 2000-2006";


    public AUIMLPortletState(HashMap properties, PortletState nextState)
    {
        m_nextState = nextState;
        m_properties = properties;
    }

    public void setup(Portlet portlet, PortletRequest request)
    {
        super.setup(portlet, request);
        // The renderer is built once and reused by later setup calls until cleanup clears it or
        // its init failed.
        if(m_renderer == null || m_initFailed) 
        {
           // Cleared before the attempt, so a successful init erases an earlier failure.
           m_initFailed = false;
           m_renderer = new DrStandardPortlet(m_properties);
           try {
               // Only a GenericPortlet supplies a config; for any other portlet the renderer is
               // left uninitialized and only a warning is logged.
               if(portlet instanceof GenericPortlet) {
                    PortletConfig portletConfig = ((GenericPortlet)portlet).getPortletConfig();
                    m_renderer.init(portletConfig);
               }
               else if(MDrLogger.isLoggable(Level.WARNING)) MDrLogger.getLogger().log(Level.WARNING, "AUIMLPortletState.setup: Portlet is not an instance of GenericPortlet");
           } catch(PortletException pex) {
               // An init failure is logged, not rethrown; the renderer still serves this state, and
               // the next setup builds and initializes a fresh one.
               MDrLogger.getLogger().log(Level.SEVERE, "", pex);
               m_initFailed = true;
           }
        }
    }

    public void cleanup(Portlet portlet, PortletSession session)
    {
        // The renderer is used here, so setup must have run first; destroy runs before the session
        // is cleaned and the field is cleared.
        m_renderer.destroy();
        CommonPortlet.cleanSession(new CommonPortletSession(session));
        m_renderer = null;
        super.cleanup(portlet, session);
    }    

    public boolean handleAction
    (
        Portlet portlet, 
        ActionRequest request, 
        ActionResponse response
    )
    throws PortletException
    {
        try
        {
            m_renderer.processAction(request, response);
        }
        catch(IOException ioe)
        {
            if(MDrLogger.isLoggable(Level.SEVERE)) MDrLogger.getLogger().log(Level.SEVERE, 
            "AUIMLPortletState.handleAction: problem processing action", ioe);
            // An IO failure returns false and skips the exit check, so no transition occurs.
            return false;
        }

        // check to see if the renderer has been set to exit this state
        CommonPortletRequest commonPortletRequest = new CommonPortletRequest(request);
        CommonPortletSession commonPortletSession = commonPortletRequest.getPortletSession(false);

        DrRendererContainer currentRendererContainer = CommonPortlet.getRendererContainer(commonPortletSession);
        // Without a container there is no exit request, and the state stays current.
        if(currentRendererContainer!=null)
        {
            if(currentRendererContainer.shouldExitState())
            {
                // The target is the state passed to the constructor.
                triggerStateTransition(request, m_nextState);
            }
        }
        // Returns true whether or not a transition was triggered.
        return true;
    }

    public void handleView
    ( 
        Portlet portlet, 
        RenderRequest request, 
        RenderResponse response
    )
    throws PortletException, IOException
    {
        // The superclass handling runs before the renderer writes the view.
        super.handleView(portlet,request,response);
        m_renderer.doView(request, response);
    }


    public void handleEdit
    (
        Portlet portlet,
        RenderRequest request,
        RenderResponse response
    )
    throws PortletException, IOException
    {
        super.handleEdit(portlet,request,response);
        m_renderer.doEdit(request, response);
    }

    public void handleHelp
    (
        Portlet portlet,
        RenderRequest request,
        RenderResponse response
    )
    throws PortletException, IOException
    {
        // Unlike view and edit, help skips the superclass handler and goes straight to the
        // renderer.
        m_renderer.doHelp(request, response);
    }

}
