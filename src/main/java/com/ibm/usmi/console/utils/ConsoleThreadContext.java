/*
 * Builds and caches per-thread IThreadContext objects for console servlet and portlet requests.
 * Each getContext overload reads the context currently held by ThreadContextService, reuses it
 * only when it still fits the request or session, and otherwise constructs a new one and installs
 * it as current. The private constructors get the ISession through ConsoleSession and keep the
 * request, response and servlet or portlet, so later code on the same thread can reach them
 * through the getters. When FINER is enabled, each step is wrapped in entry, exit and timer
 * logging.
 */
package com.ibm.usmi.console.utils;

import com.ibm.logging.icl.Level;
import com.ibm.sysmgmt.utils.ISession;
import com.ibm.sysmgmt.utils.IThreadContext;
import com.ibm.usmi.utils.MessageException;
import com.ibm.sysmgmt.utils.SessionService;
import com.ibm.sysmgmt.utils.ThreadContext;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.guiservice.GuiServiceFactoryExtension;
import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.usmi.console.widgets.utils.UsmcTimer;
import com.ibm.usmi.console.widgets.utils.UsmcTimerICLLogUtils;
import com.ibm.usmi.services.task.IGuiService;

import javax.portlet.GenericPortlet;
import javax.portlet.Portlet;
import javax.portlet.PortletRequest;
import javax.portlet.PortletResponse;
import javax.portlet.PortletSession;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;

public class ConsoleThreadContext extends ThreadContext
{
    static public final String COPYRIGHT = com.ibm.usmi.console.utils.Copyright.copyright;

    /**
     * Set only by the servlet constructor; getContext(HttpServletRequest, HttpServlet) compares it
     * by identity to decide whether a cached context belongs to the request being handled.
     */
    private HttpServletRequest m_servReq = null;
    private HttpServlet        m_servlet = null;

    /**
     * Set only by the portlet constructor, together with the response and portlet; the portlet
     * getContext compares it by identity against the incoming request.
     */
    private PortletRequest     m_portReq = null;
    private PortletResponse    m_portRsp = null;
    private Portlet            m_portlet = null;
    
    /**
     * Reuses the current context when its session ID equals sessionID; otherwise builds a plain
     * ThreadContext, not a ConsoleThreadContext, so getCurrent returns null for it and the request
     * getters are unreachable. The request and servlet supply only the real path of the web
     * application root and the class loader.
     */
    public static IThreadContext getContext(String sessionID, HttpServletRequest req, HttpServlet servlet)
        throws MessageException
    {
        String methodName = "getContext";
        Thread     thread = Thread.currentThread();
        UsmcTimer    timer = null;
        
        // The timer is created only under FINER, and the stop call runs under the same check, so
        // the null timer is never passed on unless the log level changes between the two checks.
        if (Log.logger.isEnabled( Level.FINER ))
        {
            timer = UsmcTimerICLLogUtils.startLogTimer (Log.logger);
            
            LogUtils.entering( Log.logger, ConsoleThreadContext.class, methodName, thread);
        }
        
        IThreadContext context = ThreadContextService.getCurrent();

        // A null sessionID with an existing context makes equals return false and forces a new
        // context; an existing context with a null session ID would throw NullPointerException
        // here.
        if(context == null || !context.getSessionId().equals(sessionID))
        {

            // Get the session, and create the context.
            ISession session   = SessionService.getSession(sessionID);
            context = new com.ibm.sysmgmt.utils.ThreadContext(session,
                                                   req.getSession().getServletContext().getRealPath(""),
                                                   servlet.getClass().getClassLoader());
            // After this, ThreadContextService.getCurrent on this thread returns the new context
            // until it is reset or replaced.
            ThreadContextService.setCurrent(context);
        }
        if (Log.logger.isEnabled( Level.FINER ))
        {
            UsmcTimerICLLogUtils.stopLogTimer (Log.logger,
                                                         ConsoleThreadContext.class,
                                                         methodName, timer);

            LogUtils.exiting( Log.logger, ConsoleThreadContext.class, methodName, context.getSessionId());
        }

        return context;
    } // getContext(String, HttpServletRequest, HttpServlet)

