package com.syrerio.twg.guilibs;

/**
 * A window that the console closes when it closes itself (the main console cancels each open
 * window with its cancel type).
 */
public interface CancellableConsole
{
   public void consoleCancel(int cancelType);
}
