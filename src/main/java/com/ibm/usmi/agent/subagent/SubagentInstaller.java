/*
 * Implements an Eclipse Update install handler that places a feature's non-plug-in files under the
 * directory named by the twg.directory.root system property and removes them again on uninstall.
 * When the non-plug-in data arrives, copyAllToRootDir copies or unzips each entry and records in
 * existingFiles every destination that was already present. completeInstall then replays the same
 * path mapping and writes a per-feature properties file listing only the destinations missing from
 * that map, and uninstallInitiated deletes the listed files and any directories left empty.
 * installCompleted writes override files under conf/overrides. On Windows it also copies the ipc
 * plug-in folder into director/ipc and runs twgmrgsi.exe with ADD; uninstallCompleted runs it with
 * DEL. The map is created in initialize and filled during download, so those callbacks must come
 * before completeInstall.
 */
package com.ibm.usmi.agent.subagent;

import com.ibm.sysmgmt.install.utils.Unpacker;
import com.ibm.sysmgmt.utils.Copyright;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.logging.Logger;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.Locale;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.Status;
import org.eclipse.update.core.BaseInstallHandler;
import org.eclipse.update.core.IFeature;
import org.eclipse.update.core.IFeatureContentConsumer;
import org.eclipse.update.core.IInstallHandlerEntry;
import org.eclipse.update.core.INonPluginEntry;
import org.eclipse.update.core.IPluginEntry;
import org.eclipse.update.core.IVerificationListener;
import org.eclipse.update.core.InstallMonitor;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n" +
        "(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "IBM Corp.\n\n\n")
public class SubagentInstaller extends BaseInstallHandler {
    /**
     * Operation codes for mergeSvcIni; each one selects the verb passed to twgmrgsi.exe, and any
     * other value makes that method log and return.
     */
    private static final int  ADD=1; 
    private static final int  DEL=2; 
    /**
     * Cache of source files. getNonPluginData returns it once it is set, but only
     * createPropertiesFile assigns it.
     */
    private File[] nonPluginData;

    /**
     * Keyed by File.getPath() of each destination that existed before this install wrote to it.
     * copyAllToRootDir fills it and createPropertiesFile reads it, so pre-existing files are never
     * put on the uninstall list.
     */
    private Map existingFiles;
    private Logger logger= Logger.getLogger("com.ibm.usmi.agent.subagent");

    /**
     * Stores the handler context in the inherited fields and starts a fresh existingFiles map for
     * this install run. copyAllToRootDir writes into that map, so this must run before
     * nonPluginDataDownloaded.
     */
    public void initialize(int type, IFeature feature, IInstallHandlerEntry entry, InstallMonitor monitor) throws CoreException {
        super.type = type;
        super.feature = feature;
        super.entry = entry;
        super.monitor = monitor;
        existingFiles = new HashMap();
    }

    public void installInitiated() throws CoreException {
    }

    public void pluginsDownloaded(IPluginEntry[] plugins) throws CoreException {
        // Only stores the entries; plug-ins are not copied by this handler.
        super.pluginEntries = plugins;
    }

    public void nonPluginDataDownloaded(INonPluginEntry[] np, IVerificationListener listener) throws CoreException {
        // The entries are stored first because getNonPluginData reads nonPluginEntries. The copy
        // then happens right away, so files are in place before completeInstall writes the
        // uninstall list.
        super.nonPluginEntries = np;
        copyAllToRootDir();
    }

    /**
     * The uninstall list is written only when the feature has non-plug-in entries. It depends on
     * the existingFiles map built during nonPluginDataDownloaded.
     */
    public void completeInstall(IFeatureContentConsumer consumer) throws CoreException {
        // Create properties file for uninstall
        if( super.nonPluginEntries.length != 0 ) {
            createPropertiesFile();
        }
    }
    /**
     * Does a case-insensitive substring match on os.name, and a missing property yields false. The
     * chmod check in installCompleted uses a case-sensitive match instead.
     */
    private boolean isWindowsPlatform() {
        
        boolean isWin = false;
        
        String os_name = System.getProperty("os.name");
        if ((os_name != null) && (os_name.toLowerCase().contains("windows"))) {
            isWin = true;
        }
        
        return isWin;
    }

