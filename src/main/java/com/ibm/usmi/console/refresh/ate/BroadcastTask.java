package com.ibm.usmi.console.refresh.ate;

import com.ibm.usmi.console.refresh.util.Log;

import java.util.Map;

import javax.portlet.ActionRequest;
import javax.portlet.ActionResponse;
import javax.portlet.PortletConfig;
import javax.portlet.PortletRequest;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Broadcast Action Task.
 * <br/>Supports portlet mode only; servlet mode is not implemented.
 */
public class BroadcastTask implements IRunnableTask { 

    // ----------------------------- Debug Support ------------------------------------

    public static final String COPYRIGHT = "Licensed Materials - Property of Acme Software - 5724-I01 - " +
                                           "(C) Copyright Acme Software 2003.  All Rights Reserved. - " +
                                           "US Government Users Restricted Rights - " +
                                           "Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Software.";
   

    /**
     * Source name for the trace calls in the static broadcast method, which has no instance to
     * pass as the source.
     */
    public static final String classname = BroadcastTask.class.getName();

    // set up logging environment
    protected static Log coreLogger = new Log("cspi", BroadcastTask.class.getClassLoader());
   
    // ----------------------------- Framework Methods ------------------------------------

    /**
     * Perform task operation. 
     * @param pRequest  JSR168 Portlet Request
     * @param pPortletConfig  JSR168 Portlet Config
     * @param control The collection of configuration information that is associated with this
     * task.  This argument can be used to save any set of user defined options that should be
     * available to a particular task.
     * @param contextMap The context map for this object
     */
    public boolean run(PortletRequest pRequest, PortletConfig pPortletConfig, Map control, Map contextMap)
                       throws TaskFailedException {
	
        final String methodName = "run";
    	coreLogger.traceEntry("DEBUG_MIN", this, methodName) ;
        // The finally block traces exit even when broadcast throws, and the exception still
        // reaches the caller.
        try {
            broadcast(pRequest, pPortletConfig, contextMap);		
        } finally {
            coreLogger.traceExit("DEBUG_MIN", this, methodName) ;
        }		
        // Returns true whenever broadcast returns normally. The control map is never read.
        return true;
    }
 
    /**
     * Perform task operation. 
     * @param pActionRequest  JSR168 Action Request
     * @param pResonse  JSR168 Action Response
     * @param pPortletConfig  JSR168 Portlet Config
     * @param control The collection of configuration information that is associated with this
     * task.  This argument can be used to save any set of user defined options that should be
     * available to a particular task.
     * @param contextMap The context map for this object
     */
    public boolean run(ActionRequest pActionRequest, ActionResponse pResonse, PortletConfig pPortletConfig, Map control, Map contextMap)
                       throws TaskFailedException {
	
        final String methodName = "run";
    	coreLogger.traceEntry("DEBUG_MIN", this, methodName) ;
        try {
            // The ActionRequest is passed on as a plain PortletRequest. The action response is not
            // used.
            broadcast(pActionRequest, pPortletConfig, contextMap);		
        } finally {
            coreLogger.traceExit("DEBUG_MIN", this, methodName) ;
        }		
        return true;
    }
    
    /**
     * Servlet not supported.
     */
    public boolean run(HttpServletRequest request, HttpServletResponse response, Map control, Map context)
                       throws TaskFailedException  {
        // Servlet mode always fails, so a task engine running this task for a servlet request gets
        // this exception.
        throw new TaskFailedException("Servlet Mode Not Implemented");
    }


    /**
     * Broadcast entry point; currently only traces entry and exit.
     */
    public static void broadcast(PortletRequest pRequest, PortletConfig pPortletConfig, Map contextMap)
                                throws TaskFailedMessageException {
    	    
        // No broadcast work is done here yet; only entry and exit are traced, under the classname
        // constant.
        final String method = "broadcast";
        coreLogger.traceEntry("DEBUG_MIN", classname, method) ;
        coreLogger.traceExit("DEBUG_MIN", classname, method) ;
    }
}
