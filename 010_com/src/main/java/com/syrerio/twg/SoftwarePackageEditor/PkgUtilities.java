package com.syrerio.twg.SoftwarePackageEditor;

import com.syrerio.twg.SoftwarePackageEditor.pkg.Tokenizer;
import com.syrerio.twg.SoftwarePackageEditor.pkgeditbase.PackageMisc;
import com.syrerio.twg.SoftwarePackageEditor.pkgeditbase.TWGPackageDefinition;
import com.syrerio.twg.console.TWGProductInfo;
import com.syrerio.twg.engine.RemoteTaskActivatorListener;
import com.syrerio.twg.engine.TWGConObject;
import com.syrerio.twg.engine.TWGConServer;
import com.syrerio.twg.engine.TWGConTask;
import com.syrerio.twg.engine.TWGObject;
import com.syrerio.twg.engine.TWGRemoteTaskManager;
import com.syrerio.twg.engine.TWGTask;
import com.syrerio.twg.engine.UserNotAuthorizedException;
import com.syrerio.twg.filetransfer.FSConsole;
import com.syrerio.twg.filetransfer.FSServer;
import com.syrerio.twg.filetransfer.FSTObject;
import com.syrerio.twg.filetransfer.FTException;
import com.syrerio.twg.filetransfer.FileSource;
import com.syrerio.twg.gateway.DES;
import com.syrerio.twg.guilibs.TWGFileDialog;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.FileSysFuncs;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeClosedException;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.libs.TWGEnvironment;
import com.syrerio.twg.log.TWGRas;
import com.syrerio.twg.util.Registry;
import com.syrerio.twg.util.RegistryException;
import com.syrerio.uif.core.UFImageLoader;

import java.awt.Component;
import java.awt.Frame;
import java.awt.Image;
import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.NotSerializableException;
import java.io.ObjectStreamException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.jar.JarInputStream;
import java.util.jar.JarOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * PkgUtilities.java  -- A class to provide public static functions.
 */

public final class PkgUtilities {
  private static final ResourceBundle _bundle = ResourceBundle
      .getBundle("com.syrerio.twg.SoftwarePackageEditor.SoftwarePackageEditorNLS");

  /**
   * End of file token for parsers.
   */
  public static final int EOF = -1;

  private PkgUtilities() {
  }

  /**
   * Activates a subtask and blocks until the listener reports completion.
   */
  public static void activateSubtaskAndWait(ServiceNode sn, long localId,
      String taskId, String subtaskId, ActivatorListener lock) {
    TWGRemoteTaskManager.activateSubtask(sn, localId, taskId, subtaskId, null,
        null, lock);
    lock.waitForTaskActComplete();
  }

  /**
   * Activates a subtask with the default local id and blocks until the
   * listener reports completion.
   */
  public static void activateSubtaskAndWait(ServiceNode sn, String taskId,
      String subtaskId, ActivatorListener lock) {
    activateSubtaskAndWait(sn, 0xc0de, taskId, subtaskId, lock);
  }

  /**
   * Activates a subtask and blocks until it completes.
   * 
   * @return the listener holding the activation results
   */
  public static ActivatorListener activateSubtaskAndWait(ServiceNode sn,
      long localId, String taskId, String subtaskId) {
    ActivatorListener lock = new ActivatorListener();

    activateSubtaskAndWait(sn, localId, taskId, subtaskId, lock);

    return lock;
  }

  /**
   * Activates a subtask and blocks until it completes.
   * 
   * @return the listener holding the activation results
   */
  public static ActivatorListener activateSubtaskAndWait(ServiceNode sn,
      String taskId, String subtaskId) {
    ActivatorListener lock = new ActivatorListener();

    activateSubtaskAndWait(sn, 0xc0de, taskId, subtaskId, lock);

    return lock;
  }

  /**
   * Loads and Image from the jar and blocks until the ImageIcon has completed
   * its MediaTracker.
   */
  public static Image getImage(String filename) {
    return new ImageIcon(UFImageLoader.getImage(filename)).getImage();
  }

  /**
   * Loads an ImageIcon from the jar and blocks until its MediaTracker has
   * completed.
   */
  public static ImageIcon getImageIcon(String filename) {
    return getImageIcon(filename, null);
  }

  /**
   * Loads an ImageIcon from the jar and blocks until its MediaTracker has
   * completed.
   */
  public static ImageIcon getImageIcon(String filename, String iconDesc) {
    ImageIcon imageicon = new ImageIcon(UFImageLoader.getImage(filename));

    if (iconDesc != null)
      imageicon.setDescription(iconDesc);
    return imageicon;
  }

  // Get the product string associated with the specified message id.
  /**
   * Returns a NLS'ed twg string for a given message id in the format
   * TWG00001.
   * 
   * @param bundle
   *          ResourceBundle of msg ids-strings
   * @param msg
   *          message id
   * @return formatted message
   */
  public static String getProductString(ResourceBundle bundle, String msg) {
    return TWGProductInfo.formatMessage(bundle.getString(msg), 1);
  }

  // Get the product string associated with the specified message id.
  /**
   * Returns a NLS'ed twg string for a given message.
   * 
   * @param msg
   *          message
   * @return formatted message
   */
  public static String getProductString(String msg) {
    return TWGProductInfo.formatMessage(msg, 1);
  }

  /*-------------------------------------------*/
  /* -- Namespace Utilities --------------------*/
  /*-------------------------------------------*/

  /**
   * Iterates through all the software package tasks (console tasks on the
   * Console, server tasks on the Server) and sees if the name is already
   * present on a task other than taskId.
   * 
   * @param
   *       pkgName - the name to compare
   *       server - true if executed on the server
   * @return true if the pkgName exists cannocally.
   */
  public static boolean pkgNameExists(String taskId, String pkgName,
      boolean server) {
    if (server) {
      Enumeration tasks = TWGObject.AllObjects(TWGTask.class);
      TWGTask task = null;

      while (tasks.hasMoreElements()) {
        task = (TWGTask) tasks.nextElement();
        if ((task.getID().startsWith("Tivoli|TWGSwPkg|"))
            && (!task.getID().equals(taskId))
            && (pkgName.equals(task.getTitle(Locale.getDefault())))
            && (!task.isTaskDeleted())) {

          return true;
        }
      }
    } else {
      Enumeration tasks = TWGConObject.AllObjects(TWGConTask.class);
      TWGConTask task = null;

      while (tasks.hasMoreElements()) {
        task = (TWGConTask) tasks.nextElement();

        // ensure that the task id is different and the name is not duplicated
        if ((task.getID().startsWith("Tivoli|TWGSwPkg|"))
            && (!task.getID().equals(taskId))
            && (pkgName.equals(task.getName()))) {

          if (TWGRas.isTraceSW_DIST) {
            TWGRas.entry(262144L,
                "PkgUtilities.pkgNameExists() taskId = \""
                    + (taskId == null ? "null" : taskId) + "\", pkgName = \""
                    + pkgName + "\" matched task \"" + task.getName() + "\", "
                    + task.toString());
          }
          return true;
        }
      }
    }
    return false;
  }

  /*-------------------------------------------*/
  /* -- Namespace Utilities --------------------*/
  /*-------------------------------------------*/

  public static String getPkgNameFromTaskID(String taskName) {
    if (TWGRas.isTraceSW_DIST) {
      TWGRas.entry(262144L,
          "PkgUtilities.getPkgNameFromTaskID() taskName = " + taskName);
    }
    TWGConTask task = null;

    Enumeration tasks = TWGConObject.AllObjects(TWGConTask.class);
    while (tasks.hasMoreElements()) {
      task = (TWGConTask) tasks.nextElement();
      if (TWGRas.isTraceSW_DIST) {
        TWGRas.debug(262144L,
            "PkgUtilities.getPkgNameFromTaskID() - " + "\ntask ID = "
                + task.getID() + "\ntask name = " + task.getName());
      }

      if ((task.getID().startsWith("Tivoli|TWGSwPkg|"))
          || (task.getID().startsWith("Tivoli|TWGSwPackageTask"))) {
        if (taskName.equals(task.getID())) {
          // Return the name of the matching task
          if (TWGRas.isTraceSW_DIST) {
            TWGRas
                .debug(262144L,
                    "PkgUtilities.getPkgNameFromTaskID() - match found, return task ID ");
          }
          return task.getName();
        }
      }
    }
    if (TWGRas.isTraceSW_DIST) {
      TWGRas.exit(262144L,
          "PkgUtilities.getPkgNameFromTaskID() - no match found");
    }
    return null;
  }

