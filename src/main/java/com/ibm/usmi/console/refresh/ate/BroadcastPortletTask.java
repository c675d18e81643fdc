package com.ibm.usmi.console.refresh.ate;

import com.ibm.usmi.console.refresh.util.Log;

import java.util.Map;

/**
 * {@link BroadcastPortletTask BroadcastPortletTask} implementation for
 * {@link IActionTaskEngine ActionTaskEngine}.
 *
 */
public class BroadcastPortletTask implements IRunnableTask {
  public static final String
  COPYRIGHT =
  "Licensed Materials - Property of Examplesoft - 5724-I01 "         +
  "- (C) Copyright Examplesoft 2003."  +
  "  All Rights Reserved. - US Government Users Restricted Rights "     +
  "- Use, duplication or disclosure restricted "    +
  "by GSA ADP Schedule Contract with Examplesoft.";



	protected static Log coreLogger;
  public static final String classname = BroadcastPortletTask.class.getName();
  /**
   * Names of the control parameters read from the task's ControlParameter configuration.
   */
  public static final String PORTLET_NAME = "portletName";
  public static final String PORTLET_UID = "portletUID";
  public static final String LAUNCH_IF_NOT_FOUND = "launchIfNotFound";

  static {
    coreLogger = new Log("cspi", LaunchPortletTask.class.getClassLoader());
  }

  public BroadcastPortletTask() {
    super();
  }

  /**
   * Interface method for run
   *
   * @param request the portlet request
   * @param portletConfig the portlet configuration
   * @param control  the map of control parameters related to this action
   * @param context  the map of context associated with the current action
   * @return  true if the task operation succeeds
   */
  public boolean run(javax.portlet.PortletRequest request, javax.portlet.PortletConfig portletConfig, Map control, Map context) throws TaskFailedException {

    String methodName = "run";
    coreLogger.traceEntry("DEBUG_MIN", this, methodName);
    try{
    //The following parameter set from the xml configuration file
    String portletName = (String)control.get(PORTLET_NAME);
    
    // The name is checked before the UID, so when both are missing only AZPATE026E is reported.
    // Either failure logs the code and throws before broadcastPortlet is called.
    if(portletName == null){
      String errorCode = "AZPATE026E";
      coreLogger.message("ERROR",this,methodName,errorCode);
      throw new TaskFailedMessageException(errorCode,null,errorCode,"com.ibm.usmi.console.refresh.abe.nls.zpmActionEng",null);
    }

    String portletUID = (String)control.get(PORTLET_UID);
    
    if(portletUID == null){
      String errorCode = "AZPATE025E";
      coreLogger.message("ERROR",this,methodName,errorCode);
      throw new TaskFailedMessageException(errorCode,null,errorCode,"com.ibm.usmi.console.refresh.abe.nls.zpmActionEng",null);
    }

    String launchIfNotFound = (String)control.get(LAUNCH_IF_NOT_FOUND);
    boolean launch = false;
    // Only a case-insensitive "true" turns launching on. A missing value or any other text, such
    // as "yes", leaves it false.
    if( launchIfNotFound != null) {
      if(launchIfNotFound.equalsIgnoreCase("true")){
        launch = true;
      }
    }

    broadcastPortlet(request,portletConfig,portletName,portletUID,context,launch);
    }finally {

      // Runs on normal return and on the exceptions thrown above, so entry and exit traces stay
      // paired.
      coreLogger.traceExit("DEBUG_MIN", this, methodName);
    }
    // Always true once the controls check out. Failures show up only as exceptions.
    return true;
  }

  /**
   * Interface method for run
   *
   * @param request the action request
   * @param response the action response
   * @param portletConfig the portlet configuration
   * @param control  the map of control parameters related to this action
   * @param context  the map of context associated with the current action
   * @return  true if the task operation succeeds
   */
  public boolean run(javax.portlet.ActionRequest request, javax.portlet.ActionResponse response, javax.portlet.PortletConfig portletConfig, Map control, Map context) throws TaskFailedException {

    // Same checks as the portlet-request variant. The response is not passed on to
    // broadcastPortlet.
    String methodName = "run";
    coreLogger.traceEntry("DEBUG_MIN", this, methodName);
    try{
    //The following parameter set from the xml configuration file
    String portletName = (String)control.get(PORTLET_NAME);
    
    if(portletName == null){
      String errorCode = "AZPATE026E";
      coreLogger.message("ERROR",this,methodName,errorCode);
      throw new TaskFailedMessageException(errorCode,null,errorCode,"com.ibm.usmi.console.refresh.abe.nls.zpmActionEng",null);
    }

    String portletUID = (String)control.get(PORTLET_UID);
    
    if(portletUID == null){
      String errorCode = "AZPATE025E";
      coreLogger.message("ERROR",this,methodName,errorCode);
      throw new TaskFailedMessageException(errorCode,null,errorCode,"com.ibm.usmi.console.refresh.abe.nls.zpmActionEng",null);
    }

    String launchIfNotFound = (String)control.get(LAUNCH_IF_NOT_FOUND);
    boolean launch = false;
    if( launchIfNotFound != null) {
      if(launchIfNotFound.equalsIgnoreCase("true")){
        launch = true;
      }
    }

    broadcastPortlet(request,portletConfig,portletName,portletUID,context,launch);
    }finally {

      coreLogger.traceExit("DEBUG_MIN", this, methodName);
    }
    return true;
  }
  
  /**
   * Servlet mode always throws, so the engine's servlet runTask fails for any id mapped to this
   * class.
   */
  public boolean run(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response, Map control, Map context) throws TaskFailedException {
    throw new TaskFailedException("Servlet Mode Not Implemented");
  }

 /**
  * BroadcastPortlet - currently only traces entry and exit.
  *
  * @param request - portletRequest
  * @param portletConfig - portletConfig
  * @param portletName - portlet to broadcast to
  * @param portletUID -  unique portlet name
  * @param contextMap - contains property values
  * @param launch - the launchIfNotFound control setting
  */
  public static void broadcastPortlet(javax.portlet.PortletRequest request, javax.portlet.PortletConfig portletConfig,
                                             String portletName, String portletUID, Map contextMap, boolean launch)
                                             throws TaskFailedMessageException{

    String method = "launchPortlet";
    coreLogger.traceEntry("DEBUG_MIN", classname, method);

    coreLogger.traceExit("DEBUG_MIN", classname, method);
  }
}
