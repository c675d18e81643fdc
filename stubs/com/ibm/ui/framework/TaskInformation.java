// Stand-in for TaskInformation of the outside user-interface framework for console portlets: a message shown at the top of a panel, with its actions.
package com.ibm.ui.framework;

import java.util.ArrayList;
import java.util.List;

public class TaskInformation {
    private final int type;
    private final String messageId;
    private final String message;
    private final String explanation;
    private final String action;
    private final String helpPlugin;
    private final String helpTopic;
    private final List<ActionDescriptor> actions = new ArrayList<ActionDescriptor>();

    public TaskInformation(int type, String messageId, String message, String explanation, String action,
            String helpPlugin, String helpTopic) {
        this.type = type;
        this.messageId = messageId;
        this.message = message;
        this.explanation = explanation;
        this.action = action;
        this.helpPlugin = helpPlugin;
        this.helpTopic = helpTopic;
    }

    public int getType() {
        return type;
    }

    public String getMessageId() {
        return messageId;
    }

    public String getMessage() {
        return message;
    }

    public String getAction() {
        return action;
    }

    public String getHelpPlugin() {
        return helpPlugin;
    }

    public String getHelpTopic() {
        return helpTopic;
    }

    public void addAction(ActionDescriptor descriptor) {
        actions.add(descriptor);
    }

    public ActionDescriptor[] getActions() {
        return actions.toArray(new ActionDescriptor[actions.size()]);
    }
}
