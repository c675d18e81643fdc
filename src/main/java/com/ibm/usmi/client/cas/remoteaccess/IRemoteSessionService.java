package com.ibm.usmi.client.cas.remoteaccess;

import com.ibm.sysmgmt.utils.Copyright;

import java.net.URL;

/**
 * Remote file and connection operations against a Director agent.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public interface IRemoteSessionService 
{
    
	/**
	 * This routine is to check for the existense of a file on the agent.
	 * @param hostname host name of Director agent
	 * @param fileName fully qualified file path and name
	 * @return true it the file exists.
	 * @throws Exception
	 */
	boolean checkFileExists(String hostname, String fileName, boolean recursivelySearchDirectories) throws Exception;


    /**
     * Variant that takes the agent port number. Both forms declare Exception, so callers must
     * handle a thrown failure as well as a false result.
     */
    boolean checkFileExists(String hostName, int portNum, String fileName, boolean recursivelySearchSubdirectories) 
    		throws Exception;

	/**
	 * This routine is to copy a file from the local machine host to the remote host at a location that has been specified as filepath.
	 * @param hostname host name of Director agent
	 * @param sourcePath the full path name of the source file
	 * @param targetPath the full path name of the target file, this should be unique
	 * @return return code (0=success, -1=general failure, -10=can not read source file, -11=can not open target file, 1=target file already exists
	 */
    int copyFile(String hostname, String port, String agentType, String user, String sourcePath, String targetPath);    
          
    
	/**
	 * This routine is to copy an existing file on local machine to the remote host Director agent at the directory specified as targetDirPath.
	 * @param hostname host name of Director agent
	 * @param sourceFilePath fully qualified filepath to the file to be copied to hostname.
	 * @param targetDirPath fully qualified path to the directory in which to save the file.
	 * @return return code, can be one of these. SUCCESS, FAILED, TARGETFILEEXISTS,SRCFILENOTREADABLE,DESTFILENOTCREATABLE
	 */
    int copyFile(String hostName, int port, String userName, String password, String sourceFilePath, 
    		String targetDirPath, String agentType);
    

    
	/**
	 * This routine is to get the URL of a file on the remote host Director agent.
	 * The file must already be there, BEWARE: The routine does not perform any check to validate the file exists on remote host.
	 * @param hostname host name of Director agent
	 * @param fileName fully qualified path of the file
	 * @return URL the URL of the file
	 */
    String copyFileURL(String hostname, int port, String user, String fileName);
   
    /**
     * Port-less form. The other arguments mean the same as in the port-taking form above, and the
     * file's existence is not checked here either.
     */
    String copyFileURL(String hostname, String user, String fileName);
   
   
	/**
	 * Copies the existing file and returns its URL.
	 * @param hostName host name of server where file needs to be copied.
	 * @param filePath fully qualified path to the file to be copied.
	 * @param recursivelySearchSubdirectories if false search only the root directory specified in filePath
	 * @return URL to the file, null if file copying failed.
	 */
    String copyFileURLEnhanced(String hostName, int portNum, 
    		String userName, 
    		String password, String filePath, boolean recursivelySearchSubdirectories);
    
    /**
     * Port-less form of copyFileURLEnhanced. As documented above, null means the copy failed.
     */
    String copyFileURLEnhanced(String hostName, String userName, String password, String filePath,
    		boolean recursivelySearchSubdirectories);
    
    
    
	/**
	 * This routine is to copy a file on the remote host Director agent at the directory specified as sourceDirPath to the local machine.
	 * It will validate if file exists, before trying the copy.
	 * @param hostname host name of Director agent
	 * @param sourceDirPath the full path name of the source directory where the file is located at.
	 * @param recursivelySearchSubdirectories If true, will attempt to descend down subdirectories from the directory specified in sourceDirPath.
	 * @return the full path to the file is returned if successful. Returns null if failed.
	 */
    String copyFileIfNotExist(String hostname, int port, String user, String sourceDirPath, 
    		boolean recursivelySearchSubdirectories);
    
    /**
     * Port-less form. It returns the full path on success and null on failure.
     */
    String copyFileIfNotExist(String hostname, String user, String sourceDirPath, 
    		boolean recursivelySearchSubdirectories);

    
    
    
	/**
	 * Asks the agent to compress a file prior to transfer.
	 * 
	 * @param hostName
	 * @param port
	 * @param user
	 * @param sourceDirPath
	 * @param targetPath
	 * @return
	 */
	String compressFile(String hostName, int port, String user, String sourceDirPath, String targetPath);
    
    /**
     * Port-less form of compressFile. The argument order is host, user, source directory, then
     * target path.
     */
    String compressFile(String hostName, String user, String sourceDirPath, String targetPath);



	/**
	 * Forces the agent to calculate the checksum value of a file.
	 * 
	 * @param hostName
	 * @param fileName
	 * @return
	 */
	String computeFileChecksum(String hostName, int port, String user, String fileName);
    
    /**
     * Port-less form of computeFileChecksum. The checksum comes back as a String.
     */
    String computeFileChecksum(String hostName, String user, String fileName);
    
    
	/**
	 * This routine is to delete a file on the remote host Director agent.
	 * @param hostname host name of Director agent
	 * @param sourceFilePath the full path name of the file
	 * @return return code (0=success, -1=general failure, -12 = cound not delete)
	 */
    int deleteFile(String hostname, int port, String sourceFilePath);
    
    /**
     * Port-less form. Neither delete overload takes a user. Return codes are as above: 0 success,
     * -1 general failure, -12 could not delete.
     */
    int deleteFile(String hostName, String sourceFilePath);


	/*
	 * This method will determine if the host resource is available.
	 */
    boolean canConnect(String hostName, int port, String user, int timeout, int retries);
    
    /**
     * Port-less form of canConnect. Timeout and retries mean the same as in the port-taking form.
     */
    boolean canConnect(String hostName, String user, int timeout, int retries);

	
	/*
	 * Resolves the given URL for the host.
	 */
	URL resolveURL(String hostName, int port, URL cl);
    
	/**
	 * Port-less form of resolveURL.
	 */
	URL resolveURL(String hostName, URL cl);
   

	/*
	 * Returns true if a Director server with firewall support is active at the
	 * hostName specified as an input.
	 * @param targethost - host of the Director server
	 * @return - True if Director server with firewall support is active at the targethost
	 */
	boolean isFirewallSupportEnabled(String targethost, int port);
    
	/**
	 * Port-less form of isFirewallSupportEnabled.
	 */
	boolean isFirewallSupportEnabled(String targethost);
}
