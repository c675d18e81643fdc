package com.ibm.usmi.services.workflows.util;

import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.tivoli.tpm.osgi.service.OutputHolder;

/**
 * Transport-specific operations for remote install steps. Each implementation reports its
 * transport through getProtocolType. The session methods and the sharedSession parameters let a
 * transport keep a session across calls. Implementations that need none can ignore them. In
 * deleteFile, isWindowsClient is a boxed Boolean, so it can be null. An implementation must decide
 * what a missing client type means.
 */
@Copyright("\n\nLicensed Materials - Property of Examplesoft\n\n(C) Copyright Examplesoft Corp. 2010, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExamplesoft Corp.\n\n\n")
public interface ISAPExecutor {

    /*
     * getProtocolType get the transport protocol type used by the executor
     */
    String getProtocolType();

    /*
     * copyFileToSystem copies a file to a system
     */
    boolean copyFileToSystem(Object sharedSession, String source, String ipAddress, int port, String accessInfo,
	    String destination, int timeout) throws AgentInstallException;

    /*
     * close a remote session
     */

    void colseRemoteSession(Object sharedSession);

    /*
     * deleteFile deletes a file from a remote system
     */
    int deleteFile(boolean isI5OS, Object sharedSession, String ipAddress, int port, String accessInfo, String fileName,
	    boolean isDirectory, Boolean isWindowsClient, int timeout) throws AgentInstallException;

    /*
     * executeCommandOnSystem3 executes a command on the remote system See
     * "executeCommandOnSystem" but with user
     */

    int executeCommandOnSystem3(boolean isI5OS, Object sharedSession, String command, String workingDir,
	    String ipAddress, int port, String accessInfo, int timeout, String user) throws AgentInstallException;

    /*
     * executeCommandOnSystem2 executes a command on the remote system See
     * "executeCommandOnSystem" but returns an output holder
     */
    OutputHolder executeCommandOnSystem2(boolean isI5OS, Object sharedSession, String command, String workingDir,
	    String ipAddress, int port, String accessInfo, int timeout) throws AgentInstallException;

    /*
     * executeCommandOnSystem executes a command on the remote system
     */
    int executeCommandOnSystem(boolean isI5OS, Object sharedSession, String command, String workingDir, String ipAddress,
	    int port, String accessInfo, int timeout) throws AgentInstallException;

    /*
     * open a remote session OBJECT
     */
    Object openRemoteSession(String accessInfo) throws AgentInstallException;

    /*
     * mkDirForInstallTempDirectory Make directory for installation temporary
     * storage
     */

    int mkDirForInstallTempDirectory(boolean isI5OS, Object sharedSession, String ipAddress, int port, String accessInfo,
	    String fileName, boolean isWindowsClient, int timeout) throws ResourceCachingException, AgentInstallException;

}
