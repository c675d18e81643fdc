package com.ibm.usmi.kernel.persistence;

import com.ibm.sysmgmt.utils.Copyright;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Writer;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.Locale;

import org.apache.commons.io.FileUtils;

/**
 * Persistence extension that stops the agent before save and restore. On restore
 * of a 6.1.2 based backup it also brings back the agent manager database, the
 * agent certificates and configuration.
 */
@Copyright("\n\nLicensed Materials - Property of Example Company\n\n(C) Copyright Example Company 2010, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Company.\n\n\n")
public class StopAgentFileExt implements IPersistenceExtension {

    /**
     * FAILURE is also the starting value of rc in executeProcess, so it marks a process whose exit
     * code was never read.
     */
    static final int SUCCESS = 0;
    static final int FAILURE = -1;

    /**
     * Log output.
     */
    static Logger logger = Logger.getLogger("com.ibm.usmi.kernel.persistence.agent");

    /**
     * Class name
     */
    static final String CLASS_NAME = "com.ibm.usmi.kernel.persistence.AgentFileExt";

    /**
      setting the platform constants for the various platforms supported
     */    
    static final int OS_WIN=1;
    static final int OS_LINUX=2;
    static final int OS_AIX=3;
    static final int OS_AS400=4;
    /**
     * Stays 0 when getOSType recognises none of the listed systems.
     */
    private int osplatform=0;


    /**
     * Field initialisers run before the constructor body, so both roots are already set when the
     * tool paths are built from them.
     */
    String serverrootlocation = PersistentDataService.get_dirServerRoot();
    String agentrootlocation = PersistentDataService.get_dirAgentRoot();

    String endpointtool="";
    String backuptoollocation="";
    String adaptertoollocation="";

    String endpointtooldir="";
    String backuptoollocationdir = "";
    String adaptertoollocationdir = "";


    /**
     * Constructor.
     */
    public StopAgentFileExt() {
        // The log text uses the name AgentFileExt, as CLASS_NAME does.
        logger.log(Level.INFO, "AgentFileExt<init>");

        //initialize the platform parameters
        osplatform = getOSType();

        //use base file separator operator here"
        endpointtooldir = agentrootlocation + File.separator + "runtime" + File.separator + "agent" + File.separator + "bin";
        backuptoollocationdir = serverrootlocation   + File.separator + "lwi" + File.separator + "runtime" + File.separator + "agentmanager" + File.separator + "toolkit" + File.separator + "bin";
        adaptertoollocationdir = serverrootlocation  + File.separator + "lwi" + File.separator + "runtime" + File.separator + "agentmanager" + File.separator + "adapter"+ File.separator +"bin";

        //pick your poison based on the platform flavour

        switch(osplatform){

            case StopAgentFileExt.OS_WIN:
                endpointtool = endpointtooldir + File.separator + "endpoint.bat"; 
                backuptoollocation = backuptoollocationdir + File.separator + "backuptool.bat";
                adaptertoollocation = adaptertoollocationdir  +  File.separator + "adapter.bat";

                break;

            case StopAgentFileExt.OS_LINUX:
            // AIX uses the same shell scripts as Linux.
            case StopAgentFileExt.OS_AIX:                
                endpointtool = endpointtooldir + File.separator + "endpoint.sh"; 
                backuptoollocation = backuptoollocationdir + File.separator + "backuptool.sh";
                adaptertoollocation = adaptertoollocationdir  + File.separator + "adapter.sh";

                break;

            // OS_AS400 and unrecognised systems land here, leaving every tool path an empty
            // string.
            default:
                break;

        }

    }//end of constructor

    /**
     * Runs "endpoint stop" from the agent bin directory and maps exit code 0 to SUCCESS; any other
     * exit code or a launch exception gives FAILURE.
     */
    private int stopAgent()
    {
        ProcessBuilder pb = new ProcessBuilder(endpointtool,"stop");
        pb.directory(new File(endpointtooldir));
        // With stderr merged into stdout, executeProcess starts only the stdout reader thread.
        pb.redirectErrorStream(true);
        StopAgentFileExt.ProcessResult result = executeProcess(pb);
        if(result.succeeded()) return SUCCESS;
        else logger.log(Level.SEVERE, CLASS_NAME + ":stopAgent : Stop agent failed");
        return FAILURE;
    }


