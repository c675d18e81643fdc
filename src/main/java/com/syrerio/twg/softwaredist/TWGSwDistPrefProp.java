package com.syrerio.twg.softwaredist;

import com.syrerio.twg.engine.TWGConfigPropertiesRemote;
import com.syrerio.twg.engine.UserNotAuthorizedException;
import com.syrerio.twg.filetransfer.FSServer;
import com.syrerio.twg.filetransfer.FTException;
import com.syrerio.twg.filetransfer.FileSource;
import com.syrerio.twg.libs.BadServiceNodeImplException;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.CommandCompleteListener;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.MultiLocaleBundle;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeClosedException;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.libs.TWGConVersion;
import com.syrerio.twg.libs.TWGStringArray;
import com.syrerio.twg.log.TWGRas;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.Properties;

/**
 * Static holder for the Software Distribution preferences. The open and close methods work on
 * static members only, so all callers share one Properties object and one set of flags.
 */
public class TWGSwDistPrefProp implements CommandCompleteListener {
  /**
   * This allows the logic to determine if the server is version 3101 or greater
   */
  private static boolean serverIsVersion3 = TWGConVersion.getServerVersion() / 100000 >= 3101;

  /**
   * Indicates whether or not the preferencesProp properties object has been created
   */
  public static boolean prefCreated = false;

  /**
   * Indicates if any changes have been made to the preferences
   */
  public static boolean isDirty = false;

  /**
   * Default constructor.
   */
  public TWGSwDistPrefProp() {
    if (TWGRas.isTraceSW_DIST) {
      TWGRas.entryExit(262144L, "TWGSwDistPrefProp.TWGSwDistPrefProp. ");
    }

  } // end of TWGSwDistPrefProp() method

  /**
   * Loads the preferences from an array of "key=value" strings.
   */
  public static void openPreferences(TWGStringArray sa) {
    if (TWGRas.isTraceSW_DIST) {
      TWGRas.entry(262144L, "TWGSwDistPrefProp.openPreferences. " + sa.toString());
    }

    // Create empty properties object for the workspace listing file
    preferencesProp = new Properties();
    // Loading replaces any unsaved edits, so the dirty flag is reset along with the new object.
    isDirty = false;

    // Load the new properties object
    for (int i = 0; i < sa.getLength(); i++) {
      String s = sa.getValueAt(i);
      // Each entry must contain '='. The key is the text before the first '=' and the value is
      // everything after it, so "a=b=c" stores key "a" with value "b=c". An entry with no '='
      // makes indexOf return -1, and substring then throws StringIndexOutOfBoundsException. A
      // repeated key keeps its last value.
      preferencesProp.put(s.substring(0, s.indexOf("=")), s.substring(s.indexOf("=") + 1));
    }
    // Set only after every entry is stored, so an exception above leaves prefCreated at its
    // earlier value.
    prefCreated = true;

    // End of openPreferences() method
    if (TWGRas.isTraceSW_DIST) {
      TWGRas.exit(262144L, "TWGSwDistPrefProp.openPreferences. ");
    }

  }

  /**
   * Loads the preferences from the given input stream.
   */
  public static void openPreferences(InputStream is) {
    // The stream is read but not closed; the caller keeps ownership and closes it.
    if (TWGRas.isTraceSW_DIST) {
      TWGRas.entry(262144L, "TWGSwDistPrefProp.openPreferences. InputStream");
    }

    // Create empty properties object for the workspace listing file
    preferencesProp = new Properties();
    isDirty = false;

    try {

      // Load the new properties object
      preferencesProp.load(is);
      prefCreated = true;

    } catch (FileNotFoundException fnfx) {
      // FileNotFoundException must be caught before IOException because it is a subclass. In
      // either case prefCreated ends false, and preferencesProp holds an empty or partly loaded
      // set.
      if (TWGRas.isTraceSW_DIST) {
        TWGRas.debug(262144L, "TWGSwDistPrefProp.openPreferences. Preferences listing file not found.", fnfx);
      }
      prefCreated = false;
    } catch (IOException iox) {
      if (TWGRas.isTraceSW_DIST) {
        TWGRas.error(262144L, "TWGSwDistPrefProp.openPreferences. IO Exception on preferences file.", iox);
      }
      prefCreated = false;
    }

  }

