/*
 * Creates a random 8-byte key, writes it to CLISocketKey.dat in the TWG data directory, and hands
 * the same byte array to callers through getKey. init makes sure the directory and file exist,
 * then restricts access to the file with cacls on Windows or chown and chmod elsewhere. Only after
 * that does it write the key, so the key is stored only in a file whose access has already been
 * restricted. getKey and init are synchronized on the class, and the initialized flag makes init
 * return at once after its first success.
 */
package com.syrerio.twg.cli;

import com.ibm.director.ffdc.util.FfdcLogger;
import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.TWGEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.attribute.PosixFilePermissions;
import java.security.SecureRandom;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2007, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
final class SocketDaemonKeyControl {

	private static final Package PACKAGE_NAME = SocketDaemonKeyControl.class.getPackage();
	private static final String CLASS_NAME = SocketDaemonKeyControl.class.getName();
	private static final Logger logger = Logger.getLogger(PACKAGE_NAME.getName());
	
	private static final String KEYFILE = "CLISocketKey.dat";
	/**
	 * Set only after the key has been written to disk, so a failed init leaves it false and the
	 * next call runs the whole sequence again.
	 */
	private static boolean initialized = false;
	/**
	 * Buffer that init fills in place; getKey returns this same array instance rather than a copy.
	 */
	private static byte[] key = new byte[8];

	static synchronized byte[] getKey() {
		return key;
	}

	static synchronized boolean init() {
        String METHOD_NAME = "init";
        if (logger.isLoggable(Level.FINER))
        {
            logger.entering(CLASS_NAME, METHOD_NAME);
        }

		if (initialized) {
            if (logger.isLoggable(Level.FINER))
            {
                logger.exiting(CLASS_NAME, METHOD_NAME, "return #1 true");
            }
			return true;
		}
		
		try {
			String dir = TWGEnvironment.getDataDirectory();
			File pdir = new File(dir);
			String qualifiedFileName = dir + File.separator + KEYFILE;
			File keyfile = new File(qualifiedFileName);
			if (logger.isLoggable(Level.FINEST)) 
			{   
				logger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, "name = " + keyfile);
			}			

			// If the directory cannot be created, createNewFile below throws and init returns
			// false through the catch block.
			if (!pdir.exists()) 
			{
				if (logger.isLoggable(Level.FINEST)) 
				{   
					logger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, "creating dest directory.");
				}
				
				pdir.mkdir();
			}

			// The file is created empty before its permissions are set, since cacls, chown and
			// chmod need an existing path.
			if (!keyfile.exists()) {
				if (logger.isLoggable(Level.FINEST)) 
				{   
					logger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, " creating file");
				}
								
