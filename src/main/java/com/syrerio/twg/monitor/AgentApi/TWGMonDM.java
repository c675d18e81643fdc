/*
 * Command-line driver that switches the service layer to local mode, builds one TWGMonAgentAPI
 * and, if it reports OK, parses the arguments into static flags. It then acts on those flags in a
 * fixed order: add a process monitor, drop one, list nodes, then poll data. The API object is shut
 * down at the end whether or not it was usable. All state lives in static fields that are written
 * during parsing and read afterwards, so only a single run per JVM gives clean results.
 */
package com.syrerio.twg.monitor.AgentApi;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeLocalImplFactory;
import com.syrerio.twg.libs.TWGStringArray;

import java.io.PrintStream;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright(value =
{ "\n\nLicensed Materials - Property of IBM\n\n"
  + "(C) Copyright IBM Corp. 1999, 2012 All Rights Reserved.\n\n"
  + "US Government Users Restricted Rights - Use, duplication or\n"
  + "disclosure restricted by GSA ADP Schedule Contract with\n"
  + "IBM Corp.\n\n\n" })


public class TWGMonDM {
    
    /**
     * package level logger
     */
    private static final Logger logger = Logger.getLogger(
       TWGMonDM.class.getPackage().getName());
    
    // Passed as the source class to every logp call so log records name this class.
    private static final String CLASSNAME =
                                TWGMonDM.class.getName();
    
    /*
     * Local storage
     */
    
    private static TWGMonAgentAPI apiObj = null;
    // Flags start false and are set only by the parsing loop; each one gates one request block
    // after parsing.
    private static boolean wantList = false;
    private static boolean wantData = false;
    private static boolean wantAddProc = false;
    private static boolean wantDropProc = false;
    private static String procString = null;
    // Stays null unless -path is given; both the list and the data steps build their TWGMonPath
    // from it.
    private static TWGStringArray pathStrings = null;    // in case they want data

