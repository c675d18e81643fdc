/*
 * Serves as the abstract base for console portlets. It wraps each portlet phase (title, view,
 * edit, configure, help and action) in a lazy once-per-session login, an optional once-per-request
 * clearing of the message box, thread-context setup and reset, and uniform error handling.
 * Per-session state lives in portlet session attributes keyed by class-name-prefixed strings: the
 * WCL facade, the message box, flags, close listeners, a deferred help topic and pending
 * client-launch data. handleSessionLogout, triggered through the session listener that login
 * registers, tears that state down. Subclasses implement handleView and may override the other
 * handle hooks. Login also refreshes static portal services, which launchPage uses to add dynamic
 * pages.
 */
package com.ibm.usmi.console.portlet;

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
import com.ibm.portal.propertybroker.service.PropertyFactory;
import com.ibm.portal.state.EngineURL;
import com.ibm.portal.state.RedirectURLGenerator;
import com.ibm.portal.state.exceptions.StateException;
import com.ibm.psw.wcl.components.message.MessageInfo;
import com.ibm.psw.wcl.components.message.WMessageBox;
import com.ibm.psw.wcl.core.AContext;
import com.ibm.psw.wcl.core.CommandEvent;
import com.ibm.psw.wcl.core.ICommandListener;
import com.ibm.psw.wcl.core.RenderingContext;
import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.psw.wcl.core.page.PageManager;
import com.ibm.psw.wcl.core.renderer.RendererException;
import com.ibm.psw.wcl.core.resource.ResourceLoader;
import com.ibm.psw.wcl.core.skin.DefaultSkinManager;
import com.ibm.psw.wcl.core.trigger.ITriggerManager;
import com.ibm.psw.wcl.core.trigger.TriggerManager;
import com.ibm.psw.wcl.portlet.WclPortletFacade;
import com.ibm.psw.wcl.portlet.WclPortletTriggerManager;
import com.ibm.ui.util.UtManifest;
import com.ibm.usmi.console.faces.utils.UIFacesUtils;
import com.ibm.usmi.console.portlet.uiaction.ActionBrokerSingleton;
import com.ibm.usmi.console.utils.ISessionListener;
import com.ibm.usmi.console.utils.Jsr47Log;
import com.ibm.usmi.console.utils.ThreadContext;
import com.ibm.usmi.utils.EntryLogEvent;
import com.ibm.usmi.utils.ExceptionLogEvent;
import com.ibm.usmi.utils.ExitLogEvent;
import com.ibm.usmi.utils.TextLogEvent;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.portlet.ActionRequest;
import javax.portlet.ActionResponse;
import javax.portlet.GenericPortlet;
import javax.portlet.PortletConfig;
import javax.portlet.PortletContext;
import javax.portlet.PortletException;
import javax.portlet.PortletPreferences;
import javax.portlet.PortletRequest;
import javax.portlet.PortletResponse;
import javax.portlet.PortletSession;
import javax.portlet.RenderRequest;
import javax.portlet.RenderResponse;
import javax.portlet.UnavailableException;

/**
 * When extending this class, the following methods may be overridden to provide 
 * specific functionality for the class: <BR>
 * <UL>
 * <LI>handleSessionLogout</LI>
 * <LI>handleLogin</LI>
 * <LI>handleLogout</LI>
 * <LI>handleTitle</LI>
 * <LI>handleView</LI>
 * <LI>handleEdit</LI>
 * <LI>handleConfigure</LI>
 * <LI>handleAction</LI>
 * <LI>handleClientAction</LI>
 * </UL> 
 * 
 */
public abstract class MSCPortlet extends GenericPortlet {
    
    public static final String COPYRIGHT = 
        "Licensed Materials - Property of Example\n"+
        "(C) Copyright Example Corp. 2000, 2005.  All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure"+
        "restricted by GSA ADP Schedule Contract with Example Corp.";
    
    /** @see #getWclPortletFacade */
    public static final String PORTLET_FACADE = MSCPortlet.class.getName() + ".PORTLET_FACADE";
    
    /**
     * This class only removes this session key, in handleSessionLogout; it never writes it.
     */
    public static final String PORTLET_INSTANCE = MSCPortlet.class.getName() + ".PORTLET_INSTANCE";
    
    /**
     * getPageName reads this key and handleSessionLogout removes it, but this class never stores a
     * value under it.
     */
    public static final String PAGE_NAME = MSCPortlet.class.getName() + ".PAGE_NAME";
    
    /**
     * Like PORTLET_INSTANCE, this key and the next are only removed at session logout within this
     * class.
     */
    public static final String PORTLET_NAME = MSCPortlet.class.getName() + ".PORTLET_NAME";
    
    public static final String PORTLET_APP = MSCPortlet.class.getName() + ".PORTLET_APP";
    
    /** @see #getMessageBox */
    public static final String PORTLET_MSGBOX = MSCPortlet.class.getName() + ".PORTLET_MSGBOX";
    
    public static final String GOTO_MS_BUTTON = MSCPortlet.class.getName() + ".GOTO_MS_BUTTON";
    
    /**
     * createResourceManager also uses this string as the name under which the resource loader is
     * registered with the facade. The session flag recording that registration uses a separate,
     * per-subclass key.
     */
    public static final String MSC_RESOURCE_LOADER = MSCPortlet.class.getName() 
                                                         + ".MSC_RESOURCE_LOADER";
    
    /** @see #setPortletTitle */
    public static final String PORTLET_TITLE = MSCPortlet.class.getName() + ".PORTLET_TITLE";

    /** @see #setPortletTitleExtension */
    public static final String PORTLET_TITLE_EXT = MSCPortlet.class.getName() + ".PORTLET_TITLE_EXT";
    
    /**
     * Holds the SessionListener created by login, so a repeated login after a failed one reuses it
     * instead of registering a second cleanup listener.
     */
    public static final String PORTLET_SESSION_LISTENER = MSCPortlet.class.getName() + ".PORTLET_SESSION_LISTENER";
    
    /**
     * Preference name read by getHelpFileName; handleSessionLogout also removes a session
     * attribute of the same name.
     */
    public static final String HELP_FILE = "helpfile";
    
    /**
     * Returned by getHelpFileName when the portlet preferences hold no value for HELP_FILE.
     */
    public static final String DEFAULT_HELP_FILE = "com.ibm.zpm.help.doc/index.htm";
    /**
     * Shared path segment: init publishes it as "resourcePrefix", and the facade and resource
     * loader paths are built from it, e.g. context path "/console" gives "/console/resources".
     */
    public static final String WCL_RESOURCES = "resources";
    /**
     * This key and the next two are written in portlet scope by storePageToLaunchURL and removed
     * by clearPageToLaunchURL and at logout.
     */
    public static final String NEW_PAGE_URL = "mynewurl";
    public static final String TARGET_WIN_NAME = "new_win_name";
    public static final String TARGET_WIN_FEATURES = "new_win_features";
    
    /** @see #login */
    private static final String LOGIN_FLAG = MSCPortlet.class.getName() + ".LOGIN_FLAG";

    /** @see #setCheckManagementSources */
    private static final String CHECK_SOURCES_FLAG = MSCPortlet.class.getName() + ".CHECK_SOURCES_FLAG";
    
    /**
     * Session Boolean that login sets to false, and nothing in this class sets it true. Every
     * phase casts and unboxes it right after ensureLogin, so a missing value would throw
     * NullPointerException.
     */
    private static final String AUTO_CLEAR_MSG_BOX = MSCPortlet.class.getName() + ".RID_AUTO_CLEAR_MSG_BOX";

    /**
     * Request-attribute marker that limits auto-clearing to once per request, because doView runs
     * doTitle and then repeats the same check in the same render request.
     */
    private static final String RID_MSG_BOX_CLEARED_THIS_REQUEST = 
    	MSCPortlet.class.getName() + ".RID_MSG_BOX_CLEARED_THIS_REQUEST";

    /** @see #addPortletCloseListener */
    private static final String SID_LISTENER_OBJECT = MSCPortlet.class.getName() + ".SID_LISTENER_OBJECT";
    
