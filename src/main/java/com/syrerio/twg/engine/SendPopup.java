/*
 * Command-line tool that builds a popup event command from a title, a text and one or more user
 * IDs, and sends it through a local service node. The local factory must be installed before the
 * ServiceNode is constructed, and Create() must succeed before SendCommand is called. The
 * command's return code becomes the process exit status.
 */
package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.BadServiceNodeImplException;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeClosedException;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.libs.ServiceNodeLocalImplFactory;
import com.syrerio.twg.libs.StringValueSet;

/**
 * SendPopup sends a popup message with the given title and text to the given user IDs
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")

public class SendPopup
{
public static void main(String[] args)
{

	// The title, the text and at least one user ID are all required, so fewer than three arguments
	// exits with status 1.
	if (args.length < 3)
	{
		System.out.println("Format: java com.syrerio.twg.engine.SendPopup <title> <text> <userid> ...");
		System.exit(1);
	}

	// Takes every argument from index 2 onward; for example, five arguments give a set of three
	// user IDs.
	StringValueSet targs = new StringValueSet(args, 2, args.length - 2);

	CreatePopupEventCmd cmd = new CreatePopupEventCmd(args[0], args[1], null, null, null, null, targs, false, false);

	ServiceNodeLocalImplFactory snlif = new ServiceNodeLocalImplFactory();
	// The factory is set before new ServiceNode() so that the node is built on the local
	// implementation.
	ServiceNode.SetServiceNodeFactory(snlif);

	try
	{
		ServiceNode sn = new ServiceNode();
		if (!sn.Create())
		{
			System.out.println("Create() failed");
			System.exit(2);
		}
		sn.SendCommand(cmd);
		if (cmd.ReturnCode() != 0)
			System.out.println("Error creating event, rc=" + Long.toHexString(cmd.ReturnCode()));
		sn.Close();
	}
	catch (BadServiceNodeImplException snix)
	{
		System.out.println(snix);
	}
	catch (ServiceNodeClosedException sncx)
	{
		System.out.println(sncx);
	}
	catch (ServiceNodeException snx)
	{
		System.out.println(snx);
	}
	catch (InterruptedException ix)
	{
		System.out.println(ix);
	}
	// This is also reached after any caught exception; the long return code is cast to int, so
	// only its low 32 bits become the exit status.
	System.exit((int)cmd.ReturnCode());
}
}
