/*
 * Create-inventory portlet that puts itself in the portlet session on first render so getPortlet
 * can find it, and removes it on logout. During processAction the action response is held per
 * thread. This lets closePageRequest close the page and mark the JSF response complete while the
 * action phase is running. Launch context values are read back from a session hashtable.
 */
package com.ibm.usmi.console.inventory;

import com.ibm.usmi.console.portlet.UsmcPortlet;
import com.ibm.usmi.console.utils.ConsoleThreadContext;

import java.io.IOException;
import java.util.Hashtable;
import java.util.logging.Logger;

import javax.faces.context.FacesContext;
import javax.portlet.ActionRequest;
import javax.portlet.ActionResponse;
import javax.portlet.PortletException;
import javax.portlet.PortletSession;
import javax.portlet.RenderRequest;
import javax.portlet.RenderResponse;

public class InventoryCreatePortlet extends UsmcPortlet {
   
   private static final String CONTEXT    = "INVENTORY_CREATE_PORTLET_CONTEXT";
   /**
    * Session key for the portlet instance, made from the fully qualified class name plus a fixed
    * suffix.
    */
   private static final String PORTLET   = InventoryCreatePortlet.class.getName() + ".PORTLET";
   
   public static Logger logger = Logger.getLogger(InventoryConstants.LOGGERNAME);

   private ActionResponse m_launchResponse = null;

   /**
    * Kept per thread because one portlet instance can serve concurrent requests, so each action
    * sees only its own response.
    */
   private final ThreadLocal<ActionResponse> m_actionResponse = new ThreadLocal<ActionResponse>();
  
   public void doView(final RenderRequest request, final RenderResponse response)
	throws PortletException,IOException {
	   
	   final PortletSession session = request.getPortletSession();
      
      final InventoryCreatePortlet me = getPortlet(session);
      // Stores only when absent, so an instance already in the session is kept.
      if(me == null) {
         session.setAttribute(PORTLET, this);
      }
      
      super.doView(request, response);
   }

   public static InventoryCreatePortlet getPortlet(PortletSession session) {
      return (InventoryCreatePortlet)session.getAttribute(PORTLET);
   }
  
   public void processAction( ActionRequest request, ActionResponse response )
               throws PortletException {
      m_actionResponse.set(response);
      try {
         super.processAction( request, response );
      } finally {
         // Cleared in finally so a reused thread does not keep a response from an earlier request.
         m_actionResponse.remove();
      }
   }

   protected void handleLogout( PortletSession session )  throws PortletException {
      super.handleLogout(session);
      // Clear the response for page close on the next launch
      m_launchResponse = null;
      session.removeAttribute(PORTLET);
   }
   
   public Hashtable<String,String> getLaunchedContext() {
      final ConsoleThreadContext tc = ConsoleThreadContext.getCurrent();
      final PortletSession session = tc.getPortletRequest().getPortletSession();
      // Null when no context has been stored under CONTEXT.
      return (Hashtable) session.getAttribute(CONTEXT);
   }
   
   public void closePageRequest() {
      final ActionRequest request = (ActionRequest)ConsoleThreadContext.getCurrent().getPortletRequest();
      // Outside processAction on this thread, the thread-local yields null here.
      closePage( request, m_actionResponse.get() );
      
      // Flags what the action is done:
      FacesContext.getCurrentInstance().responseComplete();
   }
   
   protected String getTitle(RenderRequest arg0) {
      return null;
   }
   
}
