/*
 * Base for tasks that open a URL in a browser window through the GUI service. The URL and the
 * optional window name are stored at construction and read through protected hooks that subclasses
 * can override. The public getUrl and getwindowName wrappers go through the same hooks, so an
 * override affects both execute and the launch fragment. execute shows any message from getMessage
 * before launching. getLaunchJavaScript builds a string of JSON members that describes the same
 * launch for client-side code.
 */
package com.ibm.usmi.console.utils;

import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.utils.TranslatedMessage;
import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.usmi.services.task.ITaskDisplayInfo;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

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
public abstract class DefaultURLTask
  extends DefaultUserInterfaceTask
  implements ITaskDisplayInfo, IJavaScriptLaunchableTask
{
  /**
   * Both fields stay null with the no-argument constructor. The window name is also null when only
   * a URL is given, which leaves the windowId member out of the launch fragment.
   */
  private String m_URL = null;
  private String m_windowName = null;
  /**
   * CLASS and PKG feed the java.util.logging calls. The logger is named after the package, so
   * every lookup under that name gets the same logger.
   */
  private static final String CLASS = DefaultURLTask.class.getName();
  private static final String PKG = DefaultURLTask.class.getPackage().getName();
  private static final Logger logger = Logger.getLogger(PKG);
  
  public DefaultURLTask() {}
  
  public DefaultURLTask(String url)
  {
    this.m_URL = url;
    this.m_windowName = null;
  }
  
  public DefaultURLTask(String url, String windowName)
  {
    this.m_URL = url;
    this.m_windowName = windowName;
  }
  
  public int getLaunchType()
  {
    return 2;
  }
  
  public int isTargeted()
  {
    return 2;
  }
  
  public boolean isMultiTargeted()
  {
    return false;
  }
  
  public boolean isCustomTask()
  {
    return false;
  }
  
  public abstract ResourceListCriteria getTargetSpec();
  
  public abstract String getTitle(Locale paramLocale);
  
  public abstract String getDescription(Locale paramLocale);
  
  public abstract String getContextChooserDescription(Locale paramLocale);
  
  /**
   * The task serves as its own display info, because it implements ITaskDisplayInfo through the
   * abstract title and description methods.
   */
  public ITaskDisplayInfo getDisplayInfo()
  {
    return this;
  }
  
  public abstract String getTaskID();
  
  /**
   * A null GUI service ends the call with no launch. Any message from getMessage is added first;
   * if its severity equals 5, the method returns without resolving the URL or the window name.
   */
  public void execute(IUserInterfaceActivationContext context)
  {
    String METHOD = "execute";
    
    INavGuiService guiService = getGuiService();
    if (guiService == null)
    {
      if (logger.isLoggable(java.util.logging.Level.FINER))
      {
        logger.logp(java.util.logging.Level.FINER, CLASS, "execute", "Unable to execute URL task request.  GUI Service retrieved is null!");
        logger.exiting(CLASS, "execute");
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
    
    String windowName = getWindowName(context);
    
    guiService.launchBrowser(url, windowName);
  }
  
  protected String getURL(IUserInterfaceActivationContext context)
  {
    return this.m_URL;
  }
  
  public String getUrl(IUserInterfaceActivationContext context)
  {
    return getURL(context);
  }
  
  protected String getWindowName(IUserInterfaceActivationContext context)
  {
    return this.m_windowName;
  }
  
  public String getwindowName(IUserInterfaceActivationContext context)
  {
    return getWindowName(context);
  }
  
  /**
   * Returns null by default, so execute launches without a message unless a subclass overrides
   * this.
   */
  protected TranslatedMessage getMessage(IUserInterfaceActivationContext context)
  {
    return null;
  }
  
  /**
   * Builds comma-separated JSON members without enclosing braces, so callers can join them into a
   * larger object. With URL u, window w and no error message, the result is
   * "topic":"DefaultURLLaunch","launchType":"URL","urlToLaunch":"u","windowId":"w".
   */
  public String getLaunchJavaScript(IUserInterfaceActivationContext activationContext)
  {
    StringBuilder launchJavaScript = new StringBuilder(512);
    

    launchJavaScript.append("\"topic\":\"DefaultURLLaunch\",");
    launchJavaScript.append("\"launchType\":\"").append(getLaunchTypeString()).append("\",");
    
    launchJavaScript.append("\"urlToLaunch\":\"").append(getUrl(activationContext)).append("\"");
    
    String windowID = getwindowName(activationContext);
    // Optional members are appended only when non-null. A null window name or a null error message
    // drops that member entirely.
    if (windowID != null) {
      launchJavaScript.append(",\"windowId\":\"").append(windowID).append("\"");
    }
    String launchErrorMessage = getLaunchErrorMessage(activationContext);
    if (launchErrorMessage != null) {
      launchJavaScript.append(",\"launchErrorMessage\":\"").append(launchErrorMessage).append("\"");
    }
    return launchJavaScript.toString();
  }
  
  /**
   * The default null keeps launchErrorMessage out of the launch fragment.
   */
  public String getLaunchErrorMessage(IUserInterfaceActivationContext context)
  {
    return null;
  }
  
  /**
   * The post subclass overrides this; the value is written into the launchType member.
   */
  protected String getLaunchTypeString()
  {
    return "URL";
  }
}