    /** @see #setAllowFacadeToHandleAction */
    private static final String ALLOW_FACADE_TO_HANDLE_ACTION = 
    	MSCPortlet.class.getName() + ".ALLOW_FACADE_TO_HANDLE_ACTION";
    
    /**
     * Cached once per session by doView from response.encodeURL(contextPath + "/");
     * getEncodedBaseURL returns null until the first view has run.
     */
    private static final String ENCODED_BASE_URL = MSCPortlet.class.getName() + ".ENCODED_BASE_URL";

    /** @see #setDeferredEclipseHelpTopic */
    private static final String DEFERRED_ECLIPSE_HELP_TOPIC = MSCPortlet.class.getName() + ".DEFERRED_ECLIPSE_HELP_TOPIC";

    /** 
     * The location within the shared bundle of the warning message icon used by the
     * Java Web Start launch message.
     */
    private static final String ERROR_MESSAGE_ICON = "/resources/wcl/images/mb3.gif";
    
    private static final String CONSOLE_RESOURCE_BUNDLE = "com.ibm.eserver.esm.web.console.lang.ConsoleResourceBundle";

    /**
     * Extension point name passed to getDynamicUICtrl when launchPage creates a dynamic page.
     */
    private static String extPoint = "isc.tasklaunch";
    
    private static Map listenerObjects = new HashMap();

    /**
     * These three static references are shared by every instance and refreshed by
     * initializePageLaunch at each login. They stay null until a lookup succeeds, and launchPage
     * uses them without checking.
     */
    private static DynamicUIManagerFactoryService dynamicUIManagerFactoryService;
    private static URLGeneratorFactoryService urlGeneratorFactoryService;
    private static PropertyFactory propertyFactoryService;

    /**
     * Applied to every newly created facade through setAjaxEnabled.
     */
    private static final boolean USE_AJAXIFIED_WCL = false;

    
    /**
    * This is the standard init method.<br>
    * The init method is called by the PortletContainer before the portlet is put into service.
    * This method is called only once throughout a portlet's life cycle.<br>
    * <p>
    * If a subclass overrides this method, then the subclass must call super.init(config) before
    * doing anything else.
    * 
    * @param config the PortletConfig contains the initialization parameters as well as
    *               the PortletContext
    * 
    * @see javax.portlet.GenericPortlet#init
    */
    public void init(PortletConfig config) throws PortletException {
	String methodName = "init";
	Jsr47Log.logger.debug(
		new EntryLogEvent(this, methodName));
	super.init(config);
	PortletContext ctx = config.getPortletContext();
	// Publishes the resource prefix as a context attribute, so it is visible to the whole portlet
	// application rather than to a single session.
	ctx.setAttribute("resourcePrefix", WCL_RESOURCES);
	
	Jsr47Log.logger.debug(
		new ExitLogEvent(this, methodName));
    }

    /**
     * Performs one-time setup per session: it creates the facade and message box, sets the
     * auto-clear and facade-action flags, registers a session cleanup listener, initializes
     * ActionBrokerSingleton and the portal services, then calls handleLogin. It returns at once if
     * LOGIN_FLAG is already present. Any Throwable is logged and rethrown as PortletException. The
     * finally block resets ThreadContext on every path, including the early return.
     */
    public void login(PortletRequest request) throws PortletException {
	String methodName = "login";
    	Jsr47Log.logger.debug(
    		new EntryLogEvent(this, methodName));
	PortletSession ps = request.getPortletSession();
	
        try {
	    if( ps.getAttribute( LOGIN_FLAG ) != null ) {
	        if (Jsr47Log.logger.isTraceEnabled()) {
		    Jsr47Log.logger.trace(
			    new TextLogEvent(this, methodName, "Login method was already called"));
	        }
	        Jsr47Log.logger.debug(
		    new ExitLogEvent(this, methodName));
	        return;
	    }

	    registerPortletInstanceListener(request);
	    // Both calls run for their side effect of creating and storing the session's facade and
	    // message box; their return values are discarded.
	    getWclPortletFacade(request);
	    getMessageBox(request.getPortletSession());
	    // Auto-clear starts disabled, so messages added during one request survive into later
	    // renders until cleared explicitly.
	    ps.setAttribute(AUTO_CLEAR_MSG_BOX, new Boolean(false));
	    // Turns on the branch in doActionPerformed that lets the facade handle an action before
	    // handleAction is tried.
	    setAllowFacadeToHandleAction(ps, true);
	    
	    if (Jsr47Log.logger.isTraceEnabled()) Jsr47Log.logger.trace(
	            new EntryLogEvent(this,methodName+"-1"));
	    ThreadContext tCtx = ThreadContext.getContext(request, this);
	    SessionListener sl = 
		(SessionListener)ps.getAttribute(PORTLET_SESSION_LISTENER);
		
	    // If an earlier login stored a listener and then failed at a later step, the stored one is
	    // reused, so cleanup runs only once when the session ends.
	    if (sl==null) {
		sl = new SessionListener(ps);
		ps.setAttribute(PORTLET_SESSION_LISTENER, sl);
		tCtx.getSession().addSessionListener(sl);
	    }
	    if (Jsr47Log.logger.isTraceEnabled()) Jsr47Log.logger.trace(
	            new ExitLogEvent(this,methodName+"-1"));

	    // initializePageLaunch only logs lookup failures, so login still completes even if the
	    // static services stay unset.
	    ActionBrokerSingleton.initializeSingleton(request);
	    initializePageLaunch(getPortletConfig());

	    if (Jsr47Log.logger.isTraceEnabled()) Jsr47Log.logger.trace(
		    new EntryLogEvent(this,methodName+"-4"));
	    // handleLogin runs last, so subclass code sees the facade, message box, flags and session
	    // listener already in place.
	    handleLogin(request);
	    if (Jsr47Log.logger.isTraceEnabled()) Jsr47Log.logger.trace(
		    new ExitLogEvent(this,methodName+"-4"));
	    // The flag is set only once every step above has run, so a login that threw is tried
	    // again by the next ensureLogin.
	    ps.setAttribute( LOGIN_FLAG, new Boolean(true) );

        } catch (Throwable t) {
            Jsr47Log.logger.error(
        	    new ExceptionLogEvent(this, methodName, t.getMessage()), t);
    		throw new PortletException(
    			"Unexpected exception in login method", t);
        } finally {
    		if (Jsr47Log.logger.isTraceEnabled()) Jsr47Log.logger.trace(
    			new EntryLogEvent(this,methodName+"-5"));
        	    // Callers such as doTitle obtain their own thread context only after ensureLogin
        	    // returns, so this reset happens before their context is created.
        	    ThreadContext.resetCurrent();        		
    		if (Jsr47Log.logger.isTraceEnabled()) Jsr47Log.logger.trace(
    			new ExitLogEvent(this,methodName+"-5"));
        	    Jsr47Log.logger.debug(
        	            new ExitLogEvent(this, methodName));
        }
    }

    /**
     * Falls back to DEFAULT_HELP_FILE when the "helpfile" preference is unset; doHelp passes the
     * result to the help launcher.
     */
    public String getHelpFileName(RenderRequest renderRequest) {
    	PortletPreferences prefs = renderRequest.getPreferences(); 
    	return prefs.getValue(HELP_FILE, DEFAULT_HELP_FILE);
    }
    
    /**
     * Cleanup when the specified portlet request's session is cleaned up. 
     */
    public void setPortletCloseListener(PortletRequest request, PortletCloseListener l) {
        // Delegates to addPortletCloseListener, so repeated calls accumulate listeners rather than
        // replacing an earlier one.
        addPortletCloseListener(request, l);
    }

