/*
 * Keeps a process-wide registry of snap-in descriptions in static fields and serves it to remote
 * callers through a service node. initialize() lazily creates the list, the appended-path list,
 * the single listener instance and the service node, and terminate() drops them all;
 * RegisterSnapIn and appendClassPath call initialize() themselves, while the lookups return empty
 * or null results before it has run. Lookups scan the list while holding its lock, and loadSnapIn
 * turns a found description into an instance of its class. CommandReceived answers three command
 * codes by reusing the lookups, flatten() and getFileData(), which asks the class loader first and
 * then the appended paths.
 */
package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.BadServiceNodeImplException;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.CommandReceivedListener;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeClosedException;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.libs.TWGEnvironment;
import com.syrerio.twg.libs.Vect;
import com.syrerio.twg.log.TWGRas;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipFile;

/**
 * Used to dynamically load snap-in classes.
 */
@Copyright("\n" +
        "\n" +
        "Licensed Materials - Property of IBM\n" +
        "\n" +
        "(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n" +
        "\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "IBM Corp.\n" +
        "\n" +
        "\n")
public class TWGSnapInManager implements CommandReceivedListener {

  public final static String SnapInServiceNodeName = "TWGSnapIn";

  /**
   * Command codes handled by CommandReceived; for each, input parameter 0 holds a character count
   * followed by that many characters, the same layout flatten() writes for each field.
   */
  public final static int GET_SNAPIN_LIST_CMD     = 1;
  public final static int GET_SNAPIN_RESOURCE_CMD = 2;
  public final static int GET_SNAPIN_APPEND_PATH  = 3;

  /**
   * Static variables used to save the registered snap in classes.
   */
  private static Vect snapInList     = null;
  /**
   * Extra directories and .jar/.zip archives that getFileData() searches after the class loader,
   * in the order they were appended; guarded by a lock on the list itself.
   */
  private static List appendPath     = null;
  private static ServiceNode serviceNode  = null;
  /**
   * The only instance, created by initialize() and registered as the service node's default
   * command listener.
   */
  private static TWGSnapInManager listener = null;

