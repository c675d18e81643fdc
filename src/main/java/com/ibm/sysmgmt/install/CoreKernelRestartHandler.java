/*
 * Runs post-install work through the restart-handler callbacks, and only installComplete does
 * anything. It first removes other versioned copies of the persistence feature directory and its
 * plugin jars under the install path. It then copies the smserver script into /etc/init.d and
 * starts two chmod commands. Last, it appends a File.4 entry to bin/pdata/AgentFile.ext, using a
 * CAS version read from the agent's version.key or DIRECTOR_VERSION when none is found. I/O
 * failures in each step are logged and caught rather than thrown, so later steps still run.
 */
package com.ibm.sysmgmt.install;

import com.ibm.sysmgmt.install.InstallUtilities.ISimpleLogger;
import com.ibm.sysmgmt.utils.Copyright;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2013, 2014 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class CoreKernelRestartHandler implements IRestartHandler {

	private static final String FEATURE_PATH = "lwi" + InstallConstants.FS + "runtime" + InstallConstants.FS + "USMiData" + InstallConstants.FS + "eclipse" + InstallConstants.FS + "features";
	private static final String PLUGIN_PATH = "lwi" + InstallConstants.FS + "runtime" + InstallConstants.FS + "USMiData" + InstallConstants.FS + "eclipse" + InstallConstants.FS + "plugins";
	
	/**
	 * The *_NAME constants are the versions kept, and installComplete removes any other entry
	 * whose name starts with the matching *_PREFIX.
	 */
	private static final String FEATURE_NAME = "com.ibm.usmi.kernel.persistence.feature_6.3.5";
	private static final String FEATURE_PREFIX = "com.ibm.usmi.kernel.persistence.feature_";
	private static final String PLUGIN_NAME = "com.ibm.usmi.kernel.persistence_6.3.5.jar";
	private static final String PLUGIN_PREFIX = "com.ibm.usmi.kernel.persistence_";
	private static final String NLS_PLUGIN_NAME = "com.ibm.usmi.kernel.persistence.nl1_6.3.5.jar";
	/**
	 * This prefix has no trailing underscore, so it matches any name that begins with the nl1
	 * stem, such as a persistence.nl1_6.3.4.jar.
	 */
	private static final String NLS_PLUGIN_PREFIX = "com.ibm.usmi.kernel.persistence.nl1";
	/**
	 * This is the fallback version written into AgentFile.ext when getCasVersion returns null.
	 */
	private static final String DIRECTOR_VERSION = "6.3.5";
	private static final String AGENT_FILE = "bin" + InstallConstants.FS + "pdata" + InstallConstants.FS + "AgentFile.ext";
	
	/**
	 * Nothing is needed before install, and both uninstall callbacks are also empty.
	 */
	public void installInitiated(String installPath, ISimpleLogger logger) throws Exception {
	}

	public void installComplete(String installPath, ISimpleLogger logger) throws Exception {
		// Delete any old versions of the feature and plugin jar files.
		String featurePath = installPath + InstallConstants.FS + FEATURE_PATH;
		String pluginPath = installPath + InstallConstants.FS + PLUGIN_PATH;
		logger.log(false, "Restart handler for com.ibm.director.core.kernel.feature called.");
		try {
			File f = new File(featurePath);
			if(f.exists()) {
				// File.list returns null when the path is not a directory or cannot be read, and
				// the null check below skips that case.
				String[] files = f.list();
				if(files != null) {
					for(int i = 0; i < files.length; i++) {
						// only delete files that match the feature prefix, but are not the actual
						// feature that we are installing.
						if(files[i].startsWith(FEATURE_PREFIX) && !files[i].equalsIgnoreCase(FEATURE_NAME)) {
							// Names are compared to FEATURE_NAME without regard to case, and only
							// directories are removed. For example, feature_6.3.4 is deleted and
							// feature_6.3.5 is kept.
							if(new File(featurePath + InstallConstants.FS + files[i]).isDirectory()) {
								logger.log(false, "Deleting feature: " + featurePath + InstallConstants.FS + files[i]);
								InstallUtilities.removeDirectory(featurePath + InstallConstants.FS + files[i]);
							}
						}
					}
				} 
			} else {
				logger.log(false, "Feature not found: " + featurePath);
			}
			f = new File(pluginPath);
			if(f.exists()) {
				String[] files = f.list();
				if(files != null) {
					for(int i = 0; i < files.length; i++) {
						// only delete the plugin files that match the plugin prefix, but are not the actual
						// plugins that we are installing.
						if((files[i].startsWith(PLUGIN_PREFIX) || files[i].startsWith(NLS_PLUGIN_PREFIX)) && 
							!files[i].equalsIgnoreCase(PLUGIN_NAME) && !files[i].equalsIgnoreCase(NLS_PLUGIN_NAME)) {
							// Only regular files are deleted here. The kept plugin jar and its nl1
							// jar are skipped by the name test above.
							if(new File(pluginPath + InstallConstants.FS + files[i]).isFile()) {
								logger.log(false, "Deleting plugin: " + pluginPath + InstallConstants.FS + files[i]);
								new File(pluginPath + InstallConstants.FS + files[i]).delete();
							}
						}
					}
				}
			} else {
				logger.log(false, "Plugin not found: " + pluginPath);
			}
		} catch (IOException exception) {
			// Only IOException is caught here, so the copy, chmod and AgentFile steps below still
			// run after a failed deletion.
			logger.log(true, "Error deleting files: ", exception);
		}
		logger.log(false, "calling the copySmserver method to copy smserver file from /opt/ibm/bin to /etc/init.d");
		copySmserver(logger);
		logger.log(false, "calling the setFilePermissionJavaHome method to to set the file permissions");
		setFilePermissionJavaHome(logger);
		logger.log(false, "calling the setFilePermissionCopyBackupFiles method to to set the file permissions of the file copyfiles.sh , this file is used when taking the backup files using smsave command");
		setFilePermissionCopyBackupFiles(logger);
		// set the bin/pdata/AgentFile.ext file under the install path
		setAgentFileExt(installPath, logger);
		logger.log(false, "Restart handler for com.ibm.director.core.kernel.feature finished.");
	}

	public void uninstallInitiated(String installPath, ISimpleLogger logger) throws Exception {
	}

	public void uninstallComplete(String installPath, ISimpleLogger logger) throws Exception {
	}

	private void copySmserver(ISimpleLogger logger)
	{
		logger.log(true,"smserver copying started Method:copySmserver");
		String METHOD = "copySmserver";
		// These absolute paths are fixed and do not depend on installPath.
		File fileFrom = new File("/opt/ibm/director/bin/smserver");
		File fileTo = new File("/etc/init.d/smserver");
		if( fileFrom.exists() )
		{
			InputStream in = null;
			OutputStream out = null;
			try
			{
				logger.log(true,"smserver copying Method:copySmserver");
				in = new FileInputStream(fileFrom);
				out = new FileOutputStream(fileTo);
				// The loop copies in 64 KiB chunks. read returns -1 at end of file, which ends the
				// loop.
				byte[] buf = new byte[65536];
				int len;
				while ( ( len = in.read(buf) ) > 0 ) 
				{
					out.write(buf,0,len);
				}
				// The one-argument setReadable, setWritable and setExecutable change only the
				// owner's bits, and their boolean results are not checked. The same bits are
				// applied to the source file as well as the copy.
				fileTo.setReadable(true);
				fileTo.setWritable(false);
				fileTo.setExecutable(true);
				
				fileFrom.setReadable(true);
				fileFrom.setWritable(false);
				fileFrom.setExecutable(true);
				
				in.close();
				out.close();
				logger.log(true,"smserver copying completed Method:copySmserver");
			}
			catch(FileNotFoundException e)
			{
				// FileOutputStream also throws FileNotFoundException when the target cannot be
				// created, so that case reaches this catch too.
				logger.log(true,"smserver file not exist in /opt/ibm/director/bin/");
			}
			catch(IOException e)
			{
				logger.log(true,"Exception occured while copying the file smserver from  /opt/ibm/director/bin/ to /etc/init.d/");
			}
			finally
			{
				// The streams are closed again here so that they are also released on the error
				// paths. Closing a FileInputStream or FileOutputStream that is already closed has
				// no effect.
				try { if (in != null) in.close(); } catch (IOException e) { logger.log(true, "Failed to close input stream."); }
				try { if (out != null) out.close(); } catch (IOException e) { logger.log(true, "Failed to close output stream."); }
			}
		}
		else
		{
			logger.log(false,"smserver file not exist in /opt/ibm/director/bin/");
		}
	}
	
	/* Sets the permissions of javaHome.sh to 644 via chmod. */
	
	private void setFilePermissionJavaHome(ISimpleLogger logger) 
	{
		logger.log(true,"setting file permission started Method:setFilePermissionJavaHome");
		Runtime r = Runtime.getRuntime();
		try 
		{
			String cmd = "chmod 644 /opt/ibm/director/lwi/conf/javaHome.sh";
			// exec splits the string on whitespace into chmod, the mode and the path. It returns
			// once the process starts, and the exit status is not read, so the following log line
			// records only the launch.
			r.exec(cmd);
			logger.log(true,"Permission for the file 'javaHome.sh' is set to 644");
		}
		catch (IOException e) 
		{
			logger.log(true,"Exception occured while setting the permission to the file 'javaHome.sh'");
		}
		logger.log(true,"setting file permission added Method:setFilePermissionJavaHome");
	}
	
	private void setFilePermissionCopyBackupFiles(ISimpleLogger logger) 
	{
		logger.log(true,"setting file permission started Method:setFilePermissionCopyBackupFiles");
		Runtime r = Runtime.getRuntime();
		try 
		{
			String cmd = "chmod 755 /opt/ibm/director/bin/copyfiles.sh";
			// This works the same way as setFilePermissionJavaHome, but with mode 755 so the
			// script is executable.
			r.exec(cmd);
			logger.log(true,"Permission for the file 'copyfiles.sh' is set to 755");
		}
		catch (IOException e) 
		{
			logger.log(true,"Exception occured while setting the permission to the file 'copyfiles.sh'");
		}
		logger.log(true,"setting file permission added Method:setFilePermissionCopyBackupFiles");
	}
	
	/**
	 * add a line "File.4" to the file bin/pdata/AgentFile.ext under the Director install path
	 * 
	 * @param installPath
	 * 		Director install path
	 * @param logger
	 *  	logger object
	 */

	private void setAgentFileExt( String installPath, ISimpleLogger logger)
	{
		// A null result means version.key was missing, could not be read, or had no version= line.
		String casVersion = getCasVersion(installPath, logger);
		if (casVersion == null)
		{
			casVersion = DIRECTOR_VERSION;
			logger.log(true, 
				"Can not get the CAS version. Use the Director version for AgentFile.ext, pleace check the line " +
				"'File.4' according to CAS version in the file " + AGENT_FILE);
		}
		// append a line to the AgentFile.ext file
		FileWriter writer = null;
		try {
			File agentFileExt = new File(installPath  + File.separator + AGENT_FILE);
			// The second argument true opens the file in append mode, so existing lines are kept
			// and each call adds one more line at the end.
			writer = new FileWriter(agentFileExt, true);
			// Each Java "\\\\" writes two backslashes. With casVersion 6.3.5 the line ends in
			// usmiimpl_6.3.5\\data\\coreagent.dat.
			String content = "File.4 = [[AgentRoot]]runtime\\\\agent\\\\subagents\\\\eclipse\\\\plugins\\\\com.ibm.usmi.agent.coreagent.usmiimpl_"
				+ casVersion + "\\\\data\\\\coreagent.dat";
			writer.write(content);
			// The line ending is always CRLF, whatever the host platform is.
			writer.write("\r\n");
			writer.flush();
			logger.log(false, "Updated AgentFile.ext file successfully, added a line: " + content);
		} catch (Exception e) {
			// Any Exception is caught here, including a missing bin/pdata directory, so
			// installComplete never fails at this step.
			logger.log(true, "Failed to set AgentFile.ext file. " + e.getMessage());
			logger.log(true, "You need to add a line 'File.4' according to CAS version into the file " + AGENT_FILE);
		} finally {
			try {
				if (writer != null)
				{
					writer.close();
				}
			} catch (IOException e) {
				logger.log(true, "Failed to close File Writer.");
			}
		}
	}
	
	/**
	 * Get CAS Version from the version.key file in the agent install location. The CAS version is used for plugin "coreagent.dat"
	 * @param installPath
	 * 		Director install path
	 * @param logger
	 * 		Installer logger object
	 * @return
	 * 		CAS version, or null if it could not be read
	 */

	private String getCasVersion(String installPath, ISimpleLogger logger)
	{
		logger.log(false, "Director install path is: " + installPath);
		String installPathAgent = installPath + File.separator + "agent";
		// This applies only when getOSType reports windows64. For example, C:\Program
		// Files\X\agent becomes C:\Program Files (x86)\X\agent.
		if ("windows64".equals(getOSType()) && installPathAgent.contains("\\Program Files\\")) 
		{
			// On 64-bit Windows, the agent is looked up under the Program Files (x86) directory
			installPathAgent = installPathAgent.replace("\\Program Files\\", "\\Program Files (x86)\\");
		}
		logger.log(false, "Agent install path is: " + installPathAgent);
		String versionKey = installPathAgent + File.separator + "version.key";
		String version = null;
		BufferedReader reader = null;
		try
		{
			File versionFile = new File(versionKey);		
			reader = new BufferedReader(new FileReader (versionFile));
			String line = null;
			while((line = reader.readLine()) != null)
			{
				// The first line that contains "version=" wins, and its value is whatever follows
				// the first '=', trimmed. For example, "version= 6.3.6 " gives "6.3.6".
				if (line.contains("version="))
				{
					int start = line.indexOf("=");
					version = line.substring(start+1).trim();
					break;
				}
			}
		} catch (Exception e)
		{
			// On any failure, version keeps the value it had, which is null unless a line was
			// already matched.
			logger.log(true, "Failed to get CAS version." + e.getMessage());
		} finally {	
			try {
				if (reader != null) {
					reader.close();
				}
			} catch (IOException e) {
				logger.log(true, "Failed to close Buffered Reader.");
			}
		}
		return version;
		
	}
	
	private String getOSType()
	{
		String osType = "";
		// Both properties are lower-cased, so the substring tests below ignore case.
		String name = System.getProperty("os.name").toLowerCase();
		String arch = System.getProperty("os.arch").toLowerCase();
		if(name.indexOf("windows") != -1)
		{
			if(arch.indexOf("64") != -1)
			{
				osType = "windows64";
			}
			else
			{
				osType = "windows32";
			}
		}
		else if(name.indexOf("linux") != -1)
		{
			// Examples: "amd64" and "x86_64" give xlinux64, "i386" gives xlinux32, "ppc64le" gives
			// plinux and "s390x" gives zlinux. Any other Linux arch gives linux.
			if(arch.contains("86") || arch.contains("amd"))
			{
				if(arch.indexOf("64") != -1)
				{
					osType = "xlinux64";
				}
				else
				{
					osType = "xlinux32";
				}
			}
			else if(arch.indexOf("ppc") != -1)
			{
				osType = "plinux";
			}
			else if(arch.indexOf("s390") != -1)
			{
				osType = "zlinux";
			}
			else
			{
				osType = "linux";
			}
		}
		else if(name.indexOf("aix") != -1)
		{
			osType = "aix";
		}
		else if(name.indexOf("os/400") != -1)
		{
			osType = "ibmi";
		}
		// For an OS that matches no branch, such as Mac OS X, the result is the empty string,
		// which getCasVersion treats as not windows64.
		return osType;
	}
}
