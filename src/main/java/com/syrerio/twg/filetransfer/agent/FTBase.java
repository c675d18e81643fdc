package com.syrerio.twg.filetransfer.agent;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.filetransfer.BufferCompressor;
import com.syrerio.twg.filetransfer.FTConstants;
import com.syrerio.twg.filetransfer.FileAttrs;
import com.syrerio.twg.filetransfer.FileTransferAgentUtilities;
import com.syrerio.twg.libs.BadServiceNodeImplException;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.CommandCompleteListener;
import com.syrerio.twg.libs.FileSysFuncs;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeClosedException;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.libs.TWGEnvironment;
import com.syrerio.twg.libs.TWGFile;
import com.syrerio.twg.log.TWGRas;
import com.syrerio.twg.util.Registry;
import com.syrerio.twg.util.RegistryException;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.RandomAccessFile;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * <p>Title: FileBase</p>
 * <p>Description: This class implements the base class for the file transfer
 * agent.
 */
@Copyright(
   "\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")

public class FTBase extends ServiceNode implements FTConstants
{
	/** The handle pool used to manage the read handles. */
	FileHandlePool readHandlePool;

	/** The handle pool used to manage the write handles. */
	FileHandlePool writeHandlePool;

	/** The handle pool used to manage the directed transfer info. */
	TransferInfoPool transferInfoPool;

	private static final long MAX_BUFFER = (long)65500;

	/** the value for the SECTYPE security type */
	private static int SECTYPE_UNKOWN = 0;
	private static int SECTYPE_SECURE = 1;
	private static int SECTYPE_UNSECURE = 2;

	/** this data item stores the security type for the end node */
	private int secType = SECTYPE_UNKOWN;
	/** the list of remote managers who already have the access key */
	private ArrayList validAccessors = null;
	/** the list of access keys used */
	private ArrayList validAccessKeys = null;
	/** the lock for a framework call to the RequestSecMgrAccessCommand class */
	protected Object LOCK = new Object();
	/** the lock for a directory list call to the DirectoryTest Class */
	protected Object DIR_LOCK = new Object();
	/** the return code from the RequestSecMgrAccessCommand class */
	private long ivReturnCode = 2L;

	private BufferCompressor zipper;

	/**
	 * Constructor.
	 */
	public FTBase() throws ServiceNodeClosedException,
		BadServiceNodeImplException, ServiceNodeException
	{
		super("FileBase");
		TWGRas.initialize();

		// Register with the framework.
		RegisterAsServiceBase();

		// Create the handle pools.
		readHandlePool = new FileHandlePool(true);
		writeHandlePool = new FileHandlePool(false);
		transferInfoPool = new TransferInfoPool();

		zipper =  new BufferCompressor();

		// check the handle pools periodically.
		SetPeriodicCallback(5000);	// 5s
	}

	/**
	 * Periodic Callback method is called by the framework. It
	 * checks and cleans up read and write handles.
	 * @return boolean value indicating whether the system should
	 * continue to send this message.
	 */
	public boolean PeriodicCallback()
	{
		readHandlePool.timeOut();
		writeHandlePool.timeOut();
		return true;
	}

	/**
	 * CommandReceived method is called by the framework. It is
	 * called whenever a new command is received and should be
	 * processed by this class.
	 * @param cmd The command to be processed.
	 * @return boolean value indicating whether the system should
	 * continue to send this message.
	 */
	public boolean CommandReceived(Command cmd)
	{
		// if this is a request for SecMgr Access then send it out on
		//   the framework
		if (cmd.CommandCode() == 279L)
		{
			RequestSecMgrAccess(cmd);
			return true;
		}
		else if (cmd.CommandCode() == 280L)
		{
			CleanUp();
			return true;
		}

		// otherwise, if SecMgr Access has been Requested then ok
		if (!CheckForSecMgrAccess(cmd))
		{
			cmd.SetReturnCode(4294901761L);
			return true;
		}

		// SecMgr Access must have been requested so process the command
		switch((int)cmd.CommandCode())
		{
			case 256:
				SCMD_Init(cmd);
				break;

			case 257:
				SCMD_Negotiate(cmd);
				break;

			case 258:
				SCMD_Dir_List(cmd);
				break;

			case 259:
				SCMD_File_List(cmd);
				break;

			case 260:
			case 288:
				SCMD_Send_File(cmd);
				break;

			case 261:
			case 289:
				SCMD_Recv_File(cmd);
				break;

			case 262:
				SCMD_Delete_File(cmd);
				break;

			case 263:
			case 291:
				SCMD_Get_Attribs(cmd);
				break;

			case 264:
				SCMD_Get_Drive_Info(cmd);
				break;

			case 265:
				SCMD_Make_Dir(cmd);
				break;

			case 266:
				SCMD_Get_Registry_Value(cmd);
				break;

			case 267:
				SCMD_Get_Environment(cmd);
				break;

			case 272:
				SCMD_Remove_Dir(cmd);
				break;

			case 273:
			case 292:
				SCMD_Cleanup_Scan(cmd);
				break;

			case 274:
			case 294:
				SCMD_Directed_Send(cmd);
				break;

			case 275:
				SCMD_Cancel_Directed(cmd);
				break;

			case 276:
			case 290:
				SCMD_Directed_Get_Size(cmd);
				break;

			case 277:
				SCMD_Rename_File(cmd);
				break;

			case 278:
			case 293:
				SCMD_Directed_Get(cmd);
				break;

			default:
				cmd.SetReturnCode(1018L);
				break;
		}

		return true;
	}

	private void CleanUp()
	{
		validAccessors = null;
		validAccessKeys = null;
	}

	/**
	 * Command sent to the security manager to request access.
	 */
	class RequestSecMgrAccessCommand extends Command
	{
		/** Call super with the access request command code.
		 */
		public RequestSecMgrAccessCommand()
		{
			super(772L);
		}

		/** Executed when the service node has sent the message and completed
		 * the send.
		 */
		public void CommandComplete()
		{
			synchronized (LOCK)
			{
				// get the return code of the request
				ivReturnCode = ReturnCode();
				// tell the class waiting that we are done
				LOCK.notifyAll();
			}
		}
	}

	/**
	 * Called by the framework to perform a security request.
	 * @param cmd The command to process for the request.
	 */
	private void RequestSecMgrAccess(Command cmd)
	{
		// if there is less than 1 input parm then return an error
		if (cmd.NumInputParms() < 1)
		{
			cmd.SetReturnCode(1050L);
			return;
		}

		RequestSecMgrAccessCommand sendCmd = new RequestSecMgrAccessCommand();

		// set input parm data
		sendCmd.SetDestinationAddress("SecMgr");
		sendCmd.AttachInputParm(cmd.InputParm(0));

		// construct a service node and send the request
		ServiceNode sn = null;
		try
		{
			sn = new ServiceNode();
		}
		catch (BadServiceNodeImplException bsnix){}
		catch (ServiceNodeClosedException sncx){}
		catch (ServiceNodeException snx){}

		if (sn == null)
		{
			cmd.SetReturnCode(2);
			return;
		}

		synchronized (LOCK)
		{
			try
			{
				if (sn.SendAsynchCommand(sendCmd))
				{
					// at some point we will get a return here
					try
					{
						LOCK.wait();
					}
					catch (InterruptedException ie) {}

					// now after the lock clears we need to check for return code
					//  zero (access granted)
					if (ivReturnCode == 0L)
					{
						// if access is granted then store the
						//  address in valid accessors so we dont need
						//  to check for a key from now on
						if (validAccessors == null)
						{
							validAccessors = new ArrayList();
						}
						validAccessors.add(cmd.DestinationAddress());

						// also create a key
						SecureRandom rand = new SecureRandom();
						long key = rand.nextLong();
						String strKey = (new Long(key)).toString();

						// put the key into the arraylist for future reference
						if (validAccessKeys == null)
						{
							validAccessKeys = new ArrayList();
						}
						validAccessKeys.add(strKey);

						// now find out how big the string is to be by unicode
						//  and create a buff
  						IntelByteBuffer buff = new IntelByteBuffer(IntelByteBuffer.GetCompUnicodeLength(strKey));
						// write the buff and add it as a ouputparm
						buff.WriteCompUnicode(strKey);
						cmd.AddOutputParm(buff.GetBuffer());
					}

					cmd.SetReturnCode(ivReturnCode);
					ivReturnCode = 2L;
				 	return;
				}
			}
			catch (InterruptedException ie)
			{
				TWGRas.error(256, "Failed sending initialize command: " + ie);
			}
			catch (ServiceNodeClosedException sncx)
			{
				TWGRas.error(256, "Failed sending initialize command: " + sncx);
			}
			catch (ServiceNodeException snx)
			{
				TWGRas.error(256, "Failed sending initialize command: " + snx);
			}
		}

		cmd.SetReturnCode(5L);
		return;
	}

	/**
	 * Called by the framework to check if request can process.
	 * @param cmd The command to process for the request.
	 */
	private boolean CheckForSecMgrAccess(Command cmd)
	{
		// if the sectype is unknown, then first read the sectype from the
		//   registry and store it
		if (secType == SECTYPE_UNKOWN)
		{
			int access=0;
			try
			{
				Registry.initialize();
				access = Registry.getInt("CurrentVersion", "RestrictFileTransfer");
			}
			catch (RegistryException t) 
			{
				access = 1;
			}
			catch (NumberFormatException nfe)
			{
				access = 1;
			}
			
			if (access == 0)
			{
				secType = SECTYPE_UNSECURE;
			}
			else
			{
				secType = SECTYPE_SECURE;
			}			
		}

		// if the status is against security then simply return true
		if (secType == SECTYPE_UNSECURE)
		{
			return true;
		}
		// at this point we know that we are restricting access to agent
		// first check and see if the requester address is in the valid accessor
		//  list and if it is then return true
		// If it is not in the accessor list then check the access key list
		//   and that the commands have a correct plain text string as the last
		//   parm and if so, and it matches the list of access keys then we
		//   add the sender to the list of accessors and return true

		if (validAccessors != null && validAccessors.contains(cmd.DestinationAddress()))
		{
			return true;
		}
			// no reason to go through this if there are no access keys
		else if (validAccessKeys != null)
		{
			String key = null;
			if(cmd.CommandCode() == 260L ||
					 cmd.CommandCode() == 288L)
			{
				// in this command the key is #14 in the inputparms
				if (cmd.NumInputParms() > 14)
				{
					key = IntelByteBuffer.ReadCompUnicode(cmd.InputParm(14), 0);
				}
			}
			else if(cmd.CommandCode() == 261L ||
					 cmd.CommandCode() == 289L)
			{
				// in this command the key is #7 in the inputparms
				if (cmd.NumInputParms() > 7)
				{
					key = IntelByteBuffer.ReadCompUnicode(cmd.InputParm(7), 0);
				}
			}
			else if(cmd.CommandCode() == 263L ||
					 cmd.CommandCode() == 291L)
			{
				// in this command the key is #3 in the inputparms
				if (cmd.NumInputParms() > 3)
				{
					key = IntelByteBuffer.ReadCompUnicode(cmd.InputParm(3), 0);
				}
			}

			if (key != null && validAccessKeys.contains(key))
			{
				if (validAccessors == null)
				{
					validAccessors = new ArrayList();
				}
				validAccessors.add(cmd.DestinationAddress());
				return true;
			}
		}

		// at this point we know that there was either not a proper key in the
		//   command, or the key coule not be found.  now we will check the
		//   console node name to determine access.  If the console node is
		//   a twg then simply return true
		String addrString = cmd.DestinationAddress();
		// check to see if this address has a host name in its address
		int sep = addrString.indexOf("::");
		if (sep < 0)
		{
			return true;
		}

		// this command is not allowed
		return false;
	}

