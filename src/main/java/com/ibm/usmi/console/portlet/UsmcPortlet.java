package com.ibm.usmi.console.portlet;

import com.ibm.faces.util.JavaScriptUtil;
import com.ibm.faces.util.StringUtil;
import com.ibm.logging.icl.Level;
import com.ibm.portal.ObjectID;
import com.ibm.portal.dynamicui.DynamicUICtrl;
import com.ibm.portal.dynamicui.DynamicUIManagementException;
import com.ibm.portal.help.EclipseHelp;
import com.ibm.portal.jndi.Constants;
import com.ibm.portal.portlet.service.DynamicUIManagerFactoryService;
import com.ibm.portal.portlet.service.PortletServiceHome;
import com.ibm.portal.portlet.service.PortletServiceUnavailableException;
import com.ibm.portal.portlet.service.URLGeneratorFactoryService;
import com.ibm.portal.propertybroker.property.PropertyController;
import com.ibm.portal.propertybroker.property.PropertyValue;
import com.ibm.portal.propertybroker.service.AccessFailedException;
import com.ibm.portal.propertybroker.service.CreateFailedException;
import com.ibm.portal.propertybroker.service.PropertyBrokerService;
import com.ibm.portal.propertybroker.service.PropertyFactory;
import com.ibm.portal.state.EngineURL;
import com.ibm.portal.state.RedirectURLGenerator;
import com.ibm.portal.state.exceptions.StateException;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.utils.ISession;
import com.ibm.usmi.console.utils.ISessionListener;
import com.ibm.sysmgmt.utils.IThreadContext;
import com.ibm.usmi.utils.LocalizedMessage;
import com.ibm.usmi.utils.MessageException;
import com.ibm.sysmgmt.utils.ProductInfoGlobalizationService;
import com.ibm.sysmgmt.utils.SessionService;
import com.ibm.sysmgmt.utils.ThreadContext;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.banner.area.scoreboard.DPSMBackingBean;
import com.ibm.usmi.console.faces.utils.UIFacesUtils;
import com.ibm.usmi.console.navigator.model.INavHelpId;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavHelpIdService;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.portlet.authorization.IPortletAuthorizationService;
import com.ibm.usmi.console.utils.ConsoleThreadContext;
import com.ibm.usmi.console.utils.DefaultISCPageTask;
import com.ibm.usmi.console.utils.LogUtils;
import com.ibm.usmi.console.widgets.messagebox.util.MessageBoxUtil;
import com.ibm.usmi.console.widgets.navigator.NavUIStringFetcher;
import com.ibm.usmi.console.widgets.navigator.utils.Log;
import com.ibm.usmi.console.widgets.navigator.utils.NavUtil;
import com.ibm.usmi.console.widgets.utils.UsmcTimer;
import com.ibm.usmi.console.widgets.utils.UsmcTimerICLLogUtils;
import com.ibm.usmi.console.widgets.utils.UsmcUIUtils;
import com.ibm.usmi.kernel.task.UserInterfaceTaskActivation;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.security.IPermission;
import com.ibm.usmi.services.task.ITask;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.locks.Lock;

import javax.faces.FacesException;
import javax.faces.context.FacesContext;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.portlet.ActionRequest;
import javax.portlet.ActionResponse;
import javax.portlet.PortletConfig;
import javax.portlet.PortletException;
import javax.portlet.PortletRequest;
import javax.portlet.PortletResponse;
import javax.portlet.PortletSession;
import javax.portlet.RenderRequest;
import javax.portlet.RenderResponse;
import javax.portlet.UnavailableException;
import javax.servlet.http.HttpSessionBindingEvent;
import javax.servlet.http.HttpSessionBindingListener;

/**
 * This class is the base class for Director portlets. It initializes the thread
 * context if necessary, and provides Director session utilities to subclasses.
 */
public class UsmcPortlet extends UsmcFacesPortlet
{

    /** common portlet preferences - hidden key to retrieve the task using a
     * registered task ID which has been serialized */
    public static final String ACTIVATION_CONTEXT_KEY = "ACTIVATION_CONTEXT_KEY";

    /** common portlet preferences - The task ID to be launched when this
     * portlet is selected */
    public static final String TASK_ID = "taskId";

    /** common portlet preferences - The help ID to be launched when the portlet
     * help icon is clicked */
    public static final String HELP_ID = "helpId";

    /**
     * Attribute to indicate that a dedicated UI connection should be
     * used for this request in the thread context.
     */
    public static final String USE_DEDICATED_UI_CONNECTION = "useDedicatedUIConnection";

    /** Session attribute name for the new page URL */
    private static final String NEW_PAGE_URL = "mynewurl";

    /** Session attribute name for the new window name. */
    private static final String TARGET_WIN_NAME = "new_win_name";

    /** Session attribute name for the new window features. */
    private static final String TARGET_WIN_FEATURES = "new_win_features";

    /** Portlet instanceable attribute to indicate that a ThreadContext failure
     *  occured and that a simple text error message should be displayed. */
    private static final String THREADCONTEXT_FAILURE = UsmcPortlet.class.getName() + ".THREADCONTEXT_FAILURE";

    /** Indicates login successful in doView. */
    private static final String LOGIN_SUCCESSFUL = UsmcPortlet.class.getName() + ".LOGIN_SUCCESSFUL";

    /** Portlet instanceable attribute to store the encoded base URL of the
     * web application. */
    private static final String ENCODED_BASE_URL = UsmcPortlet.class.getName() + ".ENCODED_BASE_URL";

    /** The session attribute saved to the portlet session for the CloseListener */
    private static final String CLOSE_LISTENER = UsmcPortlet.class.getName() + ".CLOSE_LISTENER";

    /** JSP to redirect to in the case of error. */
    private static final String USMC_PORTLET_ERROR_JSP = "/UsmcPortletError.jsp";

    /** JSP to redirect to in the case of text only error. */
    private static final String USMC_PORTLET_TEXT_ERROR_JSP = "/UsmcPortletTextError.jsp";

    /** Portlet Session Attribute for exception to be displayed in text only error portal.*/
    public static final String USMC_PORTLET_MESSAGE_EXCEPTION = UsmcPortlet.class.getName() + ".USMC_PORTLET_TEXT_ERROR_MSG";

    /**
     * Used to indicate that the context specific online ECLIPSE help topic ID
     * should be launched via a javascript call.
     */
    private static final String DEFERRED_ECLIPSE_HELP_TOPIC = UsmcFacesPortlet.class.getName() + ".DEFERRED_ECLIPSE_HELP_TOPIC";

    /**
     * Used to indicate the session.requestScope map should be stored in the
     * session such that it can be accessed in the model package.
     */
    private static final String REQUEST_SCOPED_SESSION_HASHTABLE = UsmcFacesPortlet.class.getName() + ".REQUEST_SCOPED_SESSION_HASHTABLE";

    /**
     * Used to indicate the map of external launch parameters should be stored
     * in the session such that it can be accessed in the model package.
     */
    private static final String LAUNCH_PARAMETER_HASHTABLE = UsmcFacesPortlet.class.getName() + ".LAUNCH_PARAMETER_HASHTABLE";

    /**
     * Used to store JwsUtility on the portlet session for generation of JWS
     * related javascript.
     */
    private static final String JWS_UTILITY = UsmcPortlet.class.getName() + ".JWS_UTILITY";

    /**
     * Used to store the timer for incrementing the count component on the page
     */
    private static final String NON_AJAX_TIMER = UsmcPortlet.class.getName() + ".NON_AJAX_TIMER";

    /**
     * The html element id that contains messages that need to be retained
     */
    public static final String USMC_PORTLET_CLIENT_MESSAGE_DIV = "UsmcPortletMessages";

    /**
     * The taskid for the welcome page
     */
    public static final String WELCOME_PAGE_TASK = "com.ibm.usmi.console.welcome";

    /**
     * Value of the placeholder option in the Linux installer list, so that no selection can be
     * told apart from an installer address.
     */
    public static final String NOTHING_SELECTED = "NothingSelected";

    /*  Download locations of the Linux Java installers offered in the Java Web Start
     *  error message, one per supported architecture.
     */
    public static final String JDK_WEB_ADDRESS_LINUX_X86 = "http://downloads.example/jre/java2-i386-jre-5.0-x.y.i386.rpm";
    public static final String JDK_WEB_ADDRESS_LINUX_PPC32 = "http://downloads.example/jre/java2-ppc-jre-5.0-x.y.ppc.rpm";
    public static final String JDK_WEB_ADDRESS_LINUX_PPC64 = "http://downloads.example/jre/java2-ppc64-jre-5.0-x.y.ppc64.rpm";

    /** The Active alerts UI Task ID. */
    public static final String ACTIVE_ALERTS_TASK_ID = "com.ibm.usmi.console.activeAlerts.ActiveAlertsUITask";

    /**
     * These services are set by initializePageLaunch and shared by all instances. They stay null
     * until a lookup succeeds.
     */
    private static PropertyFactory s_propertyFactoryService;
    private static DynamicUIManagerFactoryService s_dynamicUIManagerFactoryService;
    private static URLGeneratorFactoryService s_urlGeneratorFactoryService;
    /**
     * Null means login() authorizes every user.
     */
    private static IPortletAuthorizationService s_authorizationService = null;

    /**
     * Per portlet instance, keyed by getCloseListenerId. Entries are removed only when a
     * CloseListener runs with listeners present.
     */
    private Map<String,CloseListener> m_closeListeners = Collections.synchronizedMap(new HashMap<String,CloseListener>());

    /**
     * Sets the authorization service appropriate for the product being run
     * in the context of this JVM.
     *
     * @param authService - The IPortletAuthorizationService
     *                      appropriate for the currently running product.
     */
    public static void setPortletAuthorizationService(IPortletAuthorizationService authService)
    {
        // Static, so the service applies to every portlet of this class in the JVM.
        s_authorizationService = authService;
    }

    /**
     * Sets the session attribute that indicates a ThreadContext
     * failure has occured and a text only error page should be displayed
     * instead of handling this in the usual way.
     */
    protected void setThreadContextFailure(PortletSession portletSession)
    {
        // Only the presence of the attribute matters. isThreadContextFailure ignores its value.
        UsmcUIUtils.setPortletSessionAttribute(portletSession, THREADCONTEXT_FAILURE,
                                               new Boolean(true));
    }

    /**
     * Indicates whether this session is in failure mode.
     *
     * @return true if the session has hit an exception prior to being able to
     *         setup the thread context.
     */
    protected boolean isThreadContextFailure(PortletSession portletSession)
    {
        return (UsmcUIUtils.getPortletSessionAttribute(portletSession,
                                                       THREADCONTEXT_FAILURE) != null);
    }

    /**
     * Called when hitting an error rending and redirection to an error page
     * is desired.
     */
    protected void setRedirectedToErrorJsp(PortletSession portletSession)
    {
        // Set jsp based on ThreadContext
        String jsp = (isThreadContextFailure(portletSession) == true ? USMC_PORTLET_TEXT_ERROR_JSP
                                                                     : USMC_PORTLET_ERROR_JSP);
        // isRedirectedToErrorJsp tests this same key.
        UsmcUIUtils.setPortletSessionAttribute(portletSession, "jsf_viewid",
                                               jsp);

        // This must be set so that on an login failure, we will still attempt
        // another login on the next request.
        UsmcUIUtils.setPortletSessionAttribute(portletSession, LOGIN_SUCCESSFUL,
                                               new Boolean(false));
    }

    /**
     * Indicates whether this page is being rendered as an error page.
     *
     * @return true if a view id for an error page has been set on the
     *         portlet session.
     */
    protected boolean isRedirectedToErrorJsp(PortletSession portletSession)
    {
        // The faces bridge keeps every view it shows under this key, so only the error pages count.
        Object viewId = UsmcUIUtils.getPortletSessionAttribute(portletSession, "jsf_viewid");
        return USMC_PORTLET_ERROR_JSP.equals(viewId) || USMC_PORTLET_TEXT_ERROR_JSP.equals(viewId);
    }

