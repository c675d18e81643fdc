package com.ibm.usmi.console.utils;

import com.ibm.msc.web.dom.EsmActionResultsDocument;
import com.ibm.msc.web.dom.EsmId;
import com.ibm.msc.web.dom.EsmIdList;
import com.ibm.msc.web.dom.EsmItemActionDocument;
import com.ibm.msc.web.dom.EsmMessage;
import com.ibm.msc.web.dom.EsmMessageList;
import com.ibm.msc.web.dom.EsmParameter;
import com.ibm.msc.web.dom.EsmParameterConstant;
import com.ibm.msc.web.dom.EsmParameterConstantIdList;
import com.ibm.msc.web.dom.EsmParameterList;
import com.ibm.usmi.utils.EntryLogEvent;
import com.ibm.usmi.utils.ExitLogEvent;
import com.ibm.usmi.utils.GlobalizedMessage;
import com.ibm.usmi.utils.IMessageException;
import com.ibm.usmi.utils.IMethodThread;
import com.ibm.usmi.utils.Message;
import com.ibm.usmi.utils.MessageException;
import com.ibm.usmi.utils.MessageLogEvent;
import com.ibm.usmi.utils.MethodThread;
import com.ibm.usmi.utils.TextLogEvent;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;

import javax.naming.Context;
import javax.portlet.GenericPortlet;
import javax.portlet.Portlet;
import javax.portlet.PortletConfig;
import javax.portlet.PortletRequest;
import javax.portlet.PortletSession;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

/**
 *  This class provides a container for the attributes to be maintained
 *  for each thread. The attributes include the session (an instance of
 *  Session), naming information (an instance of Context)
 *  and the locale.
 *  <p>
 *  Each externally accessible thread within the console will
 *  provide a reference to the HTTPServletRequest and HttpServlet objects.
 */
public class ThreadContext
{
    public static final String COPYRIGHT =
    "Licensed Materials - Property of IBM\n" +
    "5724-I01\n" +
    "5733-VE1\n" +
    "5765-G28\n" +
    "(C) Copyright IBM Corp. 2000, 2004.  All Rights Reserved. " +
    "US Government Users Restricted Rights - Use, duplication or disclosure" +
    "restricted by GSA ADP Schedule Contract with IBM Corp.";

    // Contains a mapping from thread objects to thread context objects.
    private static Hashtable s_threadContextMap =
    new Hashtable( 1000 );

    // Contains a collection of IThreadContextListeners.
    private static ArrayList s_listeners =
    new ArrayList();

    // Definitions and globals for thread context logging
    private static String s_className =
    "com.ibm.msc.web.console.container.ThreadContext";
    private static String s_getCurrent =
    "getCurrent";
    private static String s_getContext =
    "getContext";
    private static String s_propagateCurrent =
    "propagateCurrent";
    private static String s_propagateToThread =
    "propagateToThread";
    private static String s_resetCurrent =
    "resetCurrent";
    private static String s_resetThread =
    "resetThread";
    private static String s_subjectTag =
    "ESM_SUBJECT";
    private static String s_namingTag =
    "ESM_NAMING";
    public static String s_userTag =
    "ESM_USER";
    public static String s_localeTag =
    "ESM_LOCALE";
    public static String s_credentialTag =
    "ESM_CREDENTIAL";


    // Instance fields.
    private HttpServletRequest m_servReq 	= null;
    private HttpServlet m_servlet 		= null;

    private PortletRequest m_portReq 		= null;
    private Portlet m_portlet 			= null;

    private Thread m_thread 		= null;
    private Context m_namingContext 	= null;
    private ClassLoader m_appLoader 		= null;
    private String m_appPath 		= null;
    private Hashtable m_attributes 	= null;
    private String m_sessionId 		= null;
    private String m_remoteUser 		= null;
    private Locale m_locale 		= null;
    private Session m_session 		= null;


//----------------------------  Static Methods ----------------------------//


    /**
     * Adds the thread context listener.
     *
     * @param listener The listener
     */
    public static void addThreadContextListener(
        IThreadContextListener listener )
    {
        // No duplicate check; a listener added twice is notified twice per event.
        synchronized ( s_listeners )
        {
            s_listeners.add( listener );
        }
    }

    /**
     * Removes the thread context listener.
     *
     * @param listener The listener
     */
    public static void removeThreadContextListener(
        IThreadContextListener listener )
    {
        synchronized ( s_listeners )
        {
            // Matches by identity and removes only one registration. add does not check for
            // duplicates, so a listener added twice needs two removals.
            for ( int index = 0; index < s_listeners.size(); index++ )
            {
                IThreadContextListener l =
                    (IThreadContextListener)s_listeners.get( index );

                if ( l == listener )
                {
                    s_listeners.remove( listener );
                    break;
                }
            }
        }
    }

    /**
     * Fires the thread context is set.
     *
     * @param context The context
     * @param thread The thread
     */
    private static void fireThreadContextSet(
        ThreadContext context,
        Thread thread )
    {
        // The listener list stays locked while every callback runs, so an add or remove from
        // another thread waits until all listeners are notified. Callers change the map before
        // firing, so a listener that throws leaves the map already updated and the remaining
        // listeners unnotified.
        synchronized ( s_listeners )
        {
            for ( int index = 0; index < s_listeners.size(); index++ )
            {
                IThreadContextListener listener =
                    (IThreadContextListener)s_listeners.get( index );
                listener.contextSet( context, thread );
            }
        }
    }

