/*
 * Drives a remote file-transfer agent by sending numbered Command objects over FSServiceNode to
 * destinationAddress, most of them with a 120-second timeout. The long-id constructor first
 * activates a remote subtask and blocks on LOCK until taskActivationComplete or
 * taskActivationEnded wakes it. init and refresh then send the initialize command, call negotiate
 * to read the agent's delimiters, compression level and version, and fill rootLevel with the
 * top-level drives. Path-based operations pass through buildStatelessRemoteCommand, which splits a
 * path into drive, path and file parameters using the negotiated delimiters, and version checks
 * choose between older and newer command codes. rmdir sends asynchronously and waits on LOCK until
 * CommandComplete records its result; requestAccess obtains an access key that the directed send
 * and get commands append; cleanup disconnects and deactivates the subtask.
 */
package com.syrerio.twg.filetransfer;

import com.syrerio.twg.engine.RemoteTaskActivatorListener;
import com.syrerio.twg.engine.TWGConManagedObject;
import com.syrerio.twg.engine.TWGConObject;
import com.syrerio.twg.engine.TWGManagedObject;
import com.syrerio.twg.engine.TWGObject;
import com.syrerio.twg.engine.TWGRemoteTaskManager;
import com.syrerio.twg.gateway.DES;
import com.syrerio.twg.libs.BadServiceNodeImplException;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.CommandCompleteListener;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.libs.ServiceNodeClosedException;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.log.TWGRas;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.security.SecureRandom;
import java.util.Calendar;