    /**
     *
     * Subclasses should override this to do  their own initialization, but
     * should call this method first or the Faces initialization will be
     * missed and the faces may not operate properly.
     *
     * Problems initializing the page launch services are only logged.
     *
     * @param config - The portlet config.
     * @throws PortletException if the superclass initialization fails.
     */
    public void init(PortletConfig config) throws PortletException
    {
        final String methodName = "init";
        if(Log.logger.isEnabled(Level.FINER))
        {
            LogUtils.entering(Log.logger, getClass(), methodName, config);
        }

        super.init(config);

        try
        {
            // Failures are only logged, so init still succeeds. launchPage and closePage then
            // depend on which services were found.
            initializePageLaunch(config);
        }
        catch(Exception e)
        {
            if(Log.logger.isEnabled(Level.ERROR))
            {
                LogUtils.exception(Log.logger, getClass(), methodName, "problem initializing page launch", e);
            }
        }
        if(Log.logger.isEnabled(Level.FINER))
        {
            LogUtils.exiting(Log.logger, getClass(), methodName);
        }
    }

    /**
     * Do a complete render of the portlet page.
     *
     * @param request portlet request
     * @param response portlet response
     *
     * @exception PortletException if errors occur in subclasses.
     * @exception IOException if a write to the output fails.
     */
    public void doView(RenderRequest request, RenderResponse response)
           throws PortletException, IOException
    {
        final String methodName = "doView";
        if(Log.logger.isEnabled(Level.FINER))
        {
            LogUtils.entering(Log.logger, getClass(), methodName);
        }

        // This may return null when log timing is off. Every use below checks for null.
        UsmcTimer timer = UsmcTimerICLLogUtils.startLogTimer(Log.logger);

        PortletSession portletSession = request.getPortletSession();

        boolean isNonAjaxRequest = false;
        if (isShowTimeOnNonAJAXRequest())
        {
            // A request without the "$$ajaxmode" parameter counts as a full page request. Only
            // those are timed for the browser.
            isNonAjaxRequest = request.getParameter("$$ajaxmode") == null;
            if (isNonAjaxRequest)
            {
                UsmcTimer sessionTimer = (UsmcTimer) UsmcUIUtils.getPortletSessionAttribute(portletSession, NON_AJAX_TIMER);
                // A timer started by processAction is kept, so the time shown covers the action
                // plus this render. Only a render with no preceding action stores its own timer. A
                // new one is created when logging gave none.
                if (sessionTimer == null)
                {
                    if (timer == null)
                    {
                        timer = new UsmcTimer();
                        timer.start();
                    }
                    UsmcUIUtils.setPortletSessionAttribute(portletSession, NON_AJAX_TIMER, timer);
                }
            }
        }

        // If the thread context could not be set up before, render the
        // error page without touching the session context again.
        boolean threadContextFailure = isThreadContextFailure(portletSession);
        // THREADCONTEXT_FAILURE is never removed in this class. Once it is set, every later render
        // of this portlet session goes straight to super.doView. Locking, login and the JWS script
        // are all skipped.
        if (threadContextFailure == true)
        {
            super.doView(request, response);
            return;
        }

        // The writer is fetched before locking, so the error script and the timing script can use
        // it even when rendering fails.
        response.setContentType(request.getResponseContentType());
        PrintWriter writer = response.getWriter();

        Lock lock = null;
        try
        {
            // Must only render the portlet page one thread at a time as we
            // cannot do anything here to prevent the portal from sending
            // multiple threads to handle the same request.
            lock = UsmcUIUtils.waitForRenderingLock(portletSession,UsmcUIUtils.TRY_RENDERING_LOCK_TIMEOUT);
            // A null lock means the timeout passed without getting the lock. The MessageException
            // thrown below goes to the catch, which shows the generic UNKNOWN_ERROR text.
            if (lock == null)
            {
                if(Log.logger.isEnabled(Level.ERROR))
                {
                    LogUtils.severe(Log.logger, getClass(), methodName, "timed out waiting for rendering lock");
                }

                // throw a general error to describe the problem without being specific.
                LocalizedMessage msg = new LocalizedMessage(NavUIStringFetcher.getString("UNKNOWN_ERROR", request.getLocale()));
                msg.m_isDisplayable = true;
                throw new MessageException(msg);
            }
            else
            {
                if(Log.logger.isEnabled(Level.FINER))
                {
                    if (timer != null)
                    {
                        timer.getSplitMilliseconds();
                    }
                }
            }

            ConsoleThreadContext ctxt = null;
            try
            {
                ctxt = ConsoleThreadContext.getContext(request, response, this);
                // Marks this request's thread context to use a dedicated UI connection. The same
                // attribute is set wherever a context is built in this class.
                ctxt.setAttribute(USE_DEDICATED_UI_CONNECTION, "true");
                if(Log.logger.isEnabled(Level.FINEST))
                {
                    LogUtils.finest(Log.logger, getClass(), methodName, "setting "+USE_DEDICATED_UI_CONNECTION+"=true");
                }
            }
            catch (Exception e)
            {
                // The exception will handled below but it must be trapped here
                // so that the faces consumer can be made aware that this portlet
                // is in Portlet Failed mode.
                setThreadContextFailure(portletSession);
                // The failure flag is set before the rethrow. The outer catch then picks the
                // text-only error JSP and puts the exception on the portlet session, and does not
                // call ErrorMessageHelper.
                throw e;
            }

            // login needs the thread context set above, because it reads the current user from
            // ThreadContextService. Any failure in it comes back as a PortletException and is
            // handled by the catch below.
            boolean authorized = login(ctxt, request, response);

            if (authorized)
            {
                // Always write out the JWS script in case the web start component
                // is hit during this rendering
                JwsUtility jwsUtil = getJwsUtility(request);
                // Written before super.doView, so the JWS script comes before the page markup that
                // may call it.
                writer.write(jwsUtil.getJwsVBScript(request, response));
            }

            // Render the portlet page
            super.doView(request, response);

            if (authorized)
            {
                // Store the encoded base url once per portlet session
                String encodedBase = (String)UsmcUIUtils.getPortletSessionAttribute(portletSession, ENCODED_BASE_URL);
                if (encodedBase == null)
                {
                    // For example, context path "/app" is encoded as "/app/". This is done once
                    // per portlet session.
                    encodedBase = response.encodeURL(request.getContextPath()+"/");
                    UsmcUIUtils.setPortletSessionAttribute(portletSession, ENCODED_BASE_URL, encodedBase);
                }
            }

            // The parameters are cleared after the render so that no duplicate
            // processing occurs due to POST retries.
            UsmcUIUtils.removePortletSessionAttribute(portletSession, LAUNCH_PARAMETER_HASHTABLE);
        }
        catch(Exception e)
        {
            if(Log.logger.isEnabled(Level.ERROR))
            {
                LogUtils.exception(Log.logger, getClass(), methodName, "problem in doView!", e);
            }

            // Only redirect to the error page if this is not already the
            // rendering of the error page.
            if (isRedirectedToErrorJsp(portletSession) == false)
            {
                // Set this flag prior to the redirect so that
                // the consequent reentrant call to doView will not hit the code
                // below.
                setRedirectedToErrorJsp(portletSession);

                try
                {
                    MessageException msgException = null;
                    // Anything other than a MessageException is replaced by the generic
                    // UNKNOWN_ERROR message, so its own text is never shown.
                    if (e instanceof MessageException)
                    {
                        msgException = (MessageException)e;
                    }
                    else
                    {
                        LocalizedMessage msg = new LocalizedMessage(NavUIStringFetcher.getString("UNKNOWN_ERROR", request.getLocale()));
                        msg.m_isDisplayable = true;
                        msgException = new MessageException(msg);
                    }

                    // We cannot risk displaying a normal error message as the session
                    // context may be in a bad state.  Simply place the exception on the portlet
                    // session attributes for the JSP to display.
                    if (isThreadContextFailure(portletSession) == true)
                    {
                        UsmcUIUtils.setPortletSessionAttribute(portletSession,
                                                               USMC_PORTLET_MESSAGE_EXCEPTION,
                                                               msgException);
                    }
                    else
                    {
                        ErrorMessageHelper.displayMessage(portletSession,
                                                          request.getLocale(),
                                                          msgException);
                    }

                    // Resubmit the page so that the error page gets rendered
                    writer.write("<form name=\"submitform\">");
                    writer.write(JavaScriptUtil.getStartTag());
                    writer.write("document.submitform.submit();");
                    writer.write(JavaScriptUtil.getEndTag());
                    writer.write("</form>");
                }
                catch (IllegalStateException ise)
                {
                    // The session has likely timed out , just log it
                    if(Log.logger.isEnabled(Level.WARNING))
                    {
                        LogUtils.warning(Log.logger,
                                         UsmcUIUtils.class,
                                         methodName,
                                         "Problem displaying error message and redirecting, session has probably been invalidated.");
                    }
                }
            }
        }
        finally
        {
            // Clears this request's thread context before the lock is released, so the next
            // request for this session starts without it.
            ConsoleThreadContext.resetCurrent();

            // Reset the request scope attribute map
            clearRequestScopedSessionMap(portletSession);

            if(Log.logger.isEnabled(Level.FINER))
            {
                UsmcTimerICLLogUtils.splitLogTimer(Log.logger,getClass(),methodName,timer,
                                                   "split time inside doView lock acquire/release");
            }

            // Released after the context reset and the request map clear. Another request for the
            // same session then cannot see this request's request-scoped values.
            UsmcUIUtils.releaseRenderingLock(lock);

            UsmcTimerICLLogUtils.stopLogTimer(Log.logger,getClass(),methodName + ", portlet page = " +getDefaultViewPage(),timer);
            // The timing script is written only after rendering has finished, so it reports the
            // whole action and render time. The session timer is removed afterwards, so the next
            // full request starts fresh.
            if (isShowTimeOnNonAJAXRequest() && isNonAjaxRequest)
            {
                UsmcTimer sessionTimer = (UsmcTimer)UsmcUIUtils.getPortletSessionAttribute(portletSession, NON_AJAX_TIMER);
                if (sessionTimer != null)
                {
                    if (sessionTimer.isTiming())
                    {
                        sessionTimer.stop();
                    }
                    writer.write(JavaScriptUtil.getStartTag());
                    // Calls the page function startOnLoadTimer with the elapsed milliseconds as a
                    // plain number, for example startOnLoadTimer(1250);.
                    writer.write("startOnLoadTimer("+sessionTimer.getMilliseconds()+");\n");
                    writer.write(JavaScriptUtil.getEndTag());

                    UsmcUIUtils.removePortletSessionAttribute(portletSession, NON_AJAX_TIMER);
                }
            }

            if(Log.logger.isEnabled(Level.FINER))
            {
                LogUtils.exiting(Log.logger, getClass(), methodName);
            }
        }
    }

    /*
     * (non-Javadoc)
     *
     * @see javax.portlet.GenericPortlet#doHelp(javax.portlet.RenderRequest,
     *      javax.portlet.RenderResponse)
     */
    public void doHelp(RenderRequest request, RenderResponse response)
        throws PortletException, IOException
    {
        final String methodName = "doHelp";
        if (Log.logger.isEnabled(Level.FINER))
        {
            LogUtils.entering(Log.logger, getClass(), methodName);
        }

        UsmcTimer timer = UsmcTimerICLLogUtils.startLogTimer(Log.logger);

        response.setContentType(request.getResponseContentType());
        try
        {
            // Use the helpId preference if set, otherwise use the taskId.
            String helpId = getHelpId(request);
            // An empty helpId falls back to the task ID. When both are missing, the value is null
            // and only an error is logged.
            if (StringUtil.isEmpty(helpId))
            {
                String taskId = getTaskId(request);
                helpId = taskId;
            }
            if (null != helpId)
            {
                // If there's a help ID, resolve this to a different help ID
                INavHelpId navHelpId = NavHelpIdService.getInstance().getTaskHelpId(helpId);
                if (null != navHelpId)
                {
                    EclipseHelp.portletHelp(request, response,
                                            navHelpId.getLaunchId());
                }
                else
                {
                    if(Log.logger.isEnabled(Level.ERROR))
                    {
                        LogUtils.severe(Log.logger, getClass(), methodName, "helpId="+helpId+" is not known to the helpId service.");
                    }
                }
            }
            else
            {
                if(Log.logger.isEnabled(Level.ERROR))
                {
                    LogUtils.severe(Log.logger, getClass(), methodName, "helpId preference was not set for the portlet");
                }
            }
        }
        catch (Exception e)
        {
            if(Log.logger.isEnabled(Level.ERROR))
            {
                LogUtils.exception(Log.logger, getClass(), methodName,"problem in doHelp!", e);
            }
        }

        UsmcTimerICLLogUtils.stopLogTimer(Log.logger,getClass(),methodName,timer);

        if (Log.logger.isEnabled(Level.FINER))
        {
            LogUtils.exiting(Log.logger, getClass(), methodName);
        }
    }

