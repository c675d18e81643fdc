package com.ibm.sysmgt.cmdtask;

import com.syrerio.twg.log.TWGRas;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import javax.swing.JTextArea;

/**
 * Thread that copies lines from an input stream into a text area until the stream ends or
 * setRun(false) is called.
 */
public class CmdTaskStream extends Thread {

    private final String CLASSNAME = "CmdTaskStream";
    
    // stream read by this thread
    InputStream is = null;
    
    // flag for waiting loop
    volatile boolean run = true;
    
    JTextArea jta = null;
    
    CmdTaskStream( JTextArea ta ) {
        super();
        jta = ta;
    }

    CmdTaskStream( InputStream s, JTextArea ta ) {
        super();
        is = s;
        jta = ta;
    }

    // set input stream
    public void setStream( InputStream s ) {
        is = s;
    }

    // method to set flag for waiting loop
    public void  setRun( boolean flag ) {
        // The flag is only checked after each readLine returns, so a reader blocked on input keeps
        // waiting until the next line or end of stream. The field is volatile.
        run = flag;
    }

    @Override
    public void run() {

        String METHOD = "run: ";
        if (TWGRas.isTraceEAL) {
            TWGRas.entry(576460752303423488L, CLASSNAME + "."  + METHOD);
        }
        
        BufferedReader br = null;
        try
        {
            // open stream for reading
            br = new BufferedReader(new InputStreamReader(is));
            String line=null;
            
            // loop thru stream capturing output
            while((line = br.readLine()) != null && run) {
                if (TWGRas.isTraceEAL) {
                    TWGRas.debugH(576460752303423488L, CLASSNAME + "."  + METHOD + "line=|" + line + "|");
                }
                // Empty lines are dropped; every other line gets a newline appended because
                // readLine strips the terminator.
                if( !line.equals("") ){
                    jta.append( line + "\n");
                }
            }
        }
        catch(IOException ioe)
        {
          TWGRas.error(576460752303423488L, CLASSNAME + "."  + METHOD + "IOException: "+ ioe);  
        }
        finally
        {
            if (br != null)
            {
                try
                {
                    // Closing the reader also closes the underlying stream, so the process stream
                    // cannot be read after this thread ends.
                    br.close();
                }
                catch (Exception e)
                {
                    TWGRas.error(576460752303423488L, CLASSNAME + "."  + METHOD + "Exception: "+ e);  
                }
            }
        }

        if (TWGRas.isTraceEAL) {
            TWGRas.debug(576460752303423488L, CLASSNAME + "."  + METHOD + "run=|" + run + "|");
            TWGRas.exit(576460752303423488L, CLASSNAME + "."  + METHOD );
        }
    }

}  // end CmdTaskStream
