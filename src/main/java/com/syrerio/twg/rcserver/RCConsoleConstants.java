package com.syrerio.twg.rcserver;

/**
 * Codes shared by the remote control server and its consoles (the console window keeps the same
 * numbers): the requests a console sends (the first 4 bytes of its data), the messages the server
 * sends a console (their first 2 bytes), and the results a terminated session reports.
 */
public interface RCConsoleConstants
{
    // requests from a console
    int RC_CONSOLE_CONNECT = 1;
    int RC_CONSOLE_CONTROL = 3;
    int RC_CONSOLE_MONITOR = 4;
    int RC_CONSOLE_SUSPEND = 5;
    int RC_CONSOLE_TERMINATE = 6;
    int RC_CONSOLE_MOUSEMOVE = 8;
    int RC_CONSOLE_CHAR_PRESSED = 10;
    int RC_CONSOLE_CHAR_RELEASED = 11;
    int RC_CONSOLE_KEY_PRESSED = 12;
    int RC_CONSOLE_KEY_RELEASED = 13;
    int RC_CONSOLE_REQUEST = 15;
    int RC_CONSOLE_REQUEST_BUSY = 16;
    int RC_CONSOLE_SHIFT_PRESSED = 17;
    int RC_CONSOLE_SHIFT_RELEASED = 18;
    int RC_CONSOLE_TIMEOUT = 19;
    int RC_CONSOLE_REFRESH = 20;
    int RC_CONSOLE_START_LOG = 21;
    int RC_CONSOLE_STOP_LOG = 22;
    int RC_CONSOLE_MOUSEBUTTON_1_PRESSED = 23;
    int RC_CONSOLE_MOUSEBUTTON_1_RELEASED = 24;
    int RC_CONSOLE_MOUSEBUTTON_2_PRESSED = 25;
    int RC_CONSOLE_MOUSEBUTTON_2_RELEASED = 26;
    int RC_CONSOLE_MOUSEBUTTON_3_PRESSED = 27;
    int RC_CONSOLE_MOUSEBUTTON_3_RELEASED = 28;
    int RC_CONSOLE_MOUSEWHEEL = 29;
    int RC_CONSOLE_CLIPBOARD = 30;

    // messages to a console
    int RCTRANSP_IMAGE = 1;
    int RCTRANSP_MODE = 2;
    int RCTRANSP_CONSOLE = 3;
    int RCTRANSP_INIT = 4;
    int RCTRANSP_REFRESH = 8;

    // results
    int RC_SUCCESS = 0;
    int RC_ERROR_CLOSED = -6;
    int RC_TIMEOUT_EXPIRED = 3;

    // console status (the same numbers as the modes)
    int RC_STATUS_ACTIVE = 3;
    int RC_STATUS_IDLE = 4;
    int RC_STATUS_NOT_CONNECTED = 5;
    int RC_STATUS_TERMINATED = 6;
}