    /**
     * This method is called whether of an event or an action URL. It acquires
     * the ThreadContext if necessary, and stores the parameters that were
     * passed in in case the doView method needs to inspect them later.
     *
     * @param request - The ActionRequest
     * @param response - The ActionResponse
     */
    public void processAction(ActionRequest request, ActionResponse response)
        throws PortletException
    {
        String methodName = "processAction";
        if (Log.logger.isEnabled(Level.FINER))
        {
            LogUtils.entering(Log.logger, getClass(), methodName);
        }

        UsmcTimer timer = UsmcTimerICLLogUtils.startLogTimer(Log.logger);

        PortletSession portletSession = request.getPortletSession();

        boolean isNonAjaxRequest = false;
        if (isShowTimeOnNonAJAXRequest())
        {
            isNonAjaxRequest = request.getParameter("$$ajaxmode") == null;
            if (isNonAjaxRequest)
            {
                // Every full-page action starts a new timer, replacing any earlier one. doView
                // then reports from here to the end of its render.
                UsmcTimer sessionTimer = new UsmcTimer();
                sessionTimer.start();
                UsmcUIUtils.setPortletSessionAttribute(portletSession, NON_AJAX_TIMER, sessionTimer);
            }
        }

        Lock lock = null;
        try
        {

            // Must only process one thread at a time
            // as we cannot do anything here to prevent the portal from sending
            // multiple threads to handle the same request.
            lock = UsmcUIUtils.waitForRenderingLock(portletSession,UsmcUIUtils.TRY_RENDERING_LOCK_TIMEOUT);
            if (lock == null)
            {
                if(Log.logger.isEnabled(Level.ERROR))
                {
                    LogUtils.severe(Log.logger, getClass(), methodName, "timed out waiting for rendering lock");
                }

                // throw a general error to describe the problem without being specific.
                LocalizedMessage msg = new LocalizedMessage(NavUIStringFetcher.getString("UNKNOWN_ERROR", request.getLocale()));
                msg.m_isDisplayable = true;
                throw new MessageException(msg);
            }
            else
            {
                if(Log.logger.isEnabled(Level.FINER))
                {
                    if (timer != null)
                    {
                        timer.getSplitMilliseconds();
                    }
                }
            }

            // Unlike doView, a failure here is not marked as a thread context failure. It is only
            // logged by the catch below.
            ConsoleThreadContext ctxt = ConsoleThreadContext.getContext(request, response, this);
            ctxt.setAttribute(USE_DEDICATED_UI_CONNECTION, "true");
            if(Log.logger.isEnabled(Level.FINEST))
            {
                LogUtils.finest(Log.logger, getClass(), methodName, "setting "+USE_DEDICATED_UI_CONNECTION+"=true");
            }

            // Store the launch parameters for later inspection
            storeLaunchParameters(portletSession, request);

            // Set the activation context if trying to login
            if (UsmcUIUtils.getPortletSessionAttribute(portletSession,
                                                       LOGIN_SUCCESSFUL) == null)
            {
                // This block runs only until login() has stored LOGIN_SUCCESSFUL during a render.
                // After that, actions no longer set up an activation context.
                String activationContextKey = request.getParameter(ACTIVATION_CONTEXT_KEY);
                if(activationContextKey != null)
                {
                    ISession session = ctxt.getSession();
                    // Retrieve the activation context from the session
                    Object activationContext = session.getAttribute(activationContextKey);
                    // The context is taken from the ISession and removed there, so each key hands
                    // over its object once. An unknown or already-used key leaves no activation
                    // context on the portlet session.
                    if (activationContext != null)
                    {
                        // remove the object from the Session as we have it here for processing;
                        // we NOT going to risk it getting serialized
                        session.removeAttribute(activationContextKey);

                        // Store on the portlet session
                        UsmcUIUtils.setPortletSessionAttribute(portletSession,
                                                               ACTIVATION_CONTEXT_KEY,
                                                               activationContext);
                    }
                }
                else
                {
                    // Get the taskId from the portlet preferences
                    String taskId = getTaskId(request);
                    // With no taskId preference, no activation context is stored.
                    if (taskId != null)
                    {
                        ITask task = UsmiService.Task.getByTaskID(taskId);

                        // Get the selection from the portlet session
                        List<IManageableElement> targets = null;
                        try
                        {
                            targets = NavUtil.getLaunchTargets(portletSession);
                        }
                        catch (NavException e)
                        {
                            if(Log.logger.isEnabled(Level.ERROR))
                            {
                                LogUtils.exception(Log.logger, getClass(), methodName, "problem getting launch targets", e);
                            }
                            ErrorMessageHelper.displayMessage(portletSession, request.getLocale(), e);
                            // On failure an empty list is used, so the task still starts, with no
                            // target.
                            targets = new ArrayList<IManageableElement>(0);
                        }

                        // The first Manageable Element is expected to be the launch target
                        IManageableElement targetContext = null;
                        // Only the first target becomes the target context. The full list is still
                        // passed on.
                        if (targets.size() > 0)
                        {
                            targetContext = targets.get(0);
                        }

                        List<Property> parms = new ArrayList<Property>(0);

                        //Put any query string parameters from the external launch in the UserInterface context
                        Map<String, String> launchParameters = getLaunchParameters(portletSession);
                        // Launch parameters gathered by storeLaunchParameters in this and earlier
                        // actions become one Property each, in map iteration order.
                        if (launchParameters.isEmpty() == false)
                        {
                            Property prop = null;
                            Iterator<String> keys = launchParameters.keySet().iterator();
                            while (keys.hasNext())
                            {
                                String key = keys.next();
                                String value = launchParameters.get(key);
                                prop = new Property(key,value,1);
                                parms.add(prop);
                            }
                        }

                        IUserInterfaceActivationContext activationContext = new UserInterfaceTaskActivation(task,targetContext, targets, parms);

                        if (task instanceof DefaultISCPageTask)
                        {
                            DefaultISCPageTask iscTask = (DefaultISCPageTask) task;
                            iscTask.setActivationContextForExternalLaunch(activationContext);
                        }
                        // Store the activation context on the portlet session
                        UsmcUIUtils.setPortletSessionAttribute(portletSession,
                                                               ACTIVATION_CONTEXT_KEY,
                                                               activationContext);
                    }// for no taskId
                } // for no activation context key
            }// For no Login Success

            // Reached only when the lock was held and the context was set up. Any exception from
            // here on is logged and swallowed below.
            super.processAction(request, response);
        }
        catch (Exception e)
        {
            // Anything that escapes will cause the container to postpone
            // rendering to later, effectively trapping the session in some
            // ugly ways. Therefore, trap everything here
            if(Log.logger.isEnabled(Level.ERROR))
            {
                LogUtils.exception(Log.logger, getClass(), methodName, "problem processing action", e);
            }
        }
        finally
        {
            ConsoleThreadContext.resetCurrent();

            // Reset the request scope attribute map
            clearRequestScopedSessionMap(portletSession);

            if(Log.logger.isEnabled(Level.FINER))
            {
                UsmcTimerICLLogUtils.splitLogTimer(Log.logger,getClass(),methodName,timer,
                                                   "split time inside processAction lock acquire/release");
            }

            UsmcUIUtils.releaseRenderingLock(lock);

            UsmcTimerICLLogUtils.stopLogTimer(Log.logger,getClass(),methodName + ", portlet page = " +getDefaultViewPage(),timer);

            if (Log.logger.isEnabled(Level.FINER))
            {
                LogUtils.exiting(Log.logger, getClass(), methodName);
            }

        }
    }

    /**
     * Supports the basic login to the session.
     *
     * @param ctxt - ConsoleThreadContext
     * @param request - The RenderRequest
     * @param response - The RenderResponse
     *
     * @return true if the user is authorized to use the portlet.
     */
    private boolean login(ConsoleThreadContext ctxt, RenderRequest request,
                          RenderResponse response) throws PortletException
    {
        final String methodName = "login";
        boolean authorized = false;
        if (Log.logger.isEnabled(Level.FINER))
        {
            LogUtils.entering(Log.logger, getClass(), methodName);
        }

        UsmcTimer timer = UsmcTimerICLLogUtils.startLogTimer(Log.logger);

        try
        {
            PortletSession portletSession = request.getPortletSession();
            Boolean loginStatus = (Boolean)UsmcUIUtils.getPortletSessionAttribute(portletSession, LOGIN_SUCCESSFUL);
            // A null status means no login has been tried for this portlet session yet. A stored
            // Boolean, true or false, is reused without calling the authorization service again.
            if (loginStatus == null)
            {
                // Without a registered authorization service every user is authorized.
                if (s_authorizationService != null)
                {
                    try
                    {
                        // Now verify that the user is authorized.
                        s_authorizationService.authorize(request);
                        authorized = true;
                    }
                    catch (MessageException me)
                    {
                        if(Log.logger.isEnabled(Level.ERROR))
                        {
                            LogUtils.exception(Log.logger, getClass(), methodName, "problem authorizing portlet usage", me);
                        }

                        // Set the flag on the portlet session
                        setRedirectedToErrorJsp(portletSession);

                        String taskId = request.getPreferences().getValue(UsmcPortlet.TASK_ID, null);
                        // For the welcome page a product-specific "not authorized" text is shown
                        // instead of the authorization failure text.
                        if (null != taskId && taskId.equals(WELCOME_PAGE_TASK))
                        {
                            String messageText = NavUIStringFetcher.getString("USER_NOT_AUTH_TO_WELCOME",
                                                                              request.getLocale(),
                                                                              ProductInfoGlobalizationService.getString("FULL_PRODUCT_NAME", request.getLocale()));
                            LocalizedMessage msg = new LocalizedMessage(messageText);
                            msg.m_isDisplayable = true;
                            ErrorMessageHelper.displayMessage(portletSession,
                                                              request.getLocale(),
                                                              msg);
                        }
                        else
                        {
                            ErrorMessageHelper.displayMessage(portletSession,
                                                              request.getLocale(),
                                                              me);
                        }
                    }
                }
                else
                {
                    authorized = true;
                }

                // Store the login result on the portlet session so that
                // later requests reuse it.
                UsmcUIUtils.setPortletSessionAttribute(portletSession,
                                                       LOGIN_SUCCESSFUL,
                                                       new Boolean(authorized));

                // Always add the session listener in case the previous session
                // expired
                addSessionListener(ctxt, portletSession);

                if (authorized)
                {
                    // Initialize the banner scoreboard if the user is
                    // permitted to see the active alerts.
                    ITask activeAlertsTask = UsmiService.Task.getByTaskID(ACTIVE_ALERTS_TASK_ID);
                    if (activeAlertsTask != null)
                    {
                        IPermission permission = UsmiService.Authorization.getPermission(activeAlertsTask.getPermissionId());
                        if (permission != null)
                        {
                            // Uses the user of the current thread context, which doView set up
                            // before calling login.
                            if (UsmiService.Authorization.checkPermission(ThreadContextService.getCurrent().getUser(), permission))
                            {
                                // Any failure to set up the scoreboard is logged without a level
                                // check and does not affect the login result.
                                try
                                {
                                    DPSMBackingBean.init(portletSession);
                                }
                                catch (Throwable e)
                                {
                                    LogUtils.exception(Log.logger,
                                                       getClass(),
                                                       methodName,
                                                       "Unexpected exception Banner Scoreboard unable to be created.",
                                                       e);
                                }
                            }
                        }
                    }

                    // Called only once per portlet session, on the first successful authorization,
                    // because later renders reuse the stored status.
                    handleLogin(request);
                }
            }
            else
            {
                authorized = loginStatus.booleanValue();
            }
        }
        catch (Throwable e)
        {
            if(Log.logger.isEnabled(Level.ERROR))
            {
                LogUtils.exception(Log.logger, getClass(), methodName, "problem handling login", e);
            }
            // Every failure, including one from handleLogin, becomes a PortletException for doView
            // to handle.
            throw new PortletException("Unexpected exception in login method", e);
        }

        UsmcTimerICLLogUtils.stopLogTimer(Log.logger,getClass(),methodName,timer);

        if (Log.logger.isEnabled(Level.FINER))
        {
            LogUtils.exiting(Log.logger, getClass(), methodName, Boolean.valueOf(authorized));
        }
        return authorized;
    }

    /**
     * Returns the title of the page. This implementation returns
     * <code>null</code>.
     *
     * @param request The render request.
     *
     */
    protected String getTitle(RenderRequest request)
    {
        return null;
    }

