package com.ibm.usmi.console.group_mgmt_ui.wizard.ext;

import com.ibm.director.ffdc.util.FfdcLogger;
import com.ibm.sysmgmt.utils.Copyright;

import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.render.Renderer;
import javax.portlet.PortletException;
import javax.portlet.PortletRequest;
import javax.portlet.PortletRequestDispatcher;
import javax.portlet.PortletResponse;
import javax.portlet.PortletSession;
import javax.portlet.RenderRequest;
import javax.portlet.RenderResponse;

/**
 * A renderer for a group wizard panel inside the wizard. The result of
 * rendering is simply to include a JSP into the current view of the wizard.
 * 
 * 
 */
@Copyright(
        "\n\nLicensed Materials - Property of Examplesoft\n\n" + 
        "(C) Copyright Examplesoft 2008, 2011 All Rights Reserved.\n\n" + 
        "US Government Users Restricted Rights - Use, duplication or\n" + 
        "disclosure restricted by GSA ADP Schedule Contract with\n" + 
        "Examplesoft.\n\n\n")
public class GenericDynamicDefinePanelRenderer extends Renderer
{
    /** The class name of this class */
    private static final String CLASS = GenericDynamicDefinePanelRenderer.class.getName();

    /** This package name of this class */
    private static final String PKG = GenericDynamicDefinePanelRenderer.class.getPackage().getName();

    /** The logger for this class */
    private static final Logger logger = Logger.getLogger( PKG );

    // Defintions for FFDC line numbers
    private static final int FFDC_LINE1 = 1;
    /**
     * The FFDC line values tell the catch blocks apart: 1 marks a PortletException and 2 marks an
     * IOException.
     */
    private static final int FFDC_LINE2 = 2;

    /**
     * Renders a Generic Dynamic Panel by dynamically including a JSP.
     * 
     * @see javax.faces.render.Renderer#encodeBegin(javax.faces.context.FacesContext, javax.faces.component.UIComponent)
     */
    public void encodeBegin(FacesContext context, UIComponent component) throws IOException
    {
        // The component must be a GenericDynamicDefinePanel or the cast throws ClassCastException.
        // The context argument is not used, because includePage reads the current FacesContext
        // itself.
        final String METHOD = "encodeBegin";

        // Checking the level first skips the entering and exiting calls when FINER is off.
        if( logger.isLoggable( Level.FINER ) )
            logger.entering( CLASS, METHOD );

        // Get the JSP to include in the wizard
        String jspFilename = ( (GenericDynamicDefinePanel) component ).getJspFilename();

        // Include it
        includePage( jspFilename );

        if( logger.isLoggable( Level.FINER ) )
            logger.exiting( CLASS, METHOD );
    }

    /**
     * Includes the specified JSP into the page.
     * 
     * @param jspFilename The name of the JSP
     */
    private void includePage( String jspFilename )
    {
        final String METHOD = "includePage";

        if(logger.isLoggable(Level.FINER))
            logger.entering( CLASS, METHOD );

        // Get all the required variables for including the JSP
        PortletRequest request = (PortletRequest)FacesContext.getCurrentInstance().getExternalContext().getRequest();
        // These casts need a portlet request and response. The include below further needs a
        // RenderRequest and RenderResponse, which exist only during the render phase.
        PortletResponse response = (PortletResponse)FacesContext.getCurrentInstance().getExternalContext().getResponse();
        PortletSession session = request.getPortletSession();

        // The JSP path is resolved by the portlet context. A null or unknown path gives no usable
        // dispatcher.
        PortletRequestDispatcher dispatcher = jspFilename == null ? null : session.getPortletContext().getRequestDispatcher( jspFilename );

        // Failures are logged and reported to FFDC but not rethrown, so rendering carries on
        // without the JSP content.
        try
        {
            // Include the JSP
            if( dispatcher != null )
                dispatcher.include( (RenderRequest)request, (RenderResponse)response );
            else if( logger.isLoggable( Level.SEVERE ) )
                logger.logp( Level.SEVERE, CLASS, METHOD, "Unable to load JSP into wizard: " + jspFilename );
        }
        catch ( PortletException e ) 
        {
            if(logger.isLoggable( Level.SEVERE ) )
            {
                logger.logp( Level.SEVERE, CLASS, METHOD, "Unable to load JSP into wizard.", e );
            }

            // The filename, request, response, session and dispatcher are passed along for
            // diagnosis.
            FfdcLogger.debugp(e, this, GenericDynamicDefinePanelRenderer.class.getName(), METHOD, FFDC_LINE1, new Object[] { jspFilename, request, response, session, dispatcher } );
        }
        catch ( IOException e ) 
        {
            if(logger.isLoggable( Level.SEVERE ) )
            {
                logger.logp( Level.SEVERE, CLASS, METHOD, "Unable to load JSP into wizard.", e );
            }

            FfdcLogger.debugp(e, this, GenericDynamicDefinePanelRenderer.class.getName(), METHOD, FFDC_LINE2, new Object[] { jspFilename, request, response, session, dispatcher } );
        }

        if(logger.isLoggable( Level.FINER ) )
            logger.exiting( CLASS, METHOD );
    }
}