    /**
     * Cleanup when the specified portlet request's session is cleaned up. 
     */
    public void addPortletCloseListener(PortletRequest request, PortletCloseListener l) {
    	String methodName = "addPortletCloseListener";
    	Jsr47Log.logger.debug(
      		new EntryLogEvent(this, methodName));
    	try {
	        PortletSession ps = request.getPortletSession();
	        // One holder per portlet session, created on first use and run by handleSessionLogout
	        // when the session ends.
	        CloseListenerHolder m = 
	            (CloseListenerHolder)ps.getAttribute(SID_LISTENER_OBJECT);
	        
	        if (m==null) {
	            m = new CloseListenerHolder();
    		if (Jsr47Log.logger.isTraceEnabled()) {
    		    Jsr47Log.logger.trace(
    			    new TextLogEvent(this, methodName,
    				    "Close listener holder creation date: {0}", 
    				    new Object[] {m.getCreationDate()}));
    		}
	            synchronized(listenerObjects) {
	            }
	            ps.setAttribute(SID_LISTENER_OBJECT, m);
	        }
	
	        // Duplicates are kept, so a listener added twice is notified twice. Once the holder
	        // has run, its list is null and further additions are silently dropped.
	        m.add(l);
    	} finally {
    		Jsr47Log.logger.debug(
    	      		new ExitLogEvent(this, methodName));
    	}
    }
    
    public void setCheckManagementSources(PortletRequest request, boolean b) {
	// True is stored as the string "true", and false removes the attribute, so absence and false
	// read the same.
	if (b) {
	    request.getPortletSession().setAttribute(CHECK_SOURCES_FLAG, "true");
	} else {
	    request.getPortletSession().removeAttribute(CHECK_SOURCES_FLAG);
	}
    }

    public boolean isCheckManagementSources(PortletRequest request) {
	String s = (String) request.getPortletSession().getAttribute(CHECK_SOURCES_FLAG);
	// Case-insensitive, so "TRUE" also counts as true; a missing attribute or any other string
	// gives false.
	if (s!=null && s.equalsIgnoreCase("true")) {
	    return true;
	}
	return false;
    }

    /**
     * Title phase. It ensures login, clears the message box once per request when auto-clear is
     * on, obtains the thread context, registers the resource loader once per session, then
     * delegates to handleTitle. Any Throwable is wrapped in PortletException, and the thread
     * context is reset in finally.
     */
    protected void doTitle(RenderRequest request, RenderResponse response) 
            throws PortletException, IOException {
    	
    	String methodName = "doTitle";
    	Jsr47Log.logger.debug(
    		new EntryLogEvent(this, methodName));
        try {
    	    ensureLogin(request);
    	    /* When auto-clear is enabled, the message box is cleared at most
    	     * once per request.
    	     */
    	    if ((Boolean)request.getPortletSession().getAttribute(AUTO_CLEAR_MSG_BOX)
    	          && request.getAttribute(RID_MSG_BOX_CLEARED_THIS_REQUEST)==null) {
    	        getMessageBox(request.getPortletSession()).removeAllMessages();
    	        request.setAttribute(RID_MSG_BOX_CLEARED_THIS_REQUEST, new Boolean(true));
    	    }
        	    ThreadContext tc = ThreadContext.getContext(request, this);

            // Only the first render per session and concrete subclass registers the loader; later
            // calls see the session flag and do nothing.
            createResourceManager(request, response);
            
            handleTitle(request, response);
        } catch (Throwable t) {
            Jsr47Log.logger.error(
        	    new ExceptionLogEvent(this, methodName, t.getMessage()), t);
    		throw new PortletException(
    			"Unexpected exception in login method", t);
        } finally {
            ThreadContext.resetCurrent();        		
            Jsr47Log.logger.debug(
        	    new ExitLogEvent(this, methodName));
            
            
        }
    }

    /**
     * View phase. It sets the title through doTitle, sets the content type and caches the encoded
     * base URL. A guarded block then repeats the login and auto-clear checks, writes any deferred
     * help-window and client-launch scripts, and calls handleView. An Exception from that block is
     * logged and replaced by the global error message box rather than propagated. An Error still
     * propagates, with the thread context reset in finally.
     */
    public void doView( RenderRequest request, RenderResponse response )
        throws PortletException, IOException  {
    	
    	String methodName = "doView";
		Jsr47Log.logger.debug(
			new EntryLogEvent(this, methodName));

    	/*
    	 * The following statement will set the title.
    	 */
	doTitle(request, response); 
	// The content type is set before any writer is obtained, because the help, launch and view
	// output below all write to the response.
	response.setContentType(request.getResponseContentType());
	// doTitle has already run ensureLogin, which leaves LOGIN_FLAG set when it returns, so this call
	// returns at the flag check. The doTitle call above sits outside the try, so its
	// PortletException propagates instead of showing the global error message.
	login(request);
	PortletSession session = request.getPortletSession();
	String encodedURL = (String) session.getAttribute(ENCODED_BASE_URL);
	// Computed once per session; for example, context path "/console" stores the encoded form of
	// "/console/".
	if (encodedURL == null) {
	    String contextPath = request.getContextPath();
	    encodedURL = response.encodeURL(contextPath+"/");
	    session.setAttribute(ENCODED_BASE_URL, encodedURL);
	}
	if (Jsr47Log.logger.isTraceEnabled()) {
	    Jsr47Log.logger.trace(
		    new TextLogEvent(this, methodName, 
			    "Locale in request: (" + request.getLocale() + ")"));
	}

        try {
    	    ensureLogin(request);
    	    /*
    	     * See note in doTitle
    	     */
    	    if ((Boolean)request.getPortletSession().getAttribute(AUTO_CLEAR_MSG_BOX)
    	       && request.getAttribute(RID_MSG_BOX_CLEARED_THIS_REQUEST)==null) {
    	        getMessageBox(request.getPortletSession()).removeAllMessages();
    	        request.setAttribute(RID_MSG_BOX_CLEARED_THIS_REQUEST, new Boolean(true));
    	    }

	    if (Jsr47Log.logger.isTraceEnabled()) {
		Jsr47Log.logger.trace(
			new TextLogEvent(this, methodName, 
				"Session ID: {0} ", 
				new Object[] {request.getPortletSession().getId()}));
	    }

            ThreadContext tc = ThreadContext.getContext(request, this);

            createResourceManager(request, response);
            
            // A topic stored by the message box's ID-link listener during an earlier action is
            // opened here once; removing it after writing keeps later renders from reopening the
            // help window.
            String topic = (String) request.getPortletSession().getAttribute(DEFERRED_ECLIPSE_HELP_TOPIC);
            if (topic != null) {
                launchMessageLinkHelp(request, response, topic);
                request.getPortletSession().removeAttribute(DEFERRED_ECLIPSE_HELP_TOPIC);
            }
            
            // Runs before handleView, so the launch script appears ahead of the view's own markup.
            handleClientLaunch(request, response);

            handleView(request, response);
        } catch (Exception e) {
            Jsr47Log.logger.error(
                    new ExceptionLogEvent(this, methodName, e.getMessage()), e);
            Jsr47Log.logger.trace(new TextLogEvent(this, methodName, "AZPFDC001E"));
            // Whatever handleView already wrote stays in the response; the error box is appended
            // after it.
            showGlobalExceptionMessage(request, response);
        } finally {
            ThreadContext.resetCurrent();        		
            Jsr47Log.logger.debug(new ExitLogEvent(this, methodName));
        }
    }