				keyfile.createNewFile();
			}
			
			if (TWGEnvironment.isWindows()) {
				
				if (logger.isLoggable(Level.FINEST)) 
				{   
					logger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, "Doing WIN SocketKey ACL validation");
				}
				
				// A Windows ACL failure becomes an IOException so it reaches the common catch
				// block, and init returns false without writing the key.
				if (!validateSuperUserAccess_win(keyfile)) {
					throw new IOException("Unable to set access on " + keyfile);
				}
			}
			else {
				
				if (logger.isLoggable(Level.FINEST)) 
				{   
					logger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, "Doing UNIX SocketKey ACL validation");
				}
				
				if (!validateSuperUserAccess_unix(keyfile)) {
					// Without the smadmin group or its rights, only the file's owner may read the key.
					Files.setPosixFilePermissions(keyfile.toPath(), PosixFilePermissions.fromString("rw-------"));
				}
			}

			// Each run that reaches this point makes a new key, and FileOutputStream truncates the
			// file before writing it.
			SecureRandom rand = new SecureRandom();
			rand.nextBytes(key);

			// If the write fails, key already holds the new bytes but initialized stays false.
			FileOutputStream fos = new FileOutputStream(keyfile);
			try {
				fos.write(key);
			} finally {
				fos.close();
			}
			
			// success, the initialization done
			initialized = true;

            if (logger.isLoggable(Level.FINER))
            {
                logger.exiting(CLASS_NAME, METHOD_NAME, "return #2 true");
            }
			return true;
		} catch (Exception e) {
			
        	// IOException from file handling and InterruptedException from waiting on the external
        	// commands both end here, and init returns false.
        	logger.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME, "Error while creating CLISocketKey.dat key", e);
        	
        	int currentLineNumber = Thread.currentThread().getStackTrace()[2].getLineNumber(); 
    		if (currentLineNumber <=0 )
    		{
    			currentLineNumber = 100;
    		}
    		FfdcLogger.log(
    				e, 
    				CLASS_NAME, 
    				currentLineNumber);
    		if (logger.isLoggable(Level.FINER))
    		{
    			logger.exiting(CLASS_NAME, METHOD_NAME, "return #3 false");
    		}
    		return false;
		}
	}

	/** Set the ACL attributes of the key file using cacls
	 *
	 * @param file Set ACL attributes for this file
	 * @return true if both ACL commands succeeded, otherwise false
	 *
	 */

	static final boolean validateSuperUserAccess_win(File file)
			throws IOException,
			InterruptedException {
	    String METHOD_NAME = "validateSuperUserAccess_win";
        if (logger.isLoggable(Level.FINER))
        {
            logger.entering(CLASS_NAME, METHOD_NAME);
        }
	    
	    // echo Y answers the confirmation prompt that cacls shows when /G is used without /E,
	    // which replaces the file's whole ACL with one full-control entry for DirSuper.
	    String cmd = "cmd /c echo Y| cacls \"" + file.getCanonicalPath() + "\" /G DirSuper:F";
		Process proc = Runtime.getRuntime().exec(cmd);
		
		if (proc.waitFor() != 0) {
            if (logger.isLoggable(Level.FINER))
            {
                logger.exiting(CLASS_NAME, METHOD_NAME, "return #1 false");
            }
	        return false;
		}
		
		// /E edits the ACL just set instead of replacing it, adding Administrators; running this
		// before the first command would let the first command wipe it.
		cmd = "cmd /c cacls \"" + file.getCanonicalPath() + "\" /E /G Administrators:F";
		proc = Runtime.getRuntime().exec(cmd);
		if (proc.waitFor() != 0) {
            if (logger.isLoggable(Level.FINER))
            {
                logger.exiting(CLASS_NAME, METHOD_NAME, "return #2 false");
            }
	        return false;
		}

		if (logger.isLoggable(Level.FINER))
        {
            logger.exiting(CLASS_NAME, METHOD_NAME, "return #3 true");
        }
		return true;
	}

	/** Set the owner and permissions of the key file using chown and chmod
	 *
	 * @param file Set owner and permissions for this file
	 * @return true if both commands succeeded, otherwise false
	 *
	 */

	static final boolean validateSuperUserAccess_unix(File file)
			throws IOException,
			InterruptedException {
		
		String METHOD_NAME = "validateSuperUserAccess_unix";
        if (logger.isLoggable(Level.FINER))
        {
            logger.entering(CLASS_NAME, METHOD_NAME);
        }
        
		// Runtime.exec(String) splits this on whitespace and runs chown directly, with no shell.
		// If chown fails, chmod is skipped and init falls back to owner-only permissions.
		String cmd = " chown root:smadmin " + file.getCanonicalPath();
		Process proc = Runtime.getRuntime().exec(cmd);
		
		if (proc.waitFor() != 0) {
            if (logger.isLoggable(Level.FINER))
            {
                logger.exiting(CLASS_NAME, METHOD_NAME, "return #1 false");
            }
			return false;
		}
		
		// 660 gives read and write to the owner and group, and nothing to others.
		cmd = "chmod 660 " + file.getCanonicalPath();
		proc = Runtime.getRuntime().exec(cmd);
		if (proc.waitFor() != 0) {
            if (logger.isLoggable(Level.FINER))
            {
                logger.exiting(CLASS_NAME, METHOD_NAME, "return #2 false");
            }
			return false;
		}

        if (logger.isLoggable(Level.FINER))
        {
            logger.exiting(CLASS_NAME, METHOD_NAME, "return true");
        }
		return true;
	}
}