    /**
     * Maps the lower-cased os.name system property to one of the OS_ constants, or 0 when none
     * matches.
     */
    private int getOSType() {

        String name = System.getProperty("os.name").toLowerCase(Locale.ROOT);
        // Checks run in this order and the first match wins.
        if (name.indexOf("windows") != -1)  return OS_WIN;
        if (name.indexOf("os/400") != -1)   return OS_AS400;
        if (name.indexOf("linux") != -1)    return OS_LINUX;
        if (name.indexOf("aix") != -1)      return OS_AIX;

        return 0;
    }



    /**
     * Save and Restore return whatever the worker returns. If the worker throws IOException, the
     * text goes to messages and Failure is returned. Reset and any other
     * operation end with Success.
     */
    public ReturnCode execute(Operation op, Writer messages, String absPayloadLoc) {
        if (op == Operation.Save) {
            try {
                return doSave(messages, absPayloadLoc);
            } catch (IOException e) {
                try {
                    messages.write("AgentFileExt: Save operation error: " + e + "\n");
                } catch (Exception ex) {
                    // ignore
                }
                return ReturnCode.Failure;
            }
        } else if (op == Operation.Restore) {
            try {
                return doRestore(messages, absPayloadLoc);
            } catch (IOException e) {
                try {
                    messages.write("AgentFileExt: Restore operation error: " + e + "\n");
                } catch (Exception ex) {
                    // ignore
                }
                return ReturnCode.Failure;
            }
        } else if (op == Operation.Reset) {
            try {
                return doReset(messages);
            } catch (IOException e) {
                try {
                    messages.write("AgentFileExt: Reset operation error: " + e + "\n");
                } catch (Exception ex) {
                    // ignore
                }
            }
        }
        return ReturnCode.Success;
    }

    final ReturnCode doSave(Writer messages, String absPayloadLoc) throws IOException {
        // Save only stops the agent; messages and the payload location are not used here.
        if(stopAgent()==SUCCESS)
        {
            return ReturnCode.Success;
        }
        return ReturnCode.Failure;
    }

