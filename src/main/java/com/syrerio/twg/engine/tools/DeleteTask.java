/*
 * Sends a deleteTask request through a local service node for each task ID given on the command
 * line and prints a text result for each one. Return codes map to text through results, offset by
 * one; a code outside that table prints as a raw RC value. A service node exception stops the
 * remaining IDs and the node is closed.
 */
package com.syrerio.twg.engine.tools;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.ServiceNodeLocalImplFactory;

/**
*
* Syntax: DeleteTask "id" ["id2"...]
*
* Will send a "deleteTask" command to the service node for each
* ID specified, and print out the response.
**/
@Copyright("\n\nLicensed Materials - Property of Example Corp\n\n(C) Copyright Example Corp. 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class DeleteTask
{

	/**
	 * Indexed by return code plus one: rc -1 reads index 0 and rc 2 reads index 3.
	 */
	public static final String results[] =
	{
		"Unknown Task ID",      // -1
		"Done",                 // 0
		"General Failure",      // 1
		"Unknown Task ID"       // 2
	};

	public static void main(String[] args)
	{
		if (args.length == 0)
		{
			System.out.println("Syntax: twgcli com.syrerio.twg.engine.tools.DeleteTask \"taskID1\" [\"taskID2\"...]\n");
			System.out.println("Result: A deleteTask command will be sent to the IT Director Server");
			System.out.println("        for each taskID listed.");
		}
		else    // arguments specified
		{
			ServiceNodeLocalImplFactory snlif = new ServiceNodeLocalImplFactory();
			// The local factory must be set before the ServiceNode is constructed, so that the
			// node uses the local implementation.
			com.syrerio.twg.libs.ServiceNode.SetServiceNodeFactory(snlif);
			com.syrerio.twg.libs.ServiceNode sn = null;
			Exception except = null;
			try
			{
				sn = new com.syrerio.twg.libs.ServiceNode();
				System.out.println("Local service node created, name = " + sn.Name());
				for (int i = 0; i < args.length; i++)
				{
					System.out.print("Deleting \"" + args [i] + "\"...");
					int rc = com.syrerio.twg.engine.TWGRemoteTaskManager.deleteTask(sn, args [i]);
					String result = null;
					try
					{
						result = results [rc + 1];
					}
					catch (ArrayIndexOutOfBoundsException oob)
					{
						// Codes outside -1 to 2 fall outside the table; rc 5 prints as "RC=5".
						result = "RC=" + Integer.toString(rc);
					}
					System.out.println(result);
				}
				sn.Close();
			}
			catch (com.syrerio.twg.libs.BadServiceNodeImplException snix)
			{
				except = snix;
			}
			catch (com.syrerio.twg.libs.ServiceNodeClosedException sncx)
			{
				except = sncx;
			}
			catch (com.syrerio.twg.libs.ServiceNodeException snx)
			{
				except = snx;
			}
			// After an exception the node is closed here instead of after the loop, and any error
			// from that close is ignored.
			if (except != null)
			{
				System.out.println("Exception encountered while creating service node");
				except.printStackTrace();
				if (sn != null)
				{
					try
					{
						sn.Close();
					}
					catch (Exception cx)
					{
						// Already reported above; nothing more to do here.
					}
				}
			}
		}
	}

}
