/*
 * Backs up and restores an agent manager's data and the machine's tivguid value by running
 * external command-line tools as child processes. The constructor detects the OS once and builds
 * per-platform tool paths into fields that the private helpers share. A Save runs the backup tool
 * into <payload>/casbackup/am/ambackup.zip, then reads the GUID with tivguid -show and writes it
 * to tivguid.backup. A Restore runs the adapter tool on that zip, rewrites JAVA_HOME in the
 * setup-env script, then writes the saved GUID back with tivguid -write. Every child process is
 * run through executeProcess, which drains its output on helper threads and counts only exit code
 * 0 as success.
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

@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n"
        + "(C) Copyright Example Vendor 2010, 2011 All Rights Reserved.\n\n"
        + "US Government Users Restricted Rights - Use, duplication or\n"
        + "disclosure restricted by GSA ADP Schedule Contract with\n"
        + "Example Vendor.\n\n\n")
public class AgentFileExt implements IPersistenceExtension {
    /**
     * SUCCESS and FAILURE are the int results of the private steps; doSave and doRestore turn them
     * into a ReturnCode for execute.
     */
    static final int SUCCESS = 0;
    static final int FAILURE = -1;
    /**
     * All log calls share this named logger, and CLASS_NAME prefixes most of the SEVERE messages.
     */
    static Logger logger = Logger.getLogger("com.ibm.usmi.kernel.persistence.agent");
    static final String CLASS_NAME = "com.ibm.usmi.kernel.persistence.AgentFileExt";
    
    /**
     * Platform codes returned by getOSType, where 0 means an unrecognized OS; on OS/400 or an
     * unrecognized OS the constructor leaves the three tool script paths as empty strings.
     */
    static final int OS_WIN = 1;
    static final int OS_LINUX = 2;
    static final int OS_AIX = 3;
    static final int OS_AS400 = 4;
    /**
     * Set once in the constructor and read by getTIVGuidPath; doModificationForSetupEnv calls
     * getOSType again instead of reading this field.
     */
    private int osplatform = 0;
    
    // Server root directory
    String serverrootlocation = PersistentDataService.get_dirServerRoot();
    /**
     * Both roots are read from PersistentDataService by field initializers, which run before the
     * constructor body, so the directory fields built there use the values current at construction
     * time.
     */
    String agentrootlocation = PersistentDataService.get_dirAgentRoot();
    
    // EndPoint Tool location 
    String endpointtool = "";
    
    // Backup Tool location
    String backuptoollocation = "";

    // Adapter Tool location
    String adaptertoollocation = "";
    
    // EndPoint tool directory
    String endpointtooldir = "";
    
    // Backup Tool directory
    String backuptoollocationdir = "";

    // Adapter Tool directory
    String adaptertoollocationdir = "";

    /**
     * Builds the three tool directories on every platform but fills in the script paths only for
     * Windows, Linux and AIX, where Linux and AIX share the .sh names.
     */
    public AgentFileExt() {
        logger.log(Level.INFO, "AgentFileExt<init>");
        osplatform = getOSType();
        endpointtooldir = agentrootlocation + File.separator +
            "runtime" + File.separator +
            "agent" + File.separator +    
            "bin";
        // The backup and adapter tools live under the server root, while the endpoint tool lives
        // under the agent root.
        backuptoollocationdir = serverrootlocation + File.separator +    
            "lwi" + File.separator +
            "runtime" + File.separator +
            "agentmanager" + File.separator +
            "toolkit" + File.separator +                   
            "bin";
        adaptertoollocationdir = serverrootlocation + File.separator +
            "lwi" + File.separator +
            "runtime" + File.separator +
            "agentmanager" + File.separator +
            "adapter" + File.separator + 
            "bin";

        switch (osplatform) {
        case OS_WIN:
            endpointtool = endpointtooldir + File.separator + "endpoint.bat";
            backuptoollocation = backuptoollocationdir + File.separator + "backuptool.bat";
            adaptertoollocation = adaptertoollocationdir + File.separator + "adapter.bat";
            break;
        case OS_LINUX:
        case OS_AIX:
            endpointtool = endpointtooldir + File.separator + "endpoint.sh";
            // Unlike the other two scripts, the Unix backup script is a relative path, and
            // doBackup runs it with its working directory set to backuptoollocationdir.
            backuptoollocation = "." + File.separator + "backupTool.sh";
            adaptertoollocation = adaptertoollocationdir + File.separator + "adapter.sh";
            break;
        case OS_AS400:
        default:
            break; 
        }
    }

    /**
     * Runs the endpoint script with the argument stop from its own bin directory; only exit code 0
     * gives SUCCESS, and anything else, including a launch failure reported as -1, is logged and
     * gives FAILURE.
     */
    private int stopAgent() {
        ProcessBuilder pb = new ProcessBuilder(endpointtool, "stop");
        pb.directory(new File(endpointtooldir));
        pb.redirectErrorStream(true);
        
        ProcessResult result = executeProcess(pb);
        if (result.succeeded()) {
            return SUCCESS;
        }

        // Failed to stop agent
        logger.log(Level.SEVERE, CLASS_NAME + ":stopAgent : Stop agent failed");
        return  FAILURE;
    }

    /**
     * Same as stopAgent but passes the argument start.
     */
    private int startAgent() {
        ProcessBuilder pb = new ProcessBuilder(endpointtool, "start");
        pb.directory(new File(endpointtooldir));
        pb.redirectErrorStream(true);

        ProcessResult result = executeProcess(pb);
        if (result.succeeded()) {
            return SUCCESS;
        }
        
        // Failed to start agent
        logger.log(Level.SEVERE, CLASS_NAME + ":stopAgent : Start agent failed");
        return  FAILURE;
    }
        
    /**
     * Creates <payload>/casbackup/am if needed, then has the backup tool write ambackup.zip there;
     * a payload of /media/bk gives /media/bk/casbackup/am/ambackup.zip, the same path
     * doRestore(String) later reads.
     */
    private int doBackup(String absPayloadLoc) {           
        String toLocationDir = absPayloadLoc + File.separator +
            "casbackup" + File.separator +
            "am";

        File toLocationDirFile = new File(toLocationDir);
        toLocationDirFile.mkdirs();

        String toLocation = toLocationDir + File.separator + "ambackup.zip";
       
        // Each option and the target path are separate arguments, so a payload path containing
        // spaces still reaches the tool as one argument.
        ProcessBuilder pb = new ProcessBuilder(backuptoollocation, "-data", "-file", toLocation);
        pb.directory(new File(backuptoollocationdir));
        pb.redirectErrorStream(true);
               
        ProcessResult result = executeProcess(pb);
        if (result.succeeded()) { 
            return SUCCESS;
        }

        // Failed to backup
        logger.log(Level.SEVERE, CLASS_NAME + ":doBackup : Save failed.");
        return FAILURE;
    }
    
    /**
     * Gets the GUID first; a null GUID, from an unknown tool path or a failed -show, is logged and
     * gives FAILURE without creating a file. Otherwise the value from parseTivGuid is written with
     * no line break to tivguid.backup in the payload root, which doRestoreTivGuid reads back with
     * readLine. IOExceptions raised inside the try are caught and reported, while those from
     * getTivGuid or the messages writes outside it propagate.
     */
    private int doSaveTivGuid(Writer messages, String absPayloadLoc) throws IOException {
        messages.write("doSaveTivGuid() : Entry\n");
        int result = FAILURE;
        String guid = getTivGuid(messages);
        if(null != guid) {
            try {
                String tivGuidFileName = absPayloadLoc + File.separator + "tivguid.backup";
                messages.write("doSaveTivGuid() : "+tivGuidFileName+"\n");
                FileWriter fw = new FileWriter(tivGuidFileName);
                try {
                    fw.write(guid);
                    fw.flush();
                } finally {
                    // Closing in finally releases the file handle even when write fails, and that
                    // failure still reaches the catch below.
                    fw.close();
                }
                result = SUCCESS;
            } catch (IOException e) {
                messages.write("doSaveTivGuid() : "+e.getMessage()+"\n");
                logger.log(Level.SEVERE, CLASS_NAME + ":doSaveTivGuid() : "+e.getMessage());
            }
        } else {
            messages.write("doSaveTivGuid() : Failed to get tiv Guid, it's NULL.\n");
            logger.log(Level.SEVERE, CLASS_NAME + ":doSaveTivGuid() : Failed to get tiv Guid, it's NULL.");
        }
        messages.write("doSaveTivGuid() : Exit\n");
        return result;
    }

    /** Get tiv GUID */
    private String getTivGuid(Writer messages) throws IOException {
        messages.write("getTivGuid() : Entry\n");
        String guid = null;
        // Get the path of tivguid
        String tivGuidPath = getTIVGuidPath(messages);
        if(null==tivGuidPath){
            messages.write("getTivGuid() : Failed to get the path of tivguid\n");
            logger.log(Level.SEVERE, CLASS_NAME+":getTivGuid() : Failed to get the path of tivguid");
        } else {
            File tivguid = new File(tivGuidPath);
            ProcessBuilder pb = new ProcessBuilder(tivguid.getAbsolutePath(), "-show");
            // getParent of the absolute tool path gives its directory, for example
            // /opt/tivoli/guid for the Linux path.
            pb.directory(new File(tivguid.getParent()));
            pb.redirectErrorStream(true);
            
            ProcessResult result = executeProcess(pb);
            if (result.succeeded()) {
                messages.write("getTivGuid() : SUCCESS\n");
                guid = parseTivGuid(result.getStdout());
            }else{
                messages.write("getTivGuid() : Failed to run : tivguid -show\n");
                logger.log(Level.SEVERE, CLASS_NAME+":getTivGuid() : Failed to run : tivguid -show");
            }
        }
        messages.write("getTivGuid() : Exit\n");
        return guid;
    }
    
    /** Parse the output of tivguid -show */
    private String parseTivGuid(String stdout) throws IOException {
        String guidPrefix = "Guid:";
        int start = stdout.indexOf(guidPrefix)+guidPrefix.length();
        int end = start + 47;
        return stdout.substring(start, end);
    }
    
    /** Restore tiv GUID */
    private int doRestoreTivGuid(Writer messages, String absPayloadLoc) throws IOException {
        messages.write("doRestoreTivGuid() : Entry\n");
        int result = FAILURE;
        String tivGuidFileName = absPayloadLoc + File.separator + "tivguid.backup";
        try {
            File f = new File (tivGuidFileName);
            if(f.exists()){
                FileReader fr = new FileReader (tivGuidFileName);
                BufferedReader br = new BufferedReader (fr);
                String guid;
                try {
                    guid = br.readLine();
                } finally {
                    br.close();
                }
                result = setTivGuid(messages, guid);
            } else {
                messages.write("doRestoreTivGuid() : Tivguid has not been backup in the pointed backup media, no restore needed\n");
                logger.log(Level.SEVERE, CLASS_NAME + ":doRestoreTivGuid() : Tivguid has not been backup in the pointed backup media, no restore needed");
                result = SUCCESS;
            }
        } catch (IOException e) {
            messages.write("doRestoreTivGuid() : "+e+"\n");
            logger.log(Level.SEVERE, CLASS_NAME + ":doRestoreTivGuid() : "+e.getMessage());
        }
        messages.write("doRestoreTivGuid() : Exit\n");
        return result;
    }

    /** Set tiv GUID */
    private int setTivGuid(Writer messages, String guid) throws IOException {
        messages.write("setTivGuid() : Entry\n");
        int result = FAILURE;
        // Get the path of tivguid
        String tivGuidpath = getTIVGuidPath(messages);
        if(null==tivGuidpath){
            messages.write("setTivGuid() : Failed to get the path of tivguid\n");
            logger.log(Level.SEVERE, CLASS_NAME+":setTivGuid() : Failed to get the directory of tivguid");
        } else {
            File tivguid = new File(tivGuidpath);
            ProcessBuilder pb = new ProcessBuilder(tivguid.getAbsolutePath(), "-write", "-Guid="+guid);
            pb.directory(new File(tivguid.getParent()));
            pb.redirectErrorStream(true);
    
            ProcessResult processResult = executeProcess(pb);
            if (processResult.succeeded()) {
                messages.write("setTivGuid() : SUCCESS\n");
                result = SUCCESS;
            } else {
                messages.write("setTivGuid() : Failed to run : tivguid -write -Guid="+guid+"\n");
                logger.log(Level.SEVERE, CLASS_NAME+":setTivGuid() : Failed to run : tivguid -write -Guid="+guid);
            }
        }
        messages.write("setTivGuid() : Exit\n");
        return result;
    }

    /**
     * Linux and AIX use fixed install paths, Windows looks the path up in the registry through a
     * generated batch file, and OS/400 or an unknown platform gives null, which both callers treat
     * as failure.
     */
    private String getTIVGuidPath(Writer messages) throws IOException {
        switch (osplatform) {
        case OS_WIN:
            return getTIVGuidPathWindows(messages);
        case OS_LINUX:
            return "/opt/tivoli/guid/tivguid";
        case OS_AIX:
            return "/usr/tivoli/guid/tivguid";
        case OS_AS400:
        default:
            return null;
        }
        
    }
    
    /**
     * Writes a temporary batch file into the backup tool's bin directory, runs it there and takes
     * its trimmed output as the tool path; empty output or a non-zero exit gives null. Once the
     * run returns, the batch file is deleted in both outcomes.
     */
    private String getTIVGuidPathWindows(Writer messages) throws IOException{
        messages.write("getTIVGuidPathWindows() : Entry\n");
        String fileName = backuptoollocationdir + File.separator + "getTIVGuidPath.bat";

        messages.write("getTIVGuidPathWindows() : Create temp bat to get the path of tivguid.\n");
        createGetTIVGuidPathBat(fileName);
        
        ProcessBuilder pb = new ProcessBuilder(fileName);
        pb.directory(new File(backuptoollocationdir));
        pb.redirectErrorStream(true);

        ProcessResult result = executeProcess(pb);
        String output = null;
        if (result.succeeded()) {
            output = result.getStdout().trim();
            messages.write("getTIVGuidPathWindows() : "+output+"\n");
            // Trimming first means output of only a line break counts as empty and gives null.
            if (output.length() == 0) {
                output = null;
            }
        }else{
            messages.write("getTIVGuidPathWindows() : Failed, return NULL.\n");
            logger.log(Level.SEVERE, CLASS_NAME+":getTIVGuidDirWindows() : Failed, return NULL.");
        }
        messages.write("getTIVGuidPathWindows() : Delete the temp bat.\n");
        File f = new File(fileName);
        if(f.exists()){
            f.delete();
        }
        messages.write("getTIVGuidPathWindows() : Exit\n");
        return output;
    }

    /**
     * Replaces any earlier copy of the file, then writes a script that exports the GUID registry
     * key to a temporary .reg file, first from the 32-bit view and then from the Wow6432Node view,
     * and picks the Path value out of each export. When both keys exist, the second lookup wins
     * because it sets the variable last.
     */
    private void createGetTIVGuidPathBat(String fileName) throws IOException{
        File f = new File(fileName); 
        if(f.exists()){
            f.delete();
        }
        
        FileWriter writer = new FileWriter(fileName);
        writer.write("@ECHO OFF\n");
        writer.write("SETLOCAL\n");
        writer.write("SET TIVGUID=tivguid\n");
        writer.write("SET REG_FILE=%TEMP%\\agent.reg\n");
        writer.write("SET REG_KEY32=HKEY_LOCAL_MACHINE\\SOFTWARE\\Tivoli\\GUID\n");
        writer.write("SET REG_KEY64=HKEY_LOCAL_MACHINE\\SOFTWARE\\Wow6432Node\\Tivoli\\GUID\n");
        writer.write("\n");
        // The temporary export is deleted before and after each lookup, so a stale file from an
        // earlier run cannot supply a path.
        writer.write("IF EXIST %REG_FILE% DEL %REG_FILE%\n");
        writer.write("\n");
        // start /w makes the script wait until regedit has finished writing the export before
        // reading it.
        writer.write("start /w regedit /e \"%REG_FILE%\" \"%REG_KEY32%\"\n");
        writer.write("if EXIST \"%REG_FILE%\" (\n");
        // Each line containing Path is split at '=' so that %%i holds the quoted name and %%j the
        // quoted value; loop variables are written with a doubled percent sign inside a batch
        // file.
        writer.write("FOR /F  \"usebackq tokens=1-3* delims==\" %%i IN (`type \"%REG_FILE%\" ^| Find \"Path\"`) DO (\n");
        writer.write("IF /%%i==/\"Path\" SET TivGUIDPath=%%j))\n");
        writer.write("IF EXIST %REG_FILE% DEL %REG_FILE%\n");
        writer.write("\n");
        writer.write("start /w regedit /e \"%REG_FILE%\" \"%REG_KEY64%\"\n");
        writer.write("if EXIST \"%REG_FILE%\" (\n");
        writer.write("FOR /F  \"usebackq tokens=1-3* delims==\" %%i IN (`type \"%REG_FILE%\" ^| Find \"Path\"`) DO (\n");
        writer.write("IF /%%i==/\"Path\" SET TivGUIDPath=%%j))\n");
        writer.write("IF EXIST %REG_FILE% DEL %REG_FILE%\n");
        // Prints the found path with its double quotes stripped and the tool name appended. Values
        // exported by regedit keep their backslashes doubled, so the separator is doubled to
        // match. Nothing is printed if no key gave an existing path, and the caller then returns
        // null.
        writer.write("IF EXIST %TivGUIDPath% ECHO %TivGUIDPath:\"=%\\\\%TIVGUID%\n");
        // The script is flushed and closed here, so the whole script is on disk before the caller
        // runs it.
        writer.flush();
        writer.close();
    }

    /**
     * Rewrites the agent manager's setup-env script line by line into a .tmp copy, then moves the
     * copy over the original. Each assignment whose name ends with JAVA_HOME is given the value
     * <absolute server root>/jre/, and if none is found one such line is appended at the end.
     * Returns false on a read or write error, which leaves the original unchanged, or when the
     * move fails.
     */
    private boolean doModificationForSetupEnv() {
        String scriptLocation = PersistentDataService.get_dirServerRoot() + File.separator +    
                "lwi" + File.separator +
                "runtime" + File.separator +
                "agentmanager" + File.separator +
                "bin";
        String scriptFile = null;
        String commentPrefix = null;

        // Every platform other than Windows, including OS/400 and unrecognized ones, takes the
        // shell-script branch.
        if (getOSType() == OS_WIN) { // if windows
            scriptFile = scriptLocation + File.separator + "setupenv.bat";
            commentPrefix = "rem"; // bat file uses rem
        } else { // otherwise a shell script
            scriptFile = scriptLocation + File.separator + "SetupEnv.sh";
            commentPrefix = "#";
        }
        String scriptTmpFile = scriptFile + ".tmp";
        
        BufferedReader scriptReader = null;
        BufferedWriter scriptWriter = null;
        try {
            scriptReader = new BufferedReader(new FileReader(scriptFile));
            scriptWriter = new BufferedWriter(new FileWriter(scriptTmpFile));
            
            String scriptLine = null; 
            boolean javaHomeFound = false;
            
            // Fix setupEnv for agent manager
            String eol = System.getProperty("line.separator");
            // The fallback keeps output working if line.separator is not set.
            if (eol == null) {
                eol = new String("\n");
            }
            while ((scriptLine = scriptReader.readLine()) != null) {
                // Comment lines are copied unchanged even when they mention JAVA_HOME.
                if (scriptLine.startsWith(commentPrefix)) {
                    // Do nothing when the line is a comment 
                } else if (scriptLine.contains("JAVA_HOME")) {
                    logger.log(Level.INFO, "Find JAVA_HOME value, try to set it to correct value");
                    // Only a line whose text before the first '=' ends with JAVA_HOME is
                    // rewritten, and that text plus the '=' is kept as the key. With a server root
                    // of C:\srv, "set JAVA_HOME=C:\old" becomes "set JAVA_HOME=C:\srv\jre\", while
                    // "echo %JAVA_HOME%" has no '=' and "PATH=$JAVA_HOME/bin" has the key PATH, so
                    // both are kept.
                    int valuePos = scriptLine.indexOf('=');
                    if (valuePos > 0 && scriptLine.substring(0, valuePos).trim().endsWith("JAVA_HOME")) {
                        String key = scriptLine.substring(0, valuePos + 1);
                        
                        String serverRoot = PersistentDataService.get_dirServerRoot();
                        File tmpFile = new File(serverRoot);
                        // getAbsolutePath resolves a relative server root against the JVM's
                        // working directory, so the written value is absolute.
                        String value = tmpFile.getAbsolutePath() + File.separator + "jre" + File.separator;
                        
                        scriptLine = key + value;
                        logger.log(Level.INFO, "Set JAVA_HOME for agent manager setupenv as " + scriptLine);
                        javaHomeFound = true;
                    }
                }
                scriptWriter.write(scriptLine);
                scriptWriter.write(eol);
            }
            // The appended line uses Windows set syntax for a batch file and a plain assignment
            // for a shell script.
            if (!javaHomeFound) {
                logger.log(Level.INFO, "JAVA_HOME hasn't been set, attempt to fix it");
                String serverRoot = PersistentDataService.get_dirServerRoot();
                File tmpFile = new File(serverRoot);
                String value = tmpFile.getAbsolutePath() + File.separator + "jre" + File.separator;
                
                if (getOSType() == OS_WIN) { // if windows
                    scriptLine = "set JAVA_HOME=" + value;
                } else { // otherwise a shell script
                    scriptLine = "JAVA_HOME=" + value;
                }
                logger.log(Level.INFO, "Set JAVA_HOME for agent manager setupenv as " + scriptLine);
                scriptWriter.write(scriptLine);
                scriptWriter.write(eol);
            }
        } catch (IOException e) {
            logger.logp(Level.WARNING, "com.ibm.usmi.kernel.persistence.AgentFileExt", "doModificationForSetupEnv", "Modification failed", e);
            return false;
        } finally {
            // Both streams are closed before the move below, so every buffered line is in the tmp
            // file when it replaces the original.
            try {
                if (scriptReader != null) {
                    scriptReader.close();
                }
                if (scriptWriter != null) {
                    scriptWriter.close();
                }
            } catch (IOException e) { }
        }

        // Use tmp file to replace the old 
        if (getOSType() == OS_WIN) { 
            logger.log(Level.FINE, "Try to modify setupenv.bat, move " + scriptTmpFile + " to " + scriptFile);
            // xcopy /Y copies over the original without prompting. Because && short-circuits, the
            // tmp file is deleted only after a successful copy, and the result is true only when
            // both the copy exits with 0 and the delete succeeds.
            ProcessBuilder pb = new ProcessBuilder("xcopy", "/Y", scriptTmpFile, scriptFile);
            pb.redirectErrorStream(true);
            
            ProcessResult result = executeProcess(pb);
            File tmpFile = new File(scriptTmpFile);
            if (!(result.succeeded() && tmpFile.delete())) {
                return false;
            } else {
                return true;
            }
        } else {
            logger.log(Level.FINE, "Try to modify SetupEnv.sh, move " + scriptTmpFile + " to " + scriptFile);
            // mv -f replaces the original and removes the tmp name in one command, and only its
            // exit code decides the result.
            ProcessBuilder pb = new ProcessBuilder("mv", "-f", scriptTmpFile, scriptFile);
            pb.redirectErrorStream(true);
            
            ProcessResult result = executeProcess(pb);
            if (!result.succeeded()) {
                return false;
            } else {
                return true;
            }
        }
    }
        
    /**
     * Runs the adapter tool on the zip written by doBackup, unpacking into <server
     * root>/lwi/runtime, and on exit code 0 patches the setup-env script. Any Throwable from the
     * patch step is logged and counted as failure, so a successful unpack can still give FAILURE.
     */
    private int doRestore(String absPayloadLoc) {
        String backuplocation = absPayloadLoc + File.separator +
            "casbackup" + File.separator +
            "am" + File.separator +
            "ambackup.zip";
        String restorelocation = PersistentDataService.get_dirServerRoot() + File.separator +
            "lwi" + File.separator +
            "runtime";

        ProcessBuilder pb = new ProcessBuilder(adaptertoollocation, "-data", backuplocation, restorelocation);
        pb.directory(new File(adaptertoollocationdir));
        pb.redirectErrorStream(true);
        
        ProcessResult result = executeProcess(pb);
        if (result.succeeded()) {
            // restore ok
            // Fix setupEnv for agent manager
            boolean modifySucceed = false; 
            try {
                modifySucceed = doModificationForSetupEnv();
            } catch (Throwable t) {
                logger.logp(Level.SEVERE, "com.ibm.usmi.kernel.persistence.AgentFileExt", "doRestore", "modify setupenv failed", t);
            }
            if (!modifySucceed) {
                return FAILURE;
            } else {
                return SUCCESS;
            }
        } else {
            logger.log(Level.SEVERE, CLASS_NAME + ":doRestore : Restore failed.");
            return FAILURE;
        }
    }

    /**
     * Matches substrings of the lower-cased os.name in a fixed order: windows, then os/400, linux
     * and aix. For example "Linux" gives OS_LINUX and "Mac OS X" gives 0, while Locale.ROOT keeps
     * the lower-casing the same under any default locale.
     */
    private int getOSType(){
        String name = System.getProperty("os.name").toLowerCase(Locale.ROOT);
        if(name.indexOf("windows") != -1)
            return OS_WIN;
        else if(name.indexOf("os/400") != -1)
            return OS_AS400;
        else if(name.indexOf("linux") != -1)
            return OS_LINUX;
        else if(name.indexOf("aix") != -1)
            return OS_AIX;
        else
            return 0;
    }

    /**
     * An IOException from Save or Restore is written to messages and Failure is returned. An
     * unrecognized operation returns Success.
     */
    public ReturnCode execute(Operation op, Writer messages, String absPayloadLoc) {
        if(op == Operation.Save){
            try{
                return doSave(messages, absPayloadLoc);
            }catch(IOException e){
                // Reporting is best effort: if writing to messages fails too, that exception is
                // dropped and Failure is still returned.
                try{
                    messages.write("AgentFileExt: Save operation error: " + e + "\n");    
                }catch(Exception ex){}
                return ReturnCode.Failure;
            }
        } else if(op == Operation.Restore){
            try{
                return doRestore(messages, absPayloadLoc);
            }catch(IOException e){
                try{
                    messages.write("AgentFileExt: Restore operation error: " + e + "\n");
                }catch(Exception ex){}
                return ReturnCode.Failure;
            }
        } else if(op == Operation.Reset){
            try{
                // A Reset always ends in Success, because an IOException here is only written to
                // messages and the final return is then reached.
                return doReset(messages);
            }catch(IOException e){
                try{
                    messages.write("AgentFileExt: Reset operation error: " + e + "\n");    
                }catch(Exception ex){}
            }
        }
        return ReturnCode.Success;
    }

    /**
     * Runs the backup first and the GUID save only if the backup succeeds, since &&
     * short-circuits, so a failed backup writes no tivguid.backup.
     */
    final ReturnCode doSave(Writer messages, String absPayloadLoc) throws IOException {
        if (doBackup(absPayloadLoc) == SUCCESS && 
                doSaveTivGuid(messages, absPayloadLoc) == SUCCESS) {
            return ReturnCode.Success;
        } else {
            return ReturnCode.Failure;
        }
    }

    /**
     * Same order as doSave: the data restore and setup-env patch come first, and the GUID is
     * written back only if they succeed.
     */
    final ReturnCode doRestore(Writer messages, String absPayloadLoc) throws IOException {
        if (doRestore(absPayloadLoc) == SUCCESS && 
                doRestoreTivGuid(messages, absPayloadLoc) == SUCCESS) {
            return ReturnCode.Success;
        } else {
            return ReturnCode.Failure;
        }
    }

    final ReturnCode doReset(Writer messages) throws IOException {
        return ReturnCode.Success;
    }

    /**
     * Starts the process and copies its stdout, and its stderr when the two are not merged, into
     * byte buffers on separate threads, so the child is not blocked by a full pipe. It then waits
     * for the exit and for the reader threads, and decodes both buffers as UTF-8. Any exception
     * gives a result with exit code -1 and null output, which succeeded() reports as false.
     */
    private ProcessResult executeProcess(ProcessBuilder pb) {
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASS_NAME, "executeProcess", pb.command().get(0));
        }
        ProcessResult result = null;
        int rc = -1;
        Process process = null;
        try {
            process = pb.start();
            ByteArrayOutputStream stdoutBytes = new ByteArrayOutputStream();
            ProcessStreamReader stdout = new ProcessStreamReader(process.getInputStream(), stdoutBytes);
            stdout.start();
            
            ProcessStreamReader stderr = null;
            ByteArrayOutputStream stderrBytes = new ByteArrayOutputStream();
            // Every caller in this class merges stderr into stdout, so stderr stays an empty
            // buffer and the result's stderr is an empty string.
            if (!pb.redirectErrorStream()) {
                stderr = new ProcessStreamReader(process.getErrorStream(), stderrBytes);
                stderr.start();
            }
            
            // Wait for process to be finished
            while (true) {
                try {
                    // An interrupt is swallowed and the wait retried, so the loop ends only once
                    // the child has exited.
                    rc = process.waitFor();
                    break;
                } catch (InterruptedException e) {
                }
            }
            // Wait for stdout and stderr streams to be closed
            while (true) {
                try {
                    // Joining the reader ensures all output has been copied into the buffer before
                    // it is decoded below; without it the last bytes could be missing.
                    stdout.join();
                    break;
                } catch (InterruptedException e) {
                }
            }
            if (stderr != null) {
                while (true) {
                    try {
                        stderr.join();
                        break;
                    } catch (InterruptedException e) {
                    }
                }
            }
            
            // Output is decoded as UTF-8 whatever the platform's default charset is.
            result = new ProcessResult(rc, stdoutBytes.toString("UTF-8"), stderrBytes.toString("UTF-8"));
        } catch (Exception e) {
            logger.log(Level.WARNING, "exception:", e);
            result = new ProcessResult(-1, null, null);
        } finally {
            // rc is still -1 when an exception was thrown before the wait completed, or when the
            // child's own exit code is -1; destroy then ensures a child is not left running.
            if (process != null && rc == -1) {
                try {
                    process.destroy(); // Try to destroy the process if it hasn't been destroyed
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
     * Holds the outcome of one run: succeeded is true only for exit code 0, and stdout and stderr
     * are null when the process could not be run or waited for.
     */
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
        
        public boolean succeeded() {
            return exitCode == 0;
        }
        
        @Override
        public String toString() {
            // This string is passed to the FINER exit log, so the full captured output appears in
            // the log at that level.
            return getClass().getSimpleName() + "[exitCode=" + exitCode +
                ",stdout=" + stdout + 
                ",stderr=" + stderr + "]"; 
        }
    }
    
    /**
     * Drains one process stream on its own thread in reads of up to 1024 bytes until end of
     * stream, copying into os when one is given and discarding the bytes otherwise, as the
     * one-argument constructor arranges. A read error is logged and ends the thread, keeping
     * whatever was copied so far.
     */
    private class ProcessStreamReader extends Thread {
        private InputStream is;
        private OutputStream os;
        
        public ProcessStreamReader(InputStream is) {
            this(is, null);
        }
        
        public ProcessStreamReader(InputStream is, OutputStream os) {   
            this.is = is;
            this.os = os;
        }
        
        @Override
        public void run() {
            BufferedInputStream bis = null;
            try {
                int numRead = -1;
                byte[] bytes = new byte[1024];

                bis = new BufferedInputStream(is);
                // read returns -1 only at end of stream, which comes once the child closes its
                // side, so the loop ends after the process stops writing.
                while ((numRead = bis.read(bytes)) >= 0) {
                    if (os != null) {
                        os.write(bytes, 0, numRead);
                    }
                }
            } catch (Exception e) {
                logger.log(Level.WARNING, "exception:", e);
                return;
            } finally {
                // The stream is closed on both the normal and the error path, releasing this end
                // of the pipe.
                close(bis);
            }
        }
        
        /**
         * Skips null and ignores close errors, so cleanup never throws out of run.
         */
        private void close(Closeable closeable) {
            if (closeable != null) {
                try {
                    closeable.close();
                } catch (Exception e) { }
            }
        }
    }
}