  public static String getPkgTaskId(String pkgName) {
    if (TWGRas.isTraceSW_DIST) {
      TWGRas.entry(262144L,
          "PkgUtilities.getPkgTaskId() pkgName = " + pkgName);
    }
    TWGConTask task = null;

    Enumeration tasks = TWGConObject.AllObjects(TWGConTask.class);
    while (tasks.hasMoreElements()) {
      task = (TWGConTask) tasks.nextElement();
      if (TWGRas.isTraceSW_DIST) {
        TWGRas.debug(262144L,
            "PkgUtilities.getPkgTaskId() - " + "\ntask ID = " + task.getID()
                + "\ntask name = " + task.getName());
      }

      if ((task.getID().startsWith("Tivoli|TWGSwPkg|"))
          && (pkgName.equals(task.getName()))) {
        // Return task the corresponding package task ID
        if (TWGRas.isTraceSW_DIST) {
          TWGRas.debug(262144L,
              "PkgUtilities.getPkgTaskId() - match found, return task ID ");
        }
        return task.getID();
      }
    }
    if (TWGRas.isTraceSW_DIST) {
      TWGRas.exit(262144L,
          "PkgUtilities.getPkgTaskId() - no match found");
    }
    return null;
  }

  /*-------------------------------------------*/
  /* -- String Utilities --------------------*/
  /*-------------------------------------------*/

  /**
   * Escapes Strings which are to be used as an argument is a comma deliminated
   * list.
   */
  public static String escape(String s) {
    return escape(s, true);
  }

  /**
   * Escapes Strings which are to be used as an argument is a comma deliminated
   * list.
   * <p>
   * Any backslashes (“\”) characters are written as (“\\”). Any commas (“,”)
   * characters are written as (“\,”). Any double–quote (“"”) characters are
   * written as (“\"”). Any single–quote (“'”) characters are written as (“\'”).
   * Any percent (“%”) characters are written as (“\%”). Any pound (“#”)
   * characters are written as (“\#”). Leading and trailing whitespace is
   * trimmed. If quotes is set and the string contains a space or a comma, the
   * result is wrapped in double quotes.
   * 
   */
  public static String escape(String s, boolean quotes) {
    s = s.trim();

    StringBuffer buf = new StringBuffer(s);

    for (int i = buf.length() - 1; i >= 0; --i) {
      char ch = buf.charAt(i);
      if (ch == '\\' || ch == '"' || ch == '\'' || ch == '%' || ch == '#'
          || ch == ',')
        buf.insert(i, '\\');
    }

    if (quotes)
      if (s.indexOf(' ') != -1 || s.indexOf(',') != -1) {
        buf.insert(0, '"');
        buf.append('"');
      }

    return buf.toString();
  }

  /**
   * Removes the escapes and surrounding double quotes added by escape.
   */
  public static String unescape(String s) {
    s = s.trim();

    if (s.length() == 0)
      return s;

    int i = 0, len = s.length();
    StringBuffer buf = new StringBuffer(len);
    boolean inEscape = false;

    if (s.charAt(0) == '"')
      ++i;

    if (len > 1)
      if (s.charAt(len - 2) != '\\' && s.charAt(len - 1) == '"')
        --len;

    for (; i < len; ++i)
      if ((s.charAt(i) == '\\') && !inEscape)
        inEscape = true;
      else {
        buf.append(s.charAt(i));
        inEscape = false;
      }

    return buf.toString();
  }

  /**
   * Trims the string and, if it contains a comma or a space, makes sure it
   * starts with a double quote and ends with an unescaped double quote.
   */
  public static String quotes(String s) {
    s = s.trim();

    if (s.length() == 0)
      return s;

    if (s.indexOf(',') != -1 || s.indexOf(' ') != -1) {
      if (s.charAt(0) != '"')
        s = '"' + s;

      int i = s.length() - 1;
      if (s.charAt(i - 1) == '\\' && s.charAt(i) == '"'
          || s.charAt(i) != '"')
        s += '"';
    }

    return s;
  }

  /**
   * Trims whitespace from the ends of the string and removes a leading and/or
   * trailing double quote.
   */
  public static String trim(String s) {
    s = s.trim();

    if (s.length() == 0)
      return s;

    int last = s.length() - 1;

    if (s.charAt(0) == '"')
      if (s.charAt(last) == '"')
        s = s.substring(1, last);
      else
        s = s.substring(1);
    else if (s.charAt(last) == '"')
      s = s.substring(0, last);

    return s;
  }

  /**
   * Return an array of strings of tokens for each variable passed.
   */
  public static synchronized String[] getTokens(String str, char delim)
  {
    Tokenizer tokenizer = new Tokenizer(str, delim);
    ArrayList tokens = new ArrayList();

    while (tokenizer.hasMoreTokens())
      tokens.add(tokenizer.nextToken());

    String rc[] = (String[]) tokens.toArray(new String[tokens.size()]);
    return rc;
  }

  /*-------------------------------------------*/
  /* -- File Utilities  --------------------*/
  /*-------------------------------------------*/
  // temp directory
  private static final File TEMP_DIR = new File(PackageMisc.getConTempDir());

  /**
   * Get a user-writeable base working directory.  This is 
   * essentially <temp data directory>/swd**.  Where ** is an integer starting at 0.
   * The caller should delete the directory if possible at the end of it's work
   *   
   * @return The absolute path to the base swd temp directory
   */
  public static synchronized String getTempSwdDir() {
    int i = 0;
    String fileStr = null;
    while (true) {
      fileStr = TWGEnvironment.getTempDataDirectory() + File.separator + "swd"
          + i;
      File file = new File(fileStr);
      if (!file.exists()) {
        file.mkdirs();
        return fileStr;
      }
      i++;
    }
  }

  /**
   * Create a unique temporary directory in the temporary data directory
   * @parm isServer if called from Server
   * @return path of the created directory, or null if it could not be created.
   */
  public static synchronized String makeTempSIdir(boolean isServer) {
    String initStr = null, fileStr = null, retStr = null;
    FileSource fs = null;
    int i;
    Date d;

    if (TWGRas.isTraceSW_DIST) {
      TWGRas.entry(262144L,
          "PkgUtilities.makeTempSIdir. isServer=" + isServer);
    }

    try {
      if (isServer) {
        fs = new FSServer();
        initStr = TWGConServer.getTempDataDirectory()
            + TWGConServer.getSeparator() + "SI";
      } else {
        fs = new FSConsole();
        initStr = TWGEnvironment.getTempDataDirectory() + File.separator + "SI";
      }

      d = new Date();
      i = (int) d.getTime();
      while (true) {
        fileStr = initStr + i;
        if (!fs.exists(fileStr)) {
          if (fs.mkdir(fileStr)) {
            // Created fileStr directory
            retStr = new String(fileStr);
          }
          break;
        } else {
          // Someone's already using this filename; try another
          d = new Date();
          i = (int) d.getTime();
        }
      }
    } catch (UserNotAuthorizedException noAuthExc) {
      TWGRas.error(262144L,
          "PkgUtilities.makeTempSIdir. UserNotAuthorizedException "
              + noAuthExc.getMessage());
    } catch (FTException ftExc) {
      TWGRas.error(262144L,
          "PkgUtilities.makeTempSIdir. FTException " + ftExc.getMessage());
    }

    if (TWGRas.isTraceSW_DIST) {
      TWGRas.exit(262144L,
          "PkgUtilities.makeTempSIdir. returning " + retStr);
    }

    return retStr;
  }

  /**
   * Create a unique temporary file in the indicated temporary data directory
   * @parm isServer if called from Server
   * @parm fileName base name of file to create
   * @parm pos position in fileName to insert unique int before file ext
   * @return absolute path name of created file.
   */
  public static synchronized String createUniqueTempFile(boolean isServer,
      String fileName, int pos) {
    String initStr = null, tmpStr = null, tmpFile = null, part1, part2;
    FileSource fs = null;
    int i;

    if (TWGRas.isTraceSW_DIST) {
      TWGRas.entry(262144L,
          "PkgUtilities.createUniqueTempFile. " + isServer + ", " + fileName
              + ", " + pos);
    }

    try {
      if (pos >= fileName.length()) {
        part1 = fileName;
        part2 = "";
      } else {
        part1 = fileName.substring(0, pos);
        part2 = fileName.substring(pos);
      }

      if (isServer) {
        fs = new FSServer();
        initStr = TWGConServer.getTempDataDirectory()
            + TWGConServer.getSeparator();
      } else {
        fs = new FSConsole();
        initStr = TWGEnvironment.getTempDataDirectory() + File.separator;
      }

      i = 0;
      while (true) {
        tmpStr = initStr + part1 + i + part2;
        if (!fs.exists(tmpStr)) {
          // Create a blank file
          OutputStream os = fs.getOutputStream(tmpStr);
          os.close();
          tmpFile = new String(tmpStr);
          break;
        } else {
          // Someone's already using this filename; try another
          i++;
        }
      }
    } catch (UserNotAuthorizedException noAuthExc) {
      TWGRas.error(262144L,
          "PkgUtilities.createUniqueTempFile. UserNotAuthorizedException "
              + noAuthExc.getMessage());
    } catch (FTException ftExc) {
      TWGRas.error(262144L,
          "PkgUtilities.createUniqueTempFile. FTException " + ftExc.getMessage());
    } catch (IOException ioExc) {
      TWGRas.error(262144L,
          "PkgUtilities.createUniqueTempFile. IOException "
              + ioExc.getMessage());
    }

    if (TWGRas.isTraceSW_DIST) {
      TWGRas.exit(262144L,
          "PkgUtilities.createUniqueTempFile. returning " + tmpFile);
    }

    return tmpFile;
  } // createUniqueTempFile

