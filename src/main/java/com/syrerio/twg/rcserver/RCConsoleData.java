package com.syrerio.twg.rcserver;

/**
 * One command received from a console (RCServerToConsole): its command code, its first parameter,
 * the console's address and the transport's result.
 */
class RCConsoleData
{
    int commandCode;
    byte[] dataBuffer;
    String consoleBuffer;
    long rc;
}