public class FSAgent extends FileSource
implements FTConstants, RemoteTaskActivatorListener, CommandCompleteListener {

	/**
	 * Top-level entries of the remote file system, built by refresh or by CommandComplete for
	 * command 264, and set to null by cleanup; exists and isDirectory iterate it, so refresh must
	 * have run before they are called.
	 */
	FSTObject[]      rootLevel		= null;
	/**
	 * Set to ipcPath + "::FileBase" by both constructors; every command this class builds is
	 * addressed here.
	 */
	protected String destinationAddress;
	/**
	 * Shared monitor: the constructor waits on it for task activation, rmdir waits on it for its
	 * asynchronous reply, and taskActivationComplete, taskActivationEnded and CommandComplete
	 * notify it.
	 */
	protected Object LOCK = new Object();
	/**
	 * 0 after construction, 1 while refresh runs, 2 once refresh has completed; if refresh throws,
	 * the value stays at 1.
	 */
	private int      fsState      = 0;
	private final static int FLAGS_NO_PARMS_NEEDED = 0x00000001;

	/**
	 * 1 selects drive-letter path handling in isAbsolute, renameFile and
	 * buildStatelessRemoteCommand; refresh sets it to 0 when the agent returns no drive
	 * information.
	 */
	private int     type             = 1;
	/**
	 * Filled by taskActivationComplete; -1 means no subtask was activated, so cleanup skips
	 * deactivation.
	 */
	private long    remoteID         = -1;
	/**
	 * Agent version; stays 1.1 unless negotiate gets at least 16 output parameters. Values below
	 * 3.1 select the older attribute and transfer command codes, and 4.2 or higher lets mkdir send
	 * attributes.
	 */
	private float   ivVersion = 1.1F;
	/**
	 * The delimiter and search-string defaults below are kept only until negotiate reads the
	 * agent's own values.
	 */
	private String  drive_delimiter  = ":";
	private String  path_delimiter   = "\\";
	private String  name_delimiter   = "\\";
	private String  root_delimiter   = "\\";
	private String  search_string    = "*.*";
	/**
	 * Null until negotiate reads the agent's code page or getDefaultEncoding substitutes the local
	 * default.
	 */
	private String  default_codepage	= null;
	private long	maximum_buffer_size	= 0L;
	private long 	interface_support_level = 0L;
	/**
	 * Raw level reported by the agent; getCompressionSupportLevel reports levels below 3 as 0,
	 * while setRequestedCompression clamps against this raw value.
	 */
	private int compression_support_level = 0;
	private int compression_level_requested = 0;
	/**
	 * Drive-info replies longer than this many bytes carry extra fields followed by a volume
	 * label.
	 */
	private static int OLD_DRIVEINFO_CMD_LEN		= 20;
	private String 	hostname		= "";
	private boolean  		ivGetRemoteDrives = true;
	/**
	 * Result slot for rmdir: reset to false before each send, set to true by CommandComplete when
	 * the agent reports success.
	 */
	private boolean	ivRmDirRC					= false;
/**
 * Created on the first requestAccess call and reused afterwards to produce the random session
 * bytes.
 */
private SecureRandom sr			= null;

/**
 * Key returned by the agent after a successful requestAccess; when set, launchDirectedSendRC and
 * launchDirectedGet append it as a final parameter.
 */
private String ivAccessKey = null;

	/**
	 * Delegates with getRemoteDrives set to true, so remote subtask activation still happens.
	 */
	public FSAgent(long managedObject, String ipcPath) throws FTException {
		this(managedObject, ipcPath, true);
	}
	
	/**
	 * Delegates with getRemoteDrives set to true; no subtask is activated on this path.
	 */
	public FSAgent(String ipcPath) throws FTException {
		this(ipcPath, true);
	}
	
	/**
	 * Without server file-system access, a managed object that is not found as a connection object
	 * and is a server managed object is refused with code 8196. The constructor then activates the
	 * remote file-transfer subtask for this single managed object and blocks until one of the
	 * activation callbacks notifies LOCK. The wait has no timeout, and an InterruptedException is
	 * swallowed, so an interrupt simply ends the wait.
	 */
	public FSAgent(long managedObject, String ipcPath, boolean getRemoteDrives) throws FTException {
		if (!FileSource.hasServerFSAccess()) {
			TWGConManagedObject conmo = (TWGConManagedObject)TWGConObject.FindObject(managedObject);
			if (conmo == null) {
				TWGManagedObject mo
					= (TWGManagedObject)TWGObject.FindObject(managedObject);
				if (mo != null && mo.isServerMO()) {
					throw new FTException("Server access denied", 8196);
				}
			}
		}
           fsState = 0;
           ivGetRemoteDrives = getRemoteDrives;
		  long toid = TWGRemoteTaskManager.getToid(FSServiceNode, "Tivoli|TWGFtransTask");
		  LongValueSet moids = new LongValueSet();
		  moids.InsertValue(managedObject);

		  // wait until the remote task activation reports back
		  synchronized(LOCK) {
			// The activation call is made while LOCK is held, so a callback arriving on another
			// thread cannot run notifyAll until this thread is already waiting, and the
			// notification is not lost.
			TWGRemoteTaskManager.activateSubtask(FSServiceNode, 61616L, toid, "Tivoli|TWGFtransTask", "StartFTClient", moids, (LongValueSet)null, (RemoteTaskActivatorListener)this);
			  try{
				LOCK.wait();
				  }catch(InterruptedException iex){}
			}
		destinationAddress  = ipcPath + "::FileBase";
	}

	/**
	 * No subtask is activated here, so remoteID stays -1 and cleanup will not try to deactivate
	 * anything.
	 */
	public FSAgent(String ipcPath, boolean getRemoteDrives) throws FTException {
           fsState = 0;
           ivGetRemoteDrives = getRemoteDrives;
	   destinationAddress  = ipcPath + "::FileBase";
	}

	/**
	 * The only work done here is refresh, so init throws the same FTException codes that refresh
	 * throws.
	 */
	public void init() throws FTException {
		refresh();
	}

	public void setHostname(String host) {
		hostname = host;
		return;
	}
    
      public String getHostname(){return hostname;}

	//this will contain the ipc path
	public String getDestinationAddress(){return destinationAddress;}

	public float getVersion(){return ivVersion;}

	public int  getType(){return type;}

/**
 * Package-private pair that gives other classes in this package read and write access to the key
 * used by the directed transfer commands.
 */
String getAccessKey() {
return ivAccessKey;

}

void setAccessKey(String key) {
ivAccessKey = key;}

       /**
        * Reports the progress value that refresh updates: 0, 1 or 2.
        */
       public int getFileSourceState()
         {
            return fsState;
         }

	/**
	 * Sends command 257 and returns true only when the send succeeds and the agent returns 0; a
	 * failed send or a non-zero return gives false without an exception. Service-node failures
	 * become code 8195 and interruption becomes 8194. Output parameter 0 holds the interface
	 * level, 1 the compression level, 6 the maximum buffer size, 7 to 11 the delimiters and search
	 * string, 14 the version and 15 the code page.
	 */
	public boolean negotiate() throws FTException {
		boolean rc = false;
		Command cmd = new Command(257L);
		cmd.SetDestinationAddress(destinationAddress);
		cmd.SetTimeOut(120000);
		try {
	              if ((FSServiceNode.SendCommand(cmd)) == true) {
	        	        if (cmd.ReturnCode() == 0) {  //good support_level
	    	                	rc = true;
                                        
					// All of these fields are read only when parameter 0 is non-empty; otherwise
					// the backslash defaults stay in place.
					if (cmd.OutputParmLength(0) > 0) {
						drive_delimiter = IntelByteBuffer.ReadCompUnicode(cmd.OutputParm(7), 0);
						path_delimiter  = IntelByteBuffer.ReadCompUnicode(cmd.OutputParm(8), 0);
						name_delimiter  = IntelByteBuffer.ReadCompUnicode(cmd.OutputParm(9), 0);
						root_delimiter  = IntelByteBuffer.ReadCompUnicode(cmd.OutputParm(10), 0);
						search_string   = IntelByteBuffer.ReadCompUnicode(cmd.OutputParm(11), 0);
				maximum_buffer_size = IntelByteBuffer.ReadULONG(cmd.OutputParm(6), 0);
				interface_support_level = IntelByteBuffer.ReadULONG(cmd.OutputParm(0), 0);
				compression_support_level = IntelByteBuffer.ReadUSHORT(cmd.OutputParm(1), 0);
					}
				
					// Agents that return fewer than 16 parameters keep version 1.1, which makes
					// getFileAttributes and the transfer methods use the older command codes.
					if (cmd.NumOutputParms() >= 16) {
						ivVersion = IntelByteBuffer.ReadFloat(cmd.OutputParm(14), 0);
						default_codepage = IntelByteBuffer.ReadCompUnicode(cmd.OutputParm(15), 0);
						TWGRas.debug(256L, "Default codepage: " + default_codepage);
					}
				}
			}
		}catch(java.lang.InterruptedException iex){
			throw new FTException("Failed sending initialize command.", 8194);
		}catch(ServiceNodeClosedException sncx){
			throw new FTException("Failed sending initialize command.", 8195);
		}catch(ServiceNodeException snx){
			throw new FTException("Failed sending initialize command.", 8195);
		}	
	return rc;
	}//END negotiate()

	/**
	 * Sends the initialize command 256, then negotiate, then, for drive-based systems, the
	 * drive-info command 264, and rebuilds rootLevel from the replies. A return code of 0xFFFF0001
	 * becomes 8200, and every other failure becomes 8194, or 8195 for service-node errors. On any
	 * exception the previous rootLevel is kept and fsState stays 1.
	 */
	public void refresh() throws FTException {
		String drive = null;
		String[] targetDrives = null;
		fsState      = 1;
		Command initCmd = new Command(256L);
		initCmd.SetDestinationAddress(destinationAddress);
		initCmd.SetTimeOut(120000);
		try {
			if ((FSServiceNode.SendCommand(initCmd))!= true) {
				throw new FTException("Failed sending initialize command.", 8194);
			}
			if (initCmd.ReturnCode() != 0) {
				if (initCmd.ReturnCode() == 0xFFFF0001L) {
					throw new FTException("Agent access refused.", 8200);
				}
				throw new FTException("Failed sending initialize command.", 8194);
			}
	
	            	// Negotiation must follow a successful initialize; if it returns false,
	            	// refresh throws 8194 and the delimiters stay as they were.
	            	if (negotiate()) {
			if (type == 1) {
				// ask for the drive information of every returned filespace
				Command getDriveInfoCmd = new Command(264L);
				getDriveInfoCmd.SetDestinationAddress(destinationAddress);
				getDriveInfoCmd.SetTimeOut(120000);
				// Output parameters from index 2 onward name the filespaces; each one becomes one
				// input parameter of the drive-info command, so input j and output j of that
				// command describe the same drive.
				for(int i=2; i<initCmd.NumOutputParms(); i++){
					byte[] p = new byte[initCmd.OutputParmLength(i) + 4];
					System.arraycopy(initCmd.OutputParm(i), 0, p, 0, initCmd.OutputParmLength(i));
					IntelByteBuffer.WriteLONG(p, 0, initCmd.OutputParmLength(i));
					getDriveInfoCmd.AttachInputParm(p);
				}
			if(FSServiceNode.SendCommand(getDriveInfoCmd) != true)
					throw new FTException("Failed getting drive information.", 8194);
				byte[] outputArray;
				if(getDriveInfoCmd.ReturnCode() == 0){
					// One root per drive-info reply; if the command succeeds with no output
					// parameters, rootLevel becomes an empty array.
					rootLevel = new FSTObject[getDriveInfoCmd.NumOutputParms()];
					for(int j=0; j<getDriveInfoCmd.NumOutputParms(); j++){
						drive = IntelByteBuffer.ReadCompUnicode(getDriveInfoCmd.InputParm(j), 0);
						outputArray = getDriveInfoCmd.OutputParm(j);
						IntelByteBuffer driveInfoBuffer = new IntelByteBuffer(outputArray);
						// This local variable shadows the field: it holds the drive type passed to
						// FSTObject and does not change the field.
						int type = driveInfoBuffer.ReadUSHORT();
			String label = "";
			// newer agents append a volume label after the drive data
			if (outputArray.length > OLD_DRIVEINFO_CMD_LEN) {
				// Skips four ULONG values and one USHORT before the label; replies of 20 bytes or
				// fewer leave the label empty.
				driveInfoBuffer.ReadULONG();
				driveInfoBuffer.ReadULONG();
				driveInfoBuffer.ReadULONG();
				driveInfoBuffer.ReadULONG();
				driveInfoBuffer.ReadUSHORT();
				label = driveInfoBuffer.ReadCompUnicode();
			}
			// For example, drive "C" with ":" and "\" becomes the root name "C:\".
			drive += drive_delimiter;
			drive += path_delimiter;
			rootLevel[j] = new FSTObject(drive, "", 2, label, type);
					}
				}else{
					// no drive information: treat it as a single-root file system
					type = 0;
					// The field type becomes 0 here, so later path parsing uses the root delimiter
					// instead of drive letters.
					rootLevel = new FSTObject[1];
					rootLevel[0] = new FSTObject(root_delimiter, root_delimiter, 2);
			}
			}else{
				// Non-drive file systems always get a single root named by the root delimiter.
				rootLevel = new FSTObject[1];
				rootLevel[0] = new FSTObject(root_delimiter, root_delimiter, 2);
			}
				// fsState reaches 2 only after initialize, negotiate and the root list have all
				// succeeded.
				fsState      = 2;
			} else {
				throw new FTException("Failed sending initialize command.", 8194);
			}
		}catch(java.lang.InterruptedException iex){
			throw new FTException("Failed sending initialize command.", 8194);
		}catch(ServiceNodeClosedException sncx){
			throw new FTException("Failed sending initialize command.", 8195);
		}catch(ServiceNodeException snx){
			throw new FTException("Failed sending initialize command.", 8195);
		}	
	}

	// Does nothing; refresh() loads the drive list.
	public void getRemoteDrives() throws FTException {
	}	

	/**
	 * Lists a directory only when the parent has no children and is not already marked empty;
	 * otherwise it returns true without contacting the agent. Command 258 lists subdirectories and
	 * command 259 lists files, and both skip "." and "..". The method returns true only when at
	 * least one listing returned entries, so an empty directory yields false even though it gets
	 * marked empty. Service-node failures become 8195 and interruption becomes 8194.
	 */
	public boolean getDirectoryTree(FSTObject parent)
	throws FTException {

		boolean rc = false;
		if ((parent.getChildCount() == 0) && (parent.isEmpty() == false)) //not initialized (dir yet parent is empty)
		{
			String tmpPath=parent.toSend(this,parent.toString());
			String file = search_string;
			String path = null;
	
			// A delimiter is appended only when the path does not already end with one; for
			// example "C:\dir" becomes "C:\dir\*.*" with the default search string.
			int lastslash = tmpPath.lastIndexOf(path_delimiter);
			if(lastslash != tmpPath.length()-1)
				tmpPath+=path_delimiter;
	
			tmpPath+= search_string;
	
			boolean dirSendWorked = false;
			boolean fileSendWorked = false;
	
			try {
				//get the list of directories within the dir
				Command getDirTree = buildStatelessRemoteCommand(258, tmpPath);
		       	if( ( FSServiceNode.SendCommand(getDirTree) ) == true) {
					if (getDirTree.ReturnCode() == 0) {
						dirSendWorked = true;
						if(getDirTree.NumOutputParms() > 0) {
							for (int i = 0; i < getDirTree.NumOutputParms(); i++)
							{
								byte[] tmp = getDirTree.OutputParm(i);
								IntelByteBuffer buff = new IntelByteBuffer(tmp);
								file = buff.ReadCompUnicode();
								//make sure entry is not . or ..
							if (! file.equals(".") && ! file.equals(".."))
							{
								// Entries from the directory listing use the three-argument
								// constructor with 1; file entries below use the two-argument
								// form.
								FSTObject tmpObj = new FSTObject(file, FSTObject.toStore(this, parent.toString()), 1);
								parent.add(tmpObj);
							}
						}
	        	        rc=true;
						}
					}
				}
		        //get the list of files within the dir
				Command getFileTree = buildStatelessRemoteCommand(259, tmpPath);
		       	// The file listing is sent only after the directory listing succeeded; if it is
		       	// skipped, fileSendWorked stays false and the parent is not marked empty, so a
		       	// later call will try again.
		       	if (dirSendWorked && ((FSServiceNode.SendCommand(getFileTree)) == true)) {
		   	        if (getFileTree.ReturnCode() == 0) {
		   	        	fileSendWorked = true;
						if(getFileTree.NumOutputParms() > 0) {
							for (int i = 0; i < getFileTree.NumOutputParms(); i++)
							{
								byte[] tmp = getFileTree.OutputParm(i);
								IntelByteBuffer buff = new IntelByteBuffer(tmp);
								file = buff.ReadCompUnicode();							
								//make sure entry is not . or ..
								if (! file.equals(".") && ! file.equals(".."))
								{
									FSTObject tmpObj = new FSTObject(file, FSTObject.toStore(this, parent.toString()));
									parent.add(tmpObj);
							}
						}
	        	        rc=true;
						}
					}
				}
			}catch(BadServiceNodeImplException e) {
						TWGRas.debug(256L, "Bad ServiceNode impl Exception");
						throw new FTException("BadServiceNodeImplException. Unable to send command",
							8195);
			}catch(ServiceNodeClosedException e) {
						TWGRas.debug(256L, "ServiceNode is closed");
						throw new FTException("Service Node Closed. Unable to send command",
							8195);
			}catch(ServiceNodeException e) {
						TWGRas.debug(256L, "ServiceNode exception");
						throw new FTException("Service Node Exception. Unable to send command",
							8195);
			}catch(InterruptedException e) {
						TWGRas.debug(256L, "Interrupted");
						throw new FTException("Innterrupted. Unable to send command",
							8194);
			}
			//both listings succeeded without entries: mark the directory as empty
			if ((parent.getChildCount() <= 0  ) && dirSendWorked && fileSendWorked)
			{
				// Once marked empty, the first condition of this method fails on later calls, so
				// the directory is not queried again.
				parent.setDirectoryEmpty(true);
			}
			return rc;
		}
		return true;
	}

	/**
	 * Returns the array itself, not a copy; it is null before refresh and after cleanup.
	 */
	public FSTObject[] getRootLevel() 
	throws FTException {
		return rootLevel;
	}

	/**
	 * A root name matches case-insensitively after both sides go through FSTObject.toStore; any
	 * other name exists only if getFileAttributes returns non-null, so a non-zero agent return
	 * code counts as not existing.
	 */
	public boolean exists(String filename)
	throws FTException {
			//look up the entry in the root level first
			boolean				rc			= false;
			String				tmp			= FSTObject.toStore(this, filename);
			for (int i = 0; i<rootLevel.length; i++) {
				String rlev = FSTObject.toStore(this, rootLevel[i].toString());
				if (tmp.equalsIgnoreCase(rlev))
					return true;
			}
		return (getFileAttributes(filename) != null);
	}

	/**
	 * A name is a file when its attributes are available and the 0x10 flag bit, which isDirectory
	 * treats as the directory marker, is clear; missing attributes give false.
	 */
	public boolean isFile(String filename)
	throws FTException {
		boolean rc = false;
		FileAttrs attributes;
		attributes = getFileAttributes(filename);
		if(attributes != null){
			if((attributes.flags & 0x10L) == 0)
				rc = true;
		}
		return rc;
	}

	/**
	 * Root-level names are matched first, case-insensitively, without a remote call; any other
	 * name needs one attribute round trip and the 0x10 flag bit.
	 */
	public boolean isDirectory(String filename)
	throws FTException
	{
		boolean rc = false;
			//root level entries are always directories
			String				tmp			= FSTObject.toStore(this, filename);
			for (int i = 0; i<rootLevel.length; i++) {
				String rlev = FSTObject.toStore(this, rootLevel[i].toString());
				if (tmp.equalsIgnoreCase(rlev))
					return true;
			}
		FileAttrs attributes = getFileAttributes(filename);
		if(attributes != null){
			if((attributes.flags & 0x10L) != 0)
				rc = true;
		}
		return rc;
	}

	/**
	 * On drive-based systems, a name is absolute when the drive delimiter appears after position
	 * 0: "C:\x" gives true and ":x" gives false. Otherwise the first character must match the
	 * first character of the root delimiter. A null name gives false.
	 */
	public boolean isAbsolute (String filename)
	{
			boolean rc = false;
			if (filename != null) {
				if (type == 1) {
					int colon = filename.indexOf(drive_delimiter);
					if (colon > 0 && colon < filename.length()) rc = true;
				} else if (filename.charAt(0) == root_delimiter.charAt(0)) {
					rc = true;
			  	}
			}
			return rc;
	}

	/**
	 * An existing name is writable only when it is not a directory and both flag bits 1 and 0x10
	 * are clear. A missing name is probed by creating it, writing one byte and deleting it again,
	 * so this check has remote side effects.
	 */
	public boolean canWrite(String filename)
	throws FTException
	{
		boolean rc = false;
		filename = FSTObject.toSend(this, filename);
		FileAttrs attributes;

		attributes = getFileAttributes(filename);
		//existing directories are not writeable
		if (isDirectory(filename)) return false;
		if (attributes != null)
		{
			if(((attributes.flags & 1L) == 0) &&
				((attributes.flags & 0x10L) == 0)){
				rc = true;
			}
		}
		else
		{ //does not exist - try to create. if we can, return true
			// getOutputStream throws FTException 8193 if the stream cannot be opened, so a failed
			// create propagates instead of returning false.
			OutputStream s = getOutputStream(filename);
			if (s != null)
			{
				try
				{
					s.write(1);
					s.flush();
					s.close();
					rc = true;
				}catch (IOException iox) {
					TWGRas.debug(256L, "Could not write to file: " + filename);
					try { s.close(); } catch (IOException cx) {}
				}
				// The probe file is deleted whether or not the write succeeded.
				deleteFile(filename); // remove it
		  }
		}
		return rc;
	}

	public boolean canWrite(FSTObject file) throws FTException{
		return canWrite(file.toString());
	}

	/**
	 * Only files are tested: opening a stream and reading one byte counts as readable, even when
	 * that read reaches end of file. The finally block closes the stream on both paths, and
	 * IOExceptions are logged and give false.
	 */
	public boolean canRead(String filename)
	throws FTException
	{
		boolean rc = false;
		filename = FSTObject.toSend(this, filename);
		if (isFile(filename))
	 	{
			try
			{
				FSInputStream stream = (FSInputStream)getInputStream(filename);
				if (stream != null)
				{
					try {
						stream.read(); //try to read something
						rc = true;
					} finally {
						stream.close();
					}
				}
			}catch (IOException iox) {
				TWGRas.debug(256L, "Exception caught trying to open stream");
	  		}
		}
	return rc;
	}

	public boolean canRead(FSTObject file) throws FTException{
		return canRead(file.toString());
	}

	/**
	 * Chooses rmdir or the plain delete by asking the agent whether the name is a directory, which
	 * costs an extra attribute round trip.
	 */
	public boolean  deleteFile(String filename)
	throws FTException
	{
		boolean rc = false;
		filename = FSTObject.toSend(this, filename);
		if(isDirectory(filename)){
			rc = rmdir(filename);
		}else{
			rc = doDeleteFile(filename);
		}
		return rc;
	}//END deleteFile(String filename)

	/**
	 * Unlike the String form, this decides from getAllowsChildren on the object itself, with no
	 * remote query.
	 */
	public boolean deleteFile(FSTObject file) throws FTException{
		boolean rc = false;
		if(file.getAllowsChildren())
			rc = rmdir(file);
		else
			rc = doDeleteFile(file.toString());
		return rc;
	}

	/**
	 * Returns the size from the attribute reply; unavailable attributes throw 8192, so the -1
	 * initial value is never returned.
	 */
	public long getFileSize(String filename)
	throws FTException
	{
		long rc = -1;
		filename = FSTObject.toSend(this, filename);
		FileAttrs attributes = getFileAttributes(filename);
		if(attributes != null){
			rc = attributes.size;
		}else{
			TWGRas.debug(256L, "Unable to get attributes");
			throw new FTException("Unable to get attributes", 8192);
		}
		return rc;
	}

	public long getFileSize(FSTObject file) throws FTException{
		return getFileSize(file.toString());
	}

public boolean mkdir(String directoryName) throws FTException
{
      return mkdir(directoryName, null);
}

/**
 * Sends command 265; success needs a zero return code and a zero LONG in output parameter 0. For
 * agents at version 4.2 or higher with non-null attributes, the flags are sent as a 4-byte ULONG,
 * and the mode follows as a 2-byte USHORT only when it is -1 or greater. A failed send throws
 * 8194, service-node errors 8195 and interruption 8194.
 */
public boolean mkdir(String directoryName, FileAttrs attributes)
		throws FTException {
	boolean rc = false;
	String path = null;
	Command cmd = buildStatelessRemoteCommand(265, directoryName);

	//send the attributes too when the agent supports them
      if(getVersion() >= 4.2f && attributes != null) {
         IntelByteBuffer buff = new IntelByteBuffer(4);
         buff.WriteULONG(attributes.flags);
         cmd.AttachInputParm(buff.GetBuffer());
         if (attributes.mode > -1) {
            buff = new IntelByteBuffer(2);
            buff.WriteUSHORT(attributes.mode);
            cmd.AttachInputParm(buff.GetBuffer());
         }
      }

	try {
		if ((FSServiceNode.SendCommand(cmd)) != true) {
			TWGRas.debug(256L, "Error sending STATELESS_MKDIR command");
			throw new FTException("error sending STATELESS_MKDIR command",
				8194);
		}
		if (cmd.ReturnCode() == 0) {
			byte[] temp = cmd.OutputParm(0);
			IntelByteBuffer buff = new IntelByteBuffer(temp);

			if (buff.ReadLONG() == 0)
				rc = true;
		}
	}
	catch (ServiceNodeException se) {
		TWGRas.debug(256L, "ServiceNodeException: " + se);
		throw new FTException("error sending STATELESS_MKDIR command",
			8195);
	} catch (InterruptedException e) {
		TWGRas.debug(256L, "Interrupted: " + e);
		throw new FTException("error sending STATELESS_MKDIR command",
			8194);
	}
	return rc;
} // END mkdir(String directoryName, FileAttrs attributes)



/**
 * Passes the object's own attributes, so an agent at version 4.2 or higher gets its flags and mode
 * with the request.
 */
public boolean mkdir(FSTObject directory) throws FTException{
	return mkdir(directory.toString(), directory.getFileAttributes());
}

/**
 * The original name is split into drive, path and file by buildStatelessRemoteCommand; only the
 * final component of newFilename is added, so any directory part of the new name is not sent. Null
 * arguments give false without any call, and send or service-node failures are logged and give
 * false rather than throwing.
 */
public boolean renameFile(String originalFilename, String newFilename)
throws FTException
{
	boolean rc       = false;
	String  file      = "";
	String  tmpfile   = "";
	Command cmd;

	if (originalFilename != null && newFilename != null)
	{
		cmd       = buildStatelessRemoteCommand(277, originalFilename);
		int dsInd = -1;
		// The new name's drive delimiter is located only on drive-based systems; otherwise dsInd
		// stays -1.
		tmpfile   = FSTObject.toSend(this, newFilename);
		if(type == 1){
		dsInd = tmpfile.indexOf(drive_delimiter);
		}
		int lastslash = tmpfile.lastIndexOf(path_delimiter);
		// For example "C:\dir\new.txt" gives "new.txt", and a trailing delimiter as in
		// "C:\dir\sub\" gives "sub".
		if(lastslash > (dsInd + 1)){
			if((lastslash + 1) == tmpfile.length()){  //a delimiter ends the dir
				String tmp = tmpfile.substring(0, lastslash);
				lastslash = tmp.lastIndexOf(path_delimiter);
				file = tmp.substring(lastslash + 1, tmp.length());
			}else{
				file = tmpfile.substring(lastslash + 1, tmpfile.length());
			}
		}else if(tmpfile.length() > (dsInd + 1)){  //address one char paths like c:
			// Handles names directly under the root: "C:\new" has dsInd 1 and lastslash 2, so the
			// name starts at index 3 and is "new".
			file = tmpfile.substring(dsInd + 2, tmpfile.length());
		}

		IntelByteBuffer buff = new IntelByteBuffer(IntelByteBuffer.GetCompUnicodeLength(file));
		buff.WriteCompUnicode(file);
		cmd.AttachInputParm(buff.GetBuffer());

		// now renamefile
		try
		{
			if ((FSServiceNode.SendCommand(cmd)) == true)
			{
				if (cmd.ReturnCode() == 0)
				{
					if (IntelByteBuffer.ReadLONG(cmd.OutputParm(0), 0) == 0)
						rc = true;
				}
			}
			else
			{
TWGRas.debug(256L, "Error sending STATELESS_RENAME_FILE command");
	}

		}
		catch(ServiceNodeException se)
		{
TWGRas.debug(256L, "ServiceNodeException");
	}
	  catch(java.lang.InterruptedException e)
	  {
TWGRas.debug(256L, "Interrupted");
	}

	}
	return rc;
}

public boolean renameFile(FSTObject file, String newFilename) throws FTException{
	return renameFile(file.toString(), newFilename);
}


	/**
	 * The name is converted with FSTObject.toSend first; a null result throws 8198, and a stream
	 * that fails to open throws 8193 after its stack trace is printed.
	 */
	public InputStream getInputStream(String filename)
	throws FTException
	{
		FSInputStream stream = null;
		filename = FSTObject.toSend(this, filename);
		if (filename != null)
	 	{
			try
			{
				stream = new FSInputStream(filename, this);
			}
			catch (IOException iox)
	 		{
iox.printStackTrace();
				throw new FTException("Unable to open stream.", 8193);
			}
		}
		else
	 	{
			throw new FTException("File not accessible.", 8198);
		}
		return stream;
	}

	public InputStream getInputStream(FSTObject file) throws FTException{
		return getInputStream(file.toString());
	}

	/**
	 * Same conversion and error codes as getInputStream, but wraps FSOutputStream and prints no
	 * stack trace.
	 */
	public OutputStream getOutputStream(String filename)
	throws FTException
	{
		FSOutputStream stream = null;
		filename = FSTObject.toSend(this, filename);
		if (filename != null)
	 	{
			try
			{
				stream = new FSOutputStream(filename,
						  this);
			}
			catch (IOException iox)
	 		{
					throw new FTException("Unable to open stream.", 8193);
			}
		}
		else
	 	{
			throw new FTException("File not accessible.", 8198);
		}
		return stream;
	}

	public OutputStream getOutputStream(FSTObject file) throws FTException{
		return getOutputStream(file.toString());
	}

	/**
	 * Returns null instead of throwing when the send fails, the agent returns non-zero, no
	 * parameters come back or the thread is interrupted; only service-node errors throw 8195.
	 * Callers such as exists, isFile and isDirectory read that null as "no such entry".
	 */
	public FileAttrs getFileAttributes(String filename)
	throws FTException
	{
		FileAttrs attributes = null;
		filename = FSTObject.toSend(this, filename);
		Command cmd;
		// older agents only know the first attributes command
		if (getVersion() < 3.1f) {
			// Agents below version 3.1 get command 263; all others get 291. Both carry the same
			// drive, path and file parameters.
			cmd = buildStatelessRemoteCommand(263, filename);
		} else {
			cmd = buildStatelessRemoteCommand(291, filename);
		}
		try
	 	{
			if (FSServiceNode.SendCommand(cmd) == true) {
				if (cmd.ReturnCode() == 0) {
					if (cmd.NumOutputParms() > 0) {
						// Bytes 0 to 10 hold the time stamp: hours, minutes, seconds, hundredths,
						// day and month as single bytes, the year as a USHORT at 6, the time zone
						// as a SHORT at 8 and the weekday at 10.
						if (cmd.OutputParmLength(0) > 10) {
							attributes = new FileAttrs();
							byte[] temp = cmd.OutputParm(0);
							IntelByteBuffer buff = new IntelByteBuffer(temp);
							attributes.hours       = (byte)IntelByteBuffer.ReadUCHAR(temp, 0);
							attributes.minutes     = (byte)IntelByteBuffer.ReadUCHAR(temp, 1);
							attributes.seconds     = (byte)IntelByteBuffer.ReadUCHAR(temp, 2);
							attributes.hundredths  = (byte)IntelByteBuffer.ReadUCHAR(temp, 3);
							attributes.day         = (byte)IntelByteBuffer.ReadUCHAR(temp, 4);
							attributes.month       = (byte)IntelByteBuffer.ReadUCHAR(temp, 5);
							attributes.year        = IntelByteBuffer.ReadUSHORT(temp, 6);
							attributes.timezone	= IntelByteBuffer.ReadSHORT(temp, 8);
							attributes.weekday     = (byte)IntelByteBuffer.ReadUCHAR(temp, 10);
							Calendar cal = Calendar.getInstance();
							cal.set(attributes.year, attributes.month-1, attributes.day, attributes.hours,
							      attributes.minutes, attributes.seconds);
							// size and flags layout depends on the length the agent returns
							if (cmd.OutputParmLength(0) > 23) {
								// The size and flags offsets follow the reply length: 24 or more
								// bytes give a 64-bit size at 12 and flags at 20, for example a
								// 24-byte reply ends exactly after the flags; 23 bytes give a
								// 64-bit size at 11 and flags at 19; 20 to 22 bytes give a 32-bit
								// size at 12; shorter replies give a 32-bit size at 11 and flags
								// at 15.
								attributes.size		= buff.ReadLong64(12);
								attributes.flags	= buff.ReadULONG(20);
							} else if (cmd.OutputParmLength(0) > 22) {
								attributes.size		= buff.ReadLong64(11);
								attributes.flags	= buff.ReadULONG(19);
							} else if (cmd.OutputParmLength(0) > 19) {
								attributes.size		= buff.ReadULONG(12);
								attributes.flags	= buff.ReadULONG(16);
							} else {
								attributes.size		= buff.ReadULONG(11);
								attributes.flags	= buff.ReadULONG(15);
							}
						}

				// Parameter 1, when present, carries the mode, and parameter 2 carries a symbolic
				// link target, which also sets the link flag.
				if(cmd.NumOutputParms() > 1){
					attributes.mode = IntelByteBuffer.ReadUSHORT(cmd.OutputParm(1), 0);
				}
					//symbolic link name, when present
				if(cmd.NumOutputParms() > 2){	
						String linkName = IntelByteBuffer.ReadCompUnicode(cmd.OutputParm(2), 0);
						attributes.link = true;
						attributes.linkName = linkName; 
				}

				}//END cmd.NumOutputParms() > 0
				else{
					TWGRas.debug(256L, "Error sending STATELESS_GET_ATTRIBS2");
				}
			}//END cmd.ReturnCode() == 0
		  else{
				TWGRas.debug(256L, "STATELESS_GET_ATTRIBS2 failed filename:"+filename+" rc = "+cmd.ReturnCode());
		}
			}
			else{
			TWGRas.debug(256L, "Send failed for STATELESS_GET_ATTRIBS2");
			}
		}catch(ServiceNodeException se){
			TWGRas.debug(256L, "ServiceNodeException");
			throw new FTException("Service Node Exception. Unable to send command", 8195);
		}
		catch(InterruptedException e)
		{
			TWGRas.debug(256L, "InterruptedException");
		}
		return attributes;
	}//END getFileAttributes(String filename)

	public FileAttrs getFileAttributes(FSTObject file) throws FTException{
		return getFileAttributes(file.toString());
	}

	/**
	 * Sends command 272 asynchronously with this object as the listener, then waits on LOCK until
	 * CommandComplete stores the result and notifies. LOCK is held from before the send, so a
	 * completion on another thread cannot notify before the wait starts. A failed send returns
	 * false without waiting; an interrupt ends the wait and returns whatever ivRmDirRC holds.
	 */
	public boolean rmdir(String directoryName) throws FTException
	{
	synchronized(LOCK) {
	Command cmd = buildStatelessRemoteCommand(272, directoryName);
	cmd.setCommandCompleteListener(this);
	// Cleared before sending so a result left over from an earlier rmdir cannot be returned.
	ivRmDirRC = false;
	try
	{
		// the result is set by CommandComplete
		if ((FSServiceNode.SendAsynchCommand(cmd)) == true)
	  	{
			try{LOCK.wait();}catch(InterruptedException iex){}
	}
	else
	{
		TWGRas.debug(256L, "Error sending STATELESS_RMDIR");
	}

	}
	catch(ServiceNodeException se)
	{
		TWGRas.debug(256L, "ServiceNodeException");
	}
	 catch(InterruptedException e)
	 {
		TWGRas.debug(256L, "InterruptedException");
   }
	}//END synchronized(LOCK)
	return ivRmDirRC;
	}

	public boolean rmdir(FSTObject directory)
	throws FTException
	{
		return rmdir(directory.toString());
	}

	public String getDriveDelimiter(){return drive_delimiter;}

	public String getPathDelimiter(){return path_delimiter;}

	public String getNameDelimiter(){return name_delimiter;}

	public String getRootDelimiter(){return root_delimiter;}

	public String getSearchString(){return search_string;}

	//fall back to the local default encoding the first time around
	public String getDefaultEncoding() {
		if (default_codepage == null) {
		// When no code page was negotiated, a reader over a one-byte stream reports the JVM's
		// default charset name, and that name is cached so later calls return it without building
		// another reader.
		byte[] buff = new byte[1];
		buff[0] = 0x01;
		InputStreamReader isr = new InputStreamReader(new ByteArrayInputStream(buff));
		default_codepage = isr.getEncoding();
		}
		return default_codepage;
	}

	/**
	 * Agent levels below 3 are reported as 0: a raw level of 2 gives 0, and a raw level of 5 gives
	 * 5.
	 */
	public int getCompressionSupportLevel() {
		return (compression_support_level < 3? 0: compression_support_level);
	}

	/**
	 * Requests above the raw support level are clamped: with support 5, a request for 9 stores 5,
	 * while a request for 2 stores 2.
	 */
	public void setRequestedCompression(int level) {
		compression_level_requested = (level <= compression_support_level)? level: compression_support_level;
	}

	public int getRequestedCompression() {
		return compression_level_requested;
	}

	/**
	 * Cleans up resources and does disconnect on remote server
	 **/
    public void cleanup() throws FTException
    {
        // Sends disconnect command 280 asynchronously and does not wait for its reply; send
        // failures throw FTException without a numeric code.
        Command cmd = new Command(280L);
	cmd.SetDestinationAddress(destinationAddress);
	cmd.SetTimeOut(120000); // 2 minute timeout
	try
	{
		FSServiceNode.SendAsynchCommand(cmd);
	}
	catch(ServiceNodeException se)
	{
		throw new FTException("Remote CleanUp failed, ServiceNodeException: " + se);
    }
	  catch(java.lang.InterruptedException e)
	  {
		throw new FTException("Remote CleanUp failed, InterruptedException: " + e);
    }
	finally
	{
        // The finally block runs even when the send throws, so the subtask is always deactivated
        // if one was activated, rootLevel is cleared and the service-node use is released.
        if (remoteID != -1) {
	  	TWGRemoteTaskManager.deactivateSubtask(FSServiceNode, remoteID);
        }

	rootLevel		= null;
		removeFSServiceNodeUse();
	}
    }

    public void taskActivationComplete(long rc, long localID, long remoteID,
				       String taskID, long toid,
				       String subtaskID,
				       LongValueSet moid,
				       LongValueSet foid) {
	TWGRas.debug(256L, "FSAgent.taskActivationComplete: remoteID = " + remoteID);
	// The parameter shadows the field, so this.remoteID is needed to store it for cleanup before
	// the waiting constructor is woken.
	this.remoteID = remoteID;
	synchronized (LOCK) {
	    LOCK.notifyAll();
	}
    }

    /**
     * Wakes the constructor without setting remoteID, so it stays -1 and cleanup skips
     * deactivation.
     */
    public void taskActivationEnded(int rc, long localID) {
	TWGRas.debug(256L, "FSAgent.taskActivationEnded: localID = " + localID);
	synchronized (LOCK) {
	    LOCK.notifyAll();
	}
    }

    /**
     * True only when the agent's return code is 0; the -1 returned by launchDirectedSendRC for an
     * empty target path or a failed send gives false.
     */
    public boolean launchDirectedSend(FileSource st, FSTObject source, FSTObject target, String ipcPath, int fileMode)
	throws FTException {
		boolean rc = false;
		if (launchDirectedSendRC(st, source, target, ipcPath, fileMode) == 0)
			rc = true;
		return rc;
	}
	
	/**
	 * This agent sends source to target, whose receiver is reached at ipcPath. The command is 274
	 * or 294 depending on this agent's version, and the target path is parsed with st's
	 * delimiters. The parameters are drive, path, ipcPath, a 64000 ULONG, a USHORT compression
	 * level and, when set, the access key. st must be an FSAgent because of the casts. The result
	 * is the agent's return code, or -1 when nothing was sent.
	 */
	public int launchDirectedSendRC(FileSource st, FSTObject source, FSTObject target, String ipcPath, int fileMode)                          
	throws FTException {
		int rc = -1;

		Command cmd;
		if(getVersion() < 3.1f){
			cmd = buildStatelessRemoteCommand(274, source.toString());
		}else{
			cmd = buildStatelessRemoteCommand(294, source.toString());
		}

		try{
			String filename = FSTObject.toSend(st, target.getFileSystemPath());
			if(filename.length() > 0){
				String path = null;
				String drive = "";
				if(fileMode == 1){
					// In mode 1, the path is split at the first ':': "D:\in" gives drive "D" and
					// path "\in\", and "D:" gives path "\". In other modes the whole path is used
					// and the drive stays empty.
					int colon = filename.indexOf(":");
					drive = filename.substring(0, colon);
					if (filename.length() > colon+1)
						path = filename.substring(colon+1, filename.length());
					else
						path = "\\";
				}//end type == windows
				else{
					path = filename.substring(0, filename.length());
				}
				// A trailing path delimiter is added when missing, so the agent always gets a
				// directory-style path.
				int lastslash = path.lastIndexOf(st.getPathDelimiter());
				if(lastslash != (path.length() - 1))
					path += st.getPathDelimiter();
 				IntelByteBuffer buff = new IntelByteBuffer(IntelByteBuffer.GetCompUnicodeLength(drive));
				buff.WriteCompUnicode(drive);
				cmd.AttachInputParm(buff.GetBuffer());

				buff = new IntelByteBuffer(IntelByteBuffer.GetCompUnicodeLength(path));
				buff.WriteCompUnicode(path);
				cmd.AttachInputParm(buff.GetBuffer());
	
				buff = new IntelByteBuffer(IntelByteBuffer.GetCompUnicodeLength(ipcPath));
				buff.WriteCompUnicode(ipcPath);
				cmd.AttachInputParm(buff.GetBuffer());
		
				buff = new IntelByteBuffer(4);	
        		buff.WriteULONG(64000L);
				cmd.AttachInputParm(buff.GetBuffer());
				//support for data compression
				buff = new IntelByteBuffer(2);
				// st's requested level is sent only when this agent's reported level is at least
				// that high: support 5 with request 3 sends 3, while raw support 2, reported as 0,
				// with request 3 sends 0.
				if (getCompressionSupportLevel() >= ((FSAgent)st).getRequestedCompression()) { //requestedmin <= supported
				buff.WriteUSHORT(((FSAgent)st).getRequestedCompression());
				} else
					buff.WriteUSHORT(0);
				cmd.AttachInputParm(buff.GetBuffer());
				// The key is attached last, so agents that do not expect it see the same first
				// five parameters.
				if (ivAccessKey != null) {
					buff = new IntelByteBuffer(IntelByteBuffer.GetCompUnicodeLength(ivAccessKey));
					buff.WriteCompUnicode(ivAccessKey);
					cmd.AttachInputParm(buff.GetBuffer());
				}
				if((FSServiceNode.SendCommand(cmd)) == true){
					rc = (int)cmd.ReturnCode();
				}
			}//END if filename.length() > 0
		} catch(InterruptedException iex) {
			throw new FTException("Failed sending initialize command.", 8194);
		} catch(ServiceNodeClosedException sncx) {
			throw new FTException("Failed sending initialize command.", 8195);
		} catch(ServiceNodeException snx){
			throw new FTException("Failed sending initialize command.", 8195);
		}	
	return rc;
	}

    /**
     * Builds the command on this agent for target, pulling from source as described by st, with
     * targetSource's destination address as the receiving endpoint. Command 278 or 293 is chosen
     * by st's version, not by this agent's version, and the compression check uses targetSource's
     * requested level. Returns true only when the send succeeds and the agent returns 0; an empty
     * source path gives false without sending.
     */
    public boolean launchDirectedGet(FileSource st, FSTObject source, FSTObject target, FSAgent targetSource, int fileMode)
	throws FTException {
	boolean rc = false;
	String ipcPath = targetSource.getDestinationAddress();
	Command cmd;
	if(((FSAgent)st).getVersion() < 3.1f){
	  cmd = buildStatelessRemoteCommand(278, target.toString());
	}else{
	  //3.1 and later agents take the second form of the command
	  cmd = buildStatelessRemoteCommand(293, target.toString());
	}

	try {
	  String filename = FSTObject.toSend(st, source.getFileSystemPath());
	  if (filename.length() > 0) {
		String path = null;
		String drive = "";
		// Same split as in launchDirectedSendRC: mode 1 separates the drive at the first ':' and
		// uses "\" when nothing follows it.
		if (fileMode == 1) {
			int colon = filename.indexOf(":");
		  drive = filename.substring(0, colon);
          if (filename.length() > colon+1)
		  path = filename.substring(colon+1, filename.length());
		  else
		  path = "\\";
		} else
		  path = filename;
		int lastslash = path.lastIndexOf(st.getPathDelimiter());
		if (lastslash != path.length() - 1) path += st.getPathDelimiter();

            IntelByteBuffer buff = new IntelByteBuffer(IntelByteBuffer.GetCompUnicodeLength(drive));
            buff.WriteCompUnicode(drive);
            cmd.AttachInputParm(buff.GetBuffer());

        buff = new IntelByteBuffer(IntelByteBuffer.GetCompUnicodeLength(path));
		buff.WriteCompUnicode(path);
		cmd.AttachInputParm(buff.GetBuffer());

			buff = new IntelByteBuffer(IntelByteBuffer.GetCompUnicodeLength(ipcPath));
		buff.WriteCompUnicode(ipcPath);
		cmd.AttachInputParm(buff.GetBuffer());
	
		buff = new IntelByteBuffer(4);
		buff.WriteULONG(64000L);
		cmd.AttachInputParm(buff.GetBuffer());
		//support for data compression
		buff = new IntelByteBuffer(2);
					if (getCompressionSupportLevel() >= targetSource.getRequestedCompression()) { //requestedmin <= supported
					buff.WriteUSHORT(targetSource.getRequestedCompression());
					} else
						buff.WriteUSHORT(0);
		cmd.AttachInputParm(buff.GetBuffer());

				if (ivAccessKey != null) {
					buff = new IntelByteBuffer(IntelByteBuffer.GetCompUnicodeLength(ivAccessKey));
					buff.WriteCompUnicode(ivAccessKey);
					cmd.AttachInputParm(buff.GetBuffer());
				}
		if((FSServiceNode.SendCommand(cmd)) == true && cmd.ReturnCode() == 0){
		  rc = true;
		}
	  }
	}catch(InterruptedException iex){
	  throw new FTException("Failed sending initialize command.", 8194);
	}catch(ServiceNodeClosedException sncx){
	  throw new FTException("Failed sending initialize command.", 8195);
	}catch(ServiceNodeException snx){
	  throw new FTException("Failed sending initialize command.", 8195);
	}
    return rc;
  }//END launchDirectedGet


	/**
	 * Sends command 266 with the key name and value name; output parameter 0 holds the value type,
	 * which must be 1 here, and parameter 1 holds the string. A non-zero return code, a type
	 * mismatch or a failed send all throw, so null is never returned after a completed call.
	 */
	public String getRegStringValue(String keyName, String valueName) 
		throws FTException {
			String rc = null;
			Command cmd = new Command(266L);
			cmd.SetDestinationAddress(destinationAddress);
			cmd.SetTimeOut(120000);
			// The key and value names are written into fixed buffers of 1024 and 512 bytes.
			IntelByteBuffer buff = new IntelByteBuffer(1024);
			buff.WriteCompUnicode(keyName);
			cmd.AttachInputParm(buff.GetBuffer());
			buff = new IntelByteBuffer(512);
			buff.WriteCompUnicode(valueName);
			cmd.AttachInputParm(buff.GetBuffer());
				try {
				if (FSServiceNode.SendCommand(cmd) == true) {
				if (cmd.ReturnCode() != 0)
					throw new FTException("Cannot access remote registry, RC=" + cmd.ReturnCode());
				if (IntelByteBuffer.ReadLONG(cmd.OutputParm(0), 0) != 1)
					throw new FTException("Not a string registry value");
				else
					rc = IntelByteBuffer.ReadCompUnicode(cmd.OutputParm(1), 0);
			}else
				throw new FTException("Cannot access remote registry");
		}catch (ServiceNodeException e) {
			throw new FTException("Cannot access registry, service node exception");
		}catch (java.lang.InterruptedException e1) {
			throw new FTException("Cannot access registry, interrupted exception");
		}
		return rc;
	}



	/**
	 * Same request as getRegStringValue, but expects type 3 and returns output parameter 1 as raw
	 * bytes.
	 */
	public byte[] getRegBytesValue(String keyName, String valueName)
		throws FTException {
			byte[] rc = null;
			Command cmd = new Command(266L);
			cmd.SetDestinationAddress(destinationAddress);
			cmd.SetTimeOut(120000);
			IntelByteBuffer buff = new IntelByteBuffer(1024);
			buff.WriteCompUnicode(keyName);
			cmd.AttachInputParm(buff.GetBuffer());
			buff = new IntelByteBuffer(512);  
			buff.WriteCompUnicode(valueName);
			cmd.AttachInputParm(buff.GetBuffer());
			try {
			if (FSServiceNode.SendCommand(cmd) == true) {
				if (cmd.ReturnCode() != 0)
					throw new FTException("Cannot access remote registry, RC=" + cmd.ReturnCode());
				if (IntelByteBuffer.ReadLONG(cmd.OutputParm(0), 0) != 3) 
					throw new FTException("Not a string registry value");				 
				else
					rc = cmd.OutputParm(1);
				}else
					throw new FTException("Cannot access remote registry");
			}catch (ServiceNodeException e) {
				throw new FTException("Cannot access registry, service node exception");
			}catch (java.lang.InterruptedException e1) {
				throw new FTException("Cannot access registry, interrupted exception");
		}
		return rc;
	}
	

	/**
	 * Same request as getRegStringValue, but expects type 4 and reads a LONG from output parameter
	 * 1; every path either sets the result or throws, so the 0xffff initial value is never
	 * returned.
	 */
	public int getRegIntValue(String keyName, String valueName)
		throws FTException {
			int rc = 0xffff;
			Command cmd = new Command(266L);
			cmd.SetDestinationAddress(destinationAddress);
			cmd.SetTimeOut(120000);
			IntelByteBuffer buff = new IntelByteBuffer(1024);
			buff.WriteCompUnicode(keyName);
			cmd.AttachInputParm(buff.GetBuffer());
			buff = new IntelByteBuffer(512);
			buff.WriteCompUnicode(valueName);
			cmd.AttachInputParm(buff.GetBuffer());
			try {
			if (FSServiceNode.SendCommand(cmd) == true) {
				if (cmd.ReturnCode() != 0)
					throw new FTException("Cannot access remote registry, RC=" + cmd.ReturnCode());
				if (IntelByteBuffer.ReadLONG(cmd.OutputParm(0), 0) != 4)
					throw new FTException("Not a dword registry value");
				else
					rc = IntelByteBuffer.ReadLONG(cmd.OutputParm(1), 0);
			}else
					throw new FTException("Cannot access remote registry");
			}catch (ServiceNodeException e) { 
				throw new FTException("Cannot access registry, service node exception");
			}catch (java.lang.InterruptedException e1) {
				throw new FTException("Cannot access registry, interrupted exception");
		}
		return rc;
	}


	/**
	 * Sends command 267 with the variable name in a 256-byte buffer and returns output parameter
	 * 0; a non-zero return code or a failed send throws.
	 */
	public String getEnvironmentVariable(String varName) throws FTException {
		String rc = null;
		Command cmd = new Command(267L);
		cmd.SetDestinationAddress(destinationAddress);
		cmd.SetTimeOut(120000);
		IntelByteBuffer buff = new IntelByteBuffer(256);
		buff.WriteCompUnicode(varName);
		cmd.AttachInputParm(buff.GetBuffer());
		try {
			if (FSServiceNode.SendCommand(cmd) == true) {
			if (cmd.ReturnCode() != 0)
				throw new FTException("Cannot access remote environment, RC=" + cmd.ReturnCode());
				else
					rc = IntelByteBuffer.ReadCompUnicode(cmd.OutputParm(0), 0);
			}else
				throw new FTException("Cannot access remote environment");
			}catch (ServiceNodeException e) {
				throw new FTException("Cannot access environment, service node exception");
			}catch (java.lang.InterruptedException e1) {
				throw new FTException("Cannot access environment, interrupted exception");
		}
		return rc;
	}

/**
 * Sends command 279 with a single parameter: a 4-byte header giving the encryption type, header
 * size, password offset and password block length, then the user id, then 8 random bytes, then the
 * DES-CBC-encrypted password. Returns the agent's return code; every other path throws, so the
 * initial 2 is never returned. On code 0 with an output parameter, the returned key is stored in
 * ivAccessKey.
 */
public int requestAccess(String uid, String pwd) throws FTException {
	int rc = 2;

	final byte ENCRYPT_TYPE_DES = 1;

		Command cmd =  new Command(279L);
		cmd.SetDestinationAddress(destinationAddress);
		cmd.SetTimeOut(120000);

	  // now build the buffer with the stuff we need
	  // first encrypt the login info
	  int uidlen = IntelByteBuffer.GetCompUnicodeLength(uid);
	  int unpaddedpwlen = IntelByteBuffer.GetCompUnicodeLength(pwd);
	  // The password length is rounded up to a multiple of 8 for DES, and 8 bytes are added for
	  // the session bytes: 10 bytes gives (17 & 0xf8) + 8 = 24, that is 8 session bytes followed
	  // by 16 encrypted bytes.
	  int pwdlen = ((unpaddedpwlen + 7) & 0xf8) + 8;  // additional 8 bytes for 8byte session key
	  byte p2[] = new byte[4+uidlen+pwdlen];

	  p2[0] = ENCRYPT_TYPE_DES;
	  p2[1] =  4;  // header size
	  p2[2] = (byte)(4 + uidlen);
	  p2[3] = (byte)(pwdlen);

	  int pwdoff = 4 + uidlen;  //where the password starts

	  IntelByteBuffer.WriteCompUnicode(p2, uid, 4);


	  // The base key is derived from generatePW with des_string_to_key, then combined with fresh
	  // random bytes below, so each request uses a different key.
	  byte[] k = new byte[8];
	  //create a key using the password
	  DES.des_string_to_key(generatePW(), k);


    // The same 8 random bytes are XORed into the key, sent in clear right after the user id and
    // used as the CBC initial vector.
    if(sr == null)
       sr = new SecureRandom();
	  byte[] ivec = new byte[8];
          //random session bytes
          sr.nextBytes(ivec);
	  //now xor the key with the random 8 bytes to produce a key every single time
	  for (int i1=0; i1 < 8; i1++) {
		  // XOR can break the DES parity bits, which is why des_fixup_key_parity runs on the
		  // combined key before the key schedule is built.
		  k[i1] = (byte)(k[i1] ^ ivec[i1]);
		  p2[pwdoff+i1] = ivec[i1];
	  }

	  //Fix key parity bits for the new key
	  DES.des_fixup_key_parity(k, 0);

	  /*
	   * Convert string password to a unicode buffer
	   */

	  byte[] inp = new byte[pwdlen-8]; //data to be encrypted
	  // The password is written at offset 0 of a zero-filled buffer of pwdlen - 8 bytes, so the
	  // padding up to the 8-byte boundary is zeros.
	  IntelByteBuffer.WriteCompUnicode(inp, pwd, 0);

	  long[][] sched = DES.allocate_key_sched();
	  DES.des_key_sched(k, 0, sched);

	  // The encrypted bytes go straight into the parameter, after the 8 session bytes.
	  DES.des_cbc_encrypt(inp, 0, p2, pwdoff+8, pwdlen-8, sched, ivec, true);

	  cmd.AttachInputParm(p2);
	try{
		if (FSServiceNode.SendCommand(cmd) == true){
			rc = (int)cmd.ReturnCode();
			if (rc == 0 && cmd.NumOutputParms() > 0)
				ivAccessKey = IntelByteBuffer.ReadCompUnicode(cmd.OutputParm(0), 0);
		}else
			throw new FTException("Cannot access remote environment");
		}catch (ServiceNodeException e) {
			throw new FTException("Cannot access environment, service node exception");
		}catch (java.lang.InterruptedException e1) {
			throw new FTException("Cannot access environment, interrupted exception");
	}
	return rc;
}

/**
 * Listener for asynchronous commands. For 256 it chains an asynchronous drive-info request, for
 * 264 it rebuilds rootLevel without labels or drive types, and for 272 it records the rmdir
 * result. Only the 272 branch notifies LOCK, and send exceptions in the 256 branch are swallowed.
 */
public void CommandComplete(Command cmd){
  String drive = null;
  if(cmd.CommandCode() == 256L){
	if(cmd.ReturnCode() == 0 && type == 1){
	  try{
		//successfully got filespaces now get drive info for each one
	  Command getDriveInfoCmd = new Command(264L);
	  getDriveInfoCmd.setCommandCompleteListener(this);
	  getDriveInfoCmd.SetDestinationAddress(destinationAddress);
	  getDriveInfoCmd.SetTimeOut(120000);
	  // As in refresh, filespace names start at output parameter 2, and each is forwarded
	  // unchanged as an input of the drive-info command.
	  for(int i=2; i<cmd.NumOutputParms(); i++){
		byte[] temp = cmd.OutputParm(i);
		IntelByteBuffer buff = new IntelByteBuffer(temp);
		drive = buff.ReadCompUnicode();
		getDriveInfoCmd.AddInputParm(cmd.OutputParm(i));
	  }
	  FSServiceNode.SendAsynchCommand(getDriveInfoCmd);
	}
catch(InterruptedException iex){}
	  catch(ServiceNodeClosedException sncx){}
	  catch(ServiceNodeException snx){}
	}//END cmd.ReturnCode() == 0...
}else if(cmd.CommandCode() == 264L){
	// Root names are taken from the input parameters, so root j pairs with reply j; for example
	// "C" becomes "C:\".
	if(cmd.ReturnCode() == 0){
		rootLevel = new FSTObject[cmd.NumOutputParms()];
		for(int j=0; j<cmd.NumOutputParms(); j++){
			byte[] temp = cmd.InputParm(j);
			IntelByteBuffer buff = new IntelByteBuffer(temp);
			drive = buff.ReadCompUnicode();
			drive += drive_delimiter;
			drive += path_delimiter;
			rootLevel[j] = new FSTObject(drive, "", 2);
		}
	}
}else if(cmd.CommandCode() == 272L){
	// A zero return code with a zero LONG in output parameter 0 means the directory was removed.
	if(cmd.ReturnCode() == 0){
		byte[] temp = cmd.OutputParm(0);
		IntelByteBuffer buff = new IntelByteBuffer(temp);
		if (buff.ReadLONG() == 0)
			ivRmDirRC = true;
	}
	// wake up the waiting rmdir
	synchronized(LOCK) {
		// Notifies even on failure, so a waiting rmdir always wakes and returns false instead of
		// blocking.
		LOCK.notifyAll();
	}
}
}//END  CommandComplete(...)



	//builds a command carrying the drive, path and file name as parameters
	public Command buildStatelessRemoteCommand(int cmdId, String filename){
		Command cmd = null;
		if(filename != null){
			cmd = new Command(cmdId);
			cmd.SetDestinationAddress(destinationAddress);
			cmd.SetTimeOut(120000);
			if(filename.length() > 0){
				//now extract the current spec/drive, path, and filename
				//as per specs: split into path and filename
				filename = FSTObject.toSend(this, filename);
				String path = null;
				int lastslash = 0;
				String drive = "";
				int dsInd		= filename.indexOf(drive_delimiter);

     			// The drive is taken only on drive-based systems and only when the delimiter is
     			// present; otherwise the drive parameter is an empty string.
     			if((type == 1) && (dsInd >= 0))
					drive = filename.substring(0, dsInd);
				// Forcing dsInd to -1 on non-drive systems makes the index arithmetic below start
				// at position 0.
				if (type != 1) dsInd = -1;
 				String file = "";
				lastslash			= filename.lastIndexOf(path_delimiter);
				if (lastslash > (dsInd + 1)){
					//account for filedelimiter at end of file - assume its a dir
					if ((lastslash + 1) == filename.length()) {
						// A trailing delimiter marks a directory: "C:\dir\" gives file "dir", and
						// because lastslash is reassigned, the path becomes "\".
						String tmp = filename.substring(0, lastslash);
						lastslash = tmp.lastIndexOf(path_delimiter);
						file = tmp.substring(lastslash + 1, tmp.length());
					} else {
						file = filename.substring(lastslash + 1, filename.length());
					}
					//must parse out drive specifier if windows
					path = filename.substring(dsInd + 1, lastslash+1);
				} else {
					// Names directly under the root, such as "C:\x", get path "\" and file "x"; a
					// bare "C:" leaves the file empty.
					path = path_delimiter;
					if (filename.length() > (dsInd + 1)){
         				file = filename.substring(dsInd + 2, filename.length());
					} //else filename is just a drive char
				}

				// The parameters are attached in drive, path, file order; callers such as mkdir
				// and renameFile append their extra parameters after these three.
				IntelByteBuffer buff = new IntelByteBuffer(IntelByteBuffer.GetCompUnicodeLength(drive));
				buff.WriteCompUnicode(drive);
				cmd.AttachInputParm(buff.GetBuffer());

				buff = new IntelByteBuffer(IntelByteBuffer.GetCompUnicodeLength(path));
				buff.WriteCompUnicode(path);
				cmd.AttachInputParm(buff.GetBuffer());

				buff = new IntelByteBuffer(IntelByteBuffer.GetCompUnicodeLength(file));
				buff.WriteCompUnicode(file);
				cmd.AttachInputParm(buff.GetBuffer());
			}else{
				TWGRas.debug(256L, "Invalid filesystem path: " + filename);
		}
			}else{
				TWGRas.debug(256L, "Invalid filesystem path: " + filename);
		}
		return cmd;
	}

	/**
	 * Sends command 262 and returns true only for a zero return code with a zero LONG in output
	 * parameter 0; send and service-node failures are logged and give false without throwing.
	 */
	private boolean doDeleteFile(String filename)
	{
		boolean rc = false;
		Command cmd = buildStatelessRemoteCommand(262, filename);
		try
		{
			if ((FSServiceNode.SendCommand(cmd)) == true)
			{
			if (cmd.ReturnCode() == 0)
			{
					byte[] temp = cmd.OutputParm(0);
					IntelByteBuffer buff = new IntelByteBuffer(temp);
					if (buff.ReadLONG() == 0)
					{
						rc = true;
					}
				  }
			  }
			else
			{
TWGRas.debug(256L, "Error sending STATELESS_DELETE_FILE");
	}
			}
		catch(ServiceNodeException se)
		{
			TWGRas.debug(256L, "ServiceNodeException");
			}
		  catch(java.lang.InterruptedException e)
		  {
			TWGRas.debug(256L, "InterrupteException");
		}
	return rc;
	}

/**
 * Returns a fresh char array copied from a fixed string; requestAccess uses it only as the seed
 * for the base DES key.
 */
private static char[] generatePW()
{
	StringBuffer strBuf = new StringBuffer(16);
	strBuf.append("KEY_PLACEHOLDER");

	char[] password = new char[strBuf.length()];
	strBuf.getChars(0, strBuf.length(), password, 0);
	return (password);
}
}//END FSAgent