    /**
     * Edit phase, following doView's guarded block without the title, base-URL and client-launch
     * steps and ending in handleEdit. Here the content type is set inside the try, so a failure
     * there also leads to the global error message.
     */
    protected void doEdit(RenderRequest request, RenderResponse response) 
    throws PortletException, IOException {
    	String methodName = "doEdit";
    	Jsr47Log.logger.debug(new EntryLogEvent(this, methodName));
    
        try {
    	    response.setContentType( request.getResponseContentType() );
    	    ensureLogin(request);
    	    /*
    	     * See note in doTitle
    	     */
    	    if ((Boolean)request.getPortletSession().getAttribute(AUTO_CLEAR_MSG_BOX)
    	       && request.getAttribute(RID_MSG_BOX_CLEARED_THIS_REQUEST)==null) {
    	        getMessageBox(request.getPortletSession()).removeAllMessages();
    	        request.setAttribute(RID_MSG_BOX_CLEARED_THIS_REQUEST, new Boolean(true));
    	    } 

	    if (Jsr47Log.logger.isTraceEnabled()) {
	    	Jsr47Log.logger.trace(
	    		new TextLogEvent(this, methodName, 
	    			"Session ID: {0} ", 
	    			new Object[] {request.getPortletSession().getId()}));
	    }

	    ThreadContext tc = ThreadContext.getContext(request, this);	    
            createResourceManager(request, response);
            
            String topic = (String) request.getPortletSession().getAttribute(DEFERRED_ECLIPSE_HELP_TOPIC);
            if (topic != null) {
                launchMessageLinkHelp(request, response, topic);
                request.getPortletSession().removeAttribute(DEFERRED_ECLIPSE_HELP_TOPIC);
            }
            
            handleEdit(request, response);
        } catch (Exception e) {
	    	Jsr47Log.logger.error(
	    		new ExceptionLogEvent(this, methodName, e.getMessage()), e);
            Jsr47Log.logger.trace(new TextLogEvent(this, methodName, "AZPFDC001E"));

            showGlobalExceptionMessage(request, response);
        } finally {
            ThreadContext.resetCurrent();        		
            Jsr47Log.logger.debug(new ExitLogEvent(this, methodName));
        }
    }

    /**
     * Configure phase, identical in structure to doEdit but ending in handleConfigure.
     */
    public void doConfigure(RenderRequest request, RenderResponse response) 
    throws PortletException, IOException {
    	String methodName = "doConfigure";
    	Jsr47Log.logger.debug(new EntryLogEvent(this, methodName));
    
        try {
    	    response.setContentType( request.getResponseContentType() );
    	    ensureLogin(request);
    	    /*
    	     * See note in doTitle
    	     */
    	    if ((Boolean)request.getPortletSession().getAttribute(AUTO_CLEAR_MSG_BOX)
    	       && request.getAttribute(RID_MSG_BOX_CLEARED_THIS_REQUEST)==null) {
    	        getMessageBox(request.getPortletSession()).removeAllMessages();
    	        request.setAttribute(RID_MSG_BOX_CLEARED_THIS_REQUEST, new Boolean(true));
    	    }
    	    
	    if (Jsr47Log.logger.isTraceEnabled()) { 
	    	Jsr47Log.logger.trace(
	    		new TextLogEvent(this, methodName, 
	    			"Session ID: {0} ",
	    			new Object[] {request.getPortletSession().getId()}));
	    }

	    ThreadContext tc = ThreadContext.getContext(request, this);	    
            createResourceManager(request, response);
       
            String topic = (String) request.getPortletSession().getAttribute(DEFERRED_ECLIPSE_HELP_TOPIC);
            if (topic != null) {
                launchMessageLinkHelp(request, response, topic);
                request.getPortletSession().removeAttribute(DEFERRED_ECLIPSE_HELP_TOPIC);
            }
            
            handleConfigure(request, response);
        } catch (Exception e) {
	    	Jsr47Log.logger.error(
	    		new ExceptionLogEvent(this, methodName, e.getMessage()), e);
            Jsr47Log.logger.trace(new TextLogEvent(this, methodName, "AZPFDC001E"));

            showGlobalExceptionMessage(request, response);
        } finally {
            ThreadContext.resetCurrent();        		
            Jsr47Log.logger.debug(new ExitLogEvent(this, methodName));
        }
    }
    
    /**
     * Help phase. It skips ensureLogin and the thread context, passing only the preference-based
     * help file name to EclipseHelp.portletHelp. Any Exception shows the global error message,
     * which creates the session facade if it does not exist yet.
     */
    public void doHelp(RenderRequest request, RenderResponse response) 
    throws PortletException, IOException {
    	String methodName = "doHelp";
    	response.setContentType( request.getResponseContentType() );
        try {
            EclipseHelp.portletHelp(request, 
        	    	                response, 
        	    	                getHelpFileName(request)
        	    	);
        } catch (Exception e) {
	    	Jsr47Log.logger.error(
	    		new ExceptionLogEvent(this, methodName, e.getMessage()), e);
            Jsr47Log.logger.trace(new TextLogEvent(this, methodName, "AZPFDC001E"));

            showGlobalExceptionMessage(request, response);
        }
    }
    
	/**
	 * Action phase. It ensures login, applies the once-per-request auto-clear, obtains the thread
	 * context and delegates to doActionPerformed. Any Throwable is wrapped in PortletException,
	 * and the thread context is reset in finally.
	 */
	public void processAction(ActionRequest request, ActionResponse response)
		throws PortletException, IOException {
		String methodName = "actionPerformed";
		Jsr47Log.logger.debug(new EntryLogEvent(this, methodName));
		try {
    	    ensureLogin(request);
    	    /*
    	     * See note in doTitle
    	     */
    	    if ((Boolean)request.getPortletSession().getAttribute(AUTO_CLEAR_MSG_BOX)
    	       && request.getAttribute(RID_MSG_BOX_CLEARED_THIS_REQUEST)==null) {
		        getMessageBox(request.getPortletSession()).removeAllMessages();
		        request.setAttribute(RID_MSG_BOX_CLEARED_THIS_REQUEST, new Boolean(true));
    	    }
		    ThreadContext tc = ThreadContext.getContext(request, this);
		    doActionPerformed(request, response);
		} catch (Throwable t) {
		    Jsr47Log.logger.error(
		    	new ExceptionLogEvent(this, methodName, t.getMessage()), t);
			throw new PortletException(
				"Unexpected exception in actionPerformed method", t);
		} finally {
			ThreadContext.resetCurrent();        		
			Jsr47Log.logger.debug(new ExitLogEvent(this, methodName));
		}
	}
	
	/**
	 * Routes an action to the WCL facade or to handleAction. The facade handles it only when the
	 * session's ALLOW_FACADE_TO_HANDLE_ACTION flag is true and canHandleRequest accepts the
	 * request; otherwise handleAction runs. The flag is unboxed directly, so it must have been
	 * stored, which login does. Failures are wrapped in PortletException.
	 */
	public void doActionPerformed(ActionRequest request, ActionResponse response)
		throws PortletException {
		String methodName = "doActionPerformed";
		Jsr47Log.logger.debug(new EntryLogEvent(this, methodName));
		try {
			PortletSession ps = request.getPortletSession();
			PortletContext pc = getPortletConfig().getPortletContext();

			/*
			 * Make the action response available to the facade through the request.
			 */
			if (request.getAttribute("ACTION_RESP_OBJECT") == null) {
				// Stored only when absent, so a response already attached to this request under
				// that name is kept.
				request.setAttribute("ACTION_RESP_OBJECT", response);
			}
			WclPortletFacade wclF = getWclPortletFacade(request);
			// Evaluation short-circuits, so canHandleRequest is not called at all while the
			// session flag is false.
			if ((Boolean)request.getPortletSession().getAttribute(ALLOW_FACADE_TO_HANDLE_ACTION) && 
           		wclF.canHandleRequest(request, pc)) {
	            wclF.handleRequest(request, response, pc);
			} else {
				handleAction(request, response);
			}
		} catch (Throwable t) {
		    Jsr47Log.logger.error(
		    	new ExceptionLogEvent(this, methodName, t.getMessage()), t);
			throw new PortletException(
				"Unexpected exception in actionPerformed method", t);
		} finally {
			Jsr47Log.logger.debug(new ExitLogEvent(this, methodName));
		}
	}