    /**
     * Every IOException or other Exception from the configuration steps is logged at WARNING and
     * not rethrown. The Windows ADD merge below therefore still runs after a failure, but it is
     * skipped entirely when the root property is unset. The success flag is not consulted.
     */
    public void installCompleted(boolean success) throws CoreException {
        logger.log(java.util.logging.Level.FINEST,"SubagentInstaller***installCompleted");
        try {
            String baseDir= this.getBaseDirectory();
            if (baseDir== null) {
                return;
            }

            //source: runtime/agent/subagents/eclipse/plugins/com.ibm.usmi.client.ipc.win32_6.3.0 directory
            String source = baseDir+"runtime" + File.separator + "agent" + File.separator + "subagents"
                    + File.separator+ "eclipse"+ File.separator +"plugins"+ File.separator +"com.ibm.usmi.client.ipc.win32_6.3.0";

            //target: runtime/agent/subagents/director/ipc directory
            String des = baseDir+"runtime"+File.separator+"agent"+File.separator+"subagents"+ File.separator+ "director"+ File.separator+"ipc";
            // The director folder is the parent of the ipc target. It is created further down
            // because copyIpcSubggentFiles creates the ipc folder with mkdir, which needs an
            // existing parent.
            String desDirector= baseDir+"runtime"+File.separator+"agent"+File.separator+"subagents"+ File.separator+ "director";

            //clean file setting
            String cleanfile = baseDir+"conf"+File.separator+"overrides"+File.separator+"cleanfile.properties";
            // conf/overrides must already exist. If it does not, createNewFile throws, the catch
            // below logs the error, and every later step in this try is skipped, including the ipc
            // copy.
            File cleanfileFile = new File(cleanfile);
            if(!cleanfileFile.exists()){
                cleanfileFile.createNewFile();
            }
            // FileWriter without the append flag truncates the file, so each install replaces its
            // content with this single line.
            FileWriter cleanfilewriter = new FileWriter(cleanfileFile);
            cleanfilewriter.write("-clean=true\n");
            cleanfilewriter.close();

            //gc file setting
            String gcfile = baseDir+"conf"+File.separator+"overrides"+File.separator+"gc.javaopt";
            // Same truncating write as above. Both RMI distributed-GC interval options get the
            // same value.
            File gcfileFile = new File(gcfile);
            if(!gcfileFile.exists()){
                gcfileFile.createNewFile();
            }
            FileWriter gcfilewriter = new FileWriter(gcfileFile);
            gcfilewriter.write("-Dsun.rmi.dgc.client.gcInterval=3600000\n");
            gcfilewriter.write("-Dsun.rmi.dgc.server.gcInterval=3600000\n");
            gcfilewriter.close();

            //twgnew file setting
            String newtwgfile = baseDir+"conf"+File.separator+"overrides"+File.separator+"twgnew.properties";
            File newtwgfileFile = new File(newtwgfile);
            if(!newtwgfileFile.exists()){
                newtwgfileFile.createNewFile();
            }
            // The data key uses forward slashes and the bin key keeps platform separators. With
            // root C:\tw\ the result is
            // twg.directory.data=C:/tw/runtime/agent/subagents/director/ipc/data and
            // twg.directory.bin=C:\tw\runtime\agent\subagents\director\ipc\bin.
            BufferedWriter newtwgfilewriter = new BufferedWriter(new FileWriter(newtwgfileFile));
            String ipcbase = des;
            String slpFilePath = ipcbase+File.separator;
            slpFilePath = slpFilePath.replace('\\','/');       
            newtwgfilewriter.write("twg.directory.data="+ slpFilePath +"data" );
            newtwgfilewriter.newLine();
            newtwgfilewriter.write("twg.directory.bin="+ ipcbase+ File.separator +"bin");
            newtwgfilewriter.close();


            //mkdir director
            File directorFile =new File(desDirector);
            if(!directorFile.exists()){
                directorFile.mkdir();
            }

            File srcFile = new File(source);
            File desFile = new File(des);
            // The ipc files are copied only on Windows; on other systems director/ipc is not
            // populated by this method.
            if ( isWindowsPlatform() )
            {
                //copy the files to the ipc directory
                this.copyIpcSubggentFiles(srcFile,desFile);
            }
            String UNIXCmd= ipcbase+File.separator+"bin" + File.separator+"UNIXCmdExecution";
            File UnixCmdFile = new File(UNIXCmd);
            // With the double negation removed, the condition reduces to UnixCmdFile.exists().
            if( ( (UnixCmdFile==null) || !(UnixCmdFile.exists()) ) == false ) {
                // no chmod on OS/400 or Windows
                String os_name = System.getProperty("os.name");
                // This check is case-sensitive, unlike isWindowsPlatform, and it assumes os.name
                // is set.
                if( ( os_name.indexOf("OS/400") < 0 )  && ( os_name.indexOf("Windows") < 0 ) ) {
                    Runtime.getRuntime().exec("chmod +x "+UnixCmdFile.getAbsolutePath());
                }
            }
        }

        catch (IOException io)
        {
            logger.logp(java.util.logging.Level.WARNING, "SubagentInstaller","installCompleted", "Subagent Installer Error",io);
        }

        catch (Exception e) {
            logger.logp(java.util.logging.Level.WARNING, "SubagentInstaller","installCompleted", "Subagent Installer Error",e);
        }


        // This sits outside the try, so the service merge is attempted even when the file steps
        // above failed.
        if ( this.isWindowsPlatform() )
        {
            mergeSvcIni(ADD);
        }
    }

    public void configureInitiated() throws CoreException {
    }

    public void completeConfigure() throws CoreException {
    }

    public void configureCompleted(boolean success) throws CoreException {
    }

    public void unconfigureInitiated() throws CoreException {
    }

    public void completeUnconfigure() throws CoreException {
    }

    public void unconfigureCompleted(boolean success) throws CoreException {
    }

