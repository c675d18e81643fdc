package com.syrerio.twg.netipc;

import com.syrerio.twg.engine.TWGServerCommandHandler;
import com.syrerio.twg.engine.TWGServerServiceNode;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.TWGEnvironment;
import com.syrerio.twg.log.TWGRas;

import java.io.File;
import java.io.IOException;
import java.io.NotSerializableException;
import java.io.ObjectStreamException;
import java.util.Properties;

/**
 * This class implements a registered command handler for the server's configuration
 * state list.  This handler can respond to the commands get properties and
 * set properties.  The primary purpose in these commands is to read and write
 * out the properties files associated with the netdriver processes.
 *
 * @see Command
 */
public class NetIPCBase implements TWGServerCommandHandler
{
  /**
   * Subcommand codes and error return codes.
   */
  public static final int CMD_PROPS_GET = 1;
  /**
   * ERROR_SET shares the value 2 with CMD_PROPS_SET; return codes and subcommands are separate
   * spaces, and 0 means success.
   */
  public static final int CMD_PROPS_SET = 2;
  public static final int ERROR_SET = 2;
  public static final int ERROR_GET = 3;

  /**
   * Name of the class called by TWGRas to translate error numbers to messages.
   */
  public final static String NLSCLASS = "com.syrerio.twg.netipc.NetIPCResources";

  /**
   * This is the client name associated with the command.
   */
  public static final String CMDNAME = "NetIPC";

  /**
   * This is a flag indicating whether or not this handler is active.
   */
  private boolean is_active;

  /**
   * The current version of the serialized form of this class's data.
   */
  private int current_version;

  /**
   * Indicates whether we are in the middle of a complete reset
   */
  private boolean set_cfg_in_progress;

  /**
   * This is the common 'anchor point' for communicating with an instance of
   * the netipcbase class.
   *
   * @see TWGServerServiceNode
   */
  public static NetIPCBase netipcbase;

  /**
   * Constructor.  This currently just sets the initial state of the
   * is_active flag and registers itself as the proper command handler.
   *
   * @see NetIPCBase
   */
  public NetIPCBase()
  {
    super();
    TWGRas.entry(64L, "NetIPCBase server command handler registering");
    is_active = false;
    current_version = 0;
    set_cfg_in_progress = false;
    // Registration happens here, so creating an instance is what routes NetIPC commands to this
    // handler.
    TWGServerServiceNode.RegisterServerCommandHandler(CMDNAME, this);
    TWGRas.exit(64L, "NetIPCBase server command handler registered");
  }

  /**
   * This method is called to create an instance of the class.
   *
   * @see TWGServerCommandHandler
   */
  public static void initializeDefault()
  {
    // Kept in a static field so the registered instance stays reachable for Delete().
    netipcbase = new NetIPCBase();
  }

  /**
   * Unregister command, called by stopManager to release resources.
   *
   * @see TWGServerCommandHandler
   */
  public void Delete()
  {
    TWGServerServiceNode.UnregisterServerCommandHandler(CMDNAME); 
  }

  /**
   * This receives commands when the client calls the TAL functions.  If
   * we recieve a call for our clientname (netipc), then determine the
   * subcommand.
   *
   * @param cmdname java.lang.String
   * Name of the command being called.
   * @param cmd com.syrerio.twg.libs.Command
   * The command.
   * @see TWGServerCommandHandler
   */
  public void ServerCommandReceived(String cmdname, Command cmd)
  {
    Integer subCommand = null;

    // Most likely cause is an error, returning is the appropriate response.
    if (!cmdname.equals(CMDNAME))
    {
      // Commands for other names get no return code from this handler.
      return;
    }

    try
    {
      // Input parm 1 carries the subcommand as an Integer; later parms carry the data.
      subCommand = (Integer)cmd.GetObjectFromInputParm(1);
    }
    catch (ClassNotFoundException e)
    {
      TWGRas.error(64L, "NetIPCBase subcommand not found");
      return;
    }
    catch (ObjectStreamException e)
    {
      TWGRas.error(64L, "NetIPCBase subcommand not found");
      return;
    }

    // An unknown subcommand is ignored and no return code is set.
    switch (subCommand.intValue())
    {
      case CMD_PROPS_GET:
         GetProperties(cmd);
         break;

      case CMD_PROPS_SET:
         SetProperties(cmd);
         break;

      default:
         break;
    } // switch(subCommand.intValue())
  } // ServerCommandReceived