  /**
   * Opens the preferences file.
   */
  public static void openPreferences() {
    int rc;
    if (TWGRas.isTraceSW_DIST) {
      TWGRas.entry(262144L, "TWGSwDistPrefProp.openPreferences. Get File");
    }
    // Cleared first, so it becomes true only if the nested openPreferences(InputStream) load
    // succeeds.
    prefCreated = false;

    // Load the NLS FileTransfer message resource bundle.
    if (mlb == null) {
      // The bundle and locale are loaded once and shared by later open and close calls. A missing
      // bundle surfaces as an unchecked RuntimeException.
      loc = Locale.getDefault();
      try {
        mlb = new MultiLocaleBundle(RESOURCE_BUNDLE_NAME);
      } catch (MissingResourceException e) {
        throw new RuntimeException("NLS file missing.");
      }
    }

    // At 1.2 or older, the file is read by sending command 4 to FSClientNode and taking the bytes
    // from the reply. Newer versions open a stream through FileSource.
    if (FileSource.getFiletransferVersion(loc, mlb) <= (float) 1.2) {
      if (TWGRas.isTraceSW_DIST) {
        TWGRas.debug(262144L, "TWGSwDistPrefProp.openPreferences. Ver <= 1.2");
      }

      rc = 0;

      // Try to create a Service Node instance
      boolean RC;
      try {
        sn = new ServiceNode();
        if (sn.Create()) {
          RC = true;
        } else {
          RC = false;
        }
      } catch (BadServiceNodeImplException snix) {
        RC = false;
      } catch (ServiceNodeClosedException sncx) {
        RC = false;
      } catch (ServiceNodeException snx) {
        RC = false;
      }

      // Attempt to create a 'Command' object to read the property file
      Command cmd = new Command(4L);
      cmd.SetDestinationAddress("FSClientNode");
      cmd.SetTimeOut(60 * 1000);

      // Prepare the input parameters
      String name;
      name = new String("Classes" + File.separator);
      name = name.concat(TWGSwDistConstants.PREF_PROPERTIES);
      byte[] buf;
      // The buffer is sized with GetUTF8Length, so WriteUTF8 at offset 0 fills it with the encoded
      // relative path.
      buf = new byte[IntelByteBuffer.GetUTF8Length(name)];

      IntelByteBuffer.WriteUTF8(buf, name, 0);
      cmd.AttachInputParm(buf);

      try {
        // Send failures are swallowed; the outcome is judged by RC and ReturnCode below.
        if (RC) {
          sn.SendCommand(cmd);
        }
      } catch (ServiceNodeClosedException SNErr) {
      } catch (InterruptedException TimeErr) {
      } catch (ServiceNodeException Err) {
      }
      rc = (int) cmd.ReturnCode();
      outBuf = null;

      // Pull the byte stream from the output parameter list.
      if (RC && rc == 0) {
        // Output parameter 2 carries the file contents. It is taken only when the command returned
        // 0.
        outBuf = cmd.DetachOutputParm(2);
      }

      // Close the sn object and destroy.
      if (sn != null) {
        try {
          sn.Close();
        } catch (ServiceNodeException err) {
        }
        // The node is closed and nulled after each use, so every call creates its own.
        sn = null;
      }

      // Read command byte buffer in to the preferences properties object.
      if (outBuf != null) {
        ByteArrayInputStream bais = new ByteArrayInputStream(outBuf);
        // Delegating sets isDirty and prefCreated from the result of parsing the returned bytes.
        openPreferences(bais);
      } else {
        openEmptyPreferences();
      }
    } else {
      if (TWGRas.isTraceSW_DIST) {
        TWGRas.debug(262144L, "TWGSwDistPrefProp.openPreferences. Ver > 1.2");
      }

      try {
        // Prepare the FileSource filetransfer interface.
        FileSource fs = new FSServer(true);

        // Attempt to get an input stream for the preferences file.
        InputStream is = null;
        // serverIsVersion3 is fixed at class load. It is the server version divided by 100000 with
        // integer division, compared with 3101. For example, 310100000 gives 3101 and takes this
        // branch, while 310099999 gives 3100 and does not.
        if (serverIsVersion3) {
          // Try to create a Service Node instance
          try {
            sn = new ServiceNode();
          } catch (BadServiceNodeImplException snix) {
          } catch (ServiceNodeClosedException sncx) {
          } catch (ServiceNodeException snx) {
          }
          if (sn == null) {
            openEmptyPreferences();
            throw new IOException("No service node for the persistent data path.");
          }

          // use the config property to get the persistent data dir
          String dataDir =
              TWGConfigPropertiesRemote.get(sn, "twg.persistent.data.path", null);
          // Close the service node
          if (sn != null) {
            try {
              sn.Close();
            } catch (ServiceNodeException err) {
            }
            sn = null;
          }
          // addTrailingSeparator lets the file name be appended directly to the configured
          // directory.
          dataDir = TWGSwDistConstants.addTrailingSeparator(dataDir);
          is = fs.getInputStream(dataDir + TWGSwDistConstants.PREF_PROPERTIES_V3);
        } else {
          // Older servers keep the file under Classes, below the registry CurrentVersion Root
          // value.
          String classesDir =
              fs.getRegStringValue("CurrentVersion", "Root") + "Classes" + File.separator;
          is = fs.getInputStream(classesDir + TWGSwDistConstants.PREF_PROPERTIES);

        }

        openPreferences(is);
        // Closed here because openPreferences(InputStream) leaves the stream open.
        is.close();
        is = null;
      } catch (UserNotAuthorizedException e) {
        e.printStackTrace();
      } catch (FTException e) {
        e.printStackTrace();
      } catch (IOException e) {
        e.printStackTrace();
      }
    }

    if (TWGRas.isTraceSW_DIST) {
      TWGRas.exit(262144L, "TWGSwDistPrefProp.openPreferences. ");
    }
  }