	/**
	 * Executed when an SCMD_INIT command is received.
	 * @param cmd The command to be processed.
	 */
	private void SCMD_Init(Command cmd)
	{
		IntelByteBuffer buff = new IntelByteBuffer(4);
		buff.WriteULONG(0L);
		cmd.AddOutputParm(buff.GetBuffer());

		buff = new IntelByteBuffer(
			IntelByteBuffer.GetCompUnicodeLength(File.separator));
		buff.WriteCompUnicode(File.separator);
		cmd.AddOutputParm(buff.GetBuffer());

		cmd.AddOutputParm(buff.GetBuffer());

		cmd.SetReturnCode(0L);
	}

	/**
	 * Executed when an SCMD_NEGOTIATE command is received.
	 * @param cmd The command to be processed.
	 */
	private void SCMD_Negotiate(Command cmd)
	{
		float version = (float)4.2;
		long intf_level = 3;
		long compression_level = 5;
		long max_buffer = MAX_BUFFER;
		IntelByteBuffer buff;

		buff = new IntelByteBuffer(4);
		buff.WriteULONG(intf_level);
		cmd.AddOutputParm(buff.GetBuffer());

		buff = new IntelByteBuffer(4);
		buff.WriteULONG(compression_level);
		cmd.AddOutputParm(buff.GetBuffer());

		buff = new IntelByteBuffer(IntelByteBuffer.GetCompUnicodeLength(":"));
		buff.WriteCompUnicode(":");
		cmd.AddOutputParm(buff.GetBuffer());

		buff = new IntelByteBuffer(
					IntelByteBuffer.GetCompUnicodeLength(File.separator));
		buff.WriteCompUnicode(File.separator);
		cmd.AddOutputParm(buff.GetBuffer());

		buff = new IntelByteBuffer(
			IntelByteBuffer.GetCompUnicodeLength(File.separator));
		buff.WriteCompUnicode(File.separator);
		cmd.AddOutputParm(buff.GetBuffer());

		buff = new IntelByteBuffer(
			IntelByteBuffer.GetCompUnicodeLength(File.separator));
		buff.WriteCompUnicode(File.separator);
		cmd.AddOutputParm(buff.GetBuffer());

		buff = new IntelByteBuffer(4);
		buff.WriteULONG(max_buffer);
		cmd.AddOutputParm(buff.GetBuffer());

		buff = new IntelByteBuffer(IntelByteBuffer.GetCompUnicodeLength(":"));
		buff.WriteCompUnicode(":");
		cmd.AddOutputParm(buff.GetBuffer());

		buff = new IntelByteBuffer(
			IntelByteBuffer.GetCompUnicodeLength(File.separator));
		buff.WriteCompUnicode(File.separator);
		cmd.AddOutputParm(buff.GetBuffer());

		buff = new IntelByteBuffer(
			IntelByteBuffer.GetCompUnicodeLength(File.separator));
		buff.WriteCompUnicode(File.separator);
		cmd.AddOutputParm(buff.GetBuffer());

		buff = new IntelByteBuffer(
			IntelByteBuffer.GetCompUnicodeLength(File.separator));
		buff.WriteCompUnicode(File.separator);
		cmd.AddOutputParm(buff.GetBuffer());

		buff = new IntelByteBuffer(IntelByteBuffer.GetCompUnicodeLength("*"));
		buff.WriteCompUnicode("*");
		cmd.AddOutputParm(buff.GetBuffer());

		buff = new IntelByteBuffer(IntelByteBuffer.GetCompUnicodeLength("."));
		buff.WriteCompUnicode(".");
		cmd.AddOutputParm(buff.GetBuffer());

		buff = new IntelByteBuffer(IntelByteBuffer.GetCompUnicodeLength(".."));
		buff.WriteCompUnicode("..");
		cmd.AddOutputParm(buff.GetBuffer());

		buff = new IntelByteBuffer(4);
		buff.WriteFloat(version);
		cmd.AddOutputParm(buff.GetBuffer());

		// Return the default character encoding of this agent.
		byte[] tmp = new byte[1];
		tmp[0] = 1;
		InputStreamReader isr = new InputStreamReader(new ByteArrayInputStream(tmp));
		String cp = isr.getEncoding();
		buff = new IntelByteBuffer(IntelByteBuffer.GetCompUnicodeLength(cp));
		buff.WriteCompUnicode(cp);
		cmd.AddOutputParm(buff.GetBuffer());

		cmd.SetReturnCode(0L);
	}

	/**
	 * Performs a directory listing on the specified directory.
	 * @param cmd The command to be processed.
	 */
	private void SCMD_Dir_List(Command cmd)
	{
		if(cmd.NumInputParms() < 3)
		{
			cmd.SetReturnCode(1050L);
			return;
		}

		IntelByteBuffer tempBuff = new IntelByteBuffer(cmd.InputParm(1));
		String path = tempBuff.ReadCompUnicode();
		// make sure that path is formatted well
		path = formatPath(path);

		tempBuff.SetBuffer(cmd.InputParm(2));
		tempBuff.SetOffset(0);
		String fileName = tempBuff.ReadCompUnicode();
		fileName = formatPath(fileName);

		File parent = new File(path);
		if( parent == null )
		{
			cmd.SetReturnCode(1054L);
			return;
		}
		String[] children = parent.list();
		if( children == null )
		{
			cmd.SetReturnCode(1054L);
			return;
		}
		ArrayList childNames = new ArrayList();
		for(int i = 0; i < children.length; i++)
		{
			if (children[i].equalsIgnoreCase("QSYS.LIB") && TWGEnvironment.isOS400()) {continue;}
			File child = new File(parent, children[i]);
			synchronized (DIR_LOCK)
			{
				DirectoryTest dirTest = new DirectoryTest(child);
				Thread t = new Thread(dirTest);
				t.start();
				try
				{
					DIR_LOCK.wait(60000);
				}
				catch (InterruptedException ix)
				{
					TWGRas.error(256, "Wait interrupted while getting Dir List.", ix);
				}
				int isDir = dirTest.isDirectory();
				if (isDir == 0)
				{
					childNames.add(children[i]);
				}
				else if (isDir == -1)
				{
					// if we couldn't access the file
					if (TWGRas.isDebugEnabled(256))
					{
						TWGRas.debug(256, "Unable to communicate with file: "+
												 child.getAbsolutePath());
					}
					try
					{
						t.stop();
					}
					catch (Exception x)
					{
						if (TWGRas.isDebugEnabled(256))
						{
						TWGRas.error(256, "Unable to kill directory list thread.", x);
					}
					}
					cmd.SetReturnCode(1054L);
					return;
				}
				t = null;
			}
		}
		for(int i = 0; i < childNames.size(); i++)
		{
		 String name = (String)childNames.get(i);
		 tempBuff = new IntelByteBuffer(IntelByteBuffer.GetCompUnicodeLength(name));
		 tempBuff.WriteCompUnicode(name);

		 cmd.AddOutputParm(tempBuff.GetBuffer());
		}
		cmd.SetReturnCode(0L);

	}

	private class DirectoryTest implements Runnable
	{
		private File _file;
		private final static int DIRECTORY = 0;
		private final static int FILE = 1;
		private int _dir = -1;
		private boolean _threadStopped;

		public DirectoryTest(File file)
		{
			_file = file;
		}

		public void run()
		{
			if (_file.isDirectory())
			{
				_dir = DIRECTORY;
			}
			else
			{
				_dir = FILE;
			}
			// if we were able to get the directory info, notify the listener.
			synchronized (DIR_LOCK)
			{
				DIR_LOCK.notifyAll();
			}
		}


		public int isDirectory()
		{
			return _dir;
		}
	}


	/**
	 * Obtains the list of all files in the given directory
	 * @param cmd The command to be processed.
	 */
	private void SCMD_File_List(Command cmd)
	{
		if(cmd.NumInputParms() < 3)
		{
			cmd.SetReturnCode(1050L);
			return;
		}
		// get path
		IntelByteBuffer tempBuff = new IntelByteBuffer(cmd.InputParm(1));
		String path = tempBuff.ReadCompUnicode();
		// make sure that path is formatted well
		path = formatPath(path);
		// get file name
		tempBuff.SetBuffer(cmd.InputParm(2));
		tempBuff.SetOffset(0);
		String fileName = tempBuff.ReadCompUnicode();
		fileName = formatPath(fileName);

		File parent = new File(path);
		if(parent == null || !parent.exists())
		{
			cmd.SetReturnCode(1054L);
			return;
		}
		String[] l = parent.list( new FileFilter(false) );
		if( l == null )
		{
			cmd.SetReturnCode(1054L);
			return;
		}
		for (int i = 0; i < l.length; i++)
		{
			tempBuff = new IntelByteBuffer(IntelByteBuffer.GetCompUnicodeLength(l[i]));
			tempBuff.WriteCompUnicode(l[i]);

			cmd.AddOutputParm(tempBuff.GetBuffer());
		}

		cmd.SetReturnCode(0L);
	}


