package com.ibm.usmi.console.discoverymanager;

import com.ibm.usmi.utils.LocalizedMessage;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.faces.utils.PageCodeBase;
import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.usmi.console.portlet.ErrorMessageHelper;
import com.ibm.usmi.console.utils.ConsoleThreadContext;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.portlet.PortletRequest;
import javax.portlet.PortletSession;

/**
 * Static helpers that act on the portlet request bound to the current thread through
 * ConsoleThreadContext. They only work while such a context is present. Instances carry nothing
 * but the wizard mode.
 */
@com.ibm.sysmgmt.utils.Copyright("\n\nLicensed Materials - Property of Acme Systems\n\n(C) Copyright Acme Systems 2008, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Systems.\n\n\n")
public abstract class DiscoveryManagerBaseBean {

   public DiscoveryManagerBaseBean() {
      super();
   }

   /**
    * Clear Display messages.
    */
   public static void clearDisplayMessages() {
      // Works on the whole portlet session of the current request, not on messages from one bean.
      final PortletSession portletSession = getPortletSession();
      ErrorMessageHelper.removeAllMessages(portletSession);
   }

   /**
    * Display a message.
    * 
    * @param key The message key to display.
    */
   public static void displayMessage(String key) {
      displayMessage(key, null);
   }

   /**
    * Display a message if requested.
    * 
    * @param display Whether the message is displayed.
    * @param key The message key to display.
    */
   public static void displayMessage(boolean display, String key) {
      // Lets callers pass a condition straight in instead of branching around the call.
      if (display == true) {
         displayMessage(key, null);
      }
   }

   /**
    * Display a message.
    * 
    * @param key The message key to display.
    * @param params Optional list of parameters.
    */
   public static void displayMessage(String key, Object[] params) {
      // The text is resolved through StringFetcher, so it uses the thread context's locale, or the
      // default locale when no context is bound.
      PortletRequest request = (ConsoleThreadContext.getCurrent()).getPortletRequest();
      String message = StringFetcher.getString(key, params);
      new LocalizedMessage(message);
      ErrorMessageHelper.displayMessage(request, message);
   }

   /**
    * Returns the current PortletSession.
    * 
    * @return The current PortletSession.
    */
   public static PortletSession getPortletSession() {
      // The current console context and its request are dereferenced with no null check. Calling
      // this off a request thread fails here.
      PortletRequest request = (ConsoleThreadContext.getCurrent()).getPortletRequest();
      return request.getPortletSession();
   }

   /**
    * Get an attribute that has been stored in the portlet session.
    * 
    * @param attribName The name of the attribute
    * 
    * @return The value of the attribute.
    */
   public static Object getSessionAttribute(String attribName) {
      // Get the current portlet request
      PortletRequest request = (ConsoleThreadContext.getCurrent()).getPortletRequest();

      // Retrieve required value from the session
      return request.getPortletSession().getAttribute(attribName);
   }

   /**
    * Set an attribute in the session.
    * 
    * @param attribName The name of the attribute
    * @param value The value to set
    */
   public static void setSessionAttribute(String attribName, Object value) {

      // Get the current portlet request
      PortletRequest request = (ConsoleThreadContext.getCurrent()).getPortletRequest();

      // Set value in the session
      request.getPortletSession().setAttribute(attribName, value);
   }

   /**
    * Invoke the GUI service to close the current page.
    */
   public static void closePage() {
      // The GUI service is looked up in the thread context under its interface's class name. The
      // result is used without a null check, so that attribute must have been set.
      final INavGuiService gui = (INavGuiService) ThreadContextService.getCurrent()
                .getAttribute(INavGuiService.class.getName());
      gui.closePage();
   }

   /**
    * CREATE_MODE (0) for a new bean. EDIT_MODE (1) is the other defined value, but any int is
    * accepted.
    */
   public int getWizardMode() {
      return m_mode;
   }

   public void setWizardMode(int newMode) {
      m_mode = newMode;
   }

   /**
    * Get the actual client ID of the component based on its relative ID.
    * Returns the given ID if no such component is found.
    */
   public static String getClientID(String id) {
      // Falls back to the relative ID, so the caller still gets a usable string when the component
      // is not in the current view.
      UIComponent c = findComponentInRoot(id);
      if (c == null) return id;
      return c.getClientId(FacesContext.getCurrentInstance());
   }

   public static UIComponent findComponentInRoot(String id) {
      return PageCodeBase.findComponentInRoot(id);
   }

   /**
    * This field is public and is set from a non-final static, so the starting mode is whatever
    * CREATE_MODE holds when the bean is built.
    */
   public int m_mode = DiscoveryManagerConstants.CREATE_MODE;
}