    /**
     * The uninstall list written by createPropertiesFile is read and acted on at the start of the
     * uninstall.
     */
    public void uninstallInitiated() throws CoreException {
        // Clean up non-plug-in data
        cleanupNonPlugins();
    }

    public void completeUninstall() throws CoreException {
    }

    public void uninstallCompleted(boolean success) throws CoreException {
        logger.log(java.util.logging.Level.FINEST,"*****uninstallCompleted");
        // The DEL merge runs before the root check; mergeSvcIni does its own root check and
        // returns if the root is unset.
        if ( this.isWindowsPlatform() )
        {
            mergeSvcIni(DEL);
        }
        String baseDir= this.getBaseDirectory();
        if (baseDir== null) {
            return;
        }
        String newtwgfile = baseDir+"conf"+File.separator+"overrides"+File.separator+"twgnew.properties";
        File newtwgfileFile = new File(newtwgfile);
        if (newtwgfileFile.exists())
            newtwgfileFile.delete();
    }

    private void print(String log){
        // Messages are logged at FINE, so they appear only when that logger level is enabled.
        logger.log(java.util.logging.Level.FINE,"Subagent Installer:"+log);
    }

    /**
     * Returns the absolute root path with a trailing separator, so callers can append "runtime" or
     * "conf" directly. For example, root "tw" resolved against working directory /opt gives
     * "/opt/tw/". The result is null when the property is unset.
     */
    private String getBaseDirectory(){
        String baseDir= System.getProperty("twg.directory.root");
        if (baseDir == null)
            return null;
        File temp = new File(baseDir);
        baseDir= temp.getAbsolutePath();
        if (baseDir == null)
        {
            logger.logp(java.util.logging.Level.WARNING, "SubagentInstaller","getBaseDirectory", "Error occurred when get base dir path");
            return null;
        }
        return baseDir+File.separator;
    }
    
    /**
     * Runs twgmrgsi.exe from director/ipc/bin to add or delete this feature's service line. The
     * service line is picked from the feature's name.
     */
    private void mergeSvcIni(int change){
        String baseDir= this.getBaseDirectory();
        if (baseDir== null) {
            return;
        }
        String tolocation = baseDir+"runtime"+File.separator+"agent"+File.separator+"subagents"+ File.separator+ "director"+ File.separator+"ipc";
        String toollocation=tolocation+File.separator+"bin"+File.separator+"twgmrgsi.exe";
        String cmd="";
        print("feature:"+feature);
        // Derives the bare feature name. The URL .../features/sample.feature_1.0.0.jar loses
        // ".jar", then any trailing "/", then everything up to the last "/", then everything from
        // the last "_", which leaves "sample.feature". A last segment without "_" makes
        // substring(0,-1) throw StringIndexOutOfBoundsException, which is not caught here.
        String featureName = super.feature.getURL().toString();
        print("feature:"+featureName +"\n");

        if (featureName.endsWith(".jar") || featureName.endsWith(".zip")) {
            featureName = featureName.substring(0, featureName.length() - 4);
        }
        if( featureName.endsWith("/") )
            featureName = featureName.substring( 0, featureName.length()-1 );
        featureName = featureName.substring(featureName.lastIndexOf("/")+1,featureName.length());
        featureName = featureName.substring(0,featureName.lastIndexOf("_"));

        print("Feature name ="+featureName+"\n");
        Process proc=null;
        try
        {
            Runtime rt = Runtime.getRuntime();
            String command="";

            // An unknown code logs and returns before any process is started.
            switch (change)
            {
                case ADD:
                    command=" ADD ";
                    break;
                case DEL:
                    command=" DEL ";
                    cmd = toollocation +" " + "MERGE newsvcmgr.ini "+"\""+tolocation+"\"";
                    break;
                default:
                    print("cmd is not available:"+change);
                    return;
            }

            String line="";


            // Maps the five known feature names to a service name and executable. For any other
            // name, line stays empty and the tool is still run with only the verb and the numeric
            // arguments.
            if (featureName.equals("com.ibm.usmi.client.ipc.evtsub.win"))
            {
                line=" EventSubscriber twgescli.exe";
            }
            else if (featureName.equals("com.ibm.usmi.client.ipc.ft_agent.win"))
            {
                line=" FileBase twgftran.exe ";
            }
            else if (featureName.equals("com.ibm.usmi.client.ipc.monitors.win"))
            {
                line=" TWGMonitorClientNC twgmonit.exe ";
            }
            else if (featureName.equals("com.ibm.usmi.client.ipc.procman.win"))
            {
                line=" ProcMgr twgprocb.exe ";
            }
            else if  (featureName.equals("com.ibm.usmi.client.ipc.rcshd.win"))
            {
                line=" RCSHD rcshd.exe ";
            }
            else
            {
                print("No match feature name.");
            }
            print("line="+line);
            cmd= toollocation+command+" 1 1 "+line+" 1 1 6 1 1 ";
            print("MERGE to SvcIni : "+cmd);
            // The argument string is trimmed and split on whitespace, so the padding spaces in
            // command and line yield no empty arguments. For ADD with the rcshd feature, args is
            // [ADD, 1, 1, RCSHD, rcshd.exe, 1, 1, 6, 1, 1]. Passing an array keeps a tool path
            // that contains spaces as one argument.
            String[] args = (command+" 1 1 "+line+" 1 1 6 1 1 ").trim().split("\\s+");
            String[] cmdArray = new String[args.length+1];
            cmdArray[0] = toollocation;
            System.arraycopy(args, 0, cmdArray, 1, args.length);
            proc = rt.exec(cmdArray);

            // The error stream is read to end of stream first, then the standard output. Both are
            // logged only at FINE.
            BufferedReader err=new BufferedReader(new InputStreamReader(proc.getErrorStream()));
            BufferedReader data=new BufferedReader(new InputStreamReader(proc.getInputStream()));

            if (err!=null)
            {
                print("MERGE to SvcIni : Error stream :");
                String lineErr=null;
                while ((lineErr=err.readLine())!=null)
                {
                    print("MERGE to SvcIni : Error Stream : "+lineErr);
                }
            }
            if (data==null)
                return;
            print("MERGE to SvcIni : output stream :");
            String lineErr=null;
            while ((lineErr=data.readLine())!=null)
            {
                print("MERGE to SvcIni : Error Stream : "+lineErr);
            }
        }
        catch (IOException ioe)
        {
            // Failing to start the tool is logged at FINE and not rethrown, so install or
            // uninstall carries on.
            logger.logp(java.util.logging.Level.FINE, "SubagentInstaller","mergeSvcIni", "Error occurred when execute merge command, it could be harmless if this feature is installed before mgr feature installed",ioe);

        }
        finally
        {
            // All three process streams are closed and the process is destroyed. No exit code is
            // waited for or checked.
            if (proc != null)
            {
                try
                {
                    proc.getOutputStream().close();
                    proc.getInputStream().close();
                    proc.getErrorStream().close();
                }
                catch (IOException e)
                {
                }
                proc.destroy();
            }
        }
    }



