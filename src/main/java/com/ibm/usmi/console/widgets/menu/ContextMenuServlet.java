package com.ibm.usmi.console.widgets.menu;

import com.ibm.logging.icl.Level;
import com.ibm.logging.icl.TraceType;
import com.ibm.sysmgmt.utils.ISession;
import com.ibm.sysmgmt.utils.IThreadContext;
import com.ibm.usmi.utils.LocalizedMessage;
import com.ibm.usmi.utils.MessageException;
import com.ibm.usmi.console.faces.menu.ContextMenuServletDecodeResults;
import com.ibm.usmi.console.faces.menu.IContextMenuServletHandler;
import com.ibm.usmi.console.utils.ConsoleThreadContext;
import com.ibm.usmi.console.utils.LogUtils;
import com.ibm.usmi.console.widgets.navigator.NavUIStringFetcher;
import com.ibm.usmi.console.widgets.utils.UsmcTimer;
import com.ibm.usmi.console.widgets.utils.UsmcTimerICLLogUtils;
import com.ibm.usmi.console.widgets.utils.UsmcUIUtils;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.Collection;
import java.util.Enumeration;
import java.util.Locale;
import java.util.concurrent.locks.Lock;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

/**
 * 
 * The servlet that handles context menu requests (by returning a script
 * that builds the menu) and context menu selections (by calling
 * related handlers to handle the selection).
 */
public class ContextMenuServlet extends com.ibm.usmi.console.faces.menu.ContextMenuServlet
{
	public static final String COPYRIGHT = 
		"\n\n" +
		"Licensed Materials - Property of Example Vendor" +
		"\n\n" +
		"(C) Copyright Example Vendor 2000, 2010 All Rights Reserved." +
		"\n\n" +
		"US Government Users Restricted Rights - Use, duplication or" +
		"\n" +
		"disclosure restricted by GSA ADP Schedule Contract with" +
		"\n" +
		"Example Vendor." +
		"\n\n\n"; 

	
	private static final long serialVersionUID = 1L;

	/**
	 * Simple name of class (for logging)
	 */
	public static final String CONTEXT_MENU_SERVLET = ContextMenuServlet.class.getSimpleName();

    
	
    /**
     * <code>doGet()</code> loads the appropriate data and sends it back to
     * the client.
     * 
     * @param request the <code>HttpServletRequest</code>
     * @param response the <code>HttpServletResponse</code>
     */
    @Override
    protected void doGet(HttpServletRequest request, HttpServletResponse response) 
    	throws ServletException, IOException {
    	
    	final String methodName = "doGet";
    	UsmcTimer timer = null;
        // Timing and entry tracing run only at FINER. The finally block uses the same check to
        // stop the timer.
        if (Log.logger.isEnabled(Level.FINER)) {
        	timer = UsmcTimerICLLogUtils.startLogTimer(Log.logger);
        	LogUtils.entering(Log.logger, getClass(), methodName);
        }
 
        // For the response...
        PrintWriter out = response.getWriter();
        
		// await any renderings to stop on the same session as this request
		Lock lock = UsmcUIUtils.waitForRenderingLock(request.getSession(), UsmcUIUtils.TRY_RENDERING_LOCK_TIMEOUT);
		// The writer and lock are obtained before the try, so the finally block can release the
		// lock and close the writer on every path.
		try {
			// A null lock means the wait timed out. Throwing here sends control to the catch
			// block, which writes the alert script instead of running the menu request.
			if (lock == null) {
				// we didn't get the lock to show what's in the session so tell
				// the user we're having problems
				if (Log.logger.isEnabled(Level.ERROR)) {
					LogUtils.severe(Log.logger, getClass(), methodName,
				    	"timed out waiting for rendering lock");
				}
				LocalizedMessage msg = new LocalizedMessage(NavUIStringFetcher.getString("UNKNOWN_ERROR", request.getLocale()));
				msg.m_isDisplayable = true;
				throw new MessageException(msg);
			}

	        // Make sure there is a thread context and it's set...
			ConsoleThreadContext.getContext(request, this);
        	
         	// Runs only while this request holds the rendering lock and has the thread context
         	// set.
         	super.doGet(request, response);
		} catch (Exception e) {
			// Every exception, including the lock timeout and ServletException or IOException from
			// the parent, becomes an alert script. None of them propagate.
			handleDoGetException(out, request.getLocale(), e);
			// any menu items left in the session that haven't
			// been rendered have to stay since the lock may have expired
		} finally {
	        // Clears the thread context so that a reused thread does not carry this request's
	        // context into the next request.
	        ConsoleThreadContext.resetCurrent();
	        
			// release the lock
			UsmcUIUtils.releaseRenderingLock(lock);
			// Closes the writer after either the menu script or the alert script has been written.
			out.close();
	        if (Log.logger.isEnabled(Level.FINER)) {
				UsmcTimerICLLogUtils.stopLogTimer(Log.logger, ConsoleThreadContext.class, methodName, timer);
	        	LogUtils.exiting(Log.logger, getClass(), methodName);
	        }
		}
    }
    
