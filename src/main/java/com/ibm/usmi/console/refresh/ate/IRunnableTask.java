package com.ibm.usmi.console.refresh.ate;

import java.util.Map;

import javax.portlet.ActionRequest;
import javax.portlet.ActionResponse;
import javax.portlet.PortletConfig;
import javax.portlet.PortletRequest;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Generic task interface using JSR168 as base.
 */
public interface IRunnableTask {
    
    /**
     * A task supplies all three run overloads. A task that does not support a mode may throw
     * TaskFailedException, as BroadcastTask does for servlet requests. Interface fields are
     * implicitly public, static and final.
     */
    public static final String COPYRIGHT = "Licensed Materials - Property of Acme Software - 5724-I01 - " +
										   "(C) Copyright Acme Software 2003.  All Rights Reserved. - " +
										   "US Government Users Restricted Rights - " +
										   "Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Software.";
    
    /**
     * Perform task operation. 
     * @param pActionRequest  JSR168 Action Request
     * @param pActionResponse  JSR168 Action Response
     * @param pPortletConfig  JSR168 Portlet Config
     * @param control The collection of configuration information that is associated with this
     * task.  This argument can be used to save any set of user defined options that should be
     * available to a particular task.
     * @param contextMap The context map for this object
     */
    public boolean run(ActionRequest pActionRequest, ActionResponse pActionResponse, PortletConfig pPortletConfig, Map control, Map contextMap)
            					throws TaskFailedException;
        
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
    						throws TaskFailedException;
    
    /**
     * Perform task operation. 
     * @param request  HttpServletRequest.
     * @param response HttpServletResponse.
     * @param control The collection of configuration information that is associated with this
     * task.  This argument can be used to save any set of user defined options that should be
     * available to a particular task.
     * @param context The context map for this object
     */
    public boolean run(HttpServletRequest request, HttpServletResponse response, Map control, Map context)
    						throws TaskFailedException;
}
