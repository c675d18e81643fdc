package com.ibm.usmi.client.cas.remoteaccess;

import java.net.URL;

/**
 * Methods to open a remote session and perform file operations against the remote system.
 */
public interface IRemoteSessionService {
		
	/**
	 * Utility method to determine if a file exists.
	 * @param system
	 * @param path - path to the file
	 * @param bAssertOnFalse - assert AssertionFailedError on false
	 */
	boolean checkFileExists(String system, String path, boolean bAssertOnFalse) throws Exception;
	
	/**
	 * Utility method to determine if a file exists.
	 * @param system
	 * @param port
	 * @param path - path to the file
	 * @param bAssertOnFalse - assert AssertionFailedError on false
	 */
	boolean checkFileExists(String system, int port, String path, boolean bAssertOnFalse) throws Exception;
	
	
	/**
	 * Utility method to copy a file from a remote system to the local node.
	 * @param system
	 * @param remoteFile - name of the file to copy
	 * @param localDir - name of local directory to store copy of file
	 * @param localFile - name to give local file
	 * @param serviceIP - remote service address.
	 * @param api
	 */
	int copyFile(String system, String remoteFile, String localDir, 
			String localFile, String serviceIP, String api);
	
	/**
	 * Utility method to copy a file from a remote system to the local node.
	 * @param system
	 * @param port
	 * @param remoteFile - name of the file to copy
	 * @param localDir - name of local directory to store copy of file
	 * @param localFile - name to give local file
	 * @param serviceIP - remote service address.
	 * @param api
	 */
	int copyFile(String system, int port, String remoteFile, String localDir, 
			String localFile, String serviceIP, String api);
	
	/**
	 * Utility method to copy a file from a remote system to the local node and return the path.
	 * @param system
	 * @param remoteFile - name of the file to copy
	 * @param localDir - name of local directory to store copy of file
	 * @return String containing the path to the file on the local system.
	 */
	String copyFileURL(String system, String remoteFile, String localDir);
	
	/**
	 * Utility method to copy a file from a remote system to the local node and return the path.
	 * @param system
	 * @param port
	 * @param remoteFile - name of the file to copy
	 * @param localDir - name of local directory to store copy of file
	 * @return String containing the path to the file on the local system.
	 */
	String copyFileURL(String system, int port, String remoteFile, String localDir);
	
	/**
	 * Copies a remote file to a local directory and returns a URL to the copied file.
	 * Gets file using specified API.
	 * @param 	system
	 * @param 	remoteFile	Full path and name of remote file
	 * @param 	localDir	Full path of local directory
	 * @param 	api			API to use for retrieval
	 * @param	bUseRemote	(TRUE) if remote file system is used to copy;
	 * 						(FALSE) if local file system is used to copy
	 * @return 	URL to the copied file.
	 */
	String copyFileURLEnhanced(String system, String remoteFile, 
			String localDir, String api, boolean bUseRemote);
	
	/**
	 * Copies a remote file to a local directory and returns a URL to the copied file.
	 * Gets file using specified API.
	 * @param 	system
	 * @param 	port
	 * @param 	remoteFile	Full path and name of remote file
	 * @param 	localDir	Full path of local directory
	 * @param 	api			API to use for retrieval
	 * @param	bUseRemote	(TRUE) if remote file system is used to copy;
	 * 						(FALSE) if local file system is used to copy
	 * @return 	URL to the copied file.
	 */
	String copyFileURLEnhanced(String system, int port, String remoteFile, 
			String localDir, String api, boolean bUseRemote);
	
	
	/**
	 * Copies a remote file to a local directory if the file does not already exist.
	 * @param 	system
	 * @param 	remoteFile	Full path and name of remote file
	 * @param 	localFilePath	Full path of local file
	 * @return 	name of local file.
	 */
	String copyFileIfNotExist(String system,
            String remoteFile, String localFilePath, 
            boolean bExpectException);
	
	/**
	 * Copies a remote file to a local directory if the file does not already exist.
	 * @param system
	 * @param port
	 * @param remoteFile	- Full path and name of remote file
	 * @param localFilePath	- Full path of local copy of file
	 * @return 	name of local file.
	 */
	String copyFileIfNotExist(String system, int port, String remoteFile, 
			String localFilePath,
			boolean bExpectException);
			
	/**
	 * Compress a remote file to a local directory and returns a URL to the copied file.
	 * Gets file using specified API.
	 * @param system
	 * @param traceFile
	 * @param localDir
	 * @param api
	 * @return 	URL to compressed file.
	 */
	String compressFile(String system, String traceFile, 
			String localDir, String api);
	
	/**
	 * Compress a remote file to a local directory and returns a URL to the copied file.
	 * Gets file using specified API.
	 * @param system
	 * @param port
	 * @param traceFile
	 * @param localDir
	 * @param api
	 * @return 	URL to compressed file.
	 */
	String compressFile(String system, int port, String traceFile, String localDir, String api);
	
	/**
	 * Computes the checksum of a remote file.
	 * @param system
	 * @param remoteFile : name of file.
	 * @param algorithm
	 * @return the computed checksum
	 */
	String computeFileChecksum(String system, String remoteFile, String algorithm);
	
	/**
	 * Computes the checksum of a remote file.
	 * @param system
	 * @param port
	 * @param remoteFile : name of file.
	 * @param algorithm
	 * @return the computed checksum
	 */
	String computeFileChecksum(String system, int port, String remoteFile,
			String algorithm);

	/**
	 * Deletes a file on remote source.
	 * @param system
	 * @param remoteFile
	 * @return 	status code of the operation
	 */
	int deleteFile(String system, String remoteFile);	
	
	/**
	 * Deletes a file on remote source.
	 * @param system
	 * @param port
	 * @param remoteFile
	 * @return 	status code of the operation
	 */
	int deleteFile(String system, int port, String remoteFile);
	
	/**
	 * Checks whether the specified system is reachable.
	 * 
	 * @param host 		- URL or ip address of host to ping.
	 * @param ports 	- system ports to check.
	 * @param retries 	- number of attempts to ping system.
	 * @param timeout 	- timeout for each attempt.
	 * @return true if connection succeeds. False otherwise. 
	 */
	public boolean canConnect(String host, String ports,
			int retries, int timeout);
	
	/**
	 * Checks whether the specified system is reachable.
	 * 
	 * @param host 		- URL or ip address of host to ping.
	 * @param port 		- port number.
	 * @param ports 	- system ports to check.
	 * @param retries 	- number of attempts to ping system.
	 * @param timeout 	- timeout for each attempt.
	 * @return true if connection succeeds. False otherwise. 
	 */
	public boolean canConnect(String host, int port, String ports,
			int retries, int timeout);
	
	/**
	 * Determine if specified URL is accessible and is a file.
	 * @param system
	 * @param port
	 * @param fileURL
	 * @return
	 */
	public URL resolveURL(String system, int port, URL fileURL);
	
	
	/**
	 * Determine if specified URL is accessible and is a file.
	 * @param system
	 * @param fileURL
	 * @return
	 */
    public URL resolveURL(String system, URL fileURL);

	/**
	 * Check if session manager is enabled on remote source.
	 * @param system
	 * @param port
	 * @return 	true - firewall support is enabled on remote source.
	 * 			false - firewall support is not enabled on remote source.
	 */
	public boolean isFirewallSupportEnabled(String system, int port);

	/**
	 * Check if session manager is enabled on remote source.
	 * @param system
	 * @return 	true - firewall support is enabled on remote source.
	 * 			false - firewall support is not enabled on remote source.
	 */
	public boolean isFirewallSupportEnabled(String system);


}
