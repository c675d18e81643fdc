/*
 * Bean behind the group import page, plus static helpers that both tasks use. importGroups reads
 * the filename property set by the page and imports that file under the personal groups parent. It
 * stores the returned OIDs in m_groupOIDs and reports a count, "no new groups" or a failure in the
 * portlet message area. getString looks keys up in BUNDLE for the thread's locale. Each
 * displayMessage call first clears the earlier portlet messages, so only the newest message is
 * shown.
 */
package com.ibm.usmi.console.group_import_export_ui;

import com.ibm.sysmgmt.utils.IThreadContext;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.portlet.ErrorMessageHelper;
import com.ibm.usmi.console.utils.ConsoleThreadContext;
import com.ibm.usmi.services.group.GroupImportExportException;

import java.io.File;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.logging.Level;

import javax.faces.context.FacesContext;
import javax.portlet.PortletRequest;
import javax.portlet.PortletSession;

public class GroupImportExportBean
{
  public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Vendor Inc.\n\n" +
  "(C) Copyright Example Vendor Inc. 2007, 2010 All Rights Reserved.\n\n" +
  "US Government Users Restricted Rights - Use, duplication or\n" + 
  "disclosure restricted by GSA ADP Schedule Contract with\n" + 
  "Example Vendor Inc.\n\n\n";

  private static String CLASSNAME = GroupImportExportBean.class.getSimpleName();
  
  /*
  * Caches the imported group oids
  */
  private List<Long> m_groupOIDs = new ArrayList<Long>();

	/*
	 * Used for importing; backs the filename property
	 */
  
  private String filename;
	
  /*
  * this is the interface bean between the jsp page and the group import export implementation
  */

  public GroupImportExportBean()
  {
    super();
  }


  /**
   * @param text the key of the message to display
   */

  public static void displayMessage(String text)
  {
    PortletRequest request = ConsoleThreadContext.getCurrent().getPortletRequest();

    ErrorMessageHelper.removeAllMessages(request);
    ErrorMessageHelper.displayMessage(request, getString(text));
  }

  /**
   * @param text the key of the string
   * @param argument the arguments used in the message
   */

  public static void displayMessage(String text, Object argument)
  {
    PortletRequest request = ConsoleThreadContext.getCurrent().getPortletRequest();

    ErrorMessageHelper.removeAllMessages(request);
    // The argument must be an Object[] at run time. For example, new Object[]{3} fills {0} in the
    // pattern with 3. A key missing from the bundle is used as the pattern itself.
    ErrorMessageHelper.displayMessage(request, MessageFormat.format(getString(text), (Object[])argument));
  }

  public static PortletSession getPortletSession()
  {
    PortletRequest request = ConsoleThreadContext.getCurrent().getPortletRequest();

    return request.getPortletSession();
  }


  public static String getRemoteUser()
  {
    FacesContext context = FacesContext.getCurrentInstance();

    // Needs a current JSF context; it returns the remote user name known to the external context.
    return context.getExternalContext().getRemoteUser();
  }


  public static Locale getLocale()
  {
    // Uses the thread context's locale when one exists, otherwise the JVM default locale.
    if (ThreadContextService.getCurrent() != null) {
      return ThreadContextService.getCurrent().getLocale();

    } else {
      return Locale.getDefault(); // fallback
    }

  }

  public void closePage()
  {
    IThreadContext threadCtxt = ThreadContextService.getCurrent();
    if (threadCtxt != null)
    {
      // The page is closed only when both the thread context and its GUI service exist; otherwise
      // the call does nothing.
      INavGuiService gui = (INavGuiService)threadCtxt.getAttribute(INavGuiService.class.getName());
      if (gui != null)
        gui.closePage();
    }
  }



  public void doCancel()
  {
    closePage();
  }


  public void unloadBean(String bean)
  {
    // Removes the session attribute with that name, so a later lookup of the name no longer finds
    // the old instance.
    FacesContext.getCurrentInstance().getExternalContext().getSessionMap().remove(bean);
  }


  public static String getString(String key)
  {
    ResourceBundle bundle = null;

    // ResourceBundle.getBundle throws MissingResourceException rather than returning null when it
    // cannot find the bundle.
    bundle = ResourceBundle.getBundle(GroupImportExportConstants.BUNDLE, getLocale());
    if (bundle != null) {
      try {
        return bundle.getString(key);
        } catch (MissingResourceException mre) {
        // A missing key returns the key itself, for example "GroupImportTitle", so the page shows
        // the key text instead of failing.
        return key;
      }
    }

    return null;
  }

  /*
   * Imports the specified file and adds the groups to the personal groups
   */
  public String importGroups()
  {
    final String methodName = "importGroups";
    if (Log.logger.isLoggable(Level.FINER)) {
      Log.logger.entering(CLASSNAME, methodName);
    }
    
    String filename = getFilename();
    if (Log.logger.isLoggable(Level.FINER)) {
        Log.logger.finer ("Selected filename to import is: " + filename);
    }
      List<String> parentGroups = new ArrayList<String>();
      // The only parent passed, so every imported group lands under the personal groups.
      parentGroups.add(GroupImportExportConstants.PARENT_GROUP);
      // The filename property is used as a path on the server exactly as the page set it.
      File file = new File(filename);
      try {
         // Replaces the cached list with the OIDs returned by this import.
         m_groupOIDs = UsmiService.Group.importGroups(file, parentGroups);
         // A null result means no new groups. A non-null empty list still takes the success
         // branch, with a count of 0.
         if (m_groupOIDs != null) {
           Log.logger.info(m_groupOIDs.toString());
           int count = m_groupOIDs.size();
           // The count fills {0} of the success message. For example, 3 imported groups gives the
           // pattern filled with 3.
           GroupImportExportBean.displayMessage(GroupImportExportConstants.GROUP_IMPORT_SUCCESSFULL,
                                                new Object[] {count});
           Log.logger.fine(count +" "+GroupImportExportBean.getString(GroupImportExportConstants.GROUP_IMPORT_SUCCESSFULL));
         } else {
           GroupImportExportBean.displayMessage(GroupImportExportConstants.NO_NEW_GROUPS_IMPORTED);
           Log.logger.fine(GroupImportExportBean.getString(GroupImportExportConstants.NO_NEW_GROUPS_IMPORTED));
         }
      } catch (GroupImportExportException gie) {
          // On failure the exception is logged, and the message shows the file name as {0}.
          Log.logger.logp(Level.SEVERE, CLASSNAME, methodName,
                          "GroupImportExportException: ", gie);
          // if exceptions happened, an error will show
          GroupImportExportBean.displayMessage(GroupImportExportConstants.GROUP_IMPORT_FAIL, new Object[]{filename});
      }
      if (Log.logger.isLoggable(Level.FINER)) {
          Log.logger.exiting(CLASSNAME,methodName);
      }
    
    // The method name is returned as the JSF action outcome string.
    return methodName;
  }

  public String getFilename() {
      if (Log.logger.isLoggable(Level.FINE)) {
          Log.logger.logp(Level.FINE, CLASSNAME, "getFilename", "File Name is: "+filename);
      }
      // Returns the value that setFilename stored; it stays null until the page sets it.
      return filename;
  }

  public void setFilename(String filename) {
      this.filename = filename;

  }

}