    /**
     * Maps each non-plug-in entry to a file inside the unpacked feature directory, keeping the
     * index order of nonPluginEntries. Callers rely on that order by reading nonPluginEntries[i]
     * alongside element i. For example, URL file:/opt/f/x_1.0.jar with identifier
     * windows/bin/a.dll gives /opt/f/x_1.0/windows/bin/a.dll.
     */
    public File[] getNonPluginData() throws CoreException {

        if( nonPluginData != null ) {
            return nonPluginData;
        }

        File[] files = new File[super.nonPluginEntries.length];
        String feature = super.feature.getURL().toString();
        if (feature.endsWith(".jar") || feature.endsWith(".zip") ) {
            feature = feature.substring(0, feature.length() - 4);
        }
        if( feature.startsWith("file:") ) {
            // Strips the "file:" scheme so the rest can be used as a local path; other schemes are
            // left as they are.
            feature = feature.substring(5,feature.length());
        }

        for (int i = 0; i < nonPluginEntries.length; i++) {
            File f = new File(feature + File.separator + nonPluginEntries[i].getIdentifier());
            files[i] = f;
        }
        return files;
    }

    /**
     *  copy source file into dest
     */
    public void copy(File src, File dst)throws IOException{
        // Copies with a 1024-byte buffer and overwrites dst. The nested finally blocks close the
        // output and then the input, even when a read or write fails.
        InputStream in = new FileInputStream(src);
        try {
            OutputStream out = new FileOutputStream(dst);
            try {
                byte[] buf = new byte[1024];
                int len;
                while ((len = in.read(buf)) > 0) {
                    out.write(buf, 0, len);
                }
            } finally {
                out.close();
            }
        } finally {
            in.close();
        }
    }
    /**
     * Copies every non-plug-in file to the root directory. Zip files are unpacked as a whole, and
     * plain files are routed by their first folder name. Any destination that already existed is
     * recorded in existingFiles before it is written.
     */
    private void copyAllToRootDir() throws CoreException {
        // Get the operating system type
        String osType = getOSType();

        // List of possible operation systems is stored in order to copy only
        // the correct os files to the destination directory.
        Vector osList = new Vector();
        // Known OS folder names. A plain file whose first folder names a different OS is not
        // copied.
        osList.add("aix");
        osList.add("linux");
        osList.add("windows");

        File[] nonPlugin = getNonPluginData();

        // check to see if the root directory is set otherwise we cannot
        // complete the configuration
        String baseDirString = System.getProperty("twg.directory.root");
        // Without the root property there is no destination, so installation fails with a
        // CoreException instead of guessing a location.
        if( baseDirString == null ) {
            throw new CoreException(new Status(Status.ERROR,"Non-plug-in install", 0,
                    "Error attempting to install non-plug-in data. Could not determine root install directory. ",null));
        }

        File baseDir = new File( baseDirString );
        if( ! baseDir.exists() ) {
            baseDir.mkdirs();
        }

        // Unlike mergeSvcIni, this keeps the version suffix, because the name is used to find the
        // feature directory inside each source path.
        String featureName = super.feature.getURL().toString();
        if (featureName.endsWith(".jar") || featureName.endsWith(".zip") ) {
            featureName = featureName.substring(0, featureName.length()-4 );
        }
        featureName = featureName.substring(featureName.lastIndexOf("/")+1,featureName.length());

        try {
            // go through entire file list, create appropriate destination files
            // and copy source path to destination path
            for( int i = 0; i < nonPlugin.length; i++ ) {
                File dest = null;
                File source = nonPlugin[i].getAbsoluteFile();
                String absPath = source.getAbsolutePath();
                // Reduces the source path to its folder relative to the feature directory. For
                // example, /opt/f/x_1.0/windows/bin/a.dll with featureName x_1.0 becomes
                // /windows/bin/a.dll and then /windows/bin/.
                absPath = absPath.substring(absPath.lastIndexOf(featureName)+featureName.length(),absPath.length());
                absPath = absPath.substring(0,absPath.lastIndexOf(source.getName()));

                // Before unpacking, each target that already exists is recorded, including the
                // data/ twin of a proddata/defaults/ entry. The whole archive is then unzipped
                // into the root plus the relative folder, and a null result from Unpacker is
                // turned into a CoreException.
                if( source.getName().endsWith(".zip") ) {
// if it's a zip file, we check the list of files inside, if one already exists, we put it in existingFiles map
// then unpack the zip file

                    dest = new File(baseDirString + absPath);
                    // The archive is opened here only to list entry names, and it is closed before
                    // Unpacker reads it.
                    ZipFile zip = new ZipFile(nonPlugin[i]);
                    Enumeration e = zip.entries();
                    while (e.hasMoreElements()) {
                        // if destination file exists, put into map
                        ZipEntry ze = (ZipEntry) e.nextElement();
                        String destName = baseDirString + absPath + ze.getName();
                        File destFile = new File(destName);
                        if( destFile.exists() ) {
                            existingFiles.put(destFile.getPath(), destFile);
                        }

                        if( ze.getName().startsWith("proddata/defaults/") ) {
                            // The regex works on the forward slashes of the entry name. For
                            // example, C:\tw\ plus proddata/defaults/x.cfg becomes
                            // C:\tw\data/x.cfg.
                            destName = destName.replaceAll("proddata/defaults","data");
                            destFile = new File(destName);
                            if( destFile.exists() ) {
                                existingFiles.put(destFile.getPath(), destFile);
                            }
                        }
                    }
                    zip.close();
                    File result = Unpacker.unzip(source, dest);
                    if( result == null ) {
                        throw new CoreException(new Status(Status.ERROR,"Non-plug-in instal", 0,
                                "Error attempting to install non-plug-in data.",null));
                    }
                } else {

                    // if the path starts with the current os folder or "common", that folder is skipped;
                    // paths starting with another os folder are not copied,
                    // all other paths are generic and copied as they are
                    String firstFolder = "";
                    // Every plain entry must sit inside at least one folder. A file at the feature
                    // root leaves an empty path, and substring(0,-1) then throws.
                    if (absPath.startsWith(File.separator))
                        absPath=absPath.substring(1,absPath.length());
                    firstFolder = absPath.substring(0,absPath.indexOf(File.separator));
                    //make sure the folder is os or other
                    firstFolder=firstFolder.toLowerCase();
                    // On linux, linux/bin/x goes to root/bin/x and common/lib/y goes to
                    // root/lib/y. windows/bin/z leaves dest null and is skipped, and conf/w keeps
                    // its full path as root/conf/w.
                    if( firstFolder.equalsIgnoreCase(osType) || firstFolder.equalsIgnoreCase("common") ) {
                        // if os folder is found, skip os type folder
                        absPath=absPath.substring(absPath.indexOf(File.separator));
                        absPath=baseDirString+File.separator+absPath;

                        File absPathFile = new File(absPath);
                        absPathFile.mkdirs();
                        dest = new File(absPath + source.getName());
                    } else if( ! osList.contains(firstFolder) ) {
                        absPath = baseDirString + File.separator + absPath;
                        File absPathFile = new File(absPath);
                        absPathFile.mkdirs();
                        dest = new File(absPath + source.getName());
                    }

                    // An existing target is recorded and then overwritten, except when its
                    // identifier starts with data/. In that case any data the user already has is
                    // left untouched.
                    if( dest != null ) {

                        //if the destination exists, record it in existingFiles
                        if( dest.exists()) {
// existing files under data/ are not overwritten
                            existingFiles.put(dest.getPath(),dest);
                            if( ! nonPluginEntries[i].getIdentifier().startsWith("data/") ) {
                                copy(source, dest);
                            }
                        } else {
                            copy(source, dest);
                        }
// if proddata/defaults then we also copy to data folder
                        if( nonPluginEntries[i].getIdentifier().startsWith("proddata/defaults/") ) {
                            // On Windows the pattern is the regex proddata\\defaults, which
                            // matches the literal backslash in the platform path. For example,
                            // ...\proddata\defaults\ becomes ...\data\. The twin is written only
                            // if it does not exist yet.
                            String temp = "";
                            if( System.getProperty("os.name").toLowerCase().indexOf("windows") != -1 ) {
                                temp = "proddata\\\\defaults";
                            } else {
                                temp = "proddata/defaults";
                            }
                            String absPathString = absPath.replaceAll(temp,"data");
                            // The data twin's folder is not created here. If it is missing,
                            // FileOutputStream throws, and the error ends as the CoreException
                            // below.
                            dest = new File(absPathString + source.getName());

                            if( ! dest.exists() ) {
                                copy(source, dest);
                            } else {
                                existingFiles.put(dest.getPath(),dest);
                            }

                        }
                    } // end of if dest not equal null
                }
            }

        } // end of try
        catch( IOException ioe ) {
            // Any I/O failure aborts the remaining entries and is reported to the installer as a
            // CoreException.
            throw new CoreException(new Status(Status.ERROR,"Non-plug-in install", 0, "Error attempting to install non-plug-in data. " + ioe.toString(),null));
        }
    } // end of method

