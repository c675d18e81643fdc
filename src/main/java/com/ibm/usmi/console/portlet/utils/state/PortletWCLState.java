package com.ibm.usmi.console.portlet.utils.state;

import com.ibm.logging.icl.Level;
import com.ibm.logging.icl.TraceType;
import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.psw.wcl.core.WComponent;
import com.ibm.psw.wcl.core.page.PageException;
import com.ibm.psw.wcl.core.renderer.RendererException;
import com.ibm.psw.wcl.core.trigger.IResult;
import com.ibm.psw.wcl.portlet.WPortletPage;
import com.ibm.psw.wcl.portlet.WclPortletFacade;
import com.ibm.usmi.console.portlet.MSCPortlet;

import java.io.IOException;
import java.util.Locale;

import javax.portlet.ActionRequest;
import javax.portlet.ActionResponse;
import javax.portlet.Portlet;
import javax.portlet.PortletConfig;
import javax.portlet.PortletContext;
import javax.portlet.PortletException;
import javax.portlet.PortletRequest;
import javax.portlet.PortletSession;
import javax.portlet.RenderRequest;
import javax.portlet.RenderResponse;

/**
 * This class is responsible for creating and reusing a <code>WPortletPage</code>
 * object for building block page layout.
 */
 public abstract class PortletWCLState
                extends PortletStateWithNextState
{
    public static final String COPYRIGHT = PortletState.COPYRIGHT;

    /**
     * Page identifier associated with this WCL based state adapter.
     */
    private static final String PAGE_ID = "PORTLET_WCL_STATE_PAGE"; 

    /**
     * Adapter object that corresponds to the portlet that is the host of
     * this state adapter.
     */
    private MSCPortlet m_mscPortlet = null;

    /**
     * Current locale that this portlet is constructed with.
     */
    private Locale m_locale = null;

    /**
     * Default constructor taking and retaining the given arguments.
     *
     * @param namespace Namespace to associate with this state adapter.
     * @param mscPortlet Portlet object that corresponds to the hosting
     *   portlet object; this value is used to access implementation specific
     *   functionality.
     * @param locale Locale to use for display of the content provided by
     *   this state adapter.
     */
    public PortletWCLState( String namespace, MSCPortlet mscPortlet, Locale locale )
    {
        // Remember
        super.setNamespace( namespace );
        // The host portlet supplies the config and WCL facade for every handler below. Each
        // handler dereferences it without a check.
        m_mscPortlet = mscPortlet;
        m_locale = locale;
    }

    /**
     * Returns the locale to use for display of the content, as set at
     * construction time.
     * 
     * @return Usable locale for this state adapter's content.
     */
    public Locale getLocale()
    {
        // Return retained locale value
        return m_locale;
    }

    /**
     * Returns the current portlet that is set by the constructor.
     * 
     * @return Portlet set at construction time.
     */
    public MSCPortlet getPortlet()
    {
        // Return retained adapter
        return m_mscPortlet;
    }

    /**
     * Returns the WCL content to place on the current user view.
     *
     * @param request Portlet request currently being handled.
     * @return WCL component that will be placed on the current user view.
     *   If this value is <code>null</code> then only the message box is
     *   shown.
     */
    public abstract WComponent getComponent( PortletRequest request );

    /*
     * @see com.ibm.usmi.console.portlet.utils.state.AbstractPortletState#handleView(javax.portlet.Portlet, javax.portlet.RenderRequest, javax.portlet.RenderResponse)
     */
    public void handleView( Portlet portlet, RenderRequest request, RenderResponse response ) throws PortletException, IOException
    {
        // Used only to identify this method in log entries.
        final String methodName = "handleView";

        // call super adapter
        super.handleView( portlet, request, response );

        // Config and context come from the portlet retained at construction, not the portlet
        // argument.
        PortletConfig config = m_mscPortlet.getPortletConfig();
        PortletContext context = config.getPortletContext();      
        PortletSession   session = request.getPortletSession();        

        // The trigger and rendering contexts are created for this request before the page is
        // fetched and serialized.
        WclPortletFacade facade = m_mscPortlet.getWclPortletFacade( request );
        TriggerContext tc = facade.createTriggerContext( request, context );
        facade.createRenderingContext( request, response, context );

        // Get or create the PortletPage
        WPortletPage page = null;
        try
        {
            // There is one page per trigger context under the fixed PAGE_ID. Every WCL state
            // sharing that context reuses and refills the same page.
            page = (WPortletPage)tc.getPage( PAGE_ID );
            if ( null == page )
            {
                // A fresh page gets the same PAGE_ID so it matches the lookup above.
                page = new WPortletPage();
                page.setID( PAGE_ID );
            }
        } catch ( PageException pex )
        {
            if ( Log.logger.isEnabled( Level.ERROR ) )
            {
                Log.logger.trace( TraceType.CATCH, Level.ERROR, PortletWCLState.class, methodName, "problem getting or creating page", pex );
            }
            page = new WPortletPage();
            page.setID( PAGE_ID );
        }

        // Add the messagebox and home content
        page.removeAll();
        // removeAll drops components left from an earlier render. The message box is always added
        // first, ahead of the state's content.
        page.add( MSCPortlet.getMessageBox( session ));

        // Add this state adapter's WCL component content
        WComponent homePage = getComponent( request );
        // A null component leaves only the message box on the page.
        if ( null != homePage )
        {
            page.add( homePage );
        }

        // Serialize this page
        serializePage( page, request, response, config );
        
        // Save pages for later restore
        try
        {
            // Pages are saved after serializing so they can be restored for later requests. A save
            // failure is only logged, and the output already written stays.
            facade.saveAllPages( tc );
        } catch ( PageException pex )
        {
            if ( Log.logger.isEnabled( Level.ERROR ) )
            {
                Log.logger.trace( TraceType.CATCH, Level.ERROR, PortletWCLState.class, methodName, "problem saving pages", pex );
            }
        }
    }

    /*
     * @see com.ibm.usmi.console.portlet.utils.state.AbstractPortletState#handleEdit(javax.portlet.Portlet, javax.portlet.RenderRequest, javax.portlet.RenderResponse)
     */
    public void handleEdit( Portlet portlet, RenderRequest request, RenderResponse response ) throws PortletException, IOException
    {
        final String methodName = "handleView";

        // call super adapter
        super.handleEdit( portlet, request, response );

        // These are the same steps as handleView, run after the edit-mode namespace attribute is
        // set. Changes to one method need the same change in the other.
        PortletConfig config = m_mscPortlet.getPortletConfig();
        PortletContext context = config.getPortletContext();        
        PortletSession   session = request.getPortletSession();        

        WclPortletFacade facade = m_mscPortlet.getWclPortletFacade( request );
        TriggerContext tc = facade.createTriggerContext( request, context );
        facade.createRenderingContext( request, response, context );

        // Get or create the PortletPage
        WPortletPage page = null;
        try
        {
            page = (WPortletPage)tc.getPage( PAGE_ID );
            if ( null == page )
            {
                page = new WPortletPage();
                page.setID( PAGE_ID );
            }
        } catch ( PageException pex )
        {
            if ( Log.logger.isEnabled( Level.ERROR ) )
            {
                Log.logger.trace( TraceType.CATCH, Level.ERROR, PortletWCLState.class, methodName, "problem getting or creating page", pex );
            }
            page = new WPortletPage();
            page.setID( PAGE_ID );
        }

        // Add the messagebox and home content
        page.removeAll();
        page.add( MSCPortlet.getMessageBox( session ));

        // Add this state adapter's WCL component content
        WComponent homePage = getComponent( request );
        if ( null != homePage )
        {
            page.add( homePage );
        }

        // Serialize this page
        serializePage( page, request, response, config );
        
        // Save pages for later restore
        try
        {
            facade.saveAllPages( tc );
        } catch ( PageException pex )
        {
            if ( Log.logger.isEnabled( Level.ERROR ) )
            {
                Log.logger.trace( TraceType.CATCH, Level.ERROR, PortletWCLState.class, methodName, "problem saving pages", pex );
            }
        }
    }

    /*
     * @see com.ibm.usmi.console.portlet.utils.state.AbstractPortletState#handleAction(javax.portlet.Portlet, javax.portlet.ActionRequest, javax.portlet.ActionResponse)
     */
    public boolean handleAction( Portlet portlet, ActionRequest request, ActionResponse response ) throws PortletException
    {
        final String methodName = "handleAction";

        PortletConfig config = m_mscPortlet.getPortletConfig();
        PortletContext context = config.getPortletContext();        
        WclPortletFacade facade = m_mscPortlet.getWclPortletFacade( request );

        request.getParameter( "action" );
        // Only requests the facade recognises reach handleRequest. Any other request returns false
        // so the caller can handle it.
        if ( facade.canHandleRequest( request, context ) )
        {
            // Call trigger manager and handle the action event
            try
            {
                IResult result = facade.handleRequest( request, response, context );
                // True when WCL reports that the response has already been handled.
                return result.isResponseHandled();
            } catch ( Exception ex )
            {
                // Any exception is logged, and the request is then reported as not handled.
                if ( Log.logger.isEnabled( Level.ERROR ) )
                {
                    Log.logger.trace( TraceType.CATCH, Level.ERROR, PortletWCLState.class, methodName, "problem with request handling", ex );
                }
            }
        }

        // Nothing handled
        return false;
    }

    //
    // Private interface(s)
    //

    /**
     * This method serializes the given page.
     */
    private final void serializePage( WPortletPage page, RenderRequest request, RenderResponse response, PortletConfig config ) throws PortletException, IOException
    {
        final String methodName = "serializePage";
        
        // Serialize this page
        request.getPortletSession();
        PortletContext context = config.getPortletContext();
        WclPortletFacade wclFacade = m_mscPortlet.getWclPortletFacade( request );
        // Serialization is skipped for a null page. A RendererException is only logged, so
        // whatever was already written to the response stays.
        if ( null != page )
        {
            try
            {
                if ( null != page )
                {
                    wclFacade.serialize( page, request, response, context );
                } else
                {
                    if ( Log.logger.isEnabled( Level.ERROR ) )
                    {
                        Log.logger.trace( TraceType.NOTE, Level.ERROR, PortletWCLState.class, methodName, "problem loading page" );
                    }
                }
            } catch ( RendererException rex )
            {
                if ( Log.logger.isEnabled( Level.ERROR ) )
                {
                    Log.logger.trace( TraceType.CATCH, Level.ERROR, PortletWCLState.class, methodName, "problem rendering page", rex );
                }
            }
        }
    }
}