    /**
     * Fires the thread context is reset.
     *
     * @param context The context
     * @param thread The thread
     */
    private static void fireThreadContextReset(
        ThreadContext context,
        Thread thread )
    {
        synchronized ( s_listeners )
        {
            for ( int index = 0; index < s_listeners.size(); index++ )
            {
                IThreadContextListener listener =
                    (IThreadContextListener)s_listeners.get( index );
                listener.contextReset( context, thread );
            }
        }
    }

    /**
     * Fires the thread context is propagated.
     *
     * @param context The context
     * @param thread The thread
     */
    private static void fireThreadContextPropagate(
        ThreadContext context,
        Thread thread )
    {
        synchronized ( s_listeners )
        {
            for ( int index = 0; index < s_listeners.size(); index++ )
            {
                IThreadContextListener listener =
                    (IThreadContextListener)s_listeners.get( index );
                listener.contextPropagate( context, thread );
            }
        }
    }

    /**
     * Returns the ThreadContext. If a context for the current
     * thread does not exist or the thread context session
     * does not match the specified sessionID, a new thread
     * context is created.
     *
     * @param sessionID The session identification.
     *
     * @return The thread context of the current thread.
     *
     * @throws MessageException When session could not access the
     *                          current user's session information.
     */
    public static ThreadContext getContext(
        String sessionID )
        throws MessageException
    {
        Thread usmiThread = Thread.currentThread();
        Jsr47Log.logger.debug( new EntryLogEvent( s_className, s_getContext, usmiThread ) );

        ThreadContext context =
            (ThreadContext)s_threadContextMap.get( usmiThread );

        // A context is reused only while its stored session id equals the requested one. Any other
        // id replaces this thread's mapping with a new context, and listeners hear contextSet only
        // for the new context, never for the one it displaced.
        if ( context == null ||
                 ! context.m_sessionId.equals( sessionID ) )
        {
            context = new ThreadContext( sessionID );
            s_threadContextMap.put( usmiThread, context );
            fireThreadContextSet( context, usmiThread );
        }

        Jsr47Log.logger.debug( new ExitLogEvent( s_className, s_getContext ) );

        return context;
    }

    /**
     * Returns the ThreadContext. If a context for the current
     * thread does not exist or the thread context session
     * does not match the specified sessionID, a new thread
     * context is created.
     *
     * @param sessionID The session identification.
     * @param appPath the path to the application
     * @param appLoader the application classloader
     *
     * @return The thread context of the current thread.
     *
     * @throws MessageException When session could not access the
     *                          current user's session information.
     */
    public static ThreadContext getContext(
        String sessionID,
        String appPath,
        ClassLoader appLoader )
        throws MessageException
    {
        Thread usmiThread = Thread.currentThread();
        Jsr47Log.logger.debug( new EntryLogEvent( s_className, s_getContext, usmiThread ) );

        ThreadContext context =
            (ThreadContext)s_threadContextMap.get( usmiThread );

        if ( context == null ||
                 ! context.m_sessionId.equals( sessionID ) )
        {
            context = new ThreadContext( sessionID, appPath, appLoader );
            s_threadContextMap.put( usmiThread, context );
            fireThreadContextSet( context, usmiThread );
        }

        Jsr47Log.logger.debug( new ExitLogEvent( s_className, s_getContext ) );

        return context;
    }

    /**
     * Returns the ThreadContext. If a context for the current
     * thread does not exist or the thread context session
     * does not match the specified sessionID, a new thread
     * context is created.
     *
     * @param sessionID The session identification.
     * @param servReq The http servlet request.
     * @param servlet The http servlet.
     *
     * @return The thread context of the current thread.
     *
     * @throws MessageException When session could not access the
     *                          current user's session information.
     */
    public static ThreadContext getContext(
        String sessionID,
        HttpServletRequest servReq,
        HttpServlet servlet )
        throws MessageException
    {
        Thread usmiThread = Thread.currentThread();
        Jsr47Log.logger.debug( new EntryLogEvent( s_className, s_getContext, usmiThread ) );

        ThreadContext context =
            (ThreadContext)s_threadContextMap.get( usmiThread );

        if ( context == null ||
                 ! context.m_sessionId.equals( sessionID ) )
        {
            context = new ThreadContext( sessionID, servReq, servlet );
            s_threadContextMap.put( usmiThread, context );
            fireThreadContextSet( context, usmiThread );
        }

        Jsr47Log.logger.debug( new ExitLogEvent( s_className, s_getContext ) );

        return context;
    }

    /**
     * Returns the ThreadContext. If a context for the current
     * thread does not exist or the thread context session
     * does not match the session of the request, a new thread
     * context is created.
     *
     * @param servReq The servlet request.
     * @param servlet The http servlet.
     *
     * @return The thread context of the current thread.
     *
     * @throws MessageException When session could not access the
     *                          current user's session information.
     */
    public static ThreadContext getContext(
        HttpServletRequest servReq,
        HttpServlet servlet )
        throws MessageException
    {
        Thread usmiThread = Thread.currentThread();
        Jsr47Log.logger.debug( new EntryLogEvent( s_className, s_getContext, usmiThread ) );

        ThreadContext context =
            (ThreadContext)s_threadContextMap.get( usmiThread );

        // HttpServletRequest.getSession() creates a session when the request has none, so this
        // comparison can create one even when an existing context is then reused.
        if ( context == null ||
                 ! context.m_sessionId.equals( servReq.getSession().getId() ) )
        {
            context = new ThreadContext( servReq, servlet );
            s_threadContextMap.put( usmiThread, context );
            fireThreadContextSet( context, usmiThread );
        }

        Jsr47Log.logger.debug( new ExitLogEvent( s_className, s_getContext ) );

        return context;
    }

