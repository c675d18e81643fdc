package com.ibm.usmi.backupRestore.handler;

import com.ibm.usmi.backupRestore.utilities.OperatingSystem;
import com.ibm.usmi.backupRestore.utilities.PathHelper;
import com.ibm.usmi.backupRestore.utilities.Utilities;

import java.io.File;

/***
 * Implements backup/restore functionality for Apache Derby.
 */
public class DerbyBackupRestoreHandler extends DBBackupRestoreHandler {
	
    public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Exemplar Software\n\n(C) Copyright Exemplar Software 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExemplar Software.\n\n\n";

	@Override
	protected void runBackupCommand() throws Exception {
		try{
			// Copies from the directory named by databaseName into dbBackupDir. Any failure is
			// logged with its stack trace and rethrown.
			copyDatabaseFiles(databaseName,dbBackupDir,true);
		} catch(Exception e){
			printStackTraceToLog(e);
			throw e;
		}
	}

	@Override
	protected void runRestoreCommand() throws Exception{
		String target = databaseName;
		
		String derbyBackupDir = dbBackupDir;
		// For data saved by a previous release, the source becomes the single subdirectory of a
		// timestamp directory, e.g. dbBackupDir/<timestamp>/<dbdir>.
		if (getRestoreOldData()) {
			// Look for a timestamp directory holding the backup to restore
			File dbDir = new File(dbBackupDir);
			File[] dbFiles = dbDir.listFiles();

			boolean fUpdatedDerbyBackupDir = false;
			// listFiles returns entries in no fixed order, so when several timestamp directories
			// qualify, which one is taken is not fixed.
			for (int x = 0; x < dbFiles.length; x++) {
				String name = dbFiles[x].getName();
				if (Character.isDigit(name.charAt(0))) { // Looking for
															// timestamp
															// directories
					File timestamp = dbFiles[x];
					if (timestamp.isDirectory()) {
						// Found timestamp folder, timestamp backup
						// folder should contain a single folder, in
						// that folder there will be files
						// and directories that need to copied
						File[] subFiles = timestamp.listFiles();
						// A timestamp directory with any number of entries other than one is
						// skipped.
						if (subFiles.length == 1) {
							File derbyDir = subFiles[0];
							derbyBackupDir = derbyBackupDir + "/"
									+ timestamp.getName() + "/"
									+ derbyDir.getName();
							fUpdatedDerbyBackupDir = true;
							break;
						}
					}
				}
			}    

			if (!fUpdatedDerbyBackupDir) {
				throw new Exception("Unable to locate database saved in previous release. Ensure -dbSourceDir (if specified) matches the -dbTargetDir from the smsave.");
			}
			
			logInfoMessage("Found backup Derby directory at:" + derbyBackupDir);
		}

		// The existing database directory is deleted before copying, so none of its files remain
		// beside the restored ones. It is kept when the source holds no Derby database.
		String sourceLocation = OperatingSystem.isWindows() ? PathHelper.onlyBackwardSlash(derbyBackupDir) : PathHelper.onlyForwardSlash(derbyBackupDir);
		if (new File(target).exists() && hasDerbyFiles(new File(sourceLocation)))
			Utilities.deleteDirectory(target, brMessages);

		// copyDatabaseFiles throws if the source path does not exist.
		copyDatabaseFiles(derbyBackupDir, target, false);
		File oldDBProp = new File(target + File.separator + "database.properties");

		// No database.properties is left in the restored database.
		if (oldDBProp.exists()) {
			oldDBProp.delete();
		}		
	}

	/**
	 * fBackup picks saveDirectory (true) or restoreDirectory (false). Only the source gets its
	 * separators normalised for the running OS; the target is used as given. The boolean result of
	 * either call is not checked.
	 */
	private void copyDatabaseFiles(String source, String target, boolean fBackup) throws Exception{
		String osFamily = null;
		String sourceLocation = "";
		
		if(OperatingSystem.isWindows()){
			osFamily = "Windows";
		} else {
			osFamily = "Unix";
		}
		
		if(osFamily.equals("Windows")){
			sourceLocation = PathHelper.onlyBackwardSlash(source);
		} else if (osFamily.equals("Unix")) {
			sourceLocation = PathHelper.onlyForwardSlash(source);
		}
		
		File sourceFile = new File(sourceLocation);
		if (!sourceFile.exists()) {
			throw new Exception(sourceLocation
					+ " is not a valid file path.");
		}
		
		logInfoMessage("Source: " + sourceLocation);
		logInfoMessage("Target: " + target);
		
		if(fBackup)
			saveDirectory(sourceLocation,target);
		else 	
			restoreDirectory(sourceLocation,target);
		
	}
	
