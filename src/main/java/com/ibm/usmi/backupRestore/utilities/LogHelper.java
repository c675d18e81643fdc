package com.ibm.usmi.backupRestore.utilities;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.logging.Logger;

/**
 * This class reads the output of the process it is passed in its constructor
 * until it is interrupted. The last chunk of output read is kept in the field
 * cmdOutput and, unless logAsDebug is set, written to the provided logger.
 */
class LogHelper extends Thread
{

    Logger logger;
    Process process;
    boolean logAsDebug;
    protected String cmdOutput;

    protected LogHelper(Logger logger, Process process, boolean logAsDebug)
    {
        this.logger = logger;
        this.process = process;
        this.logAsDebug = logAsDebug;
        cmdOutput = null;
    }

    @Override
    public void run()
    {
        // Polls instead of blocking on read, so an interrupt from LogCmdHelper can end the loop.
        BufferedReader stdout = new BufferedReader(new InputStreamReader(process.getInputStream()));

        while(true){

           StringBuffer sb = new StringBuffer();
           try{
              // Reads only what is available without blocking. For example, output that arrives 50
              // ms apart can land in separate chunks.
              while (stdout.ready()){
                 sb.append((char)stdout.read());
              }

              if (sb.length() > 0){
            	  // Overwritten for each chunk, so only the most recent chunk survives. Logging is
            	  // skipped when logAsDebug is true.
            	  cmdOutput = sb.toString().trim();
            	  if(!logAsDebug)
            		  logger.fine(sb.toString());
              }
           }
           catch (IOException e){
              if (sb.length() > 0){
            	  cmdOutput = sb.toString().trim();
            	  if(!logAsDebug)
            		  logger.severe(sb.toString());
              }
              e.printStackTrace();
           }
           try{
              sleep(100);
           }
           catch (InterruptedException e){
              // Ends the thread. An interrupt set while reading is not lost, because sleep throws
              // at once when the flag is already set.
              StringBuffer rest = new StringBuffer();
              try{
                 while (stdout.ready()){
                    rest.append((char)stdout.read());
                 }
              }
              catch (IOException ioe){
                 ioe.printStackTrace();
              }
              if (rest.length() > 0){
            	  cmdOutput = rest.toString().trim();
            	  if(!logAsDebug)
            		  logger.fine(rest.toString());
              }
              break;
           }
        }
    }

}
