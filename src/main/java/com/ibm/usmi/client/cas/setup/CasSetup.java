package com.ibm.usmi.client.cas.setup;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.tivoli.cas.client.Repository;
import com.ibm.tivoli.cas.client.config.AMConfig;
import com.ibm.tivoli.cas.client.config.AMConfigImpl;
import com.ibm.tivoli.cas.client.internal.NoTrustStoreException;
import com.ibm.tivoli.cas.client.manager.AMClient;
import com.ibm.tivoli.cas.client.manager.AMClientFactory;
import com.ibm.tivoli.cas.client.service.CommonAgentQueryServiceClient;
import com.ibm.tivoli.cas.manager.query.agent.client.AndCriterion;
import com.ibm.tivoli.cas.manager.query.agent.client.CompositeCriterion;
import com.ibm.tivoli.cas.manager.query.agent.client.CriterionFactory;
import com.ibm.tivoli.cas.manager.query.agent.client.QueryDetailLevel;
import com.ibm.tivoli.cas.utils.GUIDHelper;
import com.syrerio.agentmgr.resources.Agent;
import com.syrerio.agentmgr.resources.AgentContactInfo;
import com.syrerio.agentmgr.resources.AgentDescription;
import com.syrerio.agentmgr.resources.AgentQueryResults;
import com.syrerio.agentmgr.resources.EndpointDescription;
import com.syrerio.agentmgr.resources.ManagerDescription;
import com.syrerio.twg.engine.slp.ServiceLocation;
import com.syrerio.twg.engine.slp.ServiceLocationException;
import com.syrerio.twg.engine.slp.UserAgent;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.Locale;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Embedded Common Agent post-installer. It starts the embedded Agent Manager,
 * configures it, configures the Common Agent, waits for the Common Agent to
 * register, and stops the embedded Agent Manager. It exits 0 upon success
 * and non-zero upon failure.
 */
