package com.syrerio.twg.console;

import com.syrerio.twg.engine.TWGConManagedObject;
import com.syrerio.twg.engine.TWGConObject;
import com.syrerio.twg.engine.TWGConTask;
import com.syrerio.twg.engine.TWGSubtask;
import com.syrerio.twg.guilibs.TWGOptionPane;
import com.syrerio.twg.guilibs.UFTreeListView;
import com.syrerio.twg.libs.IntValueSet;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.libs.TWGEnvironment;
import com.syrerio.twg.log.TWGRas;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.ResourceBundle;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * <B>
 * Functions for TWG main console operation
 * </B><BR><BR>
 * 
 */
public class TWGConsoleUtilities {

  private static final String guiTaskID = "Tivoli|MainGUIConsole";
  private static final String conTaskID = "Tivoli|ConsoleTask";
  private static String ivViewResourcesBundleName = "com.syrerio.twg.console.MainViewResources";
  private static ResourceBundle ivViewResources = 
	         ResourceBundle.getBundle(ivViewResourcesBundleName);
  private static String ivGeneralResourcesBundleName = "com.syrerio.twg.guilibs.GeneralResources";
  private static ResourceBundle ivGeneralResources = 
	         ResourceBundle.getBundle(ivGeneralResourcesBundleName);

