package com.ibm.usmi.services.updates.distribution.rsession.common;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.updates.common.UpdateServiceException;
import com.ibm.usmi.services.updates.distribution.impl.MultiPlatformPath;
import com.ibm.usmi.services.updates.distribution.rsession.RemoteSessionUtilities;
import com.ibm.usmi.services.updates.util.FileUtil;
import com.ibm.usmi.services.updates.util.UpdateServicesUtilities;
import com.syrerio.twg.libs.TWGEnvironment;

import java.io.File;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.runtime.IPath;

@Copyright(
		"\n\n" +
		"Licensed Materials - Property of Example Holdings\n\n" +
		"(C) Copyright Example Holdings 2008, 2012 All Rights Reserved.\n\n" +
		"US Government Users Restricted Rights - Use, duplication or\n" +
		"disclosure restricted by GSA ADP Schedule Contract with\n" +
		"Example Holdings.\n\n\n")

/*
 * Allows file distribution through the local file system, providing the distribution session
 * abstraction for the local host.
 */
public class LocalDistributionSession implements IDistributionSession {

	private static final String CLASS = LocalDistributionSession.class.getName();
	private static final Logger m_logger = Logger.getLogger(LocalDistributionSession.class.getPackage().getName());

	/*
	 * Default constructor.
	 */
	public LocalDistributionSession(){
		m_logger.logp(Level.FINE, CLASS, "LocalDistributionSession","Created LocalDistributionSession.");		
	}

	/**
	 * Close the distribution session.
	 * @throws UpdateServiceException indicates some problem stopping the distribution session.
	 */
	@Override
	public void endSession() throws UpdateServiceException {
		// Nothing to do -- the underlying file system is always available.
	}

	/**
	 * Check for existence of a file on the local system.
	 * @param targetPath path of the file or directory to check for existence.
	 * @return true iff targetPath points to an existing file or directory.
	 * @throws UpdateServiceException if there was a general problem executing the operation.
	 */
	@Override
	public boolean exists(String targetPath) throws UpdateServiceException {
		// True for directories as well as files.
		File file = new File(targetPath);
		return file.exists();
	}

	/**
	 * Copies a file into a local directory.
	 * @param sourceFilePath Path to the file to copy.
	 * @param targetDirectory Path to the directory to copy the file to; the file name is appended directly
	 *                       to this path.
	 * @throws UpdateServiceException if there was a general problem executing the operation.
	 */
	@Override
	public void getFile(String sourceFilePath, String targetDirectory) throws UpdateServiceException {
		String METHOD = "getFile";
		m_logger.entering(CLASS, METHOD, new String[] { sourceFilePath, targetDirectory });

		File source = new File(sourceFilePath); 
		// The leaf name is appended directly to targetDirectory, so the directory must end with a
		// separator, e.g. "/opt/upd/" and "/a/pkg.bin" give "/opt/upd/pkg.bin", but "/opt/upd"
		// gives "/opt/updpkg.bin".
		String targetPath = getFullPath(targetDirectory, sourceFilePath);
		File target = new File(targetPath);
		// Both ends are on the local file system, so getFile and putFile perform the same copy.
		FileUtil.copyFile(source, target, true);

		m_logger.exiting(CLASS, METHOD);
	}

	/**
	 * Get if the local system is a Unix style system (like Linux, Mac OS X or AIX).
	 * @return true iff the local system is not Windows.
	 * @throws UpdateServiceException if there was a general problem executing the operation.
	 */
	@Override
	public boolean isUnixStyle() throws UpdateServiceException {
		return !TWGEnvironment.isWindows();
	}

	/**
	 * Create a directory at a specified path, including any missing parent directories.
	 * @param targetPath the directory path to create.
	 * @throws UpdateServiceException indicates a problem occurred while attempting to create a 
	 *                                new directory path.
	 */
	@Override
	public void mkDirs(String targetPath) throws UpdateServiceException {
		String METHOD = "mkDirs";
		m_logger.entering(CLASS, METHOD, targetPath);

		File newDirectory = new File(targetPath); 
		// The result of mkdirs() is not checked; an existing directory and a failed creation both
		// return normally.
		newDirectory.mkdirs(); 	

		m_logger.exiting(CLASS, METHOD);
	}