    /**
     * The agent is stopped before any agent or database files are replaced. If the stop fails,
     * nothing on disk is touched and Failure is returned.
     */
    final ReturnCode doRestore(Writer messages, String absPayloadLoc) throws IOException {
        if(stopAgent()==SUCCESS)
        {

            /**
            From here we handle the upgrade path. If we find a previous backup copy related to 6.1.2,
            we bring in the IBMCDB, agent certificates and config from it.
             **/

            String agentroot = PersistentDataService.get_dirAgentRoot();
            String directorroot = PersistentDataService.get_dirServerRoot();

            logger.log(Level.FINEST,"StopAgentFileExt:doRestore: agentroot is : "+agentroot);
            logger.log(Level.FINEST,"StopAgentFileExt:doRestore: directorroot is : "+directorroot);


            // Backup layout read here: casbackup/agent/cert, casbackup/agent/config and
            // casbackup/am/IBMCDB under the payload location.
            File certfile = new File(absPayloadLoc+File.separator+"casbackup"+File.separator+"agent"+File.separator+"cert");
            logger.log(Level.FINEST,"StopAgentFileExt:doRestore: certfile is : "+certfile);

            File configfile = new File(absPayloadLoc+File.separator+"casbackup"+File.separator+"agent"+File.separator+"config");
            logger.log(Level.FINEST,"StopAgentFileExt:doRestore: configfile is : "+configfile);

            File ibmcdbfile = new File(absPayloadLoc+File.separator+"casbackup"+File.separator+"am"+File.separator+"IBMCDB");
            logger.log(Level.FINEST,"StopAgentFileExt:doRestore: ibmcdbfile is : "+ibmcdbfile);

            //point this to the environment specific setup files in the backup
            File setupenvfile = new File(absPayloadLoc+File.separator+"lwi"+File.separator+"runtime"+File.separator+"agentmanager"+File.separator+"bin");

            // The IBMCDB directory alone decides whether this is a 6.1.2 based backup; the cert
            // and config paths are not checked before use.
            if (ibmcdbfile.exists()== true)
            {
               
               logger.log(Level.FINEST,"StopAgentFileExt:doRestore: 6.1.2 based restore. Special case");

                //lets do the upgrade thing here
                File oldibmcdbfile = new File(directorroot+File.separator+"lwi"+File.separator+"runtime"+File.separator+"core"+File.separator+"DATABASE"+File.separator+"IBMCDB");
               
                // Each target is emptied before the copy, so installed files that the backup lacks
                // do not stay mixed with restored ones.
                FileUtils.cleanDirectory(oldibmcdbfile);//purge the installed database
                logger.log(Level.FINEST, "StopAgentFileExt:doRestore: "+oldibmcdbfile+" is cleaned");                

                //copy the database files keeping their permissions
                FileSystemUtils.copyFilesWithPermissions(ibmcdbfile, oldibmcdbfile);
                logger.log(Level.FINEST,"StopAgentFileExt:doRestore: coydirectory successful.");

                //move in the agent certificates now.
                File oldcertfile = new File(agentroot+File.separator+"runtime"+File.separator+"agent"+File.separator+"cert");             
                FileUtils.cleanDirectory(oldcertfile);//purge the old certificates                
                logger.log(Level.FINEST, "StopAgentFileExt:doRestore: "+oldcertfile+" is cleaned");

                FileSystemUtils.copyFilesWithPermissions(certfile, oldcertfile);
                logger.log(Level.FINEST,"StopAgentFileExt:doRestore: copydirectory successful");

                //move on to bring in the agent configuration
                File oldconfigfile = new File(agentroot+File.separator+"runtime"+File.separator+"agent"+File.separator+"config");             
                FileUtils.cleanDirectory(oldconfigfile);//purge the old agent configuration                
                logger.log(Level.FINEST, "StopAgentFileExt:doRestore: "+oldconfigfile+" is cleaned");

                FileSystemUtils.copyFilesWithPermissions(configfile, oldconfigfile);
                logger.log(Level.FINEST,"StopAgentFileExt:doRestore: copy directory successful");

                //bring in setup environment
                File oldsetupenvfile = new File(directorroot+File.separator+"lwi"+File.separator+"runtime"+File.separator+"agentmanager"+File.separator+"bin");
                 
                // The setup environment copy is optional. Its target is not cleaned first, so
                // installed files with other names remain.
                if(setupenvfile.exists()== true) {
                logger.log(Level.FINEST, "StopAgentFileExt:doRestore: "+oldsetupenvfile+" is being updated");
                FileSystemUtils.copyFilesWithPermissions(setupenvfile, oldsetupenvfile);
                logger.log(Level.FINEST, "StopAgentFileExt:doRestore: copy directory successful");
                }

                // drop a marker file saying we have an upgrade
                String tempfile = directorroot + File.separator + "upgrade.temp";
                File tempfileobject = new File(tempfile);
                // If the marker already exists, createNewFile leaves it as is and returns false.
                tempfileobject.createNewFile();
                logger.log(Level.FINEST,"StopAgentFileExt:doRestore: temporary file creation successful : "+tempfileobject);

            }
            else
            {
                //kill upgrade.temp if it exists
                String tempfile = directorroot + File.separator + "upgrade.temp";
                
                File tempfileobject = new File(tempfile);
                // Removing the marker means its presence reflects only the most recent restore.
                if(tempfileobject.exists() == true)
                {
                   tempfileobject.delete();
                   logger.log(Level.FINEST,"StopAgentFileExt:doRestore: temporary file deletion successful : "+tempfileobject);
                }//end if tempfileobject

            }//end if else

            return ReturnCode.Success;            
        }
        return ReturnCode.Failure;
    }

    final ReturnCode doReset(Writer messages) throws IOException {
        return ReturnCode.Success;
    }

