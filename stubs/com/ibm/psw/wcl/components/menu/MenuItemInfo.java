// Stand-in for MenuItemInfo of the outside web component library (server-side HTML widgets): an item of a menu: its text and command.
package com.ibm.psw.wcl.components.menu;

public class MenuItemInfo {
    private String text;
    private String commandName;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getCommandName() {
        return commandName;
    }

    public void setCommandName(String commandName) {
        this.commandName = commandName;
    }
}