    /********************************************************************
     * The following is a set of static helper methods used for
     * common functionality
     ********************************************************************/
    /**
     * Launches a new JSR168 portlet page.
     * <p>
     * This method must be only called by a portlet during a single action
     * method execution.
     * </p>
     *
     * @param request
     *            current action request
     * @param response
     *            current action response
     * @param portletConfig
     *            current portlet configuration
     * @param pagename
     *            unique name of the target page
     * @param contextMap
     *            context properties of the target page if availabe.
     *            Otherwise, it must be null.
     * @param launchExternalWindow
     *            <code>true</code> if the page should be launched as external
     *            window. Otherwise, <code>false</code>.
     */
    public void launchPage(ActionRequest request, ActionResponse response, PortletConfig portletConfig,
                           String pagename, Map contextMap, boolean launchExternalWindow)
        throws FacesException, PortletException
    {
        final String methodName = "launchPage";
        if (Log.logger.isEnabled(Level.FINER))
        {
            LogUtils.entering(Log.logger, getClass(), methodName);
        }

        ObjectID pageDefinitionID = null;
        try
        {
            // Get the configured unique key name of the stated target page
            Context ctx = new InitialContext(Constants.ENV);
            // Looks up the page by its portal unique name. If it is not found, the lookup is
            // logged and the method returns without launching anything.
            pageDefinitionID = (ObjectID) ctx.lookup("portal:uniquename/" + pagename);
        }
        catch (NamingException ne)
        {
            if(Log.logger.isEnabled(Level.ERROR))
            {
                LogUtils.exception(Log.logger, getClass(), methodName, ne);
            }
            return;
        }

        try
        {
            // Get the interface to add a page and set its context properties
            DynamicUICtrl dmanagerCtrl = s_dynamicUIManagerFactoryService.getDynamicUICtrl(request,
                                                                                            response,
                                                                                            "isc.tasklaunch");

            PropertyValue[] propertyValues = null;
            if (contextMap != null)
            {
                // One PropertyValue per map entry, filled in iteration order. Keys and values must
                // be Strings because of the casts below. A null map adds the page without
                // properties.
                propertyValues = new PropertyValue[contextMap.size()];

                // Create a property value for each context property of
                // the target page
                int i = 0;
                Iterator it = contextMap.entrySet().iterator();
                while (it.hasNext())
                {
                    Map.Entry entry = (Map.Entry) it.next();

                    // Create a controller property for the target page
                    PropertyController cproperty = s_propertyFactoryService.createProperty(portletConfig);
                    cproperty.setType("String");
                    cproperty.setName((String) entry.getKey());

                    // Set the value
                    propertyValues[i] = s_propertyFactoryService.createPropertyValue(request,
                                                                                     cproperty,
                                                                                     (String) entry.getValue());
                    ++i;
                }
            }

            // Add a target page and save the returned temporary page ID.
            ObjectID newPageID = dmanagerCtrl.addPage(pageDefinitionID, null, propertyValues);

            // Create the URL of the new page
            RedirectURLGenerator urlGenerator = s_urlGeneratorFactoryService.getURLGenerator(request,
                                                                                             response);
            EngineURL redirectURL = urlGenerator.createPageURL(newPageID);

            try
            {
                FacesContext context = getFacesContextFactory().getFacesContext(getPortletContext(),
                                                                                request,
                                                                                response,
                                                                                getLifecycle());

                if (launchExternalWindow)
                {
                    // The URL is only stored for a later render to open, in a window named
                    // "new_win" with no features given.
                    storePageToLaunchURL(request, redirectURL.toString(), "new_win", "");
                }
                else
                {
                    // Redirect to the selected page
                    reDirect(response, redirectURL.toString(), false);
                }
                // Tell JSF to skip the rest of processing
                context.responseComplete();

                // Remove the timer from the session for non-ajax requests
                UsmcUIUtils.removePortletSessionAttribute(request.getPortletSession(), NON_AJAX_TIMER);
            }
            catch (IOException ioe)
            {
                if(Log.logger.isEnabled(Level.ERROR))
                {
                    LogUtils.exception(Log.logger, getClass(), methodName, "problem handling login", ioe);
                }
            }
        }
        catch (DynamicUIManagementException e)
        {
            if(Log.logger.isEnabled(Level.ERROR))
            {
                LogUtils.exception(Log.logger, getClass(), methodName, "problem handling login", e);
            }
        }
        catch (StateException e)
        {
            if(Log.logger.isEnabled(Level.ERROR))
            {
                LogUtils.exception(Log.logger, getClass(), methodName, "problem handling login", e);
            }
        }
        catch (CreateFailedException e)
        {
            if(Log.logger.isEnabled(Level.ERROR))
            {
                LogUtils.exception(Log.logger, getClass(), methodName, "problem handling login", e);
            }
        }
        catch (AccessFailedException e)
        {
            if(Log.logger.isEnabled(Level.ERROR))
            {
                LogUtils.exception(Log.logger, getClass(), methodName, "problem handling login", e);
            }
        }

        if (Log.logger.isEnabled(Level.FINER))
        {
            LogUtils.exiting(Log.logger, getClass(), methodName);
        }
    }

    /**
     * Stores the URL for getClientLaunchJavaScript to open on the next render. Only one URL is
     * pending per portlet session, and a later call replaces it.
     */
    public static void launchBrowser(PortletRequest request, String url)
    {
        final String methodName = "launchBrowser";
        if (Log.logger.isEnabled(Level.FINER))
        {
            LogUtils.entering(Log.logger, UsmcPortlet.class, methodName);
        }
        PortletSession portletSession = request.getPortletSession();
        UsmcUIUtils.setPortletSessionAttribute(portletSession,
                                               "ClientLaunchUrlBrowser",
                                               url);

        if (Log.logger.isEnabled(Level.FINER))
        {
            LogUtils.exiting(Log.logger, UsmcPortlet.class, methodName);
        }

    }

    public static void launchBrowserWithPost(PortletRequest request, String url,
                                             Map contextMap)
    {
        final String methodName = "launchBrowserWithPost";
        if (Log.logger.isEnabled(Level.FINER))
        {
            LogUtils.entering(Log.logger, UsmcPortlet.class, methodName);
        }
        // Sets the URL first. The posted attributes then make the render submit them to that URL
        // instead of opening it plainly.
        launchBrowser(request, url);
        PortletSession portletSession = request.getPortletSession();
        UsmcUIUtils.setPortletSessionAttribute(portletSession,
                                               "ClientLaunchUrlBrowserPostAttributes",
                                               contextMap);

        if (Log.logger.isEnabled(Level.FINER))
        {
            LogUtils.exiting(Log.logger, UsmcPortlet.class, methodName);
        }
    }


    /**
     * Same as the two-argument version, but the window is opened under the given name and brought
     * to the front.
     */
    public static void launchBrowser(PortletRequest request, String url, String windowName)
    {
        final String methodName = "launchBrowser";
        if (Log.logger.isEnabled(Level.FINER))
        {
            LogUtils.entering(Log.logger, UsmcPortlet.class, methodName);
        }

        PortletSession portletSession = request.getPortletSession();
        UsmcUIUtils.setPortletSessionAttribute(portletSession,
                                               "ClientLaunchUrlBrowser",
                                               url);
        UsmcUIUtils.setPortletSessionAttribute(portletSession,
                                               "ClientLaunchUrlBrowserWindowName",
                                               windowName);

        if (Log.logger.isEnabled(Level.FINER))
        {
            LogUtils.exiting(Log.logger, UsmcPortlet.class, methodName);
        }

    }

    public static void launchBrowserWithPost(PortletRequest request, String url,
                                             Map contextMap, String windowName)
    {
        final String methodName = "launchBrowserWithPost";
        if (Log.logger.isEnabled(Level.FINER))
        {
            LogUtils.entering(Log.logger, UsmcPortlet.class, methodName);
        }

        launchBrowser(request, url, windowName);
        PortletSession portletSession = request.getPortletSession();
        UsmcUIUtils.setPortletSessionAttribute(portletSession,
                                               "ClientLaunchUrlBrowserPostAttributes",
                                               contextMap);

        if (Log.logger.isEnabled(Level.FINER))
        {
            LogUtils.exiting(Log.logger, UsmcPortlet.class, methodName);
        }
    }

    /**
     * Builds a query string from contextMap and stores it for getClientLaunchJavaScript. For
     * example, {a=1, b=2} becomes "a=1&b=2", in map iteration order, with keys and values used as
     * their toString text. An empty map stores "", which still counts as a pending launch.
     * contextMap must not be null.
     */
    public static void launchJWS(PortletRequest request, Map contextMap)
    {

        final String methodName = "launchJWS";
        if (Log.logger.isEnabled(Level.FINER))
        {
            LogUtils.entering(Log.logger, UsmcPortlet.class, methodName);
        }

        StringBuilder keyValues = new StringBuilder(500);

        // Build a query string from the map of context properties
        int index = 0;
        Iterator it = contextMap.entrySet().iterator();
        while (it.hasNext())
        {
            Map.Entry entry = (Map.Entry) it.next();
            keyValues.append(entry.getKey());
            keyValues.append('=');
            keyValues.append(entry.getValue());

            //This is needed for all but the last entry
            if((index+1) < contextMap.size())
            {
                keyValues.append('&');
            }
            index++;
        }

        PortletSession portletSession = request.getPortletSession();
        UsmcUIUtils.setPortletSessionAttribute(portletSession, "ClientLaunchInContext",
                                               keyValues.toString());

        if (Log.logger.isEnabled(Level.FINER))
        {
            LogUtils.exiting(Log.logger, UsmcPortlet.class, methodName);
        }
    }

    /**
     * Help is not opened here. The topic waits on the portlet session until
     * getHelpLaunchJavaScript writes the script for it.
     */
    public static void launchHelp(PortletRequest request, String helpId)
    {
        final String methodName = "launchHelp";
        if (Log.logger.isEnabled(Level.FINER))
        {
            LogUtils.entering(Log.logger, UsmcPortlet.class, methodName);
        }

        // Defer the launch of the help to the next render.
        PortletSession portletSession = request.getPortletSession();
        UsmcUIUtils.setPortletSessionAttribute(portletSession, DEFERRED_ECLIPSE_HELP_TOPIC, helpId);

        if (Log.logger.isEnabled(Level.FINER))
        {
            LogUtils.exiting(Log.logger, UsmcPortlet.class, methodName);
        }
    }

    /**
     * Close the current page and refresh the portal session to reflect the currently
     * selected page.
     * @param request  Portlet request object
     * @param response Portlet response object
     */
    public static void closePage(ActionRequest request, ActionResponse response)
    {
        // Removes the current dynamic page and redirects to the page the portal selects in its
        // place. This needs the static services set by initializePageLaunch.
        final String methodName = "closePage(ActionRequest request, ActionResponse response";
        if(Log.logger.isEnabled(Level.FINER))
        {
            LogUtils.entering(Log.logger, UsmcPortlet.class, methodName);
        }

        try
        {
            // Remove the current page
            DynamicUICtrl dmanagerCtrl = s_dynamicUIManagerFactoryService.getDynamicUICtrl(request,
                                                                                            response,
                                                                                            "isc.tasklaunch");
            ObjectID oID = dmanagerCtrl.getCurrentPage();
            ObjectID newSelectionID = dmanagerCtrl.removePage(oID);

            RedirectURLGenerator redirector = s_urlGeneratorFactoryService.getURLGenerator(request,
                                                                                           response);
            EngineURL redirectURL = redirector.createPageURL(newSelectionID);
            reDirect(response, redirectURL.toString(), true);
        }
        catch (DynamicUIManagementException e)
        {
            if(Log.logger.isEnabled(Level.ERROR))
            {
                LogUtils.exception(Log.logger, UsmcPortlet.class, methodName,
                                   "problem handling closePage", e);
            }
        }
        catch (StateException e)
        {
            if(Log.logger.isEnabled(Level.ERROR))
            {
                LogUtils.exception(Log.logger, UsmcPortlet.class, methodName,
                                   "problem handling closePage", e);
            }
        }
        catch (IOException e)
        {
            if(Log.logger.isEnabled(Level.ERROR))
            {
                LogUtils.exception(Log.logger, UsmcPortlet.class, methodName,
                                   "problem handling closePage", e);
            }
        }

        if(Log.logger.isEnabled(Level.FINER))
        {
            LogUtils.exiting(Log.logger, UsmcPortlet.class, methodName);
        }
    }


