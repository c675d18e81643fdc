package com.syrerio.twg.rcserver;

import java.io.OutputStream;

/**
 * The server's record of one console watching a client: its address, its status (3 active, 4
 * idle, 5 not connected, 6 terminated), the image formats it takes (2 GIF, 4 ZLIB), whether it
 * needs a whole image, and the session log it records to (none when null).
 */
class RCConsole
{
    String console_name;
    int status;
    long data_format;
    boolean graphic_update_needed;
    OutputStream logFile;
    String user;
    int id;

    RCConsole(String console_name, long data_format)
    {
        this.console_name = console_name;
        this.data_format = data_format;
        this.status = RCConsoleConstants.RC_STATUS_IDLE;
        this.graphic_update_needed = true;
    }
}
