package com.ibm.usmi.install.repair;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.Date;

public class RepairInstallLog {
	private static final String LOGFILESTUB =  "dirserverinst";
	private static final String AGTMGRCONFIG = "com.ibm.install.tools.configure.AgentManagerConfiguration";
	private static final String PROPEXAGTMGR = "Property(S): ExecuteCustomAgtMgrCfg =";
	private static final String ACCT_PASS_CFM = "ACCT_PASS_CFM =";
	private static final String ACCT_PASS = "ACCT_PASS =";
	private static final String MGR_REG_PWD = "MGR_REG_PWD =";
	private static final String AGT_REG_PWD = "AGT_REG_PWD =";
	private static final String EXECUTEAGTMGRCFG = "ExecuteAgtMgrCfg =";
	private static final String EXECUTEDIRSRVCFG = "ExecuteDirSrvCfg =";
			
	/**
	 * The order does not matter: a line is cut at the earliest marker that occurs in it.
	 */
	private static final String PASSWORDS[] = {AGTMGRCONFIG, PROPEXAGTMGR, ACCT_PASS_CFM, ACCT_PASS, 
												MGR_REG_PWD, AGT_REG_PWD, EXECUTEAGTMGRCFG, EXECUTEDIRSRVCFG};
	
	
	public static void main(String[] args) {		
		if (System.getProperty("os.name").toLowerCase().contains("windows")) {
			RepairInstallLog.repairPasswords(RepairInstallLog.loadLogFiles());
		} 
		return;
	}

	private static void repairPasswords(File files[]) {
		int fixes = 0;
		
		// No log directory found, nothing to repair.
		if (files == null)
			return;
		
		for (File file : files) {
			Date date = new Date();
			fixes = 0;
			
			try {
				FileInputStream fileInputStream = new FileInputStream(file);
				// The logs are read and rewritten as UTF-16LE.
				BufferedReader br = new BufferedReader( new InputStreamReader( fileInputStream, "UTF-16LE" ) );
				String line;
	
				File repairedFile  = new File(file.toString()+"repaired");
				if (!(repairedFile.exists()))
					repairedFile.createNewFile();
				
				FileOutputStream fos = new FileOutputStream(repairedFile);
				BufferedWriter out = new BufferedWriter( new OutputStreamWriter( fos, "UTF-16LE" ) );
	
				while ((line = br.readLine()) != null) {
					int cut = -1;
					int cutLength = 0;
					for (String passString : PASSWORDS)
					{
						int index;
						
						// Everything up to and including the earliest occurrence of any marker
						// is kept and the rest is replaced, so a line holding several markers
						// is cut at the one that appears first in the line.
						if ((index = line.indexOf(passString)) != -1 && (cut == -1 || index < cut)) {
							cut = index;
							cutLength = passString.length();
						}
					}
					if (cut != -1) {
						line = line.substring(0, cut + cutLength) + " Remainder of this line removed for security purposes.";
						fixes++;		// Update the count for Log file update.
						// Each line counts as one fix at most.
					}
					out.write(line);
					out.newLine();
				}
				
				// Update the target file with new info.
				String startLine = "=== Logging started: " + date.toString() + "  ===" + System.getProperty("line.separator");
				String summary = "A scan for passwords was performed on this file and the number of fixes was: " + fixes + System.getProperty("line.separator");
				String endLine = "=== Logging completed: " + (new Date()).toString() + "  ===" + System.getProperty("line.separator");
				out.write(startLine);
				out.write(summary);
				out.write(endLine);
				
				// Close and rename the new file.
				out.close();
				br.close();
				fos.close();
				fileInputStream.close();
				// The original is deleted first so that the rename can take its name.
				file.delete();
				repairedFile.renameTo(file);
			} 
			catch (FileNotFoundException e) {
				e.printStackTrace();
			}
			catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * Returns null when the %SystemRoot% directory does not exist.
	 */
	private static File[] loadLogFiles() {
		File[] logFiles = null;
		
		String systemRootPath = System.getenv("SystemRoot");
		File systemRoot = new File(systemRootPath);
			
		if (systemRoot.exists()) {
			logFiles = systemRoot.listFiles(new FilenameFilter() {
					public boolean accept(File directory, String fileName) {
					return fileName.startsWith(LOGFILESTUB);
				}
			});
		}
		return logFiles;
	}
	
	
	
}
