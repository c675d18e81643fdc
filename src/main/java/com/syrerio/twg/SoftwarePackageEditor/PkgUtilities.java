package com.syrerio.twg.SoftwarePackageEditor;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.SoftwarePackageEditor.pkg.Tokenizer;
import com.syrerio.twg.SoftwarePackageEditor.pkgeditbase.PackageMisc;
import com.syrerio.twg.SoftwarePackageEditor.pkgeditbase.TWGPackageDefinition;
import com.syrerio.twg.engine.RemoteTaskActivatorListener;
import com.syrerio.twg.engine.TWGConObject;
import com.syrerio.twg.engine.TWGConTask;
import com.syrerio.twg.engine.TWGObject;
import com.syrerio.twg.engine.TWGRemoteTaskManager;
import com.syrerio.twg.engine.TWGTask;
import com.syrerio.twg.gateway.DES;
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

import java.awt.Component;
import java.awt.Image;
import java.awt.Toolkit;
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

/**
 * Contains many of the static utility methods to be used by various classes.
 * This class can be used on both the server and on the client by means of
 * intelligent decisions inside the various methods where necessary. Methods
 * within this class should always be written as static methods.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public final class PkgUtilities {
    /** Operating System Windows */
    private static final int WINDOWS_OS = 58;

    /** Operating System Linux */
    private static final int LINUX_OS = 36;

    /** Operating System AIX */
    private static final int AIX_OS = 9;

    /** Default resource bundle for this class */
    private static final ResourceBundle _bundle;

    static {
        _bundle = ResourceBundle.getBundle(
            "com.syrerio.twg.SoftwarePackageEditor.SoftwarePackageEditorNLS");
    }

    /** Value used to indicate end of a file. */
    public static final int EOF = -1;

    //-----------------------constructor of this class---------------------------------

    /**
     * Private constructor to prevent instantiation.
     */
    private PkgUtilities() {
    }

    //-------------------Activator interface methods---------------------------------------

    /**
     * Activates a subtask on the specified node.
     * 
     * @param sn The task handler subtask node
     * @param localId The local id to be used in <code>TWGRemoteTaskManager</code> tables; this is not the task id passed to the task handler.
     * @param taskId The ID of the task to activate.
     * @param subtaskId The ID of the subtask to activate.
     * @param lock An object implementing <code>TWGRemoteTaskActivatorListener</code> interface to wait for task completion.
     */
    public static void activateSubtaskAndWait(ServiceNode sn, long localId,
        String taskId, String subtaskId, ActivatorListener lock) {
        TWGRemoteTaskManager
            .activateSubtask(sn, localId, taskId, subtaskId, null, null, lock);
        lock.waitForTaskActComplete();
    }

    /**
     * Activates a subtask on the specified node.
     * 
     * @param sn The task handler subtask node.
     * @param taskId The ID of the task to activate.
     * @param subtaskId The ID of the subtask to activate.
     * @param lock An object implementing <code>TWGRemoteTaskActivatorListe</code> interface to wait for task completion.
     */
    public static void activateSubtaskAndWait(ServiceNode sn, String taskId,
        String subtaskId, ActivatorListener lock) {
        activateSubtaskAndWait(sn, 0xc0de, taskId, subtaskId, lock);
    }

    /**
     * Activates a subtask on the specified node.
     * 
     * @param sn The task handler subtask node. 
     * @param localId The local id to be used in the <code>TWGRemoteTaskManager</code> tables; this is not the task id passed to the task handler.
     * @param taskId The ID of the task to activate.
     * @param subtaskId The ID of the subtask to activate.
     * @return An object implementing the <code>TWGRemoteTaskActivatorListener</code> interface that will be notified when the task completes.
     */
    public static ActivatorListener activateSubtaskAndWait(ServiceNode sn,
        long localId, String taskId, String subtaskId) {
        ActivatorListener lock = new ActivatorListener();
        activateSubtaskAndWait(sn, localId, taskId, subtaskId, lock);
        return lock;
    }

    /**
     * Activates a subtask on the specified node.
     * 
     * @param sn The task handler subtask node. 
     * @param taskId The ID of the task to activate.
     * @param subtaskId The ID of the subtask to activate.
     * @return An object implementing the <code>TWGRemoteTaskActivatorListener</code> interface that will be notified when the task completes.
     */
    public static ActivatorListener activateSubtaskAndWait(ServiceNode sn,
        String taskId, String subtaskId) {
        ActivatorListener lock = new ActivatorListener();
        activateSubtaskAndWait(sn, 0xc0de, taskId, subtaskId, lock);
        return lock;
    }

    //---------methods for obtaining images/icons and strings-----------------------

    /**
     * Retrieves an image from a file and creates an image object from it.
     * 
     * @param filename Name of the file the image is contained in.
     * @return A new <code>Image</code> object representing the requested image.
     */
    public static Image getImage(String filename) {
        return new ImageIcon(Toolkit.getDefaultToolkit().getImage(filename))
            .getImage();
    }

    /**
     * Retrieves an image from a file and creates an <code> ImageIcon</code> 
     * object from it.
     * 
     * @param filename Name of the file the image is contained in.
     * @return A new <code>ImageIcon</code> object representing the requested 
     *          image.
     */
    public static ImageIcon getImageIcon(String filename) {
        return getImageIcon(filename, null);
    }

    /**
     * Retrieves an image from a file and creates an <code> ImageIcon</code> 
     * object from it in which the <code> ImageIcon</code> description is set
     * to the specified value.
     * 
     * @param filename Name of the file the image is contained in.
     * @param iconDesc Description to be assigned to the <code> ImageIcon</code>
     *          once it has been created.
     * @return A new <code>ImageIcon</code> object representing the requested 
     *          image that has a description of <code> iconDesc</code>.
     */
    public static ImageIcon getImageIcon(String filename, String iconDesc) {
        ImageIcon imageicon = new ImageIcon(Toolkit.getDefaultToolkit()
            .getImage(filename));
        if (iconDesc != null) {
            imageicon.setDescription(iconDesc);
        }
        return imageicon;
    }

    /**
     * Makes a file dialog of the editor's windows.
     *
     * @param parent The component over which it opens.
     * @param title Its title.
     * @param mode 1 to open a file, 2 to save one.
     * @param source 0 for the files of this system, 1 for those of the server.
     * @param extension The extension of the files it shows (such as "rpm"), or null for all.
     * @param lastFile The file chosen last ('/' separated), whose folder and name it starts at, or null.
     * @return The dialog, not shown yet.
     */
    public static com.syrerio.twg.guilibs.TWGFileDialog newFileDialog(Component parent, String title,
        int mode, int source, String extension, String lastFile) {
        com.syrerio.twg.guilibs.TWGFileDialog fd = new com.syrerio.twg.guilibs.TWGFileDialog(parent, title, mode);
        fd.setInitialFileSource(source);
        if (extension != null)
            fd.setInitialFileFilter("*." + extension);
        if (lastFile != null) {
            int slash = lastFile.lastIndexOf('/');
            if (slash >= 0)
                fd.setInitialDirectory(lastFile.substring(0, slash + 1));
            fd.setInitialFilename(lastFile.substring(slash + 1));
        }
        return fd;
    }

    /**
     * Returns the product text of the given key in the resource bundle.
     * 
     * @param bundle Resource bundle
     * @param msg Key of the product text.
     * @return The text of <code> msg</code> in <code>bundle</code>.
     */
    public static String getProductString(ResourceBundle bundle, String msg) {
        return bundle.getString(msg);
    }

    /**
     * Returns the given product text unchanged.
     * 
     * @param msg Product text.
     * @return The value of <code> msg</code>.
     */
    public static String getProductString(String msg) {
        return msg;
    }

    //-----miscellaneous livecon supporting methods-----------

    /**
     * Checks the name of the software package against the names of other 
     * software packages defined in the current Tivoli Management Region Server.
     * If the requested software package name is not currently defined in the
     * Tivoli console, this method will return the value of <code> false</code> 
     * to the caller; otherwise a value <code> true</code> which implies the 
     * name is currently used on this Tivoli console.
     * 
     * @param taskId ID of the software package to check.
     * @param pkgName Name of the software package to be checked.
     * @param server If true, server tasks are searched, otherwise console tasks.
     *
     * @return True if software package name already exists in this Tivoli console, otherwise a value of false is returned.
     */
    public static boolean pkgNameExists(String taskId, String pkgName, boolean server) {
        if (server) {
            Enumeration tasks = TWGObject.AllObjects(TWGTask.class);
            TWGTask task = null;
            while (tasks.hasMoreElements()) {
                task = (TWGTask)tasks.nextElement();
                if (task.getID().startsWith("Tivoli|TWGSwPkg|") && task.getID() != taskId) {
                    if (pkgName.equals(task.getTitle(Locale.getDefault())) &&
                        !task.isTaskDeleted()) {
                        return true;
                    }
                }
            }
        } else {
            Enumeration tasks = TWGConObject.AllObjects(TWGConTask.class);
            TWGConTask task = null;
            while (tasks.hasMoreElements()) {
                task = (TWGConTask)tasks.nextElement();
                if (task.getID().startsWith("Tivoli|TWGSwPkg|") && task.getID() != taskId) {
                    if (pkgName.equals(task.getName())) {
                        if (TWGRas.isTraceSW_DIST)
                            TWGRas.entry(262144L,
                                         "PkgUtilities.pkgNameExists() taskId = \"" + (taskId == null ? "null" : taskId) + "\", pkgName = \"" + pkgName + "\" matched task \"" + task.getName() + "\", " + task.toString());
                        return true;
                    }
                }
            }
        }
        return false;
    } // end of pkgNameExists

    /**
     * Returns the package name associated with the given task ID by searching 
     * through the collection of livecon tasks <code>TWGConTask</code> known
     * by this Tivoli console until a matching name is found. If a matching
     * name is not found, a null is returned to the caller of this 
     * <code>getPkgNameFromTaskId</code> method.
     *
     * @param taskName Name of the task associated with the requested name.
     * @return The name of the software package that is identified by <code> taskName</code> in the TMR, or a value of null if the task name is not active on this server.
     */
    public static String getPkgNameFromTaskID(String taskName) {
        if (TWGRas.isTraceSW_DIST)
            TWGRas.entry(262144L,
                         "PkgUtilities.getPkgNameFromTaskID() taskName = " + taskName);

        TWGConTask task = null;
        Enumeration tasks = TWGConObject.AllObjects(TWGConTask.class);
        while (tasks.hasMoreElements()) {
            task = (TWGConTask)tasks.nextElement();
            if (TWGRas.isTraceSW_DIST)
                TWGRas.debug(262144L,
                             "PkgUtilities.getPkgNameFromTaskID() - \n" + "task ID = " + task.getID() + "\n" + "task name = " + task.getName());
            if (task.getID().startsWith("Tivoli|TWGSwPkg|") ||
                task.getID().startsWith("Tivoli|TWGSwPackageTask")) {
                if (taskName.equals(task.getID())) {
                    if (TWGRas.isTraceSW_DIST)
                        TWGRas.debug(262144L,
                                     "PkgUtilities.getPkgNameFromTaskID() - match found, return task ID ");
                    return task.getName();
                }
            }
        }
        if (TWGRas.isTraceSW_DIST)
            TWGRas.exit(262144L,
                        "PkgUtilities.getPkgNameFromTaskID() - no match found");
        return null;
    } // end of getPkgNameFromTaskID


    /**
     * Returns the software package task ID associated with the given package 
     * name by searching through the collection of livecon tasks 
     * <code>TWGConTask</code> known by this Tivoli console until a matching 
     * name is found. If a matching name is not found, a null is returned to the
     * caller of this <code>getPkgTaskId</code> method.
     *
     * @param pkgName The name of the task associated with the requested name.
     * @return The ID of the software package that is identified by <code> pkgName</code> in the TMR, or a value of null if the package name is not active on this server.
     */
    public static String getPkgTaskId(String pkgName) {
        if (TWGRas.isTraceSW_DIST)
            TWGRas.entry(262144L,
                         "PkgUtilities.getPkgTaskId() pkgName = " + pkgName);

        TWGConTask task = null;
        Enumeration tasks = TWGConObject.AllObjects(TWGConTask.class);
        while (tasks.hasMoreElements()) {
            task = (TWGConTask)tasks.nextElement();
            if (TWGRas.isTraceSW_DIST)
                TWGRas.debug(262144L,
                             "PkgUtilities.getPkgTaskId() - \n" + "task ID = " + task.getID() + "\n" + "task name = " + task.getName());
            if (task.getID().startsWith("Tivoli|TWGSwPkg|")) {
                if (pkgName.equals(task.getName())) {
                    if (TWGRas.isTraceSW_DIST)
                        TWGRas.debug(262144L,
                                     "PkgUtilities.getPkgTaskId() - match found, return task ID ");
                    return task.getID();
                }
            }
        }
        if (TWGRas.isTraceSW_DIST)
            TWGRas.exit(262144L,
                        "PkgUtilities.getPkgTaskId() - no match found");
        return null;
    } // end of getPkgTaskId

    /**
     * Converts reserved characters in a string into their escaped equivalents.
     * 
     * @param s The string that needs to be converted.
     * @return A new <code> String</code> object which has had all reserved 
     *          characters replaced by their escaped character equivalents.
     */
    public static String escape(String s) {
        return escape(s, true);
    }

    /**
     * Converts reserved characters in a string into their escaped equivalents.
     * If <code> quotes</code> is <code> true</code> and the string contains
     * a space or comma, the result is also enclosed in quotes.
     * 
     * @param s The string that needs to be converted.
     * @param quotes If true, enclose the value in quotes when it contains a space or comma.
     * @return A new <code> String</code> object which has had all reserved 
     *          characters replaced by their escaped character equivalents.
     */
    public static String escape(String s, boolean quotes) {
        s = s.trim();
        StringBuffer buf = new StringBuffer(s);
        for (int i = buf.length() - 1; i >= 0; i--) {
            char ch = buf.charAt(i);
            if (ch == '\\' || ch == '"' || ch == '\'' || ch == '%' ||
                ch == '#' || ch == ',') {
                buf.insert(i, '\\');
            }
        }
        if (quotes && (s.indexOf(' ') != -1 || s.indexOf(',') != -1)) {
            buf.insert(0, '"');
            buf.append('"');
        }
        return buf.toString();
    }

    /**
     * Converts escaped characters in a string into their original characters. 
     * 
     * @param s The string that needs to be converted.
     * @return A new <code> String</code> object which has had its escape characters removed.
     */
    public static String unescape(String s) {
        s = s.trim();
        if (s.length() == 0)
            return s;

        int i = 0;
        int len = s.length();

        StringBuffer buf = new StringBuffer(len);
        boolean inEscape = false;

        if (s.charAt(0) == '"')
            i++;
        if (len > 1) {
            if (s.charAt(len - 2) != '\\' && s.charAt(len - 1) == '"')
                len--;
        }

        for (; i < len; i++) {
            if (s.charAt(i) == '\\' && !inEscape) {
                inEscape = true;
            } else {
                buf.append(s.charAt(i));
                inEscape = false;
            }
        }
        return buf.toString();
    }

    /**
     * Adds quotes to strings that contain spaces or commas so they can be 
     * represented properly as list values. 
     *
     * @param s The string that needs to be converted to include quotes when required.
     * @return A new <code> String</code> object which has had quote characters inserted when required.
     */
    public static String quotes(String s) {
        s = s.trim();
        if (s.length() == 0)
            return s;

        if (s.indexOf(',') != -1 || s.indexOf(' ') != -1) {
            if (s.charAt(0) != '"')
                s = '"' + s;
            int i = s.length() - 1;
            if (s.charAt(i - 1) == '\\' && s.charAt(i) == '"' ||
                s.charAt(i) != '"') {
                s += '"';
            }
        }

        return s;
    }

    /**
     * Removes a leading and/or trailing quote character from a string.
     *
     * @param s The string that needs to be trimmed for quotes.
     * @return A new <code> String</code> object which has its quote characters removed.
     */
    public static String trim(String s) {
        s = s.trim();
        if (s.length() == 0)
            return s;

        int last = s.length() - 1;
        if (s.charAt(0) == '"') {
            if (s.charAt(last) == '"') {
                s = s.substring(1, last);
            } else {
                s = s.substring(1);
            }
        } else if (s.charAt(last) == '"') {
            s = s.substring(0, last);
        }

        return s;
    }

    /**
     * Returns an array of strings representing the individual elements 
     * contained in a character-delimited list.
     * 
     * @param input The text string to be parsed into individual tokens.
     * @param delim The delimiter character to use when separating elements within the list.
     * @return An array of <code> String</code> objects containing the tokens of the text string.
     */
    public static synchronized String[] getTokens(String input, char delim) {
        Tokenizer tokenizer = new Tokenizer(input, delim);
        ArrayList tokens = new ArrayList();
        while (tokenizer.hasMoreTokens()) {
            tokens.add(tokenizer.nextToken());
        }
        String[] rc = (String[])
                      tokens.toArray(new String[tokens.size()]);
        return rc;
    }

    private static final File TEMP_DIR = new File(PackageMisc.getConTempDir());

    /**
     * Creates a temporary directory for the purpose of extracting a SWD package.
     *
     * @return The absolute path to a temporary directory for use by the caller.
     */
    public static synchronized String getTempSwdDir() {
        int i = 0;
        while (true) {
            String fileStr = TWGEnvironment.getTempDataDirectory() +
                             File.separator + "swd" + i;
            File file = new File(fileStr);

            if (!file.exists()) {
                file.mkdirs();
                return fileStr;
            }
            i++;
        }
    }

    /**
     * Creates a temporary directory named after the current time.
     *
     * @param isServer A flag which indicates whether the package is being distributed by the server or by the console.
     * @return The absolute path to a temporary directory for use by the caller, or null if it could not be created.
     */
    public static synchronized String makeTempSIdir(boolean isServer) {
        String retStr = null;
        if (TWGRas.isTraceSW_DIST)
            TWGRas.entry(262144L,
                         "PkgUtilities.makeTempSIdir. isServer=" + isServer);

        String initStr = null;
        Date d = new Date();
        int i = (int)d.getTime();

        initStr = TWGEnvironment.getTempDataDirectory() + File.separator +
                  "SI";
        while (true) {
            String fileStr = initStr + i;
            File file = new File(fileStr);
            if (!file.exists()) {
                if (file.mkdir())
                    retStr = new String(fileStr);
                if (TWGRas.isTraceSW_DIST)
                    TWGRas.exit(262144L,
                                "PkgUtilities.makeTempSIdir. returning " + retStr);
                return retStr;
            }

            d = new Date();
            i = (int)d.getTime();
        }
    }

    /**
     * Creates a new, empty, uniquely named file in the temporary data directory.
     *
     * @param isServer A flag which indicates whether the package is being distributed by the server or by the console.
     * @param fileName Base name of the file to be created.
     * @param pos Position within <code> fileName</code> at which a counter is inserted to make the name unique.
     * @return Path of the created file, or null on error.
     */
    public static synchronized String createUniqueTempFile(boolean isServer, String fileName, int pos) {
        String tmpFile = null;
        if (TWGRas.isTraceSW_DIST)
            TWGRas.entry(262144L,
                         "PkgUtilities.createUniqueTempFile. " + isServer + ", " + fileName + ", " + pos);
        try {
            String initStr = null;
            String part1 = null;
            String part2 = null;
            int i = 0;

            if (pos >= fileName.length()) {
                part1 = fileName;
                part2 = "";
            } else {
                part1 = fileName.substring(0, pos);
                part2 = fileName.substring(pos);
            }
            initStr = TWGEnvironment.getTempDataDirectory() + File.separator;

            while (true) {
                String tmpStr = initStr + part1 + i + part2;
                File file = new File(tmpStr);
                if (!file.exists()) {
                    file.createNewFile();
                    tmpFile = new String(tmpStr);
                    break;
                }
                i++;
            }
        } catch (IOException ioExc) {
            TWGRas.error(262144L,
                         "PkgUtilities.createUniqueTempFile. IOException " + ioExc.getMessage());
        }
        if (TWGRas.isTraceSW_DIST)
            TWGRas.exit(262144L,
                        "PkgUtilities.createUniqueTempFile. returning " + tmpFile);

        return tmpFile;
    }


    /**
     * Retrieves the <code> File</code> object which refers to the temporary 
     * directory that is being used by this task library.
     * 
     * @return <code> File</code> object that represents the configuration manager temporary directory.
     */
    public static synchronized File getTempDirectory() {
        return TEMP_DIR;
    }

    /**
     * Get a temporary file name.
     *
     * @return Path to a temporary file to be used by the caller.
     */
    public static synchronized String getTempFile() {
        if (!TEMP_DIR.exists())
            TEMP_DIR.mkdirs();

        int i = 0;
        String file;
        do {
            file = TEMP_DIR.toString() + File.separator + "tmp" + i;
            i++;
        } while (new File(file + ".blk").exists() ||
                 new File(file + ".fp").exists());
        return file;
    }


    /**
     * Utility method for converting a package ID to a package "task"
     * ID in the form Tivoli|TWGSwPkg|&lt;package ID&gt;.blk.
     *
     * @param pkgId The ID of the package to find an equivalent task ID for.
     * @return The task ID of the given package ID.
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
     * Utility method for converting a package "task" ID in the form 
     * Tivoli|TWGSwPkg|&lt;package ID&gt;.blk to a package ID.
     *
     * @param taskId The task ID of the package to find an equivalent ID for.
     * @return The package ID of the given package task "ID".
     */
    public static String taskIdToPkgId(String taskId) {
        if (taskId == null)
            return null;

        int pipeIndex = taskId.lastIndexOf('|');
        int blkIndex = taskId.lastIndexOf(".blk");
        if (pipeIndex == -1 || blkIndex == -1) {
            throw new IllegalArgumentException("Invalid software package taskId: " +
                                               taskId);
        }

        return taskId.substring(pipeIndex + 1, blkIndex);
    }

    /**
     * File dialog placeholder; no dialog is displayed.
     *
     * @param parent Component to be used as the dialogs parent.
     * @param title Title of the dialog.
     * @param mode Mode to be used when displaying the dialog (as load dialog, save dialog, etc).
     * @param srcLoc Flag determining if dialog should be used for a file on the server or a file on the client.
     * @param exts Array of string values which contain the valid extensions for the returned file(s).
     * @param file Initial file name.
     * @return Always null.
     */
    public static String showFileDialog(Component parent, String title, int mode, int srcLoc, String[] exts, String file) {
        return null;
    } // end of showFileDialog

    /**
     * File dialog placeholder for a single extension; no dialog is displayed.
     *
     * @param parent Component to be used as the dialogs parent.
     * @param title Title of the dialog.
     * @param mode Mode to be used when displaying the dialog (as load dialog, save dialog, etc).
     * @param srcLoc Flag determining if dialog should be used for a file on the server or a file on the client.
     * @param ext Valid extension that may be used by the returned file(s).
     * @param file Initial file name.
     * @return Always null.
     */
    public static String showFileDialog(Component parent, String title, int mode, int srcLoc, String ext, String file) {
        return showFileDialog(parent, title, mode, srcLoc,
                              new String[] {ext}, file);
    } // end of showFileDialog

    /**
     * Checks to see if a file exists on the current system.
     *
     * @param file Name of the file that needs to be located.
     * @param isServer Flag that indicates whether the file is on the server; the check is always performed locally.
     *
     * @return Returns a value of <code> true</code> if the file exists and false if it does not.
     */
    public static boolean isFileExists(String file, boolean isServer) {
        boolean rc = false;

        rc = new File(file).isFile();
        if (TWGRas.isTraceSW_DIST)
            TWGRas.debug(262144L,
                         "PkgUtilities.isFileExists. rc = " + rc);

        return rc;
    }

    /**
     * Checks for empty or invalid software package names and advises the 
     * users, when necessary, to correct the problem. A value of false 
     * will be returned if the software package name is invalid or missing.
     *
     * @param parent Component to be used as the dialogs parent.
     * @param pkgName The software package name.
     * 
     * @return True if the software package name is a valid name, otherwise a value of false is returned to the caller.
     */
    public static boolean validatePkgName(Component parent, String pkgName) {
        boolean rc = true;
        pkgName = pkgName.trim();

        if (pkgName.length() == 0) {
            JOptionPane.showMessageDialog(parent,
                                          _bundle.getString("noNameMessage"),
                                          _bundle.getString("alertTitle"),
                                          JOptionPane.WARNING_MESSAGE);
            rc = false;
        } else if (!TWGPackageDefinition.validateStringValue(pkgName)) {
            JOptionPane.showMessageDialog(parent,
                                          _bundle.getString("invalidNameCharacter"),
                                          _bundle.getString("alertTitle"),
                                          JOptionPane.WARNING_MESSAGE);
            rc = false;
        }
        return rc;
    }

    /**
     * Unzip the ZIP file to the specified path.
     *
     * @param zipPath Path where the zip file exists.
     * @param tempPath The absolute path of the directory to unzip into.
     * @exception IOException If an IO error occurs.
     * @exception ZipException If a ZIP error occurs.
     */
    public static void unzip(String zipPath, String tempPath) throws IOException, ZipException {
        // Open the ZIP file
        File tempDir = new File(tempPath);
        if (!tempDir.exists())
            tempDir.mkdir();
        ZipFile zipfile = new ZipFile(zipPath);
        try {
        for (Enumeration zipEntries = zipfile.entries();
             zipEntries.hasMoreElements(); ) {
            ZipEntry entry = (ZipEntry)zipEntries.nextElement();
            if (entry.isDirectory())
                continue;

            String fileName = entry.getName();

            if (fileName.startsWith("/"))
                fileName = fileName.substring(1);
            else if (fileName.startsWith(":", 1))
                fileName = fileName.substring(3);

            System.out.print(fileName + " .");

            if (fileName.endsWith("PackDef.fp"))
                fileName = "PackDef.fp";

            checkEntryInsideDir(tempPath, fileName);

            InputStream is = null;
            BufferedInputStream bis = null;
            FileOutputStream fos = null;
            BufferedOutputStream bos = null;

            try {
                is = zipfile.getInputStream(entry);
                bis = new BufferedInputStream(is);

                int i = fileName.lastIndexOf('/');
                if (i != -1) {
                    File entryPath =
                        new File(tempPath + File.separator + fileName.substring(0,
                                                                                i));
                    if (!entryPath.exists()) {
                        if (!entryPath.mkdirs()) {
                            throw new IOException("PkgUtilities.unzip() - Error: subdirectory creation failed");
                        }
                    }
                }

                fileName = fileName.replace('/', File.separatorChar);

                fos =
 new FileOutputStream(tempPath + File.separator + fileName);
                bos = new BufferedOutputStream(fos);

                int c = 0;
                while ((c = bis.read()) != PkgUtilities.EOF)
                    bos.write((byte)c);

            } catch (ZipException ze) {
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
     * Verifies that an archive entry, once resolved against the given
     * directory, stays within that directory.
     *
     * @param baseDir Directory the entry is extracted into.
     * @param entryName Name of the archive entry.
     * @exception IOException If the entry resolves outside of the directory.
     */
    private static void checkEntryInsideDir(String baseDir, String entryName) throws IOException {
        String basePath = new File(baseDir + File.separator).getCanonicalPath();
        if (!basePath.endsWith(File.separator))
            basePath += File.separator;
        String targetPath =
            new File(baseDir + File.separator + entryName).getCanonicalPath();
        if (!targetPath.startsWith(basePath)) {
            throw new IOException("Entry is outside of the target directory: " + entryName);
        }
    }

    /**
     * Deletes a directory and all its subfolders.
     *
     * @param dir The name of a directory to be deleted.
     * @return true is the directory was successfully deleted.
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
        return dir.delete();
    }

    /**
     * Adjust the references to source files contained in this SD, adding info
     * from the SPB that refer to it.
     *
     * @param theFP SD file instance.
     * @param spb SPB file instance.
     * @return <code>TWGPackageDefinition</code> with the files list adjusted,
     *      if required.
     */
    public static TWGPackageDefinition
        adjustFPSourcePaths(
                TWGPackageDefinition theFP, ZipFile spb) {
        String temp = PackageMisc.getConTempDir().replace('\\', '/');
        String name;
        StringBuffer destPath;
        String s;
        String srcFileName;
        ZipEntry entry;
        char[] srcA;
        TWGPackageDefinition.FileEntry fileEntry;
        int srcI;

        ArrayList spbStrings = new ArrayList();
        for (Enumeration e = spb.entries(); e.hasMoreElements(); ) {
            entry = (ZipEntry)e.nextElement();
            if (entry.isDirectory())
                continue;
            name = entry.getName();
            if (name.equals("SoftwarePackage") || name.equals("PackDef.fp"))
                continue;
            spbStrings.add(name);
        }

        for (Iterator i = theFP.getFiles().iterator(); i.hasNext(); ) {
            fileEntry = (TWGPackageDefinition.FileEntry)i.next();
            srcA = fileEntry.source.toCharArray();
            srcFileName = "";
            for (srcI = srcA.length - 1;
                 srcI >= 0 && (srcA[srcI] != '/' && srcA[srcI] != '\\' &&
                               srcA[srcI] != File.separatorChar); srcI--) {
            }
            srcFileName = fileEntry.source.substring(srcI + 1);
            destPath = new StringBuffer("/");
            for (Iterator spbStringsIterator = spbStrings.iterator();
                 spbStringsIterator.hasNext(); ) {
                s = (String)spbStringsIterator.next();
                int sep = s.length() - srcFileName.length() - 1;
                if (!s.toLowerCase().endsWith(srcFileName.toLowerCase())
                    || (sep >= 0 && s.charAt(sep) != '/' && s.charAt(sep) != '\\'))
                    continue;

                // Remove any leading slash or drive letter from the entry path
                if (s.startsWith("/")) {
                    s = s.substring(1);
                } else if (s.startsWith(":", 1)) {
                    s = s.substring(3);
                }

                destPath.append(s.substring(0,
                                            s.length() - srcFileName.length()));
                break;
            }
            theFP.replaceFile(temp + destPath.toString() + srcFileName,
                              fileEntry.dest);
        }
        return theFP;
    }

    /**
     * Creates a jar file from the contents of a directory defined in the 
     * call to this method.
     *
     * @param inPath The absolute path of a directory to jar.
     * @param jarFile The absolute path to the jar file to create.
     * @param isServerIn A flag which indicates whether the directory to be jared up exists on the server or on the client.
     * @param isServerJar A flag which indicates whether the jar file being created will be created on the server or on the client.
     * @return True if the jar file was successfully created.
     */
    public static synchronized boolean jarItUp(String inPath, String jarFile,
        boolean isServerIn, boolean isServerJar) {
        return jarItUpLocal(inPath, jarFile);
    }

    /**
     * Creates a jar file from the contents of a directory defined in the 
     * call to this method.
     *
     * @param inPath The absolute path of a directory to jar.
     * @param jarFile The absolute path to the jar file to create.
     * @return True if the jar file was successfully created.
     */
    public static boolean jarItUpLocal(String inPath, String jarFile) {
        boolean rc = true;
        JarOutputStream out = null;
        FileInputStream in = null;
        try {
            byte[] buf = new byte[1024];
            StringBuffer sbuf = new StringBuffer();
            File f = new File(inPath);

            if (TWGRas.isTraceSW_DIST)
                TWGRas.debug(262144L,
                             "PkgUtilities.jarItUpLocal. path is " + inPath + ", jar file is " + jarFile);

            listLocalFiles(f, sbuf, false);

            String fileList = sbuf.toString();

            out = new JarOutputStream(new FileOutputStream(jarFile));

            StringTokenizer tokens = new StringTokenizer(fileList, "\n");
            while (tokens.hasMoreTokens()) {
                String fName = tokens.nextToken();

                if (TWGRas.isTraceSW_DIST)
                    TWGRas.debug(262144L,
                                 "PkgUtilities.jarItUpLocal. " + fName);

                in = new FileInputStream(fName);
                out.putNextEntry(new JarEntry(fName.substring(inPath.length() +
                                                              1)));
                int len;
                while ((len = in.read(buf)) > 0) {
                    out.write(buf, 0, len);
                }
                out.closeEntry();
                in.close();
            }
            out.close();
        } catch (IOException ioExc) {
            TWGRas.error(262144L,
                         "PkgUtilities.jarItUpLocal. IOException\n" +
                         DumpStackTrace.getStackTraceAsString(ioExc));
            rc = false;
        } finally {
            try {
                if (in != null)
                    in.close();
                if (out != null)
                    out.close();
            } catch (IOException ioExc) {
                TWGRas.error(262144L,
                             "PkgUtilities.jarItUpLocal. IOException " +
                             ioExc.getMessage());
            }
        }
        if (TWGRas.isTraceSW_DIST)
            TWGRas.debug(262144L,
                         "PkgUtilities.jarItUpLocal. rc=" + rc);
        return rc;
    }

    /**
     * Returns a list of all the files in the given directory and its 
     * subdirectories in the given <code> StringBuffer</code> object.
     *
     * @param f Java File of a directory that is going to be listed.
     * @param sb StringBuffer
     * @param isServer A flag which indicates whether the directory to be listed exists on the server or on the client.
     * @param dir Determines whether to list directories as well as files (on true) or files only (on false).
     */
    public static synchronized void listFiles(File f, StringBuffer sb, boolean isServer, boolean dir) {
        listLocalFiles(f, sb, dir);
    }


    /**
     * Returns a list of all the files in the given directory and its 
     * subdirectories in the given <code> StringBuffer</code> object.
     *
     * @param f Java File of a directory that is going to be listed.
     * @param sb StringBuffer
     * @param dir Determines whether to list directories as well as files (on true) or files only (on false).
     */
    public static void listLocalFiles(File f, StringBuffer sb, boolean dir) {
        File[] fileList = f.listFiles();
        for (int i = 0; i < fileList.length; i++) {
            if (TWGRas.isTraceSW_DIST)
                TWGRas.debug(262144L,
                             "PkgUtilities.listLocalFiles. " + fileList[i].getAbsolutePath());
            if (dir) {
                sb.append(fileList[i].getPath()).append("\n");
            } else {
                if (!fileList[i].isDirectory())
                    sb.append(fileList[i].getPath()).append("\n");
            }
            if (fileList[i].isDirectory())
                listLocalFiles(fileList[i], sb, dir);
        }
    }

    /**
     * Enumerate contents of the specified <code> zipfile</code> file if 
     * it is a Zip file.
     *
     * @param zipFile Absolute path of a zip file.
     * @param fileOnServer Flag that indicates whether the file is on the server; the file is always read locally.
     * @return List of file names in the zip file.
     */
    public static synchronized Enumeration enumerateZipFileContents(String zipFile, boolean fileOnServer) {
        ZipInputStream zis = null;
        Vector files = new Vector();

        if (TWGRas.isTraceSW_DIST)
            TWGRas.entry(262144L,
                         "PkgUtilities.enumerateZipFileContents. " + zipFile + ", " + fileOnServer);

        try {
            zis = new ZipInputStream(new FileInputStream(zipFile));
            ZipEntry zipEntry = null;
            while ((zipEntry = zis.getNextEntry()) != null) {
                String fileName = zipEntry.getName();
                if (TWGRas.isTraceSW_DIST)
                    TWGRas.debug(262144L,
                                 "PkgUtilities.enumerateZipFileContents. Zip Entry: " +
                                 fileName);
                files.add(fileName);
            } // end of while
        } catch (ZipException zipExc) {
            TWGRas.error(262144L,
                         "PkgUtilities.enumerateZipFileContents. ZipException\n" +
                         DumpStackTrace.getStackTraceAsString(zipExc));
        } catch (IOException ioExc) {
            TWGRas.error(262144L,
                         "PkgUtilities.enumerateZipFileContents. IOException\n" +
                         DumpStackTrace.getStackTraceAsString(ioExc));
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
     * Copies the contents of the specified <code> inJar</code> jar file to
     * the location defined by the <code> outPath</code> input argument.
     *
     * @param inJar Absolute path to the JAR file to unjar.
     * @param outPath Absolute path to the directory to unjar into.
     * @param isServerIn A flag which indicates whether the files to be unjared is located on the server or on the client.
     * @param isServerOut A flag which indicates whether the files to be exported are to be unjared on the server or on the client.
     * @return True if the unjar file operation completed successfully.
     */
    public static synchronized boolean unJar(String inJar, String outPath,
        boolean isServerIn, boolean isServerOut) {
        boolean rc = true;

        byte[] buf = new byte[1024];
        BufferedInputStream bis = null;
        OutputStream os = null;
        BufferedOutputStream bos = null;
        JarInputStream jis = null;

        if (TWGRas.isTraceSW_DIST)
            TWGRas.entry(262144L,
                         "PkgUtilities.unJar " + inJar + " to " + outPath);

        if (isServerIn && isServerOut) {
            long cmdRc = 2;
            try {
                Command cmd = new Command(57);
                cmd.SetDestinationAddress("TWGPackageTaskServer");
                cmd.SetTimeOut(60000);
                cmd.AddObjectAsInputParm(inJar);
                cmd.AddObjectAsInputParm(outPath);
                ServiceNode sn = new ServiceNode();
                if (sn.SendCommand(cmd)) {
                    if (TWGRas.isTraceSW_DIST)
                        TWGRas.debug(262144L,
                                     "PkgUtilities.unJar. UNJAR cmd sent");
                    cmdRc = cmd.ReturnCode();
                    if (TWGRas.isTraceSW_DIST)
                        TWGRas.debug(262144L,
                                     "PkgUtilities.unJar. UNJAR cmd rc = " +
                                     cmdRc);
                }
                sn.Close();
            } catch (NotSerializableException nseExc) {
                TWGRas.error(262144L,
                             "PkgUtilities.unJar. NotSerializableException " +
                             nseExc.getMessage());
            } catch (ServiceNodeClosedException snClExc) {
                TWGRas.error(262144L,
                             "PkgUtilities.unJar. ServiceNodeClosedException " +
                             snClExc.getMessage());
            } catch (ServiceNodeException snExc) {
                TWGRas.error(262144L,
                             "PkgUtilities.unJar. ServiceNodeException " +
                             snExc.getMessage());
            } catch (InterruptedException intExc) {
                TWGRas.error(262144L,
                             "PkgUtilities.unJar. InterruptedException " +
                             intExc.getMessage());
            }
            if (cmdRc == 1) {
                rc = true;
            } else {
                rc = false;
            }
        } else {
            try {
                // scan the jar file entries and copy to out path
                // Open the JAR file
                jis = new JarInputStream(new FileInputStream(inJar));
                JarEntry jarEntry = null;
                while ((jarEntry = jis.getNextJarEntry()) != null) {
                    String fileName = jarEntry.getName().replace('\\', '/');

                    if (TWGRas.isTraceSW_DIST)
                        TWGRas.debug(262144L,
                                     "PkgUtilities.unJar. Jar Entry: " +
                                     fileName);

                    // don't bother with directories
                    if (jarEntry.isDirectory())
                        continue;
                    try {
                        bis = new BufferedInputStream(jis, buf.length);
                        checkEntryInsideDir(outPath, fileName);
                        if (fileName.indexOf('/') >= 0) {
                            // check if the path part of the file exists, if not create it
                            int i = fileName.lastIndexOf('/');
                            if (i >= 0) {
                                String jarPath =
                                    outPath + '/' + fileName.substring(0, i);
                                if (!new File(jarPath).exists()) {
                                    StringTokenizer tokens =
                                        new StringTokenizer(fileName.substring(0,
                                                                               i),
                                                            "/");
                                    String dir = new String(outPath);
                                    while (tokens.hasMoreTokens()) {
                                        dir += ("/" + tokens.nextToken());
                                        File file = new File(dir);
                                        if (!file.exists()) {
                                            boolean b = file.mkdir();
                                            if (TWGRas.isTraceSW_DIST)
                                                TWGRas.debug(262144L,
                                                             "PkgUtilities.unJar. mkdir " + dir + "=" + b);
                                        } else {
                                            if (TWGRas.isTraceSW_DIST)
                                                TWGRas.debug(262144L,
                                                             "PkgUtilities.unJar. dir, " + dir + " already exists");
                                        }
                                    } // end of while
                                } // end of if
                            } // end of if
                        } // end of if
                        os = new FileOutputStream(outPath + '/' + fileName);
                        bos = new BufferedOutputStream(os, buf.length);

                        int len;
                        while ((len = bis.read(buf)) > 0) {
                            bos.write(buf, 0, len);
                        }
                    } catch (IOException ioExc) {
                        TWGRas.error(262144L,
                                     "PkgUtilities.unJar. IOException\n" +
                                     DumpStackTrace.getStackTraceAsString(ioExc));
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
                                         "PkgUtilities.unJar. IOException\n" +
                                         DumpStackTrace.getStackTraceAsString(ioExc));
                        }
                    }
                } // end of while
            } catch (IOException ioExc) {
                TWGRas.error(262144L,
                             "PkgUtilities.unJar. IOException\n" +
                             DumpStackTrace.getStackTraceAsString(ioExc));
                rc = false;
            } finally {
                try {
                    if (bis != null)
                        bis.close();
                    if (jis != null)
                        jis.close();
                } catch (IOException ioExc) {
                    TWGRas.error(262144L,
                                 "PkgUtilities.unJar. IOException " +
                                 ioExc.getMessage());
                }
            }
        } // end of if
        if (TWGRas.isTraceSW_DIST)
            TWGRas.debug(262144L, "PkgUtilities.unJar. rc=" + rc);
        return rc;
    } // end of unJar

    /**
     * Copies the contents of the specified <code> inJar</code> jar file to
     * the location defined by the <code> outPath</code> input argument.
     *
     * @param inJar Absolute path to the JAR file to unjar.
     * @param outPath Absolute path to the directory to unjar into.
     * @return True if the unjar file operation completed successfully.
     */
    public static boolean unJarLocal(String inJar, String outPath) {
        boolean rc = true;

        byte[] buf = new byte[1024];
        InputStream is = null;
        BufferedInputStream bis = null;
        FileOutputStream fos = null;
        BufferedOutputStream bos = null;
        JarFile jarFile = null;

        if (TWGRas.isTraceSW_DIST)
            TWGRas.entry(262144L,
                         "PkgUtilities.unJarLocal " + inJar + " to " + outPath);

        try {
            jarFile = new JarFile(inJar);
        } catch (IOException ioExc) {
            TWGRas.error(262144L,
                         "PkgUtilities.unJarLocal. IOException\n" +
                         DumpStackTrace.getStackTraceAsString(ioExc));
            rc = false;
            return rc;
        }

        // scan the jar file entries and copy to out path
        for (Enumeration e = jarFile.entries(); e.hasMoreElements(); ) {
            JarEntry jarEntry = (JarEntry)e.nextElement();
            String fileName = jarEntry.getName().replace('\\', '/');

            if (TWGRas.isTraceSW_DIST)
                TWGRas.debug(262144L,
                             "PkgUtilities.unJarLocal. Jar Entry: " + fileName);

            if (jarEntry.isDirectory())
                continue;

            try {
                is = jarFile.getInputStream(jarEntry);
                bis = new BufferedInputStream(is, buf.length);
                checkEntryInsideDir(outPath, fileName);

                if (fileName.indexOf('/') >= 0) {
                    // check if the path part of the file exists, if not create it
                    int i = fileName.lastIndexOf('/');
                    if (i >= 0) {
                        File file =
                            new File(outPath + '/' + fileName.substring(0, i));
                        if (!file.exists())
                            file.mkdirs();
                    }
                }

                fos = new FileOutputStream(outPath + '/' + fileName);
                bos = new BufferedOutputStream(fos, buf.length);

                int len;
                while ((len = bis.read(buf)) > 0)
                    bos.write(buf, 0, len);
            } catch (IOException ioExc) {
                TWGRas.error(262144L,
                             "PkgUtilities.unJarLocal. IOException\n" +
                             DumpStackTrace.getStackTraceAsString(ioExc));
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
                                 "PkgUtilities.unJarLocal. IOException " +
                                 ioExc.getMessage());
                }
            }
        }
        try {
            jarFile.close();
        } catch (IOException ioExc) {
            TWGRas.error(262144L,
                         "PkgUtilities.unJarLocal. IOException " +
                         ioExc.getMessage());
        }
        if (TWGRas.isTraceSW_DIST)
            TWGRas.debug(262144L, "PkgUtilities.unJarLocal. rc=" + rc);
        return rc;
    } // end of unJarLocal

    /**
     * Unjars the given jar file, replaces its response file with a new one
     * and jars the result into a new temporary jar file.
     *
     * @param jarFile Absolute path to the jar file to process.
     * @param oldRspFile Absolute path to the old response file.
     * @param newRspFile Absolute path to the new response file.
     * @param cliCall Indicates whether this is a CLI call
     * @param isServer Indicates whether we are running on the server
     * @return the name of the resulting jar (if it was created), otherwise null
     */
    public static synchronized String
         replaceSIaltRspFile(String jarFile,
                             String oldRspFile,
                             String newRspFile,
                             boolean cliCall,
                             boolean isServer) {

        String siJar = null;
        String tmpData = null;
        byte[] buf = new byte[1024];
        BufferedInputStream bis = null;
        BufferedOutputStream bos = null;

        try {
            if (TWGRas.isTraceSW_DIST)
                TWGRas.debug(262144L,
                             "PkgUtilities.replaceSIaltRspFile. jarFile " + jarFile + ", tmpData " +
                             tmpData);
            String tmpUnjarPath = PkgUtilities.makeTempSIdir(!cliCall);

            // unjar the jar file
            if (unJar(jarFile, tmpUnjarPath, !cliCall, !cliCall)) {
                // jarfile has been unjarred and we don't need it anymore.
                if (tmpData != null && jarFile.startsWith(tmpData)) {
                    if (TWGRas.isTraceSW_DIST)
                        TWGRas.debug(262144L,
                                     "PkgUtilities.replaceSIaltRspFile. deleting jarFile");
                    (new File(jarFile)).delete();
                }

                // now that we have it unjarred, replace response file
                File dir = new File("", tmpUnjarPath);
                StringBuffer sbuf = new StringBuffer();
                PkgUtilities.listFiles(new File(tmpUnjarPath), sbuf, !cliCall,
                                       false);

                String[] lines = sbuf.toString().split("\n");

                // get the current response file from the oldRspFile parameter
                if (lines.length > 0) {
                    // assume that the current rsp file has the same name as the old one to be replaced.
                    // BUT, its full dir path in the jarred file might be different.
                    String curRspFile =
                        oldRspFile.substring(oldRspFile.indexOf("/") + 1);
                    if (TWGRas.isTraceSW_DIST)
                        TWGRas.debug(262144L,
                                     "PkgUtilities.replaceSIaltRspFile. curRspFile = " +
                                     curRspFile);

                    String replaceFile = null;
                    int index;
                    for (index = 0; index < lines.length; index++) {
                        String file = lines[index];
                        if (TWGRas.isTraceSW_DIST)
                            TWGRas.debug(262144L,
                                         "PkgUtilities.replaceSIaltRspFile. file in jar = " + file);
                        if (file.endsWith(curRspFile)) {
                            replaceFile = file;
                            break;
                        }
                    } // end of for
                    if (replaceFile == null) {
                        replaceFile =
                                tmpUnjarPath + File.separatorChar + oldRspFile.substring(oldRspFile.indexOf("/") +
                                                                                         1);
                        if (TWGRas.isTraceSW_DIST)
                            TWGRas.debug(262144L,
                                         "PkgUtilities.replaceSIaltRspFile. Null file in jar; replacing it as " +
                                         replaceFile);
                    }

                    // replace the current response/alt.rsp file with the new one
                    String src =
                        (newRspFile.replace('\\', File.separatorChar));
                    src = src.replace('/', File.separatorChar);
                    String dest =
                        (replaceFile.replace('\\', File.separatorChar));
                    dest = dest.replace('/', File.separatorChar);
                    if (TWGRas.isTraceSW_DIST)
                        TWGRas.debug(262144L,
                                     "PkgUtilities.replaceSIaltRspFile. src = " + src);
                    if (TWGRas.isTraceSW_DIST)
                        TWGRas.debug(262144L,
                                     "PkgUtilities.replaceSIaltRspFile. dest = " + dest);
                    if (cliCall) {
                        FileSysFuncs.CopyFile(src, dest, true);
                    } else if (isServer && !cliCall) {
                        long cmdRc = 2;
                        try {
                            Command cmd = new Command(54);
                            cmd.SetDestinationAddress("TWGPackageTaskServer");
                            cmd.SetTimeOut(60000);
                            cmd.AddObjectAsInputParm(src);
                            cmd.AddObjectAsInputParm(dest);
                            ServiceNode sn = new ServiceNode();
                            if (sn.SendCommand(cmd)) {
                                if (TWGRas.isTraceSW_DIST)
                                    TWGRas.debug(262144L,
                                                 "PkgUtilities.replaceSIaltRspFile. COPY_FILE cmd sent");
                                cmdRc = cmd.ReturnCode();
                                if (TWGRas.isTraceSW_DIST)
                                    TWGRas.debug(262144L,
                                                 "PkgUtilities.replaceSIaltRspFile. COPY_FILE cmd rc = " +
                                                 cmdRc);
                            }
                            sn.Close();
                        } catch (NotSerializableException nseExc) {
                            TWGRas.error(262144L,
                                         "PkgUtilities.replaceSIaltRspFile. NotSerializableException " +
                                         nseExc.getMessage());
                        } catch (ServiceNodeClosedException snClExc) {
                            TWGRas.error(262144L,
                                         "PkgUtilities.replaceSIaltRspFile. ServiceNodeClosedException " +
                                         snClExc.getMessage());
                        } catch (ServiceNodeException snExc) {
                            TWGRas.error(262144L,
                                         "PkgUtilities.replaceSIaltRspFile. ServiceNodeException " +
                                         snExc.getMessage());
                        } catch (InterruptedException intExc) {
                            TWGRas.error(262144L,
                                         "PkgUtilities.replaceSIaltRspFile. InterruptedException " +
                                         intExc.getMessage());
                        }
                        if (cmdRc != 1)
                            throw new IOException(
                                "PkgUtilities.replaceSIaltRspFile. COPY_FILE failed, rc = " +
                                cmdRc);
                    } else if (!isServer && !cliCall) {
                        bis = new BufferedInputStream(new FileInputStream(src),
                                                      buf.length);
                        bos =
 new BufferedOutputStream(new FileOutputStream(dest), buf.length);

                        int len;
                        while ((len = bis.read(buf)) > 0) {
                            bos.write(buf, 0, len);
                        }
                        bos.flush();
                        bos.close();
                        bos = null;
                    }

                    siJar =
                            PkgUtilities.createUniqueTempFile(!cliCall, SIPackageProcessor.SI_JAR_FILE,
                                                              2);
                    if (!PkgUtilities.jarItUp(tmpUnjarPath, siJar, !cliCall,
                                              !cliCall))
                        siJar = null;
                } // end of if

                dir.delete();
            } // end of if unjarred OK
        } catch (IOException ioExc) {
            TWGRas.error(262144L,
                         "PkgUtilities.replaceSIaltRspFile. IOException\n" +
                         DumpStackTrace.getStackTraceAsString(ioExc));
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
                             "PkgUtilities.replaceSIaltRspFile. IOException " +
                             ioExc.getMessage());
            }
        }
        return siJar;
    } // end of replaceSIaltRspFile

    /**
     *
     * Returns the absolute path of the file in the software package store, if it already exists;
     * if the file doesn't exist, the method returns a value of null
     *
     * @param pkgId The <code> String</code> id of the package whose absolute path is being requested.
     * @param fileExt The <code> String</code> of the desired file extension type.
     * @param calledFromServer Indicates whether called from the server or from the console.
     *
     * @return Returns the absolute path of the file in the software package store
     */
    public static
        String getFileFromSWDpkgStore(String pkgId,
                                      String fileExt, boolean calledFromServer) {

        String retFilePath = null;
        if (TWGRas.isTraceSW_DIST)
            TWGRas.entry(262144L,
                         "PkgUtilities.getFileFromSWDpkgStore. " + pkgId + ", " + fileExt + ", " +
                         calledFromServer);

        /* Check if a file exists */
        String swdPkgStorePath = PkgUtilities.getSWDpkgStoragePath(calledFromServer);
        String filePath = swdPkgStorePath + pkgId + fileExt;
        if ((new File(filePath)).exists()) {
            if (TWGRas.isTraceSW_DIST)
                TWGRas.debug(262144L,
                             "PkgUtilities.getFileFromSWDpkgStore. file exists");
            retFilePath = new String(filePath);
        }

        if (TWGRas.isTraceSW_DIST)
            TWGRas.debug(262144L,
                         "PkgUtilities.getFileFromSWDpkgStore. returning file " + retFilePath);
        return retFilePath;
    }

    /**
     *
     * Returns the absolute path of the software package store directory on the server.
     *
     * @param calledFromServer Indicates whether called from the server or from the console.
     *
     * @return Returns the absolute path of the software package store directory
     */
    public static String getSWDpkgStoragePath(boolean calledFromServer) {
        String swdPkgStorePath = null;

        if (calledFromServer) {
            if (TWGRas.isTraceSW_DIST)
                TWGRas.debug(262144L,
                             "PkgUtilities.getSWDpkgStoragePath. getting swd pkg path from Registry");
            try {
                Registry.initialize();
                swdPkgStorePath = Registry.getString("CurrentVersion","SwDistPk");
            } catch (RegistryException regExc) {
                TWGRas.error(262144L,
                             "PkgUtilities.getSWDpkgStoragePath. RegistryException.",
                             regExc);
            }
            if (swdPkgStorePath == null || swdPkgStorePath.length() == 0)
                swdPkgStorePath =
                        TWGEnvironment.getRootDirectory() + File.separator + "SwDistPk";
            if (!swdPkgStorePath.endsWith(File.separator)) {
                swdPkgStorePath += File.separator;
            }
        } else {
            if (TWGRas.isTraceSW_DIST)
                TWGRas.debug(262144L,
                             "PkgUtilities.getSWDpkgStoragePath. getting swd pkg path from remote server");

            try {
                Command cmd = new Command(56);
                cmd.SetDestinationAddress("TWGPackageTaskServer");
                cmd.SetTimeOut(60000);
                ServiceNode sn = new ServiceNode();
                if (sn.SendCommand(cmd)) {
                    if (TWGRas.isTraceSW_DIST)
                        TWGRas.debug(262144L,
                                     "PkgUtilities.getSWDpkgStoragePath. sent GET_PKG_STORE_PATH cmd");
                    long cmdRc = cmd.ReturnCode();
                    if (TWGRas.isTraceSW_DIST)
                        TWGRas.debug(262144L,
                                     "PkgUtilities.getSWDpkgStoragePath. GET_PKG_STORE_PATH cmd rc = " +
                                     cmdRc);
                    if (cmdRc == 1) {
                        swdPkgStorePath = (String)cmd.GetObjectFromOutputParm(0);
                    }
                }
                sn.Close();
            } catch (NotSerializableException nseExc) {
                TWGRas.error(262144L,
                             "PkgUtilities.getSWDpkgStoragePath. NotSerializableException " +
                             nseExc.getMessage());
            } catch (ObjectStreamException nseExc) {
                TWGRas.error(262144L,
                             "PkgUtilities.getSWDpkgStoragePath. ObjectStreamException " +
                             nseExc.getMessage());
            } catch (ClassNotFoundException nseExc) {
                TWGRas.error(262144L,
                             "PkgUtilities.getSWDpkgStoragePath. ClassNotFoundException " +
                             nseExc.getMessage());
            } catch (ServiceNodeClosedException snClExc) {
                TWGRas.error(262144L,
                             "PkgUtilities.getSWDpkgStoragePath. ServiceNodeClosedException " +
                             snClExc.getMessage());
            } catch (ServiceNodeException snExc) {
                TWGRas.error(262144L,
                             "PkgUtilities.getSWDpkgStoragePath. ServiceNodeException " +
                             snExc.getMessage());
            } catch (InterruptedException intExc) {
                TWGRas.error(262144L,
                             "PkgUtilities.getSWDpkgStoragePath. InterruptedException " +
                             intExc.getMessage());
            }
        } // checking from where this call has been made

        if (TWGRas.isTraceSW_DIST)
            TWGRas.debug(262144L,
                         "PkgUtilities.getSWDpkgStoragePath. pkg store path = " +
                         swdPkgStorePath);
        return swdPkgStorePath;
    } // end of getSWDpkgStoragePath


    /** 
     * This method determines the encoding type that must be used to match the 
     * code set being run.
     *
     * @return contentString <code>String</code> which represents the encoding
     * type that should be used.
     */
    public static String getXMLencodingString() {
        String lang =
            java.util.Locale.getDefault().getLanguage();
        String ctry =
            java.util.Locale.getDefault().getCountry();

        String contentString = null;
        if (lang.equals("ja"))
            contentString = "shift_jis";
        else if (lang.equals("ko"))
            contentString = "euc-kr";
        else if (lang.equals("zh") && ctry.equals("CN"))
            contentString = "GB2312";
        else if (lang.equals("zh") && ctry.equals("TW"))
            contentString = "big5";

        if (contentString == null)
            contentString = "ISO-8859-1";

        return contentString;
    }

    /** 
     * This method returns the operating system type associated with the numeric value
     * of the operating system.
     *
     * @param targetOS The numeric value of the operating system.
     * @return opSysType The string value of the operating system.
     */
    public static String getOSType(int targetOS) {

        String opSysType = null;
        switch (targetOS) {
        case PkgUtilities.WINDOWS_OS: {
            opSysType = "WINDOWS_NT";
            break;
        }
        case PkgUtilities.LINUX_OS: {
            opSysType = "LINUX";
            break;
        }
        case PkgUtilities.AIX_OS: {
            opSysType = "AIX";
            break;
        }
        default: {
            TWGRas.error(262144L,
                         "PkgUtilities.getOSType() - Error, unsupported operating system type of " +
                         targetOS);
        } // end of default
        } // end of switch

        return opSysType;
    }


    /**
     * This method determines the number of UTF8 bytes that are needed to
     * represent the specified string.
     *
     * @param s String whose UTF8 length should be calculated.
     * @return Number of UTF8 bytes needed to express the specified string value.
     */
    public static int UTF8Len(String s) {
        if (s == null)
            return 0;

        int strlen = s.length();
        int c;
        int utf8len = 0;

        for (int i = 0; i < strlen; i++) {
            c = (int)(s.charAt(i));
            if ((c >= 0x0001) && (c <= 0x007F)) {
                ++utf8len;
            } else if (c > 0x07FF) {
                utf8len += 3;
            } else {
                utf8len += 2;
            }
        } // end for

        return utf8len;
    }

    /**
     * Uses DES-CBC encryption to encrypt a <code> String</code> object and 
     * returns the resulting value in the form of another <code> String</code>
     * encrypted value.
     *
     * @param toEncStr The <code> String</code> that needs to be encrypted.
     * @param cipher Cipher bytes.
     * @param hashStr Hash string.
     * @return The <code> String</code> that has been encrypted.
     */
    public static String encryptStringDES(String toEncStr, byte[] cipher,
        String hashStr) {

        String s = (toEncStr == null) ? "" : toEncStr;

        // construct 8 bytes from hashStr to serve as IV for encryption
        byte[] iv = new byte[8];
        int ivs = hashStr.hashCode();
        iv[0] = (byte)ivs;
        iv[1] = (byte)(13 * ivs);
        iv[2] = (byte)(iv[0] + iv[1]);
        iv[3] = (byte)~iv[1];
        iv[4] = (byte)(iv[0] + iv[3]);
        iv[5] = (byte)(31 * ivs);
        iv[6] = (byte)(iv[5] ^ iv[4]);
        iv[7] = (byte)(153 + iv[2]);

        long[][] ks = DES.allocate_key_sched();
        DES.des_key_sched(cipher, 0, ks);
        int len = UTF8Len(s);
        int bufSize = (len % 8 != 0) ? len + (8 - (len % 8)) : len;
        byte[] output = new byte[bufSize];
        byte[] input = null;
        try {
            input = s.getBytes("UTF8");
        } catch (UnsupportedEncodingException uex) {
            TWGRas.error(262144L, "UnsupportedEncodingException ", uex);
        }
        DES.des_cbc_encrypt(input, 0, output, 0, input.length, ks, iv, true);

        StringBuffer sb = new StringBuffer();
        int un, ln;
        for (int i = 0; i < output.length; i++) {
            un = output[i] & 0xF0;
            un = un >> 4;
            sb.append(Integer.toHexString(un));
            ln = output[i] & 0x0F;
            sb.append(Integer.toHexString(ln));
        }
        return new String(sb);
    }

    /**
     * Uses DES-CBC encryption to decrypt a <code> String</code> object and 
     * returns the resulting value in the form of another <code> String</code>
     * dencrypted value.
     *
     * @param toDecStr The <code> String</code> that needs to be decrypted.
     * @param cipher Cipher bytes.
     * @param hashStr Hash string.
     * @return The <code> String</code> that has been decrypted.
     *
     */
    public static String decryptStringDES(String toDecStr, byte[] cipher,
        String hashStr) {

        int l = toDecStr.length();

        // construct 8 bytes from hashStr to serve as IV for decryption
        byte[] iv = new byte[8];
        int ivs = hashStr.hashCode();
        iv[0] = (byte)ivs;
        iv[1] = (byte)(13 * ivs);
        iv[2] = (byte)(iv[0] + iv[1]);
        iv[3] = (byte)~iv[1];
        iv[4] = (byte)(iv[0] + iv[3]);
        iv[5] = (byte)(31 * ivs);
        iv[6] = (byte)(iv[5] ^ iv[4]);
        iv[7] = (byte)(153 + iv[2]);

        long[][] ks = DES.allocate_key_sched();
        DES.des_key_sched(cipher, 0, ks);
        byte[] e = new byte[l / 2];

        byte un = 0;
        byte ln = 0;
        for (int z = 0; z < l / 2; z++) {
            try {
                un = (Byte.valueOf(toDecStr.substring(2 * z, (2 * z) + 1),
                                   16)).byteValue();
            } catch (NumberFormatException nfx) {
                TWGRas.error(262144L, "NumberFormatException", nfx);
            }
            try {
                ln = (Byte.valueOf(toDecStr.substring(((2 * z) + 1),
                                                      (2 * z) + 2), 16)).byteValue();
            } catch (NumberFormatException nfx) {
                TWGRas.error(262144L, "NumberFormatException", nfx);
            }
            e[z] = (byte)((un << 4) + ln);
        }

        byte[] o = new byte[l / 2];
        DES.des_cbc_encrypt(e, 0, o, 0, l / 2, ks, iv, false);

        String decStr = null;
        try {
            decStr = new String(o, "UTF8");
        } catch (UnsupportedEncodingException uex) {
            TWGRas.error(262144L, "UnsupportedEncodingException", uex);
        }
        decStr = decStr.trim();

        return decStr;
    }


    public static class ActivatorListener implements RemoteTaskActivatorListener {
        private boolean done = false;
        public long rc = -1L;
        public long remoteId = -1L;
        public long toid = -1L;

        public ActivatorListener() {
        }

        public void waitForTaskActComplete() {
            synchronized (this) {
                try {
                    while (!done)
                        this.wait();
                } catch (InterruptedException e) {
                }
            }
        }

        @Override
        public void taskActivationComplete(long rc, long localId,
            long remoteId, String taskId, long toid, String subtaskId,
            LongValueSet moid, LongValueSet foid) {
            this.rc = rc;
            this.remoteId = remoteId;
            this.toid = toid;
            this.done = true;
            synchronized (this) {
                notifyAll();
            }
        }

        @Override
        public void taskActivationEnded(int rc, long localId) {
            this.rc = rc;
            this.done = true;
            synchronized (this) {
                notifyAll();
            }
        }
    }

} // end of PkgUtilities