	/**
	 * Executed when an SCMD_SEND_FILE command is received.
	 * @param cmd The command to be processed.
	 */
	private void SCMD_Send_File(Command cmd)
	{
		int version = (260L == cmd.CommandCode()?0:1);
		FileAttrs attributes = null;
		String requester;
		String fullSpec;
		byte[] inBuffer;
		RandomAccessFile fhandle;
		long fileOffset;
		int compressionType;
		int opFlags;
		int lastslash = 0;

        boolean setDate = false;

        // Make sure we have the proper number of parms.
		if(cmd.NumInputParms() < 12)
		{
			cmd.SetReturnCode(1050L);
			return;
		}

		// Read the path to the file.
		IntelByteBuffer tempBuff = new IntelByteBuffer(cmd.InputParm(1));
		String path = tempBuff.ReadCompUnicode();
		// make sure that path is formatted well
		path = formatPath(path);

		// Read the file name.
		tempBuff.SetBuffer(cmd.InputParm(2));
		tempBuff.SetOffset(0);
		String file = tempBuff.ReadCompUnicode();
		file = formatPath(file);

		lastslash = file.lastIndexOf(File.separatorChar);
		if (lastslash == path.length()-1)
		{
			fullSpec = path + file;
		}
		else
		{
			fullSpec = path + File.separator + file;
		}

		fullSpec = formatPath(fullSpec);

		// Read the buffer.
		inBuffer = cmd.InputParm(3);

		// Skip the buffer size.
		tempBuff.SetBuffer(cmd.InputParm(4));
		tempBuff.SetOffset(0);
		tempBuff.ReadULONG();

		// Read the original size.
		tempBuff.SetBuffer(cmd.InputParm(5));
		tempBuff.SetOffset(0);
		long originalSize = tempBuff.ReadULONG();

		// Read the compression type.
		tempBuff.SetBuffer(cmd.InputParm(6));
		tempBuff.SetOffset(0);
		compressionType = tempBuff.ReadUSHORT();

		// Read the operation flags.
		tempBuff.SetBuffer(cmd.InputParm(10));
		tempBuff.SetOffset(0);
		opFlags = tempBuff.ReadSHORT();

		// Read the file offset.
		tempBuff.SetBuffer(cmd.InputParm(11));
		tempBuff.SetOffset(0);
		if (version == 1) fileOffset = tempBuff.ReadLong64();
		else fileOffset = tempBuff.ReadULONG();

		if((opFlags & 2) != 0)
		{
			attributes = new FileAttrs();

			if (cmd.InputParmLength(7)>10)
			{
				// Read the date.
  				tempBuff.SetBuffer(cmd.InputParm(7));
   				tempBuff.SetOffset(0);
   				attributes.hours = (byte)tempBuff.ReadUCHAR();
	   			tempBuff.SetOffset(1);
				attributes.minutes = (byte)tempBuff.ReadUCHAR();
  				tempBuff.SetOffset(2);
				attributes.seconds = (byte)tempBuff.ReadUCHAR();
  				tempBuff.SetOffset(3);
				attributes.hundredths = (byte)tempBuff.ReadUCHAR();
   				tempBuff.SetOffset(4);
				attributes.day = (byte)tempBuff.ReadUCHAR();
 				tempBuff.SetOffset(5);
				attributes.month = (byte)tempBuff.ReadUCHAR();
  				tempBuff.SetOffset(6);
				attributes.year = tempBuff.ReadUSHORT();
      			tempBuff.SetOffset(8);
				attributes.timezone = tempBuff.ReadSHORT();
       			tempBuff.SetOffset(10);
				attributes.weekday = (byte)tempBuff.ReadUCHAR();
                setDate = true;
			}

			// Skip the file size.
			tempBuff.SetBuffer(cmd.InputParm(8));
			tempBuff.SetOffset(0);
			if (version == 1) tempBuff.ReadLong64();
			else tempBuff.ReadULONG();

			// Read the file flags.
			tempBuff.SetBuffer(cmd.InputParm(9));
			tempBuff.SetOffset(0);
			attributes.flags = tempBuff.ReadULONG();

			// test for UNIX type agent
			if(cmd.NumInputParms() > 12)
			{
				tempBuff.SetBuffer(cmd.InputParm(12));
				tempBuff.SetOffset(0);
				attributes.mode = tempBuff.ReadSHORT();
			}
		}

		if( compressionType != 0 )
		{
			TWGRas.debug(256, "FTBase.SCMD_Send_File setting CompressionLevel:"
		                         + compressionType);
            zipper.setCompressionLevel(compressionType);

			byte[] originalBuffer = zipper.decompress(inBuffer, (int) originalSize);
			if( originalBuffer == null )
			{
				TWGRas.error(256, "FTBase.SCMD_SendFile Unable to uncompress buffer");
				cmd.SetReturnCode(1042L);
				return;
			}
			inBuffer = originalBuffer;
		}

		// Get a reference to the client.
		requester = cmd.ReturnAddress();

		// Find a handle to the file.
		fhandle = writeHandlePool.getHandleFor(fullSpec, requester);
		if(fhandle != null)
		{
            try
            {
                // If requested, truncate the file first.
                if ((opFlags & 1) != 0)
                {
                    fhandle.setLength(0);
                }

                // Seek to the location in the file where the buffer begins.
                fhandle.seek(fileOffset);
                // Write out the buffer.
                fhandle.write(inBuffer);
                // If the attributes got set in this write call, pass them on.
                if((opFlags & 2) != 0)
                {
                    // Close the handle.
                    writeHandlePool.closeHandleFor(fullSpec, requester);
                    setAttributes(fullSpec, attributes, setDate);
                }
            }
            catch( IOException e )
            {
                writeHandlePool.closeHandleFor(fullSpec, requester);
				cmd.SetReturnCode(1009L);
				return;
		    }

			cmd.SetReturnCode(0L);
			return;
		}
		else
		{
			// This means that we failed to get a handle for the requested file.
			cmd.SetReturnCode(1056L);
			return;
		}
	}

	/**
	 * Executed when an SCMD_RECV_FILE command is received.
	 * @param cmd The command to be processed.
	 */
	private void SCMD_Recv_File(Command cmd)
	{
		String fullSpec;
		String requester;
		long fileOffset;
		long maxSize;
		int compRequest;
		int opFlags;
		int lastslash = 0;
		int version = (261L == cmd.CommandCode()?0:1);

		// start random access file handle off on a null note
		RandomAccessFile fhandle = null;
		// Make sure we have at least the minimum number of parms needed.
		if(cmd.NumInputParms() < 7)
		{
			cmd.SetReturnCode(1050L);
			return;
		}
		IntelByteBuffer tempBuff = new IntelByteBuffer(cmd.InputParm(1));
		String path = tempBuff.ReadCompUnicode();
		// make sure that path is formatted well
		path = formatPath(path);

		tempBuff.SetBuffer(cmd.InputParm(2));
		tempBuff.SetOffset(0);
		String file = tempBuff.ReadCompUnicode();
		file = formatPath(file);

		lastslash = file.lastIndexOf(File.separatorChar);
		if (lastslash == path.length()-1)
		{
			fullSpec = path + file;
		}
		else
		{
			fullSpec = path + File.separator + file;
		}

		fullSpec = formatPath(fullSpec);

		// Read the buffer size.
		tempBuff.SetBuffer(cmd.InputParm(3));
		tempBuff.SetOffset(0);
		maxSize = tempBuff.ReadULONG();
		if (maxSize > MAX_BUFFER)
		{
			cmd.SetReturnCode(1050L);
			return;
		}

		// Read the offset.
		tempBuff.SetBuffer(cmd.InputParm(4));
		tempBuff.SetOffset(0);
		if (version == 1) fileOffset = tempBuff.ReadLong64();
		else fileOffset = tempBuff.ReadULONG();

		// Read in the compression request.
		tempBuff.SetBuffer(cmd.InputParm(5));
		tempBuff.SetOffset(0);
		compRequest = tempBuff.ReadUSHORT();

		// Read the flags.
		tempBuff.SetBuffer(cmd.InputParm(6));
		tempBuff.SetOffset(0);
		opFlags = tempBuff.ReadUSHORT();

		// Allocate a buffer to receive the data.
		byte[] outBuffer = new byte[(int)maxSize];

		// Find a handle to the file.
		requester = cmd.ReturnAddress();
			fhandle = readHandlePool.getHandleFor(fullSpec, requester);
		if(fhandle == null)
		{
				cmd.SetReturnCode(1056L);
			return;
		}

		// Read from the handle into the buffer at the file offset.
		try
		{
			// Set the position where the read will occur.
			fhandle.seek(fileOffset);
			// Read into the buffer.
			fhandle.readFully(outBuffer);
		}
		catch(IOException e)
		{
			TWGRas.error(256, "IOException during buffer load: " + e);
			readHandlePool.closeHandleFor(fullSpec, requester);
			cmd.SetReturnCode(1010L);
			return;
		}

		// Compress the data, if requested.
		long compSize = maxSize;
		if(compRequest != 0)
		{
				// Compress the data in the buffer.
				TWGRas.debug(256, "FTBase.SCMD_Recv_File compRequest:" + compRequest);
				zipper.setCompressionLevel( compRequest);
				outBuffer = zipper.compress(outBuffer);
				compSize = outBuffer.length;
		}

		// Add the output buffer.
		cmd.AttachOutputParm(outBuffer);

		// Add the compressed size.
		if (version == 1)
		{
			tempBuff.SetBuffer(new byte[8]);
			tempBuff.SetOffset(0);
			tempBuff.WriteLong64(compSize);
		}
		else
		{
			tempBuff.SetBuffer(new byte[4]);
			tempBuff.SetOffset(0);
			tempBuff.WriteULONG(compSize);
		}
		cmd.AddOutputParm(tempBuff.GetBuffer());

		// Add the original size.
		if (version == 1)
		{
			tempBuff.SetBuffer(new byte[8]);
			tempBuff.SetOffset(0);
			tempBuff.WriteLong64(maxSize);
		}
		else
		{
			tempBuff.SetBuffer(new byte[4]);
			tempBuff.SetOffset(0);
			tempBuff.WriteULONG(maxSize);
		}
		cmd.AddOutputParm(tempBuff.GetBuffer());

		// Add the compression level.
		tempBuff.SetBuffer(new byte[2]);
		tempBuff.SetOffset(0);
		tempBuff.WriteUSHORT(compRequest);
		cmd.AddOutputParm(tempBuff.GetBuffer());

		if((opFlags & 2) != 0)
		{
			readHandlePool.closeHandleFor(fullSpec, requester);

			// return the file attributes
			try
			{
 				TWGFile twgf = new TWGFile(fullSpec);
 				if (twgf != null)
				{

					// time/date info
					tempBuff = new IntelByteBuffer(19);

					Date date = new Date(twgf.lastModified());
					Calendar cal = Calendar.getInstance();
					cal.setTime(date);
					tempBuff.WriteUCHAR(cal.get(Calendar.HOUR_OF_DAY), 0);
					tempBuff.WriteUCHAR(cal.get(Calendar.MINUTE), 1);
					tempBuff.WriteUCHAR(cal.get(Calendar.SECOND), 2);
					tempBuff.WriteUCHAR(0, 3);
					tempBuff.WriteUCHAR(cal.get(Calendar.DATE), 4);
					// months are zero based, so adjust.
					tempBuff.WriteUCHAR(cal.get(Calendar.MONTH) + 1, 5);
					tempBuff.WriteUSHORT(cal.get(Calendar.YEAR), 6);
					int offset =
					cal.get(Calendar.ZONE_OFFSET);
					offset = offset / 3600000;
					tempBuff.WriteUSHORT((short)offset, 8);
					// day of the week is not sent
					tempBuff.WriteUCHAR(0, 10);

					// Write the file length.
 				tempBuff.WriteULONG(twgf.length(), 11);

					// Write the flags.
					long flags = FileSysFuncs.getFileAttributes(fullSpec);

					if(TWGEnvironment.isUNIX() || TWGEnvironment.isOS400())
					{
						flags = 0L;
	                    if( twgf.isDirectory() ) flags |= 0x10L;
	                    if( !twgf.isUserW()  ) flags |= 1L;
					}

					tempBuff.WriteULONG(flags, 15);

					// Add the time/date info.
					cmd.AddOutputParm(tempBuff.GetBuffer());

					// Add the file length.
					if (version == 1)
					{
						tempBuff.SetBuffer(new byte[8]);
						tempBuff.SetOffset(0);
						tempBuff.WriteLong64(twgf.length());
					}
					else
					{
						tempBuff.SetBuffer(new byte[4]);
						tempBuff.SetOffset(0);
						tempBuff.WriteULONG(twgf.length());
					}
					cmd.AddOutputParm(tempBuff.GetBuffer());

					// Add the flags.
					tempBuff.SetBuffer(new byte[4]);
					tempBuff.SetOffset(0);
					tempBuff.WriteULONG(flags);
					cmd.AddOutputParm(tempBuff.GetBuffer());

					// Add the mode.
					tempBuff.SetBuffer(new byte[2]);
					tempBuff.SetOffset(0);
					tempBuff.WriteSHORT(twgf.getMode());
					cmd.AddOutputParm(tempBuff.GetBuffer());

					// Add the link name, if it is a link.
					if(twgf.isLink())
					{
						String linkName = twgf.getLinkName();
						tempBuff = new IntelByteBuffer(
								IntelByteBuffer.GetCompUnicodeLength(linkName));
						tempBuff.SetOffset(0);
						tempBuff.WriteCompUnicode(linkName);

						cmd.AddOutputParm(tempBuff.GetBuffer());

					}
 			}
			}
			catch(IOException iox)
			{
				// Empty.
			}
		}

		// If fewer than 7 output parms were added, pad the reply with
		// empty parms in place of the attribute information.
		if(cmd.NumOutputParms() < 7)
		{
			byte[] emptyArray = new byte[0];
			cmd.AddOutputParm(emptyArray);
			cmd.AddOutputParm(emptyArray);
			cmd.AddOutputParm(emptyArray);
		}

		cmd.SetReturnCode(0L);
	}

