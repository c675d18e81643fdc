package com.ibm.usmi.services.updates.testcommands;

import com.ibm.sysmgmt.utils.Copyright;

import java.io.IOException;

/**
 * Interface for UXM test commands.
 * 
 */
@Copyright(
    "\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2010, 2011"
 + " All Rights Reserved.\n\nUS Government Users Restricted Rights - Use" +
 ", duplication or\ndisclosure restricted by GSA ADP Schedule Contract with" +
 "\nIBM Corp.\n\n\n"
)
public interface SingleCmdInterface
{

    /**
     * Executes the test command
     * @param commandData The data that the test command needs to proceed
     * @return The resulting code for the command. 0 should indicate success.
     * @throws Exception
     */
    int doCommand(CommandData commandData) throws Exception;

    /**
     * Prints the help output to the screen.
     * @param commandData The data that the test command needs to proceed
     * @throws IOException
     */
    void printHelp(CommandData commandData) throws IOException;
}
