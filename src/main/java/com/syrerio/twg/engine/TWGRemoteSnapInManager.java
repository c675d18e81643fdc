package com.syrerio.twg.engine;

import com.syrerio.twg.libs.BadServiceNodeImplException;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeClosedException;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.libs.Vect;
import com.syrerio.uif.core.UFImageLoader;

import java.awt.Image;
import java.awt.Toolkit;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.Enumeration;
import java.util.Hashtable;

/**
 *
 * The SnapIn Manager provides the manager for SnapIn related 
 * operations.
 *
 * @see TWGSnapIn
 *
 */
public class TWGRemoteSnapInManager extends ClassLoader {

  /**
   * The serviceNode used to communicate with the SnapInManager.
   */
  private static ServiceNode serviceNode = null;

  /**
   * Collection of TWGSnapIn objects.
   */
  private static Vect snapInList = null;

  /**
   * A table of classes that have been loaded remotely
   */
  private static Hashtable loadedClasses = null;

  /**
   * A table of images that have been loaded remotely
   */
  private static Hashtable loadedImages = null;

  /**
   * The table of resources that have been loaded remotely
   */
  private static Hashtable loadedResources = null;

  /**
   * The Classloader used to load the remote class definitions.
   */
  private static ClassLoader loader = null;

  /**
   * Simple Constructor which does nothing.
   */
  private TWGRemoteSnapInManager() {
  }

  /**
   * If the snap-in manager has not initialized, initialize it.
   * This would include intializing the list and establishing the
   * serviceNode.
   */
  public static void initialize() {
    // Each member is created only if missing, so this can run before every operation and after
    // terminate to rebuild state. Service node errors are ignored and leave serviceNode null; the
    // next call tries to open it again.
    if (snapInList == null)
       snapInList = new Vect();
    if (serviceNode == null) {
      try {
        serviceNode = new ServiceNode();
      } catch (ServiceNodeClosedException snce) {
      } catch (BadServiceNodeImplException bsnie) {
      } catch (ServiceNodeException sne) {
      }
    }

    if (loadedClasses == null)
      loadedClasses = new Hashtable();

    if (loadedImages == null)
      loadedImages = new Hashtable();

    if (loadedResources == null)
      loadedResources = new Hashtable();

  }


  /**
   * Terminates the SnapIn manager by dereferencing the members.
   */
  public static void terminate() {
    // A failing Close is ignored and the reference is cleared either way, so a later initialize
    // opens a new service node. The class loader held in loader is kept.
    snapInList = null;

    if (serviceNode != null) {
      try {
        serviceNode.Close();
      } catch (ServiceNodeException sne) {
      }
      serviceNode = null;
    }

    loadedClasses = null;
    loadedImages = null;
    loadedResources = null;
  }