    /**
     * Returns the ThreadContext. If a context for the current
     * thread does not exist or the thread context session
     * does not match the portlet session of the request, a new thread
     * context is created.
     *
     * @param portReq The portlet request.
     * @param portlet The portlet.
     *
     * @return The thread context of the current thread.
     *
     * @throws MessageException When session could not access the
     *                          current user's session information.
     */
    public static ThreadContext getContext(
        PortletRequest portReq,
        Portlet portlet )
        throws MessageException
    {
        Thread usmiThread = Thread.currentThread();
        Jsr47Log.logger.debug( new EntryLogEvent( s_className, s_getContext, usmiThread ) );

        ThreadContext context =
            (ThreadContext)s_threadContextMap.get( usmiThread );

        // The portlet session is fetched before the comparison because its id decides whether the
        // current context is kept.
        PortletSession pSession = portReq.getPortletSession();

        if ( context == null ||
                 ! context.m_sessionId.equals( pSession.getId() ) )
        {
            context = new ThreadContext( portReq, portlet );
            s_threadContextMap.put( usmiThread, context );
            fireThreadContextSet( context, usmiThread );
        }

        Jsr47Log.logger.debug( new ExitLogEvent( s_className, s_getContext ) );

        return context;
    }

    /**
     * Returns the current ThreadContext from the
     * UsmiThread. The context may be null if the
     * UsmiThread does not have a ThreadContext.
     *
     * @return The UsmiThreadContext
     */
    public static ThreadContext getCurrent()
    {
        // Never creates a context; returns null when this thread has none, unlike getContext.
        Thread usmiThread = Thread.currentThread();

        ThreadContext context =
            (ThreadContext)s_threadContextMap.get( usmiThread );

        // The trace string is built only when tracing is enabled. A missing context appends as
        // "null".
        if ( Jsr47Log.logger.isTraceEnabled() )
        {
            Jsr47Log.logger.trace(
                new TextLogEvent(
                    s_className,
                    s_getCurrent,
                    new StringBuffer()
                    .append( "UsmiThread: " )
                    .append( usmiThread )
                    .append( "  Context: " )
                    .append( context )
                    .toString() ) );
        }

        return context;
    }

    /**
     * Propagates the current thread context to
     * the specified thread.
     *
     * @param toThread The thread to propagate to
     */
    public static void propagateToThread(
        Thread toThread )
    {
        Thread usmiThread = Thread.currentThread();
        Jsr47Log.logger.debug( new EntryLogEvent( s_className, s_propagateToThread,
                                                  usmiThread, toThread ) );

        ThreadContext context =
            (ThreadContext)s_threadContextMap.get( usmiThread );

        if ( context != null )
        {
            // The same context object is stored under both threads, so attributes set through
            // either thread are seen by both. Resetting one thread later leaves the other thread's
            // mapping in place.
            s_threadContextMap.put( toThread, context );

            Jsr47Log.logger.debug( new ExitLogEvent( s_className, s_propagateToThread, context ) );

            fireThreadContextPropagate( context, toThread );
        }
        else
        {
            Jsr47Log.logger.debug( new ExitLogEvent( s_className, s_propagateToThread ) );
        }
    }

    /**
     * Propagates the thread context from one
     * thread to another.
     *
     * @param toThread The thread to propagate to
     * @param fromThread The thread to propagate from
     */
    public static void propagateToThread(
        Thread toThread,
        Thread fromThread )
    {
        Jsr47Log.logger.debug( new EntryLogEvent( s_className, s_propagateToThread,
                                                  toThread, fromThread ) );

        ThreadContext context =
            (ThreadContext)s_threadContextMap.get( fromThread );

        // When fromThread has no context, toThread keeps whatever mapping it already had.
        if ( context != null )
        {
            s_threadContextMap.put( toThread, context );

            Jsr47Log.logger.debug( new ExitLogEvent( s_className, s_propagateToThread, context ) );

            fireThreadContextPropagate( context, toThread );
        }
        else
        {
            Jsr47Log.logger.debug( new ExitLogEvent( s_className, s_propagateToThread ) );
        }
    }

    /**
     * Propagates the thread context to the specified thread.
     *
     * @param toThread The thread to propagate to
     * @param context The thread context to propagate
     */
    public static void propagateToThread(
        Thread toThread,
        ThreadContext context )
    {
        Jsr47Log.logger.debug( new EntryLogEvent( s_className, s_propagateToThread,
                                                  toThread, context ) );

        // A null context stores nothing and fires no listener. Passing null does not clear the
        // target thread's existing mapping; resetThread does that.
        if ( context != null )
        {
            s_threadContextMap.put( toThread, context );

            Jsr47Log.logger.debug( new ExitLogEvent( s_className, s_propagateToThread, context ) );

            fireThreadContextPropagate( context, toThread );
        }
        else
        {
            Jsr47Log.logger.debug( new ExitLogEvent( s_className, s_propagateToThread ) );
        }
    }

