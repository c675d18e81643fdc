/*
 * Collects job information by running smcli from the bin directory under Util.getDirectorRoot. It
 * first lists all jobs, then runs one more smcli call per listed job to get its logs. Each call
 * goes through InvokeCommand against the given IFileHandler, with an output path under
 * server/smcli. The first failing call copies its exception and return code into the inherited
 * error and returnCode fields and returns false. Files already collected are kept.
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
public class CollectJobLogs extends ICollectorCommand
{
    private static final String             CLASS               = CollectJobLogs.class.getName();
    private static final Logger             LOGGER              = Logger.getLogger(CollectJobLogs.class.getPackage().getName());
    
    @Override
    public boolean execute(IFileHandler collector)
    {
        String METHOD = "execute";
        // The trailing separator lets the program name be appended directly.
        String smcliBase = Util.getDirectorRoot() + File.separator + "bin" + File.separator;
        try
        {
            InvokeCommand cmd = new InvokeCommand(smcliBase+"smcli", "lsjob,-o", "server/smcli/lsjob.txt", true, true);
            boolean get = cmd.execute(collector);
            if (!get)
            {
                LOGGER.logp(Level.FINE, CLASS, METHOD, "Failed to run CollectJobLogs");
                error = (CollectorException) cmd.getException();
                returnCode = cmd.getReturnCode();
                return false;
            }
            for (String printLine : cmd.getCommandOutput())
            {
                // The ID is the text after the last ",0x". For "Job A,0x1f" the pieces are "Job A"
                // and "1f", so oid is "0x1f" and the output goes to
                // server/smcli/lsjob_logs0x1f.txt. A line without ",0x" gives "0x" plus the whole
                // line. Empty output runs no sub-commands and returns true.
                String[] words = printLine.split(",0x");
                String oid = "0x"+words[words.length-1];
                InvokeCommand subcmd = new InvokeCommand(smcliBase+"smcli", "lsjob,-J,high,"+oid, "server/smcli/lsjob_logs"+oid+".txt", true, true);
                boolean result = subcmd.execute(collector);
                if(!result)
                {
                    LOGGER.logp(Level.FINE, CLASS, METHOD, "Failed to run CollectJobLogs");
                    returnCode = subcmd.getReturnCode();
                    error = (CollectorException) subcmd.getException();
                    return false;
                }
            }
            return true;
        }
        catch (Exception e)
        {
            // Any exception thrown in the try, including one from the casts above, is wrapped here
            // and reported with return code -1.
            error = new CollectorException(e);
            returnCode = -1;
            return false;
            
        }
    }
}
