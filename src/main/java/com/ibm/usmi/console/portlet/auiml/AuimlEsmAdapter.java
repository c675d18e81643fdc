package com.ibm.usmi.console.portlet.auiml;

import com.ibm.logging.icl.Level;
import com.ibm.logging.icl.TraceType;
import com.ibm.sysmgmt.utils.ISession;
import com.ibm.sysmgmt.utils.IThreadContext;
import com.ibm.usmi.utils.MessageException;
import com.ibm.sysmgmt.utils.ThreadContext;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.ui.application.ThreadSwapListener;
import com.ibm.ui.framework.TaskManagerException;
import com.ibm.ui.framework.UserTaskManager;
import com.ibm.usmi.console.portlet.ErrorMessageHelper;
import com.ibm.usmi.console.portlet.authorization.IPortletAuthorizationService;
import com.ibm.usmi.console.utils.ConsoleThreadContext;
import com.ibm.usmi.console.utils.LogUtils;
import com.ibm.usmi.console.widgets.utils.UsmcUIUtils;

import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.Map;

import javax.faces.context.FacesContext;
import javax.portlet.ActionRequest;
import javax.portlet.Portlet;
import javax.portlet.PortletRequest;
import javax.portlet.PortletResponse;

/**
 * This class is the AUIML ESM JSR286 portlet adapter.  All the AUIML
 * Esm JSR286 application's adapters should extend this class. 
 * 
 */
public abstract class AuimlEsmAdapter extends GenericPortletAdapter implements ThreadSwapListener  
{
	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Examplesoft\n\n" + //$NON-NLS-1$
		  "(C) Copyright Examplesoft Corp. 2000, 2010 All Rights Reserved.\n\n" + //$NON-NLS-1$
		  "US Government Users Restricted Rights - Use, duplication or\n" + //$NON-NLS-1$
		  "disclosure restricted by GSA ADP Schedule Contract with\n" + //$NON-NLS-1$
		  "Examplesoft Corp.\n\n\n"; //$NON-NLS-1$

	  // application parameter and portlet session key for the activation context
	  public static final String ACTIVATION_CONTEXT_KEY = "ACTIVATION_CONTEXT_KEY"; //$NON-NLS-1$

	//Define the path for the error panel.
	private static final String ERROR_PANEL_PATH = "com/ibm/usmi/console/portlet/auiml/error"; //$NON-NLS-1$

	// Define the name of the error panel we want to start if there is a problem starting up.
	private static final String ERROR_PANEL_NAME = "ERROR"; //$NON-NLS-1$

	/**
	 * Shared by every adapter instance in the class loader. While it is null, render performs no
	 * authorization check and goes straight to super.render.
	 */
	private static IPortletAuthorizationService authorizationService = null;

	public AuimlEsmAdapter() {
		super();
	}
	
    public AuimlEsmAdapter(GenericWebApplicationAdapter adapter)
    {
    	super(adapter);
    }
    
	public static void setPortletAuthorizationService(IPortletAuthorizationService authService) {
		authorizationService = authService;
	}
	
	/**
	 * On an action request this moves the activation context from the thread-context session into
	 * the portlet session under ACTIVATION_CONTEXT_KEY. It then removes it from the thread-context
	 * session, so the hand-over happens once per key.
	 */
	public void setRequest(Object requestObj)
	{
		if(requestObj instanceof ActionRequest) {
			ActionRequest request = (ActionRequest)requestObj;
	        // the application parameter holds the session key of the activation context
    		String[] parms = (String[]) getApplicationParms().get(ACTIVATION_CONTEXT_KEY);
    		
    		// Only the first element of the application parameter is used. A missing parameter, an
    		// empty array or a null first element skips the transfer.
    		if (parms != null && (parms.length > 0) && parms[0] != null) {
    			try {
    				IThreadContext ctxt = ThreadContext.getContext(request.getPortletSession().getId());
    				ISession session = ctxt.getSession();
    				String activationContextKey = parms[0];
    				Object activationContext = session.getAttribute(activationContextKey);
    				// A second action request finds nothing here and leaves the value already in
    				// the portlet session untouched.
    				if (activationContext != null) {
        				// Put that in portal session.
        				request.getPortletSession().setAttribute(ACTIVATION_CONTEXT_KEY, activationContext);
        				// Get it out of the thread context session
    					session.removeAttribute(activationContextKey);
    				}
    			} catch (Exception e) {
    				// Any failure during the transfer is only logged. The request is still passed
    				// on below.
    				if (Log.logger.isEnabled(Level.ERROR))
    				    LogUtils.exception(Log.logger, this.getClass(), "setRequest", "problem transfering activation context", e); //$NON-NLS-1$
    			}
    		}
		}
		// Always reached, whether the transfer succeeded, failed or was skipped.
		super.setRequest(requestObj);
	}