    /**
     * Repeats the path mapping of copyAllToRootDir without copying anything. It writes one
     * destination path per line for each file not recorded in existingFiles, and cleanupNonPlugins
     * later reads these lines as its deletion list.
     */
    private void createPropertiesFile() throws CoreException {
        String osType = getOSType();

        Vector osList = new Vector();
        osList.add("aix");
        osList.add("linux");
        osList.add("windows");



        try {
            String propFileBaseDir = getPropFileBaseDir();
            String featureName = super.feature.getURL().toString();
            if (featureName.endsWith(".jar") || featureName.endsWith(".zip") ) {
                featureName = featureName.substring(0, featureName.length()-4 );
            }
            featureName = featureName.substring(featureName.lastIndexOf("/")+1,featureName.length());
            // The file is named after the feature without its version, as cleanupNonPlugins
            // expects. featureName itself keeps the version for slicing source paths.
            String propFileName = featureName.substring(0,featureName.lastIndexOf("_"));

            File propFolder = new File(propFileBaseDir);
            if( ! propFolder.exists() ) {
                propFolder.mkdirs();
            }
            File propFile = new File(propFileBaseDir+ File.separator+propFileName+".properties");
            if(! propFile.exists()) {
                propFile.createNewFile();
            }

            // FileWriter truncates any earlier list, so the file holds only this install's new
            // files.
            PrintWriter pw = new PrintWriter(new FileWriter(propFile));
            try {

            if( nonPluginData == null ) {
                // Fills the cache on first use, so later calls to getNonPluginData return the same
                // array.
                nonPluginData = getNonPluginData();
            }

            String baseDir = System.getProperty("twg.directory.root");
            if( baseDir == null ) {
                throw new CoreException(new Status(Status.ERROR,"Non-plug-in install", 0,
                        "Error attempting to install non-plug-in data. Could not determine root install directory. ",null));
            }

            for( int i = 0; i < nonPluginData.length; i++ ) {
                File destFile = null;
                String destName = "";
                if( nonPluginData[i].getName().endsWith(".zip") ) {
                    ZipFile zip = new ZipFile(nonPluginData[i]);
                    Enumeration e = zip.entries();

                    String absPath = nonPluginData[i].getAbsolutePath();
                    absPath = absPath.substring(absPath.lastIndexOf(featureName)+featureName.length(),absPath.length());
                    absPath = absPath.substring(0,absPath.lastIndexOf(nonPluginData[i].getName()));
                    while( e.hasMoreElements() ) {

                        ZipEntry ze = (ZipEntry) e.nextElement();
                        destName = "";
                        destFile = null;

                        // list every installed file that did not exist before the install

                        String firstFolder = "";
                        // The first folder comes from the entry name, which always uses "/".
                        // Entries at the archive root get "/" as their folder, which is not an OS
                        // name, so they are listed.
                        if ( ze.getName().indexOf("/") != -1 )
                        {
                            firstFolder = ze.getName().substring(0,ze.getName().indexOf("/"));
                        }
                        else
                        {
                            firstFolder = "/";
                        }
                        firstFolder = firstFolder.toLowerCase();


                        if(ze.getName().startsWith(osType) || ze.getName().startsWith("common") ) {
                            // The OS or common folder is dropped. For example, on linux the entry
                            // linux/bin/a maps to root plus the relative folder plus bin/a.
                            String name = ze.getName().substring(ze.getName().indexOf("/")+1);
                            destName = baseDir + absPath + name;
                            destFile = new File(destName);
                        }
                        else if( ! osList.contains(firstFolder) ) {
                            destName = baseDir + absPath + ze.getName();
                            destFile = new File(destName);
                        }

                        if( destFile != null ) {
                            // isDirectory checks the filesystem after unpacking, so folders are
                            // never listed and only files go on the uninstall list.
                            if( ! destFile.isDirectory() ) {
                                if(! existingFiles.containsKey(destFile.getPath())) {
                                    pw.println(destName);
                                }
                                if( ze.getName().startsWith("proddata/defaults/") ) {
                                    // A proddata/defaults/ entry also lists its data/ twin unless
                                    // that twin existed before the install.
                                    destName = destName.replaceAll("proddata/defaults","data");
                                    destFile = new File(destName);
                                    if(! existingFiles.containsKey(destFile.getPath())) {
                                        pw.println(destName);
                                    }
                                }
                            }
                        }
                    } // end of while
                    zip.close();
                } // end of if
                else {

                    File source = nonPluginData[i].getAbsoluteFile();
                    //get the absolute path of the source
                    String absPath = nonPluginData[i].getAbsolutePath();
                    absPath = absPath.substring(absPath.lastIndexOf(featureName)+featureName.length(),absPath.length());
                    absPath = absPath.substring(0,absPath.lastIndexOf(source.getName()));

                    // the first folder may name an os or "common"
                    String firstFolder = "";
// Mirrors the plain-file routing in copyAllToRootDir so that the listed paths name the same files
// that were copied.
if (absPath.startsWith(File.separator))
    absPath=absPath.substring(1,absPath.length());
                    firstFolder = absPath.substring(0,absPath.indexOf(File.separator));
                    firstFolder=firstFolder.toLowerCase();
                    if( firstFolder.equalsIgnoreCase(osType) || firstFolder.equalsIgnoreCase("common") ) {
                        // Here the kept leading separator joins baseDir directly, for example root
                        // plus /bin/ plus a.dll.
                        absPath=absPath.substring(absPath.indexOf(File.separator));
                        destName=baseDir+absPath+source.getName();
                        destFile = new File(destName);
                    } else if( ! osList.contains(firstFolder) ) {
                        destName = baseDir + File.separator + absPath;
                        destName = destName + source.getName();
                        destFile = new File(destName);
                    }
                    if( destFile != null ) {
                        if( ! existingFiles.containsKey(destFile.getPath())) {
                            pw.println(destName);
                        }

                        // The index i walks nonPluginData and nonPluginEntries in parallel, which
                        // relies on getNonPluginData keeping the entry order.
                        if( nonPluginEntries[i].getIdentifier().startsWith("proddata/defaults/") ) {
                            String temp = "";
                            if( System.getProperty("os.name").toLowerCase().indexOf("windows") != -1 ) {
                                temp = "proddata\\\\defaults";
                            } else {
                                temp = "proddata/defaults";
                            }
                            destName = destName.replaceAll(temp,"data");
                            destFile = new File(destName);
                            if(! existingFiles.containsKey(destFile.getPath())) {
                                pw.println(destName);
                            }
                        }
                    }
                }
            }

            pw.flush();
            } finally {
                // Closing in finally releases the file even when a CoreException or IOException
                // leaves the loop early.
                pw.close();
            }
        } catch( IOException ioe ) {
            // Any failure to write the list reaches the installer as a CoreException.
            throw new CoreException(new Status(Status.ERROR,"Non-plug-in install", 0, "Error attempting to create properties file. " + ioe.toString(),null));
        }
    }

