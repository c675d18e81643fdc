package com.syrerio.twg.alertmgr;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.log.TWGRas;

@Copyright( "\n\nLicensed Materials - Property of Acme Systems\n\n(C) Copyright Acme Systems 2004, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Systems.\n\n\n")
public class SendEvent
{
    // Sends the TWGBaseEvent asynchronously to each server listed by the service manager.
    // Stops and returns false at the first failure.
    public static boolean asynch (ServiceNode sn, TWGBaseEvent event)
    {
        // Create the send event command
        Command getServersCmd;
        TWGBaseEventCommand sendEventCmd;
        sendEventCmd = new TWGBaseEventCommand(event);

        // Find out if the TWG servers exist
        getServersCmd = new Command(512L);
        getServersCmd.SetDestinationAddress("SvcMgr");

        // Send errors are swallowed here; a failed query shows up only through the return code
        // checked below.
        try {
            sn.SendCommand(getServersCmd);
        } catch (ServiceNodeException sne) {
        } catch (InterruptedException ie) {
        }

        int numServers = 0;
        // A failed server query returns false before anything is sent. An empty server list sends
        // nothing and returns true.
        if (getServersCmd.ReturnCode() == 0L)
        {
            numServers = getServersCmd.NumOutputParms();
        } else
        {
           return false;
        }

        for (int i = 0; i < numServers; i++)
        {
            // Each output parm describes one server. The IPC address is the NUL-terminated ASCII
            // string after 12 bytes and a compressed Unicode string.
            IntelByteBuffer buf = new IntelByteBuffer(getServersCmd.OutputParm(i));
            buf.SetOffset(12);
            buf.SkipCompUnicode();
            String ipcAddress = buf.ReadASCIIZ();
            // The same command object is reused for every server. A server with an empty address
            // is skipped.
            if (ipcAddress == null || ipcAddress.length() == 0)
                continue;
            sendEventCmd.SetDestinationAddress(ipcAddress + "::" + "TWGEvent");
            try
            {
                sn.SendAsynchCommand(sendEventCmd);

            } catch (ServiceNodeException sne)
            {
                // No reply is expected to the sending Event Service.
            } catch (InterruptedException ie)
            {
                TWGRas.debug(128L, "Exception: Sending event to ITD Server at " + ipcAddress + " failed");
                return false;
            }
            
            // The first non-zero return code stops the loop, so later servers are not sent the
            // event.
            if (sendEventCmd.ReturnCode() != 0L) 
            {
                return false;
            }
        }
        return true;
    }
    
    // Sends the TWGBaseEvent asynchronously to each server listed by the service manager.
    // Failures on single servers are ignored.
    public static boolean asynchAll (ServiceNode sn, TWGBaseEvent event)
    {
        // Create the send event command
        Command getServersCmd;
        TWGBaseEventCommand sendEventCmd;
        sendEventCmd = new TWGBaseEventCommand(event);

        // Find out if the TWG servers exist
        getServersCmd = new Command(512L);
        getServersCmd.SetDestinationAddress("SvcMgr");

        try {
            sn.SendCommand(getServersCmd);
        } catch (ServiceNodeException sne) {
        } catch (InterruptedException ie) {
        }

        int numServers = 0;
        if (getServersCmd.ReturnCode() == 0L)
        {
            numServers = getServersCmd.NumOutputParms();
        } else
        {
           return false;
        }

        // Unlike asynch, this loop never stops early. Once the server list is obtained the method
        // always returns true.
        for (int i = 0; i < numServers; i++)
        {
            IntelByteBuffer buf = new IntelByteBuffer(getServersCmd.OutputParm(i));
            buf.SetOffset(12);
            buf.SkipCompUnicode();
            String ipcAddress = buf.ReadASCIIZ();
            if (ipcAddress == null || ipcAddress.length() == 0)
                continue;
            sendEventCmd.SetDestinationAddress(ipcAddress + "::" + "TWGEvent");
            try
            {
                sn.SendAsynchCommand(sendEventCmd);

            } catch (ServiceNodeException sne)
            {
                // No reply is expected to the sending Event Service.
            } catch (InterruptedException ie)
            {
                // An interrupt is only printed, and the loop goes on to the next server.
                System.out.println("Exception: Sending event to ITD Server at " + ipcAddress + " failed");
            }
            
            if (sendEventCmd.ReturnCode() == 0L) 
            {
            }
                      
        }
        return true;
    }

    

    // Sends the TWGBaseEvent synchronously to each server listed by the service manager.
    public static boolean synch (ServiceNode sn, TWGBaseEvent event)
    {
        // Create the send event command
        Command getServersCmd;
        TWGBaseEventCommand sendEventCmd;
        sendEventCmd = new TWGBaseEventCommand(event);

        // Find out if the TWG servers exist
        getServersCmd = new Command(512L);
        getServersCmd.SetDestinationAddress("SvcMgr");

        try {
            sn.SendCommand(getServersCmd);
        } catch (ServiceNodeException sne) {
        } catch (InterruptedException ie) {
        }

        int numServers = 0;
        if (getServersCmd.ReturnCode() == 0L)
        {
            numServers = getServersCmd.NumOutputParms();
        } else
        {
            return false;
        }

        for (int i = 0; i < numServers; i++)
        {
            IntelByteBuffer buf = new IntelByteBuffer(getServersCmd.OutputParm(i));
            buf.SetOffset(12);
            buf.SkipCompUnicode();
            String ipcAddress = buf.ReadASCIIZ();
            if (ipcAddress == null || ipcAddress.length() == 0)
                continue;
            sendEventCmd.SetDestinationAddress(ipcAddress + "::" + "TWGEvent");
            try
            {
                // This waits for each server's reply. Send errors are ignored, only an interrupt
                // returns false, and return codes do not change the result.
                sn.SendCommand(sendEventCmd);
            } catch (ServiceNodeException sne)
            {
                // Ignored.
            } catch (InterruptedException ie)
            {
                TWGRas.debug(128L, "Exception: Sending event to Event Server at " + ipcAddress + " failed");
                return false;
            }
            
            if (sendEventCmd.ReturnCode() == 0L) 
            {
            }
            
        }
        return true;
    }
}
