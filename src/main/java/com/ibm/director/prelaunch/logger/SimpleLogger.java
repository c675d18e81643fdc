package com.ibm.director.prelaunch.logger;

import com.ibm.sysmgmt.utils.Copyright;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Date;

/**
 * A simple logging class that appends time-stamped messages to a file, flushing after every write
 */
@Copyright("\n\nLicensed Materials - Property of Acme\n\n(C) Copyright Acme Ltd. 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Ltd.\n\n\n")
public class SimpleLogger {

    private PrintWriter writer = null;
    private boolean     loggingEnabled = false;
    
    /**
     * Construct simple utility classlogger 
     * @param file the log file used 
     * 
     */
    public SimpleLogger(File file) {
        try{
        // Permissions are widened for all users only when the file is created here. An existing
        // file keeps its own permissions.
        if(!file.exists()) {
            file.createNewFile();
            file.setExecutable(true, false);
            file.setWritable(true, false);
            file.setReadable(true, false);
        }
        // true opens the file in append mode, so earlier content is kept.
        FileOutputStream stream = new FileOutputStream(file, true);
        writer = new PrintWriter(stream);
         
        } catch (IOException e) {
            // If this fails, writer stays null and every later log call only prints a notice to
            // stderr.
            System.err.println("Error creating / opening log file, cannot log");
            e.printStackTrace();
        } 
        
    }
    
    /**
     * Logs the given message with source class and method information.
     * The logged message will also include the current time stamp.
     * @param msg the message to log
     */
    public void logp(String sourceClass, String sourceMethod, String msg) {
        logp(sourceClass, sourceMethod, msg, null);
    }
    
    /**
     * Logs the given message with source class and method information, along with an associated param object.
     * The logged message will also include the current time stamp.
     * @param msg the message to log
     * @param param a supplied obj. the object's toString() will be invoked 
     */
    public void logp(String sourceClass, String sourceMethod, String msg, Object param) {
        if(writer == null) {
            System.err.println("writer not initialized, cannot log");
            return;
        }
        // For example, log("x", 5) gives "<date> ::x  addtional param: 5". The double space comes
        // from the trailing space after msg.
        StringBuffer sb = new StringBuffer();
        sb.append(new Date().toString());
        sb.append(" ::" + msg + " ");
        
        if (param != null) {
            sb.append (" addtional param: "+ param.toString()) ;
        }
        
        // Class and method are appended only when both are non-null.
        if (sourceClass != null && sourceMethod != null) {
            sb.append(" ::class.method=");
            sb.append(sourceClass);
            sb.append('.');
            sb.append(sourceMethod);            
        }
        
        writer.println(sb.toString());
        // Flushed on every line so messages reach the file even if cleanup is never called.
        writer.flush();
    }
    
    /**
     * Logs the given message. The logged message will also include the current time stamp.
     * @param msg the message to log 
     */
    public void log(String msg) {
        log(msg, null);
    }
    
    /**
     * Logs the given message with an associated param object. The logged message will also include the current time stamp.
     * @param msg the message to log
     * @param param a supplied obj. the object's toString() will be invoked 
     */
    public void log(String msg, Object param) {
        logp(null, null, msg, param);
    }
    
    /**
     * Closes the writer stream.
     */
    public void cleanup() {
        // logp does not check this flag. Callers read it through isLoggingEnabled.
        loggingEnabled = false;
        if (writer != null) {
            writer.close();
        }
    }

    /**
     * @return true if logging should be done, false otherwise
     */
    public boolean isLoggingEnabled() {
        return loggingEnabled;
    }

    /**
     * @param loggingEnabled true to enable logging, false to disable
     */
    public void setLoggingEnabled(boolean loggingEnabled) {
        this.loggingEnabled = loggingEnabled;
    }
}
