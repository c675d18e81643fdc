/*
 * Attaches the calling shell's CLI context to the update services tasks as the global context, and
 * holds it there until something interrupts the command. doCommand registers the context with
 * CLIContextTracker, marks the returned id as global, then sleeps in five-second steps. Any
 * Throwable, such as an interrupt, ends the loop, and the finally block clears the global id.
 */
package com.ibm.usmi.services.updates.testcommands;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.updates.tasks.commands.CLIContextTracker;

import java.io.IOException;
import java.io.PrintWriter;

@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2010, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public class CmdHookupTaskOutput implements SingleCmdInterface {
    public CmdHookupTaskOutput() {
    }
    public int doCommand(CommandData data) throws Exception {
        PrintWriter cliOut = data.getPWriter();
        
        Integer id = CLIContextTracker.putCLIContext(data.getCliContext());
        CLIContextTracker.setGlobalContextId(id);
        
        cliOut.println("Hooking command shell up to update services tasks global CLI context. ID = " + id);
        // Flushing makes the id visible before the thread blocks indefinitely.
        cliOut.flush();
        try {
            while(true) {
                Thread.sleep(5000);
            }
        } catch(Throwable t) {
            cliOut.println("cancel detected");
        } finally {
            // The finally block runs on every exit path, so the global id is cleared however the
            // loop ends.
            CLIContextTracker.clearGlobalContextId();
            cliOut.println("Disconnect shell hookup.");
            cliOut.flush();
        }

        return 0;
    }

    public void printHelp(CommandData data) throws IOException {
        PrintWriter cliOut = data.getPWriter();
        cliOut.println("Hooks command shell to update services tasks global CLI context.");
    }
}
