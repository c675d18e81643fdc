// Stand-in for CommandEvent of the outside web component library (server-side HTML widgets): a command that the user chose, with the component and request it came from.
package com.ibm.psw.wcl.core;

public class CommandEvent {
    private final Object source;
    private final String commandName;
    private final TriggerContext triggerContext;

    public CommandEvent(Object source, String commandName, TriggerContext triggerContext) {
        this.source = source;
        this.commandName = commandName;
        this.triggerContext = triggerContext;
    }

    public Object getSource() {
        return source;
    }

    public String getCommandName() {
        return commandName;
    }

    public TriggerContext getTriggerContext() {
        return triggerContext;
    }
}
