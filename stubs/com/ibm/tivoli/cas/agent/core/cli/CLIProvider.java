// Stand-in for the common agent services (com.ibm.tivoli.cas.agent), the services a common agent offers to its bundles: a command of the agent's command line, registered under its alias.
package com.ibm.tivoli.cas.agent.core.cli;

import java.util.Locale;

public interface CLIProvider {
    /** Runs the command with its parameters; gives the lines to show. */
    String[] handleCLICommand(String command, Locale locale, String[] parms) throws Exception;

    String[] handleCLIHelp(Locale locale);
}
