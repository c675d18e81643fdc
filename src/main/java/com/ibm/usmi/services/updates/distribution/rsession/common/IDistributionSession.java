package com.ibm.usmi.services.updates.distribution.rsession.common;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.updates.common.UpdateServiceException;

/**
 * UNKNOWN (-1) is the sentinel from getFreeSpace and getFileSize; zero is a valid size and is also
 * the size of a directory, so callers compare against UNKNOWN rather than zero.
 */
@Copyright(
		"\n\n" +
		"Licensed Materials - Property of Example Holdings\n\n" +
		"(C) Copyright Example Holdings 2008, 2012 All Rights Reserved.\n\n" +
		"US Government Users Restricted Rights - Use, duplication or\n" +
		"disclosure restricted by GSA ADP Schedule Contract with\n" +
		"Example Holdings.\n\n\n")

/*
 * Programmatic interface to open distribution session.
 */
public interface IDistributionSession {

	/*
	 * Constant to indicate if information is not available (ambiguous).
	 */
	public static final long UNKNOWN = -1;
	
	/**
	 * Fetches a file that is already present on the remote system.
	 * @param sourceFilePath Path to the file on the remote system; the path must use the appropriate dialect
	 *                       for the remote operating system, and if the file path contains special characters
	 *                       then the caller is responsible for escaping them (with back-slashes).
	 * @param targetDirectory Path to the directory on the local system to copy the file to; 
	 *                       the path must use the appropriate dialect for the local operating system, 
	 *                       and if the path contains special characters then the caller is 
	 *                       responsible for escaping them (with back-slashes).
	 * @throws UpdateServiceException if there was a general problem executing the operation.
	 */
	public void getFile(String sourceFilePath, String targetDirectory) throws UpdateServiceException;

	/**
	 * Close the distribution session.
	 * @throws UpdateServiceException indicates some problem stopping the distribution session.
	 */
	public void endSession() throws UpdateServiceException;

	/**
	 * Get if the remote system is a Unix style system (like Linux, Mac OS X or AIX).
	 * @return true if the system is determined to be a Unix style system (such as Linux, AIX or Mac OS X).
	 * @throws UpdateServiceException if there was a general problem executing the operation.
	 */
	public boolean isUnixStyle() throws UpdateServiceException;

	/**
	 * Remove a file from the specific path.
	 * @param targetFilePath specifies full path to the file to remove; the path 
	 *                       must use the appropriate dialect for the remote operating system, and if the file path 
	 *                       contains special characters then the caller is responsible for escaping them (with 
	 *                       back-slashes).
	 * @throws UpdateServiceException indicates a problem occurred while attempting to remove a file
	 *                       on the remote system.
	 */
	public void removeFile(String targetFilePath) throws UpdateServiceException;

	/**
	 * Check for existence of a file on the remote system.
	 * @param targetPath path of the file or directory to check for existence; the path must use the appropriate dialect
	 *                       for the remote operating system, and if the file path contains special characters
	 *                       then the caller is responsible for escaping them (with back-slashes).	
	 * @return true iff targetPath points to a valid file on the remote system.
	 * @throws UpdateServiceException if there was a general problem executing the operation.
	 */
	public boolean exists(String targetPath) throws UpdateServiceException;

	/**
	 * Create a directory at a specified path, in a recursive fashion, not throwing an exception
	 * if some of the parent directories already exist on a remote system.
	 * @param targetPath the file path to create, using a syntax appropriate for the remote system's
	 *                   operating system, this path must be of a length appropriate for the remote
	 *                   system; the path must use the appropriate dialect
	 *                       for the remote operating system, and if the file path contains special characters
	 *                       then the caller is responsible for escaping them (with back-slashes).	
	 * @throws UpdateServiceException indicates a problem occurred while attempting to create a 
	 *                                new directory path on the remote system.
	 */
	public void mkDirs(String targetPath) throws UpdateServiceException;

	/**
	 * Put a file from the local file system into a path on the remote system; if the file already exists,
	 * then it should be overwritten assuming the user has rights to do so at that path.
	 * @param sourceFilePath the full path of the file to transfer to the remote system; the path must use
	 *                       the appropriate dialect
	 *                       for the local operating system, and if the file path contains special characters
	 *                       then the caller is responsible for escaping them (with back-slashes).	 
	 * @param targetDirectory the full path on the remote system into which a file will be placed; the path
	 *                       must use the appropriate dialect
	 *                       for the remote operating system, and if the file path contains special characters
	 *                       then the caller is responsible for escaping them (with back-slashes).	
	 * @throws UpdateServiceException indicates a problem occurred when attempting to put a file on the remote
	 *                                system.
	 */
	public void putFile(String sourceFilePath, String targetDirectory) throws UpdateServiceException;

