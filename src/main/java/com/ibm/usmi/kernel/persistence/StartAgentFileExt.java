/*
 * Starts the agent through a platform-specific endpoint script as the persistence step for save
 * and restore. After a restore whose payload holds a file-based backup, it also rewrites the agent
 * manager properties file in place. The constructor reads the server and agent roots from
 * PersistentDataService and the OS name, and fixes the script paths once. execute dispatches by
 * operation to doSave, doRestore or doReset, and the first two call startAgent. startAgent runs
 * the script through executeProcess, which drains the child's output on ProcessStreamReader
 * threads and wraps the exit code and text in a ProcessResult.
 */
package com.ibm.usmi.kernel.persistence;

import com.ibm.sysmgmt.utils.Copyright;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Writer;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.Locale;

/**
 * 
 * Backup tool's local save/restore/reset tasks are handled in this class.
 * 
 */
@Copyright ( "\n\n" +
        "Licensed Materials - Property of Example Corp\n\n" +
        "(C) Copyright Example Corp. 2010, 2012 All Rights Reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "Example Corp.\n\n" +
        "\n" )
public class StartAgentFileExt implements IPersistenceExtension {

    // Status codes returned by startAgent; doSave and doRestore compare the result against 0
    // directly, so SUCCESS must stay 0.
    static final int SUCCESS = 0;
    static final int FAILURE = -1;

    // Shared with ProcessStreamReader; the FINER level enables entry and exit tracing in
    // executeProcess, and FINEST enables the path tracing in doRestore.
    static Logger logger = Logger.getLogger("com.ibm.usmi.kernel.persistence.agent");
    static final String CLASS_NAME = "com.ibm.usmi.kernel.persistence.AgentFileExt";

    // OS platforms
    static final int OS_WIN = 1;
    // Values produced by getOSType; 0, the initial value of osplatform, means the OS name matched
    // none of them.
    static final int OS_LINUX = 2;
    static final int OS_AIX = 3;
    static final int OS_AS400 = 4;
    // Set once in the constructor; only OS_WIN, OS_LINUX and OS_AIX select script names, so for
    // OS_AS400 or 0 the tool paths below stay empty strings.
    private int osplatform = 0;

    // locations
    String serverrootlocation = PersistentDataService.get_dirServerRoot();
    // Both roots are read when the instance is created, so later changes in PersistentDataService
    // do not affect the paths the constructor builds from them.
    String agentrootlocation = PersistentDataService.get_dirAgentRoot();

    // Full script paths, chosen per platform in the constructor; endpointtool is the only one this
    // class executes.
    String endpointtool = "";
    String backuptoollocation = "";
    String adaptertoollocation = "";

    // Directories holding the scripts; endpointtooldir is also the working directory for the start
    // command.
    String endpointtooldir = "";
    String backuptoollocationdir = "";
    String adaptertoollocationdir = "";


    /**
     * Backup tool's local constructor to initialize the tool
     * locations and setting up the OS type
     */
    public StartAgentFileExt() {
        logger.log(Level.INFO, "AgentFileExt<init>");

        // The OS type must be known before the switch below, which picks .bat or .sh names from
        // it.
        osplatform = getOSType();

        // Endpoint tool location (<agent root>/runtime/agent/bin)
        endpointtooldir = agentrootlocation
          +  File.separator + "runtime"
          +  File.separator + "agent"
          +  File.separator + "bin";

        // Backup tool location (<server root>/lwi/runtime/agentmanager/toolkit/bin)
        backuptoollocationdir = serverrootlocation
          +  File.separator + "lwi" +  File.separator + "runtime"
          +  File.separator + "agentmanager" +  File.separator + "toolkit" +  File.separator + "bin";

        // Adapter tool location (<server root>/lwi/runtime/agentmanager/adapter/bin)
        adaptertoollocationdir = serverrootlocation
          +  File.separator + "lwi" +  File.separator + "runtime"
          +  File.separator + "agentmanager" +  File.separator + "adapter" +  File.separator + "bin";


        // On Windows each tool gets a .bat name, and on Linux and AIX a .sh name; any other value
        // leaves all three paths as empty strings.
        switch(osplatform) {
            case OS_WIN :
                endpointtool = endpointtooldir +  File.separator + "endpoint.bat";
                backuptoollocation = backuptoollocationdir +  File.separator + "backuptool.bat";
                adaptertoollocation = adaptertoollocationdir +  File.separator + "adapter.bat";
                break;
            case OS_LINUX :
            case OS_AIX :
                endpointtool = endpointtooldir +  File.separator + "endpoint.sh";
                backuptoollocation = backuptoollocationdir +  File.separator + "backuptool.sh";
                adaptertoollocation = adaptertoollocationdir +  File.separator + "adapter.sh";
                break;
            default:
                break;
        }
    }