    /**
     * Deletes every path listed for this feature, then the list file itself. A missing list file
     * means there is nothing to remove, so the method returns quietly.
     */
    private void cleanupNonPlugins() throws CoreException {
        String propFileBaseDir = getPropFileBaseDir();
        String featureName = super.feature.getURL().toString();
        if (featureName.endsWith(".jar") || featureName.endsWith(".zip") ) {
            featureName = featureName.substring(0, featureName.length()-4 );
        }
        if( featureName.endsWith("/") )
            featureName = featureName.substring( 0, featureName.length()-1 );
        featureName = featureName.substring(featureName.lastIndexOf("/")+1,featureName.length());
        // The name is derived the same way as in mergeSvcIni, so it locates the file that
        // createPropertiesFile wrote.
        featureName = featureName.substring(0,featureName.lastIndexOf("_"));
        File propFile = new File(propFileBaseDir+ File.separator+featureName+".properties");
        BufferedReader in;
        try {
            in = new BufferedReader(new FileReader(propFile));
        } catch( FileNotFoundException fnfe ) {
            return;
        }
        String line = "";
        List saveForLater = new ArrayList();
        try {
            //Loop through the properties file and remove files/directories
            while( (line = in.readLine()) != null ) {
                File remove = new File(line);
                // A listed directory that still has content is deferred, because another listed
                // file may empty it later in the pass.
                if( remove.exists() && remove.isDirectory() ) {
                    String[] list = remove.list();
                    if( list.length != 0 ) {
                        // add to list to try to remove later because the directory is not empty
                        saveForLater.add(remove);
                        continue;
                    } else {
                        // After each deletion, any parent folders left empty are removed as well.
                        remove.delete();
                        attemptToRemoveParents(remove);
                    }
                } else if( remove.exists() ) {
                    remove.delete();
                    attemptToRemoveParents(remove);
                }
            } // end of while

            // Retries the deferred directories until two full passes make no progress. Each
            // removal resets loop to 0. For example, with [d1, d2] where only d2 is empty, d2 is
            // removed, the wrap sets loop to 1, d1 is still full, the next wrap sets loop to 2,
            // and the retries stop.
            int pos = 0;
            int loop = 0;
            boolean done = false;
            while( ! done && saveForLater.size() != 0 ) {
                File dir = (File) saveForLater.get(pos);
                if( ! dir.exists() || dir.list().length == 0 ) {
                    saveForLater.remove(pos);
                    loop = 0;
                    if( dir.exists() ) {
                        dir.delete();
                        attemptToRemoveParents(dir);
                    }
                } else {
                    pos++;
                }

                if( pos >= saveForLater.size() ) {
                    pos = 0;
                    loop++;
                }

                if( loop == 2 ) {
                    saveForLater.clear();
                    done = true;
                }
            }

            // The list file is deleted only after every entry has been handled. Removing its
            // parents may also remove featureInstallData once no other feature's list remains.
            in.close();
            propFile.delete();
            attemptToRemoveParents(propFile);

        } catch( IOException ioe ) {
            // On a read error the list file is kept, so the remaining paths are not forgotten.
            logger.logp(java.util.logging.Level.WARNING, "SubagentInstaller","cleanupNonPlugins", "Error occurred when remove non-plug-in data",ioe);
            try {
                in.close();
            } catch( IOException e ) {
            }
        }
    }

