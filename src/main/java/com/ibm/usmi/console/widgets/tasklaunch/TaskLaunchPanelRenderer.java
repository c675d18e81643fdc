/*
 * Renders a task launch panel by taking the JSP path stored on the TaskLaunchPanel and including
 * that JSP through the portlet request dispatcher when encoding begins. Include failures are
 * logged at SEVERE and not rethrown.
 */
package com.ibm.usmi.console.widgets.tasklaunch;

import java.io.IOException;
import java.util.logging.Level;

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
 * TaskLaunchPanelRenderer provides hooks to render the panels in the
 * task launcher.
 *
 */
public class TaskLaunchPanelRenderer extends Renderer
{
  private final static String CLASS_NAME = TaskLaunchPanelRenderer.class.getName();

  /**
   * {@inheritDoc}
   */
  @Override
  public void encodeBegin(FacesContext context, UIComponent component)
    throws IOException
  {
    final String methodName = "encodeBegin";
    Log.logger.entering(CLASS_NAME,methodName);

      // Get jsp file location
      TaskLaunchPanel panel = (TaskLaunchPanel)component;
      // The path comes from whichever TaskLaunchPanel constructor or setter set it; TargetsPage
      // passes its own JSP location.
      String jspFilename = panel.getJspFilename();

      // Include the jsp
      includePage(jspFilename);

    Log.logger.exiting(CLASS_NAME,methodName);
  }

  /**
   * Include the page defined within the JSP file
   *
   * @param jspFilename Path to JSP file
   */
  private void includePage( String jspFilename )
  {
        final String methodName = "includePage";
        Log.logger.entering(CLASS_NAME,methodName);

    PortletRequest request = (PortletRequest)
    FacesContext.getCurrentInstance().getExternalContext().getRequest();
    PortletResponse response = (PortletResponse)
    FacesContext.getCurrentInstance().getExternalContext().getResponse();
    PortletSession session = request.getPortletSession();
    // The dispatcher is obtained from the portlet context reached through the session, so the path
    // is resolved against that portlet context.
    PortletRequestDispatcher dispatcher = session.getPortletContext().
    getRequestDispatcher(jspFilename);
      try
      {
        // The casts require the current request and response to be render ones; in any other
        // portlet phase they throw ClassCastException.
        dispatcher.include((RenderRequest)request,(RenderResponse)response);
      } catch (PortletException e)
      {
        // Both exceptions are only logged, so a failed include does not stop encoding of the rest
        // of the dialog.
        if(Log.logger.isLoggable(Level.SEVERE))
          Log.logger.logp(Level.SEVERE,CLASS_NAME,methodName,"PortletException",e);
      } catch (IOException e)
      {
        if(Log.logger.isLoggable(Level.SEVERE))
          Log.logger.logp(Level.SEVERE,CLASS_NAME,methodName,"IOException",e);
      }

        Log.logger.exiting(CLASS_NAME,methodName);
  }
}