  /**
   * Returns a Vect of TWGSnapIn objects for the specified type. The
   * snap-ins already known are used; only if none of the type are known
   * is a remote call made to retrieve them.
   *
   * @param siType The type of snap-ins to be accessed
   *                (i.e., ENGINE, MANAGER)
   * @return A Vect of TWGSnapIn objects for the specified type
   */
  public static Vect getSnapInListForType(String siType) {
    if (siType == null) {
      throw new NullPointerException();
    }

    initialize();

    Vect list = new Vect();
    // Known snap-ins are scanned under the list lock, which is released before any remote call.
    synchronized(snapInList) {
      Enumeration aEnum = snapInList.elements();
      while (aEnum.hasMoreElements()) {
        TWGSnapIn si = (TWGSnapIn)aEnum.nextElement();
        if (si.getType().equals(siType)) {
          list.addElement(si);
        }
      }
    }

    if (list.size() == 0) {
      // Request layout is a 4-byte character count, then 2 bytes per UTF-16 char: "ENGINE" gives 4
      // + 12 = 16 bytes. An empty type sends only the count.
      int buf_len = 4 + (2 * siType.length());
      IntelByteBuffer buf = new IntelByteBuffer(buf_len);
      buf.WriteLONG(siType.length());
      if (siType.length() > 0) {
        buf.WriteUnicodeArray(siType.toCharArray());
      }
      Command cmd = new Command(1L);
      cmd.AddInputParm(buf.GetBuffer());
      cmd.SetDestinationAddress("TWGSnapIn");
      // Send failures are ignored here; only a return code of 0 is treated as success.
      try {
        serviceNode.SendCommand(cmd);
      } catch (ServiceNodeClosedException snce) {
      } catch (ServiceNodeException sne) {
      } catch (InterruptedException ie) {
      }
      if (cmd.ReturnCode() == 0) {
        synchronized(snapInList) {
          if (cmd.NumOutputParms() == 0) {
            // With no snap-ins of this type, a placeholder of the type is recorded so later calls
            // find a match and skip the remote call. This call still returns an empty list.
            snapInList.addElement(new TWGSnapIn(siType, "Dummy", "Dummy"));
          } else {
            for (int i = 0; i < cmd.NumOutputParms(); i++) {
              TWGSnapIn si = new TWGSnapIn(cmd.OutputParm(i));
              list.addElement(si);
              snapInList.addElement(si);
            }
          }
        }
      }
    }

    return list;
  }

  /**
   * Returns the TWGSnapIn for the specified type and SubType.
   *
   * @param siType The primary identifier of the snap-in
   * @param siSubType The secondary identifier of the snap-in class to
   *               be used to instantiate the proper snap-in.
   * @return The snap-in found for the specified SubType, or null.
   */
  public static TWGSnapIn getSnapInForSubType(String siType, String siSubType) {
    if (siType == null) {
      throw new NullPointerException();
    }
    if (siSubType == null) {
      throw new NullPointerException();
    }

    initialize();

    TWGSnapIn si = null;
    Enumeration aEnum;
    synchronized(snapInList) {
      aEnum = snapInList.elements();
      while (si == null && aEnum.hasMoreElements()) {
        si = (TWGSnapIn)aEnum.nextElement();
        if ((!si.getType().equals(siType))
          || (!si.getSubType().equals(siSubType))) {
          si = null;
        }
      }
    }

    // getSnapInListForType goes remote only when no snap-in of the type is known, so a missing
    // SubType of a known type never triggers a fetch.
    if (si == null) {
      Vect list = getSnapInListForType(siType);
      aEnum = list.elements();
      while (si == null && aEnum.hasMoreElements()) {
        si = (TWGSnapIn)aEnum.nextElement();
        if ((!si.getType().equals(siType))
            || (!si.getSubType().equals(siSubType))) {
            si = null;
        }
      }
    }

    return si;
  }

  /**
   * Instantiates a new instance of the snap-in class for the specified
   * type and SubType.
   *
   * @param siType The primary identifier of the snap-in
   * @param siSubType The secondary identifier of the snap-in within the type specified
   * @return The newly loaded object.
   */
  public static Object loadSnapInForSubType(String siType, String siSubType) {
    if (siType == null) {
      throw new NullPointerException();
    }
    if (siSubType == null) {
      throw new NullPointerException();
    }

    initialize();

    Object obj = null;
    TWGSnapIn si = getSnapInForSubType(siType, siSubType);

    if (si != null) {
      obj = loadSnapIn(si);
    }

    return obj;
  }

