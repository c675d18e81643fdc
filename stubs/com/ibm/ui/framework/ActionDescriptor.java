// Stand-in for ActionDescriptor of the outside user-interface framework for console portlets: a button that a message offers, with its command and listener.
package com.ibm.ui.framework;

public class ActionDescriptor {
    private final String command;
    private final String label;
    private final String icon;
    private final TaskActionListener listener;

    public ActionDescriptor(String command, String label, String icon, TaskActionListener listener) {
        this.command = command;
        this.label = label;
        this.icon = icon;
        this.listener = listener;
    }

    public String getCommand() {
        return command;
    }

    public String getLabel() {
        return label;
    }

    public String getIcon() {
        return icon;
    }

    /** Tells the listener that the action was chosen. */
    public void perform(Object source) {
        if (listener != null) {
            listener.actionPerformed(new TaskActionEvent(source, command));
        }
    }
}