    /**
     * Propagates the current thread context to the
     * specified UsmiThread.
     *
     * @param toUsmiThread The thread to propagate to
     */
    public static void propagateCurrent(
        IMethodThread toUsmiThread )
    {
        Thread usmiThread = Thread.currentThread();
        Jsr47Log.logger.debug( new EntryLogEvent( s_className, s_propagateCurrent, usmiThread, toUsmiThread ) );

        ThreadContext context =
            (ThreadContext)s_threadContextMap.get( usmiThread );

        if ( context != null )
        {
            // toUsmiThread itself is the map key. The listener call then casts it to MethodThread,
            // so callers must pass a MethodThread; the put has already happened by the time the
            // cast runs.
            s_threadContextMap.put( toUsmiThread, context );

            Jsr47Log.logger.debug( new ExitLogEvent( s_className, s_propagateCurrent, context ) );

            fireThreadContextPropagate( context, (MethodThread)toUsmiThread );
        }
        else
        {
            Jsr47Log.logger.debug( new ExitLogEvent( s_className, s_propagateCurrent ) );
        }
    }

    /**
     * Removes the current UsmiThread ThreadContext mapping.
     */
    public static void resetCurrent()
    {
        Jsr47Log.logger.debug( new EntryLogEvent( s_className, s_resetCurrent, Thread.currentThread() ) );
        // remove returns the mapping that was present, so listeners hear contextReset only when
        // one existed. Other threads that received this same context by propagation keep their
        // mappings.
        ThreadContext context =
            (ThreadContext)s_threadContextMap.remove( Thread.currentThread() );

        if ( context != null )
        {
            Jsr47Log.logger.debug( new ExitLogEvent( s_className, s_resetCurrent, context ) );
            fireThreadContextReset( context, Thread.currentThread() );
        }
        else
        {
            Jsr47Log.logger.debug( new ExitLogEvent( s_className, s_resetCurrent ) );
        }
    }

    /**
     * Removes the specified UsmiThread ThreadContext mapping.
     */
    public static void resetThread(
        Thread usmiThread )
    {
        // May be called from any thread. Listeners receive the named thread, not the caller, and
        // nothing happens beyond logging when that thread has no context.
        Jsr47Log.logger.debug( new EntryLogEvent( s_className, s_resetThread, usmiThread ) );
        ThreadContext context =
            (ThreadContext)s_threadContextMap.remove( usmiThread );

        if ( context != null )
        {
            Jsr47Log.logger.debug( new ExitLogEvent( s_className, s_resetThread, context ) );
            fireThreadContextReset( context, usmiThread );
        }
        else
        {
            Jsr47Log.logger.debug( new ExitLogEvent( s_className, s_resetThread ) );
        }
    }

    // Traces every thread that currently has a thread context.
    public static void traceThreads()
    {
        String METHOD_NAME = "traceThreads";

        Jsr47Log.logger.debug( new EntryLogEvent( s_className, METHOD_NAME ) );

        Enumeration threads = null;
        // Enumerations from Hashtable.keys() are not fail-fast, so contexts set or reset on other
        // threads during this walk do not raise ConcurrentModificationException.
        threads = s_threadContextMap.keys();
        while ( threads.hasMoreElements() )
        {
            Thread t = (Thread)threads.nextElement();

            // The trace check runs per key, so the walk over all keys still happens when tracing
            // is off.
            if ( Jsr47Log.logger.isTraceEnabled() )
            {
                Jsr47Log.logger.trace(
                    new TextLogEvent(
                        s_className,
                        METHOD_NAME,
                        new StringBuffer()
                        .append( "UsmiThread: " )
                        .append( t )
                        .toString() ) );
            }
        }
    }

//---------------------------------  Ctors  --------------------------------//


    /**
     * Creates a thread context. Reads session information
     * from the portlet request.
     *
     * @param portReq The portlet request.
     * @param portlet The portlet.
     *
     * @throws MessageException When session could not access the
     *                          session information.
     */
    private ThreadContext(
        PortletRequest portReq,
        Portlet portlet )
        throws MessageException
    {
        String METHOD_NAME = "ThreadContext(PortletRequest, Portlet)";
        Jsr47Log.logger.debug( new EntryLogEvent( this, METHOD_NAME ) );

        m_thread = Thread.currentThread();
        m_portReq = portReq;
        m_portlet = portlet;

        // getContext compares against this same portlet session id, so later calls on the same
        // thread with the same portlet session reuse this context.
        PortletSession pSession = portReq.getPortletSession();
        m_sessionId = pSession.getId();

        // Get the session object for the request
        m_session = Session.getSession( m_portReq );

        // The remote user comes from the portlet request here, whereas the servlet constructors
        // take it from Session.
        m_remoteUser = portReq.getRemoteUser();

        m_locale = m_portReq.getLocale();

        // Requires the portlet to be a GenericPortlet; any other Portlet implementation fails here
        // with ClassCastException, which propagates to the caller of getContext. getRealPath("")
        // gives the application root, or null when the container cannot map it to a file path.
        m_appPath = ((GenericPortlet)portlet).getPortletContext().getRealPath( "" );

        // Stores the class loader of the portlet's own class.
        m_appLoader = portlet.getClass().getClassLoader();

        Jsr47Log.logger.debug( new ExitLogEvent( this, METHOD_NAME, m_sessionId ) );
    }

