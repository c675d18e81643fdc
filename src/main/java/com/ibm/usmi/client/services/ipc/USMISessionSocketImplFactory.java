package com.ibm.usmi.client.services.ipc;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.client.ipc.USMIIPCTransportProtocol;
import com.syrerio.twg.libs.TWGInitParmException;

import java.io.IOException;
import java.net.Socket;

/**
 * This interface defines the abstract methods used to perform the
 * initialization of a particular transport implementaion.
 *
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public interface USMISessionSocketImplFactory
{
    /**
     * Initialize the transport.
     */
    void initialize(USMIIPCTransportProtocol parmDefs) throws TWGInitParmException, IOException;
        
    /**
     * Connect to specified address to IPC driver.
     * 
     * @param addressName the name of service address to connect to.
     * @return session socket.
     * @exception TWGInitParmException on connection error.
     * @exception IOException on connection error.
     */
    public USMISessionSocketImpl connect(String addressName) throws TWGInitParmException, IOException;
    
    /**
     * Request to terminate the operation of the driver.
     *
     * @exception IOException on termination error. 
     */
    public void terminate() throws IOException;
    
    /**
     * Return the driver name.
     * 
     * @return the driver name.
     */
    public String getDriverName();
    
    /**
     * Handle the socket passed in, in a protocol specific way
     * 
     * @param clientSocket Socket passed in which a request was received
     * @throws Exception
     */
    void handleSocket(Socket clientSocket) throws Exception;
}