    /**
     * Reuses the current context only if it is a ConsoleThreadContext built for this very request
     * object and its session ID equals the HTTP session ID. In every other case, including a
     * context left by an earlier request on the same thread, a new one is built.
     */
    public static IThreadContext getContext(HttpServletRequest req, HttpServlet servlet)
        throws MessageException
    {
        String methodName = "getContext";
        Thread thread = Thread.currentThread();
        UsmcTimer timer = null;
        
        if (Log.logger.isEnabled( Level.FINER ))
        {
            timer = UsmcTimerICLLogUtils.startLogTimer (Log.logger);
            
            LogUtils.entering( Log.logger, ConsoleThreadContext.class, methodName, thread);
        }
        
        IThreadContext context = ThreadContextService.getCurrent();

        // If the req for the thread context has changed, nullify the current
        // context, and create a new one.
        if(context != null &&
           context instanceof ConsoleThreadContext)
        {
            // Compares by identity, not equals, so a different request object forces a rebuild
            // even when the session is unchanged.
            if(((ConsoleThreadContext)context).m_servReq != req)
                context = null;
        }
        // If the context doesn't exist, or the session has changed, recreate it.
        if(context == null || !(context instanceof ConsoleThreadContext) ||
           !context.getSessionId().equals( req.getSession().getId()))
        {
            // The check above calls req.getSession(), which under the Servlet API creates a
            // session if the request has none, so the comparison runs against an existing session
            // ID.
            context = new ConsoleThreadContext(req, servlet);
            ThreadContextService.setCurrent(context);
        }
        if (Log.logger.isEnabled( Level.FINER ))
        {
            UsmcTimerICLLogUtils.stopLogTimer (Log.logger,
                                                         ConsoleThreadContext.class,
                                                         methodName, timer);

            LogUtils.exiting( Log.logger, ConsoleThreadContext.class, methodName, context.getSessionId());
        }

        return context;
    } // getContext(HttpServletRequest, HttpServlet)

    /**
     * Follows the same reuse rules as the servlet overload, using the portlet request and portlet
     * session. It returns the concrete type so callers can reach getPortletRequest and the other
     * getters.
     */
    public static ConsoleThreadContext getContext(PortletRequest req, PortletResponse rsp, Portlet portlet)
        throws MessageException
    {
        ConsoleThreadContext consoleContext = null;
        String     methodName = "getContext";
        Thread     thread = Thread.currentThread();
        UsmcTimer    timer = null;
        
        if (Log.logger.isEnabled( Level.FINER ))
        {
            timer = UsmcTimerICLLogUtils.startLogTimer (Log.logger);
            
            LogUtils.entering( Log.logger, ConsoleThreadContext.class, methodName, thread);
        }
        
        IThreadContext context = ThreadContextService.getCurrent();

        // If the req for the thread context has changed, nullify the current
        // context, and create a new one.
        if (context != null &&
            context instanceof ConsoleThreadContext)
        {
            // Kept even when the request differs. In that case context becomes null and the block
            // below replaces consoleContext with a new instance.
            consoleContext = (ConsoleThreadContext)context;

            if (consoleContext.m_portReq != req)
                context = null;
        }
        // If the context doesn't exist, or the session has changed, recreate it.
        PortletSession portletSession = req.getPortletSession();
        // req.getPortletSession() under the Portlet API creates a session if none exists, so the
        // session ID compared here is present.
        if(context == null || !(context instanceof ConsoleThreadContext) ||
           !context.getSessionId().equals(portletSession.getId()))
        {
            if (Log.logger.isEnabled( Level.FINER ))
            {
                timer.getSplitMilliseconds();
            }

            // Construction is timed separately through the split logged below, apart from the
            // overall getContext time.
            consoleContext = new ConsoleThreadContext(req, rsp, portlet );

            // Shows in the trace how much time was spent in the constructor.
            if (Log.logger.isEnabled( Level.FINER ))
            {
                UsmcTimerICLLogUtils.splitLogTimer (Log.logger,
                                                    ConsoleThreadContext.class,
                                                    methodName,
                                                    timer,
                                                    "ConsoleThreadContext constructed");
            }

            ThreadContextService.setCurrent(consoleContext);
        }
        if (Log.logger.isEnabled( Level.FINER ))
        {
            UsmcTimerICLLogUtils.stopLogTimer (Log.logger,
                                                ConsoleThreadContext.class,
                                                methodName, timer);

            // consoleContext is not null here: it is either the reused current context or the one
            // just built, because a context that is not a ConsoleThreadContext always triggers a
            // rebuild.
            LogUtils.exiting(Log.logger, ConsoleThreadContext.class, methodName, consoleContext.getSessionId());
        }

        return consoleContext;
    } // getContext(PortletRequest, PortletResponse, Portlet)