  /**
   * Instantiates a new instance of the snap-in object class for the specified
   * TWGSnapIn.
   *
   * @param si The snap-in to be used to create a new instance of the snap-in object.
   * @return the newly loaded object.
   */
  public static Object loadSnapIn(TWGSnapIn si) {
    if (si == null) {
      throw new NullPointerException();
    }

    initialize();

    Object obj = null;
    Class c = null;

    // Creating a ClassLoader can need permission under a security manager, hence doPrivileged. If
    // that fails, the snap-in's own class loader is used, and Class.forName when that loader is
    // null.
    if (loader == null) {
      try {
        loader = (ClassLoader)AccessController.doPrivileged(
         new PrivilegedAction() {
           public Object run() {
             return new TWGRemoteSnapInManager();
           }
         }
        );
      }
      catch(Exception x) {
        loader = si.getClass().getClassLoader();
      }
    }

    try {
      if(loader != null) {
        c = loader.loadClass(si.getClassName());
      }
      else {
        c = Class.forName(si.getClassName());
      }
    } catch (Exception e) {
      c = null;
    }

    // Load and instantiation failures return null instead of throwing. newInstance needs an
    // accessible no-argument constructor.
    if (c != null) {
      try {
        obj = c.newInstance();
      } catch (Exception e2) {
        obj = null;
      }
    }

    return obj;
  }

  /**
   * Load and resolve the class indicated by the name using this classloader.
   */
  @Override
  public Class loadClass(String name) throws ClassNotFoundException {
    return loadClass(name,true);
  }

  /**
   * Load the class indicated by the name Using this classloader
   *
   * @param className the name of the class to be loaded
   * @param resolve true if the class should be resolved
   * @return the loaded class
   */
  @Override
  public synchronized Class loadClass(String className, boolean resolve) throws ClassNotFoundException {
    Class newClass;

    // Lookup order is: classes already defined here, then the system class path, then bytes
    // fetched remotely. A remote class never replaces a system class of the same name. The cache
    // keeps defineClass from being called twice for one name, which the JVM rejects.
    newClass = (Class)loadedClasses.get(className);
    if(newClass != null) {
      if (resolve) {
        resolveClass(newClass);
      }
      return newClass;
    }

    try {
      newClass = findSystemClass(className);
      return(newClass);
    }
    catch (ClassNotFoundException notFound) {

      try {
        byte[] classData = getClassData(className);
        if(classData == null) {
          throw new ClassNotFoundException(className,notFound);
        }

        newClass = defineClass(className, classData, 0, classData.length);
      } catch (Exception x) {

        throw new ClassNotFoundException(className,x);
      }

      // The class is cached before it is resolved, so a resolve failure still leaves it cached.
      loadedClasses.put(className,newClass);

      if (resolve) {
        try {
          resolveClass(newClass);
        } catch (Exception x) {
          throw new ClassNotFoundException(className,x);
        }
      }

      return(newClass);
    }
  }

  /**
   *  Read the bytes for a class file from the parent.
   *
   * @param className the name of the class to retrieve
   * @return the class bytes
   */
  private byte [] getClassData(String className) {
    byte [] data = null;

    String fileName = className;
    // "a.b.C" is requested as "a/b/C.class". Any failure returns null, which loadClass turns into
    // ClassNotFoundException.
    fileName = fileName.replace('.','/');
            fileName += ".class";

    int buf_len = 4 + (2 * fileName.length());
    IntelByteBuffer buf = new IntelByteBuffer(buf_len);
    buf.WriteLONG(fileName.length());
    if (fileName.length() > 0) {
      buf.WriteUnicodeArray(fileName.toCharArray());
    }
    Command cmd = new Command(2L);
    cmd.AddInputParm(buf.GetBuffer());
    cmd.SetDestinationAddress("TWGSnapIn");
    try {
      serviceNode.SendCommand(cmd);
    } catch (ServiceNodeClosedException snce) {
    } catch (ServiceNodeException sne) {
    } catch (InterruptedException ie) {
    }
    if (cmd.ReturnCode() == 0) {
      if (cmd.NumOutputParms() > 0) {
        //The class data is the first output parameter.
        data = cmd.OutputParm(0);
      }
    }

     return data;

  }