    /********************************************************************
     * The following is a set of protected helper methods used to plug in
     * functionality to derivatives.
     ********************************************************************/
    /**
     * Return the String task ID name that is associated with the portlet. This
     * method should be overridden by subclasses to supply the correct value.
     *
     * @param request RenderRequest object.
     *
     * @return String value of the task ID.
     */
    protected String getTaskId(RenderRequest request)
    {
        // Null when the preference is not set.
        return request.getPreferences().getValue(TASK_ID, null);
    }

    /**
     * Return the String task ID name that is associated with the portlet. This
     * method should be overridden by subclasses to supply the correct value.
     *
     * @param request ActionRequest object.
     *
     * @return String value of the task ID.
     */
    protected String getTaskId(ActionRequest request)
    {
        // Null when the preference is not set.
        return request.getPreferences().getValue(TASK_ID, null);
    }

    /**
     * Return the String help ID name that is associated with the portlet.This
     * method should be overridden by subclasses to supply the correct value.
     *
     * @param request RenderRequest object.
     *
     * @return String value of the help ID.
     */
    protected String getHelpId(RenderRequest request)
   {
       // Null when the preference is not set. doHelp then falls back to the task ID.
       return request.getPreferences().getValue(HELP_ID, null);
   }

    /**
     * Stores the target URL and window settings on the portlet session for a later render to read.
     * This uses request.getPortletSession(false), so no session is created here.
     */
    protected static void storePageToLaunchURL(PortletRequest request,
                                               String pageURL,
                                               String NewWindowName,
                                               String NewWindowFeatures)
    {
        PortletSession portletSession = request.getPortletSession(false);

        // Place the target page URL and other information in portlet session
        // for later retrieval
        UsmcUIUtils.setPortletSessionAttribute(portletSession,
                                               NEW_PAGE_URL,

                                               pageURL);
        UsmcUIUtils.setPortletSessionAttribute(portletSession,
                                               TARGET_WIN_NAME,
                                               NewWindowName);
        UsmcUIUtils.setPortletSessionAttribute(portletSession,
                                               TARGET_WIN_FEATURES,
                                               NewWindowFeatures);
    }

    /**
     * Removes the three attributes written by storePageToLaunchURL.
     */
    protected void clearPageToLaunchURL(PortletRequest request)
    {
        PortletSession portletSession = request.getPortletSession(false);

        // Remove the target page URL and other information from the
        // portlet session
        UsmcUIUtils.removePortletSessionAttribute(portletSession,
                                                  NEW_PAGE_URL);
        UsmcUIUtils.removePortletSessionAttribute(portletSession,
                                                  TARGET_WIN_NAME);
        UsmcUIUtils.removePortletSessionAttribute(portletSession,
                                                  TARGET_WIN_FEATURES);
    }

    /**
     * Used to handle actions on login They are the responsibility of the
     * subclass.
     *
     * @param request - The render request used.
     */
    protected void handleLogin(PortletRequest request) throws PortletException
    {
    }

    /**
     * Used to handle actions on logout. They are the responsibility of the
     * subclass.
     *
     * @param portletSession - The PortletSession.
     */
    protected void handleLogout(PortletSession portletSession) throws PortletException
    {
    }

    /**
     * Returns a window.open script for a help topic stored by launchHelp, or an empty string when
     * there is none. The topic is removed once read, so the window opens on one render only. This
     * reads the attribute directly from the session, in the default portlet scope.
     */
    public static String getHelpLaunchJavaScript(RenderRequest request, RenderResponse response)
    {
        String topic = (String) request.getPortletSession().getAttribute(DEFERRED_ECLIPSE_HELP_TOPIC);

        StringBuilder script = new StringBuilder();

        // If there is anything to be launched
        if (topic != null)
        {
            String helpBase = UsmcUIUtils.getEclipseHelpBase();
            // For example, topic "t.html" gives helpBase + "t.html?noframes=true".
            String fullUrl = helpBase + topic + "?noframes=true";
            // Opens the topic in a 450 by 260 window named PortletHelpWindow, placed at 200,200.
            script.append("window.open(\"" + fullUrl + "\", " +
                           "\"PortletHelpWindow\", " +
                           "\"resizable=yes," +
                           "scrollbars=yes," +
                           "menubar=no,"+
                           "toolbar=no," +
                           "status=no," +
                           "width=450,height=260,screenX=200,screenY=200,top=200,left=200\");");

            // Remove the session object
            UsmcUIUtils.removePortletSessionAttribute(request.getPortletSession(),
                                                      DEFERRED_ECLIPSE_HELP_TOPIC);
        }
        return script.toString();
    }

    /**
     * Used for deferred operatio of launching a browser or applet.
     *
     * @param request
     * @param response
     *
     * @return the created JavaScript.
     */
    public static String getClientLaunchJavaScript(RenderRequest request, RenderResponse response)
    {
        final String methodName = "getClientLaunchJavaScript";
        if (Log.logger.isEnabled(Level.FINER))
        {
            LogUtils.entering(Log.logger, UsmcPortlet.class, methodName);
        }

        PortletSession portletSession = request.getPortletSession();

        StringBuilder script = new StringBuilder();

        //Get the Id for the message area
        String messageAreaId = UIFacesUtils.getJSNameSpacedValue(UsmcPortlet.USMC_PORTLET_CLIENT_MESSAGE_DIV);
        String divVar = messageAreaId + "div";

        //Write out the javascript var to for the message area div
        script.append("var " + divVar + " = document.getElementById(\"" + messageAreaId + "\");\n");
        script.append(divVar).append(".innerHTML = '';\n");

        String url =
        (String)UsmcUIUtils.getPortletSessionAttribute(portletSession,
                                                       "ClientLaunchUrlBrowser");

        String windowName =
        (String)UsmcUIUtils.getPortletSessionAttribute(portletSession,
                                                       "ClientLaunchUrlBrowserWindowName");

        // A pending browser launch takes precedence. A pending JWS launch stays stored until a
        // call where no URL is pending.
        if (url != null)
        {
            Map contextMap =
            (Map)UsmcUIUtils.getPortletSessionAttribute(portletSession,
                                                        "ClientLaunchUrlBrowserPostAttributes");
            if (contextMap == null)
            {
                //are we using a specified window name
                if(windowName == null)
                {
                    script.append
                          ("  window.open(\"" + url + "\");");
                }
                else
                {
                    script.append
                          (" var WindowObjectReference = window.open(\"" + url + "\",\"" +
                           windowName + "\"); WindowObjectReference.focus();");
                }
            }
            else
            {
                script.append("var WindowObjectReference = ");
                // For example, {a=1, b=2} gives submitRemoteAction("url", new Array( new NVP("a",
                // "1"), new NVP("b", "2")), "_new" ). An empty map gives an empty array.
                script.append("submitRemoteAction(\"").append(url).append("\", new Array( ");
                Iterator keyIterator = contextMap.keySet().iterator();
                while (keyIterator.hasNext())
                {
                    Object key = keyIterator.next();
                    Object value = contextMap.get(key);
                    script.append("new NVP(\"").append(key.toString()).append("\", \"")
                                               .append(value.toString()).append("\")");
                    if (keyIterator.hasNext())
                    {
                        script.append(", ");
                    }
                }

                //are we using a secified window name or not?
                if (windowName == null)
                {
                    script.append("), \"_new\" );");
                }
                else
                {
                    script.append("), \"" + windowName + "\" );" + " WindowObjectReference.focus();");
                }
            }

            // All three browser-launch attributes are removed, so the same launch is not repeated
            // on the next render.
            UsmcUIUtils.removePortletSessionAttribute(portletSession,
                                                      "ClientLaunchUrlBrowser");

            UsmcUIUtils.removePortletSessionAttribute(portletSession,
                                                      "ClientLaunchUrlBrowserWindowName");

            UsmcUIUtils.removePortletSessionAttribute(portletSession,
                                                      "ClientLaunchUrlBrowserPostAttributes");
        }
        else
        {
            String keyValues = (String)UsmcUIUtils.getPortletSessionAttribute(portletSession,
                                                                              "ClientLaunchInContext");
            if (keyValues != null)
            {
                //Build the server base URL from the portlet request
                String urlPath = request.getScheme()+"://" + request.getServerName() + ":" + request.getServerPort();
                // The launch JSP receives the stored query string, for example
                // "...launch.jsp?a=1&b=2".
                String jnlpPath =urlPath + "/ibm/lic/jsp/jnlp/launch.jsp";

                // Set up the java web start script calls
                JwsUtility jwsUtil = getJwsUtility(request);
                String getJws = jwsUtil.getJwsScript(request, response);
                script.append(getJws);
                //Get correct redirection format for namespaced JWS functions
                script.append
                      ("    if (" + jwsUtil.encodeNamespace("isJWSInstalled", response) + "()) {\n");

                script.append
                ("      licwin = window.open" +
                                 "(\"" +
                                 jnlpPath + "?" + keyValues +
                                 "\",\"LaunchInContext\"," +
                                 "\"height=100,width=100,innerHeight=0,channelmode=0,directories=0," +
                                 "fullscreen=0," +
                                 "location=0,menubar=0,resizable=0," +
                                 "scrollbars=0,status=0,toolbar=0\");" +
                                 " window.focus();\n");

                // The small launch window is closed after 60000 ms (60 s), but only when the
                // browser reports any MIME types.
                script.append
                (
                "      if (navigator.mimeTypes != null && navigator.mimeTypes.length != 0) " +
                               "{self.setTimeout(\"licwin.close()\", 60000);}\n");

                script.append("    } else {\n");

                //Build the selection object for Linux
                script.append
                      ("      var linuxSelectionList = " +
                       "'<select id=\"linuxSelectionMenu\" onchange=\"" + jwsUtil.encodeNamespace("enableDownload", response) + "()\" > " +
                       "<option value=\"" + UsmcPortlet.NOTHING_SELECTED + "\">" +
                       NavUIStringFetcher.getString("LINUX_JRE_INSTALLER_DROPDOWN_DEFAULT_SELECTION_LABEL", request.getLocale()) +
                       "</option>" +
                       "<option value=\"" + UsmcPortlet.JDK_WEB_ADDRESS_LINUX_X86 + "\">" +
                       NavUIStringFetcher.getString("LINUX_JRE_INSTALLER_DROPDOWN_I386_SELECTION_LABEL", request.getLocale()) +
                       "</option>" +
                       "<option value=\"" + UsmcPortlet.JDK_WEB_ADDRESS_LINUX_PPC32 + "\">" +
                       NavUIStringFetcher.getString("LINUX_JRE_INSTALLER_DROPDOWN_PPC32_SELECTION_LABEL", request.getLocale())+
                       "</option>" +
                       "<option value=\"" + UsmcPortlet.JDK_WEB_ADDRESS_LINUX_PPC64 + "\">" +
                       NavUIStringFetcher.getString("LINUX_JRE_INSTALLER_DROPDOWN_PPC64_SELECTION_LABEL", request.getLocale())+
                       "</option>" +
                       "</select>'; \n");

                //Build the download button for Linux
                script.append
                      ("    var linuxDownloadButton = " +
                       "'<INPUT TYPE=\"button\" + id = \"linuxDownloadButton\" + " +
                       "NAME=\"jwsDownloadNow\" + VALUE=\"" +
                       NavUIStringFetcher.getString("JRE_INSTALLER_DOWNLOAD_BUTTON_LABEL", request.getLocale()) +
                       "\" + " +
                       "disabled=true + " +
                       "onClick=\"javascript:" + jwsUtil.encodeNamespace("downloadNow", response) + "()\"/>'; \n");

                //Build the download button
                script.append
                      ("    var jwsButton = " +
                       "'<INPUT TYPE=\"button\" + NAME=\"jwsDownloadButton\" + VALUE=\"" +
                       NavUIStringFetcher.getString("JRE_INSTALLER_DOWNLOAD_BUTTON_LABEL", request.getLocale())+
                       "\" + " +
                       "onClick=\"javascript:" + jwsUtil .encodeNamespace("launchWindow", response) + "(webStartUrl, \\'DownloadWebStart\\')\"" +
                       "/>'; \n"
                      );

                // webStartUrl is defined before the buttons and link use it. They read it only
                // when clicked.
                script.append("      var webStartUrl = " + jwsUtil.encodeNamespace("getWebStartURL", response) + "();\n");

                //Now try and display an appropriate message depending on what platform we're running on
                //S390
                String fullMsg = NavUIStringFetcher.getString("MESSAGE_MISSING_WEB_START_DEFAULT",
                                                              request.getLocale());
                // Splits the message into its leading id and the rest. Taking
                // substring(messageId.length()) assumes the text starts with that id.
                String messageId = ErrorMessageHelper.getMessageId(fullMsg);
                String message = fullMsg.substring(messageId.length());
                script.append("      var messageId = '" + messageId + "'; \n");
                script.append("      var message = \"" + message + "\"; \n");
                script.append(
                              "      var linkLabel = \"" +
                              NavUIStringFetcher.getString("LABEL_DOWNLOAD_JWS", request.getLocale()) +
                              "\"; \n");
                script.append(
                              "      var jwsLink = "     +
                              "'<a href=\"javascript:" + jwsUtil.encodeNamespace("launchWindow", response) +
                              "(webStartUrl, \\'DownloadWebStart\\')\">' + linkLabel + '</a>';\n"
                              );
                // The platform checks run in this order and the first match wins. s390 gets the
                // "not supported" text without a button. AIX and Windows get the default text with
                // a download button. Linux gets the installer list. Any other platform gets no
                // message.
                script.append("     if (navigator.platform.indexOf(\"s390\") > -1) { \n");

                fullMsg = NavUIStringFetcher.getString("MESSAGE_WEB_START_NOT_SUPPORTED",
                                                       request.getLocale());
                messageId = ErrorMessageHelper.getMessageId(fullMsg);
                message = fullMsg.substring(messageId.length());
                script.append("         messageId = '" + messageId + "'; \n");
                script.append("         message = \"" + message + "\"; \n");
                // This changes only the JavaScript variable, and only inside the s390 branch.
                script.append("         jwsButton = ' '; \n");
                // Arguments like "' + messageId + '" break out of the single-quoted string that
                // getJavaScriptForMessageTable2 writes. The browser then inserts the JavaScript
                // variable's value, not literal text.
                script.append(getJavaScriptForMessageTable2("' + messageId + '",
                                                            "' + message + '",
                                                            "' + jwsButton + '",
                                                            request.getLocale()));
                script.append("} \n");

                fullMsg = NavUIStringFetcher.getString("MESSAGE_MISSING_WEB_START_DEFAULT",
                                                       request.getLocale());
                messageId = ErrorMessageHelper.getMessageId(fullMsg);
                message = fullMsg.substring(messageId.length());

               //AIX
               script.append("     else if (navigator.platform.indexOf(\"AIX\") > -1) { \n");
               script.append("         messageId = '" + messageId + "'; \n");
               script.append("         message = \"" + message + "\"; \n");
               script.append(getJavaScriptForMessageTable2("' + messageId + '",
                                                           "' + message + '",
                                                           "' + jwsButton + '",
                                                           request.getLocale()));
               script.append("} \n");

               fullMsg = NavUIStringFetcher.getString("MESSAGE_MISSING_WEB_START_LINUX",
                                                      request.getLocale());
               messageId = ErrorMessageHelper.getMessageId(fullMsg);
               message = fullMsg.substring(messageId.length());

               //LINUX
               script.append("     else if (navigator.platform.indexOf(\"Linux\") > -1) { \n");
               script.append("         messageId = '" + messageId + "'; \n");
               script.append("         message = \"" + message + "\"; \n");
               // Linux gets the installer list and the download button, which starts disabled, in
               // place of the single button.
               script.append(getJavaScriptForMessageTable2(
                                                           "' + messageId + '",
                                                           "' + message + '",
                                                           "' + linuxSelectionList + linuxDownloadButton + '",
                                                           request.getLocale()));
               script.append("} \n");

              //WINDOWS
              script.append("     else if (navigator.platform.indexOf(\"Win\") > -1) { \n");
              // The Windows branch does not reassign messageId or message. It shows the default
              // texts set before the platform checks.
              script.append(getJavaScriptForMessageTable2(
                                                          "' + messageId + '",
                                                          "' + message + '",
                                                          "' + jwsButton + '",
                                                          request.getLocale()));
              script.append("} \n");

              script.append("    }\n");
              // Removed once the script is built, so the JWS launch is attempted on one render
              // only.
              UsmcUIUtils.removePortletSessionAttribute(portletSession,
                                                        "ClientLaunchInContext");
          }
        }

        if (Log.logger.isEnabled(Level.FINER))
        {
            LogUtils.exiting(Log.logger, UsmcPortlet.class, methodName);
        }

        return script.toString();
    }