    /**
     * Walks upward, deleting each parent that has become empty, and stops at the first parent that
     * still has content.
     */
    private void attemptToRemoveParents(File remove) {
        File parent = remove.getParentFile();
        String[] contents = parent.list();
        if( contents.length == 0 ) {
            parent.delete();
            attemptToRemoveParents(parent);
        }
    }

    /**
     * Lists for all features live in root/data/featureInstallData. Without a root, a CoreException
     * is thrown.
     */
    private String getPropFileBaseDir() throws CoreException {
        String baseDir = getBaseDirectory();
        if( baseDir == null ) {
            throw new CoreException(new Status(Status.ERROR,"Non-plug-in install", 0,
                    "Error attempting to install non-plug-in data. Could not determine root install directory. ",null));
        }
        return baseDir + "data" + File.separator + "featureInstallData";
    }

    public File getRootDirectory() {
        // Uses the raw property value, which is not made absolute as in getBaseDirectory.
        return new File(System.getProperty("twg.directory.root"));
    }

    /**
     * The checks run in the order windows, linux, aix. Any other system yields an empty string,
     * which matches no OS folder name.
     */
    private String getOSType() {
        String osType = "";
        // get correct os string
        String name = System.getProperty("os.name").toLowerCase(Locale.ROOT);
        if( name.indexOf("windows") != -1 ) {
            osType = "windows";
        } else if( name.indexOf("linux") != -1 ) {
            osType = "linux";
        } else if( name.indexOf("aix") != -1 ) {
            osType = "aix";
        }
        return osType;
    }

