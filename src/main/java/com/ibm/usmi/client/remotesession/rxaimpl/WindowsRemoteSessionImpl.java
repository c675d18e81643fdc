package com.ibm.usmi.client.remotesession.rxaimpl;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.tivoli.remoteaccess.ProcessInfo;
import com.ibm.tivoli.remoteaccess.ProgramOutput;
import com.ibm.tivoli.remoteaccess.RegistryValueType;
import com.ibm.tivoli.remoteaccess.RemoteTimeZone;
import com.ibm.tivoli.remoteaccess.SMBTransportType;
import com.ibm.tivoli.remoteaccess.WindowsProtocol;
import com.ibm.tivoli.remoteaccess.WindowsService;
import com.ibm.usmi.client.remotesession.IRemoteSessionConst;
import com.ibm.usmi.client.remotesession.IWindowsRemoteSession;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.ConnectException;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CharsetEncoder;
import java.util.logging.Logger;

/**
 * This class provides the specialized WindowsRemoteSession implementation.
 *
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n" +
           "(C) Copyright IBM Corp. 2007, 2011 All Rights Reserved.\n\n" +
           "US Government Users Restricted Rights - Use, duplication or\n" +
           "disclosure restricted by GSA ADP Schedule Contract with\n" +
           "IBM Corp.\n\n\n")
public class WindowsRemoteSessionImpl extends RemoteSessionImpl implements IWindowsRemoteSession,IRemoteSessionConst
{
	/**
	 * Passed as the source class to every entering, exiting and throwing call, so each trace
	 * record from this class carries its fully qualified name.
	 */
	private static final String CLASSNAME = WindowsRemoteSessionImpl.class.getName();
    /**
     * Named after the package, not the class, so the level set on that package logger governs
     * tracing here. entering, exiting and throwing log at FINER, so none of them appear unless
     * this logger allows FINER.
     */
    private static Logger logger = Logger.getLogger("com.ibm.usmi.client.remotesession.rxaimpl");
    /**
     * The Windows-specific session that every method below delegates to. It is null until the
     * constructor runs. The constructor is package-private, so instances are created only from
     * within this package.
     */
    protected WindowsProtocol winSession = null;

    /**
     * Constructor for class WindowsRemoteSessionImpl.
     *
     * @param 	strUsername The Windows remote system username
     * @param 	strPassword The Windows remote system password
     * @param 	strHostname The Windows remote system hostname or IP address
     */
 WindowsRemoteSessionImpl(String strUsername, String strPassword, String strHostname) 
 {
     // Builds the Windows protocol object first, then hands the same object to the base class and
     // sets the protocol label. Later calls rely on this order.
     logger.entering(CLASSNAME, "WindowsRemoteSessionImpl constructor");
     // getBytes() encodes the password with the JVM's default charset, so the bytes for a
     // non-ASCII password depend on that default. A null password throws NullPointerException
     // here, before any session object exists. The two transport types are passed native SMB
     // first, then NetBIOS SMB.
     winSession = new WindowsProtocol(strUsername, strPassword.getBytes(), strHostname,  SMBTransportType.WINDOWS_NATIVE_SMB, SMBTransportType.WINDOWS_NETBIOS_SMB);
     // The inherited rSession must refer to this same object, so base-class operations and the
     // Windows-only calls here act on one session rather than two.
     rSession = winSession;
     // Stored in the inherited field as the protocol label for this session type.
     strSessionProtocol="DCOM";
     logger.exiting(CLASSNAME, "WindowsRemoteSessionImpl constructor");
 }

 /**
  * Returns a list of the tree names available.  (Windows Only)  
  */
 public String[] getShareList() throws ConnectException
 {
     String[] shareList = null;
     // Every delegating method below follows this pattern. It logs entry and calls winSession. On
     // a declared checked exception it logs it with throwing and rethrows the same object
     // unchanged. The exiting record is written only on a normal return, so a trace with entering
     // but no exiting means the call threw. Unchecked exceptions other than those caught pass
     // through with no throwing record.
     logger.entering(CLASSNAME, "getShareList()");
     try
     {
         // The array is handed back exactly as winSession returns it, including null or empty.
         shareList = winSession.getShareList();
     }
     catch (ConnectException ex)
     {
         logger.throwing(CLASSNAME, "getShareList()", ex);
         throw ex;
     }
     logger.exiting(CLASSNAME, "getShareList()");
     return shareList;
 }

 /**
  * @return the share name returned by the remote session
  */
 public String setShare(String shr) throws ConnectException, FileNotFoundException
 {
	 String strSharename=null;
     // The label names the argument by position, not by value, so the share name never reaches the
     // trace.
     logger.entering(CLASSNAME, "setShare(arg0)");
     try
     {
    	// The returned name comes from the remote session, not from shr, and is passed back
    	// unchanged.
    	strSharename =  winSession.setShare(shr);
     }
     catch (ConnectException ex)
     {
         logger.throwing(CLASSNAME, "setShare(arg0)", ex);
         throw ex;
     }
     catch (FileNotFoundException ex)
     {
         // Caught separately from ConnectException so that both checked types are rethrown with
         // their own declared types.
         logger.throwing(CLASSNAME, "setShare(arg0)", ex);
         throw ex;
     }
     logger.exiting(CLASSNAME, "setShare(arg0)");
     return strSharename;
 }

 /**
  * Gets the system root directory. (Windows Only)
  * @return The system root directory path.
  */
 public String getSystemRoot() throws ConnectException
 {
     String strSysRoot = null;
     logger.entering(CLASSNAME, "getSystemRoot()");
     try
     {
    	 strSysRoot =  winSession.getSystemRoot();
     }
     catch (ConnectException ex)
     {
         logger.throwing(CLASSNAME, "getSystemRoot()", ex);
         throw ex;
     }
     logger.exiting(CLASSNAME, "getSystemRoot()");
     return strSysRoot;
 }

 /**
  * Returns the Program Files path. (Windows Only)
  * @return The Program Files path.
  */
 public String getProgramFilesPath() throws ConnectException
 {
     String strProgFilesPath = null;
     logger.entering(CLASSNAME, "getProgramFilesPath()");
     try
     {
         strProgFilesPath = winSession.getProgramFilesPath();
     }
     catch (ConnectException ex)
     {
         logger.throwing(CLASSNAME, "getProgramFilesPath()", ex);
         throw ex;
     }
     logger.exiting(CLASSNAME, "getProgramFilesPath()");
     return strProgFilesPath;
 }

 /**
  * Gets the common file path. (Windows Only)
  * @return The common file path.
  */
 public String getCommonFilesPath() throws ConnectException
 {
     String strCommonFilesPath = null;
     logger.entering(CLASSNAME, "getCommonFilesPath()");
     try
     {
         strCommonFilesPath =  winSession.getCommonFilesPath();
     }
     catch (ConnectException ex)
     {
         logger.throwing(CLASSNAME, "getCommonFilesPath()", ex);
         throw ex;
     }
     logger.exiting(CLASSNAME, "getCommonFilesPath()");
     return strCommonFilesPath;
 }
 /**
  * Create a registry key on the remote system. (Windows Only)
  * @param keypath The path to be created in the registry (including the root).
  */
 public void createRegistryKey(String keypath) throws ConnectException
 {
     logger.entering(CLASSNAME, "createRegistryKey(arg0)");
     try
     {
         winSession.createRegistryKey(keypath);
     }
     catch (ConnectException ex)
     {
         logger.throwing(CLASSNAME, "createRegistryKey(arg0)", ex);
         throw ex;
     }
     logger.exiting(CLASSNAME, "createRegistryKey(arg0)");
 }
 /**
  * Delete a registry key on the remote system. (Windows Only)
  * @param keypath The registry key to be deleted
  */
 public void deleteRegistryKey(String keypath) throws ConnectException
 {
     logger.entering(CLASSNAME, "deleteRegistryKey(arg0)");
     try
     {
         winSession.deleteRegistryKey(keypath);
     }
     catch (ConnectException ex)
     {
         logger.throwing(CLASSNAME, "deleteRegistryKey(arg0)", ex);
         throw ex;
     }
     logger.exiting(CLASSNAME, "deleteRegistryKey(arg0)");
 }

 /**
  * Get a list of WindowsServices on this server.  You can retrieve information about services, such as their
  * names, states, dependencies and pathnames.  (Windows Only)  
  * @return The list of WindowsServices on this server
  */
 public WindowsService[] getServiceList() throws ConnectException
 {
     WindowsService[] winServiceList = null;
     logger.entering(CLASSNAME, "getServiceList()");
     try
     {
         winServiceList = winSession.getServiceList();
     }
     catch (ConnectException ex)
     {
         logger.throwing(CLASSNAME, "getServiceList()", ex);
         throw ex;
     }
     logger.exiting(CLASSNAME, "getServiceList()");
     return winServiceList;
 }
 /**
  * Get a String object from registry at specified keypath.
  *
  * @param keypath The string representation of the Windows registry key's name.
  * @return A String object from the registry at keypath.
  */
 public String getRegistryKeyString(String keypath) throws ConnectException
 {
     String strRegistryKey = null;
     logger.entering(CLASSNAME, "getRegistryKeyString(arg0)");
     try
     {
    	strRegistryKey = winSession.getRegistryKeyString(keypath);
     }
     catch (ConnectException ex)
     {
         logger.throwing(CLASSNAME, "getRegistryKeyString(arg0)", ex);
         throw ex;
     }
     logger.exiting(CLASSNAME, "getRegistryKeyString(arg0)");
     return strRegistryKey;
 }

 /**
  * Get a long object from the registry at specified keypath.
  *
  * @param keypath The string representation of the Windows registry key's name.
  * @return A long object from the registry at keypath.
  */
 public long getRegistryKeyDWORD(String keypath) throws ConnectException
 {
	 // Starts at 0 but is returned only after the remote call succeeds. A 0 result therefore comes
	 // from the registry, never from a failed read; failures leave by exception.
	 long lRegistryKey=0;
     logger.entering(CLASSNAME, "getRegistryKeyDWORD(arg0)");
     try
     {
    	 // The DWORD is carried in a long. No range check is done here; the value is whatever
    	 // winSession returns.
    	 lRegistryKey =  winSession.getRegistryKeyDWORD(keypath);
     }
     catch (ConnectException ex)
     {
         logger.throwing(CLASSNAME, "getRegistryKeyDWORD(arg0)", ex);
         throw ex;
     }
     logger.exiting(CLASSNAME, "getRegistryKeyDWORD(arg0)");
     return lRegistryKey;
 }

 /**
  * Get a byte[] from the registry at specified keypath.
  *
  * @param keypath The string representation of the Windows registry key's name.
  * @return A byte[] from the registry at keypath.
  */
 public byte[] getRegistryKeyBin(String keypath) throws ConnectException
 {
     byte[] byteRegistryKey = null;
     logger.entering(CLASSNAME, "getRegistryKeyBin(arg0)");
     try
     {
    	byteRegistryKey =  winSession.getRegistryKeyBin(keypath);
     }
     catch (ConnectException ex)
     {
         logger.throwing(CLASSNAME, "getRegistryKeyBin(arg0)", ex);
         throw ex;
     }
     logger.exiting(CLASSNAME, "getRegistryKeyBin(arg0)");
     return byteRegistryKey;
 }

 /**
  * Get the value type from the registry at specified keypath.
  *
  * @param keypath The string representation of the Windows registry key's name.
  * @return A RegistryValueType from the registry at keypath.
  */
 public RegistryValueType getRegistryValueType(String keypath) throws ConnectException
 {
     RegistryValueType rvtRegistryKey = null;
     logger.entering(CLASSNAME, "getRegistryValueType(arg0)");
     try
     {
    	 rvtRegistryKey =  winSession.getRegistryValueType(keypath);
     }
     catch (ConnectException ex)
     {
         logger.throwing(CLASSNAME, "getRegistryValueType(arg0)", ex);
         throw ex;
     }
     logger.exiting(CLASSNAME, "getRegistryValueType(arg0)");
     return rvtRegistryKey;
 }
 /**
  * Gets an array of all the names in the specified key.
  * @param keypath Fully-qualified Windows registry path name.
  * @return String[] of all the value names in the specified key
  *        
  */
 public String[] listRegistryValueNames(String keypath) throws ConnectException
 {
	 String[] strRegistryValNames=null;
     logger.entering(CLASSNAME, "listRegistryValueNames(arg0)");
     try
     {
    	 strRegistryValNames=  winSession.listRegistryValueNames(keypath);
     }
     catch (ConnectException ex)
     {
         logger.throwing(CLASSNAME, "listRegistryValueNames(arg0)", ex);
         throw ex;
     }
     logger.exiting(CLASSNAME, "listRegistryValueNames(arg0)");
     return strRegistryValNames;
 }
 /**
  * Gets an array of all the subkeys in the specified key.
  * @param keypath Fully-qualified Windows registry path name.
  * @return String[] of all the subkeys in the specified key
  */
 public String[] listRegistrySubkeys(String keypath) throws ConnectException
 {
	 String[] strRegistrySubkeys=null;
     logger.entering(CLASSNAME, "listRegistrySubkeys(arg0)");
     try
     {
    	 strRegistrySubkeys = winSession.listRegistrySubkeys(keypath);
     }
     catch (ConnectException ex)
     {
         logger.throwing(CLASSNAME, "listRegistrySubkeys(arg0)", ex);
         throw ex;
     }
     logger.exiting(CLASSNAME, "listRegistrySubkeys(arg0)");
     return strRegistrySubkeys;
 }

 /**
  * Set a String value to a key at specified keypath.
  *
  * @param keypath The string representation of the Windows registry key's name.
  * @param value The new string value to be placed.
  */
 
 public void setRegistryValue(String keypath, String value) throws ConnectException {
     logger.entering(CLASSNAME, "setRegistryValue(arg0, arg1)");
     try
     {
    	 winSession.setRegistryValue(keypath, value);
     }
     catch (ConnectException ex)
     {
         logger.throwing(CLASSNAME, "setRegistryValue(arg0, arg1)", ex);
         throw ex;
     }
     logger.exiting(CLASSNAME, "setRegistryValue(arg0, arg1)");
 }

 /**
  * Set a long value to a key at specified keypath.
  *
  * @param keypath The string representation of the Windows registry key's name.
  * @param value The new long value to be placed.
  */

 public void setRegistryValue(String keypath, long value) throws ConnectException {
     // All three two-argument overloads log the same label, so the trace does not show which value
     // type was written.
     logger.entering(CLASSNAME, "setRegistryValue(arg0, arg1)");
     try
     {
         // Overloads are chosen by the static type of value. An int passed by a caller widens to
         // long and lands here, not in the String or byte[] form.
         winSession.setRegistryValue(keypath, value);
     }
     catch (ConnectException ex)
     {
         logger.throwing(CLASSNAME, "setRegistryValue(arg0, arg1)", ex);
         throw ex;
     }
     logger.exiting(CLASSNAME, "setRegistryValue(arg0, arg1)");
 }

 /**
  * Set a byte[] value to a key at specified keypath.
  *
  * @param keypath The string representation of the Windows registry key's name.
  * @param value The new byte[] value to be placed.
  */

 public void setRegistryValue(String keypath, byte[] value) throws ConnectException {
     logger.entering(CLASSNAME, "setRegistryValue(arg0, arg1)");
     try
     {
         winSession.setRegistryValue(keypath, value);
     }
     catch (ConnectException ex)
     {
         logger.throwing(CLASSNAME, "setRegistryValue(arg0, arg1)", ex);
         throw ex;
     }
     logger.exiting(CLASSNAME, "setRegistryValue(arg0, arg1)");
 }

 /**
  * Set a registry value of the given type to a key at specified keypath.
  * An IllegalArgumentException from the remote session is logged and rethrown.
  *
  * @param keypath The string representation of the Windows registry key's name.
  * @param value The new String value to be placed.
  * @param type The constant representing the RegistryValueType values.
  */

 public void setRegistryValue(String keypath, String value, RegistryValueType type) throws ConnectException, IllegalArgumentException {
     logger.entering(CLASSNAME, "setRegistryValue(arg0, arg1, arg2)");
     try
     {
         winSession.setRegistryValue(keypath, value, type);
     }
     catch (ConnectException ex)
     {
         logger.throwing(CLASSNAME, "setRegistryValue(arg0, arg1, arg2)", ex);
         throw ex;
     }
     catch (IllegalArgumentException ex)
     {
         // IllegalArgumentException is unchecked and need not be caught or declared. It is caught
         // only to record a throwing entry, then rethrown as the same object.
         logger.throwing(CLASSNAME, "setRegistryValue(arg0, arg1, arg2)", ex);
         throw ex;
     }
     logger.exiting(CLASSNAME, "setRegistryValue(arg0, arg1, arg2)");
 }

 /**
  * Set a registry value of the given type to a key at specified keypath.
  * An IllegalArgumentException from the remote session is logged and rethrown.
  *
  * @param keypath The string representation of the Windows registry key's name.
  * @param value The new long value to be placed.
  * @param type The constant representing the RegistryValueType values.
  */

 public void setRegistryValue(String keypath, long value, RegistryValueType type) throws ConnectException, IllegalArgumentException {
     // The three three-argument overloads also share one label, so the value type and the
     // requested RegistryValueType do not show in the trace.
     logger.entering(CLASSNAME, "setRegistryValue(arg0, arg1, arg2)");
     try
     {
         winSession.setRegistryValue(keypath, value, type);
     }
     catch (ConnectException ex)
     {
         logger.throwing(CLASSNAME, "setRegistryValue(arg0, arg1, arg2)", ex);
         throw ex;
     }
     catch (IllegalArgumentException ex)
     {
         logger.throwing(CLASSNAME, "setRegistryValue(arg0, arg1, arg2)", ex);
         throw ex;
     }
     logger.exiting(CLASSNAME, "setRegistryValue(arg0, arg1, arg2)");
 }

 /**
  * Set a registry value of the given type to a key at specified keypath.
  * An IllegalArgumentException from the remote session is logged and rethrown.
  *
  * @param keypath The string representation of the Windows registry key's name.
  * @param value The new byte[] value to be placed.
  * @param type The constant representing the RegistryValueType values.
  */

 public void setRegistryValue(String keypath, byte[] value, RegistryValueType type) throws ConnectException, IllegalArgumentException {
     logger.entering(CLASSNAME, "setRegistryValue(arg0, arg1, arg2)");
     try
     {
         // The byte[] is passed on as received; this method neither copies nor checks it against
         // type.
         winSession.setRegistryValue(keypath, value, type);
     }
     catch (ConnectException ex)
     {
         logger.throwing(CLASSNAME, "setRegistryValue(arg0, arg1, arg2)", ex);
         throw ex;
     }
     catch (IllegalArgumentException ex)
     {
         logger.throwing(CLASSNAME, "setRegistryValue(arg0, arg1, arg2)", ex);
         throw ex;
     }
     logger.exiting(CLASSNAME, "setRegistryValue(arg0, arg1, arg2)");
 }

 /**
  * Run the command at path on the remote system. (Windows Only)
  * @param commandLine Command to run
  * @param workingDir Initial working directory
  * @param timeout Timeout passed to the remote session
  * @param interactive Interactive flag passed to the remote session
  * @return ProgramOutput object encapsulating the stdout and exit code.
  */
 public ProgramOutput run(String commandLine, String workingDir, int timeout, boolean interactive) throws ConnectException, FileNotFoundException
 {
	 ProgramOutput programOutput = null;
     // The label names arguments by position, so the command line and working directory never
     // appear in the trace.
     logger.entering(CLASSNAME, "run(arg0, arg1, arg2, arg3)");
     try
     {
    	 // timeout and interactive are passed through unchanged with no validation here. The unit
    	 // of timeout and the meaning of zero or negative values are decided by winSession.run.
    	 programOutput =  winSession.run(commandLine, workingDir, timeout, interactive);
     }
     catch (ConnectException ex)
     {
         logger.throwing(CLASSNAME, "run(arg0, arg1, arg2, arg3)", ex);
         throw ex;
     }
     catch (FileNotFoundException ex)
     {
         logger.throwing(CLASSNAME, "run(arg0, arg1, arg2, arg3)", ex);
         // FileNotFoundException is rethrown as is, so callers can tell a missing program or
         // directory apart from a lost connection.
         throw ex;
     }
     logger.exiting(CLASSNAME, "run(arg0, arg1, arg2, arg3)");
     return programOutput;
 }

 /**
  * Run the command at path on the remote system. (Windows Only)
  * @param commandLine Command to run
  * @param workingDir Initial working directory
  * @param timeout Timeout passed to the remote session
  * @param interactive Interactive flag passed to the remote session
  * @param asSystem True if the command is to be run as the system account. 
  * @return ProgramOutput object encapsulating the stdout and exit code.
  */
 public ProgramOutput run(String commandLine, String workingDir, int timeout, boolean interactive, boolean asSystem) throws ConnectException, FileNotFoundException
 {
	 ProgramOutput programOutput = null;
     logger.entering(CLASSNAME, "run(arg0, arg1, arg2, arg3, arg4)");
     try
     {
    	 // Only this overload forwards asSystem. The four-argument form calls the four-argument
    	 // winSession.run, which takes no such flag.
    	 programOutput =  winSession.run(commandLine, workingDir, timeout, interactive, asSystem);
     }
     catch (ConnectException ex)
     {
         logger.throwing(CLASSNAME, "run(arg0, arg1, arg2, arg3, arg4)", ex);
         throw ex;
     }
     catch (FileNotFoundException ex)
     {
         logger.throwing(CLASSNAME, "run(arg0, arg1, arg2, arg3, arg4)", ex);
         throw ex;
     }
     logger.exiting(CLASSNAME, "run(arg0, arg1, arg2, arg3, arg4)");
     return programOutput;
 }

 /**
  *
  * Returns the hostname, or node name, of the remote system. (Windows Only).
  * @return The hostname, or node name, of the remote system
  */
 public String getNodeName() throws ConnectException
 {
 String strNodename=null;
     logger.entering(CLASSNAME, "getNodeName()");
     try
     {
    	 // The name is reported by the remote system, not taken from the hostname given to the
    	 // constructor, so the two may not match.
    	 strNodename = winSession.getNodeName();
     }
     catch (ConnectException ex)
     {
         logger.throwing(CLASSNAME, "getNodeName()", ex);
         throw ex;
     }
     logger.exiting(CLASSNAME, "getNodeName()");
     return strNodename;
 }
 /**
  * Gets the current Windows username. (Windows Only)
  * @return The current Windows user name
  */
 public String getWSUsername() throws ConnectException
 {
     String strWSUsername = null;
     logger.entering(CLASSNAME, "getWSUsername()");
     try
     {
    	 // Returns the name as the remote session reports it. It is not taken from the username
    	 // passed to the constructor.
    	 strWSUsername = winSession.getWSUsername();
     }
     catch (ConnectException ex)
     {
         logger.throwing(CLASSNAME, "getWSUsername()", ex);
         throw ex;
     }
     logger.exiting(CLASSNAME, "getWSUsername()");
     return strWSUsername;
 }

 /**
  * Gets the current WS Domain. (Windows Only)
  * @return The current WS Domain
  */
 public String getWSDomain() throws ConnectException
 {
     String strWSDomain = null;
     logger.entering(CLASSNAME, "getWSDomain()");
     try
     {
         strWSDomain =  winSession.getWSDomain();
     }
     catch (ConnectException ex)
     {
         logger.throwing(CLASSNAME, "getWSDomain()", ex);
         throw ex;
     }
     logger.exiting(CLASSNAME, "getWSDomain()");
     return strWSDomain;
 }

 /**
  * Gets the registered owner. (Windows Only)
  * @return The registered owner
  */
 public String getRegisteredOwner() throws ConnectException
 {
     String strRegisteredOwner = null;
     logger.entering(CLASSNAME, "getRegisteredOwner()");
     try
     {
    	 strRegisteredOwner = winSession.getRegisteredOwner();
     }
     catch (ConnectException ex)
     {
         logger.throwing(CLASSNAME, "getRegisteredOwner()", ex);
         throw ex;
     }
     logger.exiting(CLASSNAME, "getRegisteredOwner()");
     return strRegisteredOwner;
 }