	/**
	 * Copy a file into a target directory, overwriting an existing file.
	 * @param sourceFilePath the full path of the file to copy.
	 * @param targetDirectory the path into which the file will be placed; the file name is appended
	 *                       directly to this path.
	 * @throws UpdateServiceException indicates a problem occurred when attempting to copy the file.
	 */
	@Override
	public void putFile(String sourceFilePath, String targetDirectory) throws UpdateServiceException {
		File source = new File(sourceFilePath); 
		String targetPath = getFullPath(targetDirectory, sourceFilePath);
		File target = new File(targetPath);
		FileUtil.copyFile(source, target, true);
	}

	/**
	 * Remove a file from the specific path.
	 * @param targetFilePath specifies full path to the file to remove.
	 * @throws UpdateServiceException indicates a problem occurred while attempting to remove a file.
	 */
	@Override
	public void removeFile(String targetFilePath) throws UpdateServiceException {
		File target = new File(targetFilePath);
		// The result of delete() is not checked; a missing file or a failed delete returns
		// normally.
		target.delete();
	}

	/*
	 * Combine the leaf filename of a path with another path, so that the source file name is placed in the target directory.
	 */
	private String getFullPath(String parent, String fullPath) {
		// Only the last segment of fullPath is kept, e.g. parent "/tmp/" with "/a/b/pkg.bin" gives
		// "/tmp/pkg.bin".
		IPath path = new MultiPlatformPath(fullPath);
		return parent + path.lastSegment();
	}

	/**
	 * Get the size of the file at a path.
	 * @param targetPath the path of a file to determine the size of.
	 * @return the size of the file at path in bytes, as given by File.length().
	 * @throws UpdateServiceException indicates some problem occurred determining the file size.
	 */
	@Override
	public long getFileSize(String targetPath) throws UpdateServiceException {
		File file = new File(targetPath);
		// File.length() gives 0 for a missing file and an unspecified value for a directory, so
		// this never returns UNKNOWN, and a missing file reads as size 0.
		return file.length();
	}

	/**
	 * Free space is not determined for local sessions.
	 * @param targetPath path to target file whose parent filesystem would be checked for free space.
	 * @return always UNKNOWN.
	 * @throws UpdateServiceException indicates some problem occurred attempting to determine freespace.
	 */
	@Override
	public long getFreeSpace(String targetPath) throws UpdateServiceException {
		// Every path gets UNKNOWN here, so callers cannot tell local free space through this
		// session.
		return UNKNOWN;
	}

	/**
	 * Read a file from the local system.
	 * @param remoteFilePath the file path to read.
	 * @return the contents of the file in a string.
	 * @throws UpdateServiceException if there was a general problem executing the operation.
	 */
	@Override
	public String readFile(String remoteFilePath) throws UpdateServiceException {
		return RemoteSessionUtilities.readFile(this, remoteFilePath);
	}

	/**
	 * Create a file with specified contents. 
	 * @param remoteParentPath the parent directory at which to create the file at.
	 * @param filename The name of the file to create at remoteParentPath.
	 * @param contents The contents to place in the file that is created at remoteParentPath + filename.
	 * @throws UpdateServiceException if there was a general problem executing the operation.
	 */
	@Override
	public void createFile(String remoteParentPath, String filename, String contents) throws UpdateServiceException {
		RemoteSessionUtilities.createFile(this, remoteParentPath, filename, contents);
	}

	/**
	 * The user's home directory is not determined for local sessions.
	 * @return always null.
	 * @throws UpdateServiceException if there was a general problem executing the operation.
	 */
	@Override
	public String getUserHomeDir() throws UpdateServiceException {
		// The interface allows a null or empty result, and callers must accept both.
		return null;
	}