	/**
	* Build the local cache file name for the given preferences key. <BR><BR>
	*/
  private static String buildPrefsCacheFileName(String key) {
  	// The file name is the key plus ".ser", with each '|' replaced by a space, so
  	// "Tivoli|ConsoleTask" becomes "Tivoli ConsoleTask.ser".
  	String fname = "";

  	fname += key;
		fname += ".ser";
		fname = fname.replace('|',' ');

		return(fname);
  }
  /**
   * Builds <temp data dir>/console/<user>/<host>. The directories are created only when createpath
   * is true. A failed mkdirs is only printed, and the path is returned anyway.
   */
  private static String buildPrefsCacheFilePath(boolean createpath) {
  	TWGMainViewPlugIn plugin;
  	String rootPath;
  	String host, user;

  	TWGMainGUI.getMainConsole();
  	plugin = TWGMainGUI.getMainViewPlugIn();

		host = plugin.getHostname();
		user = plugin.getUsername();

		rootPath = TWGEnvironment.getTempDataDirectory();
		rootPath += File.separator;
		rootPath += "console";
		rootPath += File.separator;
		rootPath += user;
		rootPath += File.separator;
		rootPath += host;

		File tmpDir = new File(rootPath);
		if (!tmpDir.exists()) {
			if (createpath) {
				if (!tmpDir.mkdirs()) System.out.println("unable to created directory "+tmpDir.getName());
			}
		}

		return(rootPath);
  }
  /**
   * Save cached current task preference data in local file. <BR>
   * 
   * @param key name to use when saving the file
   * @param buf bytes of data to save
   * @return success or not
   */
	public static boolean saveCachedPreferencesLocally(String key, byte[] buf) {
		// buf must not be null, because a NullPointerException from buf.length is not caught. Only
		// FileNotFoundException and IOException turn the result into false.
		boolean prefsSaved = true;

		String fpath = buildPrefsCacheFilePath(true);
		String fname = buildPrefsCacheFileName(key);

		File tmpFile = new File(fpath, fname);

		if (TWGRas.isTraceCONSOLE) TWGRas.debug(1L,"TWGTaskFrameGUIAttributes.saveCachedPreferencesLocally - local file "+fpath+File.separator+fname);

		FileOutputStream fos=null;
		try {
			if (tmpFile.exists()) tmpFile.delete();
			else tmpFile.createNewFile();

			fos = new FileOutputStream(tmpFile);

			fos.write(buf,0,buf.length);

			fos.close();

		} catch (FileNotFoundException fnfex) {
			TWGRas.error(1L,"TWGTaskFrameGUIAttributes.saveCachedPreferencesLocally - FileNotFoundException", fnfex);
			prefsSaved = false;

		} catch (IOException iox) {
			TWGRas.error(1L,"TWGTaskFrameGUIAttributes.saveCachedPreferencesLocally - IOException", iox);
			prefsSaved = false;
		} finally {
			if (fos != null) try { fos.close(); } catch (IOException ignored) { }
		}

		return(prefsSaved);
	}
	/**
	 * Read cached preferences from any local file, deleting it after reading it. <BR>
	 * 
	 * @param key name to use when loading preferences from
	 * @return bytes of data from file (null if error)
	 */
	public static byte[] loadLocallyCachedPreferences(String key)
	{
		byte[] buf=null;
		int flen,numbytes;

		// Reading never creates the cache directories; a missing path just means no cached data.
		String fpath = buildPrefsCacheFilePath(false);
		String fname = buildPrefsCacheFileName(key);

		if (TWGRas.isTraceCONSOLE) TWGRas.debug(1L,"TWGTaskFrameGUIAttributes.loadLocallyCachedPreferences - local file "+fpath+File.separator+fname);

		File tmpFile = new File(fpath, fname);
		boolean prefsLoaded = true;

		if (tmpFile.exists()) {
			FileInputStream fis=null;
			// The whole file is read into one buffer with a single read call.
			flen = (int)tmpFile.length();
			numbytes = 0;
			buf = new byte[flen];

			try {
				fis = new FileInputStream(tmpFile);

				numbytes = fis.read(buf,0,flen);

				fis.close();

				// A short read is treated as failure: the caller gets null rather than a partial
				// buffer, and the file is kept.
				if (numbytes != tmpFile.length()) {
					buf = null;
					prefsLoaded = false;
				}
			} catch (FileNotFoundException fnfex) {
				TWGRas.error(1L,"TWGTaskFrameGUIAttributes.loadLocallyCachedPreferences - FileNotFoundException", fnfex);
				buf = null;
				prefsLoaded = false;

			} catch (IOException iox) {
				TWGRas.error(1L,"TWGTaskFrameGUIAttributes.loadLocallyCachedPreferences - IOException", iox);
				buf = null;
				prefsLoaded = false;
			} finally {
				if (fis != null) try { fis.close(); } catch (IOException ignored) { }
			}

			// The file is removed only after a successful read, so a failed read leaves it for a
			// later attempt. An empty file reads 0 of 0 bytes and counts as success.
			if (prefsLoaded) {
				if (TWGRas.isTraceCONSOLE) TWGRas.debug(1L,"TWGTaskFrameGUIAttributes.loadLocallyCachedPreferences - clean up");

				// clean up
				if (TWGRas.isTraceCONSOLE) TWGRas.debug(1L,"TWGTaskFrameGUIAttributes.loadLocallyCachedPreferences - deleting file "+tmpFile.getName());
				tmpFile.delete();

				// delete the host directory if it is empty
				File hostDir = new File(tmpFile.getParent());
				String[] hostList = hostDir.list();
				if (hostList == null || hostList.length == 0) {
					if (TWGRas.isTraceCONSOLE) TWGRas.debug(1L,"TWGTaskFrameGUIAttributes.loadLocallyCachedPreferences - deleting directory "+hostDir.getName());
					hostDir.delete();

					// try to delete the user directory
					File userDir = new File(hostDir.getParent());
					String[] userList = userDir.list();
					if (userList == null || userList.length == 0) {
						if (TWGRas.isTraceCONSOLE) TWGRas.debug(1L,"TWGTaskFrameGUIAttributes.loadLocallyCachedPreferences - deleting directory "+userDir.getName());
						userDir.delete();
					}
				}
			}
		}

		// Null when no cached file exists or the read failed.
		return(buf);
	}
  /**
   * Check for availability of GUI module supporting the specified task.<BR>
   * 
   * @param taskID the task ID of the master TWGConTask object package
   * @return true if the task appears in the task mapping table and is not hidden
   */
	public static boolean checkForTaskSupport(String taskID)
	{
		boolean bv = false;
		TWGConTask tsk;

		// Every ID in allTasks is assumed to resolve to a TWGConTask. Hidden tasks with a matching
		// ID are skipped, and the search stops at the first visible match.
		LongValueSet allTasks = TWGMainGUI.getMainConsole().getAllTasks();
		for(int i=0; i < allTasks.Length() && !bv; i++)
		{
			tsk = (TWGConTask)TWGConObject.FindObject(allTasks.GetValue(i));
			if (tsk.getID().equals(taskID))
			{
				if (!tsk.isHidden()) bv=true;
			}
		}
		return(bv);
	}
/**
 * Invoke NLS error dialog for drop target open request failure. <BR><BR>
 * 
 * @param sid string ID for message to show in dialog window
 */
public static void dragTaskError(String sid)
{
	// Uses the standard "DragTaskErrorTitle" resource as the dialog title.
	dragTaskError(sid, NLSUtilities.getNLSString(ivViewResourcesBundleName,
						ivViewResources,"DragTaskErrorTitle"));
	return;
}
/**
 * Invoke NLS error dialog for drop target open request failure. <BR><BR>
 * 
 * @param sid string ID for message to show in dialog window
 * @return the same string ID that was passed in as a parameter
 */
public static String dragTaskError(String sid, boolean handleNow)
{
	// With handleNow false nothing is shown, so the caller can carry the sid and report it later.
	if (handleNow) {
		dragTaskError(sid, NLSUtilities.getNLSString(ivViewResourcesBundleName,
							ivViewResources,"DragTaskErrorTitle"));
	}

	return(sid);
}
/**
 * Invoke NLS error dialog for drop target open request failure. <BR><BR>
 * 
 * @param sid string ID for message to show in dialog window
 * @param taskTitle string title for task name 
 */
public static void dragTaskError(String sid, String taskTitle)
{
	// The dialog is posted to the Swing event thread, so this returns before it appears and may be
	// called from any thread.
	SwingUtilities.invokeLater(
		new ShowOptionPane(
			TWGMainGUI.getMainConsole().getFrame(),
			NLSUtilities.getNLSString(ivViewResourcesBundleName, ivViewResources, sid),
			taskTitle,
			JOptionPane.WARNING_MESSAGE));

	return;
}
/**
 * Invoke NLS error dialog for drop target open request failure. <BR><BR>
 * 
 * @param sid string ID for message to show in dialog window
 * @param taskTitle string title for task name 
 * @return the same string ID that was passed in as a parameter 
 */
public static String dragTaskError(String sid, String taskTitle, boolean handleNow)
{
	if (handleNow) dragTaskError(sid, taskTitle);

	return(sid);
}
/*
 * Internal class used to pass a message from application logic to a JOptionPane
 * on the Swing event thread.
 */
public static class ShowOptionPane implements Runnable
{
	private JFrame f;
	private String message;
	private String title;
	private int opt;