  /**
   * This is called to return the properties to the client.  Each requested
   * properties file is loaded and added to the output parms.
   *
   * @param cmd com.syrerio.twg.libs.Command
   * The command being handled, which contains the data field with function
   * parameters.
   */
  private void GetProperties(Command cmd)
  {
    long rc = 0;
    PropFile prop_object;

    // Input parms come in pairs starting at parm 2; the filename is the second of each pair.
    for (int i = 2; rc == 0 && i < cmd.NumInputParms(); i+=2)
    {
      try
      {
        // PropFile(String) prepends the data directory, so a name such as "../x.properties" still
        // has to pass the canonical-path check below.
        prop_object = new PropFile((String) cmd.GetObjectFromInputParm(i+1));

        // Any rejected or failed file sets rc, and the loop condition then stops all remaining
        // pairs. Properties already added stay in the output parms.
        if (!isInDataDirectory(prop_object.getFilename()))
        {
          rc = ERROR_GET;
          continue;
        }

        // loads and creates Properties object
        prop_object.load();

        // add the properties to the output parms list on the command
        Properties props = prop_object.getProperties();
        // load() returns false for a missing file but still sets Filename, so the client then
        // receives a Properties holding only that key.
        cmd.AddObjectAsOutputParm(props);

        TWGRas.debug(64L, "NetIPCBase loaded properties file "+ prop_object.getFilename());
      }
      catch (NotSerializableException ex)
      {
        rc = ERROR_GET;
      }
      catch (ObjectStreamException ex)
      {
        rc = ERROR_GET;
      }
      catch (ClassNotFoundException ex)
      {
        rc = ERROR_GET;
      }
    } // for each retrieved file

    if (rc != 0)
    {
      TWGRas.error(64L, "NetIPCBase error loading properties file");
    }

    prop_object = null;
    cmd.SetReturnCode(rc);
  }

  /**
   * This is called to set the properties on the server.  If we receive the
   * properties, we are to write them out.  Any error condition will result
   * in abandoning the rest of the properties and just returning the result.
   *
   * @param cmd com.syrerio.twg.libs.Command
   * The command being handled, which contains the data field with function
   * parameters.
   */
  private void SetProperties(Command cmd)
  {
    long rc = 0;
    PropFile prop_object;
    Properties prop_values;

    // Each parm from 2 is a whole Properties object, one per file, not a pair. Its Filename key is
    // used as the full path with no directory prepended, so the check below is what keeps writes
    // inside the data directory.
    for (int i = 2; rc == 0 && i < cmd.NumInputParms(); i++)
    {
      try
      {
        prop_object = new PropFile((Properties) cmd.GetObjectFromInputParm(i));

        if (!isInDataDirectory(prop_object.getFilename()))
        {
          rc = ERROR_SET;
          continue;
        }

        // The received Properties is written as is, including its Filename key.
        prop_object.store();
        TWGRas.debug(64L, "NetIPCBase stored properties file "+ prop_object.getFilename());
      }
      catch (IOException ex)
      {
        rc = ERROR_SET;
      }
      catch (ClassNotFoundException ex)
      {
        rc = ERROR_SET;
      }
    } // for each retrieved file

    if (rc != 0)
    {
      TWGRas.error(64L, "NetIPCBase error storing properties file");
    }

    prop_object = null;
    prop_values = null;

    cmd.SetReturnCode(rc);
  }

  /**
   * Checks that the given path resolves to a location within the data directory.
   */
  private static boolean isInDataDirectory(String path)
  {
    if (path == null)
    {
      return false;
    }
    try
    {
      // getCanonicalPath() drops the trailing separator, so it is added back. Without it, a data
      // directory "/opt/data" would also accept "/opt/data2/x" as a prefix match.
      String base = new File(TWGEnvironment.getDataDirectory() + File.separator).getCanonicalPath();
      if (!base.endsWith(File.separator))
      {
        base = base + File.separator;
      }
      // Canonical form resolves ".." and symbolic links before the prefix test.
      String target = new File(path).getCanonicalPath();
      return target.startsWith(base);
    }
    catch (IOException ex)
    {
      // A path that cannot be resolved is treated as outside the directory.
      return false;
    }
  }

} // class NetIPCBase
