package com.ibm.usmi.console.widgets.tasklaunch;

/**
 * This interface is implemented by classes that represent pages within the TaskLaunchPanel.
 * 
 * 
 */
public interface ITaskLaunchPage {
    /**
     * Allows the page to perform any cleanup processing prior to its destruction.
     */
    public void destroy();
}