    /**
     * Executes the given process and constructs a <tt>ProcessResult</tt> from the results.
     *
     * @param  pb ProcessBuilder we're going to use.
     * @return ProcessResult containing the result of our execution of the process.
     */
    private ProcessResult executeProcess(ProcessBuilder pb) {
        // Guarded so the command list is fetched only when FINER logging is on.
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASS_NAME, "executeProcess", pb.command().get(0));
        }
        ProcessResult result = null;
        // rc stays -1 (FAILURE) until waitFor returns, and the finally block keys off that.
        int rc = -1;
        Process process = null;
        try {
            process = pb.start();
            // read the stdout from the process and place it 'some where'
            ByteArrayOutputStream stdoutBytes = new ByteArrayOutputStream();
            ProcessStreamReader stdout = new ProcessStreamReader(process.getInputStream(), stdoutBytes);
            // The reader starts before waitFor so the child process cannot block on a full output
            // pipe.
            stdout.start();
            // are we redirecting stderr to stdout?
            ProcessStreamReader stderr = null;
            ByteArrayOutputStream stderrBytes = new ByteArrayOutputStream();
            // When stderr is merged, no second reader is started and stderrBytes stays empty,
            // giving "" in the result.
            if (!pb.redirectErrorStream()) {
                // read stderr from the process
                stderr = new ProcessStreamReader(process.getErrorStream(), stderrBytes);
                stderr.start();
            }
            // best shot at determining exit value
            while (true) {
                // waitFor is retried after every interrupt until it returns an exit code.
                try {
                    rc = process.waitFor();
                    break;
                } catch (InterruptedException e) {
                }
            }
            // The readers are joined after the process exits, so the byte buffers hold all output
            // before they are decoded.
            while(true) {
                try {
                    stdout.join();
                    break;
                } catch (InterruptedException e) {
                    continue;
                }
            }
            if (stderr != null) {
                while(true) {
                    try {
                        stderr.join();
                        break;
                    } catch (InterruptedException e) {
                        continue;
                    }
                }
            }
            // Output bytes are decoded as UTF-8.
            result = new ProcessResult(rc, stdoutBytes.toString("UTF-8"), stderrBytes.toString("UTF-8"));
        } catch (Exception e) {
            logger.log(Level.WARNING, "exception:", e);
            // Any exception yields exit code FAILURE with null stdout and stderr.
            result = new ProcessResult(FAILURE, null, null);
        } finally {
            // must have a return value, so pull that process object out and hit it with a stick
            if ((process != null) && (rc == FAILURE)) {
                // Runs only while rc is still -1, meaning waitFor never returned, or the process
                // itself exited with -1.
                try {
                    process.destroy();
                } catch (Exception e) {
                    logger.log(Level.WARNING, "exception:", e);
                }
            }
        }
        if (logger.isLoggable(Level.FINER)) {
            logger.exiting(CLASS_NAME, "executeProcess", result);
        }
        return result;
    }

    /**
     * Structure to hold the results of executing a process.
     */
    private class ProcessResult {
        /**
         * An immutable-by-use record of one run. stdout and stderr are null when the run failed
         * with an exception.
         */
        int exitCode = 0;
        String stdout = null;
        String stderr = null;

        /**
         * Constructs a <tt>ProcessResult</tt>.
         *
         * @param exitCode Exit status code.
         * @param stdout String version of stdout from the process.
         * @param stderr String version of stderr from the process.
         */
        public ProcessResult(int exitCode, String stdout, String stderr) {
            this.exitCode = exitCode;
            this.stdout = stdout;
            this.stderr = stderr;
        }

        /**
         * @return the exitCode
         */
        public int getExitCode() {
            return exitCode;
        }

        /**
         * @return the stdout
         */
        public String getStdout() {
            return stdout;
        }

        /**
         * @return the stderr
         */
        public String getStderr() {
            return stderr;
        }

        /**
         * @return <tt>true</tt> if the exit code was 0, else false.
         */
        public boolean succeeded() {
            // Only exit code 0 counts as success, so FAILURE (-1) and any nonzero script exit both
            // fail.
            return 0 == exitCode;
        }

        /**
         * Turns this into a string.
         *
         * @return String form of this.
         */
        @Override
        public String toString() {
            return getClass().getSimpleName() + "[exitCode=" + exitCode + ",stdout=" + stdout + ",stderr=" + stderr + "]";
        }
    }

    /**
     * This class reads the InputStream from a running process.  If we didn't read
     * the InputStream for each process we would end up with 'hung' processes.
     */
    private class ProcessStreamReader extends Thread {
        /**
         * Each reader drains one process stream on its own thread, copying it to os.
         */
        private InputStream is;
        private OutputStream os;

        /**
         * Creates a stream reader based on the given input stream.
         *
         * @param is InputStream to read.
         */
        public ProcessStreamReader(InputStream is) {
            this(is, null);
        }

        /**
         * Creates a stream reader based on the input stream.
         *
         * @param is InputStream containing data.
         * @param os OutputStream to write InputStream contents to.
         */
        public ProcessStreamReader(InputStream is, OutputStream os) {
            this.is = is;
            this.os = os;
        }

        /**
         * Implementation of Thread.run()
         */
        @Override
        public void run() {
            BufferedInputStream bis = null;
            try {
                int numRead = -1;
                byte[] bytes = new byte[1024];
                bis = new BufferedInputStream(is);
                // read returns -1 only at end of stream, so the loop ends when the process closes
                // its output.
                while ((numRead = bis.read(bytes)) >= 0) {
                    // With a null os the bytes are read and dropped; the stream is still drained.
                    if (os != null) {
                        os.write(bytes, 0, numRead);
                    }
                }

            } catch (Exception e) {
                logger.log(Level.WARNING, "exception:", e);
            } finally {
                close(bis);
            }
        }

        private void close(Closeable closeable) {
            // Null-tolerant; close errors are ignored.
            if (closeable == null) return;
            try {
                closeable.close();
            } catch (Exception e) {
            }
        }
    }
}