@Override
public long getEpochTime() throws ConnectException, IOException {
return 0;
}

@Override
public void getFile(String remotePath, File localFile)
		throws ConnectException, FileNotFoundException, IOException {
	
}

@Override
public void getFile(String remotePath, String localPath, int offset)
		throws ConnectException, FileNotFoundException, IOException {
	
}

@Override
public void getFile(String remotePath, File localFile, int offset)
		throws ConnectException, FileNotFoundException, IOException {
	
}

@Override
public void getTextFile(String remotePath, File localFile) throws IOException {
	
}

@Override
public void getTextFile(String remotePath, String localPath, int offset)
		throws IOException {
	
}

@Override
public void getTextFile(String remotePath, File localFile, int offset)
		throws IOException {
	
}

@Override
public void getTextFile(String remotePath, File localFile,
		boolean newlineTranslate) throws IOException {
	
}

@Override
public void getTextFile(String remotePath, String localPath,
		boolean newlineTranslate, int offset) throws IOException {
	
}

@Override
public void getTextFile(String remotePath, File localFile,
		boolean newlineTranslate, int offset) throws IOException {
	
}

@Override
public void getTextFile(String remotePath, File localFile,
		CharsetDecoder decoder, CharsetEncoder encoder, boolean newlineTranslate)
		throws IOException {
	
}

