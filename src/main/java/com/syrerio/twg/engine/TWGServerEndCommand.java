package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.libs.ServiceNodeLocalImplFactory;

/**
 * This class sends a ServerEnd command to the server with the specified
 * host name. It is used to shutdown the server.
 *
 */
@Copyright("\n\nLicensed Materials - Property of Sample Vendor\n\n(C) Copyright Sample Vendor 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nSample Vendor.\n\n\n")
public class TWGServerEndCommand extends Command 
{

    /**
     * This constructor creates a Command object that will send 
     * a ServerEnd command to the server on the specified host.
     * @param destination The name of the host to send the service
     * request command to or null to send to local agent.
     */
    public TWGServerEndCommand(String destination)
    {
        super (8242L);
        String dest = "TWGServer";
        // A null or empty destination addresses the local TWGServer. Otherwise the address is
        // "host::TWGServer".
        if(destination != null && destination.length() > 0)
            dest = destination + "::" + dest;
        SetDestinationAddress( dest );
        SetTimeOut(10000);
    } 
    
    /**
     * This method allows this class to be run from a command line.
     * First argument (if present) is the name of the agent to shutdown.
     * @param argv [0] The name/IP address of the agent to be shutdown. 
     */
    public static void main(String[] argv) 
    {
        String dest = null;
        long rc;
        try 
        {
            if ( argv.length > 0 )
                dest = argv[0];
            // Exit codes: 0 success, 1 nonzero return code, 2 service node error, 3 interrupted.
            rc = sendCommand(dest);
            if(rc != 0L)
            {
                System.err.println("Server end command failed, return code = " + 
                                   Command.ReturnCodeToString(rc));
                System.exit(1);
            }
        } catch (ServiceNodeException e)
        {
            System.err.println("Error sending server end command: " + e);
            System.exit(2);
        } 
        catch (InterruptedException e)
        {
            System.err.println("Error sending server end command: " + e);
            System.exit(3);
        } 
        System.exit(0);
    }
    
    /**
     * Creates a new ServerEndCommand and sends it to the server
     * @param destination The name/IP address of the host to end the server on.
     * @return the return code of the command.
     */
    private static long sendCommand(String destination) 
    throws ServiceNodeException, InterruptedException
    {
        TWGServerEndCommand cmd = new TWGServerEndCommand(destination);
        // A factory installed earlier is kept; the local one is used only when none is set.
        if (ServiceNode.GetServiceNodeFactory() == null) {
          ServiceNode.SetServiceNodeFactory(new ServiceNodeLocalImplFactory());
        }
        ServiceNode sn = new ServiceNode();
        sn.SendCommand(cmd);
        // One retry only, reusing the same command with the time-out reset to 10000. The return
        // code of this second attempt is what gets reported.
        if ( cmd.ReturnCode() != 0L )
        {
            //
            // The first attempt failed, try once more.
            //
            cmd.SetTimeOut(10000);
            sn.SendCommand(cmd);
        }
        return cmd.ReturnCode();
    }
    
    
}