    /**
     * Builds the JavaScript that shows an error message in the portlet
     * message area.
    *
    * @param message
    *            message to be displayed
    * @param locale
    *            render locale
    */
    private static String getJavaScriptForMessageTable(String message,
                                                       Locale locale)
    {
        return getJavaScriptForMessageTable(message, null, locale);
    }

    /**
     * Builds the JavaScript that shows an error message in the portlet
     * message area.
    *
    * @param message
    *            message to be displayed
    * @param extraText
    *            extra text to be placed on another line in the message (can be
    *            null)
    * @param locale
    *            render locale
    */
    private static String getJavaScriptForMessageTable(String message,
                                                       String extraText,
                                                       Locale locale)
    {
        StringBuilder script = new StringBuilder();
        StringBuilder tableBuf = new StringBuilder();

        // Parse the error message
        String messageId = ErrorMessageHelper.getMessageId(message);
        String messageMinusId = message.substring(messageId.length());

        // Build the JavaScript for the message area.
        String imageFileName = MessageBoxUtil.getImageFileName("taskInfoImage_error.gif");
        String severityString = NavUIStringFetcher.getString("ERROR_ICON_LABEL", locale);

        tableBuf.append("<table class=\"" + "taskInfo" + "\">");
        tableBuf.append("  <tbody>");
        tableBuf.append("   <tr>");
        tableBuf.append("    <td>");
        tableBuf.append("     <table class=\"" + "taskInfo_error" + "\" cellpadding=\"0\" cellspacing=\"0\">");
        tableBuf.append("      <tbody>");
        tableBuf.append("       <tr>");
        tableBuf.append("        <td class=\""+"icon_VAlignTop"+"\"><img src=\"" + imageFileName + "\" alt=\"" + severityString + "\" height=\"38px\"  width=\"38px\" /></td>");
        tableBuf.append("        <td><table class=\"" + "taskInfo_emptygrid" + "\" cellpadding=\"2\" cellspacing=\"0\">");
        tableBuf.append("         <tbody>");
        tableBuf.append("          <tr>");
        tableBuf.append("           <td><span class=\"taskInfoTitle\" title=\"" + messageId + "\">" + messageId + "</span></a></td>");
        tableBuf.append("          </tr>");
        tableBuf.append("          <tr>");
        tableBuf.append("           <td><span title=\"" +messageMinusId  + "\">" +messageMinusId + "</span></td>");
        tableBuf.append("          </tr>");
        tableBuf.append("          <tr>");
        tableBuf.append("           <td><span></span></td>");
        tableBuf.append("          </tr>");

        //If there is extra text to be placed in the message, then add it now
        if (extraText != null)
        {
            tableBuf.append("          <tr>");
            tableBuf.append("           <td><table cellpadding=\"0\" cellspacing=\"0\"><tr><td><span>" +extraText+ "</span></td></tr></table></td>");
            tableBuf.append("          </tr>");
        }
        tableBuf.append("         </tbody>");
        tableBuf.append("        </table>");
        tableBuf.append("       </td>");
        tableBuf.append("      <td><table cellpadding=\"2\" cellspacing=\"0\" width=\"55px\">");
        tableBuf.append("       <tbody>");
        tableBuf.append("       </tbody>");
        tableBuf.append("      </table>");
        tableBuf.append("     </td>");
        tableBuf.append("    </tr>");
        tableBuf.append("   </tbody>");
        tableBuf.append("   </table>");
        tableBuf.append("  </td>");
        tableBuf.append("  </tr>");
        tableBuf.append(" </tbody>");
        tableBuf.append("</table>");
        tableBuf.append("</td>");
        tableBuf.append("</tr>");
        tableBuf.append("</tbody>");
        tableBuf.append("</table>");

        //Get the Id for the message area
        String messageAreaId = UIFacesUtils.getJSNameSpacedValue(UsmcPortlet.USMC_PORTLET_CLIENT_MESSAGE_DIV);
        String divVar = messageAreaId + "div";

        //Write out the table string as the content of the message area div.
        script.append(divVar).append(".innerHTML = '" + tableBuf.toString() + "';\n");
        return script.toString();
    }

    private static String getJavaScriptForMessageTable2(String messageId,
                                                        String message,
                                                        String link,
                                                        Locale locale)
   {
       StringBuilder script = new StringBuilder();
       StringBuilder tableBuf = new StringBuilder();

       // Build the JavaScript for the message area.
       String imageFileName = MessageBoxUtil.getImageFileName("taskInfoImage_error.gif");
       String severityString = NavUIStringFetcher.getString("ERROR_ICON_LABEL", locale);

       tableBuf.append("<table class=\"" + "taskInfo" + "\">");
       tableBuf.append("  <tbody>");
       tableBuf.append("   <tr>");
       tableBuf.append("    <td>");
       tableBuf.append("     <table class=\"" + "taskInfo_error" + "\" cellpadding=\"0\" cellspacing=\"0\">");
       tableBuf.append("      <tbody>");
       tableBuf.append("       <tr>");
       tableBuf.append("        <td  class=\"" + "icon_VAlignTop" + "\"><img src=\"" + imageFileName + "\" alt=\"" + severityString + "\" height=\"38px\"  width=\"38px\" /></td>");
       tableBuf.append("        <td><table class=\"" + "taskInfo_emptygrid" + "\" cellpadding=\"2\" cellspacing=\"0\">");
       tableBuf.append("         <tbody>");
       tableBuf.append("          <tr>");
       tableBuf.append("           <td><span class=\"taskInfoTitle\" title=\"" + messageId + "\">" + messageId + "</span></a></td>");
       tableBuf.append("          </tr>");
       tableBuf.append("          <tr>");
       tableBuf.append("           <td><span title=\"" +  message  + "\">" +  message + "</span></td>");
       tableBuf.append("          </tr>");
       tableBuf.append("          <tr>");
       tableBuf.append("           <td><span></span></td>");
       tableBuf.append("          </tr>");

       //If there is extra text to be placed in the message, then add it now
       if (link != null)
       {
           tableBuf.append("          <tr>");
           tableBuf.append("           <td><table cellpadding=\"0\" cellspacing=\"0\"><tr><td><span>" + link + "</span></td></tr></table></td>");
           tableBuf.append("          </tr>");
       }
       tableBuf.append("         </tbody>");
       tableBuf.append("        </table>");
       tableBuf.append("       </td>");
       tableBuf.append("      <td><table cellpadding=\"2\" cellspacing=\"0\" width=\"55px\">");
       tableBuf.append("       <tbody>");
       tableBuf.append("       </tbody>");
       tableBuf.append("      </table>");
       tableBuf.append("     </td>");
       tableBuf.append("    </tr>");
       tableBuf.append("   </tbody>");
       tableBuf.append("   </table>");
       tableBuf.append("  </td>");
       tableBuf.append("  </tr>");
       tableBuf.append(" </tbody>");
       tableBuf.append("</table>");
       tableBuf.append("</td>");
       tableBuf.append("</tr>");
       tableBuf.append("</tbody>");
       tableBuf.append("</table>");

       //Get the Id for the message area
       String messageAreaId = UIFacesUtils.getJSNameSpacedValue(UsmcPortlet.USMC_PORTLET_CLIENT_MESSAGE_DIV);
       String divVar = messageAreaId + "div";

       //Write out the table string as the content of the message area div.
       script.append(divVar).append(".innerHTML = '" + tableBuf.toString() + "';\n");
       return script.toString();
   }

    /**
     * Called when the session ends or the page is closed. Removes the
     * banner scoreboard setup for the portlet session and lets the subclass
     * handle the logout.
     */
    protected void handleSessionLogout(PortletSession portletSession)
    {
        // Called from CloseListener.run and from SessionListener.cleanUp. Failures are only
        // logged, so closing goes on regardless.
        String methodName = "handleSessionLogout";
        if (Log.logger.isEnabled(Level.FINER))
        {
            LogUtils.entering(Log.logger, getClass(), methodName);
        }
        try
        {
            // Removes any initialization specifically related to Panels
            DPSMBackingBean.removeSession(portletSession);

            // Call to a helping method to handle logout on subclass.
            handleLogout(portletSession);

        }
        catch (Throwable e)
        {
            if(Log.logger.isEnabled(Level.ERROR))
            {
                LogUtils.exception(Log.logger, getClass(), methodName, "problem handling logout", e);
            }
        }
        finally
        {
            if (Log.logger.isEnabled(Level.FINER))
            {
                LogUtils.exiting(Log.logger, getClass(), methodName);
            }
        }
    }


