/*
 * Handles the NetIPC server command, registering itself with the server service node when
 * constructed and unregistering in Delete. Each received command carries a subcommand number in
 * input parameter 1 that selects reading or writing of property files. Both paths walk the input
 * parameters from index 2, stop at the first failure and report 0 or an error code through the
 * command's return code.
 */
package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.log.TWGRas;
import com.syrerio.twg.netipc.PropFile;

import java.util.Properties;

@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2010, 2011 All Rights Reserved.\n\n")
public class NetIPCBase implements TWGServerCommandHandler
{
	public static final String CMDNAME = "NetIPC";

	public static final int CMD_PROPS_GET = 1;
	public static final int CMD_PROPS_SET = 2;
	
	public final static int ERROR_SET = 2;
	public final static int ERROR_GET = 3;

	public NetIPCBase()
	{
		TWGRas.entry(64L, "NetIPCBase server command handler registering");
		TWGServerServiceNode.RegisterServerCommandHandler(NetIPCBase.CMDNAME, this);
		TWGRas.exit(64L, "NetIPCBase server command handler registered");
	}

	public static void initializeDefault()
	{
		// Each construction registers again under the same command name and replaces the shared
		// instance.
		netipcbase = new NetIPCBase();
	}

	public void Delete()
	{
		TWGServerServiceNode.UnregisterServerCommandHandler(NetIPCBase.CMDNAME);
	}

	@Override
	public void ServerCommandReceived(String cmdname, Command cmd)
	{
		/*
		 * Use this routine to call repetitive code by subcommand
		 */
		Integer subCommand = null;
		
		// Other command names are ignored without setting a return code.
		if(!cmdname.equals(NetIPCBase.CMDNAME))
		{
			return;
		}

		try
		{
			// The subcommand is deserialized from input parameter 1; the GET constant serves as
			// that index.
			subCommand = (Integer) cmd.GetObjectFromInputParm(NetIPCBase.CMD_PROPS_GET);
		}
		catch(java.lang.ClassNotFoundException e)
		{
			TWGRas.error(64L, "NetIPCBase subcommand not found" );
			return; // exception occurred
		}
		catch(java.io.ObjectStreamException e)
		{
			TWGRas.error(64L, "NetIPCBase subcommand not found" );
			return; // exception occurred
		}

		// Subcommand values other than 1 and 2 leave the return code unset.
		switch(subCommand)
		{
		case NetIPCBase.CMD_PROPS_GET:
			GetProperties(cmd);
			break;

		case NetIPCBase.CMD_PROPS_SET:
			SetProperties(cmd);
			break;
		}

	}

	private void GetProperties(Command cmd)
	{
		long rc = 0;
		PropFile prop_object;
		
		// Parameters from index 2 are taken in pairs, and only the second of each pair is read as
		// a file name. With 6 input parameters, indexes 3 and 5 are loaded, and the loop stops
		// after the first error.
		for(int i = 2; ((rc == 0) && (i < cmd.NumInputParms())); i = i + 2) 
		{
			try
			{
				prop_object = new PropFile((String) cmd.GetObjectFromInputParm(i+1));
				prop_object.load();
				Properties props = prop_object.getProperties();
				// One Properties output parameter is added per loaded file, in input order, so a
				// failure leaves only the earlier files' results.
				cmd.AddObjectAsOutputParm(props);
				TWGRas.debug(64L, "NetIPCBase loaded properties file " + prop_object.getFilename());
			}
			catch(java.io.NotSerializableException ex)
			{
				rc = NetIPCBase.ERROR_GET;
			}
			catch(java.io.ObjectStreamException ex)
			{
				rc = NetIPCBase.ERROR_GET;
			}
			catch(java.lang.ClassNotFoundException ex)
			{
				rc = NetIPCBase.ERROR_GET;
			}
		}
		
		// A single error is logged, however many files were handled before the failure.
		if (rc != 0)
		{
			TWGRas.error(64L, "NetIPCBase error loading properties file" );
		}
		
		prop_object = null;
		// The return code is 0 on success, otherwise ERROR_GET (3).
		cmd.SetReturnCode(rc);
	}

	private void SetProperties(Command cmd)
	{
		long rc = 0;
		PropFile prop_object;
		
		// Each parameter from index 2 on is a serialized Properties object that is stored by
		// itself. The loop stops at the first failure, and the return code becomes ERROR_SET (2).
		for(int i = 2; ((rc == 0) && (i < cmd.NumInputParms())); i++) 
		{
			try
			{
				prop_object = new PropFile((Properties) cmd.GetObjectFromInputParm(i));
				prop_object.store();
				TWGRas.debug(64L, "NetIPCBase stored properties file " + prop_object.getFilename());
			}
			catch(java.io.IOException ex)
			{
				rc = NetIPCBase.ERROR_SET;
			}
			catch(java.lang.ClassNotFoundException ex)
			{
				rc = NetIPCBase.ERROR_SET;
			}
		}
		
		if (rc != 0)
		{
			TWGRas.error(64L, "NetIPCBase error storing properties file" );
		}

		prop_object = null;
		cmd.SetReturnCode(rc);
	}

	public static NetIPCBase netipcbase = null;

	public final static String NLSCLASS = "com.syrerio.twg.netipc.NetIPCResources";

}