	/**
	 * Executed when an SCMD_DELETE_FILE command is received.
	 * @param cmd The command to be processed.
	 */
	private void SCMD_Delete_File(Command cmd)
	{
		if(cmd.NumInputParms() < 3)
		{
		cmd.SetReturnCode(0L);
		return;
		}

		IntelByteBuffer tempBuff = new IntelByteBuffer(cmd.InputParm(1));
		String path = tempBuff.ReadCompUnicode();
		// make sure that path is formatted well
		path = formatPath(path);

		boolean success;
		for(int i = 2; i < cmd.NumInputParms(); i++)
		{
			tempBuff.SetBuffer(cmd.InputParm(i));
			tempBuff.SetOffset(0);
			String fileName = tempBuff.ReadCompUnicode();
			// make sure that filename is formatted well
			fileName = formatPath(fileName);

			success = false;

			try
			{
				TWGFile f = new TWGFile(path, fileName);
				success = (f.isFile() || f.isLink()) && f.delete();
			}
			catch(IOException iox)
			{}

			tempBuff.SetBuffer(new byte[4]);
			tempBuff.SetOffset(0);
			if(success)
			{
			tempBuff.WriteLONG(0);
			}
			else
			{
			tempBuff.WriteLONG(1053);
			}

			cmd.AddOutputParm(tempBuff.GetBuffer());
		}

		cmd.SetReturnCode(0L);
	}

	/**
	 * Executed when an SCMD_GET_ATTRIBS command is received.
	 * @param cmd The command to be processed.
	 */
	private void SCMD_Get_Attribs(Command cmd)
	{
		int version = (263L == cmd.CommandCode()?0:1);

		if(cmd.NumInputParms() < 3)
		{
			cmd.SetReturnCode(1050L);
			return;
		}

		IntelByteBuffer tempBuff = new IntelByteBuffer(cmd.InputParm(1));
		String path = tempBuff.ReadCompUnicode();
		// make sure that path is formatted well
		path = formatPath(path);

		tempBuff.SetBuffer(cmd.InputParm(2));
		tempBuff.SetOffset(0);
		String fileName = tempBuff.ReadCompUnicode();
		// make sure that filename is formatted well
		fileName = formatPath(fileName);

		try
		{
			TWGFile f = new TWGFile(path, fileName);
			if(f != null && (f.exists() || f.isLink()))
			{
				// Allocate the attribute buffer.
				if (version == 1)
				{
					tempBuff = new IntelByteBuffer(23);
				}
				else
				{
					tempBuff = new IntelByteBuffer(19);
				}
				Date date = new Date(f.lastModified());
				Calendar cal = Calendar.getInstance();
				cal.setTime(date);
				tempBuff.WriteUCHAR(cal.get(Calendar.HOUR_OF_DAY), 0);
				tempBuff.WriteUCHAR(cal.get(Calendar.MINUTE), 1);
				tempBuff.WriteUCHAR(cal.get(Calendar.SECOND), 2);
				tempBuff.WriteUCHAR(0, 3);
				tempBuff.WriteUCHAR(cal.get(Calendar.DATE), 4);
				// months are zero based, so adjust.
				tempBuff.WriteUCHAR(cal.get(Calendar.MONTH) + 1, 5);
				tempBuff.WriteUSHORT(cal.get(Calendar.YEAR), 6);
				int offset =
						cal.get(Calendar.ZONE_OFFSET);
				offset = offset / 3600000;
				tempBuff.WriteUSHORT((short)offset, 8);
				// day of the week is not sent
				tempBuff.WriteUCHAR(0, 10);

				// Write the file length.
				if (version == 1)
				{
					tempBuff.WriteLong64(f.length(), 11);

				}
				else
				{
					tempBuff.WriteULONG(f.length(), 11);
				}

				// Write the flags.
				long flags = FileSysFuncs.getFileAttributes(new File(path, fileName).getPath());

				if(TWGEnvironment.isUNIX() || TWGEnvironment.isOS400())
				{
					flags = 0L;
					File temp = new File(path, fileName);
	                if( temp.isDirectory() ) flags |= 0x10L;
					else flags &= ~0x00000010;
	                if( !f.isUserW()  ) flags |= 1L;
				}

				if (version == 1) tempBuff.WriteULONG( flags, 19 );
				else tempBuff.WriteULONG( flags, 15 );

				cmd.AddOutputParm(tempBuff.GetBuffer());

				tempBuff = new IntelByteBuffer(2);
				tempBuff.SetOffset(0);
				tempBuff.WriteSHORT(f.getMode());
				cmd.AddOutputParm(tempBuff.GetBuffer());

				// Add the link name, if it is a link.
				if(f.isLink())
				{
					String linkName = f.getLinkName();
					tempBuff = new IntelByteBuffer(
							IntelByteBuffer.GetCompUnicodeLength(linkName));
					tempBuff.SetOffset(0);
					tempBuff.WriteCompUnicode(linkName);
					cmd.AddOutputParm(tempBuff.GetBuffer());
				}

			}
			else
			{
				TWGRas.error(256, "File, "
					+ fileName + ", does not exist.");
				cmd.SetReturnCode(1054L);
				return;
			}
		}
		catch(IOException iox)
		{
			TWGRas.error(256, "File, "
				+ fileName + ", does not exist.");
			cmd.SetReturnCode(1054L);
			return;
		}

		cmd.SetReturnCode(0L);
	}

	/**
	 * Executed when an SCMD_GET_DRIVE_INFO command is received.
	 * @param cmd The command to be processed.
	 */
	private void SCMD_Get_Drive_Info(Command cmd)
	{
		cmd.SetReturnCode(1018L);
	}

	/**
	 * Executed when an SCMD_MAKE_DIR command is received.
	 * @param cmd The command to be processed.
	 */
	private void SCMD_Make_Dir(Command cmd)
	{
		IntelByteBuffer tempBuff;

		if(cmd.NumInputParms() < 3)
		{
		cmd.SetReturnCode(0L);
		return;
		}

		tempBuff = new IntelByteBuffer(cmd.InputParm(1));
		String path = tempBuff.ReadCompUnicode();
		// make sure that path is formatted well
		path = formatPath(path);

		tempBuff.SetBuffer(cmd.InputParm(2));
		tempBuff.SetOffset(0);
		String fileName = tempBuff.ReadCompUnicode();
		// make sure that filename is formatted well
		fileName = formatPath(fileName);

		File f = new File(path, fileName);
		boolean success = f.mkdir();

		tempBuff.SetBuffer(new byte[4]);
		tempBuff.SetOffset(0);
		if(success)
		{
		tempBuff.WriteLONG(0);
		}
		else
		{
		tempBuff.WriteLONG(1051);
		}

		cmd.AddOutputParm(tempBuff.GetBuffer());

		if(cmd.NumInputParms() > 3)
		{
			FileAttrs attributes = new FileAttrs();

			tempBuff.SetBuffer(cmd.InputParm(3));
			tempBuff.SetOffset(0);
			attributes.flags = tempBuff.ReadULONG();
			if(cmd.NumInputParms() > 4)
			{
				tempBuff.SetBuffer(cmd.InputParm(4));
				tempBuff.SetOffset(0);
				attributes.mode = tempBuff.ReadSHORT();
			}
			// pass the full name spec to setAttributes
			setAttributes(f.getAbsolutePath(), attributes, false);
		}

		cmd.SetReturnCode(0L);
	}

	/**
	 * Executed when an SCMD_REMOVE_DIR command is received.
	 * @param cmd The command to be processed.
	 */
	private void SCMD_Remove_Dir(Command cmd)
	{
		IntelByteBuffer tempBuff;

		if(cmd.NumInputParms() < 3)
		{
		cmd.SetReturnCode(0L);
		return;
		}

		tempBuff = new IntelByteBuffer(cmd.InputParm(1));
		String path = tempBuff.ReadCompUnicode();
		// make sure that path is formatted well
		path = formatPath(path);

		boolean success;
		for(int i = 2; i < cmd.NumInputParms(); i++)
		{
			tempBuff.SetBuffer(cmd.InputParm(i));
			tempBuff.SetOffset(0);
			String fileName = tempBuff.ReadCompUnicode();
			// make sure that filename is formatted well
			fileName = formatPath(fileName);

			File f = new File(path, fileName);
			success = (f.isDirectory() &&
						// delete the directory together with any
						// remaining contents.
						recursiveDeleteDirectory(path, fileName));

			tempBuff.SetBuffer(new byte[4]);
			tempBuff.SetOffset(0);
			if(success)
			{
				tempBuff.WriteLONG(0);
			}
			else
			{
				tempBuff.WriteLONG(1052);
			}

			cmd.AddOutputParm(tempBuff.GetBuffer());
		}

		cmd.SetReturnCode(0L);
	}

	private boolean recursiveDeleteDirectory(String path, String filename)
	{
	 File f = new File(path, filename);
	 boolean isDir = f.isDirectory();
	 if (isDir)
	 {
	  String[] children = f.list();
	  for (int i = 0; children != null && i < children.length; i++)
	  {
	   File child = new File(f.getPath(), children[i]);
	   if (child != null)
	   {
		if( child.isDirectory() )
		{
		 recursiveDeleteDirectory(f.getPath(),children[i]);
		}
		else
		{
		 child.delete();
		}
	   }
	  }
	 }
	 return f.delete();
	}

	/**
	 * Executed when an SCMD_CLEANUP_SCAN command is received.
	 * @param cmd The command to be processed.
	 */
	private void SCMD_Cleanup_Scan(Command cmd)
	{
		cmd.SetReturnCode(1018L);
	}