  /**
   * Returns an image for a specified image name or throws
   * a NullPointerException if the image name was null.
   *
   * @param ImagePath The name of the image
   * @return The image for the specified image name.
   */
  public static Image getImage(String ImagePath) {
    if (ImagePath == null) {
      throw new NullPointerException();
    }

    initialize();

    // Start by seeing if the image was provided by the UIFramework.
    Image i = UFImageLoader.getImage(ImagePath);

    // Only images actually fetched are cached, so a failed fetch is retried on every call.
    if (i == null) {
      // No, see if the image was already loaded.
      i = (Image) loadedImages.get(ImagePath);
    }

    if (i == null) {
    int buf_len = 4 + (2 * ImagePath.length());
    IntelByteBuffer buf = new IntelByteBuffer(buf_len);
    buf.WriteLONG(ImagePath.length());
    if (ImagePath.length() > 0) {
          buf.WriteUnicodeArray(ImagePath.toCharArray());
    }
    Command cmd = new Command(2L);
    cmd.AddInputParm(buf.GetBuffer());
    cmd.SetDestinationAddress("TWGSnapIn");
    try {
      serviceNode.SendCommand(cmd);
    } catch (ServiceNodeClosedException snce) {
    } catch (ServiceNodeException sne) {
    } catch (InterruptedException ie) {
    }
    if (cmd.ReturnCode() == 0) {
      if (cmd.NumOutputParms() > 0) {
        byte[] data = cmd.OutputParm(0);
        i = Toolkit.getDefaultToolkit().createImage(data);
        loadedImages.put(ImagePath, i);
      }
    }
    }

    return i;
  }

  /**
   * Returns a resource byte array for a specified resource name or
   * throws a NullPointerException if the resource parameter was
   * null.
   *
   * @param res the name of the resource
   * @return The resource of the resource name.
   */
  public static byte[] loadResource(String res) {
    if (res == null) {
      throw new NullPointerException();
    }

    initialize();

    // Cached arrays are returned as is, so changes by a caller show in later results. Failed
    // fetches are not cached.
    byte[] b = (byte[]) loadedResources.get(res);

    if (b == null) {
      int buf_len = 4 + (2 * res.length());
      IntelByteBuffer buf = new IntelByteBuffer(buf_len);
      buf.WriteLONG(res.length());
      if (res.length() > 0) {
        buf.WriteUnicodeArray(res.toCharArray());
      }
      Command cmd = new Command(2L);
      cmd.AddInputParm(buf.GetBuffer());
      cmd.SetDestinationAddress("TWGSnapIn");
      try {
        serviceNode.SendCommand(cmd);
      } catch (ServiceNodeClosedException snce) {
      } catch (ServiceNodeException sne) {
      } catch (InterruptedException ie) {
      }
      if (cmd.ReturnCode() == 0) {
        if (cmd.NumOutputParms() > 0) {
          b = cmd.OutputParm(0);
          loadedResources.put(res, b);
        }
      }
    }

    return b;
  }


  /**
   * Append a path to the class loader search path.
   *
   * @param path the path to append.
   * @return true if the request succeeded, false otherwise
   */
  public static boolean appendClassPath(String path) {
    if (path == null) {
      throw new NullPointerException();
    }

    initialize();

    boolean rc = false;
    int buf_len = 4 + (2 * path.length());
    IntelByteBuffer buf = new IntelByteBuffer(buf_len);
    buf.WriteLONG(path.length());
    if (path.length() > 0) {
      buf.WriteUnicodeArray(path.toCharArray());
    }
    Command cmd = new Command(3L);
    cmd.AddInputParm(buf.GetBuffer());
    cmd.SetDestinationAddress("TWGSnapIn");
    try {
      serviceNode.SendCommand(cmd);
    } catch (ServiceNodeClosedException snce) {
    } catch (ServiceNodeException sne) {
    } catch (InterruptedException ie) {
    }
    // Returns true only when the remote command reports return code 0.
    if (cmd.ReturnCode() == 0) {
      rc = true;
    }
    return rc;
  }
}
