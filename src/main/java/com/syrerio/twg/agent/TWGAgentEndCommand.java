/*
 * Sends an end command to the TWGAgent service, either locally or at a named destination, and
 * turns the outcome into a process exit code. main takes the optional destination from its first
 * argument and passes it to sendCommand. sendCommand builds the command and installs a local
 * service node factory if none is set. It then sends the command and resends it once if the return
 * code is nonzero. Exit codes are 0 for success, 1 for a nonzero return code, 2 for a service node
 * error and 3 for an interruption.
 */
package com.syrerio.twg.agent;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.libs.ServiceNodeLocalImplFactory;

@Copyright("\n" +
	"\n" +
	"Licensed Materials - Property of IBM\n" +
	"\n" +
	"(C) Copyright IBM Corp. 2007, 2011 All Rights Reserved.\n" +
	"\n" +
	"US Government Users Restricted Rights - Use, duplication or\n" +
	"disclosure restricted by GSA ADP Schedule Contract with\n" +
	"IBM Corp.\n" +
	"\n" +
	"\n")
public class TWGAgentEndCommand extends Command
{
	public TWGAgentEndCommand(String destination)
	{
		super(514L);
		String dest = new String("TWGAgent");
		// A null or empty destination leaves the address as plain "TWGAgent"; for example, "node1"
		// gives "node1::TWGAgent".
		if (destination!=null && destination.length()>0) 
			dest = destination + "::" + dest;
		SetDestinationAddress(dest);
		SetTimeOut(10000);
	}

    public static void main(String argv[])
    {
		try {
			String dest=null;
			if ( argv.length>0 ) dest=argv[0];
			long rc = sendCommand(dest);
			// A nonzero code is printed in readable form by ReturnCodeToString before exiting with
			// 1.
			if ( rc != 0 ) {
				System.err.println("Service end command failed, return code = "
					+ Command.ReturnCodeToString(rc));
				System.exit(1);
			}
		} catch (com.syrerio.twg.libs.ServiceNodeException ex) {
			System.err.println("Error sending agent end command: "+ex);
			System.exit(2);
		} catch (java.lang.InterruptedException ex) {
			System.err.println("Error sending agent end command: "+ex);
			System.exit(3);
		}
		// Reached only when the return code was 0, because the other paths have already exited.
		System.exit(0);
	}

	private static long sendCommand(String destination) throws ServiceNodeException, InterruptedException
	{
		// Create the command object
		TWGAgentEndCommand cmd = new TWGAgentEndCommand(destination);

		// Set the service node factory if needed
		if (ServiceNode.GetServiceNodeFactory() == null)
			ServiceNode.SetServiceNodeFactory(new ServiceNodeLocalImplFactory());

		// Send the command
		ServiceNode sn = new ServiceNode();
		sn.SendCommand(cmd);

		// If the command failed, set the timeout and send it once more
		if (cmd.ReturnCode() != 0) {
			// The timeout is set back to the constructor's value for the single resend, and the
			// second attempt's return code is what the caller gets.
			cmd.SetTimeOut(10000);
			sn.SendCommand(cmd);
		}
		return cmd.ReturnCode();
	}
}