    /**
     * @param src source file or directory       
     * @param dst target file or directory
     * @exception Exception
     */
    private void  copyIpcSubggentFiles(File src, File dst) throws Exception
    {
        // Copies recursively and skips META-INF directories at any depth. Target folders are made
        // with mkdir, so each parent must already exist, which the recursion provides for nested
        // levels.
        if (src.isDirectory()) {
            String fileName = src.getName();
            if (fileName.equalsIgnoreCase("META-INF")){
                // META-INF is not copied
            } else {
                if (!dst.exists()) {
                    dst.mkdir();
                }
                String files[] = src.list();
                for (int i = 0; i < files.length; i++) {
                    copyIpcSubggentFiles(new File(src, files[i]), new File(dst, files[i]));
                }
            }
        }
        else {
            if (!src.exists()) {
                // A missing source is only printed to standard output; the copy does not fail.
                System.out.println("File or directory does not exist.");
            } else {
                // existing target files are kept
                if (!dst.exists()){
                   String fileName = src.getName(); 
                   // These five files and plugin.xml stay behind in the plug-in folder and are not
                   // copied to ipc.
                   if (fileName.equalsIgnoreCase("cimcmn.jar") || 
                       fileName.equalsIgnoreCase("cimfac.jar") || 
                       fileName.equalsIgnoreCase("cimutl.jar") ||
                       fileName.equalsIgnoreCase("ipc.jar") ||
                       fileName.equalsIgnoreCase("plugin.xml") ||
                       fileName.equalsIgnoreCase("ssh.jar") ) {
                    // these files are not copied
                    } else {
                        InputStream in = null;
                        OutputStream out = null;
                        try {
                            in = new FileInputStream(src);
                            out = new FileOutputStream(dst);
                            byte buf[] = new byte[1024];
                            int len;
                            while ((len = in.read(buf)) > 0) {
                                out.write(buf, 0, len);
                            }
                            // The streams are closed in the try and again in the finally. Closing
                            // a file stream twice has no further effect.
                            in.close();
                            out.close();

                            if (dst.exists()) {
                            }
                        } catch (Exception e) {
                            throw e;
                        } finally {
                            try {
                                if (in != null) in.close();
                            } finally {
                                if (out != null) out.close();
                            }
                        }
                    }
                }
            }
        }
    }
}