    /**
     * Starts the agent using the endpoint tool
     * @return SUCCESS if the tool exited with 0, FAILURE otherwise
     */
    private int startAgent()
    {
        // Runs "<endpointtool> start" as a separate process, e.g. <agent
        // root>/runtime/agent/bin/endpoint.sh start on Linux.
        ProcessBuilder pb = new ProcessBuilder(endpointtool, "start");

        pb.directory(new File( endpointtooldir ));

        // Merging stderr into stdout makes executeProcess start only one reader thread, and the
        // captured stderr text stays empty.
        pb.redirectErrorStream(true);
        // Blocks until the script exits; a failure to launch comes back as exit code -1, which
        // counts as a failure here.
        ProcessResult result = executeProcess(pb);
        if (result.succeeded()) {
            return SUCCESS;
        } else {
            logger.log(Level.SEVERE, CLASS_NAME + ":stopAgent : Start agent failed");
            return FAILURE;
        }
    }


    // Matches substrings of the lower-cased os.name property in a fixed order: "windows",
    // "os/400", "linux", "aix". For example, "Windows Server 2008" gives OS_WIN and "SunOS" gives
    // 0. Locale.ROOT keeps the lower-casing independent of the default locale.
    private int getOSType() {
        int os = 0;

        String name = System.getProperty("os.name").toLowerCase(Locale.ROOT);
        if(name.indexOf("windows") != -1) {
            os = OS_WIN;
        } else if(name.indexOf("os/400") != -1) {
            os = OS_AS400;
        } else if(name.indexOf("linux") != -1) {
            os = OS_LINUX;
        } else if(name.indexOf("aix") != -1) {
            os = OS_AIX;
        }
        return os;
    }


    /**
     * @see com.ibm.usmi.kernel.persistence.IPersistenceExtension#execute(com.ibm.usmi.kernel.persistence.IPersistenceExtension.Operation,
     *      java.io.Writer, java.lang.String)
     */
    public ReturnCode execute(Operation op, Writer messages, String absPayloadLoc) {
        // Each IOException is written to messages, and the method then returns Failure. Any other
        // operation returns Success.
        if (op == Operation.Save) {
            // A failure while writing the message itself is swallowed, so the Failure code is
            // still returned; exceptions other than IOException are not caught here and reach the
            // caller.
            try {
                return doSave(messages, absPayloadLoc);
            } catch (IOException e) {
                try {
                    messages.write("AgentFileExt: Save operation error: " + e + "\n");
                } catch (Exception ex) {}
                return ReturnCode.Failure;
            }
        } else if (op == Operation.Restore) {
            try {
                return doRestore(messages, absPayloadLoc);
            } catch (IOException e) {
                try {
                    messages.write("AgentFileExt: Restore operation error: " + e + "\n");
                } catch (Exception ex) {}
                return ReturnCode.Failure;
            }
        } else if (op == Operation.Reset) {
            try {
                return doReset(messages);
            } catch (IOException e) {
                try {
                    messages.write("AgentFileExt: Reset operation error: " + e + "\n");
                } catch (Exception ex) {}
                return ReturnCode.Failure;
            }
        }
        return ReturnCode.Success;
    }