  /**
   * Creates an 'empty' preferences properties object.
   */
  public static void openEmptyPreferences() {
    // Unlike the loaders, this leaves prefCreated and isDirty untouched.
    if (TWGRas.isTraceSW_DIST) {
      TWGRas.entryExit(262144L, "TWGSwDistPrefProp.openEmptyPreferences. ");
    }

    // Create empty properties object for the workspace listing file
    preferencesProp = new Properties();

    // End of openEmptyPreferences() method
  }

  /**
   * Persists the preferences properties object in the preferences file.
   */
  public static void closePreferences() {
    if (TWGRas.isTraceSW_DIST) {
      TWGRas.entry(262144L, "TWGSwDistPrefProp.closePreferences. ");
    }

    // Load the NLS FileTransfer message resource bundle.
    if (mlb == null) {
      loc = Locale.getDefault();
      try {
        mlb = new MultiLocaleBundle(RESOURCE_BUNDLE_NAME);
      } catch (MissingResourceException e) {
        throw new RuntimeException("NLS file missing.");
      }
    }

    // rc is only set and traced on the 1.2 path. The stream path reports problems by printing
    // stack traces.
    int rc = 0;
    if (FileSource.getFiletransferVersion(loc, mlb) <= (float) 1.2) {

      // Try to create a Service Node instance
      boolean RC;
      try {
        sn = new ServiceNode();
        if (sn.Create()) {
          RC = true;
        } else {
          RC = false;
        }
      } catch (BadServiceNodeImplException snix) {
        RC = false;
      } catch (ServiceNodeClosedException sncx) {
        RC = false;
      } catch (ServiceNodeException snx) {
        RC = false;
      }

      // Store the properties in a byte array.
      ByteArrayOutputStream baos = null;

      try {
        baos = new ByteArrayOutputStream();
        preferencesProp.store(baos, " Software Distribution preferences file.");
      } catch (IOException iox) {
        if (TWGRas.isTraceSW_DIST) {
          TWGRas.error(262144L, "TWGSwDistPrefProp.closePreferences. IO Exception on preferences file.", iox);
        }
      }

      // Attempt to create a 'Command' object to write the property file
      Command cmd = new Command(5L);
      cmd.SetDestinationAddress("FSClientNode");
      cmd.SetTimeOut(60 * 1000);

      // Prepare the input parameters
      String name;
      name = new String("Classes" + File.separator);
      name = name.concat(TWGSwDistConstants.PREF_PROPERTIES);
      byte[] buf;
      buf = new byte[IntelByteBuffer.GetUTF8Length(name)];

      IntelByteBuffer.WriteUTF8(buf, name, 0);
      cmd.AttachInputParm(buf);

      // Attach buffer length
      byte[] sizeBuf;
      // Command 5 takes three input parameters in this order: the relative path, the 8-byte length
      // written by WriteLong64, and the file bytes. The length is baos.size(), the same count that
      // toByteArray() returns.
      sizeBuf = new byte[8];
      IntelByteBuffer.WriteLong64(sizeBuf, baos.size(), 0);
      cmd.AttachInputParm(sizeBuf);
      // Attach buffer bytes
      cmd.AttachInputParm(baos.toByteArray());

      try {
        if (RC) {
          sn.SendCommand(cmd);
        }
      } catch (ServiceNodeClosedException SNErr) {
      } catch (InterruptedException TimeErr) {
      } catch (ServiceNodeException Err) {
      }

      rc = (int) cmd.ReturnCode();

      // A node not created or a non-zero return code is only traced; the method still completes
      // and clears prefCreated.
      if (!RC || rc != 0) {
        if (TWGRas.isTraceSW_DIST) {
          TWGRas.error(262144L, "TWGSwDistPrefProp.closePreferences. RC=" + rc);
        }
      }

      // Close the sn object and destroy.
      if (sn != null) {
        try {
          sn.Close();
        } catch (ServiceNodeException err) {
        }
        sn = null;
      }

      // On this path prefCreated is cleared whatever the return code. The stream path below leaves
      // it as it was.
      prefCreated = false;
    } else {
      try {
        // Prepare the FileSource filetransfer interface.
        FileSource fs = new FSServer(true);

        OutputStream os = null;
        // The paths match openPreferences, so a save goes back to the file that was loaded.
        if (serverIsVersion3) {
          // Try to create a Service Node instance
          try {
            sn = new ServiceNode();
          } catch (BadServiceNodeImplException snix) {
          } catch (ServiceNodeClosedException sncx) {
          } catch (ServiceNodeException snx) {
          }
          if (sn == null) {
            throw new IOException("No service node for the persistent data path.");
          }

          // use the config property to get the persistent data dir
          String dataDir =
              TWGConfigPropertiesRemote.get(sn, "twg.persistent.data.path", null);
          // Close the service node
          if (sn != null) {
            try {
              sn.Close();
            } catch (ServiceNodeException err) {
            }
            sn = null;
          }
          dataDir = TWGSwDistConstants.addTrailingSeparator(dataDir);
          os = fs.getOutputStream(dataDir + TWGSwDistConstants.PREF_PROPERTIES_V3);
        } else {
          String classesDir =
              fs.getRegStringValue("CurrentVersion", "Root") + "Classes" + File.separator;
          os = fs.getOutputStream(classesDir + TWGSwDistConstants.PREF_PROPERTIES);
        }

        try {
          preferencesProp.store(os, " Software Distribution preferences file.");
        } catch (IOException e) {
          e.printStackTrace();
        } finally {
          // Flushed and closed in finally, so the stream is released even when store fails.
          if (os != null) {
            try {
              os.flush();
              os.close();
              os = null;
            } catch (IOException e) {
              e.printStackTrace();
            }
          }
        }

      } catch (UserNotAuthorizedException e) {
        e.printStackTrace();
      } catch (FTException e) {
        e.printStackTrace();
      } catch (IOException e) {
        e.printStackTrace();
      }
    }

    if (TWGRas.isTraceSW_DIST) {
      TWGRas.exit(262144L, "TWGSwDistPrefProp.closePreferences. ");
    }

  }