    public static void main(String[] args) {
        String METHODNAME = "main(args)";

        // replace System.out with a new PrintStream wrapping it
        PrintStream sysout = new PrintStream(System.out);
        // The new stream wraps the original System.out, so printed output still reaches the
        // console.
        System.setOut(sysout);
        
        // need to move to local mode
        ServiceNode.SetServiceNodeFactory(new ServiceNodeLocalImplFactory());
        
        // Echoes the raw arguments before the API object exists, so they show even when creation
        // fails.
        System.out.println("TWGMonDM.main:  received args.length = " + args.length +
                           ", args[] = " + new TWGStringArray(args));
        if (logger.isLoggable(Level.FINER)) {
            logger.logp(java.util.logging.Level.FINER,
                        CLASSNAME,
                        METHODNAME,
                        "TWGMonDM.main:  received args.length = " + args.length +
                        ", args[] = " + new TWGStringArray(args));
        }
        
            // create object of the TWGMonAgentAPI
        apiObj = new TWGMonAgentAPI();
        // When the API object is not OK, parsing and every request are skipped, but control still
        // falls through to the shutdown call.
        if (apiObj.isOK()) {
            // can continue ...
            System.out.println("TWGMonDM.main:  created API Object" );
            if (logger.isLoggable(Level.FINER)) {
                logger.logp(java.util.logging.Level.FINER,
                            CLASSNAME,
                            METHODNAME,
                            "TWGMonDM.main:  created API Object" );
            }

            // Unknown words are skipped one at a time. For example, "-list -data -path cpu total"
            // sets both flags and makes pathStrings [cpu, total], while "-addproc X -list" stops
            // after X, so -list is never seen.
            int index = 0;
            while (index < args.length) {
                System.out.println(" index = " + index);
                if (args[index].equals("-list")) {
                    System.out.println(" found -list in parms ");
                    wantList = true;
                    index++;
                }
                else if (args[index].equals("-data")) {
                    System.out.println(" found -data in parms ");
                    wantData = true;
                    index++;
                }
                else if (args[index].equals("-path")) {
                    System.out.println(" found -path in parms ");
                    // need to get parms for the path
                    index++;
                    // Every remaining argument becomes a path level, so -path must come last; the
                    // break ends parsing because nothing is left to read.
                    pathStrings =
                        new TWGStringArray(args, index, args.length-index);
                    System.out.println("pathStrings = " + pathStrings);
                    break;
                }
                else if (args[index].equals("-addproc")) {
                    wantAddProc = true;
                    System.out.println(" found -addproc in parms ");
                    index++;
                    // With no operand after the option, the flag is cleared again so no add
                    // request is sent with a null string.
                    if (index >= args.length) {
                        System.out.println(" usage error: -addproc must be followed by the process string ");
                        wantAddProc = false;
                        break;
                    }
                    procString = args[index];
                    System.out.println("procString = " + procString);                    
                    // Parsing stops right after the operand, so at most one of -addproc and
                    // -dropproc can take effect in a run, and later options are ignored.
                    break;
                }
                else if (args[index].equals("-dropproc")) {
                    wantDropProc = true;
                    System.out.println(" found -dropproc in parms ");
                    index++;
                    // The same rule as for -addproc: a missing operand clears the drop flag.
                    if (index >= args.length) {
                        System.out.println(" usage error: -dropproc must be followed by the process string ");
                        wantDropProc = false;
                        break;
                    }
                    procString = args[index];
                    System.out.println("procString = " + procString);                    
                    break;
                }
                else {
                    // skip unknown parms
                    index++;
                }
            }            
            
            // if they want something from the DM clients, do it
            
            if (wantAddProc) {
                // The process string is passed as typed; the printed boolean is the only report of
                // the outcome.
                System.out.println(" adding monitored process ");                
                boolean worked =
                    apiObj.addProcessMonitor(procString);
                System.out.println(" worked = " + worked);
                if (logger.isLoggable(Level.FINER)) {
                    logger.logp(java.util.logging.Level.FINER,
                                CLASSNAME,
                                METHODNAME,
                                "TWGMonDM.main:  worked = " + worked);
                }
            }

            if (wantDropProc) {
                System.out.println(" dropping monitored process ");                
                boolean worked =
                    apiObj.deleteProcessMonitor(procString);
                System.out.println(" worked = " + worked);
                if (logger.isLoggable(Level.FINER)) {
                    logger.logp(java.util.logging.Level.FINER,
                                CLASSNAME,
                                METHODNAME,
                                "TWGMonDM.main:  worked = " + worked);
                }
            }
 
            // A list request with no -path still builds a TWGMonPath, from a null pathStrings.
            if (wantList) {
                System.out.println(" getting list ");                
                // create a path for the find
                TWGMonPath path = new TWGMonPath(pathStrings);
                TWGMonNodeList nodeList =
                    apiObj.findNodes(path, Locale.getDefault());
                System.out.println(" nodeList = " + nodeList);
                if (logger.isLoggable(Level.FINER)) {
                    logger.logp(java.util.logging.Level.FINER,
                                CLASSNAME,
                                METHODNAME,
                                "TWGMonDM.main:  nodeList = " + nodeList);
                }
            }
            
            if (wantData) {
                System.out.println(" getting data ");
                int handle;
                int acquireRC;
                int releaseRC;
                // A one-element array lets acquireHandle return its RC and also hand back the
                // handle in holder[0].
                int[] holder = new int[1];
                TWGMonData dataPoint;
                TWGMonPath path = new TWGMonPath(pathStrings);
                // acquire the handle
                acquireRC = apiObj.acquireHandle(path, holder);
                handle = holder[0];
                System.out.println(" for path " + path +
                                   " got aquireRC = " + acquireRC +
                                   " and handle = " + handle);
                // Data is polled only when acquisition returned RC_OK; otherwise the code goes
                // straight to release.
                if (acquireRC == TWGMonConstants.RC_OK) {
                    // process until end
                    for(int index1 = 0; index1 < 12; index1++) {
                        // next get the data
                        dataPoint = apiObj.getData(handle);
                        // Each dataPoint is printed without checking getRC first, so getDataValue
                        // may print null for a failed read.
                        System.out.println(" check #" + index1 +
                                           " returned:" +
                                           "  dataPoint.getRC =" +
                                           dataPoint.getRC() +
                                           ", dataPoint.getDataValue =" +
                                           dataPoint.getDataValue() +
                                           ", dataPoint.getTimeStamp() =" +
                                           dataPoint.getTimeStamp()
                                           );
                        try {
                            // Twelve reads with a 5000 ms sleep after each give about 60 seconds
                            // of polling. An interruption is swallowed, and only that wait ends
                            // early.
                            Thread.sleep(5000);
                        } catch (InterruptedException ex1) {}
                    }
                }
                // finally, release the handle
                releaseRC = apiObj.releaseHandle(handle);
                // Release runs whether or not acquisition succeeded, using whatever value
                // holder[0] held.
                System.out.println(" for path " + path +
                                   " got releaseRC = " + releaseRC +
                                   " and handle = " + handle);
            }
            
        }
        System.out.println("about to shutdown api");
        // Runs on both the OK and the failed-creation paths; the static reference is then cleared.
        apiObj.shutdown();
        apiObj = null;
        System.out.println("returning");
    }
}
