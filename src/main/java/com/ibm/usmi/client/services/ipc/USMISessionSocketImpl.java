package com.ibm.usmi.client.services.ipc;

import com.ibm.sysmgmt.utils.Copyright;

import java.io.IOException;

/**
 * This interface defines the abstract methods used to communicate
 * over a particular implementation of a session socket.
 *
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public interface USMISessionSocketImpl
{
    /**
     * Write bytes to a socket.
     * 
     * @param data an array of bytes to be written.
     * @param offset offset of first byte in data array.
     * @param length number of bytes to be written.
     * @exception IOException if the write fails.
     */
    public void write(byte[] data, int offset, int length) 
        throws IOException;

    /**
     * Read bytes from a socket.
     * 
     * @param data an array of bytes to received the result.
     * @param offset offset of first byte in data array.
     * @param length number of bytes to be read.
     * @return number of bytes actually read.
     * @exception IOException if the read fails.
     */
    public int read(byte[] data, int offset, int length) 
        throws IOException;

    /**
     * Close socket.
     * 
     * @exception IOException if the close fails.
     */
    public void close() throws IOException;

    /**
     * Returns the name that this socket is connected to (if any).
     * 
     * @return name associated with this socket.
     */
    public String getAddressName();
}