    /**
     * Do the local save operation (starts the agent)
     * @return Success if the agent was started, Failure otherwise
     * @throws IOException
     */
    final ReturnCode doSave(Writer messages, String absPayloadLoc) throws IOException {

        // startAgent returns SUCCESS (0) only for exit code 0, so save succeeds exactly when the
        // start script succeeds; messages and absPayloadLoc are not used.
        if(startAgent() == 0) {
            return ReturnCode.Success;
        } else {
            return ReturnCode.Failure;
        }
    }

    /**
     * Do the local restore operation.  Depending on whether or not this is
     * a local or remote file based backup/restore operation changes what this should look like
     *
     * @return Success if the agent was started, Failure otherwise
     * @throws IOException
     */
    final ReturnCode doRestore(Writer messages, String absPayloadLoc) throws IOException {

        // The properties rewrite below happens only after the start script succeeded; a failed
        // start returns Failure without touching any file.
        if(startAgent() == 0) {

            String directorroot = PersistentDataService.get_dirServerRoot();
            logger.log( Level.FINEST, "StopAgentFileExt:doRestore: directorroot is : " + directorroot );

            // The presence of this path inside the payload is what marks the restore as
            // file-based; absPayloadLoc is treated as the payload's root directory.
            File ibmcdbfile = new File(absPayloadLoc + File.separator + "casbackup" + File.separator + "am" + File.separator + "IBMCDB");
            logger.log( Level.FINEST, "StopAgentFileExt:doRestore: ibmcdbfile is : " + ibmcdbfile );

            // we only need to proceed if this is a file based restore
            if(ibmcdbfile.exists()) {
                String casmanagerroot = directorroot + File.separator +
                                        "lwi" + File.separator + "runtime" + File.separator +
                                        "agentmanager" + File.separator + "eclipse" + File.separator +
                                        "plugins" + File.separator + "com.ibm.tivoli.cas.manager";

                // convert \ to /
                casmanagerroot = casmanagerroot.replace("\\", "/");

                // The forward-slash form of casmanagerroot is also the value later written into
                // ARS.directory. If this plugin directory is absent, nothing is changed and
                // Success is still returned.
                File casmanagerrootfile = new File(casmanagerroot);
                if(casmanagerrootfile.exists()) {

                    File originalagentmanagerfile = new File(casmanagerroot + File.separator +
                                                                "WEB-INF" + File.separator +
                                                                "classes" + File.separator + "resources" +
                                                                File.separator + "AgentManager.properties");
                    logger.log( Level.FINEST, "StopAgentFileExt:doRestore: original agentmanager file : " +
                                              originalagentmanagerfile );

                    // Scratch copy of the properties file; it is read twice, once for the flags
                    // and once to regenerate the original, and deleted at the end.
                    File backupagentmanagerfile = new File(casmanagerroot + File.separator +
                                                            "WEB-INF" + File.separator +
                                                            "classes" + File.separator + "resources" +
                                                            File.separator + "AgentManager.BeforeUpdate");

                    logger.log( Level.FINEST, "StopAgentFileExt:doRestore: backup agentmanager file : " +
                                              backupagentmanagerfile );

                    // Copies the current properties to the scratch file first, so the original can
                    // be deleted and regenerated from the copy.
                    FileSystemUtils.copyFilesWithPermissions(originalagentmanagerfile, backupagentmanagerfile);
                    logger.log( Level.FINEST, "StopAgentFileExt:doRestore: backup created : " +
                                              backupagentmanagerfile );

                    // The first pass only gathers two flags from the copy; nothing is written yet.
                    FileReader fr = new FileReader(backupagentmanagerfile);
                    BufferedReader br = new BufferedReader(fr);

                    boolean todo = false;
                    boolean mnic = false;

                    String line = null;
                    while ((line = br.readLine()) != null) {
                        if ( line.startsWith("ARS.directory") ) {
                            // If the line has no '=', indexOf gives -1 and substring(0) keeps the
                            // whole line as the path.
                            line = line.substring(line.indexOf("=")+1);
                            File tempfile = new File(line);
                            if (tempfile.exists()) {
                                todo = false;
                            } else {
                                todo = true;
                            }
                        }

                        // mnic records whether a line starting with ARS.mnic was seen, so the
                        // default setting is appended only when it is absent.
                        if ( line.startsWith("ARS.mnic") ) {
                            mnic = true;
                        }
                    }
                    br.close();
                    fr.close();

                    // Update the ARS.Directory path
                    if(todo) {
                        // Second pass: regenerate the original file from the copy, pointing every
                        // ARS.directory line at the local plugin directory.
                        logger.log( Level.FINEST, "StopAgentFileExt:doRestore: fix agentmanager.properties? : " +
                                                  todo );

                        fr = new FileReader(backupagentmanagerfile);
                        br = new BufferedReader(fr);

                        logger.log( Level.FINEST, "StopAgentFileExt:doRestore: deleting file : " +
                                                  originalagentmanagerfile );
                        // The original is deleted and then recreated by the FileWriter below from
                        // the copy's content.
                        originalagentmanagerfile.delete();

                        FileWriter fw = new FileWriter(originalagentmanagerfile);
                        BufferedWriter bw = new BufferedWriter(fw);

                        line = null;
                        while ((line = br.readLine()) != null) {
                            if ( line.startsWith("ARS.directory") ) {
                                 line = "ARS.directory="+casmanagerroot;
                                 logger.log( Level.FINEST, "StopAgentFileExt:doRestore: updated line : " +
                                                           line );
                            }

                            // Lines are always written with CRLF endings, whatever the platform,
                            // since readLine has already stripped the old endings.
                            bw.write(line+"\r\n");
                        }
                        // Appends ARS.mnic=on at the end only if no line started with ARS.mnic.
                        if( !mnic ) {
                            bw.write("ARS.mnic=on"+"\r\n");
                        }
                        bw.close();
                        fw.close();
                        br.close();
                        fr.close();
                    }
                    else {
                        // Same regeneration without touching ARS.directory: content is copied line
                        // by line, normalized to CRLF, with ARS.mnic=on appended when missing.
                        logger.log( Level.FINEST, "StopAgentFileExt:doRestore: fix agentmanager.properties? : " +
                                                  todo );

                        fr = new FileReader(backupagentmanagerfile);
                        br = new BufferedReader(fr);

                        logger.log( Level.FINEST, "StopAgentFileExt:doRestore: deleting file : " +
                                                  originalagentmanagerfile );
                        originalagentmanagerfile.delete();

                        FileWriter fw = new FileWriter(originalagentmanagerfile);
                        BufferedWriter bw = new BufferedWriter(fw);

                        line = null;
                        while ((line = br.readLine()) != null) {

                            bw.write(line+"\r\n");
                        }
                        if( !mnic ) {
                            bw.write("ARS.mnic=on"+"\r\n");
                        }
                        bw.close();
                        fw.close();
                        br.close();
                        fr.close();
                    }

                    // Removes the scratch copy once the original has been rewritten; if an
                    // IOException is thrown earlier, execution never gets here and the copy
                    // remains.
                    backupagentmanagerfile.delete();
                }
            }

            // Success here covers both the rewrite and the cases where the payload entry or plugin
            // directory was missing and nothing was changed.
            return ReturnCode.Success;
        } else {
            return ReturnCode.Failure;
        }
    }