	/**
	 * Looks up three portal services through JNDI and stores them in static fields shared by all
	 * instances. A null home is only traced and leaves that field unchanged. A NamingException or
	 * PortletServiceUnavailableException stops the remaining lookups and is logged, not rethrown.
	 * Fields set before the failure keep their new values, and later fields keep whatever they
	 * held before.
	 */
	public void initializePageLaunch(PortletConfig portletConfig)
	throws PortletException, UnavailableException {
		
		String methodName = "initializePageLaunch";
		Jsr47Log.logger.debug(
			new EntryLogEvent(this, methodName));
		try {
		    // Uses a default InitialContext, whereas launchPage looks up page names with
		    // Constants.ENV.
		    Context ctx = new InitialContext();
		    PortletServiceHome psh = 
		        (PortletServiceHome)ctx.lookup(
		                "portletservice/com.ibm.portal.propertybroker.service.PropertyBrokerService");
		    if (psh == null) {
		        Jsr47Log.logger.trace(
		        	new TextLogEvent(this, methodName, "No propertyBrokerService Home"));
		    } else {
			    		Class c = com.ibm.portal.propertybroker.service.PropertyBrokerService.class;
			    		// The home is asked for the property broker service class, and the result
			    		// is cast to PropertyFactory, the interface launchPage uses to build
			    		// properties.
			    		propertyFactoryService = (PropertyFactory)psh.getPortletService(c);
		    }
		    Jsr47Log.logger.trace(
		    	new TextLogEvent(this, methodName, 
		    		"propertyBrokerService=" + propertyFactoryService));

		    PortletServiceHome psh1 = 
			(PortletServiceHome)ctx.lookup(
				    "portletservice/com.ibm.portal.portlet.service.DynamicUIManagerFactoryService");
		    if (psh1 == null) {
			Jsr47Log.logger.trace(
				new TextLogEvent(this, methodName, "no dynamicUIManagerFactoryService Home"));
	    	} else {
			    		Class c = DynamicUIManagerFactoryService.class;
			    		dynamicUIManagerFactoryService = (DynamicUIManagerFactoryService) psh1.getPortletService(c);
	    	}
		    Jsr47Log.logger.trace(
		    	new TextLogEvent(this, methodName, 
		    		"dynamicUIManagerFactoryService=" + dynamicUIManagerFactoryService));

		    PortletServiceHome psh2 = 
			(PortletServiceHome)ctx.lookup(
				    "portletservice/com.ibm.portal.portlet.service.URLGeneratorFactoryService");
		    if (psh2 == null) {
			Jsr47Log.logger.trace(
				new TextLogEvent(this, methodName, "no urlGeneratorFactoryService Home"));
		    } else {
		    		Class c = URLGeneratorFactoryService.class ;
		    		urlGeneratorFactoryService = (URLGeneratorFactoryService) psh2.getPortletService(c);
		    }
		    Jsr47Log.logger.trace(
		    	new TextLogEvent(this, methodName, 
		    		"urlGeneratorFactoryService=" + urlGeneratorFactoryService));
		} catch( NamingException ne ) {
		    Jsr47Log.logger.error(
		    	new ExceptionLogEvent(this, methodName, ne.getMessage()), ne);			
		} catch( PortletServiceUnavailableException e) {
		    Jsr47Log.logger.error(
		    	new ExceptionLogEvent(this, methodName, e.getMessage()), e);
		} finally {
		    Jsr47Log.logger.debug(
			new ExitLogEvent(this, methodName));
		}
	}
	
	/**
	 * Static helper that instantiates a page definition as a new dynamic page, passing contextMap
	 * entries as String properties, then either redirects to the page or stores its URL for an
	 * external window. It depends on initializePageLaunch having set the three static services.
	 * Every failure is logged and swallowed, so the caller gets no signal.
	 */
	public static void launchPage(ActionRequest request, ActionResponse response,
		PortletConfig portletConfig, String pageUID, Map contextMap, boolean launchExternalPage)
    {
	String methodName = "launchPage";
	String className = "MSCPortlet";
		Jsr47Log.logger.debug(
			new EntryLogEvent(className, methodName));
    ObjectID pageDefinitionID = null;
    String pagename = pageUID;

    {
	// Look up the page definition by its unique name
	try {
	    Context ctx = new InitialContext(Constants.ENV);
	    // Resolves the unique name to a page definition ID, e.g. pageUID "my.page" is looked up as
	    // "portal:uniquename/my.page"; a failed lookup returns before any page is created.
	    pageDefinitionID = (ObjectID)ctx.lookup("portal:uniquename/" + pagename);
	} catch( NamingException ne ) {		    
	    Jsr47Log.logger.error(
		    new ExceptionLogEvent(className, methodName, ne.getMessage()), ne);
	    return;
	}
	try {

	    // Without a contextMap, an empty array rather than null is passed to addPage.
	    PropertyValue[] propertyValues = new PropertyValue[0];
	    if (contextMap != null) {
		// The array has one property value per map entry, e.g. {"host"->"h1", "port"->"22"} gives
		// two String properties named host and port. Keys and values are cast to String, so other
		// types fail with ClassCastException, which the final catch logs.
		propertyValues = new PropertyValue[contextMap.size()];
		    int i=0;
		    Iterator it = contextMap.entrySet().iterator();
		    while (it.hasNext()) {
			Map.Entry entry = (Map.Entry) it.next();
			PropertyController cproperty = propertyFactoryService.createProperty(portletConfig);
			cproperty.setType("String");
			cproperty.setName((String)entry.getKey());
			propertyValues[i] = propertyFactoryService.createPropertyValue(request, cproperty, (String)entry.getValue());
			i++;
		    }
	    }
		    	// Create a DynamicUICtrl and add the page
	    DynamicUICtrl dmanagerCtrl = dynamicUIManagerFactoryService.getDynamicUICtrl(request,response,extPoint);
	    // The new page is created under the dynamic UI controller for extPoint, with a null second
	    // argument and the collected property values.
	    ObjectID newPageID = dmanagerCtrl.addPage( pageDefinitionID, null, propertyValues );

					// Create a page view URL, and either store it for an external
					// window or send a redirect to the client.
	    RedirectURLGenerator urlGenerator = urlGeneratorFactoryService.getURLGenerator(request, response);
	    
	    EngineURL redirectURL = urlGenerator.createPageURL(newPageID);
	    
	    // For an external launch, the URL is stored for window "new_win" with empty features and
	    // no redirect is sent; otherwise the client is redirected immediately.
	    if (launchExternalPage) {
	    	storePageToLaunchURL(request, redirectURL.toString(), "new_win", "");	
	    }else {
	    	response.sendRedirect(redirectURL.toString());
	    }
	} catch (DynamicUIManagementException e) {
	    Jsr47Log.logger.error(
		    new ExceptionLogEvent(className, methodName, e.getMessage()), e);
	} catch (StateException e) {
	    Jsr47Log.logger.error(
		    new ExceptionLogEvent(className, methodName, e.getMessage()), e);
	} catch (CreateFailedException e) {
	    Jsr47Log.logger.error(
		    new ExceptionLogEvent(className, methodName, e.getMessage()), e);
	} catch (AccessFailedException e) {
	    Jsr47Log.logger.error(
		    new ExceptionLogEvent(className, methodName, e.getMessage()), e);
	} catch(Exception e) {
	    // Also catches runtime failures, including a NullPointerException when one of the static
	    // services was never set.
	    Jsr47Log.logger.error(
		    new ExceptionLogEvent(className, methodName, e.getMessage()), e);

	    
	} finally {
	    Jsr47Log.logger.debug(
	    		new ExitLogEvent(className, methodName));
	}
    	}
    }