	/**
	 * Resolve a platform appropriate temporary directory on a local system, where files can be placed without
	 * all privileges.
	 * @param computerSystem The endpoint which the temporary directly should be found or created on.
	 * @return '/tmp' on a Unix style system; on Windows the value of the 'TEMP' environment variable.
	 * @throws UpdateServiceException if there was a general problem executing the operation.
	 */
	@Override
	public String getTempDirectory(IManageableComponent computerSystem) throws UpdateServiceException {

		String METHOD = "getTempDirectory";

		// systemName is used only in the entry trace; the result does not depend on
		// computerSystem.
		String systemName = UpdateServicesUtilities.getElementName(computerSystem);

		if (m_logger.isLoggable(Level.FINER)) {
			m_logger.entering(CLASS, METHOD, String.valueOf(systemName));
		}

		String directory = null;

		// Use '/tmp' on Unix style systems, otherwise the 'TEMP' environment variable.
		try {
			if (isUnixStyle())
			{
				if (m_logger.isLoggable(Level.FINE)) {
					m_logger.logp(Level.FINE, CLASS, METHOD, "Determining local temp directory for Unix-style system...");
				}
				// A fixed path is used here, not the JVM's java.io.tmpdir setting.
				directory = "/tmp";
			}
			else
			{
				if (m_logger.isLoggable(Level.FINE)) {
					m_logger.logp(Level.FINE, CLASS, METHOD, "Determining local temp directory for Windows system...");
				}
				// System.getenv returns null when TEMP is unset, so the result can be null on
				// Windows.
				directory = System.getenv("TEMP");
			}

			if (m_logger.isLoggable(Level.FINE)) {
				m_logger.logp(Level.FINE, CLASS, METHOD, "LocalDistributionSession resolved Temp directory: " + directory);
			}

		} catch (UpdateServiceException e) {
			// Only isUnixStyle can throw here; the exception is logged and rethrown unchanged.
			m_logger.logp(Level.SEVERE, CLASS, METHOD, "Got UpdateServiceException while determining default local Temp directory. ", e);
			throw e;
		} 

		m_logger.exiting(CLASS, METHOD, directory);
		return directory;
	}

	/**
	 * Command execution is not implemented for local sessions; the command string is only checked.
	 *
	 * @param computerSystem the endpoint of interest.
	 * @param command the command to check.
	 * @param workingDirectory not used.
	 * @param timeoutMs not used.
	 *                  
	 * @return always null.
	 * @throws UpdateServiceException if the command string is not valid.
	 */
	@Override
	public ICommandOutput executeCommand(IManageableComponent computerSystem, String command, String workingDirectory, long timeoutMs) 
	throws UpdateServiceException {

		String METHOD = "executeCommand";
		m_logger.entering(CLASS, METHOD);

		// Checking the command string is the only way this method can fail; otherwise it always
		// returns null, never an ICommandOutput.
		RemoteSessionUtilities.checkCommandString(command);

		m_logger.logp(Level.FINE, CLASS, METHOD, "LocalDistributionSession executeCommand() not yet implemented. Can use RemoteSessionAdaptor or SubagentDistributionSessionAdapter instead, to execute local commands.");
		m_logger.exiting(CLASS, METHOD);

		return null;
	}
	
	/**
	 * Setting file permissions is not implemented for local sessions; this method does nothing.
	 * @param computerSystem indicates the endpoint to set the file permission on.
	 * @param filePermissionOps the file permission operations, which are ignored.
	 * @throws UpdateServiceException if there was a general problem executing the operation.
	 */
    @Override
	public void setFilePermissions(IManageableComponent computerSystem, IFilePermissionOp... filePermissionOps) 
	throws UpdateServiceException {
		
		String METHOD = "setFilePermissions";
		m_logger.entering(CLASS, METHOD);

		// No permissions are applied and no exception is raised; the given operations are neither
		// checked nor applied.
		m_logger.logp(Level.FINE, CLASS, METHOD, "LocalDistributionSession executeCommand() not yet implemented. Can use RemoteSessionAdaptor or SubagentDistributionSessionAdapter instead, to modify file permissions.");
		m_logger.exiting(CLASS, METHOD);
	}

}