	/**
	 * Executed when an SCMD_DIRECTED_SEND command is received.
	 * @param cmd The command to be processed.
	 */
	private void SCMD_Directed_Send(Command cmd)
	{
		String fullSpec;
		String remFullSpec;
		String requester;
		long fileSize;
		long fileOffset;
		long maxSize;
		int opFlags;
		RandomAccessFile fhandle = null;
		String localPath;
		String remoteDrive;
		String remotePath;
		String file;
		String access_key = null;
		int lastslash = 0;

		// Make sure we have at least the minimum number of parms needed.
		if(cmd.NumInputParms() < 8)
		{
			cmd.SetReturnCode(1050L);
			return;
		}

		// Read the path to the file.
		IntelByteBuffer tempBuff = new IntelByteBuffer(cmd.InputParm(1));
		localPath = tempBuff.ReadCompUnicode();
		// make sure that path is formatted well
		localPath = formatPath(localPath);

		// Read the file name.
		tempBuff.SetBuffer(cmd.InputParm(2));
		tempBuff.SetOffset(0);
		file = tempBuff.ReadCompUnicode();
		file = formatPath(file);

		lastslash = file.lastIndexOf(File.separatorChar);
		if (lastslash == localPath.length()-1)
		{
			fullSpec = localPath + file;
		}
		else
		{
			fullSpec = localPath + File.separator + file;
		}

		fullSpec = formatPath(fullSpec);

		// Read the remote DRIVE name.
		tempBuff.SetBuffer(cmd.InputParm(3));
		tempBuff.SetOffset(0);
		remoteDrive = tempBuff.ReadCompUnicode();

		// Read the remote path.
		tempBuff.SetBuffer(cmd.InputParm(4));
		tempBuff.SetOffset(0);
		remotePath = tempBuff.ReadCompUnicode();

		remoteDrive = formatPathForSend(remoteDrive);
		remotePath = formatPathForSend(remotePath);

		// Skip the remote file.
		tempBuff.SetBuffer(cmd.InputParm(5));
		tempBuff.SetOffset(0);
		tempBuff.ReadCompUnicode();

		// Read the buffer size.
		tempBuff.SetBuffer(cmd.InputParm(6));
		tempBuff.SetOffset(0);
		maxSize = tempBuff.ReadULONG();
		if (maxSize > MAX_BUFFER)
		{
			cmd.SetReturnCode(1050L);
			return;
		}

		// Skip the compression request.
		tempBuff.SetBuffer(cmd.InputParm(7));
		tempBuff.SetOffset(0);
		tempBuff.ReadUSHORT();

		if(cmd.NumInputParms() > 8)
		{
			access_key = IntelByteBuffer.ReadCompUnicode(cmd.InputParm(8), 0);
		}

		// Initial file size until the file is opened
		fileSize = 1L;

		// Find the offset.
		fileOffset = 0L;

		// Determine what to do with the file.
		opFlags = 1;

		// Grab the requester.
		requester = cmd.ReturnAddress();

		fullSpec = formatPath(fullSpec);
		lastslash = remotePath.lastIndexOf(File.separatorChar);
		if (lastslash == remotePath.length()-1)
		{
			remFullSpec = remotePath + file;
		}
		else
		{
			remFullSpec = remotePath + File.separator + file;
		}
		if (remoteDrive != null && !remoteDrive.equals(""))
		{
			remFullSpec = remoteDrive + ":" + File.separator + remFullSpec;
		}
		else
		{
			remFullSpec = remotePath + File.separator + file;
		}

		remFullSpec = formatPathForSend(remFullSpec);

		// Add the record to the transfer info pool.
		boolean infobuilt = transferInfoPool.buildInfoFor(remFullSpec,
			requester, fileOffset, fileSize, 0);
		if(!infobuilt)
		{
			TWGRas.error(256, "failed building info");
			cmd.SetReturnCode(1012L);
			return;
		}

		TransferInfo info = transferInfoPool.getInfoFor(remFullSpec, requester);
		if(info == null)
		{
			TWGRas.error(256, "info is null, in send");
			cmd.SetReturnCode(1012L);
			return;
		}

		// Find a handle to the file.
		fhandle = readHandlePool.getHandleFor(fullSpec, requester);
		if(fhandle == null)
		{
			TWGRas.error(256, "fhandle was null, in send");
			cmd.SetReturnCode(1056L);
			info.returnCode = 1056L;
			return;
		}

		// Find the file size.

		try
		{
			fileSize = fhandle.length();
		}
		catch(IOException iox)
		{
			cmd.SetReturnCode(1007L);
			return;
		}

		info.fileSize = fileSize;

		// If the file is less than the max buffer size, then set the file to
		// closed.
		if(fileSize - fileOffset < maxSize)
		{
			maxSize = fileSize - fileOffset;
			opFlags |= 2;
		}

		// Allocate the buffer to send.
		byte[] outBuffer = new byte[(int)maxSize];

		try
		{
			// Set the position where the read will occur.
			fhandle.seek(fileOffset);
			// Read into the buffer.
			fhandle.readFully(outBuffer);
		}
		catch(IOException e)
		{
			TWGRas.error(256, "caught exception reading, in send");
			readHandlePool.closeHandleFor(fullSpec, requester);
			cmd.SetReturnCode(1010L);
			return;
		}

		// If this is the last buffer, close the file.
		if((opFlags & 2) != 0)
		{
			readHandlePool.closeHandleFor(fullSpec, requester);
		}

		int version = (cmd.CommandCode() == 274L?1:0);
	}


	private String formatPath(String filename)
	{
		filename = filename.replace('\\', File.separatorChar);
		int i =filename.indexOf(File.separator+File.separator,0);
		while(i != -1)
		{
			filename = filename.substring(0,i) + filename.substring(i+1);
			i = filename.indexOf(File.separator+File.separator, i);
		}
		return filename;
	}




	private String formatPathForSend(String filename)
	{
		filename = filename.replace('/', '\\');
		int i = filename.indexOf("\\\\",0);

		while(i != -1)
		{
			filename = filename.substring(0,i) + filename.substring(i+1);
			i = filename.indexOf("\\\\",i);
		}
		return filename;
	}

	/**
	 * Convenience method used to apply the given attributes to a file.
	 * @param filename The fully-qualified name of the file to set attributes on.
	 * @param attributes The attributes to be set.
	 */
	private void setAttributes(String filename, FileAttrs attributes)
	{
		setAttributes(filename, attributes, true);
	}

	/**
	 * Convenience method used to apply the given attributes to a file.
	 * @param filename The fully-qualified name of the file to set attributes on.
	 * @param attributes The attributes to be set.
	 * @param setDate Set the date for the file.
	 */
	private void setAttributes(String filename, FileAttrs attributes, boolean setDate)
	{
		if(attributes == null)
		{
			return;
		}

		try
		{
			TWGFile twgf = new TWGFile(filename);
			// this means we have unix info here too
			if(attributes.mode > -1)
			{
				twgf.setMode(attributes.mode);
			}
			else	// setup the DOS mode
			{
				boolean write = false;

				if( (attributes.flags & 0x00000001) == 0 )
				{
					write = true;
				}

				twgf.setUserMode(true, write, false);
				twgf.setGroupMode(true, write, false);
			}

			twgf.flush();

			// Set the date on the file if requested.
			if(setDate == true)
			{
				File f = new File(filename);
				if(f != null && f.exists())
				{
					Calendar cal = Calendar.getInstance();
					cal.set(attributes.year, attributes.month - 1,	attributes.day,
						attributes.hours, attributes.minutes, attributes.seconds);

					Date oldDate = cal.getTime();
					Date newDate = FileTransferAgentUtilities.getLocalTimeFromGMTTime(oldDate);
					cal.setTime(newDate);
					f.setLastModified(cal.getTimeInMillis());

		  		}
		  	}
      	}
      	catch (IOException iox)
      	{
      	}
	}




	/**
	 * FilenameFilter is used to filter the directory contents for a
	 * directory list.  It accepts either directories or files.
	 */
	class FileFilter implements FilenameFilter
	{
        /**
         * Member variable used to determine if we filter on directories or
         * files.
         */
        boolean testDirStatus = false;


		 	/**
		 	 * Constructor that just passes the value to the member variable.
		 	 */
         public FileFilter(boolean testDirStatus)
         {
            this.testDirStatus = testDirStatus;
         }

	 		/**
	 		 * Accepts directories or files depending on testDirStatus.
	 		 */
	 		public boolean accept(File dir, String name)
	 		{
	  			boolean rc = false;
				File totest = new File(dir, name);

		  		// If we are testing for a directory.
		  		if(testDirStatus)
	            {
					// If the file is a directory, then accept it.
					if(totest.isDirectory()) rc = true;
	            }
				else
				{
					// If the file is a file, then accept it.
					if(totest.isFile()) rc = true;
				}

                return rc;
     	}
	}

