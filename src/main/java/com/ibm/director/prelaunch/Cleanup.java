/*
 * Deletes every path listed, one per line, in deletedFiles.store under the install root's data
 * directory, then empties that list. main first calls initLogger, which starts a fresh log under
 * the root's log directory, so the result for each path is written there. Both methods look up the
 * root separately through getDirectorRoot. Failures are logged rather than rethrown, and the
 * finally block closes the log only when logging was enabled.
 */
package com.ibm.director.prelaunch;

import java.util.Locale;
import com.ibm.director.prelaunch.logger.SimpleLogger;
import com.ibm.sysmgmt.utils.Copyright;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;

@Copyright("\n\nLicensed Materials - Property of Acme\n\n(C) Copyright Acme Ltd. 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Ltd.\n\n\n")
public class Cleanup {

    private static SimpleLogger         logger;
    /**
     * Locale.ROOT keeps the upper-casing the same under any default locale, so the WINDOWS check
     * does not depend on user settings.
     */
    private static final String OS_NAME = System.getProperty("os.name").toUpperCase(Locale.ROOT);
    
    private static final boolean IS_WINDOWS = OS_NAME.contains("WINDOWS");


    
    public static void main(String[] args) {

        try {
            initLogger();

            String directorRoot = getDirectorRoot();
            // For example, on a non-Windows host with twg.directory.root unset this resolves to
            // /opt/ibm/director/data.
            File targetDir = new File(directorRoot + File.separator + "data");
             

            if (targetDir.exists()) {
                
                 try{
                     String dbPath = targetDir.getPath() + File.separator + "deletedFiles.store" ;                                               
                     File dbFile = new File(dbPath);                    
                     logger.log( "Checking if DB File exists: " + dbPath );                       
                     if(dbFile.exists()){
                         logger.log( "DB File exists: " + dbPath );
                         FileInputStream fstream = new FileInputStream(dbFile);
                         DataInputStream in = new DataInputStream(fstream);
                         BufferedReader br = new BufferedReader(new InputStreamReader(in));
                         String strLine;                         
                         // Each line is used as a path exactly as written; a relative path
                         // resolves against the process working directory.
                         while ((strLine = br.readLine()) != null){
                             File file = new File(strLine);
                             
                             // A missing or undeletable entry is only logged, and the loop goes on
                             // to the next line.
                             if(file.exists()){
                                 if(file.delete() == true)
                                     logger.log( "File Deleted : " + strLine);
                                 else
                                     logger.log( "File not Deleted : " + strLine); 
                             }
                             else 
                                 logger.log( "File Does not exist : " + strLine);                             
                         }
                         // Closing the DataInputStream also closes the FileInputStream it wraps,
                         // which releases the list file before it is rewritten below.
                         in.close();    
                         
                         // Opening a PrintWriter on an existing file truncates it to zero length.
                         // This empties the list even for entries whose deletion failed, so they
                         // are not attempted again on a later run.
                         PrintWriter writer = new PrintWriter(dbFile);
                         writer.print("");
                         writer.close();
                         logger.log( "DB cleared.");
                     }                         
                    
                 } catch (Exception e) {
                    // Errors while reading the list or deleting files are caught here, so the
                    // outer handler only sees failures from logger setup or root lookup.
                    logger.log(e.getMessage());
                }
            }
            else{
                logger.log("File does not exist " + targetDir.getPath());                
            }            
        } catch (Throwable t) {
            logger.log(t.getMessage());
        } finally {
            // best effort close the logging stream
            if (logger != null && logger.isLoggingEnabled())
                logger.cleanup();
        }
    }
     
    
    private static void initLogger() {
        try {
            String directorRoot = getDirectorRoot();
            if (directorRoot == null) {
                directorRoot = "";
            }
            String fileName = directorRoot + File.separator + "log" + File.separator + 
                                                                "prelaunchcleanup.log";
             
            File logFile = new File(fileName);
            // Truncating first keeps only this run's messages, since SimpleLogger opens the file
            // in append mode.
            if (logFile.exists()) {
                PrintWriter writer = new PrintWriter(logFile);
                writer.print("");
                writer.close();
            }
            // logger will create the file itself if it does not exist
            logger = new SimpleLogger(logFile);
            // The finally block in main closes the writer only while this flag is true.
            logger.setLoggingEnabled(true);
            logger.log("================================================================================");
            

        } catch (Exception e) {
            System.err.println("Error creating / opening log file, cannot log");
            e.printStackTrace();
        }
    }


    /**
     * On Windows the root comes from the registry. Every other system uses the install root
     * (twg.directory.root, /opt/ibm/director by default).
     */
    private static String getDirectorRoot() {
        return (IS_WINDOWS ? RegistryQuery.getDirectorRootPath() : System.getProperty("twg.directory.root", "/opt/ibm/director"));
    }

}
