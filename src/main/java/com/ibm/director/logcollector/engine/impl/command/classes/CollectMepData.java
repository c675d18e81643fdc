/*
 * Collects smcli data by listing with lsmeps into server/smcli/lsmeps.txt, then running lssystemdb
 * for every GUID found in that listing. Each command runs through InvokeCommand against the given
 * IFileHandler. The first failure stops the run, copies that command's exception and return code
 * into the inherited error and returnCode fields, and returns false. Earlier output files stay in
 * place.
 */
package com.ibm.director.logcollector.engine.impl.command.classes;

import com.ibm.director.logcollector.Util;
import com.ibm.director.logcollector.engine.CollectorException;
import com.ibm.director.logcollector.engine.ICollectorCommand;
import com.ibm.director.logcollector.engine.IFileHandler;
import com.ibm.director.logcollector.engine.impl.command.InvokeCommand;
import com.ibm.sysmgmt.utils.Copyright;

import java.io.File;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n" + 
        "(C) Copyright IBM Corp. 2010, 2011 All Rights Reserved.\n\n" + 
        "US Government Users Restricted Rights - Use, duplication or\n" + 
        "disclosure restricted by GSA ADP Schedule Contract with\n" + 
        "IBM Corp.\n\n\n")
public class CollectMepData extends ICollectorCommand
{
    private static final String             CLASS               = CollectMepData.class.getName();
    private static final Logger             LOGGER              = Logger.getLogger(CollectMepData.class.getPackage().getName());
    
    @Override
    public boolean execute(IFileHandler collector)
    {
        String METHOD = "execute";
        String smcliBase = Util.getDirectorRoot() + File.separator + "bin" + File.separator;
        try
        {
            InvokeCommand cmd = new InvokeCommand(smcliBase+"smcli", "lsmeps", "server/smcli/lsmeps.txt", true, true);
            boolean get = cmd.execute(collector);
            if (!get)
            {
                LOGGER.logp(Level.FINE, CLASS, METHOD, "Failed to run CollectMepData");
                error = (CollectorException) cmd.getException();
                returnCode = cmd.getReturnCode();
                return false;
            }
            for (String printLine : cmd.getCommandOutput())
            {
                // Only lines containing "GUID" start a sub-command, so header lines and other
                // lines are skipped, and a listing with no such line returns true.
                if(printLine.contains("GUID"))
                {
                    // The GUID is the last space-separated token. "GUID: ABC123" gives "ABC123"
                    // and the file server/smcli/lssystemdb_ABC123.txt. Trailing spaces are dropped
                    // by split, so "GUID x " still yields "x".
                    String[] words = printLine.split(" ");
                    String guid = words[words.length-1];
                    InvokeCommand subcmd = new InvokeCommand(smcliBase+"smcli", "lssystemdb,"+guid, "server/smcli/lssystemdb_"+guid+".txt", true, true);
                    boolean result = subcmd.execute(collector);
                    if(!result)
                    {
                        LOGGER.logp(Level.FINE, CLASS, METHOD, "Failed to run CollectMepData");
                        returnCode = subcmd.getReturnCode();
                        error = (CollectorException) subcmd.getException();
                        return false;
                    }
                }
            }
            return true;
        }
        catch (Exception e)
        {
            // Any exception in the try ends here with return code -1 and the cause wrapped in a
            // CollectorException.
            error = new CollectorException(e);
            returnCode = -1;
            return false;
            
        }
    }
    
}