	/**
	 * Command extension to be used for directed communication with the agent.
	 */
	class DirectedSendFileCmd extends Command implements FTConstants,
		CommandCompleteListener
	{
		private String fullSpec;
		private String remFullSpec;
		private String requester;
		private String ipcPath;
		private String localPath;
		private String remoteDrive;
		private String remotePath;
		private String file;
		private String access_key;
		private String user;
		private String consoleHostname;
		private long fileSize;
		private long maxSize;
		private long fileOffset;
		private int compRequest;
		private int opFlags;

		/** Constructor.
		* @param ipcPath The ipc path to send this command through.
		*/
		public DirectedSendFileCmd(String fullSpec, String remFullSpec,
		   String requester, String ipcPath, String localPath,
		   String remoteDrive, String remotePath, String file,
		   long fileSize, long maxSize, long fileOffset, int compRequest,
		   int opFlags, byte[] outBuffer, String access_key, int version,
		   String user, String consoleHostname)
		{
			super(288L);

			if (version == 0) SetCommandCode(260L);
			this.fullSpec = fullSpec;
			this.remFullSpec = remFullSpec;
			this.requester = requester;
			this.ipcPath = ipcPath;
			this.localPath = localPath;
			this.remoteDrive = remoteDrive;
			this.remotePath = remotePath;
			this.file = file;
			this.fileSize = fileSize;
			this.maxSize = maxSize;
			this.fileOffset = fileOffset;
			this.compRequest = compRequest;
			this.opFlags = opFlags;
			this.access_key = access_key;
			this.user = user;
			this.consoleHostname = consoleHostname;

			SetDestinationAddress(ipcPath);
			setCommandCompleteListener(this);
			SetSessionMode((byte) 2);
			SetTimeOut(120000);

			// prepare all the data buffer out

			IntelByteBuffer tempBuff = new IntelByteBuffer(
				IntelByteBuffer.GetCompUnicodeLength(remoteDrive));
			tempBuff.WriteCompUnicode(remoteDrive);
			AddInputParm(tempBuff.GetBuffer());

			tempBuff = new IntelByteBuffer(
				IntelByteBuffer.GetCompUnicodeLength(remotePath));
			tempBuff.SetOffset(0);
			tempBuff.WriteCompUnicode(remotePath);
			AddInputParm(tempBuff.GetBuffer());

			tempBuff = new IntelByteBuffer(
				IntelByteBuffer.GetCompUnicodeLength(file));
			tempBuff.SetOffset(0);
			tempBuff.WriteCompUnicode(file);
			AddInputParm(tempBuff.GetBuffer());

			long compSize = maxSize;
			if(compRequest != 0)
			{
				zipper.setCompressionLevel(compRequest);
				outBuffer= zipper.compress(outBuffer);
				compSize = outBuffer.length;
			}

			AttachInputParm(outBuffer);

			tempBuff = new IntelByteBuffer(4);
			tempBuff.SetOffset(0);
			tempBuff.WriteULONG(compSize);
			AddInputParm(tempBuff.GetBuffer());

			tempBuff = new IntelByteBuffer(4);
			tempBuff.SetOffset(0);
			tempBuff.WriteULONG(maxSize);
			AddInputParm(tempBuff.GetBuffer());

			tempBuff = new IntelByteBuffer(2);
			tempBuff.SetOffset(0);
			tempBuff.WriteUSHORT(compRequest);
			AddInputParm(tempBuff.GetBuffer());

			TWGFile twgf = null;

			if((opFlags & 2) != 0)
			{
				try
				{
					twgf = new TWGFile(fullSpec);
					if(twgf != null)
					{
						// time/date info
						tempBuff = new IntelByteBuffer(13);

						// Use calendar to convert local to GMT time.
						Date date = new Date(twgf.lastModified());
						Calendar cal = Calendar.getInstance();
						cal.setTime(date);
						date = FileTransferAgentUtilities.getGMTTimeFromLocalTime(date);
						if (date != null)
						{
							cal.setTime(date);
						}

						tempBuff.WriteUCHAR(cal.get(Calendar.HOUR_OF_DAY));
						tempBuff.WriteUCHAR(cal.get(Calendar.MINUTE));
						tempBuff.WriteUCHAR(cal.get(Calendar.SECOND));
						tempBuff.WriteUCHAR(0);
						tempBuff.WriteUCHAR(cal.get(Calendar.DATE));
						// months are zero based, so adjust.
						tempBuff.WriteUCHAR(cal.get(Calendar.MONTH) + 1);
						tempBuff.WriteUSHORT((short)cal.get(Calendar.YEAR));
						int offset =
						cal.get(Calendar.ZONE_OFFSET);
						offset = offset / 3600000;
						tempBuff.WriteUSHORT((short)offset);
						// day of the week
						tempBuff.WriteUCHAR(cal.get(Calendar.DAY_OF_WEEK));

						AddInputParm(tempBuff.GetBuffer());

						// Add the file length.
						if (version == 1)
						{
							tempBuff.SetBuffer(new byte[8]);
   				            tempBuff.SetOffset(0);
							tempBuff.WriteLong64(twgf.length());
						}
						else
						{
							tempBuff.SetBuffer(new byte[4]);
   				            tempBuff.SetOffset(0);
							tempBuff.WriteULONG(twgf.length());
						}
						AddInputParm(tempBuff.GetBuffer());

						// Add the flags.
						tempBuff.SetBuffer(new byte[4]);
   				        tempBuff.SetOffset(0);
						long flags = FileSysFuncs.getFileAttributes(fullSpec);

						if(TWGEnvironment.isUNIX() || TWGEnvironment.isOS400())
						{
							flags = 0L;
	                    	if( twgf.isDirectory() ) flags |= 0x10L;
	                    	if( !twgf.isUserW()  ) flags |= 1L;
						}

						tempBuff.WriteULONG(flags);
						AddInputParm(tempBuff.GetBuffer());
					}
				}
				catch(IOException iox)
				{
					// Empty.
				}
			}
			else
			{
				// time/date info
				tempBuff = new IntelByteBuffer(13);
				Calendar cal = Calendar.getInstance();
				tempBuff.WriteUCHAR(cal.get(Calendar.HOUR_OF_DAY));
				tempBuff.WriteUCHAR(cal.get(Calendar.MINUTE));
				tempBuff.WriteUCHAR(cal.get(Calendar.SECOND));
				tempBuff.WriteUCHAR(0);
				tempBuff.WriteUCHAR(cal.get(Calendar.DATE));
				// months are zero based, so adjust.
				tempBuff.WriteUCHAR(cal.get(Calendar.MONTH) + 1);
				tempBuff.WriteUSHORT((short)cal.get(Calendar.YEAR));
				int offset =
				cal.get(Calendar.ZONE_OFFSET);
				offset = offset / 3600000;
				tempBuff.WriteUSHORT((short)offset);
				// day of the week
				tempBuff.WriteUCHAR(cal.get(Calendar.DAY_OF_WEEK));

				AddInputParm(tempBuff.GetBuffer());

				// Add the file length.
				if (version == 1)
				{
					tempBuff.SetBuffer(new byte[8]);
   				    tempBuff.SetOffset(0);
					tempBuff.WriteLong64(fileSize);
				}
				else
				{
					tempBuff.SetBuffer(new byte[4]);
   				    tempBuff.SetOffset(0);
					tempBuff.WriteULONG(fileSize);
				}
				AddInputParm(tempBuff.GetBuffer());

				// set the flags out blank
				tempBuff = new IntelByteBuffer(2);
				AddInputParm(tempBuff.GetBuffer());
			}

			// Add the op flags.
			tempBuff.SetBuffer(new byte[4]);
   			tempBuff.SetOffset(0);
			tempBuff.WriteULONG(opFlags);
			AddInputParm(tempBuff.GetBuffer());

			// Add the offset.
			if (version == 1)
			{
				tempBuff.SetBuffer(new byte[8]);
   			    tempBuff.SetOffset(0);
				tempBuff.WriteLong64(fileOffset);
				AddInputParm(tempBuff.GetBuffer());
			}
			else
			{
				tempBuff.SetBuffer(new byte[4]);
   			    tempBuff.SetOffset(0);
				tempBuff.WriteULONG(fileOffset);
				AddInputParm(tempBuff.GetBuffer());
			}

			if(twgf != null)
			{
				// add the mode
				tempBuff.SetBuffer(new byte[2]);
   			    tempBuff.SetOffset(0);
				tempBuff.WriteSHORT(twgf.getMode());
				AddInputParm(tempBuff.GetBuffer());

				// Add the link name, if it is a link.
				if(twgf.isLink())
				{
					String linkName = twgf.getLinkName();
					tempBuff = new IntelByteBuffer(
							IntelByteBuffer.GetCompUnicodeLength(linkName));
					tempBuff.SetOffset(0);
					tempBuff.WriteCompUnicode(linkName);

					AddInputParm(tempBuff.GetBuffer());
				}
			}

				// pad the parms so that the access key is parm 14
				if (NumInputParms() < 14)
				{
					// add an empty mode value
					if (NumInputParms() < 13)
					{
						tempBuff.SetBuffer(new byte[2]);
						tempBuff.SetOffset(0);
						tempBuff.WriteSHORT((short)-1);
						AddInputParm(tempBuff.GetBuffer());
					}

					// add an empty string parm
					tempBuff.SetBuffer(new byte[IntelByteBuffer.GetCompUnicodeLength("")]);
					tempBuff.SetOffset(0);
					tempBuff.WriteCompUnicode("");
					AddInputParm(tempBuff.GetBuffer());
				}

				tempBuff.SetBuffer(new byte[IntelByteBuffer.GetCompUnicodeLength(access_key)]);
					tempBuff.SetOffset(0);
					tempBuff.WriteCompUnicode(access_key);
					AddInputParm(tempBuff.GetBuffer());
		}

		/** Executed when the service node has sent the message and completed
		* the send.
		*/
		public void CommandComplete(Command cmd)
		{
			long size = 0L;

			// Get the transfer info for the directed send.
			TransferInfo info = transferInfoPool.getInfoFor(remFullSpec,
				requester);
			if(info == null)
			{
				cmd.SetReturnCode(1026L);
				return;
			}

			info.returnCode = ReturnCode();
			if(ReturnCode() != 0L)
			{
				return;
			}

			if(info.cancelFlag)
			{
				transferInfoPool.deleteInfoFor(remFullSpec, requester);
				return;
			}

			// advance through the offset.
			fileOffset += maxSize;
			size = fileSize - fileOffset;
			info.fileOffset = fileOffset;
			if(size > maxSize)
			{
				// If we have more that a buffer's worth of data left to send,
				// then keep file open.
				opFlags = 0;
			}
			else
			{
				opFlags |= 2;
			}

			// If the file is not finished being read, queue another file
			// send command.
			if(fileOffset < fileSize)
			{
				// Look up the cached handle.
				RandomAccessFile fhandle = readHandlePool.getHandleFor(fullSpec, requester);
				if(fhandle == null)
				{
					cmd.SetReturnCode(1056L);
					return;
				}

				if(fileSize - fileOffset < maxSize)
				{
					maxSize = fileSize - fileOffset;
					opFlags |= 2;
				}

				// Prepare the receive buffer.
				byte[] outBuffer = new byte[(int)maxSize];

				try
				{
					// Set the position where the read will occur.
					fhandle.seek(fileOffset);
					// Read into the buffer.
					fhandle.readFully(outBuffer);
				}
				catch(IOException e)
				{
					readHandlePool.closeHandleFor(fullSpec, requester);
					cmd.SetReturnCode(1010L);
					return;
				}

				if((opFlags & 2) != 0)
				{
					readHandlePool.closeHandleFor(fullSpec, requester);
				}

				// keep the same command version
				int version = (CommandCode() == 260L?0:1);

				// send another transfer
				DirectedSendFileCmd sendCmd = new DirectedSendFileCmd(fullSpec,
					remFullSpec, requester, ipcPath, localPath,
					remoteDrive, remotePath, file,
					fileSize, maxSize, fileOffset, compRequest, opFlags,
					outBuffer, access_key, version, user, consoleHostname);

				try
				{
					FTBase.this.SendAsynchCommand (sendCmd);
					info.returnCode = sendCmd.ReturnCode();
					cmd.SetReturnCode(info.returnCode);
					return;
				}
				catch(ServiceNodeClosedException sncx)
				{
					info.returnCode = sendCmd.ReturnCode();
					cmd.SetReturnCode(info.returnCode);
					return;
				}
				catch(ServiceNodeException snx)
				{
					info.returnCode = sendCmd.ReturnCode();
					cmd.SetReturnCode(info.returnCode);
					return;
				}
				catch(InterruptedException ix)
				{
					info.returnCode = sendCmd.ReturnCode();
					cmd.SetReturnCode(info.returnCode);
					return;
				}
			}


		}
	}

