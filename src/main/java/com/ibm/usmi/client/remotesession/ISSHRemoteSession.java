package com.ibm.usmi.client.remotesession;

import com.ibm.net.ssh.SecureSession;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.tivoli.remoteaccess.HostKey;
import com.ibm.tivoli.remoteaccess.RemoteAccessAuthException;
import com.ibm.tivoli.remoteaccess.RemoteProcess;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.ConnectException;
import java.security.PublicKey;

/**
 * Session to a host over SSH. It runs shell commands and reads the server's host key and version.
 * It also installs keys on the remote system, either a single public key or a key pair read from a
 * local file.
 */
@Copyright(
	"\n\n"
	+ "Licensed Materials - Property of IBM\n\n"
	+ "(C) Copyright IBM Corp. 2007, 2011 All Rights Reserved.\n\n"
	+ "US Government Users Restricted Rights - Use, duplication or\n"
	+ "disclosure restricted by GSA ADP Schedule Contract with\n"
	+ "IBM Corp.\n\n\n")
public interface ISSHRemoteSession extends IUNIXRemoteSession {
	
    /** Executes a command on the remote machine.
    * @param cmdstring This is a command string which
    * should be in valid shell command syntax.<br>
    * 			e.g:
    * <table><tr><td>ps -ef | grep mils</td></tr></table>
    * @return RemoteProcess the object returned by the executed command.
    * @throws ConnectException if the command cannot be executed.
    * @throws RemoteAccessAuthException if the credential is invalid.
    */
	public RemoteProcess exec(String cmdstring) throws ConnectException, RemoteAccessAuthException;
    /**
     * Gives direct access to the underlying SecureSession for operations this interface does not
     * wrap.
     */
    public SecureSession getSecureSession();
    /**
     * Version string reported by the SSH server. Throws ConnectException when it cannot be
     * obtained.
     */
    public String getServerVersion() throws ConnectException;

    /**
     * Fetches the host key from the remote system.
     * 
     * @return the HostKey object with relevant information
     * @throws ConnectException if the key fetch fails
     */
	public HostKey getHostKey() throws ConnectException;
	
	/**
     * Installs the indicated key on the remote system.
     * @param key The key to be installed.
     * @throws ConnectException if the file transfer cannot be completed.
     * @throws IOException
     */
	public void installKey(java.security.PublicKey key) throws ConnectException, IOException;
	
	/**
     * Installs the key pair found in the corresponding file on the remote system.
     * @param keypairFile The full pathname of the file containing a public/private
     * key pair to be installed on the remote system.
     * @throws FileNotFoundException if the local key file is not found.
     * @throws ConnectException if the file transfer cannot be completed.
     * @throws IOException
     */
	public void installKey(File keypairFile) throws FileNotFoundException, ConnectException, IOException;

	
}