@Override
public void getTextFile(String remotePath, String localPath,
		CharsetDecoder decoder, CharsetEncoder encoder,
		boolean newlineTranslate, int offset) throws IOException {
	
}

@Override
public void getTextFile(String remotePath, File localFile,
		CharsetDecoder decoder, CharsetEncoder encoder,
		boolean newlineTranslate, int offset) throws IOException {
	
}

@Override
public RemoteTimeZone getTimeZone() throws ConnectException, IOException {
	return null;
}

@Override
public boolean isProtocolAvailable() {
	return false;
}

@Override
public void killProcess(ProcessInfo process, boolean flag)
		throws ConnectException, IOException {
	
}

@Override
public void putFile(File localFile, String remotePath)
		throws ConnectException, FileNotFoundException, IOException {
	
}

@Override
public void putFile(String localPath, String remotePath, int offset)
		throws ConnectException, FileNotFoundException, IOException {
	
}

@Override
public void putFile(File localFile, String remotePath, int offset)
		throws ConnectException, FileNotFoundException, IOException {
	
}

@Override
public void putTextFile(File localFile, String remotePath) throws IOException {
	
}

@Override
public void putTextFile(String localPath, String remotePath, int offset)
		throws IOException {
	
}
@Override
public void putTextFile(File localFile, String remotePath, int offset)
		throws IOException {
	
}
@Override
public void putTextFile(File localFile, String remotePath,
		boolean newlineTranslate) throws IOException {
	
}
@Override
public void putTextFile(String localPath, String remotePath,
		boolean newlineTranslate, int offset) throws IOException {
	
}
@Override
public void putTextFile(File localFile, String remotePath,
		boolean newlineTranslate, int offset) throws IOException {
	
}
@Override
public void putTextFile(File localFile, String remotePath,
		CharsetDecoder decoder, CharsetEncoder encoder, boolean newlineTranslate)
		throws IOException {
	
}
@Override
public void putTextFile(String localPath, String remotePath,
		CharsetDecoder decoder, CharsetEncoder encoder,
		boolean newlineTranslate, int offset) throws IOException {
	
}
@Override
public void putTextFile(File localFile, String remotePath,
		CharsetDecoder decoder, CharsetEncoder encoder,
		boolean newlineTranslate, int offset) throws IOException {
	
}
@Override
public void rename(String oldName, String newName) throws ConnectException,
		FileNotFoundException, IOException {
	
}


public int getFreePhysicalMemory() throws ConnectException {
	
	return 0;
}

public int getFreeVirtualMemory() throws ConnectException {
	return 0;
}

public long getTimestamp(String path) throws FileNotFoundException,
		ConnectException {
	return 0;
}

public int getVirtualMemory() throws ConnectException {
	return 0;
}

}