	/**
	 * Command extension to be used for directed communication with the agent.
	 */
	class DirectedGetFileCmd extends Command implements FTConstants,
		CommandCompleteListener
	{
		private String fullSpec;
		private String remFullSpec;
		private String requester;
		private String ipcPath;
		private String localPath;
		private String remoteDrive;
		private String remotePath;
		private String file;
		private String access_key;
		private String user;
		private String consoleHostname;
		private long fileSize;
		private long fileOffset;
		private long maxSize;
		private int compRequest;
		private int opFlags;

		/**
		 * Constructor.
		 * @param ipcPath The ipc path to send this command through.
		 */
		public DirectedGetFileCmd( String fullSpec, String remFullSpec,
		    String requester, String ipcPath, long fileOffset, int compRequest,
		    int opFlags, String localPath, String remoteDrive,
		    String remotePath, String file, long fileSize, long maxSize,
		    String access_key, int version, String user, String consoleHostname)
		{
			super(289L);

			if (version == 0) SetCommandCode(261L);
			this.fullSpec = fullSpec;
			this.remFullSpec = remFullSpec;
			this.requester = requester;
			this.ipcPath = ipcPath;
			this.localPath = localPath;
			this.remoteDrive = remoteDrive;
			this.remotePath = remotePath;
			this.file = file;
			this.fileSize = fileSize;
			this.fileOffset = fileOffset;
			this.compRequest = compRequest;
			this.opFlags = opFlags;
			this.maxSize = maxSize;
			this.access_key = access_key;
			this.user = user;
			this.consoleHostname = consoleHostname;

			SetDestinationAddress(ipcPath);
			setCommandCompleteListener(this);
			SetSessionMode((byte) 2);
			SetTimeOut(120000);

			// prepare input buffer to contain all

			IntelByteBuffer tempBuff = new IntelByteBuffer(
				IntelByteBuffer.GetCompUnicodeLength(remoteDrive));
			tempBuff.WriteCompUnicode(remoteDrive);
			AddInputParm(tempBuff.GetBuffer());

			tempBuff = new IntelByteBuffer(
				IntelByteBuffer.GetCompUnicodeLength(remotePath));
			tempBuff.SetOffset(0);
			tempBuff.WriteCompUnicode(remotePath);
			AddInputParm(tempBuff.GetBuffer());

			tempBuff = new IntelByteBuffer(
				IntelByteBuffer.GetCompUnicodeLength(file));
			tempBuff.SetOffset(0);
			tempBuff.WriteCompUnicode(file);
			AddInputParm(tempBuff.GetBuffer());

			tempBuff = new IntelByteBuffer(4);
			tempBuff.SetOffset(0);
			tempBuff.WriteULONG(maxSize);
			AddInputParm(tempBuff.GetBuffer());

			if (version == 1)
			{
				tempBuff = new IntelByteBuffer(8);
   			    tempBuff.SetOffset(0);
				tempBuff.WriteLong64(fileOffset);
				AddInputParm(tempBuff.GetBuffer());
			}
			else
			{
				tempBuff = new IntelByteBuffer(4);
   			    tempBuff.SetOffset(0);
				tempBuff.WriteULONG(fileOffset);
				AddInputParm(tempBuff.GetBuffer());
			}

			tempBuff = new IntelByteBuffer(2);
			tempBuff.SetOffset(0);
			tempBuff.WriteUSHORT(compRequest);
			AddInputParm(tempBuff.GetBuffer());

			tempBuff = new IntelByteBuffer(4);
   			tempBuff.SetOffset(0);
			tempBuff.WriteULONG(opFlags);
			AddInputParm(tempBuff.GetBuffer());

			tempBuff = new IntelByteBuffer(IntelByteBuffer.GetCompUnicodeLength(access_key));
			tempBuff.SetOffset(0);
			tempBuff.WriteCompUnicode(access_key);
			AddInputParm(tempBuff.GetBuffer());
		}

		/**
		 * Executed when the service node has sent the message and completed
		 * the send.
		 */
		public void CommandComplete(Command cmd)
		{
			long size = 0L;
			byte[] inBuffer;
			FileAttrs attributes = null;
			RandomAccessFile fhandle;

			// Get the transfer info for the directed send.
			TransferInfo info = transferInfoPool.getInfoFor(remFullSpec,
				requester);
			if(info == null)
			{
				cmd.SetReturnCode(1026L);
				return;
			}

			info.returnCode = ReturnCode();
			if(ReturnCode() != 0L)
			{
				return;
			}

			if(info.cancelFlag)
			{
				transferInfoPool.deleteInfoFor(remFullSpec, requester);
				cmd.SetReturnCode(0L);
				return;
			}

			inBuffer = cmd.OutputParm(0);

			IntelByteBuffer tempBuff = new IntelByteBuffer(cmd.OutputParm(1));
			tempBuff.SetOffset(0);
			tempBuff.ReadULONG();

			tempBuff.SetBuffer(cmd.OutputParm(2));
			tempBuff.SetOffset(0);
			maxSize = tempBuff.ReadULONG();

			tempBuff.SetBuffer(cmd.OutputParm(3));
			tempBuff.SetOffset(0);
			int compRequest = tempBuff.ReadUSHORT();

			if(compRequest != 0)
			{
				TWGRas.debug(256, "FTBase.DirectedGetFileCmd.CommandComplete setting CompressionLevel:"
				                + compRequest);
				zipper.setCompressionLevel(compRequest);

				byte[] originalBuffer = zipper.decompress(inBuffer, (int) maxSize);
				if( originalBuffer == null )
				{
					TWGRas.error(256, "FTBase.DirectedGetFileCmd.CommandComplete Unable to uncompress buffer");
					cmd.SetReturnCode(1042L);
					return;
				}
				inBuffer = originalBuffer;
			}

			if((opFlags & 2) != 0)
			{
				attributes = new FileAttrs();

				if (OutputParm(4) != null && cmd.OutputParmLength(4)>10)
				{
					// Read the date.
  					tempBuff.SetBuffer(cmd.OutputParm(4));
   					tempBuff.SetOffset(0);
	   				attributes.hours = (byte) tempBuff.ReadUCHAR();
					tempBuff.SetOffset(1);
					attributes.minutes = (byte) tempBuff.ReadUCHAR();
  					tempBuff.SetOffset(2);
					attributes.seconds = (byte) tempBuff.ReadUCHAR();
  					tempBuff.SetOffset(3);
					attributes.hundredths = (byte) tempBuff.ReadUCHAR();
   					tempBuff.SetOffset(4);
					attributes.day = (byte) tempBuff.ReadUCHAR();
 					tempBuff.SetOffset(5);
					attributes.month = (byte) tempBuff.ReadUCHAR();
  					tempBuff.SetOffset(6);
					attributes.year = tempBuff.ReadUSHORT();
      				tempBuff.SetOffset(8);
					attributes.timezone = tempBuff.ReadSHORT();
       				tempBuff.SetOffset(10);
					attributes.weekday = (byte) tempBuff.ReadUCHAR();
				}

				if (OutputParm(6)!=null)
				{
					// Read the file attributes.
					tempBuff.SetBuffer(cmd.OutputParm(6));
					tempBuff.SetOffset(0);
					attributes.flags = tempBuff.ReadULONG();
				}

				if (OutputParm(7)!=null)
				{
					// Read the file mode.
					tempBuff.SetBuffer(cmd.OutputParm(7));
					tempBuff.SetOffset(0);
					attributes.mode = tempBuff.ReadSHORT();
				}
			}

			// Look up the handle on the file.
     		fhandle = writeHandlePool.getHandleFor(fullSpec, requester);
			if(fhandle == null)
			{
				// This means that we actually failed to obtain a handle.
				cmd.SetReturnCode(1056L);
				return;
	 		}

			try
			{
	     		// Seek to the location in the file where the buffer begins.
	     		fhandle.seek(fileOffset);
	     		// Write out the buffer.
	     		fhandle.write(inBuffer);
	     		// If the attributes got set in this write call, pass them on.
	     		if((opFlags & 2) != 0)
	     		{
					// Close the handle.
					writeHandlePool.closeHandleFor(fullSpec, requester);
	     		}
	  		}
	  		catch( IOException e)
	  		{
				writeHandlePool.closeHandleFor(fullSpec, requester);
	   		cmd.SetReturnCode(1009L);
	   		return;
	  		}

			// advance through the offset.
			fileOffset += maxSize;
			info.fileOffset = fileOffset;

			if((opFlags & 2) != 0)
			{
				setAttributes(fullSpec, attributes);
			}
			else
			{
				// If the end of file is reached when this grab is done, close
				// the file.
				if((fileOffset + maxSize) >= fileSize)
				{
					maxSize = fileSize - fileOffset;
					opFlags |= 2;
				}
				else
				{
					// clear out the flags
	    			opFlags = 0;
				}

				// keep the same command version
				int version = (CommandCode() == 261L?0:1);
				// regardless (because we had a handle returned, and had no errors) then send a
				//   get command
				DirectedGetFileCmd getCmd = new DirectedGetFileCmd(fullSpec,
					remFullSpec, requester, ipcPath, fileOffset, compRequest,
					opFlags, localPath, remoteDrive, remotePath, file, fileSize,
					maxSize, access_key, version, user, consoleHostname);

				try
				{
					FTBase.this.SendAsynchCommand(getCmd);
					info.returnCode = getCmd.ReturnCode();
					cmd.SetReturnCode(info.returnCode);
				}
				catch(ServiceNodeClosedException sncx)
				{
					info.returnCode = getCmd.ReturnCode();
					cmd.SetReturnCode(info.returnCode);
				}
				catch(ServiceNodeException snx)
				{
					info.returnCode = getCmd.ReturnCode();
					cmd.SetReturnCode(info.returnCode);
				}
				catch(InterruptedException ix)
				{
					info.returnCode = getCmd.ReturnCode();
					cmd.SetReturnCode(info.returnCode);
				}
  			}

			cmd.SetReturnCode(0L);
		}
	}

	/**
	 * Command extension is used to communication with the agent.
	 */
	class GetAttributesCmd extends Command implements FTConstants,
		CommandCompleteListener
	{
		private String fullSpec;
		private String remFullSpec;
		private String requester;
		private String ipcPath;
		private String localPath;
		private String remoteDrive;
		private String remotePath;
		private String file;
		private String access_key;
		private String user;
		private String consoleHostname;
		private long fileSize;
		private long fileOffset;
		private long maxSize;
		private int compRequest;
		private int opFlags;

		/**
		* Constructor.
		* @param ipcPath The ipc path to send this command through.
		*/
		public GetAttributesCmd(String fullSpec, String remFullSpec,
		   String requester, String ipcPath, int compRequest,
		   String localPath, String remoteDrive, String remotePath,
		   String file, long maxSize, String access_key,
		   int version, String user, String consoleHostname)
		{
			super(291L);

			if (version == 0) SetCommandCode(263L);
			this.fullSpec = fullSpec;
			this.remFullSpec = remFullSpec;
			this.requester = requester;
			this.ipcPath = ipcPath;
			this.localPath = localPath;
			this.remoteDrive = remoteDrive;
			this.remotePath = remotePath;
			this.file = file;
			this.compRequest = compRequest;
			this.maxSize = maxSize;
			this.access_key = access_key;
			this.user = user;
			this.consoleHostname = consoleHostname;

			SetDestinationAddress(ipcPath);
			setCommandCompleteListener(this);
			SetSessionMode((byte) 2);
			SetTimeOut(120000);

			// prepare the buffer that will be sent to the agent

			IntelByteBuffer tempBuff = new IntelByteBuffer(
				IntelByteBuffer.GetCompUnicodeLength(remoteDrive));
			tempBuff.WriteCompUnicode(remoteDrive);
			AddInputParm(tempBuff.GetBuffer());

			tempBuff = new IntelByteBuffer(
				IntelByteBuffer.GetCompUnicodeLength(remotePath));
			tempBuff.SetOffset(0);
			tempBuff.WriteCompUnicode(remotePath);
			AddInputParm(tempBuff.GetBuffer());

			tempBuff = new IntelByteBuffer
				(IntelByteBuffer.GetCompUnicodeLength(file));
			tempBuff.SetOffset(0);
			tempBuff.WriteCompUnicode(file);
			AddInputParm(tempBuff.GetBuffer());

			tempBuff = new IntelByteBuffer
				(IntelByteBuffer.GetCompUnicodeLength(access_key));
			tempBuff.SetOffset(0);
			tempBuff.WriteCompUnicode(access_key);
			AddInputParm(tempBuff.GetBuffer());
		}

		/** Executed when the service node has sent the message and completed
		* the send.
		*/
		public void CommandComplete(Command cmd)
		{
			long size = 0L;

			// Get the transfer info for the directed send.
			TransferInfo info = transferInfoPool.getInfoFor(remFullSpec,
				requester);
			if(info == null)
			{
				cmd.SetReturnCode(1026L);
				return;
			}

			info.returnCode = ReturnCode();
			if(ReturnCode() != 0L)
			{
				return;
			}

			byte[] temp = cmd.OutputParm(0);
			IntelByteBuffer tempBuff = new IntelByteBuffer(temp);

			int version = (CommandCode() == 263L?0:1);

			// find the file size
			if (version == 1)
			{
				if (cmd.OutputParmLength(0)>23) fileSize = tempBuff.ReadLong64(12);
				else fileSize = tempBuff.ReadLong64(11);
			}
			else
			{
				if (cmd.OutputParmLength(0)>19) fileSize = tempBuff.ReadULONG(12);
				else fileSize = tempBuff.ReadULONG(11);
			}
			info.fileSize = fileSize;

			opFlags = 1;

			// check for size of file and set flag to close the file if necessary
			if(maxSize > fileSize)
			{
				maxSize = fileSize;
				opFlags |= 2;
			}

			DirectedGetFileCmd getCmd = new DirectedGetFileCmd(fullSpec,
				remFullSpec, requester, ipcPath, fileOffset, compRequest,
				opFlags, localPath, remoteDrive, remotePath, file, fileSize,
				maxSize, access_key, version, user, consoleHostname);

			// send a get command for the first buffer
			try
			{
				FTBase.this.SendAsynchCommand(getCmd);
				info.returnCode = getCmd.ReturnCode();
				cmd.SetReturnCode(info.returnCode);
				return;
			}
			catch(ServiceNodeClosedException sncx)
			{
				info.returnCode = getCmd.ReturnCode();
				cmd.SetReturnCode(info.returnCode);
				return;
			}
			catch(ServiceNodeException snx)
			{
				info.returnCode = getCmd.ReturnCode();
				cmd.SetReturnCode(info.returnCode);
				return;
			}
			catch(InterruptedException ix)
			{
				info.returnCode = getCmd.ReturnCode();
				cmd.SetReturnCode(info.returnCode);
				return;
			}
		}
	}