    /**
     * Creates a thread context. Reads session information
     * from the servlet request.
     *
     * @param servReq The servlet request.
     * @param servlet The http servlet.
     *
     * @throws MessageException When session could not access the
     *                          session information.
     */
    private ThreadContext(
        HttpServletRequest servReq,
        HttpServlet servlet )
        throws MessageException
    {
        String METHOD_NAME = "ThreadContext(HttpServletRequest, HttpServletResponse)";
        Jsr47Log.logger.debug( new EntryLogEvent( this, METHOD_NAME ) );

        m_thread = Thread.currentThread();
        m_servReq = servReq;
        m_servlet = servlet;

        // getSession() creates a session when the request has none, so building this context
        // always leaves the request with a session.
        HttpSession httpSession = servReq.getSession();
        m_sessionId = httpSession.getId();

        m_session = Session.getSession( m_servReq );
        m_locale = servReq.getLocale();
        // Locale comes from the request but the remote user comes from Session, so both depend on
        // Session.getSession succeeding first.
        m_remoteUser = m_session.getRemoteUser();

        m_appPath = servReq.getSession()
        .getServletContext().getRealPath( "" );
        m_appLoader = servlet.getClass().getClassLoader();

        Jsr47Log.logger.debug( new ExitLogEvent( this, METHOD_NAME, m_sessionId ) );
    }

    /**
     * Creates a thread context. Reads session information
     * from the session.
     *
     * @param sessionId The session identification.
     * @param servReq The servlet request.
     * @param servlet The http servlet.
     *
     * @throws MessageException When session could not access the
     *                          session information.
     */
    private ThreadContext(
        String sessionId,
        HttpServletRequest servReq,
        HttpServlet servlet )
        throws MessageException
    {
        String METHOD_NAME = "ThreadContext(String, HttpServletRequest, HttpServletResponse)";
        Jsr47Log.logger.debug( new EntryLogEvent( this, METHOD_NAME ) );

        // The request and servlet are used only to find the application path and class loader.
        // m_thread, m_servReq and m_servlet stay null in this constructor.
        m_sessionId = sessionId;

        m_session = Session.getSession( m_sessionId);
        m_locale = m_session.getLocale();
        m_remoteUser = m_session.getRemoteUser();

        m_appPath = servReq.getSession()
        .getServletContext().getRealPath( "" );
        m_appLoader = servlet.getClass().getClassLoader();

        Jsr47Log.logger.debug( new ExitLogEvent( this, METHOD_NAME, m_sessionId ) );
    }

    /**
     * Creates a thread context. Reads session information
     * from the session.
     *
     * @param sessionId The session identification.
     * @param appPath The path to the application.
     * @param appLoader The application classloader.
     *
     * @throws MessageException When session could not access the
     *                          session information.
     */
    private ThreadContext(
        String sessionId,
        String appPath,
        ClassLoader appLoader )
        throws MessageException
    {
        String METHOD_NAME = "ThreadContext(String, String, Locale)";
        Jsr47Log.logger.debug( new EntryLogEvent( this, METHOD_NAME ) );

        // Locale and remote user come from the stored Session, not from a request. The application
        // path and loader are taken exactly as passed.
        m_sessionId = sessionId;

        m_session = Session.getSession( m_sessionId );
        m_locale = m_session.getLocale();
        m_remoteUser = m_session.getRemoteUser();
        m_appPath = appPath;
        m_appLoader = appLoader;

        Jsr47Log.logger.debug( new ExitLogEvent( this, METHOD_NAME, m_sessionId ) );
    }

    /**
     * Creates a thread context. Reads session information
     * from the session.
     *
     * @param sessionId The session identification.
     *
     * @throws MessageException When session could not access the
     *                          session information.
     */
    private ThreadContext(
        String sessionId )
        throws MessageException
    {
        String METHOD_NAME = "ThreadContext(String sessionId)";
        Jsr47Log.logger.debug( new EntryLogEvent( this, METHOD_NAME ) );

        // Only the session id, session, locale and remote user are filled. The application path,
        // class loader, thread and request fields stay null.
        m_sessionId = sessionId;

        m_session = Session.getSession( sessionId );
        m_locale = m_session.getLocale();
        m_remoteUser = m_session.getRemoteUser();

        Jsr47Log.logger.debug( new ExitLogEvent( this, METHOD_NAME, m_sessionId ) );
    }


//---------------------------  Instance Methods ----------------------------//


    /**
     * Indicates if current thread is the originating thread.
     *
     * @return true when current thread is the originating
     *         thread; if false otherwise.
     */
    public boolean isCurrentOriginThread()
    {
        // m_thread is set only by the portlet and servlet-request constructors. Contexts built
        // from a session id alone leave it null, so for them this returns false on every thread.
        boolean result = false;

        if ( m_thread == Thread.currentThread() )
        {
            result = true;
        }

        return result;
    }

    /**
     * Returns the session identification information.
     *
     * @return The current session identification.
     */
    public String getSessionId()
    {
        return m_sessionId;
    }

    /**
     * Returns the remote user.
     *
     * @return The remote user.
     */
    public String getRemoteUser()
    {
        return m_remoteUser;
    }

    /**
     * Returns the locale.
     *
     * @return The locale.
     */
    public Locale getLocale()
    {
        return m_locale;
    }

    /**
     * Returns the path to the application
     *
     * @return The path to the application.
     */
    public String getApplicationPath()
    {
        return m_appPath;
    }

    /**
     * Returns the application classloader
     *
     * @return The application classloader.
     */
    public ClassLoader getApplicationLoader()
    {
        return m_appLoader;
    }

    /**
     * Returns the naming context.
     *
     * @return The naming context.
     */
    public Context getNamingContext()
    {
        return m_namingContext;
    }