	// Override render to do Authorization check
	public void render(String mode)
	{
		// Authorization runs before any normal rendering. A MessageException shows the error panel
		// instead and returns without calling super.render.
		try {
			if (authorizationService != null) {
				authorizationService.authorize((PortletRequest) getRequest(), verifyServicesOnAuthorize(), verifyConsoleUserOnAuthorize());
			}
		}
		catch( MessageException me )
		{
			//An Authorization error has occurred.  Bring up the error panel.
			try
			{
				//Create a UserTaskManager for the error panel.
				UserTaskManager utm = new UserTaskManager(ERROR_PANEL_PATH, null, ERROR_PANEL_NAME, null, getLocale(), getUserContext());
				// The error panel's task manager replaces the current one before the message is
				// handed over and the panel is invoked.
				setUserTaskManager(utm);
			
				//Now we will convert the MessageException to a message and make that
				//convert information available to the error page.
				ErrorMessageHelper.displayMessage(this, me);			
				utm.invoke();
			}
			catch( TaskManagerException tme )
			{
				// If the error panel cannot be built, the failure is only logged. The method still
				// returns, so this call renders nothing.
				if (Log.logger.isEnabled(Level.ERROR)) LogUtils.exception(Log.logger, this.getClass(), "render", "problem creating UserTaskManager.", tme); //$NON-NLS-1$
			}
			//Skip additional processing.  Being here means we encountered a security
			//exception.
			return;
		}
		super.render(mode);
	}

	public void destroy()
	{
		String methodName = "destroy"; //$NON-NLS-1$
		// The trace is guarded so that super.destroy in the finally block runs even if logging
		// throws.
		try
		{
			if (Log.logger.isEnabled(Level.FINE)) { 
	            Log.logger.trace( TraceType.EXIT, Level.FINE, this.getClass(), methodName, "destroying adapter"); //$NON-NLS-1$
			}
		}
		catch(Exception e)
		{
			if (Log.logger.isEnabled(Level.ERROR)) LogUtils.exception(Log.logger, this.getClass(), methodName, "problem destroying adapter", e); //$NON-NLS-1$
		}
		finally {
			super.destroy();
		}
	}

	//Implement ThreadSwapListener Interface
	public void startThreadSwap(Thread toThread, Thread fromThread)
	{
		// A swap onto the current thread copies the context from fromThread. Any other target gets
		// a new console context built from this adapter's request, response and "Portlet"
		// application parameter. A MessageException is logged and the swap continues without a
		// context.
		Thread currentThread = Thread.currentThread();
		String methodName = "startThreadSwap";    //$NON-NLS-1$
		if (Log.logger.isEnabled(Level.FINE))
			Log.logger.trace(TraceType.ENTER, Level.FINE, this.getClass(), methodName, " CurrentThread: " + currentThread + " FromThread: " + fromThread + " AUIMLThread: " + toThread); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$
		
		try
		{
			PortletRequest request = (PortletRequest) getRequest();
			PortletResponse response = (PortletResponse) getResponse();

			IThreadContext context = null;
			if(currentThread == toThread)
			{
				//This thread swap is to the same thread.
				//just propagate the context
				ThreadContextService.propagateToThread(toThread, fromThread);
			}
			else
			{
				//get the portlet object
				Portlet portlet = (Portlet) getApplicationParms().get("Portlet"); //$NON-NLS-1$
				//create a new JSR286 thread context
				context = ConsoleThreadContext.getContext(request, response, portlet);
	    
				//propagate the context to the toThread.
				ThreadContextService.propagateToThread(toThread, context);
			}
		}
		catch(MessageException e)
		{
			if (Log.logger.isEnabled(Level.ERROR)) LogUtils.exception(Log.logger, this.getClass(), methodName, "problem swapping threads", e); //$NON-NLS-1$
		}	
		if (Log.logger.isEnabled(Level.FINE))
			Log.logger.trace(TraceType.EXIT, Level.FINE, this.getClass(), methodName, "...exiting..."); //$NON-NLS-1$
	}

