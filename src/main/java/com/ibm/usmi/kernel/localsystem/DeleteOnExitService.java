/*
 * Records files for later deletion by appending each requested path as one line to
 * deletedFiles.store, in the data directory under the root named by the twg.directory.root system
 * property. One shared instance is handed out by getInstance. deleteOnExit reports the outcome as
 * a boolean rather than throwing: a missing target file, missing data directory, unset property or
 * any I/O failure all give false. The target file itself is not removed here.
 */
package com.ibm.usmi.kernel.localsystem;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.localsystem.IDeleteOnExitService;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FilePermission;
import java.io.PrintWriter;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n"
		+ "\nLicensed Materials - Property of IBM\n"
		+ "\n"
		+ "(C) Copyright IBM Corp. 2012 All Rights Reserved.\n"
		+ "\n"
		+ "US Government Users Restricted Rights - Use, duplication or\n"
		+ "disclosure restricted by GSA ADP Schedule Contract with\n"
		+ "IBM Corp.\n" + "\n" + "\n")
public class DeleteOnExitService implements IDeleteOnExitService {

	/**
	 * Guards the lazy creation of delSvc so that concurrent first calls to getInstance build only
	 * one instance.
	 */
	private static final Object lock = new Object();

	static final Logger logger = Logger
			.getLogger("com.ibm.usmi.kernel.localsystem.DeleteOnExitService");
	static final String CLASSNAME = "DeleteOnExitService";
	/**
	 * Created on the first getInstance call and reused afterwards.
	 */
	private static DeleteOnExitService delSvc;

	/**
	 * Protected, so outside callers obtain the instance through getInstance.
	 */
	protected DeleteOnExitService() {
		logger.log(Level.FINE, "DeleteOnExitService<init>");
	}

	/**
	 * Singleton method that returns an instance of the DeleteOnExitService
	 * 
	 * @return IDeleteOnExitService
	 */
	public static final IDeleteOnExitService getInstance() {

		synchronized (lock) {

			if (delSvc == null) {
				delSvc = new DeleteOnExitService();
			}

		}

		return delSvc;
	}

	
	@Override
	public boolean deleteOnExit(String filePath) {

		try {
			File targetFile = new File(filePath);
			if (!targetFile.exists()) {
				logger.logp(Level.WARNING, CLASSNAME, "deleteOnExit",
						"File does not exists, can not be deleted: " + filePath);
				return false;
			}
			// Throws when the property is unset or empty; the catch below turns that into a false
			// result.
			final String directorRoot = getDirectorRoot();

			final File targetDir = new File(directorRoot + File.separator
					+ "data");

			if (targetDir.exists()) {
				logger.logp(Level.FINEST, CLASSNAME, "deleteOnExit",
						"Initiating a deleteOnExit for File: " + filePath);

				final String dbPath = targetDir.getPath() + File.separator
						+ "deletedFiles.store";

				final File dbFile = new File(dbPath);

				// Only the first request creates the store; later requests append to the existing
				// file.
				if (!dbFile.exists()) {
					logger.logp(Level.FINEST, CLASSNAME, "deleteOnExit",
							"DB File does not exists, creating a new DB File: "
									+ dbPath);
					dbFile.createNewFile();
					// A false argument applies the permission to all users, not only the owner.
					dbFile.setExecutable(true, false);
					// Write access stays owner-only, unlike the execute and read grants.
					dbFile.setWritable(true, true);
					dbFile.setReadable(true, false);
					new FilePermission(dbPath, "delete");
				}

				// Append mode keeps earlier entries, so calls for paths a and then b leave a file
				// with line a followed by line b.
				final FileOutputStream stream = new FileOutputStream(dbFile,true);
				final PrintWriter writer = new PrintWriter(stream);
				writer.println(filePath);
				writer.flush();
				writer.close();
			} else {
				logger.logp(Level.WARNING, CLASSNAME, "deleteOnExit",
						"Data directory does not exist: " + targetDir.getPath());
				return false;
			}

		} catch (Exception e) {
			// Logged only at FINEST, so failures stay silent at default logging levels.
			logger.log(Level.FINEST, "Exception while deleteOnExit() call for "
					+ filePath, e);
			return false;
		}

		return true;
	}
	
	private static String getDirectorRoot() throws Exception {

	    String lwiPath = System.getProperty("twg.directory.root");

	    // An empty value is treated the same as an unset property.
	    if (lwiPath == null || "".equals(lwiPath)) {
	        throw new Exception("Error Could not find property twg.directory.root.");
	    }
	    
	    return lwiPath;
	}

}