    /**
     * Do the local reset operation
     * @return always Success
     * @throws IOException
     */
    final ReturnCode doReset(Writer messages) throws IOException {
        // Reset performs no work in this extension.
        return ReturnCode.Success;
    }

    // Runs the built process to completion and collects its output. Exceptions raised while
    // starting, waiting or decoding are caught and reported as a ProcessResult with exit code -1
    // and null texts.
    private ProcessResult executeProcess(ProcessBuilder pb) {
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASS_NAME, "executeProcess", pb.command().get(0));
        }
        ProcessResult result = null;
        int rc = -1;
        Process process = null;
        try {
            // stdout is drained on a separate thread while this thread waits, so the child does
            // not stall on a full output pipe.
            process = pb.start();
            ByteArrayOutputStream stdoutBytes = new ByteArrayOutputStream();
            ProcessStreamReader stdout = new ProcessStreamReader(process.getInputStream(), stdoutBytes);
            stdout.start();
            ProcessStreamReader stderr = null;
            ByteArrayOutputStream stderrBytes = new ByteArrayOutputStream();
            // When stderr is merged, as startAgent configures it, no second reader is started and
            // stderrBytes stays empty.
            if (!pb.redirectErrorStream()) {
                stderr = new ProcessStreamReader(process.getErrorStream(), stderrBytes);
                stderr.start();
            }
            // Wait until process is done
            while (true) {
                // An interrupt does not abandon the wait; the loop calls waitFor again until an
                // exit code arrives.
                try {
                    rc = process.waitFor();
                    break;
                } catch (InterruptedException e) {
                    // ignore
                }
            }
            // wait until output all read
            while (true) {
                try {
                    // Joining after waitFor ensures all output has been copied into stdoutBytes
                    // before it is converted to text.
                    stdout.join();
                    break;
                } catch (InterruptedException e) {
                    // ignore
                }
            }
            // wait until output all read
            if (stderr != null) {
                while (true) {
                    try {
                        stderr.join();
                        break;
                    } catch (InterruptedException e) {
                        // ignore
                    }
                }
            }
            // Output is decoded as UTF-8 regardless of the platform encoding.
            result = new ProcessResult(rc, stdoutBytes.toString("UTF-8"), stderrBytes.toString("UTF-8"));
        } catch (Exception e) {
            logger.log(Level.WARNING, "exception:", e);
            result = new ProcessResult(-1, null, null);

        } finally {
            // rc is still -1 when the process started but waitFor did not return normally, or when
            // the process itself exited with -1; in both cases destroy is called.
            if ((process != null) && (rc == -1)) {
                // shutdown process since we are having trouble with it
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

    // Exit code plus decoded output of one process run; exit code -1 with null texts means the run
    // could not be carried out.
    private class ProcessResult {

        int exitCode;
        String stdout;
        String stderr;

        public ProcessResult(int exitCode, String stdout, String stderr) {
            this.exitCode = exitCode;
            this.stdout = stdout;
            this.stderr = stderr;
        }

        public int getExitCode() {
            return exitCode;
        }

        public String getStdout() {
            return stdout;
        }

        public String getStderr() {
            return stderr;
        }

        /**
         * Only exit code 0 counts as success; any non-zero code, including -1, is a failure.
         */
        public boolean succeeded() {
            return exitCode == 0;
        }
        public String toString() {
            return getClass().getSimpleName() + "[exitCode=" + exitCode + ",stdout=" + stdout + ",stderr=" + stderr
                   + "]";
        }
    }

    // Copies an input stream into an optional output stream on its own thread until end of stream;
    // with no output stream, the data is read and discarded.
    private class ProcessStreamReader extends Thread {

        private InputStream is;
        private OutputStream os;  // optional

        public ProcessStreamReader(InputStream is) {
            this(is, null);
        }

        public ProcessStreamReader(InputStream is, OutputStream os) {
            this.is = is;
            this.os = os;
        }

        public void run() {
            BufferedInputStream bis = null;
            try {
                int numRead = -1;
                byte[] bytes = new byte[1024];
                bis = new BufferedInputStream(is);
                // read returns -1 at end of stream, ending the loop; chunks of up to 1024 bytes
                // are copied, and the output stream is not closed here.
                while ((numRead = bis.read(bytes)) >= 0) {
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

        /**
         * Close failures are ignored so they do not replace the outcome of the copy loop.
         */
        private void close(Closeable closeable) {
            if (closeable != null) {
                try {
                    closeable.close();
                } catch (Exception e) {
                    // ignore
                }
            }
        }
    }
}