  /**
   * Get the console temp directory.
   * @return The console temporary directory.
   */
  public static synchronized File getTempDirectory() {
    return TEMP_DIR;
  }

  /**
   * Generate a unique file name for the temp directory
   * @return absolute path name of the file, without extension.
   */
  public static synchronized String getTempFile() {
    String file;

    if (TEMP_DIR.exists() == false)
      TEMP_DIR.mkdirs();

    for (int i = 0;; ++i) {
      file = TEMP_DIR.toString() + File.separator + "tmp" + String.valueOf(i);

      if ((new File(file + ".blk")).exists() == false
          && (new File(file + ".fp")).exists() == false)
        break;
    }

    return file;
  }

  /*-------------------------------------------*/
  /* -- Enum/Struct Utilities --------------------*/
  /*-------------------------------------------*/

  /**
   * Converts a pkg id to a Task id.
   * 
   * @param pkgId
   *          package id
   * @return resultant Task id
   */
  public static String pkgIdToTaskId(String pkgId) {
    if (pkgId == null)
      return null;

    StringBuffer buf = new StringBuffer(32);

    buf.append("Tivoli|TWGSwPkg|");
    buf.append(pkgId);
    buf.append(".blk");

    return buf.toString();
  }

  /**
   * Converts a Task id to a pkg id.
   * 
   * @param taskId
   *          task id
   * @return resultant package id
   * @throws IllegalArgumentException
   *           when the taskId is invalid
   */
  public static String taskIdToPkgId(String taskId) {
    if (taskId == null)
      return null;

    int a = taskId.lastIndexOf('|');
    int b = taskId.lastIndexOf(".blk");

    if (a == -1 || b == -1)
      throw new IllegalArgumentException(
          "Invalid software package taskId: " + taskId);

    return taskId.substring(a + 1, b);
  }

  /**
   * Generates a file dialog.
   */
  public static TWGFileDialog newFileDialog(Component parent, String title,
      int mode, int srcLoc, String ext, String file) {
    TWGFileDialog fd = new TWGFileDialog(
        (Frame) SwingUtilities.getAncestorOfClass(Frame.class, parent), title,
        mode);

    if (file != null && (file.length() > 0))
    {
      boolean isLinux =  (TWGEnvironment.getOSType() == 6);
      if(isLinux)
        file = file.replace('\\','/');
      else
        file = file.replace('/', '\\');
      
      if (file.indexOf(':') == 1)
      {
        fd.setInitialDrive(file.charAt(0));
        if(isLinux)
         fd.setInitialDirectory(file.substring(2, file.lastIndexOf('/') + 1));
        else
          fd.setInitialDirectory(file.substring(2, file.lastIndexOf('\\') + 1));
      }
      else
      {
        if(isLinux)
          fd.setInitialDirectory(file.substring(0, file.lastIndexOf('/') + 1));
        else
          fd.setInitialDirectory(file.substring(0, file.lastIndexOf('\\') + 1));
      }
    }

    fd.setFileFilterChangeable(true);
    fd.setInitialFileFilter("*." + ext);
    fd.setLocationChangeable(false);
    fd.setInitialFileSource(srcLoc);

    return fd;
  }

  /**
   * Displays a file dialog.
   */
  public static String showFileDialog(Component parent, String title, int mode,
      int srcLoc, String[] exts, String file) {
    TWGFileDialog fd = new TWGFileDialog(
        (Frame) SwingUtilities.getAncestorOfClass(Frame.class, parent), title,
        mode);
    fd.setInitialFileSource(srcLoc);

    if (file != null && file.length() > 0) {
      file = file.replace('/', '\\');

      if (file.indexOf(':') == 1) {
        fd.setInitialDrive(file.charAt(0));
        fd.setInitialDirectory(
            file.substring(2, file.lastIndexOf('\\') + 1));
      } else
        fd.setInitialDirectory(file.substring(0, file.lastIndexOf('\\') + 1));
    }

    for (int i = 0; i < exts.length; ++i)
      fd.addFileFilter("*." + exts[i]);

    fd.setInitialFileFilter("*." + exts[0]);
    fd.setFileFilterChangeable(true);
    fd.setLocationChangeable(false);

    fd.setVisible(true);

    if (fd.getFile() != null)
      return FSTObject.toDisplay(fd.getDirectory() + '/' + fd.getFile());
    else
      return null;
  }

  /**
   * Displays a file dialog.
   */
  public static String showFileDialog(Component parent, String title, int mode,
      int srcLoc, String ext, String file) {
    return showFileDialog(parent, title, mode, srcLoc,
        new String[] { ext }, file);
  }

  /**
   * Checks to see if a file exists
   */
  public static boolean isFileExists(String file, boolean isServer) {
    boolean rc = false;

    FileSource fs = null;

    try {
      if (isServer) {
        fs = new FSServer();
      } else {
        fs = new FSConsole();
      }
      rc = fs.isFile(file);
    } catch (UserNotAuthorizedException e) {
      TWGRas.error(262144L,
          "PkgUtilites.isFileExists() - Error \n"
              + DumpStackTrace.getStackTraceAsString(e));
    } catch (FTException e) {
      TWGRas.error(262144L,
          "PkgUtilites.isFileExists() - Error \n"
              + DumpStackTrace.getStackTraceAsString(e));
    }

    if (TWGRas.isTraceSW_DIST) {
      TWGRas.debug(262144L,
          "PkgUtilities.isFileExists. rc = " + rc);
    }

    return rc;
  }

  /**
   * Valiudates a Package Name. The name must be non empty and free of illegal
   * characters.
   * 
   * If the name does not validate, a Dialog is shown to the user informing them
   * of any errors.
   * 
   * @param parent
   *          the parent component (for the purpose of the Dialog)
   * @param pkgName
   *          the name to be validated
   * @return if the name can be used
   */
  public static boolean validatePkgName(Component parent, String pkgName) {
    boolean rc = true;

    pkgName = pkgName.trim();

    if (pkgName.length() == 0) {
      JOptionPane.showMessageDialog(parent, _bundle.getString("noNameMessage"),
          _bundle.getString("alertTitle"), JOptionPane.WARNING_MESSAGE);

      rc = false;
    } else if (!TWGPackageDefinition.validateStringValue(pkgName)) {
      JOptionPane.showMessageDialog(parent,
          _bundle.getString("invalidNameCharacter"),
          _bundle.getString("alertTitle"), JOptionPane.WARNING_MESSAGE);

      rc = false;
    }

    return rc;
  }

  /**
   * Extracts files from a ZIP file
   * @parm
   *       zipPath - zip file path
   *       tempPath - path where to store files
   */
  public static void unzip(String zipPath, String tempPath)
      throws IOException, ZipException {

    File tempDir = new File(tempPath);
    if (!tempDir.exists())
      tempDir.mkdir();

    ZipFile zipfile = new ZipFile(zipPath);
    try {
    Enumeration aEnum = zipfile.entries();

    while (aEnum.hasMoreElements()) {
      ZipEntry entry = (ZipEntry) aEnum.nextElement();

      if (entry.isDirectory())
        continue;

      String fileName = entry.getName();

      // Remove leading slash or drive letter
      if (fileName.startsWith("/")) {
        fileName = fileName.substring(1);
      } else if (fileName.startsWith(":", 1)) {
        fileName = fileName.substring(3);
      }

      System.out.print(fileName + " .");

      // Removes the path from the PackDef
      if (fileName.endsWith("PackDef.fp")) {
        fileName = "PackDef.fp";
      }

      if (!isInsideDir(new File(tempPath + File.separator), new File(tempPath
          + File.separator + fileName.replace('/', File.separatorChar))))
        throw new IOException(
            "PkgUtilities.unzip() - Error: entry outside of target directory: "
                + fileName);

      InputStream is = null;
      BufferedInputStream bis = null;
      FileOutputStream fos = null;
      BufferedOutputStream bos = null;

      try {
        is = zipfile.getInputStream(entry);
        bis = new BufferedInputStream(is);

        // Are we creating a subdirectory?
        int i = fileName.lastIndexOf('/');
        if (i != -1) {
          File entryPath = new File(
              tempPath + File.separator + fileName.substring(0, i));
          if (!entryPath.exists()) {
            if (!entryPath.mkdirs())
              throw new IOException(
                  "PkgUtilities.unzip() - Error: subdirectory creation failed");

          }
        }

        // Entry filenames are packaged using forward slashes
        fileName = fileName.replace('/', File.separatorChar);

        fos = new FileOutputStream(tempPath + File.separator + fileName);
        bos = new BufferedOutputStream(fos);

        int c;
        while ((c = bis.read()) != PkgUtilities.EOF)
          bos.write((byte) c);
      }

      catch (ZipException ze) {
        throw ze;
      } catch (IOException ioe) {
        throw ioe;
      } finally {
        try {
          if (bos != null) {
            bos.flush();
            bos.close();
          }

          if (is != null)
            is.close();
          if (bis != null)
            bis.close();
          if (fos != null)
            fos.close();
        } catch (IOException e) {
          throw e;
        }
      }

      System.out.println(". unpacked");
    }
    } finally {
      zipfile.close();
    }
  }

