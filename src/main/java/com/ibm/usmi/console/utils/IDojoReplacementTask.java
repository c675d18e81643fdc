package com.ibm.usmi.console.utils;

/**
 * A task that takes the place of another task in the context menu.
 */
public interface IDojoReplacementTask
{
    /**
     * @return the task ID of the task that this one replaces
     */
    public String getReplacedTask();
}