	/**
	 * Executed when an SCMD_CANCEL_DIRECTED command is received.
	 * @param cmd The command to be processed.
	 */
	private void SCMD_Cancel_Directed(Command cmd)
	{
		String fullSpec;
		String requester;
		int lastslash = 0;

		if(cmd.NumInputParms() < 3)
		{
			cmd.SetReturnCode(1050L);
			return;
		}

		IntelByteBuffer tempBuff = new IntelByteBuffer(cmd.InputParm(1));
		String path = tempBuff.ReadCompUnicode();
		// make sure that path is formatted well
		path = formatPath(path);
		tempBuff.SetBuffer(cmd.InputParm(2));
		tempBuff.SetOffset(0);
		String fileName = tempBuff.ReadCompUnicode();
		// make sure that filename is formatted well
		fileName = formatPath(fileName);

		lastslash = path.lastIndexOf(File.separatorChar);
		if (lastslash == path.length()-1)
		{
			fullSpec = path + fileName;
		}
		else
		{
			fullSpec = path + File.separator + fileName;
		}
		fullSpec = formatPathForSend(fullSpec);
		requester = cmd.ReturnAddress();

		TransferInfo info = transferInfoPool.getInfoFor(fullSpec, requester);
		if(info == null)
		{
			cmd.SetReturnCode(1058L);
			return;
		}

		info.cancelFlag = true;

		cmd.SetReturnCode(0L);
	}

	/**
	 * Executed when an SCMD_DIRECTED_GET_SIZE command is received.
	 * @param cmd The command to be processed.
	 */
	private void SCMD_Directed_Get_Size(Command cmd)
	{
		String fullSpec;
		String requester;
		int lastslash = 0;

		if(cmd.NumInputParms() < 3)
		{
			TWGRas.error(256, "Not enough info sent on Get Size Sent");
			cmd.SetReturnCode(1050L);
			return;
		}

		IntelByteBuffer tempBuff = new IntelByteBuffer(cmd.InputParm(0));
		String drive = tempBuff.ReadCompUnicode();
		// make sure that path is formatted well
		drive = formatPath(drive);

		tempBuff.SetBuffer(cmd.InputParm(1));
		tempBuff.SetOffset(0);
		String path = tempBuff.ReadCompUnicode();
		// make sure that path is formatted well
		path = formatPath(path);

		tempBuff.SetBuffer(cmd.InputParm(2));
		tempBuff.SetOffset(0);
		String fileName = tempBuff.ReadCompUnicode();
		// make sure that filename is formatted well
		fileName = formatPath(fileName);

		lastslash = path.lastIndexOf(File.separatorChar);
		if (lastslash == path.length()-1)
		{
			fullSpec = path + fileName;
		}
		else
		{
			fullSpec = path + File.separator + fileName;
		}

		if (drive != null && !drive.equals(""))
		{
			fullSpec = drive + ":" + File.separator + fullSpec;
		}
		else
		{
			fullSpec = path + File.separator + fileName;
		}
		fullSpec = formatPathForSend(fullSpec);

		fullSpec = formatPathForSend(fullSpec);
		requester = cmd.ReturnAddress();

		TransferInfo info = transferInfoPool.getInfoFor(fullSpec, requester);

		int version = (276L == cmd.CommandCode()?0:1);

		if(info == null)
		{
			if (version == 1)
			{
				tempBuff.SetBuffer(new byte[8]);
   				tempBuff.SetOffset(0);
				tempBuff.WriteLong64(0L);
			}
			else
			{
				tempBuff.SetBuffer(new byte[4]);
   				tempBuff.SetOffset(0);
				tempBuff.WriteULONG(0L);
			}
			cmd.AddOutputParm(tempBuff.GetBuffer());
			cmd.SetReturnCode(0L);
			return;
		}

		if (version == 1)
		{
			tempBuff.SetBuffer(new byte[8]);
   			tempBuff.SetOffset(0);
			tempBuff.WriteLong64(info.fileOffset);
		}
		else
		{
			tempBuff.SetBuffer(new byte[4]);
   			tempBuff.SetOffset(0);
			tempBuff.WriteULONG(info.fileOffset);
		}

		cmd.AddOutputParm(tempBuff.GetBuffer());
		cmd.SetReturnCode(info.returnCode);

		// drop the transfer record once it is finished or has failed
		if(info.fileOffset >= info.fileSize
			|| info.returnCode != 0L)
		{
			transferInfoPool.deleteInfoFor(fullSpec, requester);
		}
	}

	/**
	 * SCMD_RENAME_FILE method is executed when an SCMD_RENAME_FILE command is received.
	 * @param cmd The command to be processed.
	 */
	private void SCMD_Rename_File(Command cmd)
	{
		if(cmd.NumInputParms() < 4)
		{
			cmd.SetReturnCode(1050L);
			return;
		}

		IntelByteBuffer tempBuff = new IntelByteBuffer(cmd.InputParm(1));
		String path = tempBuff.ReadCompUnicode();
		// make sure that path is formatted well
		path = formatPath(path);
		tempBuff.SetBuffer(cmd.InputParm(2));
		tempBuff.SetOffset(0);
		String fileName = tempBuff.ReadCompUnicode();
		// make sure that filename is formatted well
		fileName = formatPath(fileName);
		tempBuff.SetBuffer(cmd.InputParm(3));
		tempBuff.SetOffset(0);
		String newFileName = tempBuff.ReadCompUnicode();

		File f = new File(path, fileName);
		File newF = new File(path, newFileName);

		if(f.renameTo(newF))
		{
			tempBuff = new IntelByteBuffer(4);
			tempBuff.WriteULONG(0L);
			cmd.AddOutputParm(tempBuff.GetBuffer());
			cmd.SetReturnCode(0L);
			return;
		}
		else
		{
			tempBuff = new IntelByteBuffer(4);
			tempBuff.WriteULONG(1016L);
			cmd.AddOutputParm(tempBuff.GetBuffer());
			cmd.SetReturnCode(1016L);
			return;
		}
	}

	/**
	 * Executed when an SCMD_GET_REGISTRY_VALUE command is
	 * received.
	 * @param cmd The command to be processed.
	 */
	private void SCMD_Get_Registry_Value(Command cmd)
	{
		String rc = null;
		IntelByteBuffer tempBuff = new IntelByteBuffer(cmd.InputParm(0));
		String keyName = tempBuff.ReadCompUnicode();
		tempBuff.SetBuffer(cmd.InputParm(1));
		tempBuff.SetOffset(0);

		String valueName = tempBuff.ReadCompUnicode();
		try
		{
			Registry.initialize();
			rc = Registry.getString(keyName, valueName);
			tempBuff.SetBuffer(new byte[4]);
			tempBuff.SetOffset(0);
			tempBuff.WriteLONG(1);
			cmd.AddOutputParm(tempBuff.GetBuffer());
		
			tempBuff.SetBuffer(
				new byte[IntelByteBuffer.GetCompUnicodeLength(rc)]);
			tempBuff.SetOffset(0);
			tempBuff.WriteCompUnicode(rc);
			cmd.AddOutputParm(tempBuff.GetBuffer());
			cmd.SetReturnCode(0L);
		}
		catch (RegistryException t) 
		{
			cmd.SetReturnCode(1056L);
		}
	}

	/**
	 * Executed when an SCMD_GET_ENVIRONMENT command is received.
	 * @param cmd The command to be processed.
	 */
	private void SCMD_Get_Environment(Command cmd)
	{
		// Not supported; set a return code so something is sent back.
		cmd.SetReturnCode(1050L);
	}

	/**
	 * Executed when an SCMD_DIRECTED_GET command is received.
	 * @param cmd The command to be processed.
	 */
	private void SCMD_Directed_Get(Command cmd)
	{
		String fullSpec;
		String remFullSpec;
		String requester;
		String localPath;
		String remoteDrive;
		String remotePath;
		String access_key = null;
		String file;
		int lastslash = 0;

		if(cmd.NumInputParms() < 8)
		{
			cmd.SetReturnCode(1050L);
			return;
		}

		// Read the path to the file.
		IntelByteBuffer tempBuff = new IntelByteBuffer(cmd.InputParm(1));
		localPath = tempBuff.ReadCompUnicode();
		// make sure that path is formatted well
		localPath = formatPath(localPath);

		// Read the file name.
		tempBuff.SetBuffer(cmd.InputParm(2));
		tempBuff.SetOffset(0);
		file = tempBuff.ReadCompUnicode();

		// Read the remote DRIVE name.
		tempBuff.SetBuffer(cmd.InputParm(3));
		tempBuff.SetOffset(0);
		remoteDrive = tempBuff.ReadCompUnicode();
		remoteDrive = formatPathForSend(remoteDrive);

		// Read the remote path.
		tempBuff.SetBuffer(cmd.InputParm(4));
		tempBuff.SetOffset(0);
		remotePath = tempBuff.ReadCompUnicode();
		remotePath = formatPathForSend(remotePath);

		// Skip the remote file.
		tempBuff.SetBuffer(cmd.InputParm(5));
		tempBuff.SetOffset(0);
		tempBuff.ReadCompUnicode();

		// Skip the buffer size.
		tempBuff.SetBuffer(cmd.InputParm(6));
		tempBuff.SetOffset(0);
		tempBuff.ReadULONG();

		// Skip the compression request.
		tempBuff.SetBuffer(cmd.InputParm(7));
		tempBuff.SetOffset(0);
		tempBuff.ReadUSHORT();

		if(cmd.NumInputParms() > 8)
		{
			access_key = IntelByteBuffer.ReadCompUnicode(cmd.InputParm(8), 0);
		}

		lastslash = localPath.lastIndexOf(File.separatorChar);
		if (lastslash == localPath.length()-1)
		{
			fullSpec = localPath + file;
		}
		else
		{
			fullSpec = localPath + File.separator + file;
		}

		fullSpec = formatPath(fullSpec);
		lastslash = remotePath.lastIndexOf(File.separatorChar);
		if (lastslash == remotePath.length()-1)
		{
			remFullSpec = remotePath + file;
		}
		else
		{
			remFullSpec = remotePath + File.separator + file;
		}

		if (remoteDrive != null && !remoteDrive.equals(""))
		{
			remFullSpec = remoteDrive + ":" + File.separatorChar + remFullSpec;
		}
		else
		{
			remFullSpec = remotePath + File.separator + file;
		}

		remFullSpec = formatPathForSend(remFullSpec);
		requester = cmd.ReturnAddress();

		if(!transferInfoPool.buildInfoFor(remFullSpec, requester, 0L, 1L, 0))
		{
			cmd.SetReturnCode(1012L);
			return;
		}

		TransferInfo info = transferInfoPool.getInfoFor(remFullSpec, requester);
		if(info == null)
		{
			cmd.SetReturnCode(1012L);
			return;
		}

		int version = (278L == cmd.CommandCode()?0:1);
	}
}