    /**
     * Called when the portlet session logs out.
     */
    protected void handleSessionLogout(PortletSession ps) {
    String methodName = "handleSessionLogout";
    Jsr47Log.logger.debug(
	       new EntryLogEvent(this, methodName));
      try {
        // handleLogout runs first, while the facade and other session attributes are still
        // available to subclass code.
        handleLogout(ps);
        WclPortletFacade facade = (WclPortletFacade) ps.getAttribute(PORTLET_FACADE);
        if (facade != null) {
            facade.destroy();
        }
        CloseListenerHolder m = 
            (CloseListenerHolder)ps.getAttribute(SID_LISTENER_OBJECT);
        if (m != null) {
	    if (Jsr47Log.logger.isTraceEnabled()) {
		Jsr47Log.logger.trace(
			new TextLogEvent(this, methodName,
				"Close listener holder creation date: {0}", new Object[] {m.getCreationDate()}));
	    }
            // Notifies close listeners in the order they were added; the holder then drops its
            // list, so a second run does nothing.
            m.run();
        }
        // Removing LOGIN_FLAG along with everything else means a later request in the same session
        // performs the full login again.
        ps.removeAttribute(PORTLET_FACADE);
        ps.removeAttribute(PORTLET_INSTANCE);
        ps.removeAttribute(PAGE_NAME);
        ps.removeAttribute(PORTLET_NAME);
        ps.removeAttribute(PORTLET_APP);
        ps.removeAttribute(PORTLET_MSGBOX);
        ps.removeAttribute(GOTO_MS_BUTTON);
        ps.removeAttribute(MSC_RESOURCE_LOADER);
        ps.removeAttribute(PORTLET_TITLE);
        ps.removeAttribute(PORTLET_TITLE_EXT);
        ps.removeAttribute(PORTLET_SESSION_LISTENER);
        ps.removeAttribute(HELP_FILE);
        ps.removeAttribute(NEW_PAGE_URL);
        ps.removeAttribute(TARGET_WIN_NAME);
        ps.removeAttribute(TARGET_WIN_FEATURES);
        ps.removeAttribute(LOGIN_FLAG);
        ps.removeAttribute(CHECK_SOURCES_FLAG);
        ps.removeAttribute(AUTO_CLEAR_MSG_BOX);
        ps.removeAttribute(RID_MSG_BOX_CLEARED_THIS_REQUEST);
        ps.removeAttribute(SID_LISTENER_OBJECT);
        ps.removeAttribute(ALLOW_FACADE_TO_HANDLE_ACTION);
        ps.removeAttribute(ENCODED_BASE_URL);
        ps.removeAttribute(DEFERRED_ECLIPSE_HELP_TOPIC);
      } catch (Throwable t) {
	  // A failure is logged but not rethrown, so any attributes after the failing step remain in
	  // the session.
	  Jsr47Log.logger.error(
		  new ExceptionLogEvent(this, methodName, t.getMessage()), t);
      } finally {
	    Jsr47Log.logger.debug(
		    new ExitLogEvent(this, methodName));
      }
    }

    /**
     * Override this method to provide an action for portlet login processing. 
     * 
     * Called the first time the portlet is viewed for the portletSession.
     */
    protected void handleLogin(PortletRequest request) throws PortletException {
    }

    /**
     * Override this method to provide an action for portlet logout processing. 
     */
    protected void handleLogout(javax.portlet.PortletSession session) throws PortletException {
    }

    /**
     * Sets the portlet title from the title and title extension stored in the session.
     * It is called by the doTitle method. This method need not be overriden. 
     */
    protected void handleTitle(RenderRequest request, RenderResponse response) 
                            throws PortletException, IOException {
        javax.portlet.PortletSession ps = request.getPortletSession();
        String title = (String)ps.getAttribute(PORTLET_TITLE);
        // Without a stored title, the response title is left unchanged. With an extension, both
        // parts are passed to the localized LABEL_PORTLET_TITLE_FORMAT pattern, e.g. "Servers" and
        // "Details" are combined by that pattern.
        if( title != null ) {
            String titleExt = (String)ps.getAttribute(PORTLET_TITLE_EXT);
            if( titleExt != null ) {
                String completeTitle = LocalizedStringFetcher.getString("LABEL_PORTLET_TITLE_FORMAT", request.getLocale(), title, titleExt);
                response.setTitle(completeTitle);
                
            } else
                response.setTitle(title);
        }
    }
    
    //***********************************************************************************************
    // The following methods should be overridden to provide application specific
    // processing for each of the various portlet phases (doView, doEdit, doConfigure)
    //***********************************************************************************************

    /**
     * Override this method to provide an action for View command processing.
     * It is called by the doView method. 
     **/
    protected abstract void handleView(   RenderRequest request, 
                                          RenderResponse response) 
    throws PortletException, IOException;

    /**
     * Override this method to provide an action for Edit command processing.
     * It is called by the doEdit method. 
     **/
    protected void handleEdit(    RenderRequest request, 
                                   RenderResponse response) 
    throws PortletException, IOException {
    }

    /**
     * Override this  method to provide an action for Configure command processing.
     * It is called by the doConfigure method. 
     **/
    protected void handleConfigure(    RenderRequest request, 
                                   RenderResponse response) 
    throws PortletException, IOException {
    }

    /**
     * Override this method to provide an action for Action command processing.
     * It is called by the doActionPerformed method. 
     **/
    protected void handleAction(    ActionRequest request,  
                                       ActionResponse response) 
    throws PortletException {
    }

	protected boolean handleClientAction(ActionRequest request, 
	                                         ActionResponse response) 
	throws PortletException {
		boolean handled = false;
		request.getParameter("action");
			Jsr47Log.logger.debug(new EntryLogEvent(this, "### handled handleClientAction"+handled));
		return handled;
	}

    /**
     * Writes the script that launches a pending client URL or Java Web Start
     * application stored in the session. It is called by the doView method. 
     **/
    protected void handleClientLaunch(RenderRequest request, 
            RenderResponse response)
    throws PortletException, IOException {
    		javax.portlet.PortletSession ps = request.getPortletSession();
    		// A browser URL takes priority: when set, only its window.open script is written and
    		// the method returns, leaving any in-context launch for a later render.
    		String url = (String)ps.getAttribute("ClientLaunchUrlBrowser");
    		if (url!=null) {
    			PrintWriter pw = response.getWriter();
    			pw.println("<SCRIPT LANGUAGE=\"JAVASCRIPT\">");
    			pw.println("window.open(\""+url+"\");");
    			pw.println("</SCRIPT>");
    			ps.removeAttribute("ClientLaunchUrlBrowser");
    			return;
    		}
    		String keyValues = (String)ps.getAttribute("ClientLaunchInContext");
    		if (keyValues!=null) {
      			String urlPath = request.getScheme()+"://"+
      					request.getServerName()+":"+
      					request.getServerPort();
      			String jnlpPath = urlPath+"/ibm/lic/jsp/jnlp/launch.jsp";
    			PrintWriter pw = response.getWriter();

    			JwsUtility util = new JwsUtility();
    			// The JwsUtility script is written before the inline script that calls the
    			// namespaced isJWSInstalled, getWebStartURL and launchWindow functions.
    			String s = util.getJwsScript(response);
    			pw.println(s);
    			pw.println("<SCRIPT LANGUAGE=\"JavaScript\">");
    			pw.println("   if ("+util.encodeNamespace("isJWSInstalled", response)+"())");
    			pw.println("   {");
    			String jnlpURL = jnlpPath+"?"+keyValues;
    			// Opens the launch URL in a tiny window named "LaunchInContext" and returns focus
    			// to the current window.
    			pw.println("licwin = window.open(\""+jnlpPath+"?"+keyValues+"\",\"LaunchInContext\",\"height=100,width=100,innerHeight=0,channelmode=0,directories=0,fullscreen=0,location=0,menubar=0,resizable=0,scrollbars=0,status=0,toolbar=0\"); window.focus();");
             	   // When the browser reports MIME types, the launch window is closed after 60000
             	   // ms, that is 60 seconds.
             	   pw.println("     if (navigator.mimeTypes != null && navigator.mimeTypes.length != 0) {self.setTimeout(\"licwin.close()\", 60000);}" );
    			pw.println("   }");
    			// The else branch writes a warning table with a download link in place of the
    			// launch.
    			pw.println("   else {");

    		    pw.println("         var webStartUrl = "+ util.encodeNamespace("getWebStartURL", response) + "();");
        	    // The localized phrases below end up inside single-quoted script strings, so their
        	    // apostrophes and backslashes are escaped.
        	    String noJWSphrase = UIFacesUtils.escapeJsCharacter(LocalizedStringFetcher.getString("MESSAGE_MISSING_WEB_START", request.getLocale()));
    		    pw.println("         var linkLabel = '"+UIFacesUtils.escapeJsCharacter(LocalizedStringFetcher.getString("LABEL_DOWNLOAD_JWS", request.getLocale()))+"';");
    		    pw.println("         var jwsLink = '<a href=\"javascript:"+ util.encodeNamespace("launchWindow", response) +"(webStartUrl, \\'VeLaunchpadDownloadWebStart\\')\">' + linkLabel + '</a>';");
    		    
    		    String lmsg = "";
    		    lmsg += "<center> <table border=0 bgcolor=#8080FF cellpadding=1 cellspacing=0> ";
    		    lmsg += "<tr><td align=center valign=center>";
    		    lmsg += "<table border=\"0\"  cellspacing=\"0\" cellpadding=\"5\" rules=\"none\" bgcolor=\"#DADAFF\" >";
    		    lmsg += " <tr>";
    		    lmsg += "  <td rowspan=\"2\" valign=\"top\">";
    		    // The icon URL is built from the shared bundle context plus ERROR_MESSAGE_ICON and
    		    // encoded for the response; its alt text is escaped like the phrases above.
    		    lmsg += "   <IMG src=\""+util.encodeURL(UtManifest.getSharedBundleContext()+ERROR_MESSAGE_ICON, response)+"\""+" alt=\"" + UIFacesUtils.escapeJsCharacter(LocalizedStringFetcher.getString("WARNING_MESSAGE_IMAGE_ALT_TEXT", request.getLocale())) + "\">";
    		    lmsg += "  </td>";
    		    lmsg += "  <td>"+noJWSphrase+"</td>";
    		    lmsg += "</tr>";
    		    lmsg += "<tr>";
    		    // lmsg is emitted as one single-quoted script string, so this fragment closes the
    		    // string, splices in the jwsLink variable and reopens it.
    		    lmsg += "<td>' + jwsLink + '";
    		    lmsg += "</td>";
    		    lmsg += "</tr>";
    		    lmsg += "</table> </td> </tr> </table> </center>";
    		    pw.println("     document.writeln('"+lmsg+"');" );
    			pw.println("   }");
    			pw.println("</SCRIPT>");
    			// Removed after writing, so the in-context launch script is emitted only once.
    			ps.removeAttribute("ClientLaunchInContext");

    			return;    			
    		}
    }