  private TWGSnapInManager() {
    super();
  }
  public static boolean RegisterSnapIn(String siType, String siSubType, String siClassName) {
    if(siType == null)
      throw new NullPointerException();
    if(siSubType == null)
      throw new NullPointerException();
    if(siClassName == null)
      throw new NullPointerException();
    return RegisterSnapIn(new TWGSnapIn(siType, siSubType, siClassName));
  }
  /**
   * Adds the snap-in only if no entry has the same type and sub-type; the class name is not
   * compared, so a second class for the same pair is refused and false is returned.
   */
  public static boolean RegisterSnapIn(TWGSnapIn snapIn) {
    if(snapIn == null)
      throw new NullPointerException();
    boolean rc = false;
    initialize();
    // The lookup and the add happen under one lock on the list, so two threads cannot both add the
    // same pair; getSnapInForSubType takes the same lock again, which Java monitors allow.
    synchronized(snapInList) {
      TWGSnapIn si = getSnapInForSubType(snapIn.getType(), snapIn.getSubType());
      if(si == null) {
        snapInList.addElement(snapIn);
        rc = true;
      }
    }
    return rc;
  }
  public static boolean DeregisterSnapIn(String siType, String siSubType, String siClassName) {
    if(siType == null)
      throw new NullPointerException();
    if(siSubType == null)
      throw new NullPointerException();
    if(siClassName == null)
      throw new NullPointerException();
    return DeregisterSnapIn(new TWGSnapIn(siType, siSubType, siClassName));
  }
  /**
   * Removes the first entry equal to snapIn in all three fields, so the class name must match too,
   * unlike the duplicate check in RegisterSnapIn; returns false when nothing matched or
   * initialize() has not run.
   */
  public static boolean DeregisterSnapIn(TWGSnapIn snapIn) {
    if(snapIn == null)
      throw new NullPointerException();
    boolean rc = false;
    if(snapInList != null) {
      synchronized(snapInList) {
        Enumeration enumeration = snapInList.elements();
        TWGSnapIn si;
        // stops after the first matching snap-in is removed
        do {
          if(enumeration.hasMoreElements()) {
            si = (TWGSnapIn)enumeration.nextElement();
            if(si.equals(snapIn)) {
              snapInList.removeElement(si);
              // Clearing si ends the loop right after the removal, so the enumeration is not
              // advanced over the changed list.
              si = null;
              rc = true;
            }
          }
          else {
            // End of the list without a match: null ends the loop with rc still false.
            si = null;
          }
        } while(si != null);
      }
    }
    return rc;
  }
  /**
   * Synchronized on the class and safe to call repeatedly: each static is created only while it is
   * null. If the ServiceNode constructor throws, the error is swallowed and serviceNode stays
   * null, so a later call tries again while the registry still works locally.
   */
  public static synchronized void initialize() {
    if(snapInList == null)
      snapInList = new Vect();
    if(appendPath == null)
      appendPath = new ArrayList();
    if(listener == null)
      listener = new TWGSnapInManager();
    if(serviceNode == null) {
      try {
        serviceNode = new ServiceNode(SnapInServiceNodeName);
        serviceNode.RegisterDefaultCommandListener(listener);
      }
      catch(ServiceNodeClosedException snce) {
      }
      catch(BadServiceNodeImplException bsnie) {
      }
      catch(ServiceNodeException sne) {
      }
    }
  }
  /**
   * Drops the registry and appended paths, so registered snap-ins are lost and a later
   * RegisterSnapIn starts from an empty list. The listener is deregistered before the node is
   * closed, and a failing Close() is ignored.
   */
  public static synchronized void terminate() {
    snapInList = null;
    appendPath = null;
    listener = null;
    if(serviceNode != null) {
      serviceNode.DeregisterDefaultCommandListener();
      try {
        serviceNode.Close();
      }
      catch(ServiceNodeException sne) {
      }
      serviceNode = null;
    }
  }
  /**
   * Returns a new list, empty when nothing matches or before initialize(), so callers can walk it
   * without the registry lock; type matching is exact and case-sensitive.
   */
  public static Vect getSnapInListForType(String siType) {
    if(siType == null)
      throw new NullPointerException();
    Vect list = new Vect();
    if(snapInList != null) {
      TWGSnapIn si = null;
      synchronized(snapInList) {
        for(Enumeration enumeration = snapInList.elements(); enumeration.hasMoreElements();) {
          si = (TWGSnapIn)enumeration.nextElement();
          if(si.getType().equals(siType))
            list.addElement(si);
        }
      }
    }
    return list;
  }
  /**
   * Linear scan for the first entry whose type and sub-type both equal the arguments;
   * RegisterSnapIn refuses a second entry for the same pair, so at most one can match.
   */
  public static TWGSnapIn getSnapInForSubType(String siType, String siSubType) {
    if(siType == null)
      throw new NullPointerException();
    if(siSubType == null)
      throw new NullPointerException();
    TWGSnapIn si = null;
    if(snapInList != null) {
      synchronized(snapInList) {
        Enumeration enumeration = snapInList.elements();
        while(si == null && enumeration.hasMoreElements()) {
          si = (TWGSnapIn)enumeration.nextElement();
          if(si.getType().equals(siType) && si.getSubType().equals(siSubType))
            continue;
          si = null;
        }
      }
    }
    return si;
  }
  public static Object loadSnapInForSubType(String siType, String siSubType) {
    if(siType == null)
      throw new NullPointerException();
    if(siSubType == null)
      throw new NullPointerException();
    Object obj = null;
    TWGSnapIn si = getSnapInForSubType(siType, siSubType);
    if(si != null)
      obj = loadSnapIn(si);
    return obj;
  }
  /**
   * Loads the named class through the class loader of the description object's class and creates
   * it with its no-argument constructor. A null loader, or any Exception while loading or
   * instantiating, gives null rather than an exception.
   */
  public static Object loadSnapIn(TWGSnapIn si) {
    if(si == null)
      throw new NullPointerException();
    Object obj = null;
    Class cl = null;
    ClassLoader loader = (si.getClass()).getClassLoader();
    if(loader != null) {
      try {
        cl = loader.loadClass(si.getClassName());
      }
      catch(Exception e) {
        cl = null;
      }
    }
    if(cl != null) {
      try {
        obj = cl.newInstance();
      }
      catch(Exception e) {
        obj = null;
      }
    }
    return obj;
  }
  /**
   * Always returns true. The list code sets return code 0 even for an empty type and adds one
   * flattened description per match as output parameters; the resource code adds the file bytes as
   * one output parameter when found.
   */
  public boolean CommandReceived(ServiceNode sn, Command cmd) {
    if(cmd.CommandCode() == GET_SNAPIN_LIST_CMD) {
      IntelByteBuffer buf = new IntelByteBuffer(cmd.InputParm(0));
      int len = buf.ReadLONG();
      if(len > 0) {
        String siType = new String(buf.ReadUnicodeArray(len));
        Vect list = getSnapInListForType(siType);
        TWGSnapIn si = null;
        for(Enumeration enumeration = list.elements(); enumeration.hasMoreElements(); si = null) {
          si = (TWGSnapIn)enumeration.nextElement();
          cmd.AddOutputParm(si.flatten());
        }
      }
      cmd.SetReturnCode(0L);
    }
    if(cmd.CommandCode() == GET_SNAPIN_RESOURCE_CMD) {
      IntelByteBuffer buf = new IntelByteBuffer(cmd.InputParm(0));
      int len = buf.ReadLONG();
      if(len > 0) {
        String fileName = new String(buf.ReadUnicodeArray(len));
        byte[] b = getFileData(fileName);
        if(b != null)
          cmd.AddOutputParm(b);
      }
    }
    if(cmd.CommandCode() == GET_SNAPIN_APPEND_PATH) {
      IntelByteBuffer buf = new IntelByteBuffer(cmd.InputParm(0));
      int len = buf.ReadLONG();
      if(len > 0) {
        String path = new String(buf.ReadUnicodeArray(len));
        // a remote caller may add only a folder or archive of the engine's classes
        if(isInsideDirectory(TWGEnvironment.getClassesDirectory(), path) && appendClassPath(path)) {
          cmd.SetReturnCode(0L);
        }
        else {
          // Return code 1 covers a path that is outside the classes directory or equal to it, and
          // a path appendClassPath refused because it is already on the class path or already
          // appended.
          cmd.SetReturnCode(1L);
        }
      }
    }
    return true;
  }
  /**
   * Returns the resource's bytes, or null when missing or empty. This class's loader is asked
   * first, or the environment's lookup when that loader is null; only when that gives no stream
   * are the appended paths tried in order, stopping at the first that yields data, so a resource
   * the loader finds empty is not searched for further.
   */
  private byte[] getFileData(String fileName) {
    byte[] b = null;
    InputStream is = null;
    BufferedInputStream bis = null;
    if(TWGRas.isTraceENGINE) {
      TWGRas.debug(4L, "Attempting to load " + fileName);
    }
    ClassLoader loader = this.getClass().getClassLoader();
    if(loader != null) {
      is = loader.getResourceAsStream(fileName);
    }
    else {
      is = TWGEnvironment.getResourceAsStream(fileName);
    }
    if(is != null) {
      if(TWGRas.isTraceENGINE) {
        TWGRas.debug(4L, "Reading data from resource stream.");
      }
      bis = new BufferedInputStream(is);
      try {
        b = readAll(bis);
      }
      catch(IOException ioe) {
      }
      finally {
        if(bis != null) {
          try {
            bis.close();
          }
          catch(IOException ioe) {
          }
          bis = null;
        }
      }
    }
    else {
      // not found by the class loader, so search the appended class path entries
      synchronized(appendPath) {
        // The lock is held for the whole search, including file and archive reads, so
        // appendClassPath waits until it finishes.
        for(Iterator iterator = appendPath.iterator(); iterator.hasNext() && b == null;) {
          String path = (String)iterator.next();
          String ext = "";
          // The extension starts at the last dot and is compared in lower case: "lib/Ext.JAR"
          // gives ".jar". A dot at index 0 is ignored, and "/opt/a.b/dir" gives ".b/dir", so that
          // path is treated as a directory.
          int index = path.lastIndexOf(".");
          if(index > 0) {
            ext = path.substring(index);
            ext = ext.toLowerCase();
          }
          if(ext.equals(".jar") || ext.equals(".zip")) {
            if(TWGRas.isTraceENGINE) {
              TWGRas.debug(4L, "Checking archive " + path);
            }
            ZipFile zipFile = null;
            ZipEntry zipEntry = null;
            try {
              // An archive that cannot be opened is skipped silently; zipFile stays null and the
              // next entry is tried.
              zipFile = new ZipFile(path);
            }
            catch(ZipException ze) {
            }
            catch(IOException ioe) {
            }
            if(zipFile != null) {
              zipEntry = zipFile.getEntry(fileName);
              if(zipEntry == null) {
                // Second try with backslashes, e.g. "img/a.gif" becomes "img\a.gif", matching
                // entries whose names use that separator.
                String altFileName = fileName.replace('/', '\\');
                zipEntry = zipFile.getEntry(altFileName);
              }
            }
            if(zipEntry != null) {
              if(TWGRas.isTraceENGINE) {
                TWGRas.debug(4L, "Reading data from archive " + path);
              }
              try {
                is = zipFile.getInputStream(zipEntry);
                if(is != null) {
                  bis = new BufferedInputStream(is);
                  b = readAll(bis);
                }
              }
              catch(IOException ioe) {
              }
              finally {
                if(bis != null) {
                  try {
                    bis.close();
                  }
                  catch(IOException ioe) {
                  }
                  bis = null;
                }
              }
            }
            // Closed after reading, whether or not the entry was found.
            if(zipFile != null) {
              try {
                zipFile.close();
              }
              catch(IOException ioe) {
              }
            }
          }
          else {
            if(TWGRas.isTraceENGINE) {
              TWGRas.debug(4L, "Checking directory " + path);
            }
            // A trailing slash is added so the name is joined under the directory: "/opt/ext" plus
            // "a.gif" gives "/opt/ext/a.gif".
            if(!path.endsWith("/")) {
              path = path + "/";
            }
            String dir = path;
            path = path + fileName;
            try {
              // Rejects names that resolve outside the directory, e.g. "../x.txt" under
              // "/opt/ext/"; the thrown FileNotFoundException is caught below like a missing file,
              // and the next path entry is tried.
              if(!isInsideDirectory(dir, path)) {
                throw new FileNotFoundException(path);
              }
              is = new FileInputStream(path);
              if(TWGRas.isTraceENGINE) {
                TWGRas.debug(4L, "Reading data from file " + path);
              }
              bis = new BufferedInputStream(is);
              try {
                b = readAll(bis);
              }
              catch(IOException ioe) {
              }
              finally {
                if(bis != null) {
                  try {
                    bis.close();
                  }
                  catch(IOException ioe) {
                  }
                  bis = null;
                }
              }
            }
            catch(FileNotFoundException fnfe) {
            }
          }
        }
      }
    }
    if(b == null) {
      if(TWGRas.isTraceENGINE) {
        TWGRas.debug(4L, "Unable to load file " + fileName);
      }
    }
    else {
      if(TWGRas.isTraceENGINE) {
        TWGRas.debug(4L, "File " + fileName + " loaded (" + b.length + " bytes)");
      }
    }
    return b;
  }
  /**
   * Reads the whole stream; an empty stream returns null, so callers treat it the same as a
   * missing resource.
   */
  private static byte[] readAll(InputStream in) throws IOException {
    byte[] all = in.readAllBytes();
    return all.length > 0 ? all : null;
  }
  /**
   * Compares canonical paths, which resolve "." and ".." segments. A separator is appended to the
   * base so "/opt/ext2/a" is not taken as inside "/opt/ext"; as a result the directory itself does
   * not count as inside. Any IOException counts as outside.
   */
  private static boolean isInsideDirectory(String dir, String file) {
    try {
      String base = new File(dir).getCanonicalPath();
      String target = new File(file).getCanonicalPath();
      if(!base.endsWith(File.separator)) {
        base = base + File.separator;
      }
      return target.startsWith(base);
    }
    catch(IOException ioe) {
      return false;
    }
  }
  /**
   * Records a path for getFileData() to search. Returns false if the exact text is already an
   * entry of java.class.path or was appended before; matching is textual, so "dir" and "dir/"
   * count as different.
   */
  public static boolean appendClassPath(String path) {
    if(path == null)
      throw new NullPointerException();
    boolean rc = false;
    initialize();
    String classpath = System.getProperty("java.class.path", "");
    // Separators at both ends let the first and last entries match like the middle ones: with ':'
    // as separator, "a.jar:b.jar" becomes ":a.jar:b.jar:", so ":b.jar:" is found but ":b:" is not.
    classpath = File.pathSeparator + classpath + File.pathSeparator;
    synchronized(appendPath) {
      if(classpath.indexOf(File.pathSeparator + path + File.pathSeparator) == -1) {
        if(!appendPath.contains(path)) {
          appendPath.add(path);
          rc = true;
        }
      }
    }
    return rc;
  }
}