    /**
     * Returns the Session object associated with the ThreadContext
     *
     * @return The user session.
     */
    public Session getSession()
    {
        return m_session;
    }

    /**
     * Returns the portlet request.
     *
     * @return The portlet request.
     */
    public PortletRequest getPortletRequest()
    {
        return m_portReq;
    }

    /**
     * Returns the portlet.
     *
     * @return The portlet.
     */
    public Portlet getPortlet()
    {
        return m_portlet;
    }

    /**
     * Sets an attribute
     *
     * @param key The key.
     * @param value The value to save in the thread context.
     */
    public synchronized void setAttribute(
        String key,
        Object value )
    {
        // The table is created on the first set only, and getAttribute treats a null table as no
        // value. Hashtable rejects a null key or value with NullPointerException.
        if ( m_attributes == null )
        {
            m_attributes = new Hashtable( 37 );
        }

        m_attributes.put( key, value );
    }

    /**
     * Gets an attribute
     *
     * @param key The key.
     *
     * @return The attribute associated with the key.
     */
    public synchronized Object getAttribute( String key )
    {
        // Returns null both when no attribute was ever set and when the key is absent.
        if ( m_attributes == null )
        {
            return null;
        }

        return m_attributes.get( key );
    }

    /**
     * Returns the object as an string.
     *
     * @return The object as an string.
     */
    public String toString()
    {
        StringBuffer sb =
            new StringBuffer();

        sb.append( new StringBuffer()
                       .append( "  ThreadContext@" )
                       .append( hashCode() )
                       .toString() );


        sb.append( new StringBuffer()
                       .append( "  Remote User: " )
                       .append( m_remoteUser )
                       .toString() );

        sb.append( new StringBuffer()
                       .append( "  Session Id: " )
                       .append( m_sessionId )
                       .toString() );

        // The session text is added only at trace level, keeping routine log lines short.
        if ( Jsr47Log.logger.isTraceEnabled() )
        {
            sb.append( new StringBuffer()
                           .append( "  Session: " )
                           .append( m_session.toString() )
                           .toString() );
        }

        return sb.toString();
    }


//-----------------------------  Public Methods  ---------------------------//


    /**
     * Perform specified action on a context value
     *
     * @param itemActionDoc An instance of ItemActionDocument containing
     *                      all of the information necessary to perform
     *                      the action.
     *
     * @return An instances of EsmActionResultsDocument containing the
     *		results of the action.
     */
    public EsmActionResultsDocument performAction(
        EsmItemActionDocument itemActionDoc )
    {
        EsmActionResultsDocument actionResultsDoc = null;
        String METHOD_NAME =
            "performAction";

        Jsr47Log.logger.debug(
            new EntryLogEvent( this, METHOD_NAME ) );

        // Only the portlet constructor sets m_portlet. Contexts built from a servlet request or a
        // session id therefore always take the MESSAGE_SESSION_NOT_VALID branch.
        if ( getPortlet() != null )
        {
            String actionType = itemActionDoc.getAction().getType();

            // Action types are matched as exact, case-sensitive strings. An unknown type is logged
            // and returned as a message in the results document rather than thrown.
            if ( actionType.equals( "ClientLaunchInContext" ) )
            {
                actionResultsDoc = delegateLaunchInContext( itemActionDoc );
            }
            else if ( actionType.equals( "ClientLaunchUrlBrowser" ) )
            {
                actionResultsDoc = delegateLaunchURLBrowser( itemActionDoc );
            }
            else if ( actionType.equals( "ClientLaunchUrlIFrame" ) )
            {
                actionResultsDoc = performLaunchURLIFrame( itemActionDoc );
            }
            else
            {
                Jsr47Log.logger.error(
                    new MessageLogEvent( this, METHOD_NAME ),
                    new MessageException(
                        "MESSAGE_UNEXPECTED_EXCEPTION",
                        "com.ibm.msc.web.console.lang.ConsoleResourceBundle" ) );

                actionResultsDoc =
                    new EsmActionResultsDocument();

                actionResultsDoc.addMessage(
                    new EsmMessage(
                        "MESSAGE_UNEXPECTED_EXCEPTION",
                        5,
                        System.currentTimeMillis(),
                        "MESSAGE_UNEXPECTED_EXCEPTION",
                        "com.ibm.msc.web.console.lang.ConsoleResourceBundle" ) );
            }
        }
        else
        {
            Jsr47Log.logger.error(
                new MessageLogEvent( this, METHOD_NAME ),
                new MessageException(
                    "MESSAGE_SESSION_NOT_VALID",
                    "com.ibm.msc.web.console.lang.ConsoleResourceBundle" ) );

            actionResultsDoc =
                new EsmActionResultsDocument();

            actionResultsDoc.addMessage(
                new EsmMessage(
                    "MESSAGE_SESSION_NOT_VALID",
                    5,
                    System.currentTimeMillis(),
                    "MESSAGE_SESSION_NOT_VALID",
                    "com.ibm.msc.web.console.lang.ConsoleResourceBundle" ) );
        }

        Jsr47Log.logger.debug(
            new ExitLogEvent( s_className, METHOD_NAME ) );

        return actionResultsDoc;
    }  // public performAction

//------------------------  Private Instance Methods  ----------------------//