    /**
     * Asks the facade for a trigger context, destroys the current trigger manager when it is a
     * TriggerManager and installs a fresh WclPortletTriggerManager. Other manager types are
     * replaced without being destroyed. An IllegalStateException is logged, and any step after the
     * point where it was thrown is skipped.
     */
    protected void cleanupTriggers(WclPortletFacade facade, PortletRequest request, PortletContext context) {
    	String method = "CleanupTriggers";
    	// Replace the facade's trigger manager with a new one, destroying the old one.
    	WclPortletTriggerManager wptm = new WclPortletTriggerManager();
    	TriggerContext atc = facade.createTriggerContext(request, context);
    	try {
    		ITriggerManager tmgr = facade.getTriggerManager(atc);
    		if(tmgr instanceof TriggerManager)
   			((TriggerManager)tmgr).destroy();
    		facade.setTriggerManager(wptm, atc);
    	}catch (IllegalStateException ise){
    		Jsr47Log.logger.error(
    				new ExceptionLogEvent(this, method, ise.getMessage()), ise);
    	}
    }

    /** 
     * Returns the WclPortletFacade for the request passed in. Creates and initializes a new 
     * WclPortletFacade if this is the first time that this method has been called during a portlet session.
     */
    public final WclPortletFacade getWclPortletFacade(PortletRequest request) {
        PortletSession ps = request.getPortletSession();
        WclPortletFacade facade = (WclPortletFacade) ps.getAttribute(PORTLET_FACADE);

        // The facade is created lazily, once per portlet session, on the first call from any
        // phase.
        if (facade == null) {
            String RESOURCE_PREFIX = WCL_RESOURCES;
            // The base resource path is the context path plus the prefix, e.g.
            // "/console/resources".
            facade = new WclPortletFacade(request.getContextPath() + "/" + RESOURCE_PREFIX); 

            // Both resource path names point to the same shared-bundle location.
            facade.addResourcePath( "CSRL", UtManifest.getSharedBundleContext()+ "/" + RESOURCE_PREFIX, true );
            facade.addResourcePath( "RL", UtManifest.getSharedBundleContext() + "/" + RESOURCE_PREFIX, true );
            // The scope name "s" here matches the name given to the PageManager on the next line.
            facade.setPageManagerScope( "s", "wclDefaultSM" );
            
            PageManager pm = new PageManager( "s", false, false );
            AContext aContext = facade.createTriggerContext(request, getPortletConfig().getPortletContext());
            // The page manager is bound through a trigger context built from the current request
            // and the portlet context.
            facade.setPageManager( pm, aContext);

            /*
             * Ajax support is disabled.
             */
            
            facade.setAjaxEnabled(USE_AJAXIFIED_WCL);
            // The facade is stored only after full setup, so if construction throws, the next call
            // starts over instead of reusing a half-built facade.
            ps.setAttribute(PORTLET_FACADE, facade);
        }
        
        return facade;
    }
    
    /**
     * Removes the WclPortletFacade for the request passed in.
     */
    public final void removeWclPortletFacadeFromSession(PortletRequest request) {
        PortletSession ps = request.getPortletSession();
        WclPortletFacade facade = (WclPortletFacade) ps.getAttribute(PORTLET_FACADE);

        if (facade != null) {
            ps.setAttribute( PORTLET_FACADE, null);
            ps.removeAttribute(PORTLET_FACADE);
        }
        
        
    }
    
    /**
     * @param ps The portlet session
     * @return The messagebox for the language and session in question. 
     */
    public static final WMessageBox getMessageBox(PortletSession ps) {
    	String methodName = "getMessageBox";
    	// One message box per portlet session, created on first request and kept until logout
    	// removes it.
    	WMessageBox mb = (WMessageBox) ps.getAttribute(PORTLET_MSGBOX);
        if (mb == null) {
            mb = new WMessageBox();
            mb.setAnchoring(false);
            //	 add a listener that can initialize the Eclipse help launch 
            //  of the message Id to the proper topic
            mb.setIDLinkListener(new ICommandListener() {
        		public void commandPerformed(CommandEvent ce) {
        			// Clicking a message ID in the box records the ID as a deferred help topic;
        			// the next doView, doEdit or doConfigure render opens it.
        			String messageID = ce.getCommandName();
        			PortletRequest request = ce.getTriggerContext().getRequest();
        			setDeferredEclipseHelpTopic(request, messageID);
        		}
        	});
            ps.setAttribute(PORTLET_MSGBOX, mb);
        }
        return mb;
    }
    
    public static final void setAllowFacadeToHandleAction(PortletSession ps, boolean b) {
    	ps.setAttribute(ALLOW_FACADE_TO_HANDLE_ACTION, new Boolean(b));
    }

    public static final void setDeferredEclipseHelpTopic(PortletRequest request, String messageID) {
        // A later click overwrites an earlier pending topic, so only the last one opens; e.g. ID
        // "ABC123E" becomes the topic path ending in "ABC123E.html".
        String topic = "com.ibm.eserver.vsm.vsm_web_ui.help.doc/"+messageID+".html";
    	request.getPortletSession().setAttribute(DEFERRED_ECLIPSE_HELP_TOPIC, topic);
    }
    
    private void launchMessageLinkHelp(RenderRequest request, 
            RenderResponse response,
            String topic)
    throws IOException {
        if (topic!=null) {
            // The topic is wrapped in the help servlet path, e.g. "x/y.html" gives
            // "/help/topic/x/y.html?noframes=true".
            String fullUrl = "/help/topic/"+topic+"?noframes=true";
            PrintWriter pw = response.getWriter();
            pw.println("<SCRIPT LANGUAGE=\"JAVASCRIPT\">");
            // Uses the fixed window name "PortletHelpWindow", so later launches load into the same
            // browser window instead of opening new ones.
            pw.println("window.open(\""+fullUrl+"\", \"PortletHelpWindow\", \"resizable=yes,scrollbars=yes,menubar=no,toolbar=no,status=no,width=450,height=260,screenX=200,screenY=200,top=200,left=200\");");
            pw.println("</SCRIPT>");
        }
    }