	//Implement ThreadSwapListener Interface
	public void endThreadSwap(Thread toThread, Thread fromThread)
	{
		Thread currentThread = Thread.currentThread();
		String methodName = "endThreadSwap";     //$NON-NLS-1$
		
		if (Log.logger.isEnabled(Level.FINE))
			Log.logger.trace(TraceType.ENTER, Level.FINE, this.getClass(), methodName, " CurrentThread: " + currentThread + " FromThread: " + fromThread + " AUIMLThread: " + toThread); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$	
 		// A pending browser launch is kept in three portlet session attributes, and only the URL
 		// triggers it. After a launch all three are removed, so it fires once. Without a URL, the
 		// window name and post attributes stay in the session.
 		FacesContext context = FacesContext.getCurrentInstance();		
		
		//look for url to launch
 		Map contextMap = (Map)UsmcUIUtils.getPortletSessionAttribute(((PortletRequest)context.getExternalContext().getRequest()).getPortletSession(),
 				"ClientLaunchUrlBrowserPostAttributes"); //$NON-NLS-1$

 		String url = (String)UsmcUIUtils.getPortletSessionAttribute(((PortletRequest)context.getExternalContext().getRequest()).getPortletSession(),
 					"ClientLaunchUrlBrowser"); //$NON-NLS-1$
    	String windowName = (String)UsmcUIUtils.getPortletSessionAttribute(((PortletRequest)context.getExternalContext().getRequest()).getPortletSession(),
				"ClientLaunchUrlBrowserWindowName"); //$NON-NLS-1$
	     		
		if (url != null) {
			if (Log.logger.isEnabled(Level.FINE))
				Log.logger.trace(TraceType.NOTE, Level.FINE, this.getClass(), methodName, " URL was detected for launching = "+url); //$NON-NLS-1$
			//if yes, use javascript to open the URL		
			StringBuilder script = new StringBuilder();
						
			//check to see if we are launching with post parameters
			if (contextMap == null) {
				if (Log.logger.isEnabled(Level.FINE))
					Log.logger.trace(TraceType.NOTE, Level.FINE, this.getClass(), methodName, " appending window.open"); //$NON-NLS-1$
				//no post parameters, just call window.open
				if (windowName == null) {
				    // Example: the URL a"b produces window.open("a\"b");
				    script.append("window.open(\"" + escapeScriptString(url) + "\");");
				}
				else {
		            script.append(" var WindowObjectReference = " +  //$NON-NLS-1$ 
					          "window.open(\"" + escapeScriptString(url) + '\"' + ','  + '\"' + escapeScriptString(windowName) + '\"' + "); "  + //$NON-NLS-1$
						  "WindowObjectReference.focus();");
				}
			} else {
				if (Log.logger.isEnabled(Level.FINE))
					Log.logger.trace(TraceType.NOTE, Level.FINE, this.getClass(), methodName, " appending submitRemoteAction"); //$NON-NLS-1$
				//post parameters exist, so use the browser helper
				script.append("var WindowObjectReference = "); //$NON-NLS-1$
				// Each map entry becomes new NVP("key", "value"), with ", " only between entries.
				// For example, {a=1, b=2} gives new Array( new NVP("a", "1"), new NVP("b", "2")).
				// The order is the map's iteration order.
				script.append("submitRemoteAction(\"").append(escapeScriptString(url)).append("\", new Array( "); //$NON-NLS-1$ //$NON-NLS-2$
				for (Iterator keyIterator  = contextMap.keySet().iterator(); keyIterator.hasNext();) {
					Object key = keyIterator.next();
					Object value = contextMap.get(key);
					script.append("new NVP(\"").append(escapeScriptString(key.toString())).append("\", \"").append(escapeScriptString(value.toString())).append("\")"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$							
					if (keyIterator.hasNext()) {
						script.append(", "); //$NON-NLS-1$
					}
				} //end for
				if (windowName == null) {
				    // Without a window name the form is posted to the "_new" target and no focus
				    // call is added.
				    script.append("), \"_new\" );"); 
				}
				else {
				    script.append("), \"" + escapeScriptString(windowName) + "\" ); WindowObjectReference.focus();");	 
				}
			}
			
			// The view root is read right after this call to find the renderer.
			context.getApplication().getViewHandler().restoreView(context, null);		
			try {
			    // The renderer is reached through the view root attribute "JfRenderer" and a
			    // reflective addHelpWindowScript(String) call. Any failure, such as a missing
			    // attribute or method, is logged, and the session attributes are still removed
			    // below.
			    Object jfRendererObject = context.getViewRoot().getAttributes().get("JfRenderer");
			    Method m = jfRendererObject.getClass().getMethod("addHelpWindowScript", String.class);
			    m.invoke(jfRendererObject, script.toString());
			} catch (Exception e) {
				Log.logger.trace(TraceType.NOTE, Level.ERROR, this.getClass(), methodName, "Exception thrown", e);
			}
			UsmcUIUtils.removePortletSessionAttribute(((PortletRequest)context.getExternalContext().getRequest()).getPortletSession(), 
					"ClientLaunchUrlBrowser"); //$NON-NLS-1$
			UsmcUIUtils.removePortletSessionAttribute(((PortletRequest)context.getExternalContext().getRequest()).getPortletSession(), 
					"ClientLaunchUrlBrowserPostAttributes"); //$NON-NLS-1$
			UsmcUIUtils.removePortletSessionAttribute(((PortletRequest)context.getExternalContext().getRequest()).getPortletSession(), 
					"ClientLaunchUrlBrowserWindowName"); //$NON-NLS-1$
		}
	
		// The current context is cleared only when the swap went to another thread. toThread is
		// always reset.
		if(currentThread != toThread)
		{
			//Clear the current context.
			ThreadContextService.resetCurrent();
		}
		
		//Reset the toThread
		ThreadContextService.resetThread(toThread);
		
		if (Log.logger.isEnabled(Level.FINE))
			Log.logger.trace(TraceType.EXIT, Level.FINE, this.getClass(), methodName, "...exiting..."); //$NON-NLS-1$
	}

	// Encodes a value for use inside a double-quoted JavaScript string literal.
	private static String escapeScriptString(String s) {
		StringBuilder sb = new StringBuilder(s.length());
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			switch (c) {
				case '\\': sb.append("\\\\"); break; //$NON-NLS-1$
				case '"': sb.append("\\\""); break; //$NON-NLS-1$
				case '\'': sb.append("\\'"); break; //$NON-NLS-1$
				case '\n': sb.append("\\n"); break; //$NON-NLS-1$
				case '\r': sb.append("\\r"); break; //$NON-NLS-1$
				default:
					if (c < 0x20 || c == '<' || c == '>' || c == '&' || c == '\u2028' || c == '\u2029') {
						sb.append(String.format("\\u%04x", (int) c)); //$NON-NLS-1$
					} else {
						sb.append(c);
					}
			}
		}
		return sb.toString();
	}

	/**
	 * This method specifies if the authorization should verify services during
	 * authorization.  
	 * 
	 * By default, the authorization WILL verify.  
	 */
	protected boolean verifyServicesOnAuthorize() {

		// Passed as the second argument to authorize. Subclasses return false to skip that check.
		return true;
	}

	/**
	 * This method specifies if the authorization should verify the Console user during
	 * authorization.  
	 * 
	 * By default, the authorization WILL verify.  
	 */
	protected boolean verifyConsoleUserOnAuthorize() {

		// Passed as the third argument to authorize. Subclasses return false to skip that check.
		return true;
	}
}