  /**
   * Returns true if target resolves to a location below base.
   */
  private static boolean isInsideDir(File base, File target) throws IOException {
    String basePath = base.getCanonicalPath();
    if (!basePath.endsWith(File.separator))
      basePath = basePath + File.separator;
    return target.getCanonicalPath().startsWith(basePath);
  }

  /**
   * Returns true if the entry name contains a parent directory element.
   */
  private static boolean hasParentSegment(String name) {
    StringTokenizer tokens = new StringTokenizer(name, "/\\");
    while (tokens.hasMoreTokens()) {
      if (tokens.nextToken().equals(".."))
        return true;
    }
    return false;
  }

  /**
   * Deletes a directory and all subdirectories properly.
   */
  public static boolean deleteDir(File dir) {
    if (dir.isDirectory()) {
      String[] children = dir.list();
      for (int i = 0; i < children.length; i++) {
        boolean success = deleteDir(new File(dir, children[i]));
        if (!success) {
          return false;
        }
      }
    }

    // The directory is now empty so delete it
    return dir.delete();
  }

  /**
   * Adjusts file entry locations in theFP to be correct for inclusion in spb
   *
   * @parm
   *       theFP - fp as read from pkg def
   *       spb - the spb from which to retrieve files
   */
  public static TWGPackageDefinition
      adjustFPSourcePaths(TWGPackageDefinition theFP, ZipFile spb)
  {
    String temp = PackageMisc.getConTempDir().replace('\\', '/');
    // enumerate the spb and create a String list of entries

    ArrayList spbStrings = new ArrayList();
    Enumeration e = spb.entries();
    while (e.hasMoreElements()) {
      ZipEntry entry = (ZipEntry) e.nextElement();

      if (entry.isDirectory())
        continue;

      String name = entry.getName();
      if (name.equals("SoftwarePackage") || name.equals("PackDef.fp"))
        continue;

      spbStrings.add(name);
    }

    // now, for each source file in the package, determine from the file list
    // what is the entire path under the temp directory
    Iterator i = theFP.getFiles().iterator();
    while (i.hasNext()) {
      TWGPackageDefinition.FileEntry fileEntry = (TWGPackageDefinition.FileEntry) i
          .next();
      int srcI;
      char[] srcA = fileEntry.source.toCharArray();
      String srcFileName = "";

      // find the last path separator; the file name follows it
      for (srcI = srcA.length - 1; srcI >= 0 && srcA[srcI] != '/'
          && srcA[srcI] != '\\' && srcA[srcI] != File.separatorChar; srcI--)
        ;
      srcFileName = fileEntry.source.substring(srcI + 1);
      StringBuffer destPath = new StringBuffer("/");

      Iterator spbStringsIterator = spbStrings.iterator();
      while (spbStringsIterator.hasNext()) {
        String s = (String) spbStringsIterator.next();

        int sep = s.length() - srcFileName.length() - 1;
        if (s.toLowerCase().endsWith(srcFileName.toLowerCase())
            && (sep < 0 || s.charAt(sep) == '/' || s.charAt(sep) == '\\')) {
          if (s.startsWith("/"))
            s = s.substring(1);
          else if (s.startsWith(":", 1)) {
            s = s.substring(3);
          }

          destPath.append(s.substring(0, s.length() - srcFileName.length()));

          break;
        }
      }

      theFP.replaceFile(temp + destPath.toString() + srcFileName, fileEntry.dest);
    }
    return theFP;
  }

  /**
   * Jars a directory
   * @parm   inDir contains Files that we want jarred
   *       jarFile Name of jar to create
   *       isServerIn whether inputFile is on server
   *       isServerJar whether jarFile being created is on server
   * @return rc returns if the jar was successfull
   */
  public static synchronized boolean jarItUp(String inDir, String jarFile,
      boolean isServerIn, boolean isServerJar) {
    boolean rc = true;
    FSTObject parent = null;
    FileSource fsIn = null;
    FileSource fsOut = null;
    byte[] buf = new byte[1024];
    BufferedInputStream bis = null;
    BufferedOutputStream bos = null;

    if (TWGRas.isTraceSW_DIST) {
      TWGRas.debug(262144L, "PkgUtilities.jarItUp. "
          + inDir + ", " + jarFile + ", Input on Server " + isServerIn
          + ", Jar file on Server " + isServerJar);
    }

    // Both ends on the server: let the package task server create the jar
    if (isServerIn && isServerJar) {
      long cmdRc = 2;
      try {
        Command cmd = new Command(55L);
        cmd.SetDestinationAddress("TWGPackageTaskServer");
        cmd.SetTimeOut(60000);
        cmd.AddObjectAsInputParm(jarFile);
        cmd.AddObjectAsInputParm(inDir);

        ServiceNode sn = new ServiceNode();

        try {
        if (sn.SendCommand(cmd)) {
          if (TWGRas.isTraceSW_DIST) {
            TWGRas.debug(262144L,
                "PkgUtilities.jarItUp. CREATE_JAR cmd sent");
          }

          cmdRc = cmd.ReturnCode();
          if (TWGRas.isTraceSW_DIST) {
            TWGRas.debug(262144L,
                "PkgUtilities.jarItUp. CREATE_JAR cmd rc = " + cmdRc);
          }
        }
        } finally {
          sn.Close();
        }
      } catch (NotSerializableException nseExc) {
        TWGRas.error(262144L,
            "PkgUtilities.jarItUp. NotSerializableException "
                + nseExc.getMessage());
      } catch (ServiceNodeClosedException snClExc) {
        TWGRas.error(262144L,
            "PkgUtilities.jarItUp. ServiceNodeClosedException "
                + snClExc.getMessage());
      } catch (ServiceNodeException snExc) {
        TWGRas.error(262144L,
            "PkgUtilities.jarItUp. ServiceNodeException " + snExc.getMessage());
      } catch (InterruptedException intExc) {
        TWGRas.error(262144L,
            "PkgUtilities.jarItUp. InterruptedException " + intExc.getMessage());
      }

      if (cmdRc == 1) {
        rc = true;
      } else {
        rc = false;
      }
    } else {
      JarOutputStream out = null;
      try {
        if (isServerIn)
          fsIn = new FSServer();
        else
          fsIn = new FSConsole();

        if (isServerJar)
          fsOut = new FSServer();
        else
          fsOut = new FSConsole();

        parent = new FSTObject("", inDir, 1);

        if (parent != null && !parent.isEmpty()) {
          Vector files = new Vector();

          listFiles(parent, files, isServerIn, false);

          out = new JarOutputStream(
              fsOut.getOutputStream(jarFile));

          for (int i = 0; i < files.size(); i++) {
            String fName = ((FSTObject) files.elementAt(i)).toString();

            if (TWGRas.isTraceSW_DIST) {
              TWGRas.debug(262144L,
                  "PkgUtilities.jarItUp. " + fName);
            }

            bis = new BufferedInputStream(
                fsIn.getInputStream((FSTObject) files.elementAt(i)),
                buf.length);

            out.putNextEntry(new JarEntry(fName.substring(
                parent.getFileSystemPath().length() + 1)));

            // Transfer bytes from input stream to the output file
            int len;
            while ((len = bis.read(buf)) > 0) {
              out.write(buf, 0, len);
            }

            out.closeEntry();
            bis.close();
          }

          out.close();
        }
      } catch (UserNotAuthorizedException noAuthExc) {
        TWGRas.error(262144L,
            "PkgUtilities.jarItUp. UserNotAuthorizedException\n"
                + DumpStackTrace.getStackTraceAsString(noAuthExc));
        rc = false;
      } catch (IOException ioExc) {
        TWGRas.error(262144L,
            "PkgUtilities.jarItUp. IOException\n"
                + DumpStackTrace.getStackTraceAsString(ioExc));
        rc = false;
      } finally {
        try {
          if (bos != null) {
            bos.flush();
            bos.close();
          }

          if (bis != null)
            bis.close();
          if (out != null)
            out.close();
        } catch (IOException ioExc) {
          TWGRas.error(262144L,
              "PkgUtilities.jarItUp. IOException " + ioExc.getMessage());
        }
      }
    }

    if (TWGRas.isTraceSW_DIST) {
      TWGRas.debug(262144L,
          "PkgUtilities.jarItUp. rc=" + rc);
    }

    return rc;
  }