   /**
    * Removes all messages from the messagebox of the session.
    * @param ps The portlet session
    */
   public static final void clearMessageBox(PortletSession ps) {
       // Goes through getMessageBox, so calling it before any box exists creates an empty one in
       // the session.
       MSCPortlet.getMessageBox(ps).removeAllMessages();
      }
    
	    public static final void setPortletTitle(PortletSession ps, String title) {
	        // Passing null removes the title, after which handleTitle leaves the response title
	        // unchanged.
	        if (title==null) ps.removeAttribute(PORTLET_TITLE);
	        else ps.setAttribute(PORTLET_TITLE, title); 
	    }
	
	    public static final void setPortletTitleExtension(PortletSession ps, String title) {
	        // Passing null removes the extension, so handleTitle falls back to the plain title.
	        if (title==null) ps.removeAttribute(PORTLET_TITLE_EXT);
	        else ps.setAttribute(PORTLET_TITLE_EXT, title); 
	    }
	    
	    public String getPageName(PortletRequest request) {
	        // Returns null unless a PAGE_NAME value has been stored in the session.
	        return (String)request.getPortletSession().getAttribute(PAGE_NAME);
	    }

    /**
     * Shows a wcl message box that displays an error message stating that there is a global exception occurred ...
     * Note: if the portlet is in the state that it wants to switch view (View-Edit-Preview), the thrown exception 
     * ( after this error message) would not be handled and can cause a dead of the portlet showing nothing. This 
     * message box is also useful in the case.
     * @param request
     * @param response
     */
    protected void showGlobalExceptionMessage(RenderRequest request, RenderResponse response) {
       String method = "showGlobalExceptionMessage";
	Jsr47Log.logger.debug(
		new EntryLogEvent(this, method));
       WclPortletFacade wclFacade = getWclPortletFacade(request);
       PortletContext ctx = getPortletConfig().getPortletContext();
       // Both contexts are created for their side effects before serialize runs; their return
       // values are not kept.
       wclFacade.createTriggerContext(request, ctx);
       wclFacade.createRenderingContext(request, response, ctx);
       
       // A new, unstored box is used, so messages in the session box are untouched and this error
       // is not shown again on later renders.
       WMessageBox msgBox = new WMessageBox();
       MessageInfo msgInfo = new MessageInfo(request.getLocale(), "AZPFDC001E", "com.ibm.azp.portlet.nls.Messages", 0, null, false);
       msgBox.addMessage(msgInfo);
       try {
	   // Rendering failures are only logged, so this method never throws and a failing render may
	   // produce no error output.
	   wclFacade.serialize(msgBox, request, response, ctx);
       } catch (RendererException e) {
	   Jsr47Log.logger.error(
	       new ExceptionLogEvent(this, method, e.getMessage()), e);
       } catch (IOException e) {
	   Jsr47Log.logger.error(
	       new ExceptionLogEvent(this, method, e.getMessage()), e);
       }
       Jsr47Log.logger.debug(
	       new ExitLogEvent(this, method));
    }
    
    /**
     * Registers a resource loader once per session and concrete subclass, because the flag key
     * includes getClass().getName(), e.g. subclass a.B uses "a.BMSC_RESOURCE_LOADER_CREATED". The
     * loader path is the encoded form of context path plus "/resources/".
     */
    private final void createResourceManager(PortletRequest request, PortletResponse response) {
    
        PortletSession session = request.getPortletSession();
        if (session.getAttribute(this.getClass().getName() + "MSC_RESOURCE_LOADER_CREATED") == null) {
            WclPortletFacade facade = getWclPortletFacade(request);
    	    RenderingContext rc = facade.createRenderingContext(request, response, getPortletConfig().getPortletContext());
            String resourceLoaderPath = request.getContextPath()+ "/" + WCL_RESOURCES + "/";
            resourceLoaderPath = response.encodeURL(resourceLoaderPath);
            facade.getResourceLoaderManager(rc).setResourceLoader(MSC_RESOURCE_LOADER, new ResourceLoader(resourceLoaderPath));
            DefaultSkinManager sm = facade.getSkinManager(rc);

            session.setAttribute(this.getClass().getName() + "MSC_RESOURCE_LOADER_CREATED", new Boolean(true));
        }
    }
    
    private void ensureLogin(PortletRequest request) throws PortletException {
    	String method = "ensureLogin";
	    PortletSession session = request.getPortletSession();
	    // Checks the flag before calling login, which checks it again; an earlier login that threw
	    // left the flag unset, so this retries it.
	    if (session.getAttribute( LOGIN_FLAG ) == null) {
	    	if (Jsr47Log.logger.isTraceEnabled()) {
	    		Jsr47Log.logger.trace(
	    			new TextLogEvent(this, method, "Calling login method out of normal sequence"));
	    	}
	    	login(request);
	    }
    }
    
    private void registerPortletInstanceListener(PortletRequest request) throws PortletException {
        String method = "registerPortletInstanceListener";
    	Jsr47Log.logger.debug(
    		new EntryLogEvent(this, method));

    	Jsr47Log.logger.debug(
    		    new ExitLogEvent(this, method));

    }

    private static  void storePageToLaunchURL (PortletRequest request,
	    				      String pageURL, 
	    				      String NewWindowName,
	    				      String NewWindowFeatures
						)
{
				        // getPortletSession(false) does not create a session, so this needs one to
				        // exist already; all three values go into portlet scope.
				        PortletSession psession = request.getPortletSession( false );
				        psession.setAttribute( NEW_PAGE_URL, pageURL, PortletSession.PORTLET_SCOPE );
				        psession.setAttribute( TARGET_WIN_NAME, NewWindowName, PortletSession.PORTLET_SCOPE );
				        psession.setAttribute( TARGET_WIN_FEATURES, NewWindowFeatures, PortletSession.PORTLET_SCOPE );
}

protected void clearPageToLaunchURL (PortletRequest request)
{
    // Like storePageToLaunchURL, this needs an existing session, since getPortletSession(false)
    // does not create one.
    PortletSession psession = request.getPortletSession( false );
    psession.removeAttribute( NEW_PAGE_URL );
    psession.removeAttribute( TARGET_WIN_NAME );
    psession.removeAttribute( TARGET_WIN_FEATURES );	
}

    /**
     * @param request
     * @return the encoded base url of the request 
     */
    public static String getEncodedBaseURL(PortletRequest request) {
	// Null until doView has cached the URL for this session.
	return (String) request.getPortletSession().getAttribute(ENCODED_BASE_URL);
    }
    
    /** 
     * Listens for session destruction to cleanup
     */
    private class SessionListener implements ISessionListener {
        /**
         * The session captured at login, which cleanUp passes to handleSessionLogout.
         */
        private PortletSession m_portletSession;

	    public SessionListener(PortletSession portletSession) {
            m_portletSession = portletSession;
        }
        
        public void cleanUp() {
            // Runs the enclosing portlet's handleSessionLogout for the captured session, which is
            // how close listeners and session attributes get cleaned up.
            handleSessionLogout(m_portletSession);
        }
    }
    
    /**
     * Performs run of portlet close listeners.
     */
    private class CloseListenerHolder {
        /**
         * Set to null after run, which makes later add and run calls do nothing.
         */
        private List list = new ArrayList();
        /**
         * Creation time, used only in trace messages.
         */
        private Date now = new Date();
        
        public CloseListenerHolder() {
        }
        
        public void add(PortletCloseListener l) {
            if (list!=null) list.add(l);
        }
        
        /**
         * An exception from one listener stops the remaining ones and leaves the list in place;
         * handleSessionLogout catches and logs it.
         */
        public void run() {
            if (list!=null) {
                Iterator i = list.iterator();
                while(i.hasNext()) {
                    PortletCloseListener l = (PortletCloseListener)i.next();
                    l.portletClosed();
                }
               
                list = null;
            }
        }
        
        public Date getCreationDate() { return now; }
    }
    
}