    /**
     * This method is used to register session timeout listener in the current
     * <code>ConsoleThreadContext</code>.
     *
     * @param ctxt  <code>ConsoleThreadContext</code> of the portlet request.
     * @param portletSession <code>PortletSession</code> of the request
     */
    private void addSessionListener(ConsoleThreadContext ctxt,
                                    PortletSession portletSession)
   {
       // Check to see if the CloseListener has already been added for the
       // portlet session.
       CloseListener closeListener =
       (CloseListener)UsmcUIUtils.getPortletSessionAttribute(portletSession,
                                                             CLOSE_LISTENER);
       // Only the first render of a portlet session registers a listener. Later logins find the
       // CLOSE_LISTENER attribute and skip this.
       if (closeListener == null)
       {
           // Get the session of the thread context
           ISession session = ctxt.getSession();
           SessionListener sessionListener = new SessionListener(portletSession,
                                                                 session);
           // Register this portlet as a session listener
           session.addSessionListener(sessionListener);
           addCloseListener(portletSession, sessionListener);
       }
   }


    /**
     * Adds an <code>IPortletCloseListener</code>.  If this is the first time a listener has been added
     * during this cycle, a new CloseListener will be created and added to the map.
     *
     * @param request  Portlet request object
     * @param listener  The <code>IPortletCloseListener</code> to add
     */
    public void addCloseListener(PortletRequest request,
                                 IPortletCloseListener listener)
    {
        addCloseListener(request.getPortletSession(), listener);
    }

    /**
     * Adds an <code>IPortletCloseListener</code> to the specific <code>PortletSession</code>.
     *
     * @param portletSession The <code>PortletSession</code> to add the <code>CloseListener</code> to
     * @param listener  The <code>IPortletCloseListener</code> to add
     */
    public void addCloseListener(PortletSession portletSession,
                                 IPortletCloseListener listener)
    {
        // Check to see if the CloseListener has already been added for the
        // portlet session.
        String closeListenerId = getCloseListenerId(portletSession);
        CloseListener closeListener =
            m_closeListeners.get(closeListenerId);

        if (closeListener == null)
        {
            // Create the new CloseListener for the portlet session
            closeListener = new CloseListener(portletSession);

            // Store the CloseListener in the map and on the portlet session
            // so that the subsequent portlet instances won't need to add this again
            m_closeListeners.put(closeListenerId, closeListener);
            // Storing the CloseListener as a session attribute is what makes valueUnbound, and so
            // the notification, happen when the session ends.
            UsmcUIUtils.setPortletSessionAttribute(portletSession, CLOSE_LISTENER, closeListener);
        }
        // Add the listener to the list of listeners to be notified when the page is closed
        closeListener.add(listener);
    }


    /**
     * Removes the <code>IPortletCloseListener</code> for this session.
     *
     * @param request  Portlet request object
     * @param listener  Listener to remove
     */
    public void removeCloseListener(PortletRequest request,
                                    IPortletCloseListener listener)
    {
        removeCloseListener(request.getPortletSession(), listener);
    }

    /**
     * Removes the <code>IPortletCloseListener</code> for this portlet session.
     *
     * @param portletSession  <code>CloseListener</code> will be fetched fetched using this portlet session
     * @param listener  Listener to remove
     */
    public void removeCloseListener(PortletSession portletSession,
                                    IPortletCloseListener listener)
    {
        String closeListenerId = getCloseListenerId(portletSession);
        CloseListener closeListener =
            m_closeListeners.get(closeListenerId);

        // Without an entry for this key, or after run has nulled the list, nothing is removed.
        if (closeListener != null)
        {
            closeListener.remove(listener);
        }
    }

    /**
     * The JWS Utility object is created once per user session.
     *
     * @param request
     */
    private static JwsUtility getJwsUtility(PortletRequest request)
    {

        PortletSession session = request.getPortletSession();
        // Read and written directly on the portlet session in the default portlet scope. Other
        // keys in this class go through UsmcUIUtils.
        JwsUtility jwsUtility = (JwsUtility) session.getAttribute(
        JWS_UTILITY);
        if (jwsUtility == null)
        {
            jwsUtility = new JwsUtility();
            session.setAttribute(JWS_UTILITY, jwsUtility);
        }
        return jwsUtility;
    }

    /**
     * Sets the specified attribute in a request scoped {@link Map map} stored
     * in the portlet session. This map mimics the behavior of
     * <strong>ServletRequestAttributes - request.setAttribute(name, value);</strong>
     *
     * @param session
     *            current portlet session
     * @param attribute
     *            the name of the attribute to store
     * @param value
     *            the value of the attribute to store
     */
    public static void setRequestScopeAttribute(PortletSession session,
                                                String attribute, Object value)
    {
        Map<String, Object> requestScope = getRequestScopedSessionMap(session);
        // The backing map is a Hashtable, so a null attribute name or value throws
        // NullPointerException.
        requestScope.put(attribute, value);
    }

    /**
     * Returns the specified attribute from a request scoped {@link Map map}
     * stored in the portlet session. This map mimics the behavior
     * of <strong>ServletRequestAttributes - request.getAttribute(name);</strong>
     *
     * @param session
     *            current portlet session
     * @param attribute
     *            the name of the attribute
     */
    public static Object getRequestScopeAttribute(PortletSession session,
                                                  String attribute)
    {
        Map requestScope = getRequestScopedSessionMap(session);
        return requestScope.get(attribute);
    }

    /**
     * Clears the {@link Map map} which mimics the behavior of
     * <strong>ServletRequestAttributes</strong> of the current portlet
     * request.
     *
     * @param portletSession
     *            a valid {@link PortletSession portlet session}
     */
    public static void clearRequestScopedSessionMap(PortletSession portletSession)
    {
        Map<String, Object> requestScope = getRequestScopedSessionMap(portletSession);
        // Empties the shared map rather than removing it. doView and processAction call this in
        // their finally blocks, which limits stored values to one request.
        requestScope.clear();
    }

    /**
     * The Request Scoped Session Map is created once per user session
     *
     * @param portletSession
     *            PortletSession to search for the map
     */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> getRequestScopedSessionMap(PortletSession portletSession)
    {
        Map<String, Object> requestScopedSessionMap =
            (Map<String, Object>)UsmcUIUtils.getPortletSessionAttribute(portletSession,
                                                                        REQUEST_SCOPED_SESSION_HASHTABLE);
        if (requestScopedSessionMap == null)
        {
            // A Hashtable, so null keys and values are rejected.
            requestScopedSessionMap = new Hashtable<String, Object>();
            UsmcUIUtils.setPortletSessionAttribute(portletSession,
                                                   REQUEST_SCOPED_SESSION_HASHTABLE,
                                                   requestScopedSessionMap);
        }
        return requestScopedSessionMap;
    }

    /**
     * Indicates that the time spent at the time of a non-AJAX request
     * should be printed out to the browser.
     *
     * @return <code>true</code> if the time should always be logged,
     *         <code>false</code> if it shouldn't be.
     */
     public final static boolean isShowTimeOnNonAJAXRequest()
     {
         // The system property is read on every call. When it is unset the result is false.
         return UsmcUIUtils.retrieveBooleanSystemProperty("com.ibm.usmi.console.widgets.navigator",
                                                          "timeAjaxSubmit", false);
     }

     /**
      * Stores all external launch parameters attached the a JSR286 <code>ActionRequest</code>
      * into the portlet session in order to enable them for retrieving during the subsequent
      * render request.
      *
      * @param session
      *            PortletSession that the parameters will be stored in
      * @param request
      *            The current request
      */
     @SuppressWarnings("unchecked")
     private static void storeLaunchParameters(PortletSession session,
                                               PortletRequest request)
     {
         final String methodName = "storeLaunchParameters";

         // Get the map of external parameters saved in the current session
         Map<String,String> launchParameterMap = getLaunchParameterMap(session);

         // Enumerate through the parameter names and store the values
         Enumeration<String> parmNameEnum = request.getParameterNames();
         // Values are added to the map already on the session. They accumulate over several
         // actions until doView removes the map after a render, and a repeated name keeps the
         // latest value.
         while (parmNameEnum.hasMoreElements() == true)
         {
             String parmName = parmNameEnum.nextElement();
            Object value = request.getParameter(parmName);
            // getParameter gives the first value of a repeated parameter, or null. The String test
            // also drops null, which the Hashtable would reject.
            if (value instanceof String)
            {
                launchParameterMap.put(parmName, (String)value);
            }

            if(Log.logger.isEnabled(Level.FINEST))
            {
                LogUtils.finest(Log.logger, UsmcPortlet.class, methodName, "External launch parameter: " +parmName+ " = " + value);
            }
         }
     }

     /**
      * Retrieves a copy of the map of external launch parameters stored in the
      * portlet session.
      *
      * @param session
      *            <code>PortletSession</code> to search
      *
      * @return A copy of the launch parameter map stored in the portlet session.
      */
     public static Map<String, String> getLaunchParameters(PortletSession session)
     {
         Map<String, String> launchParameterMap = getLaunchParameterMap(session);

         // The parameter map is copied so that the caller is not affected
         // when the stored map is cleared.
         Map<String, String> launchParameterMapCopy = new HashMap<String, String>(launchParameterMap.size());
         // A copy, so later clearing or changes to the stored map do not reach the caller.
         launchParameterMapCopy.putAll(launchParameterMap);

         return launchParameterMapCopy;
     }

     /**
      * Returns the launch parameter from the launch parameter map.
      *
      * @param session
      *            <code>PortletSession</code> to search
      * @param attribute
      *            The parameter name
      *
      * @return the saved parameter value
      */
     public static Object getLaunchParameter(PortletSession session,
                                             String attribute)
     {
         Map<String, String> launchParameterMap = getLaunchParameterMap(session);
         // Reads the stored map directly, not a copy. Returns null when the name is absent.
         return launchParameterMap.get(attribute);
     }


     /**
      * The launch parameter map is saved so that it can be available for a subsequent
      * render request.
      *
      * @param portletSession
      *           <code>PortletSession</code> to search for the map
      */
     private static Map<String, String> getLaunchParameterMap(PortletSession portletSession)
     {
         Map<String, String> launchParameterMap =
           (Map<String, String>)UsmcUIUtils.getPortletSessionAttribute(portletSession,
                                                                       LAUNCH_PARAMETER_HASHTABLE);
         if (launchParameterMap == null)
         {
             // Created on first use and kept on the portlet session until doView removes it after
             // a render.
             launchParameterMap = new Hashtable<String, String>();
             UsmcUIUtils.setPortletSessionAttribute(portletSession,
                                                    LAUNCH_PARAMETER_HASHTABLE,
                                                    launchParameterMap);
         }
         return launchParameterMap;
     }