  /**
   * Jars a directory
   * @parm   inDir contains Files that we want jarred
   *       jarFile Name of jar to create
   * @return rc returns if the jar was successfull
   */
  public static boolean jarItUpLocal(String inDir, String jarFile) {
    boolean rc = true;
    FileInputStream in = null;
    JarOutputStream out = null;
    byte[] buf = new byte[1024];
    int len;

    try {
      StringBuffer sbuf = new StringBuffer();
      File f = new File(inDir);

      if (TWGRas.isTraceSW_DIST) {
        TWGRas.debug(262144L,
            "PkgUtilities.jarItUpLocal. path is " + inDir + ", jar file is "
                + jarFile);
      }

      listLocalFiles(f, sbuf, false);
      String fileList = sbuf.toString();

      out = new JarOutputStream(new FileOutputStream(jarFile));

      StringTokenizer tokens = new StringTokenizer(fileList, "\n");

      String fName;
      while (tokens.hasMoreTokens()) {
        fName = tokens.nextToken();

        if (TWGRas.isTraceSW_DIST) {
          TWGRas.debug(262144L,
              "PkgUtilities.jarItUpLocal. " + fName);
        }

        in = new FileInputStream(fName);

        out.putNextEntry(new JarEntry(fName.substring(inDir.length() + 1)));

        // Transfer bytes from input stream to the output file
        while ((len = in.read(buf)) > 0) {
          out.write(buf, 0, len);
        }

        out.closeEntry();
        in.close();
      }

      out.close();
    } catch (IOException ioExc) {
      TWGRas.error(262144L,
          "PkgUtilities.jarItUpLocal. IOException\n"
              + DumpStackTrace.getStackTraceAsString(ioExc));
      rc = false;
    } finally {
      try {
        if (in != null)
          in.close();
        if (out != null)
          out.close();
      } catch (IOException ioExc) {
        TWGRas.error(262144L,
            "PkgUtilities.jarItUpLocal. IOException " + ioExc.getMessage());
      }
    }

    if (TWGRas.isTraceSW_DIST) {
      TWGRas.debug(262144L,
          "PkgUtilities.jarItUpLocal. rc=" + rc);
    }

    return rc;
  }

  /**
   * Lists files in a directory
   * @parm  Place where we start listing files
   *       Vector of files
   *       isServer Flag of where we want the files to come from
   *       dir Flag listing if directory should be returned as well
   */
  public static synchronized void listFiles(FSTObject f, Vector v,
      boolean isServer, boolean dir) {
    FileSource fs = null;
    FSTObject fst;

    try {
      if (isServer) {
        fs = new FSServer();
      } else {
        fs = new FSConsole();
      }

      // Get the next level in the directory tree
      fs.getDirectoryTree(f);

      for (int i = 0; i < f.getChildCount(); i++) {
        // Retrieve next FSTObject...
        fst = (FSTObject) f.getChildAt(i);

        if (TWGRas.isTraceSW_DIST) {
          TWGRas.debug(262144L,
              "PkgUtilities.listFiles. " + fst.toString());
        }

        if (dir) {
          v.addElement(fst);
        } else if (fst.getType() == 0) {
          v.addElement(fst);
        }

        if (fst.getType() == 1 && !fst.isEmpty()) {
          listFiles(fst, v, isServer, dir);
        }
      }
    } catch (UserNotAuthorizedException noAuthExc) {
      TWGRas.error(262144L,
          "PkgUtilities.listFiles. UserNotAuthorizedException\n"
              + DumpStackTrace.getStackTraceAsString(noAuthExc));
    } catch (IOException ioExc) {
      TWGRas.error(262144L,
          "PkgUtilities.listFiles. IOException\n"
              + DumpStackTrace.getStackTraceAsString(ioExc));
    }
  }

  /**
   * Lists files in a directory and stores them as a String
   * @parm  Place where we start listing files
   *       StringBuffer of files
   *       Flag listing if directory should be returned as well
   */
  public static void listLocalFiles(File f, StringBuffer sb, boolean dir) {
    File[] fileList = f.listFiles();

    for (int i = 0; i < fileList.length; i++) {
      if (TWGRas.isTraceSW_DIST) {
        TWGRas.debug(262144L,
            "PkgUtilities.listLocalFiles. " + fileList[i].getAbsolutePath());
      }

      if (dir) {
        sb.append(fileList[i].getPath()).append("\n");
      } else {
        if (!fileList[i].isDirectory()) {
          sb.append(fileList[i].getPath()).append("\n");
        }
      }

      if (fileList[i].isDirectory()) {
        listLocalFiles(fileList[i], sb, dir);
      }
    }
  }

  /**
   * Determines content of ZIP file
   * @perm  ZIP filename
   *        boolean whether file is on server
   */
  public static synchronized Enumeration enumerateZipFileContents(
      String zipFile, boolean fileOnServer) {
    ZipInputStream zis = null;
    ZipEntry zipEntry = null;
    String fileName = null;
    FileSource fs = null;

    Vector files = new Vector();

    if (TWGRas.isTraceSW_DIST) {
      TWGRas.entry(262144L,
          "PkgUtilities.enumerateZipFileContents. " + zipFile + ", "
              + fileOnServer);
    }

    try {
      if (fileOnServer) {
        fs = new FSServer();
      } else {
        fs = new FSConsole();
      }

      zis = new ZipInputStream(fs.getInputStream(zipFile));

      while ((zipEntry = zis.getNextEntry()) != null) {
        fileName = zipEntry.getName();

        if (TWGRas.isTraceSW_DIST) {
          TWGRas.debug(262144L,
              "PkgUtilities.enumerateZipFileContents. Zip Entry: " + fileName);
        }

        files.add(fileName);
      }
    } catch (UserNotAuthorizedException noAuthExc) {
      TWGRas.error(262144L,
          "PkgUtilities.enumerateZipFileContents. UserNotAuthorizedException\n"
              + DumpStackTrace.getStackTraceAsString(noAuthExc));
    } catch (ZipException zipExc) {
      TWGRas.error(262144L,
          "PkgUtilities.enumerateZipFileContents. ZipException\n"
              + DumpStackTrace.getStackTraceAsString(zipExc));
    } catch (IOException ioExc) {
      TWGRas.error(262144L,
          "PkgUtilities.enumerateZipFileContents. IOException\n"
              + DumpStackTrace.getStackTraceAsString(ioExc));
    } finally {
      try {
        if (zis != null) {
          zis.closeEntry();
          zis.close();
        }
      } catch (IOException ioExc) {

      }
    }

    return files.elements();
  }

  /**
   * Extracts files from a JAR file
   * @parm
   *       jarFile - jar file
   *       outPath - path where to store files
   *       isServerIn - where we are retrieving files from
   *       isServerOut - where we are storing files
   */
  public static synchronized boolean unJar(String jarFile, String outPath,
      boolean isServerIn, boolean isServerOut) {
    boolean rc = true;
    JarInputStream jis = null;
    JarEntry jarEntry;
    String fName;
    BufferedInputStream bis = null;
    OutputStream os = null;
    BufferedOutputStream bos = null;

    byte[] buf = new byte[1024];
    FileSource fs = null;
    FileSource fsOut = null;

    if (TWGRas.isTraceSW_DIST) {
      TWGRas.entry(262144L,
          "PkgUtilities.unJar " + jarFile + " to " + outPath);
    }

    // Both ends on the server: let the package task server unpack the jar
    if (isServerIn && isServerOut) {
      long cmdRc = 2;
      try {
        Command cmd = new Command(57L);
        cmd.SetDestinationAddress("TWGPackageTaskServer");
        cmd.SetTimeOut(60000);
        cmd.AddObjectAsInputParm(jarFile);
        cmd.AddObjectAsInputParm(outPath);

        ServiceNode sn = new ServiceNode();

        if (sn.SendCommand(cmd)) {
          if (TWGRas.isTraceSW_DIST) {
            TWGRas.debug(262144L,
                "PkgUtilities.unJar. UNJAR cmd sent");
          }

          cmdRc = cmd.ReturnCode();
          if (TWGRas.isTraceSW_DIST) {
            TWGRas.debug(262144L,
                "PkgUtilities.unJar. UNJAR cmd rc = " + cmdRc);
          }
        }

        sn.Close();
      } catch (NotSerializableException nseExc) {
        TWGRas.error(262144L,
            "PkgUtilities.unJar. NotSerializableException "
                + nseExc.getMessage());
      } catch (ServiceNodeClosedException snClExc) {
        TWGRas.error(262144L,
            "PkgUtilities.unJar. ServiceNodeClosedException "
                + snClExc.getMessage());
      } catch (ServiceNodeException snExc) {
        TWGRas.error(262144L,
            "PkgUtilities.unJar. ServiceNodeException " + snExc.getMessage());
      } catch (InterruptedException intExc) {
        TWGRas.error(262144L,
            "PkgUtilities.unJar. InterruptedException " + intExc.getMessage());
      }

      if (cmdRc == 1) {
        rc = true;
      } else {
        rc = false;
      }
    } else {
      try {
        if (isServerIn)
          fs = new FSServer(true);
        else
          fs = new FSConsole();

        if (isServerOut)
          fsOut = new FSServer(true);
        else
          fsOut = new FSConsole();

        jis = new JarInputStream(fs.getInputStream(jarFile));

        while ((jarEntry = jis.getNextJarEntry()) != null) {
          fName = jarEntry.getName();
          fName = fName.replace('\\', '/');

          if (TWGRas.isTraceSW_DIST) {
            TWGRas.debug(262144L,
                "PkgUtilities.unJar. Jar Entry: " + fName);
          }

          if (!jarEntry.isDirectory()) {
            try {
              if (hasParentSegment(fName))
                throw new IOException(
                    "PkgUtilities.unJar. entry outside of target directory: "
                        + fName);

              bis = new BufferedInputStream(jis, buf.length);

              // Are we creating a subdirectory?
              if (fName.indexOf('/') >= 0) {
                int i = fName.lastIndexOf('/');

                if (i >= 0) {
                  String jarPath = outPath + '/' + fName.substring(0, i);

                  if (!fsOut.exists(jarPath)) {
                    StringTokenizer tokens = new StringTokenizer(
                        fName.substring(0, i), "/");
                    String dir = new String(outPath);

                    while (tokens.hasMoreTokens()) {
                      dir += "/" + tokens.nextToken();

                      if (!fsOut.exists(dir)) {
                        boolean b = fsOut.mkdir(dir);

                        if (TWGRas.isTraceSW_DIST) {
                          TWGRas.debug(262144L,
                              "PkgUtilities.unJar. mkdir " + dir + "=" + b);
                        }
                      } else {
                        if (TWGRas.isTraceSW_DIST) {
                          TWGRas.debug(262144L,
                              "PkgUtilities.unJar. dir, " + dir
                                  + " already exists");
                        }
                      }
                    }
                  }
                }
              }

              os = fsOut.getOutputStream(outPath + '/' + fName);
              bos = new BufferedOutputStream(os, buf.length);

              int len;
              while ((len = bis.read(buf)) > 0) {
                bos.write(buf, 0, len);
              }
            } catch (IOException ioExc) {
              TWGRas.error(262144L,
                  "PkgUtilities.unJar. IOException\n"
                      + DumpStackTrace.getStackTraceAsString(ioExc));
              rc = false;
            } finally {
              try {
                if (bos != null) {
                  bos.flush();
                  bos.close();
                }

                if (os != null)
                  os.close();

                jis.closeEntry();
              } catch (IOException ioExc) {
                TWGRas.error(262144L,
                    "PkgUtilities.unJar. IOException\n"
                        + DumpStackTrace.getStackTraceAsString(ioExc));
              }
            }
          }
        }
      } catch (UserNotAuthorizedException noAuthExc) {
        TWGRas.error(262144L,
            "PkgUtilities.unJar. UserNotAuthorizedException\n"
                + DumpStackTrace.getStackTraceAsString(noAuthExc));
        rc = false;
      } catch (IOException ioExc) {
        TWGRas.error(262144L,
            "PkgUtilities.unJar. IOException\n"
                + DumpStackTrace.getStackTraceAsString(ioExc));
        rc = false;
      } finally {
        try {
          if (bis != null)
            bis.close();
          if (jis != null)
            jis.close();
        } catch (IOException ioExc) {
          TWGRas.error(262144L,
              "PkgUtilities.unJar. IOException " + ioExc.getMessage());
        }
      }
    }

    if (TWGRas.isTraceSW_DIST) {
      TWGRas.debug(262144L,
          "PkgUtilities.unJar. rc=" + rc);
    }

    return rc;
  }