    /**
     * Returns null when no context is installed or when the installed one is a plain
     * ThreadContext, such as the one built by the session-ID getContext overload.
     */
    public static ConsoleThreadContext getCurrent()
    {
        ConsoleThreadContext consoleContext = null;
        IThreadContext context = ThreadContextService.getCurrent();
        if(context instanceof ConsoleThreadContext)
        {
            consoleContext = (ConsoleThreadContext)context;
        }
        return consoleContext;
    } // getCurrent()

    /**
       Resets the current thread context.
    */
    public static void resetCurrent() { ThreadContextService.resetCurrent(); }

    /**
     * The cast to GenericPortlet makes a portlet of any other class fail with ClassCastException
     * before a field is set. When ConsoleSession finds no factory, it returns null and that null
     * session is passed to the superclass.
     */
    private ConsoleThreadContext(PortletRequest req, PortletResponse rsp, javax.portlet.Portlet portlet)
        throws MessageException
    {
        // Get the session, and create the
        // thread context.
        super( ConsoleSession.getSession(req),
               ((GenericPortlet) portlet).getPortletContext().getRealPath(""),
               portlet.getClass().getClassLoader() );
        String methodName = "ConsoleThreadContext(PortletRequest, Portlet)";

        if (Log.logger.isEnabled( Level.FINER ))
        {
            LogUtils.entering(Log.logger, ConsoleThreadContext.class, methodName);
        }
        
        // Stores the constructing thread in m_thread, which is inherited because this class does
        // not declare it.
        m_thread  = Thread.currentThread();
        m_portReq = req;
        m_portRsp = rsp;
        m_portlet = portlet;
        
        // The GUI service is stored under both the INavGuiService and IGuiService names, so a
        // lookup by either interface name finds the same object. When none is found, only an error
        // is logged and the context is still returned without it.
        INavGuiService guiService = GuiServiceFactoryExtension.getGuiService( req, rsp, portlet );
        if( guiService != null )
        {
            this.setAttribute( INavGuiService.class.getName(), guiService );
            
            // Also register the same GUI service under the IGuiService name.
            this.setAttribute( IGuiService.class.getName(), guiService );            
        }
        else
        {
            if (Log.logger.isEnabled( Level.ERROR ))
            {
                LogUtils.severe( Log.logger, ConsoleThreadContext.class, methodName,
                         "Could not find INavGuiService to set in the thread context!");
            }
        }

        if (Log.logger.isEnabled( Level.FINER ))
        {
            LogUtils.exiting(Log.logger, ConsoleThreadContext.class, methodName);
        }
    } // ConsoleThreadContext(PortletRequest, PortletResponse, Portlet)

    /**
     * Unlike the portlet constructor, this one sets no GUI service attributes. The root real path
     * comes from the servlet context of the request's session, which getSession() creates if it is
     * missing.
     */
    private ConsoleThreadContext(HttpServletRequest  request,
                                 HttpServlet        servlet)
        throws MessageException
    {
        // Get the session, and create the
        // thread context.
        super(ConsoleSession.getSession(request),
              request.getSession().getServletContext().getRealPath(""),
              servlet.getClass().getClassLoader());

        String methodName = "ConsoleThreadContext( HttpServletRequest, HttpServlet )";
        UsmcTimer timer = null;

        if (Log.logger.isEnabled( Level.FINER ))
        {
            timer = UsmcTimerICLLogUtils.startLogTimer (Log.logger);
            LogUtils.entering( Log.logger, ConsoleThreadContext.class, methodName);
        }
        m_thread  = Thread.currentThread();
        m_servlet = servlet;
        m_servReq = request;

        if (Log.logger.isEnabled( Level.FINER ))
        {
            UsmcTimerICLLogUtils.stopLogTimer (Log.logger,
                                                        ConsoleThreadContext.class,
                                                        methodName, timer);
            LogUtils.exiting( Log.logger, ConsoleThreadContext.class, methodName);
        }
    } // ConsoleThreadContext(HttpServletRequest, HttpServlet)

    /**
     * Each getter returns null for the kind the context was not built from: the portlet getters on
     * servlet-built contexts, and the servlet getters on portlet-built ones.
     */
    public PortletRequest getPortletRequest()
    {
        return m_portReq;
    }

    public PortletResponse getPortletResponse()
    {
        return m_portRsp;
    }

    public Portlet getPortlet()
    {
        return m_portlet;
    }

    public HttpServletRequest getServletRequest()
    {
        return m_servReq;
    }

    public HttpServlet getServlet()
    {
        return m_servlet;
    }
}
