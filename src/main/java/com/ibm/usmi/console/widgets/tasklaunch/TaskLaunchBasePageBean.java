package com.ibm.usmi.console.widgets.tasklaunch;

import com.ibm.usmi.console.faces.utils.UIFacesUtils;
import com.ibm.usmi.console.portlet.ErrorMessageHelper;

import java.util.Locale;

import javax.faces.context.ExternalContext;
import javax.faces.context.FacesContext;
import javax.portlet.PortletRequest;
import javax.portlet.PortletSession;

/**
 * All helpers are static and read the current FacesContext, so they only work during a faces
 * request.
 */
public abstract class TaskLaunchBasePageBean
{
    /**
     * The name of the resource bundle
     */
    protected final static String NLS = "com.ibm.usmi.console.widgets.tasklaunch.TaskLaunchUIMRI";


  /**
   * Clear all display messages; currently does nothing
   */
  public static void clearDisplayMessages()
  {
  }

  /**
   * Display a message for this panel
   *
   * @param msgKey message key
   */
  public static void displayMessage(String msgKey)
  {

    // Only this one-argument overload reaches ErrorMessageHelper. The overloads taking a clear
    // flag or parameters end in the empty three-argument method and show nothing.
    ErrorMessageHelper.displayMessage(getPortletSession(),getString(msgKey));

  }

public static PortletSession getPortletSession() {

    FacesContext context = FacesContext.getCurrentInstance();
    ExternalContext external = context.getExternalContext();
    // The cast requires a portlet request. Under a plain servlet request it throws
    // ClassCastException.
    PortletRequest request = (PortletRequest) external.getRequest();
    return request.getPortletSession();

}

  /**
   * Display a message for this panel
   *
   * @param clearPreviousMessages If true, previous messages on this panel will be cleared
   * first. Otherwise, messages will be appended to any previously displayed messages
   * @param msgKey The message key
   */
  public static void displayMessage(boolean clearPreviousMessages, String msgKey )
  {
    displayMessage( clearPreviousMessages, msgKey, null );
  }

  /**
   * Display a message for this panel with parameters
   *
   * @param msgKey The message key
   * @param paramArray String substitution parameters
   */
  public static void displayMessage(String msgKey, Object[] paramArray)
  {
    displayMessage( true, msgKey, paramArray );
  }

  /**
   * Display a message for this panel; currently does nothing
   *
   * @param clearPreviousMessages Whether previous messages should be cleared first
   * @param msgKey The message key
   * @param paramArray String substitution parameters
   */
  public static void displayMessage(boolean clearPreviousMessages, String msgKey, Object[] paramArray)
  {
  }

  /**
   * Get localized string
   * @param key string key
   * @return localized string
   */
  protected static String getString(String key)
  {

    // The bundle used here is TaskLaunchUIMRI's class name, the same string as NLS because that
    // class is in this package.
    return TaskLaunchUIStringFetcher.getString(key, getLocale());
  }

  /**
   * Gets the bundle name.
   *
   * @return bundle name
   */
  protected static String getResourceBundleName()
  {

    return NLS;
  }
  /**
   * Gets the locale from the context
   *
   * @return <code>Locale</code>
   */
  public static Locale getLocale()
  {
    FacesContext facesContext = FacesContext.getCurrentInstance();
    return UIFacesUtils.getLocale(facesContext);
  }

}
