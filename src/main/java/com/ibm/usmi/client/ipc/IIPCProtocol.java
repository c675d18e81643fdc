package com.ibm.usmi.client.ipc;

/**
 * <p>Title: IIPCProtocol</p>
 * <p>Description: deliver command </p>
 */
public interface IIPCProtocol 
{
    /**
     * deliver commands to this receiver
     * @param fromAddress sender's address
     * @param bytes command bytes
     * @param len byte's length. 
     */
    public void sendCommand(String fromAddress, byte[] bytes, int len);
}
