package com.ibm.usmi.console.refresh.ate;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.portlet.ActionRequest;
import javax.portlet.ActionResponse;
import javax.portlet.PortletConfig;
import javax.portlet.PortletRequest;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Implementation class for tasks which take the "action" as a HREF link
 */
public class UrlRedirectTask implements IRunnableTask
{

  public final static String COPYRIGHT =
      "Licensed Materials - Property of Sample Vendor - 5724-I01 - (C) Copyright Sample Vendor 2003.  All Rights Reserved. - US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.";

  /**
   * control argument for holding the redirect URL
   */
  public static final String URL = "url";
  
  /**
   * control argument for flag tag name
   * It indicates to the viewer that an action must be
   * executed
   */
   public static final String ACTION_TAG = "actionTag";

  /**
   * control argument for flag name
   * It indicates to the viewer that an action must be
   * executed
   */
   public static final String ACTION_NAME = "actionName";
  
  /**
   * control argument for the redirect flag tag
   * It indicates to the viewer that a redirect has been forced
   */
   public static final String REDIRECT_FLAG_TAG = "redirectFlagTag";
  
  /**
   * Not supported for portlet action invocation; always throws an exception.
   * @param request contains information about the caller.
   * @param response for returning information to the caller.
   * @param portletConfig contains portlet initialization parameters.
   * @param taskcriteria control arguments of the task.
   * @param context contains information from the caller to be used by the
   * task.
   */
   
  public boolean run(ActionRequest request, ActionResponse response, PortletConfig portletConfig, Map taskcriteria, Map context) throws TaskFailedException  
  {
    throw new TaskFailedException("Servlet mode not implemented");
  }
  
  /**
   * Not supported for portlet invocation; always throws an exception.
   * @param request contains information about the caller.
   * @param portletConfig contains portlet initialization parameters.
   * @param taskcriteria control arguments of the task.
   * @param context contains information from the caller to be used by the
   * task.
   */
 
  public boolean run(PortletRequest request, PortletConfig portletConfig, Map taskcriteria, Map context)
    throws TaskFailedException
  {
    throw new TaskFailedException("Servlet mode not implemented");
  }
  
  /* (non-Javadoc)
   * @see com.ibm.usmi.console.refresh.ate.IRunnableTask#run(javax.servlet.http.HttpServletRequest, javax.servlet.http.HttpServletResponse, java.util.Map, java.util.Map)
   */
  public boolean run(HttpServletRequest request, HttpServletResponse response, Map taskCriteria,
                     Map context) throws TaskFailedException
  {
    String method = "run";
    
    //Retrieve the URL arguments
    String url = (String)taskCriteria.get(URL);
    // Arguments are checked in this order and the first missing one is reported. All four must be
    // present before anything is sent.
    if (url == null) {
      throw new MissingControlArgumentException(URL);
    }
    String actionTag = (String)taskCriteria.get(ACTION_TAG);
    if (actionTag == null) {
      throw new MissingControlArgumentException(ACTION_TAG);
    }
    String actionName = (String)taskCriteria.get(ACTION_NAME);
    if (actionName == null) {
      throw new MissingControlArgumentException(ACTION_NAME);
    }
    String redirectFlagTag = (String)taskCriteria.get(REDIRECT_FLAG_TAG);
    if (redirectFlagTag == null) {
      throw new MissingControlArgumentException(REDIRECT_FLAG_TAG);
    }
    
    //Creates the URL string to be sent
     String parameters = buildActionRequestString(actionTag, actionName, context);
    try {
      sendRedirect(request, response, url, parameters);
      // The flag is set only after sendRedirect returns, so an IOException leaves it unset.
      request.setAttribute(redirectFlagTag, "true");
    } catch (IOException e) {
      // The failure message carries the full target, including the query string.
      throw new TaskFailedException(url + "?" + parameters, e);
    }
    
   return true;
  }

  private void sendRedirect(HttpServletRequest request, HttpServletResponse response, String url, String parameters) throws IOException {
    String method = "sendRedirect";
    
    StringBuffer buff = new StringBuffer();
    //If the URL starts with a "/" then we must add the protocol, the server name and the port to
    //make the URL absolute
    if (url.startsWith("/")) {
      buff.append(request.getScheme());
      buff.append("://");
      buff.append(request.getServerName());
      buff.append(":");
      buff.append(request.getServerPort());
    }

    //Append the URL and the parameters
    buff.append(url);
    // "?" is always added, so the URL must not already carry a query string.
    buff.append("?");
    buff.append(parameters);
    
    String value = buff.toString();

    //Perform the redirection
    response.sendRedirect(value);
  }
  
  
  /**
   * Only context values are URL-encoded; the tag, the name and the context keys are appended as
   * given. Every context value must be a String.
   */
  private String buildActionRequestString(String tag, String name, Map context) {
    String method = "buildActionRequestString";
    
    StringBuffer buff = new StringBuffer();
    buff.append(tag);
    buff.append("=");
    buff.append(name);
    
    // Added before the context is examined, so an empty context leaves a trailing "&".
    buff.append("&");
    
    Set set = context.entrySet();
    Iterator entryIterator = set.iterator();
    
    while(entryIterator.hasNext())
    {
      Map.Entry entry = (Map.Entry)entryIterator.next();
      
      buff.append(entry.getKey());
      buff.append("=");
      buff.append(URLEncoder.encode((String)entry.getValue()));
	  
      // The separator goes only between entries, never after the last one.
      if (entryIterator.hasNext())
      {
        buff.append("&");
      }
      
    }
    
    return buff.toString();
  }
  
}
