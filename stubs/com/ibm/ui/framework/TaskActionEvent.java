// Stand-in for TaskActionEvent of the outside user-interface framework for console portlets: an action on a panel, by its command.
package com.ibm.ui.framework;

import java.util.EventObject;

public class TaskActionEvent extends EventObject {
    private static final long serialVersionUID = 1L;
    private final String actionCommand;

    public TaskActionEvent(Object source, String actionCommand) {
        super(source);
        this.actionCommand = actionCommand;
    }

    public String getActionCommand() {
        return actionCommand;
    }
}
