/*
 * Holds the state of one remote control session with a target system, shared by the server's
 * threads for that target: the consoles attached to it, the text or graphic screen, palette,
 * pointer, keyboard maps and pending mouse events. The nested AutoTimeout thread ends the session
 * through RCServer.TerminateClient once its deadline passes. It only runs after startThread is
 * called. startTimer and restartTimer set the deadline to now plus the timeout, stopTimer pauses
 * it without ending the thread, and end makes the thread exit.
 */
package com.syrerio.twg.rcserver;

import java.util.Vector;

/**
 * The server's state of one remote control client (a target system's RWCService): the consoles
 * watching it, the screen image (4-bit pixels, or the characters of a full screen text session),
 * the pointer, the keyboard and the mouse events waiting to go to it.
 */
class RCClient
{
    String target_system;
    Vector console_list = new Vector();
    RCConsole requesting_console;
    boolean busy;
    int state = RCConsoleConstants.RC_STATUS_NOT_CONNECTED;
    int operating_system;
    boolean more_data;
    /**
     * RCServer's request thread waits 1000 ms per receive while this is 1 or less and only pushes
     * periodic console updates when it is above 1.
     */
    int refreshRate = 1;
    RCProtocolMachine protocol = new RCProtocolMachine();

    // keyboard
    String keyboard_layout;
    String default_keyboard_layout = "US101";
    String keyboard_type;
    int unicode_cnt;
    RC_KEY_MAP[] unicode_map;
    int special_cnt;
    RC_KEY_MAP[] special_map;

    // full screen text session
    int full_screen_rows;
    int full_screen_cols;
    char[] full_screen_char;
    short[] full_screen_attrib;
    byte[] full_screen_compressed;
    int full_screen_compressed_size;
    byte[] full_screen_output_buffer;
    int full_screen_cursor_row;
    int full_screen_cursor_col;
    int codepage;
    RCCodePage codepage_handle;

    // graphic session
    int image_width;
    int image_height;
    int image_row_length;
    byte[] image_data;
    int palette_size;
    int[] red;
    int[] green;
    int[] blue;
    RCRectangle bmp_rect;
    RCRectangle update_rect;
    RCImageConverter image_converter;

    // pointer and mouse
    int pointer_type;
    int pointer_scheme;
    int pointer_width;
    int pointer_height;
    byte[] pointer_data;
    short mouse_x;
    short mouse_y;
    int mouse_button;
    byte[] mouse_cache;
    int mouse_cache_count;
    long mouse_cache_time;

    /**
     * Created with the client but idle until startThread; Thread.start may only be called once per
     * thread.
     */
    AutoTimeout autoTimeoutThread = new AutoTimeout();

    RCClient(String target_system)
    {
        this.target_system = target_system;
    }

    /**
     * Ends the client's session when no console input came for the timeout (minutes; 0 never)
     * while a console is active.
     */
    class AutoTimeout extends Thread
    {
        private long timeout;
        private long deadline;
        private boolean running;
        private boolean ended;

        AutoTimeout()
        {
            // A daemon thread, so a pending timer never keeps the JVM alive.
            setDaemon(true);
            setName("RCAutoTimeout");
        }

        long getTimeout()
        {
            return timeout;
        }

        void setTimeout(int minutes)
        {
            // The long multiplier keeps large minute counts from overflowing int: 36000 minutes
            // gives 2,160,000,000 ms, above Integer.MAX_VALUE.
            timeout = minutes * 60000L;
        }

        synchronized boolean isRunning()
        {
            return running;
        }

        void startThread()
        {
            start();
        }

        synchronized void startTimer()
        {
            running = true;
            deadline = System.currentTimeMillis() + timeout;
            // Wakes run so it recomputes how long to wait against the new deadline.
            notifyAll();
        }

        synchronized void restartTimer()
        {
            startTimer();
        }

        synchronized void stopTimer()
        {
            // The deadline is left as it is; run then waits with no time limit until it is
            // notified.
            running = false;
            notifyAll();
        }

        synchronized void end()
        {
            ended = true;
            running = false;
            notifyAll();
        }

        public void run()
        {
            while (true)
            {
                synchronized (this)
                {
                    long now = System.currentTimeMillis();
                    // Rechecked after every wakeup, so spurious wakeups and deadline changes made
                    // while waiting are handled; a running timer only leaves the loop once now has
                    // reached the deadline.
                    while (!ended && (!running || now < deadline))
                    {
                        try
                        {
                            // When running, the loop condition guarantees now < deadline, so the
                            // wait is positive; wait(0) blocks until notifyAll.
                            wait(running ? deadline - now : 0);
                        }
                        catch (InterruptedException e)
                        {
                            // An interrupt ends the thread without terminating the client.
                            return;
                        }
                        now = System.currentTimeMillis();
                    }
                    if (ended)
                    {
                        return;
                    }
                    // Cleared so the next pass waits again instead of terminating the client
                    // repeatedly.
                    running = false;
                }
                // Called after leaving this monitor, so the timer's lock is not held while
                // TerminateClient takes the queue and client list locks and calls end on this
                // object.
                RCServer.TerminateClient(RCClient.this, RCConsoleConstants.RC_TIMEOUT_EXPIRED);
            }
        }
    }
}