    /**
     * Turns a failure into a client-side alert script. The exception is logged at ERROR and is not
     * rethrown.
     */
    protected void handleDoGetException(PrintWriter out, Locale locale, Exception e) {
    	final String methodName = "handleDoGetException";
    	if (Log.logger.isEnabled(Level.ERROR)) {
    		Log.logger.trace(TraceType.ENTER, Level.ERROR, getClass(), methodName,
    			"Problem dealing with context menu request", e);
    	}
    	// a "throws" here causes ugly errors to appear on 
    	// the screen so the error is trapped and just dumbed
    	// down
    	StringBuilder script = new StringBuilder();
    	// send an alert to the user that things didn't work 
    	String nlsMessage = NavUIStringFetcher.getString("PROBLEM_BUILDING_CONTEXT_MENU_MESSAGE", locale);
    	script.append("alert('" + nlsMessage + "');\n");
    	out.write(script.toString());
    	if (Log.logger.isEnabled(Level.ERROR)) {
    		LogUtils.exception(Log.logger, getClass(), methodName, e);
    	}
   }
 
    
    /**
	 * <code>doPost()</code> passes the request onto <code>doGet</code>
	 * 
	 * @param request the <code>HttpServletRequest</code>
	 * @param response the <code>HttpServletResponse</code>
	 */
	@Override
	protected void doPost(HttpServletRequest request, HttpServletResponse response) 
		throws ServletException, IOException {
	    // POST gets exactly the GET handling, including the lock and the error script.
	    doGet(request, response);
	}

	@SuppressWarnings("unchecked")
	@Override
	protected void doContextMenuAndSelection(ContextMenuServletDecodeResults results,
			HttpServletRequest request,
			HttpServletResponse response,
			HttpSession session) throws ServletException, IOException {
		String methodName = "doContextMenuAndSelection";
		if (Log.logger.isEnabled(Level.FINER)) {
			LogUtils.entering(Log.logger, getClass(), methodName);
		}
		
		// We don't use the session bean for context menu selections. Different
		// page items can have different handlers that use different
		// session beans. We use the thread local storage on the 
		// ConsoleThreadContext to coordinate this
		session.removeAttribute(MENU_MODEL_ATTRIBUTE);
		// This reads the thread context that doGet sets before it delegates to the parent.
		IThreadContext ctxt = ConsoleThreadContext.getCurrent();
		ISession consoleSession = ctxt.getSession();
		Collection<IContextMenuServletHandler> contextMenuHandlers = getContextMenuServletHandlers(session);
		// With a null or empty handler collection, matching is skipped and nothing is dispatched.
		if (contextMenuHandlers != null && !contextMenuHandlers.isEmpty()) {
			// find the handler that should handle the selection
			String sourceClientId = results.getSourceClientId();
			String containerClientId = null;
			// Because the search starts from an empty ID, any non-empty container ID that matches
			// replaces it.
			String longestClientId = "";					// use "zero-length" string for simplified logic below
			IContextMenuServletHandler handlerForLongestClientId = null;
			Object sessionAttributeForLongestClientId = null;
			Enumeration attributeEnum = consoleSession.getAttributeNames();
			while (attributeEnum.hasMoreElements()) {
				// get the container ID and if the source ID contains it, begin dealing
				// with it as a possibility
				String attrName = (String)attributeEnum.nextElement();
				containerClientId = attrName;
				Object sessionAttribute = consoleSession.getAttribute(attrName);
				
				// The match is containment, not prefix. For example, the source
				// "form1:table2:row3" contains both "form1" and "form1:table2".
				if (!sourceClientId.contains(containerClientId)) {
					continue;
				}
				// is any handler claiming this container?
				for (IContextMenuServletHandler handler : contextMenuHandlers) {
					if (!handler.canHandle(containerClientId, sessionAttribute)) {
						continue;
					}
					// the longest matching ID wins
					if (containerClientId.length() > longestClientId.length()) {
						longestClientId = containerClientId;
						handlerForLongestClientId = handler;
						sessionAttributeForLongestClientId = sessionAttribute;
					}
					
				}
			}	
			
			// If no handler claims any container, the selection is dropped without any output.
			if (handlerForLongestClientId != null) {
				results.setContainerClientId(longestClientId);
				results.setSessionBean(sessionAttributeForLongestClientId);
				handlerForLongestClientId.doContextMenuAndSelection(request, response, session, results);
			}
		}
	
		if (Log.logger.isEnabled(Level.FINER)) {
			LogUtils.exiting(Log.logger, getClass(), methodName);
		}
	}
}
