package com.ibm.usmi.console.utils;

/**
 * A task that says in which console environments its menu item is shown.
 */
public interface ICustomTaskDisplay
{
    /** The console environments a task can be shown in. */
    public enum DisplayEnvironment { ISC_ONLY, NGUI_ONLY, NEITHER_ISC_NOR_NGUI }

    public DisplayEnvironment getDisplayEnvironment();
}
