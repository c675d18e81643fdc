package com.ibm.usmi.console.health.dashboard.menu;

import com.ibm.logging.icl.Level;
import com.ibm.logging.icl.TraceType;
import com.ibm.usmi.console.faces.menu.ContextMenuServletDecodeResults;
import com.ibm.usmi.console.faces.menu.ContextMenuServletHandler;
import com.ibm.usmi.console.faces.menu.IMenuModel;
import com.ibm.usmi.console.health.dashboard.DashboardBean;
import com.ibm.usmi.console.utils.LogUtils;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

/**
 * Handles context-menu requests for the Dashboard.
 */
public class DashboardContextMenuHandler 
  extends ContextMenuServletHandler
{
  public static final String COPYRIGHT = "(C)Copyright IBM Corp. 2004, 2005, 2006, 2007";
  
  /**
   * Before a context menu is generated, this method is called with
   * the "container id" and the sessionBean.
   * 
   * @param proposedContainerId The proposed id of the source-object which spawned this context menu (extracted from the context menu request).
   * @param sessionBean The JSF sessionBean that contains the view and menu model.
   * 
   * @return true if this handler knows how to service the given container name; false otherwise.
   */
  public boolean canHandle(String proposedContainerId, Object sessionBean)
  {
    
    // Returns false for a null container id and for a null or non-Dashboard session bean.
    return (proposedContainerId != null && sessionBean instanceof DashboardBean);
  }
  /**
   * This overridden method causes the context-menu content to be generated and streamed
   * in the response directly.
   *
   * @param request The servlet request
   * @param response The servlet response
   * @param session The active session
   * @param decodeResults The JSF ContextMenuServletDecodeResults that contains the view and target information.
   */
  public void doContextMenuAndSelection(
      HttpServletRequest request,
      HttpServletResponse response, 
      HttpSession session, 
      ContextMenuServletDecodeResults decodeResults)
  throws ServletException, IOException
  {
	String methodName = "doContextMenuAndSelection";
    if (Log.logger.isEnabled(Level.FINER)) {
      LogUtils.entering(Log.logger, getClass(), methodName);
    }
    
    try {
    	
      // A session bean of another type makes this cast throw. The outer catch logs it and no menu
      // is written.
      DashboardBean dashboardBean = (DashboardBean) decodeResults.getSessionBean();
      
      // Returns without writing a menu. The finally block still logs the exit.
      if (dashboardBean == null) {
        if (Log.logger.isEnabled(Level.ERROR)) {
          Log.logger.trace(TraceType.ENTER, Level.ERROR, getClass(), methodName, "could not find Dashboard Bean in session!");
        }
        return;
      }
      
      String sourceClientId = decodeResults.getSourceClientId();
      String containerClientId = decodeResults.getContainerClientId();
      
      // The length check keeps the substring below from failing. The +1 there skips the separator
      // character after the container id.
      if (sourceClientId != null && containerClientId != null 
      	  && sourceClientId.length() > containerClientId.length()) {
    	  
    	// The gauge index is the single character following the "link_" prefix
    	String linkId = sourceClientId.substring(containerClientId.length()+1);
        if (linkId.startsWith("link_")) {        	
          // Example: container "f:dash" and source "f:dash:link_3" give linkId "link_3" and index
          // "3". Only indices 0 to 9 fit, so "link_12" yields 1. A bare "link_" makes substring
          // throw, which the outer catch logs.
          String index = linkId.substring("link_".length(), 
        	                              "link_".length()+1);
          // On a non-digit character the previous selection index is kept and the menu is still
          // built.
          try {
			// This stored index is what DashboardMenuTask.run later uses to pick the chart
			// definition.
			dashboardBean.setCurrentContextMenuSelectionIndex(Integer.parseInt(index));
		  } catch (NumberFormatException nfe) {
            if (Log.logger.isEnabled(Level.ERROR)) {
              LogUtils.exception(Log.logger, getClass(), methodName, nfe);
            }
		  }
        }
      }

      // Obtain the MenuModel for the DashboardBean
      IMenuModel menuModel = dashboardBean.getMenuModel();
      
      // Handle processing the MenuModel, given the decode-results and response-stream.
      super.processMenuModel(
          request, 
          response, 
          session,
          menuModel,
          decodeResults,
          dashboardBean.isLocaleBidi(),
          true);
    }
    catch (Throwable t) {
      // All failures end here and are not rethrown, so the servlet caller never sees them.
      if (Log.logger.isEnabled(Level.ERROR)) {
        LogUtils.exception(Log.logger, getClass(), methodName, "problem processing context menu and selection", t);
      }
    }
    finally
    {
      if (Log.logger.isEnabled(Level.FINER)) {
        LogUtils.exiting(Log.logger, getClass(), methodName);
      }
    }
  }
  
}