  /**
   * Extracts files from a JAR file
   * @parm
   *       jarFile - jar file
   *       outPath - path where to store files
   */
  public static boolean unJarLocal(String jarFile, String outPath) {
    boolean rc = true;
    JarFile jarFileObj = null;

    InputStream is = null;
    JarEntry jarEntry = null;
    String fName = null;
    BufferedInputStream bis = null;
    FileOutputStream fos = null;
    BufferedOutputStream bos = null;
    File file;

    byte[] buf = new byte[1024];

    if (TWGRas.isTraceSW_DIST) {
      TWGRas.entry(262144L,
          "PkgUtilities.unJarLocal " + jarFile + " to " + outPath);
    }

    try {
      jarFileObj = new JarFile(jarFile);
    } catch (IOException ioExc) {
      TWGRas.error(262144L,
          "PkgUtilities.unJarLocal. IOException\n"
              + DumpStackTrace.getStackTraceAsString(ioExc));
      rc = false;
      return rc;
    }

    Enumeration e = jarFileObj.entries();
    while (e.hasMoreElements()) {
      jarEntry = (JarEntry) e.nextElement();

      fName = jarEntry.getName();
      // Normalize entry separators to forward slashes
      fName = fName.replace('\\', '/');

      if (TWGRas.isTraceSW_DIST) {
        TWGRas.debug(262144L,
            "PkgUtilities.unJarLocal. Jar Entry: " + fName);
      }

      if (!jarEntry.isDirectory()) {
        try {
          if (!isInsideDir(new File(outPath + '/'), new File(outPath + '/'
              + fName)))
            throw new IOException(
                "PkgUtilities.unJarLocal. entry outside of target directory: "
                    + fName);

          is = jarFileObj.getInputStream(jarEntry);
          bis = new BufferedInputStream(is, buf.length);

          // Are we creating a subdirectory?
          if (fName.indexOf('/') >= 0) {
            int i = fName.lastIndexOf('/');

            if (i >= 0) {
              file = new File(outPath + '/' + fName.substring(0, i));
              if (!file.exists()) {
                file.mkdirs();
              }
            }
          }

          fos = new FileOutputStream(outPath + '/' + fName);
          bos = new BufferedOutputStream(fos, buf.length);

          int len;
          while ((len = bis.read(buf)) > 0) {
            bos.write(buf, 0, len);
          }
        } catch (IOException ioExc) {
          TWGRas.error(262144L,
              "PkgUtilities.unJarLocal. IOException\n"
                  + DumpStackTrace.getStackTraceAsString(ioExc));
          rc = false;
        } finally {
          try {
            if (bos != null) {
              bos.flush();
              bos.close();
            }

            if (is != null)
              is.close();
            if (bis != null)
              bis.close();
            if (fos != null)
              fos.close();
          } catch (IOException ioExc) {
            TWGRas.error(262144L,
                "PkgUtilities.unJarLocal. IOException " + ioExc.getMessage());
          }
        }
      }
    }

    try {
      jarFileObj.close();
    } catch (IOException ioExc) {
      TWGRas.error(262144L,
          "PkgUtilities.unJarLocal. IOException " + ioExc.getMessage());
    }

    if (TWGRas.isTraceSW_DIST) {
      TWGRas.debug(262144L,
          "PkgUtilities.unJarLocal. rc=" + rc);
    }

    return rc;
  }