	/**
	 * Get the free space available on a filesystem that will be used to hold a file, or that is already holding a file
	 * at the target path, which may or may not exist on the remote system. 
	 * @param targetPath path to remote target file whose parent filesystem will be checked for free space
	 * 		  availability.
	 * @return the amount of free space available on the relevant filesystem in bytes; if free space could 
	 *         not be determined or a valid targetPath was not given then UNKNOWN is returned.
	 * @throws UpdateServiceException indicates some problem occurred attempting to determine freespace on the remote
	 *                       system.
	 */
	public long getFreeSpace(String targetPath) throws UpdateServiceException;

	/**
	 * Check if a file exists at a path, and if so return its size. If path represents a directory then zero must be returned as 
	 * file size; if path is invalid, then UNKNOWN is returned as size.
	 * @param targetPath the remote path of a file to determine the size of; the path must use
	 *                       the appropriate dialect
	 *                       for the remote operating system, and if the file path contains special characters
	 *                       then the caller is responsible for escaping them (with back-slashes).	 
	 * @return the size of the file at path as a long number of bytes; if no file exists as the path or there
	 *         was an error, a value of UNKNOWN is returned.
	 * @throws UpdateServiceException indicates some problem occurred determining the file size via the remote system.
	 */
	public long getFileSize(String targetPath) throws UpdateServiceException;

	/**
	 * Read a file from the remote system.
	 * @param remoteFilePath the file path to read; the path must use
	 *                       the appropriate dialect for the remote operating system, and if the file path 
	 *                       contains special characters then the caller is responsible for escaping them (with 
	 *                       back-slashes).
	 *    
	 * @return the contents of the file in a string.
	 * @throws UpdateServiceException if there was a general problem executing the operation.
	 */
	public String readFile(String remoteFilePath) throws UpdateServiceException;
	
	/**
	 * Create a file with specified contents on a remote system. 
	 * @param remoteParentPath the parent directory at which to create the file at, from the remote
	 *                         system's perspective.
	 * @param filename The name of the file to create at remoteParentPath.
	 * @param contents The contents to place in the file that is created at remoteParentPath + filename.
	 * @throws UpdateServiceException if there was a general problem executing the operation.
	 */
	public void createFile(String remoteParentPath, String filename, String contents) throws UpdateServiceException;
	
	/**
	 * Get the default 'home' directory of the user we are connected with.
	 * @return String path of the user's home directory on the remote system; if for any reason a home directory 
	 * could not be found, then an empty or null string is returned by this method.
	 * @throws UpdateServiceException if there was a general problem executing the operation.
	 */
	public String getUserHomeDir() throws UpdateServiceException;
	
	/**
	 * Resolve a platform appropriate temporary directory on a remote system, where files can be placed without
	 * all privileges.
	 * @param computerSystem The endpoint which the temporary directly should be found or created on.
	 * @return On Unix system '/tmp' example; On Windows example C:\Documents and Settings\Administrator\Local Settings\Temp.
	 * @throws UpdateServiceException if there was a general problem executing the operation.
	 */
	public String getTempDirectory(IManageableComponent computerSystem) throws UpdateServiceException;
	
	/**
	 * Execute a command on the remote system, this method is blocking and the logic of what to do
	 * if the return code is non-zero is up to the user of this API.
	 *
	 * @param computerSystem the endpoint to execute the command on.
	 * @param command the command to execute; parts of the command string can contain special characters
	 *                     (such as quotation marks). It is the callers responsibility to ensure the command
	 *                     contains nothing unexpected.
	 * @param workingDirectory Indicates the directory from which a command is executed on the remote system.
	 * @param timeoutMs Timeout to wait for the remote command to complete, in milliseconds.
	 *                  
	 * @return The object which contains the output of the command.  This includes 
	 * STDOUT, STDERR and any other information that may be useful to the caller in diagnosing and handling
	 * the result of calling a command.
	 * @throws UpdateServiceException indicates a general problem occurred requesting the exec itself, or if a
	 * timeout occurs. Note that catching this exception and retrying the command is dangerous, as the command
	 * may or may not have actually executed if the timeout occurred.
	 */
	public ICommandOutput executeCommand(IManageableComponent computerSystem, String command, String workingDirectory, long timeoutMs) 
	throws UpdateServiceException;
	
	/**
	 * Set file permissions as specified on the target system.
	 * @param computerSystem indicates the endpoint to set the file permission on.
	 * @param filePermissionOps the file permission operations to apply on the remote system.
	 * @throws UpdateServiceException if there was a general problem executing the operation.
	 */
	public void setFilePermissions(IManageableComponent computerSystem, IFilePermissionOp... filePermissionOps) throws UpdateServiceException;

	
}
