package com.ibm.usmi.client.ipc;

import com.syrerio.twg.libs.CmdPacket;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * process incoming IPC command
 */
public class IIPCProtocolImpl implements IIPCProtocol 
{

    private static USMIIPCTransportProtocol net = null;
    /**
     * isAgent is true only when the system property "isserver" is absent; it picks agent-side
     * behaviour below.
     */
    private static final boolean isAgent = System.getProperty("isserver") == null;
    private static Logger logger = Logger.getLogger("com.ibm.usmi.client.ipc");
    
    /* (non-Javadoc)
     * @see com.ibm.usmi.client.ipc.IIPCProtocol#sendCommand(String, byte[], int)
     */
    public void sendCommand(String parmFromAddress, byte[] bytes, int len)
    {
        //--------------------------------------------------------
        //  Local Declarations
        //--------------------------------------------------------
        String destAddr;
        
        // On the agent, parmFromAddress arrives as a UID and is replaced by that server node's IP
        // address before use.
        if(isAgent)
        {
            //--------------------------------------------------------
            //  Get the (server) node's IP address for this UID
            //--------------------------------------------------------
            parmFromAddress = IPCBundleActivator.getCoreAgent().getIPAddressForUID(parmFromAddress);

            //--------------------------------------------------------
            //  Get the destination IP address
            //--------------------------------------------------------
            destAddr = getDestinationAddress(bytes);
            
            //--------------------------------------------------------
            //  Cache the destination IP address (this is our local address)                   
            //--------------------------------------------------------
            IPCBundleActivator.setCachedLocalAddress(destAddr, parmFromAddress);
	    // destAddr is never null, because getDestinationAddress returns "" on a non-passthrough
	    // command or a parse error, so length() is safe.
	    if ( logger.isLoggable(Level.FINER) && destAddr.length() > 0)
		logger.log(Level.FINER, "Cache the incoming destination address " + destAddr + " for server " + parmFromAddress);
        }
        // The transport is looked up on the first call and reused for all later calls.
        if(net == null) net = USMISocketImplFactory.getNet();
        
        String addr = parmFromAddress;     
        USMINetAddress address = new USMINetAddress(addr, net.getName());
        
        // The address built from the sender (translated on the agent) is what the transport sees
        // as the datagram's origin.
        net.DatagramReceived(bytes, len, address);
    } 
    
    /**
     * Get the destination address by parsing the command buffer info.
     * Only passthrough requests are parsed; any other command yields an empty string.
     * @param cmdBuf which contains the destination address
     */
    private String getDestinationAddress(byte[] cmdBuf)
    {
        //--------------------------------------------------------
        //  Local Declarations
        //--------------------------------------------------------
        final byte COMMAND_CODE_PASSTHROUGH_REQ = (byte)65;
        // Stays empty unless a passthrough request yields an address.
        String destAddr = "";
        
	if (logger.isLoggable(Level.FINER)){
		logger.log(Level.FINER, 
			"CASIPC getDestinationAddress get command code "+ Byte.toString(cmdBuf[0]));
	}

        try
        {
            if (cmdBuf[0] == COMMAND_CODE_PASSTHROUGH_REQ)
            {
                CmdPacket cmd_msg = new CmdPacket(cmdBuf, 7);
                String tempname = cmd_msg.ReadASCIIZ(cmd_msg.DestAddrOff());
                //-----------------------------------------------------------------
                //  Get the IP address for local mount of the form:
                //      CAS::203.0.113.10::ServiceNodeA::ServiceNodeB
                //  i.e. the part between the first and the second '::'
                //-----------------------------------------------------------------
                int startAddrOffset = tempname.indexOf("::");
                if ( startAddrOffset != -1)
                {
                    tempname = tempname.substring(startAddrOffset + 2);
                    int addrEndOffset = tempname.indexOf("::");
                    if (addrEndOffset == -1)
                        destAddr = tempname;
                    else
                        destAddr = tempname.substring(0, addrEndOffset);
                }
            }
        }
        catch (Exception e)
        {
            // Any parse failure yields "", never null.
            destAddr = "";
        }
        
        return destAddr;
    }
}
