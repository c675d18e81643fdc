/*
 * Moves an activation context into the portlet session on action requests, checks authorization
 * before rendering, and manages thread context while the UI framework switches threads. On action
 * requests, the first value of the ACTIVATION_CONTEXT_KEY application parameter names an attribute
 * in the thread-context session, and that object is moved into the portlet session. Rendering
 * first asks the shared authorization service, and on failure an error panel task is run instead
 * of the normal render. A thread swap propagates context to the target thread when it starts. When
 * it ends, any pending browser-launch URL is turned into a script for the view's renderer, and the
 * propagated context is cleared.
 */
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

public abstract class AuimlEsmAdapter extends GenericPortletAdapter
    implements ThreadSwapListener {

    public static final String COPYRIGHT = 
    	"Licensed Materials - Property of IBM\n" +
    	"(C) Copyright IBM Corp. 2000, 2005.  All Rights Reserved." +
    	" US Government Users Restricted Rights - Use, duplication or " +
    	"disclosure" +
    	"restricted by GSA ADP Schedule Contract with IBM Corp.";
    
    public static final String ACTIVATION_CONTEXT_KEY = 
		"ACTIVATION_CONTEXT_KEY";
    	
    private static final String ERROR_PANEL_PATH = 
	  "com/ibm/usmi/console/portlet/auiml/error";
    private static final String ERROR_PANEL_NAME = "ERROR";
 
    /**
     * Shared by every instance of every subclass; while it is null, render skips authorization and
     * goes straight to the superclass render.
     */
    private static IPortletAuthorizationService authorizationService = null;

    public static void setPortletAuthorizationService(
    	IPortletAuthorizationService authService) {
    		
		authorizationService = authService;
	}
	    
    public AuimlEsmAdapter() {
    }

    public AuimlEsmAdapter (GenericWebApplicationAdapter adapter) {
	super (adapter);
    }


	/**
	 * Only action requests take part in the transfer, and each transfer happens once because the
	 * object is removed from its source. Any failure is logged and swallowed, so setting the
	 * request never fails because of the transfer.
	 */
	public void setRequest(Object requestObj) {
		
		if (requestObj instanceof ActionRequest) {
		  
			ActionRequest request = (ActionRequest) requestObj; 
	            
			// Use the canned context key, the one used for inter-portlet
			// communication...
			String[] parms = 
 			    (String[]) getApplicationParms().get(ACTIVATION_CONTEXT_KEY);
            
			// A missing or empty parameter array, or a null first entry, means there is nothing to
			// transfer.
			if(parms != null && parms.length > 0 && parms[0] != null) {
	            
				try {
	                
					// The thread context is looked up by the portlet session id, so one must
					// already be registered under that id or the catch below logs the failure.
					IThreadContext ctxt = 
							ThreadContext.getContext(request.getPortletSession().
									getId());
					ISession session = ctxt.getSession(); 
	               
					String activationContextKey = parms[0];

					Object activationContext = 
							session.getAttribute(activationContextKey); 
	
					// Stored under the fixed ACTIVATION_CONTEXT_KEY name whatever the source
					// attribute name was, so later code reads it from one known key.
					if(activationContext != null) {
	                    
						// Move the activation context to the portlet session
						request.getPortletSession().setAttribute(
								ACTIVATION_CONTEXT_KEY,
								activationContext);	
						
						// Remove the activation context from the UI request
						// session. It is already transfered at this point.
						session.removeAttribute(activationContextKey);
					}

				} catch (Exception e) {
	                
					if (Log.logger.isEnabled(Level.ERROR)) {
						LogUtils.exception(Log.logger,
	                         				   this.getClass(),
	                         				   "setRequest",
	                         				   "problem transfering " +
	                         				   "activation context",
	                         				   e);
					}	          
				}
			}	
		}

		// Runs whether the transfer succeeded, was skipped or failed.
		super.setRequest( requestObj );	
	}
	
    public void render (String mode) {

    	/**
    	 * Add authorization to render of Portlet.
    	 */
    	try {
    		
    		// The second and third arguments come from overridable hooks that both return true
    		// here, so by default services and the console user are both checked.
    		if (authorizationService != null) {
    		
				authorizationService.authorize(
				  (PortletRequest)getRequest(), // current request
				  verifyServicesOnAuthorize(),  // authorize services
				  verifyConsoleUserOnAuthorize()); // authorize console user
    		}
    		
    	} catch (MessageException me) {
    		
    		try {
				UserTaskManager utm = new UserTaskManager (
						ERROR_PANEL_PATH,
						null,
						ERROR_PANEL_NAME,
						null,
						getLocale(), 
						getUserContext());
				
				// The error task manager is installed on this adapter before the helper is given
				// this adapter and the message, and it is invoked only after that.
				setUserTaskManager(utm);
				
				ErrorMessageHelper.displayMessage(this, me);

				utm.invoke();
	
    		} catch (TaskManagerException tme) {
				if (Log.logger.isEnabled(Level.ERROR)) {
					LogUtils.exception(Log.logger,
							           getClass(), 
									   "render", 
									   "problem creating UserTaskManager.",
									   tme);
				}
    		}

    		// Returns even if the error panel could not be built, so the normal render never runs
    		// after an authorization failure.
    		return;
    	}
    	
		super.render (mode);
    }


    /**
     * Traces the destruction of the adapter and delegates to the superclass.
     */
    public void destroy () {
	final String methodName = "destroy";
	try {
      	    /* if logging at trace mode... log it */
	  if (Log.logger.isEnabled (Level.FINE)) {
	    Log.logger.trace (TraceType.EXIT,
		              Level.FINE,
		              this.getClass(),
		              methodName,
		              "destroying adapter");
	  }

	}
	catch (Exception e) {
       	  if (Log.logger.isEnabled (Level.ERROR)) {
	    LogUtils.exception (Log.logger,
		                this.getClass(), 
			        methodName,
			        "problem destroying adapter",
		                e);
	  }
	} finally {
	  // In finally, so the superclass teardown runs even if tracing throws.
	  super.destroy();
	}
    }

	/*
	 * Implementation of ThreadSwapListener interface
	 */
	public void startThreadSwap(java.lang.Thread toThread, java.lang.Thread fromThread) {
		   // When the calling thread is the target thread, context is copied from fromThread.
		   // Otherwise a new console context is built from the current request, the response and
		   // the "Portlet" application parameter, and then propagated to the target. Only
		   // MessageException is caught; other exceptions leave the method.
		   java.lang.Thread currentThread = Thread.currentThread();
		   final String methodName = "startThreadSwap";
		   if (Log.logger.isEnabled(Level.FINE))
		      Log.logger.trace(TraceType.ENTER, Level.FINE, this.getClass(), methodName, " CurrentThread: "+currentThread+" FromThread: "+fromThread+" AUIMLThread: "+toThread);
		    try
		    {
		    	javax.portlet.PortletRequest request = (javax.portlet.PortletRequest)getRequest();
				javax.portlet.PortletResponse response = (javax.portlet.PortletResponse)getResponse();
				IThreadContext context = null;
				if (currentThread == toThread)  
		        {
		        	  // we're on a thread that's already got context 
			          ThreadContextService.propagateToThread(toThread, fromThread);
		        }
		       	else  
		       	{  // we're on a different thread 
       	          Portlet portlet = (Portlet)getApplicationParms().get("Portlet");
		    	  context = ConsoleThreadContext.getContext(request,response,portlet); 
		          ThreadContextService.propagateToThread(toThread, context);
		       	}
			}
		    catch (MessageException e)
			{
               if (Log.logger.isEnabled(Level.ERROR))
                 LogUtils.exception(Log.logger,
		                            this.getClass(), 
			                        methodName,
			                        "problem swapping threads",
		                            e);
			}
		    if (Log.logger.isEnabled(Level.FINE))
		       Log.logger.trace(TraceType.EXIT, Level.FINE, this.getClass(), methodName, "...exiting...");
		    return;
	}
	
	public void endThreadSwap(java.lang.Thread toThread, java.lang.Thread fromThread) {

         // Needs a current FacesContext whose external request is a PortletRequest. The two
         // session attributes read here carry the same names as
         // UsmcConstants.CLIENT_LAUNCH_URL_BROWSER and CLIENT_LAUNCH_URL_BROWSER_POST_ATTRIBUTES.
         java.lang.Thread currentThread = Thread.currentThread();
		 final String methodName = "endThreadSwap";
		 if (Log.logger.isEnabled(Level.FINE))
		    Log.logger.trace(TraceType.ENTER, Level.FINE, this.getClass(), methodName, " CurrentThread: "+currentThread+" FromThread: "+fromThread+" AUIMLThread: "+toThread);
		 
		 FacesContext context = FacesContext.getCurrentInstance();
		 Map contextMap = (Map)UsmcUIUtils.getPortletSessionAttribute(((PortletRequest)context.getExternalContext().getRequest()).
				 				  getPortletSession(),"ClientLaunchUrlBrowserPostAttributes");
		 String url =  (String)UsmcUIUtils.getPortletSessionAttribute(((PortletRequest)context.getExternalContext().getRequest()).
										getPortletSession(),"ClientLaunchUrlBrowser");
		 if (url != null) {
		    if (Log.logger.isEnabled(Level.FINE))
			 	Log.logger.trace(TraceType.NOTE, Level.FINE, this.getClass(), methodName, " URL was detected for launching = "+url);

		 	StringBuilder script = new StringBuilder();
		 	// With no post attributes the URL is simply opened. Otherwise each map entry becomes
		 	// an NVP argument, so url "a" with {k=v} yields submitRemoteAction("a", new Array( new
		 	// NVP("k", "v")), "_new" );
		 	if (contextMap == null) {
			    if (Log.logger.isEnabled(Level.FINE))
			 		Log.logger.trace(TraceType.NOTE, Level.FINE, this.getClass(), methodName, " appending window.open");
			 	script.append("window.open(\"" + escapeScriptString(url) + "\");");
			 } else {
			 	if (Log.logger.isEnabled(Level.FINE))
			 		Log.logger.trace(TraceType.NOTE, Level.FINE, this.getClass(), methodName, " appending submitRemoteAction");
				script.append("submitRemoteAction(\"").append(escapeScriptString(url)).append("\", new Array( ");
			 	Iterator keyIterator = contextMap.keySet().iterator();
			 	for (; keyIterator.hasNext(); ) {
				 	Object key = keyIterator.next();
				 	Object value = contextMap.get(key);
				 	script.append("new NVP(\"").append(escapeScriptString(key.toString())).append("\", \"").
				 		   append(escapeScriptString(value.toString())).append("\")");
				 	// Adds a separator only between entries, so the array has no trailing comma.
				 	if (keyIterator.hasNext()) {
					 	script.append(", ");
					 }
			 	}
			 	script.append("), \"_new\" );");
			 }
			 // restore the view so that the view root and its renderer
			 // are available on this thread
			 context.getApplication().getViewHandler().restoreView(context,
			 											null);
		     
			 try {
		 	 	 // The renderer is reached by reflection through the view root attribute
		 	 	 // "JfRenderer" and its addHelpWindowScript(String) method. Any failure there is
		 	 	 // logged and the script is dropped.
		 	 	 Object jfRendererObject = context.getViewRoot().getAttributes().get("JfRenderer");
		 	 	 Method m = jfRendererObject.getClass().getMethod("addHelpWindowScript", new Class[] {String.class});
		 	 	 m.invoke(jfRendererObject, new Object[] {script.toString()});
			 }
		 	 catch (Exception ouch) {
			  	Log.logger.trace(TraceType.NOTE, Level.ERROR, this.getClass(), methodName, "Exception thrown", ouch);
			 }
			 
			 // Cleared even when handing over the script failed, so a stored launch URL is acted
			 // on at most once.
			 UsmcUIUtils.removePortletSessionAttribute(((PortletRequest)context.getExternalContext().getRequest()).
														  getPortletSession(),"ClientLaunchUrlBrowser");
			 UsmcUIUtils.removePortletSessionAttribute(((PortletRequest)context.getExternalContext().getRequest()).
														  getPortletSession(),"ClientLaunchUrlBrowserPostAttributes");
		 } 

		 // Only a thread other than the target had context set up for it here, so only then is the
		 // current thread reset. The target's context is reset in every case.
		 if(currentThread != toThread)
             /*
              * Launching UI on a thread other than AUIML, so clean it up now. 
              */
             ThreadContextService.resetCurrent();
         /* 
          * Reset the context propagated to the AUIML thread.
          */
         ThreadContextService.resetThread(toThread);
 		 if (Log.logger.isEnabled(Level.FINE))
		    Log.logger.trace(TraceType.EXIT, Level.FINE, this.getClass(), methodName, "...exiting...");
		 return;
	}

	/*
	 * Escapes text for use inside a double-quoted JavaScript string literal.
	 */
	private static String escapeScriptString(String text) {
		// Backslashes are doubled first, so the backslashes added by later replacements are not
		// doubled again. For example, C:\x" becomes C:\\x\". Turning "</" into "<\/" keeps the
		// text from closing an enclosing script element.
		return text.replace("\\", "\\\\").replace("\"", "\\\"")
				.replace("\n", "\\n").replace("\r", "\\r").replace("</", "<\\/");
	}

	/**
	 * Supplies the second argument to authorize in render; a subclass returns false to skip that
	 * check.
	 */
	protected boolean verifyServicesOnAuthorize() {

		return true;
	}
	
	/**
	 * Supplies the third argument to authorize in render; a subclass returns false to skip the
	 * console user check.
	 */
	protected boolean verifyConsoleUserOnAuthorize() {
		
		return true;		
	}	
}