     /**
      * Initializes this portlet for the capability to launch pages using the JSR168
      * features by looking up the required portlet services.
      *
      * @param portletConfig The portlet config.
      *
      * @throws PortletException
      * @throws UnavailableException
      */
     public void initializePageLaunch(PortletConfig portletConfig)
     throws PortletException, UnavailableException
     {
         final String methodName = "initializePageLaunch";
         if (Log.logger.isEnabled(Level.FINER))
         {
             LogUtils.entering(Log.logger, getClass(), methodName);
         }

         try
         {
             //Get the JNDI context
            Context ctx = new InitialContext();

            PortletServiceHome propertyFactoryServiceHome = (PortletServiceHome)
              ctx.lookup("portletservice/" + PropertyBrokerService.class.getName());
            // A missing home leaves the static field unchanged: null on first use, or the value
            // from an earlier init. The statics are shared by every instance of this class.
            if (propertyFactoryServiceHome == null)
            {
                if(Log.logger.isEnabled(Level.FINE))
                {
                    LogUtils.fine(Log.logger, getClass(), methodName, "No propertyBrokerService Home");
                }
            }
            else
            {
                s_propertyFactoryService = (PropertyFactory)propertyFactoryServiceHome.getPortletService(PropertyBrokerService.class);
            }

            if(Log.logger.isEnabled(Level.FINE))
            {
                LogUtils.fine(Log.logger, getClass(), methodName, "propertyBrokerService="+s_propertyFactoryService);
            }

            PortletServiceHome dynamicUIManagerFactoryServiceHome = (PortletServiceHome)
              ctx.lookup("portletservice/" + DynamicUIManagerFactoryService.class.getName());
            if (dynamicUIManagerFactoryServiceHome == null)
            {
                if(Log.logger.isEnabled(Level.FINE))
                {
                    LogUtils.fine(Log.logger, getClass(), methodName, "no dynamicUIManagerFactoryService Home");
                }
            }
            else
            {
                s_dynamicUIManagerFactoryService = dynamicUIManagerFactoryServiceHome.getPortletService(DynamicUIManagerFactoryService.class);
            }

            if(Log.logger.isEnabled(Level.FINE))
            {
                LogUtils.fine(Log.logger, getClass(), methodName, "dynamicUIManagerFactoryService="+s_dynamicUIManagerFactoryService);
            }

            PortletServiceHome urlGeneratorFactoryServiceHome = (PortletServiceHome)
              ctx.lookup("portletservice/"+URLGeneratorFactoryService.class.getName());
            if (urlGeneratorFactoryServiceHome == null)
            {
                if(Log.logger.isEnabled(Level.FINE))
                {
                    LogUtils.fine(Log.logger, getClass(), methodName, "no urlGeneratorFactoryService Home");
                }
            }
            else
            {
                s_urlGeneratorFactoryService = urlGeneratorFactoryServiceHome.getPortletService(URLGeneratorFactoryService.class);
            }
            if (Log.logger.isEnabled(Level.FINER))
            {
                LogUtils.fine(Log.logger, getClass(), methodName, "urlGeneratorFactoryService="+s_urlGeneratorFactoryService);
            }

         }
         catch (NamingException e)
         {
             if(Log.logger.isEnabled(Level.ERROR))
             {
                 LogUtils.exception(Log.logger, getClass(), methodName, "problem initializing page launch", e);
             }
             // A lookup failure stops here. Services found earlier stay set, and later ones are
             // not looked up.
             return;
         }
         catch (PortletServiceUnavailableException e)
         {
             if(Log.logger.isEnabled(Level.ERROR))
             {
                 LogUtils.exception(Log.logger, getClass(), methodName, "problem initializing page launch", e);
             }
             return;
         }
         finally
         {
            if (Log.logger.isEnabled(Level.FINER))
            {
                LogUtils.exiting(Log.logger, getClass(), methodName);
            }
        }
    }

    /**
     * Builds the key used for m_closeListeners. The base is the portlet session id. During a
     * render it gets the render namespace appended; for example, id "S1" with namespace "ns7"
     * gives "S1ns7". For any other response it takes the id of the CloseListener already stored on
     * the portlet session, so an action finds the entry its render created. With no
     * ConsoleThreadContext, or no response in it, the plain session id is used, and such a key
     * only matches entries made the same way.
     */
    private static String getCloseListenerId(PortletSession portletSession)
    {
        // Default the id to the session id
        String closeListenerId = portletSession.getId();

        IThreadContext ctxt = ThreadContextService.getCurrent();
        if((ctxt != null) && (ctxt instanceof ConsoleThreadContext))
        {
            ConsoleThreadContext consoleCtxt = (ConsoleThreadContext)ctxt;
            PortletResponse response = consoleCtxt.getPortletResponse();
            if(response != null)
            {
                if(response instanceof RenderResponse)
                {
                    RenderResponse renderResponse = (RenderResponse)response;
                    closeListenerId = closeListenerId +  renderResponse.getNamespace();
                }
                else
                {
                    // Use the id of the CloseListener already stored on the portlet session
                    CloseListener closeListener =
                    (CloseListener)UsmcUIUtils.getPortletSessionAttribute(portletSession,
                                                                          CLOSE_LISTENER);
                    if (closeListener != null)
                    {
                        closeListenerId = closeListener.getId();
                    }
                }
            }
        }
        return closeListenerId;
    }

    /**
     * Notifies the registered IPortletCloseListeners when it is unbound
     * from the portlet session.
     */
    private class CloseListener implements HttpSessionBindingListener
    {
        // id for the listener
        private String m_id;

        // list of IPortletCloseListener instances
        private List<IPortletCloseListener> m_list;

        // PortletSession to utilize
        private PortletSession m_portletSession;

        /**
         * Constructor
         *
         * @param portletSession  <code>PortletSession</code> for the listener
         */
        public CloseListener(PortletSession portletSession)
        {
            // The id is fixed when the listener is created, from whatever thread context is
            // current at that moment.
            m_id = getCloseListenerId(portletSession);
            m_list = new ArrayList<IPortletCloseListener>();
            m_portletSession = portletSession;
        }

        /**
         * Return the id of this listener
         *
         * @return id of the listener
         */
        public String getId()
        {
            return m_id;
        }

        /**
         * Adds a new IPortletCloseListener to listen
         */
        public synchronized void add(IPortletCloseListener listener)
        {
            // Ignored once run has nulled the list.
            if (m_list != null)
            {
                m_list.add(listener);
            }
        }

        /**
         * Removes a new IPortletCloseListener
         */
        public synchronized void remove(IPortletCloseListener listener)
        {
            if (m_list != null)
            {
                m_list.remove(listener);
            }
        }

        /**
         * Executes the close of the IPortletCloseListeners present.
         */
        public synchronized void run()
        {
            final String methodName = "run";
            if (Log.logger.isEnabled(Level.FINER))
            {
                LogUtils.entering(Log.logger,
                                  getClass(),
                                  methodName);
            }

            // With no listeners, nothing happens: no logout and no removal from m_closeListeners.
            if ((m_list != null) && (m_list.size() > 0))
            {
                try
                {
                    if(Log.logger.isEnabled(Level.FINEST))
                    {
                        LogUtils.finest(Log.logger,
                                        getClass(),
                                        methodName,
                                        "Retrieving ThreadContext...");
                    }

                    String portletSessionId = m_portletSession.getId();
                    IThreadContext context = ThreadContextService.getCurrent();
                    // The unbinding thread may have no thread context. In that case one is built
                    // from the ISession registered under the portlet session's id. If no such
                    // ISession exists, the context stays null.
                    if (context == null)
                    {
                        ISession session = SessionService.getSession(portletSessionId);
                        if (session != null)
                        {
                            context = ThreadContext.getContext(session.getSessionId());
                            context.setAttribute(USE_DEDICATED_UI_CONNECTION, "true");
                            if(Log.logger.isEnabled(Level.FINEST))
                            {
                                LogUtils.finest(Log.logger, getClass(), methodName, "setting "+USE_DEDICATED_UI_CONNECTION+"=true");
                            }
                        }
                    }

                    // Notify all of the listeners
                    IPortletCloseListener[] listeners = m_list.toArray(new IPortletCloseListener[m_list.size()]);

                    // Notify the listeners on a separate timer thread
                    Timer timerThread = new Timer(IPortletCloseListener.class.getSimpleName() +
                                                  "NotificationThreadForSession"+portletSessionId);

                    // Create a new task for each listener in order to clean up
                    for (IPortletCloseListener listener : listeners)
                    {
                        PortletCloseNotificationTimerTask timerTask =
                            new PortletCloseNotificationTimerTask((context != null ? context.getSessionId() : null), listener);

                        timerThread.schedule(timerTask, 0);

                    }

                    // Clear the listener list and null the pointer,
                    // and remove this listener from the map of all CloseListeners
                    m_list.clear();
                    // A null list makes later add, remove and run calls do nothing, so
                    // notification happens at most once per CloseListener.
                    m_list = null;
                    m_closeListeners.remove(m_id);

                    // This runs right after the tasks are scheduled, not after they finish, so
                    // logout can overlap with the listeners' portletClosed calls.
                    handleSessionLogout(m_portletSession);
                }
                catch (Exception e)
                {
                    if(Log.logger.isEnabled(Level.ERROR))
                    {
                        LogUtils.exception(Log.logger, getClass(), methodName, "unexpected exception:", e);
                    }
                }
                finally
                {
                    if(Log.logger.isEnabled(Level.FINEST))
                    {
                        LogUtils.finest(Log.logger, getClass(), methodName, "Reached 'finally' clause...");
                    }

                    // Reset the ThreadContext
                    if(Log.logger.isEnabled(Level.FINEST))
                    {
                        LogUtils.finest(Log.logger, getClass(), methodName,
                                        "Reseting current ThreadContextThreadContext");
                    }

                    // Clears the thread context on the unbinding thread, including one built
                    // above, so that thread does not keep it.
                    ThreadContextService.resetCurrent();

                    if(Log.logger.isEnabled(Level.FINEST))
                    {
                        LogUtils.finest(Log.logger, getClass(), methodName, "Removing rendering lock...");
                    }

                    if (Log.logger.isEnabled(Level.FINER))
                    {
                        LogUtils.exiting(Log.logger,
                                         getClass(),
                                         methodName);
                    }
                }
            }
        }

        public void valueBound(HttpSessionBindingEvent event)
        {
            // nothing to do here
        }

        /**
         * The servlet container calls this when the attribute is removed from the session or the
         * session ends. That is what drives close notification.
         */
        public void valueUnbound(HttpSessionBindingEvent event)
        {
            run();
        }

    }


    /**
     * This is a private inner class for managing session timeouts for the
     * current portlet instance when the page is closed by the user.
     */
    private class SessionListener implements ISessionListener, IPortletCloseListener
    {
        // PortletSession to be handled
        private PortletSession m_portletSession;

        // Session linked to the PortletSession
        private ISession m_session;

        /**
         * Constuctor
         *
         * @param portletSession  <code>PortletSession</code> for the listener
         * @param session  <code>ISession</code> for the listener
         */
        public SessionListener(PortletSession portletSession, ISession session)
        {
            m_portletSession = portletSession;
            m_session = session;
        }

        /**
         * Cleans up the portlet instance by acting as if the session had been destroyed.
         *
         * @see com.ibm.usmi.console.utils.ISessionListener#cleanUp()
         */
        public void cleanUp()
        {
            // Clean up the portlet in the same manner as if the portlet session timed out
            handleSessionLogout(m_portletSession);
            // Drops the reference after logout.
            m_portletSession = null;
        }

        /**
         * Stops listening for the end of the session.
         *
         * @see com.ibm.usmi.console.portlet.IPortletCloseListener#portletClosed()
         */
        public void portletClosed()
        {
            // Stop listening for session closing.
            if (m_session != null)
            {
                // Detaches from the ISession so cleanUp is not called after the page has already
                // closed.
                m_session.removeSessionListener(this);
            }
            m_session = null;
        }
    }

    /**
     * Used to asynchronously notify the IPortletCloseListener of existence change.
     */
    private class PortletCloseNotificationTimerTask extends TimerTask
    {
        // The listener to notify
        private IPortletCloseListener m_portletCloseListener;

        // The session ID to utilize
        private String m_sessionId;

        // Constructor
        public PortletCloseNotificationTimerTask(String sessionId, IPortletCloseListener portletCloseListener)
        {
            m_sessionId = sessionId;
            m_portletCloseListener = portletCloseListener;
        }

        /**
         * Sets the thread context and notifies the IPortletCloseListener.
         */
        public void run()
        {
            final String methodName = "run";
            try
            {
                // Get the current thread context
                IThreadContext context = ThreadContextService.getCurrent();
                // A timer thread has no context of its own. One is rebuilt from the session id
                // passed in, so portletClosed runs with the user's session.
                if ((context == null) && (m_sessionId != null))
                {
                    ISession session = SessionService.getSession(m_sessionId);
                    if (session != null)
                    {
                        context = ThreadContext.getContext(session.getSessionId());
                        context.setAttribute(USE_DEDICATED_UI_CONNECTION, "true");
                        if(Log.logger.isEnabled(Level.FINEST))
                        {
                            LogUtils.finest(Log.logger, getClass(), methodName, "setting "+USE_DEDICATED_UI_CONNECTION+"=true");
                        }
                    }
                }

                if(m_portletCloseListener != null)
                {
                    if(Log.logger.isEnabled(Level.FINEST))
                    {
                        LogUtils.finest(Log.logger,
                                        getClass(),
                                        methodName,
                                        "Notifying IPortletCloseListener = " + m_portletCloseListener);
                    }

                    m_portletCloseListener.portletClosed();
                }
            }
            catch (Exception e)
            {
                if(Log.logger.isEnabled(Level.ERROR))
                {
                    LogUtils.exception(Log.logger, getClass(), methodName, "unexpected exception:", e);
                }
            }
            finally
            {
                // Reset the ThreadContext
                ThreadContextService.resetCurrent();

                // The task keeps no references after it has run once.
                m_portletCloseListener = null;
                m_sessionId = null;
            }
        }
    }

}//end class