  /**
   * Handles completion of commands.
   */
  public void CommandComplete(Command cmd) {
    if (TWGRas.isTraceSW_DIST) {
      TWGRas.entry(262144L, "TWGSwDistPrefProp.CommandComplete. " + cmd.toString());
    }

    // Every return code falls to the default case, so a completion is traced and otherwise
    // ignored.
    int cmdReturnCode = (int) cmd.ReturnCode();
    switch (cmdReturnCode) {
      default:
        break;
    }

    if (TWGRas.isTraceSW_DIST) {
      TWGRas.exit(262144L, "TWGSwDistPrefProp.CommandComplete. ");
    }

  }

  /**
   * The resource bundle.
   */
  private static MultiLocaleBundle mlb = null;

  /**
   * The Locale.
   */
  private static Locale loc;

  /**
   * A reference to the ServiceNode on the workspace.
   */
  protected static ServiceNode sn = null;

  /**
   * A reference to the preferences properties list.
   */
  public static Properties preferencesProp = null;

  /**
   * Buffer holding the file data returned by the command.
   */
  private static byte[] outBuf = null;

  /**
   * The name of the resource bundle that contains the messages used by this console.
   */
  private static final String RESOURCE_BUNDLE_NAME = "com.syrerio.twg.filetransfer.console.filetransferNLS";

} // End of TWGSwDistPrefProp class
