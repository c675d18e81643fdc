package com.ibm.usmi.backupRestore.utilities;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * This class is a stream eater utility. It reads the stream it is given to
 * the end in its own thread, either logging each line or saving the lines
 * for {@link #getOutput()}. Used to drain the streams of processes started
 * with Runtime.exec().
 */
@com.ibm.sysmgmt.utils.Copyright(
        "\n\nLicensed Materials - Property of Example Co.\n\n"+
        "(C) Copyright Example Co. 2006, 2011 All Rights Reserved.\n\n"+
        "US Government Users Restricted Rights - Use, duplication or\n"+
        "disclosure restricted by GSA ADP Schedule Contract with\n"+
        "Example Co.\n\n\n"
)
public class StreamEater extends Thread {
    BufferedReader m_is = null;
    /**
     * true logs each line at INFO level, and false collects the lines for getOutput. The
     * one-argument constructor always uses true.
     */
    boolean eatOutput = true;
    String output = "";
    public StreamEater(InputStream is) {
        // A null stream is accepted. The thread then ends at once, and the output stays "".
        if (is != null) {
            m_is = new BufferedReader(new InputStreamReader(is));
        }
        eatOutput = true;
    }
    public StreamEater(InputStream is, boolean eatOutput) {
        if (is != null) {
            m_is = new BufferedReader(new InputStreamReader(is));
        }
        this.eatOutput = eatOutput;
    }
    @Override
    public void run() {
        if(eatOutput)
            eatOutput();
        else
            saveOutput();
    }
    private void eatOutput() {
        try {
            if (m_is == null)
                return;

            String line = null;
            while ((line = m_is.readLine()) != null) {
                Log.logInformational(line);
            }
        } catch (Throwable t) {
            // A read failure ends the loop. The lines read so far have already been logged.
            Log.logError("Exception occurred eating a stream.", t); //$NON-NLS-1$
        }
    }
    private void saveOutput() {
        try {
            if (m_is == null)
                return;
            String line = null;
            while ((line = m_is.readLine()) != null) {
                // Each line is kept with "\n" appended, whatever the platform separator.
                output = output+line+"\n";
            }
        } catch (Throwable t) {
            Log.logError("Exception occurred saving a stream.", t); //$NON-NLS-1$
        }
    }
    /**
     * Holds only what has been read so far. Join the thread first to get the complete output.
     */
    public String getOutput() {
        return output;
    }
}
