package com.ibm.usmi.client.remotesession;

import com.ibm.sysmgmt.utils.Copyright;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.ConnectException;

/**
 * Session to an AS/400 host. It adds a switch for secure connections and file transfers that
 * translate text between a local character set and a host CCSID. These sit on top of the generic
 * remote-access calls.
 */
@Copyright(
	"\n\n"
	+ "Licensed Materials - Property of IBM\n\n"
	+ "(C) Copyright IBM Corp. 2007, 2011 All Rights Reserved.\n\n"
	+ "US Government Users Restricted Rights - Use, duplication or\n"
	+ "disclosure restricted by GSA ADP Schedule Contract with\n"
	+ "IBM Corp.\n\n\n")
public interface IAS400RemoteSession extends IRemoteSession
{
	/**
	 * Set force secure to either True/False.  This determines whether a secure connection is used.
	 */
	public void setForceSecure(boolean b);
	
	/**
	 * Get force secure, either True/False.  This determines whether a secure connection is used.
	 */
	public boolean isForceSecure();
	
	/**
	 * Fetch the remote file indicated by remoteFile and send its contents to the
	 * corresponding local file indicated by localPath using the character set
	 * defined by localCharsetName.
	 *
	 * @param remoteFile the fully qualified path on the remote system indicating the file source
	 * @param localPath the path on the local system indicating the file destination
	 * @param localCharsetName the name of the character set that will be used to translate the file
	 * @throws java.io.IOException 
	 * @throws java.io.UnsupportedEncodingException 
	 *
	 */
	public void getTextFile(String remoteFile, String localPath, String localCharsetName) throws ConnectException, FileNotFoundException, IOException, UnsupportedEncodingException;

	/**
	 * Transfer the data from the specified file to the remote system.
	 *  
	 * @param localFilename the name of the source file to be sent to the remote AS/400
	 * @param remotePath the fully qualified path on the remote system indicating the
	 *        file destination
	 * @param append <em>true</em> if the data should be appended to the end of the remote file; 
	 *        <em>false</em> if the file should be overwritten
	 * @throws ConnectException if the file transfer cannot be completed.
	 * @throws FileNotFoundException 
	 * @throws IOException 
	 * 
	 */
	public void putFile(String localFilename, String remotePath, boolean append) throws ConnectException, FileNotFoundException, IOException;
	/**
	 * Same transfer as the three-argument putFile, plus a CCSID. The implementation passes the
	 * CCSID through unchanged and does not range-check it.
	 */
	public void putFile(String localFilename, String remotePath, boolean append, int CCSID) throws ConnectException, FileNotFoundException, IOException;
	
	/**
	 * Transfer the contents of the input file to the remote system, translating
	 * the data from the character set defined by inputFileCharsetName to the
	 * AS/400 CCSID defined by the value ccsid.
	 *
	 * @param localFilename the full pathname of the local file containing the data to be transferred
	 * @param remotePath the full pathname of the remote file that will contain the transferred data
	 * @param append <em>true</em> if the data should be appended to the end of the remote file; 
	 *        <em>false</em> if the file should be overwritten
	 * @param inputFileCharsetName the name of the character set corresponding to the encoding 
	 *                             of the bytes in the input file
	 * @param ccsid the CCSID to which the data will be translated prior to transfer
	 * @throws ConnectException if the file transfer cannot be completed.
	 * @throws FileNotFoundException 
	 * @throws IOException 
	 * @throws UnsupportedEncodingException 
	 *
	 */
	public void putTextFile(String localFilename, String remotePath, boolean append, String inputFileCharsetName, int ccsid) throws ConnectException, FileNotFoundException, IOException, UnsupportedEncodingException;

}
