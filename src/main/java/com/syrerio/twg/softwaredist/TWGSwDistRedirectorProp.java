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
 * This class supports Software distribution redirection commands.
 */
public class TWGSwDistRedirectorProp implements CommandCompleteListener {
  /**
   * Thresholds in the scale of serverVersion below, where 120 stands for 1.2 and 310 for 3.1.
   */
  private static int VERSION_V1_2 = 120;

  private static int VERSION_V2_x = 200;

  private static int VERSION_V3_1 = 310;

  /**
   * Computed once at class load as the server version divided by 1000000 with integer division.
   * For example, 310100000 gives 310 and counts as V3_1, and 120999999 gives 120 and counts as 1.2
   * or older.
   */
  private static int serverVersion = TWGConVersion.getServerVersion() / 1000000;

  /**
   * Indicates that a redirector file has been created.
   */
  public static boolean redirCreated = false;

  /**
   * These variables indicate if there were updates to the server and/or
   * client when the class was written out.
   */
  public static boolean serverDone = false;
  public static boolean clientDone = false;

  /**
   * Indicates if changes were made to the file.
   */
  public static boolean isDirty = false;

  /**
   * Reloads a fresh properties for the redirector. The properties
   * reference in the cache is lost.
   */
  public static void openRedirector() {
    // All four flags are reset with the new object, so serverDone and clientDone from an earlier
    // edit no longer trigger a write on close.
    redirectorProp = new Properties();
    serverDone = false;
    clientDone = false;
    redirCreated = false;
    isDirty = false;

    int rc;

    // Load the NLS FileTransfer message resource bundle.
    if (mlb == null) {
      loc = Locale.getDefault();
      try {
        mlb = new MultiLocaleBundle(RESOURCE_BUNDLE_NAME);
      } catch (MissingResourceException e) {
        throw new RuntimeException("NLS file missing.");
      }
    }

    // At 1.2 or older, the file is read with command 4 sent to FSClientNode. Newer servers go
    // through FileSource.
    if (serverVersion <= VERSION_V1_2) {
      System.out.println("Ver <= 1.2");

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
      if (!RC) {
        sn = null;
        return;
      }

      // Attempt to create a 'Command' object to read the property file
      Command cmd = new Command(4L);
      cmd.SetDestinationAddress("FSClientNode");
      cmd.SetTimeOut(60 * 1000);

      // Prepare the input parameters
      String name;
      name = new String("Classes" + File.separator);
      name = name.concat(TWGSwDistConstants.CONFIG_PROPERTIES);
      byte[] buf;
      buf = new byte[IntelByteBuffer.GetUTF8Length(name)];

      IntelByteBuffer.WriteUTF8(buf, name, 0);
      cmd.AttachInputParm(buf);

      try {
        // Send failures are swallowed; only ReturnCode decides whether output parameter 2 is
        // taken.
        sn.SendCommand(cmd);
      } catch (ServiceNodeClosedException SNErr) {
      } catch (InterruptedException TimeErr) {
      } catch (ServiceNodeException Err) {
      }
      rc = (int) cmd.ReturnCode();

      // Pull the byte stream from the output parameter list.
      if (rc == 0) {
        outBuf = cmd.DetachOutputParm(2);
      }

      // Close the sn object and destroy.
      if (sn != null) {
        try {
          sn.Close();
        } catch (ServiceNodeException err) {
        }
        sn = null;
      }

      if (rc != 0) {
        return;
      }

      // Read command byte buffer in to the redirector properties object.
      try {
        ByteArrayInputStream bais = new ByteArrayInputStream(outBuf);
        // Either load failure returns early, leaving redirCreated false and redirectorProp empty
        // or partly filled.
        redirectorProp.load(bais);
      } catch (FileNotFoundException fnfx) {
        TWGRas.debug(262144L, "TWGSwDistRedirectorProp.openDirector. Redirector listing file not found.", fnfx);
        return;
      } catch (IOException iox) {
        TWGRas.error(262144L, "TWGSwDistRedirectorProp.openDirector. IO Exception on redirector file.", iox);
        return;
      }
      // Only this branch sets redirCreated; the FileSource branch below leaves it false.
      redirCreated = true;

    } else {
      try {
        // Prepare the FileSource filetransfer interface.
        System.out.println("Ver > 1.2");

        FileSource fs = new FSServer(true);
        String strPropDir;
        String dataLocation = null;

        // get the config file directory
        if (serverVersion >= VERSION_V3_1) {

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
          if (!RC) {
            sn = null;
            return;
          }

          // For 3.1 and later, the file lives under the persistent data path read through the
          // ServiceNode. addTrailingSeparator lets the file name be appended directly.
          strPropDir =
              TWGConfigPropertiesRemote.get(sn, "twg.persistent.data.path", null);
          strPropDir = TWGSwDistConstants.addTrailingSeparator(strPropDir);
          dataLocation = strPropDir + TWGSwDistConstants.CONFIG_PROPERTIES_V3;

          System.out.println("Ver >= 3.1");
          // Close the service node
          if (sn != null) {
            try {
              sn.Close();
            } catch (ServiceNodeException err) {
            }
            sn = null;
          }
        } else {
          // Before 3.1, the file is under Classes below the registry CurrentVersion Root value.
          strPropDir =
              fs.getRegStringValue("CurrentVersion", "Root") + "Classes" + File.separator;
          dataLocation = strPropDir + TWGSwDistConstants.CONFIG_PROPERTIES;

          System.out.println("Ver < 3.1");
        }
        InputStream is = fs.getInputStream(dataLocation);
        try {
          redirectorProp.load(is);
        } finally {
          is.close();
        }

      } catch (UserNotAuthorizedException e) {
        e.printStackTrace();
      } catch (FTException e) {
        e.printStackTrace();
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
  }

  /**
   * Checks to see if the redirector needs to be written to
   * the server.
   */
  public static void closeRedirector() {
    // Load the NLS FileTransfer message resource bundle.
    if (mlb == null) {
      loc = Locale.getDefault();
      try {
        mlb = new MultiLocaleBundle(RESOURCE_BUNDLE_NAME);
      } catch (MissingResourceException e) {
        throw new RuntimeException("NLS file missing.");
      }
    }

    int rc = 0;
    // A write happens only once both the server and the client parts are marked done. Until then
    // this call changes nothing.
    if (serverDone && clientDone) {

      // When both parts are done but nothing changed, no file is written and only redirCreated is
      // cleared.
      if (isDirty) {

        if (serverVersion <= VERSION_V1_2) {
          // Get service node for 1.2 and older releases.
          System.out.println("Ver <= 1.2");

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
          ByteArrayOutputStream baos = new ByteArrayOutputStream();

          try {
            redirectorProp.store(baos, " Software Distribution configuration file.");
          } catch (IOException iox) {
            TWGRas.error(262144L, "TWGSwDistRedirectorProp.closeRedirector. IO Exception on redirector file.", iox);
          }

          // Attempt to create a 'Command' object to write the property file
          Command cmd = new Command(5L);
          cmd.SetDestinationAddress("FSClientNode");
          cmd.SetTimeOut(60 * 1000);

          // Prepare the input parameters
          String name;
          name = new String("Classes" + File.separator);
          name = name.concat(TWGSwDistConstants.CONFIG_PROPERTIES);
          byte[] buf;
          buf = new byte[IntelByteBuffer.GetUTF8Length(name)];

          IntelByteBuffer.WriteUTF8(buf, name, 0);
          cmd.AttachInputParm(buf);

          // Attach buffer length
          byte[] sizeBuf;
          // Command 5 takes the relative path, the 8-byte length of the stored bytes, and the
          // bytes themselves, in that order.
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

          // redirCreated is cleared below only when this return code is zero.
          rc = (int) cmd.ReturnCode();

          // Close the sn object and destroy.
          if (sn != null) {
            try {
              sn.Close();
            } catch (ServiceNodeException err) {
            }
            sn = null;
          }

          if (RC && rc == 0) {
            redirCreated = false;
          } else {
            TWGRas.error(262144L, "TWGSwDistRedirectorProp.closeRedirector. Write command failed, return code " + rc);
          }

        } else {
          // Releases newer than 1.2 use the filetransfer interface.
          System.out.println("Ver > 1.2");

          try {
            // Prepare the FileSource filetransfer interface.
            FileSource fs = new FSServer(true);

            String strPropDir;
            String dataLocation = null;

            // get the config file directory
            if (serverVersion >= VERSION_V3_1) {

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
              if (!RC) {
                sn = null;
                TWGRas.error(262144L, "TWGSwDistRedirectorProp.closeRedirector. Service node not created; nothing written.");
                return;
              }

              strPropDir =
                  TWGConfigPropertiesRemote.get(sn, "twg.persistent.data.path", null);
              strPropDir = TWGSwDistConstants.addTrailingSeparator(strPropDir);
              dataLocation = strPropDir + TWGSwDistConstants.CONFIG_PROPERTIES_V3;

              System.out.println("Ver >= 3.1");
              // Close the service node
              if (sn != null) {
                try {
                  sn.Close();
                } catch (ServiceNodeException err) {
                }
                sn = null;
              }
            } else {
              strPropDir =
                  fs.getRegStringValue("CurrentVersion", "Root") + "Classes" + File.separator;
              dataLocation = strPropDir + TWGSwDistConstants.CONFIG_PROPERTIES;

              System.out.println("Ver < 3.1");
            }

            OutputStream os = null;

            try {
              // An IOException from opening or storing is caught here. The finally block still
              // flushes and closes any stream that was opened.
              os = fs.getOutputStream(dataLocation);
              // Store the properties to the configuration file.
              redirectorProp.store(os, " Software Distribution configuration file.");
            } catch (IOException e) {
              e.printStackTrace();
            } finally {
              if (os != null) {
                try {
                  os.flush();
                  os.close();
                } catch (IOException e) {
                  e.printStackTrace();
                }
              }
            }
          } catch (UserNotAuthorizedException e) {
            e.printStackTrace();
          } catch (FTException e) {
            e.printStackTrace();
          }
        }

      } else {
        redirCreated = false;
      }
    }
  }

  /**
   * Handles completion of commands.
   */
  public void CommandComplete(Command cmd) {
    // Every return code falls to the default case, so completions are ignored.
    int cmdReturnCode = (int) cmd.ReturnCode();
    switch (cmdReturnCode) {
      default:
        break;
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
   * A reference to the redirector properties list.
   */
  public static Properties redirectorProp = null;

  /**
   * Indicates the server portion is done.
   */
  public static final int SERVER_DONE = 1;

  /**
   * Indicates the client portion is done.
   */
  public static final int CLIENT_DONE = 2;

  /**
   * Buffer holding the file data returned by the command.
   */
  private static byte[] outBuf = null;

  /**
   * The name of the resource bundle that contains the messages used by this console.
   */
  private static final String RESOURCE_BUNDLE_NAME = "com.syrerio.twg.filetransfer.console.filetransferNLS";

} // End of TWGSwDistRedirectorProp class
