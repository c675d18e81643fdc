/*
 * Launches a URL task in a browser by posting a map of parameters along with the URL. It reuses
 * the parent's URL, window name and message hooks, and adds a context map that is stored at
 * construction and read through getContextMap. execute resolves the message, URL, map and window
 * name in that order and passes them to the GUI service's launchBrowserWithPost.
 * getLaunchJavaScript takes the parent's launch fragment and appends the map, as a JSON array,
 * under urlToLaunchParameters.
 */
package com.ibm.usmi.console.utils;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.ibm.logging.icl.Level;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.utils.TranslatedMessage;
import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.util.Iterator;
import java.util.Map;

@Copyright(
  value = "\n" + 
  "\n" + 
  "Licensed Materials - Property of Example Corp\n" + 
  "\n" + 
  "(C) Copyright Example Corp. 2007, 2014 All Rights Reserved.\n" + 
  "\n" + 
  "US Government Users Restricted Rights - Use, duplication or\n" + 
  "disclosure restricted by GSA ADP Schedule Contract with\n" + 
  "Example Corp.\n" + 
  "\n" + 
  "\n" + 
  ""
)
public abstract class DefaultURLPostTask
  extends DefaultURLTask
{
  /**
   * Parameters to post. The no-argument constructor leaves this null; the other constructors keep
   * the reference they are given.
   */
  private Map m_contextMap;
  
  public DefaultURLPostTask() {}
  
  public DefaultURLPostTask(String url, Map contextMap)
  {
    super(url);
    this.m_contextMap = contextMap;
  }
  
  public DefaultURLPostTask(String url, Map contextMap, String windowName)
  {
    super(url, windowName);
    this.m_contextMap = contextMap;
  }
  
  /**
   * Follows the same order as the parent's execute. A missing GUI service ends the call. Any
   * message is shown next, and one with severity 5 stops the launch before the URL or the map is
   * resolved.
   */
  public void execute(IUserInterfaceActivationContext context)
  {
    String methodName = "execute";
    if (Log.logger.isEnabled(Level.FINER)) {
      LogUtils.entering(Log.logger, getClass(), "execute", "context:=" + context);
    }
    INavGuiService guiService = getGuiService();
    if (guiService == null)
    {
      if (Log.logger.isEnabled(Level.FINER)) {
        LogUtils.exiting(Log.logger, getClass(), "execute", "Unable to execute URL task request.  GUI Service retrieved is null!");
      }
      return;
    }
    TranslatedMessage msg = getMessage(context);
    if (msg != null)
    {
      guiService.addMessage(msg);
      if (msg.m_severity == 5) {
        return;
      }
    }
    String url = getURL(context);
    Map contextMap = getContextMap(context);
    String windowName = getWindowName(context);
    if (Log.logger.isEnabled(Level.FINER)) {
      LogUtils.finer(Log.logger, getClass(), "execute", "launchingBrowserWithPost url:=" + url + " windowName:=" + windowName);
    }
    guiService.launchBrowserWithPost(url, contextMap, windowName);
    if (Log.logger.isEnabled(Level.FINER)) {
      LogUtils.exiting(Log.logger, getClass(), "execute");
    }
  }
  
  /**
   * Hook that subclasses can override to build parameters from the activation context. By default
   * it ignores the context and returns the stored map, which may be null.
   */
  protected Map getContextMap(IUserInterfaceActivationContext context)
  {
    return this.m_contextMap;
  }
  
  /**
   * Replaces the parent's URL value, so the launchType member of the launch fragment reads
   * URLPost.
   */
  protected String getLaunchTypeString()
  {
    return "URLPost";
  }
  
  public String getLaunchJavaScript(IUserInterfaceActivationContext activationContext)
  {
    String methodName = "getLaunchJavaScript";
    if (Log.logger.isEnabled(Level.FINER)) {
      LogUtils.entering(Log.logger, getClass(), "getLaunchJavaScript", "context:=" + activationContext);
    }
    // The parent builds the topic, launchType, urlToLaunch and optional members. This method adds
    // one more member whose value is the context map rendered as an array of key/value objects.
    String result = super.getLaunchJavaScript(activationContext);
    
    result = result + ",\"urlToLaunchParameters\":";
    result = result + getContextMapJavaScript(activationContext);
    if (Log.logger.isEnabled(Level.FINER)) {
      LogUtils.exiting(Log.logger, getClass(), "getLaunchJavaScript", "result:=" + result);
    }
    return result;
  }
  
  private String getContextMapJavaScript(IUserInterfaceActivationContext activationContext)
  {
    String methodName = "getContextMapJavaScript";
    if (Log.logger.isEnabled(Level.FINER)) {
      LogUtils.entering(Log.logger, getClass(), "getContextMapJavaScript");
    }
    // A null context, a null map or an empty map all yield an empty string instead of an array.
    if (null == activationContext)
    {
      if (Log.logger.isEnabled(Level.FINER)) {
        LogUtils.exiting(Log.logger, getClass(), "getContextMapJavaScript", "activationContext is null");
      }
      return "";
    }
    Map contextMap = getContextMap(activationContext);
    if ((null == contextMap) || (contextMap.isEmpty()))
    {
      if (Log.logger.isEnabled(Level.FINER)) {
        LogUtils.exiting(Log.logger, getClass(), "getContextMapJavaScript", "contextMap:=" + contextMap);
      }
      return "";
    }
    JSONArray contextItems = new JSONArray();
    // Each map entry becomes one object with key and value members, in the map's iteration order.
    // A two-entry map therefore gives a two-element array.
    Iterator keyIterator = contextMap.keySet().iterator();
    while (keyIterator.hasNext())
    {
      Object key = keyIterator.next();
      Object value = contextMap.get(key);
      JSONObject item = new JSONObject();
      item.put("key", key);
      item.put("value", value);
      contextItems.add(item);
    }
    String result = contextItems.toString();
    if (Log.logger.isEnabled(Level.FINER)) {
      LogUtils.exiting(Log.logger, getClass(), "getContextMapJavaScript", "result:=" + result);
    }
    return result;
  }
}