	    private static boolean hasDerbyFiles(File dir) {
	        File[] list = dir.listFiles();
	        if (list == null) {
	            return false;
	        }
	        File backupDir = null;
	        for (int i = 0; i < list.length; i++) {
	            if (list[i].isDirectory()) {
	                if (list[i].getName().equalsIgnoreCase("log")) {
	                    return true;
	                }
	                if (list[i].getName().startsWith("backup_")) {
	                    backupDir = list[i];
	                }
	            }
	        }
	        return backupDir != null && hasDerbyFiles(backupDir);
	    }

	    private String getDatabasePath(String base) {
	        return base + "/" + timestamp + "/" + databaseName;
	    }

	    /***
	     * Save the folder 'source' to 'dest' folder
	     * 
	     * @param source
	     * @param dest
	     * @return false if source is not a directory, true otherwise
	     * @throws Exception
	     */
	    public static boolean saveDirectory(String source, String dest) throws Exception {
	        File sourceFile = new File(source);
	        File destFile = new File(dest);

	        if (!sourceFile.isDirectory()) {
	            return false;
	        }

	        if (!destFile.exists()) {
	            destFile.mkdirs();
	        }

	        // A Derby database counts as complete only if it has a subdirectory named log, in any
	        // case. Without one, nothing is copied and an exception is thrown.
	        boolean fFoundLogDir = false;
	        File[] sourceFileList = sourceFile.listFiles();

	        for (int i = 0; i < sourceFileList.length; i++) {
	            if (sourceFileList[i].isDirectory()
	                    && sourceFileList[i].getName().equalsIgnoreCase("log")) {
	                fFoundLogDir = true;
	            }
	        }

	        if (!fFoundLogDir)
	            throw new Exception("Derby DB appears to be incomplete at: "+ source);  
	        
	        // Copies only the top-level entries into dest under the same names: directories
	        // through copyDirectory, files one by one.
	        for (int i = 0; i < sourceFileList.length; i++) {
	            if (sourceFileList[i].isDirectory()) {
	                Utilities.copyDirectory(sourceFileList[i].getCanonicalPath(), dest
	                        + File.separator + sourceFileList[i].getName());
	            } else
	                Utilities.copyFile(sourceFileList[i].getCanonicalPath(), dest
	                        + File.separator + sourceFileList[i].getName());

	        }

	        return true;
	    }
	    /***
	     * Restores the folder source to the folder dest
	     * 
	     * @param source
	     * @param dest
	     * @return false if source is not a directory, true otherwise
	     */
	    public boolean restoreDirectory(String source, String dest) throws Exception {
	        File sourceFile = new File(source);
	        File destFile = new File(dest);

	        if (!sourceFile.isDirectory()) {
	            return false;
	        }

	        if (!destFile.exists()) {
	            destFile.mkdirs();
	        }

	        boolean fFoundLogDir = false;
	        // If several directory names start with backup_, the last one in listing order is
	        // kept.
	        int indBackupDir = -1; // will contain location of directory with
	                                // name starting with backup_

	        File[] sourceFileList = sourceFile.listFiles();

	        // look for files that belong to Derby database, and copy them !!!
	        for (int i = 0; i < sourceFileList.length; i++) {
	            if (sourceFileList[i].isDirectory()) {
	                if (sourceFileList[i].getName().equalsIgnoreCase("log")) {
	                    logInfoMessage("Found Derby database files in specified location.");
	                    fFoundLogDir = true;
	                }

	                if (sourceFileList[i].getName().startsWith("backup_")) {
	                    indBackupDir = i;
	                }
	            }
	        }

	        // Without a log directory, the source may be a wrapper around a backup_* directory,
	        // and the method recurses into it. Each level must provide either a log directory or
	        // another backup_ directory.
	        if (!fFoundLogDir) {
	            // check if we found a directory that starts with backup_, if we
	            // did, just restore that directory !!!
	            if (indBackupDir >= 0) {
	                
	                logInfoMessage("Adjusting Source to: "+ sourceFileList[indBackupDir].getCanonicalPath());
	                return restoreDirectory(sourceFileList[indBackupDir].getCanonicalPath() , dest);
	            } else {
	                // throw an exception
	                throw new Exception("Could not find Derby database files in specified location: "+ source);
	            }
	        } else {
	            for (int i = 0; i < sourceFileList.length; i++) {
	                if (sourceFileList[i].isDirectory()){
	                    Utilities.copyDirectory(
	                            sourceFileList[i].getCanonicalPath(), dest
	                                    + File.separator + sourceFileList[i].getName());
	                } else {
	                    // database.properties is never copied from the top level of the source.
	                    if (!sourceFileList[i].getName().equalsIgnoreCase("database.properties"))
	                        Utilities.copyFile(sourceFileList[i].getCanonicalPath(),
	                            dest + File.separator + sourceFileList[i].getName());
	                }
	            }
	        }

	        return true;
	    }
	
}
