package com.ibm.usmi.console.portlet.utils.state;

import com.ibm.portal.help.EclipseHelp;
import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.psw.wcl.core.trigger.ITriggerManager;
import com.ibm.psw.wcl.core.trigger.TriggerManager;
import com.ibm.psw.wcl.portlet.WclPortletFacade;
import com.ibm.psw.wcl.portlet.WclPortletTriggerManager;
import com.ibm.usmi.console.portlet.MSCPortlet;
import com.ibm.usmi.console.utils.Jsr47Log;
import com.ibm.usmi.console.utils.PortletHelper;
import com.ibm.usmi.utils.ExceptionLogEvent;

import java.io.IOException;
import java.io.PrintWriter;

import javax.portlet.ActionRequest;
import javax.portlet.ActionResponse;
import javax.portlet.Portlet;
import javax.portlet.PortletContext;
import javax.portlet.PortletException;
import javax.portlet.PortletRequest;
import javax.portlet.PortletSession;
import javax.portlet.RenderRequest;
import javax.portlet.RenderResponse;

/**
 * This abstract class provides default functionality that can be
 * inherited by derived state objects.  Through overriding the
 * <code>PortletState</code> methods, specialized functionality can be
 * provided to individual states.
 */
public abstract class AbstractPortletState
                implements PortletState
{
    public static final String COPYRIGHT = "Licensed Materials - Property of IBM\n(C) Copyright IBM Corp. 2000, 2005.  All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosurerestricted by GSA ADP Schedule Contract with IBM Corp.";

    /**
     * Sets the namespace associated with this state handler instance.
     * 
     * @param ns Name space for this state instance.
     */
    public final void setNamespace( String ns )
    {
        namespace = ns;
    }

    /**
     * Returns the namespace associated with this state handler.
     * 
     * @return Handler's name space.
     */
    public final String getNamespace()
    {
        return namespace;
    }

    /**
     * This method prepends the real namespace associated with the current
     * state handler instance to a given parameter argument.
     * 
     * @param parameter Name to prefix with the namespace.
     * 
     * @return The namespace followed by the given name.
     */
    public final String prependNamespace( String parameter )
    {
        // String.valueOf turns a null namespace into the prefix "null" instead of throwing. For
        // example, namespace "ns_" and parameter "id" give "ns_id".
        return new StringBuffer( String.valueOf( getNamespace() ) ).append( parameter ).toString();
    }

    /*
     * @see com.ibm.usmi.console.portlet.utils.state.PortletState#setup(javax.portlet.Portlet, javax.portlet.PortletRequest)
     */
    public void setup( Portlet portlet, PortletRequest request )
    {
        // Optional
    }

    /*
     * @see com.ibm.usmi.console.portlet.utils.state.PortletState#cleanup(javax.portlet.Portlet, javax.portlet.PortletSession)
     */
    public void cleanup( Portlet portlet, PortletSession session )
    {
        // Optional
    }

    /*
     * @see com.ibm.usmi.console.portlet.utils.state.PortletState#reset(javax.portlet.PortletSession)
     */
    public void reset( PortletSession session )
    {
        PortletHelper.cleanSession( session, getNamespace() );
    }

    /*
     * @see com.ibm.usmi.console.portlet.utils.state.PortletState#handleEdit(javax.portlet.Portlet, javax.portlet.RenderRequest, javax.portlet.RenderResponse)
     */
    public void handleEdit( Portlet portlet, RenderRequest request, RenderResponse response ) throws PortletException, IOException
    {
        // set right namespace for edit portlet
        request.setAttribute( NAMESPACE, getNamespace() );
    }

    /*
     * @see com.ibm.usmi.console.portlet.utils.state.PortletState#handleView(javax.portlet.Portlet, javax.portlet.RenderRequest, javax.portlet.RenderResponse)
     */
    public void handleView( Portlet portlet, RenderRequest request, RenderResponse response ) throws PortletException, IOException
    {
         // Publishes this state's namespace to the view renderer under the NAMESPACE request
         // attribute.
         request.setAttribute( NAMESPACE, getNamespace() );

         // Passing false means no session is created here. The pending-window attributes are only
         // read from a session that already exists.
         PortletSession psession = request.getPortletSession( false );
         if ( psession == null )
         {
             return;
         }
         
         // A non-null "mynewurl" is what causes a window to be opened. The name and features
         // attributes are optional.
         String pageURL = (String)psession.getAttribute( "mynewurl" );
         String target_window_name = (String)psession.getAttribute( "new_win_name" );
         String target_window_feature = (String)psession.getAttribute( "new_win_features" );
         
         // open the pending URL in a new browser window
         if(pageURL != null) {
           // Defaults let a URL stored without a window name or feature list still open.
           if(target_window_name == null) target_window_name = "default_win";
           if(target_window_feature == null) target_window_feature = "";
          
           PrintWriter writer = response.getWriter();
           writer.println("<script language=\"JavaScript\" type=\"text/javascript\">");
           // Each value is escaped before it is placed inside a double-quoted JavaScript literal.
           // Quotes, backslashes or "</script>" in session values therefore cannot end the literal
           // or the script element.
           writer.println("window.open(\"" + escapeJavaScriptString(pageURL) + "\",\"" + escapeJavaScriptString(target_window_name) + "\",\"" + escapeJavaScriptString(target_window_feature) + "\").focus();");
           writer.println("</script>");
           // Clearing after the script is written makes the window open once. Without it, every
           // refresh of the view would open it again.
           this.clearPageToLaunchURL(request);
         }
    }

    /*
     * @see com.ibm.usmi.console.portlet.utils.state.PortletState#handleHelp(javax.portlet.Portlet, javax.portlet.RenderRequest, javax.portlet.RenderResponse)
     */
    public void handleHelp( Portlet portlet, RenderRequest request, RenderResponse response ) throws PortletException, IOException
    {
        // send help content type
        response.setContentType( request.getResponseContentType() );

        // fetch help file name
        String help = getHelpFileName();

        // have state override help file name ?
        if ( (help == null) && (portlet instanceof MSCPortlet) )
        {
            // use default help definition
            help = ((MSCPortlet)portlet).getHelpFileName( request );
        }

        // render help content
        EclipseHelp.portletHelp( request, response, help );            
    }

    /**
     * Returns a specific help reference that should return the help
     * file name to be used.  
     * 
     * @return Help file name which may be <code>null</code> to indicate
     * that the caller must use the default handling.
     */
    public String getHelpFileName()
    {
        // Null makes handleHelp fall back to the MSCPortlet default help file. States override
        // this to name their own.
        return null; // Optional
    }

    /*
     * @see com.ibm.usmi.console.portlet.utils.state.PortletState#handleAction(javax.portlet.Portlet, javax.portlet.ActionRequest, javax.portlet.ActionResponse)
     */
    public boolean handleAction( Portlet portlet, ActionRequest request, ActionResponse response ) throws PortletException
    {
        // False reports the action as not handled. Subclasses override to handle their own
        // actions.
        return false;
    }

    /*
     * @see com.ibm.usmi.console.portlet.utils.state.PortletState#handleLoginContext(javax.portlet.Portlet, javax.portlet.PortletRequest)
     */
    public boolean handleLoginContext( Portlet portlet, PortletRequest request ) throws PortletException
    {
        // False reports the login context as not handled.
        return false;
    }

    /*
     * @see com.ibm.usmi.console.portlet.utils.state.PortletState#stateTransition(javax.portlet.Portlet, javax.portlet.PortletRequest)
     */
    public final PortletState stateTransition( Portlet portlet, PortletRequest request )
    {
        PortletState nextState = null;
        
        // The pending transition lives in the session, so a transition triggered while handling
        // one request is picked up on a later one.
        PortletStateTransition handler = (PortletStateTransition)request.getPortletSession().getAttribute( NEXT_TRANSITION );
        
        if ( handler != null )
        {
            // remove so it's only triggered once
            request.getPortletSession().removeAttribute( NEXT_TRANSITION );
            
            // The attribute is removed before the handler runs. If the handler triggers another
            // transition, that one stays pending for the next call instead of being lost.
            nextState = handler.getNextState( portlet, request, this );
        }
        else
        {
            // current state
            nextState = null;
        }

        // Null means stay in the current state. This is also the result when the stored handler
        // returns null.
        return nextState;
    }

    /**
     * Stores the given transition in the user's session so that it is
     * used by the next state transition.
     * 
     * @param request Request object that will receive the state handler.
     * @param state Transition to trigger on the next state transition.
     */
    public final void triggerStateTransition( PortletRequest request, PortletStateTransition state )
    {
        // set transition in current session
        request.getPortletSession().setAttribute( NEXT_TRANSITION, state );
    }

    /**
     * Stores a transition to the given state in the user's session so that
     * it is used by the next state transition.
     * 
     * @param request Request object that will receive the state handler.
     * @param state State to switch to on the next state transition.
     */
    public final void triggerStateTransition( PortletRequest request, final PortletState state )
    {
        // Wraps a fixed state. A null state gives a transition that keeps the current state,
        // because stateTransition then returns null.
        triggerStateTransition( request, new MyTransition( state ));
    }

    //
    // Private interface(s)
    //

    /**
     * Transition that always returns the state it was constructed with.
     */
    private class MyTransition
                    implements PortletStateTransition
    {
        /**
         * State identifier for the next state of this transition.  This 
         * value may be <code>null</code>.
         */
        private PortletState nextState;

        /**
         * This method is constructed with a specific state that also 
         * corresponds to the next state of this transition.
         * 
         * @param nextState State that will be returned and used as the next
         *   state when this transition object is activated.
         */
        public MyTransition( PortletState nextState )
        {
            // May be null, meaning the current state is kept.
            this.nextState = nextState;
        }

        /*
         * @see com.ibm.usmi.console.portlet.utils.state.PortletStateTransition#getNextState(javax.portlet.Portlet, javax.portlet.PortletRequest, java.lang.Object)
         */
        public PortletState getNextState( Portlet portlet, PortletRequest request, Object source )
        {
            // The portlet, request and source are ignored. The same state is returned on every
            // call.
            return nextState;
        }
    }

    /**
     * Discard all WCL content associated with the triggers.
     */
    protected void cleanupTriggers( WclPortletFacade facade,
                    PortletRequest request, PortletContext context ) {
      // Used only to identify this method in the log entry.
      String method = "CleanupTriggers";

      // replacement trigger manager
      WclPortletTriggerManager wptm = new WclPortletTriggerManager();

      // The trigger context ties the lookup and the replacement to this request.
      TriggerContext tc = facade.createTriggerContext( request, context );
      try {
        // Only TriggerManager instances are destroyed before being replaced. Other ITriggerManager
        // implementations are just swapped for the new manager.
        ITriggerManager itm = facade.getTriggerManager(tc);
             if ( itm instanceof TriggerManager )
             {
                 ((TriggerManager)itm).destroy();
             }
             // Installed after the old manager is destroyed, so the old triggers' WCL content does
             // not carry over.
             facade.setTriggerManager(wptm, tc);

      } catch ( java.lang.IllegalStateException e ) 
      {
          // The exception is logged and swallowed. If it is thrown before setTriggerManager, the
          // old manager stays installed.
          Jsr47Log.logger.error( new ExceptionLogEvent( this, method, e.getMessage() ), e );
      }
  }


    /**
     * Stop the portlet from attempting to launch single common URL window on each refresh by clearing
     * all corresponding session bindings 
     */
    protected void clearPageToLaunchURL(PortletRequest request) {
              // All three attributes are removed together so no leftover name or features are
              // applied to a later URL. Passing false means no session is created.
              PortletSession psession = request.getPortletSession(false);
              psession.removeAttribute( "mynewurl" );
              psession.removeAttribute( "new_win_name" );
              psession.removeAttribute( "new_win_features" );
    }    

    /**
     * Encodes the given text for use inside a quoted JavaScript string literal.
     */
    private static String escapeJavaScriptString( String value )
    {
        // The capacity is only a starting size. Each escaped character takes six characters, so
        // the buffer grows as needed.
        StringBuffer sb = new StringBuffer( value.length() );
        for ( int i = 0; i < value.length(); i++ )
        {
            char c = value.charAt( i );
            // Escaped: control characters below 0x20, both quote kinds, backslash, angle brackets,
            // ampersand, slash (so "</" cannot close the script element), and U+2028/U+2029, which
            // older JavaScript engines treat as line ends inside string literals.
            if ( c < 0x20 || c == '"' || c == '\'' || c == '\\' || c == '<' || c == '>'
                            || c == '&' || c == '/' || c == 0x2028 || c == 0x2029 )
            {
                String hex = Integer.toHexString( c );
                sb.append( "\\u" );
                for ( int j = hex.length(); j < 4; j++ )
                {
                    sb.append( '0' );
                }
                sb.append( hex );
            }
            else
            {
                sb.append( c );
            }
        }
        return sb.toString();
    }
    
    /**
     * Namespace associated to this state
     */
    private String namespace = "";

    /**
     * Request attribute holding the namespace of the current state.
     */
    public static final String NAMESPACE = AbstractPortletState.class.getName() + ".NAMESPACE";
    /**
     * Session attribute holding the transition to use on the next state
     * transition.
     */
    public static final String NEXT_TRANSITION = AbstractPortletState.class.getName() + ".NEXT_TRANSITION";
}