	public ShowOptionPane(JFrame frame, String msg, String msgtitle, int option)
	{
		f = frame;
		message = msg;
		title = msgtitle;
		opt = option;
	}
	public void run()
	{
		TWGOptionPane.showMessageDialog(f, message, title, opt);
	}
}
/**
 * Get the list of object IDs associated with the available tree view nodes
 * and their selected / not selected state. <BR><BR>
 * 
 * This is used by custom view panel service methods that support multiple selections such
 * as the Services Menu objects in the tree view. <BR><B><BR>
 *	Scenarios: <BR>
 *		Scenario 1 - selection set is included with menu click and the current single selection
 *						 at the time the user popped the menu is not part of the selections: <BR>
 *		Scenario 2 - selection set is included with menu click and the single selection
 *						 at the time the user popped up the menu is part of the selections: <BR>
 *		Scenario 3 - single selection only included with menu click and there
 *						 are previous selections that are no longer in effect: <BR>
 * <BR>
 * @param view pane generating custom service request
 * @param nodeClicked single node item when service request was received
 * @return set of OIDs to be included in service item request
 */
public static LongValueSet getOIDSet(UFTreeListView view, DefaultMutableTreeNode nodeClicked)
{
	LongValueSet objIDs = new LongValueSet();
	DefaultMutableTreeNode[] selObjs;

	// In the single-node cases nodeClicked is cast without a check, so it must be a
	// TriPanelObject. Scenario 3 ignores any earlier selection and uses only the clicked node.
	if (view.isNodeSelected(nodeClicked)) {
		int selcnt = view.getSelectionCount();
		if (selcnt > 1) {	// Scenario 2
			// includes single selected also
			selObjs = view.getSelectedNodes();
			for(int i=0; i<selObjs.length; i++) {
				// Selected nodes that are not TriPanelObjects are left out of the set.
				if (selObjs[i] instanceof TriPanelObject) {
					objIDs.InsertValue(((TriPanelObject)selObjs[i]).getObjectID());
				}
			}
		} else {	// selcnt == 1 - includes Scenario 1
			objIDs.InsertValue(((TriPanelObject)nodeClicked).getObjectID());
		}
	} else {	// Scenario 3
		objIDs.InsertValue(((TriPanelObject)nodeClicked).getObjectID());
	}

	return(objIDs);
}
/**
 * Get common list of applicable tasks for selected objects. The list is the intersection
 * of the task IDs of all objects. If any one object is not licensed by this user,
 * then the CommonTaskSet will be empty (size will be zero). <BR><BR>
 *
 * @param moids LongValueSet returned from getOIDSet() method
 * @return common task IDs shared by all objects, empty if not licensed for one object
 */
public static IntValueSet getCommonTasks(LongValueSet moids)
{
	// An empty moids gives an empty set. An ID that does not resolve adds an empty task set, so
	// the intersection, and the result, becomes empty.
	IntValueSet taskSet = new IntValueSet();
	IntValueSet tempSet;
	TWGConManagedObject mo;

	for(int i=0; i<moids.Length(); i++) {
		tempSet = new IntValueSet();
		mo = (TWGConManagedObject)TWGConObject.FindObject(moids.GetValue(i));
		if (mo != null) {
			// One unlicensed object empties the result at once, regardless of the objects already
			// processed.
			if (mo.isLicensedObject() && !mo.hasLicenseGranted()) {
				taskSet.reset();
				return(taskSet);
			} else {
				mo.findAllTasks(tempSet);
			}
		}
		// The first object seeds the set and later ones narrow it, e.g. {1,2,3} then {2,3,4} gives
		// {2,3}. Once it is empty no later object can add tasks, so the loop stops.
		if (i == 0) {
			taskSet = tempSet;
		} else {
			taskSet.IntersectSet(tempSet);
		}
		if (taskSet.Length() == 0) break;
	}

	return(taskSet);
}
/**
 * Invoke NLS error dialog for GUI plug in not found. <BR><BR>
 * 
 * @param subtask TWGSubtask object requiring GUI
 */
public static void taskGuiNotFoundError(TWGSubtask subtask)
{
	// The message fills {0} with the GUI class name. The title reads "<DragTaskErrorTitle>
	// <TWGTitleSeparator> <task name>".
	TWGConTask task = subtask.getConTask();
	String [] formatParms = new String[1];
	formatParms[0] = task.getGuiClass();

	SwingUtilities.invokeLater(
		new ShowOptionPane(
			TWGMainGUI.getMainConsole().getFrame(),
			MessageFormat.format(NLSUtilities.getNLSString(ivViewResourcesBundleName, ivViewResources,
						"GuiClassNotFound"),formatParms),
			NLSUtilities.getNLSString(ivViewResourcesBundleName, ivViewResources,
						"DragTaskErrorTitle") +" "+NLSUtilities.getNLSString(ivViewResourcesBundleName,
						ivViewResources, "TWGTitleSeparator")+" "+task.getName(),
			JOptionPane.WARNING_MESSAGE));

		return;
}
}