  /**
   * Replace alt rsp file in the SI jar file.
   * 
   * @parm   jarFile - SI jar file
   *       oldRspFile - alt rsp file in jar file to be replaced
   *       newRspFile - new rsp file that will replace oldRspFile
   *       in jar file
   *         cliCall - TRUE if called from CLI; FALSE if called from Console GUI
   *       isServer - TRUE if jarFile is on server; FALSE if on console
   *       
   * @return - path of the newly created SI jar, or null if it was not created
   */
  public static synchronized String replaceSIaltRspFile(String jarFile,
      String oldRspFile, String newRspFile, boolean cliCall, boolean isServer) {
    String siJar = null, tmpUnjarPath, tmpData = null;
    FSTObject dir;
    Vector ls;
    String src, dest;
    FileSource fsRspOld = null, fsRspNew = null;
    byte[] buf = new byte[1024];
    BufferedInputStream bis = null;
    BufferedOutputStream bos = null;

    try {
      // Set up FS objects
      if (cliCall) {
        fsRspOld = new FSConsole();
        fsRspNew = new FSConsole();
        tmpData = TWGEnvironment.getTempDataDirectory() + File.separator;
      } else if (isServer && !cliCall) {
        fsRspOld = new FSServer();
        fsRspNew = new FSServer();
        tmpData = TWGConServer.getTempDataDirectory()
            + TWGConServer.getSeparator();
      } else if (!isServer && !cliCall) {
        fsRspOld = new FSServer();
        fsRspNew = new FSConsole();
        tmpData = TWGConServer.getTempDataDirectory()
            + TWGConServer.getSeparator();
      }

      if (TWGRas.isTraceSW_DIST) {
        TWGRas.debug(262144L,
            "PkgUtilities.replaceSIaltRspFile. jarFile " + jarFile
                + ", tmpData " + tmpData);
      }

      // create temp directory for unjarring SI jar
      tmpUnjarPath = makeTempSIdir(!cliCall);

      // unjar the SI jar 
      if (unJar(jarFile, tmpUnjarPath, !cliCall, !cliCall)) {
        // unjarring was successfull, so delete the SI jar if it is a temp file
        if (jarFile.startsWith(tmpData)) {
          if (TWGRas.isTraceSW_DIST) {
            TWGRas.debug(262144L,
                "PkgUtilities.replaceSIaltRspFile. deleting jarFile");
          }
          fsRspOld.deleteFile(jarFile);
        }

        // list files to find current alt rsp file from unjarred files
        dir = new FSTObject("", tmpUnjarPath, 1);
        ls = new Vector();
        listFiles(dir, ls, !cliCall, false);

        if (ls.size() > 0) {
          String replaceFile = null, file;
          // check to see if there is a file matching the current alt rsp file
          //  created based on the name currently shown in the pkgedit GUI.
          String curRspFile = oldRspFile
              .substring(oldRspFile.indexOf("/") + 1);
          if (TWGRas.isTraceSW_DIST) {
            TWGRas.debug(262144L,
                "PkgUtilities.replaceSIaltRspFile. curRspFile = " + curRspFile);
          }
          for (int v = 0; v < ls.size(); v++) {
            file = ((FSTObject) ls.elementAt(v)).toString();
            if (TWGRas.isTraceSW_DIST) {
              TWGRas.debug(262144L,
                  "PkgUtilities.replaceSIaltRspFile. file in jar = " + file);
            }
            if (file.endsWith(curRspFile)) {
              // a matching file was found; replace it
              replaceFile = file;
              break;
            }
          }
          if (replaceFile == null) {
            // put the new alt rsp file in the jar file using the path/name:
            // "tmpUnjarPath/<oldRspFile without its first path element>".
            replaceFile = tmpUnjarPath + fsRspNew.getPathDelimiter().charAt(0)
                + oldRspFile.substring(oldRspFile.indexOf("/") + 1);
            if (TWGRas.isTraceSW_DIST) {
              TWGRas.debug(262144L,
                  "PkgUtilities.replaceSIaltRspFile. Null file in jar; replacing it as "
                      + replaceFile);
            }
          }

          // size paths apporpriate to source and destination OS's
          src = newRspFile.replace('\\', fsRspNew.getPathDelimiter().charAt(0));
          src = src.replace('/', fsRspNew.getPathDelimiter().charAt(0));
          dest = replaceFile.replace('\\', fsRspOld.getPathDelimiter().charAt(0));
          dest = dest.replace('/', fsRspOld.getPathDelimiter().charAt(0));

          if (TWGRas.isTraceSW_DIST) {
            TWGRas.debug(262144L,
                "PkgUtilities.replaceSIaltRspFile. src = " + src);
          }
          if (TWGRas.isTraceSW_DIST) {
            TWGRas.debug(262144L,
                "PkgUtilities.replaceSIaltRspFile. dest = " + dest);
          }

          // Copy the file
          if (cliCall) {
            FileSysFuncs.CopyFile(src, dest, true);
          } else if (isServer && !cliCall) {
            long cmdRc = 2;
            try {
              Command cmd = new Command(54L);
              cmd.SetDestinationAddress("TWGPackageTaskServer");
              cmd.SetTimeOut(60000);
              cmd.AddObjectAsInputParm(src);
              cmd.AddObjectAsInputParm(dest);

              ServiceNode sn = new ServiceNode();

              if (sn.SendCommand(cmd)) {
                if (TWGRas.isTraceSW_DIST) {
                  TWGRas.debug(262144L,
                      "PkgUtilities.replaceSIaltRspFile. COPY_FILE cmd sent");
                }

                cmdRc = cmd.ReturnCode();

                if (TWGRas.isTraceSW_DIST) {
                  TWGRas.debug(262144L,
                      "PkgUtilities.replaceSIaltRspFile. COPY_FILE cmd rc = "
                          + cmdRc);
                }
              }

              sn.Close();
            } catch (NotSerializableException nseExc) {
              TWGRas.error(262144L,
                  "PkgUtilities.replaceSIaltRspFile. NotSerializableException "
                      + nseExc.getMessage());
            } catch (ServiceNodeClosedException snClExc) {
              TWGRas.error(262144L,
                  "PkgUtilities.replaceSIaltRspFile. ServiceNodeClosedException "
                      + snClExc.getMessage());
            } catch (ServiceNodeException snExc) {
              TWGRas.error(262144L,
                  "PkgUtilities.replaceSIaltRspFile. ServiceNodeException "
                      + snExc.getMessage());
            } catch (InterruptedException intExc) {
              TWGRas.error(262144L,
                  "PkgUtilities.replaceSIaltRspFile. InterruptedException "
                      + intExc.getMessage());
            }
            if (cmdRc != 1)
              throw new IOException(
                  "PkgUtilities.replaceSIaltRspFile. COPY_FILE failed, rc = "
                      + cmdRc);
          } else if (!isServer && !cliCall) {
            bis = new BufferedInputStream(fsRspNew.getInputStream(src),
                buf.length);
            bos = new BufferedOutputStream(fsRspOld.getOutputStream(dest),
                buf.length);

            int len;
            while ((len = bis.read(buf)) > 0) {
              bos.write(buf, 0, len);
            }
            bos.flush();
            bos.close();
            bos = null;
          }

          // Jar it up
          siJar = createUniqueTempFile(!cliCall, SIPackageProcessor.SI_JAR_FILE,
              2);
          if (!jarItUp(tmpUnjarPath, siJar, !cliCall, !cliCall))
            siJar = null;
        }

        // remove temp dir
        fsRspOld.deleteFile(dir);
      }
    } catch (UserNotAuthorizedException noAuthExc) {
      TWGRas.error(262144L,
          "PkgUtilities.replaceSIaltRspFile. UserNotAuthorizedException\n"
              + DumpStackTrace.getStackTraceAsString(noAuthExc));
      siJar = null;
    } catch (IOException ioExc) {
      TWGRas.error(262144L,
          "PkgUtilities.replaceSIaltRspFile. IOException\n"
              + DumpStackTrace.getStackTraceAsString(ioExc));
      siJar = null;
    } finally {
      try {
        if (bos != null) {
          bos.flush();
          bos.close();
        }

        if (bis != null)
          bis.close();
      } catch (IOException ioExc) {
        TWGRas.error(262144L,
            "PkgUtilities.replaceSIaltRspFile. IOException " + ioExc.getMessage());
      }
    }

    return siJar;
  }

  public static String getFileFromSWDpkgStore(String pkgId, String fileExt,
      boolean calledFromServer) {
    String retFilePath = null, swdPkgStorePath, filePath = null;
    FileSource fs = null;

    if (TWGRas.isTraceSW_DIST) {
      TWGRas.entry(262144L,
          "PkgUtilities.getFileFromSWDpkgStore. " + pkgId + ", " + fileExt
              + ", " + calledFromServer);
    }

    // Get the path of the swd package store
    swdPkgStorePath = getSWDpkgStoragePath(calledFromServer);
    filePath = swdPkgStorePath + pkgId + fileExt;

    try {
      if (calledFromServer) {
        fs = new FSConsole();
      } else {
        fs = new FSServer(true);
      }

      if (fs.exists(filePath)) {
        if (TWGRas.isTraceSW_DIST) {
          TWGRas.debug(262144L,
              "PkgUtilities.getFileFromSWDpkgStore. file exists");
        }
        retFilePath = new String(filePath);
      }
    } catch (UserNotAuthorizedException noAuthExc) {
      TWGRas.error(262144L,
          "PkgUtilities.getFileFromSWDpkgStore. UserNotAuthorizedException");
    } catch (FTException ioExc) {
      TWGRas.error(262144L,
          "PkgUtilities.getFileFromSWDpkgStore. FTException");
    } finally {
      try {
        if (fs != null) {
          fs.cleanup();
        }
      } catch (FTException ioExc) {
        TWGRas.error(262144L,
            "PkgUtilities.getFileFromSWDpkgStore. FTException during cleanup");
      }
    }

    if (TWGRas.isTraceSW_DIST) {
      TWGRas.debug(262144L,
          "PkgUtilities.getFileFromSWDpkgStore. returning file " + retFilePath);
    }

    return retFilePath;
  }

