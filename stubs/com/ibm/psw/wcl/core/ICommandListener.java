// Stand-in for ICommandListener of the outside web component library (server-side HTML widgets): is told when the user chooses a command.
package com.ibm.psw.wcl.core;

public interface ICommandListener {
    void commandPerformed(CommandEvent event);
}
