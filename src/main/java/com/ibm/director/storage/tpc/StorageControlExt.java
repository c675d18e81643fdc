/*
 * Runs the Storage Control component's platform-specific shell or batch scripts as child processes
 * during image capture, restore and migration. execute first honours the SKIP_SC system property
 * and an install check that looks for version.txt under TPC_HOME. It then sends Save, Restore or
 * Migrate to one static helper each, and any other operation succeeds without work. Each helper
 * builds an argument array from twg.directory.root, waits for the script, and maps exit code 0 to
 * Success and any other code, or any exception, to Failure. Restore first calls
 * setPreviousRelease, which stores its result in the shared static prevRelease.
 */
package com.ibm.director.storage.tpc;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.persistence.IPersistenceExtension;
import com.ibm.usmi.kernel.persistence.PersistentDataService;

import java.io.File;
import java.io.Writer;
import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Title: StorageControlExt
 * Description: Extension for calling Storage Control's backup and restore scripts during Image restore or Image Capture
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2013 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class StorageControlExt implements IPersistenceExtension {
	
	 public StorageControlExt()
	{
		 logger.log(Level.FINEST, "[StorageControlExt] Entered");
	}
	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n\n" +
	        "(C) Copyright IBM Corp. 2011 All Rights Reserved.\n\n" +
	        "US Government Users Restricted Rights - Use, duplication or\n" +
	        "disclosure restricted by GSA ADP Schedule Contract with\n" +
	        "IBM Corp.\n\n\n";

	private static final String CLASSNAME = "StorageControlExt";
	private static final Logger logger = Logger.getLogger("com.ibm.director.storage.tpc");
	/**
	 * Written only by setPreviousRelease and read by SCRestore. It starts empty and keeps its
	 * earlier value when the restore image version matches none of the known prefixes, so a value
	 * set by an earlier call in the same JVM can remain.
	 */
	protected static String prevRelease = "";


	/**
	 * Main entry point.
	 * @param op - operation being performed.
	 * @param msg - message log writer
	 * @param absPayloadLoc - image payload location.
	 */
	@Override
	public ReturnCode execute(Operation op, Writer msg, String absPayloadLoc) {
	
	    // Raises this package logger to FINEST on every call, so the logger itself does not filter
	    // out the FINEST trace calls below.
	    logger.setLevel(Level.FINEST);
		logger.log(Level.FINEST, "[StorageControlExt - execute]");
		logger.log(Level.FINEST, "Operation - " + op +
								"\nPayLoad = "  +
								absPayloadLoc);
		
		// Only the exact values "True" and "true" skip the work and report Success; any other
		// value, such as "TRUE" or "yes", is ignored.
		String skipSC = System.getProperty("SKIP_SC");
		if (skipSC != null) {
			if (skipSC.equals("True") || skipSC.equals("true")) {
				logger.log(Level.WARNING, "[StorageControlExt - Skipping Storage Control ]");
				return ReturnCode.Success;
			}
		}
		
		// A missing install is not treated as an error: the operation reports Success so the image
		// flow continues.
		if(isSCInstalled() == false)
		{
			logger.log(Level.WARNING, "[StorageControlExt - SC is not installed. Returning normally ]");
			return ReturnCode.Success;
		}
		
		if (op == Operation.Migrate)
		{
			logger.log(Level.FINEST, "[StorageControlExt - Operation.Migrate]");
			return migrate(absPayloadLoc);
		}

		if (op == Operation.Save)
		{
			logger.log(Level.FINEST, "[StorageControlExt - Operation.Save]");
			return SCSave(absPayloadLoc);
		}
		 if (op == Operation.Restore)
		{
			logger.log(Level.FINEST, "[StorageControlExt - Operation.Restore]");
			return SCRestore(absPayloadLoc);
		}
		
		// Operations other than Migrate, Save and Restore need no Storage Control action and
		// report Success.
		return ReturnCode.Success;
	}


	/**
	 * @param absPayloadLoc - Migration payload location
	 * @return Success or Failure -  call the appropriate scripts to perform Storage Control DB Migration.
	 */
	private static ReturnCode migrate(String absPayloadLoc)
	{
		logger.log(Level.FINEST, "[StorageControlExt - migrate]");
		String methodName = "migrate";
		// Script paths are resolved under this root; for example, a root of /opt/dir gives
		// /opt/dir/StorageControl/bin/SCMigrateDB.sh on a non-Windows host.
		String DIR_HOME = System.getProperty("twg.directory.root");
		logger.log(Level.FINEST, "[StorageControlExt - DIR_HOME = " + DIR_HOME + "]");

		String osName = System.getProperty("os.name");
		logger.log(Level.FINEST, "[StorageControlExt - osName = " + osName + "]");

		String DB2_Bin_Path = DIR_HOME + File.separator + "db2"+ File.separator + "bin";
		logger.log(Level.FINEST, "[StorageControlExt - DB2_Bin_Path = " + DB2_Bin_Path + "]");
	
		String Command [] = {""};
		//Check if the operatingsystem AIX or Linux
		if (osName.contains("Win") == false)
		{
			// Any os.name without "Win" is treated as Unix-like and gets the .sh script with no
			// arguments; migration receives no payload location.
			Command = new String [] {
					DIR_HOME + File.separator + "StorageControl" + File.separator + "bin"
					+ File.separator + "SCMigrateDB.sh"};
		}
		else {
			// Building dos command to execute
			Command = new String[] {
					DIR_HOME + File.separator + "StorageControl" + File.separator + "bin"
		            + File.separator + "SCMigrateDB.bat ",
		            "2>&1",
		            ">",
		            "nul"};
		}
		// The joined string is for logging only. ProcessBuilder receives the array, so each
		// element is a separate argument and is not parsed by a shell.
		String CommandString = "";
		for (int i=0; i < Command.length; i++)
			CommandString += Command[i] + " ";
		
		logger.log(Level.FINEST, "[StorageControlExt - Command = " + CommandString + "]");
		
		Process proc;
				
		try {	
			logger.log(Level.FINEST, "[StorageControlExt - Executing " + CommandString + "]");
			
			//Firing the command to migrate
			proc = new ProcessBuilder(Command).redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
			// Closing stdin gives the script end-of-input at once, so a prompt for input cannot
			// wait forever. Output and error are merged and discarded, so the child never blocks
			// on a full pipe.
			proc.getOutputStream().close();
			logger.log(Level.FINEST, "[StorageControlExt - After Execute...]");
			
			//Waiting for the script to complete
			proc.waitFor();
			logger.log(Level.FINEST, "[StorageControlExt - After waitFor()]");

			
			logger.log(Level.FINEST, "[StorageControlExt - RC is " + proc.exitValue() +"]");
			
			logger.logp(Level.FINEST,"StorageControlExt",methodName,"Return Code from Script was: " + proc.exitValue() );
			
			// exitValue is valid here because waitFor has returned; any non-zero code maps to
			// Failure.
			if (proc.exitValue() != 0)
				return ReturnCode.Failure;
						
			return ReturnCode.Success;
		}
		catch (Exception e)	{
			// Start failures, such as a missing script, and an interrupted wait land here and
			// become Failure instead of propagating to the caller.
			logger.logp(Level.SEVERE,"StorageControlExt",methodName,
						"StorageControlExt.migrate() failed : ", e);
			return ReturnCode.Failure;
			
		}

	}
	/**
	 * 
	 * @param absPayloadLoc - Image payload location.
	 * @return Success or Failure based on the success/failure of the script invoked
	 * 
	 * Invokes the storage control db backup.
	 */
	private static ReturnCode SCSave(String absPayloadLoc)
	{
		logger.log(Level.FINEST, "[StorageControlExt - SCSave]");
		String methodName = "SCSave";
		String DIR_HOME = System.getProperty("twg.directory.root");
		logger.log(Level.FINEST, "[StorageControlExt - DIR_HOME = " + DIR_HOME + "]");

		String osName = System.getProperty("os.name");
		logger.log(Level.FINEST, "[StorageControlExt - osName = " + osName + "]");

		String DB2_Bin_Path = DIR_HOME + File.separator + "db2"+ File.separator + "bin";
		logger.log(Level.FINEST, "[StorageControlExt - DB2_Bin_Path = " + DB2_Bin_Path + "]");
	
		String Command [] = {""};
		//Check if the operatingsystem AIX or Linux
		if (osName.contains("Win") == false)
		{
			// targetDir is the script's own backup folder. For example, payload /img gives
			// /img/sc_backup, and a null or empty payload falls back to /tmp/sc_backup.
			String targetDir = "";
			String dbTargetDir = "";
			if(absPayloadLoc == null || absPayloadLoc.equals("")){
				targetDir = "/tmp/sc_backup";
			}
			else{
				targetDir = absPayloadLoc + "/sc_backup";
			}
			
			Properties systemProps = System.getProperties();
			// The dbTargetDir system property overrides the database backup location. When it is
			// absent or empty the payload itself is used, for example /img, or /tmp/sc_backup when
			// there is no payload.
			if(systemProps.containsKey("dbTargetDir")){
				dbTargetDir = systemProps.getProperty("dbTargetDir");
			}
			
			if(dbTargetDir == null || dbTargetDir.equals("")){
				if(absPayloadLoc == null || absPayloadLoc.equals("")){
					dbTargetDir = "/tmp/sc_backup";
				}
				else{
					dbTargetDir = absPayloadLoc;
				}
			}
			
			// Arguments are passed in the order script, component backup folder, database folder.
			Command = new String [] {
					DIR_HOME + File.separator + "StorageControl" + File.separator + "bin"
					+ File.separator + "SCSave.sh",
					targetDir,
					dbTargetDir};
		}
		else {
			// Same resolution as the non-Windows branch but with backslash paths; for example,
			// payload D:\img gives D:\img\sc_backup and database folder D:\img.
			String targetDir = "";
			String dbTargetDir = "";
			if(absPayloadLoc == null || absPayloadLoc.equals("")){
				targetDir = "C:\\temp\\sc_backup";
			}
			else{
				targetDir = absPayloadLoc + "\\sc_backup";
			}
			
			Properties systemProps = System.getProperties();
			if(systemProps.containsKey("dbTargetDir")){
				dbTargetDir = systemProps.getProperty("dbTargetDir");
			}
			
			if(dbTargetDir == null || dbTargetDir.equals("")){
				if(absPayloadLoc == null || absPayloadLoc.equals("")){
					dbTargetDir = "C:\\temp\\sc_backup";
				}
				else{
					dbTargetDir = absPayloadLoc;
				}
			}
			// Building dos command to execute
			Command = new String[] {
					DIR_HOME + File.separator + "StorageControl" + File.separator + "bin"
		            + File.separator + "SCSave.bat",
		            targetDir,
		            dbTargetDir};
		}
		
		String CommandString = "";
		for (int i=0; i < Command.length; i++)
			CommandString += Command[i] + " ";
		
		logger.log(Level.FINEST, "[StorageControlExt - Command = " + CommandString + "]");
		
		Process proc;
				
		try {	
			logger.log(Level.FINEST, "[StorageControlExt - Executing " + CommandString + "]");
			
			//Firing the command to save
			proc = new ProcessBuilder(Command).redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
			proc.getOutputStream().close();
			logger.log(Level.FINEST, "[StorageControlExt - After Execute...]");
			
			//Waiting for the script to complete
			proc.waitFor();
			logger.log(Level.FINEST, "[StorageControlExt - After waitFor()]");

			
			logger.log(Level.FINEST, "[StorageControlExt - RC is " + proc.exitValue() +"]");
			
			logger.logp(Level.FINEST,"StorageControlExt",methodName,"Return Code from Script was: " + proc.exitValue() );
			
			if (proc.exitValue() != 0)
				return ReturnCode.Failure;
						
			return ReturnCode.Success;
		}
		catch (Exception e)	{
			logger.logp(Level.SEVERE,"StorageControlExt",methodName,
						"StorageControlExt.SCSave() failed : ", e);
			return ReturnCode.Failure;
			
		}

	}


	/**
	 * 
	 * @param absPayloadLoc - Storage Control DB Restore
	 * @return returns the result of SCRestore script invocation.
	 */
	private static ReturnCode SCRestore(String absPayloadLoc)
	{
		logger.log(Level.FINEST, "[StorageControlExt - SCRestore]");
		String methodName = "SCRestore";
		String DIR_HOME = System.getProperty("twg.directory.root");
		logger.log(Level.FINEST, "[StorageControlExt - DIR_HOME = " + DIR_HOME + "]");

		String osName = System.getProperty("os.name");
		logger.log(Level.FINEST, "[StorageControlExt - osName = " + osName + "]");
		String Command [] = {""};
		
		// A failure to read the image version is logged and ignored, which leaves prevRelease as
		// it was.
		try {
			setPreviousRelease();
		} catch (Exception e) {
			logger.log(Level.FINEST, "[StorageControlExt - exception getting previous release ");
			
		} 
		// For an image from 6.2.1 on Windows, restore only starts Storage Control and returns that
		// script's result. On other systems this branch does nothing and the normal restore below
		// runs.
		if (prevRelease.equals("6.2.1")) {
			logger.log(Level.FINEST, "No need to perform restore since migration will do the save/restore");
			if (osName.contains("Win") == true)
			{
								Command = new String[] {
										DIR_HOME + File.separator + "StorageControl" + File.separator + "bin"
										+ File.separator + "startStorageControl.bat"
										};
						
						String CommandString = "";
						for (int i=0; i < Command.length; i++)
							CommandString += Command[i] + " ";
						
						logger.log(Level.FINEST, "[StorageControlExt - Command = " + CommandString + "]");
						Process proc;
						try {
							logger.log(Level.FINEST, "[StorageControlExt - Executing " + CommandString + "]");
							
							//Firing the command to start Storage Control
							proc = new ProcessBuilder(Command).redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
							proc.getOutputStream().close();
							logger.log(Level.FINEST, "[StorageControlExt - After Execute...]");
							
							//Waiting for the script to complete
							proc.waitFor();
							logger.log(Level.FINEST, "[StorageControlExt - After waitFor()]");
				
							
							logger.log(Level.FINEST, "[StorageControlExt - RC is " + proc.exitValue() +"]");
							
							logger.logp(Level.FINEST,"StorageControlExt",methodName,"Return Code from Script was: " + proc.exitValue() );
							
							if (proc.exitValue() != 0)
							{
								logger.log(Level.FINEST, "Returning failure");
								return ReturnCode.Failure;
							}
							else
							{
								logger.log(Level.FINEST, "Returning success");
								return ReturnCode.Success;
							}
						}
						catch (Exception e)	{
							logger.logp(Level.SEVERE,"StorageControlExt",methodName,
										"StorageControlExt.SCRestore() failed : ", e);
							logger.log(Level.FINEST, "Exception " + e.getMessage());
							return ReturnCode.Failure;
							
						}
			}
		}
		
		//Check if the operatingsystem is Windows
		if (osName.contains("Win") == true)
		{
			String sourceDir = "";
			String dbSourceDir = "";
			// Mirrors SCSave's folder choice, so with no properties set a restore reads the same
			// payload\sc_backup folder that a save with that payload wrote.
			if(absPayloadLoc == null || absPayloadLoc.equals("")){
				sourceDir = "C:\\temp\\sc_backup";
			}
			else{
				sourceDir = absPayloadLoc + "\\sc_backup";
			}
			
			Properties systemProps = System.getProperties();
			// The dbSourceDir property is accepted only if the folder holds Tablespaces.txt;
			// otherwise it is cleared so the payload default applies. For example, a property of
			// E:\db without that file and payload E:\img gives E:\img.
			if(systemProps.containsKey("dbSourceDir")){
				dbSourceDir = systemProps.getProperty("dbSourceDir");
				File dbInfo = new File(dbSourceDir + "\\Tablespaces.txt");
				if(!dbInfo.exists()){
					dbSourceDir ="";
				}
			}
			
			if(dbSourceDir == null || dbSourceDir.equals("")){
				if(absPayloadLoc == null || absPayloadLoc.equals("")){
					dbSourceDir = "C:\\temp\\sc_backup";
				}
				else{
					dbSourceDir = absPayloadLoc;
				}
			}
			// Building dos command to execute
			Command = new String[] {
					DIR_HOME + File.separator + "StorageControl" + File.separator + "bin"
		            + File.separator + "SCRestore.bat",
		            sourceDir,
		            dbSourceDir};
		}
		else {
			String sourceDir = "";
			String dbSourceDir = "";
			if(absPayloadLoc == null || absPayloadLoc.equals("")){
				sourceDir = "/tmp/sc_backup";
			}
			else{
				sourceDir = absPayloadLoc + "/sc_backup";
			}
			
			Properties systemProps = System.getProperties();
			if(systemProps.containsKey("dbSourceDir")){
				dbSourceDir = systemProps.getProperty("dbSourceDir");
				File dbInfo = new File(dbSourceDir + "/Tablespaces.txt");
				if(!dbInfo.exists()){
					dbSourceDir ="";
				}
			}
			
			if(dbSourceDir == null || dbSourceDir.equals("")){
				if(absPayloadLoc == null || absPayloadLoc.equals("")){
					dbSourceDir = "/tmp/sc_backup";
				}
				else{
					dbSourceDir = absPayloadLoc;
				}
			}
			// Same argument order as SCSave: script, component backup folder, database folder.
			Command = new String [] {
					DIR_HOME + File.separator + "StorageControl" + File.separator + "bin"
					+ File.separator + "SCRestore.sh",
					sourceDir,
					dbSourceDir};
		}

		String CommandString = "";
		for (int i=0; i < Command.length; i++)
			CommandString += Command[i] + " ";
		
		logger.log(Level.FINEST, "[StorageControlExt - Command = " + CommandString + "]");
		
		Process proc;
				
		try {	
			logger.log(Level.FINEST, "[StorageControlExt - Executing " + CommandString + "]");
			
			//Firing the command to restore
			proc = new ProcessBuilder(Command).redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
			proc.getOutputStream().close();
			logger.log(Level.FINEST, "[StorageControlExt - After Execute...]");
			
			//Waiting for the script to complete
			proc.waitFor();
			logger.log(Level.FINEST, "[StorageControlExt - After waitFor()]");

			
			logger.log(Level.FINEST, "[StorageControlExt - RC is " + proc.exitValue() +"]");
			
			logger.logp(Level.FINEST,"StorageControlExt",methodName,"Return Code from Script was: " + proc.exitValue() );
			
			// Any non-zero exit code from the restore script is reported as Failure.
			if (proc.exitValue() != 0)
			{
				logger.log(Level.FINEST, "Returning failure");
				return ReturnCode.Failure;
			}
			else
			{
				logger.log(Level.FINEST, "Returning success");
				return ReturnCode.Success;
			}
		}
		catch (Exception e)	{
			logger.logp(Level.SEVERE,"StorageControlExt",methodName,
						"StorageControlExt.SCRestore() failed : ", e);
			logger.log(Level.FINEST, "Exception " + e.getMessage());
			return ReturnCode.Failure;
			
		}

	}

	/**
	 * @return true if SC installed.
	 * 
	 */
	private boolean isSCInstalled()
	{
		String scInstalledFile = null;
		File scFile = null;
		// Without TPC_HOME a fixed default install root per platform is assumed. The install
		// counts as present only when version.txt exists directly under the root, for example
		// /opt/IBM/TPC/version.txt.
		String scHome = System.getProperty("TPC_HOME");
		String osName = System.getProperty("os.name");
		if(scHome == null)
		{
			logger.log(Level.FINE, "[StorageControlExt - TPC_HOME not found.]");
			if (osName.contains("Win") == false)
			{
				scHome = "/opt/IBM/TPC";		
			}
			else {
				scHome = "C:\\Program Files\\IBM\\TPC";		
			}
		}
		
		scInstalledFile = scHome + File.separator + "version.txt";
		scFile = new File(scInstalledFile);
		logger.log(Level.FINE, "[StorageControlExt - SC installed = ]" + scFile.exists());
		if(scFile.exists())
		{
			return true;
		}
		else
			return false;
	}
	
	
	/*
	 * Not used; always returns an empty list of SC table names.
	 */
	private static ArrayList<String> getTables(DatabaseMetaData dmd) throws Exception 
	{		
		logger.log(Level.FINE, "[StorageControlExt - getTables]");
		ResultSet rs = null;	
		return new ArrayList<String>();
	}

	private static void setPreviousRelease() throws Exception
	{
    	String method = "setPreviousRelease";
		logger.log(Level.FINEST, "Entered setPreviousRelease");
		String version = PersistentDataService.get_restoreImageVersion();
		version = version.trim();
		if (version.startsWith("6.3")) { 
			logger.log(Level.INFO, "Previous release is 6.3.x");
			prevRelease = "6.3";
			return;
		}
		else if (version.startsWith("6.2.1")) {
			logger.log(Level.INFO, "Previous release is 6.2.1.x");
			prevRelease = "6.2.1";
			return;
		}
		else if(version.startsWith("6.2")) {
			logger.log(Level.INFO, "Previous release is 6.2.0.x");
			prevRelease = "6.2";
			return;
		}
		else
		{
			//Error.
			logger.log(Level.SEVERE, "Unable to determine previous release");
			return;
		}
	}
}
