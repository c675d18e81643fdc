/*
 * Builds the console's unignore task for an ignored-alerts selection. The constructor resolves its
 * title and label for the current locale and stores a JSON launch description under the single
 * "javascript" launch parameter. That description asks the client to open a confirmation dialog
 * with escaped title and question text. When the task runs, it calls unignore on each target that
 * the collection set through setTargets, casting each one to IgnoredAlertsNode. String lookups
 * fall back to the key itself when the key is missing. The locale comes from the thread context
 * when one exists and otherwise from the JVM default.
 */
package com.ibm.usmi.console.activeAlerts.ignored.model;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.activeAlerts.Log;
import com.ibm.usmi.console.navigator.model.INavCollectionSelection;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavTaskAdapter;
import com.ibm.usmi.kernel.remoteinterfaces.marshalling.JSONMarshaller;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.logging.Level;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n" +
    "(C) Copyright IBM Corp. 2012, 2013 All Rights Reserved.\n\n" +
    "US Government Users Restricted Rights - Use, duplication or\n" +
    "disclosure restricted by GSA ADP Schedule Contract with\n" +
    "IBM Corp.\n\n\n")
public class NextGenUnignoreDialogTask extends NavTaskAdapter {
  
  private NextGenIgnoredAlertsCollection m_collection = null;
  private INavCollectionSelection m_selection = null;
  private String m_title = null;
  private String m_label = null;
  private Locale m_locale = null;
  
  public NextGenUnignoreDialogTask(String id,NextGenIgnoredAlertsCollection collection,INavCollectionSelection selection) {
      super(id);
      m_collection = collection;
      m_selection  = selection;
      
      // title
      m_locale = this.getLocale();
      // The same ConfirmUnignore lookup is repeated below for dialogTitle, so the stored title and
      // the dialog title always match.
      m_title = NextGenUnignoreDialogTask.getString("ConfirmUnignore",m_locale);
      // The label key is the task id itself. For the id "Unignore" that the collection passes, a
      // missing key makes the label the literal "Unignore".
      m_label = NextGenUnignoreDialogTask.getString (getId(),getLocale());

      StringBuilder js   = new StringBuilder();
      js.append("{");
      js.append("\"topic\":\"DefaultDialogLaunch\",");
      js.append("\"modulePath\":\"ibm.usmi.tasks\",");
      js.append("\"dijit\":\"DefaultConfirmationDialogTask\",");
      // Translated text is escaped before it is placed between the quotes, so quotes or
      // backslashes in a translation cannot break the JSON object.
      js.append("\"dialogTitle\":\"" + JSONMarshaller.escapeString(NextGenUnignoreDialogTask.getString("ConfirmUnignore",m_locale)) + "\",");
      js.append("\"confirmationText\":\"" + JSONMarshaller.escapeString(NextGenUnignoreDialogTask.getString("UnignoreQuestion",m_locale)) + "                                                                                \"");
      js.append("}");

      Map<String,String> js2BRun = new HashMap<String,String>();
      js2BRun.put("javascript", js.toString());
      setLaunchParameters(js2BRun);
  }
  
  protected String getTitle() {
    return m_title;
  }
  
  public String getLabel() {
    return m_label;
  }
  
  public int getUIWeight() {
   return 75;
  }
  
  public int getTaskType(){
    return 13;
  }
  
  /**
   * Gets a string from a resource bundle with no parameter substitutions
   *
   * @return The string read from the resource bundle. The key itself if the key is not found in the file
   */
  public static String getString(String key, Locale locale)
  {
    ResourceBundle bundle = null;

    // getBundle sits outside the try, so a bundle that cannot be found raises
    // MissingResourceException to the caller and does not fall back to the key.
    bundle = ResourceBundle.getBundle(
    "com.ibm.usmi.console.activeAlerts.mri.ActiveAlertsPortletResource",locale );

    String result = null;
    try
    {
      if (bundle == null)
        result = null;
      else
        result = bundle.getString(key);
    }
    catch (MissingResourceException mre)
    {
      // no need to be noisy about this
      if (Log.logger.isLoggable(Level.FINE))
        Log.logger.fine(mre.toString());
      // Only a missing key reaches here. The key is returned as the display text, so callers
      // always receive a non-null string once the bundle has loaded.
      result = key;
    }
    return result;
  }
  
  public static Locale getLocale() {
    Locale loc = Locale.getDefault();
  // A thread context is present only when code runs inside one. Otherwise the JVM default locale
  // set above is kept.
  if (ThreadContextService.getCurrent() != null) {
        loc =  ThreadContextService.getCurrent().getLocale();
      }
      return loc;
  }
  
  @Override
  public void run(Map map)
  throws NavException
  {
      // The collection sets these targets with setTargets(null, selection.getNodeContext()) each
      // time it hands out the task, so they reflect the most recent selection.
      List<INavNode> targets = getTargets();
      boolean error = false;

      if (targets != null) {
        if (Log.logger.isLoggable(Level.FINER))
          Log.logger.finer("UnignoreDialogTask: deleteNodes(), target size: " + targets.size());
        for (int i = 0; i < targets.size(); i++) {
          // Each target must be an IgnoredAlertsNode, or the cast throws ClassCastException. A
          // null element is skipped and only sets the local error flag.
          IgnoredAlertsNode node = (IgnoredAlertsNode) targets.get(i);
          if (node != null) {
            node.unignore();
            Log.logger.finer("UnignoreDialogTask: unignoreNodes(), adding target");

          } else {
            error = true;
          }
        }

      }
    }
}
