package com.syrerio.twg.rcserver;

/**
 * One buffer received from a client (RCServerToClient.Receive): the transport's result and the
 * data, decompressed.
 */
class RCClientData
{
    long rc;
    byte[] data;
}
