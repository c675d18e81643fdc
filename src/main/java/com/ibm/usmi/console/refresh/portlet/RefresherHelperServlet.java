/*
 * Serves refresh polling over GET or POST: both paths run processRequest, which reads the
 * sessionId and action parameters and logs an error for each one missing. Only for the
 * GET_NEWCONTENTFLAG action with both parameters present does it write a plain-text line,
 * UPDATE_REQUIRED or NO_UPDATE, according to RefreshController.requiresUpdate for that session.
 * Any other action is logged, and the response is left without a body.
 */
package com.ibm.usmi.console.refresh.portlet;

import com.ibm.usmi.console.refresh.util.Log;
import com.ibm.usmi.console.refresh.util.RefreshController;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class RefresherHelperServlet extends HttpServlet {
  
  public final static String COPYRIGHT =
    "Licensed Materials - Property of Sample Vendor\n" +
    "5724-I01\n" +
    "(C) Copyright Sample Vendor 2003.  " +
    "All Rights Reserved. US Government Users Restricted Rights - " +
    "Use, duplication or disclosure restricted by GSA ADP Schedule " +
    "Contract with Sample Vendor.";

  private static final String CLASSNAME = RefresherHelperServlet.class.getName();

  /**
   * Logging utility 
   */
  private static Log log = new Log("control", RefresherHelperServlet.class.getClassLoader());
  
  public RefresherHelperServlet(){}
  
  public void doPost( HttpServletRequest request, HttpServletResponse response )
  throws ServletException, IOException
  {
    String method = "doPost";
    log.traceEntry("DEBUG_MIN", this, method);
    processRequest( request, response );
    log.traceExit("DEBUG_MIN", this, method);
  }
  
  public void doGet( HttpServletRequest request, HttpServletResponse response )
  throws ServletException, IOException
  {
    String method = "doGet";
    log.traceEntry("DEBUG_MIN", this, method);
    processRequest( request, response );
    log.traceExit("DEBUG_MIN", this, method);
  }
  
  private void processRequest( HttpServletRequest request, HttpServletResponse response )
  throws ServletException, IOException
  {
    String method = "processRequest";
    log.traceEntry("DEBUG_MIN", this, method);
    
    String sessionId = null;
    String action = null;
    
    // A missing parameter is logged but processing continues, so when both are absent both errors
    // are recorded.
    if( request.getParameter("sessionId")!=null )
    {
      sessionId = request.getParameter("sessionId");
    }
    else
    {
      log.traceText("DEBUG_MIN", this, method, "No session Id specified", request);
      log.message("ERROR", this, method, "AZPCTP014E");
    }
    if( request.getParameter("action")!=null )
    {
      action =  request.getParameter("action");
    }
    else
    {
      log.traceText("DEBUG_MIN", this, method, "No action specified", request);
      log.message("ERROR", this, method, "AZPCTP015E");
    }
    
    // Traces the received pair only when DEBUG_MID tracing is enabled.
    if(log.isTraceLoggable("DEBUG_MID"))
     log.traceText("DEBUG_MID",  this, method, "Action [{0}] received from sessionId [{1}]", action, sessionId );
  
    // If either parameter is missing, nothing is written and no content type is set, so the client
    // gets an empty response.
    if(action != null && sessionId != null)
    {
      if( action.equals("GET_NEWCONTENTFLAG") )
      {
        response.setContentType( "text/plain" );
        PrintWriter out = response.getWriter();
        // Because println adds a line separator, the client receives, for example, "NO_UPDATE"
        // followed by a newline and should trim before comparing.
        if( RefreshController.requiresUpdate(sessionId) )
        {
          log.traceText("DEBUG_MID", this, method, "Update required for [{0}]", sessionId);
          out.println( "UPDATE_REQUIRED" );
        }
        else
        {
          log.traceText("DEBUG_MAX", this, method, "No Update for [{0}]", sessionId);
          out.println( "NO_UPDATE" );
        }
      }
      else
      {
        // An unsupported action is logged with AZPCTP016E and the action name, and the response
        // body stays empty.
        log.traceText("DEBUG_MIN", this, method, "Action [{0}] not supported", action);
        log.message("ERROR", this, method, "AZPCTP016E", action);
      }
    }
    
    log.traceExit("DEBUG_MIN", this, method);
    
  }
  
}