@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2000, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class CasSetup extends Thread {

    // Logging variables
    private static final String CLASSNAME = CasSetup.class.getName();
    private static final Logger logger = Logger.getLogger("com.ibm.usmi.client.cas.setup");

    // property set
    private static final String PROP_TWG_DIRECTORY_ROOT = "twg.directory.root";

    // String constants
    /*
     * The scripts that need to be run in order to configure the embedded 
     * Common Agent belong to these two types. On Windows, they are bat
     * files, on Unix systems, shell scripts.
     */
    private static final boolean IS_WINDOWS = System.getProperty("os.name").toUpperCase(Locale.ROOT).contains("WINDOWS");
    /**
     * Every script path below ends with this extension, so each tool must exist in both .bat and
     * .sh form.
     */
    private static final String SCRIPT_EXT = IS_WINDOWS ? ".bat" : ".sh";

    // twg.directory.root
    private static final String DIRECTOR_DIR = System.getProperty(PROP_TWG_DIRECTORY_ROOT);

    // LWI related variables
    private static final String LWI_DIR = System.getProperty(PROP_TWG_DIRECTORY_ROOT) + File.separator + "lwi";
    private static final String LWI_BIN_DIR = LWI_DIR + File.separator + "bin";
    private static final String LWI_START = LWI_BIN_DIR + File.separator + "lwistart" + SCRIPT_EXT;
    private static final String LWI_STOP = LWI_BIN_DIR + File.separator + "lwistop" + SCRIPT_EXT;
    private static final String LWI_STATUS = LWI_BIN_DIR + File.separator + "lwistatus" + SCRIPT_EXT;
    private static final String LWI_CONF_DIR = LWI_DIR + File.separator + "conf";
    private static final String LWI_CONF_OVERRIDES_DIR = LWI_CONF_DIR + File.separator + "overrides";
    /**
     * This directory is snapshotted by createLwiBackup before the embedded Agent Manager starts
     * and restored by restoreLwiBackup after it stops.
     */
    private static final String LWI_LINKS_DIR = LWI_DIR + File.separator + "runtime"
            + File.separator + "core" + File.separator + "eclipse" + File.separator + "links";
    
    //Embedded Agentmanager related variables
    private static final String AM_PROFILE_DIR = LWI_DIR + File.separator + "runtime"
            + File.separator + "agentmanager";
    /**
     * Read by getAuthXmlUsers to decide which users to remove before the configured user is added.
     */
    private static final String AUTHORIZATION_XML_FILE = AM_PROFILE_DIR + File.separator + "eclipse"
            + File.separator + "plugins" + File.separator + "com.ibm.tivoli.cas.manager"
            + File.separator + "config" + File.separator + "Authorization.xml";
    private static final String AM_TOOLKIT_DIR = AM_PROFILE_DIR + File.separator + "toolkit";
    private static final String AM_TOOLKIT_BIN_DIR = AM_TOOLKIT_DIR + File.separator + "bin";
    private static final String REGISTRATION_TOOL = AM_TOOLKIT_BIN_DIR + File.separator + "RegistrationTool" + SCRIPT_EXT;
    private static final String AUTH_ADD_USER_TOOL = AM_TOOLKIT_BIN_DIR + File.separator + "AuthAddUser" + SCRIPT_EXT;
    private static final String AUTH_REMOVE_USER_TOOL = AM_TOOLKIT_BIN_DIR + File.separator + "AuthRemoveUser" + SCRIPT_EXT;
    private static final String AM_TOOLKIT_CONFIG_DIR = AM_TOOLKIT_DIR + File.separator + "config";
    /**
     * Written by configureAmConnectionProps twice per run, once with the local IP and once with
     * the configured host.
     */
    private static final String AM_CONNECTION_PROPERTIES = AM_TOOLKIT_CONFIG_DIR + File.separator + "AMconnection.properties";
  
    // Agent related variables
    private static final String AGENT_BASE_DIR = System.getProperty("agent.directory.root");
    /**
     * AGENT_BASE_DIR comes from agent.directory.root. If that property is unset, every agent path
     * below begins with "null".
     */
    private static final String AGENT_PROFILE_DIR = AGENT_BASE_DIR + File.separator + "runtime" + File.separator + "agent";
    private static final String AGENT_ENDPOINT_SCRIPT = AGENT_PROFILE_DIR + File.separator + "bin" + File.separator + "endpoint" + SCRIPT_EXT;
    private static final String AGENT_CERT_DIR = AGENT_PROFILE_DIR + File.separator + "cert";
    private static final String AGENT_CONFIG_DIR = AGENT_PROFILE_DIR + File.separator + "config";
    private static final String AGENT_TOOLKIT_BIN_DIR = AGENT_PROFILE_DIR + File.separator + "toolkit" + File.separator + "bin";
    private static final String AGENT_CONFIGURE_TOOL = AGENT_TOOLKIT_BIN_DIR + File.separator + "configure" + SCRIPT_EXT;
    private static final String AGENT_NONSTOP_CONFIG_DIR = AGENT_BASE_DIR + File.separator + "runtime" + File.separator + "nonstop" + File.separator + "config";

    // Number of times to retry for retryable operations
    private static final int DELAY_RETRIES = Integer.parseInt(System.getProperty(
            "com.ibm.usmi.client.cas.setup.num_retries", "120"));

    // Default number of seconds to wait before retrying an operation
    private static final int DELAY_SLEEP_SECONDS = Integer.parseInt(System.getProperty(
            "com.ibm.usmi.client.cas.setup.delay", "5"));

    // Messages used for console output
    private static final String SUCCESS_MSG = "OK";
    private static final String FAILED_MSG = "FAILED";

    // Keep up with progress being made when the embedded AM is starting
    // so that clean up can be done. These are volatile to ensure that
    // the results of a thread actually starting LWI are visible by
    // any other thread that is waiting for it
    private static volatile Thread lwiStartThread = null;
    /**
     * Set by startEmbeddedAM and cleared by stopEmbeddedAM once the files are restored. null means
     * there is nothing to restore.
     */
    private static volatile Map<String, byte[]> backupFiles = null;
    
    //Set Variables to modify the virtualhost.properties file
    private static String virtualhost_Properties="virtualhost.properties";
    /**
     * Each entry is matched against a whole line, ignoring case. The entry at the same index in
     * replacedContents is what replaces it.
     */
    private static String originalContents[]={"/AgentMgr=[9511,9512,9513]","/AgentRecoveryService=9513"};
    private static String replacedContents[]={"/AgentMgr=*:[9511,9512,9513]","/AgentRecoveryService=*:9513"};
    
    //Error Messages
    private static StringBuffer errMessages = new StringBuffer("The Error Log Summary:");
    
    /**
     * Executes the lwistatus command (with "-exit" on Windows) and returns its exit value.
     * @return The exit status of the lwistatus command, or -1 if it can not be determined
     */
    private static int getLwiStatus() {
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASSNAME, "getLwiStatus");
        }
        
        // -1 is returned whenever the command printed nothing, even if it did exit. Callers only
        // test for 0, so silence counts as not active.
        int status = -1;
        
        ProcessBuilder pb = null;
        if (IS_WINDOWS) {
            // -exit is passed only on Windows. Elsewhere the script runs with no arguments.
            pb = new ProcessBuilder(patchWindowsCommand(LWI_STATUS), "-exit");
        } else {
            pb = new ProcessBuilder(LWI_STATUS);
        }
        pb.directory(new File(LWI_BIN_DIR));
        pb.redirectErrorStream(true);
        
        ProcessResult result = CasSetupUtils.executeProcess(pb);
        
        if (result.getStdout() != null && result.getStdout().length() > 0) {
            status = result.getExitCode();
        }
        
        if (logger.isLoggable(Level.FINER)) {
            logger.exiting(CLASSNAME, "getLwiStatus", status);
        }
        return status;
    }
    
    /**
     * Wraps the command name in double quotes when running on Windows.
     * @param command The command name
     * @return The command name, wrapped in quotes if running on Windows
     */
    private static String patchWindowsCommand(String command) {
        // Quoting keeps a root directory that contains spaces as one token when the command line
        // is assembled on Windows. Other platforms get the path unchanged.
        if (IS_WINDOWS) {
            command = "\"" + command + "\"";
        }
        return command;
    }
    
    /**
     * Copies the slp.prop file from the Director data directory to the
     * Agent Manager toolkit data directory.
     */
    private static void copySLPConfigurationFile() {
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASSNAME, "copySLPConfigurationFile");
        }

        String SourceFilePath = DIRECTOR_DIR + File.separator + "data"
                + File.separator + "slp.prop";
        String TargetDirPath = AM_TOOLKIT_DIR + File.separator + "data";

        FileInputStream source = null;
        FileOutputStream target = null;
        FileChannel in = null;
        FileChannel out = null;
        File SourceFile = new File(SourceFilePath);

        File TargetDir = new File(TargetDirPath);
        if (!TargetDir.exists()) {
            if (logger.isLoggable(Level.FINE)) {
                logger
                        .log(Level.FINE, "Creating the directory: "
                                + TargetDir.getAbsolutePath());
            }
            // mkdir creates only the last directory. If AM_TOOLKIT_DIR itself is missing this
            // returns false, and the steps below only log warnings.
            TargetDir.mkdir();
        }

        String TargetFilePath = TargetDirPath + File.separator + "slp.prop";
        File TargetFile = new File(TargetFilePath);
        try {
            if (!TargetFile.exists()) {
                if (logger.isLoggable(Level.FINE)) {
                    logger.log(Level.FINE, "Creating the file: "
                            + TargetFile.getAbsolutePath());
                }
                TargetFile.createNewFile();
            }
        } catch (IOException e) {
            logger.log(Level.WARNING, "Creating the slp.prop file failed.");
            if (logger.isLoggable(Level.FINEST)) {
                logger.log(Level.FINEST, "exception: ", e);
            }
        }

        if (logger.isLoggable(Level.FINE)) {
            logger.log(Level.FINE, "Copying the slp.prop");
        }

        try {
            // The source is opened before the target. A missing source slp.prop therefore leaves
            // an existing target untouched, and a target created just above stays empty.
            source = new FileInputStream(SourceFile);
            target = new FileOutputStream(TargetFile);
            in = source.getChannel();
            out = target.getChannel();
            // Opening the FileOutputStream has already truncated the target, so no bytes from an
            // older, longer copy remain after the new content. Failures are only logged;
            // modifyUMWValue reports a missing file afterwards.
            in.transferTo(0, in.size(), out);
        } catch (FileNotFoundException e) {
            logger.log(Level.WARNING, "Creating the file stream failed.");
            if (logger.isLoggable(Level.FINEST)) {
                logger.log(Level.FINEST, "exception: ", e);
            }
        } catch (IOException e) {
            logger.log(Level.WARNING, "Getting the file channel associated"
                    + " with this file input stream failed.");
            if (logger.isLoggable(Level.FINEST)) {
                logger.log(Level.FINEST, "exception: ", e);
            }
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    logger.log(Level.WARNING, "fail to close the channel: ", e);
                }
            }
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    logger.log(Level.WARNING, "fail to close the channel: ", e);
                }
            }
            if (source != null) {
                try {
                    source.close();
                } catch (IOException e) {
                    logger.log(Level.WARNING, "fail to close the file stream: ",
                            e);
                }
            }
            if (target != null) {
                try {
                    target.close();
                } catch (IOException e) {
                    logger.log(Level.WARNING, "fail to close the file stream: ",
                            e);
                }
            }
        }

        if (logger.isLoggable(Level.FINER)) {
            logger.exiting(CLASSNAME, "copySLPConfigurationFile");
        }
    }
    
    /**
     * Sets unicast.max.wait to 10 in the toolkit copy of slp.prop.
     */
    private static boolean modifyUMWValue(){
        
        // This works on the copy made by copySLPConfigurationFile, so it must run after it. The
        // slp.prop in the Director data directory is never changed.
        String filePath = AM_TOOLKIT_DIR + File.separator + "data" + File.separator + "slp.prop";
        String propertyName = "unicast.max.wait" ;
        String UMWValue="10";
        
        File slpFile = new File(filePath);
        if (!slpFile.exists()){
            logger.log(Level.WARNING, "The file: "+filePath+" does not exist!");
            return false;
        }
        FileInputStream instream = null;
        Properties SLPprops = new Properties();
        try {
            instream = new FileInputStream(slpFile);
            SLPprops.load(instream);
        } catch (FileNotFoundException e) {
            logger.log(Level.WARNING, CLASSNAME+" :modifyUMWValue :the property" +
            		" file slp.prop can not be found or opened.");
            return false;
        } catch (IOException e) {
            logger.log(Level.WARNING, CLASSNAME+" :modifyUMWValue :fail to load the" +
            		" property file slp.prop.");
            return false;
        } finally{
            if (instream!=null){
                try {
                    instream.close();
                } catch (IOException e) {
                    logger.log(Level.WARNING, CLASSNAME+" :modifyUMWValue :fail to close" +
                    		" the FileInputStream instream.");
                }
            }
        }
        
        // Properties parsing is used only to read the current value; the rewrite below works on
        // raw lines. When the value is already 10 the file is not touched.
        String oldUMWValue = SLPprops.getProperty(propertyName);
        logger.log(Level.FINEST, CLASSNAME+" :modifyUMWValue :get the unicast.max.wait :" +oldUMWValue );
        if (!UMWValue.equals(oldUMWValue)){
            
            logger.log(Level.FINEST, CLASSNAME+" :modifyUMWValue :change the value of unicast.max.wait " +
            		oldUMWValue+" to " +UMWValue );
            ArrayList<String> lines = new ArrayList<String>();
            FileReader reader = null;
            String line= null;
            Iterator<String> iterator = null;
            //read the previous data in the property file.
            try {
                reader = new FileReader(slpFile);
            } catch (FileNotFoundException e) {
                logger.log(Level.WARNING, CLASSNAME+" :modifyUMWValue :the property" +
                " file slp.prop can not be found or opened.");
                return false;
            }
            BufferedReader br = new BufferedReader(reader);
            try {
                while ((line=br.readLine())!=null){
                // readLine strips line endings, so every line is written back ending in \r\n
                // whatever the file used before.
                line +="\r\n";
                lines.add(line);
                }
            } catch (IOException e) {
                logger.log(Level.WARNING, CLASSNAME+" :modifyUMWValue :fail to" +
                		" read the data from the property file slp.prop.");
                return false;
            }finally {
                if (br!=null){
                    try {
                        br.close();
                    } catch (IOException e) {
                       logger.log(Level.WARNING, CLASSNAME+" :modifyUMWValue :fail to close" +
                       		" the BufferedReader.");
                        
                    }
                }
                if (reader!=null){
                    try {
                        reader.close();
                    } catch (IOException e) {
                        logger.log(Level.WARNING, CLASSNAME+" :modifyUMWValue :fail to close" +
                        		" the FileReader.");
                    }
                }
            }// finish reading the data in the property file.
           
            //write to the property file.
            FileWriter writer = null;
            try {
                // FileWriter truncates the file as it opens, so from here on a write failure
                // leaves slp.prop partly written.
                writer = new FileWriter(slpFile);
            } catch (IOException e) {
                logger.log(Level.WARNING, CLASSNAME+" :modifyUMWValue :the property file slp.prop can not be opened.");
                return false;
            }
            BufferedWriter bw = new BufferedWriter(writer);
            iterator = lines.iterator();
            try {
                while (iterator.hasNext()){
                    line=iterator.next();
                    // Any line containing the property name, a comment line included, becomes
                    // unicast.max.wait=10. If no line contains it, nothing is added.
                    if (line.contains(propertyName)){
                        line="unicast.max.wait="+UMWValue +"\r\n";
                    }
                    bw.write(line);
                }

            } catch (IOException e) {
                logger.log(Level.SEVERE, CLASSNAME+" :modifyUMWValue :fail to write the data into" +
                		" the property file slp.prop.");
                return false;
            }finally {
                if (bw!=null){
                    try {
                        bw.close();
                    } catch (IOException e) {
                        logger.log(Level.WARNING, CLASSNAME+" :modifyUMWValue :fail to" +
                        		" close the BufferedWriter.");
                    }
                }
                if (writer!=null){
                    try {
                        writer.close();
                    } catch (IOException e) {
                        logger.log(Level.WARNING, CLASSNAME+" :modifyUMWValue :fail to close" +
                        		" the FileWriter.");
                    }
                }
            }
        }else{
            return true;
        }
        
        return true;
    }
    
    /**
     * Removes the property cas.ip from conf/overrides/twgnew.properties and,
     * if requested, appends cas.ip=127.0.0.1.
     */
    private static boolean modifyPropertyCASIP(boolean isSetPropertyCASIP){
        // This file is under AGENT_BASE_DIR, not the LWI directory. When it is absent the method
        // changes nothing and returns false.
        String filePath = AGENT_BASE_DIR + File.separator + "conf" + File.separator
                + "overrides" + File.separator + "twgnew.properties";

        String propertyName = "cas.ip";
        String CASIPValue = "127.0.0.1";

        // Determine that the file twgnew.properties exists under the overrides
        // directory
        File TWGNewFile = new File(filePath);
        if (!TWGNewFile.exists()) {
            logger.log(Level.WARNING, "The file: " + filePath
                    + " does not exist!");
            return false;
        }

        logger.log(Level.FINEST, CLASSNAME
                + " :modifyPorpertyCASIP : the value of isSetPropertyCASIP is "
                + isSetPropertyCASIP + " .");
 
        ArrayList<String> lines = new ArrayList<String>();
        FileReader reader = null;
        String line = null;
        Iterator<String> iterator = null;

        // Reading data from the property file twgnew.properties
        try {
            reader = new FileReader(TWGNewFile);
        } catch (FileNotFoundException e) {
            logger.log(Level.WARNING, CLASSNAME + " :modifyPorpertyCASIP :the property"
                            + " file twgnew.properties can not be found or opened.");
            return false;
        }
        BufferedReader br = new BufferedReader(reader);
        try {
            while ((line = br.readLine()) != null) {
                // Lines are written back ending in \r\n whatever the file used before.
                line += "\r\n";
                lines.add(line);
            }
        } catch (IOException e) {
            logger.log(Level.WARNING, CLASSNAME + " :modifyPorpertyCASIP :fail to" +
                            " read the data from the property file twgnew.properties.");
            return false;
        } finally {
            if (br != null) {
                try {
                    br.close();
                } catch (IOException e) {
                    logger.log(Level.WARNING, CLASSNAME
                            + " :modifyPorpertyCASIP :fail to close"
                            + " the BufferedReader.");

                }
            }
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    logger
                            .log(Level.WARNING, CLASSNAME
                                    + " :modifyPorpertyCASIP :fail to close"
                                    + " the FileReader.");
                }
            }
        } // Finish reading the data in the property file twgnew.properties.

        // Write to the property file twgnew.properties.
        FileWriter writer = null;
        try {
            writer = new FileWriter(TWGNewFile);
        } catch (IOException e) {
            logger.log(Level.WARNING, CLASSNAME
                    + " :modifyPorpertyCASIP :the property file twgnew.properties"
                    + " can not be opened.");
            return false;
        }
        BufferedWriter bw = new BufferedWriter(writer);
        iterator = lines.iterator();
        try {
            while (iterator.hasNext()) {
                line = iterator.next();
                // Every line containing the text cas.ip is dropped, whatever its key and whether
                // or not it is a comment. Repeated calls therefore never leave duplicate entries.
                if (!line.contains(propertyName)) {
                    bw.write(line);
                }
            }

            // set the value of the property cas.ip in the property file
            // twgnew.properties
            if (isSetPropertyCASIP) {
                // With true, the entry is appended as the last line. With false, the file keeps
                // only the other lines.
                line = "cas.ip=" + CASIPValue + "\r\n";
                bw.write(line);
                logger.log(Level.FINEST, CLASSNAME
                        + " :modifyPorpertyCASIP :set the value of the property"
                        + " cas.ip in the property file twgnew.properties. "+line);
            }
        } catch (IOException e) {
            logger.log(Level.SEVERE, CLASSNAME + " :modifyPorpertyCASIP :fail to write"
                            + " the data into the property file twgnew.properties.");
            return false;
        } finally {
            if (bw != null) {
                try {
                    bw.close();
                } catch (IOException e) {
                    logger.log(Level.WARNING, CLASSNAME
                            + " :modifyPorpertyCASIP :fail to"
                            + " close the BufferedWriter.");
                }
            }
            if (writer != null) {
                try {
                    writer.close();
                } catch (IOException e) {
                    logger.log(Level.WARNING, CLASSNAME
                            + " :modifyPorpertyCASIP :fail to close"
                            + " the FileWriter.");
                }
            }
        }

        return true;
    }
    
    /**
     * Check whether the install environment is the FSM environment.
     * @return true if this platform is FSM, false if not.
     */
    private static boolean checkFSM(){
        logger.log(Level.FINEST, "Check whether the environment is FSM .");
        BufferedReader reader = null;
        boolean isFSM = false;
        Process proc = null;
        try {
            // The lsconfig path is fixed. On any host without it, exec throws and the platform
            // counts as not FSM, which also covers Windows.
            proc = Runtime.getRuntime().exec(new String[] {
                    "/opt/ibm/director/vmi/bin/lsconfig","-v"});
        } catch (IOException e) {
            logger.log(Level.FINEST, "Fail to check whether the platform is FSM.");
            return false;
        }catch (Exception e){
            logger.log(Level.FINEST, "This platform is not FSM.");
            return false;
        }
        try {
            // Output is read only after the process has exited.
            proc.waitFor();
        } catch (InterruptedException e) {
            logger.log(Level.FINEST, "Fail to check whether the platform is FSM.");
            return false;
        }
        
        reader = new BufferedReader(new InputStreamReader(proc.getInputStream()));
        String line;
        try {
            while ((line = reader.readLine())!= null) {
                logger.log(Level.FINEST, "\"lsconfig -v\" returned: \""+line+"\"");
                // Only a line containing the exact text "*DS FSM" counts, and the first match ends
                // the scan.
                if (line.contains("*DS FSM")){
                    logger.log(Level.FINEST, "\"lsconfig -v\" contains the \"*DS \" line.");
                    isFSM = true;
                    break;
                }
            }
        } catch (IOException e) {
            logger.log(Level.FINEST, "Get exception during analysing the input stream: "+e.getMessage());
            return isFSM;
        }
        
        return isFSM;
    }
    
    /**
     * Logs the accumulated error summary.
     */
    private static void summarizeErrLog(){
    	String cleanEnvToolPath = DIRECTOR_DIR + File.separator + "bin";
        String cleanEnvTool  = cleanEnvToolPath + File.separator + "recoverEnv" + SCRIPT_EXT;
        // Three leading newlines and one trailing newline set the summary apart in the log.
        // errMessages is never cleared, so every call repeats all earlier entries.
        errMessages.insert(0, "\n");
        errMessages.insert(0, "\n");
        errMessages.insert(0, "\n");
        errMessages.append("\n");
        String err = errMessages.toString();
        logger.severe(err);
    }
   
    /**
     * Loads the LWI property files and the override files into the
     * system properties.
     */
    private static void loadLwiPropertyFiles() {
        String errMessage = null;
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASSNAME, "loadLwiPropertyFiles");
        }
        
        // Base files are loaded before the override files, so the overrides are applied last.
        File[] configFiles = {
            new File(LWI_CONF_DIR, "config.properties"),
            new File(LWI_CONF_DIR, "security.properties"),
            new File(LWI_CONF_DIR, "database.properties")
        };
        for (File configFile : configFiles) {
            // A missing base file is skipped without an error.
            if (configFile.isFile()) {
                if (logger.isLoggable(Level.FINE)) {
                    logger.log(Level.FINE, "Loading: " + configFile.getName());
                }
                try {
                    CasSetupUtils.loadAndSetProperties(configFile, System.getProperties());
                } catch (IOException e) {
                    errMessage = new String("Fail to load the property file").concat(configFile.getName());
                    logErr(errMessage);
                    logger.log(Level.WARNING, "exception:", e);
                }
            }
        }
        
        FileFilter propertiesFilter = new FileFilter() {
            @Override
            public boolean accept(File pathname) {
                return pathname.isFile()
                        && pathname.getName().toLowerCase().endsWith(".properties");
            }
        };
        File[] overridesFiles = new File(LWI_CONF_OVERRIDES_DIR).listFiles(propertiesFilter);
        // null means the overrides directory is missing or unreadable, which is not treated as an
        // error.
        if (overridesFiles != null) {
            // listFiles returns no fixed order. Sorting makes the overrides apply in the same
            // order on every run.
            Arrays.sort(overridesFiles);
            for (File overrideFile : overridesFiles) {
                if (logger.isLoggable(Level.FINE)) {
                    logger.log(Level.FINE, "Loading: " + overrideFile.getName());
                }
                try {
                    CasSetupUtils.loadAndSetProperties(overrideFile, System.getProperties());
                } catch (IOException e) {
                    errMessage = new String("Fail to load the override file").concat(overrideFile.getName());
                    logErr(errMessage);
                    logger.log(Level.WARNING, "exception:", e);
                }
            }
        }
        
        if (logger.isLoggable(Level.FINER)) {
            logger.exiting(CLASSNAME, "loadLwiPropertyFiles");
        }
    }
    
    /**
     * Loads a file into a byte array.
     * @param buf A buffer to use to read the file
     * @param file The file to read
     * @return The contents of the file as a byte array, or null on failure
     */
    private static byte[] loadFile(byte[] buf, File file) {
        int numRead = -1;
        InputStream is = null;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        byte[] contents = null;
        try {
            is = new BufferedInputStream(new FileInputStream(file));
            // buf is only scratch space; the returned array is a fresh copy taken from the
            // ByteArrayOutputStream.
            while ((numRead = is.read(buf)) >= 0) {
                baos.write(buf, 0, numRead);
            }
            contents = baos.toByteArray();
        } catch (Exception e) {
            // Any failure returns null, and createLwiBackup then leaves the file out of the
            // snapshot.
            logger.log(Level.WARNING, "exception:", e);
        } finally {
            CasSetupUtils.close(is);
        }
        return contents;
    }
    
    /**
     * Makes a snapshot of the files in the LWI links directory and of the
     * platform.xml file so that they can be restored after the embedded
     * Agent Manager stops.
     * @return A map of file contents keyed by the absolute file paths
     * @see #restoreLwiBackup(java.util.Map) 
     */
    private static Map<String, byte[]> createLwiBackup() {
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASSNAME, "createLwiBackup");
        }
        byte[] contents = null;
        // One 1 KB buffer serves every read; loadFile copies out of it before the next read.
        byte[] buf = new byte[1024];
        Map<String, byte[]> ret = new HashMap<String, byte[]>();
        
        File linksDir = new File(LWI_LINKS_DIR);
        if (linksDir.isDirectory()) {
            File[] links = linksDir.listFiles(new FileFilter() {
                @Override
                public boolean accept(File pathname) {
                    return pathname.isFile();
                }
            });
            if (links != null) {
                for (File linkFile : links) {
                    // A file that cannot be read is left out of the map. restoreLwiBackup will
                    // then treat it as new and delete it.
                    if ((contents = loadFile(buf, linkFile)) != null) {
                        // Keys are absolute paths because restoreLwiBackup compares them with the
                        // absolute paths of the files it finds later.
                        ret.put(linkFile.getAbsolutePath(), contents);
                    }
                }
            }
        }
        
        // platform.xml is outside the links directory, so it is rewritten on restore but never
        // deleted.
        File platformXml = new File(LWI_CONF_DIR, "org.eclipse.update/platform.xml");
        if (platformXml.isFile() && (contents = loadFile(buf, platformXml)) != null) {
            ret.put(platformXml.getAbsolutePath(), contents);
        }
           
        if (logger.isLoggable(Level.FINER)) {
            logger.exiting(CLASSNAME, "createLwiBackup", ret);
        }
        return ret;
    }
    
    /**
     * Restores a snapshot made by createLwiBackup: removes files in the
     * links directory that are not in the map and writes back every
     * saved file.
     * @param backupFiles The map of saved files
     * @see #createLwiBackup() 
     */
    private static void restoreLwiBackup(Map<String, byte[]> backupFiles) {
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASSNAME, "restoreLwiBackup", backupFiles);
        }
        
        // Remove files that were added while the embedded AM was running
        File linksDir = new File(LWI_LINKS_DIR);
        if (linksDir.isDirectory()) {
            File[] currentLinks = linksDir.listFiles(new FileFilter() {
                @Override
                public boolean accept(File pathname) {
                    return pathname.isFile();
                }
            });
            for (File currentLink : currentLinks) {
                // A link file not in the snapshot was added while the embedded Agent Manager ran.
                // If it cannot be deleted now, it is deleted when the JVM exits.
                if (!backupFiles.containsKey(currentLink.getAbsolutePath())
                        && !currentLink.delete()) {
                    currentLink.deleteOnExit();
                }
            }
        }
        
        // Restore files that were around before LWI was started
        for (Map.Entry<String, byte[]> backupEntry : backupFiles.entrySet()) {
            FileOutputStream fos = null;
            try {
                // Every snapshot file is rewritten in full, which also recreates files deleted
                // during the run. A failure on one file is logged and the rest still proceed.
                fos = new FileOutputStream(backupEntry.getKey());
                fos.write(backupEntry.getValue());
                fos.flush();
            } catch (Exception e) {
                logger.log(Level.WARNING, "exception:", e);
            } finally {
                CasSetupUtils.close(fos);
            }
        }   
        
        if (logger.isLoggable(Level.FINER)) {
            logger.exiting(CLASSNAME, "restoreLwiBackup");
        }
    }
    
    /**
     * Retrieves the Agent Manager instance ID from the Agent Manager at the
     * configured host and port. This is retried up to DELAY_RETRIES times
     * with DELAY_SLEEP_SECONDS between retries.
     * @param config The Agent Manager install configuration settings
     * @return The Agent Manager instance ID as a string, or null
     */
    private static String getAMId(AMInstallConfiguration config) {
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASSNAME, "getAMId", config);
        }
        
        System.out.print("Retrieving Agent Manager Instance ID... ");
        
        String amID = null;
        // With the defaults of 120 retries and 5 seconds, this waits up to about 600 seconds plus
        // the time the calls take. The sleep also runs after the last failed attempt.
        for (int i = 0; i < DELAY_RETRIES; i++) {
            amID = CasSetupUtils.getAgentManagerInstanceId(config.getAmHost(), config.getAmPort());
            if (amID != null) {
                break;
            }
            if (logger.isLoggable(Level.INFO)) {
                logger.log(Level.INFO, "Waiting " + DELAY_SLEEP_SECONDS + "s for Agent Manager to become available");
            }
            CasSetupUtils.sleep(DELAY_SLEEP_SECONDS * 1000);
        }
        
        // Write a message based on whether the ID was retrieved
        if (amID != null) {
            System.out.println(SUCCESS_MSG);
        } else {
            logErr("Time out for Agent Manager becoming available, fail to get Agent Manager Instance ID.");
            System.out.println(FAILED_MSG);
        }

        if (logger.isLoggable(Level.FINER)) {
            logger.exiting(CLASSNAME, "getAMId", amID);
        }
        
        return amID;
    }
    
    /**
     * Starts the embedded AM. Runs the lwistart script in a separate thread
     * without joining it and waits for LWI to become active or for a timeout
     * to occur. The thread must be cleaned up with stopEmbeddedAM when LWI
     * is done.
     * @see #stopEmbeddedAM()
     * @return Success, or the number of errors that occurred 
     */
    private static int startEmbeddedAM() {
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASSNAME, "startEmbeddedAM");
        }
        int rc = 0;
        
        // Back up LWI's bundle links
        backupFiles = createLwiBackup();
        
        System.out.print("Starting Agent Manager... ");

        // Start LWI in its own thread so that the main thread can continue
        lwiStartThread = new Thread(new Runnable() {
            @Override
            public void run() {
                ProcessBuilder pb = new ProcessBuilder(patchWindowsCommand(
                        LWI_START), "com.ibm.lwi.profile=profile.AgentManager",
                        "-console=false");
                pb.directory(new File(LWI_BIN_DIR));
                pb.redirectErrorStream(true);
                CasSetupUtils.executeProcess(pb);
            }
        });
        // lwiStartThread is set before the handlers below are installed, so both of them see a
        // thread and will stop LWI.
        lwiStartThread.start();
        
        // Stop the embedded AM if the current thread dies from an uncaught exception
        Thread.currentThread().setUncaughtExceptionHandler(
                new Thread.UncaughtExceptionHandler() {
                    @Override
                    public void uncaughtException(Thread thread, Throwable throwable) {
                        // The handler is set on the calling thread only. Exceptions thrown in
                        // other threads do not reach it.
                        if (throwable != null) {
                            throwable.printStackTrace(System.err);
                            logger.log(Level.WARNING, "exception:", throwable);
                        }
                        if (lwiStartThread != null) {
                            stopEmbeddedAM();
                        }
                    }
                }
        );
        
        // Ensure that LWI is shut down when the JVM shuts down
        Runtime.getRuntime().addShutdownHook(new Thread() {
            @Override
            public void run() {
                // main always ends with System.exit, so this hook runs on every exit path. After a
                // stop that completed, lwiStartThread is null and nothing more happens.
                if (lwiStartThread != null) {
                    stopEmbeddedAM();
                }
            }
        });
        
        // Start spinning until LWI becomes active
        boolean isLwiActive = false;
        // The first status check comes only after one sleep. With the defaults LWI gets about 600
        // seconds, and rc becomes 1 on timeout.
        for (int i = 0; !isLwiActive && i < DELAY_RETRIES; i++) {
            if (logger.isLoggable(Level.INFO)) {
                logger.log(Level.INFO, "Waiting " + DELAY_SLEEP_SECONDS + "s for LWI to become active");
            }
            CasSetupUtils.sleep(DELAY_SLEEP_SECONDS * 1000);
            int status = getLwiStatus();
            if (status == 0) {
                isLwiActive = true;
                break;
            }
        }
        
        // Write a message based on if LWI is active
        if (isLwiActive) {
            System.out.println(SUCCESS_MSG);
        } else {
            System.out.println(FAILED_MSG);
            rc = 1;
        }
        
        if (logger.isLoggable(Level.FINER)) {
            logger.exiting(CLASSNAME, "startEmbeddedAM", rc);
        }
        return rc;
    }
    
    /**
     * Stops an embedded AM launched via startEmbeddedAM(). This can safely
     * be called on a thread other than the one that launched the
     * embedded AM; synchronization is performed and if there are no
     * errors, the lwiStartThread variable will be set to null when
     * this completes.
     * @return The number of errors that occurred, 0 for none
     */
    private static synchronized int stopEmbeddedAM() {
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASSNAME, "stopEmbeddedAM");
        }
        int rc = 0;
        
        // Being synchronized, together with this null check, makes a second caller do nothing,
        // such as the shutdown hook after main has already stopped LWI.
        if (lwiStartThread != null) {
        
            System.out.print("Stopping Agent Manager... ");

            // Run the stop script
            ProcessBuilder pb = new ProcessBuilder(patchWindowsCommand(LWI_STOP));
            pb.directory(new File(LWI_BIN_DIR));
            pb.redirectErrorStream(true);
            CasSetupUtils.executeProcess(pb);

            // Wait for the thread and set the thread object to null
            boolean lwiStopped = false;
            for (int i = 0; i < DELAY_RETRIES; i++) {
                try {
                    // join returns after at most DELAY_SLEEP_SECONDS whether or not the lwistart
                    // thread has ended. The loop tries again while the thread is still alive or
                    // after an interrupt, so lwiStopped records that the thread ended.
                    if (logger.isLoggable(Level.INFO)) {
                        logger.log(Level.INFO, "Waiting " + DELAY_SLEEP_SECONDS + "s for LWI to stop");
                    }
                    // Blocks, now:
                    lwiStartThread.join(DELAY_SLEEP_SECONDS * 1000);
                    if (lwiStartThread.isAlive()) {
                        continue;
                    }
                    // Clearing lwiStartThread before the restore marks the stop as done for the
                    // hook and the exception handler.
                    lwiStartThread = null;
                    lwiStopped = true;
                    
                    // Restore LWI bundle links
                    if (backupFiles != null) {
                        restoreLwiBackup(backupFiles);
                        backupFiles = null;
                    }
                    break;
                } catch (InterruptedException e) {}
            }

            // Write a message based on if LWI was stopped
            if (lwiStopped) {
                System.out.println(SUCCESS_MSG);
            } else {
                System.out.println(FAILED_MSG);
                logErr("Timed out waiting for LWI to stop.");
                rc++;
            }
        }
        
        if (logger.isLoggable(Level.FINER)) {
            logger.exiting(CLASSNAME, "stopEmbeddedAM", rc);
        }
        return rc;
    }
    
    /**
     * Writes the Agent Manager host, port, context root and base directory
     * into AMconnection.properties.
     * @param config The Agent Manager install configuration settings
     * @return Success, or the number of errors that occurred
     */
    private static int configureAmConnectionProps(AMInstallConfiguration config) {
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASSNAME, "configureAmConnectionProps", config);
        }
        int rc = 0;
        
        File amConnectionFile = new File(AM_CONNECTION_PROPERTIES);
        try {
            // Keys already in the file are kept; only these four are set.
            Properties props = CasSetupUtils.loadProperties(amConnectionFile);
            props.setProperty("AgentManager.host", config.getAmHost());
            props.setProperty("AgentManager.plainPort", Integer.toString(config.getAmPort()));
            // This context root matches the /AgentMgr entry that main rewrites in
            // virtualhost.properties.
            props.setProperty("AgentManager.contextRoot", "/AgentMgr");
            props.setProperty("AgentManager.baseDir", new File(AM_PROFILE_DIR).getAbsolutePath());
            CasSetupUtils.saveProperties(props, amConnectionFile);
        } catch (IOException e) {
            logErr("Failed to update settings in file: %s", amConnectionFile.getAbsolutePath());
            rc++;
        }
        
        if (logger.isLoggable(Level.FINER)) {
            logger.exiting(CLASSNAME, "configureAmConnectionProps", rc);
        }
        
        return rc;
    }
    
    /**
     * Registers the toolkit with the embedded AM.
     * @param config The Agent Manager install configuration settings
     * @return Success, or the number of errors that occurred
     */
    private static int registerToolkit(AMInstallConfiguration config) {
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASSNAME, "registerToolkit", config);
        }
        System.out.print("Registering Agent Manager toolkit... ");
        int rc = 0;
        
        // rmPass is used here as the Agent Manager password and again as -toolkitPassword by
        // authRemoveUser and authAddUser.
        ProcessBuilder pb = new ProcessBuilder(
                patchWindowsCommand(REGISTRATION_TOOL),
                "-amPassword", config.getRmPass());
        pb.directory(new File(AM_TOOLKIT_BIN_DIR));
        pb.redirectErrorStream(true);
        ProcessResult result = CasSetupUtils.executeProcess(pb);
        
        if (result.succeeded()) {
            System.out.println(SUCCESS_MSG);
        } else {
            System.out.println(FAILED_MSG);
            logErr("%s failed with rc=%d", new File(REGISTRATION_TOOL).getName(), result.getExitCode());
            rc++;
        }
        
        if (logger.isLoggable(Level.FINER)) {
            logger.exiting(CLASSNAME, "registerToolkit", rc);
        }
        
        return rc;
    }
    
    /**
     * Removes an agent manager user using the AuthRemoveUser tool.
     * @param config The Agent Manager install configuration settings
     * @param username Whose AM auth privileges to remove
     * @return Success, or the number of errors that occurred
     * @see #authAddUser(com.ibm.usmi.client.cas.setup.AMInstallConfiguration) 
     */
    private static int authRemoveUser(AMInstallConfiguration config, String username) {
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASSNAME, "authRemoveUser", new Object[] { config, username });
        }
        System.out.printf("Removing Agent Manager user %s... ", username);
        int rc = 0;
        
        ProcessBuilder pb = new ProcessBuilder(
                patchWindowsCommand(AUTH_REMOVE_USER_TOOL),
                "-toolkitPassword", config.getRmPass(),
                "-user", username);
        pb.directory(new File(AM_TOOLKIT_BIN_DIR));
        pb.redirectErrorStream(true);
        ProcessResult result = CasSetupUtils.executeProcess(pb);
        
        if (result.succeeded()) {
            System.out.println(SUCCESS_MSG);
        } else {
            System.out.println(FAILED_MSG);
            logErr("%s failed with rc=%d", new File(AUTH_REMOVE_USER_TOOL).getName(), result.getExitCode());
            logErr(new String("Fail to remove Agent Manager user: ").concat(username).concat(new String(" using the AuthRemoveUser tool.")));
            rc++;
        }
        
        if (logger.isLoggable(Level.FINER)) {
            logger.exiting(CLASSNAME, "authRemoveUser", rc);
        }
        
        return rc;
    }
    
    /**
     * Adds the configured agent manager user with all authorization types
     * using the AuthAddUser tool.
     * @param config The Agent Manager install configuration settings
     * @return Success, or the number of errors that occurred
     */
    private static int authAddUser(AMInstallConfiguration config) {
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASSNAME, "authAddUser", config);
        }
        
        System.out.printf("Adding Agent Manager user %s... ", config.getRmUser());
        int rc = 0;
        
        // -authPassword is also getRmPass, so the added user gets the same password. On Windows
        // the * for -authType is sent wrapped in quotes; elsewhere it goes bare.
        ProcessBuilder pb = new ProcessBuilder(
                patchWindowsCommand(AUTH_ADD_USER_TOOL),
                "-toolkitPassword", config.getRmPass(),
                "-user", config.getRmUser(),
                "-authPassword", config.getRmPass(),
                "-authType", IS_WINDOWS ? "\"*\"" : "*");  // Should be just *
        pb.directory(new File(AM_TOOLKIT_BIN_DIR));
        pb.redirectErrorStream(true);
        ProcessResult result = CasSetupUtils.executeProcess(pb);
        
        if (result.succeeded()) {
            System.out.println(SUCCESS_MSG);
        } else {
            System.out.println(FAILED_MSG);
            logErr("%s failed with rc=%d", new File(AUTH_ADD_USER_TOOL).getName(), result.getExitCode());
            logErr("Fail to add user using the AuthAddUser tool.");
            rc++;
        }
        
        if (logger.isLoggable(Level.FINER)) {
            logger.exiting(CLASSNAME, "authAddUser", rc);
        }
        
        return rc;
    }
    
    /**
     * Returns the current Common Agent port or -1.
     * @return the Common Agent port, or -1 if not found.
     */
    private static int getCommonAgentPort() {
        // -1 means the file, the key or a number that parses is missing. Callers then neither wait
        // on the port nor pass it to the configure tool.
        int port = -1;
        File endpointProps = new File(AGENT_CONFIG_DIR, "endpoint.properties");
        if (endpointProps.isFile()) {
            try {
                Properties props = CasSetupUtils.loadProperties(endpointProps);
                String epPort = props.getProperty("ep.port");
                if (epPort != null) {
                    port = Integer.parseInt(epPort);
                }
            } catch (Exception e) {
                logger.log(Level.WARNING, "exception:", e);
            }
        }
        return port;
    }
    
    /**
     * Returns the nonstop JVM port.
     * @return the JVM port, or -1 if not found.
     */
    private static int getNonstopJvmPort() {
        int port = -1;
        File configFile = new File(AGENT_NONSTOP_CONFIG_DIR, "nonstop.properties");
        if (configFile.isFile()) {
            try {
                Properties props = CasSetupUtils.loadProperties(configFile);
                // port and myport come from the same nonstop.properties, which each getter reads
                // on its own.
                String epPort = props.getProperty("port");
                if (epPort != null) {
                    port = Integer.parseInt(epPort);
                }
            } catch (Exception e) {
                logger.log(Level.WARNING, "exception:", e);
            }
        }
        return port;
    }
    
    /**
     * Returns the nonstop native port.
     * @return the native port, or -1 if not found.
     */
    private static int getNonstopNativePort() {
        int port = -1;
        File configFile = new File(AGENT_NONSTOP_CONFIG_DIR, "nonstop.properties");
        if (configFile.isFile()) {
            try {
                Properties props = CasSetupUtils.loadProperties(configFile);
                String epPort = props.getProperty("myport");
                if (epPort != null) {
                    port = Integer.parseInt(epPort);
                }
            } catch (Exception e) {
                logger.log(Level.WARNING, "exception:", e);
            }
        }
        return port;
    }
    
    /**
     * Checks for TCP port availability for the given port number.
     * @param portNum The port number to check
     * @return True for available
     */
    private static boolean isPortAvailable(int portNum) {
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASSNAME, "isPortAvailable", portNum);
        }
        boolean available = false;
        
        ServerSocket ss = null;
        
        try {
            ss = new ServerSocket();
            // Reuse is turned off before bind, which is when the setting takes effect. On
            // platforms that honor it, a port still in TIME_WAIT after the endpoint stopped counts
            // as busy.
            ss.setReuseAddress(false);
            // Binds on the wildcard address. Any exception, including a port outside 0 to 65535,
            // reads as not available.
            ss.bind(new InetSocketAddress(portNum));
            available = true;
        } catch (Exception e) {
            // Ignored
        } finally {
            if (ss != null) {
                try {
                    ss.close();
                } catch (Exception e) {
                    // Ignored
                }
            }
        }
        
        if (logger.isLoggable(Level.FINER)) {
            logger.exiting(CLASSNAME, "isPortAvailable", available);
        }
        return available;
    }

    /**
     * Configures and starts the Common Agent. Stops the endpoint first, if running.
     * @param config The Agent Manager install configuration settings
     * @return Success, or the number of errors that occurred
     */
    private static int configureEmbeddedAgent(AMInstallConfiguration config) {

        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASSNAME, "configureEmbeddedAgent", config);
        }

        // The endpoint is stopped first so it releases its ports; the result of the stop is
        // ignored.
        System.out.print("Configuring Common Agent... ");

        // Stop the endpoint process if it is running
        CasSetupUtils.executeProcess(new ProcessBuilder(patchWindowsCommand(AGENT_ENDPOINT_SCRIPT), "stop"));

        // Wait a while for the ports to be available before proceeding
        int agentPort = getCommonAgentPort();
        int nonstopJvmPort = getNonstopJvmPort();
        int nonstopNativePort = getNonstopNativePort();
        // A port of -1 counts as available. After DELAY_RETRIES tries the loop gives up and the
        // configure tool runs anyway.
        for (int i = 0; i < DELAY_RETRIES; i++) {
            int portsAvailable = 0;
            if (agentPort == -1 || isPortAvailable(agentPort)) {
                portsAvailable++;
            }
            if (nonstopJvmPort == -1 || isPortAvailable(nonstopJvmPort)) {
                portsAvailable++;
            }
            if (nonstopNativePort == -1 || isPortAvailable(nonstopNativePort)) {
                portsAvailable++;
            }
            if (portsAvailable == 3) {
                break;
            }
            if (logger.isLoggable(Level.INFO)) {
                logger.log(Level.INFO, "Waiting " + DELAY_SLEEP_SECONDS + "s for common agent ports to become "
                        + "available");
            }
            CasSetupUtils.sleep(DELAY_SLEEP_SECONDS * 1000);
        }

        int rc = 0;

        List<String> command = new ArrayList<String>();
        command.add(patchWindowsCommand(AGENT_CONFIGURE_TOOL));
        command.add("-amhost");
        command.add(config.getAmHost());
        command.add("-amport");
        command.add(Integer.toString(config.getAmPort()));
        // The ports read above are passed back explicitly whenever they are known.
        command.add("-force");
        command.add("-passwd");
        command.add(config.getRegPass());
        if (agentPort != -1) {
            command.add("-port");
            command.add(Integer.toString(agentPort));
        }
        if (nonstopJvmPort != -1) {
            command.add("-jport");
            command.add(Integer.toString(nonstopJvmPort));
        }
        if (nonstopNativePort != -1) {
            command.add("-nport");
            command.add(Integer.toString(nonstopNativePort));
        }

        ProcessBuilder pb = new ProcessBuilder(command);
        pb.directory(new File(AGENT_PROFILE_DIR));
        pb.redirectErrorStream(true);
        ProcessResult configureResult = CasSetupUtils.executeProcess(pb);

        if (configureResult.succeeded()) {
            System.out.println(SUCCESS_MSG);
        } else {
            System.out.println(FAILED_MSG);
            logErr("%s failed with rc=%d", new File(AGENT_CONFIGURE_TOOL).getName(), configureResult.getExitCode());
            logErr("Fail to configure the Agent manager using the configure tool.");
            rc++;
        }
                
        if (logger.isLoggable(Level.FINER)) {
            logger.exiting(CLASSNAME, "configureEmbeddedAgent", rc);
        }
        
        return rc;
    }
    
    /**
     * Waits for the Common Agent certificate files to be created.
     * @return Success, or the number of errors that occurred
     */
    private static int waitForAgentCerts() {
        String fileName = "";
        String err = null;

        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASSNAME, "waitForAgentCerts");
        }
        System.out.print("Waiting for Common Agent certificates... ");

        int rc = 0;

        List<File> certFiles = new LinkedList<File>();
        certFiles.add(new File(AGENT_CERT_DIR, "agentKeys.jks"));
        certFiles.add(new File(AGENT_CERT_DIR, "agentTrust.jks"));
        certFiles.add(new File(AGENT_CERT_DIR, "amRevocationList.crl"));
        certFiles.add(new File(AGENT_CERT_DIR, "pwd"));

        // Wait a while for the files to exist
        for (int i = 0; i < DELAY_RETRIES; i++) {

            Iterator<File> it = certFiles.iterator();
            while (it.hasNext()) {
                File file = it.next();
                // A file counts only when it exists and is non-empty. Once seen it is removed from
                // the list and not checked again.
                if (file.exists() && file.length() > 0) {
                    it.remove();
                }
            }

            if (certFiles.size() == 0) {
                break;
            }

            if (logger.isLoggable(Level.INFO)) {
                logger.log(Level.INFO, "Waiting " + DELAY_SLEEP_SECONDS + "s for Agent certificates to be created");
            }

            CasSetupUtils.sleep(DELAY_SLEEP_SECONDS * 1000);
        }

        // Remaining cert files that were not created successfully
        rc = certFiles.size();
        // rc is the number of certificate files still missing or empty, from 0 to 4.
        if (rc != 0) {
            // A File with the same parent and name equals the list entry, so contains finds it.
            if (certFiles.contains(new File(AGENT_CERT_DIR, "agentKeys.jks"))) {
                fileName = "agentKeys.jks ";
            }
            if (certFiles.contains(new File(AGENT_CERT_DIR, "agentTrust.jks"))) {
                fileName = fileName.concat("agentTrust.jks ");
            }
            if (certFiles.contains(new File(AGENT_CERT_DIR, "amRevocationList.crl"))) {
                fileName = fileName.concat("amRevocationList.crl ");
            }
            if (certFiles.contains(new File(AGENT_CERT_DIR, "pwd"))) {
                fileName = fileName.concat("pwd");
            }
            err = new String("Fail to create the files: ").concat(fileName);
            logErr(err);
            logger.warning("Failed to create files: " + certFiles);
        }

        if (logger.isLoggable(Level.FINER)) {
            logger.exiting(CLASSNAME, "waitForAgentCerts", rc);
        }

        return rc;
    }
    
    /**
     * Returns the local machine's IP address if it is reachable.
     * @return Local IP address or, if it is not reachable, the loopback IP address
     */
    private static String getLocalIPAddress() {
        String hostname = "127.0.0.1";
        try {
            InetAddress address = InetAddress.getLocalHost();
            hostname = address.getHostAddress();
            // Each reachability test may take 30 seconds. A failed local address followed by two
            // failed loopback tests costs up to 90 seconds.
            if (testReachable(hostname)) {
                return hostname;
            }
        } catch (Exception e) {
            logger.log(Level.WARNING, "exception:", e);
        }
        
        return getLoopbackIPAddress();
    }

    /**
     * Figures out the local loopback IP address for the host by checking
     * the loopback IPv4 address, then the loopback IPv6 address, and,
     * if neither is reachable, returns the IPv4 address.
     * @return IPv4 or IPv6 loopback IP address or 127.0.0.1 if not reachable
     */
    private static String getLoopbackIPAddress() {
        String loopbackIP = "127.0.0.1";
        if (testReachable("127.0.0.1")) {
            return "127.0.0.1";
        }
        if (testReachable("::1")) {
            return "::1";
        }
        return loopbackIP;
    }
    
    /**
     * Checks whether the IP address passed in is reachable within 30 seconds.
     * @param hostname The IP address to check
     * @return Whether the IP address is reachable within 30 seconds
     */
    private static boolean testReachable(String hostname) {
        boolean isReachable = false;
        try {
            InetAddress address = InetAddress.getByName(hostname);
            // The timeout is in milliseconds, so 30000 is 30 seconds.
            isReachable = address.isReachable(30000);
        } catch (IOException e) {
            logger.log(Level.WARNING, "exception:", e);
        }
        return isReachable;
    }
    
    /**
     * Waits for the Common Agent to advertise the SLP managed attribute,
     * querying first with the local IP address and then once with the
     * loopback IP address.
     * @return Success, or the number of errors that occurred
     */
    private static int waitForAgentSLPManaged() {

        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASSNAME, "waitForAgentSLPManaged");
        }
        System.out.print("Waiting for Common Agent SLP advertisement... ");

        int rc = 0;
        boolean isManaged = false;

        try {

            // Need to initialize the SLP service in order to query it.
            ServiceLocation.initialize();

            // Obtain the userAgent for searching.
            UserAgent ua = ServiceLocation.getUserAgent();

            /*
             * Query the Common Agent SLP service for the managed attribute
             * using the local IP address.
             */
            String address = getLocalIPAddress();
            // The loopback address gets a single try, and only after this whole loop has run out.
            for (int i = 0; i < DELAY_RETRIES; i++) {
                isManaged = CasSetupUtils.isUsmiAgentManaged(ua, address);

                if (isManaged) {
                    break;
                }
                if (logger.isLoggable(Level.INFO)) {
                    logger.log(Level.INFO, "Waiting " + DELAY_SLEEP_SECONDS + "s for Agent to become managed");
                }
                CasSetupUtils.sleep(DELAY_SLEEP_SECONDS * 1000);
            }

            // Now try the loopback IP address
            if (!isManaged) {
                address = getLoopbackIPAddress();
                if (logger.isLoggable(Level.INFO)) {
                    logger.log(Level.INFO, "Test Agent managed status from Loopback IP {0}",
                            address);
                }
                isManaged = CasSetupUtils.isUsmiAgentManaged(ua, address);
            }

            // Terminate the SLP library
            ServiceLocation.terminate();
        } catch (ServiceLocationException e) {
            // An SLP failure leaves isManaged false, so the step counts as failed.
            logger.log(Level.WARNING, "exception:", e);
        }

        // Whether the embedded agent is managed
        if (isManaged) {
            System.out.println(SUCCESS_MSG);
        } else {
            System.out.println(FAILED_MSG);
            logErr("Agent failed to register SLP managed attribute.");
            rc++;
        }

        if (logger.isLoggable(Level.FINER)) {
            logger.exiting(CLASSNAME, "waitForAgentSLPManaged", rc);
        }

        return rc;
    }
    
    /**
     * Creates a Common Agent manager client for use in determining
     * whether a status report has been received for the local
     * Common Agent. If no trust store is available, the client is
     * registered with the AM; it uses an in-memory repository.
     * @param cfg The Agent Manager install configuration
     * @return A client for use with querying and deregistration
     */
    private static AMClient getAMClient(AMInstallConfiguration cfg) {
        AMClient client = null;
        
        AMConfig config = new AMConfigImpl(cfg.getAmHost());
        config.setCatalogPort(cfg.getAmPort());
        Repository repos = new MemoryRepository();
        
        try {
            client = AMClientFactory.getAMClient(repos, config);
            client.init();
        } catch (NoTrustStoreException e) {
            try {
                ManagerDescription description = new ManagerDescription();
                description.setID(GUIDHelper.getInstanceId(repos.getInstanceID()));
                description.setFeatureName(CLASSNAME);
                description.setProductName(CLASSNAME);
                description.setOwnerName(CLASSNAME);
                client.registerManager(description, cfg.getRmUser(), cfg.getRmPass());
            } catch (Exception inner) {
                logger.log(Level.WARNING, "exception:", inner);
            }
        } catch (Exception e) {
            logger.log(Level.WARNING, "exception:", e);
        }
    
        // null only when the factory itself failed. A client whose registration failed is still
        // returned.
        return client;
    }
    
    /**
     * Performs an AM query for the local agent. The agent whose endpoint ID
     * matches the local host GUID and has the newest registration time is
     * returned.
     * @param client An Agent Manager client
     * @return The Agent description that corresponds to the local agent, or null
     */
    private static Agent queryLocalAgent(AMClient client) {
       
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASSNAME, "queryLocalAgent", client);
        }
       
       Agent agent = null;
       try {
           
           String localGuid = GUIDHelper.getHostId();

            // Query the agent manager

            CommonAgentQueryServiceClient queryClient = client.getCommonAgentQueryServiceClient();
            CriterionFactory cf = CriterionFactory.getInstance();
            AndCriterion criterion = cf.createEmptyAndCriterion();
            // Only agents not marked deleted are queried.
            CompositeCriterion notDeleted = cf.createNotDeletedCriterion(true);
            criterion.setCriteria(new CompositeCriterion[] {
                    notDeleted
            });
            AgentQueryResults results = queryClient.queryAgents(criterion,
                    new QueryDetailLevel[] {
                        QueryDetailLevel.AGENT,
                        QueryDetailLevel.ENDPOINT,
                        QueryDetailLevel.STATUS,
                        QueryDetailLevel.CONTACT
            }, -1, null);
            // Retrieve the agent information
            Agent[] agents = results.getAgents();
            logger.fine(String.format("Query found %d agent(s).", (agents == null ? 0 : agents.length)));
            if (agents != null) {
                Date regTime = null;
                for (int i = 0; i < agents.length; i++) {
                    // Check the Agent GUID
                    if (agents[i].getGuid() == null) {
                        logger.fine("Agent GUID is null, skipping.");
                        continue;
                    }
                    
                    // Check the Agent Contact Info
                    AgentContactInfo[] info = agents[i].getAgentContactInfo();
                    if (info == null || info.length == 0) {
                        logger.fine("Agent contact info is null, skipping.");
                        continue;
                    }
                    
                    // Check the Agent Description and Registration Time
                    AgentDescription agentDesc = agents[i].getAgentDescription();
                    if (agentDesc == null || agentDesc.getRegistrationTime() == null
                            || agentDesc.getObservedIPAddress() == null) {
                        logger.fine("Agent description is null, skipping.");
                        continue;
                    }
                    
                    // Check the Endpoint Description
                    EndpointDescription endpointDesc = agents[i].getEndpointDescription();
                    if (endpointDesc == null || endpointDesc.getEndpointID() == null) {
                        logger.fine("Agent endpoint description is null, skipping.");
                        continue;
                    }
                    
                    // If the endpoint ID corresponds to the local machine GUID,
                    // then this is a candidate as the local agent; if there is
                    // more than one, then take one with the newest registration date
                    String id = endpointDesc.getEndpointID();
                    // The host GUID and the endpoint ID are compared ignoring case.
                    if (localGuid.equalsIgnoreCase(id)) {
                        
                        // regTime is null only while agent is null, and the short-circuit keeps
                        // after() from seeing it. Among several matches the newest registration
                        // wins; on a tie the first one found stays.
                        if (agent == null || agentDesc.getRegistrationTime().after(regTime)) {
                            agent = agents[i];
                            regTime = agentDesc.getRegistrationTime();
                        }
                    }
                }
            }
       } catch (Exception e) {
           // Any failure, a null host GUID included, yields null, which the caller treats as no
           // report yet and retries.
           logger.log(Level.WARNING, "exception:", e);
       }
       
       if (logger.isLoggable(Level.FINER)) {
           logger.exiting(CLASSNAME, "queryLocalAgent", agent);
       }
       
       return agent;
    }
    
    /**
     * Waits for the Common Agent to send an initial status report to the
     * Agent Manager.
     * @param cfg The Agent Manager install configuration
     * @return Success, or the number of errors that occurred
     */
    private static int waitForAgentStatusReport(AMInstallConfiguration cfg) {
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASSNAME, "waitForAgentStatusReport", cfg);
        }
        int rc = 0;
        boolean statusReportSent = false;
        
        System.out.print("Waiting for Common Agent status report... ");
        
        AMClient client = getAMClient(cfg);
        
        // Without a client no query is made and the step fails.
        if (client != null) {
            
            for (int i = 0; i < DELAY_RETRIES; i++) {
                
                Agent localAgent = queryLocalAgent(client);
                if (localAgent != null) {
                    statusReportSent = true;
                    break;
                }
                
                if (logger.isLoggable(Level.INFO)) {
                    logger.log(Level.INFO, "Waiting " + DELAY_SLEEP_SECONDS + "s for Agent to send status report");
                }
                
                CasSetupUtils.sleep(DELAY_SLEEP_SECONDS * 1000);
            }
            
            try {
                // The client deregisters itself whether or not the report arrived.
                client.getDeregistrationService().deregisterSelf();
            } catch (Exception e) {
                logger.log(Level.WARNING, "exception:", e);
            }
        }
        
        if (statusReportSent) {
            System.out.println(SUCCESS_MSG);
        } else {
            System.out.println(FAILED_MSG);
            logErr("Fail to get the Agent status report.");
            rc++;
        }
        
        if (logger.isLoggable(Level.FINER)) {
            logger.exiting(CLASSNAME, "waitForAgentStatusReport", rc);
        }
        
        return rc;
    }
    
    /**
     * Logs the message and adds it to the error summary.
     * @param msg The format string
     * @param args The arguments to pass to the format string
     */
    private static void logErr(String msg, Object... args) {
        // msg is always used as a format string, so text joined into it must not contain %, or
        // String.format may misread it or throw.
        String err = String.format(msg, args);
        // Every entry is also kept in errMessages for the summary logged before a non-zero exit.
        errMessages.append("\n");
        errMessages.append(err);
        logger.severe(err);
    }
    
    /**
     * Returns the users present in the Embedded AM Authorization.xml file.
     * @return The users
     */
    private static Set<String> getAuthXmlUsers() {
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASSNAME, "getAuthXmlUsers");
        }
        
        final Set<String> users = new HashSet<String>();
        
        try {
            SAXParserFactory spf = SAXParserFactory.newInstance();
            // With namespaces off, qName is the tag as written, so only a user element without a
            // prefix matches.
            spf.setNamespaceAware(false);
            // Do not resolve external entities or DTDs
            spf.setFeature("http://xml.org/sax/features/external-general-entities", false);
            spf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            spf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
            SAXParser sp = spf.newSAXParser();
            sp.parse(new File(AUTHORIZATION_XML_FILE), new DefaultHandler() {
                @Override
                public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
                    super.startElement(uri, localName, qName, attributes);
                    if ("user".equals(qName)) {
                        String id = attributes.getValue(uri, "id");
                        if (id != null) {
                            users.add(id);
                        }
                    }
                }
            });
        } catch (Exception e) {
            // On failure the set is empty or partial, so fewer users are removed, but the
            // configured user is still added.
            logErr("Fail to get user xml file.");
            logger.log(Level.WARNING, "exception:", e);
        }
        
        if (logger.isLoggable(Level.FINER)) {
            logger.exiting(CLASSNAME, "getAuthXmlUsers", users);
        }
        
        return users;
    }
    
    /**
     * Replaces every line of the file that equals (ignoring case) the
     * original content with the replaced content.
     */
    private static boolean replaceContent(File targetFile, String orignialContent,
            String replacedContent){
        StringBuffer stringContent = new StringBuffer("");
        try {
            FileReader reader = new FileReader(targetFile);
            BufferedReader br = new BufferedReader(reader);
            String lineContent;
            while ((lineContent=br.readLine())!=null){
                // The whole line must equal the original, ignoring case; extra spaces stop it from
                // matching.
                if (lineContent.equalsIgnoreCase(orignialContent)){
                    // Every line is written back ending in \n, the last one included.
                    stringContent.append(replacedContent+"\n");
                }else{
                    stringContent.append(lineContent+"\n");     
                }
            }
            br.close();
            reader.close();
            // The file is opened for writing only after it has been read in full, so a read
            // failure leaves it unchanged.
            FileWriter writer = new FileWriter(targetFile);
            BufferedWriter bw = new BufferedWriter(writer);
            bw.write(stringContent.toString());
            bw.close();
            writer.close();
           
            return true;
        } catch (FileNotFoundException e) {
            logErr("File <Director_dir>/lwi/conf/virtualhost.properties can't be found.");
            return false;
        }catch (IOException e) {
            logErr("Mannual <Director_dir>/lwi/conf/virtualhost.properties failed.");
            return false;
        }      
    }
    
    public static void main(String[] args) {
        int rc = 0;
        
        boolean isSuccess=false;
        boolean isFSM = false;
         
        //Determine whether the install environment is FSM or not.
        isFSM = checkFSM();
        /** 
         * When this is FSM, remove the property cas.ip from the file twgnew.properties
         * before the embedded Agent Manager starts.
         */
        if (isFSM){
            isSuccess = modifyPropertyCASIP(false);
            if (isSuccess){
                logger.log(Level.FINEST, " Moving the property cas.ip in the" +
                " property file twgnew.properties is successful.");
            }else {
                logger.log(Level.FINEST, " Fail to move the property cas.ip in" +
                " the property file twgnew.properties.");
            }
        }else {
            logger.log(Level.FINEST, CLASSNAME +" :modifyPorpertyCASIP :" +
            " this platform is not FSM.");
        }
        
        // The LWI and Agent Manager path constants were built from this property when the class
        // loaded. If it is unset they begin with "null", so main exits here before any of them is
        // used.
        String twgRootDirProp = System.getProperty(PROP_TWG_DIRECTORY_ROOT);
        if (twgRootDirProp == null) {
            logErr("%s property not set", PROP_TWG_DIRECTORY_ROOT);
            summarizeErrLog();
            System.exit(1);
        }
        File twgRootDir = new File(twgRootDirProp);
        if (!twgRootDir.isDirectory()) {
            logErr("%s property set to invalid directory", PROP_TWG_DIRECTORY_ROOT);
            summarizeErrLog();
            System.exit(1);
        }
        
        loadLwiPropertyFiles();
        //Copy slp.prop to the AM_TOOLKIT_DIR\data 
        copySLPConfigurationFile();
        //Change the UMW value
        if (!modifyUMWValue()){
            logErr("Failed to modify the value of the property unicast.max.wait.");
        }
        
        // Read the Agent Manager configuration settings
        AMInstallConfiguration config = new AMInstallConfiguration();
        try {
            config.loadDefaultConfiguration();
        } catch (IOException e) {
            logErr("Failed to load configuration settings from: %s. " +
                    "Agent Manager must be configured first.",  "agentmanagerconfig.properties");
            summarizeErrLog();
            System.exit(1);
        }
           
        /**
         * Replace the virtual hosts with a wildcard host.
         */
        File targetFile = new File(LWI_DIR+ File.separator + "conf" +
                File.separator + virtualhost_Properties);
        // originalContents and replacedContents are paired by index and must stay the same length.
        // Each pass rewrites the whole file. A second run finds no original lines left to replace,
        // so running setup again changes nothing but line endings.
        for (int i=0;i<originalContents.length;i++){
            if (replaceContent(targetFile, originalContents[i], replacedContents[i])){
                if (logger.isLoggable(Level.INFO)){
                    logger.log(Level.INFO, "Replace "+originalContents[i]+ " with " +
                            replacedContents[i]+ " in <Director_dir>/lwi/conf/virtualhost.properties" +
                            " successfully!");
                }
            }else{
                logErr("Replace "+originalContents[i]+ " with " + replacedContents[i]+ " in" +
                		" <Director_dir>/lwi/conf/virtualhost.properties failed!");
            }
        }
        // Ensure that LWI isn't already started - fail if it is.
        if (getLwiStatus() == 0) {
            logErr("LWI runtime is already active - it must be stopped first.");
            summarizeErrLog();
            System.exit(1);
        }
    
        // Start the embedded AM as a thread and wait for it to become active.
        rc = startEmbeddedAM();        
        // rc is 1 here. stopEmbeddedAM still runs the stop script and restores the LWI backup, and
        // its own error count is added to the exit code.
        if (rc != 0) {
            logErr("Timed out waiting for LWI to start.");
            rc += stopEmbeddedAM();
            summarizeErrLog();
            System.exit(rc);
        }
        
        // Get the Agent Manager instance id - failure means that the embedded
        // AM is not available, so stop it and exit.
        String amID = getAMId(config);
        // The embedded Agent Manager is stopped here only when the configuration says it is
        // embedded. Otherwise the shutdown hook registered in startEmbeddedAM stops it during
        // System.exit.
        if (amID == null) {
            rc++;
            logErr("Connection to Agent Manager failed on host: %s, port: %d.",
                    config.getAmHost(), config.getAmPort());
            if (config.isEmbeddedAM()) {
                rc += stopEmbeddedAM();
            }
            summarizeErrLog();
            System.exit(rc);
        }
        // The Agent Manager host is swapped for the local IP address only while the toolkit is
        // registered and users are authorized. The configured host is put back before the Common
        // Agent is configured, so the agent's -amhost is always the configured value.
        String tempIpAddress = config.getAmHost();
        config.setAmHost(getLocalIPAddress());
        //Point the toolkit at the local IP address while registering and
        //authorizing users; the AM port never changes.
        rc += configureAmConnectionProps(config);
        
        //Register the toolkit through local IP with the embedded AM.
        int toolkitRc = registerToolkit(config);
        rc += toolkitRc;
        
        // Authorization changes need a registered toolkit, so they are skipped entirely when
        // registration failed. That failure is already counted in rc.
        if (toolkitRc == 0) {
            
            // Remove users from authorization.xml
            Set<String> users = getAuthXmlUsers();
            
            if (users.contains("manager")) {
                rc += authRemoveUser(config, "manager");
            }
            
            // The configured user is removed as well, so the add below creates it afresh with the
            // current password. The "manager" check keeps the same user from being removed twice.
            if (users.contains(config.getRmUser()) && !"manager".equals(config.getRmUser())) {
                rc += authRemoveUser(config, config.getRmUser());
            }
            
            // authorize the configured user
            rc += authAddUser(config);
        }
        // The host is restored even when registration failed. AMconnection.properties is then
        // written a second time, so the file ends with the configured host rather than the local
        // IP.
        config.setAmHost(tempIpAddress);
        //Reset the host name
        rc += configureAmConnectionProps(config);
        
        // Configure and start the embedded agent
        int configureRc = configureEmbeddedAgent(config);
        rc += configureRc;
        
        // If that all worked, wait for the agent certs
        if (configureRc == 0) {
            // Each later wait runs only while every earlier agent step returned 0. configureRc
            // carries the last step's result forward.
            configureRc = waitForAgentCerts();
            rc += configureRc;
        }
        
        // Now, wait for the agent to query SLP
        if (configureRc == 0) {
            configureRc = waitForAgentSLPManaged();
            rc += configureRc;
        }
        
        // Finally, wait for a status report to go to the AM
        if (configureRc == 0) {
            rc += waitForAgentStatusReport(config);
        }
        
        // And stop the embedded AM
        if (config.isEmbeddedAM()) {
            // A second stop is a no-op because lwiStartThread is null after a stop that completed.
            rc += stopEmbeddedAM();
        }
        
        /** 
         * On FSM, set cas.ip to "127.0.0.1" in the twgnew.properties file
         * and restart the common agent.
         */
        if (isFSM){
            // cas.ip was removed before the embedded Agent Manager started and is written back
            // only after it has stopped. The restart below is what makes the agent read the new
            // value.
            int fsmvalue = -1;
            isSuccess=false;
            isSuccess = modifyPropertyCASIP(true);
            if (isSuccess){
                logger.log(Level.FINEST, " Setting the property cas.ip in the property" +
                		" file twgnew.properties is successful.");
            }else {
                logger.log(Level.FINEST, " Fail to set the property cas.ip in the property" +
                		" file twgnew.properties.");
            }
            
            //Restart the agent in order to make the change of cas.ip work.
            ProcessResult FSMResult = CasSetupUtils.executeProcess(new ProcessBuilder(patchWindowsCommand(AGENT_ENDPOINT_SCRIPT), "restart"));
            // As in getLwiStatus, the exit code is taken only when the restart printed something.
            // It is logged but never added to rc.
            if (FSMResult.getStdout() != null && FSMResult.getStdout().length() > 0) {
                fsmvalue = FSMResult.getExitCode();
                logger.log(Level.FINEST, "The return value of restarting the common agent is "+fsmvalue);
            }
        }else {
            logger.log(Level.FINEST, CLASSNAME +" :modifyPorpertyCASIP :" +
                    " this platform is not FSM.");
        }
        if (logger.isLoggable(Level.INFO)) {
            logger.log(Level.INFO, "Exiting with RC=" + rc);
        }
        
        if (rc != 0) {
            summarizeErrLog();
        }
        
        System.exit(rc);
    }
}