  /**
   * Get the path to where distribution packages are stored. On the console,
   * retrieve it from the server. On the server, go retrieve it from the registry
   *   
   * @parm calledFromServer - whether being called from server or console task exe
   *       
   * @return (String) - path where distribution packages are stored. If 
   *          calledFromServer is true, return is terminated with a file
   *          separator.
   */
  public static String getSWDpkgStoragePath(boolean calledFromServer) {
    String swdPkgStorePath = null;

    if (calledFromServer) {
      // Called on server; retrieve path from registry
      if (TWGRas.isTraceSW_DIST) {
        TWGRas.debug(262144L,
            "PkgUtilities.getSWDpkgStoragePath. getting swd pkg path from Registry");
      }

      try {
        Registry.initialize();
        swdPkgStorePath = Registry.getString("CurrentVersion", "SwDistPk");
      } catch (RegistryException regExc) {
        TWGRas.error(262144L,
            "PkgUtilities.getSWDpkgStoragePath. RegistryException.", regExc);
      }

      if ((swdPkgStorePath == null) || (swdPkgStorePath.length() == 0)) {
        swdPkgStorePath = TWGEnvironment.getRootDirectory() + File.separator
            + "SwDistPk";
      }

      if (!swdPkgStorePath.endsWith(File.separator)) {
        swdPkgStorePath = swdPkgStorePath + File.separator;
      }
    } else {
      // Called on console; get the path from the server
      if (TWGRas.isTraceSW_DIST) {
        TWGRas.debug(262144L,
            "PkgUtilities.getSWDpkgStoragePath. getting swd pkg path from remote server");
      }

      try {
        Command cmd = new Command(56L);
        cmd.SetDestinationAddress("TWGPackageTaskServer");
        cmd.SetTimeOut(60000);

        ServiceNode sn = new ServiceNode();

        if (sn.SendCommand(cmd)) {
          if (TWGRas.isTraceSW_DIST) {
            TWGRas.debug(262144L,
                "PkgUtilities.getSWDpkgStoragePath. sent GET_PKG_STORE_PATH cmd");
          }

          long cmdRc = cmd.ReturnCode();

          if (TWGRas.isTraceSW_DIST) {
            TWGRas.debug(262144L,
                "PkgUtilities.getSWDpkgStoragePath. GET_PKG_STORE_PATH cmd rc = "
                    + cmdRc);
          }

          if (cmdRc == 1) {
            swdPkgStorePath = (String) cmd.GetObjectFromOutputParm(0);
          }
        }

        sn.Close();
      } catch (NotSerializableException nseExc) {
        TWGRas.error(262144L,
            "PkgUtilities.getSWDpkgStoragePath. NotSerializableException "
                + nseExc.getMessage());
      } catch (ObjectStreamException nseExc) {
        TWGRas.error(262144L,
            "PkgUtilities.getSWDpkgStoragePath. ObjectStreamException "
                + nseExc.getMessage());
      } catch (ClassNotFoundException nseExc) {
        TWGRas.error(262144L,
            "PkgUtilities.getSWDpkgStoragePath. ClassNotFoundException "
                + nseExc.getMessage());
      } catch (ServiceNodeClosedException snClExc) {
        TWGRas.error(262144L,
            "PkgUtilities.getSWDpkgStoragePath. ServiceNodeClosedException "
                + snClExc.getMessage());
      } catch (ServiceNodeException snExc) {
        TWGRas.error(262144L,
            "PkgUtilities.getSWDpkgStoragePath. ServiceNodeException "
                + snExc.getMessage());
      } catch (InterruptedException intExc) {
        TWGRas.error(262144L,
            "PkgUtilities.getSWDpkgStoragePath. InterruptedException "
                + intExc.getMessage());
      }
    }

    if (TWGRas.isTraceSW_DIST) {
      TWGRas.debug(262144L,
          "PkgUtilities.getSWDpkgStoragePath. pkg store path = "
              + swdPkgStorePath);
    }

    return swdPkgStorePath;
  }

  public static String getXMLencodingString() {
    String lang = Locale.getDefault().getLanguage();
    String ctry = Locale.getDefault().getCountry();
    final String knjEncode = "euc-kr";
    final String zhEncode = "GB2312";
    final String jaEncode = "shift_jis";
    final String twChEncode = "big5";
    final String engEncode = "ISO-8859-1";

    String contentString = null;

    if (lang.equals("ja")) {
      // Japanese locale uses shift_jis encoding
      contentString = jaEncode;
    } else if (lang.equals("ko")) {
      contentString = knjEncode;
    } else if (lang.equals("zh") && ctry.equals("CN")) {
      contentString = zhEncode;
    } else if (lang.equals("zh") && ctry.equals("TW")) {
      contentString = twChEncode;
    }

    if (contentString == null)
      contentString = engEncode;

    return contentString;
  }

  public static String getOSType(int targetOS) {
    String opSysType = null;

    switch (targetOS) {
      case 9:
        opSysType = "AIX";
        break;
      case 58:
        opSysType = "WINDOWS_NT";
        break;
      case 36:
        opSysType = "LINUX";
        break;
      default:
        TWGRas.error(262144L,
            "PkgUtilities.getOSType() - Error, " + "unsupported "
                + "operating system type of " + targetOS);
        break;
    }

    return opSysType;
  }

  //  UTF-8 encoded length of a string
  public static int UTF8Len(String s) {
    if (s == null)
      return 0;

    int strlen = s.length();
    int c;
    int utf8len = 0;

    for (int i = 0; i < strlen; i++) {
      c = s.charAt(i);
      if ((c >= 0x0001) && (c <= 0x007f))
        utf8len++;
      else if (c > 0x07ff)
        utf8len += 3;
      else
        utf8len += 2;
    }

    return utf8len;
  }

  /**
   * CBC encrypt a string
   *
   */
  public static String encryptStringDES(String toEncStr, byte[] cipher,
      String hashStr) {
    String s;

    if (toEncStr == null) {
      s = "";
    } else {
      s = toEncStr;
    }

    //  Simple two-way, CBC DES encryption of the clear-text string,
    //  converting it to a hex string for storage.
    byte[] iv = new byte[8]; // 8 byte IV: 64 bits

    int ivs = hashStr.hashCode();

    // Initialize the IV based on ivs.
    iv[0] = (byte) ivs;
    iv[1] = (byte) (13 * ivs);
    iv[2] = (byte) (iv[0] + iv[1]);
    iv[3] = (byte) ~iv[1];
    iv[4] = (byte) (iv[0] + iv[3]);
    iv[5] = (byte) (31 * ivs);
    iv[6] = (byte) (iv[5] ^ iv[4]);
    iv[7] = (byte) (153 + iv[2]);

    long[][] ks = DES.allocate_key_sched();

    DES.des_key_sched(cipher, 0, ks);

    int len = UTF8Len(s);

    int bufSize;
    if ((len % 8) != 0) // Pad the buffer to process a full block.
    {
      bufSize = len + (8 - (len % 8));
    } else {
      bufSize = len;
    }

    byte[] output = new byte[bufSize];

    byte[] input = null;

    try {
      input = s.getBytes("UTF8");
    } catch (UnsupportedEncodingException uex) {
      TWGRas.error(262144L,
          "UnsupportedEncodingException ", uex);
    }

    DES.des_cbc_encrypt(input, 0, output, 0, input.length, ks, iv, true);

    //  Hex encode the encrypted bytes
    StringBuffer sb = new StringBuffer();
    for (int i = 0; i < output.length; i++) {
      int un = output[i] & 0xF0;
      un >>= 4;
      sb.append(Integer.toHexString(un));
      int ln = output[i] & 0x0F;
      sb.append(Integer.toHexString(ln));
    }
    String encStr = new String(sb);

    return encStr;
  }

  /**
   * CBC decrypt a string
   *
   */
  public static String decryptStringDES(String toDecStr, byte[] cipher,
      String hashStr) {
    int l = toDecStr.length();

    byte[] iv = new byte[8]; // 8 byte IV: 64 bits

    int ivs = hashStr.hashCode();

    // Initialize the IV based on ivs.
    iv[0] = (byte) ivs;
    iv[1] = (byte) (13 * ivs);
    iv[2] = (byte) (iv[0] + iv[1]);
    iv[3] = (byte) ~iv[1];
    iv[4] = (byte) (iv[0] + iv[3]);
    iv[5] = (byte) (31 * ivs);
    iv[6] = (byte) (iv[5] ^ iv[4]);
    iv[7] = (byte) (153 + iv[2]);

    long[][] ks = DES.allocate_key_sched();

    DES.des_key_sched(cipher, 0, ks);

    //  Hex decode the original string
    byte[] e = new byte[l / 2];
    byte un = 0, ln = 0;

    for (int z = 0; z < (l / 2); z++) {
      // TBD: Test to make sure that these values are all between 0-9 and A-F

      try {
        un = Byte.valueOf(toDecStr.substring(2 * z, (2 * z + 1)), 16)
            .byteValue();
      } catch (NumberFormatException nfx) {
        TWGRas.error(262144L, "NumberFormatException",
            nfx);
      }

      try {
        ln = Byte.valueOf(toDecStr.substring((2 * z + 1), (2 * z + 2)), 16)
            .byteValue();
      } catch (NumberFormatException nfx) {
        TWGRas.error(262144L, "NumberFormatException",
            nfx);
      }
      e[z] = (byte) ((un << 4) + ln);
    }

    byte[] o = new byte[l / 2];

    DES.des_cbc_encrypt(e, 0, o, 0, l / 2, ks, iv, false);

    String decStr = null;
    try {
      decStr = new String(o, "UTF8");
    } catch (UnsupportedEncodingException uex) {
      TWGRas.error(262144L, "UnsupportedEncodingException", uex);
    }

    // Trim off any trailing nulls.
    decStr = decStr.trim();

    return decStr;
  }

  /**
   * Listens for task activation
   */
  public static class ActivatorListener implements RemoteTaskActivatorListener {
    private boolean done = false;

    public long rc = -1;

    public long remoteId = -1;

    public long toid = -1;

    /**
     * Waits for task activation to complete.
     * 
     */
    public void waitForTaskActComplete() {
      synchronized (this) {
        try {
          while (!done)
            wait();
        } catch (InterruptedException e) {
        }
      }
    }

    public void taskActivationComplete(long rc, long localId, long remoteId,
        String taskId, long toid, String subtaskId, LongValueSet moid,
        LongValueSet foid) {

      this.rc = rc;
      this.remoteId = remoteId;
      this.toid = toid;

      done = true;

      synchronized (this) {
        notifyAll();
      }
    }

    public void taskActivationEnded(int rc, long localId) {
      this.rc = rc;

      done = true;

      synchronized (this) {
        notifyAll();
      }
    }
  }
}