    /**
     * Reads the URL of a client browser launch action.
     *
     * @param itemActionDoc An instance of ItemActionDocument containing
     *                      all of the information necessary to perform
     *                      the action.
     *
     * @return An instances of EsmActionResultsDocument containing the
     *		results of the action.
     */
    private EsmActionResultsDocument delegateLaunchURLBrowser(
        EsmItemActionDocument itemActionDoc )
    {
        String METHOD_NAME =
            "delegateLaunchURLBrowser";

        Jsr47Log.logger.debug(
            new EntryLogEvent( this, METHOD_NAME ) );

        EsmActionResultsDocument actionResultsDoc =
            new EsmActionResultsDocument();

        // Any Throwable, including failed casts and missing parameters, is caught and turned into
        // messages on the results document, so this method always returns normally.
        try
        {
            EsmParameterList parmList = null;
            EsmParameter parm = null;
            String actionUrl = null;

            parmList = itemActionDoc.getAction().getParameterList();
            parm = parmList.getParameter( "ClientIdList" );

            // Two parameter shapes are accepted. The first is a ClientIdList whose ClientURL id
            // carries the URL in its label. The other, used when ClientIdList is absent or of
            // another type, is a ClientURL constant whose value is wrapped in an EsmId and read
            // back through getId. When neither yields a URL, actionUrl stays null and an empty
            // results document is returned.
            if ( parm != null &&
                     parm instanceof EsmParameterConstantIdList )
            {
                EsmParameterConstantIdList parmConstIdList =
                    (EsmParameterConstantIdList)parm;
                EsmIdList idList = parmConstIdList.getIdList();
                EsmId id = idList.getId( "ClientURL" );

                if ( id != null )
                {
                    actionUrl = id.getLabel();
                }
            }
            else
            {
                parm = parmList.getParameter( "ClientURL" );
                if ( parm != null &&
                         parm instanceof EsmParameterConstant )
                {
                    EsmParameterConstant parmConst =
                        (EsmParameterConstant)parm;
                    EsmId id = new EsmId( parmConst.getValue() );
                    actionUrl = id.getId();
                }
            }

            if ( actionUrl != null )
            {
                // Requires the portlet to be a GenericPortlet; a ClassCastException here is caught
                // below and reported in the results document.
                PortletConfig portletConfig = ((GenericPortlet)m_portlet).getPortletConfig();

                portletConfig.getPortletContext();
            }
        }
        catch ( Throwable t )
        {
            int severity =
                EsmMessageList.getSeverity( t );

            Message traceMsg =
                new Message(
                    new StringBuffer()
                    .append( "Exception performing CLIENT_LAUNCH_URL_BROWSER on item: " )
                    .append( itemActionDoc.getKey() )
                    .toString(),
                    severity );

            MessageException me =
                new MessageException(
                    traceMsg,
                    t );

            // The generic MESSAGE_UNEXPECTED_ERROR is wrapped around the failure only when nothing
            // in the chain already carries a documentable message, so a specific message from
            // lower down is not hidden.
            if ( ! EsmMessageList.hasDocumentableMessages( me ) )
            {
                GlobalizedMessage docMsg =
                    new GlobalizedMessage(
                        "MESSAGE_UNEXPECTED_ERROR",
                        "com.ibm.msc.web.console.lang.ConsoleResourceBundle",
                        severity );

                me = new MessageException( docMsg, me );

                // The flags are set on the same object the new exception holds, so setting them
                // after wrapping still takes effect. The message is always displayable. It is
                // marked serviceable only when the failure is not an IMessageException.
                docMsg.m_isDisplayable = true;
                if ( ! ( t instanceof IMessageException ) )
                {
                    docMsg.m_isServicable = true;
                }
            }

            Jsr47Log.logger.error(
                new MessageLogEvent( this, METHOD_NAME ),
                me );

            actionResultsDoc.setMessageList(
                EsmMessageList.getDocumentableMessageList( me ) );
        }
        finally
        {
            Jsr47Log.logger.debug(
                new ExitLogEvent( this, METHOD_NAME ) );
        }

        return actionResultsDoc;
    }

    /**
     * Builds the key/value list of a client launch in context action.
     *
     * @param itemActionDoc An instance of ItemActionDocument containing
     *                      all of the information necessary to perform
     *                      the action.
     *
     * @return An instances of EsmActionResultsDocument containing the
     *		results of the action.
     */
    private EsmActionResultsDocument delegateLaunchInContext(
        EsmItemActionDocument itemActionDoc )
    {
        String METHOD_NAME =
            "delegateLaunchInContext";

        Jsr47Log.logger.debug(
            new EntryLogEvent( this, METHOD_NAME ) );

        EsmActionResultsDocument actionResultsDoc =
            new EsmActionResultsDocument();

        try
        {
            EsmParameterList parmList =
                itemActionDoc.getAction().getParameterList();

            // A missing ClientIdList gives null and a parameter of another type throws
            // ClassCastException. Both end in the catch block below as a reported error.
            EsmParameterConstantIdList parmConst =
                (EsmParameterConstantIdList)parmList.
                getParameter( "ClientIdList" );

            EsmIdList idList = parmConst.getIdList();
            EsmId[] ids = idList.getIds();
            StringBuffer keyValues = new StringBuffer( 500 );

            // Builds id=label pairs joined by '&' with no trailing separator. Ids a/1 and b/2 give
            // "a=1&b=2", and an empty id list gives an empty string. Ids and labels are appended
            // as they are, without URL encoding.
            for ( int i = 0; i < ids.length; i++ )
            {
                keyValues.append( ids[i].getId() );
                keyValues.append( '=' );
                keyValues.append( ids[i].getLabel() );

                if ( i + 1 < ids.length )
                {
                    keyValues.append( '&' );
                }
            }

            PortletConfig portletConfig = ((GenericPortlet)m_portlet).getPortletConfig();

            portletConfig.getPortletContext();
        }
        catch ( Throwable t )
        {
            int severity =
                EsmMessageList.getSeverity( t );

            Message traceMsg =
                new Message(
                    new StringBuffer()
                    .append( "Exception performing CLIENT_LAUNCH_IN_CONTEXT on item: " )
                    .append( itemActionDoc.getKey() )
                    .toString(),
                    severity );

            MessageException me =
                new MessageException(
                    traceMsg,
                    t );

            if ( ! EsmMessageList.hasDocumentableMessages( me ) )
            {
                GlobalizedMessage docMsg =
                    new GlobalizedMessage(
                        "MESSAGE_UNEXPECTED_ERROR",
                        "com.ibm.msc.web.console.lang.ConsoleResourceBundle",
                        severity );

                me = new MessageException( docMsg, me );

                docMsg.m_isDisplayable = true;
                if ( ! ( t instanceof IMessageException ) )
                {
                    docMsg.m_isServicable = true;
                }
            }

            Jsr47Log.logger.error(
                new MessageLogEvent( this, METHOD_NAME ),
                me );

            actionResultsDoc.setMessageList(
                EsmMessageList.getDocumentableMessageList( me ) );
        }
        finally
        {
            Jsr47Log.logger.debug(
                new ExitLogEvent( this, METHOD_NAME ) );
        }

        return actionResultsDoc;
    }

