// Stand-in for TaskDefinitionException of the outside user-interface framework for console portlets: a task that cannot be carried out as defined.
package com.ibm.ui.framework;

public class TaskDefinitionException extends Exception {
    public TaskDefinitionException(String message) {
        super(message);
    }
}
