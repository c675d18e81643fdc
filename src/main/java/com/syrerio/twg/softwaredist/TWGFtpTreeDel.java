package com.syrerio.twg.softwaredist;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.TWGVersion;
import com.syrerio.twg.log.TWGOutput;

import java.util.Vector;

@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
/**
* TWGFtpTreeDel removes a directory and its files and subdirectories.
*/
public class TWGFtpTreeDel {

	private TWGFtpConnection ftp = null;
	private String  path;
	private String  ftpServer = null;
	private String  ftpShareDir = null;
	private String  ftpPkgDir = null;
	private String  ftpUser = null;
	private String  ftpUPwd = null;
	private String  homeDir;
	private long logCorr;

	// Constructor
	public TWGFtpTreeDel(String dirPath, String user, String password, long corrId) {

		path     = dirPath;
		ftpUser  = user;
		ftpUPwd  = password;
		logCorr  = corrId;
	}

	////////////////////////////////////////////////////////////////////////
	public TWGFtpTreeDel(String dirPath, String user, String password, String home, long corrId) {

		path     = dirPath;
		ftpUser  = user;
		ftpUPwd  = password;
		homeDir  = home;
		logCorr  = corrId;
	}

	////////////////////////////////////////////////////////////////////////
	public boolean removeFTPDirectory() {

		// the server name starts at index 6 of the path and ends at the next backslash
		boolean serverIsVersion3 = (TWGVersion.getVersion()/100000) >= 3101;
		Vector dirContents = null;
		// path must have a backslash after index 6, or indexOf gives -1 and substring throws. The
		// server name runs from index 6 to that backslash, and the package directory is the text
		// after the last backslash.
		ftpServer   = path.substring(6, path.indexOf("\\", 6));		
		// the share directory is only determined for servers before version 3
		if (!serverIsVersion3)
			ftpShareDir = path.substring(path.indexOf("\\", 6) + 1,  path.lastIndexOf("\\"));
		ftpPkgDir   = path.substring(path.lastIndexOf("\\") + 1); // assume package spec appended to pathname

		boolean success = false;
		try {

			ftp = new TWGFtpConnection(ftpServer);
			success = ftp.login(ftpUser, ftpUPwd);
			ftpUPwd =  null;    // password no longer needed after login
		}
		catch (TWGFtpException tfx) {

			TWGSwDistServer.SwDistFTPLOG(logCorr, tfx.getExceptionType(), tfx.getExceptionData(), 200, 0L);
		}

		if (success) {             // Change to the directory where the package resides
			TWGOutput.println("Called for the first time to process " + ftpPkgDir);
			try {
				// cd into the home directory first, if one was given
				if (homeDir != null && homeDir.length() > 0)
					success = ftp.changeDir(homeDir);
				// If the home directory change fails, the later steps are skipped and nothing is
				// deleted.
				if (success)
					success = ftp.changeDir(ftpPkgDir);
				if (success)
					success  = ftp.dir();
				if (success)
					dirContents = ftp.getDirContents();
			}
			catch (TWGFtpException tfx) {

				TWGSwDistServer.SwDistFTPLOG(logCorr,tfx.getExceptionType(), tfx.getExceptionData(), 200, 0L);
			}
		}

			boolean skipEntry = false;
		// dirContents is non-null only when login, every directory change and the listing
		// succeeded, so success guards its use.
		if (success && (dirContents.size() > 0)) {    // Ensure there is something get started with...
			TWGOutput.println("Number of items found in directory: " + dirContents.size());
			for (int i = 0; i < dirContents.size(); i++) {

				skipEntry = false;
				String elem = (String)dirContents.elementAt(i);
				TWGOutput.println("Processing element " + elem);
				// Skipping these keeps the walk from entering the current directory again or
				// climbing to the parent.
				if (elem.equals(".") || (elem.equals("..")))
					skipEntry = true;

				if (!skipEntry) {
					try {
						success  = false;
						success  = ftp.changeDir(elem);
					}

					catch (TWGFtpException tfx) {
						TWGSwDistServer.SwDistFTPLOG(logCorr,tfx.getExceptionType(), tfx.getExceptionData(), 200, 0L);
					}


					if (success == false) {              // not a directory, delete it as a file
						TWGOutput.println("Unable to CD, try to DELE " + elem);
						try {
						success = ftp.delete(elem);
						}
						catch (TWGFtpException tfx) {
							TWGSwDistServer.SwDistFTPLOG(logCorr,tfx.getExceptionType(), tfx.getExceptionData(), 200, 0L);
						}		
					}

					else {
						TWGOutput.println("Attempting recursive call with " + elem);
						// The recursive call ends with its own cd "..", so this loop is back in
						// the package directory for the next entry.
						if (this.removeFTPDirectory(elem)) { // recurse into the subdirectory

							TWGOutput.println("Successful, so far...");
						}
					}
				}
			}
		}
		// rmdir must run from the parent, hence the step up first. Each step overwrites success,
		// so the result reflects only the last operation.
		if (dirContents != null) {              // Backup a directory
			try {
				TWGOutput.println("Backing up a directory...");
				success = ftp.changeDir("..");
				TWGOutput.println("Attempting to RMDIR..." + ftpPkgDir);
				success = ftp.rmdir(ftpPkgDir);
			}
				catch (TWGFtpException tfx) {
					TWGSwDistServer.SwDistFTPLOG(logCorr,tfx.getExceptionType(), tfx.getExceptionData(), 200, 0L);
				}				
		}
		ftp.closeConnSocket();
		return success;
	}


