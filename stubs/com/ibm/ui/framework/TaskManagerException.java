// Stand-in for TaskManagerException of the outside user-interface framework for console portlets: a panel that cannot be loaded or shown.
package com.ibm.ui.framework;

public class TaskManagerException extends Exception {
    public TaskManagerException(String message) {
        super(message);
    }
}
