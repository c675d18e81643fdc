package com.ibm.usmi.console.portlet.utils.state;

import com.ibm.usmi.console.portlet.MSCSequencingEnginePortlet;
import com.ibm.usmi.console.refresh.ate.IRunnableTask;
import com.ibm.usmi.console.refresh.ate.TaskFailedException;

import java.util.HashMap;
import java.util.Map;

import javax.portlet.ActionRequest;
import javax.portlet.ActionResponse;
import javax.portlet.PortletConfig;
import javax.portlet.PortletRequest;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Workflow task that switches the current AUIML portlet state to the web
 * adapter named by the "WEB_ADAPTER" parameter of the task context.
 */
public class AuimlPortletStateLauncher implements IRunnableTask
{
    /**
     * Current context parameter key which can be used to access web adapter name
     */
    private static final String WEB_ADAPTER = "WEB_ADAPTER";
    
    /**
     * Render Request
     */
    /*
     * @see com.ibm.usmi.console.refresh.ate.IRunnableTask#run(javax.portlet.PortletRequest, javax.portlet.PortletConfig, java.util.Map, java.util.Map)
     */
    public boolean run( PortletRequest request, PortletConfig portletConfig, Map control, Map context )
                    throws TaskFailedException
    {
        // The sequencing engine is shared and looked up through the request, not held by this
        // task.
        SequencingEngine sequencingEngine = MSCSequencingEnginePortlet.getGlobalSequencingEngine( request );
        // A missing WEB_ADAPTER entry passes a null adapter name through unchanged.
        String adapterName = (String) context.get( WEB_ADAPTER );
        // The context is copied into a new HashMap. Later additions to or removals from the task's
        // context do not reach the adapter state, and the adapter's changes do not reach the task.
        sequencingEngine.setCurrentAUIMLPortletState( request, adapterName, null, new HashMap( context ) );
        // Always reports success. Only an exception from the engine stops the task.
        return true;
    }

    /**
     * Action Request
     */
    /*
     * @see com.ibm.usmi.console.refresh.ate.IRunnableTask#run(javax.portlet.ActionRequest, javax.portlet.ActionResponse, javax.portlet.PortletConfig, java.util.Map, java.util.Map)
     */
    public boolean run( ActionRequest request, ActionResponse response, PortletConfig portletConfig, Map control,
                    Map context ) throws TaskFailedException
    {
        // Action requests do nothing and report success. The adapter switch happens only in the
        // render variant.
        return true;
    }

    /**
     * Servlet Request
     */
    /*
     * @see com.ibm.usmi.console.refresh.ate.IRunnableTask#run(javax.servlet.http.HttpServletRequest, javax.servlet.http.HttpServletResponse, java.util.Map, java.util.Map)
     */
    public boolean run( HttpServletRequest request, HttpServletResponse response, Map control, Map context )
                    throws TaskFailedException
    {
        // Servlet requests likewise do nothing and report success.
        return true;
    }

}