    /**
     * Reads the URL and frame settings of a client iFrame launch action.
     *
     * @param itemActionDoc An instance of ItemActionDocument containing
     *                      all of the information necessary to perform
     *                      the action.
     *
     * @return An instances of EsmActionResultsDocument containing the
     *		results of the action.
     */
    private EsmActionResultsDocument performLaunchURLIFrame(
        EsmItemActionDocument itemActionDoc )
    {
        String METHOD_NAME =
            "performLaunchURLIFrame";

        Jsr47Log.logger.debug(
            new EntryLogEvent( this, METHOD_NAME ) );

        EsmActionResultsDocument actionResultsDoc =
            new EsmActionResultsDocument();

        try
        {
            EsmParameterList parmList =
                itemActionDoc.getAction().getParameterList();

            EsmParameterConstantIdList parmConst =
                (EsmParameterConstantIdList)parmList.
                getParameter( "ClientIdList" );

            EsmIdList idList = parmConst.getIdList();

            // This default page UUID is used unless a ClientIFramePageUUID id is supplied
            // alongside ClientURL.
            String paraUuid = "Page_com.ibm.msc.web.console.IFrame";
            String paraFrameURL = null;
            String paraFrameTitle = "";
            String paraFrameName = "";
            String paraFrameID = "";
            // Width and height are held as strings and replaced verbatim by the ClientFrameWidth
            // and ClientFrameHeight labels, with no numeric check.
            String paraFrameWidth = "1000";  // Default for iFrame page
            String paraFrameHeight = "700";  // Default for iFrame page

            // Every optional frame setting is read only when ClientURL is present. Without it, all
            // settings keep their defaults and paraFrameURL stays null.
            EsmId id = idList.getId( "ClientURL" );
            if ( id != null )
            {
                paraFrameURL = id.getLabel();

                id = idList.getId( "ClientIFramePageUUID" );
                if ( id != null )
                {
                    paraUuid = id.getLabel();
                }

                id = idList.getId( "ClientFrameTitle" );
                if ( id != null )
                {
                    paraFrameTitle = id.getLabel();
                }

                id = idList.getId( "ClientFrameName" );
                if ( id != null )
                {
                    paraFrameName = id.getLabel();
                }

                id = idList.getId( "ClientFrameID" );
                if ( id != null )
                {
                    paraFrameID = id.getLabel();
                }

                id = idList.getId( "ClientFrameWidth" );
                if ( id != null )
                {
                    paraFrameWidth = id.getLabel();
                }

                id = idList.getId( "ClientFrameHeight" );
                if ( id != null )
                {
                    paraFrameHeight = id.getLabel();
                }
            }
        }
        catch ( Throwable t )
        {
            int severity =
                EsmMessageList.getSeverity( t );

            Message traceMsg =
                new Message(
                    new StringBuffer()
                    .append( "Exception performing CLIENT_LAUNCH_URL_IFRAME on item: " )
                    .append( itemActionDoc.getKey() )
                    .toString(),
                    severity );

            MessageException me =
                new MessageException(
                    traceMsg,
                    t );

            if ( ! EsmMessageList.hasDocumentableMessages( me ) )
            {
                GlobalizedMessage docMsg =
                    new GlobalizedMessage(
                        "MESSAGE_UNEXPECTED_ERROR",
                        "com.ibm.msc.web.console.lang.ConsoleResourceBundle",
                        severity );

                me = new MessageException( docMsg, me );

                docMsg.m_isDisplayable = true;
                if ( ! ( t instanceof IMessageException ) )
                {
                    docMsg.m_isServicable = true;
                }
            }

            Jsr47Log.logger.error(
                new MessageLogEvent( this, METHOD_NAME ),
                me );

            actionResultsDoc.setMessageList(
                EsmMessageList.getDocumentableMessageList( me ) );
        }
        finally
        {
            Jsr47Log.logger.debug(
                new ExitLogEvent( this, METHOD_NAME ) );
        }

        return actionResultsDoc;
    }
}
