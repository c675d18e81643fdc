/*
 * Gives a command running on a CLI thread read access to the environment variables held by the
 * connected CLI client. getInstance finds the queue element registered for the calling thread and,
 * if it is a socket element, wraps that element's input and output streams in a new instance. Both
 * getenv methods send a request byte with an optional payload through
 * CLIClientUtilities.readThroughClient over those streams. They decode the reply in the code page
 * of the calling thread's element, so they must run on a thread that has one. A missing element
 * yields null, and so does an I/O error in the single-name lookup.
 */
package com.syrerio.twg.cli;

import com.ibm.director.ffdc.util.FfdcLogger;
import com.ibm.sysmgmt.utils.Copyright;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 *
 * This provides access to the ENVs maintained on the CLI client.
 * For accessing the ENV of a CLI provider, this class should be used.
 * The values are read through the CLI client connection of the
 * command thread.
 */


@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class CLIEnvironment
{
    private final static Package PACKAGE_NAME = CLIEnvironment.class.getPackage();
    private final static String CLASS_NAME = CLIEnvironment.class.getName();
    private final static Logger logger = Logger.getLogger(PACKAGE_NAME.getName());

    /**
     * These are the streams of the client connection. Only the package constructor sets them, so
     * an instance built by the private constructor has both null.
     */
    InputStream is = null;
    OutputStream os = null;

    private CLIEnvironment()
    {
    }

    /**
     * getInstance calls this with the socket element's streams, and each call builds a fresh
     * instance around the same streams.
     */
    CLIEnvironment(InputStream _is, OutputStream _os) //package only access
    {
        is = _is;
        os = _os;
    }

    /**
     * Get the instance associated to the thread invoking the method
     */
    public static final CLIEnvironment getInstance() {
        Thread cmdThread = Thread.currentThread();
        return getInstance(cmdThread);
    }

    /**
     * Returns null when no element is registered for the thread and also when the element is not a
     * socket element, logging SEVERE in both cases.
     */
    private static final CLIEnvironment getInstance(Thread cmdThread) {
        final String METHOD_NAME = "getInstance(Thread cmdThread)";
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASS_NAME, METHOD_NAME);
        }
        TWGCLIQueueElement elem = TWGCLIService.getExecutionElement(cmdThread);
        if (elem == null) {
            logger.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME, "Unable to get CLI instance");
            if (logger.isLoggable(Level.FINER)) {
                logger.logp(Level.FINER, CLASS_NAME, METHOD_NAME, "No runtime context found, TWGCLIService.getExecutionElement returned null ");
                logger.exiting(CLASS_NAME, METHOD_NAME, "return #1 null");
            }
            return null;
        }

        if (elem instanceof CLISocketQueueElement) {
            CLISocketQueueElement sqElem = (CLISocketQueueElement)elem;
            if (logger.isLoggable(Level.FINER)) {
                logger.exiting(CLASS_NAME, METHOD_NAME, "return #2: Success");
            }
            return new CLIEnvironment(sqElem.is, sqElem.os);
        }

        logger.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME, "Unable to get CLI instance");
        if (logger.isLoggable(Level.FINER)) {
            logger.logp(Level.FINER, CLASS_NAME, METHOD_NAME, "Unsupported transport element: " + elem);
            logger.exiting(CLASS_NAME, METHOD_NAME, "return #3 null");
        }
        return null;
    }

    /**
     * Lookup the value associtaed to the CLIEnvironment ENV on the CLI Client.
     */
    public String getenv(String envName) throws IOException {
        final String METHOD_NAME = "getenv";
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASS_NAME, METHOD_NAME, "envName: " + envName);
        }
        // The element is looked up again for the current thread only to get its code page; the
        // streams come from this instance's fields.
        TWGCLIQueueElement elem = TWGCLIService.getExecutionElement(Thread.currentThread());
        if (elem == null) {
            logger.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME, "Unable to get CLI instance");
            if (logger.isLoggable(Level.FINER)) {
                logger.logp(Level.FINER, CLASS_NAME, METHOD_NAME, "No runtime context found, TWGCLIService.getExecutionElement returned null ");
                logger.exiting(CLASS_NAME, METHOD_NAME, "return #1 null");
            }
            return null;
        }
        String codepage = elem.getCodePage();

        // An unsupported code page raises UnsupportedEncodingException here, outside the try, so
        // it reaches the caller instead of becoming null. A null envName fails here as well.
        byte[] nameBytes = envName.getBytes(codepage);
        byte[] respBuf = null;

        try {
            // 30 = ENV query, 31 = ENV response
            respBuf = CLIClientUtilities.readThroughClient(is,os,(byte) 30, nameBytes, (byte) 31);

            // An empty reply means the client has no variable of that name.
            if (respBuf.length == 0) {
                if (logger.isLoggable(Level.FINER)) {
                    logger.logp(Level.FINER, CLASS_NAME, METHOD_NAME, "CLIEnvironment.getenv("+envName+") Not found");
                    logger.exiting(CLASS_NAME, METHOD_NAME, "return #2 null");
                }
                return null;
            }
        } catch (IOException e) {
            // I/O error occured
            logger.logp(Level.SEVERE,CLASS_NAME,METHOD_NAME, "IOException occured while reading env variable: " + envName ,e);
            logger.exiting(CLASS_NAME, METHOD_NAME, "return #3 null");

            /**
             * Get the line from where this method was called, to introduce that
             * into FFDC logging
             */
            int currentLineNumber = Thread.currentThread().getStackTrace()[2].getLineNumber();
            /**
             * sometimes, we wont have the real line number and we will get a -1
             */
            if(currentLineNumber <= 0 )
            {
              // A non-positive line number from the stack frame is replaced by a fixed positive
              // one before the FFDC entry is written.
              currentLineNumber = 100;
            }
            FfdcLogger.log(e,this,currentLineNumber,new Object[]{"value of env variable during exception = " + envName});
            return null;
        } // return null for I/O error.

        // remove last byte (null terminator)
        String returnString = new String(respBuf, 0, respBuf.length-1, codepage);

        if (logger.isLoggable(Level.FINER))
            logger.exiting(CLASS_NAME, METHOD_NAME, "return #4, returnString: " + returnString);

        // The reply ends with one null byte, which is dropped, so a reply of bytes a, b, c, 0
        // returns "abc".
        return returnString;
    }

    /**
     * Get a map of ENVs that are associated with settings from the CLI client side.
     */
    public Map getenv() throws IOException {
        final String METHOD_NAME = "getenv";
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASS_NAME, METHOD_NAME);
        }

        // The raw map holds String names mapped to String values.
        Map envMap = new HashMap();
        // 32 = all ENV query, 33 = all ENV response
        byte[] respBuf = CLIClientUtilities.readThroughClient(is, os,(byte) 32, new byte[0], (byte) 33);

        // An empty reply returns an empty map before the thread's element is checked, so null
        // comes back only when data arrived but no element is registered. An IOException from the
        // read is not caught here and reaches the caller.
        if (respBuf.length == 0) {
            if (logger.isLoggable(Level.FINER))
                logger.exiting(CLASS_NAME, METHOD_NAME, "return #1: No resp data");
            return envMap;
        }

        TWGCLIQueueElement elem = TWGCLIService.getExecutionElement(Thread.currentThread());
        if (elem == null) {
            logger.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME, "Unable to get CLI instance");
            if (logger.isLoggable(Level.FINER)) {
                logger.logp(Level.FINER, CLASS_NAME, METHOD_NAME, "No runtime context found, TWGCLIService.getExecutionElement returned null ");
                logger.exiting(CLASS_NAME, METHOD_NAME, "return #2 null");
            }
            return null;
        }
        String codepage = elem.getCodePage();

        String name = null;
        String tmp = null;
        int tIdx = 0;
        // The reply alternates names and values, each ended by a null byte: a, 0, x, 0, b, 0, y, 0
        // yields {a=x, b=y}. Bytes after the last null are ignored, and a repeated name overwrites
        // the earlier value.
        for (int i = 0; i < respBuf.length; i++) {
            // Look for null separator byte between names and values
            if (respBuf[i] == 0) {
                tmp = new String(respBuf, tIdx, i - tIdx, codepage);
                tIdx = i + 1;

                if (name == null) {
                    name = tmp;
                } else {
                    envMap.put(name, tmp);
                    name = null;
                }
            }
        }
        // An odd count of terminated strings leaves a name without a value; that name is dropped
        // with a warning, and the pairs already read are still returned.
        if (name != null)  {
            logger.logp(Level.WARNING, CLASS_NAME, METHOD_NAME, "Error while reading the environment variables");
            if (logger.isLoggable(Level.FINEST)) logger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, "Unbalanced name=val pair error");
        }
        if (logger.isLoggable(Level.FINER)) logger.exiting(CLASS_NAME, METHOD_NAME, "return success");

        return envMap;
    }
}