	////////////////////////////////////////////////////////////////////////
	// dir is the name of the current directory, relative to its parent
	////////////////////////////////////////////////////////////////////////
	public boolean removeFTPDirectory(String dir) {
		
		TWGOutput.println("Called recursive to process " + dir);
		Vector dirContents = null;
		// Get contents of current directory
		boolean success = false;
		try {
			// The caller has already changed into dir, so this lists dir itself.
			success = ftp.dir();
			if (success)
				
				dirContents = ftp.getDirContents();
		}
		catch (TWGFtpException tfx) {

			TWGSwDistServer.SwDistFTPLOG(logCorr,tfx.getExceptionType(), tfx.getExceptionData(), 200, 0L);
		}
		boolean skipEntry = false;
		TWGOutput.println("Number of items found in directory: " + (dirContents != null ? dirContents.size() : 0));
		if (success && (dirContents.size() > 0)) {    // Ensure there is something get started with...
			for (int i = 0; i < dirContents.size(); i++) {
				skipEntry = false;          // reset the flag
				String elem = (String)dirContents.elementAt(i);     // get the string
				TWGOutput.println("Processing element " + elem);
				if (elem.equals("."))
					skipEntry = true;
				if (elem.equals(".."))
					skipEntry = true;

				if (!skipEntry) {
					try {
					success  = false;
					success  = ftp.changeDir(elem);
					}
					catch (TWGFtpException tfx) {
						TWGSwDistServer.SwDistFTPLOG(logCorr,tfx.getExceptionType(), tfx.getExceptionData(), 200, 0L);
					}
					if (!success) {              // not a directory, delete it as a file
						TWGOutput.println("Unable to CD, try to DELE " + elem);
						try {
							success = ftp.delete(elem);
						}
						catch (TWGFtpException tfx) {
							TWGSwDistServer.SwDistFTPLOG(logCorr,tfx.getExceptionType(), tfx.getExceptionData(), 200, 0L);
						}		
					}

					else {
						TWGOutput.println("Attempting recursive call with " + elem);
						if (this.removeFTPDirectory(elem)) {        // recurse into the subdirectory
						
							TWGOutput.println("Removing worked in secondary world");
						}
					}
				}
			}
		}
		// Steps back to the caller's directory before removing dir; the caller's loop relies on
		// being there for its next entry.
		if (dirContents != null) {              // Backup a directory
			try {
				TWGOutput.println("Backing up a directory...");
				success = ftp.changeDir("..");
				TWGOutput.println("Attempting to RMDIR..." + dir);
				success = ftp.rmdir(dir);
			}
			catch (TWGFtpException tfx) {
				TWGSwDistServer.SwDistFTPLOG(logCorr,tfx.getExceptionType(), tfx.getExceptionData(), 200, 0L);
			}		
		}
		if (dirContents == null) {              // listing failed, still return to the caller's directory
			try {
				ftp.changeDir("..");
			}
			catch (TWGFtpException tfx) {
				TWGSwDistServer.SwDistFTPLOG(logCorr,tfx.getExceptionType(), tfx.getExceptionData(), 200, 0L);
			}
		}
		// Reports only the last step; failures on earlier entries are not carried up.
		return success;
	}
}
