/*
 * Renders a wizard panel by including its JSP through the portlet request dispatcher. encodeBegin
 * only acts on a BaseCredentialTypeWizardPanel: it reads the panel's JSP path and hands it to
 * includePage. includePage takes the portlet request and response from the current FacesContext,
 * gets a dispatcher for the path from the session's portlet context, and includes the JSP output
 * in the render response. Include failures are logged at error level and recorded through FFDC,
 * not rethrown, so rendering goes on without that page's content.
 */
package com.ibm.usmi.console.credential.wizard.ext;

import com.ibm.director.ffdc.util.FfdcLogger;
import com.ibm.logging.icl.Level;
import com.ibm.logging.icl.TraceType;
import com.ibm.usmi.console.credential.wizard.Log;

import java.io.IOException;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.render.Renderer;
import javax.portlet.PortletException;
import javax.portlet.PortletRequest;
import javax.portlet.PortletRequestDispatcher;
import javax.portlet.PortletResponse;
import javax.portlet.PortletSession;
import javax.portlet.RenderRequest;
import javax.portlet.RenderResponse;

/**
 * This class is to include the JSP file for Wizard.
 * It overrides the method - encodeBegin(). This method 
 * looks for the JSP file and adds the content to the Wizard.
 * 
 */
public class BaseCredentialTypeWizardPanelRenderer extends Renderer {
    public static final String COPYRIGHT ="\n\nLicensed Materials - Property of Example Vendor\n\n" +  "(C) Copyright Example Vendor 2007, 2011 All Rights Reserved." +"\n\n" +  "US Government Users Restricted Rights - Use, duplication or\n" +  "disclosure restricted by GSA ADP Schedule Contract with\n" +  "Example Vendor.\n\n\n";
 
    
    /*Private fields*/
    private static final int FFDC_LINE1 = 1;
    /**
     * Probe id for the IOException handler in includePage; the PortletException handler passes
     * FFDC_LINE1, so the two first-failure records can be told apart.
     */
    private static final int FFDC_LINE2 = 2;
    
    /**
     * The method encodeBegin writes HTML output to a response stream 
     * and includes the JSP file to the Wizard
     */
  public void encodeBegin(FacesContext context, UIComponent component)
      throws IOException { 
      // Any other component type renders nothing from this renderer.
      if (component instanceof BaseCredentialTypeWizardPanel) {
          String path = ((BaseCredentialTypeWizardPanel) component).getJsp();
          includePage(path);
      }
  }

  /**
   * This method includes the JSP file (path) to the Wizard
   * 
   */
  private void includePage(String path) {
      String methodName = "includePage";
      PortletRequest request = (PortletRequest)FacesContext.getCurrentInstance().getExternalContext().getRequest();
      PortletResponse response = (PortletResponse)FacesContext.getCurrentInstance().getExternalContext().getResponse();
      PortletSession session = request.getPortletSession();
      PortletRequestDispatcher requestDispatcher = session.getPortletContext().getRequestDispatcher(path);
      try {
          // These casts hold only during the portlet render phase; a ClassCastException is not
          // among the caught exceptions.
          requestDispatcher.include((RenderRequest)request, (RenderResponse)response);
      } catch (PortletException e) {
          if (Log.logger.isEnabled(Level.ERROR)) { 
              Log.logger.trace(TraceType.NOTE, Level.ERROR, getClass(), methodName, "PortletException trying to load JSP into wizard.  Exception is:  ", e);
          }
          // The exception is recorded with the request, response, session and dispatcher as
          // context and then dropped, so encodeBegin still returns normally.
          FfdcLogger.debugp(e, this, BaseCredentialTypeWizardPanelRenderer.class.getName(), methodName, FFDC_LINE1,
                  new Object[] { request, response, session, requestDispatcher } );
      } catch (IOException e) {    
          if (Log.logger.isEnabled(Level.ERROR)) { 
              Log.logger.trace(TraceType.NOTE, Level.ERROR, getClass(), methodName, "IOException trying to load JSP into wizard.  Exception is:  ", e);
          }
          FfdcLogger.debugp(e, this, BaseCredentialTypeWizardPanelRenderer.class.getName(), methodName, FFDC_LINE2,
                  new Object[] { request, response, session, requestDispatcher } );
          }
      return;
      }
}
