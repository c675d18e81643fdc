/*
 * Declares Windows-specific remote operations on top of IRemoteSession: share listing and
 * creation, well-known system paths, registry keys and values, the service list, running programs
 * and the node's identity details. Every method declares ConnectException, so any call can fail on
 * the connection.
 */
package com.ibm.usmi.client.remotesession;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.tivoli.remoteaccess.ProgramOutput;
import com.ibm.tivoli.remoteaccess.RegistryValueType;
import com.ibm.tivoli.remoteaccess.WindowsService;

import java.io.FileNotFoundException;
import java.net.ConnectException;

@Copyright(
	"\n\n"
	+ "Licensed Materials - Property of IBM\n\n"
	+ "(C) Copyright IBM Corp. 2007, 2011 All Rights Reserved.\n\n"
	+ "US Government Users Restricted Rights - Use, duplication or\n"
	+ "disclosure restricted by GSA ADP Schedule Contract with\n"
	+ "IBM Corp.\n\n\n")
public interface IWindowsRemoteSession extends IRemoteSession {
	
	public String[] getShareList() throws ConnectException;

	/**
	 * Takes a remote directory and returns a String; among the share and path methods it is the
	 * only one that also declares FileNotFoundException.
	 */
	public String setShare(String remoteDir) throws ConnectException, FileNotFoundException;
	public String getSystemRoot() throws ConnectException;
	public String getProgramFilesPath() throws ConnectException;
	public String getCommonFilesPath() throws ConnectException;
	public void createRegistryKey(String key) throws ConnectException;
	public void deleteRegistryKey(String key) throws ConnectException;

	public WindowsService[] getServiceList() throws ConnectException;
	/**
	 * Registry reads are split by value kind: String for string data, long for DWORD values and
	 * byte[] for binary data, while getRegistryValueType reports which kind a value holds.
	 */
	public String getRegistryKeyString(String key) throws ConnectException;
	public long getRegistryKeyDWORD(String key) throws ConnectException;
	public byte[] getRegistryKeyBin(String key) throws ConnectException;
	public RegistryValueType getRegistryValueType(String path) throws ConnectException;
	public String[] listRegistryValueNames(String key) throws ConnectException;
	public String[] listRegistrySubkeys(String key) throws ConnectException;

	/**
	 * The first three overloads take only the value, whose Java type is the sole kind indicator;
	 * the last three add an explicit RegistryValueType and also declare IllegalArgumentException.
	 */
	public void setRegistryValue(String path, String value) throws ConnectException;
	public void setRegistryValue(String path, long value) throws ConnectException;
	public void setRegistryValue(String path, byte[] value) throws ConnectException;
	public void setRegistryValue(String path, String value, RegistryValueType type) throws ConnectException, IllegalArgumentException;
	public void setRegistryValue(String path, long value, RegistryValueType type) throws ConnectException, IllegalArgumentException;
	public void setRegistryValue(String path, byte[] value, RegistryValueType type) throws ConnectException, IllegalArgumentException;
	
	
	/**
	 * The second overload differs only by the extra async flag; both return a ProgramOutput and
	 * declare FileNotFoundException.
	 */
	public ProgramOutput run(String cmd, String dir, int mode, boolean inActive) throws ConnectException, FileNotFoundException;
	public ProgramOutput run(String cmd, String dir, int mode, boolean inActive, boolean async) throws ConnectException, FileNotFoundException;
	public String getNodeName() throws ConnectException;
	public String getWSUsername() throws ConnectException;
	public String getWSDomain() throws ConnectException;
	public String getRegisteredOwner() throws ConnectException;

}
